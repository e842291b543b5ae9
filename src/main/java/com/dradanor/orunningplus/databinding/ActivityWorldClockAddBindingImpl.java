/*
 * Connects the screen for adding a world clock city to typed fields. The id table gives slots 2 to
 * 8, mapBindings fills nine slots, and the private constructor casts them into the base class's
 * fields, including a SearchView and a RecyclerView. With no variables or includes, one dirty bit
 * marks whether a pass is pending, and the pass only clears it.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;

public class ActivityWorldClockAddBindingImpl extends ActivityWorldClockAddBinding  {

    @androidx.annotation.Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 0 and 1 are absent because mapBindings finds them through binding tags. Slot 6 is
        // filled but is passed to no field.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.iv_back, 2);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.toolbar_title, 3);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_clock_save, 4);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.sv_city_world_clock, 5);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.avi_loading, 6);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_clock_world_clock_search_no_result, 7);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.rl_world_clock_add, 8);
    }

    public ActivityWorldClockAddBindingImpl(@androidx.annotation.NonNull View root, @androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // Nine slots, the highest being 8, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }
    private ActivityWorldClockAddBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the base constructor's parameter order. Slot 0 is a LinearLayout, slot
        // 1 a RelativeLayout, and slot 8 the RecyclerView.
        super(bindingComponent, root
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.SearchView) bindings[5]
            , (android.widget.RelativeLayout) bindings[1]
            , (com.dradanor.orunningplus.view.them.ToolbarTextView) bindings[3]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[4]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[7]
            );
        // bgView is slot 0 and titleBar slot 1. Their tags were needed only to find them.
        this.bgView.setTag(null);
        this.titleBar.setTag(null);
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
     * Clears the single flag. The layout binds no expressions, so nothing else runs.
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
