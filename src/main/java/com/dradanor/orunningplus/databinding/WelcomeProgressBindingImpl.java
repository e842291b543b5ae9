/*
 * Binds the welcome-progress layout. The static table places four view ids at slots 1 to 4 of a
 * five-entry array, and slot 0 is the root LinearLayout. The public constructor has mapBindings
 * fill that array from the root. The private constructor passes the views to
 * WelcomeProgressBinding in its parameter order, which differs from the slot order. The layout has
 * no binding variables, so a binding pass only sets or clears one dirty flag.
 */
package com.dradanor.orunningplus.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;

import com.dradanor.orunningplus.ViewIds;

public class WelcomeProgressBindingImpl extends WelcomeProgressBinding {

    /**
     * Each key is a view id and each value is its slot in the bindings array, so every value must
     * be below the size 5 given to mapBindings.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.iv_progress, 1);
        sViewsWithIds.put(ViewIds.tv_welcome_personal, 2);
        sViewsWithIds.put(ViewIds.tv_welcome_goals, 3);
        sViewsWithIds.put(ViewIds.tv_welcome_device, 4);
    }

    public WelcomeProgressBindingImpl(View root, DataBindingComponent bindingComponent) {
        // Size 5 is root slot 0 plus four id slots, and null means there are no included layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private WelcomeProgressBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the superclass parameters: the device text is slot 4, the goals
        // text slot 3 and the personal text slot 2. Reordering them would put the wrong view in
        // each field.
        super(bindingComponent, root
            , (android.widget.ImageView) bindings[1]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[4]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[3]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[2]
            );
        ((LinearLayout) bindings[0]).setTag(null);
        // The root LinearLayout's plain tag was cleared just above; this call attaches the binding
        // to root.
        setRootTag(root);
        // This marks the binding dirty and schedules the first, empty binding pass.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // One bit suffices because there are no variables to track separately.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change can request a rebind.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        // This accepts any id as set without keeping the value.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // The pass only resets the flag; no view is updated.
            dirtyFlags = 0;
        }
    }
    // dirty flag
    public  long dirtyFlags = 0xffffffffffffffffL;
}
