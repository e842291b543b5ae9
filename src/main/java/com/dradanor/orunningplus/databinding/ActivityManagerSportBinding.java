/*
 * Collects the sport management screen's views: a back image, two RecyclerViews for selected and
 * unselected sports, a content RelativeLayout, a themed text view used as the confirm control,
 * title texts for the screen and each list, and a background layout. Every view is stored once in
 * a public final field. There is no included toolbar binding.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dradanor.orunningplus.view.them.ThemeTextView;

/**
 * Views of layout/activity_manager_sport.xml; ActivityManagerSportBindingImpl finds them and hands them to the constructor.
 */
public abstract class ActivityManagerSportBinding extends ViewDataBinding {

    public final ImageView ivBack;
    public final RecyclerView rvSelectedSports;
    public final RecyclerView rvUnselectedSports;
    public final RelativeLayout contentLayout;
    public final ThemeTextView confirmButton;
    public final ThemeTextView tvTitle;
    public final ThemeTextView tvSelectedTitle;
    public final ThemeTextView tvUnselectedTitle;
    public final LinearLayout backgroundView;

    /**
     * rvSelectedSports and rvUnselectedSports are adjacent parameters of the same type, as are the
     * four ThemeTextViews. Reordering them in the subclass call compiles but swaps which list or
     * title each field refers to.
     */
    protected ActivityManagerSportBinding(Object _bindingComponent, View _root, ImageView ivBack,
            RecyclerView rvSelectedSports, RecyclerView rvUnselectedSports,
            RelativeLayout contentLayout, ThemeTextView confirmButton, ThemeTextView tvTitle,
            ThemeTextView tvSelectedTitle, ThemeTextView tvUnselectedTitle,
            LinearLayout backgroundView) {
        // Local field count 0, matching the other classes here that declare no
        // ToolbarCommonBinding.
        super(_bindingComponent, _root, 0);
        this.ivBack = ivBack;
        this.rvSelectedSports = rvSelectedSports;
        this.rvUnselectedSports = rvUnselectedSports;
        this.contentLayout = contentLayout;
        this.confirmButton = confirmButton;
        this.tvTitle = tvTitle;
        this.tvSelectedTitle = tvSelectedTitle;
        this.tvUnselectedTitle = tvUnselectedTitle;
        this.backgroundView = backgroundView;
    }
}
