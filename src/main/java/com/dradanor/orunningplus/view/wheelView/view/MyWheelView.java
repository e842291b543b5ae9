/*
 * Draws a vertical list of adapter items as centred text and turns vertical drags into a pixel
 * offset, totalScrollY, counted from the index initPosition. onDraw places every row from that
 * pair, and getCurrentItem rounds it to the nearest whole index. On lift, onTouchEvent projects
 * the fling, snaps the target to a whole row and animates there through settleTo. When that
 * animation completes, itemSettled folds the offset into initPosition, zeroes it and posts
 * notifySelected 200 ms later; a new touch, a new settle or detaching removes a pending post, so
 * the listener hears only of a position that stayed.
 */
package com.dradanor.orunningplus.view.wheelView.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

import com.dradanor.orunningplus.view.wheelView.adapter.WheelAdapter;
import com.dradanor.orunningplus.view.wheelView.listener.OnItemSelectedListener;

/**
 * A vertical wheel of text items: dragged or flung, it settles on the item under its centre line and
 * tells its {@link OnItemSelectedListener} which index that is.
 */
public class MyWheelView extends View {

    /** How the two lines around the centre item are drawn. */
    public enum DividerType {
        FILL, WRAP, CIRCLE
    }

    /**
     * Delay between settling and telling the listener; since ACTION_DOWN removes the pending post,
     * touching again within 200 ms means the earlier stop is never reported.
     */
    private static final int SELECT_DELAY_MS = 200;

    private final Paint paintOuter = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint paintCenter = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint paintIndicator = new Paint(Paint.ANTI_ALIAS_FLAG);

    private WheelAdapter adapter;
    private OnItemSelectedListener onItemSelectedListener;
    private DividerType dividerType = DividerType.FILL;
    private String label;
    private boolean centerLabel = true;
    /**
     * When true, indices wrap modulo the item count and the offset is never clamped; when false,
     * clampScroll keeps the centre between the first and last item and onDraw leaves rows past
     * either end blank.
     */
    private boolean cyclic = true;
    /**
     * When true, rows away from the centre fade with distance, down to 15% opacity (alpha 38).
     */
    private boolean alphaGradient = true;
    private int textColorOut = 0xFFA8A8A8;
    private int textColorCenter = 0xFF2A2A2A;
    private int dividerColor = 0xFFD5D5D5;
    private float lineSpacingMultiplier = 1.6f;
    private int textXOffset;
    /**
     * Rows the measured height asks for; onDraw draws itemsVisible / 2 + 1 rows on each side, 4
     * for the default 7, so a row partly scrolled in at the edge still appears.
     */
    private int itemsVisible = 7;

    /** The index shown at the centre when {@link #totalScrollY} is 0. */
    private int initPosition;
    /** How far the items have been moved up from {@link #initPosition}, in pixels. */
    private float totalScrollY;
    /**
     * Each move adds previous minus current raw Y to totalScrollY, so dragging up raises the
     * offset and brings later items to the centre.
     */
    private float lastTouchY;
    /**
     * Obtained on the first handled event, then recycled and nulled at UP or CANCEL, so the next
     * gesture obtains a new one.
     */
    private VelocityTracker velocityTracker;
    private ValueAnimator settleAnimator;
    /**
     * Reads getCurrentItem when it runs rather than when it is posted; after itemSettled the
     * offset is 0, so that is the settled index.
     */
    private final Runnable notifySelected = new Runnable() {
        @Override
        public void run() {
            if (onItemSelectedListener != null) {
                onItemSelectedListener.onItemSelected(getCurrentItem());
            }
        }
    };

    public MyWheelView(Context context) {
        this(context, null);
    }

    public MyWheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 20, getResources().getDisplayMetrics());
        paintOuter.setTextSize(textSize);
        paintCenter.setTextSize(textSize);
        paintOuter.setColor(textColorOut);
        paintCenter.setColor(textColorCenter);
        paintOuter.setTextAlign(Paint.Align.CENTER);
        paintCenter.setTextAlign(Paint.Align.CENTER);
        paintIndicator.setColor(dividerColor);
        paintIndicator.setStrokeWidth(2f);
        paintIndicator.setStyle(Paint.Style.STROKE);
    }

    // ------------------------------------------------------------------ items

    public void setAdapter(WheelAdapter adapter) {
        this.adapter = adapter;
        // Only the offset is reset; initPosition is kept and, if the new adapter is shorter,
        // getCurrentItem wraps or clamps it on reading.
        totalScrollY = 0;
        requestLayout();
        invalidate();
    }

    public WheelAdapter getAdapter() {
        return adapter;
    }

    public int getItemsCount() {
        return adapter == null ? 0 : adapter.getItemsCount();
    }

    public void setCurrentItem(int currentItem) {
        // Cancelling first stops a running settle from overwriting totalScrollY on its next frame
        // and from committing its own target; the index is stored unchecked and the listener is
        // not told.
        cancelSettle();
        initPosition = currentItem;
        totalScrollY = 0;
        invalidate();
    }

    /** The index under the centre line: while scrolling, the nearest one. */
    public int getCurrentItem() {
        int count = getItemsCount();
        if (count == 0) {
            return 0;
        }
        float h = itemHeight();
        // Rounds the offset to whole rows: with h = 80, an offset of 100 is 1.25, giving 1 step,
        // and -130 is -1.625, giving -2; from initPosition 5 that is index 6 or 3.
        int steps = h > 0 ? Math.round(totalScrollY / h) : 0;
        return normalize(initPosition + steps, count);
    }

    /**
     * Cyclic: Java's % keeps the sign, so -1 % 10 is -1 and adding the count gives 9; otherwise -1
     * clamps to 0 and 12 to 9. Callers pass a count above 0, since % by zero would throw.
     */
    private int normalize(int index, int count) {
        if (cyclic) {
            int i = index % count;
            return i < 0 ? i + count : i;
        }
        return Math.max(0, Math.min(count - 1, index));
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        this.onItemSelectedListener = listener;
    }

    public OnItemSelectedListener getOnItemSelectedListener() {
        return onItemSelectedListener;
    }

    // ------------------------------------------------------------------ looks

    public void setDividerType(DividerType dividerType) {
        this.dividerType = dividerType;
        invalidate();
    }

    public DividerType getDividerType() {
        return dividerType;
    }

    public void setLabel(String label) {
        this.label = label;
        invalidate();
    }

    public String getLabel() {
        return label;
    }

    /**
     * True draws the label once, right of the centre item; false appends it to every row's text.
     */
    public void isCenterLabel(boolean centerLabel) {
        this.centerLabel = centerLabel;
        invalidate();
    }

    public void setCyclic(boolean cyclic) {
        this.cyclic = cyclic;
        invalidate();
    }

    public boolean isCyclic() {
        return cyclic;
    }

    public void setTextColorOut(int color) {
        textColorOut = color;
        paintOuter.setColor(color);
        invalidate();
    }

    public void setTextColorCenter(int color) {
        textColorCenter = color;
        paintCenter.setColor(color);
        invalidate();
    }

    public void setDividerColor(int color) {
        dividerColor = color;
        paintIndicator.setColor(color);
        invalidate();
    }

    public void setTextSize(float sizeSp) {
        // Zero or negative sizes are ignored; layout is requested because both measured width and
        // height depend on the text size.
        if (sizeSp > 0) {
            float px = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sizeSp, getResources().getDisplayMetrics());
            paintOuter.setTextSize(px);
            paintCenter.setTextSize(px);
            requestLayout();
            invalidate();
        }
    }

    /** Spacing between items as a multiple of the text height; kept between 1.0 and 4.0. */
    public void setLineSpacingMultiplier(float multiplier) {
        // Zero is ignored; other values clamp, so 5 becomes 4.0 and 0.5 or any negative becomes
        // 1.0.
        if (multiplier != 0) {
            lineSpacingMultiplier = Math.max(1.0f, Math.min(4.0f, multiplier));
            requestLayout();
            invalidate();
        }
    }

    public void setTextXOffset(int textXOffset) {
        this.textXOffset = textXOffset;
        invalidate();
    }

    // ------------------------------------------------------------------ measuring and drawing

    private float itemHeight() {
        Paint.FontMetrics fm = paintCenter.getFontMetrics();
        // Ascent is negative, so descent minus ascent is the full glyph height; a text height of
        // 50 px gives rows of 80 px at the default 1.6.
        float textHeight = fm.descent - fm.ascent;
        if (textHeight <= 0) {
            textHeight = paintCenter.getTextSize();
        }
        return textHeight * lineSpacingMultiplier;
    }

    private String textOf(Object item) {
        return item == null ? "" : item.toString();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Height is itemsVisible rows plus padding; width is the widest item measured with the
        // centre paint, plus the label, plus twice the absolute textXOffset because onDraw shifts
        // the centre by that offset.
        int wantedHeight = (int) Math.ceil(itemHeight() * itemsVisible) + getPaddingTop() + getPaddingBottom();
        float maxText = 0;
        for (int i = 0; i < getItemsCount(); i++) {
            maxText = Math.max(maxText, paintCenter.measureText(textOf(adapter.getItem(i))));
        }
        if (label != null) {
            maxText += paintCenter.measureText(label);
        }
        int wantedWidth = (int) Math.ceil(maxText) + getPaddingLeft() + getPaddingRight() + Math.abs(textXOffset) * 2;
        setMeasuredDimension(resolveSize(wantedWidth, widthMeasureSpec), resolveSize(wantedHeight, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int count = getItemsCount();
        float h = itemHeight();
        float centerY = getHeight() / 2f;
        float top = centerY - h / 2f;
        float bottom = centerY + h / 2f;
        float width = getWidth();
        float centerX = width / 2f + textXOffset;

        // the two lines around the centre item
        if (dividerType == DividerType.CIRCLE) {
            canvas.drawCircle(centerX, centerY, h / 2f, paintIndicator);
        } else if (dividerType == DividerType.WRAP) {
            // Lines span the current item's text plus a quarter row on each side: text 100 px wide
            // and h = 80 give half = 70, a 140 px line.
            float textWidth = count > 0 ? paintCenter.measureText(textOf(adapter.getItem(getCurrentItem()))) : 0;
            float half = textWidth / 2f + h / 4f;
            canvas.drawLine(centerX - half, top, centerX + half, top, paintIndicator);
            canvas.drawLine(centerX - half, bottom, centerX + half, bottom, paintIndicator);
        } else {
            canvas.drawLine(0, top, width, top, paintIndicator);
            canvas.drawLine(0, bottom, width, bottom, paintIndicator);
        }
        if (count == 0 || h <= 0) {
            return;
        }

        // Fractional index at the centre line. Example: h = 80, initPosition 3 and offset 100 give
        // exact 4.25, base 4, frac 0.25, so index 4 is drawn 20 px above centre and index 5 60 px
        // below.
        float exact = initPosition + totalScrollY / h;
        int base = (int) Math.floor(exact);
        float frac = exact - base;
        int half = itemsVisible / 2 + 1;
        Paint.FontMetrics fm = paintCenter.getFontMetrics();
        float baselineShift = -(fm.ascent + fm.descent) / 2f;
        for (int k = -half; k <= half; k++) {
            int index = base + k;
            if (!cyclic && (index < 0 || index >= count)) {
                continue;
            }
            index = normalize(index, count);
            float y = centerY + (k - frac) * h;
            String text = textOf(adapter.getItem(index));
            // Strict comparison: at frac exactly 0.5 both neighbouring rows lie h / 2 away, so
            // neither uses the centre paint.
            boolean atCenter = Math.abs(y - centerY) < h / 2f;
            if (label != null && !centerLabel) {
                text = text + label;
            }
            Paint paint = atCenter ? paintCenter : paintOuter;
            int alpha = 255;
            if (!atCenter && alphaGradient) {
                // Distance in units of rows over half: with half = 4, a row two rows out gives 0.5
                // and alpha 127; four rows out gives 1, floored to 0.15 and alpha 38.
                float distance = Math.abs(y - centerY) / (h * half);
                alpha = (int) (255 * Math.max(0.15f, 1f - distance));
            }
            paint.setAlpha(alpha);
            canvas.drawText(text, centerX, y + baselineShift, paint);
            // The paints are shared by all rows and frames, so the alpha is put back to opaque.
            paint.setAlpha(255);
        }
        if (label != null && centerLabel) {
            float textWidth = paintCenter.measureText(textOf(adapter.getItem(getCurrentItem())));
            Paint.Align align = paintCenter.getTextAlign();
            // Left alignment makes the label start h / 6 past the centre text's right edge; the
            // previous alignment is restored afterwards.
            paintCenter.setTextAlign(Paint.Align.LEFT);
            canvas.drawText(label, centerX + textWidth / 2f + h / 6f, centerY + baselineShift, paintCenter);
            paintCenter.setTextAlign(align);
        }
    }

    // ------------------------------------------------------------------ touching and settling

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (getItemsCount() == 0) {
            return super.onTouchEvent(event);
        }
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
        }
        velocityTracker.addMovement(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                cancelSettle();
                removeCallbacks(notifySelected);
                lastTouchY = event.getRawY();
                if (getParent() != null) {
                    // Stops parent scroll containers from taking the rest of the gesture;
                    // returning true is what keeps MOVE and UP coming here.
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                return true;
            case MotionEvent.ACTION_MOVE: {
                float dy = lastTouchY - event.getRawY();
                lastTouchY = event.getRawY();
                totalScrollY = clampScroll(totalScrollY + dy);
                invalidate();
                return true;
            }
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL: {
                // Velocity is in px per second, positive when the finger moves down. Example:
                // offset 30 and velocity -1000 give target 230; at h = 80 that rounds to 3 rows,
                // 240, before clamping.
                velocityTracker.computeCurrentVelocity(1000);
                float velocityY = velocityTracker.getYVelocity();
                velocityTracker.recycle();
                velocityTracker = null;
                float h = itemHeight();
                // a fling carries on for about a fifth of a second's worth of its speed
                float target = totalScrollY - velocityY * 0.2f;
                target = clampScroll(Math.round(target / h) * h);
                settleTo(target);
                // A tap without movement has offset 0 and target 0: settleTo settles at once, the
                // report is reposted and a click is performed.
                if (event.getActionMasked() == MotionEvent.ACTION_UP && Math.abs(velocityY) < 50
                        && Math.abs(target - totalScrollY) < h / 2f) {
                    performClick();
                }
                return true;
            }
            default:
                return true;
        }
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    /**
     * The non-cyclic range keeps the centre index between 0 and count - 1: with 10 items,
     * initPosition 3 and h = 80, the offset stays within -240 and 480.
     */
    private float clampScroll(float scroll) {
        if (cyclic) {
            return scroll;
        }
        float h = itemHeight();
        int start = Math.max(0, Math.min(getItemsCount() - 1, initPosition));
        float min = -start * h;
        float max = (getItemsCount() - 1 - start) * h;
        if (initPosition != start) {
            // an index set out of range counts from the nearest end
            initPosition = start;
        }
        return Math.max(min, Math.min(max, scroll));
    }

    private void settleTo(float target) {
        cancelSettle();
        float distance = Math.abs(target - totalScrollY);
        // Under half a pixel there is nothing to animate, so the index is committed at once.
        if (distance < 0.5f) {
            totalScrollY = target;
            itemSettled();
            return;
        }
        settleAnimator = ValueAnimator.ofFloat(totalScrollY, target);
        // 150 ms plus 1 ms per 2 px, capped at 600: 240 px takes 270 ms, 1000 px takes 600.
        settleAnimator.setDuration((long) Math.min(600, 150 + distance / 2));
        settleAnimator.setInterpolator(new DecelerateInterpolator());
        settleAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                totalScrollY = (Float) animation.getAnimatedValue();
                invalidate();
            }
        });
        settleAnimator.addListener(new AnimatorListenerAdapter() {
            // Animator calls onAnimationEnd after onAnimationCancel as well, so this flag keeps a
            // cancelled settle (new touch, setCurrentItem, detach, another settleTo) from
            // committing its index and notifying.
            private boolean cancelled;

            @Override
            public void onAnimationCancel(Animator animation) {
                cancelled = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (!cancelled) {
                    itemSettled();
                }
            }
        });
        settleAnimator.start();
    }

    private void cancelSettle() {
        if (settleAnimator != null) {
            settleAnimator.cancel();
            settleAnimator = null;
        }
    }

    /** Folds the scroll into the current index and tells the listener a little later. */
    private void itemSettled() {
        // Order matters: the index must be read while the offset still holds the scrolled rows, or
        // the move would be lost.
        initPosition = getCurrentItem();
        totalScrollY = 0;
        invalidate();
        // Removing first leaves at most one pending report, for the latest settle.
        removeCallbacks(notifySelected);
        postDelayed(notifySelected, SELECT_DELAY_MS);
    }

    @Override
    protected void onDetachedFromWindow() {
        cancelSettle();
        removeCallbacks(notifySelected);
        super.onDetachedFromWindow();
    }
}
