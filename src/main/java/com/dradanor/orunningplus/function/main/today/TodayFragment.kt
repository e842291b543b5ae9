/*
 * Runs the home "today" screen: a list of metric cards, a day switcher, a toolbar with device
 * connection and battery state, and a blinking permission warning icon. initInjector creates the
 * TodayPresenter and registers this fragment as its view. Changing the day goes through
 * setCurrentDate, which asks the presenter for loadHomeData; the presenter answers through
 * showRecords and the per-metric show* callbacks. Those callbacks edit itemList in place and
 * notify the adapter by index. EventBus messages, registered in onStart and unregistered in
 * onDetach, trigger per-metric reloads only while the selected day matches. Colours come from the
 * theme getters inherited from BaseFragment.
 */
package com.dradanor.orunningplus.function.main.today

import android.Manifest
import android.bluetooth.BluetoothAdapter
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Build
import android.os.PowerManager
import android.provider.Settings
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.animation.AnimationSet
import android.view.animation.LinearInterpolator
import android.widget.PopupWindow
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.obvelio.fundo.dfu.DfuUtils
import com.dradanor.orunningplus.R
import com.pelrorex.command.UiHelpers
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
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.base.BaseFragment
import com.dradanor.orunningplus.databinding.FragmentTodayBinding
import com.dradanor.orunningplus.function.main.today.mvp.TodayAdapter
import com.dradanor.orunningplus.function.main.today.mvp.TodayCardAdapter
import com.dradanor.orunningplus.function.main.today.mvp.TodayDataView
import com.dradanor.orunningplus.function.main.today.mvp.TodayItem
import com.dradanor.orunningplus.function.main.today.mvp.TodayPresenter
import com.dradanor.orunningplus.function.evmeroManualDetection.ManualDetectionAdapter
import com.dradanor.orunningplus.function.evmeroManualDetection.ManualDetectionModelItem
import com.dradanor.orunningplus.ColorIds
import com.dradanor.orunningplus.realmUpdate.RealmUpdateManager
import com.dradanor.orunningplus.ViewIds
import com.dradanor.orunningplus.LayoutIds
import com.dradanor.orunningplus.DrawableIds2
import com.dradanor.orunningplus.utils.SharedPrefUtils
import com.dradanor.orunningplus.utils.ColorUtils
import com.dradanor.orunningplus.utils.TimeUtils
import com.dradanor.orunningplus.view.superbanner.view.BannerHelper
import com.dradanor.orunningplus.view.them.ThemeTextView

import logging.Logger2
import app.util2.ToastHelper
import event.EventMessage
import app.constants.AppConstants
import app.resources.StringResources
import app.callback.DeviceFeatures

import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date
import java.util.LinkedHashSet
import java.util.Locale

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import com.dradanor.orunningplus.utils.AppUtils

/**
 * Implements TodayDataView, so the presenter only talks to the screen through the show* and
 * showPageState callbacks declared below.
 */
class TodayFragment : BaseFragment<FragmentTodayBinding>(), TodayDataView {

    /**
     * Set in initInjector. setCurrentDate, viewResume, onDetach and isCurrentDay check
     * isInitialized first, so an event or date change that arrives earlier skips the presenter
     * instead of throwing.
     */
    lateinit var mPresenter: TodayPresenter

    private var cachedData: ArrayList<Any?>? = null
    /**
     * Chosen in initView from the TODAY_TYPE preference: 0 gives TodayAdapter, 2 gives
     * TodayCardAdapter. For any other value, including the default 3, it stays null, and every
     * adapter?. call in this class does nothing.
     */
    private var adapter: BaseMultiItemQuickAdapter<TodayItem, BaseViewHolder>? = null
    private val isCustomTheme = Logger2.getAppCustomConfig().isCustomThemeColor()
    /**
     * Read once when the fragment is built. applyThemeColors reads it as isOnline to decide which
     * toolbar colours apply.
     */
    private val isDeviceAvailable: Boolean = Logger2.getAppCustomConfig().isCustomThemeColor()
    private val themeType = Logger2.getAppCustomConfig().isCustomThemeColor()
    private val isNight = SharedPrefUtils.getBoolean("IS_NIGHT", false)
    private val deviceType = Logger2.getUserDataRepository().getDeviceInfo().deviceType
    @JvmField
    var currentDate: Date = Date()
    /**
     * Created once and reused. showPopupWindow swaps in a freshly inflated content view on each
     * call.
     */
    val popupWindow: PopupWindow = PopupWindow(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    /**
     * Must be the same list object the adapter holds. showRecords hands one list to both, so
     * in-place edits by the show* methods and the indexes they pass to notifyItemChanged refer to
     * the rows actually displayed.
     */
    private var itemList: MutableList<TodayItem> = mutableListOf()

    override fun getLayoutId(): Int {
        return LayoutIds.fragment_today
    }

    /**
     * Item types 0, 6 and 7 all receive the same StepModel, null included. Each change is posted
     * to the UI thread, and indexOf runs inside that runnable, so the position is taken when the
     * update actually runs.
     */
    override fun showSteps(model: StepModel?) {

        itemList.forEach {
            when (it.itemType) {
                0, 6, 7 -> {
                    activity?.runOnUiThread {
                        it.itemData = model
                        adapter?.notifyItemChanged(itemList.indexOf(it))
                    }
                }
            }
        }

    }

    override fun showSummaries(data: ArrayList<Any?>) {
        cachedData = data
    }


    override fun showEcg(model: ECGModel?) {

    }

    /**
     * Finds the blood pressure card, type 8. Because forEach keeps overwriting index, the last
     * matching item wins; -1 means no card exists yet and one is inserted.
     */
    override fun showBloodPressure(model: BPModel?, max: Int, min: Int) {
        var index = -1
        itemList.forEach {
            when (it.itemType) {
                8 -> {
                    Logger2.log("find BO item")
                    index = itemList.indexOf(it)
                }
            }
        }

        // Payload layout shared with the BO and temperature cards: position 0 holds the model (may
        // be null), 1 the max and 2 the min value.
        val itemData: MutableList<Any?> = mutableListOf()
        itemData.add(model)
        itemData.add(max)
        itemData.add(min)
        androidx.health.connect.client.records.b.t("inside BP   index ", index)
        if (index == -1) {
            val item = TodayItem(8, itemData)
            // The new item goes in just before the last entry; on an empty list it becomes the
            // first item. The temperature path instead skips the insert unless size > 1.
            itemList.add(maxOf(itemList.size - 1, 0), item)
            Logger2.log("inside bp ")
            adapter?.notifyDataSetChanged()
        } else {
            itemList[index].itemData = itemData
            adapter?.notifyItemChanged(index)
        }

    }

    override fun showDayStats(steps: Int?, distance: Int?, cal: Int?) {

    }

    /**
     * Receives the date picker result: request code 1 with result code 2. SELECT_DATE must be
     * yyyy-MM-dd; if it does not parse, date is null and the selected day stays as it was. data!!
     * throws when the result carries no intent.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        Logger2.log("回调到fragment")
        if (1 == requestCode && resultCode == 2) {
            val stringExtra = data!!.getStringExtra("SELECT_DATE")
            val date = TimeUtils.parseDate(stringExtra, "yyyy-MM-dd")
            if (date != null) {
                setCurrentDate(date)
                currentDate = date
            }
            androidx.health.connect.client.records.b.w("接收到选择值 ", stringExtra)
        }
    }

    /**
     * Clearing the presenter's view stops later presenter callbacks from reaching this detached
     * fragment's views; the EventBus registration from onStart is dropped here too.
     */
    override fun onDetach() {
        super.onDetach()
        if (this::mPresenter.isInitialized) {
            mPresenter.view = null
        }
        unRegisterEventBus(this)
    }


    /**
     * When connected, the battery label and icon are redrawn. When a device is bound but not
     * connected, only the pull-to-refresh spinner is stopped, so it does not keep spinning with no
     * data coming.
     */
    override fun onResume() {
        super.onResume()
        setConnectState(RealmUpdateManager.getInstance().isConnected())
        if (RealmUpdateManager.getInstance().isConnected()) {
            applyThemeColors()
        } else {
            val currentDevice = Logger2.getUserDataRepository().getDeviceInfo()
            if (currentDevice.isBind) {
                mBind.srlMain?.finishRefresh()
            }
        }
    }

    override fun onStart() {
        super.onStart()
        registerEventBus(this)
        // Banner rotation runs between onStart and onPause; onPause calls killDelayedTask to stop
        // it.
        mBind.superBanner.executeDelayedTask()
    }

    override fun onStop() {
        super.onStop()

    }

    override fun onPause() {
        super.onPause()
        mBind.superBanner.killDelayedTask()

    }


    /**
     * Delivered on the main thread, so views can be touched directly. Precondition: for
     * UPDATE_TYPE_STEP, UPDATE_TYPE_SPORT and UPDATE_TYPE_ECG, event.data must be a Date, or the
     * cast throws ClassCastException.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onGetEvent(event: EventMessage) {
        val key = event.type
        val value = event.data
        if (key == "BLUETOOTH_MESSAGE") {
            if (value is String) {
                when (value) {
                    "CONNECTION_SUCCESS" -> {
                        Logger2.log("连接成功  " + Logger2.getUserDataRepository().getDeviceInfo() + " ")
                        setConnectState(true)
                    }
                    "CONNECTION_FAILED_RECONNECT", "CONNECTION_FAILED" -> {
                        setConnectState(false)
                    }
                    "CONNECTIONNTING" -> {
                        // While connecting, the disconnected icon stays up and only the label
                        // switches to the connecting text.
                        mBind.ivConn.setImageResource(
                            DrawableIds2.today_disconnect
                        )
                        mBind.tvConn.text =
                            (OSportApplication.getContext().resources.getString(StringResources.device_state_connecting))
                    }
                }
            }
        } else if (key == "UPDATE_TYPE_BATTERY") {
            applyThemeColors()
        } else if (key == "UPDATE_TYPE_STEP") {
            // 判断当前是不是当天 不是不刷新
            if (isCurrentDay(value as Date)) {

                // Step and ECG events test the date carried by the event, so a sync of an older
                // day refreshes only when that day is the one selected.
                Logger2.log("updateStep  $currentDate")
                mPresenter.loadSteps(currentDate)
            } else {
                androidx.health.connect.client.records.b.v(
                    "數據不需要刷新   ",
                    com.bumptech.glide.DateHelpers.dayOfMonth(currentDate),
                    "   ",
                    com.bumptech.glide.DateHelpers.dayOfMonth(Date())
                )
            }
        } else if (key == "UPDATE_TYPE_SPORT") {
            // The sport branch evaluates isCurrentDay but ignores the result, so sport events
            // never trigger a reload.
            isCurrentDay(value as Date)
        } else if (key == "UPDATE_TYPE_HR") {
            // 判断当前是不是当天 不是不刷新  一直是当前时间
            if (isCurrentDay(Date())) {

                Logger2.log("刷新心率")
                mPresenter.loadHeartRate(currentDate)
            } else {

                Logger2.log("不是实时数据存储")
            }
        } else if (key == "UPDATE_TYPE_TEMP") {
            // 判断当前是不是当天 不是不刷新
            if (isCurrentDay(Date())) {

                Logger2.log("刷新體溫")
                mPresenter.loadTemperature(currentDate)
            } else {

                Logger2.log("不是实时数据存储")
            }

        } else if (key == "UPDATE_TYPE_BO") {
            // 判断当前是不是当天 不是不刷新
            if (isCurrentDay(Date())) {

                Logger2.log("刷新血氧")
                mPresenter.loadBloodOxygen(currentDate)
            } else {

                Logger2.log("不是实时数据存储")
            }
        } else if (key == "UPDATE_TYPE_BP") {
            // 判断当前是不是当天 不是不刷新
            if (isCurrentDay(Date())) {

                Logger2.log("刷新血压")
                mPresenter.loadBloodPressure(currentDate)
            }
        } else if (key == "UPDATE_TYPE_SLEEP") {
            // 判断当前是不是当天 不是不刷新
            if (isCurrentDay(Date())) {

                Logger2.log("刷新睡眠")
                mPresenter.loadSleep(currentDate)

            }
        } else if (key == "UPDATE_TYPE_ECG") {
            // 判断当前是不是当天 不是不刷新
            if (isCurrentDay(value as Date)) {

                Logger2.log("updateStep  $currentDate")
                mPresenter.loadEcg(currentDate)
            } else {

                androidx.health.connect.client.records.b.v(
                    "數據不需要刷新   ",
                    com.bumptech.glide.DateHelpers.dayOfMonth(currentDate),
                    "   ",
                    com.bumptech.glide.DateHelpers.dayOfMonth(Date())
                )
            }
        } else if (key == "authorize_complete" || key == "bluetooth_enabled_change") {
            // A finished authorization or a Bluetooth on/off change re-runs checkPermissions so
            // the warning icon matches the new state.
            checkPermissions()
        } else if (key == "event_change_menstrual_cycle") {
            Logger2.log("不是实时数据存储==5")
            // Reloads the selected day unchanged by running setCurrentDate again.
            setCurrentDate(currentDate)
        } else if (key == "event_change_unit_format") {
            // 刷新数据
            mBind.dsvDay.setDayTime2(currentDate)
            // A unit change needs no reload: redrawing the date switcher and rebinding every row
            // lets the adapters format the stored values again.
            adapter?.notifyDataSetChanged()
        } else if (key == "UPDATE_TYPE_PRESSURE") {
            // 判断当前是不是当天 不是不刷新  一直是当前时间
            if (isCurrentDay(Date())) {

                Logger2.log("刷新压力")
                mPresenter.loadPressure(currentDate)
            } else {

                Logger2.log("不是实时数据存储")
            }
        } else if (key == "update_type_weight") {
            // 判断当前是不是当天 不是不刷新
            if (isCurrentDay(Date())) {

                Logger2.log("刷新重量")
                mPresenter.loadWeight(currentDate)
            } else {

                Logger2.log("不是实时数据存储")
            }
        } else if (key == "TIME_REFRESH_MESSAGE") {
            // Jumps back to today and reloads, whatever day was selected before.
            setCurrentDate(Date())
        } else if (key == "update_type_bloodglucose") {
            // 判断当前是不是当天 不是不刷新
            if (isCurrentDay(Date())) {

                Logger2.log("刷新血糖")
                mPresenter.loadBloodGlucose(currentDate)
            } else {

                Logger2.log("不是实时数据存储")
            }
        } else if (key == "update_type_body_composition") {
            // 判断当前是不是当天 不是不刷新
            if (isCurrentDay(Date())) {

                Logger2.log("刷新身体数据")
                mPresenter.loadBodyComposition(currentDate)
            } else {

                Logger2.log("不是实时数据存储")
            }
        }
    }

    /**
     * Setup order matters: setCurrentDate runs before the adapter exists, so its loads land in
     * itemList and reach the screen once setNewData is called. autoRefresh then fires the refresh
     * listener registered next.
     */
    override fun initView() {

        if (UiHelpers.isAppPackageName(OSportApplication.Companion, AppUtils, "com.dradanor.gojiactive")) {

            mBind.ivWeekly?.visibility = View.GONE
        }
        mBind.ivShare?.setColorFilter(
            ContextCompat.getColor(OSportApplication.getContext(), ColorIds.toolbarIconColor)
        )

        setCurrentDate(currentDate)
        mBind.srlMain?.autoRefresh()
        mBind.srlMain?.setOnRefreshListener(TodayFragmentListener(this, 0))

        // The label is wrapped in single quotes so SimpleDateFormat prints it literally and does
        // not read its letters as pattern letters; the update time follows as day-month and
        // hour:minute.
        mBind.srlHeaderToday?.setTimeFormat(SimpleDateFormat("'" + OSportApplication.getContext().resources.getString(StringResources.refresh_last_update) + "' dd-MM HH:mm", Locale.getDefault()))
        Logger2.log("启用刷新方法  下拉2 ")
        val pickerType = SharedPrefUtils.getInt("TODAY_TYPE", 3)
        when (pickerType) {
            0 -> {
                adapter = TodayAdapter(itemList)
                mBind.crvMain?.layoutManager = LinearLayoutManager(activity)
            }
            2 -> {
                adapter = TodayCardAdapter(itemList)
                mBind.crvMain?.layoutManager = GridLayoutManager(activity, 2)

            }
        }
        adapter?.onItemClickListener = TodayFragmentListener(this, 1)
        mBind.crvMain.adapter = adapter
        mBind.dsvDay.setIconListeren(CalendarClickListener(this))
        mBind.dsvDay.setListener(DateChangeListener(this))

        // Ignores repeated taps within one second
        var lastSyncTime = 0L
        mBind.ivShare.setOnClickListener {
            val now = System.currentTimeMillis()
            // Example: a tap at 5000 ms sets lastSyncTime; a tap at 5800 ms is ignored (800 is not
            // over 1000); a tap at 6100 ms refreshes again. lastSyncTime lives in this closure,
            // one per initView call.
            if (now - lastSyncTime > 1000) {
                lastSyncTime = now
                mBind.srlMain?.autoRefresh()
            }
        }
        mBind.ivWeekly?.setOnClickListener(TodayClickListener(this, 0))
        mBind.tvMoreToday.setOnClickListener(TodayClickListener(this, 1))
        applyThemeColors()
        checkPermissions()

        // Loads the banner asynchronously; the success and error callbacks both receive this
        // fragment.
        BannerHelper.getTodayBanner(HomeBannerCallback(this), HomeBannerErrorCallback(this))
    }

    /**
     * Replaces itemList with the presenter's list and gives the same list to the adapter, keeping
     * the shared-list rule that the index-based updates depend on.
     */
    override fun showRecords(list: MutableList<TodayItem>) {
        itemList = list
        adapter?.setNewData(list)
    }

    /**
     * Full refresh when the page becomes visible again: connection state, colours, data for the
     * selected day, and permissions. The whole refresh is skipped until initInjector has run.
     */
    override fun viewResume() {
        if (this::mPresenter.isInitialized) {
            setConnectState(RealmUpdateManager.getInstance().isConnected())
            applyThemeColors()
            mPresenter.loadHomeData(currentDate)
            checkPermissions()
        }
    }

    override fun initInjector() {
        mPresenter = TodayPresenter()
        mPresenter.view = this
    }

    override fun lazyLoadData() {
        setConnectState(RealmUpdateManager.getInstance().isConnected())
        // isNullOrEmpty is also true when adapter is null, so with no adapter every lazy load asks
        // for the home data again.
        if (adapter?.data.isNullOrEmpty()) {
            Logger2.log("數據為空 重新加載")
            mPresenter.loadHomeData(currentDate)

        }
    }

    override fun showSport(model: SportModel?) {

    }

    override fun showWeight(model: WeightModel?, bmi: Float) {

    }

    override fun showPressure(model: PressureModel?, max: Int) {

    }

    override fun showBloodGlucose(model: BloodGlucoseModel?) {

    }

    override fun showBodyComposition(model: BodyCompositionModel?) {

    }

    /**
     * Same flow as showBloodPressure for the blood oxygen card, type 9: update in place when it
     * exists, otherwise insert it before the last entry and rebind the whole list.
     */
    override fun showBO(model: BOModel?, max: Int, min: Int) {
        var index = -1
        itemList.forEach {
            if (it.itemType == 9) {
                Logger2.log("find BO item")
                index = itemList.indexOf(it)
            }
        }

        val itemData: MutableList<Any?> = mutableListOf()
        itemData.add(model)
        itemData.add(max)
        itemData.add(min)
        androidx.health.connect.client.records.b.t("inside BO   index ", index)
        if (index == -1) {
            val item = TodayItem(9, itemData)
            // Same placement rule as blood pressure: the item is put before the last entry, or
            // first when itemList is empty.
            itemList.add(maxOf(itemList.size - 1, 0), item)
            Logger2.log("inside bo ")
            adapter?.notifyDataSetChanged()
        } else {
            itemList[index].itemData = itemData
            adapter?.notifyItemChanged(index)
        }
    }

    fun showAlert(message: String, positive: Boolean, retryTimes: Int, autoClose: Boolean) {
    }

    override fun showTemperature(model: TempModel?, max: Float, min: Float) {
        Logger2.log("show temp ")
        // A null model changes nothing here, unlike blood pressure and blood oxygen, which also
        // store null payloads.
        if (model != null) {
            var index = -1
            itemList.forEach {
                when (it.itemType) {
                    5 -> {
                        // find temp item on home page
                        Logger2.log("find temp item")
                        index = itemList.indexOf(it)
                    }
                }
            }

            val itemData: MutableList<Any?> = mutableListOf()
            itemData.add(model)
            itemData.add(max)
            itemData.add(min)
            androidx.health.connect.client.records.b.t("inside temp   index ", index)
            // Example: with 3 items and no temperature card, the new card goes to index 2, before
            // the last item; with 0 or 1 items nothing is inserted, and the reading is dropped
            // until the list grows.
            if (index == -1 && itemList.size > 1) {
                val item = TodayItem(5, itemData)
                itemList.add(itemList.size - 1, item)
                Logger2.log("inside temp ")
                adapter?.notifyDataSetChanged()
            } else if (index != -1) {
                itemList[index].itemData = itemData
                adapter?.notifyItemChanged(index)
            }
        }
    }


    /**
     * Writes the new payload into every card of type 1 and never inserts one, so a list without a
     * heart-rate card ignores the data. A null model is ignored.
     */
    override fun showHeartRate(model: HeartRateModel?, max: Int, min: Int) {
        if (model != null) {

            itemList.forEach {
                when (it.itemType) {
                    1 -> {
                        val index = itemList.indexOf(it)
                        val itemData: MutableList<Any?> = mutableListOf()
                        itemData.add(model)
                        itemData.add(max)
                        itemData.add(min)
                        it.itemData = itemData
                        adapter?.notifyItemChanged(index)
                    }
                }
            }
        }
    }

    /**
     * Only hides cards: every item of the given type is removed through the iterator, which avoids
     * a ConcurrentModificationException. isVisible = true changes nothing; the card returns only
     * through a later showRecords or an insert.
     */
    override fun showPageState(itemType: Int, isVisible: Boolean) {
        if (!isVisible) {
            val iterator = itemList.iterator()
            while (iterator.hasNext()) {
                if (iterator.next().itemType == itemType) {
                    iterator.remove()
                    adapter?.notifyDataSetChanged()
                }
            }
        }
    }

    /**
     * Shows the manual measurement picker under the given view. Its background follows the theme:
     * exactly two configured colours give a left-to-right gradient, otherwise the first colour is
     * used. Color.parseColor throws on a malformed colour string.
     */
    fun showPopupWindow(view: View) {
        val inflater = LayoutInflater.from(context)
        val popupView = inflater.inflate(LayoutIds.pop_manuai_model, null)
        if (navBackColor1 != "") {
            val colorLists = backGroundColorLists
            if (colorLists != null && colorLists.size == 2) {
                val colors = IntArray(2) { 0 }
                val startColor: String? = backGroundColorLists?.getOrNull(0)
                colors[0] = if (startColor != "" && !TextUtils.isEmpty(startColor)) Color.parseColor(startColor!!) else R.color.white
                val endColor: String? = backGroundColorLists?.get(1)
                colors[1] = if (endColor != "" && !TextUtils.isEmpty(endColor)) Color.parseColor(endColor!!) else R.color.white
                popupView.background = GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, colors)
            } else {
                val backColor: String? = backGroundColorLists?.getOrNull(0)
                popupView.setBackgroundColor(if (backColor != "" && !TextUtils.isEmpty(backColor)) Color.parseColor(backColor!!) else R.color.white)
            }
        }
        val recyclerView = popupView.findViewById<RecyclerView>(ViewIds.rv_manuai_model)
        val moreText: TextView? = popupView.findViewById<ThemeTextView>(ViewIds.tv_more)
        if (getnavImageColor1() != "") {
            val themeColor = themeColor
            if (themeColor?.themeName != "white" && moreText != null) {
                val navImageColor = getnavImageColor1()
                moreText.setTextColor(if (navImageColor != "" && !TextUtils.isEmpty(navImageColor)) Color.parseColor(navImageColor!!) else R.color.white)
            }
        }
        // LinkedHashSet keeps insertion order, so the grid shows heart rate, SpO2, blood pressure,
        // temperature and blood glucose in that order. The third constructor value (1, 4, 5, 3,
        // 10) travels with each entry to the click listener.
        val items = LinkedHashSet<ManualDetectionModelItem>()
        items.add(ManualDetectionModelItem(DrawableIds2.manual_heartrate, getString(StringResources.manage_hr), 1))
        items.add(ManualDetectionModelItem(DrawableIds2.manual_spo2, getString(StringResources.str_main_sp02), 4))
        items.add(ManualDetectionModelItem(DrawableIds2.manual_bloodpressure, getString(StringResources.str_main_bp), 5))
        items.add(ManualDetectionModelItem(DrawableIds2.manual_bodytemp, getString(StringResources.body_temperature), 3))
        items.add(ManualDetectionModelItem(DrawableIds2.manual_bloodglucose, getString(StringResources.blood_glucose), 10))
        val manualAdapter = ManualDetectionAdapter(LayoutIds.item_manuai_model, items.toMutableList<ManualDetectionModelItem?>())
        // Four columns, so the five entries fill one full row plus one.
        recyclerView!!.layoutManager = GridLayoutManager(activity, 4)
        recyclerView.adapter = manualAdapter
        manualAdapter.setOnItemClickListener(TodayFragmentListener(this, 2))
        popupWindow.contentView = popupView
        popupWindow.isOutsideTouchable = true
        popupWindow.isFocusable = true
        popupWindow.isClippingEnabled = false
        // Showing only when not already showing keeps a second tap from calling showAsDropDown on
        // a window that is already open.
        if (!popupWindow.isShowing) {
            popupWindow.showAsDropDown(view)
        }
        popupWindow.setOnDismissListener { }
    }


    /**
     * The single entry point for changing the day: it updates the switcher text, asks for that
     * day's data, and ends the refresh spinner as soon as loadHomeData returns.
     */
    fun setCurrentDate(date: Date) {
        currentDate = date
        mBind.dsvDay.setDayTime2(currentDate)
        mBind.dsvDay.setIconText(TimeUtils.formatDay(currentDate).toString())
        DeviceFeatures.log("时间改变 切换数据源   ", date)
        if (this::mPresenter.isInitialized) {
            Logger2.log("初始化首页数据 setDate ")
            mPresenter.loadHomeData(currentDate)
        }
        mBind.srlMain?.finishRefresh()
    }

    // Only data of the selected day is refreshed live, and only once the presenter exists
    private fun isCurrentDay(date: Date): Boolean {
        // A day matches when both dates give the same value from com.bumptech.glide.DateHelpers.dayOfMonth, so two
        // times on the same selected day count as equal. The lateinit check keeps event handlers
        // from calling the presenter before initInjector has run; before that every refresh is
        // skipped.
        return com.bumptech.glide.DateHelpers.dayOfMonth(date) == com.bumptech.glide.DateHelpers.dayOfMonth(currentDate) && this::mPresenter.isInitialized
    }

    /**
     * With no connection and an empty bleName there is no device to talk to, so Bluetooth counts
     * as ready and does not raise the warning. Otherwise the result is whether the default adapter
     * is on, and false when the phone has none.
     */
    private fun isBluetoothReady(): Boolean {
        val currentDevice = Logger2.getUserDataRepository().getDeviceInfo()
        if (!RealmUpdateManager.getInstance().isConnected() && currentDevice.bleName == "") {
            return true
        }
        val bluetoothAdapter = BluetoothAdapter.getDefaultAdapter() ?: return false
        return bluetoothAdapter.isEnabled
    }

    private fun applyThemeColors() {
        val mCurrentDevice = Logger2.getUserDataRepository().getDeviceInfo()
        val battery = mCurrentDevice.battery

        mBind.tvBattery.text = "$battery %"

        // Battery level picks one icon by bucket: 4 gives battery_0, 37 gives battery_40, 79 gives
        // battery_80, and 80 or more gives battery_100.
        val drawable = if (battery < 5) {
            ContextCompat.getDrawable(OSportApplication.getContext(), DrawableIds2.battery_0)!!
        } else if (battery < 20) {
            ContextCompat.getDrawable(OSportApplication.getContext(), DrawableIds2.battery_20)!!
        } else if (battery < 40) {
            ContextCompat.getDrawable(OSportApplication.getContext(), DrawableIds2.battery_40)!!
        } else if (battery < 60) {
            ContextCompat.getDrawable(OSportApplication.getContext(), DrawableIds2.battery_60)!!
        } else if (battery < 80) {
            ContextCompat.getDrawable(OSportApplication.getContext(), DrawableIds2.battery_80)!!
        } else {
            ContextCompat.getDrawable(OSportApplication.getContext(), DrawableIds2.battery_100)!!
        }
        // The default tint is the toolbar icon colour. The checks below may call setTint again on
        // this same drawable object, and the last call wins, even after it is attached to
        // tvBattery.
        drawable.setTint(
                ContextCompat.getColor(
                        OSportApplication.getContext(),
                        ColorIds.toolbarIconColor
                )
        )

        val brand = AppUtils.getAppPackageName(OSportApplication.getContext())
        val getPageLists = themeColor
        // One package, when the theme is not named "white", tints the battery with the global text
        // colour instead.
        if (getPageLists?.themeName != "white" && brand == "com.dradanor.gojiactive") {
            drawable.setTint(ColorUtils.parseColorOrDefault(getglobalTextColor1()))
        }
        mBind.tvBattery.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null)

        // Despite the name, globalNavImage is true when no nav image colour is set; the block
        // below runs only when one is set.
        val globalNavImage = getnavImageColor1() == ""
        val isOnline = isDeviceAvailable
        if (!globalNavImage) {
            val getPageLists1 = themeColor
            if (getPageLists1?.themeName != "white" && !isOnline) {
                drawable.setTint(ColorUtils.parseColorOrDefault(getnavImageColor1()))
            }

            val getPageLists2 = themeColor
            // A "white" theme with isOnline true, outside the excluded package, also takes the nav
            // text and background colours.
            if (getPageLists2?.themeName == "white" && isOnline && brand != "com.dradanor.silvercrestwatch") {
                mBind.tvConn.setTextColor(ColorUtils.parseColorOrDefault(getnavTextColor1()))
                mBind.rvToolbar.setBackgroundColor(ColorUtils.parseColorOrDefault(navBackColor1))
                mBind.tvBattery.setTextColor(ColorUtils.parseColorOrDefault(getnavTextColor1()))
            }
        }

        // All the page colouring below depends on navBackColor1 being set. The toolbar, connection
        // label, battery label and "more" label are recoloured unless the theme is "white" and
        // isOnline is true.
        if (navBackColor1 != "") {
            val getPageLists = themeColor
            if (getPageLists?.themeName != "white" || !isOnline) {
                mBind.rvToolbar.setBackgroundColor(ColorUtils.parseColorOrDefault(navBackColor1))
                mBind.tvConn.setTextColor(ColorUtils.parseColorOrDefault(getnavTextColor1()))
                mBind.tvBattery.setTextColor(ColorUtils.parseColorOrDefault(getnavTextColor1()))
                mBind.tvMoreToday.setTextColor(ColorUtils.parseColorOrDefault(getnavTextColor1()))
            }

            mBind.rlWeekly.setBackgroundColor(ColorUtils.parseColorOrDefault(getLightWhiteBackColor1()))

            mBind.dsvDay.mBind.tvDateSwitchToday.setTextColor(
                    ColorUtils.parseColorOrDefault(
                            getglobalTextColor1()
                    )
            )
            mBind.dsvDay.mBind.tvDateSwitchTime.setTextColor(
                    ColorUtils.parseColorOrDefault(
                            getglobalTextColor1()
                    )
            )
            mBind.dsvDay.mBind.tvDay.setTextColor(
                    ColorUtils.parseColorOrDefault(
                            getglobalTextColor1()
                    )
            )

            mBind.srlMain.setBackgroundColor(ColorUtils.parseColorOrDefault(navBackColor1))

            mBind.srlHeaderToday.setBackgroundColor(
                    ColorUtils.parseColorOrDefault(
                            backGroundColorLists?.getOrNull(0)
                    )
            )

            (if (backGroundColorLists?.size == 2) {
                // Two background colours give the card list a horizontal gradient. Any other count
                // uses the first colour as a solid fill, on the list and the refresh header.
                val colors = IntArray(2) { 0 }
                colors[0] = ColorUtils.parseColorOrDefault(backGroundColorLists?.getOrNull(0))
                colors[1] = ColorUtils.parseColorOrDefault(backGroundColorLists?.get(1))
                mBind.crvMain.background = GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, colors)
            } else {
                mBind.crvMain.setBackgroundColor(ColorUtils.parseColorOrDefault(backGroundColorLists?.getOrNull(0)))
                mBind.srlHeaderToday.setBackgroundColor(ColorUtils.parseColorOrDefault(backGroundColorLists?.getOrNull(0)))
            })

        }

        // Icons are tinted only for themes not named "white". The weekly icon is also left alone
        // for one named theme, while the share and calendar icons are still tinted.
        if (getnavImageColor1() != "") {
            val getPageLists = themeColor
            if (getPageLists?.themeName != "white") {
                val getPageLists = themeColor
                if (getPageLists?.themeName != "Avonsmart") {
                    mBind.ivWeekly.setColorFilter(ColorUtils.parseColorOrDefault(getnavImageColor1()))
                }
                mBind.ivShare.setColorFilter(ColorUtils.parseColorOrDefault(getnavImageColor1()))
                mBind.dsvDay.mBind.ivCandler.setColorFilter(ColorUtils.parseColorOrDefault(getnavImageColor1()))
            }
        }
    }

    /**
     * The toolbar shows a device only when one is bound: its name, the battery label, and the
     * connected or disconnected icon. With no bound device the name is cleared and the battery
     * label hidden.
     */
    fun setConnectState(isConnected: Boolean) {
        androidx.health.connect.client.records.b.x("setConnectState  ", isConnected)
        val currentDevice = Logger2.getUserDataRepository().getDeviceInfo()
        if (currentDevice.isBind) {
            mBind.tvConn.text = currentDevice.bleName
            mBind.tvBattery.visibility = View.VISIBLE
            if (isConnected) {
                val packageName = AppUtils.getAppPackageName(OSportApplication.getContext())
                // When connected, two packages always hide the weekly icon; others show it.
                if (packageName == "com.dradanor.silvercrestwatch" || packageName == "com.dradanor.gojiactive") {
                    mBind.ivWeekly.visibility = View.GONE
                } else {
                    mBind.ivWeekly.visibility = View.VISIBLE
                }
                mBind.ivConn.setImageResource(DrawableIds2.today_connect)
            } else {
                mBind.ivConn.setImageResource(DrawableIds2.today_disconnect)
            }
        } else {
            mBind.tvConn.text = ""
            mBind.ivConn.setImageResource(DrawableIds2.today_disconnect)
            mBind.tvBattery.visibility = View.GONE
        }
    }

    /**
     * When shown, the icon blinks: alpha goes from 1 to 0 over 800 ms and repeats without end, and
     * a tap opens TodayClickListener type 2. When hidden, the running animation is cancelled and
     * alpha restored to 1 before the view is hidden.
     */
    private fun showPermissionTip(isShow: Boolean) {
        Logger2.log("""showPermissionStateTip: isShow = $isShow""")
        val appTipsIcon = mBind.imgTodayPermission
        if (isShow) {
            val alphaAnimation: Animation = AlphaAnimation(1f, 0.0f)
            alphaAnimation.duration = 800 //You can manage the time of the blink with this parameter
            alphaAnimation.interpolator = LinearInterpolator()
            alphaAnimation.repeatCount = Animation.INFINITE
            appTipsIcon?.startAnimation(alphaAnimation)
        } else {
            val animationSet = AnimationSet(true)
            animationSet.cancel()
            animationSet.reset()
            appTipsIcon?.animation?.cancel()
            appTipsIcon?.alpha = 1.0f
        }
        if (isShow) {
            mBind.imgTodayPermission.visibility = View.VISIBLE
            mBind.imgTodayPermission.setOnClickListener(TodayClickListener(this, 2))
        } else {
            mBind.imgTodayPermission.visibility = View.GONE
        }

    }

    /**
     * Decides whether the permission warning icon shows. It builds a list of runtime permissions,
     * records each as granted or not through the base class, and adds the Bluetooth adapter,
     * battery optimisation and notification listener checks.
     */
    private fun checkPermissions() {
        val permission = ToastHelper.permissions.toMutableList()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            permission.add(Manifest.permission.FOREGROUND_SERVICE)
        }
        permission.add(Manifest.permission.ANSWER_PHONE_CALLS)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            permission.add(Manifest.permission.BLUETOOTH_SCAN)
        }
        if ((Build.BRAND == "samsung") && permission.contains(Manifest.permission.WRITE_EXTERNAL_STORAGE) && permission.size == 1) {
            permission.remove(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        }

        // When no device is connected, the general list is dropped and only Bluetooth and location
        // permissions are re-added below: BLUETOOTH_SCAN from Android 12 (S), fine location, then
        // BLUETOOTH up to Android 11 (R) or BLUETOOTH_CONNECT above it.
        if (!RealmUpdateManager.getInstance().isConnected()) {
            permission.clear()
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            permission.add(Manifest.permission.BLUETOOTH_SCAN)
        }
        permission.add(Manifest.permission.ACCESS_FINE_LOCATION)
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.R) {
            permission.add(Manifest.permission.BLUETOOTH)
        } else {
            permission.add(Manifest.permission.BLUETOOTH_CONNECT)
        }

        // Without a bound device nothing has to be requested
        if (!RealmUpdateManager.getInstance().isConnected() && (Logger2.getUserDataRepository().getDeviceInfo().bleName == "")) {
            permission.clear()
        }

        // When connected, the full list from ToastHelper is added. Otherwise the first false flag
        // among com.bumptech.glide.d n, p, r and m, checked in that order, adds exactly one
        // permission, or none when all are true.
        if (RealmUpdateManager.getInstance().isConnected()) {
            permission.addAll(ToastHelper.fullPermissions.toList())
        } else {
            val noPermissionList = ArrayList<String>()
            if (!com.bumptech.glide.d.n) {
                noPermissionList.add(Manifest.permission.READ_MEDIA_IMAGES)
            } else if (!com.bumptech.glide.d.p) {
                noPermissionList.add(Manifest.permission.READ_EXTERNAL_STORAGE)
            } else if (!com.bumptech.glide.d.r) {
                noPermissionList.add(Manifest.permission.BLUETOOTH)
            } else if (!com.bumptech.glide.d.m) {
                noPermissionList.add(Manifest.permission.BLUETOOTH_CONNECT)
            }
            permission.addAll(noPermissionList)
        }


        // Every entry is checked, and duplicates are checked again. An empty list leaves
        // isAllGrated true.
        var isAllGrated = true
        for (p in permission) {
            val checkFlag =
                ContextCompat.checkSelfPermission(mActivity, p) == PackageManager.PERMISSION_GRANTED
            if (!checkFlag) {
                isAllGrated = false
                saveUngrantedPermission(p)
            } else {
                saveGrantPermission(p)
            }
        }

        val packageName: String = mActivity.packageName
        val powerManager = mActivity.getSystemService(Context.POWER_SERVICE) as PowerManager
        // The notification check looks for AppConstants.notificationServiceName in the secure
        // enabled_notification_listeners setting; a null setting counts as not enabled.
        var isIgnoringBatteryOptimizations = powerManager.isIgnoringBatteryOptimizations(packageName)

        //是否有通知权限
        var isNotification =
            Settings.Secure.getString(mActivity.contentResolver, "enabled_notification_listeners")
                ?.contains(AppConstants.notificationServiceName) == true

        // When disconnected, battery optimisation and notification access are treated as
        // satisfied, so only Bluetooth and the listed permissions can raise the warning.
        if (!RealmUpdateManager.getInstance().isConnected()) {
            isIgnoringBatteryOptimizations = true
            isNotification = true
        }

        // Only ever set to true here; a missing notification permission never resets it.
        if (isNotification) {
            com.bumptech.glide.d.s = true
        }

        Logger2.log("permissionStateTip: 检测权限==" + !isBluetoothReady() + "++" + !isAllGrated + "++" + !isIgnoringBatteryOptimizations + "++" + !isNotification)

        // The warning is hidden only when Bluetooth is ready, every listed permission is granted,
        // battery optimisation is ignored, and notification access is present.
        if (isBluetoothReady() && isAllGrated && isIgnoringBatteryOptimizations && isNotification) {
            showPermissionTip(false)
        } else {
            showPermissionTip(true)
        }
    }

}
