/*
 * Binds an activity layout that holds one included toolbar layout and many views looked up by id,
 * with no variables of its own. The static tables describe where the include sits and which slot
 * each id fills, mapBindings walks the inflated view tree into 36 slots, and the constructor hands
 * those slots to the parent as typed fields. The dirty-flag methods keep the included toolbar
 * binding in step: invalidating, checking for pending work, setting the lifecycle owner and
 * executing are each passed on to it.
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
import com.dradanor.orunningplus.view.calendarWeekView.OneCalendarView;
import com.dradanor.orunningplus.view.them.ThemeTextView;

public class ActivityInitializeRunningBindingImpl extends ActivityInitializeRunningBinding {

    /**
     * The include table says that inside the layout at slot 0 an include named toolbar_common
     * takes slot 1 and is inflated from LayoutIds.toolbar_common as its own binding object. The 36
     * is the slot count and must match the count given to mapBindings.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(36);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_common"},
            new int[] {1},
            new int[] {LayoutIds.toolbar_common});
        // Maps view ids to slots 2 through 35. Slot 0 (root) and slot 1 (the include) are absent
        // because mapBindings finds them by their binding tags, not by id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.ll_dialog_running, 2);
        sViewsWithIds.put(ViewIds.tv_training_start_q, 3);
        sViewsWithIds.put(ViewIds.rl_training_start_time, 4);
        sViewsWithIds.put(ViewIds.tv_training_start_time, 5);
        sViewsWithIds.put(ViewIds.rl_dialog_bubble_question, 6);
        sViewsWithIds.put(ViewIds.tv_plan_start_date_q, 7);
        sViewsWithIds.put(ViewIds.rl_dialog_bubble_answer, 8);
        sViewsWithIds.put(ViewIds.tv_plan_running_day, 9);
        sViewsWithIds.put(ViewIds.tv_add_repeat_sun1, 10);
        sViewsWithIds.put(ViewIds.tv_add_repeat_mon1, 11);
        sViewsWithIds.put(ViewIds.tv_add_repeat_tue1, 12);
        sViewsWithIds.put(ViewIds.tv_add_repeat_wed1, 13);
        sViewsWithIds.put(ViewIds.tv_add_repeat_thu1, 14);
        sViewsWithIds.put(ViewIds.tv_add_repeat_fri1, 15);
        sViewsWithIds.put(ViewIds.tv_add_repeat_sat1, 16);
        sViewsWithIds.put(ViewIds.rl_plan_training_schedule, 17);
        sViewsWithIds.put(ViewIds.tv_plan_training_schedule, 18);
        sViewsWithIds.put(ViewIds.ocv_calendar, 19);
        sViewsWithIds.put(ViewIds.ll_add_rcpcat, 20);
        sViewsWithIds.put(ViewIds.tv_add_rcpcat, 21);
        sViewsWithIds.put(ViewIds.cv_custom_unselect, 22);
        sViewsWithIds.put(ViewIds.ll_week_day, 23);
        sViewsWithIds.put(ViewIds.tv_reminder_add_repeat_sun, 24);
        sViewsWithIds.put(ViewIds.tv_reminder_add_repeat_mon, 25);
        sViewsWithIds.put(ViewIds.tv_reminder_add_repeat_tue, 26);
        sViewsWithIds.put(ViewIds.tv_reminder_add_repeat_wed, 27);
        sViewsWithIds.put(ViewIds.tv_reminder_add_repeat_thu, 28);
        sViewsWithIds.put(ViewIds.tv_reminder_add_repeat_fri, 29);
        sViewsWithIds.put(ViewIds.tv_reminder_add_repeat_sat, 30);
        sViewsWithIds.put(ViewIds.ll_plan_created, 31);
        sViewsWithIds.put(ViewIds.tv_plan_created, 32);
        sViewsWithIds.put(ViewIds.rl_welcome_connect_success, 33);
        sViewsWithIds.put(ViewIds.iv_welcome_connect_success, 34);
        sViewsWithIds.put(ViewIds.tv_connect_success, 35);
    }

    public ActivityInitializeRunningBindingImpl(View root, DataBindingComponent bindingComponent) {
        // The count 36 must be one more than the highest slot in either table (35). A smaller
        // count would leave no room in the array for the top slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 36, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast reads a slot filled by mapBindings. bindings[1] is the toolbar binding object, not
     * a view, because the library builds included layouts as bindings. A slot whose view has a
     * different type fails here with ClassCastException.
     */
    private ActivityInitializeRunningBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (ToolbarCommonBinding) bindings[1]
            , (LinearLayout) bindings[20]
            , (LinearLayout) bindings[2]
            , (LinearLayout) bindings[0]
            , (LinearLayout) bindings[31]
            , (LinearLayout) bindings[23]
            , (OneCalendarView) bindings[19]
            , (RelativeLayout) bindings[8]
            , (RelativeLayout) bindings[6]
            , (RelativeLayout) bindings[17]
            , (RelativeLayout) bindings[4]
            , (RelativeLayout) bindings[33]
            , (ThemeTextView) bindings[21]
            , (ThemeTextView) bindings[15]
            , (ThemeTextView) bindings[11]
            , (ThemeTextView) bindings[16]
            , (ThemeTextView) bindings[10]
            , (ThemeTextView) bindings[14]
            , (ThemeTextView) bindings[12]
            , (ThemeTextView) bindings[13]
            , (ThemeTextView) bindings[35]
            , (ThemeTextView) bindings[9]
            , (ThemeTextView) bindings[18]
            , (ThemeTextView) bindings[29]
            , (ThemeTextView) bindings[25]
            , (ThemeTextView) bindings[30]
            , (ThemeTextView) bindings[24]
            , (ThemeTextView) bindings[28]
            , (ThemeTextView) bindings[26]
            , (ThemeTextView) bindings[27]
            , (ThemeTextView) bindings[7], (ThemeTextView) bindings[5]
            );
        // Links the toolbar binding to this one, so a rebind it requests runs through this
        // binding's executeBindings instead of on its own.
        setContainedBinding(this.toolbarCommon);
        // Clears the binding tag that mapBindings used to find the root layout at slot 0, so the
        // view is not taken as a binding slot again.
        this.backgroundLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        toolbarCommon.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        // Own flags are read under the lock first. The toolbar is asked only when they are 0, so
        // the result is true if either binding has work.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarCommon.hasPendingBindings()) {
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
        toolbarCommon.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the toolbar, is handled. Any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbarCommon((ToolbarCommonBinding) object, fieldId);
        }
        return false;
    }
    /**
     * A whole-binding change (fieldId 0) ORs in 0x1. For example, from 0 the flags become 0x1 and
     * hasPendingBindings returns true. Any other fieldId leaves the flags as they are and returns
     * false.
     */
    private boolean onChangeToolbarCommon(ToolbarCommonBinding ToolbarCommon, int fieldId) {
        // field id 0 stands for a change of the whole included binding
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Flags are cleared under the lock before work starts, so a change that arrives during
            // the pass sets them again and is not lost.
            mDirtyFlags = 0;
        }
        // Nothing in this layout is bound to data, so the only work is running the toolbar
        // binding's pending bindings.
        executeBindingsOn(toolbarCommon);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbarCommon
        flag 1 (0x2L): null
    flag mapping end*/
}
