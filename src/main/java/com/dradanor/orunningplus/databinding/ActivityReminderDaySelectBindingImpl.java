/*
 * Binds the reminder day-selection screen, which nests the common toolbar layout as a child
 * binding. The static tables tell mapBindings where each view lands in an 11-slot array, and the
 * constructor hands chosen slots to the base class. Pending work is a two-bit mask plus the
 * toolbar's own state. Invalidation, the lifecycle owner and execution are each passed down to the
 * toolbar.
 */
package com.dradanor.orunningplus.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.dradanor.orunningplus.LayoutIds;
import com.dradanor.orunningplus.ViewIds;
import com.dradanor.orunningplus.view.them.ThemeTextView;

public class ActivityReminderDaySelectBindingImpl extends ActivityReminderDaySelectBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        // The include is declared on the root, index 0, and its binding lands in slot 4. The 11
        // must equal the array size given to mapBindings, which is one past the largest index, 10.
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_common"},
            new int[] {4},
            new int[] {LayoutIds.toolbar_common});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.line1, 1);
        sViewsWithIds.put(ViewIds.line2, 2);
        sViewsWithIds.put(ViewIds.line3, 3);
        sViewsWithIds.put(ViewIds.rl_time_1, 5);
        sViewsWithIds.put(ViewIds.tv_time_one_day, 6);
        sViewsWithIds.put(ViewIds.rl_time_2, 7);
        sViewsWithIds.put(ViewIds.tv_time_two_day, 8);
        sViewsWithIds.put(ViewIds.rl_time_3, 9);
        sViewsWithIds.put(ViewIds.tv_time_three_day, 10);
    }

    // bit 0: included toolbar changed, bit 1: full rebind requested
    public long mDirtyFlags = -1L;

    public ActivityReminderDaySelectBindingImpl(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityReminderDaySelectBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (ToolbarCommonBinding) bindings[4]
            , (LinearLayout) bindings[0]
            , (RelativeLayout) bindings[5]
            , (RelativeLayout) bindings[7]
            , (RelativeLayout) bindings[9]
            , (ThemeTextView) bindings[6]
            , (ThemeTextView) bindings[10]
            , (ThemeTextView) bindings[8]
            );
        // Marking the toolbar as contained routes its rebind requests through this binding instead
        // of letting it schedule on its own.
        setContainedBinding(this.includeToolbar);
        this.backgroundView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // The toolbar is invalidated too, so its own flags stay set until executeBindings runs it.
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
        // Even with this mask at 0, a change still waiting inside the toolbar counts as pending.
        if (includeToolbar.hasPendingBindings()) {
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
        includeToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbarCommon((ToolbarCommonBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbarCommon(ToolbarCommonBinding ToolbarCommon, int fieldId) {
        switch (fieldId) {
            // Field id 0 is data binding's id for a change to all properties. It sets bit 0 and
            // returns true, which makes the base class schedule a rebind; any other field id is
            // ignored.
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
            // Clearing before the toolbar runs means a change reported meanwhile sets a bit again
            // instead of being wiped.
            mDirtyFlags = 0;
        }
        executeBindingsOn(includeToolbar);
    }
}
