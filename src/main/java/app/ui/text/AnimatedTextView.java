/*
 * Base TextView for the animated text views; subclasses supply the progress setter, the completion
 * callback and the text to animate.
 */
package app.ui.text;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * Suppresses the lint hint to extend the AppCompat TextView, since the platform widget is extended
 * directly.
 */
@SuppressLint({"AppCompatCustomView"})
public abstract class AnimatedTextView extends TextView {

    public AnimatedTextView(final Context context, final AttributeSet attributeSet) {
        super(context, attributeSet, 0);
    }

    public AnimatedTextView(final Context context, final AttributeSet attributeSet, final int defaultStyleAttr) {
        super(context, attributeSet, defaultStyleAttr);
    }

    public abstract void setProgress(final float param);

    public abstract void setAnimationListener(final AnimationCallback animationListener);

    public abstract void setDisplayText(final CharSequence charSequence);

}
