package com.dradanor.orunningplus.view.drag;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * The time text laid over a custom clock face photo. The user drags it up or down; on release it
 * snaps to the nearest of three places (top, centre, bottom of the face) and reports that place to
 * the direction listener, which the dial file is then built with.
 */
public class DialDragView extends AppCompatTextView {

    public static final int DIRECTION_TOP = 0;
    public static final int DIRECTION_CENTER = 1;
    public static final int DIRECTION_BOTTOM = 2;

    /** Told the place the time text was dropped at (one of the DIRECTION_ values). */
    public interface OnTimeTextDirectionListener {
        void onDirection(int direction);
    }

    private OnTimeTextDirectionListener directionListener;
    private int direction = DIRECTION_TOP;
    private float downRawY;
    private float downTranslationY;

    public DialDragView(Context context) {
        this(context, null);
    }

    public DialDragView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public DialDragView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setTimeTextDirectionListener(OnTimeTextDirectionListener listener) {
        this.directionListener = listener;
    }

    public int getDirection() {
        return direction;
    }

    /** Moves the text to the place of the current direction inside its parent. */
    public void setLayout() {
        post(() -> setTranslationY(offsetFor(direction)));
    }

    public void setDirection(int direction) {
        this.direction = Math.max(DIRECTION_TOP, Math.min(DIRECTION_BOTTOM, direction));
        setLayout();
        if (directionListener != null) directionListener.onDirection(this.direction);
    }

    /** Free vertical room of the parent, above and below the view's own place. */
    private float range() {
        View parent = (View) getParent();
        if (parent == null) return 0f;
        return Math.max(0f, parent.getHeight() - getHeight());
    }

    /** Translation that puts the view at the top, middle or bottom of the parent. */
    private float offsetFor(int direction) {
        float range = range();
        float top = -getTop();
        return top + range * direction / 2f;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downRawY = event.getRawY();
                downTranslationY = getTranslationY();
                return true;
            case MotionEvent.ACTION_MOVE: {
                float y = downTranslationY + event.getRawY() - downRawY;
                float min = offsetFor(DIRECTION_TOP);
                float max = offsetFor(DIRECTION_BOTTOM);
                setTranslationY(Math.max(min, Math.min(max, y)));
                return true;
            }
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL: {
                float range = range();
                int nearest = DIRECTION_TOP;
                if (range > 0f) {
                    float share = (getTranslationY() - offsetFor(DIRECTION_TOP)) / range;
                    nearest = Math.round(share * 2f);
                }
                setDirection(nearest);
                if (event.getActionMasked() == MotionEvent.ACTION_UP) performClick();
                return true;
            }
            default:
                return super.onTouchEvent(event);
        }
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }
}
