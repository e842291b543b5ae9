/*
 * Fills the general settings binding: mapBindings populates a 14-slot array using the include
 * table and an id-to-slot map. The constructor passes slot 1 (the toolbar binding), slot 2 (a
 * RelativeLayout) and slots 6 and 10 (LinearLayouts) up to the parent. No variables are bound, so
 * the lifecycle methods only track mDirtyFlags and pass invalidation, pending checks, the
 * lifecycle owner and execution on to includeToolbar.
 */
package com.dradanor.orunningplus.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.dradanor.orunningplus.LayoutIds;
import com.dradanor.orunningplus.ViewIds;

public class ActivitySettingGeneralBindingImpl extends ActivitySettingGeneralBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // The count 14 must equal the slot count given to mapBindings and be larger than the
        // highest slot used, 13.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_common"},
            new int[] {1},
            new int[] {LayoutIds.toolbar_common});
        sViewsWithIds = new SparseIntArray();
        // Slots 2 to 13 are views looked up by id; for example, rl_about lands at bindings[2],
        // which the constructor turns into aboutLayout.
        sViewsWithIds.put(ViewIds.rl_about, 2);
        sViewsWithIds.put(ViewIds.iv_icon_about, 3);
        sViewsWithIds.put(ViewIds.tv_pedpmeter, 4);
        sViewsWithIds.put(ViewIds.iv_arrow, 5);
        sViewsWithIds.put(ViewIds.rl_agps, 6);
        sViewsWithIds.put(ViewIds.iv_icon_agps, 7);
        sViewsWithIds.put(ViewIds.tv_agps, 8);
        sViewsWithIds.put(ViewIds.iv_arrow_agps, 9);
        sViewsWithIds.put(ViewIds.rl_reset, 10);
        sViewsWithIds.put(ViewIds.iv_icon_reset, 11);
        sViewsWithIds.put(ViewIds.tv_reset, 12);
        sViewsWithIds.put(ViewIds.iv_arrow_reset, 13);
    }

    public ActivitySettingGeneralBindingImpl(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivitySettingGeneralBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (ToolbarCommonBinding) bindings[1]
            , (RelativeLayout) bindings[2]
            , (LinearLayout) bindings[6]
            , (LinearLayout) bindings[10]
            );
        // Makes the included toolbar a child binding, so that the library rebinds it together with
        // this one.
        setContainedBinding(includeToolbar);
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Leaves only bit 0x2 set, replacing the all-ones value from the initializer, and asks for
        // a rebind.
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
        // Pending work inside the toolbar counts as pending here, even when this binding's own
        // flags are 0.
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
        // Local field 0 is the included toolbar, and any other local field id returns false
        // without touching the flags.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((ToolbarCommonBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(ToolbarCommonBinding Toolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Sets flag 0 only for fieldId 0; for example, flags of 0 become 0x1, which
                    // makes hasPendingBindings true until the next executeBindings.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // The flags are cleared under the lock before the toolbar binds, so a toolbar change
            // that arrives during the pass sets a new bit instead of being lost.
            mDirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(includeToolbar);
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): null
    flag mapping end*/
}
