/*
 * Exposes the views of a date switch bar as final fields set once in the constructor from the
 * generated subclass. These are next and previous images from the CircleImageView library, the
 * image ivCandler with the layout rvCandler, a linear layout, a root layout and three text views.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.dradanor.orunningplus.view.them.ThemeTextView;
import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Views of layout/view_date_switch.xml; ViewDateSwitchBindingImpl finds them and hands them to the constructor.
 */
public abstract class ViewDateSwitchBinding extends ViewDataBinding {

    /**
     * CircleImageView extends ImageView and draws its image cropped to a circle, so the usual
     * ImageView image setters apply to it.
     */
    public final CircleImageView imgDateNext;
    public final CircleImageView imgDatePrevious;
    public final ImageView ivCandler;
    public final LinearLayout linearLayout;
    public final RelativeLayout rootLayout;
    public final RelativeLayout rvCandler;
    public final ThemeTextView tvDateSwitchTime;
    public final ThemeTextView tvDateSwitchToday;
    public final ThemeTextView tvDay;

    /**
     * imgDateNext comes before imgDatePrevious and both have the same type. Swapping them compiles
     * but stores each view in the other's field.
     */
    protected ViewDateSwitchBinding(Object _bindingComponent, View _root,
            CircleImageView imgDateNext, CircleImageView imgDatePrevious, ImageView ivCandler,
            LinearLayout linearLayout, RelativeLayout rootLayout, RelativeLayout rvCandler,
            ThemeTextView tvDateSwitchTime, ThemeTextView tvDateSwitchToday, ThemeTextView tvDay) {
        // Zero observable fields, so ViewDataBinding adds no listeners.
        super(_bindingComponent, _root, 0);
        this.imgDateNext = imgDateNext;
        this.imgDatePrevious = imgDatePrevious;
        this.ivCandler = ivCandler;
        this.linearLayout = linearLayout;
        this.rootLayout = rootLayout;
        this.rvCandler = rvCandler;
        this.tvDateSwitchTime = tvDateSwitchTime;
        this.tvDateSwitchToday = tvDateSwitchToday;
        this.tvDay = tvDay;
    }
}
