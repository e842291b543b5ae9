/*
 * Binds the health-settings screen's views to typed fields and keeps the included toolbar binding
 * in step. The static tables direct mapBindings to fill a 42-slot array. Slots 0 to 4 have no id
 * entry and are found through the tags the layout gave them; slot 5 receives the toolbar binding;
 * slots 6 to 41 come from view ids. The private constructor hands chosen slots to the base class,
 * clears the tags it used, registers the toolbar as a child and schedules a rebind. mDirtyFlags is
 * shared by all the overrides and read or written only under this object's lock. Rebinding only
 * clears it and forwards to the toolbar.
 */
package com.dradanor.orunningplus.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dradanor.orunningplus.LayoutIds;
import com.dradanor.orunningplus.ViewIds;

public class ActivitySettingsHealthBindingImpl extends ActivitySettingsHealthBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // The include toolbar_common lives inside the view at slot 0 and fills slot 5. The 42 must
        // match the size given to mapBindings, or indices past the end would not fit.
        sIncludes = new ViewDataBinding.IncludedLayouts(42);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_common"},
            new int[] {5},
            new int[] {LayoutIds.toolbar_common});
        // Each entry maps a view id found during the tree walk to its slot in the bindings array.
        // Ids not listed here are not collected unless the view carries a binding tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.iv_ic_dailygoal, 6);
        sViewsWithIds.put(ViewIds.tv_name_ic_dailygoal, 7);
        sViewsWithIds.put(ViewIds.iv_arrow_ic_dailygoal, 8);
        sViewsWithIds.put(ViewIds.iv_icon_ic_settings_hr, 9);
        sViewsWithIds.put(ViewIds.tv_name_ic_settings_camera, 10);
        sViewsWithIds.put(ViewIds.iv_arrow_ic_settings_hr, 11);
        sViewsWithIds.put(ViewIds.ll_ic_stress, 12);
        sViewsWithIds.put(ViewIds.iv_icon_stress, 13);
        sViewsWithIds.put(ViewIds.tv_ic_stress, 14);
        sViewsWithIds.put(ViewIds.ll_ic_temp, 15);
        sViewsWithIds.put(ViewIds.iv_icon_temp, 16);
        sViewsWithIds.put(ViewIds.tv_ic_display10, 17);
        sViewsWithIds.put(ViewIds.ll_ic_bp, 18);
        sViewsWithIds.put(ViewIds.iv_icon_bp, 19);
        sViewsWithIds.put(ViewIds.tv_ic_display10_bp, 20);
        sViewsWithIds.put(ViewIds.ll_ic_bo, 21);
        sViewsWithIds.put(ViewIds.iv_icon_bo, 22);
        sViewsWithIds.put(ViewIds.tv_ic_display10_bo, 23);
        sViewsWithIds.put(ViewIds.ll_ic_blood_glucose, 24);
        sViewsWithIds.put(ViewIds.iv_icon_blood_glucose, 25);
        sViewsWithIds.put(ViewIds.tv_ic_blood_glucose, 26);
        sViewsWithIds.put(ViewIds.ll_health_melritec, 27);
        sViewsWithIds.put(ViewIds.iv_display13, 28);
        sViewsWithIds.put(ViewIds.tv_display13, 29);
        sViewsWithIds.put(ViewIds.iv_menstruation_novelarrow2, 30);
        sViewsWithIds.put(ViewIds.rl_settings_menstruation_novel, 31);
        sViewsWithIds.put(ViewIds.iv_icon_menstruation_novel, 32);
        sViewsWithIds.put(ViewIds.tv_menstruation_novel_name, 33);
        sViewsWithIds.put(ViewIds.iv_menstruation_novelarrow, 34);
        sViewsWithIds.put(ViewIds.iv_breast_detection_remainder, 35);
        sViewsWithIds.put(ViewIds.tv_breast_detection_remainder, 36);
        sViewsWithIds.put(ViewIds.iv_arrow_breast_detection_remainder, 37);
        sViewsWithIds.put(ViewIds.rl_ic_healthy_remainder, 38);
        sViewsWithIds.put(ViewIds.iv_icon_ic_healthy_remainder, 39);
        sViewsWithIds.put(ViewIds.tv_name_ic_healthy_remainder, 40);
        sViewsWithIds.put(ViewIds.iv_arrow_ic_healthy_remainder, 41);
    }

    /**
     * 0x1 marks a toolbar change and 0x2 a full invalidate. The -1L starting value lasts only
     * until the constructor's invalidateAll sets 0x2.
     */
    public long mDirtyFlags = -1L;

    public ActivitySettingsHealthBindingImpl(@NonNull View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // The array is built once from root. Each cast in the private constructor relies on the
        // view at that slot having the matching type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 42, sIncludes, sViewsWithIds));
    }
    private ActivitySettingsHealthBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (android.widget.RelativeLayout) bindings[4]
            , (com.dradanor.orunningplus.databinding.ToolbarCommonBinding) bindings[5]
            , (android.widget.RelativeLayout) bindings[27]
            , (android.widget.RelativeLayout) bindings[24]
            , (android.widget.RelativeLayout) bindings[21]
            , (android.widget.RelativeLayout) bindings[18]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[38]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[31]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[36]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[29]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[26]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[17]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[23]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[20]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[14]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[33]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[7]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[40]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[10]
            );
        // These five views are the tagged ones at slots 0 to 4. Setting their tags to null removes
        // the markers that were used only to find them.
        this.llAntiLostAntiLost.setTag(null);
        // Makes the toolbar a child of this binding, so its rebind requests go through this one.
        setContainedBinding(toolbar);
        this.rootLayout.setTag(null);
        this.divider.setTag(null);
        this.llHeartrate.setTag(null);
        this.llDial.setTag(null);

        // Attaches this binding to the root view so that it can be fetched from the view later.
        setRootTag(root);
        // Leaves flags at 0x2 and requests the first rebind.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs: a pending 0x1 becomes 0x2, which still counts as
                // pending.
                mDirtyFlags = 0x2L;
        }
        // Because executeBindings only forwards to the toolbar, the toolbar must be invalidated
        // here too for a full refresh to reach its views.
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, whether 0x1 or 0x2, means a rebind is due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checked after the lock is released. A pending toolbar alone is enough for true.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable is kept, and every id is reported as set.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The toolbar gets the same owner, so its observers start and stop with this screen.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the toolbar binding, is observed. Other ids return false, so no
        // rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((com.dradanor.orunningplus.databinding.ToolbarCommonBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(com.dradanor.orunningplus.databinding.ToolbarCommonBinding Toolbar, int fieldId) {
        // Field id 0 stands for a change to every property. From flags 0 this gives 0x1, and true
        // tells the caller that a rebind is needed.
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
            // Cleared first, so a change raised while the toolbar binds marks this binding dirty
            // again.
            mDirtyFlags = 0;
        }
        // Runs the toolbar's pending bindings immediately as part of this pass.
        executeBindingsOn(toolbar);
    }

}
