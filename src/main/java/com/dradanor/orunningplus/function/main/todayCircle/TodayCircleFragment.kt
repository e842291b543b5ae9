/*
 * Acts as the TodayDataView of a TodayPresenter it creates in initInjector. Every route to a new
 * day ends in presenter.loadDayData: the date setter, lazy load, resume, the calendar result and
 * the time-refresh event. That call's showX callbacks then write one value into each circle's
 * centre. Live data events from the event bus reload a single reading, and only while the selected
 * day is today. Click listeners are built with an index into a fixed view list, so the order of
 * that list decides which action each view gets.
 */
package com.dradanor.orunningplus.function.main.todayCircle

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.resources.StringResources
import com.dradanor.db.model.BOModel
import com.dradanor.db.model.BPModel
import com.dradanor.db.model.BloodGlucoseModel
import com.dradanor.db.model.BodyCompositionModel
import com.dradanor.db.model.ECGModel
import com.dradanor.db.model.HeartRateModel
import com.dradanor.db.model.PressureModel
import com.dradanor.db.model.SportModel
import com.dradanor.db.model.StepModel
import com.dradanor.db.model.TempModel
import com.dradanor.db.model.WeightModel
import com.dradanor.orunningplus.DrawableIds2
import com.dradanor.orunningplus.LayoutIds
import com.dradanor.orunningplus.ViewIds
import com.dradanor.orunningplus.base.BaseFragment
import com.dradanor.orunningplus.databinding.FragmentTodayCircleBinding
import com.dradanor.orunningplus.function.evmeroManualDetection.ManualDetectionAdapter
import com.dradanor.orunningplus.function.evmeroManualDetection.ManualDetectionModelItem
import com.dradanor.orunningplus.function.main.settings.TaskRunnable
import com.dradanor.orunningplus.function.main.today.mvp.TodayDataView
import com.dradanor.orunningplus.function.main.today.mvp.TodayItem
import com.dradanor.orunningplus.function.main.today.mvp.TodayPresenter
import com.dradanor.orunningplus.manager.DataManager
import com.dradanor.orunningplus.manager.UserDataRepository
import com.dradanor.orunningplus.realmUpdate.RealmUpdateManager
import com.dradanor.orunningplus.utils.TimeUtils
import com.dradanor.orunningplus.view.superbanner.view.BannerHelper
import event.EventMessage
import logging.Logger2
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.util.Date

/**
 * The circle home page (home layout 1): one progress circle per reading of the selected day
 * (steps, distance, calories, heart rate, sleep, blood pressure, blood oxygen, temperature, stress,
 * weight, glucose, body composition, ECG, sport), each opening its details; the date bar, the
 * pull-to-refresh sync, the banner and the manual-measurement popup.
 */
class TodayCircleFragment : BaseFragment<FragmentTodayCircleBinding>(), TodayDataView {

    /**
     * Set in initInjector. Each later use checks isInitialized, so an early call is skipped
     * instead of throwing UninitializedPropertyAccessException.
     */
    lateinit var presenter: TodayPresenter

    /** The day the page shows; setting it loads that day. */
    var selectedDate: Date = Date()
        set(value) {
            field = value
            // Before the fragment has a view, the value is only stored. initInjector or
            // lazyLoadData loads the day later.
            if (view != null) onDateChanged()
        }

    /** The day's latest sport record, opened by the sport circle. */
    @JvmField
    var currentSport: SportModel? = null

    /** The daily goals the step, distance and calorie circles fill towards. */
    var stepGoal: Int = 10000
    var distanceGoal: Float = 5f
    var calorieGoal: Float = 300f

    /**
     * A single popup is reused; showPopupWindow replaces its content each time.
     */
    val popupWindow = PopupWindow(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)

    override fun getLayoutId(): Int = LayoutIds.fragment_today_circle

    override fun initInjector() {
        presenter = TodayPresenter()
        // The view is attached before onDateChanged so that the first load's callbacks reach this
        // fragment.
        presenter.view = this
        onDateChanged()
    }

    override fun initView() {
        registerEventBus(this)
        val user = UserDataRepository.getInstance().userInfo
        // A stored goal of zero or less keeps the default; for example, a stepGoal of 0 leaves
        // 10000.
        if (user.stepGoal > 0) stepGoal = user.stepGoal
        if (user.distanceGoal > 0) distanceGoal = user.distanceGoal.toFloat()
        if (user.caloriesGoal > 0) calorieGoal = user.caloriesGoal.toFloat()

        mBind.dsvDay.setIconListeren(TodayCircleCalendarClickListener(this))
        mBind.dsvDay.setListener(TodayCircleDateChangeListener(this))
        // The same listener class, built without a kind, also handles pull-to-refresh and the
        // popup's item clicks.
        mBind.srlMain.setOnRefreshListener(TodayCircleClickListener(this))

        // The circles and buttons, by the click listener's kind.
        val targets = listOf(
            mBind.imgTodayPermission, mBind.ivShare, mBind.pcBp, mBind.pcTemp, mBind.pcFemaleCycle,
            mBind.rlWeeklys, mBind.pcPressure, mBind.pcWeight, mBind.pcEcg, mBind.pcBloodGlucose,
            mBind.pcBodyComposition, mBind.pcTodayQuote, mBind.tvMoreCircle, mBind.pcTrajectory,
            mBind.pcStep, mBind.pcDistance, mBind.pcCalories, mBind.heartCircle, mBind.sleepCircle,
            mBind.pcSport, mBind.pcBo
        )
        // The list index becomes the kind: imgTodayPermission is 0 and pcBo is 20. Inserting or
        // reordering views changes which action each one triggers.
        targets.forEachIndexed { kind, target -> target.setOnClickListener(TodayCircleClickListener(this, kind)) }

        BannerHelper.getTodayBanner(BannerLoadBlock(this), RequestFailBlock(this))
        // Sets the connect state once here; viewResume and the bluetooth and battery events
        // refresh it.
        setConnectState(RealmUpdateManager.getInstance().isConnected())
    }

    override fun lazyLoadData() {
        if (::presenter.isInitialized) presenter.loadDayData(selectedDate)
    }

    override fun viewResume() {
        setConnectState(RealmUpdateManager.getInstance().isConnected())
        if (::presenter.isInitialized) presenter.loadDayData(selectedDate)
    }

    /** Shows the date in the date bar and loads the day's readings. */
    private fun onDateChanged() {
        mBind.dsvDay.setDayTime2(selectedDate)
        // The calendar icon shows the day of the month.
        mBind.dsvDay.setIconText(TimeUtils.dayOfMonth(selectedDate).toString())
        if (::presenter.isInitialized) presenter.loadDayData(selectedDate)
        // The night's sleep in minutes; the sleep circle shows it in hours.
        val sleep = DataManager.querySleepMain(TimeUtils.startOfDay(selectedDate))
        // The presenter's sleep load only fills list cards, and this fragment ignores showRecords,
        // so the sleep circle is fed here. Deep 120 plus light 300 gives 420, and no record gives
        // 0. The same updater is given 0 with the heart rate in showHeartRate; here it is given 1
        // with the sleep minutes.
        TodayCircleCenterUpdater(this, if (sleep == null) 0 else sleep.deep + sleep.light, 1).run()
    }

    /** The connect icon, the device name and the battery of the bound watch. */
    fun setConnectState(connected: Boolean) {
        val device = Logger2.getUserDataRepository().getDeviceInfo()
        mBind.ivConn.setImageResource(if (connected) DrawableIds2.today_connect else DrawableIds2.today_disconnect)
        // An unbound watch shows no name. A disconnected watch shows "--%" whatever battery is
        // stored, while a connected one at 80 shows "80 %".
        mBind.tvConn.text = if (device.isBind) device.bleName else ""
        mBind.tvBattery.text = if (connected) "${device.battery} %" else "--%"
    }

    /** The manual-measurement popup under anchor: one button per reading the watch can measure. */
    fun showPopupWindow(anchor: View) {
        val contentView = LayoutInflater.from(context).inflate(LayoutIds.pop_manuai_model, null)
        val colors = backGroundColorLists
        // Exactly two colours give a left-to-right gradient. One colour, or more than two, uses
        // only the first. A null or empty list leaves the layout's own background.
        if (colors != null && colors.size == 2) {
            contentView.background = GradientDrawable(
                GradientDrawable.Orientation.LEFT_RIGHT,
                intArrayOf(colorOr(colors[0]), colorOr(colors[1]))
            )
        } else if (!colors.isNullOrEmpty()) {
            contentView.setBackgroundColor(colorOr(colors[0]))
        }
        // linkedSetOf keeps insertion order, so the four-column grid lists heart rate, SpO2, blood
        // pressure, temperature and glucose in that order. The last number of each item goes to
        // the adapter with it.
        val items = linkedSetOf(
            ManualDetectionModelItem(DrawableIds2.manual_heartrate, getString(StringResources.manage_hr), 1),
            ManualDetectionModelItem(DrawableIds2.manual_spo2, getString(StringResources.str_main_sp02), 4),
            ManualDetectionModelItem(DrawableIds2.manual_bloodpressure, getString(StringResources.str_main_bp), 5),
            ManualDetectionModelItem(DrawableIds2.manual_bodytemp, getString(StringResources.body_temperature), 3),
            ManualDetectionModelItem(DrawableIds2.manual_bloodglucose, getString(StringResources.blood_glucose), 10)
        )
        val adapter = ManualDetectionAdapter(LayoutIds.item_manuai_model, items.toMutableList<ManualDetectionModelItem?>())
        // If the inflated layout lacks rv_manuai_model, the !! throws NullPointerException.
        val recyclerView = contentView.findViewById<RecyclerView>(ViewIds.rv_manuai_model)!!
        recyclerView.layoutManager = GridLayoutManager(activity, 4)
        recyclerView.adapter = adapter
        adapter.setOnItemClickListener(TodayCircleClickListener(this))
        popupWindow.contentView = contentView
        popupWindow.isOutsideTouchable = true
        popupWindow.isFocusable = true
        // The content is replaced in every case, but a popup that is already showing is not shown
        // again at the new anchor.
        if (!popupWindow.isShowing) popupWindow.showAsDropDown(anchor)
    }

    /**
     * An empty or null string becomes white. Anything else goes to Color.parseColor, which throws
     * IllegalArgumentException on text it cannot parse.
     */
    private fun colorOr(color: String?): Int =
        if (TextUtils.isEmpty(color)) Color.WHITE else Color.parseColor(color)

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onGetEvent(event: EventMessage) {
        if (!::presenter.isInitialized) return
        // today holds only when the selected date's day of the year equals the current one.
        // Reading events for any other day are ignored.
        val today = TimeUtils.dayOfYear(Date()) == TimeUtils.dayOfYear(selectedDate)
        when (event.type) {
            "BLUETOOTH_MESSAGE" -> setConnectState(RealmUpdateManager.getInstance().isConnected())
            "UPDATE_TYPE_BATTERY" -> setConnectState(RealmUpdateManager.getInstance().isConnected())
            "UPDATE_TYPE_STEP" -> if (today) presenter.loadSteps(selectedDate)
            "UPDATE_TYPE_HR" -> if (today) presenter.loadHeartRate(selectedDate)
            "UPDATE_TYPE_TEMP" -> if (today) presenter.loadTemperature(selectedDate)
            "UPDATE_TYPE_BP" -> if (today) presenter.loadBloodPressure(selectedDate)
            "UPDATE_TYPE_BO" -> if (today) presenter.loadBloodOxygen(selectedDate)
            "UPDATE_TYPE_SLEEP" -> if (today) onDateChanged()
            "UPDATE_TYPE_PRESSURE" -> if (today) presenter.loadPressure(selectedDate)
            "update_type_weight" -> if (today) presenter.loadWeight(selectedDate)
            "update_type_bloodglucose" -> if (today) presenter.loadBloodGlucose(selectedDate)
            "update_type_body_composition" -> if (today) presenter.loadBodyComposition(selectedDate)
            "TIME_REFRESH_MESSAGE" -> selectedDate = Date()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The calendar returns the picked day as "yyyy-MM-dd" under SELECT_DATE.
        if (requestCode == 1 && resultCode == 2) {
            // A missing extra, or a null parse result, leaves the date unchanged. A parsed date
            // goes through the setter and reloads the page.
            val picked = data?.getStringExtra("SELECT_DATE") ?: return
            TimeUtils.parseDate(picked, "yyyy-MM-dd")?.let { selectedDate = it }
        }
    }

    override fun onDetach() {
        super.onDetach()
        unRegisterEventBus(this)
        // The presenter holds no reference to a detached fragment after this, so its later loads
        // call into no view.
        if (::presenter.isInitialized) presenter.view = null
    }

    // ---- the day's readings (TodayDataView)

    override fun showSteps(stepModel: StepModel?) {
        // A null step record becomes an empty StepModel, so TaskRunnable always gets a model. When
        // the fragment has no activity, nothing runs.
        activity?.runOnUiThread(TaskRunnable(3, this, stepModel ?: StepModel()))
    }

    override fun showHeartRate(heartRateModel: HeartRateModel?, first: Int, second: Int) {
        // Heart rate goes through the same updater as sleep, with 0 in place of sleep's 1; no
        // reading gives 0.
        activity?.runOnUiThread(TodayCircleCenterUpdater(this, heartRateModel?.hrValue ?: 0, 0))
    }

    override fun showBloodPressure(bpModel: BPModel?, first: Int, second: Int) {
        // No reading shows "0/0"; otherwise it shows the latest systolic/diastolic pair, such as
        // "120/80". The two extra numbers are not used.
        mBind.pcBp.setCenterStr(if (bpModel == null) "0/0" else "${bpModel.sbp}/${bpModel.dbp}")
    }

    override fun showBO(boModel: BOModel?, first: Int, second: Int) {
        mBind.pcBo.setCenterInt(boModel?.bloodOxygen ?: 0)
    }

    override fun showTemperature(tempModel: TempModel?, first: Float, second: Float) {
        mBind.pcTemp.setCenterFloat(tempModel?.tempValue ?: 0f)
    }

    override fun showPressure(pressureModel: PressureModel?, value: Int) {
        mBind.pcPressure.setCenterInt(value)
    }

    override fun showWeight(weightModel: WeightModel?, value: Float) {
        mBind.pcWeight.setCenterFloat(value)
    }

    override fun showBloodGlucose(bloodGlucoseModel: BloodGlucoseModel?) {
        mBind.pcBloodGlucose.setCenterFloat(bloodGlucoseModel?.bloodGlucose ?: 0f)
    }

    override fun showBodyComposition(bodyCompositionModel: BodyCompositionModel?) {
        mBind.pcBodyComposition.setCenterFloat(bodyCompositionModel?.bmi ?: 0f)
    }

    override fun showEcg(ecgModel: ECGModel?) {
        mBind.pcEcg.setCenterInt(ecgModel?.ecgHR ?: 0)
    }

    override fun showSport(sportModel: SportModel?) {
        currentSport = sportModel
        // sportTime is divided by 60 and truncated, so 150 gives 2; no record gives 0.
        mBind.pcSportP.setCenterInt(if (sportModel == null) 0 else (sportModel.sportTime / 60).toInt())
    }

    /**
     * The circle page has no card list, stats row, summaries or pager, so these four callbacks do
     * nothing.
     */
    override fun showDayStats(first: Int?, second: Int?, third: Int?) {}

    override fun showRecords(list: MutableList<TodayItem>) {}

    override fun showSummaries(summaries: ArrayList<*>) {}

    override fun showPageState(index: Int, enabled: Boolean) {}

    companion object {
        @JvmField
        val DEFAULT_VALUE = 0
    }
}
