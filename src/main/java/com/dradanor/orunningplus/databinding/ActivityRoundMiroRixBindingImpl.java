/*
 * Implements the round dial design screen's binding on top of the abstract class. It maps the
 * toolbar include to slot 1 and three views found by id to slots 2 to 4 of a 5-slot array. A
 * two-bit mask tracks this binding's state, while invalidation, pending checks, the lifecycle
 * owner and execution are also forwarded to the toolbar binding.
 */
package com.dradanor.orunningplus.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.dradanor.orunningplus.LayoutIds;
import com.dradanor.orunningplus.ViewIds;

public class ActivityRoundMiroRixBindingImpl extends ActivityRoundMiroRixBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        // The 5 matches the array size, because index 4 is the largest slot in either table.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_common"},
            new int[] {1},
            new int[] {LayoutIds.toolbar_common});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.scroll_picker_round_dial_design, 2);
        sViewsWithIds.put(ViewIds.bt_round_dial_design_push, 3);
        sViewsWithIds.put(ViewIds.vp_round_dial_design, 4);
    }

    // bit 0: included toolbar changed, bit 1: full rebind requested
    public long mDirtyFlags = -1L;

    public ActivityRoundMiroRixBindingImpl(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityRoundMiroRixBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (LinearLayout) bindings[0]
            , (ToolbarCommonBinding) bindings[1]
            );
        this.rootLayout.setTag(null);
        // Registering the toolbar as contained sends its rebind requests through this binding.
        setContainedBinding(this.includeToolbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x2 replaces the initial -1, so only bit 1 stays set until executeBindings
                // clears it.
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
        // Pending work in the toolbar keeps this binding pending too.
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
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local id 0 is the one slot reserved by the base class's super call.
                return onChangeToolbarCommon((ToolbarCommonBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbarCommon(ToolbarCommonBinding ToolbarCommon, int fieldId) {
        switch (fieldId) {
            // Field id 0 signals that all of the toolbar's properties changed; setting bit 0 and
            // returning true asks the base class to rebind.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Clearing happens before the toolbar executes, so a change arriving during that call
            // is kept.
            mDirtyFlags = 0;
        }
        executeBindingsOn(includeToolbar);
    }
}
