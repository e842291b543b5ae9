/*
 * Routes Android service bind and unbind callbacks to one of several owners, chosen by the integer
 * kind given at construction: 0 a UiRunnable, 1 a SessionLifecycleClient, 2 the OSportApplication,
 * 3 a DfuServiceClient, 4 a watchfacelibrary SifliWatchfaceService, 5 a SifliWFService, and any
 * other value a watchfacelibraryzh SifliWatchfaceService. Both callbacks switch on the same kind
 * and cast owner to the matching type, so a mismatched pair throws ClassCastException at the first
 * cast. On connect, most branches store the binder, or an interface built from it, on the owner.
 * On disconnect they clear it, wake waiting threads or trigger a rebind. Kind 0 does neither
 * inline: it posts work to the UiRunnable's handler.
 */
package app.serviceconn;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Messenger;
import android.os.RemoteException;
import android.util.Log;

import com.google.firebase.perf.util.q_2;
import com.google.firebase.sessions.QueuedMessageSender;
import com.google.firebase.sessions.SessionLifecycleClient;
import com.dradanor.orunningplus.OSportApplication;
import com.dradanor.orunningplus.service.BleServiceBinder;
import com.dradanor.orunningplus.utils.LogConfig;
import com.sifli.serialtransportzh.serialTransService;
import com.sifli.watchfacelibrary.SifliWatchfaceService;
import com.sifli.watchfacelibraryzh.SifliWFService;
import app.dfu.binder.DfuCallbackStub;
import dfuclient.DfuServiceClient;
import reader.RandomAccessReader;
import serialtrans.SerialTransBinder;
import watchface.WatchfaceBinder;

import java.util.ArrayList;

public final class ServiceConnectionImpl implements ServiceConnection {

    /**
     * The object every callback acts on; its runtime type must match kind, because each branch
     * casts it without checking.
     */
    public final Object owner;
    /**
     * Picks the switch branch in both callbacks; any value outside 0 to 5 takes the default
     * branch.
     */
    public final int kind;

    public ServiceConnectionImpl(Object owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    /**
     * Same as passing the UiRunnable with kind 0.
     */
    public ServiceConnectionImpl(UiRunnable uiRunnable) {
        super();
        this.kind = 0;
        this.owner = (Object) uiRunnable;
    }

    @Override
    public final void onServiceConnected(ComponentName componentName, IBinder iBinder) {
        // kind selects which owner this connection serves
        switch (this.kind){
            case 0:
                UiRunnable ui = (UiRunnable) owner;
                ui.logger.e("ServiceConnectionImpl.onServiceConnected(%s)", componentName);
                // The binder is wrapped in a BluetoothHolder and posted to the UiRunnable's
                // handler, so the follow-up work runs later on that handler's thread rather than
                // inside this callback.
                BluetoothHolder holder = new BluetoothHolder(this, iBinder);
                ((UiRunnable) this.owner).handler().post(holder);
                break;
            case 1:
                SessionLifecycleClient client = (SessionLifecycleClient) this.owner;
                android.util.Log.d("SessionLifecycleClient", "Connected to SessionLifecycleService. Queue size " + client.queuedMessages.size());
                // The Messenger wraps the raw binder so messages can be sent to the service
                // through it.
                client.serviceMessenger = new Messenger(iBinder);

                // drainTo moves every message queued so far into this local list and removes them
                // from the queue, so each is handed over once; an empty queue yields an empty
                // list.
                ArrayList pending = new ArrayList<>();
                client.queuedMessages.drainTo(pending);

                // The drained messages go to a QueuedMessageSender launched in a scope built from
                // the client's coroutine context, so this callback returns without waiting for
                // them to be sent.
                coroutines.CoroutineLauncher.launch(scopes.ModelHelper.createScope(client.coroutineContext), null, new QueuedMessageSender(client, pending, null), 3);
                break;
            case 2:
                String lineSeparator = LogConfig.LINE_SEPARATOR;
                logging.Logger2.log("onServiceConnected: 服务绑定成功");
                OSportApplication app = (OSportApplication) this.owner;
                OSportApplication.Companion companion = OSportApplication.helper;
                app.getClass();
                // The service object is taken only from a BleServiceBinder; any other binder is
                // logged and leaves bleService unchanged.
                if (iBinder instanceof BleServiceBinder) {
                    BleServiceBinder binder = (BleServiceBinder) iBinder;
                    app.bleService = binder.service;
                } else {
                    logging.Logger2.logError("onServiceConnected: 服务绑定失败，类型不匹配");
                }
                break;
            case 3:
                com.bumptech.glide.e_2.debug("onServiceConnected: className=" + componentName.getClassName() + ", packageName=" + componentName.getPackageName());
                int stubValue = com.realsil.sdk.dfu.c.c;
                // A null binder sets dfuService to null, which sends control to the rebind branch
                // below.
                if (iBinder != null) {
                    // queryLocalInterface returns the service's own interface object when it lives
                    // in this process; otherwise the binder is wrapped in an IRealsilDfuProxy.
                    IInterface local = iBinder.queryLocalInterface("com.realsil.sdk.dfu.IRealsilDfu");
                    if (local != null && local instanceof com.realsil.sdk.dfu.IRealsilDfu) {
                        ((DfuServiceClient) this.owner).dfuService = (com.realsil.sdk.dfu.IRealsilDfu) local;
                    } else {
                        ((DfuServiceClient) this.owner).dfuService = (com.realsil.sdk.dfu.IRealsilDfu) (new com.realsil.sdk.dfu.IRealsilDfuProxy(iBinder));
                    }
                } else {
                    ((DfuServiceClient) this.owner).dfuService = null;
                }
                // With a service present, dfuCallback is registered under the name DfuProxy.
                // Success calls j on callback with true and the client. A false result or a
                // RemoteException unbinds again, so no connection stays bound without a registered
                // callback.
                if ((com.realsil.sdk.dfu.IRealsilDfu) ((DfuServiceClient) this.owner).dfuService != null) {
                    try {
                        if (((com.realsil.sdk.dfu.IRealsilDfu) ((DfuServiceClient) this.owner).dfuService).registerCallback("DfuProxy", (DfuCallbackStub) ((DfuServiceClient) this.owner).dfuCallback)) {
                            if ((com.realsil.sdk.dfu.b) ((DfuServiceClient) this.owner).callback != null) {
                                ((com.realsil.sdk.dfu.b) ((DfuServiceClient) this.owner).callback).j(true, (DfuServiceClient) this.owner);
                            }
                        } else {
                            com.bumptech.glide.e_2.info("registerCallback failed, need to unbind");
                            ((DfuServiceClient) this.owner).unbindDfuService();
                        }
                    } catch (RemoteException remoteException) {
                        com.bumptech.glide.e_2.error(remoteException.toString());
                        ((DfuServiceClient) this.owner).unbindDfuService();
                    }
                } else {
                    // Without a service, callback (if set) gets j with false, then bindDfuService
                    // is called to try again.
                    if ((com.realsil.sdk.dfu.b) ((DfuServiceClient) this.owner).callback != null) {
                        ((com.realsil.sdk.dfu.b) ((DfuServiceClient) this.owner).callback).j(false, (DfuServiceClient) this.owner);
                    }
                    com.bumptech.glide.e_2.debug("rebind DfuService...");
                    ((DfuServiceClient) this.owner).bindDfuService();
                }
                break;
            case 4:
                Log.d("watchfaceService", "onServiceConnected, " + componentName.toString());
                ((SifliWatchfaceService) this.owner).l = true;
                ((SifliWatchfaceService) this.owner).a = (WatchfaceBinder) iBinder;
                // Threads waiting on h are woken after the connected flag and a are set, so they
                // see both when they recheck.
                synchronized (((SifliWatchfaceService) this.owner).h) {
                    ((Object) (((SifliWatchfaceService) this.owner).h)).notifyAll();
                }
                WatchfaceBinder watchfaceBinder = ((SifliWatchfaceService) this.owner).a;
                // The binder must be a WatchfaceBinder or the earlier cast throws. A new
                // RandomAccessReader, built from this connection and 2, is stored in the t field
                // of the binder's service, after waiters on h have been released.
                watchfaceBinder.service.t = new RandomAccessReader(this, 2);
                break;
            case 5:
                Log.d("wf-service", "onServiceConnected, " + componentName.toString());
                ((SifliWFService) this.owner).c_3 = true;
                ((SifliWFService) this.owner).b = (SerialTransBinder) iBinder;
                // The service is read from the SerialTransBinder before waking waiters, so the
                // listener can be attached to it afterwards.
                serialTransService serial = ((SifliWFService) this.owner).b.service;
                // notifyAll must run while holding d's monitor or it throws
                // IllegalMonitorStateException; it comes after c_3 and b are set, so woken threads
                // see both values.
                synchronized (((SifliWFService) this.owner).d) {
                    ((Object) (((SifliWFService) this.owner).d)).notifyAll();
                }
                // A new SerialTransListener, built from this connection and 3, replaces the
                // service's u field.
                serial.u = new listeners.SerialTransListener(this, (int) 3);
                break;
            default:
                // Mirrors kind 4 for the watchfacelibraryzh owner, whose flag is k and whose field
                // a holds a SerialTransBinder instead of a WatchfaceBinder.
                Log.d("watchfaceService", "onServiceConnected, " + componentName.toString());
                ((com.sifli.watchfacelibraryzh.SifliWatchfaceService) this.owner).k = true;
                ((com.sifli.watchfacelibraryzh.SifliWatchfaceService) this.owner).a = (SerialTransBinder) iBinder;
                synchronized (((com.sifli.watchfacelibraryzh.SifliWatchfaceService) this.owner).h) {
                    ((Object) (((com.sifli.watchfacelibraryzh.SifliWatchfaceService) this.owner).h)).notifyAll();
                }
                SerialTransBinder serialBinder = ((com.sifli.watchfacelibraryzh.SifliWatchfaceService) this.owner).a;
                serialBinder.service.u = new q_2(this, (int) 4);
        }
    }

    @Override
    public final void onServiceDisconnected(ComponentName componentName) {
        switch (this.kind){
            case 0:
                UiRunnable ui = (UiRunnable) owner;
                ui.logger.e("ServiceConnectionImpl.onServiceDisconnected(%s)", componentName);
                // The disconnect path posts an UnbindRunnable with kind 1, which unlinks the death
                // recipient and clears binder and bound on the handler's thread.
                UnbindRunnable serv = new UnbindRunnable(this, 1);
                ui.handler().post(serv);
                break;
            case 1:
                android.util.Log.d("SessionLifecycleClient", "Disconnected from SessionLifecycleService");
                ((SessionLifecycleClient) this.owner).serviceMessenger = null;
                break;
            case 2:
                String lineSeparator = LogConfig.LINE_SEPARATOR;
                logging.Logger2.log("onServiceConnected: 服务被解绑");
                OSportApplication app = (OSportApplication) this.owner;
                OSportApplication.Companion companion = OSportApplication.helper;
                app.getClass();
                // Drops the service reference stored on connect, so bleService is null until the
                // next successful bind.
                app.bleService = null;
                break;
            case 3:
                com.bumptech.glide.e_2.info("Proxy object disconnected with an extreme situations");
                // Unregistering can fail once the remote side is gone; the RemoteException is only
                // logged, so dfuService is still cleared below.
                try {
                    if ((com.realsil.sdk.dfu.IRealsilDfu) ((DfuServiceClient) this.owner).dfuService != null) {
                        ((com.realsil.sdk.dfu.IRealsilDfu) ((DfuServiceClient) this.owner).dfuService).unregisterCallback("DfuProxy", (DfuCallbackStub) ((DfuServiceClient) this.owner).dfuCallback);
                    }
                } catch (RemoteException remoteException) {
                    com.bumptech.glide.e_2.error(remoteException.toString());
                }
                ((DfuServiceClient) this.owner).dfuService = null;
                // A rebind happens only when callback is set; with no callback, the client stays
                // unbound after this disconnect.
                if ((com.realsil.sdk.dfu.b) ((DfuServiceClient) this.owner).callback != null) {
                    ((com.realsil.sdk.dfu.b) ((DfuServiceClient) this.owner).callback).j(false, null);
                    ((DfuServiceClient) this.owner).bindDfuService();
                }
                break;
            case 4:
                Log.d("watchfaceService", "onServiceDisconnected" + componentName.toString());
                ((SifliWatchfaceService) this.owner).l = false;
                ((SifliWatchfaceService) this.owner).i = 4;
                synchronized (((SifliWatchfaceService) this.owner).h) {
                    ((Object) (((SifliWatchfaceService) this.owner).h)).notifyAll();
                }
                break;
            case 5:
                Log.d("wf-service", "onServiceDisconnected" + componentName.toString());
                ((SifliWFService) this.owner).c_3 = false;
                // Unlike kind 4, only c_3 is reset; b keeps the old binder and no i field is
                // touched.
                synchronized (((SifliWFService) this.owner).d) {
                    ((Object) (((SifliWFService) this.owner).d)).notifyAll();
                }
                break;
            default:
                Log.d("watchfaceService", "onServiceDisconnected" + componentName.toString());
                ((com.sifli.watchfacelibraryzh.SifliWatchfaceService) this.owner).k = false;
                ((com.sifli.watchfacelibraryzh.SifliWatchfaceService) this.owner).i = 4;
                // Wakes threads waiting on h only after k is false and i is 4, matching the kind 4
                // branch.
                synchronized (((com.sifli.watchfacelibraryzh.SifliWatchfaceService) this.owner).h) {
                    ((Object) (((com.sifli.watchfacelibraryzh.SifliWatchfaceService) this.owner).h)).notifyAll();
                }
        }
    }
}
