/*
 * Keeps final, typed references to this layout's views so callers reach them as fields instead of
 * searching the view tree, with the shared toolbar held as a nested ToolbarCommonBinding whose own
 * views are reached through toolbar.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.dradanor.orunningplus.view.them.ThemeTextView;

/**
 * Views of layout/activity_settings_law.xml; ActivitySettingsLawBindingImpl finds them and hands them to the constructor.
 */
public abstract class ActivitySettingsLawBinding extends ViewDataBinding {

    public final ToolbarCommonBinding toolbar;
    public final RelativeLayout llPrivacy;
    public final RelativeLayout llAboutUs;
    public final RelativeLayout llAgreement;
    public final RelativeLayout divider;
    public final ThemeTextView tvPrivacy;
    public final ThemeTextView tvAgreement;
    public final ThemeTextView tvAboutUs;

    /**
     * The arguments are positional and several share a type, four RelativeLayouts and three
     * ThemeTextViews, so a swapped argument still compiles but puts the wrong view in a field;
     * each field is final and set only here.
     */
    protected ActivitySettingsLawBinding(Object _bindingComponent, View _root,
            ToolbarCommonBinding toolbar, RelativeLayout llPrivacy, RelativeLayout llAboutUs,
            RelativeLayout llAgreement, RelativeLayout divider, ThemeTextView tvPrivacy,
            ThemeTextView tvAgreement, ThemeTextView tvAboutUs) {
        // The third argument is ViewDataBinding's localFieldCount; it is 1 here, as in every
        // binding in this package that holds a ToolbarCommonBinding.
        super(_bindingComponent, _root, 1);
        this.toolbar = toolbar;
        this.llPrivacy = llPrivacy;
        this.llAboutUs = llAboutUs;
        this.llAgreement = llAgreement;
        this.divider = divider;
        this.tvPrivacy = tvPrivacy;
        this.tvAgreement = tvAgreement;
        this.tvAboutUs = tvAboutUs;
    }
}
