/*
 * Binds the weight entry screen. One scan of the root fills ten slots: three wheels, an icon, a
 * weight label, previous and next icons, and the included progress layout, which the parent holds
 * as layoutProgress. Without data variables, mDirtyFlags holds bit 1 for a requested full rebind
 * and bit 0 for a change in the included binding. executeBindings clears both bits and then runs
 * layoutProgress. Invalidation, the pending check and the lifecycle owner all pass through to
 * layoutProgress as well.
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

public class FragmentWeightBindingImpl extends FragmentWeightBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Ten slots: 0 is the root frame, 1 is the layout holding the include, 2 is the progress
        // binding, and 3 to 9 are filled from the id table.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        // Puts the welcome_progress binding in slot 2, under the view in slot 1.
        sIncludes.setIncludes(1, 
            new String[] {"welcome_progress"},
            new int[] {2},
            new int[] {LayoutIds.welcome_progress});
        sViewsWithIds = new SparseIntArray();
        // Slot 3 is located but not passed to the parent constructor.
        sViewsWithIds.put(ViewIds.iv_icon, 3);
        sViewsWithIds.put(ViewIds.tv_profile_weight, 4);
        sViewsWithIds.put(ViewIds.wv_one, 5);
        sViewsWithIds.put(ViewIds.wv_two, 6);
        sViewsWithIds.put(ViewIds.wv_three, 7);
        sViewsWithIds.put(ViewIds.iv_previous, 8);
        sViewsWithIds.put(ViewIds.iv_next, 9);
    }
    // bit 0: the included welcome_progress binding changed, bit 1: full rebind requested
    public long mDirtyFlags = -1L;
    public FragmentWeightBindingImpl(View root, DataBindingComponent bindingComponent) {
        // The count 10 must stay above the highest index used, which is 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentWeightBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order for the parent: frame 0, icons 9 and 8, text 4, binding 2, then wheels 5, 7
        // and 6. The wheels are not passed in slot order, so reordering them would bind the wrong
        // wheel to each field without any error.
        super(bindingComponent, root
            , (FrameLayout) bindings[0]
            , (ImageView) bindings[9]
            , (ImageView) bindings[8]
            , (ThemeTextView) bindings[4]
            , (WelcomeProgressBinding) bindings[2]
            , (MyWheelView) bindings[5]
            , (MyWheelView) bindings[7]
            , (MyWheelView) bindings[6]
            );
        // layoutBackground is the root in slot 0. Clearing its tag together with slot 1 removes
        // the layout tags from both views.
        this.layoutBackground.setTag(null);
        ((LinearLayout) bindings[1]).setTag(null);
        // Makes rebind requests from layoutProgress go through this binding.
        setContainedBinding(this.layoutProgress);
        setRootTag(root);
        // Turns the initial -1 into 0x2 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Invalidates layoutProgress too, so a full refresh reaches the included views.
        layoutProgress.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reports pending work if layoutProgress has any, even when this binding's own flags are
        // 0.
        if (layoutProgress.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Accepts any id without storing it.
        return variableSet;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // layoutProgress gets the same lifecycle owner as this binding.
        layoutProgress.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Id 0 is layoutProgress. Any other id returns false.
                return onChangeWelcomeProgress((WelcomeProgressBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeWelcomeProgress(WelcomeProgressBinding WelcomeProgress, int fieldId) {
        // field id 0: any property of the included binding
        if (fieldId == 0) {
            synchronized(this) {
                    // Adds bit 0 and keeps bit 1. For example, 0x2 becomes 0x3, and
                    // executeBindings resets it to 0.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Flags are cleared before layoutProgress runs, so any change it reports during the
            // run is kept for the next pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(layoutProgress);
    }
}
