/*
 * Builds the concrete day sleep detail binding by mapping the inflated view tree into 43 slots and
 * passing chosen slots to the abstract parent's constructor. Two static tables drive the mapping:
 * one places an included layout inside the tree, the other gives each view id a slot index. The
 * binding has no expressions of its own, so its dirty flags only record invalidation and changes
 * reported for the included mood binding. Binding passes, pending checks and the lifecycle owner
 * are all forwarded to that nested binding. The constructor ends with invalidateAll so the first
 * rebind covers the include.
 */
package com.dradanor.orunningplus.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.dradanor.orunningplus.LayoutIds;
import com.dradanor.orunningplus.ViewIds;

public class FragmentSleepDeatailDayBindingImpl extends FragmentSleepDeatailDayBinding  {

    /**
     * Tells mapBindings, for a parent slot, which layout is included inside it and in which slot
     * the included binding is stored.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // The size 43 matches the count passed to mapBindings: slots run 0 to 42, with 0 the root,
        // 1 and 2 tagged layouts, 3 the included binding and 4 to 42 the views listed in the id
        // table.
        sIncludes = new ViewDataBinding.IncludedLayouts(43);
        // Inside slot 1 the layout item_select_sleep_state_mood is included, and its binding lands
        // in slot 3, the entry later cast to ItemSelectSleepStateMoodBinding.
        sIncludes.setIncludes(1, 
            new String[] {"item_select_sleep_state_mood"},
            new int[] {3},
            new int[] {LayoutIds.item_select_sleep_state_mood});
        // mapBindings looks up each view id here to learn its slot; a new view needs an entry
        // here, and a larger count in both places if its index would pass 42.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.dsv_day, 4);
        sViewsWithIds.put(ViewIds.iv_sleep, 5);
        sViewsWithIds.put(ViewIds.tv_sleep, 6);
        sViewsWithIds.put(ViewIds.tv_sleep_total, 7);
        sViewsWithIds.put(ViewIds.tv_sleep_goal_proportion, 8);
        sViewsWithIds.put(ViewIds.tv_goal_str_sleep, 9);
        sViewsWithIds.put(ViewIds.tv_sleep_bod, 10);
        sViewsWithIds.put(ViewIds.tv_bed_time, 11);
        sViewsWithIds.put(ViewIds.tv_sleep_wake, 12);
        sViewsWithIds.put(ViewIds.tv_week_time, 13);
        sViewsWithIds.put(ViewIds.tv_sleep_deep, 14);
        sViewsWithIds.put(ViewIds.tv_deep_time, 15);
        sViewsWithIds.put(ViewIds.tv_deep_time_percentage, 16);
        sViewsWithIds.put(ViewIds.tv_sleep_light, 17);
        sViewsWithIds.put(ViewIds.tv_light_time, 18);
        sViewsWithIds.put(ViewIds.tv_light_time_percentage, 19);
        sViewsWithIds.put(ViewIds.tv_sleep_awake, 20);
        sViewsWithIds.put(ViewIds.tv_wake_time, 21);
        sViewsWithIds.put(ViewIds.tv_wake_time_percentage, 22);
        sViewsWithIds.put(ViewIds.rl_sleep_pie, 23);
        // Slot 24 is what the constructor passes as the parent's ivBack.
        sViewsWithIds.put(ViewIds.iv_bgk, 24);
        sViewsWithIds.put(ViewIds.sleep_pic_chart, 25);
        sViewsWithIds.put(ViewIds.ll_sleep_day_last_seven_day_naps, 26);
        sViewsWithIds.put(ViewIds.tv_sleep_day_last_seven_day_naps, 27);
        sViewsWithIds.put(ViewIds.rv_sleep_day_last_seven_day_naps, 28);
        sViewsWithIds.put(ViewIds.tv_sleep_day_last_seven_day, 29);
        sViewsWithIds.put(ViewIds.tv_sleep_total_last_seven_day, 30);
        sViewsWithIds.put(ViewIds.tv_sleep_goal_last_seven_day, 31);
        // Slot 32 is passed first to the parent and becomes bcSleepDayLastSevenDay.
        sViewsWithIds.put(ViewIds.bc_sleep_day_last_seven_day, 32);
        sViewsWithIds.put(ViewIds.tv_sleep_total_time_last_seven_day, 33);
        sViewsWithIds.put(ViewIds.tv_total_last_seven_day, 34);
        sViewsWithIds.put(ViewIds.tv_sleep_total_time_last_seven_day_deep, 35);
        sViewsWithIds.put(ViewIds.tv_total_last_seven_day_deep, 36);
        sViewsWithIds.put(ViewIds.tv_sleep_total_time_last_seven_day_light, 37);
        sViewsWithIds.put(ViewIds.tv_total_last_seven_day_light, 38);
        sViewsWithIds.put(ViewIds.tv_sleep_total_time_last_seven_day_wake, 39);
        sViewsWithIds.put(ViewIds.tv_total_last_seven_day_wake, 40);
        sViewsWithIds.put(ViewIds.tv_sleep_day_last_seven_day_presleep_state, 41);
        // The highest index, one below the slot count of 43.
        sViewsWithIds.put(ViewIds.rv_sleep_day_last_seven_day, 42);
    }

    /**
     * Maps the whole tree first, then hands the filled array to the private constructor.
     */
    public FragmentSleepDeatailDayBindingImpl(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        // mapBindings uses the include table and id table above to fill an array of 43 entries
        // from root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 43, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast below must match the type of the view placed in that slot, or construction throws
     * ClassCastException.
     */
    private FragmentSleepDeatailDayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order: for example the third is
        // slot 3, the included binding, and the fifth is slot 0, the root, which becomes
        // layoutHeader.
        super(bindingComponent, root
            , (com.github.mikephil.charting.charts.BarChart) bindings[32]
            , (com.dradanor.orunningplus.view.dateView.DateSelectView) bindings[4]
            , (com.dradanor.orunningplus.databinding.ItemSelectSleepStateMoodBinding) bindings[3]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[26]
            , (androidx.recyclerview.widget.RecyclerView) bindings[42]
            , (androidx.recyclerview.widget.RecyclerView) bindings[28]
            , (com.github.mikephil.charting.charts.PieChart) bindings[25]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[11]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[15]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[16]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[18]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[19]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[6]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[20]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[10]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[29]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[27]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[41]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[14]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[31]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[8]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[17]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[7]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[30]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[33]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[35]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[37]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[39]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[12]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[34]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[36]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[38]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[40]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[21]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[22]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[13]
            );
        // Registers the included binding as contained by this one.
        setContainedBinding(this.stateLayout);
        // Clears the tags that mapping read from the root and from slots 1 and 2, so those views
        // hold no leftover tag.
        this.layoutHeader.setTag(null);
        ((android.widget.LinearLayout) bindings[1]).setTag(null);
        ((android.widget.LinearLayout) bindings[2]).setTag(null);
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // Marks everything dirty so the first scheduled pass runs.
        invalidateAll();
    }

    /**
     * Assigns rather than ORs, leaving only the invalidate-all bit 0x2, then invalidates the
     * nested binding too; requestRebind schedules executeBindings instead of running it at once.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        stateLayout.invalidateAll();
        requestRebind();
    }

    /**
     * Reports work if any local flag is set or the nested binding has its own; just after
     * executeBindings the flags are 0, so only the nested binding can still answer true.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (stateLayout.hasPendingBindings()) {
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
        // Gives the nested binding the same lifecycle owner, so both observe under it.
        stateLayout.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Only local field 0 is handled, matching the count of 1 given to the parent constructor; any
     * other id returns false, meaning no rebind is requested.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeStateMoodBinding((com.dradanor.orunningplus.databinding.ItemSelectSleepStateMoodBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 marks this binding dirty; any other field id leaves the flags as they are and
     * returns false.
     */
    private boolean onChangeStateMoodBinding(com.dradanor.orunningplus.databinding.ItemSelectSleepStateMoodBinding StateMoodBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // ORs in bit 0x1 so a pending invalidate-all bit survives: flags 0x2 become
                    // 0x3.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Clears every flag under the lock before binding, so a change reported during the pass sets
     * its bit again and is kept for the next pass.
     */
    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // With no expressions of its own, the pass only runs the included binding's pending
        // bindings.
        executeBindingsOn(stateLayout);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): stateMoodBinding
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
