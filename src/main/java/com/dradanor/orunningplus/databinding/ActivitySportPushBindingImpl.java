/*
 * Binds the sport push screen: mapBindings fills 11 slots, with the root at slot 0, the included
 * common toolbar at slot 1 and the id-bearing views at slots 2 to 10. The private constructor
 * casts these slots into the superclass fields and adopts the toolbar as a child binding.
 * Invalidation, pending checks, lifecycle owner and execution are then passed on to the toolbar,
 * while this binding sets no view values itself and only tracks two dirty bits.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;

import com.dradanor.orunningplus.LayoutIds;
import com.dradanor.orunningplus.ViewIds;

public class ActivitySportPushBindingImpl extends ActivitySportPushBinding {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 11 must equal the count passed to mapBindings in the constructor; slots 0 to 10 are all
        // used.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
        // The include sits directly in the root at slot 0 and its binding is stored in slot 1,
        // which the constructor casts to ToolbarCommonBinding; the three arrays must stay the same
        // length and order.
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_common"},
            new int[] {1},
            new int[] {LayoutIds.toolbar_common});
        // Ids map to slots 2 to 10 in sequence; each key must be distinct, or an earlier slot is
        // left unfilled.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(ViewIds.rl_sport_push_loading, 2);
        sViewsWithIds.put(ViewIds.tv_sport_push_hint, 3);
        sViewsWithIds.put(ViewIds.lv_view, 4);
        sViewsWithIds.put(ViewIds.rl_sport_push, 5);
        sViewsWithIds.put(ViewIds.rv_sport_push, 6);
        sViewsWithIds.put(ViewIds.tv_sport_push, 7);
        sViewsWithIds.put(ViewIds.rl_sport_push_pb, 8);
        sViewsWithIds.put(ViewIds.tv_firmware_progress, 9);
        sViewsWithIds.put(ViewIds.progress_firmware_data, 10);
    }

    public ActivitySportPushBindingImpl(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivitySportPushBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order: slot 1 comes first as
        // the toolbar, then the root, then slot 4 as the LoadingView. A view of another class in
        // the layout fails its cast here.
        super(bindingComponent, root
            , (com.dradanor.orunningplus.databinding.ToolbarCommonBinding) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (com.dradanor.orunningplus.function.sportPush.LoadingView) bindings[4]
            , (com.dradanor.orunningplus.view.progress.ProgressBar) bindings[10]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[9]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[7]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[3]
            );
        // Adopts the toolbar as a child, so its rebind requests are routed through this binding.
        setContainedBinding(this.toolbar);
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 stands for no field, and bit 0x1 is left for toolbar changes reported
                // through onFieldChange; assigning drops any earlier toolbar bit, since the
                // toolbar is invalidated directly below.
                mDirtyFlags = 0x2L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reports pending work if either this binding's own bits or the toolbar has any.
        if (toolbar.hasPendingBindings()) {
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
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the toolbar, is handled; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((com.dradanor.orunningplus.databinding.ToolbarCommonBinding) object, fieldId);
        }
        return false;
    }
    // field id 0 means the included toolbar changed as a whole
    private boolean onChangeToolbar(com.dradanor.orunningplus.databinding.ToolbarCommonBinding Toolbar, int fieldId) {
        // Any other fieldId returns false without touching the flags.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the same owner, null included, so LiveData inside the toolbar layout follows
        // this screen's lifecycle.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Clearing the flags before running the toolbar leaves any change raised during that
            // run pending for the next pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolbar);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Toolbar
        flag 1 (0x2L): null
    flag mapping end*/
}
