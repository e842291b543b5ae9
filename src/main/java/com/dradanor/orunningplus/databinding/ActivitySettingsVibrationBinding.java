/*
 * Holds references for three parallel options, keyed by the none, vibrate and strong prefixes.
 * Each option has a RelativeLayout item, a ThemeTextView label and an ImageView check, and the
 * binding also holds the nested toolbar binding and a themed LinearLayout background. Code that
 * handles one option can rely on a matching item, text and check existing for each of the other
 * two.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.dradanor.orunningplus.view.them.ThemeTextView;

/**
 * Views of layout/activity_settings_vibration.xml; ActivitySettingsVibrationBindingImpl finds them and hands them to the constructor.
 */
public abstract class ActivitySettingsVibrationBinding extends ViewDataBinding {

    public final ToolbarCommonBinding includeToolbar;
    /**
     * The three check ImageViews share one type, as do the three items and the three texts, so
     * mixing up noneCheck, vibrateCheck and strongCheck in code compiles silently.
     */
    public final ImageView noneCheck;
    public final ImageView vibrateCheck;
    public final ImageView strongCheck;
    public final RelativeLayout noneItem;
    public final RelativeLayout strongItem;
    public final ThemeTextView noneText;
    public final ThemeTextView strongText;
    public final ThemeTextView vibrateText;
    /**
     * themeBackground is a LinearLayout field of its own, separate from the root View that
     * ViewDataBinding returns from getRoot().
     */
    public final LinearLayout themeBackground;
    public final RelativeLayout vibrateItem;

    /**
     * The parameter order does not follow the triple grouping, since vibrateItem comes last, so a
     * caller must follow this signature and not the way the fields are grouped.
     */
    protected ActivitySettingsVibrationBinding(Object _bindingComponent, View _root,
            ToolbarCommonBinding includeToolbar, ImageView noneCheck, ImageView vibrateCheck,
            ImageView strongCheck, RelativeLayout noneItem, RelativeLayout strongItem,
            ThemeTextView noneText, ThemeTextView strongText, ThemeTextView vibrateText,
            LinearLayout themeBackground, RelativeLayout vibrateItem) {
        // localFieldCount 1, as in the other bindings here that nest a ToolbarCommonBinding.
        super(_bindingComponent, _root, 1);
        this.includeToolbar = includeToolbar;
        this.noneCheck = noneCheck;
        this.vibrateCheck = vibrateCheck;
        this.strongCheck = strongCheck;
        this.noneItem = noneItem;
        this.strongItem = strongItem;
        this.noneText = noneText;
        this.strongText = strongText;
        this.vibrateText = vibrateText;
        this.themeBackground = themeBackground;
        this.vibrateItem = vibrateItem;
    }
}
