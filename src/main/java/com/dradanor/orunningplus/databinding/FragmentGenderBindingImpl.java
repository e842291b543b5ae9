/*
 * Gives typed access to a gender-choice layout: a root FrameLayout, a LinearLayout with an
 * included progress layout, a themed title and four image views. mapBindings places views into
 * eight slots using the include and id tables, and the constructor casts them and attaches the
 * include. mDirtyFlags, guarded by this object's lock, holds a child-changed bit and an
 * invalidate-all bit. The invalidate, pending-check, execute and lifecycle methods each pass
 * through to welcomeProgress.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;

import com.dradanor.orunningplus.LayoutIds;
import com.dradanor.orunningplus.ViewIds;

public class FragmentGenderBindingImpl extends FragmentGenderBinding  {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eight slots: 0 root, 1 the LinearLayout holding the include, 2 the included progress
        // binding, 3 to 7 the views found by id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(1, 
            new String[] {"welcome_progress"},
            new int[] {2},
            new int[] {LayoutIds.welcome_progress});
        // For example, iv_female lands in slot 4 and iv_mail in slot 5.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(ViewIds.tv_welcome_usergender_title, 3);
        sViewsWithIds.put(ViewIds.iv_female, 4);
        sViewsWithIds.put(ViewIds.iv_mail, 5);
        sViewsWithIds.put(ViewIds.iv_previous, 6);
        sViewsWithIds.put(ViewIds.iv_next, 7);
    }

    public FragmentGenderBindingImpl(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentGenderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the parent constructor's order, so slot 7 comes before slot 6; a view of
        // another type in a slot throws ClassCastException.
        super(bindingComponent, root
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[6]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[3]
            , (com.dradanor.orunningplus.databinding.WelcomeProgressBinding) bindings[2]
            );
        // The tags were only needed while mapBindings located these views, so they are cleared.
        this.rootLayout.setTag(null);
        ((android.widget.LinearLayout) bindings[1]).setTag(null);
        // Makes welcomeProgress a child so that its changes are reported to onFieldChange here.
        setContainedBinding(this.welcomeProgress);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so 0x2 replaces a pending 0x1.
                mDirtyFlags = 0x2L;
        }
        // The child is invalidated too, so hasPendingBindings stays true until it has rebound as
        // well.
        welcomeProgress.invalidateAll();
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
        if (welcomeProgress.hasPendingBindings()) {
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
        welcomeProgress.setLifecycleOwner(lifecycleOwner);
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
        // Only field id 0 counts: it ORs in 0x1, so after construction's 0x2 a change yields 0x3.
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
        // Nothing here is written to views; the only work is flushing the child's bindings.
        executeBindingsOn(welcomeProgress);
    }
    // dirty flag: 0x1L welcome progress changed, 0x2L invalidate all
    public long mDirtyFlags = 0xffffffffffffffffL;
}
