/*
 * Holds typed references to the views of the daily heart-rate details layout: a date selector, a
 * chart, a measure button, a title row, the choice labels, the text views for the max, min and
 * average rows, and a more-data label. The constructor copies each argument into its final field
 * and passes 0 to ViewDataBinding, so no observable fields are tracked. Callers must pass the
 * views in the exact parameter order, because every parameter is a plain view reference and most
 * share the ThemeTextView type.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.dradanor.orunningplus.view.HealthChartView;
import com.dradanor.orunningplus.view.dateView.DateSelectView;
import com.dradanor.orunningplus.view.them.ThemeTextView;

public abstract class FragmentHeartDetailsDayBinding extends ViewDataBinding {
  @NonNull
  public final Button btnMeasureHr;

  @NonNull
  public final DateSelectView dateSelectView;

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final HealthChartView healthChartView;

  @NonNull
  public final RelativeLayout rlHrDetailsTitle2;

  @NonNull
  public final ThemeTextView tvChooseBpm;

  @NonNull
  public final ThemeTextView tvChooseHeart;

  @NonNull
  public final ThemeTextView tvChooseTime;

  @NonNull
  public final ThemeTextView tvHeartAvg;

  @NonNull
  public final ThemeTextView tvHeartBpm1;

  @NonNull
  public final ThemeTextView tvHeartBpm2;

  @NonNull
  public final ThemeTextView tvHeartBpm3;

  @NonNull
  public final ThemeTextView tvHeartMax;

  @NonNull
  public final ThemeTextView tvHeartMin;

  @NonNull
  public final ThemeTextView tvHrAvg;

  @NonNull
  public final ThemeTextView tvHrMax;

  @NonNull
  public final ThemeTextView tvHrMin;

  /**
   * Only the daily binding has this field; the month and week bindings have no such label.
   */
  @NonNull
  public final ThemeTextView tvMoreData;

  /**
   * Order example: FragmentHeartDetailsDayBindingImpl passes bindings[20] (btn_measure_hr) first,
   * bindings[1] (dsv_day) as dateSelectView and bindings[8] (my_chart_view) as healthChartView.
   * Swapping two ThemeTextView arguments would still compile but show text in the wrong view.
   */
  public FragmentHeartDetailsDayBinding(Object _bindingComponent, View _root,
      Button btnMeasureHr, DateSelectView dateSelectView,
      LinearLayout rootLayout, HealthChartView healthChartView, RelativeLayout rlHrDetailsTitle2,
      ThemeTextView tvChooseBpm, ThemeTextView tvChooseHeart, ThemeTextView tvChooseTime,
      ThemeTextView tvHeartAvg, ThemeTextView tvHeartBpm1, ThemeTextView tvHeartBpm2,
      ThemeTextView tvHeartBpm3, ThemeTextView tvHeartMax, ThemeTextView tvHeartMin,
      ThemeTextView tvHrAvg, ThemeTextView tvHrMax, ThemeTextView tvHrMin,
      ThemeTextView tvMoreData) {
    super(_bindingComponent, _root, 0);
    this.btnMeasureHr = btnMeasureHr;
    this.dateSelectView = dateSelectView;
    this.rootLayout = rootLayout;
    this.healthChartView = healthChartView;
    this.rlHrDetailsTitle2 = rlHrDetailsTitle2;
    this.tvChooseBpm = tvChooseBpm;
    this.tvChooseHeart = tvChooseHeart;
    this.tvChooseTime = tvChooseTime;
    this.tvHeartAvg = tvHeartAvg;
    this.tvHeartBpm1 = tvHeartBpm1;
    this.tvHeartBpm2 = tvHeartBpm2;
    this.tvHeartBpm3 = tvHeartBpm3;
    this.tvHeartMax = tvHeartMax;
    this.tvHeartMin = tvHeartMin;
    this.tvHrAvg = tvHrAvg;
    this.tvHrMax = tvHrMax;
    this.tvHrMin = tvHrMin;
    this.tvMoreData = tvMoreData;
  }
}
