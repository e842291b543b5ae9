/*
 * Turns incoming device packets into HealthRecord objects and keeps state between packets, so that
 * a record spread over several packets is merged before it is handed out. parse() routes each
 * packet by type and status to one of five decoders: type 7 with status 0x71, and type 10 with
 * status 0xA5, 0xB6, 0xB7 or 0xBA. Each decoder first calls flushIfChanged, so a packet from
 * another batch closes whatever was still open. The 0xB6 and 0xA5 decoders keep an unfinished
 * record in pendingRecord. The 0xBA decoder instead buffers raw packets in packetBuffer and
 * decodes their joined tails with parseBuffered once the batch ends. Finished records collect in
 * records, which parse hands out as soon as it is non-empty, and flush() drains anything still
 * pending or buffered after the last packet.
 */
package com.valbelia.command;

import androidx.annotation.NonNull;

import com.pelrorex.command.DeviceConnection.HealthRecord;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * 运动数据包解析器
 * 负责解析各种格式的运动数据包,合并跨数据包的关联记录
 */
public class InitUserInfoCoroutine {
    /**
     * Log tag given to JsonLog by every warning and info message the decoders emit.
     */
    private static final String TAG = "SportsDataParser";

    /**
     * Set once in the constructor and only returned by getType; parse dispatches on
     * packet.getType() through a local variable of the same name, not on this field.
     */
    private final int type;
    /**
     * Outer instance needed to build HealthRecord objects through recordFactory.new, because
     * HealthRecord is an inner class of DeviceConnection.
     */
    @NonNull
    private DeviceConnection recordFactory;
    /**
     * Finished records waiting to be returned; parse and flush both swap in a new list after
     * handing one out, so a caller never sees later records appended to the list it already holds.
     */
    @NonNull
    private List<HealthRecord> records = new ArrayList<>();
    /**
     * Record from a 0xB6 or 0xA5 batch whose trailer data or route points are still arriving; it
     * moves to records on an empty packet, when its expected data is complete or runs short, when
     * a packet from another batch arrives, or on flush.
     */
    private HealthRecord pendingRecord;
    /**
     * Raw 0xBA packets of the current batch in arrival order; assembleBuffered concatenates their
     * tails, so the order must match the device's send order.
     */
    private List<Packet> packetBuffer = new ArrayList<>();

    public InitUserInfoCoroutine(int type, @NonNull DeviceConnection recordFactory) {
        this.type = type;
        this.recordFactory = recordFactory;
    }

    public int getType() {
        return type;
    }

    /**
     * 按类型和状态分发数据包
     */
    public List<HealthRecord> parse(Packet packet) {
        // The result is null when the type/status pair has no decoder or when the decoder is still
        // waiting for more packets; otherwise it is the decoder's list, which is usually the
        // records field itself.
        List<HealthRecord> list;
        int type = packet.getType();
        if (type != 7) {
            if (type == 10) {
                int status = packet.getStatus();
                // Status values under type 10 select the layout, e.g. a type-10 packet with status
                // 0xB7 goes to the fixed 18-byte entry decoder, while status 0x71 only counts
                // under type 7.
                if (status == 0xA5) {
                    list = parse165(packet);
                } else if (status == 0xBA) {
                    list = parse186(packet);
                } else if (status == 0xB6) {
                    list = parse182(packet);
                } else if (status == 0xB7) {
                    list = parse183(packet);
                } else {
                    list = null;
                }
            } else {
                list = null;
            }
        } else if (packet.getStatus() == 0x71) {
            list = parse113(packet);
        } else {
            list = null;
        }
        // An empty list leaves records and pendingRecord untouched so accumulation continues; a
        // non-empty one was handed out, so a new list starts and the next packet cannot add to
        // what the caller now owns.
        if (list != null && !list.isEmpty()) {
            this.records = new ArrayList<>();
            pendingRecord = null;
        }
        return list;
    }

    /**
     * 0xBA运动数据: 缓冲报文, 收齐后合并解析
     */
    private List<HealthRecord> parse186(Packet packet) {
        // A 0xBA packet whose status or CRC differs from the first buffered packet makes
        // flushIfChanged decode and emit the old buffer before this packet is looked at.
        flushIfChanged(packet);

        var tail = packet.getTailPart();
        // A tail starting with 0xAA opens a new summary header, so any packets buffered before it
        // form a complete earlier record and are decoded now; with an empty buffer
        // assembleBuffered yields null and nothing is added.
        if (tail.length > 0 && (tail[0] & 0xff) == 0xAA) {
            // 当前包以0xAA开头, 先解析之前累积的数据
            var before = assembleBuffered();
            if (before != null)
                records.add(before);

            packetBuffer.clear();
        }

        // The packet joins the buffer before the wait check, so a non-empty packet whose isAck()
        // is true keeps the batch open and returns null, while an empty tail or a non-ack packet
        // closes it.
        packetBuffer.add(packet);

        // 还有后续包 → 继续等待
        if (tail.length > 0 && packet.isAck()) {
            return null;
        }
        // 否则解析缓冲区数据
        var record = assembleBuffered();
        if (record != null)
            records.add(record);

        // 清空缓冲区
        packetBuffer.clear();
        return records;
    }

    /**
     * 解析0x0A/0xB7记录: 每18字节一条, 含开始日期、时间、类型和数值
     */
    private List<HealthRecord> parse183(Packet packet) {
        // Status 0xB7 entries are self-contained, so this decoder never sets pendingRecord; it
        // only flushes state left by other batches.
        flushIfChanged(packet);
        var dat = packet.getTailPart();
        // An empty tail marks the end of a batch: any pending record is emitted and the current
        // list returned, which parse hands out if it is non-empty.
        if (dat.length <= 0) {
            if (pendingRecord != null) {
                records.add(pendingRecord);
                pendingRecord = null;
            }
            return records;
        }
        // Entries are 18 bytes each and a trailing remainder shorter than that is ignored, e.g. a
        // 40-byte tail gives two entries and skips four bytes.
        for (int pos = 0, len = 18, doSize = dat.length / len; pos < doSize; pos++) {
            int idx = pos * len;
            // cal1 comes from Utils.readCalendar over the entry's leading bytes, and the start
            // time is built from cal1 with the hour, minute and second bytes that follow.
            Calendar cal1 = Utils.readCalendar(dat, idx, 6);
            int curHour = dat[idx + 6] & 0xff, curMin = dat[idx + 7] & 0xff, curSec = dat[idx + 8] & 0xff;
            Calendar cal2 = (Calendar) cal1.clone();
            cal2.set(11, curHour);
            // Calendar field 11 is HOUR_OF_DAY and 5 is DATE: an hour earlier than cal1's hour
            // means the start crossed midnight, e.g. cal1 at 23:40 on the 3rd with hour byte 0
            // gives a start on the 4th at 00:mm:ss.
            if (curHour < cal1.get(11)) {
                cal2.add(5, 1);
            }
            cal2.set(12, curMin);
            cal2.set(13, curSec);
            int type = dat[idx + 9] & 0xff;
            // The record carries the packet status as its data version, the type byte, and cal1 as
            // its date, while startTime holds the midnight-adjusted cal2.
            var sr = recordFactory.new HealthRecord(packet.getStatus(), type, cal1.getTime());
            sr.addPacket(packet.getRaw());
            sr.startTime = (cal2.getTime());
            sr.createTime = ByteReader.BigEndian.readUnsignedIntFrom(dat, idx + 10);
            // Bytes 14 to 17 are a little-endian float multiplied by 1000, e.g. a stored 1.25f
            // becomes 1250.0, unlike the big-endian unsigned int read just before.
            sr.minAltitude = (Float.intBitsToFloat(ByteReader.LittleEndian.readIntValueAt(dat, idx + 14)) * 1000.0d);
            records.add(sr);
        }
        return records;
    }

    /**
     * 解析0x0A/0xB6记录
     * 首包含汇总信息, 其余数据交给parseTrailer
     */
    private List<HealthRecord> parse182(Packet packet) {
        // Status 0xB6 records span packets: the first packet opens pendingRecord and every later
        // packet only feeds parseTrailer until the record is complete or runs short.
        flushIfChanged(packet);
        var dat = packet.getTailPart();
        // An empty tail closes the batch and emits the pending record even if its trailer counts
        // were not met.
        if (dat.length <= 0) {
            if (pendingRecord != null) {
                records.add(pendingRecord);
                pendingRecord = null;
            }
            return records;
        }
        // With no record pending, this packet is taken as the first of a batch and must hold the
        // summary bytes up to offset 33 before the trailer.
        if (pendingRecord == null) {
            // 首包是汇总信息
            byte version = dat[0];
            // Byte 0 becomes the record type and the date starts at byte 1; the next field is read
            // at byte 7.
            Calendar date = Utils.readDateTime(dat, 1);
            var sr = recordFactory.new HealthRecord(packet.getStatus(), version, date.getTime());
            sr.addPacket(packet.getRaw());
            sr.durationMs = ByteReader.BigEndian.readUnsignedIntFrom(dat, 7);
            sr.minAltitude = ByteReader.BigEndian.readUnsignedIntFrom(dat, 11) * 1.0;
            sr.totalDistance = ((long) ByteReader.BigEndian.readUnsignedShortFrom(dat, 15));
            // sleepSummaryTime, read as a 16-bit count at byte 17, later tells parseTrailer how
            // many 4-byte event entries to expect.
            sr.sleepSummaryTime = ((long) ByteReader.BigEndian.readUnsignedShortFrom(dat, 17));
            sr.restTime = (((long) ByteReader.BigEndian.readUnsignedIntFrom(dat, 19)));
            sr.deepSleepDuration = (long) ByteReader.BigEndian.readUnsignedShortFrom(dat, 23);
            sr.awakeDuration = (long) ByteReader.BigEndian.readUnsignedShortFrom(dat, 25);
            sr.remSleepTime = (long) ByteReader.BigEndian.readUnsignedShortFrom(dat, 27);
            // temperatureTime, the byte at offset 29, is the number of 3-byte summary items
            // parseTrailer reads before the events.
            sr.temperatureTime = ((long) ByteReader.BigEndian.readUnsignedByteFrom(dat, 29));
            pendingRecord = sr;
            // The trailer starts at byte 34 because bytes 30 to 33 are not read, e.g. two summary
            // items sit at 34 and 37 and the first event at 40.
            return parseTrailer(dat, 34);
        } else {
            // A continuation packet is read by parseTrailer from its first byte, with the counts
            // taken from the pending record's header.
            return parseTrailer(dat, 0);
        }
    }

    /**
     * 解析0x0A/0xA5记录
     * 长度为16的倍数时为单条记录或续传的轨迹点; 否则首包(至少49字节)含汇总信息和轨迹点
     */
    private List<HealthRecord> parse165(Packet packet) {
        // Status 0xA5 has three tail shapes, told apart by length and by whether a track record is
        // pending: standalone 16-byte entries, continued route points, or a summary of at least 49
        // bytes followed by points.
        flushIfChanged(packet);
        var dat = packet.getTailPart();
        // An empty tail closes the batch and emits any pending record even when fewer route points
        // arrived than its count announced.
        if (dat.length <= 0) {
            if (pendingRecord != null) {
                this.records.add(pendingRecord);
                pendingRecord = null;
            }
            return records;
        }
        // The multiple-of-16 test comes first, so any such length, including one of 49 bytes or
        // more, is handled by this branch.
        if (dat.length % 16 == 0) {
            var sr = this.pendingRecord;
            // Continued points are only accepted for a pending record that has both a point count
            // and a route list; otherwise the tail is read as standalone entries and an incomplete
            // pending record is emitted first.
            if (sr == null || sr.deepSleepTime == null || sr.routePoints == null) {
                if (sr != null) {
                    this.records.add(sr);
                    pendingRecord = null;
                }
                int cnt = dat.length / 16;
                // Standalone entries: a calendar from the leading bytes (called with 5), hour at
                // 5, minute at 6, type at 7, an unsigned int at 8 and a little-endian float at 12
                // scaled by 1000.
                for (int pos = 0; pos < cnt; pos++) {
                    int idx = pos * 16;
                    Calendar cal1 = Utils.readCalendar(dat, idx, 5);
                    int curHour = dat[idx + 5] & 0xff, curMin = dat[idx + 6] & 0xff;
                    Calendar cal2 = (Calendar) cal1.clone();
                    cal2.set(11, curHour);
                    // Same midnight rule as the 18-byte layout: an hour below the start hour moves
                    // the start to the next day, and no seconds byte is read.
                    if (curHour < cal1.get(11)) {
                        cal2.add(5, 1);
                    }
                    cal2.set(12, curMin);
                    int type = dat[idx + 7] & 0xff;
                    var record = recordFactory.new HealthRecord(packet.getStatus(), type, cal1.getTime());
                    record.addPacket(packet.getRaw());
                    record.startTime = cal2.getTime();
                    record.createTime = ByteReader.BigEndian.readUnsignedIntFrom(dat, idx + 8);
                    record.minAltitude = (Float.intBitsToFloat(ByteReader.LittleEndian.readIntValueAt(dat, idx + 12)) * 1000.0d);
                    this.records.add(record);
                }
                return records;
            }
            // 续传的轨迹点
            sr.addPacket(packet.getRaw());
            int cnt = dat.length / 16;
            for (int pos = 0; pos < cnt; pos++) {
                int idx = pos * 16;
                Calendar cal1 = Utils.readDateTime(dat, idx);
                // Point layout: date and time at 0 to 5, signed speed in tenths at 6, latitude and
                // longitude as signed micro-degrees at 8 and 12, e.g. 100 becomes 10.0 and
                // 39900000 becomes 39.9.
                final double speed = ByteReader.BigEndian.readShortAt(dat, idx + 6) / 10.0;
                double latitude = ByteReader.BigEndian.readIntValueAt(dat, idx + 8) / 1E06;
                double longitude = ByteReader.BigEndian.readIntValueAt(dat, idx + 12) / 1E06;
                var pt = Utils.createRoutePoint(cal1, latitude, longitude, speed);
                sr.routePoints.add(pt);
                if (sr.heartRateSamples != null) {
                    sr.heartRateSamples.add(sr.new TimedDoubleSample(cal1.getTime(), speed));
                }
            }
            // deepSleepTime holds the announced point count; only an exact match with the
            // collected points completes the record, otherwise control falls through to return
            // null and waits for more.
            if (sr.deepSleepTime.equals((long) sr.routePoints.size())) {
                this.records.add(sr);
                pendingRecord = null;
                return records;
            }
        } else if (dat.length >= 49) {
            var sr = this.pendingRecord;
            if (sr != null) {
                // A new summary closes the previous track even if its points are incomplete.
                this.records.add(sr);
                pendingRecord = null;
            }
            int type = dat[0] & 0xff;
            Calendar date = Utils.readDateTime(dat, 1);
            sr = recordFactory.new HealthRecord(packet.getStatus(), type, date.getTime());
            sr.addPacket(packet.getRaw());
            sr.durationMs = ByteReader.BigEndian.readUnsignedIntFrom(dat, 7);
            sr.maxAltitude = (double) ByteReader.BigEndian.readUnsignedIntFrom(dat, 11);
            sr.minAltitude = (ByteReader.BigEndian.readUnsignedIntFrom(dat, 15) * 1.0);
            sr.createTime = ByteReader.BigEndian.readUnsignedIntFrom(dat, 19);
            // For type 18 the unsigned int at byte 19 is also copied into activeTime, and later
            // awakeDuration into sleepSummaryTime.
            if (type == 18) {
                sr.activeTime = sr.createTime;
            }
            sr.recordType = dat[23] & 0xff;
            sr.sampleCount = (dat[24] & 0xff);
            sr.level = (dat[25] & 0xff);
            sr.syncTime = ((long) ByteReader.BigEndian.readUnsignedShortFrom(dat, 26));
            sr.lastSyncTime = ((long) ByteReader.BigEndian.readUnsignedShortFrom(dat, 28));
            sr.lightSleepTime = ((long) ByteReader.BigEndian.readUnsignedShortFrom(dat, 30));
            sr.deepSleepDuration = ((long) ByteReader.BigEndian.readUnsignedShortFrom(dat, 32));
            sr.awakeDuration = ((long) ByteReader.BigEndian.readUnsignedShortFrom(dat, 34));
            if (type == 18) {
                sr.sleepSummaryTime = sr.awakeDuration;
            }
            sr.remSleepTime = ((long) ByteReader.BigEndian.readUnsignedShortFrom(dat, 36));
            // The unsigned int at byte 38 is the number of route points expected for this track;
            // bytes 42 to 48 are not read.
            sr.deepSleepTime = (ByteReader.BigEndian.readUnsignedIntFrom(dat, 38));
            sr.routePoints = (new ArrayList<>());
            sr.heartRateSamples = (new ArrayList<>());
            // Points start at byte 49 in 16-byte steps, e.g. an 81-byte tail holds (81 - 49) / 16
            // = 2 points; with a count of zero no points are read and the record is emitted at
            // once.
            if (sr.deepSleepTime > 0) {
                for (int cnt = (dat.length - 49) / 16, pos = 0; pos < cnt; pos++) {
                    Calendar ca = Utils.readDateTime(dat, (16 * pos) + 49);
                    int idx = (16 * pos) + 49;
                    final double speed = ByteReader.BigEndian.readShortAt(dat, idx + 6) / 10.0;
                    double latitude = ByteReader.BigEndian.readIntValueAt(dat, idx + 8) / 1E06;
                    double longitude = ByteReader.BigEndian.readIntValueAt(dat, idx + 12) / 1E06;
                    var pt = Utils.createRoutePoint(ca, latitude, longitude, speed);
                    sr.routePoints.add(pt);
                    if (sr.heartRateSamples != null) {
                        sr.heartRateSamples.add(sr.new TimedDoubleSample(ca.getTime(), speed));
                    }
                }
                // Fewer points than announced, e.g. 2 of 5, keep the record pending so later
                // multiple-of-16 packets can append the rest.
                if (sr.routePoints.size() < sr.deepSleepTime) {
                    // A5 数据太多时，可能未带完整
                    pendingRecord = sr;
                }
            }
            if (pendingRecord == null) {
                this.records.add(sr);
                return records;
            }
        }
        // Reached when a track is still waiting for points or the tail had an unusable length;
        // parse returns null in both cases.
        return null;
    }

    /**
     * 解析0x07/0x71记录
     * 汇总信息后依次为三类采样、数值采样和轨迹点
     */
    private List<HealthRecord> parse113(Packet packet) {
        // Status 0x71 records fit in one packet, so any pending record from another batch is
        // emitted first and pendingRecord is never set here.
        flushIfChanged(packet);
        var sr = this.pendingRecord;
        if (sr != null) {
            this.records.add(sr);
            pendingRecord = null;
        }
        var dat = packet.getTailPart();
        // A fresh empty list is returned instead of records, so parse keeps the current list and
        // nothing is handed out.
        if (dat.length == 0)
            return new ArrayList<>();
        // records.add is the last step, so a packet that fails to parse midway is logged and its
        // partial record dropped, while records already collected are still returned.
        try {
            Calendar date = Utils.readDateTime(dat, 0);
            int type = dat[6] & 0xff;
            sr = recordFactory.new HealthRecord(packet.getStatus(), type, date.getTime());
            sr.addPacket(packet.getRaw());
            sr.durationMs = ByteReader.BigEndian.readUnsignedIntFrom(dat, 7);
            // Bytes 11 and 19 are little-endian floats while the other multi-byte fields are
            // big-endian; the second float is scaled by 1000.
            sr.maxAltitude = (double) (Float.intBitsToFloat(ByteReader.LittleEndian.readIntValueAt(dat, 11)));
            sr.createTime = (long) ByteReader.BigEndian.readUnsignedIntFrom(dat, 15);
            sr.minAltitude = (Float.intBitsToFloat(ByteReader.LittleEndian.readIntValueAt(dat, 19)) * 1000.0d );
            sr.totalCalories = ((long) ByteReader.BigEndian.readUnsignedShortFrom(dat, 23));
            sr.totalSteps = ((long) ByteReader.BigEndian.readUnsignedShortFrom(dat, 25));
            // Three single bytes are stored in hundredths, e.g. 250 becomes 2.5.
            sr.avgCadence = (dat[27] & 0xff) / 100.0d;
            sr.maxHeartRate = (dat[28] & 0xff) / 100.0d;
            sr.minHeartRate = (dat[29] & 0xff) / 100.0d;
            // The 16-bit count at byte 30 drives the 7-byte sample loop and is also stored as
            // eventTime and ratioTime.
            sr.stepTime = sr.eventTime = sr.ratioTime = ((long) ByteReader.BigEndian.readUnsignedShortFrom(dat, 30));
            for (int pos = 0; pos < sr.stepTime; pos++) {
                // Each 7-byte sample is a byte, a big-endian unsigned short and a little-endian
                // float, spread over three sample lists with no timestamp.
                int idx = (pos * 7) + 32;
                int minutes = dat[idx] & 0xff;
                long temperature = ByteReader.BigEndian.readUnsignedShortFrom(dat, idx + 1);
                double ratio = Float.intBitsToFloat(ByteReader.LittleEndian.readIntValueAt(dat, idx + 3));
                if (sr.temperatureSamples == null)
                    sr.temperatureSamples =(new ArrayList<>());

                sr.temperatureSamples.add(sr.new TemperatureSample(null, minutes));
                if (sr.pressureSamples == null)
                    sr.pressureSamples =(new ArrayList<>());
                sr.pressureSamples.add(sr.new PressureSample(null, temperature));
                if (sr.ratioSamples == null)
                    sr.ratioSamples =(new ArrayList<>());
                sr.ratioSamples.add(sr.new RatioSample(null, ratio));
            }
            // The value-sample count follows the 7-byte samples, e.g. a count of 4 puts it at 32 +
            // 28 = 60 with the samples from 62 in 2-byte steps.
            int start = (int) ((long) ((32 + ((long) (7 * sr.stepTime))) - 0));
            sr.pressureTime = ((long) ByteReader.BigEndian.readUnsignedShortFrom(dat, start));
            int pos = start + 2;
            for (int i = 0; i < sr.pressureTime; i++) {
                long heartRate = ByteReader.BigEndian.readUnsignedShortFrom(dat, pos);
                pos = pos + 2;
                if (sr.valueSamples == null)
                    sr.valueSamples = (new ArrayList<>());
                sr.valueSamples.add(sr.new ValueSample(null, heartRate));
            }
            // The route count after the value samples is stored twice and bounds the point loop.
            sr.deepSleepTime = sr.routeTime = ((long) ByteReader.BigEndian.readUnsignedShortFrom(dat, pos));
            pos += 2;

            for (int n = 0; n < sr.deepSleepTime; n++) {
                // Route points are 10 bytes: longitude first, then latitude, both in
                // micro-degrees, then speed in tenths, which is the reverse coordinate order of
                // the other layouts.
                int idx = pos + (n * (2 + 4 + 4));
                double longitude = ByteReader.BigEndian.readIntValueAt(dat, idx) / 1E06;
                double latitude = ByteReader.BigEndian.readIntValueAt(dat, idx + 4) / 1E06;
                double speed = ByteReader.BigEndian.readShortAt(dat, idx + 8) / 10.0;
                if (sr.routePoints == null)
                    sr.routePoints =(new ArrayList<>());
                sr.routePoints.add(Utils.createRoutePoint(null, latitude, longitude, speed));
                if (sr.heartRateSamples == null)
                    sr.heartRateSamples =(new ArrayList<>());
                sr.heartRateSamples.add(sr.new TimedDoubleSample(null, speed));
            }

            records.add(sr);
        } catch (Throwable th) {
            JsonLog.warn(TAG, "parse 0771", th);
        }
        return records;
    }

    /**
     * Call after the last packet: it emits the pending record and decodes a still-open 0xBA
     * buffer, then swaps in a new list so the returned one belongs to the caller.
     */
    public List<HealthRecord> flush() {
        if (pendingRecord != null) {
            records.add(pendingRecord);
            pendingRecord = null;
        }
        if (!packetBuffer.isEmpty()) {
            var record = assembleBuffered();
            if (record != null) {
                records.add(record);
            }
            packetBuffer.clear();
        }
        var list = records;
        records = new ArrayList<>();
        return list;
    }

    /**
     * 解析待合并记录的后续数据: 先是3字节一条的汇总项, 再是4字节一条的事件
     * 数据不足时结束该记录
     */
    private List<HealthRecord> parseTrailer(byte[] dat, int pos) {
        // Returns records only when it ends the pending record because the data ran short; null
        // means the record stays pending, including when every counted item fitted in this packet.
        if (pendingRecord != null) {
            if (pendingRecord.temperatureTime != null) {
                // pos moves 3 bytes per item, and the record is closed as soon as fewer than 3
                // bytes remain, e.g. a 38-byte first packet with two items ends it at pos 37.
                for (int i = 0; i < pendingRecord.temperatureTime; i++, pos += 0x3) {
                    if (dat.length - pos < 3) {
                        records.add(pendingRecord);
                        pendingRecord = null;
                        return records;
                    }
                    if (pendingRecord.sleepSummaries == null)
                        pendingRecord.sleepSummaries = (new ArrayList<>());
                    int typeValue = dat[pos] & 0xff;
                    long type = ByteReader.BigEndian.readUnsignedShortFrom(dat, pos + 1);
                    // Items fill the last summary until a field would be written twice, then a new
                    // summary starts, e.g. tags 0, 1, 0 give {deepSleep, lightSleep} and a second
                    // summary with deepSleep.
                    HealthRecord.TimedLongSummary summary = pendingRecord.sleepSummaries.isEmpty() ? pendingRecord.new TimedLongSummary(null) : pendingRecord.sleepSummaries.get(pendingRecord.sleepSummaries.size() - 1);
                    if (pendingRecord.sleepSummaries.isEmpty())
                        pendingRecord.sleepSummaries.add(summary);
                    // Tags 0 to 4 select deepSleep, lightSleep, awake, rem and nap; any other tag
                    // writes total, using the 16-bit value read after the tag.
                    switch (typeValue) {
                        case 0:
                            if (summary.deepSleep != null) {
                                summary = pendingRecord.new TimedLongSummary(null);
                                pendingRecord.sleepSummaries.add(summary);
                            }
                            summary.deepSleep =(type);
                            break;
                        case 1:
                            if (summary.lightSleep != null) {
                                summary = pendingRecord.new TimedLongSummary(null);
                                pendingRecord.sleepSummaries.add(summary);
                            }
                            summary.lightSleep =(type);
                            break;
                        case 2:
                            if (summary.awake != null) {
                                summary = pendingRecord.new TimedLongSummary(null);
                                pendingRecord.sleepSummaries.add(summary);
                            }
                            summary.awake =(type);
                            break;
                        case 3:
                            if (summary.rem != null) {
                                summary = pendingRecord.new TimedLongSummary(null);
                                pendingRecord.sleepSummaries.add(summary);
                            }
                            summary.rem =(type);
                            break;
                        case 4:
                            if (summary.nap != null) {
                                summary = pendingRecord.new TimedLongSummary(null);
                                pendingRecord.sleepSummaries.add(summary);
                            }
                            summary.nap =(type);
                            break;
                        default:
                            if (summary.total != null) {
                                summary = pendingRecord.new TimedLongSummary(null);
                                pendingRecord.sleepSummaries.add(summary);
                            }
                            summary.total =(type);
                            break;
                    }
                }
            }
            if (pendingRecord.sleepSummaryTime != null) {
                // Events are 4-byte unsigned ints after the summary items; fewer than 4 remaining
                // bytes close the record.
                for (int i = 0; i < pendingRecord.sleepSummaryTime; i++, pos += 0x4) {
                    if (dat.length - pos < 4) {
                        records.add(pendingRecord);
                        pendingRecord = null;
                        return records;
                    }
                    if (pendingRecord.eventSamples == null)
                        pendingRecord.eventSamples = (new ArrayList<>());
                    pendingRecord.eventSamples.add(pendingRecord.new EventSample(null, ByteReader.BigEndian.readUnsignedIntFrom(dat, pos)));
                }
            }
        }
        return null;
    }

    /**
     * 解析合并后的0xBA数据: 0xAA块为汇总头, 其余块为各类采样
     * 版本2起每块带2字节长度
     */
    private HealthRecord parseBuffered(byte[] data) {
        // An empty join, e.g. from an empty buffer, yields no record.
        if (data.length <= 0)
            return null;
        // One record collects every buffered raw packet and all blocks in the stream, so the
        // header and sample blocks of a batch merge into it.
        var sr = recordFactory.new HealthRecord();
        for (int i = 0; i < packetBuffer.size(); i++) {
            sr.addPacket(packetBuffer.get(i).getRaw());
        }
        // version stays -1 until a 0xAA header is read, so blocks before a header use the version
        // 0/1 layout.
        int version = -1;
        int headerLength;
        int length;
        // Each block advances pos by headerLength + length, which every branch sets, e.g. a
        // version-1 header at 0 is 2 + 64 bytes, so the next block id is read at 66.
        for (int pos = 0; pos < data.length; pos = headerLength + length + pos) {
            int id = data[pos] & 0xff;
            // From version 2 each block id is followed by a 2-byte body length; earlier versions
            // have no length, and each case computes it from its own count byte.
            if (version >= 2) {
                length = ByteReader.BigEndian.readUnsignedShortFrom(data, pos + 1);
                headerLength = 3;
            } else {
                length = 0;
                headerLength = 1;
            }
            int offset = pos + headerLength;
            if (id != 0xAA) {
                long baseTime = 0L;
                switch (id) {
                    // 11-byte route points whose time is the base time plus a running total of the
                    // per-point interval seconds.
                    case 0xB0: {
                        int count;
                        if (version >= 2) {
                            // In version 2 the 4-byte base time is counted in the block length,
                            // e.g. length 37 gives (37 - 4) / 11 = 3 points; a length of 4 or less
                            // gives none.
                            if (length > 4) {
                                baseTime = ByteReader.BigEndian.readUnsignedIntFrom(data, offset);
                                offset += 4;
                                count = (length - 4) / 11;
                            } else {
                                count = 0;
                            }
                        } else {
                            // Version 0/1 block: count byte, 4-byte base time, then the entries,
                            // so the header is 6 bytes and the body count * 11, e.g. count 3 moves
                            // the scan 39 bytes on.
                            count = data[offset] & 0xff;
                            offset++;
                            baseTime = ByteReader.BigEndian.readUnsignedIntFrom(data, offset);
                            offset += 4;
                            length = count * 11;
                            headerLength = 6;
                        }
                        if (count > 0) {
                            Calendar time = Utils.toCalendar(baseTime);
                            for (int n = 0; n < count; n++) {
                                int interval = data[offset] & 0xff;
                                double latitude = ByteReader.BigEndian.readIntValueAt(data, offset + 1) / 1E06;
                                double longitude = ByteReader.BigEndian.readIntValueAt(data, offset + 5) / 1E06;
                                double speed = ByteReader.BigEndian.readShortAt(data, offset + 9) / 10.0;
                                offset += 11;
                                // Intervals accumulate on the same Calendar, e.g. base 12:00:00
                                // with intervals 5 and 10 gives points at 12:00:05 and 12:00:15.
                                time.add(Calendar.SECOND, interval);
                                if (sr.routePoints == null)
                                    sr.routePoints =(new ArrayList<>());
                                sr.routePoints.add(Utils.createRoutePoint(time, latitude, longitude, speed));
                                if (sr.heartRateSamples == null)
                                    sr.heartRateSamples =(new ArrayList<>());
                                sr.heartRateSamples.add(sr.new TimedDoubleSample(time.getTime(), speed));
                            }
                        }
                        break;
                    }
                    case 0xB1: {
                        int count;
                        if (version >= 2) {
                            // 16-byte location samples carry their own absolute time, so the 4
                            // bytes after the count or length are skipped rather than read as a
                            // base time.
                            count = (length - 4) / 16;
                            offset += 4;
                        } else {
                            count = data[offset] & 0xff;
                            offset++;
                            offset += 4;
                            length = count * 16;
                            headerLength = 6;
                        }
                        if (count > 0) {
                            for (int n = 0; n < count; n++) {
                                long time = ByteReader.BigEndian.readUnsignedIntFrom(data, offset);
                                double latitude = ByteReader.BigEndian.readIntValueAt(data, offset + 4) / 1E06;
                                double longitude = ByteReader.BigEndian.readIntValueAt(data, offset + 8) / 1E06;
                                long value = ByteReader.BigEndian.readUnsignedIntFrom(data, offset + 12);
                                offset += 16;
                                Calendar calendar = Utils.toCalendar(time);
                                if (sr.locationSamples == null)
                                    sr.locationSamples =(new ArrayList<>());
                                sr.locationSamples.add(sr.new LocationSample(calendar.getTime(), Utils.createLocation(calendar, latitude, longitude), value));
                            }
                        }
                        break;
                    }
                    // 9-byte entries: interval byte plus two unsigned ints, the second stored as a
                    // double in a value pair.
                    case 0xB2: {
                        int count;
                        if (version >= 2) {
                            if (length > 4) {
                                baseTime = ByteReader.BigEndian.readUnsignedIntFrom(data, offset);
                                offset += 4;
                                count = (length - 4) / 9;
                            } else {
                                count = 0;
                            }
                        } else {
                            count = data[offset] & 0xff;
                            offset++;
                            baseTime = ByteReader.BigEndian.readUnsignedIntFrom(data, offset);
                            offset += 4;
                            length = count * 9;
                            headerLength = 6;
                        }
                        if (count > 0) {
                            Calendar time = Utils.toCalendar(baseTime);
                            for (int n = 0; n < count; n++) {
                                int interval = data[offset] & 0xff;
                                long first = ByteReader.BigEndian.readUnsignedIntFrom(data, offset + 1);
                                long second = ByteReader.BigEndian.readUnsignedIntFrom(data, offset + 5);
                                offset += 9;
                                time.add(Calendar.SECOND, interval);
                                if (sr.valuePairSamples == null)
                                    sr.valuePairSamples =(new ArrayList<>());
                                sr.valuePairSamples.add(sr.new ValuePairSample(time.getTime(), first, second * 1.0));
                            }
                        }
                        break;
                    }
                    // 2-byte entries: interval byte plus one unsigned value byte, stored as
                    // temperature samples.
                    case 0xB3: {
                        int count;
                        if (version >= 2) {
                            if (length > 4) {
                                baseTime = ByteReader.BigEndian.readUnsignedIntFrom(data, offset);
                                offset += 4;
                                count = (length - 4) / 2;
                            } else {
                                count = 0;
                            }
                        } else {
                            count = data[offset] & 0xff;
                            offset++;
                            baseTime = ByteReader.BigEndian.readUnsignedIntFrom(data, offset);
                            offset += 4;
                            length = count * 2;
                            headerLength = 6;
                        }
                        if (count > 0) {
                            Calendar time = Utils.toCalendar(baseTime);
                            for (int n = 0; n < count; n++) {
                                int interval = data[offset] & 0xff;
                                int value = data[offset + 1] & 0xff;
                                offset += 2;
                                time.add(Calendar.SECOND, interval);
                                if (sr.temperatureSamples == null)
                                    sr.temperatureSamples =(new ArrayList<>());
                                sr.temperatureSamples.add(sr.new TemperatureSample(time.getTime(), value));
                            }
                        }
                        break;
                    }
                    case 0xB4: {
                        int count;
                        if (version >= 2) {
                            // In version 2 this block has no base-time field, so the whole length
                            // is 14-byte entries, each with its own time and five 16-bit sleep
                            // durations.
                            count = length / 14;
                        } else {
                            count = data[offset] & 0xff;
                            offset++;
                            offset += 4;
                            length = count * 14;
                            headerLength = 6;
                        }
                        if (count > 0) {
                            for (int n = 0; n < count; n++) {
                                long time = ByteReader.BigEndian.readUnsignedIntFrom(data, offset);
                                long deepSleep = ByteReader.BigEndian.readUnsignedShortFrom(data, offset + 4);
                                long lightSleep = ByteReader.BigEndian.readUnsignedShortFrom(data, offset + 6);
                                int awake = ByteReader.BigEndian.readUnsignedShortFrom(data, offset + 8);
                                int rem = ByteReader.BigEndian.readUnsignedShortFrom(data, offset + 10);
                                long nap = ByteReader.BigEndian.readUnsignedShortFrom(data, offset + 12);
                                offset += 14;
                                Calendar calendar = Utils.toCalendar(time);
                                HealthRecord.TimedLongSummary summary = sr.new TimedLongSummary(calendar.getTime());
                                summary.deepSleep =(deepSleep);
                                summary.lightSleep =(lightSleep);
                                summary.awake =((long) awake);
                                summary.rem =((long) rem);
                                summary.nap =(nap);
                                if (sr.sleepSummaries == null)
                                    sr.sleepSummaries =(new ArrayList<>());
                                sr.sleepSummaries.add(summary);
                            }
                        }
                        break;
                    }
                    // 3-byte entries: interval byte plus a 16-bit value, stored as pressure
                    // samples.
                    case 0xB5: {
                        int count;
                        if (version >= 2) {
                            if (length > 4) {
                                baseTime = ByteReader.BigEndian.readUnsignedIntFrom(data, offset);
                                offset += 4;
                                count = (length - 4) / 3;
                            } else {
                                count = 0;
                            }
                        } else {
                            count = data[offset] & 0xff;
                            offset++;
                            baseTime = ByteReader.BigEndian.readUnsignedIntFrom(data, offset);
                            offset += 4;
                            length = count * 3;
                            headerLength = 6;
                        }
                        if (count > 0) {
                            Calendar time = Utils.toCalendar(baseTime);
                            for (int n = 0; n < count; n++) {
                                int interval = data[offset] & 0xff;
                                long pressure = ByteReader.BigEndian.readUnsignedShortFrom(data, offset + 1);
                                offset += 3;
                                time.add(Calendar.SECOND, interval);
                                if (sr.pressureSamples == null)
                                    sr.pressureSamples =(new ArrayList<>());
                                sr.pressureSamples.add(sr.new PressureSample(time.getTime(), pressure));
                            }
                        }
                        break;
                    }
                    // Same 3-byte layout as the previous block, but stored as value samples.
                    case 0xB6: {
                        int count;
                        if (version >= 2) {
                            if (length > 4) {
                                baseTime = ByteReader.BigEndian.readUnsignedIntFrom(data, offset);
                                offset += 4;
                                count = (length - 4) / 3;
                            } else {
                                count = 0;
                            }
                        } else {
                            count = data[offset] & 0xff;
                            offset++;
                            baseTime = ByteReader.BigEndian.readUnsignedIntFrom(data, offset);
                            offset += 4;
                            length = count * 3;
                            headerLength = 6;
                        }
                        if (count > 0) {
                            Calendar time = Utils.toCalendar(baseTime);
                            for (int n = 0; n < count; n++) {
                                int interval = data[offset] & 0xff;
                                long value = ByteReader.BigEndian.readUnsignedShortFrom(data, offset + 1);
                                offset += 3;
                                time.add(Calendar.SECOND, interval);
                                if (sr.valueSamples == null)
                                    sr.valueSamples =(new ArrayList<>());
                                sr.valueSamples.add(sr.new ValueSample(time.getTime(), value));
                            }
                        }
                        break;
                    }
                    case 0xB7:
                        // In the version 0/1 layout length stays 0 here, so the body is not read
                        // and the scan moves on by the single id byte.
                        if (length > 0) {
                            long end = ByteReader.BigEndian.readUnsignedIntFrom(data, offset);
                            offset += 4;
                            int recordType = data[offset] & 0xff;
                            int next = offset + 1;
                            long wake = ByteReader.BigEndian.readUnsignedIntFrom(data, next);
                            int level = data[next + 4] & 0xff;
                            // recordType and level are only filled when the header has not already
                            // set them, so header values take precedence.
                            if (sr.recordType == null)
                                sr.recordType =(recordType);
                            sr.endTime =(Utils.toCalendar(end).getTime());
                            if (sr.level == null)
                                sr.level =(level);
                            sr.wakeTime =(Utils.toCalendar(wake).getTime());
                        }
                        break;
                    // An unknown id can be skipped only when a block length is known, i.e. from
                    // version 2; before that the block size is unknown, so the whole record is
                    // abandoned.
                    default: {
                        var t = String.format("parse 0ABA: invalid data id 0x%02x", id);
                        if (version >= 2) {
                            JsonLog.logInfo(TAG, t);
                            break;
                        }
                        JsonLog.logWarn(TAG, t);
                        return null;
                    }
                }
            } else {
                // 汇总头: 版本0/1为定长, 版本2起带长度
                version = data[offset] & 0xff;
                offset++;
                if (version == 0) {
                    length = 56;
                    headerLength = 2;
                } else if (version == 1) {
                    length = 64;
                    headerLength = 2;
                } else {
                    if (data.length < 4) {
                        JsonLog.logWarn(TAG, "parse 0ABA: invalid length");
                        return null;
                    }
                    length = ByteReader.BigEndian.readUnsignedShortFrom(data, offset);
                    headerLength = 4;
                }
                // The fields below take 56 bytes, and version 1 or later adds 8 more for eventTime
                // and pressureTime, matching the fixed 64-byte version-1 body.
                if (data.length < headerLength + length) {
                    JsonLog.logWarn(TAG, "parse 0ABA: invalid length");
                    return null;
                }
                offset = pos + headerLength;
                // Reading restarts right after the prefix, so the version and length bytes are not
                // read as fields.
                sr.kind = (data[offset] & 0xff);
                offset += 1;
                sr.recordDate = (Utils.readDateTime(data, offset).getTime());
                offset += 6;
                sr.durationMs = (ByteReader.BigEndian.readUnsignedIntFrom(data, offset));
                offset += 4;
                sr.maxAltitude = ((double) (ByteReader.BigEndian.readUnsignedIntFrom(data, offset)));
                offset += 4;
                sr.minAltitude = (ByteReader.BigEndian.readUnsignedIntFrom(data, offset) * 1.0);
                offset += 4;
                long createTime = ByteReader.BigEndian.readUnsignedIntFrom(data, offset);
                offset += 4;
                // For kind 18 four header values go to other fields: createTime to activeTime,
                // syncTime to totalDistance, lastSyncTime to restTime and lightSleepTime to
                // sleepTime.
                if (sr.kind == 18) {
                    sr.activeTime = (createTime);
                } else {
                    sr.createTime = (createTime);
                }
                sr.recordType = (data[offset] & 0xff);
                offset += 1;
                sr.sampleCount = (data[offset] & 0xff);
                offset += 1;
                sr.level = (data[offset] & 0xff);
                offset += 1;
                long syncTime = ByteReader.BigEndian.readUnsignedShortFrom(data, offset);
                offset += 2;
                if (sr.kind == 18) {
                    sr.totalDistance = (syncTime);
                } else {
                    sr.syncTime = (syncTime);
                }
                long lastSyncTime = ByteReader.BigEndian.readUnsignedShortFrom(data, offset);
                offset += 2;
                if (sr.kind == 18) {
                    sr.restTime = (lastSyncTime);
                } else {
                    sr.lastSyncTime = (lastSyncTime);
                }
                long lightSleepTime = ByteReader.BigEndian.readUnsignedShortFrom(data, offset);
                offset += 2;
                if (sr.kind == 18) {
                    sr.sleepTime = (lightSleepTime);
                } else {
                    sr.lightSleepTime = (lightSleepTime);
                }
                sr.deepSleepDuration = ((long) ByteReader.BigEndian.readUnsignedShortFrom(data, offset));
                offset += 2;
                sr.awakeDuration = ((long) ByteReader.BigEndian.readUnsignedShortFrom(data, offset));
                offset += 2;
                sr.remSleepTime = ((long) ByteReader.BigEndian.readUnsignedShortFrom(data, offset));
                offset += 2;
                // Two signed 16-bit values in tenths, e.g. 55 becomes 5.5.
                sr.avgPace = (ByteReader.BigEndian.readShortAt(data, offset) / 10.0);
                offset += 2;
                sr.maxPace = (ByteReader.BigEndian.readShortAt(data, offset) / 10.0);
                offset += 2;
                sr.deepSleepTime = (ByteReader.BigEndian.readUnsignedIntFrom(data, offset));
                offset += 4;
                sr.locationCount = ((long) ByteReader.BigEndian.readUnsignedShortFrom(data, offset));
                offset += 2;
                sr.locationTime = ((long) ByteReader.BigEndian.readUnsignedShortFrom(data, offset));
                offset += 2;
                sr.stepTime = (ByteReader.BigEndian.readUnsignedIntFrom(data, offset));
                offset += 4;
                sr.temperatureTime = ((long) ByteReader.BigEndian.readUnsignedShortFrom(data, offset));
                offset += 2;
                // Version 1 and later append two unsigned ints after the 56 base bytes.
                if (version >= 1) {
                    sr.eventTime = (ByteReader.BigEndian.readUnsignedIntFrom(data, offset));
                    sr.pressureTime = (ByteReader.BigEndian.readUnsignedIntFrom(data, offset + 4));
                }
            }
        }

        // The record is returned even without a header, in which case only the sample lists and
        // packets are filled.
        return sr;
    }

    /**
     * 合并缓冲区中的报文并解析为一条记录
     */
    private HealthRecord assembleBuffered() {
        // 合并所有报文的tailPart
        int dataLength = 0;
        // The first pass sums the tail lengths so the join can be one exactly sized array, filled
        // in buffer order by the second pass.
        for (var p : packetBuffer) {
            dataLength = dataLength + p.getTailPart().length;
        }
        byte[] data = new byte[dataLength];
        int offset = 0;
        for (int pos3 = 0; pos3 < packetBuffer.size(); pos3++) {
            byte[] part = packetBuffer.get(pos3).getTailPart();
            System.arraycopy(part, 0, data, offset, part.length);
            offset += part.length;
        }
        // 解析合并后的数据
        try {
            // A parse failure on malformed data is logged and turns into null, so callers simply
            // skip adding a record.
            return parseBuffered(data);
        } catch (Exception e) {
            JsonLog.warn(TAG, "parse 0ABA", e);
            return null;
        }
    }

    /**
     * 检测当前包与待合并记录是否不属于同一批数据, 如是则刷出pending和packetBuffer
     */
    private void flushIfChanged(Packet packet) {
        // A pending record belongs to the current batch only while its data type is 10, its data
        // version equals the packet status and its total length equals the packet CRC; any
        // mismatch emits it.
        if (pendingRecord != null
                && (pendingRecord.getDataType() != 10
                        || pendingRecord.getDataVersion() != packet.getStatus()
                        || pendingRecord.getTotalLength() != packet.getCrc())) {
            records.add(pendingRecord);
            pendingRecord = null;
        }
        // The buffer's batch is defined by its first packet's type, status and CRC; a differing
        // packet closes it by decoding the joined tails and clearing the buffer.
        if (!packetBuffer.isEmpty()) {
            var p0 = packetBuffer.get(0);
            if (p0.getType() != 10
                    || p0.getStatus() != packet.getStatus()
                    || p0.getCrc() != packet.getCrc()) {
                var record = assembleBuffered();
                if (record != null) {
                    records.add(record);
                }
                packetBuffer.clear();
            }
        }
    }
}
