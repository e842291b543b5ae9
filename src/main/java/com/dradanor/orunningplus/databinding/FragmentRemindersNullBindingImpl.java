/*
 * Binds the fragment_reminders_null layout, which has no data expressions. mapBindings fills a
 * 9-slot array from the root (slot 0) and the eight ids in sViewsWithIds. The constructor hands
 * four of those slots to FragmentRemindersNullBinding, and one dirty bit records whether a rebind
 * is still pending.
 */
package com.dradanor.orunningplus.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dradanor.orunningplus.ViewIds;
import com.dradanor.orunningplus.view.them.ThemeTextView;

public class FragmentRemindersNullBindingImpl extends FragmentRemindersNullBinding  {

    /**
     * Icons and texts alternate: img_reminders_ico0 to ico3 take odd slots 1, 3, 5 and 7, and
     * tv_reminders_str0 to str3 take even slots 2, 4, 6 and 8.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.img_reminders_ico0, 1);
        sViewsWithIds.put(ViewIds.tv_reminders_str0, 2);
        sViewsWithIds.put(ViewIds.img_reminders_ico1, 3);
        sViewsWithIds.put(ViewIds.tv_reminders_str1, 4);
        sViewsWithIds.put(ViewIds.img_reminders_ico2, 5);
        sViewsWithIds.put(ViewIds.tv_reminders_str2, 6);
        sViewsWithIds.put(ViewIds.img_reminders_ico3, 7);
        sViewsWithIds.put(ViewIds.tv_reminders_str3, 8);
    }

    public FragmentRemindersNullBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }
    private FragmentRemindersNullBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots line up with the base parameters. Slot 0, the root, becomes rootLayout;
        // tv_reminders_str1 (slot 4) becomes tvRemindersStr1, str2 (slot 6) becomes
        // tvRemindersStr2 and str3 (slot 8) becomes tvRemindersStr3.
        super(bindingComponent, root
            , (RelativeLayout) bindings[0]
            , (ThemeTextView) bindings[4]
            , (ThemeTextView) bindings[6]
            , (ThemeTextView) bindings[8]
            );
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets bit 0 over the all-ones start value and schedules the first executeBindings, which
        // binds nothing.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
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
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        // No view is written; clearing the bit only ends the pending state.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
        flag mapping end*/
}
