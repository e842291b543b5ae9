/*
 * Declares the fields of a calendar-screen binding: the included toolbar binding, a LinearLayout
 * container and a OneCalendarView, each final and set once in the constructor.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dradanor.orunningplus.view.calendarView.OneCalendarView;

public abstract class ActivityCalenderBinding extends ViewDataBinding {

  @NonNull
  public final ToolbarCommonBinding includeToolbar;
  @NonNull
  public final LinearLayout container;
  @NonNull
  public final OneCalendarView calendarView;

  public ActivityCalenderBinding(@Nullable Object _bindingComponent, @NonNull View _root,
      @NonNull ToolbarCommonBinding includeToolbar,
      @NonNull LinearLayout container, @NonNull OneCalendarView calendarView) {
    // 1 is the count of local observed fields, matching the single toolbar entry that the
    // subclass's onFieldChange handles.
    super(_bindingComponent, _root, 1);
    this.includeToolbar = includeToolbar;
    this.container = container;
    this.calendarView = calendarView;
  }

}
