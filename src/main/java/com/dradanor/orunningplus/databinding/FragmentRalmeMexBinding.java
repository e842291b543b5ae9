/*
 * Exposes the 30 views of one inflated layout as final fields, set once by the constructor after
 * the base ViewDataBinding constructor. They include a RecyclerView, a CardView, a DateSelectView
 * and a project RingProgress. There is also a SmartRefreshLayout with its ClassicsHeader, a
 * ScrollView, and several images, layouts and texts. Holding the refresh layout and its header as
 * separate fields lets callers attach refresh listeners to one and style the other. Content and
 * state for all views are applied by the code that owns the binding.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dradanor.orunningplus.function.main.ralmeMex.ldoublem.ringPregressLibrary.RingProgress;
import com.dradanor.orunningplus.view.dateView.DateSelectView;
import com.dradanor.orunningplus.view.them.ThemeTextView;
import com.dradanor.orunningplus.view.them.ToolbarTextView;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Views of layout/fragment_today_limit.xml; FragmentRalmeMexBindingImpl finds them and hands them to the constructor.
 */
public abstract class FragmentRalmeMexBinding extends ViewDataBinding {

    public final RecyclerView rvTodayCard;
    public final CardView vCardBg;
    public final DateSelectView dateSelectView;
    /**
     * The seven ImageView fields are split into two groups: four here and ivMedication, ivDevice
     * and ivMessage declared last, in the same order as the constructor's parameters.
     */
    public final ImageView vPermissionTip;
    public final ImageView ivConnectState;
    public final ImageView ivToolbarIcon;
    public final ImageView ivManualDetection;
    /**
     * llTodayLimitCalorises, llTodayLimitDistances and llTodayLimitSteps pair by name with
     * tvCalorises, tvDistances and tvSteps declared below.
     */
    public final LinearLayout llTodayLimitCalorises;
    public final LinearLayout llTodayLimitDistances;
    public final LinearLayout vLimitBg;
    public final LinearLayout llTodayLimitSteps;
    public final RingProgress ringProgress;
    public final RelativeLayout llDeviceFunction;
    public final RelativeLayout llWeekReport;
    public final RelativeLayout vNavBg;
    /**
     * In the SmartRefreshLayout library a ClassicsHeader is the pull-down header inside a
     * SmartRefreshLayout. Refresh completion is driven on refreshLayout, while refreshHeader only
     * controls the header's look.
     */
    public final ClassicsHeader refreshHeader;
    public final SmartRefreshLayout refreshLayout;
    public final ScrollView svBg;
    /**
     * tvBattery, tvNavTitle and tvMore are ToolbarTextView, while the other texts are
     * ThemeTextView.
     */
    public final ToolbarTextView tvBattery;
    public final ThemeTextView tvCalorises;
    public final ThemeTextView tvCalorisesUnit;
    public final ToolbarTextView tvNavTitle;
    public final ThemeTextView tvDistances;
    public final ThemeTextView tvDistancesUnit;
    /**
     * Unlike the tvTitle fields in the other bindings here, which are ToolbarTextView, this
     * tvTitle is a ThemeTextView. Code copied between screens must account for the different type.
     */
    public final ThemeTextView tvTitle;
    public final ToolbarTextView tvMore;
    public final ThemeTextView tvSteps;
    public final ImageView ivMedication;
    public final ImageView ivDevice;
    public final ImageView ivMessage;

    /**
     * Many neighbouring parameters share a type (seven ImageViews, four LinearLayouts, three
     * RelativeLayouts), so a swap in the caller compiles and misroutes views; keep this order in
     * step with the caller.
     */
    protected FragmentRalmeMexBinding(Object _bindingComponent, View _root,
            RecyclerView rvTodayCard, CardView vCardBg, DateSelectView dateSelectView,
            ImageView vPermissionTip, ImageView ivConnectState, ImageView ivToolbarIcon,
            ImageView ivManualDetection, LinearLayout llTodayLimitCalorises,
            LinearLayout llTodayLimitDistances, LinearLayout vLimitBg,
            LinearLayout llTodayLimitSteps, RingProgress ringProgress,
            RelativeLayout llDeviceFunction, RelativeLayout llWeekReport, RelativeLayout vNavBg,
            ClassicsHeader refreshHeader, SmartRefreshLayout refreshLayout, ScrollView svBg,
            ToolbarTextView tvBattery, ThemeTextView tvCalorises, ThemeTextView tvCalorisesUnit,
            ToolbarTextView tvNavTitle, ThemeTextView tvDistances, ThemeTextView tvDistancesUnit,
            ThemeTextView tvTitle, ToolbarTextView tvMore, ThemeTextView tvSteps,
            ImageView ivMedication, ImageView ivDevice, ImageView ivMessage) {
        // Zero local fields: this binding declares no nested binding, so the base class needs no
        // observer slots.
        super(_bindingComponent, _root, 0);
        this.rvTodayCard = rvTodayCard;
        this.vCardBg = vCardBg;
        this.dateSelectView = dateSelectView;
        this.vPermissionTip = vPermissionTip;
        this.ivConnectState = ivConnectState;
        this.ivToolbarIcon = ivToolbarIcon;
        this.ivManualDetection = ivManualDetection;
        this.llTodayLimitCalorises = llTodayLimitCalorises;
        this.llTodayLimitDistances = llTodayLimitDistances;
        this.vLimitBg = vLimitBg;
        this.llTodayLimitSteps = llTodayLimitSteps;
        this.ringProgress = ringProgress;
        this.llDeviceFunction = llDeviceFunction;
        this.llWeekReport = llWeekReport;
        this.vNavBg = vNavBg;
        this.refreshHeader = refreshHeader;
        this.refreshLayout = refreshLayout;
        this.svBg = svBg;
        this.tvBattery = tvBattery;
        this.tvCalorises = tvCalorises;
        this.tvCalorisesUnit = tvCalorisesUnit;
        this.tvNavTitle = tvNavTitle;
        this.tvDistances = tvDistances;
        this.tvDistancesUnit = tvDistancesUnit;
        this.tvTitle = tvTitle;
        this.tvMore = tvMore;
        this.tvSteps = tvSteps;
        this.ivMedication = ivMedication;
        this.ivDevice = ivDevice;
        this.ivMessage = ivMessage;
    }
}
