/*
 * Binds a weekly blood-pressure layout under the root bg: a date selector, an
 * AccumulationWeekView, a measure button and four text views. The views are located once in the
 * constructor and handed to the superclass, and a rebind is requested. Later calls only flip
 * mDirtyFlags between the full-rebind bit 0x1 and 0, because no variable is bound.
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

import com.dradanor.orunningplus.ViewIds;
import com.dradanor.orunningplus.view.AccumulationWeekView;
import com.dradanor.orunningplus.view.dateView.DateSelectView;
import com.dradanor.orunningplus.view.them.ThemeTextView;

public class FragmentBpDeatailWeekBindingImpl extends FragmentBpDeatailWeekBinding  {

    /**
     * Ids take slots 1 to 7. mapBindings therefore gets a size of 8, with slot 0 holding the root.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.dsv_week_bp, 1);
        sViewsWithIds.put(ViewIds.av_BP_week, 2);
        sViewsWithIds.put(ViewIds.tv_bp_lowests_week, 3);
        sViewsWithIds.put(ViewIds.tv_bp_lowest_week, 4);
        sViewsWithIds.put(ViewIds.tv_bp_highests_week, 5);
        sViewsWithIds.put(ViewIds.tv_bp_highest_week, 6);
        sViewsWithIds.put(ViewIds.btn_measure_bp_week, 7);
    }

    public FragmentBpDeatailWeekBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    private FragmentBpDeatailWeekBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // For example, av_BP_week was put at 2, so bindings[2] is cast to AccumulationWeekView and
        // passed first.
        super(bindingComponent, root
            , (AccumulationWeekView) bindings[2]
            , (Button) bindings[7]
            , (DateSelectView) bindings[1]
            , (LinearLayout) bindings[0]
            , (ThemeTextView) bindings[6]
            , (ThemeTextView) bindings[5]
            , (ThemeTextView) bindings[4]
            , (ThemeTextView) bindings[3]
            );
        // Drops the XML tag on the root once it has been captured. setRootTag then records this
        // binding on the view.
        this.bg.setTag(null);
        setRootTag(root);
        // Runs after the field initializer, so it turns the all-ones start value into 0x1 before
        // the first pass.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // The lock keeps this write ordered with the reads in hasPendingBindings and the
                // reset in executeBindings.
                mDirtyFlags = 0x1L;
        }
        // Queues executeBindings for later rather than running it inside this call.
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
        // Nothing is observed here, so field changes never dirty this binding.
        return false;
    }

    @Override
    public final void executeBindings() {
        // With no bound expressions, clearing the flag completes the pass.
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
