package com.dradanor.orunningplus.function.main.todaySpecific

import android.graphics.Color
import android.text.TextUtils
import android.view.View
import androidx.core.content.ContextCompat
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.data.Entry
import com.dradanor.orunningplus.R
import com.dradanor.db.model.PressureModel
import com.dradanor.orunningplus.ApplicationHolder
import com.dradanor.orunningplus.ColorIds
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.base.BaseFragment
import com.dradanor.orunningplus.databinding.FragmentTodaySpecificBinding
import com.dradanor.orunningplus.function.main.today.mvp.TodayDataView
import com.dradanor.orunningplus.function.main.today.mvp.TodayPresenter
import com.dradanor.orunningplus.manager.DataManager
import com.dradanor.orunningplus.manager.UserManager
import com.dradanor.orunningplus.realmUpdate.RealmUpdateManager
import com.dradanor.orunningplus.utils.SharedPrefUtils
import app.task.addColorRes
import logging.Logger2
import com.dradanor.orunningplus.utils.TimeUtils as DateUtils
import i3.BarDataSet
import lm.QuoteCache
import m3.IBarDataSet
import app.resources.StringResources
import app.callback.DeviceFeatures
import java.util.Calendar
import java.util.Date

// This file holds one part of the TodaySpecificFragment class. This part handles the
// per-card visibility toggles of the today page, their chart setup and the time format helper.
// Members used here and declared in other parts:
//   fun getPresenter(): TodayPresenter
//   fun styleUpperBarChart(chart: BarChart)
//   fun checkPermissions()
//   fun applyThemeColors()
//   fun setBitFlag(i: Int, i1: Int, z: Boolean): Int
//   fun updateConnectState(z: Boolean)
//   fun loadBloodPressure(date: Date)
//   fun showBloodOxygen(list: List<*>)
//   fun setupTempChart(s: String, chart: LineChart, list: ArrayList<*>, x: Int)
//   fun setupBodyChart(chart: LineChart, list: ArrayList<*>)
//   fun showTempData(list: List<*>)
//   fun showWeightData(list: List<*>)
//   fun loadHeartRateData()
//   val themeFeatureEnabled: Boolean
//   val dayMode: Boolean
//   val bpList: ArrayList<*>
//   val popupWindow: PopupWindow
class TodaySpecificFragment : BaseFragment<FragmentTodaySpecificBinding>(), TodayDataView {

    var animating: Boolean = false
    /**
     * This is a bit mask of the cards that are shown. It is saved to preferences after each
     * change.
     */
    var currentHeartIndex: Int = 0
    @JvmField
    var presenter: TodayPresenter? = null
    var hasAlarmFlag: Boolean = false
    var heartRateCardEnabled: Boolean = false
    var pageTwoCardEnabled: Boolean = false
    var hasBatteryFlag: Boolean = false
    var hasChartFlag: Boolean = false
    var bloodPressureCardEnabled: Boolean = false
    var hasBluetoothFlag: Boolean = false
    var hasPowerSaveFlag: Boolean = false
    var ecgAutoMeasure: Boolean = false
    var bloodGlucoseShown: Boolean = false
    var bodyCompositionShown: Boolean = false
    var hasLanguageFlag: Boolean = false
    var breathEnabled: Boolean = false
    /**
     * These lists are filled by the show methods and read by the chart setup calls. They are kept
     * as fields so the charts can be rebuilt without querying again.
     */
    val heartRateEntries = ArrayList<Entry>()
    val tempList = ArrayList<Entry>()
    val weightEntries = ArrayList<Entry>()
    /**
     * This is the day all queries on this page use. It starts as the current moment.
     */
    var selectedDate: Date = Date()
    var supportDevice: Boolean = false

    /**
     * Each page type maps to its own card and its own bit in currentHeartIndex. 1 sets bit 0, 5
     * sets 2, 9 sets 3, 8 sets 4, 16 sets 6, 17 sets 7, 10 sets 8, 18 sets 9, 19 sets 10, 3 sets
     * 11, 20 sets 12, and 21 sets 13. Bits are only ever set true here and never cleared.
     */
    override fun showPageState(pageType: Int, visible: Boolean) {
        when (pageType) {
            1 -> {
                if (visible) {
                    mBind.heartRateCard?.setVisibility(View.VISIBLE)
                    // Support is re-read from preferences on every call, so a changed device takes
                    // effect the next time the page is shown.
                    supportDevice = SharedPrefUtils.getBoolean("device_support_hr", false)
                    // The card needs both the local flag and device support. If either is off, it
                    // is hidden even though it was just made visible.
                    if (heartRateCardEnabled && supportDevice) {
                        loadHeartRateData()
                        mBind.heartRateCard?.setVisibility(View.VISIBLE)
                        // The bit is stored right away so that the saved mask matches what is
                        // shown.
                        currentHeartIndex = setBitFlag(0, currentHeartIndex, true)
                        SharedPrefUtils.putValue(currentHeartIndex, "SPECIFIC_MODEL")
                    } else {
                        mBind.heartRateCard?.setVisibility(View.GONE)
                    }
                } else {
                    mBind.heartRateCard?.setVisibility(View.GONE)
                }
            }
            2 -> {
                if (visible) {
                    mBind.pageTwoCard?.setVisibility(View.VISIBLE)
                    if (pageTwoCardEnabled) {
                        mBind.pageTwoCard?.setVisibility(View.VISIBLE)
                    } else {
                        mBind.pageTwoCard?.setVisibility(View.GONE)
                    }
                } else {
                    // Only this card uses INVISIBLE when hidden, so it keeps its layout space
                    // while the others collapse with GONE.
                    mBind.pageTwoCard?.setVisibility(View.INVISIBLE)
                }
            }
            3 -> {
                if (visible) {
                    // For these page types the bit is set whenever visible is true, before the
                    // flag decides whether the card is shown.
                    currentHeartIndex =
                        setBitFlag(11, currentHeartIndex, true)
                    SharedPrefUtils.putValue(currentHeartIndex, "SPECIFIC_MODEL")
                    if (hasLanguageFlag) {
                        mBind.pageThreeCard?.setVisibility(View.VISIBLE)
                    } else {
                        mBind.pageThreeCard?.setVisibility(View.GONE)
                    }
                } else {
                    mBind.pageThreeCard?.setVisibility(View.GONE)
                }
            }
            5 -> {
                if (visible) {
                    mBind.temperatureCard?.setVisibility(View.VISIBLE)
                    if (hasBatteryFlag) {
                        mBind.temperatureCard?.setVisibility(View.VISIBLE)
                        // 数据库查询体表
                        showTempData(DataManager.queryTemperatureData(selectedDate, false))
                        // The chart is configured only when the binding provides it.
                        if (mBind.temperatureChart != null) {
                            setupTempChart(
                                "temp", mBind.temperatureChart, tempList,
                                ContextCompat.getColor(
                                    ApplicationHolder.context,
                                    ColorIds.calories_deep_red
                                )
                            )
                        }
                        currentHeartIndex =
                            setBitFlag(2, currentHeartIndex, true)
                        SharedPrefUtils.putValue(currentHeartIndex, "SPECIFIC_MODEL")
                    } else {
                        mBind.temperatureCard?.setVisibility(View.GONE)
                    }
                } else {
                    mBind.temperatureCard?.setVisibility(View.GONE)
                }
            }
            8 -> {
                if (visible) {
                    mBind.cardView9.setVisibility(View.VISIBLE)
                }
                if (visible && bloodPressureCardEnabled) {
                    mBind.cardView9.setVisibility(View.VISIBLE)
                    val user = DataManager.queryDayData(
                        androidx.health.connect.client.records.b.h(), selectedDate, false
                    );
                    // With no records for the day, the fields are reset to "00:00" and "0" and an
                    // empty list is pushed to the view. This stops the previous date's values from
                    // staying on screen.
                    if (user.isNotEmpty()) {
                        //查询数据库
                        loadBloodPressure(selectedDate)
                    } else {
                        mBind.themeTextView29?.setText("00:00")
                        mBind.themeTextView13?.setText("0")
                        // bpList is shared state, so it is cleared before being handed to the
                        // view.
                        bpList.clear()
                        mBind.homePageBpView?.setBPData(bpList)
                    }
                    currentHeartIndex = setBitFlag(4, currentHeartIndex, true)
                    SharedPrefUtils.putValue(currentHeartIndex, "SPECIFIC_MODEL")
                } else {
                    mBind.cardView9?.setVisibility(View.GONE)
                }
            }
            9 -> {
                if (visible) {
                    mBind.cardView8?.setVisibility(View.VISIBLE)
                }
                if (visible && hasChartFlag) {
                    mBind.cardView8?.setVisibility(View.VISIBLE)
                    val user = DataManager.queryDayData(
                        androidx.health.connect.client.records.b.h(), selectedDate, false
                    );
                    // A non-empty result is passed straight to showBloodOxygen. An empty one
                    // resets the labels and the chart.
                    if (user.isNotEmpty()) {
                        showBloodOxygen(user)
                    } else {
                        mBind.themeTextView26.setText("00:00")
                        mBind.themeTextView5.setText("0")
                        mBind.barChart.g()
                    }
                    currentHeartIndex =
                        setBitFlag(3, currentHeartIndex, true)
                    SharedPrefUtils.putValue(currentHeartIndex, "SPECIFIC_MODEL")
                } else {
                    mBind.cardView8.setVisibility(View.GONE)
                }
            }
            10 -> {
                if (visible) {
                    currentHeartIndex =
                        setBitFlag(8, currentHeartIndex, true)
                    SharedPrefUtils.putValue(currentHeartIndex, "SPECIFIC_MODEL")
                    if (ecgAutoMeasure) {
                        mBind.cardView2.setVisibility(View.VISIBLE)
                    } else {
                        mBind.cardView2.setVisibility(View.GONE)
                    }
                } else {
                    mBind.cardView2.setVisibility(View.GONE)
                }
            }

            16 -> {
                if (visible) {
                    mBind.cardView5?.setVisibility(View.VISIBLE)
                    if (hasBluetoothFlag) {
                        // Records are grouped by hour before charting so that at most one bar per
                        // hour is drawn.
                        val user = DataManager.queryPressureData(
                            androidx.health.connect.client.records.b.h(), selectedDate
                        );
                        if (user.isNotEmpty()) {
                            val pressureList = ArrayList<BarEntry>()
                            val stressColor = ArrayList<Int>()

                            //将数据按小时分组，每小时存入一条数据
                            val calendar = Calendar.getInstance()
                            val seenHours = HashSet<Int>()
                            val hourlyData = ArrayList<PressureModel>()
                            for (item in user) {
                                // Record times are in seconds, and Calendar needs milliseconds.
                                calendar.setTimeInMillis(item.getTime() * 1000);
                                val hour = calendar.get(Calendar.HOUR_OF_DAY)
                                // seenHours.add returns true only the first time an hour appears.
                                // So hourlyData keeps the first record of each hour in query order
                                // and holds at most 24 items.
                                if (seenHours.add(hour)) { // 仅当 hour 第一次出现时才加入
                                    hourlyData.add(item)
                                }
                            }

                            for (item in hourlyData) {
                                val timestamp = Date(item.getTime() * 1000);
                                val timeText = DateUtils.formatTime(timestamp);
                                // This is set on every pass, so the label ends up with the time of
                                // the last hourly record.
                                mBind.themeTextView32.setText(timeText);
                                val startTime =
                                    DateUtils.getHour(timestamp) * 60f + DateUtils.getMinute(timestamp);
                                // Bar height is the inverse of the stored value. A value of 25
                                // draws a bar of 75.
                                val stressLevel = (100 - item.getValue()).toFloat();
                                // A record at exactly 00:00 gives startTime 0, so it gets neither
                                // a bar nor a color. That keeps stressColor the same length and
                                // order as pressureList.
                                if (startTime > 0f) {
                                    // startTime is minutes since midnight, and dividing by 10 puts
                                    // each bar on a 10-minute slot axis. For example, 14:35 gives
                                    // 875 minutes, which becomes x = 87.5.
                                    pressureList.add(BarEntry(startTime / 10, stressLevel));
                                    // Color bands by raw value: below 30 is relax, 30–59 is
                                    // normal, 60–79 is medium, and 80 or more is high.
                                    when {
                                        item.getValue() < 30 -> {
                                            OSportApplication.addColorRes(ColorIds.scale_relax, stressColor)
                                        }

                                        item.getValue() < 60 -> {
                                            OSportApplication.addColorRes(ColorIds.scale_nomal, stressColor)
                                        }

                                        item.getValue() < 80 -> {
                                            OSportApplication.addColorRes(ColorIds.scale_medium, stressColor)
                                        }

                                        else -> {
                                            OSportApplication.addColorRes(ColorIds.scale_high, stressColor)
                                        }
                                    }
                                }
                            }

                            //绘制柱装图
                            mBind.barChart2?.let { chart ->
                                chart.noDataText = ""
                                chart.setTouchEnabled(false)
                                // If the chart already holds a data set, only its entries are
                                // replaced and the chart is refreshed. Otherwise a new data set is
                                // built with the color list.
                                if (chart.getData() != null && chart.getData()
                                        .d() > 0
                                ) {
                                    val set1 =
                                        chart.getData().c(0) as  BarDataSet
                                    set1.q(pressureList)
                                    chart.getData().a()
                                    chart.n()
                                } else {
                                    val set1 =  BarDataSet(
                                        pressureList
                                    )
                                    set1.a = stressColor
                                    val dataSets = ArrayList<IBarDataSet>()
                                    dataSets.add(set1)
                                    val data =
                                        androidx.health.connect.client.records.b.f(dataSets)
                                    data.j = 1f
                                    chart.setData(data)
                                }
                                // The chart background is touched only when a global text color is
                                // set. The cell back color is used when it is non-empty, and white
                                // otherwise, whatever the theme branch.
                                if (getglobalTextColor1() != "") {
                                    if (themeFeatureEnabled || dayMode) {
                                        if (getThemeColor()?.themeName != "babyblue") {
                                            val bg = getHomeCellBackColor1()
                                            if (bg != ""
                                                && !TextUtils.isEmpty(bg)
                                            ) {
                                                chart.setBackgroundColor(
                                                    Color.parseColor(
                                                        bg
                                                    )
                                                )
                                            } else {
                                                chart.setBackgroundColor(R.color.white);
                                            }

                                        } else {
                                            val bg = getHomeCellBackColor1()
                                            if (bg != ""
                                                && !TextUtils.isEmpty(bg)
                                            ) {
                                                chart.setBackgroundColor(
                                                    Color.parseColor(
                                                        bg
                                                    )
                                                )
                                            } else {
                                                chart.setBackgroundColor(R.color.white);
                                            }
                                        }
                                    } else {
                                        val bg = getHomeCellBackColor1()
                                        if (bg != ""
                                            && !TextUtils.isEmpty(bg)
                                        ) {
                                            chart.setBackgroundColor(
                                                Color.parseColor(
                                                    bg
                                                )
                                            )
                                        } else {
                                            chart.setBackgroundColor(R.color.white);
                                        }

                                    }
                                }
                                //隐藏柱装下面文字
                                for (iSet in chart.getData().i) {
                                    (iSet as  BarDataSet).j = false
                                }
                                chart.d()
                                chart.invalidate()
                                styleUpperBarChart(mBind.barChart2)
                            }
                        } else {
                            // With no stress records the labels fall back to "00:00", "0" and the
                            // normal-stress string.
                            mBind.themeTextView32.setText("00:00")
                            mBind.themeTextView46.setText("0")
                            mBind.themeTextView33.setText(
                                ApplicationHolder.context.resources.getString(StringResources.stress_normal)
                            );
                            mBind.barChart2.g()
                        }
                        // The card is made visible again after the chart work, so it is shown
                        // whether or not records existed.
                        mBind.cardView5.setVisibility(View.VISIBLE)
                        currentHeartIndex =
                            setBitFlag(6, currentHeartIndex, true)
                        SharedPrefUtils.putValue(currentHeartIndex, "SPECIFIC_MODEL")
                    } else {
                        mBind.cardView5.setVisibility(View.GONE)
                    }
                } else {
                    mBind.cardView5.setVisibility(View.GONE)
                }
            }

            17 -> {
                if (visible) {
                    mBind.cardView16.setVisibility(View.VISIBLE)
                    if (hasAlarmFlag) {
                        // Weight data is loaded only when both hasAlarmFlag and hasPowerSaveFlag
                        // are set.
                        if (hasPowerSaveFlag) {
                            //查询数据库
                            val user = DataManager.queryWeightData(selectedDate)
                            if (user.isNotEmpty()) {
                                // showWeightData fills weightEntries, which the body chart then
                                // reads.
                                showWeightData(user)
                                if (mBind.lcSpecificWeight != null) {
                                    setupBodyChart(mBind.lcSpecificWeight, weightEntries)
                                }
                            } else {
                                mBind.themeTextView36.setText("00:00")
                                // With no weight records for the day, the user's profile weight is
                                // shown instead of 0.
                                mBind.themeTextView66.setText("" + UserManager.getInstance().getWeight())
                                mBind.lcSpecificWeight.g()
                            }
                            mBind.cardView16.setVisibility(View.VISIBLE)
                            currentHeartIndex =
                                setBitFlag(7, currentHeartIndex, true)
                            SharedPrefUtils.putValue(currentHeartIndex, "SPECIFIC_MODEL")
                        } else {
                            mBind.cardView16.setVisibility(View.GONE)
                        }
                    }
                } else {
                    mBind.cardView16.setVisibility(View.GONE)
                }
            }
            18 -> {
                if (visible) {
                    currentHeartIndex =
                        setBitFlag(9, currentHeartIndex, true)
                    SharedPrefUtils.putValue(currentHeartIndex, "SPECIFIC_MODEL")
                    if (bloodGlucoseShown) {
                        mBind.cardView7.setVisibility(View.VISIBLE)
                    } else {
                        mBind.cardView7.setVisibility(View.GONE)
                    }
                } else {
                    mBind.cardView7.setVisibility(View.GONE)
                }
            }
            19 -> {
                if (visible) {
                    currentHeartIndex =
                        setBitFlag(10, currentHeartIndex, true)
                    SharedPrefUtils.putValue(currentHeartIndex, "SPECIFIC_MODEL")
                    if (bodyCompositionShown) {
                        mBind.cardView1?.setVisibility(View.VISIBLE)
                    } else {
                        mBind.cardView1?.setVisibility(View.GONE)
                    }
                } else {
                    mBind.cardView1?.setVisibility(View.GONE)
                }
            }
            20 -> {
                if (visible) {
                    currentHeartIndex =
                        setBitFlag(12, currentHeartIndex, true)
                    SharedPrefUtils.putValue(currentHeartIndex, "SPECIFIC_MODEL")
                    if (breathEnabled) {
                        mBind.cardView15?.setVisibility(View.VISIBLE)
                    } else {
                        mBind.cardView15?.setVisibility(View.GONE)
                    }
                } else {
                    mBind.cardView15?.setVisibility(View.GONE)
                }
            }
            21 -> {
               // The log shows both inputs that decide whether the quote card appears.
               Logger2.log("TodayQuote $visible  $animating")
                if (visible) {
                    currentHeartIndex =
                        setBitFlag(13, currentHeartIndex, true)
                    SharedPrefUtils.putValue(currentHeartIndex, "SPECIFIC_MODEL")
                    if (animating) {
                        // The quote is fetched before the card is made visible. The callback holds
                        // this fragment to fill in the text.
                        QuoteCache.load(QuoteTextCallback(this))
                        mBind.cardView14.setVisibility(View.VISIBLE)
                    } else {
                        mBind.cardView14.setVisibility(View.GONE)
                    }
                } else {
                    mBind.cardView14.setVisibility(View.GONE)
                }
            }
            else -> {
               Logger2.log("未知item")
            }
        }
        // This runs after every branch, including unknown page types, so the mask is always saved
        // under this key as well as "SPECIFIC_MODEL".
        SharedPrefUtils.putValue(currentHeartIndex, "HOME_FUNCTION_DEFAUL_EDIT")

    }

    /**
     * This is assigned on every timeFormatData call before it is read, so it is never read
     * uninitialised through that path.
     */
    lateinit var timeFormatPattern: String

    fun timeFormatData(dateString: Date): String {
        // The stored format defaults to 3 when unset. Any value other than 0, 1 or 2 falls through
        // to day-month-year.
        if (SharedPrefUtils.getInt(
                "time_format",
                3
            ) == 0
        ) {
            // 0 means year-month-day, 1 means year-day-month, and 2 means month-day-year. The time
            // always comes first in 24-hour form.
            timeFormatPattern = "HH:mm yyyy-MM-dd"
        } else if (SharedPrefUtils.getInt(
                "time_format",
                3
            ) == 1
        ) {
            timeFormatPattern = "HH:mm yyyy-dd-MM"
        } else if (SharedPrefUtils.getInt(
                "time_format",
                3
            ) == 2
        ) {
            timeFormatPattern = "HH:mm MM-dd-yyyy"
        } else {
            timeFormatPattern = "HH:mm dd-MM-yyyy"
        }
        return com.bumptech.glide.c.g(timeFormatPattern, dateString)
    }


    override fun viewResume() {
        // Nothing is refreshed on resume until a presenter exists.
        if (presenter != null) {

            // Connection state is shown before the data is reloaded, so the page reflects the link
            // status first.
            updateConnectState(RealmUpdateManager.getInstance().isConnected())
            // For DEVICE_EVMERO devices, resume skips reloading and requesting the day data. Theme
            // and permission checks still run.
            if (!DeviceFeatures.isDevice("DEVICE_EVMERO")) {
                // The local day data is loaded first, then the presenter requests the same date,
                // so both work on selectedDate.
                RealmUpdateManager.getInstance().loadDayData(selectedDate)
                getPresenter().requestDayData(selectedDate)
            }
            // The theme is applied on every resume so that colors follow any change made while the
            // page was away.
            applyThemeColors()
            checkPermissions()
        }
    }
}
