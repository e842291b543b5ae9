/*
 * Binds the menstrual length layout to a fragment's views. The public constructor maps fourteen
 * ids into slots 1 to 14 of a 15-slot array, with the root in slot 0. The private constructor then
 * casts twelve of those slots into superclass fields. The layout has no variables, so the
 * remaining methods only manage the mDirtyFlags bit: invalidateAll sets it and asks for a rebind,
 * and executeBindings clears it.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;

import com.dradanor.orunningplus.ViewIds;

public class FragmentPhysiologyMenstrualLongBindingImpl extends FragmentPhysiologyMenstrualLongBinding {

    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers match those of the menstrual days binding one for one, and here too slots
        // 4, 5 and 6 stay out of the superclass arguments.
        sViewsWithIds.put(ViewIds.rl_menstrual_long, 1);
        sViewsWithIds.put(ViewIds.iv_menstrual_cycle_long_back, 2);
        sViewsWithIds.put(ViewIds.toolbar_long_title, 3);
        sViewsWithIds.put(ViewIds.view_line, 4);
        sViewsWithIds.put(ViewIds.iv_women_regard_long, 5);
        sViewsWithIds.put(ViewIds.rl_menstrual_longs, 6);
        sViewsWithIds.put(ViewIds.tv_menstrual_cycle_long, 7);
        sViewsWithIds.put(ViewIds.tv_menstrual_cycle_prompt_long, 8);
        sViewsWithIds.put(ViewIds.iv_menstrual_long, 9);
        sViewsWithIds.put(ViewIds.tv_menstrual_day_long, 10);
        sViewsWithIds.put(ViewIds.tv_menstrual_long, 11);
        sViewsWithIds.put(ViewIds.iv_menstrual_long_open, 12);
        sViewsWithIds.put(ViewIds.iv_menstrual_cycle_previous_long, 13);
        sViewsWithIds.put(ViewIds.tv_menstrual_cycle_Know_long, 14);
    }

    public FragmentPhysiologyMenstrualLongBindingImpl(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        // 15 is the highest slot, 14, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, null, sViewsWithIds));
    }
    private FragmentPhysiologyMenstrualLongBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter list; slot 14 is passed before slots 7 and 8,
        // so a change to that constructor's order must be mirrored here.
        super(bindingComponent, root
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[1]
            , (com.dradanor.orunningplus.view.them.ToolbarTextView) bindings[3]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[14]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[7]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[8]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[10]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[11]
            );
        // Clears the tag mapBindings read from the root before setRootTag puts this binding on it.
        layoutBackground.setTag(null);
        setRootTag(root);
        // Overwrites the all-ones initial value of mDirtyFlags with the single bit 1 and requests
        // the first rebind.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Guarded by the instance lock shared with hasPendingBindings and executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value, including the all-ones initial one, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so field changes are ignored.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // With no expressions, a rebind amounts to clearing the flag.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
