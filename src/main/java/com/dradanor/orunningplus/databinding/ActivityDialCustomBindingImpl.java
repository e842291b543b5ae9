/*
 * Binds the custom-dial layout. Its root LinearLayout holds the toolbar include and twelve
 * id-mapped views: eight ThemeTextViews, three LinearLayout rows and a RecyclerView. Construction
 * maps all fourteen slots in one tree walk, passes them up in the base class's parameter order and
 * marks the binding fully dirty. After that, the dirty mask only tracks whether the invalidated or
 * changed toolbar binding needs to run again.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;

import com.dradanor.orunningplus.LayoutIds;
import com.dradanor.orunningplus.ViewIds;

public class ActivityDialCustomBindingImpl extends ActivityDialCustomBinding  {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Fourteen slots: 0 is the root, 1 the toolbar include, and 2 through 13 the id-mapped
        // views below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_common"},
            new int[] {1},
            new int[] {LayoutIds.toolbar_common});
        // The constructor's casts read these slot numbers, so each view's id and its cast type
        // must agree with its slot; e.g. rv_dial_custom is slot 13 and is cast to RecyclerView.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(ViewIds.ll_dial_custom_design, 2);
        sViewsWithIds.put(ViewIds.my_design_title, 3);
        sViewsWithIds.put(ViewIds.my_design_content, 4);
        sViewsWithIds.put(ViewIds.ll_dial_custom_gallery, 5);
        sViewsWithIds.put(ViewIds.gallery_title, 6);
        sViewsWithIds.put(ViewIds.gallery_content, 7);
        sViewsWithIds.put(ViewIds.ll_open_ai, 8);
        sViewsWithIds.put(ViewIds.open_ai_title, 9);
        sViewsWithIds.put(ViewIds.open_ai_content, 10);
        sViewsWithIds.put(ViewIds.my_custom_made_title, 11);
        sViewsWithIds.put(ViewIds.tv_dial_custom_describe, 12);
        sViewsWithIds.put(ViewIds.rv_dial_custom, 13);
    }

    public ActivityDialCustomBindingImpl(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds))
        ;
    }
    private ActivityDialCustomBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order: the second is
        // slot 7 and the third is slot 6, so reordering either side would put views in the wrong
        // fields.
        super(bindingComponent, root
            , (android.widget.LinearLayout) bindings[0]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[7]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[6]
            , (com.dradanor.orunningplus.databinding.ToolbarCommonBinding) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[8]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[11]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[4]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[3]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[10]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[12]
            );
        // Clears the root's tag before setRootTag stores this binding there.
        this.layoutBackground.setTag(null);
        setContainedBinding(includeToolbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // A full refresh writes 0x2 outright, discarding a pending 0x1 because the full
                // pass covers it.
                mDirtyFlags = 0x2L;
        }
        includeToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, whether from invalidation or a toolbar change, counts as pending.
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
                // Local field 0 is the single observed field, the toolbar binding; other ids
                // return false.
                return onChangeToolbarCommon((com.dradanor.orunningplus.databinding.ToolbarCommonBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbarCommon(com.dradanor.orunningplus.databinding.ToolbarCommonBinding ToolbarCommon, int fieldId) {
        // 0 is BR._all
        if (fieldId == 0) {
            synchronized(this) {
                    // OR merges with existing bits; e.g. 0x2 becomes 0x3.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Reset first, so changes made during the pass mark new work instead of being wiped.
            mDirtyFlags = 0;
        }
        // No view of this layout is set here; only the toolbar's pending bindings run.
        executeBindingsOn(includeToolbar);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
