/*
 * Builds the concrete month sleep detail binding by mapping a tree of 15 slots, with two included
 * layouts inside slot 1, and passing chosen slots to the abstract parent's constructor. It has no
 * expressions of its own. Its three dirty bits record invalidate-all and change reports from each
 * of the two included bindings. invalidateAll, hasPendingBindings, setLifecycleOwner and
 * executeBindings each forward to both nested bindings. Construction ends with invalidateAll so
 * the first scheduled pass covers both includes.
 */
package com.dradanor.orunningplus.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.dradanor.orunningplus.LayoutIds;
import com.dradanor.orunningplus.ViewIds;

public class FragmentSleepDeatailMonthBindingImpl extends FragmentSleepDeatailMonthBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Fifteen slots: 0 the root, 1 the LinearLayout holding the includes, 2 and 3 the included
        // bindings, 4 to 14 the views in the id table.
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        // The arrays line up by position: item_sleep_presleep goes into slot 2 and
        // item_sleep_presleep_state_waking into slot 3.
        sIncludes.setIncludes(1, 
            new String[] {"item_sleep_presleep", "item_sleep_presleep_state_waking"},
            new int[] {2, 3},
            new int[] {LayoutIds.item_sleep_presleep, LayoutIds.item_sleep_presleep_state_waking});
        // Gives view ids slots 4 to 14; adding a view past slot 14 means raising the count 15 both
        // here and in the call to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.dsv_month, 4);
        sViewsWithIds.put(ViewIds.tv_sleep_details_time, 5);
        sViewsWithIds.put(ViewIds.tv_sleep_month_avgs, 6);
        sViewsWithIds.put(ViewIds.tv_sleep_details_goal, 7);
        sViewsWithIds.put(ViewIds.tv_str_goal, 8);
        sViewsWithIds.put(ViewIds.bc_sleep_day_last_seven_month, 9);
        sViewsWithIds.put(ViewIds.tv_sleep_total_time_last_seven_month_deep, 10);
        sViewsWithIds.put(ViewIds.tv_sleep_total_time_last_seven_month_light, 11);
        sViewsWithIds.put(ViewIds.tv_sleep_total_time_last_seven_month_wake, 12);
        sViewsWithIds.put(ViewIds.tv_sleep_week_presleep_state, 13);
        sViewsWithIds.put(ViewIds.rl_sleep_presleep_state_month, 14);
    }

    public FragmentSleepDeatailMonthBindingImpl(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        // Maps the tree into 15 entries, then hands the array to the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentSleepDeatailMonthBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order: slot 2 is passed before slot 3, and slot
        // 1 before slot 0.
        super(bindingComponent, root
            , (com.github.mikephil.charting.charts.BarChart) bindings[9]
            , (com.dradanor.orunningplus.view.dateView.DateSelectView) bindings[4]
            , (com.dradanor.orunningplus.databinding.ItemSleepPresleepBinding) bindings[2]
            , (com.dradanor.orunningplus.databinding.ItemSleepPresleepStateWakingBinding) bindings[3]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[7]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[5]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[6]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[10]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[11]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[12]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[13]
            );
        // Both nested bindings passed above are registered as contained, one call each.
        setContainedBinding(this.layoutSleepTime);
        setContainedBinding(this.layoutSleepState);
        ((android.widget.LinearLayout) bindings[1]).setTag(null);
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        // Stores this binding on the root view so it can later be looked up from there.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Leaves exactly bit 0x4 set, invalidates both nested bindings, then schedules a single
     * rebind.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        layoutSleepTime.invalidateAll();
        layoutSleepState.invalidateAll();
        requestRebind();
    }

    /**
     * Checks its own flags, then each nested binding in turn; the first true ends the check.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutSleepTime.hasPendingBindings()) {
            return true;
        }
        if (layoutSleepState.hasPendingBindings()) {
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
        layoutSleepTime.setLifecycleOwner(lifecycleOwner);
        layoutSleepState.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Local id 0 is reported with the waking binding and id 1 with the presleep binding; each
     * handler sets its own bit, and any other id returns false.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSleepMonthPresleepL((com.dradanor.orunningplus.databinding.ItemSleepPresleepStateWakingBinding) object, fieldId);
            case 1 :
                return onChangeSleepMonthPresleepM((com.dradanor.orunningplus.databinding.ItemSleepPresleepBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSleepMonthPresleepL(com.dradanor.orunningplus.databinding.ItemSleepPresleepStateWakingBinding SleepMonthPresleepL, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x1 records a change for id 0; with invalidate-all pending, flags 0x4
                    // become 0x5.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSleepMonthPresleepM(com.dradanor.orunningplus.databinding.ItemSleepPresleepBinding SleepMonthPresleepM, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x2 records a change for id 1; if both handlers run after invalidateAll,
                    // the flags read 0x7.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Clears all three bits in one step, then runs the nested bindings in the same order
     * invalidateAll uses.
     */
    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(layoutSleepTime);
        executeBindingsOn(layoutSleepState);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): sleepMonthPresleepL
        flag 1 (0x2L): sleepMonthPresleepM
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
