/*
 * Shows and edits one stored breast-check reminder: the first BreastDetectionRecordModel in the
 * Realm database, or a fresh record stamped with the current date and time when none exists.
 * initView applies theme colors, wires the on/off toggle, the date picker range and the row click
 * handlers, and puts placeholder labels that initData later overwrites from the record. The toggle
 * schedules or cancels alarms through BreastDetectionHelper inside a blocking Realm write, using
 * the record read from the database rather than the in-memory one. The lead time in days goes out
 * to ReminderDaySelectActivity under request code 100, comes back in onActivityResult and is kept
 * in lastResultCode.
 */
package com.dradanor.orunningplus.function.breast

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.view.View

import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope

import com.pelrorex.command.UiHelpers
import com.dradanor.db.model.BreastDetectionRecordModel
import com.dradanor.orunningplus.ApplicationHolder
import com.dradanor.orunningplus.ColorIds
import com.dradanor.orunningplus.DrawableIds2
import com.dradanor.orunningplus.LayoutIds
import com.dradanor.orunningplus.base.BaseActivity
import com.dradanor.orunningplus.databinding.ActivityBreastDetectionBinding
import com.dradanor.orunningplus.utils.AppCustomConfig
import com.dradanor.orunningplus.utils.AppUtils
import com.dradanor.orunningplus.utils.LogConfig
import logging.Logger2
import com.dradanor.orunningplus.utils.ResourceUtils
import com.dradanor.orunningplus.utils.SharedPrefUtils

import io.realm.kotlin.ext.query

import app.db.DatabaseHolder
import app.resources.StringResources

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

import java.text.DecimalFormat
import java.util.Calendar
import java.util.Date

@SuppressLint("UseSwitchCompatOrMaterialCode")
class BreastDetectionActivity : BaseActivity<ActivityBreastDetectionBinding>() {

    /**
     * Picker selections, seeded by initData from the record and not from the clock.
     */
    var selectedDay = 0
    var selectedMonth = 0
    var selectedYear = 0
    var selectedHour = 0
    var selectedMinute = 0
    @JvmField
    var reminderEnabled = true
    /**
     * Lead time in days (1, 2 or 7) shown on the reminder row; it is sent to
     * ReminderDaySelectActivity as previewValue and replaced by whatever int comes back.
     */
    var lastResultCode = 1
    @JvmField
    var accentColor = ColorIds.colorPrimary
    @JvmField
    var dateTextColor = ColorIds.white_date_text_color
    private val twoDigitFormat = DecimalFormat("00")
    /**
     * Zero-padded labels filled by initData, "00" to "23" for hours and "00" to "59" for minutes.
     */
    val hourList = arrayListOf<String>()
    val minuteList = arrayListOf<String>()
    /**
     * Replaced by the stored record when one exists; otherwise this new instance receives the
     * current date and time in initData.
     */
    @JvmField
    var record = BreastDetectionRecordModel()

    /**
     * Captured when the activity object is created; initData reads it only to fill a default
     * record.
     */
    private val calendar: Calendar = Calendar.getInstance()
    @JvmField
    val recordType = "Breast"
    /**
     * Indexes 0, 1 and 2 match lead times of 1, 2 and 7 days in initData and onActivityResult.
     */
    private val reminderOptions = arrayListOf(
        ResourceUtils.getString(StringResources.womensHealth_reminderOneDay),
        ResourceUtils.getString(StringResources.womensHealth_reminderTwoDay),
        ResourceUtils.getString(StringResources.womensHealth_reminderOneWeek)
    )

    override fun getLayoutId(): Int = LayoutIds.activity_breast_detection

    @SuppressLint("SetTextI18n")
    override fun initData() {
        for (i in 0..23) {
            hourList.add(i, twoDigitFormat.format(i))
        }
        for (i in 0..59) {
            minuteList.add(i, twoDigitFormat.format(i))
        }
        // first().find() yields the first stored record or null, so at most one record drives this
        // page.
        val query2 =
            DatabaseHolder.db.query(BreastDetectionRecordModel::class).first().find()
        if (null != query2) {
            record = query2
            LogConfig.d("保存记录：$query2")
        } else {
            record.year = this.calendar[Calendar.YEAR]
            // Calendar.MONTH is zero-based while the record keeps 1 to 12, e.g. a Calendar value
            // of 2 is stored as month 3.
            record.month = calendar[Calendar.MONTH] + 1
            record.day = calendar[Calendar.DAY_OF_MONTH]
            record.hour = calendar[Calendar.HOUR_OF_DAY]
            record.minute = calendar[Calendar.MINUTE]
        }
        // The save block stores these fields crosswise, so a save without the pickers keeps the
        // record's date and time.
        selectedYear = record.year
        selectedHour = record.month
        selectedMinute = record.day
        selectedDay = record.hour
        selectedMonth = record.minute
        // The label update runs in a coroutine tied to the activity lifecycle, so it is cancelled
        // when the activity is destroyed.
        lifecycleScope.launch(block = BreastTimeLabelUpdater(this))
        // The stored reminder is a lead time in days: 1, 2 or 7; it is also the value saved again.
        // Any other value keeps the one-day text and the value 1.
        when (record.monthlyReminder) {
            1 -> {
                mBind.tvPreMonthValueBreastDetection.text = reminderOptions[0]
                lastResultCode = 1
            }
            2 -> {
                mBind.tvPreMonthValueBreastDetection.text = reminderOptions[1]
                lastResultCode = 2
            }
            7 -> {
                mBind.tvPreMonthValueBreastDetection.text = reminderOptions[2]
                lastResultCode = 7
            }
        }
        // Built from record.hour and record.minute, e.g. 9 and 5 give "09:05".
        mBind.tvReminderTimeValueBreastDetection.text =
            twoDigitFormat.format(record.hour).toString() + ":" + twoDigitFormat.format(record.minute)
        reminderEnabled = record.isOpen
        // initView left the toggle checked and installed its listener, so a stored disabled state
        // changes the check here and fires that listener, which cancels all alarms as the page
        // opens.
        mBind.tbBreastDetection.isChecked = reminderEnabled
        if (reminderEnabled) {
            mBind.rootLayout.visibility = View.VISIBLE
        } else {
            mBind.rootLayout.visibility = View.GONE
        }
    }

    override fun initInfo() {
    }


    override fun initView() {
        mBind.toolbarTitle.text =
            ApplicationHolder.context.resources.getString(StringResources.breast_detection_reminder)

        mBind.ivBack.setColorFilter(ContextCompat.getColor(ApplicationHolder.context, ColorIds.toolbarIconColor))
        //返回按钮
        mBind.ivBack.setOnClickListener { finish() }

        // The options background follows the IS_NIGHT preference (false when unset) only when this
        // package check passes; otherwise the layout background stays.
        if (UiHelpers.isAppPackageName(null, com.dradanor.orunningplus.utils.AppUtils, "com.dradanor.avonsmart")) {
            if (SharedPrefUtils.getBoolean("IS_NIGHT", false)) {
                mBind.optionsLayout.setBackgroundResource(DrawableIds2.bg_breast_night)
            } else {
                mBind.optionsLayout.setBackgroundResource(DrawableIds2.bg_breast)
            }
        }

        if (getThemeColor()?.globalTextColor != null) {
            // Toolbar and label colors come from the theme unless a custom theme named "white" is
            // active, in which case the layout colors stay.
            if ((!Logger2.getAppCustomConfig().isCustomThemeColor() || getThemeColor()?.themeName != "white")) {
                mBind.toolbar.setBackgroundColor(
                    AppUtils.parseColorOrDefault(getThemeColor()?.navBackColor)
                )
                mBind.toolbarTitle.setTextColor(
                    AppUtils.parseColorOrDefault(getThemeColor()?.navTextColor)
                )
                mBind.ttvSave.setTextColor(
                    AppUtils.parseColorOrDefault(getThemeColor()?.globalTextColor)
                )
                mBind.tvBreastDetection.setTextColor(
                    AppUtils.parseColorOrDefault(getThemeColor()?.globalTextColor)
                )
                mBind.tvTimeBreastDetection.setTextColor(
                    AppUtils.parseColorOrDefault(getThemeColor()?.globalTextColor)
                )
                mBind.tvReminderTimeBreastDetection.setTextColor(
                    AppUtils.parseColorOrDefault(getThemeColor()?.globalTextColor)
                )
                mBind.tvHistoryReminderTimeBreastDetection.setTextColor(
                    AppUtils.parseColorOrDefault(getThemeColor()?.globalTextColor)
                )
                mBind.tvTimeIntervalBreastDetection.setTextColor(
                    AppUtils.parseColorOrDefault(getThemeColor()?.globalTextColor)
                )
                mBind.tvPreMonthBreastDetection.setTextColor(
                    AppUtils.parseColorOrDefault(getThemeColor()?.globalTextColor)
                )
                mBind.tvPreMonthValueBreastDetection.setTextColor(
                    AppUtils.parseColorOrDefault(getThemeColor()?.globalTextColor)
                )
                mBind.tvReminderTimeValueBreastDetection.setTextColor(
                    AppUtils.parseColorOrDefault(getThemeColor()?.globalTextColor)
                )
                mBind.line0.setBackgroundColor(
                    AppUtils.parseColorOrDefault(getThemeColor()?.navBackColor)
                )
            }

            // Runs after the block above, so whenever a theme is present ttvSave ends with
            // navTextColor, overriding the globalTextColor set earlier.
            mBind.ttvSave.setTextColor(
                AppUtils.parseColorOrDefault(getThemeColor()?.navTextColor)
            )

            // Exactly two background colors give a left-to-right gradient; any other count uses
            // the first entry as a flat color.
            if (null != getBackGroundColorLists() && getBackGroundColorLists()!!.size == 2) {
                mBind.contentLayout.background = GradientDrawable(
                    GradientDrawable.Orientation.LEFT_RIGHT,
                    intArrayOf(
                        AppUtils.parseColorOrDefault(getBackGroundColorLists()?.getOrNull(0)),
                        AppUtils.parseColorOrDefault(getBackGroundColorLists()?.get(1))
                    )
                )
            } else {
                mBind.contentLayout.setBackgroundColor(
                    AppUtils.parseColorOrDefault(getBackGroundColorLists()?.getOrNull(0))
                )
            }

            // When navImageColor is empty or the theme is named "white", the back icon keeps the
            // toolbarIconColor tint set above.
            if (getThemeColor()?.navImageColor != "" && getThemeColor()?.themeName != "white") {
                mBind.ivBack.setColorFilter(
                    AppUtils.parseColorOrDefault(getThemeColor()?.navImageColor)
                )
            }
        }

        //打开皮肤
        if (getThemeColor()?.globalTextColor != null) {
            art@
            run {
                // An empty or null theme value falls back to the white color resource; otherwise
                // Color.parseColor converts the string and throws on a malformed value.
                val value = getThemeColor()?.homeCellBackColor
                accentColor =
                    if ("" == value || TextUtils.isEmpty(value)) {
                        com.dradanor.orunningplus.R.color.white
                    } else Color.parseColor(value)
            }
            artt@
            run {
                val value = getThemeColor()?.globalTextColor
                dateTextColor =
                    if ("" == value || TextUtils.isEmpty(value)) {
                        com.dradanor.orunningplus.R.color.white
                    } else Color.parseColor(value)
            }
        } else {
            art@
            run {
                // Without a theme, both colors are resolved from resources to color ints.
                accentColor = ContextCompat.getColor(
                    this, ColorIds.colorPrimary
                )
            }
            artt@
            run {
                dateTextColor = ContextCompat.getColor(
                    this, ColorIds.white_date_text_color
                )
            }
        }

        // reminderEnabled still holds its default true here because the record has not been loaded
        // yet.
        if (reminderEnabled) mBind.rootLayout.visibility = View.VISIBLE else mBind.rootLayout.visibility = View.GONE
        mBind.tbBreastDetection.isChecked = reminderEnabled
        // Checking shows the reminder rows and schedules alarms from the first stored record,
        // which is null if none has been saved; unchecking hides the rows and cancels every alarm.
        // GlobalScope.run only uses GlobalScope as a receiver and launches nothing, so the
        // blocking Realm write finishes on the UI thread before the listener returns.
        mBind.tbBreastDetection.setOnCheckedChangeListener { _, isChecked ->
            mBind.rootLayout.visibility = if (isChecked) View.VISIBLE else View.GONE
            reminderEnabled = isChecked
            if (isChecked) {
                GlobalScope.run {
                    DatabaseHolder.db.apply {
                        writeBlocking {
                            BreastDetectionHelper.setAlarm(query<BreastDetectionRecordModel>().first().find())
                        }
                    }
                }

            } else {
                GlobalScope.run {
                    DatabaseHolder.db.apply {
                        writeBlocking {
                            BreastDetectionHelper.cancelAllAlarm()
                        }
                    }
                }

            }
        }

        // Time format preference, 3 when unset, handed to the date picker listener.
        val type = SharedPrefUtils.getInt(
            "time_format",
            3
        )
        // The picker range starts at the moment the view is built and ends two years later, e.g.
        // opened in year Y the last selectable day is the same day in Y+2.
        val calendar: Calendar = Calendar.getInstance()
        val currentDate = Date()
        calendar.time = currentDate
        val maxCalendar: Calendar = Calendar.getInstance()
        maxCalendar.time = currentDate
        maxCalendar.add(Calendar.YEAR, 2)
        mBind.rlInterval.setOnClickListener(
            BreastDateTimePickerListener(
                this,
                calendar,
                maxCalendar,
                type
            )
        )

        // This runs before initData (BaseActivity.onCreate), which replaces the one-day default
        // with the stored lead time.
        mBind.tvPreMonthValueBreastDetection.text = reminderOptions[0]
        //月经提醒
        mBind.rlPreMonthTime.setOnClickListener {
            // Request code 100 is the one onActivityResult accepts; the current lead time goes
            // along as previewValue.
            startActivityForResult(
                Intent(this, ReminderDaySelectActivity::class.java).putExtra(
                    "previewValue", lastResultCode
                ), 100
            )
        }
        // initData likewise replaces this default with the stored time.
        mBind.tvReminderTimeValueBreastDetection.text = "00:00"
        val calendar2: Calendar = Calendar.getInstance()
        // The reminder time row is handled by a listener given this activity and a calendar taken
        // when the view is built.
        mBind.rlReminderTime.setOnClickListener(com.google.android.material.snackbar.SwitchClickListener(6, this, calendar2))
        //保存
        mBind.rlHistoryReminderTime.setOnClickListener(BreastDetectionClickListener(this, 3))
        //历史记录
        mBind.ttvSave.setOnClickListener {
            // Tapping ttvSave opens the history page.
            startActivity(Intent(this, BreastDetectionHistoryActivity::class.java))
        }
    }

    override fun onClick(v: View) {
    }

    /**
     * The choice depends on the in-memory record.isOpen, while setAlarm receives the record read
     * from the database inside the write.
     */
    private fun saveRecord() {
        //设置闹钟
        if (record.isOpen) {
            GlobalScope.run {
                DatabaseHolder.db.apply {
                    writeBlocking {
                        BreastDetectionHelper.setAlarm(query<BreastDetectionRecordModel>().first().find())
                    }
                }
            }
        } else {
            GlobalScope.run {
                DatabaseHolder.db.apply {
                    writeBlocking {
                        BreastDetectionHelper.cancelAllAlarm()
                    }
                }
            }

        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any other request code, a result code other than 200 or a null Intent leaves both the
        // label and lastResultCode unchanged.
        if (requestCode == 100 && resultCode == 200 && data != null) {
            // A missing extra counts as 1, the one-day lead time.
            val result = data.getIntExtra("result", 1)
            Logger2.d("页面返回的值：", result)
            when (result) {
                //提前一天
                1 -> {
                    mBind.tvPreMonthValueBreastDetection.text = reminderOptions[0]
                }
                //提前两天
                2 -> {
                    mBind.tvPreMonthValueBreastDetection.text = reminderOptions[1]
                }
                //提前一周
                7 -> {
                    mBind.tvPreMonthValueBreastDetection.text = reminderOptions[2]
                }
            }
            // Stored for any value: a result of 3 keeps the old label but still becomes
            // lastResultCode and is sent as previewValue next time.
            lastResultCode = result
        }
    }


    companion object {
        const val DEFAULT_VALUE: Int = 0
        const val DEFAULT_FLAG: Int = 0
    }
}
