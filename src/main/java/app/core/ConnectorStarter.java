/*
 * Action whose run sets the shared log tag to the connector tag before writing a debug entry; it
 * keeps no state of its own.
 */
package app.core;

import functions.Action;
import logging.ConnectionLog;
import logging.LogHolder;

public final class ConnectorStarter implements Action {
    public static final ConnectorStarter INSTANCE = new ConnectorStarter();

    @Override // functions.Action
    public final void run() {
        LogHolder.instance.setTag("Fc#Connector");
        ConnectionLog.debug();
    }
}
