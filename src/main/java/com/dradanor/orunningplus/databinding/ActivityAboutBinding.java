/*
 * Typed handle on the About screen's views. The Impl subclass finds each view in the inflated tree
 * and passes it to the constructor. Screen code then reads the public final fields instead of
 * looking views up. The fields never change after construction, so each inflation of the layout
 * needs its own binding.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.dradanor.orunningplus.view.them.ThemeTextView;

/**
 * Views of layout/activity_about.xml; ActivityAboutBindingImpl finds them and hands them to the constructor.
 */
public abstract class ActivityAboutBinding extends ViewDataBinding {

    /**
     * This is the binding of the included toolbar layout, not a View; its inner views are reached
     * through that binding's own fields.
     */
    public final ToolbarCommonBinding includeToolbar;
    public final LinearLayout bgLayout;
    public final RelativeLayout aboutEntry;
    public final ThemeTextView tvAbout;
    public final ThemeTextView tvVersionCode;
    public final ThemeTextView tvFb;
    public final ThemeTextView tvMapKey;
    public final ThemeTextView tvBeian;
    public final ThemeTextView tvWeather;
    public final ThemeTextView tvVersion;
    public final ThemeTextView debugView;
    public final ThemeTextView mapTestView;
    public final ThemeTextView keyCheckView;

    protected ActivityAboutBinding(Object _bindingComponent, View _root,
            ToolbarCommonBinding includeToolbar, LinearLayout bgLayout, RelativeLayout aboutEntry,
            ThemeTextView tvAbout, ThemeTextView tvVersionCode, ThemeTextView tvFb,
            ThemeTextView tvMapKey, ThemeTextView tvBeian, ThemeTextView tvWeather,
            ThemeTextView tvVersion, ThemeTextView debugView, ThemeTextView mapTestView,
            ThemeTextView keyCheckView) {
        // The third argument is the number of observable local fields this binding tracks. It is 1
        // here, while the other bindings in this package pass 0.
        super(_bindingComponent, _root, 1);
        this.includeToolbar = includeToolbar;
        this.bgLayout = bgLayout;
        this.aboutEntry = aboutEntry;
        this.tvAbout = tvAbout;
        this.tvVersionCode = tvVersionCode;
        this.tvFb = tvFb;
        this.tvMapKey = tvMapKey;
        this.tvBeian = tvBeian;
        this.tvWeather = tvWeather;
        this.tvVersion = tvVersion;
        this.debugView = debugView;
        this.mapTestView = mapTestView;
        this.keyCheckView = keyCheckView;
    }
}
