/*
 * Runs the worker side of the OTA command exchange over one GATT characteristic. writeData and
 * readResponse block the calling thread until the GATT callback stores status 0 in writeStatus or
 * readStatus, or until IpcConstant.disconnected is set. checkResponse and handleVersionCheck parse
 * replies, update mtu and the shared IpcConstant state, and report text through handler (what 0
 * for status, what 1 for errors). gatt, characteristic and handler must be set before any method
 * runs, and most failures end with gatt.disconnect().
 */
package app.ble.ota;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import com.obvelio.fundo.dfu.DfuUtils;

import java.util.Arrays;
import java.util.Timer;
import java.util.UUID;

public final class OtaExecutorBase {
    public BluetoothGattCharacteristic characteristic;
    /**
     * Only 0 ends the wait; the wait loop then resets the value to 3, so a stale success is not
     * mistaken for the next operation's.
     */
    public volatile int writeStatus = BluetoothGatt.GATT_FAILURE;
    public volatile int readStatus = BluetoothGatt.GATT_FAILURE;
    /**
     * Starts at 23 and returns to 23 whenever a command-36 reply fails.
     */
    public int mtu = 23;
    public BluetoothGatt gatt = null;
    public int pendingCount = 0;

    public Handler handler;
    public Timer timer;

    /**
     * Replies echo the command at index 2 and carry its status after it. Reply {a, b, 16, 0}
     * passes for command 16, and reply {a, b, 36, 0xF7, 0x00, 0} passes for 36 and sets mtu to
     * 0xF7 | 0x00 << 8 = 247.
     */
    public final boolean checkResponse(byte command, byte[] response) {
        // The length is checked against the status byte: index 3, or index 5 for command 36.
        boolean success = command == 36 ? response.length >= 6 && response[2] == command && response[5] == 0 : response.length >= 4 && response[2] == command && response[3] == 0;
        // Command 36 never reports an error or disconnects; it only updates mtu.
        if (command == 36) {
            if (success) {
                this.mtu = ((response[3] & 255) | ((response[4] & 255) << 8));
            } else {
                this.mtu = 23;
            }
            android.util.Log.d("PxiBleOTAexecuter", "mtu:" + this.mtu);
            return success;
        }
        if (!success) {
            // A failing command not listed here sends no text but still disconnects below.
            switch (command) {
                case 16:
                    sendErrorMessage(IpcConstant.initFailText);
                    break;
                case 33:
                    sendErrorMessage(IpcConstant.connectionUpdateFailText);
                    break;
                case 22:
                    sendErrorMessage(IpcConstant.eraseFailText);
                    break;
                case 17:
                    sendErrorMessage(IpcConstant.setFwInfoFailText);
                    break;
                case 32:
                    sendErrorMessage(IpcConstant.setFwInfoFailText);
                    break;
                case 23:
                    sendErrorMessage(IpcConstant.fwWriteFailText);
                    Log.d("PxiBleOTAexecuter", "PXI_OTA_FAILURE_TEXT_OTA_FW_WRITE");
                    break;
                case 39:
                    sendErrorMessage(IpcConstant.initNewFailText);
                    break;
                case 24:
                    sendErrorMessage(IpcConstant.setFwUpgradeFailText);
                    break;
            }
            this.gatt.disconnect();
        }
        return success;
    }

    /**
     * Parses the version-check reply (command 39). Reads up to index 17, so the fields are parsed
     * only from replies of at least 18 bytes.
     */
    public final boolean handleVersionCheck(byte[] response) {
        // The reply must have at least 3 bytes, or this index throws before any length check.
        boolean matched = response[2] == 39;
        sendErrorMessage(" ");
        if (response.length >= 5) {
            if (response.length >= 18 && response[3] == 0 && response[4] == 1) {
                IpcConstant.dataReady = true;
                IpcConstant.fwVersion = (short) ((response[5] & 255) | ((response[6] & 255) << 8));
                IpcConstant.fwMaxBlock = (short) (((response[7] & 255) | ((response[8] & 255) << 8)) & 65535);
                // Four little-endian bytes: bytes 9 to 12 of 00 10 00 00 give 0x1000 = 4096.
                IpcConstant.fwSize = ((response[12] & 255) << 24) | ((response[9] & 255) | ((response[10] & 255) << 8)) | ((response[11] & 255) << 16);
                IpcConstant.fwCrc = (short) ((response[13] & 255) | ((response[14] & 255) << 8));
                IpcConstant.currentVersion = IpcConstant.previousVersion;
                IpcConstant.fwChunkSize = (short) (((response[15] & 255) | ((response[16] & 255) << 8)) & 65535);
                IpcConstant.otaState = (byte) ((response[17] & 255) & 65535);
                OtaDeviceInfo otaDeviceInfo = OtaDeviceInfo.INSTANCE;
                boolean versionOk = otaDeviceInfo.versionOk;
                Log.d("PxiBleOTAexecuter", "version_check: " + versionOk);
                byte state = IpcConstant.otaState;
                // This branch is skipped, taking the normal path, when the state is 1, or when it
                // is 5 with versionOk false and versionCode nonzero.
                if (state != 1 && (versionOk || otaDeviceInfo.versionCode == 0 || state != 5)) {
                    // Write type 2 is the acknowledged write, so the blocking writeData below
                    // waits for its callback before the state is forced to 4.
                    if (state == 4 || (!versionOk && otaDeviceInfo.versionCode == 0 && state == 5)) {
                        IpcConstant.needsRetry = true;
                        this.characteristic.setWriteType(2);
                        writeData(new byte[]{41, 1});
                        IpcConstant.otaState = 4;
                        return false;
                    }
                    // States other than 2 to 5 pass all these checks and go on to enable
                    // notifications like state 1, but keep their otaState value.
                    if (state == 2) {
                        IpcConstant.needsRetry = false;
                        sendErrorMessage("OTA FW out of bounds ");
                        this.gatt.disconnect();
                        return false;
                    }
                    if (state == 3) {
                        IpcConstant.needsRetry = false;
                        sendErrorMessage("OTA process illegal ");
                        this.gatt.disconnect();
                        return false;
                    }
                    if (state == 5) {
                        IpcConstant.needsRetry = false;
                        sendErrorMessage("check version fail ");
                        this.gatt.disconnect();
                        return false;
                    }
                } else {
                    IpcConstant.needsRetry = false;
                    // Forced back to 1 even when a state-5 reply led here.
                    IpcConstant.otaState = 1;
                }
                // Notifications must be enabled through the standard client configuration
                // descriptor before later steps; the thread then blocks until the callback sets
                // descriptorWritten, or returns false when the link drops first.
                this.gatt.setCharacteristicNotification(this.characteristic, true);
                BluetoothGattDescriptor descriptor = this.characteristic.getDescriptor(UUID.fromString("00002902-0000-1000-8000-00805f9b34fb"));
                descriptor.setValue(BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE);
                if (!this.gatt.writeDescriptor(descriptor)) {
                    sendErrorMessage("enable notification fail ");
                    this.gatt.disconnect();
                    return false;
                }
                while (!IpcConstant.descriptorWritten) {
                    if (IpcConstant.disconnected) {
                        return false;
                    }
                    try {
                        Thread.sleep(1L);
                    } catch (InterruptedException e) {
                        DfuUtils.logErrorWithMessage(e, new StringBuilder("error"), "TAG");
                    }
                }
                IpcConstant.descriptorWritten = false;
            } else {
                // Replies of 5 to 17 bytes, or with a nonzero status or a byte 4 other than 1,
                // clear dataReady; replies under 5 bytes leave it as it was.
                IpcConstant.dataReady = false;
            }
        }
        // True only if byte 2 was 39; the retry and error paths above return false earlier.
        return matched;
    }

    /**
     * Status text uses what 0 and errors use what 1, so the handler can tell them apart.
     */
    public final void sendStatusMessage(String text) {
        Message message = new Message();
        message.what = 0;
        message.obj = text;
        this.handler.sendMessage(message);
    }

    /**
     * Blocking read; must run off the GATT callback thread, which sets readStatus to 0 for this
     * loop to end. Sleeps 1 ms per poll once dataReady, else 20 ms. A read that readCharacteristic
     * refuses gets no callback, so it drops the link, as a failed read does; then, or when the
     * link drops while waiting, it returns null.
     */
    public final byte[] readResponse() {
        if (!this.gatt.readCharacteristic(this.characteristic)) {
            this.gatt.disconnect();
            return null;
        }
        // Polls until the read status is reported as 0, then marks it as consumed.
        while (true) {
            try {
                int status = this.readStatus;
                if (status == 0) {
                    // Only the callback may set 0, so the next read waits for its own callback.
                    this.readStatus = 3;
                    break;
                } else if (IpcConstant.disconnected) {
                    return null;
                } else if (!IpcConstant.dataReady) {
                    Thread.sleep(20L);
                } else {
                    Thread.sleep(1L);
                }
            } catch (InterruptedException e) {
                DfuUtils.logErrorWithMessage(e, new StringBuilder("error"), "TAG");
            }
        }
        // Reads the value the GATT stack stored in the characteristic during the read callback.
        byte[] value = this.characteristic.getValue();
        Log.d("PxiBleOTAexecuter", "data from device arr: " + Arrays.toString(value));
        return value;
    }

    public final void sendErrorMessage(String text) {
        Message message = new Message();
        message.what = 1;
        message.obj = text;
        this.handler.sendMessage(message);
    }

    /**
     * Blocking write; waits for the callback to set writeStatus 0. A write that
     * writeCharacteristic refuses gets no callback, so it drops the link, as a failed write does;
     * the wait ends when the link drops.
     */
    public final void writeData(byte[] data) {
        // The value must be set before the write call, which sends whatever the characteristic
        // holds.
        this.characteristic.setValue(data);
        if (!this.gatt.writeCharacteristic(this.characteristic)) {
            String failureText = "#####################" + Arrays.toString(data);
            Log.d("PxiBleOTAexecuter", failureText);
            this.gatt.disconnect();
            return;
        }
        // Polls until the write status is reported as 0, then marks it as consumed.
        while (true) {
            try {
                int status = this.writeStatus;
                if (status == 0) {
                    this.writeStatus = 3;
                    break;
                } else if (IpcConstant.disconnected) {
                    // Returns the same way as a completed write, with no log line.
                    return;
                } else if (!IpcConstant.dataReady) {
                    // A pollDelayMs of 0 makes this a busy loop until dataReady is set.
                    Thread.sleep(OtaDeviceInfo.INSTANCE.pollDelayMs);
                } else {
                    Thread.sleep(1L);
                }
            } catch (InterruptedException e) {
                DfuUtils.logErrorWithMessage(e, new StringBuilder("error"), "TAG");
            }
        }
        String sentText = "send data from app arr: " + Arrays.toString(data);
        Log.d("PxiBleOTAexecuter", sentText);
    }
}
