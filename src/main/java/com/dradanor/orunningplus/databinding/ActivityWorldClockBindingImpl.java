/*
 * Binds the world clock screen's layout. The constructor resolves the view tree into nine slots
 * and hands the typed views and the included toolbar binding to the superclass. One dirty-flag
 * word records when a rebind is due. Invalidation, pending-binding checks, the lifecycle owner and
 * binding execution are each passed on to the toolbar binding after this binding handles its own
 * part. None of its own views get values from bound expressions, so executing bindings only clears
 * the flags and runs the toolbar's bindings.
 */
package com.dradanor.orunningplus.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dradanor.orunningplus.LayoutIds;
import com.dradanor.orunningplus.ViewIds;

public class ActivityWorldClockBindingImpl extends ActivityWorldClockBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        // There are nine slots: 0 is the root, 1 holds the included toolbar binding, and 2 to 8
        // hold the views in sViewsWithIds. setIncludes places the include directly inside slot 0.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, new String[] {"toolbar_common"}, new int[] {1}, new int[] {LayoutIds.toolbar_common});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.tv_world_clock_explain, 2);
        sViewsWithIds.put(ViewIds.rl_world_clock_this, 3);
        sViewsWithIds.put(ViewIds.tv_world_clock_time, 4);
        sViewsWithIds.put(ViewIds.tv_world_clock_name, 5);
        sViewsWithIds.put(ViewIds.vv_world_clock, 6);
        sViewsWithIds.put(ViewIds.rl_world_clock, 7);
        sViewsWithIds.put(ViewIds.rl_world_clock_add, 8);
    }

    public ActivityWorldClockBindingImpl(@NonNull View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // mapBindings walks the root's view tree and returns the slot array, so the length passed
        // here must match the nine slots used for sIncludes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityWorldClockBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass constructor's parameter order, not slot order: slot 7
        // comes before slot 8, and the root from slot 0 is fourth.
        super(bindingComponent, root
            , (com.dradanor.orunningplus.databinding.ToolbarCommonBinding) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[0]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[2]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[5]
            , (android.widget.TextClock) bindings[4]
            );
        // Registering the toolbar as a contained binding routes its rebind requests through this
        // binding.
        setContainedBinding(includeToolbar);
        worldClockBackground.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Flag 1 on its own marks a full rebind. Invalidating the toolbar as well keeps
                // both bindings in step before requestRebind schedules executeBindings.
                mDirtyFlags = 0x2L;
        }
        includeToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Work is pending if any flag of this binding is set, or if the toolbar still has its
            // own pending bindings.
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
    public final void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbarCommon((com.dradanor.orunningplus.databinding.ToolbarCommonBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbarCommon(com.dradanor.orunningplus.databinding.ToolbarCommonBinding ToolbarCommon, int fieldId) {
        // field id 0 stands for all fields of the included binding
        if (fieldId == 0) {
            synchronized(this) {
                    // OR-ing in flag 0 keeps any full-rebind flag that is already set.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Flags are cleared under the lock before the child runs, so a change that arrives
            // during execution sets them again and is not dropped.
            mDirtyFlags = 0;
        }
        executeBindingsOn(includeToolbar);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar_common
        flag 1 (0x2L): null
    flag mapping end*/
}
