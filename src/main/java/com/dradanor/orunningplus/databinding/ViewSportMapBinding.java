package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.dradanor.orunningplus.view.them.ThemeTextView;

/**
 * Views of layout/view_sport_map.xml; ViewSportMapBindingImpl finds them and hands them to the constructor.
 */
public abstract class ViewSportMapBinding extends ViewDataBinding {

    public final FrameLayout flMap;
    public final ImageView ivExit;
    public final LinearLayout viewTopBackground;
    public final LinearLayout llSportMapCalories;
    public final RelativeLayout rlMap;
    public final ThemeTextView tvCurrentUnit;
    public final ThemeTextView tvCurrentValue;
    public final ThemeTextView tvHeartRate;
    public final ThemeTextView tvHeartRateUnit;
    public final ThemeTextView tvPace;
    public final ThemeTextView tvPaceUnit;
    public final ThemeTextView tvTime;
    public final ThemeTextView tvTimeUnit;
    public final ThemeTextView tvCalories;
    public final ThemeTextView tvCaloriesUnit;
    public final LinearLayout llHeartRate;

    protected ViewSportMapBinding(Object _bindingComponent, View _root, FrameLayout flMap,
            ImageView ivExit, LinearLayout viewTopBackground, LinearLayout llSportMapCalories,
            RelativeLayout rlMap, ThemeTextView tvCurrentUnit, ThemeTextView tvCurrentValue,
            ThemeTextView tvHeartRate, ThemeTextView tvHeartRateUnit, ThemeTextView tvPace,
            ThemeTextView tvPaceUnit, ThemeTextView tvTime, ThemeTextView tvTimeUnit,
            ThemeTextView tvCalories, ThemeTextView tvCaloriesUnit, LinearLayout llHeartRate) {
        super(_bindingComponent, _root, 0);
        this.flMap = flMap;
        this.ivExit = ivExit;
        this.viewTopBackground = viewTopBackground;
        this.llSportMapCalories = llSportMapCalories;
        this.rlMap = rlMap;
        this.tvCurrentUnit = tvCurrentUnit;
        this.tvCurrentValue = tvCurrentValue;
        this.tvHeartRate = tvHeartRate;
        this.tvHeartRateUnit = tvHeartRateUnit;
        this.tvPace = tvPace;
        this.tvPaceUnit = tvPaceUnit;
        this.tvTime = tvTime;
        this.tvTimeUnit = tvTimeUnit;
        this.tvCalories = tvCalories;
        this.tvCaloriesUnit = tvCaloriesUnit;
        this.llHeartRate = llHeartRate;
    }
}
