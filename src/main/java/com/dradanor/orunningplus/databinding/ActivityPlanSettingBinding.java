/*
 * Gives screen code direct handles to the views of a plan settings screen: toolbar back icon and
 * title, two linear containers, two row layouts, a SwitchButton and three setting labels. The
 * generated subclass finds every view and passes it to the protected constructor. The constructor
 * stores each view once in a final public field and tells the parent there are no local fields to
 * observe.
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
 * Views of layout/activity_plan_setting.xml; ActivityPlanSettingBindingImpl finds them and hands them to the constructor.
 */
public abstract class ActivityPlanSettingBinding extends ViewDataBinding {

    public final ImageView ivBack;
    public final LinearLayout contentLayout;
    public final LinearLayout rootLayout;
    /**
     * rlPlanEnd and rlReminderSetEnd are both RelativeLayout and adjacent in the constructor, and
     * so are the three ThemeTextView labels at the end. Only argument order, not type, keeps each
     * of these groups apart, so a reordered call compiles and misroutes views.
     */
    public final RelativeLayout rlPlanEnd;
    public final RelativeLayout rlReminderSetEnd;
    public final SwitchButton tbTimeSettingSwitch;
    public final RelativeLayout toolbar;
    public final ToolbarTextView toolbarTitle;
    public final ThemeTextView tvTimeSettingType;
    public final ThemeTextView tvTimeSettingType2;
    public final ThemeTextView tvTimeSettingType3;

    protected ActivityPlanSettingBinding(Object _bindingComponent, View _root, ImageView ivBack,
            LinearLayout contentLayout, LinearLayout rootLayout, RelativeLayout rlPlanEnd,
            RelativeLayout rlReminderSetEnd, SwitchButton tbTimeSettingSwitch,
            RelativeLayout toolbar, ToolbarTextView toolbarTitle, ThemeTextView tvTimeSettingType,
            ThemeTextView tvTimeSettingType2, ThemeTextView tvTimeSettingType3) {
        super(_bindingComponent, _root, 0);
        this.ivBack = ivBack;
        this.contentLayout = contentLayout;
        this.rootLayout = rootLayout;
        this.rlPlanEnd = rlPlanEnd;
        this.rlReminderSetEnd = rlReminderSetEnd;
        this.tbTimeSettingSwitch = tbTimeSettingSwitch;
        this.toolbar = toolbar;
        this.toolbarTitle = toolbarTitle;
        this.tvTimeSettingType = tvTimeSettingType;
        this.tvTimeSettingType2 = tvTimeSettingType2;
        this.tvTimeSettingType3 = tvTimeSettingType3;
    }
}
