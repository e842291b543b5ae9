/*
 * Holds the views of the automatic planning screen as final fields set once by the constructor: a
 * MapScaleView, four ImageView icons, the root and zoom RelativeLayouts, two LinearLayout
 * containers and ThemeTextView readouts. No fields are observed.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.dradanor.orunningplus.view.MapScaleView;
import com.dradanor.orunningplus.view.them.ThemeTextView;

public abstract class ActivityAutomaticPlanningBinding extends ViewDataBinding {
  public final MapScaleView mapScaleView;

  public final ImageView ceJuIcon;

  public final ImageView dituIcon;

  public final ImageView zhongxinIcon;

  public final ImageView backIcon;

  public final ThemeTextView sportManualPlanningIcon;

  public final RelativeLayout mapZoomLayout;

  public final LinearLayout latLngLayout;

  public final LinearLayout mapZoomContainer;

  public final RelativeLayout rootLayout;

  public final ThemeTextView toolbarTitle;

  /**
   * The readouts come in value/unit pairs of separate views: lat, lng, mi and map zoom.
   */
  public final ThemeTextView latValue;

  public final ThemeTextView latUnit;

  public final ThemeTextView lngValue;

  public final ThemeTextView lngUnit;

  public final ThemeTextView miValue;

  public final ThemeTextView miUnit;

  public final ThemeTextView mapZoomValue;

  public final ThemeTextView mapZoomUnit;

  /**
   * The parameter order fixes how the subclass must pass its slots. Many parameters share a type
   * (four ImageView and several ThemeTextView), so a swap such as latValue with latUnit still
   * compiles and silently binds the wrong view.
   */
  public ActivityAutomaticPlanningBinding(Object _bindingComponent, View _root,
      MapScaleView mapScaleView, ImageView ceJuIcon, ImageView dituIcon,
      ImageView zhongxinIcon, ImageView backIcon, ThemeTextView sportManualPlanningIcon,
      RelativeLayout mapZoomLayout, LinearLayout latLngLayout, LinearLayout mapZoomContainer,
      RelativeLayout rootLayout, ThemeTextView toolbarTitle, ThemeTextView latValue,
      ThemeTextView latUnit, ThemeTextView lngValue, ThemeTextView lngUnit, ThemeTextView miValue,
      ThemeTextView miUnit, ThemeTextView mapZoomValue, ThemeTextView mapZoomUnit) {
    // 0 observed local fields: these views are held as references and never watched for changes.
    super(_bindingComponent, _root, 0);
    this.mapScaleView = mapScaleView;
    this.ceJuIcon = ceJuIcon;
    this.dituIcon = dituIcon;
    this.zhongxinIcon = zhongxinIcon;
    this.backIcon = backIcon;
    this.sportManualPlanningIcon = sportManualPlanningIcon;
    this.mapZoomLayout = mapZoomLayout;
    this.latLngLayout = latLngLayout;
    this.mapZoomContainer = mapZoomContainer;
    this.rootLayout = rootLayout;
    this.toolbarTitle = toolbarTitle;
    this.latValue = latValue;
    this.latUnit = latUnit;
    this.lngValue = lngValue;
    this.lngUnit = lngUnit;
    this.miValue = miValue;
    this.miUnit = miUnit;
    this.mapZoomValue = mapZoomValue;
    this.mapZoomUnit = mapZoomUnit;
  }
}
