package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.PieChart;
import com.dradanor.orunningplus.view.dateView.DateSelectView;
import com.dradanor.orunningplus.view.them.ThemeTextView;

/**
 * Holds direct references to every view with an id in the day sleep detail layout, plus the
 * included state-mood binding. Only a subclass can build it, because the subclass resolves the
 * views from the inflated layout.
 */
public abstract class FragmentSleepDeatailDayBinding extends ViewDataBinding {
    public final BarChart sleepDayLastSevenDayChart;
    public final DateSelectView daySelectView;
    /**
     * Child binding for the included state-mood layout. The subclass registers it, so rebinds,
     * pending checks and the lifecycle owner pass down to it from here.
     */
    public final ItemSelectSleepStateMoodBinding stateMoodBinding;
    public final ImageView backgroundImage;
    public final LinearLayout contentLayout;
    public final LinearLayout lastSevenDayNapsLayout;
    public final RecyclerView lastSevenDayRecycler;
    public final RecyclerView lastSevenDayNapsRecycler;
    public final PieChart sleepPieChart;
    public final ThemeTextView bedTimeText;
    public final ThemeTextView deepTimeText;
    public final ThemeTextView deepTimePercentageText;
    public final ThemeTextView lightTimeText;
    public final ThemeTextView lightTimePercentageText;
    public final ThemeTextView sleepText;
    public final ThemeTextView sleepAwakeText;
    public final ThemeTextView sleepBodText;
    public final ThemeTextView lastSevenDaySleepText;
    public final ThemeTextView lastSevenDayNapsText;
    public final ThemeTextView lastSevenDayPresleepStateText;
    public final ThemeTextView sleepDeepText;
    public final ThemeTextView lastSevenDayGoalText;
    public final ThemeTextView sleepGoalProportionText;
    public final ThemeTextView sleepLightText;
    public final ThemeTextView sleepTotalText;
    public final ThemeTextView lastSevenDaySleepTotalText;
    public final ThemeTextView lastSevenDaySleepTotalTimeText;
    public final ThemeTextView lastSevenDaySleepTotalTimeDeepText;
    public final ThemeTextView lastSevenDaySleepTotalTimeLightText;
    public final ThemeTextView lastSevenDaySleepTotalTimeWakeText;
    public final ThemeTextView sleepWakeText;
    public final ThemeTextView lastSevenDayTotalText;
    public final ThemeTextView lastSevenDayTotalDeepText;
    public final ThemeTextView lastSevenDayTotalLightText;
    public final ThemeTextView lastSevenDayTotalWakeText;
    public final ThemeTextView wakeTimeText;
    public final ThemeTextView wakeTimePercentageText;
    public final ThemeTextView weekTimeText;

    /**
     * Arguments are positional, and most share the type ThemeTextView. If two are swapped here or
     * in the subclass call, the code still compiles but text goes to the wrong view. Keep both
     * lists in the same order when a view is added or removed.
     */
    public FragmentSleepDeatailDayBinding(Object _bindingComponent, View _root, BarChart sleepDayLastSevenDayChart, DateSelectView daySelectView, ItemSelectSleepStateMoodBinding itemSelectSleepStateMoodBinding, ImageView backgroundImage, LinearLayout contentLayout, LinearLayout lastSevenDayNapsLayout, RecyclerView lastSevenDayRecycler, RecyclerView lastSevenDayNapsRecycler, PieChart sleepPieChart, ThemeTextView bedTimeText, ThemeTextView deepTimeText, ThemeTextView deepTimePercentageText, ThemeTextView lightTimeText, ThemeTextView lightTimePercentageText, ThemeTextView sleepText, ThemeTextView sleepAwakeText, ThemeTextView sleepBodText, ThemeTextView lastSevenDaySleepText, ThemeTextView lastSevenDayNapsText, ThemeTextView lastSevenDayPresleepStateText, ThemeTextView sleepDeepText, ThemeTextView lastSevenDayGoalText, ThemeTextView sleepGoalProportionText, ThemeTextView sleepLightText, ThemeTextView sleepTotalText, ThemeTextView lastSevenDaySleepTotalText, ThemeTextView lastSevenDaySleepTotalTimeText, ThemeTextView lastSevenDaySleepTotalTimeDeepText, ThemeTextView lastSevenDaySleepTotalTimeLightText, ThemeTextView lastSevenDaySleepTotalTimeWakeText, ThemeTextView sleepWakeText, ThemeTextView lastSevenDayTotalText, ThemeTextView lastSevenDayTotalDeepText, ThemeTextView lastSevenDayTotalLightText, ThemeTextView lastSevenDayTotalWakeText, ThemeTextView wakeTimeText, ThemeTextView wakeTimePercentageText, ThemeTextView weekTimeText) {
        // The 1 is the number of observed local fields: the one included binding, seen as local
        // field id 0 in onFieldChange. Observing another include means raising this count.
        super(_bindingComponent, _root, 1);
        this.sleepDayLastSevenDayChart = sleepDayLastSevenDayChart;
        this.daySelectView = daySelectView;
        // The parameter itemSelectSleepStateMoodBinding is stored under the shorter name
        // stateMoodBinding.
        this.stateMoodBinding = itemSelectSleepStateMoodBinding;
        this.backgroundImage = backgroundImage;
        this.contentLayout = contentLayout;
        this.lastSevenDayNapsLayout = lastSevenDayNapsLayout;
        this.lastSevenDayRecycler = lastSevenDayRecycler;
        this.lastSevenDayNapsRecycler = lastSevenDayNapsRecycler;
        this.sleepPieChart = sleepPieChart;
        this.bedTimeText = bedTimeText;
        this.deepTimeText = deepTimeText;
        this.deepTimePercentageText = deepTimePercentageText;
        this.lightTimeText = lightTimeText;
        this.lightTimePercentageText = lightTimePercentageText;
        this.sleepText = sleepText;
        this.sleepAwakeText = sleepAwakeText;
        this.sleepBodText = sleepBodText;
        this.lastSevenDaySleepText = lastSevenDaySleepText;
        this.lastSevenDayNapsText = lastSevenDayNapsText;
        this.lastSevenDayPresleepStateText = lastSevenDayPresleepStateText;
        this.sleepDeepText = sleepDeepText;
        this.lastSevenDayGoalText = lastSevenDayGoalText;
        this.sleepGoalProportionText = sleepGoalProportionText;
        this.sleepLightText = sleepLightText;
        this.sleepTotalText = sleepTotalText;
        this.lastSevenDaySleepTotalText = lastSevenDaySleepTotalText;
        this.lastSevenDaySleepTotalTimeText = lastSevenDaySleepTotalTimeText;
        this.lastSevenDaySleepTotalTimeDeepText = lastSevenDaySleepTotalTimeDeepText;
        this.lastSevenDaySleepTotalTimeLightText = lastSevenDaySleepTotalTimeLightText;
        this.lastSevenDaySleepTotalTimeWakeText = lastSevenDaySleepTotalTimeWakeText;
        this.sleepWakeText = sleepWakeText;
        this.lastSevenDayTotalText = lastSevenDayTotalText;
        this.lastSevenDayTotalDeepText = lastSevenDayTotalDeepText;
        this.lastSevenDayTotalLightText = lastSevenDayTotalLightText;
        this.lastSevenDayTotalWakeText = lastSevenDayTotalWakeText;
        this.wakeTimeText = wakeTimeText;
        this.wakeTimePercentageText = wakeTimePercentageText;
        this.weekTimeText = weekTimeText;
    }
}
