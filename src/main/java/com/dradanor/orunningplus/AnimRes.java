/*
 * Gives the five R.anim animation resource IDs second names as public static int fields; the
 * fields are not final, so any code can reassign them at run time.
 */
package com.dradanor.orunningplus;

/**
 * 资源类 - anim
 */
public abstract class AnimRes {

    public static int loading_animation = R.anim.loading_animation;

    public static int pickerview_dialog_scale_in = R.anim.pickerview_dialog_scale_in;

    public static int pickerview_dialog_scale_out = R.anim.pickerview_dialog_scale_out;

    public static int pickerview_slide_in_bottom = R.anim.pickerview_slide_in_bottom;

    public static int pickerview_slide_out_bottom = R.anim.pickerview_slide_out_bottom;

}
