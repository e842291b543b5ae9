/*
 * Wires the plan-setting screen's views into the fields declared by ActivityPlanSettingBinding.
 * The public constructor has mapBindings walk the view tree into a 17-slot array, and the private
 * constructor casts the slots into superclass fields. Slots 2 to 16 are found through the id map
 * and slots 0 and 1 through view tags. mDirtyFlags is read and written while holding a lock on
 * this. It only records whether a bind pass is pending: invalidateAll sets it, hasPendingBindings
 * reads it and executeBindings clears it, with no bound expressions to evaluate.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityPlanSettingBindingImpl extends ActivityPlanSettingBinding {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array. Slots 0 and 1 are missing here, so
        // mapBindings takes them from the tags on those views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.line3, 2);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.line4, 3);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.line1, 4);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.toolbar, 5);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.iv_back, 6);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.toolbar_title, 7);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.view_line, 8);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.rl_plan_end, 9);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_time_setting_type2, 10);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_time_start, 11);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.rl_reminder_set_end, 12);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_time_setting_type3, 13);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_time_end, 14);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_time_setting_type, 15);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tb_time_setting_switch, 16);
    }

    public ActivityPlanSettingBindingImpl(@NonNull View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // 17 is one more than the highest slot, 16. The null includes argument means no included
        // layout is inflated.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, null, sViewsWithIds));
    }
    private ActivityPlanSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order follows the superclass parameters, not the slot numbers. For example,
        // slot 6 (iv_back) goes first as an ImageView and slot 16 becomes the SwitchButton. A view
        // whose type differs from its cast fails here at runtime.
        super(bindingComponent, root
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[12]
            , (com.suke.widget.SwitchButton) bindings[16]
            , (android.widget.RelativeLayout) bindings[5]
            , (com.dradanor.orunningplus.view.them.ToolbarTextView) bindings[7]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[15]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[10]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[13]
            );
        // Clears the tags that mapBindings used to resolve slots 0 and 1, now that the views are
        // held in fields.
        this.rootLayout.setTag(null);
        this.contentLayout.setTag(null);
        // Stores this binding on the root view so the library can look it up from the view later.
        setRootTag(root);
        // Sets the dirty flag and requests a first pass.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit this class sets. Any nonzero value keeps hasPendingBindings
                // true until executeBindings runs.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id and object without storing anything, and no field changes.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields are registered, so this never asks for a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole bind pass, because there is nothing to copy into the
            // views.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
