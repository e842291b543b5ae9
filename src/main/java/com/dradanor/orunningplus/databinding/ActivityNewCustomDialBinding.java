/*
 * Declares the new-custom-dial screen's view fields: a CustomDialView2, a push-button text view,
 * the included toolbar binding, the root LinearLayout as backgroundView and a NoScrollViewPager.
 * Each is marked @NonNull and assigned once in the constructor.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.dradanor.orunningplus.function.dialNewDesign.CustomDialView2;
import com.dradanor.orunningplus.view.NoScrollViewPager;
import com.dradanor.orunningplus.view.them.ThemeTextView;

public abstract class ActivityNewCustomDialBinding extends ViewDataBinding {
  @NonNull
  public final CustomDialView2 customDial;

  @NonNull
  public final ThemeTextView pushButton;

  @NonNull
  public final ToolbarCommonBinding includeToolbar;

  @NonNull
  public final LinearLayout backgroundView;

  @NonNull
  public final NoScrollViewPager pager;

  public ActivityNewCustomDialBinding(Object _bindingComponent, View _root,
      CustomDialView2 customDial, ThemeTextView pushButton, ToolbarCommonBinding includeToolbar,
      LinearLayout backgroundView, NoScrollViewPager pager) {
    // One observed local field is reserved, matching the single id the subclass handles for the
    // toolbar.
    super(_bindingComponent, _root, 1);
    this.customDial = customDial;
    this.pushButton = pushButton;
    this.includeToolbar = includeToolbar;
    this.backgroundView = backgroundView;
    this.pager = pager;
  }
}
