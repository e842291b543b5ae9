/*
 * Binds the common dialog layout, which has no bound expressions. Construction resolves twelve
 * slots, keeps only the root to clear its tag and mark it with this binding, and then requests a
 * first pass. One dirty flag tracks whether a rebind is outstanding; executing bindings just
 * resets it.
 */
package com.dradanor.orunningplus.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dradanor.orunningplus.ViewIds;

public class CommonDialogLayoutBindingImpl extends CommonDialogLayoutBinding  {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.ll_dialog_bgk, 1);
        sViewsWithIds.put(ViewIds.title, 2);
        sViewsWithIds.put(ViewIds.image, 3);
        sViewsWithIds.put(ViewIds.message_description, 4);
        sViewsWithIds.put(ViewIds.message, 5);
        sViewsWithIds.put(ViewIds.cb_show, 6);
        sViewsWithIds.put(ViewIds.et_text, 7);
        sViewsWithIds.put(ViewIds.v_line, 8);
        sViewsWithIds.put(ViewIds.negtive, 9);
        sViewsWithIds.put(ViewIds.column_line, 10);
        sViewsWithIds.put(ViewIds.positive, 11);
    }

    public CommonDialogLayoutBindingImpl(@NonNull View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // Twelve slots: the root in 0 and the eleven id-mapped views in 1 to 11. Passing null for
        // includes means no slot holds a child binding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }
    private CommonDialogLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            );
        ((android.widget.RelativeLayout) bindings[0]).setTag(null);
        // Tagging the root with this binding lets a later lookup from the view return this
        // instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Setting only flag 0 is enough to make hasPendingBindings true until the next
                // executeBindings.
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
        // The superclass was given zero local fields, so no change can reach this method with a
        // valid id, and it always returns false.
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
