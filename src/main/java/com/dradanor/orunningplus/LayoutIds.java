/*
 * Holds a flat table of named integer identifiers, one public static int per name, grouped by name
 * prefixes such as activity_, adapter_, dialog_, fragment_, item_, layout_, pop_ and view_ in
 * alphabetical order. Values rise strictly from the first entry to the last, so every value is
 * distinct and any value maps back to at most one name. The class declares no methods, so there is
 * no call order to keep. All fields are shared static state set once when the class is first
 * initialized, and none is final, so any code may reassign one and every later reader sees that
 * new value.
 */
package com.dradanor.orunningplus;

/**
 * Abstract and with no constructor written, so it can't be created with new. Its members are read
 * as LayoutIds.name. Since every member is static, nothing here depends on an instance existing.
 */
public abstract class LayoutIds {
  /**
   * Smallest value in the table. The largest, welcome_progress at 2131493498, is still 15990149
   * below Integer.MAX_VALUE (2147483647), so every value is a positive int with no overflow. Class
   * initialization assigns all these values in declaration order the first time any field is read.
   */
  public static int activity_about = 2131492892;
  
  /**
   * Adjacent activity_ entries step by exactly one here (2131492892, 2131492893, 2131492894, ...).
   * A new name placed alphabetically between two neighbours can't get a fresh value in between
   * without renumbering, so it would break either the strict ascent or the one-step pattern.
   */
  public static int activity_add_remind = 2131492893;
  
  public static int activity_add_text_remind = 2131492894;
  
  public static int activity_advanced_setting = 2131492895;
  
  /**
   * None of these fields is final, so Java treats none of them as a constant variable. A reference
   * such as LayoutIds.activity_agps is read at run time, not copied into the reading class at
   * compile time, and it can't serve as a case label in a switch statement.
   */
  public static int activity_agps = 2131492896;
  
  public static int activity_alarm = 2131492897;
  
  public static int activity_app_date_export = 2131492898;
  
  public static int activity_app_notification = 2131492899;
  
  public static int activity_automatic_planning = 2131492900;
  
  public static int activity_automatic_planning_add_points = 2131492901;
  
  public static int activity_automatic_planning_detailed_history = 2131492902;
  
  public static int activity_automatic_planning_measurement = 2131492903;
  
  public static int activity_automatic_planning_save_track = 2131492904;
  
  public static int activity_automatic_planning_save_track_name = 2131492905;
  
  public static int activity_automatic_planning_save_track_point = 2131492906;
  
  public static int activity_automatic_planning_search_first = 2131492907;
  
  public static int activity_b_p_details = 2131492908;
  
  public static int activity_blood_glucose_details = 2131492909;
  
  public static int activity_blood_oxygen = 2131492910;
  
  public static int activity_body_composition_history = 2131492911;
  
  public static int activity_body_composition_history_details = 2131492912;
  
  public static int activity_breast_detection = 2131492913;
  
  public static int activity_breast_detection_history = 2131492914;
  
  public static int activity_business_card = 2131492915;
  
  public static int activity_calender = 2131492916;
  
  public static int activity_calender_physiology = 2131492917;
  
  public static int activity_calibration = 2131492918;
  
  public static int activity_camera = 2131492919;
  
  public static int activity_clock_face = 2131492920;
  
  public static int activity_connect = 2131492921;
  
  public static int activity_contact = 2131492922;
  
  public static int activity_contact_new = 2131492923;
  
  public static int activity_custom_clock_face = 2131492924;
  
  public static int activity_data_migration = 2131492925;
  
  public static int activity_demo = 2131492926;
  
  public static int activity_details = 2131492927;
  
  public static int activity_device_infomation = 2131492928;
  
  public static int activity_diagnostics = 2131492929;
  
  public static int activity_diagnostics_setting = 2131492930;
  
  public static int activity_dial_bg = 2131492931;
  
  public static int activity_dial_custom = 2131492932;
  
  public static int activity_dial_design = 2131492933;
  
  public static int activity_dial_select = 2131492934;
  
  public static int activity_display_set = 2131492935;
  
  public static int activity_display_set_theme = 2131492936;
  
  public static int activity_ecg_details = 2131492937;
  
  public static int activity_ecg_measur = 2131492938;
  
  public static int activity_ecg_replay = 2131492939;
  
  public static int activity_ecg_report = 2131492940;
  
  public static int activity_feed_back = 2131492941;
  
  public static int activity_firmware_update = 2131492942;
  
  public static int activity_first_pointer = 2131492943;
  
  public static int activity_gesture = 2131492944;
  
  public static int activity_give_suggestion = 2131492945;
  
  public static int activity_goal = 2131492946;
  
  public static int activity_google_dirve = 2131492947;
  
  public static int activity_google_fit = 2131492948;
  
  public static int activity_google_map_test = 2131492949;
  
  public static int activity_gps_sport = 2131492950;
  
  public static int activity_health = 2131492951;
  
  public static int activity_health_connect = 2131492952;
  
  public static int activity_health_connect_complete = 2131492953;
  
  public static int activity_health_connect_setting = 2131492954;
  
  public static int activity_help = 2131492955;
  
  public static int activity_hrv = 2131492956;
  
  public static int activity_ice = 2131492957;
  
  public static int activity_ice_add = 2131492958;
  
  public static int activity_init_user_info = 2131492959;
  
  public static int activity_initialize_running = 2131492960;
  
  public static int activity_introductory_running_plan = 2131492961;
  
  public static int activity_key_check = 2131492962;
  
  public static int activity_language_set = 2131492963;
  
  /**
   * A plain mutable static like every other entry. Assigning a new int to it changes what all code
   * reads from then on, and if the new int equals another field's value, two names share one
   * identifier and the value no longer maps back to one name.
   */
  public static int activity_main = 2131492964;
  
  public static int activity_manager_specific = 2131492965;
  
  public static int activity_manager_sport = 2131492966;
  
  public static int activity_manual_detection = 2131492967;
  
  public static int activity_menstruation_int_pregnancy = 2131492968;
  
  public static int activity_menstruation_introduced = 2131492969;
  
  public static int activity_message_remind_cycle = 2131492970;
  
  /**
   * The first break in the one-step run. activity_message_remind_cycle is 2131492970 and this
   * entry is 2131492972, so 2131492971 is held by no field in this class. The strict ascent is
   * kept across the gap.
   */
  public static int activity_motion_settings = 2131492972;
  
  public static int activity_my_smart_devices = 2131492973;
  
  public static int activity_new_custom_dial = 2131492974;
  
  public static int activity_notifi_manager = 2131492975;
  
  public static int activity_openai_dial = 2131492976;
  
  public static int activity_openai_image_history = 2131492977;
  
  public static int activity_openai_image_show = 2131492978;
  
  public static int activity_openai_key = 2131492979;
  
  public static int activity_openai_select = 2131492980;
  
  public static int activity_permission = 2131492981;
  
  public static int activity_physiology_goals_setting = 2131492982;
  
  public static int activity_physiology_goals_setting_pregnancy = 2131492983;
  
  public static int activity_physiology_goals_setting_remind = 2131492984;
  
  public static int activity_picture_preview = 2131492985;
  
  public static int activity_plan_change_days = 2131492986;
  
  public static int activity_plan_detail = 2131492987;
  
  public static int activity_plan_reminders = 2131492988;
  
  public static int activity_plan_setting = 2131492989;
  
  public static int activity_plan_share = 2131492990;
  
  public static int activity_planning_save_sport_type = 2131492991;
  
  public static int activity_pointer = 2131492992;
  
  public static int activity_pregnancy_remind_cycle = 2131492993;
  
  public static int activity_privacy_policy = 2131492994;
  
  public static int activity_qr_scanner = 2131492995;
  
  public static int activity_reminder_day_select = 2131492996;
  
  public static int activity_reminder_set = 2131492997;
  
  public static int activity_round_dial_design = 2131492998;
  
  public static int activity_route_punctuation_search = 2131492999;
  
  public static int activity_running_setting = 2131493000;
  
  public static int activity_setting_device = 2131493001;
  
  public static int activity_setting_general = 2131493002;
  
  public static int activity_settings_application = 2131493003;
  
  public static int activity_settings_bt_call = 2131493004;
  
  public static int activity_settings_display = 2131493005;
  
  public static int activity_settings_health = 2131493006;
  
  public static int activity_settings_law = 2131493007;
  
  public static int activity_settings_quick_reply = 2131493008;
  
  public static int activity_settings_quick_reply_edit = 2131493009;
  
  public static int activity_settings_remind = 2131493010;
  
  public static int activity_settings_vibration = 2131493011;
  
  public static int activity_settings_watch = 2131493012;
  
  public static int activity_shield = 2131493013;
  
  public static int activity_show_more_data = 2131493014;
  
  public static int activity_special_permission = 2131493015;
  
  public static int activity_sport_details = 2131493016;
  
  public static int activity_sport_history = 2131493017;
  
  public static int activity_sport_push = 2131493018;
  
  public static int activity_sport_push_seat = 2131493019;
  
  public static int activity_sport_select_mode = 2131493020;
  
  public static int activity_sport_statistics = 2131493021;
  
  public static int activity_stencil = 2131493022;
  
  public static int activity_strava_login = 2131493023;
  
  public static int activity_strava_respone = 2131493024;
  
  public static int activity_sync_loading = 2131493025;
  
  public static int activity_system_set = 2131493026;
  
  public static int activity_temp_details = 2131493027;
  
  /**
   * Sorts between activity_temp_details (2131493027) and activity_time_format (2131493029) because
   * the digit follows the letters it shares with them. Its value 2131493028 keeps the one-step run
   * unbroken.
   */
  public static int activity_test2 = 2131493028;
  
  public static int activity_time_format = 2131493029;
  
  public static int activity_today_quote = 2131493030;
  
  public static int activity_today_quote_background = 2131493031;
  
  public static int activity_today_quote_setting = 2131493032;
  
  public static int activity_trajectory_manual_planning = 2131493033;
  
  public static int activity_trajectory_planning = 2131493034;
  
  public static int activity_trajectory_planning_details = 2131493035;
  
  public static int activity_unit_set = 2131493036;
  
  public static int activity_user_info = 2131493037;
  
  public static int activity_watch_orientation = 2131493038;
  
  public static int activity_weather_select = 2131493039;
  
  public static int activity_web_view = 2131493040;
  
  public static int activity_wechat_business_card = 2131493041;
  
  public static int activity_weekly_newspaper = 2131493042;
  
  public static int activity_weight_add = 2131493043;
  
  public static int activity_weight_show_all = 2131493044;
  
  public static int activity_weight_unit = 2131493045;
  
  public static int activity_welcome = 2131493046;
  
  public static int activity_world_clock = 2131493047;
  
  public static int activity_world_clock_abbreviation = 2131493048;
  
  public static int activity_world_clock_add = 2131493049;
  
  /**
   * The adapter_ group follows straight on from the last activity_ entry: activity_world_clock_add
   * is 2131493049 and this is 2131493050. The three adapter_ names take 2131493050 to 2131493052
   * in alphabetical order: child, footer, header.
   */
  public static int adapter_child = 2131493050;
  
  public static int adapter_footer = 2131493051;
  
  public static int adapter_header = 2131493052;
  
  /**
   * Jumps from adapter_header at 2131493052 to 2131493063, a difference of 11. Ten values,
   * 2131493053 to 2131493062, belong to no field here, and ascending order still holds.
   */
  public static int check_dialog_layout = 2131493063;
  
  public static int common_dialog_layout = 2131493064;
  
  public static int custom_barcode_scanner = 2131493065;
  
  /**
   * Skips one value. custom_barcode_scanner is 2131493065 and this is 2131493067, so 2131493066 is
   * unassigned here. custom_info_window then follows at 2131493068.
   */
  public static int custom_dialog_layout = 2131493067;
  
  public static int custom_info_window = 2131493068;
  
  /**
   * Starts the dialog_ group at 2131493084, a difference of 16 from custom_info_window
   * (2131493068). The fifteen values 2131493069 to 2131493083 are held by no field here. The ten
   * dialog_ entries then run without a break to 2131493093.
   */
  public static int dialog_body_composition = 2131493084;
  
  public static int dialog_bottomsheet_test_1 = 2131493085;
  
  public static int dialog_caliration_accurate = 2131493086;
  
  public static int dialog_caliration_grade = 2131493087;
  
  public static int dialog_contact = 2131493088;
  
  public static int dialog_ecg = 2131493089;
  
  public static int dialog_loading = 2131493090;
  
  public static int dialog_loading_load = 2131493091;
  
  public static int dialog_today_quote_seekbar = 2131493092;
  
  public static int dialog_weight_seekbar = 2131493093;
  
  /**
   * The fragment_ group begins at 2131493094, exactly one above dialog_weight_seekbar at
   * 2131493093. It then steps by one without any gap through fragmnet_physiology_goals at
   * 2131493187, which is 94 consecutive values.
   */
  public static int fragment_about_physiological_cycle = 2131493094;
  
  public static int fragment_about_physiological_cycle_last = 2131493095;
  
  public static int fragment_all_statis = 2131493096;
  
  public static int fragment_birthday = 2131493097;
  
  /**
   * Related entries come in day, month, week order, here 2131493098, 2131493099 and 2131493100.
   * That order comes from alphabetical sorting ("day" < "month" < "week"), not from the length of
   * the period, so code that picks one of the three by offset from the day entry relies on this
   * sort.
   */
  public static int fragment_blood_glucose_deatail_day = 2131493098;
  
  public static int fragment_blood_glucose_deatail_month = 2131493099;
  
  public static int fragment_blood_glucose_deatail_week = 2131493100;
  
  public static int fragment_bloodpressure = 2131493101;
  
  public static int fragment_bo_deatail_day = 2131493102;
  
  public static int fragment_bo_deatail_month = 2131493103;
  
  public static int fragment_bo_deatail_week = 2131493104;
  
  public static int fragment_body_composition_deatail_day = 2131493105;
  
  public static int fragment_body_composition_deatail_month = 2131493106;
  
  public static int fragment_body_composition_deatail_week = 2131493107;
  
  public static int fragment_bp_deatail_day = 2131493108;
  
  public static int fragment_bp_deatail_month = 2131493109;
  
  public static int fragment_bp_deatail_week = 2131493110;
  
  public static int fragment_calorices = 2131493111;
  
  public static int fragment_calories_deatail_day = 2131493112;
  
  public static int fragment_calories_deatail_month = 2131493113;
  
  public static int fragment_calories_deatail_week = 2131493114;
  
  public static int fragment_chart_altitude = 2131493115;
  
  public static int fragment_chart_cadence = 2131493116;
  
  public static int fragment_chart_heart = 2131493117;
  
  public static int fragment_chart_number_one_lap = 2131493118;
  
  public static int fragment_chart_pace = 2131493119;
  
  public static int fragment_chart_stride = 2131493120;
  
  public static int fragment_chart_triathlon = 2131493121;
  
  public static int fragment_clock_face = 2131493122;
  
  public static int fragment_connect_device = 2131493123;
  
  public static int fragment_connect_success = 2131493124;
  
  public static int fragment_dial_container = 2131493125;
  
  public static int fragment_dial_design_element_direction = 2131493126;
  
  public static int fragment_dial_design_element_select = 2131493127;
  
  public static int fragment_dial_design_main = 2131493128;
  
  public static int fragment_dial_design_scale = 2131493129;
  
  public static int fragment_dial_design_walpaper = 2131493130;
  
  public static int fragment_distance = 2131493131;
  
  public static int fragment_distance_deatail_day = 2131493132;
  
  public static int fragment_distance_deatail_month = 2131493133;
  
  public static int fragment_distance_deatail_week = 2131493134;
  
  public static int fragment_gender = 2131493135;
  
  public static int fragment_goals = 2131493136;
  
  public static int fragment_goals_sleep = 2131493137;
  
  public static int fragment_goals_step = 2131493138;
  
  public static int fragment_health = 2131493139;
  
  /**
   * A name with no suffix sorts before the same name with _day, _month and _week added, so
   * fragment_heart_details at 2131493140 comes directly before its three suffixed forms at
   * 2131493141 to 2131493143.
   */
  public static int fragment_heart_details = 2131493140;
  
  public static int fragment_heart_details_day = 2131493141;
  
  public static int fragment_heart_details_month = 2131493142;
  
  public static int fragment_heart_details_week = 2131493143;
  
  public static int fragment_height = 2131493144;
  
  public static int fragment_ic_today_specific = 2131493145;
  
  public static int fragment_menstruation = 2131493146;
  
  /**
   * fragment_month, fragment_month_new, fragment_month_statis and fragment_month_week are four
   * separate fields with the consecutive values 2131493147 to 2131493150. Reading one never yields
   * another's value.
   */
  public static int fragment_month = 2131493147;
  
  public static int fragment_month_new = 2131493148;
  
  public static int fragment_month_statis = 2131493149;
  
  public static int fragment_month_week = 2131493150;
  
  public static int fragment_physiological_cycle_notice = 2131493151;
  
  public static int fragment_physiology_menstrual_days = 2131493152;
  
  public static int fragment_physiology_menstrual_long = 2131493153;
  
  public static int fragment_pressure_day = 2131493154;
  
  public static int fragment_pressure_month = 2131493155;
  
  public static int fragment_pressure_week = 2131493156;
  
  public static int fragment_remind = 2131493157;
  
  public static int fragment_reminders_null = 2131493158;
  
  public static int fragment_settings = 2131493159;
  
  public static int fragment_sleep_deatail_day = 2131493160;
  
  public static int fragment_sleep_deatail_month = 2131493161;
  
  public static int fragment_sleep_deatail_week = 2131493162;
  
  public static int fragment_sport = 2131493163;
  
  public static int fragment_start_container = 2131493164;
  
  public static int fragment_start_sport = 2131493165;
  
  public static int fragment_step_deatail_day = 2131493166;
  
  public static int fragment_step_deatail_month = 2131493167;
  
  public static int fragment_step_deatail_week = 2131493168;
  
  public static int fragment_stride = 2131493169;
  
  public static int fragment_temp_deatail_day = 2131493170;
  
  public static int fragment_temp_deatail_month = 2131493171;
  
  public static int fragment_temp_deatail_week = 2131493172;
  
  public static int fragment_today = 2131493173;
  
  public static int fragment_today_circle = 2131493174;
  
  public static int fragment_today_limit = 2131493175;
  
  public static int fragment_today_specific = 2131493176;
  
  public static int fragment_unit_set = 2131493177;
  
  /**
   * fragment_user_name (2131493178) and fragment_username (2131493179) are two distinct fields
   * with different values. Merging or renaming one to match the other would collapse two
   * identifiers into one name.
   */
  public static int fragment_user_name = 2131493178;
  
  public static int fragment_username = 2131493179;
  
  public static int fragment_userphoto = 2131493180;
  
  public static int fragment_week_statis = 2131493181;
  
  public static int fragment_weight = 2131493182;
  
  public static int fragment_weight_deatail_day = 2131493183;
  
  public static int fragment_weight_deatail_month = 2131493184;
  
  public static int fragment_weight_deatail_week = 2131493185;
  
  public static int fragment_year_statis = 2131493186;
  
  public static int fragmnet_physiology_goals = 2131493187;
  
  /**
   * Resumes at 2131493192 after fragmnet_physiology_goals at 2131493187, a difference of 5. The
   * four values 2131493188 to 2131493191 belong to no field here.
   */
  public static int include_pickerview_topbar = 2131493192;
  
  public static int info_known = 2131493193;
  
  public static int info_known_my_smart_watch = 2131493194;
  
  public static int info_trajectory_known = 2131493195;
  
  /**
   * The item_ group starts at 2131493196, one above info_trajectory_known (2131493195). It runs
   * without a gap to item_world_clock_add at 2131493333, which is 138 consecutive values.
   */
  public static int item_ai_image = 2131493196;
  
  public static int item_ai_picture = 2131493197;
  
  public static int item_app_data_export = 2131493198;
  
  public static int item_app_data_export_retrofit = 2131493199;
  
  public static int item_automatic_planning_exit_layout = 2131493200;
  
  public static int item_automatic_planning_favorite_layout = 2131493201;
  
  public static int item_automatic_planning_my_track_layout = 2131493202;
  
  public static int item_automatic_planning_search_history_layout = 2131493203;
  
  public static int item_automatic_planning_search_layout = 2131493204;
  
  public static int item_blood_glucose = 2131493205;
  
  public static int item_blood_pressure = 2131493206;
  
  public static int item_body_composition_history = 2131493207;
  
  public static int item_breast_history_time = 2131493208;
  
  public static int item_calendar = 2131493209;
  
  public static int item_calendar_day_sport = 2131493210;
  
  public static int item_calendar_menstruation_day_sport = 2131493211;
  
  public static int item_calendar_new = 2131493212;
  
  public static int item_card_main = 2131493213;
  
  public static int item_contacts = 2131493214;
  
  public static int item_day_naps = 2131493215;
  
  public static int item_device = 2131493216;
  
  public static int item_device_detail = 2131493217;
  
  public static int item_device_detail_rv = 2131493218;
  
  public static int item_device_title = 2131493219;
  
  public static int item_dial_172_320_select = 2131493220;
  
  public static int item_dial_bg = 2131493221;
  
  public static int item_dial_bg_custom = 2131493222;
  
  public static int item_dial_design_element = 2131493223;
  
  public static int item_dial_design_scale = 2131493224;
  
  public static int item_dial_select = 2131493225;
  
  /**
   * item_dial_select (2131493225) and item_dial_select1 (2131493226) are separate fields. The
   * digit makes the second sort directly after the first, and item_dial_select_cir and
   * item_dial_select_cir1 follow the same pattern at 2131493227 and 2131493228.
   */
  public static int item_dial_select1 = 2131493226;
  
  public static int item_dial_select_cir = 2131493227;
  
  public static int item_dial_select_cir1 = 2131493228;
  
  public static int item_duration = 2131493229;
  
  public static int item_ecg_list = 2131493230;
  
  public static int item_heart_data = 2131493231;
  
  public static int item_heart_date_title = 2131493232;
  
  public static int item_heart_no_data = 2131493233;
  
  public static int item_help = 2131493234;
  
  public static int item_ic_sport = 2131493235;
  
  public static int item_ice = 2131493236;
  
  public static int item_language = 2131493237;
  
  public static int item_layout_date = 2131493238;
  
  public static int item_layout_sport = 2131493239;
  
  public static int item_ly = 2131493240;
  
  public static int item_manager_specific = 2131493241;
  
  public static int item_manager_sport = 2131493242;
  
  public static int item_manuai_model = 2131493243;
  
  public static int item_menstruation_calendar = 2131493244;
  
  public static int item_my_smart_device = 2131493245;
  
  public static int item_number_turns = 2131493246;
  
  public static int item_permission_list = 2131493247;
  
  public static int item_plan_day = 2131493248;
  
  public static int item_plan_share_bg = 2131493249;
  
  public static int item_quick_reply = 2131493250;
  
  public static int item_reminder = 2131493251;
  
  public static int item_scroll_picker_dial_design = 2131493252;
  
  public static int item_scroll_picker_dial_design_172_320 = 2131493253;
  
  public static int item_scroll_picker_round_dial_design = 2131493254;
  
  public static int item_select_sleep_state = 2131493255;
  
  public static int item_select_sleep_state_mood = 2131493256;
  
  public static int item_select_sleep_state_mood_week = 2131493257;
  
  public static int item_selectimg = 2131493258;
  
  public static int item_settings = 2131493259;
  
  public static int item_settings_ic = 2131493260;
  
  public static int item_settings_notifiction = 2131493261;
  
  public static int item_sleep_presleep = 2131493262;
  
  public static int item_sleep_presleep_state = 2131493263;
  
  public static int item_sleep_presleep_state_waking = 2131493264;
  
  public static int item_sport = 2131493265;
  
  public static int item_sport_model = 2131493266;
  
  public static int item_sport_push = 2131493267;
  
  public static int item_sport_push_seat = 2131493268;
  
  public static int item_sport_select_mode = 2131493269;
  
  public static int item_sync_contacts = 2131493270;
  
  public static int item_temp = 2131493271;
  
  public static int item_theme_color = 2131493272;
  
  /**
   * Entries under item_today_ follow one naming pattern per subject, with suffixes _card, _limit
   * and _line. They sort in that order, as bo_card 2131493276, bo_limit 2131493277 and bo_line
   * 2131493278 show. Some subjects lack one of the three, so counting a fixed three entries per
   * subject would misalign.
   */
  public static int item_today_blood_glucose_card = 2131493273;
  
  public static int item_today_blood_glucose_limit = 2131493274;
  
  public static int item_today_blood_glucose_line = 2131493275;
  
  public static int item_today_bo_card = 2131493276;
  
  public static int item_today_bo_limit = 2131493277;
  
  public static int item_today_bo_line = 2131493278;
  
  public static int item_today_body_composition_card = 2131493279;
  
  public static int item_today_body_composition_limit = 2131493280;
  
  public static int item_today_bp_card = 2131493281;
  
  public static int item_today_bp_limit = 2131493282;
  
  public static int item_today_bp_line = 2131493283;
  
  public static int item_today_calories_line = 2131493284;
  
  public static int item_today_candler = 2131493285;
  
  public static int item_today_distance_line = 2131493286;
  
  public static int item_today_ecg_card = 2131493287;
  
  public static int item_today_ecg_limit = 2131493288;
  
  public static int item_today_ecg_line = 2131493289;
  
  public static int item_today_female_body_composition_line = 2131493290;
  
  public static int item_today_female_cycle_card = 2131493291;
  
  public static int item_today_female_cycle_limit = 2131493292;
  
  public static int item_today_female_cycle_line = 2131493293;
  
  public static int item_today_female_pressure_line = 2131493294;
  
  public static int item_today_female_weight_line = 2131493295;
  
  public static int item_today_heart_card = 2131493296;
  
  public static int item_today_heart_limit = 2131493297;
  
  public static int item_today_heart_line = 2131493298;
  
  public static int item_today_hrv_card = 2131493299;
  
  public static int item_today_hrv_limit = 2131493300;
  
  public static int item_today_hrv_line = 2131493301;
  
  public static int item_today_pressure_card = 2131493302;
  
  public static int item_today_pressure_limit = 2131493303;
  
  public static int item_today_quote_background = 2131493304;
  
  public static int item_today_quote_card = 2131493305;
  
  public static int item_today_quote_line = 2131493306;
  
  public static int item_today_sleep = 2131493307;
  
  public static int item_today_sleep_card = 2131493308;
  
  public static int item_today_sleep_limit = 2131493309;
  
  public static int item_today_sleep_line = 2131493310;
  
  public static int item_today_specific_heart_line = 2131493311;
  
  public static int item_today_sport = 2131493312;
  
  public static int item_today_sport_card = 2131493313;
  
  public static int item_today_sport_limit = 2131493314;
  
  public static int item_today_step = 2131493315;
  
  public static int item_today_step_card = 2131493316;
  
  public static int item_today_step_line = 2131493317;
  
  public static int item_today_temp_card = 2131493318;
  
  public static int item_today_temp_limit = 2131493319;
  
  public static int item_today_temp_line = 2131493320;
  
  public static int item_today_trajectory = 2131493321;
  
  public static int item_today_trajectory_card = 2131493322;
  
  public static int item_today_weight_card = 2131493323;
  
  public static int item_today_weight_limit = 2131493324;
  
  public static int item_watch_dial = 2131493325;
  
  public static int item_watch_dial_kind = 2131493326;
  
  public static int item_watch_dial_kind_child = 2131493327;
  
  public static int item_weather = 2131493328;
  
  public static int item_week_chart = 2131493329;
  
  public static int item_weight_all = 2131493330;
  
  public static int item_where = 2131493331;
  
  public static int item_world_clock = 2131493332;
  
  public static int item_world_clock_add = 2131493333;
  
  /**
   * layout_banner at 2131493334 comes directly after item_world_clock_add at 2131493333, so the
   * step from the item_ group to the layout_ group has no gap. The layout_ entries run to
   * 2131493352.
   */
  public static int layout_banner = 2131493334;
  
  public static int layout_banner_image = 2131493335;
  
  public static int layout_banner_line = 2131493336;
  
  public static int layout_basepickerview = 2131493337;
  
  public static int layout_dial_design_element = 2131493338;
  
  public static int layout_dial_design_page = 2131493339;
  
  public static int layout_dial_design_preview_round = 2131493340;
  
  public static int layout_dial_design_preview_square = 2131493341;
  
  public static int layout_dial_design_preview_square_172_320 = 2131493342;
  
  public static int layout_line = 2131493343;
  
  public static int layout_map_cicle_add_point_view = 2131493344;
  
  public static int layout_map_cicle_view = 2131493345;
  
  public static int layout_pace_line = 2131493346;
  
  public static int layout_round_dial_design_element = 2131493347;
  
  public static int layout_shouru_zhichu = 2131493348;
  
  public static int layout_shouru_zhichu_2 = 2131493349;
  
  public static int layout_simple_ecg = 2131493350;
  
  public static int layout_webview_error = 2131493351;
  
  public static int layout_welcome_next = 2131493352;
  
  /**
   * loading_dialog_sos at 2131493353 ends a long consecutive run that begins at
   * include_pickerview_topbar (2131493192). The next field, one_calendar_new_view, is 2131493427.
   */
  public static int loading_dialog_sos = 2131493353;
  
  /**
   * The widest gap in the table. loading_dialog_sos is 2131493353 and this is 2131493427, a
   * difference of 74, so the 73 values 2131493354 to 2131493426 are held by no field here.
   */
  public static int one_calendar_new_view = 2131493427;
  
  public static int one_calendar_physiology_view = 2131493428;
  
  public static int one_calendar_view = 2131493429;
  
  public static int one_calendar_week_view = 2131493430;
  
  public static int password_input_dialog_layout = 2131493431;
  
  /**
   * password_input_dialog_layout is 2131493431 and this is 2131493434, so 2131493432 and
   * 2131493433 are skipped. pickerview_time follows at 2131493435.
   */
  public static int pickerview_options = 2131493434;
  
  public static int pickerview_time = 2131493435;
  
  /**
   * pop_ entries start at 2131493460, a difference of 25 from pickerview_time (2131493435). The 24
   * values between them are unassigned here. The six pop_ names then run without a break to
   * 2131493465.
   */
  public static int pop_display = 2131493460;
  
  public static int pop_manuai_model = 2131493461;
  
  public static int pop_pointer = 2131493462;
  
  public static int pop_sport_model = 2131493463;
  
  public static int pop_trajectory_planning = 2131493464;
  
  public static int pop_trajectory_planning_export = 2131493465;
  
  public static int score_input_dialog_layout = 2131493466;
  
  public static int scroll_picker_default_item_layout = 2131493467;
  
  /**
   * toolbar_common at 2131493474 sits 7 above scroll_picker_default_item_layout at 2131493467, so
   * six values are skipped. toolbar_connect follows at 2131493475.
   */
  public static int toolbar_common = 2131493474;
  
  public static int toolbar_connect = 2131493475;
  
  /**
   * view_ entries begin at 2131493484, a difference of 9 from toolbar_connect (2131493475), so
   * 2131493476 to 2131493483 are unassigned here. The view_ entries then step by one to
   * 2131493497.
   */
  public static int view_date_switch = 2131493484;
  
  public static int view_item_layout = 2131493485;
  
  public static int view_motion_settings_goal = 2131493486;
  
  public static int view_motion_settings_voice = 2131493487;
  
  public static int view_reminder_simple = 2131493488;
  
  public static int view_reminder_zh = 2131493489;
  
  public static int view_select_bar = 2131493490;
  
  public static int view_sport_count_down = 2131493491;
  
  public static int view_sport_detail = 2131493492;
  
  public static int view_sport_edit = 2131493493;
  
  public static int view_sport_map = 2131493494;
  
  public static int view_weekly_calorie = 2131493495;
  
  public static int view_weekly_distance = 2131493496;
  
  public static int view_weekly_pedometer = 2131493497;
  
  /**
   * Largest value, closing the table. From 2131492892 to 2131493498 there are 607 possible values.
   * The class declares 463 fields, and the skipped values add to 1 + 10 + 1 + 15 + 4 + 73 + 2 + 24
   * + 6 + 8 = 144, which accounts for the other 144. A new entry needs a value not already used if
   * the one-to-one mapping is to hold.
   */
  public static int welcome_progress = 2131493498;
}
