/*
 * Draws a TextView's text one character at a time, so each character can fade in from its own
 * starting alpha. FlickerTextAnimator holds the shared state: the current and previous text,
 * per-character widths and start alphas, and animatedValue, the fade progress from 0 to 1.
 * animateText resets that state for new text and runs a ValueAnimator whose listeners receive the
 * animator. onDraw reads animatedValue on each frame to blend every character toward full opacity.
 */
package com.tormetro.currency.textanimation;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.Layout;
import android.text.TextPaint;
import android.util.AttributeSet;

import app.ui.text.AlphaUpdateListener;
import app.ui.text.AnimatedTextView;
import app.ui.text.AnimationCallback;
import app.ui.text.FlickerTextAnimator;
import app.ui.text.TextAnimationEndListener;
import app.ui.text.TextLayoutListener;

import java.util.List;

/**
 * A text view that fades its text in: each character starts at the alpha that
 * FlickerTextAnimator gives it and reaches full opacity when the animation ends.
 */
public class FadeTextView extends AnimatedTextView {

    public final FlickerTextAnimator animator = new FlickerTextAnimator();

    public FadeTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FadeTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        animator.view = this;
        animator.text = getText();
        animator.subText = "";
        // A progress of 1 makes onDraw paint every character at the text colour's own alpha until
        // an animation starts.
        animator.animatedValue = 1f;
        animator.textPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        animator.subTextPaint = new TextPaint(animator.textPaint);
        getViewTreeObserver().addOnGlobalLayoutListener(new TextLayoutListener(animator));
        animator.measureCharacters();
    }

    @Override
    public void setProgress(float progress) {
        animator.animatedValue = progress;
        invalidate();
    }

    @Override
    public void setAnimationListener(AnimationCallback animationListener) {
        animator.animationListener = animationListener;
    }

    @Override
    public void setDisplayText(CharSequence text) {
        animateText(text);
    }

    /** Shows the text and fades it in over the animator's duration. */
    public void animateText(CharSequence text) {
        // setText comes first so getText(), which onDraw walks, already matches the text the
        // animator measures.
        setText(text);
        // The outgoing text is kept in subText before the new one replaces it.
        animator.subText = animator.text;
        animator.text = text;
        animator.measureCharacters();
        animator.generateAlphas();
        // Runs from 0 to 1 over animator.duration, the same range onDraw expects for
        // animatedValue.
        ValueAnimator fade = ValueAnimator.ofFloat(0f, 1f);
        fade.setDuration(animator.duration);
        fade.addUpdateListener(new AlphaUpdateListener(animator));
        fade.addListener(new TextAnimationEndListener(animator));
        fade.start();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Layout layout = getLayout();
        CharSequence text = getText();
        List<Integer> alphas = animator.alphas;
        List<Float> widths = animator.charWidths;
        // Per-character drawing needs one alpha and one width for each character of the current
        // text; on any mismatch or before layout, normal TextView drawing is used.
        if (layout == null || alphas == null || alphas.size() != text.length() || widths.size() != text.length()) {
            super.onDraw(canvas);
            return;
        }
        TextPaint paint = animator.textPaint;
        int color = getCurrentTextColor();
        for (int line = 0; line < layout.getLineCount(); line++) {
            float x = getTotalPaddingLeft() + layout.getLineLeft(line);
            float y = getTotalPaddingTop() + layout.getLineBaseline(line);
            for (int i = layout.getLineStart(line); i < layout.getLineEnd(line); i++) {
                int alpha = alphas.get(i);
                paint.setColor(color);
                // Blends the start alpha toward 255 and scales the result by the colour's alpha: a
                // start of 55 at progress 0.5 gives 55 + 200 × 0.5 = 155, which stays 155 for an
                // opaque colour and becomes 77 for a colour with alpha 128.
                paint.setAlpha((int) ((alpha + (255 - alpha) * animator.animatedValue) * Color.alpha(color) / 255));
                canvas.drawText(text, i, i + 1, x, y, paint);
                // Characters are placed side by side from the line's left edge using the measured
                // widths, not the layout's own positions.
                x += widths.get(i);
            }
        }
    }
}
