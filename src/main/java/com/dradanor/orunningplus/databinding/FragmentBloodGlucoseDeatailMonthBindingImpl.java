/*
 * Connects the blood-glucose month layout to its binding. The public constructor lets mapBindings
 * collect the views into an 11-slot array, placing each listed id at the index sViewsWithIds
 * assigns. The private constructor then casts those slots into the superclass's typed fields.
 * Binding state is a single dirty bit: invalidateAll sets it and requests a rebind,
 * executeBindings clears it, and hasPendingBindings reads it, each under the instance lock.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;

import com.dradanor.orunningplus.ViewIds;

public class FragmentBloodGlucoseDeatailMonthBindingImpl extends FragmentBloodGlucoseDeatailMonthBinding {

    /**
     * Ids map to slots 1 to 10, and slot 0, the root LinearLayout, has no entry. For example,
     * btn_measure_blood_glucose_month lands in slot 10 and is cast to Button below.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(ViewIds.dsv_month, 1);
        sViewsWithIds.put(ViewIds.bc_blood_glucose_month_detail, 2);
        sViewsWithIds.put(ViewIds.tv_blood_glucose_lowest2_month, 3);
        sViewsWithIds.put(ViewIds.tv_blood_glucose_lowest_month, 4);
        sViewsWithIds.put(ViewIds.tv_blood_glucose_highest2_month, 5);
        sViewsWithIds.put(ViewIds.tv_blood_glucose_highest_month, 6);
        sViewsWithIds.put(ViewIds.tv_blood_glucose_avg2_month, 7);
        sViewsWithIds.put(ViewIds.tv_blood_glucose_avg_month, 8);
        sViewsWithIds.put(ViewIds.tv_blood_glucose_avg_time_month, 9);
        sViewsWithIds.put(ViewIds.btn_measure_blood_glucose_month, 10);
    }
    /**
     * -1L marks every bit dirty before the constructor runs; invalidateAll then replaces it with
     * 0x1.
     */
    public long mDirtyFlags = -1L;

    public FragmentBloodGlucoseDeatailMonthBindingImpl(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        // 11 covers slot 0 plus the ten mapped slots. bindings[10] is the highest index cast
        // below, so the length cannot drop under 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }
    private FragmentBloodGlucoseDeatailMonthBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order: the BarChart from slot
        // 2 comes before the DateSelectView from slot 1. A cast that disagrees with the view type
        // in the layout throws ClassCastException here.
        super(bindingComponent, root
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
        this.backgroundView.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view.
        setRootTag(root);
        // Must follow the super call so the rebind it requests finds every field assigned.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // A single bit stands for "everything needs rebinding".
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings instead of running it, and does so outside the lock.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from invalidateAll until executeBindings zeroes the flags.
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
        // Always false, so no field change can mark this binding dirty.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Only resets the flags; no view property is written.
            mDirtyFlags = 0;
        }
    }
}
