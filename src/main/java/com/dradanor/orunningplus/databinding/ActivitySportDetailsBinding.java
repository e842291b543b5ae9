/*
 * Declares the abstract binding type for a screen built from a map container, tab strips, seven
 * nested chart bindings and many themed text and layout views. It holds view references and has no
 * other logic. The constructor receives every view and nested binding by position and stores each
 * in a public final field, so the set of views is fixed for the binding's lifetime. A concrete
 * subclass has to find those views and implement the ViewDataBinding hooks, and callers then read
 * the fields directly.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.dradanor.orunningplus.view.MapContainer;
import com.dradanor.orunningplus.view.navigationtabstrip.NavigationTabStrip;
import com.dradanor.orunningplus.view.them.ThemeTextView;
import com.dradanor.orunningplus.view.them.ToolbarTextView;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Stays abstract because it implements none of the ViewDataBinding hooks such as executeBindings,
 * invalidateAll, hasPendingBindings or onFieldChange. A subclass must supply them, as the
 * special-permission Impl does for its own base.
 */
public abstract class ActivitySportDetailsBinding extends ViewDataBinding {

  @NonNull
  public final MapContainer mapContainer;
  @NonNull
  public final ImageView ivBack;
  @NonNull
  public final ImageView secondImage;
  @NonNull
  public final ImageView ivShare;
  @NonNull
  public final ThemeTextView firstText;
  @NonNull
  public final ImageView ivStrava;
  /**
   * First of the seven nested layout bindings: altitudeChart, cadenceChart, paceChart, dorteDex,
   * numberOneLapChart, strideChart and triathlonChart. These seven give the count passed to the
   * super constructor.
   */
  @NonNull
  public final FragmentChartAltitudeBinding altitudeChart;
  @NonNull
  public final FragmentChartCadenceBinding cadenceChart;
  @NonNull
  public final FragmentChartPaceBinding paceChart;
  @NonNull
  public final LinearLayout firstLayout;
  /**
   * Typed FragmentChartHeartBinding, and it sits between firstLayout and numberOneLapChart in the
   * parameter list. A caller must pass the heart chart binding in exactly that slot.
   */
  @NonNull
  public final FragmentChartHeartBinding dorteDex;
  @NonNull
  public final FragmentChartNumberOneLapBinding numberOneLapChart;
  @NonNull
  public final LinearLayout secondLayout;
  @NonNull
  public final LinearLayout thirdLayout;
  @NonNull
  public final FragmentChartStrideBinding strideChart;
  @NonNull
  public final FragmentChartTriathlonBinding triathlonChart;
  /**
   * One of two NavigationTabStrip fields; tsSportDetail near the end of the list is the other.
   * Each is a separate parameter and receives its own reference.
   */
  @NonNull
  public final NavigationTabStrip tabStrip;
  /**
   * rowOne through rowNine arrive as nine consecutive RelativeLayout parameters. textA then breaks
   * the run before rowTen to rowTwelve. Because neighbouring parameters share a type, passing rows
   * out of order still compiles but wires the wrong view to each field.
   */
  @NonNull
  public final RelativeLayout rowOne;
  @NonNull
  public final RelativeLayout rowTwo;
  @NonNull
  public final RelativeLayout rowThree;
  @NonNull
  public final RelativeLayout rowFour;
  @NonNull
  public final RelativeLayout rowFive;
  @NonNull
  public final RelativeLayout rowSix;
  @NonNull
  public final RelativeLayout rowSeven;
  @NonNull
  public final RelativeLayout rowEight;
  @NonNull
  public final RelativeLayout rowNine;
  /**
   * The one ThemeTextView placed inside the run of RelativeLayout rows. A caller passes it after
   * rowNine and before rowTen.
   */
  @NonNull
  public final ThemeTextView textA;
  @NonNull
  public final RelativeLayout rowTen;
  @NonNull
  public final RelativeLayout rowEleven;
  @NonNull
  public final RelativeLayout rowTwelve;
  /**
   * The only field typed ScrollView. scrollLayout, myDetailScrollView and svSportDetail are
   * declared LinearLayout, so ScrollView methods are reachable only through this field.
   */
  @NonNull
  public final ScrollView scrollView;
  /**
   * Declared as the hdodenhof CircleImageView. ivAvatar and ivUserAvatar further down are plain
   * ImageView fields.
   */
  @NonNull
  public final CircleImageView avatar;
  /**
   * valueText1 is followed by tvCalories and tvDistance, and then valueText4 to valueText18 resume
   * the numbering. In the constructor these form one unbroken run of ThemeTextView parameters, so
   * swapping any two of them compiles yet binds the wrong text view.
   */
  @NonNull
  public final ThemeTextView valueText1;
  @NonNull
  public final ThemeTextView tvCalories;
  @NonNull
  public final ThemeTextView tvDistance;
  @NonNull
  public final ThemeTextView valueText4;
  @NonNull
  public final ThemeTextView valueText5;
  @NonNull
  public final ThemeTextView valueText6;
  @NonNull
  public final ThemeTextView valueText7;
  @NonNull
  public final ThemeTextView valueText8;
  @NonNull
  public final ThemeTextView valueText9;
  @NonNull
  public final ThemeTextView valueText10;
  @NonNull
  public final ThemeTextView valueText11;
  @NonNull
  public final ThemeTextView valueText12;
  @NonNull
  public final ThemeTextView valueText13;
  @NonNull
  public final ThemeTextView valueText14;
  @NonNull
  public final ThemeTextView valueText15;
  @NonNull
  public final ThemeTextView valueText16;
  @NonNull
  public final ThemeTextView valueText17;
  @NonNull
  public final ThemeTextView valueText18;
  @NonNull
  public final ThemeTextView tvSportTime;
  /**
   * The only ToolbarTextView field; every other text field in this class is a ThemeTextView.
   */
  @NonNull
  public final ToolbarTextView toolbarTitle;
  @NonNull
  public final ThemeTextView tvSteps;
  @NonNull
  public final ThemeTextView labelTwo;
  @NonNull
  public final ThemeTextView labelThree;
  @NonNull
  public final ThemeTextView labelFour;
  @NonNull
  public final ThemeTextView labelFive;
  @NonNull
  public final ThemeTextView labelSix;
  @NonNull
  public final ThemeTextView labelSeven;
  public final android.widget.LinearLayout scrollLayout;
  public final com.dradanor.orunningplus.view.them.ThemeTextView tvAvgHrLabel;
  public final com.dradanor.orunningplus.view.them.ThemeTextView tvSportName;
  public final com.dradanor.orunningplus.view.them.ThemeTextView tvAvgHr;
  public final com.dradanor.orunningplus.view.them.ThemeTextView tvDuration;
  public final com.dradanor.orunningplus.view.them.ThemeTextView tvActiveTime;
  public final com.dradanor.orunningplus.view.them.ThemeTextView tvDurationLabel;
  public final com.dradanor.orunningplus.view.them.ThemeTextView tvAvgPace;
  public final com.dradanor.orunningplus.view.them.ThemeTextView tvPaceUnit;
  public final com.dradanor.orunningplus.view.them.ThemeTextView tvStepsLabel;
  public final com.dradanor.orunningplus.view.them.ThemeTextView tvStepsUnit;
  public final com.dradanor.orunningplus.view.them.ThemeTextView tvDistanceLabel;
  public final com.dradanor.orunningplus.view.them.ThemeTextView tvAvgPaceLabel;
  public final com.dradanor.orunningplus.view.them.ThemeTextView tvCaloriesLabel;
  public final com.dradanor.orunningplus.view.them.ThemeTextView tvTimeLabel;
  public final com.dradanor.orunningplus.view.them.ThemeTextView tvDate;
  public final com.dradanor.orunningplus.view.them.ThemeTextView tvDistanceUnit;
  public final com.dradanor.orunningplus.view.them.ThemeTextView tvMaxHr;
  public final com.dradanor.orunningplus.view.them.ThemeTextView tvMinHr;
  public final com.dradanor.orunningplus.view.them.ThemeTextView tvHrTitle;
  public final com.dradanor.orunningplus.view.them.ThemeTextView tvTitle;
  /**
   * Every field prefixed ll in this class is declared LinearLayout, from llHeart through
   * llSpeedPace.
   */
  public final android.widget.LinearLayout llHeart;
  public final com.dradanor.orunningplus.view.them.ThemeTextView tvTotalTime;
  public final android.widget.LinearLayout llChart;
  public final android.widget.LinearLayout llCadence;
  public final android.widget.LinearLayout llStride;
  public final android.widget.LinearLayout llAltitude;
  public final android.widget.LinearLayout llLaps;
  public final com.dradanor.orunningplus.view.them.ThemeTextView tvCaloriesTotal;
  public final android.widget.LinearLayout llTriathlon;
  /**
   * viewHeader, viewContent and vStatusBar are typed only as View, so any subclass-specific method
   * needs a cast at the call site.
   */
  public final android.view.View viewHeader;
  public final android.view.View viewContent;
  public final android.widget.LinearLayout llExtra;
  public final android.widget.ImageView ivSportImage;
  /**
   * The only FrameLayout field in the class.
   */
  public final android.widget.FrameLayout flMap;
  public final android.widget.LinearLayout llAvgHr;
  public final android.widget.LinearLayout llMaxHr;
  public final android.widget.LinearLayout llMinHr;
  public final android.widget.LinearLayout llSpeed;
  public final android.widget.LinearLayout llTriathlonData;
  public final android.widget.LinearLayout llSportData;
  public final android.widget.LinearLayout llNoData;
  public final android.widget.LinearLayout llPace;
  public final com.dradanor.orunningplus.view.them.ThemeTextView tvMaxAltitude;
  public final com.dradanor.orunningplus.view.them.ThemeTextView tvMinAltitude;
  public final android.widget.LinearLayout llCalories;
  public final android.widget.ImageView ivGpsShare;
  public final android.widget.ImageView ivAvatar;
  public final android.widget.ImageView ivMapExpand;
  /**
   * The second NavigationTabStrip, distinct from tabStrip. Both are stored independently, and
   * nothing here links one to the other.
   */
  public final com.dradanor.orunningplus.view.navigationtabstrip.NavigationTabStrip tsSportDetail;
  public final android.widget.LinearLayout myDetailScrollView;
  public final android.widget.LinearLayout svSportDetail;
  public final com.dradanor.orunningplus.view.them.ThemeTextView tvHeartRateSetting;
  public final android.widget.ImageView ivHeartRateSetting;
  public final com.dradanor.orunningplus.view.them.ThemeTextView tvNickname;
  public final com.dradanor.orunningplus.view.them.ThemeTextView tvBottomTime;
  public final com.dradanor.orunningplus.view.them.ThemeTextView tvSpeed;
  public final com.dradanor.orunningplus.view.them.ThemeTextView tvRecordValue;
  public final com.dradanor.orunningplus.view.them.ThemeTextView tvAvgLabel;
  public final com.dradanor.orunningplus.view.them.ThemeTextView tvPaceLabel;
  public final com.dradanor.orunningplus.view.them.ThemeTextView tvSportDate;
  public final com.dradanor.orunningplus.view.them.ThemeTextView tvSecondDistance;
  public final com.dradanor.orunningplus.view.them.ThemeTextView tvSpeedLabel;
  public final com.dradanor.orunningplus.view.them.ThemeTextView tvDurationTime;
  public final android.widget.LinearLayout llNumberTurns;
  public final com.dradanor.orunningplus.view.them.ThemeTextView tvSwimDistance;
  public final android.widget.LinearLayout llTraining;
  public final android.widget.LinearLayout llTitle;
  public final android.view.View vStatusBar;
  public final android.widget.LinearLayout llIntervalPace;
  public final android.widget.ImageView ivMapBg;
  public final android.widget.LinearLayout fragmentContainer;
  public final android.widget.LinearLayout llTrainingEffect;
  public final android.widget.LinearLayout llLoad;
  public final android.widget.LinearLayout llPerformance;
  public final android.widget.LinearLayout llDynamic;
  public final android.widget.LinearLayout llRun;
  public final android.widget.LinearLayout llSpeedPace;
  public final android.widget.ImageView ivUserAvatar;

  /**
   * Takes the binding component and root first, then one argument per field in declaration order.
   * The long tail from scrollLayout onward follows the same order as the field list, so adding a
   * field means inserting its parameter at the matching position, or every later argument shifts
   * by one.
   */
  public ActivitySportDetailsBinding(Object _bindingComponent, View _root,
      MapContainer mapContainer, ImageView ivBack, ImageView secondImage, ImageView ivShare,
      ThemeTextView firstText, ImageView ivStrava, FragmentChartAltitudeBinding altitudeChart,
      FragmentChartCadenceBinding cadenceChart, FragmentChartPaceBinding paceChart,
      LinearLayout firstLayout, FragmentChartHeartBinding dorteDex,
      FragmentChartNumberOneLapBinding numberOneLapChart, LinearLayout secondLayout,
      LinearLayout thirdLayout, FragmentChartStrideBinding strideChart,
      FragmentChartTriathlonBinding triathlonChart, NavigationTabStrip tabStrip,
      RelativeLayout rowOne, RelativeLayout rowTwo, RelativeLayout rowThree,
      RelativeLayout rowFour, RelativeLayout rowFive, RelativeLayout rowSix,
      RelativeLayout rowSeven, RelativeLayout rowEight, RelativeLayout rowNine,
      ThemeTextView textA, RelativeLayout rowTen, RelativeLayout rowEleven,
      RelativeLayout rowTwelve, ScrollView scrollView, CircleImageView avatar,
      ThemeTextView valueText1, ThemeTextView tvCalories, ThemeTextView tvDistance,
      ThemeTextView valueText4, ThemeTextView valueText5, ThemeTextView valueText6,
      ThemeTextView valueText7, ThemeTextView valueText8, ThemeTextView valueText9,
      ThemeTextView valueText10, ThemeTextView valueText11, ThemeTextView valueText12,
      ThemeTextView valueText13, ThemeTextView valueText14, ThemeTextView valueText15,
      ThemeTextView valueText16, ThemeTextView valueText17, ThemeTextView valueText18,
      ThemeTextView tvSportTime, ToolbarTextView toolbarTitle, ThemeTextView tvSteps,
      ThemeTextView labelTwo, ThemeTextView labelThree, ThemeTextView labelFour,
      ThemeTextView labelFive, ThemeTextView labelSix, ThemeTextView labelSeven, android.widget.LinearLayout scrollLayout, com.dradanor.orunningplus.view.them.ThemeTextView tvAvgHrLabel, com.dradanor.orunningplus.view.them.ThemeTextView tvSportName, com.dradanor.orunningplus.view.them.ThemeTextView tvAvgHr, com.dradanor.orunningplus.view.them.ThemeTextView tvDuration, com.dradanor.orunningplus.view.them.ThemeTextView tvActiveTime, com.dradanor.orunningplus.view.them.ThemeTextView tvDurationLabel, com.dradanor.orunningplus.view.them.ThemeTextView tvAvgPace, com.dradanor.orunningplus.view.them.ThemeTextView tvPaceUnit, com.dradanor.orunningplus.view.them.ThemeTextView tvStepsLabel, com.dradanor.orunningplus.view.them.ThemeTextView tvStepsUnit, com.dradanor.orunningplus.view.them.ThemeTextView tvDistanceLabel, com.dradanor.orunningplus.view.them.ThemeTextView tvAvgPaceLabel, com.dradanor.orunningplus.view.them.ThemeTextView tvCaloriesLabel, com.dradanor.orunningplus.view.them.ThemeTextView tvTimeLabel, com.dradanor.orunningplus.view.them.ThemeTextView tvDate, com.dradanor.orunningplus.view.them.ThemeTextView tvDistanceUnit, com.dradanor.orunningplus.view.them.ThemeTextView tvMaxHr, com.dradanor.orunningplus.view.them.ThemeTextView tvMinHr, com.dradanor.orunningplus.view.them.ThemeTextView tvHrTitle, com.dradanor.orunningplus.view.them.ThemeTextView tvTitle, android.widget.LinearLayout llHeart, com.dradanor.orunningplus.view.them.ThemeTextView tvTotalTime, android.widget.LinearLayout llChart, android.widget.LinearLayout llCadence, android.widget.LinearLayout llStride, android.widget.LinearLayout llAltitude, android.widget.LinearLayout llLaps, com.dradanor.orunningplus.view.them.ThemeTextView tvCaloriesTotal, android.widget.LinearLayout llTriathlon, android.view.View viewHeader, android.view.View viewContent, android.widget.LinearLayout llExtra, android.widget.ImageView ivSportImage, android.widget.FrameLayout flMap, android.widget.LinearLayout llAvgHr, android.widget.LinearLayout llMaxHr, android.widget.LinearLayout llMinHr, android.widget.LinearLayout llSpeed, android.widget.LinearLayout llTriathlonData, android.widget.LinearLayout llSportData, android.widget.LinearLayout llNoData, android.widget.LinearLayout llPace, com.dradanor.orunningplus.view.them.ThemeTextView tvMaxAltitude, com.dradanor.orunningplus.view.them.ThemeTextView tvMinAltitude, android.widget.LinearLayout llCalories, android.widget.ImageView ivGpsShare, android.widget.ImageView ivAvatar, android.widget.ImageView ivMapExpand, com.dradanor.orunningplus.view.navigationtabstrip.NavigationTabStrip tsSportDetail, android.widget.LinearLayout myDetailScrollView, android.widget.LinearLayout svSportDetail, com.dradanor.orunningplus.view.them.ThemeTextView tvHeartRateSetting, android.widget.ImageView ivHeartRateSetting, com.dradanor.orunningplus.view.them.ThemeTextView tvNickname, com.dradanor.orunningplus.view.them.ThemeTextView tvBottomTime, com.dradanor.orunningplus.view.them.ThemeTextView tvSpeed, com.dradanor.orunningplus.view.them.ThemeTextView tvRecordValue, com.dradanor.orunningplus.view.them.ThemeTextView tvAvgLabel, com.dradanor.orunningplus.view.them.ThemeTextView tvPaceLabel, com.dradanor.orunningplus.view.them.ThemeTextView tvSportDate, com.dradanor.orunningplus.view.them.ThemeTextView tvSecondDistance, com.dradanor.orunningplus.view.them.ThemeTextView tvSpeedLabel, com.dradanor.orunningplus.view.them.ThemeTextView tvDurationTime, android.widget.LinearLayout llNumberTurns, com.dradanor.orunningplus.view.them.ThemeTextView tvSwimDistance, android.widget.LinearLayout llTraining, android.widget.LinearLayout llTitle, android.view.View vStatusBar, android.widget.LinearLayout llIntervalPace, android.widget.ImageView ivMapBg, android.widget.LinearLayout fragmentContainer, android.widget.LinearLayout llTrainingEffect, android.widget.LinearLayout llLoad, android.widget.LinearLayout llPerformance, android.widget.LinearLayout llDynamic, android.widget.LinearLayout llRun, android.widget.LinearLayout llSpeedPace, android.widget.ImageView ivUserAvatar) {
    // The 7 is ViewDataBinding's count of local fields it can observe. It equals the nested
    // bindings passed here: altitude, cadence, pace, dorteDex, number-one-lap, stride and
    // triathlon make 7. Adding or removing a nested binding changes that count.
    super(_bindingComponent, _root, 7);
    // Each assignment stores the reference exactly as passed. No view is looked up, checked or
    // modified here, so locating the views is the caller's job.
    this.mapContainer = mapContainer;
    this.ivBack = ivBack;
    this.secondImage = secondImage;
    this.ivShare = ivShare;
    this.firstText = firstText;
    this.ivStrava = ivStrava;
    // Nested bindings are stored like plain views. Nothing in this class registers them as
    // children or forwards invalidation to them, which a subclass handles the way the
    // special-permission Impl does with setContainedBinding and includeToolbar.invalidateAll.
    this.altitudeChart = altitudeChart;
    this.cadenceChart = cadenceChart;
    this.paceChart = paceChart;
    this.firstLayout = firstLayout;
    // dorteDex is assigned like the other chart bindings, even though its name does not follow
    // their pattern.
    this.dorteDex = dorteDex;
    this.numberOneLapChart = numberOneLapChart;
    this.secondLayout = secondLayout;
    this.thirdLayout = thirdLayout;
    this.strideChart = strideChart;
    this.triathlonChart = triathlonChart;
    this.tabStrip = tabStrip;
    this.rowOne = rowOne;
    this.rowTwo = rowTwo;
    this.rowThree = rowThree;
    this.rowFour = rowFour;
    this.rowFive = rowFive;
    this.rowSix = rowSix;
    this.rowSeven = rowSeven;
    this.rowEight = rowEight;
    this.rowNine = rowNine;
    this.textA = textA;
    this.rowTen = rowTen;
    this.rowEleven = rowEleven;
    this.rowTwelve = rowTwelve;
    // scrollView keeps its ScrollView type. The later scroll-named LinearLayout fields are
    // assigned separately and are not related to it here.
    this.scrollView = scrollView;
    this.avatar = avatar;
    this.valueText1 = valueText1;
    this.tvCalories = tvCalories;
    this.tvDistance = tvDistance;
    this.valueText4 = valueText4;
    this.valueText5 = valueText5;
    this.valueText6 = valueText6;
    this.valueText7 = valueText7;
    this.valueText8 = valueText8;
    this.valueText9 = valueText9;
    this.valueText10 = valueText10;
    this.valueText11 = valueText11;
    this.valueText12 = valueText12;
    this.valueText13 = valueText13;
    this.valueText14 = valueText14;
    this.valueText15 = valueText15;
    this.valueText16 = valueText16;
    this.valueText17 = valueText17;
    this.valueText18 = valueText18;
    this.tvSportTime = tvSportTime;
    // toolbarTitle is the one assignment of a ToolbarTextView. Every neighbouring text assignment
    // is a ThemeTextView.
    this.toolbarTitle = toolbarTitle;
    this.tvSteps = tvSteps;
    this.labelTwo = labelTwo;
    this.labelThree = labelThree;
    this.labelFour = labelFour;
    this.labelFive = labelFive;
    this.labelSix = labelSix;
    this.labelSeven = labelSeven;
    // First assignment for the unannotated fields. From here the assignments keep to the parameter
    // order.
    this.scrollLayout = scrollLayout;
    this.tvAvgHrLabel = tvAvgHrLabel;
    this.tvSportName = tvSportName;
    this.tvAvgHr = tvAvgHr;
    this.tvDuration = tvDuration;
    this.tvActiveTime = tvActiveTime;
    this.tvDurationLabel = tvDurationLabel;
    this.tvAvgPace = tvAvgPace;
    this.tvPaceUnit = tvPaceUnit;
    this.tvStepsLabel = tvStepsLabel;
    this.tvStepsUnit = tvStepsUnit;
    this.tvDistanceLabel = tvDistanceLabel;
    this.tvAvgPaceLabel = tvAvgPaceLabel;
    this.tvCaloriesLabel = tvCaloriesLabel;
    this.tvTimeLabel = tvTimeLabel;
    this.tvDate = tvDate;
    this.tvDistanceUnit = tvDistanceUnit;
    this.tvMaxHr = tvMaxHr;
    this.tvMinHr = tvMinHr;
    this.tvHrTitle = tvHrTitle;
    this.tvTitle = tvTitle;
    this.llHeart = llHeart;
    this.tvTotalTime = tvTotalTime;
    this.llChart = llChart;
    this.llCadence = llCadence;
    this.llStride = llStride;
    this.llAltitude = llAltitude;
    this.llLaps = llLaps;
    this.tvCaloriesTotal = tvCaloriesTotal;
    this.llTriathlon = llTriathlon;
    this.viewHeader = viewHeader;
    this.viewContent = viewContent;
    this.llExtra = llExtra;
    this.ivSportImage = ivSportImage;
    this.flMap = flMap;
    this.llAvgHr = llAvgHr;
    this.llMaxHr = llMaxHr;
    this.llMinHr = llMinHr;
    this.llSpeed = llSpeed;
    this.llTriathlonData = llTriathlonData;
    this.llSportData = llSportData;
    this.llNoData = llNoData;
    this.llPace = llPace;
    this.tvMaxAltitude = tvMaxAltitude;
    this.tvMinAltitude = tvMinAltitude;
    this.llCalories = llCalories;
    this.ivGpsShare = ivGpsShare;
    this.ivAvatar = ivAvatar;
    this.ivMapExpand = ivMapExpand;
    // tsSportDetail is stored apart from tabStrip. A caller that wants one strip shared between
    // both fields would have to pass the same reference twice.
    this.tsSportDetail = tsSportDetail;
    this.myDetailScrollView = myDetailScrollView;
    this.svSportDetail = svSportDetail;
    this.tvHeartRateSetting = tvHeartRateSetting;
    this.ivHeartRateSetting = ivHeartRateSetting;
    this.tvNickname = tvNickname;
    this.tvBottomTime = tvBottomTime;
    this.tvSpeed = tvSpeed;
    this.tvRecordValue = tvRecordValue;
    this.tvAvgLabel = tvAvgLabel;
    this.tvPaceLabel = tvPaceLabel;
    this.tvSportDate = tvSportDate;
    this.tvSecondDistance = tvSecondDistance;
    this.tvSpeedLabel = tvSpeedLabel;
    this.tvDurationTime = tvDurationTime;
    this.llNumberTurns = llNumberTurns;
    this.tvSwimDistance = tvSwimDistance;
    this.llTraining = llTraining;
    this.llTitle = llTitle;
    this.vStatusBar = vStatusBar;
    this.llIntervalPace = llIntervalPace;
    this.ivMapBg = ivMapBg;
    this.fragmentContainer = fragmentContainer;
    this.llTrainingEffect = llTrainingEffect;
    this.llLoad = llLoad;
    this.llPerformance = llPerformance;
    this.llDynamic = llDynamic;
    this.llRun = llRun;
    this.llSpeedPace = llSpeedPace;
    // The last assignment. After it every public final field holds the reference passed in, and
    // the constructor does no further setup.
    this.ivUserAvatar = ivUserAvatar;
  }
}
