package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.dradanor.orunningplus.view.calendarWeekView.OneCalendarView;
import com.dradanor.orunningplus.view.them.ThemeTextView;

/**
 * Base binding for this screen; the toolbar is its only observed field.
 */
public abstract class ActivityInitializeRunningBinding extends ViewDataBinding {
  /**
   * The included toolbar's binding, to be registered as local field 0 by the implementation.
   */
  public final ToolbarCommonBinding toolbarCommon;

  public final LinearLayout firstLinearLayout;

  public final LinearLayout secondLinearLayout;

  public final LinearLayout thirdLinearLayout;

  public final LinearLayout fourthLinearLayout;

  public final LinearLayout fifthLinearLayout;

  /**
   * Calendar view held beside the numbered layouts and text views.
   */
  public final OneCalendarView calendarView;

  public final RelativeLayout firstRelativeLayout;

  public final RelativeLayout secondRelativeLayout;

  public final RelativeLayout thirdRelativeLayout;

  public final RelativeLayout fourthRelativeLayout;

  public final RelativeLayout fifthRelativeLayout;

  public final ThemeTextView firstTextView;

  public final ThemeTextView secondTextView;

  public final ThemeTextView thirdTextView;

  public final ThemeTextView fourthTextView;

  public final ThemeTextView fifthTextView;

  public final ThemeTextView sixthTextView;

  public final ThemeTextView seventhTextView;

  public final ThemeTextView eighthTextView;

  public final ThemeTextView ninthTextView;

  public final ThemeTextView tenthTextView;

  public final ThemeTextView eleventhTextView;

  public final ThemeTextView twelfthTextView;

  public final ThemeTextView thirteenthTextView;

  public final ThemeTextView fourteenthTextView;

  public final ThemeTextView fifteenthTextView;

  public final ThemeTextView sixteenthTextView;

  public final ThemeTextView seventeenthTextView;

  public final ThemeTextView eighteenthTextView;

  public final ThemeTextView nineteenthTextView;

  /**
   * Parameter order is fixed; an implementation must pass views in exactly this order, since all
   * text views share one type and a swap compiles silently.
   */
  public ActivityInitializeRunningBinding(Object _bindingComponent, View _root,
      ToolbarCommonBinding toolbarCommon, LinearLayout firstLinearLayout, LinearLayout secondLinearLayout,
      LinearLayout thirdLinearLayout, LinearLayout fourthLinearLayout, LinearLayout fifthLinearLayout,
      OneCalendarView calendarView, RelativeLayout firstRelativeLayout, RelativeLayout secondRelativeLayout,
      RelativeLayout thirdRelativeLayout, RelativeLayout fourthRelativeLayout,
      RelativeLayout fifthRelativeLayout, ThemeTextView firstTextView, ThemeTextView secondTextView,
      ThemeTextView thirdTextView, ThemeTextView fourthTextView, ThemeTextView fifthTextView,
      ThemeTextView sixthTextView, ThemeTextView seventhTextView, ThemeTextView eighthTextView,
      ThemeTextView ninthTextView, ThemeTextView tenthTextView, ThemeTextView eleventhTextView,
      ThemeTextView twelfthTextView, ThemeTextView thirteenthTextView, ThemeTextView fourteenthTextView,
      ThemeTextView fifteenthTextView, ThemeTextView sixteenthTextView, ThemeTextView seventeenthTextView,
      ThemeTextView eighteenthTextView, ThemeTextView nineteenthTextView) {
    // Field count 1 reserves one observed slot, the included toolbar binding.
    super(_bindingComponent, _root, 1);
    // All fields are final and assigned only here, so they stay fixed for the binding's life.
    this.toolbarCommon = toolbarCommon;
    this.firstLinearLayout = firstLinearLayout;
    this.secondLinearLayout = secondLinearLayout;
    this.thirdLinearLayout = thirdLinearLayout;
    this.fourthLinearLayout = fourthLinearLayout;
    this.fifthLinearLayout = fifthLinearLayout;
    this.calendarView = calendarView;
    this.firstRelativeLayout = firstRelativeLayout;
    this.secondRelativeLayout = secondRelativeLayout;
    this.thirdRelativeLayout = thirdRelativeLayout;
    this.fourthRelativeLayout = fourthRelativeLayout;
    this.fifthRelativeLayout = fifthRelativeLayout;
    this.firstTextView = firstTextView;
    this.secondTextView = secondTextView;
    this.thirdTextView = thirdTextView;
    this.fourthTextView = fourthTextView;
    this.fifthTextView = fifthTextView;
    this.sixthTextView = sixthTextView;
    this.seventhTextView = seventhTextView;
    this.eighthTextView = eighthTextView;
    this.ninthTextView = ninthTextView;
    this.tenthTextView = tenthTextView;
    this.eleventhTextView = eleventhTextView;
    this.twelfthTextView = twelfthTextView;
    this.thirteenthTextView = thirteenthTextView;
    this.fourteenthTextView = fourteenthTextView;
    this.fifteenthTextView = fifteenthTextView;
    this.sixteenthTextView = sixteenthTextView;
    this.seventeenthTextView = seventeenthTextView;
    this.eighteenthTextView = eighteenthTextView;
    this.nineteenthTextView = nineteenthTextView;
  }

}
