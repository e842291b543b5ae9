// Stand-in for the Realtek (Realsil) DFU SDK's GATT DFU adapter (not served): binds the SDK's DFU
// service, connects to the watch with the given connection parameters and starts the image transfer,
// reporting to its DfuCallback. No Realtek DFU service is installed on this host: binding it fails
// (start(DfuCallback) answers false) as on a phone without that service, and nothing is connected or
// sent while no live service binder is held.
package ota;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;

import com.realsil.sdk.dfu.model.DfuConfig;

public class DfuAdapter {
    /** The adapter state told once the DFU service is bound. */
    public static final int STATE_INIT_OK = 258;

    private final Context context;
    private DfuCallback callback;
    private IBinder service;
    private boolean bound;
    private DfuRequest request;

    private final ServiceConnection connection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder binder) {
            service = binder;
            DfuCallback cb = callback;
            if (cb != null) {
                cb.onStateChanged(STATE_INIT_OK);
            }
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            service = null;
        }
    };

    public DfuAdapter(Context context) {
        this.context = context;
    }

    /** Binds the DFU service and reports to callback from then on; false when it cannot be bound. */
    public boolean start(DfuCallback callback) {
        this.callback = callback;
        Intent intent = new Intent("com.realsil.sdk.dfu.IRealsilDfu");
        intent.setComponent(new ComponentName(context.getPackageName(), "com.realsil.sdk.dfu.DfuService"));
        try {
            bound = context.bindService(intent, connection, Context.BIND_AUTO_CREATE);
        } catch (RuntimeException e) {
            bound = false;
        }
        return bound;
    }

    /** Drops the connection parameters of an earlier update. */
    public void prepare() {
        request = null;
    }

    /** Connects to the watch the request names; false without a live service or an address. */
    public boolean start(DfuRequest request) {
        if (!serviceAlive() || request == null || request.address == null) {
            return false;
        }
        this.request = request;
        return true;
    }

    /** Starts sending the image config names; false unless connected through a live service. */
    public boolean startOta(DfuConfig config) {
        return serviceAlive() && request != null && config != null && config.L != null;
    }

    /** Stops the update: the callback hears nothing more and the service is unbound. */
    public void abort() {
        callback = null;
        request = null;
        if (bound) {
            try {
                context.unbindService(connection);
            } catch (RuntimeException ignored) {
                // already unbound
            }
        }
        bound = false;
        service = null;
    }

    private boolean serviceAlive() {
        IBinder b = service;
        return b != null && b.isBinderAlive();
    }
}
