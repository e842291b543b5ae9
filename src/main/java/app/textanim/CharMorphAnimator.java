/*
 * Base state for a text morph: the old and new text, progress and offset values, and per-character
 * widths. The widths are measured with two paints set from the HTextView's current size, color and
 * typeface.
 */
package app.textanim;

import android.text.TextPaint;

import com.hanks.htextview.base.HTextView;

import java.util.ArrayList;

public abstract class CharMorphAnimator {
    public CharSequence fromText;

    public CharSequence toText;
    public float progress = 0.0f;
    public float offset;

    public final ArrayList fromWidths = new ArrayList();

    public final ArrayList toWidths = new ArrayList();
    public float textSize;
    public HTextView textView;

    public TextPaint fromPaint;

    public TextPaint toPaint;
    /**
     * textView, both paints and both texts must be set before this runs. Each list is cleared and
     * refilled, so index i holds the width of character i: "ab" yields two entries, and repeat
     * calls do not pile up.
     */
    public final void measureCharWidths() {
        float f = textView.getTextSize();
        textSize = f;
        fromPaint.setTextSize(f);
        fromPaint.setColor(textView.getCurrentTextColor());
        fromPaint.setTypeface(textView.getTypeface());
        fromWidths.clear();
        for (int i = 0; i < fromText.length(); i++) {
            fromWidths.add(Float.valueOf(fromPaint.measureText(String.valueOf(fromText.charAt(i)))));
        }
        toPaint.setTextSize(textSize);
        toPaint.setColor(textView.getCurrentTextColor());
        toPaint.setTypeface(textView.getTypeface());
        toWidths.clear();
        for (int i = 0; i < toText.length(); i++) {
            toWidths.add(Float.valueOf(toPaint.measureText(String.valueOf(toText.charAt(i)))));
        }
    }
}
