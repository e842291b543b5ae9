/*
 * Binds a ten-slot layout with a LinearLayout root, a toolbar include, two Buttons and six
 * ThemeTextViews. mapBindings fills the slots, eight of them by view id, and the private
 * constructor casts them into the superclass fields. None of these views gets a value from an
 * expression. The other methods keep a two-bit dirty mask under the object's lock and forward
 * invalidation, lifecycle, change notices and execution to the toolbar binding.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityCalibrationBindingImpl extends ActivityCalibrationBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size 10 matches the slot count. The root layout in slot 0 includes toolbar_common
        // into slot 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_common"},
            new int[] {1},
            new int[] {com.dradanor.orunningplus.LayoutIds.toolbar_common});
        sViewsWithIds = new android.util.SparseIntArray();
        // These ids fill slots 2 to 9 in the order listed. For example, btn_accurate lands in slot
        // 5 and btn_grade in slot 6, the two slots the constructor casts to Button.
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_hight, 2);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_low, 3);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_calories, 4);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.btn_accurate, 5);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.btn_grade, 6);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_reminder, 7);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_to, 8);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_en, 9);
    }

    public ActivityCalibrationBindingImpl(@NonNull View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityCalibrationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order. The six ThemeTextViews
        // come from slots 4, 9, 2, 3, 7 and 8 in that sequence, so any reordering has to keep
        // these indices paired with the right parameters.
        super(bindingComponent, root
            , (android.widget.Button) bindings[5]
            , (android.widget.Button) bindings[6]
            , (com.dradanor.orunningplus.databinding.ToolbarCommonBinding) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[4]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[9]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[2]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[3]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[7]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[8]
            );
        // Ties the toolbar binding to this one as its container so its rebinds are routed through
        // this binding.
        setContainedBinding(this.includeToolbar);
        // The root layout was found by its tag; the tag is reset once the view is stored in
        // rootLayout.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // The field initializer ran after super returned, so the flags are all ones until this
        // sets them to 0x2 and schedules a rebind.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x2 is flag 1, the invalidate-all bit; flag 0 (0x1) is kept for toolbar changes.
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
        // Reports true while the toolbar binding still has work, even if this binding's own flags
        // are clear.
        if (includeToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        // With no layout variables, any id returns true and nothing is assigned.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Hands the same owner to the toolbar binding.
        includeToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0, the only one observed, is the toolbar binding.
                return onChangeToolbar((com.dradanor.orunningplus.databinding.ToolbarCommonBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(com.dradanor.orunningplus.databinding.ToolbarCommonBinding Toolbar, int fieldId) {
        // A change with field id 0 sets bit 0x1 and returns true so a rebind follows; other ids
        // return false.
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
            // Clearing before the toolbar runs means a change raised meanwhile sets a new bit and
            // is not lost.
            mDirtyFlags = 0;
        }
        // Runs the toolbar's pending bindings; this binding has no expressions of its own.
        executeBindingsOn(includeToolbar);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): null
    flag mapping end*/
}
