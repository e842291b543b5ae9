/*
 * Binds the goal-settings layout: idToIndex gives each view id a slot, mapBindings fills a
 * six-slot array from the inflated tree, and the private constructor casts the slots into the base
 * class fields. The constructor then clears the root layout's tag, registers the binding on the
 * root view and calls invalidateAll. The layout has no variables or observed fields, so dirtyFlags
 * is the only state and a rebind just resets it.
 */
package com.dradanor.orunningplus.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dradanor.orunningplus.ViewIds;
import com.dradanor.orunningplus.view.navigationtabstrip.NavigationTabStrip;
import com.dradanor.orunningplus.view.pickerScrollView.PickerScrollView;
import com.dradanor.orunningplus.view.them.ThemeTextView;

public class ViewMotionSettingsGoalBindingImpl extends ViewMotionSettingsGoalBinding {
    public static final SparseIntArray idToIndex = new SparseIntArray();

    static {
        // Slot 0 is not listed because the root view fills it, so the ids take slots 1 to 5.
        idToIndex.put(ViewIds.sv_motion_setting, 1);
        idToIndex.put(ViewIds.nts_sport_goal, 2);
        idToIndex.put(ViewIds.tv_text_main, 3);
        idToIndex.put(ViewIds.pv_test, 4);
        idToIndex.put(ViewIds.id_save, 5);
    }

    /**
     * Starts with all bits set, so hasPendingBindings is already true before invalidateAll in the
     * constructor narrows it to 1.
     */
    public long dirtyFlags = -1L;

    public ViewMotionSettingsGoalBindingImpl(View rootView, DataBindingComponent idComponent) {
        // The count 6 is the highest slot in idToIndex (5) plus one.
        this(idComponent, rootView, ViewDataBinding.mapBindings(idComponent, rootView, 6, null, idToIndex));
    }

    private ViewMotionSettingsGoalBindingImpl(DataBindingComponent idComponent, View rootView, Object[] bindings) {
        super(idComponent, rootView, (ThemeTextView) bindings[5], (RelativeLayout) bindings[0],
                (NavigationTabStrip) bindings[2], (PickerScrollView) bindings[4], (ScrollView) bindings[1],
                (ThemeTextView) bindings[3]);
        rootLayout.setTag(null);

        setRootTag(rootView);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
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
        // Clears the flag under the same lock that invalidateAll and hasPendingBindings use, so
        // all three see one consistent value.
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
}
