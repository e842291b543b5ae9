/*
 * Moves a connected device toward its bootloader and, depending on hwPlatform, restarts the update
 * service against it. reconnectToBootloader enforces an attempt limit for platforms 0 and -1,
 * enables notifications, then sends the mark command through markDfu. After that, platforms 0 and
 * -1 wait for the disconnect, close the link, record the addresses, and restart the service,
 * returning true. Every other platform returns false, and platform 4 also sends an erase command
 * first. markDfu sends command 0x10, accepts only a 0x11 reply, and passes timeouts and
 * unsupported replies back to its caller.
 */
package com.obvelio.fundo.dfu

import android.content.Intent
import android.os.SystemClock
import com.obvelio.fundo.dfu.internal.exception.DeviceDisconnectedException
import com.obvelio.fundo.dfu.internal.exception.DfuAbortException
import com.obvelio.fundo.dfu.internal.exception.DfuException
import com.valbelia.bluetooth.pkt.FunDo.InitUserInfoCoroutine as CommandPacket
import com.valbelia.bluetooth.pkt.FunDo.FactoryTestPacket
import java.util.concurrent.TimeoutException

class DfuBootloaderHandler(service: DfuBaseService) : DfuProtocolHandler(service) {

    /**
     * Does nothing; this handler's work is reached through reconnectToBootloader.
     */
    override fun performUpdate(intent: Intent) {
        // no op
    }

    @Throws(DeviceDisconnectedException::class, DfuException::class, DfuAbortException::class)
    fun reconnectToBootloader(intent: Intent): Boolean {
        val gatt = this.gatt
        val appAddress = gatt.device.address
        val attempt = intent.getIntExtra("com.obvelio.fundo.dfu.EXTRA_ENABLE_DFU_MODE_ATTEMPT", 0)
        // Only platforms 0 and -1 are limited: on a third or later attempt they throw, while other
        // platforms never check the count.
        when (hwPlatform) {
            0, -1 -> {
                if (attempt >= 3) {
                    logWarn("Enter DFU mode failure")
                    throw DfuUtils.createDfuException(service, 15, "Enter DFU mode failure", "Unable enter DFU mode", 7936)
                }
            }
        }

        val status = mStatus
        status.setStatus(-2, false)

        // Notifications are turned on before markDfu or the erase command is sent in this method.
        enableNotification(1, notifyCharacteristic)
        logError("Command RX Characteristic ${notifyCharacteristic.uuid} Notifications enabled")

        try {
            when (hwPlatform) {
                0, -1 -> {
                    status.setStatus(-3, false)
                    // Only platforms 0 and -1 pass true as checkPair to sendCommand; all others
                    // pass false.
                    markDfu(true)
                }

                else -> markDfu(false)
            }
        } catch (e: TimeoutException) {
            // For platform -1 the failure is logged and the update aborted with code 4104; for any
            // other platform it is ignored and the return block below still runs.
            if (hwPlatform == -1) {
                logVerbose(e.message)
                service.log(1, e.message)
                service.abort(gatt, 4104)
            }
        } catch (e: UnsupportedOperationException) {
            if (hwPlatform == -1) {
                logVerbose(e.message)
                service.log(1, e.message)
                service.abort(gatt, 4104)
            }
        }

        return when (hwPlatform) {
            0, -1 -> {
                logInfo("Disconnecting the remote device...")
                service.log(5, "Disconnecting the remote device...")

                // Taken before waiting, so the padding at the end measures time since the
                // disconnect began, including the wait itself.
                val disconnecting = SystemClock.elapsedRealtime()

                if (service.waitForDisconnect(SystemClock.elapsedRealtime() + 3000L)) {
                    logInfo("Wait device disconnect timeout (3000ms), force gatt.disconnect()")
                    service.log(5, "Wait device disconnect timeout (3000ms), force gatt.disconnect()")
                    gatt.disconnect()
                    service.clearGatt()
                }

                logInfo("Disconnected by the remote device")
                service.log(1, "Disconnected by the remote device")

                // updateBond gets true when the connection lacks DFU_SERVICE_UUID or its
                // DFU_CHARACTERISTIC_UUID characteristic.
                val dfuService = gatt.getService(DFU_SERVICE_UUID)
                val hasDfuCharacteristic = dfuService != null && dfuService.getCharacteristic(DFU_CHARACTERISTIC_UUID) != null
                service.updateBond(gatt, !hasDfuCharacteristic)
                service.closeGatt(gatt)

                // Increased here and checked at the start of the next call, so a fourth call on
                // platform 0 or -1 throws.
                intent.putExtra("com.obvelio.fundo.dfu.EXTRA_ENABLE_DFU_MODE_ATTEMPT", attempt + 1)
                intent.putExtra("com.obvelio.fundo.dfu.extra.EXTRA_APP_DEVICE_ADDRESS", appAddress)
                intent.putExtra("com.obvelio.fundo.dfu.extra.EXTRA_ISP_DEVICE_ADDRESS", com.dradanor.orunningplus.manager.AppHelpers.incrementHexSuffix(appAddress))

                val elapsed = SystemClock.elapsedRealtime() - disconnecting
                // Pads the time since disconnecting to 3000 ms: a 1200 ms disconnect is followed
                // by an 1800 ms sleep, while a wait that ran to its 3000 ms timeout needs no
                // sleep.
                if (elapsed < 3000L) {
                    val waitingTime = 3000L - elapsed
                    logInfo("Waiting " + waitingTime + "ms for device DFU mode ready...")
                    service.log(1, "Waiting " + waitingTime + "ms for device DFU mode ready...")
                    service.sleep(waitingTime)
                }

                logInfo("Starting service that will connect to the DFU bootloader")
                service.log(1, "Starting service that will connect to the DFU bootloader")

                val newService = Intent()
                newService.fillIn(intent, Intent.FILL_IN_COMPONENT or Intent.FILL_IN_PACKAGE)

                startDfuService(newService, true)
                true
            }

            else -> {
                if (hwPlatform == 4) {
                    try {
                        logInfo("Erase flash...")

                        // The erase outcome is only logged; the method returns false whatever the
                        // reply and whether or not this throws.
                        val response = sendCommand(FactoryTestPacket.newBuilder()
                            .setCode(0xf1)
                            .setTimestamp(5000L)
                            .build(), false)
                        var result = true
                        // Only a reply with id 242 whose first payload byte is nonzero gives
                        // false; payload [0], an empty payload or any other reply id keeps true.
                        if (response.cmdId == 242) {
                            val payload = response.payload
                            if (payload.isNotEmpty() && payload[0].toInt() != 0) {
                                result = false
                            }
                        }

                        logInfo("Erase flash done: $result")
                    } catch (e: TimeoutException) {
                        logInfo("Erase flash: ${e.message}")
                    } catch (e: UnsupportedOperationException) {
                        logInfo("Erase flash: ${e.message}")
                    }
                }
                false
            }
        }
    }

    @Throws(DeviceDisconnectedException::class, DfuException::class, DfuAbortException::class, TimeoutException::class)
    fun markDfu(checkPair: Boolean) {
        try {
            logInfo("Mark DFU...")

            val rsp = sendCommand(CommandPacket.newBuilder().setCmdId(0x10).setPayload(null).build(), checkPair)
            when (rsp.cmdId) {
                0x11 -> {
                    // A payload of [0] gives false, any other first byte gives true, and an empty
                    // payload counts as true; the value is only logged and never makes the call
                    // fail.
                    val result = rsp.payload.let {
                        if (it.isNotEmpty()) {
                            it[0] != 0.toByte()
                        } else {
                            true
                        }
                    }
                    logInfo("Mark DFU done: $result")
                }
                else -> throw UnsupportedOperationException("unsupported KCT cmd: 0x01 0x10")
            }
        } catch (e: TimeoutException) {
            // Both failures are logged here and rethrown, so reconnectToBootloader decides how
            // each platform reacts.
            logInfo("Mark DFU: ${e.message}")
            throw e
        } catch (e: UnsupportedOperationException) {
            logInfo("Mark DFU: ${e.message}")
            throw e
        }
    }
}
