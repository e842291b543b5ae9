/*
 * Binds the weight seek bar dialog layout, whose root is a card view. The constructor maps nine
 * slots, clears the root's layout tag, tags the root with this binding and calls invalidateAll.
 * With no bound expressions, the single dirty flag is only set by invalidation and cleared by
 * executeBindings.
 */
package com.dradanor.orunningplus.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dradanor.orunningplus.ViewIds;

public class DialogWeightSeekbarBindingImpl extends DialogWeightSeekbarBinding  {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.ll_dialog, 1);
        sViewsWithIds.put(ViewIds.tv_dialog, 2);
        sViewsWithIds.put(ViewIds.tvstate, 3);
        sViewsWithIds.put(ViewIds.tvkg, 4);
        sViewsWithIds.put(ViewIds.seekbar, 5);
        sViewsWithIds.put(ViewIds.negtive, 6);
        sViewsWithIds.put(ViewIds.column_line, 7);
        sViewsWithIds.put(ViewIds.positive, 8);
    }

    public DialogWeightSeekbarBindingImpl(@NonNull View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // Slot 0 is the card root and slots 1 to 8 come from sViewsWithIds; there is no include
        // table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }
    private DialogWeightSeekbarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            );
        ((androidx.cardview.widget.CardView) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Flag 0 is the only flag; it means a full rebind is due.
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
        // With zero local fields registered in the superclass, change notifications never mark
        // anything dirty here.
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
