/*
 * Binds the user photo screen. One scan of the root tree fills twelve slots: the photo view, its
 * choose panels, the previous, next and skip controls, and the included progress layout, which the
 * parent holds as userprogress. No data variables are bound. mDirtyFlags tracks a requested full
 * rebind in bit 1 and changes from the included binding in bit 0. executeBindings clears the flags
 * and then runs the included binding's work. hasPendingBindings checks this binding first and then
 * the included one.
 */
package com.dradanor.orunningplus.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.dradanor.orunningplus.LayoutIds;
import com.dradanor.orunningplus.ViewIds;
import com.dradanor.orunningplus.view.them.ThemeTextView;

import de.hdodenhof.circleimageview.CircleImageView;

public class FragmentUserphotoBindingImpl extends FragmentUserphotoBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Twelve slots: 0 is the root frame, 1 is the layout holding the include, 2 is the
        // progress binding, and 3 to 11 are filled from the id table.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        // welcome_progress is included inside slot 1 and its binding goes to slot 2. The
        // constructor casts slot 2 to WelcomeProgressBinding, so the two must match.
        sIncludes.setIncludes(1, 
            new String[] {"welcome_progress"},
            new int[] {2},
            new int[] {LayoutIds.welcome_progress});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.ll_welcome_choose, 3);
        sViewsWithIds.put(ViewIds.rl_welcome_choose, 4);
        sViewsWithIds.put(ViewIds.iv_selectphoto, 5);
        sViewsWithIds.put(ViewIds.tv_welcome_choose, 6);
        sViewsWithIds.put(ViewIds.rl_welcome_choose_left, 7);
        sViewsWithIds.put(ViewIds.iv_previous, 8);
        sViewsWithIds.put(ViewIds.rl_welcome_choose_right, 9);
        sViewsWithIds.put(ViewIds.iv_next, 10);
        sViewsWithIds.put(ViewIds.tv_skip, 11);
    }
    // bit 0: the included welcome_progress binding changed, bit 1: full rebind requested
    public long mDirtyFlags = -1L;
    public FragmentUserphotoBindingImpl(View root, DataBindingComponent bindingComponent) {
        // The slot count 12 must exceed the highest index used, which is 11 for the skip text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentUserphotoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots are not passed in index order. The parent takes root frame 0, icons 10 and 8,
        // photo 5, choose layouts 3, 4, 7 and 9, texts 11 and 6, and the binding in slot 2.
        // Swapping two views of different types would throw ClassCastException.
        super(bindingComponent, root
            , (FrameLayout) bindings[0]
            , (ImageView) bindings[10]
            , (ImageView) bindings[8]
            , (CircleImageView) bindings[5]
            , (LinearLayout) bindings[3]
            , (RelativeLayout) bindings[4]
            , (RelativeLayout) bindings[7]
            , (RelativeLayout) bindings[9]
            , (ThemeTextView) bindings[11]
            , (ThemeTextView) bindings[6]
            , (WelcomeProgressBinding) bindings[2]
            );
        // mainLayout is slot 0, the root, so clearing its tag here covers the root view.
        this.mainLayout.setTag(null);
        ((LinearLayout) bindings[1]).setTag(null);
        // Links userprogress as contained, so its rebind requests go up through this binding.
        setContainedBinding(this.userprogress);
        setRootTag(root);
        // Sets the flags to 0x2 and schedules the first pass, replacing the initial -1.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // The included binding is invalidated as well, so its views redraw on the next pass.
        userprogress.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The included binding may still be pending after this binding's own flags are cleared.
        if (userprogress.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Every id is reported as set, and nothing is kept.
        return variableSet;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives userprogress the same owner as this binding.
        userprogress.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Field 0 is userprogress. Other ids are ignored and return false.
                return onChangeWelcomeProgress((WelcomeProgressBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeWelcomeProgress(WelcomeProgressBinding WelcomeProgress, int fieldId) {
        // field id 0: any property of the included binding
        if (fieldId == 0) {
            synchronized(this) {
                    // The OR keeps any pending full rebind. For example, flags of 0x2 become 0x3.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Clearing the flags before running userprogress means a change it reports during the
            // run leaves bit 0 set for the next pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(userprogress);
    }
}
