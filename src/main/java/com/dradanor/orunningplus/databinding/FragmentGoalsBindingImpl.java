/*
 * Gives typed access to a goal-setting layout: a root FrameLayout, a LinearLayout with an included
 * progress layout, two themed texts, a themed button-like text and an image view. mapBindings
 * fills seven slots from the include and id tables, and the constructor casts them and attaches
 * layoutProgress. mDirtyFlags, guarded by this object's lock, holds a child-changed bit and an
 * invalidate-all bit. Invalidating, pending checks, execution and lifecycle changes are all passed
 * on to the include.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;

import com.dradanor.orunningplus.LayoutIds;
import com.dradanor.orunningplus.ViewIds;

public class FragmentGoalsBindingImpl extends FragmentGoalsBinding  {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seven slots, one fewer than the sibling layouts: 0 root, 1 the LinearLayout, 2 the
        // include, 3 to 6 the views found by id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(1, 
            new String[] {"welcome_progress"},
            new int[] {2},
            new int[] {LayoutIds.welcome_progress});
        // For example, btn_skin_goal goes to slot 6 and iv_next to slot 4.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(ViewIds.tv_welcome_setmygoals_title, 3);
        sViewsWithIds.put(ViewIds.iv_next, 4);
        sViewsWithIds.put(ViewIds.tv_welcome_setmygoals_default, 5);
        sViewsWithIds.put(ViewIds.btn_skin_goal, 6);
    }

    public FragmentGoalsBindingImpl(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentGoalsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the parent constructor's order, starting with slot 6, so each slot must
        // hold the cast type or a ClassCastException is thrown.
        super(bindingComponent, root
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[6]
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.ImageView) bindings[4]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[5]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[3]
            , (com.dradanor.orunningplus.databinding.WelcomeProgressBinding) bindings[2]
            );
        // The tags were only needed while mapBindings located these views, so they are cleared.
        this.layoutBg.setTag(null);
        ((android.widget.LinearLayout) bindings[1]).setTag(null);
        // Registers the include as a child so that its changes reach onFieldChange here.
        setContainedBinding(this.layoutProgress);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so 0x2 replaces a pending 0x1.
                mDirtyFlags = 0x2L;
        }
        // The child is invalidated too, so hasPendingBindings stays true until both have rebound.
        layoutProgress.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Own flags may be clear while the child still has work pending.
        if (layoutProgress.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        // No variable is stored: any id and value are dropped and true is returned.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on so that the included binding follows the same lifecycle.
        layoutProgress.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the included progress binding; other local ids give false.
                return onChangeWelcomeProgress((com.dradanor.orunningplus.databinding.WelcomeProgressBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeWelcomeProgress(com.dradanor.orunningplus.databinding.WelcomeProgressBinding WelcomeProgress, int fieldId) {
        // Only field id 0 counts; for example, fieldId 2 returns false and leaves the flags as
        // they were.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Cleared before the child runs, so a change flagged during that run remains pending.
            mDirtyFlags = 0;
        }
        // No own view values are written; the only work is flushing the include.
        executeBindingsOn(layoutProgress);
    }
    // dirty flag: 0x1L welcome progress changed, 0x2L invalidate all
    public long mDirtyFlags = 0xffffffffffffffffL;
}
