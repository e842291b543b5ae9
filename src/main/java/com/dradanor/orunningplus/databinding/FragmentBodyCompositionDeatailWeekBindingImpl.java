/*
 * Connects the views of a weekly body-composition layout to the typed fields of its superclass.
 * The constructor finds every id listed in sViewsWithIds in a single pass over the root, casts the
 * views it needs and marks the binding dirty. No variable or observed field feeds any view, so the
 * later calls only move mDirtyFlags between 0x1 and 0.
 */
package com.dradanor.orunningplus.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.github.mikephil.charting.charts.LineChart;
import com.dradanor.orunningplus.ViewIds;
import com.dradanor.orunningplus.view.dateView.DateSelectView;
import com.dradanor.orunningplus.view.them.ThemeTextView;

public class FragmentBodyCompositionDeatailWeekBindingImpl extends FragmentBodyCompositionDeatailWeekBinding  {

    /**
     * Gives each view id a slot in the bindings array. Slot 0 is kept for the root layout, which
     * is tagged in XML, so the ids fill slots 1 through 11 and the array needs 12 entries.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.dsv_day, 1);
        sViewsWithIds.put(ViewIds.tv_body_composition, 2);
        sViewsWithIds.put(ViewIds.tv_body_composition_week_unit, 3);
        sViewsWithIds.put(ViewIds.rl_body_composition_pb, 4);
        sViewsWithIds.put(ViewIds.lc_body_composition_week, 5);
        sViewsWithIds.put(ViewIds.rl_body_composition_add_data, 6);
        sViewsWithIds.put(ViewIds.tv_body_composition_add_data, 7);
        sViewsWithIds.put(ViewIds.rl_crad_body_composition, 8);
        sViewsWithIds.put(ViewIds.rl_body_composition_show_all_data, 9);
        sViewsWithIds.put(ViewIds.tv_body_composition_show_all_data, 10);
        sViewsWithIds.put(ViewIds.iv_body_composition_show_all_data, 11);
    }

    public FragmentBodyCompositionDeatailWeekBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // mapBindings returns those 12 slots in one traversal. There are no included layouts here,
        // which is why the includes argument is null.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }
    private FragmentBodyCompositionDeatailWeekBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast follows the table above. For example, lc_body_composition_week was put at 5,
        // so bindings[5] is handed over as the LineChart, and bindings[0] is the root
        // LinearLayout.
        super(bindingComponent, root
            , (DateSelectView) bindings[1]
            , (LineChart) bindings[5]
            , (LinearLayout) bindings[0]
            , (RelativeLayout) bindings[6]
            , (RelativeLayout) bindings[9]
            , (RelativeLayout) bindings[8]
            , (ThemeTextView) bindings[3]
            );
        // The root's layout tag is cleared once its view has been captured. setRootTag then
        // attaches this binding to the root view so the binding can be looked up from that view.
        this.viewBackground.setTag(null);
        setRootTag(root);
        // This runs after the field initializer, so it replaces the all-ones starting value of
        // mDirtyFlags with 0x1 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Defers executeBindings to a later pass instead of binding at once.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no change notification can mark this binding dirty.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole pass, since there are no expressions to write into
            // views. Afterwards hasPendingBindings reports false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
