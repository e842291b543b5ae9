/*
 * Binds the weekly pressure layout's views to the fields of FragmentPressureWeekBinding; the
 * layout has no data expressions. The static table gives each view id a slot in a 39-entry array.
 * ViewDataBinding.mapBindings fills that array from the inflated root, and the private constructor
 * casts the slots for the base class. After that the binding tracks one dirty bit: invalidateAll
 * sets it and requests a rebind, hasPendingBindings reports it, and executeBindings clears it
 * without writing to any view.
 */
package com.dradanor.orunningplus.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.PieChart;
import com.dradanor.orunningplus.ViewIds;
import com.dradanor.orunningplus.view.dateView.DateSelectView;
import com.dradanor.orunningplus.view.them.ThemeTextView;

public class FragmentPressureWeekBindingImpl extends FragmentPressureWeekBinding  {

    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is not listed because it is
     * filled from the root's layout tag, so the listed slots run from 1 to 38.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.dsv_week, 1);
        sViewsWithIds.put(ViewIds.ll_distance_weeks, 2);
        sViewsWithIds.put(ViewIds.tv_proportion_week, 3);
        sViewsWithIds.put(ViewIds.tv_distance_week, 4);
        sViewsWithIds.put(ViewIds.tv_distance_unit_week, 5);
        sViewsWithIds.put(ViewIds.tv_goal_proportion_week, 6);
        sViewsWithIds.put(ViewIds.tv_distance_goal_proportion_week, 7);
        sViewsWithIds.put(ViewIds.tv_goal_str_distance_week, 8);
        sViewsWithIds.put(ViewIds.bc_distance_detail_week, 9);
        sViewsWithIds.put(ViewIds.iv_stress_relax_week, 10);
        sViewsWithIds.put(ViewIds.tv_stress_relax_chart_week, 11);
        sViewsWithIds.put(ViewIds.iv_stress_normal_week, 12);
        sViewsWithIds.put(ViewIds.tv_stress_normal_chart_week, 13);
        sViewsWithIds.put(ViewIds.iv_stress_medium_week, 14);
        sViewsWithIds.put(ViewIds.tv_stress_medium_chart_week, 15);
        sViewsWithIds.put(ViewIds.iv_stress_high_week, 16);
        sViewsWithIds.put(ViewIds.tv_stress_medium_high_week, 17);
        sViewsWithIds.put(ViewIds.btn_measure_pressure_week, 18);
        sViewsWithIds.put(ViewIds.rl_zone_week, 19);
        sViewsWithIds.put(ViewIds.rl_pc_zone_week, 20);
        sViewsWithIds.put(ViewIds.pie_chart_week, 21);
        sViewsWithIds.put(ViewIds.tv_home_stress_week, 22);
        sViewsWithIds.put(ViewIds.tv_wrap_content_week, 23);
        sViewsWithIds.put(ViewIds.tv_stress_relax_scope_week, 24);
        sViewsWithIds.put(ViewIds.ver_wrap_content_week, 25);
        sViewsWithIds.put(ViewIds.tv_wrap_content2_week, 26);
        sViewsWithIds.put(ViewIds.tv_stress_normal_week, 27);
        sViewsWithIds.put(ViewIds.tv_stress_normal_scope_week, 28);
        sViewsWithIds.put(ViewIds.ver_stress_normal_week, 29);
        sViewsWithIds.put(ViewIds.tv_stress_normal2_week, 30);
        sViewsWithIds.put(ViewIds.tv_stress_medium_week, 31);
        sViewsWithIds.put(ViewIds.tv_stress_medium_scope_week, 32);
        sViewsWithIds.put(ViewIds.ver_stress_medium_week, 33);
        sViewsWithIds.put(ViewIds.tv_stress_medium2_week, 34);
        sViewsWithIds.put(ViewIds.tv_stress_high_week, 35);
        sViewsWithIds.put(ViewIds.tv_stress_high_scope_week, 36);
        sViewsWithIds.put(ViewIds.ver_stress_high_week, 37);
        sViewsWithIds.put(ViewIds.tv_stress_high2_week, 38);
    }

    public FragmentPressureWeekBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // 39 is the array length (slots 0 to 38), and null means the layout includes no other
        // binding layouts. The length must exceed the highest slot in sViewsWithIds, or
        // mapBindings would index past the end.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 39, null, sViewsWithIds));
    }
    private FragmentPressureWeekBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views are passed in the base constructor's parameter order, not slot order. For example,
        // slot 9 (bc_distance_detail_week) goes first as the BarChart, and slot 0, the root, goes
        // fourth as a LinearLayout. A cast throws ClassCastException if the view at that id has
        // another type.
        super(bindingComponent, root
            , (BarChart) bindings[9]
            , (Button) bindings[18]
            , (DateSelectView) bindings[1]
            , (LinearLayout) bindings[0]
            , (PieChart) bindings[21]
            , (ThemeTextView) bindings[7]
            , (ThemeTextView) bindings[5]
            , (ThemeTextView) bindings[4]
            , (ThemeTextView) bindings[6]
            , (ThemeTextView) bindings[22]
            , (ThemeTextView) bindings[3]
            , (ThemeTextView) bindings[38]
            , (ThemeTextView) bindings[36]
            , (ThemeTextView) bindings[35]
            , (ThemeTextView) bindings[34]
            , (ThemeTextView) bindings[15]
            , (ThemeTextView) bindings[17]
            , (ThemeTextView) bindings[32]
            , (ThemeTextView) bindings[31]
            , (ThemeTextView) bindings[30]
            , (ThemeTextView) bindings[13]
            , (ThemeTextView) bindings[28]
            , (ThemeTextView) bindings[27]
            , (ThemeTextView) bindings[11]
            , (ThemeTextView) bindings[24]
            , (ThemeTextView) bindings[26]
            , (ThemeTextView) bindings[23]
            , (ProgressBar) bindings[37]
            , (ProgressBar) bindings[33]
            , (ProgressBar) bindings[29]
            , (ProgressBar) bindings[25]
            );
        // The layout tag has already been read by mapBindings, so it is cleared from live once the
        // slots are filled.
        this.live.setTag(null);
        // Stores this binding as the root view's tag, so code that holds only the view can get the
        // binding back.
        setRootTag(root);
        // Runs after the field initializer: it replaces the all-ones start value with bit 0 alone
        // and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        // Bit 0 (0x1L) is the only flag in use and means a full rebind. These methods read and
        // write mDirtyFlags under this binding's lock.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings for a later pass instead of running it inline.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the constructor's initial bit 0, counts as pending until
            // executeBindings has run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * Always returns false, so a field change never sets a dirty bit here.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        // Clearing the flag is the whole rebind: no view is written, and hasPendingBindings
        // becomes false.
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
