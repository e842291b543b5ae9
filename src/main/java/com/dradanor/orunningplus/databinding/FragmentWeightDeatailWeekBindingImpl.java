/*
 * Binds the week weight-detail fragment layout to typed views, using the same ids and the same
 * slot layout as the month variant. The view tree is walked once in the public constructor, and
 * the found views are cast into the superclass fields. Construction then requests a rebind, and
 * that rebind only resets the dirty flags.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.dradanor.orunningplus.ViewIds;

public class FragmentWeightDeatailWeekBindingImpl extends FragmentWeightDeatailWeekBinding {

    /**
     * Id-to-slot map: 16 ids fill slots 1 to 16, with slot 0 left for the root.
     */
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(ViewIds.dsv_day, 1);
        sViewsWithIds.put(ViewIds.tv_weight_v, 2);
        sViewsWithIds.put(ViewIds.tv_weight_kg3, 3);
        sViewsWithIds.put(ViewIds.rl_weight_pb, 4);
        sViewsWithIds.put(ViewIds.lc_weight_month, 5);
        sViewsWithIds.put(ViewIds.rl_weight_add_data, 6);
        sViewsWithIds.put(ViewIds.tv_weight_add_data, 7);
        sViewsWithIds.put(ViewIds.rl_crad_weight, 8);
        sViewsWithIds.put(ViewIds.rl_weight_show_all_data, 9);
        sViewsWithIds.put(ViewIds.tv_weight_show_all_data, 10);
        sViewsWithIds.put(ViewIds.iv_weight_show_all_data, 11);
        sViewsWithIds.put(ViewIds.v_we, 12);
        sViewsWithIds.put(ViewIds.rl_weight_all_record, 13);
        sViewsWithIds.put(ViewIds.tv_weight_all_record, 14);
        sViewsWithIds.put(ViewIds.tv_weight_kg, 15);
        sViewsWithIds.put(ViewIds.iv_weight_all_record, 16);
    }

    /**
     * Starts with all bits set; it reads 1 after construction and 0 once bindings have run, and is
     * guarded by the monitor on this.
     */
    public long mDirtyFlags = -1L;

    public FragmentWeightDeatailWeekBindingImpl(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        // Allocates 17 slots, which covers indices 0 to 16; no included layouts are passed.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, null, sViewsWithIds));
    }

    private FragmentWeightDeatailWeekBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 holds the DateSelectView and slot 0 the LinearLayout root. The ThemeTextView
        // arguments come from slots 14, 15, 3, 10 and 2 in that order, so changing the order
        // changes which view each parameter receives.
        super(bindingComponent, root, (com.dradanor.orunningplus.view.dateView.DateSelectView) bindings[1], (com.github.mikephil.charting.charts.LineChart) bindings[5], (android.widget.LinearLayout) bindings[0], (android.widget.RelativeLayout) bindings[8], (android.widget.RelativeLayout) bindings[6], (android.widget.RelativeLayout) bindings[13], (android.widget.RelativeLayout) bindings[9], (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[14], (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[15], (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[3], (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[10], (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[2]);
        // Removes the root's layout tag left from mapping; setRootTag then attaches this binding
        // to root.
        rl.setTag(null);
        setRootTag(root);
        // Leaves the flags at 1 so the requested rebind has work pending.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Scheduled outside the synchronized block.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed here, so this always answers false.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            // Accepts every variable id without storing anything.
            return variableSet;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // The only effect is marking the binding clean.
            mDirtyFlags = 0;
        }
    }
}
