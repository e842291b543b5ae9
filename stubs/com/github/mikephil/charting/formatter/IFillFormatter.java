// Stand-in for MPAndroidChart (not served): where the filled area under a line ends (a y value).
package com.github.mikephil.charting.formatter;

import com.github.mikephil.charting.interfaces.dataprovider.LineDataProvider;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

public interface IFillFormatter {
    float getFillPosition(ILineDataSet dataSet, LineDataProvider dataProvider);
}
