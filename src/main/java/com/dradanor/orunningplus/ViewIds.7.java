package com.dradanor.orunningplus;

/**
 * Holds view id numbers as plain static ints. The class is abstract so it cannot be instantiated,
 * and it is only read through its static fields. The fields are not final, so they are not
 * compile-time constants. They cannot be used as switch case labels, and any code may reassign
 * them at run time. Each value must equal the id that the matching layout view actually carries,
 * or lookups by these ids will find nothing or the wrong view.
 */
public abstract class ViewIds {
   /**
    * The fields are in alphabetical order by name, and the values rise by one along that order. A
    * new field has to keep both orders in step, or its number will collide with or skip past a
    * neighbour. For example, 2131299438 here is followed by 2131299439 on the next name.
    */
   public static int tv_calories_weeks2 = 2131299438;
   public static int tv_caloriess = 2131299439;
   public static int tv_caloriesunit = 2131299440;
   public static int tv_caloriesunit2 = 2131299441;
   public static int tv_caloriesunit_plan = 2131299442;
   public static int tv_caloriesunit_value = 2131299443;
   public static int tv_caloriesunit_value2 = 2131299444;
   public static int tv_caloriesunit_value_plan = 2131299445;
   public static int tv_calorises = 2131299446;
   public static int tv_calorises_unit = 2131299447;
   public static int tv_center = 2131299448;
   public static int tv_center_last_time = 2131299449;
   public static int tv_child_name = 2131299450;
   public static int tv_child_num = 2131299451;
   public static int tv_choose_bpm = 2131299452;
   public static int tv_choose_heart = 2131299453;
   public static int tv_choose_time = 2131299454;
   public static int tv_clock_caloriesunit = 2131299455;
   public static int tv_clock_caloriesunit2 = 2131299456;
   public static int tv_clock_caloriesunit_value = 2131299457;
   public static int tv_clock_caloriesunit_value2 = 2131299458;
   public static int tv_clock_detail_calories = 2131299459;
   public static int tv_clock_detail_calories2 = 2131299460;
   public static int tv_clock_save = 2131299461;
   public static int tv_clock_total_time = 2131299462;
   public static int tv_clock_weight_kg1 = 2131299463;
   public static int tv_clock_weight_kg2 = 2131299464;
   public static int tv_clock_weight_max = 2131299465;
   public static int tv_clock_weight_value = 2131299466;
   public static int tv_clock_world_clock_search_no_result = 2131299467;
   public static int tv_complete_content = 2131299468;
   /**
    * The number goes from 2131299469 to 2131299471 here, skipping 2131299470. No field in this
    * class holds that value, so do not assume every number in the range has a name here.
    */
   public static int tv_complete_title = 2131299469;
   /**
    * This number follows a gap of one, since 2131299470 is unused above it. Renumbering this or
    * later fields to close the gap would shift them away from the ids the views carry.
    */
   public static int tv_conn = 2131299471;
   public static int tv_conn_ic = 2131299472;
   public static int tv_connect_old_app_mag = 2131299473;
   public static int tv_connect_searching = 2131299474;
   public static int tv_connect_success = 2131299475;
   public static int tv_contact_name = 2131299476;
   public static int tv_contact_name_sos_item = 2131299477;
   public static int tv_contact_phone = 2131299478;
   public static int tv_contact_phone_sos_item = 2131299479;
   public static int tv_content = 2131299480;
   public static int tv_count_down = 2131299481;
   public static int tv_custom_clock_text = 2131299482;
   public static int tv_cutdowm = 2131299483;
   public static int tv_dail_goal_calories = 2131299484;
   public static int tv_dail_goal_distance = 2131299485;
   public static int tv_dail_goal_step = 2131299486;
   public static int tv_data_color_string = 2131299487;
   public static int tv_date_str = 2131299488;
   public static int tv_date_switch_time = 2131299489;
   public static int tv_date_switch_today = 2131299490;
   public static int tv_day = 2131299491;
   public static int tv_day_before = 2131299492;
   public static int tv_days_before = 2131299493;
   public static int tv_deep_time = 2131299494;
   public static int tv_deep_time_percentage = 2131299495;
   public static int tv_delete = 2131299496;
   public static int tv_describe = 2131299497;
   public static int tv_detail_calories = 2131299498;
   public static int tv_detail_calories2 = 2131299499;
   public static int tv_detail_calories_plan = 2131299500;
   public static int tv_device_address = 2131299501;
   public static int tv_device_infomation_mac = 2131299502;
   public static int tv_device_infomation_mac_value = 2131299503;
   public static int tv_device_infomation_name = 2131299504;
   public static int tv_device_infomation_name_value = 2131299505;
   public static int tv_device_infomation_version = 2131299506;
   public static int tv_device_infomation_version_value = 2131299507;
   public static int tv_device_name = 2131299508;
   public static int tv_dial_bg_custom_item_delete = 2131299509;
   public static int tv_dial_bg_custom_item_edit = 2131299510;
   public static int tv_dial_custom_describe = 2131299511;
   public static int tv_dial_design_element_name = 2131299512;
   public static int tv_dial_design_layout_element_value = 2131299513;
   public static int tv_dial_design_page_title = 2131299514;
   public static int tv_dial_layout_element_top_left_num = 2131299515;
   public static int tv_dial_select_item_edit = 2131299516;
   public static int tv_dialog = 2131299517;
   public static int tv_dialog_dlastollc = 2131299518;
   public static int tv_dialog_systolic = 2131299519;
   public static int tv_disconn = 2131299520;
   public static int tv_display = 2131299521;
   public static int tv_display10 = 2131299522;
   public static int tv_display11 = 2131299523;
   public static int tv_display12 = 2131299524;
   public static int tv_display13 = 2131299525;
   public static int tv_display14 = 2131299526;
   public static int tv_display2 = 2131299527;
   public static int tv_display3 = 2131299528;
   public static int tv_display4 = 2131299529;
   public static int tv_display5 = 2131299530;
   public static int tv_display6 = 2131299531;
   public static int tv_display7 = 2131299532;
   public static int tv_display8 = 2131299533;
   public static int tv_display9 = 2131299534;
   public static int tv_display_Time_format = 2131299535;
   public static int tv_display_set_theme_negtive_positive = 2131299536;
   public static int tv_distance = 2131299537;
   public static int tv_distance_card = 2131299538;
   public static int tv_distance_goal_line = 2131299539;
   public static int tv_distance_goal_proportion = 2131299540;
   public static int tv_distance_goal_proportion_month = 2131299541;
   public static int tv_distance_goal_proportion_week = 2131299542;
   public static int tv_distance_line = 2131299543;
   public static int tv_distance_month = 2131299544;
   public static int tv_distance_unit = 2131299545;
   public static int tv_distance_unit_goal = 2131299546;
   public static int tv_distance_unit_month = 2131299547;
   public static int tv_distance_unit_week = 2131299548;
   public static int tv_distance_week = 2131299549;
   public static int tv_distances = 2131299550;
   public static int tv_distances_unit = 2131299551;
   public static int tv_disturb_describe = 2131299552;
   /**
    * The next value skips 2131299554. The gap is kept as is, so the fields that follow still line
    * up with their views.
    */
   public static int tv_dnink = 2131299553;
   /**
    * This is 2131299555, one past the skipped 2131299554.
    */
   public static int tv_ecg = 2131299555;
   public static int tv_ecg_details_gray_a_date_text_color = 2131299556;
   public static int tv_ecg_details_hrv_health_index = 2131299557;
   public static int tv_ecg_details_hrv_help_fatigue_title = 2131299558;
   public static int tv_ecg_details_hrv_help_load_title = 2131299559;
   public static int tv_ecg_details_hrv_help_quality_title = 2131299560;
   public static int tv_ecg_details_manage_hr = 2131299561;
   public static int tv_ecg_details_str_ecg_measure_hrv_par0 = 2131299562;
   public static int tv_ecg_details_str_main_bp = 2131299563;
   public static int tv_ecg_measure_hrv_par0 = 2131299564;
   public static int tv_ecg_rate = 2131299565;
   public static int tv_ecg_time = 2131299566;
   public static int tv_ecg_title = 2131299567;
   public static int tv_ecgs = 2131299568;
   /**
    * The next value skips 2131299570, so the fields below this one are two apart from it.
    */
   public static int tv_edit = 2131299569;
   /**
    * This is 2131299571, one past the skipped 2131299570.
    */
   public static int tv_en = 2131299571;
   public static int tv_feed = 2131299572;
   public static int tv_feed_feedback_gratitude = 2131299573;
   public static int tv_feed_score = 2131299574;
   public static int tv_feed_submit = 2131299575;
   public static int tv_feedback_devicetype = 2131299576;
   public static int tv_female_body_composition = 2131299577;
   public static int tv_female_body_composition_line = 2131299578;
   public static int tv_female_body_composition_time = 2131299579;
   public static int tv_female_body_composition_unit_line = 2131299580;
   public static int tv_female_cycle = 2131299581;
   public static int tv_female_cycle_line = 2131299582;
   public static int tv_female_cycle_time = 2131299583;
   public static int tv_female_pressure = 2131299584;
   public static int tv_female_pressure_line = 2131299585;
   public static int tv_female_pressure_time = 2131299586;
   public static int tv_female_pressure_unit_line = 2131299587;
   public static int tv_female_weight = 2131299588;
   public static int tv_female_weight_line = 2131299589;
   public static int tv_female_weight_time = 2131299590;
   public static int tv_female_weight_unit_line = 2131299591;
   public static int tv_firmware_address = 2131299592;
   public static int tv_firmware_curent = 2131299593;
   public static int tv_firmware_log_content = 2131299594;
   public static int tv_firmware_log_title = 2131299595;
   public static int tv_firmware_mac = 2131299596;
   public static int tv_firmware_progress = 2131299597;
   /**
    * The next value skips 2131299599.
    */
   public static int tv_firmware_version = 2131299598;
   /**
    * This is 2131299600, one past the skipped 2131299599.
    */
   public static int tv_footer = 2131299600;
   public static int tv_fre = 2131299601;
   /**
    * The next value skips 2131299603.
    */
   public static int tv_gender = 2131299602;
   /**
    * This is 2131299604, one past the skipped 2131299603.
    */
   public static int tv_give_suggestion = 2131299604;
   public static int tv_goal = 2131299605;
   public static int tv_goal2 = 2131299606;
   public static int tv_goal3 = 2131299607;
   public static int tv_goal4 = 2131299608;
   public static int tv_goal_calories = 2131299609;
   public static int tv_goal_distance = 2131299610;
   public static int tv_goal_proportion = 2131299611;
   public static int tv_goal_proportion_month = 2131299612;
   public static int tv_goal_proportion_week = 2131299613;
   public static int tv_goal_set_calories_value = 2131299614;
   public static int tv_goal_set_distance_value = 2131299615;
   public static int tv_goal_set_sleep_value = 2131299616;
   public static int tv_goal_set_steps_value = 2131299617;
   public static int tv_goal_sleep_hour = 2131299618;
   public static int tv_goal_sleep_min = 2131299619;
   public static int tv_goal_step = 2131299620;
   public static int tv_goal_str_calories = 2131299621;
   public static int tv_goal_str_distance = 2131299622;
   public static int tv_goal_str_distance_month = 2131299623;
   public static int tv_goal_str_distance_week = 2131299624;
   public static int tv_goal_str_sleep = 2131299625;
   public static int tv_goal_str_step = 2131299626;
   public static int tv_goalc = 2131299627;
   public static int tv_goald = 2131299628;
   public static int tv_goals = 2131299629;
   public static int tv_google_dirve_every_day = 2131299630;
   public static int tv_google_dirve_gmail = 2131299631;
   public static int tv_google_dirve_last_time = 2131299632;
   public static int tv_google_drive_tip = 2131299633;
   public static int tv_google_drive_tip1 = 2131299634;
   public static int tv_google_drive_tip2 = 2131299635;
   public static int tv_google_drive_tip3 = 2131299636;
   public static int tv_google_fit = 2131299637;
   public static int tv_google_fit_state = 2131299638;
   public static int tv_guide = 2131299639;
   public static int tv_h = 2131299640;
   public static int tv_h2 = 2131299641;
   public static int tv_h_deep = 2131299642;
   public static int tv_h_light = 2131299643;
   public static int tv_header = 2131299644;
   public static int tv_health_connect_sync_googlefit_url = 2131299645;
   public static int tv_heart = 2131299646;
   public static int tv_heart_1 = 2131299647;
   public static int tv_heart_2 = 2131299648;
   public static int tv_heart_3 = 2131299649;
   public static int tv_heart_4 = 2131299650;
   public static int tv_heart_5 = 2131299651;
   public static int tv_heart_6 = 2131299652;
   public static int tv_heart_avg = 2131299653;
   public static int tv_heart_bpm1 = 2131299654;
   public static int tv_heart_bpm2 = 2131299655;
   public static int tv_heart_bpm3 = 2131299656;
   public static int tv_heart_max = 2131299657;
   public static int tv_heart_min = 2131299658;
   public static int tv_heart_rate = 2131299659;
   public static int tv_heart_rate_aerobic = 2131299660;
   public static int tv_heart_rate_easy = 2131299661;
   public static int tv_heart_rate_nozone = 2131299662;
   public static int tv_heart_rate_threshold = 2131299663;
   public static int tv_heart_rate_warmup = 2131299664;
   public static int tv_heart_rates = 2131299665;
   public static int tv_heart_str = 2131299666;
   public static int tv_height = 2131299667;
   public static int tv_height_value = 2131299668;
   public static int tv_help = 2131299669;
   public static int tv_help2 = 2131299670;
   public static int tv_hight = 2131299671;
   public static int tv_history_reminder_time_breast_detection = 2131299672;
   public static int tv_history_reminder_time_value_breast_detection = 2131299673;
   public static int tv_home_stress = 2131299674;
   public static int tv_home_stress_month = 2131299675;
   public static int tv_home_stress_week = 2131299676;
   public static int tv_hour_describe = 2131299677;
   public static int tv_how_work_content1 = 2131299678;
   public static int tv_how_work_content2 = 2131299679;
   public static int tv_how_work_title = 2131299680;
   public static int tv_hr = 2131299681;
   public static int tv_hr_avg = 2131299682;
   public static int tv_hr_line = 2131299683;
   public static int tv_hr_max = 2131299684;
   public static int tv_hr_max_line = 2131299685;
   public static int tv_hr_min = 2131299686;
   public static int tv_hr_min_line = 2131299687;
   public static int tv_hr_zone = 2131299688;
   public static int tv_hrv = 2131299689;
   public static int tv_hrv_1 = 2131299690;
   public static int tv_hrv_2 = 2131299691;
   public static int tv_hrv_3 = 2131299692;
   public static int tv_hrv_4 = 2131299693;
   public static int tv_hrv_5 = 2131299694;
   public static int tv_hrv_6 = 2131299695;
   public static int tv_hrv_health_advices = 2131299696;
   public static int tv_hrv_health_index = 2131299697;
   public static int tv_hrv_help_fatigue_title = 2131299698;
   public static int tv_hrv_help_heart_title = 2131299699;
   public static int tv_hrv_help_load_title = 2131299700;
   public static int tv_hrv_help_quality_title = 2131299701;
   public static int tv_hrv_index = 2131299702;
   public static int tv_hrv_line = 2131299703;
   public static int tv_hrv_text = 2131299704;
   public static int tv_hrvs = 2131299705;
   public static int tv_ic_blood_glucose = 2131299706;
   public static int tv_ic_calories = 2131299707;
   public static int tv_ic_calories_unit = 2131299708;
   public static int tv_ic_display = 2131299709;
   public static int tv_ic_display10 = 2131299710;
   public static int tv_ic_display10_bo = 2131299711;
   public static int tv_ic_display10_bp = 2131299712;
   public static int tv_ic_display11 = 2131299713;
   public static int tv_ic_display12 = 2131299714;
   public static int tv_ic_display13 = 2131299715;
   public static int tv_ic_display2 = 2131299716;
   public static int tv_ic_display3 = 2131299717;
   public static int tv_ic_display4 = 2131299718;
   public static int tv_ic_display8 = 2131299719;
   public static int tv_ic_display9 = 2131299720;
   public static int tv_ic_display_Time_format = 2131299721;
   public static int tv_ic_distance = 2131299722;
   public static int tv_ic_distance_unit = 2131299723;
   public static int tv_ic_settings_google_drive = 2131299724;
   public static int tv_ic_settings_special_permission = 2131299725;
   public static int tv_ic_step = 2131299726;
   public static int tv_ic_step_unit = 2131299727;
   public static int tv_ic_stress = 2131299728;
   public static int tv_ice_add = 2131299729;
   public static int tv_ice_add_name = 2131299730;
   public static int tv_ice_add_phone = 2131299731;
   public static int tv_ice_add_title = 2131299732;
   public static int tv_ice_describe = 2131299733;
   public static int tv_ice_name = 2131299734;
   public static int tv_ice_phone = 2131299735;
   public static int tv_ice_save = 2131299736;
   public static int tv_ice_title = 2131299737;
   public static int tv_icon = 2131299738;
   public static int tv_icon_select_sleep_state = 2131299739;
   public static int tv_imgs = 2131299740;
   public static int tv_index = 2131299741;
   /**
    * The next value skips 2131299743.
    */
   public static int tv_index_add_point = 2131299742;
   /**
    * This is 2131299744, one past the skipped 2131299743.
    */
   public static int tv_item = 2131299744;
   public static int tv_kacls = 2131299745;
   public static int tv_kcal = 2131299746;
   public static int tv_kcal2 = 2131299747;
   public static int tv_kcal_card = 2131299748;
   public static int tv_kcalc = 2131299749;
   public static int tv_kg_start = 2131299750;
   public static int tv_km = 2131299751;
   public static int tv_km2 = 2131299752;
   public static int tv_km_unit_pace = 2131299753;
   public static int tv_language = 2131299754;
   public static int tv_last_blood_glucose_card_time = 2131299755;
   public static int tv_last_blood_glucose_time = 2131299756;
   public static int tv_last_bo_time = 2131299757;
   public static int tv_last_bo_time3 = 2131299758;
   public static int tv_last_bo_time4 = 2131299759;
   public static int tv_last_body_composition_time = 2131299760;
   public static int tv_last_body_composition_time2 = 2131299761;
   public static int tv_last_body_composition_time_card = 2131299762;
   public static int tv_last_bp_time = 2131299763;
   public static int tv_last_ecg_time = 2131299764;
   public static int tv_last_hr_time = 2131299765;
   public static int tv_last_hr_time2 = 2131299766;
   public static int tv_last_hr_time3 = 2131299767;
   public static int tv_last_hr_time4 = 2131299768;
   public static int tv_last_hrv_time = 2131299769;
   public static int tv_last_pressure_time = 2131299770;
   public static int tv_last_pressure_time2 = 2131299771;
   public static int tv_last_sleep_time = 2131299772;
   public static int tv_last_sync = 2131299773;
   public static int tv_last_sync_ic = 2131299774;
   public static int tv_last_temp_time = 2131299775;
   public static int tv_last_time = 2131299776;
   public static int tv_last_trimester = 2131299777;
   public static int tv_last_version = 2131299778;
   public static int tv_last_versions = 2131299779;
   public static int tv_last_weight_time = 2131299780;
   public static int tv_last_weight_time2 = 2131299781;
   public static int tv_lastmenstruation = 2131299782;
   public static int tv_lastmenstruation2 = 2131299783;
   public static int tv_latln_trajectoryg_lng = 2131299784;
   public static int tv_latlng_lat = 2131299785;
   public static int tv_latlng_lat_trajectory_unit = 2131299786;
   public static int tv_latlng_lat_unit = 2131299787;
   public static int tv_latlng_lng = 2131299788;
   public static int tv_latlng_lng_unit = 2131299789;
   public static int tv_latlng_mi = 2131299790;
   public static int tv_latlng_mi_unit = 2131299791;
   public static int tv_latlng_next = 2131299792;
   public static int tv_latlng_trajectory_lat = 2131299793;
   public static int tv_latlng_trajectory_mi = 2131299794;
   public static int tv_left = 2131299795;
   public static int tv_light_time = 2131299796;
   public static int tv_light_time_percentage = 2131299797;
   public static int tv_list_reminder_repeat = 2131299798;
   public static int tv_list_reminder_time = 2131299799;
   public static int tv_loading_tx = 2131299800;
   public static int tv_location = 2131299801;
   public static int tv_location_card = 2131299802;
   /**
    * The next value skips 2131299804.
    */
   public static int tv_location_my_track = 2131299803;
   /**
    * This is 2131299805, one past the skipped 2131299804.
    */
   public static int tv_low = 2131299805;
   public static int tv_main_tip = 2131299806;
   public static int tv_manage_clock_distance = 2131299807;
   public static int tv_manage_data_content1 = 2131299808;
   public static int tv_manage_data_content2 = 2131299809;
   public static int tv_manage_data_content3 = 2131299810;
   public static int tv_manage_data_title = 2131299811;
   public static int tv_manage_distance = 2131299812;
   public static int tv_manage_distance2 = 2131299813;
   public static int tv_manage_distance_plan = 2131299814;
   public static int tv_manage_hr = 2131299815;
   public static int tv_manage_sleep = 2131299816;
   public static int tv_manager = 2131299817;
   public static int tv_manager2 = 2131299818;
   public static int tv_manager_access = 2131299819;
   public static int tv_manager_bgk = 2131299820;
   public static int tv_manager_line = 2131299821;
   public static int tv_manual_current = 2131299822;
   public static int tv_manual_current_value = 2131299823;
   public static int tv_manual_hint = 2131299824;
   public static int tv_manual_level = 2131299825;
   public static int tv_manual_measurement_bo = 2131299826;
   public static int tv_manual_measurement_hr = 2131299827;
   public static int tv_manual_measurement_pressure = 2131299828;
   public static int tv_manual_operation = 2131299829;
   public static int tv_manual_operation_title = 2131299830;
   public static int tv_manual_operation_user = 2131299831;
   public static int tv_manual_operation_user_height = 2131299832;
   public static int tv_manual_operation_user_weight = 2131299833;
   public static int tv_manual_operation_value = 2131299834;
   public static int tv_manual_type = 2131299835;
   public static int tv_map_corporatio_detailed_new_points = 2131299836;
   public static int tv_map_corporation_label_point = 2131299837;
   public static int tv_map_corporation_label_point_type = 2131299838;
   public static int tv_map_corporation_label_point_value = 2131299839;
   public static int tv_map_corporation_label_point_value_detailed = 2131299840;
   public static int tv_map_corporation_label_point_value_type = 2131299841;
   public static int tv_map_corporation_punctuation_coordinateslat = 2131299842;
   public static int tv_map_corporation_punctuation_coordinateslng = 2131299843;
   public static int tv_map_measurement_add = 2131299844;
   public static int tv_map_measurement_add_trajectory = 2131299845;
   public static int tv_map_measurement_back = 2131299846;
   public static int tv_map_measurement_back_trajectory = 2131299847;
   public static int tv_map_measurement_back_trajectory_redo = 2131299848;
   public static int tv_map_measurement_clear = 2131299849;
   public static int tv_map_measurement_corporation = 2131299850;
   public static int tv_map_measurement_home = 2131299851;
   public static int tv_map_measurement_km = 2131299852;
   public static int tv_map_measurement_point_trajectory = 2131299853;
   public static int tv_map_measurement_redo = 2131299854;
   public static int tv_map_measurement_value = 2131299855;
   public static int tv_map_my_location = 2131299856;
   public static int tv_map_zoom = 2131299857;
   public static int tv_map_zoom_unit = 2131299858;
   /**
    * The next value skips 2131299860, so the last field is two past this one.
    */
   public static int tv_max_speed = 2131299859;
   /**
    * This is the highest value in the class, 2131299861. A name that sorts after it would take the
    * next free number, unless that number is already used elsewhere.
    */
   public static int tv_menstrual_cycle = 2131299861;
}
