/*
 * Holds direct, typed references to the views of one inflated screen layout, so screen code can
 * reach each widget as a field instead of looking it up. The abstract class extends the Data
 * Binding library's ViewDataBinding. Its single constructor takes the binding component, the root
 * view and one argument per view, in the same order as the field declarations, and stores each
 * argument in its matching public final field. The super call passes zero as the count of locally
 * observed fields, so the base class watches no observable variables for this binding. A subclass
 * must run the constructor and choose which view instance fills each slot; once construction
 * returns, no reference can be replaced.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.LineChart;
import com.dradanor.orunningplus.function.main.todaySpecific.linChart.HomeLinChartLayout;
import com.dradanor.orunningplus.view.HomePageBPVIew;
import com.dradanor.orunningplus.view.dateView.DateSelectView;
import com.dradanor.orunningplus.view.ecg.EcgShowView;
import com.dradanor.orunningplus.view.progress.ProgressCircle;
import com.dradanor.orunningplus.view.superbanner.SuperBanner;
import com.dradanor.orunningplus.view.them.ThemeTextView;
import com.dradanor.orunningplus.view.them.ToolbarTextView;
import com.dradanor.orunningplus.view.traView.TrajectoryView;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Abstract, so it cannot be created with new directly. A concrete subclass must call the
 * constructor below and implement the abstract methods inherited from ViewDataBinding, such as
 * executeBindings; this class adds no behaviour beyond holding references.
 */
public abstract class FragmentTodaySpecificBinding extends ViewDataBinding {
  /**
   * Every field here is public and final. Readers may call methods on a view but can never point
   * the field at another view after construction, although the view objects themselves stay
   * mutable. This field and bpView share the HomePageBPVIew type but come from separate
   * constructor arguments, so whether they hold the same instance depends only on the caller.
   */
  public final HomePageBPVIew homePageBpView;

  /**
   * barChart, barChart2 and bcSpecificBloodOxygen are the three BarChart fields, and there are
   * seven LineChart fields; all are MPAndroidChart widgets. This class stores no chart data, so
   * entries and axis settings live only in the chart objects themselves.
   */
  public final BarChart barChart;

  public final BarChart barChart2;

  /**
   * Sixteen androidx CardView containers, cardView1 through cardView16. The numbers follow the
   * order of declaration and of constructor parameters; nothing in this code ties them to a
   * position on screen.
   */
  public final CardView cardView1;

  public final CardView cardView2;

  public final CardView cardView3;

  public final CardView cardView4;

  public final CardView cardView5;

  public final CardView cardView6;

  public final CardView cardView7;

  public final CardView cardView8;

  public final CardView cardView9;

  public final CardView cardView10;

  public final CardView cardView11;

  public final CardView cardView12;

  public final CardView cardView13;

  public final CardView cardView14;

  public final CardView cardView15;

  public final CardView cardView16;

  /**
   * Single DateSelectView reference, stored as given, with no listener attached here; any date
   * handling is wired up by code that reads this field.
   */
  public final DateSelectView dateSelectView;

  /**
   * imageView1 to imageView16 are plain ImageView widgets, but they are not declared in one run:
   * linearLayout1 sits between imageView10 and imageView11, and imageView16 comes much later. The
   * constructor parameters follow this exact order.
   */
  public final ImageView imageView1;

  public final ImageView imageView2;

  public final ImageView imageView3;

  public final ImageView imageView4;

  public final ImageView imageView5;

  public final ImageView imageView6;

  public final ImageView imageView7;

  public final ImageView imageView8;

  public final ImageView imageView9;

  public final ImageView imageView10;

  /**
   * Declared among the image views rather than with linearLayout2 onward. Moving or inserting a
   * field means moving its constructor parameter and its assignment to the same position, or the
   * positional wiring no longer lines up.
   */
  public final LinearLayout linearLayout1;

  public final ImageView imageView11;

  public final ImageView imageView12;

  public final ImageView imageView13;

  public final ImageView imageView14;

  public final ImageView imageView15;

  /**
   * lineChart and lineChart2 are separated by ecgShowView, so a caller passing arguments by
   * counting chart positions must skip the EcgShowView slot between them.
   */
  public final LineChart lineChart;

  public final EcgShowView ecgShowView;

  public final LineChart lineChart2;

  /**
   * One of two HomeLinChartLayout fields; sleepChartLayout is the other. Each comes from its own
   * constructor argument.
   */
  public final HomeLinChartLayout homeLinChartLayout;

  /**
   * lcSpecificTemp and lcSpecificWeight are LineChart fields declared next to each other; together
   * with lcSpecificHeartRate, temperatureChart and fragHeartData further down they make up the
   * LineChart references that are not numbered.
   */
  public final LineChart lcSpecificTemp;

  public final LineChart lcSpecificWeight;

  /**
   * linearLayout2 through linearLayout11 form an unbroken run of ten LinearLayout parameters, so
   * two of them swapped at the call site would still compile.
   */
  public final LinearLayout linearLayout2;

  public final LinearLayout linearLayout3;

  public final LinearLayout linearLayout4;

  public final LinearLayout linearLayout5;

  public final LinearLayout linearLayout6;

  public final LinearLayout linearLayout7;

  public final LinearLayout linearLayout8;

  public final LinearLayout linearLayout9;

  public final LinearLayout linearLayout10;

  public final LinearLayout linearLayout11;

  /**
   * progressCircle1 to progressCircle4 are four of the nine ProgressCircle fields. The others are
   * progressView, stepProgress, distanceProgress, distanceDetailProgress and calorieProgress, all
   * declared with the fully qualified type name, which is the same class as the imported one.
   */
  public final ProgressCircle progressCircle1;

  public final ProgressCircle progressCircle2;

  public final ProgressCircle progressCircle3;

  public final ProgressCircle progressCircle4;

  /**
   * relativeLayout1 to relativeLayout10 are typed RelativeLayout; relativeLayout11 further down is
   * typed LinearLayout instead, so the numbered sequence does not share one type.
   */
  public final RelativeLayout relativeLayout1;

  public final RelativeLayout relativeLayout2;

  public final RelativeLayout relativeLayout3;

  public final RelativeLayout relativeLayout4;

  public final RelativeLayout relativeLayout5;

  public final RelativeLayout relativeLayout6;

  public final RelativeLayout relativeLayout7;

  public final RelativeLayout relativeLayout8;

  public final RelativeLayout relativeLayout9;

  public final RelativeLayout relativeLayout10;

  /**
   * Single SuperBanner reference, kept like every other view as an unchecked assignment from the
   * constructor.
   */
  public final SuperBanner superBanner;

  /**
   * ClassicsHeader is the classic pull-down header from the SmartRefresh library. The binding
   * keeps it and the SmartRefreshLayout as separate references, and this code does not link them
   * to each other.
   */
  public final ClassicsHeader classicsHeader;

  /**
   * One of two SmartRefreshLayout fields; refreshLayout is the other, and each is filled from its
   * own argument.
   */
  public final SmartRefreshLayout smartRefreshLayout;

  /**
   * The ScrollView is stored like the rest; scroll position and any nesting with the refresh
   * layouts are handled outside this class.
   */
  public final ScrollView scrollView;

  /**
   * The ThemeTextView fields run from themeTextView1 to themeTextView68. Three ToolbarTextView
   * fields are mixed into that run after themeTextView1, themeTextView15 and themeTextView43, so
   * parameter positions do not match the theme text numbers.
   */
  public final ThemeTextView themeTextView1;

  public final ToolbarTextView toolbarTextView1;

  public final ThemeTextView themeTextView2;

  public final ThemeTextView themeTextView3;

  public final ThemeTextView themeTextView4;

  public final ThemeTextView themeTextView5;

  public final ThemeTextView themeTextView6;

  public final ThemeTextView themeTextView7;

  public final ThemeTextView themeTextView8;

  public final ThemeTextView themeTextView9;

  public final ThemeTextView themeTextView10;

  public final ThemeTextView themeTextView11;

  public final ThemeTextView themeTextView12;

  public final ThemeTextView themeTextView13;

  public final ThemeTextView themeTextView14;

  public final ThemeTextView themeTextView15;

  /**
   * Second ToolbarTextView, placed between themeTextView15 and themeTextView16 in both the field
   * list and the parameter list.
   */
  public final ToolbarTextView toolbarTextView2;

  public final ThemeTextView themeTextView16;

  public final ThemeTextView themeTextView17;

  public final ThemeTextView themeTextView18;

  public final ThemeTextView themeTextView19;

  public final ThemeTextView themeTextView20;

  public final ThemeTextView themeTextView21;

  public final ThemeTextView themeTextView22;

  public final ThemeTextView themeTextView23;

  public final ThemeTextView themeTextView24;

  public final ThemeTextView themeTextView25;

  public final ThemeTextView themeTextView26;

  public final ThemeTextView themeTextView27;

  public final ThemeTextView themeTextView28;

  public final ThemeTextView themeTextView29;

  public final ThemeTextView themeTextView30;

  public final ThemeTextView themeTextView31;

  public final ThemeTextView themeTextView32;

  public final ThemeTextView themeTextView33;

  public final ThemeTextView themeTextView34;

  public final ThemeTextView themeTextView35;

  public final ThemeTextView themeTextView36;

  public final ThemeTextView themeTextView37;

  /**
   * The TrajectoryView interrupts the theme text run between themeTextView37 and themeTextView38,
   * and its parameter sits in that same place.
   */
  public final TrajectoryView trajectoryView;

  public final ThemeTextView themeTextView38;

  public final ThemeTextView themeTextView39;

  public final ThemeTextView themeTextView40;

  public final ThemeTextView themeTextView41;

  public final ThemeTextView themeTextView42;

  public final ThemeTextView themeTextView43;

  /**
   * Third ToolbarTextView, followed directly by linearLayout12 before the theme text numbering
   * resumes at 44.
   */
  public final ToolbarTextView toolbarTextView3;

  public final LinearLayout linearLayout12;

  public final ThemeTextView themeTextView44;

  public final ThemeTextView themeTextView45;

  public final ThemeTextView themeTextView46;

  public final ThemeTextView themeTextView47;

  public final ThemeTextView themeTextView48;

  public final ThemeTextView themeTextView49;

  public final ThemeTextView themeTextView50;

  public final ThemeTextView themeTextView51;

  public final ThemeTextView themeTextView52;

  public final ThemeTextView themeTextView53;

  /**
   * imageView16 is separated from the other image views, between themeTextView53 and
   * themeTextView54.
   */
  public final ImageView imageView16;

  public final ThemeTextView themeTextView54;

  public final ThemeTextView themeTextView55;

  public final ThemeTextView themeTextView56;

  public final ThemeTextView themeTextView57;

  public final ThemeTextView themeTextView58;

  public final ThemeTextView themeTextView59;

  public final ThemeTextView themeTextView60;

  public final ThemeTextView themeTextView61;

  public final ThemeTextView themeTextView62;

  public final ThemeTextView themeTextView63;

  public final ThemeTextView themeTextView64;

  public final ThemeTextView themeTextView65;

  public final ThemeTextView themeTextView66;

  public final ThemeTextView themeTextView67;

  /**
   * plainView1 to plainView3 and viewLine are typed as the base View class, so only View members
   * are available on them without a cast.
   */
  public final View plainView1;

  public final View plainView2;

  public final View plainView3;
  public final android.view.View viewLine;
  /**
   * Typed LinearLayout, unlike relativeLayout1 to relativeLayout10 which are RelativeLayout, so
   * code reading this field gets LinearLayout members such as setOrientation.
   */
  public final android.widget.LinearLayout relativeLayout11;
  public final com.dradanor.orunningplus.view.them.ThemeTextView themeTextView68;
  /**
   * TitleBarView comes from the todaySpecific package rather than the shared view packages; the
   * binding holds the reference only.
   */
  public final com.dradanor.orunningplus.function.main.todaySpecific.TitleBarView titleBar;
  public final com.github.mikephil.charting.charts.LineChart lcSpecificHeartRate;
  /**
   * heartRateTimeAxis and otherTimeAxis are two adjacent LinearLayout parameters, another pair
   * that compiles even when passed in the wrong order.
   */
  public final android.widget.LinearLayout heartRateTimeAxis;
  public final android.widget.LinearLayout otherTimeAxis;
  public final com.dradanor.orunningplus.view.them.ThemeTextView tvDeviceName;
  public final android.widget.LinearLayout batteryLayout;
  public final android.widget.LinearLayout syncLayout;
  /**
   * The only ImageView not in the numbered imageView run.
   */
  public final android.widget.ImageView ivConnectState;
  public final com.dradanor.orunningplus.view.progress.ProgressCircle progressView;
  public final com.github.mikephil.charting.charts.BarChart bcSpecificBloodOxygen;
  public final com.dradanor.orunningplus.function.main.todaySpecific.linChart.HomeLinChartLayout sleepChartLayout;
  public final com.dradanor.orunningplus.view.them.ThemeTextView tvHeartRateTime;
  public final com.dradanor.orunningplus.view.them.ThemeTextView tvHeartRateValue;
  public final com.dradanor.orunningplus.view.them.ThemeTextView tvTempTime;
  public final com.dradanor.orunningplus.view.them.ThemeTextView tvMeasureValue;
  public final com.dradanor.orunningplus.view.them.ThemeTextView tvTempValue;
  public final com.dradanor.orunningplus.view.them.ThemeTextView tvTempUnit;
  public final com.dradanor.orunningplus.view.them.ThemeTextView tvBloodOxygenTime;
  public final com.dradanor.orunningplus.view.them.ThemeTextView tvBloodOxygenValue;
  public final com.dradanor.orunningplus.view.them.ThemeTextView tvBloodPressureTime;
  public final com.dradanor.orunningplus.view.them.ThemeTextView tvBloodPressureValue;
  public final com.dradanor.orunningplus.view.them.ThemeTextView tvMeasureTime;
  public final com.dradanor.orunningplus.view.them.ThemeTextView tvMeasureLevel;
  public final android.widget.LinearLayout deviceInfoLayout;
  public final com.dradanor.orunningplus.view.them.ThemeTextView tvWeightTime;
  public final com.dradanor.orunningplus.view.them.ThemeTextView tvWeightValue;
  /**
   * Second SmartRefreshLayout; see smartRefreshLayout above.
   */
  public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;
  /**
   * Second HomePageBPVIew; see homePageBpView above.
   */
  public final com.dradanor.orunningplus.view.HomePageBPVIew bpView;
  public final com.dradanor.orunningplus.view.them.ThemeTextView tvBloodGlucoseTime;
  public final com.dradanor.orunningplus.view.them.ThemeTextView tvBloodGlucoseValue;
  /**
   * heartRateCard, pageTwoCard, pageThreeCard and temperatureCard are LinearLayout containers, not
   * CardView, despite their names.
   */
  public final android.widget.LinearLayout heartRateCard;
  public final android.widget.LinearLayout pageTwoCard;
  public final android.widget.LinearLayout pageThreeCard;
  public final android.widget.LinearLayout temperatureCard;
  public final com.github.mikephil.charting.charts.LineChart temperatureChart;
  public final com.dradanor.orunningplus.view.them.ThemeTextView fragHeartTvTime;
  public final com.dradanor.orunningplus.view.them.ThemeTextView fragHeartTvValue;
  public final com.github.mikephil.charting.charts.LineChart fragHeartData;
  /**
   * stepProgress, distanceProgress and distanceDetailProgress are consecutive ProgressCircle
   * parameters, with distanceUnitText before calorieProgress, the last parameter.
   */
  public final com.dradanor.orunningplus.view.progress.ProgressCircle stepProgress;
  public final com.dradanor.orunningplus.view.progress.ProgressCircle distanceProgress;
  public final com.dradanor.orunningplus.view.progress.ProgressCircle distanceDetailProgress;
  public final com.dradanor.orunningplus.view.them.ThemeTextView distanceUnitText;
  public final com.dradanor.orunningplus.view.progress.ProgressCircle calorieProgress;

  /**
   * Takes every view by position. Long runs of neighbouring parameters share a type, for example
   * dozens of ThemeTextView in a row, so the compiler cannot catch two swapped arguments: the swap
   * compiles and each field ends up holding the other's view. No argument is checked, so a null is
   * stored as-is and only fails later, when some code calls a method through that field.
   */
  public FragmentTodaySpecificBinding(Object _bindingComponent, View _root,
      HomePageBPVIew homePageBpView, BarChart barChart, BarChart barChart2, CardView cardView1,
      CardView cardView2, CardView cardView3, CardView cardView4, CardView cardView5,
      CardView cardView6, CardView cardView7, CardView cardView8, CardView cardView9,
      CardView cardView10, CardView cardView11, CardView cardView12, CardView cardView13,
      CardView cardView14, CardView cardView15, CardView cardView16, DateSelectView dateSelectView,
      ImageView imageView1, ImageView imageView2, ImageView imageView3, ImageView imageView4,
      ImageView imageView5, ImageView imageView6, ImageView imageView7, ImageView imageView8,
      ImageView imageView9, ImageView imageView10, LinearLayout linearLayout1,
      ImageView imageView11, ImageView imageView12, ImageView imageView13, ImageView imageView14,
      ImageView imageView15, LineChart lineChart, EcgShowView ecgShowView, LineChart lineChart2,
      HomeLinChartLayout homeLinChartLayout, LineChart lcSpecificTemp, LineChart lcSpecificWeight,
      LinearLayout linearLayout2, LinearLayout linearLayout3, LinearLayout linearLayout4,
      LinearLayout linearLayout5, LinearLayout linearLayout6, LinearLayout linearLayout7,
      LinearLayout linearLayout8, LinearLayout linearLayout9, LinearLayout linearLayout10,
      LinearLayout linearLayout11, ProgressCircle progressCircle1, ProgressCircle progressCircle2,
      ProgressCircle progressCircle3, ProgressCircle progressCircle4,
      RelativeLayout relativeLayout1, RelativeLayout relativeLayout2,
      RelativeLayout relativeLayout3, RelativeLayout relativeLayout4,
      RelativeLayout relativeLayout5, RelativeLayout relativeLayout6,
      RelativeLayout relativeLayout7, RelativeLayout relativeLayout8,
      RelativeLayout relativeLayout9, RelativeLayout relativeLayout10, SuperBanner superBanner,
      ClassicsHeader classicsHeader, SmartRefreshLayout smartRefreshLayout, ScrollView scrollView,
      ThemeTextView themeTextView1, ToolbarTextView toolbarTextView1, ThemeTextView themeTextView2,
      ThemeTextView themeTextView3, ThemeTextView themeTextView4, ThemeTextView themeTextView5,
      ThemeTextView themeTextView6, ThemeTextView themeTextView7, ThemeTextView themeTextView8,
      ThemeTextView themeTextView9, ThemeTextView themeTextView10, ThemeTextView themeTextView11,
      ThemeTextView themeTextView12, ThemeTextView themeTextView13, ThemeTextView themeTextView14,
      ThemeTextView themeTextView15, ToolbarTextView toolbarTextView2,
      ThemeTextView themeTextView16, ThemeTextView themeTextView17, ThemeTextView themeTextView18,
      ThemeTextView themeTextView19, ThemeTextView themeTextView20, ThemeTextView themeTextView21,
      ThemeTextView themeTextView22, ThemeTextView themeTextView23, ThemeTextView themeTextView24,
      ThemeTextView themeTextView25, ThemeTextView themeTextView26, ThemeTextView themeTextView27,
      ThemeTextView themeTextView28, ThemeTextView themeTextView29, ThemeTextView themeTextView30,
      ThemeTextView themeTextView31, ThemeTextView themeTextView32, ThemeTextView themeTextView33,
      ThemeTextView themeTextView34, ThemeTextView themeTextView35, ThemeTextView themeTextView36,
      ThemeTextView themeTextView37, TrajectoryView trajectoryView, ThemeTextView themeTextView38,
      ThemeTextView themeTextView39, ThemeTextView themeTextView40, ThemeTextView themeTextView41,
      ThemeTextView themeTextView42, ThemeTextView themeTextView43, ToolbarTextView toolbarTextView3,
      LinearLayout linearLayout12, ThemeTextView themeTextView44, ThemeTextView themeTextView45,
      ThemeTextView themeTextView46, ThemeTextView themeTextView47, ThemeTextView themeTextView48,
      ThemeTextView themeTextView49, ThemeTextView themeTextView50, ThemeTextView themeTextView51,
      ThemeTextView themeTextView52, ThemeTextView themeTextView53, ImageView imageView16,
      ThemeTextView themeTextView54, ThemeTextView themeTextView55, ThemeTextView themeTextView56,
      ThemeTextView themeTextView57, ThemeTextView themeTextView58, ThemeTextView themeTextView59,
      ThemeTextView themeTextView60, ThemeTextView themeTextView61, ThemeTextView themeTextView62,
      ThemeTextView themeTextView63, ThemeTextView themeTextView64, ThemeTextView themeTextView65,
      ThemeTextView themeTextView66, ThemeTextView themeTextView67, View plainView1,
      View plainView2, View plainView3, android.view.View viewLine, android.widget.LinearLayout relativeLayout11, com.dradanor.orunningplus.view.them.ThemeTextView themeTextView68, com.dradanor.orunningplus.function.main.todaySpecific.TitleBarView titleBar, com.github.mikephil.charting.charts.LineChart lcSpecificHeartRate, android.widget.LinearLayout heartRateTimeAxis, android.widget.LinearLayout otherTimeAxis, com.dradanor.orunningplus.view.them.ThemeTextView tvDeviceName, android.widget.LinearLayout batteryLayout, android.widget.LinearLayout syncLayout, android.widget.ImageView ivConnectState, com.dradanor.orunningplus.view.progress.ProgressCircle progressView, com.github.mikephil.charting.charts.BarChart bcSpecificBloodOxygen, com.dradanor.orunningplus.function.main.todaySpecific.linChart.HomeLinChartLayout sleepChartLayout, com.dradanor.orunningplus.view.them.ThemeTextView tvHeartRateTime, com.dradanor.orunningplus.view.them.ThemeTextView tvHeartRateValue, com.dradanor.orunningplus.view.them.ThemeTextView tvTempTime, com.dradanor.orunningplus.view.them.ThemeTextView tvMeasureValue, com.dradanor.orunningplus.view.them.ThemeTextView tvTempValue, com.dradanor.orunningplus.view.them.ThemeTextView tvTempUnit, com.dradanor.orunningplus.view.them.ThemeTextView tvBloodOxygenTime, com.dradanor.orunningplus.view.them.ThemeTextView tvBloodOxygenValue, com.dradanor.orunningplus.view.them.ThemeTextView tvBloodPressureTime, com.dradanor.orunningplus.view.them.ThemeTextView tvBloodPressureValue, com.dradanor.orunningplus.view.them.ThemeTextView tvMeasureTime, com.dradanor.orunningplus.view.them.ThemeTextView tvMeasureLevel, android.widget.LinearLayout deviceInfoLayout, com.dradanor.orunningplus.view.them.ThemeTextView tvWeightTime, com.dradanor.orunningplus.view.them.ThemeTextView tvWeightValue, com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout, com.dradanor.orunningplus.view.HomePageBPVIew bpView, com.dradanor.orunningplus.view.them.ThemeTextView tvBloodGlucoseTime, com.dradanor.orunningplus.view.them.ThemeTextView tvBloodGlucoseValue, android.widget.LinearLayout heartRateCard, android.widget.LinearLayout pageTwoCard, android.widget.LinearLayout pageThreeCard, android.widget.LinearLayout temperatureCard, com.github.mikephil.charting.charts.LineChart temperatureChart, com.dradanor.orunningplus.view.them.ThemeTextView fragHeartTvTime, com.dradanor.orunningplus.view.them.ThemeTextView fragHeartTvValue, com.github.mikephil.charting.charts.LineChart fragHeartData, com.dradanor.orunningplus.view.progress.ProgressCircle stepProgress, com.dradanor.orunningplus.view.progress.ProgressCircle distanceProgress, com.dradanor.orunningplus.view.progress.ProgressCircle distanceDetailProgress, com.dradanor.orunningplus.view.them.ThemeTextView distanceUnitText, com.dradanor.orunningplus.view.progress.ProgressCircle calorieProgress) {
    // Java requires the super call first. It hands the binding component and the root view to
    // ViewDataBinding, and the third argument sets how many local observable fields the base class
    // tracks; with 0 it registers no field-change listeners for this binding.
    super(_bindingComponent, _root, 0);
    // Each assignment copies only the reference, so the field and the caller's view argument are
    // the same object, and changes made through either one are visible through the other.
    this.homePageBpView = homePageBpView;
    this.barChart = barChart;
    this.barChart2 = barChart2;
    this.cardView1 = cardView1;
    this.cardView2 = cardView2;
    this.cardView3 = cardView3;
    this.cardView4 = cardView4;
    this.cardView5 = cardView5;
    this.cardView6 = cardView6;
    this.cardView7 = cardView7;
    this.cardView8 = cardView8;
    this.cardView9 = cardView9;
    this.cardView10 = cardView10;
    this.cardView11 = cardView11;
    this.cardView12 = cardView12;
    this.cardView13 = cardView13;
    this.cardView14 = cardView14;
    this.cardView15 = cardView15;
    this.cardView16 = cardView16;
    this.dateSelectView = dateSelectView;
    // The image view assignments mirror the declaration order, including linearLayout1 between
    // imageView10 and imageView11.
    this.imageView1 = imageView1;
    this.imageView2 = imageView2;
    this.imageView3 = imageView3;
    this.imageView4 = imageView4;
    this.imageView5 = imageView5;
    this.imageView6 = imageView6;
    this.imageView7 = imageView7;
    this.imageView8 = imageView8;
    this.imageView9 = imageView9;
    this.imageView10 = imageView10;
    this.linearLayout1 = linearLayout1;
    this.imageView11 = imageView11;
    this.imageView12 = imageView12;
    this.imageView13 = imageView13;
    this.imageView14 = imageView14;
    this.imageView15 = imageView15;
    this.lineChart = lineChart;
    this.ecgShowView = ecgShowView;
    this.lineChart2 = lineChart2;
    this.homeLinChartLayout = homeLinChartLayout;
    this.lcSpecificTemp = lcSpecificTemp;
    this.lcSpecificWeight = lcSpecificWeight;
    this.linearLayout2 = linearLayout2;
    this.linearLayout3 = linearLayout3;
    this.linearLayout4 = linearLayout4;
    this.linearLayout5 = linearLayout5;
    this.linearLayout6 = linearLayout6;
    this.linearLayout7 = linearLayout7;
    this.linearLayout8 = linearLayout8;
    this.linearLayout9 = linearLayout9;
    this.linearLayout10 = linearLayout10;
    this.linearLayout11 = linearLayout11;
    this.progressCircle1 = progressCircle1;
    this.progressCircle2 = progressCircle2;
    this.progressCircle3 = progressCircle3;
    this.progressCircle4 = progressCircle4;
    this.relativeLayout1 = relativeLayout1;
    this.relativeLayout2 = relativeLayout2;
    this.relativeLayout3 = relativeLayout3;
    this.relativeLayout4 = relativeLayout4;
    this.relativeLayout5 = relativeLayout5;
    this.relativeLayout6 = relativeLayout6;
    this.relativeLayout7 = relativeLayout7;
    this.relativeLayout8 = relativeLayout8;
    this.relativeLayout9 = relativeLayout9;
    this.relativeLayout10 = relativeLayout10;
    this.superBanner = superBanner;
    this.classicsHeader = classicsHeader;
    this.smartRefreshLayout = smartRefreshLayout;
    this.scrollView = scrollView;
    // From here the theme and toolbar text assignments follow the same interleaving as the fields,
    // with toolbarTextView1, toolbarTextView2, trajectoryView and toolbarTextView3 breaking the
    // numbered run.
    this.themeTextView1 = themeTextView1;
    this.toolbarTextView1 = toolbarTextView1;
    this.themeTextView2 = themeTextView2;
    this.themeTextView3 = themeTextView3;
    this.themeTextView4 = themeTextView4;
    this.themeTextView5 = themeTextView5;
    this.themeTextView6 = themeTextView6;
    this.themeTextView7 = themeTextView7;
    this.themeTextView8 = themeTextView8;
    this.themeTextView9 = themeTextView9;
    this.themeTextView10 = themeTextView10;
    this.themeTextView11 = themeTextView11;
    this.themeTextView12 = themeTextView12;
    this.themeTextView13 = themeTextView13;
    this.themeTextView14 = themeTextView14;
    this.themeTextView15 = themeTextView15;
    this.toolbarTextView2 = toolbarTextView2;
    this.themeTextView16 = themeTextView16;
    this.themeTextView17 = themeTextView17;
    this.themeTextView18 = themeTextView18;
    this.themeTextView19 = themeTextView19;
    this.themeTextView20 = themeTextView20;
    this.themeTextView21 = themeTextView21;
    this.themeTextView22 = themeTextView22;
    this.themeTextView23 = themeTextView23;
    this.themeTextView24 = themeTextView24;
    this.themeTextView25 = themeTextView25;
    this.themeTextView26 = themeTextView26;
    this.themeTextView27 = themeTextView27;
    this.themeTextView28 = themeTextView28;
    this.themeTextView29 = themeTextView29;
    this.themeTextView30 = themeTextView30;
    this.themeTextView31 = themeTextView31;
    this.themeTextView32 = themeTextView32;
    this.themeTextView33 = themeTextView33;
    this.themeTextView34 = themeTextView34;
    this.themeTextView35 = themeTextView35;
    this.themeTextView36 = themeTextView36;
    this.themeTextView37 = themeTextView37;
    this.trajectoryView = trajectoryView;
    this.themeTextView38 = themeTextView38;
    this.themeTextView39 = themeTextView39;
    this.themeTextView40 = themeTextView40;
    this.themeTextView41 = themeTextView41;
    this.themeTextView42 = themeTextView42;
    this.themeTextView43 = themeTextView43;
    this.toolbarTextView3 = toolbarTextView3;
    this.linearLayout12 = linearLayout12;
    this.themeTextView44 = themeTextView44;
    this.themeTextView45 = themeTextView45;
    this.themeTextView46 = themeTextView46;
    this.themeTextView47 = themeTextView47;
    this.themeTextView48 = themeTextView48;
    this.themeTextView49 = themeTextView49;
    this.themeTextView50 = themeTextView50;
    this.themeTextView51 = themeTextView51;
    this.themeTextView52 = themeTextView52;
    this.themeTextView53 = themeTextView53;
    this.imageView16 = imageView16;
    this.themeTextView54 = themeTextView54;
    this.themeTextView55 = themeTextView55;
    this.themeTextView56 = themeTextView56;
    this.themeTextView57 = themeTextView57;
    this.themeTextView58 = themeTextView58;
    this.themeTextView59 = themeTextView59;
    this.themeTextView60 = themeTextView60;
    this.themeTextView61 = themeTextView61;
    this.themeTextView62 = themeTextView62;
    this.themeTextView63 = themeTextView63;
    this.themeTextView64 = themeTextView64;
    this.themeTextView65 = themeTextView65;
    this.themeTextView66 = themeTextView66;
    this.themeTextView67 = themeTextView67;
    this.plainView1 = plainView1;
    this.plainView2 = plainView2;
    this.plainView3 = plainView3;
    // From viewLine onward the parameters were declared with fully qualified type names, but they
    // are assigned exactly like the imported types above.
    this.viewLine = viewLine;
    this.relativeLayout11 = relativeLayout11;
    this.themeTextView68 = themeTextView68;
    this.titleBar = titleBar;
    this.lcSpecificHeartRate = lcSpecificHeartRate;
    this.heartRateTimeAxis = heartRateTimeAxis;
    this.otherTimeAxis = otherTimeAxis;
    this.tvDeviceName = tvDeviceName;
    this.batteryLayout = batteryLayout;
    this.syncLayout = syncLayout;
    this.ivConnectState = ivConnectState;
    this.progressView = progressView;
    this.bcSpecificBloodOxygen = bcSpecificBloodOxygen;
    this.sleepChartLayout = sleepChartLayout;
    this.tvHeartRateTime = tvHeartRateTime;
    this.tvHeartRateValue = tvHeartRateValue;
    this.tvTempTime = tvTempTime;
    this.tvMeasureValue = tvMeasureValue;
    this.tvTempValue = tvTempValue;
    this.tvTempUnit = tvTempUnit;
    this.tvBloodOxygenTime = tvBloodOxygenTime;
    this.tvBloodOxygenValue = tvBloodOxygenValue;
    this.tvBloodPressureTime = tvBloodPressureTime;
    this.tvBloodPressureValue = tvBloodPressureValue;
    this.tvMeasureTime = tvMeasureTime;
    this.tvMeasureLevel = tvMeasureLevel;
    this.deviceInfoLayout = deviceInfoLayout;
    this.tvWeightTime = tvWeightTime;
    this.tvWeightValue = tvWeightValue;
    // refreshLayout and bpView are assigned independently of smartRefreshLayout and
    // homePageBpView, so nothing here makes either pair share an instance.
    this.refreshLayout = refreshLayout;
    this.bpView = bpView;
    this.tvBloodGlucoseTime = tvBloodGlucoseTime;
    this.tvBloodGlucoseValue = tvBloodGlucoseValue;
    this.heartRateCard = heartRateCard;
    this.pageTwoCard = pageTwoCard;
    this.pageThreeCard = pageThreeCard;
    this.temperatureCard = temperatureCard;
    this.temperatureChart = temperatureChart;
    this.fragHeartTvTime = fragHeartTvTime;
    this.fragHeartTvValue = fragHeartTvValue;
    this.fragHeartData = fragHeartData;
    this.stepProgress = stepProgress;
    this.distanceProgress = distanceProgress;
    this.distanceDetailProgress = distanceDetailProgress;
    this.distanceUnitText = distanceUnitText;
    // Last assignment. Because every field is final, Java requires each one to be assigned exactly
    // once in this constructor, so removing any assignment line, or adding a field without one,
    // fails compilation.
    this.calorieProgress = calorieProgress;
  }
}
