/*
 * Holds the sport-goal setting views, each stored once in a final field by the constructor from
 * what the generated subclass passes in. These are a save text, a RelativeLayout root, a tab
 * strip, a picker scroll view, a scroll view and a value text.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.databinding.ViewDataBinding;

import com.dradanor.orunningplus.view.navigationtabstrip.NavigationTabStrip;
import com.dradanor.orunningplus.view.pickerScrollView.PickerScrollView;
import com.dradanor.orunningplus.view.them.ThemeTextView;

/**
 * Views of layout/view_motion_settings_goal.xml; ViewMotionSettingsGoalBindingImpl finds them and hands them to the constructor.
 */
public abstract class ViewMotionSettingsGoalBinding extends ViewDataBinding {

    public final ThemeTextView idSave;
    public final RelativeLayout rootLayout;
    /**
     * NavigationTabStrip and PickerScrollView are this app's own view classes; their behaviour is
     * defined in those classes, not in this binding.
     */
    public final NavigationTabStrip ntsSportGoal;
    public final PickerScrollView dataView;
    public final ScrollView svMotionSetting;
    public final ThemeTextView valueText;

    /**
     * idSave is the first view argument and valueText the last. Both are ThemeTextView, so
     * swapping them at the call site would still compile.
     */
    protected ViewMotionSettingsGoalBinding(Object _bindingComponent, View _root,
            ThemeTextView idSave, RelativeLayout rootLayout, NavigationTabStrip ntsSportGoal,
            PickerScrollView dataView, ScrollView svMotionSetting, ThemeTextView valueText) {
        // Zero observable fields, so ViewDataBinding tracks nothing here.
        super(_bindingComponent, _root, 0);
        this.idSave = idSave;
        this.rootLayout = rootLayout;
        this.ntsSportGoal = ntsSportGoal;
        this.dataView = dataView;
        this.svMotionSetting = svMotionSetting;
        this.valueText = valueText;
    }
}
