/*
 * Sends the fixed commands CommandCodes.FIRST and CommandCodes.SECOND after the base class has run
 * its own requestFirst or requestSecond handling.
 */
package com.evmero.protocol.weather;

import com.inuker.bluetooth.library.BluetoothClient;
import com.inuker.bluetooth.library.connect.response.BleWriteResponse;
import com.evmero.protocol.AbstractProtocolHandler;
import com.evmero.protocol.operate.CommandCodes;

public class SimpleCommandSender extends AbstractProtocolHandler {
	@Override
	public void requestFirst(BluetoothClient client, String address, BleWriteResponse writeResponse){
		super.requestFirst(client,address, writeResponse);
		// The shared constant array is passed to send directly, with no copy made here.
		byte[] cmd = CommandCodes.FIRST;
		super.send(cmd, client, address, writeResponse);
	}

	@Override
	public void requestSecond(BluetoothClient client, String address, BleWriteResponse writeResponse){
		super.requestSecond(client, address, writeResponse);
		byte[] cmd = CommandCodes.SECOND;
		super.send(cmd, client, address, writeResponse);
	}
}
