/*
 * Drives an ECG measurement over BLE. It sends 20-byte start and stop commands, routes raw sample
 * packets to one of three frequency-specific detectors, and decodes the device's response packets
 * into info, live state, interim result and multi-packet diagnosis objects for the registered
 * listener. startDetectEcg must run first, because it creates the detectors that handleEcgResponse
 * and forwardData use. The fields hold one session's state: the start packet records the start
 * time and sampling frequency, later packets read them, and the finish or error packet combines
 * them with the active detector's filtered signals and powers into the final report.
 */
package com.evmero.protocol.weather;

import com.inuker.bluetooth.library.BluetoothClient;
import com.inuker.bluetooth.library.connect.response.BleWriteResponse;
import com.evmero.protocol.AbstractProtocolHandler;
import com.evmero.protocol.listener.data.IECGDetectListener;
import com.evmero.protocol.model.datas.EcgDetectInfo;
import com.evmero.protocol.model.datas.EcgDetectResult;
import com.evmero.protocol.model.datas.EcgDetectState;
import com.evmero.protocol.model.datas.EcgDiagnosis;
import com.evmero.protocol.model.datas.TimeData;
import com.evmero.protocol.model.enums.EDeviceStatus;
import com.evmero.protocol.model.enums.EECGResultType;
import com.evmero.protocol.shareprence.VpSpGetUtil;
import com.evmero.protocol.util.ContactByteUtil;
import com.evmero.protocol.util.Ecg250Detector;
import com.evmero.protocol.util.Ecg256Detector;
import com.evmero.protocol.util.Ecg512Detector;
import com.evmero.protocol.util.VpBleByteUtil;
import com.vp.cso.hrvreport.JNIChange;

import java.util.ArrayList;
import java.util.List;

public class EcgDetectHandler extends AbstractProtocolHandler {

    /**
     * Placed in byte 2 of the command built by buildCommand; stopCommand is used the same way.
     */
    byte startCommand = (byte) 0x01;
    byte stopCommand = (byte) 0x02;
    JNIChange jniChange;
    boolean isDiagonsis = false;
    Ecg250Detector ecg250Detector;
    Ecg512Detector ecg512Detector;
    Ecg256Detector ecg256Detector;
    IECGDetectListener ecgListener;
    /**
     * Sampling frequency taken from the last start packet. It selects the detector in forwardData,
     * filterSignalsOf and powersOf; any value other than 250, 512 or 256 makes forwardData drop
     * data and both getters return null.
     */
    int detectType = 250;
    /**
     * Filled by an interim result packet (sub-type 0x02) and completed when the finish or error
     * packet arrives; cleared on each new start packet.
     */
    EcgDetectResult detectResult = null;
    EcgDiagnosis diagnosis = null;
    /**
     * Collects raw diagnosis fragments until the last one arrives. Byte 4 of each fragment is its
     * index, starting at 1, and byte 5 is the total count.
     */
    List<byte[]> packList = new ArrayList<byte[]>();
    //ECG开始&结束
    TimeData starTimeDTO;
    TimeData endTimeDTO;
    long startMiss;
    long endMiss;

    /**
     * When byte 1 is 0x01, dispatches on byte 3: 0x00 start, 0x01 live state, 0x02 interim result,
     * 0x04 finish, 0x03 error, 0x05 diagnosis fragment. Packets are ignored while no listener is
     * set, and at least 4 bytes are needed for the checks.
     */
    public void handleEcgResponse(byte[] datas) {
        ContactByteUtil.logBytes(datas);
        if (ecgListener == null) return;
        // Clearing the previous result and diagnosis on start keeps a new session from reporting
        // stale values.
        if (datas[1] == (byte) 0x01 && datas[3] == 0x00) {
            detectResult = null;
            diagnosis = null;
            //开始时间
            starTimeDTO = new TimeData();
            starTimeDTO.setCurrentTime();
            startMiss = System.currentTimeMillis();
            EcgDetectInfo ecgDetectInfo = parseDetectInfo(datas);
            // detectType is set before a detector starts, so forwardData routes the following
            // sample packets to the matching detector.
            detectType = ecgDetectInfo.getFrequency();
            if (detectType == 250) {
                ecg250Detector.start();
            } else if (detectType == 512) {
                ecg512Detector.start();
            } else if (detectType == 256) {
                ecg256Detector.start();
            }
            ecgListener.onEcgDetectInfoChange(ecgDetectInfo);
        } else if (datas[1] == (byte) 0x01 && datas[3] == 0x01) {
            EcgDetectState detectState = parseDetectState(datas);
            ecgListener.onEcgDetectStateChange(detectState);
        } else if (datas[1] == (byte) 0x01 && datas[3] == 0x02) {
            detectResult = parseDetectResult(datas);
        } else if (datas[1] == (byte) 0x01 && datas[3] == 0x04) {
            //完成
            endMiss = System.currentTimeMillis();
            // When the stored ECG type is 6, completion is reported as a diagnosis rather than a
            // result. The diagnosis comes from the joined fragments, or is a new empty one if none
            // arrived, and the method returns without touching detectResult.
            if (VpSpGetUtil.getVpSpVariInstance(context).getECGType() == 6) {
                if (diagnosis == null) diagnosis = new EcgDiagnosis();
                diagnosis.setTimeBean(starTimeDTO);
                //时长=结束时间-开始时间
                diagnosis.setDuration((int) ((endMiss - startMiss) / 1000));
                diagnosis.setFrequency(detectType);
                diagnosis.setFilterSignals(filterSignalsOf(detectType));
                diagnosis.setPowers(powersOf(detectType));
                diagnosis.setSuccess(true);
                ecgListener.onEcgDetectDiagnosisChange(diagnosis);
                return;
            }
            // If no interim result packet arrived, an empty result is created so the listener
            // still receives timing, frequency and signals.
            if (detectResult == null) detectResult = new EcgDetectResult();
            //结束时间
            endTimeDTO = new TimeData();
            endTimeDTO.setCurrentTime();
            detectResult.setTimeBean(starTimeDTO);
            //时长=结束时间-开始时间
            detectResult.setDuration((int) ((endMiss - startMiss) / 1000));
            detectResult.setSuccess(true);
            detectResult.setFrequency(detectType);
            // The origin and filtered signal fields both receive the active detector's filtered
            // signals.
            detectResult.setOriginSign(filterSignalsOf(detectType));
            detectResult.setFilterSignals(filterSignalsOf(detectType));
            detectResult.setPowers(powersOf(detectType));
            detectResult.setType(EECGResultType.DATA_FORM_APP);

            ecgListener.onEcgDetectResultChange(detectResult);
        } else if (datas[1] == (byte) 0x01 && datas[3] == 0x03) {
            //错误情况
            endMiss = System.currentTimeMillis();
            // Same assembly as the finish branch, but with success set to false.
            if (VpSpGetUtil.getVpSpVariInstance(context).getECGType() == 6) {
                if (diagnosis == null) diagnosis = new EcgDiagnosis();
                diagnosis.setTimeBean(starTimeDTO);
                //时长=结束时间-开始时间
                diagnosis.setDuration((int) ((endMiss - startMiss) / 1000));
                diagnosis.setSuccess(false);

                diagnosis.setFrequency(detectType);
                diagnosis.setFilterSignals(filterSignalsOf(detectType));
                diagnosis.setPowers(powersOf(detectType));

                ecgListener.onEcgDetectDiagnosisChange(diagnosis);
                return;
            }
            if (detectResult == null) detectResult = new EcgDetectResult();
            //结束时间
            endTimeDTO = new TimeData();
            endTimeDTO.setCurrentTime();
            detectResult.setSuccess(false);
            detectResult.setTimeBean(starTimeDTO);
            //时长=结束时间-开始时间
            detectResult.setDuration((int) ((endMiss - startMiss) / 1000));

            detectResult.setFrequency(detectType);
            detectResult.setOriginSign(filterSignalsOf(detectType));
            detectResult.setFilterSignals(filterSignalsOf(detectType));
            detectResult.setPowers(powersOf(detectType));

            ecgListener.onEcgDetectResultChange(detectResult);
        } else if (datas[1] == (byte) 0x01 && datas[3] == 0x05) {
            // Bytes 4 and 5 must exist before the index and count can be read.
            if (datas.length < 6) return;
            int remind = datas[4];
            int count = datas[5];
            //指令从1开始
            if (remind == 1) {
                packList.clear();
            }
            packList.add(datas);
            // Example: with count 3, fragments 1, 2 and 3 are collected, and on index 3 they are
            // joined into 42 bytes and parsed. The diagnosis is only stored here; it reaches the
            // listener later through the finish or error branch. An index of 1 discards fragments
            // left over from an earlier sequence.
            if (remind == count) {
                byte[] businessByte = joinPackets();
                diagnosis = parseDiagnosis(businessByte);
            }
            return;
        }
    }


    @Override
    public void startDetectEcg(BluetoothClient client, String address, BleWriteResponse response, boolean isSend, IECGDetectListener ecgListener, boolean isDiagonsis) {
        // Creates fresh detectors on every start, handing a new JNIChange only to the 250 Hz
        // detector. It resets all three detectors, then sends the start command with the diagnosis
        // flag in byte 3.
        super.startDetectEcg(client, address, response, isSend, ecgListener, isDiagonsis);
        this.ecgListener = ecgListener;
        this.isDiagonsis = isDiagonsis;
        jniChange = new JNIChange();
        ecg250Detector = new Ecg250Detector(jniChange, ecgListener);
        ecg256Detector = new Ecg256Detector(ecgListener);
        ecg512Detector = new Ecg512Detector(ecgListener);
        //初始化
        ecg512Detector.reset();
        ecg256Detector.reset();
        ecg250Detector.reset();
        byte[] person = buildCommand(startCommand, isDiagonsis);
        super.send(person, client, address, response);
    }


    @Override
    public void stopDetectEcg(BluetoothClient client, String address, BleWriteResponse response, boolean isSend, IECGDetectListener ecgListener, boolean isDiagonsis) {
        // The stop command is sent first and the detectors are reset afterwards. This relies on
        // startDetectEcg having created the detectors earlier.
        super.stopDetectEcg(client, address, response, isSend, ecgListener, isDiagonsis);
        this.ecgListener = ecgListener;
        this.isDiagonsis = isDiagonsis;
        byte[] person = buildCommand(stopCommand, isDiagonsis);
        super.send(person, client, address, response);
        //手动关闭
        ecg250Detector.reset();
        ecg256Detector.reset();
        ecg512Detector.reset();
    }


    public void forwardData(byte[] data) {
        // Null packets and packets shorter than 20 bytes are dropped before routing.
        if (data == null || data.length < 20) return;
        switch (detectType) {
            case 512:
                this.ecg512Detector.addData(data);
                break;
            case 250:
                this.ecg250Detector.addData(data);
                break;
            case 256:
                this.ecg256Detector.addData(data);
                break;
            default:
                break;
        }
    }

    //ECG参数
    private EcgDetectInfo parseDetectInfo(byte[] datas) {
        // Concatenates the hex strings of byte 5 and byte 4 and parses the result base 16, which
        // gives a little-endian 16-bit value; for example, FA then 00 gives "00FA" = 250. The same
        // is done for bytes 7 and 6. Input shorter than 20 bytes yields an empty info object.
        if (datas == null || datas.length < 20) return new EcgDetectInfo();
        String[] strs = VpBleByteUtil.byte2HexToStrArr(datas);
        int data0 = Integer.parseInt(strs[5] + strs[4], 16);
        int data1 = Integer.parseInt(strs[7] + strs[6], 16);
        return new EcgDetectInfo(data0, data1);
    }

    //    ECG状态
    private EcgDetectState parseDetectState(byte[] datas) {
        // Byte 4 is decoded as a device status, not an int. Bytes 14–15 form one little-endian
        // 16-bit value, byte 16 becomes pwv, byte 19 is the last constructor argument, and bytes
        // 17–18 are not read.
        if (datas == null || datas.length < 20) return new EcgDetectState();
        String[] strs = VpBleByteUtil.byte2HexToStrArr(datas);
        int[] ints = VpBleByteUtil.byte2HexToIntArr(datas);

        int data0 = ints[1];
        int data1 = ints[2];
        int data2 = ints[3];
        int data4 = ints[5];
        int data5 = ints[6];
        int data6 = ints[7];
        int data7 = ints[8];
        int data8 = ints[9];
        int data9 = ints[10];
        int data10 = ints[11];
        int data11 = ints[12];
        int data12 = ints[13];

        int data13 = Integer.parseInt(strs[15] + strs[14], 16);
        int data14 = ints[16];//data14 -> pwv
        int data15 = ints[19];


        EcgDetectState ecgDetectState = new EcgDetectState(data0, data1, data2, parseDeviceStatus(datas[4]), data4, data5, data6, data7, data8, data9, data10, data11, data12, data13, data15);
        ecgDetectState.setPwv(data14);
        return ecgDetectState;
    }

    //        ECG结果
    public EcgDetectResult parseDetectResult(byte[] datas) {
        // Bytes 5–12 are kept as an eight-value array. When diagnosis mode is on, CodeParser also
        // turns them into disease codes. Bytes 13–15 are averages, bytes 16–17 form a
        // little-endian QT value, byte 19 is progress, and byte 18 is not read.
        if (datas == null || datas.length < 20) return new EcgDetectResult();
        String[] strs = VpBleByteUtil.byte2HexToStrArr(datas);
        int[] ints = VpBleByteUtil.byte2HexToIntArr(datas);
        EcgDetectResult detectResult = new EcgDetectResult();
        detectResult.setType(EECGResultType.DATA_FORM_APP);


        detectResult.setLeadSign(ints[4]);//leadSign -> data4

        int data5 = ints[5];
        int data6 = ints[6];
        int data7 = ints[7];
        int data8 = ints[8];
        int data9 = ints[9];
        int data10 = ints[10];
        int data11 = ints[11];
        int data12 = ints[12];
        int[] data5to12 = new int[]{data5, data6, data7, data8, data9, data10, data11, data12};
        detectResult.setResult8(data5to12);

        if (isDiagonsis) {
            CodeParser codeParser = new CodeParser();
            int[] codes = codeParser.parseCodes(data5to12);
            detectResult.setDiseaseResult(codes);
        }

        detectResult.setAveHeart(ints[13]);
        detectResult.setAveResRate(ints[14]);
        detectResult.setAveHrv(ints[15]);

        detectResult.setProgress(ints[19]);

        detectResult.setAveQT(Integer.parseInt(strs[17] + strs[16], 16));

        return detectResult;
    }

    /**
     * Several codes share a status: 0xfd and 0x02 both give CHARGING, 0xef and 0x03 give
     * CHARG_LOW, and 0xff plus any unlisted byte give BUSY.
     */
    private EDeviceStatus parseDeviceStatus(byte b) {
        if (b == (byte) 0xef) return EDeviceStatus.CHARG_LOW;
        if (b == (byte) 0xfc) return EDeviceStatus.UNPASS_WEAR;
        if (b == (byte) 0xfd) return EDeviceStatus.CHARGING;
        if (b == (byte) 0xff) return EDeviceStatus.BUSY;
        if (b == (byte) 0x00) return EDeviceStatus.FREE;
        if (b == (byte) 0x01) return EDeviceStatus.DETECT_PPG;
        if (b == (byte) 0x02) return EDeviceStatus.CHARGING;
        if (b == (byte) 0x03) return EDeviceStatus.CHARG_LOW;
        return EDeviceStatus.BUSY;
    }

    /**
     * Returns null for a frequency that has no detector, and that null is then stored in the
     * result or diagnosis.
     */
    private int[] filterSignalsOf(int freq) {
        if (freq == 250) {
            return ecg250Detector.getFilterSignals();
        } else if (freq == 512)
            return ecg512Detector.getFilterSignals();
        else if (freq == 256)
            return ecg256Detector.getFilterSignals();
        return null;
    }

    private int[] powersOf(int freq) {
        if (freq == 250) {
            return ecg250Detector.getPowers();
        } else if (freq == 512)
            return ecg512Detector.getPowers();
        else if (freq == 256)
            return ecg256Detector.getPowers();
        return null;
    }

    public byte[] buildCommand(byte cmd, boolean isDiagonsis) {
        // Only bytes 0–3 are set, and the other 16 stay zero; for example, a start in diagnosis
        // mode gives 93 01 01 01.
        byte[] data = new byte[20];
        data[0] = (byte) 0x93;
        data[1] = (byte) 0x01;
        data[2] = (byte) cmd;
        data[3] = isDiagonsis ? (byte) 0x01 : (byte) 0x00;
        return data;
    }


    /**
     * 解析拼接后的诊断数据
     *
     * @param businessByte 拼接后的分包数据
     * @return 诊断结果
     */
    public EcgDiagnosis parseDiagnosis(byte[] businessByte) {
        // Offsets count from the start of the joined payload, which is byte 6 of the first
        // fragment. At least 68 bytes are required, so at least five 14-byte fragments. Lead-off
        // type, heart rate, respiration rate, HRV, QT and PWV mean are always set; the remaining
        // fields are set only in diagnosis mode.
        if (businessByte == null || businessByte.length < 68) return new EcgDiagnosis();
        int[] ints = VpBleByteUtil.byte2HexToIntArr(businessByte);
        String[] hexStrs = VpBleByteUtil.byte2HexToStrArr(businessByte);

        EcgDiagnosis diagnosis = new EcgDiagnosis();

        int DATA4 = ints[0];
        int[] data = new int[]{ints[1], ints[2], ints[3], ints[4],
                ints[5], ints[6], ints[7], ints[8]};
        int DATA9 = ints[9];
        int DATA10 = ints[10];
        int DATA11 = ints[11];
        int DATA12_13 = Integer.parseInt(hexStrs[13] + hexStrs[12], 16);

        int m14 = ints[14];
        int m15 = ints[15];
        int m16 = ints[16];
        int m17 = ints[17];
        int m18 = ints[18];
        int m19 = ints[19];

        int[] m20to31 = new int[32];
        // Copies the 32 bytes at offsets 20–51.
        System.arraycopy(ints, 20, m20to31, 0, 32);

        int data52to53 = Integer.parseInt(hexStrs[53] + hexStrs[52], 16);
        int data54to55 = Integer.parseInt(hexStrs[55] + hexStrs[54], 16);
        int data56to57 = Integer.parseInt(hexStrs[57] + hexStrs[56], 16);
        int data58to59 = Integer.parseInt(hexStrs[59] + hexStrs[58], 16);

        // Four bytes are read little-endian and parsed as a long; the cast to int turns values
        // above 0x7FFFFFFF negative.
        int data60to63 = (int) Long.parseLong(hexStrs[63] + hexStrs[62] + hexStrs[61] + hexStrs[60], 16);
        int data64to67 = (int) Long.parseLong(hexStrs[67] + hexStrs[66] + hexStrs[65] + hexStrs[64], 16);


        diagnosis.setLeadOffType(DATA4);
        diagnosis.setHeartRate(DATA9);
        diagnosis.setRespRate(DATA10);
        diagnosis.setHrv(DATA11);
        diagnosis.setQtTime(DATA12_13);
        diagnosis.setPwvMeanVal(data56to57);

        if (isDiagonsis) {
            diagnosis.setDiagnosis8(data);
            diagnosis.setDiseaseRisk(m14);
            diagnosis.setPressureIndex(m15);
            diagnosis.setFatigueIndex(m16);
            diagnosis.setMyocarditisRisk(m17);
            diagnosis.setChdRisk(m18);
            diagnosis.setAngioscleroticRisk(m19);
            diagnosis.setRisk32(m20to31);
            diagnosis.setQrsTime(data52to53);
            diagnosis.setQrsAmp(data54to55);
            diagnosis.setStMeanAmp(data58to59);
            diagnosis.setDiseaseSdnn(data60to63);
            diagnosis.setDiseaseRmssd(data64to67);
        }
        return diagnosis;
    }

    /**
     * 拼接分包数据
     *
     * @return 每包第6字节起的14字节依次拼接
     */
    private byte[] joinPackets() {
        // Each fragment gives up to 14 bytes, starting at its offset 6, into its own 14-byte slot;
        // a shorter fragment leaves the rest of its slot zero. Slots follow arrival order, not the
        // index byte.
        byte[] businessByte = new byte[14 * packList.size()];
        for (int i = 0; i < packList.size(); i++) {
            byte[] tempByte = packList.get(i);
            int len = Math.min(14, tempByte.length - 6);
            if (len > 0) {
                System.arraycopy(tempByte, 6, businessByte, 6 - 6 + i * 14, len);
            }
        }
        return businessByte;
    }

}
