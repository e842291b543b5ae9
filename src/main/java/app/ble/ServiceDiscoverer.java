/*
 * Two steps of connection setup, chosen by which constructor is used. The TargetHolder-first
 * constructor gives mode 0, which stores the received number as the target's mtu and starts
 * service discovery. The DeviceConnection-first one gives mode 1: it takes a discovered service,
 * stores the characteristic for characteristicUuid in the target, and sets up notifications on the
 * notificationUuid characteristic. The shared TargetHolder collects these results for later steps.
 */
package app.ble;

import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;

import com.polidea.rxandroidble3.NotificationSetupMode;
import com.polidea.rxandroidble3.RxBleConnection;
import com.polidea.rxandroidble3.exceptions.BleCharacteristicNotFoundException;

import logging.ConnectionLog;
import logging.LogHolder;
import session.TargetHolder;

import kotlin.jvm.internal.Intrinsics;

public final class ServiceDiscoverer implements callbacks.Function4 {
	public final int mode;
	public final TargetHolder target;
	public final DeviceConnection connection;
	public final RxBleConnection rxConnection;

	public ServiceDiscoverer(TargetHolder connectionTarget, DeviceConnection deviceConnection, RxBleConnection rxConnection) {
		mode = 0;
		this.target = connectionTarget;
		this.connection = deviceConnection;
		this.rxConnection = rxConnection;
	}

	public ServiceDiscoverer(DeviceConnection deviceConnection, TargetHolder connectionTarget, RxBleConnection rxConnection) {
		mode = 1;
		this.connection = deviceConnection;
		this.target = connectionTarget;
		this.rxConnection = rxConnection;
	}

	@Override
	public final Object apply(Object o) {
		switch(mode) {
		case 0: {
			// intValue narrows the input, so a Long or Double is truncated to an int before it is
			// stored.
			int i = ((Number)o).intValue();
			target.mtu = i;
			int mtu = target.mtu;
			LogHolder.instance.setTag(connection.tag);
			ConnectionLog.debug(mtu, Thread.currentThread().getName());
			return rxConnection.discoverServices();
		}
		default: {
			BluetoothGattService service = (BluetoothGattService)o;
			Intrinsics.checkNotNullParameter(service, "it");
			LogHolder.instance.setTag(connection.tag);
			ConnectionLog.debug(Thread.currentThread().getName());
			BluetoothGattCharacteristic characteristic = service.getCharacteristic(connection.characteristicUuid);
			// A missing characteristic throws BleCharacteristicNotFoundException, which ends this
			// setup step with an error rather than storing null.
			if(characteristic == null) throw new BleCharacteristicNotFoundException(connection.characteristicUuid);
			target.setCharacteristic = characteristic;
			// setCharacteristic is already assigned before this lookup, so a missing notification
			// characteristic still leaves it set on the target.
			BluetoothGattCharacteristic characteristic2 = service.getCharacteristic(connection.notificationUuid);
			if(characteristic2 == null) {
				throw new BleCharacteristicNotFoundException(connection.notificationUuid);
			}
			return rxConnection.setupNotification(characteristic2, NotificationSetupMode.DEFAULT);
		}
		}
	}
}
