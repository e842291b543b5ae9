/*
 * Binds a week chart item made of an icon container and a text view, with no data variables. The
 * constructor only type-checks the two mapped views, clears the root's tag, tags the root with
 * this binding and marks the binding dirty. executeBindings then clears the flag without writing
 * to any view.
 */
package com.dradanor.orunningplus.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dradanor.orunningplus.ViewIds;

public class ItemWeekChartBindingImpl extends ItemWeekChartBinding {

    /**
     * Slot 1 is the icon container and slot 2 is the text; slot 0 is the root.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.iconContainer, 1);
        sViewsWithIds.put(ViewIds.textView, 2);
    }

    /**
     * Passes mapBindings an array size of 3, one slot each for the root and the two mapped views.
     */
    public ItemWeekChartBindingImpl(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private ItemWeekChartBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            );
        // the bound views are only type-checked, the base class keeps no references
        FrameLayout iconContainer = (FrameLayout) bindings[1];
        TextView textView = (TextView) bindings[2];
        ((LinearLayout) bindings[0]).setTag(null);
        // Stores this binding as the root's tag, then queues the first rebind.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets the flags to 1 under the lock and requests a rebind.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Returns true until executeBindings has reset the flags.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts any variable and keeps nothing.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * Returns false; no field is observed.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Resets the flags to 0 and leaves the views as they are.
     */
    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
