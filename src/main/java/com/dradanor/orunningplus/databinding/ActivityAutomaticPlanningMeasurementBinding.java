/*
 * Keeps twenty-one view references: a MapScaleView, two ImageViews, three LinearLayouts, a
 * RelativeLayout root, many ThemeTextViews, and an included toolbar held as its own binding
 * object. Unlike the bindings that have no nested binding, it tells ViewDataBinding of one local
 * field, which matches that toolbar binding.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.dradanor.orunningplus.view.MapScaleView;
import com.dradanor.orunningplus.view.them.ThemeTextView;

/**
 * Views of layout/activity_automatic_planning_measurement.xml; ActivityAutomaticPlanningMeasurementBindingImpl finds them and hands them to the constructor.
 */
public abstract class ActivityAutomaticPlanningMeasurementBinding extends ViewDataBinding {

    public final MapScaleView scaleView;
    /**
     * A binding object for an included layout, not a View, so its views are reached through that
     * binding's own members.
     */
    public final ToolbarCommonBinding toolbar;
    public final ImageView leftButton;
    public final ImageView rightButton;
    public final ThemeTextView tvCoordinateTitle;
    /**
     * The three divider fields are LinearLayouts, so unlike a bare View they can hold child views.
     */
    public final LinearLayout dividerTop;
    public final LinearLayout dividerMiddle;
    public final LinearLayout dividerBottom;
    public final RelativeLayout rootLayout;
    public final ThemeTextView tvLatitude;
    public final ThemeTextView tvLatitudeTitle;
    public final ThemeTextView tvLongitude;
    public final ThemeTextView tvLongitudeTitle;
    public final ThemeTextView tvDistance;
    public final ThemeTextView tvDistanceTitle;
    public final ThemeTextView tvAddPoint;
    public final ThemeTextView tvDrawLine;
    public final ThemeTextView tvReset;
    public final ThemeTextView tvAddDashedPoint;
    public final ThemeTextView tvZoom;
    public final ThemeTextView tvZoomTitle;

    /**
     * Protected constructor whose argument order must match the call in the subclass. Thirteen of
     * its parameters share the ThemeTextView type, so a misordered call still compiles.
     */
    protected ActivityAutomaticPlanningMeasurementBinding(Object _bindingComponent, View _root,
            MapScaleView scaleView, ToolbarCommonBinding toolbar, ImageView leftButton,
            ImageView rightButton, ThemeTextView tvCoordinateTitle, LinearLayout dividerTop,
            LinearLayout dividerMiddle, LinearLayout dividerBottom, RelativeLayout rootLayout,
            ThemeTextView tvLatitude, ThemeTextView tvLatitudeTitle, ThemeTextView tvLongitude,
            ThemeTextView tvLongitudeTitle, ThemeTextView tvDistance,
            ThemeTextView tvDistanceTitle, ThemeTextView tvAddPoint, ThemeTextView tvDrawLine,
            ThemeTextView tvReset, ThemeTextView tvAddDashedPoint, ThemeTextView tvZoom,
            ThemeTextView tvZoomTitle) {
        // Reserves one local-field listener slot. The toolbar is the only nested binding, and any
        // slot index of 1 or more would fall outside the array sized from this count.
        super(_bindingComponent, _root, 1);
        // Stores each argument as given, the toolbar binding included, with no null check.
        this.scaleView = scaleView;
        this.toolbar = toolbar;
        this.leftButton = leftButton;
        this.rightButton = rightButton;
        this.tvCoordinateTitle = tvCoordinateTitle;
        this.dividerTop = dividerTop;
        this.dividerMiddle = dividerMiddle;
        this.dividerBottom = dividerBottom;
        this.rootLayout = rootLayout;
        this.tvLatitude = tvLatitude;
        this.tvLatitudeTitle = tvLatitudeTitle;
        this.tvLongitude = tvLongitude;
        this.tvLongitudeTitle = tvLongitudeTitle;
        this.tvDistance = tvDistance;
        this.tvDistanceTitle = tvDistanceTitle;
        this.tvAddPoint = tvAddPoint;
        this.tvDrawLine = tvDrawLine;
        this.tvReset = tvReset;
        this.tvAddDashedPoint = tvAddDashedPoint;
        this.tvZoom = tvZoom;
        this.tvZoomTitle = tvZoomTitle;
    }
}
