// Stand-in for MPAndroidChart (not served): a chart view that holds its data, description, legend and x axis,
// draws plainly on a Canvas and reports taps on entries to its OnChartValueSelectedListener.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.components.ComponentBase;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.github.mikephil.charting.renderer.DataRenderer;
import com.github.mikephil.charting.utils.ViewPortHandler;

public abstract class Chart<T extends ChartData<? extends IDataSet<? extends Entry>>> extends View {
    protected T data;
    protected Description description = new Description();
    protected Legend legend = new Legend();
    protected XAxis xAxis = new XAxis();
    protected final ViewPortHandler viewPortHandler = new ViewPortHandler();
    protected final ChartAnimator animator = new ChartAnimator(a -> postInvalidate());
    protected DataRenderer renderer;
    protected OnChartValueSelectedListener selectionListener;
    protected Highlight[] indicesToHighlight;
    protected boolean touchEnabled = true;
    protected boolean highlightPerTapEnabled = true;
    /** Shown when the chart has no data; also set directly by callers. */
    public String noDataText = "No chart data available.";
    protected float extraLeftOffset;
    protected float extraTopOffset;
    protected float extraRightOffset;
    protected float extraBottomOffset;
    protected final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float downX;
    private float downY;

    public Chart(Context context) {
        super(context);
    }

    public Chart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Chart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public T getData() { return data; }

    public void setData(T data) {
        this.data = data;
        indicesToHighlight = null;
        if (data != null) notifyDataSetChanged();
        invalidate();
    }

    public void clear() {
        data = null;
        indicesToHighlight = null;
        invalidate();
    }

    public boolean isEmpty() { return data == null || data.getEntryCount() <= 0; }

    /** Re-reads the data's extremes and recomputes axes and offsets. */
    public void notifyDataSetChanged() {
        if (data == null) return;
        data.calcMinMax();
        calcMinMax();
        calculateOffsets();
    }

    protected abstract void calcMinMax();

    public abstract void calculateOffsets();

    /** Draws the chart's data (and whatever belongs to the data area) once offsets are known. */
    protected abstract void drawChart(Canvas canvas);

    public abstract Highlight getHighlightByTouchPoint(float x, float y);

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        viewPortHandler.setChartDimens(w, h);
        if (data != null) notifyDataSetChanged();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (viewPortHandler.getChartWidth() != getWidth() || viewPortHandler.getChartHeight() != getHeight()) {
            viewPortHandler.setChartDimens(getWidth(), getHeight());
        }
        if (isEmpty()) {
            if (noDataText != null && !noDataText.isEmpty()) {
                textPaint.setColor(Color.rgb(247, 189, 51));
                textPaint.setTextSize(dp(12f));
                textPaint.setTextAlign(Paint.Align.CENTER);
                canvas.drawText(noDataText, getWidth() / 2f, getHeight() / 2f, textPaint);
            }
            return;
        }
        calcMinMax();
        calculateOffsets();
        drawChart(canvas);
        drawDescription(canvas);
    }

    protected void drawDescription(Canvas canvas) {
        if (!description.isEnabled() || description.getText() == null || description.getText().isEmpty()) return;
        applyText(description);
        textPaint.setTextAlign(Paint.Align.RIGHT);
        canvas.drawText(description.getText(), getWidth() - dp(description.getXOffset()),
                getHeight() - dp(description.getYOffset()), textPaint);
    }

    protected void applyText(ComponentBase c) {
        textPaint.setColor(c.getTextColor());
        textPaint.setTextSize(dp(c.getTextSize()));
        textPaint.setTypeface(c.getTypeface());
    }

    protected float dp(float value) {
        return value * getResources().getDisplayMetrics().density;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!touchEnabled || data == null) return false;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downY = event.getY();
                return true;
            case MotionEvent.ACTION_UP:
                if (highlightPerTapEnabled && Math.abs(event.getX() - downX) < dp(10) && Math.abs(event.getY() - downY) < dp(10)) {
                    Highlight h = getHighlightByTouchPoint(event.getX(), event.getY());
                    if (h == null || (indicesToHighlight != null && indicesToHighlight.length > 0 && h.equalTo(indicesToHighlight[0]))) {
                        highlightValue(null, true);
                    } else {
                        highlightValue(h, true);
                    }
                    performClick();
                }
                return true;
            default:
                return true;
        }
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    /** Selects the entry the highlight points at (null clears), telling the listener when asked to. */
    public void highlightValue(Highlight high, boolean callListener) {
        Entry e = null;
        if (high != null && data != null) e = data.getEntryForHighlight(high);
        if (high == null || e == null) {
            indicesToHighlight = null;
        } else {
            indicesToHighlight = new Highlight[]{high};
        }
        if (callListener && selectionListener != null) {
            if (indicesToHighlight == null) selectionListener.onNothingSelected();
            else selectionListener.onValueSelected(e, high);
        }
        invalidate();
    }

    public void highlightValue(Highlight high) {
        highlightValue(high, false);
    }

    public void highlightValue(float x, int dataSetIndex) {
        // Does not notify the OnChartValueSelectedListener in this stub, unlike MPAndroidChart,
        // where this overload calls the listener. It also does not check dataSetIndex against the
        // data.
        highlightValue(new Highlight(x, Float.NaN, dataSetIndex), false);
    }

    /** Sets the highlighted entries without telling the listener; null clears them. */
    public void highlightValues(Highlight[] highs) {
        indicesToHighlight = highs == null || highs.length == 0 ? null : highs;
        invalidate();
    }

    public Highlight[] getHighlighted() { return indicesToHighlight; }

    public boolean valuesToHighlight() {
        return indicesToHighlight != null && indicesToHighlight.length > 0 && indicesToHighlight[0] != null;
    }

    public void setOnChartValueSelectedListener(OnChartValueSelectedListener listener) {
        selectionListener = listener;
    }

    public void animateX(int durationMillis) { animator.animateX(durationMillis); }

    public void animateY(int durationMillis) { animator.animateY(durationMillis); }

    public void animateXY(int durationMillisX, int durationMillisY) {
        animator.animateX(durationMillisX);
        animator.animateY(durationMillisY);
    }

    public Description getDescription() { return description; }

    public void setDescription(Description description) { this.description = description; }

    public Legend getLegend() { return legend; }

    public XAxis getXAxis() { return xAxis; }

    public ChartAnimator getAnimator() { return animator; }

    public ViewPortHandler getViewPortHandler() { return viewPortHandler; }

    public DataRenderer getRenderer() { return renderer; }

    public void setRenderer(DataRenderer renderer) {
        this.renderer = renderer;
        invalidate();
    }

    public void setTouchEnabled(boolean enabled) { touchEnabled = enabled; }

    public boolean isHighlightPerTapEnabled() { return highlightPerTapEnabled; }

    public void setHighlightPerTapEnabled(boolean enabled) { highlightPerTapEnabled = enabled; }

    public void setNoDataText(String text) { noDataText = text; }

    public void setExtraOffsets(float left, float top, float right, float bottom) {
        extraLeftOffset = left;
        extraTopOffset = top;
        extraRightOffset = right;
        extraBottomOffset = bottom;
    }

    public void setExtraLeftOffset(float offset) { extraLeftOffset = offset; }

    public void setExtraTopOffset(float offset) { extraTopOffset = offset; }

    public void setExtraRightOffset(float offset) { extraRightOffset = offset; }

    public void setExtraBottomOffset(float offset) { extraBottomOffset = offset; }
}
