/*
 * Keeps one public static int per view name, most copied from the generated R.id class and the
 * rest written as int literals. Reading any field first runs the class initializer, which assigns
 * every field in textual order. No field reads another field, so that order never changes a value.
 * The fields are not final, so each read returns whatever was last stored there, and that value is
 * shared by all code in the process.
 */
package com.dradanor.orunningplus;

/**
 * Declared abstract but with no abstract methods, so `new ViewIds()` does not compile, while
 * static reads such as ViewIds.btn_ok work as usual. A subclass would not get its own copies of
 * these fields; it reads and writes the same static storage.
 */
public abstract class ViewIds {
    /**
     * R is used unqualified with no import, so it resolves to the R class in this same package.
     * Each R.id reference must name an id that exists there. If a layout id is renamed or removed,
     * the matching line here stops compiling, and that is what keeps these entries in step with
     * the resources. The value is copied once, when ViewIds is initialized. Any later assignment
     * to the field replaces it for every reader.
     */
    public static int img_icon_reight = R.id.img_icon_reight;
    /**
     * Because these fields are not final, an expression such as ViewIds.cb_privacy_agree is not a
     * constant expression. Java therefore rejects it as a case label in a switch. Code that
     * branches on a view id against these fields has to use if/else comparisons.
     */
    public static int cb_privacy_agree = R.id.cb_privacy_agree;
    /**
     * An identifier may begin with an underscore, so this name is legal Java. Each field name here
     * is spelled exactly like the R.id entry it reads. A text search for an id therefore finds
     * both the layout and this line under the same spelling, whatever that spelling is.
     */
    public static int _iv_ic_hr = R.id._iv_ic_hr;
    public static int _iv_ic_bo = R.id._iv_ic_bo;
    public static int cv_running_sport = R.id.cv_running_sport;
    public static int cardview = R.id.cardview;
    public static int custom_dial_view = R.id.custom_dial_view;
    public static int dispaly_graph = R.id.dispaly_graph;
    public static int activity_dial_design_bg = R.id.activity_dial_design_bg;
    public static int activity_round_dial_design_bg = R.id.activity_round_dial_design_bg;
    public static int activity_dial_custom_bg = R.id.activity_dial_custom_bg;

    public static int cd_go = R.id.cd_go;
    public static int cd_submit = R.id.cd_submit;
    public static int cd_add_remind = R.id.cd_add_remind;
    public static int iconContainer = R.id.iconContainer;

    /**
     * The first read of any field, even one far down the file, triggers initialization of the
     * whole class. That runs every initializer in this file, including all the R.id reads, before
     * the requested value is returned.
     */
    public static int customView = R.id.customView;
    public static int add_picture_tip_tv = R.id.add_picture_tip_tv;
    public static int dial_img_iv = R.id.dial_img_iv;
    public static int gallery_title = R.id.gallery_title;
    public static int gallery_content = R.id.gallery_content;
    public static int imageView = R.id.imageView;
    public static int horizontal_img = R.id.horizontal_img;
    /**
     * Class initialization is guarded by the JVM, so any thread that reads a field sees the value
     * set by its initializer. The fields are neither volatile nor synchronized. If one thread
     * later assigns a new value, other threads have no guarantee of seeing it without some
     * separate synchronization.
     */
    public static int btn_ok = R.id.btn_ok;
    public static int bootomRly = R.id.bootomRly;
    public static int delete_tip_tv = R.id.delete_tip_tv;
    public static int btn_dialog_ok = R.id.btn_dialog_ok;
    public static int btn_dialog_cancel = R.id.btn_dialog_cancel;
    public static int delete_rl = R.id.delete_rl;
    public static int delete_iv = R.id.delete_iv;
    public static int delete_edit_img = R.id.delete_edit_img;
    public static int dialog_view = R.id.dialog_view;
    public static int call_log_tv = R.id.call_log_tv;
    public static int call_log_description_tv = R.id.call_log_description_tv;
    public static int bluetooth_call_rl = R.id.bluetooth_call_rl;
    public static int et_text = R.id.et_text;
    public static int contacts_rv = R.id.contacts_rv;
    public static int camera_title_tv = R.id.camera_title_tv;
    public static int camera_description_tv = R.id.camera_description_tv;
    public static int contact_title_tv = R.id.contact_title_tv;
    public static int contact_description_tv = R.id.contact_description_tv;
    public static int contacts_view = R.id.contacts_view;
    public static int ev_title_quick_reply = R.id.ev_title_quick_reply;
    public static int cv_quick_reply = R.id.cv_quick_reply;
    public static int cv_name_ic = R.id.cv_name_ic;
    public static int imageDel = R.id.imageDel;
    public static int et_key = R.id.et_key;
    public static int bt_save_key = R.id.bt_save_key;
    public static int chat_gpt_logo_img = R.id.chat_gpt_logo_img;
    public static int chat_gpt_power_tv = R.id.chat_gpt_power_tv;
    public static int ai_image_iv = R.id.ai_image_iv;
    public static int ai_img_iv = R.id.ai_img_iv;
    public static int add_key_title_tv = R.id.add_key_title_tv;
    public static int et_message = R.id.et_message;
    public static int id_iv_tip = R.id.id_iv_tip;
    public static int bt_save = R.id.bt_save;
    public static int et_give_message = R.id.et_give_message;
    public static int ckb = R.id.ckb;
    public static int bt_agree = R.id.bt_agree;
    public static int bt_disagree = R.id.bt_disagree;
    public static int cc_heart = R.id.cc_heart;
    public static int et_model = R.id.et_model;
    public static int et_brand = R.id.et_brand;
    public static int et_world_clock_abbreviation = R.id.et_world_clock_abbreviation;
    public static int color_tv = R.id.color_tv;
    public static int ai_history1_img = R.id.ai_history1_img;
    public static int ai_history2_img = R.id.ai_history2_img;
    public static int ai_history3_img = R.id.ai_history3_img;
    public static int history_image_ll = R.id.history_image_ll;
    public static int ai_watch_face_ll = R.id.ai_watch_face_ll;
    public static int cv_wechat_business_card_bg = R.id.cv_wechat_business_card_bg;
    public static int flag_1_iv = R.id.flag_1_iv;
    public static int image = R.id.image;
    public static int c_dial_layout_element_r_pointer = R.id.c_dial_layout_element_r_pointer;
    public static int c_dial_layout_element_b_pointer = R.id.c_dial_layout_element_b_pointer;
    public static int c_dial_layout_element_t_pointer = R.id.c_dial_layout_element_t_pointer;
    public static int c_dial_layout_element_l_pointer = R.id.c_dial_layout_element_l_pointer;
    public static int alpha_view = R.id.alpha_view;
    public static int cv_bg = R.id.cv_bg;
    public static int imagebuttonSet = R.id.imagebuttonSet;
    public static int bottom = R.id.bottom;
    public static int bg_iv = R.id.bg_iv;
    public static int cv_icon = R.id.cv_icon;
    public static int btn_measure = R.id.btn_measure;
    public static int banner_view_pager = R.id.banner_view_pager;
    public static int edit_text_layout = R.id.edit_text_layout;
    public static int edit_text_et = R.id.edit_text_et;
    public static int cv_icon_detailed_history = R.id.cv_icon_detailed_history;
    public static int demo3_title = R.id.demo3_title;
    public static int demo4_title = R.id.demo4_title;
    public static int et_end_addresss = R.id.et_end_addresss;
    public static int et_start_addresss = R.id.et_start_addresss;
    public static int cb_show = R.id.cb_show;
    public static int et_remind = R.id.et_remind;
    public static int btn_measure_pressure_week = R.id.btn_measure_pressure_week;
    public static int btn_measure_pressure_month = R.id.btn_measure_pressure_month;
    public static int btn_measure_pressure_day = R.id.btn_measure_pressure_day;
    public static int btn_stop = R.id.btn_stop;
    public static int btn_start = R.id.btn_start;
    public static int avi_loading = R.id.avi_loading;
    public static int crv_main = R.id.crv_main;
    public static int fl_main = R.id.fl_main;
    public static int crv_body_composition = R.id.crv_body_composition;
    public static int cl_bgk = R.id.cl_bgk;
    public static int crv_main_limit = R.id.crv_main_limit;
    public static int cv_delete = R.id.cv_delete;
    public static int cv_score = R.id.cv_score;
    public static int chart_data_details_day = R.id.chart_data_details_day;
    public static int chart_data_details_week = R.id.chart_data_details_week;
    public static int chart_data_details_month = R.id.chart_data_details_month;
    public static int cv_ecg = R.id.cv_ecg;
    public static int ch_ecg = R.id.ch_ecg;
    public static int ecg_peport_view = R.id.ecg_peport_view;
    public static int cv_heart = R.id.cv_heart;
    public static int fl_welcome_choose = R.id.fl_welcome_choose;
    public static int fl_welcome_setmysetp_title = R.id.fl_welcome_setmysetp_title;
    public static int fl_stride_title = R.id.fl_stride_title;
    public static int fl_profile_height = R.id.fl_profile_height;
    public static int fl_profile_weight = R.id.fl_profile_weight;
    public static int fl_welcome_usergender_title = R.id.fl_welcome_usergender_title;
    public static int fl_profile_birthday = R.id.fl_profile_birthday;
    public static int fl_welcome_setmygoals_default = R.id.fl_welcome_setmygoals_default;
    public static int fl_welcome_connectsuccess_title = R.id.fl_welcome_connectsuccess_title;
    public static int center = R.id.center;
    public static int fl_welcome_connect_notdevice = R.id.fl_welcome_connect_notdevice;
    public static int cameraSwitch = R.id.cameraSwitch;
    public static int fl_manage_distance = R.id.fl_manage_distance;
    public static int fl_manage_sleep = R.id.fl_manage_sleep;
    public static int fl_map_container = R.id.fl_map_container;
    public static int ap_step = R.id.ap_step;
    public static int icd_select_sleep_mood_week = R.id.icd_select_sleep_mood_week;
    public static int history_more_tv = R.id.history_more_tv;
    public static int bnv_main = R.id.bnv_main;
    public static int cv_delete_sync_contacts = R.id.cv_delete_sync_contacts;
    public static int cv_add_sos = R.id.cv_add_sos;
    public static int images_rv = R.id.images_rv;

    /**
     * ecg
     */
    public static int ecg_view = R.id.ecg_view;

    public static int crv_sport_mode_select = R.id.crv_sport_mode_select;

    public static int cv_icon_ceju = R.id.cv_icon_ceju;

    public static int battery_percentage_tv = R.id.battery_percentage_tv;

    public static int breast_detection_history_rv = R.id.breast_detection_history_rv;

    public static int fl_map_detail = R.id.fl_map_detail;

    public static int fl_sport_detail_calories = R.id.fl_sport_detail_calories;

    public static int dial_fragment_container = R.id.dial_fragment_container;

    public static int bt_dial_bg_restore = R.id.bt_dial_bg_restore;
    public static int bt_round_dial_design_push = R.id.bt_round_dial_design_push;
    public static int bt_dial_design_push = R.id.bt_dial_design_push;

    public static int chart_data_details = R.id.chart_data_details;
    public static int btn_detailreport = R.id.btn_detailreport;
    public static int btn_healthreport = R.id.btn_healthreport;

    /**
     * Short common words such as back, left, right, top and title are used as field names. Code
     * that static-imports ViewIds.* gets these bare names in scope, and a local variable or
     * parameter with the same name hides the imported field inside its scope.
     */
    public static int back = R.id.back;

    public static int adb_send = R.id.adb_send;

    public static int adb_start = R.id.adb_start;

    public static int adb_sync = R.id.adb_sync;


    public static int dial_design_item_bg = R.id.dial_design_item_bg;
    public static int dial_design_round_dial_element1 = R.id.dial_design_round_dial_element1;
    public static int dial_design_round_dial_element2 = R.id.dial_design_round_dial_element2;
    public static int dial_design_round_dial_element4 = R.id.dial_design_round_dial_element4;
    public static int dial_design_round_dial_element3 = R.id.dial_design_round_dial_element3;
    public static int img_dial_design_main_wallpaper = R.id.img_dial_design_main_wallpaper;
    public static int fragment_dial_design_main_bg = R.id.fragment_dial_design_main_bg;
    public static int fragment_dial_design_scale_bg = R.id.fragment_dial_design_scale_bg;
    public static int fragment_dial_design_wallpaper_bg = R.id.fragment_dial_design_wallpaper_bg;
    public static int fragment_dial_container_bg = R.id.fragment_dial_container_bg;
    public static int img_dial_design_main_number = R.id.img_dial_design_main_number;
    public static int img_dial_design_main_scale = R.id.img_dial_design_main_scale;
    public static int img_dial_design_main_pointer = R.id.img_dial_design_main_pointer;

    public static int img_dial_design_item_icon1 = R.id.img_dial_design_item_icon1;

    public static int img_dial_design_item_icon2 = R.id.img_dial_design_item_icon2;
    public static int img_dial_design_item_select = R.id.img_dial_design_item_select;
    public static int img_dial_design_wallpaper_photo = R.id.img_dial_design_wallpaper_photo;
    public static int img_dial_design_wallpaper_camera = R.id.img_dial_design_wallpaper_camera;
    public static int dial_design_element_direction = R.id.dial_design_element_direction;

    public static int dial_layout_element_pointer = R.id.dial_layout_element_pointer;


    public static int dial_layout_element_pointer1 = R.id.dial_layout_element_pointer1;


    public static int dial_layout_element_pointer2 = R.id.dial_layout_element_pointer2;

    public static int img_dial_layout_element_hour = R.id.img_dial_layout_element_hour;


    public static int img_dial_layout_element_minute = R.id.img_dial_layout_element_minute;


    public static int img_dial_layout_element_pointer1 = R.id.img_dial_layout_element_pointer1;


    public static int img_dial_layout_element_pointer2 = R.id.img_dial_layout_element_pointer2;


    public static int img_dial_layout_preview_round_scale = R.id.img_dial_layout_preview_round_scale;


    public static int img_dial_layout_preview_round_bg = R.id.img_dial_layout_preview_round_bg;


    public static int img_dial_layout_preview_square_scale = R.id.img_dial_layout_preview_square_scale;


    public static int img_dial_layout_preview_square_bg = R.id.img_dial_layout_preview_square_bg;


    public static int img_dial_layout_preview_square_num_bg = R.id.img_dial_layout_preview_square_num_bg;


    public static int img_dial_layout_element_top_right = R.id.img_dial_layout_element_top_right;


    public static int dial_element_rv = R.id.dial_element_rv;


    public static int img_dial_design_layout_element_icon = R.id.img_dial_design_layout_element_icon;
    public static int img_dial_design_page_close = R.id.img_dial_design_page_close;

    public static int dial_design_element_select = R.id.dial_design_element_select;
    public static int img_dial_design_element_icon = R.id.img_dial_design_element_icon;

    public static int card_dial_item = R.id.card_dial_item;


    public static int card_dial_bg_item = R.id.card_dial_bg_item;
    public static int img_dial_bg_item_icon = R.id.img_dial_bg_item_icon;
    public static int card_dial_bg_item_custom = R.id.card_dial_bg_item_custom;

    public static int img_dial_bg_item_custom_icon = R.id.img_dial_bg_item_custom_icon;


    public static int img_dial_select_item_icon = R.id.img_dial_select_item_icon;

    public static int img_icon = R.id.img_icon;

    public static int EN = R.id.EN;
    public static int ES = R.id.ES;
    public static int always_on_display_rl = R.id.always_on_display_rl;
    public static int app_icon_iv = R.id.app_icon_iv;
    public static int app_name_tv = R.id.app_name_tv;
    public static int arc = R.id.arc;
    public static int av_BP = R.id.av_BP;
    public static int av_BP_day = R.id.av_BP_day;
    public static int av_BP_month = R.id.av_BP_month;
    public static int av_BP_week = R.id.av_BP_week;
    public static int av_specific_bp = R.id.av_specific_bp;
    public static int banner_indicator = R.id.banner_indicator;
    public static int banner_title = R.id.banner_title;
    public static int battery_horizontal_img = R.id.battery_horizontal_img;
    public static int battery_vertical_img = R.id.battery_vertical_img;
    public static int bc_blood_glucose_month_detail = R.id.bc_blood_glucose_month_detail;
    public static int bc_blood_glucose_week_detail = R.id.bc_blood_glucose_week_detail;
    public static int bc_calorie = R.id.bc_calorie;
    public static int bc_calories_detail = R.id.bc_calories_detail;
    public static int bc_calories_month_detail = R.id.bc_calories_month_detail;
    public static int bc_calories_week_detail = R.id.bc_calories_week_detail;
    public static int bc_distance = R.id.bc_distance;
    public static int bc_distance_detail = R.id.bc_distance_detail;
    public static int bc_distance_detail_month = R.id.bc_distance_detail_month;
    public static int bc_distance_detail_week = R.id.bc_distance_detail_week;
    public static int bc_distance_month_detail = R.id.bc_distance_month_detail;
    public static int bc_distance_week_detail = R.id.bc_distance_week_detail;
    public static int bc_heart_chart = R.id.bc_heart_chart;
    public static int bc_pace_chart = R.id.bc_pace_chart;
    public static int bc_pedometer = R.id.bc_pedometer;
    public static int bc_sleep_day_last_seven_day = R.id.bc_sleep_day_last_seven_day;
    public static int bc_sleep_day_last_seven_month = R.id.bc_sleep_day_last_seven_month;
    public static int bc_sleep_day_last_seven_week = R.id.bc_sleep_day_last_seven_week;
    public static int bc_specific_bo = R.id.bc_specific_bo;
    public static int bc_specific_pressure = R.id.bc_specific_pressure;
    public static int bc_sport_week = R.id.bc_sport_week;
    public static int bc_step_detail = R.id.bc_step_detail;
    public static int bc_step_month_detail = R.id.bc_step_month_detail;
    public static int bc_step_week_detail = R.id.bc_step_week_detail;
    public static int bc_temp_month_detail = R.id.bc_temp_month_detail;
    public static int bc_temp_week_detail = R.id.bc_temp_week_detail;
    public static int blc_map_zoom_automatic = R.id.blc_map_zoom_automatic;
    public static int blc_map_zoom_automatic_planning = R.id.blc_map_zoom_automatic_planning;
    public static int bnv_plan = R.id.bnv_plan;
    public static int breast_detection_history_ll = R.id.breast_detection_history_ll;
    public static int breast_detection_ll = R.id.breast_detection_ll;
    public static int breast_detection_remainder = R.id.breast_detection_remainder;
    public static int bt_complete = R.id.bt_complete;
    public static int bt_firmware_check = R.id.bt_firmware_check;
    public static int bt_google_dirve_authorize = R.id.bt_google_dirve_authorize;
    public static int bt_google_dirve_delete = R.id.bt_google_dirve_delete;
    public static int bt_google_dirve_sign_out = R.id.bt_google_dirve_sign_out;
    public static int bt_google_dirve_start_syn = R.id.bt_google_dirve_start_syn;
    public static int bt_google_fit_authorize = R.id.bt_google_fit_authorize;
    public static int bt_ll = R.id.bt_ll;
    public static int bt_make_dial = R.id.bt_make_dial;
    public static int bt_not_now = R.id.bt_not_now;
    public static int bt_ok = R.id.bt_ok;
    public static int bt_skipsaveuser = R.id.bt_skipsaveuser;
    public static int bt_start = R.id.bt_start;
    public static int bt_turn_on = R.id.bt_turn_on;
    public static int btnCancel = R.id.btnCancel;
    public static int btnSubmit = R.id.btnSubmit;
    public static int btn_accurate = R.id.btn_accurate;
    public static int btn_calibration = R.id.btn_calibration;
    public static int btn_check = R.id.btn_check;
    public static int btn_custom = R.id.btn_custom;
    public static int btn_grade = R.id.btn_grade;
    public static int btn_measure_blood_glucose_day = R.id.btn_measure_blood_glucose_day;
    public static int btn_measure_blood_glucose_month = R.id.btn_measure_blood_glucose_month;
    public static int btn_measure_blood_glucose_week = R.id.btn_measure_blood_glucose_week;
    public static int btn_measure_bo_day = R.id.btn_measure_bo_day;
    public static int btn_measure_bo_month = R.id.btn_measure_bo_month;
    public static int btn_measure_bo_week = R.id.btn_measure_bo_week;
    public static int btn_measure_bp_day = R.id.btn_measure_bp_day;
    public static int btn_measure_bp_month = R.id.btn_measure_bp_month;
    public static int btn_measure_bp_week = R.id.btn_measure_bp_week;
    public static int btn_measure_hr = R.id.btn_measure_hr;
    public static int btn_measure_temp_day = R.id.btn_measure_temp_day;
    public static int btn_measure_temp_month = R.id.btn_measure_temp_month;
    public static int btn_measure_temp_week = R.id.btn_measure_temp_week;
    public static int btn_measuring = R.id.btn_measuring;
    public static int btn_play = R.id.btn_play;
    public static int btn_report = R.id.btn_report;
    public static int btn_reset = R.id.btn_reset;
    public static int btn_shareinpdf = R.id.btn_shareinpdf;
    public static int btn_skin_conn = R.id.btn_skin_conn;
    public static int btn_skin_goal = R.id.btn_skin_goal;
    public static int calorie = R.id.calorie;
    public static int calorie_num_tv = R.id.calorie_num_tv;
    public static int calorie_tv = R.id.calorie_tv;
    public static int column_line = R.id.column_line;
    public static int content_container = R.id.content_container;
    public static int currentDate = R.id.currentDate;
    public static int cv_add_sos_item = R.id.cv_add_sos_item;
    public static int cv_banner_image = R.id.cv_banner_image;
    public static int cv_bgk = R.id.cv_bgk;
    public static int cv_body_composition = R.id.cv_body_composition;
    public static int cv_custom_unselect = R.id.cv_custom_unselect;
    public static int cv_female_cycle = R.id.cv_female_cycle;
    public static int cv_icon_ceju_automatic = R.id.cv_icon_ceju_automatic;
    public static int cv_icon_ditu = R.id.cv_icon_ditu;
    public static int cv_icon_ditu_automatic = R.id.cv_icon_ditu_automatic;
    public static int cv_icon_ditu_automatic_planning_measurement = R.id.cv_icon_ditu_automatic_planning_measurement;
    public static int cv_icon_ditu_automatic_planning_route = R.id.cv_icon_ditu_automatic_planning_route;
    public static int cv_icon_ditu_automatic_planning_route_qidian = R.id.cv_icon_ditu_automatic_planning_route_qidian;
    public static int cv_icon_ditu_automatic_planning_routes = R.id.cv_icon_ditu_automatic_planning_routes;
    public static int cv_icon_zhongxin = R.id.cv_icon_zhongxin;
    public static int cv_icon_zhongxin_automatic = R.id.cv_icon_zhongxin_automatic;
    public static int cv_lanlng = R.id.cv_lanlng;
    public static int cv_lanlng_automatic_planning_measurement = R.id.cv_lanlng_automatic_planning_measurement;
    public static int cv_lanlng_automatic_planning_measurement_bottom = R.id.cv_lanlng_automatic_planning_measurement_bottom;
    public static int cv_lanlng_automatic_planning_measurement_bottom_first = R.id.cv_lanlng_automatic_planning_measurement_bottom_first;
    public static int cv_lanlng_detailed = R.id.cv_lanlng_detailed;
    public static int cv_lanlng_trajectory = R.id.cv_lanlng_trajectory;
    public static int cv_lanlng_trajectory_search = R.id.cv_lanlng_trajectory_search;
    public static int cv_map_zoom_automatic = R.id.cv_map_zoom_automatic;
    public static int cv_map_zoom_automatic_name = R.id.cv_map_zoom_automatic_name;
    public static int cv_map_zoom_automatic_planning_measurement = R.id.cv_map_zoom_automatic_planning_measurement;
    public static int cv_mart_device_conn = R.id.cv_mart_device_conn;
    public static int cv_notification_ic = R.id.cv_notification_ic;
    public static int cv_plan2 = R.id.cv_plan2;
    public static int cv_plan_beginner_content2 = R.id.cv_plan_beginner_content2;
    public static int cv_plan_beginner_content3 = R.id.cv_plan_beginner_content3;
    public static int cv_plan_beginner_content33 = R.id.cv_plan_beginner_content33;
    public static int cv_pressure = R.id.cv_pressure;
    public static int cv_setting_banner = R.id.cv_setting_banner;
    public static int cv_settings_conn_ic = R.id.cv_settings_conn_ic;
    public static int cv_settings_device_user_manual = R.id.cv_settings_device_user_manual;
    public static int cv_settings_disconn_ic = R.id.cv_settings_disconn_ic;
    public static int cv_settings_googlefit_ic = R.id.cv_settings_googlefit_ic;
    public static int cv_settings_googlefit_novel = R.id.cv_settings_googlefit_novel;
    public static int cv_settings_health_connect_ic = R.id.cv_settings_health_connect_ic;
    public static int cv_settings_health_connect_novel = R.id.cv_settings_health_connect_novel;
    public static int cv_settings_help_ic = R.id.cv_settings_help_ic;
    public static int cv_settings_help_novel = R.id.cv_settings_help_novel;
    public static int cv_settings_limit_novel = R.id.cv_settings_limit_novel;
    public static int cv_smartWatch_ic = R.id.cv_smartWatch_ic;
    public static int cv_specific_banner = R.id.cv_specific_banner;
    public static int cv_specific_blood_glucose = R.id.cv_specific_blood_glucose;
    public static int cv_specific_bo = R.id.cv_specific_bo;
    public static int cv_specific_bp = R.id.cv_specific_bp;
    public static int cv_specific_ic_banner = R.id.cv_specific_ic_banner;
    public static int cv_specific_manager = R.id.cv_specific_manager;
    public static int cv_specific_sleep = R.id.cv_specific_sleep;
    public static int cv_specific_sport = R.id.cv_specific_sport;
    public static int cv_specific_temp = R.id.cv_specific_temp;
    public static int cv_specific_today_quote = R.id.cv_specific_today_quote;
    public static int cv_specific_trajectory = R.id.cv_specific_trajectory;
    public static int cv_sport_banner = R.id.cv_sport_banner;
    public static int cv_start_sport_gps = R.id.cv_start_sport_gps;
    public static int cv_today_banner = R.id.cv_today_banner;
    public static int cv_today_circle_banner = R.id.cv_today_circle_banner;
    public static int cv_today_limit_head = R.id.cv_today_limit_head;
    public static int cv_today_quote = R.id.cv_today_quote;
    public static int cv_week_plan_1 = R.id.cv_week_plan_1;
    public static int cv_week_plan_2 = R.id.cv_week_plan_2;
    public static int cv_week_plan_3 = R.id.cv_week_plan_3;
    public static int cv_week_plan_4 = R.id.cv_week_plan_4;
    public static int cv_weight = R.id.cv_weight;
    public static int day = R.id.day;
    public static int dcv_dial_design_item_icon = R.id.dcv_dial_design_item_icon;
    public static int delete_cd = R.id.delete_cd;
    public static int describe_tv = R.id.describe_tv;
    public static int dial_design_push_bt = R.id.dial_design_push_bt;
    public static int dialog_title_tv = R.id.dialog_title_tv;
    public static int direction_tv = R.id.direction_tv;
    public static int distance_num_tv = R.id.distance_num_tv;
    public static int distance_tv = R.id.distance_tv;
    public static int dsv_day = R.id.dsv_day;
    public static int dsv_day_bp = R.id.dsv_day_bp;
    public static int dsv_demo = R.id.dsv_demo;
    public static int dsv_month = R.id.dsv_month;
    public static int dsv_month_bp = R.id.dsv_month_bp;
    public static int dsv_sport_date = R.id.dsv_sport_date;
    public static int dsv_week = R.id.dsv_week;
    public static int dsv_week_bp = R.id.dsv_week_bp;
    public static int ed_ice_add_name = R.id.ed_ice_add_name;
    public static int ed_ice_add_phone = R.id.ed_ice_add_phone;
    public static int element_bg_c = R.id.element_bg_c;
    public static int element_bg_l = R.id.element_bg_l;
    public static int element_bg_r = R.id.element_bg_r;
    public static int esv_detail = R.id.esv_detail;
    public static int esv_main = R.id.esv_main;
    public static int esv_main_card = R.id.esv_main_card;
    public static int et_jiaozhundiaolog_dbp = R.id.et_jiaozhundiaolog_dbp;
    public static int et_jiaozhundiaolog_sbp = R.id.et_jiaozhundiaolog_sbp;
    public static int et_please_enter_track_point_name_value = R.id.et_please_enter_track_point_name_value;
    public static int et_username = R.id.et_username;
    public static int f_altitude_ll = R.id.f_altitude_ll;
    public static int f_cadence_ll = R.id.f_cadence_ll;
    public static int f_heart_ll = R.id.f_heart_ll;
    public static int f_pace_ll = R.id.f_pace_ll;
    public static int f_stride_ll = R.id.f_stride_ll;
    public static int fl_map = R.id.fl_map;
    public static int fl_map_automatic_planning = R.id.fl_map_automatic_planning;
    public static int fl_map_automatic_planning_interpunction = R.id.fl_map_automatic_planning_interpunction;
    public static int fl_map_trajectory = R.id.fl_map_trajectory;
    public static int fl_privacy_policy_txt = R.id.fl_privacy_policy_txt;
    public static int flag_2_iv = R.id.flag_2_iv;
    public static int focus_index = R.id.focus_index;
    public static int fragment_clock = R.id.fragment_clock;
    public static int fragment_containers = R.id.fragment_containers;
    public static int fragment_containers_training_mission = R.id.fragment_containers_training_mission;
    public static int fragment_main = R.id.fragment_main;
    public static int giv_type = R.id.giv_type;
    public static int half = R.id.half;
    public static int heart_chart_agerage = R.id.heart_chart_agerage;
    public static int heart_chart_agerage_title = R.id.heart_chart_agerage_title;
    public static int heart_chart_fastest = R.id.heart_chart_fastest;
    public static int heart_chart_fastest_title = R.id.heart_chart_fastest_title;
    public static int history_title_tv = R.id.history_title_tv;
    public static int horizontal = R.id.horizontal;
    public static int hour = R.id.hour;
    public static int icd_select_sleep_mood = R.id.icd_select_sleep_mood;
    public static int icd_sleep_presleep_month = R.id.icd_sleep_presleep_month;
    public static int icd_sleep_presleep_state_waking = R.id.icd_sleep_presleep_state_waking;
    public static int icd_sleep_presleep_week = R.id.icd_sleep_presleep_week;
    public static int id_save = R.id.id_save;
    public static int imageButtonDown = R.id.imageButtonDown;
    public static int imageButtonUp = R.id.imageButtonUp;
    public static int img_add_reminders_customize = R.id.img_add_reminders_customize;
    public static int img_add_reminders_eat = R.id.img_add_reminders_eat;
    public static int img_add_reminders_medicine = R.id.img_add_reminders_medicine;
    public static int img_add_reminders_meeting = R.id.img_add_reminders_meeting;
    public static int img_add_reminders_sleep = R.id.img_add_reminders_sleep;
    public static int img_add_reminders_sport = R.id.img_add_reminders_sport;
    public static int img_add_reminders_wake = R.id.img_add_reminders_wake;
    public static int img_ai_image_select = R.id.img_ai_image_select;
    public static int img_ai_iv = R.id.img_ai_iv;
    public static int img_calendar_daysport = R.id.img_calendar_daysport;
    public static int img_calendar_menstruation_daysport = R.id.img_calendar_menstruation_daysport;
    public static int img_date_next = R.id.img_date_next;
    public static int img_date_previous = R.id.img_date_previous;
    public static int img_dial_design_item_bg = R.id.img_dial_design_item_bg;
    public static int img_hr_report = R.id.img_hr_report;

    // View resource ids.


    public static int img_item_reminder_switch = 2131296994;
    /**
     * From here on, each value is an int literal instead of an R.id read. The compiler cannot
     * check a literal against the generated R class. A renamed or renumbered id in the resources
     * leaves these lines unchanged, and no compile error points to them. Changing an entry in this
     * block means editing the number by hand.
     */
    public static int img_list_reminder_dele = 2131296995;
    /**
     * Every literal in these blocks has ten digits and stays below Integer.MAX_VALUE, 2147483647.
     * For example, 2131296996 is 15536651 less than that limit, so it fits in an int without an L
     * suffix. A literal above that limit would not compile as an int.
     */
    public static int img_list_reminder_extension = 2131296996;

    public static int img_list_reminder_type = 2131296997;

    public static int img_list_weight_type = 2131296998;
    public static int img_logo = 2131296999;
    public static int img_plan_share_bg = 2131297000;
    public static int img_plan_share_select = 2131297001;
    public static int img_reminders_ico0 = 2131297002;
    public static int img_reminders_ico1 = 2131297003;
    public static int img_reminders_ico2 = 2131297004;
    public static int img_reminders_ico3 = 2131297005;
    public static int img_setting_item_update = 2131297006;
    public static int img_setting_permission = 2131297007;
    public static int img_setting_permission_ic = 2131297008;
    public static int img_specific_blood_glucose_switch = 2131297009;
    public static int img_specific_body_composition_switch = 2131297010;
    public static int img_specific_bp_switch = 2131297011;
    public static int img_specific_ecg_switch = 2131297012;
    public static int img_specific_heart_switch = 2131297013;
    public static int img_specific_po_switch = 2131297014;
    public static int img_specific_pressure_switch = 2131297015;
    public static int img_specific_temp_switch = 2131297016;
    public static int img_specific_weight_switch = 2131297017;
    public static int img_stride_icon = 2131297018;
    public static int img_theme_color_checked = 2131297019;
    public static int img_today_permission = 2131297020;
    public static int img_watch_face_item_preview = 2131297021;
    /**
     * A literal field is still only a plain assignment in the static initializer. Its value is in
     * place once the class is initialized, and it can be overwritten like any other field here.
     */
    public static int in_viewpager = 2131297023;
    public static int include_dial_design_page = 2131297024;
    public static int include_sport_count_down = 2131297025;
    public static int include_sport_detail = 2131297026;
    public static int include_sport_edit = 2131297027;
    public static int include_sport_map = 2131297028;
    public static int include_toolbar = 2131297029;
    public static int include_welcome_next = 2131297030;

    public static int indicator_ly = 2131297033;
    public static int indicator_ly3 = 2131297034;
    public static int indicator_ly4 = 2131297035;
    public static int inputlist_automatic_pianning = 2131297037;
    public static int item_dial_layout_bg = 2131297042;
    public static int item_dial_layout_element_b_pointer = 2131297043;
    public static int item_dial_layout_element_l_pointer = 2131297044;
    public static int item_dial_layout_element_r_pointer = 2131297045;
    public static int item_dial_layout_element_t_pointer = 2131297046;
    public static int item_dial_rv = 2131297047;
    public static int item_heart_data_tv_bpm = 2131297048;
    public static int item_heart_data_tv_data = 2131297049;
    public static int item_heart_data_tv_time = 2131297050;
    public static int item_heart_date_no_data = 2131297051;
    public static int item_heart_date_tv = 2131297052;
    public static int item_scroll_picker_round_dial_bg = 2131297053;
    public static int item_type_title = 2131297055;
    /**
     * Names of one or two letters, such as iv here and EN or ES above, are kept exactly as they
     * appear in the resources. They follow the same literal-or-R.id rule as the fields around
     * them.
     */
    public static int iv = 2131297056;
    public static int iv__activityWellness_icarrow = 2131297063;
    public static int iv__activityWellness_novelarrow = 2131297064;
    public static int iv__smartWatch_icarrow = 2131297065;
    public static int iv__smartWatch_novelarrow = 2131297066;
    public static int iv__todayquote_novelarrow = 2131297067;
    public static int iv_add = 2131297068;
    public static int iv_add_sos = 2131297069;
    public static int iv_add_sport = 2131297070;
    public static int iv_add_sport_old = 2131297071;
    public static int iv_addpic = 2131297072;
    public static int iv_agps_icon = 2131297073;
    public static int iv_app = 2131297074;
    public static int iv_arrow = 2131297075;
    public static int iv_arrow_1 = 2131297076;
    public static int iv_arrow_2 = 2131297077;
    public static int iv_arrow_3 = 2131297078;
    public static int iv_arrow_agps = 2131297079;
    public static int iv_arrow_breast_detection_remainder = 2131297080;
    public static int iv_arrow_business_card_facebook = 2131297081;
    public static int iv_arrow_business_card_instagram = 2131297082;
    public static int iv_arrow_business_card_linkedin = 2131297083;
    public static int iv_arrow_business_card_other = 2131297084;
    public static int iv_arrow_business_card_qq = 2131297085;
    public static int iv_arrow_business_card_skype = 2131297086;
    public static int iv_arrow_business_card_wechat = 2131297087;
    public static int iv_arrow_business_card_whatsapp = 2131297088;
    public static int iv_arrow_business_card_x = 2131297089;
    public static int iv_arrow_conn = 2131297090;

    public static int iv_arrow_conn_novel = 2131297091;
    public static int iv_arrow_device_infomation = 2131297092;
    public static int iv_arrow_disconn = 2131297093;
    public static int iv_arrow_disconn_novel = 2131297094;
    public static int iv_arrow_ic_dailygoal = 2131297095;
    public static int iv_arrow_ic_healthy_remainder = 2131297096;
    public static int iv_arrow_ic_hour_formart = 2131297097;
    public static int iv_arrow_ic_newTypeSetting_reminder = 2131297098;
    public static int iv_arrow_ic_settings_business_card = 2131297099;
    public static int iv_arrow_ic_settings_camera = 2131297100;
    public static int iv_arrow_ic_settings_disturb = 2131297101;
    public static int iv_arrow_ic_settings_find = 2131297102;
    public static int iv_arrow_ic_settings_firmware = 2131297103;
    public static int iv_arrow_ic_settings_hr = 2131297104;
    public static int iv_arrow_ic_settings_pointer = 2131297105;
    public static int iv_arrow_ic_settings_privacy_policy = 2131297106;
    public static int iv_arrow_ic_settings_special_system = 2131297107;
    public static int iv_arrow_ic_settings_sport_push = 2131297108;
    public static int iv_arrow_ic_settings_stability = 2131297109;
    public static int iv_arrow_ic_settings_wake_up = 2131297110;
    public static int iv_arrow_novel = 2131297111;
    public static int iv_arrow_qulck_reply = 2131297112;
    public static int iv_arrow_reset = 2131297113;
    public static int iv_arrow_stability = 2131297114;

    public static int iv_arrow_world_clock = 2131297115;
    public static int iv_automatic_planning_routes = 2131297116;
    public static int iv_avatar = 2131297117;
    public static int iv_avatar_item = 2131297118;
    public static int iv_avg_speed = 2131297119;
    public static int iv_back = 2131297120;
    public static int iv_back_automatic_pianning_toolba = 2131297121;
    public static int iv_back_automatic_pianning_toolbar_common = 2131297122;
    public static int iv_back_automatic_pianning_toolbar_common_search = 2131297123;
    public static int iv_back_firm = 2131297124;
    public static int iv_back_ice = 2131297125;
    public static int iv_back_track_point_add_points = 2131297126;
    public static int iv_back_track_point_name_back = 2131297127;
    public static int iv_back_track_point_name_detailed = 2131297128;
    public static int iv_back_track_point_name_save = 2131297129;
    public static int iv_back_track_point_type_save = 2131297130;
    public static int iv_banner_image = 2131297131;
    public static int iv_banner_image_delect = 2131297132;
    public static int iv_bgk = 2131297133;
    public static int iv_bgks = 2131297134;
    public static int iv_bir = 2131297135;
    public static int iv_body_composition = 2131297136;
    public static int iv_body_composition_basal_metabolism = 2131297137;
    public static int iv_body_composition_bmi = 2131297138;
    public static int iv_body_composition_bmis = 2131297139;
    public static int iv_body_composition_body_fat = 2131297140;
    public static int iv_body_composition_body_water = 2131297141;
    public static int iv_body_composition_bone_mass = 2131297142;
    public static int iv_body_composition_ffm = 2131297143;
    public static int iv_body_composition_muscle = 2131297144;
    public static int iv_body_composition_protein = 2131297145;
    public static int iv_body_composition_show_all_data = 2131297146;
    public static int iv_body_composition_skeletal_muscle = 2131297147;
    public static int iv_body_composition_subcu_fat = 2131297148;
    public static int iv_bp = 2131297149;
    public static int iv_breast_detection_remainder = 2131297150;
    public static int iv_business_card = 2131297151;
    public static int iv_business_card_wechat = 2131297152;
    public static int iv_calendar_item_day_ovulation = 2131297153;
    public static int iv_calendar_item_day_plan = 2131297154;
    public static int iv_calories = 2131297155;
    public static int iv_candler = 2131297156;
    public static int iv_ceju_straight_line = 2131297157;
    public static int iv_circle = 2131297158;
    public static int iv_conn = 2131297159;
    public static int iv_connect = 2131297160;
    public static int iv_connect_device = 2131297161;
    public static int iv_connect_success = 2131297162;
    public static int iv_contact_icon = 2131297163;
    public static int iv_contact_icon_ice = 2131297164;
    public static int iv_curve = 2131297165;
    public static int iv_del = 2131297166;
    public static int iv_delete = 2131297167;
    public static int iv_detail = 2131297168;
    public static int iv_device_battery = 2131297169;
    public static int iv_device_infomation = 2131297170;
    public static int iv_dial_design_scale_item_bg = 2131297171;
    public static int iv_dialog_running = 2131297172;
    public static int iv_display13 = 2131297173;
    public static int iv_distance = 2131297174;
    public static int iv_dsv_day = 2131297176;
    public static int iv_ecg_noData = 2131297177;
    public static int iv_edit = 2131297178;
    public static int iv_error = 2131297179;
    public static int iv_exit = 2131297180;
    public static int iv_female = 2131297181;
    public static int iv_female_body_composition = 2131297182;
    public static int iv_female_cycle = 2131297183;
    public static int iv_female_pressure = 2131297184;
    public static int iv_female_weight = 2131297185;
    public static int iv_firm = 2131297186;
    public static int iv_gender = 2131297187;
    public static int iv_goal = 2131297188;
    public static int iv_gps_port_faq = 2131297189;
    public static int iv_height = 2131297190;
    public static int iv_help = 2131297191;
    public static int iv_hour = 2131297192;
    public static int iv_hr = 2131297193;
    public static int iv_ic_dailygoal = 2131297194;
    public static int iv_ic_settings_find = 2131297195;
    public static int iv_ic_settings_privacy_policy = 2131297196;
    public static int iv_ice = 2131297197;
    public static int iv_ice_icon = 2131297198;
    public static int iv_icon = 2131297199;
    public static int iv_icon2 = 2131297200;

    public static int iv_icon_1 = 2131297201;
    public static int iv_icon_2 = 2131297202;
    public static int iv_icon_3 = 2131297203;
    public static int iv_icon_about = 2131297204;
    public static int iv_icon_activityWellness_ic = 2131297205;
    public static int iv_icon_activityWellness_novel = 2131297206;
    public static int iv_icon_agps = 2131297207;
    public static int iv_icon_blood_glucose = 2131297208;
    public static int iv_icon_bo = 2131297209;
    public static int iv_icon_bp = 2131297210;
    public static int iv_icon_business_card_facebook = 2131297211;
    public static int iv_icon_business_card_instagram = 2131297212;
    public static int iv_icon_business_card_line = 2131297213;
    public static int iv_icon_business_card_other = 2131297214;
    public static int iv_icon_business_card_qq = 2131297215;
    public static int iv_icon_business_card_skype = 2131297216;
    public static int iv_icon_business_card_whatsapp = 2131297217;
    public static int iv_icon_business_card_x = 2131297218;
    public static int iv_icon_device_infomation = 2131297219;
    public static int iv_icon_ditu_automatic_planning_measurement = 2131297220;
    public static int iv_icon_ic_healthy_remainder = 2131297221;
    public static int iv_icon_ic_hour_formart = 2131297222;
    public static int iv_icon_ic_newTypeSetting_reminder = 2131297223;
    public static int iv_icon_ic_settings_business_card = 2131297224;
    public static int iv_icon_ic_settings_camera = 2131297225;
    public static int iv_icon_ic_settings_disturb = 2131297226;
    public static int iv_icon_ic_settings_firmware = 2131297227;
    public static int iv_icon_ic_settings_hr = 2131297228;
    public static int iv_icon_ic_settings_pointer = 2131297229;
    public static int iv_icon_ic_settings_special_system = 2131297230;
    public static int iv_icon_ic_settings_sport_push = 2131297231;
    public static int iv_icon_ic_settings_stability = 2131297232;
    public static int iv_icon_ic_settings_update = 2131297233;
    public static int iv_icon_ic_settings_wake_up = 2131297234;
    public static int iv_icon_menstruation_novel = 2131297235;
    public static int iv_icon_newTypeSetting_ic = 2131297236;
    public static int iv_icon_newTypeSetting_novel = 2131297237;
    public static int iv_icon_notification_ic = 2131297238;
    public static int iv_icon_notification_novel = 2131297239;
    public static int iv_icon_qulck_reply = 2131297240;
    public static int iv_icon_reset = 2131297241;
    public static int iv_icon_select_sleep_state = 2131297242;
    public static int iv_icon_settings_weather_ic = 2131297243;
    public static int iv_icon_settings_weather_novel = 2131297244;
    public static int iv_icon_smartWatch_ic = 2131297245;
    public static int iv_icon_smartWatch_novel = 2131297246;
    public static int iv_icon_stress = 2131297247;
    public static int iv_icon_temp = 2131297248;
    public static int iv_icon_todayquote_novel = 2131297249;
    public static int iv_icon_world_clock = 2131297250;
    public static int iv_icon_zhongxin_automatic_planning_measurement = 2131297251;
    public static int iv_image = 2131297252;
    public static int iv_imageView = 2131297253;
    public static int iv_img_sport_push = 2131297254;
    public static int iv_img_theme_color = 2131297255;
    public static int iv_info = 2131297256;
    public static int iv_ing = 2131297257;
    public static int iv_kcal = 2131297258;
    public static int iv_kcal2 = 2131297259;
    public static int iv_known = 2131297260;
    public static int iv_last_trimester = 2131297261;
    public static int iv_lastmenstruation = 2131297262;
    public static int iv_lastmenstruation2 = 2131297263;
    public static int iv_level = 2131297264;
    public static int iv_line = 2131297265;
    public static int iv_loading = 2131297266;
    public static int iv_lock = 2131297267;
    public static int iv_low = 2131297268;
    public static int iv_ly = 2131297269;
    public static int iv_mail = 2131297270;
    public static int iv_manager_line = 2131297271;
    public static int iv_manual_icon = 2131297272;
    public static int iv_manual_type = 2131297273;
    public static int iv_map = 2131297274;
    public static int iv_max_line = 2131297275;
    public static int iv_max_speed = 2131297276;
    public static int iv_menstrual = 2131297277;
    public static int iv_menstrual_cycle_back = 2131297278;
    public static int iv_menstrual_cycle_complete_back = 2131297279;
    public static int iv_menstrual_cycle_last_back = 2131297280;
    public static int iv_menstrual_cycle_long_back = 2131297281;
    public static int iv_menstrual_cycle_notice_back = 2131297282;
    public static int iv_menstrual_cycle_previous = 2131297283;
    public static int iv_menstrual_cycle_previous_complete = 2131297284;
    public static int iv_menstrual_cycle_previous_last = 2131297285;
    public static int iv_menstrual_cycle_previous_long = 2131297286;
    public static int iv_menstrual_cycle_previous_notice = 2131297287;
    public static int iv_menstrual_cycle_setting_back = 2131297288;
    public static int iv_menstrual_cycle_setting_introduced_back = 2131297289;
    public static int iv_menstrual_cycle_setting_pregnancy_back = 2131297290;
    public static int iv_menstrual_cycle_setting_remind_back = 2131297291;
    public static int iv_menstrual_days = 2131297292;
    public static int iv_menstrual_days_open = 2131297293;
    public static int iv_menstrual_long = 2131297294;
    public static int iv_menstrual_long_open = 2131297295;
    public static int iv_menstruation_novelarrow = 2131297296;
    public static int iv_menstruation_novelarrow2 = 2131297297;
    public static int iv_min_line = 2131297298;
    public static int iv_my_add_smart_device = 2131297299;
    public static int iv_my_location = 2131297300;
    public static int iv_my_planning = 2131297301;
    public static int iv_navtitle = 2131297302;
    public static int iv_navtitle_pregnancy = 2131297303;
    public static int iv_newTypeSetting_icarrow = 2131297304;
    public static int iv_newTypeSetting_legal_ic = 2131297305;
    public static int iv_newTypeSetting_legal_icarrow = 2131297306;
    public static int iv_newTypeSetting_legal_novel = 2131297307;
    public static int iv_newTypeSetting_legal_novelarrow = 2131297308;
    public static int iv_newTypeSetting_novelarrow = 2131297309;
    public static int iv_newTypeSetting_privacy_policy = 2131297310;
    public static int iv_newTypeSetting_privacy_policyarrow = 2131297311;
    public static int iv_next = 2131297312;
    public static int iv_next_arrow = 2131297313;
    public static int iv_no_device = 2131297314;
    public static int iv_noselect = 2131297315;
    public static int iv_noselect2 = 2131297316;
    public static int iv_notification_icarrow = 2131297317;
    public static int iv_notification_novelarrow = 2131297318;
    public static int iv_notsport = 2131297319;
    public static int iv_novel = 2131297320;
    public static int iv_ok = 2131297321;
    public static int iv_open = 2131297322;
    public static int iv_ovulation = 2131297323;
    public static int iv_ovulationPeriodTitle = 2131297324;
    public static int iv_pace = 2131297325;
    public static int iv_pause = 2131297326;
    public static int iv_pause_time = 2131297327;
    public static int iv_permissons = 2131297328;
    public static int iv_phone_battery = 2131297329;
    public static int iv_plan_beginner_all_data = 2131297331;
    public static int iv_please_point = 2131297333;
    public static int iv_pointer_add = 2131297334;
    public static int iv_pointer_reduction = 2131297335;
    public static int iv_previous = 2131297336;
    public static int iv_progress = 2131297337;
    public static int iv_repair = 2131297338;
    public static int iv_respone = 2131297339;
    public static int iv_restart = 2131297340;
    public static int iv_right = 2131297341;
    public static int iv_route_qidian = 2131297342;
    public static int iv_route_search = 2131297343;
    public static int iv_route_zhongdian = 2131297344;
    public static int iv_row = 2131297345;
    public static int iv_row_ic = 2131297346;
    public static int iv_row_trajectory_planning = 2131297347;
    public static int iv_rubbish = 2131297348;
    public static int iv_rubbish_sos_item = 2131297349;
    public static int iv_safePeriodTitle = 2131297350;
    public static int iv_save = 2131297351;
    public static int iv_saveusername = 2131297352;
    public static int iv_scanner_back = 2131297353;
    public static int iv_second_trimester = 2131297354;
    public static int iv_select = 2131297355;
    public static int iv_select2 = 2131297356;
    public static int iv_select_1 = 2131297357;
    public static int iv_select_1_no = 2131297358;
    public static int iv_select_2 = 2131297359;
    public static int iv_select_2_no = 2131297360;
    public static int iv_select_3 = 2131297361;
    public static int iv_select_3_no = 2131297362;
    public static int iv_select_4 = 2131297363;
    public static int iv_select_4_no = 2131297364;
    public static int iv_select_5 = 2131297365;
    public static int iv_select_5_no = 2131297366;
    public static int iv_select_6 = 2131297367;
    public static int iv_select_6_no = 2131297368;
    public static int iv_select_7 = 2131297369;
    public static int iv_select_7_no = 2131297370;
    public static int iv_select_file = 2131297371;
    public static int iv_select_kg = 2131297372;
    public static int iv_select_kg_no = 2131297373;
    public static int iv_select_lb = 2131297374;
    public static int iv_select_lb_no = 2131297375;
    public static int iv_select_sleep_state_mood_calm = 2131297376;
    public static int iv_select_sleep_state_mood_droopy = 2131297377;
    public static int iv_select_sleep_state_mood_excellent = 2131297378;
    public static int iv_select_sleep_state_mood_sad = 2131297379;
    public static int iv_select_sleep_state_mood_sleepy = 2131297380;
    public static int iv_select_st = 2131297381;
    public static int iv_select_st_no = 2131297382;
    public static int iv_select_type_1 = 2131297383;
    public static int iv_select_type_1_no = 2131297384;
    public static int iv_select_type_2 = 2131297385;
    public static int iv_select_type_2_no = 2131297386;
    public static int iv_select_type_3 = 2131297387;
    public static int iv_select_type_3_no = 2131297388;
    public static int iv_select_type_4 = 2131297389;
    public static int iv_select_type_4_no = 2131297390;
    public static int iv_selector_exit = 2131297391;
    public static int iv_selectphoto = 2131297392;
    public static int iv_setting_conn_ic = 2131297393;
    public static int iv_settings = 2131297394;
    public static int iv_settings_conn = 2131297395;
    public static int iv_settings_conn_novel = 2131297396;
    public static int iv_settings_device_user_manual = 2131297397;
    public static int iv_settings_device_user_manual_novelarrow = 2131297398;
    public static int iv_settings_disconn = 2131297399;
    public static int iv_settings_disconn_novel = 2131297400;
    public static int iv_settings_googlefit = 2131297401;
    public static int iv_settings_googlefit_conn = 2131297402;
    public static int iv_settings_googlefit_conn_novel = 2131297403;
    public static int iv_settings_googlefit_novel = 2131297404;
    public static int iv_settings_health_connect = 2131297405;
    public static int iv_settings_health_connect_conn = 2131297406;
    public static int iv_settings_health_connect_conn_novel = 2131297407;
    public static int iv_settings_health_connect_novel = 2131297408;
    public static int iv_settings_help_ic = 2131297409;
    public static int iv_settings_help_icarrow = 2131297410;
    public static int iv_settings_help_novel = 2131297411;
    public static int iv_settings_help_novelarrow = 2131297412;
    public static int iv_settings_quick_reply_add = 2131297413;
    public static int iv_settings_weather_icarrow = 2131297414;

    // Static resource ID constants for views: image views (iv_...), keys, layouts, line charts (lc_...),
    // lines, linear layouts and linear layout containers (ll_...).

    public static int iv_settings_weather_novelarrow = 2131297415;
    public static int iv_settings_withdraw_ic = 2131297416;
    public static int iv_settings_withdraw_icarrow = 2131297417;
    public static int iv_settings_withdraw_novel = 2131297418;
    public static int iv_settings_withdraw_novelarrow = 2131297419;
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
    public static int key_et = 2131297533;
    public static int layout_currentday = 2131297537;
    public static int layout_dial_design_page_bg = 2131297538;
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
     * As a member of ViewIds, left is always reached as ViewIds.left, or through a static import.
     * It does not clash with a field named left in another class, because each static field is
     * qualified by its own class.
     */
    public static int left = 2131297556;
    public static int left_view = 2131297559;
    public static int light = 2131297561;
    public static int line = 2131297562;
    public static int line0 = 2131297563;
    public static int line1 = 2131297564;
    public static int line2 = 2131297565;
    public static int line3 = 2131297566;
    public static int line4 = 2131297567;
    public static int linearLayout = 2131297569;
    public static int llCalendarDaySport = 2131297574;
    public static int llDayView = 2131297575;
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


    /**
     * From here the values are read from R.id again. A rename or removal in the resources surfaces
     * once more as a compile error on the matching line. The fields above this point still hold
     * their literals.
     */
    public static int ll_save_track_point = R.id.ll_save_track_point;
    public static int ll_scale = R.id.ll_scale;
    public static int ll_score_dialog_1 = R.id.ll_score_dialog_1;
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
    /**
     * This is the last rl_ entry read from R.id. The rl_ fields that follow use literals, so names
     * with the same prefix do not all share the same source. Before editing a field, check whether
     * it reads R.id or holds a number.
     */
    public static int rl_menstrual_days = R.id.rl_menstrual_days;


    /**
     * The literal block restarts here and runs through the tv_ fields. Assigning a literal does
     * not touch R, so these lines compile whether or not R.id defines an entry with the same name.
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
    public static int rr_dial_design_item = 2131298728;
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
    public static int scale_tv = 2131298831;
    public static int scrollView = 2131298836;
    public static int scroll_picker_dial_design = 2131298837;
    public static int scroll_picker_round_dial_design = 2131298838;
    public static int search_center_btn = 2131298843;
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
    public static int sv_bg = 2131298957;
    public static int sv_bgk = 2131298958;



    /**
     * The doubled space in `static  int` is ignored by the Java compiler. These fields have the
     * same modifiers as every other field here: public, static and mutable.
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
    public static  int takePhoto = 2131299000;
    public static  int tb_breast_detection = 2131299001;
    public static  int tb_time_setting_pregnancy_switch = 2131299002;
    public static  int tb_time_setting_switch = 2131299003;
    public static  int tb_time_setting_switch_zh = 2131299004;
    public static  int tb_today_quote_setting_author = 2131299005;
    public static  int tb_today_quote_setting_home_open = 2131299006;
    public static  int tb_today_quote_setting_notfication_switch = 2131299007;
    public static  int tb_today_quote_setting_smartwatch = 2131299008;
    public static  int textView = 2131299017;
    public static  int textViewD = 2131299018;
    public static  int textViewJ = 2131299019;
    public static  int textViewL = 2131299020;
    public static  int textViewM = 2131299021;
    public static  int textViewMY = 2131299022;
    public static  int textViewS = 2131299023;
    public static  int textViewV = 2131299024;
    public static  int textViewX = 2131299025;
    public static  int tick = 2131299039;
    public static  int timepicker = 2131299041;
    public static  int tip_line_tv = 2131299042;
    public static  int tip_tv = 2131299043;
    /**
     * Because title is a mutable static field, any assignment anywhere in the process changes the
     * value every later reader sees. No copy is kept per caller.
     */
    public static  int title = 2131299044;
    public static  int title1 = 2131299045;
    public static  int title2 = 2131299046;
    public static  int title3 = 2131299047;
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
    public static  int ttv_avg_cadence = 2131299101;
    public static  int ttv_avg_cadence_title = 2131299102;
    public static  int ttv_avg_pace = 2131299103;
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
    public static  int tv_add_repeat_fri1 = 2131299222;
    public static  int tv_add_repeat_mon1 = 2131299223;
    public static  int tv_add_repeat_sat1 = 2131299224;
    public static  int tv_add_repeat_sun1 = 2131299225;
    public static  int tv_add_repeat_thu1 = 2131299226;
    public static  int tv_add_repeat_tue1 = 2131299227;
    public static  int tv_add_repeat_wed1 = 2131299228;
    public static  int tv_add_time = 2131299229;
    public static  int tv_agps = 2131299230;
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
    public static  int tv_calories_days = 2131299429;
    public static  int tv_calories_goal_line = 2131299430;
    public static  int tv_calories_goal_proportion = 2131299431;
    public static  int tv_calories_line = 2131299432;
    public static  int tv_calories_month = 2131299433;
    public static  int tv_calories_month2 = 2131299434;
    public static  int tv_calories_months = 2131299435;
    public static  int tv_calories_week = 2131299436;
    public static  int tv_calories_weeks = 2131299437;


   /**
    * The shallower indentation from here to the next block has no effect on the compiled class.
    * Whitespace does not change which class a field belongs to or how it is initialized.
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
   public static int tv_complete_title = 2131299469;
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
   public static int tv_dnink = 2131299553;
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
   public static int tv_edit = 2131299569;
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
   public static int tv_firmware_version = 2131299598;
   public static int tv_footer = 2131299600;
   public static int tv_fre = 2131299601;
   public static int tv_gender = 2131299602;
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
   public static int tv_index_add_point = 2131299742;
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
   public static int tv_location_my_track = 2131299803;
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
   public static int tv_max_speed = 2131299859;
   public static int tv_menstrual_cycle = 2131299861;

    /**
    * Static view ID constants for text labels.
    */

    public static int tv_menstrual_cycle_Know = 2131299862;
    public static int tv_menstrual_cycle_Know_long = 2131299863;
    public static int tv_menstrual_cycle_complete = 2131299864;
    public static int tv_menstrual_cycle_last = 2131299865;
    public static int tv_menstrual_cycle_long = 2131299866;
    public static int tv_menstrual_cycle_notice = 2131299867;
    public static int tv_menstrual_cycle_prompt = 2131299868;
    public static int tv_menstrual_cycle_prompt_last = 2131299869;
    public static int tv_menstrual_cycle_prompt_long = 2131299870;
    public static int tv_menstrual_cycle_prompt_notice = 2131299871;
    public static int tv_menstrual_day = 2131299872;
    public static int tv_menstrual_day_long = 2131299873;
    public static int tv_menstrual_days = 2131299874;
    public static int tv_menstrual_long = 2131299875;
    public static int tv_menstrualperiod = 2131299876;
    public static int tv_menstruation_novel_name = 2131299877;
    public static int tv_message = 2131299878;
    public static int tv_millisecond_hrv = 2131299879;
    public static int tv_millisecond_unit = 2131299880;
    public static int tv_millisecond_unit2 = 2131299881;
    public static int tv_millisecond_unit_hrv = 2131299882;
    public static int tv_min = 2131299883;
    public static int tv_min2 = 2131299884;
    public static int tv_min_altitude_str = 2131299885;
    public static int tv_min_deep = 2131299886;
    public static int tv_min_light = 2131299887;
    public static int tv_mins = 2131299888;
    public static int tv_minute_describe = 2131299889;
    public static int tv_month = 2131299890;
    public static int tv_months = 2131299891;
    public static int tv_more = 2131299892;
    public static int tv_more_circle = 2131299893;
    public static int tv_more_data = 2131299894;
    public static int tv_more_today = 2131299895;
    public static int tv_motion_setting_cal = 2131299896;
    public static int tv_movement_calories = 2131299897;
    public static int tv_movement_calories2 = 2131299898;
    public static int tv_movement_calories3 = 2131299899;
    public static int tv_my_add_smart_device = 2131299903;
    public static int tv_my_track_exit_name = 2131299904;
    public static int tv_my_track_name = 2131299905;
    public static int tv_name = 2131299906;
    public static int tv_name_1 = 2131299907;
    public static int tv_name_2 = 2131299908;
    public static int tv_name_3 = 2131299909;
    public static int tv_name_business_card_facebook = 2131299910;
    public static int tv_name_business_card_instagram = 2131299911;
    public static int tv_name_business_card_line = 2131299912;
    public static int tv_name_business_card_other = 2131299913;
    public static int tv_name_business_card_qq = 2131299914;
    public static int tv_name_business_card_skype = 2131299915;
    public static int tv_name_business_card_wechat = 2131299916;
    public static int tv_name_business_card_whatsapp = 2131299917;
    public static int tv_name_business_card_x = 2131299918;
    public static int tv_name_device_infomation = 2131299919;
    public static int tv_name_ic_dailygoal = 2131299920;
    public static int tv_name_ic_healthy_remainder = 2131299921;
    public static int tv_name_ic_hour_formart = 2131299922;
    public static int tv_name_ic_newTypeSetting_reminder = 2131299923;
    public static int tv_name_ic_privacy_policy = 2131299924;
    public static int tv_name_ic_settings_business_card = 2131299925;
    public static int tv_name_ic_settings_camera = 2131299926;
    public static int tv_name_ic_settings_disturb = 2131299927;
    public static int tv_name_ic_settings_find = 2131299928;
    public static int tv_name_ic_settings_firmware = 2131299929;
    public static int tv_name_ic_settings_pointer = 2131299930;
    public static int tv_name_ic_settings_special_system = 2131299931;
    public static int tv_name_ic_settings_sport_push = 2131299932;
    public static int tv_name_ic_settings_stability = 2131299933;
    public static int tv_name_ic_settings_wake_up = 2131299934;
    public static int tv_name_novel = 2131299935;
    public static int tv_name_qulck_reply = 2131299936;
    public static int tv_name_world_clock = 2131299937;
    public static int tv_name_world_clocks = 2131299938;
    public static int tv_naps_hour = 2131299939;
    public static int tv_naps_hour_value = 2131299940;
    public static int tv_naps_min = 2131299941;
    public static int tv_naps_min_value = 2131299942;
    public static int tv_naps_time = 2131299943;
    public static int tv_navtitle = 2131299944;
    public static int tv_navtitle_pregnancy = 2131299945;
    public static int tv_newTypeSetting_ic_name = 2131299946;
    public static int tv_newTypeSetting_legal_name = 2131299947;
    public static int tv_newTypeSetting_legal_name_novel = 2131299948;
    public static int tv_newTypeSetting_novel_name = 2131299949;
    public static int tv_newTypeSetting_privacy_policy = 2131299950;
    public static int tv_no_device = 2131299951;
    public static int tv_none = 2131299952;
    public static int tv_notifi = 2131299953;
    public static int tv_notifi_view_solution = 2131299954;
    public static int tv_notification_ic_name = 2131299955;
    public static int tv_notification_novel_name = 2131299956;
    public static int tv_number = 2131299957;
    public static int tv_number_turns_pace_last_time = 2131299958;
    public static int tv_number_turns_pace_time = 2131299959;
    public static int tv_ovulation = 2131299960;
    public static int tv_ovulationPeriodTit = 2131299961;
    public static int tv_pace = 2131299962;
    public static int tv_pace_1 = 2131299963;
    public static int tv_pace_2 = 2131299964;
    public static int tv_pace_3 = 2131299965;
    public static int tv_pace_4 = 2131299966;
    public static int tv_pace_5 = 2131299967;
    public static int tv_pace_6 = 2131299968;
    public static int tv_pace_str = 2131299969;
    public static int tv_pace_unit = 2131299970;
    public static int tv_pause_total = 2131299971;
    public static int tv_pedpmeter = 2131299972;
    public static int tv_percent = 2131299973;
    public static int tv_percentage = 2131299974;
    public static int tv_percentage_card = 2131299975;
    public static int tv_plan_beginner_all_data = 2131299976;
    public static int tv_plan_beginner_conten3 = 2131299977;
    public static int tv_plan_beginner_content2 = 2131299978;
    public static int tv_plan_beginner_content_rate = 2131299979;
    public static int tv_plan_beginner_title = 2131299980;
    public static int tv_plan_clock_days = 2131299981;
    public static int tv_plan_competitive_title = 2131299982;
    public static int tv_plan_completed_day = 2131299983;
    public static int tv_plan_content = 2131299984;
    public static int tv_plan_created = 2131299985;
    public static int tv_plan_data_week = 2131299986;
    public static int tv_plan_day = 2131299987;
    public static int tv_plan_running_day = 2131299988;
    public static int tv_plan_share_date = 2131299989;
    public static int tv_plan_share_date_string = 2131299990;
    public static int tv_plan_start_date_q = 2131299991;
    public static int tv_plan_sync_calendar_content = 2131299992;
    public static int tv_plan_sync_later = 2131299993;
    public static int tv_plan_sync_now = 2131299994;
    public static int tv_plan_training_desc = 2131299995;
    public static int tv_plan_training_schedule = 2131299996;
    public static int tv_plan_week_km = 2131299997;
    public static int tv_please_enter_track_point_add_points_save = 2131299998;
    public static int tv_please_enter_track_point_delete = 2131299999;
    public static int tv_please_enter_track_point_eqit = 2131300000;
    public static int tv_please_enter_track_point_km_detailed = 2131300001;
    public static int tv_please_enter_track_point_name = 2131300002;
    public static int tv_please_enter_track_point_name_detailed = 2131300003;
    public static int tv_please_enter_track_point_name_lenght = 2131300004;
    public static int tv_please_enter_track_point_name_save = 2131300005;
    public static int tv_please_enter_track_point_name_value = 2131300006;
    public static int tv_please_enter_track_point_type_save = 2131300007;
    public static int tv_please_point = 2131300008;
    public static int tv_po_rate = 2131300009;
    public static int tv_poi_field_id = 2131300010;
    public static int tv_pointer = 2131300011;
    public static int tv_pointer_describe = 2131300012;
    public static int tv_pointer_save = 2131300013;
    public static int tv_pop_display_negtive = 2131300014;
    public static int tv_pop_display_positive = 2131300015;
    public static int tv_pop_display_positive_title = 2131300016;
    public static int tv_pp = 2131300017;
    public static int tv_pre_month_breast_detection = 2131300018;
    public static int tv_pre_month_value_breast_detection = 2131300019;
    public static int tv_pressure = 2131300020;
    public static int tv_pressure_line = 2131300021;
    public static int tv_pressure_rate = 2131300022;
    public static int tv_privacypolicy = 2131300023;
    public static int tv_profile_birthday = 2131300024;
    public static int tv_profile_height = 2131300025;
    public static int tv_profile_weight = 2131300026;
    public static int tv_proportion = 2131300028;
    public static int tv_proportion_month = 2131300029;
    public static int tv_proportion_week = 2131300030;
    public static int tv_protein = 2131300031;
    public static int tv_protein_value = 2131300032;
    public static int tv_qt = 2131300033;
    public static int tv_qt_time_interval = 2131300034;
    public static int tv_qt_time_interval2 = 2131300035;
    public static int tv_quick_reply_value = 2131300036;
    public static int tv_quote_today_value_line = 2131300037;
    public static int tv_record_save = 2131300038;
    public static int tv_reminder = 2131300039;
    public static int tv_reminder_add_repeat_fri = 2131300040;
    public static int tv_reminder_add_repeat_mon = 2131300041;
    public static int tv_reminder_add_repeat_sat = 2131300042;
    public static int tv_reminder_add_repeat_sun = 2131300043;
    public static int tv_reminder_add_repeat_sun1 = 2131300044;
    public static int tv_reminder_add_repeat_thu = 2131300045;
    public static int tv_reminder_add_repeat_tue = 2131300046;
    public static int tv_reminder_add_repeat_wed = 2131300047;
    public static int tv_reminder_add_time = 2131300048;
    public static int tv_reminder_desc = 2131300049;
    public static int tv_reminder_time_breast_detection = 2131300050;
    public static int tv_reminder_time_value_breast_detection = 2131300051;
    public static int tv_reminders_str0 = 2131300052;
    public static int tv_reminders_str1 = 2131300053;
    public static int tv_reminders_str2 = 2131300054;
    public static int tv_reminders_str3 = 2131300055;
    public static int tv_reset = 2131300056;
    public static int tv_right = 2131300057;
    public static int tv_running_setting_stability_background_permission_message = 2131300058;
    public static int tv_running_setting_stability_background_permission_title = 2131300059;
    public static int tv_running_setting_stability_battery_message = 2131300060;
    public static int tv_running_setting_stability_battery_title = 2131300061;
    public static int tv_running_setting_stability_eco_message = 2131300062;
    public static int tv_running_setting_stability_eco_title = 2131300063;
    public static int tv_safePeriodTitle = 2131300064;
    public static int tv_save = 2131300065;
    public static int tv_scale = 2131300066;
    public static int tv_second_trimester = 2131300067;
    public static int tv_select_date = 2131300068;
    public static int tv_select_type = 2131300069;
    public static int tv_seletedevice = 2131300071;
    public static int tv_setting = 2131300072;
    public static int tv_settings_conn = 2131300073;
    public static int tv_settings_conn_novel = 2131300074;
    public static int tv_settings_device_user_manual = 2131300075;
    public static int tv_settings_disconn = 2131300076;
    public static int tv_settings_disconn_novel = 2131300077;
    public static int tv_settings_googlefit_conn = 2131300078;
    public static int tv_settings_googlefit_conn_novel = 2131300079;
    public static int tv_settings_health_connect_conn = 2131300080;
    public static int tv_settings_health_connect_conn_novel = 2131300081;
    public static int tv_settings_help_name = 2131300082;
    public static int tv_settings_help_name_novel = 2131300083;
    public static int tv_settings_privacy_policy = 2131300084;
    public static int tv_settings_weather_ic_name = 2131300085;
    public static int tv_settings_weather_novel_name = 2131300086;
    public static int tv_settings_withdraw_name = 2131300087;
    public static int tv_settings_withdraw_name_novel = 2131300088;
    public static int tv_shouru = 2131300089;
    public static int tv_skip = 2131300092;
    public static int tv_sleep = 2131300093;
    public static int tv_sleep1 = 2131300094;
    public static int tv_sleep2 = 2131300095;
    public static int tv_sleep3 = 2131300096;
    public static int tv_sleep4 = 2131300097;
    public static int tv_sleep_avg = 2131300098;
    public static int tv_sleep_awake = 2131300099;
    public static int tv_sleep_bod = 2131300100;
    public static int tv_sleep_day_last_seven_day = 2131300101;
    public static int tv_sleep_day_last_seven_day_naps = 2131300102;
    public static int tv_sleep_day_last_seven_day_presleep_state = 2131300103;
    public static int tv_sleep_deep = 2131300104;
    public static int tv_sleep_details_goal = 2131300105;
    public static int tv_sleep_details_time = 2131300106;
    public static int tv_sleep_goal_last_seven_day = 2131300107;
    public static int tv_sleep_goal_proportion = 2131300108;
    public static int tv_sleep_hour = 2131300109;
    public static int tv_sleep_light = 2131300110;
    public static int tv_sleep_min = 2131300111;
    public static int tv_sleep_month_avgs = 2131300112;
    public static int tv_sleep_presleep_state = 2131300113;
    public static int tv_sleep_presleep_state_bed_time = 2131300114;
    public static int tv_sleep_presleep_state_bed_time_avg = 2131300115;
    public static int tv_sleep_presleep_state_bed_value = 2131300116;
    public static int tv_sleep_presleep_state_calm = 2131300117;
    public static int tv_sleep_presleep_state_calm_days = 2131300118;
    public static int tv_sleep_presleep_state_calm_value = 2131300119;
    public static int tv_sleep_presleep_state_days = 2131300120;
    public static int tv_sleep_presleep_state_deep = 2131300121;
    public static int tv_sleep_presleep_state_deep_avg = 2131300122;
    public static int tv_sleep_presleep_state_deep_value = 2131300123;
    public static int tv_sleep_presleep_state_droopy = 2131300124;
    public static int tv_sleep_presleep_state_droopy_days = 2131300125;
    public static int tv_sleep_presleep_state_droopy_value = 2131300126;
    public static int tv_sleep_presleep_state_excellent = 2131300127;
    public static int tv_sleep_presleep_state_excellent_days = 2131300128;
    public static int tv_sleep_presleep_state_excellent_value = 2131300129;
    public static int tv_sleep_presleep_state_light = 2131300130;
    public static int tv_sleep_presleep_state_light_avg = 2131300131;
    public static int tv_sleep_presleep_state_light_value = 2131300132;
    public static int tv_sleep_presleep_state_sad = 2131300133;
    public static int tv_sleep_presleep_state_sad_days = 2131300134;
    public static int tv_sleep_presleep_state_sad_value = 2131300135;
    public static int tv_sleep_presleep_state_sleepy = 2131300136;
    public static int tv_sleep_presleep_state_sleepy_days = 2131300137;
    public static int tv_sleep_presleep_state_sleepy_value = 2131300138;
    public static int tv_sleep_presleep_state_unrecorded = 2131300139;
    public static int tv_sleep_presleep_state_unrecorded_days = 2131300140;
    public static int tv_sleep_presleep_state_unrecorded_value = 2131300141;
    public static int tv_sleep_presleep_state_value = 2131300142;
    public static int tv_sleep_presleep_state_wake = 2131300143;
    public static int tv_sleep_presleep_state_wake_avg = 2131300144;
    public static int tv_sleep_presleep_state_wake_value = 2131300145;
    public static int tv_sleep_rate = 2131300146;
    public static int tv_sleep_state_mood = 2131300147;
    public static int tv_sleep_state_mood_calm = 2131300148;
    public static int tv_sleep_state_mood_droopy = 2131300149;
    public static int tv_sleep_state_mood_excellent = 2131300150;
    public static int tv_sleep_state_mood_fri = 2131300151;
    public static int tv_sleep_state_mood_mon = 2131300152;
    public static int tv_sleep_state_mood_sad = 2131300153;
    public static int tv_sleep_state_mood_sat = 2131300154;
    public static int tv_sleep_state_mood_sleepy = 2131300155;
    public static int tv_sleep_state_mood_sun = 2131300156;
    public static int tv_sleep_state_mood_thu = 2131300157;
    public static int tv_sleep_state_mood_tue = 2131300158;
    public static int tv_sleep_state_mood_wed = 2131300159;
    public static int tv_sleep_total = 2131300160;
    public static int tv_sleep_total_last_seven_day = 2131300161;
    public static int tv_sleep_total_time_last_seven_day = 2131300162;
    public static int tv_sleep_total_time_last_seven_day_deep = 2131300163;
    public static int tv_sleep_total_time_last_seven_day_light = 2131300164;
    public static int tv_sleep_total_time_last_seven_day_wake = 2131300165;
    public static int tv_sleep_total_time_last_seven_month_deep = 2131300166;
    public static int tv_sleep_total_time_last_seven_month_light = 2131300167;
    public static int tv_sleep_total_time_last_seven_month_wake = 2131300168;
    public static int tv_sleep_total_time_last_seven_week_deep = 2131300169;
    public static int tv_sleep_total_time_last_seven_week_light = 2131300170;
    public static int tv_sleep_total_time_last_seven_week_wake = 2131300171;
    public static int tv_sleep_wake = 2131300172;
    public static int tv_sleep_week_presleep_state = 2131300173;
    public static int tv_sleeply_wake_up = 2131300174;
    public static int tv_sleeps = 2131300175;
    public static int tv_smartWatch_ic_name = 2131300176;
    public static int tv_smartWatch_novel_name = 2131300177;
    public static int tv_smart_device_mac = 2131300178;
    public static int tv_smart_device_name = 2131300179;
    public static int tv_sp = 2131300180;
    public static int tv_special = 2131300181;
    public static int tv_specific_sleep = 2131300182;
    public static int tv_specific_sleep_deep = 2131300183;
    public static int tv_specific_sleep_hour = 2131300184;
    public static int tv_specific_sleep_light = 2131300185;
    public static int tv_specific_sleep_min = 2131300186;
    public static int tv_specific_sleep_min_deep = 2131300187;
    public static int tv_specific_sleep_min_light = 2131300188;
    public static int tv_specific_type = 2131300189;
    public static int tv_speed = 2131300190;
    public static int tv_sport = 2131300191;
    public static int tv_sport_chart_hr_zone = 2131300192;
    public static int tv_sport_chart_start = 2131300193;
    public static int tv_sport_chart_time = 2131300194;
    public static int tv_sport_date = 2131300195;
    public static int tv_sport_date_my_track = 2131300196;
    public static int tv_sport_days = 2131300197;
    public static int tv_sport_detail_calories = 2131300198;
    public static int tv_sport_details_calories = 2131300199;
    public static int tv_sport_details_distance = 2131300200;
    public static int tv_sport_details_distance_suffix = 2131300201;
    public static int tv_sport_details_pace = 2131300202;
    public static int tv_sport_details_pause_time = 2131300203;
    public static int tv_sport_details_step_lenth = 2131300204;
    public static int tv_sport_details_step_min = 2131300205;
    public static int tv_sport_details_time = 2131300206;
    public static int tv_sport_details_times = 2131300207;
    public static int tv_sport_details_total_time = 2131300208;
    public static int tv_sport_details_unit = 2131300209;
    public static int tv_sport_distance = 2131300210;
    public static int tv_sport_distance_my_track = 2131300211;
    public static int tv_sport_distance_unit = 2131300212;
    public static int tv_sport_hr = 2131300213;
    public static int tv_sport_hr2 = 2131300214;
    public static int tv_sport_hr_max = 2131300215;
    public static int tv_sport_hr_min = 2131300216;
    public static int tv_sport_icon = 2131300217;
    public static int tv_sport_kcal = 2131300218;
    public static int tv_sport_kg = 2131300219;
    public static int tv_sport_manual_planning_automatic_first = 2131300220;
    public static int tv_sport_map_route_punctuation_closing_time = 2131300221;
    public static int tv_sport_map_route_punctuation_coordinates = 2131300222;
    public static int tv_sport_map_route_punctuation_timeset = 2131300223;
    public static int tv_sport_map_standard = 2131300224;
    public static int tv_sport_max_altitude = 2131300225;
    public static int tv_sport_max_altitude_value = 2131300226;
    public static int tv_sport_min_altitude_value = 2131300227;
    public static int tv_sport_mode = 2131300228;
    public static int tv_sport_model = 2131300229;
    public static int tv_sport_model_my_track = 2131300230;
    public static int tv_sport_name_detailed = 2131300231;
    public static int tv_sport_name_detailed_custom = 2131300232;
    public static int tv_sport_name_exit = 2131300233;
    public static int tv_sport_pace = 2131300234;
    public static int tv_sport_push = 2131300235;
    public static int tv_sport_push_hint = 2131300236;
    public static int tv_sport_satellite_map = 2131300237;
    public static int tv_sport_time = 2131300238;
    public static int tv_sport_time_exit_detailed = 2131300239;
    public static int tv_sport_time_my_track = 2131300240;
    public static int tv_sport_times = 2131300241;
    public static int tv_sport_total_distance = 2131300242;
    public static int tv_sport_track_cancel = 2131300243;
    public static int tv_sport_track_export_gpx = 2131300244;
    public static int tv_sport_track_export_kml = 2131300245;
    public static int tv_sport_type = 2131300246;
    public static int tv_sport_type_all = 2131300247;
    public static int tv_sport_type_drive = 2131300248;
    public static int tv_sport_type_please = 2131300249;
    public static int tv_sport_type_riding = 2131300250;
    /**
     * From here to the end of the class, every value is read from R.id. Any rename in the
     * resources shows up as a compile error on the matching line, unlike the literal lines just
     * above.
     */
    public static int tv_sport_type_run = R.id.tv_sport_type_run;
    public static int tv_sport_type_walk = R.id.tv_sport_type_walk;
    public static int tv_stability = R.id.tv_stability;
    public static int tv_step = R.id.tv_step;
    public static int tv_step_goal_line = R.id.tv_step_goal_line;
    public static int tv_step_goal_proportion = R.id.tv_step_goal_proportion;
    public static int tv_step_line = R.id.tv_step_line;
    public static int tv_step_month = R.id.tv_step_month;
    public static int tv_step_week = R.id.tv_step_week;
    public static int tv_steps = R.id.tv_steps;
    public static int tv_steps1 = R.id.tv_steps1;
    public static int tv_steps2 = R.id.tv_steps2;
    public static int tv_steps_day = R.id.tv_steps_day;
    public static int tv_steps_day2 = R.id.tv_steps_day2;
    public static int tv_steps_mobth2_step = R.id.tv_steps_mobth2_step;
    public static int tv_steps_month = R.id.tv_steps_month;
    public static int tv_steps_month2 = R.id.tv_steps_month2;
    public static int tv_steps_unit = R.id.tv_steps_unit;
    public static int tv_steps_week = R.id.tv_steps_week;
    public static int tv_steps_week2 = R.id.tv_steps_week2;
    public static int tv_steps_week2_step = R.id.tv_steps_week2_step;
    public static int tv_str_goal = R.id.tv_str_goal;
    public static int tv_str_hr = R.id.tv_str_hr;
    public static int tv_str_kcal = R.id.tv_str_kcal;
    public static int tv_str_km = R.id.tv_str_km;
    public static int tv_str_km_my_track = R.id.tv_str_km_my_track;
    public static int tv_str_time = R.id.tv_str_time;
    public static int tv_str_total = R.id.tv_str_total;
    public static int tv_stress_high = R.id.tv_stress_high;
    public static int tv_stress_high2 = R.id.tv_stress_high2;
    public static int tv_stress_high2_month = R.id.tv_stress_high2_month;
    public static int tv_stress_high2_week = R.id.tv_stress_high2_week;
    public static int tv_stress_high_month = R.id.tv_stress_high_month;
    public static int tv_stress_high_scope = R.id.tv_stress_high_scope;
    public static int tv_stress_high_scope_month = R.id.tv_stress_high_scope_month;
    public static int tv_stress_high_scope_week = R.id.tv_stress_high_scope_week;
    public static int tv_stress_high_week = R.id.tv_stress_high_week;
    public static int tv_stress_medium = R.id.tv_stress_medium;
    public static int tv_stress_medium2 = R.id.tv_stress_medium2;
    public static int tv_stress_medium2_month = R.id.tv_stress_medium2_month;
    public static int tv_stress_medium2_week = R.id.tv_stress_medium2_week;
    public static int tv_stress_medium_chart = R.id.tv_stress_medium_chart;
    public static int tv_stress_medium_chart_month = R.id.tv_stress_medium_chart_month;
    public static int tv_stress_medium_chart_week = R.id.tv_stress_medium_chart_week;
    public static int tv_stress_medium_high = R.id.tv_stress_medium_high;
    public static int tv_stress_medium_high_month = R.id.tv_stress_medium_high_month;
    public static int tv_stress_medium_high_week = R.id.tv_stress_medium_high_week;
    public static int tv_stress_medium_month = R.id.tv_stress_medium_month;
    public static int tv_stress_medium_scope = R.id.tv_stress_medium_scope;
    public static int tv_stress_medium_scope_month = R.id.tv_stress_medium_scope_month;
    public static int tv_stress_medium_scope_week = R.id.tv_stress_medium_scope_week;
    public static int tv_stress_medium_week = R.id.tv_stress_medium_week;
    public static int tv_stress_normal = R.id.tv_stress_normal;
    public static int tv_stress_normal2 = R.id.tv_stress_normal2;
    public static int tv_stress_normal2_month = R.id.tv_stress_normal2_month;
    public static int tv_stress_normal2_week = R.id.tv_stress_normal2_week;
    public static int tv_stress_normal_chart = R.id.tv_stress_normal_chart;
    public static int tv_stress_normal_chart_month = R.id.tv_stress_normal_chart_month;
    public static int tv_stress_normal_chart_week = R.id.tv_stress_normal_chart_week;
    public static int tv_stress_normal_month = R.id.tv_stress_normal_month;
    public static int tv_stress_normal_scope = R.id.tv_stress_normal_scope;
    public static int tv_stress_normal_scope_month = R.id.tv_stress_normal_scope_month;
    public static int tv_stress_normal_scope_week = R.id.tv_stress_normal_scope_week;
    public static int tv_stress_normal_week = R.id.tv_stress_normal_week;
    public static int tv_stress_relax_chart = R.id.tv_stress_relax_chart;
    public static int tv_stress_relax_chart_month = R.id.tv_stress_relax_chart_month;
    public static int tv_stress_relax_chart_week = R.id.tv_stress_relax_chart_week;
    public static int tv_stress_relax_scope = R.id.tv_stress_relax_scope;
    public static int tv_stress_relax_scope_month = R.id.tv_stress_relax_scope_month;
    public static int tv_stress_relax_scope_week = R.id.tv_stress_relax_scope_week;
    public static int tv_stride_title = R.id.tv_stride_title;
    public static int tv_sync = R.id.tv_sync;
    public static int tv_sync_content = R.id.tv_sync_content;
    public static int tv_sync_title = R.id.tv_sync_title;
    public static int tv_temp_avg = R.id.tv_temp_avg;
    public static int tv_temp_avg2 = R.id.tv_temp_avg2;
    public static int tv_temp_avg2_month = R.id.tv_temp_avg2_month;
    public static int tv_temp_avg2_week = R.id.tv_temp_avg2_week;
    public static int tv_temp_avg_month = R.id.tv_temp_avg_month;
    public static int tv_temp_avg_time = R.id.tv_temp_avg_time;
    public static int tv_temp_avg_time_month = R.id.tv_temp_avg_time_month;
    public static int tv_temp_avg_time_week = R.id.tv_temp_avg_time_week;
    public static int tv_temp_avg_week = R.id.tv_temp_avg_week;
    public static int tv_temp_highest = R.id.tv_temp_highest;
    public static int tv_temp_highest2 = R.id.tv_temp_highest2;
    public static int tv_temp_highest2_month = R.id.tv_temp_highest2_month;
    public static int tv_temp_highest2_week = R.id.tv_temp_highest2_week;
    public static int tv_temp_highest_month = R.id.tv_temp_highest_month;
    public static int tv_temp_highest_time = R.id.tv_temp_highest_time;
    public static int tv_temp_highest_week = R.id.tv_temp_highest_week;
    public static int tv_temp_line = R.id.tv_temp_line;
    public static int tv_temp_line_temperature = R.id.tv_temp_line_temperature;
    public static int tv_temp_lowest = R.id.tv_temp_lowest;
    public static int tv_temp_lowest2 = R.id.tv_temp_lowest2;
    public static int tv_temp_lowest2_month = R.id.tv_temp_lowest2_month;
    public static int tv_temp_lowest2_week = R.id.tv_temp_lowest2_week;
    public static int tv_temp_lowest_month = R.id.tv_temp_lowest_month;
    public static int tv_temp_lowest_time = R.id.tv_temp_lowest_time;
    public static int tv_temp_lowest_week = R.id.tv_temp_lowest_week;
    public static int tv_temp_max = R.id.tv_temp_max;
    public static int tv_temp_min = R.id.tv_temp_min;
    public static int tv_temp_rate = R.id.tv_temp_rate;
    public static int tv_temp_zone = R.id.tv_temp_zone;
    public static int tv_text = R.id.tv_text;
    public static int tv_text_main = R.id.tv_text_main;
    public static int tv_them = R.id.tv_them;
    public static int tv_theme = R.id.tv_theme;
    public static int tv_time = R.id.tv_time;
    public static int tv_time_breast_detection = R.id.tv_time_breast_detection;
    public static int tv_time_cycle = R.id.tv_time_cycle;
    public static int tv_time_date = R.id.tv_time_date;
    public static int tv_time_date_start = R.id.tv_time_date_start;
    public static int tv_time_end = R.id.tv_time_end;
    public static int tv_time_end_add_points = R.id.tv_time_end_add_points;
    public static int tv_time_howlonglast = R.id.tv_time_howlonglast;
    public static int tv_time_howlonglast2 = R.id.tv_time_howlonglast2;
    public static int tv_time_interval = R.id.tv_time_interval;
    public static int tv_time_interval_breast_detection = R.id.tv_time_interval_breast_detection;
    public static int tv_time_lastmenstruation = R.id.tv_time_lastmenstruation;
    public static int tv_time_one_day = R.id.tv_time_one_day;
    public static int tv_time_plan_setting_type = R.id.tv_time_plan_setting_type;
    public static int tv_time_plan_setting_type3 = R.id.tv_time_plan_setting_type3;
    public static int tv_time_pregnancy_dueDate = R.id.tv_time_pregnancy_dueDate;
    public static int tv_time_pregnancy_end = R.id.tv_time_pregnancy_end;
    public static int tv_time_pregnancy_lastmenstruation = R.id.tv_time_pregnancy_lastmenstruation;
    public static int tv_time_pregnancy_startreminder = R.id.tv_time_pregnancy_startreminder;
    public static int tv_time_remindertime = R.id.tv_time_remindertime;
    public static int tv_time_remindertime2 = R.id.tv_time_remindertime2;
    public static int tv_time_setting_howlonginterval = R.id.tv_time_setting_howlonginterval;
    public static int tv_time_setting_howlonglast = R.id.tv_time_setting_howlonglast;
    public static int tv_time_setting_introduced = R.id.tv_time_setting_introduced;
    public static int tv_time_setting_introduced2 = R.id.tv_time_setting_introduced2;
    public static int tv_time_setting_pregnancy = R.id.tv_time_setting_pregnancy;
    public static int tv_time_setting_pregnancy2 = R.id.tv_time_setting_pregnancy2;
    public static int tv_time_setting_pregnancy3 = R.id.tv_time_setting_pregnancy3;
    public static int tv_time_setting_pregnancy4 = R.id.tv_time_setting_pregnancy4;
    public static int tv_time_setting_pregnancy5 = R.id.tv_time_setting_pregnancy5;
    public static int tv_time_setting_pregnancy_end = R.id.tv_time_setting_pregnancy_end;
    public static int tv_time_setting_pregnancy_howlonginterval = R.id.tv_time_setting_pregnancy_howlonginterval;
    public static int tv_time_setting_pregnancy_howlonglast = R.id.tv_time_setting_pregnancy_howlonglast;
    public static int tv_time_setting_pregnancy_howlonglast2 = R.id.tv_time_setting_pregnancy_howlonglast2;
    public static int tv_time_setting_pregnancy_type = R.id.tv_time_setting_pregnancy_type;
    public static int tv_time_setting_type = R.id.tv_time_setting_type;
    public static int tv_time_setting_type1 = R.id.tv_time_setting_type1;
    public static int tv_time_setting_type2 = R.id.tv_time_setting_type2;
    public static int tv_time_setting_type3 = R.id.tv_time_setting_type3;
    public static int tv_time_setting_type_cycle = R.id.tv_time_setting_type_cycle;
    public static int tv_time_setting_type_desc = R.id.tv_time_setting_type_desc;
    public static int tv_time_setting_type_lastmenstruation = R.id.tv_time_setting_type_lastmenstruation;
    public static int tv_time_setting_type_pregnancy_dueDate = R.id.tv_time_setting_type_pregnancy_dueDate;
    public static int tv_time_setting_type_pregnancy_lastmenstruation = R.id.tv_time_setting_type_pregnancy_lastmenstruation;
    public static int tv_time_setting_type_pregnancy_startreminder = R.id.tv_time_setting_type_pregnancy_startreminder;
    public static int tv_time_setting_type_remindertime = R.id.tv_time_setting_type_remindertime;
    public static int tv_time_setting_type_remindertime2 = R.id.tv_time_setting_type_remindertime2;
    public static int tv_time_setting_type_startreminder = R.id.tv_time_setting_type_startreminder;
    public static int tv_time_start = R.id.tv_time_start;
    public static int tv_time_startreminder = R.id.tv_time_startreminder;
    public static int tv_time_three_day = R.id.tv_time_three_day;
    public static int tv_time_two_day = R.id.tv_time_two_day;
    public static int tv_time_womensHealth_menstruationCalender = R.id.tv_time_womensHealth_menstruationCalender;
    public static int tv_times = R.id.tv_times;
    public static int tv_tip = R.id.tv_tip;
    public static int tv_title = R.id.tv_title;
    public static int tv_title__quick_reply_add2 = R.id.tv_title__quick_reply_add2;
    public static int tv_title_activity = R.id.tv_title_activity;
    public static int tv_title_always_on_display = R.id.tv_title_always_on_display;
    public static int tv_title_bluetooth_call = R.id.tv_title_bluetooth_call;
    public static int tv_title_brightness = R.id.tv_title_brightness;
    public static int tv_title_duration = R.id.tv_title_duration;
    public static int tv_title_off = R.id.tv_title_off;
    public static int tv_title_quick_reply = R.id.tv_title_quick_reply;
    public static int tv_title_quick_reply_add = R.id.tv_title_quick_reply_add;
    public static int tv_title_quick_reply_save = R.id.tv_title_quick_reply_save;
    public static int tv_title_ring = R.id.tv_title_ring;
    public static int tv_title_sport_time = R.id.tv_title_sport_time;
    public static int tv_title_strong = R.id.tv_title_strong;
    public static int tv_title_today_quote_type = R.id.tv_title_today_quote_type;
    public static int tv_title_today_quote_value = R.id.tv_title_today_quote_value;
    public static int tv_title_trajectory_type = R.id.tv_title_trajectory_type;
    public static int tv_title_type = R.id.tv_title_type;
    public static int tv_title_wake_up = R.id.tv_title_wake_up;
    public static int tv_title_weak = R.id.tv_title_weak;
    public static int tv_to = R.id.tv_to;
    public static int tv_toady_sport_card_records = R.id.tv_toady_sport_card_records;
    public static int tv_today_quote_author_cards = R.id.tv_today_quote_author_cards;
    public static int tv_today_quote_cards = R.id.tv_today_quote_cards;
    public static int tv_today_quote_line = R.id.tv_today_quote_line;
    public static int tv_today_quote_setting_author_type = R.id.tv_today_quote_setting_author_type;
    public static int tv_today_quote_setting_home_open_type = R.id.tv_today_quote_setting_home_open_type;
    public static int tv_today_quote_setting_lang_type = R.id.tv_today_quote_setting_lang_type;
    public static int tv_today_quote_setting_notfication_lang = R.id.tv_today_quote_setting_notfication_lang;
    public static int tv_today_quote_setting_notfication_time_switch = R.id.tv_today_quote_setting_notfication_time_switch;
    public static int tv_today_quote_setting_notfication_time_type = R.id.tv_today_quote_setting_notfication_time_type;
    public static int tv_today_quote_setting_notfication_type = R.id.tv_today_quote_setting_notfication_type;
    public static int tv_today_quote_setting_sava = R.id.tv_today_quote_setting_sava;
    public static int tv_today_quote_setting_smartwatch_type = R.id.tv_today_quote_setting_smartwatch_type;
    public static int tv_today_quote_time = R.id.tv_today_quote_time;
    public static int tv_today_quote_time2 = R.id.tv_today_quote_time2;
    public static int tv_today_quote_time3 = R.id.tv_today_quote_time3;
    public static int tv_today_quote_time4 = R.id.tv_today_quote_time4;
    public static int tv_today_quote_value_cards = R.id.tv_today_quote_value_cards;
    public static int tv_todayquote_novel_name = R.id.tv_todayquote_novel_name;
    public static int tv_top = R.id.tv_top;
    public static int tv_top_title = R.id.tv_top_title;
    public static int tv_total = R.id.tv_total;
    public static int tv_total2 = R.id.tv_total2;
    public static int tv_total_calories = R.id.tv_total_calories;
    public static int tv_total_deep = R.id.tv_total_deep;
    public static int tv_total_distance = R.id.tv_total_distance;
    public static int tv_total_last_seven_day = R.id.tv_total_last_seven_day;
    public static int tv_total_last_seven_day_deep = R.id.tv_total_last_seven_day_deep;
    public static int tv_total_last_seven_day_light = R.id.tv_total_last_seven_day_light;
    public static int tv_total_last_seven_day_wake = R.id.tv_total_last_seven_day_wake;
    public static int tv_total_light = R.id.tv_total_light;
    public static int tv_total_specific_sleep = R.id.tv_total_specific_sleep;
    public static int tv_total_step = R.id.tv_total_step;
    public static int tv_total_time = R.id.tv_total_time;
    public static int tv_total_time2 = R.id.tv_total_time2;
    public static int tv_total_time_plan = R.id.tv_total_time_plan;
    public static int tv_totals = R.id.tv_totals;
    public static int tv_training_start_q = R.id.tv_training_start_q;
    public static int tv_training_start_time = R.id.tv_training_start_time;
    public static int tv_trajectory_hint = R.id.tv_trajectory_hint;
    public static int tv_tuoluo = R.id.tv_tuoluo;
    public static int tv_tv_km = R.id.tv_tv_km;
    public static int tv_unit = R.id.tv_unit;
    public static int tv_unit1 = R.id.tv_unit1;
    public static int tv_unit2 = R.id.tv_unit2;
    public static int tv_unit3 = R.id.tv_unit3;
    public static int tv_unit4 = R.id.tv_unit4;
    public static int tv_unit5 = R.id.tv_unit5;
    public static int tv_unit6 = R.id.tv_unit6;
    public static int tv_unit_bp = R.id.tv_unit_bp;
    public static int tv_unit_bp_card = R.id.tv_unit_bp_card;
    public static int tv_unit_bp_card2 = R.id.tv_unit_bp_card2;
    public static int tv_unit_kg = R.id.tv_unit_kg;
    public static int tv_unit_lb = R.id.tv_unit_lb;
    public static int tv_unit_st = R.id.tv_unit_st;
    public static int tv_unit_stride = R.id.tv_unit_stride;
    public static int tv_unit_time = R.id.tv_unit_time;
    public static int tv_unit_time2 = R.id.tv_unit_time2;
    public static int tv_unit_time3 = R.id.tv_unit_time3;
    public static int tv_unit_time4 = R.id.tv_unit_time4;
    public static int tv_unit_time5 = R.id.tv_unit_time5;
    public static int tv_unit_time6 = R.id.tv_unit_time6;
    public static int tv_unit_time7 = R.id.tv_unit_time7;
    public static int tv_unit_title = R.id.tv_unit_title;
    public static int tv_unit_title2 = R.id.tv_unit_title2;
    public static int tv_user = R.id.tv_user;
    public static int tv_user2 = R.id.tv_user2;
    public static int tv_user3 = R.id.tv_user3;
    public static int tv_user4 = R.id.tv_user4;
    public static int tv_user5 = R.id.tv_user5;
    public static int tv_user6 = R.id.tv_user6;
    public static int tv_user_name = R.id.tv_user_name;
    public static int tv_user_run_stride = R.id.tv_user_run_stride;
    public static int tv_user_walk_stride = R.id.tv_user_walk_stride;
    public static int tv_view1 = R.id.tv_view1;
    public static int tv_view2 = R.id.tv_view2;
    public static int tv_view3 = R.id.tv_view3;
    public static int tv_view_motion = R.id.tv_view_motion;
    public static int tv_view_motion1 = R.id.tv_view_motion1;
    public static int tv_view_motion2 = R.id.tv_view_motion2;
    public static int tv_view_motion3 = R.id.tv_view_motion3;
    public static int tv_view_motion4 = R.id.tv_view_motion4;
    public static int tv_view_motion_cycle = R.id.tv_view_motion_cycle;
    public static int tv_view_motion_cycle2 = R.id.tv_view_motion_cycle2;
    public static int tv_view_motion_prepare = R.id.tv_view_motion_prepare;
    public static int tv_wake_time = R.id.tv_wake_time;
    public static int tv_wake_time_percentage = R.id.tv_wake_time_percentage;
    public static int tv_watch_wear = R.id.tv_watch_wear;
    public static int tv_watch_wear_left = R.id.tv_watch_wear_left;
    public static int tv_watch_wear_right = R.id.tv_watch_wear_right;
    public static int tv_week = R.id.tv_week;
    public static int tv_week_avg = R.id.tv_week_avg;
    public static int tv_week_calories = R.id.tv_week_calories;
    public static int tv_week_slepp_percentage = R.id.tv_week_slepp_percentage;
    public static int tv_week_sport = R.id.tv_week_sport;
    public static int tv_week_string = R.id.tv_week_string;
    public static int tv_week_time = R.id.tv_week_time;
    public static int tv_week_total = R.id.tv_week_total;
    public static int tv_week_total_time = R.id.tv_week_total_time;
    public static int tv_weekly_average_sleep = R.id.tv_weekly_average_sleep;
    public static int tv_weekly_calories = R.id.tv_weekly_calories;
    public static int tv_weekly_calories_up = R.id.tv_weekly_calories_up;
    public static int tv_weekly_distance = R.id.tv_weekly_distance;
    public static int tv_weekly_distance_up = R.id.tv_weekly_distance_up;
    public static int tv_weekly_sleep = R.id.tv_weekly_sleep;
    public static int tv_weekly_step = R.id.tv_weekly_step;
    /**
     * Fields with a shared prefix and day, week or month suffixes are separate, unrelated ints.
     * Nothing in this class links them, and changing one leaves the others as they are.
     */
    public static int tv_weekly_step_up = R.id.tv_weekly_step_up;
    public static int tv_weeks_before = R.id.tv_weeks_before;
    public static int tv_weeks_time = R.id.tv_weeks_time;
    public static int tv_weight = R.id.tv_weight;
    public static int tv_weight_add_data = R.id.tv_weight_add_data;
    public static int tv_weight_all_record = R.id.tv_weight_all_record;
    public static int tv_weight_avg = R.id.tv_weight_avg;
    public static int tv_weight_card = R.id.tv_weight_card;
    public static int tv_weight_change = R.id.tv_weight_change;
    public static int tv_weight_kg = R.id.tv_weight_kg;
    public static int tv_weight_kg1 = R.id.tv_weight_kg1;
    public static int tv_weight_kg1_plan = R.id.tv_weight_kg1_plan;
    public static int tv_weight_kg2 = R.id.tv_weight_kg2;
    public static int tv_weight_kg2_plan = R.id.tv_weight_kg2_plan;
    public static int tv_weight_kg3 = R.id.tv_weight_kg3;
    public static int tv_weight_kg4 = R.id.tv_weight_kg4;
    public static int tv_weight_line = R.id.tv_weight_line;
    public static int tv_weight_max = R.id.tv_weight_max;
    public static int tv_weight_max2 = R.id.tv_weight_max2;
    public static int tv_weight_max_plan = R.id.tv_weight_max_plan;
    public static int tv_weight_rate = R.id.tv_weight_rate;
    public static int tv_weight_show_all_data = R.id.tv_weight_show_all_data;
    public static int tv_weight_target_title = R.id.tv_weight_target_title;
    public static int tv_weight_v = R.id.tv_weight_v;
    public static int tv_weight_value = R.id.tv_weight_value;
    public static int tv_weight_value2 = R.id.tv_weight_value2;
    public static int tv_weight_value_plan = R.id.tv_weight_value_plan;
    public static int tv_welcome_choose = R.id.tv_welcome_choose;
    public static int tv_welcome_connect_notdevice = R.id.tv_welcome_connect_notdevice;
    public static int tv_welcome_connectsuccess_title = R.id.tv_welcome_connectsuccess_title;
    public static int tv_welcome_device = R.id.tv_welcome_device;
    public static int tv_welcome_goals = R.id.tv_welcome_goals;
    public static int tv_welcome_personal = R.id.tv_welcome_personal;
    public static int tv_welcome_setmygoals_default = R.id.tv_welcome_setmygoals_default;
    public static int tv_welcome_setmygoals_title = R.id.tv_welcome_setmygoals_title;
    public static int tv_welcome_setmysetp_title = R.id.tv_welcome_setmysetp_title;
    public static int tv_welcome_usergender_title = R.id.tv_welcome_usergender_title;
    public static int tv_womensHealth_menstruationCalender = R.id.tv_womensHealth_menstruationCalender;
    public static int tv_womens_health = R.id.tv_womens_health;
    public static int tv_womens_health_unit = R.id.tv_womens_health_unit;
    public static int tv_world_clock_abbreviation = R.id.tv_world_clock_abbreviation;
    public static int tv_world_clock_explain = R.id.tv_world_clock_explain;
    public static int tv_world_clock_gmt_add = R.id.tv_world_clock_gmt_add;
    public static int tv_world_clock_modify = R.id.tv_world_clock_modify;
    public static int tv_world_clock_name = R.id.tv_world_clock_name;
    public static int tv_world_clock_name_add = R.id.tv_world_clock_name_add;
    public static int tv_world_clock_restore_default = R.id.tv_world_clock_restore_default;
    public static int tv_world_clock_save = R.id.tv_world_clock_save;
    public static int tv_world_clock_time = R.id.tv_world_clock_time;
    public static int tv_world_clock_time_add = R.id.tv_world_clock_time_add;
    public static int tv_wrap_content = R.id.tv_wrap_content;
    public static int tv_wrap_content2 = R.id.tv_wrap_content2;
    public static int tv_wrap_content2_month = R.id.tv_wrap_content2_month;
    public static int tv_wrap_content2_week = R.id.tv_wrap_content2_week;
    public static int tv_wrap_content_month = R.id.tv_wrap_content_month;
    public static int tv_wrap_content_week = R.id.tv_wrap_content_week;
    public static int tv_wrist = R.id.tv_wrist;
    public static int tvkg = R.id.tvkg;
    public static int tvstate = R.id.tvstate;
    public static int tvweight_edit_target = R.id.tvweight_edit_target;
    public static int user_name_tv = R.id.user_name_tv;
    public static int v_bo = R.id.v_bo;
    public static int v_heart = R.id.v_heart;
    public static int v_line = R.id.v_line;
    public static int v_temp = R.id.v_temp;
    public static int v_we = R.id.v_we;
    public static int ver_stress_high = R.id.ver_stress_high;
    public static int ver_stress_high_month = R.id.ver_stress_high_month;
    public static int ver_stress_high_week = R.id.ver_stress_high_week;
    public static int ver_stress_medium = R.id.ver_stress_medium;
    public static int ver_stress_medium_month = R.id.ver_stress_medium_month;
    public static int ver_stress_medium_week = R.id.ver_stress_medium_week;
    public static int ver_stress_normal = R.id.ver_stress_normal;
    public static int ver_stress_normal_month = R.id.ver_stress_normal_month;
    public static int ver_stress_normal_week = R.id.ver_stress_normal_week;
    public static int ver_wrap_content = R.id.ver_wrap_content;
    public static int ver_wrap_content_month = R.id.ver_wrap_content_month;
    public static int ver_wrap_content_week = R.id.ver_wrap_content_week;
    public static int ver_wrap_plan_content = R.id.ver_wrap_plan_content;
    public static int vertical_img = R.id.vertical_img;
    public static int view_dial_layout_element_b_pointer = R.id.view_dial_layout_element_b_pointer;
    public static int view_dial_layout_element_c_num = R.id.view_dial_layout_element_c_num;
    public static int view_dial_layout_element_content_1 = R.id.view_dial_layout_element_content_1;
    public static int view_dial_layout_element_content_2 = R.id.view_dial_layout_element_content_2;
    public static int view_dial_layout_element_content_3 = R.id.view_dial_layout_element_content_3;
    public static int view_dial_layout_element_content_4 = R.id.view_dial_layout_element_content_4;
    public static int view_dial_layout_element_l_num = R.id.view_dial_layout_element_l_num;
    public static int view_dial_layout_element_l_pointer = R.id.view_dial_layout_element_l_pointer;
    public static int view_dial_layout_element_r_num = R.id.view_dial_layout_element_r_num;
    public static int view_dial_layout_element_r_pointer = R.id.view_dial_layout_element_r_pointer;
    public static int view_dial_layout_element_t_pointer = R.id.view_dial_layout_element_t_pointer;
    public static int view_line = R.id.view_line;
    public static int view_line_child = R.id.view_line_child;
    public static int vp_dial_design = R.id.vp_dial_design;
    public static int vp_round_dial_design = R.id.vp_round_dial_design;
    public static int vp_welcome = R.id.vp_welcome;
    public static int vv_world_clock = R.id.vv_world_clock;
    public static int wake_up_rl = R.id.wake_up_rl;
    public static int weak_rl = R.id.weak_rl;
    public static int weather_info_ll = R.id.weather_info_ll;
    public static int wv_ecg = R.id.wv_ecg;
    public static int wv_one = R.id.wv_one;
    public static int wv_three = R.id.wv_three;
    public static int wv_two = R.id.wv_two;
    /**
     * In an Android app, the R.id class also carries ids declared by its library dependencies. A
     * name like this can therefore resolve even when no layout of the app itself declares it. If
     * the library no longer declares the id, this line stops compiling.
     */
    public static int zxing_barcode_scanner = R.id.zxing_barcode_scanner;
    /**
     * This is the last field. Class initialization finishes after this line runs, and only then
     * does the first read that triggered it return its value.
     */
    public static int zxing_viewfinder_view = R.id.zxing_viewfinder_view;
}
