/*
 * Holds the reminder settings views: a content layout, four relative rows, a switch from the
 * SwitchButton library and nine text views, stored by the constructor from what the generated
 * subclass passes in. Three more fields are aliases that point at the same interval, start and end
 * text views. A write through either name changes the same view.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.dradanor.orunningplus.view.them.ThemeTextView;
import com.suke.widget.SwitchButton;

/**
 * Views of layout/view_reminder_simple.xml; ViewReminderSimpleBindingImpl finds them and hands them to the constructor.
 */
public abstract class ViewReminderSimpleBinding extends ViewDataBinding {

    public final LinearLayout contentLayout;
    public final RelativeLayout rlDate;
    public final RelativeLayout rlInterval;
    public final RelativeLayout rlRemindStar;
    public final RelativeLayout rlReminderSetEnd;
    /**
     * SwitchButton is a toggle view from the com.suke.widget library; nothing in this binding sets
     * or reads its checked state.
     */
    public final SwitchButton tbTimeSettingSwitch;
    public final ThemeTextView tvDisturbDescribe;
    public final ThemeTextView tvEndTime;
    public final ThemeTextView tvInterval;
    public final ThemeTextView tvTimeSettingType;
    public final ThemeTextView tvTimeSettingType1;
    public final ThemeTextView tvTimeSettingType2;
    public final ThemeTextView tvTimeSettingType3;
    public final ThemeTextView tvTimeSettingTypeDesc;
    public final ThemeTextView tvStartTime;
    // The names ReminderSetActivity uses for the interval, start and end texts.
    public final ThemeTextView tvTimeInterval;
    /**
     * Always the same object as tvStartTime, so text set through either name shows through both.
     */
    public final ThemeTextView tvTimeStart;
    /**
     * Always the same object as tvEndTime; the two names cannot point at different views.
     */
    public final ThemeTextView tvTimeEnd;

    /**
     * Takes fifteen views, not eighteen, because the three alias fields have no parameter of their
     * own.
     */
    protected ViewReminderSimpleBinding(Object _bindingComponent, View _root,
            LinearLayout contentLayout, RelativeLayout rlDate, RelativeLayout rlInterval,
            RelativeLayout rlRemindStar, RelativeLayout rlReminderSetEnd,
            SwitchButton tbTimeSettingSwitch, ThemeTextView tvDisturbDescribe,
            ThemeTextView tvEndTime, ThemeTextView tvInterval, ThemeTextView tvTimeSettingType,
            ThemeTextView tvTimeSettingType1, ThemeTextView tvTimeSettingType2,
            ThemeTextView tvTimeSettingType3, ThemeTextView tvTimeSettingTypeDesc,
            ThemeTextView tvStartTime) {
        // Zero observable fields, so ViewDataBinding registers no listeners.
        super(_bindingComponent, _root, 0);
        this.contentLayout = contentLayout;
        this.rlDate = rlDate;
        this.rlInterval = rlInterval;
        this.rlRemindStar = rlRemindStar;
        this.rlReminderSetEnd = rlReminderSetEnd;
        this.tbTimeSettingSwitch = tbTimeSettingSwitch;
        this.tvDisturbDescribe = tvDisturbDescribe;
        this.tvEndTime = tvEndTime;
        this.tvInterval = tvInterval;
        this.tvTimeSettingType = tvTimeSettingType;
        this.tvTimeSettingType1 = tvTimeSettingType1;
        this.tvTimeSettingType2 = tvTimeSettingType2;
        this.tvTimeSettingType3 = tvTimeSettingType3;
        this.tvTimeSettingTypeDesc = tvTimeSettingTypeDesc;
        this.tvStartTime = tvStartTime;
        // The aliases are assigned from the constructor parameters rather than from the fields set
        // above. Both hold the same reference, so tvTimeInterval == tvInterval is true once
        // construction finishes.
        this.tvTimeInterval = tvInterval;
        this.tvTimeStart = tvStartTime;
        this.tvTimeEnd = tvEndTime;
    }
}
