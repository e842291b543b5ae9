// Stand-in for MPAndroidChart (not served): the legend (one coloured square and label per data set).
package com.github.mikephil.charting.components;

public class Legend extends ComponentBase {
    public enum LegendForm { NONE, EMPTY, DEFAULT, SQUARE, CIRCLE, LINE }

    private LegendForm form = LegendForm.SQUARE;

    public LegendForm getForm() { return form; }

    /** NONE draws the labels without their coloured squares. */
    public void setForm(LegendForm form) { this.form = form; }

    public Legend() {
        textSize = 10f;
    }
}
