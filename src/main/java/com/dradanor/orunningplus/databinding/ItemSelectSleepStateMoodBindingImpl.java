/*
 * Binds the sleep-mood picker item, which has a title and five mood groups: excellent, calm,
 * droopy, sleepy and sad. Each group has a container, an icon, a selection image and a label. The
 * root is walked once into a 22-slot array, and the selection images, containers and text views
 * are cast into the superclass in the order it expects. The constructor ends by requesting a
 * rebind that only clears the dirty flag.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.dradanor.orunningplus.ViewIds;

public class ItemSelectSleepStateMoodBindingImpl extends ItemSelectSleepStateMoodBinding {

    /**
     * The title is at slot 1, and each mood then takes four consecutive slots in the order
     * container, icon, selection image, label. For example, calm uses 6 to 9 and sad uses 18 to
     * 21.
     */
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(ViewIds.tv_sleep_state_mood, 1);
        sViewsWithIds.put(ViewIds.ll_sleep_state_mood_excellent, 2);
        sViewsWithIds.put(ViewIds.iv_sleep_state_mood_excellent, 3);
        sViewsWithIds.put(ViewIds.iv_select_sleep_state_mood_excellent, 4);
        sViewsWithIds.put(ViewIds.tv_sleep_state_mood_excellent, 5);
        sViewsWithIds.put(ViewIds.ll_sleep_state_mood_calm, 6);
        sViewsWithIds.put(ViewIds.iv_sleep_state_mood_calm, 7);
        sViewsWithIds.put(ViewIds.iv_select_sleep_state_mood_calm, 8);
        sViewsWithIds.put(ViewIds.tv_sleep_state_mood_calm, 9);
        sViewsWithIds.put(ViewIds.ll_sleep_state_mood_droopy, 10);
        sViewsWithIds.put(ViewIds.iv_sleep_state_mood_droopy, 11);
        sViewsWithIds.put(ViewIds.iv_select_sleep_state_mood_droopy, 12);
        sViewsWithIds.put(ViewIds.tv_sleep_state_mood_droopy, 13);
        sViewsWithIds.put(ViewIds.ll_sleep_state_mood_sleepy, 14);
        sViewsWithIds.put(ViewIds.iv_sleep_state_mood_sleepy, 15);
        sViewsWithIds.put(ViewIds.iv_select_sleep_state_mood_sleepy, 16);
        sViewsWithIds.put(ViewIds.tv_sleep_state_mood_sleepy, 17);
        sViewsWithIds.put(ViewIds.ll_sleep_state_mood_sad, 18);
        sViewsWithIds.put(ViewIds.iv_sleep_state_mood_sad, 19);
        sViewsWithIds.put(ViewIds.iv_select_sleep_state_mood_sad, 20);
        sViewsWithIds.put(ViewIds.tv_sleep_state_mood_sad, 21);
    }

    /**
     * All bits set at first, 1 after invalidateAll, 0 after executeBindings; guarded by the
     * monitor on this.
     */
    public long mDirtyFlags = -1L;

    public ItemSelectSleepStateMoodBindingImpl(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        // 22 slots hold indices 0 to 21, which is the title plus five groups of four.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 22, null, sViewsWithIds));
    }

    private ItemSelectSleepStateMoodBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow mood order calm, droopy, excellent, sad, sleepy within each kind,
        // not slot order. So the selection images come from slots 8, 12, 4, 20, 16 and the
        // containers from 6, 10, 2, 18, 14. The title at slot 1 comes before the labels at 9, 13,
        // 5, 21 and 17.
        super(bindingComponent, root, (android.widget.ImageView) bindings[8], (android.widget.ImageView) bindings[12], (android.widget.ImageView) bindings[4], (android.widget.ImageView) bindings[20], (android.widget.ImageView) bindings[16], (android.widget.LinearLayout) bindings[6], (android.widget.LinearLayout) bindings[10], (android.widget.LinearLayout) bindings[2], (android.widget.LinearLayout) bindings[18], (android.widget.LinearLayout) bindings[14], (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[1], (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[9], (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[13], (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[5], (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[21], (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[17]);
        ((LinearLayout) bindings[0]).setTag(null);
        // Binds this object to the root view's tag, after the root's own layout tag has been
        // cleared.
        setRootTag(root);
        // Sets the flags to 1 and queues the first rebind.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Requested once the lock is released.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // True until the flags are cleared.
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no change is ever reported.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            // Accepts any variable id and stores nothing.
            return variableSet;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Clears the pending state only.
            mDirtyFlags = 0;
        }
    }
}
