/*
 * Runs an ECG measurement on a Bluetooth device: it sends start and stop commands, turns the
 * device's report packets into info, live state, result and diagnosis objects for an
 * IECGDetectListener, and turns raw ADC packets into a filtered waveform. Reports arrive through
 * handleReport. A start report records the begin time and clears earlier results; an end report,
 * success or failure, fills in the duration and delivers the result or the diagnosis, depending on
 * the stored ECG type. Raw samples go from onAdcData into two parallel lists, are filtered
 * natively in a first block of 500 and then sliding windows of 750, and land in filteredAdc. A
 * Timer thread drains filteredAdc 25 points at a time, so that list is the one buffer guarded by a
 * lock. startDetect must run before ADC data arrives, because it creates the native filter object
 * and schedules the draining task.
 */
package com.evmero.protocol.weather;

import com.inuker.bluetooth.library.BluetoothClient;
import com.inuker.bluetooth.library.connect.response.BleWriteResponse;
import com.obvelio.fundo.dfu.DfuUtils;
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
import com.evmero.protocol.util.EcgSampleUtil;
import com.evmero.protocol.util.VpBleByteUtil;
import com.vp.cso.hrvreport.JNIChange;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class EcgDetector extends AbstractProtocolHandler{
    /**
     * Native filter object, created anew on each startDetect and used by both filter steps, so it
     * is null until the first start.
     */
    JNIChange jniChange;


    /**
     * The order matters: buffers and timer are reset before the start command goes out, and the
     * draining task is scheduled last on the newly created Timer, so filtered points from an
     * earlier run are not delivered.
     */
    @Override
    public void startDetect(BluetoothClient client, String mac, BleWriteResponse response, boolean isRepeat, IECGDetectListener ecgDetectListener, boolean isdetailSupport) {
        super.startDetect(client,mac,response,isRepeat,ecgDetectListener,isdetailSupport);
        detectListener=ecgDetectListener;
        this.withDiagnosis=isdetailSupport;
        jniChange=new JNIChange();
        resetBuffers();
        byte[] startCmd= buildStartCommand(startType,isRepeat);
        super.send(startCmd,client,mac,response);
        startAdcTimer();
    }

    /**
     * Clears the raw samples, their lead flags and the filtered output, then replaces the timer,
     * which cancels any draining task still scheduled. Only filteredAdc is locked, since it is the
     * list the timer thread reads.
     */
    private void resetBuffers() {
        if(!adcValues.isEmpty()){
            adcValues.clear();
        }
        if (!leadValues.isEmpty()){
            leadValues.clear();
        }
        synchronized (filteredAdc) {
            if(!filteredAdc.isEmpty()){
                filteredAdc.clear();
            }
        }
        resetTimer();
    }
    /**
     * Written into byte 2 of the command: 3 starts a measurement and stopType 4 stops it.
     */
    byte startType=3;
    byte stopType=4;
    /**
     * When false, the risk and extended fields are left unset on parsed results and diagnoses.
     */
    boolean withDiagnosis=false;
    /**
     * Hold the latest parsed result and diagnosis until an end report delivers them; a start
     * report clears both.
     */
    EcgDetectResult result=null;
    EcgDiagnosis diagnosis=null;

    /**
     * A cancelled java.util.Timer cannot accept new tasks, so a new instance is created after
     * cancelling the old one; startAdcTimer depends on this.
     */
    public void resetTimer() {
        //刷新定时器
        if (timer!=null){
            timer.cancel();
            timer=null;
        }
        timer=new Timer();

    }
    private void restartTimer() {
        resetTimer();
    }

    /**
     * Sends the stop command with the same repeat flag, then empties every buffer and cancels the
     * draining task; restartTimer only swaps in another fresh Timer.
     */
    @Override
    public void stopDetect(BluetoothClient client, String mac, BleWriteResponse response,  boolean isRepeat,  IECGDetectListener ecgDetectListener, boolean isDetailSupport) {
        super.stopDetect(client,mac,response,isRepeat,ecgDetectListener,isDetailSupport);
        detectListener=ecgDetectListener;
        this.withDiagnosis=isDetailSupport;
        byte[] stopCmd= buildStartCommand(stopType,isRepeat);
        super.send(stopCmd,client,mac,response);
        resetBuffers();
        restartTimer();
    }

    /**
     * Builds the 20-byte command frame: byte 0 is the ECG command, byte 1 the app-control write
     * code, byte 2 the start or stop type and byte 3 the repeat flag, with the other 16 bytes left
     * zero. A repeated start gives 93 01 03 01 followed by zeros.
     */
    public byte[] buildStartCommand(byte writeType,boolean isRepeat){
        byte[] build=new byte[20];
        build[0]= (byte) COMMAND_DETECT_ECG;
        build[1]=WRITE_APP_CONTROL_ECG;
        build[2]=writeType;
        build[3]=(byte)(isRepeat?1:0);
        return build;
    }

    /**
     * Each branch requires byte 1 to be 1 and dispatches on the sub-type in byte 3; packets that
     * match no branch are ignored.
     */
    public void handleReport(byte[] data){
        byte type = data[1];
        // Sub-type 0 marks a new measurement: the pending result and diagnosis are dropped and the
        // start time is recorded for the duration computed later.
        if ((type == 1) && (data[3] == 0)) {
            result=null;
            diagnosis=null;
            startTime=new TimeData();
            startTime.setCurrentTime();
            startMillis=System.currentTimeMillis();
            EcgDetectInfo parseInfo = this.parseInfo(data);
            detectListener.onEcgDetectInfoChange(parseInfo);
        } else if ((type == 1) && (data[3] == 1)) {
            EcgDetectState parseState = this.parseState(data);
            detectListener.onEcgDetectStateChange(parseState);
        }else if((type == 1) && (data[3] == 2)){
            // Sub-type 2 only stores the result; nothing is delivered until sub-type 3 or 4
            // arrives.
            result=parseResult(data);
        } else if ((type == 1) && (data[3] == 3)) {
            endMillis=System.currentTimeMillis();
            if (VpSpGetUtil.getVpSpVariInstance(mContext).getECGType() != 6) {
                if (result == null) {
                    result = new EcgDetectResult();
                }
                endTime=new TimeData();
                endTime.setCurrentTime();
                result.setSuccess(false);
                detectListener.onEcgDetectResultChange(result);
            } else {
                if (diagnosis == null) {
                    diagnosis = new EcgDiagnosis();
                }
                diagnosis.setTimeBean(startTime);
                // Duration is in whole seconds, truncated: a run of 30900 ms gives 30.
                diagnosis.setDuration((int)((endMillis-startMillis)/1000));
                diagnosis.setSuccess(false);
                detectListener.onEcgDetectDiagnosisChange(diagnosis);
            }
        } else if ((type == 1) && (data[3] == 4)) {
            endMillis=System.currentTimeMillis();
            if (VpSpGetUtil.getVpSpVariInstance(mContext).getECGType() != 6) {
                if (result == null) {
                    result = new EcgDetectResult();
                }
                endTime=new TimeData();
                endTime.setCurrentTime();
                result.setTimeBean(startTime);
                result.setDuration((int)((endMillis-startMillis)/1000));
                result.setSuccess(true);
                detectListener.onEcgDetectResultChange(result);
            } else {
                if (diagnosis == null) {
                    diagnosis = new EcgDiagnosis();
                }
                diagnosis.setTimeBean(startTime);
                diagnosis.setDuration((int)((endMillis-startMillis)/1000));
                diagnosis.setSuccess(true);
                detectListener.onEcgDetectDiagnosisChange(diagnosis);
            }
        } else if ((type == 1) && (data[3] == 5)) {
            byte item = data[4];
            byte item_c = data[5];
            if(item==1){
                diagnosisPackets.clear();
            }
            diagnosisPackets.add(data);
            if(item==item_c){
                byte[] diagnosisData=concatDiagnosisPackets();
                diagnosis=parseDiagnosis(diagnosisData);
            }
        }
    }
    long startMillis;
    long endMillis;
    TimeData startTime;
    TimeData endTime;

    IECGDetectListener detectListener;
    /**
     * Packets shorter than 20 bytes yield an empty info object. Frequency comes from bytes 4 and 5
     * and bit depth from bytes 6 and 7, each read low byte first by putting the higher byte's hex
     * digits in front: bytes FA 00 give "00FA", which is 250.
     */
    private EcgDetectInfo parseInfo(byte[] data) {
        if ((data==null)||(data.length<20)) return new EcgDetectInfo();
        String[] hex = VpBleByteUtil.byte2HexToStrArr(data);

        int freq = DfuUtils.appendAndParseInt(new StringBuilder().append(hex[5]) , hex[4], 16);
        int bit = DfuUtils.appendAndParseInt(new StringBuilder().append(hex[7]) , hex[6], 16);

        EcgDetectInfo ecgDetectInfo = new EcgDetectInfo(freq, bit);
        return ecgDetectInfo;
    }

    /**
     * Most fields are single bytes at fixed positions; QT spans bytes 14 and 15 low byte first,
     * and byte 4 is mapped to a device status. Packets under 20 bytes yield an empty state.
     */
    public EcgDetectState parseState(byte[] data) {
        if ((data==null)||(data.length<20)) return new EcgDetectState();
        int[] val = VpBleByteUtil.byte2HexToIntArr(data);
        String[] hex = VpBleByteUtil.byte2HexToStrArr(data);
        int heartRate = val[1];
        int respiratoryRate = val[2];
        int hrv = val[3];
        EDeviceStatus detectState = this.toDeviceStatus(data[4]);

        int progrss = val[5];
        int temperature = val[6];
        int ppi = val[7];
        int oxygen = val[8];
        int sbp = val[9];
        int dbp = val[10];
        int cardiacOutput = val[11];
        int autonomicNerve = val[12];
        int qt =  DfuUtils.appendAndParseInt(new StringBuilder().append(hex[15]) , hex[14], 16);;
        int pwv = val[16];
        int atrophy = val[19];
        EcgDetectState ecgDetectState = new EcgDetectState(heartRate, respiratoryRate, hrv, detectState, progrss,
                temperature, ppi, oxygen, sbp, dbp, cardiacOutput, autonomicNerve, val[13],
                qt, atrophy);
        ecgDetectState.setPwv(pwv);
        return ecgDetectState;
    }

    /**
     * Decodes the joined fragment payload, which must hold at least 68 bytes, that is five
     * fragments of 14. Byte 0 is the lead-off type, bytes 1 to 8 are the eight diagnosis codes and
     * bytes 20 to 51 the 32 risk values. Multi-byte fields are little-endian: two bytes each at 12
     * and at 52 to 59, and four bytes each for SDNN at 60 and RMSSD at 64.
     */
    public EcgDiagnosis parseDiagnosis(byte[] data) {
        if ((data==null)||(data.length<68)) return new EcgDiagnosis();
        int[] vals = VpBleByteUtil.byte2HexToIntArr(data);
        String[] hex = VpBleByteUtil.byte2HexToStrArr(data);
        EcgDiagnosis diagnosis = new EcgDiagnosis();
        int leadOffType = vals[0];
        int[] diagnosis8 = { vals[1], vals[2], vals[3], vals[4], vals[5],
                vals[6], vals[7], vals[8], };
        int heartRate = vals[9];
        int respRate = vals[10];
        int hrv = vals[11];
        int qt = DfuUtils.appendAndParseInt(new StringBuilder().append(hex[13]) , hex[12], 16);;
        int diseaseRisk = vals[14];
        int pressureIndex = vals[15];
        int fatigueIndex = vals[16];
        int myocarditisRisk = vals[17];
        int chdRisk = vals[18];
        int angioscleroticRisk = vals[19];

        int[] risk32 = new int[32];
        System.arraycopy(vals, 20, risk32, 0, 32);
        int qrsTime =  DfuUtils.appendAndParseInt(new StringBuilder().append(hex[53]) , hex[52], 16);;
        int qrsAmp = DfuUtils.appendAndParseInt(new StringBuilder().append(hex[55]) , hex[54], 16);;
        int pwvMeanVal = DfuUtils.appendAndParseInt(new StringBuilder().append(hex[57]) , hex[56], 16);;
        int stMeanAmp = DfuUtils.appendAndParseInt(new StringBuilder().append(hex[59]) , hex[58], 16);;
        int diseaseSdnn = DfuUtils.appendAndParseInt(new StringBuilder().append(hex[63]).append(hex[62]).append(hex[61]) , hex[60], 16);
        // Integer.valueOf with radix 16 throws NumberFormatException for eight hex digits above
        // 7FFFFFFF, so a byte of 0x80 or more at index 67 aborts parsing.
        int diseaseRmssd = Integer.valueOf(hex[67] + hex[66] + hex[65] + hex[64], 16);

        diagnosis.setLeadOffType(leadOffType);
        diagnosis.setDiagnosis8(diagnosis8);
        diagnosis.setHeartRate(heartRate);
        diagnosis.setRespRate(respRate);
        diagnosis.setHrv(hrv);
        diagnosis.setQtTime(qt);

        diagnosis.setPwvMeanVal(pwvMeanVal);
        // Lead-off, diagnosis codes, rates, QT and PWV are set in every case; the rest only with
        // detail support.
        if (this.withDiagnosis) {
            diagnosis.setDiseaseRisk(diseaseRisk);
            diagnosis.setPressureIndex(pressureIndex);
            diagnosis.setFatigueIndex(fatigueIndex);
            diagnosis.setMyocarditisRisk(myocarditisRisk);
            diagnosis.setChdRisk(chdRisk);
            diagnosis.setAngioscleroticRisk(angioscleroticRisk);
            diagnosis.setRisk32(risk32);
            diagnosis.setQrsTime(qrsTime);
            diagnosis.setQrsAmp(qrsAmp);

            diagnosis.setStMeanAmp(stMeanAmp);
            diagnosis.setDiseaseSdnn(diseaseSdnn);
            diagnosis.setDiseaseRmssd(diseaseRmssd);
        }
        return diagnosis;
    }

    /**
     * Reads lead-off from byte 4, eight diagnosis codes from bytes 5 to 12, averages from bytes 13
     * to 15, QT from bytes 16 and 17 low byte first, and progress from byte 19. Packets under 20
     * bytes give an empty result.
     */
    public EcgDetectResult parseResult(byte[] data) {
        if ((data==null)||(data.length<20)) return new EcgDetectResult();
        int[] vals = VpBleByteUtil.byte2HexToIntArr(data);
        String[] hex = VpBleByteUtil.byte2HexToStrArr(data);

        EcgDetectResult ecgResult = new EcgDetectResult();
        ecgResult.setType(EECGResultType.DATA_FORM_APP);
        int leadOff = vals[4];
        int[] dignosis8 = { vals[5], vals[6], vals[7], vals[8], vals[9],
                vals[10], vals[11], vals[12] };
        ecgResult.setLeadSign(leadOff);
        ecgResult.setResult8(dignosis8);
        if (this.withDiagnosis) {
            // With detail support, the eight codes also go to EcgRiskAnalyzer to fill in the
            // disease result.
            ecgResult.setDiseaseResult(new EcgRiskAnalyzer().analyze(dignosis8));
        }

        int heartRate = vals[13];
        int respRate = vals[14];
        int hrv = vals[15];
        int progress = vals[19];
        int qt= Integer.valueOf(hex[17]+hex[16], 16);
        ecgResult.setAveHeart(heartRate);
        ecgResult.setAveResRate(respRate);
        ecgResult.setAveHrv(hrv);
        ecgResult.setProgress(progress);
        ecgResult.setAveQT(qt);
        return ecgResult;
    }

    /**
     * Some codes share a status: 0xFD and 2 both mean charging, and 0xEF and 3 both mean low
     * charge. Any byte not listed falls back to FREE.
     */
    private EDeviceStatus toDeviceStatus(byte state) {
        switch (state) {
            case (byte) 0x00:
                return EDeviceStatus.FREE;
            case (byte) 0xFF:
                return EDeviceStatus.BUSY;
            case 1:
                return EDeviceStatus.DETECT_PPG;
            case (byte) 0xFD:
            case 2:
                return EDeviceStatus.CHARGING;
            case (byte) 0xEF:
            case 3:
                return EDeviceStatus.CHARG_LOW;
            case (byte) 0xFC:
                return EDeviceStatus.UNPASS_WEAR;
        }
        return EDeviceStatus.FREE;// 默认空闲
    }

    /**
     * Raw samples and their lead-off flags are kept in lockstep, one flag per sample, so the same
     * index in both lists refers to the same point.
     */
    LinkedList<Integer> adcValues=new LinkedList<>();
    LinkedList<Integer> leadValues=new LinkedList<>();
    /**
     * Filtered points waiting for delivery: the filter steps write them and the timer thread
     * drains them.
     */
    LinkedList<Integer> filteredAdc=new LinkedList<>();


    Timer timer=new Timer();

    /**
     * After a 2 s delay the task runs every 100 ms and passes on 25 filtered points, at most 250
     * points per second. When fewer than 25 are buffered, takeHead returns null and that tick is
     * skipped, leaving the points for a later tick.
     */
    private void startAdcTimer() {
        if (detectListener==null) return;

        TimerTask task=new TimerTask() {
            @Override
            public void run() {
                int[] chunk;
                synchronized (filteredAdc) {
                    chunk=takeHead(filteredAdc,25);//每次读前本地25个点
                }
                if (chunk==null||chunk.length==0) return;
                detectListener.onEcgADCChange(chunk);
            }
        };
        timer.schedule(task,2000L,100L);
    }


    /**
     * Removes and returns the first number elements, or returns null without touching the list
     * when it holds fewer.
     */
    public int[] takeHead(LinkedList<Integer> linkedList, int number){
        if ((linkedList==null)||(linkedList.isEmpty())) return null;
        if (number>linkedList.size()) return null;
        int[] result=new int[number];
        for (int i=0;i<number;i++){
            Integer integer=linkedList.pollFirst();
            result[i]=integer;
        }
        return result;
    }

    // 只保留末尾的count个元素
    public void dropHead(LinkedList<Integer> linkedList, int count){
        // With count 750 and 1000 elements, remain is 250, so the oldest 250 are removed; a list
        // shorter than count is left unchanged.
        if ((linkedList==null)||(linkedList.isEmpty())) return;
        if (count>linkedList.size()) return;
        int remain=linkedList.size()-count;
        for (int i=0;i<remain;i++){
            Integer integer=linkedList.pollFirst();
        }

    }
    /**
     * Removes the last count elements, or nothing when the list holds fewer than count.
     */
    public void dropTail(LinkedList<Integer> linkedList, int count){
        if ((linkedList==null)||(linkedList.isEmpty())) return;
        if (count>linkedList.size()) return;
        for (int i=0;i<count;i++){
            Integer integer=linkedList.pollLast();
        }
    }
    /**
     * Filtering is triggered by exact list sizes after each packet: the first block at 500
     * samples, then a window each time 250 more have arrived (750, 1000, 1250 and so on).
     */
    private void processAdc(){

        int size=adcValues.size();
        if (size==500){
            filterBatch();
        }else if ((size>500)&&(((size-500)%250)==0)){
            filterWindow();
        }
        adcValues.size();
        leadValues.size();
    }
    /**
     * Filters the first 500 samples with their lead flags and appends all 500 outputs; the raw
     * lists are not trimmed here but later by filterWindow.
     */
    private void filterBatch() {
        int count=500;
        int[] rawArr = new int[count];//app采样后的ecg的单采样点数据
        int[] rawLead = new int[count];//导联状态
        int[] filterOut = new int[count];//放置滤波后波形数据
        List<Integer> rawList = adcValues.subList(0, count);
        List<Integer> leadList = leadValues.subList(0, count);
        for (int i = 0; i < rawList.size() ; i++) {
            rawArr[i] = rawList.get(i);
        }
        for (int i = 0; i < rawList.size() ; i++) {
            rawLead[i] = leadList.get(i);
        }
        int len =count;


        jniChange.ecgFilter(rawArr, rawLead, filterOut, 250, 100, 30, 124, 1.0F, len, 7, 4, 3);

        synchronized (filteredAdc) {
            for (int i = 0; i < count; i++) {
                filteredAdc.add(filterOut[i]);
            }
        }
    }
    /**
     * Keeps the newest 750 raw samples and filters them as one window. A window runs every 250
     * samples, so it overlaps the previous one by 500, and outputs 250 to 749 cover the newest 500
     * samples. At 1000 samples the window holds samples 250 to 999 and those outputs cover samples
     * 500 to 999.
     */
    private void filterWindow() {
        int count=750;
        int[] rawArr = new int[count];//app采样后的ecg的单采样点数据
        int[] rawLead = new int[count];//导联状态
        int[] filterOut = new int[count];//放置滤波后波形数据

        dropHead(adcValues,count);
        dropHead(leadValues,count);
        for (int i = 0; i < adcValues.size() ; i++) {
            rawArr[i] = adcValues.get(i);
        }
        for (int i = 0; i < adcValues.size() ; i++) {
            rawLead[i] = leadValues.get(i);
        }
        int len =count;


        jniChange.ecgFilter(rawArr, rawLead, filterOut, 250, 100, 30, 124, 1.0F, len, 7, 4, 3);
        synchronized (filteredAdc) {
            // The last 250 queued points, samples 500 to 749 in that example, are replaced by
            // values recomputed with more context. If the timer has already drained the list below
            // 250 points, nothing is removed and all 500 outputs are appended.
            dropTail(filteredAdc,250);
            for (int i = 250; i < count; i++) {
                filteredAdc.add(filterOut[i]);
            }
        }
        filteredAdc.size();
    }

    /**
     * Packets under 20 bytes are ignored. Each sample split from the packet gets the lead-off flag
     * from byte 17, so all samples of one packet share the same flag.
     */
    public void onAdcData(byte[] adc){
        if ((adc==null)||(adc.length<20)) return;
        int[] eData = VpBleByteUtil.byte2HexToIntArr(adc);
        int[] ecg = EcgSampleUtil.Splitter.split(adc,1);
        int leadOff = eData[17];
        for (int ad :ecg){
            adcValues.add(ad);
            leadValues.add(leadOff);
        }

        processAdc();
        return;
    }
    /**
     * Takes up to 14 payload bytes from offset 6 of each fragment and places them back to back in
     * arrival order, so fragment i fills bytes 14*i to 14*i+13. A 20-byte fragment fills its slot
     * exactly; a shorter one leaves zeros.
     */
    private byte[] concatDiagnosisPackets() {

        byte[] data = new byte[14 * diagnosisPackets.size()];
        for (int i = 0; i < diagnosisPackets.size(); i++) {
            byte[] pkg = diagnosisPackets.get(i);
            int copyLen = Math.min(14, pkg.length - 6);
            if (copyLen <= 0) continue;
            System.arraycopy(pkg, 6, data, (i * 14) + 6 - 6, copyLen);
        }
        return data;
    }

    public static final byte WRITE_APP_CONTROL_ECG= (byte) 0x01;

    public final static byte COMMAND_DETECT_ECG= (byte) 0x93;
    /**
     * Diagnosis fragments collected by handleReport in arrival order until the one whose index
     * equals the count arrives.
     */
    List<byte[]> diagnosisPackets=new ArrayList<>();
}
