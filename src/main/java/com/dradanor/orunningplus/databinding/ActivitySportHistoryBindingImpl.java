/*
 * Implements the sport history binding with a single slot holding the root FragmentContainerView.
 * With no variables or observed fields, rebinding only sets and clears one dirty bit.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.fragment.app.FragmentContainerView;

public class ActivitySportHistoryBindingImpl extends ActivitySportHistoryBinding {

    public ActivitySportHistoryBindingImpl(View root, DataBindingComponent bindingComponent) {
        // With a count of 1 and no include or id tables, mapBindings fills only slot 0 with the
        // root, so the layout's root must be a FragmentContainerView or this cast throws.
        super(bindingComponent, root
            , (FragmentContainerView) mapBindings(bindingComponent, root, 1, null, null)[0]
            );
        this.fragmentContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag; it keeps hasPendingBindings true until executeBindings
                // clears it.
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
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        // Nothing is bound, so clearing the flag is the whole pass.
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
