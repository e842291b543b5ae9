package com.dradanor.orunningplus.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holds four included sport sub-bindings in one activity layout. It owns no views of its own.
 */
abstract public class ActivityGpsSportBinding extends ViewDataBinding {
  @NonNull
  public final ViewSportCountDownBinding countDownBinding;

  @NonNull
  public final ViewSportDetailBinding detailBinding;

  @NonNull
  public final ViewSportEditBinding editBinding;

  @NonNull
  public final ViewSportMapBinding mapBinding;

  public ActivityGpsSportBinding(Object _bindingComponent, View _root,
      ViewSportCountDownBinding countDownBinding, ViewSportDetailBinding detailBinding,
      ViewSportEditBinding editBinding, ViewSportMapBinding mapBinding) {
    // Four observed local fields, one per include. Their numbers are set by the Impl's
    // onFieldChange switch, not by the order of the fields here.
    super(_bindingComponent, _root, 4);
    this.countDownBinding = countDownBinding;
    this.detailBinding = detailBinding;
    this.editBinding = editBinding;
    this.mapBinding = mapBinding;
  }
}
