/*
 * Binds the device settings screen to its views. A static table maps each view id to a slot in an
 * 18-entry array, and the library's mapBindings fills that array from the inflated root. The
 * constructor then hands slot 1 (the included toolbar binding) and slot 17 (a SwitchButton) to the
 * parent class. No layout variables are bound, so invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings each pass their work on to includeToolbar, while
 * mDirtyFlags records whether this binding itself still needs a pass.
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
import com.suke.widget.SwitchButton;

public class ActivitySettingDeviceBindingImpl extends ActivitySettingDeviceBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // The count 18 is the size of the bindings array, so it must match the value passed to
        // mapBindings and cover the highest slot used below, 17.
        sIncludes = new ViewDataBinding.IncludedLayouts(18);
        // The root, in slot 0, holds one include tagged toolbar_common, and that include's binding
        // is stored in slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_common"},
            new int[] {1},
            new int[] {LayoutIds.toolbar_common});
        sViewsWithIds = new SparseIntArray();
        // Slots 2 to 17 go to views found by id under the root; for example, a view with id
        // tv_agps ends up at bindings[8].
        sViewsWithIds.put(ViewIds.rl_about, 2);
        sViewsWithIds.put(ViewIds.iv_icon_about, 3);
        sViewsWithIds.put(ViewIds.tv_pedpmeter, 4);
        sViewsWithIds.put(ViewIds.iv_arrow, 5);
        sViewsWithIds.put(ViewIds.rl_agps, 6);
        sViewsWithIds.put(ViewIds.iv_icon_agps, 7);
        sViewsWithIds.put(ViewIds.tv_agps, 8);
        sViewsWithIds.put(ViewIds.iv_arrow_agps, 9);
        sViewsWithIds.put(ViewIds.rl_stability, 10);
        sViewsWithIds.put(ViewIds.settings_app_stability, 11);
        sViewsWithIds.put(ViewIds.tv_stability, 12);
        sViewsWithIds.put(ViewIds.iv_arrow_stability, 13);
        sViewsWithIds.put(ViewIds.rl_reset, 14);
        sViewsWithIds.put(ViewIds.iv_icon_reset, 15);
        sViewsWithIds.put(ViewIds.tv_reset, 16);
        sViewsWithIds.put(ViewIds.sb_timesystem, 17);
    }

    public ActivitySettingDeviceBindingImpl(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivitySettingDeviceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (ToolbarCommonBinding) bindings[1]
            , (SwitchButton) bindings[17]
            );
        // Registers the toolbar binding as a child of this one, so that rebinding and lifecycle
        // changes reach it as well.
        setContainedBinding(includeToolbar);
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // The field initializer has already set every flag bit, and this call narrows the flags to
        // 0x2 and schedules the first binding pass.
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
        // Pending work in the included toolbar counts as pending here, even when this binding's
        // own flags are 0.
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
                // Local field 0 is the included toolbar, the single observed field reserved by the
                // parent constructor, and any other id returns false.
                return onChangeToolbarCommon((ToolbarCommonBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbarCommon(ToolbarCommonBinding ToolbarCommon, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Sets flag 0 so that hasPendingBindings reports true until executeBindings
                    // runs; for example, flags of 0 become 0x1, and after invalidateAll they go
                    // from 0x2 to 0x3.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // The flags are cleared under the lock before the toolbar binds, so a change that
            // arrives during the pass sets a fresh bit instead of being wiped out.
            mDirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(includeToolbar);
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbarCommon
        flag 1 (0x2L): null
    flag mapping end*/
}
