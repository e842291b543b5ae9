/*
 * Builds the step day detail binding. viewIds places eleven layout ids in slots 1 to 11,
 * mapBindings adds the root at slot 0, and the private constructor casts ten of the twelve slots
 * into the superclass, including a BarChart and a DateSelectView. A dirty flag, set on
 * construction and cleared by executeBindings, is the only state; no view is written by a rebind.
 */
package com.dradanor.orunningplus.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dradanor.orunningplus.ViewIds;

public class FragmentStepDeatailDayBindingImpl extends FragmentStepDeatailDayBinding  {

    /**
     * Eleven ids fill slots 1 to 11; slot 0 is kept for the root.
     */
    public static final SparseIntArray viewIds;
    static {
        viewIds = new SparseIntArray();
        viewIds.put(ViewIds.dsv_day, 1);
        viewIds.put(ViewIds.ll_step_day, 2);
        viewIds.put(ViewIds.iv_step, 3);
        viewIds.put(ViewIds.tv_step, 4);
        viewIds.put(ViewIds.tv_steps_day, 5);
        viewIds.put(ViewIds.tv_step_goal_proportion, 6);
        viewIds.put(ViewIds.tv_goal_str_step, 7);
        viewIds.put(ViewIds.tv_dail_goal_step, 8);
        viewIds.put(ViewIds.tv_goal_step, 9);
        viewIds.put(ViewIds.tv_steps_day2, 10);
        viewIds.put(ViewIds.bc_step_detail, 11);
    }

    public long mDirtyFlags = -1L;

    public FragmentStepDeatailDayBindingImpl(@NonNull View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // Twelve slots: the highest index in viewIds (11) plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, viewIds));
    }
    private FragmentStepDeatailDayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[11] is the view with id bc_step_detail and bindings[1] the one with id dsv_day.
        // Each cast throws ClassCastException at construction if the layout holds a different view
        // type under that id.
        super(bindingComponent, root
            , (com.github.mikephil.charting.charts.BarChart) bindings[11]
            , (com.dradanor.orunningplus.view.dateView.DateSelectView) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[8]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[9]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[7]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[4]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[6]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[5]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[10]
            );
        // Clears the tag on the root view from slot 0 after mapping.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings, which only resets the flag, so hasPendingBindings stays true
        // until it runs.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every variable id without storing anything.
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
            mDirtyFlags = 0;
        }
    }
}
