/*
 * Connects a daily calories layout to its superclass: a BarChart, a date selector, the root
 * LinearLayout named parent, and six text views. The constructor resolves every id listed in
 * sViewsWithIds, passes the typed views up, registers itself on the root and requests a rebind.
 * Since no data is bound, the remaining methods only manage whether the single full-rebind bit in
 * mDirtyFlags is set.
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

public class FragmentCaloriesDeatailDayBindingImpl extends FragmentCaloriesDeatailDayBinding  {

    /**
     * Eleven ids take slots 1 to 11, and slot 0 holds the root, so mapBindings receives 12.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.dsv_day, 1);
        sViewsWithIds.put(ViewIds.ll_calories_days, 2);
        sViewsWithIds.put(ViewIds.iv_calories, 3);
        sViewsWithIds.put(ViewIds.tv_calories, 4);
        sViewsWithIds.put(ViewIds.tv_calories_day, 5);
        sViewsWithIds.put(ViewIds.tv_calories_goal_proportion, 6);
        sViewsWithIds.put(ViewIds.tv_goal_str_calories, 7);
        sViewsWithIds.put(ViewIds.tv_dail_goal_calories, 8);
        sViewsWithIds.put(ViewIds.tv_goal_calories, 9);
        sViewsWithIds.put(ViewIds.tv_calories_days, 10);
        sViewsWithIds.put(ViewIds.bc_calories_detail, 11);
    }

    public FragmentCaloriesDeatailDayBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }
    private FragmentCaloriesDeatailDayBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the superclass, not slot numbers. bc_calories_detail was put at
        // 11, so bindings[11] comes first as the BarChart.
        super(bindingComponent, root
            , (BarChart) bindings[11]
            , (DateSelectView) bindings[1]
            , (LinearLayout) bindings[0]
            , (ThemeTextView) bindings[4]
            , (ThemeTextView) bindings[5]
            , (ThemeTextView) bindings[10]
            , (ThemeTextView) bindings[6]
            , (ThemeTextView) bindings[8]
            , (ThemeTextView) bindings[9]
            );
        // Clears the tag on parent, the root at slot 0, once it is captured.
        this.parent.setTag(null);
        setRootTag(root);
        // Narrows the all-ones starting value of mDirtyFlags to 0x1 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        // The lock pairs this write with the guarded read in hasPendingBindings and the reset in
        // executeBindings.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // True while 0x1 is set, as it is right after construction, and false after the next
            // pass.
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
        // No observable field is registered, so every change report returns false.
        return false;
    }

    @Override
    public final void executeBindings() {
        // Resetting the flag is the entire pass, since no view reads a variable.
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
