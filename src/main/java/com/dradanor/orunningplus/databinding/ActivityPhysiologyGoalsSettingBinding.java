/*
 * Holds one screen's views as final fields: a back ImageView, six RelativeLayouts, three pairs of
 * ImageViews (sbVoice2 and sbVoice2No through sbVoice4 and sbVoice4No), one SwitchButton from
 * com.suke.widget, a ToolbarTextView title and five ThemeTextViews. The protected constructor
 * stores each argument in its matching field.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.dradanor.orunningplus.view.them.ThemeTextView;
import com.dradanor.orunningplus.view.them.ToolbarTextView;
import com.suke.widget.SwitchButton;

/**
 * Views of layout/activity_physiology_goals_setting.xml; ActivityPhysiologyGoalsSettingBindingImpl finds them and hands them to the constructor.
 */
public abstract class ActivityPhysiologyGoalsSettingBinding extends ViewDataBinding {

    public final ImageView ivMenstrualCycleSettingBack;
    public final RelativeLayout goalsCycleLayout;
    public final RelativeLayout rlSettingGoals;
    public final RelativeLayout rlSettingGoalsCycle;
    public final RelativeLayout rlSettingGoalsPrepare;
    public final RelativeLayout rlSettingPregnancy;
    public final RelativeLayout rlTitleGoals;
    /**
     * Each numbered ImageView has a No twin, for example sbVoice3 and sbVoice3No, with numbers 2,
     * 3 and 4 only. Despite the sb prefix these are ImageViews, unlike sbVoiceSetting, which is a
     * SwitchButton.
     */
    public final ImageView sbVoice2;
    public final ImageView sbVoice2No;
    public final ImageView sbVoice3;
    public final ImageView sbVoice3No;
    public final ImageView sbVoice4;
    public final ImageView sbVoice4No;
    /**
     * The one SwitchButton, a widget from com.suke.widget rather than an Android framework switch.
     */
    public final SwitchButton sbVoiceSetting;
    public final ToolbarTextView toolbarSettingTitle;
    public final ThemeTextView tvViewMotion;
    public final ThemeTextView tvViewMotion1;
    public final ThemeTextView tvViewMotionCycle;
    public final ThemeTextView tvViewMotionCycle2;
    public final ThemeTextView tvViewMotionPrepare;

    /**
     * Seven ImageView, six RelativeLayout and five ThemeTextView parameters share their types, so
     * order mistakes among them compile; swapping sbVoice2 and sbVoice2No, for example, would wire
     * each field to the other's view.
     */
    protected ActivityPhysiologyGoalsSettingBinding(Object _bindingComponent, View _root,
            ImageView ivMenstrualCycleSettingBack, RelativeLayout goalsCycleLayout,
            RelativeLayout rlSettingGoals, RelativeLayout rlSettingGoalsCycle,
            RelativeLayout rlSettingGoalsPrepare, RelativeLayout rlSettingPregnancy,
            RelativeLayout rlTitleGoals, ImageView sbVoice2, ImageView sbVoice2No,
            ImageView sbVoice3, ImageView sbVoice3No, ImageView sbVoice4, ImageView sbVoice4No,
            SwitchButton sbVoiceSetting, ToolbarTextView toolbarSettingTitle,
            ThemeTextView tvViewMotion, ThemeTextView tvViewMotion1,
            ThemeTextView tvViewMotionCycle, ThemeTextView tvViewMotionCycle2,
            ThemeTextView tvViewMotionPrepare) {
        // 0 observer slots; the SwitchButton is held as a plain view, not as an observed field.
        super(_bindingComponent, _root, 0);
        this.ivMenstrualCycleSettingBack = ivMenstrualCycleSettingBack;
        this.goalsCycleLayout = goalsCycleLayout;
        this.rlSettingGoals = rlSettingGoals;
        this.rlSettingGoalsCycle = rlSettingGoalsCycle;
        this.rlSettingGoalsPrepare = rlSettingGoalsPrepare;
        this.rlSettingPregnancy = rlSettingPregnancy;
        this.rlTitleGoals = rlTitleGoals;
        this.sbVoice2 = sbVoice2;
        this.sbVoice2No = sbVoice2No;
        this.sbVoice3 = sbVoice3;
        this.sbVoice3No = sbVoice3No;
        this.sbVoice4 = sbVoice4;
        this.sbVoice4No = sbVoice4No;
        this.sbVoiceSetting = sbVoiceSetting;
        this.toolbarSettingTitle = toolbarSettingTitle;
        this.tvViewMotion = tvViewMotion;
        this.tvViewMotion1 = tvViewMotion1;
        this.tvViewMotionCycle = tvViewMotionCycle;
        this.tvViewMotionCycle2 = tvViewMotionCycle2;
        this.tvViewMotionPrepare = tvViewMotionPrepare;
    }
}
