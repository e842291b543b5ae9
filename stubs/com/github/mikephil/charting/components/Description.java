// Stand-in for MPAndroidChart (not served): the small text drawn in a chart's corner.
package com.github.mikephil.charting.components;

public class Description extends ComponentBase {
    private String text = "";

    public Description() {
        textSize = 8f;
    }

    public String getText() { return text; }

    public void setText(String text) { this.text = text; }
}
