/*
 * Holds named int values in public static fields that other code reads through the class name, for
 * example ColorIds.colorPrimary. There are no methods and no instance state, so these fields are
 * all of the shared state. The fields are static but not final, so they are not compile-time
 * constants. The compiler does not inline them, each read fetches the field's current value, and
 * they cannot serve as case labels in a switch. The values grow strictly in declaration order, and
 * no two fields share a value.
 */
package com.dradanor.orunningplus;

/**
 * Declaring the class abstract stops callers from writing new ColorIds(). Nothing here needs an
 * instance, because every member is static.
 */
public abstract class ColorIds {
    /**
     * Every value lies between 2131099685 and 2131100678, well under Integer.MAX_VALUE of
     * 2147483647, so each fits in an int without overflow. Comparing them as ints keeps their
     * declaration order.
     */
    public static int bg_dial_time_text = 2131099685;
    public static int bg_main_tip = 2131099686;
    public static int blue_heart_color = 2131099690;
    public static int blue_heart_color_bgk = 2131099691;
    public static int blue_sleep_color = 2131099692;
    public static int bp_chart_line = 2131099693;
    public static int bp_chart_line_bg = 2131099694;
    public static int bp_chart_point = 2131099695;
    public static int bt_grey_color = 2131099706;
    public static int bt_grey_color_c0 = 2131099707;
    public static int calendar_another_month_bg1_color = 2131099711;
    public static int calendar_current_day_bg1_color = 2131099712;
    public static int calendar_day_item1_bg1_color = 2131099713;
    public static int calendar_day_item1_text1_color = 2131099714;
    public static int calendar_day_item2_bg1_color = 2131099715;
    public static int calendar_day_item2_text1_color = 2131099716;
    public static int calendar_main_bg1_color = 2131099717;
    public static int calories_deep_red = 2131099720;
    public static int calories_light_red = 2131099721;
    /**
     * The 32 fields from colorAccent to colorWeatherSunny take the consecutive values 2131099726
     * through 2131099757. The sequence elsewhere has gaps, such as bp_chart_point at 2131099695
     * followed by bt_grey_color at 2131099706. No code may reach one field's value by adding an
     * offset to another's.
     */
    public static int colorAccent = 2131099726;
    public static int colorBblue = 2131099727;
    public static int colorBgray = 2131099728;
    public static int colorBred = 2131099729;
    public static int colorDblue = 2131099730;
    public static int colorLblue = 2131099731;
    public static int colorLgray = 2131099732;
    public static int colorLgreen = 2131099733;
    public static int colorLimitBg = 2131099734;
    public static int colorLimitBgNo = 2131099735;
    public static int colorLimitCalorie = 2131099736;
    public static int colorLimitDistance = 2131099737;
    public static int colorLimitStep = 2131099738;
    public static int colorLorenge = 2131099739;
    public static int colorLred = 2131099740;
    public static int colorLyellow = 2131099741;
    public static int colorPrimary = 2131099742;
    public static int colorPrimaryDark = 2131099743;
    public static int colorQblue = 2131099744;
    public static int colorQgreen = 2131099745;
    public static int colorSportAltitude = 2131099746;
    public static int colorSportCyc = 2131099747;
    public static int colorSportHiking = 2131099748;
    public static int colorSportRun = 2131099749;
    public static int colorSportRunInDoor = 2131099750;
    public static int colorSportSwim = 2131099751;
    public static int colorSportWalk = 2131099752;
    public static int colorViolet = 2131099753;
    public static int colorWeatherCloudy = 2131099754;
    public static int colorWeatherRain = 2131099755;
    public static int colorWeatherSnow = 2131099756;
    public static int colorWeatherSunny = 2131099757;
    /**
     * deepblue_sleep_color at 2131099769 comes 12 above colorWeatherSunny, and detail_color1 at
     * 2131099808 is a further 39 above it. Being next to each other in this list does not make two
     * values close.
     */
    public static int deepblue_sleep_color = 2131099769;
    public static int detail_color1 = 2131099808;
    public static int detail_color2 = 2131099809;
    public static int detail_color3 = 2131099810;
    public static int dial_design_black = 2131099811;
    public static int dial_design_blue = 2131099812;
    public static int dial_design_gree = 2131099813;
    public static int dial_design_magenta = 2131099814;
    public static int dial_design_navyblue = 2131099815;
    public static int dial_design_no = 2131099816;
    public static int dial_design_red = 2131099817;
    public static int dial_design_yellow = 2131099818;
    public static int distance_deep_green = 2131099823;
    public static int distance_light_green = 2131099824;
    public static int ecg_bg_clolor = 2131099825;
    public static int ecg_bg_line_clolor = 2131099826;
    public static int ecg_cd_bg = 2131099827;
    public static int ecg_cd_num = 2131099828;
    public static int ecg_dialog_btn = 2131099829;
    public static int ecg_healthreport_btn = 2131099830;
    public static int ecg_line_clolor = 2131099831;
    public static int ecg_text_clolor = 2131099832;
    public static int edit_text_activated_color = 2131099833;
    public static int edit_text_normal_color = 2131099834;
    public static int gray_a_date_text_color = 2131099841;
    public static int gray_date_text_color = 2131099844;
    public static int gray_heart_color = 2131099845;
    public static int gray_heart_color_bgk = 2131099846;
    public static int gray_light_color = 2131099847;
    public static int green_heart_color = 2131099848;
    public static int green_heart_color_bgk = 2131099849;
    public static int home_page_circle = 2131099852;
    public static int icon_green_color = 2131099853;
    public static int line = 2131099854;
    /**
     * The largest gap in the class falls here. The field named line holds 2131099854 and
     * manual_temp holds 2131100290, a difference of 436. A range check built only from the first
     * and last values would accept many numbers that no field holds.
     */
    public static int manual_temp = 2131100290;
    public static int mask = 2131100291;
    /**
     * menstrual_period at 2131100461 follows mask at 2131100291, a jump of 170. The nine mn_
     * fields after it then run without gaps up to 2131100470.
     */
    public static int menstrual_period = 2131100461;
    public static int mn_colorDialogImageTintColor = 2131100462;
    public static int mn_colorDialogProgressBarBgColor = 2131100463;
    public static int mn_colorDialogProgressBarColor = 2131100464;
    public static int mn_colorDialogProgressBarProgressColor = 2131100465;
    public static int mn_colorDialogProgressBarSecondProgressColor = 2131100466;
    public static int mn_colorDialogTextColor = 2131100467;
    public static int mn_colorDialogTrans = 2131100468;
    public static int mn_colorDialogViewBg = 2131100469;
    public static int mn_colorDialogWindowBg = 2131100470;
    public static int pick_heart_color = 2131100533;
    /**
     * The nine pickerview_ fields hold consecutive values from 2131100534 to 2131100542, directly
     * after pick_heart_color at 2131100533. DimenIds also has pickerview_ fields, but its values
     * sit in a separate, higher range, so a shared name prefix does not imply a shared value
     * range.
     */
    public static int pickerview_bgColor_default = 2131100534;
    public static int pickerview_bgColor_overlay = 2131100535;
    public static int pickerview_bg_topbar = 2131100536;
    public static int pickerview_timebtn_nor = 2131100537;
    public static int pickerview_timebtn_pre = 2131100538;
    public static int pickerview_topbar_title = 2131100539;
    public static int pickerview_wheelview_textcolor_center = 2131100540;
    public static int pickerview_wheelview_textcolor_divider = 2131100541;
    public static int pickerview_wheelview_textcolor_out = 2131100542;
    public static int purple_sleep_color = 2131100589;
    public static int red_heart_color = 2131100592;
    public static int red_heart_color_bgk = 2131100593;
    public static int remind_repeat_selected = 2131100594;
    public static int safe_period = 2131100597;
    public static int scale_high = 2131100598;
    public static int scale_medium = 2131100599;
    public static int scale_nomal = 2131100600;
    public static int scale_relax = 2131100601;
    /**
     * sleep_details_avg through step_light_yellow form one unbroken run from 2131100607 to
     * 2131100615, across three name groups.
     */
    public static int sleep_details_avg = 2131100607;
    public static int sleep_details_awake = 2131100608;
    public static int sleep_details_date = 2131100609;
    public static int sleep_details_deep = 2131100610;
    public static int sleep_details_goal = 2131100611;
    public static int sleep_details_light = 2131100612;
    public static int sport_bg_deep_blue = 2131100613;
    public static int step_deep_yellow = 2131100614;
    public static int step_light_yellow = 2131100615;
    /**
     * textChart through textWhite run from 2131100624 to 2131100630. toolbarBg then skips
     * 2131100631 and starts at 2131100632.
     */
    public static int textChart = 2131100624;
    public static int textDark = 2131100625;
    public static int textDialEdit = 2131100626;
    public static int textLight = 2131100627;
    public static int textRed = 2131100628;
    public static int textValue = 2131100629;
    public static int textWhite = 2131100630;
    public static int toolbarBg = 2131100632;
    public static int toolbarIconColor = 2131100633;
    public static int toolbarTabDefault = 2131100634;
    public static int toolbarTabSelected = 2131100635;
    public static int toolbarTextTitle = 2131100636;
    public static int transparent_color = 2131100640;
    /**
     * ucrop_color_ba3 and ucrop_color_ec differ by 9, not 1. This is another place where
     * neighbouring fields do not hold neighbouring numbers.
     */
    public static int ucrop_color_ba3 = 2131100643;
    public static int ucrop_color_ec = 2131100652;
    public static int white_bg_color = 2131100670;
    public static int white_date_bg_color = 2131100671;
    public static int white_date_text_color = 2131100672;
    public static int white_tab_color = 2131100673;
    public static int yellow_heart_color = 2131100674;
    public static int yellow_heart_color_bgk = 2131100675;
    public static int yellow_progress_color = 2131100676;
    public static int yellow_progress_temp_color = 2131100677;
    /**
     * yellow_sleep_color holds 2131100678, the largest value here. No field is final, so any class
     * can assign a new value to this or any other field at run time. Every later read through
     * ColorIds sees that change.
     */
    public static int yellow_sleep_color = 2131100678;
}
