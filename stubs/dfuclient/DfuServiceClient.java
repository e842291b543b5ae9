// Stand-in for the Realtek (Realsil) DFU SDK's DFU proxy (not served): the client that binds the
// SDK's DFU service and holds the service interface, the binder callback and the app callback.
// No Realtek DFU service is installed on this host, so binding finds no service: bindDfuService
// reports false and leaves the client unbound, as on a phone without that service.
package dfuclient;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;

public class DfuServiceClient {
    public Context context;
    /** The bound service interface (com.realsil.sdk.dfu.IRealsilDfu), null while unbound. */
    public com.realsil.sdk.dfu.IRealsilDfu dfuService;
    /** The binder callback registered with the service (app.dfu.binder.DfuCallbackStub). */
    public Object dfuCallback;
    /** The app's callback (com.realsil.sdk.dfu.b). */
    public Object callback;
    /** The connection used for binding. */
    public ServiceConnection connection;
    public boolean bound;

    public DfuServiceClient() {
    }

    public DfuServiceClient(Context context, Object callback) {
        this.context = context;
        this.callback = callback;
    }

    /** Binds the SDK's DFU service; false when it cannot be bound. */
    public boolean bindDfuService() {
        if (context == null || connection == null) {
            return false;
        }
        Intent intent = new Intent("com.realsil.sdk.dfu.IRealsilDfu");
        intent.setComponent(new ComponentName(context.getPackageName(), "com.realsil.sdk.dfu.DfuService"));
        try {
            bound = context.bindService(intent, connection, Context.BIND_AUTO_CREATE);
        } catch (RuntimeException e) {
            bound = false;
        }
        return bound;
    }

    public void unbindDfuService() {
        if (bound && context != null && connection != null) {
            try {
                context.unbindService(connection);
            } catch (RuntimeException ignored) {
                // already unbound
            }
        }
        bound = false;
        dfuService = null;
    }
}
