package com.dradanor.orunningplus;

/**
 * Holds each layout view id under the same name it has in R.id, so code can refer to ViewIds
 * instead of R.id directly. The class is abstract and has only static members, so nothing needs an
 * instance of it. Every field is a plain public static int, not final, so none of them is a
 * compile-time constant. They cannot be used as case labels in a switch statement, and they cannot
 * be used in annotation values; use if/else comparisons instead. Each value is read from R.id
 * once, when this class is first initialised. Any code can reassign a field, and every later
 * reader then sees the new value in place of the R.id one.
 */
public abstract class ViewIds {
    /**
     * Each left-hand name must match the R.id name on the right. If an id is removed or renamed in
     * a layout, the right-hand reference stops compiling, so the entry here must be renamed or
     * removed along with it.
     */
    public static int ll_save_track_point = R.id.ll_save_track_point;
    public static int ll_scale = R.id.ll_scale;
    public static int ll_score_dialog_1 = R.id.ll_score_dialog_1;
    /**
     * The ids ending in 1 and 5 are separate views. The numbering in these names carries no order
     * or range that this class enforces.
     */
    public static int ll_score_dialog_5 = R.id.ll_score_dialog_5;
    public static int ll_sedentary = R.id.ll_sedentary;
    public static int ll_selector_exit = R.id.ll_selector_exit;
    public static int ll_setting_disconn = R.id.ll_setting_disconn;
    public static int ll_setting_disconn_bgk = R.id.ll_setting_disconn_bgk;
    public static int ll_shield_bgk = R.id.ll_shield_bgk;
    public static int ll_sleep = R.id.ll_sleep;
    public static int ll_sleep_day_last_seven_day_naps = R.id.ll_sleep_day_last_seven_day_naps;
    public static int ll_sleep_details = R.id.ll_sleep_details;
    public static int ll_sleep_month = R.id.ll_sleep_month;
    public static int ll_sleep_presleep_state = R.id.ll_sleep_presleep_state;
    public static int ll_sleep_presleep_state_waking_calm = R.id.ll_sleep_presleep_state_waking_calm;
    public static int ll_sleep_presleep_state_waking_droopy = R.id.ll_sleep_presleep_state_waking_droopy;
    public static int ll_sleep_presleep_state_waking_excellent = R.id.ll_sleep_presleep_state_waking_excellent;
    public static int ll_sleep_presleep_state_waking_sad = R.id.ll_sleep_presleep_state_waking_sad;
    public static int ll_sleep_presleep_state_waking_sleepy = R.id.ll_sleep_presleep_state_waking_sleepy;
    public static int ll_sleep_presleep_state_waking_unrecorded = R.id.ll_sleep_presleep_state_waking_unrecorded;
    public static int ll_sleep_state_mood_calm = R.id.ll_sleep_state_mood_calm;
    public static int ll_sleep_state_mood_droopy = R.id.ll_sleep_state_mood_droopy;
    public static int ll_sleep_state_mood_excellent = R.id.ll_sleep_state_mood_excellent;
    public static int ll_sleep_state_mood_sad = R.id.ll_sleep_state_mood_sad;
    public static int ll_sleep_state_mood_sleepy = R.id.ll_sleep_state_mood_sleepy;
    public static int ll_sleep_week = R.id.ll_sleep_week;
    public static int ll_smart_device_conn = R.id.ll_smart_device_conn;
    public static int ll_smart_device_name = R.id.ll_smart_device_name;
    public static int ll_sp = R.id.ll_sp;
    public static int ll_special_bgk = R.id.ll_special_bgk;
    public static int ll_specific_black_bgk = R.id.ll_specific_black_bgk;
    public static int ll_specific_bo = R.id.ll_specific_bo;
    public static int ll_specific_hr = R.id.ll_specific_hr;
    public static int ll_specific_pressure = R.id.ll_specific_pressure;
    public static int ll_specific_runnings = R.id.ll_specific_runnings;
    public static int ll_specific_sleep_time = R.id.ll_specific_sleep_time;
    /**
     * The ids with and without the trailing 2 are distinct views with separate R.id values. Keep
     * both entries when editing either one.
     */
    public static int ll_specific_sleep_time2 = R.id.ll_specific_sleep_time2;
    public static int ll_specific_sleep_time_deep = R.id.ll_specific_sleep_time_deep;
    public static int ll_specific_sleep_time_deep2 = R.id.ll_specific_sleep_time_deep2;
    public static int ll_specific_sleep_time_light = R.id.ll_specific_sleep_time_light;
    public static int ll_specific_sleep_time_light2 = R.id.ll_specific_sleep_time_light2;
    public static int ll_specific_today_quote_runnings = R.id.ll_specific_today_quote_runnings;
    public static int ll_specific_trajectory = R.id.ll_specific_trajectory;
    public static int ll_sport_bgk = R.id.ll_sport_bgk;
    public static int ll_sport_calories = R.id.ll_sport_calories;
    public static int ll_sport_detail_calories = R.id.ll_sport_detail_calories;
    /**
     * ll_sport_detail_calories and ll_sport_details_calories differ by a single letter, and each
     * points to its own R.id entry. Check which one a layout uses before changing a caller.
     */
    public static int ll_sport_details_calories = R.id.ll_sport_details_calories;
    public static int ll_sport_details_pace = R.id.ll_sport_details_pace;
    public static int ll_sport_details_total = R.id.ll_sport_details_total;
    public static int ll_sport_details_total_times = R.id.ll_sport_details_total_times;
    public static int ll_sport_edit_calories = R.id.ll_sport_edit_calories;
    public static int ll_sport_heart = R.id.ll_sport_heart;
    public static int ll_sport_map_calories = R.id.ll_sport_map_calories;
    public static int ll_sport_map_route_punctuation_coordinates = R.id.ll_sport_map_route_punctuation_coordinates;
    public static int ll_sport_push_bgk = R.id.ll_sport_push_bgk;
    public static int ll_sport_push_seat_bgk = R.id.ll_sport_push_seat_bgk;
    public static int ll_sport_sc = R.id.ll_sport_sc;
    public static int ll_sport_time = R.id.ll_sport_time;
    public static int ll_sport_times = R.id.ll_sport_times;
    public static int ll_spot_bgk = R.id.ll_spot_bgk;
    public static int ll_step_day = R.id.ll_step_day;
    /**
     * The singular and plural step ids, such as ll_step_day and ll_step_days, are separate R.id
     * entries and are not aliases of each other.
     */
    public static int ll_step_days = R.id.ll_step_days;
    public static int ll_step_month = R.id.ll_step_month;
    public static int ll_step_months = R.id.ll_step_months;
    public static int ll_step_week = R.id.ll_step_week;
    public static int ll_step_weeks = R.id.ll_step_weeks;
    public static int ll_steps = R.id.ll_steps;
    public static int ll_strava_respone_bgk = R.id.ll_strava_respone_bgk;
    public static int ll_stride = R.id.ll_stride;
    public static int ll_stystem = R.id.ll_stystem;
    public static int ll_sync_loading = R.id.ll_sync_loading;
    public static int ll_system_bgk = R.id.ll_system_bgk;
    public static int ll_temp = R.id.ll_temp;
    public static int ll_temp_bgk = R.id.ll_temp_bgk;
    public static int ll_temp_month_bgk = R.id.ll_temp_month_bgk;
    public static int ll_temp_week_bgk = R.id.ll_temp_week_bgk;
    public static int ll_today_limit_calorises = R.id.ll_today_limit_calorises;
    public static int ll_today_limit_distances = R.id.ll_today_limit_distances;
    public static int ll_today_limit_head = R.id.ll_today_limit_head;
    public static int ll_today_limit_steps = R.id.ll_today_limit_steps;
    public static int ll_today_quote_card = R.id.ll_today_quote_card;
    public static int ll_today_quote_img = R.id.ll_today_quote_img;
    public static int ll_today_quote_line = R.id.ll_today_quote_line;
    public static int ll_today_quote_text_size = R.id.ll_today_quote_text_size;
    public static int ll_totals = R.id.ll_totals;
    public static int ll_track_automatic = R.id.ll_track_automatic;
    public static int ll_track_point_add_points_bg = R.id.ll_track_point_add_points_bg;
    public static int ll_track_point_name_save = R.id.ll_track_point_name_save;
    public static int ll_trajectory = R.id.ll_trajectory;
    public static int ll_triathlon = R.id.ll_triathlon;
    public static int ll_unit = R.id.ll_unit;
    public static int ll_unit_bgk = R.id.ll_unit_bgk;
    public static int ll_unit_format_bgk = R.id.ll_unit_format_bgk;
    public static int ll_user_bgk = R.id.ll_user_bgk;
    public static int ll_username = R.id.ll_username;
    public static int ll_view_motion_bgk = R.id.ll_view_motion_bgk;
    public static int ll_view_motion_setting_bgk = R.id.ll_view_motion_setting_bgk;
    public static int ll_wake = R.id.ll_wake;
    public static int ll_watch_wear_bgk = R.id.ll_watch_wear_bgk;
    public static int ll_weather_bgk = R.id.ll_weather_bgk;
    public static int ll_week_day = R.id.ll_week_day;
    public static int ll_weekly_avg_bedtime = R.id.ll_weekly_avg_bedtime;
    public static int ll_weekly_avg_sleep_percent = R.id.ll_weekly_avg_sleep_percent;
    public static int ll_weekly_avg_waketime = R.id.ll_weekly_avg_waketime;
    public static int ll_weekly_bgk = R.id.ll_weekly_bgk;
    public static int ll_weekly_bgk2 = R.id.ll_weekly_bgk2;
    public static int ll_weekly_bgk3 = R.id.ll_weekly_bgk3;
    public static int ll_weekly_sleep_sum_up = R.id.ll_weekly_sleep_sum_up;
    public static int ll_weight = R.id.ll_weight;
    public static int ll_welcome_choose = R.id.ll_welcome_choose;
    /**
     * ll_women_health and ll_womens_health are two different ids. Merging them would break
     * whichever layout uses the one that was dropped.
     */
    public static int ll_women_health = R.id.ll_women_health;
    public static int ll_womens_health = R.id.ll_womens_health;
    public static int ll_world_clock_add_bgk = R.id.ll_world_clock_add_bgk;
    public static int ll_wrist = R.id.ll_wrist;
    public static int llt_dial_bgk = R.id.llt_dial_bgk;
    public static int location_description_tv = R.id.location_description_tv;
    public static int location_title_tv = R.id.location_title_tv;
    public static int login_webview = R.id.login_webview;
    public static int lookPictureIv = R.id.lookPictureIv;
    public static int lpb_blood_glucose = R.id.lpb_blood_glucose;
    public static int lpb_blood_glucose_card = R.id.lpb_blood_glucose_card;
    public static int lpb_bo = R.id.lpb_bo;
    public static int lpb_body_composition = R.id.lpb_body_composition;
    public static int lpb_body_composition_card = R.id.lpb_body_composition_card;
    public static int lpb_bp = R.id.lpb_bp;
    public static int lpb_hr = R.id.lpb_hr;
    public static int lpb_hrv = R.id.lpb_hrv;
    public static int lpb_manual = R.id.lpb_manual;
    public static int lpb_pressure = R.id.lpb_pressure;
    public static int lpb_sleep = R.id.lpb_sleep;
    public static int lpb_temp = R.id.lpb_temp;
    public static int lpb_weight = R.id.lpb_weight;
    public static int lpv_long_click_end = R.id.lpv_long_click_end;
    public static int lv_ringp = R.id.lv_ringp;
    public static int lv_trajectory_view = R.id.lv_trajectory_view;
    public static int lv_view = R.id.lv_view;
    public static int mainContent = R.id.mainContent;
    public static int manual_chart = R.id.manual_chart;
    public static int map = R.id.map;
    public static int map_automatic_planning_measurement = R.id.map_automatic_planning_measurement;
    public static int map_automatic_planning_measurement_search = R.id.map_automatic_planning_measurement_search;
    public static int map_container = R.id.map_container;
    public static int map_container_interpunction = R.id.map_container_interpunction;
    public static int map_container_planning = R.id.map_container_planning;
    public static int map_container_search_first = R.id.map_container_search_first;
    public static int map_container_trajectory = R.id.map_container_trajectory;
    public static int message = R.id.message;
    public static int message_description = R.id.message_description;
    public static int mid_view = R.id.mid_view;
    public static int min = R.id.min;
    public static int minus_img = R.id.minus_img;
    public static int month = R.id.month;
    public static int mv_pvView = R.id.mv_pvView;
    public static int mv_pvView2 = R.id.mv_pvView2;
    public static int my_chart_view = R.id.my_chart_view;
    public static int my_custom_made_title = R.id.my_custom_made_title;
    public static int my_design_content = R.id.my_design_content;
    public static int my_design_title = R.id.my_design_title;
    public static int my_surfaceView = R.id.my_surfaceView;
    public static int nearly_device_description_tv = R.id.nearly_device_description_tv;
    public static int nearly_device_line = R.id.nearly_device_line;
    public static int nearly_device_tv = R.id.nearly_device_tv;
    /**
     * These names are spelled exactly as the layout ids are. Correcting the spelling here alone
     * would no longer compile, because the R.id reference must keep the same name.
     */
    public static int negtive = R.id.negtive;
    public static int negtive2 = R.id.negtive2;
    public static int negtive3 = R.id.negtive3;
    public static int new_picture_rv = R.id.new_picture_rv;
    public static int new_picture_tv = R.id.new_picture_tv;
    public static int no_data_tv = R.id.no_data_tv;
    public static int no_history_tv = R.id.no_history_tv;
    public static int notification_description_tv = R.id.notification_description_tv;
    public static int notification_title_tv = R.id.notification_title_tv;
    public static int nsv_main = R.id.nsv_main;
    public static int nts_date = R.id.nts_date;
    public static int nts_sport_goal = R.id.nts_sport_goal;
    public static int nvp_detail = R.id.nvp_detail;
    public static int nvp_dial_design = R.id.nvp_dial_design;
    public static int ocv_calendar = R.id.ocv_calendar;
    public static int off_rl = R.id.off_rl;
    public static int one = R.id.one;
    public static int openLight = R.id.openLight;
    public static int open_ai_content = R.id.open_ai_content;
    public static int open_ai_title = R.id.open_ai_title;
    public static int options1 = R.id.options1;
    public static int options2 = R.id.options2;
    public static int options3 = R.id.options3;
    public static int optionspicker = R.id.optionspicker;
    public static int orange = R.id.orange;
    public static int orientation_tv = R.id.orientation_tv;
    public static int outmost_container = R.id.outmost_container;
    public static int pb_calendar_step = R.id.pb_calendar_step;
    public static int pb_loading = R.id.pb_loading;
    public static int pb_step_line = R.id.pb_step_line;
    /**
     * The four numbered entries are independent ids. Nothing here requires them to be contiguous
     * or ordered.
     */
    public static int pb_wrap_content1 = R.id.pb_wrap_content1;
    public static int pb_wrap_content2 = R.id.pb_wrap_content2;
    public static int pb_wrap_content3 = R.id.pb_wrap_content3;
    public static int pb_wrap_content4 = R.id.pb_wrap_content4;
    public static int pc_blood_glucose = R.id.pc_blood_glucose;
    public static int pc_bo = R.id.pc_bo;
    public static int pc_body_composition = R.id.pc_body_composition;
    public static int pc_bp = R.id.pc_bp;
    public static int pc_calories = R.id.pc_calories;
    public static int pc_distance = R.id.pc_distance;
    public static int pc_distance2 = R.id.pc_distance2;
    public static int pc_ecg = R.id.pc_ecg;
    public static int pc_female_cycle = R.id.pc_female_cycle;
    public static int pc_heart = R.id.pc_heart;
    public static int pc_manual = R.id.pc_manual;
    public static int pc_pressure = R.id.pc_pressure;
    public static int pc_sleep = R.id.pc_sleep;
    public static int pc_sport = R.id.pc_sport;
    public static int pc_sport_img = R.id.pc_sport_img;
    public static int pc_sport_p = R.id.pc_sport_p;
    public static int pc_step = R.id.pc_step;
    public static int pc_step2 = R.id.pc_step2;
    public static int pc_temp = R.id.pc_temp;
    public static int pc_today_quote = R.id.pc_today_quote;
    public static int pc_trajectory = R.id.pc_trajectory;
    public static int pc_trajectory_img = R.id.pc_trajectory_img;
    public static int pc_trajectory_p = R.id.pc_trajectory_p;
    public static int pc_weight = R.id.pc_weight;
    public static int permission_list_title = R.id.permission_list_title;
    public static int phone_description_tv = R.id.phone_description_tv;
    public static int phone_title_tv = R.id.phone_title_tv;
    public static int pie_chart = R.id.pie_chart;
    public static int pie_chart_month = R.id.pie_chart_month;
    public static int pie_chart_week = R.id.pie_chart_week;
    public static int plus_img = R.id.plus_img;
    public static int poi_field_detail = R.id.poi_field_detail;
    public static int poi_field_id = R.id.poi_field_id;
    public static int poi_field_name = R.id.poi_field_name;
    public static int point = R.id.point;
    public static int pointer_first_align = R.id.pointer_first_align;
    public static int positive = R.id.positive;
    public static int positive1 = R.id.positive1;
    public static int ppg_view = R.id.ppg_view;
    public static int profile_image = R.id.profile_image;
    public static int progressBar_rl = R.id.progressBar_rl;
    public static int progress_firmware_data = R.id.progress_firmware_data;
    public static int prompt_et = R.id.prompt_et;
    public static int prompt_tv = R.id.prompt_tv;
    public static int prv_sleep_presleep_state = R.id.prv_sleep_presleep_state;
    public static int prv_sleep_presleep_state_calm = R.id.prv_sleep_presleep_state_calm;
    public static int prv_sleep_presleep_state_droopy = R.id.prv_sleep_presleep_state_droopy;
    public static int prv_sleep_presleep_state_excellent = R.id.prv_sleep_presleep_state_excellent;
    public static int prv_sleep_presleep_state_sad = R.id.prv_sleep_presleep_state_sad;
    public static int prv_sleep_presleep_state_sleepy = R.id.prv_sleep_presleep_state_sleepy;
    public static int prv_sleep_presleep_state_unrecorded = R.id.prv_sleep_presleep_state_unrecorded;
    /**
     * The numbered heart and pace ids run from 1 to 6. Callers that loop over them must list each
     * field by name, because nothing here groups them into an array.
     */
    public static int pv_heart_1 = R.id.pv_heart_1;
    public static int pv_heart_2 = R.id.pv_heart_2;
    public static int pv_heart_3 = R.id.pv_heart_3;
    public static int pv_heart_4 = R.id.pv_heart_4;
    public static int pv_heart_5 = R.id.pv_heart_5;
    public static int pv_heart_6 = R.id.pv_heart_6;
    public static int pv_number_turns_pace = R.id.pv_number_turns_pace;
    public static int pv_pace_1 = R.id.pv_pace_1;
    public static int pv_pace_2 = R.id.pv_pace_2;
    public static int pv_pace_3 = R.id.pv_pace_3;
    public static int pv_pace_4 = R.id.pv_pace_4;
    public static int pv_pace_5 = R.id.pv_pace_5;
    public static int pv_pace_6 = R.id.pv_pace_6;
    public static int pv_test = R.id.pv_test;
    public static int quick_reply_rl = R.id.quick_reply_rl;
    public static int radar_line_iv = R.id.radar_line_iv;
    /**
     * The grade buttons run from 1 to 5. The enclosing rg_grade is a separate id listed further
     * down.
     */
    public static int rbtn_grade1 = R.id.rbtn_grade1;
    public static int rbtn_grade2 = R.id.rbtn_grade2;
    public static int rbtn_grade3 = R.id.rbtn_grade3;
    public static int rbtn_grade4 = R.id.rbtn_grade4;
    public static int rbtn_grade5 = R.id.rbtn_grade5;
    public static int recyclerViewChart = R.id.recyclerViewChart;
    public static int recyclerView_calendar = R.id.recyclerView_calendar;
    public static int remind_null = R.id.remind_null;
    public static int remind_null_rl = R.id.remind_null_rl;
    public static int rg_grade = R.id.rg_grade;
    public static int right = R.id.right;
    public static int ring_rl = R.id.ring_rl;
    public static int rl = R.id.rl;
    /**
     * The capital letters in these names follow the layout ids as written. Java field names are
     * case-sensitive, so the case must stay as it is.
     */
    public static int rl_Long_body_composition = R.id.rl_Long_body_composition;
    public static int rl_Long_press_end = R.id.rl_Long_press_end;
    public static int rl_Time_format = R.id.rl_Time_format;
    public static int rl_about = R.id.rl_about;
    public static int rl_about_bgk = R.id.rl_about_bgk;
    public static int rl_about_days_bgk = R.id.rl_about_days_bgk;
    public static int rl_about_last_bgk = R.id.rl_about_last_bgk;
    public static int rl_about_long_bgk = R.id.rl_about_long_bgk;
    public static int rl_about_notice_bgk = R.id.rl_about_notice_bgk;
    public static int rl_about_title = R.id.rl_about_title;
    public static int rl_activityWellness_ic = R.id.rl_activityWellness_ic;
    public static int rl_activityWellness_novel = R.id.rl_activityWellness_novel;
    public static int rl_agps = R.id.rl_agps;
    public static int rl_alarm_clock = R.id.rl_alarm_clock;
    public static int rl_app_date_export = R.id.rl_app_date_export;
    public static int rl_app_export_date_bgk = R.id.rl_app_export_date_bgk;
    public static int rl_app_notification = R.id.rl_app_notification;
    public static int rl_auto = R.id.rl_auto;
    public static int rl_beginner_title = R.id.rl_beginner_title;
    public static int rl_beginner_title_1km = R.id.rl_beginner_title_1km;
    public static int rl_beginner_title_3km = R.id.rl_beginner_title_3km;
    public static int rl_beginner_title_5km = R.id.rl_beginner_title_5km;
    public static int rl_beginner_title_5km2 = R.id.rl_beginner_title_5km2;
    public static int rl_bg = R.id.rl_bg;
    public static int rl_bgks = R.id.rl_bgks;
    public static int rl_birthday = R.id.rl_birthday;
    public static int rl_body_bgk = R.id.rl_body_bgk;
    public static int rl_body_composition_add_data = R.id.rl_body_composition_add_data;
    public static int rl_body_composition_basal_metabolism_img = R.id.rl_body_composition_basal_metabolism_img;
    public static int rl_body_composition_bmi_img = R.id.rl_body_composition_bmi_img;
    public static int rl_body_composition_body_fat_img = R.id.rl_body_composition_body_fat_img;
    public static int rl_body_composition_body_water_img = R.id.rl_body_composition_body_water_img;
    public static int rl_body_composition_bone_mass_img = R.id.rl_body_composition_bone_mass_img;
    public static int rl_body_composition_btn = R.id.rl_body_composition_btn;
    public static int rl_body_composition_ffm_img = R.id.rl_body_composition_ffm_img;
    public static int rl_body_composition_img = R.id.rl_body_composition_img;
    public static int rl_body_composition_muscle_img = R.id.rl_body_composition_muscle_img;
    public static int rl_body_composition_pb = R.id.rl_body_composition_pb;
    public static int rl_body_composition_protein_img = R.id.rl_body_composition_protein_img;
    public static int rl_body_composition_show_all_data = R.id.rl_body_composition_show_all_data;
    public static int rl_body_composition_skeletal_muscle_img = R.id.rl_body_composition_skeletal_muscle_img;
    public static int rl_body_composition_subcu_fat_img = R.id.rl_body_composition_subcu_fat_img;
    public static int rl_body_compostion_details_bgk = R.id.rl_body_compostion_details_bgk;
    public static int rl_body_compostion_history_bgk = R.id.rl_body_compostion_history_bgk;
    public static int rl_bp = R.id.rl_bp;
    public static int rl_business_card_facebook = R.id.rl_business_card_facebook;
    public static int rl_business_card_instagram = R.id.rl_business_card_instagram;
    public static int rl_business_card_linkedin = R.id.rl_business_card_linkedin;
    public static int rl_business_card_other = R.id.rl_business_card_other;
    public static int rl_business_card_qq = R.id.rl_business_card_qq;
    public static int rl_business_card_skype = R.id.rl_business_card_skype;
    public static int rl_business_card_wechat = R.id.rl_business_card_wechat;
    public static int rl_business_card_whatsapp = R.id.rl_business_card_whatsapp;
    public static int rl_business_card_x = R.id.rl_business_card_x;
    public static int rl_caliration = R.id.rl_caliration;
    public static int rl_calories = R.id.rl_calories;
    public static int rl_calories_goal_proportion = R.id.rl_calories_goal_proportion;
    public static int rl_card_dial_item = R.id.rl_card_dial_item;
    public static int rl_clock = R.id.rl_clock;
    public static int rl_clocks = R.id.rl_clocks;
    public static int rl_closing_time = R.id.rl_closing_time;
    public static int rl_conn = R.id.rl_conn;
    public static int rl_count_down = R.id.rl_count_down;
    /**
     * These names keep the same spelling as their R.id counterparts. The body composition cards
     * exist both here and under rl_body_composition_*, and the two sets are unrelated ids.
     */
    public static int rl_crad_body_composition = R.id.rl_crad_body_composition;
    public static int rl_crad_weight = R.id.rl_crad_weight;
    public static int rl_cycle = R.id.rl_cycle;
    public static int rl_cycle_last = R.id.rl_cycle_last;
    public static int rl_dailygoal_bgk = R.id.rl_dailygoal_bgk;
    public static int rl_date = R.id.rl_date;
    public static int rl_days_women = R.id.rl_days_women;
    public static int rl_detail = R.id.rl_detail;
    public static int rl_details = R.id.rl_details;
    public static int rl_diagnostics = R.id.rl_diagnostics;
    public static int rl_dial_item = R.id.rl_dial_item;
    public static int rl_dial_layout_element_pointer = R.id.rl_dial_layout_element_pointer;
    public static int rl_dial_layout_preview_round_pointer = R.id.rl_dial_layout_preview_round_pointer;
    public static int rl_dial_layout_preview_square_num = R.id.rl_dial_layout_preview_square_num;
    public static int rl_dial_layout_preview_square_pointer = R.id.rl_dial_layout_preview_square_pointer;
    public static int rl_dialog_bubble_answer = R.id.rl_dialog_bubble_answer;
    public static int rl_dialog_bubble_question = R.id.rl_dialog_bubble_question;
    public static int rl_dialog_running = R.id.rl_dialog_running;
    public static int rl_distance = R.id.rl_distance;
    public static int rl_ecg_bgk = R.id.rl_ecg_bgk;
    public static int rl_faq = R.id.rl_faq;
    public static int rl_favorite_city = R.id.rl_favorite_city;
    public static int rl_feed = R.id.rl_feed;
    public static int rl_firm = R.id.rl_firm;
    /**
     * The spelling here must match R.id exactly, or the R.id reference will not compile.
     */
    public static int rl_firnware = R.id.rl_firnware;
    public static int rl_first_trimester = R.id.rl_first_trimester;
    public static int rl_gender = R.id.rl_gender;
    public static int rl_goal_set_calories = R.id.rl_goal_set_calories;
    public static int rl_goal_str_calories = R.id.rl_goal_str_calories;
    public static int rl_goals_bgk = R.id.rl_goals_bgk;
    public static int rl_goals_cycle = R.id.rl_goals_cycle;
    public static int rl_gps = R.id.rl_gps;
    public static int rl_heakth_report_bgk = R.id.rl_heakth_report_bgk;
    public static int rl_health_connect_sync_googlefit = R.id.rl_health_connect_sync_googlefit;
    public static int rl_heart = R.id.rl_heart;
    public static int rl_height = R.id.rl_height;
    public static int rl_help_bgk = R.id.rl_help_bgk;
    public static int rl_history_reminder_time = R.id.rl_history_reminder_time;
    public static int rl_hr_details_title = R.id.rl_hr_details_title;
    public static int rl_hr_details_title2 = R.id.rl_hr_details_title2;
    public static int rl_ic_Time_format = R.id.rl_ic_Time_format;
    public static int rl_ic_contact_ice = R.id.rl_ic_contact_ice;
    public static int rl_ic_dailygoal = R.id.rl_ic_dailygoal;
    public static int rl_ic_data = R.id.rl_ic_data;
    public static int rl_ic_healthy_remainder = R.id.rl_ic_healthy_remainder;
    public static int rl_ic_hour_formart = R.id.rl_ic_hour_formart;
    public static int rl_ic_newTypeSetting_reminder = R.id.rl_ic_newTypeSetting_reminder;
    public static int rl_ic_settings_ble_call = R.id.rl_ic_settings_ble_call;
    public static int rl_ic_settings_brightness = R.id.rl_ic_settings_brightness;
    public static int rl_ic_settings_business_card = R.id.rl_ic_settings_business_card;
    public static int rl_ic_settings_camera = R.id.rl_ic_settings_camera;
    public static int rl_ic_settings_device_infomation = R.id.rl_ic_settings_device_infomation;
    public static int rl_ic_settings_disturb = R.id.rl_ic_settings_disturb;
    public static int rl_ic_settings_find = R.id.rl_ic_settings_find;
    public static int rl_ic_settings_firmware = R.id.rl_ic_settings_firmware;
    public static int rl_ic_settings_google_drive = R.id.rl_ic_settings_google_drive;
    public static int rl_ic_settings_hr = R.id.rl_ic_settings_hr;
    public static int rl_ic_settings_pointer = R.id.rl_ic_settings_pointer;
    public static int rl_ic_settings_privacy_policy = R.id.rl_ic_settings_privacy_policy;
    public static int rl_ic_settings_qulck_reply = R.id.rl_ic_settings_qulck_reply;
    public static int rl_ic_settings_reset = R.id.rl_ic_settings_reset;
    public static int rl_ic_settings_special_permission = R.id.rl_ic_settings_special_permission;
    public static int rl_ic_settings_special_system = R.id.rl_ic_settings_special_system;
    public static int rl_ic_settings_sport_push = R.id.rl_ic_settings_sport_push;
    public static int rl_ic_settings_stability = R.id.rl_ic_settings_stability;
    public static int rl_ic_settings_vibration = R.id.rl_ic_settings_vibration;
    public static int rl_ic_settings_wake_up = R.id.rl_ic_settings_wake_up;
    public static int rl_ic_settings_world_clock = R.id.rl_ic_settings_world_clock;
    public static int rl_ic_unit = R.id.rl_ic_unit;
    public static int rl_ice = R.id.rl_ice;
    public static int rl_icon = R.id.rl_icon;
    public static int rl_icon_ditu_automatic_planning_routes = R.id.rl_icon_ditu_automatic_planning_routes;
    public static int rl_icon_ditu_automatic_planning_search = R.id.rl_icon_ditu_automatic_planning_search;
    public static int rl_interval = R.id.rl_interval;
    public static int rl_item_ic = R.id.rl_item_ic;
    public static int rl_item_ic_d = R.id.rl_item_ic_d;
    public static int rl_item_languge = R.id.rl_item_languge;
    public static int rl_item_sport_push_bgk = R.id.rl_item_sport_push_bgk;
    public static int rl_kcal = R.id.rl_kcal;
    public static int rl_kg_start = R.id.rl_kg_start;
    public static int rl_last_trimester = R.id.rl_last_trimester;
    public static int rl_lastmenstruation2 = R.id.rl_lastmenstruation2;
    public static int rl_lock = R.id.rl_lock;
    public static int rl_logo = R.id.rl_logo;
    public static int rl_low_altitude = R.id.rl_low_altitude;
    public static int rl_manage_distance = R.id.rl_manage_distance;
    public static int rl_manager_access = R.id.rl_manager_access;
    public static int rl_manual_bgk = R.id.rl_manual_bgk;
    public static int rl_manual_operation = R.id.rl_manual_operation;
    public static int rl_manual_operation_user = R.id.rl_manual_operation_user;
    public static int rl_map = R.id.rl_map;
    public static int rl_mens_lasttime = R.id.rl_mens_lasttime;
    public static int rl_menstrual_days = R.id.rl_menstrual_days;
}
