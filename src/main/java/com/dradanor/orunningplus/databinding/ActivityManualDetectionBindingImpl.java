/*
 * Finds the manual-detection screen's views once at construction and hands them to the superclass.
 * Mapping fills a 27-slot array: the root in slot 0 and id-located views in slots 1 to 26. The
 * constructor passes them on as image views, layouts, a level progress bar, a heart-rate view, a
 * progress circle and themed text views. No variables or observed fields exist, so the only state
 * is a dirty bit that invalidateAll sets and executeBindings clears.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.dradanor.orunningplus.ViewIds;

public class ActivityManualDetectionBindingImpl extends ActivityManualDetectionBinding {

    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Every view except the root has an id here, so the root in slot 0 is the only view found
        // by its tag.
        sViewsWithIds.put(ViewIds.toolbar, 1);
        sViewsWithIds.put(ViewIds.iv_back, 2);
        sViewsWithIds.put(ViewIds.toolbar_title, 3);
        sViewsWithIds.put(ViewIds.iv_share, 4);
        sViewsWithIds.put(ViewIds.view_line, 5);
        sViewsWithIds.put(ViewIds.rl_manual_operation, 6);
        sViewsWithIds.put(ViewIds.rl_manual_operation_user, 7);
        sViewsWithIds.put(ViewIds.tv_manual_operation_user, 8);
        sViewsWithIds.put(ViewIds.tv_manual_operation_user_height, 9);
        sViewsWithIds.put(ViewIds.tv_manual_operation_user_weight, 10);
        sViewsWithIds.put(ViewIds.iv_arrow_conn_novel, 11);
        sViewsWithIds.put(ViewIds.tv_manual_operation_title, 12);
        sViewsWithIds.put(ViewIds.tv_manual_operation_value, 13);
        sViewsWithIds.put(ViewIds.tv_manual_operation, 14);
        sViewsWithIds.put(ViewIds.pc_manual, 15);
        sViewsWithIds.put(ViewIds.radar_line_iv, 16);
        sViewsWithIds.put(ViewIds.ll_manual_chart, 17);
        sViewsWithIds.put(ViewIds.manual_chart, 18);
        sViewsWithIds.put(ViewIds.iv_manual_icon, 19);
        sViewsWithIds.put(ViewIds.tv_manual_current, 20);
        sViewsWithIds.put(ViewIds.tv_manual_current_value, 21);
        sViewsWithIds.put(ViewIds.lpb_manual, 22);
        sViewsWithIds.put(ViewIds.iv_level, 23);
        sViewsWithIds.put(ViewIds.ll_manual_bt, 24);
        sViewsWithIds.put(ViewIds.tv_manual_level, 25);
        sViewsWithIds.put(ViewIds.tv_manual_hint, 26);
    }

    public ActivityManualDetectionBindingImpl(View root, DataBindingComponent bindingComponent) {
        // 27 is one more than the highest slot index, 26 for tv_manual_hint.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, null, sViewsWithIds));
    }
    private ActivityManualDetectionBindingImpl(DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Casts follow the superclass parameter order, not slot order; for example, iv_back in
        // slot 2 comes first and iv_level in slot 23 second, and a wrong index fails with a
        // ClassCastException.
        super(bindingComponent, root, (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[17]
            , (com.dradanor.orunningplus.view.progress.LevelProgressBar) bindings[22]
            , (com.dradanor.orunningplus.view.ManualHeartRateView) bindings[18]
            , (com.dradanor.orunningplus.view.progress.ProgressCircle) bindings[15]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[1]
            , (com.dradanor.orunningplus.view.them.ToolbarTextView) bindings[3]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[20]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[21]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[26]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[25]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[14]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[12]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[8]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[9]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[10]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[13]
            );
        // Only the root was located by tag, so only its tag is cleared.
        this.layoutBackground.setTag(null);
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
        // The flag is read under the same lock that invalidateAll and executeBindings use.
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
        synchronized(this) {
            // Clearing the flag is the whole binding pass; no view is updated.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
