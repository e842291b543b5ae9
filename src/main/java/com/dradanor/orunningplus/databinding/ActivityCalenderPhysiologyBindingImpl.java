/*
 * Binds the layout behind ActivityCalenderPhysiologyBinding. mapBindings puts the RelativeLayout
 * container in slot 0, the toolbar include in slot 1 and the CalendarMenstruationView, found by
 * id, in slot 2. The private constructor then casts these slots into the superclass fields. Beyond
 * that, the class tracks two dirty bits under the object's lock. It relays invalidation,
 * lifecycle, change reports and execution to the toolbar binding, since the layout has no
 * expressions of its own.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityCalenderPhysiologyBindingImpl extends ActivityCalenderPhysiologyBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The view in slot 0 includes toolbar_common, and the included binding goes to slot 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_common"},
            new int[] {1},
            new int[] {com.dradanor.orunningplus.LayoutIds.toolbar_common});
        sViewsWithIds = new android.util.SparseIntArray();
        // This uses the same id as the calendar screen, but here the view in slot 2 is a
        // CalendarMenstruationView.
        sViewsWithIds.put(com.dradanor.orunningplus.ViewIds.ocv_calendar, 2);
    }

    public ActivityCalenderPhysiologyBindingImpl(@NonNull View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityCalenderPhysiologyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (com.dradanor.orunningplus.databinding.ToolbarCommonBinding) bindings[1]
            , (android.widget.RelativeLayout) bindings[0]
            , (com.dradanor.orunningplus.view.calendarMenstruationView.CalendarMenstruationView) bindings[2]
            );
        // Makes this binding the toolbar binding's container so its rebinds are routed through
        // here.
        setContainedBinding(this.includeToolbar);
        // The container was located by its tag; the tag is cleared once the view is held in a
        // field.
        this.container.setTag(null);
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // Replaces the all-ones start value with 0x2 and requests the first rebind.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        includeToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A clean parent can still report pending work when the toolbar has unexecuted changes.
        if (includeToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared for this layout: any id returns true and nothing is kept.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the owner on to the toolbar binding, which holds its own.
        super.setLifecycleOwner(lifecycleOwner);
        includeToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the toolbar binding; any other local id reports no change.
                return onChangeToolbar((com.dradanor.orunningplus.databinding.ToolbarCommonBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(com.dradanor.orunningplus.databinding.ToolbarCommonBinding Toolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x1 records a toolbar change, separate from the invalidate-all bit 0x2;
                    // executeBindings clears both at once.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Executes only the toolbar's bindings, since this binding has nothing else to run.
        executeBindingsOn(includeToolbar);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): null
    flag mapping end*/
}
