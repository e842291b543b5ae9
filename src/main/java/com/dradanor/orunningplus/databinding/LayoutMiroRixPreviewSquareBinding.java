/*
 * Abstract binding base for a square preview layout. It keeps three LinearLayouts as final fields
 * and declares zero observable fields.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public abstract class LayoutMiroRixPreviewSquareBinding extends ViewDataBinding {
  public final LinearLayout firstLayout;

  public final LinearLayout secondLayout;

  public final LinearLayout thirdLayout;

  /**
   * Stores each view in the order passed; which mapped slot feeds each field is decided by the
   * caller.
   */
  public LayoutMiroRixPreviewSquareBinding(Object _bindingComponent, View _root,
      LinearLayout firstLayout, LinearLayout secondLayout, LinearLayout thirdLayout) {
    super(_bindingComponent, _root, 0);
    this.firstLayout = firstLayout;
    this.secondLayout = secondLayout;
    this.thirdLayout = thirdLayout;
  }
}
