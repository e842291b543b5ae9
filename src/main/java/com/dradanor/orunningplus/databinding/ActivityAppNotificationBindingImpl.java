/*
 * Binds the app notification screen, which has no includes, observed fields or expressions.
 * mapBindings finds the root LinearLayout at slot 0 and the views registered by id at slots 1 to
 * 12. The constructor passes the base class the slots it takes, in its parameter order. The
 * dirty-flag word only records that a pass is pending, and executeBindings clears it and does
 * nothing else.
 */
package com.dradanor.orunningplus.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.dradanor.orunningplus.ViewIds;

public class ActivityAppNotificationBindingImpl extends ActivityAppNotificationBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        // Each entry maps a view id to its slot in the array that mapBindings returns. Slot 0 is
        // left for the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.toolbar, 1);
        sViewsWithIds.put(ViewIds.iv_back, 2);
        sViewsWithIds.put(ViewIds.toolbar_title, 3);
        sViewsWithIds.put(ViewIds.view_line, 4);
        sViewsWithIds.put(ViewIds.rl_app_notification, 5);
        sViewsWithIds.put(ViewIds.tv_time_setting_type, 6);
        sViewsWithIds.put(ViewIds.tv_time_setting_type_desc, 7);
        sViewsWithIds.put(ViewIds.tb_time_setting_switch, 8);
        sViewsWithIds.put(ViewIds.rl_time, 9);
        sViewsWithIds.put(ViewIds.tv_time_setting_type1, 10);
        sViewsWithIds.put(ViewIds.tv_time, 11);
        sViewsWithIds.put(ViewIds.tv_reminder_desc, 12);
    }

    public ActivityAppNotificationBindingImpl(View root, DataBindingComponent bindingComponent) {
        // 13 is the root plus the twelve ids registered above. The null means there are no
        // included layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
    }
    private ActivityAppNotificationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order must match the base constructor. For example, slot 8
        // (tb_time_setting_switch) is the SwitchButton and slot 9 (rl_time) the RelativeLayout.
        // Swapping two ThemeTextView slots, such as 11 and 12, would still compile but bind the
        // wrong views.
        super(bindingComponent, root
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[9]
            , (com.suke.widget.SwitchButton) bindings[8]
            , (android.widget.RelativeLayout) bindings[1]
            , (com.dradanor.orunningplus.view.them.ToolbarTextView) bindings[3]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[12]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[11]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[6]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[10]
            );
        // Drops the binding tag from the root layout now that mapBindings has located it.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // This replaces the all-ones initial value with 0x1 and requests the first pass.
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
        // Nothing is contained, so only this binding's own flags decide the answer.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // With nothing to bind, resetting the flags is the whole pass, and hasPendingBindings
            // returns false afterwards.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
