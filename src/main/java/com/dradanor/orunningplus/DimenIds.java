/*
 * Holds six named int values in public static, non-final fields read through the class name. Their
 * values run from 2131165358 to 2131166024, above every ColorIds value.
 */
package com.dradanor.orunningplus;

public abstract class DimenIds {
    public static int fab_margin = 2131165358;
    public static int pickerview_textsize = 2131166020;
    public static int pickerview_topbar_btn_textsize = 2131166021;
    public static int pickerview_topbar_height = 2131166022;
    public static int pickerview_topbar_padding = 2131166023;
    public static int pickerview_topbar_title_textsize = 2131166024;
}
