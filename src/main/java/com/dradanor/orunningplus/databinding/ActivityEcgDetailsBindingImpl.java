/*
 * Binds the ECG details screen layout to typed view fields. mapBindings walks the inflated view
 * tree once and fills a 28-slot array, and the private constructor casts the slots into the base
 * class fields. The root LinearLayout in slot 0 includes the common toolbar layout, whose own
 * binding sits in slot 1. Invalidation, pending-binding checks, the lifecycle owner and execution
 * are all passed on to that toolbar binding. mDirtyFlags is read and written under
 * synchronized(this). executeBindings only clears it and runs the toolbar's bindings, since this
 * layout binds no variables.
 */
package com.dradanor.orunningplus.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.dradanor.orunningplus.ViewIds;
import com.dradanor.orunningplus.LayoutIds;

public class ActivityEcgDetailsBindingImpl extends ActivityEcgDetailsBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Sized to the 28 binding slots. setIncludes records that the view in slot 0 holds one
        // include of toolbar_common whose binding goes into slot 1, so mapBindings creates a child
        // binding there instead of storing a plain view.
        sIncludes = new ViewDataBinding.IncludedLayouts(28);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_common"},
            new int[] {1},
            new int[] {LayoutIds.toolbar_common});
        // Maps each view id to its slot in the bindings array, from 2 to 27. Slots 0 and 1 already
        // hold the root and the toolbar include, so new ids must take numbers above 27 and the
        // count passed to mapBindings must grow to match.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.iv_help, 2);
        sViewsWithIds.put(ViewIds.tv_hrv_index, 3);
        sViewsWithIds.put(ViewIds.lpb_hrv, 4);
        sViewsWithIds.put(ViewIds.tv_ecg_details_hrv_health_index, 5);
        sViewsWithIds.put(ViewIds.ll_unit, 6);
        sViewsWithIds.put(ViewIds.tv_hr, 7);
        sViewsWithIds.put(ViewIds.tv_bpm, 8);
        sViewsWithIds.put(ViewIds.tv_unit, 9);
        sViewsWithIds.put(ViewIds.tv_qt, 10);
        sViewsWithIds.put(ViewIds.tv_millisecond_unit, 11);
        sViewsWithIds.put(ViewIds.tv_qt_time_interval, 12);
        sViewsWithIds.put(ViewIds.tv_hrv_1, 13);
        sViewsWithIds.put(ViewIds.tv_ecg_details_hrv_help_fatigue_title, 14);
        sViewsWithIds.put(ViewIds.tv_hrv_2, 15);
        sViewsWithIds.put(ViewIds.tv_ecg_details_hrv_help_load_title, 16);
        sViewsWithIds.put(ViewIds.tv_hrv_3, 17);
        sViewsWithIds.put(ViewIds.tv_ecg_details_hrv_help_quality_title, 18);
        sViewsWithIds.put(ViewIds.tv_hrv_4, 19);
        sViewsWithIds.put(ViewIds.tv_ecg_details_gray_a_date_text_color, 20);
        sViewsWithIds.put(ViewIds.tv_hrv_5, 21);
        sViewsWithIds.put(ViewIds.tv_ecg_details_manage_hr, 22);
        sViewsWithIds.put(ViewIds.tv_hrv_6, 23);
        sViewsWithIds.put(ViewIds.tv_ecg_details_str_main_bp, 24);
        sViewsWithIds.put(ViewIds.tv_ecg_details_str_ecg_measure_hrv_par0, 25);
        sViewsWithIds.put(ViewIds.esv_detail, 26);
        sViewsWithIds.put(ViewIds.btn_report, 27);
    }

    /**
     * mapBindings searches root for the tagged root, the include and every id in sViewsWithIds,
     * and returns them by slot for the private constructor.
     */
    public ActivityEcgDetailsBindingImpl(@NonNull View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast must match the view type at that slot in the layout, or a ClassCastException is
     * thrown here. Arguments follow the base constructor's order, not slot order; for example the
     * Button from slot 27 comes first.
     */
    private ActivityEcgDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (android.widget.Button) bindings[27]
            , (com.dradanor.orunningplus.view.ecg.EcgShowView) bindings[26]
            , (com.dradanor.orunningplus.databinding.ToolbarCommonBinding) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            , (com.dradanor.orunningplus.view.progress.LevelProgressBar) bindings[4]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[8]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[20]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[5]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[14]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[16]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[18]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[22]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[25]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[24]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[7]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[15]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[17]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[19]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[21]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[23]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[3]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[11]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[10]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[12]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[9]
            );
        // Attaches the toolbar binding as a child of this one so that its rebind requests go
        // through this binding.
        setContainedBinding(this.includeToolbar);
        // Clears the tag that mapBindings read on the root layout, then tags root with this
        // binding so the binding can be found from the view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Runs after field initializers, so the all-ones starting value of mDirtyFlags is replaced
        // by 0x2 before the first rebind is scheduled.
        invalidateAll();
    }

    /**
     * Sets the flags to exactly 0x2, which also drops a pending 0x1 toolbar bit. The toolbar keeps
     * its flags in its own binding, so it is invalidated separately before the rebind is
     * requested.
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
     * Returns true while this binding has any dirty bit; otherwise it asks the toolbar, so a
     * change pending only in the include still counts.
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
     * The layout declares no variables: both arguments are ignored and true is returned for any
     * id.
     */
    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * Passes the same owner to the toolbar so both bindings observe one lifecycle.
     */
    @Override
    public final void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeToolbar.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Local field 0 is the toolbar include; any other id is reported as unchanged.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((com.dradanor.orunningplus.databinding.ToolbarCommonBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Sets bit 0x1 and returns true only for fieldId 0. Any other value, for example fieldId 3,
     * returns false and leaves the flags untouched.
     */
    private boolean onChangeToolbar(com.dradanor.orunningplus.databinding.ToolbarCommonBinding Toolbar, int fieldId) {
        // field id 0 means the whole included binding changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Clears every dirty bit under the lock before doing any work, so a change raised during
     * execution sets a fresh bit instead of being lost. The only binding work left is running the
     * toolbar's pending bindings.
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
}
