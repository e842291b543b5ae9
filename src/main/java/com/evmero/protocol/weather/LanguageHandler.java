/*
 * Reads and sets the device display language over BLE and decodes the device's language reply.
 * readSetting, confirm, disable and query each call a base-class method first and then write a
 * command through super.send, while settingLanguage writes a 20-byte packet built from an
 * ELanguage. Replies arrive through onReceiveData, which stores the listener and hands the bytes
 * to handler; handler builds a LanguageData and passes it to onLanguageDataChange. codeToLanguage
 * and languageToCode translate between wire codes 1 to 34 and enum values, except that traditional
 * Chinese is sent as code 1 with 12 in a second byte of the set packet.
 */
package com.evmero.protocol.weather;

import com.inuker.bluetooth.library.BluetoothClient;
import com.inuker.bluetooth.library.connect.response.BleWriteResponse;
import com.evmero.protocol.AbstractProtocolHandler;
import com.evmero.protocol.operate.CommandCodes;
import com.evmero.protocol.listener.base.IListener;
import com.evmero.protocol.listener.data.ILanguageDataListener;
import com.evmero.protocol.model.datas.LanguageData;
import com.evmero.protocol.model.enums.ELanguage;
import com.evmero.protocol.model.enums.EOprateStauts;

public class LanguageHandler extends AbstractProtocolHandler {

	/**
	 * Listener for decoded replies, replaced on every onReceiveData; handler calls it without a
	 * null check, so it must already be set before handler runs.
	 */
	ILanguageDataListener languageListener;

	@Override
	public void readSetting(BluetoothClient bluetoothClient, String address, BleWriteResponse bleWriteResponse) {
		super.readSetting(bluetoothClient, address, bleWriteResponse);
		super.send(CommandCodes.READ_SETTING_COMMAND,bluetoothClient,address,bleWriteResponse);
	}

	@Override
	public void confirm(BluetoothClient bluetoothClient, String address, BleWriteResponse bleWriteResponse) {
		super.confirm(bluetoothClient, address, bleWriteResponse);
		super.send(CommandCodes.CONFIRM_COMMAND,bluetoothClient,address,bleWriteResponse);
	}

	@Override
	public void disable(BluetoothClient bluetoothClient, String address, BleWriteResponse bleWriteResponse) {
		super.confirm(bluetoothClient, address, bleWriteResponse);
		super.send(buildDisablePacket(),bluetoothClient,address,bleWriteResponse);
	}

	@Override
	public void query(BluetoothClient bluetoothClient, String address, BleWriteResponse bleWriteResponse) {
		super.query(bluetoothClient, address, bleWriteResponse);
		super.send(buildQueryPacket(),bluetoothClient,address,bleWriteResponse);
	}

	@Override
	public void onReceiveData(byte[] data, IListener listener) {
		// The cast throws ClassCastException if a listener of another type is passed, before any
		// byte is decoded.
		languageListener = (ILanguageDataListener) listener;
		this.handler(data);
	}

	@Override
	public void handler(byte[] all) {
		LanguageData data = new LanguageData();

		// A reply shorter than 3 bytes sets only the UNKNOW status; the language keeps whatever
		// LanguageData starts with, and the listener is still notified.
		if (all.length < 3) {
			data.setStauts(EOprateStauts.UNKNOW);
		} else {

			byte sucess = all[1];
			byte lan = all[2];
			// Byte 4 is the extended language code; it reads as 0 when the reply has 4 bytes or
			// fewer, and 0 keeps the extended lookup below from running.
			byte lan2 = all.length > 4 ? all[4] : 0;

			// Byte 1 is the result flag: 0 means failure, 1 success, any other value unknown.
			switch (sucess) {
			case 0:
				data.setStauts(EOprateStauts.OPRATE_FAIL);
				break;
			case 1:
				data.setStauts(EOprateStauts.OPRATE_SUCCESS);
				break;
			default:
				data.setStauts(EOprateStauts.UNKNOW);
				break;
			}
			
			//先判断中英文
			switch (lan) {
			case 0:
				data.setLanguage(ELanguage.CHINA);
				break;
			case 1:
				data.setLanguage(ELanguage.ENGLISH);
				break;
			default:
				data.setLanguage(ELanguage.UNKONW);
				break;
			}
			//20字节且第5字节不为0时，按语言编号解析
			if(all.length ==20&&(lan2!=0)){
				data.setLanguage(codeToLanguage(lan2));
			}
		}
		languageListener.onLanguageDataChange(data);
	}

	/**
	 * Fixed 20-byte query command; only bytes 0 to 4 are set and the rest stay 0.
	 */
	private byte[] buildQueryPacket() {
		byte[] data = new byte[20];
		data[0] = -1;// 0xff
		data[1] = 85;// 0x55
		data[2] = 1;
		data[3] = 115;// 0x73
		data[4] = 64;// 0x40
		return data;
	}

	/**
	 * Fixed 20-byte command with only its first two bytes set.
	 */
	private byte[] buildDisablePacket() {
		byte[] data = new byte[20];
		data[0] = -15;// 0xf1
		data[1] = -128;// 0x80
		return data;
	}

	@Override
	public void settingLanguage(BluetoothClient bluetoothClient, String address, BleWriteResponse bleWriteResponse, ELanguage language) {
		// Unlike the other commands, no base-class method runs before this send.
		super.send(buildSetPacket(language),bluetoothClient,address,bleWriteResponse);
	}

	/**
	 * Set packet layout: byte 0 fixed, bytes 1 and 2 the language code, byte 3 left at 0, byte 4
	 * the flag from getLanguageFlag. For example, FRENCH gives 9, 9, 0, 1; CHINA_TRADITIONAL gives
	 * 1, 12, 0, 0, because languageToCode maps it to 1 and only byte 2 is overwritten.
	 */
	private byte[] buildSetPacket(ELanguage language) {
		byte[] data = new byte[20];
		data[0] = -12;// 0xf4

		byte languagebyte;

		languagebyte = languageToCode(language);
		data[1] = languagebyte;
		data[2] = languagebyte;
		if(language==ELanguage.CHINA_TRADITIONAL){
			data[2] = (byte) 12;
		}
		data[4] = (byte) getLanguageFlag(language);

		return data;
	}

	/**
	 * 中文（简体或繁体）返回0，其他返回1
	 */
	private byte getLanguageFlag(ELanguage language) {
		byte languageFlag = (byte) 1;
		if (language == ELanguage.CHINA_TRADITIONAL) {
			languageFlag = 0;
		} else if (language == ELanguage.CHINA) {
			languageFlag = 0;
		}
		return languageFlag;
	}

	/**
	 * Codes 1 to 34 map to languages; any other code, including negative bytes, falls back to
	 * ENGLISH. handler never passes 0 here, because it skips the lookup when the code is 0.
	 */
	private ELanguage codeToLanguage(byte code) {

		ELanguage langeage = ELanguage.ENGLISH;
		switch (code) {
		case 1:
			langeage = ELanguage.CHINA;
			break;
		case 2:
			langeage = ELanguage.ENGLISH;
			break;
		case 3:
			langeage = ELanguage.JAPAN;
			break;
		case 4:
			langeage = ELanguage.KOREA;
			break;
		case 5:
			langeage = ELanguage.DEUTSCH;
			break;
		case 6:
			langeage = ELanguage.RUSSIA;
			break;
		case 7:
			langeage = ELanguage.SPANISH;
			break;
		case 8:
			langeage = ELanguage.ITALIA;
			break;
		case 9:
			langeage = ELanguage.FRENCH;
			break;
		case 10:
			langeage = ELanguage.VIETNAM;
			break;
		case 11:
			langeage = ELanguage.PORTUGUESA;
			break;

		case 12:
			langeage = ELanguage.CHINA_TRADITIONAL;
			break;
		case 13:
			langeage = ELanguage.THAI;
			break;
		case 14:
			langeage = ELanguage.POLISH;
			break;
		case 15:
			langeage = ELanguage.SWEDISH;
			break;
			
		case 16:
			langeage = ELanguage.TURKISH;
			break;	
		case 17:
			langeage = ELanguage.DUTCH;
			break;	
		case 18:
			langeage = ELanguage.CZECH;
			break;	
		case 19:
			langeage = ELanguage.ARABIC;
			break;	
		case 20:
			langeage = ELanguage.HUNGARY;
			break;	
		case 21:
			langeage = ELanguage.GREEK;
			break;
		case 22:
			langeage = ELanguage.ROMANIAN;
			break;	
		case 23:
			langeage = ELanguage.SLOVAK;
			break;
			
		case 24:
			langeage = ELanguage.INDONESIAN;
			break;
		case 25:
			langeage = ELanguage.BRAZIL_PORTUGAL;
			break;
		case 26:
			langeage = ELanguage.CROATIAN;
			break;
		case 27:
			langeage = ELanguage.LITHUANIAN;
			break;
		case 28:
			langeage = ELanguage.UKRAINE;
			break;
		case 29:
			langeage = ELanguage.HINDI;
			break;
		case 30:
			langeage = ELanguage.HEBREW;
			break;
		case 31:
			langeage = ELanguage.DANISH;
			break;
		case 32:
			langeage = ELanguage.PERSIAN;
			break;
		case 33:
			langeage = ELanguage.FINNISH;
			break;
		case 34:
			langeage = ELanguage.MALAY;
			break;
					
		default:
			langeage = ELanguage.ENGLISH;
			break;
		}

		return langeage;
	}

	/**
	 * Enum values without a case here, such as UNKONW, produce 0xE6, which the byte holds as -26.
	 */
	private byte languageToCode(ELanguage language) {

		byte code = (byte) 0xE6;
		switch (language) {
		case CHINA:
			code = 1;
			break;
		case ENGLISH:
			code = 2;
			break;
		case JAPAN:
			code = 3;
			break;
		case KOREA:
			code = 4;
			break;
		case DEUTSCH:// 德语
			code = 5;
			break;
		case RUSSIA:// 俄语
			code = 6;
			break;
		case SPANISH:// 西班牙语
			code = 7;
			break;
		case ITALIA:// 意大利
			code = 8;
			break;
		case FRENCH:// 法语
			code = 9;
			break;
		case VIETNAM:// 越南语
			code = 10;
			break;
		case PORTUGUESA:// 葡萄牙语
			code = 11;
			break;
		case CHINA_TRADITIONAL:// 繁体中文
			code = 1;
			break;
		case THAI:
			code = 13;
			break;	
		case POLISH:
			code =14;
			break;
		case SWEDISH:
			code =15;
			break;
		case TURKISH:
			code = 16;
			break;	
		case DUTCH:
			code = 17;
			break;	
		case CZECH:
			code = 18;
			break;	
		case ARABIC:
			code = 19;
			break;	
		case HUNGARY:
			code = 20;
			break;	
		case GREEK:
			code = 21;
			break;
		case ROMANIAN:
			code = 22;
			break;	
		case SLOVAK:
			code = 23;
			break;
		
		case INDONESIAN:
			code = 24;
			break;
		case BRAZIL_PORTUGAL:
			code = 25;
			break;
		case CROATIAN:
			code = 26;
			break;
		case LITHUANIAN:
			code = 27;
			break;
		case UKRAINE:
			code = 28;
			break;
		case HINDI:
			code = 29;
			break;
		case HEBREW:
			code = 30;
			break;
		case DANISH:
			code = 31;
			break;
		case PERSIAN:
			code = 32;
			break;
		case FINNISH:
			code = 33;
			break;
		case MALAY:
			code = 34;
			break;
		default:
			code = (byte) 0xE6;
			break;
		}
		return code;
	}
}
