/*
 * Holds the views of the physiology calendar: a frame layout, two image views named up and down, a
 * calendar layout, a root layout, a relative layout and eight letter-named text views. The
 * constructor stores each view handed in by the generated subclass in a final field and does
 * nothing else. What each text shows and what the image views do are set by callers.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.dradanor.orunningplus.view.them.ThemeTextView;

/**
 * Views of layout/one_calendar_physiology_view.xml; OneCalendarPhysiologyViewBindingImpl finds them and hands them to the constructor.
 */
public abstract class OneCalendarPhysiologyViewBinding extends ViewDataBinding {

    public final FrameLayout fragmentContainers;
    public final ImageView imageButtonDown;
    public final ImageView imageButtonUp;
    public final LinearLayout llCalender;
    public final LinearLayout rootLayout;
    public final RelativeLayout rlCaliration;
    /**
     * The eight textView fields carry one- or two-letter suffixes, used as they stand; nothing in
     * this binding gives them an order or a meaning.
     */
    public final ThemeTextView textViewD;
    public final ThemeTextView textViewJ;
    public final ThemeTextView textViewL;
    public final ThemeTextView textViewM;
    public final ThemeTextView textViewMY;
    public final ThemeTextView textViewS;
    public final ThemeTextView textViewV;
    public final ThemeTextView textViewX;

    /**
     * Eight ThemeTextView arguments in a row make the order easy to break without notice.
     * textViewD must stay first and textViewX last among them, as in the subclass call.
     */
    protected OneCalendarPhysiologyViewBinding(Object _bindingComponent, View _root,
            FrameLayout fragmentContainers, ImageView imageButtonDown, ImageView imageButtonUp,
            LinearLayout llCalender, LinearLayout rootLayout, RelativeLayout rlCaliration,
            ThemeTextView textViewD, ThemeTextView textViewJ, ThemeTextView textViewL,
            ThemeTextView textViewM, ThemeTextView textViewMY, ThemeTextView textViewS,
            ThemeTextView textViewV, ThemeTextView textViewX) {
        // Zero observable fields, so ViewDataBinding tracks nothing for this layout.
        super(_bindingComponent, _root, 0);
        this.fragmentContainers = fragmentContainers;
        this.imageButtonDown = imageButtonDown;
        this.imageButtonUp = imageButtonUp;
        this.llCalender = llCalender;
        this.rootLayout = rootLayout;
        this.rlCaliration = rlCaliration;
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
