/*
 * Holds a CardView around the content, a background ImageView, ThemeTextViews for date, week,
 * quote and author, and ImageView controls for shrinking and enlarging text, background, author
 * and return. The shared toolbar is nested as a ToolbarCommonBinding.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.dradanor.orunningplus.view.them.ThemeTextView;

/**
 * Views of layout/activity_today_quote.xml; ActivityTodayQuoteBindingImpl finds them and hands them to the constructor.
 */
public abstract class ActivityTodayQuoteBinding extends ViewDataBinding {

    /**
     * todayQuoteContent is a CardView from androidx.cardview, while layoutContent is a
     * RelativeLayout; they are separate fields even though both names refer to content.
     */
    public final CardView todayQuoteContent;
    public final ToolbarCommonBinding toolbar;
    /**
     * Six ImageViews, the five btn-prefixed controls and ivQuoteBackground, share one type, so the
     * compiler won't catch a swapped argument among them.
     */
    public final ImageView btnShrinkText;
    public final ImageView btnBackground;
    public final ImageView btnReturn;
    public final ImageView btnAuthor;
    public final ImageView ivQuoteBackground;
    /**
     * btnEnlargeText sits apart from btnShrinkText, after ivQuoteBackground in both field and
     * parameter order, so callers must follow this order.
     */
    public final ImageView btnEnlargeText;
    public final RelativeLayout layoutContent;
    /**
     * The four text fields, date, week, quote and author, are all ThemeTextViews in a row, so
     * their order is the only guard against a mix-up.
     */
    public final ThemeTextView tvDate;
    public final ThemeTextView tvWeek;
    public final ThemeTextView tvQuote;
    public final ThemeTextView tvAuthor;

    protected ActivityTodayQuoteBinding(Object _bindingComponent, View _root,
            CardView todayQuoteContent, ToolbarCommonBinding toolbar, ImageView btnShrinkText,
            ImageView btnBackground, ImageView btnReturn, ImageView btnAuthor,
            ImageView ivQuoteBackground, ImageView btnEnlargeText, RelativeLayout layoutContent,
            ThemeTextView tvDate, ThemeTextView tvWeek, ThemeTextView tvQuote,
            ThemeTextView tvAuthor) {
        // localFieldCount 1, as for the other bindings here that nest a ToolbarCommonBinding.
        super(_bindingComponent, _root, 1);
        this.todayQuoteContent = todayQuoteContent;
        this.toolbar = toolbar;
        this.btnShrinkText = btnShrinkText;
        this.btnBackground = btnBackground;
        this.btnReturn = btnReturn;
        this.btnAuthor = btnAuthor;
        this.ivQuoteBackground = ivQuoteBackground;
        this.btnEnlargeText = btnEnlargeText;
        this.layoutContent = layoutContent;
        this.tvDate = tvDate;
        this.tvWeek = tvWeek;
        this.tvQuote = tvQuote;
        this.tvAuthor = tvAuthor;
    }
}
