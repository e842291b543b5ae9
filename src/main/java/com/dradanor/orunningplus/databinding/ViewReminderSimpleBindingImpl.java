/*
 * Binds the simple reminder layout: idToIndex gives view ids slots 2 to 20, mapBindings fills a
 * 21-slot array, and the private constructor casts the slots into the base class fields or into
 * locals. Slots 0 and 1 have no ids in the table, so mapBindings finds them by the tags on their
 * views. The constructor clears the tags of contentLayout and of slot 0, registers the binding on
 * the root and calls invalidateAll, and later rebinds only reset dirtyFlags.
 */
package com.dradanor.orunningplus.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dradanor.orunningplus.ViewIds;
import com.dradanor.orunningplus.view.them.ThemeTextView;
import com.suke.widget.SwitchButton;

public class ViewReminderSimpleBindingImpl extends ViewReminderSimpleBinding {
    public static final SparseIntArray idToIndex = new SparseIntArray();

    static {
        // Slots 0 and 1 are skipped because they are filled from view tags, not ids.
        idToIndex.put(ViewIds.line1, 2);
        idToIndex.put(ViewIds.line2, 3);
        idToIndex.put(ViewIds.line3, 4);
        idToIndex.put(ViewIds.line4, 5);
        idToIndex.put(ViewIds.tv_time_setting_type, 6);
        idToIndex.put(ViewIds.tv_time_setting_type_desc, 7);
        idToIndex.put(ViewIds.tb_time_setting_switch, 8);
        idToIndex.put(ViewIds.rl_interval, 9);
        idToIndex.put(ViewIds.tv_time_setting_type1, 10);
        idToIndex.put(ViewIds.tv_time_interval, 11);
        idToIndex.put(ViewIds.rl_remind_star, 12);
        idToIndex.put(ViewIds.tv_time_setting_type2, 13);
        idToIndex.put(ViewIds.tv_time_start, 14);
        idToIndex.put(ViewIds.rl_reminder_set_end, 15);
        idToIndex.put(ViewIds.tv_time_setting_type3, 16);
        idToIndex.put(ViewIds.tv_time_end, 17);
        idToIndex.put(ViewIds.rl_date, 18);
        idToIndex.put(ViewIds.tv_time_date, 19);
        idToIndex.put(ViewIds.tv_disturb_describe, 20);
    }

    /**
     * Starts at -1 (all bits set), so hasPendingBindings already returns true. invalidateAll in
     * the constructor then sets it to 1, and executeBindings sets it to 0.
     */
    public long dirtyFlags = -1L;

    public ViewReminderSimpleBindingImpl(View rootView, DataBindingComponent idComponent) {
        // 21 covers slots 0 through 20, the last one being tv_disturb_describe.
        this(idComponent, rootView, ViewDataBinding.mapBindings(idComponent, rootView, 21, null, idToIndex));
    }

    private ViewReminderSimpleBindingImpl(DataBindingComponent idComponent, View rootView, Object[] bindings) {
        // The first argument is slot 1, a LinearLayout; its id is not in idToIndex, so mapBindings
        // finds it by tag.
        super(idComponent, rootView, (LinearLayout) bindings[1], (RelativeLayout) bindings[18],
                (RelativeLayout) bindings[9], (RelativeLayout) bindings[12], (RelativeLayout) bindings[15],
                (SwitchButton) bindings[8], (ThemeTextView) bindings[20], (ThemeTextView) bindings[17],
                (ThemeTextView) bindings[11], (ThemeTextView) bindings[6], (ThemeTextView) bindings[10],
                (ThemeTextView) bindings[13], (ThemeTextView) bindings[16], (ThemeTextView) bindings[7],
                (ThemeTextView) bindings[14]);
        // Views without a field are still type-checked.
        View line1 = (View) bindings[2];
        View line2 = (View) bindings[3];
        View line3 = (View) bindings[4];
        View line4 = (View) bindings[5];
        ThemeTextView dateText = (ThemeTextView) bindings[19];
        // Slot 0 has no named variable here, so its tag is cleared through the array.
        contentLayout.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);

        setRootTag(rootView);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        // Setting 1 marks that a rebind is needed. requestRebind runs outside the lock, so the
        // lock is not held while the rebind is scheduled.
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
}
