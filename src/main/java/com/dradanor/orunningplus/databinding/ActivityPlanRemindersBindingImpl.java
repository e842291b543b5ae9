/*
 * Binds the plan-reminder screen's toolbar, save button, switch and end-time row to the fields of
 * ActivityPlanRemindersBinding. mapBindings fills a 14-slot array using viewIndexMap, and the
 * private constructor casts the slots in the parent constructor's parameter order. No variables or
 * observed fields exist, so dirtyFlags, set at construction and cleared by executeBindings, is the
 * whole state.
 */
package com.dradanor.orunningplus.databinding;

import android.annotation.SuppressLint;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
public class ActivityPlanRemindersBindingImpl extends ActivityPlanRemindersBinding {

    /**
     * Ids map to slots 2 through 13; slots 0 and 1 have no entry here but are still read by the
     * constructor.
     */
    public static final SparseIntArray viewIndexMap;
    // dirty flag
    public long dirtyFlags = -1;

    static {
        viewIndexMap = new SparseIntArray();
        viewIndexMap.put(ViewIds.line1, 2);
        viewIndexMap.put(ViewIds.line4, 3);
        viewIndexMap.put(ViewIds.toolbar, 4);
        viewIndexMap.put(ViewIds.iv_back, 5);
        viewIndexMap.put(ViewIds.toolbar_title, 6);
        viewIndexMap.put(ViewIds.ttv_save, 7);
        viewIndexMap.put(ViewIds.view_line, 8);
        viewIndexMap.put(ViewIds.tv_time_plan_setting_type, 9);
        viewIndexMap.put(ViewIds.tb_time_setting_switch, 10);
        viewIndexMap.put(ViewIds.rl_reminder_set_end, 11);
        viewIndexMap.put(ViewIds.tv_time_plan_setting_type3, 12);
        viewIndexMap.put(ViewIds.tv_time_end, 13);
    }

    public ActivityPlanRemindersBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // 14 is the top index, 13, plus one. null means there are no included layouts.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 14
                , null, viewIndexMap));
    }

    private ActivityPlanRemindersBindingImpl(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // Casts must match the parent's parameter order; a mismatched type throws
        // ClassCastException during construction.
        super(bindingComponent, root, (ImageView) bindings[5], (LinearLayout) bindings[0],
                (LinearLayout) bindings[1], (RelativeLayout) bindings[11], (SwitchButton) bindings[10],
                (RelativeLayout) bindings[4], (ToolbarTextView) bindings[6], (ToolbarTextView) bindings[7],
                (ThemeTextView) bindings[13], (ThemeTextView) bindings[9], (ThemeTextView) bindings[12]);
        // Resets the tags of the two LinearLayouts, rootLayout and contentLayout, then records
        // this binding on the root view.
        this.rootLayout.setTag(null);
        this.contentLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only flag defined in the mapping below.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no change is reported.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        // Every id is accepted and its value dropped.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Zeroes the flags; no view is updated.
            this.dirtyFlags = 0;
        }
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
