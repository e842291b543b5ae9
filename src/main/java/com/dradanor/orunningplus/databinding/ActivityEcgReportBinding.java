/*
 * Gathers the ECG report layout's views: an EcgShowView, two ImageViews, a LinearLayout, a
 * RelativeLayout and three ThemeTextViews. The protected constructor forwards the root to
 * ViewDataBinding and stores each argument in a public final field.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.dradanor.orunningplus.view.ecg.EcgShowView;
import com.dradanor.orunningplus.view.them.ThemeTextView;

/**
 * Views of layout/activity_ecg_report.xml; ActivityEcgReportBindingImpl finds them and hands them to the constructor.
 */
public abstract class ActivityEcgReportBinding extends ViewDataBinding {

    /**
     * Despite its name, viewToolbar is a ThemeTextView, separate from the RelativeLayout held in
     * toolbar.
     */
    public final ThemeTextView viewToolbar;
    public final EcgShowView ecgView;
    public final ImageView backImage;
    public final ImageView shareImage;
    public final LinearLayout layoutChart;
    public final RelativeLayout toolbar;
    public final ThemeTextView ecgRank;
    public final ThemeTextView ecgName;

    protected ActivityEcgReportBinding(Object _bindingComponent, View _root,
            ThemeTextView viewToolbar, EcgShowView ecgView, ImageView backImage,
            ImageView shareImage, LinearLayout layoutChart, RelativeLayout toolbar,
            ThemeTextView ecgRank, ThemeTextView ecgName) {
        // 0 local fields; the toolbar here is a plain RelativeLayout, not a nested binding.
        super(_bindingComponent, _root, 0);
        this.viewToolbar = viewToolbar;
        this.ecgView = ecgView;
        this.backImage = backImage;
        this.shareImage = shareImage;
        this.layoutChart = layoutChart;
        this.toolbar = toolbar;
        this.ecgRank = ecgRank;
        this.ecgName = ecgName;
    }
}
