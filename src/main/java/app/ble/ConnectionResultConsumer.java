/*
 * Consumes the outcome of a connection attempt: mode 0 handles a successful Connection, and the
 * default mode handles an error. Both act only when the captured generation equals the
 * DeviceConnection's current one, checked under its lock, so results from a superseded attempt are
 * only logged.
 */
package app.ble;

import logging.ConnectionLog;
import logging.LogHolder;
import session.Connection;
import session.ConnectionException2;
import connection.ConnectionPhase;

import kotlin.jvm.internal.Intrinsics;

public final class ConnectionResultConsumer implements callbacks.Consumer2 {
	public final int mode;
	public final DeviceConnection connection;
	public final int generation;

	public ConnectionResultConsumer(DeviceConnection connection, int generation, int mode) {
		this.mode = mode;
		this.connection = connection;
		this.generation = generation;
	}

	@Override
	public final void accept(Object o) {
		switch(mode) {
		case 0: {
			Connection result = (Connection)o;
			Intrinsics.checkNotNullParameter(result, "it");
			LogHolder.instance.setTag(this.connection.tag);
			ConnectionLog.debug(Thread.currentThread().getName());
			synchronized(this.connection) {
				if(generation == this.connection.generation) {
					this.connection.activeConnection = result;
					this.connection.setState(ConnectionPhase.CONNECTED);
					// Success resets the retry bookkeeping built up by ConnectionMapper mode 2:
					// attempts goes back to 0, retryAt has no pending time, and longBackoff is
					// cleared.
					this.connection.attempts.set(0);
					this.connection.retryAt.set(0L);
					this.connection.longBackoff = false;
					this.connection.getClass();
				} else {
					LogHolder.instance.setTag(this.connection.tag);
					ConnectionLog.debug(generation, this.connection.generation);
				}
			}
			return;
		}
		default: {
			Throwable throwable = (Throwable)o;
			Intrinsics.checkNotNullParameter(throwable, "it");
			// In modes 3 and 4, errors other than ConnectionException2 return early here. They are
			// left to ConnectionMapper mode 2, which can schedule a retry for them.
			if(!(throwable instanceof ConnectionException2)) {
				DeviceConnection deviceConnection = this.connection;
				if(deviceConnection.mode == 3 || deviceConnection.mode == 4) {
					return;
				}
			}
			synchronized(this.connection) {
				if(generation == this.connection.generation) {
					this.connection.connect(null);
				} else {
					LogHolder.instance.setTag(this.connection.tag);
					ConnectionLog.debug(generation, this.connection.generation);
				}
			}
			return;
		}
		}
	}
}
