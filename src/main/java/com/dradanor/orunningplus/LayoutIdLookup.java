/*
 * Builds one shared map from string keys of the form "layout/<name>_0" to the R.layout resource ID
 * of the same name, so code that holds only a layout's key string can get its integer ID. The map
 * is filled once by the static initializer when the class is first initialized, and callers then
 * read it with layoutIds.get. The class is abstract and has no other members, so it is used only
 * through this static field. Lookups are exact string matches, and a key that is absent gives null
 * rather than an ID.
 */
package com.dradanor.orunningplus;

import java.util.HashMap;

/**
 * LayoutId 聚合查找类
 */
public abstract class LayoutIdLookup {
    /**
     * The capacity 267 equals the number of put calls below. HashMap rounds it up to a table of
     * 512 buckets with a resize threshold of 512 × 0.75 = 384, so all 267 entries fit without
     * rehashing, and 117 more could be added before the first resize. The field reference is
     * final, but the map is a plain mutable HashMap, so any code can still put or remove entries.
     * get returns an Integer; for an unknown key it returns null, and unboxing that null into an
     * int throws NullPointerException.
     */
    public static final HashMap<String, Integer> layoutIds = new HashMap<>(267);

    static {
        // Runs once, during class initialization, and the JVM makes other threads wait until it
        // finishes, so every entry is in place before layoutIds can be read through this class.
        // Each line follows one pattern: the key is "layout/" plus the resource name plus "_0",
        // and the value is the R.layout field of that same name, so "layout/activity_about_0" maps
        // to R.layout.activity_about. The 151 activity_ entries begin here.
        layoutIds.put("layout/activity_about_0", com.dradanor.orunningplus.R.layout.activity_about);
        // put replaces the value of an existing key, so repeating a key would overwrite the
        // earlier line and leave the map one entry short of the 267 it is sized for; the keys here
        // are all distinct.
        layoutIds.put("layout/activity_add_remind_0", com.dradanor.orunningplus.R.layout.activity_add_remind);
        layoutIds.put("layout/activity_add_text_remind_0", com.dradanor.orunningplus.R.layout.activity_add_text_remind);
        layoutIds.put("layout/activity_agps_0", com.dradanor.orunningplus.R.layout.activity_agps);
        layoutIds.put("layout/activity_alarm_0", com.dradanor.orunningplus.R.layout.activity_alarm);
        layoutIds.put("layout/activity_app_date_export_0", com.dradanor.orunningplus.R.layout.activity_app_date_export);
        layoutIds.put("layout/activity_app_notification_0", com.dradanor.orunningplus.R.layout.activity_app_notification);
        layoutIds.put("layout/activity_automatic_planning_0", com.dradanor.orunningplus.R.layout.activity_automatic_planning);
        layoutIds.put("layout/activity_automatic_planning_add_points_0", com.dradanor.orunningplus.R.layout.activity_automatic_planning_add_points);
        layoutIds.put("layout/activity_automatic_planning_detailed_history_0", com.dradanor.orunningplus.R.layout.activity_automatic_planning_detailed_history);
        layoutIds.put("layout/activity_automatic_planning_measurement_0", com.dradanor.orunningplus.R.layout.activity_automatic_planning_measurement);
        layoutIds.put("layout/activity_automatic_planning_save_track_0", com.dradanor.orunningplus.R.layout.activity_automatic_planning_save_track);
        layoutIds.put("layout/activity_automatic_planning_save_track_name_0", com.dradanor.orunningplus.R.layout.activity_automatic_planning_save_track_name);
        layoutIds.put("layout/activity_automatic_planning_save_track_point_0", com.dradanor.orunningplus.R.layout.activity_automatic_planning_save_track_point);
        layoutIds.put("layout/activity_automatic_planning_search_first_0", com.dradanor.orunningplus.R.layout.activity_automatic_planning_search_first);
        // activity_b_p_details sits before activity_blood_glucose_details because '_' sorts below
        // lowercase letters. The lines keep this character order, but the HashMap ignores
        // insertion order for both lookups and iteration, so the order only helps a maintainer
        // find where a new line belongs.
        layoutIds.put("layout/activity_b_p_details_0", com.dradanor.orunningplus.R.layout.activity_b_p_details);
        layoutIds.put("layout/activity_blood_glucose_details_0", com.dradanor.orunningplus.R.layout.activity_blood_glucose_details);
        layoutIds.put("layout/activity_blood_oxygen_0", com.dradanor.orunningplus.R.layout.activity_blood_oxygen);
        layoutIds.put("layout/activity_body_composition_history_0", com.dradanor.orunningplus.R.layout.activity_body_composition_history);
        layoutIds.put("layout/activity_body_composition_history_details_0", com.dradanor.orunningplus.R.layout.activity_body_composition_history_details);
        layoutIds.put("layout/activity_breast_detection_0", com.dradanor.orunningplus.R.layout.activity_breast_detection);
        layoutIds.put("layout/activity_breast_detection_history_0", com.dradanor.orunningplus.R.layout.activity_breast_detection_history);
        layoutIds.put("layout/activity_business_card_0", com.dradanor.orunningplus.R.layout.activity_business_card);
        layoutIds.put("layout/activity_calender_0", com.dradanor.orunningplus.R.layout.activity_calender);
        layoutIds.put("layout/activity_calender_physiology_0", com.dradanor.orunningplus.R.layout.activity_calender_physiology);
        layoutIds.put("layout/activity_calibration_0", com.dradanor.orunningplus.R.layout.activity_calibration);
        layoutIds.put("layout/activity_camera_0", com.dradanor.orunningplus.R.layout.activity_camera);
        // Both activity_clock_face and fragment_clock_face are keyed here; the activity_ or
        // fragment_ prefix is part of the key, so the two keys lead to different R.layout fields.
        // The same holds for the health and unit_set pairs further down.
        layoutIds.put("layout/activity_clock_face_0", com.dradanor.orunningplus.R.layout.activity_clock_face);
        layoutIds.put("layout/activity_connect_0", com.dradanor.orunningplus.R.layout.activity_connect);
        layoutIds.put("layout/activity_contact_0", com.dradanor.orunningplus.R.layout.activity_contact);
        layoutIds.put("layout/activity_contact_new_0", com.dradanor.orunningplus.R.layout.activity_contact_new);
        layoutIds.put("layout/activity_custom_clock_face_0", com.dradanor.orunningplus.R.layout.activity_custom_clock_face);
        layoutIds.put("layout/activity_data_migration_0", com.dradanor.orunningplus.R.layout.activity_data_migration);
        layoutIds.put("layout/activity_details_0", com.dradanor.orunningplus.R.layout.activity_details);
        layoutIds.put("layout/activity_device_infomation_0", com.dradanor.orunningplus.R.layout.activity_device_infomation);
        layoutIds.put("layout/activity_diagnostics_0", com.dradanor.orunningplus.R.layout.activity_diagnostics);
        layoutIds.put("layout/activity_diagnostics_setting_0", com.dradanor.orunningplus.R.layout.activity_diagnostics_setting);
        layoutIds.put("layout/activity_dial_bg_0", com.dradanor.orunningplus.R.layout.activity_dial_bg);
        layoutIds.put("layout/activity_dial_custom_0", com.dradanor.orunningplus.R.layout.activity_dial_custom);
        layoutIds.put("layout/activity_dial_design_0", com.dradanor.orunningplus.R.layout.activity_dial_design);
        layoutIds.put("layout/activity_dial_select_0", com.dradanor.orunningplus.R.layout.activity_dial_select);
        layoutIds.put("layout/activity_display_set_0", com.dradanor.orunningplus.R.layout.activity_display_set);
        layoutIds.put("layout/activity_display_set_theme_0", com.dradanor.orunningplus.R.layout.activity_display_set_theme);
        layoutIds.put("layout/activity_ecg_details_0", com.dradanor.orunningplus.R.layout.activity_ecg_details);
        layoutIds.put("layout/activity_ecg_measur_0", com.dradanor.orunningplus.R.layout.activity_ecg_measur);
        layoutIds.put("layout/activity_ecg_replay_0", com.dradanor.orunningplus.R.layout.activity_ecg_replay);
        layoutIds.put("layout/activity_ecg_report_0", com.dradanor.orunningplus.R.layout.activity_ecg_report);
        layoutIds.put("layout/activity_feed_back_0", com.dradanor.orunningplus.R.layout.activity_feed_back);
        layoutIds.put("layout/activity_firmware_update_0", com.dradanor.orunningplus.R.layout.activity_firmware_update);
        layoutIds.put("layout/activity_first_pointer_0", com.dradanor.orunningplus.R.layout.activity_first_pointer);
        layoutIds.put("layout/activity_gesture_0", com.dradanor.orunningplus.R.layout.activity_gesture);
        layoutIds.put("layout/activity_give_suggestion_0", com.dradanor.orunningplus.R.layout.activity_give_suggestion);
        layoutIds.put("layout/activity_goal_0", com.dradanor.orunningplus.R.layout.activity_goal);
        // Keys are compared character for character, so callers must use the spelling exactly as
        // written here, google_dirve; any other spelling gets null from get.
        layoutIds.put("layout/activity_google_dirve_0", com.dradanor.orunningplus.R.layout.activity_google_dirve);
        layoutIds.put("layout/activity_google_fit_0", com.dradanor.orunningplus.R.layout.activity_google_fit);
        layoutIds.put("layout/activity_google_map_test_0", com.dradanor.orunningplus.R.layout.activity_google_map_test);
        layoutIds.put("layout/activity_gps_sport_0", com.dradanor.orunningplus.R.layout.activity_gps_sport);
        layoutIds.put("layout/activity_health_0", com.dradanor.orunningplus.R.layout.activity_health);
        layoutIds.put("layout/activity_health_connect_0", com.dradanor.orunningplus.R.layout.activity_health_connect);
        layoutIds.put("layout/activity_health_connect_complete_0", com.dradanor.orunningplus.R.layout.activity_health_connect_complete);
        layoutIds.put("layout/activity_health_connect_setting_0", com.dradanor.orunningplus.R.layout.activity_health_connect_setting);
        layoutIds.put("layout/activity_help_0", com.dradanor.orunningplus.R.layout.activity_help);
        layoutIds.put("layout/activity_hrv_0", com.dradanor.orunningplus.R.layout.activity_hrv);
        layoutIds.put("layout/activity_ice_0", com.dradanor.orunningplus.R.layout.activity_ice);
        layoutIds.put("layout/activity_ice_add_0", com.dradanor.orunningplus.R.layout.activity_ice_add);
        layoutIds.put("layout/activity_init_user_info_0", com.dradanor.orunningplus.R.layout.activity_init_user_info);
        layoutIds.put("layout/activity_initialize_running_0", com.dradanor.orunningplus.R.layout.activity_initialize_running);
        layoutIds.put("layout/activity_introductory_running_plan_0", com.dradanor.orunningplus.R.layout.activity_introductory_running_plan);
        layoutIds.put("layout/activity_key_check_0", com.dradanor.orunningplus.R.layout.activity_key_check);
        layoutIds.put("layout/activity_language_set_0", com.dradanor.orunningplus.R.layout.activity_language_set);
        // The key must keep its "_0" tail: get("layout/activity_main") finds nothing and returns
        // null, while get("layout/activity_main_0") returns R.layout.activity_main.
        layoutIds.put("layout/activity_main_0", com.dradanor.orunningplus.R.layout.activity_main);
        layoutIds.put("layout/activity_manager_specific_0", com.dradanor.orunningplus.R.layout.activity_manager_specific);
        layoutIds.put("layout/activity_manager_sport_0", com.dradanor.orunningplus.R.layout.activity_manager_sport);
        layoutIds.put("layout/activity_manual_detection_0", com.dradanor.orunningplus.R.layout.activity_manual_detection);
        layoutIds.put("layout/activity_menstruation_int_pregnancy_0", com.dradanor.orunningplus.R.layout.activity_menstruation_int_pregnancy);
        layoutIds.put("layout/activity_menstruation_introduced_0", com.dradanor.orunningplus.R.layout.activity_menstruation_introduced);
        layoutIds.put("layout/activity_message_remind_cycle_0", com.dradanor.orunningplus.R.layout.activity_message_remind_cycle);
        layoutIds.put("layout/activity_motion_settings_0", com.dradanor.orunningplus.R.layout.activity_motion_settings);
        layoutIds.put("layout/activity_my_smart_devices_0", com.dradanor.orunningplus.R.layout.activity_my_smart_devices);
        layoutIds.put("layout/activity_new_custom_dial_0", com.dradanor.orunningplus.R.layout.activity_new_custom_dial);
        layoutIds.put("layout/activity_notifi_manager_0", com.dradanor.orunningplus.R.layout.activity_notifi_manager);
        layoutIds.put("layout/activity_openai_dial_0", com.dradanor.orunningplus.R.layout.activity_openai_dial);
        layoutIds.put("layout/activity_openai_image_history_0", com.dradanor.orunningplus.R.layout.activity_openai_image_history);
        layoutIds.put("layout/activity_openai_image_show_0", com.dradanor.orunningplus.R.layout.activity_openai_image_show);
        layoutIds.put("layout/activity_openai_key_0", com.dradanor.orunningplus.R.layout.activity_openai_key);
        layoutIds.put("layout/activity_openai_select_0", com.dradanor.orunningplus.R.layout.activity_openai_select);
        layoutIds.put("layout/activity_permission_0", com.dradanor.orunningplus.R.layout.activity_permission);
        layoutIds.put("layout/activity_physiology_goals_setting_0", com.dradanor.orunningplus.R.layout.activity_physiology_goals_setting);
        layoutIds.put("layout/activity_physiology_goals_setting_pregnancy_0", com.dradanor.orunningplus.R.layout.activity_physiology_goals_setting_pregnancy);
        layoutIds.put("layout/activity_physiology_goals_setting_remind_0", com.dradanor.orunningplus.R.layout.activity_physiology_goals_setting_remind);
        // The plan_ entries come before planning_save_sport_type because '_' sorts below 'n'; the
        // same rule puts the setting_ entries before the settings_ entries that follow.
        layoutIds.put("layout/activity_plan_change_days_0", com.dradanor.orunningplus.R.layout.activity_plan_change_days);
        layoutIds.put("layout/activity_plan_detail_0", com.dradanor.orunningplus.R.layout.activity_plan_detail);
        layoutIds.put("layout/activity_plan_reminders_0", com.dradanor.orunningplus.R.layout.activity_plan_reminders);
        layoutIds.put("layout/activity_plan_setting_0", com.dradanor.orunningplus.R.layout.activity_plan_setting);
        layoutIds.put("layout/activity_plan_share_0", com.dradanor.orunningplus.R.layout.activity_plan_share);
        layoutIds.put("layout/activity_planning_save_sport_type_0", com.dradanor.orunningplus.R.layout.activity_planning_save_sport_type);
        layoutIds.put("layout/activity_pointer_0", com.dradanor.orunningplus.R.layout.activity_pointer);
        layoutIds.put("layout/activity_pregnancy_remind_cycle_0", com.dradanor.orunningplus.R.layout.activity_pregnancy_remind_cycle);
        layoutIds.put("layout/activity_privacy_policy_0", com.dradanor.orunningplus.R.layout.activity_privacy_policy);
        layoutIds.put("layout/activity_qr_scanner_0", com.dradanor.orunningplus.R.layout.activity_qr_scanner);
        layoutIds.put("layout/activity_reminder_day_select_0", com.dradanor.orunningplus.R.layout.activity_reminder_day_select);
        layoutIds.put("layout/activity_reminder_set_0", com.dradanor.orunningplus.R.layout.activity_reminder_set);
        layoutIds.put("layout/activity_round_dial_design_0", com.dradanor.orunningplus.R.layout.activity_round_dial_design);
        layoutIds.put("layout/activity_route_punctuation_search_0", com.dradanor.orunningplus.R.layout.activity_route_punctuation_search);
        layoutIds.put("layout/activity_running_setting_0", com.dradanor.orunningplus.R.layout.activity_running_setting);
        // The singular setting_ and plural settings_ names are separate keys, so a lookup built
        // with one form never matches an entry written with the other.
        layoutIds.put("layout/activity_setting_device_0", com.dradanor.orunningplus.R.layout.activity_setting_device);
        layoutIds.put("layout/activity_setting_general_0", com.dradanor.orunningplus.R.layout.activity_setting_general);
        layoutIds.put("layout/activity_settings_application_0", com.dradanor.orunningplus.R.layout.activity_settings_application);
        layoutIds.put("layout/activity_settings_bt_call_0", com.dradanor.orunningplus.R.layout.activity_settings_bt_call);
        layoutIds.put("layout/activity_settings_display_0", com.dradanor.orunningplus.R.layout.activity_settings_display);
        layoutIds.put("layout/activity_settings_health_0", com.dradanor.orunningplus.R.layout.activity_settings_health);
        layoutIds.put("layout/activity_settings_law_0", com.dradanor.orunningplus.R.layout.activity_settings_law);
        layoutIds.put("layout/activity_settings_quick_reply_0", com.dradanor.orunningplus.R.layout.activity_settings_quick_reply);
        layoutIds.put("layout/activity_settings_quick_reply_edit_0", com.dradanor.orunningplus.R.layout.activity_settings_quick_reply_edit);
        layoutIds.put("layout/activity_settings_remind_0", com.dradanor.orunningplus.R.layout.activity_settings_remind);
        layoutIds.put("layout/activity_settings_vibration_0", com.dradanor.orunningplus.R.layout.activity_settings_vibration);
        layoutIds.put("layout/activity_settings_watch_0", com.dradanor.orunningplus.R.layout.activity_settings_watch);
        layoutIds.put("layout/activity_shield_0", com.dradanor.orunningplus.R.layout.activity_shield);
        layoutIds.put("layout/activity_show_more_data_0", com.dradanor.orunningplus.R.layout.activity_show_more_data);
        layoutIds.put("layout/activity_special_permission_0", com.dradanor.orunningplus.R.layout.activity_special_permission);
        layoutIds.put("layout/activity_sport_details_0", com.dradanor.orunningplus.R.layout.activity_sport_details);
        layoutIds.put("layout/activity_sport_history_0", com.dradanor.orunningplus.R.layout.activity_sport_history);
        layoutIds.put("layout/activity_sport_push_0", com.dradanor.orunningplus.R.layout.activity_sport_push);
        layoutIds.put("layout/activity_sport_push_seat_0", com.dradanor.orunningplus.R.layout.activity_sport_push_seat);
        layoutIds.put("layout/activity_sport_select_mode_0", com.dradanor.orunningplus.R.layout.activity_sport_select_mode);
        layoutIds.put("layout/activity_sport_statistics_0", com.dradanor.orunningplus.R.layout.activity_sport_statistics);
        layoutIds.put("layout/activity_strava_respone_0", com.dradanor.orunningplus.R.layout.activity_strava_respone);
        layoutIds.put("layout/activity_sync_loading_0", com.dradanor.orunningplus.R.layout.activity_sync_loading);
        layoutIds.put("layout/activity_system_set_0", com.dradanor.orunningplus.R.layout.activity_system_set);
        layoutIds.put("layout/activity_temp_details_0", com.dradanor.orunningplus.R.layout.activity_temp_details);
        layoutIds.put("layout/activity_time_format_0", com.dradanor.orunningplus.R.layout.activity_time_format);
        layoutIds.put("layout/activity_today_quote_0", com.dradanor.orunningplus.R.layout.activity_today_quote);
        layoutIds.put("layout/activity_today_quote_background_0", com.dradanor.orunningplus.R.layout.activity_today_quote_background);
        layoutIds.put("layout/activity_today_quote_setting_0", com.dradanor.orunningplus.R.layout.activity_today_quote_setting);
        layoutIds.put("layout/activity_trajectory_manual_planning_0", com.dradanor.orunningplus.R.layout.activity_trajectory_manual_planning);
        layoutIds.put("layout/activity_trajectory_planning_0", com.dradanor.orunningplus.R.layout.activity_trajectory_planning);
        layoutIds.put("layout/activity_trajectory_planning_details_0", com.dradanor.orunningplus.R.layout.activity_trajectory_planning_details);
        layoutIds.put("layout/activity_unit_set_0", com.dradanor.orunningplus.R.layout.activity_unit_set);
        layoutIds.put("layout/activity_user_info_0", com.dradanor.orunningplus.R.layout.activity_user_info);
        layoutIds.put("layout/activity_watch_orientation_0", com.dradanor.orunningplus.R.layout.activity_watch_orientation);
        layoutIds.put("layout/activity_weather_select_0", com.dradanor.orunningplus.R.layout.activity_weather_select);
        layoutIds.put("layout/activity_web_view_0", com.dradanor.orunningplus.R.layout.activity_web_view);
        layoutIds.put("layout/activity_wechat_business_card_0", com.dradanor.orunningplus.R.layout.activity_wechat_business_card);
        layoutIds.put("layout/activity_weekly_newspaper_0", com.dradanor.orunningplus.R.layout.activity_weekly_newspaper);
        layoutIds.put("layout/activity_weight_add_0", com.dradanor.orunningplus.R.layout.activity_weight_add);
        layoutIds.put("layout/activity_weight_show_all_0", com.dradanor.orunningplus.R.layout.activity_weight_show_all);
        layoutIds.put("layout/activity_weight_unit_0", com.dradanor.orunningplus.R.layout.activity_weight_unit);
        // activity_welcome, layout_welcome_next and welcome_progress share a word but differ in
        // prefix, so each is found only by its own full key.
        layoutIds.put("layout/activity_welcome_0", com.dradanor.orunningplus.R.layout.activity_welcome);
        layoutIds.put("layout/activity_world_clock_0", com.dradanor.orunningplus.R.layout.activity_world_clock);
        layoutIds.put("layout/activity_world_clock_abbreviation_0", com.dradanor.orunningplus.R.layout.activity_world_clock_abbreviation);
        // Last of the 151 activity_ entries. Code that wants every key starting with
        // "layout/activity_" has to walk the whole map, because a HashMap offers no ordered range
        // scan.
        layoutIds.put("layout/activity_world_clock_add_0", com.dradanor.orunningplus.R.layout.activity_world_clock_add);
        // These three dialog layouts have no activity_ or fragment_ prefix, so a prefix search on
        // either word does not reach them.
        layoutIds.put("layout/check_dialog_layout_0", com.dradanor.orunningplus.R.layout.check_dialog_layout);
        layoutIds.put("layout/common_dialog_layout_0", com.dradanor.orunningplus.R.layout.common_dialog_layout);
        layoutIds.put("layout/dialog_weight_seekbar_0", com.dradanor.orunningplus.R.layout.dialog_weight_seekbar);
        // The 85 entries whose names begin with fragment_ start here and end with
        // fragment_weight_deatail_week.
        layoutIds.put("layout/fragment_about_physiological_cycle_0", com.dradanor.orunningplus.R.layout.fragment_about_physiological_cycle);
        layoutIds.put("layout/fragment_about_physiological_cycle_last_0", com.dradanor.orunningplus.R.layout.fragment_about_physiological_cycle_last);
        layoutIds.put("layout/fragment_birthday_0", com.dradanor.orunningplus.R.layout.fragment_birthday);
        // Most detail screens come as three keys that end _day, _month and _week after the shared
        // stem "_deatail_"; for example, the weekly blood glucose key is
        // "layout/fragment_blood_glucose_deatail_week_0". A caller that builds keys from a period
        // must use these lowercase words and this exact stem.
        layoutIds.put("layout/fragment_blood_glucose_deatail_day_0", com.dradanor.orunningplus.R.layout.fragment_blood_glucose_deatail_day);
        layoutIds.put("layout/fragment_blood_glucose_deatail_month_0", com.dradanor.orunningplus.R.layout.fragment_blood_glucose_deatail_month);
        layoutIds.put("layout/fragment_blood_glucose_deatail_week_0", com.dradanor.orunningplus.R.layout.fragment_blood_glucose_deatail_week);
        layoutIds.put("layout/fragment_bo_deatail_day_0", com.dradanor.orunningplus.R.layout.fragment_bo_deatail_day);
        layoutIds.put("layout/fragment_bo_deatail_month_0", com.dradanor.orunningplus.R.layout.fragment_bo_deatail_month);
        layoutIds.put("layout/fragment_bo_deatail_week_0", com.dradanor.orunningplus.R.layout.fragment_bo_deatail_week);
        layoutIds.put("layout/fragment_body_composition_deatail_day_0", com.dradanor.orunningplus.R.layout.fragment_body_composition_deatail_day);
        layoutIds.put("layout/fragment_body_composition_deatail_month_0", com.dradanor.orunningplus.R.layout.fragment_body_composition_deatail_month);
        layoutIds.put("layout/fragment_body_composition_deatail_week_0", com.dradanor.orunningplus.R.layout.fragment_body_composition_deatail_week);
        layoutIds.put("layout/fragment_bp_deatail_day_0", com.dradanor.orunningplus.R.layout.fragment_bp_deatail_day);
        layoutIds.put("layout/fragment_bp_deatail_month_0", com.dradanor.orunningplus.R.layout.fragment_bp_deatail_month);
        layoutIds.put("layout/fragment_bp_deatail_week_0", com.dradanor.orunningplus.R.layout.fragment_bp_deatail_week);
        // fragment_calorices and the fragment_calories_deatail_ keys use different stems, so a key
        // built from one spelling never reaches the other.
        layoutIds.put("layout/fragment_calorices_0", com.dradanor.orunningplus.R.layout.fragment_calorices);
        layoutIds.put("layout/fragment_calories_deatail_day_0", com.dradanor.orunningplus.R.layout.fragment_calories_deatail_day);
        layoutIds.put("layout/fragment_calories_deatail_month_0", com.dradanor.orunningplus.R.layout.fragment_calories_deatail_month);
        layoutIds.put("layout/fragment_calories_deatail_week_0", com.dradanor.orunningplus.R.layout.fragment_calories_deatail_week);
        // The seven fragment_chart_ keys share a prefix but have no day, week or month variants.
        layoutIds.put("layout/fragment_chart_altitude_0", com.dradanor.orunningplus.R.layout.fragment_chart_altitude);
        layoutIds.put("layout/fragment_chart_cadence_0", com.dradanor.orunningplus.R.layout.fragment_chart_cadence);
        layoutIds.put("layout/fragment_chart_heart_0", com.dradanor.orunningplus.R.layout.fragment_chart_heart);
        layoutIds.put("layout/fragment_chart_number_one_lap_0", com.dradanor.orunningplus.R.layout.fragment_chart_number_one_lap);
        layoutIds.put("layout/fragment_chart_pace_0", com.dradanor.orunningplus.R.layout.fragment_chart_pace);
        layoutIds.put("layout/fragment_chart_stride_0", com.dradanor.orunningplus.R.layout.fragment_chart_stride);
        layoutIds.put("layout/fragment_chart_triathlon_0", com.dradanor.orunningplus.R.layout.fragment_chart_triathlon);
        layoutIds.put("layout/fragment_clock_face_0", com.dradanor.orunningplus.R.layout.fragment_clock_face);
        layoutIds.put("layout/fragment_connect_device_0", com.dradanor.orunningplus.R.layout.fragment_connect_device);
        layoutIds.put("layout/fragment_connect_success_0", com.dradanor.orunningplus.R.layout.fragment_connect_success);
        layoutIds.put("layout/fragment_dial_container_0", com.dradanor.orunningplus.R.layout.fragment_dial_container);
        layoutIds.put("layout/fragment_dial_design_element_direction_0", com.dradanor.orunningplus.R.layout.fragment_dial_design_element_direction);
        layoutIds.put("layout/fragment_dial_design_element_select_0", com.dradanor.orunningplus.R.layout.fragment_dial_design_element_select);
        layoutIds.put("layout/fragment_dial_design_scale_0", com.dradanor.orunningplus.R.layout.fragment_dial_design_scale);
        layoutIds.put("layout/fragment_dial_design_walpaper_0", com.dradanor.orunningplus.R.layout.fragment_dial_design_walpaper);
        // fragment_distance has both a plain key and the three-period set; leaving out the period
        // gives this single plain entry, not one of the three.
        layoutIds.put("layout/fragment_distance_0", com.dradanor.orunningplus.R.layout.fragment_distance);
        layoutIds.put("layout/fragment_distance_deatail_day_0", com.dradanor.orunningplus.R.layout.fragment_distance_deatail_day);
        layoutIds.put("layout/fragment_distance_deatail_month_0", com.dradanor.orunningplus.R.layout.fragment_distance_deatail_month);
        layoutIds.put("layout/fragment_distance_deatail_week_0", com.dradanor.orunningplus.R.layout.fragment_distance_deatail_week);
        layoutIds.put("layout/fragment_gender_0", com.dradanor.orunningplus.R.layout.fragment_gender);
        layoutIds.put("layout/fragment_goals_0", com.dradanor.orunningplus.R.layout.fragment_goals);
        layoutIds.put("layout/fragment_goals_sleep_0", com.dradanor.orunningplus.R.layout.fragment_goals_sleep);
        layoutIds.put("layout/fragment_goals_step_0", com.dradanor.orunningplus.R.layout.fragment_goals_step);
        layoutIds.put("layout/fragment_health_0", com.dradanor.orunningplus.R.layout.fragment_health);
        // Heart keys use the stem "_details_" instead of "_deatail_" and also have a plain
        // fragment_heart_details entry, so the weekly heart key is
        // "layout/fragment_heart_details_week_0"; building it with "_deatail_" returns null.
        layoutIds.put("layout/fragment_heart_details_0", com.dradanor.orunningplus.R.layout.fragment_heart_details);
        layoutIds.put("layout/fragment_heart_details_day_0", com.dradanor.orunningplus.R.layout.fragment_heart_details_day);
        layoutIds.put("layout/fragment_heart_details_month_0", com.dradanor.orunningplus.R.layout.fragment_heart_details_month);
        layoutIds.put("layout/fragment_heart_details_week_0", com.dradanor.orunningplus.R.layout.fragment_heart_details_week);
        layoutIds.put("layout/fragment_height_0", com.dradanor.orunningplus.R.layout.fragment_height);
        // fragment_ic_today_specific sorts under 'i', away from fragment_today_specific; the two
        // are separate keys with separate values.
        layoutIds.put("layout/fragment_ic_today_specific_0", com.dradanor.orunningplus.R.layout.fragment_ic_today_specific);
        layoutIds.put("layout/fragment_menstruation_0", com.dradanor.orunningplus.R.layout.fragment_menstruation);
        layoutIds.put("layout/fragment_month_new_0", com.dradanor.orunningplus.R.layout.fragment_month_new);
        layoutIds.put("layout/fragment_physiological_cycle_notice_0", com.dradanor.orunningplus.R.layout.fragment_physiological_cycle_notice);
        layoutIds.put("layout/fragment_physiology_menstrual_days_0", com.dradanor.orunningplus.R.layout.fragment_physiology_menstrual_days);
        layoutIds.put("layout/fragment_physiology_menstrual_long_0", com.dradanor.orunningplus.R.layout.fragment_physiology_menstrual_long);
        // Pressure keys have no detail word at all; the weekly one is
        // "layout/fragment_pressure_week_0".
        layoutIds.put("layout/fragment_pressure_day_0", com.dradanor.orunningplus.R.layout.fragment_pressure_day);
        layoutIds.put("layout/fragment_pressure_month_0", com.dradanor.orunningplus.R.layout.fragment_pressure_month);
        layoutIds.put("layout/fragment_pressure_week_0", com.dradanor.orunningplus.R.layout.fragment_pressure_week);
        layoutIds.put("layout/fragment_remind_0", com.dradanor.orunningplus.R.layout.fragment_remind);
        // The word null here is literal key text; it has nothing to do with the null that get
        // returns for an absent key.
        layoutIds.put("layout/fragment_reminders_null_0", com.dradanor.orunningplus.R.layout.fragment_reminders_null);
        layoutIds.put("layout/fragment_settings_0", com.dradanor.orunningplus.R.layout.fragment_settings);
        layoutIds.put("layout/fragment_sleep_deatail_day_0", com.dradanor.orunningplus.R.layout.fragment_sleep_deatail_day);
        layoutIds.put("layout/fragment_sleep_deatail_month_0", com.dradanor.orunningplus.R.layout.fragment_sleep_deatail_month);
        layoutIds.put("layout/fragment_sleep_deatail_week_0", com.dradanor.orunningplus.R.layout.fragment_sleep_deatail_week);
        layoutIds.put("layout/fragment_sport_0", com.dradanor.orunningplus.R.layout.fragment_sport);
        layoutIds.put("layout/fragment_start_container_0", com.dradanor.orunningplus.R.layout.fragment_start_container);
        layoutIds.put("layout/fragment_start_sport_0", com.dradanor.orunningplus.R.layout.fragment_start_sport);
        layoutIds.put("layout/fragment_step_deatail_day_0", com.dradanor.orunningplus.R.layout.fragment_step_deatail_day);
        layoutIds.put("layout/fragment_step_deatail_month_0", com.dradanor.orunningplus.R.layout.fragment_step_deatail_month);
        layoutIds.put("layout/fragment_step_deatail_week_0", com.dradanor.orunningplus.R.layout.fragment_step_deatail_week);
        layoutIds.put("layout/fragment_stride_0", com.dradanor.orunningplus.R.layout.fragment_stride);
        layoutIds.put("layout/fragment_temp_deatail_day_0", com.dradanor.orunningplus.R.layout.fragment_temp_deatail_day);
        layoutIds.put("layout/fragment_temp_deatail_month_0", com.dradanor.orunningplus.R.layout.fragment_temp_deatail_month);
        layoutIds.put("layout/fragment_temp_deatail_week_0", com.dradanor.orunningplus.R.layout.fragment_temp_deatail_week);
        // fragment_today, fragment_today_circle, fragment_today_limit and fragment_today_specific
        // are four separate keys; a lookup for the plain name does not match the longer ones.
        layoutIds.put("layout/fragment_today_0", com.dradanor.orunningplus.R.layout.fragment_today);
        layoutIds.put("layout/fragment_today_circle_0", com.dradanor.orunningplus.R.layout.fragment_today_circle);
        layoutIds.put("layout/fragment_today_limit_0", com.dradanor.orunningplus.R.layout.fragment_today_limit);
        layoutIds.put("layout/fragment_today_specific_0", com.dradanor.orunningplus.R.layout.fragment_today_specific);
        layoutIds.put("layout/fragment_unit_set_0", com.dradanor.orunningplus.R.layout.fragment_unit_set);
        layoutIds.put("layout/fragment_username_0", com.dradanor.orunningplus.R.layout.fragment_username);
        layoutIds.put("layout/fragment_userphoto_0", com.dradanor.orunningplus.R.layout.fragment_userphoto);
        layoutIds.put("layout/fragment_week_statis_0", com.dradanor.orunningplus.R.layout.fragment_week_statis);
        layoutIds.put("layout/fragment_weight_0", com.dradanor.orunningplus.R.layout.fragment_weight);
        layoutIds.put("layout/fragment_weight_deatail_day_0", com.dradanor.orunningplus.R.layout.fragment_weight_deatail_day);
        layoutIds.put("layout/fragment_weight_deatail_month_0", com.dradanor.orunningplus.R.layout.fragment_weight_deatail_month);
        // Last fragment_ entry. The period sets, each in day, month, week order, are ten
        // "_deatail_" triples plus the heart and pressure triples, 36 keys in all.
        layoutIds.put("layout/fragment_weight_deatail_week_0", com.dradanor.orunningplus.R.layout.fragment_weight_deatail_week);
        // This key starts with fragmnet rather than fragment, so it sits after the fragment_ run,
        // and a search on the prefix "layout/fragment_" skips it; it is found only by its full key
        // "layout/fragmnet_physiology_goals_0".
        layoutIds.put("layout/fragmnet_physiology_goals_0", com.dradanor.orunningplus.R.layout.fragmnet_physiology_goals);
        // Eight item_ keys follow, among them three sleep_presleep variants, each reachable only
        // by its own exact key.
        layoutIds.put("layout/item_number_turns_0", com.dradanor.orunningplus.R.layout.item_number_turns);
        layoutIds.put("layout/item_scroll_picker_round_dial_design_0", com.dradanor.orunningplus.R.layout.item_scroll_picker_round_dial_design);
        layoutIds.put("layout/item_select_sleep_state_mood_0", com.dradanor.orunningplus.R.layout.item_select_sleep_state_mood);
        layoutIds.put("layout/item_select_sleep_state_mood_week_0", com.dradanor.orunningplus.R.layout.item_select_sleep_state_mood_week);
        layoutIds.put("layout/item_sleep_presleep_0", com.dradanor.orunningplus.R.layout.item_sleep_presleep);
        layoutIds.put("layout/item_sleep_presleep_state_0", com.dradanor.orunningplus.R.layout.item_sleep_presleep_state);
        layoutIds.put("layout/item_sleep_presleep_state_waking_0", com.dradanor.orunningplus.R.layout.item_sleep_presleep_state_waking);
        layoutIds.put("layout/item_week_chart_0", com.dradanor.orunningplus.R.layout.item_week_chart);
        // Five layout_ keys begin here; their resource names themselves start with layout_, so the
        // full key begins "layout/layout_".
        layoutIds.put("layout/layout_banner_0", com.dradanor.orunningplus.R.layout.layout_banner);
        layoutIds.put("layout/layout_dial_design_page_0", com.dradanor.orunningplus.R.layout.layout_dial_design_page);
        layoutIds.put("layout/layout_dial_design_preview_square_0", com.dradanor.orunningplus.R.layout.layout_dial_design_preview_square);
        // Digits inside the name belong to the resource name: removing "layout/" and the final
        // "_0" from "layout/layout_dial_design_preview_square_172_320_0" leaves
        // layout_dial_design_preview_square_172_320. Code that splits keys on '_' must therefore
        // drop only the last part.
        layoutIds.put("layout/layout_dial_design_preview_square_172_320_0", com.dradanor.orunningplus.R.layout.layout_dial_design_preview_square_172_320);
        layoutIds.put("layout/layout_welcome_next_0", com.dradanor.orunningplus.R.layout.layout_welcome_next);
        layoutIds.put("layout/one_calendar_physiology_view_0", com.dradanor.orunningplus.R.layout.one_calendar_physiology_view);
        layoutIds.put("layout/one_calendar_view_0", com.dradanor.orunningplus.R.layout.one_calendar_view);
        layoutIds.put("layout/score_input_dialog_layout_0", com.dradanor.orunningplus.R.layout.score_input_dialog_layout);
        layoutIds.put("layout/toolbar_common_0", com.dradanor.orunningplus.R.layout.toolbar_common);
        layoutIds.put("layout/toolbar_connect_0", com.dradanor.orunningplus.R.layout.toolbar_connect);
        // Eight view_ keys begin here; view_sport_count_down through view_sport_map share the
        // view_sport_ prefix, but each maps to its own field.
        layoutIds.put("layout/view_date_switch_0", com.dradanor.orunningplus.R.layout.view_date_switch);
        layoutIds.put("layout/view_motion_settings_goal_0", com.dradanor.orunningplus.R.layout.view_motion_settings_goal);
        layoutIds.put("layout/view_motion_settings_voice_0", com.dradanor.orunningplus.R.layout.view_motion_settings_voice);
        layoutIds.put("layout/view_reminder_simple_0", com.dradanor.orunningplus.R.layout.view_reminder_simple);
        layoutIds.put("layout/view_sport_count_down_0", com.dradanor.orunningplus.R.layout.view_sport_count_down);
        layoutIds.put("layout/view_sport_detail_0", com.dradanor.orunningplus.R.layout.view_sport_detail);
        layoutIds.put("layout/view_sport_edit_0", com.dradanor.orunningplus.R.layout.view_sport_edit);
        layoutIds.put("layout/view_sport_map_0", com.dradanor.orunningplus.R.layout.view_sport_map);
        // Final entry, which brings the count to 267, the exact initial capacity. Each line added
        // grows the count past that number; this causes no rehash up to 384 entries, after which
        // the map resizes during this initializer.
        layoutIds.put("layout/welcome_progress_0", com.dradanor.orunningplus.R.layout.welcome_progress);
    }

}
