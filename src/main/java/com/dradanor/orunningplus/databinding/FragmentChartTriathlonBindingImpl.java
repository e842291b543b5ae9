/*
 * Binds the triathlon summary fragment's layout to typed view references and keeps a dirty flag
 * for pending binding passes. mapBindings fills a 14-slot array using sViewsWithIds. The private
 * constructor casts the root, three RelativeLayout rows and ten text views for the base
 * constructor, then clears the root tag, registers the binding and schedules a pass. The layout
 * has no variables, so a pass only resets mDirtyFlags.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dradanor.orunningplus.view.them.ThemeTextView;

public class FragmentChartTriathlonBindingImpl  extends FragmentChartTriathlonBinding {

    /**
     * The ids form three rows: swimming at 1 to 5, cycling at 6 to 10, and running at 11 to 13.
     * Each row starts with its RelativeLayout. The swimming and cycling rows have four text views
     * each, including conversion-time title and value, while the running row has only a title and
     * a time.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.rl_type_swimming, 1);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.ttv_title_type_swimming, 2);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.ttv_time_type_swimming, 3);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.ttv_title_type_swimming_conversion_time, 4);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.ttv_time_type_swimming_conversion_time, 5);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.rl_type_cycling, 6);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.ttv_title_type_cycling, 7);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.ttv_time_type_cycling, 8);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.ttv_title_type_cycling_conversion_time, 9);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.ttv_time_type_cycling_conversion_time, 10);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.rl_type_running, 11);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.ttv_title_type_running, 12);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.ttv_time_type_running, 13);
    }

    public FragmentChartTriathlonBindingImpl(View view, DataBindingComponent component) {
        // 14 is one more than the highest index, ttv_time_type_running at 13.
        this(view, component, ViewDataBinding.mapBindings(component, view, 14, null, sViewsWithIds));
    }

    // Receives the mapped views so they can be handed to the base constructor
    private FragmentChartTriathlonBindingImpl(View view, DataBindingComponent component, Object[] bindings) {
        // Rows are passed as cycling (6), running (11), swimming (1); the times follow as 8, 10,
        // 13, 3, 5 and the titles as 7, 9, 12, 2, 4. Since every text is a ThemeTextView, a
        // swapped index compiles and runs but fills the wrong view.
        super(component, view, (LinearLayout) bindings[0], (RelativeLayout) bindings[6],
                (RelativeLayout) bindings[11], (RelativeLayout) bindings[1], (ThemeTextView) bindings[8],
                (ThemeTextView) bindings[10], (ThemeTextView) bindings[13], (ThemeTextView) bindings[3],
                (ThemeTextView) bindings[5], (ThemeTextView) bindings[7], (ThemeTextView) bindings[9],
                (ThemeTextView) bindings[12], (ThemeTextView) bindings[2], (ThemeTextView) bindings[4]);
        rootLayout.setTag(null);
        setRootTag(view);
        // Sets the flag to 1 over the initializer's -1 and requests the first rebind.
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
            // True while the flag is nonzero, e.g. 1 between construction and the first
            // executeBindings.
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
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Reports success for any variableId and drops the value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is tracked, so the result is always false.
        return false;
    }
    // dirty flag
    public long mDirtyFlags = -1L;
}
