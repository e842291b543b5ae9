/*
 * Binds the display settings layout, whose root LinearLayout includes the toolbar and holds ten
 * id-mapped views. The constructor passes nine of the located objects in the base class's
 * parameter order, stores this binding on the root and starts fully dirty. Dirty bits come from
 * invalidateAll (0x2) or a toolbar change (0x1). executeBindings clears them and runs only the
 * toolbar's bindings.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;

import com.dradanor.orunningplus.LayoutIds;
import com.dradanor.orunningplus.ViewIds;

public class ActivityDisplaySetBindingImpl extends ActivityDisplaySetBinding  {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Twelve slots: the root at 0, the toolbar include at 1, and ten id-mapped views at 2
        // through 11.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_common"},
            new int[] {1},
            new int[] {LayoutIds.toolbar_common});
        // Besides the root and toolbar, the constructor reads slots 2, 3, 5, 7, 9, 10 and 11 from
        // this table.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(ViewIds.ll_row2, 2);
        sViewsWithIds.put(ViewIds.ll_row, 3);
        sViewsWithIds.put(ViewIds.iv_line, 4);
        sViewsWithIds.put(ViewIds.dispaly_graph, 5);
        sViewsWithIds.put(ViewIds.sb_line, 6);
        sViewsWithIds.put(ViewIds.ll_display_them, 7);
        sViewsWithIds.put(ViewIds.iv_them, 8);
        sViewsWithIds.put(ViewIds.tv_theme, 9);
        sViewsWithIds.put(ViewIds.tv_them, 10);
        sViewsWithIds.put(ViewIds.sb_them, 11);
    }

    public ActivityDisplaySetBindingImpl(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityDisplaySetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the base class, not the slots: slot 5 comes first, then the
        // toolbar from slot 1, then slot 7; e.g. slot 11 is cast to SwitchButton and passed
        // seventh.
        super(bindingComponent, root
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[5]
            , (com.dradanor.orunningplus.databinding.ToolbarCommonBinding) bindings[1]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            , (com.suke.widget.SwitchButton) bindings[11]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[10]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[9]
            );
        setContainedBinding(includeToolbar);
        // Clears the root container's tag before setRootTag stores this binding on the root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Sets only the full-refresh bit, replacing any pending toolbar bit.
                mDirtyFlags = 0x2L;
        }
        includeToolbar.invalidateAll();
        // Requests a binding pass instead of binding at once.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the same lock that the methods here use to write the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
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
                // Local field 0 is the toolbar binding; any other id reports no change.
                return onChangeToolbarCommon((com.dradanor.orunningplus.databinding.ToolbarCommonBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbarCommon(com.dradanor.orunningplus.databinding.ToolbarCommonBinding ToolbarCommon, int fieldId) {
        // 0 is BR._all
        if (fieldId == 0) {
            synchronized(this) {
                    // OR keeps the bits already set, so 0x2 plus a toolbar change gives 0x3.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Cleared before the pass, so changes made during it are not lost.
            mDirtyFlags = 0;
        }
        executeBindingsOn(includeToolbar);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
