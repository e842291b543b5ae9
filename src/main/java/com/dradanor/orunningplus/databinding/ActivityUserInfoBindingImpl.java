/*
 * Binds a user profile layout that has no bound variables. The constructor walks the inflated view
 * tree once, stores 41 views in an array by slot, and hands them to the base class as typed
 * fields. Slots 2 to 40 come from the id table in the static block, while slots 0 and 1 come from
 * the tags the library reads. After that the binding tracks one dirty bit: invalidateAll sets it,
 * hasPendingBindings tests it and executeBindings clears it, and none of them change any view.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityUserInfoBindingImpl extends ActivityUserInfoBinding  {

    // view ids mapped to their index in the bindings array
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each key is a view id and each value is its slot in the 41-element array. To move a view
        // to another slot, change both this value and the cast that reads the slot in the private
        // constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.iv_back, 2);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.toolbar_title, 3);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.iv_right, 4);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.ll_profile, 5);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.iv_step_length_faq, 6);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.cv_icon, 7);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.profile_image, 8);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_name, 9);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.rl_gender, 10);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.iv_gender, 11);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_user, 12);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_gender, 13);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.rl_birthday, 14);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.iv_bir, 15);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_user2, 16);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_birthday, 17);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.rl_weight, 18);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.iv_weight, 19);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_user3, 20);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_weight, 21);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.rl_height, 22);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.iv_height, 23);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_user4, 24);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_height, 25);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.rl_user_walk_stride, 26);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.iv_user_walk_stride, 27);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_user5, 28);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_user_walk_stride, 29);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.rl_user_run_stride, 30);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.iv_user_run_stride, 31);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_user6, 32);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_user_run_stride, 33);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.ll_bp, 34);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.rl_bp, 35);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.iv_bp, 36);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_bp_str, 37);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_bp, 38);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.ll_data_Export, 39);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.iv_sport_manual_planning, 40);
    }

    public ActivityUserInfoBindingImpl(@NonNull View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // The count 41 is one more than the highest slot in sViewsWithIds, which is 40. The
        // include table is null because this layout has no included layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 41, null, sViewsWithIds));
    }
    private ActivityUserInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order must match the base constructor exactly, because each cast reads the slot
        // its view was stored in. For example, the view keyed by tv_name above is read from slot
        // 9.
        super(bindingComponent, root
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[40]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[34]
            , (android.widget.LinearLayout) bindings[39]
            , (android.widget.LinearLayout) bindings[0]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[8]
            , (android.widget.RelativeLayout) bindings[1]
            , (com.dradanor.orunningplus.view.them.ToolbarTextView) bindings[3]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[17]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[38]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[37]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[13]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[25]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[9]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[12]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[16]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[20]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[24]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[28]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[32]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[33]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[29]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[21]
            );
        // Clears the tags that located slots 0 and 1. setRootTag then tags the root with this
        // binding so the binding can be found from the view.
        this.container.setTag(null);
        this.toolbarLayout.setTag(null);
        setRootTag(root);
        // Sets the 0x1 bit and schedules a rebind, so hasPendingBindings reports true until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate, so the only work is resetting the flags,
            // whether they were all ones or 0x1.
            mDirtyFlags = 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assigning 0x1 instead of OR-ing it discards the all-ones starting value and
                // leaves the single bit this binding uses.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true after construction or invalidateAll, until executeBindings resets the
            // flags to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ignores the id and the value and returns true for any input.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered here, so a change report never marks this binding
        // dirty.
        return false;
    }

    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
