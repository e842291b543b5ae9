/*
 * Pairs the DialView attribute array with the index constants 0 through 15, where each constant
 * equals the position of the matching R.attr entry, so a TypedArray obtained with this array can
 * be read by name.
 */
package dial2;

import com.dradanor.orunningplus.R;

public abstract class DialViewAttrs {

    public static int DialView_dv_background_none_color = 0;
    public static int DialView_dv_background_scale_type = 1;
    public static int DialView_dv_background_src = 2;
    public static int DialView_dv_check_enabled = 3;
    public static int DialView_dv_check_line_color = 4;
    public static int DialView_dv_check_line_padding = 5;
    public static int DialView_dv_check_line_width = 6;
    public static int DialView_dv_checked = 7;
    public static int DialView_dv_scale_type = 8;
    public static int DialView_dv_shape = 9;
    public static int DialView_dv_shape_corners = 10;
    public static int DialView_dv_shape_height = 11;
    public static int DialView_dv_shape_width = 12;
    public static int DialView_dv_style_base_on_width = 13;
    public static int DialView_dv_style_position = 14;
    public static int DialView_dv_style_src = 15;
    /**
     * The order must stay in step with the index constants above, since inserting or moving an
     * entry shifts every later index and makes lookups read the wrong attribute.
     */
    public static int[] DialView = {

            R.attr.dv_background_none_color,
            R.attr.dv_background_scale_type,
            R.attr.dv_background_src,
            R.attr.dv_check_enabled,
            R.attr.dv_check_line_color,
            R.attr.dv_check_line_padding,
            R.attr.dv_check_line_width,
            R.attr.dv_checked,
            R.attr.dv_scale_type,
            R.attr.dv_shape,
            R.attr.dv_shape_corners,
            R.attr.dv_shape_height,
            R.attr.dv_shape_width,
            R.attr.dv_style_base_on_width,
            R.attr.dv_style_position,
            R.attr.dv_style_src
    };
}
