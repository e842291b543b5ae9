/*
 * Binds the blood-glucose day layout to its views. The public constructor has mapBindings walk the
 * root view and fill a 15-slot array, placing each id-bearing view at the index sViewsWithIds
 * gives it. The private constructor then casts those slots into the typed fields of the
 * superclass. Beyond the views, the only state is mDirtyFlags: invalidateAll sets one bit and
 * requests a rebind, executeBindings clears it, and hasPendingBindings reports whether it is still
 * set. Each of these methods reads or writes the flags under the instance lock.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;

import com.dradanor.orunningplus.ViewIds;

public class FragmentBloodGlucoseDeatailDayBindingImpl extends FragmentBloodGlucoseDeatailDayBinding {

    /**
     * Maps each view id to its slot in the bindings array. Slot 0 has no entry because it holds
     * the root LinearLayout, so these 14 ids fill slots 1 to 14; for example, rv_blood_glucose
     * lands in slot 14 and is cast to RecyclerView below.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(ViewIds.dsv_day, 1);
        sViewsWithIds.put(ViewIds.lc_blood_glucose, 2);
        sViewsWithIds.put(ViewIds.tv_blood_glucose_lowest2, 3);
        sViewsWithIds.put(ViewIds.tv_blood_glucose_lowest, 4);
        sViewsWithIds.put(ViewIds.tv_blood_glucose_lowest_time, 5);
        sViewsWithIds.put(ViewIds.tv_blood_glucose_highest2, 6);
        sViewsWithIds.put(ViewIds.tv_blood_glucose_highest, 7);
        sViewsWithIds.put(ViewIds.tv_blood_glucose_highest_time, 8);
        sViewsWithIds.put(ViewIds.tv_blood_glucose_avg2, 9);
        sViewsWithIds.put(ViewIds.tv_blood_glucose_avg, 10);
        sViewsWithIds.put(ViewIds.tv_blood_glucose_avg_time, 11);
        sViewsWithIds.put(ViewIds.btn_measure_blood_glucose_day, 12);
        sViewsWithIds.put(ViewIds.tv_body_blood_glucose, 13);
        sViewsWithIds.put(ViewIds.rv_blood_glucose, 14);
    }
    /**
     * Starts with every bit set (-1L), so the binding counts as dirty from the moment it exists;
     * the constructor then narrows it to 0x1 through invalidateAll.
     */
    public long mDirtyFlags = -1L;

    public FragmentBloodGlucoseDeatailDayBindingImpl(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        // 15 is the array length: slot 0 plus the 14 slots named in sViewsWithIds. A smaller
        // number would put bindings[14] out of range in the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, null, sViewsWithIds));
    }
    private FragmentBloodGlucoseDeatailDayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order; for example, the Button
        // from slot 12 comes first. A cast that disagrees with the view type at that slot throws
        // ClassCastException while the binding is built.
        super(bindingComponent, root
            , (android.widget.Button) bindings[12]
            , (com.dradanor.orunningplus.view.dateView.DateSelectView) bindings[1]
            , (com.github.mikephil.charting.charts.LineChart) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[10]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[9]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[7]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[6]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[8]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[4]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[3]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[5]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[13]
            );
        this.llBackground.setTag(null);
        // Records this binding on the root view so it can later be retrieved from that view.
        setRootTag(root);
        // Runs last, after every field is assigned, so the rebind it requests sees all views in
        // place.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Only bit 0x1 is used, and any nonzero value means a rebind is pending.
                mDirtyFlags = 0x1L;
        }
        // Called outside the lock; it asks the framework to run executeBindings later rather than
        // running it here.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // True from invalidateAll until the next executeBindings zeroes the flags.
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
        // Returns false, so no field change ever marks this binding dirty.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole rebind; no view property is written here.
            mDirtyFlags = 0;
        }
    }
}
