/*
 * Builds the application settings binding from a 37-slot array. The static include table puts the
 * toolbar_common binding in slot 1, and the id map places rows, switches and titles in slots 2 to
 * 36. The private constructor casts chosen slots in the exact order the parent constructor
 * expects. Because no variables are bound, the remaining methods only manage mDirtyFlags and
 * forward invalidation, pending checks, the lifecycle owner and execution to includeToolbar.
 */
package com.dradanor.orunningplus.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.dradanor.orunningplus.LayoutIds;
import com.dradanor.orunningplus.ViewIds;
import com.dradanor.orunningplus.view.them.ThemeTextView;
import com.suke.widget.SwitchButton;

public class ActivitySettingsApplicationBindingImpl extends ActivitySettingsApplicationBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // The count 37 must equal the count passed to mapBindings and exceed the highest slot in
        // the id map, 36.
        sIncludes = new ViewDataBinding.IncludedLayouts(37);
        // The include sits in the root, slot 0, and its binding goes to slot 1, built from the
        // toolbar_common layout.
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_common"},
            new int[] {1},
            new int[] {LayoutIds.toolbar_common});
        sViewsWithIds = new SparseIntArray();
        // Each id maps to one slot that mapBindings fills; for example, the view with id ll_agps
        // is stored at bindings[18] and becomes the first RelativeLayout argument after the
        // toolbar.
        sViewsWithIds.put(ViewIds.ll_ic_stystem, 2);
        sViewsWithIds.put(ViewIds.ll_ic_display, 3);
        sViewsWithIds.put(ViewIds.tv_ic_display, 4);
        sViewsWithIds.put(ViewIds.ll_ic_language, 5);
        sViewsWithIds.put(ViewIds.tv_ic_display2, 6);
        sViewsWithIds.put(ViewIds.ll_ic_display_unit, 7);
        sViewsWithIds.put(ViewIds.tv_ic_display3, 8);
        sViewsWithIds.put(ViewIds.rl_ic_Time_format, 9);
        sViewsWithIds.put(ViewIds.tv_ic_display_Time_format, 10);
        sViewsWithIds.put(ViewIds.ll_ic_hour_formart, 11);
        sViewsWithIds.put(ViewIds.tv_ic_display4, 12);
        sViewsWithIds.put(ViewIds.sb_ic_hour, 13);
        sViewsWithIds.put(ViewIds.ll_contact_linkman, 14);
        sViewsWithIds.put(ViewIds.tv_display11, 15);
        sViewsWithIds.put(ViewIds.rl_settings_world_clock, 16);
        sViewsWithIds.put(ViewIds.tv_name_world_clocks, 17);
        sViewsWithIds.put(ViewIds.ll_agps, 18);
        sViewsWithIds.put(ViewIds.tv_display12, 19);
        sViewsWithIds.put(ViewIds.ll_in_message, 20);
        sViewsWithIds.put(ViewIds.tv_display14, 21);
        sViewsWithIds.put(ViewIds.sb_message, 22);
        sViewsWithIds.put(ViewIds.ll_in_app_notification, 23);
        sViewsWithIds.put(ViewIds.tv_app_notification, 24);
        sViewsWithIds.put(ViewIds.ll_ic_heart, 25);
        sViewsWithIds.put(ViewIds.tv_ic_display9, 26);
        sViewsWithIds.put(ViewIds.ll_ic_temp, 27);
        sViewsWithIds.put(ViewIds.tv_ic_display10, 28);
        sViewsWithIds.put(ViewIds.ll_ic_contact, 29);
        sViewsWithIds.put(ViewIds.tv_ic_display11, 30);
        sViewsWithIds.put(ViewIds.rl_ic_settings_google_drive, 31);
        sViewsWithIds.put(ViewIds.tv_ic_settings_google_drive, 32);
        sViewsWithIds.put(ViewIds.rl_ic_settings_special_permission, 33);
        sViewsWithIds.put(ViewIds.tv_ic_settings_special_permission, 34);
        sViewsWithIds.put(ViewIds.ll_ic_about, 35);
        sViewsWithIds.put(ViewIds.tv_ic_display8, 36);
    }

    public ActivitySettingsApplicationBindingImpl(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 37, sIncludes, sViewsWithIds));
    }
    private ActivitySettingsApplicationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts are positional and must match the parent's parameter order, not slot order.
        // The toolbar comes first, then six RelativeLayouts, then the root LinearLayout from slot
        // 0 as the eighth argument, then six more RelativeLayouts, then the SwitchButtons from
        // slots 13 and 22, then twelve ThemeTextViews. A mismatched slot here fails with a
        // ClassCastException or wires the wrong view.
        super(bindingComponent, root
            , (ToolbarCommonBinding) bindings[1]
            , (RelativeLayout) bindings[18]
            , (RelativeLayout) bindings[14]
            , (RelativeLayout) bindings[35]
            , (RelativeLayout) bindings[3]
            , (RelativeLayout) bindings[7]
            , (RelativeLayout) bindings[5]
            , (LinearLayout) bindings[0]
            , (RelativeLayout) bindings[23]
            , (RelativeLayout) bindings[20]
            , (RelativeLayout) bindings[31]
            , (RelativeLayout) bindings[33]
            , (RelativeLayout) bindings[9]
            , (RelativeLayout) bindings[16]
            , (SwitchButton) bindings[13]
            , (SwitchButton) bindings[22]
            , (ThemeTextView) bindings[24]
            , (ThemeTextView) bindings[15]
            , (ThemeTextView) bindings[19]
            , (ThemeTextView) bindings[21]
            , (ThemeTextView) bindings[4]
            , (ThemeTextView) bindings[6]
            , (ThemeTextView) bindings[8]
            , (ThemeTextView) bindings[12]
            , (ThemeTextView) bindings[36]
            , (ThemeTextView) bindings[10]
            , (ThemeTextView) bindings[32]
            , (ThemeTextView) bindings[34]
            );
        // Registers the toolbar as a child binding, so that its rebinds and lifecycle follow this
        // one.
        setContainedBinding(includeToolbar);
        // Clears the tag left on this layout once mapBindings has finished reading it.
        contentLayout.setTag(null);
        setRootTag(root);
        // Runs after the field initializer has set all flag bits; it resets the flags to 0x2 and
        // schedules the first pass.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        includeToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // The own flags are checked under the same lock that the writers use, and the toolbar
            // is checked afterwards.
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
        // Passes the same owner to the included toolbar, so that both bindings observe the same
        // lifecycle.
        includeToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the toolbar reserved by the parent constructor's count of 1, and other
        // ids are ignored and return false.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((ToolbarCommonBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(ToolbarCommonBinding Toolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // For example, flags of 0x2 become 0x3, and the binding stays pending until
                    // executeBindings clears them.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // The flags are reset before the toolbar executes, so a change raised during that call
            // leaves its bit set for the next pass.
            mDirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(includeToolbar);
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): null
    flag mapping end*/
}
