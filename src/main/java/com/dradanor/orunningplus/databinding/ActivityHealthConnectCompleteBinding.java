package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.dradanor.orunningplus.view.them.ThemeTextView;

/**
 * Base binding for the Health Connect completion screen: toolbar include, root layout and three
 * themed text views.
 */
abstract public class ActivityHealthConnectCompleteBinding extends ViewDataBinding {
  @NonNull
  public final ThemeTextView completeButton;

  @NonNull
  public final ToolbarCommonBinding toolbarCommon;

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final ThemeTextView contentText;

  @NonNull
  public final ThemeTextView titleText;

  public ActivityHealthConnectCompleteBinding(Object _bindingComponent, View _root,
      ThemeTextView completeButton, ToolbarCommonBinding toolbarCommon,
      LinearLayout rootLayout, ThemeTextView contentText, ThemeTextView titleText) {
    // One observed local field: the toolbar binding as field 0.
    super(_bindingComponent, _root, 1);
    // Fields are final and assigned once. The Impl supplies them from the bindings[] slots.
    this.completeButton = completeButton;
    this.toolbarCommon = toolbarCommon;
    this.rootLayout = rootLayout;
    this.contentText = contentText;
    this.titleText = titleText;
  }
}
