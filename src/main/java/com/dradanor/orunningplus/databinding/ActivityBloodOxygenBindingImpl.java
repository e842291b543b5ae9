/*
 * Binds the blood oxygen screen together with its included toolbar. A 10-slot array from
 * mapBindings supplies the bar chart, the date selector, the toolbar binding, the root layout and
 * six text views to the parent constructor. mDirtyFlags records toolbar changes (0x1) and full
 * invalidation (0x2). A binding pass resets both bits and then executes the toolbar's pending
 * bindings.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityBloodOxygenBindingImpl extends ActivityBloodOxygenBinding {

    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    public static final android.util.SparseIntArray viewIdIndexes;
    static {
        // The size 10 matches mapBindings' count. The include entry puts the toolbar's binding
        // object in slot 1 under the root in slot 0.
        includedLayouts = new ViewDataBinding.IncludedLayouts(10);
        includedLayouts.setIncludes(0, 
            new String[] {"toolbar_common"},
            new int[] {1},
            new int[] {com.dradanor.orunningplus.LayoutIds.toolbar_common});
        // IDs cover slots 2 to 9. ttv_bo_min and tv_bo_min are separate IDs with separate slots (5
        // and 9), as are the two max entries (8 and 6).
        viewIdIndexes = new android.util.SparseIntArray();
        viewIdIndexes.put(com.dradanor.orunningplus.ViewIds.dsv_day, 2);
        viewIdIndexes.put(com.dradanor.orunningplus.ViewIds.chart_data_details, 3);
        viewIdIndexes.put(com.dradanor.orunningplus.ViewIds.str_lowest, 4);
        viewIdIndexes.put(com.dradanor.orunningplus.ViewIds.ttv_bo_min, 5);
        viewIdIndexes.put(com.dradanor.orunningplus.ViewIds.tv_bo_max, 6);
        viewIdIndexes.put(com.dradanor.orunningplus.ViewIds.str_highest, 7);
        viewIdIndexes.put(com.dradanor.orunningplus.ViewIds.ttv_bo_max, 8);
        viewIdIndexes.put(com.dradanor.orunningplus.ViewIds.tv_bo_min, 9);
    }

    public ActivityBloodOxygenBindingImpl(@NonNull View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, includedLayouts, viewIdIndexes));
    }
    private ActivityBloodOxygenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent's parameter order puts the BarChart from slot 3 first and the toolbar binding
        // from slot 1 third. Changing an index above means changing the matching slot here too.
        super(bindingComponent, root
            , (com.github.mikephil.charting.charts.BarChart) bindings[3]
            , (com.dradanor.orunningplus.view.dateView.DateSelectView) bindings[2]
            , (com.dradanor.orunningplus.databinding.ToolbarCommonBinding) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[7]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[4]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[8]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[5]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[6]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[9]
            );
        // Attaches the toolbar binding as a child of this one, so its rebinds run during this
        // binding's pass.
        setContainedBinding(includeToolbar);
        // Clears the tag on the root layout, whose slot 0 was found through that tag.
        this.grayBackground.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets bit 0x2 and invalidates the toolbar, then schedules a single rebind for both.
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
     * Reports pending work if this binding's flags are not 0 or if the toolbar still has bindings
     * to run.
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
     * Forwards the lifecycle owner so the toolbar observes under the same one.
     */
    @Override
    public final void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbarCommonBinding((com.dradanor.orunningplus.databinding.ToolbarCommonBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Marks bit 0x1 and asks for a rebind only when fieldId is 0. Other IDs change nothing and
     * return false.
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
     * Resets the flags before executing the toolbar's bindings, so a change that arrives mid-pass
     * is kept for the next one.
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
