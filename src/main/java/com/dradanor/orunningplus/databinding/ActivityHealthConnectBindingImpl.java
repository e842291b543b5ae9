/*
 * Binds the inflated Health Connect screen: its root LinearLayout, the included toolbar and eleven
 * id'd views, all ThemeTextView. The public constructor has mapBindings fill a 13-entry array. The
 * private constructor casts the entries into the superclass fields, links the toolbar and calls
 * invalidateAll. The dirty-flag word records a rebind request or a toolbar change; executeBindings
 * clears it and does no work beyond rebinding the toolbar.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dradanor.orunningplus.LayoutIds;
import com.dradanor.orunningplus.ViewIds;

public class ActivityHealthConnectBindingImpl extends ActivityHealthConnectBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Thirteen slots: the root at 0, the toolbar at 1 and eleven id'd views in slots 2 to 12.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(
            0, new String[] {"toolbar_common"},
            new int[] {1}, new int[] {LayoutIds.toolbar_common});
        // Slots run from tv_sync_title at 2 to bt_not_now at 12; each one is cast to ThemeTextView
        // below, the bt_ ids included.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(ViewIds.tv_sync_title, 2);
        sViewsWithIds.put(ViewIds.tv_sync_content, 3);
        sViewsWithIds.put(ViewIds.tv_how_work_title, 4);
        sViewsWithIds.put(ViewIds.tv_how_work_content1, 5);
        sViewsWithIds.put(ViewIds.tv_how_work_content2, 6);
        sViewsWithIds.put(ViewIds.tv_manage_data_title, 7);
        sViewsWithIds.put(ViewIds.tv_manage_data_content1, 8);
        sViewsWithIds.put(ViewIds.tv_manage_data_content2, 9);
        sViewsWithIds.put(ViewIds.tv_manage_data_content3, 10);
        sViewsWithIds.put(ViewIds.bt_turn_on, 11);
        sViewsWithIds.put(ViewIds.bt_not_now, 12);
    }

    public ActivityHealthConnectBindingImpl(@NonNull View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // The count must match the 13 given to IncludedLayouts, or slot 12 would fall outside the
        // array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityHealthConnectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Superclass order starts with slots 12 then 11, then the toolbar and the root; the
        // remaining slots follow in the order 5, 6, 4, 8, 9, 10, 7, 3, 2.
        super(bindingComponent, root
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[12]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[11]
            , (com.dradanor.orunningplus.databinding.ToolbarCommonBinding) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[5]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[6]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[4]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[8]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[9]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[10]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[7]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[3]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[2]
            );
        // Makes this binding the toolbar binding's container.
        setContainedBinding(includeToolbar);
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        // Ties this binding to root for later lookup.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Sets only the field-less bit 0x2; a toolbar bit 0x1 is dropped here, and the
                // toolbar is invalidated directly on the next line.
                mDirtyFlags = 0x2L;
        }
        includeToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // A nonzero word answers at once; otherwise the toolbar decides.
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
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id while storing nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the toolbar; other ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbarCommon((com.dradanor.orunningplus.databinding.ToolbarCommonBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbarCommon(com.dradanor.orunningplus.databinding.ToolbarCommonBinding ToolbarCommon, int fieldId) {
        // Only toolbar field 0 counts, setting bit 0x1.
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
            // Reset first, so changes raised while the toolbar rebinds are kept for the next pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(includeToolbar);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbarCommon
        flag 1 (0x2L): null
    flag mapping end*/
}
