/*
 * Binds the law-settings screen's views to typed fields and drives the included toolbar binding.
 * mapBindings fills a 14-slot array. Slots 0 to 3 are found through layout tags, slot 4 is the
 * toolbar, and slots 5 to 13 come from ids. The constructor wires those slots into the base class,
 * clears the tags, adopts the toolbar as a child and starts the first rebind. All overrides share
 * mDirtyFlags under this object's lock, and a rebind only clears the flags and runs the toolbar.
 */
package com.dradanor.orunningplus.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dradanor.orunningplus.LayoutIds;
import com.dradanor.orunningplus.ViewIds;

public class ActivitySettingsLawBindingImpl extends ActivitySettingsLawBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // The toolbar_common include is nested in the view at slot 0 and its binding lands in slot
        // 4 of the 14.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_common"},
            new int[] {4},
            new int[] {LayoutIds.toolbar_common});
        // Ids fill slots 5 to 13; the tagged views and the include take the lower slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.iv_ic_settings_privacy_policy, 5);
        sViewsWithIds.put(ViewIds.tv_name_ic_privacy_policy, 6);
        sViewsWithIds.put(ViewIds.iv_arrow_ic_settings_privacy_policy, 7);
        sViewsWithIds.put(ViewIds.iv_icon_ic_settings_special_system, 8);
        sViewsWithIds.put(ViewIds.tv_name_ic_settings_special_system, 9);
        sViewsWithIds.put(ViewIds.iv_arrow_ic_settings_special_system, 10);
        sViewsWithIds.put(ViewIds.iv_icon_ic_settings_stability, 11);
        sViewsWithIds.put(ViewIds.tv_name_ic_settings_stability, 12);
        sViewsWithIds.put(ViewIds.iv_arrow_ic_settings_stability, 13);
    }

    /**
     * 0x1 records a toolbar change and 0x2 a full invalidate. Starting at -1L, the constructor
     * leaves 0x2.
     */
    public long mDirtyFlags = -1L;

    public ActivitySettingsLawBindingImpl(@NonNull View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // The size 14 has to match the IncludedLayouts size and the highest slot used, 13, plus
        // one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivitySettingsLawBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (com.dradanor.orunningplus.databinding.ToolbarCommonBinding) bindings[4]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[0]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[6]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[9]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[12]
            );
        // The toolbar becomes a child binding so its rebinds are coordinated through this one.
        setContainedBinding(toolbar);
        // These four views are the tag-found slots 0 to 3, and their tags are cleared once they
        // have been mapped.
        this.llPrivacy.setTag(null);
        this.llAgreement.setTag(null);
        this.divider.setTag(null);
        this.llAboutUs.setTag(null);

        setRootTag(root);
        // Sets the flags to 0x2 and schedules executeBindings.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // A pending 0x1 is replaced by 0x2, which still reads as pending.
                mDirtyFlags = 0x2L;
        }
        // Needed because this layout's own bind pass only forwards to the toolbar.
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
        // If the toolbar has pending work, true is returned even when this binding's flags are 0.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id is accepted and nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Keeps the toolbar's observers on the same lifecycle as this screen.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((com.dradanor.orunningplus.databinding.ToolbarCommonBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(com.dradanor.orunningplus.databinding.ToolbarCommonBinding Toolbar, int fieldId) {
        // Only field id 0, a change to all properties, marks 0x1. For example, flags of 0 become
        // 0x1 and the method returns true.
        if (fieldId == 0) {
            synchronized(this) {
                    this.mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Flags reset before the child binds, so a change raised during that step marks this
            // binding dirty again.
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolbar);
    }

}
