/*
 * Binds the weekly statistics screen, which has a date selector, a bar chart and several text and
 * layout views. The views are found once by id into seventeen slots and handed to the parent
 * class. There is no included layout and no data variable, so mDirtyFlags only records that a full
 * rebind was requested. A binding pass just clears that flag and sets no view values, so the views
 * keep whatever the code using this binding puts in them.
 */
package com.dradanor.orunningplus.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;

import com.github.mikephil.charting.charts.BarChart;
import com.dradanor.orunningplus.ViewIds;
import com.dradanor.orunningplus.view.dateView.DateSelectView;
import com.dradanor.orunningplus.view.them.ThemeTextView;

public class FragmentWeekStatisBindingImpl extends FragmentWeekStatisBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 16 come from this table, and slot 0 is the root layout. Sixteen ids plus the
        // root give the 17 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.dsv_week, 1);
        sViewsWithIds.put(ViewIds.tv_week_total, 2);
        sViewsWithIds.put(ViewIds.tv_sport_details_distance, 3);
        sViewsWithIds.put(ViewIds.tv_sport_details_unit, 4);
        sViewsWithIds.put(ViewIds.bc_sport_week, 5);
        sViewsWithIds.put(ViewIds.tv_week_total_time, 6);
        sViewsWithIds.put(ViewIds.tv_sport_details_total_time, 7);
        sViewsWithIds.put(ViewIds.ll_sport_details_total, 8);
        sViewsWithIds.put(ViewIds.tv_week_sport, 9);
        sViewsWithIds.put(ViewIds.tv_sport_details_times, 10);
        sViewsWithIds.put(ViewIds.ll_sport_details_calories, 11);
        sViewsWithIds.put(ViewIds.tv_week_calories, 12);
        sViewsWithIds.put(ViewIds.tv_sport_details_calories, 13);
        sViewsWithIds.put(ViewIds.ll_sport_details_pace, 14);
        sViewsWithIds.put(ViewIds.tv_week_avg, 15);
        sViewsWithIds.put(ViewIds.tv_sport_details_pace, 16);
    }
    // bit 0: full rebind requested
    public long mDirtyFlags = -1L;
    public FragmentWeekStatisBindingImpl(View root, DataBindingComponent bindingComponent) {
        // null for the include table means mapBindings only locates views; there is no nested
        // binding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, null, sViewsWithIds));
    }
    private FragmentWeekStatisBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent takes the slots in its own order, not by index: chart 5, selector 1, layouts
        // 11 and 14, then the text slots 13, 3, 16, 10, 7, 4, 15, 12, 9, 2 and 6. Each cast must
        // match that slot's view type.
        super(bindingComponent, root
            , (BarChart) bindings[5]
            , (DateSelectView) bindings[1]
            , (LinearLayout) bindings[11]
            , (LinearLayout) bindings[14]
            , (ThemeTextView) bindings[13]
            , (ThemeTextView) bindings[3]
            , (ThemeTextView) bindings[16]
            , (ThemeTextView) bindings[10]
            , (ThemeTextView) bindings[7]
            , (ThemeTextView) bindings[4]
            , (ThemeTextView) bindings[15]
            , (ThemeTextView) bindings[12]
            , (ThemeTextView) bindings[9]
            , (ThemeTextView) bindings[2]
            , (ThemeTextView) bindings[6]
            );
        ((LinearLayout) bindings[0]).setTag(null);
        // Registers this binding on the root view so the binding can be looked up from it.
        setRootTag(root);
        // Changes the initial -1 to 0x1 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Only bit 0 exists here, because nothing else is tracked.
                mDirtyFlags = 0x1L;
        }
        // Schedules a pass, which will only reset mDirtyFlags.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Pending only while the flag is non-zero. Once executeBindings runs, this returns
            // false until the next invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Returns true for any id, but stores nothing.
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so no change ever marks the binding dirty.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Resetting the flags is the whole pass, since no view values are bound.
            mDirtyFlags = 0;
        }
    }
}
