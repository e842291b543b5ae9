/*
 * Holds the link entries that all GATT controllers share, and sends one event to each of them.
 * Every method is synchronized on the registry and walks the ConcurrentHashMap, whose iterator
 * does not throw when entries are added or removed at the same time. For each entry it reads the
 * state machine, then posts it a numbered message, fires its session callback with a result code,
 * or, for an MTU change, lowers the session payload limit and restarts service setup.
 */
package app.ble.gatt;

import android.support.v4.media.session.f_2;

import app.manager.LinkStateMachine;
import app.manager.ManagerEntry;
import app.session.Session;
import app.session.SessionConfig;

import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

// Registry of active link entries; each dispatch fans out to every registered entry.
public final class ConnectionRegistry {
    /**
     * GattController's constructor creates the registry under this lock on first use, so every
     * controller shares one registry.
     */
    public static final Object INSTANCE_LOCK = new Object();
    public static ConnectionRegistry instance;

    /**
     * Each value is cast to ManagerEntry on every pass, and ConcurrentHashMap rejects null keys
     * and values.
     */
    public final ConcurrentHashMap connections = new ConcurrentHashMap();

    // Caps the payload size at MTU - 3 and restarts service setup on each controller.
    public synchronized void adjustMtuAndRediscover(int mtuRelatedValue) {
        Iterator iterator;
        iterator = connections.entrySet().iterator();

        while (iterator.hasNext()) {
            Map.Entry entry;
            entry = (Map.Entry) iterator.next();
            LinkStateMachine handlerV3 = ((ManagerEntry) entry.getValue()).stateMachine;
            // Calling getClass() on the logger throws NullPointerException if the state machine
            // has none, before anything for this entry is changed.
            handlerV3.logger.getClass();

            f_2 holder = handlerV3.sessionHolder;
            // The ATT header takes three bytes. An MTU of 185 gives 182, which replaces maxPayload
            // only when it is smaller, so this method never raises the limit.
            int maxPayload = mtuRelatedValue - 3;
            SessionConfig config = (Session) holder.b;
            if (maxPayload < config.maxPayload)
                config.maxPayload = maxPayload;
            GattController controller = (GattController) handlerV3.controller;
            // Holds the controller's monitor, the same one GattController.write takes, while the
            // setup thread is started with the services currently on the connection.
            synchronized (controller) {
                new ServiceSetupThread(controller, controller.gatt.getServices()).start();
            }
        }
    }

    public synchronized void resetAll() {
        Iterator iterator;
        iterator = connections.entrySet().iterator();

        while (iterator.hasNext()) {
            Map.Entry entry;
            entry = (Map.Entry) iterator.next();
            ManagerEntry handlerV2;
            handlerV2 = (ManagerEntry) entry.getValue();

            LinkStateMachine handlerV3 = handlerV2.stateMachine;
            handlerV3.logger.getClass();

            int eventId = 12;
            handlerV3.sendMessage(handlerV3.obtainMessage(eventId));
        }
    }

    public synchronized void notifyErrorAll() {
        Iterator iterator;
        iterator = connections.entrySet().iterator();

        while (iterator.hasNext()) {
            Map.Entry entry;
            entry = (Map.Entry) iterator.next();
            ManagerEntry handlerV2;
            handlerV2 = (ManagerEntry) entry.getValue();

            // Every registered session is told 3020 directly through its callback, and no message
            // goes to the state machine.
            LinkStateMachine handlerV3 = handlerV2.stateMachine;
            handlerV3.logger.getClass();

            ((Session) handlerV3.sessionHolder.b).callback.onResult(3020);
        }
    }

    public synchronized void dispatchStart() {
        Iterator iterator;
        iterator = connections.entrySet().iterator();

        while (iterator.hasNext()) {
            Map.Entry entry;
            entry = (Map.Entry) iterator.next();
            ManagerEntry handlerV2;
            handlerV2 = (ManagerEntry) entry.getValue();

            LinkStateMachine handlerV3 = handlerV2.stateMachine;
            handlerV3.logger.getClass();

            int eventId = 32;
            // Uses sendEvent with 32, not obtainMessage and sendMessage as the other dispatchers
            // do.
            handlerV3.sendEvent(eventId);
        }
    }

    public synchronized void dispatchEventToAll(int power_on_or_shutdown) {
        Iterator iterator;
        iterator = connections.entrySet().iterator();

        while (iterator.hasNext()) {
            Map.Entry entry;
            entry = (Map.Entry) iterator.next();
            ManagerEntry handlerV2;
            handlerV2 = (ManagerEntry) entry.getValue();

            LinkStateMachine handlerV3 = handlerV2.stateMachine;
            handlerV3.logger.getClass();

            // Only machines whose current state is named CheckReadyState get message 0, queued
            // before the callback. The callback with the given code fires for every entry,
            // whatever its state.
            if (handlerV3.getCurrentState().getName().equals("CheckReadyState")) {
                handlerV3.sendMessage(handlerV3.obtainMessage(0));
            }

            ((Session) handlerV3.sessionHolder.b).callback.onResult(power_on_or_shutdown);
        }
    }

    public synchronized void dispatchShutdown() {
        Iterator iterator;
        iterator = connections.entrySet().iterator();

        while (iterator.hasNext()) {
            Map.Entry entry;
            entry = (Map.Entry) iterator.next();
            ManagerEntry handlerV2;
            handlerV2 = (ManagerEntry) entry.getValue();

            LinkStateMachine handlerV3 = handlerV2.stateMachine;
            handlerV3.logger.getClass();

            int eventId = 22;
            handlerV3.sendMessage(handlerV3.obtainMessage(eventId));
        }
    }
}
