/*
 * Binds a 15-slot layout holding a DateSelectView, a LineChart, a RecyclerView, a set of
 * ThemeTextViews, the root LinearLayout at slot 0 and the included toolbar_common binding at slot
 * 1. mapBindings fills the slot array and the private constructor hands each slot to the parent.
 * mDirtyFlags uses 0x1 for a toolbar change and 0x2 for a full rebind, guarded by a lock on this.
 * Invalidation, pending checks, lifecycle and execution are all passed on to the toolbar binding.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;

import com.dradanor.orunningplus.ViewIds;
import com.dradanor.orunningplus.LayoutIds;

public class ActivityTempDetailsBindingImpl extends ActivityTempDetailsBinding {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Size 15 matches the slot count given to mapBindings; the root at slot 0 holds one
        // include, and its toolbar_common binding fills slot 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_common"},
            new int[] {1},
            new int[] {LayoutIds.toolbar_common});
        // Slots 2 to 14 each get one view id. For example, lc_temp maps to 3, so bindings[3] is
        // the LineChart passed third to the parent.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(ViewIds.dsv_day, 2);
        sViewsWithIds.put(ViewIds.lc_temp, 3);
        sViewsWithIds.put(ViewIds.tv_temp_lowest2, 4);
        sViewsWithIds.put(ViewIds.tv_temp_lowest, 5);
        sViewsWithIds.put(ViewIds.tv_temp_lowest_time, 6);
        sViewsWithIds.put(ViewIds.tv_temp_highest2, 7);
        sViewsWithIds.put(ViewIds.tv_temp_highest, 8);
        sViewsWithIds.put(ViewIds.tv_temp_highest_time, 9);
        sViewsWithIds.put(ViewIds.tv_temp_avg2, 10);
        sViewsWithIds.put(ViewIds.tv_temp_avg, 11);
        sViewsWithIds.put(ViewIds.tv_temp_avg_time, 12);
        sViewsWithIds.put(ViewIds.tv_body_temp, 13);
        sViewsWithIds.put(ViewIds.rv_Temp, 14);
    }

    public ActivityTempDetailsBindingImpl(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        // Fills a 15-slot array from the view tree and passes it on. The private constructor reads
        // slots 0 through 14.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityTempDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's constructor order rather than slot order, so bindings[2]
        // comes before bindings[1]. Each cast must match the view placed in that slot.
        super(bindingComponent, root
            , (com.dradanor.orunningplus.view.dateView.DateSelectView) bindings[2]
            , (com.dradanor.orunningplus.databinding.ToolbarCommonBinding) bindings[1]
            , (com.github.mikephil.charting.charts.LineChart) bindings[3]
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[13]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[11]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[10]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[8]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[7]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[9]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[5]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[4]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[6]
            );
        // Clears the root's mapping tag, links the toolbar binding, and tags root with this
        // binding before the first invalidation.
        this.rootLayout.setTag(null);
        setContainedBinding(this.includeToolbar);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Overwrites pending bits with the full-rebind flag 0x2, invalidates the toolbar, and then
     * requests a rebind.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        includeToolbar.invalidateAll();
        requestRebind();
    }

    /**
     * True while either this binding's flags or the toolbar's bindings are still pending.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Returns true for every variable id and keeps nothing.
     */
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

    /**
     * Only local field 0, the toolbar, is observed; every other id returns false.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbarCommon((com.dradanor.orunningplus.databinding.ToolbarCommonBinding) object, fieldId);
        }
        return false;
    }
    /**
     * A fieldId 0 change ORs in 0x1 and returns true; other field ids leave the flags unchanged.
     */
    private boolean onChangeToolbarCommon(com.dradanor.orunningplus.databinding.ToolbarCommonBinding ToolbarCommon, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Resets the flags first and then runs the toolbar's bindings, so bits set by the toolbar in
     * the meantime stay pending.
     */
    @Override
    public final void executeBindings() {
        synchronized(this) {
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
