/*
 * Sends commands to a device and exposes the connector's public messages. sendCommand builds a
 * Packet with PacketEncoder on the background scheduler, hands it to the connector to execute, and
 * runs CommandCompletionAction once execution completes.
 */
package app.bluetooth;

import com.dradanor.orunningplus.realmUpdate.RealmUpdateManager;
import app.core.FcConnector;
import app.core.FunctionDispatcher;
import kotlin.jvm.internal.Intrinsics;
import go.SchedulerProvider;
import app.protocol.Packet;

public final class DeviceCommander implements SyncListener {

    public final FcConnector connector;

    public final DeviceConfigStore configFeature;

    public DeviceCommander(FcConnector connector, DeviceConfigStore configFeature) {
        Intrinsics.checkNotNullParameter(configFeature, "configFeature");
        this.connector = connector;
        this.configFeature = configFeature;
    }

    /**
     * Returns the connector's sendSubject stream filtered by RealmUpdateManager.IS_PUBLIC_MESSAGE,
     * so completion events that CommandCompletionAction pushes onto that subject reach subscribers
     * only if they pass this filter.
     */
    public final io.reactivex.rxjava3.core.Observable observeMessages() {
        io.reactivex.rxjava3.core.Observable messages = this.connector.sendSubject
            .filter(RealmUpdateManager.IS_PUBLIC_MESSAGE);
        Intrinsics.checkNotNullExpressionValue(messages, "connector.observerFcMess\u2026 { it.isPublicMessage() }");
        return messages;
    }

    /**
     * Returns a cold Completable: nothing is encoded or sent until it is subscribed. Encoding
     * happens off the caller's thread, and the completion action runs only after connector.execute
     * completes, never on error.
     */
    public final io.reactivex.rxjava3.core.Completable sendCommand(int command,
        String firstPayload,
        String secondPayload) {
        io.reactivex.rxjava3.core.Completable completable = io.reactivex.rxjava3.core.Single.fromCallable(
                new PacketEncoder(this, command, firstPayload, secondPayload)).subscribeOn(
                SchedulerProvider.background).flatMapCompletable(packet -> connector.execute((Packet) packet)).doOnComplete(
                new CommandCompletionAction(command, this));
        return completable;
    }
}
