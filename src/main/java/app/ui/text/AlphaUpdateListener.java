/*
 * Animator callback that copies each frame's float value into the flicker animator and invalidates
 * its view, so the view redraws with that value.
 */
package app.ui.text;

import android.animation.ValueAnimator;

public class AlphaUpdateListener implements ValueAnimator.AnimatorUpdateListener {

    public final FlickerTextAnimator textAnimator;

    public AlphaUpdateListener(final FlickerTextAnimator textAnimator) {
        this.textAnimator = textAnimator;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator valueAnimator) {
        this.textAnimator.animatedValue = (Float) valueAnimator.getAnimatedValue();
        this.textAnimator.view.invalidate();
    }

}
