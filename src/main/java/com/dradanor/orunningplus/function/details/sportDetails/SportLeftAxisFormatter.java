package com.dradanor.orunningplus.function.details.sportDetails;

import chartaxis.ChartAxis;
import chartaxis.ChartYAxis;
import chartdata.LineSeries;
import chartformatter.FillFormatter;
import chartprovider.LineChartProvider;

import io.reactivex.internal.util.p_2;

/**
 * Fill position for line charts: every variant fills down to the left axis minimum, so moving the
 * axis minimum moves the fill edge.
 */
public final class SportLeftAxisFormatter implements FillFormatter {
    public final ChartYAxis leftAxis;
    public final int variant;

    public SportLeftAxisFormatter(ChartYAxis axis, int i) {
        this.variant = i;
        this.leftAxis = axis;
    }

    @Override // chartformatter.FillFormatter
    public final float getFillPosition(LineSeries dataSet, LineChartProvider provider) {
        int i = this.variant;
        ChartAxis axis = this.leftAxis;
        switch (i) {
            case 0:
                int i2 = SportDetailsActivity.stateDefault;
                p_2.n(axis, "$leftAxis");
                return axis.axisMinimum;
            case 1:
                int i3 = SportDetailsActivity.stateDefault;
                p_2.n(axis, "$leftAxis");
                return axis.axisMinimum;
            case 2:
                int i4 = SportDetailsActivity.stateDefault;
                p_2.n(axis, "$leftAxis");
                return axis.axisMinimum;
            case 3:
                int i5 = SportDetailsActivity.stateDefault;
                p_2.n(axis, "$leftAxis");
                return axis.axisMinimum;
            case 4:
                int i6 = SportTriathlonDetailsActivity.defaultIndex;
                p_2.n(axis, "$leftAxis");
                return axis.axisMinimum;
            case 5:
                int i7 = SportTriathlonDetailsActivity.defaultIndex;
                p_2.n(axis, "$leftAxis");
                return axis.axisMinimum;
            case 6:
                int i8 = SportTriathlonDetailsActivity.defaultIndex;
                p_2.n(axis, "$leftAxis");
                return axis.axisMinimum;
            default:
                int i9 = SportTriathlonDetailsActivity.defaultIndex;
                p_2.n(axis, "$leftAxis");
                return axis.axisMinimum;
        }
    }
}
