/*
 * Declares the abstract binding for a layout whose root LinearLayout holds an included toolbar
 * binding and one ThemeTextView. The constructor passes 1 to ViewDataBinding as its count of
 * observed local fields, matching the single nested binding, includeToolbar.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.dradanor.orunningplus.view.them.ThemeTextView;

public abstract class ActivitySpecialPermissionBinding extends ViewDataBinding {

  @NonNull
  public final ToolbarCommonBinding includeToolbar;
  @NonNull
  public final LinearLayout container;
  @NonNull
  public final ThemeTextView tvSpecial;

  public ActivitySpecialPermissionBinding(Object _bindingComponent, View _root,
      ToolbarCommonBinding includeToolbar, LinearLayout container,
      ThemeTextView tvSpecial) {
    super(_bindingComponent, _root, 1);
    this.includeToolbar = includeToolbar;
    this.container = container;
    this.tvSpecial = tvSpecial;
  }
}
