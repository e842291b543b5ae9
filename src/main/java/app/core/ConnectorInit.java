/*
 * Action that sets the shared log tag to the connector tag when run, then writes a debug log
 * entry.
 */
package app.core;

import functions.Action;
import logging.ConnectionLog;
import logging.LogHolder;

public final class ConnectorInit implements Action {
    public static final ConnectorInit INSTANCE = new ConnectorInit();

    @Override // functions.Action
    public final void run() {
        LogHolder.instance.setTag("Fc#Connector");
        ConnectionLog.debug();
    }
}
