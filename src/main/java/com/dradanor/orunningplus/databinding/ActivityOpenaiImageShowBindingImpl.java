/*
 * Builds the view references for the generated image display layout from its inflated tree.
 * mapBindings fills a ten-slot array using the static id table. The private constructor casts
 * those slots into the superclass fields, clears the root's layout tag, attaches the binding and
 * schedules a rebind. Because the layout carries no variables, a rebind only clears mDirtyFlags
 * under the object's lock.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dradanor.orunningplus.ViewIds;

public class ActivityOpenaiImageShowBindingImpl extends ActivityOpenaiImageShowBinding {

    /**
     * Slots 1 to 9 are assigned here and slot 0 is the root. This is why the constructor passes a
     * count of 10, one more than the highest slot.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(ViewIds.toolbar, 1);
        sViewsWithIds.put(ViewIds.iv_back, 2);
        sViewsWithIds.put(ViewIds.toolbar_title, 3);
        sViewsWithIds.put(ViewIds.toolbar_share, 4);
        sViewsWithIds.put(ViewIds.view_line, 5);
        sViewsWithIds.put(ViewIds.ai_image_iv, 6);
        sViewsWithIds.put(ViewIds.prompt_tv, 7);
        sViewsWithIds.put(ViewIds.bt_save, 8);
        sViewsWithIds.put(ViewIds.bt_make_dial, 9);
    }

    public ActivityOpenaiImageShowBindingImpl(@NonNull View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }
    private ActivityOpenaiImageShowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass parameter order, not the slot order. For example, slot 6
        // comes first and slot 9 second. If an index is changed on either side, the field receives
        // the wrong view or throws ClassCastException.
        super(bindingComponent, root
            , (android.widget.ImageView) bindings[6]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[9]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[8]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[7]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (com.dradanor.orunningplus.view.them.ToolbarTextView) bindings[3]
            );
        // Drops the plain tag that mapBindings read to place the root at slot 0. setRootTag then
        // stores the binding under its own keyed tag.
        this.linearLayout.setTag(null);
        setRootTag(root);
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
            // The flags are checked inside the lock so that a concurrent invalidateAll or
            // executeBindings is seen consistently.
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
        // With no expressions to evaluate, clearing the flags is the whole rebind.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    public long mDirtyFlags = 0xffffffffffffffffL;
}
