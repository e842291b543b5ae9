package com.caltenex.dfu;

import android.bluetooth.BluetoothGatt;

public final class GattRunnable implements Runnable {
	public final int mode;
	public final DfuUpgrader target;
	public final BluetoothGatt gatt;

	/**
	 * This constructor fixes mode 2, which run() sends to service discovery.
	 */
	public GattRunnable(final BluetoothGatt mainGatt, final DfuUpgrader target) {
		this.mode = 2;
		this.gatt = mainGatt;
		this.target = target;
	}

	public GattRunnable(final DfuUpgrader target, final BluetoothGatt gatt, final int mode) {
		this.mode = mode;
		this.target = target;
		this.gatt = gatt;
	}

	@Override
	public final void run() {
		switch (mode) {
			case 0:
				DfuUpgrader.DfuGattCallback.requestLargeMtuOnConnect(gatt, target);
				break;
			case 1:
				DfuUpgrader.DfuGattCallback.refreshGattOnConnect(gatt, target);
				break;
			// Every mode other than 0 and 1 starts service discovery, including mode 2.
			default:
				DfuUpgrader.DfuGattCallback.startServiceDiscovery(gatt, target);
		}
	}
}
