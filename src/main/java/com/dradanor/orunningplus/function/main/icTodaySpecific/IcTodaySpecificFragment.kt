/*
 * Shows one day's health summary for a bound wearable: the latest heart rate with its training
 * zone and a chart series, step, calorie and distance totals, temperature defaults, a sleep chart
 * and up to two of that day's sport records. initView picks the visible cards from a device
 * capability bit field and stored flags, wires the listeners, applies theme colors and loads
 * today. changeDate reloads a chosen day, reading local records through DataManager and asking
 * TodayPresenter for the rest, which comes back through the TodayDataView callbacks. EventBus
 * messages about connection, battery and new measurements refresh parts of the screen between
 * onStart and onDetach. The shared state is currentDate, the day on screen, and cardFlags, a bit
 * set of enabled cards that is sent to f_2.setSpecificModel and to preferences.
 */
package com.dradanor.orunningplus.function.main.icTodaySpecific

import android.bluetooth.BluetoothAdapter
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.os.Build
import android.os.PowerManager
import android.provider.Settings
import android.text.TextUtils
import android.util.DisplayMetrics
import android.view.View
import android.view.WindowManager
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.animation.AnimationSet
import android.view.animation.LinearInterpolator
import android.widget.ImageView

import androidx.core.content.ContextCompat
import androidx.health.connect.client.records.b
import androidx.recyclerview.widget.LinearLayoutManager

import com.obvelio.fundo.dfu.DfuUtils
import com.github.mikephil.charting.data.Entry
import com.google.android.gms.internal.measurement.SportFormatter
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
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.R
import com.dradanor.orunningplus.base.BaseFragment
import com.dradanor.orunningplus.databinding.FragmentIcTodaySpecificBinding
import com.dradanor.orunningplus.function.goal.GoalUiHelper
import com.dradanor.orunningplus.function.main.today.mvp.TodayDataView
import com.dradanor.orunningplus.function.main.today.mvp.TodayPresenter
import com.dradanor.orunningplus.realmUpdate.RealmUpdateManager
import com.dradanor.orunningplus.utils.AppUtils
import com.dradanor.orunningplus.utils.ResourceUtils
import com.dradanor.orunningplus.utils.SharedPrefUtils
import com.dradanor.orunningplus.utils.TimeUtils
import com.dradanor.orunningplus.view.linChart.SleepData
import com.dradanor.orunningplus.view.linChart.SleepLineChartData
import com.dradanor.orunningplus.view.superbanner.view.BannerHelper

import com.dradanor.orunningplus.function.main.settings.TaskRunnable
import app.task.UserInfoProvider

import app.callback.DeviceFeatures

import org.greenrobot.eventbus.Subscribe

import event.EventMessage

import app.constants.AppConstants

import logging.Logger2
import com.dradanor.orunningplus.manager.UserDataRepository
import app.util2.ToastHelper

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

import org.greenrobot.eventbus.ThreadMode
import com.dradanor.orunningplus.function.main.today.mvp.TodayItem
import com.dradanor.orunningplus.manager.DataManager

/**
 * Implements TodayDataView so that TodayPresenter can push loaded records back here. Most
 * callbacks post their work to the UI thread or change card visibility. Several callbacks have
 * empty bodies, so the presenter's weight, ECG, glucose, blood pressure, temperature and summary
 * results show nothing on this screen.
 */
class IcTodaySpecificFragment : BaseFragment<FragmentIcTodaySpecificBinding>(), TodayDataView {

    /**
     * Created in initInjector. changeDate, onDetach and viewResume check isInitialized before
     * using it. onGetEvent calls it directly, so measurement events must not arrive before
     * initInjector has run.
     */
    lateinit var mPresenter: TodayPresenter
    /**
     * Set in initView from UserDataRepository. The SELECT_TARGET event rereads the goals from this
     * same object, so a new goal shows up there only if that object was updated in place.
     */
    lateinit var currUser: UserInfoModel
    /**
     * Goals copied from currUser in initView and again on SELECT_TARGET. Nothing in this class
     * reads them afterwards, apart from invalidating stepProgress.
     */
    var targetSteps = 0
    var targetDistance = 0f
    var targetCalories = 0f
    /**
     * Snapshot of the device's bind state, taken only in initView. showDayStats and showPageState
     * read this snapshot, while other methods ask Logger2's device info again each time they run.
     */
    var isDeviceBound = false
    /**
     * The enable flags come from bits 0, 1 and 3 of a stored or device flag word in edit mode, and
     * are all true otherwise. They decide whether the callbacks reveal the heart card, the stats
     * card and the fourth card.
     */
    var isHeartRateEnabled = false
    var isSecondCardEnabled = false
    var isThirdCardEnabled = false
    /**
     * Visibility flags derived from the device capability bits in initView. All of them stay false
     * when no device is bound.
     */
    var showHeartCard = false
    var showSecondCard = false
    var showThirdCard = false
    var showFourthCard = false
    /**
     * One bit per card, as the clears in initView show: bit 0 heart, bit 1 stats, bit 2 third
     * card, bit 3 fourth card. initView also sets bit 4 and never clears it.
     */
    var cardFlags = 0
    /**
     * Rebuilt on every loadSportData call, so it always wraps the current sportList.
     */
    var sportAdapter: icSportAdapter? = null

    @JvmField
    val dorteDexEntries = ArrayList<Entry>()

    @JvmField
    val cachedList: MutableList<Any> = ArrayList()

    @JvmField
    var currentDate = Date()

    /**
     * Handed to sleepChart as chartDataList. Because this is a val, the chart and the loaders
     * always share one list object, so loadSleepData and setConnectState refill it in place before
     * the chart rebuilds its views.
     */
    val sleepChartData = ArrayList<SleepLineChartData>()
    /**
     * Heart records of the day last passed to loadDayHeartData. That method fully replaces the
     * contents.
     */
    val dailyHeartList: MutableList<Any> = ArrayList()
    /**
     * The theme flags are read once while the fragment is built. A later change in the app config,
     * or in the IS_NIGHT preference, is only seen by a new fragment instance.
     */
    val isDefaultTheme: Boolean
    val isCustomTheme: Boolean
    val isBannerTheme: Boolean
    val isNight: Boolean
    /**
     * The user's age in whole years. The heart-zone code uses it as the base of 220 - age.
     */
    val age: Int

    init {
        isDefaultTheme = Logger2.getAppCustomConfig().isCustomThemeColor()
        isCustomTheme = Logger2.getAppCustomConfig().isCustomThemeColor()
        Logger2.getAppCustomConfig().isCustomThemeColor()
        isBannerTheme = Logger2.getAppCustomConfig().isCustomThemeColor()
        isNight = SharedPrefUtils.getBoolean("IS_NIGHT", false)
        // age in full years from the user's birthday
        val birthday = Date(UserInfoProvider.getUserInfo().birthday * 1000)
        val calendar = Calendar.getInstance()
        // Calendar.before is true only for a Calendar argument, so with the Date here this never
        // throws; a birthday later than now gives an age of 0 or below.
        require(!calendar.before(birthday)) { "The birthDay is before Now.It's unbelievable!" }
        // Today's fields are read before calendar.time is switched to the birthday, because the
        // same Calendar instance serves both.
        val nowYear = calendar.get(Calendar.YEAR)
        val nowMonth = calendar.get(Calendar.MONTH)
        val nowDay = calendar.get(Calendar.DAY_OF_MONTH)
        calendar.time = birthday
        val birthYear = calendar.get(Calendar.YEAR)
        val birthMonth = calendar.get(Calendar.MONTH)
        val birthDay = calendar.get(Calendar.DAY_OF_MONTH)
        val years = nowYear - birthYear
        // One year is subtracted when this year's birthday has not come yet. Example: years = 30
        // and month indexes 4 today against 6 at birth gives 29. Same month with day 10 against
        // day 20 gives 29. Month 4 against month 2 keeps 30.
        age = if (nowMonth <= birthMonth && (nowMonth != birthMonth || nowDay < birthDay)) years - 1 else years
    }

    /**
     * At most two sports recorded on currentDate, kept in query order. The sport adapter wraps
     * this list object directly. onDetach and the unbound branch of setConnectState clear it.
     */
    val sportList: ArrayList<SportModel> = ArrayList()

    /**
     * Pairs the presenter with this view. onDetach sets the presenter's view back to null.
     */
    override fun initInjector() {
        mPresenter = TodayPresenter()
        mPresenter.view = this
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_ic_today_specific
    }

    /**
     * Decides the card set, stores the card flags, loads user goals and the current day, wires the
     * listeners, applies theme colors, checks permissions and requests the banner. It uses mBind
     * throughout, so the binding must already be inflated.
     */
    override fun initView() {
        isDeviceBound = Logger2.getUserDataRepository().getDeviceInfo().isBind
        // When HOME_FIRST_ENTRY is true, the enable flags come from stored or device flag words.
        // Otherwise every card is enabled.
        val isEditMode = SharedPrefUtils.getBoolean("HOME_FIRST_ENTRY", false)
        // Device capability bits. A value of 0 is treated as "show every card", and only a
        // non-zero value can clear bits in cardFlags below.
        val bitEntity = com.bumptech.glide.f_2.getDeviceFunctionLong()
        if (isDeviceBound) {
            if (bitEntity == 0L) {
                showHeartCard = true
                showSecondCard = true
                showThirdCard = true
                showFourthCard = true
            } else {
                // Bits 5, 3 and 2 gate the heart, third and fourth cards, and the second card is
                // always shown. Example: bitEntity = 32 (only bit 5 set) shows the heart card and
                // hides the third and fourth cards.
                showHeartCard = (bitEntity shr 5 and 1L) != 0L
                showSecondCard = true
                showThirdCard = (bitEntity shr 3 and 1L) != 0L
                showFourthCard = (bitEntity shr 2 and 1L) != 0L
            }
        }
        if (isEditMode) {
            if (bitEntity == 0L) {
                // With the default value 1, only bit 0 is set, so only the heart card is enabled
                // and the second and third enable flags are false.
                val defaultFlags = SharedPrefUtils.getInt("HOME_FUNCTION_DEFAUL", 1)
                isHeartRateEnabled = getEnableState(0, defaultFlags)
                isSecondCardEnabled = getEnableState(1, defaultFlags)
                // The third enable flag reads bit 3. showPageState type 9 pairs it with fourthCard
                // and with bit 3 of cardFlags.
                isThirdCardEnabled = getEnableState(3, defaultFlags)
            } else {
                val flags = com.bumptech.glide.f_2.getGoogleDriveSyncEveryDay()
                isHeartRateEnabled = getEnableState(0, flags)
                isSecondCardEnabled = getEnableState(1, flags)
                isThirdCardEnabled = getEnableState(3, flags)
            }
        } else {
            isHeartRateEnabled = true
            isSecondCardEnabled = true
            isThirdCardEnabled = true
        }
        // cardFlags starts at 31 (bits 0 to 4). It is sent to setSpecificModel and stored under
        // HOME_FUNCTION_DEFAUL_EDIT before any bit is cleared, so that preference holds 31
        // whichever cards are hidden below.
        cardFlags = 0
        cardFlags = setBit(0, cardFlags, true)
        cardFlags = setBit(1, cardFlags, true)
        cardFlags = setBit(2, cardFlags, true)
        cardFlags = setBit(3, cardFlags, true)
        cardFlags = setBit(4, cardFlags, true)
        com.bumptech.glide.f_2.setSpecificModel(cardFlags)
        SharedPrefUtils.putValue(cardFlags, "HOME_FUNCTION_DEFAUL_EDIT")
        if (showHeartCard) {
            mBind.heartCard.visibility = View.VISIBLE
        } else {
            Logger2.debug("heartGONE2")
            // A hidden card clears its bit only when bitEntity is non-zero, and each clear sends
            // the new value again. Example: bitEntity = 32 gives 31, then bit 2 is cleared (27),
            // then bit 3 (19). The final value sent is 19.
            if (bitEntity != 0L) {
                cardFlags = setBit(0, cardFlags, false)
                com.bumptech.glide.f_2.setSpecificModel(cardFlags)
            }
        }
        if (showSecondCard) {
            mBind.statsCard.visibility = View.VISIBLE
        } else {
            mBind.statsCard.visibility = View.GONE
            if (bitEntity != 0L) {
                cardFlags = setBit(1, cardFlags, false)
                com.bumptech.glide.f_2.setSpecificModel(cardFlags)
            }
        }
        if (!showThirdCard && bitEntity != 0L) {
            cardFlags = setBit(2, cardFlags, false)
            com.bumptech.glide.f_2.setSpecificModel(cardFlags)
        }
        if (showFourthCard) {
            mBind.fourthCard.visibility = View.VISIBLE
        } else {
            mBind.fourthCard.visibility = View.GONE
            if (bitEntity != 0L) {
                cardFlags = setBit(3, cardFlags, false)
                com.bumptech.glide.f_2.setSpecificModel(cardFlags)
            }
        }
        // Throws if the repository has no user info yet, so initView needs a loaded user.
        val user = UserDataRepository.userInfo!!
        currUser = user
        targetSteps = currUser.stepGoal
        targetDistance = currUser.distanceGoal
        targetCalories = currUser.caloriesGoal
        currUser.sleepGoal
        val toolbarIcon: ImageView = mBind.toolbarIcon
        // Default toolbar tint. updateBatteryAndColors, called later in this method, may replace
        // it with the theme's nav image color.
        toolbarIcon.setColorFilter(ContextCompat.getColor(OSportApplication.getContext(), R.color.toolbarIconColor))
        // changeDate loads the day's heart data only for a bound device. The extra
        // loadDayHeartData call fills dailyHeartList in both cases.
        changeDate(currentDate)
        loadDayHeartData(currentDate)
        // Starts the refresh animation. changeDate, onResume and the CONNECTION_SUCCESS event
        // finish it.
        mBind.refreshLayout.autoRefresh()
        mBind.refreshLayout.setOnRefreshListener(IcTodayListener(this))
        // The single quotes make the localized text a literal inside the SimpleDateFormat pattern.
        // The rest prints the last update as day-month and hour:minute in the default locale.
        val mStatusTitle = "'" + GoalUiHelper.getLocalizedString(R.string.refresh_last_update, "getContext().resources.getString(id)") + "' dd-MM HH:mm"
        mBind.refreshHeader.setTimeFormat(SimpleDateFormat(mStatusTitle, Locale.getDefault()))
        mBind.dateSelectView.setIconListeren(CalendarClickListener(this))
        mBind.dateSelectView.setListener(DateChangeListener(this))
        // The integer codes tell IcTodayClickListener which view was tapped. Codes 0 and 1 are
        // given to connectedIcon in setConnectState and to syncView in showSyncing.
        mBind.toolbarIcon.setOnClickListener(IcTodayClickListener(this, 2))
        mBind.firstEntry.setOnClickListener(IcTodayClickListener(this, 3))
        mBind.secondEntry.setOnClickListener(IcTodayClickListener(this, 4))
        mBind.thirdEntry.setOnClickListener(IcTodayClickListener(this, 5))
        mBind.detailEntry.setOnClickListener(IcTodayClickListener(this, 6))
        mBind.statsCard.setOnClickListener(IcTodayClickListener(this, 7))
        mBind.fourthEntry.setOnClickListener(IcTodayClickListener(this, 8))
        mBind.fifthEntry.setOnClickListener(IcTodayClickListener(this, 9))
        // Colors are applied before the permission check. The check ends in showSyncing, which
        // decides whether the sync indicator blinks.
        updateBatteryAndColors()
        checkPermissions()
        // Repeats the sport load that changeDate already did for the same currentDate, and hides
        // the sport card when no device is bound.
        if (Logger2.getUserDataRepository().getDeviceInfo().isBind) {
            loadSportData(currentDate)
        } else {
            mBind.sportCard.visibility = View.GONE
        }
        // Requests the banner list with separate success and failure handlers that hold this
        // fragment.
        BannerHelper.getTodayBanner(BannerListHandler(this), RequestFailedHandler(this))
    }

    /**
     * Tests one bit of the flag word. Example: flags = 11 (binary 1011) gives false for position
     * 2, because (11 shr 2) and 1 = 0, and true for position 3.
     */
    fun getEnableState(position: Int, flags: Int): Boolean {
        return ((flags shr position) and 1) == 1
    }

    // sets or clears the bit at the given position
    fun setBit(position: Int, flags: Int, enable: Boolean): Int {
        // Example: flags = 31 at position 3 gives 31 with 8 set when enabling (still 31), and 31
        // and not 8 = 23 when disabling.
        return if (enable) {
            flags or (1 shl position)
        } else {
            flags and (1 shl position).inv()
        }
    }

    override fun lazyLoadData() {}

    /**
     * Shows the battery percentage and icon and applies the theme's colors to the header, cells,
     * labels and icons. It is called from initView, from onResume while connected, from viewResume
     * and on the battery event.
     */
    fun updateBatteryAndColors() {
        val batteryLevel = Logger2.getUserDataRepository().getDeviceInfo().battery
        mBind.batteryText?.text = "$batteryLevel %"
        // Upper bounds are exclusive. Example: 37 picks battery_40, 80 picks battery_100, and any
        // value below 5, including a negative one, picks battery_0.
        val drawable: Drawable = when {
            batteryLevel < 5 -> ContextCompat.getDrawable(OSportApplication.getContext(), R.drawable.battery_0)!!
            batteryLevel < 20 -> ContextCompat.getDrawable(OSportApplication.getContext(), R.drawable.battery_20)!!
            batteryLevel < 40 -> ContextCompat.getDrawable(OSportApplication.getContext(), R.drawable.battery_40)!!
            batteryLevel < 60 -> ContextCompat.getDrawable(OSportApplication.getContext(), R.drawable.battery_60)!!
            batteryLevel < 80 -> ContextCompat.getDrawable(OSportApplication.getContext(), R.drawable.battery_80)!!
            else -> ContextCompat.getDrawable(OSportApplication.getContext(), R.drawable.battery_100)!!
        }
        // The tint is applied before the drawable is attached. The setTint calls below act on the
        // same drawable object and replace this tint.
        drawable.setTint(ContextCompat.getColor(OSportApplication.getContext(), R.color.toolbarIconColor))
        mBind.batteryText?.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null)
        // The nav image color block runs only when the color string is non-empty. It tints when
        // the theme is not white or the default-theme flag is off, and tints again with the same
        // color for a custom day theme.
        if (getnavImageColor1() != "") {
            if (getThemeColor()?.themeName != "white" || !isDefaultTheme) {
                val navImageColor = getnavImageColor1()
                drawable.setTint(
                    if (navImageColor != "" && !TextUtils.isEmpty(navImageColor)) {
                        Color.parseColor(navImageColor)
                    } else {
                        com.dradanor.orunningplus.R.color.white
                    },
                )
            }
            if (isCustomTheme && !isNight) {
                val navImageColor = getnavImageColor1()
                drawable.setTint(
                    if (navImageColor != "" && !TextUtils.isEmpty(navImageColor)) {
                        Color.parseColor(navImageColor)
                    } else {
                        com.dradanor.orunningplus.R.color.white
                    },
                )
            }
        }
        // Everything from here to the end of the gradient logic runs only when the nav background
        // color string is non-empty. Without it, only the icon tint block at the end can still
        // apply.
        if (getNavBackColor1() != "") {
            if (getThemeColor()?.themeName != "white" || !isDefaultTheme) {
                val navBackColor = getNavBackColor1()
                mBind.navBackground.setBackgroundColor(
                    if (navBackColor != "" && !TextUtils.isEmpty(navBackColor)) {
                        Color.parseColor(navBackColor)
                    } else {
                        com.dradanor.orunningplus.R.color.white
                    },
                )
            }
            // A custom or night theme gives every cell the home cell color, gives the refresh
            // header and layout the nav background color, and grays the secondary labels.
            if (isCustomTheme || isNight) {
                mBind.cellSecond.setBackgroundColor(AppUtils.parseColorOrDefault(getHomeCellBackColor1()))
                mBind.cellThird.setBackgroundColor(AppUtils.parseColorOrDefault(getHomeCellBackColor1()))
                mBind.sleepChart.setBackgroundColor(AppUtils.parseColorOrDefault(getHomeCellBackColor1()))
                mBind.cellFourth.setBackgroundColor(AppUtils.parseColorOrDefault(getHomeCellBackColor1()))
                mBind.cellFifth.setBackgroundColor(AppUtils.parseColorOrDefault(getHomeCellBackColor1()))
                mBind.refreshHeader.setBackgroundColor(AppUtils.parseColorOrDefault(getNavBackColor1()))
                (b.d(this, mBind.labelEleventh) as FragmentIcTodaySpecificBinding).cellFirst
                    .setBackgroundColor(AppUtils.parseColorOrDefault(getHomeCellBackColor1()))
                mBind.refreshLayout.setBackgroundColor(AppUtils.parseColorOrDefault(getNavBackColor1()))
                val heartBinding = b.d(this, mBind.heartValueText) as FragmentIcTodaySpecificBinding
                (b.d(this, heartBinding.labelTenth) as FragmentIcTodaySpecificBinding).heartTimeText
                    .setTextColor(AppUtils.parseColorOrDefault(getgrayTextColor1()))
                mBind.hintText.setTextColor(AppUtils.parseColorOrDefault(getgrayTextColor1()))
                mBind.statSecondLabel.setTextColor(AppUtils.parseColorOrDefault(getgrayTextColor1()))
                mBind.statFirstLabel.setTextColor(AppUtils.parseColorOrDefault(getgrayTextColor1()))
                mBind.tempTimeText.setTextColor(AppUtils.parseColorOrDefault(getgrayTextColor1()))
                var labelBinding = b.d(this, mBind.tempValueText) as FragmentIcTodaySpecificBinding
                labelBinding = b.d(this, labelBinding.labelFirst) as FragmentIcTodaySpecificBinding
                labelBinding = b.d(this, labelBinding.labelSecond) as FragmentIcTodaySpecificBinding
                labelBinding = b.d(this, labelBinding.labelThird) as FragmentIcTodaySpecificBinding
                labelBinding = b.d(this, labelBinding.labelFourth) as FragmentIcTodaySpecificBinding
                labelBinding = b.d(this, labelBinding.labelFifth) as FragmentIcTodaySpecificBinding
                labelBinding = b.d(this, labelBinding.labelSixth) as FragmentIcTodaySpecificBinding
                labelBinding = b.d(this, labelBinding.labelSeventh) as FragmentIcTodaySpecificBinding
                labelBinding = b.d(this, labelBinding.labelEighth) as FragmentIcTodaySpecificBinding
                labelBinding = b.d(this, labelBinding.tempStateText) as FragmentIcTodaySpecificBinding
                labelBinding = b.d(this, labelBinding.labelNinth) as FragmentIcTodaySpecificBinding
                labelBinding = b.d(this, labelBinding.labelTenth) as FragmentIcTodaySpecificBinding
                labelBinding = b.d(this, labelBinding.heartZoneText) as FragmentIcTodaySpecificBinding
                labelBinding.statFifthLabel.setTextColor(AppUtils.parseColorOrDefault(getgrayTextColor1()))
                mBind.statSixthLabel.setTextColor(AppUtils.parseColorOrDefault(getgrayTextColor1()))
                mBind.statThirdLabel.setTextColor(AppUtils.parseColorOrDefault(getgrayTextColor1()))
                mBind.statFourthLabel.setTextColor(AppUtils.parseColorOrDefault(getgrayTextColor1()))
            }
            (b.d(this, mBind.navTitle) as FragmentIcTodaySpecificBinding).deviceNameText
                .setTextColor(AppUtils.parseColorOrDefault(getnavTextColor1()))
            mBind.batteryText.setTextColor(AppUtils.parseColorOrDefault(getnavTextColor1()))
            // The content background always takes the light white theme color inside this block.
            mBind.contentBackground.setBackgroundColor(AppUtils.parseColorOrDefault(getLightWhiteBackColor1()))
            val dateBinding =
                b.d(this, mBind.dateSelectView.getMBind().tvDateSwitchToday) as FragmentIcTodaySpecificBinding
            (b.d(this, dateBinding.dateSelectView.getMBind().tvDateSwitchTime) as FragmentIcTodaySpecificBinding)
                .dateSelectView.getMBind().tvDay.setTextColor(AppUtils.parseColorOrDefault(getglobalTextColor1()))
            // The black theme makes every cell 70% opaque, so the colored background shows
            // through.
            if (getThemeColor()?.themeName == "black") {
                mBind.cellFirst.alpha = 0.7f
                mBind.cellSecond.alpha = 0.7f
                mBind.cellThird.alpha = 0.7f
                mBind.sleepChart.alpha = 0.7f
                mBind.cellFourth.alpha = 0.7f
                mBind.cellFifth.alpha = 0.7f
            }
            // Exactly two background colors give a left-to-right gradient header. Otherwise a
            // solid color is used: the first list color for a custom day theme, or else the nav
            // background color. The banner theme check runs last, so its first-color header wins
            // over both. An empty list reaches parseColorOrDefault as null through getOrNull.
            if (getBackGroundColorLists() != null && getBackGroundColorLists()!!.size == 2) {
                val colors = IntArray(2)
                colors[0] = AppUtils.parseColorOrDefault(getBackGroundColorLists()?.getOrNull(0))
                colors[1] = AppUtils.parseColorOrDefault(getBackGroundColorLists()?.get(1))
                val gd = GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, colors)
                mBind.headerBackground.background = gd
            } else {
                if (isCustomTheme && !isNight) {
                    mBind.headerBackground.setBackgroundColor(AppUtils.parseColorOrDefault(getBackGroundColorLists()?.getOrNull(0)))
                    mBind.refreshHeader.setBackgroundColor(AppUtils.parseColorOrDefault(getBackGroundColorLists()?.getOrNull(0)))
                } else {
                    mBind.headerBackground.setBackgroundColor(AppUtils.parseColorOrDefault(getNavBackColor1()))
                }
                if (isBannerTheme) {
                    mBind.headerBackground.setBackgroundColor(AppUtils.parseColorOrDefault(getBackGroundColorLists()?.getOrNull(0)))
                    mBind.refreshHeader?.setBackgroundColor(AppUtils.parseColorOrDefault(getBackGroundColorLists()?.getOrNull(0)))
                }
            }
        }
        // Unless the theme is white, the connection, toolbar, date arrow and calendar icons take
        // the nav image color. This overrides the toolbarIconColor filter set in initView.
        if (getnavImageColor1() != "") {
            if (getThemeColor()?.themeName != "white") {
                mBind.connectedIcon.setColorFilter(AppUtils.parseColorOrDefault(getnavImageColor1()))
                mBind.toolbarIcon.setColorFilter(AppUtils.parseColorOrDefault(getnavImageColor1()))
                mBind.dateSelectView.getMBind().imgDateNext.setColorFilter(AppUtils.parseColorOrDefault(getnavImageColor1()))
                mBind.dateSelectView.getMBind().imgDatePrevious.setColorFilter(AppUtils.parseColorOrDefault(getnavImageColor1()))
                mBind.dateSelectView.getMBind().ivCandler.setColorFilter(AppUtils.parseColorOrDefault(getnavImageColor1()))
            }
        }
    }

    /**
     * Collects runtime permissions according to the connection state and records each as granted
     * or ungranted. It also checks battery optimization exemption, notification listener access
     * and the Bluetooth adapter. The blinking sync view stays hidden only when all of these pass.
     */
    fun checkPermissions() {
        val coreBluetoothScanPermissions = ToastHelper.permissions.toMutableList()
        val sdkInt = Build.VERSION.SDK_INT
        // API 28 (Android 9) is the level where foreground services need FOREGROUND_SERVICE. From
        // API 31 (Android 12), BLUETOOTH_SCAN and BLUETOOTH_CONNECT are runtime permissions, and
        // up to API 30 the legacy BLUETOOTH permission is checked instead.
        if (sdkInt >= 28) {
            coreBluetoothScanPermissions.add("android.permission.FOREGROUND_SERVICE")
        }
        coreBluetoothScanPermissions.add("android.permission.ANSWER_PHONE_CALLS")
        if (sdkInt >= 31) {
            coreBluetoothScanPermissions.add("android.permission.BLUETOOTH_SCAN")
        }
        // When disconnected, everything gathered so far is dropped, so only the scan, location and
        // connect permissions added next remain.
        if (!RealmUpdateManager.getInstance().isConnected()) {
            coreBluetoothScanPermissions.clear()
        }
        if (sdkInt >= 31) {
            coreBluetoothScanPermissions.add("android.permission.BLUETOOTH_SCAN")
        }
        coreBluetoothScanPermissions.add("android.permission.ACCESS_FINE_LOCATION")
        if (sdkInt <= 30) {
            coreBluetoothScanPermissions.add("android.permission.BLUETOOTH")
        } else {
            coreBluetoothScanPermissions.add("android.permission.BLUETOOTH_CONNECT")
        }
        // When disconnected with an empty device name, the list is emptied again. Then at most the
        // single fallback permission chosen below gets checked.
        if (!RealmUpdateManager.getInstance().isConnected()) {
            if (Logger2.getUserDataRepository().getDeviceInfo().bleName == "") {
                coreBluetoothScanPermissions.clear()
            }
        }
        // A connected device adds the full list. Duplicates such as BLUETOOTH_SCAN on API 31 and
        // above are checked twice, which only repeats the save call.
        if (RealmUpdateManager.getInstance().isConnected()) {
            coreBluetoothScanPermissions.addAll(ToastHelper.fullPermissions.toList())
        } else {
            val missingPermissions = ArrayList<String>()
            // When disconnected, the first false flag among d.n, d.p, d.r and d.m selects exactly
            // one permission to check. If all four are true, none is added.
            if (!com.bumptech.glide.d.n) {
                missingPermissions.add("android.permission.READ_MEDIA_IMAGES")
            } else if (!com.bumptech.glide.d.p) {
                missingPermissions.add("android.permission.READ_EXTERNAL_STORAGE")
            } else if (!com.bumptech.glide.d.r) {
                missingPermissions.add("android.permission.BLUETOOTH")
            } else if (!com.bumptech.glide.d.m) {
                missingPermissions.add("android.permission.BLUETOOTH_CONNECT")
            }
            coreBluetoothScanPermissions.addAll(missingPermissions)
        }
        var allPermissionsGranted = true
        // The loop keeps going after a denial, so every permission is saved with its own state.
        // Any denial makes the overall result false.
        for (perm in coreBluetoothScanPermissions) {
            val status = ContextCompat.checkSelfPermission(mActivity, perm)
            if (status == PackageManager.PERMISSION_DENIED) {
                saveUngrantedPermission(perm)
                allPermissionsGranted = false
                continue
            }
            saveGrantPermission(perm)
        }
        val packageName: String = mActivity.packageName
        val pm = mActivity.getSystemService(Context.POWER_SERVICE) as PowerManager
        // True when this package is exempt from the system's battery optimizations.
        var hasIgnoreBatteryPerm = pm.isIgnoringBatteryOptimizations(packageName)
        val context: Context = mActivity
        // The secure setting lists the enabled notification listener components. A null setting
        // means no access, and otherwise the check is a substring match on the service name.
        val set = Settings.Secure.getString(context.contentResolver, "enabled_notification_listeners")
        var hasNotificationPerm = set != null && set.contains(AppConstants.notificationServiceName)
        // While disconnected, battery and notification access are treated as granted, so only the
        // runtime permissions and Bluetooth decide.
        if (!RealmUpdateManager.getInstance().isConnected()) {
            hasIgnoreBatteryPerm = true
            hasNotificationPerm = true
        }
        if (hasNotificationPerm) {
            com.bumptech.glide.d.s = true
        }
        val deviceInfo = Logger2.getUserDataRepository().getDeviceInfo()
        // Counts as available when disconnected and no device name is stored. Otherwise it needs
        // the default adapter to be enabled, and a device with no adapter gives false.
        val hasBluetooth =
            if (!RealmUpdateManager.getInstance().isConnected() && deviceInfo.bleName == "") {
                true
            } else {
                val bluetoothAdapter = BluetoothAdapter.getDefaultAdapter()
                bluetoothAdapter?.isEnabled ?: false
            }
        // Example: every permission granted but Bluetooth off gives showSyncing(true), a blinking,
        // tappable sync view. Everything passing hides it.
        if (hasBluetooth && allPermissionsGranted && hasIgnoreBatteryPerm && hasNotificationPerm) {
            showSyncing(false)
        } else {
            showSyncing(true)
        }
    }

    /**
     * Updates the header from the bind state. A bound device shows its name and battery. An
     * unbound one resets every card to empty or zero values and shows the not-connected label.
     */
    fun setConnectState(state: Boolean) {
        b.x("setConnectState  ", state)
        val deviceInfo = Logger2.getUserDataRepository().getDeviceInfo()
        if (deviceInfo.isBind) {
            mBind.deviceNameText.text = deviceInfo.bleName
            mBind.batteryText.visibility = View.VISIBLE
            // For a bound but disconnected device only the state icon changes. connectedIcon keeps
            // whatever visibility and listener it had before.
            if (state) {
                mBind.connectedIcon.visibility = View.VISIBLE
                mBind.connectedIcon.setOnClickListener(IcTodayClickListener(this, 0))
                mBind.connectStateIcon.setImageResource(R.drawable.today_connect)
            } else {
                mBind.connectStateIcon.setImageResource(R.drawable.today_disconnect)
            }
        } else {
            // Clears the data lists and zeroes the step progress before the views are reset, so no
            // values from an earlier device stay on screen.
            Logger2.info("断开连接2")
            mBind.stepProgress.setPercent(0f, 0f, 0f)
            sleepChartData.clear()
            dailyHeartList.clear()
            sportList.clear()
            cachedList.clear()
            // A single empty entry lets the chart draw an empty day. The chart width is the screen
            // width in pixels, and removeAllViews followed by addChartViews rebuilds it from this
            // list.
            sleepChartData.add(SleepLineChartData(null, 0f, null))
            mBind.sleepChart?.let { chart ->
                val windowManager = OSportApplication.getContext().getSystemService("window") as WindowManager
                val metrics = DisplayMetrics()
                windowManager.defaultDisplay.getMetrics(metrics)
                val width = metrics.widthPixels
                chart.chartDataList = sleepChartData
                chart.viewWidth = width
                chart.chartType = 0
                chart.removeAllViews()
            }
            mBind.sleepChart.addChartViews()
            mBind.sleepEmptyView.visibility = View.VISIBLE
            mBind.sleepDateText.visibility = View.GONE
            mBind.sportCard.visibility = View.GONE
            mBind.detailEntry.visibility = View.GONE
            mBind.offlinePanel.visibility = View.GONE
            mBind.heartTimeText.text = "00:00"
            mBind.heartValueText.text = "0"
            mBind.heartZoneText.text = ResourceUtils.getString(R.string.heart_rate_nozone)
            mBind.tempTimeText.text = "00:00"
            mBind.tempValueText.text = "0"
            mBind.tempStateText.text = ResourceUtils.getString(R.string.temp_low)
            mBind.statFourthValue.text = "0"
            mBind.statFirstValue.text = "0"
            mBind.statThirdValue.text = "0"
            mBind.statFifthValue.text = "0"
            mBind.statSecondValue.text = "0"
            mBind.statSixthValue.text = "0"
            mBind.deviceNameText.text = ResourceUtils.getString(R.string.device_state_not_conn)
            mBind.connectStateIcon.setImageResource(R.drawable.today_disconnect)
            mBind.batteryText.visibility = View.GONE
        }
    }

    /**
     * Registering here lets onGetEvent receive messages. onPause stops only the banner's delayed
     * task, and the bus stays registered until onDetach.
     */
    override fun onStart() {
        super.onStart()
        registerEventBus(this)
        mBind.bannerView.executeDelayedTask()
    }

    override fun onStop() {
        super.onStop()
    }

    override fun onPause() {
        super.onPause()
        mBind.bannerView.killDelayedTask()
    }

    override fun showRecords(list: MutableList<TodayItem>) {
    }

    override fun showWeight(record: WeightModel?, totalWeight: Float) {}

    /**
     * Only acts on a hidden heart card. If heart rate is enabled, the card is shown and cardFlags
     * is stored under SPECIFIC_MODEL, a different key from the one initView writes. The record
     * itself is handed to TaskRunnable 28 on the UI thread. Nothing is posted for null data or
     * when no activity is attached.
     */
    override fun showHeartRate(data: HeartRateModel?, maxHeartRate: Int, minHeartRate: Int) {
        val heartCard = mBind.heartCard
        if (heartCard != null && heartCard.visibility == View.GONE) {
            if (isHeartRateEnabled) {
                mBind.heartCard.visibility = View.VISIBLE
                cardFlags = setBit(0, cardFlags, true)
                val flags = cardFlags
                SharedPrefUtils.putValue(flags, "SPECIFIC_MODEL")
            } else {
                mBind.heartCard?.visibility = View.GONE
                Logger2.debug("heartGONE1")
            }
        }
        if (data != null) {
            activity?.runOnUiThread(TaskRunnable(28, data, this))
        }
    }

    override fun showBloodPressure(record: BPModel?, miniShrink: Int, maxShrink: Int) {}

    override fun showTemperature(model: TempModel?, min: Float, max: Float) {}

    override fun showBodyComposition(record: BodyCompositionModel?) {}

    /**
     * A non-null step record is posted to the UI thread as TaskRunnable 27.
     */
    override fun showSteps(record: StepModel?) {
        if (record != null) {
            activity?.runOnUiThread(TaskRunnable(27, this, record))
        }
    }

    /**
     * Visibility is decided in order, and the last rule wins: enabled state first, then an unbound
     * device always shows the card. The six values are reset at once, and the posted runnable
     * writes steps, calories and distance. Example: steps 5000, calories null, distance 3 show
     * "5000", "0" and "3". With steps null or no activity, all six stay "0".
     */
    override fun showDayStats(steps: Int?, calories: Int?, distance: Int?) {
        mBind.statsCard.visibility = View.VISIBLE
        if (isSecondCardEnabled) {
            mBind.statsCard.visibility = View.VISIBLE
        } else {
            mBind.statsCard.visibility = View.GONE
        }
        if (!isDeviceBound) {
            mBind.statsCard.visibility = View.VISIBLE
        }
        mBind.statFirstValue.text = "0"
        mBind.statFourthValue.text = "0"
        mBind.statThirdValue.text = "0"
        mBind.statFifthValue.text = "0"
        mBind.statSecondValue.text = "0"
        mBind.statSixthValue.text = "0"
        if (steps != null) {
            val stepCount = steps
            activity?.runOnUiThread {
                mBind.statFirstValue.text = "$stepCount"
                mBind.statSecondValue.text = "${calories ?: 0}"
                mBind.statThirdValue.text = "${distance ?: 0}"
            }
        }
    }

    override fun showEcg(record: ECGModel?) {}

    /**
     * Posted even when record is null, so TaskRunnable 29 receives the null as is.
     */
    override fun showBO(record: BOModel?, miniValue: Int, maxValue: Int) {
        activity?.runOnUiThread(TaskRunnable(29, this, record))
    }

    override fun showBloodGlucose(record: BloodGlucoseModel?) {}

    /**
     * A null record hides the sport card. Otherwise the card is shown and loadSportData rebuilds
     * the list, which hides the card again when currentDate has no sports.
     */
    override fun showSport(record: SportModel?) {
        if (record == null) {
            mBind.sportCard?.visibility = View.GONE
        } else {
            mBind.sportCard?.visibility = View.VISIBLE
            if (Logger2.getUserDataRepository().getDeviceInfo().isBind) {
                loadSportData(currentDate)
            } else {
                mBind.sportCard?.visibility = View.GONE
            }
        }
    }

    /**
     * Handles page state codes 1 (heart card), 2 (stats card) and 9 (fourth card). Code 5 is
     * ignored and any other code is only logged.
     */
    override fun showPageState(type: Int, isDisplay: Boolean) {
        when (type) {
            1 -> {
                // Heart data loads only when the card is to be displayed, a device is bound and
                // heart rate is enabled. A bound device with heart rate disabled hides the card,
                // and an unbound one leaves it visible with nothing loaded.
                if (isDisplay) {
                    mBind.heartCard.visibility = View.VISIBLE
                    if (isDeviceBound) {
                        if (isHeartRateEnabled) {
                            // heartData drives the chart loop below. The same query runs again for
                            // currentHeartList, heartList and, on each loop pass, dayList.
                            val heartData = DataManager.queryHeartRate(b.h(), currentDate, false)
                            dorteDexEntries.clear()
                            mBind.heartTimeText.text = "00:00"
                            mBind.heartValueText.text = "0"
                            mBind.heartZoneText?.let {
                                UserInfoProvider.setTextRes(
                                    OSportApplication.Companion, R.string.heart_rate_nozone,
                                    "getContext().resources.getString(id)", it,
                                )
                            }
                            val currentHeartList = DataManager.queryHeartRate(b.h(), currentDate, false)
                            // The first record of the day sets the time, value and zone text. The
                            // next steps overwrite them.
                            if (currentHeartList.isNotEmpty()) {
                                val heart = currentHeartList[0]
                                val time = com.bumptech.glide.DateHelpers.format("HH:mm", Date(1000 * heart.time))
                                mBind.heartTimeText?.text = time
                                mBind.heartValueText?.text = heart.hrValue.toString()
                                val heartRate = heart.hrValue.toDouble()
                                // heart-rate zones as shares of (220 - age)
                                val reserve = 220 - age
                                val zoneStart = reserve * 50 * 0.01
                                // Example with age 30: the base is 190, and the bounds are 95,
                                // 114, 133, 152 and 171. A value of 90 is no zone, 140 is aerobic
                                // (133 to under 152), and 171 or above is the maximum zone.
                                if (heartRate < zoneStart) {
                                    mBind.heartZoneText?.let {
                                        UserInfoProvider.setTextRes(
                                            OSportApplication.Companion, R.string.heart_rate_nozone,
                                            "getContext().resources.getString(id)", it,
                                        )
                                    }
                                } else if (heart.hrValue >= zoneStart && heart.hrValue < reserve * 60 * 0.01) {
                                    mBind.heartZoneText?.let {
                                        UserInfoProvider.setTextRes(
                                            OSportApplication.Companion, R.string.heart_rate_warmup,
                                            "getContext().resources.getString(id)", it,
                                        )
                                    }
                                } else if (heart.hrValue >= reserve * 60 * 0.01 && heart.hrValue < reserve * 70 * 0.01) {
                                    mBind.heartZoneText?.let {
                                        UserInfoProvider.setTextRes(
                                            OSportApplication.Companion, R.string.heart_rate_easy,
                                            "getContext().resources.getString(id)", it,
                                        )
                                    }
                                } else if (heart.hrValue >= reserve * 70 * 0.01 && heart.hrValue < reserve * 80 * 0.01) {
                                    mBind.heartZoneText?.let {
                                        UserInfoProvider.setTextRes(
                                            OSportApplication.Companion, R.string.heart_rate_aerobic,
                                            "getContext().resources.getString(id)", it,
                                        )
                                    }
                                } else if (heart.hrValue >= reserve * 80 * 0.01 && heart.hrValue < reserve * 90 * 0.01) {
                                    mBind.heartZoneText?.let {
                                        UserInfoProvider.setTextRes(
                                            OSportApplication.Companion, R.string.heart_rate_threshold,
                                            "getContext().resources.getString(id)", it,
                                        )
                                    }
                                } else {
                                    mBind.heartZoneText?.let {
                                        UserInfoProvider.setTextRes(
                                            OSportApplication.Companion, R.string.hr_max,
                                            "getContext().resources.getString(id)", it,
                                        )
                                    }
                                }
                            }
                            // The time text is replaced by the last record's time. The value and
                            // zone still come from the first record.
                            val heartList = DataManager.queryHeartRate(b.h(), currentDate, false)
                            if (heartList.isNotEmpty()) {
                                val sliceTime = com.bumptech.glide.DateHelpers.format(
                                    "HH:mm",
                                    Date(heartList.last().time * 1000),
                                )
                                mBind.heartTimeText?.text = sliceTime
                            }
                            // Each pass writes the item's time, value and zone, then the first
                            // record's, then the last time found for the item's date, then the
                            // last record's value and zone. When the loop ends, the texts show the
                            // last record, and the only thing kept from each item is its chart
                            // entry.
                            for (item in heartData) {
                                val l = 1000L
                                val progressDate = Date(item.time * l)
                                val sliceTime = com.bumptech.glide.DateHelpers.format("HH:mm", progressDate)
                                mBind.heartTimeText?.text = sliceTime
                                mBind.heartValueText?.text = item.hrValue.toString()
                                val heartRate = item.hrValue.toDouble()
                                val reserve = 220 - age
                                val zoneStart = reserve * 50 * 0.01
                                if (heartRate < zoneStart) {
                                    mBind.heartZoneText?.let {
                                        UserInfoProvider.setTextRes(
                                            OSportApplication.Companion, R.string.heart_rate_nozone,
                                            "getContext().resources.getString(id)", it,
                                        )
                                    }
                                } else if (item.hrValue >= zoneStart && item.hrValue < reserve * 60 * 0.01) {
                                    mBind.heartZoneText?.let {
                                        UserInfoProvider.setTextRes(
                                            OSportApplication.Companion, R.string.heart_rate_warmup,
                                            "getContext().resources.getString(id)", it,
                                        )
                                    }
                                } else if (item.hrValue >= reserve * 60 * 0.01 && item.hrValue < reserve * 70 * 0.01) {
                                    mBind.heartZoneText?.let {
                                        UserInfoProvider.setTextRes(
                                            OSportApplication.Companion, R.string.heart_rate_easy,
                                            "getContext().resources.getString(id)", it,
                                        )
                                    }
                                } else if (item.hrValue >= reserve * 70 * 0.01 && item.hrValue < reserve * 80 * 0.01) {
                                    mBind.heartZoneText?.let {
                                        UserInfoProvider.setTextRes(
                                            OSportApplication.Companion, R.string.heart_rate_aerobic,
                                            "getContext().resources.getString(id)", it,
                                        )
                                    }
                                } else if (item.hrValue >= reserve * 80 * 0.01 && item.hrValue < reserve * 90 * 0.01) {
                                    mBind.heartZoneText?.let {
                                        UserInfoProvider.setTextRes(
                                            OSportApplication.Companion, R.string.heart_rate_threshold,
                                            "getContext().resources.getString(id)", it,
                                        )
                                    }
                                } else {
                                    mBind.heartZoneText?.let {
                                        UserInfoProvider.setTextRes(
                                            OSportApplication.Companion, R.string.hr_max,
                                            "getContext().resources.getString(id)", it,
                                        )
                                    }
                                }
                                val dayList = DataManager.queryHeartRate(b.h(), currentDate, false)
                                if (dayList.isNotEmpty()) {
                                    val first = dayList[0]
                                    val firstTime = com.bumptech.glide.DateHelpers.format("HH:mm", Date(first.time * l))
                                    mBind.heartTimeText?.text = firstTime
                                    mBind.heartValueText?.text = first.hrValue.toString()
                                    if (first.hrValue < zoneStart) {
                                        mBind.heartZoneText?.let {
                                            UserInfoProvider.setTextRes(
                                                OSportApplication.Companion, R.string.heart_rate_nozone,
                                                "getContext().resources.getString(id)", it,
                                            )
                                        }
                                    } else if (first.hrValue >= zoneStart && first.hrValue < reserve * 60 * 0.01) {
                                        mBind.heartZoneText?.let {
                                            UserInfoProvider.setTextRes(
                                                OSportApplication.Companion, R.string.heart_rate_warmup,
                                                "getContext().resources.getString(id)", it,
                                            )
                                        }
                                    } else if (first.hrValue >= reserve * 60 * 0.01 && first.hrValue < reserve * 70 * 0.01) {
                                        mBind.heartZoneText?.let {
                                            UserInfoProvider.setTextRes(
                                                OSportApplication.Companion, R.string.heart_rate_easy,
                                                "getContext().resources.getString(id)", it,
                                            )
                                        }
                                    } else if (first.hrValue >= reserve * 70 * 0.01 && first.hrValue < reserve * 80 * 0.01) {
                                        mBind.heartZoneText?.let {
                                            UserInfoProvider.setTextRes(
                                                OSportApplication.Companion, R.string.heart_rate_aerobic,
                                                "getContext().resources.getString(id)", it,
                                            )
                                        }
                                    } else if (first.hrValue >= reserve * 80 * 0.01 && first.hrValue < reserve * 90 * 0.01) {
                                        mBind.heartZoneText?.let {
                                            UserInfoProvider.setTextRes(
                                                OSportApplication.Companion, R.string.heart_rate_threshold,
                                                "getContext().resources.getString(id)", it,
                                            )
                                        }
                                    } else {
                                        mBind.heartZoneText?.let {
                                            UserInfoProvider.setTextRes(
                                                OSportApplication.Companion, R.string.hr_max,
                                                "getContext().resources.getString(id)", it,
                                            )
                                        }
                                    }
                                }
                                // Unlike dayList, this query uses the bound device's address and
                                // the item's own date.
                                val dateList = DataManager.queryHeartRate(
                                    Logger2.getUserDataRepository().getDeviceInfo().bleAddress,
                                    progressDate,
                                    false,
                                )
                                if (dateList.isNotEmpty()) {
                                    val lastTime = com.bumptech.glide.DateHelpers.format(
                                        "HH:mm",
                                        Date(dateList.last().time * l),
                                    )
                                    mBind.heartTimeText?.text = lastTime
                                }
                                if (dayList.isNotEmpty()) {
                                    mBind.heartValueText.text = dayList.last().hrValue.toString()
                                    if (dayList.last().hrValue < zoneStart) {
                                        UserInfoProvider.setTextRes(
                                            OSportApplication.Companion, R.string.heart_rate_nozone,
                                            "getContext().resources.getString(id)", mBind.heartZoneText,
                                        )
                                    } else if (dayList.last().hrValue >= zoneStart &&
                                        dayList.last().hrValue < reserve * 60 * 0.01
                                    ) {
                                        UserInfoProvider.setTextRes(
                                            OSportApplication.Companion, R.string.heart_rate_warmup,
                                            "getContext().resources.getString(id)", mBind.heartZoneText,
                                        )
                                    } else if (dayList.last().hrValue >= reserve * 60 * 0.01 &&
                                        dayList.last().hrValue < reserve * 70 * 0.01
                                    ) {
                                        UserInfoProvider.setTextRes(
                                            OSportApplication.Companion, R.string.heart_rate_easy,
                                            "getContext().resources.getString(id)", mBind.heartZoneText,
                                        )
                                    } else if (dayList.last().hrValue >= reserve * 70 * 0.01 &&
                                        dayList.last().hrValue < reserve * 80 * 0.01
                                    ) {
                                        UserInfoProvider.setTextRes(
                                            OSportApplication.Companion, R.string.heart_rate_aerobic,
                                            "getContext().resources.getString(id)", mBind.heartZoneText,
                                        )
                                    } else if (dayList.last().hrValue >= reserve * 80 * 0.01 &&
                                        dayList.last().hrValue < reserve * 90 * 0.01
                                    ) {
                                        UserInfoProvider.setTextRes(
                                            OSportApplication.Companion, R.string.heart_rate_threshold,
                                            "getContext().resources.getString(id)", mBind.heartZoneText,
                                        )
                                    } else {
                                        UserInfoProvider.setTextRes(
                                            OSportApplication.Companion, R.string.hr_max,
                                            "getContext().resources.getString(id)", mBind.heartZoneText,
                                        )
                                    }
                                }
                                // chart x value: minutes of the day divided by 10
                                val hourMinutes = com.bumptech.glide.DateHelpers.hourOfDay(progressDate) * 60
                                val dayMinutes = com.bumptech.glide.DateHelpers.minute(progressDate) + hourMinutes
                                // Example: a record at 14:35 is minute 875 of the day, so x = 87.5
                                // and y is the bpm value.
                                dorteDexEntries.add(Entry(dayMinutes.toFloat() / 10, item.hrValue.toFloat()))
                            }
                            // After loading, the card is shown and bit 0 of cardFlags is set and
                            // stored under SPECIFIC_MODEL.
                            mBind.heartCard.visibility = View.VISIBLE
                            cardFlags = setBit(0, cardFlags, true)
                            val flags = cardFlags
                            SharedPrefUtils.putValue(flags, "SPECIFIC_MODEL")
                        } else {
                            mBind.heartCard.visibility = View.GONE
                            Logger2.debug("heartGONE3")
                        }
                    }
                } else {
                    Logger2.debug("heartGONE4")
                }
            }

            // When hiding, the stats card becomes INVISIBLE and keeps its layout space, while type
            // 9 uses GONE and collapses the fourth card.
            2 -> {
                if (isDisplay) {
                    mBind.statsCard.visibility = View.VISIBLE
                    if (isDeviceBound) {
                        if (isSecondCardEnabled) {
                            mBind.statsCard.visibility = View.VISIBLE
                        } else {
                            mBind.statsCard.visibility = View.GONE
                        }
                    }
                } else {
                    mBind.statsCard.visibility = View.INVISIBLE
                }
            }

            5 -> {}

            // The fourth card follows the third enable flag and bit 3 of cardFlags. For an unbound
            // device it shows without changing the flags.
            9 -> {
                if (isDisplay) {
                    mBind.fourthCard.visibility = View.VISIBLE
                    if (isDeviceBound) {
                        if (isThirdCardEnabled) {
                            mBind.fourthCard.visibility = View.VISIBLE
                            cardFlags = setBit(3, cardFlags, true)
                            val flags = cardFlags
                            SharedPrefUtils.putValue(flags, "SPECIFIC_MODEL")
                        } else {
                            mBind.fourthCard.visibility = View.GONE
                        }
                    }
                } else {
                    mBind.fourthCard.visibility = View.GONE
                }
            }

            else -> {
                Logger2.debug("未知item")
            }
        }
    }

    /**
     * Unregisters from the bus, clears sportList (which also empties the adapter's data) and
     * clears the presenter's reference to this fragment.
     */
    override fun onDetach() {
        super.onDetach()
        unRegisterEventBus(this)
        sportList.clear()
        if (::mPresenter.isInitialized) {
            mPresenter.view = null
        }
    }

    /**
     * Refreshes the header for the current connection. While connected it also reapplies colors. A
     * bound but disconnected device only stops the refresh animation.
     */
    override fun onResume() {
        super.onResume()
        setConnectState(RealmUpdateManager.getInstance().isConnected())
        if (RealmUpdateManager.getInstance().isConnected()) {
            updateBatteryAndColors()
        } else if (Logger2.getUserDataRepository().getDeviceInfo().isBind) {
            mBind.refreshLayout?.finishRefresh()
        }
    }

    /**
     * Switches the screen to date. For a bound device it reloads sports, heart, sleep and
     * temperature defaults and asks the presenter for the rest of the day's data. The refresh
     * animation is always finished at the end, bound or not.
     */
    fun changeDate(date: Date) {
        currentDate = date
        val deviceInfo = Logger2.getUserDataRepository().getDeviceInfo()
        if (deviceInfo.isBind) {
            loadSportData(currentDate)
        } else {
            mBind.sportCard?.visibility = View.GONE
        }
        // The selector shows the full date, and its calendar icon shows the day-of-month number,
        // for example "7".
        mBind.dateSelectView.setDayTime2(currentDate)
        val time = TimeUtils.dayOfMonth(date).toString()
        mBind.dateSelectView.setIconText(time)
        if (deviceInfo.isBind) {
            Logger2.debug("时间改变 切换数据源$date")
            // The temperature list is only checked for emptiness, to reset the temperature texts
            // to zero and the low state.
            val dbList = DataManager.queryTempList(
                date,
                false,
            )
            // loadSleepData must fill sleepChartData before the chart reads it. removeAllViews
            // followed by addChartViews then rebuilds the chart from the new entry.
            loadDayHeartData(date)
            loadSleepData(date)
            mBind.sleepChart?.let { chartView ->
                val windowManager = OSportApplication.getContext().getSystemService("window") as WindowManager
                val metrics = DisplayMetrics()
                windowManager.defaultDisplay.getMetrics(metrics)
                val width = metrics.widthPixels
                chartView.chartDataList = sleepChartData
                chartView.viewWidth = width
                chartView.chartType = 0
                chartView.removeAllViews()
            }
            mBind.sleepChart?.addChartViews()

            if (sleepChartData.isEmpty()) {
                mBind.sleepEmptyView.visibility = View.VISIBLE
                mBind.sleepDateText.visibility = View.GONE
                setChartTextColors()
            } else {
                mBind.sleepEmptyView.visibility = View.GONE
                mBind.sleepDateText.visibility = View.VISIBLE
            }
            if (dbList.isEmpty()) {
                mBind.tempTimeText?.text = "00:00"
                mBind.tempValueText?.text = "0"
                mBind.tempStateText?.let {
                    UserInfoProvider.setTextRes(
                        OSportApplication.Companion, R.string.temp_low,
                        "getContext().resources.getString(id)", it,
                    )
                }
            }

            // The guard covers a call made before initInjector. The presenter's results arrive
            // later through the show callbacks.
            if (::mPresenter.isInitialized) {
                mPresenter.loadDayData(currentDate)
            }
            // Clears the chart points and resets the heart texts when the bound device has no
            // heart records for this date.
            dorteDexEntries.clear()
            val list = DataManager.queryHeartRate(
                Logger2.getUserDataRepository().getDeviceInfo().bleAddress,
                date,
                false,
            )
            if (list.isEmpty()) {
                mBind.heartTimeText?.text = "00:00"
                mBind.heartValueText?.text = "0"
                mBind.heartZoneText?.let {
                    UserInfoProvider.setTextRes(
                        OSportApplication.Companion, R.string.heart_rate_nozone,
                        "getContext().resources.getString(id)", it,
                    )
                }
            }
        }
        mBind.refreshLayout?.finishRefresh()
    }

    /**
     * Replaces dailyHeartList with the heart records stored for the bound device's address on that
     * date.
     */
    fun loadDayHeartData(date: Date) {
        val currentDayHeartList = DataManager.queryHeartRate(Logger2.getUserDataRepository().getDeviceInfo().bleAddress, date, false)
        dailyHeartList.clear()
        dailyHeartList.addAll(currentDayHeartList)
    }

    /**
     * Fills sportList and rebuilds the sport list view. The filter compares against currentDate,
     * not the date argument, so callers set currentDate first. The argument appears only in the
     * log.
     */
    fun loadSportData(date: Date) {
        Logger2.debug("查询运动 date $date  type  0")
        Logger2.getUserDataRepository().getDeviceInfo().bleAddress
        val sports: List<SportModel> = DataManager.querySportsDistinct()
        Logger2.debug("查询运动  ${sports.size} ")
        val days: MutableSet<Any> = HashSet()
        sportList.clear()
        var totalDistance = 0f
        for (sport in sports) {
            Logger2.debug("查询运动 sport = $sport ")
            sport.sportTime
            totalDistance += sport.distance
            sport.calories
            // days counts distinct day-of-month numbers, so the same number in two months counts
            // once. That count and the total distance text are only logged.
            days.add(TimeUtils.dayOfMonth(Date(sport.time * 1000L)))
            // Keeps the first two sports whose formatted day equals that of currentDate. Example:
            // three sports today keep the first two in query order.
            if (TimeUtils.formatDay(Date(sport.time * 1000L)) == TimeUtils.formatDay(currentDate) &&
                sportList.size < 2
            ) {
                sportList.add(sport)
            }
        }
        val sportNum = days.size
        val str = DfuUtils.getStringResource(OSportApplication.Companion, R.string.sport_total, "getContext().resources.getString(id)") + " " + SportFormatter.q(totalDistance) + " " + SportFormatter.r()
        Logger2.debug("查询运动 sport== $sportNum+$str ")
        mBind.sportRecycler.setLayoutManager(LinearLayoutManager(activity))
        // An empty list hides the card. A non-empty list leaves the card's visibility as it was.
        if (sportList.isNullOrEmpty()) {
            mBind.sportCard.visibility = View.GONE
        }
        // A new adapter is created on each call around sportList. Taps on its items go to
        // IcTodayListener.
        sportAdapter = icSportAdapter(R.layout.item_ic_sport, sportList)
        sportAdapter!!.setOnItemClickListener(IcTodayListener(this))
        mBind.sportRecycler.setAdapter(sportAdapter)
    }

    /**
     * Builds the sleep chart entry for the sleep day that contains date, using the segment list
     * and the day's summary record. It always leaves exactly one entry in sleepChartData: real
     * data, or an empty placeholder when no summary or no segments exist.
     */
    fun loadSleepData(date: Date) {
        val startAt = TimeUtils.sleepDayStart(date)
        val sleepList = DataManager.querySleepList(startAt, true)
        Logger2.debug("睡眠分段时间 $sleepList")
        val totalSleep = DataManager.querySleepMain(startAt)
        Logger2.debug("查询睡眠 totalSleep  $totalSleep")
        if (totalSleep != null) {
            sleepChartData.clear()
            val sleepDataList = ArrayList<SleepData>()
            val sleepListStart = ArrayList<Any>()
            val sleepListEnd = ArrayList<Any>()
            // Example: segment modes [0, 3, 2, 0] keep the middle two. A single segment of mode 0
            // is both first and last, so it is dropped.
            sleepList.forEachIndexed { currentIndex, item ->
                val sleep = item
                // leading and trailing segments of type 0 are skipped
                if ((currentIndex != 0 || sleep.sleepMode != 0) &&
                    (currentIndex != sleepList.size - 1 || sleep.sleepMode != 0)
                ) {
                    sleepDataList.add(SleepData(sleep.sleepMode, sleep.subTime))
                    val calendar = Calendar.getInstance()
                    // Segments whose hour value from calendarField is 12 or below go to
                    // sleepListStart, and later ones go to sleepListEnd.
                    if (UserInfoProvider.calendarField(sleep.time, 1000, calendar, Calendar.HOUR_OF_DAY) <= 12) {
                        sleepListStart.add(sleep)
                    } else {
                        sleepListEnd.add(sleep)
                    }
                }
            }
            // The total is deep plus light sleep. The label time comes from the first raw segment,
            // even when that segment was skipped above.
            if (sleepList.isNotEmpty()) {
                val l = 1000L
                sleepChartData.add(
                    SleepLineChartData(
                        sleepDataList,
                        (totalSleep.deep + totalSleep.light).toFloat(),
                        com.bumptech.glide.DateHelpers.format(
                            "yyyy-MM-dd HH:mm:ss",
                            Date(sleepList[0].time * l),
                        ),
                    ),
                )
                // The date label uses the summary record's time as month/day.
                val dayText = com.bumptech.glide.DateHelpers.format("MM/dd", Date(totalSleep.time * l))
                mBind.sleepDateText.text = dayText
            } else {
                // A summary with no segments still gets the empty placeholder, so the chart draws
                // an empty day.
                sleepChartData.add(SleepLineChartData(null, 0f, null))
            }
        } else {
            sleepChartData.clear()
            sleepChartData.add(SleepLineChartData(null, 0f, null))
        }
        // The map is built only for the log line.
        if (totalSleep != null) {
            val resultMap: MutableMap<String, Any> = HashMap()
            resultMap["totalSleep"] = totalSleep
            resultMap["sleepList"] = sleepList
            Logger2.debug("查询睡眠 返回有效数据  $resultMap  it  $totalSleep ")
        }
    }

    /**
     * Compares only the day-of-month numbers. Example: the 15th of two different months counts as
     * the same day.
     */
    fun isSameDayAsCurrent(date: Date): Boolean {
        return com.bumptech.glide.DateHelpers.dayOfMonth(date) == com.bumptech.glide.DateHelpers.dayOfMonth(currentDate)
    }

    /**
     * Grays the stats values, labels and units when the nav background color string is non-empty.
     * changeDate calls it on the empty-sleep branch.
     */
    fun setChartTextColors() {
        if (getNavBackColor1() != "") {
            mBind.statFirstValue.setTextColor(ResourceUtils.getColor(R.color.gray_date_text_color))
            mBind.statFirstLabel.setTextColor(ResourceUtils.getColor(R.color.gray_date_text_color))
            mBind.statFourthValue.setTextColor(ResourceUtils.getColor(R.color.gray_date_text_color))
            mBind.statSecondLabel.setTextColor(ResourceUtils.getColor(R.color.gray_date_text_color))
            mBind.statThirdValue.setTextColor(ResourceUtils.getColor(R.color.gray_date_text_color))
            mBind.statThirdLabel.setTextColor(ResourceUtils.getColor(R.color.gray_date_text_color))
            mBind.statFifthValue.setTextColor(ResourceUtils.getColor(R.color.gray_date_text_color))
            mBind.statFourthLabel.setTextColor(ResourceUtils.getColor(R.color.gray_date_text_color))
            mBind.statSecondValue.setTextColor(ResourceUtils.getColor(R.color.gray_date_text_color))
            mBind.statFifthLabel.setTextColor(ResourceUtils.getColor(R.color.gray_date_text_color))
            mBind.statSixthValue.setTextColor(ResourceUtils.getColor(R.color.gray_date_text_color))
            mBind.statSixthLabel.setTextColor(ResourceUtils.getColor(R.color.gray_date_text_color))
            mBind.statUnitFirst.setTextColor(ResourceUtils.getColor(R.color.gray_date_text_color))
            mBind.statUnitSecond.setTextColor(ResourceUtils.getColor(R.color.gray_date_text_color))
            mBind.statUnitThird.setTextColor(ResourceUtils.getColor(R.color.gray_date_text_color))
        }
    }

    override fun showSummaries(data: ArrayList<Any>) {
    }

    override fun showPressure(data: PressureModel?, allTime: Int) {}

    /**
     * true starts an endless 800 ms linear fade from opaque to transparent and makes the view
     * visible and tappable with code 1. false cancels the view's running animation, restores full
     * opacity and hides the view.
     */
    fun showSyncing(isLoading: Boolean) {
        val syncView = mBind.syncView
        if (isLoading) {
            val animation: Animation = AlphaAnimation(1f, 0f)
            animation.duration = 800
            animation.interpolator = LinearInterpolator()
            animation.repeatCount = Animation.INFINITE
            syncView?.startAnimation(animation)
        } else {
            val animation: Animation = AnimationSet(true)
            animation.cancel()
            animation.reset()
            syncView?.animation?.cancel()
            syncView?.alpha = 1f
        }
        if (isLoading) {
            mBind.syncView.visibility = View.VISIBLE
            mBind.syncView.setOnClickListener(IcTodayClickListener(this, 1))
        } else {
            mBind.syncView.visibility = View.GONE
        }
    }

    /**
     * Requests today's data again, except for the device type checked through DeviceFeatures, then
     * refreshes the connection header and colors. Nothing runs before the presenter exists.
     */
    override fun viewResume() {
        if (::mPresenter.isInitialized) {
            if (!DeviceFeatures.isDevice("DEVICE_EVMERO")) {
                RealmUpdateManager.getInstance().queryTodayData(currentDate)
                mPresenter.loadDayData(currentDate)
            }
            setConnectState(RealmUpdateManager.getInstance().isConnected())
            updateBatteryAndColors()
        }
    }

    /**
     * Runs on the main thread and dispatches on the event type string. Measurement events reload
     * only their own category through the presenter.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onGetEvent(event: EventMessage) {
        val eventKey = event.type
        val eventObject = event.data
        // Bluetooth messages carry a String payload naming the connection state. A success also
        // stops the refresh animation, and any other payload is ignored.
        if (eventKey == "BLUETOOTH_MESSAGE") {
            if (eventObject != null && eventObject is String) {
                when (eventObject) {
                    "CONNECTION_SUCCESS" -> {
                        Logger2.debug("连接成功  ${Logger2.getUserDataRepository().getDeviceInfo()} ")
                        setConnectState(true)
                        mBind.refreshLayout?.finishRefresh()
                    }

                    "CONNECTION_FAILED_RECONNECT", "CONNECTION_FAILED" -> setConnectState(false)

                    "CONNECTIONNTING" -> {
                        mBind.connectStateIcon.setImageResource(R.drawable.today_disconnect)
                        mBind.deviceNameText.text =
                            OSportApplication.getContext().resources.getString(R.string.device_state_connecting)
                    }

                    else -> {}
                }
            }
        } else if (eventKey == "UPDATE_TYPE_BATTERY") {
            updateBatteryAndColors()
        } else if (eventKey == "UPDATE_TYPE_STEP") {
            // The payload must be a Date, or the cast throws. Steps reload for currentDate when
            // that payload falls on the same day-of-month.
            if (isSameDayAsCurrent(eventObject as Date)) {
                Logger2.debug("接收  数据存储")
                mPresenter.loadSteps(currentDate)
            } else {
                Logger2.debug("不是 数据存储")
            }
        } else if (eventKey == "UPDATE_TYPE_HR") {
            // These checks compare the current time, not a payload, with currentDate, so live
            // updates reload only while a day with today's day-of-month number is on screen.
            if (isSameDayAsCurrent(Date())) {
                Logger2.debug("刷新心率$currentDate")
                mPresenter.loadHeartRate(currentDate)
            } else {
                Logger2.debug("不是实时数据存储")
            }
        } else if (eventKey == "UPDATE_TYPE_TEMP") {
            if (isSameDayAsCurrent(Date())) {
                Logger2.debug("刷新體溫")
                mPresenter.loadTemperature(currentDate)
            } else {
                Logger2.debug("不是实时数据存储")
            }
        } else if (eventKey == "UPDATE_TYPE_BP") {
            if (isSameDayAsCurrent(Date())) {
                Logger2.debug("刷新血压")
                mPresenter.loadBloodPressure(currentDate)
            } else {
                Logger2.debug("不是实时数据存储")
            }
        } else if (eventKey == "UPDATE_TYPE_BO") {
            if (isSameDayAsCurrent(Date())) {
                Logger2.debug("刷新血氧")
                mPresenter.loadBloodOxygen(currentDate)
            } else {
                Logger2.debug("不是实时数据存储")
            }
        } else if (eventKey == "authorize_complete" || eventKey == "bluetooth_enabled_change") {
            checkPermissions()
        } else if (eventKey == "event_change_unit") {
            OSportApplication.getContext().resources.getString(R.string.kmdistanceunit)
            OSportApplication.getContext().resources.getString(R.string.imdistanceunit)
        } else if (eventKey == "event_change_unit_temperature") {
            Logger2.debug("不是实时数据存储aa")
        } else if (eventKey == "SELECT_TARGET") {
            targetSteps = currUser.stepGoal
            targetDistance = currUser.distanceGoal
            targetCalories = currUser.caloriesGoal
            mBind.stepProgress?.invalidate()
            Logger2.debug("不是实时数据存储SELECT_TARGET")
        }
    }

    /**
     * Accepts a picked day only for request code 1 with result code 2, and null intent data then
     * throws. The date text is parsed as yyyy-MM-dd, and an unparsable value leaves the shown day
     * unchanged.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        Logger2.debug("回调到fragment")
        if (1 == requestCode && resultCode == 2) {
            val selectDate = data!!.getStringExtra("SELECT_DATE")
            val date = TimeUtils.parse(selectDate, "yyyy-MM-dd")
            if (date != null) {
                changeDate(date)
            }
            b.w("接收到选择值 ", selectDate)
        }
    }

    companion object
}
