/*
 * Binds the my-smart-devices screen. Static tables tell mapBindings that slot 1 holds the included
 * toolbar and which view ids fill slots 2 to 7, and the constructor casts those slots into the
 * superclass fields. The toolbar is the only child binding: its whole-binding change sets bit 0x1,
 * and invalidateAll sets 0x2. Invalidation, pending checks, lifecycle owner and execution handle
 * this binding's flags under the instance lock, then pass the call on to the toolbar.
 */
package com.dradanor.orunningplus.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.dradanor.orunningplus.LayoutIds;
import com.dradanor.orunningplus.ViewIds;

public class ActivityMySmartDevicesBindingImpl extends ActivityMySmartDevicesBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        // The root in slot 0 includes toolbar_common, which is bound into slot 1.
        sIncludes.setIncludes(0, new String[]{"toolbar_common"}, new int[]{1}, new int[]{LayoutIds.toolbar_common});
        // Six ids take slots 2 to 7, so together with the root and the toolbar the array needs 8
        // entries.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.iv_no_device, 2);
        sViewsWithIds.put(ViewIds.tv_no_device, 3);
        sViewsWithIds.put(ViewIds.rv_my_smart_devices, 4);
        sViewsWithIds.put(ViewIds.ll_my_add_smart_device, 5);
        sViewsWithIds.put(ViewIds.iv_my_add_smart_device, 6);
        sViewsWithIds.put(ViewIds.tv_my_add_smart_device, 7);
    }

    public ActivityMySmartDevicesBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // Returns 8 slots: 0 is the root, 1 the toolbar, and 2 to 7 the views from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ActivityMySmartDevicesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order follows the superclass parameters: the add-device image at slot 6 comes before the
        // no-device image at slot 2, and the root LinearLayout at slot 0 becomes viewConnTheme.
        super(bindingComponent, root
                , (com.dradanor.orunningplus.databinding.ToolbarCommonBinding) bindings[1]
                , (android.widget.ImageView) bindings[6]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.LinearLayout) bindings[5]
                , (android.widget.LinearLayout) bindings[0]
                , (androidx.recyclerview.widget.RecyclerView) bindings[4]
                , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[3], (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[7]
        );
        setContainedBinding(this.includeToolbar);
        // The root field here is viewConnTheme; its lookup tag is cleared before the binding is
        // stored on it as the root tag.
        this.viewConnTheme.setTag(null);
        setRootTag(viewConnTheme);
        // Replaces the all-ones initial flags with 0x2 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assignment, not OR, so a pending 0x1 becomes 0x2.
            mDirtyFlags = 0x2L;
        }
        includeToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // This binding's own bits are checked first, then the toolbar's.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        // Nothing is stored; true is returned for every id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The toolbar shares this binding's lifecycle owner, including null.
        includeToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Only local field 0, the toolbar, is handled.
            case 0:
                return onChangeToolbar((com.dradanor.orunningplus.databinding.ToolbarCommonBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(com.dradanor.orunningplus.databinding.ToolbarCommonBinding Toolbar, int fieldId) {
        // field id 0: the whole included binding changed
        if (fieldId == 0) {
            synchronized (this) {
                    // Sets bit 0x1; any 0x2 from invalidateAll stays, giving 0x3.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Reads no bits before clearing them; only the toolbar's pending bindings are then
            // executed.
            mDirtyFlags = 0;
        }
        executeBindingsOn(includeToolbar);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
