/*
 * Declares the typed view references for its layout: the included toolbar binding, container
 * layouts, a OneCalendarView, seven weekday headers, seven weekday toggles and several labels. A
 * subclass maps the views and passes them to the single constructor, which stores each one in a
 * final field, so the references stay fixed for the binding's lifetime. No variables or observable
 * state live here.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.dradanor.orunningplus.view.calendarWeekView.OneCalendarView;
import com.dradanor.orunningplus.view.them.ThemeTextView;

public abstract class ActivityInitializeRunningBinding extends ViewDataBinding {
  /**
   * The included toolbar's own binding, not a view; its rebinding is separate from the views
   * below.
   */
  public final ToolbarCommonBinding toolbarCommon;

  public final LinearLayout weekdayTitleLayout;

  public final LinearLayout cardLayout;

  public final LinearLayout backgroundLayout;

  public final LinearLayout loadingLayout;

  public final LinearLayout weekdayLayout;

  public final OneCalendarView calendarView;

  public final RelativeLayout firstRelativeLayout;

  public final RelativeLayout secondRelativeLayout;

  public final RelativeLayout calendarTitleLayout;

  public final RelativeLayout selectedDateLayout;

  public final RelativeLayout confirmLayout;

  public final ThemeTextView daysLabel;

  /**
   * One header per weekday, declared alphabetically rather than in week order.
   */
  public final ThemeTextView fridayHeader;

  public final ThemeTextView mondayHeader;

  public final ThemeTextView saturdayHeader;

  public final ThemeTextView sundayHeader;

  public final ThemeTextView thursdayHeader;

  public final ThemeTextView tuesdayHeader;

  public final ThemeTextView wednesdayHeader;

  public final ThemeTextView titleLabel;

  public final ThemeTextView subtitleLabel;

  public final ThemeTextView calendarLabel;

  /**
   * A second set of seven per-day views, parallel to the headers.
   */
  public final ThemeTextView fridayToggle;

  public final ThemeTextView mondayToggle;

  public final ThemeTextView saturdayToggle;

  public final ThemeTextView sundayToggle;

  public final ThemeTextView thursdayToggle;

  public final ThemeTextView tuesdayToggle;

  public final ThemeTextView wednesdayToggle;

  public final ThemeTextView daysHintLabel;
  /**
   * The same ThemeTextView type, written with its full package name.
   */
  public final com.dradanor.orunningplus.view.them.ThemeTextView startDateText;

  /**
   * Parameters are positional and mostly the same type, so a subclass that swaps two ThemeTextView
   * arguments still compiles but wires the wrong views; keep this order in step with the
   * subclass's super call.
   */
  public ActivityInitializeRunningBinding(Object _bindingComponent, View _root,
      ToolbarCommonBinding toolbarCommon, LinearLayout weekdayTitleLayout, LinearLayout cardLayout,
      LinearLayout backgroundLayout, LinearLayout loadingLayout, LinearLayout weekdayLayout,
      OneCalendarView calendarView, RelativeLayout firstRelativeLayout, RelativeLayout secondRelativeLayout,
      RelativeLayout calendarTitleLayout, RelativeLayout selectedDateLayout,
      RelativeLayout confirmLayout, ThemeTextView daysLabel, ThemeTextView fridayHeader,
      ThemeTextView mondayHeader, ThemeTextView saturdayHeader, ThemeTextView sundayHeader,
      ThemeTextView thursdayHeader, ThemeTextView tuesdayHeader, ThemeTextView wednesdayHeader,
      ThemeTextView titleLabel, ThemeTextView subtitleLabel, ThemeTextView calendarLabel,
      ThemeTextView fridayToggle, ThemeTextView mondayToggle, ThemeTextView saturdayToggle,
      ThemeTextView sundayToggle, ThemeTextView thursdayToggle, ThemeTextView tuesdayToggle,
      ThemeTextView wednesdayToggle, ThemeTextView daysHintLabel, com.dradanor.orunningplus.view.them.ThemeTextView startDateText) {
    // The 1 sizes the base class's table of watched local fields, so a subclass may use local
    // field id 0 in onFieldChange.
    super(_bindingComponent, _root, 1);
    this.toolbarCommon = toolbarCommon;
    this.weekdayTitleLayout = weekdayTitleLayout;
    this.cardLayout = cardLayout;
    this.backgroundLayout = backgroundLayout;
    this.loadingLayout = loadingLayout;
    this.weekdayLayout = weekdayLayout;
    this.calendarView = calendarView;
    this.firstRelativeLayout = firstRelativeLayout;
    this.secondRelativeLayout = secondRelativeLayout;
    this.calendarTitleLayout = calendarTitleLayout;
    this.selectedDateLayout = selectedDateLayout;
    this.confirmLayout = confirmLayout;
    this.daysLabel = daysLabel;
    this.fridayHeader = fridayHeader;
    this.mondayHeader = mondayHeader;
    this.saturdayHeader = saturdayHeader;
    this.sundayHeader = sundayHeader;
    this.thursdayHeader = thursdayHeader;
    this.tuesdayHeader = tuesdayHeader;
    this.wednesdayHeader = wednesdayHeader;
    this.titleLabel = titleLabel;
    this.subtitleLabel = subtitleLabel;
    this.calendarLabel = calendarLabel;
    this.fridayToggle = fridayToggle;
    this.mondayToggle = mondayToggle;
    this.saturdayToggle = saturdayToggle;
    this.sundayToggle = sundayToggle;
    this.thursdayToggle = thursdayToggle;
    this.tuesdayToggle = tuesdayToggle;
    this.wednesdayToggle = wednesdayToggle;
    this.daysHintLabel = daysHintLabel;
    this.startDateText = startDateText;
  }

}
