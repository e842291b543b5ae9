/*
 * Connects the screen that lists all weight entries to typed fields. An id table gives slots 3 to
 * 9, mapBindings fills 10 slots, and the private constructor casts them into the base class's
 * fields. There are no variables or includes, so the one dirty bit only marks that a pass is due.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;

public class ActivityWeightShowAllBindingImpl extends ActivityWeightShowAllBinding  {

    @androidx.annotation.Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 0, 1 and 2 are not listed here; mapBindings finds them through the layout's
        // binding tags. Slot 9 is looked up by its R.id constant.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.line2, 3);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.iv_back, 4);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.toolbar_title, 5);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_edit, 6);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_unit, 7);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.rv_remind, 8);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.tv_empty, 9);
    }

    public ActivityWeightShowAllBindingImpl(@androidx.annotation.NonNull View root, @androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // 10 is the highest slot, 9, plus one, and it must rise with any new slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }
    private ActivityWeightShowAllBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the base constructor's parameter order. Slot 1, a LinearLayout, is not
        // a field, so it is cast only to clear its tag.
        super(bindingComponent, root
            , (android.widget.ImageView) bindings[4]
            , (android.widget.RelativeLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.ScrollView) bindings[0]
            , (com.dradanor.orunningplus.view.them.ToolbarTextView) bindings[5]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[6]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[7], (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[9]
            );
        ((android.widget.LinearLayout) bindings[1]).setTag(null);
        // rlRoot is slot 2 and scrollRoot is slot 0. Each tagged slot has its tag cleared once
        // captured.
        this.rlRoot.setTag(null);
        this.scrollRoot.setTag(null);
        setRootTag(root);
        // Replaces the all-ones field initializer with 0x1 and schedules the first pass.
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
    public final boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Clears the flag and does nothing else, since the layout binds no expressions.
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
