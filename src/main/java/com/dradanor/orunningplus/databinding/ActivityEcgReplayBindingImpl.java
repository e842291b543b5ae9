/*
 * Binds the ECG replay screen layout to typed view fields through a 10-slot array filled by
 * mapBindings. The root LinearLayout in slot 0 includes the common toolbar layout, whose binding
 * sits in slot 1. That child binding is invalidated, checked, given the lifecycle owner and
 * executed together with this one. mDirtyFlags uses bit 0x2 for invalidate-all and bit 0x1 for a
 * toolbar change, and it is read and written under synchronized(this).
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

public class ActivityEcgReplayBindingImpl extends ActivityEcgReplayBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Ten slots in total: the root at 0, the toolbar include at 1 and the view ids at 2 to 9.
        // setIncludes tells mapBindings to make a child binding in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_common"},
            new int[] {1},
            new int[] {LayoutIds.toolbar_common});
        // Maps each id to its slot; a new id needs slot 10 or higher and a matching rise in the
        // count passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.tv_ecg_measure_hrv_par0, 2);
        sViewsWithIds.put(ViewIds.btn_detailreport, 3);
        sViewsWithIds.put(ViewIds.btn_healthreport, 4);
        sViewsWithIds.put(ViewIds.ecg_view, 5);
        sViewsWithIds.put(ViewIds.tv_ecg, 6);
        sViewsWithIds.put(ViewIds.rl_ppg, 7);
        sViewsWithIds.put(ViewIds.ppg_view, 8);
        sViewsWithIds.put(ViewIds.btn_play, 9);
    }

    public ActivityEcgReplayBindingImpl(@NonNull View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // mapBindings returns the root, the include and each id found under root, indexed by slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    /**
     * Three Buttons come from slots 3, 4 and 9. The casts must match the layout's view types or a
     * ClassCastException is thrown here.
     */
    private ActivityEcgReplayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (android.widget.Button) bindings[3]
            , (android.widget.Button) bindings[4]
            , (android.widget.Button) bindings[9]
            , (com.dradanor.orunningplus.view.ecg.EcgShowView) bindings[5]
            , (com.dradanor.orunningplus.databinding.ToolbarCommonBinding) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[6]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[2]
            );
        // Makes the toolbar binding a child of this one so its rebind requests go through this
        // binding.
        setContainedBinding(this.includeToolbar);
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Runs after field initializers, replacing the all-ones starting value of mDirtyFlags with
        // 0x2.
        invalidateAll();
    }

    /**
     * Writes exactly 0x2, dropping any pending 0x1 toolbar bit. The toolbar is invalidated
     * separately because it keeps its own flags.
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
     * Returns true for a dirty bit here or, failing that, for anything still pending in the
     * toolbar.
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
     * Gives the toolbar the same owner so both bindings follow one lifecycle.
     */
    @Override
    public final void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeToolbar.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Only local field 0, the toolbar, is handled; any other id returns false.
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
     * Sets bit 0x1 and returns true for fieldId 0. Other values, for example 2, return false with
     * the flags unchanged.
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
     * Clears the flags before running the toolbar, so a change raised meanwhile sets a new bit and
     * is not lost.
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
