/*
 * Concrete binding for the breast detection screen. sViewsWithIds assigns views with ids to slots
 * 3 to 26, mapBindings fills a 27-entry array, and the private constructor casts slots into the
 * base binding's fields. No include is declared and setVariable stores nothing, so the only state
 * is mDirtyFlags, with one bit meaning invalidated. executeBindings just clears that bit.
 */
package com.dradanor.orunningplus.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dradanor.orunningplus.ViewIds;
import com.dradanor.orunningplus.view.them.ThemeTextView;
import com.dradanor.orunningplus.view.them.ToolbarTextView;
import com.suke.widget.SwitchButton;

public class ActivityBreastDetectionBindingImpl extends ActivityBreastDetectionBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Slots 0 to 2 get no id entry here and are located by tag in mapBindings. The constructor
        // clears the tags of rootLayout, contentLayout and optionsLayout.
        sViewsWithIds = new SparseIntArray();
        // Each slot index must match the index cast in the private constructor. For example, line0
        // at 3 is passed as a plain View and tb_breast_detection at 14 as a SwitchButton.
        sViewsWithIds.put(ViewIds.line0, 3);
        sViewsWithIds.put(ViewIds.line1, 4);
        sViewsWithIds.put(ViewIds.line2, 5);
        sViewsWithIds.put(ViewIds.line3, 6);
        sViewsWithIds.put(ViewIds.line4, 7);
        sViewsWithIds.put(ViewIds.toolbar, 8);
        sViewsWithIds.put(ViewIds.iv_back, 9);
        sViewsWithIds.put(ViewIds.toolbar_title, 10);
        sViewsWithIds.put(ViewIds.ttv_save, 11);
        sViewsWithIds.put(ViewIds.view_line, 12);
        sViewsWithIds.put(ViewIds.tv_breast_detection, 13);
        sViewsWithIds.put(ViewIds.tb_breast_detection, 14);
        sViewsWithIds.put(ViewIds.rl_interval, 15);
        sViewsWithIds.put(ViewIds.tv_time_breast_detection, 16);
        sViewsWithIds.put(ViewIds.tv_time_interval_breast_detection, 17);
        sViewsWithIds.put(ViewIds.rl_pre_month_time, 18);
        sViewsWithIds.put(ViewIds.tv_pre_month_breast_detection, 19);
        sViewsWithIds.put(ViewIds.tv_pre_month_value_breast_detection, 20);
        sViewsWithIds.put(ViewIds.rl_reminder_time, 21);
        sViewsWithIds.put(ViewIds.tv_reminder_time_breast_detection, 22);
        sViewsWithIds.put(ViewIds.tv_reminder_time_value_breast_detection, 23);
        sViewsWithIds.put(ViewIds.rl_history_reminder_time, 24);
        sViewsWithIds.put(ViewIds.tv_history_reminder_time_breast_detection, 25);
        sViewsWithIds.put(ViewIds.tv_history_reminder_time_value_breast_detection, 26);
    }

    /**
     * All bits are set at creation; invalidateAll narrows it to bit 0, the only bit this binding
     * uses.
     */
    public long mDirtyFlags = -1L;

    public ActivityBreastDetectionBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // Includes are null because this layout declares none. The count 27 is one more than the
        // highest slot, 26.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 27, null, sViewsWithIds));
    }

    // Hands the views found in the layout to the base binding in its field order
    private ActivityBreastDetectionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] binding) {
        // Arguments follow the base constructor's parameter order. Slots 4 to 7 (line1 to line4),
        // 12 (view_line) and 26 are mapped but not passed on.
        super(bindingComponent, root,
                (LinearLayout) binding[0],
                (ImageView) binding[9],
                (View) binding[3],
                (LinearLayout) binding[1],
                (LinearLayout) binding[2],
                (RelativeLayout) binding[24],
                (RelativeLayout) binding[15],
                (RelativeLayout) binding[18],
                (RelativeLayout) binding[21],
                (SwitchButton) binding[14],
                (RelativeLayout) binding[8],
                (ToolbarTextView) binding[10],
                (ToolbarTextView) binding[11],
                (ThemeTextView) binding[13],
                (ThemeTextView) binding[25],
                (ThemeTextView) binding[19],
                (ThemeTextView) binding[20],
                (ThemeTextView) binding[22],
                (ThemeTextView) binding[23],
                (ThemeTextView) binding[16],
                (ThemeTextView) binding[17]);
        // Clears the layout tags that mapBindings used to find these views, now that the fields
        // hold them.
        this.rootLayout.setTag(null);
        this.contentLayout.setTag(null);
        this.optionsLayout.setTag(null);
        setRootTag(root);
        // Runs last, after the fields are set, so the first rebind is scheduled on a complete
        // binding.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 0 is the only flag; it is set here and cleared by executeBindings.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // No variable id is matched and nothing is stored; true is returned for every id.
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change is ever reported and none triggers a
        // rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Nothing is bound from data on this screen; the pass only marks the binding clean, so
            // hasPendingBindings turns false.
            mDirtyFlags = 0;
        }
    }
}
