/*
 * Binds the weekly sleep-mood item: a title, seven day images and seven day labels running from
 * Sunday to Saturday. The root is walked once into a 16-slot array, and the private constructor
 * casts the day views into the superclass in the order it expects. The binding is then attached to
 * the root and a rebind is requested, which only clears the dirty flag.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.dradanor.orunningplus.ViewIds;

public class ItemSelectSleepStateMoodWeekBindingImpl extends ItemSelectSleepStateMoodWeekBinding {

    /**
     * The title is at slot 1, the day images at 2 to 8 and the day labels at 9 to 15, each set
     * starting from Sunday; slot 0 is the root.
     */
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(ViewIds.tv_sleep_state_mood, 1);
        sViewsWithIds.put(ViewIds.iv_sleep_state_mood_sun, 2);
        sViewsWithIds.put(ViewIds.iv_sleep_state_mood_mon, 3);
        sViewsWithIds.put(ViewIds.iv_sleep_state_mood_the, 4);
        sViewsWithIds.put(ViewIds.iv_sleep_state_mood_wed, 5);
        sViewsWithIds.put(ViewIds.iv_sleep_state_mood_thu, 6);
        sViewsWithIds.put(ViewIds.iv_sleep_state_mood_fri, 7);
        sViewsWithIds.put(ViewIds.iv_sleep_state_mood_sat, 8);
        sViewsWithIds.put(ViewIds.tv_sleep_state_mood_sun, 9);
        sViewsWithIds.put(ViewIds.tv_sleep_state_mood_mon, 10);
        sViewsWithIds.put(ViewIds.tv_sleep_state_mood_tue, 11);
        sViewsWithIds.put(ViewIds.tv_sleep_state_mood_wed, 12);
        sViewsWithIds.put(ViewIds.tv_sleep_state_mood_thu, 13);
        sViewsWithIds.put(ViewIds.tv_sleep_state_mood_fri, 14);
        sViewsWithIds.put(ViewIds.tv_sleep_state_mood_sat, 15);
    }

    /**
     * Changed only under the lock on this: all bits set first, 1 after invalidateAll, 0 after
     * executeBindings.
     */
    public long mDirtyFlags = -1L;

    public ItemSelectSleepStateMoodWeekBindingImpl(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        // 16 slots cover indices 0 to 15.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, null, sViewsWithIds));
    }

    private ItemSelectSleepStateMoodWeekBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Day arguments go in name order fri, mon, sat, sun, then the id names in the 4-to-6
        // slots, not week order. So the images come from slots 7, 3, 8, 2, 4, 6, 5, and after the
        // title at 1 the labels come from 14, 10, 15, 9, 13, 11, 12. Reordering them changes which
        // view each parameter receives.
        super(bindingComponent, root, (android.widget.ImageView) bindings[7], (android.widget.ImageView) bindings[3], (android.widget.ImageView) bindings[8], (android.widget.ImageView) bindings[2], (android.widget.ImageView) bindings[4], (android.widget.ImageView) bindings[6], (android.widget.ImageView) bindings[5], (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[1], (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[14], (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[10], (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[15], (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[9], (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[13], (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[11], (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[12]);
        ((LinearLayout) bindings[0]).setTag(null);
        // Ties this binding to the root after the root's layout tag is cleared.
        setRootTag(root);
        // Leaves one pending bit and queues the first rebind.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Scheduled outside the synchronized block.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // Pending from construction until executeBindings runs.
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is registered, so this returns false.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            // Returns true for any id and keeps nothing.
            return variableSet;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Only marks the binding clean.
            mDirtyFlags = 0;
        }
    }
}
