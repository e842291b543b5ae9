/*
 * Wires the inflated sport details screen into the fields taken by the ActivitySportDetailsBinding
 * constructor. That includes its views and the seven included chart layouts. The two static tables
 * tell mapBindings which slot each include and each id-bearing view goes into. The private
 * constructor then casts those slots into the superclass fields and adopts the chart bindings as
 * children. After that, invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings
 * each pass their work on to the seven chart bindings, while this binding sets no view values
 * itself and only keeps dirty bits in mDirtyFlags. onFieldChange turns a whole-binding change
 * reported for one chart into that chart's own bit.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;

import com.dradanor.orunningplus.LayoutIds;
import com.dradanor.orunningplus.ViewIds;

/**
 * Binding for the sport details screen: 163 view slots, of which slot 0 is the root, slot 1 the
 * chart container, slots 2 to 8 the seven included chart bindings and slots 9 to 162 the id-bearing
 * views.
 */
public class ActivitySportDetailsBindingImpl extends ActivitySportDetailsBinding {

    /**
     * For each slot that holds a parent view, records which included layouts sit inside it and
     * which slots receive their bindings; built once in the static block and shared by every
     * instance.
     */
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps a view id to the slot that mapBindings fills with the view carrying that id; the
     * constructor then reads each view from that slot.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 163 here must equal the count passed to mapBindings, and every index used below must
        // stay under it.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(163);
        // Slot 1, the chart container, holds all seven includes, and the three arrays run in
        // parallel, so the n-th name, slot and layout id describe one include. For example
        // "fragment_chart_pace" is second, so it goes to slot 3 with
        // LayoutIds.fragment_chart_pace, and the constructor casts slot 3 to
        // FragmentChartPaceBinding. Reordering one array without the others puts a binding of
        // another type in a slot and fails at that cast.
        sIncludes.setIncludes(1, 
            new String[] {"fragment_chart_triathlon", "fragment_chart_pace", "fragment_chart_heart", "fragment_chart_cadence", "fragment_chart_stride", "fragment_chart_altitude", "fragment_chart_number_one_lap"},
            new int[] {2, 3, 4, 5, 6, 7, 8},
            new int[] {LayoutIds.fragment_chart_triathlon, LayoutIds.fragment_chart_pace, LayoutIds.fragment_chart_heart, LayoutIds.fragment_chart_cadence, LayoutIds.fragment_chart_stride, LayoutIds.fragment_chart_altitude, LayoutIds.fragment_chart_number_one_lap});
        // Slots are handed out in sequence from 9 upward; SparseIntArray keeps only the last slot
        // for a key put twice, so each id here must be distinct for every slot to be filled.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(ViewIds.rl_title, 9);
        sViewsWithIds.put(ViewIds.iv_back, 10);
        sViewsWithIds.put(ViewIds.tv_sport_type, 11);
        sViewsWithIds.put(ViewIds.iv_strava, 12);
        sViewsWithIds.put(ViewIds.iv_share, 13);
        sViewsWithIds.put(ViewIds.nts_date, 14);
        sViewsWithIds.put(ViewIds.scrollView, 15);
        sViewsWithIds.put(ViewIds.rl_detail, 16);
        sViewsWithIds.put(ViewIds.fl_map_container, 17);
        sViewsWithIds.put(ViewIds.iv_imageView, 18);
        sViewsWithIds.put(ViewIds.rl_map, 19);
        sViewsWithIds.put(ViewIds.ll_detail, 20);
        sViewsWithIds.put(ViewIds.ll_distance_user, 21);
        sViewsWithIds.put(ViewIds.rl_distance, 22);
        sViewsWithIds.put(ViewIds.tv_distance, 23);
        sViewsWithIds.put(ViewIds.tv_str_km, 24);
        sViewsWithIds.put(ViewIds.rl_calories, 25);
        sViewsWithIds.put(ViewIds.iv_kcal2, 26);
        sViewsWithIds.put(ViewIds.tv_calories, 27);
        sViewsWithIds.put(ViewIds.tv_str_kcal, 28);
        sViewsWithIds.put(ViewIds.rl_time, 29);
        sViewsWithIds.put(ViewIds.iv_time2, 30);
        sViewsWithIds.put(ViewIds.tv_time, 31);
        sViewsWithIds.put(ViewIds.tv_str_time, 32);
        sViewsWithIds.put(ViewIds.sport_user_image, 33);
        sViewsWithIds.put(ViewIds.tv_user_name, 34);
        sViewsWithIds.put(ViewIds.tv_sport_time, 35);
        sViewsWithIds.put(ViewIds.rl_rl_total_Time, 36);
        sViewsWithIds.put(ViewIds.iv_time, 37);
        sViewsWithIds.put(ViewIds.tv_sport_details_time, 38);
        sViewsWithIds.put(ViewIds.tv_total, 39);
        sViewsWithIds.put(ViewIds.rl_rl_total_pause_time, 40);
        sViewsWithIds.put(ViewIds.iv_pause_time, 41);
        sViewsWithIds.put(ViewIds.tv_sport_details_pause_time, 42);
        sViewsWithIds.put(ViewIds.tv_pause_total, 43);
        sViewsWithIds.put(ViewIds.rl_kcal, 44);
        sViewsWithIds.put(ViewIds.iv_kcal, 45);
        sViewsWithIds.put(ViewIds.tv_sport_details_calories, 46);
        sViewsWithIds.put(ViewIds.tv_kcal, 47);
        sViewsWithIds.put(ViewIds.tv_sport_details_distance_suffix, 48);
        sViewsWithIds.put(ViewIds.rl_step, 49);
        sViewsWithIds.put(ViewIds.iv_step, 50);
        sViewsWithIds.put(ViewIds.tv_sport_details_distance, 51);
        sViewsWithIds.put(ViewIds.tv_steps2, 52);
        sViewsWithIds.put(ViewIds.tv_total2, 53);
        sViewsWithIds.put(ViewIds.rl_pace, 54);
        sViewsWithIds.put(ViewIds.iv_pace, 55);
        sViewsWithIds.put(ViewIds.tv_sport_details_pace, 56);
        sViewsWithIds.put(ViewIds.tv_unit, 57);
        sViewsWithIds.put(ViewIds.tv_pace_str, 58);
        sViewsWithIds.put(ViewIds.rl_heart, 59);
        sViewsWithIds.put(ViewIds.iv_sport_hr, 60);
        sViewsWithIds.put(ViewIds.tv_sport_hr, 61);
        sViewsWithIds.put(ViewIds.tv_heart_str, 62);
        sViewsWithIds.put(ViewIds.rl_sport_hr_max, 63);
        sViewsWithIds.put(ViewIds.iv_sport_hr_max, 64);
        sViewsWithIds.put(ViewIds.tv_sport_hr_max, 65);
        sViewsWithIds.put(ViewIds.iv_sport_hr_max_suffix, 66);
        sViewsWithIds.put(ViewIds.rl_sport_hr_min, 67);
        sViewsWithIds.put(ViewIds.iv_sport_hr_min, 68);
        sViewsWithIds.put(ViewIds.tv_sport_hr_min, 69);
        sViewsWithIds.put(ViewIds.rl_sport_hr_min2, 70);
        sViewsWithIds.put(ViewIds.iv_step_lenth, 71);
        sViewsWithIds.put(ViewIds.tv_sport_details_step_lenth, 72);
        sViewsWithIds.put(ViewIds.iv_step_min, 73);
        sViewsWithIds.put(ViewIds.tv_sport_details_step_min, 74);
        sViewsWithIds.put(ViewIds.rl_sport_max_altitude, 75);
        sViewsWithIds.put(ViewIds.iv_sport_max_altitude, 76);
        sViewsWithIds.put(ViewIds.tv_sport_max_altitude_value, 77);
        sViewsWithIds.put(ViewIds.tv_sport_max_altitude, 78);
        sViewsWithIds.put(ViewIds.rl_low_altitude, 79);
        sViewsWithIds.put(ViewIds.iv_sport_min_altitude, 80);
        sViewsWithIds.put(ViewIds.tv_sport_min_altitude_value, 81);
        sViewsWithIds.put(ViewIds.tv_min_altitude_str, 82);
        sViewsWithIds.put(ViewIds.ttv_done, 83);
        // From slot 84 on, the keys are read from R.id directly instead of ViewIds; a slot
        // receives a view only when that id is found in the inflated tree, otherwise the slot and
        // the field cast from it hold null.
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.scroll_layout, 84);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.tv_avg_hr_label, 85);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.tv_sport_name, 86);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.tv_avg_hr, 87);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.tv_duration, 88);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.tv_active_time, 89);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.tv_duration_label, 90);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.tv_avg_pace, 91);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.tv_pace_unit, 92);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.tv_steps_label, 93);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.tv_steps_unit, 94);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.tv_distance_label, 95);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.tv_avg_pace_label, 96);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.tv_calories_label, 97);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.tv_time_label, 98);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.tv_date, 99);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.tv_distance_unit, 100);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.tv_max_hr, 101);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.tv_min_hr, 102);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.tv_hr_title, 103);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.tv_title, 104);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.ll_heart, 105);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.tv_total_time, 106);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.ll_chart, 107);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.ll_cadence, 108);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.ll_stride, 109);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.ll_altitude, 110);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.ll_laps, 111);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.tv_calories_total, 112);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.ll_triathlon, 113);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.view_header, 114);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.view_content, 115);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.ll_extra, 116);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.iv_sport_image, 117);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.fl_map, 118);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.ll_avg_hr, 119);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.ll_max_hr, 120);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.ll_min_hr, 121);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.ll_speed, 122);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.ll_triathlon_data, 123);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.ll_sport_data, 124);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.ll_no_data, 125);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.ll_pace, 126);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.tv_max_altitude, 127);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.tv_min_altitude, 128);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.ll_calories, 129);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.iv_gps_share, 130);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.iv_avatar, 131);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.iv_map_expand, 132);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.ts_sport_detail, 133);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.my_detail_scroll_view, 134);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.sv_sport_detail, 135);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.tv_heart_rate_setting, 136);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.iv_heart_rate_setting, 137);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.tv_nickname, 138);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.tv_bottom_time, 139);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.tv_speed, 140);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.tv_record_value, 141);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.tv_avg_label, 142);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.tv_pace_label, 143);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.tv_sport_date, 144);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.tv_second_distance, 145);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.tv_speed_label, 146);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.tv_duration_time, 147);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.ll_number_turns, 148);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.tv_swim_distance, 149);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.ll_training, 150);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.ll_title, 151);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.v_status_bar, 152);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.ll_interval_pace, 153);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.iv_map_bg, 154);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.fragment_container, 155);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.ll_training_effect, 156);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.ll_load, 157);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.ll_performance, 158);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.ll_dynamic, 159);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.ll_run, 160);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.ll_speed_pace, 161);
        sViewsWithIds.put(com.dradanor.orunningplus.R.id.iv_user_avatar, 162);
    }

    /**
     * Builds the 163-slot array from the inflated tree through mapBindings, driven by the two
     * static tables, and hands it to the private constructor; the static block has filled both
     * tables before any instance can be created.
     */
    public ActivitySportDetailsBindingImpl(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 163, sIncludes, sViewsWithIds));
    }
    /**
     * Receives the filled slot array; the indices read here only make sense together with the slot
     * numbers assigned in sIncludes and sViewsWithIds.
     */
    private ActivitySportDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order: slot 17, filled from
        // fl_map_container, becomes the MapContainer, and slot 14, filled from nts_date, becomes
        // the NavigationTabStrip. A view of another class in the layout throws ClassCastException
        // at its cast, so changing a view's class in the layout means changing the cast here too.
        super(bindingComponent, root
            , (com.dradanor.orunningplus.view.MapContainer) bindings[17]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[13]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[66]
            , (android.widget.ImageView) bindings[12]
            , (com.dradanor.orunningplus.databinding.FragmentChartAltitudeBinding) bindings[7]
            , (com.dradanor.orunningplus.databinding.FragmentChartCadenceBinding) bindings[5]
            , (com.dradanor.orunningplus.databinding.FragmentChartPaceBinding) bindings[3]
            , (android.widget.LinearLayout) bindings[20]
            , (com.dradanor.orunningplus.databinding.FragmentChartHeartBinding) bindings[4]
            , (com.dradanor.orunningplus.databinding.FragmentChartNumberOneLapBinding) bindings[8]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (com.dradanor.orunningplus.databinding.FragmentChartStrideBinding) bindings[6]
            , (com.dradanor.orunningplus.databinding.FragmentChartTriathlonBinding) bindings[2]
            , (com.dradanor.orunningplus.view.navigationtabstrip.NavigationTabStrip) bindings[14]
            , (android.widget.RelativeLayout) bindings[25]
            , (android.widget.RelativeLayout) bindings[22]
            , (android.widget.RelativeLayout) bindings[59]
            , (android.widget.RelativeLayout) bindings[44]
            , (android.widget.RelativeLayout) bindings[19]
            , (android.widget.RelativeLayout) bindings[54]
            , (android.widget.RelativeLayout) bindings[36]
            , (android.widget.RelativeLayout) bindings[63]
            , (android.widget.RelativeLayout) bindings[67]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[70]
            , (android.widget.RelativeLayout) bindings[49]
            , (android.widget.RelativeLayout) bindings[29]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.ScrollView) bindings[15]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[33]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[83]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[27]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[23]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[62]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[47]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[58]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[43]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[46]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[51]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[48]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[56]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[42]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[38]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[61]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[65]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[69]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[77]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[81]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[35]
            , (com.dradanor.orunningplus.view.them.ToolbarTextView) bindings[11]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[52]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[24]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[31]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[39]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[53]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[57]
            , (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[34], (android.widget.LinearLayout) bindings[84], (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[85], (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[86], (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[87], (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[88], (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[89], (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[90], (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[91], (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[92], (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[93], (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[94], (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[95], (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[96], (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[97], (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[98], (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[99], (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[100], (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[101], (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[102], (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[103], (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[104], (android.widget.LinearLayout) bindings[105], (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[106], (android.widget.LinearLayout) bindings[107], (android.widget.LinearLayout) bindings[108], (android.widget.LinearLayout) bindings[109], (android.widget.LinearLayout) bindings[110], (android.widget.LinearLayout) bindings[111], (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[112], (android.widget.LinearLayout) bindings[113], (View) bindings[114], (View) bindings[115], (android.widget.LinearLayout) bindings[116], (android.widget.ImageView) bindings[117], (android.widget.FrameLayout) bindings[118], (android.widget.LinearLayout) bindings[119], (android.widget.LinearLayout) bindings[120], (android.widget.LinearLayout) bindings[121], (android.widget.LinearLayout) bindings[122], (android.widget.LinearLayout) bindings[123], (android.widget.LinearLayout) bindings[124], (android.widget.LinearLayout) bindings[125], (android.widget.LinearLayout) bindings[126], (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[127], (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[128], (android.widget.LinearLayout) bindings[129], (android.widget.ImageView) bindings[130], (android.widget.ImageView) bindings[131], (android.widget.ImageView) bindings[132], (com.dradanor.orunningplus.view.navigationtabstrip.NavigationTabStrip) bindings[133], (android.widget.LinearLayout) bindings[134], (android.widget.LinearLayout) bindings[135], (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[136], (android.widget.ImageView) bindings[137], (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[138], (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[139], (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[140], (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[141], (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[142], (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[143], (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[144], (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[145], (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[146], (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[147], (android.widget.LinearLayout) bindings[148], (com.dradanor.orunningplus.view.them.ThemeTextView) bindings[149], (android.widget.LinearLayout) bindings[150], (android.widget.LinearLayout) bindings[151], (View) bindings[152], (android.widget.LinearLayout) bindings[153], (android.widget.ImageView) bindings[154], (android.widget.LinearLayout) bindings[155], (android.widget.LinearLayout) bindings[156], (android.widget.LinearLayout) bindings[157], (android.widget.LinearLayout) bindings[158], (android.widget.LinearLayout) bindings[159], (android.widget.LinearLayout) bindings[160], (android.widget.LinearLayout) bindings[161], (android.widget.ImageView) bindings[162]
            );
        // Registers each chart binding as contained by this one, so that its rebind requests are
        // routed through this binding; the seven calls cover slots 2 to 8, with dorteDex being the
        // FragmentChartHeartBinding from slot 4.
        setContainedBinding(this.altitudeChart);
        setContainedBinding(this.cadenceChart);
        setContainedBinding(this.paceChart);
        setContainedBinding(this.dorteDex);
        setContainedBinding(this.numberOneLapChart);
        // Clears the view tag on these two layouts; from here on they are reached through their
        // fields rather than through a tag.
        this.secondLayout.setTag(null);
        this.thirdLayout.setTag(null);
        setContainedBinding(this.strideChart);
        setContainedBinding(this.triathlonChart);
        // Stores this binding as the root view's tag, which is how the binding is later looked up
        // from its root view.
        setRootTag(root);
        // Leaves the binding dirty from the start, so the first pending-bindings pass also runs
        // every chart binding.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        // Assigns rather than ORs, leaving bit 7 alone, which stands for no chart; any chart bits
        // set earlier are dropped, and each chart is invalidated directly below instead.
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        // Invalidating the children before requestRebind means the scheduled pass finds them dirty
        // as well.
        triathlonChart.invalidateAll();
        paceChart.invalidateAll();
        dorteDex.invalidateAll();
        cadenceChart.invalidateAll();
        strideChart.invalidateAll();
        altitudeChart.invalidateAll();
        numberOneLapChart.invalidateAll();
        // Schedules the pass that ends in executeBindings instead of running it at once.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Checks this binding's own bits first under its lock and releases the lock before
            // asking the children, so no child call runs while holding this binding's monitor.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Stops at the first chart with pending work; the result is false only when mDirtyFlags is
        // 0 and all seven charts report nothing pending.
        if (triathlonChart.hasPendingBindings()) {
            return true;
        }
        if (paceChart.hasPendingBindings()) {
            return true;
        }
        if (dorteDex.hasPendingBindings()) {
            return true;
        }
        if (cadenceChart.hasPendingBindings()) {
            return true;
        }
        if (strideChart.hasPendingBindings()) {
            return true;
        }
        if (altitudeChart.hasPendingBindings()) {
            return true;
        }
        if (numberOneLapChart.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        // Stores nothing and returns true for every id and value.
        boolean variableSet = true;
        return variableSet;
    }

    // field id 0 means the included binding changed as a whole
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId selects the chart, and its number is the bit position of that chart's flag:
        // 0 cadence (0x1), 1 pace (0x2), 2 triathlon (0x4), 3 dorteDex (0x8), 4 altitude (0x10), 5
        // stride (0x20), 6 number-one-lap (0x40). The object is cast to the chart type for that
        // id, so ids and types must keep this pairing. Example: id 4 with fieldId 0 ORs 0x10 into
        // mDirtyFlags and returns true.
        switch (localFieldId) {
            case 0 :
                return onChangeCadenceChart((com.dradanor.orunningplus.databinding.FragmentChartCadenceBinding) object, fieldId);
            case 1 :
                return onChangePaceChart((com.dradanor.orunningplus.databinding.FragmentChartPaceBinding) object, fieldId);
            case 2 :
                return onChangeTriathlonChart((com.dradanor.orunningplus.databinding.FragmentChartTriathlonBinding) object, fieldId);
            case 3 :
                return onChangeDorteDex((com.dradanor.orunningplus.databinding.FragmentChartHeartBinding) object, fieldId);
            case 4 :
                return onChangeAltitudeChart((com.dradanor.orunningplus.databinding.FragmentChartAltitudeBinding) object, fieldId);
            case 5 :
                return onChangeStrideChart((com.dradanor.orunningplus.databinding.FragmentChartStrideBinding) object, fieldId);
            case 6 :
                return onChangeNumberOneLapChart((com.dradanor.orunningplus.databinding.FragmentChartNumberOneLapBinding) object, fieldId);
        }
        // Any localFieldId outside 0 to 6 is ignored and reports no change.
        return false;
    }
    /**
     * Returns true only when it set the bit; a nonzero fieldId, a change inside the cadence chart
     * rather than of the chart as a whole, leaves mDirtyFlags as it was and returns false.
     */
    private boolean onChangeCadenceChart(com.dradanor.orunningplus.databinding.FragmentChartCadenceBinding CadenceChart, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // OR keeps any bits other charts have already set; the lock guards against a
                    // concurrent reset in invalidateAll or executeBindings.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule as onChangeCadenceChart, owning bit 0x2 for the pace chart.
     */
    private boolean onChangePaceChart(com.dradanor.orunningplus.databinding.FragmentChartPaceBinding PaceChart, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule, owning bit 0x4 for the triathlon chart.
     */
    private boolean onChangeTriathlonChart(com.dradanor.orunningplus.databinding.FragmentChartTriathlonBinding TriathlonChart, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Takes the heart chart binding held in dorteDex and owns bit 0x8 under the same rule.
     */
    private boolean onChangeDorteDex(com.dradanor.orunningplus.databinding.FragmentChartHeartBinding DorteDex, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule, owning bit 0x10 for the altitude chart.
     */
    private boolean onChangeAltitudeChart(com.dradanor.orunningplus.databinding.FragmentChartAltitudeBinding AltitudeChart, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule, owning bit 0x20 for the stride chart.
     */
    private boolean onChangeStrideChart(com.dradanor.orunningplus.databinding.FragmentChartStrideBinding StrideChart, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule, owning bit 0x40 for the number-one-lap chart, the highest chart bit; 0x80 is left
     * for invalidateAll.
     */
    private boolean onChangeNumberOneLapChart(com.dradanor.orunningplus.databinding.FragmentChartNumberOneLapBinding NumberOneLapChart, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Sets the owner on this binding first and then on every chart, so LiveData read inside
        // any included layout is observed against the same owner; a null owner is passed on in the
        // same way.
        super.setLifecycleOwner(lifecycleOwner);
        triathlonChart.setLifecycleOwner(lifecycleOwner);
        paceChart.setLifecycleOwner(lifecycleOwner);
        dorteDex.setLifecycleOwner(lifecycleOwner);
        cadenceChart.setLifecycleOwner(lifecycleOwner);
        strideChart.setLifecycleOwner(lifecycleOwner);
        altitudeChart.setLifecycleOwner(lifecycleOwner);
        numberOneLapChart.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void executeBindings() {
        // Clears the flags before the children run, so a change reported while they execute sets a
        // fresh bit and stays pending for the next pass.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Running the charts in this fixed order is all the work this binding does, since it sets
        // no view values of its own.
        executeBindingsOn(triathlonChart);
        executeBindingsOn(paceChart);
        executeBindingsOn(dorteDex);
        executeBindingsOn(cadenceChart);
        executeBindingsOn(strideChart);
        executeBindingsOn(altitudeChart);
        executeBindingsOn(numberOneLapChart);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): cadenceChart
        flag 1 (0x2L): paceChart
        flag 2 (0x4L): triathlonChart
        flag 3 (0x8L): dorteDex
        flag 4 (0x10L): altitudeChart
        flag 5 (0x20L): strideChart
        flag 6 (0x40L): numberOneLapChart
        flag 7 (0x80L): null
    flag mapping end*/
}
