/*
 * Wires the today screen layout, from toolbar and banner to refresh layout and list, to the view
 * fields of its base binding. The static id table lets mapBindings fill a 19-slot array from the
 * inflated tree. The private constructor casts 16 of those slots into the base class and keeps two
 * more as locals. With no variables, dirtyFlags is the only state: invalidateAll sets it,
 * hasPendingBindings reports it and executeBindings clears it without updating views. The
 * constructor ends in invalidateAll, so a new instance has one rebind pending.
 */
package com.dradanor.orunningplus.databinding;

import android.annotation.SuppressLint;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dradanor.orunningplus.ViewIds;

/**
 * Allows library-restricted calls such as mapBindings and setRootTag without a lint error.
 */
@SuppressLint("RestrictedApi")
public class FragmentTodayBindingImpl extends FragmentTodayBinding  {

    @Nullable
    public static final SparseIntArray viewIdToIndex;

    static {
        // Slot 0 is the root LinearLayout, which has no base field, so the table starts at 1. All
        // 18 entries must stay unique and below 19.
        viewIdToIndex = new SparseIntArray();
        viewIdToIndex.put(ViewIds.rv_toolbar, 1);
        viewIdToIndex.put(ViewIds.tv_battery, 2);
        viewIdToIndex.put(ViewIds.img_today_permission, 3);
        viewIdToIndex.put(ViewIds.iv_conn, 4);
        viewIdToIndex.put(ViewIds.tv_conn, 5);
        viewIdToIndex.put(ViewIds.tv_more_today, 6);
        viewIdToIndex.put(ViewIds.iv_share, 7);
        viewIdToIndex.put(ViewIds.rv_candler, 8);
        viewIdToIndex.put(ViewIds.view_line, 9);
        viewIdToIndex.put(ViewIds.rl_weekly, 10);
        viewIdToIndex.put(ViewIds.dsv_day, 11);
        viewIdToIndex.put(ViewIds.iv_weekly, 12);
        viewIdToIndex.put(ViewIds.cv_today_banner, 13);
        viewIdToIndex.put(ViewIds.sb_banner, 14);
        viewIdToIndex.put(ViewIds.indicator_ly, 15);
        viewIdToIndex.put(ViewIds.srl_main, 16);
        viewIdToIndex.put(ViewIds.srl_header_today, 17);
        viewIdToIndex.put(ViewIds.crv_main, 18);
    }

    public FragmentTodayBindingImpl(View view, DataBindingComponent component) {
        // The size 19 covers slots 0 to 18, so adding an id means raising it.
        this(component, view, ViewDataBinding.mapBindings(component, view, 19, null, viewIdToIndex));
    }

    private FragmentTodayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View ro, @NonNull Object[] bindings) {
            // Casts follow the base constructor's parameter order. For example, the list in slot
            // 18 comes first, so a type change in the layout must be matched here or
            // ClassCastException follows.
            super(bindingComponent, ro
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            , (androidx.cardview.widget.CardView) bindings[13]
            , (com.dradanor.orunningplus.view.dateView.DateSelectView) bindings[11]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[1]
            , (com.dradanor.orunningplus.view.superbanner.SuperBanner) bindings[14]
            , (com.scwang.smart.refresh.header.ClassicsHeader) bindings[17]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[16]
            , (com.dradanor.orunningplus.view.them.ToolbarTextView) bindings[2]
            , (com.dradanor.orunningplus.view.them.ToolbarTextView) bindings[5]
            , (com.dradanor.orunningplus.view.them.ToolbarTextView) bindings[6]
            );
        // laid-out views the base binding does not keep
        RelativeLayout calendarLayout = (RelativeLayout) bindings[8];
        View lineView = (View) bindings[9];
        ((LinearLayout) bindings[0]).setTag(null);
        // The root in slot 0 has no base field, so its tag is cleared through the array on the
        // line above. setRootTag then ties ro to this binding.
        setRootTag(ro);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Overwrites the starting -1 with 0x1, and requestRebind queues executeBindings.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the lock used by every writer. Any nonzero bit counts as pending.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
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
            // A rebind only resets the flag, since there are no variables to apply to the views.
            this.dirtyFlags = 0;
        }
    }
    // dirty flag
    public long dirtyFlags = -1L;
}
