/*
 * Binds the goals-step fragment layout by letting mapBindings fill a 7-slot view array from the
 * include table and the id table, then handing the slots by position to the base class. Dirty
 * state lives in mDirtyFlags: bit 0x1 marks a change reported for the included welcome_progress
 * binding, and invalidateAll sets bit 0x2. executeBindings clears the flags and then runs the
 * included binding's pending work, so this class binds no expressions of its own.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dradanor.orunningplus.LayoutIds;
import com.dradanor.orunningplus.ViewIds;

public class FragmentGoalsStepBindingImpl extends FragmentGoalsStepBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seven slots are used: 0 is the root FrameLayout, 1 is the LinearLayout holding the
        // include, 2 is the included binding, and 3 to 6 are the views with ids listed below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        // Declares that the view in slot 1 contains a welcome_progress include whose binding goes
        // into slot 2.
        sIncludes.setIncludes(1, 
            new String[] {"welcome_progress"},
            new int[] {2},
            new int[] {LayoutIds.welcome_progress});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(ViewIds.tv_welcome_setmysetp_title, 3);
        sViewsWithIds.put(ViewIds.wv_one, 4);
        sViewsWithIds.put(ViewIds.iv_previous, 5);
        sViewsWithIds.put(ViewIds.iv_next, 6);
    }

    public FragmentGoalsStepBindingImpl(@NonNull View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // mapBindings walks root once and returns the filled array, which the private constructor
        // unpacks. The 7 here matches the size given to IncludedLayouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentGoalsStepBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[3]
            , (com.dradanor.orunningplus.databinding.WelcomeProgressBinding) bindings[2]
            , (com.dradanor.orunningplus.view.wheelView.view.MyWheelView) bindings[4]
            );
        // Clears the tags that mapBindings read to find these views, so they no longer carry
        // binding markers.
        this.layout.setTag(null);
        ((android.widget.LinearLayout) bindings[1]).setTag(null);
        // Marks info as contained by this binding, so its rebind requests are routed through here.
        setContainedBinding(this.info);
        setRootTag(root);
        // This runs only after every field is set, because it touches info and schedules the first
        // bind.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending 0x1 bit is dropped; 0x2 alone makes
                // hasPendingBindings report true.
                mDirtyFlags = 0x2L;
        }
        info.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the include counts as pending here even when mDirtyFlags is 0.
        if (info.hasPendingBindings()) {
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
    public final void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        info.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the welcome_progress include; any other id falls through and
                // returns false.
                return onChangeWelcomeProgress((com.dradanor.orunningplus.databinding.WelcomeProgressBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeWelcomeProgress(com.dradanor.orunningplus.databinding.WelcomeProgressBinding binding, int fieldId) {
        // Only field id 0 sets bit 0x1, and returning true tells the base class that a rebind is
        // needed.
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
            // Flags are cleared before the include executes, so a change reported during that call
            // sets a fresh bit for the next pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(info);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): welcomeProgress
        flag 1 (0x2L): null
    flag mapping end*/
}
