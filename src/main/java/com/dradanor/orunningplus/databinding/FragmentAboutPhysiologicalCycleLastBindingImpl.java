/*
 * Binds the last physiological cycle screen, which has three wheel views in a scroll view. The
 * constructor resolves fifteen slots and passes eleven typed views to the superclass, including
 * the root as layoutBackground. It then clears the root's layout tag, tags the root with this
 * binding and requests a first pass. There are no bound expressions or observed fields, so state
 * is a single dirty flag that invalidateAll sets and executeBindings clears.
 */
package com.dradanor.orunningplus.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dradanor.orunningplus.ViewIds;

public class FragmentAboutPhysiologicalCycleLastBindingImpl extends FragmentAboutPhysiologicalCycleLastBinding  {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Slot 0 is the root and slots 1 to 14 follow the ids below. Slots 4, 7 and 10 are
        // resolved but not passed to the superclass.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.rl_cycle_last, 1);
        sViewsWithIds.put(ViewIds.iv_menstrual_cycle_last_back, 2);
        sViewsWithIds.put(ViewIds.toolbar_last_title, 3);
        sViewsWithIds.put(ViewIds.view_line, 4);
        sViewsWithIds.put(ViewIds.sv_cycle, 5);
        sViewsWithIds.put(ViewIds.iv_women_regard_last, 6);
        sViewsWithIds.put(ViewIds.rl_physiological_menstrual_title, 7);
        sViewsWithIds.put(ViewIds.tv_menstrual_cycle_last, 8);
        sViewsWithIds.put(ViewIds.tv_menstrual_cycle_prompt_last, 9);
        sViewsWithIds.put(ViewIds.rl_wv_two, 10);
        sViewsWithIds.put(ViewIds.wv_one, 11);
        sViewsWithIds.put(ViewIds.wv_two, 12);
        sViewsWithIds.put(ViewIds.wv_three, 13);
        sViewsWithIds.put(ViewIds.iv_menstrual_cycle_previous_last, 14);
    }

    public FragmentAboutPhysiologicalCycleLastBindingImpl(@NonNull View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // Fifteen slots and no include table, so every non-root slot is filled by id lookup.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, null, sViewsWithIds));
    }
    private FragmentAboutPhysiologicalCycleLastBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order. For example, the three
        // wheel views are passed from slots 11, 13 and then 12, so reordering these casts would
        // assign a wheel to the wrong field.
        super(bindingComponent, root
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.ScrollView) bindings[5]
            , (com.dradanor.orunningplus.view.them.ToolbarTextView) bindings[3]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[8]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[9]
            , (com.dradanor.orunningplus.view.wheelView.view.MyWheelView) bindings[11]
            , (com.dradanor.orunningplus.view.wheelView.view.MyWheelView) bindings[13]
            , (com.dradanor.orunningplus.view.wheelView.view.MyWheelView) bindings[12]
            );
        // layoutBackground is the slot 0 root, so this clears the root's layout tag before
        // setRootTag marks it with this binding.
        layoutBackground.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // The one flag means a full rebind; requestRebind then schedules executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // Nothing else can be pending, because this binding has no child bindings.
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
        // The base constructor registered zero local fields, so every change notification is
        // ignored.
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
