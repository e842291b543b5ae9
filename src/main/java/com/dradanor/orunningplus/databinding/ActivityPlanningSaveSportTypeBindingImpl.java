/*
 * Binds the sport-type picker screen to the fields of ActivityPlanningSaveSportTypeBinding. The
 * screen has four rows, each a container holding a label and two images. The public constructor
 * has mapBindings walk the layout into a 21-slot array, and the private constructor casts the
 * slots into superclass fields. Slots 0 and 1 come from view tags and slots 2 to 20 from the id
 * map. mDirtyFlags, read and written while holding a lock on this, only records whether a pass is
 * pending. There are no variables or bound expressions to evaluate.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityPlanningSaveSportTypeBindingImpl extends ActivityPlanningSaveSportTypeBinding {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 2 to 4 hold the toolbar views. After that, each row takes four consecutive slots:
        // the container, its label, then two images. For example, rl_unit_2 is at 9,
        // tv_sport_type_riding at 10, and iv_select_type_2 and iv_select_type_2_no at 11 and 12.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.iv_back_track_point_type_save, 2);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.toolbar_title_track_point_type_save, 3);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_please_enter_track_point_type_save, 4);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.rl_unit_1, 5);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_sport_type_run, 6);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.iv_select_type_1, 7);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.iv_select_type_1_no, 8);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.rl_unit_2, 9);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_sport_type_riding, 10);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.iv_select_type_2, 11);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.iv_select_type_2_no, 12);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.rl_unit_3, 13);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_sport_type_walk, 14);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.iv_select_type_3, 15);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.iv_select_type_3_no, 16);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.rl_unit_4, 17);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_sport_type_drive, 18);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.iv_select_type_4, 19);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.iv_select_type_4_no, 20);
    }

    public ActivityPlanningSaveSportTypeBindingImpl(@NonNull View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // 21 is one more than the highest slot, 20. No included layouts are inflated.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, null, sViewsWithIds));
    }
    private ActivityPlanningSaveSportTypeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order follows the superclass parameters. The nine ImageViews come first (slots 2, 7,
        // 8, 11, 12, 15, 16, 19 and 20), then the layouts, then the text views. A slot placed in
        // the wrong position either fails its cast or lands in the wrong field.
        super(bindingComponent, root
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[17]
            , (com.dradanor.orunningplus.view.them.ToolbarTextView) bindings[3]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[4]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[18]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[10]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[6]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[14]
            );
        // Clears the tags that identified slots 0 and 1 during mapping.
        this.backgroundView.setTag(null);
        this.titleBar.setTag(null);
        setRootTag(root);
        // Requests the first pass.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit used. Any nonzero value means a pass is pending.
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
        // No observed fields are registered, so a change never triggers a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole bind pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
