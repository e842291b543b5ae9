/*
 * Encodes location, chanting and Kaaba settings into 20-byte commands that all start with 0x8f
 * followed by a type byte, and decodes the device's replies for the same types. Commands of types
 * 1, 3 and 5 carry longitude and latitude as degrees times 100000, truncated to int and written as
 * four little-endian bytes, alongside time zone, timestamp or altitude fields. setListener reads
 * the type from byte 1 of an incoming packet, stores a matching listener in the field for that
 * type and passes it the decoded packet. Listener fields persist between calls, so a packet that
 * arrives with a listener of another interface still reaches the last matching listener stored.
 */
package com.evmero.protocol.weather;

import com.obvelio.fundo.dfu.DfuUtils;
import com.inuker.bluetooth.library.BluetoothClient;
import com.inuker.bluetooth.library.connect.response.BleWriteResponse;
import com.evmero.protocol.AbstractProtocolHandler;
import com.evmero.protocol.listener.base.IListener;
import com.evmero.protocol.listener.data.IAppReportGpsDataListener;
import com.evmero.protocol.listener.data.IChantingDataListener;
import com.evmero.protocol.listener.data.IGpsLatLonDataListener;
import com.evmero.protocol.listener.data.IKaaBaDataListener;
import com.evmero.protocol.listener.data.IReportGpsDataListener;
import com.evmero.protocol.model.datas.ChantingData;
import com.evmero.protocol.model.datas.GpsLatlonData;
import com.evmero.protocol.model.datas.KaaBaData;
import com.evmero.protocol.model.datas.ReportGpsData;
import com.evmero.protocol.model.datas.ReportGpsLatLongData;
import com.evmero.protocol.model.enums.EAllSetStatus;
import com.evmero.protocol.model.settings.ChantingSetting;
import com.evmero.protocol.model.settings.GpsLatLongSetting;
import com.evmero.protocol.model.settings.GpsLatLongSettingFromApp;
import com.evmero.protocol.model.settings.KaabaSetting;
import com.evmero.protocol.util.VpBleByteUtil;

import java.util.Objects;

public class LocationChantingParser extends AbstractProtocolHandler {

    /**
     * Type codes written to byte 1 of each command and matched against byte 1 of replies: 1 GPS
     * position, 2 chanting, 3 Kaaba, 4 GPS reporting, 5 app-side GPS.
     */
    private byte gpsType = 0x01;
    private byte chantingType = 0x02;
    private byte kaabaType = 0x03;
    private byte reportGpsType = 0x04;
    private byte appReportGpsType = 0x05;
    /**
     * One listener per type. Each is replaced only when setListener receives a packet of that type
     * together with a listener of the matching interface.
     */
    IGpsLatLonDataListener gpsListener;
    IChantingDataListener chantingListener;
    IKaaBaDataListener kaabaListener;
    IReportGpsDataListener reportGpsListener;
    IAppReportGpsDataListener appReportGpsListener;


    /**
     * Joins four bytes little-endian: the first argument becomes bits 0-7, then bits 8-15 and
     * 16-23, and the last bits 24-31, each masked to eight bits so signed bytes work. For example,
     * packInt(0x54, 0x9D, 0xB1, 0x00) gives 0x00B19D54 = 11640148. A last argument of 0xFF sets
     * the sign bit, so the int is negative and stays negative when callers widen it to long.
     */
    private int packInt(int lo16, int lo24, int lo32,int lo8) {
        return (lo16 & 0xff) | ((lo24 << 8)  & 0xff00) // | 表示按位或
                | ((lo32 << 16)  & 0xff0000) | ((lo8 << 24)  & 0xff000000);
    }


    @Override
    public void setChanting(BluetoothClient client, String address, BleWriteResponse writeResponse, ChantingSetting chantSetting) {
        super.setChanting(client, address, writeResponse, chantSetting);
        byte[] datas = buildChantingCommand(chantSetting, chantingType);
        super.send(datas, client, address, writeResponse);
    }



    @Override
    public void setGpsLatLon(BluetoothClient client, String address, BleWriteResponse writeResponse, GpsLatLongSetting gpsSetting) {
        super.setGpsLatLon(client, address, writeResponse, gpsSetting);
        byte[] datas = buildGpsLatLonCommand(gpsSetting, gpsType);
        super.send(datas, client, address, writeResponse);
    }

    @Override
    public void setAppGpsLatLon(BluetoothClient client, String address, BleWriteResponse writeResponse, GpsLatLongSettingFromApp setting) {
        super.setAppGpsLatLon(client, address, writeResponse, setting);
        byte[] value = buildAppGpsCommand(setting, appReportGpsType);
        super.send(value, client, address, writeResponse);
    }

    @Override
    public void setKaaba(BluetoothClient client, String address, BleWriteResponse writeResponse, KaabaSetting setting) {
        super.setKaaba(client, address, writeResponse, setting);
        byte[] datas = buildKaabaCommand(setting, kaabaType);
        super.send(datas, client, address, writeResponse);
    }

    @Override
    public void setGpsReport(BluetoothClient client, String address, BleWriteResponse writeResponse, boolean open) {
        super.setGpsReport(client, address, writeResponse, open);
        byte[] datas = buildGpsReportRequest(open);
        super.send(datas, client, address, writeResponse);
    }

    @Override
    public void setListener(byte[] value, IListener listener) {
        super.setListener(value, listener);
        // Bytes are signed, but every type code is below 0x80, so plain equality with the byte
        // fields works.
        byte type = value[1];

        if (type == gpsType) {
            if (listener instanceof IGpsLatLonDataListener) {
                this.gpsListener = (IGpsLatLonDataListener) listener;
            }
            GpsLatlonData data = parseGpsLatLon(value);
            if (gpsListener != null) {
                this.gpsListener.onGpsLatLonDataChange(data);
            }
        } else if (type == chantingType) {
            if (listener instanceof IChantingDataListener) {
                this.chantingListener = (IChantingDataListener) listener;
            }
            ChantingData data = parseChanting(value);
            if (chantingListener != null) {
                this.chantingListener.onChantingDataChange(data);
            }
        } else if (type == kaabaType) {
            if (listener instanceof IKaaBaDataListener) {
                this.kaabaListener = (IKaaBaDataListener) listener;
            }
            KaaBaData data = parseKaaBa(value);
            if (kaabaListener != null) {
                this.kaabaListener.onKaaBaDataChange(data);
            }
        }

        else if(type == reportGpsType){
            // Unlike the other branches, this one decodes the packet only when a listener is
            // present.
            if (listener instanceof IReportGpsDataListener) {
                this.reportGpsListener = (IReportGpsDataListener) listener;
            }
            if(reportGpsListener != null) {
                ReportGpsLatLongData data = parseReportGpsLatLong(value);
                this.reportGpsListener.onReportGpsDataDataChange(data);
                Objects.toString(data);
            }
        }

        else if (type == appReportGpsType) {
            if (listener instanceof IAppReportGpsDataListener) {
                this.appReportGpsListener = (IAppReportGpsDataListener) listener;
            }
            ReportGpsData data = parseAppReportGps(value);
            if (appReportGpsListener != null) {
                this.appReportGpsListener.onReportGpsDataDataChange(data);
            }
        }
    }

    /**
     * Writes the low 32 bits of x, least significant byte first, and drops any higher bits. So
     * 0x12345678 gives 78 56 34 12, and a negative int such as -1 gives FF FF FF FF.
     */
    public byte[] longToBytes(long x) {
        byte[] result = new byte[4];
        result[0] = (byte) (x & 0xFF);
        result[1] = (byte) ((x >> 8) & 0xFF);
        result[2] = (byte) ((x >> 16) & 0xFF);
        result[3] = (byte) ((x >> 24) & 0xFF);

        return result;
    }


    /**
     * Layout: 0x8f, type, 0, then the setting's timestamp in bytes 3 to 6, little-endian; bytes 7
     * to 19 stay zero.
     */
    private byte[] buildChantingCommand(ChantingSetting setting, byte type) {
        byte[] datas = new byte[20];
        datas[0] = (byte) 0x8f;
        datas[1] = type;
        datas[2] = (byte) 0;

        long timestamp = setting.getTimestamp();
        byte[] longByte = longToBytes(timestamp);
        datas[3] = longByte[0];
        datas[4] = longByte[1];
        datas[5] = longByte[2];
        datas[6] = longByte[3];
        return datas;
    }

    /**
     * Layout after 0x8f and the type: longitude 2-5, latitude 6-9, time zone 10-11, timestamp
     * 12-15, altitude 16-17; bytes 18 and 19 stay zero.
     */
    private byte[] buildGpsLatLonCommand(GpsLatLongSetting setting, byte type) {
        byte[] datas = new byte[20];
        datas[0] = (byte) 0x8f;
        datas[1] = type;

        // The cast truncates toward zero, so 12.345678 degrees becomes 1234567 and -12.345678
        // becomes -1234567. Magnitudes beyond about 21474 degrees would overflow the int.
        int lonInt = (int) (setting.getLonv() * 100000);
        byte[] lonBytes = longToBytes(lonInt);
        datas[2] = lonBytes[0];
        datas[3] = lonBytes[1];
        datas[4] = lonBytes[2];
        datas[5] = lonBytes[3];

        int latInt = (int) (setting.getLatv() * 100000);
        byte[] latBytes = longToBytes(latInt);
        datas[6] = latBytes[0];
        datas[7] = latBytes[1];
        datas[8] = latBytes[2];
        datas[9] = latBytes[3];

        // Time zone and altitude are shorts, each split into two bytes by shortToBytes.
        short timeZone = setting.getTimeZone();
        byte[] timeZoneBytes = shortToBytes(timeZone);
        datas[10] = timeZoneBytes[0];
        datas[11] = timeZoneBytes[1];

        long timestamp = setting.getTimestamp();
        byte[] longByte = longToBytes(timestamp);
        datas[12] = longByte[0];
        datas[13] = longByte[1];
        datas[14] = longByte[2];
        datas[15] = longByte[3];

        short altitude = setting.getAltitude();
        byte[] altitudeBytes = shortToBytes(altitude);
        datas[16] = altitudeBytes[0];
        datas[17] = altitudeBytes[1];
        return datas;
    }

    /**
     * Uses the same coordinate encoding as the GPS command, shifted two bytes right: request flag
     * 2, GPS state 3, longitude 4-7, latitude 8-11, time zone 12-13, timestamp 14-17. There is no
     * altitude field.
     */
    private byte[] buildAppGpsCommand(GpsLatLongSettingFromApp app, byte type) {
        byte[] array = new byte[20];
        byte cmd = (byte) 0x8f;

        array[0] = cmd;
        array[1] = type;//GPS类型

        // 1 asks the device to report and 2 does not; isReqeustRepo is read as it stands.
        byte req = app.isReqeustRepo() ? (byte) 0x01 : (byte) 0x02;
        array[2] = req;

        // Only the low 8 bits of the state survive the cast.
        byte gpsState = (byte) app.getGpsState();
        array[3] = gpsState;

        int lonInt = (int) (app.getLonv() * 100000);
        byte[] lonBytes = longToBytes(lonInt);
        array[4] = lonBytes[0];
        array[5] = lonBytes[1];
        array[6] = lonBytes[2];
        array[7] = lonBytes[3];

        int latInt = (int) (app.getLatv() * 100000);
        byte[] latBytes = longToBytes(latInt);
        array[8] = latBytes[0];
        array[9] = latBytes[1];
        array[10] = latBytes[2];
        array[11] = latBytes[3];

        short timeZone = app.getTimeZone();
        byte[] timeZoneBytes = shortToBytes(timeZone);
        array[12] = timeZoneBytes[0];
        array[13] = timeZoneBytes[1];


        long timestamp = app.getTimestamp();
        byte[] longByte = longToBytes(timestamp);
        array[14] = longByte[0];
        array[15] = longByte[1];
        array[16] = longByte[2];
        array[17] = longByte[3];

        return array;
    }


    /**
     * Kaaba layout: longitude 2-5, latitude 6-9 and altitude 10-11, with no time zone or
     * timestamp; bytes 12 to 19 stay zero.
     */
    private byte[] buildKaabaCommand(KaabaSetting setting, byte type) {
        byte[] datas = new byte[20];
        datas[0] = (byte) 0x8f;
        datas[1] = type;

        int lonInt = (int) (setting.getLon() * 100000);
        byte[] lonBytes = longToBytes(lonInt);
        datas[2] = lonBytes[0];
        datas[3] = lonBytes[1];
        datas[4] = lonBytes[2];
        datas[5] = lonBytes[3];

        int latInt = (int) (setting.getLat() * 100000);
        byte[] latBytes = longToBytes(latInt);
        datas[6] = latBytes[0];
        datas[7] = latBytes[1];
        datas[8] = latBytes[2];
        datas[9] = latBytes[3];

        short alt = setting.getAltitude();
        byte[] altBytes = shortToBytes(alt);
        datas[10] = altBytes[0];
        datas[11] = altBytes[1];

        return datas;
    }

    /**
     * Index 0 comes from loUint16 and index 1 from hiUint16, and every builder here copies them in
     * that order into consecutive command bytes.
     */
    public byte[] shortToBytes(short s) {
        byte[] shortBuf = new byte[2];
        shortBuf[0] = VpBleByteUtil.loUint16(s);
        shortBuf[1] = VpBleByteUtil.hiUint16(s);
        return shortBuf;
    }

    /**
     * Only bytes 0 to 2 carry anything, and the type byte is always reportGpsType.
     */
    private byte[] buildGpsReportRequest(boolean open) {
        byte[] datas = new byte[20];
        datas[0] = (byte) 0x8f;
        datas[1] = reportGpsType;
        if (open) {
            datas[2] = 0x01;// 0x01 开启，0x02 关闭
        } else {
            datas[2] = 0x02;
        }
        return datas;
    }

    /**
     * Status decoding used for Kaaba replies: a byte 2 of 0 means unsupported, 1 success and 2
     * failure. Null input, fewer than four bytes or any other value yields UNKONW.
     */
    private EAllSetStatus parseAllSetStatus(byte[] value) {
        if (value == null || value.length < 4) {
            return EAllSetStatus.UNKONW;
        }
        int byte2 = value[2];
        if (byte2 == 0x00) {
            return EAllSetStatus.UNSUPPORT;
        } else if (byte2 == 0x01) {
            return EAllSetStatus.SETTING_SUCCESS;
        } else if (byte2 == 0x02) {
            return EAllSetStatus.SETTING_FAIL;
        }
        return EAllSetStatus.UNKONW;

    }

    /**
     * Only byte 2 is read: exactly 1 means reporting is requested, and anything else means it is
     * not.
     */
    private ReportGpsData parseAppReportGps(byte[] value) {
        boolean requestReport;
        if (value[2] == 0x01) {
            requestReport = true;
        } else {
            requestReport = false;
        }
        return new ReportGpsData(requestReport);
    }

    /**
     * Values taken from byte2HexToIntArr: sport state at 2, configure state at 3 and type at 4,
     * then three little-endian 32-bit fields at 5-8 (time), 9-12 (left time) and 13-16 (length).
     */
    private ChantingData parseChanting(byte[] value) {
        int[] intValue = VpBleByteUtil.byte2HexToIntArr(value);
        String[] strValue = VpBleByteUtil.byte2HexToStrArr(value);
        int sportState = intValue[2];
        int configureState = intValue[3];
        int type = intValue[4];
        int time1 = intValue[5];
        int time2 = intValue[6];
        int time3 = intValue[7];
        int time4 = intValue[8];
        long time = packInt(time1, time2, time3, time4);
        int left1 = intValue[9];
        int left2 = intValue[10];
        int left3 = intValue[11];
        int left4 = intValue[12];
        long leftTime = packInt(left1, left2, left3, left4);

        int length1 = intValue[13];
        int length2 = intValue[14];
        int length3 = intValue[15];
        int length4 = intValue[16];
        long length = packInt(length1, length2, length3, length4);

        StringBuilder builder = new StringBuilder();
        builder.append(strValue[18]);
        String str = strValue[17];

        // bytes 18 and 17 as a hex number
        int crc16 = DfuUtils.appendAndParseInt(builder, str, 16);


        // The constructor takes the fields in a different order from the packet: leftTime and
        // length come before type and time.
        ChantingData chantingData = new ChantingData(sportState, configureState, leftTime, length, type, time, crc16);
        return chantingData;
    }

    /**
     * Kaaba replies carry only a setting status, decoded by parseAllSetStatus.
     */
    private KaaBaData parseKaaBa(byte[] value) {
        KaaBaData data = new KaaBaData();
        data.seteAllSetStatus(parseAllSetStatus(value));
        return data;
    }

    /**
     * The status is read from byte 2: 1 is success, 2 is fail, anything else is UNKONW.
     */
    private GpsLatlonData parseGpsLatLon(byte[] value) {
        // No null or length check is made here, so a packet shorter than three bytes throws.
        // Unlike parseAllSetStatus, 0 is not read as UNSUPPORT.
        GpsLatlonData data = new GpsLatlonData();
        byte status = value[2];
        EAllSetStatus tempAllSetStatus;
        if (status == 0x01) {
            tempAllSetStatus = EAllSetStatus.SETTING_SUCCESS;
        } else if (status == 0x02) {
            tempAllSetStatus = EAllSetStatus.SETTING_FAIL;
        } else {
            tempAllSetStatus = EAllSetStatus.UNKONW;
        }
        data.setAllSetStatus(tempAllSetStatus);
        return data;
    }

    /**
     * Decodes a position report: flag at byte 2, then longitude at 3-6 and latitude at 7-10,
     * little-endian signed degrees times 100000, then a 16-bit time from bytes 11 and 12.
     */
    private ReportGpsLatLongData parseReportGpsLatLong(byte[] value) {
        boolean requestReport;
        if (value[2] == 0x01) {
            requestReport = true;
        } else {
            requestReport = false;
        }

        //Long lon
        int lon1 = value[3];
        int lon2 = value[4];
        int lon3 = value[5];
        int lon4 = value[6];
        // Example: bytes 0x54, 0x9D, 0xB1, 0x00 give 11640148, which the return statement turns
        // into 116.40148 degrees.
        long lon = packInt(lon1, lon2, lon3, lon4);

        //Long lat
        int lat1 = value[7];
        int lat2 = value[8];
        int lat3 = value[9];
        int lat4 = value[10];
        long lat = packInt(lat1, lat2, lat3, lat4);


        // twoByteToUnsignedInt is given byte 12 first, then byte 11.
        int time = VpBleByteUtil.twoByteToUnsignedInt(value[12],value[11]);

        return new ReportGpsLatLongData(requestReport, ((double) lon) / 100000, ((double) lat) / 100000, time);
    }
}
