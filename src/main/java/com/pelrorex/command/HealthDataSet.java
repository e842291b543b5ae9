/*
 * Holds health records assembled from device packets. Each HealthRecord collects raw byte arrays
 * through addPacket and takes its type, version and total length from the first one. Its many
 * nullable result fields and timed-sample lists stay null until code outside this class assigns
 * them. HealthRecord and its sample classes are inner (non-static) classes, so a record needs an
 * enclosing HealthDataSet instance and a sample needs an enclosing HealthRecord. The public
 * records list is the only link between the set and its records, and nothing here adds to it.
 */
package com.pelrorex.command;

import android.location.Location;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Container whose only state is the public records list; records are created as dataSet.new
 * HealthRecord(...) and added by the caller.
 */
public class HealthDataSet {
    /**
     * Mutable and publicly reassignable; it starts empty, keeps insertion order, allows
     * duplicates, and nothing in this file sorts or deduplicates it.
     */
    public List<HealthRecord> records = new ArrayList<>();

    /**
     * One record's packets plus its parsed results; as an inner class, each instance keeps a
     * reference to the HealthDataSet that created it.
     */
    public class HealthRecord {

        public int sequence;

        @NonNull
        public Date recordDate;

        /**
         * Leaves sequence at 0 and recordDate null; the header fields stay 0 until the first
         * addPacket.
         */
        public HealthRecord() {
        }

        public HealthRecord(int sequence, @NonNull Date recordDate) {
            this.sequence = sequence;
            this.recordDate = recordDate;
        }

        /**
         * Zero until the first packet arrives; addPacket sets it once from byte 8 and never
         * changes it afterwards.
         */
        private int dataType;

        public int getDataType() {
            return dataType;
        }

        private int dataVersion;

        private int totalLength;

        /**
         * The version given here lasts only until the first addPacket, which overwrites
         * dataVersion with byte 10 of that packet.
         */
        public HealthRecord(int dataVersion, int sequence, @NonNull Date recordDate) {
            this(sequence, recordDate);

            this.dataVersion = dataVersion;
        }

        /**
         * Packets in arrival order; only the first is parsed, and the rest are stored untouched.
         */
        private List<byte[]> packets = new ArrayList<>();

        /**
         * The first packet must be at least 11 bytes long because bytes 6, 7, 8 and 10 are read; a
         * shorter first array throws ArrayIndexOutOfBoundsException before it is stored. The array
         * is kept by reference, so later changes by the caller show through.
         */
        public void addPacket(byte[] packet) {
            // 首包携带头部信息：类型、版本与总长度
            if (packets.isEmpty()) {
                // Masking with 0xFF turns the signed Java byte into 0 to 255, so 0x9C reads as 156
                // rather than -100.
                this.dataType = packet[8] & 0xFF;
                this.dataVersion = packet[10] & 0xFF;
                // Big-endian 16-bit value from bytes 6 and 7: 0x01 and 0x2C give (1 << 8) | 44 =
                // 300, and the range is 0 to 65535.
                this.totalLength = ((packet[6] & 0xFF) << 8) | (packet[7] & 0xFF);
            }
            // Appended after the header read, so the isEmpty test is true only for the very first
            // packet; adding the same array again does not re-parse it.
            packets.add(packet);
        }

        public int getDataVersion() {
            return dataVersion;
        }

        public int getTotalLength() {
            return totalLength;
        }

        /**
         * Returns the live list rather than a copy, so callers that add or remove entries change
         * the record directly and bypass the header parsing in addPacket.
         */
        public List<byte[]> getPackets() {
            return packets;
        }

        /**
         * The result fields from here on are plain public slots with no validation; nothing in
         * this class assigns them, so each stays null until it is set from outside.
         */
        @Nullable public Date startTime;
        @Nullable public Date endTime;
        @Nullable public Long durationMs;

        @Nullable public Double avgHeartRate;
        @Nullable public Double maxHeartRate;
        @Nullable public Double minHeartRate;
        @Nullable public Double restingHeartRate;

        @Nullable public Double avgPace;
        @Nullable public Double maxPace;
        @Nullable public Double avgCadence;

        @Nullable public Long totalSteps;
        @Nullable public Long totalCalories;
        @Nullable public Long totalDistance;

        @Nullable public Long activeTime;
        @Nullable public Long restTime;

        @Nullable public Long sleepTime;
        @Nullable public Long deepSleepTime;

        @Nullable public Double avgSpO2;
        @Nullable public Double minSpO2;

        @Nullable public Double avgTemperature;
        @Nullable public Double maxTemperature;
        @Nullable public Double minAltitude;
        @Nullable public Double maxAltitude;

        @Nullable public Long syncTime;
        @Nullable public Long createTime;
        @Nullable public Long lastSyncTime;

        @Nullable public Integer recordType;

        @Nullable public Long heartRateTime;
        /**
         * Holds TimedDoubleSample instances, which are inner to HealthRecord and must be created
         * through a record, as record.new TimedDoubleSample(time, value).
         */
        @Nullable public List<TimedDoubleSample> heartRateSamples;

        @Nullable public List<Location> routePoints;
        @Nullable public Long routeTime;

        @Nullable public Long locationTime;
        @Nullable public List<TimedLocation> locationSamples;

        @Nullable public Long pressureTime;
        @Nullable public List<TimedLongSample> pressureSamples;

        @Nullable public Long valueTime;
        @Nullable public List<TimedLongValue> valueSamples;

        @Nullable public Long ratioTime;
        @Nullable public List<TimedDoubleValue> ratioSamples;

        @Nullable public Long temperatureTime;
        @Nullable public List<TimedIntValue> temperatureSamples;

        @Nullable
        public Date wakeTime;
        @Nullable
        public Long lightSleepTime;
        @Nullable
        public Long awakeDuration;
        @Nullable
        public Long remSleepTime;
        @Nullable
        public Integer sampleCount;
        @Nullable
        public Integer level;

        @Nullable public Long sleepSummaryTime;
        @Nullable public List<TimedLongSummary> sleepSummaries;

        @Nullable public Long eventTime;
        @Nullable public List<TimedLongEvent> eventSamples;

        @Nullable public Long stepTime;
        @Nullable public List<TimedLongDoubleValue> stepSamples;

        // The sport record fields KCTBluetoothCommand.parseSportData reads.
        @Nullable public Integer sportType;
        @Nullable public Long sportTime;
        @Nullable public Double sportDistance;
        @Nullable public Double sportCalorie;
        @Nullable public Long sportStep;
        @Nullable public Long paddlingNumber;
        @Nullable public Integer maxHeart;
        @Nullable public Date maxHeartTime;
        @Nullable public Integer avgHeart;
        @Nullable public Integer minHeart;
        @Nullable public Date minHeartTime;
        @Nullable public Long maxFrequency;
        @Nullable public Long avgFrequency;
        @Nullable public Long minFrequency;
        @Nullable public Long swimLength;
        @Nullable public Long swimSwolf;
        @Nullable public Long posture;
        @Nullable public Double peakPace;
        @Nullable public Double minPace;
        @Nullable public Long gpsNumber;
        @Nullable public List<Location> gpsList;
        @Nullable public Long kilometerSignNumber;
        @Nullable public List<TimedLocation> kilometerSignList;
        @Nullable public Long stepsNumber;
        @Nullable public List<TimedLongDoubleValue> stepsList;
        @Nullable public Long heartRateNumber;
        @Nullable public List<TimedIntValue> heartRateList;
        @Nullable public Long swimDetailNumber;
        @Nullable public List<TimedLongSummary> swimDetailList;
        @Nullable public Long frequencyDetailNumber;
        @Nullable public List<TimedLongSample> frequencyList;
        @Nullable public Long paceDetailNumber;
        @Nullable public List<TimedLongValue> paceList;

        /**
         * Like each sample class below, this pairs a nullable Date with nullable values and does
         * no checks, so either part may be null.
         */
        public class TimedDoubleSample {
            @Nullable
            public Date time;
            @Nullable
            public Double value;

            public TimedDoubleSample(@Nullable Date time, @Nullable Double value) {
                this.time = time;
                this.value = value;
            }
        }

        public class TimedIntValue {
            @Nullable
            public Date time;
            @Nullable
            public Integer value;

            public TimedIntValue(@Nullable Date time, @Nullable Integer value) {
                this.time = time;
                this.value = value;
            }
        }

        public class TimedLongValue {
            @Nullable
            public Date time;
            @Nullable
            public Long value;

            public TimedLongValue(@Nullable Date time, @Nullable Long value) {
                this.time = time;
                this.value = value;
            }
        }

        public class TimedLongDoubleValue {
            @Nullable
            public Date time;
            @Nullable
            public Long longValue;
            @Nullable
            public Double doubleValue;

            public TimedLongDoubleValue(@Nullable Date time, @Nullable Long longValue, @Nullable Double doubleValue) {
                this.time = time;
                this.longValue = longValue;
                this.doubleValue = doubleValue;
            }
        }

        public class TimedLongSample {
            @Nullable
            public Date time;
            @Nullable
            public Long value;

            public TimedLongSample(@Nullable Date time, @Nullable Long value) {
                this.time = time;
                this.value = value;
            }
        }

        public class TimedLongEvent {
            @Nullable
            public Date time;
            @Nullable
            public Long value;

            public TimedLongEvent(@Nullable Date time, @Nullable Long value) {
                this.time = time;
                this.value = value;
            }
        }

        public class TimedDoubleValue {
            @Nullable
            public Date time;
            @Nullable
            public Double value;

            public TimedDoubleValue(@Nullable Date time, @Nullable Double value) {
                this.time = time;
                this.value = value;
            }
        }

        /**
         * Carries an Android Location together with a time and a Long value; the Location is kept
         * by reference.
         */
        public class TimedLocation {
            @Nullable
            public Date time;
            @Nullable
            public Location location;
            @Nullable
            public Long value;

            public TimedLocation(@Nullable Date time, @Nullable Location location, @Nullable Long value) {
                this.time = time;
                this.location = location;
                this.value = value;
            }
        }

        /**
         * Per-date breakdown into sleep phases plus a total; total is stored as given and is not
         * computed from the phase fields.
         */
        public class TimedLongSummary {
            @Nullable
            public Date recordDate;
            @Nullable
            public Long lightSleep;
            @Nullable
            public Long rem;
            @Nullable
            public Long deepSleep;
            @Nullable
            public Long awake;
            @Nullable
            public Long nap;
            @Nullable
            public Long total;

            /**
             * Only the date is set; every duration field starts null and must be filled in
             * afterwards.
             */
            public TimedLongSummary(@Nullable Date recordDate) {
                this.recordDate = recordDate;
            }
        }
    }

}
