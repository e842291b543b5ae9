/*
 * Binds the physiology-goals layout to typed views: a title bar, a back image, a toolbar title, a
 * text view and a second image. The views are mapped once from the root, placed in the superclass,
 * and followed by an immediate rebind request that does nothing but clear the dirty flag.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.dradanor.orunningplus.ViewIds;

public class FragmnetPhysiologyGoalsBindingImpl extends FragmnetPhysiologyGoalsBinding {

    /**
     * Seven ids in slots 1 to 7; slot 0 belongs to the root.
     */
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(ViewIds.rl_title_goals, 1);
        sViewsWithIds.put(ViewIds.iv_menstrual_cycle_complete_back, 2);
        sViewsWithIds.put(ViewIds.toolbar_complete_title, 3);
        sViewsWithIds.put(ViewIds.view_line, 4);
        sViewsWithIds.put(ViewIds.iv_women_regard_complete, 5);
        sViewsWithIds.put(ViewIds.tv_menstrual_cycle_complete, 6);
        sViewsWithIds.put(ViewIds.iv_menstrual_cycle_previous_complete, 7);
    }

    /**
     * Guarded by the lock on this; the value goes from all bits set, to 1 after invalidateAll, to
     * 0 after executeBindings.
     */
    public long mDirtyFlags = -1L;

    public FragmnetPhysiologyGoalsBindingImpl(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        // Eight slots cover indices 0 to 7.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private FragmnetPhysiologyGoalsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments are slots 2, 7, 0, 1, 3 and 6 in that order; a type mismatch at any of
        // these ids throws here.
        super(bindingComponent, root, (android.widget.ImageView) bindings[2], (android.widget.ImageView) bindings[7], (android.widget.RelativeLayout) bindings[0], (android.widget.RelativeLayout) bindings[1], (com.dradanor.orunningplus.view.them.ToolbarTextView) bindings[3], (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[6]);
        // Clears the root's mapping tag before setRootTag ties this binding to root.
        layoutBackground.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Requested after the lock is released.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Non-zero means a rebind is still due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so this returns false.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            // True for any id, with nothing stored.
            return variableSet;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Only resets the flags.
            mDirtyFlags = 0;
        }
    }
}
