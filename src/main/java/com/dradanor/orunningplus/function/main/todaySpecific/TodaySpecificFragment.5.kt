package com.dradanor.orunningplus.function.main.todaySpecific

import android.content.Intent
import android.view.View
import android.widget.PopupWindow
import androidx.core.content.ContextCompat
import com.bumptech.glide.f_2
import com.github.mikephil.charting.data.Entry
import com.dradanor.db.model.ECGModel
import com.dradanor.db.model.UserInfoModel
import com.dradanor.orunningplus.ColorIds
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.base.BaseFragment
import com.dradanor.orunningplus.databinding.FragmentTodaySpecificBinding
import com.dradanor.orunningplus.function.main.today.mvp.TodayDataView
import com.dradanor.orunningplus.function.main.today.mvp.TodayPresenter
import com.dradanor.orunningplus.manager.UserDataRepository
import com.dradanor.orunningplus.utils.ResourceUtils
import com.dradanor.orunningplus.utils.SharedPrefUtils
import com.dradanor.orunningplus.view.superbanner.view.BannerHelper
import app.config.RemoteConfig
import com.dradanor.orunningplus.utils.TimeUtils as DateUtils
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlin.jvm.internal.w_2
import logging.Logger2
import app.resources.StringResources

/*
 * Today screen showing the data cards, their visibility flags and the
 * click and switch listeners.
 */
class TodaySpecificFragment : BaseFragment<FragmentTodaySpecificBinding>(), TodayDataView {
    var animating: Boolean = false

    //今日数据有关
    private var functionBit0Enabled: Boolean = false
    private var calorieEnabled: Boolean = false
    private var bloodPressureSectionVisible: Boolean = false
    private var bloodOxygenEnabled: Boolean = false
    private var hasDistanceFlag: Boolean = false
    private var functionBit13Enabled: Boolean = false
    private var extraEnabled: Boolean = false
    private var ecgSectionVisible: Boolean = false
    private var currentHeartIndex: Int = 0

    lateinit var presenter: TodayPresenter

    //活动有关
    lateinit var userInfo: UserInfoModel
    private var selectedDayIndex: Int = 0
    private var bodyMetricOne: Float = 0f
    private var bodyMetricTwo: Float = 0f


    private lateinit var popupWindow: PopupWindow
    private var hasAlarmFlag: Boolean = false


    private var ecgCardEnabled: Boolean = false
    private var bloodPressureEnabled: Boolean = false
    private var hasBatteryFlag: Boolean = false
    private var hasChartFlag: Boolean = false
    private var bloodPressureCardEnabled: Boolean = false
    private var hasBluetoothFlag: Boolean = false
    private var hasPowerSaveFlag: Boolean = false
    private var ecgAutoMeasure: Boolean = false
    private var bloodGlucoseShown: Boolean = false
    private var bodyCompositionShown: Boolean = false
    private var hasLanguageFlag: Boolean = false
    private var breathEnabled: Boolean = false

    private val heartRateEntries = ArrayList<Entry>()
    private val tempList = ArrayList<Entry>()
    private val bloodGlucoseEntries = ArrayList<Entry>()
    private val weightEntries = ArrayList<Entry>()
    private var selectedDate = Date()
    private var dataLoaded: Boolean = false

    override fun showDayStats(
        totalSteps: Int?,
        totalCalories: Int?,
        totalDurationMs: Int?,
    ) {
        if (bloodPressureEnabled) {
            mBind.cardView11.visibility = View.VISIBLE
        } else {
            mBind.cardView11.visibility = View.GONE
        }
        // This check runs after the bloodPressureEnabled branch, so when hasAlarmFlag is false the
        // card is shown even if bloodPressureEnabled hid it.
        if (!hasAlarmFlag) {
            mBind.cardView11.visibility = View.VISIBLE
        }


        // Both counters are reset to zero before any value arrives; the step progress is the only
        // figure updated from the arguments.
        mBind.themeTextView49.text = "" + 0
        mBind.themeTextView50.text = "" + 0
        // A null step total leaves the progress circle at its previous value.
        totalSteps?.let { steps ->
            activity?.runOnUiThread {

                mBind.progressCircle4.setValue(steps)

            }
        }

    }

    override fun showRecords(list: List<*>) {
    }


    override fun lazyLoadData() {
    }


    override fun initInjector() {
        presenter = TodayPresenter()
        presenter.view = this
    }

    override fun initView() {
        hasAlarmFlag = RemoteConfig.isEnabled()
        val firstFlag = SharedPrefUtils.getBoolean("HOME_FIRST_ENTRY", false)
        var remoteCfgFlag = f_2.h()
        dataLoaded = f_2.n()
        // A zero remote value together with a loaded state skips the per-bit decode, so only
        // calorieEnabled and ecgSectionVisible become true and the other section flags keep their
        // false defaults.
        if (remoteCfgFlag == 0L && dataLoaded) {
            calorieEnabled = true

            ecgSectionVisible = true

        } else {
            // Each card flag is read as one bit of the remote value; for example a value of 0b1001
            // enables bit 0 and bit 3 here, so functionBit0Enabled and bloodPressureSectionVisible
            // are true.
            functionBit0Enabled = (remoteCfgFlag shr 0 and 1L) != 0L
            calorieEnabled = true

            bloodPressureSectionVisible = (remoteCfgFlag shr 3 and 1L) != 0L
            bloodOxygenEnabled = (remoteCfgFlag shr 2 and 1L) != 0L
            hasDistanceFlag = (remoteCfgFlag shr 1 and 1L) != 0L
            functionBit13Enabled = (remoteCfgFlag shr 13 and 1L) != 0L
            extraEnabled = RemoteConfig.isEnabled()

            ecgSectionVisible = true
        }
        if (firstFlag) {
            // The same thirteen flags are filled from a stored int when the remote value is zero
            // and from f_2.f() otherwise; bit 5 is never read in either branch.
            if (remoteCfgFlag == 0L) {
                var defaultFlag = SharedPrefUtils.getInt("HOME_FUNCTION_DEFAUL", 1)
                ecgCardEnabled = getEnableState(0, defaultFlag)
                bloodPressureEnabled = getEnableState(1, defaultFlag)
                hasBatteryFlag = getEnableState(2, defaultFlag)
                hasChartFlag = getEnableState(3, defaultFlag)
                bloodPressureCardEnabled = getEnableState(4, defaultFlag)
                hasBluetoothFlag = getEnableState(6, defaultFlag)
                hasPowerSaveFlag = getEnableState(7, defaultFlag)
                ecgAutoMeasure = getEnableState(8, defaultFlag)
                bloodGlucoseShown = getEnableState(9, defaultFlag)
                bodyCompositionShown = getEnableState(10, defaultFlag)
                hasLanguageFlag = getEnableState(11, defaultFlag)
                breathEnabled = getEnableState(12, defaultFlag)
                animating = getEnableState(13, defaultFlag)
            } else {
                val defaultFlag = f_2.f()
                ecgCardEnabled = getEnableState(0, defaultFlag)
                bloodPressureEnabled = getEnableState(1, defaultFlag)
                hasBatteryFlag = getEnableState(2, defaultFlag)
                hasChartFlag = getEnableState(3, defaultFlag)
                bloodPressureCardEnabled = getEnableState(4, defaultFlag)
                hasBluetoothFlag = getEnableState(6, defaultFlag)
                hasPowerSaveFlag = getEnableState(7, defaultFlag)
                ecgAutoMeasure = getEnableState(8, defaultFlag)
                bloodGlucoseShown = getEnableState(9, defaultFlag)
                bodyCompositionShown = getEnableState(10, defaultFlag)
                hasLanguageFlag = getEnableState(11, defaultFlag)
                breathEnabled = getEnableState(12, defaultFlag)
                animating = getEnableState(13, defaultFlag)
            }
        } else {
            ecgCardEnabled = true
            bloodPressureEnabled = true
            hasBatteryFlag = true
            hasChartFlag = true
            bloodPressureCardEnabled = true
            hasBluetoothFlag = true
            hasPowerSaveFlag = true
            ecgAutoMeasure = true
            bloodGlucoseShown = true
            bodyCompositionShown = true
            hasLanguageFlag = true
            breathEnabled = true
            animating = true

        }
        // Pack the card flags into a bit mask
        currentHeartIndex = 0
        // Bit positions in this mask do not match the remote flag bits they come from: bit 2 takes
        // remote bit 3, bit 3 takes remote bit 2, bit 4 takes remote bit 1, and bit 6 takes remote
        // bit 13. Keep the two layouts separate when adding a card.
        currentHeartIndex = setBitFlag(0, currentHeartIndex, functionBit0Enabled)
        currentHeartIndex = setBitFlag(1, currentHeartIndex, calorieEnabled)
        currentHeartIndex = setBitFlag(2, currentHeartIndex, bloodPressureSectionVisible)
        currentHeartIndex = setBitFlag(3, currentHeartIndex, bloodOxygenEnabled)
        currentHeartIndex = setBitFlag(4, currentHeartIndex, hasDistanceFlag)
        currentHeartIndex = setBitFlag(6, currentHeartIndex, functionBit13Enabled)
        currentHeartIndex = setBitFlag(7, currentHeartIndex, extraEnabled)
        currentHeartIndex = setBitFlag(8, currentHeartIndex, false)
        currentHeartIndex = setBitFlag(9, currentHeartIndex, false)
        currentHeartIndex = setBitFlag(10, currentHeartIndex, false)
        currentHeartIndex = setBitFlag(11, currentHeartIndex, ecgSectionVisible)
        if (functionBit0Enabled) {
            mBind.cardView4.visibility = View.VISIBLE
        } else {
            mBind.cardView4.visibility = View.GONE
            // The mask is written back only when a remote value exists, so a zero remote value
            // leaves the stored mask untouched for this card.
            if (remoteCfgFlag != 0L) {
                val loaded = f_2.n()
                currentHeartIndex = setBitFlag(0, currentHeartIndex, loaded)
                f_2.u(currentHeartIndex)
            }
        }
        if (calorieEnabled) {
            mBind.cardView11.visibility = View.VISIBLE
        } else {
            mBind.cardView11.visibility = View.GONE
            if (remoteCfgFlag != 0L) {
                calorieEnabled = false
                currentHeartIndex = setBitFlag(1, currentHeartIndex, calorieEnabled)
                f_2.u(currentHeartIndex)
            }
        }
        if (bloodPressureSectionVisible) {
            mBind.cardView13.visibility = View.VISIBLE
        } else {
            mBind.cardView13.visibility = View.GONE
            if (remoteCfgFlag != 0L) {
                bloodPressureSectionVisible = false
                currentHeartIndex = setBitFlag(2, currentHeartIndex, bloodPressureSectionVisible)
                f_2.u(currentHeartIndex)
            }
        }
        if (bloodOxygenEnabled) {
            mBind.cardView8.visibility = View.VISIBLE
        } else {
            mBind.cardView8.visibility = View.GONE
            if (remoteCfgFlag != 0L) {
                bloodOxygenEnabled = false
                currentHeartIndex = setBitFlag(3, currentHeartIndex, bloodOxygenEnabled)
                f_2.u(currentHeartIndex)
            }
        }
        if (hasDistanceFlag) {
            mBind.cardView9.visibility = View.VISIBLE
        } else {
            mBind.cardView9.visibility = View.GONE
            if (remoteCfgFlag != 0L) {
                hasDistanceFlag = false
                currentHeartIndex = setBitFlag(4, currentHeartIndex, hasDistanceFlag)
                f_2.u(currentHeartIndex)

            }
        }
        if (functionBit13Enabled) {
            mBind.cardView5.visibility = View.VISIBLE
        } else {
            mBind.cardView5.visibility = View.GONE
            if (remoteCfgFlag != 0L) {
                functionBit13Enabled = false
                currentHeartIndex = setBitFlag(6, currentHeartIndex, functionBit13Enabled)
                f_2.u(currentHeartIndex)
            }
        }
        // Unlike the cards above, this branch writes the mask back even when the remote value is
        // zero.
        if (extraEnabled) {
            mBind.cardView16.visibility = View.VISIBLE
        } else {
            mBind.cardView16.visibility = View.GONE
            extraEnabled = false
            currentHeartIndex = setBitFlag(7, currentHeartIndex, extraEnabled)
            f_2.u(currentHeartIndex)

        }
        // These three cards always start hidden and their bits are cleared and written back on
        // every initView, so any earlier saved state for bits 8 to 10 is overwritten here.
        mBind.cardView2.visibility = View.GONE
        currentHeartIndex = setBitFlag(8, currentHeartIndex, false)
        f_2.u(currentHeartIndex)
        mBind.cardView7.visibility = View.GONE
        currentHeartIndex = setBitFlag(9, currentHeartIndex, false)
        f_2.u(currentHeartIndex)
        mBind.cardView1.visibility = View.GONE
        currentHeartIndex = setBitFlag(10, currentHeartIndex, false)
        f_2.u(currentHeartIndex)
        if (ecgSectionVisible) {
            mBind.cardView12.visibility = View.VISIBLE
        } else {
            mBind.cardView12.visibility = View.GONE
            ecgSectionVisible = false
            currentHeartIndex = setBitFlag(11, currentHeartIndex, ecgSectionVisible)
            f_2.u(currentHeartIndex)

        }
        f_2.f()
        // The card needs both f_2.p() to be true and f_2.e() to be the string "0".
        if (f_2.p() && f_2.e() == "0") {
            mBind.cardView3.visibility = View.VISIBLE
        } else {
            mBind.cardView3.visibility = View.GONE
        }
        userInfo = UserDataRepository.instance.getUserInfo()
        selectedDayIndex = getCurrUser().stepGoal
        bodyMetricOne = getCurrUser().distanceGoal
        bodyMetricTwo = getCurrUser().caloriesGoal
        val mMinute = getCurrUser().sleepGoal
        mBind.imageView12?.apply {
            setColorFilter(
                ContextCompat.getColor(
                    OSportApplication.getContext(), ColorIds.toolbarIconColor
                )
            )
        }


        // The date is applied before the charts are set up and before blood pressure is loaded for
        // the same date.
        changeDate(selectedDate)



        mBind.themeTextView66.text = "${getCurrUser().weight}"

        setupChart(
            "heart", mBind.lineChart2, heartRateEntries, ContextCompat.getColor(
                OSportApplication.getContext(), ColorIds.red_heart_color
            )
        )
        setupChart(
            "temp", mBind.lcSpecificTemp, tempList, ContextCompat.getColor(
                OSportApplication.getContext(), ColorIds.calories_deep_red
            )
        )
        setupDorteDex(mBind.lineChart, bloodGlucoseEntries)

        setupBodyChart(mBind.lcSpecificWeight, weightEntries)

        styleLowerBarChart(mBind.barChart)
        styleUpperBarChart(mBind.barChart2)
        loadBloodPressure(selectedDate)

        mBind.smartRefreshLayout.r()
        Logger2.debug("当前线程: ${Thread.currentThread().name}")
        mBind.smartRefreshLayout.W =
            TodaySpecificListener(this@TodaySpecificFragment)

        mBind.classicsHeader.l(
            SimpleDateFormat(
                "'${
                    OSportApplication.getContext().resources.getString(
                        StringResources.refresh_last_update
                    )
                }' dd-MM HH:mm", Locale.getDefault()
            )
        )

        mBind.dateSelectView.setIconListeren(CalendarClickListener(this@TodaySpecificFragment))
        mBind.dateSelectView.setListener(DateChangeListener(this@TodaySpecificFragment))

        mBind.imageView12.setOnClickListener(
            TodayItemClickListener(
                this@TodaySpecificFragment, 0
            )
        )

        mBind.toolbarTextView3.setOnClickListener(
            TodayItemClickListener(
                this@TodaySpecificFragment, 11
            )
        )
        mBind.progressCircle4.setOnClickListener(
            TodayItemClickListener(
                this@TodaySpecificFragment, 16
            )
        )
        mBind.progressCircle2.setOnClickListener(
            TodayItemClickListener(
                this@TodaySpecificFragment, 18
            )
        )
        mBind.progressCircle3.setOnClickListener(
            TodayItemClickListener(
                this@TodaySpecificFragment, 19
            )
        )
        mBind.progressCircle1.setOnClickListener(
            TodayItemClickListener(
                this@TodaySpecificFragment, 20
            )
        )
        mBind.cardView4.setOnClickListener(
            TodayItemClickListener(
                this@TodaySpecificFragment, 21
            )
        )
        mBind.cardView11.setOnClickListener(
            TodayItemClickListener(
                this@TodaySpecificFragment, 22
            )
        )
        mBind.cardView5.setOnClickListener(
            TodayItemClickListener(
                this@TodaySpecificFragment, 23
            )
        )
        mBind.cardView12.setOnClickListener(
            TodayItemClickListener(
                this@TodaySpecificFragment, 24
            )
        )
        mBind.cardView8.setOnClickListener(
            TodayItemClickListener(
                this@TodaySpecificFragment, 1
            )
        )
        mBind.themeTextView39.setOnClickListener(
            TodayItemClickListener(
                this@TodaySpecificFragment, 2
            )
        )

        mBind.themeTextView40.setOnClickListener(
            TodayItemClickListener(
                this@TodaySpecificFragment, 3
            )
        )

        mBind.themeTextView41.setOnClickListener(
            TodayItemClickListener(
                this@TodaySpecificFragment, 4
            )
        )
        // The three measurement labels are only made visible here; nothing in this method hides
        // them when both preferences are false.
        if (SharedPrefUtils.getBoolean(
                "device_active_measurement", false
            ) || SharedPrefUtils.getBoolean(
                "device_ring", false
            )
        ) {
            mBind.themeTextView39.visibility = View.VISIBLE
            mBind.themeTextView40.visibility = View.VISIBLE
            mBind.themeTextView41.visibility = View.VISIBLE
        }

        mBind.cardView9.setOnClickListener(
            TodayItemClickListener(
                this@TodaySpecificFragment, 5
            )
        )
        mBind.cardView13.setOnClickListener(
            TodayItemClickListener(
                this@TodaySpecificFragment, 6
            )
        )
        mBind.cardView15.setOnClickListener(
            TodayItemClickListener(
                this@TodaySpecificFragment, 7
            )
        )
        mBind.cardView10.setOnClickListener(
            TodayItemClickListener(
                this@TodaySpecificFragment, 8
            )
        )
        mBind.cardView7.setOnClickListener(
            TodayItemClickListener(
                this@TodaySpecificFragment, 9
            )
        )
        mBind.cardView3.setOnClickListener(
            TodayItemClickListener(
                this@TodaySpecificFragment, 10
            )
        )
        mBind.cardView16.setOnClickListener(
            TodayItemClickListener(
                this@TodaySpecificFragment, 12
            )
        )
        mBind.cardView2.setOnClickListener(
            TodayItemClickListener(
                this@TodaySpecificFragment, 13
            )
        )
        mBind.cardView1.setOnClickListener(
            TodayItemClickListener(
                this@TodaySpecificFragment, 14
            )
        )
        mBind.cardView14.setOnClickListener(
            TodayItemClickListener(
                this@TodaySpecificFragment, 15
            )
        )
        // One shared holder per switch listener
        val sharedprf01 = w_2()
        val sharedprf02 = w_2()
        val sharedprf03 = w_2()
        val sharedprf04 = w_2()
        val sharedprf05 = w_2()
        val sharedprf06 = w_2()
        val sharedprf07 = w_2()
        val sharedprf08 = w_2()
        val sharedprf09 = w_2()
        val sharedprf10 = w_2()

        mBind.imageView5.setOnClickListener(
            TodaySpecificSwitchListener(
                sharedprf01, this@TodaySpecificFragment, 0
            )
        )
        mBind.imageView13.setOnClickListener(
            TodaySpecificSwitchListener(
                sharedprf02, this@TodaySpecificFragment, 1
            )
        )
        mBind.imageView8.setOnClickListener(
            TodaySpecificSwitchListener(
                sharedprf03, this@TodaySpecificFragment, 2
            )
        )
        mBind.imageView6.setOnClickListener(
            TodaySpecificSwitchListener(
                sharedprf04, this@TodaySpecificFragment, 3
            )
        )
        mBind.imageView3.setOnClickListener(
            TodaySpecificSwitchListener(
                sharedprf05, this@TodaySpecificFragment, 4
            )
        )
        mBind.imageView7.setOnClickListener(
            TodaySpecificSwitchListener(
                sharedprf06, this@TodaySpecificFragment, 5
            )
        )
        mBind.imageView9.setOnClickListener(
            TodaySpecificSwitchListener(
                sharedprf07, this@TodaySpecificFragment, 6
            )
        )
        mBind.imageView4.setOnClickListener(
            TodaySpecificSwitchListener(
                sharedprf08, this@TodaySpecificFragment, 7
            )
        )
        mBind.imageView15.setOnClickListener(
            TodayItemClickListener(
                this@TodaySpecificFragment, 17
            )
        )
        mBind.imageView1.setOnClickListener(
            TodaySpecificSwitchListener(
                sharedprf09, this@TodaySpecificFragment, 8
            )
        )
        mBind.imageView2.setOnClickListener(
            TodaySpecificSwitchListener(
                sharedprf10, this@TodaySpecificFragment, 9
            )
        )
        applyThemeColors()
        checkPermissions()


        BannerHelper.getTodayBanner(BannerLoadCallback(this), RequestErrorCallback(this))
    }


    override fun showSummaries(list: ArrayList<*>) {
        var phyNavStr = ResourceUtils.getString(StringResources.home_physiological_navtitle)
        var phyPregStr = ResourceUtils.getString(StringResources.settings_womensHealth)
        var phyStatStr = ResourceUtils.getString(StringResources.settings_womensHealth)
        var phyBreastStr = ResourceUtils.getString(StringResources.settings_womensHealth)
        mBind.themeTextView19.text = phyPregStr
        mBind.themeTextView20.text =
            SimpleDateFormat("yyyy-MM-dd", Locale.US).format(selectedDate)
        // The first list element decides the title; an empty list falls back to 0, which matches
        // no branch and keeps the default title set above.
        val type = if (list.isNotEmpty()) {
            list[0]
        } else {
            0
        }
        when (type) {
            1 -> {
                phyNavStr = ResourceUtils.getString(StringResources.womensHealth_menstruation)
                mBind.themeTextView19.text = phyNavStr

            }

            4 -> {
                mBind.themeTextView19.text = phyPregStr
            }

            5 -> {
                mBind.themeTextView19.text = phyStatStr
            }

            6 -> {
                mBind.themeTextView19.text = phyBreastStr
            }
        }

    }

    override fun showEcg(ecgModel: ECGModel?) {
        ecgModel?.let { model ->
            if (mBind.cardView7.visibility == View.GONE) {
                if (ecgAutoMeasure) {
                    mBind.cardView2.visibility = View.VISIBLE
                    currentHeartIndex = setBitFlag(8, currentHeartIndex, true)
                    SharedPrefUtils.putValue(currentHeartIndex, "SPECIFIC_MODEL")
                } else {
                    mBind.cardView2.visibility = View.GONE
                }
            }

            mBind.themeTextView17.text =
                DateUtils.formatDate(Date(model.time * 1000))
            mBind.ecgShowView.setData(model.ecgDataArr, 1)

        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        Logger2.debug("回调到fragment")
        // Only request code 1 with result code 2 carries a chosen date; other results are ignored.
        if (1 == requestCode && resultCode == 2) {
            // The result intent is assumed to be present for this request and result pair; a null
            // intent throws here.
            val selected = data!!.getStringExtra("SELECT_DATE")
            val date = DateUtils.parseDate(selected, "yyyy-MM-dd")
            // An unparsable date string leaves the selected date unchanged.
            if (date != null) {
                changeDate(date)
                selectedDate = date
            }

            androidx.health.connect.client.records.b.w("接收到选择值 ", selected)
        }


    }

    override fun onDetach() {
        super.onDetach()
        unRegisterEventBus(this)
        // The presenter is set in initInjector, so it may not exist if the fragment detaches
        // before that ran; clearing its view stops later callbacks reaching a detached fragment.
        if (::presenter.isInitialized) {
            presenter.view = null
        }
    }


}
