/*
 * Lets the user pick training days for a running plan on a themed screen. initView colors the
 * toolbar, day labels and background from themeColor and backGroundColorLists, and picks
 * planContent from the saved goal. It then gives each of the seven day views a DayToggleListener
 * built with the activity, one shared tinted drawable and the day index 0 to 6. The day choices
 * live in seven flags that @JvmField exposes as plain public fields to other classes. The plan
 * button's listener gets the activity and a mutable counter that starts at -1.
 */
package com.dradanor.orunningplus.function.plan

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.view.View

import androidx.core.content.ContextCompat

import com.dradanor.orunningplus.R
import com.dradanor.orunningplus.ColorIds
import com.dradanor.orunningplus.DrawableIds2
import com.dradanor.orunningplus.LayoutIds
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.base.BaseActivity
import com.dradanor.orunningplus.databinding.ActivityPlanChangeDaysBinding
import com.dradanor.orunningplus.function.dialNewDesign.DialActionClickListener
import com.dradanor.orunningplus.utils.AppCustomConfig
import com.dradanor.orunningplus.utils.AppUtils
import com.dradanor.orunningplus.utils.SharedPrefUtils
import kotlin.jvm.internal.Ref
import app.plan.click.DayToggleListener
import app.resources.StringResources
import app.plan.PlanClickDispatcher as DaySelectClickListener

class PlanSettingChangeDaysActivity : BaseActivity<ActivityPlanChangeDaysBinding>() {
  /**
   * Shifts the mask right by position and keeps the lowest bit, so for mask 5 (binary 101)
   * position 2 gives true and position 1 gives false; infix calls bind tighter than ==, so the
   * comparison runs last.
   */
  fun isBitSet(position: Int, bitmask: Int): Boolean {
    return bitmask shr position and 0x01 == 1
  }

  /**
   * Sets the bit by OR with 1 shl position, or clears it by AND with the inverted single-bit mask;
   * for mask 5, setting position 1 gives 7 and clearing position 0 gives 4.
   */
  fun withBit(position: Int, bitmask: Int, isSet: Boolean): Int {
    return if (isSet) bitmask or (1 shl position) else bitmask and (1 shl position).inv()
  }

  /**
   * Sunday through Saturday selection flags, all unselected at start; the repeat getters below
   * read them on each access.
   */
  @JvmField
  var isSundaySelected = false
  @JvmField
  var isMondaySelected = false
  @JvmField
  var isTuesdaySelected = false
  @JvmField
  var isWednesdaySelected = false
  @JvmField
  var isThursdaySelected = false
  @JvmField
  var isFridaySelected = false
  @JvmField
  var isSaturdaySelected = false
  val repeatSun get() = isSundaySelected
  val repeatMon get() = isMondaySelected
  val repeatTue get() = isTuesdaySelected
  val repeatWed get() = isWednesdaySelected
  val repeatThu get() = isThursdaySelected
  val repeatFri get() = isFridaySelected
  val repeatSat get() = isSaturdaySelected
  /**
   * Resolved when the activity object is built, then replaced in initView by the text for the
   * saved goal.
   */
  var planContent: String =
      OSportApplication.getContext().resources.getString(StringResources.plan_beginner_content)
  protected override fun getLayoutId(): Int {
    return LayoutIds.activity_plan_change_days
  }

  protected override fun initData() {}
  protected override fun initInfo() {}
  protected override fun initView() {
    // All theme styling is skipped when the theme has no global text color; the back icon tint
    // below is decided on its own.
    if (themeColor?.getGlobalTextColor() != null) {
      val isWhiteTheme = AppCustomConfig.getInstance().isWhiteTheme
      // The white theme keeps the default navigation bar colors
      if ("white" != themeColor?.getThemeName() || !isWhiteTheme) {
        // A null or empty nav color falls back to R.color.white, because TextUtils.isEmpty also
        // rejects null.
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
      mBind!!.tvAddRcpcat.setTextColor(AppUtils.parseColorOrDefault(themeColor?.getGlobalTextColor()))
      mBind!!.firstDayView.setTextColor(AppUtils.parseColorOrDefault(themeColor?.getGlobalTextColor()))
      mBind!!.secondDayView.setTextColor(AppUtils.parseColorOrDefault(themeColor?.getGlobalTextColor()))
      mBind!!.llWeekDay.setBackgroundColor(AppUtils.parseColorOrDefault(themeColor?.getHomeCellBackColor()))
      mBind!!.thirdDayView.setTextColor(AppUtils.parseColorOrDefault(themeColor?.getGlobalTextColor()))
      mBind!!.fourthDayView.setTextColor(AppUtils.parseColorOrDefault(themeColor?.getGlobalTextColor()))
      mBind!!.fifthDayView.setTextColor(AppUtils.parseColorOrDefault(themeColor?.getGlobalTextColor()))
      mBind!!.sixthDayView.setTextColor(AppUtils.parseColorOrDefault(themeColor?.getGlobalTextColor()))
      mBind!!.seventhDayView.setTextColor(AppUtils.parseColorOrDefault(themeColor?.getGlobalTextColor()))
      // 背景
      if (backGroundColorLists?.size == 2) {
        // With exactly two colors, the root gets a left-to-right gradient from the first color to
        // the second.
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
        mBind!!.rootLayout.background = gd
      } else {
        // Any other count, for example three entries, paints a solid color from the first entry
        // only; getOrNull passes null when the list is empty or null.
        mBind!!.rootLayout.setBackgroundColor(AppUtils.parseColorOrDefault(backGroundColorLists?.getOrNull(0)))
      }
    }
    // A null nav image color passes this check, and the inner test then tints the icon
    // R.color.white.
    if (themeColor?.getNavImageColor() != "" && "white" != themeColor?.getThemeName()) {
      mBind!!.ivBack.setColorFilter(
          if (themeColor?.getNavImageColor() != "" && !TextUtils.isEmpty(
                  themeColor?.getNavImageColor()
              ))
            Color.parseColor(themeColor?.getNavImageColor())
          else ContextCompat.getColor(this, R.color.white)
      )
    }
    mBind!!.ivBack.setOnClickListener(DialActionClickListener(this, 8))
    // The saved goal picks the text: 0 gives the first beginner text, 1 the second, and any other
    // value the competitive text; with nothing stored, 0 applies.
    val purpose = SharedPrefUtils.getInt("select_weeks_km_goals", 0)
    when (purpose) {
      0 -> planContent = OSportApplication.getContext().resources.getString(StringResources.plan_beginner_content1)
      1 -> planContent = OSportApplication.getContext().resources.getString(StringResources.plan_beginner_content2)
      else -> planContent = OSportApplication.getContext().resources.getString(StringResources.plan_competitive_content1)
    }
    // The drawable is loaded and tinted once, and the same instance goes to all seven day
    // listeners; the !! makes a missing resource throw here.
    val drawable = ContextCompat.getDrawable(
        OSportApplication.getContext(),
        DrawableIds2.reminder_custom_select
    )!!
    drawable.setTint(
        ContextCompat.getColor(
            OSportApplication.getContext(), ColorIds.remind_repeat_selected
        )
    )
    mBind!!.firstDayView.setOnClickListener(DayToggleListener(this, drawable, 0))
    mBind!!.secondDayView.setOnClickListener(DayToggleListener(this, drawable, 1))
    mBind!!.thirdDayView.setOnClickListener(DayToggleListener(this, drawable, 2))
    mBind!!.fourthDayView.setOnClickListener(DayToggleListener(this, drawable, 3))
    mBind!!.fifthDayView.setOnClickListener(DayToggleListener(this, drawable, 4))
    mBind!!.sixthDayView.setOnClickListener(DayToggleListener(this, drawable, 5))
    mBind!!.seventhDayView.setOnClickListener(DayToggleListener(this, drawable, 6))
    // Ref.IntRef is a mutable box, so the dispatcher can change this value across clicks.
    val intP = Ref.IntRef()
    intP.element = -1
    mBind!!.llPlanCreated.setOnClickListener(DaySelectClickListener(intP, this, 0, 2))
  }

  override fun onClick(v: View) {}
}
