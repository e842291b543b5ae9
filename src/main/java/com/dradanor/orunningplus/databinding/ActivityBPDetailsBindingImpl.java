/*
 * Binds the BP details screen, which includes the shared toolbar layout. mapBindings fills a
 * 12-slot array from the include table and the ID table, the constructor casts the slots into the
 * parent's fields, and the toolbar binding is attached as a child. mDirtyFlags tracks toolbar
 * changes in bit 0x1 and full invalidation in bit 0x2. invalidateAll, hasPendingBindings and
 * executeBindings each act on this binding first and then on the toolbar.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityBPDetailsBindingImpl extends ActivityBPDetailsBinding {

    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    public static final android.util.SparseIntArray viewIdIndexes;
    static {
        // The size 12 matches the count given to mapBindings. setIncludes records that the view in
        // slot 0 includes toolbar_common, and that the toolbar's binding object, not a View, goes
        // in slot 1.
        includedLayouts = new ViewDataBinding.IncludedLayouts(12);
        includedLayouts.setIncludes(0, 
            new String[] {"toolbar_common"},
            new int[] {1},
            new int[] {com.dradanor.orunningplus.LayoutIds.toolbar_common});
        // IDs fill slots 2 through 11. With the root in slot 0 and the toolbar in slot 1, all 12
        // slots are claimed.
        viewIdIndexes = new android.util.SparseIntArray();
        viewIdIndexes.put(com.dradanor.orunningplus.ViewIds.dsv_day, 2);
        viewIdIndexes.put(com.dradanor.orunningplus.ViewIds.av_BP, 3);
        viewIdIndexes.put(com.dradanor.orunningplus.ViewIds.tv_bp_lowests, 4);
        viewIdIndexes.put(com.dradanor.orunningplus.ViewIds.tv_bp_lowest, 5);
        viewIdIndexes.put(com.dradanor.orunningplus.ViewIds.tv_bp_lowest_time, 6);
        viewIdIndexes.put(com.dradanor.orunningplus.ViewIds.tv_bp_highests, 7);
        viewIdIndexes.put(com.dradanor.orunningplus.ViewIds.tv_bp_highest, 8);
        viewIdIndexes.put(com.dradanor.orunningplus.ViewIds.tv_bp_highest_time, 9);
        viewIdIndexes.put(com.dradanor.orunningplus.ViewIds.tv_bp_blood, 10);
        viewIdIndexes.put(com.dradanor.orunningplus.ViewIds.rv_BP, 11);
    }

    public ActivityBPDetailsBindingImpl(@NonNull View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, includedLayouts, viewIdIndexes));
    }
    private ActivityBPDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 is cast to ToolbarCommonBinding because the include table put a binding there.
        // The order follows the parent's parameters: slot 3 (av_BP) comes before slot 2.
        super(bindingComponent, root
            , (com.dradanor.orunningplus.view.AccumulationView) bindings[3]
            , (com.dradanor.orunningplus.view.dateView.DateSelectView) bindings[2]
            , (com.dradanor.orunningplus.databinding.ToolbarCommonBinding) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[10]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[8]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[9]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[7]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[5]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[6]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[4]
            );
        // Registers the toolbar binding as contained in this one, so its rebinds run through this
        // binding's pass.
        setContainedBinding(includeToolbar);
        this.layoutBackground.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Marks this binding and the toolbar dirty before scheduling one rebind, so a single pass
     * covers both.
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
     * Returns true when this binding's own flags are set. Otherwise it still returns true if the
     * toolbar has pending bindings of its own.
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
     * Passes the owner on to the toolbar, so both bindings use the same lifecycle.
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
     * Only fieldId 0 sets bit 0x1 and returns true, which tells the caller to schedule a rebind.
     * Any other field ID is ignored.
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
     * Clears the flags under the lock before running the toolbar's pending bindings. A change that
     * arrives during the pass sets a fresh bit instead of being wiped.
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
