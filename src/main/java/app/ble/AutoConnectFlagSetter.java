/*
 * Reacts to a Boolean by connecting to the stored RxBleDevice when the flag is true and the
 * connection is not already CONNECTED. The mode chosen at construction only decides whether
 * DeviceConnection.autoConnect is set to true (mode 0) or false (any other mode) before connect is
 * called. All reads and writes happen while holding the DeviceConnection monitor, the lock other
 * callbacks also use for generation and state. A false flag or a null rxDevice does nothing.
 */
package app.ble;

import com.polidea.rxandroidble3.RxBleDevice;

import logging.ConnectionLog;
import logging.LogHolder;
import connection.ConnectionPhase;

public final class AutoConnectFlagSetter implements callbacks.Consumer2 {
	public final int mode;
	public final DeviceConnection connection;

	public AutoConnectFlagSetter(DeviceConnection connection, int mode) {
		this.mode = mode;
		this.connection = connection;
	}

	/**
	 * The argument must be a non-null Boolean; casting and unboxing a null throws
	 * NullPointerException.
	 */
	@Override
	public final void accept(Object autoConnect) {
		applyAutoConnect((Boolean)autoConnect);
	}

	public final void applyAutoConnect(boolean autoConnect) {
		switch(mode) {
		case 0: {
			if(autoConnect) {
				synchronized(connection) {
					RxBleDevice rxDevice = connection.rxDevice;
					if(rxDevice != null) {
						LogHolder.instance.setTag(connection.tag);
						ConnectionLog.debug(connection.connectionState);
						boolean connect = connection.connectionState != ConnectionPhase.CONNECTED;
						if(connect) {
							LogHolder.instance.setTag(connection.tag);
							ConnectionLog.debug(rxDevice.getMacAddress());
							// Set before connect so that DeviceMapper mode 1, which passes this
							// flag to establishConnection, sees the value for this attempt.
							connection.autoConnect = true;
							connection.connect(rxDevice);
						} else {
							LogHolder.instance.setTag(connection.tag);
							ConnectionLog.debug();
						}
					}
				}
			}
			break;
		}
		default: {
			if(autoConnect) {
				synchronized(connection) {
					RxBleDevice rxDevice = connection.rxDevice;
					if(rxDevice != null) {
						LogHolder.instance.setTag(connection.tag);
						ConnectionLog.debug(connection.connectionState);
						boolean connect = connection.connectionState != ConnectionPhase.CONNECTED;
						if(connect) {
							LogHolder.instance.setTag(connection.tag);
							ConnectionLog.debug(rxDevice.getMacAddress());
							connection.autoConnect = false;
							connection.connect(rxDevice);
						} else {
							LogHolder.instance.setTag(connection.tag);
							ConnectionLog.debug();
						}
					}
				}
			}
			break;
		}
		}
	}
}
