/*
 * Binds the body-composition month layout. mapBindings walks the root view into a 12-slot array,
 * placing each view at the index sViewsWithIds assigns its id. The private constructor casts the
 * slots into the superclass's typed fields. A single dirty bit tracks rebinding: invalidateAll
 * sets it and requests a rebind, executeBindings clears it, and hasPendingBindings reads it, each
 * inside a lock on this instance.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;

import com.dradanor.orunningplus.ViewIds;

public class FragmentBodyCompositionDeatailMonthBindingImpl extends FragmentBodyCompositionDeatailMonthBinding {

    /**
     * Ids take slots 1 to 11, with slot 0 reserved for the root LinearLayout. For example,
     * rl_body_composition_show_all_data is slot 9 and is cast to RelativeLayout.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(ViewIds.dsv_day, 1);
        sViewsWithIds.put(ViewIds.tv_body_composition_month, 2);
        sViewsWithIds.put(ViewIds.tv_body_composition_month_unit, 3);
        sViewsWithIds.put(ViewIds.rl_body_composition_pb, 4);
        sViewsWithIds.put(ViewIds.lc_body_composition_month, 5);
        sViewsWithIds.put(ViewIds.rl_body_composition_add_data, 6);
        sViewsWithIds.put(ViewIds.tv_body_composition_add_data, 7);
        sViewsWithIds.put(ViewIds.rl_crad_body_composition, 8);
        sViewsWithIds.put(ViewIds.rl_body_composition_show_all_data, 9);
        sViewsWithIds.put(ViewIds.tv_body_composition_show_all_data, 10);
        sViewsWithIds.put(ViewIds.iv_body_composition_show_all_data, 11);
    }
    /**
     * Every bit set marks the binding dirty until the constructor's invalidateAll narrows it to
     * 0x1.
     */
    public long mDirtyFlags = -1L;

    public FragmentBodyCompositionDeatailMonthBindingImpl(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        // Length 12 is slot 0 plus eleven mapped ids, which is enough for bindings[9], the highest
        // slot cast below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }
    private FragmentBodyCompositionDeatailMonthBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts use slots 1, 5, 0, 6, 9, 8 and 3 in the superclass's parameter order; three
        // RelativeLayouts follow the root layout. A type mismatch throws ClassCastException.
        super(bindingComponent, root
            , (com.dradanor.orunningplus.view.dateView.DateSelectView) bindings[1]
            , (com.github.mikephil.charting.charts.LineChart) bindings[5]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[8]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[3]
            );
        this.viewBackground.setTag(null);
        // Attaches this binding to the root view so it can be fetched from there later.
        setRootTag(root);
        // Placed after field assignment so the rebind it requests sees every view.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Defers the rebind to the framework and is called outside the lock.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // True from invalidateAll until executeBindings zeroes the flags.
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
        // Returns false, so field changes never dirty this binding.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Only clears the flags; no view is written during the rebind.
            mDirtyFlags = 0;
        }
    }
}
