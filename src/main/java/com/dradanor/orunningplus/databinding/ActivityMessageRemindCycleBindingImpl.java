/*
 * Binds the message-remind-cycle screen's views from the layout. Static tables tell mapBindings
 * which layout fills slot 1 of the root and which view ids go to slots 2 to 13, and the
 * constructor casts those slots into the superclass fields. The included toolbar binding is the
 * only child. Its whole-binding change sets bit 0x1 of mDirtyFlags, and invalidateAll sets bit
 * 0x2. invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each handle this
 * binding's flags under the instance lock, then pass the same call on to the toolbar.
 */
package com.dradanor.orunningplus.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.dradanor.orunningplus.LayoutIds;
import com.dradanor.orunningplus.ViewIds;

public class ActivityMessageRemindCycleBindingImpl extends ActivityMessageRemindCycleBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        // Slot 0 is the root; its include of toolbar_common is bound into slot 1 using
        // LayoutIds.toolbar_common.
        sIncludes.setIncludes(0, new String[]{"toolbar_common"}, new int[]{1}, new int[]{LayoutIds.toolbar_common});
        // Maps each view id to its slot in the bindings array; slots 2 to 13 follow the root and
        // the toolbar, so the highest, 13, fits in an array of 14.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.rl_unit_1, 2);
        sViewsWithIds.put(ViewIds.tv_none, 3);
        sViewsWithIds.put(ViewIds.iv_select_1, 4);
        sViewsWithIds.put(ViewIds.rl_unit_2, 5);
        sViewsWithIds.put(ViewIds.tv_day_before, 6);
        sViewsWithIds.put(ViewIds.iv_select_2, 7);
        sViewsWithIds.put(ViewIds.rl_unit_3, 8);
        sViewsWithIds.put(ViewIds.tv_days_before, 9);
        sViewsWithIds.put(ViewIds.iv_select_3, 10);
        sViewsWithIds.put(ViewIds.rl_unit_4, 11);
        sViewsWithIds.put(ViewIds.tv_weeks_before, 12);
        sViewsWithIds.put(ViewIds.iv_select_4, 13);
    }

    public ActivityMessageRemindCycleBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // mapBindings walks the root's view tree once and returns 14 objects, filled from the
        // include table and sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private ActivityMessageRemindCycleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass constructor's order, not slot order: slot 3, which
        // sViewsWithIds gives to tv_none, is the third ThemeTextView passed here.
        super(bindingComponent, root
                , (com.dradanor.orunningplus.databinding.ToolbarCommonBinding) bindings[1]
                , (android.widget.ImageView) bindings[4]
                , (android.widget.ImageView) bindings[7]
                , (android.widget.ImageView) bindings[10]
                , (android.widget.ImageView) bindings[13]
                , (android.widget.LinearLayout) bindings[0]
                , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[6]
                , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[9]
                , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[3]
                , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[12]
        );
        // Makes the toolbar binding a child of this one, so a rebind it requests is run through
        // this binding.
        setContainedBinding(this.includeToolbar);
        // Clears the tag mapBindings used to find the root, before setRootTag stores this binding
        // on it.
        this.root.setTag(null);
        setRootTag(root);
        // The field initializer has already set every bit of mDirtyFlags; this narrows it to 0x2
        // and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so whatever bits were set become just 0x2; for example, 0x3
            // becomes 0x2.
            mDirtyFlags = 0x2L;
        }
        includeToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // This binding's own flags are checked under the lock first; the toolbar is asked only
            // when they are all zero.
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
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        // No value is stored; every variable id is answered with true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner, possibly null, to the toolbar so both bindings follow one
        // lifecycle.
        includeToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the toolbar; any other id gets false.
        switch (localFieldId) {
            case 0:
                return onChangeToolbar((com.dradanor.orunningplus.databinding.ToolbarCommonBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(com.dradanor.orunningplus.databinding.ToolbarCommonBinding Toolbar, int fieldId) {
        // field id 0: the whole included binding changed
        if (fieldId == 0) {
            // Sets bit 0x1 under the lock; after invalidateAll's 0x2 this gives 0x3 until
            // executeBindings clears it.
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // A change to a single field inside the toolbar leaves this binding's flags untouched.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Clears every bit without reading any of them; only the toolbar's pending bindings
            // are then run.
            mDirtyFlags = 0;
        }
        executeBindingsOn(includeToolbar);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
