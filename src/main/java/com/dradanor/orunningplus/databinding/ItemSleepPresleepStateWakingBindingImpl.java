/*
 * Binds a waking-state summary with no data variables: one heading text plus six rows named
 * excellent, calm, droopy, sleepy, sad and unrecorded. Each row is a container, a title text, a
 * value text, a days text and a progress bar. All thirty-one views go to the base constructor.
 * Construction maps the views, tags the root and flags a rebind, and executeBindings only clears
 * that flag.
 */
package com.dradanor.orunningplus.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dradanor.orunningplus.ViewIds;
import com.dradanor.orunningplus.view.them.ThemeTextView;

public class ItemSleepPresleepStateWakingBindingImpl extends ItemSleepPresleepStateWakingBinding {

    /**
     * Slots follow a fixed pattern. The heading sits at 1, then each row takes five consecutive
     * slots in the order container, title, value, days, progress. Excellent starts at 2, so its
     * value text is at 2 + 2 = 4, and unrecorded, which starts at 27, ends at 27 + 4 = 31.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.tv_sleep_week_presleep_state, 1);
        sViewsWithIds.put(ViewIds.ll_sleep_presleep_state_waking_excellent, 2);
        sViewsWithIds.put(ViewIds.tv_sleep_presleep_state_excellent, 3);
        sViewsWithIds.put(ViewIds.tv_sleep_presleep_state_excellent_value, 4);
        sViewsWithIds.put(ViewIds.tv_sleep_presleep_state_excellent_days, 5);
        sViewsWithIds.put(ViewIds.prv_sleep_presleep_state_excellent, 6);
        sViewsWithIds.put(ViewIds.ll_sleep_presleep_state_waking_calm, 7);
        sViewsWithIds.put(ViewIds.tv_sleep_presleep_state_calm, 8);
        sViewsWithIds.put(ViewIds.tv_sleep_presleep_state_calm_value, 9);
        sViewsWithIds.put(ViewIds.tv_sleep_presleep_state_calm_days, 10);
        sViewsWithIds.put(ViewIds.prv_sleep_presleep_state_calm, 11);
        sViewsWithIds.put(ViewIds.ll_sleep_presleep_state_waking_droopy, 12);
        sViewsWithIds.put(ViewIds.tv_sleep_presleep_state_droopy, 13);
        sViewsWithIds.put(ViewIds.tv_sleep_presleep_state_droopy_value, 14);
        sViewsWithIds.put(ViewIds.tv_sleep_presleep_state_droopy_days, 15);
        sViewsWithIds.put(ViewIds.prv_sleep_presleep_state_droopy, 16);
        sViewsWithIds.put(ViewIds.ll_sleep_presleep_state_waking_sleepy, 17);
        sViewsWithIds.put(ViewIds.tv_sleep_presleep_state_sleepy, 18);
        sViewsWithIds.put(ViewIds.tv_sleep_presleep_state_sleepy_value, 19);
        sViewsWithIds.put(ViewIds.tv_sleep_presleep_state_sleepy_days, 20);
        sViewsWithIds.put(ViewIds.prv_sleep_presleep_state_sleepy, 21);
        sViewsWithIds.put(ViewIds.ll_sleep_presleep_state_waking_sad, 22);
        sViewsWithIds.put(ViewIds.tv_sleep_presleep_state_sad, 23);
        sViewsWithIds.put(ViewIds.tv_sleep_presleep_state_sad_value, 24);
        sViewsWithIds.put(ViewIds.tv_sleep_presleep_state_sad_days, 25);
        sViewsWithIds.put(ViewIds.prv_sleep_presleep_state_sad, 26);
        sViewsWithIds.put(ViewIds.ll_sleep_presleep_state_waking_unrecorded, 27);
        sViewsWithIds.put(ViewIds.tv_sleep_presleep_state_unrecorded, 28);
        sViewsWithIds.put(ViewIds.tv_sleep_presleep_state_unrecorded_value, 29);
        sViewsWithIds.put(ViewIds.tv_sleep_presleep_state_unrecorded_days, 30);
        sViewsWithIds.put(ViewIds.prv_sleep_presleep_state_unrecorded, 31);
    }

    /**
     * The array size of 32 is the root slot 0 plus the thirty-one mapped slots.
     */
    public ItemSleepPresleepStateWakingBindingImpl(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 32, null, sViewsWithIds));
    }
    private ItemSleepPresleepStateWakingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are grouped by view type, and within each type the rows run calm, droopy,
        // excellent, sad, sleepy, unrecorded, so calm's container at 7 comes first. Each row's
        // text views go title, days, value, for example 8, 10, 9. The heading at slot 1 comes
        // last. The compiler cannot tell apart two views of the same type, so this order must
        // match the base constructor's parameters exactly.
        super(bindingComponent, root
            , (LinearLayout) bindings[7]
            , (LinearLayout) bindings[12]
            , (LinearLayout) bindings[2]
            , (LinearLayout) bindings[22]
            , (LinearLayout) bindings[17]
            , (LinearLayout) bindings[27]
            , (ProgressBar) bindings[11]
            , (ProgressBar) bindings[16]
            , (ProgressBar) bindings[6]
            , (ProgressBar) bindings[26]
            , (ProgressBar) bindings[21]
            , (ProgressBar) bindings[31]
            , (ThemeTextView) bindings[8]
            , (ThemeTextView) bindings[10]
            , (ThemeTextView) bindings[9]
            , (ThemeTextView) bindings[13]
            , (ThemeTextView) bindings[15]
            , (ThemeTextView) bindings[14]
            , (ThemeTextView) bindings[3]
            , (ThemeTextView) bindings[5]
            , (ThemeTextView) bindings[4]
            , (ThemeTextView) bindings[23]
            , (ThemeTextView) bindings[25]
            , (ThemeTextView) bindings[24]
            , (ThemeTextView) bindings[18]
            , (ThemeTextView) bindings[20]
            , (ThemeTextView) bindings[19]
            , (ThemeTextView) bindings[28]
            , (ThemeTextView) bindings[30]
            , (ThemeTextView) bindings[29]
            , (ThemeTextView) bindings[1]
            );
        ((LinearLayout) bindings[0]).setTag(null);
        // Stores this binding as the root's tag, after the root's own tag is cleared above.
        setRootTag(root);
        // Overwrites the all-ones initial flags with 1 and queues the first rebind.
        invalidateAll();
    }

    /**
     * Sets the flags to 1 under the lock, then requests a rebind.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Returns true while the flags are nonzero, which lasts until executeBindings next runs.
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
     * Reports success for any id and ignores the value.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * Returns false, so field changes never cause a rebind.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Clears the flags to 0; the thirty-one views are not written to.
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
