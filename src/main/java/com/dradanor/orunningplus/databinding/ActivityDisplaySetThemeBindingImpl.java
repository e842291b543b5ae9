/*
 * Turns the inflated display theme layout into an ActivityDisplaySetThemeBinding. The tree walk
 * fills six slots, the root, toolbar, list and text label go to the base class, and the binding
 * begins fully dirty. Only invalidation and changes to the toolbar binding feed the dirty mask.
 * executeBindings clears the mask and runs the toolbar's bindings.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;

import com.dradanor.orunningplus.LayoutIds;
import com.dradanor.orunningplus.ViewIds;

public class ActivityDisplaySetThemeBindingImpl extends ActivityDisplaySetThemeBinding  {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six slots: 0 is the root, 1 the toolbar include, and 2 to 5 the id-mapped views.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_common"},
            new int[] {1},
            new int[] {LayoutIds.toolbar_common});
        // The constructor takes slot 3 as the list and slot 5 as the label, so their ids must keep
        // those slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(ViewIds.sv_bg, 2);
        sViewsWithIds.put(ViewIds.rv_dial, 3);
        sViewsWithIds.put(ViewIds.column_line, 4);
        sViewsWithIds.put(ViewIds.tv_display_set_theme_negtive_positive, 5);
    }

    public ActivityDisplaySetThemeBindingImpl(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        // The 6 here must match the size of sIncludes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityDisplaySetThemeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (com.dradanor.orunningplus.databinding.ToolbarCommonBinding) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[5]
            );
        // Sets this binding as the toolbar's container before the first invalidation.
        setContainedBinding(includeToolbar);
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Starts the 0x2 full-refresh cycle and asks for the first pass.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Forwarded so the toolbar also rebinds fully.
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
        // A pending toolbar pass makes this binding pending as well.
        if (includeToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The toolbar uses the same lifecycle owner as this binding.
        includeToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbarCommon((com.dradanor.orunningplus.databinding.ToolbarCommonBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbarCommon(com.dradanor.orunningplus.databinding.ToolbarCommonBinding ToolbarCommon, int fieldId) {
        // 0 is BR._all
        if (fieldId == 0) {
            synchronized(this) {
                    // For example, flags 0x2 OR 0x1 give 0x3, so a full refresh that is still
                    // pending is kept.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Reset before binding, so a change made during the pass sets a new bit.
            mDirtyFlags = 0;
        }
        executeBindingsOn(includeToolbar);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
