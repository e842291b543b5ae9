/*
 * Caches the views of a plan reminder screen: a toolbar with back icon, title and save label, two
 * linear containers, a row layout, a SwitchButton and three text labels. The generated subclass
 * resolves the views and hands them to the protected constructor, which assigns each to a final
 * public field exactly once. Zero is given to the parent as the local field count because this
 * binding holds no included binding or observable variable.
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
 * Views of layout/activity_plan_reminders.xml; ActivityPlanRemindersBindingImpl finds them and hands them to the constructor.
 */
public abstract class ActivityPlanRemindersBinding extends ViewDataBinding {

    public final ImageView ivBack;
    public final LinearLayout contentLayout;
    public final LinearLayout rootLayout;
    public final RelativeLayout rlReminderSetEnd;
    public final SwitchButton tbTimeSettingSwitch;
    public final RelativeLayout toolbar;
    public final ToolbarTextView toolbarTitle;
    public final ToolbarTextView ttvSave;
    /**
     * tvTimeEnd, tvTimePlanSettingType and tvTimePlanSettingType3 share one type and sit next to
     * each other in the parameter list. A call that swaps two of them still compiles but binds the
     * wrong label, so only argument order keeps them apart.
     */
    public final ThemeTextView tvTimeEnd;
    public final ThemeTextView tvTimePlanSettingType;
    public final ThemeTextView tvTimePlanSettingType3;

    protected ActivityPlanRemindersBinding(Object _bindingComponent, View _root, ImageView ivBack,
            LinearLayout contentLayout, LinearLayout rootLayout, RelativeLayout rlReminderSetEnd,
            SwitchButton tbTimeSettingSwitch, RelativeLayout toolbar, ToolbarTextView toolbarTitle,
            ToolbarTextView ttvSave, ThemeTextView tvTimeEnd, ThemeTextView tvTimePlanSettingType,
            ThemeTextView tvTimePlanSettingType3) {
        super(_bindingComponent, _root, 0);
        this.ivBack = ivBack;
        this.contentLayout = contentLayout;
        this.rootLayout = rootLayout;
        this.rlReminderSetEnd = rlReminderSetEnd;
        this.tbTimeSettingSwitch = tbTimeSettingSwitch;
        this.toolbar = toolbar;
        this.toolbarTitle = toolbarTitle;
        this.ttvSave = ttvSave;
        this.tvTimeEnd = tvTimeEnd;
        this.tvTimePlanSettingType = tvTimePlanSettingType;
        this.tvTimePlanSettingType3 = tvTimePlanSettingType3;
    }
}
