/*
 * Builds typed view references for the physiology goals settings layout. mapBindings walks the
 * inflated tree into 21 slots, and the constructor casts them into 20 superclass fields. These
 * include one SwitchButton from the com.suke.widget library, several ImageViews and the theme text
 * views. The root's layout tag is then cleared, the binding is attached to the root and a rebind
 * is requested. A rebind only resets mDirtyFlags, since no variables are bound.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dradanor.orunningplus.ViewIds;

public class ActivityPhysiologyGoalsSettingBindingImpl extends ActivityPhysiologyGoalsSettingBinding {

    /**
     * The ids take slots 1 to 20 and the root takes slot 0. Each slot number here must match the
     * index cast for the corresponding superclass field.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(ViewIds.rl_title_goals, 1);
        sViewsWithIds.put(ViewIds.iv_menstrual_cycle_setting_back, 2);
        sViewsWithIds.put(ViewIds.toolbar_setting_title, 3);
        sViewsWithIds.put(ViewIds.rl_setting_goals, 4);
        sViewsWithIds.put(ViewIds.tv_view_motion, 5);
        sViewsWithIds.put(ViewIds.sb_voice_setting, 6);
        sViewsWithIds.put(ViewIds.rl_setting_goals_cycle, 7);
        sViewsWithIds.put(ViewIds.rl_goals_cycle, 8);
        sViewsWithIds.put(ViewIds.tv_view_motion_cycle, 9);
        sViewsWithIds.put(ViewIds.tv_view_motion_cycle2, 10);
        sViewsWithIds.put(ViewIds.sb_voice2, 11);
        sViewsWithIds.put(ViewIds.sb_voice2_no, 12);
        sViewsWithIds.put(ViewIds.rl_setting_goals_prepare, 13);
        sViewsWithIds.put(ViewIds.tv_view_motion_prepare, 14);
        sViewsWithIds.put(ViewIds.sb_voice3, 15);
        sViewsWithIds.put(ViewIds.sb_voice3_no, 16);
        sViewsWithIds.put(ViewIds.rl_setting_pregnancy, 17);
        sViewsWithIds.put(ViewIds.tv_view_motion1, 18);
        sViewsWithIds.put(ViewIds.sb_voice4, 19);
        sViewsWithIds.put(ViewIds.sb_voice4_no, 20);
    }

    public ActivityPhysiologyGoalsSettingBindingImpl(@NonNull View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // The count of 21 is one more than the highest slot, 20, which belongs to sb_voice4_no.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, null, sViewsWithIds));
    }
    private ActivityPhysiologyGoalsSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the superclass parameter order, so slot 6, the SwitchButton, appears
        // fourteenth. A mismatched index gives the wrong view or a ClassCastException.
        super(bindingComponent, root
            , (android.widget.ImageView) bindings[2]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[20]
            , (com.suke.widget.SwitchButton) bindings[6]
            , (com.dradanor.orunningplus.view.them.ToolbarTextView) bindings[3]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[5]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[18]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[9]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[10]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[14]
            );
        // Drops the plain view tag that mapBindings used. setRootTag stores the binding under a
        // separate keyed tag.
        this.goalsCycleLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Set inside the lock so that a concurrent hasPendingBindings reads either the old
                // or the new value, never a partial update.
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
            mDirtyFlags = 0;
        }
    }
    public long mDirtyFlags = 0xffffffffffffffffL;
}
