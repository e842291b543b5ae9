package com.dradanor.orunningplus;

// Static resource ID constants for views: image views (iv_...), keys, layouts, line charts (lc_...),
// lines, linear layouts and linear layout containers (ll_...).
public abstract class ViewIds {
    /**
     * These fields are not final, so they are not compile-time constants. They cannot be used as
     * switch case labels, and any code can reassign them at runtime. Each value has to match the
     * ID that the packaged resource table assigns to the view of the same name. A mismatch makes a
     * lookup return a different view or none at all.
     */
    public static int iv_settings_weather_novelarrow = 2131297415;
    public static int iv_settings_withdraw_ic = 2131297416;
    public static int iv_settings_withdraw_icarrow = 2131297417;
    public static int iv_settings_withdraw_novel = 2131297418;
    public static int iv_settings_withdraw_novelarrow = 2131297419;
    /**
     * The values rise by one per field, in the same order as the names. Inserting a field in the
     * middle without renumbering everything after it would give two names the same value.
     */
    public static int iv_share = 2131297420;
    public static int iv_sleep = 2131297421;
    public static int iv_sleep_state_mood_calm = 2131297422;
    public static int iv_sleep_state_mood_droopy = 2131297423;
    public static int iv_sleep_state_mood_excellent = 2131297424;
    public static int iv_sleep_state_mood_fri = 2131297425;
    public static int iv_sleep_state_mood_mon = 2131297426;
    public static int iv_sleep_state_mood_sad = 2131297427;
    public static int iv_sleep_state_mood_sat = 2131297428;
    public static int iv_sleep_state_mood_sleepy = 2131297429;
    public static int iv_sleep_state_mood_sun = 2131297430;
    public static int iv_sleep_state_mood_the = 2131297431;
    public static int iv_sleep_state_mood_thu = 2131297432;
    public static int iv_sleep_state_mood_wed = 2131297433;
    /**
     * This field and the next are two separate IDs whose names differ only in their suffix. A
     * lookup by the wrong one returns a different view.
     */
    public static int iv_smart_device_conn_delect = 2131297434;
    public static int iv_smart_device_connect = 2131297435;
    public static int iv_smart_device_icon = 2131297436;
    public static int iv_specific = 2131297437;
    public static int iv_specific_icon = 2131297438;
    public static int iv_specific_sleep = 2131297439;
    public static int iv_specific_sleep_switch = 2131297440;
    public static int iv_speed = 2131297441;
    public static int iv_sport_device = 2131297442;
    public static int iv_sport_device_my_track = 2131297443;
    public static int iv_sport_hr = 2131297444;
    public static int iv_sport_hr_max = 2131297445;
    public static int iv_sport_hr_max_suffix = 2131297446;
    public static int iv_sport_hr_min = 2131297447;
    public static int iv_sport_icon = 2131297448;
    public static int iv_sport_manual_btn_xiazai = 2131297449;
    public static int iv_sport_manual_measurement_mi = 2131297450;
    public static int iv_sport_manual_planning = 2131297451;
    public static int iv_sport_manual_planning_automatic = 2131297452;
    public static int iv_sport_manual_planning_automatic_detailed = 2131297453;
    public static int iv_sport_manual_planning_automatic_trajectory = 2131297454;
    public static int iv_sport_manual_planning_biaozhu = 2131297455;
    public static int iv_sport_manual_planning_enit_detailed = 2131297456;
    public static int iv_sport_manual_planning_enit_trajectory = 2131297457;
    public static int iv_sport_max_altitude = 2131297458;
    public static int iv_sport_min_altitude = 2131297459;
    public static int iv_sport_my_planning = 2131297460;
    public static int iv_sport_push = 2131297461;
    public static int iv_sport_rest = 2131297462;
    public static int iv_sport_step = 2131297463;
    public static int iv_sport_tautomatic_planning = 2131297464;
    public static int iv_sport_tautomatic_planning_details = 2131297465;
    public static int iv_sport_type = 2131297466;
    public static int iv_squares = 2131297467;
    public static int iv_statistics = 2131297468;
    public static int iv_step = 2131297469;
    public static int iv_step_length_faq = 2131297470;
    /**
     * Both this field and the one above are kept as they stand, with separate values, so code
     * referring to either spelling keeps resolving.
     */
    public static int iv_step_lenth = 2131297471;
    public static int iv_step_min = 2131297472;
    public static int iv_strava = 2131297473;
    public static int iv_stress_high = 2131297474;
    public static int iv_stress_high_month = 2131297475;
    public static int iv_stress_high_week = 2131297476;
    public static int iv_stress_medium = 2131297477;
    public static int iv_stress_medium_month = 2131297478;
    public static int iv_stress_medium_week = 2131297479;
    public static int iv_stress_normal = 2131297480;
    public static int iv_stress_normal_month = 2131297481;
    public static int iv_stress_normal_week = 2131297482;
    public static int iv_stress_relax = 2131297483;
    public static int iv_stress_relax_month = 2131297484;
    public static int iv_stress_relax_week = 2131297485;
    public static int iv_test = 2131297486;
    public static int iv_them = 2131297487;
    public static int iv_time = 2131297488;
    public static int iv_time2 = 2131297489;
    public static int iv_time_setting_howlonglast = 2131297490;
    public static int iv_time_setting_pregnancy_howlonglast = 2131297491;
    public static int iv_title = 2131297492;
    public static int iv_title_icon = 2131297493;
    public static int iv_title_today_quote_icon = 2131297494;
    public static int iv_title_trajectory_icon = 2131297495;
    public static int iv_today_quote_change_bg2 = 2131297496;
    public static int iv_today_quote_changebg = 2131297497;
    public static int iv_today_quote_download = 2131297498;
    public static int iv_today_quote_line = 2131297499;
    public static int iv_today_quote_negtive = 2131297500;
    public static int iv_today_quote_settings = 2131297501;
    public static int iv_today_quote_share = 2131297502;
    public static int iv_today_quote_text_size = 2131297503;
    public static int iv_trajectory_planning = 2131297504;
    public static int iv_trajectory_planning_faq = 2131297505;
    public static int iv_unit = 2131297506;
    public static int iv_unit_select = 2131297507;
    public static int iv_unlock = 2131297508;
    public static int iv_user_run_stride = 2131297509;
    public static int iv_user_walk_stride = 2131297510;
    /**
     * The value jumps from 2131297510 to 2131297512, so no field here holds 2131297511. Adding a
     * field at that number would collide with whatever owns that ID in the resource table.
     */
    public static int iv_watch_orientation_icon = 2131297512;
    public static int iv_weekly = 2131297513;
    public static int iv_weekly_calories_up = 2131297514;
    public static int iv_weekly_distance_up = 2131297515;
    public static int iv_weekly_pedometer = 2131297516;
    public static int iv_weekly_sleep = 2131297517;
    public static int iv_weekly_step_up = 2131297518;
    public static int iv_weeklys = 2131297519;
    public static int iv_weight = 2131297520;
    public static int iv_weight_all_record = 2131297521;
    public static int iv_weight_show_all_data = 2131297522;
    public static int iv_welcome_connect_success = 2131297523;
    public static int iv_women_regard = 2131297524;
    public static int iv_women_regard_complete = 2131297525;
    public static int iv_women_regard_last = 2131297526;
    public static int iv_women_regard_long = 2131297527;
    public static int iv_women_regard_notice = 2131297528;
    public static int iv_womensHealth_candler = 2131297529;
    public static int iv_womens_health = 2131297530;
    /**
     * The step from 2131297530 to 2131297533 leaves two values with no field in this class. The
     * key, layout and line-chart fields below continue in name order after that gap.
     */
    public static int key_et = 2131297533;
    public static int layout_currentday = 2131297537;
    public static int layout_dial_design_page_bg = 2131297538;
    /**
     * The line-chart (lc_) fields run consecutively from 2131297541. The 2131297539 to 2131297540
     * range before them has no field here.
     */
    public static int lc_altitude_chart = 2131297541;
    public static int lc_blood_glucose = 2131297542;
    public static int lc_body_composition_day = 2131297543;
    public static int lc_body_composition_month = 2131297544;
    public static int lc_body_composition_week = 2131297545;
    public static int lc_cadence_chart = 2131297546;
    public static int lc_specific_blood_glucose = 2131297547;
    public static int lc_specific_ecg = 2131297548;
    public static int lc_specific_hr = 2131297549;
    public static int lc_specific_sleep = 2131297550;
    public static int lc_specific_temp = 2131297551;
    public static int lc_specific_weight = 2131297552;
    public static int lc_stride_chart = 2131297553;
    public static int lc_temp = 2131297554;
    public static int lc_weight_month = 2131297555;
    /**
     * Between here and the linear-layout fields, the values skip 2131297557 to 2131297558,
     * 2131297560, 2131297568 and 2131297570 to 2131297573. None of those numbers may be reused by
     * a new field without checking the resource table.
     */
    public static int left = 2131297556;
    public static int left_view = 2131297559;
    public static int light = 2131297561;
    public static int line = 2131297562;
    /**
     * line0 to line4 are consecutive, from 2131297563 to 2131297567. Only that span is contiguous:
     * line comes just before it, and linearLayout follows after one skipped value.
     */
    public static int line0 = 2131297563;
    public static int line1 = 2131297564;
    public static int line2 = 2131297565;
    public static int line3 = 2131297566;
    public static int line4 = 2131297567;
    public static int linearLayout = 2131297569;
    /**
     * The names written without an underscore sort ahead of the ll_ names. They still sit in the
     * same rising sequence, so the numbering follows name order rather than the naming style.
     */
    public static int llCalendarDaySport = 2131297574;
    public static int llDayView = 2131297575;
    /**
     * This is a separate ID from llDayView. The two must not be swapped, since each belongs to its
     * own view.
     */
    public static int llDayView_s = 2131297576;
    public static int ll_about = 2131297577;
    public static int ll_about_bgk = 2131297578;
    public static int ll_add_rcpcat = 2131297579;
    public static int ll_add_remind = 2131297580;
    public static int ll_agps = 2131297581;
    public static int ll_agps_bgk = 2131297582;
    public static int ll_ai_image_history = 2131297583;
    public static int ll_altitude = 2131297584;
    public static int ll_animation = 2131297585;
    public static int ll_app_export_date_bgk = 2131297586;
    public static int ll_app_export_date_retrofit_bgk = 2131297587;
    public static int ll_automatic_pianning_convert = 2131297588;
    public static int ll_automatic_pianning_toolbar_common = 2131297589;
    public static int ll_automatic_pianning_toolbar_common_search = 2131297590;
    public static int ll_automatic_planning_measurement_bottom = 2131297591;
    public static int ll_automatic_planning_name_save = 2131297592;
    public static int ll_automatic_planning_save = 2131297593;
    public static int ll_background = 2131297594;
    public static int ll_battery_percent = 2131297595;
    public static int ll_bg = 2131297596;
    public static int ll_bgk = 2131297597;
    public static int ll_bgks = 2131297598;
    public static int ll_blood_bak = 2131297599;
    public static int ll_blood_bak_day = 2131297600;
    public static int ll_blood_bak_month = 2131297601;
    public static int ll_blood_bak_week = 2131297602;
    public static int ll_blood_glucose_bgk = 2131297603;
    public static int ll_blood_glucose_month_bgk = 2131297604;
    public static int ll_blood_glucose_week_bgk = 2131297605;
    public static int ll_blood_pressures = 2131297606;
    public static int ll_bluetooth_call_bgk = 2131297607;
    public static int ll_bo = 2131297608;
    public static int ll_body = 2131297609;
    public static int ll_body_blood_glucose = 2131297610;
    public static int ll_body_blood_glucose_card = 2131297611;
    public static int ll_body_composition = 2131297612;
    public static int ll_body_composition_card = 2131297613;
    public static int ll_body_temp = 2131297614;
    public static int ll_body_temps = 2131297615;
    public static int ll_body_trajectory_card = 2131297616;
    public static int ll_bp = 2131297617;
    public static int ll_bp_bgk = 2131297618;
    public static int ll_bp_bgk_day = 2131297619;
    public static int ll_bp_bgk_month = 2131297620;
    public static int ll_bp_bgk_week = 2131297621;
    public static int ll_brand = 2131297622;
    public static int ll_brands = 2131297623;
    public static int ll_breast_bgk = 2131297624;
    public static int ll_breast_detection_setting_layout = 2131297625;
    public static int ll_cadence = 2131297626;
    public static int ll_calender = 2131297627;
    public static int ll_calender_bgk = 2131297628;
    public static int ll_calibration_bgk = 2131297629;
    public static int ll_calibration_grade_bgk = 2131297630;
    public static int ll_calories = 2131297631;
    public static int ll_calories_day = 2131297632;
    public static int ll_calories_days = 2131297633;
    public static int ll_calories_month = 2131297634;
    public static int ll_calories_months = 2131297635;
    public static int ll_calories_week = 2131297636;
    public static int ll_calories_weeks = 2131297637;
    public static int ll_cancel = 2131297638;
    public static int ll_chart = 2131297639;
    public static int ll_chatgpt_setting = 2131297640;
    public static int ll_closing_time = 2131297641;
    public static int ll_connect = 2131297642;
    public static int ll_connect_bgk = 2131297643;
    public static int ll_contact = 2131297644;
    public static int ll_contact_linkman = 2131297645;
    public static int ll_contact_sos_item = 2131297646;
    public static int ll_container_trajectory_type = 2131297647;
    public static int ll_custom_bgk = 2131297648;
    public static int ll_customize = 2131297649;
    public static int ll_data = 2131297650;
    /**
     * The mixed case is part of the name. Renaming it would break every reference that uses this
     * exact spelling.
     */
    public static int ll_data_Export = 2131297651;
    public static int ll_datea = 2131297652;
    public static int ll_datea2 = 2131297653;
    public static int ll_detail = 2131297654;
    public static int ll_details_bgk = 2131297655;
    public static int ll_device_infomation = 2131297656;
    public static int ll_diagnostics = 2131297657;
    public static int ll_diagnostics_bg_bgk = 2131297658;
    public static int ll_diagnostics_bgk = 2131297659;
    public static int ll_diagnostics_setting_bgk = 2131297660;
    public static int ll_dial_bg_item = 2131297661;
    public static int ll_dial_bg_item_custom = 2131297662;
    public static int ll_dial_custom_design = 2131297663;
    public static int ll_dial_custom_gallery = 2131297664;
    public static int ll_dial_design_item = 2131297665;
    public static int ll_dial_layout_element_b_pointer = 2131297666;
    public static int ll_dial_layout_element_l_pointer = 2131297667;
    public static int ll_dial_layout_element_r_pointer = 2131297668;
    public static int ll_dial_layout_element_t_pointer = 2131297669;
    public static int ll_dial_layout_element_time = 2131297670;
    public static int ll_dial_layout_element_top_left_num = 2131297671;
    public static int ll_dialog = 2131297672;
    public static int ll_dialog_bgk = 2131297673;
    public static int ll_dialog_running = 2131297674;
    public static int ll_direction = 2131297675;
    public static int ll_display = 2131297676;
    public static int ll_display_month = 2131297677;
    public static int ll_display_months = 2131297678;
    public static int ll_display_set_theme_bgk = 2131297679;
    public static int ll_display_them = 2131297680;
    public static int ll_display_unit = 2131297681;
    public static int ll_distance = 2131297682;
    public static int ll_distance_day = 2131297683;
    public static int ll_distance_days = 2131297684;
    public static int ll_distance_month = 2131297685;
    public static int ll_distance_months = 2131297686;
    public static int ll_distance_user = 2131297687;
    public static int ll_distance_week = 2131297688;
    public static int ll_distance_weeks = 2131297689;
    public static int ll_distances = 2131297690;
    public static int ll_ditu_automatic_planning_routes = 2131297691;
    public static int ll_drink = 2131297692;
    public static int ll_ecg = 2131297693;
    public static int ll_ecg_bgk = 2131297694;
    public static int ll_ecg_details_bgk = 2131297695;
    public static int ll_ecg_noData = 2131297696;
    public static int ll_ecgs = 2131297697;
    public static int ll_edit_display = 2131297698;
    public static int ll_et_end_addresss = 2131297699;
    public static int ll_export_app_date_bgk = 2131297700;
    public static int ll_feed_back_bgk = 2131297701;
    public static int ll_female_body_composition = 2131297702;
    public static int ll_female_cycle = 2131297703;
    public static int ll_female_pressure = 2131297704;
    public static int ll_female_weight = 2131297705;
    public static int ll_gesture_bgk = 2131297706;
    public static int ll_give_messages = 2131297707;
    public static int ll_give_suggestion_bgk = 2131297708;
    public static int ll_goal_bgk = 2131297709;
    public static int ll_goal_set_calories = 2131297710;
    public static int ll_goal_set_distance = 2131297711;
    public static int ll_goal_set_sleep = 2131297712;
    public static int ll_goal_set_steps = 2131297713;
    public static int ll_google = 2131297714;
    public static int ll_google_bgk = 2131297715;
    public static int ll_google_dirve_every_day = 2131297716;
    public static int ll_google_dirve_logged = 2131297717;
    public static int ll_gps_sport_edit_hr = 2131297718;
    public static int ll_head_bgk = 2131297719;
    /**
     * ll_head_bgk, ll_head_bgk2 and ll_head_bgk3 are three distinct IDs. The numeric suffix is
     * part of the name and has no arithmetic meaning.
     */
    public static int ll_head_bgk2 = 2131297720;
    public static int ll_head_bgk3 = 2131297721;
    public static int ll_heakth_report_bgk = 2131297722;
    public static int ll_health = 2131297723;
    public static int ll_health_bgk = 2131297724;
    public static int ll_health_connect = 2131297725;
    public static int ll_health_connect_complete = 2131297726;
    public static int ll_health_connect_setting = 2131297727;
    public static int ll_health_melritec = 2131297728;
    public static int ll_heart = 2131297729;
    public static int ll_heart_rate = 2131297730;
    public static int ll_heartrate = 2131297731;
    public static int ll_hour_formart = 2131297732;
    public static int ll_hreat_details = 2131297733;
    public static int ll_hrv_bgk = 2131297734;
    public static int ll_hrvs = 2131297735;
    public static int ll_ic_about = 2131297736;
    public static int ll_ic_blood_glucose = 2131297737;
    public static int ll_ic_bo = 2131297738;
    public static int ll_ic_bp = 2131297739;
    public static int ll_ic_contact = 2131297740;
    public static int ll_ic_display = 2131297741;
    public static int ll_ic_display_unit = 2131297742;
    public static int ll_ic_heart = 2131297743;
    public static int ll_ic_hour_formart = 2131297744;
    public static int ll_ic_language = 2131297745;
    public static int ll_ic_settings_agps = 2131297746;
    public static int ll_ic_stress = 2131297747;
    public static int ll_ic_stystem = 2131297748;
    public static int ll_ic_system_bgk = 2131297749;
    public static int ll_ic_temp = 2131297750;
    public static int ll_ic_watch_orientation = 2131297751;
    public static int ll_ice_add_bgk = 2131297752;
    public static int ll_ice_bgk = 2131297753;
    public static int ll_in_app_notification = 2131297754;
    public static int ll_in_message = 2131297755;
    public static int ll_initalize = 2131297756;
    public static int ll_interpunction = 2131297757;
    public static int ll_interpunction_detailed = 2131297758;
    public static int ll_introdictory_bgk = 2131297759;
    public static int ll_item_favorite_bgk = 2131297760;
    public static int ll_item_languge = 2131297761;
    public static int ll_item_setting = 2131297762;
    public static int ll_item_temp = 2131297763;
    public static int ll_items = 2131297764;
    public static int ll_kcal = 2131297765;
    public static int ll_key_check_bgk = 2131297766;
    public static int ll_language = 2131297767;
    public static int ll_language_bgk = 2131297768;
    public static int ll_lanlng = 2131297769;
    public static int ll_lanlng_automatic_planning_detailed_point = 2131297770;
    public static int ll_lanlng_automatic_planning_measurement = 2131297771;
    public static int ll_lanlng_automatic_planning_measurement_bottom = 2131297772;
    public static int ll_lanlng_automatic_planning_measurement_bottom_first = 2131297773;
    public static int ll_lanlng_detailed = 2131297774;
    public static int ll_lanlng_trajectory = 2131297775;
    public static int ll_lanlng_trajectory_search = 2131297776;
    public static int ll_last = 2131297777;
    public static int ll_limit_circle = 2131297778;
    public static int ll_line_ecg_bgk = 2131297779;
    public static int ll_main = 2131297780;
    public static int ll_manager_bgk = 2131297781;
    public static int ll_manual_bt = 2131297782;
    public static int ll_manual_chart = 2131297783;
    public static int ll_map_corporation_label_point = 2131297784;
    public static int ll_map_corporation_label_point_type = 2131297785;
    public static int ll_map_zoom_automatic = 2131297786;
    public static int ll_map_zoom_automatic_name = 2131297787;
    public static int ll_map_zoom_automatic_planning_measurement = 2131297788;
    public static int ll_medcine = 2131297789;
    public static int ll_meeting = 2131297790;
    public static int ll_message = 2131297791;
    public static int ll_model = 2131297792;
    public static int ll_models = 2131297793;
    public static int ll_month_new = 2131297794;
    public static int ll_more_heart_bgk = 2131297795;
    public static int ll_motion_bgk = 2131297796;
    public static int ll_motion_setting_broadcast = 2131297797;
    public static int ll_my_add_smart_device = 2131297798;
    public static int ll_my_smart_devices_bgk = 2131297799;
    public static int ll_notDis = 2131297800;
    public static int ll_notigi_bgk = 2131297801;
    public static int ll_number_one_lap = 2131297802;
    public static int ll_number_turns = 2131297803;
    public static int ll_open_ai = 2131297804;
    public static int ll_openai_image_show = 2131297805;
    public static int ll_openai_select = 2131297806;
    public static int ll_options_bgk = 2131297807;
    public static int ll_orientation = 2131297808;
    public static int ll_pace_line_view = 2131297809;
    public static int ll_permission_bgk = 2131297810;
    public static int ll_plan_clock = 2131297811;
    public static int ll_plan_created = 2131297812;
    public static int ll_plan_detail = 2131297813;
    public static int ll_plan_share = 2131297814;
    public static int ll_plan_unit = 2131297815;
    public static int ll_please_enter_track_point_name = 2131297816;
    public static int ll_please_point = 2131297817;
    public static int ll_pointer_bgk = 2131297818;
    public static int ll_pop_display_bgk = 2131297819;
    public static int ll_pop_trajectory_planning_bgk = 2131297820;
    public static int ll_pop_trajectory_planning_map_bgk = 2131297821;
    public static int ll_pressure = 2131297822;
    public static int ll_privacy_policy_text = 2131297823;
    public static int ll_privacy_policy_txt = 2131297824;
    /**
     * The six ll_pro_ fields are consecutive, from 2131297825 to 2131297830. Code that steps
     * through them by adding to the first value relies on this exact run with no gaps.
     */
    public static int ll_pro_1 = 2131297825;
    public static int ll_pro_2 = 2131297826;
    public static int ll_pro_3 = 2131297827;
    public static int ll_pro_4 = 2131297828;
    public static int ll_pro_5 = 2131297829;
    public static int ll_pro_6 = 2131297830;
    public static int ll_profile = 2131297831;
    public static int ll_quick_reply = 2131297832;
    public static int ll_quick_reply_bgk = 2131297833;
    public static int ll_quick_reply_edit_bgk = 2131297834;
    public static int ll_remind_plan_set = 2131297835;
    public static int ll_remind_set = 2131297836;
    public static int ll_remind_simple = 2131297837;
    public static int ll_reminder_day = 2131297838;
    public static int ll_report = 2131297839;
    public static int ll_route_punctuation = 2131297840;
    public static int ll_route_qidian = 2131297841;
    public static int ll_route_zhongdian = 2131297842;
    public static int ll_row = 2131297843;
    public static int ll_row2 = 2131297844;
    public static int ll_running = 2131297845;
    public static int ll_running_setting = 2131297846;
    public static int ll_running_setting2 = 2131297847;
    public static int ll_running_setting3 = 2131297848;
    public static int ll_running_setting_bgk = 2131297849;
    public static int ll_runnings = 2131297850;
    public static int ll_runnings_trajectory = 2131297851;

}
