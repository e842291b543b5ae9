/*
 * Gives typed access to a fragment layout: a root FrameLayout holding a LinearLayout with an
 * included progress layout, two wheel views, a themed text view and two image views. The static
 * tables tell mapBindings which of the eight slots each view lands in. The constructor casts those
 * slots, attaches the included binding and marks everything dirty. Dirty state lives in
 * mDirtyFlags under this object's lock. The invalidate, pending-check, execute and lifecycle
 * methods all pass through to the included progress binding as well.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;

import com.dradanor.orunningplus.LayoutIds;
import com.dradanor.orunningplus.ViewIds;

public class FragmentDistanceBindingImpl extends FragmentDistanceBinding  {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eight slots: 0 is the root, 1 the LinearLayout holding the include, 2 the included
        // progress binding and 3 to 7 the views found by id; the same 8 is passed to mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(1, 
            new String[] {"welcome_progress"},
            new int[] {2},
            new int[] {LayoutIds.welcome_progress});
        // Maps each view id to its slot so mapBindings can place views it finds by id, for example
        // iv_next into slot 7.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(ViewIds.tv_manage_distance, 3);
        sViewsWithIds.put(ViewIds.wv_one, 4);
        sViewsWithIds.put(ViewIds.wv_two, 5);
        sViewsWithIds.put(ViewIds.iv_previous, 6);
        sViewsWithIds.put(ViewIds.iv_next, 7);
    }

    public FragmentDistanceBindingImpl(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentDistanceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's order, not slot order, so slot 7 is passed
        // before slot 6; each cast must match the view actually in that slot or a
        // ClassCastException is thrown.
        super(bindingComponent, root
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[6]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[3]
            , (com.dradanor.orunningplus.databinding.WelcomeProgressBinding) bindings[2]
            , (com.dradanor.orunningplus.view.wheelView.view.MyWheelView) bindings[4]
            , (com.dradanor.orunningplus.view.wheelView.view.MyWheelView) bindings[5]
            );
        // The tags were only needed while mapBindings located these views, so they are cleared
        // afterwards.
        this.layoutBg.setTag(null);
        ((android.widget.LinearLayout) bindings[1]).setTag(null);
        // Registers the included binding as a child of this one so that its changes reach
        // onFieldChange here.
        setContainedBinding(this.layoutProgress);
        setRootTag(root);
        // Starts fully dirty so that the first rebind also runs the include's bindings.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so the invalidate-all bit 0x2 replaces a pending 0x1.
                mDirtyFlags = 0x2L;
        }
        // The include is invalidated too, so hasPendingBindings stays true until both have
        // rebound.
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
        // Own flags can be clear while the include still has work, so the child is checked as
        // well.
        if (layoutProgress.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // No variable is stored: any id and value are dropped and true is returned.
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
                // Local field 0 is the included progress binding; any other local id falls through
                // to false.
                return onChangeWelcomeProgress((com.dradanor.orunningplus.databinding.WelcomeProgressBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeWelcomeProgress(com.dradanor.orunningplus.databinding.WelcomeProgressBinding WelcomeProgress, int fieldId) {
        // Only field id 0 marks a change; for example, fieldId 3 returns false and leaves
        // mDirtyFlags unchanged.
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
            // Flags are cleared under the lock before the child runs, so a change flagged
            // meanwhile stays pending for the next pass.
            mDirtyFlags = 0;
        }
        // This layout writes no values of its own; the only work is flushing the include's pending
        // bindings.
        executeBindingsOn(layoutProgress);
    }
    // dirty flag: 0x1L welcome progress changed, 0x2L invalidate all
    public long mDirtyFlags = 0xffffffffffffffffL;
}
