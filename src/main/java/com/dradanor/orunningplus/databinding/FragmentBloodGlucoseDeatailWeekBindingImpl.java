/*
 * Binds the blood-glucose week layout. mapBindings fills an 11-slot array from the root view,
 * using sViewsWithIds to choose each view's index. The private constructor casts the slots into
 * the superclass's view fields. A single dirty bit tracks rebinding: invalidateAll sets it and
 * requests a rebind, executeBindings clears it, and hasPendingBindings tests it, each under the
 * instance lock.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;

import com.dradanor.orunningplus.ViewIds;

public class FragmentBloodGlucoseDeatailWeekBindingImpl extends FragmentBloodGlucoseDeatailWeekBinding {

    /**
     * Slot 0 is the root LinearLayout and is not listed, so the ten ids occupy slots 1 to 10. For
     * example, dsv_week goes to slot 1 and becomes the DateSelectView field.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(ViewIds.dsv_week, 1);
        sViewsWithIds.put(ViewIds.bc_blood_glucose_week_detail, 2);
        sViewsWithIds.put(ViewIds.tv_blood_glucose_lowest2_week, 3);
        sViewsWithIds.put(ViewIds.tv_blood_glucose_lowest_week, 4);
        sViewsWithIds.put(ViewIds.tv_blood_glucose_highest2_week, 5);
        sViewsWithIds.put(ViewIds.tv_blood_glucose_highest_week, 6);
        sViewsWithIds.put(ViewIds.tv_blood_glucose_avg2_week, 7);
        sViewsWithIds.put(ViewIds.tv_blood_glucose_avg_week, 8);
        sViewsWithIds.put(ViewIds.tv_blood_glucose_avg_time_week, 9);
        sViewsWithIds.put(ViewIds.btn_measure_blood_glucose_week, 10);
    }
    /**
     * Every bit set means dirty until the constructor's invalidateAll call narrows it to 0x1.
     */
    public long mDirtyFlags = -1L;

    public FragmentBloodGlucoseDeatailWeekBindingImpl(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        // The length 11 is slot 0 plus ten mapped slots; it must reach index 10, the Button slot
        // read below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }
    private FragmentBloodGlucoseDeatailWeekBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order: the BarChart in slot 2 precedes the
        // DateSelectView in slot 1. A wrong view type at any slot fails the cast with
        // ClassCastException.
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
        this.bf7MinLay.setTag(null);
        // Ties this binding to the root view so callers can fetch it from that view.
        setRootTag(root);
        // Placed after all fields are set, so the rebind it triggers sees complete state.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Defers executeBindings to the framework and is called after the lock is released.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag value, including the initial -1L, counts as pending.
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
        // Returns false, so field changes never dirty this binding.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // The rebind consists only of zeroing the flags; no view is updated here.
            mDirtyFlags = 0;
        }
    }
}
