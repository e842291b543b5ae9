/*
 * Binds a layout whose root LinearLayout includes the toolbar and has three id-mapped views; the
 * base class receives only the root and the toolbar binding. Construction walks the tree once into
 * five slots, clears the root's tag, links the toolbar binding as contained and marks everything
 * dirty. After that, dirty bits follow toolbar changes and invalidation, and executeBindings
 * clears them and runs the toolbar's bindings.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;

import com.dradanor.orunningplus.LayoutIds;
import com.dradanor.orunningplus.ViewIds;

public class ActivityMiroRixBindingImpl extends ActivityMiroRixBinding  {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Five slots: 0 is the root, 1 the toolbar include, and 2 to 4 the id-mapped views.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_common"},
            new int[] {1},
            new int[] {LayoutIds.toolbar_common});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(ViewIds.scroll_picker_dial_design, 2);
        sViewsWithIds.put(ViewIds.bt_dial_design_push, 3);
        sViewsWithIds.put(ViewIds.vp_dial_design, 4);
    }

    public ActivityMiroRixBindingImpl(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        // Five must agree with the size of sIncludes above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityMiroRixBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root from slot 0 comes before the toolbar binding from slot 1, matching the base
        // constructor's parameter order.
        super(bindingComponent, root
            , (android.widget.LinearLayout) bindings[0]
            , (com.dradanor.orunningplus.databinding.ToolbarCommonBinding) bindings[1]
            );
        this.rootLayout.setTag(null);
        setContainedBinding(includeToolbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // The assignment sets only the full-refresh bit, dropping any pending 0x1.
                mDirtyFlags = 0x2L;
        }
        includeToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Non-zero flags mean this binding itself has work queued.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Otherwise it is still pending if the toolbar binding has work.
        if (includeToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the toolbar binding, the only field the base class declared.
                return onChangeToolbarCommon((com.dradanor.orunningplus.databinding.ToolbarCommonBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbarCommon(com.dradanor.orunningplus.databinding.ToolbarCommonBinding ToolbarCommon, int fieldId) {
        // 0 is BR._all
        if (fieldId == 0) {
            synchronized(this) {
                    // OR adds the toolbar bit without losing 0x2; e.g. 0x2 becomes 0x3.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Clearing first means a change made during the pass leaves a bit set for another
            // pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(includeToolbar);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
