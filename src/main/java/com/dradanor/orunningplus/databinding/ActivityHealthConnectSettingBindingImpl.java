/*
 * Binds the health-connect settings screen layout to typed view references and passes rebinding on
 * to its one included toolbar. The static tables tell mapBindings which slot each view lands in.
 * The private constructor casts those slots into the base class fields, registers the toolbar as a
 * child binding and marks everything dirty. mDirtyFlags, guarded by synchronized(this), records
 * pending work: toolbar changes set bit 0x1, invalidateAll sets 0x2, and executeBindings clears
 * both and then runs the toolbar's own bindings. No layout variables exist, so only the toolbar
 * drives a rebind.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;

import com.dradanor.orunningplus.LayoutIds;
import com.dradanor.orunningplus.ViewIds;

public class ActivityHealthConnectSettingBindingImpl extends ActivityHealthConnectSettingBinding  {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot count 9 covers the root (0), the toolbar include (1) and six id'd views (2 to 8);
        // it must match the count given to mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        // The include sits directly under the root (slot 0), and its binding is stored in slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_common"},
            new int[] {1},
            new int[] {LayoutIds.toolbar_common});
        sViewsWithIds = new android.util.SparseIntArray();
        // Each put maps a view id to its slot in the bindings array; slots must be unique and
        // below 9.
        sViewsWithIds.put(ViewIds.tv_sync, 2);
        sViewsWithIds.put(ViewIds.sb_sync, 3);
        sViewsWithIds.put(ViewIds.rl_manager_access, 4);
        sViewsWithIds.put(ViewIds.tv_manager_access, 5);
        sViewsWithIds.put(ViewIds.rl_health_connect_sync_googlefit, 6);
        sViewsWithIds.put(ViewIds.tv_health_connect_sync_googlefit_url, 7);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.rv_setting, 8);
    }

    public ActivityHealthConnectSettingBindingImpl(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        // The 9 here must equal the IncludedLayouts size, or slot indexes past the array would be
        // lost.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    /**
     * Slot order in bindings is not argument order: each cast must line up with the base
     * constructor's parameter type and position, or a view lands in the wrong field or a
     * ClassCastException is thrown.
     */
    private ActivityHealthConnectSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (com.dradanor.orunningplus.databinding.ToolbarCommonBinding) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[4]
            , (com.suke.widget.SwitchButton) bindings[3]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[7]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[5]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[2], (androidx.recyclerview.widget.RecyclerView) bindings[8]
            );
        // Clears the tag that mapBindings read to locate this view.
        this.rlPersonInfo.setTag(null);
        // Registers the toolbar binding as a child, so its rebind requests are routed through this
        // binding.
        setContainedBinding(this.includeToolbar);
        setRootTag(root);
        // Runs after the field initializer, so mDirtyFlags goes from all ones to 0x2 before the
        // first rebind is requested.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // The toolbar is invalidated too; otherwise its bindings would stay stale while only this
        // binding reruns.
        includeToolbar.invalidateAll();
        // Schedules executeBindings rather than running it now.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the toolbar counts as pending here, since executeBindings is what runs
        // it.
        if (includeToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        // The layout declares no variables, so any id is reported as set and nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed down so the included toolbar observes the same owner.
        includeToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the included toolbar; any other id is not watched and returns
                // false.
                return onChangeToolbarCommon((com.dradanor.orunningplus.databinding.ToolbarCommonBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbarCommon(com.dradanor.orunningplus.databinding.ToolbarCommonBinding ToolbarCommon, int fieldId) {
        // field id 0 stands for a change of all properties
        if (fieldId == 0) {
            synchronized(this) {
                    // Only marks the bit; returning true tells the base class a rebind is needed.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Flags are cleared first and under the lock, so a change that arrives while the
            // toolbar rebinds sets a fresh bit and is not lost.
            mDirtyFlags = 0;
        }
        // The toolbar binding is the only work here; this layout has no expressions of its own.
        executeBindingsOn(includeToolbar);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbarCommon
        flag 1 (0x2L): null
    flag mapping end*/
}
