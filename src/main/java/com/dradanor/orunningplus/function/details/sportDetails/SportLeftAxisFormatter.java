/*
 * Tells an MPAndroidChart line data set where its filled area should stop: at the current minimum
 * of the left Y axis it was built with. The variant number picks a case, but every case returns
 * that same value.
 */
package com.dradanor.orunningplus.function.details.sportDetails;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.formatter.IFillFormatter;
import com.github.mikephil.charting.interfaces.dataprovider.LineDataProvider;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import kotlin.jvm.internal.Intrinsics;

public final class SportLeftAxisFormatter implements IFillFormatter {
    public final YAxis leftAxis;
    public final int variant;

    public SportLeftAxisFormatter(YAxis axis, int i) {
        this.variant = i;
        this.leftAxis = axis;
    }

    @Override // IFillFormatter
    public final float getFillPosition(ILineDataSet dataSet, LineDataProvider provider) {
        int i = this.variant;
        AxisBase axis = this.leftAxis;
        switch (i) {
            case 0:
                int i2 = SportDetailsActivity.stateDefault;
                // Throws at once if the captured axis is null.
                Intrinsics.checkNotNullParameter(axis, "$leftAxis");
                return axis.getAxisMinimum();
            case 1:
                int i3 = SportDetailsActivity.stateDefault;
                Intrinsics.checkNotNullParameter(axis, "$leftAxis");
                return axis.getAxisMinimum();
            case 2:
                int i4 = SportDetailsActivity.stateDefault;
                Intrinsics.checkNotNullParameter(axis, "$leftAxis");
                return axis.getAxisMinimum();
            case 3:
                int i5 = SportDetailsActivity.stateDefault;
                Intrinsics.checkNotNullParameter(axis, "$leftAxis");
                return axis.getAxisMinimum();
            case 4:
                int i6 = SportTriathlonDetailsActivity.defaultIndex;
                Intrinsics.checkNotNullParameter(axis, "$leftAxis");
                return axis.getAxisMinimum();
            case 5:
                int i7 = SportTriathlonDetailsActivity.defaultIndex;
                Intrinsics.checkNotNullParameter(axis, "$leftAxis");
                return axis.getAxisMinimum();
            case 6:
                int i8 = SportTriathlonDetailsActivity.defaultIndex;
                Intrinsics.checkNotNullParameter(axis, "$leftAxis");
                return axis.getAxisMinimum();
            // Variants 7 and above, and any negative variant, land here and behave like the rest.
            default:
                int i9 = SportTriathlonDetailsActivity.defaultIndex;
                Intrinsics.checkNotNullParameter(axis, "$leftAxis");
                return axis.getAxisMinimum();
        }
    }
}
