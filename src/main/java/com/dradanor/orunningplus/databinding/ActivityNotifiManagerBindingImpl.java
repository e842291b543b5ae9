/*
 * Binds the notification-manager screen, which has no includes. sViewsWithIds places eight views,
 * including this layout's own toolbar views, in slots 1 to 8 after the root at 0. The constructor
 * casts them into the superclass fields, stores this binding on the root and schedules the first
 * pass. After construction, mDirtyFlags uses a single bit, 0x1, which invalidateAll sets and
 * executeBindings clears without binding anything else.
 */
package com.dradanor.orunningplus.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.dradanor.orunningplus.ViewIds;

public class ActivityNotifiManagerBindingImpl extends ActivityNotifiManagerBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.toolbar, 1);
        sViewsWithIds.put(ViewIds.iv_back, 2);
        sViewsWithIds.put(ViewIds.toolbar_title, 3);
        sViewsWithIds.put(ViewIds.ttv_selectAll, 4);
        sViewsWithIds.put(ViewIds.view_line, 5);
        sViewsWithIds.put(ViewIds.tv_notifi, 6);
        sViewsWithIds.put(ViewIds.tv_notifi_view_solution, 7);
        sViewsWithIds.put(ViewIds.rv_notifi, 8);
    }

    public ActivityNotifiManagerBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // No include table is passed; 9 slots hold the root and the eight mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    private ActivityNotifiManagerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the superclass's order: the back ImageView from slot 2 comes first
        // and the line View from slot 5 comes last.
        super(bindingComponent, root
                , (android.widget.ImageView) bindings[2]
                , (android.widget.LinearLayout) bindings[0]
                , (androidx.recyclerview.widget.RecyclerView) bindings[8]
                , (android.widget.RelativeLayout) bindings[1]
                , (com.dradanor.orunningplus.view.them.ToolbarTextView) bindings[3]
                , (com.dradanor.orunningplus.view.them.ToolbarTextView) bindings[4]
                , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[6]
                , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[7], (View) bindings[5]
        );
        // Clears the root's lookup tag before the binding is stored on it.
        this.backgroundView.setTag(null);
        setRootTag(backgroundView);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Only bit 0x1 exists; invalidateAll sets it and requestRebind schedules
            // executeBindings.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        // Nothing is stored; true is returned for any id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local field is handled, so every change report returns false.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Clearing 0x1 is all this pass does; no views are updated from here.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): invalidate all
    flag mapping end*/
}
