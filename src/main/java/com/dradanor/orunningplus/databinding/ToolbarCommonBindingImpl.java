/*
 * Locates three views by id plus the root in a four-slot array, casts them, and passes them to
 * ToolbarCommonBinding, where the root RelativeLayout becomes the container. The binding then
 * registers on the root and schedules a rebind. Its dirty word only records pending state, which
 * executeBindings clears without touching any view.
 */
package com.dradanor.orunningplus.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.dradanor.orunningplus.ViewIds;

public class ToolbarCommonBindingImpl extends ToolbarCommonBinding  {

    /**
     * iv_back maps to slot 1, toolbar_title to 2 and iv_right to 3; slot 0 holds the root.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.iv_back, 1);
        sViewsWithIds.put(ViewIds.toolbar_title, 2);
        sViewsWithIds.put(ViewIds.iv_right, 3);
    }

    public ToolbarCommonBindingImpl(View root, DataBindingComponent bindingComponent) {
        // Four slots cover the root plus the three mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private ToolbarCommonBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 becomes backImage, 3 becomes rightImage, 0 becomes container and 2 becomes title,
        // so the container is the root view itself.
        super(bindingComponent, root
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.RelativeLayout) bindings[0]
            , (com.dradanor.orunningplus.view.them.ToolbarTextView) bindings[2]
            );
        // Because container is the root, this clears the root's tag before setRootTag stores the
        // binding there.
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
     * All bits are set, so hasPendingBindings is true before invalidateAll narrows the word to 1.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
