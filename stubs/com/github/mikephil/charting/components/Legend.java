// Stand-in for MPAndroidChart (not served): the legend (one coloured square and label per data set).
package com.github.mikephil.charting.components;

public class Legend extends ComponentBase {
    public Legend() {
        textSize = 10f;
    }
}
