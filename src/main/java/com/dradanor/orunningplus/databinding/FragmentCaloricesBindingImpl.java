/*
 * Binds a screen whose root FrameLayout holds two LinearLayouts, one around a layout_welcome_next
 * include and one around a welcome_progress include, plus a text view and a wheel view. The
 * constructor maps views and includes, registers both includes as contained bindings and forces a
 * rebind. invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each forward to
 * layoutProgress and layoutButtons, so the parent and its includes stay in step. mDirtyFlags uses
 * three bits: 0x1 and 0x2 for changes reported by the two includes and 0x4 for a full
 * invalidation.
 */
package com.dradanor.orunningplus.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.dradanor.orunningplus.LayoutIds;
import com.dradanor.orunningplus.ViewIds;
import com.dradanor.orunningplus.view.them.ThemeTextView;
import com.dradanor.orunningplus.view.wheelView.view.MyWheelView;

public class FragmentCaloricesBindingImpl extends FragmentCaloricesBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Sized for 7 slots, the same count passed to mapBindings below.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        // The LinearLayout at slot 1 wraps the layout_welcome_next include, whose binding is
        // stored in slot 3.
        sIncludes.setIncludes(1, 
            new String[] {"layout_welcome_next"},
            new int[] {3},
            new int[] {LayoutIds.layout_welcome_next});
        // Likewise, the LinearLayout at slot 2 wraps welcome_progress, whose binding goes into
        // slot 4.
        sIncludes.setIncludes(2, 
            new String[] {"welcome_progress"},
            new int[] {4},
            new int[] {LayoutIds.welcome_progress});
        // Plain views with ids take the slots after the includes, 5 and 6, so slots 0 to 6 are all
        // used.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.tv_sport_detail_calories, 5);
        sViewsWithIds.put(ViewIds.wv_one, 6);
    }

    public FragmentCaloricesBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentCaloricesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 3 and 4 hold binding objects rather than views, so they are cast to
        // LayoutWelcomeNextBinding and WelcomeProgressBinding.
        super(bindingComponent, root
            , (FrameLayout) bindings[0]
            , (LayoutWelcomeNextBinding) bindings[3]
            , (ThemeTextView) bindings[5]
            , (WelcomeProgressBinding) bindings[4]
            , (MyWheelView) bindings[6]
            );
        this.layoutBg.setTag(null);
        // Marks each include as contained in this binding. The wrapper LinearLayouts at slots 1
        // and 2 have their tags cleared, just like the root.
        setContainedBinding(this.layoutProgress);
        ((LinearLayout) bindings[1]).setTag(null);
        ((LinearLayout) bindings[2]).setTag(null);
        setContainedBinding(this.layoutButtons);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-rebind bit. It is assigned rather than ORed, so any include bits
                // are dropped, since everything is rebound anyway.
                mDirtyFlags = 0x4L;
        }
        // The includes are invalidated too, so a single call on the parent refreshes the whole
        // tree.
        layoutProgress.invalidateAll();
        layoutButtons.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either include counts as pending here. A caller that checks only this
        // binding therefore still sees the children's work.
        if (layoutProgress.hasPendingBindings()) {
            return true;
        }
        if (layoutButtons.hasPendingBindings()) {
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
    public final void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Passes the same owner down so the includes observe under the same lifecycle as this
        // binding.
        super.setLifecycleOwner(lifecycleOwner);
        layoutProgress.setLifecycleOwner(lifecycleOwner);
        layoutButtons.setLifecycleOwner(lifecycleOwner);
    }
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId tells which include reported a change: 0 is the LayoutWelcomeNextBinding
        // and 1 is the WelcomeProgressBinding. Any other id falls through to false.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutWelcomeNext((com.dradanor.orunningplus.databinding.LayoutWelcomeNextBinding) object, fieldId);
            case 1 :
                return onChangeLayoutMeasure((com.dradanor.orunningplus.databinding.WelcomeProgressBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutWelcomeNext(com.dradanor.orunningplus.databinding.LayoutWelcomeNextBinding LayoutWelcomeNext, int fieldId) {
        // 0 means any field of the included binding changed
        if (fieldId == 0) {
            synchronized(this) {
                    // Records the change in bit 0x1. With fieldId 5, for example, nothing is set
                    // and false tells the caller the change was ignored.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutMeasure(com.dradanor.orunningplus.databinding.WelcomeProgressBinding LayoutMeasure, int fieldId) {
        // Same rule as above, recorded in bit 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // All bits are cleared before the includes run, so a change reported while they bind
            // leaves a fresh bit for the next pass.
            mDirtyFlags = 0;
        }
        // executeBindingsOn flushes each include now, layoutProgress first, instead of waiting for
        // that include's own scheduled pass.
        executeBindingsOn(layoutProgress);
        executeBindingsOn(layoutButtons);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): LayoutWelcomeNext
        flag 1 (0x2L): LayoutMeasure
        flag 2 (0x4L): null
    flag mapping end*/
}
