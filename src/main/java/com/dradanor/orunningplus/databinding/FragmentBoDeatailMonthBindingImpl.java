/*
 * Binds the blood-oxygen month layout: mapBindings gathers the views into a 12-slot array
 * positioned by sViewsWithIds, and the private constructor casts each slot into the superclass's
 * fields. Rebinding is tracked by one dirty bit that invalidateAll sets before requesting a
 * rebind. executeBindings clears that bit, and hasPendingBindings reads it, always under the
 * instance lock.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;

import com.dradanor.orunningplus.ViewIds;

public class FragmentBoDeatailMonthBindingImpl extends FragmentBoDeatailMonthBinding {

    /**
     * Eleven ids take slots 1 to 11, leaving slot 0 for the root LinearLayout. For example,
     * chart_data_details_month goes to slot 2 and is cast to BarChart.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(ViewIds.dsv_month, 1);
        sViewsWithIds.put(ViewIds.chart_data_details_month, 2);
        sViewsWithIds.put(ViewIds.btn_measure_bo_month, 3);
        sViewsWithIds.put(ViewIds.iv_low, 4);
        sViewsWithIds.put(ViewIds.str_lowest_month, 5);
        sViewsWithIds.put(ViewIds.ttv_bo_min_month, 6);
        sViewsWithIds.put(ViewIds.tv_bo_max_month, 7);
        sViewsWithIds.put(ViewIds.mid_view, 8);
        sViewsWithIds.put(ViewIds.str_highest_month, 9);
        sViewsWithIds.put(ViewIds.ttv_bo_max_month, 10);
        sViewsWithIds.put(ViewIds.tv_bo_min_month, 11);
    }
    /**
     * -1L makes the binding dirty from construction until invalidateAll sets exactly 0x1.
     */
    public long mDirtyFlags = -1L;

    public FragmentBoDeatailMonthBindingImpl(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        // Length 12 is slot 0 plus the eleven listed ids and must cover bindings[11], read below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }
    private FragmentBoDeatailMonthBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order follows the superclass parameters, not slots: the Button from slot 3 precedes the
        // BarChart from slot 2 and the DateSelectView from slot 1. Any type mismatch fails with
        // ClassCastException.
        super(bindingComponent, root
            , (android.widget.Button) bindings[3]
            , (com.github.mikephil.charting.charts.BarChart) bindings[2]
            , (com.dradanor.orunningplus.view.dateView.DateSelectView) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (android.view.View) bindings[8]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[9]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[5]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[10]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[6]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[7]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[11]
            );
        this.layoutBackground.setTag(null);
        // Lets the binding be recovered later from its root view.
        setRootTag(root);
        // Last step, so the rebind it requests runs against fully assigned fields.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Defers the actual rebind to the framework and runs after the lock is released.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work for any nonzero flags, including the initial -1L.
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
        // Always false, so field changes never schedule a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // The rebind only zeroes the flags and writes no view.
            mDirtyFlags = 0;
        }
    }
}
