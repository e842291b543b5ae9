package ota.upgrade;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGattCharacteristic;
import app.core.FcConnector;
import com.polidea.rxandroidble3.NotificationSetupMode;
import com.polidea.rxandroidble3.RxBleConnection;
import com.pritezo.melritec.sdk.exception.FcDfuException;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.subjects.PublishSubject;
import java.util.Arrays;
import java.util.UUID;
import kotlin.Unit;
import logging.ConnectionLog;
import logging.LogHolder;

/**
 * The FOTA transfer of OtaManager: connects to the watch through the connector's RxBleClient, finds the FOTA service
 * (OtaServiceMapper, OtaCharacteristicMapper), and runs the command exchange of OtaCommand over one OtaSession:
 * START, HEAD_SYNC with the image header, DATA_SYNC frames with the body, END with the checksum. Each command waits
 * for its ack on the notify characteristic (byte 0 the ack command, byte 1 the AckType code); results are published
 * on resultSubject.
 */
public final class FotaSession {
    // The tree holds no UUIDs for this FOTA service; these three are placeholders in the Bluetooth base UUID.
    public static final UUID serviceUuid = UUID.fromString("0000ff10-0000-1000-8000-00805f9b34fb");
    public static final UUID writeUuid = UUID.fromString("0000ff11-0000-1000-8000-00805f9b34fb");
    public static final UUID notifyUuid = UUID.fromString("0000ff12-0000-1000-8000-00805f9b34fb");
    public static final PublishSubject<OtaResult> resultSubject = PublishSubject.create();

    /** Bytes of body per DATA_SYNC frame, after the command byte and the 4-byte offset. */
    private static final int FRAME_DATA_SIZE = 480;

    public final FcConnector connector;
    public OtaSession session;

    public FotaSession(FcConnector connector) {
        this.connector = connector;
    }

    /** Stops the running session, if any, so a retry starts clean. */
    public void reset() {
        OtaSession current = this.session;
        if (current != null) {
            current.stopSignal.onNext(Unit.INSTANCE);
        }
        this.session = null;
    }

    /** Writes the image to the connector's device; emits the progress (0..100) and completes after the END ack. */
    public Observable upgrade(ImageSession image) {
        BluetoothDevice device = connector.bleConnector.getDevice();
        return connector.bleConnector.client.getBleDevice(device.getAddress())
                .establishConnection(false)
                .flatMap(connection -> connection.requestMtu(517).toObservable()
                        .flatMap(mtu -> connection.discoverServices().toObservable()
                                .map(OtaServiceMapper.INSTANCE)
                                .map(OtaCharacteristicMapper.INSTANCE)
                                .flatMap(characteristic -> connection
                                        .setupNotification((BluetoothGattCharacteristic) characteristic, NotificationSetupMode.DEFAULT))
                                .flatMap(acks -> transfer(connection, mtu - 3, image, (Observable<byte[]>) acks))))
                .takeUntil(value -> this.session != null && this.session.done);
    }

    private Observable<Integer> transfer(RxBleConnection connection, int batchSize, ImageSession image,
                                         Observable<byte[]> acks) {
        OtaSession current = new OtaSession(connection, batchSize);
        current.fileData = image.body;
        current.stage = OtaCommand.OTA_CMD_START.code;
        this.session = current;
        Observable<Integer> progress = acks
                .takeUntil(current.stopSignal)
                .concatMap(ack -> Observable.fromIterable(onAck(current, image, (byte[]) ack)))
                .takeUntil(value -> current.done);
        return progress.doOnSubscribe(d -> current.writeInChunks(new byte[]{(byte) OtaCommand.OTA_CMD_START.code}));
    }

    /** Handles one ack: checks it, sends the next command, and returns the progress to emit (if any). */
    private java.util.List<Integer> onAck(OtaSession current, ImageSession image, byte[] ack) {
        LogHolder.instance.setTag("Fc#OtaManager===");
        ConnectionLog.debug(Arrays.toString(ack));
        int command = ack[0] & 0xFF;
        int code = ack.length > 1 ? ack[1] & 0xFF : AckType.OTA_ACK_OK.code;
        if (code != AckType.OTA_ACK_OK.code) {
            throw new FcDfuException(code, code, "ack " + command + " code " + code, null);
        }
        if (command == OtaCommand.OTA_CMD_START_ACK.code) {
            current.stage = OtaCommand.OTA_CMD_HEAD_SYNC.code;
            current.writeInChunks(frame(OtaCommand.OTA_CMD_HEAD_SYNC.code, image.header, 0, image.header.length));
        } else if (command == OtaCommand.OTA_CMD_HEAD_SYNC_ACK.code || command == OtaCommand.OTA_CMD_DATA_SYNC_ACK.code) {
            if (command == OtaCommand.OTA_CMD_DATA_SYNC_ACK.code) {
                current.offset += current.currentData.length;
            }
            byte[] body = current.fileData;
            if (current.offset < body.length) {
                int length = Math.min(FRAME_DATA_SIZE, body.length - current.offset);
                current.currentData = Arrays.copyOfRange(body, current.offset, current.offset + length);
                byte[] data = new byte[4 + length];
                data[0] = (byte) current.offset;
                data[1] = (byte) (current.offset >> 8);
                data[2] = (byte) (current.offset >> 16);
                data[3] = (byte) (current.offset >> 24);
                System.arraycopy(current.currentData, 0, data, 4, length);
                current.stage = OtaCommand.OTA_CMD_DATA_SYNC.code;
                current.writeInChunks(frame(OtaCommand.OTA_CMD_DATA_SYNC.code, data, 0, data.length));
            } else {
                current.crcBytes = new byte[]{(byte) image.checksum, (byte) (image.checksum >> 8)};
                current.stage = OtaCommand.OTA_CMD_END.code;
                current.writeInChunks(frame(OtaCommand.OTA_CMD_END.code, current.crcBytes, 0, 2));
            }
            int percent = body.length == 0 ? 100 : (int) (current.offset * 100L / body.length);
            current.setProgress(percent);
            return java.util.Collections.singletonList(percent);
        } else if (command == OtaCommand.OTA_CMD_END_ACK.code) {
            current.done = true;
            resultSubject.onNext(new OtaResult(AckType.OTA_UPGRADE_SUCCESS));
            return java.util.Collections.singletonList(100);
        }
        return java.util.Collections.emptyList();
    }

    private static byte[] frame(int command, byte[] payload, int from, int length) {
        byte[] frame = new byte[1 + length];
        frame[0] = (byte) command;
        System.arraycopy(payload, from, frame, 1, length);
        return frame;
    }
}
