/*
 * Holds typed references to the views of a running-plan screen layout: images, progress bars,
 * relative layouts, a toolbar title and many theme text views. It tracks no observable fields. The
 * concrete subclass finds each view in its slot array and passes it through the constructor once,
 * so every field is final and fixed for the life of the binding.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.dradanor.orunningplus.view.them.ThemeTextView;
import com.dradanor.orunningplus.view.them.ToolbarTextView;

/**
 * Abstract, so the only way to get an instance is through a subclass that maps the inflated views
 * and passes them in.
 */
public abstract class ActivityIntroductoryRunningPlanBinding extends ViewDataBinding {
    /**
     * Filled from slots 2 and 4, which the subclass's id table ties to iv_back and iv_share.
     */
    public final ImageView ivBack;
    public final ImageView ivShare;
    /**
     * Receives slot 0, the root of the layout. The subclass clears its binding tag after
     * construction.
     */
    public final LinearLayout llParent;
    /**
     * The four bars come from slots 28, 32, 36 and 40, in that order of suffix.
     */
    public final ProgressBar pbWrapContent1;
    public final ProgressBar pbWrapContent2;
    public final ProgressBar pbWrapContent3;
    public final ProgressBar pbWrapContent4;
    /**
     * Comes from slot 44. rlPlanRunning comes from slot 8.
     */
    public final RelativeLayout rlPlanBeginnerConten;
    public final RelativeLayout rlPlanRunning;
    /**
     * Comes from slot 1. That slot has no id entry, so mapBindings finds the view by its binding
     * tag, which the subclass then clears.
     */
    public final RelativeLayout rlToolbar;
    /**
     * Comes from slot 3 and is the only ToolbarTextView among the fields.
     */
    public final ToolbarTextView toolbarTitle;
    /**
     * Fields without a suffix read the slot group 15–23 in the id table. The matching "2" fields
     * read the later group 48–56, and the "Clock" fields read 26–42.
     */
    public final ThemeTextView tvCaloriesunit;
    public final ThemeTextView tvCaloriesunit2;
    public final ThemeTextView tvCaloriesunitValue;
    public final ThemeTextView tvCaloriesunitValue2;
    public final ThemeTextView tvClockCaloriesunit;
    public final ThemeTextView tvClockCaloriesunit2;
    public final ThemeTextView tvClockCaloriesunitValue;
    public final ThemeTextView tvClockCaloriesunitValue2;
    public final ThemeTextView tvClockDetailCalories;
    public final ThemeTextView tvClockDetailCalories2;
    public final ThemeTextView tvClockTotalTime;
    public final ThemeTextView tvClockWeightKg1;
    public final ThemeTextView tvClockWeightKg2;
    public final ThemeTextView tvClockWeightMax;
    public final ThemeTextView tvClockWeightValue;
    public final ThemeTextView tvDetailCalories;
    public final ThemeTextView tvDetailCalories2;
    /**
     * tvManageClockDistance reads slot 27. tvManageDistance reads 15 and tvManageDistance2 reads
     * 48.
     */
    public final ThemeTextView tvManageClockDistance;
    public final ThemeTextView tvManageDistance;
    public final ThemeTextView tvManageDistance2;
    /**
     * The plan summary texts read slots 11, 46, 10, 25, 6 and 5 in declaration order.
     */
    public final ThemeTextView tvPlanBeginnerAllData;
    public final ThemeTextView tvPlanBeginnerConten3;
    public final ThemeTextView tvPlanBeginnerContentRate;
    public final ThemeTextView tvPlanClockDays;
    public final ThemeTextView tvPlanDataWeek;
    public final ThemeTextView tvPlanWeekKm;
    public final ThemeTextView tvTotalTime;
    public final ThemeTextView tvTotalTime2;
    public final ThemeTextView tvWeightKg1;
    public final ThemeTextView tvWeightKg2;
    public final ThemeTextView tvWeightKg3;
    public final ThemeTextView tvWeightKg4;
    public final ThemeTextView tvWeightMax;
    public final ThemeTextView tvWeightMax2;
    public final ThemeTextView tvWeightValue;
    public final ThemeTextView tvWeightValue2;
    /**
     * Reads slot 13, separate from the four pbWrapContent bars.
     */
    public final ProgressBar verWrapPlanContent;

/**
 * Parameters arrive in declaration order. Most share the type ThemeTextView, so a swapped argument
 * in the subclass's super call still compiles but points a field at the wrong view.
 */
public ActivityIntroductoryRunningPlanBinding(Object _bindingComponent, View _root
        , ImageView ivBack
        , ImageView ivShare
        , LinearLayout llParent
        , ProgressBar pbWrapContent1
        , ProgressBar pbWrapContent2
        , ProgressBar pbWrapContent3
        , ProgressBar pbWrapContent4
        , RelativeLayout rlPlanBeginnerConten
        , RelativeLayout rlPlanRunning
        , RelativeLayout rlToolbar
        , ToolbarTextView toolbarTitle
        , ThemeTextView tvCaloriesunit
        , ThemeTextView tvCaloriesunit2
        , ThemeTextView tvCaloriesunitValue
        , ThemeTextView tvCaloriesunitValue2
        , ThemeTextView tvClockCaloriesunit
        , ThemeTextView tvClockCaloriesunit2
        , ThemeTextView tvClockCaloriesunitValue
        , ThemeTextView tvClockCaloriesunitValue2
        , ThemeTextView tvClockDetailCalories
        , ThemeTextView tvClockDetailCalories2
        , ThemeTextView tvClockTotalTime
        , ThemeTextView tvClockWeightKg1
        , ThemeTextView tvClockWeightKg2
        , ThemeTextView tvClockWeightMax
        , ThemeTextView tvClockWeightValue
        , ThemeTextView tvDetailCalories
        , ThemeTextView tvDetailCalories2
        , ThemeTextView tvManageClockDistance
        , ThemeTextView tvManageDistance
        , ThemeTextView tvManageDistance2
        , ThemeTextView tvPlanBeginnerAllData
        , ThemeTextView tvPlanBeginnerConten3
        , ThemeTextView tvPlanBeginnerContentRate
        , ThemeTextView tvPlanClockDays
        , ThemeTextView tvPlanDataWeek
        , ThemeTextView tvPlanWeekKm
        , ThemeTextView tvTotalTime
        , ThemeTextView tvTotalTime2
        , ThemeTextView tvWeightKg1
        , ThemeTextView tvWeightKg2
        , ThemeTextView tvWeightKg3
        , ThemeTextView tvWeightKg4
        , ThemeTextView tvWeightMax
        , ThemeTextView tvWeightMax2
        , ThemeTextView tvWeightValue
        , ThemeTextView tvWeightValue2
        , ProgressBar verWrapPlanContent
        ) {
        // A local field count of 0 reserves no slots for observed fields, which is why the
        // subclass's onFieldChange has nothing to route.
        super(_bindingComponent, _root, 0);
        // Plain stores with no checks. A view that mapBindings did not find arrives as null and
        // stays null, since the fields are final.
        this.ivBack = ivBack;
        this.ivShare = ivShare;
        this.llParent = llParent;
        this.pbWrapContent1 = pbWrapContent1;
        this.pbWrapContent2 = pbWrapContent2;
        this.pbWrapContent3 = pbWrapContent3;
        this.pbWrapContent4 = pbWrapContent4;
        this.rlPlanBeginnerConten = rlPlanBeginnerConten;
        this.rlPlanRunning = rlPlanRunning;
        this.rlToolbar = rlToolbar;
        this.toolbarTitle = toolbarTitle;
        this.tvCaloriesunit = tvCaloriesunit;
        this.tvCaloriesunit2 = tvCaloriesunit2;
        this.tvCaloriesunitValue = tvCaloriesunitValue;
        this.tvCaloriesunitValue2 = tvCaloriesunitValue2;
        this.tvClockCaloriesunit = tvClockCaloriesunit;
        this.tvClockCaloriesunit2 = tvClockCaloriesunit2;
        this.tvClockCaloriesunitValue = tvClockCaloriesunitValue;
        this.tvClockCaloriesunitValue2 = tvClockCaloriesunitValue2;
        this.tvClockDetailCalories = tvClockDetailCalories;
        this.tvClockDetailCalories2 = tvClockDetailCalories2;
        this.tvClockTotalTime = tvClockTotalTime;
        this.tvClockWeightKg1 = tvClockWeightKg1;
        this.tvClockWeightKg2 = tvClockWeightKg2;
        this.tvClockWeightMax = tvClockWeightMax;
        this.tvClockWeightValue = tvClockWeightValue;
        this.tvDetailCalories = tvDetailCalories;
        this.tvDetailCalories2 = tvDetailCalories2;
        this.tvManageClockDistance = tvManageClockDistance;
        this.tvManageDistance = tvManageDistance;
        this.tvManageDistance2 = tvManageDistance2;
        this.tvPlanBeginnerAllData = tvPlanBeginnerAllData;
        this.tvPlanBeginnerConten3 = tvPlanBeginnerConten3;
        this.tvPlanBeginnerContentRate = tvPlanBeginnerContentRate;
        this.tvPlanClockDays = tvPlanClockDays;
        this.tvPlanDataWeek = tvPlanDataWeek;
        this.tvPlanWeekKm = tvPlanWeekKm;
        this.tvTotalTime = tvTotalTime;
        this.tvTotalTime2 = tvTotalTime2;
        this.tvWeightKg1 = tvWeightKg1;
        this.tvWeightKg2 = tvWeightKg2;
        this.tvWeightKg3 = tvWeightKg3;
        this.tvWeightKg4 = tvWeightKg4;
        this.tvWeightMax = tvWeightMax;
        this.tvWeightMax2 = tvWeightMax2;
        this.tvWeightValue = tvWeightValue;
        this.tvWeightValue2 = tvWeightValue2;
        this.verWrapPlanContent = verWrapPlanContent;
    }
}
