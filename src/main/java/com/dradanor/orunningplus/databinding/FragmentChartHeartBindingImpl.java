/*
 * Binds the heart chart fragment's layout to typed view references and tracks pending binding
 * passes with a dirty flag. The public constructor has mapBindings fill a 26-slot array from the
 * id table. The private constructor casts each slot, passes the chart, the root, the six progress
 * bars and the text views to the base constructor, and schedules a first pass. No layout variables
 * exist, so a pass only clears mDirtyFlags.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.github.mikephil.charting.charts.LineChart;
import com.dradanor.orunningplus.view.progress.ProgressBar;
import com.dradanor.orunningplus.view.them.ThemeTextView;

public class FragmentChartHeartBindingImpl  extends FragmentChartHeartBinding {

    /**
     * Index 0 is the root; ids take 1 to 25. From index 8 on they come in six groups of three: a
     * text view, a progress bar and another text view. Examples are 8, 9, 10 (tv_hr_max,
     * pv_heart_1, tv_heart_1) and 23, 24, 25 (tv_heart_rate_nozone, pv_heart_6, tv_heart_6).
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_manage_hr, 1);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.heart_chart_agerage, 2);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.heart_chart_agerage_title, 3);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.heart_chart_fastest, 4);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.heart_chart_fastest_title, 5);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.bc_heart_chart, 6);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_sport_chart_hr_zone, 7);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_hr_max, 8);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.pv_heart_1, 9);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_heart_1, 10);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_heart_rate_threshold, 11);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.pv_heart_2, 12);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_heart_2, 13);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_heart_rate_aerobic, 14);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.pv_heart_3, 15);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_heart_3, 16);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_heart_rate_easy, 17);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.pv_heart_4, 18);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_heart_4, 19);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_heart_rate_warmup, 20);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.pv_heart_5, 21);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_heart_5, 22);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_heart_rate_nozone, 23);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.pv_heart_6, 24);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_heart_6, 25);
    }

    public FragmentChartHeartBindingImpl(View view, DataBindingComponent component) {
        // 26 is one more than the highest index, 25.
        this(view, component, ViewDataBinding.mapBindings(component, view, 26, null, sViewsWithIds));
    }

    // Receives the mapped views so they can be handed to the base constructor
    private FragmentChartHeartBindingImpl(View view, DataBindingComponent component, Object[] bindings) {
        // The base constructor groups by kind rather than by index. It takes the bars at 9, 12,
        // 15, 18, 21, 24, then the texts at 10 through 25 in steps of three, then the remaining
        // labels in a mixed order. Swapping two ThemeTextView indexes compiles and runs but shows
        // data in the wrong view. Casting a bar index as a text view throws ClassCastException
        // during construction.
        super(component, view, (LineChart) bindings[6], (LinearLayout) bindings[0], (ThemeTextView) bindings[2],
                (ThemeTextView) bindings[3], (ThemeTextView) bindings[4], (ThemeTextView) bindings[5],
                (ProgressBar) bindings[9], (ProgressBar) bindings[12], (ProgressBar) bindings[15],
                (ProgressBar) bindings[18], (ProgressBar) bindings[21], (ProgressBar) bindings[24],
                (ThemeTextView) bindings[10], (ThemeTextView) bindings[13], (ThemeTextView) bindings[16],
                (ThemeTextView) bindings[19], (ThemeTextView) bindings[22], (ThemeTextView) bindings[25],
                (ThemeTextView) bindings[14], (ThemeTextView) bindings[17], (ThemeTextView) bindings[23],
                (ThemeTextView) bindings[11], (ThemeTextView) bindings[20], (ThemeTextView) bindings[8],
                (ThemeTextView) bindings[1], (ThemeTextView) bindings[7]);
        rootLayout.setTag(null);
        setRootTag(view);
        // This overwrites the initial -1 in mDirtyFlags with 1 and asks for the first rebind.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Nothing is bound from variables, so clearing the flag is the whole pass.
            mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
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
        // The flag is set under the lock before the rebind is requested, so the pass that runs
        // sees the binding as dirty.
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because no observable field is tracked.
        return false;
    }
    // dirty flag
    public long mDirtyFlags = -1L;
}
