/*
 * Builds the concrete week sleep detail binding by mapping a tree of 15 slots, with two included
 * layouts inside slot 1, and passing chosen slots to the abstract parent's constructor. It has no
 * expressions of its own. Three dirty bits record invalidate-all and change reports from the two
 * included bindings. Invalidation, pending checks, the lifecycle owner and binding passes are
 * forwarded to both nested bindings, mood-week first and then sleepT. Construction ends with
 * invalidateAll.
 */
package com.dradanor.orunningplus.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.dradanor.orunningplus.LayoutIds;
import com.dradanor.orunningplus.ViewIds;

public class FragmentSleepDeatailWeekBindingImpl extends FragmentSleepDeatailWeekBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Fifteen slots: 0 the root, 1 the LinearLayout holding the includes, 2 and 3 the included
        // bindings, 4 to 14 the views in the id table.
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        // item_sleep_presleep goes into slot 2 and item_select_sleep_state_mood_week into slot 3.
        sIncludes.setIncludes(1, 
            new String[] {"item_sleep_presleep", "item_select_sleep_state_mood_week"},
            new int[] {2, 3},
            new int[] {LayoutIds.item_sleep_presleep, LayoutIds.item_select_sleep_state_mood_week});
        // Gives view ids slots 4 to 14; the count 15 here and in mapBindings must rise together if
        // a view is added past slot 14.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.dsv_week, 4);
        sViewsWithIds.put(ViewIds.tv_sleep_details_time, 5);
        sViewsWithIds.put(ViewIds.tv_sleep_avg, 6);
        sViewsWithIds.put(ViewIds.tv_sleep_details_goal, 7);
        sViewsWithIds.put(ViewIds.tv_str_goal, 8);
        sViewsWithIds.put(ViewIds.bc_sleep_day_last_seven_week, 9);
        sViewsWithIds.put(ViewIds.tv_sleep_total_time_last_seven_week_deep, 10);
        sViewsWithIds.put(ViewIds.tv_sleep_total_time_last_seven_week_light, 11);
        sViewsWithIds.put(ViewIds.tv_sleep_total_time_last_seven_week_wake, 12);
        sViewsWithIds.put(ViewIds.tv_sleep_week_presleep_state, 13);
        // Slot 14 is the entry passed to the parent as its RecyclerView.
        sViewsWithIds.put(ViewIds.recyclerViewChart, 14);
    }

    public FragmentSleepDeatailWeekBindingImpl(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        // Maps the tree into 15 entries, then hands the array to the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentSleepDeatailWeekBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent takes the mood-week binding first, so slot 3 is passed before slot 2, and
        // slot 1 before slot 0.
        super(bindingComponent, root
            , (com.github.mikephil.charting.charts.BarChart) bindings[9]
            , (com.dradanor.orunningplus.view.dateView.DateSelectView) bindings[4]
            , (com.dradanor.orunningplus.databinding.ItemSelectSleepStateMoodWeekBinding) bindings[3]
            , (com.dradanor.orunningplus.databinding.ItemSleepPresleepBinding) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[6]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[7]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[5]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[10]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[11]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[12]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[13]
            );
        // Registers both nested bindings as contained, one call each.
        setContainedBinding(this.sleepT);
        setContainedBinding(this.stateMoodBindingWeek);
        ((android.widget.LinearLayout) bindings[1]).setTag(null);
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first scheduled pass runs.
        invalidateAll();
    }

    /**
     * Leaves exactly bit 0x4 set, invalidates the mood-week binding and then sleepT, and schedules
     * one rebind.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        stateMoodBindingWeek.invalidateAll();
        sleepT.invalidateAll();
        requestRebind();
    }

    /**
     * Checks its own flags, then the mood-week binding, then sleepT; the first true ends the
     * check.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (stateMoodBindingWeek.hasPendingBindings()) {
            return true;
        }
        if (sleepT.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        stateMoodBindingWeek.setLifecycleOwner(lifecycleOwner);
        sleepT.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Local id 0 goes with the mood-week binding and id 1 with sleepT; any other id returns false.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeStateMoodBindingWeek((com.dradanor.orunningplus.databinding.ItemSelectSleepStateMoodWeekBinding) object, fieldId);
            case 1 :
                return onChangeSleepT((com.dradanor.orunningplus.databinding.ItemSleepPresleepBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeStateMoodBindingWeek(com.dradanor.orunningplus.databinding.ItemSelectSleepStateMoodWeekBinding StateMoodBindingWeek, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x1 records a change for id 0; flags 0x4 become 0x5.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSleepT(com.dradanor.orunningplus.databinding.ItemSleepPresleepBinding SleepT, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x2 records a change for id 1; after both handlers run following
                    // invalidateAll, flags read 0x7.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Clears every bit under the lock before running the nested bindings, so changes reported
     * during the pass are kept for the next one.
     */
    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(stateMoodBindingWeek);
        executeBindingsOn(sleepT);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): stateMoodBindingWeek
        flag 1 (0x2L): sleepT
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
