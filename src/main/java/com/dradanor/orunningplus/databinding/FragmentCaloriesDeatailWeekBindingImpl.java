/*
 * Binds a weekly calories layout under the root backgroundView: a BarChart, a date selector and
 * eight text views. The constructor looks up the fourteen ids once, passes the needed views to the
 * superclass, registers on the root and requests a rebind. Afterwards only the full-rebind bit 0x1
 * in mDirtyFlags is set and cleared, because no view is driven by a variable.
 */
package com.dradanor.orunningplus.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.github.mikephil.charting.charts.BarChart;
import com.dradanor.orunningplus.ViewIds;
import com.dradanor.orunningplus.view.dateView.DateSelectView;
import com.dradanor.orunningplus.view.them.ThemeTextView;

public class FragmentCaloriesDeatailWeekBindingImpl extends FragmentCaloriesDeatailWeekBinding  {

    /**
     * Ids take slots 1 to 14 and the root takes slot 0, which gives the count of 15 used by
     * mapBindings.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.dsv_week, 1);
        sViewsWithIds.put(ViewIds.ll_calories_week, 2);
        sViewsWithIds.put(ViewIds.rl_goal_str_calories, 3);
        sViewsWithIds.put(ViewIds.iv_calories, 4);
        sViewsWithIds.put(ViewIds.tv_total_calories, 5);
        sViewsWithIds.put(ViewIds.tv_calories, 6);
        sViewsWithIds.put(ViewIds.tv_calories_weeks, 7);
        sViewsWithIds.put(ViewIds.tv_calories_week, 8);
        sViewsWithIds.put(ViewIds.tv_calories_goal_proportion, 9);
        sViewsWithIds.put(ViewIds.tv_goal_str_calories, 10);
        sViewsWithIds.put(ViewIds.tv_dail_goal_calories, 11);
        sViewsWithIds.put(ViewIds.tv_goal_calories, 12);
        sViewsWithIds.put(ViewIds.tv_calories_weeks2, 13);
        sViewsWithIds.put(ViewIds.bc_calories_week_detail, 14);
    }

    public FragmentCaloriesDeatailWeekBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, null, sViewsWithIds));
    }
    private FragmentCaloriesDeatailWeekBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // For example, bc_calories_week_detail was put at 14, so bindings[14] is cast to BarChart
        // and passed first. tv_calories_week at slot 8 comes before tv_calories_weeks at slot 7.
        super(bindingComponent, root
            , (BarChart) bindings[14]
            , (DateSelectView) bindings[1]
            , (LinearLayout) bindings[0]
            , (ThemeTextView) bindings[6]
            , (ThemeTextView) bindings[9]
            , (ThemeTextView) bindings[8]
            , (ThemeTextView) bindings[7]
            , (ThemeTextView) bindings[13]
            , (ThemeTextView) bindings[11]
            , (ThemeTextView) bindings[12]
            , (ThemeTextView) bindings[5]
            );
        // Clears the tag on backgroundView, the root captured at slot 0. setRootTag then records
        // this binding on that view.
        this.backgroundView.setTag(null);
        setRootTag(root);
        // Replaces the all-ones value from the field initializer with 0x1 and schedules the first
        // pass.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        // The lock keeps this write consistent with hasPendingBindings called from another thread.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Queues executeBindings instead of binding inside this call.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // True until executeBindings resets the flag, for example right after construction
            // when it holds 0x1.
            if (mDirtyFlags != 0) {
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
        // No field is observed, so change reports are always declined.
        return false;
    }

    @Override
    public final void executeBindings() {
        // Clearing the flag finishes the pass, since there is nothing to write into the views.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
