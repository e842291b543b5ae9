/*
 * Gives typed access to a sleep-goal layout: a root FrameLayout with two LinearLayouts, each
 * holding one included layout, plus a themed text and two wheel views. mapBindings fills eight
 * slots from the include and id tables, and the constructor casts them and attaches both includes.
 * mDirtyFlags, guarded by this object's lock, uses one bit per include and 0x4 for invalidate-all.
 * invalidateAll, hasPendingBindings, executeBindings and setLifecycleOwner visit selectBar and
 * then info, so both children stay in step with this binding.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;

import com.dradanor.orunningplus.LayoutIds;
import com.dradanor.orunningplus.ViewIds;

public class FragmentGoalsSleepBindingImpl extends FragmentGoalsSleepBinding  {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eight slots: 0 root, 1 and 2 the two LinearLayouts, 3 and 4 the included bindings, 5 to
        // 7 the views found by id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        // The LinearLayout in slot 1 holds the next-button include, bound into slot 3.
        sIncludes.setIncludes(1, 
            new String[] {"layout_welcome_next"},
            new int[] {3},
            new int[] {LayoutIds.layout_welcome_next});
        // The LinearLayout in slot 2 holds the progress include, bound into slot 4.
        sIncludes.setIncludes(2, 
            new String[] {"welcome_progress"},
            new int[] {4},
            new int[] {LayoutIds.welcome_progress});
        // Ids start at slot 5 because slots 3 and 4 are taken by the includes.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(ViewIds.tv_manage_sleep, 5);
        sViewsWithIds.put(ViewIds.wv_one, 6);
        sViewsWithIds.put(ViewIds.wv_two, 7);
    }

    public FragmentGoalsSleepBindingImpl(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentGoalsSleepBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the parent constructor's order: slot 3 comes before 5, and 4 after it; a
        // slot holding another type throws ClassCastException.
        super(bindingComponent, root
            , (android.widget.FrameLayout) bindings[0]
            , (com.dradanor.orunningplus.databinding.LayoutWelcomeNextBinding) bindings[3]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[5]
            , (com.dradanor.orunningplus.databinding.WelcomeProgressBinding) bindings[4]
            , (com.dradanor.orunningplus.view.wheelView.view.MyWheelView) bindings[6]
            , (com.dradanor.orunningplus.view.wheelView.view.MyWheelView) bindings[7]
            );
        // The tags were only needed while mapBindings located these views, so they are cleared.
        this.layout.setTag(null);
        // Each include is registered as a child so that its changes reach onFieldChange here.
        setContainedBinding(this.selectBar);
        ((android.widget.LinearLayout) bindings[1]).setTag(null);
        ((android.widget.LinearLayout) bindings[2]).setTag(null);
        setContainedBinding(this.info);
        setRootTag(root);
        // Starts fully dirty so the first rebind also flushes both includes.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so 0x4 replaces any pending 0x1 or 0x2.
                mDirtyFlags = 0x4L;
        }
        // Both children are invalidated, so hasPendingBindings stays true until each has rebound.
        selectBar.invalidateAll();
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
        // Either child may have pending work while the own flags are clear, so both are checked.
        if (selectBar.hasPendingBindings()) {
            return true;
        }
        if (info.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        // No variable is stored: any id and value are dropped and true is returned.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The owner is passed to both includes so that all three follow one lifecycle.
        selectBar.setLifecycleOwner(lifecycleOwner);
        info.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field ids follow include order: 0 is the next-button layout, 1 the
                // progress layout; other ids give false.
                return onChangeWelcomeNext((com.dradanor.orunningplus.databinding.LayoutWelcomeNextBinding) object, fieldId);
            case 1 :
                return onChangeWelcomeProgress((com.dradanor.orunningplus.databinding.WelcomeProgressBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeWelcomeNext(com.dradanor.orunningplus.databinding.LayoutWelcomeNextBinding WelcomeNext, int fieldId) {
        // Field id 0 sets bit 0x1; other field ids give false and leave the flags untouched.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeWelcomeProgress(com.dradanor.orunningplus.databinding.WelcomeProgressBinding WelcomeProgress, int fieldId) {
        // Field id 0 sets bit 0x2; if both includes report, the flags become 0x3.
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
            // Cleared before the children run, so a change flagged during their run remains
            // pending.
            mDirtyFlags = 0;
        }
        // No own view values are written; the only work is flushing both includes in turn.
        executeBindingsOn(selectBar);
        executeBindingsOn(info);
    }
    // dirty flag: 0x1L welcome next changed, 0x2L welcome progress changed, 0x4L invalidate all
    public long mDirtyFlags = 0xffffffffffffffffL;
}
