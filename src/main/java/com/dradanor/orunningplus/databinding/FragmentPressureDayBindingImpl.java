/*
 * Binds the daily pressure layout to a fragment's views: a date selector, a bar chart, a pie
 * chart, a measure button, text views and four progress bars. The public constructor has
 * mapBindings fill a 46-slot array, with the root in slot 0 and each id'd view at its slot in
 * sViewsWithIds. The private constructor casts 38 of those slots, in superclass parameter order,
 * into the binding's fields. There are no layout variables, so invalidateAll, hasPendingBindings
 * and executeBindings only set, test and clear the one-bit mDirtyFlags under the instance lock.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;

import com.dradanor.orunningplus.ViewIds;

public class FragmentPressureDayBindingImpl extends FragmentPressureDayBinding {

    /**
     * Slots 1 to 45 hold the mapped ids. Slots 2, 8, 10, 12, 14, 16, 19 and 20 are mapped but not
     * handed to the superclass.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers here only have to be unique and below the array count; the superclass sees
        // a view only through the slot index cast in the private constructor.
        sViewsWithIds.put(ViewIds.dsv_day, 1);
        sViewsWithIds.put(ViewIds.ll_distance_days, 2);
        sViewsWithIds.put(ViewIds.tv_proportion, 3);
        sViewsWithIds.put(ViewIds.tv_distance, 4);
        sViewsWithIds.put(ViewIds.tv_distance_unit, 5);
        sViewsWithIds.put(ViewIds.tv_goal_proportion, 6);
        sViewsWithIds.put(ViewIds.tv_distance_goal_proportion, 7);
        sViewsWithIds.put(ViewIds.tv_goal_str_distance, 8);
        sViewsWithIds.put(ViewIds.bc_distance_detail, 9);
        sViewsWithIds.put(ViewIds.iv_stress_relax, 10);
        sViewsWithIds.put(ViewIds.tv_stress_relax_chart, 11);
        sViewsWithIds.put(ViewIds.iv_stress_normal, 12);
        sViewsWithIds.put(ViewIds.tv_stress_normal_chart, 13);
        sViewsWithIds.put(ViewIds.iv_stress_medium, 14);
        sViewsWithIds.put(ViewIds.tv_stress_medium_chart, 15);
        sViewsWithIds.put(ViewIds.iv_stress_high, 16);
        // Slot 17 is the text view passed right after slot 15 in the superclass arguments, between
        // the medium chart label and the slot 32 scope text.
        sViewsWithIds.put(ViewIds.tv_stress_medium_high, 17);
        sViewsWithIds.put(ViewIds.btn_measure_pressure_day, 18);
        sViewsWithIds.put(ViewIds.rl_zone, 19);
        sViewsWithIds.put(ViewIds.rl_pc_zone, 20);
        sViewsWithIds.put(ViewIds.pie_chart, 21);
        sViewsWithIds.put(ViewIds.tv_home_stress, 22);
        sViewsWithIds.put(ViewIds.tv_wrap_content, 23);
        sViewsWithIds.put(ViewIds.tv_stress_relax_scope, 24);
        sViewsWithIds.put(ViewIds.ver_wrap_content, 25);
        sViewsWithIds.put(ViewIds.tv_wrap_content2, 26);
        sViewsWithIds.put(ViewIds.tv_stress_normal, 27);
        sViewsWithIds.put(ViewIds.tv_stress_normal_scope, 28);
        sViewsWithIds.put(ViewIds.ver_stress_normal, 29);
        sViewsWithIds.put(ViewIds.tv_stress_normal2, 30);
        sViewsWithIds.put(ViewIds.tv_stress_medium, 31);
        sViewsWithIds.put(ViewIds.tv_stress_medium_scope, 32);
        sViewsWithIds.put(ViewIds.ver_stress_medium, 33);
        sViewsWithIds.put(ViewIds.tv_stress_medium2, 34);
        sViewsWithIds.put(ViewIds.tv_stress_high, 35);
        sViewsWithIds.put(ViewIds.tv_stress_high_scope, 36);
        sViewsWithIds.put(ViewIds.ver_stress_high, 37);
        sViewsWithIds.put(ViewIds.tv_stress_high2, 38);
        // Slots 39 to 45 use R.id constants directly and are the last seven superclass arguments,
        // in slot order.
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.tv_stress_label4, 39);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.tv_stress_label5, 40);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.tv_stress_label6, 41);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.tv_stress_label7, 42);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.tv_stress_label8, 43);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.tv_stress_label9, 44);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.tv_stress_label10, 45);
    }

    public FragmentPressureDayBindingImpl(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        // The count of 46 is the highest slot (45) plus one. Adding a view above 45 requires
        // raising it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 46, null, sViewsWithIds));
    }
    private FragmentPressureDayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order follows the superclass parameters, not slots: for example slot 9 (BarChart), slot
        // 18 (Button), slot 1 (DateSelectView), slot 0 (root LinearLayout), slot 21 (PieChart). A
        // cast that does not match the inflated view type throws ClassCastException at
        // construction.
        super(bindingComponent, root
            , (com.github.mikephil.charting.charts.BarChart) bindings[9]
            , (android.widget.Button) bindings[18]
            , (com.dradanor.orunningplus.view.dateView.DateSelectView) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (com.github.mikephil.charting.charts.PieChart) bindings[21]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[4]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[7]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[5]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[6]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[22]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[3]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[35]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[38]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[36]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[31]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[34]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[15]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[17]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[32]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[27]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[30]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[13]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[28]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[11]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[24]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[23]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[26]
            , (android.widget.ProgressBar) bindings[37]
            , (android.widget.ProgressBar) bindings[33]
            , (android.widget.ProgressBar) bindings[29]
            , (android.widget.ProgressBar) bindings[25], (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[39], (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[40], (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[41], (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[42], (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[43], (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[44], (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[45]
            );
        // Clears the layout tag that mapBindings read, before setRootTag stores this binding on
        // the root.
        headerBackground.setTag(null);
        setRootTag(root);
        // Field initialization set mDirtyFlags to all ones after super returned; this call narrows
        // it to bit 1 and requests the first rebind.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // The same lock guards reads in hasPendingBindings and the reset in
                // executeBindings.
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings; hasPendingBindings stays true until it runs.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, whether it is 1 or the all-ones initial value.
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
        // No observable fields are registered, so a field change never requests a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate, so clearing the bit completes the rebind.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
