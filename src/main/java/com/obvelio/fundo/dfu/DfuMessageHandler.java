/*
 * Routes Handler messages to a weakly held target, chosen by the mode in `what`. Engine handlers
 * run on one lazily started background thread. Engine messages whose `what` is 1 carry received
 * bytes, which are pushed one at a time into one of two blocking queues, each paired with a
 * semaphore. Other engine messages are dispatched on `arg1`: they write commands or data to the
 * device, record an error, or advance byte progress across images until `finishTransfer`. View
 * handlers run on the creating thread's looper and coalesce redraw requests into `invalidate`
 * calls.
 */
package com.obvelio.fundo.dfu;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;

import com.obvelio.watchFace.WatchFaceView;
import com.valbelia.bluetooth.utils.Log;

import app.dispatch.StringBuilderHelper;
import app.ble.ota2.DfuReceiveBuffer;
import app.ble.ota2.DfuChannel;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;

/**
 * One handler class with two modes chosen by `what`: 0 for an IspDfuTask on a shared background
 * thread, 1 for a WatchFaceView. Targets are weakly held, so messages that arrive after the target
 * is collected are dropped. (Mode 2, the GIF library's invalidation handler merged in here, stands
 * in DfuMessageHandlerParts.java.)
 */
public final class DfuMessageHandler extends Handler {
    /**
     * Created once under the class lock by the first engine handler and shared by every later one;
     * nothing here stops it.
     */
    public static HandlerThread handlerThread;
    /** Position in the 32-byte key of the next received data byte to decode, shared by all handlers. */
    public static int keyCounter;
    /**
     * Holds an IspDfuTask when `what` is 0 and a WatchFaceView when it is 1; `handleMessage` casts
     * by mode, so the two must agree.
     */
    public final WeakReference target;
    public int what;

    /**
     * Binds to the shared background looper, so engine messages are handled off the thread that
     * posts them.
     */
    public DfuMessageHandler(IspDfuTask engineImpl) {
        super(startHandlerThread());
        this.what = 0;
        this.target = new WeakReference(engineImpl);
    }

    public DfuMessageHandler(WatchFaceView whatImpl, int delay) {
        this(whatImpl);
        this.what = 1;
    }

    /**
     * Uses Handler's no-argument constructor, which binds to the calling thread's Looper, so this
     * must be built on a thread that has one.
     */
    public DfuMessageHandler(WatchFaceView whatImpl) {
        this.what = 1;
        this.target = new WeakReference(whatImpl);
    }

    // Shared background thread for all DFU engine handlers
    private static Looper startHandlerThread() {
        // The lock keeps two engine handlers built at once from starting two threads.
        synchronized (DfuMessageHandler.class) {
            if (handlerThread == null) {
                Log.v("OnMicroDfuImpl", "Creating new handler thread");
                handlerThread = new HandlerThread("OnMicroDfuImpl.HandlerOther");
                handlerThread.start();
            }
            // HandlerThread.getLooper waits until the started thread has prepared its looper.
            return handlerThread.getLooper();
        }
    }

    @Override
    public final void handleMessage(Message msg) {
        Reference t = target;
        switch (what) {
            case 1:
                // A null result means the view was collected, and the message is dropped.
                WatchFaceView glImpl = (WatchFaceView) t.get();
                if (glImpl != null) {
                    switch (msg.what) {
                        case 0:
                            glImpl.invalidate();
                            return;
                        // Posts a redraw only if none is queued, so a burst of requests yields a
                        // single `invalidate`.
                        case 1:
                            if (!hasMessages(0)) {
                                sendEmptyMessage(0);
                                return;
                            }
                            return;
                        case 2:
                            StringBuilderHelper.checkCast(msg.obj);
                            throw null;
                        default:
                            return;
                    }
                }
                return;
            case 0:
                IspDfuTask engineImpl = (IspDfuTask) t.get();
                // `service` is checked as well because the logging branches below call it.
                if (engineImpl != null && engineImpl.service != null) {
                    if (msg.what == 1) {
                        // Incoming bytes from the device, routed by transport
                        int transportIdx = msg.arg1;
                        // Each byte is queued and then one permit is released, so a reader that
                        // acquires one permit per byte always finds a byte waiting.
                        byte[] data = (byte[]) msg.obj;
                        DfuChannel tracker = engineImpl.progressTracker;
                        if (tracker != null) {
                            DfuReceiveBuffer dfuReceiveBuffer = tracker.transport;
                            // The queue and semaphore are created when DfuWriteTask starts; bytes
                            // that arrive before then are dropped.
                            if (tracker.pending != null && tracker.receiveLock != null) {
                                switch (transportIdx) {
                                    // Transport 1 bytes go into `pending` unchanged.
                                    case 1:
                                        for (byte b : data) {
                                            try {
                                                tracker.pending.put(b);
                                                tracker.receiveLock.release(1);
                                            } catch (InterruptedException e) {
                                                e.printStackTrace();
                                            }
                                        }
                                        return;
                                    case 2:
                                        // Once `started` is set, bytes are XORed in place with the
                                        // 32-byte key. `keyCounter` is static and keeps counting
                                        // across messages, so a counter of 33 uses key index 1.
                                        if (tracker.started) {
                                            for (int i = 0; i < data.length; i++) {
                                                int keyIndex = keyCounter++ % 32;
                                                data[i] = (byte) (data[i] ^ tracker.keyBuffer[keyIndex]);
                                            }
                                        }
                                        for (byte b3 : data) {
                                            try {
                                                dfuReceiveBuffer.queue.put(b3);
                                                dfuReceiveBuffer.readable.release(1);
                                            } catch (InterruptedException e) {
                                                e.printStackTrace();
                                            }
                                        }
                                        return;
                                    default:
                                        return;
                                }
                            }
                        }
                        return;
                    }
                    if (msg.what == 1005) {
                        int position = ((Integer) msg.obj).intValue();
                    }
                    // Messages other than received bytes are chosen by `arg1`, not `what`.
                    switch (msg.arg1) {
                        case 1000:
                            // `arg2` gives how many bytes of `obj` are valid; commands go to
                            // `ff03` and data (code 1004) to `ff01`.
                            byte[] command = (byte[]) msg.obj;
                            int size = msg.arg2;
                            engineImpl.logVerbose("Sending command, size= " + size + ", value 0x" + DfuBaseHandler.toHex(command, size));
                            engineImpl.service.log(1, "Sending command, size= " + size + ", value 0x" + DfuBaseHandler.toHex(command, size));
                            engineImpl.writeChunked(engineImpl.ff03, command, size);
                            return;
                        case 1001:
                            // The error is stored, not thrown; nothing in this handler acts on it.
                            engineImpl.pendingError = new com.obvelio.fundo.dfu.internal.exception.DfuException("Exchange encrypt key failed", 7937);
                            return;
                        case 1002:
                            // Starts a new count: `sentCount` becomes the total that later
                            // progress values are measured against, and acknowledgements and bytes
                            // sent reset to zero.
                            int max_progress = msg.arg2;
                            engineImpl.log("DFU max progress: " + max_progress);
                            engineImpl.service.log(1, "DFU max progress: " + max_progress);
                            engineImpl.sentCount = max_progress;
                            engineImpl.ackCount = 0;
                            engineImpl.mStatus.setBytesSent(0);
                            return;
                        case 1003:
                            int progress = msg.arg2;
                            engineImpl.log("DFU progress: " + progress);
                            engineImpl.service.log(1, "DFU progress: " + progress);
                            engineImpl.ackCount = progress;
                            // Multiplies before dividing to keep precision; with size 1000,
                            // progress 40 and sentCount 200 this reports 1000*40/200 = 200 bytes.
                            engineImpl.mStatus.setBytesSent((engineImpl.mStatus.size * progress) / engineImpl.sentCount);
                            if (engineImpl.ackCount == engineImpl.sentCount) {
                                DfuProgressInfo status = engineImpl.mStatus;
                                // When the last image is fully acknowledged the transfer ends.
                                // Otherwise the next image starts with its size from
                                // `pendingSizes`: with imageIndex 1 of imageCount 2, it uses
                                // `pendingSizes.get(1)` and index 2.
                                if (status.imageIndex == status.imageCount) {
                                    engineImpl.finishTransfer();
                                    return;
                                }
                                engineImpl.mStatus.startImage((Integer) engineImpl.pendingSizes.get(engineImpl.mStatus.imageIndex), engineImpl.mStatus.imageIndex + 1);
                            }
                            return;
                        case 1004:
                            byte[] headers = (byte[]) msg.obj;
                            int sizex = msg.arg2;
                            engineImpl.logVerbose("Sending data, size= " + sizex + ", value 0x" + DfuBaseHandler.toHex(headers, sizex));
                            engineImpl.service.log(1, "Sending data, size= " + sizex + ", value 0x" + DfuBaseHandler.toHex(headers, sizex));
                            engineImpl.writeChunked(engineImpl.ff01, headers, sizex);
                            return;
                        case 1008:
                            // Speed is only logged; no state changes.
                            float speed = ((Float) msg.obj).floatValue();
                            engineImpl.log("DFU speed: " + speed + "kB/s");
                            engineImpl.service.log(1, "DFU speed: " + speed + "kB/s");
                            return;
                        default:
                            return;
                    }
                }
                return;
        }
    }
}
