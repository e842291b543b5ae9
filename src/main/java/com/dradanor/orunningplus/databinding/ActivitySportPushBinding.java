/*
 * Collects this screen's views: a RecyclerView list, a push button, a hint text, and three
 * RelativeLayout panes for content, loading and progress, alongside a LoadingView, a ProgressBar
 * and a progress text. The toolbar is nested as a ToolbarCommonBinding, and the LoadingView and
 * ProgressBar types are app classes, not platform widgets.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dradanor.orunningplus.function.sportPush.LoadingView;
import com.dradanor.orunningplus.view.progress.ProgressBar;
import com.dradanor.orunningplus.view.them.ThemeTextView;

/**
 * Views of layout/activity_sport_push.xml; ActivitySportPushBindingImpl finds them and hands them to the constructor.
 */
public abstract class ActivitySportPushBinding extends ViewDataBinding {

    public final ToolbarCommonBinding toolbar;
    public final LinearLayout rootLayout;
    public final LoadingView loadingView;
    /**
     * This is com.dradanor.orunningplus.view.progress.ProgressBar, a different class from
     * android.widget.ProgressBar despite the same simple name, so only the imported class's API
     * applies.
     */
    public final ProgressBar progressView;
    /**
     * The three pane layouts share the RelativeLayout type, so code that switches between them
     * must go by field name; the types give no check.
     */
    public final RelativeLayout contentLayout;
    public final RelativeLayout loadingLayout;
    public final RelativeLayout progressLayout;
    public final RecyclerView rvSport;
    public final ThemeTextView tvProgress;
    public final ThemeTextView btnPush;
    public final ThemeTextView tvHint;

    /**
     * The ThemeTextView and RelativeLayout arguments come in runs of one type each, so an
     * out-of-order argument compiles but mislabels a view.
     */
    protected ActivitySportPushBinding(Object _bindingComponent, View _root,
            ToolbarCommonBinding toolbar, LinearLayout rootLayout, LoadingView loadingView,
            ProgressBar progressView, RelativeLayout contentLayout, RelativeLayout loadingLayout,
            RelativeLayout progressLayout, RecyclerView rvSport, ThemeTextView tvProgress,
            ThemeTextView btnPush, ThemeTextView tvHint) {
        // localFieldCount 1, as in every binding in this package that nests a
        // ToolbarCommonBinding.
        super(_bindingComponent, _root, 1);
        this.toolbar = toolbar;
        this.rootLayout = rootLayout;
        this.loadingView = loadingView;
        this.progressView = progressView;
        this.contentLayout = contentLayout;
        this.loadingLayout = loadingLayout;
        this.progressLayout = progressLayout;
        this.rvSport = rvSport;
        this.tvProgress = tvProgress;
        this.btnPush = btnPush;
        this.tvHint = tvHint;
    }
}
