/*
 * Builds the quote settings binding from an inflated root view. A static map sends each view id to
 * a slot in a 23-entry array. The public constructor has mapBindings fill that array, a second
 * constructor casts each slot to its view type, and a third passes the views the base class
 * declares up to it, then tags the root and marks the binding dirty. The binding has no variables
 * or observable fields, so the rebind methods only set, test and clear a single flag.
 */
package com.dradanor.orunningplus.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

public class ActivityTodayQuoteSettingBindingImpl extends ActivityTodayQuoteSettingBinding {
  /**
   * Supplies slots 2 to 22. Slots 0 and 1 hold the root and header layouts; they are not looked up
   * by id here, and their tags are cleared in the constructor.
   */
  public static final SparseIntArray viewIdMap = new SparseIntArray();

  /**
   * All bits start set. The constructor's invalidateAll narrows this to 0x1, and executeBindings
   * resets it to 0.
   */
  public long dirtyFlags = -1L;

  static  {
    viewIdMap.put(com.dradanor.orunningplus.ViewIds.iv_back, 2);
    viewIdMap.put(com.dradanor.orunningplus.ViewIds.toolbar_title, 3);
    viewIdMap.put(com.dradanor.orunningplus.ViewIds.tv_today_quote_setting_sava, 4);
    viewIdMap.put(com.dradanor.orunningplus.ViewIds.rl_today_quote_setting_home_open, 5);
    viewIdMap.put(com.dradanor.orunningplus.ViewIds.tv_today_quote_setting_home_open_type, 6);
    viewIdMap.put(com.dradanor.orunningplus.ViewIds.tb_today_quote_setting_home_open, 7);
    viewIdMap.put(com.dradanor.orunningplus.ViewIds.rl_today_quote_setting_author, 8);
    viewIdMap.put(com.dradanor.orunningplus.ViewIds.tv_today_quote_setting_author_type, 9);
    viewIdMap.put(com.dradanor.orunningplus.ViewIds.tb_today_quote_setting_author, 10);
    viewIdMap.put(com.dradanor.orunningplus.ViewIds.rl_today_quote_setting_notfication, 11);
    viewIdMap.put(com.dradanor.orunningplus.ViewIds.tv_today_quote_setting_notfication_type, 12);
    viewIdMap.put(com.dradanor.orunningplus.ViewIds.tb_today_quote_setting_notfication_switch, 13);
    viewIdMap.put(com.dradanor.orunningplus.ViewIds.rl_today_quote_setting_smartwatch, 14);
    viewIdMap.put(com.dradanor.orunningplus.ViewIds.tv_today_quote_setting_smartwatch_type, 15);
    viewIdMap.put(com.dradanor.orunningplus.ViewIds.tb_today_quote_setting_smartwatch, 16);
    viewIdMap.put(com.dradanor.orunningplus.ViewIds.rl_today_quote_setting_notfication_time, 17);
    viewIdMap.put(com.dradanor.orunningplus.ViewIds.tv_today_quote_setting_notfication_time_type, 18);
    viewIdMap.put(com.dradanor.orunningplus.ViewIds.tv_today_quote_setting_notfication_time_switch, 19);
    viewIdMap.put(com.dradanor.orunningplus.ViewIds.rl_today_quote_setting_lang, 20);
    viewIdMap.put(com.dradanor.orunningplus.ViewIds.tv_today_quote_setting_lang_type, 21);
    viewIdMap.put(com.dradanor.orunningplus.ViewIds.tv_today_quote_setting_notfication_lang, 22);
  }

  public ActivityTodayQuoteSettingBindingImpl(View root, DataBindingComponent bindingComponent) {
    // 23 is the slot count, indexes 0 to 22, one past the highest value in viewIdMap. The null
    // means the layout includes no other bindings.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 23, null, viewIdMap));
  }

  private ActivityTodayQuoteSettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Each cast depends on slot position. For example, viewIdMap sends
    // tb_today_quote_setting_author to slot 10, and bindings[10] is passed as tbAuthor. Changing a
    // map number without changing the matching index here would bind the wrong view or throw
    // ClassCastException.
    this(bindingComponent, root, (android.widget.ImageView)bindings[2], (android.widget.RelativeLayout)bindings[8], (android.widget.RelativeLayout)bindings[0], (android.widget.RelativeLayout)bindings[5], (android.widget.RelativeLayout)bindings[20], (android.widget.RelativeLayout)bindings[11], (android.widget.RelativeLayout)bindings[17], (android.widget.RelativeLayout)bindings[14], (com.suke.widget.SwitchButton)bindings[10], (com.suke.widget.SwitchButton)bindings[7], (com.suke.widget.SwitchButton)bindings[13], (com.suke.widget.SwitchButton)bindings[16], (android.widget.RelativeLayout)bindings[1], (com.dradanor.orunningplus.view.them.ToolbarTextView)bindings[3], (com.dradanor.orunningplus.view.them.ThemeTextView)bindings[9], (com.dradanor.orunningplus.view.them.ThemeTextView)bindings[6], (com.dradanor.orunningplus.view.them.ThemeTextView)bindings[21], (com.dradanor.orunningplus.view.them.ThemeTextView)bindings[22], (com.dradanor.orunningplus.view.them.ThemeTextView)bindings[19], (com.dradanor.orunningplus.view.them.ThemeTextView)bindings[18], (com.dradanor.orunningplus.view.them.ThemeTextView)bindings[12], (com.dradanor.orunningplus.view.them.ToolbarTextView)bindings[4], (com.dradanor.orunningplus.view.them.ThemeTextView)bindings[15]);
  }

  private ActivityTodayQuoteSettingBindingImpl(DataBindingComponent bindingComponent, View root,
      android.widget.ImageView ivBack, android.widget.RelativeLayout rlAuthor,
      android.widget.RelativeLayout rlQuoteSettingRoot, android.widget.RelativeLayout rlHomeOpen,
      android.widget.RelativeLayout rlLang, android.widget.RelativeLayout rlNotification,
      android.widget.RelativeLayout rlNotificationTime,
      android.widget.RelativeLayout rlSmartwatch, com.suke.widget.SwitchButton tbAuthor,
      com.suke.widget.SwitchButton tbHomeOpen, com.suke.widget.SwitchButton tbNotificationSwitch,
      com.suke.widget.SwitchButton tbSmartwatch, android.widget.RelativeLayout rlQuoteSettingHeader,
      com.dradanor.orunningplus.view.them.ToolbarTextView toolbarTitle,
      com.dradanor.orunningplus.view.them.ThemeTextView tvAuthorType,
      com.dradanor.orunningplus.view.them.ThemeTextView tvHomeOpenType,
      com.dradanor.orunningplus.view.them.ThemeTextView tvLangType,
      com.dradanor.orunningplus.view.them.ThemeTextView tvNotificationLang,
      com.dradanor.orunningplus.view.them.ThemeTextView tvNotificationTimeSwitch,
      com.dradanor.orunningplus.view.them.ThemeTextView tvNotificationTimeType,
      com.dradanor.orunningplus.view.them.ThemeTextView tvNotificationType,
      com.dradanor.orunningplus.view.them.ToolbarTextView tvSave,
      com.dradanor.orunningplus.view.them.ThemeTextView tvSmartwatchType) {
    // Only the 18 views the base class declares are forwarded. The home-open, language,
    // notification, notification-time and smartwatch row layouts are cast above but kept in no
    // field.
    super(bindingComponent, root, ivBack, rlAuthor, rlQuoteSettingRoot, tbAuthor, tbHomeOpen, tbNotificationSwitch, tbSmartwatch, rlQuoteSettingHeader, toolbarTitle, tvAuthorType, tvHomeOpenType, tvLangType, tvNotificationLang, tvNotificationTimeSwitch, tvNotificationTimeType, tvNotificationType, tvSave, tvSmartwatchType);
    // Removes the tags these two views carried when mapBindings located them, so those view tags
    // are free for other use.
    this.rlQuoteSettingRoot.setTag(null);
    this.rlQuoteSettingHeader.setTag(null);
    // Stores this binding on the root view so the binding can later be fetched from that view.
    setRootTag(root);
    // Comes last so every field is assigned before a rebind is requested.
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      // One bit is enough because there are no variables: any nonzero value means a rebind is due.
      dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, Object variable)  {
    // Accepts any id and value, stores nothing, and reports true.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so no change from outside ever marks this binding
    // dirty.
    return false;
  }

  @Override
  public final void executeBindings() {
    // Clearing the flag is the whole binding pass: there are no expressions to evaluate, so the
    // views keep their current state.
    synchronized(this) {
      this.dirtyFlags = 0;
    }
  }
}
