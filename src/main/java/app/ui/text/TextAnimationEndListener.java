package app.ui.text;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

/**
 * Holds the animator, but only the end callback is overridden, and it does nothing.
 */
public class TextAnimationEndListener extends AnimatorListenerAdapter {

    public final FlickerTextAnimator textAnimator;

    public TextAnimationEndListener(final FlickerTextAnimator textAnimator) {
        this.textAnimator = textAnimator;
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        // The animation listener takes no action when the animation ends.
    }

}
