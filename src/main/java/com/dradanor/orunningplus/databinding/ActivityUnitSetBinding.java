/*
 * Holds two unit choices, distance (km or mile) and temperature (Celsius or Fahrenheit). Each
 * option has a RelativeLayout row, a unit ImageView and a check-tip ImageView, and the binding
 * adds ThemeTextView labels, two viewline texts, a LinearLayout named imgUnitBack and the nested
 * toolbar. Field prefixes often don't match types, so the declared type is the guide.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.dradanor.orunningplus.view.them.ThemeTextView;

/**
 * Views of layout/activity_unit_set.xml; ActivityUnitSetBindingImpl finds them and hands them to the constructor.
 */
public abstract class ActivityUnitSetBinding extends ViewDataBinding {

    public final ToolbarCommonBinding includeToolbar;
    /**
     * The eight tv-prefixed fields in this run are all ImageViews, not text views, and the order
     * puts each check tip before its unit image, pairing tvCheckTip with tvKmUnit.
     */
    public final ImageView tvCheckTip;
    public final ImageView tvKmUnit;
    public final ImageView tvMileCheckTip;
    public final ImageView tvMileUnit;
    public final ImageView tvDegreesCelsiusTagCheckTip;
    public final ImageView tvDegreesCelsius;
    public final ImageView tvDegreesFahrenheitTagCheckTip;
    public final ImageView tvDegreesFahrenheit;
    /**
     * imgUnitBack is a LinearLayout, and the img-prefixed imgKmUnit and imgMileUnit are
     * RelativeLayouts; none of them is an ImageView.
     */
    public final LinearLayout imgUnitBack;
    public final RelativeLayout imgKmUnit;
    public final RelativeLayout imgMileUnit;
    /**
     * The Celsius and Fahrenheit rows are tv-prefixed RelativeLayouts, which match the km and mile
     * rows in type but not in prefix.
     */
    public final RelativeLayout tvDegreesCelsiusTag;
    public final RelativeLayout tvDegreesFahrenheitTag;
    /**
     * viewline1 and viewline2 are ThemeTextViews, so they take text calls despite their name, and
     * all six ThemeTextViews share one type.
     */
    public final ThemeTextView viewline1;
    public final ThemeTextView tvMileUnitLabel;
    public final ThemeTextView tvDegreesCelsiusTagLabel;
    public final ThemeTextView viewline2;
    public final ThemeTextView tvDegreesCelsiusLabel;
    public final ThemeTextView tvDegreesFahrenheitLabel;

    /**
     * There are twenty view parameters after the root, with the eight ImageViews, the four
     * RelativeLayouts and the six ThemeTextViews each in a run of one type, so only this order
     * keeps fields correct.
     */
    protected ActivityUnitSetBinding(Object _bindingComponent, View _root,
            ToolbarCommonBinding includeToolbar, ImageView tvCheckTip, ImageView tvKmUnit,
            ImageView tvMileCheckTip, ImageView tvMileUnit, ImageView tvDegreesCelsiusTagCheckTip,
            ImageView tvDegreesCelsius, ImageView tvDegreesFahrenheitTagCheckTip,
            ImageView tvDegreesFahrenheit, LinearLayout imgUnitBack, RelativeLayout imgKmUnit,
            RelativeLayout imgMileUnit, RelativeLayout tvDegreesCelsiusTag,
            RelativeLayout tvDegreesFahrenheitTag, ThemeTextView viewline1,
            ThemeTextView tvMileUnitLabel, ThemeTextView tvDegreesCelsiusTagLabel,
            ThemeTextView viewline2, ThemeTextView tvDegreesCelsiusLabel,
            ThemeTextView tvDegreesFahrenheitLabel) {
        // localFieldCount 1, as in every binding here that nests a ToolbarCommonBinding.
        super(_bindingComponent, _root, 1);
        this.includeToolbar = includeToolbar;
        this.tvCheckTip = tvCheckTip;
        this.tvKmUnit = tvKmUnit;
        this.tvMileCheckTip = tvMileCheckTip;
        this.tvMileUnit = tvMileUnit;
        this.tvDegreesCelsiusTagCheckTip = tvDegreesCelsiusTagCheckTip;
        this.tvDegreesCelsius = tvDegreesCelsius;
        this.tvDegreesFahrenheitTagCheckTip = tvDegreesFahrenheitTagCheckTip;
        this.tvDegreesFahrenheit = tvDegreesFahrenheit;
        this.imgUnitBack = imgUnitBack;
        this.imgKmUnit = imgKmUnit;
        this.imgMileUnit = imgMileUnit;
        this.tvDegreesCelsiusTag = tvDegreesCelsiusTag;
        this.tvDegreesFahrenheitTag = tvDegreesFahrenheitTag;
        this.viewline1 = viewline1;
        this.tvMileUnitLabel = tvMileUnitLabel;
        this.tvDegreesCelsiusTagLabel = tvDegreesCelsiusTagLabel;
        this.viewline2 = viewline2;
        this.tvDegreesCelsiusLabel = tvDegreesCelsiusLabel;
        this.tvDegreesFahrenheitLabel = tvDegreesFahrenheitLabel;
    }
}
