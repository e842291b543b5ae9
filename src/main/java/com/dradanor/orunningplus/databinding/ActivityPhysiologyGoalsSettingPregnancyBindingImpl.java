/*
 * Binds the views of the pregnancy-goal settings screen to the fields of
 * ActivityPhysiologyGoalsSettingPregnancyBinding. The public constructor has mapBindings walk the
 * inflated tree once and put each view whose id is listed in viewIndexMap into its slot of a
 * 40-entry array. The private constructor then casts those slots into the parent's fields. The
 * binding declares no variables and observes no fields, so dirtyFlags is its only state:
 * construction marks it dirty and requests a rebind, and executeBindings clears the flag again
 * without touching any view.
 */
package com.dradanor.orunningplus.databinding;

import android.annotation.SuppressLint;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dradanor.orunningplus.ViewIds;
import com.dradanor.orunningplus.view.them.ThemeTextView;
import com.dradanor.orunningplus.view.them.ToolbarTextView;
import com.suke.widget.SwitchButton;

@SuppressLint("RestrictedApi")
public class ActivityPhysiologyGoalsSettingPregnancyBindingImpl extends ActivityPhysiologyGoalsSettingPregnancyBinding {

    /**
     * Maps each view id to its slot in the array that mapBindings fills. Slots 0 and 1 have no id
     * entry here, yet the private constructor still reads both.
     */
    public static final SparseIntArray viewIndexMap;
    // dirty flag
    public long dirtyFlags = -1;

    static {
        viewIndexMap = new SparseIntArray();
        viewIndexMap.put(ViewIds.line3, 2);
        viewIndexMap.put(ViewIds.iv_menstrual_cycle_setting_pregnancy_back, 3);
        viewIndexMap.put(ViewIds.toolbar_setting_pregnancy_title, 4);
        viewIndexMap.put(ViewIds.tv_time_howlonglast, 5);
        viewIndexMap.put(ViewIds.rl_time_setting_pregnancy_type, 6);
        viewIndexMap.put(ViewIds.tv_time_setting_pregnancy_type, 7);
        viewIndexMap.put(ViewIds.tb_time_setting_pregnancy_switch, 8);
        viewIndexMap.put(ViewIds.rl_reminder_set_pregnancy_howlonginterval, 9);
        viewIndexMap.put(ViewIds.tv_time_setting_pregnancy_howlonginterval, 10);
        viewIndexMap.put(ViewIds.rl_time_setting_setting_type, 11);
        viewIndexMap.put(ViewIds.rl_reminder_set_pregnancy_howlonglast, 12);
        viewIndexMap.put(ViewIds.tv_time_setting_pregnancy_howlonglast, 13);
        viewIndexMap.put(ViewIds.rl_reminder_set_finish, 14);
        viewIndexMap.put(ViewIds.tv_time_setting_type3, 15);
        viewIndexMap.put(ViewIds.tv_time_pregnancy_end, 16);
        viewIndexMap.put(ViewIds.iv_select, 17);
        viewIndexMap.put(ViewIds.iv_noselect, 18);
        viewIndexMap.put(ViewIds.rl_reminder_set_pregnancy_howlonglast2, 19);
        viewIndexMap.put(ViewIds.tv_time_setting_pregnancy_howlonglast2, 20);
        viewIndexMap.put(ViewIds.tv_time_setting_pregnancy_end, 21);
        viewIndexMap.put(ViewIds.tv_time_howlonglast2, 22);
        viewIndexMap.put(ViewIds.iv_select2, 23);
        viewIndexMap.put(ViewIds.iv_noselect2, 24);
        viewIndexMap.put(ViewIds.rl_pregnancy_show, 25);
        viewIndexMap.put(ViewIds.rl_reminder_set_pregnancy_lastmenstruation, 26);
        viewIndexMap.put(ViewIds.tv_time_setting_type_pregnancy_lastmenstruation, 27);
        viewIndexMap.put(ViewIds.tv_time_pregnancy_lastmenstruation, 28);
        viewIndexMap.put(ViewIds.rl_reminder_set_pregnancy_dueDate, 29);
        viewIndexMap.put(ViewIds.tv_time_setting_type_pregnancy_dueDate, 30);
        viewIndexMap.put(ViewIds.tv_time_pregnancy_dueDate, 31);
        viewIndexMap.put(ViewIds.rl_reminder_set_pregnancy_startreminder, 32);
        viewIndexMap.put(ViewIds.tv_time_setting_type_pregnancy_startreminder, 33);
        viewIndexMap.put(ViewIds.tv_time_pregnancy_startreminder, 34);
        viewIndexMap.put(ViewIds.rl_reminder_set_pregnancy_remindertime, 35);
        viewIndexMap.put(ViewIds.tv_time_setting_type_remindertime, 36);
        viewIndexMap.put(ViewIds.tv_time_remindertime, 37);
        viewIndexMap.put(ViewIds.rl_reminder_set_pregnancy_setting, 38);
        viewIndexMap.put(ViewIds.iv_time_setting_pregnancy_howlonglast, 39);
    }

    public ActivityPhysiologyGoalsSettingPregnancyBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // 40 is the slot count: the highest index in viewIndexMap is 39, plus one. Passing null
        // for the includes means this layout embeds no other bound layout.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 40
                , null, viewIndexMap));
    }

    private ActivityPhysiologyGoalsSettingPregnancyBindingImpl(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // The argument order must match the parent constructor's field order exactly. A mismatched
        // index raises ClassCastException, or binds the wrong view when the types happen to match.
        // The click listener names some views its own way: dueDateText is the due date shown in the due-date row
        // (tvTimePregnancyEnd), lastPeriodText the calculated due date (tvTimePregnancyDueDate), dueDateModeLayout and
        // lastPeriodModeLayout the unselected marks of the two modes (ivNoselect2, ivNoselect), reminderLayout and
        // reminderTitleLayout the last-period and calculated due-date rows, which only the last-period mode shows.
        super(bindingComponent, root, (ImageView) bindings[3], (ImageView) bindings[18], (ImageView) bindings[24],
                (ImageView) bindings[17], (ImageView) bindings[23], (ThemeTextView) bindings[39],
                (RelativeLayout) bindings[14], (ImageView) bindings[24], (RelativeLayout) bindings[19],
                (ImageView) bindings[18], (RelativeLayout) bindings[0], (RelativeLayout) bindings[6],
                (RelativeLayout) bindings[1], (SwitchButton) bindings[8], (ToolbarTextView) bindings[4],
                (ImageView) bindings[5], (ImageView) bindings[22], (ThemeTextView) bindings[31],
                (ThemeTextView) bindings[16], (ThemeTextView) bindings[28], (ThemeTextView) bindings[34],
                (ThemeTextView) bindings[37], (ThemeTextView) bindings[21], (ThemeTextView) bindings[10],
                (ThemeTextView) bindings[13], (ThemeTextView) bindings[20], (ThemeTextView) bindings[7],
                (ThemeTextView) bindings[15], (ThemeTextView) bindings[16], (ThemeTextView) bindings[31],
                (ThemeTextView) bindings[33], (ThemeTextView) bindings[36], (RelativeLayout) bindings[26], (RelativeLayout) bindings[29]);
        // Resets the tags of rootLayout and contentLayout. setRootTag then records this binding on
        // the root view so the binding can later be looked up from that view.
        this.rootLayout.setTag(null);
        this.contentLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and asks for a first executeBindings pass, which here only
        // zeroes dirtyFlags.
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // True while any bit is set; after construction that is 0x1 until executeBindings
            // runs.
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x1 is the single bit in the flag mapping below and stands for a full rebind.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever marks this binding dirty.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        // There is no variable to store; the value is dropped and true is returned for every id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Only the flag is reset; with no variables or expressions, nothing is written to the
            // views.
            this.dirtyFlags = 0;
        }
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
