/*
 * Binds the physiological cycle notice layout to a fragment's views. The public constructor has
 * mapBindings fill a 12-slot array, with the root in slot 0 and each id'd view at the slot given
 * in sViewsWithIds. The private constructor casts those slots into the superclass fields. The
 * layout has no variables or expressions, so invalidateAll, hasPendingBindings and executeBindings
 * only set, test and clear mDirtyFlags under the instance lock.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;

import com.dradanor.orunningplus.ViewIds;

public class FragmentPhysiologicalCycleNoticeBindingImpl extends FragmentPhysiologicalCycleNoticeBinding {

    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each id names the array slot its view lands in; slots 4, 5, 6, 9 and 10 are found but
        // not passed to the superclass.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(ViewIds.rl_toolbar_notice_title, 1);
        sViewsWithIds.put(ViewIds.iv_menstrual_cycle_notice_back, 2);
        sViewsWithIds.put(ViewIds.toolbar_notice_title, 3);
        sViewsWithIds.put(ViewIds.view_line, 4);
        sViewsWithIds.put(ViewIds.iv_women_regard_notice, 5);
        sViewsWithIds.put(ViewIds.rl_cycle, 6);
        sViewsWithIds.put(ViewIds.tv_menstrual_cycle_notice, 7);
        sViewsWithIds.put(ViewIds.tv_menstrual_cycle_prompt_notice, 8);
        sViewsWithIds.put(ViewIds.tv_time_lastmenstruation, 9);
        sViewsWithIds.put(ViewIds.rl_notice, 10);
        sViewsWithIds.put(ViewIds.iv_menstrual_cycle_previous_notice, 11);
    }

    public FragmentPhysiologicalCycleNoticeBindingImpl(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        // The count of 12 is the highest slot, 11, plus one, so a view given slot 12 or higher
        // would fall outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }
    private FragmentPhysiologicalCycleNoticeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass constructor's parameter order, not slot order, and each
        // cast must match the view type in the layout.
        super(bindingComponent, root
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[1]
            , (com.dradanor.orunningplus.view.them.ToolbarTextView) bindings[3]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[7]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[8]
            );
        // Clears the layout tag that mapBindings read from the root, before setRootTag stores this
        // binding on the root.
        rootView.setTag(null);
        setRootTag(root);
        // Replaces the all-ones value that field initialization gave mDirtyFlags once super
        // returned.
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
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Nothing is bound, so clearing the flag is the whole rebind and makes
            // hasPendingBindings return false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
