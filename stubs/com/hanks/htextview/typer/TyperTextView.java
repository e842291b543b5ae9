// Stand-in for HTextView's TyperTextView (not served): types the new text in a few characters at a time.
// Its state is held in the fields the callers read: a (random source), b (target text), c (handler of the
// typing steps), d (characters per step), e (base delay per step, ms).
package com.hanks.htextview.typer;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;

import com.hanks.htextview.base.HTextView;

import java.util.Random;

public class TyperTextView extends HTextView {
    public static final int TYPE_MESSAGE = 1895;

    public Random a = new Random();
    public CharSequence b = "";
    public Handler c;
    public int d = 1;
    public int e = 100;

    public TyperTextView(Context context) {
        this(context, null);
    }

    public TyperTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        c = new Handler(Looper.getMainLooper(), msg -> {
            if (msg.what != TYPE_MESSAGE) return false;
            typeStep();
            return true;
        });
    }

    private void typeStep() {
        int length = getText().length();
        if (length >= b.length()) {
            onAnimationEnd();
            return;
        }
        int step = Math.min(d, b.length() - length);
        append(b.subSequence(length, length + step));
        c.sendEmptyMessageDelayed(TYPE_MESSAGE, a.nextInt(e) + e);
    }

    public void setTyperSpeed(int millisPerStep) {
        e = Math.max(1, millisPerStep);
    }

    public void setCharIncrease(int chars) {
        d = Math.max(1, chars);
    }

    @Override
    public void animateText(CharSequence text) {
        b = text == null ? "" : text;
        c.removeMessages(TYPE_MESSAGE);
        setText("");
        c.sendEmptyMessage(TYPE_MESSAGE);
    }
}
