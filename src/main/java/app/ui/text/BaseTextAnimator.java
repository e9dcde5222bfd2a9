/*
 * Holds the state that text animators share: the view, two paints, the text and a second subText,
 * and the per-character widths of each. measureCharacters copies the view's size, color and
 * typeface into both paints and rebuilds both width lists. The view, text, subText and both paints
 * must be set before it is called.
 */
package app.ui.text;

import android.text.TextPaint;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseTextAnimator {

    public float animatedValue;
    public AnimationCallback animationListener;
    public List<Float> charWidths;
    public int height;
    public int width;
    public CharSequence text;
    public CharSequence subText;
    public float textOffset;
    public float textSize;
    public TextPaint textPaint;
    public TextPaint subTextPaint;
    public AnimatedTextView view;
    public List<Float> subCharWidths;

    public BaseTextAnimator() {
        this.charWidths = new ArrayList<>();
        this.subCharWidths = new ArrayList<>();
    }

    public abstract void generateAlphas();

    public final void measureCharacters() {
        this.textSize = this.view.getTextSize();
        this.textPaint.setTextSize(this.textSize);
        this.textPaint.setColor(this.view.getCurrentTextColor());
        this.textPaint.setTypeface(this.view.getTypeface());
        // Cleared before refilling so the list keeps one width per character, index-aligned with
        // text; for example, "ab" gives two entries.
        this.charWidths.clear();
        for (int i = 0; i < this.text.length(); i++) {
            this.charWidths.add(this.textPaint.measureText(String.valueOf(this.text.charAt(i))));
        }
        this.subTextPaint.setTextSize(this.textSize);
        this.subTextPaint.setColor(this.view.getCurrentTextColor());
        this.subTextPaint.setTypeface(this.view.getTypeface());
        this.subCharWidths.clear();
        for (int i = 0; i < this.subText.length(); i++) {
            this.subCharWidths.add(this.subTextPaint.measureText(String.valueOf(this.subText.charAt(i))));
        }
    }

}
