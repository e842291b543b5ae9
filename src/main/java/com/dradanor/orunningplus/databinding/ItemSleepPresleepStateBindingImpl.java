/*
 * Binds a single sleep-state row with no data variables; the row is a container, a title, a value
 * text, a days text and a progress bar. The constructor maps these five views by id, only checks
 * their types, clears and sets the root tag, and marks the binding dirty. executeBindings later
 * clears that flag without updating any view.
 */
package com.dradanor.orunningplus.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dradanor.orunningplus.ViewIds;
import com.dradanor.orunningplus.view.them.ThemeTextView;

public class ItemSleepPresleepStateBindingImpl extends ItemSleepPresleepStateBinding {

    /**
     * Id-to-slot table for mapBindings. Slots run from 1 to 5, which leaves 0 for the root.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.ll_sleep_presleep_state, 1);
        sViewsWithIds.put(ViewIds.tv_sleep_presleep_state, 2);
        sViewsWithIds.put(ViewIds.tv_sleep_presleep_state_value, 3);
        sViewsWithIds.put(ViewIds.tv_sleep_presleep_state_days, 4);
        sViewsWithIds.put(ViewIds.prv_sleep_presleep_state, 5);
    }

    /**
     * The array size of 6 holds the root slot plus the five mapped slots.
     */
    public ItemSleepPresleepStateBindingImpl(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private ItemSleepPresleepStateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            );
        // the bound views are only type-checked, the base class keeps no references
        LinearLayout stateLayout = (LinearLayout) bindings[1];
        // If a mapped id holds a view of another type, construction fails here with a
        // ClassCastException.
        ProgressBar stateProgress = (ProgressBar) bindings[5];
        ThemeTextView stateTitle = (ThemeTextView) bindings[2];
        ThemeTextView stateDays = (ThemeTextView) bindings[4];
        ThemeTextView stateValue = (ThemeTextView) bindings[3];
        ((LinearLayout) bindings[0]).setTag(null);
        // Stores this binding as the root's tag, once the root's own tag has been cleared.
        setRootTag(root);
        // Sets the flags to 1, so hasPendingBindings reports true until the queued rebind runs.
        invalidateAll();
    }

    /**
     * Sets the dirty value 1 under the lock, then requests a rebind.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Returns true while the flags are nonzero; that holds from construction until executeBindings
     * runs.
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
     * Ignores both the id and the value, and returns true for any variable.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Clears the flags to 0 and binds nothing.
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
