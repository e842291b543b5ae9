/*
 * Has the same shape as the physiology calendar binding, but without the frame layout and the
 * relative layout. It holds up and down image views, a current-day layout, a root layout and eight
 * letter-named text views. The constructor stores each one once in a final field.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.dradanor.orunningplus.view.them.ThemeTextView;

/**
 * Views of layout/one_calendar_view.xml; OneCalendarViewBindingImpl finds them and hands them to the constructor.
 */
public abstract class OneCalendarViewBinding extends ViewDataBinding {

    public final ImageView imageButtonDown;
    public final ImageView imageButtonUp;
    public final LinearLayout layoutCurrentday;
    public final LinearLayout rootLayout;
    public final ThemeTextView textViewD;
    public final ThemeTextView textViewJ;
    public final ThemeTextView textViewL;
    public final ThemeTextView textViewM;
    public final ThemeTextView textViewMY;
    public final ThemeTextView textViewS;
    public final ThemeTextView textViewV;
    public final ThemeTextView textViewX;

    /**
     * The two ImageView, two LinearLayout and eight ThemeTextView parameters bind by position. For
     * example, imageButtonDown must come before imageButtonUp, exactly as the subclass passes
     * them.
     */
    protected OneCalendarViewBinding(Object _bindingComponent, View _root,
            ImageView imageButtonDown, ImageView imageButtonUp, LinearLayout layoutCurrentday,
            LinearLayout rootLayout, ThemeTextView textViewD, ThemeTextView textViewJ,
            ThemeTextView textViewL, ThemeTextView textViewM, ThemeTextView textViewMY,
            ThemeTextView textViewS, ThemeTextView textViewV, ThemeTextView textViewX) {
        // Zero observable fields, so no listeners are registered by ViewDataBinding.
        super(_bindingComponent, _root, 0);
        this.imageButtonDown = imageButtonDown;
        this.imageButtonUp = imageButtonUp;
        this.layoutCurrentday = layoutCurrentday;
        this.rootLayout = rootLayout;
        this.textViewD = textViewD;
        this.textViewJ = textViewJ;
        this.textViewL = textViewL;
        this.textViewM = textViewM;
        this.textViewMY = textViewMY;
        this.textViewS = textViewS;
        this.textViewV = textViewV;
        this.textViewX = textViewX;
    }
}
