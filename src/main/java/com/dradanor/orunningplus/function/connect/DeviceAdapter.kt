/*
 * Binds scanned Bluetooth devices into list rows: each row gets a display name, a MAC address,
 * either a signal-strength icon or a bind label, and theme colours. For unknown-type devices the
 * name and address come from the classic BluetoothDevice. Otherwise they come from the scan
 * result's BLE device, with bluetoothLeDevice and then deviceName filling any gaps. The theme is
 * loaded on every bind through UiHelpers, using the saved THEME preference, and is kept in
 * themeColor.
 */
package com.dradanor.orunningplus.function.connect

import android.graphics.Color
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dradanor.orunningplus.R
import com.pelrorex.command.UiHelpers
import com.dradanor.db.model.DataColorModel
import com.dradanor.orunningplus.DrawableIds2
import com.dradanor.orunningplus.ViewIds
import com.dradanor.orunningplus.bean.BluetoothDeviceInfo
import com.dradanor.orunningplus.utils.SharedPrefUtils
import com.dradanor.orunningplus.view.them.ThemeTextView
import kotlinx.coroutines.GlobalScope
import logging.Logger2
import java.util.ArrayList

class DeviceAdapter(layoutId: Int, datas: ArrayList<BluetoothDeviceInfo>) :
    BaseQuickAdapter<BluetoothDeviceInfo, BaseViewHolder>(layoutId, datas) {
    private val signalImageIds =
        arrayListOf(DrawableIds2.gps_weak, DrawableIds2.gps_medium, DrawableIds2.gps_strong)
    /**
     * Overwritten on each convert call with the most recently loaded theme; null when loading
     * yields nothing.
     */
    var themeColor: DataColorModel? = null
    override fun convert(helper: BaseViewHolder?, item: BluetoothDeviceInfo?) {
        var name: String? = ""
        var address: String? = ""

        val device = item
        if (device?.deviceType == "DEVICE_UNKNOWN") {
            device.bluetoothDevice?.let {
                name = it.name
                address = it.address
            }
        } else {
            //通过RxBleDevice获取设备的名称和地址
            device?.scanResult?.bleDevice?.let {
                name = it.name
                address = it.macAddress
            }
            //如果RxBleDevice未取到设备的名称和地址，则通过BluetoothLeDevice获取设备的名称和地址
            device?.bluetoothLeDevice?.let {
                if (TextUtils.isEmpty(name)) {
                    name = it.name
                }
                if (TextUtils.isEmpty(address)) {
                    address = it.address
                }
            }
        }

        // Last fallback for the name; if it is still null, no name text is set for the row.
        if (TextUtils.isEmpty(name)) {
            name = device?.deviceName
        }

        val tvBind = helper?.getView<ThemeTextView>(ViewIds.tv_bind)
        val signalImg = helper?.getView<ImageView>(ViewIds.signal_img)
        device?. let {
            // A scan result with no BLE device and rssi 0 is treated as not coming from a live
            // scan, so the bind label replaces the signal icon.
            if (it.scanResult.bleDevice == null && it.scanResult.rssi == 0) {
                tvBind?.visibility = View.VISIBLE
                signalImg?.visibility = View.GONE
            } else {
                tvBind?.visibility = View.GONE
                signalImg?.visibility = View.VISIBLE
            }
            Logger2.i("蓝牙信号：" + it.scanResult.rssi)
            // rssi above -60 picks strong, above -70 medium, else weak: -55 is strong, -60 and -65
            // are medium, -70 and -80 are weak.
            helper?.setImageResource(
                ViewIds.signal_img,
                if (it.scanResult.rssi > -60) signalImageIds[2] else if (it.scanResult.rssi > -70) signalImageIds[1] else signalImageIds[0]
            )
        }

        // substring(0, 1) throws on an empty name. For MelriTec devices a leading "H" is dropped,
        // so "HWatch" shows as "Watch".
        name?.run {
            if (this.substring(
                    0,
                    1
                ) == "H" && device!!.deviceType == "DEVICE_MELRITEC"
            ) {
                helper?.setText(ViewIds.tv_device_name, this.substring(1))
            } else {
                helper?.setText(ViewIds.tv_device_name, this)

            }
        }
        address?.run {
            helper?.setText(ViewIds.tv_device_address, this)
        }
        // Reads the THEME int (default 2) and passes it to UiHelpers.startOn on GlobalScope; the
        // awaited result is cast to DataColorModel?, so a non-null value of another type would
        // throw ClassCastException.
        var colorModel = UiHelpers.awaitValue(
            UiHelpers.startOn(SharedPrefUtils.getInt("THEME", 2), null, GlobalScope, null, 3), null
        ) as DataColorModel?
        themeColor = colorModel
        // Row colours change only when navBackColor is non-null; each text colour then falls back
        // to the white resource when navTextColor is null or empty, and Color.parseColor throws on
        // malformed strings.
        if (colorModel?.navBackColor != null) {
            helper?.setBackgroundColor(
                ViewIds.ll_bgk,
                if (!"".equals(colorModel.navBackColor) && !TextUtils.isEmpty(colorModel.navBackColor)) Color.parseColor(
                    colorModel.navBackColor
                ) else R.color.white
            )
            helper?.setTextColor(
                ViewIds.tv_device_name,
                if (!"".equals(colorModel.navTextColor) && !TextUtils.isEmpty(colorModel.navTextColor)) Color.parseColor(
                    colorModel.navTextColor
                ) else R.color.white
            )
            helper?.setTextColor(
                ViewIds.tv_bind,
                if (!"".equals(colorModel.navTextColor) && !TextUtils.isEmpty(colorModel.navTextColor)) Color.parseColor(
                    colorModel.navTextColor
                ) else R.color.white
            )
            helper?.setTextColor(
                ViewIds.tv_device_address,
                if (!"".equals(colorModel.navTextColor) && !TextUtils.isEmpty(colorModel.navTextColor)) Color.parseColor(
                    colorModel.navTextColor
                ) else R.color.white
            )
        }
    }

}
