/*
 * Binds a screen with a toolbar row (back and save icons, a title), two EditText fields with their
 * labels and a delete row to typed references in the base class. There is no included layout and
 * no variable, so the binding tracks a single flag: invalidateAll sets 0x1, and executeBindings
 * clears it without binding anything.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;

import com.dradanor.orunningplus.ViewIds;

public class ActivityIceAddBindingImpl extends ActivityIceAddBinding  {

    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 to 11 are taken in order; 11 is the largest, so 12 slots are needed.
        sViewsWithIds.put(ViewIds.rv_toolbar_add_ice, 1);
        sViewsWithIds.put(ViewIds.iv_back, 2);
        sViewsWithIds.put(ViewIds.tv_ice_add_title, 3);
        sViewsWithIds.put(ViewIds.iv_save, 4);
        sViewsWithIds.put(ViewIds.view_line_child, 5);
        sViewsWithIds.put(ViewIds.tv_ice_add_name, 6);
        sViewsWithIds.put(ViewIds.ed_ice_add_name, 7);
        sViewsWithIds.put(ViewIds.tv_ice_add_phone, 8);
        sViewsWithIds.put(ViewIds.ed_ice_add_phone, 9);
        sViewsWithIds.put(ViewIds.tv_delete, 10);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.ll_ice_delete, 11);
    }

    public ActivityIceAddBindingImpl(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        // Twelve slots are root 0 and views 1 to 11; null means no included layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }
    private ActivityIceAddBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the base constructor's parameter order: the two EditTexts first, the root
        // LinearLayout fifth and slot 11 last.
        super(bindingComponent, root
            , (android.widget.EditText) bindings[7]
            , (android.widget.EditText) bindings[9]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[1]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[10]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[6]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[8]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[3], (android.widget.LinearLayout) bindings[11]
            );
        // Clears the tag that mapBindings used to find this view.
        this.layout.setTag(null);
        setRootTag(root);
        // Narrows the all-ones initial flags to 0x1 and asks for a first pass.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag; setting it marks the whole layout for rebind.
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
        // No variables exist, so any id reports success and changes nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so a field change never triggers a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        // Clearing the flag is the whole pass; afterwards hasPendingBindings returns false until
        // the next invalidateAll.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
