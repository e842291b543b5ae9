/*
 * Gives typed access to a month-detail layout: a bar chart, a date selector and eight themed text
 * views under a root LinearLayout. mapBindings fills fourteen slots from the view-id table, and
 * the constructor casts them into the parent. There are no included bindings and no observed
 * fields. mDirtyFlags therefore only ever holds the invalidate-all bit, and executeBindings writes
 * no view values, just clears that bit.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;

import com.dradanor.orunningplus.ViewIds;

public class FragmentDistanceDeatailMonthBindingImpl extends FragmentDistanceDeatailMonthBinding  {

    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root and ids take slots 1 to 13, so fourteen entries are needed, matching
        // the 14 passed to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(ViewIds.dsv_month, 1);
        sViewsWithIds.put(ViewIds.ll_display_month, 2);
        sViewsWithIds.put(ViewIds.iv_distance, 3);
        sViewsWithIds.put(ViewIds.tv_total_distance, 4);
        sViewsWithIds.put(ViewIds.tv_distance, 5);
        sViewsWithIds.put(ViewIds.tv_distance_unit, 6);
        sViewsWithIds.put(ViewIds.tv_months, 7);
        sViewsWithIds.put(ViewIds.tv_distance_goal_proportion, 8);
        sViewsWithIds.put(ViewIds.tv_goal_str_distance, 9);
        sViewsWithIds.put(ViewIds.tv_dail_goal_distance, 10);
        sViewsWithIds.put(ViewIds.tv_goal_distance, 11);
        sViewsWithIds.put(ViewIds.tv_distance_unit_goal, 12);
        sViewsWithIds.put(ViewIds.bc_distance_month_detail, 13);
    }

    public FragmentDistanceDeatailMonthBindingImpl(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        // null for includes, since nothing is nested here.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, null, sViewsWithIds));
    }
    private FragmentDistanceDeatailMonthBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order follows the parent constructor, not slots: chart from 13, selector from 1, root
        // from 0, then texts 10, 5, 8, 6, 12, 11, 7, 4; slots 2 and 3 are not handed on.
        super(bindingComponent, root
            , (com.github.mikephil.charting.charts.BarChart) bindings[13]
            , (com.dradanor.orunningplus.view.dateView.DateSelectView) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[10]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[5]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[8]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[6]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[12]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[11]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[7]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[4]
            );
        // The root's tag served only to locate it during mapBindings, so it is cleared.
        this.backgroundView.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so a rebind is scheduled right after construction.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag this binding uses.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // With no included bindings, the own flags are the whole answer.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        // No variable is stored: any id and value are dropped and true is returned.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so every field change is rejected.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // No view values are written; clearing the flag is the entire rebind.
            mDirtyFlags = 0;
        }
    }
    // dirty flag: 0x1L invalidate all
    public long mDirtyFlags = 0xffffffffffffffffL;
}
