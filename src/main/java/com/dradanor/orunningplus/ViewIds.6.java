package com.dradanor.orunningplus;

/**
 * Holds only static int fields and no methods, so nothing here needs an instance, and being
 * abstract it cannot be created with new. Every field is public, static and not final, so none is
 * a compile-time constant. A switch case label cannot use one, and any code may reassign it at
 * runtime, which changes the value every later reader sees.
 */
public abstract class ViewIds {

    /**
     * Values rise strictly from top to bottom, and the names run in the same order as the values.
     * No two fields in this file share a value, so a value can be mapped back to exactly one name
     * here. Keep both properties when adding an entry, or a reverse lookup by value becomes
     * ambiguous.
     */
    public static  int sv_btn_body_compostion = 2131298959;
    public static  int sv_city = 2131298960;
    public static  int sv_city_automatic_pianning_toolbar_common = 2131298961;
    public static  int sv_city_automatic_pianning_zhongdian = 2131298962;
    public static  int sv_city_world_clock = 2131298963;
    public static  int sv_contact = 2131298964;
    public static  int sv_cycle = 2131298965;
    public static  int sv_diagnostics_bgk = 2131298966;
    public static  int sv_motion_setting = 2131298967;
    public static  int sv_settings_ic = 2131298968;
    public static  int sv_settings_novel = 2131298969;
    public static  int sv_share = 2131298970;
    public static  int sv_weight_bgk = 2131298971;
    /**
     * The next field skips one value: 2131298972 here, then 2131298974 on tab_clockface, so
     * 2131298973 is unused in this file. A new entry must not take a skipped value without
     * checking that nothing else already uses it.
     */
    public static  int system_key_title_tv = 2131298972;
    public static  int tab_clockface = 2131298974;
    public static  int tab_health = 2131298975;
    public static  int tab_history = 2131298976;
    public static  int tab_plan_end_plan = 2131298977;
    public static  int tab_plan_settings = 2131298978;
    public static  int tab_plan_share = 2131298979;
    public static  int tab_plan_start_plan = 2131298980;
    public static  int tab_plan_sync_to_smartwatch = 2131298981;
    public static  int tab_plan_view_plan = 2131298982;
    public static  int tab_remind = 2131298983;
    public static  int tab_settings = 2131298984;
    public static  int tab_sport = 2131298985;
    public static  int tab_today = 2131298986;
    /**
     * Another gap: tab_today is 2131298986 and takePhoto is 2131299000, leaving thirteen values
     * unused in this file. Gaps like this recur further down, so do not assume any two
     * neighbouring names differ by exactly one.
     */
    public static  int takePhoto = 2131299000;
    public static  int tb_breast_detection = 2131299001;
    public static  int tb_time_setting_pregnancy_switch = 2131299002;
    public static  int tb_time_setting_switch = 2131299003;
    public static  int tb_time_setting_switch_zh = 2131299004;
    public static  int tb_today_quote_setting_author = 2131299005;
    public static  int tb_today_quote_setting_home_open = 2131299006;
    public static  int tb_today_quote_setting_notfication_switch = 2131299007;
    public static  int tb_today_quote_setting_smartwatch = 2131299008;
    /**
     * Names here keep their exact spelling and casing, including single-letter suffixes such as
     * textViewD and textViewJ. Code that reads these fields matches on the exact name, so renaming
     * one breaks each place that reads it.
     */
    public static  int textView = 2131299017;
    public static  int textViewD = 2131299018;
    public static  int textViewJ = 2131299019;
    public static  int textViewL = 2131299020;
    public static  int textViewM = 2131299021;
    public static  int textViewMY = 2131299022;
    public static  int textViewS = 2131299023;
    public static  int textViewV = 2131299024;
    public static  int textViewX = 2131299025;
    /**
     * tick is 2131299039 and timepicker is 2131299041, so 2131299040 is unused in this file.
     */
    public static  int tick = 2131299039;
    public static  int timepicker = 2131299041;
    public static  int tip_line_tv = 2131299042;
    public static  int tip_tv = 2131299043;
    public static  int title = 2131299044;
    public static  int title1 = 2131299045;
    public static  int title2 = 2131299046;
    public static  int title3 = 2131299047;
    /**
     * titleTextView, title_tv and title are separate fields with different values. They are not
     * interchangeable, and picking the wrong one reads a different number.
     */
    public static  int titleTextView = 2131299050;
    public static  int title_tv = 2131299053;
    public static  int tl_tab = 2131299054;
    public static  int today_quote_seekbar = 2131299056;
    public static  int toolbar = 2131299058;
    public static  int toolbar_back = 2131299059;
    public static  int toolbar_complete_title = 2131299060;
    public static  int toolbar_contact = 2131299061;
    public static  int toolbar_edit_tv = 2131299062;
    public static  int toolbar_last_title = 2131299063;
    public static  int toolbar_long_title = 2131299064;
    public static  int toolbar_notice_title = 2131299065;
    public static  int toolbar_r = 2131299066;
    public static  int toolbar_save = 2131299067;
    public static  int toolbar_scanner_title = 2131299068;
    public static  int toolbar_setting = 2131299069;
    public static  int toolbar_setting_introduced_title = 2131299070;
    public static  int toolbar_setting_pregnancy_title = 2131299071;
    public static  int toolbar_setting_remind_title = 2131299072;
    public static  int toolbar_setting_title = 2131299073;
    public static  int toolbar_share = 2131299074;
    public static  int toolbar_title = 2131299075;
    public static  int toolbar_title_track_point_add_points = 2131299076;
    public static  int toolbar_title_track_point_name_detailed = 2131299077;
    public static  int toolbar_title_track_point_name_save = 2131299078;
    public static  int toolbar_title_track_point_type_save = 2131299079;
    public static  int top = 2131299080;
    public static  int topRly = 2131299082;
    public static  int top_item_bg = 2131299083;
    public static  int total_time_num_tv = 2131299085;
    public static  int total_time_tv = 2131299086;
    public static  int trajectory_derivation = 2131299088;
    public static  int transfer_watch = 2131299089;
    /**
     * The ttv_ group starts at 2131299101, after a gap from transfer_watch at 2131299089. Within
     * the group the values run consecutively through ttv_weather_type at 2131299190.
     */
    public static  int ttv_avg_cadence = 2131299101;
    public static  int ttv_avg_cadence_title = 2131299102;
    public static  int ttv_avg_pace = 2131299103;
    /**
     * The spelling titel in this name and in ttv_fast_pace_titel differs from the _title used by
     * the fields around them. References must use it exactly as written.
     */
    public static  int ttv_avg_pace_titel = 2131299104;
    public static  int ttv_avg_stride = 2131299105;
    public static  int ttv_avg_stride_title = 2131299106;
    public static  int ttv_bo_max = 2131299107;
    public static  int ttv_bo_max_day = 2131299108;
    public static  int ttv_bo_max_month = 2131299109;
    public static  int ttv_bo_max_week = 2131299110;
    public static  int ttv_bo_min = 2131299111;
    public static  int ttv_bo_min_day = 2131299112;
    public static  int ttv_bo_min_month = 2131299113;
    public static  int ttv_bo_min_week = 2131299114;
    public static  int ttv_bpm = 2131299115;
    public static  int ttv_center_belw_text = 2131299116;
    public static  int ttv_center_belw_text_2 = 2131299117;
    public static  int ttv_center_belw_text_3 = 2131299118;
    public static  int ttv_center_text = 2131299119;
    public static  int ttv_center_text_2 = 2131299120;
    public static  int ttv_center_text_3 = 2131299121;
    public static  int ttv_city = 2131299122;
    public static  int ttv_conn = 2131299123;
    public static  int ttv_content = 2131299124;
    public static  int ttv_count_down = 2131299125;
    public static  int ttv_done = 2131299126;
    public static  int ttv_drop_altitude = 2131299127;
    public static  int ttv_drop_altitude_title = 2131299128;
    public static  int ttv_fast_avg_pace = 2131299129;
    public static  int ttv_fast_cadence = 2131299130;
    public static  int ttv_fast_cadence_title = 2131299131;
    public static  int ttv_fast_pace = 2131299132;
    public static  int ttv_fast_pace_titel = 2131299133;
    public static  int ttv_fast_stride = 2131299134;
    public static  int ttv_fast_stride_title = 2131299135;
    public static  int ttv_fix = 2131299136;
    public static  int ttv_goup_altitude = 2131299137;
    public static  int ttv_goup_altitude_title = 2131299138;
    public static  int ttv_gps = 2131299139;
    public static  int ttv_gps_count = 2131299140;
    public static  int ttv_gps_goal_duration = 2131299141;
    public static  int ttv_gps_goal_duration2 = 2131299142;
    public static  int ttv_heart = 2131299143;
    public static  int ttv_heart_2 = 2131299144;
    public static  int ttv_heart_3 = 2131299145;
    public static  int ttv_id = 2131299146;
    public static  int ttv_model = 2131299147;
    public static  int ttv_number = 2131299148;
    public static  int ttv_number_turns_pace = 2131299149;
    public static  int ttv_ok = 2131299150;
    public static  int ttv_pace_2 = 2131299151;
    public static  int ttv_pace_3 = 2131299152;
    public static  int ttv_pace_unit = 2131299153;
    public static  int ttv_permission = 2131299154;
    public static  int ttv_permission2 = 2131299155;
    public static  int ttv_permission3 = 2131299156;
    public static  int ttv_save = 2131299157;
    public static  int ttv_selectAll = 2131299158;
    public static  int ttv_set_back = 2131299159;
    public static  int ttv_set_whitelist = 2131299160;
    public static  int ttv_settingMethod = 2131299161;
    public static  int ttv_sport_time = 2131299162;
    public static  int ttv_sport_time_2 = 2131299163;
    public static  int ttv_sport_time_3 = 2131299164;
    public static  int ttv_step = 2131299165;
    public static  int ttv_temp_curr = 2131299166;
    public static  int ttv_temp_max_min = 2131299167;
    public static  int ttv_text = 2131299168;
    public static  int ttv_time_type_cycling = 2131299169;
    public static  int ttv_time_type_cycling_conversion_time = 2131299170;
    public static  int ttv_time_type_running = 2131299171;
    public static  int ttv_time_type_swimming = 2131299172;
    public static  int ttv_time_type_swimming_conversion_time = 2131299173;
    public static  int ttv_time_unit = 2131299174;
    public static  int ttv_title = 2131299175;
    public static  int ttv_title_altitude = 2131299176;
    public static  int ttv_title_cadence = 2131299177;
    public static  int ttv_title_number_turns = 2131299178;
    public static  int ttv_title_pace = 2131299179;
    public static  int ttv_title_stride = 2131299180;
    public static  int ttv_title_type_cycling = 2131299181;
    public static  int ttv_title_type_cycling_conversion_time = 2131299182;
    public static  int ttv_title_type_running = 2131299183;
    public static  int ttv_title_type_swimming = 2131299184;
    public static  int ttv_title_type_swimming_conversion_time = 2131299185;
    public static  int ttv_total = 2131299186;
    public static  int ttv_unit_altitude = 2131299187;
    public static  int ttv_unit_number_turns = 2131299188;
    public static  int ttv_unit_pace = 2131299189;
    public static  int ttv_weather_type = 2131299190;
    /**
     * tvTitle is 2131299196, which leaves a gap of five values after ttv_weather_type at
     * 2131299190. tv_Long_press_end and tv_Respone_message keep their capital letters, and since
     * Java names are case sensitive, references must match them exactly.
     */
    public static  int tvTitle = 2131299196;
    public static  int tv_Long_press_end = 2131299197;
    public static  int tv_Respone_message = 2131299200;
    public static  int tv_about = 2131299202;
    public static  int tv_about_date = 2131299203;
    public static  int tv_about_fb = 2131299204;
    public static  int tv_about_gm = 2131299205;
    public static  int tv_about_icp = 2131299206;
    public static  int tv_about_other = 2131299207;
    public static  int tv_about_version = 2131299208;
    public static  int tv_activityWellness_ic_name = 2131299209;
    public static  int tv_activityWellness_novel_name = 2131299210;
    public static  int tv_add1 = 2131299211;
    public static  int tv_add2 = 2131299212;
    public static  int tv_add3 = 2131299213;
    public static  int tv_add4 = 2131299214;
    public static  int tv_add5 = 2131299215;
    public static  int tv_add6 = 2131299216;
    public static  int tv_add7 = 2131299217;
    public static  int tv_add_description = 2131299218;
    public static  int tv_add_rcpcat = 2131299219;
    public static  int tv_add_reminder = 2131299220;
    public static  int tv_add_reminder2 = 2131299221;
    /**
     * The seven weekday fields are ordered alphabetically by name, fri through wed, not Monday to
     * Sunday. Do not index the days by value offset and expect calendar order.
     */
    public static  int tv_add_repeat_fri1 = 2131299222;
    public static  int tv_add_repeat_mon1 = 2131299223;
    public static  int tv_add_repeat_sat1 = 2131299224;
    public static  int tv_add_repeat_sun1 = 2131299225;
    public static  int tv_add_repeat_thu1 = 2131299226;
    public static  int tv_add_repeat_tue1 = 2131299227;
    public static  int tv_add_repeat_wed1 = 2131299228;
    public static  int tv_add_time = 2131299229;
    public static  int tv_agps = 2131299230;
    /**
     * tv_agps is 2131299230 and this field is 2131299233, so two values are skipped here.
     */
    public static  int tv_app_export_date_name = 2131299233;
    public static  int tv_app_export_date_retrofit_time = 2131299234;
    public static  int tv_app_export_date_time = 2131299235;
    public static  int tv_app_export_retrofit_content = 2131299236;
    public static  int tv_app_export_retrofit_request = 2131299237;
    public static  int tv_app_export_value = 2131299238;
    public static  int tv_app_notification = 2131299239;
    public static  int tv_automatic_pianning_toolbar_common = 2131299240;
    public static  int tv_automatic_planning_routes = 2131299241;
    public static  int tv_automatic_planning_routes2 = 2131299242;
    public static  int tv_avg_speed = 2131299243;
    public static  int tv_banner_1 = 2131299244;
    public static  int tv_banner_2 = 2131299245;
    public static  int tv_banner_margess = 2131299246;
    public static  int tv_banner_title = 2131299247;
    public static  int tv_basal = 2131299248;
    public static  int tv_basal_unit = 2131299249;
    public static  int tv_basal_value = 2131299250;
    public static  int tv_battery = 2131299251;
    public static  int tv_battery_ic = 2131299252;
    public static  int tv_bed_time = 2131299253;
    public static  int tv_beginner_content1 = 2131299254;
    public static  int tv_beginner_content3 = 2131299255;
    public static  int tv_beginner_content5 = 2131299256;
    public static  int tv_bg_string = 2131299257;
    public static  int tv_bg_string_1 = 2131299258;
    public static  int tv_bg_string_2 = 2131299259;
    public static  int tv_bg_string_3 = 2131299260;
    public static  int tv_bg_string_4 = 2131299261;
    public static  int tv_bind = 2131299262;
    public static  int tv_birthday = 2131299263;
    public static  int tv_blood_glucose_avg = 2131299264;
    public static  int tv_blood_glucose_avg2 = 2131299265;
    public static  int tv_blood_glucose_avg2_month = 2131299266;
    public static  int tv_blood_glucose_avg2_week = 2131299267;
    public static  int tv_blood_glucose_avg_month = 2131299268;
    public static  int tv_blood_glucose_avg_time = 2131299269;
    public static  int tv_blood_glucose_avg_time_month = 2131299270;
    public static  int tv_blood_glucose_avg_time_week = 2131299271;
    public static  int tv_blood_glucose_avg_week = 2131299272;
    public static  int tv_blood_glucose_card = 2131299273;
    public static  int tv_blood_glucose_highest = 2131299274;
    public static  int tv_blood_glucose_highest2 = 2131299275;
    public static  int tv_blood_glucose_highest2_month = 2131299276;
    public static  int tv_blood_glucose_highest2_week = 2131299277;
    public static  int tv_blood_glucose_highest_month = 2131299278;
    public static  int tv_blood_glucose_highest_time = 2131299279;
    public static  int tv_blood_glucose_highest_week = 2131299280;
    public static  int tv_blood_glucose_line = 2131299281;
    public static  int tv_blood_glucose_line_temperature = 2131299282;
    public static  int tv_blood_glucose_lowest = 2131299283;
    public static  int tv_blood_glucose_lowest2 = 2131299284;
    public static  int tv_blood_glucose_lowest2_month = 2131299285;
    public static  int tv_blood_glucose_lowest2_week = 2131299286;
    public static  int tv_blood_glucose_lowest_month = 2131299287;
    public static  int tv_blood_glucose_lowest_time = 2131299288;
    public static  int tv_blood_glucose_lowest_week = 2131299289;
    public static  int tv_blood_glucose_rate = 2131299290;
    public static  int tv_blood_glucose_specific = 2131299291;
    public static  int tv_blood_pressures = 2131299292;
    public static  int tv_bloodglucose_data = 2131299293;
    public static  int tv_bloodglucose_time = 2131299294;
    public static  int tv_bo_line = 2131299295;
    /**
     * tv_bo_ and ttv_bo_ use the same suffixes, such as max_day, but hold different values. For
     * example, tv_bo_max_day is 2131299297 while ttv_bo_max_day is 2131299108, so the prefix alone
     * decides which number is read.
     */
    public static  int tv_bo_max = 2131299296;
    public static  int tv_bo_max_day = 2131299297;
    public static  int tv_bo_max_month = 2131299298;
    public static  int tv_bo_max_week = 2131299299;
    public static  int tv_bo_min = 2131299300;
    public static  int tv_bo_min_day = 2131299301;
    public static  int tv_bo_min_month = 2131299302;
    public static  int tv_bo_min_week = 2131299303;
    public static  int tv_bo_rate = 2131299304;
    public static  int tv_body_blood_glucose = 2131299305;
    public static  int tv_body_blood_glucose_cards = 2131299306;
    public static  int tv_body_blood_glucoses = 2131299307;
    public static  int tv_body_bmi = 2131299308;
    public static  int tv_body_bmi_value = 2131299309;
    public static  int tv_body_composition = 2131299310;
    public static  int tv_body_composition_add_data = 2131299311;
    public static  int tv_body_composition_basal_metabolism = 2131299312;
    public static  int tv_body_composition_basal_metabolism_normal = 2131299313;
    public static  int tv_body_composition_basal_metabolism_unit = 2131299314;
    public static  int tv_body_composition_basal_metabolism_value = 2131299315;
    public static  int tv_body_composition_bmi = 2131299316;
    public static  int tv_body_composition_bmi_name = 2131299317;
    public static  int tv_body_composition_bmi_normal = 2131299318;
    public static  int tv_body_composition_bmi_value = 2131299319;
    public static  int tv_body_composition_bmi_value_unit = 2131299320;
    public static  int tv_body_composition_body_fat = 2131299321;
    public static  int tv_body_composition_body_fat_normal = 2131299322;
    public static  int tv_body_composition_body_fat_unit = 2131299323;
    public static  int tv_body_composition_body_fat_value = 2131299324;
    public static  int tv_body_composition_body_water = 2131299325;
    public static  int tv_body_composition_body_water_normal = 2131299326;
    public static  int tv_body_composition_body_water_value = 2131299327;
    public static  int tv_body_composition_bone_mass = 2131299328;
    public static  int tv_body_composition_bone_mass_normal = 2131299329;
    public static  int tv_body_composition_bone_mass_value = 2131299330;
    public static  int tv_body_composition_card = 2131299331;
    public static  int tv_body_composition_day = 2131299332;
    public static  int tv_body_composition_day_unit = 2131299333;
    public static  int tv_body_composition_fat = 2131299334;
    public static  int tv_body_composition_fat_name = 2131299335;
    public static  int tv_body_composition_ffm = 2131299336;
    public static  int tv_body_composition_ffm_normal = 2131299337;
    public static  int tv_body_composition_ffm_value = 2131299338;
    public static  int tv_body_composition_history_time = 2131299339;
    public static  int tv_body_composition_line = 2131299340;
    public static  int tv_body_composition_month = 2131299341;
    public static  int tv_body_composition_month_unit = 2131299342;
    public static  int tv_body_composition_muscle = 2131299343;
    public static  int tv_body_composition_muscle_name = 2131299344;
    public static  int tv_body_composition_muscle_normal = 2131299345;
    public static  int tv_body_composition_muscle_value = 2131299346;
    public static  int tv_body_composition_protein = 2131299347;
    public static  int tv_body_composition_protein_normal = 2131299348;
    public static  int tv_body_composition_protein_value = 2131299349;
    public static  int tv_body_composition_rate = 2131299350;
    public static  int tv_body_composition_show_all_data = 2131299351;
    public static  int tv_body_composition_skeletal_muscle = 2131299352;
    public static  int tv_body_composition_skeletal_muscle_normal = 2131299353;
    public static  int tv_body_composition_skeletal_muscle_value = 2131299354;
    public static  int tv_body_composition_subcu_fat = 2131299355;
    public static  int tv_body_composition_subcu_fat_normal = 2131299356;
    public static  int tv_body_composition_subcu_fat_value = 2131299357;
    public static  int tv_body_composition_week_unit = 2131299358;
    /**
     * compositiont is spelled differently from the tv_body_composition_line field above it, and
     * the two have distinct values: 2131299359 here against 2131299340.
     */
    public static  int tv_body_compositiont_line = 2131299359;
    public static  int tv_body_fat = 2131299360;
    public static  int tv_body_fat_unit = 2131299361;
    public static  int tv_body_fat_value = 2131299362;
    public static  int tv_body_muscle_value = 2131299363;
    public static  int tv_body_temp = 2131299364;
    public static  int tv_body_temps = 2131299365;
    public static  int tv_body_trajectory = 2131299366;
    public static  int tv_body_trajectory_cards = 2131299367;
    public static  int tv_body_value = 2131299368;
    public static  int tv_body_water = 2131299369;
    public static  int tv_body_water_value = 2131299370;
    public static  int tv_bone_mass = 2131299371;
    public static  int tv_bone_mass_value = 2131299372;
    public static  int tv_bottom = 2131299373;
    public static  int tv_bp = 2131299374;
    public static  int tv_bp_blood = 2131299375;
    public static  int tv_bp_blood_day = 2131299376;
    public static  int tv_bp_card = 2131299377;
    public static  int tv_bp_data = 2131299378;
    public static  int tv_bp_highest = 2131299379;
    public static  int tv_bp_highest_day = 2131299380;
    public static  int tv_bp_highest_month = 2131299381;
    public static  int tv_bp_highest_time = 2131299382;
    public static  int tv_bp_highest_time_day = 2131299383;
    public static  int tv_bp_highest_week = 2131299384;
    public static  int tv_bp_highests = 2131299385;
    public static  int tv_bp_highests_day = 2131299386;
    public static  int tv_bp_highests_month = 2131299387;
    public static  int tv_bp_highests_week = 2131299388;
    public static  int tv_bp_line = 2131299389;
    public static  int tv_bp_lowest = 2131299390;
    public static  int tv_bp_lowest_day = 2131299391;
    public static  int tv_bp_lowest_month = 2131299392;
    public static  int tv_bp_lowest_time = 2131299393;
    public static  int tv_bp_lowest_time_day = 2131299394;
    public static  int tv_bp_lowest_week = 2131299395;
    public static  int tv_bp_lowests = 2131299396;
    public static  int tv_bp_lowests_day = 2131299397;
    public static  int tv_bp_lowests_month = 2131299398;
    public static  int tv_bp_lowests_week = 2131299399;
    public static  int tv_bp_max = 2131299400;
    public static  int tv_bp_min = 2131299401;
    public static  int tv_bp_rate = 2131299402;
    public static  int tv_bp_str = 2131299403;
    public static  int tv_bp_time = 2131299404;
    public static  int tv_bpm = 2131299405;
    public static  int tv_bpm1 = 2131299406;
    public static  int tv_bpm2 = 2131299407;
    public static  int tv_bpm3 = 2131299408;
    public static  int tv_bpms = 2131299409;
    public static  int tv_brand = 2131299410;
    public static  int tv_breast_detection = 2131299411;
    public static  int tv_breast_detection_remainder = 2131299412;
    public static  int tv_breast_history_time = 2131299413;
    public static  int tv_breast_history_time_describe = 2131299414;
    public static  int tv_btn_map_drive = 2131299415;
    public static  int tv_btn_map_riding = 2131299416;
    public static  int tv_btn_map_walk = 2131299417;
    public static  int tv_btn_xiazai = 2131299418;
    public static  int tv_businesscard_binding = 2131299419;
    public static  int tv_businesscard_binding_steps_desc2 = 2131299420;
    public static  int tv_businesscard_binding_steps_desc3 = 2131299421;
    public static  int tv_businesscard_binding_steps_title = 2131299422;
    public static  int tv_businesscard_tutorial = 2131299423;
    public static  int tv_calendar_item_day = 2131299424;
    public static  int tv_calendar_item_day_today = 2131299425;
    public static  int tv_caliration_grade = 2131299426;
    public static  int tv_calories = 2131299427;
    public static  int tv_calories_day = 2131299428;
    /**
     * Singular and plural names such as tv_calories_day and tv_calories_days are separate fields
     * with adjacent values, 2131299428 and 2131299429. Mixing them up reads the neighbouring value
     * without any error.
     */
    public static  int tv_calories_days = 2131299429;
    public static  int tv_calories_goal_line = 2131299430;
    public static  int tv_calories_goal_proportion = 2131299431;
    public static  int tv_calories_line = 2131299432;
    public static  int tv_calories_month = 2131299433;
    public static  int tv_calories_month2 = 2131299434;
    public static  int tv_calories_months = 2131299435;
    public static  int tv_calories_week = 2131299436;
    public static  int tv_calories_weeks = 2131299437;
}
