package app.serviceconn;

import android.os.IBinder;
import android.os.RemoteException;

/**
 * Posted by ServiceConnectionImpl (kind 0) when the service binds: keeps the service interface,
 * watches the binder for death and runs the calls that waited for it.
 */
public final class BluetoothHolder extends InitUserInfoCoroutine {
    public final ServiceConnectionImpl connection;
    public final IBinder service;

    public BluetoothHolder(ServiceConnectionImpl connection, IBinder service) {
        this.connection = connection;
        this.service = service;
    }

    @Override
    protected void execute() {
        UiRunnable ui = (UiRunnable) connection.owner;
        ui.binder = ui.binderConverter.apply(service);
        ui.logger.d("linkToDeath");
        try {
            ui.binder.asBinder().linkToDeath(ui.deathRecipient, 0);
        } catch (RemoteException e) {
            ui.logger.e("linkToDeath failed: %s", e);
        }
        ui.runPending();
    }
}
