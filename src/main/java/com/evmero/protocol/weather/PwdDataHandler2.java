/*
 * Sends the password-check command and decodes the device's 20-byte reply into PwdData for an
 * IPwdDataListener. The reply carries the result code in byte 3, a device number and version
 * strings. It also holds flags for drink data, night wrist turn, find phone and wear detection.
 * setListener stores the listener and handles the packet at once; handler skips the callback when
 * no listener is set.
 */
package com.evmero.protocol.weather;

import com.inuker.bluetooth.library.BluetoothClient;
import com.inuker.bluetooth.library.connect.response.BleWriteResponse;
import com.evmero.protocol.AbstractProtocolHandler;
import com.evmero.protocol.listener.base.IListener;
import com.evmero.protocol.listener.data.IPwdDataListener;
import com.evmero.protocol.model.datas.PwdData;
import com.evmero.protocol.model.enums.EFunctionStatus;
import com.evmero.protocol.model.enums.EPwdStatus;
import com.evmero.protocol.util.VpBleByteUtil;

public class PwdDataHandler2 extends AbstractProtocolHandler {

	private PwdData parsePwdData(byte[] raw) {
		String[] value = VpBleByteUtil.byte2HexToStrArr(raw);

		PwdData pwdData = new PwdData();
		// Anything shorter than 20 bytes returns with only the UNKNOW status set, since later
		// steps read up to byte 19.
		if (raw.length < 20) {
			pwdData.setmStatus(EPwdStatus.UNKNOW);
			return pwdData;
		}

		String vStr = value[1] + value[2];
		VpBleByteUtil.hexStrToInt(vStr);

		// The hex strings of bytes 4 and 5 are joined and parsed in base 16, with byte 4 as the
		// high part. If they read "01" and "2C", the number is 0x012C = 300.
		String nunberStr = value[4] + value[5];
		int number = Integer.valueOf(nunberStr, 16);
		pwdData.setDeviceNumber(number);

		// The version joins the hex strings of bytes 6 to 8 with dots; the test version adds byte
		// 9.
		String version = value[6] + "." + value[7] + "." + value[8];
		pwdData.setDeviceVersion(version);
		
		String testVersion = value[6] + "." + value[7] + "." + value[8]+"."+
				value[9];
		pwdData.setDeviceTestVersion(testVersion);

		byte status = raw[3];
		
		byte findPhone=raw[18];
		
		byte wearDetectState=raw[19];
		
		byte isHaveDrinkData=raw[10];
		
		byte nightTurnWriste=raw[11];
		
		// Values other than 0 and 1 leave the drink flag unset.
		if(isHaveDrinkData==(byte)0x00){
			pwdData.setHaveDrinkData(false);
		}else if(isHaveDrinkData==(byte)0x01){
			pwdData.setHaveDrinkData(true);
		}
		
		// Here 0 means close and 2 means unsupported, which differs from the find-phone and wear
		// bytes below. Other values leave the field unset.
		if(nightTurnWriste==(byte)0x00){
			pwdData.setOpenNightTurnWriste(EFunctionStatus.SUPPORT_CLOSE);
		}else if(nightTurnWriste==(byte)0x01){
			pwdData.setOpenNightTurnWriste(EFunctionStatus.SUPPORT_OPEN);
		}else if(nightTurnWriste==(byte)0x02){
			pwdData.setOpenNightTurnWriste(EFunctionStatus.UNSUPPORT);
		}
		
		if(findPhone==(byte)0x00){
			pwdData.setFindPhoneFunction(EFunctionStatus.UNSUPPORT);
		}else if(findPhone==(byte)0x01){
			pwdData.setFindPhoneFunction(EFunctionStatus.SUPPORT_OPEN);
		}else if(findPhone==(byte)0x02){
			pwdData.setFindPhoneFunction(EFunctionStatus.SUPPORT_CLOSE);
		}else{
			pwdData.setFindPhoneFunction(EFunctionStatus.UNSUPPORT);
		}
		
		if(wearDetectState==(byte)0x00){
			pwdData.setWearDetectFunction(EFunctionStatus.UNSUPPORT);
		}else if(wearDetectState==(byte)0x01){
			pwdData.setWearDetectFunction(EFunctionStatus.SUPPORT_OPEN);
		}else if(wearDetectState==(byte)0x02){
			pwdData.setWearDetectFunction(EFunctionStatus.SUPPORT_CLOSE);
		}else{
			pwdData.setWearDetectFunction(EFunctionStatus.UNSUPPORT);
		}
		// Odd codes 1, 3 and 5 are check, setting and read successes. Even codes 0, 2 and 4 are
		// the matching failures. Code 6 is check-and-time success.
		if (status == (byte) 0x01) {
			pwdData.setmStatus(EPwdStatus.CHECK_SUCCESS);
		} else if (status == (byte) 0x00) {
			pwdData.setmStatus(EPwdStatus.CHECK_FAIL);
		} else if (status == (byte) 0x03) {
			pwdData.setmStatus(EPwdStatus.SETTING_SUCCESS);
		} else if (status == (byte) 0x02) {
			pwdData.setmStatus(EPwdStatus.SETTING_FAIL);
		} else if (status == (byte) 0x05) {
			pwdData.setmStatus(EPwdStatus.READ_SUCCESS);
		} else if (status == (byte) 0x04) {
			pwdData.setmStatus(EPwdStatus.READ_FAIL);
		} else if (status == (byte) 0x06) {
			pwdData.setmStatus(EPwdStatus.CHECK_AND_TIME_SUCCESS);
		} else {
			pwdData.setmStatus(EPwdStatus.UNKNOW);
		}
		return pwdData;
	}

	@Override
	public void confirmDevicePwd(BluetoothClient mClient, String mac, BleWriteResponse response, String pwd) {
		super.confirmDevicePwd(mClient, mac, response, pwd);
		super.send(buildPwdCommand(pwd),mClient, mac, response);
	}

	IPwdDataListener pwdListener;

	@Override
	public void setListener(byte[] value, IListener listener) {
		pwdListener = (IPwdDataListener) listener;
		handler(value);
	}

	public byte[] buildPwdCommand(String pwd) {
		// Integer.parseInt throws NumberFormatException for a non-decimal pwd. Bytes 1 and 2 take
		// the last and second-to-last bytes of intToBytes' result, byte 3 is fixed at 1, and bytes
		// 4 to 12 stay zero.
		int p=Integer.parseInt(pwd,10);
		byte[] bP=VpBleByteUtil.intToBytes(p);
		byte[] command = new byte[13];
		command[0] = (byte) 0xA1;// 协议确定好的
		command[1] = bP[3];
		command[2] = bP[2];
		command[3] = (byte) 0x01;
		return command;
	}

	@Override
	public void handler(byte[] value) {
		super.handler(value);
		PwdData pwdData = parsePwdData(value);
		if (pwdListener != null) {
			pwdListener.onPwdDataChange(pwdData);
		}
	}

}
