package com.dradanor.orunningplus.view;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import com.dradanor.orunningplus.bean.BPWeekBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Blood pressure chart of a week: one slot per entry of the x titles, each holding a bar from the
 * entry's dbp to its sbp (an empty bean leaves its slot empty).
 */
public class AccumulationWeekView extends BPRangeChart {

    private final List<BPWeekBean> beans = new ArrayList<>();
    private String[] xTitles = new String[0];

    public AccumulationWeekView(Context context) {
        this(context, null);
    }

    public AccumulationWeekView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AccumulationWeekView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** Labels of the slots; null entries stay blank. */
    public void setXTitle(String[] titles) {
        xTitles = titles == null ? new String[0] : titles.clone();
        invalidate();
    }

    public String[] getXTitle() {
        return xTitles;
    }

    /** One bean per slot, in slot order; the list is copied. */
    public void setBPData(List<BPWeekBean> list) {
        beans.clear();
        if (list != null) beans.addAll(list);
        invalidate();
    }

    public List<BPWeekBean> getBPWeekData() {
        return beans;
    }

    /** Every how many slots a title is drawn. */
    protected int labelStep(int slots) {
        return 1;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (getWidth() == 0 || getHeight() == 0) return;
        drawGrid(canvas);
        int slots = Math.max(xTitles.length, beans.size());
        if (slots == 0) return;
        float left = plotLeft();
        float slotWidth = (getWidth() - left) / slots;
        float y = getHeight() - textPaint.getTextSize() / 3f;
        int step = labelStep(slots);
        for (int i = 0; i < xTitles.length; i += step) {
            String title = xTitles[i];
            if (title == null || title.isEmpty()) continue;
            float x = left + slotWidth * (i + 0.5f) - textPaint.measureText(title) / 2f;
            canvas.drawText(title, Math.max(left, x), y, textPaint);
        }
        float barWidth = Math.max(3f, slotWidth * 0.4f);
        for (int i = 0; i < beans.size(); i++) {
            BPWeekBean bean = beans.get(i);
            if (bean == null) continue;
            drawBar(canvas, left + slotWidth * (i + 0.5f), bean.getSbp(), bean.getDbp(), barWidth);
        }
    }
}
