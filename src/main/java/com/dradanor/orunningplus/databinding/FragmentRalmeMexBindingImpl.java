/*
 * Links an inflated layout to typed view references. A static table gives each view id a slot
 * number, and ViewDataBinding.mapBindings walks the view tree and fills an array by those slots.
 * The private constructor then casts the slots to their view types and passes them to the
 * superclass. No variables or observable fields are bound, so the only state is dirtyFlags, which
 * is guarded by a lock on this object.
 */
package com.dradanor.orunningplus.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dradanor.orunningplus.ViewIds;
import com.dradanor.orunningplus.function.main.ralmeMex.ldoublem.ringPregressLibrary.RingProgress;
import com.dradanor.orunningplus.view.dateView.DateSelectView;
import com.dradanor.orunningplus.view.them.ThemeTextView;
import com.dradanor.orunningplus.view.them.ToolbarTextView;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class FragmentRalmeMexBindingImpl extends FragmentRalmeMexBinding {

    /**
     * Maps view ids to array slots, with slot 0 kept for the root; putting the same id twice keeps
     * only the later slot.
     */
    public static final SparseIntArray viewIndexMap;
    /**
     * Any nonzero value means a rebind is pending: it is set to 1 by invalidateAll and cleared to
     * 0 by executeBindings.
     */
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIndexMap = sparseIntArray;
        // The three image ids put right after this come from R.id rather than ViewIds and take
        // slots 34 to 36, which are the last three views handed to the superclass.
        sparseIntArray.put(ViewIds.srl_main, 1);
        sparseIntArray.put(com.dradanor.orunningplus.R.id.iv_medication, 34);
        sparseIntArray.put(com.dradanor.orunningplus.R.id.iv_device, 35);
        sparseIntArray.put(com.dradanor.orunningplus.R.id.iv_message, 36);
        viewIndexMap.put(ViewIds.srl_header_today, 2);
        viewIndexMap.put(ViewIds.sv_bg, 3);
        viewIndexMap.put(ViewIds.cv_today_limit_head, 4);
        viewIndexMap.put(ViewIds.ll_today_limit_head, 5);
        viewIndexMap.put(ViewIds.rv_toolbar, 6);
        viewIndexMap.put(ViewIds.tv_battery, 7);
        viewIndexMap.put(ViewIds.img_today_permission, 8);
        viewIndexMap.put(ViewIds.iv_conn, 9);
        viewIndexMap.put(ViewIds.tv_conn, 10);
        viewIndexMap.put(ViewIds.tv_more, 11);
        viewIndexMap.put(ViewIds.iv_share, 12);
        viewIndexMap.put(ViewIds.rv_candler, 13);
        viewIndexMap.put(ViewIds.iv_dsv_day, 14);
        viewIndexMap.put(ViewIds.dsv_day, 15);
        viewIndexMap.put(ViewIds.rl_weeklys, 16);
        viewIndexMap.put(ViewIds.iv_weeklys, 17);
        viewIndexMap.put(ViewIds.lv_ringp, 18);
        viewIndexMap.put(ViewIds.ll_limit_circle, 19);
        viewIndexMap.put(ViewIds.ll_today_limit_distances, 20);
        viewIndexMap.put(ViewIds.tv_distances, 21);
        viewIndexMap.put(ViewIds.tv_distances_unit, 22);
        viewIndexMap.put(ViewIds.ll_today_limit_steps, 23);
        viewIndexMap.put(ViewIds.tv_steps, 24);
        viewIndexMap.put(ViewIds.tv_steps_unit, 25);
        viewIndexMap.put(ViewIds.ll_today_limit_calorises, 26);
        viewIndexMap.put(ViewIds.tv_calorises, 27);
        viewIndexMap.put(ViewIds.tv_calorises_unit, 28);
        viewIndexMap.put(ViewIds.crv_main_limit, 29);
        viewIndexMap.put(ViewIds.cv_specific_manager, 30);
        viewIndexMap.put(ViewIds.rl_specific_manager, 31);
        viewIndexMap.put(ViewIds.iv_manager_line, 32);
        viewIndexMap.put(ViewIds.tv_manager_line, 33);
    }

    public FragmentRalmeMexBindingImpl(View view, DataBindingComponent dataBindingComponent) {
        // 37 slots cover index 0 for the root plus the highest mapped index 36; it must stay above
        // every index in viewIndexMap.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 37, null, viewIndexMap));
    }

    private FragmentRalmeMexBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // Slots are read in the superclass parameter order, not slot order, so slot 29 becomes the
        // first view argument as a RecyclerView. A slot holding a view of another type throws
        // ClassCastException here.
        super(dataBindingComponent, view, (RecyclerView) objArr[29], (CardView) objArr[30], (DateSelectView) objArr[15], (ImageView) objArr[8], (ImageView) objArr[9], (ImageView) objArr[12], (ImageView) objArr[17], (LinearLayout) objArr[26], (LinearLayout) objArr[20], (LinearLayout) objArr[5], (LinearLayout) objArr[23], (RingProgress) objArr[18], (RelativeLayout) objArr[31], (RelativeLayout) objArr[16], (RelativeLayout) objArr[6], (ClassicsHeader) objArr[2], (SmartRefreshLayout) objArr[1], (ScrollView) objArr[3], (ToolbarTextView) objArr[7], (ThemeTextView) objArr[27], (ThemeTextView) objArr[28], (ToolbarTextView) objArr[10], (ThemeTextView) objArr[21], (ThemeTextView) objArr[22], (ThemeTextView) objArr[33], (ToolbarTextView) objArr[11], (ThemeTextView) objArr[24], (ImageView) objArr[34], (ImageView) objArr[35], (ImageView) objArr[36]);
        this.dirtyFlags = -1;
        ((LinearLayout) objArr[0]).setTag(null);
        // With the root's tag cleared just before, this stores the binding on the root view; the
        // root in slot 0 must be a LinearLayout.
        setRootTag(view);
        // Overwrites the -1 set above with 1 and queues the first rebind, so hasPendingBindings
        // reports true until executeBindings runs.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        // The flag is set under the lock before the rebind is queued, so a check from another
        // thread already sees it as pending.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        // There are no variables, so every id is reported as accepted and nothing is stored.
        return true;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Only clears the flag; no view changes, because nothing is bound.
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        // No observable fields are registered, so a change notification never triggers a rebind.
        return false;
    }
}
