/*
 * Shows a form for entering one weight reading with a date and time, and writes it to the Realm
 * database on save. initView colours the title bar, labels and background from the theme. It then
 * loads the newest stored WeightModel to prefill the weight, hour and minute, and wires click
 * listeners for back, date, weight, time and save. updateDate and updateWeightDisplay redraw the
 * date text and the weight in kilograms, pounds or stone, and onResume calls the latter.
 * saveWeight merges date with the hour and minute fields, runs two blocking write transactions and
 * closes the screen.
 */
package com.dradanor.orunningplus.function.weight

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.view.View
import androidx.core.content.ContextCompat
import com.obvelio.fundo.dfu.DfuUtils
import com.dradanor.orunningplus.R
import com.pelrorex.command.UiHelpers
import com.dradanor.db.model.WeightModel
import com.dradanor.orunningplus.ColorIds
import com.dradanor.orunningplus.LayoutIds
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.base.BaseActivity
import com.dradanor.orunningplus.databinding.ActivityWeightAddBinding
import com.dradanor.orunningplus.function.advanced.TimePickerClickListener
import com.dradanor.orunningplus.utils.AppUtils
import com.dradanor.orunningplus.utils.SharedPrefUtils
import app.db.DatabaseHolder
import com.dradanor.orunningplus.utils.TimeUtils as DateUtils
import logging.Logger2 as CommonUtils
import com.dradanor.orunningplus.utils.queryList
import com.dradanor.orunningplus.manager.UserDataRepository
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.CoroutineScope
import app.resources.StringResources
import io.realm.kotlin.query.Sort
import java.util.ArrayList
import java.util.Date

class WeightAddActivity  : BaseActivity<ActivityWeightAddBinding>(), CoroutineScope {
    val coroutineScope = MainScope()

    /**
     * Delegating coroutineContext to coroutineScope makes the activity itself the scope, so the
     * cancel() in onDestroy stops anything launched from it.
     */
    override val coroutineContext: kotlin.coroutines.CoroutineContext
        get() = coroutineScope.coroutineContext
    //日期字符串的格式
    var dateFormat: String="YYYY-MM-DD"
    /**
     * Starts as a colour resource id and is replaced in initView by a resolved colour value,
     * either parsed from the theme or read from the resource.
     */
    @JvmField
    var primaryColor=ColorIds.colorPrimary
    @JvmField
    var dateTextColor=ColorIds.white_date_text_color
    //监听修改的日期
    var date=Date()
    /**
     * Hour and minute of the newest stored record, left at 0 when there is none; initView copies
     * them into hour and minute, which saveWeight uses.
     */
    var minuteValue: Int? = 0
    var hourValue: Int? = 0
    var hour = 0
    var minute = 0
    /**
     * Read once when the activity is built: 1 shows pounds, 2 shows stone, any other value shows
     * kilograms, per updateWeightDisplay.
     */
    @JvmField
    val weightUnit = SharedPrefUtils.getInt("CURR_UNIT_WEIGHT", 0)
    override fun getLayoutId(): Int {
        return LayoutIds.activity_weight_add
    }

    override fun initView() {
        // Paired with unregisterEventBus in onDestroy.
        registerEventBus(this)
        // Theme colouring runs only when the theme has a global text colour; otherwise the
        // layout's own colours stay.
        if (getThemeColor()?.globalTextColor != null) {
            val keepDefaultTitleBar = CommonUtils.getAppCustomConfig().isCustomThemeColor()
            // The title bar is recoloured unless the theme is white and the custom-theme flag is
            // set.
            if (getThemeColor()?.themeName != "white" || !keepDefaultTitleBar) {
                // An empty or missing navigation color falls back to white. Any non-empty value
                // must parse with Color.parseColor, or it throws.
                mBind.titleBar.setBackgroundColor(if (getThemeColor()?.navBackColor.equals("") || TextUtils.isEmpty(getThemeColor()?.navBackColor)) ContextCompat.getColor(OSportApplication.getContext(), R.color.white) else Color.parseColor(
                    getThemeColor()?.navBackColor))
                mBind.tvTitle.setTextColor(if (getThemeColor()?.navTextColor.equals("") || TextUtils.isEmpty(
                        getThemeColor()?.navTextColor)) ContextCompat.getColor(OSportApplication.getContext(), R.color.white) else Color.parseColor(
                    getThemeColor()?.navTextColor))
            }
            // In the white theme and this one application package, the save text and back icon are
            // forced white; otherwise the save text follows the theme's navigation text colour.
            if (getThemeColor()?.themeName == "white" && getPackageName() == "com.dradanor.crivitwatch") {
                mBind.tvSave.setTextColor(ContextCompat.getColor(OSportApplication.getContext(), R.color.white))
                UiHelpers.tintImage(R.color.white, mBind.ivBack)
            } else {
                mBind.tvSave.setTextColor(if (getThemeColor()?.navTextColor.equals("") || TextUtils.isEmpty(
                        getThemeColor()?.navTextColor)) ContextCompat.getColor(OSportApplication.getContext(), R.color.white) else Color.parseColor(
                    getThemeColor()?.navTextColor))
            }
            mBind.tvDateLabel.setTextColor(
                AppUtils.toColor(getThemeColor()?.globalTextColor))
            mBind.tvTimeLabel.setTextColor(
                AppUtils.toColor(getThemeColor()?.globalTextColor))
            mBind.tvUnit.setTextColor(
                AppUtils.toColor(getThemeColor()?.globalTextColor))
            mBind.tvDate.setTextColor(
                AppUtils.toColor(getThemeColor()?.globalTextColor))
            mBind.tvTime.setTextColor(
                AppUtils.toColor(getThemeColor()?.globalTextColor))
            mBind.tvWeight.setTextColor(
                AppUtils.toColor(getThemeColor()?.globalTextColor))

            // Two background colours give a left-to-right gradient. Any other count paints one
            // flat colour, and getOrNull(0) passes null to AppUtils.toColor when the list is
            // empty.
            if (getBackGroundColorLists()?.size == 2) {

                val gradientDrawable: GradientDrawable = GradientDrawable(
                    GradientDrawable.Orientation.LEFT_RIGHT,
                    intArrayOf(
                        AppUtils.toColor(getBackGroundColorLists()?.getOrNull(0)),
                        AppUtils.toColor(getBackGroundColorLists()?.get(1))
                    )
                )

                mBind.contentBackground.background = gradientDrawable
            } else {
                mBind.contentBackground.setBackgroundColor(AppUtils.toColor(getBackGroundColorLists()?.getOrNull(0))
                )
            }
        }
        // With no theme at all, the String?.equals check is false, so this block still runs and
        // the back icon gets a white filter.
        if (!(getThemeColor()?.grayTextColor.equals(""))) {
            if (getThemeColor()?.themeName!="white") {
                mBind.ivBack.setColorFilter(if (getThemeColor()?.grayTextColor.equals("") || TextUtils.isEmpty(
                        getThemeColor()?.grayTextColor)) ContextCompat.getColor(OSportApplication.getContext(), R.color.white) else Color.parseColor(
                    getThemeColor()?.grayTextColor))
            }
        }
        // This shows the default 60 before the stored record is read below; onResume later redraws
        // the loaded weight in the chosen unit.
        mBind.tvWeight.setText(""+weight)
        updateDate(date)
        // Resolves the colours used for pickers, with an empty theme value falling back to white
        // and no theme falling back to the app resources.
        if (getThemeColor()?.globalTextColor != null) {
            primaryColor = if (getThemeColor()?.homeCellBackColor.equals("") || TextUtils.isEmpty(getThemeColor()?.homeCellBackColor)) ContextCompat.getColor(OSportApplication.getContext(), R.color.white) else Color.parseColor(
                getThemeColor()?.homeCellBackColor)
            dateTextColor = if (getThemeColor()?.globalTextColor.equals("") || TextUtils.isEmpty(getThemeColor()?.globalTextColor)) ContextCompat.getColor(OSportApplication.getContext(), R.color.white) else Color.parseColor(
                getThemeColor()?.globalTextColor)
        } else {
            primaryColor = ContextCompat.getColor(this, ColorIds.colorPrimary)
            dateTextColor =
                ContextCompat.getColor(this, ColorIds.white_date_text_color)
        }
        // One listener class serves back, date and weight taps, told apart by the integer passed
        // (0, 1, 2).
        mBind.ivBack.setOnClickListener(WeightAddClickListener(this, 0))
        val hourTitle = getString(StringResources.time_unit_h)
        val minuteTitle = getString(StringResources.minuteshort)
        val list = ArrayList<String>()
        val minList = ArrayList<String>()
        val list2 = ArrayList<String>()
        for (i in 3..12) {
            list2.add((10 * i).toString())
        }
        // Builds two-digit labels, hours 00–23 and minutes 00–59: for i = 5 the prefix is "0",
        // giving "05"; for i = 12 the empty StringBuilder gives "12".
        for (i in 0..59) {
            if (i in 0..23) {
                list.add((if (i > 9) StringBuilder() else "0").toString() + i)
            }
            minList.add((if (i > 9) StringBuilder() else "0").toString() + i)
        }
        mBind.tvDate.setOnClickListener(WeightAddClickListener(this, 1))
        mBind.tvWeight.setOnClickListener(WeightAddClickListener(this, 2))
        // Computed once per screen, so every tap on save passes the same value to saveWeight.
        val recordKey = androidx.health.connect.client.records.b.h()
        mBind.tvSave.setOnClickListener { saveWeight(recordKey) }
        // 最新的一条体重记录（按时间倒序）
        val list1 = 
            DatabaseHolder.db.query(WeightModel::class, "TRUEPREDICATE").queryList(
            Sort.DESCENDING
        )
        if (list1.isNotEmpty()) {
            // Stored time is in seconds, so it is multiplied by 1000 for Date.
            hourValue = DateUtils.getHour(Date(1000L * list1.first().time))
            minuteValue = DateUtils.getMinute(Date(1000L * list1.first().time))
            weight = list1.first().weight
        }
        run {
            // Pads each part to two digits: hour 7 and minute 5 give "07:05", hour 14 and minute 5
            // give "14:05".
            if (minuteValue!! < 10 && hourValue!! < 10) mBind.tvTime.text = "0" + hourValue + ":0" + minuteValue else if (minuteValue!! < 10 && hourValue!! >= 10) mBind.tvTime.text =
                hourValue.toString() + ":0" + minuteValue else if (minuteValue!! >= 10 && hourValue!! < 10) mBind.tvTime.text = "0" + hourValue + ":" + minuteValue else mBind.tvTime.text =
                "" + hourValue + ":" + minuteValue
        }
        // The !! throws if either value is null.
        hour = hourValue!!
        minute = minuteValue!!

        mBind.tvTime.setOnClickListener(TimePickerClickListener(this, list, minList, hourTitle, minuteTitle, 1))

    }

    override fun onResume() {
        super.onResume()
        updateWeightDisplay()
    }

    fun updateDate(data: Date) {
        // The time_format setting picks the date order: 0 year-month-day, 1 year-day-month, 2
        // month-day-year, and 3 or anything else, including unset, day-month-year.
        if (SharedPrefUtils.getInt("time_format", 3)==0){
            dateFormat="yyyy-MM-dd"
        }else if (SharedPrefUtils.getInt("time_format", 3)==1){
            dateFormat="yyyy-dd-MM"
        }else if (SharedPrefUtils.getInt("time_format", 3)==2){
            dateFormat="MM-dd-yyyy"
        }else{
            dateFormat="dd-MM-yyyy"
        }
        mBind.tvDate.text = com.bumptech.glide.DateHelpers.format(dateFormat, data)
        // Kept so that saveWeight stores the day shown on screen.
        date = data
    }

    fun updateWeightDisplay() {
        when (weightUnit) {
            1 -> {
                // For 60 kg: 60 × 2.2045856 = 132.275136, formatted with pattern "0.0".
                val poundValue = CommonUtils.formatFloat(weight * 2.2045856f, "0.0")
                mBind.tvWeight.setText(poundValue.toString())
                mBind.tvUnit.text = OSportApplication.getContext().resources.getString(StringResources.lb)
            }
            2 -> {
                // The remainder in pounds after whole stones of 14. Kotlin's % keeps the
                // dividend's sign, which is why the test below also checks below -9.
                val canshu= weight * 2.2045856f % 14
                if (java.lang.Float.parseFloat(canshu.toString()) > 9 || java.lang.Float.parseFloat(canshu.toString()) < -9) {
               // Whole stones plus the remainder divided by 100. For 68 kg: 149.9118 lb, remainder
               // 9.9118, stText = 10 + 0.099 = 10.099; since 9.9118 < 11, setTextWithPrefix gets
               // 10 and ".10".
               val  stText: Float = weight.toFloat() * 2.2045856f % 14 / 100 + (weight.toFloat() * 2.2045856f - weight.toFloat() * 2.2045856f % 14) / 14
                    if (java.lang.Float.parseFloat(canshu.toString()) < 11) {
                        UiHelpers.setTextWithPrefix(
                            stText.toInt(),
                            ".10",
                            mBind.tvWeight
                        )
                    } else {
                        // For 69 kg the remainder is 12.116, so stText is 10.121 and is shown with
                        // pattern "0.00".
                        mBind.tvWeight.setText("" + CommonUtils.formatFloat(stText, "0.00"))
                    }
                    // This runs after the text was set above and replaces it. For 69.5 kg the
                    // remainder is 13.22, so setTextWithPrefix gets 11 and ".0".
                    if (java.lang.Float.parseFloat(canshu.toString()) >  13) {
                        UiHelpers.setTextWithPrefix(
                            stText.toInt() + 1,
                            ".0",
                            mBind.tvWeight
                        )
                    }
                } else {
                    // A remainder between -9 and 9 goes to formatStone with the remainder, 10, the
                    // whole stones and "0.0". For 60 kg these are 6.275 and 9.0.
                    val content1: Float = UiHelpers.formatStone(
                        weight.toFloat() * 2.2045856f % 14, 10,
                        (weight.toFloat() * 2.2045856f - weight.toFloat() * 2.2045856f % 14) / 14, "0.0")
                mBind.tvWeight.setText(content1.toString())
                }
                mBind.tvUnit.setText("st")
            }
            else -> {
                val kgValue = CommonUtils.formatFloat(weight, "0.0")
                mBind.tvUnit.text = OSportApplication.getContext().resources.getString(StringResources.kg)
                mBind.tvWeight.setText(kgValue.toString())
            }
        }
    }
    override fun initInfo() {
    }

    override fun initData() {
    }

    override fun onDestroy() {
        super.onDestroy()
        unregisterEventBus(this)
        // The CoroutineScope.cancel extension on this activity, which cancels coroutineScope.
        cancel()
    }
    override fun onClick(v: View) {
    }

    /**
     * Stores the shown weight at the picked date and time for the watch with address mac, logs the
     * change and closes the screen.
     */
    fun saveWeight(mac: String) {
        // Takes the day from date and the clock time from hour and minute; seconds and
        // milliseconds stay as Calendar.getInstance gave them.
        val calendar = java.util.Calendar.getInstance()
        calendar.time = date
        calendar.set(java.util.Calendar.HOUR_OF_DAY, hour)
        calendar.set(java.util.Calendar.MINUTE, minute)
        // Each writeBlocking is its own transaction, so the record is committed before the log
        // write begins, and finish runs only after both return.
        DatabaseHolder.db.writeBlocking(WeightRecordWriter(mac, this, calendar.time))
        DatabaseHolder.db.writeBlocking(WeightLogWriter(UserDataRepository.instance.userInfo, this))
        finish()
    }

    companion object {
        const val MAX_UNIT_ZERO = 0
    }

    @JvmField
    var weight=60f

}
