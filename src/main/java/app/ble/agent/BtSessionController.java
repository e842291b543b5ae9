/*
 * Runs the characteristic-based bridge. startNotifications registers a message callback with the
 * SDK, subscribes to notifications on the bridge's notify characteristic and routes each emitted
 * value to a ResultConsumer in mode 2; stop() disposes that subscription and closes SDK messaging.
 * ServiceSelector and CharacteristicMapper look up the service and characteristics by the static
 * UUIDs during discovery. The started flag makes stop() act at most once per start.
 */
package app.ble.agent;

import android.bluetooth.BluetoothGattCharacteristic;

import com.alibaba.aliagentsdk.AliAgentSdk;
import com.polidea.rxandroidble3.NotificationSetupMode;
import com.polidea.rxandroidble3.RxBleConnection;

import app.audience.DaoSession;
import app.ble.NapClickListener;
import app.core.FcConnector;
import app.device.sdk.SyncStepFunction;
import io.reactivex.rxjava3.disposables.Disposable;

import kotlin.jvm.internal.Intrinsics;

import java.util.UUID;

/** Drives the newer agent binding: bridges the GATT connection to the Ali agent SDK. */
public final class BtSessionController {
    /** The GATT service carrying the bridge characteristics. */
    public static final UUID SERVICE_UUID;
    /**
     * CharacteristicMapper requires this characteristic, so a service without it is treated as
     * missing, but nothing is written through it here.
     */
    public static final UUID WRITE_CHARACTERISTIC_UUID;
    /** Characteristic notifications are set up on. */
    public static final UUID NOTIFY_CHARACTERISTIC_UUID;

    public final FcConnector connector;
    public final AliAgentSdk agentSdk;
    /**
     * Null until startNotifications runs; stop() disposes it when set.
     */
    public Disposable notifySubscription;
    public final BtMessageCallback btCallback;
    /**
     * Volatile because the connection callbacks call stop(); it is true from the start of
     * startNotifications until the next stop().
     */
    public volatile boolean started;

    static {
        // Parsed once at class load. UUID.fromString either returns a value or throws, so the
        // not-null checks cannot fail.
        UUID it = UUID.fromString("000001ff-3c17-d293-8e48-14fe2e4da212");
        Intrinsics.checkNotNullExpressionValue(it, "fromString(\"000001ff-3c17-d293-8e48-14fe2e4da212\")");
        SERVICE_UUID = it;

        UUID it2 = UUID.fromString("0000ff05-0000-1000-8000-00805f9b34fb");
        Intrinsics.checkNotNullExpressionValue(it2, "fromString(\"0000ff05-0000-1000-8000-00805f9b34fb\")");
        WRITE_CHARACTERISTIC_UUID = it2;

        UUID it3 = UUID.fromString("0000ff04-0000-1000-8000-00805f9b34fb");
        Intrinsics.checkNotNullExpressionValue(it3, "fromString(\"0000ff04-0000-1000-8000-00805f9b34fb\")");
        NOTIFY_CHARACTERISTIC_UUID = it3;
    }

    public BtSessionController(FcConnector connector, AliAgentSdk agentSdk) {
        Intrinsics.checkNotNullParameter(connector, "connector");
        Intrinsics.checkNotNullParameter(agentSdk, "aliAgent");

        this.connector = connector;
        this.agentSdk = agentSdk;
        this.btCallback = new BtMessageCallback();
    }

    /** Null-checks the controller. */
    public static final void ensureOwner(BtSessionController controller) {
        // getClass() throws NullPointerException on a null controller, which is the whole check.
        controller.getClass();
    }

    /** Starts Bluetooth messaging in the SDK for the given device name. */
    public static final void initBtMessaging(BtSessionController controller, String deviceName) {
        Intrinsics.checkNotNullParameter(controller, "this$0");
        InitStateListener listener = new InitStateListener();
        // deviceName may be null when the connector has no device, and it is passed to the SDK
        // unchanged.
        controller.agentSdk.initBtMsg(deviceName, listener);
    }

    public final void startNotifications(NapClickListener connection, CharacteristicPair result, String str) {
        Intrinsics.checkNotNullParameter(connection, "connection");
        Intrinsics.checkNotNullParameter(result, "result");

        // Set before setup, so stop() still closes SDK messaging even if the notification setup
        // below throws.
        started = true;

        AliAgentSdk sdk = agentSdk;

        // Registered before subscribing, so the callback is in place when the first notification
        // arrives.
        sdk.setBtMsgCallback(btCallback);

        NapClickListener httpClient = connection;
        RxBleConnection bleConnection = httpClient.getRxConnection();
        BluetoothGattCharacteristic characteristic = result.characteristic;
        NotificationSetupMode setupMode = NotificationSetupMode.DEFAULT;

        // switchMap drops the inner stream built for the previous notification observable.
        // ResultConsumer in mode 2 casts every emitted value to byte[], and subscription errors go
        // to DaoSession.errorConsumer.
        notifySubscription = bleConnection.setupNotification(characteristic, setupMode)
                        .switchMap((io.reactivex.rxjava3.functions.Function) new SyncStepFunction(2, this, str))
                        .subscribe(new ResultConsumer(this, 2), DaoSession.errorConsumer);
    }

    public final void stop() {
        // Returns early when not started, so repeated or unmatched calls from the disconnect and
        // fallback paths do nothing.
        if (!started) {
            return;
        }

        started = false;

        Disposable subscription = notifySubscription;

        if (subscription != null) {
            subscription.dispose();
        }
        // Closed last, after the notification subscription is gone.
        agentSdk.closeBtMsg();

    }

}
