/*
 * Shows one month of body-composition BMI values as a line chart, with a point for each day of the
 * month that has a record. loadData reads the records for the month that holds date, picks one
 * value per day and converts it by unitType into entries. setupChart then styles the chart and
 * gives it that shared list, so loadData must run first each time. The date starts at now and
 * changes through the month picker or the sticky TodayDate event, and a unit-change event rereads
 * the weight unit preference. The fragment registers on the event bus in onStart and unregisters
 * in onDetach or when the back button closes the activity.
 */
package com.dradanor.orunningplus.function.details.bodyCompositionDetails.month

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import androidx.core.content.ContextCompat
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.listener.OnChartValueSelectedListener
import com.dradanor.orunningplus.utils.floatToString
import com.dradanor.db.model.UserInfoModel
import com.dradanor.orunningplus.function.bodyComposition.BodyCompositionHistoryActivity
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.R
import com.dradanor.orunningplus.base.BaseFragment
import com.dradanor.orunningplus.databinding.FragmentBodyCompositionDeatailMonthBinding
import com.dradanor.orunningplus.manager.UserDataRepository
import com.dradanor.orunningplus.utils.AppCustomConfig
import com.dradanor.orunningplus.utils.LogConfig
import com.dradanor.db.model.BodyCompositionModel
import com.github.mikephil.charting.highlight.Highlight
import com.pelrorex.command.UiHelpers
import app.db.DatabaseHolder
import org.slf4j.helpers.f_2
import com.dradanor.orunningplus.utils.SharedPrefUtils
import com.dradanor.orunningplus.utils.TimeUtils
import com.dradanor.orunningplus.utils.parseColorOrDefault
import logging.Logger2 as Logger
import com.dradanor.orunningplus.utils.round
import event.EventMessage
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.task.UserInfoProvider
import java.util.Calendar
import java.util.Date

class BodyCompositionMonthFragment : BaseFragment<FragmentBodyCompositionDeatailMonthBinding>(),
    OnChartValueSelectedListener {

    /**
     * Month to show. Any instant inside a month selects that month, and it starts at the current
     * time until the picker or an event sets it.
     */
    var date = Date()
    /**
     * Read once when the fragment is built. Only the unit-change event rereads it, so a later
     * preference change takes effect here only through that event.
     */
    var unitType = SharedPrefUtils.getInt(
        "CURR_UNIT_WEIGHT",
        UNIT_DEFAULT
    ) //0表示默认kg，1表示磅，2是st
    /**
     * Label that loadData writes into the unit view. initView and the unit event recompute it from
     * unitType, and kg/㎡ covers both 0 and any unknown type.
     */
    var unit: String = "kg/㎡"
    private val bodyCompositionRepository = UserDataRepository.instance

    val userInfo: UserInfoModel = UserInfoProvider.getUserInfo()
    private val appCustomConfig = Logger.getAppCustomConfig()
    private val appDarkModel = Logger.getAppCustomConfig().isCustomThemeColor()
    private val isDarkModel =
        SharedPrefUtils.getBoolean("IS_NIGHT", false)
    private val themeDarkModel = Logger.getAppCustomConfig().isCustomThemeColor()

    /**
     * Points shared with setupChart: x is the day of the month from 1 to 31 and y is the converted
     * value. loadData clears this list and refills it.
     */
    val entries = ArrayList<Entry>()
    val entries2 = ArrayList<Entry>()


    /**
     * For each day from 1 to 31 it scans every record and keeps the bmi of the last record in list
     * order that falls on that day. Record time is in seconds, hence the multiplication by 1000. A
     * day with no record, or with a value that is not positive, gets no point, so the chart shows
     * a gap there rather than a zero.
     */
    fun loadData() {
        val list = bodyCompositionRepository.getBodyCompositionByTime(date)
        mBind.tvUnit.text = unit
        entries.clear()
        for (i in 1..31) {
            var bmi = 0f
            list.forEach {
                val day = TimeUtils.setTime(Date(it.time * 1000L))
                if (day == i) {
                    bmi = it.bmi
                }
            }

            if (bmi > 0f) {
                var cal = Calendar.getInstance()
                cal.time = Date()
                val monthDay = cal.get(Calendar.DATE)
                Logger.d("输出", "monthDay=$i  $monthDay")
                userInfo.height
                entries.add(
                    Entry(
                        i.toFloat(),
                        when (unitType) {
                            // Kilograms: the value is rounded and passed through its string form.
                            // Unit type 1, and any other value not matched here, falls to the last
                            // branch, which divides by 0.45359236 to give pounds.
                            0 -> bmi
                                ?.round()?.toDouble()!!.floatToString().toFloat()
                            // Stone: the value is scaled by 2.2046225 to pounds. Whole stones are
                            // (pounds - remainder) / 14, and the leftover pounds are written into
                            // the decimals.
                            2 -> {
                                //换算成磅，整数部分为英石，余下的磅数放在小数位
                                val weightkg = bmi * 2.2046225f
                                val remUnit = weightkg % 14
                                var weightStUnit: String
                                // A remainder above 9 pounds is divided by 100 so that two digits
                                // fit. For example, value 24 gives 52.911 pounds and a remainder
                                // of 10.911, so the result is 3.10 because the remainder is under
                                // 11.
                                if (remUnit.toString().toFloat() > 9 || remUnit.toString()
                                        .toFloat() < -9
                                ) {
                                    val weightSt = remUnit / 100 + (weightkg - remUnit) / 14

                                    weightStUnit = if (remUnit < 11) {
                                        weightSt.toInt().toString() + ".10"
                                    } else {
                                        weightSt.round("0.00")
                                            .toDouble().floatToString()
                                    }
                                    // A remainder above 13 rounds up to the next stone. For
                                    // example, value 25 gives 55.116 pounds and a remainder of
                                    // 13.116, so the result is 4.0 instead of 3.13.
                                    if (remUnit > 13) {
                                        weightStUnit = (weightSt.toInt() + 1).toString() + ".0"

                                    }
                                } else {

                                    // A single-digit remainder goes into the first decimal. For
                                    // example, value 22 gives 48.502 pounds, a remainder of 6.502
                                    // and 3 stones, so 3.6502 before rounding.
                                    val num = (weightkg - remUnit) / 14
                                    val weightSt = remUnit / 10 + num

                                    weightStUnit = weightSt.round()
                                        .toDouble().floatToString()
                                    Logger.d(
                                        "输出",
                                        "texttext=$weightSt" + "++" + weightkg + "+" + num + "+" + remUnit + " +" + remUnit
                                    )

                                }

                                // The formatted string is parsed back so that stones and pounds
                                // plot as a single float.
                                weightStUnit.toFloat()
                            }
                            else -> (bmi / 0.45359236f).round()
                                .toDouble().floatToString().toFloat()
                        }
                    )
                )
            }
        }
    }

    /**
     * Has no body; setupChart turns touch off on the chart.
     */
    override fun onValueSelected(e: Entry?, h: Highlight?) {
    }

    override fun onNothingSelected() {
    }

    override fun getLayoutId(): Int = R.layout.fragment_body_composition_deatail_month

    override fun initInjector() {
        // The selected date is stored and the chart is redrawn for its month.
        mBind.monthTimeView.setListener { date ->
            //滑动日期回调
            this@BodyCompositionMonthFragment.date = date
            loadData()
            mBind.lcBodyCompositionMonth.setupChart(entries)
        }

    }

    override fun initView() {
        // Theme colors apply only when a global text color is set. A background list of exactly
        // two colors becomes a left-to-right gradient; otherwise its first entry, if there is one,
        // is used as a solid color.
        if (getglobalTextColor1() != "") {
            mBind.viewTitle.setBackgroundColor(homeCellBackColor1.parseColorOrDefault())
            mBind.btnBack.setBackgroundColor(homeCellBackColor1.parseColorOrDefault())
            if (backGroundColorLists?.size == 2) {
                val drawable =
                    GradientDrawable(
                        GradientDrawable.Orientation.LEFT_RIGHT,
                        intArrayOf(
                            backGroundColorLists?.getOrNull(0).parseColorOrDefault(),
                            backGroundColorLists?.get(1).parseColorOrDefault()
                        )
                    )
                mBind.viewBackground.background = drawable
            } else {
                mBind.viewBackground.setBackgroundColor(backGroundColorLists?.getOrNull(0).parseColorOrDefault())
            }

        }
        // Must be set before loadData below, which writes it into the unit label.
        unit =
            if (unitType == 1) "lbs/㎡" else if (unitType == 2) "st/㎡" else "kg/㎡"
        mBind.btnBack.setOnClickListener {
            // Unregisters first so the fragment stops receiving events once the activity is
            // closing.
            unRegisterEventBus(this)
            activity?.finish()
        }
        mBind.btnReport.setOnClickListener {
            var intent = Intent()
            startTo(BodyCompositionHistoryActivity::class.java)
        }

        //显示数据
        loadData()
        //设置曲线图
        mBind.lcBodyCompositionMonth.setupChart(entries)
    }

    override fun lazyLoadData() {
    }

    override fun viewResume() {

    }

    override fun onStart() {
        super.onStart()
        // Because the subscriber is sticky, registering here delivers the last posted sticky
        // EventMessage, such as TodayDate, right away.
        registerEventBus(this)
    }

    override fun onDetach() {
        super.onDetach()
        // Pairs with the registration in onStart and stops event delivery once the fragment leaves
        // its activity.
        unRegisterEventBus(this)
    }

    /**
     * Handles two event types, and each one rereads its input and rebuilds entries before
     * redrawing. With POSTING the handler runs on the thread that posted the event.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.POSTING)
    fun onGetEvent(event: EventMessage) {
        if (event.type == "event_change_unit") {
            unitType = SharedPrefUtils.getInt(
                "CURR_UNIT_WEIGHT",
                UNIT_DEFAULT
            ) //0表示默认kg，1表示磅，2是st
            unit = if (unitType == 1) "lbs/㎡" else if (unitType == 2) "st/㎡" else "kg/㎡"
            //显示数据
            loadData()
            //设置曲线图
            mBind.lcBodyCompositionMonth.setupChart(entries)
        } else if (event.type == "TodayDate") {
            // The sticky "TodayDate" event sets the date and reloads the chart points.
            date = event.data as Date
            // Moves the month picker to the received date so that the picker agrees with the
            // chart.
            mBind.monthTimeView.setMonthTime(date)
            loadData()
            mBind.lcBodyCompositionMonth.setupChart(entries)
        }
    }


    //设置样式
    fun LineChart.setupChart(entries: ArrayList<Entry>) {
        //设置折线数据
        val set =
            LineDataSet(entries)

        // Gray line with green circles at the points.
        set.setLineWidth(3f)
        set.setColor(
            ContextCompat.getColor(OSportApplication.getContext(), R.color.gray_heart_color)
        )
        set.setCircleColor(
            ContextCompat.getColor(OSportApplication.getContext(), R.color.green_heart_color)
        )

        set.setDrawCircles(true)


        //x轴设置
        val xAxis = mBind.lcBodyCompositionMonth.xAxis
        // The x axis is reached through mBind.lcBodyCompositionMonth, which is the chart this
        // extension is called on in this fragment. The -0.5 minimum set here is later replaced by
        // 1.
        xAxis.apply {
            position = XAxis.XAxisPosition.BOTTOM
            setDrawAxisLine(true)
            setDrawGridLines(false)
            val v = -0.5f
            axisMinimum = v
            // Axis text and axis line take the global text color when one is set.
            if (getglobalTextColor1() != "") {
                val textColorValue = getglobalTextColor1()
                textColor =
                    if (textColorValue != "" && !TextUtils.isEmpty(textColorValue)) Color.parseColor(textColorValue) else R.color.white
                val lineColorValue = getglobalTextColor1()
                axisLineColor =
                    if (lineColorValue != "" && !TextUtils.isEmpty(lineColorValue)) Color.parseColor(lineColorValue) else R.color.white
            }
        }

        //Y轴设置
        mBind.lcBodyCompositionMonth.axisRight.setEnabled(false)
        mBind.lcBodyCompositionMonth.legend.setEnabled(false)
        mBind.lcBodyCompositionMonth.description.setEnabled(false)

        // left y axis
        mBind.lcBodyCompositionMonth.axisLeft.apply {
            // These ten labels are later replaced by a forced count of three.
            setLabelCount(10, false)
            setDrawAxisLine(false)
            enableGridDashedLine(5.0f, 5.0f, 0f)
            // The y range depends on the unit: 0 to 40 for kg, 0 to 7 for stone, and 0 to 80 for
            // pounds or any other type.
            when (unitType) {
                0 -> {
                    axisMinimum = 0f
                    axisMaximum = 40f
                }
                2 -> {
                    axisMinimum = 0f
                    axisMaximum = 7f
                }
                else -> {
                    axisMinimum = 0f
                    axisMaximum = 80f

                }
            }
            if (getglobalTextColor1() != "") {
                textColor = getglobalTextColor1().parseColorOrDefault()
                gridColor = themeColor?.globalTextColor.parseColorOrDefault()
                axisLineColor = themeColor?.globalTextColor.parseColorOrDefault()
            }
        }


        // The data set is wrapped and attached, then invalidate redraws the chart and animateX
        // reveals the line over 1000 ms.
        val data = LineData(set)
        data.notifyDataChanged()

        // set data
        this.data = data

        //刷新
        invalidate()

        //添加动画效果
        set.notifyDataSetChanged()
        this.animateX(1000)

        //关闭交互
        setScaleEnabled(false)
        // Scaling and touch are both off, so the chart is display-only.
        setTouchEnabled(false)
        //设置空白数据提示
        setNoDataText(OSportApplication.getContext().resources.getString(R.string.heart_rate_nozone))
        //只显示三个标签
        axisLeft.setLabelCount(3, true)

        //X轴显示1到31日
        xAxis.axisMaximum = 31f
        // Set last, these x-axis bounds take effect: days 1 to 31 with a step of 1 and 11 labels,
        // matching the day values that loadData produces.
        xAxis.labelCount = 11
        xAxis.axisMinimum = 1.0f
        xAxis.granularity = 1f
        xAxis.valueFormatter = xAxis.valueFormatter
    }


    /** The body composition records of the month of date, for the current watch. */
    private fun UserDataRepository.getBodyCompositionByTime(date: Date): List<BodyCompositionModel> =
        UiHelpers.findAll(DatabaseHolder.db, BodyCompositionModel::class, "mac == \$0 AND time >= \$1 AND time <= \$2",
            getMac(), f_2.f(date), f_2.e(date))

    companion object {

        // Kilogram unit type, used when the weight unit preference is absent.
        const val UNIT_DEFAULT = 0
    }
}
