/*
 * Maps values along the connection chain built in ConnectionMapper. Mode 0 turns a scan result
 * into its device, mode 1 opens a connection to a device, and the default mode picks the
 * configured service from discovered services by serviceUuid.
 */
package app.ble;

import com.polidea.rxandroidble3.RxBleDevice;
import com.polidea.rxandroidble3.RxBleDeviceServices;
import com.polidea.rxandroidble3.scan.ScanResult;

import logging.ConnectionLog;
import logging.LogHolder;

import kotlin.jvm.internal.Intrinsics;

public final class DeviceMapper implements callbacks.Function4 {
	public final int mode;
	public final DeviceConnection connection;

	public DeviceMapper(DeviceConnection deviceConnection, int n) {
		this.mode = n;
		this.connection = deviceConnection;
	}

	@Override
	public final Object apply(Object o) {
		switch(mode) {
		case 0: {
			DeviceConnection deviceConnection;
			ScanResult it;
			RxBleDevice device;
			it = (ScanResult)o;
			Intrinsics.checkNotNullParameter(it, "it");
			device = it.getBleDevice();
			deviceConnection = connection;
			LogHolder.instance.setTag(deviceConnection.tag);
			ConnectionLog.debug(device.getMacAddress());
			String macAddress = device.getMacAddress();
			Intrinsics.checkNotNullExpressionValue(macAddress, "device.macAddress");
			BluetoothHolder holder = (BluetoothHolder)deviceConnection.deviceFilter;
			// Recording the address lets ConnectionMapper mode 0 connect to this device directly
			// on later attempts instead of scanning again.
			holder.seenAddresses.add(macAddress);
			return device;
		}
		case 1: {
			RxBleDevice device = (RxBleDevice)o;
			Intrinsics.checkNotNullParameter(device, "it");
			// Reads autoConnect at the moment of mapping, so the value last written by
			// AutoConnectFlagSetter applies.
			return device.establishConnection(connection.autoConnect);
		}
		default: {
			RxBleDeviceServices rxBleDeviceServices = (RxBleDeviceServices)o;
			Intrinsics.checkNotNullParameter(rxBleDeviceServices, "it");
			return rxBleDeviceServices.getService(connection.serviceUuid);
		}
		}
	}
}
