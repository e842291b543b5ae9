/*
 * Connects the weight entry screen's view tree to typed fields. A static id table gives views
 * their slots, mapBindings fills 15 slots from the root, and the private constructor casts them
 * into the base class's fields. The binding has no variables and no include, so a single dirty bit
 * tracks only whether the first pass is still due, and executeBindings just clears it.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;

public class ActivityWeightAddBindingImpl extends ActivityWeightAddBinding  {

    /**
     * Covers slots 2 to 14. Slots 0 and 1 are found by mapBindings through the layout's binding
     * tags.
     */
    @androidx.annotation.Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.line2, 2);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.line3, 3);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.iv_back, 4);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.toolbar_title, 5);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_save, 6);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.rl_interval, 7);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_time_date, 8);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_time_date_start, 9);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_sport_chart_time, 10);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_sport_chart_start, 11);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.rl_kg_start, 12);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_sport_kg, 13);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_kg_start, 14);
    }

    public ActivityWeightAddBindingImpl(@androidx.annotation.NonNull View root, @androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // 15 is the highest slot, 14, plus one. null says the layout has no includes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, null, sViewsWithIds));
    }
    private ActivityWeightAddBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must follow the base constructor's parameter order. Slot 0 is a LinearLayout
        // and slot 1 a RelativeLayout. A slot that holds another type throws ClassCastException.
        super(bindingComponent, root
            , (android.widget.ImageView) bindings[4]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (com.dradanor.orunningplus.view.them.ToolbarTextView) bindings[5]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[14]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[6]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[11]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[10]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[13]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[8]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[9]
            );
        // Clears the binding tags of slots 0 and 1, which were needed only to find these views.
        this.contentBackground.setTag(null);
        this.titleBar.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x1 and schedules the first pass.
        invalidateAll();
    }

    /**
     * Bit 0 is the only flag, and it means a full rebind.
     */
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
    public final boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Clearing the flags is all the pass does. No view gets a value here, because the layout binds
     * no expressions.
     */
    @Override
    public final void executeBindings() {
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
