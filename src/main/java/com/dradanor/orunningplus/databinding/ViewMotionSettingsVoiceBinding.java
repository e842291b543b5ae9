/*
 * Holds final references to the widgets of the voice-broadcast settings layout, so callers reach
 * them as fields instead of looking views up. ViewMotionSettingsVoiceBindingImpl builds the view
 * array with mapBindings and passes each slot to this constructor once, and the fields never
 * change afterwards.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.dradanor.orunningplus.view.them.ThemeTextView;
import com.suke.widget.SwitchButton;

public abstract class ViewMotionSettingsVoiceBinding extends ViewDataBinding {
    /**
     * Filled from ll_motion_setting_broadcast, which is slot 3.
     */
    public final LinearLayout broadcastLayout;
    /**
     * Slot 0 is the layout's root, and the subclass clears its tag after mapping.
     */
    public final LinearLayout rootLayout;
    public final RelativeLayout caloriesSettingLayout;
    public final RelativeLayout heartSettingLayout;
    public final SwitchButton distanceSwitch;
    public final SwitchButton heartSwitch;
    public final SwitchButton caloriesSwitch;
    public final SwitchButton timeSwitch;
    public final SwitchButton voiceSwitch;
    public final ThemeTextView distanceText;
    public final ThemeTextView frequencyText;
    public final ThemeTextView heartText;
    public final ThemeTextView caloriesText;
    public final ThemeTextView titleText;
    public final ThemeTextView timeText;
    /**
     * motion1Text, motion2Text and motion4Text come from tv_view_motion1, tv_view_motion2 and
     * tv_view_motion4; tv_view_motion3 gets no field.
     */
    public final ThemeTextView motion1Text;
    public final ThemeTextView motion2Text;
    public final ThemeTextView motion4Text;

    /**
     * Arguments bind by position and most share a type. Swapping two ThemeTextView or SwitchButton
     * arguments still compiles but points each field at the other widget, so keep this order in
     * step with the subclass call.
     */
    public ViewMotionSettingsVoiceBinding(Object _bindingComponent, View _root
            , LinearLayout broadcastLayout
            , LinearLayout rootLayout
            , RelativeLayout caloriesSettingLayout
            , RelativeLayout heartSettingLayout
            , SwitchButton distanceSwitch
            , SwitchButton heartSwitch
            , SwitchButton caloriesSwitch
            , SwitchButton timeSwitch
            , SwitchButton voiceSwitch
            , ThemeTextView distanceText
            , ThemeTextView frequencyText
            , ThemeTextView heartText
            , ThemeTextView caloriesText
            , ThemeTextView titleText
            , ThemeTextView timeText
            , ThemeTextView motion1Text
            , ThemeTextView motion2Text
            , ThemeTextView motion4Text
    ) {
        // The 0 tells ViewDataBinding that this binding observes no fields, which matches the
        // subclass, whose onFieldChange always returns false.
        super(_bindingComponent, _root, 0);
        this.broadcastLayout = broadcastLayout;
        this.rootLayout = rootLayout;
        this.caloriesSettingLayout = caloriesSettingLayout;
        this.heartSettingLayout = heartSettingLayout;
        this.distanceSwitch = distanceSwitch;
        this.heartSwitch = heartSwitch;
        this.caloriesSwitch = caloriesSwitch;
        this.timeSwitch = timeSwitch;
        this.voiceSwitch = voiceSwitch;
        this.distanceText = distanceText;
        this.frequencyText = frequencyText;
        this.heartText = heartText;
        this.caloriesText = caloriesText;
        this.titleText = titleText;
        this.timeText = timeText;
        this.motion1Text = motion1Text;
        this.motion2Text = motion2Text;
        this.motion4Text = motion4Text;
    }
}
