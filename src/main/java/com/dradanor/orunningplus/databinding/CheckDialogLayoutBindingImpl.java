/*
 * Binds the check dialog layout, which has no bound expressions. The constructor maps the view
 * tree into eleven slots, clears the root's binding tag and schedules a first pass. A single dirty
 * flag shows that a rebind is due: executeBindings clears it and hasPendingBindings reports it.
 */
package com.dradanor.orunningplus.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dradanor.orunningplus.ViewIds;

public class CheckDialogLayoutBindingImpl extends CheckDialogLayoutBinding  {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.ll_dialog_bgk, 1);
        sViewsWithIds.put(ViewIds.title, 2);
        sViewsWithIds.put(ViewIds.title1, 3);
        sViewsWithIds.put(ViewIds.iv_phone_battery, 4);
        sViewsWithIds.put(ViewIds.title2, 5);
        sViewsWithIds.put(ViewIds.iv_device_battery, 6);
        sViewsWithIds.put(ViewIds.title3, 7);
        sViewsWithIds.put(ViewIds.negtive, 8);
        sViewsWithIds.put(ViewIds.column_line, 9);
        sViewsWithIds.put(ViewIds.positive, 10);
    }

    public CheckDialogLayoutBindingImpl(@NonNull View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // Slot 0 is the root and slots 1 to 10 follow sViewsWithIds. No include table is passed,
        // so only views matched by id fill the other slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }
    private CheckDialogLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            );
        ((android.widget.RelativeLayout) bindings[0]).setTag(null);
        // Only slot 0 is used after mapping. Its layout tag is cleared, and the root is then
        // tagged with this binding so it can be looked up from the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // With no variables or observed fields, this one flag is the only state that marks
                // a rebind as needed.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The superclass was told there are zero local fields, so every change notification is
        // ignored.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
