/*
 * Connects the weight unit screen, which offers kg, lb and st rows, to typed fields. An id table
 * maps views to slots 2 to 16, mapBindings fills 17 slots from the root, and the private
 * constructor casts each slot into the base class's fields. With no variables or includes, one
 * dirty bit tracks whether a pass is pending, and that pass only clears it.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;

public class ActivityWeightUnitBindingImpl extends ActivityWeightUnitBinding  {

    @androidx.annotation.Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each unit has a row, a label and two icons, in slots 5 to 8, 9 to 12 and 13 to 16. Slots
        // 0 and 1 come from binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.iv_back, 2);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.toolbar_title, 3);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_record_save, 4);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.rl_unit_kg, 5);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_unit_kg, 6);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.iv_select_kg, 7);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.iv_select_kg_no, 8);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.rl_unit_lb, 9);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_unit_lb, 10);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.iv_select_lb, 11);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.iv_select_lb_no, 12);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.rl_unit_st, 13);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_unit_st, 14);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.iv_select_st, 15);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.iv_select_st_no, 16);
    }

    public ActivityWeightUnitBindingImpl(@androidx.annotation.NonNull View root, @androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // 17 is the highest slot, 16, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, null, sViewsWithIds));
    }
    private ActivityWeightUnitBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must follow the base constructor's parameter order. A slot holding another
        // view type fails with ClassCastException.
        super(bindingComponent, root
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[13]
            , (com.dradanor.orunningplus.view.them.ToolbarTextView) bindings[3]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[4]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[6]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[10]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[14]
            );
        // llRoot is slot 0 and rlRoot slot 1. Their binding tags are cleared once they are
        // captured.
        this.llRoot.setTag(null);
        this.rlRoot.setTag(null);
        setRootTag(root);
        // Replaces the all-ones field initializer with 0x1 and schedules the first pass.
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

    /**
     * True only while bit 0 is still set, that is, between invalidateAll and the next
     * executeBindings.
     */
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
     * Clears the flag and binds nothing, since the layout has no expressions.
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
