package com.dradanor.orunningplus.function.main.todaySpecific

import android.util.DisplayMetrics
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.PopupWindow
import androidx.core.content.ContextCompat
import colors.ColorListUtils
import com.obvelio.fundo.dfu.DfuUtils
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet
import com.google.android.gms.internal.measurement.r4_2
import com.dradanor.orunningplus.R
import com.dradanor.db.model.BOModel
import com.dradanor.db.model.BPModel
import com.dradanor.db.model.UserInfoModel
import com.dradanor.orunningplus.ApplicationHolder
import com.dradanor.orunningplus.ColorIds
import com.dradanor.orunningplus.DrawableIds2
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.base.BaseFragment
import com.dradanor.orunningplus.databinding.FragmentTodaySpecificBinding
import com.dradanor.orunningplus.function.main.today.mvp.TodayDataView
import com.dradanor.orunningplus.function.main.today.mvp.TodayPresenter
import com.dradanor.orunningplus.manager.RecordSaver
import com.dradanor.orunningplus.manager.UserDataRepository
import com.dradanor.orunningplus.utils.LogConfig
import com.dradanor.orunningplus.utils.ResourceUtils
import com.dradanor.orunningplus.utils.SharedPrefUtils
import com.dradanor.orunningplus.utils.TimeUtils
import com.dradanor.orunningplus.view.linChart.SleepLineChartData
import app.resources.StringResources
import java.util.Date

/*
 * Screen that shows the day's health readings: connection state, date change,
 * blood pressure, blood glucose, blood oxygen, temperature and weight.
 */
class TodaySpecificFragment : BaseFragment<FragmentTodaySpecificBinding>(), TodayDataView {

    lateinit var presenter: TodayPresenter
    var userInfo: UserInfoModel? = null
    val heartRateEntries = ArrayList<Entry>()
    val tempEntries = ArrayList<Entry>()
    val bloodGlucoseEntries = ArrayList<Entry>()
    val weightEntries = ArrayList<Entry>()
    var selectedDate = Date()
    val recordList = ArrayList<SleepLineChartData>()
    val bpList = ArrayList<BPModel>()
    val popupWindow = PopupWindow()

    /**
     * Sets or clears bit `index` in `value`; for example, index 2 on 0b0001 gives 0b0101 when
     * enabled, and clearing it gives back 0b0001.
     */
    fun setBitFlag(index: Int, value: Int, enabled: Boolean): Int {
        return if (enabled) {
            (1 shl index) or value
        } else {
            (1 shl index).inv() and value
        }
    }

    /**
     * Here `expanded` true means the chart becomes hidden and the pull icon is shown. Only the
     * heart rate chart has its own time axis, so every other chart toggles the shared axis.
     */
    fun setChartExpanded(expanded: Boolean, iconView: ImageView, actionView: LineChart) {
        if (expanded) {
            iconView.setImageResource(DrawableIds2.pull_hidden)
            actionView.visibility = View.GONE
            if (actionView == mBind.lcSpecificHeartRate) {
                mBind.heartRateTimeAxis.visibility = View.GONE
            } else {
                mBind.otherTimeAxis.visibility = View.GONE
            }
        } else {
            iconView.setImageResource(DrawableIds2.drop_down)
            actionView.visibility = View.VISIBLE
            if (actionView == mBind.lcSpecificHeartRate) {
                mBind.heartRateTimeAxis.visibility = View.VISIBLE
            } else {
                mBind.otherTimeAxis.visibility = View.VISIBLE
            }
        }
    }

    fun updateConnectState(isConnect: Boolean) {
        LogConfig.logInfo("setConnectState  $isConnect")
        val deviceInfo = UserDataRepository.getInstance().deviceInfo
        if (deviceInfo.isBind) {
            mBind.tvDeviceName.text = deviceInfo.bleName
            mBind.toolbarTextView1.visibility = View.VISIBLE
            mBind.batteryLayout.visibility = View.VISIBLE
            if (isConnect) {
                // On these two package names the sync row is hidden and the connect icon is left
                // as it was.
                val packageName = DfuUtils.getAppPackageName(OSportApplication, r4_2.c_3)
                if (packageName != "com.dradanor.silvercrestwatch" && packageName != "com.dradanor.gojiactive") {
                    mBind.syncLayout.visibility = View.VISIBLE
                    mBind.ivConnectState.setImageResource(DrawableIds2.today_connect)
                } else {
                    mBind.syncLayout.visibility = View.GONE
                }
            } else {
                mBind.ivConnectState.setImageResource(DrawableIds2.today_disconnect)
            }
        } else {
            // An unbound device resets every reading to a zero placeholder, so no data from a
            // previous device stays on screen.
            LogConfig.logInfo("断开连接2")
            SharedPrefUtils.putValue(1, "HOME_FUNCTION_DEFAUL_EDIT")
            mBind.progressView.percent = 0f
            recordList.clear()
            bpList.clear()
            tempEntries.clear()
            mBind.lcSpecificHeartRate.clear()
            mBind.lcSpecificTemp.clear()
            mBind.bcSpecificBloodOxygen.clear()
            // One empty placeholder entry is added so the sleep chart still lays out with nothing
            // recorded.
            recordList.add(SleepLineChartData(null, 0f, null))
            // 睡眠折线表数据
            val chart = mBind.sleepChartLayout
            // The chart needs the screen width in pixels to scale its bars before populateChart
            // runs.
            val manager = ResourceUtils.appContext.getSystemService("window") as WindowManager
            val metrics = DisplayMetrics()
            manager.defaultDisplay.getMetrics(metrics)
            val width = metrics.widthPixels
            chart.sleepDataList = recordList
            chart.screenWidth = width
            chart.chartMode = 0
            chart.removeAllViews()
            mBind.sleepChartLayout.populateChart()
            mBind.tvHeartRateTime.text = "00:00"
            mBind.tvHeartRateValue.text = "0"
            mBind.tvTempTime.text = "00:00"
            mBind.tvMeasureValue.text = "0"
            mBind.tvTempValue.text = "0"
            // The unit label follows the stored temperature unit, where 1 means Fahrenheit.
            if (SharedPrefUtils.getInt("CURR_UNIT_TEMP", 0) == 1) {
                mBind.tvTempUnit.text = ResourceUtils.getString(StringResources.temp_fahrenheit_unit)
            } else {
                mBind.tvTempUnit.text = ResourceUtils.getString(StringResources.temp_unit)
            }

            mBind.tvBloodOxygenTime.text = "00:00"
            mBind.tvBloodOxygenValue.text = "0"
            mBind.tvBloodPressureTime.text = "00:00"
            mBind.tvBloodPressureValue.text = "0"
            mBind.tvMeasureTime.text = "00:00"
            mBind.tvMeasureValue.text = "0"
            mBind.tvMeasureLevel.text = "0"
            //断开连接 手环数据显示0或--
            mBind.deviceInfoLayout.visibility = View.GONE
            mBind.tvDeviceName.text = ""
            mBind.ivConnectState.setImageResource(DrawableIds2.today_disconnect)
            mBind.batteryLayout.visibility = View.GONE
            mBind.toolbarTextView1.text = "--%"
            val bateryDrable = ContextCompat.getDrawable(ResourceUtils.appContext, DrawableIds2.battery_0)!!
            bateryDrable.setTint(ResourceUtils.getColor(R.color.white))
            mBind.toolbarTextView1.setCompoundDrawablesWithIntrinsicBounds(null, null, bateryDrable, null)
        }
    }

    /**
     * Every data source is reloaded only when a device is bound, but the date header and the
     * refresh spinner are always updated.
     */
    fun changeDate(date: Date) {
        this.selectedDate = date
        val deviceInfo = UserDataRepository.getInstance().deviceInfo
        mBind.dateSelectView.setDayTime2(selectedDate)
        mBind.dateSelectView.setIconText(TimeUtils.dayOfMonth(date).toString())
        if (deviceInfo.isBind) {
            LogConfig.logDebug("时间改变 切换数据源$date")
            // Blood oxygen is queried before sleep is loaded, yet only drawn after the sleep chart
            // has been rebuilt.
            val queryBloodOxygen = RecordSaver.queryBloodOxygen(deviceInfo.bleAddress, date, false)
            loadBloodPressure(date)
            // This must fill recordList before the chart below reads it.
            loadSleepData(date)
            // 睡眠折线表数据
            val chart = mBind.sleepChartLayout
            if (chart != null) {
                val manager = ApplicationHolder.context.getSystemService("window") as WindowManager
                val metrics = DisplayMetrics()
                manager.defaultDisplay.getMetrics(metrics)
                val width = metrics.widthPixels
                chart.sleepDataList = recordList
                chart.screenWidth = width
                chart.chartMode = 0
                chart.removeAllViews()
            }
            mBind.sleepChartLayout?.populateChart()
            // 血氧
            if (queryBloodOxygen.isNotEmpty()) {
                showBloodOxygen(queryBloodOxygen)
            } else {
                mBind.tvBloodOxygenTime?.text = "00:00"
                mBind.tvBloodOxygenValue.text = "0"
                mBind.bcSpecificBloodOxygen?.clear()
            }

            // The presenter may not be set yet when this is called before the view is set up.
            if (::presenter.isInitialized) {
                presenter.loadHomeData(selectedDate)
            }

            val tempList = RecordSaver.queryTempList(selectedDate, false)
            // Cleared before showTempData refills it, and setupTempChart below reads the refilled
            // list.
            tempEntries.clear()
            if (tempList.isNotEmpty()) {
                showTempData(tempList)
            } else {
                mBind.tvTempTime.text = "00:00"
                mBind.tvTempValue.text = "0"
                // On an empty day the unit always falls back to the Celsius label, whatever unit
                // is stored.
                mBind.tvTempUnit.text = ApplicationHolder.context.resources.getString(StringResources.temp_unit)
                mBind.lcSpecificTemp.clear()
            }

            heartRateEntries.clear()
            loadHeartRateData()
            loadBloodGlucose(date)

            setupTempChart(
                "temp",
                mBind.lcSpecificTemp,
                tempEntries,
                ContextCompat.getColor(ApplicationHolder.context, ColorIds.calories_deep_red)
            )
            if (tempEntries.isEmpty()) {
                mBind.lcSpecificTemp?.clear()
            }

            val weightList = RecordSaver.queryWeightsByRange(selectedDate)
            weightEntries.clear()
            mBind.tvWeightTime?.text = "00:00"
            if (weightList.isNotEmpty()) {
                // 体重
                showWeightData(weightList)
                setupBodyChart(mBind.lcSpecificWeight, weightEntries)
                // Only the last record's time stays on the label.
                for (it in weightList) {
                    //时间格式
                    val time = Date(it.time * 1000)
                    mBind.tvWeightTime?.text = timeFormatData(time)
                }
            } else {
                mBind.tvWeightTime?.text = "00:00"
                // With no weight records for the day, the profile weight is shown instead.
                mBind.tvWeightValue?.text = "" + UserDataRepository.getInstance().userInfo.weight
                mBind.lcSpecificWeight.clear()
                weightEntries.clear()
            }

            loadWeightData()
        }
        // This runs on both paths, so a pull-to-refresh always finishes.
        mBind.refreshLayout.finishRefresh()
    }

    fun loadBloodPressure(date: Date) {
        val deviceInfo = UserDataRepository.getInstance().deviceInfo
        val distinctBPModels = RecordSaver.queryBloodPressureDistinct(deviceInfo.bleAddress, date)
        // The time label comes from the reading with the highest systolic value, not the latest
        // one; with ties, the first of them in the list wins.
        val max = distinctBPModels.maxByOrNull { it.sbp }
        if (max != null) {
            val date1 = Date(max.time * 1000)
            val format = TimeUtils.timeFormat2.format(date1)
            mBind.tvBloodPressureTime?.text = format
        } else {
            mBind.tvBloodPressureTime?.text = "00:00"
        }
        // Cleared and then refilled, so repeated date changes never pile up entries from earlier
        // days.
        bpList.clear()
        bpList.addAll(distinctBPModels)
        mBind.bpView?.setBPData(bpList)
    }

    fun loadBloodGlucose(date: Date) {
        val queryBloodGlucose = RecordSaver.queryBloodGlucose(date)
        bloodGlucoseEntries.clear()

        if (queryBloodGlucose.isNotEmpty()) {
            LogConfig.logDebug("showbloodGlucosesdate ${queryBloodGlucose}")
            mBind.tvBloodGlucoseTime.text = "00:00"
            queryBloodGlucose.forEach {
                val date = Date(it.time * 1000)
                val floatHourOfDay = com.bumptech.glide.c.t(date) * 60 + com.bumptech.glide.c.v(date)
                // The same minutes-since-midnight divided by ten scale is used, so glucose points
                // line up with the other charts on a 0 to 144 axis.
                bloodGlucoseEntries.add(Entry(floatHourOfDay.toFloat() / 10, it.bloodGlucose))
                // Overwritten on each pass, so the label ends up showing the time of the last
                // record in query order.
                mBind.tvBloodGlucoseTime.text = TimeUtils.formatHourMinute(date)
            }
            setupDorteDex(mBind.lineChart, bloodGlucoseEntries)
        } else {
            mBind.lineChart.clear()
            mBind.tvBloodGlucoseTime.text = "00:00"
            mBind.tvBloodGlucoseValue.text = "0"
        }
    }

    fun showBloodOxygen(queryBloodOxygen: List<BOModel>) {
        val baodEntries = arrayListOf<BarEntry>()
        val mColors = arrayListOf<Int>()
        queryBloodOxygen.forEach {
            val date = Date(it.time * 1000)
            mBind.tvBloodOxygenTime?.text = TimeUtils.formatHourMinute(date)
            val floatHourOfDay = TimeUtils.getHour(date) * 60f + TimeUtils.getMinute(date)
            // Stores the oxygen reading as a negative gap below 100, so 97% becomes -3 and 100%
            // becomes 0; bars therefore hang down from a zero baseline and a larger drop draws a
            // longer bar.
            val bloodOxygen = -(100 - it.bloodOxygen).toFloat()
            // Readings at exactly midnight (minute 0 of the day) are skipped, and so are their
            // colours, so the bar list and the colour list always stay the same length.
            if (floatHourOfDay > 0) {
                // The x value is minutes since midnight divided by ten, so 14:30 becomes 870 / 10
                // = 87; the whole day spans roughly 0 to 144.
                baodEntries.add(BarEntry(floatHourOfDay / 10, bloodOxygen))
                // At 90% or above the bar is green, and below 90% it is yellow; colours are added
                // in the same order as the bars.
                if (it.bloodOxygen >= 90) {
                    ColorListUtils.addColorTo(OSportApplication, ColorIds.distance_deep_green, mColors)
                } else {
                    ColorListUtils.addColorTo(OSportApplication, ColorIds.colorLyellow, mColors)
                }
            }
        }
        mBind.bcSpecificBloodOxygen?.let {
            it.setTouchEnabled(false)
            // When the chart already has data, only the values of the first set are replaced, and
            // the colour list built above goes unused on this path, so the colours of the earlier
            // set stay in place.
            if (it.data != null && it.data.dataSetCount > 0) {
                val set = it.data.getDataSetByIndex(0) as BarDataSet
                set.values = baodEntries
                it.data.notifyDataChanged()
                it.notifyDataSetChanged()
            } else {
                val set = BarDataSet(baodEntries)
                set.setColors(mColors)
                val dataSets = ArrayList<IBarDataSet>()
                dataSets.add(set)
                val barData = BarData(dataSets)
                barData.barWidth = 0.5f
                it.data = barData
            }
            // Highlighting is turned off on every set, whichever of the two branches produced the
            // data.
            for (set in it.data.dataSets) {
                val barDataSet: BarDataSet = set as BarDataSet
                barDataSet.isHighlightEnabled = false
            }
            it.calculateOffsets()
            it.invalidate()
            styleLowerBarChart(mBind.bcSpecificBloodOxygen)
        }
    }

}
