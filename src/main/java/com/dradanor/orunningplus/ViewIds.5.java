package com.dradanor.orunningplus;

/**
 * Holds one int id per view name. The class is abstract and has no instance members, so it is only
 * read through its static fields.
 */
public abstract class ViewIds {
    /**
     * From here on, neighbouring names differ by 1. Here rl_menstrual_long is 2131298458 and
     * rl_menstrual_longs is 2131298459.
     */
    public static int rl_menstrual_long = 2131298458;
    public static int rl_menstrual_longs = 2131298459;
    public static int rl_menstruation_novel = 2131298460;
    public static int rl_message_remind = 2131298461;
    public static int rl_message_remind_bgk = 2131298462;
    public static int rl_month_navtitle = 2131298463;
    public static int rl_month_navtitle_pregnancy = 2131298464;
    public static int rl_month_ovulation = 2131298465;
    public static int rl_month_ovulationPeriodTitle = 2131298466;
    public static int rl_month_safePeriodTitle = 2131298467;
    public static int rl_my_planning = 2131298468;
    public static int rl_name_novel = 2131298469;
    public static int rl_newTypeSetting_ic = 2131298470;
    public static int rl_newTypeSetting_legal_ic = 2131298471;
    public static int rl_newTypeSetting_legal_novel = 2131298472;
    public static int rl_newTypeSetting_novel = 2131298473;
    public static int rl_newTypeSetting_privacy_policy = 2131298474;
    public static int rl_no_my_planning = 2131298475;
    public static int rl_notice = 2131298476;
    public static int rl_notification_ic = 2131298477;
    public static int rl_notification_novel = 2131298478;
    public static int rl_pace = 2131298479;
    public static int rl_pc_zone = 2131298480;
    public static int rl_pc_zone_month = 2131298481;
    public static int rl_pc_zone_week = 2131298482;
    public static int rl_physiologicalMenstrualDescribe = 2131298483;
    public static int rl_physiological_menstrual_title = 2131298484;
    public static int rl_plan = 2131298485;
    public static int rl_plan2 = 2131298486;
    public static int rl_plan_beginner = 2131298487;
    public static int rl_plan_beginner_conten = 2131298488;
    public static int rl_plan_beginner_content2 = 2131298489;
    public static int rl_plan_beginner_content3 = 2131298490;
    public static int rl_plan_beginner_km = 2131298491;
    public static int rl_plan_change_days = 2131298492;
    public static int rl_plan_end = 2131298493;
    public static int rl_plan_pb = 2131298494;
    public static int rl_plan_pb2 = 2131298495;
    public static int rl_plan_running = 2131298496;
    public static int rl_plan_training_schedule = 2131298497;
    public static int rl_pointer_img = 2131298498;
    public static int rl_ppg = 2131298499;
    public static int rl_pre_month_time = 2131298500;
    public static int rl_pregnancy_remind_bgk = 2131298501;
    public static int rl_pregnancy_show = 2131298502;
    public static int rl_privacy_bgk = 2131298503;
    public static int rl_punctuation_timeset = 2131298504;
    public static int rl_quick_reply = 2131298505;
    public static int rl_quick_reply2 = 2131298506;
    public static int rl_remind_star = 2131298507;
    public static int rl_reminder_set_cycle = 2131298508;
    public static int rl_reminder_set_end = 2131298509;
    public static int rl_reminder_set_finish = 2131298510;
    public static int rl_reminder_set_howlonginterval = 2131298511;
    public static int rl_reminder_set_howlonglast = 2131298512;
    public static int rl_reminder_set_lastmenstruation = 2131298513;
    public static int rl_reminder_set_pregnancy_dueDate = 2131298514;
    public static int rl_reminder_set_pregnancy_howlonginterval = 2131298515;
    public static int rl_reminder_set_pregnancy_howlonglast = 2131298516;
    public static int rl_reminder_set_pregnancy_howlonglast2 = 2131298517;
    public static int rl_reminder_set_pregnancy_lastmenstruation = 2131298518;
    public static int rl_reminder_set_pregnancy_remindertime = 2131298519;
    public static int rl_reminder_set_pregnancy_setting = 2131298520;
    public static int rl_reminder_set_pregnancy_startreminder = 2131298521;
    public static int rl_reminder_set_remindertime = 2131298522;
    public static int rl_reminder_set_setting = 2131298523;
    public static int rl_reminder_set_startreminder = 2131298524;
    public static int rl_reminder_time = 2131298525;
    public static int rl_reminders = 2131298526;
    public static int rl_remlnder = 2131298527;
    public static int rl_reset = 2131298528;
    public static int rl_rl_body_composition_1 = 2131298529;
    public static int rl_rl_body_composition_2 = 2131298530;
    public static int rl_rl_body_composition_3 = 2131298531;
    public static int rl_rl_body_composition_4 = 2131298532;
    public static int rl_rl_body_composition_5 = 2131298533;
    public static int rl_rl_plan = 2131298534;
    public static int rl_rl_total_Time = 2131298535;
    public static int rl_rl_total_pause_time = 2131298536;
    public static int rl_scanner_toolbar = 2131298537;
    public static int rl_score_bgk = 2131298538;
    public static int rl_second_trimester = 2131298539;
    public static int rl_setting_conn = 2131298540;
    public static int rl_setting_conn_ic = 2131298541;
    public static int rl_setting_disconn = 2131298542;
    public static int rl_setting_goals = 2131298543;
    public static int rl_setting_goals_cycle = 2131298544;
    public static int rl_setting_goals_prepare = 2131298545;
    public static int rl_setting_ic = 2131298546;
    public static int rl_setting_introduced_bgk = 2131298547;
    public static int rl_setting_novel = 2131298548;
    public static int rl_setting_pregnancy = 2131298549;
    public static int rl_setting_pregnancy_bgk = 2131298550;
    public static int rl_setting_remind_bgk = 2131298551;
    public static int rl_setting_voice_calories = 2131298552;
    public static int rl_setting_voice_heart = 2131298553;
    public static int rl_settings_advanced_novel = 2131298554;
    public static int rl_settings_business_card_bgk = 2131298555;
    public static int rl_settings_conn_ic = 2131298556;
    public static int rl_settings_conn_novel = 2131298557;
    public static int rl_settings_device_user_manual = 2131298558;
    public static int rl_settings_disconn_ic = 2131298559;
    public static int rl_settings_disconn_novel = 2131298560;
    public static int rl_settings_find_bgk = 2131298561;
    public static int rl_settings_googlefit_ic = 2131298562;
    public static int rl_settings_googlefit_novel = 2131298563;
    public static int rl_settings_health_connect_ic = 2131298564;
    public static int rl_settings_health_connect_novel = 2131298565;
    public static int rl_settings_help_ic = 2131298566;
    public static int rl_settings_help_novel = 2131298567;
    public static int rl_settings_menstruation_novel = 2131298568;
    public static int rl_settings_weather_ic = 2131298569;
    public static int rl_settings_weather_novel = 2131298570;
    public static int rl_settings_wechat_business_card_bgk = 2131298571;
    public static int rl_settings_withdraw_ic = 2131298572;
    public static int rl_settings_withdraw_novel = 2131298573;
    public static int rl_settings_world_clock = 2131298574;
    public static int rl_settings_world_clocks = 2131298575;
    public static int rl_simple = 2131298576;
    public static int rl_sleep_pie = 2131298577;
    public static int rl_sleep_presleep_state_month = 2131298578;
    public static int rl_smartWatch_ic = 2131298579;
    public static int rl_smartWatch_novel = 2131298580;
    public static int rl_smart_device_conn = 2131298581;
    public static int rl_smart_device_conn_delect = 2131298582;
    public static int rl_sos_contact = 2131298583;
    public static int rl_sos_contact_item = 2131298584;
    public static int rl_specific_blood_glucose = 2131298585;
    public static int rl_specific_bo = 2131298586;
    public static int rl_specific_body_composition = 2131298587;
    public static int rl_specific_bp = 2131298588;
    public static int rl_specific_ecg = 2131298589;
    public static int rl_specific_hr = 2131298590;
    public static int rl_specific_manager = 2131298591;
    public static int rl_specific_rate = 2131298592;
    public static int rl_specific_rate_bo = 2131298593;
    public static int rl_specific_sleep = 2131298594;
    public static int rl_specific_sleep2 = 2131298595;
    public static int rl_specific_sleep_time = 2131298596;
    public static int rl_specific_temp = 2131298597;
    public static int rl_specific_weight = 2131298598;
    public static int rl_sport = 2131298599;
    public static int rl_sport_detail = 2131298600;
    public static int rl_sport_detail_calories = 2131298601;
    public static int rl_sport_hr_max = 2131298602;
    public static int rl_sport_hr_min = 2131298603;
    public static int rl_sport_hr_min2 = 2131298604;
    public static int rl_sport_manual_planning_automatic_label_point = 2131298605;
    public static int rl_sport_max_altitude = 2131298606;
    public static int rl_sport_mode_select = 2131298607;
    public static int rl_sport_push = 2131298608;
    public static int rl_sport_push_loading = 2131298609;
    public static int rl_sport_push_pb = 2131298610;
    public static int rl_sport_type_mode = 2131298611;
    public static int rl_stability = 2131298612;
    public static int rl_step = 2131298613;
    public static int rl_steps_unit = 2131298614;
    public static int rl_stride_left = 2131298615;
    public static int rl_stride_right = 2131298616;
    public static int rl_swich = 2131298617;
    public static int rl_sync_contacts = 2131298618;
    public static int rl_time = 2131298619;
    public static int rl_time_1 = 2131298620;
    public static int rl_time_2 = 2131298621;
    public static int rl_time_3 = 2131298622;
    public static int rl_time_calender = 2131298623;
    public static int rl_time_setting_introduced = 2131298624;
    public static int rl_time_setting_introduced2 = 2131298625;
    public static int rl_time_setting_introduced3 = 2131298626;
    public static int rl_time_setting_introduced5 = 2131298627;
    public static int rl_time_setting_pregnancy = 2131298628;
    public static int rl_time_setting_pregnancy2 = 2131298629;
    public static int rl_time_setting_pregnancy4 = 2131298630;
    public static int rl_time_setting_pregnancy_type = 2131298631;
    public static int rl_time_setting_setting_type = 2131298632;
    public static int rl_time_setting_type = 2131298633;
    public static int rl_title = 2131298634;
    public static int rl_title_goals = 2131298635;
    public static int rl_title_introduced = 2131298636;
    public static int rl_title_pregnancy = 2131298637;
    public static int rl_title_pregnancy_goals = 2131298638;
    public static int rl_today_quote_background_bgk = 2131298639;
    public static int rl_today_quote_bgk = 2131298640;
    public static int rl_today_quote_change_bg2 = 2131298641;
    public static int rl_today_quote_setting_author = 2131298642;
    public static int rl_today_quote_setting_bgk = 2131298643;
    public static int rl_today_quote_setting_home_open = 2131298644;
    public static int rl_today_quote_setting_lang = 2131298645;
    public static int rl_today_quote_setting_notfication = 2131298646;
    public static int rl_today_quote_setting_notfication_time = 2131298647;
    public static int rl_today_quote_setting_smartwatch = 2131298648;
    public static int rl_todayquote_novel = 2131298649;
    public static int rl_toolbar_back_track_point_add_points = 2131298650;
    public static int rl_toolbar_notice_title = 2131298651;
    public static int rl_toolbar_title_track_point_name_save = 2131298652;
    public static int rl_toolbar_track_point_name_back = 2131298653;
    public static int rl_toolbar_track_point_name_detailed = 2131298654;
    public static int rl_toolbar_track_point_name_save = 2131298655;
    public static int rl_toolbar_track_point_type_save = 2131298656;
    public static int rl_training_start_time = 2131298657;
    public static int rl_trajectory_loading = 2131298658;
    public static int rl_trajectory_planning = 2131298659;
    public static int rl_tv_plan_clock_days = 2131298660;
    public static int rl_type_cycling = 2131298661;
    public static int rl_type_running = 2131298662;
    public static int rl_type_swimming = 2131298663;
    public static int rl_unit_1 = 2131298664;
    public static int rl_unit_2 = 2131298665;
    public static int rl_unit_3 = 2131298666;
    public static int rl_unit_4 = 2131298667;
    public static int rl_unit_5 = 2131298668;
    public static int rl_unit_6 = 2131298669;
    public static int rl_unit_7 = 2131298670;
    public static int rl_unit_kg = 2131298671;
    public static int rl_unit_lb = 2131298672;
    public static int rl_unit_st = 2131298673;
    public static int rl_unit_time = 2131298674;
    public static int rl_unit_title = 2131298675;
    public static int rl_unit_title2 = 2131298676;
    public static int rl_user_run_stride = 2131298677;
    public static int rl_user_walk_stride = 2131298678;
    public static int rl_watch_wear_left = 2131298679;
    public static int rl_watch_wear_right = 2131298680;
    public static int rl_weather_novel = 2131298681;
    public static int rl_webview = 2131298682;
    public static int rl_wechat_business_card_wechat = 2131298683;
    public static int rl_wechat_business_card_wechat_text = 2131298684;
    public static int rl_week_time = 2131298685;
    public static int rl_week_time2 = 2131298686;
    public static int rl_weekly = 2131298687;
    public static int rl_weeklys = 2131298688;
    public static int rl_weight = 2131298689;
    public static int rl_weight_add_data = 2131298690;
    public static int rl_weight_all_record = 2131298691;
    public static int rl_weight_pb = 2131298692;
    public static int rl_weight_show_all_data = 2131298693;
    public static int rl_welcome_choose = 2131298694;
    public static int rl_welcome_choose_left = 2131298695;
    public static int rl_welcome_choose_right = 2131298696;
    public static int rl_welcome_connect_success = 2131298697;
    public static int rl_womensHealth_menstruationCalender = 2131298698;
    public static int rl_world_clock = 2131298699;
    public static int rl_world_clock_abbreviation_bgk = 2131298700;
    public static int rl_world_clock_add = 2131298701;
    public static int rl_world_clock_add_bgk = 2131298702;
    public static int rl_world_clock_add_img = 2131298703;
    public static int rl_world_clock_bgk = 2131298704;
    public static int rl_world_clock_this = 2131298705;
    public static int rl_wrist = 2131298706;
    public static int rl_wv_two = 2131298707;
    public static int rl_zone = 2131298708;
    public static int rl_zone_month = 2131298709;
    public static int rl_zone_week = 2131298710;
    /**
     * The numbering is not contiguous. rl_zone_week is 2131298710 and round_dial_colon_tv is
     * 2131298714, so values 2131298711 to 2131298713 have no entry here. An id cannot be reached
     * by adding an offset to another field.
     */
    public static int round_dial_colon_tv = 2131298714;
    public static int round_dial_design_item = 2131298715;
    public static int round_dial_design_itme_bg = 2131298716;
    public static int round_dial_element_bg_1 = 2131298717;
    public static int round_dial_element_bg_2 = 2131298718;
    public static int round_dial_element_bg_3 = 2131298719;
    public static int round_dial_element_bg_4 = 2131298720;
    public static int round_dial_hour_img = 2131298721;
    public static int round_dial_minute_img = 2131298722;
    public static int round_dial_pointer_hour_img = 2131298723;
    public static int round_dial_pointer_second_img = 2131298724;
    public static int round_dial_scale_img = 2131298725;
    /**
     * There is another gap here. round_dial_scale_img is 2131298725 and rr_dial_design_item is
     * 2131298728, two numbers apart from the expected next value.
     */
    public static int rr_dial_design_item = 2131298728;
    /**
     * Names sort by character code, so uppercase comes before lowercase. That is why rv_BP and
     * rv_Temp sit ahead of rv_advanced. A name whose case is changed moves to a different
     * position.
     */
    public static int rv_BP = 2131298729;
    public static int rv_Temp = 2131298730;
    public static int rv_advanced = 2131298731;
    public static int rv_alarm = 2131298732;
    public static int rv_blood_glucose = 2131298733;
    public static int rv_bp_day = 2131298734;
    public static int rv_calendar_activity = 2131298735;
    public static int rv_candler = 2131298736;
    public static int rv_contacts = 2131298737;
    public static int rv_data_color_select = 2131298738;
    public static int rv_delete = 2131298739;
    public static int rv_device_detaill = 2131298740;
    public static int rv_devices = 2131298741;
    public static int rv_dial = 2131298742;
    public static int rv_dial_bg = 2131298743;
    public static int rv_dial_custom = 2131298744;
    public static int rv_dial_design_color = 2131298745;
    public static int rv_dial_design_item = 2131298746;
    public static int rv_dial_select = 2131298747;
    public static int rv_duration = 2131298748;
    public static int rv_ecg = 2131298749;
    public static int rv_element = 2131298750;
    public static int rv_enable_motion = 2131298751;
    public static int rv_exit_planning = 2131298752;
    /**
     * rv_exit_planning is 2131298752 and rv_heart_data is 2131298754. The single missing value
     * means an ordinal position in this list does not equal id minus the first id.
     */
    public static int rv_heart_data = 2131298754;
    public static int rv_iamges = 2131298755;
    public static int rv_icon_ditu_automatic_planning_routes = 2131298756;
    public static int rv_language = 2131298757;
    public static int rv_manuai_model = 2131298758;
    public static int rv_my_planning = 2131298759;
    public static int rv_my_smart_devices = 2131298760;
    public static int rv_notifi = 2131298761;
    public static int rv_number_turns = 2131298762;
    public static int rv_option_motion = 2131298763;
    public static int rv_otherPermission = 2131298764;
    public static int rv_pointer_model = 2131298765;
    public static int rv_remind = 2131298766;
    public static int rv_settings = 2131298767;
    public static int rv_settings_quick_reply = 2131298768;
    public static int rv_share_bg_select = 2131298769;
    public static int rv_sleep_day_last_seven_day = 2131298770;
    public static int rv_sleep_day_last_seven_day_naps = 2131298771;
    public static int rv_sport = 2131298772;
    public static int rv_sport_model = 2131298773;
    public static int rv_sport_models = 2131298774;
    public static int rv_sport_push = 2131298775;
    public static int rv_today_quote = 2131298776;
    public static int rv_toolbar = 2131298777;
    public static int rv_toolbar_add_ice = 2131298778;
    public static int rv_toolbar_ice = 2131298779;
    public static int rv_topbar = 2131298780;
    public static int rv_weather = 2131298781;
    public static int rv_week_plan_1 = 2131298782;
    public static int rv_week_plan_2 = 2131298783;
    public static int rv_week_plan_3 = 2131298784;
    public static int rv_week_plan_4 = 2131298785;
    public static int rv_welcome = 2131298786;
    /**
     * After rv_welcome at 2131298786 the next entry starts at 2131298791. Lookups must use the
     * named field and never a computed neighbour.
     */
    public static int sb_advanced_gesture_wrist = 2131298791;
    public static int sb_always_on_display = 2131298792;
    public static int sb_banner = 2131298793;
    public static int sb_bluetooth_call = 2131298794;
    public static int sb_date = 2131298795;
    public static int sb_distance = 2131298796;
    public static int sb_google_dirve_every_syn = 2131298797;
    public static int sb_heart = 2131298798;
    public static int sb_hour = 2131298799;
    public static int sb_ic_hour = 2131298800;
    public static int sb_interpunction_detailed = 2131298801;
    public static int sb_interpunction_detailed_trajectory = 2131298802;
    public static int sb_item = 2131298803;
    public static int sb_line = 2131298804;
    public static int sb_message = 2131298805;
    public static int sb_motion_setting_cal = 2131298806;
    public static int sb_percent = 2131298807;
    public static int sb_planning_add_points = 2131298808;
    public static int sb_quick_reply = 2131298809;
    public static int sb_ring = 2131298810;
    public static int sb_settings_googlefit = 2131298811;
    public static int sb_settings_googlefit_novel = 2131298812;
    public static int sb_settings_health_connect_novel = 2131298813;
    public static int sb_sync = 2131298814;
    public static int sb_them = 2131298815;
    public static int sb_time = 2131298816;
    public static int sb_time_lastmenstruation = 2131298817;
    public static int sb_timesystem = 2131298818;
    public static int sb_unit = 2131298819;
    public static int sb_voice = 2131298820;
    public static int sb_voice2 = 2131298821;
    public static int sb_voice2_no = 2131298822;
    public static int sb_voice3 = 2131298823;
    public static int sb_voice3_no = 2131298824;
    public static int sb_voice4 = 2131298825;
    public static int sb_voice4_no = 2131298826;
    public static int sb_voice_setting = 2131298827;
    public static int sb_wake_up = 2131298828;
    /**
     * sb_wake_up is 2131298828 and scale_tv is 2131298831, another gap. Values in this file are
     * not dense.
     */
    public static int scale_tv = 2131298831;
    public static int scrollView = 2131298836;
    public static int scroll_picker_dial_design = 2131298837;
    public static int scroll_picker_round_dial_design = 2131298838;
    public static int search_center_btn = 2131298843;
    /**
     * Single-word names such as second and step are part of the same id space as the prefixed
     * names. Each still maps to exactly one value: 2131298851 for second here.
     */
    public static int second = 2131298851;
    public static int seekbar = 2131298853;
    public static int select_bar = 2131298854;
    public static int send_flag_bt = 2131298859;
    public static int settings_app_stability = 2131298860;
    public static int settings_arrow = 2131298861;
    public static int share_bg_iv = 2131298862;
    public static int share_layout = 2131298863;
    public static int signal_img = 2131298870;
    public static int single_iv = 2131298873;
    public static int sleep_pic_chart = 2131298876;
    public static int slide_bar = 2131298878;
    public static int sms_description_tv = 2131298879;
    public static int sms_title_tv = 2131298880;
    public static int snippetTextView = 2131298885;
    public static int splitEdit1 = 2131298890;
    public static int sport_gps_icon_iv = 2131298892;
    public static int sport_icon_iv = 2131298893;
    public static int sport_name_tv = 2131298894;
    public static int sport_type_rl = 2131298895;
    public static int sport_type_rv = 2131298896;
    public static int sport_type_tv = 2131298897;
    public static int sport_user_image = 2131298898;
    public static int srb_feed_score = 2131298903;
    /**
     * There is a jump of nine from srb_feed_score at 2131298903 to srl_device at 2131298912.
     * Ranges of ids cannot be treated as complete sets of the fields in this class.
     */
    public static int srl_device = 2131298912;
    public static int srl_dial = 2131298913;
    public static int srl_ecg = 2131298914;
    public static int srl_header_clock_face = 2131298915;
    public static int srl_header_connect = 2131298916;
    public static int srl_header_today = 2131298917;
    public static int srl_main = 2131298918;
    public static int start_fragment_container = 2131298925;
    public static int start_scan_rq = 2131298926;
    public static int step = 2131298933;
    public static int sticky_layout = 2131298934;
    public static int storage_description_tv = 2131298936;
    public static int storage_title_tv = 2131298937;
    /**
     * The str_ entries are view ids in this table, like every other field here. str_blood_glucose
     * and str_blood_glucose_card differ by 1, following the ordering rule above.
     */
    public static int str_blood_glucose = 2131298938;
    public static int str_blood_glucose_card = 2131298939;
    public static int str_highest = 2131298940;
    public static int str_highest_day = 2131298941;
    public static int str_highest_month = 2131298942;
    public static int str_highest_week = 2131298943;
    public static int str_lowest = 2131298944;
    public static int str_lowest_day = 2131298945;
    public static int str_lowest_month = 2131298946;
    public static int str_lowest_week = 2131298947;
    public static int str_temp = 2131298948;
    public static int strong_rl = 2131298950;
    public static int sub_title_tv = 2131298951;
    /**
     * sub_title_tv is 2131298951 and sv_bg is 2131298957. The last two entries, sv_bg and sv_bgk,
     * are adjacent at 2131298957 and 2131298958.
     */
    public static int sv_bg = 2131298957;
    public static int sv_bgk = 2131298958;
}
