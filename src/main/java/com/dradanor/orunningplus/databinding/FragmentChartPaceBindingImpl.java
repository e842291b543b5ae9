/*
 * Binds the pace chart fragment's layout to typed view references and tracks pending binding
 * passes with a dirty flag. The public constructor has mapBindings fill a 29-slot array from
 * sViewsWithIds. The private constructor passes the chart, the root, the line layout and twelve
 * text views to the base constructor. It then casts the remaining six row layouts, six bars and
 * five texts to local variables. After that it clears the root tag, registers the binding and
 * schedules a pass that, with no layout variables, only clears mDirtyFlags.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.github.mikephil.charting.charts.LineChart;
import com.dradanor.orunningplus.view.progress.ProgressBar;
import com.dradanor.orunningplus.view.them.ThemeTextView;

public class FragmentChartPaceBindingImpl  extends FragmentChartPaceBinding {

    /**
     * Index 0 is the root and ids take 1 to 28. From 11 on they come in six groups of three: a row
     * layout, a progress bar and a text view. For example, ll_pro_1, pv_pace_1 and tv_pace_1 sit
     * at 11, 12, 13, and the sixth group sits at 26, 27, 28.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.ttv_title_pace, 1);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.ttv_unit_pace, 2);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.ttv_avg_pace, 3);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.ttv_avg_pace_titel, 4);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.ttv_fast_pace, 5);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.ttv_fast_pace_titel, 6);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.bc_pace_chart, 7);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_km_unit_pace, 8);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.ttv_time_unit, 9);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.ll_pace_line_view, 10);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.ll_pro_1, 11);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.pv_pace_1, 12);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_pace_1, 13);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.ll_pro_2, 14);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.pv_pace_2, 15);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_pace_2, 16);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.ll_pro_3, 17);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.pv_pace_3, 18);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_pace_3, 19);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.ll_pro_4, 20);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.pv_pace_4, 21);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_pace_4, 22);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.ll_pro_5, 23);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.pv_pace_5, 24);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_pace_5, 25);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.ll_pro_6, 26);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.pv_pace_6, 27);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_pace_6, 28);
    }

    public FragmentChartPaceBindingImpl(View view, DataBindingComponent component) {
        // 29 is one more than the highest index, 28.
        this(view, component, ViewDataBinding.mapBindings(component, view, 29, null, sViewsWithIds));
    }

    // Receives the mapped views so they can be handed to the base constructor
    private FragmentChartPaceBindingImpl(View view, DataBindingComponent component, Object[] bindings) {
        // Of the six group texts only tv_pace_1 (13) goes to the base constructor, as its last
        // argument. The chart (7) comes before the root (0), matching the base parameter order.
        super(component, view, (LineChart) bindings[7], (LinearLayout) bindings[0], (LinearLayout) bindings[10],
                (ThemeTextView) bindings[3], (ThemeTextView) bindings[4], (ThemeTextView) bindings[5],
                (ThemeTextView) bindings[6], (ThemeTextView) bindings[9], (ThemeTextView) bindings[1],
                (ThemeTextView) bindings[2], (ThemeTextView) bindings[8], (ThemeTextView) bindings[13]);
        // the remaining views are only type-checked, the base class keeps no field for them
        LinearLayout progressLayout1 = (LinearLayout) bindings[11];
        // A slot that mapBindings left null passes these casts, so only a view of another type
        // fails here, with ClassCastException during construction.
        LinearLayout progressLayout2 = (LinearLayout) bindings[14];
        LinearLayout progressLayout3 = (LinearLayout) bindings[17];
        LinearLayout progressLayout4 = (LinearLayout) bindings[20];
        LinearLayout progressLayout5 = (LinearLayout) bindings[23];
        LinearLayout progressLayout6 = (LinearLayout) bindings[26];
        ProgressBar paceBar1 = (ProgressBar) bindings[12];
        ProgressBar paceBar2 = (ProgressBar) bindings[15];
        ProgressBar paceBar3 = (ProgressBar) bindings[18];
        ProgressBar paceBar4 = (ProgressBar) bindings[21];
        ProgressBar paceBar5 = (ProgressBar) bindings[24];
        ProgressBar paceBar6 = (ProgressBar) bindings[27];
        ThemeTextView paceText2 = (ThemeTextView) bindings[16];
        ThemeTextView paceText3 = (ThemeTextView) bindings[19];
        ThemeTextView paceText4 = (ThemeTextView) bindings[22];
        ThemeTextView paceText5 = (ThemeTextView) bindings[25];
        ThemeTextView paceText6 = (ThemeTextView) bindings[28];
        // Root tag handling follows the casts, so a type mismatch above stops construction before
        // the binding is registered on the view.
        rootLayout.setTag(null);
        setRootTag(view);
        // Replaces the initializer's -1 with 1 and requests the first rebind.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                // True from construction until executeBindings has run.
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Returns true for any id without keeping the value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is tracked, so this never asks for a rebind.
        return false;
    }
    // dirty flag
    public long mDirtyFlags = -1L;
}
