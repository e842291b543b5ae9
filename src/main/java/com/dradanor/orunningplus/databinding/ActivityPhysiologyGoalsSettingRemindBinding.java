/*
 * Keeps twenty-seven views of one reminder settings screen as final fields. They are
 * RelativeLayouts named rootLayout, reminderSwitchLayout, titleBar, titleRightLayout and
 * watchSyncLayout, three ImageViews, one SwitchButton, a ToolbarTextView title and seventeen
 * ThemeTextViews. The protected constructor assigns each argument to the field of the same name
 * and does nothing else.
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
 * Views of layout/activity_physiology_goals_setting_remind.xml; ActivityPhysiologyGoalsSettingRemindBindingImpl finds them and hands them to the constructor.
 */
public abstract class ActivityPhysiologyGoalsSettingRemindBinding extends ViewDataBinding {

    public final ImageView ivBack;
    /**
     * tvPeriodLabel is declared second, between ivBack and ivTitleRight, rather than with the
     * other Label fields, and the constructor takes it in that same second position.
     */
    public final ThemeTextView tvPeriodLabel;
    public final ImageView ivTitleRight;
    public final RelativeLayout rootLayout;
    /**
     * reminderSwitchLayout and reminderSwitch are separate fields: a RelativeLayout and the
     * com.suke.widget SwitchButton itself.
     */
    public final RelativeLayout reminderSwitchLayout;
    public final RelativeLayout titleBar;
    public final RelativeLayout titleRightLayout;
    public final SwitchButton reminderSwitch;
    public final ToolbarTextView tvTitle;
    public final ThemeTextView tvCycleDays;
    public final ThemeTextView tvEndTime;
    /**
     * An ImageView despite the tv prefix, so TextView methods such as setText are not available on
     * it.
     */
    public final ImageView tvTimeHowlonglast;
    /**
     * Fields ending in Label and the fields that share their stem, such as tvLastDateLabel and
     * tvLastDate or tvEndTimeLabel and tvEndTime, are not declared next to each other.
     */
    public final ThemeTextView tvLastDate;
    public final ThemeTextView tvRemindDay;
    public final ThemeTextView tvWatchSyncLabel;
    public final ThemeTextView tvHint;
    public final ThemeTextView tvPeriodDays;
    public final ThemeTextView tvSwitchLabel;
    public final ThemeTextView tvTip;
    public final ThemeTextView tvCycleLabel;
    public final ThemeTextView tvLastDateLabel;
    public final ThemeTextView tvRemindDayLabel;
    public final ThemeTextView tvEndTimeLabel;
    public final ThemeTextView tvStartReminderLabel;
    public final ThemeTextView tvStartReminder;
    public final ThemeTextView tvTimeWomensHealthMenstruationCalender;
    public final RelativeLayout watchSyncLayout;

    /**
     * Seventeen ThemeTextView parameters in one positional list mean the compiler cannot catch a
     * swapped pair such as tvLastDate and tvLastDateLabel; each field would then hold the other's
     * view.
     */
    protected ActivityPhysiologyGoalsSettingRemindBinding(Object _bindingComponent, View _root,
            ImageView ivBack, ThemeTextView tvPeriodLabel, ImageView ivTitleRight,
            RelativeLayout rootLayout, RelativeLayout reminderSwitchLayout,
            RelativeLayout titleBar, RelativeLayout titleRightLayout, SwitchButton reminderSwitch,
            ToolbarTextView tvTitle, ThemeTextView tvCycleDays, ThemeTextView tvEndTime,
            ImageView tvTimeHowlonglast, ThemeTextView tvLastDate, ThemeTextView tvRemindDay,
            ThemeTextView tvWatchSyncLabel, ThemeTextView tvHint, ThemeTextView tvPeriodDays,
            ThemeTextView tvSwitchLabel, ThemeTextView tvTip, ThemeTextView tvCycleLabel,
            ThemeTextView tvLastDateLabel, ThemeTextView tvRemindDayLabel,
            ThemeTextView tvEndTimeLabel, ThemeTextView tvStartReminderLabel,
            ThemeTextView tvStartReminder, ThemeTextView tvTimeWomensHealthMenstruationCalender,
            RelativeLayout watchSyncLayout) {
        // 0 observer slots; no nested binding is held.
        super(_bindingComponent, _root, 0);
        this.ivBack = ivBack;
        this.tvPeriodLabel = tvPeriodLabel;
        this.ivTitleRight = ivTitleRight;
        this.rootLayout = rootLayout;
        this.reminderSwitchLayout = reminderSwitchLayout;
        this.titleBar = titleBar;
        this.titleRightLayout = titleRightLayout;
        this.reminderSwitch = reminderSwitch;
        this.tvTitle = tvTitle;
        this.tvCycleDays = tvCycleDays;
        this.tvEndTime = tvEndTime;
        this.tvTimeHowlonglast = tvTimeHowlonglast;
        this.tvLastDate = tvLastDate;
        this.tvRemindDay = tvRemindDay;
        this.tvWatchSyncLabel = tvWatchSyncLabel;
        this.tvHint = tvHint;
        this.tvPeriodDays = tvPeriodDays;
        this.tvSwitchLabel = tvSwitchLabel;
        this.tvTip = tvTip;
        this.tvCycleLabel = tvCycleLabel;
        this.tvLastDateLabel = tvLastDateLabel;
        this.tvRemindDayLabel = tvRemindDayLabel;
        this.tvEndTimeLabel = tvEndTimeLabel;
        this.tvStartReminderLabel = tvStartReminderLabel;
        this.tvStartReminder = tvStartReminder;
        this.tvTimeWomensHealthMenstruationCalender = tvTimeWomensHealthMenstruationCalender;
        this.watchSyncLayout = watchSyncLayout;
    }
}
