/*
 * Shows a month of blood-pressure readings for the current device as a per-day chart, plus the
 * lowest and highest daily averages. The date switch moves selectedDate. loadMonthData then
 * queries BPModel rows for the device's BLE address and buckets them by day of the month. It
 * averages each day with integer division and hands the day labels and one BPWeekBean per day to
 * bloodPressureMonthChart. While the fragment is registered, from onStart until onDetach, a sticky
 * "TodayDate" EventBus message replaces selectedDate, and one date-switch handler posts that same
 * message.
 */
package com.dradanor.orunningplus.function.details.bpDeatails.month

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
import com.dradanor.orunningplus.databinding.FragmentBpDeatailMonthBinding
import com.dradanor.orunningplus.manager.UserDataRepository
import com.dradanor.orunningplus.utils.AppCustomConfig
import com.dradanor.orunningplus.utils.AppUtils
import logging.Logger2 as LogUtils
import com.dradanor.orunningplus.utils.SharedPrefUtils
import com.dradanor.orunningplus.utils.TimeUtils
import app.db.DatabaseHolder
import event.EventMessage
import io.realm.kotlin.ext.query
import java.util.Date
import org.greenrobot.eventbus.ThreadMode
import org.greenrobot.eventbus.Subscribe

class CybeMexMonthFragment : BaseFragment<FragmentBpDeatailMonthBinding>(), OnChartValueSelectedListener {
    @JvmField
    var selectedDate = Date()
    private var time_color = BaseActivity.loadThemeColor()
    var isNightFormatKey = SharedPrefUtils.getBoolean("IS_NIGHT", false)

    /**
     * Rebuilt on each loadMonthData call: it is cleared, then gets one bean per day of the month
     * at index day minus one, with a default bean for days without usable readings.
     */
    private val bpBeanList: ArrayList<BPWeekBean> = ArrayList()

    /**
     * Read once when the fragment is constructed, whereas loadMonthData reads device info again on
     * every call.
     */
    var sDeviceType = UserDataRepository.getInstance().getDeviceInfo().deviceType

    override fun getLayoutId(): Int = R.layout.fragment_bp_deatail_month


    override fun initInjector() {
        // This handler acts only when selectedDate is not today. It then reloads the chart and
        // posts the date as a sticky event. initView calls setListener on the same switch with a
        // second handler.
        mBind.dateSwitch.setListener {
            if (!TimeUtils.daysIsToday(selectedDate)) {
                selectedDate = TimeUtils.getLastDayOfLong(selectedDate)
                mBind.dateSwitch.setWeekTime(selectedDate)
                loadMonthData(selectedDate)
                // Because the post is sticky, subscribers that register later still get this date.
                // This fragment subscribes to the same type, so the post also reaches its own
                // onGetEvent while it is registered.
                EventBus.getDefault().postSticky(EventMessage("TodayDate", selectedDate))
            }
        }


    }


    override fun initView() {
        // Theme colours apply only when a global text colour is set; otherwise the layout's own
        // colours stay.
        if (globalTextColor1 != "") {
            BaseActivity.loadThemeColor()?.globalTextColor
            mBind.tvPulseNum.setTextColor(AppUtils.parseColorOrDefault(globalTextColor1))
            mBind.tvPulseNum1.setTextColor(AppUtils.parseColorOrDefault(globalTextColor1))
            mBind.tvPulseUnit.setTextColor(AppUtils.parseColorOrDefault(globalTextColor1))
            mBind.tvPulseUnit1.setTextColor(AppUtils.parseColorOrDefault(globalTextColor1))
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
        // This handler steps selectedDate with TimeUtils.getLastMonthDate. The label shows the new
        // date only when compareTwoTime(now, selectedDate) is true and shows now otherwise, but
        // the reload always uses selectedDate.
        mBind.dateSwitch.setListener {
            selectedDate = TimeUtils.getLastMonthDate(selectedDate)
            if (TimeUtils.compareTwoTime(Date(), selectedDate)) {
                mBind.dateSwitch.setWeekTime(selectedDate)
            } else {
                mBind.dateSwitch.setWeekTime(Date())
            }
            loadMonthData(selectedDate)
        }
        // First load, for the default date of now, before any switch tap.
        this.loadMonthData(selectedDate)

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

    companion object {
        const val zeroValue = 0
    }


    override fun onValueSelected(entry: Entry?, h: Highlight?) {}

    /**
     * The lower pair goes to tvPulseNum and the higher pair to tvPulseNum1, each followed by a
     * space and the unit_bp string.
     */
    private fun setBpValues(highVale: String, lowVale: String) {
        mBind.tvPulseNum.setText(
            lowVale + " " + OSportApplication.getContext().resources.getString(
                R.string.unit_bp
            )
        )
        mBind.tvPulseNum1.setText(
            highVale + " " + OSportApplication.getContext().resources.getString(
                R.string.unit_bp
            )
        )
    }

    override fun onNothingSelected() {}

    /** Loads the day picked on the home page (the sticky "TodayDate" arrives before this), as the weight week page does. */
    override fun lazyLoadData() {
        loadMonthData(selectedDate)
    }

    /**
     * Ends the EventBus registration made in onStart.
     */
    override fun onDetach() {
        super.onDetach()
        unRegisterEventBus(this)
    }

    /**
     * As a sticky subscriber, this method receives the last posted EventMessage as soon as the
     * fragment registers, on the posting thread. Only the "TodayDate" type is handled, and its
     * data must be a Date or the cast throws ClassCastException. It updates the label without
     * reloading.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.POSTING)
    fun onGetEvent(event: EventMessage) {
        if (event.type == "TodayDate") {
            selectedDate = event.data as Date
            mBind.dateSwitch.setMonthTime(selectedDate)
        }
    }

    override fun onStart() {
        super.onStart()
        registerEventBus(this)
    }

    override fun viewResume() {

    }

    /**
     * The query range comes from the date argument, while day labels and buckets come from the
     * selectedDate field; every call in this class passes selectedDate. Each column's min and max
     * are tracked on their own, so the shown low and high pairs can mix days.
     */
    fun loadMonthData(date: Date) {
        // addNum turns a 1-based day of the month into the 0-based loop index i.
        var addNum = 1
        var sbpSum = 0
        var dbpSum = 0
        var sbp = 0
        var dbp = 0
        var minDiastolic = 0
        var maxDiastolic = 0
        var minSystolic = 0
        var maxSystolic = 0
        val selectedDeviceMac = UserDataRepository.getInstance().getDeviceInfo()
        val dataList: List<BPModel>
        // For DEVICE_OPLAYER, only rows flagged isHistory are read; for other devices, every row
        // for the address within the range is read.
        if (selectedDeviceMac.deviceType == "DEVICE_OPLAYER") {
            dataList = DatabaseHolder.db.query<BPModel>("mac == $0 AND time >= $1 AND time <= $2 AND isHistory == true",
                selectedDeviceMac.bleAddress, org.slf4j.helpers.f_2.f(date), org.slf4j.helpers.f_2.e(
                date)
            ).find()
        } else {
            dataList = DatabaseHolder.db.query<BPModel>("mac == $0 AND time >= $1 AND time <= $2",
                selectedDeviceMac.bleAddress, org.slf4j.helpers.f_2.f(date), org.slf4j.helpers.f_2.e(
                date)
            ).find()
        }


        bpBeanList.clear()

        val newBegin = TimeUtils.newBegin(selectedDate)

        // One label slot per day of the selected month, for example 31 slots for a 31-day month,
        // filled as "month/day" text.
        val datetimes = arrayOfNulls<String>(TimeUtils.getDaysOfMonth(selectedDate))
        var bpList = ArrayList<BPModel>()

        val daysNum = TimeUtils.getDaysOfMonth(selectedDate)

        var begin = newBegin
        for (i in 0 until daysNum) {

            datetimes[i] = TimeUtils.getMonthNo(begin).toString() + "/" + TimeUtils.getDayNo(begin)
            begin = TimeUtils.getNextDay(begin)
            // Every record is checked against every day, so the work grows as days × records.
            // BPModel.time holds seconds, hence the × 1000 before building a Date.
            for (bpModel in dataList) {
                // A record joins day i when its day of the month minus addNum equals i.
                if (TimeUtils.getDayNo(Date(bpModel.time * 1000)) - addNum == i) {
                    dbp = bpModel.dbp
                    sbp = bpModel.sbp
                    bpList.add(bpModel)
                }
                if (bpModel.dbp > 0 && bpModel.sbp > 0) {
                    dbp = bpModel.dbp
                    sbp = bpModel.sbp
                }
            }
            // The sums restart for each day, and bpList is cleared at the end of each iteration.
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
                bpBeanList.add(i, BPWeekBean())
            } else {
                // Because 0 marks an extreme as unset, the first non-empty day seeds all four
                // extremes, and later days only widen them. Example: daily averages of 125/82 and
                // then 118/90 end with a minimum of 118/82 and a maximum of 125/90.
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
                // Inserting at index i keeps the list in day order; each bean holds that day's
                // own averages.
                bpBeanList.add(i, BPWeekBean(sbpSum / bpList.size, dbpSum / bpList.size, Date(), 0, 0, 0, 0))
            }
            bpList.clear()

        }

        LogUtils.d("bpList2===$bpBeanList")
        // All four extremes are non-zero only if at least one day had data; otherwise both labels
        // show the "00.00 " placeholder.
        if (maxDiastolic != 0 && minDiastolic != 0 && maxSystolic != 0 && minSystolic != 0) {
            setBpValues("" + maxSystolic + "/" + maxDiastolic, "" + minSystolic + "/" + minDiastolic)
        } else {
            setBpValues("00.00 ", "00.00 ")
        }


        // Labels and beans reach the chart in the same day order, one entry per day of the month.
        mBind.bloodPressureMonthChart.setXTitle(datetimes)
        mBind.bloodPressureMonthChart.setBPData(bpBeanList)
    }
}
