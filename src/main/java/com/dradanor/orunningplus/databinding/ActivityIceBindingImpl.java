/*
 * Binds a layout with a toolbar row (back icon, title and save text), a description, an icon, a
 * RecyclerView and an add text to typed references in the base class. With no includes or
 * variables, its dirty state is a single bit that invalidateAll sets and executeBindings clears.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;

import com.dradanor.orunningplus.ViewIds;

public class ActivityIceBindingImpl extends ActivityIceBinding  {

    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Nine id'd views take slots 1 to 9 after the root at 0, giving the 10 passed to
        // mapBindings.
        sViewsWithIds.put(ViewIds.rv_toolbar_ice, 1);
        sViewsWithIds.put(ViewIds.iv_back_ice, 2);
        sViewsWithIds.put(ViewIds.tv_ice_title, 3);
        sViewsWithIds.put(ViewIds.tv_ice_save, 4);
        sViewsWithIds.put(ViewIds.view_line_child, 5);
        sViewsWithIds.put(ViewIds.tv_ice_describe, 6);
        sViewsWithIds.put(ViewIds.iv_ice_icon, 7);
        sViewsWithIds.put(ViewIds.rl_ice, 8);
        sViewsWithIds.put(ViewIds.tv_ice_add, 9);
    }

    public ActivityIceBindingImpl(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }
    private ActivityIceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The save view is cast to ToolbarTextView while the other texts are ThemeTextView; each
        // cast must match the actual view class in the layout, or construction throws
        // ClassCastException.
        super(bindingComponent, root
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.RelativeLayout) bindings[1]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[9]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[6]
            , (com.dradanor.orunningplus.view.them.ToolbarTextView) bindings[4]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[3]
            );
        // Clears the tag used during mapping.
        this.layout.setTag(null);
        setRootTag(root);
        // Resets the initial all-ones flags to 0x1 and schedules the first pass.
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
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        // No variables, so every id returns true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so this always returns false.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Only clears the flag; nothing is bound.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
