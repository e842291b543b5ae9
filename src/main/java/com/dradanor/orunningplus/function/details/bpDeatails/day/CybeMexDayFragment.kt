/*
 * Shows one day of blood pressure readings in a fragment, made up of a summary of the highest and
 * lowest values, a list of readings and a chart. loadBpData is the only method that reads the
 * database, and it fills all three for one day. It is called from initView for selectedDate and
 * through refreshData for other days. A sticky "TodayDate" EventBus message, received between
 * onStart and onDetach, moves the date switch to that day. initView also applies theme colours and
 * shows a measure button when stored device flags allow it.
 */
package com.dradanor.orunningplus.function.details.bpDeatails.day

import android.graphics.drawable.GradientDrawable
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import cybemex.DayDateChangeHandler
import cybemex.DayDateChangeListener
import com.chad.library.adapter.base.BaseQuickAdapter
import com.github.mikephil.charting.data.Entry
import com.dradanor.db.model.BPModel
import com.dradanor.orunningplus.LayoutIds
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.base.BaseFragment
import com.dradanor.orunningplus.databinding.FragmentBpDeatailDayBinding
import com.dradanor.orunningplus.function.details.bpDeatails.BPDetailsAdapter
import com.dradanor.orunningplus.manager.DataManager
import com.dradanor.orunningplus.manager.UserDataRepository
import com.dradanor.orunningplus.utils.AppCustomConfig
import com.dradanor.orunningplus.utils.AppUtils
import com.dradanor.orunningplus.utils.SharedPrefUtils
import com.dradanor.orunningplus.utils.TimeUtils
import app.resources.StringResources
import java.util.Date
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.listener.OnChartValueSelectedListener
import logging.Logger2
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import event.EventMessage

class CybeMexDayFragment : BaseFragment<FragmentBpDeatailDayBinding>, OnChartValueSelectedListener {

    private val bpList = arrayListOf<BPModel>()
    /**
     * Public field holding the day to show. onGetEvent sets it, but loadBpData and refreshData
     * don't write it, so a day picked on the switch leaves it unchanged.
     */
    @JvmField
    var selectedDate = Date()
    private var adapter: BPDetailsAdapter? = null

    constructor() {
        Logger2.getAppCustomConfig().isCustomThemeColor()
        SharedPrefUtils.getBoolean("IS_NIGHT", false)
        UserDataRepository.instance.userInfo
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }

    override fun getLayoutId(): Int = LayoutIds.fragment_bp_deatail_day

    override fun initInjector() {
        // Installs a DayDateChangeHandler on the date switch; initView later installs a
        // DayDateChangeListener on the same switch.
        mBind.dateSwitch.setListener(DayDateChangeHandler(this))
    }

    override fun initView() {
        // Theme colours are applied only when the global text colour string is non-empty.
        if (getglobalTextColor1() != "") {
            Logger2.getAppCustomConfig().isCustomThemeColor()
            mBind.tvMinBp.setTextColor(
                AppUtils.parseColorOrDefault(
                    getglobalTextColor1(),
                )
            )
            mBind.tvMaxBp.setTextColor(
                AppUtils.parseColorOrDefault(
                    getglobalTextColor1(),
                )
            )
            mBind.tvBpTitle.setTextColor(
                AppUtils.parseColorOrDefault(
                    getglobalTextColor1(),
                )
            )
            mBind.tvMinBpLabel.setTextColor(
                AppUtils.parseColorOrDefault(
                    getgrayTextColor1(),
                )
            )
            mBind.tvMinBpTime.setTextColor(
                AppUtils.parseColorOrDefault(
                    getgrayTextColor1(),
                )
            )
            mBind.tvMaxBpLabel.setTextColor(
                AppUtils.parseColorOrDefault(
                    getgrayTextColor1(),
                )
            )
            mBind.tvMaxBpTime.setTextColor(
                AppUtils.parseColorOrDefault(
                    getgrayTextColor1(),
                )
            )

            // Exactly two colours make a left-to-right gradient. Any other count paints the first
            // entry, or parseColorOrDefault's fallback when there is none.
            if (getBackGroundColorLists()?.size == 2) {
                val gt = GradientDrawable(
                    GradientDrawable.Orientation.LEFT_RIGHT,
                    intArrayOf(
                        AppUtils.parseColorOrDefault(
                            getBackGroundColorLists()?.getOrNull(0),
                        ),
                        AppUtils.parseColorOrDefault(
                            getBackGroundColorLists()?.get(1)
                        )
                    )
                )
                mBind.layoutBackground.background = gt
            } else {
                mBind.layoutBackground.setBackgroundColor(
                    AppUtils.parseColorOrDefault(
                        getBackGroundColorLists()?.getOrNull(0)
                    )
                )
            }
        }

        mBind.dateSwitch.setDayTime(selectedDate)


        // 初始化血压列表
        mBind.rvBloodPressure.layoutManager = LinearLayoutManager(OSportApplication.getContext())
        // The adapter wraps bpList, which loadBpData refills before handing it back through
        // setNewData.
        adapter = BPDetailsAdapter(LayoutIds.item_blood_pressure, bpList)
        adapter?.openLoadAnimation(BaseQuickAdapter.SLIDEIN_LEFT)
        mBind.rvBloodPressure.adapter = adapter

        // 设置日期选择监听
        mBind.dateSwitch.setListener(DayDateChangeListener(this))

        // 初始加载
        loadBpData(selectedDate)

        // 开始测量按钮逻辑
        if (SharedPrefUtils.getBoolean("device_active_measurement", false) ||SharedPrefUtils.getBoolean("device_ring", false) ) {
            // The button is made visible only when either device flag is stored as true; otherwise
            // it keeps the visibility set in the layout.
            mBind.btnMeasure.visibility = View.VISIBLE
        }
        mBind.btnMeasure.setOnClickListener {
        }
    }

    fun setupListeners() {

    }

    override fun lazyLoadData() {

    }

    override fun onDetach() {
        super.onDetach()
        // Unregisters from EventBus, which onStart registered this fragment with.
        unRegisterEventBus(this)
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.POSTING)
    fun onGetEvent(event: EventMessage) {
        // The event is sticky, so a date posted before registration is still delivered. Setting
        // the day on the date switch tells its listener, which reloads the list and chart.
        if (event.type.equals("TodayDate")) {
            // The cast assumes a "TodayDate" message carries a Date; any other payload throws
            // ClassCastException.
            selectedDate = event.data as Date
            mBind.dateSwitch.setDayTime(selectedDate)
        }

    }

    override fun onStart() {
        super.onStart()
        registerEventBus(this)

    }

    override fun viewResume() {

    }

    fun setBpSummary(max: String?, maxDesc: String?, min: String?, minDesc: String?) {
        // Appends a space and the unit string to each value. A null value becomes the text "null",
        // and the placeholder "00.00 " ends up with two spaces before the unit.
        mBind.tvMinBp.text = min + " "+OSportApplication.getContext().resources.getString(StringResources.unit_bp)
        mBind.tvMinBpTime.text = minDesc
        mBind.tvMaxBp.text = max+" "+OSportApplication.getContext().resources.getString(StringResources.unit_bp)
        mBind.tvMaxBpTime.text = maxDesc
    }
    fun loadBpData(date: Date) {


        // Fetches the readings for the user's device MAC on the given day. The same list feeds the
        // summary, the list and the chart.
        val list = DataManager.queryBloodPressureDistinct(
                UserDataRepository.instance.getMac(), date)
        // 获取最大血压（按 sbp）和最小血压（按 dbp）
        val bpMax = list.maxByOrNull { it.sbp }
        // The highest and lowest can come from different readings. With 130/85 at 08:00, 115/70 at
        // 14:00 and 125/65 at 20:00, the maximum by sbp is 130/85 at 08:00 and the minimum by dbp
        // is 125/65 at 20:00. Ties keep the first reading in list order.
        val bpMin = list.minByOrNull { it.dbp }
        // Both are null only for an empty list, which shows placeholder values and times instead.
        if (bpMax == null || bpMin == null) {
          setBpSummary("00.00 ", "-- : --", "00.00 ", "-- : --")
        } else {
          // Stored times are in seconds, so they are scaled to milliseconds and shown as hours and
          // minutes, such as 08:00.
          val maxTimeStamp = TimeUtils.format("HH:mm", Date(bpMax.time * 1000))
          val minTimeStamp = TimeUtils.format("HH:mm", Date(bpMin.time * 1000))

          setBpSummary(
            "${bpMax.sbp}/${bpMax.dbp}", maxTimeStamp,
            "${bpMin.sbp}/${bpMin.dbp}", minTimeStamp
          )
        }


        // bpList is cleared and refilled before setNewData, so the adapter and the chart both
        // receive this same list object.
        bpList.clear()
        bpList.addAll(list)
        adapter?.setNewData(bpList)


        // The chart gets the same readings, including an empty list for a day with none.
        mBind.bpChart.setBPData(bpList)
    }

    override fun onValueSelected(e: Entry?, h: Highlight?) {

    }

    override fun onNothingSelected() {}

    /** Shows the day of date; the date listener calls it. */
    fun refreshData(date: Date) = loadBpData(date)

}
