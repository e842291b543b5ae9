/*
 * Draws a square ring gauge. The full ring is painted in the default colour, then a clockwise arc
 * from twelve o'clock covers the clamped percent, shaded by a sweep gradient that ends at a colour
 * blended between the start and end colours in proportion to the percent. An icon, the centre text
 * and the bottom text go inside the ring, each limited in size by the radius. Defaults come from
 * app colour and drawable resources, XML attributes override them, and the chained setters change
 * them later and invalidate. onSectionAnimated lets an animator drive percent frame by frame, and
 * the icon bitmap is decoded lazily, again after each setIconAndColor.
 */
package com.dradanor.orunningplus.view.progress;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.SweepGradient;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.dradanor.orunningplus.ColorIds;
import com.dradanor.orunningplus.DrawableIds2;
import com.dradanor.orunningplus.StyleableResIds;

/**
 * One ring with a centre value, a unit below it and an icon above it (today circle page, manual
 * detection). The filled arc runs clockwise from the top over percent (0..1) of the circle, shaded
 * from the start colour to the end colour; the rest of the ring shows the default colour.
 */
public class ProgressCircle extends View {

    /**
     * The filled fraction; values outside 0..1 are stored as given and clamped only when drawn.
     */
    private float percent;
    private int strokeWidth;
    private int startColor;
    private int endColor;
    private int defaultColor;
    /**
     * When set, a full ring gets a dot of the end colour at its top.
     */
    private boolean footOverHead;
    /**
     * When set, the icon is not drawn.
     */
    private boolean bodyComposition;
    /**
     * The drawable resource for the icon; 0 means no icon.
     */
    private int iconId;
    /**
     * The decoded icon; null until the first draw decodes it, or after a decode gave nothing.
     */
    private Bitmap icon;
    private String centerText = "";
    private String bottomText = "";
    private float centerTextSize;
    private float bottomTextSize;
    private int centerTextColor;

    private final Paint ringPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint bottomPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Reused in onDraw for the arc bounds and then for the icon bounds, so drawing allocates no
     * rectangle.
     */
    private final RectF rectF = new RectF();

    public ProgressCircle(Context context) {
        this(context, null);
    }

    public ProgressCircle(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ProgressCircle(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = getResources().getDisplayMetrics().density;
        // 10 dp rounded to the nearest pixel: at density 2.75, 27.5 + 0.5 gives 28 px.
        strokeWidth = (int) (10 * density + 0.5f);
        startColor = ContextCompat.getColor(context, ColorIds.red_heart_color);
        endColor = ContextCompat.getColor(context, ColorIds.yellow_heart_color);
        defaultColor = ContextCompat.getColor(context, ColorIds.green_heart_color);
        centerTextColor = ContextCompat.getColor(context, ColorIds.white_date_text_color);
        centerTextSize = 40 * density;
        bottomTextSize = 14 * density;
        iconId = DrawableIds2.today_heartrate_big;
        if (attrs != null) {
            // Each attribute falls back to the default set just above when it is absent from the
            // XML.
            TypedArray array = context.obtainStyledAttributes(attrs, StyleableResIds.ProgressCircle);
            try {
                percent = array.getFloat(StyleableResIds.ProgressCircle_mpc_percent, 0f);
                strokeWidth = (int) array.getDimension(StyleableResIds.ProgressCircle_mpc_stroke_width, strokeWidth);
                startColor = array.getColor(StyleableResIds.ProgressCircle_mpc_start_color, startColor);
                endColor = array.getColor(StyleableResIds.ProgressCircle_mpc_end_color, endColor);
                defaultColor = array.getColor(StyleableResIds.ProgressCircle_mpc_default_color, defaultColor);
                footOverHead = array.getBoolean(StyleableResIds.ProgressCircle_mpc_foot_over_head, false);
                iconId = array.getResourceId(StyleableResIds.ProgressCircle_pc_icon, iconId);
                centerTextSize = array.getDimension(StyleableResIds.ProgressCircle_pc_text_center_size, centerTextSize);
                bottomTextSize = array.getDimension(StyleableResIds.ProgressCircle_pc_text_bottom_size, bottomTextSize);
                String center = array.getString(StyleableResIds.ProgressCircle_pc_text_center);
                if (center != null) centerText = center;
                String bottom = array.getString(StyleableResIds.ProgressCircle_pc_text_bottom);
                if (bottom != null) bottomText = bottom;
                centerTextColor = array.getColor(StyleableResIds.ProgressCircle_pc_text_center_color, centerTextColor);
            } finally {
                // Recycled in finally so the TypedArray is returned even when a lookup throws.
                array.recycle();
            }
        }
        ringPaint.setStyle(Paint.Style.STROKE);
        // Rounded caps give both ends of the arc round tips.
        ringPaint.setStrokeCap(Paint.Cap.ROUND);
        textPaint.setTextAlign(Paint.Align.CENTER);
        bottomPaint.setTextAlign(Paint.Align.CENTER);
        bottomPaint.setColor(centerTextColor); // the unit as readable as the value on a tinted page
    }

    /** Frame of a ring animation: the animated Float, clamped to 0..1, becomes the percent. */
    public static void onSectionAnimated(int section, ProgressCircle circle, ValueAnimator animation) {
        // The animator has to produce Float values, or the cast throws.
        float x = (Float) animation.getAnimatedValue();
        // The negated tests also catch NaN: NaN fails the first test and becomes 1. Likewise 1.5
        // becomes 1 and -0.2 becomes 0.
        if (!(x < 1f)) x = 1f;
        if (!(x > 0f)) x = 0f;
        // Redraws only when the value really changed, which spares frames where the clamped value
        // stays the same.
        if (circle.percent != x) {
            circle.percent = x;
            circle.invalidate();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Takes the smaller side as the square's edge; if one side measured 0, the larger is used,
        // so 300x0 becomes 300x300.
        int size = Math.min(getMeasuredWidth(), getMeasuredHeight());
        if (size == 0) size = Math.max(getMeasuredWidth(), getMeasuredHeight());
        setMeasuredDimension(size, size);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        // Insets by half the stroke so the stroke stays inside the view: a 300 px view with a 28
        // px stroke gives a radius of 136.
        float radius = Math.min(cx, cy) - strokeWidth / 2f;
        // A view too small for its stroke draws nothing at all.
        if (radius <= 0) return;
        rectF.set(cx - radius, cy - radius, cx + radius, cy + radius);
        ringPaint.setStrokeWidth(strokeWidth);

        // A shader left from the previous frame would override the plain colour, so it is cleared
        // before the background ring.
        ringPaint.setShader(null);
        ringPaint.setColor(defaultColor);
        canvas.drawArc(rectF, 0, 360, false, ringPaint);

        float p = Math.max(0f, Math.min(1f, percent));
        if (p > 0f) {
            // The visible end colour is interpolated: at p 0.5 it lies halfway between start and
            // end, and only at p 1 is it the end colour.
            int shownEnd = blend(startColor, endColor, p);
            // Gradient positions 0..p run from the start colour to the blended end; past p the
            // blend is held. The arc covers only 0..p of the sweep, so the held part is never
            // seen.
            SweepGradient gradient = new SweepGradient(cx, cy, new int[]{startColor, shownEnd, shownEnd},
                    new float[]{0f, p, 1f});
            canvas.save();
            // Both the gradient and drawArc start at three o'clock, so rotating the canvas by -90
            // degrees moves both to twelve o'clock; restore undoes this before the icon and text
            // are drawn.
            canvas.rotate(-90f, cx, cy);
            ringPaint.setShader(gradient);
            canvas.drawArc(rectF, 0, 360 * p, false, ringPaint);
            canvas.restore();
            ringPaint.setShader(null);
            // The dot sits where the arc starts and ends (cy - radius), with the stroke's half
            // width as its radius.
            if (footOverHead && p >= 1f) {
                // A full ring marks its end with a dot of the end colour on top.
                ringPaint.setColor(endColor);
                ringPaint.setStyle(Paint.Style.FILL);
                canvas.drawCircle(cx, cy - radius, strokeWidth / 2f, ringPaint);
                ringPaint.setStyle(Paint.Style.STROKE);
            }
        }

        Bitmap bitmap = getIcon();
        if (bitmap != null && !bodyComposition) {
            // at most half the radius high, so that it stays above the value
            float size = Math.min(bitmap.getHeight(), radius / 2f);
            // The icon's top stays at least one stroke width below the top of the view.
            float top = Math.max(strokeWidth, cy - radius / 2f - size / 2f);
            rectF.set(cx - size / 2f, top, cx + size / 2f, top + size);
            canvas.drawBitmap(bitmap, null, rectF, null);
        }
        textPaint.setColor(centerTextColor);
        // drawText places the baseline, so moving it down a third of the text size roughly centres
        // the value vertically.
        textPaint.setTextSize(Math.min(centerTextSize, radius / 2f));
        canvas.drawText(centerText, cx, cy + textPaint.getTextSize() / 3f, textPaint);
        bottomPaint.setTextSize(Math.min(bottomTextSize, radius / 4f));
        // The unit's baseline sits halfway between the centre and the ring.
        canvas.drawText(bottomText, cx, cy + radius / 2f, bottomPaint);
    }

    private Bitmap getIcon() {
        // A RuntimeException or a null result leaves icon null, so later draws try decoding again.
        if (icon == null && iconId != 0) {
            try {
                icon = BitmapFactory.decodeResource(getResources(), iconId);
            } catch (RuntimeException e) {
                icon = null;
            }
        }
        return icon;
    }

    private static int blend(int from, int to, float f) {
        // Each channel is interpolated linearly and alpha is dropped, so the result is opaque. Red
        // from 255 to 0 at f 0.25 gives 191.
        int r = (int) (Color.red(from) + (Color.red(to) - Color.red(from)) * f);
        int g = (int) (Color.green(from) + (Color.green(to) - Color.green(from)) * f);
        int b = (int) (Color.blue(from) + (Color.blue(to) - Color.blue(from)) * f);
        return Color.rgb(r, g, b);
    }

    public float getPercent() {
        return percent;
    }

    public void setPercent(float percent) {
        this.percent = percent;
        invalidate();
    }

    public ProgressCircle setCenterStr(String centerStr) {
        // Null becomes an empty string so drawText always gets text.
        this.centerText = centerStr == null ? "" : centerStr;
        invalidate();
        return this;
    }

    public ProgressCircle setCenterInt(int value) {
        return setCenterStr(String.valueOf(value));
    }

    public ProgressCircle setCenterFloat(float value) {
        return setCenterStr(String.valueOf(value));
    }

    public ProgressCircle setCenterAndBottom(String bottomStr) {
        this.bottomText = bottomStr == null ? "" : bottomStr;
        invalidate();
        return this;
    }

    public ProgressCircle setCenterAndBottomStr(String centerStr, String bottomStr) {
        // No invalidate here; setCenterAndBottom invalidates once for both strings.
        this.centerText = centerStr == null ? "" : centerStr;
        return setCenterAndBottom(bottomStr);
    }

    /** Sets the icon above the value and the colour of the ring's empty part. */
    public ProgressCircle setIconAndColor(int iconId, int color) {
        this.iconId = iconId;
        // Clearing the cached bitmap makes the next draw decode the new resource.
        this.icon = null;
        setDefaultColor(color);
        return this;
    }

    /** A body composition reading shows its value without the icon. */
    public void setBodyComposition(boolean bodyComposition) {
        this.bodyComposition = bodyComposition;
        invalidate();
    }

    public boolean isBodyComposition() {
        return bodyComposition;
    }

    public void setStartColor(int startColor) {
        this.startColor = startColor;
        invalidate();
    }

    public void setEndColor(int endColor) {
        this.endColor = endColor;
        invalidate();
    }

    public void setDefaultColor(int defaultColor) {
        this.defaultColor = defaultColor;
        invalidate();
    }

    public void setFootOverHead(boolean footOverHead) {
        this.footOverHead = footOverHead;
        invalidate();
    }

    public void setStrokeWidth(int width) {
        // Invalidates only when the width really changes.
        if (strokeWidth != width) {
            strokeWidth = width;
            invalidate();
        }
    }

    public String getCenterText() {
        return centerText;
    }

    public String getBottomText() {
        return bottomText;
    }
}
