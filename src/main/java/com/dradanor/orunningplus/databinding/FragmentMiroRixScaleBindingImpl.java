/*
 * Binds the scale screen by resolving four slots: the root, the included page layout binding and
 * two RecyclerViews. The include is registered as a child binding. invalidateAll sets bit 0x2, a
 * whole change reported by the include sets bit 0x1, and executeBindings clears both and then runs
 * the include's pending bindings. Pending checks and the lifecycle owner are passed on to the
 * include as well.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;

public class FragmentMiroRixScaleBindingImpl extends FragmentMiroRixScaleBinding  {

    /**
     * Static include table read by mapBindings on each inflation; its slot must match the
     * LayoutMiroRixPageBinding cast below.
     */
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized 4 to match the slot array: 0 root, 1 include, 2 and 3 RecyclerViews.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        // The layout_dial_design_page include sits under the root (slot 0), and its binding goes
        // to slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"layout_dial_design_page"},
            new int[] {1},
            new int[] {com.dradanor.orunningplus.LayoutIds.layout_dial_design_page});
        sViewsWithIds = new android.util.SparseIntArray();
        // rv_dial_design_color in slot 2 becomes colorRecycler, and rv_dial_design_item in slot 3
        // becomes itemRecycler.
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.rv_dial_design_color, 2);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.rv_dial_design_item, 3);
    }

    public FragmentMiroRixScaleBindingImpl(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        // The slot count 4 must match the IncludedLayouts size and the highest slot cast below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentMiroRixScaleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (android.widget.LinearLayout) bindings[0]
            , (com.dradanor.orunningplus.databinding.LayoutMiroRixPageBinding) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        // Only the root carries a lookup tag to clear.
        this.rootLayout.setTag(null);
        // Registers pageLayout as the child that reports changes under local id 0.
        setContainedBinding(pageLayout);
        setRootTag(root);
        // Narrows the all-ones initial mask to 0x2 and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 forces a full pass; bit 0x1 is left for pageLayout change notices.
                mDirtyFlags = 0x2L;
        }
        // The included binding keeps its own dirty state, so it is invalidated separately.
        pageLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in pageLayout counts as pending here, since executeBindings drives it.
        if (pageLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        // No variables are declared, so any id is accepted and nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Keeps pageLayout on the same lifecycle owner as this binding.
        pageLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local id 0 is the only one registered; other ids fall through to false.
                return onChangePageLayout((com.dradanor.orunningplus.databinding.LayoutMiroRixPageBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangePageLayout(com.dradanor.orunningplus.databinding.LayoutMiroRixPageBinding PageLayout, int fieldId) {
        // field id 0 means the whole included binding changed
        if (fieldId == 0) {
            synchronized(this) {
                    // Example: from 0, a field-0 notice sets the flags to 0x1 and returns true; a
                    // notice with any other field id returns false and leaves them untouched.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Cleared under the lock before the child pass, so a notice that arrives during the
            // pass is not lost.
            mDirtyFlags = 0;
        }
        // Runs pageLayout's pending bindings, which is all this pass does.
        executeBindingsOn(pageLayout);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): page_layout
        flag 1 (0x2L): null
    flag mapping end*/
}
