/*
 * Gives typed access to a day-detail layout: a bar chart, a date selector and seven themed text
 * views under a root LinearLayout. mapBindings fills twelve slots from the view-id table, and the
 * constructor casts them into the parent. There are no included bindings and no observed fields.
 * The pending-binding methods therefore only track the single invalidate-all bit in mDirtyFlags,
 * and executeBindings writes no view values.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;

import com.dradanor.orunningplus.ViewIds;

public class FragmentDistanceDeatailDayBindingImpl extends FragmentDistanceDeatailDayBinding  {

    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root and the ids take slots 1 to 11, so the array needs twelve entries,
        // matching the 12 given to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(ViewIds.dsv_day, 1);
        sViewsWithIds.put(ViewIds.ll_distance_days, 2);
        sViewsWithIds.put(ViewIds.iv_distance, 3);
        sViewsWithIds.put(ViewIds.tv_distance, 4);
        sViewsWithIds.put(ViewIds.tv_distance_unit, 5);
        sViewsWithIds.put(ViewIds.tv_distance_goal_proportion, 6);
        sViewsWithIds.put(ViewIds.tv_goal_str_distance, 7);
        sViewsWithIds.put(ViewIds.tv_dail_goal_distance, 8);
        sViewsWithIds.put(ViewIds.tv_goal_distance, 9);
        sViewsWithIds.put(ViewIds.tv_distance_unit_goal, 10);
        sViewsWithIds.put(ViewIds.bc_distance_detail, 11);
    }

    public FragmentDistanceDeatailDayBindingImpl(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        // null for includes, since nothing is nested here.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }
    private FragmentDistanceDeatailDayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the parent constructor's order, chart from slot 11 first; slots 2 and 3 are
        // located but not handed on, and a wrong cast throws ClassCastException.
        super(bindingComponent, root
            , (com.github.mikephil.charting.charts.BarChart) bindings[11]
            , (com.dradanor.orunningplus.view.dateView.DateSelectView) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[8]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[4]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[6]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[5]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[10]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[9]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[7]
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
