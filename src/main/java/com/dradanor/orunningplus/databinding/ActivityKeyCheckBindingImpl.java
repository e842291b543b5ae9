/*
 * Binds a small layout with an included toolbar, a text field and two buttons, and no variables.
 * The static tables place the include at slot 1 and the id-matched views at slots 2–4. The
 * constructor hands the mapped slots to the parent and ties the toolbar binding to this one. Every
 * dirty-flag step then also invalidates, checks or executes the toolbar, so the two refresh
 * together.
 */
package com.dradanor.orunningplus.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.dradanor.orunningplus.LayoutIds;
import com.dradanor.orunningplus.ViewIds;

public class ActivityKeyCheckBindingImpl extends ActivityKeyCheckBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // The include named toolbar_common sits in the slot-0 layout, takes slot 1, and is built
        // as its own binding from LayoutIds.toolbar_common.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_common"},
            new int[] {1},
            new int[] {LayoutIds.toolbar_common});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.et_key, 2);
        sViewsWithIds.put(ViewIds.btn_check, 3);
        sViewsWithIds.put(ViewIds.btn_reset, 4);
    }

    public ActivityKeyCheckBindingImpl(View root, DataBindingComponent bindingComponent) {
        // 5 slots cover indexes 0 through 4, one past the highest id slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityKeyCheckBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order: checkButton reads 3, resetButton reads 4 and keyEditText reads 2. This
        // follows the id table, not the order of parameters.
        super(bindingComponent, root
            , (Button) bindings[3]
            , (Button) bindings[4]
            , (EditText) bindings[2]
            , (ToolbarCommonBinding) bindings[1]
            , (LinearLayout) bindings[0]
            );
        // Rebind requests from the toolbar now run through this binding's executeBindings.
        setContainedBinding(this.includeToolbar);
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh flag. The toolbar is invalidated too so it redraws in
                // the same pass.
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
        // Reached only when this binding's own flags are 0, so pending toolbar work alone still
        // reports true.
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
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbarCommon((ToolbarCommonBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbarCommon(ToolbarCommonBinding ToolbarCommon, int fieldId) {
        // field id 0 stands for a change of the whole included binding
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
            mDirtyFlags = 0;
        }
        // Clearing the flags first and then running the toolbar's pending bindings is the whole
        // pass, since no view here is bound to data.
        executeBindingsOn(includeToolbar);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbarCommon
        flag 1 (0x2L): null
    flag mapping end*/
}
