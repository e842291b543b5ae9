/*
 * Attaches the pointer-adjustment screen's views to the fields of ActivityPointerBinding. These
 * views include two PointerView instances and two Button views. mapBindings fills a 13-slot array,
 * taking slots 0 and 1 from view tags and slots 2 to 12 from the id map. The private constructor
 * casts those slots into the superclass fields. mDirtyFlags, guarded by a lock on this, is set by
 * invalidateAll and cleared by executeBindings, with nothing else to bind.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityPointerBindingImpl extends ActivityPointerBinding {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // tv_hour_describe and tv_minute_describe sit at slots 5 and 6, and the constructor below
        // casts them to Button, not to a text view type.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.toolbar_back, 2);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.toolbar_title, 3);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_pointer_save, 4);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_hour_describe, 5);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_minute_describe, 6);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_pointer_describe, 7);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.rl_pointer_img, 8);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.mv_pvView, 9);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.mv_pvView2, 10);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.iv_pointer_reduction, 11);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.iv_pointer_add, 12);
    }

    public ActivityPointerBindingImpl(@NonNull View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // 13 is one more than the highest slot, 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
    }
    private ActivityPointerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order follows the superclass parameters. Slots 12 and 11 go first as ImageViews, and
        // slots 9 and 10 are cast to PointerView. A layout type that differs from a cast fails at
        // runtime.
        super(bindingComponent, root
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.LinearLayout) bindings[0]
            , (com.dradanor.orunningplus.view.PointerView) bindings[9]
            , (com.dradanor.orunningplus.view.PointerView) bindings[10]
            , (android.widget.RelativeLayout) bindings[1]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[2]
            , (com.dradanor.orunningplus.view.them.ToolbarTextView) bindings[3]
            , (android.widget.Button) bindings[5]
            , (android.widget.Button) bindings[6]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[7]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[4]
            );
        // Clears the tags used to find slots 0 and 1.
        this.rootLayout.setTag(null);
        this.toolbarLayout.setTag(null);
        setRootTag(root);
        // Requests the first pass.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x1 is the single flag. Any nonzero value keeps hasPendingBindings true.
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
        // Returns true for any id and object without storing anything.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so this always returns false.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Resetting the flags is the entire pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
