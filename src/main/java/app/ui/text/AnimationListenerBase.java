package app.ui.text;

import android.animation.AnimatorListenerAdapter;

/**
 * An animator listener that ignores every event its subclass does not override.
 */
public abstract class AnimationListenerBase extends AnimatorListenerAdapter {
}
