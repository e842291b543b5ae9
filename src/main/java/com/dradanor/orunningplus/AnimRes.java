package com.dradanor.orunningplus;

/**
 * 资源类 - anim
 */
public abstract class AnimRes {

    /**
     * Fields are not final, so these are not compile-time constants and can be reassigned.
     */
    public static int loading_animation = 2130772010;

    public static int pickerview_dialog_scale_in = 2130772024;

    public static int pickerview_dialog_scale_out = 2130772025;

    public static int pickerview_slide_in_bottom = 2130772026;

    public static int pickerview_slide_out_bottom = 2130772027;

}
