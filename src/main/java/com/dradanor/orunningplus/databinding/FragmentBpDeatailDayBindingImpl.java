/*
 * Ties the views of a daily blood-pressure layout to the fields its superclass declares: a date
 * selector, an AccumulationView, a measure button, a RecyclerView and several text views.
 * Construction locates the views, clears the root tag, registers the binding on the root and
 * requests a rebind. Because nothing is bound to data, mDirtyFlags is only set to 0x1 by
 * invalidateAll and reset to 0 by executeBindings.
 */
package com.dradanor.orunningplus.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dradanor.orunningplus.ViewIds;
import com.dradanor.orunningplus.view.AccumulationView;
import com.dradanor.orunningplus.view.dateView.DateSelectView;
import com.dradanor.orunningplus.view.them.ThemeTextView;

public class FragmentBpDeatailDayBindingImpl extends FragmentBpDeatailDayBinding  {

    /**
     * Ids map to slots 1 to 11 in the order of this table. Slot 0 is reserved for the tagged root,
     * which gives the size of 12 passed to mapBindings.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.dsv_day_bp, 1);
        sViewsWithIds.put(ViewIds.av_BP_day, 2);
        sViewsWithIds.put(ViewIds.tv_bp_lowests_day, 3);
        sViewsWithIds.put(ViewIds.tv_bp_lowest_day, 4);
        sViewsWithIds.put(ViewIds.tv_bp_lowest_time_day, 5);
        sViewsWithIds.put(ViewIds.tv_bp_highests_day, 6);
        sViewsWithIds.put(ViewIds.tv_bp_highest_day, 7);
        sViewsWithIds.put(ViewIds.tv_bp_highest_time_day, 8);
        sViewsWithIds.put(ViewIds.btn_measure_bp_day, 9);
        sViewsWithIds.put(ViewIds.tv_bp_blood_day, 10);
        sViewsWithIds.put(ViewIds.rv_bp_day, 11);
    }

    public FragmentBpDeatailDayBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }
    private FragmentBpDeatailDayBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order follows the superclass constructor, not slot order. For example, the
        // AccumulationView from slot 2 comes first and the RecyclerView from slot 11 comes fifth.
        super(bindingComponent, root
            , (AccumulationView) bindings[2]
            , (Button) bindings[9]
            , (DateSelectView) bindings[1]
            , (LinearLayout) bindings[0]
            , (RecyclerView) bindings[11]
            , (ThemeTextView) bindings[10]
            , (ThemeTextView) bindings[7]
            , (ThemeTextView) bindings[8]
            , (ThemeTextView) bindings[6]
            , (ThemeTextView) bindings[4]
            , (ThemeTextView) bindings[5]
            , (ThemeTextView) bindings[3]
            );
        // Clears the tag on the root layout found at slot 0 so it is no longer treated as an
        // unbound tagged view.
        this.layoutBackground.setTag(null);
        setRootTag(root);
        // mDirtyFlags has already been given its all-ones initial value by the time this line
        // runs. invalidateAll narrows it to the single full-rebind bit 0x1.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        // mDirtyFlags is read and written only under this lock, so a check from another thread
        // sees either 0x1 or 0.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is still owed. Just after construction the value is 0x1, so
            // this returns true until executeBindings runs.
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
        return false;
    }

    @Override
    public final void executeBindings() {
        // Resets the flag. No view depends on a variable, so nothing else is written.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
