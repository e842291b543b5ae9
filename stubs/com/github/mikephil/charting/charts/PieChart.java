// Stand-in for MPAndroidChart (not served): a pie/donut chart (slices, hole, centre text, value labels,
// tap-to-select of a slice).
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.highlight.Highlight;

public class PieChart extends Chart<PieData> {
    private float holeRadiusPercent = 50f;
    private float transparentCircleRadiusPercent = 55f;
    private int holeColor = Color.WHITE;
    private boolean drawHole = true;
    private float rotationAngle = 270f;
    private boolean rotationEnabled = true;
    private boolean usePercentValues;
    private boolean drawEntryLabels = true;
    private boolean drawCenterText = true;
    private CharSequence centerText = "";
    private int entryLabelColor = Color.WHITE;
    private final RectF circleBox = new RectF();

    public PieChart(Context context) {
        super(context);
    }

    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PieChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setHoleRadius(float percent) { holeRadiusPercent = percent; }

    public float getHoleRadius() { return holeRadiusPercent; }

    public void setTransparentCircleRadius(float percent) { transparentCircleRadiusPercent = percent; }

    public float getTransparentCircleRadius() { return transparentCircleRadiusPercent; }

    public void setHoleColor(int color) { holeColor = color; }

    public void setDrawHoleEnabled(boolean enabled) { drawHole = enabled; }

    public boolean isDrawHoleEnabled() { return drawHole; }

    public float getRotationAngle() { return rotationAngle; }

    public void setRotationAngle(float angle) { rotationAngle = ((angle % 360f) + 360f) % 360f; }

    public boolean isRotationEnabled() { return rotationEnabled; }

    public void setRotationEnabled(boolean enabled) { rotationEnabled = enabled; }

    public boolean isUsePercentValuesEnabled() { return usePercentValues; }

    public void setUsePercentValues(boolean enabled) { usePercentValues = enabled; }

    public void setDrawEntryLabels(boolean enabled) { drawEntryLabels = enabled; }

    public void setDrawCenterText(boolean enabled) { drawCenterText = enabled; }

    public void setCenterText(CharSequence text) { centerText = text == null ? "" : text; }

    public CharSequence getCenterText() { return centerText; }

    public void setEntryLabelColor(int color) { entryLabelColor = color; }

    @Override
    protected void calcMinMax() {
    }

    @Override
    public void calculateOffsets() {
        float w = getWidth() - dp(extraLeftOffset) - dp(extraRightOffset);
        float h = getHeight() - dp(extraTopOffset) - dp(extraBottomOffset);
        float d = Math.max(0f, Math.min(w, h) - dp(10));
        float cx = dp(extraLeftOffset) + w / 2f, cy = dp(extraTopOffset) + h / 2f;
        circleBox.set(cx - d / 2f, cy - d / 2f, cx + d / 2f, cy + d / 2f);
        viewPortHandler.restrainViewPort(circleBox.left, circleBox.top, getWidth() - circleBox.right,
                getHeight() - circleBox.bottom);
    }

    @Override
    protected void drawChart(Canvas canvas) {
        PieDataSet set = data.getDataSet();
        float sum = data.getYValueSum();
        if (set == null || sum <= 0f) return;
        float radius = circleBox.width() / 2f;
        float angle = rotationAngle;
        float phase = animator.getPhaseY();
        paint.setStyle(Paint.Style.FILL);
        for (int i = 0; i < set.getEntryCount(); i++) {
            PieEntry e = set.getEntryForIndex(i);
            float sweep = Math.max(0f, e.getY()) / sum * 360f * phase;
            paint.setColor(set.getColor(i));
            canvas.drawArc(circleBox, angle, Math.max(0f, sweep - set.getSliceSpace()), true, paint);
            angle += sweep;
        }
        if (drawHole && holeRadiusPercent > 0f) {
            if (transparentCircleRadiusPercent > holeRadiusPercent) {
                paint.setColor(holeColor);
                paint.setAlpha(100);
                canvas.drawCircle(circleBox.centerX(), circleBox.centerY(), radius * transparentCircleRadiusPercent / 100f, paint);
                paint.setAlpha(255);
            }
            paint.setColor(holeColor);
            canvas.drawCircle(circleBox.centerX(), circleBox.centerY(), radius * holeRadiusPercent / 100f, paint);
        }
        drawSliceTexts(canvas, set, sum, radius);
        if (drawCenterText && centerText.length() > 0) {
            textPaint.setColor(Color.BLACK);
            textPaint.setTextSize(dp(12f));
            textPaint.setTextAlign(Paint.Align.CENTER);
            canvas.drawText(centerText.toString(), circleBox.centerX(), circleBox.centerY() + dp(4), textPaint);
        }
    }

    private void drawSliceTexts(Canvas canvas, PieDataSet set, float sum, float radius) {
        boolean values = set.isDrawValuesEnabled();
        if (!values && !drawEntryLabels) return;
        float angle = rotationAngle;
        textPaint.setTextAlign(Paint.Align.CENTER);
        for (int i = 0; i < set.getEntryCount(); i++) {
            PieEntry e = set.getEntryForIndex(i);
            float sweep = Math.max(0f, e.getY()) / sum * 360f;
            double mid = Math.toRadians(angle + sweep / 2f);
            boolean outside = set.getYValuePosition() == PieDataSet.ValuePosition.OUTSIDE_SLICE;
            float r = outside ? radius * 1.1f : radius * (drawHole ? (1f + holeRadiusPercent / 100f) / 2f : 0.65f);
            float x = circleBox.centerX() + (float) (r * Math.cos(mid));
            float y = circleBox.centerY() + (float) (r * Math.sin(mid));
            if (values && sweep > 0f) {
                float v = usePercentValues ? e.getY() / sum * 100f : e.getY();
                textPaint.setColor(set.getValueTextColor());
                textPaint.setTextSize(dp(set.getValueTextSize()));
                canvas.drawText(set.getValueFormatter().getPieLabel(v, e), x, y, textPaint);
                y += textPaint.getTextSize();
            }
            if (drawEntryLabels && e.getLabel() != null) {
                textPaint.setColor(entryLabelColor);
                textPaint.setTextSize(dp(10f));
                canvas.drawText(e.getLabel(), x, y, textPaint);
            }
            angle += sweep;
        }
    }

    /** The slice under the tap (by its angle from the centre), or null outside the ring. */
    @Override
    public Highlight getHighlightByTouchPoint(float x, float y) {
        if (data == null || data.getDataSet() == null) return null;
        float dx = x - circleBox.centerX(), dy = y - circleBox.centerY();
        float dist = (float) Math.sqrt(dx * dx + dy * dy);
        float radius = circleBox.width() / 2f;
        if (dist > radius || (drawHole && dist < radius * holeRadiusPercent / 100f)) return null;
        float angle = (float) Math.toDegrees(Math.atan2(dy, dx));
        angle = ((angle - rotationAngle) % 360f + 360f) % 360f;
        PieDataSet set = data.getDataSet();
        float sum = data.getYValueSum();
        float acc = 0f;
        for (int i = 0; i < set.getEntryCount(); i++) {
            acc += Math.max(0f, set.getEntryForIndex(i).getY()) / sum * 360f;
            if (angle <= acc) return new Highlight(i, set.getEntryForIndex(i).getY(), 0);
        }
        return null;
    }
}
