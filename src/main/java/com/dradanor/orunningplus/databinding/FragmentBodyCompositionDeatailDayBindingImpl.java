/*
 * Binds the body-composition day layout. mapBindings collects the root's views into a 12-slot
 * array indexed by sViewsWithIds, and the private constructor casts the slots it passes into the
 * superclass's typed fields. One dirty bit covers rebinding: invalidateAll sets it and requests a
 * rebind, executeBindings zeroes it, and hasPendingBindings checks it, each under the instance
 * lock.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;

import com.dradanor.orunningplus.ViewIds;

public class FragmentBodyCompositionDeatailDayBindingImpl extends FragmentBodyCompositionDeatailDayBinding {

    /**
     * Ids occupy slots 1 to 11, and slot 0 is the root LinearLayout. For example,
     * lc_body_composition_day is slot 5 and is cast to LineChart.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(ViewIds.dsv_day, 1);
        sViewsWithIds.put(ViewIds.tv_body_composition_day, 2);
        sViewsWithIds.put(ViewIds.tv_body_composition_day_unit, 3);
        sViewsWithIds.put(ViewIds.rl_body_composition_pb, 4);
        sViewsWithIds.put(ViewIds.lc_body_composition_day, 5);
        sViewsWithIds.put(ViewIds.rl_body_composition_add_data, 6);
        sViewsWithIds.put(ViewIds.tv_body_composition_add_data, 7);
        sViewsWithIds.put(ViewIds.rl_crad_body_composition, 8);
        sViewsWithIds.put(ViewIds.rl_body_composition_show_all_data, 9);
        sViewsWithIds.put(ViewIds.tv_body_composition_show_all_data, 10);
        sViewsWithIds.put(ViewIds.iv_body_composition_show_all_data, 11);
    }
    /**
     * -1L counts as dirty until invalidateAll in the constructor sets 0x1.
     */
    public long mDirtyFlags = -1L;

    public FragmentBodyCompositionDeatailDayBindingImpl(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        // 12 is slot 0 plus the eleven listed ids, so every index the map can produce fits.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }
    private FragmentBodyCompositionDeatailDayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts draw on slots 1, 5, 0, 6, 8 and 3 in the superclass's parameter order. A cast
        // that does not match the view at that slot throws ClassCastException.
        super(bindingComponent, root
            , (com.dradanor.orunningplus.view.dateView.DateSelectView) bindings[1]
            , (com.github.mikephil.charting.charts.LineChart) bindings[5]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[8]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[3]
            );
        this.rootLayout.setTag(null);
        // Stores this binding on the root view for later lookup from that view.
        setRootTag(root);
        // Must run after the super call so the requested rebind sees assigned fields.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings through the framework after the lock is released.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value, including the initial -1L, means a rebind is pending.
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
        // Always false, so no field change triggers a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // The rebind only resets the flags; no view property is written.
            mDirtyFlags = 0;
        }
    }
}
