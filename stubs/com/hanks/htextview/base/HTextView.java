// Stand-in for HTextView (com.hanks.htextview, not served): a TextView that animates from its old text to a
// new one.
package com.hanks.htextview.base;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public abstract class HTextView extends TextView {
    protected AnimationListener animationListener;

    public HTextView(Context context) {
        super(context);
    }

    public HTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public abstract void animateText(CharSequence text);

    public void setAnimationListener(AnimationListener listener) {
        animationListener = listener;
    }

    protected void onAnimationEnd() {
        if (animationListener != null) animationListener.onAnimationEnd(this);
    }
}
