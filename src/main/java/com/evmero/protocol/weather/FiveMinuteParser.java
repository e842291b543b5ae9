/*
 * Reassembles the multi-line responses a device sends for its five-minute records and turns each
 * record into a FiveMinuteData. parseList drives the work: splitPackets groups lines that repeat
 * the same bytes 1 and 2 into one payload behind a parsed header, and validatePacket checks that
 * payload against the header's checksum. parseSections then walks the payload as flag, length,
 * content sections, and parseFiveMinute hands each section to its own decoder (time, sport, HRV,
 * SpO2, blood) or converts it to a plain int array. The parser holds no fields, so all reassembly
 * state lives in locals of splitPackets. The section decoders check lengths first and fall back to
 * empty objects or null when a section is short or absent.
 */
package com.evmero.protocol.weather;

import com.evmero.protocol.VPOperateManager;
import com.evmero.protocol.model.datas.BloodComponent;
import com.evmero.protocol.model.datas.TimeData;
import com.evmero.protocol.model.datas.ecg.FiveMinuteData;
import com.evmero.protocol.model.datas.ecg.HRVFiveMinuteData;
import com.evmero.protocol.model.datas.ecg.Spo2hMinuteData;
import com.evmero.protocol.model.datas.ecg.SportFiveMinuteData;
import com.evmero.protocol.shareprence.VpSpGetUtil;
import com.evmero.protocol.util.ChecksumUtil;
import com.evmero.protocol.util.ContactByteUtil;
import com.evmero.protocol.util.DateUtil;
import com.evmero.protocol.util.VpBleByteUtil;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.List;

/**
 * 5分钟数据
 */
public class FiveMinuteParser {

    /**
     * Averages the jumps between consecutive in-range values in ten-entry block i of arr (entries
     * i*10 to i*10+9), so arr must hold at least (i+1)*10 entries. Values outside 30–210 are
     * skipped without breaking the chain: the next valid value is compared with the last valid
     * one. The sum is scaled by 10 before the rounded division, keeping one decimal as an integer.
     * For example, valid values 60, 62 and 65 give jumps 2 and 3, which become 50 over 2 pairs, so
     * the result is 25. Fewer than two valid values give 0.
     */
    private int meanDelta(int i, int[] arr) {
        int sum = 0;
        int count = 0;
        int prev = -1;

        for (int j = i * 10; j < (i + 1) * 10; j++) {
            int cur = arr[j];

            if (cur < 30 || cur > 210) {
                continue;
            }

            if (prev != -1)  {
                sum += Math.abs(prev - cur);
                count++;
            }

            prev = cur;
        }//for end;
        sum *= 10;
        return count > 0 ? Math.round((float)sum / count) : 0;
    }

    /**
     * Returns an empty list when nothing reassembles; otherwise one FiveMinuteData per validated
     * packet, in arrival order.
     */
    public List<FiveMinuteData> parseList(List<byte[]> originDataList) {
        List<DataPacket> fiveMinuteList = splitPackets(originDataList);

        List<FiveMinuteData> results = new ArrayList<>();
        if(fiveMinuteList.isEmpty()) return results;

        for (int i = 0; i < fiveMinuteList.size(); i++) {
            DataPacket packet = fiveMinuteList.get(i);
            FiveMinuteData fiveMinuteData = parseFiveMinute(packet.getPayload());
            // Records without a time bean are dropped rather than returned.
            if(fiveMinuteData.getTimeBean() != null) {
                results.add(fiveMinuteData);
            }
        }

        return results;
    }

    /**
     * 拆解为完整包
     * @param packetList 原始数据包
     * @return 重组后的完整包列表
     */
    private List<DataPacket> splitPackets(List<byte[]> packetList) {
        List<DataPacket> resultList = new ArrayList<>();

        // last0 and last1 hold bytes 1 and 2 of the most recent head line, and a later line
        // repeating them is a continuation of that head's data. Because both start at zero, a
        // first line whose bytes 1 and 2 are both zero counts as a continuation, but with no head
        // yet its data is ignored.
        byte last0 = 0, last1 = 0;
        DataFrameHead dataFrameHead = null;
        byte[] allMessage = null;
        // Fixed from the first head that receives continuation data, then passed to every later
        // parseHead, so all groups in one call share this packet length.
        int sPacketLen = -1;

        for (int i = 0; i < packetList.size(); i++) {
            byte[] line = packetList.get(i);
            // Lines shorter than 3 bytes cannot be compared on bytes 1 and 2, so they are skipped
            // without touching the current group.
            if (line == null || line.length < 3) {
                continue;
            }

            // 每包数据，如果是同一包，则注意去掉帧头
            if (line[1] == last0 && line[2] == last1) {
                if (dataFrameHead != null) {
                    if (sPacketLen == -1) {
                        sPacketLen = dataFrameHead.singlePacketLength;
                    }

                    // Each continuation contributes sPacketLen - 4 bytes after its 4-byte prefix;
                    // with the default length 20 that is 16 bytes per line.
                    byte[] tmp = new byte[sPacketLen - 4];
                    // A line too short for that slice stops the whole scan, and the group still
                    // being built is not added to the result.
                    if (tmp.length > line.length - 4) {
                        break;
                    }

                    //跳过0，1，2，3位置
                    System.arraycopy(line, 4, tmp, 0, tmp.length);
                    allMessage = concatBytes(allMessage, tmp);
                }//end if..
            } else {
                DataFrameHead head = null;

                // 如果不是分包，则还是重新解析下表头
                if (line[1] == (byte) 0xff && line[2] == (byte) 0xff) {
                    head = null;
                } else {
                    head = parseHead(line, sPacketLen);
                }

                // A group is emitted only when the next non-continuation line arrives, so the last
                // group in packetList needs such a closing line. The head line's own bytes are
                // never part of the payload.
                if (allMessage != null) {
                    DataPacket dfPacket = new DataPacket();
                    dfPacket.setHeader(dataFrameHead);
                    dfPacket.setPayload(allMessage);

                    if(validatePacket(dfPacket)) {
                        resultList.add(dfPacket);
                    }
                }

                last0 = line[1];
                last1 = line[2];
                dataFrameHead = head;
                allMessage = null;
            }
        }//end for

        return resultList;
    }

    public static class DataPacket {
        DataFrameHead header;
        byte[] payload;

        public void setHeader(DataFrameHead header) {
            this.header = header;
        }

        public void setPayload(byte[] payload) {
            this.payload = payload;
        }

        public byte[] getPayload() {
            return payload;
        }

        public DataFrameHead getHeader() {
            return header;
        }
    }

    /**
     * Accepts a packet when its payload holds at least validBytes bytes and the checksum over
     * exactly those first validBytes bytes equals checkParam. Padding beyond validBytes is left
     * out of the checksum but kept in the payload.
     */
    private boolean validatePacket(DataPacket packet) {
        byte[] payload = packet.getPayload();
        int checkParam = packet.getHeader().getCheckParam();
        int validBytes = packet.getHeader().getValidBytes();

        if (payload.length < validBytes) return false;

        byte[] trimmed = new byte[validBytes];
        System.arraycopy(payload, 0, trimmed, 0, validBytes);

        return checkParam == ChecksumUtil.calculate(trimmed);
    }

    /**
     * Header values read by parseHead; in this parser only validBytes, checkParam and
     * singlePacketLength drive behaviour, and the rest appear only in toString.
     */
    public static class DataFrameHead {
        int currentBlock;
        int totalBlocks;
        int currentPacket;
        int totalPackets;
        int readDate;
        int readType;
        int dataType;
        int checkParam;
        int validBytes;
        int singlePacketLength;

        public DataFrameHead(int currentBlock, int totalBlocks, int currentPacket, int totalPackets,
                             int readDate, int readType, int dataType,
                             int validBytes, int checkParam,
                             int singlePacketLen) {
            this.currentBlock = currentBlock;
            this.totalBlocks = totalBlocks;
            this.currentPacket = currentPacket;
            this.totalPackets = totalPackets;
            this.readDate = readDate;//读取的日期
            this.readType = readType;
            this.dataType = dataType;//本包数据类型
            this.checkParam = checkParam;
            this.validBytes = validBytes;
            this.singlePacketLength = singlePacketLen;
        }

        public int getValidBytes() {
            return validBytes;
        }

        public int getCheckParam() {
            return checkParam;
        }

        @Override
        public String toString() {
            return "DFHead{" +
                    "当前块=" + currentBlock +
                    ", 总块=" + totalBlocks +
                    ", 当前包=" + currentPacket +
                    ", 总包=" + totalPackets +
                    ", 读取日期=" + readDate +
                    ", 读取类型=" + readType +
                    ", 数据类型=" + dataType +
                    ", 有效字节=" + validBytes +
                    ", 检验参数=" + checkParam +
                    ", 单包长度=" + singlePacketLength +
                    '}';
        }
    }

    /**
     * 解析头部数据结构
     * @param head 含包头的原始数据
     * @param packetLen 手环单次响应最大长度
     * @return 头部数据
     */
    private DataFrameHead parseHead(byte[] head, int packetLen) {
        // A head needs at least 13 bytes because the checksum sits in bytes 11 and 12. Shorter
        // lines give null, and the continuation lines that follow a null head are ignored.
        if (head == null || head.length < 13) {
            return null;
        }
        int[] arr = ContactByteUtil.toIntArray(head);

        // Block counts and the checksum are two-byte values built from bytes (2,1), (5,4) and
        // (12,11). The packet counters, date, read type, data type and valid-byte count are single
        // bytes 3 and 6 to 10.
        int currentBlock = ContactByteUtil.bytesToInt(head[2], head[1]);
        int totalBlocks = ContactByteUtil.bytesToInt(head[5], head[4]);
        int checkParam = ContactByteUtil.bytesToInt(head[12], head[11]);

        int currentPacket = arr[3];
        int totalPackets = arr[6];
        int readDate = arr[7];//读取的日期
        int action = arr[8];
        int dataType = arr[9];
        int validBytes = arr[10];

        // 未指定单包长度时：协议版本5取第13字节，否则为20
        int protocol = VpSpGetUtil.getVpSpVariInstance(VPOperateManager.mContext).getOriginProtocolVersion();
        boolean isSpecialProtocol = (protocol == 5);
        int singlePacketLen = packetLen;
        // Only the first head sees packetLen at -1; later heads take the caller's value, so a
        // differing byte 13 on them has no effect. Version 5 also requires the array to reach
        // index 13.
        if (packetLen == -1) {
            if (isSpecialProtocol && arr.length < 14) {
                return null;
            }
            singlePacketLen = isSpecialProtocol ? arr[13] : 20;
        }
        // Below 4, the continuation slice size sPacketLen - 4 would be negative.
        if (singlePacketLen < 4) {
            return null;
        }

        return new DataFrameHead(currentBlock,
                totalBlocks,
                currentPacket,
                totalPackets,
                readDate,
                action,
                dataType,
                validBytes,
                checkParam,
                singlePacketLen);
    }

    /**
     * False for null and for an empty array, true as soon as one byte is non-zero; lets an
     * all-zero blood section count as absent.
     */
    public boolean hasNonZeroData(byte[] data){
        if(data == null){
            return false;
        }
        for(byte b:data){
            // 只要发现一个字节不为 0，说明有数据
            if(b != 0){
                return true;
            }
        }
        return false;
    }

    private FiveMinuteData parseFiveMinute(byte[] data) {
        ContactByteUtil.inspectBytes(data);

        // This empty instance is always replaced by the fully built one further down.
        FiveMinuteData fmData = new FiveMinuteData();

        FiveMinuteFrame frame = parseSections(data);

        TimeData timeData = parseTime(frame.getTimeBytes());
        SportFiveMinuteData sport = parseSport(frame.getSportBytes());

        BloodComponent blood = null;
        // Blood is decoded only when present and not all zeros; parseSections already nulls an
        // all-zero 0xC2 section, so this test repeats that rule.
        if(frame.getBloodBytes() != null && hasNonZeroData(frame.getBloodBytes())){
            blood = parseBlood(frame.getBloodBytes());
        }

        int[] ecg = VpBleByteUtil.byte2HexToIntArr(frame.getEcgBytes());
        int[] hr = VpBleByteUtil.byte2HexToIntArr(frame.getHeartRateBytes());
        int[] stress = VpBleByteUtil.byte2HexToIntArr(frame.getStressBytes());
        int[] act = VpBleByteUtil.byte2HexToIntArr(frame.getActivityBytes());
        int[] tmp = VpBleByteUtil.byte2HexToIntArr(frame.getTempBytes());
        // The sleep/sport mix is converted only when its section was seen, and it is set on the
        // record only then rather than passed to the constructor.
        int[] sptSlpV = frame.getSleepSportBytes() != null ? VpBleByteUtil.byte2HexToIntArr(frame.getSleepSportBytes()) : null;
        Spo2hMinuteData spo2hData = parseSpo2(frame.getSpo2Bytes());
        HRVFiveMinuteData hrv1 = parseHrv(frame.getHrvBytes());

        // -1 marks a missing 0xBE section or one shorter than two bytes; otherwise its first two
        // bytes are combined with byte 1 passed first.
        int sequence = -1;
        byte[] seqBytes = frame.getSequenceBytes();
        if(seqBytes != null && seqBytes.length >= 2) {
            sequence = ContactByteUtil.twoBytesToInt(seqBytes[1], seqBytes[0]);
        }

        fmData = new FiveMinuteData(timeData, sport, ecg, hr, stress, act, tmp, sequence, hrv1, spo2hData);

        if (null != sptSlpV) {
            fmData.setSleepSport(sptSlpV);
        }
        if (null != blood) {
            fmData.setBloodComposition(blood);
        }
        return fmData;
    }

    /**
     * Produces one of three strings: a missing-block message for null, a bad-length message with
     * the bytes when data is shorter than needLength, and otherwise the tag followed by the bytes.
     */
    public static String buildErrorMessage(String tag, byte[] data, int needLength) {
        if (data == null) {
            return "-error- 【" + tag + "】 数据块为空";
        }

        if (data.length < needLength) {
            return "-error- 【" + tag + "】 数据块长度异常 : " + ContactByteUtil.bytesToString(data);
        }

        return tag + " ---> " + ContactByteUtil.bytesToString(data);
    }

    /**
     * Returns a new joined array only when both inputs are non-null. With one input null the other
     * array itself is returned, and with both null a new empty array. splitPackets relies on the
     * null case to start each group.
     */
    public static byte[] concatBytes(byte[] byte1, byte[] byte2) {
        if (byte1 == null && byte2 == null) {
            return new byte[]{};
        }

        if (byte1 == null) {
            return byte2;
        }

        if (byte2 == null) {
            return byte1;
        }

        int length1 = byte1.length;
        int length2 = byte2.length;
        byte[] result = new byte[length1 + length2];

        System.arraycopy(byte1, 0, result, 0, length1);
        System.arraycopy(byte2, 0, result, length1, length2);

        return result;
    }

    /**
     * Needs 10 bytes for five two-byte readings, otherwise an empty BloodComponent is returned.
     * Each reading is the pair (data[k+1], data[k]) passed to twoBytesToInt. The first four
     * readings are divided by 100 and uric acid by 10, so a raw 450 becomes 4.50 or 45.0.
     */
    private BloodComponent parseBlood(byte[] data) {
        BloodComponent data_blood = new BloodComponent();
        if ((data == null) || (data.length < 10)) {
            String log = buildErrorMessage("解析5分钟数据-血液", data, 4);
            return data_blood;
        }

        data_blood.setTCHO(ContactByteUtil.twoBytesToInt(data[1],data[0]) / 100.0F);
        data_blood.setTAG(ContactByteUtil.twoBytesToInt(data[3], data[2]) / 100.0F);
        data_blood.setHDL(ContactByteUtil.twoBytesToInt(data[5], data[4]) / 100.0F);
        data_blood.setLDL(ContactByteUtil.twoBytesToInt(data[7], data[6]) / 100.0F);
        data_blood.setUricAcid(ContactByteUtil.twoBytesToInt(data[9], data[8]) / 10.0F);
        return data_blood;
    }

    /**
     * Turns the four time bytes into a TimeData, and returns null when fewer than four bytes
     * arrive or DateUtil rejects the values.
     */
    private TimeData parseTime(byte[] data) {
        if ((data == null) || (data.length < 4)) {
            String log = buildErrorMessage("解析5分钟数据时间", data, 4);
            return null;
        }

        int[] arr = VpBleByteUtil.byte2HexToIntArr(data);
        TimeData timeData = new TimeData(arr[0], arr[1], arr[2], arr[3]);

        if(DateUtil.isValidTime(timeData)) {
            return timeData;
        } else {
            return null;
        }
    }

    /**
     * Holds the raw content of each section found by parseSections, with null for any section not
     * seen. The skip methods have empty bodies, so 0xBB, 0xBC, 0xBD, 0xBF and 0xC1 sections are
     * read past and dropped.
     */
    public static class FiveMinuteFrame {
        public byte[] timeBytes = null;
        public byte[] sportBytes = null;
        public byte[] ecgBytes = null;
        public byte[] heartRateBytes = null;
        public byte[] stressBytes = null;
        public byte[] activityBytes = null;
        public byte[] hrvBytes = null;
        public byte[] tempBytes = null;
        public byte[] spo2Bytes = null;
        public byte[] sleepSportBytes = null;
        public byte[] sequenceBytes = null;  // BE
        public byte[] bloodBytes = null;

        public void setBloodBytes(byte[] bloodBytes) {
            this.bloodBytes = bloodBytes;
        }

        public void setSequenceBytes(byte[] sequenceBytes) {
            this.sequenceBytes = sequenceBytes;
        }

        public void skipBfSection(byte[] var){}

        public void setTempBytes(byte[] tempBytes) {
            this.tempBytes = tempBytes;
        }

        public void setActivityBytes(byte[] activeBytes) {
            this.activityBytes = activeBytes;
        }

        public void setTimeBytes(byte[] bytes) {
            this.timeBytes = bytes;
        }

        public void skipBbSection(byte[] var){

        }

        public void skipBcSection(byte[] var){

        }

        public void skipBdSection(byte[] var){

        }

        public void skipC1Section(byte[] var){

        }

        public void setStressBytes(byte[] stressBytes) {
            this.stressBytes = stressBytes;
        }

        public void setHrvBytes(byte[] hrvBytes) {
            this.hrvBytes = hrvBytes;
        }

        public void setHeartRateBytes(byte[] heartRateBytes) {
            this.heartRateBytes = heartRateBytes;
        }

        public byte[] getBloodBytes() {
            return bloodBytes;
        }

        public byte[] getSequenceBytes() {
            return sequenceBytes;
        }

        public byte[] getTempBytes() {
            return tempBytes;
        }

        public byte[] getActivityBytes() {
            return activityBytes;
        }

        public byte[] getTimeBytes() {
            return timeBytes;
        }

        public byte[] getHrvBytes() {
            return hrvBytes;
        }

        public byte[] getStressBytes() {
            return stressBytes;
        }

        public byte[] getHeartRateBytes() {
            return heartRateBytes;
        }

        public byte[] getEcgBytes() {
            return ecgBytes;
        }

        public byte[] getSleepSportBytes() {
            return sleepSportBytes;
        }

        public byte[] getSpo2Bytes() {
            return spo2Bytes;
        }

        public byte[] getSportBytes() {
            return sportBytes;
        }

        public void setEcgBytes(byte[] ecgBytes) {
            this.ecgBytes = ecgBytes;
        }

        public void setSpo2Bytes(byte[] spo2Bytes) {
            this.spo2Bytes = spo2Bytes;
        }

        public void setSleepSportBytes(byte[] sleepSportBytes) {
            this.sleepSportBytes = sleepSportBytes;
        }

        public void setSportBytes(byte[] sportBytes) {
            this.sportBytes = sportBytes;
        }
    }

    /**
     * Reads an unsigned length byte, then returns a copy of that many following bytes and moves
     * the buffer past them. It returns null when the buffer is exhausted or the section's end
     * offset reaches length - 1: in a 20-byte payload with content starting at 2, length 16 ends
     * at 18 and passes, while length 17 ends at 19 and is rejected. On that null only the length
     * byte has been consumed, so the next flag is read from inside the rejected content.
     */
    private byte[] readSegment(ByteBuffer buffer, String tag, byte[] dataBytes) {
        if (!buffer.hasRemaining()) {
            return null;
        }
        int dataLen = buffer.get() & 0xFF;

        int end = buffer.position() + dataLen;
        int len = dataLen;
        if (end >= dataBytes.length - 1){
            return null;
        }

        int offset = buffer.position();
        ((Buffer) buffer).position(end);

        return copyRange(dataBytes, len, offset);
    }

    private byte[] copyRange(byte[] dataBytes, int len, int offset) {
        byte[] contentBytes = new byte[len];
        System.arraycopy(dataBytes, offset, contentBytes, 0, contentBytes.length);
        return contentBytes;
    }

    /**
     * Walks the payload as a chain of flag byte, length byte and content, stopping at the end, at
     * an unknown flag, or at an invalid time section. A repeated flag overwrites the earlier
     * slice. The little-endian order has no effect on the single-byte reads done here.
     */
    private FiveMinuteFrame parseSections(byte[] dataBytes) {
        FiveMinuteFrame frame = new FiveMinuteFrame();

        int end = dataBytes.length;
        ByteBuffer buffer = ByteBuffer.wrap(dataBytes).order(ByteOrder.LITTLE_ENDIAN);

        boolean searchFlag = true;

        while (buffer.position() < end && searchFlag) {
            int flag = 0xFF & buffer.get();// 标志牌
            switch (flag) {
                case 0xB1: {
                    byte[] timeBytes = readSegment(buffer, "0xB1", dataBytes);
                    // A time section counts only with exactly 4 bytes whose first two are not both
                    // zero; anything else ends the walk and leaves later sections unread.
                    if (timeBytes != null && timeBytes.length == 4 && ((timeBytes[0] != 0) || (timeBytes[1] != 0))) {
                        frame.setTimeBytes(timeBytes);
                    } else {
                        searchFlag = false;// 无效的时间段，退出
                    }
                    break;
                }
                case 0xB2: { // 运动数据
                    byte[] sportBytes = readSegment(buffer, "0xB2", dataBytes);
                    frame.setSportBytes(sportBytes);
                    break;
                }
                case 0xB4: { // 心率
                    byte[] hrBytes = readSegment(buffer, "0xB4", dataBytes);
                    frame.setHeartRateBytes(hrBytes);
                    break;
                }
                case 0xB5: { // 压力
                    byte[] stressBytes = readSegment(buffer, "0xB5", dataBytes);
                    frame.setStressBytes(stressBytes);
                    break;
                }
                case 0xBB: {

                    byte[] var = readSegment(buffer, "0xBB", dataBytes);
                    frame.skipBbSection(var);
                    break;
                }
                case 0xBC: {
                    byte[] var = readSegment(buffer, "0xBC", dataBytes);
                    frame.skipBcSection(var);
                    break;
                }
                case 0xBD:{
                    byte[] var = readSegment(buffer, "0xBD", dataBytes);
                    frame.skipBdSection(var);
                    break;
                }
                case 0xBF:{
                    byte[] var = readSegment(buffer, "0xBF", dataBytes);
                    frame.skipBfSection(var);
                    break;
                }
                case 0xC1:{
                    byte[] var = readSegment(buffer, "0xC1", dataBytes);
                    frame.skipC1Section(var);
                    break;
                }
                case 0xB7: { // HRV
                    byte[] hrvBytes = readSegment(buffer, "0xB7", dataBytes);
                    frame.setHrvBytes(hrvBytes);
                    break;
                }
                case 0xB3: { // ECG
                    byte[] ecgBytes = readSegment(buffer, "0xB3", dataBytes);
                    frame.setEcgBytes(ecgBytes);
                    break;
                }
                case 0xB6: {
                    byte[] activityBytes = readSegment(buffer, "0xB6", dataBytes);
                    frame.setActivityBytes(activityBytes);
                    break;
                }
                case 0xB8: {
                    byte[] tempBtes = readSegment(buffer, "0xB8", dataBytes);
                    frame.setTempBytes(tempBtes);
                    break;
                }
                case 0xB9: {
                    byte[] spo2Bytes = readSegment(buffer, "0xB9", dataBytes);
                    frame.setSpo2Bytes(spo2Bytes);
                    break;
                }

                case 0xBE: {
                    byte[] seqSegment = readSegment(buffer, "0xBE", dataBytes);
                    frame.setSequenceBytes(seqSegment);
                    break;
                }

                case 0xC2: {
                    byte[] bloodSeqSgment = readSegment(buffer, "0xC2", dataBytes);
                    // An all-zero blood section is stored as null so that it counts as absent.
                    bloodSeqSgment = hasNonZeroData(bloodSeqSgment) ? bloodSeqSgment : null;
                    frame.setBloodBytes(bloodSeqSgment);
                    break;
                }

                case 0xBA: { // 睡眠运动混合数据
                    byte[] sleepSportBytes = readSegment(buffer, "0xBA", dataBytes);
                    frame.setSleepSportBytes(sleepSportBytes);
                    break;
                }

                default: {
                    searchFlag = false;// 错误的标志牌，退出
                    break;
                }
            }//end switch..
        }
        return frame;
    }

    /**
     * Needs 51 bytes, one status byte followed by 50 readings; shorter input gives an empty
     * HRVFiveMinuteData.
     */
    private HRVFiveMinuteData parseHrv(final byte[] packet) {
        HRVFiveMinuteData data = new HRVFiveMinuteData();

        if (packet == null || packet.length < 51) {
            String log = buildErrorMessage("解析5分钟的HRV", packet, 51);
            return data;
        }

        int[] src = VpBleByteUtil.byte2HexToIntArr(packet);

        int hrvSpTodayCount = src[0];
        int[] besideStatus = new int[50];
        System.arraycopy(src, 1, besideStatus, 0, besideStatus.length);
        int[] statusCorrespond = new int[5];
        // statusCorrespond takes the top five bits of the status byte, highest first, so 0xA8
        // (1010 1000) gives 1, 0, 1, 0, 1.
        for (int i = 0; i < statusCorrespond.length; i++) {
            int hex1Count = (hrvSpTodayCount >> (7 - i)) & 0x01;
            statusCorrespond[i] = hex1Count;
        }

        int[] spCorrespond = new int[5];
        // Each of the five ten-reading blocks is reduced by meanDelta to one scaled mean jump.
        for (int block = 0; block < spCorrespond.length; block++) {
            spCorrespond[block] = meanDelta(block, besideStatus);
        }

        data = new HRVFiveMinuteData(hrvSpTodayCount, statusCorrespond, besideStatus, spCorrespond);

        return data;
    }

    /**
     * Returns null, not an empty object, for null or empty input. The values are cut into up to
     * six groups of five, and a group is filled only when the data covers it entirely. Otherwise
     * it stays all zeros: 12 values fill groups 1 and 2, drop values 10 and 11, and leave groups 3
     * to 6 at zero. Values past 30 are ignored.
     */
    private Spo2hMinuteData parseSpo2(final byte[] data) {
        Spo2hMinuteData spo2hData = null;
        if ((data == null) || (data.length == 0)) {
            return spo2hData;
        }
        int[] dataIntArr = VpBleByteUtil.byte2HexToIntArr(data);

        int[] data1 = new int[5];
        int[] data2 = new int[5];
        int[] data3 = new int[5];
        int[] data4 = new int[5];
        int[] data5 = new int[5];
        int[] data6 = new int[5];

        if (dataIntArr.length >= 5) {
            System.arraycopy(dataIntArr, 0, data1, 0, 5);
        }

        if (dataIntArr.length >= 10) {
            System.arraycopy(dataIntArr, 5, data2, 0, 5);
        }

        if (dataIntArr.length >= 15) {
            System.arraycopy(dataIntArr, 10, data3, 0, 5);
        }

        if (dataIntArr.length >= 20) {
            System.arraycopy(dataIntArr, 15, data4, 0, 5);
        }

        if (dataIntArr.length >= 25) {
            System.arraycopy(dataIntArr, 20, data5, 0, 5);
        }

        if (dataIntArr.length >= 30) {
            System.arraycopy(dataIntArr, 25, data6, 0, 5);
        }
        spo2hData= new Spo2hMinuteData(data1, data2, data3, data4, data5, data6);
        return spo2hData;
    }

    /**
     * Needs 10 bytes, else a default SportFiveMinuteData is returned. The first four values join
     * the hex strings of bytes 0 and 1, 2 and 3, 4 and 5, and 6 and 7 with the even byte leading,
     * so strings "01" and "2C" give 0x012C, which is 300. Bytes 8 and 9 are taken singly.
     */
    private SportFiveMinuteData parseSport(byte[] data) {
        SportFiveMinuteData defaultSport = new SportFiveMinuteData();
        // it's has wrong byte length.
        if ((data == null) || (data.length < 10)) {
            String log = buildErrorMessage("解析5分钟数据-运动", data, 4);
            return defaultSport;
        }

        String[] hexStrArr = VpBleByteUtil.byte2HexToStrArr(data);
        int[] intArr = VpBleByteUtil.byte2HexToIntArr(data);

        int one = VpBleByteUtil.hexStrToInt(hexStrArr[0] + hexStrArr[1]);
        int two = VpBleByteUtil.hexStrToInt(hexStrArr[2] + hexStrArr[3]);
        int three = VpBleByteUtil.hexStrToInt(hexStrArr[4] + hexStrArr[5]);
        int four = VpBleByteUtil.hexStrToInt(hexStrArr[6] + hexStrArr[7]);
        int five = intArr[8];
        int six = intArr[9];

        SportFiveMinuteData sport = new SportFiveMinuteData(one, two, three, four, five, six);

        return sport;
    }
}
