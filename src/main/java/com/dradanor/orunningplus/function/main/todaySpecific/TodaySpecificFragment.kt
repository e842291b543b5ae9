package com.dradanor.orunningplus.function.main.todaySpecific

import android.Manifest
import android.bluetooth.BluetoothAdapter
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Color
import android.os.Build
import android.os.PowerManager
import android.provider.Settings
import android.text.TextUtils
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.core.content.ContextCompat
import androidx.health.connect.client.records.HealthConnectHelper
import com.bumptech.glide.PermissionList
import com.bumptech.glide.PermissionState
import com.bumptech.glide.TimeFormat
import com.obvelio.fundo.dfu.DfuUtils
import com.github.mikephil.charting.charts.BarChart
import com.github.mikephil.charting.data.Entry
import com.google.android.gms.internal.measurement.CPackageUtils
import com.dradanor.orunningplus.R
import com.pelrorex.command.UiHelpers
import com.dradanor.db.model.BPModel
import com.dradanor.db.model.SleepModel
import com.dradanor.db.model.SportModel
import com.dradanor.db.model.UserInfoModel
import com.dradanor.orunningplus.ColorIds
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.base.BaseFragment
import com.dradanor.orunningplus.databinding.FragmentTodaySpecificBinding
import com.dradanor.orunningplus.function.details.bloodGlucose.BloodGlucoseAxisFormatter
import com.dradanor.orunningplus.function.main.today.mvp.TodayDataView
import com.dradanor.orunningplus.function.main.today.mvp.TodayPresenter
import com.dradanor.orunningplus.manager.DataManager
import com.dradanor.orunningplus.realmUpdate.RealmUpdateManager
import com.dradanor.orunningplus.utils.SharedPrefUtils
import com.dradanor.orunningplus.utils.ThemeUtils
import com.dradanor.orunningplus.view.linChart.SleepData
import com.dradanor.orunningplus.view.linChart.SleepLineChartData
import logging.Logger2
import common.ToastHelper
import app.constants.AppConstants
import com.dradanor.orunningplus.utils.TimeUtils as DateUtils
import app.task.UserInfoProvider
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.HashMap

class TodaySpecificFragment : BaseFragment<FragmentTodaySpecificBinding>(), TodayDataView {
    var isFirstLoad = false
    var isRefreshing = false
    var isPageVisible = false
    var weightLoaded = false
    var sleepLoaded = false
    var heartRateLoaded = false
    var bloodOxygenLoaded = false
    var pressureLoaded = false
    var bloodPressureLoaded = false
    var currentHeartIndex = 0
    var sportModel: SportModel? = null
    lateinit var mPresenter: TodayPresenter
    lateinit var currUser: UserInfoModel
    var currentIndex = 0
    var valueMax = 0f
    var valueMin = 0f
    var temperatureLoaded = false
    var calorieEnabled = false
    var ecgSectionVisible = false
    var hasAlarmFlag = false
    var hasBatteryFlag = false
    var hasChartFlag = false
    var hasBluetoothFlag = false
    var hasPowerSaveFlag = false
    var ecgAutoMeasure = false
    var bloodGlucoseShown = false
    var bodyCompositionShown = false
    var breathEnabled = false
    var datachange = false
    val heartRateEntries = ArrayList<Entry>()
    val bloodGlucoseEntries = ArrayList<Entry>()
    val temp_heavy_list = ArrayList<BPModel>()
    val weightEntries = ArrayList<Entry>()
    var selectedDate = Date()
    val recordList = ArrayList<SleepLineChartData>()
    val chartEntries = ArrayList<Entry>()
    val forceTint = Logger2.getAppCustomConfig().isCustomThemeColor()
    val isThemeEnabled = Logger2.getAppCustomConfig().isCustomThemeColor()
    val is24Hour = !SharedPrefUtils.getBoolean("IS_12HOURFORMAT", false)
    val bannerEnabled = Logger2.getAppCustomConfig().isCustomThemeColor()
    val dayMode = SharedPrefUtils.getBoolean("IS_NIGHT", false)
    var timeFormatPattern = "HH:mm yyyy-MM-dd"
    var dataLoaded = SharedPrefUtils.getBoolean("device_support_hr", false)

    init {
        // Reads the stored device type; the value is not kept
        Logger2.getUserDataRepository().getDeviceInfo().getDeviceType()
    }

    val brandPackage = DfuUtils.getContextString(OSportApplication.helper, CPackageUtils.themeUtils)
    val popupWindow = PopupWindow(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)

    fun loadWeightData() {
        val weightUnit = SharedPrefUtils.getInt("CURR_UNIT_WEIGHT", 0)
        val weightList = DataManager.queryWeightList(selectedDate)
        val entries = ArrayList<Entry>()
        if (weightList.isNotEmpty()) {
            weightList.forEachIndexed { index, model ->
                if (index < 7) {
                    val weight = when (weightUnit) {
                        // Unit 1 scales the stored weight by 2.2045856. Any unit other than 1 or 2
                        // leaves the stored value unchanged.
                        1 -> model.getWeight() * 2.2045856f
                        2 -> {
                            // Pounds split into stones (14 lb) and remaining pounds
                            val pounds = model.getWeight() * 2.2046225f
                            val stoneSize = 14f
                            val remainder = pounds % stoneSize
                            model.getWeight()
                            // A remainder between −9 and 9 pounds goes through joinDecimal with
                            // the stone count and the leftover pounds. Larger remainders take the
                            // branch below.
                            if (!(remainder.toString().toFloat() > 9.0f) && !(remainder.toString().toFloat() < -9.0f)) {
                                UiHelpers.joinDecimal(remainder, 10, (pounds - remainder) / stoneSize, "0.0")
                            } else {
                                // The remainder is added to the stone count in hundredths, so 11
                                // stones with 10.5 lb gives 11.105.
                                val stones = remainder / 100 + (pounds - remainder) / stoneSize
                                // A remainder below 11 lb is replaced by the fixed ".10" suffix on
                                // the whole stone count. Otherwise the value is rounded to two
                                // decimals.
                                val rounded = if (remainder < 11.0f) "${stones.toInt()}.10".toFloat()
                                else Logger2.formatFloat(stones, "0.00")
                                // A remainder above 13 lb rounds up to the next whole stone.
                                if (remainder > 13.0f) (stones.toInt() + 1).toString().toFloat() else rounded
                            }
                        }
                        else -> model.getWeight()
                    }
                    entries.add(Entry(index.toFloat(), Logger2.formatFloat(weight, "0.00")))
                }
            }
            // The old weight entries are cleared only when the query returns rows. An empty query
            // leaves the previous day's points in place.
            weightEntries.clear()
            entries.forEachIndexed { index, _ ->
                if (index < 7) {
                    val reverseIndex = entries.size - index
                    // Rebuilds the list in reverse order, so x = 0 carries the last collected
                    // entry. With 3 entries, x = 0, 1, 2 get entries[2], entries[1], entries[0].
                    // The y value is taken from b() of the source entry.
                    weightEntries.add(Entry(index.toFloat(), entries[reverseIndex - 1].b()))
                }
            }
        }
    }

    fun loadSleepData(time: Date) {
        val startOfDay = DateUtils.startOfDay(time)
        val sleepList = DataManager.querySleepList(startOfDay, true)
        // The label is reset before querying, so it shows "--:--" unless a main record and
        // segments are found further down.
        mBind.themeTextView34?.text = "--:--"
        Logger2.debug("睡眠分段时间 $sleepList")
        val sleepModel = DataManager.querySleepMain(startOfDay)
        val sleepModelList = DataManager.querySleepList(startOfDay, true)
        Logger2.debug("查询睡眠 totalSleep  $sleepModel")
        val totalSleep = sleepModel?.getTotal()
        if (totalSleep != null) {
            // recordList is declared non-null, so the safe calls always run. It always ends up
            // with exactly one chart entry, and a placeholder with no data and total 0 is used
            // when nothing is found.
            recordList?.clear()
            val sleepDataList = ArrayList<SleepData>()
            val sportSleep = ArrayList<SleepModel>()
            val normalSleep = ArrayList<SleepModel>()
            sleepList.forEachIndexed { index, sleepModel ->
                val model = sleepModel
                // Stage-0 rows are dropped only when they are the first or last row of the list.
                // Stage-0 rows in the middle are kept.
                if (!((index == 0 && model.getStage() == 0) || (index == sleepList.size - 1 && model.getStage() == 0))) {
                    sleepDataList?.add(SleepData(model.getStage(), model.getDuration()))
                    val calendar1 = Calendar.getInstance()
                    // getTimeSlot's result decides the bucket. A value above 12 puts the row in
                    // normalSleep, and 12 or below puts it in sportSleep.
                    val time = UserInfoProvider.getTimeSlot(model.getStartTime(), 1000, calendar1, 11)
                    if (time > 12){
                        normalSleep.add(model)
                    }else{
                        sportSleep.add(model)
                    }
                }
            }
            if (sleepList.isNotEmpty()) {
                // A leading stage-0 row is skipped for the chart's start time. The start time then
                // comes from the second row, which exists because of the size check.
                if (sleepList[0].getStage() == 0 && sleepList.size > 1) {
                    // Start times are stored in seconds and multiplied by 1000 for Date.
                    recordList?.add(SleepLineChartData(sleepDataList, totalSleep.toFloat(), TimeFormat.format("yyyy-MM-dd HH:mm:ss", Date(sleepList[1].getStartTime() * 1000))))
                } else {
                    recordList?.add(SleepLineChartData(sleepDataList, totalSleep.toFloat(), TimeFormat.format("yyyy-MM-dd HH:mm:ss", Date(sleepList[0].getStartTime() * 1000))))
                }
                // The end label needs a main record with a nonzero start time and at least one
                // segment. The last segment's start time is used as the end.
                if (sleepModel != null && sleepModel.getStartTime() != 0L && sleepModelList.isNotEmpty()) {
                    val sleepEnd = Date(sleepModelList.last().getStartTime() * 1000)
                    // time_format selects the date order: 0 gives y-M-d, 1 gives y-d-M, 2 gives
                    // M-d-y, and any other value, including the default 3, gives d-M-y.
                    val formatter = when (SharedPrefUtils.getInt("time_format", 3)) {
                        0 -> "HH:mm yyyy-MM-dd"
                        1 -> "HH:mm yyyy-dd-MM"
                        2 -> "HH:mm MM-dd-yyyy"
                        else -> "HH:mm dd-MM-yyyy"
                    }
                    val hourOfDayCal = DateUtils.getHourOfDay(sleepEnd)
                    // If the end hour falls in 0..19, the date is passed through
                    // DateUtils.adjustDate before formatting. Later hours are shown as they are.
                    val data2Str = TimeFormat.format(formatter, if (hourOfDayCal in 0..19) DateUtils.adjustDate(sleepEnd) else sleepEnd)
                    mBind.themeTextView34.text = data2Str
                }
            } else {
                recordList?.add(SleepLineChartData(null, 0f, null))
            }
        } else {
            recordList?.clear()
            recordList?.add(SleepLineChartData(null, 0f, null))
        }
        // This block only builds a map for the debug log and keeps nothing.
        if (sleepModel != null) {
            val sleepDataBean = HashMap<String, Any?>()
            sleepDataBean["totalSleep"] = sleepModel
            sleepDataBean["sleepList"] = sleepList
            Logger2.debug(
                "查询睡眠 返回有效数据  $sleepDataBean  it  $sleepModel "
            )
        }
    }

    fun styleUpperBarChart(barChart: BarChart?) {
        if (barChart != null) {
            barChart.setNoDataText("")
            barChart.setDrawBarShadow(false)
            barChart.setDrawValueAboveBar(false)
            barChart.description.a = false
            // The x axis spans 0..144 (24 × 6), which is 24 hours in six slots per hour.
            HealthConnectHelper.prepareXAxis(barChart, 24, false, false, "it.xAxis").apply {
                this.H = 2
                this.r = false
                this.i()
                this.h(0f)
                this.g(24 * 6f)
                this.j(5)
                this.b()
                this.l(BloodGlucoseAxisFormatter(27))
                val textColor = getThemeColor()?.getGlobalTextColor()
                if (textColor != null) {
                    // The theme colors are used only when theming or the IS_NIGHT flag is set. The
                    // "babyblue" theme always uses the fixed resource colors.
                    if (isThemeEnabled || dayMode) {
                        if (getThemeColor()?.getThemeName() == "babyblue") {
                            this.e = UiHelpers.getColorFromRes(OSportApplication.helper, ColorIds.toolbarTextTitle)
                            this.i =
                                UiHelpers.getColorFromRes(OSportApplication.helper, ColorIds.toolbarTextTitle)
                        } else {
                            val globalTextColor = getThemeColor()?.getGlobalTextColor()
                            // If the theme's text color is null or empty, this falls back to
                            // R.color.white. That is a resource id, not a resolved color value.
                            this.e = if (globalTextColor != "" && !TextUtils.isEmpty(globalTextColor))
                                Color.parseColor(globalTextColor!!) else R.color.white
                            val lineTextColor = getThemeColor()?.getGlobalTextColor()
                            this.i = if (lineTextColor != "" && !TextUtils.isEmpty(lineTextColor))
                                Color.parseColor(lineTextColor!!) else R.color.white
                        }
                    } else {
                        this.e =
                            UiHelpers.getColorFromRes(OSportApplication.helper, ColorIds.toolbarTextTitle)
                        this.i =
                            UiHelpers.getColorFromRes(OSportApplication.helper, ColorIds.toolbarTextTitle)
                    }
                }
            }
            // The left axis runs from 0 to 100 for the upper chart.
            barChart.axisLeft.apply {
                this.k(10, false)
                this.M = 1
                this.h(0f)
                this.j(5)
                this.g(100f)
                this.c(5f, 5f)
            }
            // The same axis is configured again: the second block hides it with transparent
            // colors, and the third block then sets colors again when a theme text color exists.
            barChart.axisLeft.apply {
                this.k(2, true)
                e = Color.TRANSPARENT
                this.s = false
                i = Color.TRANSPARENT
            }
            barChart.axisLeft.apply {
                val textColor = getThemeColor()?.getGlobalTextColor()
                if (textColor != null) {
                    if (isThemeEnabled || dayMode) {
                        if (getThemeColor()?.getThemeName() == "babyblue") {
                            e = UiHelpers.getColorFromRes(OSportApplication.helper, ColorIds.white_bg_color)
                            i =
                                UiHelpers.getColorFromRes(OSportApplication.helper, ColorIds.toolbarTextTitle)
                            g =
                                UiHelpers.getColorFromRes(OSportApplication.helper, ColorIds.toolbarTextTitle)
                        } else {
                            e = ThemeUtils.parseColor(getThemeColor()?.getHomeCellBackColor())
                            i =
                                ThemeUtils.parseColor(getThemeColor()?.getNavTextColor())
                            g =
                                ThemeUtils.parseColor(getThemeColor()?.getNavTextColor())
                        }
                    } else {
                        e = UiHelpers.getColorFromRes(OSportApplication.helper, ColorIds.white_bg_color)
                        i =
                            UiHelpers.getColorFromRes(OSportApplication.helper, ColorIds.toolbarTextTitle)
                        g =
                            UiHelpers.getColorFromRes(OSportApplication.helper, ColorIds.toolbarTextTitle)
                    }
                }
            }
            barChart.axisRight.a = false
            barChart.legend.a = false
        }
    }

    fun styleLowerBarChart(lowerBarChart: BarChart?) {
        if (lowerBarChart != null) {
            lowerBarChart.setNoDataText("")
            lowerBarChart.setDrawBarShadow(false)
            lowerBarChart.setDrawValueAboveBar(true)
            lowerBarChart.description.a = false
            HealthConnectHelper.prepareXAxis(lowerBarChart, 24, false, false, "it.xAxis").apply {
                this.H = 2
                this.r = false
                this.i()
                // The minimum is shifted by half a slot so the first bar is not clipped at the
                // left edge.
                this.h(0f - 0.5f)
                this.g(24 * 6f)
                this.j(5)
                this.b()
                this.l(BloodGlucoseAxisFormatter(28))
                val textColor = getThemeColor()?.getGlobalTextColor()
                if (textColor != null) {
                    if (isThemeEnabled || dayMode) {
                        if (getThemeColor()?.getThemeName() == "babyblue") {
                            this.e = UiHelpers.getColorFromRes(OSportApplication.helper, ColorIds.toolbarTextTitle)
                            this.i =
                                UiHelpers.getColorFromRes(OSportApplication.helper, ColorIds.toolbarTextTitle)
                        } else {
                            val globalTextColor = getThemeColor()?.getGlobalTextColor()
                            this.e = if (globalTextColor != "" && !TextUtils.isEmpty(globalTextColor))
                                Color.parseColor(globalTextColor!!) else R.color.white
                            val lineTextColor = getThemeColor()?.getGlobalTextColor()
                            this.i = if (lineTextColor != "" && !TextUtils.isEmpty(lineTextColor))
                                Color.parseColor(lineTextColor!!) else R.color.white
                        }
                    } else {
                        this.e =
                            UiHelpers.getColorFromRes(OSportApplication.helper, ColorIds.toolbarTextTitle)
                        this.i =
                            UiHelpers.getColorFromRes(OSportApplication.helper, ColorIds.toolbarTextTitle)
                    }
                }
            }
            lowerBarChart.axisLeft.apply {
                this.k(10, false)
                this.M = 1
                this.K = 10f
                // The lower chart's left axis runs from −30 to 0, so its bars hang below the upper
                // chart.
                this.h(0f - 30 * 1.0f)
                this.j(5)
                this.g(.0f)
                this.c(5f, 5f)
            }
            lowerBarChart.axisLeft.apply {
                this.k(2, true)
                e = Color.TRANSPARENT
                this.s = false
                i = Color.TRANSPARENT
            }
            lowerBarChart.axisLeft.apply {
                val textColor = getThemeColor()?.getGlobalTextColor()
                if (textColor != null) {
                    if (isThemeEnabled || dayMode) {
                        if (getThemeColor()?.getThemeName() == "babyblue") {
                            e = UiHelpers.getColorFromRes(OSportApplication.helper, ColorIds.white_bg_color)
                            i =
                                UiHelpers.getColorFromRes(OSportApplication.helper, ColorIds.toolbarTextTitle)
                            g =
                                UiHelpers.getColorFromRes(OSportApplication.helper, ColorIds.toolbarTextTitle)
                        } else {
                            e = ThemeUtils.parseColor(getThemeColor()?.getHomeCellBackColor())
                            i =
                                ThemeUtils.parseColor(getThemeColor()?.getNavTextColor())
                            g =
                                ThemeUtils.parseColor(getThemeColor()?.getNavTextColor())
                        }
                    } else {
                        e = UiHelpers.getColorFromRes(OSportApplication.helper, ColorIds.white_bg_color)
                        i =
                            UiHelpers.getColorFromRes(OSportApplication.helper, ColorIds.toolbarTextTitle)
                        g =
                            UiHelpers.getColorFromRes(OSportApplication.helper, ColorIds.toolbarTextTitle)
                    }
                }
            }
            lowerBarChart.axisRight.a = false
            lowerBarChart.legend.a = false
        }
    }

    fun isSameDay(date: Date): Boolean {
        // Only the day of year is compared, so the same calendar day in different years also
        // matches.
        return TimeFormat.dayOfYear(date) == TimeFormat.dayOfYear(selectedDate)
    }

    fun checkPermissions() {
        HealthConnectHelper.logValue("permissionStateTip: 检测权限", PermissionState.isBluetoothConnectGranted)
        // The list order matters. Entries are added, then cleared depending on mode, then added
        // again. The checks run over whatever remains at the end.
        val permissionList = ToastHelper.permissions.toMutableList()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            permissionList.add(Manifest.permission.FOREGROUND_SERVICE)
        }
        permissionList.add(Manifest.permission.ANSWER_PHONE_CALLS)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            permissionList.add(Manifest.permission.BLUETOOTH_SCAN)
        }
        // On samsung, a list holding only WRITE_EXTERNAL_STORAGE is emptied.
        if (Build.BRAND == "samsung" && permissionList.contains(Manifest.permission.WRITE_EXTERNAL_STORAGE) && permissionList.size == 1) {
            permissionList.remove(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        }
        // Outside full mode, the permissions added above are discarded. Bluetooth and location
        // entries are then added again.
        if (!RealmUpdateManager.getInstance().isFullMode()) {
            permissionList.clear()
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            permissionList.add(Manifest.permission.BLUETOOTH_SCAN)
        }
        permissionList.add(Manifest.permission.ACCESS_FINE_LOCATION)
        // API 30 and lower use the legacy BLUETOOTH permission. Later versions use
        // BLUETOOTH_CONNECT.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.R) {
            permissionList.add(Manifest.permission.BLUETOOTH)
        } else {
            permissionList.add(Manifest.permission.BLUETOOTH_CONNECT)
        }

        // Outside full mode with no bonded device name, the list is emptied again, so no runtime
        // permission is checked.
        if (!RealmUpdateManager.getInstance().isFullMode() &&
            Logger2.getUserDataRepository().getDeviceInfo().getBleName() == ""
        ) {
            permissionList.clear()
        }

        if (RealmUpdateManager.getInstance().isFullMode()) {
            permissionList.addAll(PermissionList.defaultList())
        } else {
            // Only the first missing permission in this chain is added, so at most one entry is
            // added per call.
            val permissionTemp = ArrayList<String>()
            if (!PermissionState.isReadMediaImagesGranted) {
                permissionTemp.add(Manifest.permission.READ_MEDIA_IMAGES)
            } else if (!PermissionState.isReadStorageGranted) {
                permissionTemp.add(Manifest.permission.READ_EXTERNAL_STORAGE)
            } else if (!PermissionState.isBluetoothGranted) {
                permissionTemp.add(Manifest.permission.BLUETOOTH)
            } else if (!PermissionState.isBluetoothConnectGranted) {
                permissionTemp.add(Manifest.permission.BLUETOOTH_CONNECT)
            }
            permissionList.addAll(permissionTemp)
        }

        // This becomes false if any listed permission is denied. Each permission's grant state is
        // still recorded individually.
        var misPermission = true
        for (permissionStr in permissionList) {
            if (ContextCompat.checkSelfPermission(
                    mActivity,
                    permissionStr
                ) == PackageManager.PERMISSION_DENIED
            ) {
                saveUngrantedPermission(permissionStr)
                misPermission = false
            } else {
                saveGrantPermission(permissionStr)
            }
        }
        val packageName = mActivity.getPackageName()
        val pm = mActivity.getSystemService(Context.POWER_SERVICE) as PowerManager
        // The device-level checks use the real system state only in full mode. Otherwise they are
        // forced to pass.
        var isIgnoringBatteryOptimizations = pm.isIgnoringBatteryOptimizations(packageName)
        val set = mActivity.let {
            Settings.Secure.getString(it.contentResolver, "enabled_notification_listeners")
        }
        // The notification listener counts as enabled when the secure setting string contains the
        // app's service name.
        var notification = set != null && set.contains(AppConstants.notificationServiceName)
        if (RealmUpdateManager.getInstance().isFullMode()) {
        } else {
            isIgnoringBatteryOptimizations = true
            notification = true
        }

        // The flag is only set to true here and is never cleared.
        if (notification) {
            PermissionState.isNotificationGranted = true
        }

        val deviceInfo = Logger2.getUserDataRepository().getDeviceInfo()
        // Outside full mode with no device name, Bluetooth is treated as on. Otherwise a missing
        // adapter counts as off.
        var enable = if (!RealmUpdateManager.getInstance().isFullMode() && deviceInfo.getBleName() == "") true else {
                BluetoothAdapter.getDefaultAdapter()?.isEnabled == true
            }
        // The loading view is hidden only when all four checks pass. If any check fails, it is
        // shown.
        if (enable && misPermission && isIgnoringBatteryOptimizations && notification) {
            setLoadingVisible(false)
        } else setLoadingVisible(true)

    }

    companion object {
        const val DEFAULT_INT = 0
    }
}
