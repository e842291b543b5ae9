// Stand-in for the YC watch SDK's command channel (the SDK is not served). It keeps one BLE link
// through rxandroidble to the watch's command service, writes each command as
// [type low, type high, length, data...] and hands the watch's notifications of the same layout
// back: an answer goes to the callback waiting for its type (code 0 and the data under "data"),
// type 0x0301 frames are live sport values for sportNotifyListener.
package wearchannel;

import com.polidea.rxandroidble3.RxBleClient;
import com.polidea.rxandroidble3.RxBleConnection;

import java.util.HashMap;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import callbacks.ConnectionStateCallback;
import command.CommandResultListener;
import io.reactivex.rxjava3.disposables.Disposable;

public final class CommandChannel {
    public static final UUID SERVICE = UUID.fromString("0000ffd0-0000-1000-8000-00805f9b34fb");
    public static final UUID WRITE = UUID.fromString("0000ffd1-0000-1000-8000-00805f9b34fb");
    public static final UUID NOTIFY = UUID.fromString("0000ffd2-0000-1000-8000-00805f9b34fb");
    /** Code given to a command that could not be written because no watch is connected. */
    public static final int CODE_NOT_CONNECTED = 1;
    public static final int TYPE_SPORT_NOTIFY = 0x0301;

    private static CommandChannel instance;

    public SportNotifyListener sportNotifyListener;
    private final ConcurrentHashMap<Integer, CommandResultListener> waiting = new ConcurrentHashMap<>();
    private volatile RxBleConnection connection;
    private Disposable link;
    private ConnectionStateCallback stateCallback;

    public static synchronized CommandChannel getInstance() {
        if (instance == null) {
            instance = new CommandChannel();
        }
        return instance;
    }

    public boolean isConnected() {
        return connection != null;
    }

    public void connect(RxBleClient client, String mac, ConnectionStateCallback callback) {
        disconnect();
        stateCallback = callback;
        callback.onConnectionStateChange(5);
        link = client.getBleDevice(mac).establishConnection(false)
                .flatMap(c -> {
                    connection = c;
                    callback.onConnectionStateChange(10);
                    return c.setupNotification(NOTIFY).flatMap(o -> o);
                })
                .subscribe(this::onNotify, error -> {
                    connection = null;
                    callback.onConnectionStateChange(3);
                });
    }

    public void disconnect() {
        Disposable d = link;
        link = null;
        if (d != null) {
            d.dispose();
        }
        boolean was = connection != null;
        connection = null;
        if (was && stateCallback != null) {
            stateCallback.onConnectionStateChange(3);
        }
    }

    public void sendData(int type, byte[] data, CommandResultListener callback) {
        RxBleConnection c = connection;
        if (c == null) {
            if (callback != null) {
                callback.onCommandResult(CODE_NOT_CONNECTED, null);
            }
            return;
        }
        byte[] frame = new byte[3 + data.length];
        frame[0] = (byte) type;
        frame[1] = (byte) (type >> 8);
        frame[2] = (byte) data.length;
        System.arraycopy(data, 0, frame, 3, data.length);
        if (callback != null) {
            waiting.put(type, callback);
        }
        c.writeCharacteristic(WRITE, frame).subscribe(written -> { }, error -> {
            CommandResultListener l = waiting.remove(type);
            if (l != null) {
                l.onCommandResult(CODE_NOT_CONNECTED, null);
            }
        });
    }

    private void onNotify(byte[] frame) {
        if (frame.length < 3) {
            return;
        }
        int type = (frame[0] & 0xff) | ((frame[1] & 0xff) << 8);
        int length = Math.min(frame[2] & 0xff, frame.length - 3);
        byte[] data = new byte[length];
        System.arraycopy(frame, 3, data, 0, length);
        HashMap<String, Object> map = new HashMap<>();
        map.put("dataType", type);
        map.put("data", data);
        if (type == TYPE_SPORT_NOTIFY) {
            SportNotifyListener l = sportNotifyListener;
            if (l != null) {
                l.onSportNotify(map);
            }
            return;
        }
        CommandResultListener l = waiting.remove(type);
        if (l != null) {
            l.onCommandResult(0, map);
        }
    }
}
