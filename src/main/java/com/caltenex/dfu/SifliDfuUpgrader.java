/*
 * Runs a firmware upgrade of a BLE device through one GATT characteristic that works like a serial
 * link. startUpgrade starts a 1-second idle timer and connects; the callbacks in DfuGattCallback
 * then reach service discovery and enable notifications, and the descriptor-write callback loads
 * the image files and sends an init command. Outgoing messages are framed by sendSerialBytes and
 * split across writes by onWriteCompleted. Incoming notifications are rebuilt by reassemblePacket
 * and dispatched by handleResponse, whose replies move the session through image start, data
 * packets, image end and the final end command. The session state lives in shared fields
 * (dfuState, the buffers, the image index and the counters), which are touched from GATT callback
 * threads, the main-thread handler and the timer thread.
 */
package com.caltenex.dfu;

import app.dispatch.StringBuilderHelper;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothManager;
import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.obvelio.fundo.dfu.DfuUtils;
import com.dradanor.orunningplus.R;
import com.caltenex.ble.conn.listener.CRPBleFirmwareUpgradeListener;
import com.caltenex.ble.sifli.dfu.CurrentSendFile;
import com.caltenex.ble.sifli.dfu.DFUImagePath;
import com.caltenex.ble.sifli.dfu.DFUState;
import com.caltenex.ble.sifli.dfu.FileProcess;
import com.caltenex.ble.sifli.dfu.OTAFile;
import com.caltenex.ble.sifli.dfu.OTAImageComparator;
import com.caltenex.ble.sifli.dfu.Utils;
import com.caltenex.emoji.AppContextHolder;
import com.caltenex.emoji.ByteUtils;
import com.caltenex.emoji.LogUtil;
import com.caltenex.protocol.ProtocolConstants;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

/**
 * One instance holds one upgrade session; startUpgrade sets only the address, listener, mode,
 * image list, reconnect count and state, so every other field keeps what earlier events left in
 * it.
 */
public class SifliDfuUpgrader {
    /**
     * Counted in timer ticks of 1000 ms, so 120 means about two minutes with no GATT event before
     * the session fails; setTransTimeout can only raise it.
     */
    private static final int DEFAULT_TRANS_TIMEOUT = 120;
    /**
     * Holds the current image cut into 548-byte pieces; sendNextDfuImage replaces it for each
     * image.
     */
    CurrentSendFile currentSendFile;
    OTAFile currentImage;
    /**
     * Position in otaFileList of the next image to send; sendNextDfuImage reads it and then
     * increments it, and resetForImageRetry sets it back to 0.
     */
    int imageIndex = 0;
    /**
     * Zero-based index of the data packet being sent in the current image; it is advanced both by
     * write completion while sendingImage is true and by packet-data responses.
     */
    int currentPacketCount;
    /**
     * Total message length declared in the header of the last incoming single or first fragment.
     */
    int receiveLength;
    /**
     * Number of 548-byte packets over all images except the one with id -1, which goes out with
     * the init command instead; notifyProgress divides by it.
     */
    int totalPacketCount;
    /**
     * Set by onServicesFound; every write goes through it and notifications from any other
     * characteristic are ignored.
     */
    private BluetoothGattCharacteristic serialCharacteristic;
    private static final int TIMER_PERIOD_MS = 1000;
    private static final int RECONNECT_DELAY_MS = 3000;
    private static final int MAX_LOST_RETRY = 3;
    private static final int MAX_RECONNECT_TIMES = 3;
    private static final int RETRY_NONE = 0;
    /**
     * Together with lostCheckIndex, it lets case 35 ignore a repeated lost-check report with the
     * same index that arrives within 2000 ms of the previous one.
     */
    private long lastLostCheckTime;
    private int lostCheckIndex;
    private int lostCheckSize;
    /**
     * MODE_FULL selects the V1 init exchange in prepareOtaFiles; any other value selects V2.
     */
    private int upgradeMode;
    private static final int MODE_FULL = 1;
    public static final int STATUS_START_OK = 1;
    public static final int UPGRADE_MODE_V2 = 2;
    private CRPBleFirmwareUpgradeListener upgradeListener;
    /**
     * Counts delayed reconnects. Only startUpgrade resets it, so the limit of three applies to the
     * whole session, not to each disconnect.
     */
    private int reconnectCount = 0;
    /**
     * The callback holds only a weak reference back, so a callback object kept by the Bluetooth
     * stack does not keep this upgrader alive.
     */
    private DfuGattCallback gattCallback = new DfuGattCallback(this);
    private boolean upgrading = false;
    /**
     * States used by this code: 1 at start and after a disconnect during state 3, 11 once an
     * init-complete message is sent, 3 while images are sent, and 4 after completion.
     */
    DFUState dfuState = new DFUState();
    /**
     * Work posted here runs on the main thread, which moves the delayed steps off the GATT
     * callback thread.
     */
    Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Taken from byte 6 of the image-start response. A value of 0 makes sendTransmissionEndWait
     * post a delayed runnable, and a value of 2 makes the end response trigger sendEndCommand.
     */
    private int waitEndMode = 0;
    private String deviceAddress;

    private ArrayList<OTAFile> otaFileList;
    /**
     * The message currently being written. sendLength is its size and sentLength counts how many
     * of its bytes have been copied into writes so far; onWriteCompleted keeps writing while
     * sentLength < sendLength.
     */
    private byte[] sendBuffer;
    private int sendLength;
    private int sentLength = 0;
    /**
     * Byte 7 of an 8-byte image-start response; a value of 1 makes the current image end without
     * any data being sent.
     */
    private int imageSkipFlag;
    private int resumeFlag;
    /**
     * Holds the incoming message being rebuilt, with receivedLength bytes filled so far; it is set
     * to null when a fragment is rejected, so later fragments fail until a new first fragment
     * arrives.
     */
    byte[] receiveBuffer;
    int receivedLength;
    /**
     * First byte of the latest notification; handleResponse acts only when it is 1.
     */
    private int responseType;
    private int restartFlag;
    private int replyFrequency;
    private int resumeImageCount;
    private int resumeImageId;
    private BluetoothAdapter bluetoothAdapter;
    private BluetoothGatt bluetoothGatt;
    /**
     * Reported by the init and resume responses; when it is 1, finishing the init-complete write
     * does not start image sending directly.
     */
    private int bootMode = 0;
    private Context context;
    /**
     * ATT payload bytes usable per write, set by updatePayloadSize when the MTU changes; every
     * outgoing fragment is sized from it.
     */
    private int maxPayloadSize;
    /**
     * True while a data packet other than the last one is being written, so that finishing that
     * write sends the next packet; it is false for the last packet and for control messages.
     */
    boolean sendingImage = false;
    /**
     * Packets of all images with a lower id than the current image, added to currentPacketCount to
     * give progress over the whole upgrade.
     */
    int packetsBeforeImage;
    /**
     * Set just before the MTU request; onMtuChanged schedules its follow-up runnables only when
     * this is true.
     */
    boolean mtuRequested = false;

    // scheduler
    private int transTimeout = DEFAULT_TRANS_TIMEOUT;
    /**
     * Created here and again in startTimer after cancelTimer has nulled it, because a cancelled
     * Timer cannot schedule new tasks.
     */
    private Timer timer = new Timer();

    /**
     * Timer ticks since the last GATT event. Every access goes through synchronized methods,
     * because the timer thread and the GATT callback threads both touch it.
     */
    private int waitCount = 0;
    ArrayList<DFUImagePath> imagePathList;

    /**
     * Static nested callback. Each handler first reads the weak reference, and the connection, MTU
     * and descriptor handlers close the gatt when the upgrader is gone.
     */
    public static class DfuGattCallback extends BluetoothGattCallback {
        private WeakReference<SifliDfuUpgrader> upgraderRef;

        public DfuGattCallback(SifliDfuUpgrader upgrader) {
            this.upgraderRef = new WeakReference<>(upgrader);
        }
        private static void refreshGattOnReady(SifliDfuUpgrader upgrader, BluetoothGatt gatt) {
            upgrader.refreshGatt(gatt);
        }

        /**
         * 247 matches the upper bound that updatePayloadSize applies, so a larger MTU granted by
         * the peer still yields at most 244 payload bytes.
         */
        private static void requestLargeMtu(SifliDfuUpgrader upgrader, BluetoothGatt gatt) {
            upgrader.mtuRequested = true;
            // 在连接时请求更大的 MTU
            gatt.requestMtu(247);
        }

        /**
         * Both a null gatt and a discovery request that fails to start report error 23, which
         * disconnects and stops the timer.
         */
        private static void discoverServices(BluetoothGatt gatt, SifliDfuUpgrader upgrader) {
            if (gatt == null) {
                LogUtil.debug("gatt: " + gatt);
                SifliDfuUpgrader.reportErrorTo(upgrader, 23, "discoverServices error!");
                return;
            }
            boolean success = gatt.discoverServices();
            if (!success) {
                // 服务获取失败
                LogUtil.debug("gatt: " + gatt);
                SifliDfuUpgrader.reportErrorTo(upgrader, 23, "discoverServices error!");
            }
        }

        public static void discoverServicesOnConnect(BluetoothGatt gatt, SifliDfuUpgrader upgrader) {
            discoverServices(gatt, upgrader);
        }

        public static void refreshGattOnConnect(BluetoothGatt gatt, SifliDfuUpgrader upgrader) {
            refreshGattOnReady(upgrader, gatt);
        }

        public static void requestLargeMtuOnConnect(BluetoothGatt gatt, SifliDfuUpgrader upgrader) {
            requestLargeMtu(upgrader, gatt);
        }

        /**
         * Any connection event counts as activity for the idle timer. In the standard Android
         * profile states, 2 means connected and 0 means disconnected.
         */
        @Override
        public void onConnectionStateChange(BluetoothGatt gatt, int status, int newState) {
            super.onConnectionStateChange(gatt, status, newState);
            LogUtil.debug("onConnectionStateChange status " + status + ", new state " + newState);
            SifliDfuUpgrader upgrader = upgraderRef.get();
            if (upgrader == null) {
                gatt.close();
                return;
            }

            SifliDfuUpgrader.onResetTransTimer(upgrader);

            // On connect, the next step is deferred by 1 s through GattRunnable with code 0 rather
            // than run on this callback thread.
            if (newState == 2) {
                upgrader.mainHandler.postDelayed(new GattRunnable(upgrader, gatt, 0), 1000);
            } else if (newState == 0) {
                gatt.close();
                int state = upgrader.dfuState.getState();
                // After completion (state 4) a disconnect is expected, so only other states
                // schedule a reconnect.
                if (state != 4) {
                    SifliDfuUpgrader.onDelayReconnectCallback(upgrader);
                }
                // A link lost while images are being sent goes back to state 1, so that the
                // descriptor write after reconnecting runs prepareOtaFiles again and restarts with
                // a fresh init.
                if (state == 3) {
                    upgrader.dfuState.setState(1);
                }
            }

        }

        /**
         * Two follow-ups are queued: GattRunnable code 1 after 1 s and the two-argument
         * GattRunnable after 3 s. The payload size is then updated from the reported mtu.
         */
        @Override
        public void onMtuChanged(BluetoothGatt gatt, int mtu, int status) {
            super.onMtuChanged(gatt, mtu, status);
            LogUtil.verbose("onMtuChanged: " + mtu);
            SifliDfuUpgrader upgrader = upgraderRef.get();

            if (upgrader == null) {
                gatt.close();
            } else if (upgrader.mtuRequested) {
                upgrader.mainHandler.postDelayed(new GattRunnable(upgrader, gatt, 1), 1000);
                upgrader.mainHandler.postDelayed(new GattRunnable(gatt, upgrader), 3000);
            }
            SifliDfuUpgrader.applyMtu(upgrader, mtu);
        }

        /**
         * The status is only logged; onServicesFound checks the service list itself.
         */
        @Override
        public void onServicesDiscovered(BluetoothGatt gatt, int status) {
            super.onServicesDiscovered(gatt, status);
            DfuUtils.logDebugWithValue("onServicesDiscovered: ", status);
            SifliDfuUpgrader upgrader = upgraderRef.get();

            if (upgrader != null) {
                SifliDfuUpgrader.dispatchServicesDiscovered(upgrader, gatt);
            }
        }

        /**
         * Write completion drives fragmentation and packet pacing, even for writes without
         * response.
         */
        @Override
        public void onCharacteristicWrite(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
            super.onCharacteristicWrite(gatt, characteristic, status);
            LogUtil.verbose("onCharacteristicWrite: " + ByteUtils.toHexString(characteristic.getValue()));
            SifliDfuUpgrader upgrader = upgraderRef.get();
            // Only writes to the serial characteristic count; the descriptor details below are
            // read just for logging.
            if (upgrader != null && characteristic.getUuid().equals(SifliDfuUpgrader.getSerialCharacteristic(upgrader).getUuid())) {
                BluetoothGattDescriptor descriptor = SifliDfuUpgrader.getSerialCharacteristic(upgrader).getDescriptor(ProtocolConstants.UUID_SLOT_1);
                int describeContents = descriptor.describeContents();
                int permissions = descriptor.getPermissions();
                LogUtil.verbose("onCharacteristicWrite describeContents: " + describeContents);
                LogUtil.verbose("onCharacteristicWrite permissions: " + permissions);

                // The next fragment or packet is sent before the idle count is reset; both happen
                // on this callback thread.
                SifliDfuUpgrader.onWriteCompletedCallback(upgrader);
                SifliDfuUpgrader.onResetTransTimer(upgrader);
            }
        }

        /**
         * Notifications from the serial characteristic go to handleResponse, and each one also
         * resets the idle count.
         */
        @Override
        public void onCharacteristicChanged(@NonNull BluetoothGatt gatt, @NonNull BluetoothGattCharacteristic characteristic, @NonNull byte[] value) {
            super.onCharacteristicChanged(gatt, characteristic, value);
            LogUtil.verbose("onCharacteristicChanged: " + ByteUtils.toHexString(characteristic.getValue()));
            SifliDfuUpgrader upgrader = upgraderRef.get();
            if (upgrader == null || !characteristic.getUuid().equals(SifliDfuUpgrader.getSerialCharacteristic(upgrader).getUuid())) {
                return;
            }
            SifliDfuUpgrader.onDataReceived(upgrader, characteristic.getValue());
            SifliDfuUpgrader.onResetTransTimer(upgrader);
        }

        // Older Android versions deliver notifications only through this overload; newer ones
        // are handled by the overload above.
        @Override
        @SuppressWarnings("deprecation")
        public void onCharacteristicChanged(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic) {
            super.onCharacteristicChanged(gatt, characteristic);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                return;
            }
            LogUtil.verbose("onCharacteristicChanged: " + ByteUtils.toHexString(characteristic.getValue()));
            SifliDfuUpgrader upgrader = upgraderRef.get();
            if (upgrader == null || !characteristic.getUuid().equals(SifliDfuUpgrader.getSerialCharacteristic(upgrader).getUuid())) {
                return;
            }
            SifliDfuUpgrader.onDataReceived(upgrader, characteristic.getValue());
            SifliDfuUpgrader.onResetTransTimer(upgrader);
        }

        /**
         * Fires after enableNotification's descriptor write; the status is not checked. The 2 s
         * delay runs the next step on the main thread.
         */
        @Override
        public void onDescriptorWrite(BluetoothGatt gatt, BluetoothGattDescriptor descriptor, int status) {
            super.onDescriptorWrite(gatt, descriptor, status);
            LogUtil.verbose("onDescriptorWrite: " + descriptor.getCharacteristic().getUuid().toString());
            SifliDfuUpgrader upgrader = upgraderRef.get();

            if (upgrader == null) {
                gatt.close();
                return;
            }

            upgrader.mainHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    int state = upgrader.dfuState.getState();
                    DfuUtils.logDebugWithValue("dfuState: ", state);
                    // State 1 is a fresh start or a reconnect after state 3, so the files are
                    // loaded and init is sent. State 11 means init was already completed, so image
                    // sending starts again from the first image.
                    if (state == 1) {
                        SifliDfuUpgrader.onOtaFilesPrepared(upgrader);
                    } else if (state == 11) {
                        SifliDfuUpgrader.onImageRetry(upgrader);
                    }
                }
            }, 2000);

        }

    }

    public static BluetoothGattCharacteristic getSerialCharacteristic(SifliDfuUpgrader upgrader) {
        return upgrader.serialCharacteristic;
    }

    /**
     * Calls BluetoothGatt's non-public refresh method by reflection to drop cached services. Any
     * failure, such as the method being absent, is logged and ignored, so the connection still
     * goes on.
     */
    public void refreshGatt(BluetoothGatt gatt) {
        try {
            LogUtil.debug("Refreshing result: " + ((Boolean) gatt.getClass().getMethod("refresh").invoke(gatt)).booleanValue());
        } catch (Exception e) {
            LogUtil.error("An exception occurred while refreshing device");
            e.printStackTrace();
        }
    }

    /**
     * Subtracts the 3-byte ATT header and clamps the MTU to 23..247; for example mtu 185 gives
     * 182, mtu 517 gives 244, and mtu 20 gives 20.
     */
    private void updatePayloadSize(int mtu) {
        if (mtu > 247) {
            this.maxPayloadSize = 247 - 3; // 减去gatt包头
        } else if (mtu < 23) {
            this.maxPayloadSize = 23 - 3;
        } else {
            this.maxPayloadSize = mtu - 3;
        }
    }

    /**
     * Sets bluetoothAdapter, which connectGatt needs; it returns false if the system service or
     * adapter is missing.
     */
    private boolean initBluetooth() {
        BluetoothManager bluetoothManager = (BluetoothManager) context.getSystemService(Context.BLUETOOTH_SERVICE);
        if (bluetoothManager == null) {
            LogUtil.error("Unable to initialize BluetoothManager.");
            return false;
        }
        bluetoothAdapter = bluetoothManager.getAdapter();
        if (bluetoothAdapter == null) {
            LogUtil.error("Unable to obtain a BluetoothAdapter.");
            return false;
        }

        return true;
    }

    /**
     * Byte 0 is the message type and byte 1 the fragment flag: 0 is a whole message with a 2-byte
     * length at 2 and data from 4; 1 is a first fragment that declares the total length; 2 is a
     * middle fragment and 3 a last fragment, both with data from byte 2. For example, a 300-byte
     * message sent as a 244-byte first fragment (240 data bytes) and a 62-byte last fragment (60
     * data bytes) returns the buffer when the total reaches 300.
     */
    private byte[] reassemblePacket(byte[] value) {
        if (value == null || value.length < 2) {
            LogUtil.error("packet too short");
            return null;
        }
        // Recorded even for fragments that return null, so responseType always reflects the latest
        // notification.
        responseType = value[0];
        // Unknown flag values fall through to the final return null.
        switch (value[1]) {
            case 0:
                if (value.length < 4) {
                    LogUtil.error("packet too short");
                    return null;
                }
                receiveLength = Utils.getUnsignedShortFromByteArray(value, 2);
                // The declared length may be shorter than the bytes present, in which case the
                // extra bytes are ignored, but not longer.
                if (receiveLength > value.length - 4) {
                    LogUtil.error("length error, declared: " + receiveLength + ", actual: " + (value.length - 4));
                    return null;
                }
                receiveBuffer = new byte[receiveLength];
                System.arraycopy(value, 4, receiveBuffer, 0, receiveLength);
                return receiveBuffer;

            case 1:
                if (value.length < 4) {
                    LogUtil.error("packet too short");
                    return null;
                }
                // A new first fragment discards any partly rebuilt message.
                receivedLength = 0;
                receiveLength = Utils.getUnsignedShortFromByteArray(value, 2);
                // A first fragment cannot hold more data than the total it declares; otherwise it
                // would overflow the buffer sized from that total.
                if (value.length - 4 > receiveLength) {
                    LogUtil.error("length error, declared: " + receiveLength + ", actual: " + (value.length - 4));
                    receiveBuffer = null;
                    return null;
                }
                receiveBuffer = new byte[receiveLength];
                DfuUtils.appendAndLogDebug(new StringBuilder("receiveDataLen "), receiveLength);
                System.arraycopy(value, 4, receiveBuffer, 0, value.length - 4);
                receivedLength = receivedLength + (value.length - 4);
                return null;

            case 2:
                // This check makes sure a first fragment was accepted and that this fragment fits
                // in the space that is left.
                if (!canAppendFragment(value)) {
                    return null;
                }
                System.arraycopy(value, 2, receiveBuffer, receivedLength, value.length - 2);
                receivedLength = receivedLength + (value.length - 2);
                return null;

            case 3:
                if (!canAppendFragment(value)) {
                    return null;
                }
                System.arraycopy(value, 2, receiveBuffer, receivedLength, value.length - 2);
                receivedLength = receivedLength + (value.length - 2);
                // The last fragment must bring the count exactly to the declared total; a shorter
                // total is dropped as an error.
                if (receivedLength != receiveLength) {
                    LogUtil.error("length error, final: " + receivedLength + ", expect: " + receiveLength);
                    return null;
                } else {
                    LogUtil.debug("receive finish");
                    return receiveBuffer;
                }
        }

        return null;
    }

    /**
     * Rejects a continuation fragment when no buffer is open or when its data (value.length - 2
     * bytes) exceeds the space left, and clears the buffer so that the rest of that message is
     * also rejected.
     */
    private boolean canAppendFragment(byte[] value) {
        if (receiveBuffer == null || receivedLength < 0 || value.length - 2 > receiveBuffer.length - receivedLength) {
            LogUtil.error("length error, fragment exceeds expected length " + receiveLength);
            receiveBuffer = null;
            return false;
        }
        return true;
    }

    /**
     * Guards every fixed-offset read in handleResponse; a short response is logged and skipped
     * instead of throwing.
     */
    private boolean hasLength(byte[] response, int length) {
        if (response.length < length) {
            LogUtil.error("response too short: " + response.length + ", expect: " + length);
            return false;
        }
        return true;
    }

    /**
     * Sends one fragment that reassemblePacket's counterpart on the device must rebuild. If there
     * is no characteristic or gatt, error 23 ends the session.
     */
    private void writeSerialPacket(byte[] value) {
        if (serialCharacteristic == null || bluetoothGatt == null) {
            LogUtil.error("gattCharacteristic or bluetoothGatt is null!");
            reportError(23, "gattCharacteristic or bluetoothGatt is null!");
            return;
        }

        serialCharacteristic.setValue(value);
        // The write is without response, but the platform still calls onCharacteristicWrite for
        // it, and that callback sends the following fragment.
        serialCharacteristic.setWriteType(BluetoothGattCharacteristic.WRITE_TYPE_NO_RESPONSE);
        bluetoothGatt.writeCharacteristic(serialCharacteristic);
    }

    public static void onWriteCompletedCallback(SifliDfuUpgrader upgrader) {
        upgrader.onWriteCompleted();
    }

    /**
     * Continuation fragments have a 2-byte header, 1 then 2 for a middle fragment or 3 for the
     * last, so each carries up to maxPayloadSize - 2 bytes. With payload 244 and a 600-byte
     * message: the first fragment carries 240 bytes, the middle one 242 (482 sent), and the last
     * one 118 bytes in a 120-byte write.
     */
    private void onWriteCompleted() {

        byte[] buffer;
        // Bytes of the current message are still unsent, so this write only continues that
        // message.
        if (this.sentLength < this.sendLength) {
            int remainingLen = this.sendLength - this.sentLength;
            // The fragment is the last one when its remainder fits in maxPayloadSize - 2.
            if (remainingLen > this.maxPayloadSize - 4 + 2) {
                buffer = new byte[this.maxPayloadSize];
                buffer[0] = 1;
                buffer[1] = 2;
                System.arraycopy(this.sendBuffer, this.sentLength,
                        buffer,
                        2,
                        this.maxPayloadSize - 4 + 2);
                // sentLength must move forward by exactly the maxPayloadSize - 2 bytes just
                // copied; otherwise the next fragment would repeat or skip data.
                this.sentLength = StringBuilderHelper.sum(this.maxPayloadSize, -4, 2, this.sentLength);
                this.writeSerialPacket(buffer);
            } else {
                buffer = new byte[remainingLen + 4 - 2];
                buffer[0] = 1;
                buffer[1] = 3;

                System.arraycopy(this.sendBuffer, this.sentLength,
                        buffer,
                        2,
                        remainingLen);
                this.sentLength = this.sendLength;
                this.writeSerialPacket(buffer);
            }
        } else if (this.dfuState.getState() == 11 && this.bootMode != 1) {
            this.resetForImageRetry();
        } else if (this.sendingImage) {
            this.currentPacketCount += 1;
            DfuUtils.appendAndLogDebug(new StringBuilder("onCharacteristicWrite countCurrent: "), this.currentPacketCount);
            sendPacketAt(this.currentPacketCount);
        }
    }

    public static void onUpgradeCompletedCallback(SifliDfuUpgrader upgrader) {
        upgrader.handleUpgradeCompleted();
    }

    private void handleUpgradeCompleted() {
        completeUpgrade();
    }

    /**
     * Command 8 with a 2-byte body: the image id and a flag that is 1 when more images follow.
     * Clearing sendingImage stops write completion from sending more packets.
     */
    private void sendImageEnd(int imgId, boolean isNextImage) {
        LogUtil.debug("sendDfuImageEnd");
        this.sendingImage = false;
        byte[] data = new byte[6];
        Utils.addShortToByteArray(8, data, 0);
        Utils.addShortToByteArray(2, data, 2);
        data[4] = (byte) imgId;
        data[5] = (byte) (isNextImage ? 1 : 0);
        LogUtil.debug("sendDfuImageEnd, id " + imgId + ",more image: " + isNextImage);
        sendSerialBytes(data);
    }

    /**
     * index is zero-based, while the packet goes out with index + 1. Once index reaches the total
     * count, the image end is sent instead. For a 1200-byte file there are 3 packets, and the last
     * one holds 1200 - 2 * 548 = 104 bytes.
     */
    private void sendPacketAt(int index) {
        if (this.currentSendFile.getTotalCount() <= index) {
            LogUtil.debug("sendDfuImageData complete ");
            int imageID = this.currentImage.getImageID();
            boolean isNextImage = this.hasUnsentImage();
            sendImageEnd(imageID, isNextImage);
        } else {
            boolean sending;
            // For the last packet sendingImage stays false, so the next step comes from the
            // packet-data response (case 11) rather than from write completion; lastSize is only
            // logged.
            if (index + 1 == this.currentSendFile.getTotalCount()) {
                int lastSize = (FileProcess.getFileSize(this.currentImage.getFilePath()) - index * 548);
                DfuUtils.logDebugWithValue("last packet ", lastSize);
                sending = false;
            } else {
                sending = true;
            }
            this.sendingImage = sending;
            DfuUtils.logDebugWithValue("sendDfuImageData index: ", index);
            int imageID = this.currentImage.getImageID();
            // Progress is reported when each packet is queued, not when it is acknowledged.
            sendImagePacket(imageID, index + 1, this.currentSendFile.getData(index));
            //设置进度条
            notifyProgress();
        }

    }

    /**
     * Command 10; the length field covers the 6 bytes of image id, 1-based index and data length,
     * plus the data. A 548-byte piece becomes a 558-byte message whose length field is 554.
     */
    private void sendImagePacket(int imgId, int index, byte[] data) {
        byte[] packet = new byte[data.length + 10];
        Utils.addShortToByteArray(10, packet, 0);
        Utils.addShortToByteArray(data.length + 6, packet, 2);
        Utils.addShortToByteArray(imgId, packet, 4);
        Utils.addShortToByteArray(index, packet, 6);
        Utils.addShortToByteArray(data.length, packet, 8);
        System.arraycopy(data, 0, packet, 10, data.length);
        sendSerialBytes(packet);
    }

    public static void onOtaFilesPrepared(SifliDfuUpgrader upgrader) {
        upgrader.prepareOtaFiles();
    }

    public static void onImageRetry(SifliDfuUpgrader upgrader) {
        upgrader.resetForImageRetry();
    }

    /**
     * Restarts from the first image in state 3, so images already delivered are sent again as
     * well.
     */
    private void resetForImageRetry() {
        this.dfuState.setState(3);
        this.imageIndex = 0;
        this.sendingImage = false;
        this.sendNextDfuImage();
    }

    /**
     * Example: 10 packets before this image and currentPacketCount 5, out of 40, gives 15 * 100 /
     * 40 = 37 percent; the result is clamped to 0..100.
     */
    private void notifyProgress() {
        if (this.upgradeListener != null) {
            int cur = currentPacketCount + this.packetsBeforeImage;
            int percent = cur * 100 / this.totalPacketCount;
            if (percent < 0) {
                percent = 0;
            }
            int progress = percent <= 100 ? percent : 100;
            this.upgradeListener.onUpgradeProgressChanged(progress, 1.0F);
        }

    }

    /**
     * State 4 stops the disconnect handler from reconnecting, and the idle timer is stopped so no
     * timeout follows success.
     */
    private void completeUpgrade() {
        this.dfuState.setState(4);
        if (this.upgradeListener != null) {
            this.upgradeListener.onUpgradeCompleted();
        }
        this.cancelTimer();
    }

    /**
     * Without an address a reconnect is impossible, so the session fails. Otherwise up to three
     * attempts are scheduled, and the fourth disconnect reports an error.
     */
    private void delayReconnect() {
        LogUtil.error("delayConnectDevice addrss: " + this.deviceAddress);
        String errorText;
        if (TextUtils.isEmpty(this.deviceAddress)) {
            errorText = "address is null!";
            reportError(23, errorText);
            return;
        } else if (this.reconnectCount < 3) {
            ++this.reconnectCount;
            // CallbackRunnable code 2 runs after 3000 ms, giving the device time before a new
            // connection.
            this.mainHandler.postDelayed(new CallbackRunnable(this, 2), 3000);
        } else {
            errorText = "reconnect times exceeded!";
            reportError(23, errorText);
            return;
        }
    }

    public static void onDelayReconnectCallback(SifliDfuUpgrader upgrader) {
        upgrader.delayReconnect();
    }

    /**
     * Replaces bluetoothGatt with a new client. A disabled or missing adapter, or a null result,
     * ends the session with error 23.
     */
    private void connectGatt(String address) {
        if (bluetoothAdapter != null && bluetoothAdapter.isEnabled()) {
            BluetoothDevice device = bluetoothAdapter.getRemoteDevice(address);
            LogUtil.debug("gatt = device.connectGatt(autoConnect = false, TRANSPORT_LE, preferredPhy = LE_1M|LE_2M)");
            // autoConnect false makes a direct connection attempt; transport is forced to LE, with
            // 1M or 2M PHY preferred.
            bluetoothGatt = device.connectGatt(context, false, gattCallback, BluetoothDevice.TRANSPORT_LE, BluetoothDevice.PHY_LE_1M_MASK | BluetoothDevice.PHY_LE_2M_MASK);
            if (bluetoothGatt == null) {
                reportError(23, "bluetoothGatt is null!");
            }
        } else {
            LogUtil.debug("bluetoothAdapter is null or disable");
            reportError(23, "Bluetooth disable!");
        }

    }

    private void connectDevice() {
        this.connectGatt(this.deviceAddress);
    }

    public static void onConnectDeviceCallback(SifliDfuUpgrader upgrader) {
        upgrader.connectDevice();
    }

    /**
     * Every failure notifies the listener and then tears down the connection and the timer.
     */
    private void reportError(int errorCode, String errorMsg) {
        if (upgradeListener != null) {
            this.upgradeListener.onError(errorCode, errorMsg);
        }
        disconnect();
    }

    /**
     * disconnect is followed right away by close, which releases the client; the timer is stopped
     * as well.
     */
    public void disconnect() {
        if (this.bluetoothGatt != null) {
            this.bluetoothGatt.disconnect();
            this.bluetoothGatt.close();
        }
        this.cancelTimer();
    }

    /**
     * Nulling the timer lets startTimer build a new one, because a cancelled Timer rejects new
     * tasks.
     */
    private void cancelTimer() {
        if (this.timer != null) {
            this.timer.cancel();
            this.timer = null;
        }

    }

    private synchronized void resetWaitCount() {
        this.waitCount = 0;
    }

    /**
     * Only values above 120 are taken; for example 60 is ignored and 300 is accepted.
     */
    public void setTransTimeout(int transTimeout) {
        if (DEFAULT_TRANS_TIMEOUT < transTimeout) {
            this.transTimeout = transTimeout;
        }

    }

    /**
     * Runs on the Timer thread once per second. When waitCount reaches transTimeout without a
     * reset, the session fails; reportError then cancels the timer, so the report is not repeated.
     */
    private synchronized void checkTransTimeout() {
        LogUtil.debug("waitTime: " + this.waitCount);
        if (this.waitCount < this.transTimeout) {
            ++this.waitCount;
        } else {
            LogUtil.debug("trans time out!");
            // The message text comes from the app's string resources through the global context
            // holder.
            this.reportError(23, AppContextHolder.getContext().getString(R.string.trans_timeout_msg));
        }

    }

    public static void onTransTimerTick(SifliDfuUpgrader upgrader) {
        upgrader.checkTransTimeout();
    }

    public static void onResetTransTimer(SifliDfuUpgrader upgrader) {
        upgrader.resetWaitCount();
    }

    public static void applyMtu(SifliDfuUpgrader upgrader, int mtu) {
        upgrader.updatePayloadSize(mtu);
    }

    public static void reportErrorTo(SifliDfuUpgrader upgrader, int err, String msg) {
        upgrader.reportError(err, msg);
    }

    /**
     * Looks for the serial characteristic by its UUID string and then enables notifications on it.
     * The descriptor-write callback that follows starts the upgrade itself.
     */
    private void onServicesFound(BluetoothGatt gatt) {
        if (gatt == null) {
            this.reportError(23, "onServicesDiscovered gatt is null!");
            return;
        }

        List<BluetoothGattService> serviceList = gatt.getServices();
        if (serviceList == null || serviceList.isEmpty()) {
            this.reportError(23, "BluetoothGattService is null!");
            return;
        }

        // A break in the inner loop leaves only the characteristic loop; the outer loop still
        // moves on through the remaining services.
        Iterator services = serviceList.iterator();

        while (services.hasNext()) {
            BluetoothGattService gattService = (BluetoothGattService) services.next();
            Iterator characteristics = gattService.getCharacteristics().iterator();
            while (characteristics.hasNext()) {
                BluetoothGattCharacteristic gattCharacteristic = (BluetoothGattCharacteristic) characteristics.next();
                LogUtil.error("characteristic uuid: " + gattCharacteristic.getUuid().toString());
                // Matched by its string form, so the comparison depends on the lowercase form that
                // UUID.toString produces.
                if (gattCharacteristic.getUuid().toString().equals("00000000-0000-0200-6473-5f696c666973")) {
                    LogUtil.debug("find serial trans UUID" + gattCharacteristic.getProperties());
                    serialCharacteristic = gattCharacteristic;
                    break;
                } else {
                    if (serialCharacteristic != null) {
                        break;
                    }
                }
            }
        }

        // The error text mentions the service although it is the characteristic that is missing;
        // either way the session ends.
        if (serialCharacteristic == null) {
            LogUtil.error("gattCharacteristic is null");
            reportError(23, "BluetoothGattService is null!");
        } else {
            // A false result means the descriptor write did not start, so onDescriptorWrite would
            // never run and nothing else would move the session on.
            if (!enableNotification(gatt, serialCharacteristic)) {
                reportError(23, "writeDescriptor error!");
            }
        }

    }

    public static void dispatchServicesDiscovered(SifliDfuUpgrader upgrader, BluetoothGatt gatt) {
        upgrader.onServicesFound(gatt);
    }

    public static void onDataReceived(SifliDfuUpgrader upgrader, byte[] value) {
        upgrader.handleResponse(value);
    }

    /**
     * Returns true only when notifications are turned on locally and the write of
     * ENABLE_NOTIFICATION_VALUE to the descriptor was started.
     */
    private boolean enableNotification(BluetoothGatt gatt, BluetoothGattCharacteristic gattCharacteristic) {
        boolean result = false;
        if (gatt == null || gattCharacteristic == null) {
            return false;
        }
        int properties = gattCharacteristic.getProperties();
        if ((properties | BluetoothGattCharacteristic.PROPERTY_NOTIFY) <= 0) {
            return false;
        }
        if (!gatt.setCharacteristicNotification(gattCharacteristic, true)) {
            return false;
        }
        // If the characteristic has no descriptor under this UUID, the method returns false and
        // the caller reports an error.
        BluetoothGattDescriptor clientConfig = gattCharacteristic.getDescriptor(ProtocolConstants.UUID_SLOT_1);
        if (clientConfig != null) {
            clientConfig.setValue(BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE);
            result = gatt.writeDescriptor(clientConfig);
        }
        return result;
    }

    /**
     * Compares imageIndex to the list size, so it stays true while any entry remains, including an
     * id -1 entry that sendNextDfuImage will skip.
     */
    private boolean hasUnsentImage() {
        DfuUtils.appendAndLogDebug(new StringBuilder("hasUnsentImage otaFileList size : ").append(this.otaFileList.size()).append(", imageIndex: "), this.imageIndex);
        return this.imageIndex < this.otaFileList.size();
    }

    /**
     * A true result means only that a connection attempt started; later failures reach the
     * listener. With a missing argument, the method returns false before touching any field.
     */
    public boolean startUpgrade(String id, ArrayList<DFUImagePath> list, int mode, CRPBleFirmwareUpgradeListener firmwareUpgradeListener) {
        if (!TextUtils.isEmpty(id) && list != null && !list.isEmpty() && firmwareUpgradeListener != null) {
            if (!this.initBluetooth()) {
                return false;
            } else {
                this.upgradeListener = firmwareUpgradeListener;
                this.deviceAddress = id;
                this.upgradeMode = mode;
                this.imagePathList = list;
                this.reconnectCount = 0;
                this.dfuState.setState(1);
                // The timer starts before connecting, so a connection that never completes still
                // ends in a timeout.
                this.startTimer();
                this.connectGatt(id);
                return true;
            }
        } else {
            LogUtil.error("parameter error!");
            return false;
        }
    }

    /**
     * Loads and sorts the images, counts their packets for progress, and sends the init command
     * chosen by upgradeMode. With no files, error 17 is reported.
     */
    private void prepareOtaFiles() {
        ArrayList<OTAFile> otaFiles = this.loadImageFiles(this.imagePathList);
        this.otaFileList = otaFiles;
        if (otaFiles == null) {
            LogUtil.error("otaFileList is null!");
            this.reportError(17, "Firmware is null!");
        } else {
            // 548 is the piece size used throughout: CurrentSendFile, calcPacketsBefore and the
            // last-packet log all use the same value.
            this.totalPacketCount = this.calcTotalPackets(otaFileList, 548);
            DfuUtils.appendAndLogDebug(new StringBuilder("countAll: "), this.totalPacketCount);
            this.sendingImage = false;
            // The V1 init is answered by packet 1 and the V2 init by packet 33 in handleResponse.
            if (this.upgradeMode == MODE_FULL) {
                this.sendImageInitV1();
            } else {
                this.sendImageInitV2();
            }

        }
    }

    /**
     * Sends the whole data of the id -1 file as command 14; the device's answer is handled as
     * packet 1.
     */
    private void sendImageInitV1() {
        OTAFile otaFile = this.findFileById(this.otaFileList, -1);
        byte[] imageData = otaFile.getFileData();
        LogUtil.debug("sendDfuImageInitOfV1 " + imageData.length + ", mode 3");
        int LEN = 4 + imageData.length;
        byte[] packet = new byte[LEN];
        Utils.addShortToByteArray(14, packet, 0);
        Utils.addShortToByteArray(imageData.length, packet, 2);
        System.arraycopy(imageData, 0, packet, 4, imageData.length);
        sendSerialBytes(packet);
    }

    /**
     * Command 2 with status STATUS_START_OK. State 11 is set before sending, so onWriteCompleted
     * sees it when this write completes.
     */
    private void sendInitCompleteV1() {
        LogUtil.debug("sendDfuImageInitCompleteOfV1");
        byte[] data = new byte[5];
        Utils.addShortToByteArray(2, data, 0);
        Utils.addShortToByteArray(1, data, 2);
        data[4] = (byte) STATUS_START_OK;
        // Setting state 11 first matters: if the link drops, onDescriptorWrite uses it to go
        // straight to image sending.
        this.dfuState.setState(11);
        sendSerialBytes(data);
    }

    /**
     * V2 counterpart of the init-complete message: command 34 with a zero status byte, also moving
     * to state 11.
     */
    private void sendInitCompleteV2() {
        LogUtil.debug("sendDfuImageInitCompleteOfV2");
        byte[] data = new byte[5];
        Utils.addShortToByteArray(34, data, 0);
        Utils.addShortToByteArray(1, data, 2);
        data[4] = 0;
        this.dfuState.setState(11);
        sendSerialBytes(data);
    }

    /**
     * Same layout as the V1 init but with command 32; the reply is handled as packet 33.
     */
    private void sendImageInitV2() {
        OTAFile otaFile = this.findFileById(this.otaFileList, -1);
        byte[] imageData = otaFile.getFileData();
        int length = imageData.length;
        DfuUtils.appendAndLogDebug(new StringBuilder("sendDfuImageInitOfV2 "), length);
        int packetLen = length + 4;
        byte[] packet = new byte[packetLen];
        Utils.addShortToByteArray(32, packet, 0);
        Utils.addShortToByteArray(length, packet, 2);
        System.arraycopy(imageData, 0, packet, 4, length);
        this.sendSerialBytes(packet);
    }

    /**
     * Each message gets a 4-byte header: 1, a fragment flag, then the 2-byte message length. If it
     * fits one write the flag is 0; otherwise a first fragment (flag 1) carries maxPayloadSize - 4
     * bytes and onWriteCompleted sends the rest. A 558-byte packet with payload 244 goes out as
     * 240, 242 and 76 bytes.
     */
    private void sendSerialBytes(byte[] value) {
        int packetLen = value.length;
        int writeSerialBytesLen = packetLen + 4;
        // The 2-byte length field limits a framed message to 65535 bytes; larger ones are only
        // logged and never sent.
        if (writeSerialBytesLen > 65535) {
            LogUtil.error("serial length over");
        } else {
            this.sendBuffer = value;
            this.sendLength = packetLen;
            LogUtil.debug("sendToSerial: " + ByteUtils.toHexString(value));
            DfuUtils.appendAndLogDebug(new StringBuilder("sendToSerial writeSerialBytesLen: "), this.sendLength);
            byte[] buffer;
            // Replacing sendBuffer is the start of a new message, so it relies on the previous
            // message having finished all its writes.
            if (writeSerialBytesLen <= this.maxPayloadSize) {
                buffer = new byte[writeSerialBytesLen];
                buffer[0] = 1;
                buffer[1] = 0;

                buffer = Utils.addShortToByteArray(packetLen, buffer, 2);
                System.arraycopy(value, 0, buffer, 4, packetLen);
                this.sentLength = this.sendLength;
                this.writeSerialPacket(buffer);
            } else {
                buffer = new byte[this.maxPayloadSize];
                buffer[0] = 1;
                buffer[1] = 1;

                buffer = Utils.addShortToByteArray(packetLen, buffer, 2);
                System.arraycopy(value, 0, buffer, 4, this.maxPayloadSize - 4);
                this.sentLength = this.maxPayloadSize - 4;
                this.writeSerialPacket(buffer);
            }
        }

    }

    /**
     * Ticks every 1000 ms after a 1000 ms delay, and each tick calls checkTransTimeout; the idle
     * count starts from zero.
     */
    public void startTimer() {
        if (this.timer == null) {
            this.timer = new Timer();
        }

        this.resetWaitCount();

        TimerTask task = new TimerTask() {
            @Override
            public void run() {
                SifliDfuUpgrader.onTransTimerTick(SifliDfuUpgrader.this);
            }
        };
        this.timer.schedule(task, 1000, 1000);
    }

    /**
     * The context is used for BluetoothManager lookup and for loading image files.
     */
    public SifliDfuUpgrader(Context context) {
        this.context = context;
    }

    /**
     * Returns null for a missing or empty result so that prepareOtaFiles can report error 17.
     */
    private ArrayList<OTAFile> loadImageFiles(ArrayList<DFUImagePath> imagePathList) {
        ArrayList fileList = FileProcess.getImageFile(imagePathList, this.context, 0);
        if (fileList != null && !fileList.isEmpty()) {
            Collections.sort(fileList, new OTAImageComparator());
            return fileList;
        } else {
            return null;
        }
    }

    /**
     * Returns the first file with the given id, or null if none matches.
     */
    private OTAFile findFileById(ArrayList<OTAFile> list, int imageID) {
        Iterator iterator = list.iterator();

        OTAFile otaFile;
        do {
            if (!iterator.hasNext()) {
                return null;
            }

            otaFile = (OTAFile) iterator.next();
        } while (otaFile.getImageID() != imageID);

        return otaFile;
    }

    /**
     * Rounds up per file: 1200 bytes gives 2 whole packets plus 1, so 3; 548 bytes gives 1; and 0
     * bytes gives 0. Images with id -1 are left out.
     */
    private int calcTotalPackets(ArrayList<OTAFile> list, int packetSize) {
        int totalPackets = 0;

        for (OTAFile file : list) {
            if (file.getImageID() == -1) {
                continue;
            }
            // Integer division drops the partial last piece, which the next check adds back.
            int filePackets = file.getFileLength() / packetSize;
            if (file.getFileLength() % packetSize != 0) {
                ++filePackets;
            }
            totalPackets += filePackets;
        }

        DfuUtils.logDebugWithValue("all file len ", totalPackets);
        return totalPackets;
    }

    /**
     * Counts packets of the images before imgIdAhead using the same rounding; for sizes 1200 and
     * 600 ahead of the current image, that gives 3 + 2 = 5.
     */
    private int calcPacketsBefore(ArrayList<OTAFile> otaFileList, int imgIdAhead, int packetSize) {
        int totalPackets = 0;

        for (OTAFile file : otaFileList) {
            if (file.getImageID() == -1) {
                continue;
            }
            // files are sorted by image id, so the first one at or after the given id ends the count
            if (file.getImageID() >= imgIdAhead) {
                break;
            }
            int filePackets = file.getFileLength() / packetSize;
            if (file.getFileLength() % packetSize != 0) {
                ++filePackets;
            }
            totalPackets += filePackets;
        }
        return totalPackets;
    }

    /**
     * Command 12 with a zero byte, sent once no images are left.
     */
    private void sendTransmissionEndWait() {
        DfuUtils.appendAndLogDebug(new StringBuilder("sendDfuImageTransmissionEndWait: "), this.waitEndMode);
        byte[] dfuEndWaitPacket = new byte[5];
        Utils.addShortToByteArray(12, dfuEndWaitPacket, 0);
        Utils.addShortToByteArray(1, dfuEndWaitPacket, 2);
        dfuEndWaitPacket[4] = 0;
        sendSerialBytes(dfuEndWaitPacket);
        // Only with waitEndMode 0 does CallbackRunnable code 1 run 3000 ms later; other modes wait
        // for the end response handled in case 13.
        if (this.waitEndMode == 0) {
            this.mainHandler.postDelayed(new CallbackRunnable(this, 1), 3000);
            return;
        }

    }

    /**
     * Takes the image at imageIndex and advances the index. Files with id -1 are skipped through
     * recursion; the others are cut into 548-byte pieces and announced with an image-start
     * command. With nothing left, it sends the end-wait command.
     */
    private void sendNextDfuImage() {
        LogUtil.debug("sendNextDFUImage");
        if (!this.hasUnsentImage()) {
            //update complete
            LogUtil.debug("sendNextDFUImage otaFileList is null!");
            this.sendTransmissionEndWait();
        } else {
            this.currentImage = otaFileList.get(imageIndex);
            this.imageIndex = this.imageIndex + 1;
            // Computed before the id -1 check; for a skipped file the value is overwritten by the
            // recursive call.
            int dfuBytesBeforeCurrent = this.calcPacketsBefore(this.otaFileList, this.currentImage.getImageID(), 548);
            this.packetsBeforeImage = dfuBytesBeforeCurrent;
            // The id -1 file was already sent whole in the init command, so it is never sent as
            // data packets.
            if (this.currentImage.getImageID() == -1) {
                this.sendNextDfuImage();
            } else {
                this.currentSendFile = new CurrentSendFile(this.currentImage.getFileData(), 548, this.currentImage.getFileName());
                sendImageStart(this.currentSendFile.getTotalSize(), this.currentSendFile.getTotalCount(), this.currentImage.getImageID());
            }
        }
    }

    /**
     * Command 6 with a 10-byte body: 4-byte total size, 4-byte packet count, a zero code byte, and
     * the image id as one byte. The reply is handled as packet 7.
     */
    private void sendImageStart(int totalSize, int totalCount, int imgID) {
        byte code = 0;
        LogUtil.debug(new StringBuilder("send dfu start id ").append(imgID).append(", count ").append(totalCount).append(", len ").append(totalSize).toString());
        LogUtil.debug("IMG ID: " + imgID);
        byte[] dataBuf = new byte[14];
        Utils.addShortToByteArray(6, dataBuf, 0);
        Utils.addShortToByteArray(10, dataBuf, 2);
        Utils.addIntToByteArray(totalSize, dataBuf, 4);
        Utils.addIntToByteArray(totalCount, dataBuf, 8);
        dataBuf[12] = code;
        dataBuf[13] = (byte) imgID;
        this.sendSerialBytes(dataBuf);
    }

    /**
     * Command 13 with the stop reason; 3000 ms later CallbackRunnable code 0 runs.
     */
    private void sendEndCommand(int stopReason) {
        DfuUtils.logDebugWithValue("sendDfuEndCommand ", stopReason);
        byte[] data = new byte[5];
        Utils.addShortToByteArray(13, data, 0);
        Utils.addShortToByteArray(1, data, 2);
        data[4] = (byte) stopReason;
        this.sendSerialBytes(data);
        this.mainHandler.postDelayed(new CallbackRunnable(this, 0), 3000);
    }

    /**
     * Command 36 with the repeat count as a 2-byte value.
     */
    private void sendLinkLoseResponse(int repeatCount) {
        LogUtil.debug("sendDfuLinkLoseResponse");
        byte[] data = new byte[6];
        Utils.addShortToByteArray(36, data, 0);
        Utils.addShortToByteArray(2, data, 2);
        Utils.addShortToByteArray(repeatCount, data, 4);
        this.sendSerialBytes(data);
    }

    private void handleUpgradeFinished() {
        completeUpgrade();
    }

    public static void onUpgradeFinishedCallback(SifliDfuUpgrader upgrader) {
        upgrader.handleUpgradeFinished();
    }

    /**
     * Acts only on complete messages of type 1. Each begins with a 2-byte id and a 2-byte length,
     * and every case checks the size it reads. Ids with no case are ignored.
     */
    private void handleResponse(byte[] value) {
        byte[] response = reassemblePacket(value);

        if (response == null) {
            return;
        }

        // Messages of any other type are rebuilt but then dropped.
        if (responseType != 1) {
            return;
        }

        if (!hasLength(response, 4)) {
            return;
        }

        int resultCode;
        // messageLen is only used by the resume case to tell its two layouts apart.
        int packetID = Utils.getUnsignedShortFromByteArray(response, 0);
        int messageLen = Utils.getUnsignedShortFromByteArray(response, 2);
        String errorReason;
        StringBuilder sb;
        switch (packetID) {
            // Packet 1 answers the V1 init with a 2-byte result at 4 and the boot mode at 6. On
            // success the init-complete message follows; otherwise error 23.
            case 1:
                if (!hasLength(response, 7)) {
                    break;
                }
                LogUtil.debug("receiveBytes init response len " + response.length);
                resultCode = Utils.getUnsignedShortFromByteArray(response, 4);
                DfuUtils.logDebugWithValue("image init response ", resultCode);
                if (resultCode == 0) {
                    byte val = response[6];
                    LogUtil.debug("receiveBytes init response, result: " + resultCode + ", boot: " + val);
                    this.bootMode = val;
                    this.sendInitCompleteV1();
                } else {
                    errorReason = "init error, code is ";
                    sb = new StringBuilder(errorReason);
                    errorReason = sb.append(resultCode).toString();
                    this.reportError(23, errorReason);
                }
                break;

            // Packet 4 only stores the resume details and logs them; nothing is sent in response.
            case 4:
                if (!hasLength(response, 8)) {
                    break;
                }
                LogUtil.debug("receiveBytes resume response");
                resultCode = Utils.getUnsignedShortFromByteArray(response, 4);
                if (resultCode == 0) {
                    // Writes the field and keeps a byte copy, which is used only in the log line
                    // below.
                    byte bootMode = (byte) (this.bootMode = response[6]);
                    this.restartFlag = response[7];
                    DfuUtils.logDebugWithValue("resume message len ", messageLen);
                    // A body length of 8 holds a 2-byte image count and a 1-byte id at offsets 8
                    // and 10.
                    if (messageLen == 8 && hasLength(response, 11)) {
                        this.resumeImageCount = Utils.getUnsignedShortFromByteArray(response, 8);
                        this.resumeImageId = response[10];
                        sb = new StringBuilder("resume rsp, img id ");
                        sb.append(this.resumeImageId).append(", img num ").append(this.resumeImageCount);
                        LogUtil.debug(sb.toString());
                    } else if (messageLen == 12 && hasLength(response, 14)) {
                        this.resumeImageCount = Utils.getIntFromByteArray(response, 8);
                        this.resumeImageId = response[12];
                        this.replyFrequency = response[13];
                        sb = new StringBuilder("resume rsp, img id ");
                        sb.append(this.resumeImageId).append(", img num ").append(this.replyFrequency).append(",reply freq ").append(this.replyFrequency);
                        LogUtil.debug(sb.toString());
                    } else {
                        LogUtil.debug("fail to resume due to get bytes errorCode");
                        break;
                    }

                    errorReason = "resume rsp: boot " + bootMode + ", resume restart " + this.restartFlag;
                    LogUtil.debug(errorReason);
                }
                break;

            // Packet 33 answers the V2 init: result at 4, then resume, restart, a 4-byte count,
            // id, reply frequency, boot mode and version at offsets 6 to 15.
            case 33:
                if (!hasLength(response, 16)) {
                    break;
                }
                LogUtil.debug("bytes length " + response.length);
                resultCode = Utils.getUnsignedShortFromByteArray(response, 4);
                DfuUtils.logDebugWithValue("dfu init rsp ext result ", resultCode);
                if (resultCode == 0) {
                    this.resumeFlag = response[6];
                    this.restartFlag = response[7];
                    this.resumeImageCount = Utils.getIntFromByteArray(response, 8);
                    this.resumeImageId = response[12];
                    this.replyFrequency = response[13];
                    this.bootMode = response[14];
                    LogUtil.debug("remote dfu version " + response[15]);
                    LogUtil.debug("dfu init rsp ext resume " + this.resumeFlag + ", restart " + this.restartFlag);
                    LogUtil.debug("dfu init rsp ext count " + this.resumeImageCount + ", id " + this.resumeImageId + ", rsp " + this.replyFrequency + ", boot " + this.bootMode);
                    LogUtil.debug("init rsp ext " + resultCode);
                    LogUtil.debug("dfu init rsp ext resume " + this.resumeFlag + ", restart " + this.restartFlag);
                    DfuUtils.appendAndLogDebug(new StringBuilder("dfu init rsp ext count ").append(this.resumeImageCount).append(", id ").append(this.resumeImageId).append(", rsp ").append(this.replyFrequency).append(", boot "), this.bootMode);
                    this.sendInitCompleteV2();
                } else {
                    errorReason = "init error, code is ";
                    sb = new StringBuilder(errorReason);
                    errorReason = sb.append(resultCode).toString();
                    this.reportError(23, errorReason);
                }

                break;

            // Packet 7 answers an image start. A non-zero result ends the session; on success a
            // response of exactly 8 bytes carries the wait-end mode and skip flag.
            case 7:
                if (!hasLength(response, 6)) {
                    break;
                }
                resultCode = Utils.getUnsignedShortFromByteArray(response, 4);
                LogUtil.debug("SIFLI_DFU_IMAGE_SEND_START_RESPONSE " + resultCode);
                LogUtil.debug("image start rsp " + resultCode);
                if (resultCode != 0) {
                    errorReason = "image start error, code is ";
                    sb = new StringBuilder(errorReason);
                    errorReason = sb.append(resultCode).toString();
                    this.reportError(23, errorReason);
                } else {
                    // With any other length, this case sends nothing further.
                    if (response.length == 8) {
                        this.waitEndMode = response[6];
                        DfuUtils.appendAndLogDebug(new StringBuilder("wait end mode "), waitEndMode);
                        this.imageSkipFlag = response[7];
                        LogUtil.error("image skip " + this.imageSkipFlag);
                        // Skip flag 1 ends the current image at once, telling the device whether
                        // more images remain.
                        if (this.imageSkipFlag == 1) {
                            LogUtil.debug("skip " + this.currentImage.getImageID());
                            this.sendImageEnd(this.currentImage.getImageID(), this.hasUnsentImage());
                        } else {
                            this.currentPacketCount = 0;
                            sendPacketAt(0);
                        }
                    }
                }
                break;

            // Packet 11 acknowledges a data packet. On success it sends the next one, or sends the
            // image end once currentPacketCount reaches the total count.
            case 11:
                if (!hasLength(response, 6)) {
                    break;
                }
                resultCode = Utils.getUnsignedShortFromByteArray(response, 4);
                DfuUtils.logDebugWithValue("DFU_IMAGE_PACKET_DATA_RESPONSE ", resultCode);
                if (resultCode != 0) {
                    errorReason = "image data error, code is ";
                    sb = new StringBuilder(errorReason);
                    errorReason = sb.append(resultCode).toString();
                    this.reportError(23, errorReason);
                } else {
                    ++this.currentPacketCount;
                    sendPacketAt(this.currentPacketCount);
                }
                break;

            // Packet 9 answers an image end with a 1-byte result at 4; on success the next image
            // or the end-wait follows.
            case 9:
                if (!hasLength(response, 5)) {
                    break;
                }
                int imageEnd = response[4];
                LogUtil.debug("DFU_IMAGE_END_RESPONSE " + imageEnd);
                LogUtil.debug("image end rsp " + imageEnd);
                if (imageEnd != 0) {
                    errorReason = "image end error, code is ";
                    sb = new StringBuilder(errorReason);
                    errorReason = sb.append(imageEnd).toString();
                    this.reportError(23, errorReason);
                } else {
                    this.sendNextDfuImage();
                }
                break;

            // Packet 13 carries a 1-byte result. With waitEndMode 2 one more end command is sent;
            // otherwise the upgrade completes.
            case 13:
                if (!hasLength(response, 5)) {
                    break;
                }
                resultCode = response[4];
                DfuUtils.logDebugWithValue("DFU_END ", resultCode);
                if (resultCode != 0) {
                    errorReason = "dfu end error, code is ";
                    sb = new StringBuilder(errorReason);
                    errorReason = sb.append(resultCode).toString();
                    this.reportError(23, errorReason);
                } else if (this.waitEndMode == 2) {
                    this.sendEndCommand(0);
                } else {
                    this.completeUpgrade();
                }
                break;

            // Packet 35 reports a lost check at a 4-byte index. A repeat with the same index
            // within 2000 ms is ignored; otherwise the link is dropped on purpose.
            case 35:
                if (!hasLength(response, 12)) {
                    break;
                }
                resultCode = response[4];
                this.lostCheckSize = Utils.getUnsignedShortFromByteArray(response, 6);
                // The check compares against the index and time recorded from the previous report,
                // so a new index is always handled.
                if (this.lostCheckIndex == Utils.getIntFromByteArray(response, 8) && 2000L > System.currentTimeMillis() - this.lastLostCheckTime) {
                    LogUtil.error("repeat message, ignore");
                    return;
                }

                this.lostCheckIndex = Utils.getIntFromByteArray(response, 8);

                this.lastLostCheckTime = System.currentTimeMillis();
                LogUtil.error("lost check at index " + this.lostCheckIndex);

                // The disconnect goes through onConnectionStateChange: a reconnect is scheduled,
                // and state 3 is reset to 1, so the session starts again from a fresh init.
                this.bluetoothGatt.disconnect();
                break;

            // Packet 37 is only logged; the session is neither ended nor reported here.
            case 37:
                if (!hasLength(response, 6)) {
                    break;
                }
                resultCode = Utils.getUnsignedShortFromByteArray(response, 4);
                LogUtil.debug("dfu abort with " + resultCode);
                errorReason = "dfu abort " + resultCode;
                LogUtil.debug(errorReason);
                break;
        }
    }
}
