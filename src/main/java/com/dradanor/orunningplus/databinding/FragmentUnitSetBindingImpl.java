/*
 * Binds the unit setting screen. One scan of the inflated view tree fills fixed slots with the
 * wheel, two icons and the included progress layout, and the parent class keeps these as fields.
 * No data variables are bound, so the only state is mDirtyFlags: invalidateAll sets it, reported
 * changes from the included binding raise it, and executeBindings clears it before running the
 * included binding's own work. hasPendingBindings and setLifecycleOwner also pass through to the
 * included binding, which keeps the two layouts in step.
 */
package com.dradanor.orunningplus.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.dradanor.orunningplus.LayoutIds;
import com.dradanor.orunningplus.ViewIds;
import com.dradanor.orunningplus.view.wheelView.view.MyWheelView;

public class FragmentUnitSetBindingImpl extends FragmentUnitSetBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Seven slots: 0 is the root layout, 1 is the layout holding the include, 2 is the
        // included binding, and 3 to 6 are the views found by id below.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        // The welcome_progress layout sits inside the view in slot 1, and its binding is stored in
        // slot 2. The constructor casts slot 2 to WelcomeProgressBinding, so these indices must
        // agree.
        sIncludes.setIncludes(1, 
            new String[] {"welcome_progress"},
            new int[] {2},
            new int[] {LayoutIds.welcome_progress});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.iv_icon, 3);
        sViewsWithIds.put(ViewIds.wv_one, 4);
        sViewsWithIds.put(ViewIds.iv_previous, 5);
        sViewsWithIds.put(ViewIds.iv_next, 6);
    }
    // bit 0: the included welcome_progress binding changed, bit 1: full rebind requested
    public long mDirtyFlags = -1L;
    public FragmentUnitSetBindingImpl(View root, DataBindingComponent bindingComponent) {
        // mapBindings walks the root tree once and returns the seven-slot array that the private
        // constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentUnitSetBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order must match the parent constructor: slot 6, slot 5, the progress
        // binding in slot 2, then the wheel in slot 4. A wrong slot here would throw
        // ClassCastException.
        super(bindingComponent, root
            , (ImageView) bindings[6]
            , (ImageView) bindings[5]
            , (WelcomeProgressBinding) bindings[2]
            , (MyWheelView) bindings[4]
            );
        ((LinearLayout) bindings[0]).setTag(null);
        ((LinearLayout) bindings[1]).setTag(null);
        // Marks the included binding as contained in this one, so a rebind it requests goes
        // through this binding.
        setContainedBinding(this.welcomeProgress);
        setRootTag(root);
        // mDirtyFlags starts at -1 from its initializer. This call narrows it to 0x2 and schedules
        // the first binding pass.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Invalidates the included binding as well; otherwise its views would not refresh on the
        // next pass.
        welcomeProgress.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Clear flags here are not enough, because the included layout may still have its own
        // pending work.
        if (welcomeProgress.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // No variable is stored, and every id is reported as set.
        return variableSet;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        welcomeProgress.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Local field 0 is the included progress binding. Any other id falls through and
            // returns false.
            case 0 :
                return onChangeWelcomeProgress((WelcomeProgressBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeWelcomeProgress(WelcomeProgressBinding WelcomeProgress, int fieldId) {
        // field id 0: any property of the included binding
        if (fieldId == 0) {
            synchronized(this) {
                    // Example: after invalidateAll the flags are 0x2. A change reported here makes
                    // them 0x3, and executeBindings brings them back to 0.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // The flags are reset before the included binding runs. A change it reports during
            // that run sets bit 0 again instead of being lost.
            mDirtyFlags = 0;
        }
        executeBindingsOn(welcomeProgress);
    }
}
