package bud.connect;

import connection.ConnectionPhase;

import functions.Consumer2;

import kotlin.jvm.internal.Intrinsics;

/**
 * Consumer replies to the change of connection state.
 */
public final class ConnectionStateConsumer
        implements Consumer2
{
    public final BeeProSession session;

    public ConnectionStateConsumer(BeeProSession session)
    {
        this.session = session;
    }

    /**
     * Disconnects the manager when the connector has lost its device, and notifies the
     * session once connected.
     */
    public final void onConnectionState(ConnectionPhase it)
    {
        Intrinsics.checkNotNullParameter(it, "it");
        if (it == ConnectionPhase.DISCONNECTED) {
            // Only when the connector no longer holds a device is the manager disconnected; a
            // disconnect with a device still set leaves the manager alone.
            if (session.connector.bleConnector.getDevice() == null) {
                session.manager.disconnect();
            }
        }
        else if (it == ConnectionPhase.CONNECTED) {
            // On connect this only dereferences the session, throwing if it is null.
            BeeProSession.checkNotNull(session);
        }
    }

    @Override
    public final void accept(Object o)
    {
        // The cast throws ClassCastException for anything other than a ConnectionPhase.
        onConnectionState((ConnectionPhase) o);
    }
}
