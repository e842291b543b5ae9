/*
 * Binds the daily weight detail screen, which has a date selector, a progress bar and many text
 * and layout views for values, targets and records. The views are found once by id into twenty-six
 * slots and passed to the parent class. Slot 0 is the root, kept as weightDayTop. There is no
 * included layout and no bound variable, so mDirtyFlags only marks a requested full rebind. A
 * binding pass resets it without writing to any view.
 */
package com.dradanor.orunningplus.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;

import com.dradanor.orunningplus.ViewIds;
import com.dradanor.orunningplus.view.dateView.DateSelectView;
import com.dradanor.orunningplus.view.them.ThemeTextView;

public class FragmentWeightDeatailDayBindingImpl extends FragmentWeightDeatailDayBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        // The table fills slots 1 to 25, and slot 0 is the root. That makes the 26 slots passed to
        // mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.dsv_day, 1);
        sViewsWithIds.put(ViewIds.tv_weight_v, 2);
        sViewsWithIds.put(ViewIds.tv_weight_kg3, 3);
        sViewsWithIds.put(ViewIds.rl_weight_pb, 4);
        sViewsWithIds.put(ViewIds.ver_wrap_content, 5);
        sViewsWithIds.put(ViewIds.tv_weight_target_title, 6);
        sViewsWithIds.put(ViewIds.tv_weight_max, 7);
        sViewsWithIds.put(ViewIds.tv_weight_kg1, 8);
        sViewsWithIds.put(ViewIds.tvweight_edit_target, 9);
        sViewsWithIds.put(ViewIds.tv_hr_min, 10);
        sViewsWithIds.put(ViewIds.tv_weight_change, 11);
        sViewsWithIds.put(ViewIds.tv_weight_value, 12);
        sViewsWithIds.put(ViewIds.tv_weight_kg2, 13);
        sViewsWithIds.put(ViewIds.tv_weight_avg, 14);
        sViewsWithIds.put(ViewIds.rl_weight_add_data, 15);
        sViewsWithIds.put(ViewIds.tv_weight_add_data, 16);
        sViewsWithIds.put(ViewIds.rl_crad_weight, 17);
        sViewsWithIds.put(ViewIds.rl_weight_show_all_data, 18);
        sViewsWithIds.put(ViewIds.tv_weight_show_all_data, 19);
        sViewsWithIds.put(ViewIds.iv_weight_show_all_data, 20);
        sViewsWithIds.put(ViewIds.v_we, 21);
        sViewsWithIds.put(ViewIds.rl_weight_all_record, 22);
        sViewsWithIds.put(ViewIds.tv_weight_all_record, 23);
        sViewsWithIds.put(ViewIds.tv_weight_kg, 24);
        sViewsWithIds.put(ViewIds.iv_weight_all_record, 25);
    }
    // bit 0: full rebind requested
    public long mDirtyFlags = -1L;
    public FragmentWeightDeatailDayBindingImpl(View root, DataBindingComponent bindingComponent) {
        // null means no include table, so every slot holds a plain view and no nested binding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, null, sViewsWithIds));
    }
    private FragmentWeightDeatailDayBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent takes the slots in its own order: selector 1, root 0, layouts 17, 15, 22 and
        // 18, then texts 23, 14, 11, 24, 8, 13, 3, 7, 19, 6, 2, 12 and 9, and finally the progress
        // bar in 5 and the layout in 4. The casts must follow each slot's view type, or
        // construction throws ClassCastException.
        super(bindingComponent, root
            , (DateSelectView) bindings[1]
            , (LinearLayout) bindings[0]
            , (RelativeLayout) bindings[17]
            , (RelativeLayout) bindings[15]
            , (RelativeLayout) bindings[22]
            , (RelativeLayout) bindings[18]
            , (ThemeTextView) bindings[23]
            , (ThemeTextView) bindings[14]
            , (ThemeTextView) bindings[11]
            , (ThemeTextView) bindings[24]
            , (ThemeTextView) bindings[8]
            , (ThemeTextView) bindings[13]
            , (ThemeTextView) bindings[3]
            , (ThemeTextView) bindings[7]
            , (ThemeTextView) bindings[19]
            , (ThemeTextView) bindings[6]
            , (ThemeTextView) bindings[2]
            , (ThemeTextView) bindings[12]
            , (ThemeTextView) bindings[9]
            , (ProgressBar) bindings[5], (RelativeLayout) bindings[4]
            );
        // weightDayTop is slot 0, the root. Its tag is cleared through the field before setRootTag
        // registers this binding on the same view.
        this.weightDayTop.setTag(null);
        setRootTag(root);
        // Replaces the initial -1 with 0x1 and schedules a first pass.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag, a full rebind.
                mDirtyFlags = 0x1L;
        }
        // The pass this schedules only clears mDirtyFlags.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // True between invalidateAll and the next executeBindings, and false after that.
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Every id is reported as set, and none is kept.
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, this always returns false and never marks the binding dirty.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Clearing the flag ends the pass, because there are no bound values to apply.
            mDirtyFlags = 0;
        }
    }
}
