/*
 * Binds an inflated height-entry view tree that contains an included welcome_progress layout with
 * its own nested binding. Construction maps 9 slots, with the included binding in slot 2,
 * registers that child with this binding, and marks both dirty. After that, invalidation,
 * pending-binding checks, the lifecycle owner and rebinds are each passed on to the child, so
 * parent and child stay in step.
 */
package com.dradanor.orunningplus.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.dradanor.orunningplus.LayoutIds;
import com.dradanor.orunningplus.ViewIds;
import com.dradanor.orunningplus.view.them.ThemeTextView;
import com.dradanor.orunningplus.view.wheelView.view.MyWheelView;

public class FragmentHeightBindingImpl extends FragmentHeightBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Sized to the same 9 slots that mapBindings fills.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        // The view in slot 1 holds one include tagged welcome_progress. Its binding is placed in
        // slot 2 and is inflated from LayoutIds.welcome_progress.
        sIncludes.setIncludes(1, 
            new String[] {"welcome_progress"},
            new int[] {2},
            new int[] {LayoutIds.welcome_progress});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.tv_profile_height, 3);
        sViewsWithIds.put(ViewIds.wv_one, 4);
        sViewsWithIds.put(ViewIds.wv_two, 5);
        sViewsWithIds.put(ViewIds.wv_three, 6);
        sViewsWithIds.put(ViewIds.iv_previous, 7);
        sViewsWithIds.put(ViewIds.iv_next, 8);
    }

    public FragmentHeightBindingImpl(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentHeightBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order follows the superclass parameter list, and slot 2 arrives already as a
        // WelcomeProgressBinding rather than as a view.
        super(bindingComponent, root
            , (FrameLayout) bindings[0]
            , (ImageView) bindings[8]
            , (ImageView) bindings[7]
            , (ThemeTextView) bindings[3]
            , (WelcomeProgressBinding) bindings[2]
            , (MyWheelView) bindings[4]
            , (MyWheelView) bindings[6]
            , (MyWheelView) bindings[5]
            );
        // Clears the layout tags on the root and on the include's parent so those view tags are
        // free again.
        this.heightLayout.setTag(null);
        ((LinearLayout) bindings[1]).setTag(null);
        // Registering the child makes this binding its containing binding, so the child's rebind
        // requests are routed through this one.
        setContainedBinding(this.progressLayout);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks a full invalidation, while bit 0x1 is the one
                // onChangeWelcomeProgress sets.
                dirtyFlags = 0x2L;
        }
        this.progressLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // The child can be dirty while this binding is clean, for example after the child's own
        // invalidateAll, so both are checked.
        if (progressLayout.hasPendingBindings()) {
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
        // The included binding gets the same owner, so its observers follow the same lifecycle.
        this.progressLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the included binding. Any other id is ignored and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeWelcomeProgress((WelcomeProgressBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeWelcomeProgress(WelcomeProgressBinding binding, int fieldId) {
        // field id 0 marks a change of the whole included binding
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
        // The child's pending bindings run in the same pass, after this binding's flags are
        // cleared. For example, a value of 0x2 that gained 0x1 from a child change goes from 0x3
        // to 0.
        ViewDataBinding.executeBindingsOn(progressLayout);
    }

    public long dirtyFlags = 0xffffffffffffffffL;
}
