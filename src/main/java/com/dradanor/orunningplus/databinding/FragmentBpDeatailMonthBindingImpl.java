/*
 * Binds a monthly blood-pressure layout whose root, bg, contains a date selector, an
 * AccumulationMonthView, a measure button and four text views. The constructor resolves the views
 * from sViewsWithIds, passes them to the superclass, registers itself on the root and forces a
 * first rebind. After that, the dirty flag only toggles between 0x1 (pending) and 0 (bound).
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
import com.dradanor.orunningplus.view.AccumulationMonthView;
import com.dradanor.orunningplus.view.dateView.DateSelectView;
import com.dradanor.orunningplus.view.them.ThemeTextView;

public class FragmentBpDeatailMonthBindingImpl extends FragmentBpDeatailMonthBinding  {

    /**
     * Seven ids take slots 1 to 7. Together with the root in slot 0, that gives the count of 8
     * used by mapBindings.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.dsv_month_bp, 1);
        sViewsWithIds.put(ViewIds.av_BP_month, 2);
        sViewsWithIds.put(ViewIds.tv_bp_lowests_month, 3);
        sViewsWithIds.put(ViewIds.tv_bp_lowest_month, 4);
        sViewsWithIds.put(ViewIds.tv_bp_highests_month, 5);
        sViewsWithIds.put(ViewIds.tv_bp_highest_month, 6);
        sViewsWithIds.put(ViewIds.btn_measure_bp_month, 7);
    }

    public FragmentBpDeatailMonthBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    private FragmentBpDeatailMonthBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the slot table. btn_measure_bp_month was put at 7, so bindings[7] becomes
        // the Button argument.
        super(bindingComponent, root
            , (AccumulationMonthView) bindings[2]
            , (Button) bindings[7]
            , (DateSelectView) bindings[1]
            , (LinearLayout) bindings[0]
            , (ThemeTextView) bindings[6]
            , (ThemeTextView) bindings[5]
            , (ThemeTextView) bindings[4]
            , (ThemeTextView) bindings[3]
            );
        // Clears the layout tag on bg, the root found at slot 0. setRootTag then links this
        // binding to the root view.
        this.bg.setTag(null);
        setRootTag(root);
        // Sets mDirtyFlags to 0x1 and schedules the first pass, replacing the all-ones value set
        // by the field initializer.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // The value is assigned, not ORed, because 0x1 already stands for rebinding
                // everything.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true while 0x1 is set and false once executeBindings has cleared it.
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
        // No observable field is registered, so every change report is declined.
        return false;
    }

    @Override
    public final void executeBindings() {
        // There is no data to push into the views, so the pass amounts to resetting the flag.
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
