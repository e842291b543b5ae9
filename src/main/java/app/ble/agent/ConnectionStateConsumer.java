/*
 * Reacts to each change of the connected boolean from AliAgentManager's phase stream. On true it
 * replaces any running discovery with a new one: it discovers services, picks the bridge service,
 * extracts its characteristics, and hands the result or the error to ConnectionResultHandler. On
 * false it disposes discovery and stops whichever controllers exist.
 */
package app.ble.agent;

import app.ble.NapClickListener;
import com.polidea.rxandroidble3.RxBleConnection;
import io.reactivex.rxjava3.disposables.Disposable;
import logging.ConnectionLog;
import logging.LogHolder;
import app.rx.Consumer2;

/** Discovers the bridge service on connect and tears the bridge down on disconnect. */
public final class ConnectionStateConsumer implements Consumer2 {

    public final AliAgentManager owner;

    public ConnectionStateConsumer(AliAgentManager owner) {
        this.owner = owner;
    }

    @Override
    public void accept(Object o) {
        // Unboxing needs a non-null Boolean, and ConnectedStatePredicate returns one for every
        // phase.
        boolean connected = (boolean) o;

        if (connected) {
            ConnectionLog log = LogHolder.instance;

            log.setTag("Fc#AliAgent");
            ConnectionLog.debug(Thread.currentThread().getName());

            AliAgentManager manager = owner;

            Disposable previous = manager.connectionSubscription;

            // Disposed before restarting, so a late result from an earlier connection cannot start
            // a controller on this one.
            if (previous != null) {
                previous.dispose();
            }

            // The cast assumes activeConnection is an RxBleConnection. Null means no link is
            // available at this point, and nothing is started.
            RxBleConnection rxConnection = (RxBleConnection) manager.connector.bleConnector.activeConnection;
            NapClickListener connection = rxConnection == null ? null : new NapClickListener(rxConnection);

            if (connection == null) {
                log.setTag("Fc#AliAgent");
                ConnectionLog.debug("no connection");
            } else {
                // Both consumers share the same connection wrapper, which the success branch uses
                // to set up notifications.
                manager.connectionSubscription = connection.rxConnection
                        .discoverServices()
                        .flatMap(ServiceSelector.INSTANCE)
                        .map(CharacteristicMapper.INSTANCE)
                        .subscribe(new ConnectionResultHandler(manager, connection, 0),
                                new ConnectionResultHandler(manager, connection, 1));
            }
        } else {
            LogHolder.instance.setTag("Fc#AliAgent");
            ConnectionLog.debug(Thread.currentThread().getName());
            AliAgentManager manager = owner;
            Disposable previous = manager.connectionSubscription;
            if (previous != null) {
                previous.dispose();
            }
            // Both controllers are stopped because either may be active; each returns early when
            // it is not running.
            LegacyAgentController legacy = manager.legacyAgent;
            if (legacy != null) {
                legacy.disconnect();
            }
            BtSessionController session = manager.newAgent;
            if (session != null) {
                session.stop();
            }
        }
    }
}
