/*
 * Exposes this layout's own toolbar row, made of back, open and share icons and a ToolbarTextView
 * mode title, together with a SelectBar named sbDate and a NoScrollViewPager for detail pages. It
 * holds no nested binding, so every toolbar control is a plain field.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.dradanor.orunningplus.view.NoScrollViewPager;
import com.dradanor.orunningplus.view.SelectBar;
import com.dradanor.orunningplus.view.them.ToolbarTextView;

/**
 * Views of layout/activity_sport_statistics.xml; ActivitySportStatisticsBindingImpl finds them and hands them to the constructor.
 */
public abstract class ActivitySportStatisticsBinding extends ViewDataBinding {

    public final ImageView ivBack;
    public final ImageView ivOpen;
    public final ImageView ivShare;
    public final LinearLayout regularRootLayout;
    /**
     * Typed as the app's NoScrollViewPager, so callers get that class's API directly, without a
     * cast from View.
     */
    public final NoScrollViewPager nvpDetail;
    public final RelativeLayout rvToolbar;
    public final SelectBar sbDate;
    public final ToolbarTextView tvSportMode;

    /**
     * The three ImageView arguments come first in a fixed order, back, open and share; swapping
     * them compiles but mislabels the icons.
     */
    protected ActivitySportStatisticsBinding(Object _bindingComponent, View _root,
            ImageView ivBack, ImageView ivOpen, ImageView ivShare, LinearLayout regularRootLayout,
            NoScrollViewPager nvpDetail, RelativeLayout rvToolbar, SelectBar sbDate,
            ToolbarTextView tvSportMode) {
        // localFieldCount is 0, since no ToolbarCommonBinding is nested here.
        super(_bindingComponent, _root, 0);
        this.ivBack = ivBack;
        this.ivOpen = ivOpen;
        this.ivShare = ivShare;
        this.regularRootLayout = regularRootLayout;
        this.nvpDetail = nvpDetail;
        this.rvToolbar = rvToolbar;
        this.sbDate = sbDate;
        this.tvSportMode = tvSportMode;
    }
}
