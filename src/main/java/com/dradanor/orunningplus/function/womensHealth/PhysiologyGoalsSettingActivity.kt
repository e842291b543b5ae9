/*
 * Shows and edits the women's health cycle settings screen. initView reads the stored menstruation
 * model to fill the cycle summary text. It then uses the shared-preference flags
 * "first_womens_health_button_open", "first_womens_health" and "first_selected_mode" to decide
 * which rows are visible or clickable and which mode mark is shown. Row taps go to
 * PhysiologyGoalsClickListener with an index. EventBus messages, registered in initView and
 * unregistered in onDestroy, refresh the mode marks or turn the switch off, and onResume
 * re-applies row visibility from the switch flag.
 */
package com.dradanor.orunningplus.function.womensHealth

import android.app.AlarmManager
import android.content.Intent
import android.graphics.drawable.GradientDrawable
import android.os.Build
import android.provider.Settings
import android.view.View

import androidx.core.content.ContextCompat

import com.dradanor.orunningplus.R
import com.dradanor.db.model.MenstruationModel
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.base.BaseActivity
import com.dradanor.orunningplus.databinding.ActivityPhysiologyGoalsSettingBinding
import com.dradanor.orunningplus.manager.UserDataRepository
import com.dradanor.orunningplus.utils.ColorUtils.parseColorOrDefault
import com.dradanor.orunningplus.utils.SharedPrefUtils
import com.dradanor.orunningplus.LayoutIds
import com.dradanor.orunningplus.ApplicationHolder
import com.pelrorex.command.UiHelpers
import com.obvelio.fundo.dfu.DfuUtils
import app.resources.StringResources
import logging.Logger2
import org.greenrobot.eventbus.Subscribe
import event.EventMessage
import org.greenrobot.eventbus.ThreadMode

class PhysiologyGoalsSettingActivity : BaseActivity<ActivityPhysiologyGoalsSettingBinding>() {
    companion object {
        /**
         * Fallback for "first_selected_mode"; as a string it is "0", so with no stored value the
         * first mode is treated as selected.
         */
        @JvmField
        val defaultMode: Int = 0
    }

    /**
     * Fetched from the repository once, when the activity object is constructed; initView reads
     * the repository again rather than this field.
     */
    @JvmField
    val menstruationModel: MenstruationModel =
        UserDataRepository.lazyInstance.getInstance().getMenstruationModel()
    /**
     * Starts true and is set false only by the back event in onGetEvent, when the switch flag is
     * off.
     */
    @JvmField
    var isToggleEnabled = true

    /**
     * Text, title bar and cycle panel colours change only when the theme has a non-null
     * globalTextColor. The back icon tint below is decided outside that check.
     */
    private fun setThemeUI() {
        val appPackageName = packageName
        if (getThemeColor()?.globalTextColor != null) {
            mBind.tvViewMotion.setTextColor(parseColorOrDefault(getThemeColor()?.globalTextColor))
            mBind.tvViewMotionCycle.setTextColor(parseColorOrDefault(getThemeColor()?.globalTextColor))
            mBind.tvViewMotionPrepare.setTextColor(parseColorOrDefault(getThemeColor()?.globalTextColor))
            mBind.tvViewMotion1.setTextColor(parseColorOrDefault(getThemeColor()?.globalTextColor))
            mBind.tvViewMotionCycle2.setTextColor(parseColorOrDefault(getThemeColor()?.grayTextColor))

            // The white theme in the "com.dradanor.crivitwatch" package gets a fixed black title
            // bar with white title text instead of the theme's nav colours.
            if (getThemeColor()?.themeName == "white" && appPackageName == "com.dradanor.crivitwatch") {
                mBind.rlTitleGoals.setBackgroundColor(
                    ContextCompat.getColor(
                        ApplicationHolder.context,
                        R.color.black
                    )
                )
                mBind.toolbarSettingTitle.setTextColor(
                    ContextCompat.getColor(
                        ApplicationHolder.context,
                        R.color.white
                    )
                )
            } else {
                mBind.rlTitleGoals.setBackgroundColor(parseColorOrDefault(getThemeColor()?.navBackColor))
                mBind.toolbarSettingTitle.setTextColor(parseColorOrDefault(getThemeColor()?.navTextColor))
            }

            // Exactly two background colours give a left-to-right gradient. Any other count,
            // including a null list, paints a single colour from the first entry, or whatever
            // parseColorOrDefault gives for null.
            if (getBackGroundColorLists()?.size == 2) {
                val mColorList = intArrayOf(
                    parseColorOrDefault(getBackGroundColorLists()?.getOrNull(0)),
                    parseColorOrDefault(getBackGroundColorLists()?.get(1))
                ) // Nullable 버전
                val gradientDrawable = GradientDrawable(
                    GradientDrawable.Orientation.LEFT_RIGHT,
                    mColorList
                )
                mBind.goalsCycleLayout.background = gradientDrawable
            } else {
                mBind.goalsCycleLayout.setBackgroundColor(parseColorOrDefault(getBackGroundColorLists()?.getOrNull(0)))
            }
        }
        // A null navImageColor also passes this check, since null is not equal to "". So a missing
        // theme tints the icon with parseColorOrDefault(null).
        if (getThemeColor()?.navImageColor != "" && getThemeColor()?.themeName != "white") {
            mBind.ivMenstrualCycleSettingBack.setColorFilter(parseColorOrDefault(getThemeColor()?.navImageColor))
        }

        // Runs after the theme tint, so in this package the back icon always ends up white.
        if (appPackageName == "com.dradanor.crivitwatch") {
            UiHelpers.tintImage(R.color.white, mBind.ivMenstrualCycleSettingBack)
        }
    }

    override fun onClick(v: View) {

    }

    override fun getLayoutId(): Int {
        return LayoutIds.activity_physiology_goals_setting
    }

    override fun initData() {

    }

    override fun initInfo() {

    }

    /**
     * Registers for EventBus first so onGetEvent can update the views built here. The order
     * matters: the switch state is set before its listener is attached, and the switch-off branch
     * comes after the first_womens_health branch.
     */
    override fun initView() {
        registerEventBus(this)
        // 주기 총 일수 / 생리기 기간 설정
        val cycleLength = UserDataRepository.lazyInstance.getInstance().getMenstruationModel().periodMenstruation
        val menstrualPeriod =
            UserDataRepository.lazyInstance.getInstance().getMenstruationModel().period.toInt()

        setThemeUI()
        // Plain text replacement, not formatting: every "%s" becomes the period and every "%d" the
        // cycle length. For example, period 5 and periodMenstruation 28 turn "%s / %d" into "5 /
        // 28".
        mBind.tvViewMotionCycle2.text =
            ApplicationHolder.context.resources.getString(StringResources.womensHealth_setting_cycleAndMenstrual)
                .replace("%s", menstrualPeriod.toString())
                .replace("%d", cycleLength.toString())
        // Both branches leave the switch equal to the stored flag. Doing it before the listener at
        // 168 is attached keeps this initial set from being written back.
        if (!SharedPrefUtils.getBoolean("first_womens_health_button_open", false)) {
            mBind.sbVoiceSetting.isChecked = false
        } else {
            mBind.sbVoiceSetting.isChecked = SharedPrefUtils.getBoolean("first_womens_health_button_open", false)
        }

        mBind.toolbarSettingTitle.text = ApplicationHolder.context.resources.getString(StringResources.physiological_menstruation_setting)

        // The index tells the shared listener which view was tapped: 0 back icon, 1 prepare row, 2
        // pregnancy row, 3 cycle row.
        mBind.ivMenstrualCycleSettingBack.setOnClickListener(PhysiologyGoalsClickListener(this, 0))
        mBind.rlSettingGoalsPrepare.setOnClickListener(PhysiologyGoalsClickListener(this, 1))
        mBind.rlSettingPregnancy.setOnClickListener(PhysiologyGoalsClickListener(this, 2))
        mBind.rlSettingGoalsCycle.setOnClickListener(PhysiologyGoalsClickListener(this, 3))
        // The cycle and pregnancy rows exist on screen only while the switch flag is on. onResume
        // repeats this.
        if (SharedPrefUtils.getBoolean("first_womens_health_button_open", false)) {
            mBind.rlSettingGoalsCycle.visibility = View.VISIBLE
            mBind.rlSettingPregnancy.visibility = View.VISIBLE
        } else {
            mBind.rlSettingGoalsCycle.visibility = View.GONE
            mBind.rlSettingPregnancy.visibility = View.GONE
        }
        // Once "first_womens_health" is set, the four rows become clickable and the selected
        // mode's mark is shown.
        if (SharedPrefUtils.getBoolean("first_womens_health", false)) {
            mBind.rlSettingGoals.isClickable = true
            mBind.rlSettingGoalsCycle.isClickable = true
            mBind.rlSettingGoalsPrepare.isClickable = true
            mBind.rlSettingPregnancy.isClickable = true

            // "0" shows sbVoice2, "1" shows sbVoice3, and any other stored string shows sbVoice4.
            // Only the chosen mark is made visible; the others keep their layout visibility. Its
            // "No" mark is hidden while the other two "No" marks are shown.
            if (SharedPrefUtils.getString("first_selected_mode", defaultMode.toString()) == "0") {
                mBind.sbVoice2.visibility = View.VISIBLE
                mBind.sbVoice2No.visibility = View.GONE
                mBind.sbVoice3No.visibility = View.VISIBLE
                mBind.sbVoice4No.visibility = View.VISIBLE
            } else if (SharedPrefUtils.getString("first_selected_mode", defaultMode.toString()) == "1") {
                mBind.sbVoice3.visibility = View.VISIBLE
                mBind.sbVoice2No.visibility = View.VISIBLE
                mBind.sbVoice3No.visibility = View.GONE
                mBind.sbVoice4No.visibility = View.VISIBLE
            } else {
                mBind.sbVoice4.visibility = View.VISIBLE
                mBind.sbVoice2No.visibility = View.VISIBLE
                mBind.sbVoice3No.visibility = View.VISIBLE
                mBind.sbVoice4No.visibility = View.GONE
            }
            mBind.tvViewMotionCycle.setTextColor(parseColorOrDefault(getThemeColor()?.globalTextColor))
            mBind.tvViewMotionCycle2.setTextColor(parseColorOrDefault(getThemeColor()?.grayTextColor))
            mBind.tvViewMotionPrepare.setTextColor(parseColorOrDefault(getThemeColor()?.globalTextColor))
            mBind.tvViewMotion1.setTextColor(parseColorOrDefault(getThemeColor()?.globalTextColor))
        }

        // Every change of the switch is stored at once. The rows' visibility is not updated here,
        // only in onResume and initView.
        mBind.sbVoiceSetting.setOnCheckedChangeListener { _, isChecked -> SharedPrefUtils.putValue(isChecked, "first_womens_health_button_open") }
        // Runs after the first_womens_health block, so with the switch off this wins. All three
        // marks are hidden, all "No" marks are shown and the four rows stop being clickable, even
        // if the earlier block enabled them.
        if (SharedPrefUtils.getBoolean("first_womens_health_button_open", false)) {
            if (SharedPrefUtils.getString("first_selected_mode", defaultMode.toString()) == "0") {
                mBind.sbVoice2.visibility = View.VISIBLE
                mBind.sbVoice2No.visibility = View.GONE
                mBind.sbVoice3No.visibility = View.VISIBLE
                mBind.sbVoice4No.visibility = View.VISIBLE
            } else if (SharedPrefUtils.getString("first_selected_mode", defaultMode.toString()) == "1") {
                mBind.sbVoice3.visibility = View.VISIBLE
                mBind.sbVoice2No.visibility = View.VISIBLE
                mBind.sbVoice3No.visibility = View.GONE
                mBind.sbVoice4No.visibility = View.VISIBLE
            } else {
                mBind.sbVoice4.visibility = View.VISIBLE
                mBind.sbVoice2No.visibility = View.VISIBLE
                mBind.sbVoice3No.visibility = View.VISIBLE
                mBind.sbVoice4No.visibility = View.GONE
            }
        } else {
            mBind.sbVoice2.visibility = View.GONE
            mBind.sbVoice3.visibility = View.GONE
            mBind.sbVoice4.visibility = View.GONE

            mBind.rlSettingGoals.isClickable = false
            mBind.rlSettingGoalsCycle.isClickable = false
            mBind.rlSettingGoalsPrepare.isClickable = false
            mBind.rlSettingPregnancy.isClickable = false

            mBind.sbVoice2No.visibility = View.VISIBLE
            mBind.sbVoice3No.visibility = View.VISIBLE
            mBind.sbVoice4No.visibility = View.VISIBLE
        }

        // On API 33 and above, if the app may not schedule exact alarms, this opens the system
        // screen that asks for that permission. The check runs each time initView runs.
        if (Build.VERSION.SDK_INT >= 33) {
            val alarmManager: AlarmManager =
                getSystemService(ALARM_SERVICE) as AlarmManager
            if (!alarmManager.canScheduleExactAlarms()) {
                // 权限未开启，引导用户授权
                val intent = Intent()
                intent.setAction(Settings.ACTION_REQUEST_SCHEDULE_EXACT_ALARM)
                startActivity(intent)
            }
        }
    }

    /**
     * Repeats the first_womens_health block of initView when the cycle event arrives. It makes the
     * rows clickable and updates the mode marks without checking the switch flag.
     */
    fun refreshModeVisibility() {
        mBind.rlSettingGoals.isClickable = true
        mBind.rlSettingGoalsCycle.isClickable = true
        mBind.rlSettingGoalsPrepare.isClickable = true
        mBind.rlSettingPregnancy.isClickable = true

        if (SharedPrefUtils.getString("first_selected_mode", defaultMode.toString()) == "0") {
            mBind.sbVoice2.visibility = View.VISIBLE
            mBind.sbVoice2No.visibility = View.GONE
            mBind.sbVoice3No.visibility = View.VISIBLE
            mBind.sbVoice4No.visibility = View.VISIBLE
        } else if (SharedPrefUtils.getString("first_selected_mode", defaultMode.toString()) == "1") {
            mBind.sbVoice3.visibility = View.VISIBLE
            mBind.sbVoice2No.visibility = View.VISIBLE
            mBind.sbVoice3No.visibility = View.GONE
            mBind.sbVoice4No.visibility = View.VISIBLE
        } else {
            mBind.sbVoice4.visibility = View.VISIBLE
            mBind.sbVoice2No.visibility = View.VISIBLE
            mBind.sbVoice3No.visibility = View.VISIBLE
            mBind.sbVoice4No.visibility = View.GONE
        }
        mBind.tvViewMotionCycle.setTextColor(parseColorOrDefault(getThemeColor()?.globalTextColor))
        mBind.tvViewMotionCycle2.setTextColor(parseColorOrDefault(getThemeColor()?.grayTextColor))
        mBind.tvViewMotionPrepare.setTextColor(parseColorOrDefault(getThemeColor()?.globalTextColor))
        mBind.tvViewMotion1.setTextColor(parseColorOrDefault(getThemeColor()?.globalTextColor))
    }

    /**
     * Unregisters after super.onDestroy, matching the registration in initView, so events stop
     * reaching this activity's views.
     */
    override fun onDestroy() {
        super.onDestroy()
        unregisterEventBus(this)
    }

    /**
     * Delivered on the main thread because both branches change views. Message types other than
     * the two below are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onGetEvent(messageEvent: EventMessage) {
        if ("event_first_menstrual_cycle" == messageEvent.type) {
            refreshModeVisibility()
        } else if ("event_first_menstrual_cycle_back" == messageEvent.type) {
            // Only when the stored switch flag is off is the on-screen switch forced unchecked and
            // isToggleEnabled cleared. With the flag on, this event changes nothing.
            if (!SharedPrefUtils.getBoolean("first_womens_health_button_open", false)) {
                isToggleEnabled = false
                mBind.sbVoiceSetting.isChecked = false
            }
        }
    }

    /**
     * Re-applies the row visibility each time the screen returns to the foreground. A switch
     * change, or a flag written elsewhere, then shows without rebuilding the view.
     */
    override fun onResume() {
        super.onResume()
        Logger2.log("onResumeonResume\uffe5")
        if (SharedPrefUtils.getBoolean("first_womens_health_button_open", false)) {
            mBind.rlSettingGoalsCycle.visibility = View.VISIBLE
            mBind.rlSettingPregnancy.visibility = View.VISIBLE
        } else {
            mBind.rlSettingGoalsCycle.visibility = View.GONE
            mBind.rlSettingPregnancy.visibility = View.GONE
        }
    }
}

/** The repository, under the call chain this screen reaches it by. */
private fun Lazy<UserDataRepository>.getInstance(): UserDataRepository = value

/** The stored menstruation settings. */
private fun UserDataRepository.getMenstruationModel() = getMenstruation()
