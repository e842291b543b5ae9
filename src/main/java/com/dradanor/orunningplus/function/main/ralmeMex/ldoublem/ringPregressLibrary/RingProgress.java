/*
 * Draws three concentric arcs whose sweep is the day's steps, distance and calories divided by the
 * user's goals, capped at a full sweep. setData stores the raw values, reads the goals from
 * UserDataRepository and falls back to a fresh UserInfoModel if that throws. It then fills the
 * progress array and requests a redraw. onDraw lays the rings out from the smaller half-side of
 * the view. Styling comes from XML attributes at construction, and the setters change it later,
 * each calling invalidate.
 */
package com.dradanor.orunningplus.function.main.ralmeMex.ldoublem.ringPregressLibrary;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.dradanor.db.model.UserInfoModel;
import com.dradanor.orunningplus.StyleableResIds;
import com.dradanor.orunningplus.manager.UserDataRepository;

/**
 * Three concentric rings of the today-limit page: steps (outer), distance (middle) and calories
 * (inner), each filled by the day's value over the user's goal. The rings start at the top (rotate
 * turns the start) and sweep at most ringSweepAngle degrees.
 */
public class RingProgress extends View {

    /**
     * Indexed by ring, in the same order as progress: steps, distance, calories.
     */
    private static final int[] RING_COLORS = {Color.rgb(0xFF, 0x4E, 0x5B), Color.rgb(0x4C, 0xD9, 0x64), Color.rgb(0x2E, 0x9B, 0xFF)};

    private int bgColor = Color.rgb(0xE6, 0xE6, 0xE6);
    private int shadowColor = Color.argb(0x40, 0, 0, 0);
    private float sweepAngle = 360f;
    private float ringWidthScale = 0.5f;
    /**
     * Canvas angles run clockwise from three o'clock, so -90 puts the start of every arc at twelve
     * o'clock.
     */
    private float rotate = -90f;
    private boolean showBackground = true;
    private boolean showShadow = false;
    private boolean corner = true;

    private float distance;
    private int step;
    private int calorie;
    /** Fill of each ring, 0..1: steps, distance, calories. */
    private final float[] progress = new float[3];

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();

    public RingProgress(Context context) {
        this(context, null);
    }

    public RingProgress(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RingProgress(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, StyleableResIds.RingProgress);
            try {
                bgColor = a.getColor(StyleableResIds.RingProgress_bgColor, bgColor);
                shadowColor = a.getColor(StyleableResIds.RingProgress_bgShadowColor, shadowColor);
                sweepAngle = a.getFloat(StyleableResIds.RingProgress_ringSweepAngle, sweepAngle);
                ringWidthScale = a.getFloat(StyleableResIds.RingProgress_ringWidthScale, ringWidthScale);
                rotate = a.getFloat(StyleableResIds.RingProgress_rotate, rotate);
                showBackground = a.getBoolean(StyleableResIds.RingProgress_showBackground, showBackground);
                showShadow = a.getBoolean(StyleableResIds.RingProgress_showBackgroundShadow, showShadow);
                corner = a.getBoolean(StyleableResIds.RingProgress_showRingCorner, corner);
            } finally {
                // Recycled in finally so the TypedArray is released even if reading an attribute
                // throws.
                a.recycle();
            }
        }
        // Stroke style together with useCenter false in drawArc draws a band of the stroke width,
        // not a filled wedge.
        paint.setStyle(Paint.Style.STROKE);
    }

    /** The day's distance (km), steps and calories, measured against the user's goals. */
    public void setData(float distance, int step, int calorie) {
        this.distance = distance;
        this.step = step;
        this.calorie = calorie;
        UserInfoModel goals;
        try {
            goals = UserDataRepository.getInstance().getUserInfo();
        } catch (RuntimeException e) {
            goals = new UserInfoModel();
        }
        progress[0] = ratio(step, goals.getStepGoal());
        progress[1] = ratio(distance, goals.getDistanceGoal());
        progress[2] = ratio(calorie, goals.getCaloriesGoal());
        invalidate();
    }

    private static float ratio(float value, float goal) {
        // A goal of zero or less would divide by zero, so it yields an empty ring, as does a
        // non-positive value. Example: 12000 steps against an 8000 goal gives 1.5, which is capped
        // to 1.
        if (goal <= 0f || value <= 0f) return 0f;
        return Math.min(1f, value / goal);
    }

    /** Share of the space between two rings that the ring itself takes, 0..1. */
    public void setRingWidthScale(float scale) {
        // Clamped to 0.05..1, so 2 becomes 1 and 0 becomes 0.05; the ring never vanishes or
        // overlaps its neighbour.
        this.ringWidthScale = Math.max(0.05f, Math.min(1f, scale));
        invalidate();
    }

    /** Colour of the empty track behind each ring, and whether the track is drawn. */
    public void setBgColor(int color, boolean show) {
        this.bgColor = color;
        this.showBackground = show;
        invalidate();
    }

    /** Colour of the shadow drawn under the filled rings, and whether it is drawn. */
    public void setRingColor(int color, boolean show) {
        this.shadowColor = color;
        this.showShadow = show;
        invalidate();
    }

    /** Round ends on the rings. */
    public void setCorner(boolean corner) {
        this.corner = corner;
        invalidate();
    }

    public void setRotate(float rotate) {
        this.rotate = rotate;
        invalidate();
    }

    public void setSweepAngle(float sweepAngle) {
        this.sweepAngle = sweepAngle;
        invalidate();
    }

    public float getDistance() {
        return distance;
    }

    public int getStep() {
        return step;
    }

    public int getCalorie() {
        return calorie;
    }

    /** Fill of ring index (0 steps, 1 distance, 2 calories), 0..1. */
    public float getProgress(int index) {
        // An index outside 0..2 throws ArrayIndexOutOfBoundsException.
        return progress[index];
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        float outer = Math.min(cx, cy);
        if (outer <= 0) return;
        // The radius is split into three ring slots plus half a slot left empty at the centre. For
        // a 200x200 view, outer is 100, slot is about 28.6 and, at scale 0.5, width is about 14.3.
        float slot = outer / (progress.length + 0.5f);
        float width = slot * ringWidthScale;
        paint.setStrokeWidth(width);
        paint.setStrokeCap(corner ? Paint.Cap.ROUND : Paint.Cap.BUTT);
        for (int i = 0; i < progress.length; i++) {
            // The stroke is centred on the path, so half the width is taken off to keep the outer
            // ring inside the view. In the 200x200 example the radii come to about 92.9, 64.3 and
            // 35.7.
            float r = outer - slot * i - width / 2f;
            if (r <= 0) break;
            rect.set(cx - r, cy - r, cx + r, cy + r);
            if (showBackground) {
                paint.setColor(bgColor);
                canvas.drawArc(rect, rotate, sweepAngle, false, paint);
            }
            float sweep = sweepAngle * progress[i];
            // A ring with no progress shows only its track.
            if (sweep <= 0f) continue;
            if (showShadow) {
                paint.setColor(shadowColor);
                // Drawn 2 degrees further along and before the coloured arc, so only a sliver of
                // shadow shows past the arc's end.
                canvas.drawArc(rect, rotate + 2f, sweep, false, paint);
            }
            paint.setColor(RING_COLORS[i]);
            canvas.drawArc(rect, rotate, sweep, false, paint);
        }
    }
}
