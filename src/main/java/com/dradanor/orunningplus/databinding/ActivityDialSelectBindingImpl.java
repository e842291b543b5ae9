/*
 * Binds the dial selection layout, where the toolbar is included inside a RelativeLayout rather
 * than directly in the root. The tree walk fills seven slots. The constructor passes six views and
 * the toolbar binding to the base class, clears the tags on the root and the RelativeLayout, and
 * starts fully dirty. After that, the dirty mask and executeBindings only keep the toolbar binding
 * up to date.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;

import com.dradanor.orunningplus.LayoutIds;
import com.dradanor.orunningplus.ViewIds;

public class ActivityDialSelectBindingImpl extends ActivityDialSelectBinding  {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seven slots: 0 is the root, 1 the RelativeLayout holding the include, 2 the toolbar
        // binding, and 3 to 6 the id-mapped views.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        // Here the include lives in slot 1, not the root, so its binding goes to slot 2.
        sIncludes.setIncludes(1, 
            new String[] {"toolbar_common"},
            new int[] {2},
            new int[] {LayoutIds.toolbar_common});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(ViewIds.srl_dial, 3);
        sViewsWithIds.put(ViewIds.srl_header_clock_face, 4);
        sViewsWithIds.put(ViewIds.rv_dial_select, 5);
        sViewsWithIds.put(ViewIds.tv_describe, 6);
    }

    public ActivityDialSelectBindingImpl(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        // The slot count 7 has to equal the size given to sIncludes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityDialSelectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 is passed as the RelativeLayout field and slot 2 as the toolbar binding, so the
        // include's container and its binding are distinct objects.
        super(bindingComponent, root
            , (com.dradanor.orunningplus.databinding.ToolbarCommonBinding) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[3]
            , (com.scwang.smart.refresh.header.ClassicsHeader) bindings[4]
            , (android.widget.RelativeLayout) bindings[1]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[6]
            );
        setContainedBinding(includeToolbar);
        this.layoutBackground.setTag(null);
        this.vTitleBg.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Sets the full-refresh bit; the assignment also clears a pending toolbar bit.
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
        // Pending work in the toolbar binding keeps this binding pending too.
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
        // Gives the toolbar the same lifecycle owner as this binding.
        includeToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbarCommon((com.dradanor.orunningplus.databinding.ToolbarCommonBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbarCommon(com.dradanor.orunningplus.databinding.ToolbarCommonBinding ToolbarCommon, int fieldId) {
        // 0 is BR._all
        if (fieldId == 0) {
            synchronized(this) {
                    // A toolbar change adds 0x1 to whatever bits are already set; e.g. 0x0 becomes
                    // 0x1.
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
        // Only the toolbar binding's pending bindings run here.
        executeBindingsOn(includeToolbar);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
