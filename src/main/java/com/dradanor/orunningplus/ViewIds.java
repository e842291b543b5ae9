package com.dradanor.orunningplus;

/**
 * Abstract class with only static fields, so its fields are read through the class name and it is
 * never instantiated. Each field copies one generated R.id value under the same name, and the copy
 * happens once, when this class is first initialized.
 */
public abstract class ViewIds {
    /**
     * These fields are public static but not final, so they are not compile-time constants. They
     * cannot serve as switch case labels, and callers read them at run time instead of inlining
     * them. Any code can assign a new value, and every later reader would then get that changed
     * id. Keep each right-hand side the R.id entry of the same name so that lookups by these names
     * find the intended view.
     */
    public static int img_icon_reight = R.id.img_icon_reight;
    public static int cb_privacy_agree = R.id.cb_privacy_agree;
    public static int _iv_ic_hr = R.id._iv_ic_hr;
    public static int _iv_ic_bo = R.id._iv_ic_bo;
    public static int cv_running_sport = R.id.cv_running_sport;
    public static int cardview = R.id.cardview;
    public static int custom_dial_view = R.id.custom_dial_view;
    public static int dispaly_graph = R.id.dispaly_graph;
    public static int activity_dial_design_bg = R.id.activity_dial_design_bg;
    public static int activity_round_dial_design_bg = R.id.activity_round_dial_design_bg;
    public static int activity_dial_custom_bg = R.id.activity_dial_custom_bg;

    /**
     * The cd_ prefix groups go, submit and add_remind here. Each still maps to its own R.id entry,
     * so renaming one here does not rename the layout id.
     */
    public static int cd_go = R.id.cd_go;
    public static int cd_submit = R.id.cd_submit;
    public static int cd_add_remind = R.id.cd_add_remind;
    public static int iconContainer = R.id.iconContainer;

    public static int customView = R.id.customView;
    public static int add_picture_tip_tv = R.id.add_picture_tip_tv;
    public static int dial_img_iv = R.id.dial_img_iv;
    public static int gallery_title = R.id.gallery_title;
    public static int gallery_content = R.id.gallery_content;
    public static int imageView = R.id.imageView;
    public static int horizontal_img = R.id.horizontal_img;
    /**
     * btn_ok, bt_ok and btn_dialog_ok are separate fields pointing at separate R.id entries.
     * Choosing the wrong one makes a view lookup return null or a different view, so check the
     * layout that declares the id.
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
    /**
     * ai_image_iv, ai_img_iv and img_ai_iv are three distinct entries despite their similar names.
     * Merging them would point some screens at an id their layout does not contain.
     */
    public static int ai_image_iv = R.id.ai_image_iv;
    public static int ai_img_iv = R.id.ai_img_iv;
    public static int add_key_title_tv = R.id.add_key_title_tv;
    public static int et_message = R.id.et_message;
    public static int id_iv_tip = R.id.id_iv_tip;
    public static int bt_save = R.id.bt_save;
    public static int et_give_message = R.id.et_give_message;
    /**
     * ckb and cb_show, like cb_privacy_agree, are plain ids. Which widget type each names is
     * decided by the layout, not here.
     */
    public static int ckb = R.id.ckb;
    public static int bt_agree = R.id.bt_agree;
    public static int bt_disagree = R.id.bt_disagree;
    public static int cc_heart = R.id.cc_heart;
    public static int et_model = R.id.et_model;
    public static int et_brand = R.id.et_brand;
    public static int et_world_clock_abbreviation = R.id.et_world_clock_abbreviation;
    public static int color_tv = R.id.color_tv;
    /**
     * The three history image ids are numbered 1 to 3 and are kept as separate fields. Code that
     * loops over them must list all three explicitly, because the ids are not guaranteed to be
     * consecutive integers.
     */
    public static int ai_history1_img = R.id.ai_history1_img;
    public static int ai_history2_img = R.id.ai_history2_img;
    public static int ai_history3_img = R.id.ai_history3_img;
    public static int history_image_ll = R.id.history_image_ll;
    public static int ai_watch_face_ll = R.id.ai_watch_face_ll;
    public static int cv_wechat_business_card_bg = R.id.cv_wechat_business_card_bg;
    public static int flag_1_iv = R.id.flag_1_iv;
    public static int image = R.id.image;
    /**
     * The four pointer ids differ only by r, b, t and l. Each is a separate R.id entry, so code
     * that selects by direction must map each letter to its own field.
     */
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
    /**
     * Day, week and month variants each get their own id, here and in the blood glucose, bo, bp
     * and temp groups below. A lookup with one of them returns only the view declared with that
     * id, so each period's view has to be found separately.
     */
    public static int btn_measure_pressure_week = R.id.btn_measure_pressure_week;
    public static int btn_measure_pressure_month = R.id.btn_measure_pressure_month;
    public static int btn_measure_pressure_day = R.id.btn_measure_pressure_day;
    public static int btn_stop = R.id.btn_stop;
    /**
     * btn_start and bt_start, like btn_stop, are distinct ids. A layout using one prefix will not
     * match a lookup with the other.
     */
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
    /**
     * icd_select_sleep_mood_week and icd_select_sleep_mood are separate entries. The unsuffixed
     * one does not cover the week variant.
     */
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

    public static int back = R.id.back;

    public static int adb_send = R.id.adb_send;

    public static int adb_start = R.id.adb_start;

    public static int adb_sync = R.id.adb_sync;


    public static int dial_design_item_bg = R.id.dial_design_item_bg;
    /**
     * Element ids are listed in the order 1, 2, 4, 3. The names, not the order of declaration,
     * decide which view each refers to.
     */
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

    /**
     * The pointer, pointer1 and pointer2 ids here are separate from the img_ variants below. One
     * set names containers and the other names image views only as far as the layouts declare
     * them, so match each lookup to its layout.
     */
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

    /**
     * EN and ES are ordinary view ids like the others. They carry no locale behavior in this
     * class.
     */
    public static int EN = R.id.EN;
    public static int ES = R.id.ES;
    public static int always_on_display_rl = R.id.always_on_display_rl;
    public static int app_icon_iv = R.id.app_icon_iv;
    public static int app_name_tv = R.id.app_name_tv;
    public static int arc = R.id.arc;
    /**
     * The av_BP group mixes upper and lower case in its names. The field names must match the R.id
     * names exactly, since Java identifiers are case sensitive.
     */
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
    /**
     * bc_distance_detail_month and bc_distance_month_detail are two different entries with the
     * parts in swapped order. The same applies to the week pair, and using the wrong one looks up
     * another view.
     */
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
    /**
     * The google_dirve spelling is part of the generated R.id names. Correcting it here alone
     * would break compilation, because R.id would have no field with the new name.
     */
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
    /**
     * cv_plan_beginner_content33 is a separate id from cv_plan_beginner_content3, not a duplicate.
     */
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
    /**
     * The dsv_ day, week and month ids come in plain and _bp forms. Each form names a different
     * view, so screens showing both kinds need both ids.
     */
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
    /**
     * The sbp and dbp fields are two separate input ids. Code reading one must not assume the
     * other holds the paired value.
     */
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
    /**
     * The agerage spelling matches the R.id name and must stay as written for the reference to
     * resolve.
     */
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
}
