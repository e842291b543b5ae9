package com.obvelio.fundo.WatchFace;

import android.os.RemoteException;
import android.text.TextUtils;

import com.google.android.gms.measurement.internal.zzn;

import java.util.Collections;
import java.util.concurrent.atomic.AtomicReference;

import logging.Logger2;
import measurement.MeasurementService;
import measurement.ServiceClient;
import com.google.android.gms.common.internal.Preconditions;

/**
 * Kind 2 of WatchFaceTask as the compiled app had it merged in: a Play-services measurement internal
 * (reading user properties for a waiting thread) that no app caller reaches. Kept as it was; out of
 * the build while the library internals it names do not resolve. The constructor and the run branch
 * follow; in WatchFaceTask the branch stood as the switch's default.
 */
final class WatchFaceTaskParts {
    public final int kind;
    public final Object owner;
    public final Object request;
    public final Object faceId;
    public final Object faceStream;
    public final boolean flag;
    public final java.io.Serializable frames;
    public final android.os.Parcelable preview;

    public WatchFaceTaskParts(ServiceClient service, AtomicReference atomic, String appId, String key, zzn cfg, boolean flag) {
        this.kind = 2;
        this.request = atomic;
        this.faceId = null;
        this.faceStream = appId;
        this.frames = key;
        this.preview = cfg;
        this.flag = flag;
        this.owner = service;
    }

    public final void run() {
        switch (this.kind) {
            default: {
                // The caller waits on this reference; it is always set and notified before the
                // lock is released, and failures store an empty list so the waiter never reads a
                // stale value.
                final AtomicReference lock = (AtomicReference) this.request;
                synchronized (lock) {
                    try {
                        ServiceClient target = (ServiceClient) this.owner;
                        MeasurementService service = target.service;
                        if (service == null) {
                            target.getLog().error.logArgs("(legacy) Failed to get user properties; not connected to service", Logger2.safeArg((String) this.faceId), (String) this.faceStream, (String) this.frames);
                            lock.set(Collections.emptyList());
                        } else {
                            // With no app id, the metadata must be non-null; otherwise the
                            // app-scoped query is used.
                            if (TextUtils.isEmpty((String) this.faceId)) {
                                Preconditions.checkNotNull((zzn) this.preview);
                                lock.set(service.getUserProperties((String) this.faceStream, (String) this.frames, this.flag, (zzn) this.preview));
                            } else {
                                lock.set(service.getUserPropertiesForApp((String) this.faceId, (String) this.faceStream, (String) this.frames, this.flag));
                            }
                            // Only a successful call resets the idle timer.
                            target.resetIdleTimer();
                        }
                    } catch (RemoteException remoteException) {
                        ((ServiceClient) this.owner).getLog().error.logArgs("(legacy) Failed to get user properties; remote exception", Logger2.safeArg((String) this.faceId), (String) this.faceStream, remoteException);
                        lock.set(Collections.emptyList());
                    } finally {
                        lock.notify();
                    }
                }
                return;
            }
        }
    }
}
