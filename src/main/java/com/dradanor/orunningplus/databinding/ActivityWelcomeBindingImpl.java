/*
 * Connects the welcome screen's view tree to the fields declared in ActivityWelcomeBinding. The id
 * table gives slots 1 to 3, and mapBindings fills four slots from the root. The private
 * constructor casts the slots into the fields, clears the root's binding tag and schedules a first
 * pass. There are no variables or includes, so one dirty bit only marks that a pass is due.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;

/**
 * Binds the welcome screen with three slots. The root is in slot 0, and the two icons take slots 1
 * and 3.
 */
public class ActivityWelcomeBindingImpl extends ActivityWelcomeBinding  {

    /**
     * Holds slots 1, 2 and 3. Slot 0, the root, is found by mapBindings through its binding tag.
     */
    @androidx.annotation.Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.iv_icon, 1);
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.iv_icon2, 2);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.rl_protocol, 3);
    }

    public ActivityWelcomeBindingImpl(@androidx.annotation.NonNull View root, @androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // Four matches the highest slot, 3, plus one. Adding a view with an id requires raising
        // it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    /**
     * Slot 1 becomes imgSplash, slot 2 ivIcon2, slot 0 rootLayout and slot 3 rlProtocol, in the
     * order of the base constructor's parameters.
     */
    private ActivityWelcomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.RelativeLayout) bindings[0], (android.widget.RelativeLayout) bindings[3]
            );
        // Only the root carried a binding tag, so it is the only one cleared.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // The initializer set every bit; this call leaves only 0x1 and schedules a pass.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Clears the flag. No view receives a value here.
     */
    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
