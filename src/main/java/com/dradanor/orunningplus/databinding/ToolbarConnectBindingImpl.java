/*
 * Finds the back image and title by id in a three-slot array and passes them with the root
 * RelativeLayout to ToolbarConnectBinding, where the root becomes the container. It then clears
 * the root's tag, registers on the root and schedules a rebind. The dirty word is the only state,
 * and executeBindings zeroes it without setting any view value.
 */
package com.dradanor.orunningplus.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.dradanor.orunningplus.ViewIds;

public class ToolbarConnectBindingImpl extends ToolbarConnectBinding  {

    /**
     * iv_back maps to slot 1 and toolbar_title to slot 2; slot 0 holds the root.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.iv_back, 1);
        sViewsWithIds.put(ViewIds.toolbar_title, 2);
    }

    public ToolbarConnectBindingImpl(View root, DataBindingComponent bindingComponent) {
        // Three slots: the root plus the two mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private ToolbarConnectBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 becomes backImage, 0 becomes container and 2 becomes title, matching the
        // superclass parameter order.
        super(bindingComponent, root
            , (android.widget.ImageView) bindings[1]
            , (android.widget.RelativeLayout) bindings[0]
            , (com.dradanor.orunningplus.view.them.ToolbarTextView) bindings[2]
            );
        // container is the root, so this resets the root's tag before the binding is stored on it.
        this.container.setTag(null);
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
        boolean variableSet = true;
            // Returns true for any id and stores nothing.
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
     * All bits are set until the constructor's invalidateAll narrows the word to 1.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
