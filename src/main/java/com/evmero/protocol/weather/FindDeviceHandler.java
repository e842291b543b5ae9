/*
 * Reads and sets the device's find-device switch. The set and read methods each send one fixed
 * command. Replies are decoded into an EFindDeviceStatus, wrapped in FindDeviceData and passed to
 * the IFindDeviceDatalistener. setListener stores the listener and decodes the packet at once, so
 * handler relies on that listener already being set.
 */
package com.evmero.protocol.weather;

import com.inuker.bluetooth.library.BluetoothClient;
import com.inuker.bluetooth.library.connect.response.BleWriteResponse;
import com.evmero.protocol.AbstractProtocolHandler;
import com.evmero.protocol.listener.base.IListener;
import com.evmero.protocol.listener.data.IFindDeviceDatalistener;
import com.evmero.protocol.model.datas.FindDeviceData;
import com.evmero.protocol.model.enums.EFindDeviceStatus;
import com.evmero.protocol.operate.CommandCodes;

public class FindDeviceHandler extends AbstractProtocolHandler {
	
	/**
	 * 解析命令
	 */
	public EFindDeviceStatus parseFindStatus(byte[] data) {
		// Replies shorter than four bytes are UNKONW. Byte 2 picks the action: 1 is open, 0 is
		// close and any other value is read. Byte 1 gives the outcome: 1 is success and anything
		// else is fail. For example, byte 1 = 0x01 with byte 2 = 0x00 gives CLOSE_SUCCESS.
		if (data.length < 4) {
			return EFindDeviceStatus.UNKONW;
		}
		byte readOrSetStatus = data[1];
		byte openOrCloseStatus = data[2];
		if (openOrCloseStatus == (byte) 0x01) {
			if (readOrSetStatus == (byte) 0x01) {
				return EFindDeviceStatus.OPEN_SUCCESS;
			} else {
				return EFindDeviceStatus.OPEN_FAIL;
			}
		}else if(openOrCloseStatus==(byte)0x00){
			if (readOrSetStatus == (byte) 0x01) {
				return EFindDeviceStatus.CLOSE_SUCCESS;
			} else {
				return EFindDeviceStatus.CLOSE_FAIL;
			}
		} else {
			if (readOrSetStatus == (byte) 0x01) {
				return EFindDeviceStatus.READ_SUCCESS;
			} else {
				return EFindDeviceStatus.READ_FAIL;
			}
		}
	}

	IFindDeviceDatalistener findDeviceListener;

	@Override
	public void setListener(byte[] value, IListener listener) {
		findDeviceListener = (IFindDeviceDatalistener) listener;
		handler(value);
	}
	
	@Override
	public void setFindDevice(BluetoothClient mClient, String mac,
			BleWriteResponse response, boolean status) {
		super.setFindDevice(mClient, mac, response,status);
		// true sends the open command and false the close command; super runs first in both cases.
		if(status){
			super.send(CommandCodes.OPEN_FIND_DEVICE, mClient, mac, response);
		}else{
			super.send(CommandCodes.CLOSE_FIND_DEVICE, mClient, mac, response);
		}
	}

	@Override
	public void readFindDevice(BluetoothClient mClient, String mac,
			BleWriteResponse response) {
		super.readFindDevice(mClient, mac, response);
		super.send(CommandCodes.READ_FIND_DEVICE, mClient, mac,response);
	}

	@Override
	public void handler(byte[] value) {
		super.handler(value);
		FindDeviceData findDeviceData=new FindDeviceData();
		EFindDeviceStatus status=parseFindStatus(value);
		findDeviceData.setStatus(status);
		findDeviceListener.onFindDevice(findDeviceData);
	}
	

}
