/*
 * Binds the views of the reminder settings screen to the fields of
 * ActivityPhysiologyGoalsSettingRemindBinding. mapBindings fills a 38-slot array once, placing
 * each view whose id is listed in viewIndexMap at its mapped slot. The private constructor casts
 * the slots in the order of the parent constructor's parameters. No variables or observed fields
 * exist, so the only state is dirtyFlags, which construction sets and executeBindings clears
 * without writing to any view.
 */
package com.dradanor.orunningplus.databinding;

import android.annotation.SuppressLint;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dradanor.orunningplus.ViewIds;
import com.dradanor.orunningplus.view.them.ThemeTextView;
import com.dradanor.orunningplus.view.them.ToolbarTextView;
import com.suke.widget.SwitchButton;

@SuppressLint("RestrictedApi")
public class ActivityPhysiologyGoalsSettingRemindBindingImpl extends ActivityPhysiologyGoalsSettingRemindBinding {

    /**
     * Ids map to slots 2 through 37; slots 0 and 1 have no id entry here but are still read by the
     * private constructor.
     */
    public static final SparseIntArray viewIndexMap;
    // dirty flag
    public long dirtyFlags = -1;

    static {
        viewIndexMap = new SparseIntArray();
        viewIndexMap.put(ViewIds.line3, 2);
        viewIndexMap.put(ViewIds.iv_menstrual_cycle_setting_remind_back, 3);
        viewIndexMap.put(ViewIds.toolbar_setting_remind_title, 4);
        viewIndexMap.put(ViewIds.tv_time_howlonglast, 5);
        viewIndexMap.put(ViewIds.rl_time_setting_type, 6);
        viewIndexMap.put(ViewIds.tv_time_setting_type, 7);
        viewIndexMap.put(ViewIds.tb_time_setting_switch, 8);
        viewIndexMap.put(ViewIds.rl_time_setting_setting_type, 9);
        viewIndexMap.put(ViewIds.rl_reminder_set_howlonglast, 10);
        viewIndexMap.put(ViewIds.tv_time_setting_howlonglast, 11);
        viewIndexMap.put(ViewIds.rl_reminder_set_end, 12);
        viewIndexMap.put(ViewIds.tv_time_setting_type3, 13);
        viewIndexMap.put(ViewIds.tv_time_end, 14);
        viewIndexMap.put(ViewIds.rl_reminder_set_howlonginterval, 15);
        viewIndexMap.put(ViewIds.tv_time_setting_howlonginterval, 16);
        viewIndexMap.put(ViewIds.rl_reminder_set_cycle, 17);
        viewIndexMap.put(ViewIds.tv_time_setting_type_cycle, 18);
        viewIndexMap.put(ViewIds.tv_time_cycle, 19);
        viewIndexMap.put(ViewIds.rl_reminder_set_lastmenstruation, 20);
        viewIndexMap.put(ViewIds.tv_time_setting_type_lastmenstruation, 21);
        viewIndexMap.put(ViewIds.tv_time_lastmenstruation, 22);
        viewIndexMap.put(ViewIds.rl_reminder_set_startreminder, 23);
        viewIndexMap.put(ViewIds.tv_time_setting_type_startreminder, 24);
        viewIndexMap.put(ViewIds.tv_time_startreminder, 25);
        viewIndexMap.put(ViewIds.rl_message_remind, 26);
        viewIndexMap.put(ViewIds.tv_time_setting_type_remindertime2, 27);
        viewIndexMap.put(ViewIds.tv_time_remindertime2, 28);
        viewIndexMap.put(ViewIds.rl_reminder_set_remindertime, 29);
        viewIndexMap.put(ViewIds.tv_time_setting_type_remindertime, 30);
        viewIndexMap.put(ViewIds.tv_time_remindertime, 31);
        viewIndexMap.put(ViewIds.rl_womensHealth_menstruationCalender, 32);
        viewIndexMap.put(ViewIds.iv_womensHealth_candler, 33);
        viewIndexMap.put(ViewIds.tv_time_womensHealth_menstruationCalender, 34);
        viewIndexMap.put(ViewIds.tv_womensHealth_menstruationCalender, 35);
        viewIndexMap.put(ViewIds.rl_reminder_set_setting, 36);
        viewIndexMap.put(ViewIds.iv_time_setting_howlonglast, 37);
    }

    public ActivityPhysiologyGoalsSettingRemindBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // 38 slots are needed: the largest mapped index, 37, plus one. The null argument means
        // there are no included layouts to bind.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 38
                , null, viewIndexMap));
    }

    private ActivityPhysiologyGoalsSettingRemindBindingImpl(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // Each cast must line up with the parent constructor's parameter order. A slot holding a
        // different view type throws ClassCastException here, at construction.
        super(bindingComponent, root, (ImageView) bindings[3], (ThemeTextView) bindings[37], (ImageView) bindings[33],
                (RelativeLayout) bindings[0], (RelativeLayout) bindings[6], (RelativeLayout) bindings[1],
                (RelativeLayout) bindings[32], (SwitchButton) bindings[8], (ToolbarTextView) bindings[4],
                (ThemeTextView) bindings[19], (ThemeTextView) bindings[14], (ImageView) bindings[5],
                (ThemeTextView) bindings[22], (ThemeTextView) bindings[31], (ThemeTextView) bindings[28],
                (ThemeTextView) bindings[16], (ThemeTextView) bindings[11], (ThemeTextView) bindings[7],
                (ThemeTextView) bindings[13], (ThemeTextView) bindings[18], (ThemeTextView) bindings[21],
                (ThemeTextView) bindings[30], (ThemeTextView) bindings[27], (ThemeTextView) bindings[24],
                (ThemeTextView) bindings[25], (ThemeTextView) bindings[34], (RelativeLayout) bindings[26]);
        // Resets the tags of rootLayout and titleBar. setRootTag then stores this binding on the
        // root view.
        this.rootLayout.setTag(null);
        this.titleBar.setTag(null);
        setRootTag(root);
        // Schedules the first rebind. executeBindings has nothing to apply, so it only zeroes the
        // flags.
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Nonzero means invalidateAll has run since the last executeBindings.
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Sets the one bit in the flag mapping below, standing for a full rebind.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so nothing here ever requests a rebind.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        // No variable is kept; any id and value are accepted and then discarded.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // The flags are zeroed under the lock; no view is updated, because the layout has no
            // expressions.
            this.dirtyFlags = 0;
        }
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
