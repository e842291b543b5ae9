package com.dradanor.orunningplus.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;

import com.dradanor.orunningplus.ViewIds;

/**
 * Binding for the today-specific fragment layout. It has no variables or expressions, so its only
 * work is locating views once and exposing them through the superclass fields.
 */
public class FragmentIcTodaySpecificBindingImpl extends FragmentIcTodaySpecificBinding {

    /**
     * Maps each child view id to its slot in the bindings array. Slot 0 is reserved for the root
     * LinearLayout, so indices start at 1. Each index must be unique and below the array size
     * passed to mapBindings.
     */
    public static final SparseIntArray viewIdToIndex;

    /**
     * Starts as all bits set, so the binding reads as pending until the first executeBindings
     * clears it.
     */
    public long mDirtyFlags = -1;


    static {
        // The indices here must match the bindings[n] casts in the constructor. Moving an entry
        // without updating the matching cast hands the superclass a view of the wrong type, which
        // fails with a ClassCastException.
        viewIdToIndex = new SparseIntArray();
        viewIdToIndex.put(ViewIds.rv_toolbar, 1);
        viewIdToIndex.put(ViewIds.tv_battery, 2);
        viewIdToIndex.put(ViewIds.img_today_permission, 3);
        viewIdToIndex.put(ViewIds.iv_conn, 4);
        viewIdToIndex.put(ViewIds.tv_conn, 5);
        viewIdToIndex.put(ViewIds.iv_share, 6);
        viewIdToIndex.put(ViewIds.rv_candler, 7);
        viewIdToIndex.put(ViewIds.view_line, 8);
        viewIdToIndex.put(ViewIds.rl_weeklys, 9);
        viewIdToIndex.put(ViewIds.dsv_day, 10);
        viewIdToIndex.put(ViewIds.iv_weeklys, 11);
        viewIdToIndex.put(ViewIds.srl_main, 12);
        viewIdToIndex.put(ViewIds.srl_header_today, 13);
        viewIdToIndex.put(ViewIds.sv_bg, 14);
        viewIdToIndex.put(ViewIds.cv_specific_ic_banner, 15);
        viewIdToIndex.put(ViewIds.sb_banner, 16);
        viewIdToIndex.put(ViewIds.indicator_ly, 17);
        viewIdToIndex.put(ViewIds.pc_step2, 18);
        viewIdToIndex.put(ViewIds.pc_step, 19);
        viewIdToIndex.put(ViewIds.rl_ic_data, 20);
        viewIdToIndex.put(ViewIds.rl_ic_unit, 21);
        viewIdToIndex.put(ViewIds.rl_steps_unit, 22);
        viewIdToIndex.put(ViewIds.tv_ic_step, 23);
        viewIdToIndex.put(ViewIds.tv_ic_step_unit, 24);
        viewIdToIndex.put(ViewIds.rl_manage_distance, 25);
        viewIdToIndex.put(ViewIds.tv_ic_distance, 26);
        viewIdToIndex.put(ViewIds.tv_ic_distance_unit, 27);
        viewIdToIndex.put(ViewIds.rl_sport_detail_calories, 28);
        viewIdToIndex.put(ViewIds.tv_ic_calories, 29);
        viewIdToIndex.put(ViewIds.tv_ic_calories_unit, 30);
        viewIdToIndex.put(ViewIds.ll_specific_black_bgk, 31);
        viewIdToIndex.put(ViewIds.cv_specific_sport, 32);
        viewIdToIndex.put(ViewIds.rl_sport, 33);
        viewIdToIndex.put(ViewIds.tv_sport, 34);
        viewIdToIndex.put(ViewIds.rv_sport, 35);
        viewIdToIndex.put(ViewIds.cv_specific_sleep, 36);
        viewIdToIndex.put(ViewIds.rl_specific_sleep, 37);
        viewIdToIndex.put(ViewIds.rl_specific_sleep2, 38);
        viewIdToIndex.put(ViewIds.tv_sleep_rate, 39);
        viewIdToIndex.put(ViewIds.tv_last_sleep_time, 40);
        viewIdToIndex.put(ViewIds.rl_specific_sleep_time, 41);
        viewIdToIndex.put(ViewIds.ll_specific_sleep_time, 42);
        viewIdToIndex.put(ViewIds.ll_specific_sleep_time2, 43);
        viewIdToIndex.put(ViewIds.tv_specific_sleep, 44);
        viewIdToIndex.put(ViewIds.tv_h, 45);
        viewIdToIndex.put(ViewIds.tv_specific_sleep_min, 46);
        viewIdToIndex.put(ViewIds.tv_min, 47);
        viewIdToIndex.put(ViewIds.tv_total, 48);
        viewIdToIndex.put(ViewIds.ll_specific_sleep_time_deep, 49);
        viewIdToIndex.put(ViewIds.ll_specific_sleep_time_deep2, 50);
        viewIdToIndex.put(ViewIds.tv_specific_sleep_deep, 51);
        viewIdToIndex.put(ViewIds.tv_h_deep, 52);
        viewIdToIndex.put(ViewIds.tv_specific_sleep_min_deep, 53);
        viewIdToIndex.put(ViewIds.tv_min_deep, 54);
        viewIdToIndex.put(ViewIds.tv_total_deep, 55);
        viewIdToIndex.put(ViewIds.ll_specific_sleep_time_light, 56);
        viewIdToIndex.put(ViewIds.ll_specific_sleep_time_light2, 57);
        viewIdToIndex.put(ViewIds.tv_specific_sleep_light, 58);
        viewIdToIndex.put(ViewIds.tv_h_light, 59);
        viewIdToIndex.put(ViewIds.tv_specific_sleep_min_light, 60);
        viewIdToIndex.put(ViewIds.tv_min_light, 61);
        viewIdToIndex.put(ViewIds.tv_total_light, 62);
        viewIdToIndex.put(ViewIds.lc_specific_sleep, 63);
        viewIdToIndex.put(ViewIds.iv_specific_sleep, 64);
        viewIdToIndex.put(ViewIds.tv_total_specific_sleep, 65);
        viewIdToIndex.put(ViewIds.ll_ic_heart, 66);
        viewIdToIndex.put(ViewIds.ll_heart, 67);
        viewIdToIndex.put(ViewIds.cv_heart, 68);
        viewIdToIndex.put(ViewIds.rl_specific_hr, 69);
        viewIdToIndex.put(ViewIds.rl_specific_rate, 70);
        viewIdToIndex.put(ViewIds.tv_heart_rate, 71);
        viewIdToIndex.put(ViewIds.tv_last_hr_time, 72);
        viewIdToIndex.put(ViewIds._iv_ic_hr, 73);
        viewIdToIndex.put(ViewIds.tv_hr_line, 74);
        viewIdToIndex.put(ViewIds.tv_last_hr_time3, 75);
        viewIdToIndex.put(ViewIds.tv_last_hr_time4, 76);
        viewIdToIndex.put(ViewIds.ll_specific_bo, 77);
        viewIdToIndex.put(ViewIds.cv_specific_bo, 78);
        viewIdToIndex.put(ViewIds.rl_specific_bo, 79);
        viewIdToIndex.put(ViewIds.rl_specific_rate_bo, 80);
        viewIdToIndex.put(ViewIds.tv_bo_rate, 81);
        viewIdToIndex.put(ViewIds.tv_last_bo_time, 82);
        viewIdToIndex.put(ViewIds._iv_ic_bo, 83);
        viewIdToIndex.put(ViewIds.tv_bo_line, 84);
        viewIdToIndex.put(ViewIds.tv_last_bo_time3, 85);
        viewIdToIndex.put(ViewIds.tv_last_bo_time4, 86);
        viewIdToIndex.put(ViewIds.cv_specific_manager, 87);
        viewIdToIndex.put(ViewIds.rl_specific_manager, 88);
        viewIdToIndex.put(ViewIds.iv_manager_line, 89);
        viewIdToIndex.put(ViewIds.tv_manager_line, 90);
    }


    /**
     * Builds the bindings array by walking the view tree from root.
     */
    public FragmentIcTodaySpecificBindingImpl(View root, DataBindingComponent bindingComponent) {
        // 91 is the array size: slots 0 to 90, where 90 is the largest index in viewIdToIndex.
        // Adding a view needs both a new index and a larger size.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 91, null, viewIdToIndex));
    }
    private FragmentIcTodaySpecificBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the superclass constructor's parameter list, not index order. For
        // example, bindings[68] (cv_heart) comes first. Each cast must match the view's type in
        // the layout.
        super(bindingComponent, root
                , (androidx.cardview.widget.CardView) bindings[68]
                , (androidx.cardview.widget.CardView) bindings[78]
                , (androidx.cardview.widget.CardView) bindings[15]
                , (androidx.cardview.widget.CardView) bindings[87]
                , (androidx.cardview.widget.CardView) bindings[36]
                , (androidx.cardview.widget.CardView) bindings[32]
                , (com.dradanor.orunningplus.view.dateView.DateSelectView) bindings[10]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.LinearLayout) bindings[17]
                , (android.widget.ImageView) bindings[4]
                , (android.widget.ImageView) bindings[6]
                , (android.widget.ImageView) bindings[64]
                , (de.hdodenhof.circleimageview.CircleImageView) bindings[11]
                , (com.dradanor.orunningplus.function.main.icTodaySpecific.linChart.HomeLinChartLayout) bindings[63]
                , (android.widget.LinearLayout) bindings[67]
                , (android.widget.LinearLayout) bindings[66]
                , (android.widget.LinearLayout) bindings[77]
                , (com.dradanor.orunningplus.view.homeProgress.ProgressCircle) bindings[19]
                , (android.widget.RelativeLayout) bindings[25]
                , (android.widget.RelativeLayout) bindings[79]
                , (android.widget.RelativeLayout) bindings[69]
                , (android.widget.RelativeLayout) bindings[88]
                , (android.widget.RelativeLayout) bindings[37]
                , (android.widget.RelativeLayout) bindings[33]
                , (android.widget.RelativeLayout) bindings[28]
                , (android.widget.RelativeLayout) bindings[22]
                , (android.widget.RelativeLayout) bindings[9]
                , (androidx.recyclerview.widget.RecyclerView) bindings[35]
                , (android.widget.RelativeLayout) bindings[1]
                , (com.dradanor.orunningplus.view.superbanner.SuperBanner) bindings[16]
                , (com.scwang.smart.refresh.header.ClassicsHeader) bindings[13]
                , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[12]
                , (android.widget.ScrollView) bindings[14]
                , (com.dradanor.orunningplus.view.them.ToolbarTextView) bindings[2]
                , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[84]
                , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[81]
                , (com.dradanor.orunningplus.view.them.ToolbarTextView) bindings[5]
                , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[45]
                , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[52]
                , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[59]
                , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[71]
                , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[74]
                , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[29]
                , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[30]
                , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[26]
                , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[27]
                , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[23]
                , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[24]
                , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[82]
                , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[85]
                , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[86]
                , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[72]
                , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[75]
                , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[76]
                , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[40]
                , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[90]
                , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[47]
                , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[54]
                , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[61]
                , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[39]
                , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[44]
                , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[51]
                , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[58]
                , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[46]
                , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[53]
                , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[60]
                , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[34]
                , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[48]
                , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[55]
                , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[62]
                );
        ((LinearLayout) bindings[0]).setTag(null);
        // The root tag is cleared on the line above and set here, after mapping, so the binding
        // can later be found from the root view.
        setRootTag(root);
        // Marks everything dirty and schedules the first rebind.
        invalidateAll();
    }

    /**
     * Sets the flag under the lock before requestRebind, so a rebind running on another thread
     * sees the pending state.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 1;
        }
        requestRebind();
    }

    /**
     * Reads the flag under the same lock that writers use. Any nonzero value counts as pending,
     * including the initial -1.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * The layout declares no variables. The id and value are ignored, and the result is always
     * true.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * No observable fields are registered, so field changes never trigger a rebind.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * There are no expressions to evaluate, so executing only clears the dirty flag. After this,
     * hasPendingBindings returns false until invalidateAll runs again.
     */
    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
