/*
 * Edits a text reminder: one of seven reminder types, the weekdays it repeats on, a time, and
 * optional custom text, all passed to a TextRemindPresenter. The presenter is created in the init
 * block and given a back reference to the activity, which onStop clears and onStart restores. When
 * a RemindTextModel arrives under the "remind" extra, initData copies its day string, type, time
 * and text into the activity's flags and the presenter. It then redraws the matching icons and day
 * backgrounds. initView attaches numbered click, toggle, key and text listeners that use the
 * public flags, then colors the views from the theme, or from color resources when no global text
 * color is set.
 */
package com.dradanor.orunningplus.function.main.textRemind

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.view.View

import androidx.core.content.ContextCompat

import com.dradanor.orunningplus.R
import com.dradanor.db.model.RemindTextModel
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.base.BaseActivity
import com.dradanor.orunningplus.databinding.ActivityAddTextRemindBinding
import com.dradanor.orunningplus.ColorIds
import com.dradanor.orunningplus.LayoutIds
import com.dradanor.orunningplus.DrawableIds2
import com.dradanor.orunningplus.utils.ColorUtils
import com.dradanor.orunningplus.function.main.textRemind.TextRemindClickListener
import com.dradanor.orunningplus.function.main.textRemind.TextRemindToggleListener
import com.dradanor.orunningplus.function.main.textRemind.ActivityKeyListener
import com.dradanor.orunningplus.function.ai.TextLimitWatcher
import logging.Logger2
import ui.remind.text.TextRemindPresenter
import ui.remind.text.TextRemindView
import app.db.DatabaseHolder

import io.realm.kotlin.internal.RealmImpl

class AddTextRemindActivity : BaseActivity<ActivityAddTextRemindBinding>(), TextRemindView {
    @JvmField var sleepSelected = false
    @JvmField var eatSelected = false
    @JvmField var medicineSelected = false
    @JvmField var wakeupSelected = false
    @JvmField var meetingSelected = false
    @JvmField var customizeSelected = false
    /**
     * The only type flag true at start, matching the remindType 3 set in init, which initData maps
     * to sport.
     */
    @JvmField var sportSelected = true
    /**
     * Repeat flags per weekday; initData fills them from the model, and the day listeners use
     * them.
     */
    @JvmField var repeatMonday = false
    @JvmField var repeatTuesday = false
    @JvmField var repeatWednesday = false
    @JvmField var repeatThursday = false
    @JvmField var repeatFriday = false
    @JvmField var repeatSaturday = false
    @JvmField var repeatSunday = false
    var isEdited = false

    /** True while the custom text is at its byte limit; the key listener then lets only delete through. */
    @JvmField var inputLimitReached = false

    /** The day flags under the names initData uses (the listeners use the repeatX fields). */
    var isRepeatMon: Boolean
        get() = repeatMonday
        set(value) { repeatMonday = value }
    var isRepeatTue: Boolean
        get() = repeatTuesday
        set(value) { repeatTuesday = value }
    var isRepeatWed: Boolean
        get() = repeatWednesday
        set(value) { repeatWednesday = value }
    var isRepeatThur: Boolean
        get() = repeatThursday
        set(value) { repeatThursday = value }
    var isRepeatFri: Boolean
        get() = repeatFriday
        set(value) { repeatFriday = value }
    var isRepeatSat: Boolean
        get() = repeatSaturday
        set(value) { repeatSaturday = value }
    var isRepeatSun: Boolean
        get() = repeatSunday
        set(value) { repeatSunday = value }

    /**
     * True exactly when the app custom config reports a custom theme color; it is computed once,
     * when the activity object is built.
     */
    val isWhiteTheme = if (Logger2.getAppCustomConfig().isCustomThemeColor()) {
            true
        } else {
            false
        }
    @JvmField
    var primaryColor = ColorIds.colorPrimary
    @JvmField
    var secondaryColor = ColorIds.white_date_text_color
    /**
     * Assigned in the init block, so it is set before any lifecycle method runs.
     */
    lateinit var mPresenter: TextRemindPresenter

    /** The presenter under the name the listeners use. */
    fun getPresenter(): TextRemindPresenter = mPresenter

    /**
     * Clears all seven type flags, including the default sport flag, shows every unselected icon
     * and hides the custom text area; callers then mark a single type as selected.
     */
    fun resetTypeIcons() {
        sportSelected = false
        sleepSelected = false
        eatSelected = false
        medicineSelected = false
        wakeupSelected = false
        meetingSelected = false
        customizeSelected = false

        mBind.sportImg.setImageResource(DrawableIds2.type_sport_unselect)
        mBind.sleepImg.setImageResource(DrawableIds2.type_sleep_unselect)
        mBind.eatImg.setImageResource(DrawableIds2.type_eat_unselect)
        mBind.medicineImg.setImageResource(DrawableIds2.type_medcine_unselect)
        mBind.wakeupImg.setImageResource(DrawableIds2.type_wakeup_unselect)
        mBind.meetingImg.setImageResource(DrawableIds2.type_meeting_unselect)
        mBind.customizeImg.setImageResource(DrawableIds2.type_customize_unselect)

        mBind.customizedLayout.visibility = View.GONE
    }

    override fun initData() {
        // Holds the reminder being edited, despite the name; when the extra is absent nothing
        // below runs and the screen keeps its defaults: sport type and no repeat days.
        val intent = intent.getParcelableExtra<RemindTextModel>("remind")

        if (intent != null) {
            // One character per weekday, Monday first; "1" means the reminder repeats on that day
            val repeatValue = intent.repeat!!
            isRepeatMon = repeatValue.substring(0, 1) == "1"
            isRepeatTue = repeatValue.substring(1, 2) == "1"
            isRepeatWed = repeatValue.substring(2, 3) == "1"
            isRepeatThur = repeatValue.substring(3, 4) == "1"
            isRepeatFri = repeatValue.substring(4, 5) == "1"
            isRepeatSat = repeatValue.substring(5, 6) == "1"
            isRepeatSun = repeatValue.substring(6, 7) == "1"

            Logger2.log(
                "showReminderDays  isRepeatTue $isRepeatTue  $repeatValue"
            )
            // One tinted drawable instance is set as the background of every selected day view.
            val singleSelectDrawable = ContextCompat.getDrawable(OSportApplication.helper.getContext(), DrawableIds2.reminder_custom_select)!!.apply {
                this.setTint(ContextCompat.getColor(OSportApplication.helper.getContext(), ColorIds.remind_repeat_selected))
            }

            // Each day writes 1 or 0 to the presenter and picks the tinted or unselected
            // background, so the presenter's fields and the screen match the flags.
            if (isRepeatSun) {
                mPresenter.sunday = 1
                mBind.llSun.setBackground(singleSelectDrawable)
            } else {
                mPresenter.sunday = 0
                mBind.llSun.setBackgroundResource(DrawableIds2.reminder_custom_unselect)
            }

            if (isRepeatMon) {
                mPresenter.monday = 1
                mBind.llMon.setBackground(singleSelectDrawable)
            } else {
                mPresenter.monday = 0
                mBind.llMon.setBackgroundResource(DrawableIds2.reminder_custom_unselect)
            }
            if (isRepeatTue) {
                mPresenter.tuesday = 1
                mBind.llTue.setBackground(singleSelectDrawable)
            } else {
                mPresenter.tuesday = 0
                mBind.llTue.setBackgroundResource(DrawableIds2.reminder_custom_unselect)
            }
            if (isRepeatWed) {
                mPresenter.wednesday = 1
                mBind.llWed.setBackground(singleSelectDrawable)
            } else {
                mPresenter.wednesday = 0
                mBind.llWed.setBackgroundResource(DrawableIds2.reminder_custom_unselect)
            }
            if (isRepeatThur) {
                mPresenter.thursday = 1
                mBind.llThu.setBackground(singleSelectDrawable)
            } else {
                mPresenter.thursday = 0
                mBind.llThu.setBackgroundResource(DrawableIds2.reminder_custom_unselect)
            }
            if (isRepeatFri) {
                mPresenter.friday = 1
                mBind.llFri.setBackground(singleSelectDrawable)
            } else {
                mPresenter.friday = 0
                mBind.llFri.setBackgroundResource(DrawableIds2.reminder_custom_unselect)
            }
            if (isRepeatSat) {
                mPresenter.saturday = 1
                mBind.llSat.setBackground(singleSelectDrawable)
            } else {
                mPresenter.saturday = 0
                mBind.llSat.setBackgroundResource(DrawableIds2.reminder_custom_unselect)
            }
            // Hour and minute are passed as plain toString digits, so 7:05 arrives as "7" and "5"
            // without padding.
            mPresenter.setRemindTime(intent!!.startHour.toString(), intent.startMinute.toString())

            val type = intent.type

            // Reset first so only the model's type remains selected; a type outside 1 to 7 leaves
            // every icon unselected.
            resetTypeIcons()

            // Type codes: 1 wake-up, 2 meeting, 3 sport, 4 eat, 5 medicine, 6 sleep, 7 custom;
            // only 7 shows the custom text area.
            when (type) {
                1 -> {
                    wakeupSelected = true
                    mBind.wakeupImg.setImageResource(DrawableIds2.type_wakeup_select)
                }

                2 -> {
                    meetingSelected = true
                    mBind.meetingImg.setImageResource(DrawableIds2.type_meeting_select)
                }

                3 -> {
                    sportSelected = true
                    mBind.sportImg.setImageResource(DrawableIds2.type_sport_select)
                }

                4 -> {
                    eatSelected = true
                    mBind.eatImg.setImageResource(DrawableIds2.type_eat_select)
                }

                5 -> {
                    medicineSelected = true
                    mBind.medicineImg.setImageResource(DrawableIds2.type_medcine_select)
                }

                6 -> {
                    sleepSelected = true
                    mBind.sleepImg.setImageResource(DrawableIds2.type_sleep_select)
                }

                7 -> {
                    customizeSelected = true
                    mBind.customizeImg.setImageResource(DrawableIds2.type_customize_select)
                    mBind.customizedLayout.visibility = View.VISIBLE
                }
            }

            // Copied even when no case above matched, so the presenter keeps the raw code.
            mPresenter.remindType = intent.type

            // Null or empty text leaves the field as the layout set it; the text is filled in even
            // when the type is not 7 and the area stays hidden.
            if (intent!!.customText != null && intent!!.customText != "") {
                mBind.customizedText.setText(intent!!.customText)
            }

            (DatabaseHolder.db as RealmImpl).o(ByteReader(intent!!))
        }
    }

    override fun initInfo() {
    }

    override fun initView() {
        // The second argument picks the action inside TextRemindClickListener: 0 for cancel, 1 for
        // done, 2 to 8 for the seven type icons.
        mBind.cancelTxt.setOnClickListener(TextRemindClickListener(this, 0))
        mBind.customizedText.addTextChangedListener(TextLimitWatcher(this, 3))
        mBind.customizedText.setOnKeyListener(ActivityKeyListener(this, 0))
        mBind.tvDone.setOnClickListener(TextRemindClickListener(this, 1))

        // These codes run sport 2, sleep 3, eat 4, medicine 5, wake-up 6, meeting 7, custom 8, an
        // order unlike the model's type codes in initData, so the two numberings cannot be swapped
        // for each other.
        mBind.sportImg.setOnClickListener(TextRemindClickListener(this, 2))
        mBind.sleepImg.setOnClickListener(TextRemindClickListener(this, 3))
        mBind.eatImg.setOnClickListener(TextRemindClickListener(this, 4))
        mBind.medicineImg.setOnClickListener(TextRemindClickListener(this, 5))
        mBind.wakeupImg.setOnClickListener(TextRemindClickListener(this, 6))
        mBind.meetingImg.setOnClickListener(TextRemindClickListener(this, 7))
        mBind.customizeImg.setOnClickListener(TextRemindClickListener(this, 8))

        val singleSelectDrawable = ContextCompat.getDrawable(OSportApplication.helper.getContext(), DrawableIds2.reminder_custom_select)?.apply {
            this.setTint(ContextCompat.getColor(OSportApplication.helper.getContext(), ColorIds.remind_repeat_selected))
        }

        // Day indices run Sunday 0 to Saturday 6, unlike the model's repeat string, which starts
        // at Monday; every toggle shares the one tinted drawable.
        mBind.llSun.setOnClickListener(TextRemindToggleListener(this, singleSelectDrawable!!, 0))
        mBind.llMon.setOnClickListener(TextRemindToggleListener(this, singleSelectDrawable!!, 1))
        mBind.llTue.setOnClickListener(TextRemindToggleListener(this, singleSelectDrawable!!, 2))
        mBind.llWed.setOnClickListener(TextRemindToggleListener(this, singleSelectDrawable!!, 3))
        mBind.llThu.setOnClickListener(TextRemindToggleListener(this, singleSelectDrawable!!, 4))
        mBind.llFri.setOnClickListener(TextRemindToggleListener(this, singleSelectDrawable!!, 5))
        mBind.llSat.setOnClickListener(TextRemindToggleListener(this, singleSelectDrawable!!, 6))

        // With no theme or no global text color, the else branch resolves both colors from
        // resources instead.
        if (themeColor?.globalTextColor != null) {
            // The done texts keep their layout color when the white theme is on and the package
            // name differs from the one named here; otherwise they use navTextColor.
            if (isWhiteTheme == true && packageName != "com.dradanor.gojiactive") {
            } else {
                mBind.done.setTextColor(
                    themeColor?.navTextColor.let {
                        if (it == "" || TextUtils.isEmpty(it))
                            ContextCompat.getColor(this, R.color.white)
                        else
                            Color.parseColor(it!!)
                    }
                )

                mBind.tvDone.setTextColor(
                    themeColor?.navTextColor.let {
                        if (it == "" || TextUtils.isEmpty(it))
                            ContextCompat.getColor(this, R.color.white)
                        else
                            Color.parseColor(it!!)
                    }
                )
            }

            mBind.cancelTxt.setTextColor(ColorUtils.parseColorOrDefault(themeColor?.globalTextColor))
            mBind.customizedText.setTextColor(ColorUtils.parseColorOrDefault(themeColor?.globalTextColor))
            mBind.remindType.setTextColor(ColorUtils.parseColorOrDefault(themeColor?.globalTextColor))
            mBind.remindPeriod.setTextColor(ColorUtils.parseColorOrDefault(themeColor?.grayTextColor))
            mBind.sportText.setTextColor(ColorUtils.parseColorOrDefault(themeColor?.grayTextColor))
            mBind.sleepText.setTextColor(ColorUtils.parseColorOrDefault(themeColor?.grayTextColor))
            mBind.eatText.setTextColor(ColorUtils.parseColorOrDefault(themeColor?.grayTextColor))
            mBind.medicineText.setTextColor(ColorUtils.parseColorOrDefault(themeColor?.grayTextColor))
            mBind.wakeupText.setTextColor(ColorUtils.parseColorOrDefault(themeColor?.grayTextColor))
            mBind.meeding.setTextColor(ColorUtils.parseColorOrDefault(themeColor?.grayTextColor))
            mBind.customize.setTextColor(ColorUtils.parseColorOrDefault(themeColor?.grayTextColor))
            mBind.mon.setTextColor(ColorUtils.parseColorOrDefault(themeColor?.grayTextColor))
            mBind.mon.setTextColor(ColorUtils.parseColorOrDefault(themeColor?.grayTextColor))

            // Replaces the resource ids held so far with resolved colors taken from the theme.
            primaryColor = ColorUtils.parseColorOrDefault(themeColor?.homeCellBackColor)
            secondaryColor =
                ColorUtils.parseColorOrDefault(themeColor?.globalTextColor)
            // Exactly two entries draw a left-to-right gradient; a null, empty or longer list gets
            // a solid color from the first entry, with getOrNull passing null when there is none.
            if (backGroundColorLists != null && backGroundColorLists!!.size == 2) {
                val gradientColors = intArrayOf(
                    ColorUtils.parseColorOrDefault(backGroundColorLists?.getOrNull(0)),
                    ColorUtils.parseColorOrDefault(backGroundColorLists?.get(1))
                )
                val gradientDrawable = GradientDrawable(
                    GradientDrawable.Orientation.LEFT_RIGHT,
                    gradientColors
                )
                mBind.gradientBar.background = gradientDrawable
            } else {
                mBind.gradientBar.setBackgroundColor(
                    ColorUtils.parseColorOrDefault(
                        backGroundColorLists?.getOrNull(0)
                    )
                )
            }
        }else{
            primaryColor =
                ContextCompat.getColor(this,ColorIds.colorPrimary)
            secondaryColor =
                ContextCompat.getColor(this,
                    ColorIds.white_date_text_color)
        }

        // With no theme, navImageColor is null, which differs from "", and themeName is null, so
        // the condition holds; the line then turns white, since a null navBackColor takes the
        // empty branch.
        if (themeColor?.navImageColor != "" && !(themeColor?.themeName == "white" && isWhiteTheme == true))
            mBind.ivBlackLine.setBackgroundColor(
                themeColor?.navBackColor.let {
                    if (it == "" || TextUtils.isEmpty(it))
                        ContextCompat.getColor(this@AddTextRemindActivity, R.color.white)
                    else
                        Color.parseColor(it!!)
                }
            )
    }

    /**
     * Left empty; clicks on this screen go to the listener objects attached in initView.
     */
    override fun onClick(v: View) {

    }

    override fun getLayoutId(): Int {
        return LayoutIds.activity_add_text_remind
    }

    /**
     * Runs at construction, before onCreate, so mPresenter is ready for any lifecycle callback.
     */
    init {
        mPresenter = TextRemindPresenter()
        // The presenter keeps a reference back to this activity; onStop clears it, onStart sets it again.
        mPresenter.repeatTue = this;
        // Type 3 is sport, matching sportSelected's default.
        mPresenter.remindType = 3

    }

    override fun onStart() {
        super.onStart()
        mPresenter.repeatTue = this
    }

    /**
     * While stopped, the presenter holds no reference to the activity.
     */
    override fun onStop() {
        super.onStop()
        mPresenter.repeatTue = null
    }
}
