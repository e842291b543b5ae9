/*
 * Line-chart renderer for the MPAndroidChart library that adds Kotlin non-null checks on the chart
 * and canvas. Otherwise it draws each data set exactly as the base renderer does.
 */
package com.dradanor.orunningplus.function.main.todaySpecific;

import android.graphics.Canvas;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.interfaces.dataprovider.LineDataProvider;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.renderer.LineChartRenderer;
import com.github.mikephil.charting.utils.ViewPortHandler;

import kotlin.jvm.internal.Intrinsics;

public final class TodayChartRenderer extends LineChartRenderer {
    @Override
    protected final void drawDataSet(Canvas canvas, ILineDataSet dataSet) {
        // A null canvas throws before any drawing; the data set itself is passed on unchecked.
        Intrinsics.checkNotNullParameter(canvas, "c");
        super.drawDataSet(canvas, dataSet);
    }
    public TodayChartRenderer(LineDataProvider chart, ChartAnimator animator, ViewPortHandler portHandler) {
        // The super call must come first in Java, so the chart check only runs after the base
        // constructor has received it.
        super(chart, animator, portHandler);
        Intrinsics.checkNotNullParameter(chart, "chart");
    }
}
