/*
 * Binds the blood-oxygen day layout to typed view fields. mapBindings walks the root view into a
 * 12-slot array indexed by sViewsWithIds, and the private constructor casts each slot for the
 * superclass. One dirty bit governs rebinding: invalidateAll sets it and asks for a rebind,
 * executeBindings zeroes it, and hasPendingBindings checks it, each inside a lock on this
 * instance.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;

import com.dradanor.orunningplus.ViewIds;

public class FragmentBoDeatailDayBindingImpl extends FragmentBoDeatailDayBinding {

    /**
     * The ids fill slots 1 to 11, and slot 0 is the root LinearLayout. For example, mid_view sits
     * at slot 8 and is passed as a plain View, while the ThemeTextViews come from slots 5, 6, 7,
     * 9, 10 and 11.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(ViewIds.dsv_day, 1);
        sViewsWithIds.put(ViewIds.chart_data_details_day, 2);
        sViewsWithIds.put(ViewIds.btn_measure_bo_day, 3);
        sViewsWithIds.put(ViewIds.iv_low, 4);
        sViewsWithIds.put(ViewIds.str_lowest_day, 5);
        sViewsWithIds.put(ViewIds.ttv_bo_min_day, 6);
        sViewsWithIds.put(ViewIds.tv_bo_max_day, 7);
        sViewsWithIds.put(ViewIds.mid_view, 8);
        sViewsWithIds.put(ViewIds.str_highest_day, 9);
        sViewsWithIds.put(ViewIds.ttv_bo_max_day, 10);
        sViewsWithIds.put(ViewIds.tv_bo_min_day, 11);
    }
    /**
     * Every bit set (-1L) means dirty at creation; the constructor then narrows it to 0x1.
     */
    public long mDirtyFlags = -1L;

    public FragmentBoDeatailDayBindingImpl(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        // 12 slots are slot 0 plus the 11 mapped ids; bindings[11] is the highest index cast
        // below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }
    private FragmentBoDeatailDayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order: the Button from slot 3 comes first,
        // then the BarChart from slot 2. A cast that does not match the view in that slot throws
        // ClassCastException.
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
        this.layoutBackground.setTag(null);
        // Registers this binding on the root view so it can be obtained from that view.
        setRootTag(root);
        // Called after all fields are assigned so the requested rebind sees them.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Asks the framework to call executeBindings later, outside the lock.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from invalidateAll until executeBindings clears the flags.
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
        // Returns false, so no observed field change can dirty this binding.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Only resets the flags; no view property is changed.
            mDirtyFlags = 0;
        }
    }
}
