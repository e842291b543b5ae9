/*
 * Resolves the element-select layout's two views, the root in slot 0 and a RecyclerView in slot 1,
 * and hands them to the parent fields. With no includes, variables or observed fields, the single
 * dirty bit 0x1 is set by invalidateAll and cleared by executeBindings. Clearing that bit is all
 * executeBindings does.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;

public class FragmentMiroRixElementSelectBindingImpl extends FragmentMiroRixElementSelectBinding  {

    /**
     * Maps one view id to its slot; there is no include table.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // dial_element_rv in slot 1 becomes rvElement.
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.dial_element_rv, 1);
    }

    public FragmentMiroRixElementSelectBindingImpl(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        // The size 2 covers the root (slot 0) and the RecyclerView (slot 1); null means no
        // includes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }
    private FragmentMiroRixElementSelectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        // Clears the root's lookup tag after mapping.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Setting this bit is what makes hasPendingBindings true until the next pass.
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
    public final boolean setVariable(int variableId, Object variable)  {
        // No variables exist, so every id is reported as set and nothing is kept.
        boolean variableSet = true;
            return variableSet;
    }


    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields were registered, so every change is ignored.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Resetting the mask is the whole pass, since no expressions or children exist.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
