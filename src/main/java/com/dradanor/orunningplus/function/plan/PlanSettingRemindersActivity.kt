/*
 * Edits the time and on/off switch of the running plan reminder. The saved hour, minute and switch
 * state are read from SharedPrefUtils when the object is built. initView styles the screen from
 * themeColor, resolves primaryColor and dateTextColor, builds the two-digit hour and minute
 * labels, shows the saved time and wires the listeners. The time row's listener gets the label
 * lists plus mutable boxes for the current hour, minute and minute unit. Back and save share
 * ReminderSaveClickListener, built with 0 and 1, and the switch reports through TaggedCallback
 * with tag 12.
 */
package com.dradanor.orunningplus.function.plan

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.view.View

import androidx.core.content.ContextCompat

import app.dispatch.TaggedCallback
import app.plan.click.ReminderSaveClickListener
import app.plan.click.ReminderTimeClickListener as TimePickerClickListener
import app.resources.StringResources

import com.dradanor.orunningplus.R
import com.dradanor.orunningplus.ColorIds
import com.dradanor.orunningplus.LayoutIds
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.base.BaseActivity
import com.dradanor.orunningplus.databinding.ActivityPlanRemindersBinding
import com.dradanor.orunningplus.utils.AppCustomConfig
import com.dradanor.orunningplus.utils.AppUtils
import com.dradanor.orunningplus.utils.SharedPrefUtils
import kotlin.jvm.internal.Ref

class PlanSettingRemindersActivity : BaseActivity<ActivityPlanRemindersBinding>() {
  /**
   * Shifts the mask right by position and keeps the lowest bit, so for mask 6 (binary 110)
   * position 0 gives false and position 1 gives true.
   */
  fun isBitSet(position: Int, bitmask: Int): Boolean {
    return bitmask shr position and 0x01 == 1
  }

  var selectedHourIndex = 0
  var selectedMinuteIndex = 0
  var reminderTime: String? = "0:0"
  /**
   * Read from preferences once when the object is built, defaulting to 8 when nothing is saved;
   * initView uses it for the picker and the label.
   */
  @JvmField
  var reminderHour: Int = SharedPrefUtils.getInt(
      "reminder_time_plan_hour",
      8
  )
  /**
   * Read the same way as the hour, defaulting to 0.
   */
  @JvmField
  var reminderMinute: Int = SharedPrefUtils.getInt(
      "reminder_time_plan_minute",
      0
  )
  /**
   * Holds a color resource id until initView overwrites it, and dateTextColor, with resolved color
   * ints.
   */
  var primaryColor = ColorIds.colorPrimary
  var dateTextColor = ColorIds.white_date_text_color
  /**
   * On when no value is saved; initView copies it onto the switch.
   */
  @JvmField
  var timeSwitchEnabled = SharedPrefUtils.getBoolean(
      "setting_switch_time_plan",
      true
  )
  @JvmField
  var planContent: String =
      OSportApplication.getContext().resources.getString(StringResources.plan_beginner_content)
  protected override fun getLayoutId(): Int {
    return LayoutIds.activity_plan_reminders
  }

  protected override fun initData() {}
  protected override fun initInfo() {}

  protected override fun initView() {
    // 0 gives the first beginner text, 1 the second, and any other value the competitive text.
    val purpose = SharedPrefUtils.getInt("select_weeks_km_goals", 0)
    when (purpose) {
      0 -> planContent = OSportApplication.getContext().resources.getString(StringResources.plan_beginner_content1)
      1 -> planContent = OSportApplication.getContext().resources.getString(StringResources.plan_beginner_content2)
      else -> planContent = OSportApplication.getContext().resources.getString(StringResources.plan_competitive_content1)
    }
    // The toolbar keeps its default colors only when the theme is named white and AppCustomConfig
    // also reports a white theme; otherwise a null or empty nav color falls back to R.color.white.
    if (themeColor?.getGlobalTextColor() != null) {
      val isWhiteTheme = AppCustomConfig.getInstance().isWhiteTheme
      // The white theme keeps the default navigation bar colors
      if ("white" != themeColor?.getThemeName() || !isWhiteTheme) {
        mBind!!.toolbar.setBackgroundColor(
            if (themeColor?.getNavBackColor() != "" && !TextUtils.isEmpty(
                    themeColor?.getNavBackColor()
                ))
              Color.parseColor(themeColor?.getNavBackColor())
            else ContextCompat.getColor(this, R.color.white)
        )
        mBind!!.toolbarTitle.setTextColor(
            if (themeColor?.getNavTextColor() != "" && !TextUtils.isEmpty(
                    themeColor?.getNavTextColor()
                ))
              Color.parseColor(themeColor?.getNavTextColor())
            else ContextCompat.getColor(this, R.color.white)
        )
      }
      mBind!!.ttvSave.setTextColor(AppUtils.parseColorOrDefault(themeColor?.getGlobalTextColor()))
      mBind!!.tvTimePlanSettingType3.setTextColor(AppUtils.parseColorOrDefault(themeColor?.getGlobalTextColor()))
      mBind!!.tvTimePlanSettingType.setTextColor(AppUtils.parseColorOrDefault(themeColor?.getGlobalTextColor()))
      mBind!!.tvTimeEnd.setTextColor(AppUtils.parseColorOrDefault(themeColor?.getGlobalTextColor()))
      // 背景
      if (backGroundColorLists?.size == 2) {
        // Exactly two colors give a left-to-right gradient; any other count paints a solid color
        // from the first entry, with null passed when the list is empty.
        val gd = GradientDrawable(
            GradientDrawable.Orientation.LEFT_RIGHT, intArrayOf(
            AppUtils.parseColorOrDefault(
                backGroundColorLists?.getOrNull(0)
            ),
            AppUtils.parseColorOrDefault(
                backGroundColorLists?.get(1)
            )
        )
        )
        mBind!!.contentLayout.background = gd
      } else {
        mBind!!.contentLayout.setBackgroundColor(AppUtils.parseColorOrDefault(backGroundColorLists?.getOrNull(0)))
      }
    }
    if (themeColor?.getNavImageColor() != "" && "white" != themeColor?.getThemeName()) {
      mBind!!.ivBack.setColorFilter(
          if (themeColor?.getNavImageColor() != "" && !TextUtils.isEmpty(
                  themeColor?.getNavImageColor()
              ))
            Color.parseColor(themeColor?.getNavImageColor())
          else ContextCompat.getColor(this, R.color.white)
      )
    }
    // Without a global text color, both fields use the app's own color resources; with one, an
    // empty or null home cell or text color falls back to R.color.white.
    if (themeColor?.getGlobalTextColor() != null) {
      primaryColor =
          if (themeColor?.getHomeCellBackColor() != "" && !TextUtils.isEmpty(themeColor?.getHomeCellBackColor())) Color.parseColor(
              themeColor?.getHomeCellBackColor()
          ) else ContextCompat.getColor(this, R.color.white)
      dateTextColor = if (themeColor?.getGlobalTextColor() != "" && !TextUtils.isEmpty(
              themeColor?.getGlobalTextColor()
          )
      )
        Color.parseColor(themeColor?.getGlobalTextColor())
      else ContextCompat.getColor(this, R.color.white)
    } else {
      primaryColor = ContextCompat.getColor(this, ColorIds.colorPrimary)
      dateTextColor = ContextCompat.getColor(this, ColorIds.white_date_text_color)
    }
    var hourText: String
    val hourOfDay = ArrayList<String>()
    val minuteOfHour = ArrayList<String>()
    // Two-digit labels for the time picker: hours 00-23, minutes 00-59
    for (hours in 0..59) {
      // For example, 7 becomes "07" and 23 stays "23". Values 0 to 23 go into both lists and 24 to
      // 59 only into minutes, giving 24 hour labels and 60 minute labels.
      hourText = if (hours > 9) {
        hours.toString()
      } else {
        "0$hours"
      }
      minuteOfHour.add(hourText)
      if (hours < 24) {
        hourText = if (hours > 9) {
          hours.toString()
        } else {
          "0$hours"
        }
        hourOfDay.add(hourText)
      }
    }
    // The boxes let the picker listener keep and change the current hour and minute after initView
    // returns, starting from the saved values.
    val currentHH = Ref.IntRef()
    currentHH.element = reminderHour
    val currentMM = Ref.IntRef()
    currentMM.element = reminderMinute
    val hour = getString(StringResources.time_unit_h)
    val minute = getString(StringResources.minuteshort)
    val minute2 = Ref.ObjectRef<String>()
    minute2.element = minute
    // The numbers are not padded, so hour 8 and minute 5 show as 8, the hour unit, 5 and the
    // minute unit, joined by spaces.
    reminderTime = "$reminderHour $hour $reminderMinute $minute"
    mBind!!.tvTimeEnd.text = reminderTime
    mBind!!.rlReminderSetEnd.setOnClickListener(
        TimePickerClickListener(
            this,
            hourOfDay,
            minuteOfHour,
            currentHH,
            currentMM,
            hour,
            minute2
        )
    )
    mBind!!.ivBack.setOnClickListener(ReminderSaveClickListener(this, 0))
    mBind!!.ttvSave.setOnClickListener(ReminderSaveClickListener(this, 1))
    // The saved state is set before the listener is attached, so this first assignment does not
    // reach TaggedCallback.
    mBind!!.tbTimeSettingSwitch.isChecked = timeSwitchEnabled
    mBind!!.tbTimeSettingSwitch.setOnCheckedChangeListener(TaggedCallback(this, 12))
  }

  override fun onClick(v: View) {}

  companion object {
    const val defaultValue = 0
  }
}
