/*
 * Binds the menstrual days layout to a fragment's views. The public constructor has mapBindings
 * place the root in slot 0 and the fourteen id'd views in slots 1 to 14 of a 15-slot array. The
 * private constructor then casts twelve of those slots into superclass fields. Because the layout
 * declares no variables, binding state is only the mDirtyFlags bit: invalidateAll sets it and
 * schedules a rebind, hasPendingBindings reports it, and executeBindings clears it.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;

import com.dradanor.orunningplus.ViewIds;

public class FragmentPhysiologyMenstrualDaysBindingImpl extends FragmentPhysiologyMenstrualDaysBinding {

    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 4, 5 and 6 are looked up but not passed to the superclass.
        sViewsWithIds.put(ViewIds.rl_menstrual_days, 1);
        sViewsWithIds.put(ViewIds.iv_menstrual_cycle_back, 2);
        sViewsWithIds.put(ViewIds.toolbar_title, 3);
        sViewsWithIds.put(ViewIds.view_line, 4);
        sViewsWithIds.put(ViewIds.iv_women_regard, 5);
        sViewsWithIds.put(ViewIds.rl_days_women, 6);
        sViewsWithIds.put(ViewIds.tv_menstrual_cycle, 7);
        sViewsWithIds.put(ViewIds.tv_menstrual_cycle_prompt, 8);
        sViewsWithIds.put(ViewIds.iv_menstrual_days, 9);
        sViewsWithIds.put(ViewIds.tv_menstrual_day, 10);
        sViewsWithIds.put(ViewIds.tv_menstrual_days, 11);
        sViewsWithIds.put(ViewIds.iv_menstrual_days_open, 12);
        sViewsWithIds.put(ViewIds.iv_menstrual_cycle_previous, 13);
        sViewsWithIds.put(ViewIds.tv_menstrual_cycle_Know, 14);
    }

    public FragmentPhysiologyMenstrualDaysBindingImpl(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        // 15 is the highest slot, 14, plus one; adding slot 15 requires raising it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, null, sViewsWithIds));
    }
    private FragmentPhysiologyMenstrualDaysBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order is set by the superclass parameters, so slot 14 comes between 7 and 8;
        // swapping two ThemeTextView entries would still compile but wire the wrong views.
        super(bindingComponent, root
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[1]
            , (com.dradanor.orunningplus.view.them.ToolbarTextView) bindings[3]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[7]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[14]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[8]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[10]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[11]
            );
        // Clears the tag that mapBindings used to find the root, so setRootTag can mark the root
        // with this binding instead.
        layoutBackground.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Writes under the same lock that hasPendingBindings and executeBindings use, so
                // those methods see a finished write.
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings; until it runs, hasPendingBindings returns true.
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
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never triggers a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate, so the only work is clearing the pending bit.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
