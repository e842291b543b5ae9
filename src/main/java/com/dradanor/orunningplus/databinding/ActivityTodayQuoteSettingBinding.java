/*
 * Holds typed, final references to the views of a quote settings layout: a back image, the root
 * and header layouts, an author row, four SwitchButton toggles, and themed and toolbar text views.
 * A subclass finds the views in the inflated layout and passes them to the single constructor,
 * which stores each one in its field. Nothing here reads or changes view state.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.dradanor.orunningplus.view.them.ThemeTextView;
import com.dradanor.orunningplus.view.them.ToolbarTextView;
import com.suke.widget.SwitchButton;

public abstract class ActivityTodayQuoteSettingBinding extends ViewDataBinding {
  public final ImageView ivBack;

  public final RelativeLayout rlAuthor;

  public final RelativeLayout rlQuoteSettingRoot;

  public final SwitchButton tbAuthor;

  public final SwitchButton tbHomeOpen;

  public final SwitchButton tbNotificationSwitch;

  public final SwitchButton tbSmartwatch;

  public final RelativeLayout rlQuoteSettingHeader;

  public final ToolbarTextView toolbarTitle;

  public final ThemeTextView tvAuthorType;

  public final ThemeTextView tvHomeOpenType;

  public final ThemeTextView tvLangType;

  public final ThemeTextView tvNotificationLang;

  public final ThemeTextView tvNotificationTimeSwitch;

  public final ThemeTextView tvNotificationTimeType;

  public final ThemeTextView tvNotificationType;

  public final ToolbarTextView tvSave;

  public final ThemeTextView tvSmartwatchType;

  /**
   * Every view arrives by position and several share a type, so this parameter order must match
   * the argument order in the subclass; swapping two ThemeTextView arguments would still compile
   * but bind the wrong view.
   */
  public ActivityTodayQuoteSettingBinding(Object _bindingComponent, View _root,
      ImageView ivBack, RelativeLayout rlAuthor, RelativeLayout rlQuoteSettingRoot,
      SwitchButton tbAuthor, SwitchButton tbHomeOpen, SwitchButton tbNotificationSwitch,
      SwitchButton tbSmartwatch, RelativeLayout rlQuoteSettingHeader, ToolbarTextView toolbarTitle,
      ThemeTextView tvAuthorType, ThemeTextView tvHomeOpenType, ThemeTextView tvLangType,
      ThemeTextView tvNotificationLang, ThemeTextView tvNotificationTimeSwitch,
      ThemeTextView tvNotificationTimeType, ThemeTextView tvNotificationType,
      ToolbarTextView tvSave, ThemeTextView tvSmartwatchType) {
    // The 0 is the count of observable local fields for ViewDataBinding: this layout binds no
    // expressions, so no field listeners are set up.
    super(_bindingComponent, _root, 0);
    this.ivBack = ivBack;
    this.rlAuthor = rlAuthor;
    this.rlQuoteSettingRoot = rlQuoteSettingRoot;
    this.tbAuthor = tbAuthor;
    this.tbHomeOpen = tbHomeOpen;
    this.tbNotificationSwitch = tbNotificationSwitch;
    this.tbSmartwatch = tbSmartwatch;
    this.rlQuoteSettingHeader = rlQuoteSettingHeader;
    this.toolbarTitle = toolbarTitle;
    this.tvAuthorType = tvAuthorType;
    this.tvHomeOpenType = tvHomeOpenType;
    this.tvLangType = tvLangType;
    this.tvNotificationLang = tvNotificationLang;
    this.tvNotificationTimeSwitch = tvNotificationTimeSwitch;
    this.tvNotificationTimeType = tvNotificationTimeType;
    this.tvNotificationType = tvNotificationType;
    this.tvSave = tvSave;
    this.tvSmartwatchType = tvSmartwatchType;
  }
}
