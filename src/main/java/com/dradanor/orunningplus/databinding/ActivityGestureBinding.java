/*
 * Holds the gesture screen's typed view references: the included toolbar binding, the content
 * layout, the switch and the wrist text view. Each is assigned once from constructor arguments
 * into a public final field, which subclasses fill from their slot arrays.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.dradanor.orunningplus.view.them.ThemeTextView;
import com.suke.widget.SwitchButton;

public abstract class ActivityGestureBinding extends ViewDataBinding {

  public final ToolbarCommonBinding includeToolbar;

  public final LinearLayout contentLayout;

  public final SwitchButton gestureSwitch;

  public final ThemeTextView wristText;

  public ActivityGestureBinding(Object _bindingComponent, View _root,
      ToolbarCommonBinding includeToolbar, LinearLayout contentLayout, SwitchButton gestureSwitch,
      ThemeTextView wristText) {
    // one observed local field: the included toolbar binding
    super(_bindingComponent, _root, 1);
    this.includeToolbar = includeToolbar;
    this.contentLayout = contentLayout;
    this.gestureSwitch = gestureSwitch;
    this.wristText = wristText;
  }
}
