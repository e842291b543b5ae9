/*
 * Binds the reminder-setting screen, whose layout embeds a simple reminder view as a nested
 * binding in slot 1, next to toolbar views found by id in slots 2 to 6. The outer binding owns a
 * two-bit dirty mask. Invalidation, the pending check, lifecycle owner changes and execution each
 * also reach the nested reminder binding, so the pair behave as one unit.
 */
package com.dradanor.orunningplus.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.dradanor.orunningplus.LayoutIds;
import com.dradanor.orunningplus.ViewIds;
import com.dradanor.orunningplus.view.them.ToolbarTextView;

public class ActivityReminderSetBindingImpl extends ActivityReminderSetBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        // Seven slots are needed: the reminder include sits on the root and fills slot 1, and the
        // largest id index is 6.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"view_reminder_simple"},
            new int[] {1},
            new int[] {LayoutIds.view_reminder_simple});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.toolbar, 2);
        sViewsWithIds.put(ViewIds.iv_back, 3);
        sViewsWithIds.put(ViewIds.toolbar_title, 4);
        sViewsWithIds.put(ViewIds.ttv_save, 5);
        sViewsWithIds.put(ViewIds.view_line, 6);
    }

    // bit 0: included reminder view changed, bit 1: full rebind requested
    public long mDirtyFlags = -1L;

    public ActivityReminderSetBindingImpl(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityReminderSetBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (ImageView) bindings[3]
            , (LinearLayout) bindings[0]
            , (RelativeLayout) bindings[2]
            , (ToolbarTextView) bindings[4]
            , (ToolbarTextView) bindings[5]
            , (ViewReminderSimpleBinding) bindings[1]
            );
        // Clears the tag that marked the root for mapBindings once its view has been collected.
        this.rootLayout.setTag(null);
        // Registered as contained, so the reminder binding's rebind requests are forwarded through
        // this binding.
        setContainedBinding(this.includeReminder);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        includeReminder.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A nested change alone is enough to report pending work, even with this mask cleared.
        if (includeReminder.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Both bindings end up with the same lifecycle owner.
        includeReminder.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewReminderSimple((ViewReminderSimpleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewReminderSimple(ViewReminderSimpleBinding ViewReminderSimple, int fieldId) {
        switch (fieldId) {
            // For field id 0, the all-properties change id, bit 0 is set, and returning true tells
            // the base class to schedule a rebind; other ids return false.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // The mask is reset first, then the nested binding runs its own pending bindings.
            mDirtyFlags = 0;
        }
        executeBindingsOn(includeReminder);
    }
}
