/*
 * Binds the cadence chart fragment's layout to typed view references and keeps a dirty flag for
 * pending binding passes. mapBindings fills a 7-slot array from the ids in sViewsWithIds, with the
 * root in slot 0. The private constructor casts every slot for the base constructor and calls
 * invalidateAll, which marks the binding dirty and requests a rebind. With no layout variables, a
 * pass only resets the flag to 0.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.github.mikephil.charting.charts.LineChart;
import com.dradanor.orunningplus.view.them.ThemeTextView;

public class FragmentChartCadenceBindingImpl  extends FragmentChartCadenceBinding {

    /**
     * Six ids take indexes 1 to 6; lc_cadence_chart at 6 is cast to LineChart, and the rest are
     * text views.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.ttv_title_cadence, 1);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.ttv_avg_cadence, 2);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.ttv_avg_cadence_title, 3);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.ttv_fast_cadence, 4);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.ttv_fast_cadence_title, 5);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.lc_cadence_chart, 6);
    }

    public FragmentChartCadenceBindingImpl(View view, DataBindingComponent component) {
        this(view, component, ViewDataBinding.mapBindings(component, view, 7, null, sViewsWithIds));
    }

    // Receives the mapped views so they can be handed to the base constructor
    private FragmentChartCadenceBindingImpl(View view, DataBindingComponent component, Object[] bindings) {
        // Order follows the base constructor: the chart (6) comes second and the title (1) last,
        // so each index must be checked against its parameter, not its position.
        super(component, view, (LinearLayout) bindings[0], (LineChart) bindings[6], (ThemeTextView) bindings[2],
                (ThemeTextView) bindings[3], (ThemeTextView) bindings[4], (ThemeTextView) bindings[5],
                (ThemeTextView) bindings[1]);
        rootLayout.setTag(null);
        setRootTag(view);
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
            // Any nonzero value counts as pending, e.g. 1 from construction until executeBindings
            // resets it to 0.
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
        // Returns true for every variableId without storing the value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change can request a rebind.
        return false;
    }
    // dirty flag
    public long mDirtyFlags = -1L;
}
