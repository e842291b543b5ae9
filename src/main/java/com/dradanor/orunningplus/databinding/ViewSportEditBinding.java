package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.dradanor.orunningplus.view.them.ThemeTextView;

/**
 * Views of layout/view_sport_edit.xml; ViewSportEditBindingImpl finds them and hands them to the constructor.
 */
public abstract class ViewSportEditBinding extends ViewDataBinding {

    public final ImageView ivAvgSpeed;
    public final ImageView ivClose;
    public final ImageView ivCalories;
    public final ImageView ivDistance;
    public final ImageView ivHr;
    public final ImageView ivMaxSpeed;
    public final ImageView ivPace;
    public final ImageView ivSpeed;
    public final ImageView ivStep;
    public final ImageView ivTime;
    public final LinearLayout rootLayout;
    public final LinearLayout tipLayout;
    public final ThemeTextView tvCurrentUnit;
    public final ThemeTextView tvCurrentValue;
    public final ThemeTextView tvAvgSpeedTitle;
    public final ThemeTextView tvCaloriesTitle;
    public final ThemeTextView tvDistanceTitle;
    public final ThemeTextView tvHrTitle;
    public final ThemeTextView tvMaxSpeedTitle;
    public final ThemeTextView tvPaceTitle;
    public final ThemeTextView tvSpeedTitle;
    public final ThemeTextView tvStepTitle;
    public final ThemeTextView tvTimeTitle;
    public final LinearLayout llHeartRate;

    protected ViewSportEditBinding(Object _bindingComponent, View _root, ImageView ivAvgSpeed,
            ImageView ivClose, ImageView ivCalories, ImageView ivDistance, ImageView ivHr,
            ImageView ivMaxSpeed, ImageView ivPace, ImageView ivSpeed, ImageView ivStep,
            ImageView ivTime, LinearLayout rootLayout, LinearLayout tipLayout,
            ThemeTextView tvCurrentUnit, ThemeTextView tvCurrentValue,
            ThemeTextView tvAvgSpeedTitle, ThemeTextView tvCaloriesTitle,
            ThemeTextView tvDistanceTitle, ThemeTextView tvHrTitle, ThemeTextView tvMaxSpeedTitle,
            ThemeTextView tvPaceTitle, ThemeTextView tvSpeedTitle, ThemeTextView tvStepTitle,
            ThemeTextView tvTimeTitle, LinearLayout llHeartRate) {
        super(_bindingComponent, _root, 0);
        this.ivAvgSpeed = ivAvgSpeed;
        this.ivClose = ivClose;
        this.ivCalories = ivCalories;
        this.ivDistance = ivDistance;
        this.ivHr = ivHr;
        this.ivMaxSpeed = ivMaxSpeed;
        this.ivPace = ivPace;
        this.ivSpeed = ivSpeed;
        this.ivStep = ivStep;
        this.ivTime = ivTime;
        this.rootLayout = rootLayout;
        this.tipLayout = tipLayout;
        this.tvCurrentUnit = tvCurrentUnit;
        this.tvCurrentValue = tvCurrentValue;
        this.tvAvgSpeedTitle = tvAvgSpeedTitle;
        this.tvCaloriesTitle = tvCaloriesTitle;
        this.tvDistanceTitle = tvDistanceTitle;
        this.tvHrTitle = tvHrTitle;
        this.tvMaxSpeedTitle = tvMaxSpeedTitle;
        this.tvPaceTitle = tvPaceTitle;
        this.tvSpeedTitle = tvSpeedTitle;
        this.tvStepTitle = tvStepTitle;
        this.tvTimeTitle = tvTimeTitle;
        this.llHeartRate = llHeartRate;
    }
}
