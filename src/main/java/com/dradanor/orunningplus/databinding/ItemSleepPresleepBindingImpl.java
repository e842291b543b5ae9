/*
 * Binds a sleep summary item layout to nineteen themed text views found by id, with no data
 * variables. Construction maps the views, hands them to the base constructor, tags the root and
 * schedules one rebind. The dirty-flag field is shared by invalidateAll, hasPendingBindings and
 * executeBindings, which all touch it under the instance lock. invalidateAll sets it to 1,
 * requestRebind leads to executeBindings, and executeBindings clears it to 0 without writing to
 * any view.
 */
package com.dradanor.orunningplus.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dradanor.orunningplus.ViewIds;
import com.dradanor.orunningplus.view.them.ThemeTextView;

public class ItemSleepPresleepBindingImpl extends ItemSleepPresleepBinding {

    /**
     * Maps each view id to its slot in the bindings array. Slots 1 to 12 are keyed by ViewIds and
     * slots 13 to 19 by resource ids, and slot 0 is left for the root view.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.tv_sleep_presleep_state_deep, 1);
        sViewsWithIds.put(ViewIds.tv_sleep_presleep_state_deep_avg, 2);
        sViewsWithIds.put(ViewIds.tv_sleep_presleep_state_deep_value, 3);
        sViewsWithIds.put(ViewIds.tv_sleep_presleep_state_light, 4);
        sViewsWithIds.put(ViewIds.tv_sleep_presleep_state_light_avg, 5);
        sViewsWithIds.put(ViewIds.tv_sleep_presleep_state_light_value, 6);
        sViewsWithIds.put(ViewIds.tv_sleep_presleep_state_bed_time, 7);
        sViewsWithIds.put(ViewIds.tv_sleep_presleep_state_bed_time_avg, 8);
        sViewsWithIds.put(ViewIds.tv_sleep_presleep_state_bed_value, 9);
        sViewsWithIds.put(ViewIds.tv_sleep_presleep_state_wake, 10);
        sViewsWithIds.put(ViewIds.tv_sleep_presleep_state_wake_avg, 11);
        sViewsWithIds.put(ViewIds.tv_sleep_presleep_state_wake_value, 12);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.tv_scale_label13, 13);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.tv_scale_label14, 14);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.tv_scale_label15, 15);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.tv_scale_label16, 16);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.tv_scale_label17, 17);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.tv_scale_label18, 18);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.tv_scale_label19, 19);
    }

    /**
     * The array size of 20 is one more than the highest table value, 19, so the root at 0 and
     * every mapped view get a slot.
     */
    public ItemSleepPresleepBindingImpl(View root, DataBindingComponent bindingComponent) {
        // Thirteen slots: the root at 0 plus the twelve listed views at 1 to 19.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 20, null, sViewsWithIds));
    }
    /**
     * Receives the array filled by mapBindings and passes the mapped views on, so the casts below
     * run once, at construction.
     */
    private ItemSleepPresleepBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots go in the base constructor's parameter order, which starts 7, 8, 9 and only then
        // 1. Every argument has the same type, so a swapped index still compiles but binds the
        // wrong view.
        super(bindingComponent, root
            , (ThemeTextView) bindings[7]
            , (ThemeTextView) bindings[8]
            , (ThemeTextView) bindings[9]
            , (ThemeTextView) bindings[1]
            , (ThemeTextView) bindings[2]
            , (ThemeTextView) bindings[3]
            , (ThemeTextView) bindings[4]
            , (ThemeTextView) bindings[5]
            , (ThemeTextView) bindings[6]
            , (ThemeTextView) bindings[10]
            , (ThemeTextView) bindings[11]
            , (ThemeTextView) bindings[12], (ThemeTextView) bindings[13], (ThemeTextView) bindings[14], (ThemeTextView) bindings[15], (ThemeTextView) bindings[16], (ThemeTextView) bindings[17], (ThemeTextView) bindings[18], (ThemeTextView) bindings[19]
            );
        ((LinearLayout) bindings[0]).setTag(null);
        // Stores this binding as the root's tag, after the root's own tag is cleared just above,
        // so the binding can be looked up from the view.
        setRootTag(root);
        // Replaces the initial all-ones flags with 1 and queues the first rebind.
        invalidateAll();
    }

    /**
     * Marks the binding dirty with the value 1 under the lock, then asks the framework to schedule
     * executeBindings.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Reports true from construction until executeBindings runs, because only that method writes 0
     * to the flags.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts any variable id and ignores the value, reporting it as set in every case.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * Returns false, meaning no observed field change ever triggers a rebind here.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Only resets the dirty flags to 0 under the lock and writes to no view, so calling it again
     * changes nothing visible.
     */
    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
