/*
 * Drives the home page for one day: a date bar, a pull-to-refresh layout, a two-column grid of
 * metric cards, the bound device's name, battery and connection state, a popup for manual
 * measurements and a blinking permission hint. TodayPresenter loads the records for currDate and
 * calls back through the TodayDataView methods. Those callbacks replace or patch the shared items
 * list in place and notify cardAdapter, finding cards by itemType. EventBus messages, registered
 * in onStart and dropped in onDetach, trigger battery, connection or per-metric reloads.
 * initInjector must run before initView, lazyLoadData and onGetEvent, since these read mPresenter
 * without checking that it is initialized.
 */
package com.dradanor.orunningplus.function.main.ralmeMex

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
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.animation.AnimationSet
import android.view.animation.LinearInterpolator
import android.widget.PopupWindow
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.DateHelpers
import com.bumptech.glide.d
import com.dradanor.orunningplus.R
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
import com.dradanor.db.model.UserInfoModel
import com.dradanor.db.model.WeightModel
import com.dradanor.orunningplus.ColorIds
import com.dradanor.orunningplus.DrawableIds2
import com.dradanor.orunningplus.LayoutIds
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.ViewIds
import com.dradanor.orunningplus.base.BaseFragment
import com.dradanor.orunningplus.databinding.FragmentRalmeMexBinding
import com.dradanor.orunningplus.function.main.today.mvp.TodayDataView
import com.dradanor.orunningplus.function.main.today.mvp.TodayItem
import com.dradanor.orunningplus.function.main.today.mvp.TodayPresenter
import com.dradanor.orunningplus.function.evmeroManualDetection.ManualDetectionAdapter
import com.dradanor.orunningplus.function.evmeroManualDetection.ManualDetectionModelItem
import com.dradanor.orunningplus.manager.UserDataRepository
import com.dradanor.orunningplus.utils.AppUtils
import com.dradanor.orunningplus.utils.TimeUtils as DateUtils
import logging.Logger2 as LogUtil
import com.dradanor.orunningplus.utils.ResourceUtils
import com.dradanor.orunningplus.utils.SharedPrefUtils
import com.dradanor.orunningplus.view.them.ThemeTextView
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import event.EventMessage
import app.util2.ToastHelper
import app.constants.AppConstants
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.resources.StringResources
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date
import java.util.Locale
import app.ralmemex.TodayItemListener
import app.ralmemex.RalmeMexClickListener
import app.ralmemex.RalmeMexDateListener
import app.ralmemex.CalendarClickListener
import app.callback.DeviceFeatures
import com.dradanor.orunningplus.realmUpdate.RealmUpdateManager
import logging.Logger2

/**
 * Implements TodayDataView so the presenter can push results into the card list. The presenter's
 * view link is set in initInjector and cleared in onDetach.
 */
class RalmeMexFragment() : BaseFragment<FragmentRalmeMexBinding>(), TodayDataView {
    /**
     * Assigned only in initInjector. Reading it earlier throws
     * UninitializedPropertyAccessException, so callers that may run first guard with
     * ::mPresenter.isInitialized.
     */
    lateinit var mPresenter: TodayPresenter

    /**
     * Filled from UserDataRepository in initView, so it must not be read before initView runs.
     */
    lateinit var currUser: UserInfoModel

    /**
     * Stays null until initView, so callbacks that arrive earlier only change items, because every
     * adapter call uses ?. and nothing is redrawn.
     */
    private var cardAdapter: TodayCardLimitAdapter? = null


    /** The day the page shows; the card listeners read it as selectedDate or currDate. */
    @JvmField
    var selectedDate = Date()
    /**
     * The Kotlin setter would compile to setCurrDate(Date), which is the JVM signature of the
     * setCurrDate function below. Renaming it to putCurrDate avoids that clash.
     */
    @set:JvmName("putCurrDate")
    var currDate: Date
        get() = selectedDate
        set(value) {
            // Assigning currDate only stores the value. setCurrDate also redraws the date bar and
            // ends the refresh animation, so use that when the screen must follow the new date.
            selectedDate = value
        }

    /** The presenter once initInjector has run, else null. */
    val presenter: TodayPresenter?
        get() = if (::mPresenter.isInitialized) mPresenter else null

    /** A date picked in the date bar. */
    fun changeDate(date: Date) = setCurrDate(date)

    companion object {
        const val defaultValue = 0
    }


    //定制主题
    private val hasCustomTheme = Logger2.getAppCustomConfig().isCustomThemeColor()
    /**
     * Makes the same config call as hasCustomTheme, so the two flags are always equal for the life
     * of the fragment. updateBattery therefore runs its override branch whenever the custom theme
     * is on.
     */
    private val hasBackgroundOverride = Logger2.getAppCustomConfig().isCustomThemeColor()
    /**
     * Snapshot of the night-mode preference taken at construction. It is not re-read when the
     * preference changes.
     */
    private val isNight = SharedPrefUtils.getBoolean("IS_NIGHT", false)


    /**
     * These three values are captured once at construction. The methods below query
     * UserDataRepository again each time they need the device.
     */
    private val device = UserDataRepository.getInstance().getDeviceInfo()
    private val deviceSuoort = SharedPrefUtils.getBoolean("device_support_hr", false)
    private val deviceName = UserDataRepository.getInstance().getDeviceInfo().bleName

    /**
     * Two dates count as the same day when DateHelpers.dayOfMonth gives equal results for both; the comparison is on
     * those results, not on the Date objects.
     */
    fun isCurrentDay(data: Date): Boolean {
        return DateHelpers.dayOfMonth(data) == DateHelpers.dayOfMonth(currDate)
    }


    override fun getLayoutId(): Int {
        return LayoutIds.fragment_today_limit
    }

    override fun initInjector() {
        // Connects the presenter to this fragment so its results arrive in the show* callbacks
        // below.
        mPresenter = TodayPresenter()
        mPresenter.view = this
    }

    override fun initView() {


        // Resets the ring before any data is loaded. Its colours and shape are styled further down
        // in initView.
        mBind.ringProgress.setData(0f, 10, 0)

        // Hides the previous/next arrows and their row, so the day can only change through the
        // calendar icon, the date listener or events.
        mBind.dateSelectView.mBind.imgDatePrevious.visibility = View.GONE
        mBind.dateSelectView.mBind.imgDateNext.visibility = View.GONE
        mBind.dateSelectView.mBind.linearLayout.visibility = View.GONE

        currUser = UserDataRepository.getInstance().userInfo
        val currentGender = currUser.gender
        val height = currUser.height

        mBind.ivToolbarIcon?.setColorFilter(ContextCompat.getColor(OSportApplication.getContext(), ColorIds.toolbarIconColor))



        // Pushes the initial date into the date bar and ends any pending refresh. At this point
        // currDate is the moment the fragment was constructed.
        setCurrDate(currDate)



        // The same TodayItemListener class is built with 0 for pull-to-refresh, 1 for card clicks
        // and 2 for popup item clicks, so the integer selects which role an instance plays.
        mBind.refreshLayout.autoRefresh()
        mBind.refreshLayout.setOnRefreshListener(TodayItemListener(this, 0))

        // The localized label is wrapped in single quotes so SimpleDateFormat prints it as literal
        // text and only formats the day, month, hour and minute after it.
        val simpleDateFormat = SimpleDateFormat(
            "'${
                OSportApplication.getContext().resources.getString(StringResources.refresh_last_update)
            }' dd-MM HH:mm", Locale.getDefault()
        )
        mBind.refreshHeader.setTimeFormat(simpleDateFormat)

        // Starts with the items list, which is empty until showRecords supplies records.
        cardAdapter = TodayCardLimitAdapter(items)
        mBind.rvTodayCard.isNestedScrollingEnabled = false
        mBind.rvTodayCard.layoutManager = GridLayoutManager(activity, 2);
        cardAdapter?.setOnItemClickListener(TodayItemListener(this, 1))
        mBind.rvTodayCard.adapter = cardAdapter
        mBind.dateSelectView.setIconListeren(CalendarClickListener(this))
        mBind.dateSelectView.setListener(RalmeMexDateListener(this))


        // Opens the manual-measurement popup anchored below this icon.
        mBind.ivManualDetection.setOnClickListener {


            showPopupWindow(mBind.ivManualDetection)


        }
        mBind.ivToolbarIcon.setOnClickListener {
        }
        // RalmeMexClickListener receives this fragment and a selector. The title and the week
        // report share selector 0, so both taps take the same action.
        mBind.tvNavTitle.setOnClickListener(RalmeMexClickListener(this, 0))
        mBind.llWeekReport.setOnClickListener(RalmeMexClickListener(this, 0))
        mBind.ivMedication.setOnClickListener(RalmeMexClickListener(this, 3))
        mBind.ivDevice.setOnClickListener(RalmeMexClickListener(this, 7))
        mBind.ivMessage.setOnClickListener(RalmeMexClickListener(this, 1))
        mBind.ringProgress.setOnClickListener(RalmeMexClickListener(this, 4))
        // Battery and permission state are evaluated here once, and again on every viewResume.
        updateBattery()
        checkPermissionState()

        // Styles the ring: it is drawn at 0.4 of its width, the background and ring use the same
        // light grey, and it is round.
        mBind.ringProgress.setRingWidthScale(0.4f) // 宽度缩放
        mBind.ringProgress.setBgColor(
            ContextCompat.getColor(OSportApplication.getContext(), ColorIds.colorLgray),
            true
        ) // 底色
        mBind.ringProgress.setCorner(true) // 设置是否为圆
        mBind.ringProgress.setRingColor(
            ContextCompat.getColor(OSportApplication.getContext(), ColorIds.colorLgray), false
        )

        mBind.vLimitBg.setBackgroundColor(ContextCompat.getColor(OSportApplication.getContext(), ColorIds.colorLimitBg))
    }

    /**
     * Inflates a new content view on each call, then colours its background from the theme when
     * navBackColor1 is set. It lists five measurement types in a four-column grid and puts the
     * content into the single popupWindow field. A non-empty colour string that Color.parseColor
     * cannot read throws IllegalArgumentException.
     */
    fun showPopupWindow(view: View) {

        val contentView =
            LayoutInflater.from(context).inflate(LayoutIds.pop_manuai_model, null)

        if (navBackColor1 != "") {


            val colorLists = backGroundColorLists

            // Two colours give a gradient. With any other count the first entry is used, and an
            // empty list gives null there. Empty entries fall back to the
            // white resource ID, which is not a colour value.
            if (colorLists != null && colorLists.size == 2) {
                val colorInt = IntArray(2)
                val startColor = backGroundColorLists?.getOrNull(0)
                colorInt[0] = if (startColor != "" && !TextUtils.isEmpty(startColor)) Color.parseColor(startColor!!) else R.color.white
                val endColor = backGroundColorLists?.get(1)
                colorInt[1] = if (endColor != "" && !TextUtils.isEmpty(endColor)) Color.parseColor(endColor!!) else R.color.white
                val gradientDrawable =
                    GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, colorInt)
                contentView.background = gradientDrawable
            } else {

                val bgColor = backGroundColorLists?.getOrNull(0)
                contentView.setBackgroundColor(
                    if (bgColor != "" && !TextUtils.isEmpty(bgColor)) Color.parseColor(bgColor!!) else R.color.white
                )
            }

        }


        val recyclerView = contentView.findViewById<RecyclerView>(ViewIds.rv_manuai_model)
        val tvMore = contentView.findViewById<ThemeTextView>(ViewIds.tv_more)
        // The More label is recoloured only when a nav image colour exists and the theme is not
        // "white". findViewById returns null if the layout has no tv_more, which the null check
        // covers.
        if (getnavImageColor1() != "") {
            if (themeColor?.themeName != "white" && tvMore != null) {
                val textColor = getnavImageColor1()
                tvMore.setTextColor(
                    if (textColor != "" && !TextUtils.isEmpty(textColor)) Color.parseColor(textColor) else R.color.white
                )
            }
        }
        // mutableSetOf keeps insertion order, so the grid shows entries in the order they are
        // added. An entry equal to an earlier one would be dropped.
        val array = mutableSetOf<ManualDetectionModelItem>()
        array.add(ManualDetectionModelItem(DrawableIds2.manual_heartrate, getString(StringResources.manage_hr), 1))
        array.add(ManualDetectionModelItem(DrawableIds2.manual_spo2, getString(StringResources.str_main_sp02), 4))
        array.add(ManualDetectionModelItem(DrawableIds2.manual_bloodpressure, getString(StringResources.str_main_bp), 5))
        array.add(ManualDetectionModelItem(DrawableIds2.manual_bodytemp, getString(StringResources.body_temperature), 3))
        array.add(ManualDetectionModelItem(DrawableIds2.manual_bloodglucose, getString(StringResources.blood_glucose), 10))

        // The set is copied into a list because the adapter takes a MutableList.
        val mAdapter = ManualDetectionAdapter(LayoutIds.item_manuai_model, array.toMutableList<ManualDetectionModelItem?>())
        // The !! throws NullPointerException if the inflated layout has no rv_manuai_model.
        recyclerView!!.layoutManager = GridLayoutManager(activity, 4)
        recyclerView.adapter = mAdapter
        mAdapter.setOnItemClickListener(TodayItemListener(this, 2))
        // The content is replaced even when the popup is already showing, so a second tap
        // refreshes its contents without showing the popup a second time.
        popupWindow.contentView = contentView
        // With outside touches enabled and focus on, a tap outside the popup or the back key
        // dismisses it.
        popupWindow.isOutsideTouchable = true
        popupWindow.isFocusable = true
        // Turning clipping off lets the popup extend past the screen edges instead of being pushed
        // inside them.
        popupWindow.isClippingEnabled = false
        if (!popupWindow.isShowing) popupWindow.showAsDropDown(view)

        popupWindow.setOnDismissListener {

        }
    }

    /**
     * Shared card list. showRecords swaps in a new list object, and the other callbacks edit it in
     * place and then notify cardAdapter by index.
     */
    private var items: MutableList<TodayItem> = ArrayList()
    /**
     * Built once with width -1 and height -2, the MATCH_PARENT and WRAP_CONTENT layout values, so
     * it spans the full width and fits its content's height.
     */
    val popupWindow = PopupWindow(-1, -2)
    override fun showRecords(list: MutableList<TodayItem>) {

        // items and the adapter are given the same list object, so later in-place edits to items
        // line up with the adapter positions that are notified.
        items = list
        cardAdapter?.setNewData(items)


    }

    /**
     * isNullOrEmpty is also true when cardAdapter is null, so in that case the records are
     * requested too. Records already shown are not reloaded here.
     */
    override fun lazyLoadData() {
        updateConnectState(RealmUpdateManager.getInstance().isConnected())
        if (cardAdapter?.data.isNullOrEmpty()) {
            LogUtil.w("數據爲空 重新加載")
            mPresenter.getRecords(currDate)
        }
    }

    override fun showSummaries(calories: ArrayList<*>?) {

    }

    override fun showDayStats(steps: Int?, distance: Int?, calories: Int?) {

    }

    /**
     * Does nothing before initInjector. Battery and permission state are refreshed for every
     * device type, even when the reload below is skipped.
     */
    override fun viewResume() {
        if (::mPresenter.isInitialized) {
            updateConnectState(RealmUpdateManager.getInstance().isConnected())
            // Evmero devices skip the full reload on resume; the others first tell DeviceManager
            // which date is being refreshed, then reload it.
            if (!DeviceFeatures.isDeviceType("DEVICE_EVMERO")) {
                RealmUpdateManager.getInstance().queryTodayData(currDate)
                mPresenter.getRecords(currDate)

            }
            updateBattery()
            checkPermissionState()
        }
    }

    override fun showPressure(
        bean: PressureModel?, @Suppress("UNUSED_PARAMETER") pressureByTimeBeans: Int
    ) {

    }

    override fun showEcg(model: ECGModel?) {

    }

    override fun showBloodPressure(
        bp: BPModel?, @Suppress("UNUSED_PARAMETER") sbp: Int,
        @Suppress("UNUSED_PARAMETER") dbp: Int
    ) {

    }

    override fun showBloodGlucose(glucose: BloodGlucoseModel?) {

    }

    override fun showBodyComposition(bean: BodyCompositionModel?) {

    }

    /**
     * Runs on the UI thread through runOnUiThread. If the fragment has no activity, the update is
     * dropped. Every card with itemType 0 gets the one-element list [bean], and bean may be null.
     */
    override fun showSteps(bean: StepModel?) {
        LogUtil.w("首頁刷新數據   stepBean  $bean")

        activity?.runOnUiThread {
            for (item in items) {
                if (item.itemType == 0) {
                    item.itemData = mutableListOf<Any?>(bean)
                    // indexOf compares with equals, so if two items are equal it notifies the
                    // first match's position.
                    cardAdapter?.notifyItemChanged(items.indexOf(item))
                }
            }
        }
    }



    override fun showSport(bean: SportModel?) {

    }


    /**
     * Unlike showSteps, this updates on the calling thread. A null bean leaves all cards
     * unchanged. Each itemType 1 card gets [bean, rate, heartByTimeBeans].
     */
    override fun showHeartRate(
        bean: HeartRateModel?,
        rate: Int,
        heartByTimeBeans: Int
    ) {
        if (bean != null) {
            for (item in items) {
                if (item.itemType == 1) {
                    val index = items.indexOf(item)
                    val pObject = mutableListOf<Any?>()
                    pObject.add(bean)
                    pObject.add(rate)
                    pObject.add(heartByTimeBeans)
                    item.itemData = pObject
                    cardAdapter?.notifyItemChanged(index)
                }
            }

        }
    }

    /**
     * A null bean changes nothing. The loop keeps overwriting index, so the last itemType 5 card
     * wins. If there is no such card, a new one is inserted before the last card only when the
     * list has at least two cards; with four cards it goes in at index 3. With zero or one card
     * the data is dropped.
     */
    override fun showTemperature(bean: TempModel?, temp: Float, tempnumber: Float) {

        LogUtil.w("show temp ")
        if (bean != null) {
            var index = -1
            for (item in items) {
                if (item.itemType == 5) {
                    LogUtil.w("find temp item")
                    index = items.indexOf(item)
                }
            }
            val pObject = mutableListOf<Any?>()
            pObject.add(bean)
            pObject.add(temp)
            pObject.add(tempnumber)
            LogUtil.w("inside temp   index $index")
            if (index == -1 && items.size > 1) {
                val todayItem = TodayItem(5, pObject)
                items.add(items.size - 1, todayItem)

                LogUtil.w("inside temp ")
                cardAdapter?.notifyDataSetChanged()
            } else if (index != -1) {
                items[index].itemData = pObject
                cardAdapter?.notifyItemChanged(index)

            }
        }

    }

    /**
     * Unlike showTemperature, a null bean is still stored as [null, boByTimeBeans, boState]. As
     * there, the last itemType 9 card found is the one updated.
     */
    override fun showBO(bean: BOModel?, boByTimeBeans: Int, boState: Int) {
        var index = -1
        for (item in items) {
            if (item.itemType == 9) {
                LogUtil.w("find BO item")
                index = items.indexOf(item)
            }
        }
        val pObject = mutableListOf<Any?>()
        pObject.add(bean)
        pObject.add(boByTimeBeans)
        pObject.add(boState)
        LogUtil.w("inside BO   index $index")
        // Unlike temperature, there is no size check here: with an empty list the new card goes in
        // at index 0. With three cards the new card lands at index
        // 2, before the last one.
        if (index == -1) {
            val todayItem = TodayItem(9, pObject)
            items.add((items.size - 1).coerceAtLeast(0), todayItem)

            LogUtil.w("inside bo ")
            cardAdapter?.notifyDataSetChanged()
        } else {
            items[index].itemData = pObject
            cardAdapter?.notifyItemChanged(index)

        }

    }

    override fun showWeight(bean: WeightModel?, bmi: Float) {

    }

    /**
     * isShow false removes every card whose itemType equals showType, refreshing the grid after
     * each removal. isShow true does nothing, so a removed card only comes back through
     * showRecords or the insert paths in showTemperature and showBO.
     */
    override fun showPageState(showType: Int, isShow: Boolean) {

        if (!isShow) {
            val iterator = items.iterator()
            // Removing through the iterator avoids the ConcurrentModificationException that
            // removing inside a for-each loop would throw.
            while (iterator.hasNext()) {
                if (iterator.next().itemType == showType) {
                    iterator.remove()
                    cardAdapter?.notifyDataSetChanged()
                }
            }
        }
    }

    /**
     * Updates the displayed date, the date bar, the day number on the calendar icon and the
     * refresh state. It does not ask the presenter for records, so callers that need fresh data
     * must load them separately.
     */
    fun setCurrDate(calendar: Date) {
        currDate = calendar
        UserDataRepository.getInstance().getDeviceInfo()
        mBind.dateSelectView.setDayTime2(currDate)
        mBind.dateSelectView.setIconText(DateUtils.getDay(calendar).toString())
        mBind.refreshLayout?.finishRefresh()
    }

    /**
     * For a bound device, tvBattery shows its name, and updateBattery later overwrites that with a
     * percentage only when the battery is above 0. While connected, the device function row is
     * hidden for two listed package names and shown for all others.
     */
    fun updateConnectState(isConnected: Boolean) {
        LogUtil.w("setConnectState  $isConnected")
        val device = UserDataRepository.getInstance().getDeviceInfo()
        if (device.isBind) {
            mBind.tvBattery.text = device.bleName
            mBind.tvBattery.visibility = View.VISIBLE
            mBind.llWeekReport.visibility = View.VISIBLE

            if (isConnected) {
                when (AppUtils.getPackageName(OSportApplication.getContext())) {
                    "com.dradanor.silvercrestwatch", "com.dradanor.gojiactive" -> {
                        mBind.llDeviceFunction.visibility = View.GONE
                    }

                    else -> {
                        mBind.llDeviceFunction.visibility = View.VISIBLE
                    }
                }
                mBind.ivConnectState.setImageResource(DrawableIds2.today_connect)

            } else {
                mBind.ivConnectState.setImageResource(DrawableIds2.limit_disconnect)
            }
        } else {

            // An unbound device shows "--%" with the empty battery icon tinted in the date-text
            // colour.
            mBind.tvBattery.text = ""
            mBind.ivConnectState.setImageResource(DrawableIds2.limit_disconnect)

            mBind.tvBattery.text = "--%"
            val drawable =
                ContextCompat.getDrawable(OSportApplication.getContext(), DrawableIds2.battery_0)
            drawable!!.setTint(
                ContextCompat.getColor(
                    OSportApplication.getContext(),
                    ColorIds.white_date_text_color
                )
            )
            mBind.tvBattery.setCompoundDrawablesWithIntrinsicBounds(
                null,
                null,
                drawable,
                null
            )


        }

    }

    /**
     * Picks the icon by the first threshold the level is below. For example, 37 gives battery_40,
     * 79 gives battery_80, 80 or more gives battery_100, and 0 gives battery_0 while leaving the
     * text unchanged. After the icon, it applies the theme colours to the header views.
     */
    fun updateBattery() {

        val battery = UserDataRepository.getInstance().getDeviceInfo().battery
        //当电量为0是为初始状态并未获取电量,所以不更新电量
        if (battery > 0) {

            mBind.tvBattery?.text = "$battery %"
        }
        var drawable = when {
            battery < 5 -> {

                ContextCompat.getDrawable(OSportApplication.getContext(), DrawableIds2.battery_0)
            }
            battery < 20 -> {
                ContextCompat.getDrawable(OSportApplication.getContext(), DrawableIds2.battery_20)
            }
            battery < 40 -> {
                ContextCompat.getDrawable(OSportApplication.getContext(), DrawableIds2.battery_40)
            }
            battery < 60 -> {
                ContextCompat.getDrawable(OSportApplication.getContext(), DrawableIds2.battery_60)
            }
            battery < 80 -> {

                ContextCompat.getDrawable(OSportApplication.getContext(), DrawableIds2.battery_80)
            }
            else -> {
                ContextCompat.getDrawable(OSportApplication.getContext(), DrawableIds2.battery_100)
            }


        }
        // ContextCompat.getDrawable returns null for a missing resource, and the !! would then
        // throw.
        drawable!!.setTint(
            ResourceUtils.getColor(ColorIds.toolbarIconColor
            )
        )

        mBind.tvBattery.setCompoundDrawablesWithIntrinsicBounds(
            null,
            null,
            drawable,
            null
        )
        if (getnavImageColor1() != "" && themeColor?.themeName == "white") {


        }

        // Theme colouring runs only when navBackColor1 is set. Refresh, card and title colours
        // change only with a custom theme or night mode, and never for the "babyblue" theme.
        if (navBackColor1 != "") {


            if ((hasCustomTheme || isNight) && themeColor?.themeName != "babyblue") {
                mBind.refreshLayout.setBackgroundColor(AppUtils.parseColorOrDefault(navBackColor1))
                mBind.vLimitBg.setBackgroundColor(ResourceUtils.getColor(ColorIds.colorLimitBg))
                mBind.vCardBg.setBackgroundColor(AppUtils.parseColorOrDefault(homeCellBackColor1))
                mBind.tvTitle.setTextColor(AppUtils.parseColorOrDefault(getglobalTextColor1()))
            }
            mBind.tvNavTitle.setTextColor(AppUtils.parseColorOrDefault(getnavTextColor1()))

            // Two colours give a left-to-right gradient on the nav background. Otherwise a single
            // colour is used.
            if (backGroundColorLists?.size == 2) {
                val colorInt = IntArray(2)
                colorInt[0] = AppUtils.parseColorOrDefault(backGroundColorLists?.getOrNull(0))
                colorInt[1] = AppUtils.parseColorOrDefault(backGroundColorLists?.get(1))
                val gradientDrawable =
                    GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, colorInt)
                mBind.vNavBg.background = gradientDrawable
            } else {
                if (hasCustomTheme && !isNight) {
                    mBind.vNavBg.setBackgroundColor(AppUtils.parseColorOrDefault(backGroundColorLists?.getOrNull(0)))
                    mBind.refreshHeader.setBackgroundColor(AppUtils.parseColorOrDefault(backGroundColorLists?.getOrNull(0)))
                } else {
                    mBind.vNavBg.setBackgroundColor(AppUtils.parseColorOrDefault(navBackColor1))
                }
                // hasBackgroundOverride equals hasCustomTheme, so in night mode with a custom
                // theme, vNavBg is first set to navBackColor1 and then overwritten here with the
                // first list colour.
                if (hasBackgroundOverride) {
                    mBind.vNavBg.setBackgroundColor(AppUtils.parseColorOrDefault(backGroundColorLists?.getOrNull(0)))
                    mBind.refreshHeader.setBackgroundColor(AppUtils.parseColorOrDefault(backGroundColorLists?.getOrNull(0)))

                }

            }
        }
        // These tints run after all theme handling, so the calendar icon, day text and
        // manual-detection icon end up black whatever the theme.
        mBind.dateSelectView.mBind.ivCandler.setColorFilter(
            ResourceUtils.getColor(R.color.black)
        )
        mBind.dateSelectView.mBind.tvDay.setTextColor(
            ResourceUtils.getColor(R.color.black)
        )
        mBind.ivManualDetection.setColorFilter(
            ResourceUtils.getColor(R.color.black)
        )



    }

    /**
     * Handles only request 1 with result 2. The !! throws if the result has no Intent. SELECT_DATE
     * is parsed with the pattern yyyy-MM-dd, and a string that does not parse leaves the date
     * unchanged. The new date is displayed but no records are loaded here.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        LogUtil.w("回调到fragment")
        if (1 == requestCode && resultCode == 2) {
            val stringExtra = data!!.getStringExtra("SELECT_DATE")
            val date = DateUtils.parse(stringExtra, "yyyy-MM-dd")
            if (date != null) {
                setCurrDate(date)
                currDate = date
            }
            LogUtil.w("接收到选择值 $stringExtra")
        }
    }

    /**
     * Clearing the presenter's view means callbacks that run after detach find a null view. That
     * is also why onGetEvent reaches showSport and showEcg through mPresenter.view?.
     */
    override fun onDetach() {
        super.onDetach()

        unRegisterEventBus(this)

        if (::mPresenter.isInitialized) {
            mPresenter.view = null
        }
    }

    /**
     * When connected, the battery is refreshed. When the device is bound but disconnected, the
     * refresh animation started in initView is ended.
     */
    override fun onResume() {
        super.onResume()
        updateConnectState(RealmUpdateManager.getInstance().isConnected())
        if (RealmUpdateManager.getInstance().isConnected()) {
            updateBattery()
        } else if (UserDataRepository.getInstance().getDeviceInfo().isBind) {
            mBind.refreshLayout?.finishRefresh()
        }
    }

    /**
     * Events are received from here on, and the connection icon is brought up to date before any
     * of them arrive.
     */
    override fun onStart() {
        super.onStart()
        registerEventBus(this)
        updateConnectState(RealmUpdateManager.getInstance().isConnected())
    }

    override fun onStop() {
        super.onStop()
    }

    /**
     * Runs on the main thread. STEP, SPORT and ECG compare the Date in event.data with currDate,
     * and throw ClassCastException if it is not a Date. The other metric types compare the current
     * time with currDate, so they reload only while today is displayed. Unknown types are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    @Suppress("NON_EXHAUSTIVE_WHEN_STATEMENT")
    fun onGetEvent(event: EventMessage) {
        when(event.type){
            "UPDATE_TYPE_BATTERY"->{
                updateBattery()
            }
            "UPDATE_TYPE_STEP" ->{
                if (isCurrentDay(event.data as Date)) {
                    LogUtil.w("updateStep  $currDate")
                    mPresenter.loadSteps(currDate)
                } else
                    LogUtil.w("數據不需要刷新   ${DateHelpers.dayOfMonth(currDate)}   ${DateHelpers.dayOfMonth(Date())}")
            }
            "UPDATE_TYPE_SPORT"->{
                if (isCurrentDay(event.data as Date)) {
                    if (!SharedPrefUtils.getBoolean("customization_ic", false)) {
                        // Skipped while the customization_ic preference is true. The result goes
                        // through the presenter's view, which is this fragment, or null after
                        // onDetach.
                        mPresenter.view?.showSport(TodayPresenter.querySport(currDate))
                    }
                }
            }
            "UPDATE_TYPE_HR"->{
                if (isCurrentDay(Date())) {
                    LogUtil.w("刷新心率")
                    mPresenter.loadHeartRate(currDate)
                }
                else {
                    LogUtil.w("不是实时数据存储")

                }
            }
            "UPDATE_TYPE_TEMP"->{
                if (isCurrentDay(Date())) {
                    LogUtil.w("刷新體溫")
                    mPresenter.loadTemperature(currDate)
                }
                else {
                    LogUtil.w("不是实时数据存储")

                }
            }
            "UPDATE_TYPE_BO"->{
                if (isCurrentDay(Date())) {
                    LogUtil.w("刷新血氧")

                    mPresenter.loadBloodOxygen(currDate)
                }
                else LogUtil.w("不是实时数据存储")
            }
            "UPDATE_TYPE_BP"->{
                if (isCurrentDay(Date())) {
                    LogUtil.w("刷新血压")

                    mPresenter.loadBloodPressure(currDate)
                 }
            }
            "UPDATE_TYPE_SLEEP"->{
                if (isCurrentDay(Date())) {
                    LogUtil.w("刷新睡眠")

                    mPresenter.loadSleep(currDate)
                }
            }
            "UPDATE_TYPE_ECG"->{
                if (isCurrentDay(event.data as Date)) {
                    LogUtil.w("updateStep  $currDate")
                    mPresenter.view?.showEcg(TodayPresenter.queryEcg(currDate))
                }
                else
                LogUtil.w("數據不需要刷新   ${DateHelpers.dayOfMonth(currDate)}   ${DateHelpers.dayOfMonth(Date())}")
            }
            "BLUETOOTH_MESSAGE"->{
                // event.data is matched against the connection state strings. Any other value is
                // ignored.
                when (event.data) {
                    "CONNECTIONNTING" -> {
                        mBind.ivConnectState.setImageResource(DrawableIds2.limit_disconnect)
                        mBind.tvBattery.text =
                            OSportApplication.getContext().resources.getString(StringResources.device_state_connecting)
                    }
                    "CONNECTION_SUCCESS" -> {
                        LogUtil.w("连接成功  ${UserDataRepository.getInstance().getDeviceInfo()} ")

                        updateConnectState(true)

                        mBind.refreshLayout?.finishRefresh()
                    }
                    "CONNECTION_FAILED_RECONNECT" -> {

                        updateConnectState(false)
                    }
                    "CONNECTION_FAILED"->{
                        updateConnectState(false)
                    }


                }
            }
            "TIME_REFRESH_MESSAGE" ->{
                // Moves the page to the current time without loading records.
                setCurrDate(Date())
            }
            "authorize_complete",
            "bluetooth_enabled_change"-> {
               checkPermissionState()
            }
            "event_change_menstrual_cycle" ->{
                LogUtil.w("不是实时数据存储==5")
                // Re-applies the displayed date so the date bar is redrawn.
                setCurrDate(currDate)
            }
            "event_change_unit_format" ->{
                // Redraws the date bar and rebinds every card without loading records.
                mBind.dateSelectView.setDayTime2(currDate)
                cardAdapter?.notifyDataSetChanged()
            }
            "UPDATE_TYPE_PRESSURE"->{
                if (isCurrentDay(Date())) {
                    LogUtil.w("刷新压力")
                    mPresenter.loadPressure(currDate)
                }
                else {
                    LogUtil.w("不是实时数据存储")
                }
            }
            "update_type_weight"->{
                if (isCurrentDay(Date())) {
                    LogUtil.w("刷新重量")
                    mPresenter.loadWeight(currDate)
                }
                else {
                    LogUtil.w("不是实时数据存储")
                }
            }
            "update_type_bloodglucose"->{
                if (isCurrentDay(Date())) {
                    LogUtil.w("刷新血糖")
                    mPresenter.loadBloodGlucose(currDate)
                }
                else {
                    LogUtil.w("不是实时数据存储")
                }
            }
            "update_type_body_composition"->{
                if (isCurrentDay(Date())) {
                    LogUtil.w("刷新身体数据")
                    mPresenter.loadBodyComposition(currDate)
                }
                else {
                    LogUtil.w("不是实时数据存储")
                }
            }
        }
    }

    /**
     * Builds a list of permissions and records each one as granted or ungranted. It also checks
     * battery optimisation, notification listener access and whether Bluetooth is on. The tip
     * blinks if any check fails. For example, when disconnected with an empty bleName on API 33
     * and d.n false, the list holds only READ_MEDIA_IMAGES, and the battery, notification and
     * Bluetooth checks pass.
     */
    fun checkPermissionState() {

        LogUtil.w("permissionStateTip: 检测权限${d.m}")
        val weakPermissions = ToastHelper.permissionsWithoutMedia.toMutableList()
        if (Build.VERSION.SDK_INT >= 28) {
            weakPermissions.add("android.permission.FOREGROUND_SERVICE")//前台服务权限
        }
        weakPermissions.add("android.permission.ANSWER_PHONE_CALLS")
        if (Build.VERSION.SDK_INT >= 31)
            weakPermissions.add("android.permission.BLUETOOTH_SCAN")
        when (Build.BRAND) {
            "samsung" -> if (weakPermissions.contains("android.permission.WRITE_EXTERNAL_STORAGE") && weakPermissions.size == 1)
                weakPermissions.remove("android.permission.WRITE_EXTERNAL_STORAGE")
        }
        // When disconnected, the base list is discarded, and only the Bluetooth and location
        // permissions below are checked.
        if (!RealmUpdateManager.getInstance().isConnected()) {
            weakPermissions.clear()
        }

        if (Build.VERSION.SDK_INT >= 31)
            weakPermissions.add("android.permission.BLUETOOTH_SCAN")
        weakPermissions.add("android.permission.ACCESS_FINE_LOCATION")
        if (Build.VERSION.SDK_INT <= 30)
            weakPermissions.add("android.permission.BLUETOOTH")
        else
            weakPermissions.add("android.permission.BLUETOOTH_CONNECT")

        // When disconnected with no device name stored, even those are dropped. What remains is at
        // most one permission from the chain below.
        if (!RealmUpdateManager.getInstance().isConnected()) {
            val model = UserDataRepository.getInstance().getDeviceInfo()
            if (model.bleName == "") {
                weakPermissions.clear()
            }
        }

        if (RealmUpdateManager.getInstance().isConnected()) {
            weakPermissions.addAll(ToastHelper.fullPermissions)
        } else {
            val ratifyPermissions = mutableListOf<String>()

            // Only the first false flag in the order d.n, d.p, d.r, d.m adds a permission, so at
            // most one is added per call.
            if (!d.n) {
                ratifyPermissions.add("android.permission.READ_MEDIA_IMAGES")
            } else if (!d.p) {
                ratifyPermissions.add("android.permission.READ_EXTERNAL_STORAGE")  //app 存储读写权限
            } else if (!d.r) {
                ratifyPermissions.add("android.permission.BLUETOOTH")//蓝牙权限
            } else if (!d.m) {
                ratifyPermissions.add("android.permission.BLUETOOTH_CONNECT")
            }
            weakPermissions.addAll(ratifyPermissions)
        }

        var isHaveAuthorizationUniversal = true
        for (item in weakPermissions) {
            val checkSelfPermis =
                ContextCompat.checkSelfPermission(mActivity, item)
            if (checkSelfPermis == PackageManager.PERMISSION_DENIED) {
                saveUngrantedPermission(item)
                isHaveAuthorizationUniversal = false
            } else saveGrantPermission(item)
        }

        val packageName = mActivity.packageName
        val pm = mActivity.getSystemService(Context.POWER_SERVICE) as PowerManager
        // True when the app is exempt from battery optimisation.
        var isHaveAuthorizationBattery = pm.isIgnoringBatteryOptimizations(packageName)

        var isNotificationAccessGranted = false
        // This secure setting lists the enabled notification listener components. A null value
        // counts as not granted.
        val cn =
            Settings.Secure.getString(mActivity.contentResolver, "enabled_notification_listeners")
        if (cn != null && cn.contains(AppConstants.notificationServiceName)) {
            isNotificationAccessGranted = true
        }

        // When disconnected, the battery and notification checks are treated as passed.
        if (!RealmUpdateManager.getInstance().isConnected()) {
            isHaveAuthorizationBattery = true
            isNotificationAccessGranted = true
        }
        if (isNotificationAccessGranted) {
            // Set only to true here, and never cleared by this method.
            d.s = true
        }

        val model = UserDataRepository.getInstance().getDeviceInfo()
        val bluetoothGranted =
            if (RealmUpdateManager.getInstance().isConnected() || model.bleName != "") {
                // getDefaultAdapter returns null on hardware without Bluetooth, which counts as
                // not enabled. With no connection and no stored device name, Bluetooth is not
                // checked.
                val bluetoothAdapter = BluetoothAdapter.getDefaultAdapter()
                bluetoothAdapter?.isEnabled ?: false
            } else
                true
        if (!bluetoothGranted || !isHaveAuthorizationUniversal || !isHaveAuthorizationBattery || !isNotificationAccessGranted)
            setBlinkAnimation(true)//添加动画效果闪烁
        else {
            setBlinkAnimation(false)
        }
    }


    /**
     * Showing the tip starts an endless 800 ms fade from opaque to transparent. Hiding it cancels
     * the view's current animation and restores full opacity. The tip's click listener is empty.
     */
    fun setBlinkAnimation(isShow: Boolean) {

        if (isShow) {

            mBind.vPermissionTip.visibility = View.VISIBLE
            mBind.vPermissionTip.setOnClickListener {
            }
        } else
            mBind.vPermissionTip.visibility = View.GONE

        val targetView = mBind.vPermissionTip
        if (isShow) {

            // startAnimation replaces any animation already running on the view, so repeated calls
            // with true do not stack fades.
            val alphaAnimation: Animation = AlphaAnimation(1.0f, 0.0f)
            alphaAnimation.duration = 800
            // 动画持续时间，单位毫秒
            alphaAnimation.interpolator = LinearInterpolator() // 动画插值器，控制动画的速度变化
            alphaAnimation.repeatCount = Animation.INFINITE // 重复次数，Animation.INFINITE表示无限循环
            targetView?.startAnimation(alphaAnimation)

        } else {
            val animationSet = AnimationSet(true)
            animationSet.cancel()
            animationSet.reset()
            targetView?.animation?.cancel()
            targetView?.alpha = 1.0f // 恢复到原始状态
        }
    }



}
