/*
 * Binds the sport mode selection screen. mapBindings fills a six-slot array from the root, and the
 * constructor passes slots 5, 1, 0, 2 and 3 to the base class. Slot 4 (view_line) is therefore
 * located but kept in no field. mDirtyFlags holds bit 0x2 for a full invalidation and bit 0x1 for
 * a toolbar change. invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each
 * also act on the included toolbar binding.
 */
package com.dradanor.orunningplus.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dradanor.orunningplus.LayoutIds;
import com.dradanor.orunningplus.ViewIds;

public class ActivitySportSelectModeBindingImpl extends ActivitySportSelectModeBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Six slots: 0 is the root, 1 is the toolbar include, and 2 to 5 are the id-mapped views
        // below.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_common"},
            new int[] {1},
            new int[] {LayoutIds.toolbar_common});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.tv_sport_type_all, 2);
        sViewsWithIds.put(ViewIds.tv_sport_type_please, 3);
        sViewsWithIds.put(ViewIds.view_line, 4);
        // The sportTypeRv field is filled from this view's slot 5, so it holds
        // crv_sport_mode_select.
        sViewsWithIds.put(ViewIds.crv_sport_mode_select, 5);
    }

    public ActivitySportSelectModeBindingImpl(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    /**
     * Slot order and argument order differ. Each cast must match both the slot its view was mapped
     * to and the base constructor's parameter position, or a ClassCastException or a swapped field
     * results.
     */
    private ActivitySportSelectModeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (com.dradanor.orunningplus.databinding.ToolbarCommonBinding) bindings[1]
            , (android.widget.RelativeLayout) bindings[0]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[2]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[3]
            );
        this.modeSelectLayout.setTag(null);
        setContainedBinding(this.includeToolbar);
        setRootTag(root);
        // Sets the flags to 0x2 and posts a rebind, so executeBindings runs once even before
        // anything changes.
        invalidateAll();
    }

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
        // A pending toolbar rebind also makes this binding report pending work.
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
        // Passes the same owner down so the toolbar's lifecycle-aware bindings follow this screen.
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
        // field id 0 means the whole toolbar binding changed
        if (fieldId == 0) {
            synchronized(this) {
                    // e.g. after invalidateAll the flags are 0x2, and this makes them 0x3 until
                    // executeBindings clears them to 0.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Nothing is bound here directly; only the toolbar child's pending bindings are executed.
        executeBindingsOn(includeToolbar);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
