/*
 * Wires the agent SDK to the device link. The constructor initializes the SDK singleton, then
 * subscribes to the connector's phase stream reduced to a connected/not-connected boolean, and
 * ConnectionStateConsumer reacts to each change. The fields below are shared state that
 * ConnectionStateConsumer and ConnectionResultHandler read and replace, and each handler stops the
 * other controller before starting its own.
 */
package app.ble.agent;

import android.content.Context;

import app.bluetooth.DeviceConfigStore;
import app.core.FcConnector;
import io.reactivex.rxjava3.disposables.Disposable;

import com.alibaba.aliagentsdk.AliAgentSdk;
import com.dradanor.orunningplus.utils.AppCallbackHub;

import kotlin.jvm.internal.Intrinsics;

/**
 * Manages the Ali agent SDK bridge: once the link is up, uses {@link BtSessionController}
 * (service-based path) or falls back to {@link LegacyAgentController} when the bridge
 * characteristics are missing.
 */
public final class AliAgentManager {

    public final AliAgentSdk sdk;
    public final FcConnector connector;
    public final DeviceConfigStore stateCallback;

    /**
     * Disposed before each new discovery and on disconnect, so only the latest discovery pipeline
     * can deliver a result.
     */
    public volatile Disposable connectionSubscription;
    /**
     * Both controllers are created lazily by ConnectionResultHandler and then reused across
     * reconnections.
     */
    public LegacyAgentController legacyAgent;
    public BtSessionController newAgent;

    public AliAgentManager(Context context, FcConnector connector, DeviceConfigStore stateCallback) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(connector, "connector");
        this.connector = connector;
        this.stateCallback = stateCallback;
        AliAgentSdk sdkInstance = AliAgentSdk.getInstance();

        Intrinsics.checkNotNullExpressionValue(sdkInstance, "getInstance()");

        this.sdk = sdkInstance;

        this.sdk.init(context, true, true);

        // distinctUntilChanged drops repeats, so two CONNECTED phases in a row trigger discovery
        // only once. The returned Disposable is only null-checked and not stored.
        Intrinsics.checkNotNullExpressionValue(connector.getStateSubject()
                .map(ConnectedStatePredicate.INSTANCE)
                .distinctUntilChanged()
                .subscribe(new ConnectionStateConsumer(this),
                        AppCallbackHub.worldClockInstance),
                "connector.observerConnec…  //do nothing\n        })");
    }
}
