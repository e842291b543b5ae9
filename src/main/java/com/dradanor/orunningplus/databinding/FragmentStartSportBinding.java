/*
 * Declares non-null handles to fifty views of the start-sport layout, each assigned once in the
 * constructor and never changed. FragmentStartSportBindingImpl finds the views by id and passes
 * them by position, so the field a view lands in depends only on argument order. Several field
 * names differ from the ids of the views they receive, so check the Impl's viewIds table before
 * relying on a name.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.navigation.NavigationView;
import com.dradanor.orunningplus.view.calendarNewView.OneCalendarNewView;
import com.dradanor.orunningplus.view.superbanner.SuperBanner;
import com.dradanor.orunningplus.view.them.ThemeTextView;

public abstract class FragmentStartSportBinding extends ViewDataBinding {
  /**
   * Receives slot 62, the view with id bnv_plan.
   */
  @NonNull
  public final NavigationView bottomNavView;

  @NonNull
  public final CardView sportHistory;

  /**
   * Receives slot 21, the view with id iv_settings.
   */
  @NonNull
  public final ImageView startSport;

  /**
   * Receives slot 40, the view with id cv_plan_beginner_content2.
   */
  @NonNull
  public final CardView defaultWeek;

  /**
   * Receives slot 58, the view with id cv_plan_beginner_content33.
   */
  @NonNull
  public final RelativeLayout textMonth;

  /**
   * Receives slot 5, the view with id cv_sport_banner.
   */
  @NonNull
  public final CardView sportLayout;

  /**
   * Receives slot 10, the view with id cv_start_sport_gps.
   */
  @NonNull
  public final CardView header;

  @NonNull
  public final LinearLayout indicatorLayout;

  /**
   * Receives slot 3, the view with id iv_add_sport.
   */
  @NonNull
  public final ImageView imageSearch;

  @NonNull
  public final ImageView imageNotMessage;

  /**
   * Receives slot 9, the view with id iv_bgks.
   */
  @NonNull
  public final ImageView planbar;

  @NonNull
  public final ImageView planEdit;

  @NonNull
  public final ImageView protocol;

  /**
   * Receives slot 20, the view with id cd_go.
   */
  @NonNull
  public final ImageView sportSetting;

  /**
   * Receives slot 0, the root view of the layout.
   */
  @NonNull
  public final LinearLayout main;

  @NonNull
  public final OneCalendarNewView calendarView;

  /**
   * Receives slot 26, the view with id rl_beginner_title_1km.
   */
  @NonNull
  public final RelativeLayout welcome;

  /**
   * Receives slot 28, the view with id rl_beginner_title_3km.
   */
  @NonNull
  public final RelativeLayout heartRate;

  /**
   * Receives slot 32, the view with id rl_beginner_title_5km2.
   */
  @NonNull
  public final RelativeLayout layoutCeil;

  @NonNull
  public final RelativeLayout dialogRunningLayout;

  /**
   * Receives slot 8, the view with id rl_gps.
   */
  @NonNull
  public final RelativeLayout messageWrap;

  @NonNull
  public final RelativeLayout planStart;

  @NonNull
  public final RelativeLayout statusTodaySport;

  @NonNull
  public final RelativeLayout planBeginnerKmLayout;

  @NonNull
  public final RecyclerView sportRecycler;

  /**
   * Receives slot 1, the view with id rv_sport_models, typed here as a RelativeLayout.
   */
  @NonNull
  public final RelativeLayout customEntry;

  @NonNull
  public final SuperBanner relativBanner;

  /**
   * Receives slot 17, the view with id ttv_bpm.
   */
  @NonNull
  public final ThemeTextView currentHeart;

  /**
   * Receives slot 14, the view with id ttv_center_text.
   */
  @NonNull
  public final ThemeTextView totalTime;

  @NonNull
  public final ThemeTextView connectDevice;

  /**
   * Receives slot 11, the view with id ttv_gps_count.
   */
  @NonNull
  public final ThemeTextView textSportProMode;

  @NonNull
  public final ThemeTextView distance;

  @NonNull
  public final ThemeTextView planCalorieLabel;

  @NonNull
  public final ThemeTextView timeWeek;

  /**
   * Receives slot 13, the view with id tv_center_last_time.
   */
  @NonNull
  public final ThemeTextView nameDIstance;

  @NonNull
  public final ThemeTextView planCalorie;

  @NonNull
  public final ThemeTextView planDistance;

  @NonNull
  public final ThemeTextView textContentPlan;

  @NonNull
  public final ThemeTextView textCategoryPlan;

  @NonNull
  public final ThemeTextView statusCalore;

  @NonNull
  public final ThemeTextView textWeek;

  /**
   * Receives slot 37, the view with id tv_plan_sync_calendar_content.
   */
  @NonNull
  public final TextView textCalorie;

  /**
   * Receives slot 39, the view with id tv_plan_sync_later.
   */
  @NonNull
  public final TextView planCancel;

  /**
   * Receives slot 38, the view with id tv_plan_sync_now.
   */
  @NonNull
  public final TextView planSetting;

  @NonNull
  public final ThemeTextView planDuration;

  @NonNull
  public final ThemeTextView planDistanceUnit;

  @NonNull
  public final ThemeTextView statusDistance;

  @NonNull
  public final ThemeTextView textTimes;

  @NonNull
  public final ThemeTextView dateWeekend;

  /**
   * Receives slot 47, the view with id ver_wrap_content.
   */
  @NonNull
  public final ProgressBar progressBarHorizontal;

  /**
   * ViewDataBinding is given 0 observable local fields. The other fifty arguments are stored
   * unchanged, so their order must match the cast list in FragmentStartSportBindingImpl exactly.
   * Swapping two views of the same type still compiles and runs, but binds the wrong view.
   */
  public FragmentStartSportBinding(Object _bindingComponent, View _root,
      NavigationView bottomNavView, CardView sportHistory, ImageView startSport, CardView defaultWeek,
      RelativeLayout textMonth, CardView sportLayout, CardView header,
      LinearLayout indicatorLayout, ImageView imageSearch, ImageView imageNotMessage,
      ImageView planbar, ImageView planEdit, ImageView protocol, ImageView sportSetting,
      LinearLayout main, OneCalendarNewView calendarView,
      RelativeLayout welcome, RelativeLayout heartRate,
      RelativeLayout layoutCeil, RelativeLayout dialogRunningLayout,
      RelativeLayout messageWrap, RelativeLayout planStart, RelativeLayout statusTodaySport,
      RelativeLayout planBeginnerKmLayout, RecyclerView sportRecycler,
      RelativeLayout customEntry, SuperBanner relativBanner, ThemeTextView currentHeart,
      ThemeTextView totalTime, ThemeTextView connectDevice, ThemeTextView textSportProMode,
      ThemeTextView distance, ThemeTextView planCalorieLabel, ThemeTextView timeWeek,
      ThemeTextView nameDIstance, ThemeTextView planCalorie,
      ThemeTextView planDistance, ThemeTextView textContentPlan,
      ThemeTextView textCategoryPlan, ThemeTextView statusCalore,
      ThemeTextView textWeek, TextView textCalorie, TextView planCancel,
      TextView planSetting, ThemeTextView planDuration, ThemeTextView planDistanceUnit,
      ThemeTextView statusDistance, ThemeTextView textTimes, ThemeTextView dateWeekend,
      ProgressBar progressBarHorizontal) {
    super(_bindingComponent, _root, 0);
    this.bottomNavView = bottomNavView;
    this.sportHistory = sportHistory;
    this.startSport = startSport;
    this.defaultWeek = defaultWeek;
    this.textMonth = textMonth;
    this.sportLayout = sportLayout;
    this.header = header;
    this.indicatorLayout = indicatorLayout;
    this.imageSearch = imageSearch;
    this.imageNotMessage = imageNotMessage;
    this.planbar = planbar;
    this.planEdit = planEdit;
    this.protocol = protocol;
    this.sportSetting = sportSetting;
    this.main = main;
    this.calendarView = calendarView;
    this.welcome = welcome;
    this.heartRate = heartRate;
    this.layoutCeil = layoutCeil;
    this.dialogRunningLayout = dialogRunningLayout;
    this.messageWrap = messageWrap;
    this.planStart = planStart;
    this.statusTodaySport = statusTodaySport;
    this.planBeginnerKmLayout = planBeginnerKmLayout;
    this.sportRecycler = sportRecycler;
    this.customEntry = customEntry;
    this.relativBanner = relativBanner;
    this.currentHeart = currentHeart;
    this.totalTime = totalTime;
    this.connectDevice = connectDevice;
    this.textSportProMode = textSportProMode;
    this.distance = distance;
    this.planCalorieLabel = planCalorieLabel;
    this.timeWeek = timeWeek;
    this.nameDIstance = nameDIstance;
    this.planCalorie = planCalorie;
    this.planDistance = planDistance;
    this.textContentPlan = textContentPlan;
    this.textCategoryPlan = textCategoryPlan;
    this.statusCalore = statusCalore;
    this.textWeek = textWeek;
    this.textCalorie = textCalorie;
    this.planCancel = planCancel;
    this.planSetting = planSetting;
    this.planDuration = planDuration;
    this.planDistanceUnit = planDistanceUnit;
    this.statusDistance = statusDistance;
    this.textTimes = textTimes;
    this.dateWeekend = dateWeekend;
    this.progressBarHorizontal = progressBarHorizontal;
  }
}
