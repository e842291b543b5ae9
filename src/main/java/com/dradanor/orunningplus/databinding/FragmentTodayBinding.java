/*
 * Gives the main daily screen's code typed access to its views. These include a RecyclerView, a
 * CardView, a date selector, ImageViews, RelativeLayouts, a SuperBanner, a SmartRefreshLayout with
 * its ClassicsHeader, and three ToolbarTextViews. The generated subclass finds every view and
 * calls the protected constructor once. That constructor hands the root to ViewDataBinding and
 * stores each argument in a public final field. There are no included bindings, so the observed
 * field count passed up is zero.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dradanor.orunningplus.view.dateView.DateSelectView;
import com.dradanor.orunningplus.view.superbanner.SuperBanner;
import com.dradanor.orunningplus.view.them.ToolbarTextView;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Views of layout/fragment_today.xml; FragmentTodayBindingImpl finds them and hands them to the constructor.
 */
public abstract class FragmentTodayBinding extends ViewDataBinding {

    public final RecyclerView crvMain;
    /**
     * bannerContainer is an androidx CardView, so its corner radius and elevation are set through
     * that class.
     */
    public final CardView bannerContainer;
    public final DateSelectView dsvDay;
    public final ImageView imgTodayPermission;
    public final LinearLayout indicatorLayout;
    public final ImageView ivConn;
    public final ImageView ivShare;
    public final ImageView ivWeekly;
    public final RelativeLayout rlWeekly;
    public final RelativeLayout rvToolbar;
    public final SuperBanner superBanner;
    /**
     * srlHeaderToday is the SmartRefreshLayout library's ClassicsHeader. Holding it as its own
     * field gives direct access to the header inside srlMain.
     */
    public final ClassicsHeader srlHeaderToday;
    /**
     * srlMain is the SmartRefreshLayout; refresh listeners are set on it, and a refresh is
     * finished on it.
     */
    public final SmartRefreshLayout srlMain;
    public final ToolbarTextView tvBattery;
    public final ToolbarTextView tvConn;
    public final ToolbarTextView tvMoreToday;

    /**
     * Three ImageViews (ivConn, ivShare, ivWeekly) and the final three ToolbarTextViews sit in
     * runs of the same type. Their order is the only link to their fields.
     */
    protected FragmentTodayBinding(Object _bindingComponent, View _root, RecyclerView crvMain,
            CardView bannerContainer, DateSelectView dsvDay, ImageView imgTodayPermission,
            LinearLayout indicatorLayout, ImageView ivConn, ImageView ivShare, ImageView ivWeekly,
            RelativeLayout rlWeekly, RelativeLayout rvToolbar, SuperBanner superBanner,
            ClassicsHeader srlHeaderToday, SmartRefreshLayout srlMain, ToolbarTextView tvBattery,
            ToolbarTextView tvConn, ToolbarTextView tvMoreToday) {
        // Zero observed local fields, as no included binding exists here.
        super(_bindingComponent, _root, 0);
        this.crvMain = crvMain;
        this.bannerContainer = bannerContainer;
        this.dsvDay = dsvDay;
        this.imgTodayPermission = imgTodayPermission;
        this.indicatorLayout = indicatorLayout;
        this.ivConn = ivConn;
        this.ivShare = ivShare;
        this.ivWeekly = ivWeekly;
        this.rlWeekly = rlWeekly;
        this.rvToolbar = rvToolbar;
        this.superBanner = superBanner;
        this.srlHeaderToday = srlHeaderToday;
        this.srlMain = srlMain;
        this.tvBattery = tvBattery;
        this.tvConn = tvConn;
        this.tvMoreToday = tvMoreToday;
    }
}
