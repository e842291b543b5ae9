/*
 * Binds the blood-oxygen week layout. mapBindings places the root's views into a 12-slot array at
 * the indices sViewsWithIds lists, and the private constructor casts those slots into the
 * superclass's typed fields. A single dirty bit drives rebinding: invalidateAll sets it and
 * requests a rebind, executeBindings clears it, and hasPendingBindings tests it, each while
 * holding the instance lock.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;

import com.dradanor.orunningplus.ViewIds;

public class FragmentBoDeatailWeekBindingImpl extends FragmentBoDeatailWeekBinding {

    /**
     * Slots 1 to 11 come from these ids, and slot 0 is the root LinearLayout. For example,
     * ttv_bo_max_week is slot 10 and becomes one of the ThemeTextView fields.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(ViewIds.dsv_week, 1);
        sViewsWithIds.put(ViewIds.chart_data_details_week, 2);
        sViewsWithIds.put(ViewIds.btn_measure_bo_week, 3);
        sViewsWithIds.put(ViewIds.iv_low, 4);
        sViewsWithIds.put(ViewIds.str_lowest_week, 5);
        sViewsWithIds.put(ViewIds.ttv_bo_min_week, 6);
        sViewsWithIds.put(ViewIds.tv_bo_max_week, 7);
        sViewsWithIds.put(ViewIds.mid_view, 8);
        sViewsWithIds.put(ViewIds.str_highest_week, 9);
        sViewsWithIds.put(ViewIds.ttv_bo_max_week, 10);
        sViewsWithIds.put(ViewIds.tv_bo_min_week, 11);
    }
    /**
     * All bits set marks the binding dirty until the constructor's invalidateAll leaves just 0x1.
     */
    public long mDirtyFlags = -1L;

    public FragmentBoDeatailWeekBindingImpl(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        // 12 equals slot 0 plus eleven mapped slots and must reach index 11, the last slot cast
        // below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }
    private FragmentBoDeatailWeekBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass order; for example, the plain View from slot 8 sits
        // between the root layout and the ThemeTextViews. A cast that does not match the layout's
        // view throws ClassCastException.
        super(bindingComponent, root
            , (android.widget.Button) bindings[3]
            , (com.github.mikephil.charting.charts.BarChart) bindings[2]
            , (com.dradanor.orunningplus.view.dateView.DateSelectView) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (android.view.View) bindings[8]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[9]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[5]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[10]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[6]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[7]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[11]
            );
        this.cslBackground.setTag(null);
        // Makes the binding retrievable from its root view afterwards.
        setRootTag(root);
        // Comes after field assignment so the requested rebind sees every view.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Hands the rebind to the framework rather than calling executeBindings directly; it is
        // called outside the lock.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // True while any flag is set, from creation or invalidateAll until executeBindings.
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
        // Returns false, so no field change marks this binding dirty.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Only clears the flags; no view is updated here.
            mDirtyFlags = 0;
        }
    }
}
