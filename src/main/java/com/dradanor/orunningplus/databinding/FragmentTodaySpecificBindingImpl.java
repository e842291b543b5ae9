/*
 * Ties the views of an inflated layout to a binding object. A static table maps each view id to a
 * slot number, and the public constructor has mapBindings fill a 206-slot array by walking the
 * views under the root. The private constructor casts chosen slots to their widget types and
 * passes them, in a fixed order, to the parent constructor. The layout has no variables or
 * observed fields, so the rebind cycle only moves mDirtyFlags: the constructor's invalidateAll
 * sets it and requests a rebind, and executeBindings clears it. The methods below touch the flag
 * only under synchronized(this).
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

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.LineChart;
import com.dradanor.orunningplus.ViewIds;
import com.dradanor.orunningplus.function.main.todaySpecific.linChart.HomeLinChartLayout;
import com.dradanor.orunningplus.view.HomePageBPVIew;
import com.dradanor.orunningplus.view.dateView.DateSelectView;
import com.dradanor.orunningplus.view.ecg.EcgShowView;
import com.dradanor.orunningplus.view.progress.ProgressCircle;
import com.dradanor.orunningplus.view.superbanner.SuperBanner;
import com.dradanor.orunningplus.view.them.ThemeTextView;
import com.dradanor.orunningplus.view.them.ToolbarTextView;
import com.dradanor.orunningplus.view.traView.TrajectoryView;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * 今日卡片
 */
public class FragmentTodaySpecificBindingImpl extends FragmentTodaySpecificBinding  {

    /**
     * Public static final, so one table serves every instance. The static block fills it once when
     * the class loads, before any constructor passes it to mapBindings.
     */
    public static final SparseIntArray sViewsWithIds;

    /**
     * Bit set of pending work: -1 (all bits) from the initializer, replaced by 1 when the
     * constructor calls invalidateAll, and set back to 0 by executeBindings. Any nonzero value
     * makes hasPendingBindings report true.
     */
    public long mDirtyFlags = -1L;

    static {
        // Slot 0 is not listed here, so it never comes from an id lookup; the constructor reads it
        // as the root LinearLayout. Slots run 1 to 205 with no gaps.
        sViewsWithIds = new SparseIntArray();//里面存放带id的view
        // Each value is the index the private constructor later reads. For example, rv_toolbar
        // maps to 1, mapBindings puts that view in bindings[1], and the constructor casts it to
        // RelativeLayout. A view whose class does not match its cast fails with ClassCastException
        // while the binding is being built.
        sViewsWithIds.put(ViewIds.rv_toolbar, 1);
        // Slots 2, 5 and 6 are the only ones cast to ToolbarTextView; most of the other text slots
        // below are cast to ThemeTextView.
        sViewsWithIds.put(ViewIds.tv_battery, 2);
        // SparseIntArray.put replaces the value for a key it already holds, so if two keys here
        // were equal, only the later slot would receive the view and the earlier slot would stay
        // null.
        sViewsWithIds.put(ViewIds.img_today_permission, 3);
        sViewsWithIds.put(ViewIds.iv_conn, 4);
        sViewsWithIds.put(ViewIds.tv_conn, 5);
        sViewsWithIds.put(ViewIds.tv_more, 6);
        sViewsWithIds.put(ViewIds.iv_share, 7);
        sViewsWithIds.put(ViewIds.rv_candler, 8);
        sViewsWithIds.put(ViewIds.view_line, 9);
        sViewsWithIds.put(ViewIds.rl_weeklys, 10);
        // Slot 11 is read back as a DateSelectView, the only slot with that cast.
        sViewsWithIds.put(ViewIds.dsv_day, 11);
        sViewsWithIds.put(ViewIds.iv_weeklys, 12);
        // Slots 13 to 15 become SmartRefreshLayout, ClassicsHeader and ScrollView in that order;
        // slot 189 is a second slot read as SmartRefreshLayout.
        sViewsWithIds.put(ViewIds.srl_main, 13);
        sViewsWithIds.put(ViewIds.srl_header_today, 14);
        sViewsWithIds.put(ViewIds.sv_bg, 15);
        // Every key starting with cv_ in this table, 16 in all, maps to a slot that the
        // constructor casts to CardView, with slot 16 being the lowest.
        sViewsWithIds.put(ViewIds.cv_specific_banner, 16);
        sViewsWithIds.put(ViewIds.sb_banner, 17);
        sViewsWithIds.put(ViewIds.indicator_ly, 18);
        sViewsWithIds.put(ViewIds.pc_step2, 19);
        // Slots 20 to 23 are read as ProgressCircle, and the same cast is used again for slots
        // 171, 201, 202, 203 and 205.
        sViewsWithIds.put(ViewIds.pc_step, 20);
        sViewsWithIds.put(ViewIds.pc_distance, 21);
        sViewsWithIds.put(ViewIds.pc_distance2, 22);
        sViewsWithIds.put(ViewIds.pc_calories, 23);
        sViewsWithIds.put(ViewIds.cv_specific_today_quote, 24);
        sViewsWithIds.put(ViewIds.ll_specific_today_quote_runnings, 25);
        sViewsWithIds.put(ViewIds.iv_title_today_quote_icon, 26);
        sViewsWithIds.put(ViewIds.tv_title_today_quote_type, 27);
        sViewsWithIds.put(ViewIds.tv_title_today_quote_value, 28);
        sViewsWithIds.put(ViewIds.cv_specific_trajectory, 29);
        sViewsWithIds.put(ViewIds.ll_specific_trajectory, 30);
        sViewsWithIds.put(ViewIds.iv_title_trajectory_icon, 31);
        sViewsWithIds.put(ViewIds.tv_title_trajectory_type, 32);
        sViewsWithIds.put(ViewIds.ll_trajectory, 33);
        sViewsWithIds.put(ViewIds.cv_specific_sport, 34);
        sViewsWithIds.put(ViewIds.ll_specific_runnings, 35);
        sViewsWithIds.put(ViewIds.iv_title_icon, 36);
        sViewsWithIds.put(ViewIds.tv_title_type, 37);
        sViewsWithIds.put(ViewIds.tv_title_sport_time, 38);
        sViewsWithIds.put(ViewIds.ll_running, 39);
        sViewsWithIds.put(ViewIds.ll_distance, 40);
        sViewsWithIds.put(ViewIds.tv_sport_distance, 41);
        sViewsWithIds.put(ViewIds.tv_sport_distance_unit, 42);
        // Slot 43 is cast to ImageView and slot 44 to TrajectoryView, so the views carrying these
        // two ids must be of those classes or their subclasses in the layout.
        sViewsWithIds.put(ViewIds.tv_sport_icon, 43);
        sViewsWithIds.put(ViewIds.tv_location, 44);
        sViewsWithIds.put(ViewIds.tv_sport_time, 45);
        sViewsWithIds.put(ViewIds.tv_mins, 46);
        // Slot 47 is cast to LinearLayout rather than a text view class, so the view with this id
        // must be a LinearLayout.
        sViewsWithIds.put(ViewIds.tv_pace_unit, 47);
        sViewsWithIds.put(ViewIds.tv_sport_pace, 48);
        sViewsWithIds.put(ViewIds.ttv_pace_unit, 49);
        sViewsWithIds.put(ViewIds.ll_heartrate, 50);
        sViewsWithIds.put(ViewIds.tv_sport_hr, 51);
        sViewsWithIds.put(ViewIds.tv_bpms, 52);
        sViewsWithIds.put(ViewIds.ll_kcal, 53);
        sViewsWithIds.put(ViewIds.tv_sport_kcal, 54);
        sViewsWithIds.put(ViewIds.tv_kacls, 55);
        sViewsWithIds.put(ViewIds.ll_specific_black_bgk, 56);
        sViewsWithIds.put(ViewIds.cv_specific_sleep, 57);
        sViewsWithIds.put(ViewIds.rl_specific_sleep, 58);
        sViewsWithIds.put(ViewIds.tv_sleep_rate, 59);
        sViewsWithIds.put(ViewIds.tv_last_sleep_time, 60);
        sViewsWithIds.put(ViewIds.tv_specific_sleep_hour, 61);
        sViewsWithIds.put(ViewIds.tv_h, 62);
        sViewsWithIds.put(ViewIds.tv_specific_sleep_min, 63);
        sViewsWithIds.put(ViewIds.tv_min, 64);
        sViewsWithIds.put(ViewIds.iv_specific_sleep_switch, 65);
        // Slot 66 is cast to HomeLinChartLayout, as is slot 173. The other chart slots 74, 84,
        // 141, 156, 164, 197 and 200 are cast to LineChart, and slot 148 is cast to EcgShowView.
        sViewsWithIds.put(ViewIds.lc_specific_sleep, 66);
        sViewsWithIds.put(ViewIds.cv_heart, 67);
        sViewsWithIds.put(ViewIds.ll_specific_hr, 68);
        sViewsWithIds.put(ViewIds.tv_heart_rate, 69);
        sViewsWithIds.put(ViewIds.tv_last_hr_time, 70);
        sViewsWithIds.put(ViewIds.tv_hr_line, 71);
        sViewsWithIds.put(ViewIds.tv_last_hr_time2, 72);
        sViewsWithIds.put(ViewIds.img_specific_heart_switch, 73);
        sViewsWithIds.put(ViewIds.lc_specific_hr, 74);
        sViewsWithIds.put(ViewIds.tv_manual_measurement_hr, 75);
        // Slots 76, 85, 95 and 9 are cast to plain View, which accepts any view class, so these
        // casts cannot throw.
        sViewsWithIds.put(ViewIds.v_heart, 76);
        sViewsWithIds.put(ViewIds.cv_specific_temp, 77);
        sViewsWithIds.put(ViewIds.rl_specific_temp, 78);
        sViewsWithIds.put(ViewIds.tv_temp_rate, 79);
        sViewsWithIds.put(ViewIds.tv_last_temp_time, 80);
        sViewsWithIds.put(ViewIds.tv_temp_line, 81);
        sViewsWithIds.put(ViewIds.tv_temp_line_temperature, 82);
        sViewsWithIds.put(ViewIds.img_specific_temp_switch, 83);
        sViewsWithIds.put(ViewIds.lc_specific_temp, 84);
        sViewsWithIds.put(ViewIds.v_temp, 85);
        sViewsWithIds.put(ViewIds.cv_specific_bo, 86);
        sViewsWithIds.put(ViewIds.ll_specific_bo, 87);
        sViewsWithIds.put(ViewIds.tv_po_rate, 88);
        sViewsWithIds.put(ViewIds.tv_last_bo_time, 89);
        sViewsWithIds.put(ViewIds.tv_bo_line, 90);
        sViewsWithIds.put(ViewIds.tv_percent, 91);
        sViewsWithIds.put(ViewIds.img_specific_po_switch, 92);
        // Slots 93 and 132 are read as BarChart, as is slot 172 further down.
        sViewsWithIds.put(ViewIds.bc_specific_bo, 93);
        sViewsWithIds.put(ViewIds.tv_manual_measurement_bo, 94);
        sViewsWithIds.put(ViewIds.v_bo, 95);
        sViewsWithIds.put(ViewIds.cv_body_composition, 96);
        sViewsWithIds.put(ViewIds.rl_specific_body_composition, 97);
        sViewsWithIds.put(ViewIds.tv_body_composition_rate, 98);
        sViewsWithIds.put(ViewIds.tv_last_body_composition_time, 99);
        sViewsWithIds.put(ViewIds.tv_body_composition_line, 100);
        sViewsWithIds.put(ViewIds.tv_last_body_composition_time2, 101);
        sViewsWithIds.put(ViewIds.img_specific_body_composition_switch, 102);
        sViewsWithIds.put(ViewIds.ll_body_composition, 103);
        sViewsWithIds.put(ViewIds.tv_body_composition_bmi, 104);
        sViewsWithIds.put(ViewIds.tv_body_composition_bmi_name, 105);
        sViewsWithIds.put(ViewIds.tv_body_composition_fat, 106);
        sViewsWithIds.put(ViewIds.tv_body_composition_fat_name, 107);
        sViewsWithIds.put(ViewIds.tv_body_composition_muscle, 108);
        sViewsWithIds.put(ViewIds.tv_body_composition_muscle_name, 109);
        sViewsWithIds.put(ViewIds.cv_specific_bp, 110);
        sViewsWithIds.put(ViewIds.rl_specific_bp, 111);
        sViewsWithIds.put(ViewIds.tv_bp_rate, 112);
        sViewsWithIds.put(ViewIds.tv_last_bp_time, 113);
        sViewsWithIds.put(ViewIds.tv_bp_line, 114);
        sViewsWithIds.put(ViewIds.tv_unit_bp, 115);
        sViewsWithIds.put(ViewIds.img_specific_bp_switch, 116);
        // Slot 117 supplies the first argument of the super call, cast to HomePageBPVIew; slot 190
        // uses the same cast.
        sViewsWithIds.put(ViewIds.av_specific_bp, 117);
        sViewsWithIds.put(ViewIds.cv_female_cycle, 118);
        sViewsWithIds.put(ViewIds.ll_female_cycle, 119);
        sViewsWithIds.put(ViewIds.iv_female_cycle, 120);
        sViewsWithIds.put(ViewIds.tv_female_cycle, 121);
        sViewsWithIds.put(ViewIds.tv_female_cycle_time, 122);
        sViewsWithIds.put(ViewIds.lpb_hrv, 123);
        sViewsWithIds.put(ViewIds.tv_female_cycle_line, 124);
        sViewsWithIds.put(ViewIds.cv_pressure, 125);
        sViewsWithIds.put(ViewIds.ll_specific_pressure, 126);
        sViewsWithIds.put(ViewIds.tv_pressure_rate, 127);
        sViewsWithIds.put(ViewIds.tv_last_pressure_time, 128);
        sViewsWithIds.put(ViewIds.tv_pressure_line, 129);
        sViewsWithIds.put(ViewIds.tv_last_pressure_time2, 130);
        sViewsWithIds.put(ViewIds.img_specific_pressure_switch, 131);
        sViewsWithIds.put(ViewIds.bc_specific_pressure, 132);
        sViewsWithIds.put(ViewIds.tv_manual_measurement_pressure, 133);
        sViewsWithIds.put(ViewIds.cv_weight, 134);
        sViewsWithIds.put(ViewIds.rl_specific_weight, 135);
        sViewsWithIds.put(ViewIds.tv_weight_rate, 136);
        sViewsWithIds.put(ViewIds.tv_last_weight_time, 137);
        sViewsWithIds.put(ViewIds.tv_weight_line, 138);
        sViewsWithIds.put(ViewIds.tv_last_weight_time2, 139);
        sViewsWithIds.put(ViewIds.img_specific_weight_switch, 140);
        sViewsWithIds.put(ViewIds.lc_specific_weight, 141);
        sViewsWithIds.put(ViewIds.cv_ecg, 142);
        sViewsWithIds.put(ViewIds.rl_specific_ecg, 143);
        sViewsWithIds.put(ViewIds.tv_ecg_rate, 144);
        sViewsWithIds.put(ViewIds.tv_last_ecg_time, 145);
        sViewsWithIds.put(ViewIds.tv_ecg_time, 146);
        sViewsWithIds.put(ViewIds.img_specific_ecg_switch, 147);
        sViewsWithIds.put(ViewIds.lc_specific_ecg, 148);
        sViewsWithIds.put(ViewIds.cv_specific_blood_glucose, 149);
        sViewsWithIds.put(ViewIds.rl_specific_blood_glucose, 150);
        sViewsWithIds.put(ViewIds.tv_blood_glucose_rate, 151);
        sViewsWithIds.put(ViewIds.tv_last_blood_glucose_time, 152);
        sViewsWithIds.put(ViewIds.tv_blood_glucose_specific, 153);
        sViewsWithIds.put(ViewIds.tv_blood_glucose_line_temperature, 154);
        sViewsWithIds.put(ViewIds.img_specific_blood_glucose_switch, 155);
        sViewsWithIds.put(ViewIds.lc_specific_blood_glucose, 156);
        sViewsWithIds.put(ViewIds.cv_specific_manager, 157);
        sViewsWithIds.put(ViewIds.rl_specific_manager, 158);
        sViewsWithIds.put(ViewIds.iv_manager_line, 159);
        sViewsWithIds.put(ViewIds.tv_manager_line, 160);
        // From slot 161 on, the keys are read straight from R.id instead of ViewIds. The
        // constructor reads these slots in increasing order at the end of its argument list,
        // unlike the mixed order used for slots 1 to 160.
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.relative_layout11, 161);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.theme_text_view68, 162);
        // Slot 163 is cast to TitleBarView from the todaySpecific package, the only slot with that
        // type.
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.title_bar, 163);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.lc_specific_heart_rate, 164);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.heart_rate_time_axis, 165);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.other_time_axis, 166);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.tv_device_name, 167);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.battery_layout, 168);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.sync_layout, 169);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.iv_connect_state, 170);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.progress_view, 171);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.bc_specific_blood_oxygen, 172);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.sleep_chart_layout, 173);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.tv_heart_rate_time, 174);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.tv_heart_rate_value, 175);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.tv_temp_time, 176);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.tv_measure_value, 177);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.tv_temp_value, 178);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.tv_temp_unit, 179);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.tv_blood_oxygen_time, 180);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.tv_blood_oxygen_value, 181);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.tv_blood_pressure_time, 182);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.tv_blood_pressure_value, 183);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.tv_measure_time, 184);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.tv_measure_level, 185);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.device_info_layout, 186);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.tv_weight_time, 187);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.tv_weight_value, 188);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.refresh_layout, 189);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.bp_view, 190);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.tv_blood_glucose_time, 191);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.tv_blood_glucose_value, 192);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.heart_rate_card, 193);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.page_two_card, 194);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.page_three_card, 195);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.temperature_card, 196);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.temperature_chart, 197);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.frag_heart_tv_time, 198);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.frag_heart_tv_value, 199);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.frag_heart_data, 200);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.step_progress, 201);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.distance_progress, 202);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.distance_detail_progress, 203);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.distance_unit_text, 204);
        // A new entry needs the next free slot number, a larger array size in the public
        // constructor, and a matching cast placed in the super call at the position the parent
        // constructor expects.
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.calorie_progress, 205);
    }


    /**
     * Inflated-view entry point. The array is sized 206 so it holds the root in slot 0 plus the
     * 205 mapped slots; if a slot number above 205 is added, this size has to grow with it.
     */
    public FragmentTodaySpecificBindingImpl(View root, DataBindingComponent bindingComponent
            ) {
        // mapBindings walks the views under root and puts each view whose id is a key of
        // sViewsWithIds into the slot that key maps to; the null argument declares no included
        // layouts. The filled array then goes to the private constructor. An id the walk does not
        // find leaves its slot null, and null passes any cast, so the matching parent field ends
        // up null rather than raising an error.
        this(bindingComponent, root, mapBindings(bindingComponent, root,206, null, sViewsWithIds));//赋值初始化 bindings
    }
    /**
     * Reads views only from the array, so every index it uses must lie below the 206 allocated, or
     * construction fails with ArrayIndexOutOfBoundsException.
     */
    private FragmentTodaySpecificBindingImpl(DataBindingComponent bindingComponent, View root , Object[] bindings) {
        // Argument position, not slot number, decides which parent field receives a view: the
        // first argument is bindings[117] and the second is bindings[93]. Reordering this list
        // without matching the parent's parameters can silently swap views of the same type,
        // because, for instance, any two CardView slots pass the same cast.
        super(bindingComponent, root,
             (HomePageBPVIew) bindings[117],
            (BarChart) bindings[93],
            (BarChart) bindings[132],
            (CardView) bindings[96],
            (CardView) bindings[142],
            (CardView) bindings[118],
            (CardView) bindings[67],
            (CardView) bindings[125],
            (CardView) bindings[16],
            (CardView) bindings[149],
            (CardView) bindings[86],
            (CardView) bindings[110],
            (CardView) bindings[157],
            (CardView) bindings[57],
            (CardView) bindings[34],
            (CardView) bindings[77],
            (CardView) bindings[24],
            (CardView) bindings[29],
            (CardView) bindings[134],
            (DateSelectView) bindings[11],
            (ImageView) bindings[155],
            (ImageView) bindings[102],
            (ImageView) bindings[116],
            (ImageView) bindings[147],
            (ImageView) bindings[73],
            (ImageView) bindings[92],
            (ImageView) bindings[131],
            (ImageView) bindings[83],
            (ImageView) bindings[140],
            (ImageView) bindings[3],
            (LinearLayout) bindings[18],
            (ImageView) bindings[4],
            (ImageView) bindings[7],
            (ImageView) bindings[65],
            (ImageView) bindings[36],
            (ImageView) bindings[12],
            (LineChart) bindings[156],
            (EcgShowView) bindings[148],
            (LineChart) bindings[74],
            (HomeLinChartLayout) bindings[66],
            (LineChart) bindings[84],
            (LineChart) bindings[141],
            (LinearLayout) bindings[103],
            (LinearLayout) bindings[119],
            (LinearLayout) bindings[50],
            (LinearLayout) bindings[53],
            (LinearLayout) bindings[87],
            (LinearLayout) bindings[68],
            (LinearLayout) bindings[126],
            (LinearLayout) bindings[35],
            (LinearLayout) bindings[25],
            (LinearLayout) bindings[30],
            (ProgressCircle) bindings[23],
            (ProgressCircle) bindings[21],
            (ProgressCircle) bindings[22],
            (ProgressCircle) bindings[20],
            (RelativeLayout) bindings[150],
            (RelativeLayout) bindings[97],
            (RelativeLayout) bindings[111],
            (RelativeLayout) bindings[143],
            (RelativeLayout) bindings[158],
            (RelativeLayout) bindings[58],
            (RelativeLayout) bindings[78],
            (RelativeLayout) bindings[135],
            (RelativeLayout) bindings[10],
            (RelativeLayout) bindings[1],
            (SuperBanner) bindings[17],
            (ClassicsHeader) bindings[14],
            (SmartRefreshLayout) bindings[13],
            (ScrollView) bindings[15],
            (ThemeTextView) bindings[49],
            (ToolbarTextView) bindings[2],
            (ThemeTextView) bindings[154],
            (ThemeTextView) bindings[151],
            (ThemeTextView) bindings[153],
            (ThemeTextView) bindings[90],
            (ThemeTextView) bindings[104],
            (ThemeTextView) bindings[105],
            (ThemeTextView) bindings[106],
            (ThemeTextView) bindings[107],
            (ThemeTextView) bindings[108],
            (ThemeTextView) bindings[109],
            (ThemeTextView) bindings[98],
            (ThemeTextView) bindings[114],
            (ThemeTextView) bindings[112],
            (ThemeTextView) bindings[52],
            (ToolbarTextView) bindings[5],
            (ThemeTextView) bindings[144],
            (ThemeTextView) bindings[146],
            (ThemeTextView) bindings[121],
            (ThemeTextView) bindings[124],
            (ThemeTextView) bindings[122],
            (ThemeTextView) bindings[62],
            (ThemeTextView) bindings[69],
            (ThemeTextView) bindings[71],
            (ThemeTextView) bindings[55],
            (ThemeTextView) bindings[152],
            (ThemeTextView) bindings[89],
            (ThemeTextView) bindings[99],
            (ThemeTextView) bindings[101],
            (ThemeTextView) bindings[113],
            (ThemeTextView) bindings[70],
            (ThemeTextView) bindings[72],
            (ThemeTextView) bindings[128],
            (ThemeTextView) bindings[130],
            (ThemeTextView) bindings[60],
            (ThemeTextView) bindings[80],
            (ThemeTextView) bindings[137],
            (ThemeTextView) bindings[139],
            (TrajectoryView) bindings[44],
            (ThemeTextView) bindings[160],
            (ThemeTextView) bindings[94],
            (ThemeTextView) bindings[75],
            (ThemeTextView) bindings[133],
            (ThemeTextView) bindings[64],
            (ThemeTextView) bindings[46],
            (ToolbarTextView) bindings[6],
            (LinearLayout) bindings[47],
            (ThemeTextView) bindings[91],
            (ThemeTextView) bindings[88],
            (ThemeTextView) bindings[129],
            (ThemeTextView) bindings[127],
            (ThemeTextView) bindings[59],
            (ThemeTextView) bindings[61],
            (ThemeTextView) bindings[63],
            (ThemeTextView) bindings[41],
            (ThemeTextView) bindings[42],
            (ThemeTextView) bindings[51],
            (ImageView) bindings[43],
            (ThemeTextView) bindings[54],
            (ThemeTextView) bindings[48],
            (ThemeTextView) bindings[45],
            (ThemeTextView) bindings[81],
            (ThemeTextView) bindings[82],
            (ThemeTextView) bindings[79],
            (ThemeTextView) bindings[38],
            (ThemeTextView) bindings[27],
            (ThemeTextView) bindings[28],
            (ThemeTextView) bindings[32],
            (ThemeTextView) bindings[37],
            (ThemeTextView) bindings[115],
            (ThemeTextView) bindings[138],
            (ThemeTextView) bindings[136],
            (View) bindings[95],
            (View) bindings[76],
            (View) bindings[85],
            (View) bindings[9], (LinearLayout) bindings[161], (ThemeTextView) bindings[162], (com.dradanor.orunningplus.function.main.todaySpecific.TitleBarView) bindings[163], (LineChart) bindings[164], (LinearLayout) bindings[165], (LinearLayout) bindings[166], (ThemeTextView) bindings[167], (LinearLayout) bindings[168], (LinearLayout) bindings[169], (ImageView) bindings[170], (com.dradanor.orunningplus.view.progress.ProgressCircle) bindings[171], (BarChart) bindings[172], (HomeLinChartLayout) bindings[173], (ThemeTextView) bindings[174], (ThemeTextView) bindings[175], (ThemeTextView) bindings[176], (ThemeTextView) bindings[177], (ThemeTextView) bindings[178], (ThemeTextView) bindings[179], (ThemeTextView) bindings[180], (ThemeTextView) bindings[181], (ThemeTextView) bindings[182], (ThemeTextView) bindings[183], (ThemeTextView) bindings[184], (ThemeTextView) bindings[185], (LinearLayout) bindings[186], (ThemeTextView) bindings[187], (ThemeTextView) bindings[188], (SmartRefreshLayout) bindings[189], (HomePageBPVIew) bindings[190], (ThemeTextView) bindings[191], (ThemeTextView) bindings[192], (LinearLayout) bindings[193], (LinearLayout) bindings[194], (LinearLayout) bindings[195], (LinearLayout) bindings[196], (com.github.mikephil.charting.charts.LineChart) bindings[197], (ThemeTextView) bindings[198], (ThemeTextView) bindings[199], (com.github.mikephil.charting.charts.LineChart) bindings[200], (com.dradanor.orunningplus.view.progress.ProgressCircle) bindings[201], (com.dradanor.orunningplus.view.progress.ProgressCircle) bindings[202], (com.dradanor.orunningplus.view.progress.ProgressCircle) bindings[203], (ThemeTextView) bindings[204], (com.dradanor.orunningplus.view.progress.ProgressCircle) bindings[205]
        );
        ((LinearLayout) bindings[0]).setTag(null);
        // Stores this binding on the root view so it can later be found from that view. This
        // follows the clearing of slot 0's tag on the line above.
        setRootTag(root);
        // Runs last, once every field is set. It sets the flag to 1 and requests a rebind, so an
        // executeBindings pass is scheduled even though there is nothing to bind.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only bit this binding uses because it has no variables or fields;
                // any earlier value, including the initial -1, is overwritten.
                mDirtyFlags = 0x1L;
        }
        // Called after the synchronized block ends, so the lock is no longer held when the rebind
        // is requested.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts, so the initial -1, the 1 from invalidateAll or any other
            // bit reports pending work until executeBindings sets 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reached only when the flag read under the lock was 0.
        return false;
    }


    /**
     * This layout declares no variables: the id and value are ignored, nothing is stored, and the
     * result is true for every call.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;

        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a change can never mark this binding dirty or
        // trigger a rebind through this path.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // With no expressions to evaluate, executing the bindings only clears the flag. After
            // that, hasPendingBindings returns false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }

}
