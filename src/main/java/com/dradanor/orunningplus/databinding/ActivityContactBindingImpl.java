/*
 * Binds the contact screen's views to typed fields, with no variables and no included layouts.
 * mapBindings fills a 12-slot array from viewIdMap, and the private constructor passes the slots
 * to the parent. A single dirty bit tracks whether a rebind is pending, and executeBindings only
 * clears it because nothing is bound from data.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;

public class ActivityContactBindingImpl extends ActivityContactBinding {

    public static final android.util.SparseIntArray viewIdMap;

    static {
        // Slots 1 to 11 come from view ids; for example, rv_contacts fills slot 10 as a
        // RecyclerView, and slot 0 is the root RelativeLayout. view_line takes slot 5, but no
        // constructor argument reads it.
        viewIdMap = new android.util.SparseIntArray();
        viewIdMap.put(com.dradanor.orunningplus.ViewIds.toolbar, 1);
        viewIdMap.put(com.dradanor.orunningplus.ViewIds.iv_back, 2);
        viewIdMap.put(com.dradanor.orunningplus.ViewIds.toolbar_title, 3);
        viewIdMap.put(com.dradanor.orunningplus.ViewIds.ttv_save, 4);
        viewIdMap.put(com.dradanor.orunningplus.ViewIds.view_line, 5);
        viewIdMap.put(com.dradanor.orunningplus.ViewIds.cv_add_sos, 6);
        viewIdMap.put(com.dradanor.orunningplus.ViewIds.rl_sos_contact, 7);
        viewIdMap.put(com.dradanor.orunningplus.ViewIds.iv_avatar, 8);
        viewIdMap.put(com.dradanor.orunningplus.ViewIds.iv_add_sos, 9);
        viewIdMap.put(com.dradanor.orunningplus.ViewIds.rv_contacts, 10);
        viewIdMap.put(com.dradanor.orunningplus.ViewIds.iv_add, 11);
    }

    /**
     * Only bit 0x1 is used. -1L marks everything dirty until invalidateAll sets it to 0x1.
     */
    public long mDirtyFlags = -1L;

    public ActivityContactBindingImpl(@androidx.annotation.NonNull View root, androidx.databinding.DataBindingComponent bindingComponent) {
        // Null replaces the include table because this layout embeds no other binding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, viewIdMap));
    }

    private ActivityContactBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (androidx.cardview.widget.CardView) bindings[6]
                , (android.widget.ImageView) bindings[11]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.RelativeLayout) bindings[0]
                , (android.widget.RelativeLayout) bindings[7]
                , (androidx.recyclerview.widget.RecyclerView) bindings[10]
                , (android.widget.RelativeLayout) bindings[1]
                , (com.dradanor.orunningplus.view.them.ToolbarTextView) bindings[3]
                , (com.dradanor.orunningplus.view.them.ToolbarTextView) bindings[4]
        );
        // Clears the root's binding tag before setRootTag attaches this object.
        this.root.setTag(null);

        setRootTag(root);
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
    public final boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        // Any id is reported as set, although nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so no change event can dirty this binding.
        return false;
    }

    @Override
    public final void executeBindings() {
        // Clearing the flag ends the pending state that hasPendingBindings reports; no views are
        // updated.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
