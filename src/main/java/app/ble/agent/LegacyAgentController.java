/*
 * Fallback bridge in which the SDK uses a custom transport instead of GATT characteristics. For
 * the controller's lifetime, the constructor subscribes to two connector streams. Sent messages
 * that pass the AgpsUploadListener filter go to ResultConsumer mode 1, which asks the SDK for a
 * foreground-service check while connected. Received agent-data packets go to mode 0, which logs
 * them as UTF-8 text. connect() and disconnect() toggle the flag that mode 1 checks.
 */
package app.ble.agent;

import com.alibaba.aliagentsdk.AliAgentSdk;
import com.dradanor.orunningplus.manager.AgpsUploadListener;

import app.bluetooth.SourceObservable;
import app.core.FcConnector;
import app.protocol.PacketFilters;

import kotlin.jvm.internal.Intrinsics;
import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.internal.functions.Functions;

/**
 * Fallback agent binding used when the bridge characteristics are missing: hands the SDK a
 * custom Bluetooth transport through {@link DataTransport}.
 */
public final class LegacyAgentController {

    public final FcConnector connector;

    public final AliAgentSdk sdk;

    /**
     * Volatile because the stream consumers read it while connect() and disconnect() write it;
     * mode 1 does nothing while it is false.
     */
    public volatile boolean connected;
    public final DataTransport dataTransport;
    public final FgsStateCallback fgsCallback;
    public final ConnectCallback connectCallback;

    public LegacyAgentController(FcConnector connector, AliAgentSdk sdk) {
        Intrinsics.checkNotNullParameter(connector, "connector");
        Intrinsics.checkNotNullParameter(sdk, "aliAgent");

        this.connector = connector;
        this.sdk = sdk;

        LegacyAgentController controller = this;

        // Subscribed in the constructor, so events are observed even before connect(); errors are
        // swallowed by the empty consumer.
        AgpsUploadListener it = AgpsUploadListener.typeCheckInstance;
        Intrinsics.checkNotNullExpressionValue(connector.sendSubject.filter(it)
                        .subscribe(new ResultConsumer(controller, 1),
                                Functions.emptyConsumer()),
                "connector.observerFcMess…      //do nothing\n    })");
        this.fgsCallback = new FgsStateCallback();

        // Only ALI_AGENT_DATA protocol packets reach the consumer.
        Intrinsics.checkNotNullExpressionValue(new SourceObservable(connector.receiveSubject
                        .observeOn((Scheduler) connector.callbackScheduler.getReceiveCallbackScheduler())
                        .filter(PacketFilters.aliAgentDataFilter),
                        0)
                .subscribe(new ResultConsumer(controller, 0), Functions.emptyConsumer()),
        "observerAliAgentData().s…      //do nothing\n    })");

        this.dataTransport = new DataTransport();

        this.connectCallback = new ConnectCallback();
    }

    /** Null-checks the controller. */
    public static final void ensureOwner(LegacyAgentController controller) {
        controller.getClass();
    }

    public static final boolean isConnected(LegacyAgentController controller) {
        return controller.connected;
    }

    public final void connect() {
        connected = true;
        // customBtImpl and setLpConnectedCallback run on every connect, with the same transport
        // and callback objects each time.
        sdk.getAgent().customBtImpl(dataTransport);
        sdk.getAgent().setLpConnectedCallback(connectCallback);
    }

    public final void disconnect() {
        // Guard makes disconnectLp run at most once per connect, however often disconnect() is
        // called.
        if (!connected) {
            return;
        }
        connected = false;
        sdk.getAgent().disconnectLp();
    }
}
