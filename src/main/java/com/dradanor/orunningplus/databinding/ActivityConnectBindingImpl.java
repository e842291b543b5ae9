/*
 * Binds the connect screen's views to typed fields and tracks one included toolbar binding as a
 * child. viewIdMap and includedLayouts tell mapBindings which view fills each of 11 array slots,
 * and the private constructor passes those slots to the parent. mDirtyFlags records pending work:
 * invalidateAll and toolbar changes set bits, requestRebind schedules executeBindings, and
 * executeBindings clears the bits and runs the toolbar's bindings. No layout variables are held,
 * so all rebinding work belongs to the child.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.dradanor.orunningplus.view.them.ThemeTextView;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class ActivityConnectBindingImpl extends ActivityConnectBinding {

    /**
     * Slot 0, the root LinearLayout, holds the toolbar_connect include, whose binding lands in
     * slot 1. The table size of 11 matches the array size given to mapBindings.
     */
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts;
    public static final android.util.SparseIntArray viewIdMap;

    static {
        includedLayouts = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
        includedLayouts.setIncludes(0, new String[]{"toolbar_connect"}, new int[]{1}, new int[]{com.dradanor.orunningplus.LayoutIds.toolbar_connect});
        // Maps each view id to its array slot. For example, rv_devices fills slot 9, which the
        // constructor casts to RecyclerView; slots 2 to 10 follow the root and the include.
        viewIdMap = new android.util.SparseIntArray();
        viewIdMap.put(com.dradanor.orunningplus.ViewIds.title_tv, 2);
        viewIdMap.put(com.dradanor.orunningplus.ViewIds.sub_title_tv, 3);
        viewIdMap.put(com.dradanor.orunningplus.ViewIds.search_center_btn, 4);
        viewIdMap.put(com.dradanor.orunningplus.ViewIds.radar_line_iv, 5);
        viewIdMap.put(com.dradanor.orunningplus.ViewIds.start_scan_rq, 6);
        viewIdMap.put(com.dradanor.orunningplus.ViewIds.srl_device, 7);
        viewIdMap.put(com.dradanor.orunningplus.ViewIds.srl_header_connect, 8);
        viewIdMap.put(com.dradanor.orunningplus.ViewIds.rv_devices, 9);
        viewIdMap.put(com.dradanor.orunningplus.ViewIds.tv_connect_old_app_mag, 10);
    }

    /**
     * Bit 0x1 means the toolbar reported a change, and bit 0x2 means a full rebind is due.
     * Starting at -1L sets every bit until the constructor's invalidateAll overwrites it with 0x2.
     */
    public long mDirtyFlags = -1L;

    public ActivityConnectBindingImpl(@androidx.annotation.NonNull View root, androidx.databinding.DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, includedLayouts, viewIdMap));
    }

    private ActivityConnectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (ToolbarConnectBinding) bindings[1]
                , (LinearLayout) bindings[0]
                , (ImageView) bindings[5]
                , (RecyclerView) bindings[9]
                , (ImageView) bindings[4]
                , (SmartRefreshLayout) bindings[7]
                , (ClassicsHeader) bindings[8]
                , (ImageView) bindings[6]
                , (ThemeTextView) bindings[3]
                , (ThemeTextView) bindings[2]
                , (ThemeTextView) bindings[10]
        );
        // Registers the toolbar as a child, so its change events reach onFieldChange with local id
        // 0.
        setContainedBinding(this.toolbar);
        // Clears the tag mapBindings read from the root before setRootTag stores this binding on
        // it.
        this.root.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        // The child is invalidated too, so the next pass rebinds both levels.
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The child is checked after the lock is released, so a pending toolbar rebind also counts
        // as pending here.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        // This layout has no variables, so every id is reported as set and nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final void setLifecycleOwner(@androidx.annotation.Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarding makes the included toolbar observe under the same owner as this binding.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the toolbar registered in the constructor, is observed; any other id
        // returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((ToolbarConnectBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(ToolbarConnectBinding Toolbar, int fieldId) {
        // Only field id 0 sets bit 0x1. For example, after invalidateAll leaves 0x2, a toolbar
        // change makes it 0x3 until executeBindings clears it.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the work runs, so a change that arrives during the pass
            // sets them again and triggers another rebind.
            mDirtyFlags = 0;
        }
        // With no variables of its own, the pass only runs the toolbar's pending bindings.
        androidx.databinding.ViewDataBinding.executeBindingsOn(toolbar);
    }
}
