/*
 * Concrete binding for the running-plan layout, which has no includes and no variables. A static
 * table ties view ids to slot indexes, mapBindings fills a 57-slot array from the inflated tree,
 * and the private constructor casts those slots into the parent's typed fields. The rebind cycle
 * only sets and clears a single dirty flag, because no view here is bound to data.
 */
package com.dradanor.orunningplus.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;

import com.dradanor.orunningplus.ViewIds;
import com.dradanor.orunningplus.view.them.ThemeTextView;
import com.dradanor.orunningplus.view.them.ToolbarTextView;

public class ActivityIntroductoryRunningPlanBindingImpl extends ActivityIntroductoryRunningPlanBinding  {

    /**
     * Slots 0 and 1 are not in the table. mapBindings finds the root and the toolbar layout by
     * their binding tags instead.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.iv_back, 2);
        sViewsWithIds.put(ViewIds.toolbar_title, 3);
        sViewsWithIds.put(ViewIds.iv_share, 4);
        sViewsWithIds.put(ViewIds.tv_plan_week_km, 5);
        sViewsWithIds.put(ViewIds.tv_plan_data_week, 6);
        sViewsWithIds.put(ViewIds.cv_plan_beginner_content2, 7);
        sViewsWithIds.put(ViewIds.rl_plan_running, 8);
        sViewsWithIds.put(ViewIds.rl_plan_beginner_content2, 9);
        sViewsWithIds.put(ViewIds.tv_plan_beginner_content_rate, 10);
        sViewsWithIds.put(ViewIds.tv_plan_beginner_all_data, 11);
        sViewsWithIds.put(ViewIds.rl_plan_pb, 12);
        sViewsWithIds.put(ViewIds.ver_wrap_plan_content, 13);
        sViewsWithIds.put(ViewIds.ll_plan_unit, 14);
        sViewsWithIds.put(ViewIds.tv_manage_distance, 15);
        sViewsWithIds.put(ViewIds.tv_weight_max, 16);
        sViewsWithIds.put(ViewIds.tv_weight_kg1, 17);
        sViewsWithIds.put(ViewIds.tv_total_time, 18);
        sViewsWithIds.put(ViewIds.tv_weight_value, 19);
        sViewsWithIds.put(ViewIds.tv_weight_kg2, 20);
        sViewsWithIds.put(ViewIds.tv_detail_calories, 21);
        sViewsWithIds.put(ViewIds.tv_caloriesunit_value, 22);
        sViewsWithIds.put(ViewIds.tv_caloriesunit, 23);
        sViewsWithIds.put(ViewIds.rl_tv_plan_clock_days, 24);
        sViewsWithIds.put(ViewIds.tv_plan_clock_days, 25);
        sViewsWithIds.put(ViewIds.ll_plan_clock, 26);
        sViewsWithIds.put(ViewIds.tv_manage_clock_distance, 27);
        sViewsWithIds.put(ViewIds.pb_wrap_content1, 28);
        sViewsWithIds.put(ViewIds.tv_clock_weight_max, 29);
        sViewsWithIds.put(ViewIds.tv_clock_weight_kg1, 30);
        sViewsWithIds.put(ViewIds.tv_clock_total_time, 31);
        sViewsWithIds.put(ViewIds.pb_wrap_content2, 32);
        sViewsWithIds.put(ViewIds.tv_clock_weight_value, 33);
        sViewsWithIds.put(ViewIds.tv_clock_weight_kg2, 34);
        sViewsWithIds.put(ViewIds.tv_clock_detail_calories, 35);
        sViewsWithIds.put(ViewIds.pb_wrap_content3, 36);
        sViewsWithIds.put(ViewIds.tv_clock_caloriesunit_value, 37);
        sViewsWithIds.put(ViewIds.tv_clock_caloriesunit, 38);
        sViewsWithIds.put(ViewIds.tv_clock_detail_calories2, 39);
        sViewsWithIds.put(ViewIds.pb_wrap_content4, 40);
        sViewsWithIds.put(ViewIds.tv_clock_caloriesunit_value2, 41);
        sViewsWithIds.put(ViewIds.tv_clock_caloriesunit2, 42);
        sViewsWithIds.put(ViewIds.cv_plan_beginner_content3, 43);
        sViewsWithIds.put(ViewIds.rl_plan_beginner_conten, 44);
        sViewsWithIds.put(ViewIds.rl_plan_beginner_content3, 45);
        sViewsWithIds.put(ViewIds.tv_plan_beginner_conten3, 46);
        sViewsWithIds.put(ViewIds.rl_plan_pb2, 47);
        sViewsWithIds.put(ViewIds.tv_manage_distance2, 48);
        sViewsWithIds.put(ViewIds.tv_weight_max2, 49);
        sViewsWithIds.put(ViewIds.tv_weight_kg4, 50);
        sViewsWithIds.put(ViewIds.tv_total_time2, 51);
        sViewsWithIds.put(ViewIds.tv_weight_value2, 52);
        sViewsWithIds.put(ViewIds.tv_weight_kg3, 53);
        sViewsWithIds.put(ViewIds.tv_detail_calories2, 54);
        sViewsWithIds.put(ViewIds.tv_caloriesunit_value2, 55);
        sViewsWithIds.put(ViewIds.tv_caloriesunit2, 56);
    }

    /**
     * 57 is one more than the highest slot (56). No include table is passed because the layout
     * includes nothing.
     */
    public ActivityIntroductoryRunningPlanBindingImpl(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 57, null, sViewsWithIds));
    }
    /**
     * Each cast index must name a view of the cast type in the layout, or construction fails with
     * ClassCastException. The order of arguments must match the parent constructor's parameter
     * order.
     */
    private ActivityIntroductoryRunningPlanBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (ImageView) bindings[2]
            , (ImageView) bindings[4]
            , (LinearLayout) bindings[0]
            , (ProgressBar) bindings[28]
            , (ProgressBar) bindings[32]
            , (ProgressBar) bindings[36]
            , (ProgressBar) bindings[40]
            , (RelativeLayout) bindings[44]
            , (RelativeLayout) bindings[8]
            , (RelativeLayout) bindings[1]
            , (ToolbarTextView) bindings[3]
            , (ThemeTextView) bindings[23]
            , (ThemeTextView) bindings[56]
            , (ThemeTextView) bindings[22]
            , (ThemeTextView) bindings[55]
            , (ThemeTextView) bindings[38]
            , (ThemeTextView) bindings[42]
            , (ThemeTextView) bindings[37]
            , (ThemeTextView) bindings[41]
            , (ThemeTextView) bindings[35]
            , (ThemeTextView) bindings[39]
            , (ThemeTextView) bindings[31]
            , (ThemeTextView) bindings[30]
            , (ThemeTextView) bindings[34]
            , (ThemeTextView) bindings[29]
            , (ThemeTextView) bindings[33]
            , (ThemeTextView) bindings[21]
            , (ThemeTextView) bindings[54]
            , (ThemeTextView) bindings[27]
            , (ThemeTextView) bindings[15]
            , (ThemeTextView) bindings[48]
            , (ThemeTextView) bindings[11]
            , (ThemeTextView) bindings[46]
            , (ThemeTextView) bindings[10]
            , (ThemeTextView) bindings[25]
            , (ThemeTextView) bindings[6]
            , (ThemeTextView) bindings[5]
            , (ThemeTextView) bindings[18]
            , (ThemeTextView) bindings[51]
            , (ThemeTextView) bindings[17]
            , (ThemeTextView) bindings[20]
            , (ThemeTextView) bindings[53]
            , (ThemeTextView) bindings[50]
            , (ThemeTextView) bindings[16]
            , (ThemeTextView) bindings[49]
            , (ThemeTextView) bindings[19]
            , (ThemeTextView) bindings[52]
            , (ProgressBar) bindings[13]
            );
        // The root (slot 0) and the toolbar layout (slot 1) carried binding tags for lookup.
        // Clearing them stops the views from being matched as binding slots again.
        this.llParent.setTag(null);
        this.rlToolbar.setTag(null);
        // Ties this binding to the root view so it can later be fetched from that view.
        setRootTag(root);
        // Marks the binding dirty and schedules the first pass.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag this binding uses. requestRebind schedules executeBindings
                // instead of running it at once.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        // Only its own flags count, since no included binding exists. It stays true from
        // invalidateAll until executeBindings clears the flags.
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
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
