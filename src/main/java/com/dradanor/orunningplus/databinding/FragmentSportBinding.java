/*
 * Gives the sport summary screen's code direct, typed access to its views: two RecyclerViews,
 * three ImageViews, several layout containers and a run of themed text views, one of them a
 * ToolbarTextView. The generated subclass finds each view and calls the protected constructor
 * once. That constructor hands the root to ViewDataBinding and copies each argument into a public
 * final field, after which the references stay fixed. No included child binding is declared, which
 * is why the observed field count passed up is zero.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dradanor.orunningplus.view.them.ThemeTextView;
import com.dradanor.orunningplus.view.them.ToolbarTextView;

/**
 * Views of layout/fragment_sport.xml; FragmentSportBindingImpl finds them and hands them to the constructor.
 */
public abstract class FragmentSportBinding extends ViewDataBinding {

    /**
     * dsvSportDate is declared as a RecyclerView, so code using it gets the RecyclerView API with
     * no cast.
     */
    public final RecyclerView dsvSportDate;
    public final ImageView ivNotsport;
    public final ImageView ivOpen;
    public final ImageView ivStatistics;
    public final LinearLayout rootLayout;
    public final LinearLayout llSportCalories;
    public final RecyclerView rvSport;
    public final RelativeLayout topLayout;
    public final ThemeTextView tvCaloriess;
    public final ThemeTextView tvDateStr;
    public final ThemeTextView tvSportDays;
    public final ToolbarTextView tvSportMode;
    public final ThemeTextView tvSportTimes;
    public final ThemeTextView tvSportTotalDistance;
    public final ThemeTextView tvStrKm;
    public final ThemeTextView tvStrTotal;
    public final ThemeTextView tvTimes;
    public final ThemeTextView tvTotalCalories;
    public final ThemeTextView tvTotalDistance;
    public final ThemeTextView tvTotals;

    /**
     * Eleven of the twenty view parameters are ThemeTextView, so only their position ties each one
     * to its field. A reordered list here or in the subclass call compiles yet mixes up the
     * displayed texts.
     */
    protected FragmentSportBinding(Object _bindingComponent, View _root, RecyclerView dsvSportDate,
            ImageView ivNotsport, ImageView ivOpen, ImageView ivStatistics,
            LinearLayout rootLayout, LinearLayout llSportCalories, RecyclerView rvSport,
            RelativeLayout topLayout, ThemeTextView tvCaloriess, ThemeTextView tvDateStr,
            ThemeTextView tvSportDays, ToolbarTextView tvSportMode, ThemeTextView tvSportTimes,
            ThemeTextView tvSportTotalDistance, ThemeTextView tvStrKm, ThemeTextView tvStrTotal,
            ThemeTextView tvTimes, ThemeTextView tvTotalCalories, ThemeTextView tvTotalDistance,
            ThemeTextView tvTotals) {
        // A count of zero means the base class allocates an empty table of observed local fields,
        // since this binding has no included child bindings.
        super(_bindingComponent, _root, 0);
        this.dsvSportDate = dsvSportDate;
        this.ivNotsport = ivNotsport;
        this.ivOpen = ivOpen;
        this.ivStatistics = ivStatistics;
        this.rootLayout = rootLayout;
        this.llSportCalories = llSportCalories;
        this.rvSport = rvSport;
        this.topLayout = topLayout;
        this.tvCaloriess = tvCaloriess;
        this.tvDateStr = tvDateStr;
        this.tvSportDays = tvSportDays;
        // tvSportMode is the only ToolbarTextView among the text fields, so it offers that type's
        // API rather than ThemeTextView's.
        this.tvSportMode = tvSportMode;
        this.tvSportTimes = tvSportTimes;
        this.tvSportTotalDistance = tvSportTotalDistance;
        this.tvStrKm = tvStrKm;
        this.tvStrTotal = tvStrTotal;
        this.tvTimes = tvTimes;
        this.tvTotalCalories = tvTotalCalories;
        this.tvTotalDistance = tvTotalDistance;
        this.tvTotals = tvTotals;
    }
}
