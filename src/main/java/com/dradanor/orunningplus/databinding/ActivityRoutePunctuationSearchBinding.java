/*
 * Holds the 22 views of a route search screen and hands them to screen code as typed fields. They
 * include two SearchView inputs, three RecyclerView lists, a bottom card, point and route icons,
 * measurement labels and several containers. The generated subclass passes all of them in one
 * constructor call, and each is stored once in a final public field. No include is held, so the
 * parent is told to track zero local fields.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SearchView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dradanor.orunningplus.view.them.ThemeTextView;

/**
 * Views of layout/activity_route_punctuation_search.xml; ActivityRoutePunctuationSearchBindingImpl finds them and hands them to the constructor.
 */
public abstract class ActivityRoutePunctuationSearchBinding extends ViewDataBinding {

    public final CardView cvLanlngAutomaticPlanningMeasurementBottom;
    public final ImageView ivAutomaticPlanningRoutes;
    /**
     * ivBackAutomaticPianningToolba and ivBackAutomaticPianningToolbarCommon are separate
     * ImageView fields with nearly the same name and adjacent parameters. Only argument order
     * keeps them apart, so a swapped call compiles and misroutes them.
     */
    public final ImageView ivBackAutomaticPianningToolba;
    public final ImageView ivBackAutomaticPianningToolbarCommon;
    public final ImageView ivRouteQidian;
    public final ImageView ivRouteZhongdian;
    public final LinearLayout llAutomaticPianningConvert;
    public final LinearLayout llAutomaticPianningToolbarCommon;
    public final LinearLayout defaultLayout;
    public final RelativeLayout rootLayout;
    /**
     * rlFavoriteCity is a RecyclerView, although the rl prefix names a RelativeLayout in
     * rlIconDituAutomaticPlanningRoutes. The declared types, not the prefixes, tell what each
     * field holds.
     */
    public final RecyclerView rlFavoriteCity;
    public final RelativeLayout rlIconDituAutomaticPlanningRoutes;
    /**
     * This class has three RecyclerView fields: rlFavoriteCity, searchResultList and
     * rvIconDituAutomaticPlanningRoutes. In the constructor, searchResultList comes between the
     * RelativeLayout rlIconDituAutomaticPlanningRoutes and the other list.
     */
    public final RecyclerView searchResultList;
    public final RecyclerView rvIconDituAutomaticPlanningRoutes;
    /**
     * Both search inputs are android.widget.SearchView, the platform class rather than an androidx
     * one, so code that configures them must use the platform API.
     */
    public final SearchView svCityAutomaticPianningToolbarCommon;
    public final SearchView svCityAutomaticPianningZhongdian;
    /**
     * The six ThemeTextView labels arrive last in a fixed order. Because they share one type,
     * reordering them in a call compiles but rebinds each label to the wrong field.
     */
    public final ThemeTextView tvAutomaticPlanningRoutes2;
    public final ThemeTextView tvMapMeasurementBack;
    public final ThemeTextView tvMapMeasurementCorporation;
    public final ThemeTextView tvMapMeasurementHome;
    public final ThemeTextView tvMapMeasurementValue;
    public final ThemeTextView tvMapMyLocation;

    protected ActivityRoutePunctuationSearchBinding(Object _bindingComponent, View _root,
            CardView cvLanlngAutomaticPlanningMeasurementBottom,
            ImageView ivAutomaticPlanningRoutes, ImageView ivBackAutomaticPianningToolba,
            ImageView ivBackAutomaticPianningToolbarCommon, ImageView ivRouteQidian,
            ImageView ivRouteZhongdian, LinearLayout llAutomaticPianningConvert,
            LinearLayout llAutomaticPianningToolbarCommon, LinearLayout defaultLayout,
            RelativeLayout rootLayout, RecyclerView rlFavoriteCity,
            RelativeLayout rlIconDituAutomaticPlanningRoutes, RecyclerView searchResultList,
            RecyclerView rvIconDituAutomaticPlanningRoutes,
            SearchView svCityAutomaticPianningToolbarCommon,
            SearchView svCityAutomaticPianningZhongdian, ThemeTextView tvAutomaticPlanningRoutes2,
            ThemeTextView tvMapMeasurementBack, ThemeTextView tvMapMeasurementCorporation,
            ThemeTextView tvMapMeasurementHome, ThemeTextView tvMapMeasurementValue,
            ThemeTextView tvMapMyLocation) {
        super(_bindingComponent, _root, 0);
        this.cvLanlngAutomaticPlanningMeasurementBottom = cvLanlngAutomaticPlanningMeasurementBottom;
        this.ivAutomaticPlanningRoutes = ivAutomaticPlanningRoutes;
        this.ivBackAutomaticPianningToolba = ivBackAutomaticPianningToolba;
        this.ivBackAutomaticPianningToolbarCommon = ivBackAutomaticPianningToolbarCommon;
        this.ivRouteQidian = ivRouteQidian;
        this.ivRouteZhongdian = ivRouteZhongdian;
        this.llAutomaticPianningConvert = llAutomaticPianningConvert;
        this.llAutomaticPianningToolbarCommon = llAutomaticPianningToolbarCommon;
        this.defaultLayout = defaultLayout;
        this.rootLayout = rootLayout;
        this.rlFavoriteCity = rlFavoriteCity;
        this.rlIconDituAutomaticPlanningRoutes = rlIconDituAutomaticPlanningRoutes;
        this.searchResultList = searchResultList;
        this.rvIconDituAutomaticPlanningRoutes = rvIconDituAutomaticPlanningRoutes;
        this.svCityAutomaticPianningToolbarCommon = svCityAutomaticPianningToolbarCommon;
        this.svCityAutomaticPianningZhongdian = svCityAutomaticPianningZhongdian;
        this.tvAutomaticPlanningRoutes2 = tvAutomaticPlanningRoutes2;
        this.tvMapMeasurementBack = tvMapMeasurementBack;
        this.tvMapMeasurementCorporation = tvMapMeasurementCorporation;
        this.tvMapMeasurementHome = tvMapMeasurementHome;
        this.tvMapMeasurementValue = tvMapMeasurementValue;
        this.tvMapMyLocation = tvMapMyLocation;
    }
}
