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

public abstract class ActivitySportDetailsBinding extends ViewDataBinding {

  @NonNull
  public final MapContainer mapContainer;
  @NonNull
  public final ImageView firstImage;
  @NonNull
  public final ImageView secondImage;
  @NonNull
  public final ImageView thirdImage;
  @NonNull
  public final ThemeTextView firstText;
  @NonNull
  public final ImageView fourthImage;
  @NonNull
  public final FragmentChartAltitudeBinding altitudeChart;
  @NonNull
  public final FragmentChartCadenceBinding cadenceChart;
  @NonNull
  public final FragmentChartPaceBinding paceChart;
  @NonNull
  public final LinearLayout firstLayout;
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
  @NonNull
  public final NavigationTabStrip tabStrip;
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
  @NonNull
  public final ThemeTextView textA;
  @NonNull
  public final RelativeLayout rowTen;
  @NonNull
  public final RelativeLayout rowEleven;
  @NonNull
  public final RelativeLayout rowTwelve;
  @NonNull
  public final ScrollView scrollView;
  @NonNull
  public final CircleImageView avatar;
  @NonNull
  public final ThemeTextView valueText1;
  @NonNull
  public final ThemeTextView valueText2;
  @NonNull
  public final ThemeTextView valueText3;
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
  public final ThemeTextView valueText19;
  @NonNull
  public final ToolbarTextView toolbarTitle;
  @NonNull
  public final ThemeTextView labelOne;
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

  public ActivitySportDetailsBinding(Object _bindingComponent, View _root,
      MapContainer mapContainer, ImageView firstImage, ImageView secondImage, ImageView thirdImage,
      ThemeTextView firstText, ImageView fourthImage, FragmentChartAltitudeBinding altitudeChart,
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
      ThemeTextView valueText1, ThemeTextView valueText2, ThemeTextView valueText3,
      ThemeTextView valueText4, ThemeTextView valueText5, ThemeTextView valueText6,
      ThemeTextView valueText7, ThemeTextView valueText8, ThemeTextView valueText9,
      ThemeTextView valueText10, ThemeTextView valueText11, ThemeTextView valueText12,
      ThemeTextView valueText13, ThemeTextView valueText14, ThemeTextView valueText15,
      ThemeTextView valueText16, ThemeTextView valueText17, ThemeTextView valueText18,
      ThemeTextView valueText19, ToolbarTextView toolbarTitle, ThemeTextView labelOne,
      ThemeTextView labelTwo, ThemeTextView labelThree, ThemeTextView labelFour,
      ThemeTextView labelFive, ThemeTextView labelSix, ThemeTextView labelSeven) {
    // The 7 passed here is the count of locally observed fields. It equals the seven included
    // chart bindings (altitude, cadence, pace, heart, numberOneLap, stride, triathlon) and must
    // change whenever an include is added or removed.
    super(_bindingComponent, _root, 7);
    this.mapContainer = mapContainer;
    this.firstImage = firstImage;
    this.secondImage = secondImage;
    this.thirdImage = thirdImage;
    this.firstText = firstText;
    this.fourthImage = fourthImage;
    // altitudeChart through triathlonChart are bindings of included layouts and not plain views,
    // so callers reach their views through the child binding.
    this.altitudeChart = altitudeChart;
    this.cadenceChart = cadenceChart;
    this.paceChart = paceChart;
    this.firstLayout = firstLayout;
    this.dorteDex = dorteDex;
    this.numberOneLapChart = numberOneLapChart;
    this.secondLayout = secondLayout;
    this.thirdLayout = thirdLayout;
    this.strideChart = strideChart;
    this.triathlonChart = triathlonChart;
    this.tabStrip = tabStrip;
    // Rows one to twelve are not declared in numeric order, because textA sits between rowNine and
    // rowTen. Arguments are matched by position, so the parameter order has to stay in step with
    // the generated subclass that calls this constructor.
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
    this.scrollView = scrollView;
    this.avatar = avatar;
    // valueText1 to valueText19 and labelOne to labelSeven are separate fields rather than an
    // array, so any code that fills them by index has to map each number to its field by name.
    this.valueText1 = valueText1;
    this.valueText2 = valueText2;
    this.valueText3 = valueText3;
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
    this.valueText19 = valueText19;
    this.toolbarTitle = toolbarTitle;
    this.labelOne = labelOne;
    this.labelTwo = labelTwo;
    this.labelThree = labelThree;
    this.labelFour = labelFour;
    this.labelFive = labelFive;
    this.labelSix = labelSix;
    this.labelSeven = labelSeven;
  }
}
