/*
 * Binds the monthly pressure layout to a fragment's views: a date selector, bar and pie charts, a
 * measure button, text views and four progress bars. The public constructor has mapBindings fill a
 * 39-slot array, with the root in slot 0 and the ids of sViewsWithIds in slots 1 to 38. The
 * private constructor casts 31 of those slots into the superclass fields. With no layout
 * variables, the rest of the class only sets, checks and clears the mDirtyFlags bit under the
 * instance lock.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;

import com.dradanor.orunningplus.ViewIds;

public class FragmentPressureMonthBindingImpl extends FragmentPressureMonthBinding {

    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 to 38 use the same numbering as the daily pressure binding; slots 2, 8, 10, 12,
        // 14, 16, 19 and 20 are looked up but not handed to the superclass.
        sViewsWithIds.put(ViewIds.dsv_month, 1);
        sViewsWithIds.put(ViewIds.ll_distance_months, 2);
        sViewsWithIds.put(ViewIds.tv_proportion_month, 3);
        sViewsWithIds.put(ViewIds.tv_distance_month, 4);
        sViewsWithIds.put(ViewIds.tv_distance_unit_month, 5);
        sViewsWithIds.put(ViewIds.tv_goal_proportion_month, 6);
        sViewsWithIds.put(ViewIds.tv_distance_goal_proportion_month, 7);
        sViewsWithIds.put(ViewIds.tv_goal_str_distance_month, 8);
        sViewsWithIds.put(ViewIds.bc_distance_detail_month, 9);
        sViewsWithIds.put(ViewIds.iv_stress_relax_month, 10);
        sViewsWithIds.put(ViewIds.tv_stress_relax_chart_month, 11);
        sViewsWithIds.put(ViewIds.iv_stress_normal_month, 12);
        sViewsWithIds.put(ViewIds.tv_stress_normal_chart_month, 13);
        sViewsWithIds.put(ViewIds.iv_stress_medium_month, 14);
        sViewsWithIds.put(ViewIds.tv_stress_medium_chart_month, 15);
        sViewsWithIds.put(ViewIds.iv_stress_high_month, 16);
        sViewsWithIds.put(ViewIds.tv_stress_medium_high_month, 17);
        sViewsWithIds.put(ViewIds.btn_measure_pressure_month, 18);
        sViewsWithIds.put(ViewIds.rl_zone_month, 19);
        sViewsWithIds.put(ViewIds.rl_pc_zone_month, 20);
        sViewsWithIds.put(ViewIds.pie_chart_month, 21);
        sViewsWithIds.put(ViewIds.tv_home_stress_month, 22);
        sViewsWithIds.put(ViewIds.tv_wrap_content_month, 23);
        sViewsWithIds.put(ViewIds.tv_stress_relax_scope_month, 24);
        sViewsWithIds.put(ViewIds.ver_wrap_content_month, 25);
        sViewsWithIds.put(ViewIds.tv_wrap_content2_month, 26);
        sViewsWithIds.put(ViewIds.tv_stress_normal_month, 27);
        sViewsWithIds.put(ViewIds.tv_stress_normal_scope_month, 28);
        sViewsWithIds.put(ViewIds.ver_stress_normal_month, 29);
        sViewsWithIds.put(ViewIds.tv_stress_normal2_month, 30);
        sViewsWithIds.put(ViewIds.tv_stress_medium_month, 31);
        sViewsWithIds.put(ViewIds.tv_stress_medium_scope_month, 32);
        sViewsWithIds.put(ViewIds.ver_stress_medium_month, 33);
        sViewsWithIds.put(ViewIds.tv_stress_medium2_month, 34);
        sViewsWithIds.put(ViewIds.tv_stress_high_month, 35);
        sViewsWithIds.put(ViewIds.tv_stress_high_scope_month, 36);
        sViewsWithIds.put(ViewIds.ver_stress_high_month, 37);
        sViewsWithIds.put(ViewIds.tv_stress_high2_month, 38);
    }

    public FragmentPressureMonthBindingImpl(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        // 39 is the highest slot, 38, plus one; this layout has no slots 39 to 45, unlike the
        // daily one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 39, null, sViewsWithIds));
    }
    private FragmentPressureMonthBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass parameter order is not the daily one: here slot 7 precedes slot 4 and
        // slot 38 precedes 35. Each file must follow its own superclass, or same-typed text views
        // get swapped without any compile error.
        super(bindingComponent, root
            , (com.github.mikephil.charting.charts.BarChart) bindings[9]
            , (android.widget.Button) bindings[18]
            , (com.dradanor.orunningplus.view.dateView.DateSelectView) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (com.github.mikephil.charting.charts.PieChart) bindings[21]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[7]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[4]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[5]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[6]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[22]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[3]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[38]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[35]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[36]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[34]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[15]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[17]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[31]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[32]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[30]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[13]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[27]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[28]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[11]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[24]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[26]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[23]
            , (android.widget.ProgressBar) bindings[37]
            , (android.widget.ProgressBar) bindings[33]
            , (android.widget.ProgressBar) bindings[29]
            , (android.widget.ProgressBar) bindings[25]
            );
        // Clears the tag mapBindings used to find the root, before setRootTag marks the root with
        // this binding.
        rootLayout.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial value of mDirtyFlags with bit 1 and requests the first
        // rebind.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Written under the lock that hasPendingBindings and executeBindings also take.
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings; until it runs, hasPendingBindings returns true.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value means a rebind is still pending.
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
        // Nothing is observed, so this never asks for a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // With no expressions, clearing the bit completes the rebind.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
