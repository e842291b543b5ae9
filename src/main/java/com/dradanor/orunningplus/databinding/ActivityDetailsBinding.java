/*
 * Exposes the details layout's views: two ImageViews, a LinearLayout, a NavigationTabStrip, a
 * NoScrollViewPager and a RelativeLayout. The protected constructor hands the root to
 * ViewDataBinding and copies each argument into a public final field.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.dradanor.orunningplus.view.NoScrollViewPager;
import com.dradanor.orunningplus.view.navigationtabstrip.NavigationTabStrip;

/**
 * Views of layout/activity_details.xml; ActivityDetailsBindingImpl finds them and hands them to the constructor.
 */
public abstract class ActivityDetailsBinding extends ViewDataBinding {

    public final ImageView toolbarIcon;
    public final ImageView toolbarIconAlt;
    public final LinearLayout headerBackground;
    /**
     * The tab strip and the pager are independent fields; nothing in this class links them, so any
     * pairing has to be set up by the code that uses this binding.
     */
    public final NavigationTabStrip tabStrip;
    public final NoScrollViewPager viewPager;
    public final RelativeLayout contentBackground;

    protected ActivityDetailsBinding(Object _bindingComponent, View _root, ImageView toolbarIcon,
            ImageView toolbarIconAlt, LinearLayout headerBackground, NavigationTabStrip tabStrip,
            NoScrollViewPager viewPager, RelativeLayout contentBackground) {
        // 0 local fields; every member is a plain View.
        super(_bindingComponent, _root, 0);
        this.toolbarIcon = toolbarIcon;
        this.toolbarIconAlt = toolbarIconAlt;
        this.headerBackground = headerBackground;
        this.tabStrip = tabStrip;
        this.viewPager = viewPager;
        this.contentBackground = contentBackground;
    }
}
