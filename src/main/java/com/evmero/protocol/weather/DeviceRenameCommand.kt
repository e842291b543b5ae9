/*
 * Sends a rename command for either the device name (type 1) or the Bluetooth name (type 2) and
 * turns the device's reply into rename callbacks. Both setters encode the name, remember it in
 * deviceName and send a 20-byte packet. handleData later reports that remembered name, so if a
 * second rename is sent before the first reply arrives, that reply carries the newer name.
 */
package com.evmero.protocol.weather

import com.inuker.bluetooth.library.BluetoothClient
import com.inuker.bluetooth.library.connect.response.BleWriteResponse
import com.evmero.protocol.AbstractProtocolHandler
import com.evmero.protocol.listener.base.IListener
import com.evmero.protocol.listener.data.IDeviceRenameListener
import com.evmero.protocol.model.enums.ERenameError
import com.evmero.protocol.shareprence.VpSpSaveUtil
import java.nio.charset.Charset

class DeviceRenameCommand : AbstractProtocolHandler() {
    private var renameListener: IDeviceRenameListener? = null
    /**
     * Holds the last name accepted for sending; it stays empty until a rename passes the length
     * check.
     */
    private var deviceName = ""

    override fun setDeviceName(deviceName: String, mBluetoothClient: BluetoothClient, mVPDevice: String, bleWriteResponse: BleWriteResponse?) {
        super.setDeviceName(deviceName, mBluetoothClient, mVPDevice, bleWriteResponse)
        val type = 1
        val func = { name: String ->
            val bytes: ByteArray? = encodeDeviceName(type, name)
            if (bytes == null) false else {
                this@DeviceRenameCommand.deviceName = name
                val packet: ByteArray = buildRenamePacket(type.toByte(), bytes)
                send(packet, mBluetoothClient, mVPDevice, bleWriteResponse)
                true
            }
        }
        func(deviceName)
    }

    override fun handleData(datas: ByteArray?, listener: IListener?) {
        super.handleData(datas, listener)
        // A null listener keeps the previous one rather than clearing it.
        if (listener != null) {
            renameListener = listener as IDeviceRenameListener?
        }

        datas?.run {
            val type = get(1)
            val staus = get(2)


            // Byte 2 is the status: 1 means success and 0 means failure. For type 1 the name is
            // also saved locally before the success callback; a Bluetooth rename is not saved.
            if (staus == 1.toByte()) {
                if (type == 1.toByte()) {
                    VpSpSaveUtil.getVpSpVariInstance(context).saveDeviceName(deviceName)
                }
                renameListener?.onDeviceRenameSuccess(deviceName)
            }
            if (staus == 0.toByte()) {
                renameListener?.onDeviceRenameFail(ERenameError.DEVICE_MODIFY_ERROR, deviceName)
            }
        }


    }

    override fun setBluetoothName(deviceName: String, mBluetoothClient: BluetoothClient, mVPDevice: String, bleWriteResponse: BleWriteResponse?) {
        super.setBluetoothName(deviceName, mBluetoothClient, mVPDevice, bleWriteResponse)
        val type = 2
        val func = { name: String ->
            val bytes: ByteArray? = encodeDeviceName(type, name)
            if (bytes == null) false else {
                this@DeviceRenameCommand.deviceName = name
                val packet: ByteArray = buildRenamePacket(type.toByte(), bytes)
                send(packet, mBluetoothClient, mVPDevice, bleWriteResponse)
                true
            }
        }
        func(deviceName)
    }

    override fun handler(datas: ByteArray?) {
        super.handler(datas)
    }


    /**
     * Only names of 1 to 18 encoded bytes are accepted, which is what fits after the two header
     * bytes of a 20-byte packet. Under UTF-8, Android's default, a non-ASCII character takes two
     * to four bytes. A rejected name is reported to whichever listener handleData last stored, and
     * nothing is sent.
     */
    private fun encodeDeviceName(type: Int, name: String): ByteArray? {
        val bytes = name.toByteArray(Charset.defaultCharset())
        return if (1 <= bytes.size && 18 >= bytes.size) {
            bytes
        } else {
            renameListener?.onDeviceRenameFail(ERenameError.LENGTH_1_18_ERROR, name)
            null
        }
    }

    /**
     * The layout is 0x84, the type byte, then the name, with unused trailing bytes left zero; a
     * five-byte name such as "Watch" fills bytes 2 to 6.
     */
    private fun buildRenamePacket(type: Byte, name: ByteArray): ByteArray {
        val result = ByteArray(20)
        result[0] = 0x84.toByte()
        result[1] = type
        var index = 0
        // the name follows the two header bytes
        name.forEach {
            result[2 + index++] = it
        }
        return result
    }
}
