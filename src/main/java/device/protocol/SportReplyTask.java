/*
 * Reassembles device replies that arrive split over several packets into one buffer held in a
 * shared PacketParser, decodes that buffer and hands the result to a DisconnectTimerTask through
 * dispatch. Each task carries one packet, and run picks a path by kind: kind 0 collects track and
 * marker-point packets into state.trackData, and any other kind collects sport-data packets into
 * state.cachedBytes. A path decodes only when its end condition is met. Until then each run just
 * appends to the buffer left by the previous run, so the packets of one transfer must run in
 * arrival order against the same state. Decode failures clear the buffered state, so the next
 * transfer starts from an empty buffer.
 */
package device.protocol;

import com.dradanor.orunningplus.manager.DisconnectTimerTask;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import model.AltitudeRecord;
import model.GeoPoint;
import model.GpsPoint;
import model.HeartRateRecord2;
import model.LapRecord;
import model.PointBean;
import model.StepRecord;
import model.SwimRecord;
import model.TrackBean;
import model.TrackPoint;

import util.ByteUtils;
import logging.Logger2;

/**
 * 解析设备回复的轨迹点/标记点数据和运动数据，解析结果通过 callback 分发
 */

public final class SportReplyTask implements Runnable {
    /**
     * Chooses the decoding path in run: 0 selects track and marker data, and every other value
     * selects sport data.
     */
    public final int kind;
    /**
     * Shared reassembly state whose buffers, flags, offsets and partial results outlive this task;
     * the next task that uses the same instance reads them and replaces them.
     */
    public final PacketParser state;
    /**
     * One raw packet as received. Both parsers read its header bytes and append its body to the
     * buffer in state, and its byte 0 is forwarded as the first dispatch argument.
     */
    public final byte[] payload;
    /**
     * Receives a result only when a transfer completes; nothing is dispatched for intermediate
     * packets or after a decode failure.
     */
    public final DisconnectTimerTask callback; // 总结果分发
    /**
     * Passed through unchanged as the second dispatch argument; neither parser reads it.
     */
    public final byte subType;

    /**
     * Stores references only, with no copy of payload, so the caller should leave that array
     * untouched until run has finished.
     */
    public SportReplyTask(final PacketParser state, final byte[] payload, DisconnectTimerTask callback, byte subType, int kind) {
        this.kind = kind;
        this.state = state;
        this.payload = payload;
        this.callback = callback;
        this.subType = subType;
    }


    @Override
    public void run() {
        // Any kind other than 0 falls to the default branch, so an unexpected kind is decoded as
        // sport data.
        switch (this.kind) {
            case 0: // 轨迹点和标记点
                parseLine();
                break;
            default: // 运动数据
                parseReply();
                break;
        }
    }

    /**
     * 轨迹点和标记点，分包数据拼接完成后再解析
     */
    private void parseLine() {
        byte[] value = payload;
        // parseLine only reads nextFlag and never changes it, so the decision below to decode or
        // keep waiting depends on a value set before this task runs.
        int nextPkg = state.nextFlag;
        Logger2.log("轨迹协议返回：nextpackage " + nextPkg + "\n" + ByteUtils.toHex(value));
        //一包至少8个字节 否则就拿不到长度
        if (value.length < 8) return;
        // Any exception from the append or the decode lands in the catch at the end, which drops
        // all partial track and marker results.
        try {
            final byte[] trackData = state.trackData;
            // A null buffer means this packet opens a transfer, so it is copied whole, header
            // included; later packets add only their bytes from index 5 onward.
            if (trackData == null) {
                // This length from bytes 3 and 4 is only logged; the buffer is sized from the
                // actual packet length instead.
                final int length = ByteUtils.twoBytesToInt(new byte[]{value[3], value[4]});
                state.trackData = new byte[value.length];
                System.arraycopy(value, 0, state.trackData, 0, value.length);
                Logger2.log("轨迹协议返回：1== " + state.expectedLength + "lenght" + length + "--" + ByteUtils.toHex(value));
            } else {
                // The old buffer is copied aside before state.trackData is replaced by the larger
                // array.
                int length = trackData.length; //原始的数组
                final byte[] cached = new byte[length];
                System.arraycopy(trackData, 0, cached, 0, trackData.length);
                Logger2.log("轨迹协议返回：2== " + ByteUtils.toHex(cached));

                // The new size leaves out the 5-byte header of the continuation packet: a 20-byte
                // first packet followed by a 20-byte second one gives 20 + 20 - 5 = 35 bytes.
                state.trackData = new byte[state.trackData.length + value.length - 5];
                System.arraycopy(cached, 0, state.trackData, 0, length);
                Logger2.log("轨迹协议返回：3== " + length + "--" + ByteUtils.toHex(state.trackData));

                // The continuation body, bytes 5 onward, goes right after the existing bytes, so
                // the assembled buffer reads as one long packet behind the first packet's header.
                final byte[] data = new byte[value.length - 5];
                System.arraycopy(value, 5, data, 0, data.length);

                Logger2.log("轨迹协议返回：4== " + ByteUtils.toHex(data));

                System.arraycopy(data, 0, state.trackData, length, data.length);

                Logger2.log("轨迹协议返回：5== " + ByteUtils.toHex(state.trackData));
            }

            // nextFlag 为 0 说明这次传送结束，开始解析拼接好的数据
            if (state.nextFlag == 0) {
                Logger2.log("轨迹数据合成结果：" + state.trackData.length + "nextpackage=" + state.nextFlag);
                // The type byte comes from the assembled buffer, which starts with the first
                // packet's header.
                final byte type = state.trackData[5];
                Logger2.log("获取标记点和轨迹点响应：" + value.length + "newTrackData" + state.trackData.length + "--" + type + ByteUtils.toHex(state.trackData));
                // Type 0 is a marker-point reply and type 1 a track reply. Any other type sets no
                // flag and is thrown away when trackData is cleared below.
                if (type == 0) {
                    PointBean pointBean = new PointBean();
                    int pointDistance = 0;
                    // Buffers under 25 bytes carry a distance and possibly a title but no
                    // coordinate list. From 25 bytes up, the coordinate count at byte 22 and the
                    // points after it are read as well.
                    if (state.trackData.length < 25) {
                        byte[] newData4 = new byte[4];
                        System.arraycopy(state.trackData, 6, newData4, 0, newData4.length);
                        //6-9 距离
                        pointDistance = ByteUtils.readInt(newData4);
                        pointBean.setPointDistance(pointDistance);

                        // The title is read only when the buffer is longer than 22 bytes; a
                        // shorter buffer yields a bean with only the distance set.
                        if (state.trackData.length > 22) {
                            // 10 边框颜色
                            final byte pcolor = state.trackData[10];
                            // 第11个字节是长度,12是值的开头
                            final byte newDataLenght = state.trackData[11];
                            final byte[] newData7 = new byte[newDataLenght];
                            System.arraycopy(state.trackData, 12, newData7, 0, newDataLenght);

                            final String newData7String = ByteUtils.bytesToString(newData7);
                            pointBean.setPointDistance(pointDistance);
                            pointBean.setPcolor(pcolor);
                            pointBean.setPtitle(newData7String);
                            pointBean.setLength(newDataLenght);
                        }
                    } else {
                        byte[] newData4 = new byte[4];
                        System.arraycopy(state.trackData, 6, newData4, 0, newData4.length);
                        //6-9 距离
                        pointDistance = ByteUtils.readInt(newData4);
                        // 10 边框颜色
                        final byte pcolor = state.trackData[10];

                        // 第11个字节是长度,12是值的开头
                        final int newDataIntLenght = state.trackData[11] & 0xFF;
                        // Masking with 0xFF lets title lengths from 128 to 255 be used as positive
                        // array sizes.
                        final byte[] newData7 = new byte[newDataIntLenght];
                        System.arraycopy(state.trackData, 12, newData7, 0, newDataIntLenght);

                        // The title bytes are turned into text by ByteUtils.bytesToString and
                        // stored with their byte count through setLength.
                        final String newData7String = ByteUtils.bytesToString(newData7);

                        //经纬度点 个数
                        final byte number = state.trackData[22];

                        pointBean.setPointDistance(pointDistance);
                        pointBean.setPcolor(pcolor);
                        pointBean.setPtitle(newData7String);
                        pointBean.setLength(newDataIntLenght);

                        // Collects only the coordinates that pass the range test below, so its
                        // size can be smaller than the count in byte 22.
                        List<GeoPoint> gps = new ArrayList<>();
                        // Point offsets follow from the title length: i starts at length + 8 and
                        // moves 8 before each read, so point k begins at length + 16 + 8k. With a
                        // 10-byte title the first point is at 26 and the second at 34.
                        int i = newDataIntLenght + 8;
                        for (int k = 0; k < number; k++) {
                            GeoPoint pointBean1 = new GeoPoint();
                            i += 8;
                            final byte[] newDataP1 = new byte[4];
                            final byte[] newDataP2 = new byte[4];
                            // A point is decoded only when all 8 of its bytes lie inside the
                            // buffer. Because i has already moved, once one point runs past the
                            // end every later point does too and is skipped.
                            if (state.trackData.length >= i + 8) {
                                System.arraycopy(state.trackData, i, newDataP1, 0, newDataP1.length);
                                System.arraycopy(state.trackData, i + newDataP1.length, newDataP2, 0, newDataP2.length);

                                // The first 4 bytes become the latitude and the next 4 the
                                // longitude, both through ByteUtils.bytesToCoordinate.
                                final Double lat = ByteUtils.bytesToCoordinate(newDataP1);
                                final Double lon = ByteUtils.bytesToCoordinate(newDataP2);
                                // A point with either value above 200 is logged and left out of
                                // the list; the loop still moves on to the next 8-byte slot.
                                if (lat > 200 || lon > 200) {
                                    Logger2.log("标记点响应大于200lat" + lat + "lon" + lon);
                                } else {
                                    pointBean1.setLat(lat);
                                    pointBean1.setLon(lon);
                                    gps.add(pointBean1);
                                }
                            }
                        }
                        pointBean.setGps(gps);
                    }
                    Logger2.log("输出pointDistance=$pointDistance" + pointDistance);
                    // The marker result waits in trackMap under pointBean until a track reply has
                    // also been decoded; flag 0 records that the marker part is present.
                    state.trackMap.put("pointBean", pointBean);
                    state.trackFlags[0] = true;
                } else if (type == 1) {
                    // 32 bytes is the 24-byte header plus one 8-byte point. Anything shorter
                    // clears trackData and returns.
                    if (state.trackData == null || state.trackData.length < 32) {
                        // Clearing trackData makes the next packet start a new buffer. trackMap
                        // and the flags are left alone, so a marker result already stored
                        // survives.
                        state.trackData = null;
                        return; //出错 先拿到请求
                    }
                    // 6-9、10-13、14-17、18-21 经纬度范围
                    // 22-23 轨迹点个数
                    // 24 起为轨迹点，每个点8字节
                    final byte[] minLonFirstByte = new byte[4];
                    final byte[] minLatFirstByte = new byte[4];
                    final byte[] maxLonFirstByte = new byte[4];
                    final byte[] maxLatFirstByte = new byte[4];
                    // Bytes 6-9 and 10-13 fill the minimum pair and bytes 14-17 and 18-21 the
                    // maximum pair, each pair read in the order longitude then latitude to match
                    // the setters below.
                    System.arraycopy(state.trackData, 6, minLonFirstByte, 0, minLonFirstByte.length);
                    System.arraycopy(state.trackData, 10, minLatFirstByte, 0, minLatFirstByte.length);

                    System.arraycopy(state.trackData, 14, maxLonFirstByte, 0, maxLonFirstByte.length);
                    System.arraycopy(state.trackData, 18, maxLatFirstByte, 0, maxLatFirstByte.length);

                    final Double newData5byte = ByteUtils.bytesToCoordinate(minLonFirstByte);
                    final Double newData6byte = ByteUtils.bytesToCoordinate(minLatFirstByte);
                    final Double newData7byte = ByteUtils.bytesToCoordinate(maxLonFirstByte);
                    final Double newData8byte = ByteUtils.bytesToCoordinate(maxLatFirstByte);

                    //轨迹点个数
                    final byte[] newData9byte = new byte[2];
                    System.arraycopy(state.trackData, 22, newData9byte, 0, newData9byte.length);
                    // The count is big-endian and unsigned: bytes 0x01 0x2C give 1 * 256 + 44 =
                    // 300.
                    final int newData9 = (newData9byte[0] & 0xFF) << 8 | newData9byte[1] & 0xFF;

                    Logger2.log("minLonByteminLonByte=" + newData5byte + newData6byte + "--" + newData7byte + newData8byte);
                    Logger2.log("minLonByteminLonByte=" + newData9 + "--" + ByteUtils.toHex(newData9byte));

                    // The bounds and the count go into the bean exactly as the device sent them,
                    // whatever happens to the individual points afterwards.
                    final TrackBean trackBean = new TrackBean();
                    trackBean.setMinLon(newData5byte);
                    trackBean.setMinLat(newData6byte);
                    trackBean.setMaxLon(newData7byte);
                    trackBean.setMaxLat(newData8byte);
                    // pointNum keeps the device's count even when points are skipped or dropped
                    // below, so it can differ from the size of the point list.
                    trackBean.setPointNum(newData9);

                    // Holds only the points that both fit in the buffer and pass the range test.
                    List<TrackPoint> trackPoints = new ArrayList<>();

                    // k is the read position and starts at the first point, right after the
                    // 24-byte header.
                    int k = 24;
                    for (int i = 0; i < newData9; i++) {
                        // The first point needs no bounds test because the 32-byte minimum checked
                        // above guarantees that bytes 24 to 31 exist.
                        if (i == 0) {
                            TrackPoint trackPoint = new TrackPoint();
                            final byte[] newDataP1 = new byte[4];
                            final byte[] newDataP2 = new byte[4];
                            System.arraycopy(state.trackData, k, newDataP1, 0, newDataP1.length);
                            System.arraycopy(state.trackData, newDataP1.length + k, newDataP2, 0, newDataP2.length);

                            // k moves past the point before the range test, so a rejected point
                            // does not shift where the following points are read.
                            k += 8;
                            final Double lat = ByteUtils.bytesToCoordinate(newDataP1);
                            final Double lon = ByteUtils.bytesToCoordinate(newDataP2);
                            if (lat > 200 || lon > 200) {
                                Logger2.log("轨迹点响应大于200lat" + lat + "lon" + lon + "latByte=" + ByteUtils.toHex(newDataP1) + "lonByte=" + ByteUtils.toHex(newDataP2));
                            } else {
                                trackPoint.setLat(lat);
                                trackPoint.setLon(lon);
                                trackPoints.add(trackPoint);
                            }

                        } else {
                            TrackPoint trackPoint = new TrackPoint();
                            final byte[] newDataP1 = new byte[4];
                            final byte[] newDataP2 = new byte[4];

                            // Later points are read only if all 8 bytes fit, and k does not move
                            // when a point is skipped, so every remaining point is skipped as
                            // well. With a count of 3 and a 40-byte buffer, the points at 24 and
                            // 32 are read and the third, at 40, is not.
                            if (state.trackData != null && state.trackData.length >= k + 8) {
                                System.arraycopy(state.trackData, k, newDataP1, 0, newDataP1.length);
                                System.arraycopy(state.trackData, k + newDataP1.length, newDataP2, 0, newDataP2.length);

                                k += 8;
                                final Double lat = ByteUtils.bytesToCoordinate(newDataP1);
                                final Double lon = ByteUtils.bytesToCoordinate(newDataP2);
                                if (lat > 200 || lon > 200) {
                                    Logger2.log("轨迹点响应大于200lat" + lat + "lon" + lon + "latByte=" + ByteUtils.toHex(newDataP1) + "lonByte=" + ByteUtils.toHex(newDataP2));
                                } else {
                                    trackPoint.setLat(lat);
                                    trackPoint.setLon(lon);
                                    trackPoints.add(trackPoint);
                                }
                            }
                        }
                    }
                    trackBean.setPoint(trackPoints);
                    // The track result is stored under trackBean, and flag 1 records that the
                    // track part is present.
                    state.trackMap.put("trackBean", trackBean);
                    state.trackFlags[1] = true;

                    Logger2.log("输出TrackPointMapTrackPointMap￥$TrackPointMap" + state.trackMap + "\n" + state.trackFlags[0] +
                            state.trackFlags[1]);
                }
                // Cleared after every decode, whatever the type, so the next packet opens a new
                // buffer.
                state.trackData = null;

                // Dispatch waits until both parts are present, and they may arrive in either order
                // across two transfers. While only one part is present, its map entry and flag
                // stay set for a later run.
                if (state.trackFlags[0] && state.trackFlags[1]) {
                    Logger2.log("输出TrackPointMapTrackPointMap￥$TraonReceiveDatac");
                    state.trackFlags[0] = false;
                    state.trackFlags[1] = false;
                    // The first argument is byte 0 of the last packet of the transfer, not of the
                    // first packet.
                    callback.dispatch(value[0], subType, state.trackMap);
                    // A new map replaces the old one instead of clearing it, so the map handed to
                    // dispatch is not touched again by this class.
                    state.trackMap = new HashMap<>();
                }
            }
        } catch (Exception e) {
            // Any failure resets every part of the track state, including a part stored by an
            // earlier transfer, so both parts must arrive again before anything is dispatched.
            state.trackMap = new HashMap<>();
            state.trackData = null;
            state.trackFlags[0] = false;
            state.trackFlags[1] = false;
        }
    }


    /**
     * 运动数据，分包数据拼接完成后按标识逐段解析
     */
    private void parseReply() {
        // Only IndexOutOfBoundsException is caught here; it is raised when a section claims more
        // bytes than the assembled buffer holds. The buffer and every record in progress are then
        // dropped, nothing is dispatched, and other exceptions pass out of run.
        try {
            parseReplyData();
        } catch (IndexOutOfBoundsException e) {
            Logger2.log("运动数据长度不足，丢弃本次数据");
            state.cachedBytes = null;
            // parseOffset is not touched here; it is set again when the next transfer's first
            // packet is buffered.
            state.triathlonData = new HashMap<>();
        }
    }

    /**
     * Appends one sport-data packet to state.cachedBytes and, when the packet's byte 7 is 0, walks
     * the assembled buffer section by section, building one map per record and dispatching the
     * list of maps. Every read moves state.parseOffset forward by one with a pre-increment, so
     * parseOffset always points at the last byte consumed.
     */
    private void parseReplyData() {
        byte[] value = payload;
        Logger2.log("新运动协议返回： " + ByteUtils.toHex(value));
        //一包至少8个字节 否则就拿不到长度
        if (value.length < 8) return;
        // Bytes 5 and 6 give the next-package value and byte 7 the end flag, both read from each
        // packet's own header.
        byte[] flags3 = new byte[]{value[5], value[6]};
        int nextPkg = ByteUtils.twoBytesToInt(flags3);
        byte flags4 = value[7];
        // A packet whose next-package value equals state.noValue is ignored entirely: it is
        // neither buffered nor allowed to change nextFlag.
        if (nextPkg == state.noValue) {
            return;
        }
        // Kept in the shared state, where parseLine reads nextFlag to decide whether to decode.
        state.nextFlag = nextPkg;
        //如果第7个字节为 0，说明这次传送结束，解析后就把 cachedBytes 清零了
        if (state.cachedBytes == null) {
            // The scan below pre-increments before reading, so starting at 7 makes the first byte
            // examined index 8, the first byte after the header.
            state.parseOffset = 7;
            state.cachedBytes = new byte[value.length];
            System.arraycopy(value, 0, state.cachedBytes, 0, value.length);
        } else {
            // The old buffer is copied aside before cachedBytes is replaced by the larger array.
            final int length = state.cachedBytes.length; //原始的数组
            final byte[] cached = new byte[length];
            System.arraycopy(state.cachedBytes, 0, cached, 0, state.cachedBytes.length);

            // Continuation packets add only the bytes after their 8-byte header: a 20-byte first
            // packet plus a 20-byte second gives 20 + 12 = 32 bytes.
            state.cachedBytes = new byte[state.cachedBytes.length + value.length - 8];
            System.arraycopy(cached, 0, state.cachedBytes, 0, length);

            final byte[] data = new byte[value.length - 8];
            System.arraycopy(value, 8, data, 0, data.length);
            System.arraycopy(data, 0, state.cachedBytes, length, data.length);
        }

        // Byte 7 equal to 0 marks the last packet; for any other value the run only appends and
        // returns.
        if (flags4 == 0) {
            // Gathers finished records in the order their 0xAA, 0xAB or 0xAC markers appear in the
            // buffer.
            final List<Map<String, Object>> maps = new ArrayList<>();
            Logger2.log("运动数据合成结果：" + state.cachedBytes.length);
            // Each pass moves to the next byte and treats it as a section marker, and a byte that
            // matches no case is skipped, so the scan moves on one byte at a time. Each case
            // leaves parseOffset on its own last byte, so the loop's increment lands on the next
            // marker.
            while (++state.parseOffset < state.cachedBytes.length) {
                switch (state.cachedBytes[state.parseOffset]) {
                    // 概要 0xAA
                    case (byte) 0xAA:
                        // The first record-opening marker only starts filling the current map;
                        // each later 0xAA, 0xAB or 0xAC first moves the finished map into maps.
                        // For markers AA, B0, B3, AA, B0 this gives two maps, the first holding
                        // the GPS and heart-rate lists.
                        if (++state.cachedCount > 1) {
                            Logger2.log("运动详情：" + state.triathlonData.toString());
                            maps.add(state.triathlonData);
                            state.triathlonData = new HashMap<>();
                        }
                        // After the marker come 57 bytes: version, type and six date-time bytes,
                        // four 4-byte totals, three 1-byte heart values, eight 2-byte values, then
                        // 4, 2, 2, 4 and 2 bytes for the counts and the pause time.
                        byte version = state.cachedBytes[++state.parseOffset];
                        // The type is masked, so values above 127 stay positive.
                        int type = (state.cachedBytes[++state.parseOffset] & 0xFF);
                        byte year = state.cachedBytes[++state.parseOffset];
                        byte month = state.cachedBytes[++state.parseOffset];
                        byte day = state.cachedBytes[++state.parseOffset];
                        byte hour = state.cachedBytes[++state.parseOffset];
                        byte minute = state.cachedBytes[++state.parseOffset];
                        byte second = state.cachedBytes[++state.parseOffset];
                        // The four 4-byte totals are decoded by ByteUtils.fourBytesToInt in the
                        // order time, distance, calorie and step.
                        int sportTime = ByteUtils.fourBytesToInt(new byte[]{
                                state.cachedBytes[++state.parseOffset],
                                state.cachedBytes[++state.parseOffset],
                                state.cachedBytes[++state.parseOffset],
                                state.cachedBytes[++state.parseOffset]});
                        int sportDistance = ByteUtils.fourBytesToInt(new byte[]{
                                state.cachedBytes[++state.parseOffset],
                                state.cachedBytes[++state.parseOffset],
                                state.cachedBytes[++state.parseOffset],
                                state.cachedBytes[++state.parseOffset]});
                        int sportCalorie = ByteUtils.fourBytesToInt(new byte[]{
                                state.cachedBytes[++state.parseOffset],
                                state.cachedBytes[++state.parseOffset],
                                state.cachedBytes[++state.parseOffset],
                                state.cachedBytes[++state.parseOffset]});
                        int sportStep = ByteUtils.fourBytesToInt(new byte[]{
                                state.cachedBytes[++state.parseOffset],
                                state.cachedBytes[++state.parseOffset],
                                state.cachedBytes[++state.parseOffset],
                                state.cachedBytes[++state.parseOffset]});

                        // The three heart values are unsigned single bytes, so 0xB4 reads as 180
                        // rather than -76.
                        int maxHeart = Byte.toUnsignedInt(state.cachedBytes[++state.parseOffset]);
                        int avgHeart = Byte.toUnsignedInt(state.cachedBytes[++state.parseOffset]);
                        int minHeart = Byte.toUnsignedInt(state.cachedBytes[++state.parseOffset]);
                        // The eight 2-byte values follow in the order maximum, average and minimum
                        // frequency, maximum, average and minimum pace, then climb and drop.
                        int maxFrequency = ByteUtils.twoBytesToInt(new byte[]{
                                state.cachedBytes[++state.parseOffset],
                                state.cachedBytes[++state.parseOffset]});
                        int avgFrequency = ByteUtils.twoBytesToInt(new byte[]{
                                state.cachedBytes[++state.parseOffset],
                                state.cachedBytes[++state.parseOffset]});
                        int minFrequency = ByteUtils.twoBytesToInt(new byte[]{
                                state.cachedBytes[++state.parseOffset],
                                state.cachedBytes[++state.parseOffset]});
                        int maxPace = ByteUtils.twoBytesToInt(new byte[]{
                                state.cachedBytes[++state.parseOffset],
                                state.cachedBytes[++state.parseOffset]});
                        int avgPace = ByteUtils.twoBytesToInt(new byte[]{
                                state.cachedBytes[++state.parseOffset],
                                state.cachedBytes[++state.parseOffset]});
                        int minPace = ByteUtils.twoBytesToInt(new byte[]{
                                state.cachedBytes[++state.parseOffset],
                                state.cachedBytes[++state.parseOffset]});
                        int goUpAltitude = ByteUtils.twoBytesToInt(new byte[]{
                                state.cachedBytes[++state.parseOffset],
                                state.cachedBytes[++state.parseOffset]});
                        int dropAltitude = ByteUtils.twoBytesToInt(new byte[]{
                                state.cachedBytes[++state.parseOffset],
                                state.cachedBytes[++state.parseOffset]});
                        // After them come the 4-byte GPS count, the 2-byte kilometer and step
                        // counts, the 4-byte heart-rate count and the 2-byte pause time, all
                        // stored without being used to size the sections that follow.
                        int gpsNumber = ByteUtils.fourBytesToInt(new byte[]{
                                state.cachedBytes[++state.parseOffset],
                                state.cachedBytes[++state.parseOffset],
                                state.cachedBytes[++state.parseOffset],
                                state.cachedBytes[++state.parseOffset]
                        });
                        int kilometer = ByteUtils.twoBytesToInt(new byte[]{
                                state.cachedBytes[++state.parseOffset],
                                state.cachedBytes[++state.parseOffset]
                        });

                        int stepCount = ByteUtils.twoBytesToInt(new byte[]{
                                state.cachedBytes[++state.parseOffset],
                                state.cachedBytes[++state.parseOffset]
                        });

                        int hrCount = ByteUtils.fourBytesToInt(new byte[]{
                                state.cachedBytes[++state.parseOffset],
                                state.cachedBytes[++state.parseOffset],
                                state.cachedBytes[++state.parseOffset],
                                state.cachedBytes[++state.parseOffset]
                        });
                        int durationPause = ByteUtils.twoBytesToInt(new byte[]{
                                state.cachedBytes[++state.parseOffset],
                                state.cachedBytes[++state.parseOffset]
                        });

                        // Date parts are stored as signed byte values, and the year has 2000
                        // added, so a year byte of 24 is stored as 2024.
                        state.triathlonData.put("version", (int) version);
                        state.triathlonData.put("year", year + 2000);
                        state.triathlonData.put("month", (int) month);
                        state.triathlonData.put("day", (int) day);
                        state.triathlonData.put("hour", (int) hour);
                        state.triathlonData.put("minute", (int) minute);
                        state.triathlonData.put("second", (int) second);
                        state.triathlonData.put("type", type);
                        state.triathlonData.put("sportTime", sportTime);
                        state.triathlonData.put("sportDistance", sportDistance);
                        state.triathlonData.put("sportCalorie", sportCalorie);
                        state.triathlonData.put("sportStep", sportStep);
                        state.triathlonData.put("maxHeart", maxHeart);
                        state.triathlonData.put("avgHeart", avgHeart);
                        state.triathlonData.put("minHeart", minHeart);
                        state.triathlonData.put("maxFrequency", maxFrequency);
                        state.triathlonData.put("avgFrequency", avgFrequency);
                        state.triathlonData.put("minFrequency", minFrequency);
                        state.triathlonData.put("maxPace", maxPace);
                        state.triathlonData.put("avgPace", avgPace);
                        state.triathlonData.put("minPace", minPace);
                        state.triathlonData.put("goUpAltitude", goUpAltitude);
                        state.triathlonData.put("dropAltitude", dropAltitude);
                        state.triathlonData.put("gpsNumber", gpsNumber);
                        state.triathlonData.put("kilometer", kilometer);
                        state.triathlonData.put("stepCount", stepCount);
                        state.triathlonData.put("hrCount", hrCount);
                        state.triathlonData.put("durationPause", durationPause);
                        break;
                    // 详情 0xAB
                    case (byte) 0xAB:
                        // A detail marker closes the previous record the same way a summary marker
                        // does.
                        if (++state.cachedCount > 1) {
                            Logger2.log("运动详情：" + state.triathlonData.toString());
                            maps.add(state.triathlonData);
                            state.triathlonData = new HashMap<>();
                        }
                        // The detail decoder gets the whole assembled buffer;
                        // state.parseSportDetail decides how far parseOffset advances, and the
                        // scan continues from wherever that method leaves it.
                        state.parseSportDetail(state.cachedBytes);
                        break;
                    // 铁三 0xAC
                    case (byte) 0xAC:
                        // A triathlon marker also closes the previous record before its own data
                        // is read.
                        if (++state.cachedCount > 1) {
                            Logger2.log("运动详情：" + state.triathlonData.toString());
                            maps.add(state.triathlonData);
                            state.triathlonData = new HashMap<>();
                        }
                        // As with the detail section, the scan resumes from the parseOffset that
                        // state.parseTriathlonDetail leaves behind.
                        state.parseTriathlonDetail(state.cachedBytes);
                        break;
                    // gps数据 0xB0
                    case (byte) 0xB0: //GPS
                        // The header is a count byte and a 4-byte base time, then 12 bytes per
                        // point: a signed time-offset byte, a sign byte and 4 magnitude bytes each
                        // for latitude and longitude, and 2 altitude bytes.
                        byte pointNum = state.cachedBytes[++state.parseOffset];
                        Logger2.log("运动解析后的数据 0xB0 GPS本组个数：" + pointNum);
                        byte[] timeByte = new byte[4];
                        timeByte[0] = state.cachedBytes[++state.parseOffset];
                        timeByte[1] = state.cachedBytes[++state.parseOffset];
                        timeByte[2] = state.cachedBytes[++state.parseOffset];
                        timeByte[3] = state.cachedBytes[++state.parseOffset];
                        // The base time is shifted by DateHelpers.deviceEpochOffset(), and the
                        // result is then treated as seconds, since it is multiplied by 1000 for
                        // Date.
                        long mTime = ByteUtils.fourBytesToLong(timeByte) + com.bumptech.glide.DateHelpers.deviceEpochOffset();
                        Logger2.log("运动解析后的数据 0xB0 GPS时间：" + mTime + "--" + com.bumptech.glide.DateHelpers.deviceEpochOffset());
                        // One Calendar in the default time zone is reused to split every point's
                        // time into fields.
                        Calendar calendar = Calendar.getInstance();
                        List<String> GpsData = new ArrayList<>();
                        for (int i = 0; i < pointNum; i++) {
                            // The offset byte is not masked, so bytes from 0x80 to 0xFF give
                            // negative offsets from the base time.
                            byte timeBiase = state.cachedBytes[++state.parseOffset];
                            long gpsTime = mTime + timeBiase;
                            // Date expects milliseconds, hence the factor of 1000: a base of 1000
                            // seconds with an offset of -1 gives 999 seconds, or 999000 ms.
                            Date date = new Date(gpsTime * 1000);

                            calendar.setTime(date);
                            // A sign byte of 0 makes the coordinate negative and any other value
                            // positive. The magnitude is divided by 1000000, so 31230416 with sign
                            // byte 1 gives 31.230416 and with sign byte 0 gives -31.230416.
                            int symbolLatBit = state.cachedBytes[++state.parseOffset] == 0 ? -1 : 1;
                            byte[] locationBytesLat = new byte[4];
                            locationBytesLat[0] = state.cachedBytes[++state.parseOffset];
                            locationBytesLat[1] = state.cachedBytes[++state.parseOffset];
                            locationBytesLat[2] = state.cachedBytes[++state.parseOffset];
                            locationBytesLat[3] = state.cachedBytes[++state.parseOffset];
                            final double LatLocationInt = (double) ByteUtils.fourBytesToInt(locationBytesLat) / 1000000 * symbolLatBit;

                            // The longitude uses the same sign byte and divisor as the latitude.
                            int symbolLonBit = state.cachedBytes[++state.parseOffset] == 0 ? -1 : 1;
                            byte[] locationBytesLon = new byte[4];
                            locationBytesLon[0] = state.cachedBytes[++state.parseOffset];
                            locationBytesLon[1] = state.cachedBytes[++state.parseOffset];
                            locationBytesLon[2] = state.cachedBytes[++state.parseOffset];
                            locationBytesLon[3] = state.cachedBytes[++state.parseOffset];
                            final double LonLocationInt = (double) ByteUtils.fourBytesToInt(locationBytesLon) / 1000000 * symbolLonBit;

                            byte[] altitudeBytes = new byte[2];
                            altitudeBytes[0] = state.cachedBytes[++state.parseOffset];
                            altitudeBytes[1] = state.cachedBytes[++state.parseOffset];
                            // The altitude is the 2-byte value decoded by ByteUtils.twoBytesToInt
                            // and goes only into the text string.
                            int altitude = ByteUtils.twoBytesToInt(altitudeBytes);

                            Logger2.log("运动解析后的数据 经纬度=：" + timeBiase + "--" + date + "--" + LatLocationInt + "  " + LonLocationInt);
                            StringBuilder gpsStringBuilder = new StringBuilder();
                            // Each point becomes one pipe-separated string: year, month, day,
                            // hour, minute, second, altitude, time offset, latitude, longitude.
                            // The month gets 1 added because Calendar months start at 0.
                            gpsStringBuilder.append(calendar.get(Calendar.YEAR)).append("|")
                                    .append(calendar.get(Calendar.MONTH) + 1).append("|")
                                    .append(calendar.get(Calendar.DAY_OF_MONTH)).append("|")
                                    .append(calendar.get(Calendar.HOUR_OF_DAY)).append("|")
                                    .append(calendar.get(Calendar.MINUTE)).append("|")
                                    .append(calendar.get(Calendar.SECOND)).append("|")
                                    .append(altitude).append("|")
                                    .append(timeBiase).append("|")
                                    .append(LatLocationInt).append("|")
                                    .append(LonLocationInt);

                            GpsData.add(gpsStringBuilder.toString());
                        }

                        // GPS sections can repeat within one record, and later ones are appended
                        // to the list already stored under gpsList instead of replacing it.
                        if (!state.triathlonData.containsKey("gpsList")) {
                            state.triathlonData.put("gpsList", GpsData);
                        } else {
                            List<String> oldGps = (List<String>) state.triathlonData.get("gpsList");
                            if (oldGps != null) {
                                oldGps.addAll(GpsData);
                                state.triathlonData.put("gpsList", oldGps);
                            }
                        }
                        break;
                    //公里数据 0xB1
                    case (byte) 0xB1: //公里牌
                        Logger2.log("运动解析后的数据 开始公里牌解析！！");
                        // The header is a count byte followed by 4 bytes that are skipped unread;
                        // each point then takes 18 bytes: 4 for time, 1 + 4 for latitude, 1 + 4
                        // for longitude and 4 for altitude.
                        int pointNum1 = state.cachedBytes[++state.parseOffset];
                        state.parseOffset += 4;
                        List<GpsPoint> kilometerGps = new ArrayList<>();
                        for (int i = 0; i < pointNum1; i++) {
                            byte[] timeByte1 = new byte[4];
                            timeByte1[0] = state.cachedBytes[++state.parseOffset];
                            timeByte1[1] = state.cachedBytes[++state.parseOffset];
                            timeByte1[2] = state.cachedBytes[++state.parseOffset];
                            timeByte1[3] = state.cachedBytes[++state.parseOffset];
                            // Unlike the GPS section, each point here carries its own full time,
                            // shifted by the same device offset.
                            long mTime1 = ByteUtils.fourBytesToLong(timeByte1) + com.bumptech.glide.DateHelpers.deviceEpochOffset();

                            // The sign and scaling rules are the same as in the GPS section: 0
                            // means negative and the magnitude is divided by 1000000.
                            int symbolLatBit = state.cachedBytes[++state.parseOffset] == 0 ? -1 : 1;
                            byte[] locationBytesLat = new byte[4];
                            locationBytesLat[0] = state.cachedBytes[++state.parseOffset];
                            locationBytesLat[1] = state.cachedBytes[++state.parseOffset];
                            locationBytesLat[2] = state.cachedBytes[++state.parseOffset];
                            locationBytesLat[3] = state.cachedBytes[++state.parseOffset];
                            final double LatLocationInt = (double) ByteUtils.fourBytesToInt(locationBytesLat) / 1000000 * symbolLatBit;

                            int symbolLonBit = state.cachedBytes[++state.parseOffset] == 0 ? -1 : 1;
                            byte[] locationBytesLon = new byte[4];
                            locationBytesLon[0] = state.cachedBytes[++state.parseOffset];
                            locationBytesLon[1] = state.cachedBytes[++state.parseOffset];
                            locationBytesLon[2] = state.cachedBytes[++state.parseOffset];
                            locationBytesLon[3] = state.cachedBytes[++state.parseOffset];
                            final double LonLocationInt = (double) ByteUtils.fourBytesToInt(locationBytesLon) / 1000000 * symbolLonBit;

                            // The altitude here is 4 bytes wide, not the 2 bytes used in the GPS
                            // section.
                            byte[] altitudeBytes = new byte[4];
                            altitudeBytes[0] = state.cachedBytes[++state.parseOffset];
                            altitudeBytes[1] = state.cachedBytes[++state.parseOffset];
                            altitudeBytes[2] = state.cachedBytes[++state.parseOffset];
                            altitudeBytes[3] = state.cachedBytes[++state.parseOffset];

                            int altitude = ByteUtils.fourBytesToInt(altitudeBytes);

                            GpsPoint pointBeanKilometerGps = new GpsPoint();
                            pointBeanKilometerGps.setTime(mTime1);
                            pointBeanKilometerGps.setLatitude(LatLocationInt);
                            pointBeanKilometerGps.setLongitude(LonLocationInt);
                            pointBeanKilometerGps.setAltitude(altitude);
                            kilometerGps.add(pointBeanKilometerGps);
                            Logger2.log("运动解析后的数据：" + pointBeanKilometerGps);
                        }

                        // As with gpsList, repeated kilometer sections within one record are
                        // appended to kilometerList.
                        if (!state.triathlonData.containsKey("kilometerList")) {
                            state.triathlonData.put("kilometerList", kilometerGps);
                        } else {
                            List<GpsPoint> kilometerGpsList = (List<GpsPoint>) state.triathlonData.get("kilometerList");
                            if (kilometerGpsList != null) {
                                kilometerGpsList.addAll(kilometerGps);
                                state.triathlonData.put("kilometerList", kilometerGpsList);
                            }
                        }
                        break;
                    // 步数 0xB2
                    case (byte) 0xB2: //步数
                        // pointNum, timeByte and mTime were declared in the GPS case, and Java
                        // scopes them to the whole switch block, so this case assigns them without
                        // redeclaring them. Each case must assign them before reading them.
                        pointNum = state.cachedBytes[++state.parseOffset];
                        Logger2.log("运动解析后的数据 0xB2 步数本组个数：" + pointNum);
                        timeByte = new byte[4];
                        timeByte[0] = state.cachedBytes[++state.parseOffset];
                        timeByte[1] = state.cachedBytes[++state.parseOffset];
                        timeByte[2] = state.cachedBytes[++state.parseOffset];
                        timeByte[3] = state.cachedBytes[++state.parseOffset];
                        mTime = ByteUtils.fourBytesToLong(timeByte) + com.bumptech.glide.DateHelpers.deviceEpochOffset();

                        List<StepRecord> data = new ArrayList<>();
                        // Each record takes 9 bytes: a masked byte stored as the type, then two
                        // 4-byte values passed to setInterval and setStep in that order.
                        for (int i = 0; i < pointNum; i++) {
                            int timeBiase = state.cachedBytes[++state.parseOffset] & 0xFF;

                            byte[] ststpByte = new byte[4];
                            ststpByte[0] = state.cachedBytes[++state.parseOffset];
                            ststpByte[1] = state.cachedBytes[++state.parseOffset];
                            ststpByte[2] = state.cachedBytes[++state.parseOffset];
                            ststpByte[3] = state.cachedBytes[++state.parseOffset];
                            int stepCountData = ByteUtils.fourBytesToInt(ststpByte);

                            byte[] durationByte = new byte[4];
                            durationByte[0] = state.cachedBytes[++state.parseOffset];
                            durationByte[1] = state.cachedBytes[++state.parseOffset];
                            durationByte[2] = state.cachedBytes[++state.parseOffset];
                            durationByte[3] = state.cachedBytes[++state.parseOffset];
                            int durationPauseData = ByteUtils.fourBytesToInt(durationByte);

                            StepRecord stepData = new StepRecord();
                            // Every record in the section gets the same base time; the per-record
                            // byte goes to setType, not into the time.
                            stepData.setTime(mTime); //时间点
                            stepData.setType(timeBiase);
                            stepData.setInterval(stepCountData); //步数间隔
                            stepData.setStep(durationPauseData); //该间隔内的步数
                            data.add(stepData);
                            Logger2.log("运动解析后的数据 运动步数：" + stepData);
                        }
                        // Repeated step sections within one record are appended to stepList.
                        if (!state.triathlonData.containsKey("stepList")) {
                            state.triathlonData.put("stepList", data);
                        } else {
                            List<StepRecord> stepBeanList = (List<StepRecord>) state.triathlonData.get("stepList");
                            if (stepBeanList != null) {
                                stepBeanList.addAll(data);
                                state.triathlonData.put("stepList", stepBeanList);
                            }
                        }
                        break;
                    // 心率 0xB3
                    case (byte) 0xB3: //心率
                        // Reuses the variables declared in the GPS case, as the step section does.
                        pointNum = state.cachedBytes[++state.parseOffset];
                        Logger2.log("运动解析后的数据 0xB3 心率本组个数：" + pointNum);
                        timeByte = new byte[4];
                        timeByte[0] = state.cachedBytes[++state.parseOffset];
                        timeByte[1] = state.cachedBytes[++state.parseOffset];
                        timeByte[2] = state.cachedBytes[++state.parseOffset];
                        timeByte[3] = state.cachedBytes[++state.parseOffset];
                        mTime = ByteUtils.fourBytesToLong(timeByte) + com.bumptech.glide.DateHelpers.deviceEpochOffset();

                        List<HeartRateRecord2> heartRateData = new ArrayList<>();
                        // Each record is 2 bytes: a masked byte stored as the type, then an
                        // unsigned heart rate, so 0xB4 reads as 180.
                        for (int i = 0; i < pointNum; i++) {
                            int timeBiase = state.cachedBytes[++state.parseOffset] & 0xFF;
                            int heartRate = state.cachedBytes[++state.parseOffset] & 0xFF;
                            HeartRateRecord2 heartData = new HeartRateRecord2();
                            // All records share the section's base time, the same as the step
                            // records.
                            heartData.setTime(mTime);
                            heartData.setType(timeBiase);
                            heartData.setRate(heartRate);
                            heartRateData.add(heartData);
                            Logger2.log("运动解析后的数据：心率值-》" + heartData);
                        }
                        // Repeated heart-rate sections within one record are appended to hrList.
                        if (!state.triathlonData.containsKey("hrList")) {
                            state.triathlonData.put("hrList", heartRateData);
                        } else {
                            List<HeartRateRecord2> heartDataList = (List<HeartRateRecord2>) state.triathlonData.get("hrList");
                            if (heartDataList != null) {
                                heartDataList.addAll(heartRateData);
                                state.triathlonData.put("hrList", heartDataList);
                            }
                        }
                        break;
                    // 游泳 0xB4
                    case (byte) 0xB4: //游泳数据
                        Logger2.log("运动解析后的数据 开始游泳数据解析！！");
                        // The count is masked to 0-255, and the 4 bytes after it are skipped
                        // unread. Each record then takes 14 bytes: a 4-byte time and five 2-byte
                        // values.
                        int pointNum2 = state.cachedBytes[++state.parseOffset] & 0xFF;
                        state.parseOffset += 4;
                        List<SwimRecord> swimDataList = new ArrayList<>();

                        for (int i = 0; i < pointNum2; i++) {

                            byte[] timeByte1 = new byte[4];
                            timeByte1[0] = state.cachedBytes[++state.parseOffset];
                            timeByte1[1] = state.cachedBytes[++state.parseOffset];
                            timeByte1[2] = state.cachedBytes[++state.parseOffset];
                            timeByte1[3] = state.cachedBytes[++state.parseOffset];
                            // Each swim record carries its own full time, shifted by the device
                            // offset.
                            long mTime1 = ByteUtils.fourBytesToLong(timeByte1) + com.bumptech.glide.DateHelpers.deviceEpochOffset();

                            byte[] numByte1 = new byte[2];
                            numByte1[0] = state.cachedBytes[++state.parseOffset];
                            numByte1[1] = state.cachedBytes[++state.parseOffset];
                            int swolCount = ByteUtils.twoBytesToInt(numByte1);

                            byte[] numByte2 = new byte[2];
                            numByte2[0] = state.cachedBytes[++state.parseOffset];
                            numByte2[1] = state.cachedBytes[++state.parseOffset];
                            int swolIndex = ByteUtils.twoBytesToInt(numByte2);

                            byte[] numByte3 = new byte[2];
                            numByte3[0] = state.cachedBytes[++state.parseOffset];
                            numByte3[1] = state.cachedBytes[++state.parseOffset];
                            int swolDuration = ByteUtils.twoBytesToInt(numByte3);

                            byte[] numByte4 = new byte[2];
                            numByte4[0] = state.cachedBytes[++state.parseOffset];
                            numByte4[1] = state.cachedBytes[++state.parseOffset];
                            int swolCalorie = ByteUtils.twoBytesToInt(numByte4);

                            byte[] numByte5 = new byte[2];
                            numByte5[0] = state.cachedBytes[++state.parseOffset];
                            numByte5[1] = state.cachedBytes[++state.parseOffset];
                            // The fifth value is read and discarded; reading it keeps parseOffset
                            // on the last byte of the record, so the next record starts in the
                            // right place.
                            ByteUtils.twoBytesToInt(numByte5);

                            // The first four 2-byte values go, in byte order, to setStrokes,
                            // setType, setPace and setSpl.
                            SwimRecord swolRecord = new SwimRecord();
                            swolRecord.setTime(mTime1);
                            swolRecord.setStrokes(swolCount);
                            swolRecord.setType(swolIndex);
                            swolRecord.setPace(swolDuration);
                            swolRecord.setSpl(swolCalorie);
                            swimDataList.add(swolRecord);
                        }
                        // Repeated swim sections within one record are appended to swimList.
                        if (!state.triathlonData.containsKey("swimList")) {
                            state.triathlonData.put("swimList", swimDataList);
                        } else {
                            List<SwimRecord> swolRecordBeanList = (List<SwimRecord>) state.triathlonData.get("swimList");
                            if (swolRecordBeanList != null) {
                                swolRecordBeanList.addAll(swimDataList);
                                state.triathlonData.put("swimList", swolRecordBeanList);
                            }
                        }
                        break;
                    // 海拔 0xB5
                    case (byte) 0xB5: //海拔
                        Logger2.log("运动解析后的数据 开始海拔数据解析！！");
                        // The count byte is followed by a 4-byte base time shared by all records.
                        // Each record is 5 bytes: a masked byte stored as the type, then two
                        // 2-byte values stored as the altitude and through setHumidty.
                        int pointNum3 = state.cachedBytes[++state.parseOffset] & 0xFF;

                        List<AltitudeRecord> altitudeList = new ArrayList<>();
                        byte[] timeByte2 = new byte[4];
                        timeByte2[0] = state.cachedBytes[++state.parseOffset];
                        timeByte2[1] = state.cachedBytes[++state.parseOffset];
                        timeByte2[2] = state.cachedBytes[++state.parseOffset];
                        timeByte2[3] = state.cachedBytes[++state.parseOffset];
                        long mTime2 = ByteUtils.fourBytesToLong(timeByte2) + com.bumptech.glide.DateHelpers.deviceEpochOffset();
                        for (int i = 0; i < pointNum3; i++) {

                            int indext = state.cachedBytes[++state.parseOffset] & 0xFF;

                            byte[] numByte1 = new byte[2];
                            numByte1[0] = state.cachedBytes[++state.parseOffset];
                            numByte1[1] = state.cachedBytes[++state.parseOffset];
                            int altitude = ByteUtils.twoBytesToInt(numByte1);

                            byte[] numByte2 = new byte[2];
                            numByte2[0] = state.cachedBytes[++state.parseOffset];
                            numByte2[1] = state.cachedBytes[++state.parseOffset];
                            int temperature = ByteUtils.twoBytesToInt(numByte2);

                            AltitudeRecord altitudeRecord = new AltitudeRecord();
                            altitudeRecord.setTime(mTime2);
                            altitudeRecord.setAltitude(altitude);
                            altitudeRecord.setHumidty(temperature);
                            altitudeRecord.setType(indext);
                            altitudeList.add(altitudeRecord);
                        }

                        // Repeated altitude sections within one record are appended to
                        // altitudeList.
                        if (!state.triathlonData.containsKey("altitudeList")) {
                            state.triathlonData.put("altitudeList", altitudeList);
                        } else {
                            List<AltitudeRecord> altitudeBeanList = (List<AltitudeRecord>) state.triathlonData.get("altitudeList");
                            if (altitudeBeanList != null) {
                                altitudeBeanList.addAll(altitudeList);
                                state.triathlonData.put("altitudeList", altitudeBeanList);
                            }
                        }
                        break;
                    // 圈数据 0xB6
                    case (byte) 0xB6: //圈数据
                        // Lap sections have no time field: after the masked count each lap is 6
                        // bytes, three 2-byte values for index, distance and duration.
                        int pointNum4 = state.cachedBytes[++state.parseOffset] & 0xFF;
                        Logger2.log("运动解析后的数据 0xB6 圈数本组个数：" + (pointNum4));
                        List<LapRecord> oneLapRecordBeanList = new ArrayList<>();
                        for (int i = 0; i < pointNum4; i++) {

                            byte[] flag1 = new byte[2];
                            flag1[0] = state.cachedBytes[++state.parseOffset];
                            flag1[1] = state.cachedBytes[++state.parseOffset];
                            int oneLapNum = ByteUtils.twoBytesToInt(flag1);

                            byte[] flag2 = new byte[2];
                            flag2[0] = state.cachedBytes[++state.parseOffset];
                            flag2[1] = state.cachedBytes[++state.parseOffset];
                            int oneLapDistance = ByteUtils.twoBytesToInt(flag2);

                            byte[] flag3 = new byte[2];
                            flag3[0] = state.cachedBytes[++state.parseOffset];
                            flag3[1] = state.cachedBytes[++state.parseOffset];
                            int oneLapduration = ByteUtils.twoBytesToInt(flag3);


                            LapRecord oneLapredBean = new LapRecord();
                            oneLapredBean.setIndex(oneLapNum);
                            oneLapredBean.setDistance(oneLapDistance);
                            oneLapredBean.setDuration(oneLapduration);
                            oneLapRecordBeanList.add(oneLapredBean);
                            Logger2.log("运动解析后的数据：圈数-》" + oneLapredBean);
                        }
                        // Repeated lap sections within one record are appended to oneLapList.
                        if (!state.triathlonData.containsKey("oneLapList")) {
                            state.triathlonData.put("oneLapList", oneLapRecordBeanList);
                        } else {
                            List<LapRecord> oneLapRecordBeans = (List<LapRecord>) state.triathlonData.get("oneLapList");
                            if (oneLapRecordBeans != null) {
                                oneLapRecordBeans.addAll(oneLapRecordBeanList);
                                state.triathlonData.put("oneLapList", oneLapRecordBeans);
                            }
                        }
                        break;
                }
            }
            // The last record is still in triathlonData when the scan ends, so it is added here.
            // An empty map, as when the buffer held no recognised section, is left out.
            if (state.triathlonData.size() > 0) {
                maps.add(state.triathlonData);
            }
            // dispatch receives the list even when it is empty, and the first argument is byte 0
            // of the last packet of the transfer.
            callback.dispatch(payload[0], subType, maps);
            // Resetting the buffer, the current record and the counter lets the next packet open a
            // new transfer; parseOffset is set again when that packet is buffered.
            state.cachedBytes = null;
            state.triathlonData = new HashMap<>();
            state.cachedCount = 0;
        }
    }
}
