/*
 * Collects the Health Connect settings screen's views: the included toolbar binding, a person-info
 * LinearLayout, two RelativeLayouts, a sync SwitchButton from com.suke.widget, three themed text
 * views and a RecyclerView. The protected constructor stores each one in a public final field. The
 * RecyclerView gets no adapter here, so its rows stay empty until some caller attaches one.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dradanor.orunningplus.view.them.ThemeTextView;
import com.suke.widget.SwitchButton;

/**
 * Views of layout/activity_health_connect_setting.xml; ActivityHealthConnectSettingBindingImpl finds them and hands them to the constructor.
 */
public abstract class ActivityHealthConnectSettingBinding extends ViewDataBinding {

    public final ToolbarCommonBinding includeToolbar;
    public final LinearLayout rlPersonInfo;
    public final RelativeLayout clSetup;
    public final RelativeLayout rlSetUpWay;
    public final SwitchButton sbSync;
    public final ThemeTextView tvTvHealthConnect;
    public final ThemeTextView tvTvSetting;
    public final ThemeTextView tvTvActivitySettingTime;
    public final RecyclerView rvSetting;

    /**
     * The three ThemeTextView parameters come as tvTvHealthConnect, tvTvSetting,
     * tvTvActivitySettingTime. Because they share a type, a reordered call still compiles but puts
     * texts under the wrong fields.
     */
    protected ActivityHealthConnectSettingBinding(Object _bindingComponent, View _root,
            ToolbarCommonBinding includeToolbar, LinearLayout rlPersonInfo, RelativeLayout clSetup,
            RelativeLayout rlSetUpWay, SwitchButton sbSync, ThemeTextView tvTvHealthConnect,
            ThemeTextView tvTvSetting, ThemeTextView tvTvActivitySettingTime,
            RecyclerView rvSetting) {
        // Local field count 1, matching the other classes in this package that include the toolbar
        // binding.
        super(_bindingComponent, _root, 1);
        this.includeToolbar = includeToolbar;
        this.rlPersonInfo = rlPersonInfo;
        this.clSetup = clSetup;
        this.rlSetUpWay = rlSetUpWay;
        this.sbSync = sbSync;
        this.tvTvHealthConnect = tvTvHealthConnect;
        this.tvTvSetting = tvTvSetting;
        this.tvTvActivitySettingTime = tvTvActivitySettingTime;
        this.rvSetting = rvSetting;
    }
}
