/*
 * Builds the body composition history binding. mapBindings fills three slots: the root layout in
 * slot 0, the toolbar binding in slot 1 and the list in slot 2. The constructor passes these to
 * the fields declared in ActivityBodyCompositionHistoryBinding. The toolbar is attached as a
 * child, and its changes set bit 0x1 of mDirtyFlags, while full invalidation sets 0x2. Each pass
 * clears the flags and runs the toolbar's pending bindings.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityBodyCompositionHistoryBindingImpl extends ActivityBodyCompositionHistoryBinding {

    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    public static final android.util.SparseIntArray viewIdIndexes;
    static {
        // The size 3 matches mapBindings' count. The root in slot 0 includes toolbar_common, whose
        // binding object fills slot 1.
        includedLayouts = new ViewDataBinding.IncludedLayouts(3);
        includedLayouts.setIncludes(0, 
            new String[] {"toolbar_common"},
            new int[] {1},
            new int[] {com.dradanor.orunningplus.LayoutIds.toolbar_common});
        // crv_body_composition is the only ID lookup, filling slot 2, the last of the three.
        viewIdIndexes = new android.util.SparseIntArray();
        viewIdIndexes.put(com.dradanor.orunningplus.ViewIds.crv_body_composition, 2);
    }

    public ActivityBodyCompositionHistoryBindingImpl(@NonNull View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includedLayouts, viewIdIndexes));
    }
    private ActivityBodyCompositionHistoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order is list (slot 2), toolbar binding (slot 1), root (slot 0), matching
        // the parent's parameters.
        super(bindingComponent, root
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.dradanor.orunningplus.databinding.ToolbarCommonBinding) bindings[1]
            , (android.widget.RelativeLayout) bindings[0]
            );
        // Makes this binding the toolbar's container, so the toolbar's rebinds happen inside this
        // binding's pass.
        setContainedBinding(includeToolbar);
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets bit 0x2 and invalidates the toolbar before scheduling one rebind that covers both
     * bindings.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        includeToolbar.invalidateAll();
        requestRebind();
    }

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

    @Override
    public final void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeToolbar.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Only local field 0, the toolbar binding, is observed. Any other ID returns false and
     * schedules no rebind.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbarCommonBinding((com.dradanor.orunningplus.databinding.ToolbarCommonBinding) object, fieldId);
        }
        return false;
    }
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
     * Flags go to 0 under the lock before the toolbar's bindings execute, so a change arriving
     * during the pass sets a new bit for the next one.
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
