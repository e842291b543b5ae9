/*
 * Binds the diagnostics screen's views, which include status images, permission text views and a
 * stop button, plus an included common toolbar. mapBindings fills 14 slots, and the root
 * LinearLayout becomes layoutBackground. mDirtyFlags holds 0x2 for a full rebind and 0x1 for a
 * toolbar change. invalidateAll, setLifecycleOwner and executeBindings all forward to the toolbar,
 * and hasPendingBindings reports true if either level has work.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;

public class ActivityDiagnosticsBindingImpl extends ActivityDiagnosticsBinding {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts;
    public static final android.util.SparseIntArray viewIdMap;

    static {
        // The toolbar_common include sits in slot 0 and its binding lands in slot 1. 14 is the
        // array size used by mapBindings.
        includedLayouts = new androidx.databinding.ViewDataBinding.IncludedLayouts(14);
        includedLayouts.setIncludes(0, new String[]{"toolbar_common"}, new int[]{1}, new int[]{com.dradanor.orunningplus.LayoutIds.toolbar_common});
        viewIdMap = new android.util.SparseIntArray();
        // Slots 2 to 13 come from these ids. The scroll view, the layouts at 3, 5 and 10, and
        // btn_stop at 13 are mapped but not passed to the parent.
        viewIdMap.put(com.dradanor.orunningplus.ViewIds.sv_diagnostics_bgk, 2);
        viewIdMap.put(com.dradanor.orunningplus.ViewIds.rl_diagnostics, 3);
        viewIdMap.put(com.dradanor.orunningplus.ViewIds.iv_test, 4);
        viewIdMap.put(com.dradanor.orunningplus.ViewIds.ll_diagnostics, 5);
        viewIdMap.put(com.dradanor.orunningplus.ViewIds.ttv_permission, 6);
        viewIdMap.put(com.dradanor.orunningplus.ViewIds.iv_permissons, 7);
        viewIdMap.put(com.dradanor.orunningplus.ViewIds.ttv_permission2, 8);
        viewIdMap.put(com.dradanor.orunningplus.ViewIds.iv_app, 9);
        viewIdMap.put(com.dradanor.orunningplus.ViewIds.rl_firm, 10);
        viewIdMap.put(com.dradanor.orunningplus.ViewIds.ttv_permission3, 11);
        viewIdMap.put(com.dradanor.orunningplus.ViewIds.iv_firm, 12);
        viewIdMap.put(com.dradanor.orunningplus.ViewIds.btn_stop, 13);
    }

    /**
     * All bits start set until invalidateAll writes 0x2.
     */
    public long mDirtyFlags = -1L;

    public ActivityDiagnosticsBindingImpl(@androidx.annotation.NonNull View root, androidx.databinding.DataBindingComponent bindingComponent) {
        // Size 14 covers the root, the include and the twelve mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, includedLayouts, viewIdMap));
    }

    private ActivityDiagnosticsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The image views are passed in the order 9, 12, 7, 4 and the text views as 6, 8, 11. The
        // order follows the parent's parameters, not the slot numbers.
        super(bindingComponent, root, (ToolbarCommonBinding) bindings[1]
                , (android.widget.ImageView) bindings[9]
                , (android.widget.ImageView) bindings[12]
                , (android.widget.ImageView) bindings[7]
                , (android.widget.ImageView) bindings[4]
                , (android.widget.LinearLayout) bindings[0]
                , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[6]
                , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[8]
                , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[11]
        );
        // Registers the toolbar so its change events arrive as local field 0.
        setContainedBinding(this.includeToolbar);
        // Clears the root's tag before setRootTag stores this binding on layoutBackground.
        this.layoutBackground.setTag(null);

        setRootTag(layoutBackground);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // 0x2 marks a full pass, and the toolbar is invalidated just after.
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
        // A pending toolbar rebind also makes this binding report pending.
        if (includeToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        // There are no variables, so any id is accepted and discarded.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final void setLifecycleOwner(@androidx.annotation.Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Shares the lifecycle owner with the toolbar so its observers follow the same lifecycle.
        includeToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only local id 0 is handled; every other id returns false.
                return onChangeToolbar((ToolbarCommonBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(ToolbarCommonBinding Toolbar, int fieldId) {
        // Field id 0 ORs 0x1 into the flags; for example, 0x0 becomes 0x1. Other field ids change
        // nothing.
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
            // Cleared before the child runs, so changes during the pass schedule another one.
            mDirtyFlags = 0;
        }
        // The toolbar's bindings run within this pass.
        androidx.databinding.ViewDataBinding.executeBindingsOn(includeToolbar);
    }
}
