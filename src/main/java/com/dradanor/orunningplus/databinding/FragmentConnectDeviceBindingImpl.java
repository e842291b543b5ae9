/*
 * Binds the connect-device fragment layout to typed fields; it has no layout variables or
 * expressions of its own. The constructor resolves eight view slots once from the root, using the
 * static include and id tables, and then marks itself dirty. The included progress layout in slot
 * 2 is the only child binding. Invalidation, pending checks, the lifecycle owner and rebinding are
 * all passed on to that child. Its change notices come back through onFieldChange and set bit 0x1;
 * invalidateAll sets bit 0x2, and executeBindings clears both.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;

public class FragmentConnectDeviceBindingImpl extends FragmentConnectDeviceBinding  {

    /**
     * Static include table shared by every instance and read by mapBindings on each inflation; it
     * must agree with the slot casts in the private constructor.
     */
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each plain view id to the slot where mapBindings stores that view, here slots 3 through
     * 7.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size 8 matches the length of the slot array passed to mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        // The include's parent is slot 1, the LinearLayout whose tag is cleared below. Its binding
        // lands in slot 2 and is cast to WelcomeProgressBinding.
        sIncludes.setIncludes(1, 
            new String[] {"welcome_progress"},
            new int[] {2},
            new int[] {com.dradanor.orunningplus.LayoutIds.welcome_progress});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_seletedevice, 3);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.rl_conn, 4);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.iv_connect_device, 5);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.tv_welcome_connect_notdevice, 6);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.btn_skin_conn, 7);
    }

    public FragmentConnectDeviceBindingImpl(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        // mapBindings walks the view tree once and returns the 8-slot array that the private
        // constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentConnectDeviceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's order, not slot order: slot 7 comes first and
        // the root FrameLayout, slot 0, comes second.
        super(bindingComponent, root
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[7]
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.RelativeLayout) bindings[4]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[3]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[6]
            , (com.dradanor.orunningplus.databinding.WelcomeProgressBinding) bindings[2]
            );
        // Clears the lookup tags that mapBindings relied on, now that the views are held in
        // fields.
        this.rootLayout.setTag(null);
        ((android.widget.LinearLayout) bindings[1]).setTag(null);
        // Makes the include a child of this binding, so its whole-binding changes arrive in
        // onFieldChange under local id 0.
        setContainedBinding(welcomeProgress);
        setRootTag(root);
        // By this point the field initializer has set every flag bit; this call narrows the mask
        // to 0x2 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Only bit 0x2, the invalidate-all bit, is set here; bit 0x1 is kept for changes
                // reported by the include.
                mDirtyFlags = 0x2L;
        }
        // The child keeps its own dirty state, so it must be invalidated on its own.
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
        // Work pending in the include counts as pending here, because executeBindings is what
        // drives it.
        if (welcomeProgress.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        // With no variables declared, any id and value are accepted and reported as set, and
        // nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed down so the include observes the same lifecycle owner as this binding.
        welcomeProgress.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeWelcomeProgress((com.dradanor.orunningplus.databinding.WelcomeProgressBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeWelcomeProgress(com.dradanor.orunningplus.databinding.WelcomeProgressBinding WelcomeProgress, int fieldId) {
        // field id 0 means the whole included binding changed
        if (fieldId == 0) {
            synchronized(this) {
                    // For example, after a pass the flags are 0; a whole-change from the include
                    // makes them 0x1, and hasPendingBindings returns true until the next
                    // executeBindings.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // The flags are cleared under the lock before the child runs, so a change that arrives
            // during the pass sets a fresh bit rather than being wiped.
            mDirtyFlags = 0;
        }
        // This is the only binding work: it runs the include's pending bindings.
        executeBindingsOn(welcomeProgress);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): welcomeProgress
        flag 1 (0x2L): null
    flag mapping end*/
}
