package com.obvelio.fundo.dfu;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;

import com.obvelio.watchFace.WatchFaceView;
import com.valbelia.bluetooth.utils.Log;

import app.dispatch.StringBuilderHelper;
import protocol.DfuReceiveBuffer;
import protocol.ProgressTracker;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.Iterator;

/**
 * One handler class with three modes chosen by `what`: 0 for a DfuEngine on a shared background
 * thread, 1 for a WatchFaceView, 2 for an animated drawable on the main looper. Targets are weakly
 * held, so messages that arrive after the target is collected are dropped.
 */
public final class DfuMessageHandler extends Handler {
    public static HandlerThread handlerThread;
    public final WeakReference target;
    public int what;

    public DfuMessageHandler(DfuEngine engineImpl) {
        super(startHandlerThread());
        this.what = 0;
        this.target = new WeakReference(engineImpl);
    }

    public DfuMessageHandler(WatchFaceView whatImpl, int delay) {
        this(whatImpl);
        // The delay argument is ignored. This only selects mode 1.
        this.what = 1;
    }

    public DfuMessageHandler(WatchFaceView whatImpl) {
        // Without a looper argument this binds to the calling thread's looper, so that thread must
        // have one.
        this.what = 1;
        this.target = new WeakReference(whatImpl);
    }

    public DfuMessageHandler(pl.droidsonroids.gif.c animatedDrawableImpl) {
        super(Looper.getMainLooper());
        this.what = 2;
        this.target = new WeakReference(animatedDrawableImpl);
    }

    // Shared background thread for all DFU engine handlers
    private static Looper startHandlerThread() {
        // Synchronized so concurrent engines cannot each start a thread. Once created, the thread
        // is never quit here and all engine handlers share it.
        synchronized (DfuMessageHandler.class) {
            if (handlerThread == null) {
                Log.v("OnMicroDfuImpl", "Creating new handler thread");
                handlerThread = new HandlerThread("OnMicroDfuImpl.HandlerOther");
                handlerThread.start();
            }
            return handlerThread.getLooper();
        }
    }

    @Override
    public final void handleMessage(Message msg) {
        Reference t = target;
        switch (what) {
            case 1:
                WatchFaceView glImpl = (WatchFaceView) t.get();
                if (glImpl != null) {
                    switch (msg.what) {
                        case 0:
                            glImpl.invalidate();
                            return;
                        case 1:
                            // Coalesces redraw requests: a second request while one is pending
                            // does not queue another invalidate.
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
            default:
                pl.droidsonroids.gif.c drawable = (pl.droidsonroids.gif.c) t.get();
                if (drawable != null) {
                    if (msg.what == -1) {
                        drawable.invalidateSelf();
                    } else {
                        Iterator it = drawable.h.iterator();
                        if (it.hasNext()) {
                            StringBuilderHelper.checkCast(it.next());
                            throw null;
                        }
                    }
                }
                return;
            case 0:
                DfuEngine engineImpl = (DfuEngine) t.get();
                // Messages for an engine without a logger are dropped, including incoming device
                // bytes.
                if (engineImpl != null && engineImpl.logger != null) {
                    if (msg.what == 1) {
                        // Incoming bytes from the device, routed by transport
                        int transportIdx = msg.arg1;
                        byte[] data = (byte[]) msg.obj;
                        ProgressTracker tracker = engineImpl.progressTracker;
                        if (tracker != null) {
                            DfuReceiveBuffer dfuReceiveBuffer = tracker.receiveBuffer;
                            if (tracker.queue != null && tracker.available != null) {
                                switch (transportIdx) {
                                    case 1:
                                        for (byte b : data) {
                                            try {
                                                tracker.queue.put(b);
                                                // One permit per byte, so readers can wait until
                                                // exactly n bytes are available.
                                                tracker.available.release(1);
                                            } catch (InterruptedException e) {
                                                e.printStackTrace();
                                            }
                                        }
                                        return;
                                    case 2:
                                        if (tracker.encrypted) {
                                            for (int i = 0; i < data.length; i++) {
                                                // The key index cycles through 32 bytes and is
                                                // shared across all calls, so decoding depends on
                                                // every earlier decoded byte being processed in
                                                // order.
                                                int keyIndex = com.google.crypto.tink.internal.u_2.b++ % 32;
                                                data[i] = (byte) (data[i] ^ tracker.key[keyIndex]);
                                            }
                                        }
                                        for (byte b3 : data) {
                                            try {
                                                dfuReceiveBuffer.queue.put(b3);
                                                dfuReceiveBuffer.available.release(1);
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
                    // After the what==1 branch, control messages are selected by arg1, not what.
                    switch (msg.arg1) {
                        case 1000:
                            byte[] command = (byte[]) msg.obj;
                            int size = msg.arg2;
                            engineImpl.trace("Sending command, size= " + size + ", value 0x" + DfuBaseHandler.toHex(command, size));
                            engineImpl.logger.log(1, "Sending command, size= " + size + ", value 0x" + DfuBaseHandler.toHex(command, size));
                            engineImpl.writeChunked(engineImpl.cmdTxCharacteristic, command, size);
                            return;
                        case 1001:
                            engineImpl.pendingError = new com.obvelio.fundo.dfu.internal.exception.DfuException("Exchange encrypt key failed", 7937);
                            return;
                        case 1002:
                            int max_progress = msg.arg2;
                            engineImpl.log("DFU max progress: " + max_progress);
                            engineImpl.logger.log(1, "DFU max progress: " + max_progress);
                            // sentCount holds the total expected ack count and ackCount restarts
                            // at 0 for the new block.
                            engineImpl.sentCount = max_progress;
                            engineImpl.ackCount = 0;
                            engineImpl.state.setProgress(0);
                            return;
                        case 1003:
                            int progress = msg.arg2;
                            engineImpl.log("DFU progress: " + progress);
                            engineImpl.logger.log(1, "DFU progress: " + progress);
                            engineImpl.ackCount = progress;
                            // Scales acks to bytes. For example, totalSize 2000, progress 50 and
                            // sentCount 200 gives 500. A sentCount of 0 would throw here, so 1002
                            // must come first.
                            engineImpl.state.setProgress((engineImpl.state.totalSize * progress) / engineImpl.sentCount);
                            if (engineImpl.ackCount == engineImpl.sentCount) {
                                DfuStatus status = engineImpl.state;
                                // The last block finishes the engine. Otherwise the next block
                                // starts using the size stored at the current index.
                                if (status.currentIndex == status.lastIndex) {
                                    engineImpl.finish();
                                    return;
                                }
                                engineImpl.state.startBlock((Integer) engineImpl.pendingSizes.get(engineImpl.state.currentIndex), engineImpl.state.currentIndex + 1);
                            }
                            return;
                        case 1004:
                            byte[] headers = (byte[]) msg.obj;
                            int sizex = msg.arg2;
                            engineImpl.trace("Sending data, size= " + sizex + ", value 0x" + DfuBaseHandler.toHex(headers, sizex));
                            engineImpl.logger.log(1, "Sending data, size= " + sizex + ", value 0x" + DfuBaseHandler.toHex(headers, sizex));
                            engineImpl.writeChunked(engineImpl.dataTxCharacteristic, headers, sizex);
                            return;
                        case 1008:
                            float speed = ((Float) msg.obj).floatValue();
                            engineImpl.log("DFU speed: " + speed + "kB/s");
                            engineImpl.logger.log(1, "DFU speed: " + speed + "kB/s");
                            return;
                        default:
                            return;
                    }
                }
                return;
        }
    }
}
