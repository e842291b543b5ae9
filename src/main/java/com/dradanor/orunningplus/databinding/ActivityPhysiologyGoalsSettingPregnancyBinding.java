/*
 * Holds thirty-four views of one settings screen as final fields: ImageViews, RelativeLayouts,
 * ThemeTextViews, one SwitchButton and a ToolbarTextView title. Several names do not match their
 * types, so the declared type, not the name prefix, decides which methods a caller can use. The
 * protected constructor stores each argument in the field of the same name, in declaration order.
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
 * Views of layout/activity_physiology_goals_setting_pregnancy.xml; ActivityPhysiologyGoalsSettingPregnancyBindingImpl finds them and hands them to the constructor.
 */
public abstract class ActivityPhysiologyGoalsSettingPregnancyBinding extends ViewDataBinding {

    public final ImageView ivMenstrualCycleSettingPregnancyBack;
    /**
     * ivNoselect and ivNoselect2 are both ImageViews whose names differ only by the 2 suffix, so
     * each depends on keeping its own constructor position.
     */
    public final ImageView ivNoselect;
    public final ImageView ivNoselect2;
    /**
     * dueDateModeView and lastPeriodModeView are ImageViews, and so are dueDateModeLayout and
     * lastPeriodModeLayout despite the Layout suffix; none of the four is a ViewGroup, so no child
     * views can be added to them.
     */
    public final ImageView dueDateModeView;
    public final ImageView lastPeriodModeView;
    /**
     * Despite the iv prefix this is a ThemeTextView; its name differs from
     * tvTimeSettingPregnancyHowlonglast below only in the prefix, so the two are easy to confuse
     * when editing.
     */
    public final ThemeTextView ivTimeSettingPregnancyHowlonglast;
    public final RelativeLayout rlReminderSetFinish;
    public final ImageView dueDateModeLayout;
    public final RelativeLayout rlReminderSetPregnancyHowlonglast2;
    public final ImageView lastPeriodModeLayout;
    public final RelativeLayout contentLayout;
    public final RelativeLayout rlTimeSettingPregnancyType;
    /**
     * rootLayout is a field set from its own parameter, separate from the _root View handed to
     * ViewDataBinding.
     */
    public final RelativeLayout rootLayout;
    /**
     * The single SwitchButton, from com.suke.widget; the tb prefix does not make it a
     * ToggleButton.
     */
    public final SwitchButton tbTimeSettingPregnancySwitch;
    public final ToolbarTextView toolbarSettingPregnancyTitle;
    public final ImageView reminderArrow;
    /**
     * An ImageView despite the tv prefix, and distinct from the ThemeTextView named
     * tvTimeSettingPregnancyHowlonglast2.
     */
    public final ImageView tvTimeHowlonglast2;
    public final ThemeTextView tvTimePregnancyDueDate;
    public final ThemeTextView tvTimePregnancyEnd;
    public final ThemeTextView lastPeriodInfoText;
    public final ThemeTextView tvTimePregnancyStartreminder;
    public final ThemeTextView tvTimeRemindertime;
    public final ThemeTextView tvTimeSettingPregnancyEnd;
    public final ThemeTextView tvTimeSettingPregnancyHowlonginterval;
    public final ThemeTextView tvTimeSettingPregnancyHowlonglast;
    public final ThemeTextView tvTimeSettingPregnancyHowlonglast2;
    public final ThemeTextView tvTimeSettingPregnancyType;
    public final ThemeTextView tvTimeSettingType3;
    public final ThemeTextView dueDateText;
    public final ThemeTextView lastPeriodText;
    public final ThemeTextView tvTimeSettingTypePregnancyStartreminder;
    public final ThemeTextView tvTimeSettingTypeRemindertime;
    /**
     * reminderLayout and reminderTitleLayout are declared last, after all the text fields, and are
     * also the last two constructor parameters.
     */
    public final RelativeLayout reminderLayout;
    public final RelativeLayout reminderTitleLayout;

    /**
     * Nine ImageView, seven RelativeLayout and sixteen ThemeTextView parameters share their types.
     * Of the 34 parameters only the SwitchButton and the ToolbarTextView have a type of their own,
     * so a swapped pair such as dueDateModeView and dueDateModeLayout would compile and mis-wire
     * both fields.
     */
    protected ActivityPhysiologyGoalsSettingPregnancyBinding(Object _bindingComponent, View _root,
            ImageView ivMenstrualCycleSettingPregnancyBack, ImageView ivNoselect,
            ImageView ivNoselect2, ImageView dueDateModeView, ImageView lastPeriodModeView,
            ThemeTextView ivTimeSettingPregnancyHowlonglast, RelativeLayout rlReminderSetFinish,
            ImageView dueDateModeLayout, RelativeLayout rlReminderSetPregnancyHowlonglast2,
            ImageView lastPeriodModeLayout, RelativeLayout contentLayout,
            RelativeLayout rlTimeSettingPregnancyType, RelativeLayout rootLayout,
            SwitchButton tbTimeSettingPregnancySwitch,
            ToolbarTextView toolbarSettingPregnancyTitle, ImageView reminderArrow,
            ImageView tvTimeHowlonglast2, ThemeTextView tvTimePregnancyDueDate,
            ThemeTextView tvTimePregnancyEnd, ThemeTextView lastPeriodInfoText,
            ThemeTextView tvTimePregnancyStartreminder, ThemeTextView tvTimeRemindertime,
            ThemeTextView tvTimeSettingPregnancyEnd,
            ThemeTextView tvTimeSettingPregnancyHowlonginterval,
            ThemeTextView tvTimeSettingPregnancyHowlonglast,
            ThemeTextView tvTimeSettingPregnancyHowlonglast2,
            ThemeTextView tvTimeSettingPregnancyType, ThemeTextView tvTimeSettingType3,
            ThemeTextView dueDateText, ThemeTextView lastPeriodText,
            ThemeTextView tvTimeSettingTypePregnancyStartreminder,
            ThemeTextView tvTimeSettingTypeRemindertime, RelativeLayout reminderLayout,
            RelativeLayout reminderTitleLayout) {
        // 0 observer slots; this class holds no nested binding.
        super(_bindingComponent, _root, 0);
        this.ivMenstrualCycleSettingPregnancyBack = ivMenstrualCycleSettingPregnancyBack;
        this.ivNoselect = ivNoselect;
        this.ivNoselect2 = ivNoselect2;
        this.dueDateModeView = dueDateModeView;
        this.lastPeriodModeView = lastPeriodModeView;
        this.ivTimeSettingPregnancyHowlonglast = ivTimeSettingPregnancyHowlonglast;
        this.rlReminderSetFinish = rlReminderSetFinish;
        this.dueDateModeLayout = dueDateModeLayout;
        this.rlReminderSetPregnancyHowlonglast2 = rlReminderSetPregnancyHowlonglast2;
        this.lastPeriodModeLayout = lastPeriodModeLayout;
        this.contentLayout = contentLayout;
        this.rlTimeSettingPregnancyType = rlTimeSettingPregnancyType;
        this.rootLayout = rootLayout;
        this.tbTimeSettingPregnancySwitch = tbTimeSettingPregnancySwitch;
        this.toolbarSettingPregnancyTitle = toolbarSettingPregnancyTitle;
        this.reminderArrow = reminderArrow;
        this.tvTimeHowlonglast2 = tvTimeHowlonglast2;
        this.tvTimePregnancyDueDate = tvTimePregnancyDueDate;
        this.tvTimePregnancyEnd = tvTimePregnancyEnd;
        this.lastPeriodInfoText = lastPeriodInfoText;
        this.tvTimePregnancyStartreminder = tvTimePregnancyStartreminder;
        this.tvTimeRemindertime = tvTimeRemindertime;
        this.tvTimeSettingPregnancyEnd = tvTimeSettingPregnancyEnd;
        this.tvTimeSettingPregnancyHowlonginterval = tvTimeSettingPregnancyHowlonginterval;
        this.tvTimeSettingPregnancyHowlonglast = tvTimeSettingPregnancyHowlonglast;
        this.tvTimeSettingPregnancyHowlonglast2 = tvTimeSettingPregnancyHowlonglast2;
        this.tvTimeSettingPregnancyType = tvTimeSettingPregnancyType;
        this.tvTimeSettingType3 = tvTimeSettingType3;
        this.dueDateText = dueDateText;
        this.lastPeriodText = lastPeriodText;
        this.tvTimeSettingTypePregnancyStartreminder = tvTimeSettingTypePregnancyStartreminder;
        this.tvTimeSettingTypeRemindertime = tvTimeSettingTypeRemindertime;
        this.reminderLayout = reminderLayout;
        this.reminderTitleLayout = reminderTitleLayout;
    }
}
