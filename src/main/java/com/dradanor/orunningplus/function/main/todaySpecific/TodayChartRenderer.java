package com.dradanor.orunningplus.function.main.todaySpecific;

import android.graphics.Canvas;

import io.reactivex.internal.util.p_2;

/**
 * Line chart renderer for the today screen; it only adds a non-null check on the canvas and chart
 * before delegating to the parent.
 */
public final class TodayChartRenderer extends o3.k_2 {
    @Override
    public final void J(Canvas canvas, i3.m_2 dataSet) {
        p_2.n(canvas, "c");
        super.J(canvas, dataSet);
    }
    public TodayChartRenderer(l3.g_2 chart, e3.a_2 animator, p3.k_2 portHandler) {
        super(chart, animator, portHandler);
        p_2.n(chart, "chart");
    }
}
