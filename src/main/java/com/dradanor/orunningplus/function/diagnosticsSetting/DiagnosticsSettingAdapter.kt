/*
 * Binds each pending permission string from DiagnosticsSettingActivity to a list row. For each row
 * it picks a title and a description by exact string match, starts a blink animation on the repair
 * icon, colors the row from the stored theme and forwards row taps to itemClickListener. The theme
 * is read again on every bind and stored in themeColor, so all rows share the last value read. The
 * activity sets itemClickListener after construction, and until then taps do nothing.
 */
package com.dradanor.orunningplus.function.diagnosticsSetting

import android.Manifest
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.pelrorex.command.UiHelpers
import com.dradanor.db.model.DataColorModel
import com.dradanor.orunningplus.ApplicationHolder.Companion.getContext
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.R
import com.dradanor.orunningplus.utils.AppUtils
import com.dradanor.orunningplus.utils.SharedPrefUtils
import kotlinx.coroutines.GlobalScope
import listener.PermissionItemClickListener

/**
 * Items are nullable strings. The activity passes both real permission names and setting markers
 * such as the LOCATION permission group.
 */
class DiagnosticsSettingAdapter(layoutResId: Int, data: ArrayList<String?>) :
    BaseQuickAdapter<String?, BaseViewHolder>(layoutResId, data) {

    /**
     * Overwritten on every convert call, so it holds the theme from the most recent bind rather
     * than per-row state.
     */
    var themeColor: DataColorModel? = null
    /**
     * Null until the activity assigns it; the click handler calls it with ?., so taps are ignored
     * while it is null.
     */
    var itemClickListener:PermissionItemClickListener?=null

    /**
     * A null item binds nothing. helper must be non-null, because the cast of its view to
     * ImageView fails on null.
     */
    override fun convert(helper: BaseViewHolder?, item: String?) {
        item?.let {
            val icon = helper?.getView<View>(R.id.iv_repair) as ImageView
            val app_utils: AppUtils = AppUtils
            // Runs on every bind, including when a recycled row is rebound to a different item.
            AppUtils.updateBlinkAnimation(icon, true)

            // Both stay null when no branch below matches, and null is then passed to setText for
            // the title and the content.
            var title:String?=null
            var  content:String?=null
            // Each branch compares with ignoreCase = false, which is exact equality. The first
            // match wins, so each string maps to exactly one title and description pair.
            when {
                item.equals(
                    Manifest.permission.READ_CONTACTS,
                    ignoreCase = false
                ) -> {
                    title=getContext().resources.getString(R.string.permission_readcontacts_title)
                    content=getContext().resources.getString(R.string.permission_readcontacts)
                }

                // The activity adds ANSWER_PHONE_CALLS to the list it checks only on API 26 and
                // above.
                item.equals(
                    Manifest.permission.ANSWER_PHONE_CALLS,
                    ignoreCase = false
                ) -> {
                    title=getContext().resources.getString(R.string.permission_answerphonecall_title)
                    content=getContext().resources.getString(R.string.permission_answerphonecall)
                }

                // The activity adds FOREGROUND_SERVICE to the list it checks from API 28.
                item.equals(
                    Manifest.permission.FOREGROUND_SERVICE,
                    ignoreCase = false
                ) -> {
                    title=getContext().resources.getString(R.string.permission_foregroundservice_title)
                    content=getContext().resources.getString(R.string.permission_foregroundservice)
                }
                item.equals(
                    Manifest.permission.ACCESS_NETWORK_STATE,
                    ignoreCase = false
                ) -> {
                    title=getContext().resources.getString(R.string.permission_networkstate_title)
                    content=getContext().resources.getString(R.string.permission_networkstate)
                }


                item.equals(
                    Manifest.permission.READ_CALL_LOG,
                    ignoreCase = false
                ) -> {
                    title=getContext().resources.getString(R.string.permission_readcalllog_title)
                    content=getContext().resources.getString(R.string.permission_readcalllog)
                }

                item.equals(
                    Manifest.permission.CAMERA,
                    ignoreCase = false
                ) -> {
                    title=getContext().resources.getString(R.string.camera_permission_title)
                    content=getContext().resources.getString(R.string.permission_camera)
                }

                item.equals(
                    Manifest.permission.ACCESS_COARSE_LOCATION,
                    ignoreCase = false
                ) -> {
                    title=getContext().resources.getString(R.string.permission_coarselocation_title)
                    content=getContext().resources.getString(R.string.permission_coarselocation)
                }

                item.equals(
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    ignoreCase = false
                ) -> {
                    title=getContext().resources.getString(R.string.permission_finelocation_title)
                    content=getContext().resources.getString(R.string.permission_finelocation)
                }

                // From API 33 the activity removes both storage permissions from the list it
                // builds, so these two rows come only from older platforms or from a non-empty
                // hadList.
                item.equals(
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    ignoreCase = false
                ) -> {
                    title=getContext().resources.getString(R.string.permission_readstorage_title)
                    content=getContext().resources.getString(R.string.permission_readstorage)
                }

                item.equals(
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    ignoreCase = false
                ) -> {
                    title=getContext().resources.getString(R.string.permission_writestorage_title)
                    content=getContext().resources.getString(R.string.permission_writestorage)
                }

                item.equals(
                    Manifest.permission.READ_PHONE_STATE,
                    ignoreCase = false
                ) -> {

                    title=getContext().resources.getString(R.string.permission_readphonestate_title)
                    content=getContext().resources.getString(R.string.permission_readphonestate)
                }

                // On Samsung devices the activity can list READ_SMS even when it is granted, if it
                // is the only permission checked.
                item.equals(
                    Manifest.permission.READ_SMS,
                    ignoreCase = false
                ) -> {
                    title=getContext().resources.getString(R.string.permission_readSMS_title)
                    content=getContext().resources.getString(R.string.permission_readSMS)
                }

                item.equals(
                    Manifest.permission.SEND_SMS,
                    ignoreCase = false
                ) -> {
                    title=getContext().resources.getString(R.string.sendSMS_permission_title)
                    content=getContext().resources.getString(R.string.permission_sendSMS)
                }

                item.equals(
                    Manifest.permission.RECEIVE_SMS,
                    ignoreCase = false
                ) -> {
                    title=getContext().resources.getString(R.string.permission_receiveSMS_title)
                    content=getContext().resources.getString(R.string.permission_receiveSMS)
                }

                // The activity adds BLUETOOTH while Bluetooth is switched off and removes it once
                // Bluetooth is on again.
                item.equals(
                    Manifest.permission.BLUETOOTH,
                    ignoreCase = false
                ) -> {
                    title=getContext().resources.getString(R.string.bluetooth_permission_title)
                    content=getContext().resources.getString(R.string.permission_bluetooth)
                }

                // The activity adds this marker while isNotificationEnabled() is false and removes
                // it once that returns true.
                item.equals(
                    Manifest.permission.ACCESS_NOTIFICATION_POLICY,
                    ignoreCase = false
                ) -> {
                    title=getContext().resources.getString(R.string.notification_permission_title)
                    content=getContext().resources.getString(R.string.permission_notification)
                }

                // This is a permission group name, not a single permission; the activity uses it
                // as the marker for location mode being off.
                item.equals(
                    Manifest.permission_group.LOCATION,
                    ignoreCase = false
                ) -> {
                    title=getContext().resources.getString(R.string.location_permission_title)
                    content=getContext().resources.getString(R.string.permission_location)
                }

                // The activity adds this marker while isIgnoringBatteryOptimizations() returns
                // false.
                item.equals(
                    Manifest.permission.REQUEST_IGNORE_BATTERY_OPTIMIZATIONS,
                    ignoreCase = false
                ) -> {
                    title=getContext().resources.getString(R.string.stability_battery_title)
                    content=getContext().resources.getString(R.string.stability_battery_message)
                }
                item.equals(
                    Manifest.permission.READ_CALENDAR,
                    ignoreCase = false
                ) -> {
                    title=getContext().resources.getString(R.string.stability_battery_title)
                    content=getContext().resources.getString(R.string.stability_battery_message)
                }
                item.equals(
                    Manifest.permission.WRITE_CALENDAR,
                    ignoreCase = false
                ) -> {
                    title=getContext().resources.getString(R.string.stability_battery_title)
                    content=getContext().resources.getString(R.string.stability_battery_message)
                }
                // The activity adds READ_MEDIA_IMAGES and POST_NOTIFICATIONS from API 33, where
                // they take the place of the storage pair.
                item.equals(
                    Manifest.permission.READ_MEDIA_IMAGES, ignoreCase = false
                ) -> {
                    title=getContext().resources.getString(R.string.photo_permission_title)
                    content=getContext().resources.getString(R.string.permission_photo)
                }
                item.equals(
                    Manifest.permission.POST_NOTIFICATIONS, ignoreCase = false
                ) -> {
                    title=getContext().resources.getString(R.string.settings_notifi)
                    content=getContext().resources.getString(R.string.permission_notification)

                }
                // The activity adds BLUETOOTH_SCAN from API 31.
                item.equals(
                    Manifest.permission.BLUETOOTH_SCAN, ignoreCase = false
                ) -> {
                    title=getContext().resources.getString(R.string.permission_nearby_devices_title)
                    content=getContext().resources.getString(R.string.permission_nearby_devices_description)

                }
                else -> {

                }
            }

            helper?.setText(R.id.ttv_title,title)
            helper?.setText(R.id.ttv_content,content)
            // ll_main is both the themed surface and the tap target for the whole row. Its
            // background must be a GradientDrawable, because the themed branch below casts it to
            // one.
            val  mainLayout=helper?.getView<View>(R.id.ll_main) as LinearLayout
            // Reads the THEME preference (default 2) through UiHelpers on every bind and casts the
            // result to DataColorModel. A null result, or one without a global text color, leaves
            // the row's colors untouched.
            themeColor = UiHelpers.getResult(
                UiHelpers.runOn(SharedPrefUtils.read("THEME", 2), null, GlobalScope, null, 3),
                null
            ) as DataColorModel?
            if (themeColor?.globalTextColor != null) {
                // When this package check passes, both texts get fixed colors chosen by the
                // IS_NIGHT preference instead of theme colors: true gives toolbarBg and false
                // gives toolbarTextTitle.
                if (UiHelpers.isAppPackage(
                        OSportApplication.helper,
                        app_utils,
                        "com.dradanor.avonsmart"
                    )
                ) {
                    //获取文本颜色
                    val toolBarTextColor = if (SharedPrefUtils.getBoolean("IS_NIGHT", false)
                    ) R.color.toolbarBg else R.color.toolbarTextTitle
                    //设置文本颜色
                    helper?.setTextColor(
                        R.id.ttv_title,
                        getContext().resources.getColor(toolBarTextColor)
                    )
                    helper?.setTextColor(
                        R.id.ttv_content,
                        getContext().resources.getColor(toolBarTextColor)
                    )
                } else {
                    // Otherwise both texts use the theme's global text color through
                    // parseColorOrDefault, and in either branch the row background takes the
                    // theme's cell color.
                    helper?.setTextColor(
                        R.id.ttv_title,
                        AppUtils.parseColorOrDefault(themeColor?.globalTextColor)
                    )
                    helper?.setTextColor(
                        R.id.ttv_content,
                        AppUtils.parseColorOrDefault(themeColor?.globalTextColor)
                    )
                }
                (mainLayout.background as GradientDrawable).setColor(
                    AppUtils.parseColorOrDefault(
                        themeColor?.homeCellBackColor
                    )
                )
            }

            // The listener is set again on every bind, so a recycled row reports the item it
            // currently shows.
            mainLayout.setOnClickListener {
                itemClickListener?.onItemClick(item)
            }
       }

    }

}
