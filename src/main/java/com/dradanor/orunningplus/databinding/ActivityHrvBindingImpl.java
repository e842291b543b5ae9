/*
 * Binds the HRV screen layout, which holds 22 id'd views plus an included toolbar, to typed
 * references in the base class. mapBindings fills a 24-slot array from the tables below. The
 * private constructor casts each slot to its view type, clears the container's tag, registers the
 * toolbar as a child and marks the binding dirty. There are no variables or expressions, so
 * mDirtyFlags only tracks toolbar changes (0x1) and full invalidation (0x2). executeBindings just
 * clears it and runs the toolbar's bindings.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;

import com.dradanor.orunningplus.LayoutIds;
import com.dradanor.orunningplus.ViewIds;

public class ActivityHrvBindingImpl extends ActivityHrvBinding  {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 24 slots: root 0, toolbar 1 and views 2 to 23; this size and the 24 given to mapBindings
        // must agree.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(24);
        // The toolbar include is a direct child of the root at slot 0 and binds into slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_common"},
            new int[] {1},
            new int[] {LayoutIds.toolbar_common});
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots run in sequence from 2; adding a view means taking slot 24 and raising both counts
        // to 25.
        sViewsWithIds.put(ViewIds.iv_help, 2);
        sViewsWithIds.put(ViewIds.tv_hrv_index, 3);
        sViewsWithIds.put(ViewIds.lpb_hrv, 4);
        sViewsWithIds.put(ViewIds.customView, 5);
        sViewsWithIds.put(ViewIds.tv_hrv_health_index, 6);
        sViewsWithIds.put(ViewIds.ll_unit, 7);
        sViewsWithIds.put(ViewIds.tv_hr, 8);
        sViewsWithIds.put(ViewIds.tv_bpm2, 9);
        sViewsWithIds.put(ViewIds.tv_unit2, 10);
        sViewsWithIds.put(ViewIds.tv_qt, 11);
        sViewsWithIds.put(ViewIds.tv_millisecond_unit2, 12);
        sViewsWithIds.put(ViewIds.tv_qt_time_interval2, 13);
        sViewsWithIds.put(ViewIds.tv_hrv_1, 14);
        sViewsWithIds.put(ViewIds.tv_hrv_help_fatigue_title, 15);
        sViewsWithIds.put(ViewIds.tv_hrv_2, 16);
        sViewsWithIds.put(ViewIds.tv_hrv_help_load_title, 17);
        sViewsWithIds.put(ViewIds.tv_hrv_3, 18);
        sViewsWithIds.put(ViewIds.tv_hrv_help_quality_title, 19);
        sViewsWithIds.put(ViewIds.tv_hrv_4, 20);
        sViewsWithIds.put(ViewIds.tv_hrv_help_heart_title, 21);
        sViewsWithIds.put(ViewIds.tv_hrv_health_advices, 22);
        sViewsWithIds.put(ViewIds.tv_hrv_text, 23);
    }

    public ActivityHrvBindingImpl(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private ActivityHrvBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter list, not slot order: the custom
        // background view from slot 5 comes first and the root from slot 0 fourth. Most entries
        // share the ThemeTextView type, so swapping two still compiles but binds the wrong view.
        super(bindingComponent, root
            , (com.dradanor.orunningplus.view.HvrCustomBgView) bindings[5]
            , (com.dradanor.orunningplus.databinding.ToolbarCommonBinding) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            , (com.dradanor.orunningplus.view.progress.LevelProgressBar) bindings[4]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[9]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[8]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[14]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[16]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[18]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[20]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[22]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[6]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[15]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[21]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[17]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[19]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[3]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[23]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[12]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[11]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[13]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[10]
            );
        // Clears the tag on the container view now that mapping is done.
        this.layoutContainer.setTag(null);
        setContainedBinding(this.includeToolbar);
        setRootTag(root);
        // The field initializer has already set all 64 flag bits; this narrows them to 0x2 and
        // requests the first rebind.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Keeps the included toolbar's bindings in step with this one.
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
        // Checked outside the lock, since it only reads the child's own state.
        if (includeToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        // Nothing is stored; the layout declares no variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The toolbar gets the same owner, so its observers follow the same lifecycle.
        includeToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the toolbar; other ids return false.
                return onChangeToolbarCommon((com.dradanor.orunningplus.databinding.ToolbarCommonBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbarCommon(com.dradanor.orunningplus.databinding.ToolbarCommonBinding ToolbarCommon, int fieldId) {
        // field id 0 stands for a change of all properties
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0 records that the toolbar changed; returning true asks the base class
                    // to schedule a rebind.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Cleared under the lock before the toolbar runs, so a change during the toolbar pass
            // leaves a new bit set.
            mDirtyFlags = 0;
        }
        // Runs the toolbar's pending bindings; this layout binds nothing itself.
        executeBindingsOn(includeToolbar);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbarCommon
        flag 1 (0x2L): null
    flag mapping end*/
}
