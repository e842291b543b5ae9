/*
 * Binds a six-slot layout that has no includes and no expressions. Slot 0 is the root
 * RelativeLayout, slot 1 is a tagged RelativeLayout passed as toolbarLayout, and slots 2 to 5 are
 * two ImageViews, a ToolbarTextView and a RecyclerView found by id. mDirtyFlags has a single bit,
 * 0x1, for a full rebind, and executing bindings only clears it.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;

import com.dradanor.orunningplus.ViewIds;

public class ActivityTodayQuoteBackgroundBindingImpl extends ActivityTodayQuoteBackgroundBinding {

    /**
     * Maps ids to slots 2 to 5. Slot 1 has no entry because that view is located by its tag.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(ViewIds.iv_back, 2);
        sViewsWithIds.put(ViewIds.toolbar_title, 3);
        sViewsWithIds.put(ViewIds.iv_right, 4);
        sViewsWithIds.put(ViewIds.rv_today_quote, 5);
    }

    public ActivityTodayQuoteBackgroundBindingImpl(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        // Passes null for the include table because nothing is included; the array has 6 slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private ActivityTodayQuoteBackgroundBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.RelativeLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.RelativeLayout) bindings[1]
            , (com.dradanor.orunningplus.view.them.ToolbarTextView) bindings[3]
            );
        // Clears the tags of both tag-located views once mapping has placed them in slots 0 and 1.
        this.rootLayout.setTag(null);
        this.toolbarLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets the single full-rebind bit; there is no child binding to invalidate.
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
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * Nothing is observed here, so every change report returns false.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * No view is bound to an expression, so executing only resets the flags to 0.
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
