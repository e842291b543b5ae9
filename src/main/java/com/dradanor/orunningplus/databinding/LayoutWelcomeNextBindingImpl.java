/*
 * Finds the previous and next images by id in a three-slot array and hands them to
 * LayoutWelcomeNextBinding, with the root LinearLayout in slot 0. A dirty-flag word then only
 * records whether a rebind is pending; executeBindings clears it without setting any view value.
 */
package com.dradanor.orunningplus.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.dradanor.orunningplus.ViewIds;

public class LayoutWelcomeNextBindingImpl extends LayoutWelcomeNextBinding  {

    /**
     * iv_previous maps to slot 1 and iv_next to slot 2; slot 0 holds the root.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.iv_previous, 1);
        sViewsWithIds.put(ViewIds.iv_next, 2);
    }

    public LayoutWelcomeNextBindingImpl(View root, DataBindingComponent bindingComponent) {
        // Three slots: the root plus the two mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private LayoutWelcomeNextBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 becomes nextImage and slot 1 becomes previousImage, following the superclass
        // parameter order rather than slot order.
        super(bindingComponent, root
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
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
    public final boolean setVariable(int variableId, Object variable)  {
        // Returns true for any id and stores nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * All bits are set before the constructor body runs, so a rebind is pending even before
     * invalidateAll narrows the word to 1.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
