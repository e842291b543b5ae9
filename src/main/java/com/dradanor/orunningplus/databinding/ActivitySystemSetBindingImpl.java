/*
 * Binds the system settings layout to typed fields. A static id table assigns each view a slot in
 * a 45-entry array, the library's mapBindings fills that array from the inflated tree, and the
 * private constructor passes each slot to the parent class. Slot 0 is the root LinearLayout and
 * slot 1 holds the binding of the included toolbar_common layout, which this binding owns and
 * forwards invalidation, lifecycle and execution to. One mDirtyFlags word, guarded by
 * synchronizing on this, records pending work: 0x1 for a change reported by the toolbar and 0x2
 * for a full rebind. No view here is bound to an expression, so a rebind only clears the flags and
 * runs the toolbar's bindings.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;

import com.dradanor.orunningplus.ViewIds;
import com.dradanor.orunningplus.LayoutIds;

public class ActivitySystemSetBindingImpl extends ActivitySystemSetBinding {

    /**
     * Describes which slots hold included layouts; its size, 45, must match the slot count passed
     * to mapBindings.
     */
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(45);
        // Slot 0, the root, contains one include tagged toolbar_common; its binding goes to slot 1
        // and is inflated from LayoutIds.toolbar_common. The three arrays are parallel, so each
        // holds exactly one entry per include.
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_common"},
            new int[] {1},
            new int[] {LayoutIds.toolbar_common});
        // Each entry maps a view id to its slot. For example, a view with id ll_about is stored in
        // bindings[43] and reaches the parent as the second view argument. Slots 2 to 44 are each
        // used once; slots 0 and 1 are absent because they come from the root tag and the include
        // table instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(ViewIds.ll_stystem, 2);
        sViewsWithIds.put(ViewIds.ll_display, 3);
        sViewsWithIds.put(ViewIds.tv_display, 4);
        sViewsWithIds.put(ViewIds.ll_language, 5);
        sViewsWithIds.put(ViewIds.tv_display2, 6);
        sViewsWithIds.put(ViewIds.ll_display_unit, 7);
        sViewsWithIds.put(ViewIds.iv_unit, 8);
        sViewsWithIds.put(ViewIds.tv_display3, 9);
        sViewsWithIds.put(ViewIds.tv_unit, 10);
        sViewsWithIds.put(ViewIds.sb_unit, 11);
        sViewsWithIds.put(ViewIds.ll_hour_formart, 12);
        sViewsWithIds.put(ViewIds.iv_hour, 13);
        sViewsWithIds.put(ViewIds.tv_display4, 14);
        sViewsWithIds.put(ViewIds.sb_hour, 15);
        sViewsWithIds.put(ViewIds.rl_Time_format, 16);
        sViewsWithIds.put(ViewIds.tv_display_Time_format, 17);
        sViewsWithIds.put(ViewIds.ll_womens_health, 18);
        sViewsWithIds.put(ViewIds.iv_womens_health, 19);
        sViewsWithIds.put(ViewIds.tv_womens_health, 20);
        sViewsWithIds.put(ViewIds.tv_womens_health_unit, 21);
        sViewsWithIds.put(ViewIds.ll_heart, 22);
        sViewsWithIds.put(ViewIds.tv_display9, 23);
        sViewsWithIds.put(ViewIds.ll_temp, 24);
        sViewsWithIds.put(ViewIds.tv_display10, 25);
        sViewsWithIds.put(ViewIds.ll_contact, 26);
        sViewsWithIds.put(ViewIds.tv_display11, 27);
        sViewsWithIds.put(ViewIds.rl_settings_world_clocks, 28);
        sViewsWithIds.put(ViewIds.tv_name_world_clocks, 29);
        sViewsWithIds.put(ViewIds.ll_wake, 30);
        sViewsWithIds.put(ViewIds.tv_display5, 31);
        sViewsWithIds.put(ViewIds.ll_notDis, 32);
        sViewsWithIds.put(ViewIds.tv_display6, 33);
        sViewsWithIds.put(ViewIds.ll_health_melritec, 34);
        sViewsWithIds.put(ViewIds.tv_display13, 35);
        sViewsWithIds.put(ViewIds.ll_health, 36);
        sViewsWithIds.put(ViewIds.tv_display7, 37);
        sViewsWithIds.put(ViewIds.ll_agps, 38);
        sViewsWithIds.put(ViewIds.tv_display12, 39);
        sViewsWithIds.put(ViewIds.ll_in_message, 40);
        sViewsWithIds.put(ViewIds.tv_display14, 41);
        sViewsWithIds.put(ViewIds.sb_message, 42);
        sViewsWithIds.put(ViewIds.ll_about, 43);
        sViewsWithIds.put(ViewIds.tv_display8, 44);
    }

    /**
     * Maps the tree under root into a 45-slot array, then hands the array to the private
     * constructor, which relies on exactly this slot layout.
     */
    public ActivitySystemSetBindingImpl(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 45, sIncludes, sViewsWithIds));
    }
    private ActivitySystemSetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's order, not slot order, and each cast must
        // match the view placed in that slot. If a view is moved or retyped without updating both
        // the id table and this list, the result is a ClassCastException or a view assigned to the
        // wrong field.
        super(bindingComponent, root
            , (com.dradanor.orunningplus.databinding.ToolbarCommonBinding) bindings[1]
            , (android.widget.RelativeLayout) bindings[43]
            , (android.widget.RelativeLayout) bindings[38]
            , (android.widget.RelativeLayout) bindings[26]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[36]
            , (android.widget.RelativeLayout) bindings[34]
            , (android.widget.RelativeLayout) bindings[22]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[40]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[32]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[24]
            , (android.widget.RelativeLayout) bindings[30]
            , (android.widget.RelativeLayout) bindings[18]
            , (android.widget.RelativeLayout) bindings[28]
            , (android.widget.RelativeLayout) bindings[16]
            , (com.suke.widget.SwitchButton) bindings[15]
            , (com.suke.widget.SwitchButton) bindings[42]
            , (com.suke.widget.SwitchButton) bindings[11]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[4]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[25]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[27]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[39]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[35]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[41]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[6]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[9]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[14]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[31]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[33]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[37]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[44]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[23]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[17]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[10]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[20]
            );
        // Clears the root layout's tag, which mapBindings read to place the root in slot 0.
        this.settingGroup.setTag(null);
        // Registers the toolbar binding as contained in this one, so the toolbar's rebind requests
        // go through this binding.
        setContainedBinding(this.includeToolbar);
        // Stores this binding on the root view so it can be looked up again from that view.
        setRootTag(root);
        // Field initializers have already set mDirtyFlags to all ones; this call narrows it to 0x2
        // and schedules the first bind.
        invalidateAll();
    }

    /**
     * Replaces any pending bits with the full-rebind flag 0x2, invalidates the toolbar as well,
     * and then asks for executeBindings to run.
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
     * Reports pending work when this binding's own flags are nonzero or the toolbar still has
     * pending bindings. The lock is released before the toolbar is queried.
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
     * Returns true for any variable id and stores nothing.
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
     * Called when an observed object changes. Local field 0 is the included toolbar binding, and
     * any other local field id returns false.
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
     * Only fieldId 0 ORs in 0x1 and returns true, which makes the library schedule a rebind; any
     * other fieldId returns false. Example: with 0x2 pending, a fieldId 0 change leaves the flags
     * at 0x3.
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
     * Clears the flags under the lock before running the toolbar's pending bindings. Any bit the
     * toolbar sets during that run therefore stays pending instead of being wiped.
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
