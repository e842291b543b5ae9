/*
 * Maps ten ids into an 11-slot array but reads only the root RelativeLayout in slot 0, since the
 * superclass takes no views. It then clears the root's tag, registers the binding on the root and
 * schedules a rebind. The dirty word is set by invalidateAll, read by hasPendingBindings and
 * cleared by executeBindings, always under this object's lock.
 */
package com.dradanor.orunningplus.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;

import com.dradanor.orunningplus.ViewIds;

public class ScoreInputDialogLayoutBindingImpl extends ScoreInputDialogLayoutBinding {

    /**
     * -1 has every bit set, so a rebind counts as pending until the first executeBindings.
     */
    public long mDirtyFlags = -1L;

    public ScoreInputDialogLayoutBindingImpl(View root, DataBindingComponent bindingComponent) {
        // 11 is the table's highest index, 10, plus one. sViewsWithIds is static and filled at
        // class initialization, so it is ready here even though it is declared further down.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }

    private ScoreInputDialogLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Only slot 0 is read afterwards; a root that is not a RelativeLayout throws
        // ClassCastException.
        super(bindingComponent, root);
        ((RelativeLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Clears pending state only; no view receives a value.
            mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 1 is enough to make hasPendingBindings true until the scheduled rebind zeroes it.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Returns true for any id and stores nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Id-to-slot table for mapBindings; for example, cv_score lands in slot 1 and negtive3 in slot
     * 10, the highest.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.cv_score, 1);
        sViewsWithIds.put(ViewIds.rl_score_bgk, 2);
        sViewsWithIds.put(ViewIds.bt_ll, 3);
        sViewsWithIds.put(ViewIds.positive1, 4);
        sViewsWithIds.put(ViewIds.ll_score_dialog_5, 5);
        sViewsWithIds.put(ViewIds.negtive2, 6);
        sViewsWithIds.put(ViewIds.ll_score_dialog_1, 7);
        sViewsWithIds.put(ViewIds.negtive, 8);
        sViewsWithIds.put(ViewIds.ll_cancel, 9);
        sViewsWithIds.put(ViewIds.negtive3, 10);
    }
}
