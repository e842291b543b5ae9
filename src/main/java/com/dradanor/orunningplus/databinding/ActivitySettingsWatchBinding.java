/*
 * Declares the typed view fields that the watch settings binding exposes and sets each of them
 * once, from a constructor that takes every view as an argument. The implementing subclass
 * supplies the arguments by casting slots of the array that mapBindings built, and it handles all
 * rebinding. This class only stores the references and tells ViewDataBinding that one local field,
 * used for the toolbar, may be observed.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.dradanor.orunningplus.view.them.ThemeTextView;
import com.suke.widget.SwitchButton;

public abstract class ActivitySettingsWatchBinding extends ViewDataBinding {
    /**
     * Child binding of the included toolbar layout; the subclass registers it as contained and
     * passes invalidation and lifecycle owners down to it.
     */
    public final ToolbarCommonBinding includeToolbar;
  /**
   * Filled from slot 67, the view with id iv_icon_ic_settings_update.
   */
  public final ImageView updateIcon;
  /**
   * The contact, agps, watch orientation and contactIce rows come from id slots 50, 38, 59 and 53.
   * The eighteen layouts from standLayout to backgroundLayout come from slots 0 to 17 and are
   * found without ids.
   */
  public final RelativeLayout contactLayout;
  public final RelativeLayout agpsLayout;
  public final RelativeLayout watchOrientationLayout;
  public final RelativeLayout contactIceLayout;
  public final RelativeLayout standLayout;
  public final RelativeLayout dialPlateLayout;
  public final RelativeLayout sedentaryLayout;
  public final RelativeLayout clearDataLayout;
  public final RelativeLayout findDeviceLayout;
  public final RelativeLayout syncDataLayout;
  public final RelativeLayout sportPushLayout;
  public final RelativeLayout deviceFunctionLayout;
  public final RelativeLayout worldClockLayout;
  public final RelativeLayout unbindLayout;
  public final RelativeLayout pointerLayout;
  public final RelativeLayout businessCardLayout;
  public final RelativeLayout bluetoothCallLayout;
  public final RelativeLayout vibrationModeLayout;
  public final RelativeLayout screenDurationLayout;
  public final RelativeLayout quickReplyLayout;
  public final RelativeLayout orderDetailLayout;
  /**
   * Slot 0, the root of the layout.
   */
  public final RelativeLayout backgroundLayout;
  /**
   * Slot 28, id sb_ic_hour.
   */
  public final SwitchButton hourSwitch;
  /**
   * Slots 84 and 85 are the only name texts found without ids. The rest come from id slots, for
   * example unbindNameText from tv_name at 63 and clearDataNameText from tv_name_1 at 70.
   */
  public final ThemeTextView sedentaryNameText;
  public final ThemeTextView standNameText;
  public final ThemeTextView agpsNameText;
  public final ThemeTextView contactNameText;
  public final ThemeTextView unbindNameText;
  public final ThemeTextView clearDataNameText;
  public final ThemeTextView syncDataNameText;
  public final ThemeTextView bluetoothCallNameText;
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
   * All 46 view arguments are positional, and many share a type: 22 relative layouts and 21 theme
   * text views. The subclass must therefore pass them in exactly this order, because a swap of two
   * same-typed arguments compiles and binds the wrong views.
   */
  public ActivitySettingsWatchBinding(Object _bindingComponent, View _root
    , ToolbarCommonBinding includeToolbar
    , ImageView updateIcon
    , RelativeLayout contactLayout
    , RelativeLayout agpsLayout
    , RelativeLayout watchOrientationLayout
    , RelativeLayout contactIceLayout
    , RelativeLayout standLayout
    , RelativeLayout dialPlateLayout
    , RelativeLayout sedentaryLayout
    , RelativeLayout clearDataLayout
    , RelativeLayout findDeviceLayout
    , RelativeLayout syncDataLayout
    , RelativeLayout sportPushLayout
    , RelativeLayout deviceFunctionLayout
    , RelativeLayout worldClockLayout
    , RelativeLayout unbindLayout
    , RelativeLayout pointerLayout
    , RelativeLayout businessCardLayout
    , RelativeLayout bluetoothCallLayout
    , RelativeLayout vibrationModeLayout
    , RelativeLayout screenDurationLayout
    , RelativeLayout quickReplyLayout
    , RelativeLayout orderDetailLayout
    , RelativeLayout backgroundLayout
    , SwitchButton hourSwitch
    , ThemeTextView sedentaryNameText
    , ThemeTextView standNameText
    , ThemeTextView agpsNameText
    , ThemeTextView contactNameText
    , ThemeTextView unbindNameText
    , ThemeTextView clearDataNameText
    , ThemeTextView syncDataNameText
    , ThemeTextView bluetoothCallNameText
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
    // The third argument, 1, is the number of local fields the binding may observe. It must cover
    // local field 0, which the subclass's onFieldChange uses for the toolbar.
    super(_bindingComponent, _root, 1);
    // Each field is final, so these assignments are the only ones it ever gets.
    this.includeToolbar = includeToolbar;
    this.updateIcon = updateIcon;
    this.contactLayout = contactLayout;
    this.agpsLayout = agpsLayout;
    this.watchOrientationLayout = watchOrientationLayout;
    this.contactIceLayout = contactIceLayout;
    this.standLayout = standLayout;
    this.dialPlateLayout = dialPlateLayout;
    this.sedentaryLayout = sedentaryLayout;
    this.clearDataLayout = clearDataLayout;
    this.findDeviceLayout = findDeviceLayout;
    this.syncDataLayout = syncDataLayout;
    this.sportPushLayout = sportPushLayout;
    this.deviceFunctionLayout = deviceFunctionLayout;
    this.worldClockLayout = worldClockLayout;
    this.unbindLayout = unbindLayout;
    this.pointerLayout = pointerLayout;
    this.businessCardLayout = businessCardLayout;
    this.bluetoothCallLayout = bluetoothCallLayout;
    this.vibrationModeLayout = vibrationModeLayout;
    this.screenDurationLayout = screenDurationLayout;
    this.quickReplyLayout = quickReplyLayout;
    this.orderDetailLayout = orderDetailLayout;
    this.backgroundLayout = backgroundLayout;
    this.hourSwitch = hourSwitch;
    this.sedentaryNameText = sedentaryNameText;
    this.standNameText = standNameText;
    this.agpsNameText = agpsNameText;
    this.contactNameText = contactNameText;
    this.unbindNameText = unbindNameText;
    this.clearDataNameText = clearDataNameText;
    this.syncDataNameText = syncDataNameText;
    this.bluetoothCallNameText = bluetoothCallNameText;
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
