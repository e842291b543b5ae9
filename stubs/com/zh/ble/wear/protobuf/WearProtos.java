// Stand-in for the ZH watch SDK's protobuf messages (com.zh.ble.wear.protobuf, not served): the message,
// builder and enum members the com.zaldevel code calls. Messages keep their fields in a map; without the
// schema there is no wire form, so only an empty message parses and toByteArray() is empty.
package com.zh.ble.wear.protobuf;

/**
 * Each message class keeps its field values in a map keyed by field name, and each getter looks
 * its name up there, casting whatever it finds or falling back to the field type's default
 * instance, zero, false, an empty ByteString or a fixed enum constant. Messages nest only as
 * values placed in those maps, with SEWear at the top holding SESporting, SEFitness, SEDevice,
 * SESettingMenu and the other groups. A builder starts from an empty map or, through toBuilder(),
 * from a copy of a message's map. build() copies that map again, so a built message does not share
 * its map with the builder.
 */
public final class WearProtos {
    private WearProtos() {
    }

    /**
     * No equals or hashCode is defined on any message class here, so two messages with the same
     * field values are still unequal. Generated protobuf messages compare by field values.
     */
    public static final class SEAutoSportDataList {
        private static final SEAutoSportDataList DEFAULT_INSTANCE = new SEAutoSportDataList(new java.util.HashMap<String, Object>());
        final java.util.Map<String, Object> fields;

        SEAutoSportDataList(java.util.Map<String, Object> fields) {
            this.fields = fields;
        }

        public static SEAutoSportDataList getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Builder newBuilder() {
            return new Builder();
        }

        public Builder toBuilder() {
            Builder b = new Builder();
            b.fields.putAll(fields);
            return b;
        }

        /** Without the message schema the stand-in has no wire form; only an empty message parses. */
        public static SEAutoSportDataList parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
            // A null array returns the default instance here. Protobuf's generated
            // parseFrom(byte[]) throws NullPointerException on null.
            if (data == null || data.length == 0) {
                return DEFAULT_INSTANCE;
            }
            throw new com.google.protobuf.InvalidProtocolBufferException("no schema for SEAutoSportDataList");
        }

        public static SEAutoSportDataList parseFrom(com.google.protobuf.ByteString data) throws com.google.protobuf.InvalidProtocolBufferException {
            return parseFrom(data.toByteArray());
        }

        public byte[] toByteArray() {
            return new byte[0];
        }

        public com.google.protobuf.ByteString toByteString() {
            // Always returns ByteString.EMPTY, whatever fields the message holds. A protobuf
            // message serializes its set fields instead, so nothing sent from here carries data.
            return com.google.protobuf.ByteString.EMPTY;
        }

        @Override
        public String toString() {
            // Prints the class name followed by the map's own text, for example SEWear{id=3}.
            // Protobuf prints its text format instead, one field per line.
            return "SEAutoSportDataList" + fields;
        }

        public int getListCount() {
            Object v = fields.get("list");
            return v instanceof java.util.List ? ((java.util.List<?>) v).size() : 0;
        }

        @SuppressWarnings("unchecked")
        public SportingProtos.SEAutoSportData getList(int index) {
            Object v = fields.get("list");
            // With no list stored, any index returns the default SEAutoSportData. A protobuf
            // repeated-field getter throws IndexOutOfBoundsException for an index outside an empty
            // list.
            return v instanceof java.util.List ? (SportingProtos.SEAutoSportData) ((java.util.List<Object>) v).get(index) : SportingProtos.SEAutoSportData.getDefaultInstance();
        }

        /**
         * Has only build() and no setter for any field, unlike protobuf builders, which have one
         * setter per field. newBuilder().build() is therefore always an empty message, and a
         * message can only hold a field that was already in the map before toBuilder() copied it.
         */
        public static final class Builder {
            final java.util.Map<String, Object> fields = new java.util.HashMap<>();

            public SEAutoSportDataList build() {
                return new SEAutoSportDataList(new java.util.HashMap<>(fields));
            }

        }
    }

    public static final class SEBluetoothNameSetting {
        private static final SEBluetoothNameSetting DEFAULT_INSTANCE = new SEBluetoothNameSetting(new java.util.HashMap<String, Object>());
        final java.util.Map<String, Object> fields;

        SEBluetoothNameSetting(java.util.Map<String, Object> fields) {
            this.fields = fields;
        }

        public static SEBluetoothNameSetting getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Builder newBuilder() {
            return new Builder();
        }

        public Builder toBuilder() {
            Builder b = new Builder();
            b.fields.putAll(fields);
            return b;
        }

        /** Without the message schema the stand-in has no wire form; only an empty message parses. */
        public static SEBluetoothNameSetting parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
            if (data == null || data.length == 0) {
                return DEFAULT_INSTANCE;
            }
            throw new com.google.protobuf.InvalidProtocolBufferException("no schema for SEBluetoothNameSetting");
        }

        public static SEBluetoothNameSetting parseFrom(com.google.protobuf.ByteString data) throws com.google.protobuf.InvalidProtocolBufferException {
            return parseFrom(data.toByteArray());
        }

        public byte[] toByteArray() {
            return new byte[0];
        }

        public com.google.protobuf.ByteString toByteString() {
            return com.google.protobuf.ByteString.EMPTY;
        }

        @Override
        public String toString() {
            return "SEBluetoothNameSetting" + fields;
        }

        public static final class Builder {
            final java.util.Map<String, Object> fields = new java.util.HashMap<>();

            public SEBluetoothNameSetting build() {
                return new SEBluetoothNameSetting(new java.util.HashMap<>(fields));
            }

        }
    }

    public static final class SEDevice {
        private static final SEDevice DEFAULT_INSTANCE = new SEDevice(new java.util.HashMap<String, Object>());
        final java.util.Map<String, Object> fields;

        SEDevice(java.util.Map<String, Object> fields) {
            this.fields = fields;
        }

        public static SEDevice getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Builder newBuilder() {
            return new Builder();
        }

        public Builder toBuilder() {
            Builder b = new Builder();
            b.fields.putAll(fields);
            return b;
        }

        /** Without the message schema the stand-in has no wire form; only an empty message parses. */
        public static SEDevice parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
            if (data == null || data.length == 0) {
                return DEFAULT_INSTANCE;
            }
            throw new com.google.protobuf.InvalidProtocolBufferException("no schema for SEDevice");
        }

        public static SEDevice parseFrom(com.google.protobuf.ByteString data) throws com.google.protobuf.InvalidProtocolBufferException {
            return parseFrom(data.toByteArray());
        }

        public byte[] toByteArray() {
            return new byte[0];
        }

        public com.google.protobuf.ByteString toByteString() {
            return com.google.protobuf.ByteString.EMPTY;
        }

        @Override
        public String toString() {
            return "SEDevice" + fields;
        }

        public DeviceProtos.SEDeviceBatteryValue getDeviceBatteryValueRequest() {
            Object v = fields.get("deviceBatteryValueRequest");
            return v != null ? (DeviceProtos.SEDeviceBatteryValue) v : DeviceProtos.SEDeviceBatteryValue.getDefaultInstance();
        }

        public DeviceProtos.SEDeviceInfo getDeviceInfo() {
            Object v = fields.get("deviceInfo");
            return v != null ? (DeviceProtos.SEDeviceInfo) v : DeviceProtos.SEDeviceInfo.getDefaultInstance();
        }

        public DeviceProtos.SEDeviceBatteryStatus getDeviceBatteryStatus() {
            Object v = fields.get("deviceBatteryStatus");
            return v != null ? (DeviceProtos.SEDeviceBatteryStatus) v : DeviceProtos.SEDeviceBatteryStatus.getDefaultInstance();
        }

        public DeviceProtos.SEMptPowerLog.List getMptPowerLogList() {
            Object v = fields.get("mptPowerLogList");
            return v != null ? (DeviceProtos.SEMptPowerLog.List) v : DeviceProtos.SEMptPowerLog.List.getDefaultInstance();
        }

        public static final class Builder {
            final java.util.Map<String, Object> fields = new java.util.HashMap<>();

            public SEDevice build() {
                return new SEDevice(new java.util.HashMap<>(fields));
            }

        }
    }

    public enum SEEcgCommand {
        UNRECOGNIZED(-1);

        private final int value;

        SEEcgCommand(int value) {
            this.value = value;
        }

        /**
         * Returns -1 for UNRECOGNIZED. A protobuf-generated enum throws IllegalArgumentException
         * when getNumber() is called on UNRECOGNIZED.
         */
        public int getNumber() {
            return value;
        }

        /**
         * Scans every constant, so forNumber(-1) matches UNRECOGNIZED and returns it, while any
         * other number gives null. Generated protobuf forNumber returns null for -1 as well,
         * because it only knows declared numbers.
         */
        public static SEEcgCommand forNumber(int value) {
            for (SEEcgCommand item : values()) {
                if (item.value == value) {
                    return item;
                }
            }
            return null;
        }
    }

    public static final class SEEcgData {
        private static final SEEcgData DEFAULT_INSTANCE = new SEEcgData(new java.util.HashMap<String, Object>());
        final java.util.Map<String, Object> fields;

        SEEcgData(java.util.Map<String, Object> fields) {
            this.fields = fields;
        }

        public static SEEcgData getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Builder newBuilder() {
            return new Builder();
        }

        public Builder toBuilder() {
            Builder b = new Builder();
            b.fields.putAll(fields);
            return b;
        }

        /** Without the message schema the stand-in has no wire form; only an empty message parses. */
        public static SEEcgData parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
            if (data == null || data.length == 0) {
                return DEFAULT_INSTANCE;
            }
            throw new com.google.protobuf.InvalidProtocolBufferException("no schema for SEEcgData");
        }

        public static SEEcgData parseFrom(com.google.protobuf.ByteString data) throws com.google.protobuf.InvalidProtocolBufferException {
            return parseFrom(data.toByteArray());
        }

        public byte[] toByteArray() {
            return new byte[0];
        }

        public com.google.protobuf.ByteString toByteString() {
            return com.google.protobuf.ByteString.EMPTY;
        }

        @Override
        public String toString() {
            return "SEEcgData" + fields;
        }

        public WearProtos.SEEcgRespond getEcgRespond() {
            Object v = fields.get("ecgRespond");
            // When the field is unset, this returns UNRECOGNIZED, and getEcgCommand below does the
            // same. A proto3 enum getter gives the constant numbered 0 instead, and this stub enum
            // declares no constant with that number.
            return v != null ? (WearProtos.SEEcgRespond) v : WearProtos.SEEcgRespond.UNRECOGNIZED;
        }

        public WearProtos.SEEcgCommand getEcgCommand() {
            Object v = fields.get("ecgCommand");
            return v != null ? (WearProtos.SEEcgCommand) v : WearProtos.SEEcgCommand.UNRECOGNIZED;
        }

        public com.google.protobuf.ByteString getEcgData() {
            Object v = fields.get("ecgData");
            return v != null ? (com.google.protobuf.ByteString) v : com.google.protobuf.ByteString.EMPTY;
        }

        public static final class Builder {
            final java.util.Map<String, Object> fields = new java.util.HashMap<>();

            public SEEcgData build() {
                return new SEEcgData(new java.util.HashMap<>(fields));
            }

        }
    }

    public enum SEEcgRespond {
        UNRECOGNIZED(-1);

        private final int value;

        SEEcgRespond(int value) {
            this.value = value;
        }

        public int getNumber() {
            return value;
        }

        public static SEEcgRespond forNumber(int value) {
            for (SEEcgRespond item : values()) {
                if (item.value == value) {
                    return item;
                }
            }
            return null;
        }
    }

    public enum SEErrorCode {
        UNRECOGNIZED(-1);

        private final int value;

        SEErrorCode(int value) {
            this.value = value;
        }

        public int getNumber() {
            return value;
        }

        public static SEErrorCode forNumber(int value) {
            for (SEErrorCode item : values()) {
                if (item.value == value) {
                    return item;
                }
            }
            return null;
        }
    }

    public static final class SEFactory {
        private static final SEFactory DEFAULT_INSTANCE = new SEFactory(new java.util.HashMap<String, Object>());
        final java.util.Map<String, Object> fields;

        SEFactory(java.util.Map<String, Object> fields) {
            this.fields = fields;
        }

        public static SEFactory getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Builder newBuilder() {
            return new Builder();
        }

        public Builder toBuilder() {
            Builder b = new Builder();
            b.fields.putAll(fields);
            return b;
        }

        /** Without the message schema the stand-in has no wire form; only an empty message parses. */
        public static SEFactory parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
            if (data == null || data.length == 0) {
                return DEFAULT_INSTANCE;
            }
            throw new com.google.protobuf.InvalidProtocolBufferException("no schema for SEFactory");
        }

        public static SEFactory parseFrom(com.google.protobuf.ByteString data) throws com.google.protobuf.InvalidProtocolBufferException {
            return parseFrom(data.toByteArray());
        }

        public byte[] toByteArray() {
            return new byte[0];
        }

        public com.google.protobuf.ByteString toByteString() {
            return com.google.protobuf.ByteString.EMPTY;
        }

        @Override
        public String toString() {
            return "SEFactory" + fields;
        }

        public FactoryProtos.SEFileInfo getFile() {
            Object v = fields.get("file");
            return v != null ? (FactoryProtos.SEFileInfo) v : FactoryProtos.SEFileInfo.getDefaultInstance();
        }

        public FactoryProtos.SEBluetoothNameSetting getBluetoothNameSetting() {
            Object v = fields.get("bluetoothNameSetting");
            return v != null ? (FactoryProtos.SEBluetoothNameSetting) v : FactoryProtos.SEBluetoothNameSetting.getDefaultInstance();
        }

        public static final class Builder {
            final java.util.Map<String, Object> fields = new java.util.HashMap<>();

            public SEFactory build() {
                return new SEFactory(new java.util.HashMap<>(fields));
            }

        }
    }

    public static final class SEFitness {
        private static final SEFitness DEFAULT_INSTANCE = new SEFitness(new java.util.HashMap<String, Object>());
        final java.util.Map<String, Object> fields;

        SEFitness(java.util.Map<String, Object> fields) {
            this.fields = fields;
        }

        public static SEFitness getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Builder newBuilder() {
            return new Builder();
        }

        public Builder toBuilder() {
            Builder b = new Builder();
            b.fields.putAll(fields);
            return b;
        }

        /** Without the message schema the stand-in has no wire form; only an empty message parses. */
        public static SEFitness parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
            if (data == null || data.length == 0) {
                return DEFAULT_INSTANCE;
            }
            throw new com.google.protobuf.InvalidProtocolBufferException("no schema for SEFitness");
        }

        public static SEFitness parseFrom(com.google.protobuf.ByteString data) throws com.google.protobuf.InvalidProtocolBufferException {
            return parseFrom(data.toByteArray());
        }

        public byte[] toByteArray() {
            return new byte[0];
        }

        public com.google.protobuf.ByteString toByteString() {
            return com.google.protobuf.ByteString.EMPTY;
        }

        @Override
        public String toString() {
            return "SEFitness" + fields;
        }

        public FitnessProtos.SEDailyData getDailyData() {
            Object v = fields.get("dailyData");
            return v != null ? (FitnessProtos.SEDailyData) v : FitnessProtos.SEDailyData.getDefaultInstance();
        }

        public FitnessProtos.SESleepData getSleepData() {
            Object v = fields.get("sleepData");
            return v != null ? (FitnessProtos.SESleepData) v : FitnessProtos.SESleepData.getDefaultInstance();
        }

        public boolean hasContinuousHeartRateData() {
            return fields.containsKey("continuousHeartRateData");
        }

        public FitnessProtos.SEContinuousHeartRateData getContinuousHeartRateData() {
            Object v = fields.get("continuousHeartRateData");
            return v != null ? (FitnessProtos.SEContinuousHeartRateData) v : FitnessProtos.SEContinuousHeartRateData.getDefaultInstance();
        }

        public boolean hasOfflineHeartRateData() {
            return fields.containsKey("offlineHeartRateData");
        }

        public FitnessProtos.SEOfflineHeartRateData getOfflineHeartRateData() {
            Object v = fields.get("offlineHeartRateData");
            return v != null ? (FitnessProtos.SEOfflineHeartRateData) v : FitnessProtos.SEOfflineHeartRateData.getDefaultInstance();
        }

        public boolean hasContinuousBloodOxygenData() {
            return fields.containsKey("continuousBloodOxygenData");
        }

        public FitnessProtos.SEContinuousBloodOxygenData getContinuousBloodOxygenData() {
            Object v = fields.get("continuousBloodOxygenData");
            return v != null ? (FitnessProtos.SEContinuousBloodOxygenData) v : FitnessProtos.SEContinuousBloodOxygenData.getDefaultInstance();
        }

        public boolean hasOfflineBloodOxygenData() {
            return fields.containsKey("offlineBloodOxygenData");
        }

        public FitnessProtos.SEOfflineBloodOxygenData getOfflineBloodOxygenData() {
            Object v = fields.get("offlineBloodOxygenData");
            return v != null ? (FitnessProtos.SEOfflineBloodOxygenData) v : FitnessProtos.SEOfflineBloodOxygenData.getDefaultInstance();
        }

        public boolean hasContinuousPressureData() {
            return fields.containsKey("continuousPressureData");
        }

        public FitnessProtos.SEContinuousPressureData getContinuousPressureData() {
            Object v = fields.get("continuousPressureData");
            return v != null ? (FitnessProtos.SEContinuousPressureData) v : FitnessProtos.SEContinuousPressureData.getDefaultInstance();
        }

        public boolean hasOfflinePressureData() {
            return fields.containsKey("offlinePressureData");
        }

        public FitnessProtos.SEOfflinePressureData getOfflinePressureData() {
            Object v = fields.get("offlinePressureData");
            return v != null ? (FitnessProtos.SEOfflinePressureData) v : FitnessProtos.SEOfflinePressureData.getDefaultInstance();
        }

        public boolean hasContinuousTemperatureData() {
            return fields.containsKey("continuousTemperatureData");
        }

        public FitnessProtos.SEContinuousTemperatureData getContinuousTemperatureData() {
            Object v = fields.get("continuousTemperatureData");
            return v != null ? (FitnessProtos.SEContinuousTemperatureData) v : FitnessProtos.SEContinuousTemperatureData.getDefaultInstance();
        }

        public boolean hasOfflineTemperatureData() {
            return fields.containsKey("offlineTemperatureData");
        }

        public FitnessProtos.SEOfflineTemperatureData getOfflineTemperatureData() {
            Object v = fields.get("offlineTemperatureData");
            return v != null ? (FitnessProtos.SEOfflineTemperatureData) v : FitnessProtos.SEOfflineTemperatureData.getDefaultInstance();
        }

        public boolean hasEffectiveStandingData() {
            return fields.containsKey("effectiveStandingData");
        }

        public FitnessProtos.SEEffectiveStandingData getEffectiveStandingData() {
            Object v = fields.get("effectiveStandingData");
            return v != null ? (FitnessProtos.SEEffectiveStandingData) v : FitnessProtos.SEEffectiveStandingData.getDefaultInstance();
        }

        public boolean hasActivityDurationData() {
            return fields.containsKey("activityDurationData");
        }

        public FitnessProtos.SEActivityDurationData getActivityDurationData() {
            Object v = fields.get("activityDurationData");
            return v != null ? (FitnessProtos.SEActivityDurationData) v : FitnessProtos.SEActivityDurationData.getDefaultInstance();
        }

        public boolean hasOfflineEcgData() {
            return fields.containsKey("offlineEcgData");
        }

        public FitnessProtos.SEOfflineEcgData getOfflineEcgData() {
            Object v = fields.get("offlineEcgData");
            return v != null ? (FitnessProtos.SEOfflineEcgData) v : FitnessProtos.SEOfflineEcgData.getDefaultInstance();
        }

        public boolean hasExaminationRecordData() {
            return fields.containsKey("examinationRecordData");
        }

        public FitnessProtos.SEExaminationRecordData getExaminationRecordData() {
            Object v = fields.get("examinationRecordData");
            return v != null ? (FitnessProtos.SEExaminationRecordData) v : FitnessProtos.SEExaminationRecordData.getDefaultInstance();
        }

        public boolean hasGomoreOveralldaymovementData() {
            return fields.containsKey("gomoreOveralldaymovementData");
        }

        public FitnessProtos.SEOverallDayMovementData getGomoreOveralldaymovementData() {
            Object v = fields.get("gomoreOveralldaymovementData");
            return v != null ? (FitnessProtos.SEOverallDayMovementData) v : FitnessProtos.SEOverallDayMovementData.getDefaultInstance();
        }

        public boolean hasGomoreTodayActivityIndicatorsData() {
            return fields.containsKey("gomoreTodayActivityIndicatorsData");
        }

        public FitnessProtos.SETodayActiveTypeData getGomoreTodayActivityIndicatorsData() {
            Object v = fields.get("gomoreTodayActivityIndicatorsData");
            return v != null ? (FitnessProtos.SETodayActiveTypeData) v : FitnessProtos.SETodayActiveTypeData.getDefaultInstance();
        }

        public boolean hasGomoreTodayRespiratoryrateData() {
            return fields.containsKey("gomoreTodayRespiratoryrateData");
        }

        public FitnessProtos.SETodayRespiratoryRateData getGomoreTodayRespiratoryrateData() {
            Object v = fields.get("gomoreTodayRespiratoryrateData");
            return v != null ? (FitnessProtos.SETodayRespiratoryRateData) v : FitnessProtos.SETodayRespiratoryRateData.getDefaultInstance();
        }

        public boolean hasGomoreAutoActiveSportData() {
            return fields.containsKey("gomoreAutoActiveSportData");
        }

        public FitnessProtos.SEAutoActiveSportData getGomoreAutoActiveSportData() {
            Object v = fields.get("gomoreAutoActiveSportData");
            return v != null ? (FitnessProtos.SEAutoActiveSportData) v : FitnessProtos.SEAutoActiveSportData.getDefaultInstance();
        }

        public boolean hasGomoreHealthyScoreData() {
            return fields.containsKey("gomoreHealthyScoreData");
        }

        public FitnessProtos.SERingHealthScoreData getGomoreHealthyScoreData() {
            Object v = fields.get("gomoreHealthyScoreData");
            return v != null ? (FitnessProtos.SERingHealthScoreData) v : FitnessProtos.SERingHealthScoreData.getDefaultInstance();
        }

        public boolean hasGomoreSleepnapDataListData() {
            return fields.containsKey("gomoreSleepnapDataListData");
        }

        public FitnessProtos.SERingSleepNapData getGomoreSleepnapDataListData() {
            Object v = fields.get("gomoreSleepnapDataListData");
            return v != null ? (FitnessProtos.SERingSleepNapData) v : FitnessProtos.SERingSleepNapData.getDefaultInstance();
        }

        public boolean hasGomoreSleepResultData() {
            return fields.containsKey("gomoreSleepResultData");
        }

        public FitnessProtos.SERingSleepResultData getGomoreSleepResultData() {
            Object v = fields.get("gomoreSleepResultData");
            return v != null ? (FitnessProtos.SERingSleepResultData) v : FitnessProtos.SERingSleepResultData.getDefaultInstance();
        }

        public FitnessProtos.SEFitnessTypeId.SEList getFitnessTypeIdList() {
            Object v = fields.get("fitnessTypeIdList");
            return v != null ? (FitnessProtos.SEFitnessTypeId.SEList) v : FitnessProtos.SEFitnessTypeId.SEList.getDefaultInstance();
        }

        public static final class Builder {
            final java.util.Map<String, Object> fields = new java.util.HashMap<>();

            public SEFitness build() {
                return new SEFitness(new java.util.HashMap<>(fields));
            }

        }
    }

    public static final class SEGomoreSleepnapDataListData {
        private static final SEGomoreSleepnapDataListData DEFAULT_INSTANCE = new SEGomoreSleepnapDataListData(new java.util.HashMap<String, Object>());
        final java.util.Map<String, Object> fields;

        SEGomoreSleepnapDataListData(java.util.Map<String, Object> fields) {
            this.fields = fields;
        }

        public static SEGomoreSleepnapDataListData getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Builder newBuilder() {
            return new Builder();
        }

        public Builder toBuilder() {
            Builder b = new Builder();
            b.fields.putAll(fields);
            return b;
        }

        /** Without the message schema the stand-in has no wire form; only an empty message parses. */
        public static SEGomoreSleepnapDataListData parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
            if (data == null || data.length == 0) {
                return DEFAULT_INSTANCE;
            }
            throw new com.google.protobuf.InvalidProtocolBufferException("no schema for SEGomoreSleepnapDataListData");
        }

        public static SEGomoreSleepnapDataListData parseFrom(com.google.protobuf.ByteString data) throws com.google.protobuf.InvalidProtocolBufferException {
            return parseFrom(data.toByteArray());
        }

        public byte[] toByteArray() {
            return new byte[0];
        }

        public com.google.protobuf.ByteString toByteString() {
            return com.google.protobuf.ByteString.EMPTY;
        }

        @Override
        public String toString() {
            return "SEGomoreSleepnapDataListData" + fields;
        }

        public WearProtos.SESleepNapListData getSleepNapListData() {
            Object v = fields.get("sleepNapListData");
            return v != null ? (WearProtos.SESleepNapListData) v : WearProtos.SESleepNapListData.getDefaultInstance();
        }

        public static final class Builder {
            final java.util.Map<String, Object> fields = new java.util.HashMap<>();

            public SEGomoreSleepnapDataListData build() {
                return new SEGomoreSleepnapDataListData(new java.util.HashMap<>(fields));
            }

        }
    }

    public static final class SELargeFile {
        private static final SELargeFile DEFAULT_INSTANCE = new SELargeFile(new java.util.HashMap<String, Object>());
        final java.util.Map<String, Object> fields;

        SELargeFile(java.util.Map<String, Object> fields) {
            this.fields = fields;
        }

        public static SELargeFile getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Builder newBuilder() {
            return new Builder();
        }

        public Builder toBuilder() {
            Builder b = new Builder();
            b.fields.putAll(fields);
            return b;
        }

        /** Without the message schema the stand-in has no wire form; only an empty message parses. */
        public static SELargeFile parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
            if (data == null || data.length == 0) {
                return DEFAULT_INSTANCE;
            }
            throw new com.google.protobuf.InvalidProtocolBufferException("no schema for SELargeFile");
        }

        public static SELargeFile parseFrom(com.google.protobuf.ByteString data) throws com.google.protobuf.InvalidProtocolBufferException {
            return parseFrom(data.toByteArray());
        }

        public byte[] toByteArray() {
            return new byte[0];
        }

        public com.google.protobuf.ByteString toByteString() {
            return com.google.protobuf.ByteString.EMPTY;
        }

        @Override
        public String toString() {
            return "SELargeFile" + fields;
        }

        public LargeFileProtos.SEBreakpointContinuation getBreakpointContinuation() {
            Object v = fields.get("breakpointContinuation");
            return v != null ? (LargeFileProtos.SEBreakpointContinuation) v : LargeFileProtos.SEBreakpointContinuation.getDefaultInstance();
        }

        public boolean getAgpsState() {
            Object v = fields.get("agpsState");
            return v != null ? (Boolean) v : false;
        }

        public LargeFileProtos.SEPrepareOtaResponse getPrepareOtaResponse() {
            Object v = fields.get("prepareOtaResponse");
            return v != null ? (LargeFileProtos.SEPrepareOtaResponse) v : LargeFileProtos.SEPrepareOtaResponse.getDefaultInstance();
        }

        public static final class Builder {
            final java.util.Map<String, Object> fields = new java.util.HashMap<>();

            public SELargeFile build() {
                return new SELargeFile(new java.util.HashMap<>(fields));
            }

        }
    }

    public static final class SEList {
        private static final SEList DEFAULT_INSTANCE = new SEList(new java.util.HashMap<String, Object>());
        final java.util.Map<String, Object> fields;

        SEList(java.util.Map<String, Object> fields) {
            this.fields = fields;
        }

        public static SEList getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Builder newBuilder() {
            return new Builder();
        }

        public Builder toBuilder() {
            Builder b = new Builder();
            b.fields.putAll(fields);
            return b;
        }

        /** Without the message schema the stand-in has no wire form; only an empty message parses. */
        public static SEList parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
            if (data == null || data.length == 0) {
                return DEFAULT_INSTANCE;
            }
            throw new com.google.protobuf.InvalidProtocolBufferException("no schema for SEList");
        }

        public static SEList parseFrom(com.google.protobuf.ByteString data) throws com.google.protobuf.InvalidProtocolBufferException {
            return parseFrom(data.toByteArray());
        }

        public byte[] toByteArray() {
            return new byte[0];
        }

        public com.google.protobuf.ByteString toByteString() {
            return com.google.protobuf.ByteString.EMPTY;
        }

        @Override
        public String toString() {
            return "SEList" + fields;
        }

        public static final class Builder {
            final java.util.Map<String, Object> fields = new java.util.HashMap<>();

            public SEList build() {
                return new SEList(new java.util.HashMap<>(fields));
            }

        }
    }

    public static final class SEMicroFunction {
        private static final SEMicroFunction DEFAULT_INSTANCE = new SEMicroFunction(new java.util.HashMap<String, Object>());
        final java.util.Map<String, Object> fields;

        SEMicroFunction(java.util.Map<String, Object> fields) {
            this.fields = fields;
        }

        public static SEMicroFunction getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Builder newBuilder() {
            return new Builder();
        }

        public Builder toBuilder() {
            Builder b = new Builder();
            b.fields.putAll(fields);
            return b;
        }

        /** Without the message schema the stand-in has no wire form; only an empty message parses. */
        public static SEMicroFunction parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
            if (data == null || data.length == 0) {
                return DEFAULT_INSTANCE;
            }
            throw new com.google.protobuf.InvalidProtocolBufferException("no schema for SEMicroFunction");
        }

        public static SEMicroFunction parseFrom(com.google.protobuf.ByteString data) throws com.google.protobuf.InvalidProtocolBufferException {
            return parseFrom(data.toByteArray());
        }

        public byte[] toByteArray() {
            return new byte[0];
        }

        public com.google.protobuf.ByteString toByteString() {
            return com.google.protobuf.ByteString.EMPTY;
        }

        @Override
        public String toString() {
            return "SEMicroFunction" + fields;
        }

        public MicroFunctionProtos.SEFindPhoneMode getFindPhoneMode() {
            Object v = fields.get("findPhoneMode");
            return v != null ? (MicroFunctionProtos.SEFindPhoneMode) v : MicroFunctionProtos.SEFindPhoneMode.getDefaultInstance();
        }

        public WearProtos.SEPhotographMode getPhotographMode() {
            Object v = fields.get("photographMode");
            return v != null ? (WearProtos.SEPhotographMode) v : WearProtos.SEPhotographMode.getDefaultInstance();
        }

        public MicroFunctionProtos.SEBasicData getBasicData() {
            Object v = fields.get("basicData");
            return v != null ? (MicroFunctionProtos.SEBasicData) v : MicroFunctionProtos.SEBasicData.getDefaultInstance();
        }

        public MicroFunctionProtos.SEWidget.SEList getWidgetList() {
            Object v = fields.get("widgetList");
            return v != null ? (MicroFunctionProtos.SEWidget.SEList) v : MicroFunctionProtos.SEWidget.SEList.getDefaultInstance();
        }

        public MicroFunctionProtos.SEWidget.SEList getQuickWidgetList() {
            Object v = fields.get("quickWidgetList");
            return v != null ? (MicroFunctionProtos.SEWidget.SEList) v : MicroFunctionProtos.SEWidget.SEList.getDefaultInstance();
        }

        public MicroFunctionProtos.SEWidget.SEList getApplicationList() {
            Object v = fields.get("applicationList");
            return v != null ? (MicroFunctionProtos.SEWidget.SEList) v : MicroFunctionProtos.SEWidget.SEList.getDefaultInstance();
        }

        public MicroFunctionProtos.SEWidget.SEList getSportIconList() {
            Object v = fields.get("sportIconList");
            return v != null ? (MicroFunctionProtos.SEWidget.SEList) v : MicroFunctionProtos.SEWidget.SEList.getDefaultInstance();
        }

        public MicroFunctionProtos.SEWidget.SEList getSportOtherList() {
            Object v = fields.get("sportOtherList");
            return v != null ? (MicroFunctionProtos.SEWidget.SEList) v : MicroFunctionProtos.SEWidget.SEList.getDefaultInstance();
        }

        public MicroFunctionProtos.SEWidget.SEList getSportIconInfowearList() {
            Object v = fields.get("sportIconInfowearList");
            return v != null ? (MicroFunctionProtos.SEWidget.SEList) v : MicroFunctionProtos.SEWidget.SEList.getDefaultInstance();
        }

        public static final class Builder {
            final java.util.Map<String, Object> fields = new java.util.HashMap<>();

            public SEMicroFunction build() {
                return new SEMicroFunction(new java.util.HashMap<>(fields));
            }

        }
    }

    public static final class SENotification {
        private static final SENotification DEFAULT_INSTANCE = new SENotification(new java.util.HashMap<String, Object>());
        final java.util.Map<String, Object> fields;

        SENotification(java.util.Map<String, Object> fields) {
            this.fields = fields;
        }

        public static SENotification getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Builder newBuilder() {
            return new Builder();
        }

        public Builder toBuilder() {
            Builder b = new Builder();
            b.fields.putAll(fields);
            return b;
        }

        /** Without the message schema the stand-in has no wire form; only an empty message parses. */
        public static SENotification parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
            if (data == null || data.length == 0) {
                return DEFAULT_INSTANCE;
            }
            throw new com.google.protobuf.InvalidProtocolBufferException("no schema for SENotification");
        }

        public static SENotification parseFrom(com.google.protobuf.ByteString data) throws com.google.protobuf.InvalidProtocolBufferException {
            return parseFrom(data.toByteArray());
        }

        public byte[] toByteArray() {
            return new byte[0];
        }

        public com.google.protobuf.ByteString toByteString() {
            return com.google.protobuf.ByteString.EMPTY;
        }

        @Override
        public String toString() {
            return "SENotification" + fields;
        }

        public NotificationProtos.SESOSContacts getSosContacts() {
            Object v = fields.get("sosContacts");
            return v != null ? (NotificationProtos.SESOSContacts) v : NotificationProtos.SESOSContacts.getDefaultInstance();
        }

        public NotificationProtos.SECallState getCallState() {
            Object v = fields.get("callState");
            return v != null ? (NotificationProtos.SECallState) v : NotificationProtos.SECallState.getDefaultInstance();
        }

        public NotificationProtos.SEQuickReply.SEList getQuickReplyList() {
            Object v = fields.get("quickReplyList");
            return v != null ? (NotificationProtos.SEQuickReply.SEList) v : NotificationProtos.SEQuickReply.SEList.getDefaultInstance();
        }

        public NotificationProtos.SEQuickReplyMessage getQuickReplyMessage() {
            Object v = fields.get("quickReplyMessage");
            return v != null ? (NotificationProtos.SEQuickReplyMessage) v : NotificationProtos.SEQuickReplyMessage.getDefaultInstance();
        }

        public NotificationProtos.SEContacts.SEList getContactsList() {
            Object v = fields.get("contactsList");
            return v != null ? (NotificationProtos.SEContacts.SEList) v : NotificationProtos.SEContacts.SEList.getDefaultInstance();
        }

        public NotificationProtos.SEContacts.SEList getCollectionContactsList() {
            Object v = fields.get("collectionContactsList");
            return v != null ? (NotificationProtos.SEContacts.SEList) v : NotificationProtos.SEContacts.SEList.getDefaultInstance();
        }

        public NotificationProtos.SEContactsCY_2 getContactsCy2() {
            Object v = fields.get("contactsCy2");
            return v != null ? (NotificationProtos.SEContactsCY_2) v : NotificationProtos.SEContactsCY_2.getDefaultInstance();
        }

        public NotificationProtos.SEContactsAvatarData getContactAvatarData() {
            Object v = fields.get("contactAvatarData");
            return v != null ? (NotificationProtos.SEContactsAvatarData) v : NotificationProtos.SEContactsAvatarData.getDefaultInstance();
        }

        public NotificationProtos.SEContactsAvatar.SEList getContactsAvatarList() {
            Object v = fields.get("contactsAvatarList");
            return v != null ? (NotificationProtos.SEContactsAvatar.SEList) v : NotificationProtos.SEContactsAvatar.SEList.getDefaultInstance();
        }

        public static final class Builder {
            final java.util.Map<String, Object> fields = new java.util.HashMap<>();

            public SENotification build() {
                return new SENotification(new java.util.HashMap<>(fields));
            }

        }
    }

    public static final class SEPhotographMode {
        private static final SEPhotographMode DEFAULT_INSTANCE = new SEPhotographMode(new java.util.HashMap<String, Object>());
        final java.util.Map<String, Object> fields;

        SEPhotographMode(java.util.Map<String, Object> fields) {
            this.fields = fields;
        }

        public static SEPhotographMode getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Builder newBuilder() {
            return new Builder();
        }

        public Builder toBuilder() {
            Builder b = new Builder();
            b.fields.putAll(fields);
            return b;
        }

        /** Without the message schema the stand-in has no wire form; only an empty message parses. */
        public static SEPhotographMode parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
            if (data == null || data.length == 0) {
                return DEFAULT_INSTANCE;
            }
            throw new com.google.protobuf.InvalidProtocolBufferException("no schema for SEPhotographMode");
        }

        public static SEPhotographMode parseFrom(com.google.protobuf.ByteString data) throws com.google.protobuf.InvalidProtocolBufferException {
            return parseFrom(data.toByteArray());
        }

        public byte[] toByteArray() {
            return new byte[0];
        }

        public com.google.protobuf.ByteString toByteString() {
            return com.google.protobuf.ByteString.EMPTY;
        }

        @Override
        public String toString() {
            return "SEPhotographMode" + fields;
        }

        public int getNumber() {
            Object v = fields.get("number");
            return v != null ? (Integer) v : 0;
        }

        public static final class Builder {
            final java.util.Map<String, Object> fields = new java.util.HashMap<>();

            public SEPhotographMode build() {
                return new SEPhotographMode(new java.util.HashMap<>(fields));
            }

        }
    }

    public static final class SESettingMenu {
        private static final SESettingMenu DEFAULT_INSTANCE = new SESettingMenu(new java.util.HashMap<String, Object>());
        final java.util.Map<String, Object> fields;

        SESettingMenu(java.util.Map<String, Object> fields) {
            this.fields = fields;
        }

        public static SESettingMenu getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Builder newBuilder() {
            return new Builder();
        }

        public Builder toBuilder() {
            Builder b = new Builder();
            b.fields.putAll(fields);
            return b;
        }

        /** Without the message schema the stand-in has no wire form; only an empty message parses. */
        public static SESettingMenu parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
            if (data == null || data.length == 0) {
                return DEFAULT_INSTANCE;
            }
            throw new com.google.protobuf.InvalidProtocolBufferException("no schema for SESettingMenu");
        }

        public static SESettingMenu parseFrom(com.google.protobuf.ByteString data) throws com.google.protobuf.InvalidProtocolBufferException {
            return parseFrom(data.toByteArray());
        }

        public byte[] toByteArray() {
            return new byte[0];
        }

        public com.google.protobuf.ByteString toByteString() {
            return com.google.protobuf.ByteString.EMPTY;
        }

        @Override
        public String toString() {
            return "SESettingMenu" + fields;
        }

        public SettingMenuProtos.SEExamData.SEList getExamDataList() {
            Object v = fields.get("examDataList");
            return v != null ? (SettingMenuProtos.SEExamData.SEList) v : SettingMenuProtos.SEExamData.SEList.getDefaultInstance();
        }

        public SettingMenuProtos.SECallReminderSettings getCallReminderSetting() {
            Object v = fields.get("callReminderSetting");
            return v != null ? (SettingMenuProtos.SECallReminderSettings) v : SettingMenuProtos.SECallReminderSettings.getDefaultInstance();
        }

        public SettingMenuProtos.SEClockInfo.SEList getClockInfoList() {
            Object v = fields.get("clockInfoList");
            return v != null ? (SettingMenuProtos.SEClockInfo.SEList) v : SettingMenuProtos.SEClockInfo.SEList.getDefaultInstance();
        }

        public SettingMenuProtos.SEInformationScreenDisplay getInformationScreenDisplay() {
            Object v = fields.get("informationScreenDisplay");
            return v != null ? (SettingMenuProtos.SEInformationScreenDisplay) v : SettingMenuProtos.SEInformationScreenDisplay.getDefaultInstance();
        }

        public SettingMenuProtos.SEMedicationReminder getMedicationReminder() {
            Object v = fields.get("medicationReminder");
            return v != null ? (SettingMenuProtos.SEMedicationReminder) v : SettingMenuProtos.SEMedicationReminder.getDefaultInstance();
        }

        public SettingMenuProtos.SEDrinkWaterReminder getDrinkWaterReminder() {
            Object v = fields.get("drinkWaterReminder");
            return v != null ? (SettingMenuProtos.SEDrinkWaterReminder) v : SettingMenuProtos.SEDrinkWaterReminder.getDefaultInstance();
        }

        public SettingMenuProtos.SERapidEyeMovement getRapidEyeMovement() {
            Object v = fields.get("rapidEyeMovement");
            return v != null ? (SettingMenuProtos.SERapidEyeMovement) v : SettingMenuProtos.SERapidEyeMovement.getDefaultInstance();
        }

        public SettingMenuProtos.SESimpleSettingSummary getSimpleSettingSummary() {
            Object v = fields.get("simpleSettingSummary");
            return v != null ? (SettingMenuProtos.SESimpleSettingSummary) v : SettingMenuProtos.SESimpleSettingSummary.getDefaultInstance();
        }

        public SettingMenuProtos.SEDoNotDisturbMode getDoNotDisturbMode() {
            Object v = fields.get("doNotDisturbMode");
            return v != null ? (SettingMenuProtos.SEDoNotDisturbMode) v : SettingMenuProtos.SEDoNotDisturbMode.getDefaultInstance();
        }

        public SettingMenuProtos.SEWashHandReminder getWashHandReminder() {
            Object v = fields.get("washHandReminder");
            return v != null ? (SettingMenuProtos.SEWashHandReminder) v : SettingMenuProtos.SEWashHandReminder.getDefaultInstance();
        }

        public SettingMenuProtos.SEAutomaticMotionRecognition getAutomaticMotionRecognition() {
            Object v = fields.get("automaticMotionRecognition");
            return v != null ? (SettingMenuProtos.SEAutomaticMotionRecognition) v : SettingMenuProtos.SEAutomaticMotionRecognition.getDefaultInstance();
        }

        public SettingMenuProtos.SEOverlayScreen getOverlayScreen() {
            Object v = fields.get("overlayScreen");
            return v != null ? (SettingMenuProtos.SEOverlayScreen) v : SettingMenuProtos.SEOverlayScreen.getDefaultInstance();
        }

        public SettingMenuProtos.SEHaveMealsReminder getHaveMealsReminder() {
            Object v = fields.get("haveMealsReminder");
            return v != null ? (SettingMenuProtos.SEHaveMealsReminder) v : SettingMenuProtos.SEHaveMealsReminder.getDefaultInstance();
        }

        public SettingMenuProtos.SEVibrationIntensityMode getVibrationIntensityMode() {
            Object v = fields.get("vibrationIntensityMode");
            return v != null ? (SettingMenuProtos.SEVibrationIntensityMode) v : SettingMenuProtos.SEVibrationIntensityMode.getDefaultInstance();
        }

        public int getVibrationIntensityTime() {
            Object v = fields.get("vibrationIntensityTime");
            return v != null ? (Integer) v : 0;
        }

        public SettingMenuProtos.SEFindWearSettings getFindWearSetting() {
            Object v = fields.get("findWearSetting");
            return v != null ? (SettingMenuProtos.SEFindWearSettings) v : SettingMenuProtos.SEFindWearSettings.getDefaultInstance();
        }

        public SettingMenuProtos.SENotificationSettings getNotificationSettings() {
            Object v = fields.get("notificationSettings");
            return v != null ? (SettingMenuProtos.SENotificationSettings) v : SettingMenuProtos.SENotificationSettings.getDefaultInstance();
        }

        public SettingMenuProtos.SEPressureMode getPressureMode() {
            Object v = fields.get("pressureMode");
            return v != null ? (SettingMenuProtos.SEPressureMode) v : SettingMenuProtos.SEPressureMode.getDefaultInstance();
        }

        public SettingMenuProtos.SESchedulerReminder.List getScheduleReminderList() {
            Object v = fields.get("scheduleReminderList");
            return v != null ? (SettingMenuProtos.SESchedulerReminder.List) v : SettingMenuProtos.SESchedulerReminder.List.getDefaultInstance();
        }

        public SettingMenuProtos.SESleepMode getSleepMode() {
            Object v = fields.get("sleepMode");
            return v != null ? (SettingMenuProtos.SESleepMode) v : SettingMenuProtos.SESleepMode.getDefaultInstance();
        }

        public SettingMenuProtos.SEContinuousBloodOxygenSetting getContinuousBloodOxygenSetting() {
            Object v = fields.get("continuousBloodOxygenSetting");
            return v != null ? (SettingMenuProtos.SEContinuousBloodOxygenSetting) v : SettingMenuProtos.SEContinuousBloodOxygenSetting.getDefaultInstance();
        }

        public SettingMenuProtos.SEContinuousBodyTemperature getContinuousBodyTemperature() {
            Object v = fields.get("continuousBodyTemperature");
            return v != null ? (SettingMenuProtos.SEContinuousBodyTemperature) v : SettingMenuProtos.SEContinuousBodyTemperature.getDefaultInstance();
        }

        public SettingMenuProtos.SEScreenSetting getScreenSetting() {
            Object v = fields.get("screenSetting");
            return v != null ? (SettingMenuProtos.SEScreenSetting) v : SettingMenuProtos.SEScreenSetting.getDefaultInstance();
        }

        public SettingMenuProtos.SESchoolMode getSchoolMode() {
            Object v = fields.get("schoolMode");
            return v != null ? (SettingMenuProtos.SESchoolMode) v : SettingMenuProtos.SESchoolMode.getDefaultInstance();
        }

        public SettingMenuProtos.SESedentaryReminder getSedentaryReminder() {
            Object v = fields.get("sedentaryReminder");
            return v != null ? (SettingMenuProtos.SESedentaryReminder) v : SettingMenuProtos.SESedentaryReminder.getDefaultInstance();
        }

        public SettingMenuProtos.SEPowerSaving getPowerSaving() {
            Object v = fields.get("powerSaving");
            return v != null ? (SettingMenuProtos.SEPowerSaving) v : SettingMenuProtos.SEPowerSaving.getDefaultInstance();
        }

        public SettingMenuProtos.SEWristScreen getWristScreen() {
            Object v = fields.get("wristScreen");
            return v != null ? (SettingMenuProtos.SEWristScreen) v : SettingMenuProtos.SEWristScreen.getDefaultInstance();
        }

        public SettingMenuProtos.SEEventInfo.SEList getEventInfoList() {
            Object v = fields.get("eventInfoList");
            return v != null ? (SettingMenuProtos.SEEventInfo.SEList) v : SettingMenuProtos.SEEventInfo.SEList.getDefaultInstance();
        }

        public SettingMenuProtos.SEHeartRateMonitor getHeartRateMonitor() {
            Object v = fields.get("heartRateMonitor");
            return v != null ? (SettingMenuProtos.SEHeartRateMonitor) v : SettingMenuProtos.SEHeartRateMonitor.getDefaultInstance();
        }

        public SettingMenuProtos.SEPhysiologicalCycle getPhysiologicalCycle() {
            Object v = fields.get("physiologicalCycle");
            return v != null ? (SettingMenuProtos.SEPhysiologicalCycle) v : SettingMenuProtos.SEPhysiologicalCycle.getDefaultInstance();
        }

        public SettingMenuProtos.SEStockSymbol.List getStockSymbolList() {
            Object v = fields.get("stockSymbolList");
            return v != null ? (SettingMenuProtos.SEStockSymbol.List) v : SettingMenuProtos.SEStockSymbol.List.getDefaultInstance();
        }

        public SettingMenuProtos.SEClassicBluetoothState getClassicBluetoothState() {
            Object v = fields.get("classicBluetoothState");
            return v != null ? (SettingMenuProtos.SEClassicBluetoothState) v : SettingMenuProtos.SEClassicBluetoothState.getDefaultInstance();
        }

        public SettingMenuProtos.SESleepReminder getSleepReminderSetting() {
            Object v = fields.get("sleepReminderSetting");
            return v != null ? (SettingMenuProtos.SESleepReminder) v : SettingMenuProtos.SESleepReminder.getDefaultInstance();
        }

        public SettingMenuProtos.SERealTimeHeartRateSettings getRealTimeHeartRateSettings() {
            Object v = fields.get("realTimeHeartRateSettings");
            return v != null ? (SettingMenuProtos.SERealTimeHeartRateSettings) v : SettingMenuProtos.SERealTimeHeartRateSettings.getDefaultInstance();
        }

        public SettingMenuProtos.SERealTimeHeartRateData getRealTimeHeartRateData() {
            Object v = fields.get("realTimeHeartRateData");
            return v != null ? (SettingMenuProtos.SERealTimeHeartRateData) v : SettingMenuProtos.SERealTimeHeartRateData.getDefaultInstance();
        }

        public SettingMenuProtos.SEBreathingLightSettings getBreathingLightSettings() {
            Object v = fields.get("breathingLightSettings");
            return v != null ? (SettingMenuProtos.SEBreathingLightSettings) v : SettingMenuProtos.SEBreathingLightSettings.getDefaultInstance();
        }

        public static final class Builder {
            final java.util.Map<String, Object> fields = new java.util.HashMap<>();

            public SESettingMenu build() {
                return new SESettingMenu(new java.util.HashMap<>(fields));
            }

        }
    }

    public static final class SESleepNapListData {
        private static final SESleepNapListData DEFAULT_INSTANCE = new SESleepNapListData(new java.util.HashMap<String, Object>());
        final java.util.Map<String, Object> fields;

        SESleepNapListData(java.util.Map<String, Object> fields) {
            this.fields = fields;
        }

        public static SESleepNapListData getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Builder newBuilder() {
            return new Builder();
        }

        public Builder toBuilder() {
            Builder b = new Builder();
            b.fields.putAll(fields);
            return b;
        }

        /** Without the message schema the stand-in has no wire form; only an empty message parses. */
        public static SESleepNapListData parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
            if (data == null || data.length == 0) {
                return DEFAULT_INSTANCE;
            }
            throw new com.google.protobuf.InvalidProtocolBufferException("no schema for SESleepNapListData");
        }

        public static SESleepNapListData parseFrom(com.google.protobuf.ByteString data) throws com.google.protobuf.InvalidProtocolBufferException {
            return parseFrom(data.toByteArray());
        }

        public byte[] toByteArray() {
            return new byte[0];
        }

        public com.google.protobuf.ByteString toByteString() {
            return com.google.protobuf.ByteString.EMPTY;
        }

        @Override
        public String toString() {
            return "SESleepNapListData" + fields;
        }

        public static final class Builder {
            final java.util.Map<String, Object> fields = new java.util.HashMap<>();

            public SESleepNapListData build() {
                return new SESleepNapListData(new java.util.HashMap<>(fields));
            }

        }
    }

    public static final class SESporting {
        private static final SESporting DEFAULT_INSTANCE = new SESporting(new java.util.HashMap<String, Object>());
        final java.util.Map<String, Object> fields;

        SESporting(java.util.Map<String, Object> fields) {
            this.fields = fields;
        }

        public static SESporting getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Builder newBuilder() {
            return new Builder();
        }

        public Builder toBuilder() {
            Builder b = new Builder();
            b.fields.putAll(fields);
            return b;
        }

        /** Without the message schema the stand-in has no wire form; only an empty message parses. */
        public static SESporting parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
            if (data == null || data.length == 0) {
                return DEFAULT_INSTANCE;
            }
            throw new com.google.protobuf.InvalidProtocolBufferException("no schema for SESporting");
        }

        public static SESporting parseFrom(com.google.protobuf.ByteString data) throws com.google.protobuf.InvalidProtocolBufferException {
            return parseFrom(data.toByteArray());
        }

        public byte[] toByteArray() {
            return new byte[0];
        }

        public com.google.protobuf.ByteString toByteString() {
            return com.google.protobuf.ByteString.EMPTY;
        }

        @Override
        public String toString() {
            return "SESporting" + fields;
        }

        public WearProtos.SEEcgData getEcgData() {
            Object v = fields.get("ecgData");
            return v != null ? (WearProtos.SEEcgData) v : WearProtos.SEEcgData.getDefaultInstance();
        }

        public SportingProtos.SESportStatus getSportStatus() {
            Object v = fields.get("sportStatus");
            return v != null ? (SportingProtos.SESportStatus) v : SportingProtos.SESportStatus.getDefaultInstance();
        }

        public SportingProtos.SEWearSportData getWearSportData() {
            Object v = fields.get("wearSportData");
            return v != null ? (SportingProtos.SEWearSportData) v : SportingProtos.SEWearSportData.getDefaultInstance();
        }

        public boolean hasSportRequest() {
            return fields.containsKey("sportRequest");
        }

        public SportingProtos.SESportRequest getSportRequest() {
            Object v = fields.get("sportRequest");
            return v != null ? (SportingProtos.SESportRequest) v : SportingProtos.SESportRequest.getDefaultInstance();
        }

        public boolean hasSportResponse() {
            return fields.containsKey("sportResponse");
        }

        public SportingProtos.SESportResponse getSportResponse() {
            Object v = fields.get("sportResponse");
            return v != null ? (SportingProtos.SESportResponse) v : SportingProtos.SESportResponse.getDefaultInstance();
        }

        public SportingProtos.SERingSportStatusData getRingSportParamData() {
            Object v = fields.get("ringSportParamData");
            return v != null ? (SportingProtos.SERingSportStatusData) v : SportingProtos.SERingSportStatusData.getDefaultInstance();
        }

        public SportingProtos.SEAppMessageType getAppMessageType() {
            Object v = fields.get("appMessageType");
            return v != null ? (SportingProtos.SEAppMessageType) v : SportingProtos.SEAppMessageType.getDefaultInstance();
        }

        public WearProtos.SEAutoSportDataList getAutoSportDataList() {
            Object v = fields.get("autoSportDataList");
            return v != null ? (WearProtos.SEAutoSportDataList) v : WearProtos.SEAutoSportDataList.getDefaultInstance();
        }

        public static final class Builder {
            final java.util.Map<String, Object> fields = new java.util.HashMap<>();

            public SESporting build() {
                return new SESporting(new java.util.HashMap<>(fields));
            }

        }
    }

    public static final class SESystemTime {
        private static final SESystemTime DEFAULT_INSTANCE = new SESystemTime(new java.util.HashMap<String, Object>());
        final java.util.Map<String, Object> fields;

        SESystemTime(java.util.Map<String, Object> fields) {
            this.fields = fields;
        }

        public static SESystemTime getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Builder newBuilder() {
            return new Builder();
        }

        public Builder toBuilder() {
            Builder b = new Builder();
            b.fields.putAll(fields);
            return b;
        }

        /** Without the message schema the stand-in has no wire form; only an empty message parses. */
        public static SESystemTime parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
            if (data == null || data.length == 0) {
                return DEFAULT_INSTANCE;
            }
            throw new com.google.protobuf.InvalidProtocolBufferException("no schema for SESystemTime");
        }

        public static SESystemTime parseFrom(com.google.protobuf.ByteString data) throws com.google.protobuf.InvalidProtocolBufferException {
            return parseFrom(data.toByteArray());
        }

        public byte[] toByteArray() {
            return new byte[0];
        }

        public com.google.protobuf.ByteString toByteString() {
            return com.google.protobuf.ByteString.EMPTY;
        }

        @Override
        public String toString() {
            return "SESystemTime" + fields;
        }

        public SystemTimeProtos.SEWorldClockInfo.SEList getWorldClockInfoList() {
            Object v = fields.get("worldClockInfoList");
            return v != null ? (SystemTimeProtos.SEWorldClockInfo.SEList) v : SystemTimeProtos.SEWorldClockInfo.SEList.getDefaultInstance();
        }

        public static final class Builder {
            final java.util.Map<String, Object> fields = new java.util.HashMap<>();

            public SESystemTime build() {
                return new SESystemTime(new java.util.HashMap<>(fields));
            }

        }
    }

    public static final class SEUserSettings {
        private static final SEUserSettings DEFAULT_INSTANCE = new SEUserSettings(new java.util.HashMap<String, Object>());
        final java.util.Map<String, Object> fields;

        SEUserSettings(java.util.Map<String, Object> fields) {
            this.fields = fields;
        }

        public static SEUserSettings getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Builder newBuilder() {
            return new Builder();
        }

        public Builder toBuilder() {
            Builder b = new Builder();
            b.fields.putAll(fields);
            return b;
        }

        /** Without the message schema the stand-in has no wire form; only an empty message parses. */
        public static SEUserSettings parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
            if (data == null || data.length == 0) {
                return DEFAULT_INSTANCE;
            }
            throw new com.google.protobuf.InvalidProtocolBufferException("no schema for SEUserSettings");
        }

        public static SEUserSettings parseFrom(com.google.protobuf.ByteString data) throws com.google.protobuf.InvalidProtocolBufferException {
            return parseFrom(data.toByteArray());
        }

        public byte[] toByteArray() {
            return new byte[0];
        }

        public com.google.protobuf.ByteString toByteString() {
            return com.google.protobuf.ByteString.EMPTY;
        }

        @Override
        public String toString() {
            return "SEUserSettings" + fields;
        }

        public UserProfilesProtos.SEUserProfile getUserProfile() {
            Object v = fields.get("userProfile");
            return v != null ? (UserProfilesProtos.SEUserProfile) v : UserProfilesProtos.SEUserProfile.getDefaultInstance();
        }

        public UserProfilesProtos.SEGoMoreAlldaySleep getUserGomoreAlldaySleep() {
            Object v = fields.get("userGomoreAlldaySleep");
            return v != null ? (UserProfilesProtos.SEGoMoreAlldaySleep) v : UserProfilesProtos.SEGoMoreAlldaySleep.getDefaultInstance();
        }

        public UserProfilesProtos.SEGoMoreAutoActiveSport getUserGomoreAutoActiveSport() {
            Object v = fields.get("userGomoreAutoActiveSport");
            return v != null ? (UserProfilesProtos.SEGoMoreAutoActiveSport) v : UserProfilesProtos.SEGoMoreAutoActiveSport.getDefaultInstance();
        }

        public UserProfilesProtos.SELanguageDetailed getLanguageDetailed() {
            Object v = fields.get("languageDetailed");
            return v != null ? (UserProfilesProtos.SELanguageDetailed) v : UserProfilesProtos.SELanguageDetailed.getDefaultInstance();
        }

        public static final class Builder {
            final java.util.Map<String, Object> fields = new java.util.HashMap<>();

            public SEUserSettings build() {
                return new SEUserSettings(new java.util.HashMap<>(fields));
            }

        }
    }

    public static final class SEWatchFace {
        private static final SEWatchFace DEFAULT_INSTANCE = new SEWatchFace(new java.util.HashMap<String, Object>());
        final java.util.Map<String, Object> fields;

        SEWatchFace(java.util.Map<String, Object> fields) {
            this.fields = fields;
        }

        public static SEWatchFace getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Builder newBuilder() {
            return new Builder();
        }

        public Builder toBuilder() {
            Builder b = new Builder();
            b.fields.putAll(fields);
            return b;
        }

        /** Without the message schema the stand-in has no wire form; only an empty message parses. */
        public static SEWatchFace parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
            if (data == null || data.length == 0) {
                return DEFAULT_INSTANCE;
            }
            throw new com.google.protobuf.InvalidProtocolBufferException("no schema for SEWatchFace");
        }

        public static SEWatchFace parseFrom(com.google.protobuf.ByteString data) throws com.google.protobuf.InvalidProtocolBufferException {
            return parseFrom(data.toByteArray());
        }

        public byte[] toByteArray() {
            return new byte[0];
        }

        public com.google.protobuf.ByteString toByteString() {
            return com.google.protobuf.ByteString.EMPTY;
        }

        @Override
        public String toString() {
            return "SEWatchFace" + fields;
        }

        public WatchFaceProtos.SEWatchFaceConfig getWatchFaceConfig() {
            Object v = fields.get("watchFaceConfig");
            return v != null ? (WatchFaceProtos.SEWatchFaceConfig) v : WatchFaceProtos.SEWatchFaceConfig.getDefaultInstance();
        }

        public WatchFaceProtos.SEWatchFaceItem.SEList getWatchFaceList() {
            Object v = fields.get("watchFaceList");
            return v != null ? (WatchFaceProtos.SEWatchFaceItem.SEList) v : WatchFaceProtos.SEWatchFaceItem.SEList.getDefaultInstance();
        }

        public WatchFaceProtos.SEWatchFaceResultInfo getWatchFaceResultInfo() {
            Object v = fields.get("watchFaceResultInfo");
            return v != null ? (WatchFaceProtos.SEWatchFaceResultInfo) v : WatchFaceProtos.SEWatchFaceResultInfo.getDefaultInstance();
        }

        public WatchFaceProtos.SEInstallResult getInstallResult() {
            Object v = fields.get("installResult");
            return v != null ? (WatchFaceProtos.SEInstallResult) v : WatchFaceProtos.SEInstallResult.VERIFY_FAILED;
        }

        public static final class Builder {
            final java.util.Map<String, Object> fields = new java.util.HashMap<>();

            public SEWatchFace build() {
                return new SEWatchFace(new java.util.HashMap<>(fields));
            }

        }
    }

    public static final class SEWear {
        private static final SEWear DEFAULT_INSTANCE = new SEWear(new java.util.HashMap<String, Object>());
        final java.util.Map<String, Object> fields;

        SEWear(java.util.Map<String, Object> fields) {
            this.fields = fields;
        }

        public static SEWear getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Builder newBuilder() {
            return new Builder();
        }

        public Builder toBuilder() {
            Builder b = new Builder();
            b.fields.putAll(fields);
            return b;
        }

        /** Without the message schema the stand-in has no wire form; only an empty message parses. */
        public static SEWear parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
            if (data == null || data.length == 0) {
                return DEFAULT_INSTANCE;
            }
            throw new com.google.protobuf.InvalidProtocolBufferException("no schema for SEWear");
        }

        public static SEWear parseFrom(com.google.protobuf.ByteString data) throws com.google.protobuf.InvalidProtocolBufferException {
            return parseFrom(data.toByteArray());
        }

        public byte[] toByteArray() {
            return new byte[0];
        }

        public com.google.protobuf.ByteString toByteString() {
            return com.google.protobuf.ByteString.EMPTY;
        }

        @Override
        public String toString() {
            return "SEWear" + fields;
        }

        public int getId() {
            Object v = fields.get("id");
            return v != null ? (Integer) v : 0;
        }

        public WearProtos.SESporting getSporting() {
            Object v = fields.get("sporting");
            return v != null ? (WearProtos.SESporting) v : WearProtos.SESporting.getDefaultInstance();
        }

        public WearProtos.SEFitness getFitness() {
            Object v = fields.get("fitness");
            return v != null ? (WearProtos.SEFitness) v : WearProtos.SEFitness.getDefaultInstance();
        }

        public CommonProtos.SEErrorCode getErrorCode() {
            Object v = fields.get("errorCode");
            return v != null ? (CommonProtos.SEErrorCode) v : CommonProtos.SEErrorCode.NO_ERROR;
        }

        public int getChangeMtu() {
            Object v = fields.get("changeMtu");
            return v != null ? (Integer) v : 0;
        }

        public BindAccountProtos.SEBindAccount getBindAccount() {
            Object v = fields.get("bindAccount");
            return v != null ? (BindAccountProtos.SEBindAccount) v : BindAccountProtos.SEBindAccount.getDefaultInstance();
        }

        public WearProtos.SEDevice getDevice() {
            Object v = fields.get("device");
            return v != null ? (WearProtos.SEDevice) v : WearProtos.SEDevice.getDefaultInstance();
        }

        public WearProtos.SEUserSettings getUserSettings() {
            Object v = fields.get("userSettings");
            return v != null ? (WearProtos.SEUserSettings) v : WearProtos.SEUserSettings.getDefaultInstance();
        }

        public WearProtos.SEWatchFace getWatchFace() {
            Object v = fields.get("watchFace");
            return v != null ? (WearProtos.SEWatchFace) v : WearProtos.SEWatchFace.getDefaultInstance();
        }

        public WearProtos.SESettingMenu getSettingMenu() {
            Object v = fields.get("settingMenu");
            return v != null ? (WearProtos.SESettingMenu) v : WearProtos.SESettingMenu.getDefaultInstance();
        }

        public WearProtos.SESystemTime getSystemTime() {
            Object v = fields.get("systemTime");
            return v != null ? (WearProtos.SESystemTime) v : WearProtos.SESystemTime.getDefaultInstance();
        }

        public WearProtos.SEMicroFunction getMicroFunction() {
            Object v = fields.get("microFunction");
            return v != null ? (WearProtos.SEMicroFunction) v : WearProtos.SEMicroFunction.getDefaultInstance();
        }

        public WearProtos.SENotification getNotification() {
            Object v = fields.get("notification");
            return v != null ? (WearProtos.SENotification) v : WearProtos.SENotification.getDefaultInstance();
        }

        public MusicProtos.SEMusic getMusic() {
            Object v = fields.get("music");
            return v != null ? (MusicProtos.SEMusic) v : MusicProtos.SEMusic.getDefaultInstance();
        }

        public WearProtos.SEFactory getFactory() {
            Object v = fields.get("factory");
            return v != null ? (WearProtos.SEFactory) v : WearProtos.SEFactory.getDefaultInstance();
        }

        public WearProtos.SELargeFile getLargeFile() {
            Object v = fields.get("largeFile");
            return v != null ? (WearProtos.SELargeFile) v : WearProtos.SELargeFile.getDefaultInstance();
        }

        public static final class Builder {
            final java.util.Map<String, Object> fields = new java.util.HashMap<>();

            public SEWear build() {
                return new SEWear(new java.util.HashMap<>(fields));
            }

        }

        public enum SEFunctionId {
            UNRECOGNIZED(-1);

            private final int value;

            SEFunctionId(int value) {
                this.value = value;
            }

            public int getNumber() {
                return value;
            }

            public static SEFunctionId forNumber(int value) {
                for (SEFunctionId item : values()) {
                    if (item.value == value) {
                        return item;
                    }
                }
                return null;
            }
        }
    }

    public static final class SEparseFrom {
        private static final SEparseFrom DEFAULT_INSTANCE = new SEparseFrom(new java.util.HashMap<String, Object>());
        final java.util.Map<String, Object> fields;

        SEparseFrom(java.util.Map<String, Object> fields) {
            this.fields = fields;
        }

        public static SEparseFrom getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Builder newBuilder() {
            return new Builder();
        }

        public Builder toBuilder() {
            Builder b = new Builder();
            b.fields.putAll(fields);
            return b;
        }

        /** Without the message schema the stand-in has no wire form; only an empty message parses. */
        public static SEparseFrom parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
            if (data == null || data.length == 0) {
                return DEFAULT_INSTANCE;
            }
            throw new com.google.protobuf.InvalidProtocolBufferException("no schema for SEparseFrom");
        }

        public static SEparseFrom parseFrom(com.google.protobuf.ByteString data) throws com.google.protobuf.InvalidProtocolBufferException {
            return parseFrom(data.toByteArray());
        }

        public byte[] toByteArray() {
            return new byte[0];
        }

        public com.google.protobuf.ByteString toByteString() {
            return com.google.protobuf.ByteString.EMPTY;
        }

        @Override
        public String toString() {
            return "SEparseFrom" + fields;
        }

        public int getId() {
            Object v = fields.get("id");
            return v != null ? (Integer) v : 0;
        }

        public static final class Builder {
            final java.util.Map<String, Object> fields = new java.util.HashMap<>();

            public SEparseFrom build() {
                return new SEparseFrom(new java.util.HashMap<>(fields));
            }

        }
    }
}
