/*
 * Wires the day temperature-detail layout to the view fields of its base binding. mapBindings uses
 * the static id table to gather views from the inflated tree into a 17-slot array. The private
 * constructor casts those views in the base constructor's parameter order. dirtyFlags is the only
 * state: invalidateAll sets it to 0x1 and asks for a rebind, hasPendingBindings reports whether it
 * is nonzero, and executeBindings resets it without changing any view. The constructor finishes
 * with invalidateAll, so one rebind is pending for a new instance.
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

/**
 * Binding for the day temperature detail layout. It has 16 id slots after the root and no
 * variables.
 */
@SuppressLint("RestrictedApi")
public class FragmentTempDeatailDayBindingImpl extends FragmentTempDeatailDayBinding  {

    /**
     * Built once in the static block and shared by every instance, because it only maps layout ids
     * to slot numbers.
     */
    @Nullable
    public static final SparseIntArray viewIdToIndex;

    static {
        // Slot 0 is the root layout, passed on as topView, so the table starts at 1. Entries must
        // stay unique, and any slot above 16 would need a larger array.
        viewIdToIndex = new SparseIntArray();
        viewIdToIndex.put(ViewIds.dsv_day, 1);
        viewIdToIndex.put(ViewIds.lc_temp, 2);
        viewIdToIndex.put(ViewIds.tv_temp_lowest2, 3);
        viewIdToIndex.put(ViewIds.tv_temp_lowest, 4);
        viewIdToIndex.put(ViewIds.tv_temp_lowest_time, 5);
        viewIdToIndex.put(ViewIds.tv_temp_highest2, 6);
        viewIdToIndex.put(ViewIds.tv_temp_highest, 7);
        viewIdToIndex.put(ViewIds.tv_temp_highest_time, 8);
        viewIdToIndex.put(ViewIds.tv_temp_avg2, 9);
        viewIdToIndex.put(ViewIds.tv_temp_avg, 10);
        viewIdToIndex.put(ViewIds.tv_temp_avg_time, 11);
        viewIdToIndex.put(ViewIds.btn_measure_temp_day, 12);
        viewIdToIndex.put(ViewIds.tv_body_temp, 13);
        viewIdToIndex.put(ViewIds.rv_Temp, 14);
        viewIdToIndex.put(com.dradanor.orunningplus.R.id.ll_temp_data, 15);
        viewIdToIndex.put(com.dradanor.orunningplus.R.id.tv_top_list, 16);
    }

    /**
     * Fills the slot array from the inflated view, then hands it to the private constructor, which
     * does all the field setup.
     */
    public FragmentTempDeatailDayBindingImpl(View view, DataBindingComponent component) {
        // The size of 17 covers slots 0 to 16.
        this(component, view, ViewDataBinding.mapBindings(component, view, 17, null, viewIdToIndex));
    }

    private FragmentTempDeatailDayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View ro, @NonNull Object[] bindings) {
            // The argument order is fixed by the base constructor. Each cast must match the type
            // of the view at that slot, or this line throws ClassCastException.
            super(bindingComponent, ro
            , (android.widget.Button) bindings[12]
            , (com.dradanor.orunningplus.view.dateView.DateSelectView) bindings[1]
            , (com.github.mikephil.charting.charts.LineChart) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[13]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[10]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[9]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[7]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[6]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[8]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[4]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[3]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[5], (ThemeTextView) bindings[11], (android.widget.LinearLayout) bindings[15], (ThemeTextView) bindings[16]
            );
        // laid-out view the base binding does not keep
        ThemeTextView avgTimeLabel = (ThemeTextView) bindings[11];
        // Clears the root's tag once mapping is done, and setRootTag then associates ro with this
        // binding.
        topView.setTag(null);
        setRootTag(ro);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Replaces the initial -1 with 0x1, and requestRebind then queues a call to
                // executeBindings.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the lock that guards every write, so a concurrent reset is seen whole.
            // Any set bit means a rebind is pending.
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
            // No variables exist to push into views, so a rebind consists of clearing the flag.
            this.dirtyFlags = 0;
        }
    }
    // dirty flag
    public long dirtyFlags = -1L;
}
