/*
 * Binds the stride chart fragment's layout to typed view references and keeps a dirty flag for
 * pending binding passes. mapBindings fills an 8-slot array using sViewsWithIds, with the root in
 * slot 0. The private constructor casts each slot for the base constructor, clears the root tag,
 * stores the binding on the root view and calls invalidateAll. Because the layout has no
 * variables, executeBindings only resets the flag.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.github.mikephil.charting.charts.LineChart;
import com.dradanor.orunningplus.view.them.ThemeTextView;

public class FragmentChartStrideBindingImpl  extends FragmentChartStrideBinding {

    /**
     * tv_unit_stride is the one id here without the ttv prefix, yet it is still cast to
     * ThemeTextView at index 2.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.ttv_title_stride, 1);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_unit_stride, 2);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.ttv_avg_stride, 3);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.ttv_avg_stride_title, 4);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.ttv_fast_stride, 5);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.ttv_fast_stride_title, 6);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.lc_stride_chart, 7);
    }

    public FragmentChartStrideBindingImpl(View view, DataBindingComponent component) {
        // The size 8 is one more than the highest index, lc_stride_chart at 7.
        this(view, component, ViewDataBinding.mapBindings(component, view, 8, null, sViewsWithIds));
    }

    // Receives the mapped views so they can be handed to the base constructor
    private FragmentChartStrideBindingImpl(View view, DataBindingComponent component, Object[] bindings) {
        // The chart (7) is the second argument and title and unit (1, 2) come last; indexes follow
        // the base constructor's parameters, not slot order.
        super(component, view, (LinearLayout) bindings[0], (LineChart) bindings[7], (ThemeTextView) bindings[3],
                (ThemeTextView) bindings[4], (ThemeTextView) bindings[5], (ThemeTextView) bindings[6],
                (ThemeTextView) bindings[1], (ThemeTextView) bindings[2]);
        rootLayout.setTag(null);
        setRootTag(view);
        // mDirtyFlags goes from the initializer's -1 to 1, and a first rebind is requested.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value means a pass has been requested but not yet run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Every id is accepted and the value ignored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is tracked, so nothing triggers a rebind.
        return false;
    }
    // dirty flag
    public long mDirtyFlags = -1L;
}
