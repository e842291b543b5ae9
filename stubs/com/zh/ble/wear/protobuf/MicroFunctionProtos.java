// Stand-in for the ZH watch SDK's protobuf messages (com.zh.ble.wear.protobuf, not served): the message,
// builder and enum members the com.zaldevel code calls. Messages keep their fields in a map; without the
// schema there is no wire form, so only an empty message parses and toByteArray() is empty.
package com.zh.ble.wear.protobuf;

/**
 * Each message keeps its fields in a string-keyed map, and its typed getters read that map. A
 * getter returns 0, false or the field type's default instance when the key is absent, which
 * matches generated protobuf defaults. Unlike generated protobuf, serialization always yields
 * empty bytes. Builders have no setters, so code outside this package can only hold empty messages
 * or copies of them, and every getter then returns its default. toString prints the class name and
 * the map rather than protobuf text format.
 */
public final class MicroFunctionProtos {
    private MicroFunctionProtos() {
    }

    public static final class SEBasicData {
        private static final SEBasicData DEFAULT_INSTANCE = new SEBasicData(new java.util.HashMap<String, Object>());
        final java.util.Map<String, Object> fields;

        SEBasicData(java.util.Map<String, Object> fields) {
            this.fields = fields;
        }

        public static SEBasicData getDefaultInstance() {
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
        public static SEBasicData parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
            // A null array returns the default instance here, where generated protobuf parseFrom
            // throws NullPointerException.
            if (data == null || data.length == 0) {
                return DEFAULT_INSTANCE;
            }
            throw new com.google.protobuf.InvalidProtocolBufferException("no schema for SEBasicData");
        }

        public static SEBasicData parseFrom(com.google.protobuf.ByteString data) throws com.google.protobuf.InvalidProtocolBufferException {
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
            return "SEBasicData" + fields;
        }

        public MicroFunctionProtos.SEDeviceBatteryStatus getDeviceBatteryStatus() {
            Object v = fields.get("deviceBatteryStatus");
            return v != null ? (MicroFunctionProtos.SEDeviceBatteryStatus) v : MicroFunctionProtos.SEDeviceBatteryStatus.getDefaultInstance();
        }

        public int getSteps() {
            Object v = fields.get("steps");
            return v != null ? (Integer) v : 0;
        }

        public int getDistance() {
            Object v = fields.get("distance");
            return v != null ? (Integer) v : 0;
        }

        public int getCalories() {
            Object v = fields.get("calories");
            return v != null ? (Integer) v : 0;
        }

        public int getHeartRate() {
            Object v = fields.get("heartRate");
            return v != null ? (Integer) v : 0;
        }

        public int getBloodOxygen() {
            Object v = fields.get("bloodOxygen");
            return v != null ? (Integer) v : 0;
        }

        public int getEffectiveStanding() {
            Object v = fields.get("effectiveStanding");
            return v != null ? (Integer) v : 0;
        }

        public int getActivityDuration() {
            Object v = fields.get("activityDuration");
            return v != null ? (Integer) v : 0;
        }

        public int getSleepDuration() {
            Object v = fields.get("sleepDuration");
            return v != null ? (Integer) v : 0;
        }

        public int getEffectiveStandingHour() {
            Object v = fields.get("effectiveStandingHour");
            return v != null ? (Integer) v : 0;
        }

        public int getHBAData() {
            Object v = fields.get("hBAData");
            return v != null ? (Integer) v : 0;
        }

        public int getPressure() {
            Object v = fields.get("pressure");
            return v != null ? (Integer) v : 0;
        }

        public int getTodayWalkCalorieData() {
            Object v = fields.get("todayWalkCalorieData");
            return v != null ? (Integer) v : 0;
        }

        public boolean hasTodayWalkCalorieHourlyData() {
            return fields.containsKey("todayWalkCalorieHourlyData");
        }

        public MicroFunctionProtos.SETodayWalkCalorieHourlyData getTodayWalkCalorieHourlyData() {
            Object v = fields.get("todayWalkCalorieHourlyData");
            return v != null ? (MicroFunctionProtos.SETodayWalkCalorieHourlyData) v : MicroFunctionProtos.SETodayWalkCalorieHourlyData.getDefaultInstance();
        }

        public int getTodaySportCalorieData() {
            Object v = fields.get("todaySportCalorieData");
            return v != null ? (Integer) v : 0;
        }

        public boolean hasTodaySportCalorieHourlyData() {
            return fields.containsKey("todaySportCalorieHourlyData");
        }

        public MicroFunctionProtos.SETodaySportCalorieHourlyData getTodaySportCalorieHourlyData() {
            Object v = fields.get("todaySportCalorieHourlyData");
            return v != null ? (MicroFunctionProtos.SETodaySportCalorieHourlyData) v : MicroFunctionProtos.SETodaySportCalorieHourlyData.getDefaultInstance();
        }

        public boolean hasStepsData() {
            return fields.containsKey("stepsData");
        }

        public MicroFunctionProtos.SEStepsData getStepsData() {
            Object v = fields.get("stepsData");
            return v != null ? (MicroFunctionProtos.SEStepsData) v : MicroFunctionProtos.SEStepsData.getDefaultInstance();
        }

        public boolean hasDistanceData() {
            return fields.containsKey("distanceData");
        }

        public MicroFunctionProtos.SEDistanceData getDistanceData() {
            Object v = fields.get("distanceData");
            return v != null ? (MicroFunctionProtos.SEDistanceData) v : MicroFunctionProtos.SEDistanceData.getDefaultInstance();
        }

        public boolean hasCalorieData() {
            return fields.containsKey("calorieData");
        }

        public MicroFunctionProtos.SECalorieData getCalorieData() {
            Object v = fields.get("calorieData");
            return v != null ? (MicroFunctionProtos.SECalorieData) v : MicroFunctionProtos.SECalorieData.getDefaultInstance();
        }

        public SettingMenuProtos.SEPhysiologicalCycle getPhysiologicalCycle() {
            Object v = fields.get("physiologicalCycle");
            return v != null ? (SettingMenuProtos.SEPhysiologicalCycle) v : SettingMenuProtos.SEPhysiologicalCycle.getDefaultInstance();
        }

        /**
         * Unlike protobuf builders, this one has no setters. Outside this package, its map is
         * filled only by toBuilder, so build() returns an empty message or a copy of an existing
         * one.
         */
        public static final class Builder {
            final java.util.Map<String, Object> fields = new java.util.HashMap<>();

            public SEBasicData build() {
                return new SEBasicData(new java.util.HashMap<>(fields));
            }

        }
    }

    public static final class SECalorieData {
        private static final SECalorieData DEFAULT_INSTANCE = new SECalorieData(new java.util.HashMap<String, Object>());
        final java.util.Map<String, Object> fields;

        SECalorieData(java.util.Map<String, Object> fields) {
            this.fields = fields;
        }

        public static SECalorieData getDefaultInstance() {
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
        public static SECalorieData parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
            if (data == null || data.length == 0) {
                return DEFAULT_INSTANCE;
            }
            throw new com.google.protobuf.InvalidProtocolBufferException("no schema for SECalorieData");
        }

        public static SECalorieData parseFrom(com.google.protobuf.ByteString data) throws com.google.protobuf.InvalidProtocolBufferException {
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
            return "SECalorieData" + fields;
        }

        public static final class Builder {
            final java.util.Map<String, Object> fields = new java.util.HashMap<>();

            public SECalorieData build() {
                return new SECalorieData(new java.util.HashMap<>(fields));
            }

        }
    }

    public static final class SEDeviceBatteryStatus {
        private static final SEDeviceBatteryStatus DEFAULT_INSTANCE = new SEDeviceBatteryStatus(new java.util.HashMap<String, Object>());
        final java.util.Map<String, Object> fields;

        SEDeviceBatteryStatus(java.util.Map<String, Object> fields) {
            this.fields = fields;
        }

        public static SEDeviceBatteryStatus getDefaultInstance() {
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
        public static SEDeviceBatteryStatus parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
            if (data == null || data.length == 0) {
                return DEFAULT_INSTANCE;
            }
            throw new com.google.protobuf.InvalidProtocolBufferException("no schema for SEDeviceBatteryStatus");
        }

        public static SEDeviceBatteryStatus parseFrom(com.google.protobuf.ByteString data) throws com.google.protobuf.InvalidProtocolBufferException {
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
            return "SEDeviceBatteryStatus" + fields;
        }

        public int getCapacity() {
            Object v = fields.get("capacity");
            return v != null ? (Integer) v : 0;
        }

        public DeviceProtos.SEChargeStatus getChargeStatus() {
            Object v = fields.get("chargeStatus");
            return v != null ? (DeviceProtos.SEChargeStatus) v : DeviceProtos.SEChargeStatus.getDefaultInstance();
        }

        public static final class Builder {
            final java.util.Map<String, Object> fields = new java.util.HashMap<>();

            public SEDeviceBatteryStatus build() {
                return new SEDeviceBatteryStatus(new java.util.HashMap<>(fields));
            }

        }
    }

    public static final class SEDistanceData {
        private static final SEDistanceData DEFAULT_INSTANCE = new SEDistanceData(new java.util.HashMap<String, Object>());
        final java.util.Map<String, Object> fields;

        SEDistanceData(java.util.Map<String, Object> fields) {
            this.fields = fields;
        }

        public static SEDistanceData getDefaultInstance() {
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
        public static SEDistanceData parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
            if (data == null || data.length == 0) {
                return DEFAULT_INSTANCE;
            }
            throw new com.google.protobuf.InvalidProtocolBufferException("no schema for SEDistanceData");
        }

        public static SEDistanceData parseFrom(com.google.protobuf.ByteString data) throws com.google.protobuf.InvalidProtocolBufferException {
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
            return "SEDistanceData" + fields;
        }

        public static final class Builder {
            final java.util.Map<String, Object> fields = new java.util.HashMap<>();

            public SEDistanceData build() {
                return new SEDistanceData(new java.util.HashMap<>(fields));
            }

        }
    }

    public static final class SEFindPhoneMode {
        private static final SEFindPhoneMode DEFAULT_INSTANCE = new SEFindPhoneMode(new java.util.HashMap<String, Object>());
        final java.util.Map<String, Object> fields;

        SEFindPhoneMode(java.util.Map<String, Object> fields) {
            this.fields = fields;
        }

        public static SEFindPhoneMode getDefaultInstance() {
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
        public static SEFindPhoneMode parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
            if (data == null || data.length == 0) {
                return DEFAULT_INSTANCE;
            }
            throw new com.google.protobuf.InvalidProtocolBufferException("no schema for SEFindPhoneMode");
        }

        public static SEFindPhoneMode parseFrom(com.google.protobuf.ByteString data) throws com.google.protobuf.InvalidProtocolBufferException {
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
            return "SEFindPhoneMode" + fields;
        }

        public int getNumber() {
            Object v = fields.get("number");
            return v != null ? (Integer) v : 0;
        }

        public static final class Builder {
            final java.util.Map<String, Object> fields = new java.util.HashMap<>();

            public SEFindPhoneMode build() {
                return new SEFindPhoneMode(new java.util.HashMap<>(fields));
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

    public static final class SEStepsData {
        private static final SEStepsData DEFAULT_INSTANCE = new SEStepsData(new java.util.HashMap<String, Object>());
        final java.util.Map<String, Object> fields;

        SEStepsData(java.util.Map<String, Object> fields) {
            this.fields = fields;
        }

        public static SEStepsData getDefaultInstance() {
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
        public static SEStepsData parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
            if (data == null || data.length == 0) {
                return DEFAULT_INSTANCE;
            }
            throw new com.google.protobuf.InvalidProtocolBufferException("no schema for SEStepsData");
        }

        public static SEStepsData parseFrom(com.google.protobuf.ByteString data) throws com.google.protobuf.InvalidProtocolBufferException {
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
            return "SEStepsData" + fields;
        }

        public static final class Builder {
            final java.util.Map<String, Object> fields = new java.util.HashMap<>();

            public SEStepsData build() {
                return new SEStepsData(new java.util.HashMap<>(fields));
            }

        }
    }

    public static final class SETodaySportCalorieHourlyData {
        private static final SETodaySportCalorieHourlyData DEFAULT_INSTANCE = new SETodaySportCalorieHourlyData(new java.util.HashMap<String, Object>());
        final java.util.Map<String, Object> fields;

        SETodaySportCalorieHourlyData(java.util.Map<String, Object> fields) {
            this.fields = fields;
        }

        public static SETodaySportCalorieHourlyData getDefaultInstance() {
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
        public static SETodaySportCalorieHourlyData parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
            if (data == null || data.length == 0) {
                return DEFAULT_INSTANCE;
            }
            throw new com.google.protobuf.InvalidProtocolBufferException("no schema for SETodaySportCalorieHourlyData");
        }

        public static SETodaySportCalorieHourlyData parseFrom(com.google.protobuf.ByteString data) throws com.google.protobuf.InvalidProtocolBufferException {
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
            return "SETodaySportCalorieHourlyData" + fields;
        }

        public static final class Builder {
            final java.util.Map<String, Object> fields = new java.util.HashMap<>();

            public SETodaySportCalorieHourlyData build() {
                return new SETodaySportCalorieHourlyData(new java.util.HashMap<>(fields));
            }

        }
    }

    public static final class SETodayWalkCalorieHourlyData {
        private static final SETodayWalkCalorieHourlyData DEFAULT_INSTANCE = new SETodayWalkCalorieHourlyData(new java.util.HashMap<String, Object>());
        final java.util.Map<String, Object> fields;

        SETodayWalkCalorieHourlyData(java.util.Map<String, Object> fields) {
            this.fields = fields;
        }

        public static SETodayWalkCalorieHourlyData getDefaultInstance() {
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
        public static SETodayWalkCalorieHourlyData parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
            if (data == null || data.length == 0) {
                return DEFAULT_INSTANCE;
            }
            throw new com.google.protobuf.InvalidProtocolBufferException("no schema for SETodayWalkCalorieHourlyData");
        }

        public static SETodayWalkCalorieHourlyData parseFrom(com.google.protobuf.ByteString data) throws com.google.protobuf.InvalidProtocolBufferException {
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
            return "SETodayWalkCalorieHourlyData" + fields;
        }

        public static final class Builder {
            final java.util.Map<String, Object> fields = new java.util.HashMap<>();

            public SETodayWalkCalorieHourlyData build() {
                return new SETodayWalkCalorieHourlyData(new java.util.HashMap<>(fields));
            }

        }
    }

    public static final class SEWidget {
        private static final SEWidget DEFAULT_INSTANCE = new SEWidget(new java.util.HashMap<String, Object>());
        final java.util.Map<String, Object> fields;

        SEWidget(java.util.Map<String, Object> fields) {
            this.fields = fields;
        }

        public static SEWidget getDefaultInstance() {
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
        public static SEWidget parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
            if (data == null || data.length == 0) {
                return DEFAULT_INSTANCE;
            }
            throw new com.google.protobuf.InvalidProtocolBufferException("no schema for SEWidget");
        }

        public static SEWidget parseFrom(com.google.protobuf.ByteString data) throws com.google.protobuf.InvalidProtocolBufferException {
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
            return "SEWidget" + fields;
        }

        public int getFunction() {
            Object v = fields.get("function");
            return v != null ? (Integer) v : 0;
        }

        public boolean getEnable() {
            Object v = fields.get("enable");
            return v != null ? (Boolean) v : false;
        }

        public int getOrder() {
            Object v = fields.get("order");
            return v != null ? (Integer) v : 0;
        }

        public boolean getHaveHide() {
            Object v = fields.get("haveHide");
            return v != null ? (Boolean) v : false;
        }

        public boolean getSortable() {
            Object v = fields.get("sortable");
            return v != null ? (Boolean) v : false;
        }

        public static final class Builder {
            final java.util.Map<String, Object> fields = new java.util.HashMap<>();

            public SEWidget build() {
                return new SEWidget(new java.util.HashMap<>(fields));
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

            public int getListCount() {
                Object v = fields.get("list");
                return v instanceof java.util.List ? ((java.util.List<?>) v).size() : 0;
            }

            @SuppressWarnings("unchecked")
            public MicroFunctionProtos.SEWidget getList(int index) {
                Object v = fields.get("list");
                // When no list is stored, any index, even a negative one, returns the default
                // SEWidget. Generated protobuf repeated getters instead throw
                // IndexOutOfBoundsException for an index outside the list.
                return v instanceof java.util.List ? (MicroFunctionProtos.SEWidget) ((java.util.List<Object>) v).get(index) : MicroFunctionProtos.SEWidget.getDefaultInstance();
            }

            public static final class Builder {
                final java.util.Map<String, Object> fields = new java.util.HashMap<>();

                public SEList build() {
                    return new SEList(new java.util.HashMap<>(fields));
                }

            }
        }
    }
}
