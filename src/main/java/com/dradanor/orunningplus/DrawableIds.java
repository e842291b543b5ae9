package com.dradanor.orunningplus;

/**
 * Holds drawable resource identifiers. Each must equal the identifier of the drawable with the
 * same name, or views load the wrong image or the load fails. As with the other tables, the fields
 * are mutable statics, not constants, and cannot serve as switch case labels.
 */
public abstract class DrawableIds {
    public static int back = 2131230844;
    public static int back_white = 2131230845;
    public static int bg_bt_grey = 2131230846;
    public static int bg_bt_negative = 2131230847;
    public static int bg_bt_negative_manual = 2131230848;
    public static int bg_bt_positive = 2131230849;
    public static int bg_bt_privacy_cancel = 2131230850;
    public static int bg_bt_privacy_quit = 2131230851;
    public static int bg_bt_privacy_quits = 2131230852;
    public static int bg_dial_item = 2131230853;
    public static int bg_dial_text = 2131230854;
    public static int bg_home_item = 2131230855;
    public static int bg_limit_positive = 2131230856;
    public static int bg_limit_positive_night = 2131230857;
    public static int bg_main_green = 2131230858;
    /**
     * Shares its name with ColorIds.bg_main_tip but holds a drawable identifier. Use this one only
     * where a drawable is expected.
     */
    public static int bg_main_tip = 2131230859;
    public static int bg_manual = 2131230860;
    public static int bg_my_smart_device = 2131230861;
    public static int bg_my_smart_device_dinsion = 2131230862;
    public static int bg_shape_weekly = 2131230863;
    public static int bg_sos_positive = 2131230864;
    public static int bg_today_limit = 2131230865;
    public static int btn_add_point_connectwith_orange = 2131230869;
    public static int btn_strava_connectwith_light = 2131230879;
    public static int btn_strava_connectwith_orange = 2131230880;
    public static int calendar_step_progress = 2131230881;
    public static int calendar_step_progress1 = 2131230882;
    public static int cam_focus = 2131230883;
    public static int camera_back = 2131230884;
    public static int camera_flash_auto = 2131230885;
    public static int camera_flash_off = 2131230886;
    public static int camera_flash_on = 2131230887;
    public static int camera_flip = 2131230888;
    public static int camera_library = 2131230889;
    public static int camera_photo = 2131230890;
    public static int check_select_box = 2131230891;
    public static int circle_blue = 2131230892;
    public static int cloudy = 2131230893;
    public static int color_state_menu_navi = 2131230895;
    public static int dial_design_round_dial_gray_bg_gray000 = 2131230987;
    public static int dial_design_scale_item_bg000 = 2131230988;
    public static int dial_design_scale_item_bg000s = 2131230989;
    public static int dial_round_edit_text = 2131231032;
    public static int dialog_white_back = 2131231034;
    public static int edit_text_round = 2131231035;
    public static int gradient_bar = 2131231048;
    public static int hr_report_section = 2131231051;
    public static int ic_launcher_background = 2131231064;
    public static int icon_processing = 2131231074;
    public static int icon_review = 2131231075;
    public static int indicator_select = 2131231078;
    public static int indicator_selected = 2131231079;
    public static int indocator_normal = 2131231080;
    public static int loading = 2131231239;
    public static int oval_gray = 2131231314;
    public static int oval_red = 2131231315;
    public static int plus_white = 2131231401;
    public static int pointer_faq = 2131231402;
    public static int progress_scale_high = 2131231403;
    public static int progress_scale_medium = 2131231404;
    public static int progress_scale_nomal = 2131231405;
    public static int progress_scale_relax = 2131231406;
    /**
     * Selector and state-list drawables such as this one are loaded through the same identifier as
     * plain images. The state switching comes from the resource itself, not from this field.
     */
    public static int progressbar_states = 2131231407;
    public static int rain = 2131231408;
    public static int rating_star_fill_ic = 2131231409;
    public static int rating_star_off_ic = 2131231410;
    public static int rubbish = 2131231479;
    public static int score_star = 2131231480;
    public static int score_star5 = 2131231481;
    public static int selector_gender_female = 2131231482;
    public static int selector_gender_female_pig = 2131231483;
    public static int selector_gender_male = 2131231484;
    public static int selector_icon_dial = 2131231485;
    public static int selector_icon_health = 2131231486;
    public static int selector_icon_home = 2131231487;
    public static int selector_icon_ic_dial = 2131231488;
    public static int selector_icon_ic_home = 2131231489;
    public static int selector_icon_ic_remind = 2131231490;
    public static int selector_icon_ic_settings = 2131231491;
    public static int selector_icon_ic_sport = 2131231492;
    public static int selector_icon_ic_sport_history = 2131231493;
    public static int selector_icon_pointer = 2131231494;
    public static int selector_icon_remind = 2131231495;
    public static int selector_icon_remind_menstruation = 2131231496;
    public static int selector_icon_settings = 2131231497;
    public static int selector_icon_sport = 2131231498;
    public static int selector_icon_sport_history = 2131231499;
    public static int selector_sport_push = 2131231500;
    public static int selector_weekly_up_down = 2131231501;
    public static int shape_bg_5_blue = 2131231502;
    public static int shape_button_left_gray = 2131231503;
    public static int shape_button_left_green = 2131231504;
    public static int shape_button_line = 2131231505;
    public static int shape_button_line_gray = 2131231506;
    public static int shape_button_line_green = 2131231507;
    public static int shape_button_reight_gray = 2131231508;
    public static int shape_button_reight_green = 2131231509;
    public static int shape_circular_corner_darkgrey_bt = 2131231510;
    public static int shape_circular_corner_grey_bt = 2131231511;
    public static int shape_circular_corner_lightgrey_bt = 2131231512;
    public static int shape_dialog_white = 2131231513;
    public static int shape_green = 2131231514;
    public static int shape_green_welcome = 2131231515;
    public static int shape_manual_measurement_bp = 2131231516;
    public static int shape_manual_measurement_hr = 2131231517;
    public static int shape_manual_measurement_temp = 2131231518;
    public static int shape_pop_white = 2131231519;
    public static int shape_pv_btn = 2131231520;
    public static int shape_red = 2131231521;
    public static int shape_sport_type = 2131231522;
    public static int shape_weather_search = 2131231523;
    public static int sleep_circle_time = 2131231524;
    public static int slowly_fast = 2131231525;
    public static int snow = 2131231526;
    public static int startup_animation = 2131231527;
    public static int sunny = 2131231530;
    public static int testing = 2131231532;
    public static int textview_border = 2131231533;
    public static int weeks_sleep_gender = 2131231561;
    public static int weight_scale = 2131231562;
    public static int worldclock_edit = 2131231563;
    public static int yuan = 2131231564;
}
