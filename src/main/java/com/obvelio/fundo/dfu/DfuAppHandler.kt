/*
 * Drives one step of a firmware update for a device reached over a Bluetooth GATT connection, and
 * inAppMode picks which of two paths runs. In the in-app path it hands the firmware to a
 * FirmwareTransmitter, registers itself as that transmitter's transfer and log listener, and
 * blocks on lock until the transfer finishes, fails or is aborted. onDfuError feeds a failure into
 * that wait. In the other path it writes ENTER_DFU_COMMAND to commandCharacteristic, closes the
 * connection, scans for the device under its own or a derived address, and restarts the service
 * with an Intent carrying the attempt count and addresses.
 */
package com.obvelio.fundo.dfu

import android.bluetooth.BluetoothGattCharacteristic
import android.content.Intent
import android.os.SystemClock
import com.obvelio.fundo.DfuConstants
import com.obvelio.fundo.dfu.internal.exception.DeviceDisconnectedException
import com.obvelio.fundo.dfu.internal.exception.DfuAbortException
import com.obvelio.fundo.dfu.internal.exception.DfuException
import com.valbelia.bluetooth.utils.Utils
import errors.DfuErrorCode
import logging.DfuLogListener
import scanner.BleDeviceScanner
import text.MessageFormatter
import transfer.DfuTransferListener

/**
 * Acts as the update handler and also as the listener for the transmitter it creates, so transfer
 * errors and library log lines come back into this instance.
 */
class DfuAppHandler(service: DfuBaseService) : DfuBaseHandler(service),
    DfuTransferListener, DfuLogListener {

    /**
     * Returned by getStateCallback, so the base handler works with this one instance for the
     * handler's whole life.
     */
    @JvmField
    val stateCallback: DfuTimeoutCallback = DfuTimeoutCallback(this, 3)

    /**
     * Target of both mode-switch writes in performUpdate; nothing in this class assigns it, so it
     * must be set before the non-app path runs.
     */
    @JvmField
    var commandCharacteristic: BluetoothGattCharacteristic? = null

    /**
     * True selects the firmware transmit path in performUpdate; false selects the path that asks
     * the device to switch mode and restarts the service.
     */
    @JvmField
    var inAppMode: Boolean = false

    /** The transfer result error, if any. */
    @JvmField
    var transferError: Error? = null

    /**
     * Reset to false before each transmit; the wait loop in performUpdate stops waiting on this
     * condition once it becomes true.
     */
    @JvmField
    var transferDone: Boolean = false

    override fun getStateCallback(): DfuStateCallback {
        return stateCallback
    }

    @Throws(DfuException::class, DeviceDisconnectedException::class, DfuAbortException::class)
    override fun performUpdate(intent: Intent) {
        // Captured once, so the closes, bond update and disconnect below all act on the same
        // connection.
        val gatt = this.gatt

        if (inAppMode) {
            val status = mStatus
            status.setStatus(-2, false)

            // These are cleared before transmit starts, so a result left over from an earlier run
            // cannot end the wait below at once.
            transferDone = false
            transferError = null
            progress = 0

            logInfo("Start transmit application...")
            service.log(1, "Start transmit application...")

            try {
                val transmitter = com.bumptech.glide.FirmwareTransmitter()
                transmitter.transferListener = this
                transmitter.logListener = this
                transmitter.transmit(service, gatt.device, firmware)
            } catch (e: Throwable) {
                // Any Throwable raised while starting the transmit, checked or not, reaches the
                // caller as a DfuException with code 8191.
                throw DfuException(e.message, 8191)
            }

            try {
                synchronized(lock) {
                    // Because && binds tighter than ||, this waits while nothing has ended the
                    // transfer, and also keeps waiting whenever paused is set, even after done,
                    // error or abort; it relies on another thread calling notify on lock.
                    while (transferError == null && !transferDone && !aborted || paused) {
                        (lock as Object).wait()
                    }
                }
            } catch (e: InterruptedException) {
                // An interrupt is only logged, and execution goes on to the abort and error checks
                // below.
                logException("Sleeping interrupted", e)
            }

            // Abort is checked before transferError, so an aborted run throws DfuAbortException
            // even when an error was also recorded.
            if (aborted) {
                throw DfuAbortException()
            }

            transferError?.let { throw DfuException(it.message, 8191) }

            logInfo("Wait transmit application finish")
            service.log(1, "Wait transmit application finish")

            // wait for device disconnect...
            logInfo("Wait device disconnect...")
            service.log(1, "Wait device disconnect...")

            service.clearGatt()

            logInfo("Device disconnected, DFU success")
            service.log(1, "Device disconnected, DFU success")

            // With the extra absent or false, updateBond receives true; only an explicit true for
            // this extra passes false.
            val keepBond = intent.getBooleanExtra("com.obvelio.fundo.dfu.extra.EXTRA_KEEP_BOND", false)
            service.updateBond(this.gatt, !keepBond)
            service.closeGatt(this.gatt)

            service.sleep(1400L)

            status.setStatus(-6, false)
        } else {
            // The counter is stored back increased at each pass through this branch, so runs with
            // 0, 1 and 2 go on and the fourth run, seeing 3, throws.
            val dfuAttempts = intent.getIntExtra("com.obvelio.fundo.dfu.EXTRA_ENABLE_DFU_MODE_ATTEMPT", 0)
            if (dfuAttempts >= 3) {
                logWarn("Enter DFU mode failure")
                throw DfuUtils.createDfuException(service, 15, "Enter DFU mode failure", "Unable enter DFU mode", 7936)
            }

            val status = mStatus
            status.setStatus(-3, false)

            // enter DFU mode
            logInfo("Sending enter DFU mode command, value 0x" + toHex(ENTER_DFU_COMMAND))
            service.log(1, "Sending enter DFU mode command, value 0x" + toHex(ENTER_DFU_COMMAND))

            writeCommand(commandCharacteristic, 1, ENTER_DFU_COMMAND, true)

            logInfo("Enter DFU mode command sent, value 0x" + toHex(ENTER_DFU_COMMAND))
            service.log(1, "Enter DFU mode command sent, value 0x" + toHex(ENTER_DFU_COMMAND))

            logInfo("DFU mode entered")

            logInfo("Wait disconnect or 1500ms...")
            service.log(5, "Wait disconnect or 1500ms...")

            // The true result is handled as the timeout case, as its logs show: the command is
            // sent again and the link is dropped from this side.
            if (service.waitForDisconnect(SystemClock.elapsedRealtime() + 1500L)) {
                logInfo("Wait disconnect timeout (1500ms), disconnecting the remote device...")
                service.log(5, "Wait disconnect timeout, disconnecting the remote device...")

                // 重发命令
                logInfo("Sending enter DFU mode command retry, value 0x" + toHex(ENTER_DFU_COMMAND))
                service.log(1, "Sending enter DFU mode command retry, value 0x" + toHex(ENTER_DFU_COMMAND))

                writeCommand(commandCharacteristic, 1, ENTER_DFU_COMMAND, true)

                logInfo("Enter DFU mode command retry sent, value 0x" + toHex(ENTER_DFU_COMMAND))
                service.log(1, "Enter DFU mode command retry sent, value 0x" + toHex(ENTER_DFU_COMMAND))

                // 尝试断开连接，如果没有回应
                gatt.disconnect()
                service.clearGatt()

                logInfo("Disconnected by the remote device")
                service.log(1, "Disconnected by the remote device")
            }

            service.closeGatt(gatt)

            // Stored before the copy into newService below, so the restarted service sees the
            // increased attempt count.
            intent.putExtra("com.obvelio.fundo.dfu.EXTRA_ENABLE_DFU_MODE_ATTEMPT", dfuAttempts + 1)

            val appAddress = gatt.device.address
            // The second address is derived from the first by AppHelpers.incrementHexSuffix; the
            // scan below accepts a device under either one.
            val bootAddress = com.dradanor.orunningplus.manager.AppHelpers.incrementHexSuffix(appAddress)

            intent.putExtra("com.obvelio.fundo.dfu.extra.EXTRA_APP_DEVICE_ADDRESS", appAddress)
            intent.putExtra("com.obvelio.fundo.dfu.extra.EXTRA_ISP_DEVICE_ADDRESS", bootAddress)

            logInfo("Restarting service that will upload application")
            service.log(1, "Restarting service that will upload application")

            val newService = Intent()
            // fillIn copies the component and package and merges the extras, so newService carries
            // the attempt count and both addresses put on intent above.
            newService.fillIn(intent, Intent.FILL_IN_COMPONENT or Intent.FILL_IN_PACKAGE)

            logInfo("Scanning for the DFU mode device...")
            service.log(1, "Scanning for the DFU mode device...")
            val result = BleDeviceScanner().scan(appAddress, bootAddress)
            val found = if (result != null) result.device.address else null
            logInfo("Scanning for the DFU mode device finished with: $found")
            service.log(1, "Scanning for the DFU mode device finished with: $found")

            var ispAddress: String? = null

            if (found != null) {
                logInfo("Scanner found device with address $found")
                service.log(1, "Scanner found device with address $found")

                // a different address, or the DFU mode advertisement, means the device is in DFU mode
                if (found != appAddress ||
                    result!!.scanRecord != null &&
                    result.scanRecord.getManufacturerSpecificData(1271) != null &&
                    result.scanRecord.serviceUuids != null &&
                    result.scanRecord.serviceUuids.contains(DfuConstants.ISP_SERVICE_UUID)
                ) {
                    status.targetAddress = found
                    status.setStatus(-8, false)
                    ispAddress = found
                }
            } else {
                logInfo("DFU mode device not found. Trying directly connect to $appAddress ...")
                service.log(1, "DFU mode device not found. Trying directly connect to $appAddress ...")
            }

            // When no switched device was found, newService keeps whatever device address extra it
            // copied from intent.
            if (ispAddress != null)
                newService.putExtra("com.obvelio.fundo.dfu.extra.EXTRA_DEVICE_ADDRESS", ispAddress)
            // The transfer attempt count starts again at 0 for the restarted service.
            newService.putExtra("com.obvelio.fundo.dfu.extra.EXTRA_DFU_ATTEMPT", 0)

            service.startService(newService)
        }
    }

    /**
     * Each of these adds a fixed prefix, so tag "Gatt" and message "x" are logged as "lib: Gatt:
     * x".
     */
    fun logLibDebug(tag: String, message: String) {
        logDebug("lib: $tag: $message")
    }

    fun logLibWarn(tag: String, message: String) {
        logWarn("lib: $tag: $message")
    }

    fun logLibError(tag: String, message: String) {
        logError("lib: $tag: $message")
    }

    fun logLibVerbose(tag: String, message: String) {
        logVerbose("lib: $tag: $message")
    }

    override fun logBleGatt(message: String) {
        logInfo("lib: BleGatt: $message")
    }

    /**
     * Stores the error so that, once the wait in performUpdate ends, it is rethrown as a
     * DfuException with code 8191.
     */
    override fun onDfuError(tag: String?, error: DfuErrorCode?) {
        logInfo(MessageFormatter.build("Ralmetro DFU onDfuError: ", tag, " error: ").append(Utils.throwableToString(error)).toString())
        transferError = error
        finishTransfer()
    }

    companion object {
        /**
         * Written unchanged by both the first send and the retry in performUpdate, and shown in
         * their logs through toHex.
         */
        @JvmField
        val ENTER_DFU_COMMAND = byteArrayOf('D'.code.toByte(), 'O'.code.toByte(), 'O'.code.toByte(), 'G'.code.toByte())
    }
}
