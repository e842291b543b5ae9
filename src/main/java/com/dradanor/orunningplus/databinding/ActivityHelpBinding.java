/*
 * Exposes the help screen's views: the included toolbar binding, four RelativeLayout rows and four
 * themed text views. The constructor takes nine view arguments and also stores eight of them a
 * second time under alias fields. Each alias and its source field therefore refer to one object,
 * and a change made through either name shows up under both.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.dradanor.orunningplus.view.them.ThemeTextView;

/**
 * Views of layout/activity_help.xml; ActivityHelpBindingImpl finds them and hands them to the constructor.
 */
public abstract class ActivityHelpBinding extends ViewDataBinding {

    public final ToolbarCommonBinding includeToolbar;
    public final RelativeLayout rlDiagnostics;
    public final RelativeLayout rlFaq;
    public final RelativeLayout rlFeed;
    public final RelativeLayout rlVersion;
    public final ThemeTextView ttvFix;
    public final ThemeTextView tvFeed;
    public final ThemeTextView tvHelp;
    public final ThemeTextView tvHelp2;
    // The names HelpActivity uses for the same views.
    public final RelativeLayout helpItem;
    public final RelativeLayout optionalHelpItem;
    public final RelativeLayout extraHelpItem;
    public final RelativeLayout headerBackground;
    public final ThemeTextView issueFixPromiseText;
    public final ThemeTextView helpItemText;
    public final ThemeTextView optionalItemText;
    public final ThemeTextView extraItemText;

    /**
     * The alias fields have no parameters of their own; they are filled from rlDiagnostics, rlFaq,
     * rlFeed, rlVersion, ttvFix, tvHelp, tvHelp2 and tvFeed. Adding a view means updating both the
     * primary and the alias assignments.
     */
    protected ActivityHelpBinding(Object _bindingComponent, View _root,
            ToolbarCommonBinding includeToolbar, RelativeLayout rlDiagnostics,
            RelativeLayout rlFaq, RelativeLayout rlFeed, RelativeLayout rlVersion,
            ThemeTextView ttvFix, ThemeTextView tvFeed, ThemeTextView tvHelp,
            ThemeTextView tvHelp2) {
        super(_bindingComponent, _root, 1);
        this.includeToolbar = includeToolbar;
        this.rlDiagnostics = rlDiagnostics;
        this.rlFaq = rlFaq;
        this.rlFeed = rlFeed;
        this.rlVersion = rlVersion;
        this.ttvFix = ttvFix;
        this.tvFeed = tvFeed;
        this.tvHelp = tvHelp;
        this.tvHelp2 = tvHelp2;
        // The alias assignments run after the primary ones from the same parameters, so helpItem
        // and rlDiagnostics are the same view. A click listener set through one name replaces any
        // listener set through the other, because a View holds a single OnClickListener.
        this.helpItem = rlDiagnostics;
        this.optionalHelpItem = rlFaq;
        this.extraHelpItem = rlFeed;
        this.headerBackground = rlVersion;
        this.issueFixPromiseText = ttvFix;
        // The text aliases don't follow field order: helpItemText is tvHelp, optionalItemText is
        // tvHelp2 and extraItemText is tvFeed. Only the last one lines up with its row alias,
        // extraHelpItem, which is rlFeed.
        this.helpItemText = tvHelp;
        this.optionalItemText = tvHelp2;
        this.extraItemText = tvFeed;
    }
}
