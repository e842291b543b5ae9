/*
 * Turns the inflated Google Drive screen into typed view fields and tracks, in one dirty-flag
 * word, whether it or its included toolbar needs rebinding. The public constructor has mapBindings
 * fill a 17-entry array from the view tree. The private constructor casts each entry into the
 * superclass fields, links the toolbar and calls invalidateAll. The invalidation and change
 * methods set bits, hasPendingBindings reads them along with the toolbar's state, and
 * executeBindings clears them and rebinds only the toolbar.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dradanor.orunningplus.LayoutIds;
import com.dradanor.orunningplus.ViewIds;

/**
 * Binding for the Google Drive screen. Slot 1 holds the included toolbar binding, slot 0 the root
 * LinearLayout, and slots 2 to 16 the views with ids.
 */
public class ActivityGoogleDirveBindingImpl extends ActivityGoogleDirveBinding {

    /**
     * Index 0, the root, includes toolbar_common, whose binding is stored in slot 1.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the bindings array.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        // There are 17 binding slots: the root, one include and fifteen id'd views. mapBindings
        // must be passed the same count.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(17);
        sIncludes.setIncludes(
            0, new String[] {"toolbar_common"},
            new int[] {1}, new int[] {LayoutIds.toolbar_common});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(ViewIds.tv_google_drive_tip, 2);
        sViewsWithIds.put(ViewIds.bt_google_dirve_authorize, 3);
        sViewsWithIds.put(ViewIds.ll_google_dirve_logged, 4);
        sViewsWithIds.put(ViewIds.tv_google_drive_tip1, 5);
        sViewsWithIds.put(ViewIds.tv_google_dirve_gmail, 6);
        sViewsWithIds.put(ViewIds.tv_google_dirve_last_time, 7);
        sViewsWithIds.put(ViewIds.ll_google_dirve_every_day, 8);
        sViewsWithIds.put(ViewIds.tv_google_drive_tip2, 9);
        sViewsWithIds.put(ViewIds.tv_google_dirve_every_day, 10);
        sViewsWithIds.put(ViewIds.sb_google_dirve_every_syn, 11);
        sViewsWithIds.put(ViewIds.tv_google_drive_tip3, 12);
        sViewsWithIds.put(ViewIds.bt_google_dirve_start_syn, 13);
        sViewsWithIds.put(ViewIds.bt_google_dirve_sign_out, 14);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.bt_google_dirve_enable, 15);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.ll_google_dirve_login, 16);
    }

    public ActivityGoogleDirveBindingImpl(@NonNull View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // mapBindings walks root with both tables and returns the 17-entry array that the private
        // constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityGoogleDirveBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order, and each cast must
        // match the view at that slot: slot 3 (bt_google_dirve_authorize) is a Button, while slots
        // 13 to 15 are ThemeTextView.
        super(bindingComponent, root
            , (android.widget.Button) bindings[3]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[14]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[15]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[13]
            , (com.dradanor.orunningplus.databinding.ToolbarCommonBinding) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[4]
            , (com.suke.widget.SwitchButton) bindings[11]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[10]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[6]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[7]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[2]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[5]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[9]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[12], (android.widget.LinearLayout) bindings[16]
            );
        setContainedBinding(includeToolbar);
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        // Attaches this binding to root so it can be found again from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, leaving only bit 0x2, the flag with no field; that bit
                // alone keeps hasPendingBindings true until executeBindings runs. For example, a
                // word of 0x1 becomes 0x2.
                mDirtyFlags = 0x2L;
        }
        includeToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Own flags are read under the lock; the toolbar is asked only when they are all zero.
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
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and reports true for any variableId and value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The toolbar needs the same owner, so it is passed down after the base class takes it.
        includeToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the toolbar, is handled; any other id marks nothing and returns
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbarCommon((com.dradanor.orunningplus.databinding.ToolbarCommonBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbarCommon(com.dradanor.orunningplus.databinding.ToolbarCommonBinding ToolbarCommon, int fieldId) {
        // Only fieldId 0 sets bit 0x1 and returns true; other toolbar field ids leave the flags as
        // they are.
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
            // Flags are cleared before the toolbar rebinds, so a change reported during
            // executeBindingsOn sets fresh bits for the next pass.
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
