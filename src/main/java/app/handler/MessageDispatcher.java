/*
 * Routes each Android Handler message to one of thirteen behaviours, chosen by the integer `type`
 * given at construction, and applies it to the object in `target`. The behaviours cover
 * location-assistance data delivery, IPC replies, service-connection supervision, a typing text
 * animation, barcode preview and decode steps, camera refresh, image long-press, serial and DFU
 * Bluetooth writes, and BLE session commands. `target` is cast to a different class in each
 * branch, so `type` and the object passed in must agree or a ClassCastException follows. The
 * serial and DFU branches block the handler's thread on a lock until another thread sets a
 * completion flag or an error code and notifies. The value returned tells the owning Handler
 * whether the message was consumed.
 */
package app.handler;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.android.gms.cloudmessaging.zzs;
import com.google.android.gms.internal.auth.n_2;
import com.google.firebase.perf.util.q_2;
import com.hanks.htextview.typer.TyperTextView;
import com.journeyapps.barcodescanner.BarcodeView;
import com.journeyapps.barcodescanner.CameraPreview;
import com.luck.picture.lib.widget.longimage.SubsamplingScaleImageView;
import com.sifli.serialtransport.serialTransService;
import com.sifli.siflidfu.SifliDFUService;

import barcode.DecodeResult;
import barcode.EndQueryListener;
import barcode.LatestHistoryQuery;
import barcode.MultiDecoder;
import barcode.ResultCallback;
import barcode.ViewClickListener;

import ble.BleConnection;

import camera.CaptureController;
import camera.CaptureHandler;
import camera.DecodeTask;
import camera.FotaSession;

import decoding.DecoderReader;
import decoding.PlanarLuminanceSource;
import decoding.Reader;
import decoding.ResultPoint;
import decoding.ResultPoints;

import dispatch.DeviceDeleteTransaction;

import image.LuminanceImage;

import ipc.InitUserInfoCoroutine;
import ipc.ReplyRequest;
import ipc.RequestQueue;

import app.device.link.BaseOtaManager;

import parcel2.ServiceConnectionEntry;
import parcel2.ServiceKey;
import parcel2.ServiceSupervisor;

import app.sorting2.PrioritizedItem;

import com.google.zxing.client.android.R;

import brirorio.BriroRio;

import com.google.android.gms.common.internal.Preconditions;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

/**
 * Only `type` and `target` hold state; all other state read or written belongs to the target
 * object, so one instance serves one target for its lifetime.
 */
public final class MessageDispatcher implements Handler.Callback {
    /**
     * Bundle key under which both serial write paths read the outgoing byte payload from the
     * message data.
     */
    private static final String SIFLI_SERIAL_BLE_DATA = "Sifli.serial.BLE_DATA";
    private static final String SERIAL_TAG = "sifli-serial";
    /**
     * Holds the same tag text as SERIAL_TAG and is used only by the compat serial path.
     */
    private static final String SERIAL_ZH_TAG = "sifli-serial";
    private static final String TAG = "sifli-DFU";
    private static final String TAG_MESSENGER_IPC_CLIENT = "MessengerIpcClient";

    /**
     * Selects the branch in handleMessage. It is public and not final, so callers can change it
     * after construction and redirect all later messages.
     */
    public int type;
    /**
     * Object that every branch casts and acts on; its runtime class must match what the branch for
     * `type` expects.
     */
    public final Object target;

    /**
     * Fixes type 2, the connection-supervision branch that reads the supervisor's connection map
     * and handler.
     */
    public MessageDispatcher(ServiceSupervisor serviceSupervisor) {
        this.type = 2;
        this.target = serviceSupervisor;
    }

    /**
     * General constructor. `i` must be a type whose branch casts `obj` to obj's real class.
     */
    public MessageDispatcher(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }

    /**
     * Delegates with type 11, so messages go to sendDfuPacket.
     */
    public MessageDispatcher(SifliDFUService sifliDFUService) {
        this((Object) sifliDFUService, 11);
    }

    /**
     * Writes one serial packet and blocks until the write is acknowledged or an error code is set.
     * Returns false when it cannot start a write, and otherwise true after it checks the queue.
     */
    private boolean sendSerialData(Message message) {
        boolean z = false;
        // Only what 0 and 1 carry a payload. Any other what skips the write and goes straight to
        // the queue check below.
        if (message.what == 0 || message.what == 1) {
            byte[] byteArray = message.getData().getByteArray(SIFLI_SERIAL_BLE_DATA);
            // Returns before reading the payload, so nothing is written and no counter changes.
            if (((serialTransService) this.target).e == null) {
                return false;
            }
            byte b = byteArray[1];
            // Byte 1 picks the header size. With a 20-byte array and byte[1] of 0 or 1, length is
            // 20 - 4 = 16. With any other byte[1] it is 20 - 2 = 18.
            int length = (b == 0 || b == 1) ? byteArray.length - 4 : byteArray.length - 2;
            // Only what 1 passes the derived length to t.c. A what 0 message writes the same way
            // but leaves that count untouched.
            if (message.what == 1) {
                ((serialTransService) this.target).t.c(length);
            }
            ((serialTransService) this.target).e.setValue(byteArray);
            ((serialTransService) this.target).e.setWriteType(1);
            ((serialTransService) this.target).j = false;
            // At this point the value has been loaded and j reset, but without d no write is
            // issued and false is returned.
            if (((serialTransService) this.target).d == null) {
                return false;
            }
            // On API level 31 and up the connect permission is needed. Without it, h gets the
            // error code and notifyAll wakes any thread waiting on g, because those threads stop
            // waiting once h is nonzero.
            if (Build.VERSION.SDK_INT >= 31 && ContextCompat.checkSelfPermission((Context) this.target, "android.permission.BLUETOOTH_CONNECT") != 0) {
                Log.e(SERIAL_TAG, "no Permission");
                ((serialTransService) this.target).h = 112;
                synchronized (((serialTransService) this.target).g) {
                    ((serialTransService) this.target).g.notifyAll();
                }
                return false;
            }
            ((serialTransService) this.target).d.writeCharacteristic(((serialTransService) this.target).e);
            ((serialTransService) this.target).n.postDelayed(((serialTransService) this.target).y, 5000);
            // The runnable y was just posted to n with a 5000 ms delay, so it can act while this
            // thread waits. It is removed once the wait ends, so it cannot fire for a packet that
            // has already finished.
            synchronized (((serialTransService) this.target).g) {
                // Waits until j becomes true or h holds a nonzero code. The condition is checked
                // again after every wake, so a notify that changes neither keeps the thread
                // waiting.
                while (!((serialTransService) this.target).j) {
                    if (((serialTransService) this.target).h != 0) {
                        break;
                    }
                    try {
                        ((serialTransService) this.target).g.wait();
                    } catch (InterruptedException e) {
                        // An interrupt is logged and the loop goes on, so interrupting the handler
                        // thread does not end the wait.
                        e.printStackTrace();
                    }
                }
                ((serialTransService) this.target).n.removeCallbacks(((serialTransService) this.target).y);
            }
            ((serialTransService) this.target).t.b(((serialTransService) this.target).h);
        }
        // When s has no pending what 0 or 1 messages, this was the last queued packet, and t.a()
        // is called once.
        if (!((serialTransService) this.target).s.hasMessages(0) && !((serialTransService) this.target).s.hasMessages(1)) {
            z = true;
        }
        if (z) {
            ((serialTransService) this.target).t.a();
        }
        // True is returned for every message that gets past the early returns, including messages
        // with a what other than 0 or 1.
        return true;
    }

    /**
     * Same write-and-wait protocol as sendSerialData, applied to the other serial service class.
     * The field letters differ: k is the done flag, i the error code, h the lock, o and A the
     * timeout handler and runnable, and t the queue.
     */
    private boolean sendSerialDataCompat(Message message) {
        String str = SERIAL_ZH_TAG;
        if (message.what == 0 || message.what == 1) {
            byte[] byteArray = message.getData().getByteArray(SIFLI_SERIAL_BLE_DATA);
            if (((com.sifli.serialtransportzh.serialTransService) this.target).e == null) {
                return false;
            }
            byte b = byteArray[1];
            int length = (b == 0 || b == 1) ? byteArray.length - 4 : byteArray.length - 2;
            // Logs the message type only when the service's g flag is set.
            if (((com.sifli.serialtransportzh.serialTransService) this.target).g) {
                android.util.Log.d(str, "message type " + message.what);
            }
            if (message.what == 1) {
                ((com.sifli.serialtransportzh.serialTransService) this.target).u.k(length);
            }
            ((com.sifli.serialtransportzh.serialTransService) this.target).e.setValue(byteArray);
            ((com.sifli.serialtransportzh.serialTransService) this.target).e.setWriteType(1);
            ((com.sifli.serialtransportzh.serialTransService) this.target).k = false;
            if (((com.sifli.serialtransportzh.serialTransService) this.target).d == null) {
                return false;
            }
            if (Build.VERSION.SDK_INT >= 31 && ContextCompat.checkSelfPermission((Context) this.target, "android.permission.BLUETOOTH_CONNECT") != 0) {
                Log.e(str, "no Permission");
                ((com.sifli.serialtransportzh.serialTransService) this.target).i = 112;
                synchronized (((com.sifli.serialtransportzh.serialTransService) this.target).h) {
                    ((com.sifli.serialtransportzh.serialTransService) this.target).h.notifyAll();
                }
                return false;
            }
            ((com.sifli.serialtransportzh.serialTransService) this.target).d.writeCharacteristic(((com.sifli.serialtransportzh.serialTransService) this.target).e);
            ((com.sifli.serialtransportzh.serialTransService) this.target).o.postDelayed(((com.sifli.serialtransportzh.serialTransService) this.target).A, 5000L);
            synchronized (((com.sifli.serialtransportzh.serialTransService) this.target).h) {
                while (!((com.sifli.serialtransportzh.serialTransService) this.target).k) {
                    if (((com.sifli.serialtransportzh.serialTransService) this.target).i != 0) {
                        break;
                    }
                    try {
                        ((com.sifli.serialtransportzh.serialTransService) this.target).h.wait();
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
                ((com.sifli.serialtransportzh.serialTransService) this.target).o.removeCallbacks(((com.sifli.serialtransportzh.serialTransService) this.target).A);
            }
            ((com.sifli.serialtransportzh.serialTransService) this.target).u.s(((com.sifli.serialtransportzh.serialTransService) this.target).i);
        }
        // Same last-packet test as the other serial path. u.n() runs only when neither what 0 nor
        // what 1 is still queued on t.
        boolean z = !((com.sifli.serialtransportzh.serialTransService) this.target).t.hasMessages(0) && !((com.sifli.serialtransportzh.serialTransService) this.target).t.hasMessages(1);
        if (z) {
            ((com.sifli.serialtransportzh.serialTransService) this.target).u.n();
        }
        return true;
    }

    /**
     * Writes one DFU packet, optionally broadcasts progress, then blocks until r is set or A holds
     * an error. It returns nothing, and the caller reports the message as not consumed.
     */
    private void sendDfuPacket(Message message) {
        // Work proceeds only while b_3 is nonzero and no error code is in A. Otherwise the else
        // path logs A and the packet is dropped.
        if (((SifliDFUService) this.target).b_3 != 0 && ((SifliDFUService) this.target).A == 0) {
            int what = message.what;
            // what 0 goes straight to the write with no progress update. what 1 may update
            // progress first. Any other what returns without writing.
            if (what != 0) {
                if (what == 1) {
                    byte b = message.getData().getByteArray("com.sifli.siflidfu.extra.BLE_DATA")[1];
                    if (b == 0 || b == 1) {
                        SifliDFUService service = (SifliDFUService) this.target;
                        // x is incremented before use, so each data packet counts once. With x at
                        // 4 before the packet, w 10 and v 50, x becomes 5 and progress = (5 + 10)
                        // * 100 / 50 = 30. Integer division truncates, so 1 * 100 / 3 gives 33.
                        int progress = (++service.x + service.w) * 100 / service.v;
                        int progressType = service.y;
                        Intent intent = new Intent("com.sifli.siflidfu.EXTRA_BROADCAST_PROGRESS");
                        intent.putExtra("com.sifli.siflidfu.EXTRA_DFU_PROGRESS", progress);
                        intent.putExtra("com.sifli.siflidfu.EXTRA_DFU_PROGRESS_TYPE", progressType);
                        // Sent through LocalBroadcastManager, so only receivers registered in this
                        // app's process get the progress.
                        LocalBroadcastManager.getInstance(service).sendBroadcast(intent);
                        android.util.Log.d(TAG, new StringBuilder("progress ").append(progress)
                                .append(", countCurrent ").append(((SifliDFUService) this.target).x).append(", countPrevious ")
                                .append(((SifliDFUService) this.target).w).append(", countAll ").append(((SifliDFUService) this.target).v).toString());
                    }
                } else {
                    // Messages other than 0 and 1 neither write nor wait.
                    return;
                }
            }
            byte[] byteArray = message.getData().getByteArray("com.sifli.siflidfu.extra.BLE_DATA");
            // Both d_3 and e are needed for the write. If either is missing the packet is skipped
            // silently, with no error code set.
            if (((SifliDFUService) this.target).d_3 == null || ((SifliDFUService) this.target).e == null) {
                return;
            }
            ((SifliDFUService) this.target).d_3.setValue(byteArray);
            ((SifliDFUService) this.target).d_3.setWriteType(1);
            ((SifliDFUService) this.target).r = false;
            // Sets A to an error code and wakes waiters on F, so they leave the wait loop. Because
            // A is now nonzero, the guard at the top also rejects every later packet.
            if (Build.VERSION.SDK_INT >= 31 && ContextCompat.checkSelfPermission((Context) this.target, "android.permission.BLUETOOTH_CONNECT") != 0) {
                Log.e(TAG, "no Permission");
                ((SifliDFUService) this.target).A = 61;
                synchronized (((SifliDFUService) this.target).F) {
                    ((SifliDFUService) this.target).F.notifyAll();
                }
                return;
            }
            ((SifliDFUService) this.target).e.writeCharacteristic(((SifliDFUService) this.target).d_3);
            synchronized (((SifliDFUService) this.target).F) {
                // Unlike the serial paths, no delayed runnable is posted here, so the wait ends
                // only when another thread sets r or A and notifies F.
                while (!((SifliDFUService) this.target).r && ((SifliDFUService) this.target).A == 0) {
                    try {
                        ((SifliDFUService) this.target).F.wait();
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
            }
            return;
        }
        // Reached when b_3 is zero or A already holds an error. It logs A with the "handle exit "
        // prefix.
        DeviceDeleteTransaction.logValue(new StringBuilder("handle exit "), ((SifliDFUService) this.target).A, TAG);
    }

    /**
     * Dispatches on `type`. Under Handler.Callback rules, returning true stops the Handler's own
     * handleMessage from running, and false lets it run as well.
     */
    @Override // android.os.Handler.Callback
    public final boolean handleMessage(Message message) {
        int type = this.type;
        Object obj = this.target;
        boolean handled = true;
        switch (type) {
            // what 1 hands the data to the manager and consumes the message. what 2 goes to the
            // manager's listener but still returns false. Any other what is left unconsumed.
            case 0:
                if (message.what != 1) {
                    if (message.what == 2) {
                        AgpsData agpsData = (AgpsData) message.obj;
                        ((AgpsManager) obj).listener.handle(agpsData);
                    }
                    return false;
                }
                AgpsData received = (AgpsData) message.obj;
                ((AgpsManager) obj).handle(received);
                return true;
            // Matches a reply to its pending request by the id in arg1. Unknown ids are logged and
            // consumed, so a late or duplicate reply has no effect.
            case 1:
                int requestId = message.arg1;
                if (Log.isLoggable(TAG_MESSENGER_IPC_CLIENT, 3)) {
                    android.util.Log.d(TAG_MESSENGER_IPC_CLIENT, "Received response to request: " + requestId);
                }
                RequestQueue requestQueue = (RequestQueue) obj;
                InitUserInfoCoroutine pendingRequest;
                // The request is looked up and removed under the queue's lock, so only one reply
                // can claim it. Completing the request happens after the lock is released.
                synchronized (requestQueue) {
                    pendingRequest = (InitUserInfoCoroutine) requestQueue.pendingRequests.get(requestId);
                    if (pendingRequest == null) {
                        Log.w(TAG_MESSENGER_IPC_CLIENT, "Received response for unknown request: " + requestId);
                        return true;
                    }
                    requestQueue.pendingRequests.remove(requestId);
                    requestQueue.onRequestFinished();
                }
                Bundle data = message.getData();
                // An "unsupported" flag fails the request whatever its kind.
                if (data.getBoolean("unsupported", false)) {
                    pendingRequest.fail(new zzs("Not supported by GmsCore", null));
                } else {
                    ReplyRequest replyRequest = (ReplyRequest) pendingRequest;
                    // Kind 0 expects only an "ack" boolean and finishes with null. Every other
                    // kind finishes with the "data" bundle, or Bundle.EMPTY when it is absent, so
                    // the result is never null.
                    switch (replyRequest.kind) {
                        case 0:
                            if (data.getBoolean("ack", false)) {
                                replyRequest.finish(null);
                            } else {
                                replyRequest.fail(new zzs("Invalid response to one way request", null));
                            }
                            break;
                        default:
                            Bundle bundle = data.getBundle("data");
                            if (bundle == null) {
                                bundle = Bundle.EMPTY;
                            }
                            replyRequest.finish(bundle);
                            break;
                    }
                }
                return true;
            // what 0 releases an idle connection and what 1 handles a bind timeout. Both hold the
            // connections map's lock while reading and changing entries. Other what values return
            // false.
            case 2:
                int what = message.what;
                if (what == 0) {
                    HashMap map = ((ServiceSupervisor) obj).connections;
                    synchronized (map) {
                        ServiceKey serviceKey = (ServiceKey) message.obj;
                        ServiceConnectionEntry serviceConnectionEntry = (ServiceConnectionEntry) ((ServiceSupervisor) obj).connections.get(serviceKey);
                        // Acts only when the entry exists and has no clients left. A bound entry
                        // first has its pending timeout (what 1 for the same key) removed, is
                        // unbound and gets state 2. The entry leaves the map whether or not it was
                        // bound.
                        if (serviceConnectionEntry != null && serviceConnectionEntry.clients.isEmpty()) {
                            if (serviceConnectionEntry.bound) {
                                serviceConnectionEntry.supervisor.handler.removeMessages(1, serviceConnectionEntry.key);
                                ServiceSupervisor serviceSupervisor = serviceConnectionEntry.supervisor;
                                serviceSupervisor.connectionTracker.unbind(serviceSupervisor.context, serviceConnectionEntry);
                                serviceConnectionEntry.bound = false;
                                serviceConnectionEntry.state = 2;
                            }
                            ((ServiceSupervisor) obj).connections.remove(serviceKey);
                        }
                    }
                } else if (what == 1) {
                    HashMap connections = ((ServiceSupervisor) obj).connections;
                    synchronized (connections) {
                        ServiceKey timedOutKey = (ServiceKey) message.obj;
                        ServiceConnectionEntry timedOutEntry = (ServiceConnectionEntry) ((ServiceSupervisor) obj).connections.get(timedOutKey);
                        // Acts only if the entry is still in state 3 when the timeout message
                        // arrives. Entries that changed state in the meantime are ignored.
                        if (timedOutEntry != null && timedOutEntry.state == 3) {
                            Log.e("GmsClientSupervisor", "Timeout waiting for ServiceConnection callback " + String.valueOf(timedOutKey), new Exception());
                            ComponentName componentName = timedOutEntry.componentName;
                            // The component name falls back from the entry to the key. If both are
                            // null, a name is built from the key's package with the class
                            // "unknown".
                            if (componentName == null) {
                                ComponentName keyComponentName = timedOutKey.componentName;
                                componentName = keyComponentName;
                                if (keyComponentName == null) {
                                    String packageName = timedOutKey.packageName;
                                    // checkNotEmpty rejects a null or empty package name before it
                                    // is used to build the ComponentName.
                                    Preconditions.checkNotEmpty(packageName);
                                    componentName = new ComponentName(packageName, "unknown");
                                }
                            }
                            // Handled as if the service disconnected, so the same code path runs
                            // as for a real disconnect.
                            timedOutEntry.onServiceDisconnected(componentName);
                        }
                    }
                } else {
                    return false;
                }
                return true;
            // Appends the next chunk of b to the shown text, then schedules message 1895 on c
            // after a random delay. Once the text is as long as b, nothing more is scheduled.
            case 3:
                TyperTextView typerTextView = (TyperTextView) obj;
                int length = typerTextView.getText().length();
                if (length < typerTextView.b.length()) {
                    // Clamps the chunk size to what is left, and writes the clamp back into d.
                    // With b of length 10, text length 8 and d 3, d becomes 2 and characters 8–9
                    // are appended.
                    if (typerTextView.d + length > typerTextView.b.length()) {
                        typerTextView.d = typerTextView.b.length() - length;
                    }
                    typerTextView.append(typerTextView.b.subSequence(length, typerTextView.d + length));
                    // The delay falls in [e, 2e - 1]. For e = 100 that is 100 to 199 ms.
                    int delay = (typerTextView.a.nextInt(typerTextView.e) + typerTextView.e);
                    Message nextMessage = Message.obtain();
                    nextMessage.what = 1895;
                    typerTextView.c.sendMessageDelayed(nextMessage, delay);
                }
                // Returns false, so the Handler's own handleMessage also sees the message.
                return false;
            // A decode success goes to the callback unless B is 1. When B is 2 the callback fires
            // once, after which B becomes 1, C is cleared and l() runs, so later results are
            // dropped.
            case 4:
                if (message.what == R.id.zxing_decode_succeeded) {
                    DecodeResult barcodeResult = (DecodeResult) message.obj;
                    if (barcodeResult != null) {
                        BarcodeView barcodeView = (BarcodeView) obj;
                        ResultCallback barcodeCallback = barcodeView.C;
                        if (barcodeCallback != null && barcodeView.B != 1) {
                            barcodeCallback.onResult(barcodeResult);
                            if (barcodeView.B == 2) {
                                barcodeView.B = 1;
                                barcodeView.C = null;
                                barcodeView.l();
                            }
                        }
                    }
                } else if (message.what == R.id.zxing_decode_failed) {
                    // A decode failure is consumed with no other action.
                    return true;
                } else {
                    // Possible result points go to the callback under the same B != 1 rule. The
                    // message is consumed whether or not a callback exists.
                    if (message.what == R.id.zxing_possible_result_points) {
                        List<ResultPoint> possiblePoints = (List) message.obj;
                        BarcodeView barcodeView = (BarcodeView) obj;
                        ResultCallback barcodeCallback = barcodeView.C;
                        if (barcodeCallback != null && barcodeView.B != 1) {
                            barcodeCallback.onResultPoints(possiblePoints);
                            return true;
                        }
                        return true;
                    }
                    return false;
                }
                return true;
            // When the preview size arrives, computes the scaled preview rect o, the framing rect
            // q in view coordinates and r in preview-frame coordinates.
            case 5:
                if (message.what == R.id.zxing_prewiew_size_ready) {
                    CameraPreview cameraPreview = (CameraPreview) obj;
                    LatestHistoryQuery size = (LatestHistoryQuery) message.obj;
                    // n is stored before any check, so it is set even when the method then throws
                    // or returns early.
                    cameraPreview.n = size;
                    LatestHistoryQuery containerSize = ((CameraPreview) obj).m;
                    if (containerSize != null) {
                        if (size != null) {
                            FotaSession displayConfiguration = ((CameraPreview) obj).k;
                            if (displayConfiguration != null) {
                                // The display configuration's scaling strategy fits the preview
                                // size into its view size. A rect with zero width or height skips
                                // the framing work but still requests layout.
                                Rect scaledRect = displayConfiguration.scalingStrategy.scale(size, displayConfiguration.viewSize);
                                if (scaledRect.width() > 0 && scaledRect.height() > 0) {
                                    ((CameraPreview) obj).o = scaledRect;
                                    int containerWidth = containerSize.width;
                                    int containerHeight = containerSize.height;
                                    Rect rect = new Rect(0, 0, containerWidth, containerHeight);
                                    Rect previewRect = ((CameraPreview) obj).o;
                                    // The framing rect starts as the view's bounds clipped to the
                                    // scaled preview.
                                    Rect rect2 = new Rect(rect);
                                    rect2.intersect(previewRect);
                                    if (((CameraPreview) obj).s != null) {
                                        // With a fixed framing size s, the rect is shrunk evenly
                                        // to that size on each axis. It is never grown, because
                                        // negative insets are clamped to 0.
                                        rect2.inset(Math.max(0, (rect2.width() - ((CameraPreview) obj).s.width) / 2), Math.max(0, (rect2.height() - ((CameraPreview) obj).s.height) / 2));
                                    } else {
                                        // Otherwise the margin is fraction t of the shorter side.
                                        // A 600x800 rect with t = 0.1 gets a margin of min(60, 80)
                                        // = 60 and becomes 480x680.
                                        int min = (int) Math.min(rect2.width() * ((CameraPreview) obj).t, rect2.height() * ((CameraPreview) obj).t);
                                        rect2.inset(min, min);
                                        // A tall rect is then trimmed to a square. The 480x680
                                        // example loses (680 - 480) / 2 = 100 at top and bottom,
                                        // giving 480x480.
                                        if (rect2.height() > rect2.width()) {
                                            rect2.inset(0, (rect2.height() - rect2.width()) / 2);
                                        }
                                    }
                                    ((CameraPreview) obj).q = rect2;
                                    Rect previewFramingRect = ((CameraPreview) obj).q;
                                    Rect rect3 = new Rect(previewFramingRect);
                                    Rect rect4 = ((CameraPreview) obj).o;
                                    // Moves q so its origin is the scaled preview's top-left
                                    // before scaling.
                                    rect3.offset(-rect4.left, -rect4.top);
                                    // Map the framing rectangle into preview frame coordinates
                                    int left = (rect3.left * size.width) / ((CameraPreview) obj).o.width();
                                    // Each edge is scaled by previewSize / o's size. With o 1080
                                    // wide, a preview width of 1920 and rect3.left 300, left = 300
                                    // * 1920 / 1080 = 533 after integer division.
                                    int top = (rect3.top * size.height) / ((CameraPreview) obj).o.height();
                                    int right = (rect3.right * size.width) / ((CameraPreview) obj).o.width();
                                    int bottom = (rect3.bottom * size.height) / ((CameraPreview) obj).o.height();
                                    ((CameraPreview) obj).r = new Rect(left, top, right, bottom);
                                    // A non-empty r notifies z.c(). An empty one clears r and q so
                                    // no framing is used.
                                    if (((CameraPreview) obj).r.width() > 0 && ((CameraPreview) obj).r.height() > 0) {
                                        ((CameraPreview) obj).z.c();
                                    } else {
                                        ((CameraPreview) obj).r = null;
                                        ((CameraPreview) obj).q = null;
                                        Log.w("CameraPreview", "Preview frame is too small");
                                    }
                                }
                                ((CameraPreview) obj).requestLayout();
                                ((CameraPreview) obj).h();
                                return true;
                            }
                        }
                        ((CameraPreview) obj).r = null;
                        ((CameraPreview) obj).q = null;
                        ((CameraPreview) obj).o = null;
                        // Reached when the preview size or the display configuration is null. All
                        // three rects are cleared before the exception, so no stale geometry
                        // remains.
                        throw new IllegalStateException("containerSize or previewSize is not set yet");
                    }
                    // No container size yet: the preview size is kept in n and nothing else
                    // changes.
                    return true;
                } else if (message.what == R.id.zxing_camera_error) {
                    Exception exc = (Exception) message.obj;
                    // A camera error is handled only while `a` is set. Otherwise it is ignored.
                    if (((CameraPreview) obj).a == null) {
                        handled = false;
                    }
                    if (handled) {
                        ((CameraPreview) obj).d();
                        ((CameraPreview) obj).z.b(exc);
                    }
                } else if (message.what == R.id.zxing_camera_closed) {
                    ((CameraPreview) obj).z.a();
                }
                // Error and close events still return false, leaving the Handler's own
                // handleMessage to run as well.
                return false;
            // Runs one decode pass on a preview frame, reports the outcome and candidate points to
            // resultHandler, then posts a DecodeTask on the capture handler.
            case 6:
                if (message.what == R.id.zxing_decode) {
                    ViewClickListener decoderWorker = (ViewClickListener) obj;
                    EndQueryListener sourceData = (EndQueryListener) message.obj;
                    int counter = ViewClickListener.counter;
                    decoderWorker.getClass();
                    long startTimeMillis = System.currentTimeMillis();
                    // The worker's crop rect is copied onto the source data, and later steps read
                    // it from there. A null crop rect means no luminance source and no decode
                    // attempt, so the pass is reported as failed.
                    Rect cropRect = sourceData.cropRect = decoderWorker.cropRect;
                    LuminanceImage sourceImage = sourceData.image;
                    PlanarLuminanceSource luminanceSource;
                    ResultPoints result = null;
                    if (cropRect == null) {
                        luminanceSource = null;
                    } else {
                        byte[] sourceBytes = sourceImage.data;
                        LuminanceImage rotatedImage;
                        // Rotate the frame by the source rotation before cropping
                        if (sourceData.rotation == 90) {
                            // A 90-degree turn reads each source column bottom to top. For a 3x2
                            // source, output begins src[3], src[0], src[4], src[1], and the width
                            // and height are swapped.
                            int width = sourceImage.width;
                            int height = sourceImage.height;
                            byte[] rotated = new byte[width * height];
                            int index = 0;
                            for (int column = 0; column < width; column++) {
                                for (int row = height - 1; row >= 0; row--) {
                                    rotated[index] = sourceBytes[(row * width) + column];
                                    index++;
                                }
                            }
                            rotatedImage = new LuminanceImage(rotated, sourceImage.height, sourceImage.width);
                        } else if (sourceData.rotation != 180) {
                            if (sourceData.rotation == 270) {
                                int width = sourceImage.width;
                                int height = sourceImage.height;
                                int pixelCount = width * height;
                                byte[] rotated = new byte[pixelCount];
                                // 270 degrees fills the output from the end with the same column
                                // order as the 90-degree case, which gives the opposite turn.
                                int index = pixelCount - 1;
                                for (int column = 0; column < width; column++) {
                                    for (int row = height - 1; row >= 0; row--) {
                                        rotated[index] = sourceBytes[(row * width) + column];
                                        index--;
                                    }
                                }
                                rotatedImage = new LuminanceImage(rotated, sourceImage.height, sourceImage.width);
                            } else {
                                rotatedImage = sourceImage;
                            }
                        } else {
                            // 180 degrees reverses the byte order and keeps the dimensions. Any
                            // rotation other than 90, 180 or 270 uses the source as is.
                            int pixelCount = sourceImage.width * sourceImage.height;
                            byte[] rotated = new byte[pixelCount];
                            int index = pixelCount - 1;
                            for (int i = 0; i < pixelCount; i++) {
                                rotated[index] = sourceBytes[i];
                                index--;
                            }
                            rotatedImage = new LuminanceImage(rotated, sourceImage.width, sourceImage.height);
                        }
                        Rect frameRect = sourceData.cropRect;
                        byte[] rotatedBytes = rotatedImage.data;
                        // The crop size equals the crop rect's size.
                        int cropWidth = frameRect.width() / 1;
                        int cropHeight = frameRect.height() / 1;
                        byte[] cropped = new byte[cropWidth * cropHeight];
                        // Copies the crop row by row, stepping one full image width each time. For
                        // width 640, left 100 and top 50, the first row starts at byte 50 * 640 +
                        // 100 = 32100.
                        int offset = (frameRect.top * rotatedImage.width) + frameRect.left;
                        for (int row = 0; row < cropHeight; row++) {
                            System.arraycopy(rotatedBytes, offset, cropped, row * cropWidth, cropWidth);
                            offset += rotatedImage.width;
                        }
                        LuminanceImage croppedImage = new LuminanceImage(cropped, cropWidth, cropHeight);
                        luminanceSource = new PlanarLuminanceSource(cropped, croppedImage.width, croppedImage.height, croppedImage.width, croppedImage.height);
                    }
                    if (luminanceSource != null) {
                        MultiDecoder multiDecoder = decoderWorker.decoder;
                        n_2 bitmap = multiDecoder.toBitmap(luminanceSource);
                        Reader reader = multiDecoder.reader;
                        // Points collected from an earlier pass are cleared, so the points
                        // reported below come only from this frame.
                        multiDecoder.resultPoints.clear();
                        try {
                            // A DecoderReader gets its hints set to null first when its reader
                            // list is still null, then decodes with state. Any other reader uses
                            // plain decode.
                            if (reader instanceof DecoderReader) {
                                DecoderReader decoderReader = (DecoderReader) reader;
                                if (decoderReader.readers == null) {
                                    decoderReader.setHints(null);
                                }
                                result = decoderReader.decodeWithState(bitmap);
                            } else {
                                result = reader.decode(bitmap);
                            }
                        } catch (Exception ignored) {
                        } finally {
                            // The reader is reset whether decoding succeeded or threw. Exceptions
                            // are swallowed and leave result null, which is reported as a failure.
                            reader.reset();
                        }
                    }
                    Handler handler = decoderWorker.resultHandler;
                    // Exactly one of succeeded or failed is sent per pass, and only when a result
                    // handler exists.
                    if (result != null) {
                        Log.d("o", "Found barcode in " + (System.currentTimeMillis() - startTimeMillis) + " ms");
                        if (handler != null) {
                            DecodeResult decodeResult = new DecodeResult(result, sourceData);
                            Message succeededMessage = Message.obtain(handler, R.id.zxing_decode_succeeded, decodeResult);
                            succeededMessage.setData(new Bundle());
                            succeededMessage.sendToTarget();
                        }
                    } else if (handler != null) {
                        Message.obtain(handler, R.id.zxing_decode_failed).sendToTarget();
                    }
                    // Candidate points are copied, shifted by the crop's left and top, mirrored
                    // against the source width when mirrored is set, and sent to the result
                    // handler even when decoding failed.
                    if (handler != null) {
                        MultiDecoder pointDecoder = decoderWorker.decoder;
                        pointDecoder.getClass();
                        ArrayList points = new ArrayList(pointDecoder.resultPoints);
                        ArrayList mappedPoints = new ArrayList<>(points.size());
                        Iterator it = points.iterator();
                        // Translate points from the cropped image back into the source frame
                        while (it.hasNext()) {
                            ResultPoint point = (ResultPoint) it.next();
                            float x = point.x;
                            Rect pointRect = sourceData.cropRect;
                            float pointX = (x * 1) + ((float) pointRect.left);
                            float pointY = (point.y * 1) + ((float) pointRect.top);
                            if (sourceData.mirrored) {
                                pointX = sourceImage.width - pointX;
                            }
                            mappedPoints.add(new ResultPoint(pointX, pointY));
                        }
                        Message.obtain(handler, R.id.zxing_possible_result_points, mappedPoints).sendToTarget();
                    }
                    // Both the decode path and the preview-failure path post the same DecodeTask,
                    // so the next step runs whatever the outcome.
                    CaptureHandler captureHandler = decoderWorker.captureHandler;
                    q_2 previewCallback = decoderWorker.previewCallback;
                    captureHandler.handler.post(new DecodeTask(captureHandler, previewCallback, 0));
                } else if (message.what == R.id.zxing_preview_failed) {
                    ViewClickListener failedWorker = (ViewClickListener) obj;
                    int failedCounter = ViewClickListener.counter;
                    CaptureHandler captureHandler = failedWorker.captureHandler;
                    q_2 previewCallback = failedWorker.previewCallback;
                    captureHandler.handler.post(new DecodeTask(captureHandler, previewCallback, 0));
                }
                // Every message on this branch is consumed, including ones that match neither id.
                return true;
            // Only what 1 is acted on: it calls refresh() and is consumed. Other values return
            // false.
            case 7:
                CaptureController cameraManager = (CaptureController) obj;
                ArrayList modes = CaptureController.MODES;
                cameraManager.getClass();
                if (message.what != 1) {
                    handled = false;
                } else {
                    cameraManager.refresh();
                }
                return handled;
            // what 1 fires a long click only when a listener is set. Any other what is consumed
            // and ignored.
            case 8:
                if (message.what != 1) {
                    return true;
                }
                SubsamplingScaleImageView imageView = (SubsamplingScaleImageView) obj;
                View.OnLongClickListener longClickListener = imageView.b0;
                if (longClickListener != null) {
                    imageView.I = 0;
                    SubsamplingScaleImageView.b(imageView, longClickListener);
                    imageView.performLongClick();
                    SubsamplingScaleImageView.c(imageView);
                }
                return true;
            // Types 9 and 10 return the serial write result directly, so false lets the Handler's
            // own handleMessage run.
            case 9:
                return sendSerialData(message);
            case 10:
                return sendSerialDataCompat(message);
            case 11:
                sendDfuPacket(message);
                // DFU messages are never reported as consumed.
                return false;
            // BLE commands: 0 opens a session, 1 sends the stored pending key/value with flag
            // true, 2 may reconnect, 3 closes the session and 4 sends a queued item with flag
            // false. Only command 0 returns true.
            case 12:
                int command = message.what;
                if (command == 0) {
                    BleConnection bleConnection = (BleConnection) obj;
                    BleConnection.openSession(bleConnection, bleConnection.session);
                } else if (command == 2) {
                    // Reconnects only when the connection state equals 5. Otherwise the message is
                    // ignored.
                    if (BriroRio.getConnectionState() == 5) {
                        ((BleConnection) obj).reconnect(1);
                    }
                    return false;
                } else if (command == 3) {
                    BleConnection.closeSession(((BleConnection) obj).session);
                    return false;
                } else if (command == 4) {
                    // A null payload is ignored. Any exception from the cast or the send,
                    // including a wrong payload class, is rethrown wrapped in a RuntimeException.
                    Object payload = message.obj;
                    if (payload != null) {
                        try {
                            PrioritizedItem item = (PrioritizedItem) payload;
                            ((BleConnection) obj).send(item.key, item.value, false);
                            return false;
                        } catch (Exception e) {
                            throw new RuntimeException(e);
                        }
                    }
                    return false;
                } else if (command != 1) {
                    return false;
                }
                // Only command 1 reaches this point, because the chain above returns for every
                // other value.
                BleConnection pendingConnection = (BleConnection) obj;
                pendingConnection.send(pendingConnection.pendingKey, pendingConnection.pendingValue, true);
                return false;
            // Every other type, including 13 and above, lands here. what 0 only calls getClass()
            // on the target, and every message returns false.
            default:
                if (message.what == 0) {
                    ((BaseOtaManager) obj).getClass();
                }
                return false;
        }
    }
}
