/*
 * Binds the dial container layout by resolving four slots from the root. One of those slots holds
 * the included common toolbar binding, which is registered as a child. The dirty mask has two
 * bits: 0x2 from invalidateAll and 0x1 when the toolbar reports a whole change. executeBindings
 * clears both bits and then runs the toolbar's pending bindings. Invalidation, the lifecycle owner
 * and pending checks are all passed on to the toolbar.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;

public class FragmentDialContainerBindingImpl extends FragmentDialContainerBinding  {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Four slots: 0 is the root, 1 the toolbar include, and 2 and 3 are id-only views.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        // The include sits directly under the root (slot 0), and its binding goes to slot 1 as
        // ToolbarCommonBinding.
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_common"},
            new int[] {1},
            new int[] {com.dradanor.orunningplus.LayoutIds.toolbar_common});
        sViewsWithIds = new android.util.SparseIntArray();
        // progressBar_rl in slot 2 becomes emptyView, and dial_fragment_container in slot 3
        // becomes dialContainer, through the casts in the constructor.
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.progressBar_rl, 2);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.dial_fragment_container, 3);
    }

    public FragmentDialContainerBindingImpl(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        // The slot count 4 must match the IncludedLayouts size and the highest slot cast below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentDialContainerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[0]
            , (com.dradanor.orunningplus.databinding.ToolbarCommonBinding) bindings[1]
            , (android.widget.RelativeLayout) bindings[2]
            );
        // Only the root carries a lookup tag to clear; the other views were found by id or as an
        // include.
        this.headerBackground.setTag(null);
        // Registers the toolbar as a child, so its change notices reach onFieldChange with local
        // id 0.
        setContainedBinding(includeTitle);
        setRootTag(root);
        // The field initializer has set every bit; this call narrows the mask to 0x2 and schedules
        // the first rebind.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means invalidate everything; bit 0x1 is left for toolbar changes.
                mDirtyFlags = 0x2L;
        }
        // The toolbar holds its own dirty state, so it is invalidated separately.
        includeTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the toolbar counts as pending here, because executeBindings runs it.
        if (includeTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        // No variables exist, so every id is accepted and nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Keeps the toolbar on the same lifecycle owner as this binding.
        includeTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local id 0 is the only one registered; any other id falls through to false.
                return onChangeToolbar((com.dradanor.orunningplus.databinding.ToolbarCommonBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(com.dradanor.orunningplus.databinding.ToolbarCommonBinding Toolbar, int fieldId) {
        // field id 0 means the whole included binding changed
        if (fieldId == 0) {
            synchronized(this) {
                    // Example: with flags at 0, a field-0 change makes them 0x1; any other field
                    // id returns false and leaves them at 0.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // The flags are reset under the lock before the child pass, so a notice that arrives
            // during it sets a fresh bit.
            mDirtyFlags = 0;
        }
        // This is the whole binding pass: it runs the toolbar's pending bindings.
        executeBindingsOn(includeTitle);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): null
    flag mapping end*/
}
