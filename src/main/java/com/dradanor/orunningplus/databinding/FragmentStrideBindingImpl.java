/*
 * Wires the stride picker layout, which nests an included welcome_progress layout, to the fields
 * of its base binding. The static tables tell mapBindings where the include sits and which slots
 * the other views fill. The private constructor casts the 12 slots into the base class and links
 * the nested binding as contained in this one. invalidateAll, setLifecycleOwner and
 * executeBindings each pass the call on to that child, and hasPendingBindings asks it as well, so
 * parent and child rebind together. onFieldChange turns a change of the child as a whole into bit
 * 0x1 of dirtyFlags.
 */
package com.dradanor.orunningplus.databinding;

import android.annotation.SuppressLint;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dradanor.orunningplus.LayoutIds;
import com.dradanor.orunningplus.ViewIds;

/**
 * Allows library-restricted calls such as mapBindings, setContainedBinding and executeBindingsOn
 * without a lint error.
 */
@SuppressLint("RestrictedApi")
public class FragmentStrideBindingImpl extends FragmentStrideBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray viewIdToIndex;

    static {
        // The size 12 matches the slot array. setIncludes records that the view in slot 1 holds
        // one welcome_progress include, whose binding goes into slot 2. Because slots 0 to 2 are
        // found through the layout and the include, the id table starts at 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(1
            , new String[] {"welcome_progress"}
            , new int[] {2}
            , new int[] {LayoutIds.welcome_progress});
        viewIdToIndex = new SparseIntArray();
        viewIdToIndex.put(ViewIds.img_stride_icon, 3);
        viewIdToIndex.put(ViewIds.tv_stride_title, 4);
        viewIdToIndex.put(ViewIds.wv_one, 5);
        viewIdToIndex.put(ViewIds.wv_two, 6);
        viewIdToIndex.put(ViewIds.wv_three, 7);
        viewIdToIndex.put(ViewIds.rl_stride_left, 8);
        viewIdToIndex.put(ViewIds.iv_previous, 9);
        viewIdToIndex.put(ViewIds.rl_stride_right, 10);
        viewIdToIndex.put(ViewIds.iv_next, 11);
    }

    public FragmentStrideBindingImpl(View view, DataBindingComponent component) {
        // Passing sIncludes makes mapBindings store a WelcomeProgressBinding in slot 2 rather than
        // a plain view.
        this(component, view, ViewDataBinding.mapBindings(component, view, 12, sIncludes, viewIdToIndex));
    }

    private FragmentStrideBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View ro, @NonNull Object[] bindings) {
            // Casts follow the base constructor's parameter order. For example, the wheel in slot
            // 7 comes before slot 6, so each cast must match its slot's real type.
            super(bindingComponent, ro
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[10]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[4]
            , (com.dradanor.orunningplus.databinding.WelcomeProgressBinding) bindings[2]
            , (com.dradanor.orunningplus.view.wheelView.view.MyWheelView) bindings[5]
            , (com.dradanor.orunningplus.view.wheelView.view.MyWheelView) bindings[7]
            , (com.dradanor.orunningplus.view.wheelView.view.MyWheelView) bindings[6]
            );
        // Clears the tags of slots 0 and 1 after mapping. Slot 1 has no base field, so it is
        // reached by a cast on the array.
        strideFragmentBg.setTag(null);
        ((LinearLayout) bindings[1]).setTag(null);
        // Marks userprogress as contained in this binding, whose executeBindings then runs the
        // child's pending work.
        setContainedBinding(userprogress);
        setRootTag(ro);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks a full invalidation. The child is invalidated too, so both rebind
                // in the same pass.
                dirtyFlags = 0x2L;
        }
            userprogress.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Checked outside this binding's lock, since the child keeps its own flags. Pending work
        // in the child counts even when this binding is clean.
        if (userprogress.hasPendingBindings()) {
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
            // The child gets the same owner, so any lifecycle-bound work in it follows this
            // binding's lifecycle.
            userprogress.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the included progress binding, is handled. Any other id is reported
        // as no change.
        switch (localFieldId) {
            case 0 :
                return onChangeWelcomeProgress((com.dradanor.orunningplus.databinding.WelcomeProgressBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeWelcomeProgress(com.dradanor.orunningplus.databinding.WelcomeProgressBinding binding, int fieldId) {
        // field id 0 stands for the whole included binding
        if (fieldId == 0) {
            synchronized(this) {
                    // ORs in 0x1 so that a pending 0x2 from invalidateAll survives, and returning
                    // true tells the base class a rebind is needed.
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
        // Resets this binding's flags first, then runs the child's pending bindings. No view of
        // this layout is set here.
        executeBindingsOn(userprogress);
    }
    // dirty flag (0x1L: included progress binding changed, 0x2L: invalidateAll)
    public long dirtyFlags = -1L;
}
