/*
 * Walks the view tree into a 17-slot array, with the root in slot 0 and sixteen mapped ids in
 * slots 1 to 16, then casts fourteen of those slots to the types the superclass expects. The
 * constructor clears rootLayout's tag, stores the binding on the root view and calls
 * invalidateAll. mDirtyFlags is the only state: invalidateAll sets it, hasPendingBindings tests it
 * and executeBindings zeroes it, each under this object's lock. No view content is bound.
 */
package com.dradanor.orunningplus.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.dradanor.orunningplus.ViewIds;

public class OneCalendarPhysiologyViewBindingImpl extends OneCalendarPhysiologyViewBinding  {

    /**
     * For example, imageButtonDown lands in slot 4 and fragment_containers in slot 16, the highest
     * index, which fixes the array at 17.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.rl_caliration, 1);
        sViewsWithIds.put(ViewIds.layout_currentday, 2);
        sViewsWithIds.put(ViewIds.imagebuttonSet, 3);
        sViewsWithIds.put(ViewIds.imageButtonDown, 4);
        sViewsWithIds.put(ViewIds.currentDate, 5);
        sViewsWithIds.put(ViewIds.textViewMY, 6);
        sViewsWithIds.put(ViewIds.imageButtonUp, 7);
        sViewsWithIds.put(ViewIds.ll_calender, 8);
        sViewsWithIds.put(ViewIds.textViewD, 9);
        sViewsWithIds.put(ViewIds.textViewL, 10);
        sViewsWithIds.put(ViewIds.textViewM, 11);
        sViewsWithIds.put(ViewIds.textViewX, 12);
        sViewsWithIds.put(ViewIds.textViewJ, 13);
        sViewsWithIds.put(ViewIds.textViewV, 14);
        sViewsWithIds.put(ViewIds.textViewS, 15);
        sViewsWithIds.put(ViewIds.fragment_containers, 16);
    }

    public OneCalendarPhysiologyViewBindingImpl(View root, DataBindingComponent bindingComponent) {
        // 17 is the highest mapped index, 16, plus one; an id mapped to 17 needs this raised.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, null, sViewsWithIds));
    }
    private OneCalendarPhysiologyViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are grouped by view type in the superclass parameter order, not by slot. The
        // ThemeTextViews go in as slots 9, 13, 10, 11, 6, 15, 14, 12. Swapping two casts of the
        // same type still compiles but wires the wrong views, and a wrong type throws
        // ClassCastException.
        super(bindingComponent, root
            , (android.widget.FrameLayout) bindings[16]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[1]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[9]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[13]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[10]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[11]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[6]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[15]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[14]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[12]
            );
        // Clears the tag mapBindings used to identify this view before setRootTag stores the
        // binding on the root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets the dirty word to 1 and asks for a rebind, which only clears it again.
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
    public final boolean setVariable(int variableId, Object variable)  {
        // Returns true for any id and stores nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Every field change is answered with false, so none triggers a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * All bits are set; the instance initializer runs right after super returns, ahead of
     * invalidateAll in the constructor body.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
