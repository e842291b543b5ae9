/*
 * Runnable that calls one SifliDfuUpgrader.DfuGattCallback method with the stored gatt and target:
 * mode 0 calls requestLargeMtuOnConnect, 1 calls refreshGattOnConnect, and any other value calls
 * discoverServicesOnConnect.
 */
package com.caltenex.dfu;

import android.bluetooth.BluetoothGatt;

public final class GattRunnable implements Runnable {
	public final int mode;
	public final SifliDfuUpgrader target;
	public final BluetoothGatt gatt;

	/**
	 * Always selects mode 2, the discoverServicesOnConnect call.
	 */
	public GattRunnable(final BluetoothGatt mainGatt, final SifliDfuUpgrader target) {
		this.mode = 2;
		this.gatt = mainGatt;
		this.target = target;
	}

	public GattRunnable(final SifliDfuUpgrader target, final BluetoothGatt gatt, final int mode) {
		this.mode = mode;
		this.target = target;
		this.gatt = gatt;
	}

	@Override
	public final void run() {
		switch (mode) {
			case 0:
				SifliDfuUpgrader.DfuGattCallback.requestLargeMtuOnConnect(gatt, target);
				break;
			case 1:
				SifliDfuUpgrader.DfuGattCallback.refreshGattOnConnect(gatt, target);
				break;
			default:
				SifliDfuUpgrader.DfuGattCallback.discoverServicesOnConnect(gatt, target);
		}
	}
}
