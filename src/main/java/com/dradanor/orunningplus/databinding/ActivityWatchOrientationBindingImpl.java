/*
 * Binds a screen layout to typed view fields and nests a shared toolbar binding inside it. The
 * constructor maps 11 slots: slot 1 is filled by the included toolbar and slots 2 to 10 by view
 * id. It then links that child, so rebinding, invalidation, pending checks and the lifecycle owner
 * all pass from this binding down to the toolbar. Two dirty bits are kept: 0x2 for a full
 * invalidation and 0x1 for a toolbar change report.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityWatchOrientationBindingImpl extends ActivityWatchOrientationBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    // view ids mapped to their index in the bindings array
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size 11 equals the count passed to mapBindings. setIncludes records that the view at
        // slot 0 holds one include of toolbar_common, whose binding goes into slot 1, so no id
        // entry uses slot 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, 
            new java.lang.String[] {"toolbar_common"},
            new int[] {1},
            new int[] {com.dradanor.orunningplus.LayoutIds.toolbar_common});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_watch_wear, 2);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.rl_watch_wear_left, 3);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_watch_wear_left, 4);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.iv_select_1, 5);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.iv_select_1_no, 6);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.rl_watch_wear_right, 7);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_watch_wear_right, 8);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.iv_select_2, 9);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.iv_select_2_no, 10);
    }

    public ActivityWatchOrientationBindingImpl(@NonNull View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityWatchOrientationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (com.dradanor.orunningplus.databinding.ToolbarCommonBinding) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[7]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[2]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[4]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[8]
            );
        // Links the toolbar binding as a child of this one, and executeBindings, invalidateAll and
        // hasPendingBindings each forward to it. themeBackground, at slot 0, then has its lookup
        // tag cleared.
        setContainedBinding(this.includeToolbar);
        this.themeBackground.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Flags are cleared before the toolbar runs, outside the lock. A change reported during
        // that run therefore sets a fresh bit and is kept.
        executeBindingsOn(includeToolbar);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks a full invalidation, and the toolbar is invalidated too, so both
                // rebind on the next pass.
                mDirtyFlags = 0x2L;
        }
        includeToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The toolbar's own state counts here: if this binding's flags are 0 but the toolbar is
        // dirty, the result is still true.
        if (includeToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on so the included toolbar observes with the same owner as this binding.
        includeToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only observed field, which matches the count 1 given to the base
                // constructor.
                return onChangeToolbarCommon((com.dradanor.orunningplus.databinding.ToolbarCommonBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbarCommon(com.dradanor.orunningplus.databinding.ToolbarCommonBinding ToolbarCommon, int fieldId) {
        switch (fieldId) {
            // Field id 0 turns flags of 0 into 0x1 and returns true. Any other id leaves the flags
            // unchanged and returns false.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                    }
                return true;
            }
        }
        return false;
    }

    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbarCommon
        flag 1 (0x2L): null
    flag mapping end*/
}
