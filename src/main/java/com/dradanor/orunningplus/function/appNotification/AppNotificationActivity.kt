/*
 * Settings screen for the reminder notification. It loads the stored setting through a blocking
 * database write, themes the toolbar, texts and background, and lets the user turn the reminder on
 * or off and pick its time. The switch state is kept in SharedPrefUtils under
 * "APP_NOTIFICATION_REMIND". Turning it on runs the load lambda again, and turning it off calls
 * AppSyncHelper.turnOffReminder(). The time picker stores the chosen hour index in defaultHour and
 * the minute index in colorIndex, then saves them with UpdateNotificationSettingTimeLambda.
 */
package com.dradanor.orunningplus.function.appNotification

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.View
import androidx.core.content.ContextCompat
import com.dradanor.orunningplus.R
import com.dradanor.orunningplus.ColorIds
import com.dradanor.orunningplus.LayoutIds
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.base.BaseActivity
import com.dradanor.orunningplus.databinding.ActivityAppNotificationBinding
import com.dradanor.orunningplus.utils.AppUtils
import com.dradanor.orunningplus.utils.SharedPrefUtils
import app.db.DatabaseHolder
import logging.Logger2
import app.resources.StringResources

class AppNotificationActivity :BaseActivity<ActivityAppNotificationBinding>() {
    /**
     * Holds the minute index chosen in the time picker (0-59), not a color.
     */
    var colorIndex = 0
    var remindEnabled = false
    /**
     * Hour index from the picker. Because the hour list starts at "00", the index equals the hour,
     * so picking "08" stores 8.
     */
    var defaultHour = 17
    /**
     * Starts as a color resource id. initView replaces it with a resolved color int, taken either
     * from the theme or from this resource.
     */
    var primaryColor = ColorIds.colorPrimary
    var dateTextColor= ColorIds.white_date_text_color
    val hourUnit = OSportApplication.getContext().resources.getString(
        StringResources.time_unit_h
    )
    val minuteUnit = OSportApplication.getContext().resources.getString(
        StringResources.minuteshort
    )
    /**
     * Text shown in tvTime when the screen opens, before any pick; it matches the default
     * defaultHour of 17.
     */
    var defaultTime = "17:00"
    private val workTag = "WORK_TAG_APP_NOTIFICATION"

    companion object {
        const val NONE = 0
    }

    override fun getLayoutId(): Int {
        return LayoutIds.activity_app_notification
    }

    override fun initData() {
        // Runs LoadNotificationSettingLambda as a blocking database write, passing it this
        // activity.
        DatabaseHolder.db.writeBlocking(LoadNotificationSettingLambda(this))
    }

    override fun initView() {
        mBind!!.toolbarTitle.text = OSportApplication.getContext().resources.getString(
            StringResources.setting_sync_reminder
        )

        mBind!!.ivBack.setOnClickListener {
            finish()
        }

        // Theme colors are applied only when the theme defines globalTextColor; otherwise the
        // layout's own colors stay.
        if (themeColor?.globalTextColor !=null){
            val enabled = Logger2.getAppCustomConfig().isCustomThemeColor()
            // The toolbar keeps its layout colors only for the "white" theme while custom theme
            // colors are enabled. An empty nav color falls back to white.
            if (themeColor?.themeName != "white" || !enabled) {
                mBind!!.toolbar.setBackgroundColor(
                    if (themeColor?.navBackColor.isNullOrEmpty()) {
                        ContextCompat.getColor(this, R.color.white)
                    } else {
                        Color.parseColor(themeColor?.navBackColor)
                    }
                )
                mBind!!.toolbarTitle.setTextColor(
                    if (themeColor?.navTextColor.isNullOrEmpty()) {
                        ContextCompat.getColor(this, R.color.white)
                    } else {
                        Color.parseColor(themeColor?.navTextColor)
                    }
                )
            }
            mBind!!.tvReminderDesc.setTextColor(
                AppUtils.parseColorOrDefault(
                    themeColor?.grayTextColor
                )
            )
            mBind!!.tvTimeSettingType.setTextColor(
                AppUtils.parseColorOrDefault(
                    themeColor?.globalTextColor
                )
            )
            mBind!!.tvTimeSettingType1.setTextColor(
                AppUtils.parseColorOrDefault(
                    themeColor?.globalTextColor
                )
            )
            mBind!!.tvTime.setTextColor(
                AppUtils.parseColorOrDefault(
                    themeColor?.globalTextColor
                )
            )
            // Exactly two entries give a left-to-right gradient. Any other size uses the first
            // entry alone, and getOrNull passes null when the list is empty or missing.
            if (backGroundColorLists?.size == 2){
                val colors = intArrayOf(
                    AppUtils.parseColorOrDefault(
                        backGroundColorLists?.getOrNull(0)
                ), AppUtils.parseColorOrDefault(
                        backGroundColorLists?.get(1)
                ))
                val gradientDrawable = GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, colors)
                mBind!!.rootLayout.background = gradientDrawable
            } else {
                mBind!!.rootLayout.setBackgroundColor(
                    AppUtils.parseColorOrDefault(
                        backGroundColorLists?.getOrNull(0)
                    )
                )
            }
        }
        // An empty navImageColor skips tinting the back button; a null one reaches the branch and
        // falls back to white.
        if (themeColor?.navImageColor !="" && themeColor?.themeName != "white"){
            mBind!!.ivBack.setColorFilter(
                if (themeColor?.navImageColor.isNullOrEmpty()) {
                    ContextCompat.getColor(this, R.color.white)
                } else {
                    Color.parseColor(themeColor?.navImageColor)
                })
        }
        if (themeColor?.globalTextColor != null) {
            // With an empty theme value these fields fall back to white.
            primaryColor = if (themeColor?.homeCellBackColor.isNullOrEmpty()) ContextCompat.getColor(this, R.color.white) else Color.parseColor(themeColor?.homeCellBackColor)
            dateTextColor = if (themeColor?.globalTextColor.isNullOrEmpty()) ContextCompat.getColor(this, R.color.white) else Color.parseColor(themeColor?.globalTextColor)

        } else {
            // Without theme text colors, both fields are resolved from the app's color resources.
            primaryColor = ContextCompat.getColor(this,ColorIds.colorPrimary)
            dateTextColor = ContextCompat.getColor(this, ColorIds.white_date_text_color)
        }
        // Defaults to true, so the reminder shows as on until the user turns it off.
        var reminderEnabled = SharedPrefUtils.getBoolean("APP_NOTIFICATION_REMIND",true)
        mBind!!.tvTime.text = defaultTime

        mBind!!.tbTimeSettingSwitch.setOnCheckedChangeListener { compoundButton, checked ->
            Logger2.log("AppNotification-> remindEnabled:$reminderEnabled")
            reminderEnabled = checked
            SharedPrefUtils.putValue(checked, "APP_NOTIFICATION_REMIND")
            // When switched on, the stored setting is loaded again through the blocking write.
            // When switched off, AppSyncHelper.turnOffReminder() is called instead.
            if (checked){
                DatabaseHolder.db.writeBlocking(LoadNotificationSettingLambda(this))
            }else{
                AppSyncHelper.turnOffReminder()
            }
        }

        // The listener is attached before this line, so this assignment triggers it whenever the
        // stored value differs from the switch's initial state. It then saves the value again and
        // runs the matching branch.
        mBind!!.tbTimeSettingSwitch.isChecked = reminderEnabled

        val hours = ArrayList<String>()
        val minutes = ArrayList<String>()

        // two-digit labels: 00-59 for minutes, 00-23 for hours
        for (i in 0..59) {
            // Values below 10 get a leading zero, so 5 becomes "05" and 12 stays "12"; the hour
            // list stops at 23.
            minutes += (if (i > 9) "" else "0") + i
            if (i < 24) hours += (if (i > 9) "" else "0") + i
        }
        mBind!!.tvTime.setOnClickListener {
            // Both wheels open at "00", not at the time currently shown in tvTime.
            showPickerView(hours, 0, minutes ) { selectedItem,selectedIndices ->
                mBind!!.tvTime.text = "${hours[selectedIndices.get(0)]}:${minutes[selectedIndices.get(1)]}"
                // Indices equal the clock values, so choosing 08:30 stores defaultHour 8 and
                // colorIndex 30. Both fields are set before the blocking write that receives this
                // activity.
                defaultHour = selectedIndices[0]
                colorIndex = selectedIndices[1]
                DatabaseHolder.db.writeBlocking(UpdateNotificationSettingTimeLambda(this))
            }
        }
    }

    override fun initInfo() {
    }

    /**
     * A dialog with one wheel per list (hours, minutes), starting at [firstIndex]; OK hands the
     * chosen texts and their indices to [onPicked].
     */
    private fun showPickerView(first: List<String>, firstIndex: Int, second: List<String>, onPicked: (List<String>, List<Int>) -> Unit) {
        // Each wheel's value is an index, and the labels are shown through displayedValues. The
        // range is set first, and the array has exactly one label per index, which NumberPicker
        // requires. Items must be non-empty: with no items, coerceIn(0, -1) throws.
        fun wheel(items: List<String>, index: Int) = android.widget.NumberPicker(this).apply {
            minValue = 0
            maxValue = items.size - 1
            displayedValues = items.toTypedArray()
            // Start indices outside the list are clamped, so 30 on the 24-hour list becomes 23.
            value = index.coerceIn(0, items.size - 1)
        }
        val firstWheel = wheel(first, firstIndex)
        val secondWheel = wheel(second, 0)
        val content = android.widget.LinearLayout(this).apply {
            gravity = android.view.Gravity.CENTER
            addView(firstWheel)
            addView(secondWheel)
        }
        // Only OK calls onPicked, reading both wheels at that moment. Cancel has no listener and
        // just closes the dialog.
        android.app.AlertDialog.Builder(this)
            .setView(content)
            .setNegativeButton(android.R.string.cancel, null)
            .setPositiveButton(android.R.string.ok) { _, _ ->
                onPicked(listOf(first[firstWheel.value], second[secondWheel.value]), listOf(firstWheel.value, secondWheel.value))
            }
            .show()
    }

    override fun onClick(v: View) {
    }
}
