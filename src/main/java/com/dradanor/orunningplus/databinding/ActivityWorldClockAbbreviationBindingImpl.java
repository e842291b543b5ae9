/*
 * Connects the world clock abbreviation editor to typed fields and keeps it rebound with an
 * included toolbar binding. The tables put the toolbar_common include in slot 1 and the views with
 * ids in slots 2 to 5, and mapBindings fills six slots. Bit 1 of mDirtyFlags asks for a full
 * rebind and bit 0 records a toolbar change. invalidateAll, executeBindings, hasPendingBindings
 * and setLifecycleOwner each also reach the toolbar binding.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;

public class ActivityWorldClockAbbreviationBindingImpl extends ActivityWorldClockAbbreviationBinding  {

    @androidx.annotation.Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six slots, the highest being 5, plus one. This must match the count given to
        // mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        // The toolbar_common layout is included inside the view in slot 0 and its binding goes to
        // slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_common"},
            new int[] {1},
            new int[] {com.dradanor.orunningplus.LayoutIds.toolbar_common});
        // Covers slots 2 to 5. Slot 0 is the root and slot 1 the include.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_world_clock_modify, 2);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.et_world_clock_abbreviation, 3);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_world_clock_restore_default, 4);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_world_clock_save, 5);
    }

    public ActivityWorldClockAbbreviationBindingImpl(@androidx.annotation.NonNull View root, @androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // mapBindings returns six entries. Slot 1 is a ToolbarCommonBinding rather than a View.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityWorldClockAbbreviationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must follow the base constructor's parameter order. A mismatch throws
        // ClassCastException.
        super(bindingComponent, root
            , (android.widget.EditText) bindings[3]
            , (com.dradanor.orunningplus.databinding.ToolbarCommonBinding) bindings[1]
            , (android.widget.RelativeLayout) bindings[0]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[2]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[4]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[5]
            );
        // Sets this binding as the toolbar's container, so the toolbar's rebind requests go
        // through this binding.
        setContainedBinding(this.includeToolbar);
        // viewBackground is slot 0. Its binding tag is cleared once the view is captured.
        this.viewBackground.setTag(null);
        setRootTag(root);
        // Replaces the all-ones field initializer with 0x2 and schedules the first pass.
        invalidateAll();
    }

    /**
     * Sets bit 1 for a full rebind and invalidates the toolbar too, so both refresh together.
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
     * Own bits are checked under the lock, then the toolbar's. Either one pending gives true.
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
    public final boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * Passes the owner to the included toolbar so both follow the same lifecycle.
     */
    @Override
    public final void setLifecycleOwner(@androidx.annotation.Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeToolbar.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Only local field 0, the toolbar, is handled. Other ids return false.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbarCommon((com.dradanor.orunningplus.databinding.ToolbarCommonBinding) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 sets bit 0, so 0x0 becomes 0x1. Other field ids are ignored and return false.
     */
    private boolean onChangeToolbarCommon(com.dradanor.orunningplus.databinding.ToolbarCommonBinding ToolbarCommon, int fieldId) {
        // field id 0 stands for a change of all properties
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Clearing before the work lets a change made during the pass set bits again. Only the
     * toolbar's pending bindings run, because this layout binds no expressions of its own.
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
        flag 1 (0x2L): null
    flag mapping end*/
}
