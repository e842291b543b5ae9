/*
 * Binds the heart-details layout, which has no includes and no bound expressions. mapBindings
 * fills a 14-slot array, but only slot 0, the root LinearLayout, reaches the base class. The
 * single dirty bit 0x1 is set by invalidateAll and cleared by executeBindings, which does nothing
 * else, so hasPendingBindings only reports whether that bit is set.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dradanor.orunningplus.ViewIds;

public class FragmentHeartDetailsBindingImpl extends FragmentHeartDetailsBinding {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 13 are looked up by id so the views are located, though no field here keeps
        // them.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(ViewIds.dsv_day, 1);
        sViewsWithIds.put(ViewIds.tv_hr_max, 2);
        sViewsWithIds.put(ViewIds.tv_heart_bpm1, 3);
        sViewsWithIds.put(ViewIds.tv_heart_max, 4);
        sViewsWithIds.put(ViewIds.tv_hr_min, 5);
        sViewsWithIds.put(ViewIds.tv_heart_bpm2, 6);
        sViewsWithIds.put(ViewIds.tv_heart_min, 7);
        sViewsWithIds.put(ViewIds.tv_hr_avg, 8);
        sViewsWithIds.put(ViewIds.tv_heart_bpm3, 9);
        sViewsWithIds.put(ViewIds.tv_heart_avg, 10);
        sViewsWithIds.put(ViewIds.img_hr_report, 11);
        sViewsWithIds.put(ViewIds.cc_heart, 12);
        sViewsWithIds.put(ViewIds.btn_measure_hr, 13);
    }

    public FragmentHeartDetailsBindingImpl(@NonNull View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // null means the layout has no includes, and 14 is one slot for the root plus the 13 ids
        // above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, null, sViewsWithIds));
    }
    private FragmentHeartDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (android.widget.LinearLayout) bindings[0]
            );
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // With one flag, invalidating means setting that bit and asking for a rebind.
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
        // No fields are observed, so no change notice ever marks this binding dirty.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Clearing the bit is the whole pass, since there is nothing to evaluate.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
