/*
 * Builds 20-byte commands, headed by 0x8A, that switch a device's blood-component detection on or
 * off, query it, and write or read five stored values. It also decodes the device's replies into
 * listener callbacks. Byte 1 picks the feature: 0x01 for detection and 0x02 for stored values.
 * Byte 2 picks set (0x01) or get (0x02). The send methods only write, and results arrive later
 * through handleData, which reads byte 1 of the reply to pick a branch and keeps the listener it
 * was given in a field.
 */
package com.evmero.protocol.weather

import com.inuker.bluetooth.library.BluetoothClient
import com.inuker.bluetooth.library.connect.response.BleWriteResponse
import com.evmero.protocol.AbstractProtocolHandler
import com.evmero.protocol.listener.base.IListener
import com.evmero.protocol.listener.data.IBloodComponentDetectListener
import com.evmero.protocol.listener.data.IBloodComponentOptListener
import com.evmero.protocol.model.datas.BloodComponent
import com.evmero.protocol.model.enums.EBloodComponentDetectState
import com.evmero.protocol.util.ContactByteUtil

//生化成分检测
class BloodComponentCommand : AbstractProtocolHandler() {

    /**
     * Byte 3 carries the switch. When a component is given, bytes 4 to 13 hold its five values,
     * two bytes each; otherwise those bytes stay zero.
     */
    override fun setBloodComponent(mBluetoothClient: BluetoothClient?, mVPDevice: String?, bleWriteResponse: BleWriteResponse?, isOnOff: Boolean, bloodComponent: BloodComponent?) {
        super.setBloodComponent(mBluetoothClient, mVPDevice, bleWriteResponse, isOnOff, bloodComponent)
        val vpCmdBytes = ByteArray(20)

        vpCmdBytes[0] = 0x8A.toByte()
        vpCmdBytes[1] = 0x02.toByte()
        vpCmdBytes[2] = 0x01.toByte()//is set
        vpCmdBytes[3] = if (isOnOff) 0x01.toByte() else 0x00.toByte()

        if (bloodComponent != null) {
            // Uric acid is scaled by 10 and the other four by 100, and toInt truncates toward
            // zero: a uric acid of 5.37 becomes 53 and reads back as 5.3, while a tCHO of 4.5
            // becomes 450.
            val u = (bloodComponent!!.uricAcid * 10).toInt()
            val t = bloodComponent.tCHO
            val ta = (bloodComponent.tAG * 100).toInt()
            val h = (bloodComponent.hDL * 100).toInt()
            val l = (bloodComponent.lDL * 100).toInt()
            // Only the first two bytes of each converted int are sent, so a scaled value must fit
            // in two bytes to come through intact.
            val uByte = ContactByteUtil.intToByteArray(u)
            vpCmdBytes[4] = uByte[0]
            vpCmdBytes[5] = uByte[1]
            val t1Byte = ContactByteUtil.intToByteArray((t * 100).toInt())
            vpCmdBytes[6] = t1Byte[0]
            vpCmdBytes[7] = t1Byte[1]
            val t2Byte = ContactByteUtil.intToByteArray(ta)
            vpCmdBytes[8] = t2Byte[0]
            vpCmdBytes[9] = t2Byte[1]
            val t3Byte = ContactByteUtil.intToByteArray(h)
            vpCmdBytes[10] = t3Byte[0]
            vpCmdBytes[11] = t3Byte[1]
            val t4Byte = ContactByteUtil.intToByteArray(l)
            vpCmdBytes[12] = t4Byte[0]
            vpCmdBytes[13] = t4Byte[1]
        }

        send(vpCmdBytes, mBluetoothClient, mVPDevice, bleWriteResponse)
    }

    /**
     * Reads five two-byte pairs starting at offset, so the frame must hold at least offset + 10
     * bytes (15 with the default of 5). Each value is divided by the same scale setBloodComponent
     * multiplies by.
     */
    private fun parseBloodComponent(datas: ByteArray, offset: Int = 5): BloodComponent {
        val bloodComponent = BloodComponent()
        val uricAcid: Int = ContactByteUtil.bytesToInt(datas[offset + 1], datas[offset])
        val tcho: Int = ContactByteUtil.bytesToInt(datas[offset + 3], datas[offset + 2])
        val tag: Int = ContactByteUtil.bytesToInt(datas[offset + 5], datas[offset + 4])
        val hdl: Int = ContactByteUtil.bytesToInt(datas[offset + 7], datas[offset + 6])
        val ldl: Int = ContactByteUtil.bytesToInt(datas[offset + 9], datas[offset + 8])

        bloodComponent.uricAcid = uricAcid / 10f
        bloodComponent.tCHO = tcho / 100f
        bloodComponent.tAG = tag / 100f
        bloodComponent.hDL = hdl / 100f
        bloodComponent.lDL = ldl / 100f
        return bloodComponent
    }

    /**
     * Asks for the stored switch and values; the reply is handled by the 0x02 branch of handleData
     * with byte 2 equal to 2.
     */
    override fun getBloodComponent(mBluetoothClient: BluetoothClient?, mVPDevice: String?, bleWriteResponse: BleWriteResponse?) {
        super.getBloodComponent(mBluetoothClient, mVPDevice, bleWriteResponse)
        val vpCmdBytes = ByteArray(20)

        vpCmdBytes[0] = 0x8A.toByte()
        vpCmdBytes[1] = 0x02.toByte()
        vpCmdBytes[2] = 0x02.toByte()//is get

        send(vpCmdBytes, mBluetoothClient, mVPDevice, bleWriteResponse)
    }

    /**
     * Starts or stops a detection run; progress and results come back through the 0x01 branch of
     * handleData.
     */
    override fun setDetectEnabled(mBluetoothClient: BluetoothClient?, mVPDevice: String?, bleWriteResponse: BleWriteResponse?, isOnOff: Boolean) {
        super.setDetectEnabled(mBluetoothClient, mVPDevice, bleWriteResponse, isOnOff)
        val vpCmdBytes = ByteArray(20)

        vpCmdBytes[0] = 0x8A.toByte()
        vpCmdBytes[1] = 0x01.toByte()
        vpCmdBytes[2] = 0x01.toByte()//is set
        vpCmdBytes[3] = if (isOnOff) 0x01.toByte() else 0x00.toByte()

        send(vpCmdBytes, mBluetoothClient, mVPDevice, bleWriteResponse)
    }

    /**
     * Uses the same header as setDetectEnabled, but byte 2 is 0x02, so no switch byte is filled.
     */
    override fun getDetectEnabled(mBluetoothClient: BluetoothClient?, mVPDevice: String?, bleWriteResponse: BleWriteResponse?) {
        super.getDetectEnabled(mBluetoothClient, mVPDevice, bleWriteResponse)
        val vpCmdBytes = ByteArray(20)

        vpCmdBytes[0] = 0x8A.toByte()
        vpCmdBytes[1] = 0x01.toByte()
        vpCmdBytes[2] = 0x02.toByte()

        send(vpCmdBytes, mBluetoothClient, mVPDevice, bleWriteResponse)
    }

    /**
     * Callback for stored-value replies, replaced by the listener of each such reply, possibly
     * with null.
     */
    private var optListener: IBloodComponentOptListener? = null

    /**
     * Scans the enum from last to first, so if two states share a code the later one is returned.
     * The byte is sign-extended, so a code byte of 0xFF compares as -1.
     */
    private fun findDetectState(code: Byte): EBloodComponentDetectState? {
        val eBloodComponentDetectStates = EBloodComponentDetectState.values()
        var i = eBloodComponentDetectStates.size
        while (--i >= 0) {
            val eBloodComponentDetectState = eBloodComponentDetectStates[i]
            if (eBloodComponentDetectState.code == code.toInt()) {
                return eBloodComponentDetectState
            }
        }
        return null
    }

    /**
     * Callback for detection replies, replaced in the same way as optListener on each detection
     * frame.
     */
    private var detectListener: IBloodComponentDetectListener? = null

    /**
     * The listener must implement the interface for the branch chosen by byte 1, because the casts
     * below throw otherwise. A byte 1 other than 1 or 2 is ignored.
     */
    override fun handleData(data: ByteArray?, listener: IListener?) {
        super.handleData(data, listener)
        if (data == null) return
        val vpStateCode = data[1]
        if (vpStateCode == 1.toByte()) {
            detectListener = listener as IBloodComponentDetectListener?
            val `w`: Byte = data[2]
            // Byte 2 equal to 2 means the run has stopped, and the state byte is then not read.
            if (`w` == 2.toByte()) {
                if (detectListener == null) {
                    return
                }
                detectListener!!.onDetectStop()
                return
            }
            val `is`: Byte = data[3]
            val eBloodComponentDetectState = findDetectState(`is`)
            // A state code that matches no enum constant is reported as UNKNOWN.
            eBloodComponentDetectState ?: run {
                if (detectListener == null) return
                detectListener!!.onDetectFailed(EBloodComponentDetectState.UNKNOWN)
                return
            }

            when (eBloodComponentDetectState) {
                // These states mean the device could not measure, so the state itself is passed on
                // as the failure reason.
                EBloodComponentDetectState.BUSY, EBloodComponentDetectState.DETECTING, EBloodComponentDetectState.LOW_POWER, EBloodComponentDetectState.WEAR_ERROR -> {
                    if (detectListener == null) {
                        return
                    }
                    detectListener!!.onDetectFailed(eBloodComponentDetectState)
                    return
                }
                // Byte 4 is the progress and bytes 5 to 14 hold the values. Every frame triggers
                // onDetecting, and a progress of exactly 100 also triggers onDetectComplete with
                // the same values.
                EBloodComponentDetectState.ENABLE -> {
                    val progress = data[4]
                    val component = parseBloodComponent(data)
                    if (detectListener != null) {
                        detectListener!!.onDetecting(progress, component)
                    }
                    if (progress.toInt() == 100) {
                        if (detectListener != null) {
                            detectListener!!.onDetectComplete(component)
                        }
                    }
                }
                else -> {
                    // Any other known state, including UNKNOWN itself, is reported as UNKNOWN.
                    if (detectListener == null) return
                    detectListener!!.onDetectFailed(EBloodComponentDetectState.UNKNOWN)
                }
            }
        } else if (vpStateCode == 2.toByte()) {
            // Byte 2 tells a read reply (2) from a setting reply (1), and byte 3 is 1 for success
            // or 0 for failure. Any other byte 3 value produces no callback.
            optListener = listener as IBloodComponentOptListener?
            val `w`: Byte = data[2]
            val `is`: Byte = data[3]
            if (`w` == 2.toByte()) {
                if (`is`== 1.toByte()) {
                    // On success, byte 4 is the stored switch and the values follow at offset 5,
                    // one byte later than setBloodComponent writes them.
                    val isOpen = data[4] == 1.toByte()
                    val component = parseBloodComponent(data, 5)
                    if (optListener != null) {
                        optListener!!.onBloodCompositionReadSuccess(isOpen, component)
                    }
                    return
                }
                if (`is`== 0.toByte()) {
                    if (optListener == null) {
                        return
                    }
                    optListener!!.onBloodCompositionReadFailed()
                    return
                }
                return
            }
            if (`w` == 1.toByte()) {
                if (`is`== 1.toByte()) {
                    // Setting replies use the same layout as read replies, so the device echoes
                    // back the stored switch and values.
                    val isOpen = data[4] == 1.toByte()
                    val component = parseBloodComponent(data, 5)
                    if (optListener != null) {
                        optListener!!.onBloodCompositionSettingSuccess(isOpen, component)
                    }
                    return
                }
                if (`is`== 0.toByte()) {
                    if (optListener == null) {
                        return
                    }
                    optListener!!.onBloodCompositionSettingFailed()
                    return
                }
            }
        }
    }




}
