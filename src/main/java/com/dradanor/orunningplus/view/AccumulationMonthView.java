package com.dradanor.orunningplus.view;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Blood pressure chart of a month: one slot per day (as {@link AccumulationWeekView}), with a title
 * drawn under every fifth day so the labels do not overlap.
 */
public class AccumulationMonthView extends AccumulationWeekView {

    public AccumulationMonthView(Context context) {
        this(context, null);
    }

    public AccumulationMonthView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AccumulationMonthView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int labelStep(int slots) {
        return slots > 10 ? 5 : 1;
    }
}
