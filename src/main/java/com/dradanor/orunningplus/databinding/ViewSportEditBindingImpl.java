/*
 * Binds the sport-edit layout: idToIndex gives 25 view ids slots 2 to 26, mapBindings fills a
 * 27-slot array, and the private constructor casts the slots into the base class fields and three
 * locals. Slots 0 and 1 have no ids and are found by tag. The constructor clears the tags of
 * rootLayout and of slot 1, registers the binding on the root view and calls invalidateAll. Later
 * rebinds only reset dirtyFlags, because nothing is bound.
 */
package com.dradanor.orunningplus.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dradanor.orunningplus.ViewIds;
import com.dradanor.orunningplus.view.them.ThemeTextView;

public class ViewSportEditBindingImpl extends ViewSportEditBinding {
    public static final SparseIntArray idToIndex = new SparseIntArray();

    static {
        // Slots start at 2 because slots 0 and 1 are filled from view tags.
        idToIndex.put(ViewIds.sv_motion_setting, 2);
        idToIndex.put(ViewIds.iv_back, 3);
        idToIndex.put(ViewIds.toolbar_title, 4);
        idToIndex.put(ViewIds.ttv_center_text_3, 5);
        idToIndex.put(ViewIds.ttv_center_belw_text_3, 6);
        idToIndex.put(ViewIds.iv_distance, 7);
        idToIndex.put(ViewIds.tv_distance, 8);
        idToIndex.put(ViewIds.iv_time, 9);
        idToIndex.put(ViewIds.tv_time, 10);
        idToIndex.put(ViewIds.ll_gps_sport_edit_hr, 11);
        idToIndex.put(ViewIds.iv_hr, 12);
        idToIndex.put(ViewIds.tv_hr, 13);
        idToIndex.put(ViewIds.iv_pace, 14);
        idToIndex.put(ViewIds.tv_pace, 15);
        idToIndex.put(ViewIds.iv_speed, 16);
        idToIndex.put(ViewIds.tv_speed, 17);
        idToIndex.put(ViewIds.iv_avg_speed, 18);
        idToIndex.put(ViewIds.tv_avg_speed, 19);
        idToIndex.put(ViewIds.iv_max_speed, 20);
        idToIndex.put(ViewIds.tv_max_speed, 21);
        idToIndex.put(ViewIds.ll_sport_edit_calories, 22);
        idToIndex.put(ViewIds.iv_calories, 23);
        idToIndex.put(ViewIds.tv_calories, 24);
        idToIndex.put(ViewIds.iv_step, 25);
        idToIndex.put(ViewIds.tv_step, 26);
    }

    public long dirtyFlags = -1L;

    public ViewSportEditBindingImpl(View rootView, DataBindingComponent idComponent) {
        // 27 is the highest slot (26, tv_step) plus one.
        this(idComponent, rootView, ViewDataBinding.mapBindings(idComponent, rootView, 27, null, idToIndex));
    }

    private ViewSportEditBindingImpl(DataBindingComponent idComponent, View rootView, Object[] bindings) {
        // Casts go by position in the base constructor. The ten ImageView and eleven ThemeTextView
        // arguments share types, so a swapped pair still compiles but cross-wires the fields. Slot
        // 0, the root, is cast to LinearLayout, and slot 11 (ll_gps_sport_edit_hr) goes both to
        // the last argument and to the hrLayout local. A widget of a different type in the layout
        // throws ClassCastException here.
        super(idComponent, rootView, (ImageView) bindings[18], (ImageView) bindings[3], (ImageView) bindings[23],
                (ImageView) bindings[7], (ImageView) bindings[12], (ImageView) bindings[20], (ImageView) bindings[14],
                (ImageView) bindings[16], (ImageView) bindings[25], (ImageView) bindings[9],
                (LinearLayout) bindings[0], (LinearLayout) bindings[22], (ThemeTextView) bindings[6],
                (ThemeTextView) bindings[5], (ThemeTextView) bindings[19], (ThemeTextView) bindings[24],
                (ThemeTextView) bindings[8], (ThemeTextView) bindings[13], (ThemeTextView) bindings[21],
                (ThemeTextView) bindings[15], (ThemeTextView) bindings[17], (ThemeTextView) bindings[26],
                (ThemeTextView) bindings[10], (LinearLayout) bindings[11]);
        // Views without a field are still type-checked.
        LinearLayout hrLayout = (LinearLayout) bindings[11];
        ScrollView scrollView = (ScrollView) bindings[2];
        ThemeTextView toolbarTitle = (ThemeTextView) bindings[4];
        // The tags of rootLayout and of the slot 1 RelativeLayout are both cleared. Slot 1 has no
        // named variable here, so it is reached through the array.
        rootLayout.setTag(null);
        ((RelativeLayout) bindings[1]).setTag(null);

        setRootTag(rootView);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 1 marks one pending rebind. executeBindings sets it back to 0, which
            // hasPendingBindings reads as nothing to do.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
}
