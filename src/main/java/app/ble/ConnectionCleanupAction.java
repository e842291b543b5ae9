/*
 * Action that, in either mode, tags the shared logger with the connection's tag and writes a debug
 * entry. The two branches behave the same, and a null connection fails the Kotlin not-null check
 * before anything is logged.
 */
package app.ble;

import logging.ConnectionLog;
import logging.LogHolder;

import kotlin.jvm.internal.Intrinsics;

public final class ConnectionCleanupAction implements callbacks.Action {
	public final int mode;
	public final DeviceConnection connection;

	public ConnectionCleanupAction(DeviceConnection deviceConnection, int n) {
		this.mode = n;
		this.connection = deviceConnection;
	}

	@Override
	public final void run() {
		switch(mode) {
		case 0: {
			DeviceConnection source = connection;
			Intrinsics.checkNotNullParameter(source, "this$0");
			LogHolder.instance.setTag(source.tag);
			ConnectionLog.debug();
			return;
		}
		default: {
			DeviceConnection deviceConnection = connection;
			Intrinsics.checkNotNullParameter(deviceConnection, "this$0");
			LogHolder.instance.setTag(deviceConnection.tag);
			ConnectionLog.debug();
			return;
		}
		}
	}
}
