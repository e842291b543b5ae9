/*
 * Binds the language-setting screen's views and its included toolbar binding. At construction it
 * walks the view tree once and fills a six-slot array with the root, a container, the toolbar
 * binding and three id-tagged views, then passes them to the superclass. Dirty state lives in one
 * bit field: 0x1 marks a change reported by the toolbar, 0x2 marks a full invalidation. No
 * variables are bound, so a binding pass clears the flags and then runs the toolbar's own pending
 * pass.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.dradanor.orunningplus.LayoutIds;
import com.dradanor.orunningplus.ViewIds;

public class ActivityLanguageSetBindingImpl extends ActivityLanguageSetBinding {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Size 6 matches the slot count given to mapBindings; the include entry says the view in
        // slot 0 contains a toolbar_common layout whose binding object goes into slot 2.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_common"},
            new int[] {2},
            new int[] {LayoutIds.toolbar_common});
        sViewsWithIds = new android.util.SparseIntArray();
        // Each id maps to its slot in the bindings array; slots 0 and 1 are not listed here, so
        // those two views are found by their tags instead.
        sViewsWithIds.put(ViewIds.tv_language, 3);
        sViewsWithIds.put(ViewIds.iv_ok, 4);
        sViewsWithIds.put(ViewIds.rv_language, 5);
    }

    public ActivityLanguageSetBindingImpl(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityLanguageSetBindingImpl(DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The casts must follow the superclass constructor's parameter order, not slot order; a
        // wrong index fails with a ClassCastException while the screen is created.
        super(bindingComponent, root, (com.dradanor.orunningplus.databinding.ToolbarCommonBinding) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[3]
            );
        // Makes the toolbar binding a child of this one, so its rebind requests and field changes
        // reach this binding.
        setContainedBinding(this.includeToolbar);
        // The tags used to locate slots 0 and 1 during mapping are cleared once those views are
        // captured.
        this.backgroundView.setTag(null);
        this.autoLanguageLayout.setTag(null);
        setRootTag(root);
        // Sets the full-invalidation bit and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR drops a pending toolbar bit (0x1); the toolbar is
                // invalidated on its own just below.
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
        // Work left in the toolbar also counts as pending, because its pass runs inside this one.
        if (includeToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            // No variables exist here, so every id is accepted and the value is ignored.
            return variableSet;
    }

    @Override
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The toolbar binding gets the same lifecycle owner as this one.
        includeToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the included toolbar binding registered in the constructor.
                return onChangeToolbar((com.dradanor.orunningplus.databinding.ToolbarCommonBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(com.dradanor.orunningplus.databinding.ToolbarCommonBinding Toolbar, int fieldId) {
        // field id 0 stands for all properties of the included binding
        if (fieldId == 0) {
            synchronized(this) {
                    // Marks the toolbar bit; for example, flags of 0x2 after invalidateAll become
                    // 0x3.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Flags are cleared under the lock before the toolbar pass runs.
            mDirtyFlags = 0;
        }
        executeBindingsOn(includeToolbar);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
