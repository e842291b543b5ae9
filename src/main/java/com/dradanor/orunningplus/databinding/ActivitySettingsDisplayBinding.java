/*
 * Abstract holder for the display settings views. The constructor takes the included toolbar
 * binding followed by seventeen views — separators, layouts, a RecyclerView, two switches, a
 * SeekBar, eight titles and a LinearLayout — and stores each one in a matching final field. A
 * subclass builds these from its bindings array and must pass them in this exact parameter order,
 * since the parameter types alone do not tell the two switches, the two RelativeLayouts or the
 * eight titles apart.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dradanor.orunningplus.view.them.ThemeTextView;
import com.suke.widget.SwitchButton;

public abstract class ActivitySettingsDisplayBinding extends ViewDataBinding {
    public final ToolbarCommonBinding includeToolbar;
    public final View separatorTop;
    public final View separatorBottom;
    public final RelativeLayout firstLayout;
    public final RelativeLayout secondLayout;
    public final RecyclerView recyclerView;
    public final SwitchButton firstSwitch;
    public final SwitchButton secondSwitch;
    public final SeekBar seekBar;
    public final ThemeTextView titleText1;
    public final ThemeTextView titleText2;
    public final ThemeTextView titleText3;
    public final ThemeTextView titleText4;
    public final ThemeTextView titleText5;
    public final ThemeTextView titleText6;
    public final ThemeTextView titleText7;
    public final ThemeTextView titleText8;
    public final LinearLayout linearLayout;
    public ActivitySettingsDisplayBinding(Object _bindingComponent, View _root
        , ToolbarCommonBinding toolbarr, View separatorTopr, View separatorBottomr, RelativeLayout firstLayoutr
        , RelativeLayout secondLayoutr, RecyclerView recyclerViewr, SwitchButton firstSwitchr, SwitchButton secondSwitchr
        , SeekBar seekBarr, ThemeTextView titleText1r, ThemeTextView titleText2r, ThemeTextView titleText3r, ThemeTextView titleText4r
        , ThemeTextView titleText5r, ThemeTextView titleText6r, ThemeTextView titleText7r, ThemeTextView titleText8r, LinearLayout linearLayoutr
    ) {
        // The 1 reserves one observed local field, which is used for the included toolbar binding.
        super(_bindingComponent, _root, 1);
        // Each field is final and set exactly once, here, from the argument in the same position.
        this.includeToolbar = toolbarr;
        this.separatorTop = separatorTopr;
        this.separatorBottom = separatorBottomr;
        this.firstLayout = firstLayoutr;
        this.secondLayout = secondLayoutr;
        this.recyclerView = recyclerViewr;
        this.firstSwitch = firstSwitchr;
        this.secondSwitch = secondSwitchr;
        this.seekBar = seekBarr;
        this.titleText1 = titleText1r;
        this.titleText2 = titleText2r;
        this.titleText3 = titleText3r;
        this.titleText4 = titleText4r;
        this.titleText5 = titleText5r;
        this.titleText6 = titleText6r;
        this.titleText7 = titleText7r;
        this.titleText8 = titleText8r;
        this.linearLayout = linearLayoutr;
    }
}
