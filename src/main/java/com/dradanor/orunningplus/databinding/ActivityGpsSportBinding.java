/*
 * Declares typed handles to four included bindings, one each for the count-down, detail, edit and
 * map layouts.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

abstract public class ActivityGpsSportBinding extends ViewDataBinding {
  @NonNull
  public final ViewSportCountDownBinding countDownBinding;

  @NonNull
  public final ViewSportDetailBinding includeSportDetail;

  @NonNull
  public final ViewSportEditBinding includeSportData;

  @NonNull
  public final ViewSportMapBinding includeSportMap;

  /**
   * Takes the includes in this order, which need not match their slot numbers in the bindings
   * array.
   */
  public ActivityGpsSportBinding(Object _bindingComponent, View _root,
      ViewSportCountDownBinding countDownBinding, ViewSportDetailBinding includeSportDetail,
      ViewSportEditBinding includeSportData, ViewSportMapBinding includeSportMap) {
    // The 4 is the count of observed local fields, one per included binding.
    super(_bindingComponent, _root, 4);
    this.countDownBinding = countDownBinding;
    this.includeSportDetail = includeSportDetail;
    this.includeSportData = includeSportData;
    this.includeSportMap = includeSportMap;
  }
}
