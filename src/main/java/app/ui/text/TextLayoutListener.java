/*
 * One-shot layout callback that copies the view's text size, width, height and first-line start
 * offset into the animator, then regenerates its alphas.
 */
package app.ui.text;

import android.view.View;
import android.view.ViewTreeObserver;

public class TextLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {

    public final BaseTextAnimator textAnimator;

    public TextLayoutListener(final BaseTextAnimator textAnimator) {
        this.textAnimator = textAnimator;
    }

    @Override
    public void onGlobalLayout() {
        // Unregistered first, so this body runs once per registration.
        this.textAnimator.view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        this.textAnimator.textSize = this.textAnimator.view.getTextSize();
        this.textAnimator.width = this.textAnimator.view.getWidth();
        this.textAnimator.height = this.textAnimator.view.getHeight();
        this.textAnimator.textOffset = 0.0f;
        try {
            // Left to right takes the first line's left edge, otherwise its right edge. If the
            // layout call throws, the offset stays 0.
            int layoutDirection = this.textAnimator.view.getLayoutDirection();
            this.textAnimator.textOffset = layoutDirection == View.LAYOUT_DIRECTION_LTR ? this.textAnimator.view.getLayout().getLineLeft(0) : this.textAnimator.view.getLayout().getLineRight(0);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Runs last, once the view has been laid out; it needs the view's current text, one alpha
        // per character.
        this.textAnimator.generateAlphas();
    }

}
