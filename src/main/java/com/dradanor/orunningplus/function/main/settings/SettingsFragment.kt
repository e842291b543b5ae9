/*
 * Shows the settings screen in one of two layouts, chosen by the stored customization_ic flag. One
 * layout uses fixed card rows wired by click listeners; the other uses a RecyclerView of
 * SettingItem rows whose click blocks call a SettingsPresenter. initView builds the presenter, the
 * row list and the adapter, themes the views, and registers for EventBus last. viewResume and
 * sticky events then keep the list and the cards in step with the bound watch, its battery and
 * sync time, the remote-config switches and the granted permissions. Several refreshes edit the
 * list in place at fixed positions, so they depend on the order in which initView fills it.
 */
package com.dradanor.orunningplus.function.main.settings

import android.Manifest
import android.bluetooth.BluetoothAdapter
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.PowerManager
import android.provider.Settings
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.dradanor.orunningplus.R
import com.pelrorex.command.UiHelpers
import com.dradanor.db.model.DeviceInfoModel
import com.dradanor.orunningplus.DrawableIds2
import com.dradanor.orunningplus.LayoutIds
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.ViewIds
import com.dradanor.orunningplus.base.BaseFragment
import com.dradanor.orunningplus.bean.SettingItem
import com.dradanor.orunningplus.databinding.FragmentSettingsBinding
import com.dradanor.orunningplus.function.main.settings.mvp.SettingsPresenter
import com.dradanor.orunningplus.function.main.settings.mvp.SettingsView
import com.dradanor.orunningplus.function.welcome.WelcomeActivity
import com.dradanor.orunningplus.realmUpdate.RealmUpdateManager
import com.dradanor.orunningplus.utils.AppUtils
import com.dradanor.orunningplus.utils.ResourceUtils
import com.dradanor.orunningplus.utils.SharedPrefUtils
import com.dradanor.orunningplus.view.CommonDialog
import com.dradanor.orunningplus.view.superbanner.view.BannerHelper
import app.db.DatabaseHolder
import org.greenrobot.eventbus.Subscribe
import guide.GuideDialog
import io.realm.Realm
import event.EventMessage
import app.constants.AppConstants
import org.greenrobot.eventbus.ThreadMode
import app.config.RemoteConfig
import app.constants.ActivityStack
import app.resources.StringResources
import logging.Logger2
import app.util2.ToastHelper
import java.util.Date
import kotlin.jvm.internal.Ref

/**
 * Acts as the SettingsView that mPresenter calls back; onDetach clears that link again.
 */
class SettingsFragment : BaseFragment<FragmentSettingsBinding>(), SettingsView {

    /**
     * Assigned in initView, with the row layout chosen by the customization_ic flag; every refresh
     * below reads and edits its data list in place.
     */
    lateinit var settingsAdapter: SettingsAdapter
    /**
     * Created in initView before any row is tapped; the row fields below read it only inside their
     * click blocks, so they can be built at construction time.
     */
    private lateinit var mPresenter: SettingsPresenter
    /**
     * Read once at construction; initView uses it to decide whether the battery labels take the
     * global text color.
     */
    private val useThemeColor = Logger2.getAppCustomConfig().isCustomThemeColor()
    /**
     * Checked in initView: when false, the connect row and two containers are given a solid first
     * background color.
     */
    private val hasCustomBackground = Logger2.getAppCustomConfig().isCustomThemeColor()
    /**
     * The standard row list built in initView; it stays empty in the customization_ic layout, and
     * refreshCustomItems searches it by text for the camera row.
     */
    private var settingItems: ArrayList<SettingItem> = ArrayList()
    override fun getLayoutId(): Int = LayoutIds.fragment_settings

    override fun initInjector() {


    }


    override fun lazyLoadData() {
    }

    /**
     * Overwritten by refreshSyncTime before each use; it holds the pattern last chosen from the
     * time_format preference.
     */
    private var timeFormat = "YYYY-MM-DD"
    /**
     * The running app's package name, read once at construction; many visibility and theming
     * branches compare it against fixed package names.
     */
    private val packageName = AppUtils.getAppPackageName(ResourceUtils.getContext())

    override fun initToolbar(title: String) {
        mBind.includeToolbar.title.text = title
        mBind.includeToolbar.backImage.visibility = View.GONE
    }

    /** Opens [cls] only while a watch is connected (a toast says otherwise). */
    fun startToNeedConnection(cls: Class<*>) = startTo(mActivity, cls, true)

    init {
        Logger2.getUserDataRepository().getDeviceInfo().bleAddress
    }

    @JvmField
    var userManualUrl = RemoteConfig.getConfigValue("usermanual_url").let {
        if (it.isEmpty()) "" else it
    }

    /**
     * The connect and disconnect rows are fields so that refreshDeviceState can compare the row at
     * its fixed position against them and swap one for the other; each click block reads
     * mPresenter and requireActivity only when tapped.
     */
    val disconnectItem = SettingItem(
        DrawableIds2.today_connect,
        ResourceUtils.getString(StringResources.settings_disconn),
        false
    ) {
        mPresenter.disconnectDevice(requireActivity())
    }
    private val connectItem = SettingItem(
        DrawableIds2.today_connect,
        ResourceUtils.getString(StringResources.settings_conn),
        false
    ) {
        mPresenter.openConnect(requireActivity())
    }
    /**
     * Inserted at position 5 by initView when cycle tracking is enabled remotely and the package
     * is not the excluded one.
     */
    private val womensHealthItem = SettingItem(
        DrawableIds2.female_cycle,
        ResourceUtils.getString(StringResources.settings_womensHealth),
        false
    ) {
        mPresenter.openMenstruation(requireActivity())
    }
    /**
     * Added by addDialItem at position 4 once the watch reports clock face support.
     */
    private val clockFaceItem = SettingItem(
        DrawableIds2.today_clockface_selected,
        ResourceUtils.getString(StringResources.main_clock_face),
        false
    ) {
        mPresenter.openDialStore(requireActivity())
    }
    /**
     * With connectItem, the profile, smart watch, activity, advanced, notification, weather,
     * Health Connect, help, legal and withdraw fields form the eleven rows that initView inserts
     * at positions 0 to 10 in the customization_ic layout.
     */
    private val profileItem = SettingItem(
        DrawableIds2.my_profile_name,
        ResourceUtils.getString(StringResources.settings_profile),
        false
    ) {
        mPresenter.openUserInfo(requireActivity())
    }

    init {
        SettingItem(
            DrawableIds2.today_connect,
            ResourceUtils.getString(StringResources.settings_conn),
            false
        ) {
            mPresenter.openConnect(requireActivity())
        }
    }

    private val smartWatchItem = SettingItem(
        DrawableIds2.settings_smartwatchsettings,
        ResourceUtils.getString(StringResources.newTypeSetting_smartWatch),
        false
    ) {
        mPresenter.toWatchSettings(requireActivity())
    }
    private val activityItem = SettingItem(
        DrawableIds2.settings_activity,
        ResourceUtils.getString(StringResources.newTypeSetting_activityWellness),
        false
    ) {
        mPresenter.toActivityWellness(requireActivity())
    }
    private val advancedItem = SettingItem(
        DrawableIds2.settings_advanced_settings,
        ResourceUtils.getString(StringResources.newTypeSetting_app),
        false
    ) {
        mPresenter.OpenApplicationSetting(requireActivity())
    }
    private val notificationItem = SettingItem(
        DrawableIds2.settings_notification,
        ResourceUtils.getString(StringResources.settings_notifi),
        false
    ) {
        mPresenter.handleNotifiOnclick(requireActivity())
    }
    private val weatherItem = SettingItem(
        DrawableIds2.settings_weather,
        ResourceUtils.getString(StringResources.settings_weather),
        false
    ) {
        mPresenter.openWeatherAPISelect(requireActivity())
    }
    /**
     * The fourth argument is the GOOGLE_FIT_IS_OPEN preference as read at construction; later
     * changes reach the list only through onEvent, which swaps in healthConnectOpenItem or
     * healthConnectClosedItem.
     */
    private val healthConnectItem = SettingItem(
        DrawableIds2.settings_health_connect,
        "Health Connect",
        false,
        SharedPrefUtils.getBoolean("GOOGLE_FIT_IS_OPEN", false)
    ) {
        mPresenter.healthSetting(requireActivity())
    }
    private val helpItem = SettingItem(
        DrawableIds2.settings_help,
        ResourceUtils.getString(StringResources.settings_help),
        false
    ) {
        mPresenter.openHelp(requireActivity())
    }
    private val legalItem = SettingItem(
        DrawableIds2.settings_legal,
        ResourceUtils.getString(StringResources.newTypeSetting_legal),
        false
    ) {
        mPresenter.openLawSetting(requireActivity())
    }
    private val withdrawItem = SettingItem(
        DrawableIds2.settings_withdraw,
        ResourceUtils.getString(StringResources.settings_withdraw),
        false
    ) {
        mPresenter.clearHandle()
    }
    /**
     * resetItem and firmwareItem are placed near the end of the list by addResetItem and
     * addFirmwareItem, depending on the connected device family.
     */
    private val resetItem = SettingItem(
        DrawableIds2.settings_reset,
        ResourceUtils.getString(StringResources.settings_reset),
        false
    ) {
        mPresenter.resetHandle(requireActivity())
    }
    private val firmwareItem = SettingItem(
        DrawableIds2.settings_firmware,
        ResourceUtils.getString(StringResources.settings_firmware),
        false
    ) {
        mPresenter.openDfu(requireActivity())
    }
    /**
     * Added by initView three rows from the end, unless remote config sets support_status to "0".
     */
    private val reportProblemItem = SettingItem(
        DrawableIds2.settings_report_problem,
        ResourceUtils.getString(StringResources.help_reportproblem),
        false
    ) {
        mPresenter.openFeedBack(requireActivity())
    }
    /**
     * Added by initView three rows from the end, only for two package names.
     */
    private val userManualItem = SettingItem(
        DrawableIds2.device_user_manual,
        ResourceUtils.getString(StringResources.settings_manual),
        false
    ) {
        mPresenter.ToManual(requireActivity())
    }
    /**
     * The open and closed variants share the icon and the text; onEvent picks one by
     * GOOGLE_FIT_IS_OPEN after a Google Fit authorization result.
     */
    private val healthConnectOpenItem = SettingItem(
        DrawableIds2.settings_health_connect,
        "Health Connect",
        false,
        false
    ) {
        mPresenter.showHealthConnectIsInstalled(requireActivity())
    }
    private val healthConnectClosedItem = SettingItem(
        DrawableIds2.settings_health_connect,
        "Health Connect",
        false,
        false
    ) {
        mPresenter.OpenGoogleFitPermission(requireActivity())
    }

    override fun onResume() {
        super.onResume()
    }

    /**
     * Stops the banner's delayed task; onStart starts it again.
     */
    override fun onPause() {
        super.onPause()
        mBind.superBanner.killDelayedTask()
    }

    /**
     * Runs the four refreshes in this order, so the connect/disconnect swap at position 1 or 2
     * happens before refreshCustomItems inserts or removes rows further down. When a watch is
     * bound, refreshDeviceState already calls refreshBattery once, so the battery views are filled
     * twice.
     */
    override fun viewResume() {
        refreshDeviceState()
        refreshBattery()
        refreshCustomItems()
        refreshPermissions()
    }

    /**
     * Brings the watch card and the connect row in line with the stored device record. isBind
     * chooses the branch, not the live link: a bound watch that is out of range still gets the
     * card and the disconnect row. Only the icon next to its name shows whether RealmUpdateManager
     * reports a connection.
     */
    fun refreshDeviceState() {
        // Read once; each swap check below looks at the adapter's data through this reference.
        val dataArr = settingsAdapter.data

        val device = Logger2.getUserDataRepository().getDeviceInfo()

        if (device.isBind) {
            mBind.relativeLayout18.visibility = View.GONE
            // The visible card row depends on the layout: the IC layout uses relativeLayout17, two
            // listed packages use relativeLayout16 and hide relativeLayout3, and the rest use
            // relativeLayout17.
            if (SharedPrefUtils.getBoolean("customization_ic", false)) {
                mBind.relativeLayout17.visibility = View.VISIBLE
                mBind.relativeLayout18.visibility = View.GONE
            } else {
                if (packageName == "com.dradanor.silvercrestwatch" || packageName == "com.dradanor.gojiactive") {
                    mBind.relativeLayout16.visibility = View.VISIBLE
                    mBind.relativeLayout3.visibility = View.GONE
                } else {
                    mBind.relativeLayout17.visibility = View.VISIBLE
                    mBind.relativeLayout18.visibility = View.GONE
                }
            }

            refreshBattery()
            mBind.themeTextView5.text = device.bleName
            mBind.themeTextView6.text = device.bleName
            // The ring icon replaces the watch icon when device_ring is stored. The same drawable
            // then serves as the placeholder and error image of the Glide load below, so a failed
            // download still shows the right device type.
            var drawable = DrawableIds2.my_smart_devices
            if (SharedPrefUtils.getBoolean("device_ring", false)) {
                drawable = DrawableIds2.my_smart_devices_ring
                mBind.imageView3.setImageResource(drawable)
            }


            // The stored smart icon of the current device (my smart devices), or "" when none.
            val smartIcon = Ref.ObjectRef<String>().apply { element = "" }
            DatabaseHolder.db.writeBlocking(LoadDeviceSmartIcon(device, smartIcon))
            val image = smartIcon.element
            // Only a stored icon triggers the load; otherwise imageView3 keeps the image set by
            // the layout or by the ring branch.
            if (image != "") {
                val context = OSportApplication.getContext()
                // Loads with the application context, so the request follows the application's
                // lifecycle rather than this fragment's; the memory cache stays on and disk
                // caching uses Glide's automatic strategy.
                com.bumptech.glide.Glide.with(context).load(image).skipMemoryCache(false)
                    .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.AUTOMATIC)
                    .placeholder(drawable).error(drawable).into(mBind.imageView3)
            }
            // In the IC layout the connect row sits at position 1 (see initView), so it is swapped
            // there for disconnectItem; the second test makes the swap happen only when
            // connectItem itself is at that position.
            if (SharedPrefUtils.getBoolean("customization_ic", false) && dataArr[1] != disconnectItem && dataArr[1] == connectItem) {
                settingsAdapter.remove(1)
                settingsAdapter.addData(1, disconnectItem)
                settingsAdapter.notifyItemChanged(1)
            }
            // In the standard list the connect row is the third entry, position 2; any row found
            // there other than disconnectItem is replaced by it.
            if (dataArr.isNotEmpty() && !SharedPrefUtils.getBoolean("customization_ic", false) && dataArr[2] != disconnectItem) {
                settingsAdapter.remove(2)
                settingsAdapter.addData(2, disconnectItem)
                settingsAdapter.notifyItemChanged(2)
            }

            // A bound watch without a live link gets the today_disconnect icon, and a link
            // reported by RealmUpdateManager gets the connect icon; the name labels of both
            // layouts receive the same drawable.
            val drawableButton = if (RealmUpdateManager.getInstance()
                    .isConnected()
            ) ContextCompat.getDrawable(
                OSportApplication.getContext(),
                DrawableIds2.connect
            )!! else ContextCompat.getDrawable(
                OSportApplication.getContext(),
                DrawableIds2.today_disconnect
            )!!
            mBind.themeTextView5.setCompoundDrawablesWithIntrinsicBounds(
                drawableButton,
                null,
                null,
                null
            )
            mBind.themeTextView6.setCompoundDrawablesWithIntrinsicBounds(
                drawableButton,
                null,
                null,
                null
            )
            // relativeLayout2 shows only while a watch is bound, and cardView2 only while none is.
            mBind.relativeLayout2.visibility = View.VISIBLE
            mBind.cardView2.visibility = View.GONE
        } else {
            // No bound watch: hide the device card rows and show relativeLayout18, whose click
            // opens the connect flow (see initView).
            mBind.relativeLayout2.visibility = View.GONE
            mBind.cardView2.visibility = View.VISIBLE
            mBind.relativeLayout18.visibility = View.VISIBLE
            if (SharedPrefUtils.getBoolean("customization_ic", false)) {
                mBind.relativeLayout17.visibility = View.GONE
                mBind.relativeLayout18.visibility = View.VISIBLE
            } else {
                if (packageName == "com.dradanor.silvercrestwatch" || packageName == "com.dradanor.gojiactive") {
                    mBind.relativeLayout16.visibility = View.GONE
                } else {
                    mBind.relativeLayout17.visibility = View.GONE
                    mBind.relativeLayout18.visibility = View.VISIBLE
                }
            }
            // Reverse of the bound branch: position 2 in the standard list and position 1 in the
            // IC list go back to connectItem. The IC test requires disconnectItem at position 1,
            // so a row that was never swapped stays where it is.
            if (dataArr.isNotEmpty() && !SharedPrefUtils.getBoolean("customization_ic", false) && dataArr[2] != connectItem) {
                settingsAdapter.remove(2)
                settingsAdapter.addData(2, connectItem)
                settingsAdapter.notifyItemChanged(2)
            }
            if (dataArr.isNotEmpty() && SharedPrefUtils.getBoolean("customization_ic", false) && dataArr[1] != connectItem && dataArr[1] == disconnectItem) {
                settingsAdapter.remove(1)
                settingsAdapter.addData(1, connectItem)
                settingsAdapter.notifyItemChanged(1)
            }

        }

    }

    /**
     * Fills the battery labels of both layouts with the percentage, the icon and the tint, chooses
     * again which layout is visible and rebinds its click listeners, then refreshes the sync time
     * text. Runs from viewResume, from refreshDeviceState and on UPDATE_TYPE_BATTERY events.
     */
    fun refreshBattery() {
        val device = Logger2.getUserDataRepository().getDeviceInfo()
        val battery = device.battery

        val currentPackage = AppUtils.getAppPackageName(ResourceUtils.getContext())
        // For four listed package names the IC layout flag is written to preferences here, so the
        // check just below and every later customization_ic check in this class see true.
        if(currentPackage == "com.intercity.lipsysmart" || currentPackage ==  "com.intercity.missguidedsmart" || currentPackage ==  "com.intercity.benchsmart" || currentPackage ==  "com.intercity.benshermansmart"){
            SharedPrefUtils.putValue( true,"customization_ic")
        }
        // Stops here when themeTextView3 is null, skipping all layout, icon and sync-time work.
        mBind.themeTextView3 ?: return
        val isCustom = SharedPrefUtils.getBoolean("customization_ic", false)
        // Same layout choice as in initView: the IC flag first, then two listed packages that show
        // the RecyclerView, else the fixed rows. Setting a listener replaces the previous one, so
        // rebinding on each refresh leaves one listener per view.
        if (isCustom) {
            mBind.linearLayout1.visibility = View.VISIBLE
            bindCustomClickListeners()
        } else {
            if (packageName == "com.dradanor.silvercrestwatch" || packageName == "com.dradanor.gojiactive") {
                mBind.linearLayout1.visibility = View.GONE
                mBind.recyclerView.visibility = View.VISIBLE
            } else {
                if (RemoteConfig.getCycleTrackingEnabled() && packageName == "com.dradanor.crivitwatch") {
                }
                bindStandardClickListeners()
                mBind.relativeLayout3.visibility = View.VISIBLE
                mBind.linearLayout1.visibility = View.GONE
                mBind.recyclerView.visibility = View.GONE
            }
        }
        mBind.themeTextView3.text = "$battery %"
        UiHelpers.setTextWithSuffix(battery, " %", mBind.themeTextView4)
        // Buckets by upper bound: below 5 gives battery_0, then 20, 40, 60 and 80, and 80 or more
        // gives battery_100. For example 37 passes the 5 and 20 tests and matches < 40, so
        // battery_40; 19 gives battery_20; a negative value gives battery_0.
        val batteryImage: Drawable = if (battery < 5) {
            ContextCompat.getDrawable(ResourceUtils.getContext(), DrawableIds2.battery_0)!!
        } else if (battery < 20) {
            ContextCompat.getDrawable(ResourceUtils.getContext(), DrawableIds2.battery_20)!!
        } else if (battery < 40) {
            ContextCompat.getDrawable(ResourceUtils.getContext(), DrawableIds2.battery_40)!!
        } else if (battery < 60) {
            ContextCompat.getDrawable(ResourceUtils.getContext(), DrawableIds2.battery_60)!!
        } else if (battery < 80) {
            ContextCompat.getDrawable(ResourceUtils.getContext(), DrawableIds2.battery_80)!!
        } else {
            ContextCompat.getDrawable(ResourceUtils.getContext(), DrawableIds2.battery_100)!!
        }
        // Black by default; one package with a theme other than white or babyblue uses the global
        // text color instead.
        batteryImage.setTint(ResourceUtils.getColor(R.color.black))
        val packName = AppUtils.getAppPackageName(ResourceUtils.getContext())
        if (getThemeColor()?.themeName != "white" && packName == "com.dradanor.gojiactive" && getThemeColor()?.themeName != "babyblue") {
            batteryImage.setTint(AppUtils.parseColorOrDefault(getglobalTextColor1()))
        }
        // The same Drawable object goes to both labels, so the tint set after this call still
        // changes what both labels show.
        mBind.themeTextView3.setCompoundDrawablesWithIntrinsicBounds(
            batteryImage,
            null,
            null,
            null
        )
        mBind.themeTextView4.setCompoundDrawablesWithIntrinsicBounds(
            batteryImage,
            null,
            null,
            null
        )
        // A configured nav image color replaces the earlier tint, unless the theme is white or
        // babyblue.
        if (getnavImageColor1() != "" && getThemeColor()?.themeName != "white" && getThemeColor()?.themeName != "babyblue") {
            batteryImage.setTint(AppUtils.parseColorOrDefault(getnavImageColor1()))
        }
        refreshSyncTime()
        if (packageName == "com.intercity.lipsysmart") {

        }
    }


    /**
     * Adds resetItem once, in the standard list only, five rows before the end. With 16 rows it
     * goes to index 11, so the last five rows stay below it; the list needs at least five rows for
     * the index to be valid.
     */
    private fun addResetItem() {
        if (!settingsAdapter.data.contains(resetItem)) {
            if (!SharedPrefUtils.getBoolean("customization_ic", false)) {
                val index = settingsAdapter.data.size - 5
                settingsAdapter.addData(index, resetItem)
                settingsAdapter.notifyItemChanged(index)
            }
        }
    }

    /**
     * Same placement rule as addResetItem. refreshCustomItems calls it first, so with 16 rows the
     * firmware row goes to 11, the list grows to 17, and the reset row goes to 12, right after it.
     */
    private fun addFirmwareItem() {
        if (!settingsAdapter.data.contains(firmwareItem)) {
            if (!SharedPrefUtils.getBoolean("customization_ic", false)) {
                val index = settingsAdapter.data.size - 5
                settingsAdapter.addData(index, firmwareItem)
                settingsAdapter.notifyItemChanged(index)
            }
        }
    }

    /**
     * Brings the optional rows in line with remote config and the device family. It first removes
     * Health Connect, Google Fit and Drive rows that are switched off, then adds or removes rows
     * for the account type from UiHelpers.getCurrentAccount. It runs on every viewResume and after
     * each CONNECTION_SUCCESS, so each add checks contains first.
     */
    private fun refreshCustomItems() {

        // Removes the Health Connect row first and the Google Fit row second; in the standard list
        // Google Fit comes before Health Connect, so removing the latter does not shift
        // healthIndex.
        fun refreshGoogleFit() {
            val isShowHealth = RemoteConfig.isShowHealthConnect()
            val isShowGoogle = RemoteConfig.isShowGoogleFit()
            var healthIndex = -1
            var healthConnectIndex = -1
            if (settingsAdapter.data.isNotEmpty()) {
                // Rows are matched by icon resource id, not by text; an index stays -1 when no row
                // has that icon.
                settingsAdapter.data.forEach {
                    if (it.recuseId == DrawableIds2.settings_health_connect) {
                        healthConnectIndex = settingsAdapter.data.indexOf(it)
                    }
                    if (it.recuseId == DrawableIds2.settings_googlefit) {
                        healthIndex = settingsAdapter.data.indexOf(it)
                    }
                }
                // The Health Connect row is dropped only on API 33 or lower, and only when remote
                // config hides it; on newer releases the row stays either way.
                if (healthConnectIndex != -1 && Build.VERSION.SDK_INT <= 33 && !isShowHealth) {
                    settingsAdapter.remove(healthConnectIndex)
                }
                if (healthIndex != -1) {
                    val isAuthComplete =
                        com.dradanor.orunningplus.function.googleFit.GoogleFitHistory.hasFitPermissions()
                    val hasUsedHealthConnectBefore: Boolean =
                        SharedPrefUtils.getBoolean("used_health_connect_flag", false)
                    // Google Fit stays when it is enabled and either Health Connect is hidden, or
                    // Fit permissions are granted and Health Connect has never been used. Example:
                    // both enabled, permissions granted, used_health_connect_flag true: needRemove
                    // is true and the row goes. This matches the cardView4 rules at the end of
                    // initView.
                    if (isShowGoogle) {
                        val needRemove = isShowHealth && ((!isAuthComplete) || hasUsedHealthConnectBefore)
                        if (needRemove) {
                            settingsAdapter.remove(healthIndex)
                        }
                    } else {
                        settingsAdapter.remove(healthIndex)
                    }
                }

            }
        }
        // Removes the Drive row unless remote config google_drive_status is exactly "1"; an empty
        // or any other value hides it.
        fun refreshDrive() {
            if (settingsAdapter.data.isNotEmpty()) {
                var driveIndex = -1
                settingsAdapter.data.forEach {
                    if (it.recuseId == DrawableIds2.settings_drive) {
                        driveIndex = settingsAdapter.data.indexOf(it)
                    }
                }
                val isDriveOn = RemoteConfig.getConfigValue("google_drive_status") == "1"
                if (driveIndex != -1 && !isDriveOn) {
                    settingsAdapter.remove(driveIndex)
                    settingsAdapter.notifyItemChanged(driveIndex)
                }
            }
        }

        Logger2.info(" 定制显示效果  ${Logger2.getUserDataRepository().getDeviceInfo()}")
        refreshGoogleFit()
        refreshDrive()
        // Each known account type adds its own optional rows; DEVICE_ZH changes nothing, and any
        // other value is only logged.
        val iSensor = UiHelpers.getCurrentAccount()
        when (iSensor) {
            "DEVICE_FUNDO" -> {
                addFirmwareItem()
                addResetItem()
                Logger2.info("藍牙消息  showOTAItem DEVICE_FUNDO")
            }

            "DEVICE_OPLAYER" -> {
                addDialItem()
                addFirmwareItem()
                addResetItem()
            }

            "DEVICE_ZH" -> {

            }

            "DEVICE_MELRITEC" -> {
                addFirmwareItem()
                addResetItem()
            }

            "DEVICE_2503" -> {
               // The camera row is found by its text in settingItems, and that index is then
               // removed from the adapter, so both lists must share their order. When settingItems
               // is empty, as in the IC layout, nothing is removed.
               if(settingItems.isNotEmpty()) {
                   val cameraIndex: Int = settingItems
                       .firstOrNull { it.itemText == getString(StringResources.settings_camera) }
                       ?.let { settingItems.indexOf(it) } ?: -1
                   if (cameraIndex != -1) {
                       settingsAdapter.remove(cameraIndex)
                       settingsAdapter.notifyItemChanged(cameraIndex)
                   }
               }
            }

            "DEVICE_CRP" -> {
                addFirmwareItem()
                addResetItem()
            }

            else -> {
                Logger2.info("showCoustomView: 设备类型未知")
            }
        }
    }

    /**
     * Adds the clock face row at position 4 of the standard list, between the stability row and
     * the find row of the initial order. It requires either the device_support_dial flag or bit 7
     * of the stored function flags. Called from refreshCustomItems for DEVICE_OPLAYER and from the
     * sticky dial support events.
     */
    fun addDialItem() {
        val isSupport = SharedPrefUtils.getBoolean("device_support_dial", false)
        val functionLong =
            SharedPrefUtils.getLong("oplayer_device_function_long", 0L)
        // bit 7 of the device function flags marks clock face support
        val supportFunctionClockFace = functionLong.shr(7).and(1L) == 1L
        // For example, flags 0x80 give 0x80 shr 7 = 1 and 1 and 1 = 1, so the row is supported;
        // 0x7F gives 0, and only device_support_dial can enable the row.
        if ((isSupport || supportFunctionClockFace)) {

            // The isInitialized guard avoids the uninitialized-property crash of a call made
            // before initView creates the adapter.
            if (::settingsAdapter.isInitialized && !settingsAdapter.data.contains(clockFaceItem)) {
                // Only the standard list gets this row; the IC layout has no clock face entry.
                if (!SharedPrefUtils.getBoolean("customization_ic", false)) {
                    settingsAdapter.addData(4, clockFaceItem)
                    settingsAdapter.notifyItemChanged(4)
                }
            }
        }
    }

    /**
     * Wires the fixed rows of the standard layout to presenter pages and sets the visibility of
     * rows that depend on stored flags or on the package. Runs from initView and from each
     * refreshBattery, so the flags are read again on every refresh.
     */
    private fun bindStandardClickListeners() {
        mBind.apply {
            relativeLayout7.setOnClickListener {
                mPresenter.openUserInfo(requireActivity())
            }
            // The world day row shows only while DEVICE_WORD_DAY is stored as true.
            if(SharedPrefUtils.getBoolean("DEVICE_WORD_DAY", false))   {  relativeLayout37.visibility = View.VISIBLE } else {
                relativeLayout37.visibility = View.GONE
            }
            relativeLayout37.setOnClickListener {
                mPresenter.openWorldDay(requireActivity())
            }
            relativeLayout11.setOnClickListener {
                mPresenter.openTargetActivity(requireActivity())
            }
            relativeLayout12.setOnClickListener {
                mPresenter.openStabilityPage(requireActivity())
            }
            relativeLayout24.setOnClickListener {
                mPresenter.openMenstruation(requireActivity())
            }
            relativeLayout19.setOnClickListener {
                mPresenter.openFindDevice(requireActivity())
            }
            relativeLayout13.setOnClickListener {
                mPresenter.openViewDevice(requireActivity())
            }
            relativeLayout15.setOnClickListener {
                mPresenter.openDfu(requireActivity())
            }
            // Ring devices hide relativeLayout20 and relativeLayout21; no other branch here shows
            // them again.
            if (SharedPrefUtils.getBoolean("device_ring", false)) {
                relativeLayout20.visibility = View.GONE
                relativeLayout21.visibility = View.GONE
            }
            // The advanced row of the standard layout: the system settings (its title is this row's
            // settings_advanced); the IC layout's app row keeps the application settings.
            relativeLayout20.setOnClickListener {
                mPresenter.openSystemSettings(requireActivity())
            }
            relativeLayout23.setOnClickListener {
                mPresenter.openLawSetting(requireActivity())
            }
            relativeLayout6.setOnClickListener {
                mPresenter.healthSetting(requireActivity())
            }
            switchButton2.setOnCheckedChangeListener { _, _ ->
            }
            relativeLayout4.setOnClickListener {
                mPresenter.OpenGoogleFitPermission(requireActivity())
            }
            relativeLayout25.setOnClickListener {
                mPresenter.openMessageReminder(requireActivity())
            }
            relativeLayout26.setOnClickListener {
                mPresenter.openWeatherAPISelect(requireActivity())
            }
            // The sleep aid row is made visible for one package only; other packages keep the
            // visibility set in the layout.
            if(packageName == "com.dradanor.crivitwatch"){
                relativeLayout27.visibility = View.VISIBLE
            }
            relativeLayout27.setOnClickListener {
                mPresenter.HandleSleepAiding(requireActivity())
            }
            // Restarts the app at the welcome screen through openWelcome.
            relativeLayout30.setOnClickListener {
                openWelcome()
            }
            relativeLayout36.setOnClickListener {
                mPresenter.clearHandle()
            }
            relativeLayout38.setOnClickListener {
                mPresenter.openSpecialPermission(requireActivity())
            }
        }
    }

    /**
     * Wires the fixed rows of the IC layout; unlike the standard rows, these include watch
     * settings, application settings, help, reset and the premium page.
     */
    private fun bindCustomClickListeners() {
        mBind.apply {
            relativeLayout22.setOnClickListener {
                mPresenter.openViewDevice(requireActivity())
            }
            relativeLayout17.setOnClickListener {
                mPresenter.openWatchSetting(requireActivity())
            }
            relativeLayout28.setOnClickListener {
                mPresenter.openFindDevice(requireActivity())
            }
            relativeLayout31.setOnClickListener {
                mPresenter.OpenApplicationSetting(requireActivity())
            }
            relativeLayout33.setOnClickListener {
                mPresenter.openMessageReminder(requireActivity())
            }
            relativeLayout10.setOnClickListener {
                mPresenter.openWeatherAPISelect(requireActivity())
            }
            relativeLayout9.setOnClickListener {
                mPresenter.openLawSetting(requireActivity())
            }
            relativeLayout14.setOnClickListener {
                mPresenter.openHelp(requireActivity())
            }
            relativeLayout34.setOnClickListener {
                mPresenter.openRemoveAdsAndPremium(requireActivity())
            }
            cardView4.setOnClickListener {
                mPresenter.OpenGoogleFitPermission(requireActivity())
            }
            settingsAdapter.data
            cardView5.setOnClickListener {
                mPresenter.healthSetting(requireActivity())
            }
            switchButton1.setOnCheckedChangeListener { _, _ ->
            }
            cardView4.setOnClickListener {
                mPresenter.OpenGoogleFitPermission(requireActivity())
            }
            relativeLayout29.setOnClickListener {
                mPresenter.clearHandle()
            }
            relativeLayout8.setOnClickListener {
                mPresenter.resetHandle(requireActivity())
            }
            relativeLayout32.setOnClickListener {
                mPresenter.openSpecialPermission(requireActivity())
            }
        }
    }

    /**
     * Builds the whole screen once per view, in an order the rest of the class depends on:
     * presenter, rows, adapter, layout choice and extra rows, theming, the Fit and Health Connect
     * cards, and EventBus registration last.
     */
    override fun initView() {
        initToolbar(ResourceUtils.getString(StringResources.main_settings))
        if (userManualUrl.length < 5 || userManualUrl.isEmpty()) {
            mBind.cardView6.visibility = View.GONE
        }
        // relativeLayout18 is the no-watch connect row that refreshDeviceState shows.
        mBind.relativeLayout18.setOnClickListener {
            mPresenter.openConnect(requireActivity())
        }
        // The disconnect word of the watch card (tv_disconn) disconnects and stays here; the
        // disconnect card of the IC list (cv_settings_disconn_ic) disconnects and starts over.
        mBind.tvS9Weeks.setOnClickListener(SettingsClickListener(this, 11))
        mBind.cardView3.setOnClickListener(SettingsClickListener(this, 26))
        // The manual card of either layout (cv_settings_device_user_manual) opens the user manual.
        mBind.relativeLayout1.setOnClickListener(SettingsClickListener(this, 22))

        // The presenter must exist before the row list, whose click blocks capture it through the
        // local val below.
        mPresenter = SettingsPresenter()
        mPresenter.view = this

        if (!SharedPrefUtils.getBoolean("customization_ic", false)) {
            // Local copies captured by the row lambdas: the activity is fixed at build time,
            // unlike the field rows, which call requireActivity on each click.
            val presenter = mPresenter
            val activity: FragmentActivity = requireActivity()
            // The standard list holds 16 rows in this order; refreshDeviceState relies on the
            // connect row being at position 2, and addDialItem inserts at 4, after the stability
            // row.
            settingItems = arrayListOf(
                SettingItem(
                    DrawableIds2.my_profile_name,
                    ResourceUtils.getString(StringResources.settings_profile),
                    false
                ) {
                    presenter.openUserInfo(activity)
                },
                SettingItem(
                    DrawableIds2.information_goal,
                    ResourceUtils.getString(StringResources.dailygoal),
                    false
                ) {
                    presenter.openTargetActivity(activity)
                },
                SettingItem(
                    DrawableIds2.today_connect,
                    ResourceUtils.getString(StringResources.settings_conn),
                    false
                ) {
                    presenter.openConnect(activity)
                },
                SettingItem(
                    DrawableIds2.setting_stable,
                    ResourceUtils.getString(StringResources.settings_stability),
                    false
                ) {
                    presenter.openStabilityPage(activity)
                },
                SettingItem(
                    DrawableIds2.settings_find,
                    ResourceUtils.getString(StringResources.settings_find),
                    false,
                    "FIND_DEVICE"
                ),
                SettingItem(
                    DrawableIds2.settings_googlefit,
                    ResourceUtils.getString(StringResources.settings_googlefit),
                    false,
                    true
                ) {
                    // The Google Fit and Health Connect rows pass true as a fourth argument;
                    // refreshCustomItems and onEvent find these two by icon id, not by text.
                    presenter.OpenGoogleFitPermission(activity)
                },
                SettingItem(
                    DrawableIds2.settings_health_connect,
                    "Health Connect",
                    false,
                    true
                ) {
                    presenter.healthSetting(activity)
                },
                SettingItem(
                    DrawableIds2.settings_drive,
                    ResourceUtils.getString(StringResources.settings_google_drive),
                    false
                ) {
                    presenter.OpenGoogleDrivePermission(activity)
                },
                SettingItem(
                    DrawableIds2.settings_notification,
                    ResourceUtils.getString(StringResources.settings_notifi),
                    false
                ) {
                    presenter.handleNotifiOnclick(activity)
                },
                SettingItem(
                    DrawableIds2.settings_weather,
                    ResourceUtils.getString(StringResources.settings_weather),
                    false
                ) {
                    presenter.openWeatherAPISelect(activity)
                },
                SettingItem(
                    DrawableIds2.settings_camera,
                    ResourceUtils.getString(StringResources.settings_camera),
                    false
                ) {
                    // This camera row is the one refreshCustomItems removes by its text for
                    // DEVICE_2503.
                    presenter.requestCameraPermission(activity)
                },
                SettingItem(
                    DrawableIds2.settings_advanced_settings,
                    ResourceUtils.getString(StringResources.settings_advanced),
                    false
                ) {
                    presenter.openSystemSettings(activity)
                },
                SettingItem(
                    DrawableIds2.settings_help,
                    ResourceUtils.getString(StringResources.settings_help),
                    false
                ) {
                    presenter.openHelp(activity)
                },
                SettingItem(
                    DrawableIds2.settings_privacy,
                    ResourceUtils.getString(StringResources.settings_privacy_policy),
                    false
                ) {
                    presenter.openLawSetting(activity)
                },
                SettingItem(
                    DrawableIds2.settings_withdraw_consent,
                    ResourceUtils.getString(StringResources.settings_withdraw),
                    false
                ) {
                    presenter.clearHandle()
                },
                SettingItem(
                    DrawableIds2.settings_special,
                    ResourceUtils.getString(StringResources.settings_special_permission),
                    false
                ) {
                    presenter.openSpecialPermission(activity)
                }
            )
        }

        // The row layout follows the IC flag; both adapters start from settingItems, which is
        // still empty in the IC case until the fixed rows are added below.
        if (!SharedPrefUtils.getBoolean("customization_ic", false)) settingsAdapter =
            SettingsAdapter(
                LayoutIds.item_settings,
                settingItems
            ) else settingsAdapter =
            SettingsAdapter(LayoutIds.item_settings_ic, settingItems)
        // One package drops the Google Fit row, found by text, before the adapter is attached.
        if (packageName == "com.dradanor.gojiactive") {

            val index: Int = settingItems
                .firstOrNull { it.itemText == getString(StringResources.settings_googlefit) }
                ?.let { settingItems.indexOf(it) } ?: -1

            if (index != -1) {
                settingsAdapter.remove(index)
                settingsAdapter.notifyItemChanged(index)
            }
        }
        settingsAdapter.openLoadAnimation(4)
        mBind.recyclerView.layoutManager = LinearLayoutManager(mActivity)
        settingsAdapter.setOnItemChildClickListener { _, _, position ->

        }

        // Each tap runs the row's own click block if it has one; a row whose text is the
        // not-supported tip also shows that tip as a toast.
        settingsAdapter.setOnItemClickListener { adapter, view, position ->
            val item = adapter.data[position] as SettingItem
            item.onClick?.invoke()
            if (item.itemText == getString(StringResources.tips_device_not_support)) {
                showToast(getString(StringResources.tips_device_not_support))
            }
        }
        mBind.recyclerView.adapter = settingsAdapter

        // IC layout: the eleven field rows fill positions 0 to 10 in order, which puts connectItem
        // at position 1, where refreshDeviceState looks for it.
        if (SharedPrefUtils.getBoolean("customization_ic", false)) {

            // Cleared first, so the IC list starts empty and refreshCustomItems later finds no
            // camera row to remove.
            settingItems.clear()
            settingsAdapter.removeAllFooterView()

            settingsAdapter.addData(0, profileItem)
            settingsAdapter.notifyItemChanged(0)

            settingsAdapter.addData(1, connectItem)
            settingsAdapter.notifyItemChanged(1)

            settingsAdapter.addData(2, smartWatchItem)
            settingsAdapter.notifyItemChanged(2)

            settingsAdapter.addData(3, activityItem)
            settingsAdapter.notifyItemChanged(3)

            settingsAdapter.addData(4, advancedItem)
            settingsAdapter.notifyItemChanged(4)

            settingsAdapter.addData(5, notificationItem)
            settingsAdapter.notifyItemChanged(5)

            settingsAdapter.addData(6, weatherItem)
            settingsAdapter.notifyItemChanged(6)

            settingsAdapter.addData(7, healthConnectItem)
            settingsAdapter.notifyItemChanged(7)


            settingsAdapter.addData(8, helpItem)
            settingsAdapter.notifyItemChanged(8)



            settingsAdapter.addData(9, legalItem)
            settingsAdapter.notifyItemChanged(9)

            settingsAdapter.addData(10, withdrawItem)
            settingsAdapter.notifyItemChanged(10)
        }
        // The same layout choice as in refreshBattery, made here so that the first frame already
        // shows the right container.
        if (SharedPrefUtils.getBoolean("customization_ic", false)) {
            mBind.linearLayout1.visibility = View.VISIBLE
            bindCustomClickListeners()
        } else {
            if (packageName == "com.dradanor.silvercrestwatch" || packageName == "com.dradanor.gojiactive") {
                mBind.linearLayout1.visibility = View.GONE
                mBind.recyclerView.visibility = View.VISIBLE
            } else {
                    bindStandardClickListeners()
                    mBind.relativeLayout3.visibility = View.VISIBLE
                    mBind.linearLayout1.visibility = View.GONE
                    mBind.recyclerView.visibility = View.GONE

            }
        }
        // The report row goes three rows from the end of the standard list unless support_status
        // is "0". With 16 rows index 13 is used, ahead of the privacy, withdraw and special
        // permission rows.
        if(RemoteConfig.getConfigValue("support_status") != "0" && !settingsAdapter.data.contains(reportProblemItem) && !SharedPrefUtils.getBoolean("customization_ic", false)){
            val index = settingsAdapter.data.size - 3
            settingsAdapter.addData(index, reportProblemItem)
            settingsAdapter.notifyItemChanged(index)
        }


        // For two packages the user manual row also goes three rows from the end. Because it runs
        // after the report row, it lands right after it: with 17 rows, index 14.
        if (OSportApplication.getContext().packageName == "com.dradanor.silvercrestwatch" || OSportApplication.getContext().packageName == "com.dradanor.silvercrest") {
            if (!settingsAdapter.data.contains(userManualItem)) {
                val index = settingsAdapter.data.size - 3
                settingsAdapter.addData(index, userManualItem)
                settingsAdapter.notifyItemChanged(index)
            }
        }
        val dataArr = settingsAdapter.data
        if (dataArr.isNotEmpty()) {
            dataArr.forEach {
                if (it.recuseId == DrawableIds2.setting_stable) {
                    dataArr.indexOf(it)
                }
            }
        }

        // Checked once here so the warning label is right on the first show; viewResume repeats
        // the check.
        refreshPermissions()
        // The women's health row goes to position 5 in either layout when cycle tracking is
        // enabled and the package is not the excluded one.
        if (RemoteConfig.getCycleTrackingEnabled() && packageName != "com.dradanor.crivitwatch") {
            settingsAdapter.addData(5, womensHealthItem)
            settingsAdapter.notifyItemChanged(5)
        }
        // Theming runs only when a nav image color is configured; otherwise the colors from the
        // layout stay.
        if (getnavImageColor1() != "") {
            mBind.includeToolbar.backImage.setColorFilter(AppUtils.parseColorOrDefault(getnavImageColor1()))
            mBind.relativeLayout16.setBackgroundColor(AppUtils.parseColorOrDefault(getLightWhiteBackColor1()))
            mBind.includeToolbar.container.setBackgroundColor(AppUtils.parseColorOrDefault(getNavBackColor1()))
            mBind.relativeLayout5.setBackgroundColor(AppUtils.parseColorOrDefault(getNavBackColor1()))
            mBind.includeToolbar.title.setTextColor(AppUtils.parseColorOrDefault(getnavTextColor1()))
            mBind.themeTextView5.setTextColor(AppUtils.parseColorOrDefault(getglobalTextColor1()))
            mBind.themeTextView6.setTextColor(AppUtils.parseColorOrDefault(getglobalTextColor1()))
            mBind.themeTextView8.setTextColor(AppUtils.parseColorOrDefault(getglobalTextColor1()))
            mBind.themeTextView9.setTextColor(AppUtils.parseColorOrDefault(getglobalTextColor1()))
            // The battery labels take the global text color when the custom theme color is off, or
            // for two listed packages, provided the theme is not white.
            if (!useThemeColor || packageName == "com.dradanor.silvercrestwatch" || packageName == "com.dradanor.gojiactive") {
                if (getThemeColor()?.themeName != "white") {
                    mBind.themeTextView3.setTextColor(AppUtils.parseColorOrDefault(getglobalTextColor1()))
                    mBind.themeTextView4.setTextColor(AppUtils.parseColorOrDefault(getglobalTextColor1()))
                }
            }
            mBind.relativeLayout22.setBackgroundColor(AppUtils.parseColorOrDefault(getHomeCellBackColor1()))
            // Two IC rows get the cell color only for four listed packages; the other IC rows
            // always get it.
            if(packageName == "com.intercity.lipsysmart" || packageName == "com.intercity.missguidedsmart" || packageName == "com.intercity.benchsmart" || packageName == "com.intercity.benshermansmart"){
                mBind.relativeLayout28.setBackgroundColor(AppUtils.parseColorOrDefault(getHomeCellBackColor1()))
                mBind.relativeLayout31.setBackgroundColor(AppUtils.parseColorOrDefault(getHomeCellBackColor1()))
            }
            mBind.relativeLayout33.setBackgroundColor(AppUtils.parseColorOrDefault(getHomeCellBackColor1()))
            mBind.relativeLayout10.setBackgroundColor(AppUtils.parseColorOrDefault(getHomeCellBackColor1()))
            mBind.relativeLayout9.setBackgroundColor(AppUtils.parseColorOrDefault(getHomeCellBackColor1()))
            mBind.relativeLayout14.setBackgroundColor(AppUtils.parseColorOrDefault(getHomeCellBackColor1()))
            mBind.relativeLayout34.setBackgroundColor(AppUtils.parseColorOrDefault(getHomeCellBackColor1()))
            mBind.relativeLayout35.setBackgroundColor(AppUtils.parseColorOrDefault(getHomeCellBackColor1()))
            mBind.relativeLayout29.setBackgroundColor(AppUtils.parseColorOrDefault(getHomeCellBackColor1()))
            mBind.relativeLayout8.setBackgroundColor(AppUtils.parseColorOrDefault(getHomeCellBackColor1()))
            mBind.relativeLayout32.setBackgroundColor(AppUtils.parseColorOrDefault(getHomeCellBackColor1()))
            mBind.themeTextView10.setTextColor(AppUtils.parseColorOrDefault(getglobalTextColor1()))
            mBind.themeTextView11.setTextColor(AppUtils.parseColorOrDefault(getglobalTextColor1()))
            mBind.themeTextView12.setTextColor(AppUtils.parseColorOrDefault(getglobalTextColor1()))
            mBind.themeTextView13.setTextColor(AppUtils.parseColorOrDefault(getglobalTextColor1()))
            mBind.themeTextView14.setTextColor(AppUtils.parseColorOrDefault(getglobalTextColor1()))
            mBind.themeTextView15.setTextColor(AppUtils.parseColorOrDefault(getglobalTextColor1()))
            mBind.themeTextView16.setTextColor(AppUtils.parseColorOrDefault(getglobalTextColor1()))
            mBind.themeTextView17.setTextColor(AppUtils.parseColorOrDefault(getglobalTextColor1()))
            mBind.themeTextView18.setTextColor(AppUtils.parseColorOrDefault(getglobalTextColor1()))
            mBind.themeTextView19.setTextColor(AppUtils.parseColorOrDefault(getglobalTextColor1()))
            mBind.themeTextView20.setTextColor(AppUtils.parseColorOrDefault(getglobalTextColor1()))
            mBind.themeTextView21.setTextColor(AppUtils.parseColorOrDefault(getglobalTextColor1()))
            mBind.themeTextView22.setTextColor(AppUtils.parseColorOrDefault(getglobalTextColor1()))
            mBind.themeTextView23.setTextColor(AppUtils.parseColorOrDefault(getglobalTextColor1()))
            mBind.themeTextView24.setTextColor(AppUtils.parseColorOrDefault(getglobalTextColor1()))
            mBind.themeTextView25.setTextColor(AppUtils.parseColorOrDefault(getglobalTextColor1()))
            mBind.themeTextView26.setTextColor(AppUtils.parseColorOrDefault(getglobalTextColor1()))
            mBind.themeTextView27.setTextColor(AppUtils.parseColorOrDefault(getglobalTextColor1()))
            mBind.themeTextView28.setTextColor(AppUtils.parseColorOrDefault(getglobalTextColor1()))
            mBind.themeTextView29.setTextColor(AppUtils.parseColorOrDefault(getglobalTextColor1()))
            mBind.themeTextView30.setTextColor(AppUtils.parseColorOrDefault(getglobalTextColor1()))
            mBind.themeTextView31.setTextColor(AppUtils.parseColorOrDefault(getglobalTextColor1()))
            mBind.themeTextView32.setTextColor(AppUtils.parseColorOrDefault(getglobalTextColor1()))
            mBind.themeTextView33.setTextColor(AppUtils.parseColorOrDefault(getglobalTextColor1()))
            mBind.themeTextView34.setTextColor(AppUtils.parseColorOrDefault(getglobalTextColor1()))
            mBind.themeTextView35.setTextColor(AppUtils.parseColorOrDefault(getglobalTextColor1()))
            mBind.themeTextView36.setTextColor(AppUtils.parseColorOrDefault(getglobalTextColor1()))
            mBind.themeTextView37.setTextColor(AppUtils.parseColorOrDefault(getglobalTextColor1()))
            mBind.themeTextView38.setTextColor(AppUtils.parseColorOrDefault(getglobalTextColor1()))
            mBind.themeTextView39.setTextColor(AppUtils.parseColorOrDefault(getglobalTextColor1()))
            val backgroundColorList = getBackGroundColorLists()
            // Exactly two colors make a left-to-right gradient shared by the list and both
            // containers; any other count, including none, falls back to a solid first color.
            if (backgroundColorList != null && backgroundColorList.size == 2) {
                val colors = intArrayOf(
                    AppUtils.parseColorOrDefault(getBackGroundColorLists()?.getOrNull(0)),
                    AppUtils.parseColorOrDefault(getBackGroundColorLists()?.get(1))
                )
                val gd =
                    GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, colors)
                mBind.recyclerView.background = gd
                mBind.linearLayout2.background = gd
                mBind.linearLayout3.background = gd
            } else {
                mBind.recyclerView.setBackgroundColor(
                    AppUtils.parseColorOrDefault(
                        getBackGroundColorLists()?.getOrNull(
                            0
                        )
                    )
                )
                mBind.linearLayout2.setBackgroundColor(
                    AppUtils.parseColorOrDefault(
                        getBackGroundColorLists()?.getOrNull(
                            0
                        )
                    )
                )
                mBind.linearLayout3.setBackgroundColor(
                    AppUtils.parseColorOrDefault(
                        getBackGroundColorLists()?.getOrNull(
                            0
                        )
                    )
                )
            }
            // Runs after the gradient branch, so when it applies, the two containers end with the
            // solid first color even if a two-color gradient was set above.
            if (!hasCustomBackground && packageName != "com.dradanor.avonsmart") {
                mBind.relativeLayout18.setBackgroundColor(
                    AppUtils.parseColorOrDefault(
                        getBackGroundColorLists()?.getOrNull(
                            0
                        )
                    )
                )
                mBind.linearLayout2.setBackgroundColor(
                    AppUtils.parseColorOrDefault(
                        getBackGroundColorLists()?.getOrNull(
                            0
                        )
                    )
                )
                mBind.linearLayout3.setBackgroundColor(
                    AppUtils.parseColorOrDefault(
                        getBackGroundColorLists()?.getOrNull(
                            0
                        )
                    )
                )
            }
            // One package gives the connect row the light white color instead.
            if (packageName == "com.dradanor.avonsmart") {
                mBind.relativeLayout18.setBackgroundColor(AppUtils.parseColorOrDefault((getLightWhiteBackColor1())))
            }
            if (packageName == "com.timeproducts.limitsmart") {
                mBind.cardView7.useCompatPadding = true
            }
        }


        // Read once here for the cards; refreshCustomItems reads the same values again on each
        // resume for the list rows, while these cards are set only here.
        val isShowHealth = RemoteConfig.isShowHealthConnect()
        val isShowGoogle = RemoteConfig.isShowGoogleFit()
        val isAuthComplete =
            com.dradanor.orunningplus.function.googleFit.GoogleFitHistory.hasFitPermissions()
        val hasUsedHealthConnectBefore: Boolean =
            SharedPrefUtils.getBoolean("used_health_connect_flag", false)
        // cardView4 and relativeLayout4 are the Google Fit entries of the two layouts. They show
        // when Fit is enabled and either Health Connect is off, or Fit permissions are granted and
        // Health Connect has never been used. Example: Fit and Health Connect on, permissions
        // granted, flag false gives VISIBLE.
        if (isShowGoogle) {
            if (isShowHealth) {
                if (isAuthComplete) {
                    if (hasUsedHealthConnectBefore) {
                        mBind.cardView4.visibility = View.GONE
                        mBind.relativeLayout4.visibility = View.GONE
                    } else {
                        mBind.cardView4.visibility = View.VISIBLE
                        mBind.relativeLayout4.visibility = View.VISIBLE
                    }
                } else {
                    mBind.cardView4.visibility = View.GONE
                    mBind.relativeLayout4.visibility = View.GONE
                }
            } else {
                mBind.cardView4.visibility = View.VISIBLE
                mBind.relativeLayout4.visibility = View.VISIBLE
            }
        } else {
            mBind.cardView4.visibility = View.GONE
            mBind.relativeLayout4.visibility = View.GONE
        }
        // The Health Connect entries of both layouts follow the remote switch alone.
        if (isShowHealth) {
            mBind.cardView5.visibility = View.VISIBLE
            mBind.relativeLayout6.visibility = View.VISIBLE
        } else {
            mBind.cardView5.visibility = View.GONE
            mBind.relativeLayout6.visibility = View.GONE
        }
            // Fetches today's banner; the result goes to the two callback objects, each given this
            // fragment.
            BannerHelper.getTodayBanner(SettingsBannerCallback(this), HideBannerOnFailure(this))
        // Registered last: pending sticky events are handled at once, and their handlers read the
        // adapter and the list built above.
        registerEventBus(this)
        }





    /**
     * Sticky delivery means the last event of each type arrives right after registration, which
     * initView does only once the list is built.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onEvent(event: EventMessage) {
        // Dispatches on the event type string; a type matched by no branch is ignored.
        when (event.type) {
            "DIAL_KCT_SUPPORT", "DIAL_CRP_SUPPORT" -> {
                addDialItem()
            }

            "BLUETOOTH_MESSAGE" -> {
                // Every Bluetooth message refreshes the card and the connect row; only
                // CONNECTION_SUCCESS also runs the device-family row updates again.
                refreshDeviceState()
                when (event.data) {
                    "CONNECTION_SUCCESS" -> {
                        refreshCustomItems()

                    }

                }
            }

            "UPDATE_TYPE_BATTERY" -> {
                refreshBattery()
            }

            "BLUETOOTH_NOT_CONNECT" -> {
                showToast(getString(StringResources.device_state_not_conn))
            }

            "GOOGLEFIT_AUTHORIZE_FAILED",
            "GOOGLEFIT_AUTHORIZE_SUCCESS" -> {

                // Finds the Health Connect row by icon and replaces it with the open or closed
                // variant, chosen by GOOGLE_FIT_IS_OPEN. Once healthConnectOpenItem is in place,
                // later results leave it alone; the closed variant is replaced again on each
                // result.
                if (settingsAdapter.data.isNotEmpty()) {
                    var healthConnectIndex = -1
                    settingsAdapter.data.forEach {
                        if (it.recuseId == DrawableIds2.settings_health_connect) {
                            healthConnectIndex = settingsAdapter.data.indexOf(it)
                        }
                    }
                    if (healthConnectIndex != -1 && settingsAdapter.data[healthConnectIndex] != healthConnectOpenItem) {
                        settingsAdapter.remove(healthConnectIndex)

                        if (SharedPrefUtils.getBoolean("GOOGLE_FIT_IS_OPEN", false)) {
                            settingsAdapter.addData(healthConnectIndex, healthConnectOpenItem)
                        } else {
                            settingsAdapter.addData(healthConnectIndex, healthConnectClosedItem)
                        }
                        settingsAdapter.notifyItemChanged(healthConnectIndex)
                    }
                }
            }

            "authorize_complete",
            "bluetooth_enabled_change" -> {
                // Authorization changes and Bluetooth on/off changes only affect the permission
                // warning.
                refreshPermissions()
            }

            "FIRMWARE_NEW_VERSION_AVAILABLE",
            "FIRMWARE_NO_NEW_VERSION" -> {
                // Both firmware results add the firmware row; the contains check in
                // addFirmwareItem keeps it to a single row.
                addFirmwareItem()
            }

            "1" -> {
                // Rebinds only the row whose text equals the firmware title, so its view is
                // redrawn from current data.
                for ((i, item) in (settingsAdapter.data).withIndex()) {
                    Logger2.info("item 标题 -》${item.itemText} 下标：$i")
                    if (item.itemText == OSportApplication.getContext().resources.getString(StringResources.settings_firmware)) {
                        settingsAdapter.notifyItemChanged(i)
                    }
                }
            }

            "event_change_unit_format" -> {
                // A changed time format only affects the sync text.
                refreshSyncTime()
                Logger2.info("EVENT_CHANGE_UNIT_FORMAT")
            }

            "sport_push_first_dialog" -> {
                val anchorId = ViewIds.rl_settings_conn_novel
                val layoutId = LayoutIds.info_known_my_smart_watch
                // The hint over the connect row; it points at the row once the dialog shows.
                val guideDialog = GuideDialog(requireActivity())
                guideDialog.setCancelable(true)
                guideDialog.setCanceledOnTouchOutside(true)
                guideDialog.setOnShowListener { guideDialog.showGuide(anchorId, layoutId) }
            }
        }
    }


    /**
     * Maps the stored time_format to a pattern: 0 gives year-month-day, 1 year-day-month, 2
     * month-day-year, and 3 (the default) or any other value day-month-year, all with 24-hour
     * time. The sync date is then written to the labels of both layouts.
     */
    private fun refreshSyncTime() {
        timeFormat = when (SharedPrefUtils.getInt("time_format", 3)) {
            0 -> {
                "yyyy-MM-dd HH:mm"
            }
            1 -> {
                "yyyy-dd-MM HH:mm"
            }
            2 -> {
                "MM-dd-yyyy HH:mm"
            }
            else -> {
                "dd-MM-yyyy HH:mm"
            }
        }
        // the device reports its sync date in seconds
        val syncMillis = Logger2.getUserDataRepository().getDeviceInfo().syncDate * 1000L
        // Multiplying by a Long literal keeps the product in Long even when syncDate is an Int;
        // for example, 90 seconds become 90,000 ms.
        mBind.themeTextView8.text =
            "${resources.getString(StringResources.last_synced)} ${com.bumptech.glide.DateHelpers.format(timeFormat, Date(syncMillis))}"
        mBind.themeTextView9.text =
            "${resources.getString(StringResources.last_synced)} ${com.bumptech.glide.DateHelpers.format(timeFormat, Date(syncMillis))}"
    }

    // 在SettingsFragment中显示退出提示弹框
    fun showWithdrawDialog(function: () -> Unit) {
        // Builds the withdraw confirmation with a title, a body and one confirm button. The passed
        // function goes to ConditionalActionListener together with the dialog and this fragment,
        // and the dialog is shown at once.
        val dialog: CommonDialog = getDialog(
            mActivity, getString(StringResources.settings_withdraw),
            getString(StringResources.withdraw_content)
        ).setPositive(
            OSportApplication.getContext().resources.getString(StringResources.picture_confirm)
        ).apply {
            setDiologColor(this)
        }
        dialog.setOnClickBottomListener(
            ConditionalActionListener(
                dialog,
                this@SettingsFragment,
                function
            )
        )
        dialog.show()
    }

    /**
     * Registers for EventBus on each start and starts the banner's delayed task, which onPause
     * stops.
     */
    override fun onStart() {
        super.onStart()
        registerEventBus(this)
        mBind.superBanner.executeDelayedTask()
    }

    /**
     * Unregistering here ties event handling to the view, since the handlers read mBind and the
     * adapter.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        unRegisterEventBus(this)
    }

    /**
     * Unregisters again and clears the presenter's back reference, if initView ever created the
     * presenter, so the presenter no longer holds the detached fragment.
     */
    override fun onDetach() {
        super.onDetach()
        unRegisterEventBus(this)
        if (::mPresenter.isInitialized) {
            mPresenter.view = null
        }
    }

    /**
     * Finishes every activity in ActivityStack, then starts WelcomeActivity. NEW_TASK with
     * CLEAR_TASK makes it the root of a fresh task, so back does not return here.
     */
    fun openWelcome() {
        ActivityStack.instance.finishAll()
        val toWelcome = Intent(activity, WelcomeActivity::class.java)
        toWelcome.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        startActivity(toWelcome)
    }

    /**
     * Looks up iv_known in the hosting activity's view tree; when the view exists, a click only
     * writes a log line.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        val ivKnown = activity?.findViewById<TextView>(ViewIds.iv_known)
        ivKnown?.setOnClickListener {
            Logger2.info("EVENT_CHANGE_UNIT_FORMAT22")
        }
    }

    /**
     * Decides whether the permission warning shows. The runtime permissions checked depend on
     * whether a watch is connected, and battery optimization and notification access are checked
     * too. Each permission's state is saved through saveGrantPermission or
     * saveUngrantedPermission. updateConnectButton then shows the warning unless Bluetooth is on
     * and all checks pass.
     */
    private fun refreshPermissions() {
        val allList: MutableList<String> = ToastHelper.permissions.toMutableList()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            // 9.0以上 需要前台服务
            allList.add(Manifest.permission.FOREGROUND_SERVICE)
        }
        allList.add(Manifest.permission.ANSWER_PHONE_CALLS)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) allList.add(Manifest.permission.BLUETOOTH_SCAN)

        val deviceBrand = Build.BRAND
        if (deviceBrand == "samsung") {
            if (allList.contains(Manifest.permission.WRITE_EXTERNAL_STORAGE) && allList.size == 1) {
                allList.remove(Manifest.permission.WRITE_EXTERNAL_STORAGE)
            }
        }

        // Not connected: drop everything gathered so far, so only Bluetooth scan or connect and
        // fine location are checked.
        if (!RealmUpdateManager.getInstance().isConnected()) allList.clear()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            allList.add(Manifest.permission.BLUETOOTH_SCAN)
        }
        allList.add(Manifest.permission.ACCESS_FINE_LOCATION)
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.R) allList.add(Manifest.permission.BLUETOOTH)
        else {
            allList.add(Manifest.permission.BLUETOOTH_CONNECT)
        }
        // Not connected and no stored device name: drop even those. Traced: connected gives the
        // base list plus the full list; disconnected with a named watch gives scan, location and
        // Bluetooth; with no name, only the single entry chosen below remains, or none.
        if (!RealmUpdateManager.getInstance().isConnected() && (Logger2.getUserDataRepository().getDeviceInfo().bleName) == "") allList.clear()
        if (RealmUpdateManager.getInstance().isConnected()) {
            allList.addAll(ToastHelper.fullPermissions)
        } else {
            // The else-if chain adds at most one permission, from the first branch whose condition
            // holds.
            val list: MutableList<String> = ArrayList()
            if (!com.bumptech.glide.d.n) list.add(Manifest.permission.READ_MEDIA_IMAGES)
            else if (!com.bumptech.glide.d.p) list.add(Manifest.permission.READ_EXTERNAL_STORAGE)
            else if (!com.bumptech.glide.d.r) list.add(Manifest.permission.BLUETOOTH)
            else if (!com.bumptech.glide.d.m) list.add(Manifest.permission.BLUETOOTH_CONNECT)
            allList.addAll(list)
        }

        //全局权限
        var isAllGranted = true
        // A duplicate entry, such as BLUETOOTH_SCAN added twice on API 31 and up while connected,
        // is simply checked and saved twice.
        for (permission in allList) {
            if (ContextCompat.checkSelfPermission(mActivity, permission) == PackageManager.PERMISSION_DENIED) {
                saveUngrantedPermission(permission)
                isAllGranted = false
            } else {
                saveGrantPermission(permission)
            }
        }
        //电池优化
        val packageName = mActivity.packageName
        val packageManager = mActivity.getSystemService(Context.POWER_SERVICE) as PowerManager
        // True when PowerManager reports this package as exempt from battery optimizations.
        var isBatteryGranted = packageManager.isIgnoringBatteryOptimizations(packageName)
        //通知栏
        val enabledNotificationListeners =
            Settings.Secure.getString(
                mActivity.contentResolver,
                "enabled_notification_listeners"
            )
        // Notification access counts as granted when the secure setting's listener string contains
        // the app's listener service name; a null setting counts as not granted.
        var isNotificationListenerGranted = (enabledNotificationListeners != null
                && enabledNotificationListeners.contains(AppConstants.notificationServiceName))
        // With no connected watch, battery and notification access do not count against the
        // warning.
        if (!RealmUpdateManager.getInstance().isConnected()) {
            isBatteryGranted = true
            isNotificationListenerGranted = true
        }
        if (isNotificationListenerGranted) {
            com.bumptech.glide.d.s = true
        }
        // A device without a Bluetooth adapter yields null here, which is not equal to true, so
        // the warning is shown.
        if (BluetoothAdapter.getDefaultAdapter()?.isEnabled == true && isAllGranted && isBatteryGranted && isNotificationListenerGranted) {
            updateConnectButton(false)
        } else {
            updateConnectButton(true)
        }
    }

    /**
     * Shows the warning label of the current layout (themeTextView2 for IC, themeTextView1
     * otherwise) and points it at the special permission page; both labels are hidden first, so at
     * most one shows.
     */
    private fun updateConnectButton(visible: Boolean) {
        mBind.themeTextView1.visibility = View.GONE
        mBind.themeTextView2.visibility = View.GONE
        if (visible) {
            if (SharedPrefUtils.getBoolean("customization_ic", false)) {
                mBind.themeTextView2.visibility = View.VISIBLE
                mBind.themeTextView2.setOnClickListener { mPresenter.openSpecialPermission(requireActivity()) }
            } else {
                mBind.themeTextView1.visibility = View.VISIBLE
                mBind.themeTextView1.setOnClickListener { mPresenter.openSpecialPermission(requireActivity()) }
            }
        } else if (SharedPrefUtils.getBoolean("customization_ic", false)) {
            mBind.themeTextView2.visibility = View.GONE
        } else {
            mBind.themeTextView1.visibility = View.GONE
        }
        // Both labels get the blink state, including the one hidden for the other layout.
        AppUtils.updateBlinkAnimation(mBind.themeTextView1, visible)
        AppUtils.updateBlinkAnimation(mBind.themeTextView2, visible)
    }

    companion object {
        /**
         * JvmField makes this a plain static field for Java callers.
         */
        @JvmField
        val DEFAULT_INDEX = 0

        /**
         * Logs, disconnects and resets the device link, empties the default Realm and
         * DatabaseHolder.db, then clears all shared preferences; the preference clear is applied
         * asynchronously, and a failure there is only logged.
         */
        @JvmStatic
        fun clearAllData() {
            Logger2.error("执行了清除操作")
            RealmUpdateManager.getInstance().resetAndDisconnect()
            val realm = Realm.getDefaultInstance()
            // Realm's deleteAll must run inside a write transaction; the instance is closed
            // afterwards to release it.
            realm.beginTransaction()
            realm.deleteAll()
            realm.commitTransaction()
            realm.close()
            // When this wipe throws, the finally block still runs, and the exception then leaves
            // the method before the preferences are cleared.
            try {
                DatabaseHolder.db.writeBlocking { deleteAll() }
            } finally {
                // The store is closed and opened again empty.
                DatabaseHolder.db.close()
                DatabaseHolder.initRealm()
            }
            try {
                SharedPrefUtils.getPrefs().edit().clear().apply()
            } catch (e: Exception) {
                Logger2.error(e)
            }
        }
    }
}
