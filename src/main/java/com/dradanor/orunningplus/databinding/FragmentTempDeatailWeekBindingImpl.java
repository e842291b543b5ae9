/*
 * Wires the week temperature-detail layout to the view fields of its base binding. mapBindings
 * places views into an 11-slot array by the static id table, and the private constructor casts
 * them into the base class. dirtyFlags is the only mutable state: invalidateAll sets it,
 * hasPendingBindings checks it and executeBindings resets it, with no view updated. Since the
 * constructor calls invalidateAll last, every new instance starts with one rebind pending.
 */
package com.dradanor.orunningplus.databinding;

import android.annotation.SuppressLint;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dradanor.orunningplus.ViewIds;
import com.dradanor.orunningplus.view.them.ThemeTextView;

@SuppressLint("RestrictedApi")
public class FragmentTempDeatailWeekBindingImpl extends FragmentTempDeatailWeekBinding  {

    @Nullable
    public static final SparseIntArray viewIdToIndex;

    static {
        // The root layout takes slot 0 and reaches the base class as tempWeekBackground. The
        // listed slots run from 1 to 10 and must stay unique.
        viewIdToIndex = new SparseIntArray();
        viewIdToIndex.put(ViewIds.dsv_week, 1);
        viewIdToIndex.put(ViewIds.bc_temp_week_detail, 2);
        viewIdToIndex.put(ViewIds.tv_temp_lowest2_week, 3);
        viewIdToIndex.put(ViewIds.tv_temp_lowest_week, 4);
        viewIdToIndex.put(ViewIds.tv_temp_highest2_week, 5);
        viewIdToIndex.put(ViewIds.tv_temp_highest_week, 6);
        viewIdToIndex.put(ViewIds.tv_temp_avg2_week, 7);
        viewIdToIndex.put(ViewIds.tv_temp_avg_week, 8);
        viewIdToIndex.put(ViewIds.tv_temp_avg_time_week, 9);
        viewIdToIndex.put(ViewIds.btn_measure_temp_week, 10);
    }

    public FragmentTempDeatailWeekBindingImpl(View view, DataBindingComponent component) {
        // The size 11 spans slots 0 to 10, so a new id needs a bigger array.
        this(component, view, ViewDataBinding.mapBindings(component, view, 11, null, viewIdToIndex));
    }

    private FragmentTempDeatailWeekBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View ro, @NonNull Object[] bindings) {
            // The order is set by the base constructor's parameters. Each cast must match the view
            // found at that slot, or this throws ClassCastException.
            super(bindingComponent, ro
            , (com.github.mikephil.charting.charts.BarChart) bindings[2]
            , (android.widget.Button) bindings[10]
            , (com.dradanor.orunningplus.view.dateView.DateSelectView) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[7]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[8]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[5]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[6]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[3]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[4]
            );
        // laid-out view the base binding does not keep
        ThemeTextView avgTimeLabel = (ThemeTextView) bindings[9];
        // Clears the root's tag after mapping, and setRootTag then marks ro as belonging to this
        // binding.
        tempWeekBackground.setTag(null);
        setRootTag(ro);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assigns 0x1 over the initial -1 before requestRebind queues executeBindings.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Shares the lock with invalidateAll and executeBindings. A nonzero flag means a
            // rebind is due.
            if (dirtyFlags != 0) {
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
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // No variables feed any view, so this pass only resets the flag.
            this.dirtyFlags = 0;
        }
    }
    // dirty flag
    public long dirtyFlags = -1L;
}
