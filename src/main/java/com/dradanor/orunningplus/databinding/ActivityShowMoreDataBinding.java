/*
 * Holds the toolbar binding, the container layout and the heart data list of a screen, set once by
 * the constructor.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivityShowMoreDataBinding extends ViewDataBinding {
    public final ToolbarCommonBinding includeToolbar;
  public final LinearLayout containerLayout;
  public final RecyclerView heartDataList;
  /**
   * Unlike the other bindings here, this constructor takes the binding component last, after the
   * views, yet still passes it first to the superclass.
   */
  public ActivityShowMoreDataBinding(View _root
    , LinearLayout containerLayout
    , RecyclerView heartDataList
    , ToolbarCommonBinding includeToolbar
    , Object _bindingComponent
  ) {
    super(_bindingComponent, _root, 1);
    this.includeToolbar = includeToolbar;
    this.containerLayout = containerLayout;
    this.heartDataList = heartDataList;
  }
}
