/*
 * Holds typed references to the views of an already inflated image history layout. The constructor
 * has mapBindings walk the view tree into a nine-slot array, casts each slot to its widget type
 * for the superclass fields, then tags the root and asks for a first rebind. No variables or
 * observable fields are bound, so executeBindings only resets mDirtyFlags. Every read and write of
 * that field happens while holding the object's lock.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dradanor.orunningplus.ViewIds;

public class ActivityOpenaiImageHistoryBindingImpl extends ActivityOpenaiImageHistoryBinding {

    /**
     * Gives the array slot that mapBindings uses for each view id. Slot 0 is taken by the root, so
     * the numbering starts at 1. The highest slot, 8, has to stay below the count of 9 passed in
     * the constructor.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(ViewIds.toolbar, 1);
        sViewsWithIds.put(ViewIds.iv_back, 2);
        sViewsWithIds.put(ViewIds.toolbar_title, 3);
        sViewsWithIds.put(ViewIds.toolbar_edit_tv, 4);
        sViewsWithIds.put(ViewIds.view_line, 5);
        sViewsWithIds.put(ViewIds.images_rv, 6);
        sViewsWithIds.put(ViewIds.delete_rl, 7);
        sViewsWithIds.put(ViewIds.delete_iv, 8);
    }

    public ActivityOpenaiImageHistoryBindingImpl(@NonNull View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }
    private ActivityOpenaiImageHistoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (android.widget.ImageView) bindings[8]
            , (android.widget.RelativeLayout) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (com.dradanor.orunningplus.view.them.ToolbarTextView) bindings[3]
            );
        this.linearLayout.setTag(null);
        setRootTag(root);
        // Runs last, after setRootTag has attached this binding to the root and all superclass
        // fields are set, because requestRebind schedules executeBindings on this object.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Marks a single pending bit. This is enough to make hasPendingBindings report
                // true until the next executeBindings.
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
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Nothing is bound, so finishing a rebind only means clearing the flags.
            mDirtyFlags = 0;
        }
    }
    /**
     * Every bit is set at first, so the binding counts as pending until the constructor's
     * invalidateAll narrows the flags to bit 0.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
