/*
 * Declares the fields of a binding that holds the included toolbar binding, a RelativeLayout
 * container and a CalendarMenstruationView. Each field is final and set only by the constructor.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dradanor.orunningplus.view.calendarMenstruationView.CalendarMenstruationView;

public abstract class ActivityCalenderPhysiologyBinding extends ViewDataBinding {

  @NonNull
  public final ToolbarCommonBinding includeToolbar;
  @NonNull
  public final RelativeLayout container;
  @NonNull
  public final CalendarMenstruationView calendarView;

  public ActivityCalenderPhysiologyBinding(@Nullable Object _bindingComponent,
      @NonNull View _root, @NonNull ToolbarCommonBinding includeToolbar,
      @NonNull RelativeLayout container, @NonNull CalendarMenstruationView calendarView) {
    // One local observed field is reserved here; the subclass uses it for the toolbar binding.
    super(_bindingComponent, _root, 1);
    this.includeToolbar = includeToolbar;
    this.container = container;
    this.calendarView = calendarView;
  }

}
