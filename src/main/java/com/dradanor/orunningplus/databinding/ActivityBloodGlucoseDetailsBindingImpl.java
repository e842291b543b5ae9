/*
 * Binds the blood glucose details screen and its included toolbar. mapBindings uses the include
 * table and the ID table to fill 15 slots, and the constructor casts each slot into the parent's
 * fields, such as the date selector, the line chart and the list. The toolbar binding becomes a
 * child. Its changes set bit 0x1 of mDirtyFlags, full invalidation sets 0x2, and every binding
 * pass clears both bits before executing the toolbar's own pending work.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityBloodGlucoseDetailsBindingImpl extends ActivityBloodGlucoseDetailsBinding {

    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    public static final android.util.SparseIntArray viewIdIndexes;
    static {
        // 15 must equal the slot count passed to mapBindings. The include entry records that the
        // root (slot 0) contains toolbar_common and that the toolbar's binding object lands in
        // slot 1.
        includedLayouts = new ViewDataBinding.IncludedLayouts(15);
        includedLayouts.setIncludes(0, 
            new String[] {"toolbar_common"},
            new int[] {1},
            new int[] {com.dradanor.orunningplus.LayoutIds.toolbar_common});
        // Indexes 2 to 14 come from view IDs. Example: the view with ID rv_blood_glucose ends up
        // in slot 14 and is cast to RecyclerView in the constructor.
        viewIdIndexes = new android.util.SparseIntArray();
        viewIdIndexes.put(com.dradanor.orunningplus.ViewIds.dsv_day, 2);
        viewIdIndexes.put(com.dradanor.orunningplus.ViewIds.lc_blood_glucose, 3);
        viewIdIndexes.put(com.dradanor.orunningplus.ViewIds.tv_blood_glucose_lowest2, 4);
        viewIdIndexes.put(com.dradanor.orunningplus.ViewIds.tv_blood_glucose_lowest, 5);
        viewIdIndexes.put(com.dradanor.orunningplus.ViewIds.tv_blood_glucose_lowest_time, 6);
        viewIdIndexes.put(com.dradanor.orunningplus.ViewIds.tv_blood_glucose_highest2, 7);
        viewIdIndexes.put(com.dradanor.orunningplus.ViewIds.tv_blood_glucose_highest, 8);
        viewIdIndexes.put(com.dradanor.orunningplus.ViewIds.tv_blood_glucose_highest_time, 9);
        viewIdIndexes.put(com.dradanor.orunningplus.ViewIds.tv_blood_glucose_avg2, 10);
        viewIdIndexes.put(com.dradanor.orunningplus.ViewIds.tv_blood_glucose_avg, 11);
        viewIdIndexes.put(com.dradanor.orunningplus.ViewIds.tv_temp_avg_time, 12);
        viewIdIndexes.put(com.dradanor.orunningplus.ViewIds.tv_body_blood_glucose, 13);
        viewIdIndexes.put(com.dradanor.orunningplus.ViewIds.rv_blood_glucose, 14);
    }

    public ActivityBloodGlucoseDetailsBindingImpl(@NonNull View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, includedLayouts, viewIdIndexes));
    }
    private ActivityBloodGlucoseDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the parent's parameter order: slot 2 (DateSelectView) comes first, then the
        // toolbar binding in slot 1, then the LineChart in slot 3. A view of another class at any
        // of these slots throws ClassCastException here.
        super(bindingComponent, root
            , (com.dradanor.orunningplus.view.dateView.DateSelectView) bindings[2]
            , (com.dradanor.orunningplus.databinding.ToolbarCommonBinding) bindings[1]
            , (com.github.mikephil.charting.charts.LineChart) bindings[3]
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[11]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[10]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[8]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[7]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[9]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[5]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[4]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[6]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[13]
            );
        // Makes this binding the container of the toolbar binding, so the toolbar's rebind
        // requests are handled through this binding.
        setContainedBinding(includeToolbar);
        // Clears the tag on the root container, which was mapped to slot 0 through its tag.
        this.headerBackground.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets the full-invalidation bit 0x2 and invalidates the toolbar before requesting one rebind
     * that covers both.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        includeToolbar.invalidateAll();
        requestRebind();
    }

    /**
     * This binding's own flags are checked first. The toolbar is asked only when those flags are
     * 0, so a pending toolbar change alone still yields true.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * The toolbar gets the same lifecycle owner as this binding.
     */
    @Override
    public final void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeToolbar.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Local field 0 is the included toolbar binding, the only observed field. Any other ID returns
     * false, so no rebind is scheduled.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbarCommonBinding((com.dradanor.orunningplus.databinding.ToolbarCommonBinding) object, fieldId);
        }
        return false;
    }
    /**
     * A change with fieldId 0 sets bit 0x1 and returns true. Example: flags 0x0 become 0x1, and
     * hasPendingBindings then reports true until the next pass.
     */
    private boolean onChangeToolbarCommonBinding(com.dradanor.orunningplus.databinding.ToolbarCommonBinding ToolbarCommonBinding, int fieldId) {
        // field id 0 stands for all properties
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * The flags are reset to 0 under the lock first. executeBindingsOn then runs the toolbar's
     * pending bindings, outside the lock.
     */
    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(includeToolbar);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbarCommon
    flag mapping end*/
}
