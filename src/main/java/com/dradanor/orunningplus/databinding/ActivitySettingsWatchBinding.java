package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.dradanor.orunningplus.view.them.ThemeTextView;
import com.suke.widget.SwitchButton;

/**
 * Holds the root row, the included toolbar and the watch settings views that the activity reaches
 * by field.
 */
public abstract class ActivitySettingsWatchBinding extends ViewDataBinding {
    /**
     * Included binding, observed as local field 0 by the subclass.
     */
    public final ToolbarCommonBinding toolbarCommon;
  public final ImageView updateIcon;
  public final RelativeLayout contactLayout;
  public final RelativeLayout agpsLayout;
  public final RelativeLayout watchOrientationLayout;
  public final RelativeLayout contactIceLayout;
  /**
   * The row fields are matched to their slots only in the subclass constructor, so their letters
   * do not follow the order of the slots.
   */
  public final RelativeLayout settingsRowG;
  public final RelativeLayout settingsRowH;
  public final RelativeLayout settingsRowI;
  public final RelativeLayout settingsRowJ;
  public final RelativeLayout settingsRowK;
  public final RelativeLayout settingsRowL;
  public final RelativeLayout settingsRowM;
  public final RelativeLayout settingsRowN;
  public final RelativeLayout settingsRowO;
  public final RelativeLayout settingsRowP;
  public final RelativeLayout settingsRowQ;
  public final RelativeLayout settingsRowR;
  public final RelativeLayout settingsRowS;
  public final RelativeLayout settingsRowT;
  public final RelativeLayout settingsRowU;
  public final RelativeLayout settingsRowV;
  public final RelativeLayout settingsRowW;
  public final RelativeLayout settingsRowX;
  /**
   * The only SwitchButton here, filled from the sb_ic_hour slot.
   */
  public final SwitchButton hourSwitch;
  public final ThemeTextView displayText12;
  public final ThemeTextView icDisplayText11;
  public final ThemeTextView icDisplayText12;
  public final ThemeTextView icDisplayText13;
  public final ThemeTextView nameText;
  public final ThemeTextView nameText1;
  public final ThemeTextView nameText2;
  public final ThemeTextView nameText3;
  public final ThemeTextView deviceInfoNameText;
  public final ThemeTextView hourFormatNameText;
  public final ThemeTextView reminderNameText;
  public final ThemeTextView businessCardNameText;
  public final ThemeTextView cameraNameText;
  public final ThemeTextView disturbNameText;
  public final ThemeTextView findNameText;
  public final ThemeTextView firmwareNameText;
  public final ThemeTextView pointerNameText;
  public final ThemeTextView sportPushNameText;
  public final ThemeTextView wakeUpNameText;
  public final ThemeTextView quickReplyNameText;
  public final ThemeTextView worldClockNameText;
  /**
   * The subclass passes its views by position, so parameters may not be reordered or removed
   * without changing every caller.
   */
  public ActivitySettingsWatchBinding(Object _bindingComponent, View _root
    , ToolbarCommonBinding toolbarCommon
    , ImageView updateIcon
    , RelativeLayout contactLayout
    , RelativeLayout agpsLayout
    , RelativeLayout watchOrientationLayout
    , RelativeLayout contactIceLayout
    , RelativeLayout settingsRowG
    , RelativeLayout settingsRowH
    , RelativeLayout settingsRowI
    , RelativeLayout settingsRowJ
    , RelativeLayout settingsRowK
    , RelativeLayout settingsRowL
    , RelativeLayout settingsRowM
    , RelativeLayout settingsRowN
    , RelativeLayout settingsRowO
    , RelativeLayout settingsRowP
    , RelativeLayout settingsRowQ
    , RelativeLayout settingsRowR
    , RelativeLayout settingsRowS
    , RelativeLayout settingsRowT
    , RelativeLayout settingsRowU
    , RelativeLayout settingsRowV
    , RelativeLayout settingsRowW
    , RelativeLayout settingsRowX
    , SwitchButton hourSwitch
    , ThemeTextView displayText12
    , ThemeTextView icDisplayText11
    , ThemeTextView icDisplayText12
    , ThemeTextView icDisplayText13
    , ThemeTextView nameText
    , ThemeTextView nameText1
    , ThemeTextView nameText2
    , ThemeTextView nameText3
    , ThemeTextView deviceInfoNameText
    , ThemeTextView hourFormatNameText
    , ThemeTextView reminderNameText
    , ThemeTextView businessCardNameText
    , ThemeTextView cameraNameText
    , ThemeTextView disturbNameText
    , ThemeTextView findNameText
    , ThemeTextView firmwareNameText
    , ThemeTextView pointerNameText
    , ThemeTextView sportPushNameText
    , ThemeTextView wakeUpNameText
    , ThemeTextView quickReplyNameText
    , ThemeTextView worldClockNameText
  ) {
    // The 1 is the number of observed local fields, and only the toolbar is observed.
    super(_bindingComponent, _root, 1);
    this.toolbarCommon = toolbarCommon;
    this.updateIcon = updateIcon;
    this.contactLayout = contactLayout;
    this.agpsLayout = agpsLayout;
    this.watchOrientationLayout = watchOrientationLayout;
    this.contactIceLayout = contactIceLayout;
    this.settingsRowG = settingsRowG;
    this.settingsRowH = settingsRowH;
    this.settingsRowI = settingsRowI;
    this.settingsRowJ = settingsRowJ;
    this.settingsRowK = settingsRowK;
    this.settingsRowL = settingsRowL;
    this.settingsRowM = settingsRowM;
    this.settingsRowN = settingsRowN;
    this.settingsRowO = settingsRowO;
    this.settingsRowP = settingsRowP;
    this.settingsRowQ = settingsRowQ;
    this.settingsRowR = settingsRowR;
    this.settingsRowS = settingsRowS;
    this.settingsRowT = settingsRowT;
    this.settingsRowU = settingsRowU;
    this.settingsRowV = settingsRowV;
    this.settingsRowW = settingsRowW;
    this.settingsRowX = settingsRowX;
    this.hourSwitch = hourSwitch;
    this.displayText12 = displayText12;
    this.icDisplayText11 = icDisplayText11;
    this.icDisplayText12 = icDisplayText12;
    this.icDisplayText13 = icDisplayText13;
    this.nameText = nameText;
    this.nameText1 = nameText1;
    this.nameText2 = nameText2;
    this.nameText3 = nameText3;
    this.deviceInfoNameText = deviceInfoNameText;
    this.hourFormatNameText = hourFormatNameText;
    this.reminderNameText = reminderNameText;
    this.businessCardNameText = businessCardNameText;
    this.cameraNameText = cameraNameText;
    this.disturbNameText = disturbNameText;
    this.findNameText = findNameText;
    this.firmwareNameText = firmwareNameText;
    this.pointerNameText = pointerNameText;
    this.sportPushNameText = sportPushNameText;
    this.wakeUpNameText = wakeUpNameText;
    this.quickReplyNameText = quickReplyNameText;
    this.worldClockNameText = worldClockNameText;
  }
}
