/*
 * Binds the running setting screen, whose root linear layout embeds the common toolbar as a nested
 * binding and holds id-matched views in slots 2 to 14. The static tables size the mapBindings
 * array at 15 and place the toolbar in slot 1. State is a two-bit mask kept under the object lock.
 * Invalidation, pending checks, the lifecycle owner and execution are each handed on to the
 * toolbar binding.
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

public class ActivityRunningSettingBindingImpl extends ActivityRunningSettingBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        // Fifteen slots are needed: the toolbar include on the root takes slot 1 and the largest
        // id slot is 14, so the count must grow if a view is added past it.
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_common"},
            new int[] {1},
            new int[] {LayoutIds.toolbar_common});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.ll_about, 2);
        sViewsWithIds.put(ViewIds.ll_running_setting, 3);
        sViewsWithIds.put(ViewIds.tv_running_setting_stability_eco_title, 4);
        sViewsWithIds.put(ViewIds.tv_running_setting_stability_eco_message, 5);
        sViewsWithIds.put(ViewIds.ll_running_setting2, 6);
        sViewsWithIds.put(ViewIds.tv_running_setting_stability_battery_title, 7);
        sViewsWithIds.put(ViewIds.ttv_set_whitelist, 8);
        sViewsWithIds.put(ViewIds.tv_running_setting_stability_battery_message, 9);
        sViewsWithIds.put(ViewIds.ll_running_setting3, 10);
        sViewsWithIds.put(ViewIds.tv_running_setting_stability_background_permission_title, 11);
        sViewsWithIds.put(ViewIds.ttv_set_back, 12);
        sViewsWithIds.put(ViewIds.tv_running_setting_stability_background_permission_message, 13);
        sViewsWithIds.put(ViewIds.ttv_settingMethod, 14);
    }

    // bit 0: included toolbar changed, bit 1: full rebind requested
    public long mDirtyFlags = -1L;

    public ActivityRunningSettingBindingImpl(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityRunningSettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (ToolbarCommonBinding) bindings[1]
            , (LinearLayout) bindings[0]
            );
        // Contained registration makes the toolbar forward its rebind requests to this binding.
        setContainedBinding(this.includeToolbar);
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Called after super has assigned includeToolbar, which invalidateAll dereferences.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Invalidating the toolbar keeps it pending until this binding's executeBindings runs it.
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
        // Pending work in the toolbar counts even when this mask is 0.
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
                // Local id 0 is the slot the base class reserved; other ids return false.
                return onChangeToolbarCommon((ToolbarCommonBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbarCommon(ToolbarCommonBinding ToolbarCommon, int fieldId) {
        switch (fieldId) {
            // Field id 0 reports that all of the toolbar's properties changed: bit 0 is set, and
            // returning true makes the base class request a rebind.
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
            // Reset before the toolbar executes, so that a change raised during that call sets a
            // bit again.
            mDirtyFlags = 0;
        }
        executeBindingsOn(includeToolbar);
    }
}
