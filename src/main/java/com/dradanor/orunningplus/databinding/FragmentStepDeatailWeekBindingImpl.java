/*
 * Wires the week step-detail layout to the view fields of its base binding. mapBindings walks the
 * inflated tree and uses the static id table to fill a 15-slot array. The private constructor
 * casts each slot to its view type and passes it to the base class. No variables or observables
 * exist here, so dirtyFlags is the only state: invalidateAll sets it, hasPendingBindings reads it
 * and executeBindings resets it. The constructor ends with invalidateAll, so one rebind is
 * scheduled for each new instance.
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
 * Allows library-restricted members such as mapBindings and setRootTag without a lint error.
 */
@SuppressLint("RestrictedApi")
public class FragmentStepDeatailWeekBindingImpl extends FragmentStepDeatailWeekBinding  {

    @Nullable
    public static final SparseIntArray viewIdToIndex;

    static {
        // Slot 0 stays out of the table because it is the root layout, passed on as
        // backgroundView. Each listed slot must be unique and below 15.
        viewIdToIndex = new SparseIntArray();
        viewIdToIndex.put(ViewIds.dsv_week, 1);
        viewIdToIndex.put(ViewIds.ll_step_week, 2);
        viewIdToIndex.put(ViewIds.iv_step, 3);
        viewIdToIndex.put(ViewIds.tv_total_step, 4);
        viewIdToIndex.put(ViewIds.tv_step, 5);
        viewIdToIndex.put(ViewIds.tv_steps_week2, 6);
        viewIdToIndex.put(ViewIds.tv_step_week, 7);
        viewIdToIndex.put(ViewIds.tv_step_goal_proportion, 8);
        viewIdToIndex.put(ViewIds.tv_steps_week2_step, 9);
        viewIdToIndex.put(ViewIds.tv_goal_str_step, 10);
        viewIdToIndex.put(ViewIds.tv_dail_goal_step, 11);
        viewIdToIndex.put(ViewIds.tv_goal_step, 12);
        viewIdToIndex.put(ViewIds.tv_steps_week, 13);
        viewIdToIndex.put(ViewIds.bc_step_week_detail, 14);
    }

    public FragmentStepDeatailWeekBindingImpl(View view, DataBindingComponent component) {
        // The size 15 covers slots 0 to 14. Adding a view to the table also means raising this
        // number.
        this(component, view, ViewDataBinding.mapBindings(component, view, 15, null, viewIdToIndex));
    }

    private FragmentStepDeatailWeekBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View ro, @NonNull Object[] bindings) {
            // Casts follow the base constructor's parameter list, not slot order. A wrong type at
            // any slot throws ClassCastException here.
            super(bindingComponent, ro
            , (com.github.mikephil.charting.charts.BarChart) bindings[14]
            , (com.dradanor.orunningplus.view.dateView.DateSelectView) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[11]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[12]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[5]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[8]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[7]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[13]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[6]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[9]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[4]
            );
        // laid-out views the base binding does not keep
        ImageView stepIcon = (ImageView) bindings[3];
        LinearLayout stepWeekLayout = (LinearLayout) bindings[2];
        ThemeTextView goalStrLabel = (ThemeTextView) bindings[10];
        // Clears the root's tag after mapping, and setRootTag then links ro back to this binding.
        backgroundView.setTag(null);
        setRootTag(ro);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Overwrites the starting -1 with 0x1 before requestRebind queues a pass of
                // executeBindings.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Reads under the same lock that invalidateAll and executeBindings write under. Any
            // nonzero bit means work is pending.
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
            // A rebind only resets the flag and sets no view, so pending becomes false until
            // invalidateAll runs again.
            this.dirtyFlags = 0;
        }
    }
    // dirty flag
    public long dirtyFlags = -1L;
}
