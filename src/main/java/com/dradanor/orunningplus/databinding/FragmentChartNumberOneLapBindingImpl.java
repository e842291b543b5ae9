/*
 * Binds the lap-list fragment's layout to typed view references and keeps a dirty flag for pending
 * binding passes. mapBindings fills a 7-slot array from sViewsWithIds, and the private constructor
 * casts each slot for the base constructor, including the RecyclerView. It then clears the root's
 * tag, registers the binding on the root and schedules a pass. With no layout variables, a pass
 * only resets the flag.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dradanor.orunningplus.view.them.ThemeTextView;

public class FragmentChartNumberOneLapBindingImpl  extends FragmentChartNumberOneLapBinding {

    /**
     * Index 0 is reserved for the root; rv_number_turns at 6 is the only non-text view.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.ttv_title_number_turns, 1);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.ttv_unit_number_turns, 2);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.ttv_fast_avg_pace, 3);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.ttv_gps_goal_duration2, 4);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.ttv_gps_goal_duration, 5);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.rv_number_turns, 6);
    }

    public FragmentChartNumberOneLapBindingImpl(View view, DataBindingComponent component) {
        this(view, component, ViewDataBinding.mapBindings(component, view, 7, null, sViewsWithIds));
    }

    // Receives the mapped views so they can be handed to the base constructor
    private FragmentChartNumberOneLapBindingImpl(View view, DataBindingComponent component, Object[] bindings) {
        // ttv_gps_goal_duration (5) is passed before ttv_gps_goal_duration2 (4), following the
        // base constructor's parameters, so the two must not be swapped by index order.
        super(component, view, (LinearLayout) bindings[0], (RecyclerView) bindings[6], (ThemeTextView) bindings[3],
                (ThemeTextView) bindings[5], (ThemeTextView) bindings[4], (ThemeTextView) bindings[1],
                (ThemeTextView) bindings[2]);
        rootLayout.setTag(null);
        setRootTag(view);
        // Sets mDirtyFlags to 1 over the initializer's -1 and requests the first rebind.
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
            // Nonzero means a pass is pending; only executeBindings brings it back to 0.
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
        // Any variableId is reported as accepted, and the value is discarded.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is tracked, so data changes never request a rebind.
        return false;
    }
    // dirty flag
    public long mDirtyFlags = -1L;
}
