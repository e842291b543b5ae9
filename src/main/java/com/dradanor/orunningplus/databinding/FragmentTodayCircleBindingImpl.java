/*
 * Binds the circle-based today layout. A static id-to-slot table drives
 * ViewDataBinding.mapBindings, which fills a 40-entry array from the view tree. The private
 * constructor passes chosen entries, cast to their view types, to the abstract parent's positional
 * constructor. There are no variables or observable fields, so the only state is dirtyFlags,
 * guarded by a lock on this object: invalidateAll sets it, hasPendingBindings reads it and
 * executeBindings clears it.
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

import com.dradanor.orunningplus.ViewIds;
import com.dradanor.orunningplus.view.dateView.DateSelectView;
import com.dradanor.orunningplus.view.progress.ProgressCircle;
import com.dradanor.orunningplus.view.superbanner.SuperBanner;
import com.dradanor.orunningplus.view.them.ToolbarTextView;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class FragmentTodayCircleBindingImpl extends FragmentTodayCircleBinding {

    public static final SparseIntArray viewIndexMap;
    /**
     * Pending-rebind marker: it starts at -1, is set to 1 by invalidateAll and is reset to 0 by
     * executeBindings; any nonzero value counts as pending.
     */
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIndexMap = sparseIntArray;
        // Slots 1 to 39 follow the order the ids are put in, and slot 0 is filled with the root
        // view.
        sparseIntArray.put(ViewIds.rv_toolbar, 1);
        viewIndexMap.put(ViewIds.tv_battery, 2);
        viewIndexMap.put(ViewIds.img_today_permission, 3);
        viewIndexMap.put(ViewIds.iv_conn, 4);
        viewIndexMap.put(ViewIds.tv_conn, 5);
        viewIndexMap.put(ViewIds.tv_more_circle, 6);
        viewIndexMap.put(ViewIds.iv_share, 7);
        viewIndexMap.put(ViewIds.rv_candler, 8);
        viewIndexMap.put(ViewIds.view_line, 9);
        viewIndexMap.put(ViewIds.rl_weeklys, 10);
        viewIndexMap.put(ViewIds.dsv_day, 11);
        viewIndexMap.put(ViewIds.iv_weeklys, 12);
        viewIndexMap.put(ViewIds.cv_today_circle_banner, 13);
        viewIndexMap.put(ViewIds.sb_banner, 14);
        viewIndexMap.put(ViewIds.indicator_ly, 15);
        viewIndexMap.put(ViewIds.srl_main, 16);
        viewIndexMap.put(ViewIds.srl_header_today, 17);
        viewIndexMap.put(ViewIds.sv_bg, 18);
        viewIndexMap.put(ViewIds.pc_step, 19);
        viewIndexMap.put(ViewIds.pc_distance, 20);
        viewIndexMap.put(ViewIds.pc_calories, 21);
        viewIndexMap.put(ViewIds.pc_sport, 22);
        viewIndexMap.put(ViewIds.pc_sport_p, 23);
        viewIndexMap.put(ViewIds.pc_sport_img, 24);
        viewIndexMap.put(ViewIds.pc_trajectory, 25);
        viewIndexMap.put(ViewIds.pc_trajectory_p, 26);
        viewIndexMap.put(ViewIds.pc_trajectory_img, 27);
        viewIndexMap.put(ViewIds.pc_heart, 28);
        viewIndexMap.put(ViewIds.pc_sleep, 29);
        viewIndexMap.put(ViewIds.pc_bo, 30);
        viewIndexMap.put(ViewIds.pc_bp, 31);
        viewIndexMap.put(ViewIds.pc_temp, 32);
        viewIndexMap.put(ViewIds.pc_pressure, 33);
        viewIndexMap.put(ViewIds.pc_weight, 34);
        viewIndexMap.put(ViewIds.pc_female_cycle, 35);
        viewIndexMap.put(ViewIds.pc_ecg, 36);
        viewIndexMap.put(ViewIds.pc_blood_glucose, 37);
        viewIndexMap.put(ViewIds.pc_body_composition, 38);
        viewIndexMap.put(ViewIds.pc_today_quote, 39);
    }

    public FragmentTodayCircleBindingImpl(View view, DataBindingComponent dataBindingComponent) {
        // The 40 slots hold the root at 0 plus indexes up to 39, for pc_today_quote; any index
        // above 39 would need this size raised.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 40, null, viewIndexMap));
    }

    private FragmentTodayCircleBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // Arguments follow the parent constructor's order. pc_blood_glucose sits in slot 37 but is
        // the first ProgressCircle passed, so it becomes pcBloodGlucose, and slots 28 and 29
        // become heartCircle and sleepCircle. The root in slot 0 must be a LinearLayout, or the
        // cast on the next line throws.
        super(dataBindingComponent, view, (CardView) objArr[13], (DateSelectView) objArr[11], (ImageView) objArr[3], (LinearLayout) objArr[15], (ImageView) objArr[4], (ImageView) objArr[7], (ImageView) objArr[12], (ProgressCircle) objArr[37], (ProgressCircle) objArr[30], (ProgressCircle) objArr[38], (ProgressCircle) objArr[31], (ProgressCircle) objArr[21], (ProgressCircle) objArr[20], (ProgressCircle) objArr[36], (ProgressCircle) objArr[35], (ProgressCircle) objArr[28], (ProgressCircle) objArr[33], (ProgressCircle) objArr[29], (RelativeLayout) objArr[22], (ImageView) objArr[24], (ProgressCircle) objArr[23], (ProgressCircle) objArr[19], (ProgressCircle) objArr[32], (ProgressCircle) objArr[39], (RelativeLayout) objArr[25], (ProgressCircle) objArr[34], (RelativeLayout) objArr[10], (RelativeLayout) objArr[1], (SuperBanner) objArr[14], (ClassicsHeader) objArr[17], (SmartRefreshLayout) objArr[16], (ScrollView) objArr[18], (ToolbarTextView) objArr[2], (ToolbarTextView) objArr[5], (ToolbarTextView) objArr[6]);
        this.dirtyFlags = -1;
        ((LinearLayout) objArr[0]).setTag(null);
        // Ties this binding to the root view, whose earlier tag has just been cleared.
        setRootTag(view);
        // Replaces the -1 with 1 and queues the first rebind.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        // The flag is raised under the lock before the rebind is requested, so hasPendingBindings
        // already reports true.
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
        // No variables exist, so any id is reported as accepted and nothing is kept.
        return true;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Only resets the flag; no view is written, because nothing is bound.
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        // Returning false means no field change ever forces a rebind.
        return false;
    }
}
