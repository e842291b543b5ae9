/*
 * Builds the screen for creating or editing a reminder. A presenter is created as soon as the
 * activity object exists. The activity keeps its own per-type and per-weekday flags next to the
 * presenter's repeat and type values. When the launching intent carries an existing reminder under
 * the key "remind", initData copies its seven-character repeat mask and type into both, copies its
 * start time into the presenter, and paints the matching day backgrounds and type icons. initView
 * attaches click listeners, each given this activity plus an index, and applies theme colours. The
 * presenter's view link is set in init and onStart and cleared in onStop.
 */
package com.dradanor.orunningplus.function.main.remind

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.view.View

import androidx.core.content.ContextCompat

import com.dradanor.orunningplus.R
import com.dradanor.db.model.RemindModel
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.base.BaseActivity
import com.dradanor.orunningplus.databinding.ActivityAddRemindBinding
import com.dradanor.orunningplus.ColorIds
import com.dradanor.orunningplus.LayoutIds
import com.dradanor.orunningplus.DrawableIds2
import com.dradanor.orunningplus.utils.color

import app.remind.AddRemindPresenter
import app.remind.AddRemindView

import com.dradanor.orunningplus.utils.AppCustomConfig
import app.db.DatabaseHolder.Companion.db

import io.realm.kotlin.internal.RealmImpl

class AddRemindActivity : BaseActivity<ActivityAddRemindBinding>(), AddRemindView {
    companion object {
        const val DEFAULT_VALUE = 0
    }

    @JvmField
    var sleepSelected = false
    @JvmField
    var eatSelected = false
    @JvmField
    var medicineSelected = false
    @JvmField
    var wakeupSelected = false
    @JvmField
    var meetingSelected = false
    /**
     * Weekday flags filled from the repeat mask in initData. Each mirrors the presenter's matching
     * repeat value: true for 1, false for 0.
     */
    @JvmField
    var repeatMonday = false
    @JvmField
    var repeatTuesday = false
    @JvmField
    var repeatWednesday = false
    @JvmField
    var repeatThursday = false
    @JvmField
    var repeatFriday = false
    @JvmField
    var repeatSaturday = false
    @JvmField
    var repeatSunday = false
    /**
     * Starts true so sport is selected by default, agreeing with the showReminderType of 3 set in
     * init.
     */
    @JvmField
    var sportSelected = true
    /**
     * Read once when the activity object is built. initView uses it to decide whether the title
     * and confirm text colours and the title bar background follow the theme.
     */
    @JvmField
    val isCustomTheme = AppCustomConfig.getInstance().isCustomThemeColor()

    /**
     * Holds the resource id ColorIds.colorPrimary until initView runs. initView then replaces it
     * with a resolved colour int, either the theme's homeCellBackColor or the resolved
     * colorPrimary, so the kind of value differs before and after.
     */
    @JvmField
    var primaryColor = ColorIds.colorPrimary
    /**
     * Same pattern as primaryColor: a resource id at construction, then a resolved colour int
     * (globalTextColor or white_date_text_color) after initView.
     */
    @JvmField
    var dateTextColor = ColorIds.white_date_text_color

    /**
     * The init block assigns this while the activity object is being constructed, so it is set
     * before any lifecycle callback.
     */
    lateinit var mPresenter: AddRemindPresenter

    /** The presenter under the names the option and day listeners use. */
    fun getPresenter(): AddRemindPresenter = mPresenter

    /**
     * Returns the same instance as getPresenter.
     */
    fun requirePresenter(): AddRemindPresenter = mPresenter

    /**
     * Runs in the constructor, so the presenter and its view link exist before onCreate. The 3 set
     * here is the code that initData's switch maps to the sport icon.
     */
    init {
        mPresenter = AddRemindPresenter()
        mPresenter.view = this
        // 默认提醒类型为运动
        mPresenter.showReminderType = 3
    }

    /**
     * Clears every type flag and shows every unselected icon, sport included. A caller that wants
     * one type shown as selected must set it afterwards.
     */
    fun resetTypeSelection() {
        sportSelected = false
        sleepSelected = false
        eatSelected = false
        medicineSelected = false
        wakeupSelected = false
        meetingSelected = false
        mBind.imageSport.setImageResource(DrawableIds2.type_sport_unselect)
        mBind.imageSleep.setImageResource(DrawableIds2.type_sleep_unselect)
        mBind.imageEat.setImageResource(DrawableIds2.type_eat_unselect)
        mBind.imageMedicine.setImageResource(DrawableIds2.type_medcine_unselect)
        mBind.imageWakeup.setImageResource(DrawableIds2.type_wakeup_unselect)
        mBind.imageMeeting.setImageResource(DrawableIds2.type_meeting_unselect)
    }

    override fun getLayoutId(): Int {
        return LayoutIds.activity_add_remind
    }

    /**
     * When the intent has no "remind" extra, nothing here runs and the activity keeps its
     * defaults: sport selected and every day flag false.
     */
    override fun initData() {
        val remindModel = intent.getParcelableExtra<RemindModel>("remind")
        remindModel?.let { remindModel ->
            (db as RealmImpl).o(RemindWriteBlock(remindModel))
            // repeat 每一位对应一天，第一位为周日
            val repeat = remindModel.repeat
            // The mask must be non-null and at least seven characters long, or !! and substring
            // throw. Any character other than "1" reads as not repeating. For example, "0100010"
            // sets Monday and Friday and clears the other five days.
            repeatSunday = repeat!!.substring(0, 1) == "1"
            repeatMonday = repeat.substring(1, 2) == "1"
            repeatTuesday = repeat.substring(2, 3) == "1"
            repeatWednesday = repeat.substring(3, 4) == "1"
            repeatThursday = repeat.substring(4, 5) == "1"
            repeatFriday = repeat.substring(5, 6) == "1"
            repeatSaturday = repeat.substring(6, 7) == "1"
            logging.Logger2.log("showReminderDays  isRepeatTue $repeatTuesday  $repeat")
            // One tinted drawable is created here, and that same instance becomes the background
            // of every selected day view.
            val drawable = ContextCompat.getDrawable(
                OSportApplication.getContext(),
                DrawableIds2.reminder_custom_select
            )!!
            drawable.setTint(
                ContextCompat.getColor(
                    OSportApplication.getContext(),
                    ColorIds.remind_repeat_selected
                )
            )
            // Each day writes 1 or 0 into the presenter while swapping its background, keeping the
            // presenter in step with the activity's flags.
            if (repeatSunday) {
                mPresenter.repeatSunday = 1
                mBind.ivReminderSunday.background = drawable
            } else {
                mPresenter.repeatSunday = 0
                mBind.ivReminderSunday.setBackgroundResource(DrawableIds2.reminder_custom_unselect)
            }
            if (repeatMonday) {
                mPresenter.repeatMonday = 1
                mBind.ivReminderMonday.background = drawable
            } else {
                mPresenter.repeatMonday = 0
                mBind.ivReminderMonday.setBackgroundResource(DrawableIds2.reminder_custom_unselect)
            }
            if (repeatTuesday) {
                mPresenter.repeatTuesday = 1
                mBind.ivReminderTuesday.background = drawable
            } else {
                mPresenter.repeatTuesday = 0
                mBind.ivReminderTuesday.setBackgroundResource(DrawableIds2.reminder_custom_unselect)
            }
            if (repeatWednesday) {
                mPresenter.repeatWednesday = 1
                mBind.ivReminderWednesday.background = drawable
            } else {
                mPresenter.repeatWednesday = 0
                mBind.ivReminderWednesday.setBackgroundResource(DrawableIds2.reminder_custom_unselect)
            }
            if (repeatThursday) {
                mPresenter.repeatThursday = 1
                mBind.ivReminderThursday.background = drawable
            } else {
                mPresenter.repeatThursday = 0
                mBind.ivReminderThursday.setBackgroundResource(DrawableIds2.reminder_custom_unselect)
            }
            if (repeatFriday) {
                mPresenter.repeatFriday = 1
                mBind.ivReminderFriday.background = drawable
            } else {
                mPresenter.repeatFriday = 0
                mBind.ivReminderFriday.setBackgroundResource(DrawableIds2.reminder_custom_unselect)
            }
            if (repeatSaturday) {
                mPresenter.repeatSaturday = 1
                mBind.ivReminderSaturday.background = drawable
            } else {
                mPresenter.repeatSaturday = 0
                mBind.ivReminderSaturday.setBackgroundResource(DrawableIds2.reminder_custom_unselect)
            }
            // Hour and minute are passed as plain decimal strings. For example, 7 and 5 become "7"
            // and "5", with no zero padding.
            mPresenter.setRemindTime(
                remindModel.startHour.toString(),
                remindModel.startMinute.toString()
            )
            val type = remindModel.type
            // Clearing first stops the default sport selection from staying lit when the stored
            // type differs. A type outside 1 to 6 leaves every icon unselected but is still stored
            // in the presenter below.
            resetTypeSelection()
            when (type) {
                //起床
                1 -> {
                    wakeupSelected = true
                    mBind.imageWakeup.setImageResource(DrawableIds2.type_wakeup_select)
                }
                //会议
                2 -> {
                    meetingSelected = true
                    mBind.imageMeeting.setImageResource(DrawableIds2.type_meeting_select)
                }
                //运动
                3 -> {
                    sportSelected = true
                    mBind.imageSport.setImageResource(DrawableIds2.type_sport_select)
                }
                //吃饭
                4 -> {
                    eatSelected = true
                    mBind.imageEat.setImageResource(DrawableIds2.type_eat_select)
                }
                //用药
                5 -> {
                    medicineSelected = true
                    mBind.imageMedicine.setImageResource(DrawableIds2.type_medcine_select)
                }
                //睡眠
                6 -> {
                    sleepSelected = true
                    mBind.imageSleep.setImageResource(DrawableIds2.type_sleep_select)
                }
            }
            mPresenter.showReminderType = remindModel.type
        }

    }

    override fun initView() {
        // These option indices (cancel 0, confirm 1, then sport 2 through meeting 7) follow the
        // order of the calls here. They are not the type codes used in initData, where sport is 3
        // and meeting is 2.
        mBind.tvCancel.setOnClickListener(RemindOptionClickListener(this, 0))
        mBind.tvSure.setOnClickListener(RemindOptionClickListener(this, 1))
        //运动
        mBind.imageSport.setOnClickListener(RemindOptionClickListener(this, 2))
        //睡眠
        mBind.imageSleep.setOnClickListener(RemindOptionClickListener(this, 3))
        //吃饭
        mBind.imageEat.setOnClickListener(RemindOptionClickListener(this, 4))
        //用药
        mBind.imageMedicine.setOnClickListener(RemindOptionClickListener(this, 5))
        //起床
        mBind.imageWakeup.setOnClickListener(RemindOptionClickListener(this, 6))
        //会议
        mBind.imageMeeting.setOnClickListener(RemindOptionClickListener(this, 7))

        // All seven day listeners share this single tinted drawable instance.
        ContextCompat.getDrawable(OSportApplication.getContext(), DrawableIds2.reminder_custom_select)!!
            .apply {
                setTint(
                    ContextCompat.getColor(
                        OSportApplication.getContext(),
                        ColorIds.remind_repeat_selected
                    )
                )
        }.also {
            // Day indices do not follow the repeat mask order. Tuesday through Saturday take 0 to
            // 4, Sunday takes 5 and Monday takes 6.
            mBind.ivReminderSunday.setOnClickListener(AddRemindSelectListener(this, it, 5))
            mBind.ivReminderMonday.setOnClickListener(AddRemindSelectListener(this, it, 6))
            mBind.ivReminderTuesday.setOnClickListener(AddRemindSelectListener(this, it, 0))
            mBind.ivReminderWednesday.setOnClickListener(AddRemindSelectListener(this, it, 1))
            mBind.ivReminderThursday.setOnClickListener(AddRemindSelectListener(this, it, 2))
            mBind.ivReminderFriday.setOnClickListener(AddRemindSelectListener(this, it, 3))
            mBind.ivReminderSaturday.setOnClickListener(AddRemindSelectListener(this, it, 4))
        }

        //设置主题
        if (getThemeColor()?.globalTextColor != null) {
            // Title and confirm colours are themed only when the theme is not custom or for this
            // one package name. An empty or null navTextColor falls back to white.
            if (!isCustomTheme || packageName == "com.dradanor.gojiactive") {
                val titleTextColor = getThemeColor()?.navTextColor
                mBind.tvTitle.setTextColor(
                    if (titleTextColor != "" && !TextUtils.isEmpty(titleTextColor)) Color.parseColor(
                        titleTextColor
                    ) else ContextCompat.getColor(this, R.color.white)
                )
                val sureTextColor = getThemeColor()?.navTextColor
                mBind.tvSure.setTextColor(
                    if (sureTextColor != "" && !TextUtils.isEmpty(sureTextColor)) Color.parseColor(
                        sureTextColor
                    ) else ContextCompat.getColor(this, R.color.white)
                )
            }
            mBind.tvCancel.setTextColor(getThemeColor()?.globalTextColor.color())
            mBind.tvReminderTimeTitle.setTextColor(getThemeColor()?.popWindowTextColor.color())
            mBind.tvReminderRepeat.setTextColor(getThemeColor()?.popWindowTextColor.color())
            mBind.ivReminderMonday.setTextColor(getThemeColor()?.popWindowTextColor.color())
            mBind.ivReminderTuesday.setTextColor(getThemeColor()?.popWindowTextColor.color())
            mBind.ivReminderWednesday.setTextColor(getThemeColor()?.popWindowTextColor.color())
            mBind.ivReminderThursday.setTextColor(getThemeColor()?.popWindowTextColor.color())
            mBind.ivReminderFriday.setTextColor(getThemeColor()?.popWindowTextColor.color())
            mBind.ivReminderSaturday.setTextColor(getThemeColor()?.popWindowTextColor.color())
            mBind.ivReminderSunday.setTextColor(getThemeColor()?.popWindowTextColor.color())
            primaryColor = getThemeColor()?.homeCellBackColor.color()
            dateTextColor = getThemeColor()?.globalTextColor.color()
            // Exactly two colours give a left-to-right gradient. Any other count, or a null list,
            // gives a solid fill from the first entry.
            val backGroundColorLists = getBackGroundColorLists()
            if (backGroundColorLists != null && backGroundColorLists.size == 2) {
                val drawable = GradientDrawable(
                    GradientDrawable.Orientation.LEFT_RIGHT,
                    intArrayOf(
                        getBackGroundColorLists()?.getOrNull(0).color(),
                        getBackGroundColorLists()?.get(1).color()
                    )
                )
                mBind.llReminderRoot.background = drawable
            } else {
                mBind.llReminderRoot.setBackgroundColor(getBackGroundColorLists()?.getOrNull(0).color())
            }
        } else {
            // Without a theme text colour, both fields are resolved from the resource ids they
            // started with.
            primaryColor = ContextCompat.getColor(this, ColorIds.colorPrimary)
            dateTextColor = ContextCompat.getColor(this, ColorIds.white_date_text_color)
        }
        // If getThemeColor() returns null, both null != "" and null != "white" are true, so this
        // branch still runs. navBackColor is then null, TextUtils.isEmpty reports it empty, and
        // the title bar is painted white.
        if (getThemeColor()?.themeId != "") {
            if (getThemeColor()?.themeName != "white" || !isCustomTheme) {
                val navBackColor = getThemeColor()?.navBackColor
                mBind.vTitle.setBackgroundColor(
                    if (navBackColor != "" && !TextUtils.isEmpty(navBackColor)) Color.parseColor(
                        navBackColor
                    ) else ContextCompat.getColor(this, R.color.white)
                )
            }
        }
    }

    override fun initInfo() {

    }

    override fun onClick(v: View) {
    }

    /**
     * Re-attaches the view each time the activity starts again, undoing the detach done in onStop.
     */
    override fun onStart() {
        super.onStart()
        mPresenter.view = this
    }

    override fun onStop() {
        super.onStop()
        // While the activity is stopped, the presenter holds no reference to it.
        mPresenter.view = null
    }

}
