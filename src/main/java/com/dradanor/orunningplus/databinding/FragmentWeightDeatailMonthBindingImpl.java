/*
 * Binds the month weight-detail fragment layout to typed view references, and keeps a dirty state
 * that no variable or observable ever changes. The public constructor walks the root view once
 * with ViewDataBinding.mapBindings. The tagged root goes to slot 0 and each id listed in
 * sViewsWithIds goes to its mapped slot. The private constructor then casts chosen slots into the
 * superclass fields. Construction ends with invalidateAll, so a rebind is requested at once, and
 * executeBindings only clears the pending flag.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.dradanor.orunningplus.ViewIds;

public class FragmentWeightDeatailMonthBindingImpl extends FragmentWeightDeatailMonthBinding {

    /**
     * Maps each view id to its slot in the bindings array; slot 0 is reserved for the root, so the
     * slots here run 1 to 16.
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
     * Pending-work bits: every bit is set before the constructor runs, invalidateAll sets the
     * value to 1, and executeBindings sets it to 0; it is touched only under the lock on this.
     */
    public long mDirtyFlags = -1L;

    public FragmentWeightDeatailMonthBindingImpl(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        // The size 17 is one more than the highest slot, 16, so a new id mapped to slot 17 or
        // above would need this count raised. The null means no included layouts are expected.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, null, sViewsWithIds));
    }

    private FragmentWeightDeatailMonthBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each argument picks a slot by index; for example the view with id lc_weight_month sits
        // in slot 5 and is passed as a LineChart. If a view of another type carries that id, the
        // cast throws during construction.
        super(bindingComponent, root, (com.dradanor.orunningplus.view.dateView.DateSelectView) bindings[1], (com.github.mikephil.charting.charts.LineChart) bindings[5], (android.widget.LinearLayout) bindings[0], (android.widget.RelativeLayout) bindings[8], (android.widget.RelativeLayout) bindings[6], (android.widget.RelativeLayout) bindings[13], (android.widget.RelativeLayout) bindings[9], (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[14], (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[15], (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[3], (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[10], (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[2]);
        // Clears the layout tag that let mapBindings recognise the root; setRootTag then stores
        // this binding on root so it can be found from the view.
        rootLayout.setTag(null);
        setRootTag(root);
        // Moves the flags from all bits set to 1 and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Called after the lock is released, so scheduling never holds this binding's monitor.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero value counts as pending, including the all-bits value seen before the
            // constructor finishes.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a change is never reported and no rebind
        // follows.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            // Reports success for any id but keeps nothing, since this class has no variable
            // fields to fill.
            return variableSet;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // With no expressions to apply, running the bindings only clears the state that
            // hasPendingBindings reads.
            mDirtyFlags = 0;
        }
    }
}
