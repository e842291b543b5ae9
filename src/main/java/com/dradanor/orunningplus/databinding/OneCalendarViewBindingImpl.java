/*
 * Fills a 16-slot array by walking the view tree, with sViewsWithIds placing fifteen ids in slots
 * 1 to 15 and the root in slot 0. Twelve of those slots are cast and passed to the superclass. The
 * constructor then clears rootLayout's tag, stores the binding on the root and calls
 * invalidateAll. mDirtyFlags is the only state, set by invalidateAll, tested by hasPendingBindings
 * and zeroed by executeBindings, each under this object's lock.
 */
package com.dradanor.orunningplus.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.dradanor.orunningplus.ViewIds;

public class OneCalendarViewBindingImpl extends OneCalendarViewBinding  {

    /**
     * For example, layout_currentday lands in slot 2, imageButtonDown in 3, imageButtonUp in 6,
     * and fragment_containers in 15, the highest.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.rl_caliration, 1);
        sViewsWithIds.put(ViewIds.layout_currentday, 2);
        sViewsWithIds.put(ViewIds.imageButtonDown, 3);
        sViewsWithIds.put(ViewIds.currentDate, 4);
        sViewsWithIds.put(ViewIds.textViewMY, 5);
        sViewsWithIds.put(ViewIds.imageButtonUp, 6);
        sViewsWithIds.put(ViewIds.ll_calender, 7);
        sViewsWithIds.put(ViewIds.textViewD, 8);
        sViewsWithIds.put(ViewIds.textViewL, 9);
        sViewsWithIds.put(ViewIds.textViewM, 10);
        sViewsWithIds.put(ViewIds.textViewX, 11);
        sViewsWithIds.put(ViewIds.textViewJ, 12);
        sViewsWithIds.put(ViewIds.textViewV, 13);
        sViewsWithIds.put(ViewIds.textViewS, 14);
        sViewsWithIds.put(ViewIds.fragment_containers, 15);
    }

    public OneCalendarViewBindingImpl(View root, DataBindingComponent bindingComponent) {
        // 16 is the highest mapped index, 15, plus one; adding an id at 16 needs 17 here.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, null, sViewsWithIds));
    }
    private OneCalendarViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order follows the superclass parameters, not slot numbers. After the images in slots 3
        // and 6 and the LinearLayouts in slots 2 and 0, the ThemeTextViews go in as slots 8, 12,
        // 9, 10, 5, 14, 13, 11. Same-typed casts swapped would compile but bind the wrong views.
        super(bindingComponent, root
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[8]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[12]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[9]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[10]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[5]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[14]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[13]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[11]
            );
        // Clears the tag mapBindings read to find this view, before the binding itself is stored
        // on the root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Called after the lock is released, so scheduling never happens while holding it.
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
        // Returns true for any id without storing anything.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        // Zeroes the dirty word so hasPendingBindings reports false; no view is updated.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * All bits are set, so a rebind counts as pending until the first executeBindings.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
