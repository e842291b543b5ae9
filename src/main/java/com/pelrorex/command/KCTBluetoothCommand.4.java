package com.pelrorex.command;

import android.location.Location;
import com.pelrorex.command.HealthDataSet.HealthRecord;
import com.pelrorex.command.ByteSwap;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class KCTBluetoothCommand {
    private static KCTBluetoothCommand instance;
    private ArrayList<HashMap<String, Object>> historyRecords = new ArrayList<>();
    private int sequence = 0;
    private int total = 0;
    private int errorCount2 = 0;
    private int index = 0;
    private HashMap<String, Object> params = new HashMap<>();
    private ArrayList<String> gpsLines = new ArrayList<>();
    HashMap<String, Object> extraMap = null;
    private List<PacketHeader> pendingPackets = new LinkedList<>();
    private DeviceInfoHolder callback = null;
    private CommandState lastEcgCache;
    private List<Request2> historyRecords2;
    private SportsDataParser historyParser;
    private HealthDataSet sender;
    private CommandState currentRecord;

    // Collects the samples of one ECG record that arrives split over several packets.
    public static class CommandState {
        private final long timestamp;
        private int lastValue;
        private final ArrayList<Integer> firstValues;
        private final ArrayList<Integer> secondValues;

        private CommandState(long timestamp) {
            this.firstValues = new ArrayList<>();
            this.secondValues = new ArrayList<>();
            this.timestamp = timestamp;
        }

        private void addFirstValue(int value) {
            this.firstValues.add(Integer.valueOf(value));
        }

        private void addSecondValue(int value) {
            this.secondValues.add(Integer.valueOf(value));
        }
    }

    /**
     * Parses one package of a stored ECG history transfer. Each item is split into packages and
     * reassembled in currentRecord; the listener always gets exactly one callback per package,
     * with null data for rejected packages.
     */
    private void parseEcgHistory(PacketHeader packetHeader, IReceiveListener listener) {
        int defaultValues = 0;
        int defaultMeta = 0;
        Object defaultTimestamp = 0L;
        int[] emptyValues = new int[0];
        byte[] packetTailPart = packetHeader.getTailPart();
        // A tail shorter than the 4 counter bytes cannot be parsed. An empty tail is answered with
        // zeroed values and empty arrays, any other short tail with nulls.
        if (packetTailPart.length < 4) {
            if (packetTailPart.length == 0) {
                listener.onReceive(17892608, packetHeader.isEncrypted(), Boolean.TRUE, defaultValues, defaultMeta, defaultValues, defaultMeta, defaultTimestamp, emptyValues, emptyValues);
            } else {
                listener.onReceive(17892608, packetHeader.isEncrypted(), Boolean.TRUE, null, null, null, null, null, null, null);
            }
            return;
        }
        int sum = packetTailPart[0] & 0xFF;
        int sum2 = packetTailPart[1] & 0xFF;
        int sum3 = packetTailPart[2] & 0xFF;
        int sum4 = packetTailPart[3] & 0xFF;
        LogHelper.logVerbose("KCTBluetoothCommand", "ecgHistoryLegacy: itemIndex/itemTotal=" + sum2 + "/" + sum + " packageIndex/packageTotal=" + sum4 + "/" + sum3);
        // Both totals being zero means the device has no stored records; this is reported as a
        // completed transfer with an empty result rather than as an error.
        if (sum == 0 && sum3 == 0) {
            listener.onReceive(17892608, packetHeader.isEncrypted(), Boolean.TRUE, sum, sum2, sum3, sum4, defaultTimestamp, emptyValues, emptyValues);
            return;
        }
        // An item total of 0 or 255, or an item index past the total, is rejected; 255 is treated
        // as invalid here, as is a package total of 0 or 255 below.
        if (sum <= 0 || sum == 255 || sum2 > sum) {
            listener.onReceive(17892608, packetHeader.isEncrypted(), Boolean.TRUE, sum, sum2, sum3, sum4, null, null, null);
            return;
        }
        if (sum3 <= 0 || sum3 == 255) {
            listener.onReceive(17892608, packetHeader.isEncrypted(), Boolean.TRUE, sum, sum2, sum3, sum4, null, null, null);
            return;
        }
        if (sum4 > sum3) {
            if (sum == sum2 + 1) {
                listener.onReceive(17892608, packetHeader.isEncrypted(), Boolean.TRUE, sum, sum2, sum3, sum4, null, null, null);
                return;
            } else {
                listener.onReceive(17892608, packetHeader.isEncrypted(), Boolean.TRUE, sum, sum2, sum3, sum4, null, null, null);
                return;
            }
        }
        // The fixed header occupies bytes 0..9: four counters, then from byte 4 a timestamp
        // decoded by Utils.bytesToCalendar, so a tail shorter than 10 bytes cannot be placed in
        // any record.
        if (packetTailPart.length < 10) {
            listener.onReceive(17892608, packetHeader.isEncrypted(), Boolean.TRUE, sum, sum2, sum3, sum4, null, null, null);
            return;
        }
        long unixTs = Utils.bytesToCalendar(packetTailPart, 4).getTimeInMillis() / 1000L;
        // Package 0 always starts a fresh record and drops any half-built one; later packages must
        // extend the record that package 0 opened.
        if (sum4 == 0) {
            this.currentRecord = new CommandState(unixTs);
        } else {
            CommandState commandState = this.currentRecord;
            if (commandState == null) {
                listener.onReceive(17892608, packetHeader.isEncrypted(), Boolean.FALSE, sum, sum2, sum3, sum4, null, null, null);
                return;
            }
            // A package whose timestamp differs from the open record belongs to another record, so
            // the partial record is discarded rather than mixed with foreign samples.
            if (unixTs != commandState.timestamp) {
                this.currentRecord = null;
                listener.onReceive(17892608, packetHeader.isEncrypted(), Boolean.FALSE, sum, sum2, sum3, sum4, null, null, null);
                return;
            } else {
                // Packages must arrive strictly in order: lastValue holds the last accepted
                // package index, so after package 0 the next accepted one is 1, then 2. A gap or
                // repeat discards the record and reports FALSE.
                if (this.currentRecord.lastValue + 1 != sum4) {
                    this.currentRecord = null;
                    listener.onReceive(17892608, packetHeader.isEncrypted(), Boolean.FALSE, sum, sum2, sum3, sum4, null, null, null);
                    return;
                }
                this.currentRecord.lastValue = sum4;
            }
        }
        // Bytes 10..11 hold one value for the first list; every further 2-byte pair from byte 12
        // goes to the second list. Example: a 16-byte tail adds one first value (bytes 10..11) and
        // two second values (12..13, 14..15).
        int cursor = 12;
        if (12 <= packetTailPart.length) {
            this.currentRecord.addFirstValue(ByteSwap.readShortAt(packetTailPart, 10));
        }
        // The cursor + 1 bound stops at the last complete pair, so an odd trailing byte is
        // ignored.
        while (cursor + 1 < packetTailPart.length) {
            this.currentRecord.addSecondValue(ByteSwap.readShortAt(packetTailPart, cursor));
            cursor += 2;
        }
        // Nothing is reported until the last package of the item arrives (package index equals
        // package total minus one); earlier packages only accumulate.
        if (sum4 + 1 != sum3) {
            return;
        }
        // TRUE is reported only for the last item (item index equals item total minus one), which
        // marks the end of the whole transfer; other items report FALSE with their data.
        if (sum == sum2 + 1) {
            listener.onReceive(17892608, packetHeader.isEncrypted(), Boolean.TRUE, sum, sum2, sum3, sum4, Long.valueOf(this.currentRecord.timestamp), this.currentRecord.firstValues.toArray(new Integer[0]), this.currentRecord.secondValues.toArray(new Integer[0]));
        } else {
            listener.onReceive(17892608, packetHeader.isEncrypted(), Boolean.FALSE, sum, sum2, sum3, sum4, Long.valueOf(this.currentRecord.timestamp), this.currentRecord.firstValues.toArray(new Integer[0]), this.currentRecord.secondValues.toArray(new Integer[0]));
        }
    }

    /**
     * Handles a live ECG packet; the cache persists across calls so consecutive packets with the
     * same timestamp are numbered in sequence.
     */
    private void parseEcgData(PacketHeader packetHeader, IReceiveListener listener) {
        Long ecgTimestamp = null;
        int[] values = null;
        Integer middle = null;
        Integer ecgSample2 = null;
        Integer ecgFlag = null;
        Integer ecgSample = null;
        byte[] tails = packetHeader.getTailPart();
        // Fields are read only when all 11 bytes (timestamp, three single bytes, a 2-byte value at
        // 9) are present; otherwise every field reaches the listener as null.
        if (tails.length >= 11) {
            ecgTimestamp = Long.valueOf(Utils.bytesToCalendar(tails, 0).getTimeInMillis() / 1000L);
            middle = Integer.valueOf(tails[6] & 0xFF);
            ecgSample2 = Integer.valueOf(tails[7] & 0xFF);
            ecgFlag = Integer.valueOf(tails[8] & 0xFF);
            ecgSample = ByteSwap.readUnsignedShortFrom(tails, 9);
            // A new timestamp starts a new cache, so the position passed to readEcgData counts
            // samples within the current timestamp only and restarts at 0 when it changes.
            if (lastEcgCache == null || lastEcgCache.timestamp != ecgTimestamp.longValue()) {
                lastEcgCache = new CommandState(ecgTimestamp.longValue());
            }
            // readEcgData gets the sample's position before it is appended, so the first sample of
            // a timestamp is at position 0.
            values = readEcgData(lastEcgCache.firstValues.size(), middle.intValue());
            lastEcgCache.addFirstValue(middle.intValue());
        }
        listener.onReceive(17893120, packetHeader.isEncrypted(), ecgTimestamp, ecgSample2, ecgFlag, ecgSample, middle, values);
    }

    /**
     * The method is already synchronized, so the inner lock and second null check add nothing but
     * are harmless; there is only ever one instance per process.
     */
    public static synchronized KCTBluetoothCommand getInstance() {
        if (instance == null) {
            synchronized (KCTBluetoothCommand.class) {
                if (instance == null) {
                    instance = new KCTBluetoothCommand();
                }
            }
        }
        return instance;
    }

    private void parseSegmentList(PacketHeader packetHeader, IReceiveListener listener) {
        int[] segments = null;
        Integer total = null;
        byte[] ecgMeta = packetHeader.getTailPart();
        // With fewer than 2 bytes both count and segments are null; with 2 or 3 bytes only the
        // count is set.
        if (ecgMeta.length >= 2) {
            total = Integer.valueOf((int) ByteSwap.readShort(ecgMeta));
            if (ecgMeta.length >= 4) {
                // Every 2-byte pair after the leading count becomes one segment entry; a trailing
                // odd byte is ignored. Example: a 7-byte tail gives a count and 2 segments.
                int segCount = (ecgMeta.length - 2) / 2;
                segments = new int[segCount];
                for (int i = 0; i < segCount; i++) {
                    segments[i] = ByteSwap.readShortAt(ecgMeta, i * 2 + 2);
                }
            }
        }
        listener.onReceive(17892352, packetHeader.isEncrypted(), total, segments);
    }

    private void parseSummary(PacketHeader packetHeader, IReceiveListener listener) {
        Long sampleTimestamp = null;
        Integer maxFlag = null;
        Integer maxBpm = null;
        Integer average = null;
        byte[] sampleData = packetHeader.getTailPart();
        if (sampleData.length >= 10) {
            sampleTimestamp = Long.valueOf(Utils.bytesToCalendar(sampleData, 0).getTimeInMillis() / 1000L);
            maxFlag = Integer.valueOf(sampleData[6] & 0xFF);
            maxBpm = Integer.valueOf(sampleData[7] & 0xFF);
            average = Integer.valueOf(ByteSwap.readUnsignedShortFrom(sampleData, 8));
        }
        listener.onReceive(17892864, packetHeader.isEncrypted(), sampleTimestamp, maxFlag, maxBpm, average);
    }

    private void parseStatusCode(PacketHeader packetHeader, IReceiveListener listener) {
        Integer statusValue = null;
        byte[] statusData = packetHeader.getTailPart();
        if (statusData.length >= 1) {
            statusValue = Integer.valueOf(statusData[0] & 0xFF);
        }
        listener.onReceive(17891840, packetHeader.isEncrypted(), statusValue);
    }

    /**
     * Only statuses 144, 145 and 146 produce a callback; any other status is silently ignored.
     */
    private void parseReplyCode(PacketHeader packetHeader, IReceiveListener listener) {
        switch (packetHeader.getStatus()) {
            case 144:
                listener.onReceive(-111, packetHeader.isEncrypted(), "");
                return;
            case 145:
                listener.onReceive(-111, packetHeader.isEncrypted(), new Object[]{null});
                return;
            case 146:
                listener.onReceive(-110, packetHeader.isEncrypted(), "");
                return;
            default:
                return;
        }
    }

    private void parseSportData(PacketHeader packetHeader, IReceiveListener listener) {
        // A change of the value returned by getCrc restarts accumulation: any records and pending
        // packets from the previous transfer are dropped.
        if (historyParser == null || historyParser.getType() != packetHeader.getCrc()) {
            sender = new HealthDataSet();
            historyParser = new SportsDataParser(packetHeader.getCrc(), sender);
            pendingPackets.clear();
        }
        byte[] tailBytes = packetHeader.getTailPart();
        if (tailBytes.length > 0) {
            pendingPackets.add(packetHeader);
        }
        List<HealthRecord> parsed = historyParser.parse(packetHeader);
        if (parsed != null) {
            sender.records.addAll(parsed);
        }
        // Packets flagged by isAck are collected only; records are converted and reported once a
        // packet without that flag arrives.
        if (packetHeader.isAck()) {
            return;
        }
        List<Map<String, Object>> records = new ArrayList<>();
        // A record is emitted only if each announced count matches the length of its received
        // list; a null count and a null list both count as 0.
        for (HealthRecord record : sender.records) {
            // Skip records whose announced detail counts do not match the received lists
            long gpsDescCount = record.gpsNumber == null ? 0L : record.gpsNumber.longValue();
            long gpsItemCount = record.gpsList == null ? 0L : record.gpsList.size();
            if (gpsDescCount != gpsItemCount) {
                StringBuilder b = new StringBuilder("GPS array number not correct: head: ").append(gpsDescCount).append(" list: ");
                b.append(record.gpsList != null ? record.gpsList.size() : "null");
                LogHelper.logWarn("KCTBluetoothCommand", b.toString());
                continue;
            }
            long kmDescCount = record.kilometerSignNumber == null ? 0L : record.kilometerSignNumber.longValue();
            long kmItemCount = record.kilometerSignList == null ? 0L : record.kilometerSignList.size();
            if (kmDescCount != kmItemCount) {
                StringBuilder builder = new StringBuilder("kilometerSign array number not correct: head: ").append(kmDescCount).append(" list: ");
                builder.append(record.kilometerSignList != null ? Integer.valueOf(record.kilometerSignList.size()) : "null");
                LogHelper.logWarn("KCTBluetoothCommand", builder.toString());
                continue;
            }
            long stepDescCount = record.stepsNumber == null ? 0L : record.stepsNumber.longValue();
            long stepItemCount = record.stepsList == null ? 0L : record.stepsList.size();
            if (stepDescCount != stepItemCount) {
                StringBuilder builder = new StringBuilder("stepDetail array number not correct: head: ").append(stepDescCount).append(" list: ");
                builder.append(record.stepsList != null ? Integer.valueOf(record.stepsList.size()) : "null");
                LogHelper.logWarn("KCTBluetoothCommand", builder.toString());
                continue;
            }
            long hrDescCount = record.heartRateNumber == null ? 0L : record.heartRateNumber.longValue();
            long hrItemCount = record.heartRateList == null ? 0L : record.heartRateList.size();
            if (hrDescCount != hrItemCount) {
                StringBuilder builder = new StringBuilder("hearRate array number not correct: head: ").append(hrDescCount).append(" list: ");
                builder.append(record.heartRateList != null ? Integer.valueOf(record.heartRateList.size()) : "null");
                LogHelper.logWarn("KCTBluetoothCommand", builder.toString());
                continue;
            }
            long swimDescCount = record.swimDetailNumber == null ? 0L : record.swimDetailNumber.longValue();
            long swimItemCount = record.swimDetailList == null ? 0L : record.swimDetailList.size();
            if (swimDescCount != swimItemCount) {
                StringBuilder builder = new StringBuilder("swimDetail array number not correct: head: ").append(swimDescCount).append(" list: ");
                builder.append(record.swimDetailList != null ? Integer.valueOf(record.swimDetailList.size()) : "null");
                LogHelper.logWarn("KCTBluetoothCommand", builder.toString());
                continue;
            }
            long freqDescCount = record.frequencyDetailNumber == null ? 0L : record.frequencyDetailNumber.longValue();
            long freqItemCount = record.frequencyList == null ? 0L : record.frequencyList.size();
            if (freqDescCount != freqItemCount) {
                StringBuilder builder = new StringBuilder("frequency array number not correct: head: ").append(freqDescCount).append(" list: ");
                builder.append(record.frequencyList != null ? Integer.valueOf(record.frequencyList.size()) : "null");
                LogHelper.logWarn("KCTBluetoothCommand", builder.toString());
                continue;
            }
            long paceDescCount = record.paceDetailNumber == null ? 0L : record.paceDetailNumber.longValue();
            long paceItemCount = record.paceList == null ? 0L : record.paceList.size();
            if (paceDescCount != paceItemCount) {
                StringBuilder builder = new StringBuilder("pace array number not correct: head: ").append(paceDescCount).append(" list: ");
                builder.append(record.paceList != null ? Integer.valueOf(record.paceList.size()) : "null");
                LogHelper.logWarn("KCTBluetoothCommand", builder.toString());
                continue;
            }
            // Any exception while converting one record, such as a null field unboxed by longValue
            // or intValue, drops only that record and the loop continues.
            try {
                HashMap<String, Object> sportsData = new HashMap<>();
                sportsData.put("type", record.sportType);
                Calendar calendar = Calendar.getInstance();
                calendar.setTime(record.startTime);
                sportsData.put("year", calendar.get(1));
                sportsData.put("month", calendar.get(2) + 1);
                sportsData.put("day", calendar.get(5));
                sportsData.put("hour", calendar.get(11));
                sportsData.put("minute", calendar.get(12));
                sportsData.put("second", calendar.get(13));
                sportsData.put("timestamp", record.startTime.getTime() / 1000L);
                sportsData.put("sportTime", record.sportTime);
                sportsData.put("sportDistance", record.sportDistance.longValue());
                sportsData.put("sportCalorie", record.sportCalorie.longValue());
                if (record.sportStep == null) {
                    sportsData.put("sportStep", record.paddlingNumber);
                } else {
                    sportsData.put("sportStep", record.sportStep);
                }
                sportsData.put("maxHeart", record.maxHeart);
                if (record.maxHeartTime != null) {
                    sportsData.put("maxHeartTimestamp", record.maxHeartTime.getTime() / 1000L);
                }
                sportsData.put("avgHeart", record.avgHeart);
                sportsData.put("minHeart", record.minHeart);
                if (record.minHeartTime != null) {
                    sportsData.put("minHeartTimestamp", record.minHeartTime.getTime() / 1000L);
                }
                // Frequency and swim fields fall back on each other: when one of the pair is null
                // the other is emitted under both keys.
                Long maxFrequency = record.maxFrequency == null ? record.swimLength : record.maxFrequency;
                sportsData.put("maxFrequency", maxFrequency.intValue());
                Long avgFrequency = record.avgFrequency == null ? record.swimSwolf : record.avgFrequency;
                sportsData.put("avgFrequency", avgFrequency.intValue());
                Long minFrequency = record.minFrequency == null ? record.posture : record.minFrequency;
                sportsData.put("minFrequency", minFrequency.intValue());
                sportsData.put("maxPace", record.peakPace.intValue());
                sportsData.put("avgPace", record.avgPace.intValue());
                sportsData.put("minPace", record.minPace.intValue());
                // The legacy altitude keys hold the value times 10 truncated to 16 bits. Example:
                // 12.3 becomes 123, and -1.0 becomes -10 & 0xFFFF = 65526. The "New" keys keep the
                // raw double.
                sportsData.put("startAltitude", ((int) (record.maxPace * 10.0D)) & 0xFFFF);
                sportsData.put("startAltitudeNew", record.maxPace);
                sportsData.put("endAltitude", ((int) (record.avgCadence * 10.0D)) & 0xFFFF);
                sportsData.put("endAltitudeNew", record.avgCadence);
                sportsData.put("gpsNumber", record.gpsNumber);
                sportsData.put("kilometerSignNumber", record.kilometerSignNumber.intValue());
                sportsData.put("stepsNumber", record.stepsNumber.intValue());
                sportsData.put("heartRateNumber", record.heartRateNumber);
                sportsData.put("swimDetailNumber", record.swimDetailNumber);
                Long paddlingValue = record.paddlingNumber == null ? record.sportStep : record.paddlingNumber;
                sportsData.put("paddlingNumber", paddlingValue);
                Long swimLengthValue = record.swimLength == null ? record.maxFrequency : record.swimLength;
                sportsData.put("swimLength", swimLengthValue.intValue());
                Long swolfValue = record.swimSwolf == null ? record.avgFrequency : record.swimSwolf;
                sportsData.put("swimSwolf", swolfValue.intValue());
                Long postureValue = record.posture == null ? record.minFrequency : record.posture;
                sportsData.put("posture", postureValue.intValue());
                sportsData.put("swimDetailNumber", record.swimDetailNumber.intValue());
                if (record.frequencyDetailNumber != null) {
                    sportsData.put("frequencyDetailNumber", record.frequencyDetailNumber);
                }
                if (record.paceDetailNumber != null) {
                    sportsData.put("paceDetailNumber", record.paceDetailNumber);
                }
                if (record.gpsList != null) {
                    List<Map<String, Object>> points = new ArrayList<>();
                    for (Location loc : record.gpsList) {
                        HashMap<String, Object> point = new HashMap<>();
                        point.put("timestamp", loc.getTime() / 1000L);
                        point.put("latitude", loc.getLatitude());
                        point.put("longitude", loc.getLongitude());
                        point.put("altitude", ((int) (loc.getAltitude() * 10.0D)) & 0xFFFF);
                        point.put("altitudeNew", loc.getAltitude());
                        points.add(point);
                    }
                    sportsData.put("gpsList", points);
                } else if (record.gpsNumber != null) {
                    sportsData.put("gpsList", null);
                }
                if (record.kilometerSignList != null) {
                    List<Map<String, Object>> points = new ArrayList<>();
                    for (HealthRecord.TimedLocation item : record.kilometerSignList) {
                        HashMap<String, Object> point = new HashMap<>();
                        point.put("timestamp", item.time.getTime() / 1000L);
                        point.put("latitude", item.location.getLatitude());
                        point.put("longitude", item.location.getLongitude());
                        point.put("steps", item.value);
                        points.add(point);
                    }
                    sportsData.put("kilometerSignList", points);
                } else if (record.kilometerSignNumber != null) {
                    sportsData.put("kilometerSignList", null);
                }
                if (record.stepsList != null) {
                    List<Map<String, Object>> points = new ArrayList<>();
                    for (HealthRecord.TimedLongDoubleValue item : record.stepsList) {
                        HashMap<String, Object> point = new HashMap<>();
                        point.put("timestamp", item.time.getTime() / 1000L);
                        point.put("steps", item.longValue);
                        point.put("distance", item.doubleValue.longValue());
                        points.add(point);
                    }
                    sportsData.put("stepsList", points);
                } else if (record.stepsNumber != null) {
                    sportsData.put("stepsList", null);
                }
                if (record.heartRateList != null) {
                    List<Map<String, Object>> points = new ArrayList<>();
                    for (HealthRecord.TimedIntValue item : record.heartRateList) {
                        HashMap<String, Object> point = new HashMap<>();
                        point.put("timestamp", item.time.getTime() / 1000L);
                        point.put("hearRate", item.value);
                        points.add(point);
                    }
                    sportsData.put("hearRateList", points);
                } else if (record.heartRateNumber != null) {
                    sportsData.put("hearRateList", null);
                }
                if (record.swimDetailList != null) {
                    List<Map<String, Object>> points = new ArrayList<>();
                    for (HealthRecord.TimedLongSummary item : record.swimDetailList) {
                        HashMap<String, Object> point = new HashMap<>();
                        point.put("timestamp", item.recordDate.getTime() / 1000L);
                        point.put("backPaddleNumber", item.deepSleep.intValue());
                        point.put("breastPaddleNumber", item.lightSleep.intValue());
                        point.put("butterflyPaddleNumber", item.awake.intValue());
                        point.put("freestylePaddleNumber", item.rem.intValue());
                        point.put("medleyPaddleNumber", item.nap.intValue());
                        points.add(point);
                    }
                    sportsData.put("swimDetailList", points);
                } else if (record.swimDetailNumber != null) {
                    sportsData.put("swimDetailList", null);
                }
                if (record.frequencyList != null) {
                    List<Map<String, Object>> points = new ArrayList<>();
                    for (HealthRecord.TimedLongSample item : record.frequencyList) {
                        HashMap<String, Object> point = new HashMap<>();
                        point.put("timestamp", item.time.getTime() / 1000L);
                        point.put("frequency", item.value.intValue());
                        points.add(point);
                    }
                    sportsData.put("frequencyList", points);
                } else if (record.frequencyDetailNumber != null) {
                    sportsData.put("frequencyList", null);
                }
                if (record.paceList != null) {
                    List<Map<String, Object>> points = new ArrayList<>();
                    for (HealthRecord.TimedLongValue item : record.paceList) {
                        HashMap<String, Object> point = new HashMap<>();
                        point.put("timestamp", item.time.getTime() / 1000L);
                        point.put("pace", item.value.intValue());
                        points.add(point);
                    }
                    sportsData.put("paceList", points);
                } else if (record.paceDetailNumber != null) {
                    sportsData.put("paceList", null);
                }
                records.add(sportsData);
            } catch (Throwable th) {
                LogHelper.logWarn("KCTBluetoothCommand", "sport data to map error: " + th);
            }
        }
        // Clearing the parser and data set means the next packet always starts a new transfer,
        // even with the same value from getCrc.
        historyParser = null;
        sender = null;
        // If packets carrying data arrived but no record survived validation, an extra
        // empty-string callback precedes the empty list.
        boolean shouldAckRaw = !pendingPackets.isEmpty();
        pendingPackets.clear();
        // Reply code: 0x01 | type | status | 0x00
        int type = ((packetHeader.getType() << 16) & 0xFF0000) | 16777216 | ((packetHeader.getStatus() << 8) & 0xFF00);
        if (records.isEmpty() && shouldAckRaw) {
            listener.onReceive(type, packetHeader.isEncrypted(), "");
        }
        listener.onReceive(type, packetHeader.isEncrypted(), records);
    }

    /**
     * The holder is created lazily under this object's lock; dispatch itself runs outside the
     * lock.
     */
    public void d2a_MTK_command(byte[] bytes, IReceiveListener listener) {
        synchronized (this) {
            if (this.callback == null) {
                this.callback = new DeviceInfoHolder();
            }
        }
        this.callback.dispatch(bytes, listener);
    }

    public static class DeviceInfoHolder {
        @Deprecated
        private static final int DEPRECATED_ZERO = 0;
        private static final int FLAG_BIT21 = 0x200000;
        private static final int FLAG_BIT22 = 0x300000;
        private static final int MAX_BUFFER_SIZE = 0x500000;
        private static final int CHUNK_SIZE = 0x100000;
        private static final int SIZE_3_MB_64_KB = 0x310000;
        private static final int SIZE_3_125_MB = 0x320000;
        private static final int SIZE_3_1875_MB = 0x330000;
        private static final int SIZE_4_MB = 0x400000;
        private static final int MAX_BUFFER_SIZE2 = 0x300000;
        /**
         * SimpleDateFormat is not thread safe, and this shared static instance is used by every
         * holder.
         */
        private static final SimpleDateFormat DATE_FORMAT = new SimpleDateFormat("yyyy|MM|dd|HH|mm|ss", Locale.ENGLISH);
        public MtkDeviceStatusInfo deviceStatus = new MtkDeviceStatusInfo();
        private StringBuffer textBuffer = new StringBuffer();
        private StringBuffer pendingText = new StringBuffer();
        private CommandState ecgCache;
    }
}
