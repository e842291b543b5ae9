/*
 * Shows seven days of blood-pressure readings for the current device as a chart, plus the lowest
 * and highest daily averages. The week start depends on the "time_format_week" preference: 0 means
 * Monday, 1 means Sunday, and any other value, including the default 2, means Saturday.
 * loadWeekData queries BPModel rows from that start until 23:59:59 six days later and buckets them
 * by day of the month. It averages each day with integer division and passes the day labels and
 * seven BPWeekBean entries to bloodPressureChart. The date switch moves selectedDate by weeks, and
 * a sticky "TodayDate" EventBus message replaces it while the fragment is registered, from onStart
 * until onDetach.
 */
package com.dradanor.orunningplus.function.details.bpDeatails.week

import android.graphics.drawable.GradientDrawable
import android.view.View
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.listener.OnChartValueSelectedListener
import com.dradanor.orunningplus.base.BaseActivity
import org.greenrobot.eventbus.EventBus
import com.github.mikephil.charting.data.Entry
import com.dradanor.db.model.BPModel
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.R
import com.dradanor.orunningplus.base.BaseFragment
import com.dradanor.orunningplus.bean.BPWeekBean
import com.dradanor.orunningplus.databinding.FragmentBpDeatailWeekBinding
import com.dradanor.orunningplus.manager.UserDataRepository
import com.dradanor.orunningplus.utils.AppCustomConfig
import com.dradanor.orunningplus.utils.AppUtils
import logging.Logger2 as LogUtils
import com.dradanor.orunningplus.utils.SharedPrefUtils
import com.dradanor.orunningplus.utils.TimeUtils
import app.db.DatabaseHolder
import event.EventMessage
import io.realm.kotlin.ext.query
import java.util.Calendar
import java.util.Date
import org.greenrobot.eventbus.ThreadMode
import org.greenrobot.eventbus.Subscribe

class CybeMexWeekFragment : BaseFragment<FragmentBpDeatailWeekBinding>(), OnChartValueSelectedListener {
    var selectedDate = Date()
    /**
     * Holds a copy of the last query result; it is cleared and refilled on each load.
     */
    private val bpModels = ArrayList<BPModel>()
    /**
     * Rebuilt on each load: seven beans in day order, with a default bean for days without usable
     * readings.
     */
    private val bpWeekList = ArrayList<BPWeekBean>()
    private var time_color = BaseActivity.loadThemeColor()
    var isNightFormatKey = SharedPrefUtils.getBoolean("IS_NIGHT", false)
    /**
     * Indexes 0 to 6 take day labels, and index 7 is set to an empty string before the array goes
     * to the chart.
     */
    private val xTitles = arrayOfNulls<String>(8) //对应的x轴标题
    var sDeviceType = UserDataRepository.getInstance().getDeviceInfo().deviceType

    override fun getLayoutId(): Int = R.layout.fragment_bp_deatail_week


    override fun initInjector() {
        // This handler moves on only when the current time is after
        // TimeUtils.getSunday(selectedDate). It then goes to the next week from the preference's
        // anchor day; otherwise it jumps to now. It reloads and posts the date as a sticky event,
        // which also comes back to this fragment's onGetEvent while registered.
        mBind.dateSwitch.setListener {
            selectedDate = if (TimeUtils.getNowTime().after(TimeUtils.getSunday(selectedDate))) {
                if (SharedPrefUtils.getInt("time_format_week", 2) == 0) {
                    TimeUtils.getNextWeek(TimeUtils.getMonday(selectedDate))
                } else if (SharedPrefUtils.getInt("time_format_week", 2) == 1) {
                    TimeUtils.getNextWeek(TimeUtils.getSunday(selectedDate))
                } else {
                    TimeUtils.getNextWeek(TimeUtils.getSaturday(selectedDate))
                }
            } else {
                TimeUtils.getNowTime()
            }
            mBind.dateSwitch.setWeekTime(selectedDate)
            loadWeekData(selectedDate)
            EventBus.getDefault().postSticky(EventMessage("TodayDate", selectedDate))
        }
    }


    override fun initView() {
        // The numbers take the global text colour, while the unit labels take the grey colour.
        if (globalTextColor1 != "") {
            BaseActivity.loadThemeColor()?.globalTextColor
            mBind.tvPulseNum.setTextColor(AppUtils.parseColorOrDefault(globalTextColor1))
            mBind.tvPulseNum1.setTextColor(AppUtils.parseColorOrDefault(globalTextColor1))
            mBind.tvPulseUnit.setTextColor(AppUtils.parseColorOrDefault(grayTextColor1))
            mBind.tvPulseUnit1.setTextColor(AppUtils.parseColorOrDefault(grayTextColor1))
            // Exactly two background colours give a left-to-right gradient; any other count uses
            // the first colour alone.
            if (backGroundColorLists?.size == 2) {
                val gradientDrawable = GradientDrawable(
                    GradientDrawable.Orientation.LEFT_RIGHT, intArrayOf(
                        AppUtils.parseColorOrDefault(backGroundColorLists?.getOrNull(0)),
                        AppUtils.parseColorOrDefault(backGroundColorLists?.get(1))
                    )
                )
                mBind.bg.background = gradientDrawable
            } else {
                mBind.bg.setBackgroundColor(
                    AppUtils.parseColorOrDefault(
                        backGroundColorLists?.getOrNull(
                            0
                        )
                    )
                )
            }
        }


        mBind.dateSwitch.setDayTime(selectedDate)
        // This handler steps back one week from the anchor day chosen by "time_format_week". If
        // compareTwoTime(now, selectedDate) returns false, the selection resets to now before the
        // reload.
        mBind.dateSwitch.setListener {
            selectedDate = if (SharedPrefUtils.getInt("time_format_week", 2) == 0) {
                TimeUtils.getLastWeek(TimeUtils.getMonday(selectedDate))
            } else if (SharedPrefUtils.getInt("time_format_week", 2) == 1) {
                TimeUtils.getLastWeek(TimeUtils.getSunday(selectedDate))
            } else {
                TimeUtils.getLastWeek(TimeUtils.getSaturday(selectedDate))
            }
            if (TimeUtils.compareTwoTime(Date(), selectedDate)) {
                mBind.dateSwitch.setWeekTime(selectedDate)
            } else {
                selectedDate = Date()
                mBind.dateSwitch.setWeekTime(selectedDate)
            }
            loadWeekData(selectedDate)
        }
        // First load, for the default date of now, before any switch tap.
        this.loadWeekData(selectedDate)
        // The auto-test switch becomes visible when either stored device flag is true; otherwise
        // it keeps its layout visibility.
        if (SharedPrefUtils.getBoolean("device_active_measurement", false) || SharedPrefUtils.getBoolean(
                "device_ring",
                false
            )
        ) {
            mBind.autoTestSwitch.visibility = View.VISIBLE
        }
        mBind.autoTestSwitch.setOnClickListener(View.OnClickListener {
        })

    }


    override fun onValueSelected(entry: Entry?, h: Highlight?) {}

    /**
     * The lower pair goes to tvPulseNum and the higher pair to tvPulseNum1, each followed by a
     * space and the unit_bp string.
     */
    private fun setBpValues(highVale: String, lowVale: String) {
        mBind.tvPulseNum.text = lowVale + " " + OSportApplication.getContext().resources.getString(R.string.unit_bp)
        mBind.tvPulseNum1.text = highVale + " " + OSportApplication.getContext().resources.getString(R.string.unit_bp)
    }

    override fun onNothingSelected() {}

    /** Loads the day picked on the home page (the sticky "TodayDate" arrives before this), as the weight week page does. */
    override fun lazyLoadData() {
        loadWeekData(selectedDate)
    }

    /**
     * Ends the EventBus registration made in onStart.
     */
    override fun onDetach() {
        super.onDetach()
        unRegisterEventBus(this)
    }

    /**
     * As a sticky subscriber, this method receives the last posted EventMessage when the fragment
     * registers, on the posting thread. Its data must be a Date or the cast throws
     * ClassCastException. It moves the label but does not reload the chart.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.POSTING)
    fun onGetEvent(event: EventMessage) {
        if (event.type == "TodayDate") {
            selectedDate = event.data as Date
            mBind.dateSwitch.setWeekTime(selectedDate)
        }
    }


    override fun onStart() {
        super.onStart()
        registerEventBus(this)
    }

    override fun viewResume() {

    }

    /**
     * The query window comes from date, while bucketing and labels start from selectedDate. Every
     * call in this class passes selectedDate, so both cover the same seven days.
     */
    fun loadWeekData(date: Date) {
        val selectedDeviceMac = UserDataRepository.getInstance().getDeviceInfo()
        var sbp = 0
        var dbp = 0
        var dbpSum = 0
        var sbpSum = 0
        var minSystolic = 0
        var maxSystolic = 0
        var minDiastolic = 0
        var maxDiastolic = 0
        // The preference is read afresh for each comparison, here and again when begin is computed
        // below.
        var start = if (SharedPrefUtils.getInt("time_format_week", 2) == 0) {
            TimeUtils.getMonday(date)
        } else if (SharedPrefUtils.getInt("time_format_week", 2) == 1) {
            TimeUtils.getSunday(date)
        } else {
            TimeUtils.getSaturday(date)
        }
        // The end bound is the anchor plus six days at 23:59:59, so the window covers seven
        // calendar days. For example, an anchor on the 3rd gives an end on the 9th at 23:59:59.
        val instance: Calendar = Calendar.getInstance()
        instance.time = start
        instance.add(Calendar.DATE, 6)
        instance[Calendar.HOUR_OF_DAY] = 23
        instance[Calendar.MINUTE] = 59
        instance[Calendar.SECOND] = 59
        LogUtils.d("开始日期：$start")
        LogUtils.d("结束日期：" + instance.time)
        val list: List<BPModel>
        if (selectedDeviceMac.deviceType == "DEVICE_OPLAYER") {
            // The bounds are divided by 1000 because BPModel.time holds seconds. DEVICE_OPLAYER
            // rows must also be flagged isHistory.
            list = DatabaseHolder.db.query<BPModel>("mac == $0 AND time >= $1 AND time <= $2 AND isHistory == true",
                selectedDeviceMac.bleAddress, (start.time / 1000), (instance.time.time / 1000)
            ).find()
        } else {
            list = DatabaseHolder.db.query<BPModel>("mac == $0 AND time >= $1 AND time <= $2",
                selectedDeviceMac.bleAddress, (start.time / 1000), (instance.time.time / 1000)
            ).find()
        }
        bpModels.clear()
        bpWeekList.clear()
        bpModels.addAll(list)
        var s = TimeUtils.getSunday(selectedDate)
        var begin = if (SharedPrefUtils.getInt("time_format_week", 2) == 0) {
            TimeUtils.getMonday(selectedDate)
        } else if (SharedPrefUtils.getInt("time_format_week", 2) == 1) {
            TimeUtils.getSunday(selectedDate)
        } else {
            TimeUtils.getSaturday(selectedDate)
        }
        val dayNums = 7
        var bpList = ArrayList<BPModel>()
        // The window holds seven consecutive days, so their day-of-month numbers are distinct.
        // Matching on day of the month alone therefore picks exactly one day, even across a month
        // end, for example 29, 30, 31, 1, 2, 3, 4.
        for (i in 0 until dayNums) {
            val day = com.bumptech.glide.DateHelpers.year(begin)
            val month = com.bumptech.glide.DateHelpers.month(begin)
            val monthNo = com.bumptech.glide.DateHelpers.dayOfMonth(begin)

            for (roundWeekEntity in list) {
                // A record joins day i when its day of the month equals the monthNo (day of the
                // month) computed for begin.
                if (TimeUtils.getDayNo(Date(roundWeekEntity.time * 1000)) == monthNo) {
                    bpList.add(roundWeekEntity)
                }
                if (roundWeekEntity.dbp > 0 && roundWeekEntity.sbp > 0) {
                    dbp = roundWeekEntity.dbp
                    sbp = roundWeekEntity.sbp
                }
            }
            // The sums restart for each day, and bpList is cleared after the label is written.
            dbpSum = 0
            for (b in bpList) {
                dbpSum += b.dbp
            }

            sbpSum = 0
            for (b in bpList) {
                sbpSum += b.sbp
            }
            LogUtils.d("dbpSum==" + dbpSum + "  sbpSum==" + sbpSum + " bpList =" + bpList.size)
            // A day whose sum is zero in either column counts as empty and gets a default
            // BPWeekBean, so the index still matches i.
            if (dbpSum == 0 || sbpSum == 0 || bpList.size <= 0) {
                bpWeekList.add(i, BPWeekBean())
                LogUtils.d("bpList2==$bpWeekList")
            } else {
                // Because 0 marks an extreme as unset, the first non-empty day seeds all four
                // extremes, and later days only widen them. Systolic and diastolic are tracked
                // separately, so the shown pairs can come from different days. Example: daily
                // averages of 125/82 and 118/90 give a low of 118/82 and a high of 125/90.
                if (minDiastolic == 0) {
                    minDiastolic = dbpSum / bpList.size
                }
                if (minSystolic == 0) {
                    minSystolic = sbpSum / bpList.size
                }
                if (maxDiastolic == 0) {
                    maxDiastolic = dbpSum / bpList.size
                }
                if (maxSystolic == 0) {
                    maxSystolic = sbpSum / bpList.size
                }
                if (dbpSum / bpList.size < minDiastolic) minDiastolic = dbpSum / bpList.size
                if (dbpSum / bpList.size > maxDiastolic) maxDiastolic = dbpSum / bpList.size

                if (sbpSum / bpList.size < minSystolic) minSystolic = sbpSum / bpList.size
                if (sbpSum / bpList.size > maxSystolic) maxSystolic = sbpSum / bpList.size


                // Beans hold the day's own average systolic and diastolic values.
                bpWeekList.add(i, BPWeekBean(sbpSum / bpList.size, dbpSum / bpList.size, Date(), 0, 0, 0, 0))
                LogUtils.d("bpList2==$bpWeekList")
            }

            // xTitles[i] labels the day just bucketed; then begin moves on to the next day.
            xTitles[i] = (TimeUtils.getMonthNo(begin)).toString() + "/" + TimeUtils.getDayNo(begin)
            begin = TimeUtils.getNextDay(begin)
            bpList.clear()
        }

        // All four extremes are non-zero only if some day had data; otherwise both labels show the
        // "00.00 " placeholder.
        if (maxDiastolic != 0 && minDiastolic != 0 && maxSystolic != 0 && minSystolic != 0) {
            setBpValues("" + maxSystolic + "/" + maxDiastolic, "" + minSystolic + "/" + minDiastolic)
        } else {
            setBpValues("00.00 ", "00.00 ")
        }

        // The eighth label is always blank, so the chart gets seven day labels followed by one
        // empty title.
        xTitles[7] = ""

        LogUtils.d("输出bpList2=$bpWeekList")

        // Labels and beans reach the chart in the same day order, starting from the preference's
        // anchor day.
        mBind.bloodPressureChart.setXTitle(xTitles)
        mBind.bloodPressureChart.setBPData(bpWeekList)
    }

    companion object {
        const val zeroValue = 0
    }
}
