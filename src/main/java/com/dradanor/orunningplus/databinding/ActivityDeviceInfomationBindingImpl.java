/*
 * Binds the device information screen's views, an icon and three label/value text pairs for name,
 * MAC and version, plus an included common toolbar. mapBindings fills 9 slots from includedLayouts
 * and viewIdMap, and the root LinearLayout becomes clHead. Bit 0x2 marks a full rebind and 0x1 a
 * toolbar change. invalidateAll, setLifecycleOwner and executeBindings each pass through to the
 * toolbar, so the child stays in step with this binding.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;

public class ActivityDeviceInfomationBindingImpl extends ActivityDeviceInfomationBinding {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts;
    public static final android.util.SparseIntArray viewIdMap;

    static {
        // The toolbar_common include inside slot 0 puts its binding in slot 1. The size 9 matches
        // the array given to mapBindings.
        includedLayouts = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        includedLayouts.setIncludes(0, new String[]{"toolbar_common"}, new int[]{1}, new int[]{com.dradanor.orunningplus.LayoutIds.toolbar_common});
        viewIdMap = new android.util.SparseIntArray();
        // Each label and its value sit in adjacent slots, for example 5 for the MAC label and 6
        // for its value. The constructor passes the pairs as MAC, then name, then version.
        viewIdMap.put(com.dradanor.orunningplus.ViewIds.iv_device_infomation, 2);
        viewIdMap.put(com.dradanor.orunningplus.ViewIds.tv_device_infomation_name, 3);
        viewIdMap.put(com.dradanor.orunningplus.ViewIds.tv_device_infomation_name_value, 4);
        viewIdMap.put(com.dradanor.orunningplus.ViewIds.tv_device_infomation_mac, 5);
        viewIdMap.put(com.dradanor.orunningplus.ViewIds.tv_device_infomation_mac_value, 6);
        viewIdMap.put(com.dradanor.orunningplus.ViewIds.tv_device_infomation_version, 7);
        viewIdMap.put(com.dradanor.orunningplus.ViewIds.tv_device_infomation_version_value, 8);
    }

    /**
     * -1L sets every bit until the constructor's invalidateAll writes 0x2.
     */
    public long mDirtyFlags = -1L;

    public ActivityDeviceInfomationBindingImpl(@androidx.annotation.NonNull View root, androidx.databinding.DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, includedLayouts, viewIdMap));
    }

    private ActivityDeviceInfomationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (ToolbarCommonBinding) bindings[1]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.LinearLayout) bindings[0]
                , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[5]
                , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[6]
                , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[3]
                , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[4]
                , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[7]
                , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[8]
        );
        // Registers the toolbar as an observed child under local id 0.
        setContainedBinding(this.includeToolbar);
        // Clears the root's tag, then setRootTag stores this binding on clHead.
        this.clHead.setTag(null);

        setRootTag(clHead);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Marks a full pass, and the next line invalidates the toolbar as well.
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
        // Checked outside the lock, so only this object's flags are read under its own monitor.
        if (includeToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        // No variables are declared, so every id returns true and is ignored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final void setLifecycleOwner(@androidx.annotation.Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The toolbar observes LiveData under the same owner as this screen.
        includeToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local id 0 is the toolbar; other ids return false.
                return onChangeToolbar((ToolbarCommonBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(ToolbarCommonBinding Toolbar, int fieldId) {
        // Only field id 0 sets 0x1. For example, a toolbar change right after invalidateAll turns
        // 0x2 into 0x3.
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
            // Reset before the child runs, so a change during the pass marks the binding dirty
            // again.
            mDirtyFlags = 0;
        }
        // Runs the toolbar's pending bindings as part of this pass.
        androidx.databinding.ViewDataBinding.executeBindingsOn(includeToolbar);
    }
}
