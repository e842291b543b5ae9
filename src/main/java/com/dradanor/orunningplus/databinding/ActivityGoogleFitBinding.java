/*
 * Holds the Google Fit screen's views: a themed text view, the included toolbar binding, a root
 * LinearLayout, a ProgressBar and two more themed text views, each stored once in a public final
 * field. Despite their names, connectLayout is a ThemeTextView and loadingLayout is a ProgressBar,
 * so callers get text and progress methods on them, not layout ones.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;

import com.dradanor.orunningplus.view.them.ThemeTextView;

/**
 * Views of layout/activity_google_fit.xml; ActivityGoogleFitBindingImpl finds them and hands them to the constructor.
 */
public abstract class ActivityGoogleFitBinding extends ViewDataBinding {

    public final ThemeTextView connectLayout;
    public final ToolbarCommonBinding includeToolbar;
    public final LinearLayout rootLayout;
    public final ProgressBar loadingLayout;
    public final ThemeTextView tvGoogleFit;
    public final ThemeTextView tvGoogleFitState;

    protected ActivityGoogleFitBinding(Object _bindingComponent, View _root,
            ThemeTextView connectLayout, ToolbarCommonBinding includeToolbar,
            LinearLayout rootLayout, ProgressBar loadingLayout, ThemeTextView tvGoogleFit,
            ThemeTextView tvGoogleFitState) {
        // Local field count 1, like the other classes here that include ToolbarCommonBinding.
        super(_bindingComponent, _root, 1);
        this.connectLayout = connectLayout;
        this.includeToolbar = includeToolbar;
        this.rootLayout = rootLayout;
        this.loadingLayout = loadingLayout;
        this.tvGoogleFit = tvGoogleFit;
        this.tvGoogleFitState = tvGoogleFitState;
    }
}
