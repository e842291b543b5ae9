/*
 * Binds an inflated layout to typed view references and has no data expressions to evaluate. A
 * static table maps each view id to a fixed slot. The public constructor has mapBindings walk the
 * view tree and fill a 171-slot array by that table. The private constructor then casts each slot
 * and passes the views to the superclass in that constructor's parameter order. The only mutable
 * state is mDirtyFlags: invalidateAll sets it, executeBindings clears it, and hasPendingBindings
 * reports whether it is nonzero, all under the instance lock.
 */
package com.dradanor.orunningplus.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;

import com.dradanor.orunningplus.ViewIds;

/**
 * Concrete binding for one inflated root. It stores no binding variables, so its methods deal only
 * with the dirty flag and the view slots filled at construction.
 */
public class FragmentIcTodaySpecificBindingImpl extends FragmentIcTodaySpecificBinding {

    /**
     * Maps a view id to a slot index in the array that mapBindings builds. The entries use indices
     * 1 to 170, each exactly once. No entry uses slot 0, which the constructor reads as the root.
     */
    public static final SparseIntArray viewIdToIndex;

    /**
     * Starts at -1 (all bits set), so hasPendingBindings already reports true before the
     * constructor's invalidateAll runs. After that, only 1 and 0 are written, and every write in
     * this class happens inside synchronized(this).
     */
    public long mDirtyFlags = -1;


    static {
        // Built once when the class loads, so every instance is mapped with the same table.
        viewIdToIndex = new SparseIntArray();
        // Example of an entry: the view whose id equals ViewIds.rv_toolbar lands in bindings[1].
        // The private constructor casts that slot to RelativeLayout, so the view carrying this id
        // must be one.
        viewIdToIndex.put(ViewIds.rv_toolbar, 1);
        viewIdToIndex.put(ViewIds.tv_battery, 2);
        viewIdToIndex.put(ViewIds.img_today_permission, 3);
        viewIdToIndex.put(ViewIds.iv_conn, 4);
        viewIdToIndex.put(ViewIds.tv_conn, 5);
        viewIdToIndex.put(ViewIds.iv_share, 6);
        viewIdToIndex.put(ViewIds.rv_candler, 7);
        viewIdToIndex.put(ViewIds.view_line, 8);
        viewIdToIndex.put(ViewIds.rl_weeklys, 9);
        // Slot 10 is cast to DateSelectView in the private constructor. A view of another class
        // with this id makes that cast throw ClassCastException.
        viewIdToIndex.put(ViewIds.dsv_day, 10);
        viewIdToIndex.put(ViewIds.iv_weeklys, 11);
        // Slot 12 is cast to SmartRefreshLayout and slot 13 to ClassicsHeader. Slots 99 and 100
        // further down get the same two types independently.
        viewIdToIndex.put(ViewIds.srl_main, 12);
        viewIdToIndex.put(ViewIds.srl_header_today, 13);
        viewIdToIndex.put(ViewIds.sv_bg, 14);
        // Slot 15 is the third CardView argument; the other CardView slots passed are 68, 78, 87,
        // 36 and 32.
        viewIdToIndex.put(ViewIds.cv_specific_ic_banner, 15);
        viewIdToIndex.put(ViewIds.sb_banner, 16);
        viewIdToIndex.put(ViewIds.indicator_ly, 17);
        viewIdToIndex.put(ViewIds.pc_step2, 18);
        // Slot 19 is cast to ProgressCircle, as is slot 146 further down.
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
        // Slot 63 is cast to HomeLinChartLayout, the same type as slot 112.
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
        // cv_heart's slot 68 is the first argument passed to the superclass constructor. The order
        // of this table and the order of that argument list are unrelated; only the index numbers
        // tie a view to its parameter.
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
        // From here the keys come from R.id instead of ViewIds. Both are plain ints in one map, so
        // if a key equals any earlier key, put overwrites that entry's index and the earlier slot
        // stays null.
        viewIdToIndex.put(com.dradanor.orunningplus.R.id.tv_day_time_hour, 91);
        viewIdToIndex.put(com.dradanor.orunningplus.R.id.tv_day_time_minute, 92);
        viewIdToIndex.put(com.dradanor.orunningplus.R.id.tv_day_use_time_hour, 93);
        viewIdToIndex.put(com.dradanor.orunningplus.R.id.tv_day_use_time_minute, 94);
        viewIdToIndex.put(com.dradanor.orunningplus.R.id.heart_card, 95);
        viewIdToIndex.put(com.dradanor.orunningplus.R.id.stats_card, 96);
        viewIdToIndex.put(com.dradanor.orunningplus.R.id.fourth_card, 97);
        viewIdToIndex.put(com.dradanor.orunningplus.R.id.toolbar_icon, 98);
        viewIdToIndex.put(com.dradanor.orunningplus.R.id.refresh_layout, 99);
        viewIdToIndex.put(com.dradanor.orunningplus.R.id.refresh_header, 100);
        viewIdToIndex.put(com.dradanor.orunningplus.R.id.first_entry, 101);
        viewIdToIndex.put(com.dradanor.orunningplus.R.id.second_entry, 102);
        viewIdToIndex.put(com.dradanor.orunningplus.R.id.third_entry, 103);
        viewIdToIndex.put(com.dradanor.orunningplus.R.id.detail_entry, 104);
        viewIdToIndex.put(com.dradanor.orunningplus.R.id.fourth_entry, 105);
        viewIdToIndex.put(com.dradanor.orunningplus.R.id.fifth_entry, 106);
        viewIdToIndex.put(com.dradanor.orunningplus.R.id.sport_card, 107);
        viewIdToIndex.put(com.dradanor.orunningplus.R.id.battery_text, 108);
        viewIdToIndex.put(com.dradanor.orunningplus.R.id.nav_background, 109);
        viewIdToIndex.put(com.dradanor.orunningplus.R.id.cell_second, 110);
        viewIdToIndex.put(com.dradanor.orunningplus.R.id.cell_third, 111);
        // Slot 112 must hold a HomeLinChartLayout because the private constructor casts it to that
        // class.
        viewIdToIndex.put(com.dradanor.orunningplus.R.id.sleep_chart, 112);
        viewIdToIndex.put(com.dradanor.orunningplus.R.id.cell_fourth, 113);
        viewIdToIndex.put(com.dradanor.orunningplus.R.id.cell_fifth, 114);
        viewIdToIndex.put(com.dradanor.orunningplus.R.id.cell_first, 115);
        viewIdToIndex.put(com.dradanor.orunningplus.R.id.label_eleventh, 116);
        viewIdToIndex.put(com.dradanor.orunningplus.R.id.heart_value_text, 117);
        viewIdToIndex.put(com.dradanor.orunningplus.R.id.heart_time_text, 118);
        viewIdToIndex.put(com.dradanor.orunningplus.R.id.hint_text, 119);
        viewIdToIndex.put(com.dradanor.orunningplus.R.id.stat_second_label, 120);
        viewIdToIndex.put(com.dradanor.orunningplus.R.id.stat_first_label, 121);
        viewIdToIndex.put(com.dradanor.orunningplus.R.id.temp_time_text, 122);
        viewIdToIndex.put(com.dradanor.orunningplus.R.id.temp_value_text, 123);
        viewIdToIndex.put(com.dradanor.orunningplus.R.id.label_first, 124);
        viewIdToIndex.put(com.dradanor.orunningplus.R.id.label_second, 125);
        viewIdToIndex.put(com.dradanor.orunningplus.R.id.label_third, 126);
        viewIdToIndex.put(com.dradanor.orunningplus.R.id.label_fourth, 127);
        viewIdToIndex.put(com.dradanor.orunningplus.R.id.label_fifth, 128);
        viewIdToIndex.put(com.dradanor.orunningplus.R.id.label_sixth, 129);
        viewIdToIndex.put(com.dradanor.orunningplus.R.id.label_seventh, 130);
        viewIdToIndex.put(com.dradanor.orunningplus.R.id.label_eighth, 131);
        viewIdToIndex.put(com.dradanor.orunningplus.R.id.temp_state_text, 132);
        viewIdToIndex.put(com.dradanor.orunningplus.R.id.label_ninth, 133);
        viewIdToIndex.put(com.dradanor.orunningplus.R.id.label_tenth, 134);
        viewIdToIndex.put(com.dradanor.orunningplus.R.id.heart_zone_text, 135);
        viewIdToIndex.put(com.dradanor.orunningplus.R.id.stat_fifth_label, 136);
        viewIdToIndex.put(com.dradanor.orunningplus.R.id.stat_sixth_label, 137);
        viewIdToIndex.put(com.dradanor.orunningplus.R.id.stat_third_label, 138);
        viewIdToIndex.put(com.dradanor.orunningplus.R.id.stat_fourth_label, 139);
        viewIdToIndex.put(com.dradanor.orunningplus.R.id.device_name_text, 140);
        viewIdToIndex.put(com.dradanor.orunningplus.R.id.nav_title, 141);
        viewIdToIndex.put(com.dradanor.orunningplus.R.id.content_background, 142);
        viewIdToIndex.put(com.dradanor.orunningplus.R.id.header_background, 143);
        viewIdToIndex.put(com.dradanor.orunningplus.R.id.connected_icon, 144);
        viewIdToIndex.put(com.dradanor.orunningplus.R.id.connect_state_icon, 145);
        // Slot 146 must hold a ProgressCircle; a view of another class with this id fails at its
        // cast.
        viewIdToIndex.put(com.dradanor.orunningplus.R.id.step_progress, 146);
        viewIdToIndex.put(com.dradanor.orunningplus.R.id.sleep_empty_view, 147);
        viewIdToIndex.put(com.dradanor.orunningplus.R.id.sleep_date_text, 148);
        viewIdToIndex.put(com.dradanor.orunningplus.R.id.offline_panel, 149);
        viewIdToIndex.put(com.dradanor.orunningplus.R.id.stat_fourth_value, 150);
        viewIdToIndex.put(com.dradanor.orunningplus.R.id.stat_first_value, 151);
        viewIdToIndex.put(com.dradanor.orunningplus.R.id.stat_third_value, 152);
        viewIdToIndex.put(com.dradanor.orunningplus.R.id.stat_fifth_value, 153);
        viewIdToIndex.put(com.dradanor.orunningplus.R.id.stat_second_value, 154);
        viewIdToIndex.put(com.dradanor.orunningplus.R.id.stat_sixth_value, 155);
        // Slot 156 is cast to SuperBanner and slot 157 to RecyclerView, matching the types used
        // for slots 16 and 35.
        viewIdToIndex.put(com.dradanor.orunningplus.R.id.banner_view, 156);
        viewIdToIndex.put(com.dradanor.orunningplus.R.id.sport_recycler, 157);
        viewIdToIndex.put(com.dradanor.orunningplus.R.id.stat_unit_first, 158);
        viewIdToIndex.put(com.dradanor.orunningplus.R.id.stat_unit_second, 159);
        viewIdToIndex.put(com.dradanor.orunningplus.R.id.stat_unit_third, 160);
        viewIdToIndex.put(com.dradanor.orunningplus.R.id.sync_view, 161);
        viewIdToIndex.put(com.dradanor.orunningplus.R.id.tv_total_minute, 162);
        viewIdToIndex.put(com.dradanor.orunningplus.R.id.tv_hour_unit, 163);
        viewIdToIndex.put(com.dradanor.orunningplus.R.id.tv_minute_unit, 164);
        viewIdToIndex.put(com.dradanor.orunningplus.R.id.tv_start_time, 165);
        viewIdToIndex.put(com.dradanor.orunningplus.R.id.tv_end_time, 166);
        viewIdToIndex.put(com.dradanor.orunningplus.R.id.tv_start_label, 167);
        viewIdToIndex.put(com.dradanor.orunningplus.R.id.tv_end_label, 168);
        viewIdToIndex.put(com.dradanor.orunningplus.R.id.tv_chart_title, 169);
        // Last entry. The indices run 1 to 170 with no gaps or repeats, so the next added view
        // would take 171.
        viewIdToIndex.put(com.dradanor.orunningplus.R.id.tv_total_label, 170);
    }


    /**
     * Entry point for an already inflated root. The array is built inline as an argument because a
     * this(...) call must be the first statement. Passing null for the included-layouts parameter
     * means no included layouts are mapped.
     */
    public FragmentIcTodaySpecificBindingImpl(View root, DataBindingComponent bindingComponent) {
        // 171 is the array size: slots 0 to 170, where 170 is the largest index in viewIdToIndex.
        // Adding a view needs both a new index and a larger size.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 171, null, viewIdToIndex));
    }
    /**
     * Receives the filled array. A slot whose id is not found in the inflated tree stays null, and
     * the matching superclass field becomes null. A view of an unexpected class in a slot throws
     * ClassCastException at its cast.
     */
    private FragmentIcTodaySpecificBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each argument's position must match the superclass constructor's parameter list. Two
        // entries of the same type can be swapped without a compile error, which binds each field
        // to the other view. Example: ViewIds.cv_heart maps to 68 above, so bindings[68] is cast
        // to CardView and passed first.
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
                , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[62], (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[91], (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[92], (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[93], (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[94], (LinearLayout) bindings[95], (LinearLayout) bindings[96], (LinearLayout) bindings[97], (android.widget.ImageView) bindings[98], (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[99], (com.scwang.smart.refresh.header.ClassicsHeader) bindings[100], (LinearLayout) bindings[101], (LinearLayout) bindings[102], (LinearLayout) bindings[103], (LinearLayout) bindings[104], (LinearLayout) bindings[105], (LinearLayout) bindings[106], (LinearLayout) bindings[107], (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[108], (LinearLayout) bindings[109], (LinearLayout) bindings[110], (LinearLayout) bindings[111], (com.dradanor.orunningplus.function.main.icTodaySpecific.linChart.HomeLinChartLayout) bindings[112], (LinearLayout) bindings[113], (LinearLayout) bindings[114], (LinearLayout) bindings[115], (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[116], (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[117], (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[118], (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[119], (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[120], (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[121], (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[122], (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[123], (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[124], (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[125], (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[126], (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[127], (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[128], (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[129], (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[130], (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[131], (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[132], (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[133], (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[134], (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[135], (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[136], (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[137], (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[138], (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[139], (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[140], (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[141], (LinearLayout) bindings[142], (LinearLayout) bindings[143], (android.widget.ImageView) bindings[144], (android.widget.ImageView) bindings[145], (com.dradanor.orunningplus.view.homeProgress.ProgressCircle) bindings[146], (LinearLayout) bindings[147], (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[148], (LinearLayout) bindings[149], (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[150], (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[151], (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[152], (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[153], (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[154], (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[155], (com.dradanor.orunningplus.view.superbanner.SuperBanner) bindings[156], (androidx.recyclerview.widget.RecyclerView) bindings[157], (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[158], (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[159], (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[160], (LinearLayout) bindings[161], (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[162], (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[163], (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[164], (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[165], (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[166], (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[167], (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[168], (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[169], (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[170]
                );
        ((LinearLayout) bindings[0]).setTag(null);
        // bindings[0] is the root, and its plain tag is cleared on the line above once mapping is
        // done. setRootTag then records this binding on the root view so the library can look the
        // binding up from that view.
        setRootTag(root);
        // Marks the binding dirty and requests a rebind. The first pass therefore runs even though
        // no variable is ever set.
        invalidateAll();
    }

    /**
     * Writes 1 under the instance lock and calls requestRebind only after releasing it. The
     * library then schedules a pass that ends in executeBindings, which resets the flag to 0.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // A single dirty value is enough because there are no individual variables or
                // fields to track.
                mDirtyFlags = 1;
        }
        requestRebind();
    }

    /**
     * Returns true for any nonzero flag, including the initial -1. The synchronized read sees
     * writes made by invalidateAll or executeBindings on other threads.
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
     * No variables exist to store, so the argument is ignored and true is returned for every
     * variableId.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * No observable is registered, so returning false means a field change never marks this
     * binding dirty.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * The entire binding pass. With no expressions to evaluate, it only clears the flag, and
     * hasPendingBindings returns false until the next invalidateAll.
     */
    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Uses the same lock as invalidateAll. An invalidate that lands before this write is
            // consumed by this pass; one that lands after leaves 1 for the next pass.
            mDirtyFlags = 0;
        }
    }
}
