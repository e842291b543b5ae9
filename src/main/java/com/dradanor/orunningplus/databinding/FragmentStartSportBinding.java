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

/**
 * Base binding for the start sport layout. Every field is a final reference to a view found once
 * at construction and never reassigned.
 */
public abstract class FragmentStartSportBinding extends ViewDataBinding {
  @NonNull
  public final NavigationView bottomNavView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView goImage;

  @NonNull
  public final CardView planContentCard2;

  @NonNull
  public final RelativeLayout planContent33Layout;

  @NonNull
  public final CardView sportBannerCard;

  @NonNull
  public final CardView startGpsCard;

  @NonNull
  public final LinearLayout indicatorLayout;

  @NonNull
  public final ImageView addSportImage;

  @NonNull
  public final ImageView addSportOldImage;

  @NonNull
  public final ImageView bgImage;

  @NonNull
  public final ImageView goalImage;

  @NonNull
  public final ImageView gpsFaqImage;

  @NonNull
  public final ImageView settingsImage;

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final OneCalendarNewView calendarView;

  @NonNull
  public final RelativeLayout beginnerTitle1kmLayout;

  @NonNull
  public final RelativeLayout beginnerTitle3kmLayout;

  @NonNull
  public final RelativeLayout beginnerTitle5kmLayout;

  @NonNull
  public final RelativeLayout dialogRunningLayout;

  @NonNull
  public final RelativeLayout gpsLayout;

  @NonNull
  public final RelativeLayout planLayout;

  @NonNull
  public final RelativeLayout planBeginnerLayout;

  @NonNull
  public final RelativeLayout planBeginnerKmLayout;

  @NonNull
  public final RecyclerView sportModelList;

  @NonNull
  public final RelativeLayout sportModelsLayout;

  @NonNull
  public final SuperBanner bannerView;

  @NonNull
  public final ThemeTextView bpmText;

  @NonNull
  public final ThemeTextView centerText;

  @NonNull
  public final ThemeTextView connText;

  @NonNull
  public final ThemeTextView gpsCountText;

  @NonNull
  public final ThemeTextView totalText;

  @NonNull
  public final ThemeTextView calorieUnitValueText;

  @NonNull
  public final ThemeTextView calorieUnitText;

  @NonNull
  public final ThemeTextView lastTimeText;

  @NonNull
  public final ThemeTextView detailCaloriesText;

  @NonNull
  public final ThemeTextView manageDistanceText;

  @NonNull
  public final ThemeTextView planBeginnerContent2Text;

  @NonNull
  public final ThemeTextView planBeginnerTitleText;

  @NonNull
  public final ThemeTextView planCompetitiveTitleText;

  @NonNull
  public final ThemeTextView planCompletedDayText;

  @NonNull
  public final TextView syncCalendarContentText;

  @NonNull
  public final TextView syncLaterText;

  @NonNull
  public final TextView syncNowText;

  @NonNull
  public final ThemeTextView totalTimePlanText;

  @NonNull
  public final ThemeTextView weightKg1Text;

  @NonNull
  public final ThemeTextView weightKg2Text;

  @NonNull
  public final ThemeTextView weightMaxText;

  @NonNull
  public final ThemeTextView weightValueText;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * The parameter order defines the order in which the subclass must pass views. Reordering here
   * without updating every caller binds views to the wrong fields.
   */
  public FragmentStartSportBinding(Object _bindingComponent, View _root,
      NavigationView bottomNavView, CardView cardView, ImageView goImage, CardView planContentCard2,
      RelativeLayout planContent33Layout, CardView sportBannerCard, CardView startGpsCard,
      LinearLayout indicatorLayout, ImageView addSportImage, ImageView addSportOldImage,
      ImageView bgImage, ImageView goalImage, ImageView gpsFaqImage, ImageView settingsImage,
      LinearLayout rootLayout, OneCalendarNewView calendarView,
      RelativeLayout beginnerTitle1kmLayout, RelativeLayout beginnerTitle3kmLayout,
      RelativeLayout beginnerTitle5kmLayout, RelativeLayout dialogRunningLayout,
      RelativeLayout gpsLayout, RelativeLayout planLayout, RelativeLayout planBeginnerLayout,
      RelativeLayout planBeginnerKmLayout, RecyclerView sportModelList,
      RelativeLayout sportModelsLayout, SuperBanner bannerView, ThemeTextView bpmText,
      ThemeTextView centerText, ThemeTextView connText, ThemeTextView gpsCountText,
      ThemeTextView totalText, ThemeTextView calorieUnitValueText, ThemeTextView calorieUnitText,
      ThemeTextView lastTimeText, ThemeTextView detailCaloriesText,
      ThemeTextView manageDistanceText, ThemeTextView planBeginnerContent2Text,
      ThemeTextView planBeginnerTitleText, ThemeTextView planCompetitiveTitleText,
      ThemeTextView planCompletedDayText, TextView syncCalendarContentText, TextView syncLaterText,
      TextView syncNowText, ThemeTextView totalTimePlanText, ThemeTextView weightKg1Text,
      ThemeTextView weightKg2Text, ThemeTextView weightMaxText, ThemeTextView weightValueText,
      ProgressBar progressBar) {
    // The zero means this layout observes no local fields.
    super(_bindingComponent, _root, 0);
    this.bottomNavView = bottomNavView;
    this.cardView = cardView;
    this.goImage = goImage;
    this.planContentCard2 = planContentCard2;
    this.planContent33Layout = planContent33Layout;
    this.sportBannerCard = sportBannerCard;
    this.startGpsCard = startGpsCard;
    this.indicatorLayout = indicatorLayout;
    this.addSportImage = addSportImage;
    this.addSportOldImage = addSportOldImage;
    this.bgImage = bgImage;
    this.goalImage = goalImage;
    this.gpsFaqImage = gpsFaqImage;
    this.settingsImage = settingsImage;
    this.rootLayout = rootLayout;
    this.calendarView = calendarView;
    this.beginnerTitle1kmLayout = beginnerTitle1kmLayout;
    this.beginnerTitle3kmLayout = beginnerTitle3kmLayout;
    this.beginnerTitle5kmLayout = beginnerTitle5kmLayout;
    this.dialogRunningLayout = dialogRunningLayout;
    this.gpsLayout = gpsLayout;
    this.planLayout = planLayout;
    this.planBeginnerLayout = planBeginnerLayout;
    this.planBeginnerKmLayout = planBeginnerKmLayout;
    this.sportModelList = sportModelList;
    this.sportModelsLayout = sportModelsLayout;
    this.bannerView = bannerView;
    this.bpmText = bpmText;
    this.centerText = centerText;
    this.connText = connText;
    this.gpsCountText = gpsCountText;
    this.totalText = totalText;
    this.calorieUnitValueText = calorieUnitValueText;
    this.calorieUnitText = calorieUnitText;
    this.lastTimeText = lastTimeText;
    this.detailCaloriesText = detailCaloriesText;
    this.manageDistanceText = manageDistanceText;
    this.planBeginnerContent2Text = planBeginnerContent2Text;
    this.planBeginnerTitleText = planBeginnerTitleText;
    this.planCompetitiveTitleText = planCompetitiveTitleText;
    this.planCompletedDayText = planCompletedDayText;
    this.syncCalendarContentText = syncCalendarContentText;
    this.syncLaterText = syncLaterText;
    this.syncNowText = syncNowText;
    this.totalTimePlanText = totalTimePlanText;
    this.weightKg1Text = weightKg1Text;
    this.weightKg2Text = weightKg2Text;
    this.weightMaxText = weightMaxText;
    this.weightValueText = weightValueText;
    this.progressBar = progressBar;
  }
}
