/*
 * Binds a sport-map screen layout. The static table maps 18 view ids to slots 1 to 18 of a
 * 19-entry array, and slot 0 holds the root RelativeLayout. The public constructor has the base
 * class's mapBindings fill that array from the root view. The private constructor casts selected
 * slots to their widget types and hands them to the superclass. The layout declares no binding
 * variables, so the dirty flag only tracks whether a rebind was requested: invalidateAll sets it,
 * executeBindings clears it, and hasPendingBindings reports whether it is nonzero.
 */
package com.dradanor.orunningplus.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.dradanor.orunningplus.ViewIds;

public class ViewSportMapBindingImpl extends ViewSportMapBinding {

    /**
     * Each key is a layout view id and each value is that view's index in the bindings array, so
     * every value must stay below the array size given to mapBindings.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.fl_map, 1);
        sViewsWithIds.put(ViewIds.iv_exit, 2);
        sViewsWithIds.put(ViewIds.iv_my_location, 3);
        sViewsWithIds.put(ViewIds.ll_data, 4);
        sViewsWithIds.put(ViewIds.ttv_center_text_2, 5);
        sViewsWithIds.put(ViewIds.ttv_center_belw_text_2, 6);
        sViewsWithIds.put(ViewIds.ll_datea, 7);
        sViewsWithIds.put(ViewIds.ttv_sport_time_2, 8);
        sViewsWithIds.put(ViewIds.ttv_sport_time_3, 9);
        sViewsWithIds.put(ViewIds.ll_sport_heart, 10);
        sViewsWithIds.put(ViewIds.ttv_heart_2, 11);
        sViewsWithIds.put(ViewIds.ttv_heart_3, 12);
        sViewsWithIds.put(ViewIds.ll_datea2, 13);
        sViewsWithIds.put(ViewIds.ttv_pace_2, 14);
        sViewsWithIds.put(ViewIds.ttv_pace_3, 15);
        sViewsWithIds.put(ViewIds.ll_sport_map_calories, 16);
        sViewsWithIds.put(ViewIds.tv_movement_calories2, 17);
        sViewsWithIds.put(ViewIds.tv_movement_calories3, 18);
    }

    public ViewSportMapBindingImpl(View root, DataBindingComponent bindingComponent) {
        // The size 19 covers root slot 0 plus the 18 indexes in sViewsWithIds, and null means the
        // layout has no included layouts to map.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, null, sViewsWithIds));
    }
    private ViewSportMapBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.RelativeLayout) bindings[0]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[6]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[5]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[11]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[12]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[14]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[15]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[8]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[9]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[17]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[18], (android.widget.LinearLayout) bindings[10]
            );
        // rlMap is the slot-0 root view; its plain tag is cleared here, and setRootTag then
        // attaches this binding to root.
        this.rlMap.setTag(null);
        setRootTag(root);
        // This sets the flag and schedules the first binding pass right after construction.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // A single bit is enough because no variable or observable field needs its own
                // bit.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never marks this binding dirty.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        // This reports success for any variable id and stores nothing, because the layout declares
        // no variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole binding pass; no view is written.
            dirtyFlags = 0;
        }
    }
    // dirty flag
    public  long dirtyFlags = 0xffffffffffffffffL;
}
