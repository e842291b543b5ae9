// Stand-in for HTextView's EvaporateTextView (not served): the old text rises and fades out, then the new text
// fades in (a plain view animation).
package com.hanks.htextview.evaporate;

import android.content.Context;
import android.util.AttributeSet;

import com.hanks.htextview.base.HTextView;

public class EvaporateTextView extends HTextView {
    private static final long DURATION = 400;

    public EvaporateTextView(Context context) {
        super(context);
    }

    public EvaporateTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public EvaporateTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void animateText(CharSequence text) {
        float rise = getTextSize() / 2f;
        animate().cancel();
        animate().alpha(0f).translationY(-rise).setDuration(DURATION / 2).withEndAction(() -> {
            setText(text);
            setTranslationY(rise);
            animate().alpha(1f).translationY(0f).setDuration(DURATION / 2).withEndAction(this::onAnimationEnd).start();
        }).start();
    }
}
