package com.dradanor.orunningplus.view;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The blood pressure card of the home page: the day's readings as bars from diastolic to systolic
 * at their time of day, like {@link AccumulationView} but without the axis labels.
 */
public class HomePageBPVIew extends AccumulationView {

    public HomePageBPVIew(Context context) {
        this(context, null);
    }

    public HomePageBPVIew(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HomePageBPVIew(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        drawAxis = false;
    }
}
