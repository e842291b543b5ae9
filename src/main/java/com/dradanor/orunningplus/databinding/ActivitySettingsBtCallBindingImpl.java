/*
 * Wires the Bluetooth call settings screen. mapBindings fills an 8-slot array: slot 0 is the root
 * LinearLayout, slot 1 is the included toolbar binding, and slots 2 to 7 are views found by id.
 * Two SwitchButtons and two ThemeTextViews from those slots, plus the root and the toolbar, go to
 * the parent constructor. Since no variables are bound, each lifecycle method only updates
 * mDirtyFlags and passes the same call on to includeToolbar.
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
import com.dradanor.orunningplus.view.them.ThemeTextView;
import com.suke.widget.SwitchButton;

public class ActivitySettingsBtCallBindingImpl extends ActivitySettingsBtCallBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // The count 8 must match the count given to mapBindings and cover the highest slot used,
        // 7.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_common"},
            new int[] {1},
            new int[] {LayoutIds.toolbar_common});
        sViewsWithIds = new SparseIntArray();
        // For example, sb_bluetooth_call lands in slot 4 and sb_ring in slot 7, and these are the
        // two switches cast in the constructor.
        sViewsWithIds.put(ViewIds.bluetooth_call_rl, 2);
        sViewsWithIds.put(ViewIds.tv_title_bluetooth_call, 3);
        sViewsWithIds.put(ViewIds.sb_bluetooth_call, 4);
        sViewsWithIds.put(ViewIds.ring_rl, 5);
        sViewsWithIds.put(ViewIds.tv_title_ring, 6);
        sViewsWithIds.put(ViewIds.sb_ring, 7);
    }

    public ActivitySettingsBtCallBindingImpl(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivitySettingsBtCallBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the parent's parameter order: the toolbar, the root from slot 0,
        // the switches from slots 4 and 7, then the titles from slots 3 and 6.
        super(bindingComponent, root
            , (ToolbarCommonBinding) bindings[1]
            , (LinearLayout) bindings[0]
            , (SwitchButton) bindings[4]
            , (SwitchButton) bindings[7]
            , (ThemeTextView) bindings[3]
            , (ThemeTextView) bindings[6]
            );
        setContainedBinding(includeToolbar);
        // Clears the root layout's tag after mapBindings has consumed it.
        contentLayout.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting flags with 0x2 and requests the first rebind.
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
        // A toolbar with unexecuted changes keeps this binding pending, even when mDirtyFlags is
        // 0.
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
                // Only local field 0, the included toolbar, is observed, and other ids return
                // false.
                return onChangeToolbar((ToolbarCommonBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(ToolbarCommonBinding Toolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // For fieldId 0, bit 0x1 is set under the lock; for example, flags of 0 become
                    // 0x1.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // The flags are reset before the toolbar binds, so a change raised during the pass
            // keeps its own bit for the next round.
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
