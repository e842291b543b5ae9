/*
 * Binds a monthly calories layout: a BarChart, a date selector, the root LinearLayout named
 * parent, and eight text views. The constructor finds all fourteen ids in one traversal, gives the
 * superclass the views it declares, registers on the root and forces a rebind. mDirtyFlags then
 * only moves between 0x1 (pending) and 0 (done), because nothing in this binding reads a variable
 * or an observable.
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

public class FragmentCaloriesDeatailMonthBindingImpl extends FragmentCaloriesDeatailMonthBinding  {

    /**
     * Fourteen ids take slots 1 to 14. Adding slot 0 for the root gives the size of 15 passed to
     * mapBindings.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.dsv_month, 1);
        sViewsWithIds.put(ViewIds.ll_calories_months, 2);
        sViewsWithIds.put(ViewIds.rl_calories_goal_proportion, 3);
        sViewsWithIds.put(ViewIds.iv_calories, 4);
        sViewsWithIds.put(ViewIds.tv_total_calories, 5);
        sViewsWithIds.put(ViewIds.tv_calories, 6);
        sViewsWithIds.put(ViewIds.tv_calories_month, 7);
        sViewsWithIds.put(ViewIds.tv_calories_months, 8);
        sViewsWithIds.put(ViewIds.tv_calories_goal_proportion, 9);
        sViewsWithIds.put(ViewIds.tv_goal_str_calories, 10);
        sViewsWithIds.put(ViewIds.tv_dail_goal_calories, 11);
        sViewsWithIds.put(ViewIds.tv_goal_calories, 12);
        sViewsWithIds.put(ViewIds.tv_calories_month2, 13);
        sViewsWithIds.put(ViewIds.bc_calories_month_detail, 14);
    }

    public FragmentCaloriesDeatailMonthBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, null, sViewsWithIds));
    }
    private FragmentCaloriesDeatailMonthBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the slot table. tv_total_calories was put at 5, so bindings[5] is the last
        // argument, and the BarChart comes from slot 14.
        super(bindingComponent, root
            , (BarChart) bindings[14]
            , (DateSelectView) bindings[1]
            , (LinearLayout) bindings[0]
            , (ThemeTextView) bindings[6]
            , (ThemeTextView) bindings[9]
            , (ThemeTextView) bindings[7]
            , (ThemeTextView) bindings[13]
            , (ThemeTextView) bindings[8]
            , (ThemeTextView) bindings[11]
            , (ThemeTextView) bindings[12]
            , (ThemeTextView) bindings[5]
            );
        // Removes the layout tag from parent, the root at slot 0. setRootTag then links this
        // binding to that view.
        this.parent.setTag(null);
        setRootTag(root);
        // Runs after the field initializer, so the all-ones start value becomes 0x1 and a first
        // pass is queued.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        // Assigned rather than ORed, because 0x1 already means rebind everything.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Defers executeBindings to a later pass.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work only while the flag is non-zero.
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
        // Nothing is observed, so no change can mark this binding dirty.
        return false;
    }

    @Override
    public final void executeBindings() {
        // With no bound expressions, clearing the flag completes the pass.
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
