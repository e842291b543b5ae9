/*
 * Binds the number-turns item layout without giving any views to the superclass, which takes only
 * the component and the root. The constructor still maps the tree so that ids and the root tag are
 * found, then clears the root tag, stores the binding on the root and requests a rebind. That
 * rebind only clears the dirty flag.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.dradanor.orunningplus.ViewIds;

public class ItemNumberTurnsBindingImpl extends ItemNumberTurnsBinding  {

    /**
     * Five ids in slots 1 to 5; slot 0 is the root.
     */
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(ViewIds.ttv_id, 1);
        sViewsWithIds.put(ViewIds.ttv_number_turns_pace, 2);
        sViewsWithIds.put(ViewIds.pv_number_turns_pace, 3);
        sViewsWithIds.put(ViewIds.tv_number_turns_pace_last_time, 4);
        sViewsWithIds.put(ViewIds.tv_number_turns_pace_time, 5);
    }

    /**
     * All bits set at first, 1 after invalidateAll, and 0 after executeBindings; changed only
     * under the lock.
     */
    public  long mDirtyFlags = -1L;

    public ItemNumberTurnsBindingImpl(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        // Six slots, indices 0 to 5.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private ItemNumberTurnsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Only the component and the root are handed up, so the mapped views are not stored as
        // fields.
        super(bindingComponent, root);
        ((RelativeLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Sets the flags to 1 and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // Pending until executeBindings clears the flags.
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Never reports a change, since nothing is observed.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            // Any id is accepted without storing anything.
            return variableSet;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Marks the binding clean and applies nothing.
            mDirtyFlags = 0;
        }
    }
}
