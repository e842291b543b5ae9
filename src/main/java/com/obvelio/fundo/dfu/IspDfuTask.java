/*
 * Drives a Bluetooth LE firmware update in one of two ways, chosen by which GATT characteristics
 * are non-null when runUpload runs. startUpload must run first: it records each image part's byte
 * length in pendingSizes and initializes mStatus from the first length and the part count.
 * runUpload enables notifications and then takes one of two paths. The ISP path sends the address
 * inquiry and entry commands, closes the link and restarts the service toward the new address. The
 * other path starts a DfuWriteTask thread and waits on the shared lock until a result arrives and
 * every sent packet is acknowledged. Fields sentCount, ackCount, pendingError and writeStopped
 * carry state between the waiting thread and the write methods.
 */
package com.obvelio.fundo.dfu;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.content.Intent;
import android.os.SystemClock;

import com.obvelio.fundo.dfu.internal.exception.DeviceDisconnectedException;
import com.obvelio.fundo.dfu.internal.exception.DfuException;
import com.obvelio.fundo.dfu.internal.exception.UnexpectedResponseException;
import com.obvelio.fundo.dfu.internal.exception.UploadAbortedException;
import android.bluetooth.le.ScanResult;
import com.valbelia.bluetooth.utils.IoUtils;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.Locale;
import java.util.UUID;
import java.util.concurrent.TimeoutException;

import firmware.FirmwareImage;
import firmware.FirmwarePart;
import app.ble.ota2.DfuChannel;
import scanner.BleDeviceScanner;
import text.MessageFormatter;

public final class IspDfuTask extends DfuBaseHandler {
    /**
     * Short 16-bit UUIDs 0xFF01 to 0xFF04 expanded with the Bluetooth base UUID; the matching ff01
     * to ff04 fields must all be non-null for runUpload to take the firmware-upload path.
     */
    public static final UUID CHAR_UUID_FF01 = UUID.fromString("0000ff01-0000-1000-8000-00805f9b34fb");
    public static final UUID CHAR_UUID_FF02 = UUID.fromString("0000ff02-0000-1000-8000-00805f9b34fb");
    public static final UUID CHAR_UUID_FF03 = UUID.fromString("0000ff03-0000-1000-8000-00805f9b34fb");
    public static final UUID CHAR_UUID_FF04 = UUID.fromString("0000ff04-0000-1000-8000-00805f9b34fb");

    /**
     * Both ISP characteristics must be non-null for runUpload to take the ISP-entry path, which is
     * tested before the ff01 to ff04 path.
     */
    public static final UUID SERVICE_UUID_ISP_DATA = UUID.fromString("6e40ff02-b5a3-f393-e0a9-e50e24dcca9e");
    public static final UUID SERVICE_UUID_ISP_CMD  = UUID.fromString("6e40ff03-b5a3-f393-e0a9-e50e24dcca9e");

    /**
     * Command payloads are written unchanged: the inquiry and entry commands go to ispDataChar,
     * and the reset command goes to ff03; the inquiry's first byte is also passed to
     * UnexpectedResponseException when the reply is too short.
     */
    public static final byte[] INQUIRE_ISP_ADDRESS_CMD = new byte[] {0x63, 0x00, 0x00, 0x00};
    public static final byte[] ENTRY_ISP_CMD = new byte[] {0x64, 0x00, 0x00, 0x00};
    public static final byte[] RESET_TARGET_CMD = new byte[] {0x00, 0x00, 0x00, 0x00};

    /**
     * Created once in the constructor and returned by getStateHandler.
     */
    public final DfuTimeoutCallback stateHandler;

    /**
     * All characteristic references start null; runUpload only enables notifications on, or writes
     * to, those that are non-null, so which ones are set decides the upload path.
     */
    public BluetoothGattCharacteristic ff01 = null;
    public BluetoothGattCharacteristic ff02 = null;
    public BluetoothGattCharacteristic ff03 = null;
    public BluetoothGattCharacteristic ff04 = null;
    public BluetoothGattCharacteristic ispDataChar = null;
    public BluetoothGattCharacteristic ispCmdChar = null;
    /**
     * Raw list of Integer byte lengths, one per image part, appended by startUpload in patch, app,
     * config, acl order; its first element seeds mStatus.init.
     */
    public final ArrayList pendingSizes;

    // upload
    public DfuChannel progressTracker;
    /**
     * messageHandler and progressTracker are created lazily on the first uploadFirmware call and
     * reused afterwards; the tracker is built around the handler.
     */
    public DfuMessageHandler messageHandler;
    /**
     * Failure that uploadFirmware rethrows only after the reset command and the disconnect; set by
     * writeChunked on a write error or by the result switch, and cleared at the start of each
     * upload.
     */
    public Exception pendingError;
    /** The transfer was stopped: packets are no longer written. */
    public volatile boolean writeStopped;
    /**
     * Both counters are zeroed per upload; while the writer reports result 0 the wait loop keeps
     * waiting until they match, and a mismatch after the disconnect fails the upload with code
     * 4104.
     */
    public int sentCount;
    public int ackCount;

    /**
     * Only the size list and the state handler are set up here; all characteristics remain null
     * until assigned elsewhere.
     */
    public IspDfuTask(DfuBaseService service) {
        super(service);
        this.pendingSizes = new ArrayList();
        stateHandler = new DfuTimeoutCallback(this, 5);
    }

    @Override
    public final DfuStateCallback getStateHandler() {
        return stateHandler;
    }

    @Override
    public final boolean startUpload(Intent intent, BluetoothGatt gatt, int i, InputStream stream, InputStream initStream)
            throws DeviceDisconnectedException, DfuException, UploadAbortedException {
        // The base class runs first; this override then only computes part sizes and never fails,
        // always returning true.
        super.startUpload(intent, gatt, i, stream, initStream);
        // Counts image parts; for a FirmwareImage the helper's return value becomes the new
        // running total for each non-null part.
        int total = 0;
        if (stream instanceof FirmwareImage) {
            FirmwareImage firmware = (FirmwareImage) stream;
            FirmwarePart[] patches = firmware.patches;
            byte[] app = firmware.app;
            byte[] config = firmware.config;
            byte[] acl = firmware.acl;
            ArrayList pendingSizes = this.pendingSizes;
            if (patches != null) {
                for (FirmwarePart part : patches) {
                    // Each patch contributes its own entry, so an image with two patches and an
                    // app reaches the app step with the total already carried through two helper
                    // calls.
                    total = androidx.health.connect.client.records.b.a(((byte[]) part.data).length, pendingSizes, total, 1);
                }
            }
            if (app != null) {
                total = androidx.health.connect.client.records.b.a(app.length, pendingSizes, total, 1);
            }
            if (config != null) {
                total = androidx.health.connect.client.records.b.a(config.length, pendingSizes, total, 1);
            }
            if (acl != null) {
                total = androidx.health.connect.client.records.b.a(acl.length, pendingSizes, total, 1);
            }
        } else {
            // A plain stream is treated as a single part whose size comes from mStatus.size.
            this.pendingSizes.add(this.mStatus.size);
            total = 1;
        }
        // Progress starts from the first part's length; with a plain stream that is mStatus.size
        // and a part count of 1.
        this.mStatus.init((Integer) this.pendingSizes.get(0), 1, total);
        return true;
    }

    @Override
    public final void runUpload(Intent intent) {
        try {
            BluetoothGatt gatt = this.gatt;
            try {
                // Notifications are enabled on every non-null receiving characteristic before
                // either path runs; if neither the ISP pair nor all four ff characteristics are
                // present, only notifications and the final reset happen.
                this.mStatus.setStatus(-2, false);
                if (ispCmdChar != null) {
                    enableNotification(1, this.ispCmdChar);
                    logDebug("ISP_CMD RX Characteristic " + this.ispCmdChar.getUuid() + " Notifications enabled");
                    service.sendLogBroadcast(1, "ISP_CMD RX Characteristic " + this.ispCmdChar.getUuid() + " Notifications enabled");
                }
                if (ff04 != null) {
                    enableNotification(1, this.ff04);
                    logDebug("CMD RX Characteristic " + this.ff04.getUuid() + " Notifications enabled");
                    service.sendLogBroadcast(1, "CMD RX Characteristic " + this.ff04.getUuid() + " Notifications enabled");
                }
                if (ff02 != null) {
                    enableNotification(1, this.ff02);
                    logDebug("DATA RX Characteristic " + this.ff02.getUuid() + " Indications enabled");
                    service.sendLogBroadcast(1, "DATA RX Characteristic " + this.ff02.getUuid() + " Indications enabled");
                }
                // enter isp mode if the isp characteristics are present
                if (ispDataChar != null && ispCmdChar != null)
                    enterIspMode(gatt, intent);
                else
                if (ff03 != null && ff04 != null && ff01 != null && ff02 != null)
                    uploadFirmware(gatt, intent);


            } catch (UnexpectedResponseException e) {
                // A malformed reply, such as an ISP address shorter than 6 bytes, is logged and
                // ends the connection with code 4104 instead of propagating.
                logError(e.getMessage());
                service.sendLogBroadcast(1, e.getMessage());
                service.terminateConnection(gatt, 4104);
            } catch (DfuException e) {
                // The three DFU-specific exceptions pass through unchanged so callers can tell
                // abort, disconnect and protocol failure apart.
                throw e;
            } catch (DeviceDisconnectedException e) {
                throw e;
            } catch (UploadAbortedException e) {
                throw e;
            } catch (Exception e2) {
                // Any other Exception is wrapped with code 4105, and any non-Exception Throwable
                // with code 8191.
                throw new DfuException(e2.getMessage(), 4105);
            } catch (Throwable th) {
                throw new DfuException(th.getMessage(), 8191);
            } finally {
                // The reset attempt runs whether or not the upload succeeded; its own failure is
                // only logged, so it never hides the original exception.
                try {
                    sendResetTarget();
                } catch (Throwable t) {
                    logException("Send reset target command " + t, t);
                    service.sendLogBroadcast(15, "Send reset target command " + t);
                }
            }
        } catch (Throwable throwable) {
            // Rethrows the checked exceptions from the inner block without this method declaring
            // them.
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Skipped when the link is already down or ff03 is absent, so calling it after a disconnect
     * does nothing.
     */
    public final void sendResetTarget() throws DeviceDisconnectedException, DfuException, UploadAbortedException {
        if (connected && this.ff03 != null) {
            mStatus.setStatus(-5, false);
            byte[] cmd = RESET_TARGET_CMD;
            logInfo("Sending reset target command, value 0x" + DfuBaseHandler.toHex(cmd));
            service.sendLogBroadcast(1, "Sending reset target command, value 0x" + DfuBaseHandler.toHex(cmd));
            // Sent through the base writeCommand on ff03; failures propagate as the declared DFU
            // exceptions.
            writeCommand(ff03, 1, cmd, true);
            logInfo("Reset target command sent, value 0x" + DfuBaseHandler.toHex(cmd));
            service.sendLogBroadcast(1, "reset target command sent, value 0x" + DfuBaseHandler.toHex(cmd));
            logInfo("Reset target command sent");
        }
    }

    // upload firmware used ff01 ff02 ff03 ff04
    public final void uploadFirmware(BluetoothGatt gatt, Intent intent) {
        // Everything is wrapped so checked exceptions escape through sneakyThrow despite the
        // method declaring none.
        try {
            if (messageHandler == null)
                messageHandler = new DfuMessageHandler(this);
            if (progressTracker == null) {
                service.getApplicationContext();
                progressTracker = new DfuChannel(messageHandler);
            }
            byte[] app = null;
            byte[] config = null;
            byte[] acl = null;
            FirmwarePart[] patches = null;
            // firmwareStream is set by the base startUpload; a FirmwareImage supplies its parts
            // directly, and any other stream is read fully into one array.
            InputStream upload = this.firmwareStream;
            // assign image
            if (upload instanceof FirmwareImage) {
                FirmwareImage firmware = (FirmwareImage) upload;
                patches = firmware.patches;
                app = firmware.app;
                config = firmware.config;
                acl = firmware.acl;
            } else {
                byte[] image = IoUtils.readStreamBytes(upload);
                int i = this.dfuType;
                // The dfuType bits select the slot, with config tested first: 0x10000 or 0x30000
                // gives config, 0x20000 gives acl, and 0 gives app.
                if ((0x10000 & i) != 0)
                    config = image;
                else if ((i & 0x20000) != 0)
                    acl = image;
                else
                    app = image;
            }
            // Counters and the pending error are cleared before the writer thread starts, so
            // nothing from an earlier upload leaks into the checks below.
            sentCount = 0;
            ackCount = 0;
            pendingError = null;
            // One-slot array the DfuWriteTask fills with its result code; null means no result
            // yet.
            final Integer[] result = new Integer[1];
            DfuWriteTask writer = new DfuWriteTask(this, patches, app, config, acl, result);
            // Writing happens on a separate thread while this thread blocks on lock.
            new Thread(writer).start();
            try {
                synchronized (lock) {
                    // By operator precedence, paused alone keeps the wait going; otherwise it
                    // waits while connected, error-free and not aborted, until a non-zero result
                    // arrives, or result 0 with ackCount equal to sentCount.
                    while ((result[0] == null || (result[0] == 0 && ackCount != sentCount)) && connected && errorCode == 0 && !aborted || paused) {
                        lock.wait();
                    }
                }
            } catch (InterruptedException e) {
                // After an interrupt the checks below still run; if none throws, result[0] can
                // still be null and the switch is skipped.
                logException("Sleeping interrupted", e);
            }

            // Abort is tested before disconnect and error code, so a user abort wins even when the
            // link also dropped.
            if (aborted) {
                throw new UploadAbortedException();
            }

            if (!connected) {
                throw new DeviceDisconnectedException("Unable to write firmware: device disconnected");
            }

            if (errorCode != 0) {
                throw new DfuException("Unable to write write firmware", errorCode);
            }
            Integer resultCode = result[0];
            // Writer codes map to DFU errors, for example -1203 becomes "Too large a file to send"
            // with code 7940; the error is only stored here and thrown after the reset and the
            // disconnect.
            if (resultCode != null) {
                switch (resultCode) {
                    case -1403: // 0xFFFFFA85
                        logError("Error sending upgrade package format!");
                        pendingError = DfuUtils.createDfuException(service, 1, "Error sending upgrade package format!", "Error sending upgrade package format", 7941);
                        break;
                    case -1402: // 0xFFFFFA86
                        logError("Send load binary file error!");
                        pendingError = DfuUtils.createDfuException(service, 1, "Send load binary file error!", "Send load binary file error", 4098);
                        break;
                    case -1404: // 0xFFFFFA84
                        logError("User Addr error!");
                        pendingError = DfuUtils.createDfuException(service, 1, "User Addr error!", "User Addr error", 7942);
                        break;
                    case -1203: // 0xFFFFFB4D
                        logError("Too large a file to send!");
                        pendingError = DfuUtils.createDfuException(service, 1, "Too large a file to send!", "Too large a file to send", 7940);
                        break;
                    case -1202: // 0xFFFFFB4E
                        logError("Send parameter error!");
                        pendingError = DfuUtils.createDfuException(service, 1, "Send parameter error!", "Send parameter error", 7938);
                        break;
                    case -1201: // 0xFFFFFB4F
                        logError("OTA is not response!");
                        pendingError = DfuUtils.createDfuException(service, 1, "OTA is not response!", "OTA is not response", 7939);
                        break;
                    // Success clears pendingError, so an error written earlier by writeChunked is
                    // discarded when the writer still reports 0.
                    case 0:
                        logInfo("OTA has been successful!");
                        service.sendLogBroadcast(1, "OTA has been successful!");
                        pendingError = null;
                        break;
                    // Unlisted codes become a DfuException with code 8191 carrying the numeric
                    // value in its message.
                    default:
                        logError("unknown error: " + resultCode);
                        service.sendLogBroadcast(1, "unknown error: " + resultCode);
                        String message = MessageFormatter.concat("unknown error: ", resultCode);
                        pendingError = new DfuException(message, 8191);
                }
            }

            // The reset is sent before waiting, so the wait ends when the remote side drops the
            // link.
            sendResetTarget();
            service.waitUntilDisconnected();
            service.sendLogBroadcast(5, "Disconnected by the remote device");
            Exception error = pendingError;
            if (error != null) {
                throw error;
            }

            // Even with result 0, unacknowledged packets fail the upload; for example 120 sent and
            // 119 acknowledged gives code 4104.
            if (sentCount != ackCount) {

                throw new DfuException("Unable to write write firmware", 4104);
            }

            // The refresh flag is the inverse of EXTRA_KEEP_BOND, which defaults to false, so the
            // refresh flag is true unless the caller asks to keep the bond.
            boolean keepBond = intent.getBooleanExtra("com.obvelio.fundo.dfu.extra.EXTRA_KEEP_BOND", false);
            service.refreshDeviceCache(this.gatt, !keepBond);
            service.close(this.gatt);
            // A 1400 ms pause follows the close before the final status is set.
            service.waitFor(1400L);
            mStatus.setStatus(-6, false);

        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Writes bytes[0..size) in chunks of at most 20 bytes, each through writePacket, stopping at
     * the first failure and recording it in pendingError instead of throwing.
     */
    public final void writeChunked(BluetoothGattCharacteristic characteristic, byte[] bytes, int size) {
        int offset = 0;
        while (offset < size) {
            try {
                // For size 45 the chunks are 20, 20 and 5 bytes at offsets 0, 20 and 40.
                int length = Math.min(size - offset, 20);
                writePacket(characteristic, bytes, offset, length);
                offset += length;
                continue;
            } catch (UploadAbortedException e) {
                // Each of the three write exceptions is stored instead of thrown, and the break
                // below ends the loop.
                this.pendingError = e;
            } catch (DfuException e) {
                this.pendingError = e;
            } catch (DeviceDisconnectedException e) {
                this.pendingError = e;
            }
            break;
        }
        // Any failure stops the progress tracker, clears its link, reset and verify flags and
        // stops further writes.
        if (this.pendingError != null) {
            // The test reads the field, so an error left from an earlier call in the same upload
            // also triggers this reset.
            DfuChannel tracker = progressTracker;
            tracker.reset();
            tracker.linked = false;
            tracker.resetDone = false;
            tracker.verified = false;
            writeStopped = true;
        }
    }

    public final void enterIspMode(BluetoothGatt gatt, Intent intent)
            throws DeviceDisconnectedException, DfuException, UnexpectedResponseException, UploadAbortedException {
        // The attempt counter travels in the intent across service restarts; on the third start,
        // when the stored count is already 3, the method fails with code 7936 before sending
        // anything.
        int enableDfuAttempt = intent.getIntExtra("com.obvelio.fundo.dfu.EXTRA_ENABLE_DFU_MODE_ATTEMPT", 0);
        if (enableDfuAttempt >= 3) {
            logWarn("Enter DFU mode failure");
            throw DfuUtils.createDfuException(service, 15, "Enter DFU mode failure", "Unable enter DFU mode", 7936);
        }
        String appAddress = gatt.getDevice().getAddress();
        // Each counter allows one retry: the first timeout decrements it to 0 and retries, and the
        // second drops it to -1 and throws with code 7939.
        int inqCmdInterAttempt = 1;
        int waitInqAddrAttempt = 1;
        while (true) {
            // inquire the isp address
            byte[] cmd = INQUIRE_ISP_ADDRESS_CMD;
            logInfo("Sending inquire ISP address command, value 0x" + DfuBaseHandler.toHex(cmd));
            service.sendLogBroadcast(1, "Sending inquire ISP address command, value 0x" + DfuBaseHandler.toHex(cmd));
            try {
                // The absolute deadline is 1500 ms from now on the elapsed-realtime clock.
                writeCommand(ispDataChar, cmd, SystemClock.elapsedRealtime() + 1500L);
            } catch (TimeoutException e) {
                if (--inqCmdInterAttempt < 0) {
                    logWarn("Sending inquire ISP address response timeout");
                    throw DfuUtils.createDfuException(service, 15, "Sending inquire ISP address response timeout", "Sending ISP address timeout", 7939);
                }
                logInfo("Sending inquire ISP address response timeout, retry");
                service.sendLogBroadcast(1, "Sending inquire ISP address response timeout, retry");
            }
            logInfo("inquire ISP address command sent, value 0x" + DfuBaseHandler.toHex(cmd));
            service.sendLogBroadcast(1, "inquire ISP address command sent, value 0x" + DfuBaseHandler.toHex(cmd));

            // Wait for the ISP address notification
            byte[] result;
            try {
                // Waits up to 1500 ms for the notification carrying the ISP address.
                result = waitForResponse(SystemClock.elapsedRealtime() + 1500L);
            } catch (TimeoutException e) {
                if (--waitInqAddrAttempt < 0) {
                    logWarn("Waiting inquire ISP address response timeout");
                    throw DfuUtils.createDfuException(service, 15, "Waiting inquire ISP address response timeout", "inquire ISP address timeout", 7939);
                }
                logInfo("Waiting inquire ISP address response timeout, retry");
                service.sendLogBroadcast(1, "Waiting inquire ISP address response timeout, retry");
                // A response timeout restarts the loop, resending the inquiry.
                continue;
            }
            // Fewer than 6 bytes cannot hold an address; runUpload turns this into a connection
            // termination.
            if (result.length < 6) {
                throw new UnexpectedResponseException(result, cmd[0]);
            }

            // A 6-byte reply is read from index 0; a longer one skips its first byte. Bytes are
            // printed in reverse, so with 7 bytes result[6] becomes the first pair and result[1]
            // the last.
            int offset = result.length <= 6 ? 0 : 1;
            String ispMac = String.format(Locale.US, "%02X:%02X:%02X:%02X:%02X:%02X", (byte) result[offset + 5], (byte) result[offset + 4], (byte) result[offset + 3], (byte) result[offset + 2], (byte) result[offset + 1], (byte) result[offset]);
            logInfo("Got ISP address = " + ispMac);
            service.sendLogBroadcast(1, "Got ISP address = " + ispMac);
            // Recording the address in mStatus happens before the entry command is sent.
            this.mStatus.targetAddress = ispMac;
            mStatus.setStatus(-8, false);
            mStatus.setStatus(-3, false);
            byte[] entryCmd = ENTRY_ISP_CMD;
            logInfo("Sending ENTRY ISP command, value 0x" + DfuBaseHandler.toHex(entryCmd));
            service.sendLogBroadcast(1, "Sending ENTRY ISP command, value 0x" + DfuBaseHandler.toHex(entryCmd));
            // The entry command is written to the data characteristic, the same one the inquiry
            // used.
            writeCommand(ispDataChar, 1, entryCmd, true);
            logInfo("ENTRY ISP command sent, value 0x" + DfuBaseHandler.toHex(entryCmd));
            service.sendLogBroadcast(1, "ENTRY ISP command sent, value 0x" + DfuBaseHandler.toHex(entryCmd));
            logInfo("DFU ISP mode entered");
            logInfo("Wait disconnect or 1500ms...");
            service.sendLogBroadcast(5, "Wait disconnect or 1500ms...");

            // If the device has not dropped the link within 1500 ms, it is disconnected from this
            // side, and the method blocks until that completes.
            int enablingTimeout = 1500;
            if (service.disconnectTimedOut(SystemClock.elapsedRealtime() + (long) enablingTimeout)) {
                logInfo("Wait disconnect timeout (" + enablingTimeout + "ms), disconnecting the remote device...");
                service.sendLogBroadcast(5, "Wait disconnect timeout, disconnecting the remote device...");
                gatt.disconnect();
                service.waitUntilDisconnected();
                logInfo("Disconnected by the remote device");
                service.sendLogBroadcast(1, "Disconnected by the remote device");
            }

            // The address for restarting is captured before the close, at the start of the method.
            service.close(gatt);
            // The restarted service reads the incremented attempt count, the original address and
            // the ISP address from these extras.
            intent.putExtra("com.obvelio.fundo.dfu.EXTRA_ENABLE_DFU_MODE_ATTEMPT", enableDfuAttempt + 1);
            intent.putExtra("com.obvelio.fundo.dfu.extra.EXTRA_APP_DEVICE_ADDRESS", appAddress);
            intent.putExtra("com.obvelio.fundo.dfu.extra.EXTRA_ISP_DEVICE_ADDRESS", ispMac);

            logInfo("Restarting service that will upload application");
            service.sendLogBroadcast(1, "Restarting service that will upload application");
            Intent serviceIntent = new Intent();
            // Flags 24 combine Intent.FILL_IN_COMPONENT and FILL_IN_PACKAGE, so the new intent
            // targets the same service and also merges the extras written above.
            serviceIntent.fillIn(intent, 24);

            logInfo("Scanning for the DFU ISP mode device...");
            service.sendLogBroadcast(1, "Scanning for the DFU ISP mode device...");
            // Only a non-null scan result changes the target; otherwise the device address extra
            // copied from the old intent is left as is.
            ScanResult scanResult = (new BleDeviceScanner()).scan(appAddress, ispMac);
            String deviceAddress = scanResult == null ? null : scanResult.getDevice().getAddress();

            logInfo("Scanning for the DFU ISP mode device finished with: " + deviceAddress);
            service.sendLogBroadcast(1, "Scanning for the DFU ISP mode device finished with: " + deviceAddress);

            if (deviceAddress != null) {
                logInfo("DFU ISP mode device found with address ".concat(deviceAddress));
                service.sendLogBroadcast(1, "DFU ISP mode device found with address ".concat(deviceAddress));
            } else {
                logInfo("DFU ISP mode device not found. Trying directly " + ispMac + " ...");
                service.sendLogBroadcast(1, "DFU ISP mode device not found. Trying directly " + ispMac + " ...");
            }

            if (deviceAddress != null) {
                serviceIntent.putExtra("com.obvelio.fundo.dfu.extra.EXTRA_DEVICE_ADDRESS", deviceAddress);
            }

            // Returns after one successful pass; the loop only repeats through the
            // response-timeout continue.
            service.startService(serviceIntent);
            return;
        }
    }

    /**
     * Writes one packet without response and blocks until the callback marks it complete, the link
     * drops or an error code is set.
     */
    public final void writePacket(BluetoothGattCharacteristic characteristic, byte[] value, int offset, int length)
            throws DeviceDisconnectedException, DfuException, UploadAbortedException {
        // Blocks first while paused, so no packet leaves during a pause.
        this.waitIfPaused();
        if (!aborted && this.errorCode == 0 && !writeStopped) {
            // Clearing the response, error and completion flag before writing lets the wait below
            // detect this packet's own completion.
            this.response = null;
            this.errorCode = 0;
            this.requestCompleted = false;
            byte[] packet = value;
            // A copy is made only for a slice; a whole array starting at offset 0 is written as
            // the same array.
            if (offset != 0 || value.length != length) {
                packet = new byte[length];
                System.arraycopy(value, offset, packet, 0, length);
            }

            // Write type 1 is BluetoothGattCharacteristic.WRITE_TYPE_NO_RESPONSE.
            characteristic.setWriteType(1);
            characteristic.setValue(packet);
            this.logVerbose("Writing to characteristic " + characteristic.getUuid() + ", value 0x" + DfuBaseHandler.toHex(packet));
            this.service.sendLogBroadcast(1, "Writing to characteristic " + characteristic.getUuid() + ", value 0x" + DfuBaseHandler.toHex(packet));
            this.logVerbose("gatt.writeCharacteristic(" + characteristic.getUuid() + ")");
            this.service.sendLogBroadcast(1, "gatt.writeCharacteristic(" + characteristic.getUuid() + ")");
            this.gatt.writeCharacteristic(characteristic);

            try {
                synchronized (this.lock) {
                    // As in uploadFirmware, paused alone keeps the wait going, regardless of
                    // completion or connection.
                    while (connected && !requestCompleted && this.errorCode == 0 || paused) {
                        this.lock.wait();
                    }
                }
             } catch (InterruptedException e) {
                this.logException("Sleeping interrupted", e);
            }
        } else {
            // When writing was stopped without abort or error, this only logs, and the checks
            // below let the method return normally while still connected.
            this.logWarn("Upload terminated");
            this.service.sendLogBroadcast(1, "Upload terminated");
            if (this.aborted) {
                throw new UploadAbortedException();
            }
        }

        // An error code is tested before the connection, so a write that failed with an error
        // reports DfuException even if the link also dropped.
        if (this.errorCode != 0) {
            throw new DfuException("Unable to write 0x" + DfuBaseHandler.toHex(value), this.errorCode);
        }
        if (!this.connected) {
            throw new DeviceDisconnectedException("Unable to write 0x" + DfuBaseHandler.toHex(value) + ": device disconnected");
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        // Type erasure makes this cast unchecked, so the original exception is thrown unchanged;
        // the RuntimeException return type lets callers write throw sneakyThrow(t).
        throw (T) throwable;
    }
}
