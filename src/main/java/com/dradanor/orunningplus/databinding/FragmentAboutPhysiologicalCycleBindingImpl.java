/*
 * Binds the first physiological cycle info screen. The constructor maps nine slots and hands seven
 * typed views to the superclass, including the root layout, which becomes layoutBackground. It
 * then clears that view's layout tag and tags the root with this binding. No expressions are
 * bound, so the single dirty flag only tracks whether a pass has been requested, and
 * executeBindings just resets it.
 */
package com.dradanor.orunningplus.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dradanor.orunningplus.ViewIds;

public class FragmentAboutPhysiologicalCycleBindingImpl extends FragmentAboutPhysiologicalCycleBinding  {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Slot 0 is the root and slots 1 to 8 follow the ids below. Slots 4 and 5 are resolved but
        // not passed to the superclass.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.rl_about_title, 1);
        sViewsWithIds.put(ViewIds.iv_menstrual_cycle_back, 2);
        sViewsWithIds.put(ViewIds.toolbar_title, 3);
        sViewsWithIds.put(ViewIds.view_line, 4);
        sViewsWithIds.put(ViewIds.iv_women_regard, 5);
        sViewsWithIds.put(ViewIds.tv_menstrual_cycle, 6);
        sViewsWithIds.put(ViewIds.tv_menstrual_cycle_prompt, 7);
        sViewsWithIds.put(ViewIds.iv_menstrual_cycle_previous, 8);
    }

    public FragmentAboutPhysiologicalCycleBindingImpl(@NonNull View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // Nine slots with no includes: the root plus the eight id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }
    private FragmentAboutPhysiologicalCycleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, so slot 8 comes second and the root
        // from slot 0 is third.
        super(bindingComponent, root
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[1]
            , (com.dradanor.orunningplus.view.them.ToolbarTextView) bindings[3]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[6]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[7]
            );
        // Clearing the tag on layoutBackground, the same view as slot 0, removes the layout marker
        // mapBindings used to find it.
        layoutBackground.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // A single flag covers the whole binding, since nothing is observed.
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
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields were registered (zero in the base constructor), so this always returns
        // false.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
