/*
 * Collects nine views into a 9-slot array, with the root RelativeLayout in slot 0 and eight mapped
 * views in slots 1 to 8. All nine go to the superclass: two CircleImageViews, an ImageView, a
 * LinearLayout, two RelativeLayouts and three ThemeTextViews. The constructor then clears
 * rootLayout's tag, registers on the root and calls invalidateAll. Afterward the dirty word only
 * marks pending rebinds, which executeBindings clears.
 */
package com.dradanor.orunningplus.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.dradanor.orunningplus.ViewIds;

public class ViewDateSwitchBindingImpl extends ViewDateSwitchBinding  {

    /**
     * For example, img_date_previous lands in slot 4, img_date_next in 5 and tv_day in 8, the
     * highest, which fixes the array at 9.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.linearLayout, 1);
        sViewsWithIds.put(ViewIds.tv_date_switch_today, 2);
        sViewsWithIds.put(ViewIds.tv_date_switch_time, 3);
        sViewsWithIds.put(ViewIds.img_date_previous, 4);
        sViewsWithIds.put(ViewIds.img_date_next, 5);
        sViewsWithIds.put(ViewIds.rv_candler, 6);
        sViewsWithIds.put(ViewIds.iv_candler, 7);
        sViewsWithIds.put(ViewIds.tv_day, 8);
    }

    public ViewDateSwitchBindingImpl(View root, DataBindingComponent bindingComponent) {
        // 9 is the highest mapped index, 8, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }
    private ViewDateSwitchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass parameter order puts slot 5, img_date_next, before slot 4,
        // img_date_previous, and the text views in slot order 3, 2, 8. A view of another type in
        // any slot throws ClassCastException here.
        super(bindingComponent, root
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[5]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[4]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[6]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[3]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[2]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[8]
            );
        // Clears the tag mapBindings read for this view, ahead of setRootTag storing the binding
        // on the root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Makes the first rebind pending and schedules it.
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
        // Only zeroes the dirty word; no view receives a value.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * All bits are set, so a rebind is pending from construction until the first executeBindings.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
