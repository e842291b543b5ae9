/*
 * Turns one raw sync payload from a watch into stored app data, choosing the handling by the
 * payload's numeric type. apply casts its argument to SyncDataRaw and branches on type. For most
 * types it hands the payload to RawDataParser.parse with a filter object, then walks the parsed
 * samples and passes each one to DataManager, to the Realm database held in DatabaseHolder.db, or
 * on to Health Connect. The daily summary type (255) and the sport type (16) are decoded here by
 * hand from the packet bytes; type 16 runs a byte-by-byte state machine that assembles sport
 * records, which are then mapped and saved. The only instance state is the DeviceSyncManager given
 * to the constructor, and every path that does not throw returns the same value.
 */
package com.dradanor.orunningplus.manager;

import androidx.health.connect.client.records.HeartRateRecord;

import com.dradanor.orunningplus.OSportApplication;

import java.time.Instant;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.time.chrono.ChronoZonedDateTime;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

/**
 * Implements functions.Mapper. apply does its work through saves, posts and logging, and its
 * return value does not depend on the input.
 */
public final class SyncDataMapper implements functions.Mapper {
    /**
     * Handed to DeviceSyncManager.analyzeSleep in the type 2 branch together with the parsed sleep
     * data.
     */
    public final DeviceSyncManager syncManager;

    /**
     * Stores the manager as given; the instance keeps no other state.
     */
    public SyncDataMapper(DeviceSyncManager deviceSyncManager) {
        syncManager = deviceSyncManager;
    }

    /**
     * Expects a syncdata.SyncDataRaw: any other object fails the cast, and a null argument is
     * rejected by checkNotNullParameter. Storing branches also need DatabaseHolder.db to be set
     * before apply runs, or they throw when they reach it.
     */
    @Override
    public final Object apply(Object o) {
        syncdata.SyncDataRaw syncDataRaw = (syncdata.SyncDataRaw) o;
        Intrinsics.checkNotNullParameter(syncDataRaw, "syncDataRaw");
        // Default number of heart-rate bytes per sport segment. Only the type 16 branch reads it,
        // and there the profile or feature 9 may replace it.
        int heartRateCount = 1;
        int type = syncDataRaw.type;
        // Feature flags of the sending device. Several branches turn numeric feature ids from it
        // into parser options.
        features.FeatureSet featureSet = syncDataRaw.features;
        // The type checks are nested, and each final else of the chain handles one type. Type 1 is
        // therefore at the bottom of the method, followed upward by 2, 3, 4 and 5, while 16, 17
        // and 255 sit inside and 131 to 133 go through the switch.
        if (type != 1) {
            DeviceSyncManager manager = syncManager;
            if (type != 2) {
                if (type != 3) {
                    // Both stay null outside type 16. The summary branch reuses parsedRecords as
                    // its null fallback when it logs calories.
                    ArrayList records = null;
                    Object parsedRecords = null;
                    if (type != 4) {
                        if (type != 5) {
                            // Raw packet byte arrays. Only the sport (16) and summary (255)
                            // branches read them directly; the other branches pass the whole
                            // payload to RawDataParser.parse.
                            List packets = syncDataRaw.packets;
                            if (type != 16) {
                                if (type != 17) {
                                    if (type != 255) {
                                        // A type that matches none of the ifs and is not 131, 132
                                        // or 133 reaches default and is dropped without parsing or
                                        // logging.
                                        switch (type) {
                                            case 131:
                                                {
                                                    if (type != 131) {
                                                        String message = "Failed requirement.".toString();
                                                        throw new IllegalArgumentException(message);
                                                    }
                                                    // Parsed with ParserFilter(0). The loop casts each
                                                    // element to HeartRateRecord2, and a null result
                                                    // skips the loop entirely.
                                                    Iterable heartRates = parsing.RawDataParser.parse(syncDataRaw,
                                                            new filters.ParserFilter(0));
                                                    if (heartRates != null) {
                                                        for (syncdata.HeartRateRecord2 heartRateRecord : (Iterable<syncdata.HeartRateRecord2>) heartRates) {
                                                            String lineSeparator = com.dradanor.orunningplus.utils.LogConfig.LINE_SEPARATOR;
                                                            logging.Logger2.log("\u5fc3\u7387" + heartRateRecord);
                                                            int heartRate = heartRateRecord.heartRate;
                                                            // Each record is logged above, but zero or negative
                                                            // readings are not saved.
                                                            if (heartRate > 0) {
                                                                DataManager.saveHeartRate(heartRate);
                                                            }
                                                        }
                                                    }
                                                    break;
                                                }
                                            case 132:
                                                {
                                                    if (type != 132) {
                                                        String message = "Failed requirement.".toString();
                                                        throw new IllegalArgumentException(message);
                                                    }
                                                    // Parsed with ParserFilter(1). A null list skips
                                                    // storage, yet it still reaches the logging call
                                                    // after the loop.
                                                    List oxygenSamples = parsing.RawDataParser.parse(syncDataRaw,
                                                            new filters.ParserFilter(1));
                                                    if (oxygenSamples != null) {
                                                        Iterator iterator = oxygenSamples.iterator();
                                                        while (iterator.hasNext()) {
                                                            int value = ((syncdata.BloodOxygenSample) iterator.next()).value;
                                                            // Only positive values are stored. The entity gets
                                                            // just the user id and the value, so no sample
                                                            // timestamp is kept in this branch.
                                                            if (value > 0) {
                                                                kotlin.Lazy configHolder = AppConstants.lazyInstance;
                                                                // userId is the value b.h() returns. It is fetched
                                                                // again for every stored sample.
                                                                String userId = androidx.health.connect.client.records.b.h();
                                                                if (value > 0) {
                                                                    // DatabaseHolder.db behaves as a late-initialised
                                                                    // property. If it is still null,
                                                                    // throwUninitializedPropertyAccessException throws,
                                                                    // and apply stops with that exception partway
                                                                    // through the list.
                                                                    storage.RealmDatabase realmDatabase = app.db.DatabaseHolder.db;
                                                                    if (realmDatabase == null) {
                                                                        Intrinsics.throwUninitializedPropertyAccessException("db");
                                                                        throw null;
                                                                    }
                                                                    BloodOxygenEntity bloodOxygenEntity = new BloodOxygenEntity(userId, value);
                                                                    ((io.realm.kotlin.internal.RealmImpl) realmDatabase).o(bloodOxygenEntity);
                                                                }
                                                            }
                                                        }
                                                    }
                                                    String lineSeparator = com.dradanor.orunningplus.utils.LogConfig.LINE_SEPARATOR;
                                                    com.valbelia.command.n_2.z("\u8840\u6c27", oxygenSamples);
                                                    break;
                                                }
                                            case 133:
                                                {
                                                    if (type != 133) {
                                                        String message = "Failed requirement.".toString();
                                                        throw new IllegalArgumentException(message);
                                                    }
                                                    // Feature 21 becomes the boolean option of the
                                                    // pressure parser.
                                                    boolean hasFeature21 = featureSet.has(21);
                                                    List pressures = parsing.RawDataParser.parse(syncDataRaw,
                                                            new filters.ParserFilterBoolean(hasFeature21));
                                                    String lineSeparator = com.dradanor.orunningplus.utils.LogConfig.LINE_SEPARATOR;
                                                    com.valbelia.command.n_2.z("\u8840\u58d3", pressures);
                                                    // saveCurrBP receives each systolic and diastolic
                                                    // pair in list order. Unlike the heart-rate and
                                                    // oxygen branches, there is no filter on zero values
                                                    // here.
                                                    if (pressures != null) {
                                                        for (syncdata.BloodPressureRecord pressure : (List<syncdata.BloodPressureRecord>) pressures) {
                                                            DataManager.saveCurrBP(pressure.systolic, pressure.diastolic);
                                                        }
                                                    }
                                                    break;
                                                }
                                            default:
                                                break;
                                        }
                                    } else {
                                        if (type != 255) {
                                            String message = "Failed requirement.".toString();
                                            throw new IllegalArgumentException(message);
                                        }
                                        byte[] summaryBytes;
                                        syncdata.DailySummary summary;
                                        // A summary needs at least two packets and a first packet
                                        // of at least 30 bytes. With fewer, summary stays null,
                                        // only the log line runs and nothing is saved.
                                        // packets.get(1) must be non-null, or checkNotNull throws.
                                        if (packets.size() >= 2 && (summaryBytes = (byte[]) packets.get(0)) != null
                                                && summaryBytes.length >= 30) {
                                            Object timeBytes = packets.get(1);
                                            Intrinsics.checkNotNull(timeBytes);
                                            // The timestamp is h applied to the second packet with
                                            // arguments 0 and 8. It is kept in the summary, but
                                            // the save below dates the steps with the current time
                                            // instead.
                                            long timestamp = io.reactivex.internal.util.p_2.h((byte[]) timeBytes, 0, 8);
                                            // Steps, distance, calories and heart rate are the
                                            // results of g on the first packet at offsets 0, 4, 8
                                            // and 20, each call passing 4 and true.
                                            int stepCount = io.reactivex.internal.util.p_2.g(summaryBytes, 0, 4, true);
                                            int distanceCount = io.reactivex.internal.util.p_2.g(summaryBytes, 4, 4, true);
                                            int calorieCount = io.reactivex.internal.util.p_2.g(summaryBytes, 8, 4, true);
                                            io.reactivex.internal.util.p_2.g(summaryBytes, 12, 4, true);
                                            io.reactivex.internal.util.p_2.g(summaryBytes, 16, 4, true);
                                            int heartRate = io.reactivex.internal.util.p_2.g(summaryBytes, 20, 4, true);
                                            io.reactivex.internal.util.p_2.g(summaryBytes, 24, 2, true);
                                            io.reactivex.internal.util.p_2.g(summaryBytes, 26, 2, true);
                                            io.reactivex.internal.util.p_2.g(summaryBytes, 28, 2, true);
                                            if (summaryBytes.length >= 32) {
                                                byte extraFirst = summaryBytes[30];
                                                byte extraSecond = summaryBytes[31];
                                            }
                                            summary = new syncdata.DailySummary(timestamp, stepCount, distanceCount,
                                                    calorieCount, heartRate);
                                        } else {
                                            summary = null;
                                        }
                                        String lineSeparator = com.dradanor.orunningplus.utils.LogConfig.LINE_SEPARATOR;
                                        Integer stepsValue = summary != null ? Integer.valueOf(summary.steps) : null;
                                        Integer distanceValue = summary != null ? Integer.valueOf(summary.distance) : null;
                                        // With no summary the fallback is parsedRecords, which is
                                        // still null in this branch, so all three logged values
                                        // print as null.
                                        Object caloriesValue = summary != null ? Integer.valueOf(summary.calories) : parsedRecords;
                                        logging.Logger2.log("\u5f53\u524d\u9996\u9875\u6570\u636e    " + stepsValue + "  " + distanceValue
                                                + "   " + caloriesValue);
                                        if (summary != null) {
                                            Date date = new Date();
                                            // Distance and calories are divided by 1000 as floats
                                            // before saving, while steps go in unscaled. For
                                            // example, distance 2500 and calories 120000 are saved
                                            // as 2.5 and 120.0.
                                            float distance = summary.distance;
                                            float thousand = 1000;
                                            float calories = summary.calories / thousand;
                                            // The date is the moment of saving, not
                                            // summary.timestamp.
                                            DataManager.saveStepData(date, summary.steps, distance / thousand, calories);
                                            // The summary's heart rate is saved even when it is 0,
                                            // unlike in the 131 branch.
                                            DataManager.saveHeartRate(summary.heartRate);
                                        }
                                    }
                                } else {
                                    if (type != 17) {
                                        String message = "Failed requirement.".toString();
                                        throw new IllegalArgumentException(message);
                                    }
                                    // Parsed with filter type 3. Each TemperatureSample becomes a
                                    // Realm entity carrying the reading, its day of year, the user
                                    // id and the sample's own date.
                                    List temperatures = parsing.RawDataParser.parse(syncDataRaw,
                                            new filters.ParserFilterWithType(3));
                                    String lineSeparator = com.dradanor.orunningplus.utils.LogConfig.LINE_SEPARATOR;
                                    com.valbelia.command.n_2.z(" \u4f53\u6e29\u8fd4\u56de  ", temperatures);
                                    if (temperatures != null) {
                                        for (syncdata.TemperatureSample temperatureSample : (List<syncdata.TemperatureSample>) temperatures) {
                                            float temperature = temperatureSample.temperature;
                                            long timestamp = temperatureSample.timestamp;
                                            Date date = new Date(timestamp);
                                            kotlin.Lazy configHolder = AppConstants.lazyInstance;
                                            String userId = androidx.health.connect.client.records.b.h();
                                            com.dradanor.orunningplus.utils.TimeUtils dateUtils = com.dradanor.orunningplus.utils.TimeUtils.dateUtils;
                                            // dayOfYear is derived from each sample's date, so
                                            // samples from different days in one batch get
                                            // different values.
                                            int dayOfYear = com.dradanor.orunningplus.utils.TimeUtils.dayOfYear(date);
                                            storage.RealmDatabase realmDatabase = app.db.DatabaseHolder.db;
                                            if (realmDatabase == null) {
                                                Intrinsics.throwUninitializedPropertyAccessException("db");
                                                throw null;
                                            }
                                            TemperatureEntity temperatureEntity = new TemperatureEntity(temperature, dayOfYear,
                                                    userId, date);
                                            ((io.realm.kotlin.internal.RealmImpl) realmDatabase).o(temperatureEntity);
                                        }
                                    }
                                }
                            } else {
                                if (type != 16) {
                                    String message = "Failed requirement.".toString();
                                    throw new IllegalArgumentException(message);
                                }
                                // An empty packet list leaves records and parsedRecords null, so
                                // the storing loop below is skipped.
                                if (!packets.isEmpty()) {
                                    // The flags shape the byte layout. Feature 9 gives segments
                                    // one heart-rate byte when the profile sets no count, 24 adds
                                    // a start-time block after the header, 530 adds an
                                    // extra-values block, and 546 lengthens each segment by
                                    // header.extraLength bytes.
                                    boolean hasHeartRate = featureSet.has(9);
                                    boolean hasTimeBlock = featureSet.has(24);
                                    boolean hasExtraBlock = featureSet.has(530);
                                    boolean hasExtendedData = featureSet.has(546);
                                    // Capacity 5 is only the initial size; the list grows as more
                                    // records are added.
                                    records = new ArrayList<>(5);
                                    profile.UserProfile userProfile = syncDataRaw.profile;
                                    int profileCount;
                                    // Heart-rate bytes per segment are the profile's
                                    // heartRateSamples when positive, else 1 if feature 9 is set,
                                    // else 0. For example, a profile value of 4 gives 4 whatever
                                    // the feature says.
                                    if (userProfile != null && (profileCount = userProfile.heartRateSamples) > 0) {
                                        heartRateCount = profileCount;
                                    } else if (!hasHeartRate) {
                                        heartRateCount = 0;
                                    }
                                    // Each segment holds 12 fixed bytes, then heartRateCount
                                    // heart-rate bytes, then any extended data. With 4 heart-rate
                                    // bytes, for example, extended data starts at offset 16, and a
                                    // segment without it is 16 bytes long.
                                    int extraOffset = heartRateCount + 12;
                                    // Reassembly buffer for one block at a time. Every block must
                                    // fit in 64 bytes; a longer expected block ends parsing
                                    // through the guard at the top of the byte loop.
                                    byte[] buffer = new byte[64];
                                    ArrayList segments = new ArrayList<>();
                                    ArrayList heartRatePoints = new ArrayList<>();
                                    // Starts at 8 so that the first block collected is the 8-byte
                                    // header handled in state 0.
                                    int expectedLength = 8;
                                    int state = 0;
                                    int filled = 0;
                                    int sportType = 0;
                                    int totalCalories = 0;
                                    int totalDistance = 0;
                                    int totalSteps = 0;
                                    int elapsed = 0;
                                    // Set by each 8-byte header and then used to count segments
                                    // through header.index. The reset after a record does not
                                    // clear it; the next header replaces it.
                                    parsing.ParsedHeader header = null;
                                    timing.SleepSegmentTimed segmentTime = null;
                                    // Filled from the extra-values block in states 3 and 4, and
                                    // passed into each SportRecord that is built.
                                    int[] extraValues = null;
                                    // Bytes are collected until the length expected by the current state is reached:
                                    // 0 header, 1/2 start time, 3/4 extra block, 5 sport segment.
                                    packetLoop:
                                    for (byte[] packet : (List<byte[]>) packets) {
                                        // Null and empty packets are skipped. filled, state and
                                        // expectedLength carry over between packets, so one block
                                        // can span several packets.
                                        if (packet != null && packet.length != 0) {
                                            int length = packet.length;
                                            for (int index = 0; index < length; index++) {
                                                // The guard runs before each write. If the buffer is
                                                // already full, the whole packet loop ends and only
                                                // records completed so far are kept. This happens
                                                // whenever expectedLength exceeds 64, for example a
                                                // length byte of 100 in state 1, or a segment length
                                                // of heartRateCount + 12 + extraLength above 64.
                                                if (filled >= buffer.length) {
                                                    break packetLoop;
                                                }
                                                buffer[filled] = packet[index];
                                                filled++;
                                                // A block is handled once exactly expectedLength
                                                // bytes are in. filled is then reset to 0, so the
                                                // next block overwrites the buffer from the start.
                                                if (filled == expectedLength) {
                                                    packetBlock: {
                                                        if (state != 0) {
                                                            // State 1: the single byte just read is the length
                                                            // of the start-time block. A non-zero length waits
                                                            // for that many bytes in state 2, while zero falls
                                                            // straight into the state 2 handling with no time.
                                                            if (state == 1) {
                                                                expectedLength = buffer[0] & 0xff;
                                                                state = 2;
                                                                if (expectedLength != 0) {
                                                                    break packetBlock;
                                                                }
                                                            }
                                                            if (state == 2) {
                                                                // Fewer than 6 bytes gives no start time, so the
                                                                // record later falls back to header.timestamp. With
                                                                // 6 or more bytes, the time is decoded from the
                                                                // start of the buffer, and bytes 4 and 5 are passed
                                                                // to X to form the suffix.
                                                                if (expectedLength < 6) {
                                                                    segmentTime = null;
                                                                } else {
                                                                    long time = app.melritec.codec.DialProtocol.decodeTimestampV2(buffer, 0, new GregorianCalendar());
                                                                    String timeSuffix = io.reactivex.internal.util.p_2.X(new byte[]{buffer[4],
                                                                            buffer[5]});
                                                                    segmentTime = new timing.SleepSegmentTimed(time, timeSuffix);
                                                                }
                                                                // After the time block comes the extra-values length
                                                                // byte when feature 530 is set. Otherwise control
                                                                // falls to the segment-length setup below and state
                                                                // 5.
                                                                if (hasExtraBlock) {
                                                                    state = 3;
                                                                    expectedLength = 1;
                                                                    break packetBlock;
                                                                }
                                                            } else {
                                                                // State 3: the byte read is the length of the
                                                                // extra-values block, which is then collected in
                                                                // state 4. A zero length skips that wait and yields
                                                                // an empty extraValues array.
                                                                if (state == 3) {
                                                                    expectedLength = buffer[0] & 0xff;
                                                                    state = 4;
                                                                    if (expectedLength != 0) {
                                                                        break packetBlock;
                                                                    }
                                                                }
                                                                // Here any state other than 4 is 5, a complete
                                                                // segment. Its record type is g of the buffer at 0
                                                                // with 2 and true. The first segment of a record
                                                                // fixes sportType; later segments of another type
                                                                // are skipped but still count toward header.count.
                                                                if (state != 4) {
                                                                    int recordType = io.reactivex.internal.util.p_2.g(buffer, 0, 2,
                                                                            true);
                                                                    // sportType 0 marks a fresh record. A segment whose
                                                                    // type reads 0 leaves it at 0, matches and is kept,
                                                                    // but no record is built if sportType is still 0
                                                                    // when the count is reached.
                                                                    if (sportType == 0) {
                                                                        sportType = recordType;
                                                                    }
                                                                    if (sportType == recordType) {
                                                                        // elapsed is overwritten rather than summed, so the
                                                                        // record later gets the last kept segment's value.
                                                                        // Steps, distance and calories, by contrast, are
                                                                        // added to the totals.
                                                                        elapsed = io.reactivex.internal.util.p_2.g(buffer, 2, 2,
                                                                                true);
                                                                        int steps = io.reactivex.internal.util.p_2.g(buffer, 4,
                                                                                2, true);
                                                                        int distance = io.reactivex.internal.util.p_2.g(buffer, 6,
                                                                                2, true);
                                                                        int calories = io.reactivex.internal.util.p_2.g(buffer, 8,
                                                                                2, true);
                                                                        totalSteps += steps;
                                                                        totalDistance += distance;
                                                                        totalCalories += calories;
                                                                        int averageHeartRate;
                                                                        // With one heart-rate byte, that byte is the
                                                                        // segment's average and is plotted at the segment's
                                                                        // elapsed time.
                                                                        if (heartRateCount == 1) {
                                                                            averageHeartRate = buffer[12] & 0xff;
                                                                            heartRatePoints.add(new com.obvelio.fundo.dfu.n0_2(elapsed, averageHeartRate,
                                                                                    13));
                                                                        } else if (heartRateCount > 0) {
                                                                            // Several heart-rate bytes are spread evenly after
                                                                            // the previous segment's elapsed time. The step is
                                                                            // the first segment's elapsed time (this segment's,
                                                                            // if it is the first) divided by the count. For
                                                                            // example, count 4 with a first elapsed of 60 gives
                                                                            // a step of 15: the first segment plots at 15, 30,
                                                                            // 45 and 60, and a second segment with elapsed 120
                                                                            // plots at 75, 90, 105 and 120.
                                                                            int lastElapsed;
                                                                            if (segments.isEmpty()) {
                                                                                lastElapsed = 0;
                                                                            } else {
                                                                                lastElapsed = ((syncdata.SportSegment) segments.get(segments.size() - 1)).elapsed;
                                                                            }
                                                                            int interval = (segments.isEmpty() ? elapsed
                                                                                    : ((syncdata.SportSegment) segments.get(0)).elapsed) / heartRateCount;
                                                                            int sample = 0;
                                                                            int heartRateSum = 0;
                                                                            int counted = 0;
                                                                            while (sample < heartRateCount) {
                                                                                int heartRate = buffer[sample + 12] & 0xff;
                                                                                // Zero bytes are still plotted but are left out of
                                                                                // the average. For example, bytes 80, 0 and 90
                                                                                // average to 85.
                                                                                if (heartRate != 0) {
                                                                                    heartRateSum += heartRate;
                                                                                    counted++;
                                                                                }
                                                                                sample++;
                                                                                // Times past elapsed are capped to elapsed. The loop
                                                                                // stops at the first point reaching elapsed, so any
                                                                                // remaining bytes are neither plotted nor averaged.
                                                                                int pointTime = interval * sample + lastElapsed;
                                                                                int min = Math.min(pointTime, elapsed);
                                                                                heartRatePoints.add(new com.obvelio.fundo.dfu.n0_2(min, heartRate,
                                                                                        13));
                                                                                if (pointTime >= elapsed) {
                                                                                    break;
                                                                                }
                                                                            }
                                                                            // If every byte read was zero, the average is 0
                                                                            // instead of a division by zero.
                                                                            if (counted > 0) {
                                                                                averageHeartRate = heartRateSum / counted;
                                                                            } else {
                                                                                averageHeartRate = 0;
                                                                            }
                                                                        } else {
                                                                            averageHeartRate = 0;
                                                                        }
                                                                        // The segment gets both the raw distance and
                                                                        // distance / 1000, plus calories / 1000. For
                                                                        // example, distance 1500 gives 1.5.
                                                                        syncdata.SportSegment sportSegment = new syncdata.SportSegment(elapsed, distance / 1000.0F, distance,
                                                                                calories / 1000.0F, steps, averageHeartRate);
                                                                        sportSegment.toString();
                                                                        Object[] args = new Object[0];
                                                                        logging.LogHolder.instance.getClass();
                                                                        logging.ConnectionLog.debug(args);
                                                                        segments.add(sportSegment);
                                                                    }
                                                                    // header.index advances for every segment, kept or
                                                                    // skipped. When it reaches header.count, the record
                                                                    // is closed.
                                                                    if (++header.index == header.count) {
                                                                        // A record is built only after some segment has set
                                                                        // a non-zero sportType, and that segment was added,
                                                                        // so a built record's segments list is never empty.
                                                                        if (sportType != 0) {
                                                                            String timeText;
                                                                            long startTime;
                                                                            // The start time prefers the decoded start-time
                                                                            // block. Without one, header.timestamp is used and
                                                                            // timeText stays null.
                                                                            if (segmentTime == null) {
                                                                                startTime = header.timestamp;
                                                                                timeText = null;
                                                                            } else {
                                                                                timeText = segmentTime.toString();
                                                                                startTime = segmentTime.timestamp;
                                                                            }
                                                                            // Extended data after the heart-rate bytes is only
                                                                            // looked at with feature 546 for sport types 469,
                                                                            // 473, 49, 37 and 53, and only when extraOffset plus
                                                                            // header.extraLength fits in the 64-byte buffer.
                                                                            if (hasExtendedData && (sportType == 469 || sportType == 473)) {
                                                                                int extraLength = (int) header.extraLength;
                                                                                if (extraLength > 0 && extraLength + extraOffset <= 64) {
                                                                                    byte extraFlag = buffer[extraOffset];
                                                                                    io.reactivex.internal.util.p_2.g(buffer, extraOffset + 1, 2,
                                                                                            true);
                                                                                    io.reactivex.internal.util.p_2.g(buffer, extraOffset + 3, 2,
                                                                                            true);
                                                                                    io.reactivex.internal.util.p_2.g(buffer, extraOffset + 5, 2,
                                                                                            true);
                                                                                    io.reactivex.internal.util.p_2.g(buffer, extraOffset + 7, 2,
                                                                                            true);
                                                                                }
                                                                            }
                                                                            if (hasExtendedData && sportType == 49) {
                                                                                int extraLength = (int) header.extraLength;
                                                                                if (extraLength > 0 && extraLength + extraOffset <= 64) {
                                                                                    io.reactivex.internal.util.p_2.g(buffer, extraOffset, 2,
                                                                                            true);
                                                                                    io.reactivex.internal.util.p_2.g(buffer, extraOffset + 2, 2,
                                                                                            true);
                                                                                    io.reactivex.internal.util.p_2.g(buffer, extraOffset + 4, 2,
                                                                                            true);
                                                                                }
                                                                            }
                                                                            if (hasExtendedData && (sportType == 37 || sportType == 53)) {
                                                                                int extraLength = (int) header.extraLength;
                                                                                if (extraLength > 0 && extraLength + extraOffset <= 64) {
                                                                                    io.reactivex.internal.util.p_2.g(buffer, extraOffset, 2,
                                                                                            true);
                                                                                    io.reactivex.internal.util.p_2.g(buffer, extraOffset + 2, 2,
                                                                                            true);
                                                                                }
                                                                            }
                                                                            // totalDistance is passed both raw and divided by
                                                                            // 1000, and totalCalories divided by 1000. For
                                                                            // example, totals of 3200 and 150000 give 3.2 and
                                                                            // 150.0.
                                                                            syncdata.SportRecord sportRecord = new syncdata.SportRecord(startTime, sportType, elapsed, totalDistance / 1000.0F,
                                                                                    totalDistance, totalCalories / 1000.0F, totalSteps, segments, timeText, extraValues,
                                                                                    heartRatePoints);
                                                                            sportRecord.toString();
                                                                            Object[] args = new Object[0];
                                                                            logging.LogHolder.instance.getClass();
                                                                            logging.ConnectionLog.debug(args);
                                                                            records.add(sportRecord);
                                                                        }
                                                                        // New lists are started for the next record, and
                                                                        // every counter returns to 0. The machine goes back
                                                                        // to state 0, expecting an 8-byte header.
                                                                        segments = new ArrayList<>();
                                                                        heartRatePoints = new ArrayList<>();
                                                                        state = 0;
                                                                        segmentTime = null;
                                                                        expectedLength = 8;
                                                                        sportType = 0;
                                                                        totalCalories = 0;
                                                                        totalDistance = 0;
                                                                        totalSteps = 0;
                                                                        elapsed = 0;
                                                                    }
                                                                    // When more segments remain, state stays 5 and
                                                                    // expectedLength is unchanged, so the next segment
                                                                    // is collected at the same length.
                                                                    break packetBlock;
                                                                }
                                                                // State 4: copies the block as unsigned values (byte
                                                                // -1 becomes 255), then falls through to the
                                                                // segment-length setup.
                                                                extraValues = new int[expectedLength];
                                                                for (int extraIndex = 0; extraIndex < expectedLength; extraIndex++) {
                                                                    extraValues[extraIndex] = buffer[extraIndex] & 0xff;
                                                                }
                                                            }
                                                        } else {
                                                            // State 0: parses the 8-byte header. A count of 0
                                                            // means no segments, so the type is logged and the
                                                            // next 8 bytes are read as another header.
                                                            header = parsing.RawDataParser.parseHeader(buffer, type);
                                                            if (header.count == 0) {
                                                                logging.LogHolder.instance.setTag("Fc#SyncDataParser");
                                                                logging.ConnectionLog.logType(type);
                                                                break packetBlock;
                                                            }
                                                            // Blocks after a header come in a fixed order: start
                                                            // time (feature 24), then extra values (feature
                                                            // 530), then the segments.
                                                            if (hasTimeBlock) {
                                                                state = 1;
                                                                expectedLength = 1;
                                                                break packetBlock;
                                                            }
                                                            if (hasExtraBlock) {
                                                                state = 3;
                                                                expectedLength = 1;
                                                                break packetBlock;
                                                            }
                                                        }
                                                        // Segment length is 12 + heartRateCount, plus
                                                        // header.extraLength when feature 546 is set. For
                                                        // example, 4 heart-rate bytes with an extraLength of
                                                        // 6 give 22-byte segments.
                                                        if (hasExtendedData) {
                                                            expectedLength = (int) header.extraLength + extraOffset;
                                                        } else {
                                                            header.getClass();
                                                            expectedLength = extraOffset;
                                                        }
                                                        state = 5;
                                                    }
                                                    filled = 0;
                                                }
                                            }
                                        }
                                    }
                                    // Reached only with a non-empty packet list; a record still
                                    // open when the bytes run out is not included.
                                    parsedRecords = records;
                                }
                                manager.getClass();
                                if (parsedRecords != null) {
                                    for (syncdata.SportRecord sportRecord : (ArrayList<syncdata.SportRecord>) records) {
                                        long startTime = sportRecord.startTime;
                                        Date date = new Date(startTime);
                                        logger.Logger2 defaultLogger = app.constants.DefaultSettings.defaultRange;
                                        String lineSeparator = com.dradanor.orunningplus.utils.LogConfig.LINE_SEPARATOR;
                                        String dateText = String.valueOf(date);
                                        int deviceSportType = sportRecord.type;
                                        logging.Logger2.log("\u8fd0\u52a8\u7c7b\u578bdate=" + dateText + " type=" + deviceSportType + " ");
                                        // Maps the device's sport type codes to the app's sport types.
                                        int appSportType;
                                        // Device codes not listed map to 0, and codes 5 and 153
                                        // both map to 2.
                                        switch (deviceSportType) {
                                            case 1:
                                                appSportType = 6;
                                                break;
                                            case 5:
                                            case 153:
                                                appSportType = 2;
                                                break;
                                            case 9:
                                                appSportType = 3;
                                                break;
                                            case 13:
                                                appSportType = 1;
                                                break;
                                            case 17:
                                                appSportType = 4;
                                                break;
                                            case 21:
                                                appSportType = 10;
                                                break;
                                            case 25:
                                                appSportType = 7;
                                                break;
                                            case 29:
                                                appSportType = 8;
                                                break;
                                            case 37:
                                                appSportType = 18;
                                                break;
                                            case 41:
                                                appSportType = 15;
                                                break;
                                            case 45:
                                                appSportType = 13;
                                                break;
                                            case 49:
                                                appSportType = 12;
                                                break;
                                            case 53:
                                                appSportType = 17;
                                                break;
                                            case 57:
                                                appSportType = 25;
                                                break;
                                            case 61:
                                                appSportType = 24;
                                                break;
                                            case 69:
                                                appSportType = 16;
                                                break;
                                            case 73:
                                                appSportType = 9;
                                                break;
                                            case 77:
                                                appSportType = 26;
                                                break;
                                            case 81:
                                                appSportType = 23;
                                                break;
                                            case 89:
                                                appSportType = 20;
                                                break;
                                            case 113:
                                                appSportType = 21;
                                                break;
                                            case 125:
                                                appSportType = 14;
                                                break;
                                            case 173:
                                                appSportType = 28;
                                                break;
                                            case 189:
                                                appSportType = 29;
                                                break;
                                            case 245:
                                                appSportType = 31;
                                                break;
                                            case 269:
                                                appSportType = 19;
                                                break;
                                            case 285:
                                                appSportType = 30;
                                                break;
                                            case 465:
                                                appSportType = 27;
                                                break;
                                            case 617:
                                                appSportType = 22;
                                                break;
                                            default:
                                                appSportType = 0;
                                                break;
                                        }
                                        List sportSegments = sportRecord.segments;
                                        if (sportSegments != null) {
                                            // Min and max start from the first segment's heart
                                            // rate. The builder lists every segment's rate
                                            // followed by a colon: rates 90, 100 and 95 give
                                            // "90:100:95:", with max 100, min 90 and average 95.
                                            int minHeartRate = !((Collection) sportSegments).isEmpty()
                                                    ? ((syncdata.SportSegment) kotlin.collections.CollectionsKt.first(sportSegments)).heartRate : 0;
                                            StringBuilder builder = new StringBuilder();
                                            Iterator iterator = sportSegments.iterator();
                                            int heartRateSum = 0;
                                            float calories = 0.0F;
                                            int steps = 0;
                                            int maxHeartRate = minHeartRate;
                                            float distance = 0.0F;
                                            while (iterator.hasNext()) {
                                                syncdata.SportSegment sportSegment = (syncdata.SportSegment) iterator.next();
                                                steps += sportSegment.steps;
                                                calories += sportSegment.calories;
                                                distance += sportSegment.distance;
                                                int heartRate = sportSegment.heartRate;
                                                heartRateSum += heartRate;
                                                builder.append(heartRate);
                                                builder.append(":");
                                                if (maxHeartRate < heartRate) {
                                                    maxHeartRate = heartRate;
                                                }
                                                if (minHeartRate > heartRate) {
                                                    minHeartRate = heartRate;
                                                }
                                            }
                                            // Pace comes from BitmapTinter.pace with the record's
                                            // duration and the segment distance summed in the
                                            // loop.
                                            int duration = sportRecord.duration;
                                            double distanceValue = distance;
                                            int pace = (int) drawing.BitmapTinter.pace(duration, distanceValue);
                                            // Integer division, so rates 90 and 95 average to 92.
                                            // Segments with heart rate 0 count toward both the
                                            // average and the minimum. The list is non-empty for
                                            // every record built above.
                                            int averageHeartRate = heartRateSum / sportSegments.size();
                                            // A record is saved only when duration exceeds 299 and
                                            // either distance is at least 0.1 with calories above
                                            // 0, or calories exceed 5 with any non-negative
                                            // distance. For example, duration 300 with distance
                                            // 0.05 and calories 6 is saved, but with calories 3 it
                                            // is not, and a duration of 299 is never saved.
                                            if (duration > 299 && distanceValue >= 0.1 && calories > 0.0F
                                                    || duration > 299 && distance >= 0.0F && calories > 5.0F) {
                                                String separator = com.dradanor.orunningplus.utils.LogConfig.LINE_SEPARATOR;
                                                logging.Logger2.log("\u4fdd\u5b58\u8fd0\u52a8 distance  " + distance + "  ");
                                                // The call receives the date, the mapped type, the
                                                // summed totals, the heart-rate stats, pace and the
                                                // joined heart-rate string; every other argument is
                                                // null.
                                                DataManager.saveSportRecord(date, appSportType, duration, steps, distance, calories, maxHeartRate, minHeartRate, averageHeartRate, null, null, null, null,
                                                        null, pace, builder.toString(), null, null, null, null, null,
                                                        null, null, null, null, null, null, null, null, null, null,
                                                        null, null, null, null, null, null, null, null, null, null,
                                                        null, null, null, null, null);
                                            }
                                        }
                                    }
                                }
                            }
                        } else {
                            if (type != 5) {
                                String message = "Failed requirement.".toString();
                                throw new IllegalArgumentException(message);
                            }
                            // Parsed with filter type 0. Each sample is saved as history under its
                            // own timestamp, zero values included.
                            List pressures = parsing.RawDataParser.parse(syncDataRaw, new filters.ParserFilterWithType(0));
                            String lineSeparator = com.dradanor.orunningplus.utils.LogConfig.LINE_SEPARATOR;
                            com.valbelia.command.n_2.z("\u8840\u58d3", pressures);
                            if (pressures != null) {
                                for (syncdata.BloodPressureSample bloodPressureSample : (List<syncdata.BloodPressureSample>) pressures) {
                                    int systolic = bloodPressureSample.systolic;
                                    long timestamp = bloodPressureSample.timestamp;
                                    DataManager.saveBloodPressureHistory(new Date(timestamp), systolic, bloodPressureSample.diastolic);
                                }
                            }
                        }
                    } else {
                        if (type != 4) {
                            String message = "Failed requirement.".toString();
                            throw new IllegalArgumentException(message);
                        }
                        // Parsed with ParserFilterWithType(2, 0). Every sample is logged, but
                        // values of 0 or below are not stored. A stored entity carries the value,
                        // the day of year, the user id and the sample's date.
                        Iterable oxygenSamples = parsing.RawDataParser.parse(syncDataRaw, new filters.ParserFilterWithType(2, 0));
                        if (oxygenSamples != null) {
                            for (syncdata.BloodOxygenSample bloodOxygenSample : (Iterable<syncdata.BloodOxygenSample>) oxygenSamples) {
                                String lineSeparator = com.dradanor.orunningplus.utils.LogConfig.LINE_SEPARATOR;
                                logging.Logger2.log("\u8840\u6c27" + bloodOxygenSample);
                                int value = bloodOxygenSample.value;
                                if (value > 0) {
                                    long timestamp = bloodOxygenSample.timestamp;
                                    Date date = new Date(timestamp);
                                    kotlin.Lazy configHolder = AppConstants.lazyInstance;
                                    String userId = androidx.health.connect.client.records.b.h();
                                    com.dradanor.orunningplus.utils.TimeUtils dateUtils = com.dradanor.orunningplus.utils.TimeUtils.dateUtils;
                                    int dayOfYear = com.dradanor.orunningplus.utils.TimeUtils.dayOfYear(date);
                                    storage.RealmDatabase realmDatabase = app.db.DatabaseHolder.db;
                                    if (realmDatabase == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("db");
                                        throw null;
                                    }
                                    BloodOxygenHistoryEntity bloodOxygenEntity = new BloodOxygenHistoryEntity(value, dayOfYear, userId, date);
                                    ((io.realm.kotlin.internal.RealmImpl) realmDatabase).o(bloodOxygenEntity);
                                }
                            }
                        }
                    }
                } else {
                    if (type != 3) {
                        String message = "Failed requirement.".toString();
                        throw new IllegalArgumentException(message);
                    }
                    // Parsed with ParserFilterWithType(1, 0). Local storage happens per record,
                    // while the Health Connect export below happens once per batch.
                    List heartRates = parsing.RawDataParser.parse(syncDataRaw, new filters.ParserFilterWithType(1, 0));
                    ArrayList samples = new ArrayList<>();
                    if (heartRates != null) {
                        for (syncdata.HeartRateRecord2 heartRateRecord : (List<syncdata.HeartRateRecord2>) heartRates) {
                            int heartRate = heartRateRecord.heartRate;
                            long timestamp = heartRateRecord.timestamp;
                            // saveIfChanged's result gates the export: only records it reports as
                            // saved, with more than 1 beat, are collected as samples.
                            boolean saved = DataManager.saveIfChanged(heartRate, new Date(timestamp));
                            long sampleTime = heartRateRecord.timestamp;
                            Date date = new Date(sampleTime);
                            ZoneId id = ZoneId.systemDefault();
                            // Going through the system zone and back with toInstant gives the same
                            // instant as the record's timestamp.
                            ChronoZonedDateTime time = date.toInstant().atZone(id);
                            if (saved) {
                                int beats = heartRateRecord.heartRate;
                                if (beats > 1) {
                                    Instant instant = time.toInstant();
                                    Intrinsics.checkNotNullExpressionValue(instant, "zonedDateTime.toInstant()");
                                    samples.add(new HeartRateRecord.Sample(instant, beats));
                                }
                            }
                        }
                        // An empty list skips the export, and so does a non-empty list from which
                        // no sample was collected.
                        if (!heartRates.isEmpty()) {
                            // The Health Connect range runs from the first to the last record of
                            // the whole batch. The collected samples are sent once.
                            long firstTime = ((syncdata.HeartRateRecord2) kotlin.collections.CollectionsKt.first(heartRates)).timestamp;
                            Date startDate = new Date(firstTime);
                            long lastTime = ((syncdata.HeartRateRecord2) kotlin.collections.CollectionsKt.last(heartRates)).timestamp;
                            Date endDate = new Date(lastTime);
                            if (!samples.isEmpty()) {
                                try {
                                    // The export needs all three conditions: remote support, the
                                    // "is_open_health_connect" preference (which defaults to
                                    // false), and a permissionState of 1.
                                    if (remote.RemoteConfig.isHealthConnectSupported()) {
                                        com.dradanor.orunningplus.function.googleFit.HealthConnectManager healthConnectManager = OSportApplication.helper.getInstance().getHealthConnectManager();
                                        if (com.dradanor.orunningplus.utils.SharedPrefUtils.getBoolean("is_open_health_connect", false)
                                                && healthConnectManager.permissionState == 1) {
                                            ZoneId zoneId = ZoneId.systemDefault();
                                            ZonedDateTime startTime = startDate.toInstant().atZone(zoneId);
                                            ZonedDateTime endTime = endDate.toInstant().atZone(zoneId);
                                            // The continuation gets the manager, the zoned start
                                            // and end of the batch, and the samples. It is passed
                                            // with CompletionContinuation(2) to d, and the result
                                            // is resumed with Unit.
                                            com.google.android.gms.internal.auth.o_2.d(new HeartRateHealthConnectPermissionContinuation(healthConnectManager, startTime, endTime, samples,
                                                    null), new CompletionContinuation(2)).resumeWith(Unit.INSTANCE);
                                        }
                                    }
                                } catch (Exception exception) {
                                    // Any exception from the support check through the resume is
                                    // logged with this label and not rethrown, so apply still
                                    // returns normally.
                                    String lineSeparator = com.dradanor.orunningplus.utils.LogConfig.LINE_SEPARATOR;
                                    io.reactivex.internal.util.o_2.m("Health Connect ERROR: ", exception);
                                }
                            }
                        }
                    }
                }
            } else {
                String lineSeparator = com.dradanor.orunningplus.utils.LogConfig.LINE_SEPARATOR;
                // The marker is logged before the type check and the feature lookups.
                logging.Logger2.log("$------------------TYPE_SLEEP");
                if (type != 2) {
                    String message = "Failed requirement.".toString();
                    throw new IllegalArgumentException(message);
                }
                boolean hasFeature268 = featureSet.has(268);
                boolean hasFeature522 = featureSet.has(522);
                boolean hasFeature523 = featureSet.has(523);
                // Features 268, 522 and 523 become the three sleep-filter options. A null parse
                // result skips the analysis.
                List sleepData = parsing.RawDataParser.parse(syncDataRaw, new filters.ParserFilterSleep(hasFeature268, hasFeature522, hasFeature523));
                if (sleepData != null) {
                    DeviceSyncManager.analyzeSleep(manager, sleepData);
                }
            }
        } else {
            // Posts "update_notifi" through the default EventBus before any step data is parsed,
            // so the post happens even when parsing yields nothing.
            com.dradanor.orunningplus.base.WatchDeviceController.post("update_notifi", org.greenrobot.eventbus.EventBus.getDefault());
            if (type != 1) {
                String message = "Failed requirement.".toString();
                throw new IllegalArgumentException(message);
            }
            boolean hasFeature259 = featureSet.has(259);
            boolean hasFeature539 = featureSet.has(539);
            // Features 259 and 539 become the two step-filter options.
            Iterable stepSamples = parsing.RawDataParser.parse(syncDataRaw, new filters.ParserFilterStep(hasFeature259, hasFeature539));
            HashMap<String, syncdata.StepSample> map = new HashMap<>();
            if (stepSamples != null) {
                Iterator iterator = stepSamples.iterator();
                while (iterator.hasNext()) {
                    syncdata.StepSample stepSample = (syncdata.StepSample) iterator.next();
                    long timestamp = stepSample.timestamp;
                    Date date = new Date(timestamp);
                    com.dradanor.orunningplus.utils.TimeUtils dateUtils = com.dradanor.orunningplus.utils.TimeUtils.dateUtils;
                    // Samples are keyed by their day and clock hour. A later sample from the same
                    // hour replaces the earlier one in the map.
                    String hourKey = com.dradanor.orunningplus.utils.TimeUtils.format("yyyy-MM-dd HH", date);
                    map.get(hourKey);
                    map.put(hourKey, stepSample);
                    Collection<syncdata.StepSample> collection = map.values();
                    // After each insert, every sample the map holds at that point is logged and
                    // saved, iterating over a copy of the values.
                    for (syncdata.StepSample hourSample : new ArrayList<>(collection)) {
                        String lineSeparator = com.dradanor.orunningplus.utils.LogConfig.LINE_SEPARATOR;
                        StringBuilder builder = com.dradanor.orunningplus.base.WatchDeviceController.newBuilder("\u5386\u53f2\u6b65\u6570 \u8fd4\u56de  ", hourSample.timestamp, " ");
                        int steps = hourSample.steps;
                        StringBuilder stepsBuilder = builder.append(steps).append(" ");
                        float distance = hourSample.distance;
                        StringBuilder distanceBuilder = stepsBuilder.append(distance).append(" ");
                        float calories = hourSample.calories;
                        logging.Logger2.log(distanceBuilder.append(calories).toString());
                        long sampleTime = hourSample.timestamp;
                        // saveStep receives steps, then calories, then distance, which is a
                        // different order from the log line above.
                        DataManager.saveStep(new Date(sampleTime), steps, calories, distance);
                    }
                }
            }
        }
        // Every non-throwing path ends here with the same f_2.a value, whatever the type.
        return io.reactivex.rxjava3.internal.operators.completable.f_2.a;
    }
}
