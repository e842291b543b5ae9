/*
 * Reads saved ECG records from a Bluetooth device one index at a time and turns each into a detect
 * result or a diagnosis result. startRead stores the connection, the index list and the listener,
 * then sends the first request. handler collects the reply packets and, when a record ends, joins
 * them, parses them and calls advance, which requests the next index or reports the finished list.
 * The stored ECG type, read fresh at each step, decides which parser and which listener callback
 * are used. Records are key-length-value blocks, and 0xB2 blocks nest their own 0xB5/0xB6 blocks.
 */
package com.evmero.protocol.weather;

import com.obvelio.fundo.dfu.DfuUtils;
import com.inuker.bluetooth.library.BluetoothClient;
import com.inuker.bluetooth.library.connect.response.BleWriteResponse;
import com.evmero.protocol.AbstractProtocolHandler;
import com.evmero.protocol.listener.data.IECGReadDataListener;
import com.evmero.protocol.model.datas.EcgDetectResult;
import com.evmero.protocol.model.datas.EcgDiagnosis;
import com.evmero.protocol.model.datas.EcgSingleData;
import com.evmero.protocol.model.datas.TimeData;
import com.evmero.protocol.model.enums.EECGResultType;
import com.evmero.protocol.shareprence.VpSpGetUtil;
import com.evmero.protocol.util.ContactByteUtil;
import com.evmero.protocol.util.Converter;
import com.evmero.protocol.util.VpBleByteUtil;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * 按序号读取设备中保存的ECG数据，并解析为检测结果或诊断结果
 */
public class EcgReadHandler extends AbstractProtocolHandler {


    /**
     * Raw reply packets of the record now being received. They are cleared when a packet with
     * command byte 0 arrives, not by startRead.
     */
    List<byte[]> packets = new ArrayList<>();
    /**
     * Results are appended in the order records are parsed. A record whose parse throws is left
     * out, so a list can be shorter than indexes.
     */
    List<EcgDetectResult> detectResults = new ArrayList<>();
    List<EcgDiagnosis> diagnosisResults = new ArrayList<>();


    /**
     * indexes holds the record numbers to request, in order. index is the position of the one in
     * flight, and count is the length of indexes.
     */
    int[] indexes;
    int count;
    int index;

    BluetoothClient client;
    String address;
    BleWriteResponse writeResponse;
    IECGReadDataListener listener;
    /**
     * Only decides whether parseDetectResult also decodes the eight result codes through
     * CodeParser.
     */
    boolean diseaseEnabled;



    /**
     * 开始读数据，请根据主板支持的类型进行参数传入
     */
    public void startRead(BluetoothClient client,
                          String address,
                          BleWriteResponse writeResponse,
                          int[] indexes,
                          boolean diseaseEnabled,
                          IECGReadDataListener listener) {
        this.client = client;
        this.address = address;
        this.writeResponse = writeResponse;
        this.indexes = indexes;
        this.listener = listener;
        this.diseaseEnabled = diseaseEnabled;
        // Reset before any request so advance counts from the first entry of the new list.
        index = 0;
        Arrays.toString(indexes);
        // With nothing to read, the listener is answered at once with an empty list and no request
        // is sent. The callback is chosen by the stored ECG type.
        if (indexes == null || indexes.length == 0) {
            int ecgType = VpSpGetUtil.getVpSpVariInstance(context).getECGType();
            if (ecgType == ECG_TYPE_DIAGNOSIS) {
                listener.readDiagnosisDataFinish(Collections.EMPTY_LIST);
            } else {
                listener.readDataFinish(Collections.EMPTY_LIST);
            }
            return;
        }
        // Fixed here; advance compares the incremented index against it to know when the read is
        // done.
        count = indexes.length;
        // Each read gets its own result lists, the same objects the listener receives, so results
        // of an earlier read are not reported again and lists a listener still holds stay intact.
        detectResults = new ArrayList<>();
        diagnosisResults = new ArrayList<>();
        // Only the first request is sent here. Each later one comes from advance after a record
        // finishes or is skipped.
        sendRequest(indexes[0]);
    }


    /**
     * 拼接接收到的数据
     */
    private byte[] joinPayload(List<byte[]> packets) {
        if (packets.isEmpty()) {
            return new byte[0];
        }
        List<Byte> ecgDetectData = new ArrayList<>();
        for (int i = 0; i < packets.size(); i++) {
            byte[] data = packets.get(i);
            int length = data.length;
            // The first five bytes of every packet are dropped, and a packet of five or fewer
            // bytes adds nothing. Two 20-byte packets give a 30-byte payload.
            if (length > 5) {
                for (int j = 5; j < length; j++) {
                    ecgDetectData.add(data[j]);
                }
            }
        }

        byte[] payload = new byte[ecgDetectData.size()];
        for (int i = 0; i < ecgDetectData.size(); i++) {
            payload[i] = ecgDetectData.get(i);
        }
        return payload;
    }

    /**
     * 处理返回的数据
     */

    @Override
    public void handler(byte[] data) {
        // Without at least three bytes there is no command byte, so the packet is ignored.
        if (data == null || data.length < 3) {
            return;
        }
        VpBleByteUtil.byte2HexForShow(data);
        byte cmd = data[2];
        // Masked to 0..255 so the switch compares the command as unsigned.
        int relCmd = cmd & 0xff;
        switch (relCmd) {
            // Command 0 starts a record. The buffer is cleared, then control falls through into
            // case 1 so this first packet is kept too; adding a break would lose its data.
            case 0:
                packets.clear();
            case 1:
                packets.add(data);
                break;
            // Command 3 moves on to the next index without parsing or adding a result.
            case 3:
                advance();
                break;
            case 2:
                // Command 2 ends a record. Its own packet is not added, so only earlier packets
                // form the payload.
                byte[] bytes = joinPayload(packets);
                VpBleByteUtil.byte2HexForShow(bytes);
                int ecgType = VpSpGetUtil.getVpSpVariInstance(context).getECGType();
                try {
                    if (ecgType == ECG_TYPE_DIAGNOSIS) {
                        diagnosisResults.add(parseDiagnosisData(bytes));
                    } else {
                        detectResults.add(parseDetect(bytes));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                advance();
                break;
            default:
                break;
        }
    }


    /**
     * Walks the top-level blocks of one payload, filling an EcgDiagnosis. It then merges the
     * per-segment values and samples into arrays.
     */
    public EcgDiagnosis parseDiagnosisData(byte[] bytes){
        EcgDiagnosis diagnosisDetect = new EcgDiagnosis();
        diagnosisDetect.setSuccess(true);
        diagnosisDetect.setType(ECG_TAG_DIAGNOSIS);
        int length = bytes.length;
        //波形默认类型
        int ecgType = 1;
        int ecgPower = 20;
        //第6个开始，舍弃前6个数据
        List<EcgSingleData> ecgList = new ArrayList<>();
        ByteBuffer buffer = ByteBuffer.wrap(bytes).order(ByteOrder.LITTLE_ENDIAN);
        while (buffer.position() < length) {
            // keyInt holds the byte as signed, so the labels cast to byte to match; 0xB2 reads as
            // -78. An unknown key consumes only its own byte, so the next byte is read as a key. A
            // key at the very end makes the length read throw BufferUnderflowException, which
            // handler catches.
            int keyInt = buffer.get();
            switch (keyInt) {
                case (byte) 0xb1:
                    // The one-byte length is read signed. readBlock therefore accepts 0..127 here,
                    // and a larger value ends the walk.
                    int dataLen = buffer.get();
                    byte[] time = readBlock(buffer, "0xB1",bytes,dataLen);
                    // Bytes 0-6 of the block give the time and byte 7 the duration. Shorter blocks
                    // leave these unset.
                    if (time != null) {
                        if(time.length >= 7){
                            diagnosisDetect.setTimeBean(parseTime(time));
                        }
                        if(time.length >= 8){
                            diagnosisDetect.setDuration(time[7]&0xff);
                        }
                    }
                    break;
                case (byte) 0xb7:
                    int dataLen7 = buffer.get();
                    byte[] bytes0xb7 = readBlock(buffer, "0xB7",bytes,dataLen7);
                    if (null != bytes0xb7) {
                        if (bytes0xb7.length >= 1) {
                            // The type from 0xB7 only affects 0xB2 blocks that come after it.
                            // Earlier ones are decoded with the default type 1.
                            ecgType = bytes0xb7[0] & 0xff;
                        }
                    }
                    //频率和幅度----------------------------------------------------------
                    break;
                case (byte) 0xb4:
                    int dataLen4 = buffer.get();
                    byte[] bytes0xb4 = readBlock(buffer, "0xB4",bytes,dataLen4);
                    if (null != bytes0xb4) {
                        if (bytes0xb4.length >= 4) {
                            parseFrequencyDiagnosis(bytes0xb4, diagnosisDetect);
                        }
                        if (bytes0xb4.length >= 5) {
                            // Unsigned byte 4 is the drawing power. Only the last 0xB4 counts,
                            // since the power is applied to every sample after the loop.
                            int drawpower = bytes0xb4[4] & 0xff;
                            ecgPower = drawpower;
                        }
                    }
                    //波形数据-----------------------------------------------
                    break;
                case (byte) 0xb2:
                    // Two length bytes, the first one passed second to toUnsignedInt. This lets a
                    // segment exceed the 127-byte limit of the one-byte lengths.
                    byte lenLow = buffer.get();
                    int dataLen2 = ContactByteUtil.toUnsignedInt(buffer.get(), lenLow);
                    byte[] bytes0xb2 = readBlock(buffer, "0xB2",bytes,dataLen2);
                    if (bytes0xb2 != null) {
                        // Each 0xB2 block becomes one EcgSingleData, kept in arrival order.
                        EcgSingleData ecgSingleData = parseSingleData(bytes0xb2, ecgType);
                        ecgList.add(ecgSingleData);
                    }
                    break;
                case (byte) 0xb3:
                    int dataLen3 = buffer.get();
                    byte[] bytes0xb3 = readBlock(buffer, "0xB3",bytes,dataLen3);
                    // Shorter blocks are ignored because parseDiagnosisBasic reads up to index 13.
                    if (bytes0xb3 != null && bytes0xb3.length >= 14) {
                        parseDiagnosisBasic(bytes0xb3, diagnosisDetect);
                    }
                    break;
                case (byte) 0xb8:
                    int dataLenb8 = buffer.get();
                    byte[] dataB8bytes = readBlock(buffer, "0xB8",bytes,dataLenb8);
                    // 54 bytes are required because parseDiagnosisResult reads up to index 53.
                    if (dataB8bytes != null && dataB8bytes.length >= 54) {
                        parseDiagnosisResult(dataB8bytes, diagnosisDetect);
                    }
                    //其他---------------------------------------------------
                    break;
            }
        }

        //组装数组
        int arrLength = ecgList.size();
        // The arrays are sized to all segments, but the loop below starts at 6. With 10 segments,
        // heart has length 10, entries 0-5 stay 0, and samples come only from segments 6-9; with
        // six or fewer segments everything stays 0.
        int[] heart = new int[arrLength];
        int[] resp = new int[arrLength];
        int[] hrv = new int[arrLength];
        int[] qt = new int[arrLength];
        List<Integer> originSigns = new ArrayList<>();
        for (int i = 6; i < arrLength; i++) {
            EcgSingleData singleData = ecgList.get(i);
            heart[i] = singleData.getHeart();
            resp[i] = singleData.getBreath();
            hrv[i] = singleData.getHrv();
            qt[i] = singleData.getQt();
            int[] origin = singleData.getOrigin();
            // A segment whose samples were not decoded adds nothing. The sample count therefore
            // need not be a fixed multiple of the segment count.
            if (origin != null) {
                for (int item : origin) {
                    originSigns.add(item);
                }
            }
        }
        //转换为数组
        int[] ecgOrigin = new int[originSigns.size()];
        for (int i = 0; i < ecgOrigin.length; i++) {
            ecgOrigin[i] = originSigns.get(i);
        }
        //波形,得到画图数据
        String[] drawdata = new String[ecgOrigin.length];
        for (int i = 0; i < drawdata.length; i++) {
            drawdata[i] = ecgOrigin[i] + "$" + ecgPower;
        }
        diagnosisDetect.setDetectHeart(heart);
        diagnosisDetect.setDetectBreath(resp);
        diagnosisDetect.setDetectHrv(hrv);
        diagnosisDetect.setDetectQT(qt);

        // filterSignals repeats the merged samples. powers gives each sample the same power, so
        // both arrays match the sample count.
        int[] filterSignals = new int[ecgOrigin.length];
        int[] powers = new int[ecgOrigin.length];
        for (int i = 0; i < filterSignals.length; i++) {
            filterSignals[i] = originSigns.get(i);
            powers[i] = ecgPower;
        }
        diagnosisDetect.setFilterSignals(filterSignals);
        diagnosisDetect.setPowers(powers);
        return diagnosisDetect;
    }



    /**
     * Same block walk as parseDiagnosisData but without 0xB8. 0xB3 goes to parseDetectResult, and
     * every segment from index 0 is kept.
     */
    public EcgDetectResult parseDetect(byte[] bytes) {
        EcgDetectResult detectBean = new EcgDetectResult();
        detectBean.setSuccess(true);
        detectBean.setType(EECGResultType.DATA_FORM_HANDLER);
        int length = bytes.length;
        //波形默认类型
        int ecgType = 1;
        int ecgPower = 20;
        List<EcgSingleData> ecgList = new ArrayList<>();
        ByteBuffer buffer = ByteBuffer.wrap(bytes).order(ByteOrder.LITTLE_ENDIAN);
        while (buffer.position() < length) {
            int keyInt = buffer.get();
            switch (keyInt) {
                case (byte) 0xb1:
                    int dataLen = buffer.get();
                    byte[] bytes0xb1 = readBlock(buffer, "0xB1",bytes,dataLen);
                    if (bytes0xb1 != null && bytes0xb1.length >= 7) {
                        detectBean.setTimeBean(parseTime(bytes0xb1));
                    }
                    if (bytes0xb1 != null && bytes0xb1.length >= 8) {
                        detectBean.setDuration(bytes0xb1[7]&0xff);
                    }
                    break;
                 case (byte) 0xb7:
                    int dataLen7 = buffer.get();
                    byte[] bytes0xb7 = readBlock(buffer, "0xB7",bytes,dataLen7);
                    if (null != bytes0xb7) {
                        if (bytes0xb7.length >= 1) {
                            ecgType = bytes0xb7[0] & 0xff;
                        }
                    }
                    //频率和幅度----------------------------------------------------------
                    break;
                case (byte) 0xb4:
                    int dataLen4 = buffer.get();
                    byte[] bytes0xb4 = readBlock(buffer, "0xB4",bytes,dataLen4);
                    if (null != bytes0xb4) {
                        if (bytes0xb4.length >= 4) {
                            parseFrequencyResult(bytes0xb4, detectBean);
                        }
                        if (bytes0xb4.length >= 5) {
                            int drawpower = bytes0xb4[4] & 0xff;
                            ecgPower = drawpower;
                        }
                    }
                    //波形数据-----------------------------------------------
                    break;
                case (byte) 0xb2:
                    byte lenLow = buffer.get();
                    // Same two-byte length as in parseDiagnosisData, with the second byte passed
                    // first.
                    int dataLen2 = ContactByteUtil.toUnsignedInt(buffer.get(), lenLow);
                    byte[] bytes0xb2 = readBlock(buffer, "0xB2",bytes,dataLen2);
                    if(bytes0xb2 != null){
                        EcgSingleData ecgSingleData = parseSingleData(bytes0xb2, ecgType);
                        ecgList.add(ecgSingleData);
                    }
                    //其他---------------------------------------------------
                    break;
                case (byte) 0xb3:
                    int dataLen3 = buffer.get();
                    byte[] bytes0xb3 = readBlock(buffer, "0xB3",bytes,dataLen3);
                    // Needs 14 bytes because parseDetectResult reads up to index 13.
                    if (bytes0xb3 != null) {
                        if (bytes0xb3.length >= 14) {
                            parseDetectResult(bytes0xb3, detectBean);
                        }
                    }
                    break;
            }
        }

        //组装数组
        int arrLength = ecgList.size();
        int[] heart = new int[arrLength];
        int[] resp = new int[arrLength];
        int[] hrv = new int[arrLength];
        int[] qt = new int[arrLength];
        List<Integer> originSigns = new ArrayList<>();
        // Unlike the diagnosis path, no segments are skipped, so each array entry matches its
        // segment.
        for (int i = 0; i < arrLength; i++) {
            EcgSingleData singleData = ecgList.get(i);
            heart[i] = singleData.getHeart();
            resp[i] = singleData.getBreath();
            hrv[i] = singleData.getHrv();
            qt[i] = singleData.getQt();
            int[] origin = singleData.getOrigin();
            if (origin != null) {
                for (int item : origin) {
                    originSigns.add(item);
                }
            }
        }
        detectBean.setDetectHeart(heart);
        detectBean.setDetectBreath(resp);
        detectBean.setDetectHrv(hrv);
        detectBean.setDetectQT(qt);
        int[] ecgOrigin = new int[originSigns.size()];
        // Every sample gets the same power: byte 4 of the last 0xB4 block, or 20 if there was
        // none.
        int[] ecgPowers = new int[ecgOrigin.length];
        for (int i = 0; i < ecgOrigin.length; i++) {
            ecgOrigin[i] = originSigns.get(i);
            ecgPowers[i] = ecgPower;
        }
        detectBean.setOriginSign(ecgOrigin);
        detectBean.setPowers(ecgPowers);

        return detectBean;
    }


    /**
     * Needs at least seven bytes, which callers check. The year comes from bytes 0-1 with byte 1
     * passed first, then month to second from bytes 2-6.
     */
    private TimeData parseTime(byte[] bytes) {
        int[] intData = VpBleByteUtil.byte2HexToIntArr(bytes);
        TimeData time = new TimeData();
        time.setYear(VpBleByteUtil.twoByteToUnsignedInt(bytes[1], bytes[0]));
        time.setMonth(intData[2]);
        time.setDay(intData[3]);
        time.setHour(intData[4]);
        time.setMinute(intData[5]);
        time.setSecond(intData[6]);
        return time;
    }

    private void parseDetectResult(byte[] bytes, EcgDetectResult detectResult) {
        int[] i = VpBleByteUtil.byte2HexToIntArr(bytes);
        // Layout: byte 0 is the lead sign, bytes 1-8 the eight result codes, and bytes 9-11 the
        // average heart, respiration and HRV.
        detectResult.setLeadSign(i[0]);
        int[] diseaseResult = new int[]{i[1], i[2], i[3], i[4], i[5], i[6], i[7], i[8]};
        detectResult.setResult8(diseaseResult);
        if(diseaseEnabled){
            detectResult.setDiseaseResult(new CodeParser().parseCodes(diseaseResult));
        }
        detectResult.setAveHeart(i[9]);
        detectResult.setAveResRate(i[10]);
        detectResult.setAveHrv(i[11]);
        String[] s = VpBleByteUtil.byte2HexToStrArr(bytes);
        // The hex strings of byte 13 then byte 12 are joined, making byte 13 the high part. With
        // s[13] "01" and s[12] "90", "0190" parses to 400.
        int aveQt = Integer.valueOf(s[13] + s[12], 16);
        detectResult.setAveQT(aveQt);
    }

    private void parseDiagnosisBasic(byte[] bytes, EcgDiagnosis diagnosisDetect) {
        // Same 14-byte layout as parseDetectResult, read through the ContactByteUtil helpers.
        int[] intArray = ContactByteUtil.toIntArray(bytes);
        int leadoffType = intArray[0];
        diagnosisDetect.setLeadOffType(leadoffType);
        int[] risk = new int[]{intArray[1], intArray[2], intArray[3], intArray[4],
                intArray[5], intArray[6], intArray[7], intArray[8]};
        diagnosisDetect.setDiagnosis8(risk);
        diagnosisDetect.setHeartRate(intArray[9]);
        diagnosisDetect.setRespRate(intArray[10]);
        diagnosisDetect.setHrv(intArray[11]);
        String[] s = ContactByteUtil.toStringArray(bytes);
        int aveQt = Integer.valueOf(s[13] + s[12], 16);
        diagnosisDetect.setQtTime(aveQt);
    }

    private void parseDiagnosisResult(byte[] bytes, EcgDiagnosis diagnosisDetect) {
        int[] intArray = ContactByteUtil.toIntArray(bytes);
        String[] s = ContactByteUtil.toStringArray(bytes);

        diagnosisDetect.setDiseaseRisk(intArray[0]);
        diagnosisDetect.setPressureIndex(intArray[1]);
        diagnosisDetect.setFatigueIndex(intArray[2]);
        diagnosisDetect.setMyocarditisRisk(intArray[3]);
        diagnosisDetect.setChdRisk(intArray[4]);
        diagnosisDetect.setAngioscleroticRisk(intArray[5]);
        int[] riskSigns = new int[32];
        // Bytes 6-37 are copied as the 32 risk values. The 54-byte minimum checked by the caller
        // covers every index read here.
        System.arraycopy(intArray, 6, riskSigns, 0, 32);
        diagnosisDetect.setRisk32(riskSigns);
        // Each two-byte value puts the higher-index byte first in the string, so it becomes the
        // high part.
        diagnosisDetect.setQrsTime(Integer.valueOf(s[39] + s[38], 16));
        diagnosisDetect.setQrsAmp(Integer.valueOf(s[41] + s[40], 16));
        diagnosisDetect.setPwvMeanVal(Integer.valueOf(s[43] + s[42], 16));
        diagnosisDetect.setStMeanAmp(Integer.valueOf(s[45] + s[44], 16));
        // Four-byte values join eight hex digits. A top digit of 8 or more exceeds the int range
        // and throws NumberFormatException; handler catches it and the whole record is dropped.
        diagnosisDetect.setDiseaseSdnn(Integer.valueOf(s[49] + s[48] + s[47] + s[46], 16));
        diagnosisDetect.setDiseaseRmssd(Integer.valueOf(s[53] + s[52] + s[51] + s[50], 16));
    }

    private void parseFrequencyDiagnosis(byte[] dataBytes, EcgDiagnosis diagnosisDetect) {
        String[] stringBytes = ContactByteUtil.toStringArray(dataBytes);
        // frequency is built from the strings of bytes 1 and 0 through DfuUtils. drawfrequency
        // joins bytes 3 and 2, with byte 3 high.
        int frequency = DfuUtils.appendAndParseInt(new StringBuilder().append(stringBytes[1]), stringBytes[0], 16);
        int drawfrequency = Integer.valueOf(stringBytes[3] + stringBytes[2], 16);
        diagnosisDetect.setFrequency(frequency);
        diagnosisDetect.setDrawfrequency(drawfrequency);
    }



    private void parseFrequencyResult(byte[] data, EcgDetectResult result) {
        String[] stringBytes = VpBleByteUtil.byte2HexToStrArr(data);
        // Same layout as parseFrequencyDiagnosis, only with VpBleByteUtil strings and a detect
        // result as target.
        int frequency = DfuUtils.appendAndParseInt(new StringBuilder().append(stringBytes[1]), stringBytes[0], 16);
        int drawfrequency = Integer.valueOf(stringBytes[3] + stringBytes[2], 16);
        result.setFrequency(frequency);
        result.setDrawfrequency(drawfrequency);
    }

    /**
     * Walks the inner blocks of one 0xB2 segment: 0xB5 carries samples and 0xB6 the vital values.
     * Any other key consumes just its own byte.
     */
    private EcgSingleData parseSingleData(byte[] bytes, int ecgType) {
        EcgSingleData ecgSingleData = new EcgSingleData();
        // A null block yields a segment with default values and no samples.
        if (bytes == null) {
            return ecgSingleData;
        }
        int length = bytes.length;
        // The stored type is checked before the block's own type, so in diagnosis mode the 0xB7
        // type has no effect on sample decoding.
        int ecgTypePre = VpSpGetUtil.getVpSpVariInstance(context).getECGType();
        ByteBuffer buffer = ByteBuffer.wrap(bytes).order(ByteOrder.LITTLE_ENDIAN);
        while (buffer.position() < length) {
            int keyInt = buffer.get();
            switch (keyInt) {
                case (byte) 0xb5:
                    byte lenLow = buffer.get();
                    int dataLen = VpBleByteUtil.twoByteToUnsignedInt(buffer.get(), lenLow);
                    byte[] oridata = readBlock(buffer, "0xB5",bytes,dataLen);
                    int[] originSigns = null;
                    // Diagnosis mode decodes two-byte samples. Otherwise only type 1 decodes
                    // four-byte groups, and any other type leaves origin null, so callers add no
                    // samples.
                    if(ecgTypePre == ECG_TYPE_DIAGNOSIS){
                        // oridata is null when the length check failed; both decoders then return
                        // an empty array.
                        originSigns = parseEcgValues(oridata);
                    }else{
                        if (ecgType == 1) {
                            originSigns = parseIntValues(oridata);
                        }
                    }
                    ecgSingleData.setOrigin(originSigns);
                    break;
                case (byte) 0xb6:
                    int dataLen6 = buffer.get();
                    byte[] bytes0xB6 = readBlock(buffer, "0xB6",bytes,dataLen6);
                    if (bytes0xB6 != null) {
                        if (bytes0xB6.length >= 1) {
                            // Each value is one unsigned byte, 0..255. A shorter block leaves the
                            // rest at their defaults.
                            ecgSingleData.setHeart(bytes0xB6[0] & 0xff);
                        }
                        if (bytes0xB6.length >= 2) {
                            ecgSingleData.setBreath(bytes0xB6[1] & 0xff);
                        }
                        if (bytes0xB6.length >= 3) {
                            ecgSingleData.setHrv(bytes0xB6[2] & 0xff);
                        }
                        if (bytes0xB6.length >= 5) {
                            byte qt = bytes0xB6[4];
                            byte qtL = bytes0xB6[3];
                            // QT spans bytes 3-4, with byte 4 passed first.
                            int qts = VpBleByteUtil.twoByteToUnsignedInt(qt, qtL);
                            ecgSingleData.setQt(qts);
                        }
                    }
                    break;
                default:
                    break;
            }
        }
        ecgSingleData.toString();
        return ecgSingleData;

    }

    private int[] parseEcgValues(byte[] bytes) {
        if (bytes == null || bytes.length == 0) {
            return new int[0];
        }
        ContactByteUtil.logBytes(bytes);
        // Samples are byte pairs, low byte first. An odd trailing byte is dropped.
        int[] data = new int[bytes.length/2];
        for (int i = 0; i < data.length; i++) {
            byte bLow = bytes[i * 2];
            byte bHigh = bytes[i * 2 + 1];
            int iLow = bLow & 0xFF;
            // The mask removes the sign bits that shifting a negative byte brings in. Bytes 0x34,
            // 0x12 give 0x1234 = 4660 before convert_ecg_value_J.
            int iHigh = (bHigh << 8) & 0xFF00;
            int iom10Value = VpBleByteUtil.convert_ecg_value_J(iHigh | iLow);
            data[i] = iom10Value;
        }
        String dataStr = Arrays.toString(data);
        return data;
    }

    private int[] parseIntValues(byte[] bytes) {
        if (bytes == null || bytes.length == 0) {
            return new int[0];
        }
        VpBleByteUtil.byte2HexForShow(bytes);
        // Samples are four-byte groups, and a remainder of one to three bytes is dropped.
        int[] data = new int[bytes.length/4];
        for (int i = 0; i < data.length; i++) {
            byte bLow  = bytes[i * 4 + 0];
            byte bMid1 = bytes[i * 4 + 1];
            byte bMid2 = bytes[i * 4 + 2];
            byte bHigh = bytes[i * 4 + 3];
            int iLow  = bLow & 0xFF;
            int iMid1 = (bMid1 << 8) & 0xFF00;
            int iMid2 = (bMid2 << 16) & 0xFF0000;
            // The fourth byte never enters the value, leaving a 24-bit number. Bytes 01 02 03 FF
            // give 0x030201 = 197121 before Converter.convert.
            int iHigh = 0x0000;
            int iValue = iHigh | iMid2 | iMid1 | iLow;
            int oValue = Converter.Companion.convert(iValue);
            data[i] = oValue;
        }
        String dataStr = Arrays.toString(data);
        return data;
    }


    /**
     * 读取下一个序号，全部读完后回调结果
     */
    private void advance() {
        // Called once per finished or skipped record. With indexes {5, 9}, the first call makes
        // index 1 and requests 9, and the second makes index 2 and reports the results.
        int fullIdx = ++index;
        if (fullIdx < count) {
            sendRequest(indexes[fullIdx]);
        } else {
            int ecgType = VpSpGetUtil.getVpSpVariInstance(context).getECGType();
            if(ecgType == ECG_TYPE_DIAGNOSIS){
                // The reported lists are the same objects filled during this read, chosen again by
                // the stored type.
                listener.readDiagnosisDataFinish(diagnosisResults);
            }else{
                listener.readDataFinish(detectResults);
            }
        }
    }

    /**
     * 请求读取指定序号的数据
     */
    private void sendRequest(int index) {
        //长度20
        byte[] rawdata = buildRequest(CODE_REQUEST_DATA, index);
        VpBleByteUtil.byte2HexForShow(rawdata);
        // Sent with the client, address and write callback stored by startRead.
        super.send(rawdata, client, address, writeResponse);
    }



    /**
     * The stored ECG type value that selects the diagnosis path in startRead, handler, advance and
     * parseSingleData.
     */
    private static final int ECG_TYPE_DIAGNOSIS = 6;

    /**
     * Type tag written into every diagnosis result.
     */
    private final static int ECG_TAG_DIAGNOSIS = 2;

    /**
     * Written to byte 1 of the request to ask for one record's data.
     */
    private static final byte CODE_REQUEST_DATA = 2;

    public byte[] buildRequest(byte code, int beginIndex) {
        // Fixed 20-byte frame: 0x97, the code, then the index in bytes 2-3. Bytes 4-19 stay zero.
        byte[] send = new byte[20];
        send[0] = (byte) 0x97;
        send[1] = code;
        // The cast keeps only the low 16 bits of the index. 300 is 0x012C, split over bytes 2 and
        // 3.
        send[2] = VpBleByteUtil.loUint16((short) beginIndex);
        send[3] = VpBleByteUtil.hiUint16((short) beginIndex);
        return send;
    }

    private byte[] copyRange(byte[] src, int targetLen, int off) {
        byte[] target = new byte[targetLen];
        // arraycopy throws if the range passes the end of src. readBlock checks bounds before
        // calling.
        System.arraycopy(src, off, target, 0, targetLen);
        return target;
    }

    private byte[] readBlock(ByteBuffer buffer, String code, byte[] bytes, int length) {
        int start = buffer.position();
        // A negative or overlong length moves the buffer to its limit, so the caller's loop ends,
        // and null is returned. With 10 bytes left and length 12, nothing more is parsed from this
        // buffer.
        if (length < 0 || length > buffer.remaining()) {
            buffer.position(buffer.limit());
            return null;
        }
        // The position moves past the block so the next key is read after it. A zero length gives
        // an empty array.
        buffer.position(start + length);
        return copyRange(bytes, length, start);
    }

}
