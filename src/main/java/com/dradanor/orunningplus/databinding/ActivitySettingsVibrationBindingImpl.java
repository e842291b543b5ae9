/*
 * Wires a layout of three rows, each a relative layout with a theme text view and an image view,
 * into typed fields and keeps the embedded common toolbar binding in step with it. The public
 * constructor has mapBindings scan the view tree into an 11-slot array, and the private one casts
 * those slots into the superclass fields. mDirtyFlags, guarded by this object's lock, holds the
 * pending work: invalidateAll and toolbar changes set bits, and executeBindings clears them before
 * running the toolbar's bindings.
 */
package com.dradanor.orunningplus.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.dradanor.orunningplus.ViewIds;
import com.dradanor.orunningplus.LayoutIds;
import com.dradanor.orunningplus.view.them.ThemeTextView;

public class ActivitySettingsVibrationBindingImpl extends ActivitySettingsVibrationBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root, 1 the toolbar binding and 2 to 10 the views with ids, so 11 is the
        // highest slot plus one.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0,
            new String[] {"toolbar_common"},
            new int[] {1},
            new int[] {LayoutIds.toolbar_common});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.off_rl, 2);
        sViewsWithIds.put(ViewIds.tv_title_off, 3);
        sViewsWithIds.put(ViewIds.iv_select_1, 4);
        sViewsWithIds.put(ViewIds.weak_rl, 5);
        sViewsWithIds.put(ViewIds.tv_title_weak, 6);
        sViewsWithIds.put(ViewIds.iv_select_2, 7);
        sViewsWithIds.put(ViewIds.strong_rl, 8);
        sViewsWithIds.put(ViewIds.tv_title_strong, 9);
        sViewsWithIds.put(ViewIds.iv_select_3, 10);
    }

    public ActivitySettingsVibrationBindingImpl(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivitySettingsVibrationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the superclass parameter order, not slot order. A slot of the wrong type
        // fails its cast, while two same-typed slots swapped, such as 4 and 7, bind the wrong
        // images without any error.
        super(bindingComponent, root
            , (ToolbarCommonBinding) bindings[1]
            , (ImageView) bindings[4]
            , (ImageView) bindings[7]
            , (ImageView) bindings[10]
            , (RelativeLayout) bindings[2]
            , (RelativeLayout) bindings[8]
            , (ThemeTextView) bindings[3]
            , (ThemeTextView) bindings[9]
            , (ThemeTextView) bindings[6]
            , (LinearLayout) bindings[0]
            , (RelativeLayout) bindings[5]
            );
        // Makes the toolbar report to this binding, so its rebind requests are served by this
        // executeBindings.
        setContainedBinding(includeToolbar);
        this.themeBackground.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones start value, so a new binding reads 0x2 here.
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
        // 0 stands for any property of the included toolbar
        if (fieldId == 0) {
            synchronized(this) {
                    // With the flags at 0x2, this gives 0x3; executeBindings later resets them to
                    // 0.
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
        executeBindingsOn(includeToolbar);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
