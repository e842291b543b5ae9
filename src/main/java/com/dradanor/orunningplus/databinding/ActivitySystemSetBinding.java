/*
 * Holds final typed references to the system settings screen's views: the included toolbar
 * binding, 17 RelativeLayouts, the LinearLayout settingGroup, three SwitchButtons from the
 * com.suke.widget library and 17 ThemeTextViews. The constructor assigns each once from its
 * arguments. The count of 1 given to ViewDataBinding reserves one observed local field, which the
 * Impl classes in this package use for the included toolbar. Callers reach every view through
 * these fields instead of looking views up by id.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.dradanor.orunningplus.view.them.ThemeTextView;
import com.suke.widget.SwitchButton;

public abstract class ActivitySystemSetBinding extends ViewDataBinding {
  /**
   * A child binding for the included toolbar layout, so toolbar views are reached through
   * includeToolbar's own fields.
   */
  public final ToolbarCommonBinding includeToolbar;

  /**
   * Every item field, together with ly1, hwDetection and settingItemQ, is a RelativeLayout. Only
   * settingGroup below is a LinearLayout.
   */
  public final RelativeLayout itemVersionInfo;

  public final RelativeLayout itemAgps;

  public final RelativeLayout itemContact;

  public final RelativeLayout ly1;

  public final RelativeLayout itemOptional;

  public final RelativeLayout itemLongSit;

  public final RelativeLayout hwDetection;

  public final RelativeLayout itemHeartRate;

  public final RelativeLayout itemOther;

  public final RelativeLayout itemExtraFeature;

  public final RelativeLayout itemDrinkReminder;

  public final RelativeLayout itemNotDisturb;

  /**
   * The only LinearLayout among these fields; its position in the constructor lies between
   * itemNotDisturb and itemTemperature.
   */
  public final LinearLayout settingGroup;

  public final RelativeLayout itemTemperature;

  public final RelativeLayout itemFindPhone;

  public final RelativeLayout settingItemQ;

  public final RelativeLayout itemWorldClock;

  public final RelativeLayout itemNotDisturbTime;

  /**
   * The three SwitchButton fields come as a block, right after itemNotDisturbTime in the
   * constructor.
   */
  public final SwitchButton switchTimeMode;

  public final SwitchButton switchInAppMessage;

  public final SwitchButton cbUnit;

  /**
   * The 17 ThemeTextView fields run textW, textX, textY, textZ and then textA to textM, and the
   * constructor takes them in that same order.
   */
  public final ThemeTextView textW;

  public final ThemeTextView textX;

  public final ThemeTextView textY;

  public final ThemeTextView textZ;

  public final ThemeTextView textA;

  public final ThemeTextView textB;

  public final ThemeTextView textC;

  public final ThemeTextView textD;

  public final ThemeTextView textE;

  public final ThemeTextView textF;

  public final ThemeTextView textG;

  public final ThemeTextView textH;

  public final ThemeTextView textI;

  public final ThemeTextView textJ;

  public final ThemeTextView textK;

  public final ThemeTextView textL;

  public final ThemeTextView textM;

  /**
   * Arguments are positional and many share a type, so a subclass that passes two RelativeLayouts
   * or two ThemeTextViews in the wrong order compiles but stores the wrong view in each field.
   */
  public ActivitySystemSetBinding(Object _bindingComponent, View _root,
      ToolbarCommonBinding includeToolbar, RelativeLayout itemVersionInfo,
      RelativeLayout itemAgps, RelativeLayout itemContact, RelativeLayout ly1,
      RelativeLayout itemOptional, RelativeLayout itemLongSit, RelativeLayout hwDetection,
      RelativeLayout itemHeartRate, RelativeLayout itemOther, RelativeLayout itemExtraFeature,
      RelativeLayout itemDrinkReminder, RelativeLayout itemNotDisturb, LinearLayout settingGroup,
      RelativeLayout itemTemperature, RelativeLayout itemFindPhone, RelativeLayout settingItemQ,
      RelativeLayout itemWorldClock, RelativeLayout itemNotDisturbTime, SwitchButton switchTimeMode,
      SwitchButton switchInAppMessage, SwitchButton cbUnit, ThemeTextView textW, ThemeTextView textX,
      ThemeTextView textY, ThemeTextView textZ, ThemeTextView textA, ThemeTextView textB,
      ThemeTextView textC, ThemeTextView textD, ThemeTextView textE, ThemeTextView textF,
      ThemeTextView textG, ThemeTextView textH, ThemeTextView textI, ThemeTextView textJ,
      ThemeTextView textK, ThemeTextView textL, ThemeTextView textM) {
    // One observed local field, matching the included toolbar binding pattern of the other
    // bindings here.
    super(_bindingComponent, _root, 1);
    this.includeToolbar = includeToolbar;
    this.itemVersionInfo = itemVersionInfo;
    this.itemAgps = itemAgps;
    this.itemContact = itemContact;
    this.ly1 = ly1;
    this.itemOptional = itemOptional;
    this.itemLongSit = itemLongSit;
    this.hwDetection = hwDetection;
    this.itemHeartRate = itemHeartRate;
    this.itemOther = itemOther;
    this.itemExtraFeature = itemExtraFeature;
    this.itemDrinkReminder = itemDrinkReminder;
    this.itemNotDisturb = itemNotDisturb;
    this.settingGroup = settingGroup;
    this.itemTemperature = itemTemperature;
    this.itemFindPhone = itemFindPhone;
    this.settingItemQ = settingItemQ;
    this.itemWorldClock = itemWorldClock;
    this.itemNotDisturbTime = itemNotDisturbTime;
    this.switchTimeMode = switchTimeMode;
    this.switchInAppMessage = switchInAppMessage;
    this.cbUnit = cbUnit;
    this.textW = textW;
    this.textX = textX;
    this.textY = textY;
    this.textZ = textZ;
    this.textA = textA;
    this.textB = textB;
    this.textC = textC;
    this.textD = textD;
    this.textE = textE;
    this.textF = textF;
    this.textG = textG;
    this.textH = textH;
    this.textI = textI;
    this.textJ = textJ;
    this.textK = textK;
    this.textL = textL;
    this.textM = textM;
  }
}
