/*
 * Keeps the views of the world clock abbreviation layout: an editable field, a toolbar held as a
 * nested binding, a background layout and three ThemeTextViews. All of them are fixed by the
 * protected constructor.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.dradanor.orunningplus.view.them.ThemeTextView;

/**
 * Views of layout/activity_world_clock_abbreviation.xml; ActivityWorldClockAbbreviationBindingImpl finds them and hands them to the constructor.
 */
public abstract class ActivityWorldClockAbbreviationBinding extends ViewDataBinding {

    /**
     * Despite the tv prefix, this is an EditText, so it accepts typed input and getText returns an
     * Editable rather than a plain String.
     */
    public final EditText tvCustomAbbreviation;
    public final ToolbarCommonBinding includeToolbar;
    public final RelativeLayout viewBackground;
    public final ThemeTextView tvCurrentAbbreviation;
    public final ThemeTextView tvTips;
    public final ThemeTextView tvConfirm;

    protected ActivityWorldClockAbbreviationBinding(Object _bindingComponent, View _root,
            EditText tvCustomAbbreviation, ToolbarCommonBinding includeToolbar,
            RelativeLayout viewBackground, ThemeTextView tvCurrentAbbreviation,
            ThemeTextView tvTips, ThemeTextView tvConfirm) {
        // Passes 1 as the local field count, matching includeToolbar.
        super(_bindingComponent, _root, 1);
        this.tvCustomAbbreviation = tvCustomAbbreviation;
        this.includeToolbar = includeToolbar;
        this.viewBackground = viewBackground;
        this.tvCurrentAbbreviation = tvCurrentAbbreviation;
        this.tvTips = tvTips;
        this.tvConfirm = tvConfirm;
    }
}
