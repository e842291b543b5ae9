/*
 * Resolves the three connect-success views from the root into slots 0 to 2 and hands them to the
 * parent fields. There are no variables, includes or observed fields, so the dirty mask uses a
 * single bit, 0x1. invalidateAll sets that bit and executeBindings only clears it.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;

public class FragmentConnectSuccessBindingImpl extends FragmentConnectSuccessBinding  {

    /**
     * Maps two plain view ids to slots 1 and 2; slot 0 is the tagged root.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_welcome_connectsuccess_title, 1);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.iv_connect_success, 2);
    }

    public FragmentConnectSuccessBindingImpl(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        // The include table is null because this layout has none; the size 3 covers slots 0 to 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private FragmentConnectSuccessBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2, the icon, is passed before slot 1, the title, to match the parent constructor's
        // parameter order.
        super(bindingComponent, root
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.ImageView) bindings[2]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[1]
            );
        // Clears the root's lookup tag once the mapping is done.
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // One write here makes hasPendingBindings true until executeBindings clears it.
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
        // No variables are declared, so every id is reported as set and nothing is kept.
        boolean variableSet = true;
            return variableSet;
    }


    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields were registered, so every change notice is ignored and no rebind is
        // requested.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Clearing the mask is the whole pass, since no expressions or child bindings exist.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
