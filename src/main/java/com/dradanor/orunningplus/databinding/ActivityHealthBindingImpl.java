/*
 * Binds a screen of a root LinearLayout, the included toolbar and six id'd views, and tracks
 * pending rebinds in one dirty-flag word. The constructor maps eight slots, casts them into the
 * superclass fields, links the toolbar and invalidates; executeBindings clears the flags and
 * rebinds the toolbar only.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dradanor.orunningplus.LayoutIds;
import com.dradanor.orunningplus.ViewIds;

public class ActivityHealthBindingImpl extends ActivityHealthBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Eight slots: the root at 0, the toolbar at 1 and ids in slots 2 to 7.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(
            0, new String[] {"toolbar_common"},
            new int[] {1}, new int[] {LayoutIds.toolbar_common});
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 2, 4, 6 and 7 hold RelativeLayout views and slots 3 and 5 hold ThemeTextView,
        // matching the casts in the constructor.
        sViewsWithIds.put(ViewIds.ll_sedentary, 2);
        sViewsWithIds.put(ViewIds.tv_heart, 3);
        sViewsWithIds.put(ViewIds.ll_drink, 4);
        sViewsWithIds.put(ViewIds.tv_dnink, 5);
        sViewsWithIds.put(ViewIds.ll_medcine, 6);
        sViewsWithIds.put(ViewIds.ll_meeting, 7);
    }

    public ActivityHealthBindingImpl(@NonNull View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // The count 8 here must equal the size given to IncludedLayouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityHealthBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Parameter order is the superclass's: the toolbar, slot 4, the root, then slots 6, 7, 2,
        // 5 and 3.
        super(bindingComponent, root
            , (com.dradanor.orunningplus.databinding.ToolbarCommonBinding) bindings[1]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[2]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[5]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[3]
            );
        // Registers this binding as the toolbar's container.
        setContainedBinding(includeToolbar);
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        // Lets the binding be found again from root.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Only bit 0x2 survives, which is enough to keep hasPendingBindings true.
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
        // Checked only after this binding's own flags read zero.
        if (includeToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any variableId is accepted and nothing is kept.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Id 0, the toolbar, is the only local field handled.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbarCommon((com.dradanor.orunningplus.databinding.ToolbarCommonBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbarCommon(com.dradanor.orunningplus.databinding.ToolbarCommonBinding ToolbarCommon, int fieldId) {
        // Toolbar fieldId 0 sets 0x1; for example, a word of 0x0 becomes 0x1 and
        // hasPendingBindings turns true.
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
            // Cleared before rebinding the toolbar so that bits set during it remain.
            mDirtyFlags = 0;
        }
        executeBindingsOn(includeToolbar);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbarCommon
        flag 1 (0x2L): null
    flag mapping end*/
}
