/*
 * Wires the month step-detail layout to the view fields of its base binding. A static table gives
 * each view id a slot number, and mapBindings fills a 15-slot array from the inflated tree. The
 * private constructor then casts those slots into the base class. The binding declares no
 * variables and watches no observables, so its only state is dirtyFlags. invalidateAll sets that
 * flag and executeBindings clears it without touching any view. Because construction ends in
 * invalidateAll, a new binding reports pending work until its first rebind runs.
 */
package com.dradanor.orunningplus.databinding;

import android.annotation.SuppressLint;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dradanor.orunningplus.ViewIds;
import com.dradanor.orunningplus.view.them.ThemeTextView;

/**
 * Silences lint about library-restricted calls such as mapBindings and setRootTag.
 */
@SuppressLint("RestrictedApi")
public class FragmentStepDeatailMonthBindingImpl extends FragmentStepDeatailMonthBinding  {

    @Nullable
    public static final SparseIntArray viewIdToIndex;

    static {
        // Slot 0 is not listed because it holds the root layout, which reaches the base class as
        // rootLayout. Entries 1 to 14 must stay unique and below the array size given to
        // mapBindings.
        viewIdToIndex = new SparseIntArray();
        viewIdToIndex.put(ViewIds.dsv_month, 1);
        viewIdToIndex.put(ViewIds.ll_step_month, 2);
        viewIdToIndex.put(ViewIds.iv_step, 3);
        viewIdToIndex.put(ViewIds.tv_total_step, 4);
        viewIdToIndex.put(ViewIds.tv_step, 5);
        viewIdToIndex.put(ViewIds.tv_steps_month2, 6);
        viewIdToIndex.put(ViewIds.tv_step_month, 7);
        viewIdToIndex.put(ViewIds.tv_step_goal_proportion, 8);
        viewIdToIndex.put(ViewIds.tv_steps_mobth2_step, 9);
        viewIdToIndex.put(ViewIds.tv_goal_str_step, 10);
        viewIdToIndex.put(ViewIds.tv_dail_goal_step, 11);
        viewIdToIndex.put(ViewIds.tv_goal_step, 12);
        viewIdToIndex.put(ViewIds.tv_steps_month, 13);
        viewIdToIndex.put(ViewIds.bc_step_month_detail, 14);
    }

    public FragmentStepDeatailMonthBindingImpl(View view, DataBindingComponent component) {
        // The size 15 covers slots 0 to 14, so a new id needs both a table entry and a larger size
        // here.
        this(component, view, ViewDataBinding.mapBindings(component, view, 15, null, viewIdToIndex));
    }

    private FragmentStepDeatailMonthBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View ro, @NonNull Object[] bindings) {
            // Arguments follow the base constructor's parameter order, not slot order. Each cast
            // must match the view type at its slot, or construction throws ClassCastException.
            super(bindingComponent, ro
            , (com.github.mikephil.charting.charts.BarChart) bindings[14]
            , (com.dradanor.orunningplus.view.dateView.DateSelectView) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[11]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[12]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[5]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[8]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[7]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[9]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[13]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[6]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[4]
            );
        // laid-out views the base binding does not keep
        ImageView stepIcon = (ImageView) bindings[3];
        LinearLayout stepMonthLayout = (LinearLayout) bindings[2];
        ThemeTextView goalStrLabel = (ThemeTextView) bindings[10];
        // Clears the root layout's tag once the slot array is built, and setRootTag then ties ro
        // to this binding.
        rootLayout.setTag(null);
        setRootTag(ro);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, which drops the initial -1 value. requestRebind then
                // schedules executeBindings.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // The lock keeps this read consistent with a concurrent invalidateAll or
            // executeBindings, and any nonzero bit counts as pending.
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
            // With no variables, a rebind only resets the flag, so hasPendingBindings returns
            // false until the next invalidateAll.
            this.dirtyFlags = 0;
        }
    }
    // dirty flag
    public long dirtyFlags = -1L;
}
