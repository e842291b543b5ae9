/*
 * Binds a 34-slot layout to typed fields. Slot 0 is the root LinearLayout, slot 1 is the included
 * toolbar_common binding held in actionBar, and slots 2 to 33 are views found by id. The parent
 * receives fourteen ImageViews, two RelativeLayouts, nine ThemeTextViews, the root and the
 * toolbar; this class does not set their content. mDirtyFlags, locked on this, tracks a toolbar
 * change with 0x1 and a full rebind with 0x2. Invalidation, lifecycle and execution calls are
 * forwarded to actionBar.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;

import com.dradanor.orunningplus.ViewIds;
import com.dradanor.orunningplus.LayoutIds;

public class ActivityTimeFormatBindingImpl extends ActivityTimeFormatBinding {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Size 34 equals the slot count; only slot 0 has an include, which places toolbar_common's
        // binding in slot 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(34);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_common"},
            new int[] {1},
            new int[] {LayoutIds.toolbar_common});
        // Ids take slots 2 to 33 in layout order. For example, iv_select_1 maps to 6 and
        // iv_select_1_no maps to 7, and these are the first two ImageView arguments of the parent.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(ViewIds.rl_unit_title, 2);
        sViewsWithIds.put(ViewIds.tv_unit_title, 3);
        sViewsWithIds.put(ViewIds.rl_unit_1, 4);
        sViewsWithIds.put(ViewIds.tv_unit_time, 5);
        sViewsWithIds.put(ViewIds.iv_select_1, 6);
        sViewsWithIds.put(ViewIds.iv_select_1_no, 7);
        sViewsWithIds.put(ViewIds.rl_unit_time, 8);
        sViewsWithIds.put(ViewIds.tv_unit_time2, 9);
        sViewsWithIds.put(ViewIds.iv_select_2, 10);
        sViewsWithIds.put(ViewIds.iv_select_2_no, 11);
        sViewsWithIds.put(ViewIds.rl_unit_3, 12);
        sViewsWithIds.put(ViewIds.tv_unit_time3, 13);
        sViewsWithIds.put(ViewIds.iv_select_3, 14);
        sViewsWithIds.put(ViewIds.iv_select_3_no, 15);
        sViewsWithIds.put(ViewIds.rl_unit_4, 16);
        sViewsWithIds.put(ViewIds.tv_unit_time4, 17);
        sViewsWithIds.put(ViewIds.iv_select_4, 18);
        sViewsWithIds.put(ViewIds.iv_select_4_no, 19);
        sViewsWithIds.put(ViewIds.rl_unit_title2, 20);
        sViewsWithIds.put(ViewIds.tv_unit_title2, 21);
        sViewsWithIds.put(ViewIds.rl_unit_5, 22);
        sViewsWithIds.put(ViewIds.tv_unit_time5, 23);
        sViewsWithIds.put(ViewIds.iv_select_5, 24);
        sViewsWithIds.put(ViewIds.iv_select_5_no, 25);
        sViewsWithIds.put(ViewIds.rl_unit_6, 26);
        sViewsWithIds.put(ViewIds.tv_unit_time6, 27);
        sViewsWithIds.put(ViewIds.iv_select_6, 28);
        sViewsWithIds.put(ViewIds.iv_select_6_no, 29);
        sViewsWithIds.put(ViewIds.rl_unit_7, 30);
        sViewsWithIds.put(ViewIds.tv_unit_time7, 31);
        sViewsWithIds.put(ViewIds.iv_select_7, 32);
        sViewsWithIds.put(ViewIds.iv_select_7_no, 33);
    }

    public ActivityTimeFormatBindingImpl(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        // Builds the 34-slot array from the tree under root and hands it to the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }
    private ActivityTimeFormatBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order is ImageViews in slot order 6, 7, 10, 11 and so on up to 33, then the root,
        // then the RelativeLayouts at 2 and 20, then the ThemeTextViews. The parent's parameter
        // list, not slot order, fixes this sequence.
        super(bindingComponent, root
            , (com.dradanor.orunningplus.databinding.ToolbarCommonBinding) bindings[1]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.ImageView) bindings[33]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[20]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[5]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[9]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[13]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[17]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[23]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[27]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[31]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[3]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[21]
            );
        // Clears the root's tag once mapping has placed it in slot 0. setContainedBinding then
        // makes actionBar report its rebind requests through this binding.
        this.rootLayout.setTag(null);
        setContainedBinding(this.actionBar);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Overwrites any pending bits with 0x2, so a queued toolbar bit is folded into the full
     * rebind. It then invalidates actionBar and requests a rebind.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        actionBar.invalidateAll();
        requestRebind();
    }

    /**
     * Checks this binding's flags under the lock, then asks actionBar outside the lock.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (actionBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Returns true for any variable id without storing the value.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * Passes the same lifecycle owner to the included binding.
     */
    @Override
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        actionBar.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Only local field 0, the included toolbar, is routed on.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbarCommon((com.dradanor.orunningplus.databinding.ToolbarCommonBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Example: after executeBindings the flags are 0. A fieldId 0 change makes them 0x1 and
     * returns true; any other fieldId leaves them at 0 and returns false.
     */
    private boolean onChangeToolbarCommon(com.dradanor.orunningplus.databinding.ToolbarCommonBinding ToolbarCommon, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Clears the flags before running actionBar's bindings, so changes reported during that run
     * remain pending.
     */
    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(actionBar);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbarCommon
        flag 1 (0x2L): null
    flag mapping end*/
}
