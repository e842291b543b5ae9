// Stand-in for MPAndroidChart (not served): the line chart as its renderer sees it.
package com.github.mikephil.charting.interfaces.dataprovider;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.LineData;

public interface LineDataProvider {
    LineData getLineData();

    YAxis getAxis(YAxis.AxisDependency dependency);

    /** Pixel x of a value on the x axis. */
    float getPixelX(float x);

    /** Pixel y of a value on the given y axis. */
    float getPixelY(float y, YAxis.AxisDependency dependency);
}
