/*
 * Binds the reminder-cycle screen of the pregnancy feature, including a nested toolbar binding, to
 * the fields of ActivityPregnancyRemindCycleBinding. The screen's four option rows each hold a
 * label and two images. mapBindings fills an 18-slot array from view tags, the include table and
 * the id map, and the include table places the toolbar binding in slot 1. mDirtyFlags uses bit 0x2
 * for a full invalidate and bit 0x1 for toolbar changes. Invalidation, pending checks, lifecycle
 * ownership and bind passes are each also forwarded to the toolbar binding.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityPregnancyRemindCycleBindingImpl extends ActivityPregnancyRemindCycleBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        // The table is sized 18, like the bindings array. The view in slot 0 contains one include,
        // named toolbar_common, whose binding goes to slot 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(18);
        sIncludes.setIncludes(0,
            new String[]{"toolbar_common"}, new int[]{1}, new int[]{com.dradanor.orunningplus.LayoutIds.toolbar_common});
        // Each row takes four consecutive slots: a container, a label, then two images. For
        // example, rl_unit_3 is at 10, tv_days_before at 11, and iv_select_3 and iv_select_3_no at
        // 12 and 13.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.rl_unit_1, 2);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_none, 3);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.iv_select_1, 4);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.iv_select_1_no, 5);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.rl_unit_2, 6);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_day_before, 7);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.iv_select_2, 8);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.iv_select_2_no, 9);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.rl_unit_3, 10);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_days_before, 11);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.iv_select_3, 12);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.iv_select_3_no, 13);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.rl_unit_4, 14);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_weeks_before, 15);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.iv_select_4, 16);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.iv_select_4_no, 17);
    }

    public ActivityPregnancyRemindCycleBindingImpl(@NonNull View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // 18 is one more than the highest slot, 17.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }

    private ActivityPregnancyRemindCycleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 goes first, cast to ToolbarCommonBinding. The eight ImageViews, root and labels
        // follow in superclass parameter order. The labels are not in slot order: slots 7, 11, 3
        // and 15.
        super(bindingComponent, root
            , (com.dradanor.orunningplus.databinding.ToolbarCommonBinding) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.LinearLayout) bindings[0]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[7]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[11]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[3]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[15]
            );
        // Makes this the container of the toolbar binding, so the toolbar's rebind requests go
        // through this binding.
        setContainedBinding(this.includeToolbar);
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Sets only the full-invalidate bit. For example, flags of 0x1 become 0x2, dropping
            // the toolbar bit because a full pass covers it.
            mDirtyFlags = 0x2L;
        }
        // Also marks the nested toolbar dirty, so its views refresh on this pass.
        includeToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the toolbar counts here even when this binding's own flags are 0.
        if (includeToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any id and object without storing anything.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner down to the included toolbar binding.
        this.includeToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Id 0 is the one local field slot reserved by the superclass, and it is used for the
        // toolbar. Other ids return false.
        switch (localFieldId) {
            case 0:
                return onChangeToolbar((com.dradanor.orunningplus.databinding.ToolbarCommonBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeToolbar(com.dradanor.orunningplus.databinding.ToolbarCommonBinding Toolbar, int fieldId) {
        // 0 means every property of the included binding changed
        if (fieldId == 0) {
            synchronized (this) {
                // Sets the toolbar bit, so hasPendingBindings reports true until the next pass.
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // A change to one named toolbar property is not tracked.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // Runs the toolbar's pending bindings after this binding's flags are cleared, so both
        // update in one pass.
        executeBindingsOn(includeToolbar);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
