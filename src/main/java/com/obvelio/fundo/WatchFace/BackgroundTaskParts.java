package com.obvelio.fundo.WatchFace;

import android.os.Bundle;
import android.os.RemoteException;

import com.google.android.gms.internal.measurement.v0_2;
import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;
import com.google.android.gms.measurement.internal.zzbf;
import com.google.android.gms.measurement.internal.zzn;
import com.valbelia.bluetooth.utils.Log;
import com.dradanor.orunningplus.realmUpdate.RealmUpdateManager;

import java.util.concurrent.atomic.AtomicReference;

import availability.ApiAvailability;
import core.ListenerInfo;
import core.ViewHolderInfo;
import internal.ManagedStream;
import internal.PoolEntry;
import internal.PooledResource;
import internal.Progress;
import internal.ResourcePool;
import internal.StreamListenerWrapper;
import measurement.EventFactory;
import measurement.EventLogger;
import measurement.MeasurementService;
import measurement.ServiceClient;
import messaging.MessagingUtils;
import support.MeasurementUtils;
import com.google.android.gms.common.internal.Preconditions;


/**
 * Kinds 1-7 and the default of BackgroundTask as the compiled app had them merged in:
 * Play-services measurement (bundling and logging events, trigger URIs), stream-close listeners
 * and a resource-pool close, which no app caller reaches (only app/core2/MessagingUtils, itself a
 * measurement dump, names kind 5). Kept as they were; out of the build while the library
 * internals they name do not resolve.
 */
final class BackgroundTaskParts implements Runnable {
    public final int kind;
    public final Object owner;
    public final Object first;
    public final Object second;
    public final Object third;

    public BackgroundTaskParts(Object owner, Object second, Object first, Object third, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.second = second;
        this.first = first;
        this.third = third;
    }

    public BackgroundTaskParts(AppMeasurementDynamiteService owner, v0_2 callback, zzbf event, String appId) {
        kind = 1;
        this.second = callback;
        this.third = event;
        this.first = appId;
        this.owner = owner;
    }

    public BackgroundTaskParts(MessagingUtils owner, String origin, String name, Bundle data) {
        kind = 5;
        this.first = origin;
        this.second = name;
        this.third = data;
        this.owner = owner;
    }

    @SuppressWarnings("unchecked")
    @Override
    public final void run() {
        int kind = this.kind;
        byte[] bytes = null;
        switch (kind) {
            case 1: {
                ServiceClient client = ((AppMeasurementDynamiteService) this.owner).a.getServiceClient();
                v0_2 callback = (v0_2) this.second;
                zzbf event = (zzbf) this.third;
                String appId = (String) this.first;
                client.checkOnWorkerThread();
                client.checkInitialized();
                MeasurementUtils utils = client.getUtils();
                // A nonzero result means the required service version is missing; the callback
                // then gets an empty array so it is always answered.
                if (ApiAvailability.INSTANCE.checkAvailability(utils.getContext(), 12451000) != 0) {
                    client.getLog().warn.log("Not bundling data. Service unavailable or out of date");
                    client.getUtils().sendBytes(callback, new byte[0]);
                } else {
                    // Argument order matches case 4, which reads the event from second and the app
                    // id from first.
                    client.runWhenConnected(new BackgroundTaskParts(client, event, appId, callback, 4));
                }
                break;
            }
            case 3: {
                // Waiter protocol: notify runs in finally, but on failure the reference is left
                // unchanged, so the waiter must handle its previous value.
                final AtomicReference lock = (AtomicReference) this.second;
                synchronized (lock) {
                    try {
                        ServiceClient target = (ServiceClient) this.owner;
                        MeasurementService service = target.service;
                        if (service == null) {
                            target.getLog().error.log("Failed to get trigger URIs; not connected to service");
                        } else {
                            Preconditions.checkNotNull((zzn) this.first);
                            lock.set(service.getTriggerUris((Bundle) this.third, (zzn) this.first));
                            ((ServiceClient) this.owner).resetIdleTimer();
                        }
                    } catch (RemoteException remoteException) {
                        ((ServiceClient) this.owner).getLog().error.logException(remoteException, "Failed to get trigger URIs; remote exception");
                    } finally {
                        lock.notify();
                    }
                }
                return;
            }
            case 2: {
                ServiceClient client = ((AppMeasurementDynamiteService) this.owner).a.getServiceClient();
                v0_2 callback = (v0_2) this.second;
                String origin = (String) this.first;
                String name = (String) this.third;
                client.checkOnWorkerThread();
                client.checkInitialized();
                // Metadata is read on the worker thread before the task is queued for the
                // connection.
                zzn metadata = client.getAppMetadata(false);
                Runnable task = new WatchFaceTask2(client, origin, name, metadata, callback);
                client.runWhenConnected(task);
                break;
            }
            case 4: {
                Object callback = this.third;
                ServiceClient client = (ServiceClient) this.owner;
                try {
                    MeasurementService service = client.service;
                    if (service == null) {
                        client.getLog().error.log("Discarding data. Failed to send event to service to bundle");
                    } else {
                        // bytes stays null when the service is missing or throws; the finally
                        // block still sends it so the callback always hears back.
                        bytes = service.bundleEvent((zzbf) this.second, (String) this.first);
                        client.resetIdleTimer();
                    }
                } catch (RemoteException remoteException) {
                    client.getLog().error.logException(remoteException, "Failed to send event to the service to bundle");
                } finally {
                    client.getUtils().sendBytes((v0_2) callback, bytes);
                }
                break;
            }
            case 7: {
                final ManagedStream stream = (ManagedStream) this.owner;
                // Marked closed before the listener runs, so the listener sees the stream as
                // closed.
                stream.closed = true;
                stream.listener.onClosed((ViewHolderInfo) this.second, (Progress) this.first, (ListenerInfo) this.third);
                return;
            }
            case 5: {
                MessagingUtils messaging = (MessagingUtils) this.owner;
                EventFactory factory = ((EventLogger) messaging.eventLogger).getEventFactory();
                String origin = (String) this.first;
                String action = (String) this.second;
                Bundle params = (Bundle) this.third;

                ((RealmUpdateManager) ((EventLogger) messaging.eventLogger).getClock()).getClass();
                // Events created here are tagged with origin "auto" and the current wall-clock
                // time.
                zzbf event = factory.createEvent(action, params, "auto", System.currentTimeMillis(), false);
                EventLogger logger = (EventLogger) messaging.eventLogger;
                Preconditions.checkNotNull(event);
                logger.logEvent(event, origin);
                return;
            }
            case 6:
                ((StreamListenerWrapper) this.owner).delegate.onClosed((ViewHolderInfo) this.second, (Progress) this.first, (ListenerInfo) this.third);
                return;
            default:
                // A resource is closed only when nothing references it; once the last one goes,
                // the executor is shut down and cleared, under the pool lock so concurrent closes
                // agree.
                synchronized ((ResourcePool) this.owner) {
                    if (((PoolEntry) this.second).refCount == 0) {
                        try {
                            ((PooledResource) this.first).close(this.third);
                        } finally {
                            ((ResourcePool) this.owner).instances.remove((PooledResource) this.first);
                            // Removal sits in finally so a failing close still drops the instance.
                            if (((ResourcePool) this.owner).instances.isEmpty()) {
                                ((ResourcePool) this.owner).executor.shutdown();
                                ((ResourcePool) this.owner).executor = null;
                            }
                        }
                    }
                }
                return;
        }
    }
}
