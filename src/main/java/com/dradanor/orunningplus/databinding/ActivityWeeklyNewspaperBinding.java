/*
 * Holds the views of the weekly newspaper layout: a nested toolbar binding, one circular image,
 * four ImageViews, four LinearLayouts, a ScrollView and 22 ToolbarTextViews. The protected
 * constructor takes every view in a fixed order and stores it in a public final field. Callers
 * fill the screen by reading those fields, and the references stay the same for the life of the
 * binding. Unlike most layouts here, none of its text views is a ThemeTextView.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.databinding.ViewDataBinding;

import com.dradanor.orunningplus.view.them.ToolbarTextView;
import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Views of layout/activity_weekly_newspaper.xml; ActivityWeeklyNewspaperBindingImpl finds them and hands them to the constructor.
 */
public abstract class ActivityWeeklyNewspaperBinding extends ViewDataBinding {

    public final ToolbarCommonBinding includeToolbar;
    /**
     * The only CircleImageView in this class; that library class crops the image it shows to a
     * circle.
     */
    public final CircleImageView ivImage;
    public final ImageView ivWeeklyCaloriesUp;
    public final ImageView ivWeeklyDistanceUp;
    public final ImageView ivWeeklySleep;
    public final ImageView ivWeeklyStepUp;
    public final LinearLayout llHeadBgk;
    public final LinearLayout llHeadBgk3;
    public final LinearLayout llRoot;
    public final LinearLayout llWeeklyBgk3;
    /**
     * A ScrollView accepts only one direct child, so every view inside svShare sits under a single
     * container.
     */
    public final ScrollView svShare;
    /**
     * From here to the end of the list, all 22 text fields share the type ToolbarTextView, so the
     * compiler cannot tell them apart when they are passed or assigned.
     */
    public final ToolbarTextView tvKcal;
    public final ToolbarTextView tvKcal2;
    public final ToolbarTextView tvKm;
    public final ToolbarTextView tvKm2;
    public final ToolbarTextView tvSleep;
    public final ToolbarTextView tvSleep1;
    public final ToolbarTextView tvSleep2;
    public final ToolbarTextView tvSleep3;
    public final ToolbarTextView tvSleep4;
    public final ToolbarTextView tvSleeplyWakeUp;
    public final ToolbarTextView tvSteps;
    public final ToolbarTextView tvSteps2;
    /**
     * The field is spelled tvWeekSleppPercentage, and every reference must use that exact
     * spelling.
     */
    public final ToolbarTextView tvWeekSleppPercentage;
    public final ToolbarTextView tvWeeklyAverageSleep;
    public final ToolbarTextView tvWeeklyCalories;
    public final ToolbarTextView tvWeeklyCaloriesUp;
    public final ToolbarTextView tvWeeklyDistance;
    public final ToolbarTextView tvWeeklyDistanceUp;
    public final ToolbarTextView tvWeeklySleep;
    public final ToolbarTextView tvWeeklyStep;
    public final ToolbarTextView tvWeeklyStepUp;
    public final ToolbarTextView tvWeeksTime;

    /**
     * Thirty-three parameters follow the root, 22 of them of one type, so position alone pairs
     * each view with its field. A swap between two ToolbarTextView arguments compiles and quietly
     * cross-wires the screen.
     */
    protected ActivityWeeklyNewspaperBinding(Object _bindingComponent, View _root,
            ToolbarCommonBinding includeToolbar, CircleImageView ivImage,
            ImageView ivWeeklyCaloriesUp, ImageView ivWeeklyDistanceUp, ImageView ivWeeklySleep,
            ImageView ivWeeklyStepUp, LinearLayout llHeadBgk, LinearLayout llHeadBgk3,
            LinearLayout llRoot, LinearLayout llWeeklyBgk3, ScrollView svShare,
            ToolbarTextView tvKcal, ToolbarTextView tvKcal2, ToolbarTextView tvKm,
            ToolbarTextView tvKm2, ToolbarTextView tvSleep, ToolbarTextView tvSleep1,
            ToolbarTextView tvSleep2, ToolbarTextView tvSleep3, ToolbarTextView tvSleep4,
            ToolbarTextView tvSleeplyWakeUp, ToolbarTextView tvSteps, ToolbarTextView tvSteps2,
            ToolbarTextView tvWeekSleppPercentage, ToolbarTextView tvWeeklyAverageSleep,
            ToolbarTextView tvWeeklyCalories, ToolbarTextView tvWeeklyCaloriesUp,
            ToolbarTextView tvWeeklyDistance, ToolbarTextView tvWeeklyDistanceUp,
            ToolbarTextView tvWeeklySleep, ToolbarTextView tvWeeklyStep,
            ToolbarTextView tvWeeklyStepUp, ToolbarTextView tvWeeksTime) {
        // A local field count of 1 matches the nested includeToolbar binding.
        super(_bindingComponent, _root, 1);
        this.includeToolbar = includeToolbar;
        this.ivImage = ivImage;
        this.ivWeeklyCaloriesUp = ivWeeklyCaloriesUp;
        this.ivWeeklyDistanceUp = ivWeeklyDistanceUp;
        this.ivWeeklySleep = ivWeeklySleep;
        this.ivWeeklyStepUp = ivWeeklyStepUp;
        this.llHeadBgk = llHeadBgk;
        this.llHeadBgk3 = llHeadBgk3;
        this.llRoot = llRoot;
        this.llWeeklyBgk3 = llWeeklyBgk3;
        this.svShare = svShare;
        this.tvKcal = tvKcal;
        this.tvKcal2 = tvKcal2;
        this.tvKm = tvKm;
        this.tvKm2 = tvKm2;
        this.tvSleep = tvSleep;
        this.tvSleep1 = tvSleep1;
        this.tvSleep2 = tvSleep2;
        this.tvSleep3 = tvSleep3;
        this.tvSleep4 = tvSleep4;
        this.tvSleeplyWakeUp = tvSleeplyWakeUp;
        this.tvSteps = tvSteps;
        this.tvSteps2 = tvSteps2;
        this.tvWeekSleppPercentage = tvWeekSleppPercentage;
        this.tvWeeklyAverageSleep = tvWeeklyAverageSleep;
        this.tvWeeklyCalories = tvWeeklyCalories;
        this.tvWeeklyCaloriesUp = tvWeeklyCaloriesUp;
        this.tvWeeklyDistance = tvWeeklyDistance;
        this.tvWeeklyDistanceUp = tvWeeklyDistanceUp;
        this.tvWeeklySleep = tvWeeklySleep;
        this.tvWeeklyStep = tvWeeklyStep;
        this.tvWeeklyStepUp = tvWeeklyStepUp;
        this.tvWeeksTime = tvWeeksTime;
    }
}
