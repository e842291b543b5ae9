/*
 * Pre-update check dialog for a watch firmware update, showing whether the phone and watch
 * batteries are high enough, themed with colors loaded when it is created. onCreate binds the
 * views, applies the theme, then sets batteryLow from the two battery readings, which turns the
 * confirm button into retry. Confirming calls handleCheckClick, which either just closes the
 * dialog when a battery is low or drives the host FirmwareUpdateActivity through its network,
 * battery and version steps. refreshViews runs from both onCreate and show, so text colors and
 * button labels are reapplied on each display.
 */
package com.dradanor.orunningplus.function.firmware

import android.app.Dialog
import android.content.Context
import android.content.IntentFilter
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.net.ConnectivityManager
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.dradanor.orunningplus.R
import com.pelrorex.command.UiHelpers
import com.dradanor.db.model.DataColorModel
import com.dradanor.orunningplus.DrawableIds2
import com.dradanor.orunningplus.LayoutIds
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.StyleResIds
import com.dradanor.orunningplus.ViewIds
import com.dradanor.orunningplus.utils.SharedPrefUtils
import com.dradanor.orunningplus.view.them.ThemeTextView
import app.dispatch.StringBuilderHelper
import kotlinx.coroutines.GlobalScope
import org.greenrobot.eventbus.EventBus
import logging.Logger2
import app.resources.StringResources

class FirmwareCheckDialog(context: Context) : Dialog(context, StyleResIds.CustomDialog) {
    var titleView: ThemeTextView? = null
    /**
     * Set to true in onCreate when either battery is under its threshold and never reset here;
     * while true, confirming only closes the dialog and refreshViews keeps the retry label.
     */
    var batteryLow = false
    var cancelButton: ThemeTextView? = null
    var confirmButton: ThemeTextView? = null
    var title1View: ThemeTextView? = null
    var title2View: ThemeTextView? = null
    var title3View: ThemeTextView? = null
    var dividerView: View? = null
    var colorModel: DataColorModel? = null
    var backgroundLayout: LinearLayout? = null
    /**
     * Must be a FirmwareActivityHost when confirm is clicked, because handleCheckClick casts it to
     * one.
     */
    @JvmField var callback: FirmwareHost? = null
    /**
     * Both labels are read once from the application context when the dialog is constructed.
     */
    val okText: String = OSportApplication.getContext().resources.getString(StringResources.ok)
    val cancelText: String = OSportApplication.getContext().resources.getString(StringResources.button_cancel)

    fun handleCheckClick() {
        // With no callback the click does nothing and the dialog stays open; with batteryLow it
        // only closes, so a low battery never starts network or activity work.
        val host = callback ?: return
        if (batteryLow) {
            super.dismiss()
            return
        }
        val activity = (host as FirmwareActivityHost).activity
        val connectivityManager = activity.getSystemService("connectivity") as ConnectivityManager
        val networkCapabilities = connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)
        // getNetworkCapabilities gives null when there is no active network, which falls through
        // to the network-error branch, as does a network reporting none of the listed transports.
        if (networkCapabilities != null && (networkCapabilities.hasTransport(1)
                    || networkCapabilities.hasTransport(0) || networkCapabilities.hasTransport(3))
        ) {
            // Reaching here means onCreate saw more than 50, so this only fires if the watch level
            // dropped since; it re-enables the upgrade button and cancels the timeout so the user
            // can try again.
            if (Logger2.getUserDataRepository().getDeviceInfo().battery < 50) {
                activity.showAlert(activity.getString(StringResources.ota_low_power), false, DrawableIds2.settings_firmware, true)
                activity.mBind.upgradeButton.isEnabled = true
                activity.cancelTimeout()
            } else if (activity.mBind.upgradeButton.isEnabled) {
                activity.mBind.upgradeButton.isEnabled = false
                // With a version already known, its number and file path are shown at once;
                // firmVersion is copied to a local so the null check holds for the uses below.
                if (activity.firmVersion != null) {
                    activity.startTimeout()
                    activity.cancelTimeout()
                    val firmVersion = activity.firmVersion
                    if (firmVersion != null) {
                        activity.mBind.layoutNewVersion.visibility = View.VISIBLE
                        activity.mBind.tvNewVersion.text =
                            activity.getString(StringResources.firmware_version) + " " + firmVersion.data?.version
                        activity.showUpdateDialog(firmVersion.data?.filePath, false)
                    }
                } else {
                    // With no known version, a checking alert is shown, the timeout started and
                    // FIRMWARE_CHECK_VERSION posted on the default EventBus.
                    activity.showAlert(activity.getString(StringResources.firmware_checking), false, DrawableIds2.settings_firmware, true)
                    activity.startTimeout()
                    StringBuilderHelper.post("FIRMWARE_CHECK_VERSION", EventBus.getDefault())
                }
            } else {
                activity.showToast(StringResources.firm_send_tip)
            }
        } else {
            // Without a usable network only an EventBus error message and a log line are produced;
            // the upgrade button keeps its state.
            StringBuilderHelper.post("FIRMWARE_NETWORK_ERROR", EventBus.getDefault())
            Logger2.logError("网络未连接 检查版本")
        }
        // Runs after every branch past the battery check, closing the activity's check dialog if
        // it is still shown.
        if (activity.checkDialog.isShowing) {
            activity.checkDialog.dismiss()
        }
    }

    /**
     * Needs the views bound by onCreate, since confirmButton, cancelButton and dividerView are
     * dereferenced with !!; show() calls it only after super.show(), which runs onCreate the first
     * time a dialog is shown.
     */
    fun refreshViews() {
        // When colorModel is null, null != "" is true, so colors are still applied and each view
        // falls back to white; only an empty navImageColor skips recoloring.
        if (colorModel?.navImageColor != "") {
            titleView?.let {
                val textColor = colorModel?.globalTextColor
                // A non-empty globalTextColor such as "#FF0000" goes through Color.parseColor,
                // which throws on a malformed string, while null or empty gives R.color.white; the
                // same rule repeats for each view below.
                it.setTextColor(if (textColor != "" && !textColor.isNullOrEmpty()) Color.parseColor(textColor) else context.getColor(R.color.white))
            }
            cancelButton?.let {
                val textColor = colorModel?.globalTextColor
                it.setTextColor(if (textColor != "" && !textColor.isNullOrEmpty()) Color.parseColor(textColor) else context.getColor(R.color.white))
            }
            confirmButton?.let {
                val textColor = colorModel?.globalTextColor
                it.setTextColor(if (textColor != "" && !textColor.isNullOrEmpty()) Color.parseColor(textColor) else context.getColor(R.color.white))
            }
            title1View?.let {
                val textColor = colorModel?.globalTextColor
                it.setTextColor(if (textColor != "" && !textColor.isNullOrEmpty()) Color.parseColor(textColor) else context.getColor(R.color.white))
            }
            title2View?.let {
                val textColor = colorModel?.globalTextColor
                it.setTextColor(if (textColor != "" && !textColor.isNullOrEmpty()) Color.parseColor(textColor) else context.getColor(R.color.white))
            }
            title3View?.let {
                val textColor = colorModel?.globalTextColor
                it.setTextColor(if (textColor != "" && !textColor.isNullOrEmpty()) Color.parseColor(textColor) else context.getColor(R.color.white))
            }
        }
        // In onCreate this runs before the battery checks, so the confirm label first becomes ok
        // and is then replaced by retry if a battery is low; later show() calls leave retry in
        // place.
        if (!TextUtils.isEmpty(okText) && !batteryLow) {
            confirmButton!!.text = okText
        }
        if (!TextUtils.isEmpty(cancelText)) {
            cancelButton!!.text = cancelText
        }
        cancelButton!!.visibility = View.VISIBLE
        dividerView!!.visibility = View.VISIBLE
    }

    override fun dismiss() {
        super.dismiss()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(LayoutIds.check_dialog_layout)
        setCanceledOnTouchOutside(false)
        // Theme colors for the stored THEME preference (2 when unset), obtained through
        // UiHelpers.blockingGet before any view is colored; the result may be null, which the
        // color code tolerates.
        colorModel = UiHelpers.blockingGet(
            UiHelpers.queryAsync(SharedPrefUtils.getInt("THEME", 2), null, GlobalScope, null, 3), null
        ) as DataColorModel?
        cancelButton = findViewById<View>(ViewIds.negtive) as ThemeTextView
        confirmButton = findViewById<View>(ViewIds.positive) as ThemeTextView
        title1View = findViewById<View>(ViewIds.title1) as ThemeTextView
        title2View = findViewById<View>(ViewIds.title2) as ThemeTextView
        title3View = findViewById<View>(ViewIds.title3) as ThemeTextView
        titleView = findViewById<View>(ViewIds.title) as ThemeTextView
        dividerView = findViewById(ViewIds.column_line)
        refreshViews()
        confirmButton!!.setOnClickListener { handleCheckClick() }
        // super here is Dialog, so cancel closes the dialog without touching the host activity.
        cancelButton!!.setOnClickListener { super.dismiss() }
        // The dialog's own content view, used for the background and battery checks
        val dialogView: View? = window?.decorView
        // Views looked up from dialogView are the ones shown by setContentView, so changes to
        // their background, icons and button text are seen on screen.
        if (colorModel?.globalTextColor != null) {
            // Only recolored when globalTextColor is set; the layout must carry a GradientDrawable
            // background or the cast fails, and homeCellBackColor follows the same parse-or-white
            // rule as the text colors.
            val layout = dialogView?.findViewById<LinearLayout>(ViewIds.ll_dialog_bgk)
            backgroundLayout = layout
            val background = layout?.background as GradientDrawable
            val backColor = colorModel?.homeCellBackColor
            background.setColor(if (backColor != "" && !backColor.isNullOrEmpty()) Color.parseColor(backColor) else context.getColor(R.color.white))
        }
        val phoneBattery = dialogView?.findViewById<ImageView>(ViewIds.iv_phone_battery)
        val positiveText: TextView? = dialogView?.findViewById<ThemeTextView>(ViewIds.positive)
        // Registering a null receiver returns the last sticky battery broadcast; the phone passes
        // only above 30 percent, so level 45 of scale 100 passes while level 30 gives exactly 30
        // and fails. Missing extras, a null intent or any exception count as low.
        val phoneBatteryOk = try {
            val intent = context.registerReceiver(null, IntentFilter("android.intent.action.BATTERY_CHANGED"))
            if (intent != null) {
                val level = intent.getIntExtra("level", -1)
                val scale = intent.getIntExtra("scale", -1)
                level != -1 && scale != -1 && level.toFloat() / scale * 100 > 30.0f
            } else {
                false
            }
        } catch (e: Exception) {
            Logger2.logError(e)
            false
        }
        if (phoneBatteryOk) {
            phoneBattery?.setImageResource(DrawableIds2.icon_ok)
        } else {
            batteryLow = true
            phoneBattery?.setImageResource(DrawableIds2.main_tip)
            positiveText?.setText(StringResources.retry)
        }
        val watchBattery = dialogView?.findViewById<ImageView>(ViewIds.iv_device_battery)
        val deviceBattery = Logger2.getUserDataRepository().getDeviceInfo().battery
        Logger2.getUserDataRepository().getDeviceInfo()
        // The watch needs more than 50, so a reading of exactly 50 sets batteryLow and the retry
        // label, while handleCheckClick only rejects values under 50.
        if (deviceBattery > 50) {
            watchBattery?.setImageResource(DrawableIds2.icon_ok)
        } else {
            batteryLow = true
            watchBattery?.setImageResource(DrawableIds2.main_tip)
            positiveText?.setText(StringResources.retry)
        }
    }

    override fun show() {
        super.show()
        // Runs on each display so the labels follow the current batteryLow value.
        refreshViews()
    }
}
