/*
 * Turns fatigue-detection packets from the device into FatigueData for the registered
 * IFatigueDataListener, and sends the start and stop detection commands. setListener must run
 * first, since handler calls the listener it stores. A packet is parsed only while the
 * shared-preference flag says fatigue detection is running. handler decodes bytes 1 to 4, using
 * the two status-mapping methods for the status bytes.
 */
package com.evmero.protocol.weather;

import com.inuker.bluetooth.library.BluetoothClient;
import com.inuker.bluetooth.library.connect.response.BleWriteResponse;
import com.evmero.protocol.AbstractProtocolHandler;
import com.evmero.protocol.listener.base.IListener;
import com.evmero.protocol.listener.data.IFatigueDataListener;
import com.evmero.protocol.model.datas.FatigueData;
import com.evmero.protocol.model.enums.EDeviceStatus;
import com.evmero.protocol.model.enums.EFatigueStatus;
import com.evmero.protocol.operate.CommandCodes;
import com.evmero.protocol.shareprence.VpSpGetUtil;
import com.evmero.protocol.util.VpBleByteUtil;

public class FatigueDataHandler extends AbstractProtocolHandler {
	/**
	 * Packets shorter than five bytes give a FatigueData with no fields set. Otherwise byte 1 is
	 * the fatigue status, byte 2 the device status, byte 3 the progress and byte 4 the value, each
	 * read as an int from byte2HexToIntArr.
	 */
	public FatigueData parseFatigueData(byte[] raw) {
		FatigueData fatigueData = new FatigueData();
		if (raw.length < 5) {
		} else {
			int[] rawData = VpBleByteUtil.byte2HexToIntArr(raw);
			fatigueData
					.setFatigueState(toFatigueStatus(rawData[1]));
			fatigueData.setDeviceState(toDeviceStatus(rawData[2]));
			fatigueData.setProgress(rawData[3]);
			fatigueData.setValue(rawData[4]);
		}
		return fatigueData;
	}
	/**
	 * 设备状态
	 */
	public EDeviceStatus toDeviceStatus(int state) {
		// Codes 0 to 5 each map to one status; any other code falls back to FREE, the same as 0.
		if(state==0){
			return EDeviceStatus.FREE;
		}
		if(state==1){
			return EDeviceStatus.DETECT_BP;
		}
		if(state==2){
			return EDeviceStatus.DETECT_HEART;
		}
		if(state==3){
			return EDeviceStatus.DETECT_AUTO_FIVE;
		}
		if(state==4){
			return EDeviceStatus.DETECT_SP;
		}
		if(state==5){
			return EDeviceStatus.DETECT_FTG;
		}
		return EDeviceStatus.FREE;
	}

	IFatigueDataListener fatigueListener;

	@Override
	public void setListener(byte[] value, IListener listener) {
		fatigueListener = (IFatigueDataListener) listener;

		// When detection is not flagged, the packet is dropped but the listener is still kept.
		if(VpSpGetUtil.getVpSpVariInstance(context).isDetectingFtg()){
			handler(value);
		}
	}

	@Override
	public void startDetectFatigue(BluetoothClient mClient, String mac,
               BleWriteResponse mResponse) {
		super.startDetectFatigue(mClient, mac, mResponse);
		super.send(CommandCodes.START_DETECT_FATIGUE, mClient, mac, mResponse);
	}

	@Override
	public void stopDetectFatigue(BluetoothClient mClient, String mac,
               BleWriteResponse mResponse) {
		super.stopDetectFatigue(mClient, mac, mResponse);
		super.send(CommandCodes.STOP_DETECT_FATIGUE, mClient, mac, mResponse);
	}

	/**
	 * 0, 1 and 2 map to NOT_SUPPORT, OPEN and CLOSE; any other value becomes UNKONW.
	 */
	public EFatigueStatus toFatigueStatus(int status) {
		if (status == 0) {
			return EFatigueStatus.NOT_SUPPORT;
		} else if (status == 1) {
			return EFatigueStatus.OPEN;
		} else if (status == 2) {
			return EFatigueStatus.CLOSE;
		} else {
			return EFatigueStatus.UNKONW;
		}
	}

	@Override
	public void handler(byte[] value) {
		super.handler(value);
		FatigueData fatigueData = parseFatigueData(value);
		fatigueListener.onFatigueDataListener(fatigueData);
	}

}
