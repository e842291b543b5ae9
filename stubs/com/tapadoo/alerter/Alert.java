// Stand-in for Alerter (com.tapadoo.alerter, not served): the alert banner view. It holds its exit animation
// in b (as the callers read it) and finds its child views with a(id); hide() plays the exit animation, then
// removes the banner and tells the OnHideAlertListener.
package com.tapadoo.alerter;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.FrameLayout;

public class Alert extends FrameLayout {
    /** Exit animation. */
    public Animation b;
    private OnHideAlertListener onHideListener;

    public Alert(Context context) {
        this(context, null);
    }

    public Alert(Context context, AttributeSet attrs) {
        super(context, attrs);
        b = new AlphaAnimation(1f, 0f);
        b.setDuration(300);
    }

    /** The child view with this id (null when there is none). */
    public View a(int id) {
        return findViewById(id);
    }

    public OnHideAlertListener getOnHideListener() { return onHideListener; }

    public void setOnHideListener(OnHideAlertListener listener) { onHideListener = listener; }

    public void hide() {
        b.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                setClickable(false);
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                clearAnimation();
                setVisibility(View.GONE);
                post(() -> {
                    if (getParent() instanceof ViewGroup) ((ViewGroup) getParent()).removeView(Alert.this);
                    if (onHideListener != null) onHideListener.onHide();
                });
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        startAnimation(b);
    }
}
