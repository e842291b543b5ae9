/*
 * Holds twenty-one view references: a SwitchButton, four RelativeLayout rows, LinearLayouts, a
 * bare View, two ToolbarTextViews, eight ThemeTextViews, and a toolbar that here is a plain
 * RelativeLayout, not an included binding. No nested binding or variable is declared, so zero
 * local fields are passed to ViewDataBinding. Reading the switch and the row values, and writing
 * them back, is left to the owning screen.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.dradanor.orunningplus.view.them.ThemeTextView;
import com.dradanor.orunningplus.view.them.ToolbarTextView;
import com.suke.widget.SwitchButton;

/**
 * Views of layout/activity_breast_detection.xml; ActivityBreastDetectionBindingImpl finds them and hands them to the constructor.
 */
public abstract class ActivityBreastDetectionBinding extends ViewDataBinding {

    public final LinearLayout contentLayout;
    public final ImageView ivBack;
    /**
     * A bare View, so only base View calls such as setVisibility or setBackgroundColor apply.
     */
    public final View line0;
    public final LinearLayout optionsLayout;
    /**
     * The root here is a LinearLayout, unlike the RelativeLayout roots in some sibling bindings.
     */
    public final LinearLayout rootLayout;
    /**
     * Four RelativeLayout rows follow. They pair with the text fields below by name only, and the
     * binding holds no link between them.
     */
    public final RelativeLayout rlHistoryReminderTime;
    public final RelativeLayout rlInterval;
    public final RelativeLayout rlPreMonthTime;
    public final RelativeLayout rlReminderTime;
    /**
     * A SwitchButton from the com.suke.widget library, not the platform Switch, so its checked
     * state and listener follow that library's API.
     */
    public final SwitchButton tbBreastDetection;
    /**
     * A plain RelativeLayout, not a ToolbarCommonBinding as in sibling bindings, so the title and
     * save texts are reached directly through toolbarTitle and ttvSave.
     */
    public final RelativeLayout toolbar;
    public final ToolbarTextView toolbarTitle;
    public final ToolbarTextView ttvSave;
    public final ThemeTextView tvBreastDetection;
    public final ThemeTextView tvHistoryReminderTimeBreastDetection;
    public final ThemeTextView tvPreMonthBreastDetection;
    public final ThemeTextView tvPreMonthValueBreastDetection;
    public final ThemeTextView tvReminderTimeBreastDetection;
    public final ThemeTextView tvReminderTimeValueBreastDetection;
    public final ThemeTextView tvTimeBreastDetection;
    public final ThemeTextView tvTimeIntervalBreastDetection;

    /**
     * Protected. Five RelativeLayout and eight ThemeTextView parameters are spread through the
     * list, so swapping two arguments of the same type compiles without error.
     */
    protected ActivityBreastDetectionBinding(Object _bindingComponent, View _root,
            LinearLayout contentLayout, ImageView ivBack, View line0, LinearLayout optionsLayout,
            LinearLayout rootLayout, RelativeLayout rlHistoryReminderTime,
            RelativeLayout rlInterval, RelativeLayout rlPreMonthTime,
            RelativeLayout rlReminderTime, SwitchButton tbBreastDetection, RelativeLayout toolbar,
            ToolbarTextView toolbarTitle, ToolbarTextView ttvSave, ThemeTextView tvBreastDetection,
            ThemeTextView tvHistoryReminderTimeBreastDetection,
            ThemeTextView tvPreMonthBreastDetection, ThemeTextView tvPreMonthValueBreastDetection,
            ThemeTextView tvReminderTimeBreastDetection,
            ThemeTextView tvReminderTimeValueBreastDetection, ThemeTextView tvTimeBreastDetection,
            ThemeTextView tvTimeIntervalBreastDetection) {
        // Zero local fields, because toolbar is a plain view and no nested binding needs a
        // listener slot.
        super(_bindingComponent, _root, 0);
        this.contentLayout = contentLayout;
        this.ivBack = ivBack;
        this.line0 = line0;
        this.optionsLayout = optionsLayout;
        this.rootLayout = rootLayout;
        this.rlHistoryReminderTime = rlHistoryReminderTime;
        this.rlInterval = rlInterval;
        this.rlPreMonthTime = rlPreMonthTime;
        this.rlReminderTime = rlReminderTime;
        this.tbBreastDetection = tbBreastDetection;
        this.toolbar = toolbar;
        this.toolbarTitle = toolbarTitle;
        this.ttvSave = ttvSave;
        this.tvBreastDetection = tvBreastDetection;
        this.tvHistoryReminderTimeBreastDetection = tvHistoryReminderTimeBreastDetection;
        this.tvPreMonthBreastDetection = tvPreMonthBreastDetection;
        this.tvPreMonthValueBreastDetection = tvPreMonthValueBreastDetection;
        this.tvReminderTimeBreastDetection = tvReminderTimeBreastDetection;
        this.tvReminderTimeValueBreastDetection = tvReminderTimeValueBreastDetection;
        this.tvTimeBreastDetection = tvTimeBreastDetection;
        this.tvTimeIntervalBreastDetection = tvTimeIntervalBreastDetection;
    }
}
