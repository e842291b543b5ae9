/*
 * Finds the pregnancy-setting screen's views once at construction, mapping ids to slots in a
 * fifteen-element array. It passes the back button, two layouts, the toolbar title and five text
 * views to the superclass. No variables or observed fields exist, so the only state is a dirty bit
 * that invalidateAll sets and executeBindings clears.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.dradanor.orunningplus.ViewIds;

public class ActivityMenstruationIntPregnancyBindingImpl extends ActivityMenstruationIntPregnancyBinding {

    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Ids fill slots 2 to 14; slot 0 (the root) and slot 1 are not listed, so both are found
        // by their tags.
        sViewsWithIds.put(ViewIds.line3, 2);
        sViewsWithIds.put(ViewIds.iv_menstrual_cycle_setting_pregnancy_back, 3);
        sViewsWithIds.put(ViewIds.toolbar_setting_pregnancy_title, 4);
        sViewsWithIds.put(ViewIds.rl_time_setting_pregnancy, 5);
        sViewsWithIds.put(ViewIds.tv_time_setting_pregnancy, 6);
        sViewsWithIds.put(ViewIds.rl_time_setting_pregnancy2, 7);
        sViewsWithIds.put(ViewIds.tv_time_setting_pregnancy2, 8);
        sViewsWithIds.put(ViewIds.rl_time_setting_introduced3, 9);
        sViewsWithIds.put(ViewIds.tv_time_setting_pregnancy3, 10);
        sViewsWithIds.put(ViewIds.rl_time_setting_pregnancy4, 11);
        sViewsWithIds.put(ViewIds.tv_time_setting_pregnancy4, 12);
        sViewsWithIds.put(ViewIds.rl_time_setting_introduced5, 13);
        sViewsWithIds.put(ViewIds.tv_time_setting_pregnancy5, 14);
    }

    public ActivityMenstruationIntPregnancyBindingImpl(View root, DataBindingComponent bindingComponent) {
        // 15 is one more than the highest slot index, 14.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, null, sViewsWithIds));
    }
    private ActivityMenstruationIntPregnancyBindingImpl(DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Only the back button, the two tag-located layouts, the title and the even-numbered text
        // slots 6 to 14 are passed, in the superclass's parameter order.
        super(bindingComponent, root, (android.widget.ImageView) bindings[3]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[1]
            , (com.dradanor.orunningplus.view.them.ToolbarTextView) bindings[4]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[6]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[8]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[10]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[12]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[14]
            );
        // Clears the lookup tags of the two views found by tag in slots 0 and 1.
        this.backgroundView.setTag(null);
        this.toolbarLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Marking 0x1 and requesting a rebind schedules a pass that only clears the flag.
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
    public final boolean setVariable(int variableId, Object variable)  {
        // No variables exist here, so every id is accepted and the value is ignored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so change events are never handled.
        return false;
    }

    @Override
    public final void executeBindings() {
        // Clearing the flag is the whole binding pass; no view is updated.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
