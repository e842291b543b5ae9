/*
 * Binds the daily heart-rate details layout, which has no includes and no bound expressions.
 * mapBindings walks the root once and fills a 21-slot array keyed by the id table, and the private
 * constructor hands 18 of those slots to the base class by position. The single dirty bit 0x1 is
 * set by invalidateAll and cleared by executeBindings, which performs no other work, so
 * hasPendingBindings only reports whether that bit is set.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dradanor.orunningplus.ViewIds;

public class FragmentHeartDetailsDayBindingImpl extends FragmentHeartDetailsDayBinding {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot numbers follow the order in which the ids are put here, 1 to 20, with slot 0
        // reserved for the root. rl_hr_details_title (5), img_hr_report (6) and ll_hreat_details
        // (9) are located but not passed to the base class.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(ViewIds.dsv_day, 1);
        sViewsWithIds.put(ViewIds.tv_choose_heart, 2);
        sViewsWithIds.put(ViewIds.tv_choose_bpm, 3);
        sViewsWithIds.put(ViewIds.tv_choose_time, 4);
        sViewsWithIds.put(ViewIds.rl_hr_details_title, 5);
        sViewsWithIds.put(ViewIds.img_hr_report, 6);
        sViewsWithIds.put(ViewIds.rl_hr_details_title2, 7);
        sViewsWithIds.put(ViewIds.my_chart_view, 8);
        sViewsWithIds.put(ViewIds.ll_hreat_details, 9);
        sViewsWithIds.put(ViewIds.tv_hr_max, 10);
        sViewsWithIds.put(ViewIds.tv_heart_bpm1, 11);
        sViewsWithIds.put(ViewIds.tv_heart_max, 12);
        sViewsWithIds.put(ViewIds.tv_hr_min, 13);
        sViewsWithIds.put(ViewIds.tv_heart_bpm2, 14);
        sViewsWithIds.put(ViewIds.tv_heart_min, 15);
        sViewsWithIds.put(ViewIds.tv_hr_avg, 16);
        sViewsWithIds.put(ViewIds.tv_heart_bpm3, 17);
        sViewsWithIds.put(ViewIds.tv_heart_avg, 18);
        sViewsWithIds.put(ViewIds.tv_more_data, 19);
        sViewsWithIds.put(ViewIds.btn_measure_hr, 20);
    }

    public FragmentHeartDetailsDayBindingImpl(@NonNull View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // 21 is the root slot plus the 20 ids, and null is passed because nothing is included.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, null, sViewsWithIds));
    }
    private FragmentHeartDetailsDayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are positional and most share ThemeTextView, so order is the only thing
        // matching them up. For example, tvChooseBpm takes slot 3 (tv_choose_bpm) and
        // tvChooseHeart takes slot 2, while tvHeartAvg takes slot 18 and tvHrAvg takes slot 16.
        super(bindingComponent, root
            , (android.widget.Button) bindings[20]
            , (com.dradanor.orunningplus.view.dateView.DateSelectView) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (com.dradanor.orunningplus.view.HealthChartView) bindings[8]
            , (android.widget.RelativeLayout) bindings[7]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[3]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[2]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[4]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[18]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[11]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[14]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[17]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[12]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[15]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[16]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[10]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[13]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[19]
            );
        // Clears the tag that mapBindings used to recognise the root, so it holds no binding
        // marker.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Runs last so that the first pass is requested only after every field is assigned.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // With only one flag, invalidating means setting bit 0x1 and asking for a rebind.
                mDirtyFlags = 0x1L;
        }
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
        // No fields are observed, so no change notice can mark this binding dirty.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Clearing the bit is the whole pass, since there are no expressions to evaluate.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
