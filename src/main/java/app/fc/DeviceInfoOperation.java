/*
 * Asks the watch for its device info. doStart first subscribes a DeviceInfoReceiver to the queue's
 * packets that pass DeviceInfoPacketFilter, with a 15-second timeout, and only then sends the
 * request. This order keeps a fast reply from arriving before anyone listens. A failed send is
 * passed to the same receiver's onError.
 */
package app.fc;

import filters.DeviceInfoPacketFilter;

import kotlin.jvm.internal.Intrinsics;
import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.concurrent.TimeUnit;

import operation.FcObserver;
import operation.FcOperation;

import app.protocol.Packet;

import queue.ProtocolQueue;
import queue.ProtocolQueueImpl;

import semaphore.ReleaseSemaphore;

public final class DeviceInfoOperation extends FcOperation {
    @Override // operation.FcOperation
    public final void doStart(ObservableEmitter emitter, ReleaseSemaphore releaseSemaphore, ProtocolQueue fcProtocolQueue) {
        Intrinsics.checkNotNullParameter(fcProtocolQueue, "fcProtocolQueue");
        FcObserver observer = new DeviceInfoReceiver(emitter, releaseSemaphore);
        ProtocolQueueImpl protocolQueueImpl = (ProtocolQueueImpl) fcProtocolQueue;
        // timeout errors the receiver if no matching packet arrives within 15 seconds of
        // subscribing or of the previous packet.
        protocolQueueImpl.packets().filter(DeviceInfoPacketFilter.INSTANCE).timeout(15L, TimeUnit.SECONDS).subscribe(observer);
        try {
            protocolQueueImpl.send(new Packet((byte) 2, (byte) 85, null), releaseSemaphore);
        } catch (Exception e) {
            observer.onError(e);
        }
    }
}
