/*
 * Builds a binding over an inflated view tree that hands three LinearLayouts to its superclass and
 * holds no variables and no observed fields. The public constructor has mapBindings fill a 34-slot
 * array, using viewIdIndices for slots 8 to 33. The private constructor casts slots 6, 5 and 7 for
 * the superclass, clears view tags, registers the binding on the root and schedules a first
 * rebind. After that, mDirtyFlags is the only state: invalidateAll sets it, hasPendingBindings
 * tests it and executeBindings zeroes it.
 */
package com.dradanor.orunningplus.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;

import com.dradanor.orunningplus.ViewIds;

public class LayoutMiroRixPreviewSquareBindingImpl extends LayoutMiroRixPreviewSquareBinding  {


    /**
     * All 64 bits are set, so a rebind counts as pending from the start; invalidateAll in the
     * constructor narrows the word to 1, which is still nonzero, and only executeBindings clears
     * it.
     */
    public long mDirtyFlags = -1L;

    public LayoutMiroRixPreviewSquareBindingImpl(View root, DataBindingComponent bindingComponent) {
        // 34 must exceed the largest index in viewIdIndices, which is 33, so a new entry at 34
        // needs 35 here. Slots 0 to 7 are not in the table, so mapBindings places those views from
        // their tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, null, viewIdIndices));
    }

    private LayoutMiroRixPreviewSquareBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 6, 5 and 7 are passed in that order, which is the superclass parameter order and
        // not slot order. A view of another type in any of these slots throws ClassCastException
        // here.
        super(bindingComponent, root,
                (LinearLayout) bindings[6],
                (LinearLayout) bindings[5],
                (LinearLayout) bindings[7]);
        ((LinearLayout) bindings[0]).setTag(null);
        ((LinearLayout) bindings[1]).setTag(null);
        ((LinearLayout) bindings[2]).setTag(null);
        ((LinearLayout) bindings[3]).setTag(null);
        ((LinearLayout) bindings[4]).setTag(null);
        // Clears the tags left over from locating the views; with the five calls above, eight
        // views are reset.
        firstLayout.setTag(null);
        secondLayout.setTag(null);
        thirdLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Id-to-slot table read by mapBindings. It is filled in the static block when the class
     * initializes, so it is ready before any constructor runs even though it is declared below
     * them.
     */
    public static final SparseIntArray viewIdIndices;

    static {
        viewIdIndices = new SparseIntArray();
        viewIdIndices.put(ViewIds.view_dial_layout_element_t_pointer, 8);
        viewIdIndices.put(ViewIds.view_dial_layout_element_b_pointer, 9);
        viewIdIndices.put(ViewIds.view_dial_layout_element_l_pointer, 10);
        viewIdIndices.put(ViewIds.view_dial_layout_element_r_pointer, 11);
        viewIdIndices.put(ViewIds.rl_dial_layout_preview_square_pointer, 12);
        viewIdIndices.put(ViewIds.img_dial_layout_preview_square_bg, 13);
        viewIdIndices.put(ViewIds.img_dial_layout_preview_square_scale, 14);
        viewIdIndices.put(ViewIds.ll_dial_layout_element_t_pointer, 15);
        viewIdIndices.put(ViewIds.top_item_bg, 16);
        viewIdIndices.put(ViewIds.ll_dial_layout_element_b_pointer, 17);
        viewIdIndices.put(ViewIds.ll_dial_layout_element_l_pointer, 18);
        viewIdIndices.put(ViewIds.ll_dial_layout_element_r_pointer, 19);
        viewIdIndices.put(ViewIds.rl_dial_layout_element_pointer, 20);
        viewIdIndices.put(ViewIds.img_dial_layout_element_pointer1, 21);
        viewIdIndices.put(ViewIds.img_dial_layout_element_pointer2, 22);
        viewIdIndices.put(ViewIds.rl_dial_layout_preview_square_num, 23);
        viewIdIndices.put(ViewIds.img_dial_layout_preview_square_num_bg, 24);
        viewIdIndices.put(ViewIds.ll_dial_layout_element_time, 25);
        viewIdIndices.put(ViewIds.img_dial_layout_element_hour, 26);
        viewIdIndices.put(ViewIds.img_dial_layout_element_minute, 27);
        viewIdIndices.put(ViewIds.element_bg_l, 28);
        viewIdIndices.put(ViewIds.element_bg_c, 29);
        viewIdIndices.put(ViewIds.element_bg_r, 30);
        viewIdIndices.put(ViewIds.ll_dial_layout_element_top_left_num, 31);
        viewIdIndices.put(ViewIds.tv_dial_layout_element_top_left_num, 32);
        viewIdIndices.put(ViewIds.img_dial_layout_element_top_right, 33);
    }

    /**
     * Stores nothing and returns true for any variable id.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * Sets no view values; it only zeroes the dirty word under the lock, so hasPendingBindings
     * turns false.
     */
    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // Runs outside the synchronized block, so the lock is not held while the rebind is
        // scheduled.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        // Reads under the same lock the writers take, so a value written on another thread is
        // seen.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Answers every change with false, so no field change ever causes a rebind.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
