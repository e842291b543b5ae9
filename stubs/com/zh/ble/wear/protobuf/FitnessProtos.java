// Stand-in for the ZH watch SDK's protobuf messages (com.zh.ble.wear.protobuf, not served): the message,
// builder and enum members the com.zaldevel code calls. Messages keep their fields in a map; without the
// schema there is no wire form, so only an empty message parses and toByteArray() is empty.
package com.zh.ble.wear.protobuf;

public final class FitnessProtos {
    private FitnessProtos() {
    }

    public static final class SEActivityDurationData {
        private static final SEActivityDurationData DEFAULT_INSTANCE = new SEActivityDurationData(new java.util.HashMap<String, Object>());
        final java.util.Map<String, Object> fields;

        SEActivityDurationData(java.util.Map<String, Object> fields) {
            this.fields = fields;
        }

        public static SEActivityDurationData getDefaultInstance() {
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
        public static SEActivityDurationData parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
            // A null array returns the default instance here, whereas a generated protobuf
            // parseFrom throws NullPointerException on null input.
            if (data == null || data.length == 0) {
                return DEFAULT_INSTANCE;
            }
            throw new com.google.protobuf.InvalidProtocolBufferException("no schema for SEActivityDurationData");
        }

        public static SEActivityDurationData parseFrom(com.google.protobuf.ByteString data) throws com.google.protobuf.InvalidProtocolBufferException {
            return parseFrom(data.toByteArray());
        }

        /**
         * Returns an empty array even when fields are set, whereas a generated message serializes
         * them. Nothing written here survives a round trip through bytes.
         */
        public byte[] toByteArray() {
            return new byte[0];
        }

        public com.google.protobuf.ByteString toByteString() {
            return com.google.protobuf.ByteString.EMPTY;
        }

        @Override
        public String toString() {
            return "SEActivityDurationData" + fields;
        }

        public FitnessProtos.SEFitnessTypeId getFitnessTypeId() {
            Object v = fields.get("fitnessTypeId");
            return v != null ? (FitnessProtos.SEFitnessTypeId) v : FitnessProtos.SEFitnessTypeId.OFFLINE_ECG_DATA;
        }

        public FitnessProtos.SEActivityDurationData getActivityDurationData() {
            Object v = fields.get("activityDurationData");
            return v != null ? (FitnessProtos.SEActivityDurationData) v : FitnessProtos.SEActivityDurationData.getDefaultInstance();
        }

        public int getActivityDurationFrequency() {
            Object v = fields.get("activityDurationFrequency");
            return v != null ? (Integer) v : 0;
        }

        public int getActivityDurationDailyTime() {
            Object v = fields.get("activityDurationDailyTime");
            return v != null ? (Integer) v : 0;
        }

        public int getActivityDurationDailyPercentage() {
            Object v = fields.get("activityDurationDailyPercentage");
            return v != null ? (Integer) v : 0;
        }

        public int getActivityDurationRunningSportTime() {
            Object v = fields.get("activityDurationRunningSportTime");
            return v != null ? (Integer) v : 0;
        }

        public int getActivityDurationRunningSportPercentage() {
            Object v = fields.get("activityDurationRunningSportPercentage");
            return v != null ? (Integer) v : 0;
        }

        public int getActivityDurationWalkingSportTime() {
            Object v = fields.get("activityDurationWalkingSportTime");
            return v != null ? (Integer) v : 0;
        }

        public int getActivityDurationWalkingSportPercentage() {
            Object v = fields.get("activityDurationWalkingSportPercentage");
            return v != null ? (Integer) v : 0;
        }

        public int getActivityDurationCyclingSportTime() {
            Object v = fields.get("activityDurationCyclingSportTime");
            return v != null ? (Integer) v : 0;
        }

        public int getActivityDurationCyclingSportPercentage() {
            Object v = fields.get("activityDurationCyclingSportPercentage");
            return v != null ? (Integer) v : 0;
        }

        public int getActivityDurationSwimmingSportTime() {
            Object v = fields.get("activityDurationSwimmingSportTime");
            return v != null ? (Integer) v : 0;
        }

        public int getActivityDurationSwimmingSportPercentage() {
            Object v = fields.get("activityDurationSwimmingSportPercentage");
            return v != null ? (Integer) v : 0;
        }

        public int getActivityDurationFitnessExerciseSportTime() {
            Object v = fields.get("activityDurationFitnessExerciseSportTime");
            return v != null ? (Integer) v : 0;
        }

        public int getActivityDurationFitnessExerciseSportPercentage() {
            Object v = fields.get("activityDurationFitnessExerciseSportPercentage");
            return v != null ? (Integer) v : 0;
        }

        public int getActivityDurationOutdoorSportTime() {
            Object v = fields.get("activityDurationOutdoorSportTime");
            return v != null ? (Integer) v : 0;
        }

        public int getActivityDurationOutdoorSportPercentage() {
            Object v = fields.get("activityDurationOutdoorSportPercentage");
            return v != null ? (Integer) v : 0;
        }

        public int getActivityDurationBallGameSportTime() {
            Object v = fields.get("activityDurationBallGameSportTime");
            return v != null ? (Integer) v : 0;
        }

        public int getActivityDurationBallGameSportPercentage() {
            Object v = fields.get("activityDurationBallGameSportPercentage");
            return v != null ? (Integer) v : 0;
        }

        public int getActivityDurationYogaSportTime() {
            Object v = fields.get("activityDurationYogaSportTime");
            return v != null ? (Integer) v : 0;
        }

        public int getActivityDurationYogaSportPercentage() {
            Object v = fields.get("activityDurationYogaSportPercentage");
            return v != null ? (Integer) v : 0;
        }

        public int getActivityDurationWinterSportTime() {
            Object v = fields.get("activityDurationWinterSportTime");
            return v != null ? (Integer) v : 0;
        }

        public int getActivityDurationWinterSportPercentage() {
            Object v = fields.get("activityDurationWinterSportPercentage");
            return v != null ? (Integer) v : 0;
        }

        public int getActivityDurationDanceMovementSportTime() {
            Object v = fields.get("activityDurationDanceMovementSportTime");
            return v != null ? (Integer) v : 0;
        }

        public int getActivityDurationDanceMovementSportPercentage() {
            Object v = fields.get("activityDurationDanceMovementSportPercentage");
            return v != null ? (Integer) v : 0;
        }

        public int getActivityDurationAquaticSportsTime() {
            Object v = fields.get("activityDurationAquaticSportsTime");
            return v != null ? (Integer) v : 0;
        }

        public int getActivityDurationAquaticSportsPercentage() {
            Object v = fields.get("activityDurationAquaticSportsPercentage");
            return v != null ? (Integer) v : 0;
        }

        public int getActivityDurationLeisureSportsTime() {
            Object v = fields.get("activityDurationLeisureSportsTime");
            return v != null ? (Integer) v : 0;
        }

        public int getActivityDurationLeisureSportsPercentage() {
            Object v = fields.get("activityDurationLeisureSportsPercentage");
            return v != null ? (Integer) v : 0;
        }

        public int getActivityDurationOtherSportsTime() {
            Object v = fields.get("activityDurationOtherSportsTime");
            return v != null ? (Integer) v : 0;
        }

        public int getActivityDurationOtherSportsPercentage() {
            Object v = fields.get("activityDurationOtherSportsPercentage");
            return v != null ? (Integer) v : 0;
        }

        public static final class Builder {
            final java.util.Map<String, Object> fields = new java.util.HashMap<>();

            public SEActivityDurationData build() {
                return new SEActivityDurationData(new java.util.HashMap<>(fields));
            }

        }
    }

    public static final class SEAutoActiveSportData {
        private static final SEAutoActiveSportData DEFAULT_INSTANCE = new SEAutoActiveSportData(new java.util.HashMap<String, Object>());
        final java.util.Map<String, Object> fields;

        SEAutoActiveSportData(java.util.Map<String, Object> fields) {
            this.fields = fields;
        }

        public static SEAutoActiveSportData getDefaultInstance() {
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
        public static SEAutoActiveSportData parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
            if (data == null || data.length == 0) {
                return DEFAULT_INSTANCE;
            }
            throw new com.google.protobuf.InvalidProtocolBufferException("no schema for SEAutoActiveSportData");
        }

        public static SEAutoActiveSportData parseFrom(com.google.protobuf.ByteString data) throws com.google.protobuf.InvalidProtocolBufferException {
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
            return "SEAutoActiveSportData" + fields;
        }

        public FitnessProtos.SEAutoActivesportDataList getAutoActivesportDataList() {
            Object v = fields.get("autoActivesportDataList");
            return v != null ? (FitnessProtos.SEAutoActivesportDataList) v : FitnessProtos.SEAutoActivesportDataList.getDefaultInstance();
        }

        public FitnessProtos.SEFitnessTypeId getFitnessTypeId() {
            Object v = fields.get("fitnessTypeId");
            return v != null ? (FitnessProtos.SEFitnessTypeId) v : FitnessProtos.SEFitnessTypeId.OFFLINE_ECG_DATA;
        }

        public static final class Builder {
            final java.util.Map<String, Object> fields = new java.util.HashMap<>();

            public SEAutoActiveSportData build() {
                return new SEAutoActiveSportData(new java.util.HashMap<>(fields));
            }

        }

        public static final class SEAutoactivesportlistData {
            private static final SEAutoactivesportlistData DEFAULT_INSTANCE = new SEAutoactivesportlistData(new java.util.HashMap<String, Object>());
            final java.util.Map<String, Object> fields;

            SEAutoactivesportlistData(java.util.Map<String, Object> fields) {
                this.fields = fields;
            }

            public static SEAutoactivesportlistData getDefaultInstance() {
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
            public static SEAutoactivesportlistData parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
                if (data == null || data.length == 0) {
                    return DEFAULT_INSTANCE;
                }
                throw new com.google.protobuf.InvalidProtocolBufferException("no schema for SEAutoactivesportlistData");
            }

            public static SEAutoactivesportlistData parseFrom(com.google.protobuf.ByteString data) throws com.google.protobuf.InvalidProtocolBufferException {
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
                return "SEAutoactivesportlistData" + fields;
            }

            public FitnessProtos.SEAutoActiveSportType getAutoActiveSportType() {
                Object v = fields.get("autoActiveSportType");
                return v != null ? (FitnessProtos.SEAutoActiveSportType) v : FitnessProtos.SEAutoActiveSportType.getDefaultInstance();
            }

            public FitnessProtos.SEAutoActiveSportLevel getAutoActiveSportLevel() {
                Object v = fields.get("autoActiveSportLevel");
                return v != null ? (FitnessProtos.SEAutoActiveSportLevel) v : FitnessProtos.SEAutoActiveSportLevel.getDefaultInstance();
            }

            public int getAutoActiveStarttime() {
                Object v = fields.get("autoActiveStarttime");
                return v != null ? (Integer) v : 0;
            }

            public int getAutoActiveDuration() {
                Object v = fields.get("autoActiveDuration");
                return v != null ? (Integer) v : 0;
            }

            public int getAutoActiveSteps() {
                Object v = fields.get("autoActiveSteps");
                return v != null ? (Integer) v : 0;
            }

            public int getAutoActiveKcal() {
                Object v = fields.get("autoActiveKcal");
                return v != null ? (Integer) v : 0;
            }

            public static final class Builder {
                final java.util.Map<String, Object> fields = new java.util.HashMap<>();

                public SEAutoactivesportlistData build() {
                    return new SEAutoactivesportlistData(new java.util.HashMap<>(fields));
                }

            }
        }
    }

    public static final class SEAutoActiveSportLevel {
        private static final SEAutoActiveSportLevel DEFAULT_INSTANCE = new SEAutoActiveSportLevel(new java.util.HashMap<String, Object>());
        final java.util.Map<String, Object> fields;

        SEAutoActiveSportLevel(java.util.Map<String, Object> fields) {
            this.fields = fields;
        }

        public static SEAutoActiveSportLevel getDefaultInstance() {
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
        public static SEAutoActiveSportLevel parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
            if (data == null || data.length == 0) {
                return DEFAULT_INSTANCE;
            }
            throw new com.google.protobuf.InvalidProtocolBufferException("no schema for SEAutoActiveSportLevel");
        }

        public static SEAutoActiveSportLevel parseFrom(com.google.protobuf.ByteString data) throws com.google.protobuf.InvalidProtocolBufferException {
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
            return "SEAutoActiveSportLevel" + fields;
        }

        public int getNumber() {
            Object v = fields.get("number");
            return v != null ? (Integer) v : 0;
        }

        public static final class Builder {
            final java.util.Map<String, Object> fields = new java.util.HashMap<>();

            public SEAutoActiveSportLevel build() {
                return new SEAutoActiveSportLevel(new java.util.HashMap<>(fields));
            }

        }
    }

    public static final class SEAutoActiveSportType {
        private static final SEAutoActiveSportType DEFAULT_INSTANCE = new SEAutoActiveSportType(new java.util.HashMap<String, Object>());
        final java.util.Map<String, Object> fields;

        SEAutoActiveSportType(java.util.Map<String, Object> fields) {
            this.fields = fields;
        }

        public static SEAutoActiveSportType getDefaultInstance() {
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
        public static SEAutoActiveSportType parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
            if (data == null || data.length == 0) {
                return DEFAULT_INSTANCE;
            }
            throw new com.google.protobuf.InvalidProtocolBufferException("no schema for SEAutoActiveSportType");
        }

        public static SEAutoActiveSportType parseFrom(com.google.protobuf.ByteString data) throws com.google.protobuf.InvalidProtocolBufferException {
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
            return "SEAutoActiveSportType" + fields;
        }

        public int getNumber() {
            Object v = fields.get("number");
            return v != null ? (Integer) v : 0;
        }

        public static final class Builder {
            final java.util.Map<String, Object> fields = new java.util.HashMap<>();

            public SEAutoActiveSportType build() {
                return new SEAutoActiveSportType(new java.util.HashMap<>(fields));
            }

        }
    }

    public static final class SEAutoActivesportDataList {
        private static final SEAutoActivesportDataList DEFAULT_INSTANCE = new SEAutoActivesportDataList(new java.util.HashMap<String, Object>());
        final java.util.Map<String, Object> fields;

        SEAutoActivesportDataList(java.util.Map<String, Object> fields) {
            this.fields = fields;
        }

        public static SEAutoActivesportDataList getDefaultInstance() {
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
        public static SEAutoActivesportDataList parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
            if (data == null || data.length == 0) {
                return DEFAULT_INSTANCE;
            }
            throw new com.google.protobuf.InvalidProtocolBufferException("no schema for SEAutoActivesportDataList");
        }

        public static SEAutoActivesportDataList parseFrom(com.google.protobuf.ByteString data) throws com.google.protobuf.InvalidProtocolBufferException {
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
            return "SEAutoActivesportDataList" + fields;
        }

        public int getListCount() {
            Object v = fields.get("list");
            return v instanceof java.util.List ? ((java.util.List<?>) v).size() : 0;
        }

        @SuppressWarnings("unchecked")
        public FitnessProtos.SEAutoActiveSportData.SEAutoactivesportlistData getList(int index) {
            Object v = fields.get("list");
            // With no "list" key this returns the default instance for any index, whereas a
            // generated repeated getter throws IndexOutOfBoundsException on an empty list. Once a
            // list is stored, an index out of range throws as usual.
            return v instanceof java.util.List ? (FitnessProtos.SEAutoActiveSportData.SEAutoactivesportlistData) ((java.util.List<Object>) v).get(index) : FitnessProtos.SEAutoActiveSportData.SEAutoactivesportlistData.getDefaultInstance();
        }

        public static final class Builder {
            final java.util.Map<String, Object> fields = new java.util.HashMap<>();

            public SEAutoActivesportDataList build() {
                return new SEAutoActivesportDataList(new java.util.HashMap<>(fields));
            }

        }
    }

    public static final class SEBloodOxygenData {
        private static final SEBloodOxygenData DEFAULT_INSTANCE = new SEBloodOxygenData(new java.util.HashMap<String, Object>());
        final java.util.Map<String, Object> fields;

        SEBloodOxygenData(java.util.Map<String, Object> fields) {
            this.fields = fields;
        }

        public static SEBloodOxygenData getDefaultInstance() {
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
        public static SEBloodOxygenData parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
            if (data == null || data.length == 0) {
                return DEFAULT_INSTANCE;
            }
            throw new com.google.protobuf.InvalidProtocolBufferException("no schema for SEBloodOxygenData");
        }

        public static SEBloodOxygenData parseFrom(com.google.protobuf.ByteString data) throws com.google.protobuf.InvalidProtocolBufferException {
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
            return "SEBloodOxygenData" + fields;
        }

        public static final class Builder {
            final java.util.Map<String, Object> fields = new java.util.HashMap<>();

            public SEBloodOxygenData build() {
                return new SEBloodOxygenData(new java.util.HashMap<>(fields));
            }

        }
    }

    public static final class SEBloodOxygenHourMaxValue {
        private static final SEBloodOxygenHourMaxValue DEFAULT_INSTANCE = new SEBloodOxygenHourMaxValue(new java.util.HashMap<String, Object>());
        final java.util.Map<String, Object> fields;

        SEBloodOxygenHourMaxValue(java.util.Map<String, Object> fields) {
            this.fields = fields;
        }

        public static SEBloodOxygenHourMaxValue getDefaultInstance() {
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
        public static SEBloodOxygenHourMaxValue parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
            if (data == null || data.length == 0) {
                return DEFAULT_INSTANCE;
            }
            throw new com.google.protobuf.InvalidProtocolBufferException("no schema for SEBloodOxygenHourMaxValue");
        }

        public static SEBloodOxygenHourMaxValue parseFrom(com.google.protobuf.ByteString data) throws com.google.protobuf.InvalidProtocolBufferException {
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
            return "SEBloodOxygenHourMaxValue" + fields;
        }

        public static final class Builder {
            final java.util.Map<String, Object> fields = new java.util.HashMap<>();

            public SEBloodOxygenHourMaxValue build() {
                return new SEBloodOxygenHourMaxValue(new java.util.HashMap<>(fields));
            }

        }
    }

    public static final class SEBloodOxygenHourMinValue {
        private static final SEBloodOxygenHourMinValue DEFAULT_INSTANCE = new SEBloodOxygenHourMinValue(new java.util.HashMap<String, Object>());
        final java.util.Map<String, Object> fields;

        SEBloodOxygenHourMinValue(java.util.Map<String, Object> fields) {
            this.fields = fields;
        }

        public static SEBloodOxygenHourMinValue getDefaultInstance() {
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
        public static SEBloodOxygenHourMinValue parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
            if (data == null || data.length == 0) {
                return DEFAULT_INSTANCE;
            }
            throw new com.google.protobuf.InvalidProtocolBufferException("no schema for SEBloodOxygenHourMinValue");
        }

        public static SEBloodOxygenHourMinValue parseFrom(com.google.protobuf.ByteString data) throws com.google.protobuf.InvalidProtocolBufferException {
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
            return "SEBloodOxygenHourMinValue" + fields;
        }

        public static final class Builder {
            final java.util.Map<String, Object> fields = new java.util.HashMap<>();

            public SEBloodOxygenHourMinValue build() {
                return new SEBloodOxygenHourMinValue(new java.util.HashMap<>(fields));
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

    public static final class SEContinuousBloodOxygenData {
        private static final SEContinuousBloodOxygenData DEFAULT_INSTANCE = new SEContinuousBloodOxygenData(new java.util.HashMap<String, Object>());
        final java.util.Map<String, Object> fields;

        SEContinuousBloodOxygenData(java.util.Map<String, Object> fields) {
            this.fields = fields;
        }

        public static SEContinuousBloodOxygenData getDefaultInstance() {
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
        public static SEContinuousBloodOxygenData parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
            if (data == null || data.length == 0) {
                return DEFAULT_INSTANCE;
            }
            throw new com.google.protobuf.InvalidProtocolBufferException("no schema for SEContinuousBloodOxygenData");
        }

        public static SEContinuousBloodOxygenData parseFrom(com.google.protobuf.ByteString data) throws com.google.protobuf.InvalidProtocolBufferException {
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
            return "SEContinuousBloodOxygenData" + fields;
        }

        public FitnessProtos.SEFitnessTypeId getFitnessTypeId() {
            Object v = fields.get("fitnessTypeId");
            return v != null ? (FitnessProtos.SEFitnessTypeId) v : FitnessProtos.SEFitnessTypeId.OFFLINE_ECG_DATA;
        }

        public int getBloodOxygenFrequency() {
            Object v = fields.get("bloodOxygenFrequency");
            return v != null ? (Integer) v : 0;
        }

        public FitnessProtos.SEBloodOxygenData getBloodOxygenData() {
            Object v = fields.get("bloodOxygenData");
            return v != null ? (FitnessProtos.SEBloodOxygenData) v : FitnessProtos.SEBloodOxygenData.getDefaultInstance();
        }

        public int getBloodOxygenMaxValue() {
            Object v = fields.get("bloodOxygenMaxValue");
            return v != null ? (Integer) v : 0;
        }

        public int getBloodOxygenMinValue() {
            Object v = fields.get("bloodOxygenMinValue");
            return v != null ? (Integer) v : 0;
        }

        public FitnessProtos.SEBloodOxygenHourMaxValue getBloodOxygenHourMaxValue() {
            Object v = fields.get("bloodOxygenHourMaxValue");
            return v != null ? (FitnessProtos.SEBloodOxygenHourMaxValue) v : FitnessProtos.SEBloodOxygenHourMaxValue.getDefaultInstance();
        }

        public FitnessProtos.SEBloodOxygenHourMinValue getBloodOxygenHourMinValue() {
            Object v = fields.get("bloodOxygenHourMinValue");
            return v != null ? (FitnessProtos.SEBloodOxygenHourMinValue) v : FitnessProtos.SEBloodOxygenHourMinValue.getDefaultInstance();
        }

        public static final class Builder {
            final java.util.Map<String, Object> fields = new java.util.HashMap<>();

            public SEContinuousBloodOxygenData build() {
                return new SEContinuousBloodOxygenData(new java.util.HashMap<>(fields));
            }

        }
    }

    public static final class SEContinuousHeartRateData {
        private static final SEContinuousHeartRateData DEFAULT_INSTANCE = new SEContinuousHeartRateData(new java.util.HashMap<String, Object>());
        final java.util.Map<String, Object> fields;

        SEContinuousHeartRateData(java.util.Map<String, Object> fields) {
            this.fields = fields;
        }

        public static SEContinuousHeartRateData getDefaultInstance() {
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
        public static SEContinuousHeartRateData parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
            if (data == null || data.length == 0) {
                return DEFAULT_INSTANCE;
            }
            throw new com.google.protobuf.InvalidProtocolBufferException("no schema for SEContinuousHeartRateData");
        }

        public static SEContinuousHeartRateData parseFrom(com.google.protobuf.ByteString data) throws com.google.protobuf.InvalidProtocolBufferException {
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
            return "SEContinuousHeartRateData" + fields;
        }

        public FitnessProtos.SEFitnessTypeId getFitnessTypeId() {
            Object v = fields.get("fitnessTypeId");
            return v != null ? (FitnessProtos.SEFitnessTypeId) v : FitnessProtos.SEFitnessTypeId.OFFLINE_ECG_DATA;
        }

        public int getContinuousHeartRateFrequency() {
            Object v = fields.get("continuousHeartRateFrequency");
            return v != null ? (Integer) v : 0;
        }

        public int getHeartRateMaxValue() {
            Object v = fields.get("heartRateMaxValue");
            return v != null ? (Integer) v : 0;
        }

        public int getHeartRateMinValue() {
            Object v = fields.get("heartRateMinValue");
            return v != null ? (Integer) v : 0;
        }

        public int getRestingHeartRateValue() {
            Object v = fields.get("restingHeartRateValue");
            return v != null ? (Integer) v : 0;
        }

        public FitnessProtos.SEHeartRateData getHeartRateData() {
            Object v = fields.get("heartRateData");
            return v != null ? (FitnessProtos.SEHeartRateData) v : FitnessProtos.SEHeartRateData.getDefaultInstance();
        }

        public FitnessProtos.SEHeartRateHourMaxValue getHeartRateHourMaxValue() {
            Object v = fields.get("heartRateHourMaxValue");
            return v != null ? (FitnessProtos.SEHeartRateHourMaxValue) v : FitnessProtos.SEHeartRateHourMaxValue.getDefaultInstance();
        }

        public FitnessProtos.SEHeartRateHourMinValue getHeartRateHourMinValue() {
            Object v = fields.get("heartRateHourMinValue");
            return v != null ? (FitnessProtos.SEHeartRateHourMinValue) v : FitnessProtos.SEHeartRateHourMinValue.getDefaultInstance();
        }

        public static final class Builder {
            final java.util.Map<String, Object> fields = new java.util.HashMap<>();

            public SEContinuousHeartRateData build() {
                return new SEContinuousHeartRateData(new java.util.HashMap<>(fields));
            }

        }
    }

    public static final class SEContinuousPressureData {
        private static final SEContinuousPressureData DEFAULT_INSTANCE = new SEContinuousPressureData(new java.util.HashMap<String, Object>());
        final java.util.Map<String, Object> fields;

        SEContinuousPressureData(java.util.Map<String, Object> fields) {
            this.fields = fields;
        }

        public static SEContinuousPressureData getDefaultInstance() {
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
        public static SEContinuousPressureData parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
            if (data == null || data.length == 0) {
                return DEFAULT_INSTANCE;
            }
            throw new com.google.protobuf.InvalidProtocolBufferException("no schema for SEContinuousPressureData");
        }

        public static SEContinuousPressureData parseFrom(com.google.protobuf.ByteString data) throws com.google.protobuf.InvalidProtocolBufferException {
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
            return "SEContinuousPressureData" + fields;
        }

        public FitnessProtos.SEFitnessTypeId getFitnessTypeId() {
            Object v = fields.get("fitnessTypeId");
            return v != null ? (FitnessProtos.SEFitnessTypeId) v : FitnessProtos.SEFitnessTypeId.OFFLINE_ECG_DATA;
        }

        public int getPressureFrequency() {
            Object v = fields.get("pressureFrequency");
            return v != null ? (Integer) v : 0;
        }

        public FitnessProtos.SEPressureData getPressureData() {
            Object v = fields.get("pressureData");
            return v != null ? (FitnessProtos.SEPressureData) v : FitnessProtos.SEPressureData.getDefaultInstance();
        }

        public int getPressureDataMaxValue() {
            Object v = fields.get("pressureDataMaxValue");
            return v != null ? (Integer) v : 0;
        }

        public int getPressureDataMinValue() {
            Object v = fields.get("pressureDataMinValue");
            return v != null ? (Integer) v : 0;
        }

        public static final class Builder {
            final java.util.Map<String, Object> fields = new java.util.HashMap<>();

            public SEContinuousPressureData build() {
                return new SEContinuousPressureData(new java.util.HashMap<>(fields));
            }

        }
    }

    public static final class SEContinuousTemperatureData {
        private static final SEContinuousTemperatureData DEFAULT_INSTANCE = new SEContinuousTemperatureData(new java.util.HashMap<String, Object>());
        final java.util.Map<String, Object> fields;

        SEContinuousTemperatureData(java.util.Map<String, Object> fields) {
            this.fields = fields;
        }

        public static SEContinuousTemperatureData getDefaultInstance() {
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
        public static SEContinuousTemperatureData parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
            if (data == null || data.length == 0) {
                return DEFAULT_INSTANCE;
            }
            throw new com.google.protobuf.InvalidProtocolBufferException("no schema for SEContinuousTemperatureData");
        }

        public static SEContinuousTemperatureData parseFrom(com.google.protobuf.ByteString data) throws com.google.protobuf.InvalidProtocolBufferException {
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
            return "SEContinuousTemperatureData" + fields;
        }

        public FitnessProtos.SEFitnessTypeId getFitnessTypeId() {
            Object v = fields.get("fitnessTypeId");
            return v != null ? (FitnessProtos.SEFitnessTypeId) v : FitnessProtos.SEFitnessTypeId.OFFLINE_ECG_DATA;
        }

        public int getTemperatureFrequency() {
            Object v = fields.get("temperatureFrequency");
            return v != null ? (Integer) v : 0;
        }

        public FitnessProtos.SETemperatureData getTemperatureData() {
            Object v = fields.get("temperatureData");
            return v != null ? (FitnessProtos.SETemperatureData) v : FitnessProtos.SETemperatureData.getDefaultInstance();
        }

        public static final class Builder {
            final java.util.Map<String, Object> fields = new java.util.HashMap<>();

            public SEContinuousTemperatureData build() {
                return new SEContinuousTemperatureData(new java.util.HashMap<>(fields));
            }

        }
    }

    public static final class SEDailyData {
        private static final SEDailyData DEFAULT_INSTANCE = new SEDailyData(new java.util.HashMap<String, Object>());
        final java.util.Map<String, Object> fields;

        SEDailyData(java.util.Map<String, Object> fields) {
            this.fields = fields;
        }

        public static SEDailyData getDefaultInstance() {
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
        public static SEDailyData parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
            if (data == null || data.length == 0) {
                return DEFAULT_INSTANCE;
            }
            throw new com.google.protobuf.InvalidProtocolBufferException("no schema for SEDailyData");
        }

        public static SEDailyData parseFrom(com.google.protobuf.ByteString data) throws com.google.protobuf.InvalidProtocolBufferException {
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
            return "SEDailyData" + fields;
        }

        public FitnessProtos.SEFitnessTypeId getFitnessTypeId() {
            Object v = fields.get("fitnessTypeId");
            return v != null ? (FitnessProtos.SEFitnessTypeId) v : FitnessProtos.SEFitnessTypeId.OFFLINE_ECG_DATA;
        }

        public FitnessProtos.SEStepsData getStepsData() {
            Object v = fields.get("stepsData");
            return v != null ? (FitnessProtos.SEStepsData) v : FitnessProtos.SEStepsData.getDefaultInstance();
        }

        public FitnessProtos.SEDistanceData getDistanceData() {
            Object v = fields.get("distanceData");
            return v != null ? (FitnessProtos.SEDistanceData) v : FitnessProtos.SEDistanceData.getDefaultInstance();
        }

        public FitnessProtos.SECalorieData getCalorieData() {
            Object v = fields.get("calorieData");
            return v != null ? (FitnessProtos.SECalorieData) v : FitnessProtos.SECalorieData.getDefaultInstance();
        }

        public int getStepsFrequency() {
            Object v = fields.get("stepsFrequency");
            return v != null ? (Integer) v : 0;
        }

        public int getDistanceFrequency() {
            Object v = fields.get("distanceFrequency");
            return v != null ? (Integer) v : 0;
        }

        public int getCalorieFrequency() {
            Object v = fields.get("calorieFrequency");
            return v != null ? (Integer) v : 0;
        }

        public boolean hasHBAData() {
            return fields.containsKey("hBAData");
        }

        public int getHBAData() {
            Object v = fields.get("hBAData");
            return v != null ? (Integer) v : 0;
        }

        public boolean hasTodayStepsData() {
            return fields.containsKey("todayStepsData");
        }

        public int getTodayStepsData() {
            Object v = fields.get("todayStepsData");
            return v != null ? (Integer) v : 0;
        }

        public boolean hasTodayCalorieData() {
            return fields.containsKey("todayCalorieData");
        }

        public int getTodayCalorieData() {
            Object v = fields.get("todayCalorieData");
            return v != null ? (Integer) v : 0;
        }

        public boolean hasTodaySleepData() {
            return fields.containsKey("todaySleepData");
        }

        public int getTodaySleepData() {
            Object v = fields.get("todaySleepData");
            return v != null ? (Integer) v : 0;
        }

        public boolean hasTodayWalkCalorieData() {
            return fields.containsKey("todayWalkCalorieData");
        }

        public int getTodayWalkCalorieData() {
            Object v = fields.get("todayWalkCalorieData");
            return v != null ? (Integer) v : 0;
        }

        public boolean hasTodayWalkCalorieHourlyData() {
            return fields.containsKey("todayWalkCalorieHourlyData");
        }

        public FitnessProtos.SETodayWalkCalorieHourlyData getTodayWalkCalorieHourlyData() {
            Object v = fields.get("todayWalkCalorieHourlyData");
            return v != null ? (FitnessProtos.SETodayWalkCalorieHourlyData) v : FitnessProtos.SETodayWalkCalorieHourlyData.getDefaultInstance();
        }

        public boolean hasTodaySportCalorieData() {
            return fields.containsKey("todaySportCalorieData");
        }

        public int getTodaySportCalorieData() {
            Object v = fields.get("todaySportCalorieData");
            return v != null ? (Integer) v : 0;
        }

        public boolean hasTodaySportCalorieHourlyData() {
            return fields.containsKey("todaySportCalorieHourlyData");
        }

        public FitnessProtos.SETodaySportCalorieHourlyData getTodaySportCalorieHourlyData() {
            Object v = fields.get("todaySportCalorieHourlyData");
            return v != null ? (FitnessProtos.SETodaySportCalorieHourlyData) v : FitnessProtos.SETodaySportCalorieHourlyData.getDefaultInstance();
        }

        public static final class Builder {
            final java.util.Map<String, Object> fields = new java.util.HashMap<>();

            public SEDailyData build() {
                return new SEDailyData(new java.util.HashMap<>(fields));
            }

        }
    }

    public static final class SEData {
        private static final SEData DEFAULT_INSTANCE = new SEData(new java.util.HashMap<String, Object>());
        final java.util.Map<String, Object> fields;

        SEData(java.util.Map<String, Object> fields) {
            this.fields = fields;
        }

        public static SEData getDefaultInstance() {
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
        public static SEData parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
            if (data == null || data.length == 0) {
                return DEFAULT_INSTANCE;
            }
            throw new com.google.protobuf.InvalidProtocolBufferException("no schema for SEData");
        }

        public static SEData parseFrom(com.google.protobuf.ByteString data) throws com.google.protobuf.InvalidProtocolBufferException {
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
            return "SEData" + fields;
        }

        public static final class Builder {
            final java.util.Map<String, Object> fields = new java.util.HashMap<>();

            public SEData build() {
                return new SEData(new java.util.HashMap<>(fields));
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

    public enum SEEcgCommand {
        /**
         * Here getNumber gives -1 for UNRECOGNIZED and forNumber(-1) returns UNRECOGNIZED, because
         * the loop checks every constant. A generated protobuf enum throws
         * IllegalArgumentException from UNRECOGNIZED.getNumber(), and its forNumber gives null for
         * any number it does not declare.
         */
        UNRECOGNIZED(-1);

        private final int value;

        SEEcgCommand(int value) {
            this.value = value;
        }

        public int getNumber() {
            return value;
        }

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

        public FitnessProtos.SEEcgRespond getEcgRespond() {
            Object v = fields.get("ecgRespond");
            // An unset field gives UNRECOGNIZED here, whereas a generated getter gives the enum's
            // default value for an unset field and never UNRECOGNIZED.
            return v != null ? (FitnessProtos.SEEcgRespond) v : FitnessProtos.SEEcgRespond.UNRECOGNIZED;
        }

        public FitnessProtos.SEEcgCommand getEcgCommand() {
            Object v = fields.get("ecgCommand");
            // As with getEcgRespond, an unset field gives UNRECOGNIZED here rather than the enum's
            // default value that a generated getter would return.
            return v != null ? (FitnessProtos.SEEcgCommand) v : FitnessProtos.SEEcgCommand.UNRECOGNIZED;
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
        /**
         * Same stub behaviour as SEEcgCommand: getNumber gives -1 and forNumber(-1) finds
         * UNRECOGNIZED, whereas a generated enum throws IllegalArgumentException for the first and
         * returns null for the second.
         */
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

    public static final class SEEffectiveStandingData {
        private static final SEEffectiveStandingData DEFAULT_INSTANCE = new SEEffectiveStandingData(new java.util.HashMap<String, Object>());
        final java.util.Map<String, Object> fields;

        SEEffectiveStandingData(java.util.Map<String, Object> fields) {
            this.fields = fields;
        }

        public static SEEffectiveStandingData getDefaultInstance() {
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
        public static SEEffectiveStandingData parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
            if (data == null || data.length == 0) {
                return DEFAULT_INSTANCE;
            }
            throw new com.google.protobuf.InvalidProtocolBufferException("no schema for SEEffectiveStandingData");
        }

        public static SEEffectiveStandingData parseFrom(com.google.protobuf.ByteString data) throws com.google.protobuf.InvalidProtocolBufferException {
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
            return "SEEffectiveStandingData" + fields;
        }

        public FitnessProtos.SEFitnessTypeId getFitnessTypeId() {
            Object v = fields.get("fitnessTypeId");
            return v != null ? (FitnessProtos.SEFitnessTypeId) v : FitnessProtos.SEFitnessTypeId.OFFLINE_ECG_DATA;
        }

        public FitnessProtos.SEEffectiveStandingData getEffectiveStandingData() {
            Object v = fields.get("effectiveStandingData");
            return v != null ? (FitnessProtos.SEEffectiveStandingData) v : FitnessProtos.SEEffectiveStandingData.getDefaultInstance();
        }

        public int getEffectiveStandingFrequency() {
            Object v = fields.get("effectiveStandingFrequency");
            return v != null ? (Integer) v : 0;
        }

        public static final class Builder {
            final java.util.Map<String, Object> fields = new java.util.HashMap<>();

            public SEEffectiveStandingData build() {
                return new SEEffectiveStandingData(new java.util.HashMap<>(fields));
            }

        }
    }

    public static final class SEExaminationData {
        private static final SEExaminationData DEFAULT_INSTANCE = new SEExaminationData(new java.util.HashMap<String, Object>());
        final java.util.Map<String, Object> fields;

        SEExaminationData(java.util.Map<String, Object> fields) {
            this.fields = fields;
        }

        public static SEExaminationData getDefaultInstance() {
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
        public static SEExaminationData parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
            if (data == null || data.length == 0) {
                return DEFAULT_INSTANCE;
            }
            throw new com.google.protobuf.InvalidProtocolBufferException("no schema for SEExaminationData");
        }

        public static SEExaminationData parseFrom(com.google.protobuf.ByteString data) throws com.google.protobuf.InvalidProtocolBufferException {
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
            return "SEExaminationData" + fields;
        }

        public String getExaminationName() {
            Object v = fields.get("examinationName");
            return v != null ? (String) v : "";
        }

        public int getExaminationStartTimestamp() {
            Object v = fields.get("examinationStartTimestamp");
            return v != null ? (Integer) v : 0;
        }

        public int getExaminationDuration() {
            Object v = fields.get("examinationDuration");
            return v != null ? (Integer) v : 0;
        }

        public int getExaminationReminderFrequency() {
            Object v = fields.get("examinationReminderFrequency");
            return v != null ? (Integer) v : 0;
        }

        public int getHeartRateMeasurementCount() {
            Object v = fields.get("heartRateMeasurement");
            return v instanceof java.util.List ? ((java.util.List<?>) v).size() : 0;
        }

        public int getHeartRateMeasurementMaxData() {
            Object v = fields.get("heartRateMeasurementMaxData");
            return v != null ? (Integer) v : 0;
        }

        public int getHeartRateMeasurementMinData() {
            Object v = fields.get("heartRateMeasurementMinData");
            return v != null ? (Integer) v : 0;
        }

        public FitnessProtos.SEHeartRateMeasurementData getHeartRateMeasurementData() {
            Object v = fields.get("heartRateMeasurementData");
            return v != null ? (FitnessProtos.SEHeartRateMeasurementData) v : FitnessProtos.SEHeartRateMeasurementData.getDefaultInstance();
        }

        public static final class Builder {
            final java.util.Map<String, Object> fields = new java.util.HashMap<>();

            public SEExaminationData build() {
                return new SEExaminationData(new java.util.HashMap<>(fields));
            }

        }
    }

    public static final class SEExaminationDataList {
        private static final SEExaminationDataList DEFAULT_INSTANCE = new SEExaminationDataList(new java.util.HashMap<String, Object>());
        final java.util.Map<String, Object> fields;

        SEExaminationDataList(java.util.Map<String, Object> fields) {
            this.fields = fields;
        }

        public static SEExaminationDataList getDefaultInstance() {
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
        public static SEExaminationDataList parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
            if (data == null || data.length == 0) {
                return DEFAULT_INSTANCE;
            }
            throw new com.google.protobuf.InvalidProtocolBufferException("no schema for SEExaminationDataList");
        }

        public static SEExaminationDataList parseFrom(com.google.protobuf.ByteString data) throws com.google.protobuf.InvalidProtocolBufferException {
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
            return "SEExaminationDataList" + fields;
        }

        public int getListCount() {
            Object v = fields.get("list");
            return v instanceof java.util.List ? ((java.util.List<?>) v).size() : 0;
        }

        @SuppressWarnings("unchecked")
        public FitnessProtos.SEExaminationData getList(int index) {
            Object v = fields.get("list");
            // A missing "list" key returns the default instance for any index, whereas a generated
            // getter throws IndexOutOfBoundsException on an empty list.
            return v instanceof java.util.List ? (FitnessProtos.SEExaminationData) ((java.util.List<Object>) v).get(index) : FitnessProtos.SEExaminationData.getDefaultInstance();
        }

        public static final class Builder {
            final java.util.Map<String, Object> fields = new java.util.HashMap<>();

            public SEExaminationDataList build() {
                return new SEExaminationDataList(new java.util.HashMap<>(fields));
            }

        }
    }

    public static final class SEExaminationRecordData {
        private static final SEExaminationRecordData DEFAULT_INSTANCE = new SEExaminationRecordData(new java.util.HashMap<String, Object>());
        final java.util.Map<String, Object> fields;

        SEExaminationRecordData(java.util.Map<String, Object> fields) {
            this.fields = fields;
        }

        public static SEExaminationRecordData getDefaultInstance() {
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
        public static SEExaminationRecordData parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
            if (data == null || data.length == 0) {
                return DEFAULT_INSTANCE;
            }
            throw new com.google.protobuf.InvalidProtocolBufferException("no schema for SEExaminationRecordData");
        }

        public static SEExaminationRecordData parseFrom(com.google.protobuf.ByteString data) throws com.google.protobuf.InvalidProtocolBufferException {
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
            return "SEExaminationRecordData" + fields;
        }

        public FitnessProtos.SEFitnessTypeId getFitnessTypeId() {
            Object v = fields.get("fitnessTypeId");
            return v != null ? (FitnessProtos.SEFitnessTypeId) v : FitnessProtos.SEFitnessTypeId.OFFLINE_ECG_DATA;
        }

        public FitnessProtos.SEExaminationDataList getExaminationDataList() {
            Object v = fields.get("examinationDataList");
            return v != null ? (FitnessProtos.SEExaminationDataList) v : FitnessProtos.SEExaminationDataList.getDefaultInstance();
        }

        public static final class Builder {
            final java.util.Map<String, Object> fields = new java.util.HashMap<>();

            public SEExaminationRecordData build() {
                return new SEExaminationRecordData(new java.util.HashMap<>(fields));
            }

        }
    }

    public enum SEFitnessTypeId {
        OFFLINE_ECG_DATA(0),
        /**
         * The -1 carried here lets forNumber(-1) return UNRECOGNIZED and getNumber() return -1. A
         * generated protobuf enum returns null from forNumber and throws from getNumber in these
         * cases.
         */
        UNRECOGNIZED(-1);

        private final int value;

        SEFitnessTypeId(int value) {
            this.value = value;
        }

        public int getNumber() {
            return value;
        }

        public static SEFitnessTypeId forNumber(int value) {
            for (SEFitnessTypeId item : values()) {
                if (item.value == value) {
                    return item;
                }
            }
            return null;
        }

        public int getFitnessFunctionType() {
            return 0;
        }

        public FitnessProtos.SETime getTime() {
            return FitnessProtos.SETime.getDefaultInstance();
        }

        public enum SEFitnessFunctionType {
            OFFLINE_ECG_DATA(0),
            /**
             * As in SEFitnessTypeId, forNumber(-1) matches UNRECOGNIZED and getNumber gives -1,
             * whereas a generated enum returns null from forNumber(-1) and throws
             * IllegalArgumentException from getNumber.
             */
            UNRECOGNIZED(-1);

            private final int value;

            SEFitnessFunctionType(int value) {
                this.value = value;
            }

            public int getNumber() {
                return value;
            }

            public static SEFitnessFunctionType forNumber(int value) {
                for (SEFitnessFunctionType item : values()) {
                    if (item.value == value) {
                        return item;
                    }
                }
                return null;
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

            @SuppressWarnings("unchecked")
            public FitnessProtos.SEFitnessTypeId getList(int index) {
                Object v = fields.get("list");
                // With no "list" key this gives OFFLINE_ECG_DATA for any index, whereas a
                // generated repeated getter throws IndexOutOfBoundsException when the list is
                // empty.
                return v instanceof java.util.List ? (FitnessProtos.SEFitnessTypeId) ((java.util.List<Object>) v).get(index) : FitnessProtos.SEFitnessTypeId.OFFLINE_ECG_DATA;
            }

            public int getListCount() {
                Object v = fields.get("list");
                return v instanceof java.util.List ? ((java.util.List<?>) v).size() : 0;
            }

            public static final class Builder {
                final java.util.Map<String, Object> fields = new java.util.HashMap<>();

                public SEList build() {
                    return new SEList(new java.util.HashMap<>(fields));
                }

            }
        }
    }

    public static final class SEHeartRateData {
        private static final SEHeartRateData DEFAULT_INSTANCE = new SEHeartRateData(new java.util.HashMap<String, Object>());
        final java.util.Map<String, Object> fields;

        SEHeartRateData(java.util.Map<String, Object> fields) {
            this.fields = fields;
        }

        public static SEHeartRateData getDefaultInstance() {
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
        public static SEHeartRateData parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
            if (data == null || data.length == 0) {
                return DEFAULT_INSTANCE;
            }
            throw new com.google.protobuf.InvalidProtocolBufferException("no schema for SEHeartRateData");
        }

        public static SEHeartRateData parseFrom(com.google.protobuf.ByteString data) throws com.google.protobuf.InvalidProtocolBufferException {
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
            return "SEHeartRateData" + fields;
        }

        public static final class Builder {
            final java.util.Map<String, Object> fields = new java.util.HashMap<>();

            public SEHeartRateData build() {
                return new SEHeartRateData(new java.util.HashMap<>(fields));
            }

        }
    }

    public static final class SEHeartRateHourMaxValue {
        private static final SEHeartRateHourMaxValue DEFAULT_INSTANCE = new SEHeartRateHourMaxValue(new java.util.HashMap<String, Object>());
        final java.util.Map<String, Object> fields;

        SEHeartRateHourMaxValue(java.util.Map<String, Object> fields) {
            this.fields = fields;
        }

        public static SEHeartRateHourMaxValue getDefaultInstance() {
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
        public static SEHeartRateHourMaxValue parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
            if (data == null || data.length == 0) {
                return DEFAULT_INSTANCE;
            }
            throw new com.google.protobuf.InvalidProtocolBufferException("no schema for SEHeartRateHourMaxValue");
        }

        public static SEHeartRateHourMaxValue parseFrom(com.google.protobuf.ByteString data) throws com.google.protobuf.InvalidProtocolBufferException {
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
            return "SEHeartRateHourMaxValue" + fields;
        }

        public static final class Builder {
            final java.util.Map<String, Object> fields = new java.util.HashMap<>();

            public SEHeartRateHourMaxValue build() {
                return new SEHeartRateHourMaxValue(new java.util.HashMap<>(fields));
            }

        }
    }

    public static final class SEHeartRateHourMinValue {
        private static final SEHeartRateHourMinValue DEFAULT_INSTANCE = new SEHeartRateHourMinValue(new java.util.HashMap<String, Object>());
        final java.util.Map<String, Object> fields;

        SEHeartRateHourMinValue(java.util.Map<String, Object> fields) {
            this.fields = fields;
        }

        public static SEHeartRateHourMinValue getDefaultInstance() {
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
        public static SEHeartRateHourMinValue parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
            if (data == null || data.length == 0) {
                return DEFAULT_INSTANCE;
            }
            throw new com.google.protobuf.InvalidProtocolBufferException("no schema for SEHeartRateHourMinValue");
        }

        public static SEHeartRateHourMinValue parseFrom(com.google.protobuf.ByteString data) throws com.google.protobuf.InvalidProtocolBufferException {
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
            return "SEHeartRateHourMinValue" + fields;
        }

        public static final class Builder {
            final java.util.Map<String, Object> fields = new java.util.HashMap<>();

            public SEHeartRateHourMinValue build() {
                return new SEHeartRateHourMinValue(new java.util.HashMap<>(fields));
            }

        }
    }

    public static final class SEHeartRateMeasurementData {
        private static final SEHeartRateMeasurementData DEFAULT_INSTANCE = new SEHeartRateMeasurementData(new java.util.HashMap<String, Object>());
        final java.util.Map<String, Object> fields;

        SEHeartRateMeasurementData(java.util.Map<String, Object> fields) {
            this.fields = fields;
        }

        public static SEHeartRateMeasurementData getDefaultInstance() {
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
        public static SEHeartRateMeasurementData parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
            if (data == null || data.length == 0) {
                return DEFAULT_INSTANCE;
            }
            throw new com.google.protobuf.InvalidProtocolBufferException("no schema for SEHeartRateMeasurementData");
        }

        public static SEHeartRateMeasurementData parseFrom(com.google.protobuf.ByteString data) throws com.google.protobuf.InvalidProtocolBufferException {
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
            return "SEHeartRateMeasurementData" + fields;
        }

        public static final class Builder {
            final java.util.Map<String, Object> fields = new java.util.HashMap<>();

            public SEHeartRateMeasurementData build() {
                return new SEHeartRateMeasurementData(new java.util.HashMap<>(fields));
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

        public int getMeasureTimestamp() {
            Object v = fields.get("measureTimestamp");
            return v != null ? (Integer) v : 0;
        }

        public int getMeasureData() {
            Object v = fields.get("measureData");
            return v != null ? (Integer) v : 0;
        }

        public static final class Builder {
            final java.util.Map<String, Object> fields = new java.util.HashMap<>();

            public SEList build() {
                return new SEList(new java.util.HashMap<>(fields));
            }

        }
    }

    public static final class SEMeasureDataList {
        private static final SEMeasureDataList DEFAULT_INSTANCE = new SEMeasureDataList(new java.util.HashMap<String, Object>());
        final java.util.Map<String, Object> fields;

        SEMeasureDataList(java.util.Map<String, Object> fields) {
            this.fields = fields;
        }

        public static SEMeasureDataList getDefaultInstance() {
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
        public static SEMeasureDataList parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
            if (data == null || data.length == 0) {
                return DEFAULT_INSTANCE;
            }
            throw new com.google.protobuf.InvalidProtocolBufferException("no schema for SEMeasureDataList");
        }

        public static SEMeasureDataList parseFrom(com.google.protobuf.ByteString data) throws com.google.protobuf.InvalidProtocolBufferException {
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
            return "SEMeasureDataList" + fields;
        }

        public int getListCount() {
            Object v = fields.get("list");
            return v instanceof java.util.List ? ((java.util.List<?>) v).size() : 0;
        }

        @SuppressWarnings("unchecked")
        public FitnessProtos.SEList getList(int index) {
            Object v = fields.get("list");
            // A missing "list" key returns the default SEList for any index instead of throwing
            // IndexOutOfBoundsException as a generated getter does.
            return v instanceof java.util.List ? (FitnessProtos.SEList) ((java.util.List<Object>) v).get(index) : FitnessProtos.SEList.getDefaultInstance();
        }

        public static final class Builder {
            final java.util.Map<String, Object> fields = new java.util.HashMap<>();

            public SEMeasureDataList build() {
                return new SEMeasureDataList(new java.util.HashMap<>(fields));
            }

        }
    }

    public static final class SEOfflineBloodOxygenData {
        private static final SEOfflineBloodOxygenData DEFAULT_INSTANCE = new SEOfflineBloodOxygenData(new java.util.HashMap<String, Object>());
        final java.util.Map<String, Object> fields;

        SEOfflineBloodOxygenData(java.util.Map<String, Object> fields) {
            this.fields = fields;
        }

        public static SEOfflineBloodOxygenData getDefaultInstance() {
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
        public static SEOfflineBloodOxygenData parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
            if (data == null || data.length == 0) {
                return DEFAULT_INSTANCE;
            }
            throw new com.google.protobuf.InvalidProtocolBufferException("no schema for SEOfflineBloodOxygenData");
        }

        public static SEOfflineBloodOxygenData parseFrom(com.google.protobuf.ByteString data) throws com.google.protobuf.InvalidProtocolBufferException {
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
            return "SEOfflineBloodOxygenData" + fields;
        }

        public FitnessProtos.SEFitnessTypeId getFitnessTypeId() {
            Object v = fields.get("fitnessTypeId");
            return v != null ? (FitnessProtos.SEFitnessTypeId) v : FitnessProtos.SEFitnessTypeId.OFFLINE_ECG_DATA;
        }

        public FitnessProtos.SEMeasureDataList getMeasureDataList() {
            Object v = fields.get("measureDataList");
            return v != null ? (FitnessProtos.SEMeasureDataList) v : FitnessProtos.SEMeasureDataList.getDefaultInstance();
        }

        public static final class Builder {
            final java.util.Map<String, Object> fields = new java.util.HashMap<>();

            public SEOfflineBloodOxygenData build() {
                return new SEOfflineBloodOxygenData(new java.util.HashMap<>(fields));
            }

        }
    }

    public static final class SEOfflineEcgData {
        private static final SEOfflineEcgData DEFAULT_INSTANCE = new SEOfflineEcgData(new java.util.HashMap<String, Object>());
        final java.util.Map<String, Object> fields;

        SEOfflineEcgData(java.util.Map<String, Object> fields) {
            this.fields = fields;
        }

        public static SEOfflineEcgData getDefaultInstance() {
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
        public static SEOfflineEcgData parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
            if (data == null || data.length == 0) {
                return DEFAULT_INSTANCE;
            }
            throw new com.google.protobuf.InvalidProtocolBufferException("no schema for SEOfflineEcgData");
        }

        public static SEOfflineEcgData parseFrom(com.google.protobuf.ByteString data) throws com.google.protobuf.InvalidProtocolBufferException {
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
            return "SEOfflineEcgData" + fields;
        }

        public FitnessProtos.SEEcgCommand getEcgCommand() {
            Object v = fields.get("ecgCommand");
            // An unset ecgCommand gives UNRECOGNIZED here, whereas a generated getter returns the
            // enum's default value.
            return v != null ? (FitnessProtos.SEEcgCommand) v : FitnessProtos.SEEcgCommand.UNRECOGNIZED;
        }

        public int getEcgDataIndex() {
            Object v = fields.get("ecgDataIndex");
            return v != null ? (Integer) v : 0;
        }

        public FitnessProtos.SEEcgData getEcgData() {
            Object v = fields.get("ecgData");
            return v != null ? (FitnessProtos.SEEcgData) v : FitnessProtos.SEEcgData.getDefaultInstance();
        }

        public FitnessProtos.SEFitnessTypeId getFitnessTypeId() {
            Object v = fields.get("fitnessTypeId");
            return v != null ? (FitnessProtos.SEFitnessTypeId) v : FitnessProtos.SEFitnessTypeId.OFFLINE_ECG_DATA;
        }

        public int getEcgDataMaxCount() {
            Object v = fields.get("ecgDataMax");
            return v instanceof java.util.List ? ((java.util.List<?>) v).size() : 0;
        }

        public static final class Builder {
            final java.util.Map<String, Object> fields = new java.util.HashMap<>();

            public SEOfflineEcgData build() {
                return new SEOfflineEcgData(new java.util.HashMap<>(fields));
            }

        }
    }

    public static final class SEOfflineHeartRateData {
        private static final SEOfflineHeartRateData DEFAULT_INSTANCE = new SEOfflineHeartRateData(new java.util.HashMap<String, Object>());
        final java.util.Map<String, Object> fields;

        SEOfflineHeartRateData(java.util.Map<String, Object> fields) {
            this.fields = fields;
        }

        public static SEOfflineHeartRateData getDefaultInstance() {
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
        public static SEOfflineHeartRateData parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
            if (data == null || data.length == 0) {
                return DEFAULT_INSTANCE;
            }
            throw new com.google.protobuf.InvalidProtocolBufferException("no schema for SEOfflineHeartRateData");
        }

        public static SEOfflineHeartRateData parseFrom(com.google.protobuf.ByteString data) throws com.google.protobuf.InvalidProtocolBufferException {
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
            return "SEOfflineHeartRateData" + fields;
        }

        public FitnessProtos.SEFitnessTypeId getFitnessTypeId() {
            Object v = fields.get("fitnessTypeId");
            return v != null ? (FitnessProtos.SEFitnessTypeId) v : FitnessProtos.SEFitnessTypeId.OFFLINE_ECG_DATA;
        }

        public FitnessProtos.SEMeasureDataList getMeasureDataList() {
            Object v = fields.get("measureDataList");
            return v != null ? (FitnessProtos.SEMeasureDataList) v : FitnessProtos.SEMeasureDataList.getDefaultInstance();
        }

        public static final class Builder {
            final java.util.Map<String, Object> fields = new java.util.HashMap<>();

            public SEOfflineHeartRateData build() {
                return new SEOfflineHeartRateData(new java.util.HashMap<>(fields));
            }

        }
    }

    public static final class SEOfflinePressureData {
        private static final SEOfflinePressureData DEFAULT_INSTANCE = new SEOfflinePressureData(new java.util.HashMap<String, Object>());
        final java.util.Map<String, Object> fields;

        SEOfflinePressureData(java.util.Map<String, Object> fields) {
            this.fields = fields;
        }

        public static SEOfflinePressureData getDefaultInstance() {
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
        public static SEOfflinePressureData parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
            if (data == null || data.length == 0) {
                return DEFAULT_INSTANCE;
            }
            throw new com.google.protobuf.InvalidProtocolBufferException("no schema for SEOfflinePressureData");
        }

        public static SEOfflinePressureData parseFrom(com.google.protobuf.ByteString data) throws com.google.protobuf.InvalidProtocolBufferException {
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
            return "SEOfflinePressureData" + fields;
        }

        public FitnessProtos.SEFitnessTypeId getFitnessTypeId() {
            Object v = fields.get("fitnessTypeId");
            return v != null ? (FitnessProtos.SEFitnessTypeId) v : FitnessProtos.SEFitnessTypeId.OFFLINE_ECG_DATA;
        }

        public FitnessProtos.SEMeasureDataList getMeasureDataList() {
            Object v = fields.get("measureDataList");
            return v != null ? (FitnessProtos.SEMeasureDataList) v : FitnessProtos.SEMeasureDataList.getDefaultInstance();
        }

        public static final class Builder {
            final java.util.Map<String, Object> fields = new java.util.HashMap<>();

            public SEOfflinePressureData build() {
                return new SEOfflinePressureData(new java.util.HashMap<>(fields));
            }

        }
    }

    public static final class SEOfflineTemperatureData {
        private static final SEOfflineTemperatureData DEFAULT_INSTANCE = new SEOfflineTemperatureData(new java.util.HashMap<String, Object>());
        final java.util.Map<String, Object> fields;

        SEOfflineTemperatureData(java.util.Map<String, Object> fields) {
            this.fields = fields;
        }

        public static SEOfflineTemperatureData getDefaultInstance() {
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
        public static SEOfflineTemperatureData parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
            if (data == null || data.length == 0) {
                return DEFAULT_INSTANCE;
            }
            throw new com.google.protobuf.InvalidProtocolBufferException("no schema for SEOfflineTemperatureData");
        }

        public static SEOfflineTemperatureData parseFrom(com.google.protobuf.ByteString data) throws com.google.protobuf.InvalidProtocolBufferException {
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
            return "SEOfflineTemperatureData" + fields;
        }

        public FitnessProtos.SEFitnessTypeId getFitnessTypeId() {
            Object v = fields.get("fitnessTypeId");
            return v != null ? (FitnessProtos.SEFitnessTypeId) v : FitnessProtos.SEFitnessTypeId.OFFLINE_ECG_DATA;
        }

        public FitnessProtos.SEMeasureDataList getMeasureDataList() {
            Object v = fields.get("measureDataList");
            return v != null ? (FitnessProtos.SEMeasureDataList) v : FitnessProtos.SEMeasureDataList.getDefaultInstance();
        }

        public static final class Builder {
            final java.util.Map<String, Object> fields = new java.util.HashMap<>();

            public SEOfflineTemperatureData build() {
                return new SEOfflineTemperatureData(new java.util.HashMap<>(fields));
            }

        }
    }

    public static final class SEOverallDayMovementData {
        private static final SEOverallDayMovementData DEFAULT_INSTANCE = new SEOverallDayMovementData(new java.util.HashMap<String, Object>());
        final java.util.Map<String, Object> fields;

        SEOverallDayMovementData(java.util.Map<String, Object> fields) {
            this.fields = fields;
        }

        public static SEOverallDayMovementData getDefaultInstance() {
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
        public static SEOverallDayMovementData parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
            if (data == null || data.length == 0) {
                return DEFAULT_INSTANCE;
            }
            throw new com.google.protobuf.InvalidProtocolBufferException("no schema for SEOverallDayMovementData");
        }

        public static SEOverallDayMovementData parseFrom(com.google.protobuf.ByteString data) throws com.google.protobuf.InvalidProtocolBufferException {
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
            return "SEOverallDayMovementData" + fields;
        }

        public FitnessProtos.SEData getData() {
            Object v = fields.get("data");
            return v != null ? (FitnessProtos.SEData) v : FitnessProtos.SEData.getDefaultInstance();
        }

        public FitnessProtos.SEFitnessTypeId getFitnessTypeId() {
            Object v = fields.get("fitnessTypeId");
            return v != null ? (FitnessProtos.SEFitnessTypeId) v : FitnessProtos.SEFitnessTypeId.OFFLINE_ECG_DATA;
        }

        public static final class Builder {
            final java.util.Map<String, Object> fields = new java.util.HashMap<>();

            public SEOverallDayMovementData build() {
                return new SEOverallDayMovementData(new java.util.HashMap<>(fields));
            }

        }
    }

    public static final class SEPressureData {
        private static final SEPressureData DEFAULT_INSTANCE = new SEPressureData(new java.util.HashMap<String, Object>());
        final java.util.Map<String, Object> fields;

        SEPressureData(java.util.Map<String, Object> fields) {
            this.fields = fields;
        }

        public static SEPressureData getDefaultInstance() {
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
        public static SEPressureData parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
            if (data == null || data.length == 0) {
                return DEFAULT_INSTANCE;
            }
            throw new com.google.protobuf.InvalidProtocolBufferException("no schema for SEPressureData");
        }

        public static SEPressureData parseFrom(com.google.protobuf.ByteString data) throws com.google.protobuf.InvalidProtocolBufferException {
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
            return "SEPressureData" + fields;
        }

        public static final class Builder {
            final java.util.Map<String, Object> fields = new java.util.HashMap<>();

            public SEPressureData build() {
                return new SEPressureData(new java.util.HashMap<>(fields));
            }

        }
    }

    public static final class SERingHealthScoreData {
        private static final SERingHealthScoreData DEFAULT_INSTANCE = new SERingHealthScoreData(new java.util.HashMap<String, Object>());
        final java.util.Map<String, Object> fields;

        SERingHealthScoreData(java.util.Map<String, Object> fields) {
            this.fields = fields;
        }

        public static SERingHealthScoreData getDefaultInstance() {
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
        public static SERingHealthScoreData parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
            if (data == null || data.length == 0) {
                return DEFAULT_INSTANCE;
            }
            throw new com.google.protobuf.InvalidProtocolBufferException("no schema for SERingHealthScoreData");
        }

        public static SERingHealthScoreData parseFrom(com.google.protobuf.ByteString data) throws com.google.protobuf.InvalidProtocolBufferException {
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
            return "SERingHealthScoreData" + fields;
        }

        public boolean hasHealthscore() {
            return fields.containsKey("healthscore");
        }

        public int getHealthscore() {
            Object v = fields.get("healthscore");
            return v != null ? (Integer) v : 0;
        }

        public boolean hasSedentaryDuration() {
            return fields.containsKey("sedentaryDuration");
        }

        public int getSedentaryDuration() {
            Object v = fields.get("sedentaryDuration");
            return v != null ? (Integer) v : 0;
        }

        public FitnessProtos.SEFitnessTypeId getFitnessTypeId() {
            Object v = fields.get("fitnessTypeId");
            return v != null ? (FitnessProtos.SEFitnessTypeId) v : FitnessProtos.SEFitnessTypeId.OFFLINE_ECG_DATA;
        }

        public static final class Builder {
            final java.util.Map<String, Object> fields = new java.util.HashMap<>();

            public SERingHealthScoreData build() {
                return new SERingHealthScoreData(new java.util.HashMap<>(fields));
            }

        }
    }

    public static final class SERingSleepNapData {
        private static final SERingSleepNapData DEFAULT_INSTANCE = new SERingSleepNapData(new java.util.HashMap<String, Object>());
        final java.util.Map<String, Object> fields;

        SERingSleepNapData(java.util.Map<String, Object> fields) {
            this.fields = fields;
        }

        public static SERingSleepNapData getDefaultInstance() {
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
        public static SERingSleepNapData parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
            if (data == null || data.length == 0) {
                return DEFAULT_INSTANCE;
            }
            throw new com.google.protobuf.InvalidProtocolBufferException("no schema for SERingSleepNapData");
        }

        public static SERingSleepNapData parseFrom(com.google.protobuf.ByteString data) throws com.google.protobuf.InvalidProtocolBufferException {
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
            return "SERingSleepNapData" + fields;
        }

        public FitnessProtos.SEFitnessTypeId getFitnessTypeId() {
            Object v = fields.get("fitnessTypeId");
            return v != null ? (FitnessProtos.SEFitnessTypeId) v : FitnessProtos.SEFitnessTypeId.OFFLINE_ECG_DATA;
        }

        public FitnessProtos.SESleepNapListData getSleepNapListData() {
            Object v = fields.get("sleepNapListData");
            return v != null ? (FitnessProtos.SESleepNapListData) v : FitnessProtos.SESleepNapListData.getDefaultInstance();
        }

        public static final class Builder {
            final java.util.Map<String, Object> fields = new java.util.HashMap<>();

            public SERingSleepNapData build() {
                return new SERingSleepNapData(new java.util.HashMap<>(fields));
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

            public boolean hasExsitSleepNap() {
                return fields.containsKey("exsitSleepNap");
            }

            public boolean getExsitSleepNap() {
                Object v = fields.get("exsitSleepNap");
                return v != null ? (Boolean) v : false;
            }

            public boolean hasAsleepnapTime() {
                return fields.containsKey("asleepnapTime");
            }

            public int getAsleepnapTime() {
                Object v = fields.get("asleepnapTime");
                return v != null ? (Integer) v : 0;
            }

            public boolean hasWakeupnapTime() {
                return fields.containsKey("wakeupnapTime");
            }

            public int getWakeupnapTime() {
                Object v = fields.get("wakeupnapTime");
                return v != null ? (Integer) v : 0;
            }

            public boolean hasSleepnapDuration() {
                return fields.containsKey("sleepnapDuration");
            }

            public int getSleepnapDuration() {
                Object v = fields.get("sleepnapDuration");
                return v != null ? (Integer) v : 0;
            }

            public static final class Builder {
                final java.util.Map<String, Object> fields = new java.util.HashMap<>();

                public SESleepNapListData build() {
                    return new SESleepNapListData(new java.util.HashMap<>(fields));
                }

            }
        }
    }

    public static final class SERingSleepResultData {
        private static final SERingSleepResultData DEFAULT_INSTANCE = new SERingSleepResultData(new java.util.HashMap<String, Object>());
        final java.util.Map<String, Object> fields;

        SERingSleepResultData(java.util.Map<String, Object> fields) {
            this.fields = fields;
        }

        public static SERingSleepResultData getDefaultInstance() {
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
        public static SERingSleepResultData parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
            if (data == null || data.length == 0) {
                return DEFAULT_INSTANCE;
            }
            throw new com.google.protobuf.InvalidProtocolBufferException("no schema for SERingSleepResultData");
        }

        public static SERingSleepResultData parseFrom(com.google.protobuf.ByteString data) throws com.google.protobuf.InvalidProtocolBufferException {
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
            return "SERingSleepResultData" + fields;
        }

        public boolean hasExsitSleep() {
            return fields.containsKey("exsitSleep");
        }

        public boolean getExsitSleep() {
            Object v = fields.get("exsitSleep");
            return v != null ? (Boolean) v : false;
        }

        public boolean hasEntryTime() {
            return fields.containsKey("entryTime");
        }

        public int getEntryTime() {
            Object v = fields.get("entryTime");
            return v != null ? (Integer) v : 0;
        }

        public boolean hasExitTime() {
            return fields.containsKey("exitTime");
        }

        public int getExitTime() {
            Object v = fields.get("exitTime");
            return v != null ? (Integer) v : 0;
        }

        public boolean hasSleepDuration() {
            return fields.containsKey("sleepDuration");
        }

        public int getSleepDuration() {
            Object v = fields.get("sleepDuration");
            return v != null ? (Integer) v : 0;
        }

        public boolean hasTimeInBedTime() {
            return fields.containsKey("timeInBedTime");
        }

        public int getTimeInBedTime() {
            Object v = fields.get("timeInBedTime");
            return v != null ? (Integer) v : 0;
        }

        public boolean hasSleepLatency() {
            return fields.containsKey("sleepLatency");
        }

        public int getSleepLatency() {
            Object v = fields.get("sleepLatency");
            return v != null ? (Integer) v : 0;
        }

        public boolean hasSleepEfficiency() {
            return fields.containsKey("sleepEfficiency");
        }

        public int getSleepEfficiency() {
            Object v = fields.get("sleepEfficiency");
            return v != null ? (Integer) v : 0;
        }

        public boolean hasSleepScore() {
            return fields.containsKey("sleepScore");
        }

        public int getSleepScore() {
            Object v = fields.get("sleepScore");
            return v != null ? (Integer) v : 0;
        }

        public boolean hasAwakeTime() {
            return fields.containsKey("awakeTime");
        }

        public int getAwakeTime() {
            Object v = fields.get("awakeTime");
            return v != null ? (Integer) v : 0;
        }

        public boolean hasLightSleepTime() {
            return fields.containsKey("lightSleepTime");
        }

        public int getLightSleepTime() {
            Object v = fields.get("lightSleepTime");
            return v != null ? (Integer) v : 0;
        }

        public boolean hasDeepSleepTime() {
            return fields.containsKey("deepSleepTime");
        }

        public int getDeepSleepTime() {
            Object v = fields.get("deepSleepTime");
            return v != null ? (Integer) v : 0;
        }

        public boolean hasRapidEyeMovementTime() {
            return fields.containsKey("rapidEyeMovementTime");
        }

        public int getRapidEyeMovementTime() {
            Object v = fields.get("rapidEyeMovementTime");
            return v != null ? (Integer) v : 0;
        }

        public FitnessProtos.SESleepDistributionDataList getSleepDistributionDataList() {
            Object v = fields.get("sleepDistributionDataList");
            return v != null ? (FitnessProtos.SESleepDistributionDataList) v : FitnessProtos.SESleepDistributionDataList.getDefaultInstance();
        }

        public FitnessProtos.SESleepMovementsDataList getSleepMovementsDataList() {
            Object v = fields.get("sleepMovementsDataList");
            return v != null ? (FitnessProtos.SESleepMovementsDataList) v : FitnessProtos.SESleepMovementsDataList.getDefaultInstance();
        }

        public FitnessProtos.SEFitnessTypeId getFitnessTypeId() {
            Object v = fields.get("fitnessTypeId");
            return v != null ? (FitnessProtos.SEFitnessTypeId) v : FitnessProtos.SEFitnessTypeId.OFFLINE_ECG_DATA;
        }

        public static final class Builder {
            final java.util.Map<String, Object> fields = new java.util.HashMap<>();

            public SERingSleepResultData build() {
                return new SERingSleepResultData(new java.util.HashMap<>(fields));
            }

        }

        public static final class SESleepDistributionData {
            private static final SESleepDistributionData DEFAULT_INSTANCE = new SESleepDistributionData(new java.util.HashMap<String, Object>());
            final java.util.Map<String, Object> fields;

            SESleepDistributionData(java.util.Map<String, Object> fields) {
                this.fields = fields;
            }

            public static SESleepDistributionData getDefaultInstance() {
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
            public static SESleepDistributionData parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
                if (data == null || data.length == 0) {
                    return DEFAULT_INSTANCE;
                }
                throw new com.google.protobuf.InvalidProtocolBufferException("no schema for SESleepDistributionData");
            }

            public static SESleepDistributionData parseFrom(com.google.protobuf.ByteString data) throws com.google.protobuf.InvalidProtocolBufferException {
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
                return "SESleepDistributionData" + fields;
            }

            public boolean hasStartTimestamp() {
                return fields.containsKey("startTimestamp");
            }

            public int getStartTimestamp() {
                Object v = fields.get("startTimestamp");
                return v != null ? (Integer) v : 0;
            }

            public boolean hasSleepDuration() {
                return fields.containsKey("sleepDuration");
            }

            public int getSleepDuration() {
                Object v = fields.get("sleepDuration");
                return v != null ? (Integer) v : 0;
            }

            public boolean hasSleepDistributionType() {
                return fields.containsKey("sleepDistributionType");
            }

            public FitnessProtos.SESleepDistributionType getSleepDistributionType() {
                Object v = fields.get("sleepDistributionType");
                return v != null ? (FitnessProtos.SESleepDistributionType) v : FitnessProtos.SESleepDistributionType.getDefaultInstance();
            }

            public static final class Builder {
                final java.util.Map<String, Object> fields = new java.util.HashMap<>();

                public SESleepDistributionData build() {
                    return new SESleepDistributionData(new java.util.HashMap<>(fields));
                }

            }
        }

        public static final class SESleepMovementsData {
            private static final SESleepMovementsData DEFAULT_INSTANCE = new SESleepMovementsData(new java.util.HashMap<String, Object>());
            final java.util.Map<String, Object> fields;

            SESleepMovementsData(java.util.Map<String, Object> fields) {
                this.fields = fields;
            }

            public static SESleepMovementsData getDefaultInstance() {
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
            public static SESleepMovementsData parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
                if (data == null || data.length == 0) {
                    return DEFAULT_INSTANCE;
                }
                throw new com.google.protobuf.InvalidProtocolBufferException("no schema for SESleepMovementsData");
            }

            public static SESleepMovementsData parseFrom(com.google.protobuf.ByteString data) throws com.google.protobuf.InvalidProtocolBufferException {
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
                return "SESleepMovementsData" + fields;
            }

            public boolean hasStartTimestamp() {
                return fields.containsKey("startTimestamp");
            }

            public int getStartTimestamp() {
                Object v = fields.get("startTimestamp");
                return v != null ? (Integer) v : 0;
            }

            public boolean hasSleepDuration() {
                return fields.containsKey("sleepDuration");
            }

            public int getSleepDuration() {
                Object v = fields.get("sleepDuration");
                return v != null ? (Integer) v : 0;
            }

            public boolean hasSleepMovementsType() {
                return fields.containsKey("sleepMovementsType");
            }

            public FitnessProtos.SESleepMovementsType getSleepMovementsType() {
                Object v = fields.get("sleepMovementsType");
                return v != null ? (FitnessProtos.SESleepMovementsType) v : FitnessProtos.SESleepMovementsType.getDefaultInstance();
            }

            public static final class Builder {
                final java.util.Map<String, Object> fields = new java.util.HashMap<>();

                public SESleepMovementsData build() {
                    return new SESleepMovementsData(new java.util.HashMap<>(fields));
                }

            }
        }
    }

    public static final class SESleepData {
        private static final SESleepData DEFAULT_INSTANCE = new SESleepData(new java.util.HashMap<String, Object>());
        final java.util.Map<String, Object> fields;

        SESleepData(java.util.Map<String, Object> fields) {
            this.fields = fields;
        }

        public static SESleepData getDefaultInstance() {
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
        public static SESleepData parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
            if (data == null || data.length == 0) {
                return DEFAULT_INSTANCE;
            }
            throw new com.google.protobuf.InvalidProtocolBufferException("no schema for SESleepData");
        }

        public static SESleepData parseFrom(com.google.protobuf.ByteString data) throws com.google.protobuf.InvalidProtocolBufferException {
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
            return "SESleepData" + fields;
        }

        public FitnessProtos.SEFitnessTypeId getFitnessTypeId() {
            Object v = fields.get("fitnessTypeId");
            return v != null ? (FitnessProtos.SEFitnessTypeId) v : FitnessProtos.SEFitnessTypeId.OFFLINE_ECG_DATA;
        }

        public int getStartSleepTimestamp() {
            Object v = fields.get("startSleepTimestamp");
            return v != null ? (Integer) v : 0;
        }

        public int getEndSleepTimestamp() {
            Object v = fields.get("endSleepTimestamp");
            return v != null ? (Integer) v : 0;
        }

        public int getSleepDuration() {
            Object v = fields.get("sleepDuration");
            return v != null ? (Integer) v : 0;
        }

        public int getSleepScore() {
            Object v = fields.get("sleepScore");
            return v != null ? (Integer) v : 0;
        }

        public int getAwakeTime() {
            Object v = fields.get("awakeTime");
            return v != null ? (Integer) v : 0;
        }

        public int getAwakeTimePercentage() {
            Object v = fields.get("awakeTimePercentage");
            return v != null ? (Integer) v : 0;
        }

        public int getLightSleepTime() {
            Object v = fields.get("lightSleepTime");
            return v != null ? (Integer) v : 0;
        }

        public int getLightSleepTimePercentage() {
            Object v = fields.get("lightSleepTimePercentage");
            return v != null ? (Integer) v : 0;
        }

        public int getDeepSleepTime() {
            Object v = fields.get("deepSleepTime");
            return v != null ? (Integer) v : 0;
        }

        public int getDeepSleepTimePercentage() {
            Object v = fields.get("deepSleepTimePercentage");
            return v != null ? (Integer) v : 0;
        }

        public int getRapidEyeMovementTime() {
            Object v = fields.get("rapidEyeMovementTime");
            return v != null ? (Integer) v : 0;
        }

        public int getRapidEyeMovementTimePercentage() {
            Object v = fields.get("rapidEyeMovementTimePercentage");
            return v != null ? (Integer) v : 0;
        }

        public FitnessProtos.SESleepType getSleepType() {
            Object v = fields.get("sleepType");
            return v != null ? (FitnessProtos.SESleepType) v : FitnessProtos.SESleepType.getDefaultInstance();
        }

        public FitnessProtos.SESleepDistributionDataList getSleepDistributionDataList() {
            Object v = fields.get("sleepDistributionDataList");
            return v != null ? (FitnessProtos.SESleepDistributionDataList) v : FitnessProtos.SESleepDistributionDataList.getDefaultInstance();
        }

        public boolean hasSleepReadinessScore() {
            return fields.containsKey("sleepReadinessScore");
        }

        public int getSleepReadinessScore() {
            Object v = fields.get("sleepReadinessScore");
            return v != null ? (Integer) v : 0;
        }

        public static final class Builder {
            final java.util.Map<String, Object> fields = new java.util.HashMap<>();

            public SESleepData build() {
                return new SESleepData(new java.util.HashMap<>(fields));
            }

        }
    }

    public static final class SESleepDistributionDataList {
        private static final SESleepDistributionDataList DEFAULT_INSTANCE = new SESleepDistributionDataList(new java.util.HashMap<String, Object>());
        final java.util.Map<String, Object> fields;

        SESleepDistributionDataList(java.util.Map<String, Object> fields) {
            this.fields = fields;
        }

        public static SESleepDistributionDataList getDefaultInstance() {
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
        public static SESleepDistributionDataList parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
            if (data == null || data.length == 0) {
                return DEFAULT_INSTANCE;
            }
            throw new com.google.protobuf.InvalidProtocolBufferException("no schema for SESleepDistributionDataList");
        }

        public static SESleepDistributionDataList parseFrom(com.google.protobuf.ByteString data) throws com.google.protobuf.InvalidProtocolBufferException {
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
            return "SESleepDistributionDataList" + fields;
        }

        @SuppressWarnings("unchecked")
        public java.util.List<Object> getListList() {
            Object v = fields.get("list");
            return v instanceof java.util.List ? (java.util.List<Object>) v : java.util.Collections.emptyList();
        }

        public int getListCount() {
            Object v = fields.get("list");
            return v instanceof java.util.List ? ((java.util.List<?>) v).size() : 0;
        }

        @SuppressWarnings("unchecked")
        public FitnessProtos.SERingSleepResultData.SESleepDistributionData getList(int index) {
            Object v = fields.get("list");
            // With no "list" key every index returns the default instance, whereas a generated
            // getter throws IndexOutOfBoundsException on the empty list.
            return v instanceof java.util.List ? (FitnessProtos.SERingSleepResultData.SESleepDistributionData) ((java.util.List<Object>) v).get(index) : FitnessProtos.SERingSleepResultData.SESleepDistributionData.getDefaultInstance();
        }

        public static final class Builder {
            final java.util.Map<String, Object> fields = new java.util.HashMap<>();

            public SESleepDistributionDataList build() {
                return new SESleepDistributionDataList(new java.util.HashMap<>(fields));
            }

        }
    }

    public static final class SESleepDistributionType {
        private static final SESleepDistributionType DEFAULT_INSTANCE = new SESleepDistributionType(new java.util.HashMap<String, Object>());
        final java.util.Map<String, Object> fields;

        SESleepDistributionType(java.util.Map<String, Object> fields) {
            this.fields = fields;
        }

        public static SESleepDistributionType getDefaultInstance() {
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
        public static SESleepDistributionType parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
            if (data == null || data.length == 0) {
                return DEFAULT_INSTANCE;
            }
            throw new com.google.protobuf.InvalidProtocolBufferException("no schema for SESleepDistributionType");
        }

        public static SESleepDistributionType parseFrom(com.google.protobuf.ByteString data) throws com.google.protobuf.InvalidProtocolBufferException {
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
            return "SESleepDistributionType" + fields;
        }

        public int getNumber() {
            Object v = fields.get("number");
            return v != null ? (Integer) v : 0;
        }

        public static final class Builder {
            final java.util.Map<String, Object> fields = new java.util.HashMap<>();

            public SESleepDistributionType build() {
                return new SESleepDistributionType(new java.util.HashMap<>(fields));
            }

        }
    }

    public static final class SESleepMovementsDataList {
        private static final SESleepMovementsDataList DEFAULT_INSTANCE = new SESleepMovementsDataList(new java.util.HashMap<String, Object>());
        final java.util.Map<String, Object> fields;

        SESleepMovementsDataList(java.util.Map<String, Object> fields) {
            this.fields = fields;
        }

        public static SESleepMovementsDataList getDefaultInstance() {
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
        public static SESleepMovementsDataList parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
            if (data == null || data.length == 0) {
                return DEFAULT_INSTANCE;
            }
            throw new com.google.protobuf.InvalidProtocolBufferException("no schema for SESleepMovementsDataList");
        }

        public static SESleepMovementsDataList parseFrom(com.google.protobuf.ByteString data) throws com.google.protobuf.InvalidProtocolBufferException {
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
            return "SESleepMovementsDataList" + fields;
        }

        @SuppressWarnings("unchecked")
        public java.util.List<Object> getListList() {
            Object v = fields.get("list");
            return v instanceof java.util.List ? (java.util.List<Object>) v : java.util.Collections.emptyList();
        }

        public int getListCount() {
            Object v = fields.get("list");
            return v instanceof java.util.List ? ((java.util.List<?>) v).size() : 0;
        }

        @SuppressWarnings("unchecked")
        public FitnessProtos.SERingSleepResultData.SESleepMovementsData getList(int index) {
            Object v = fields.get("list");
            // A missing "list" key returns the default instance for any index instead of throwing
            // IndexOutOfBoundsException as a generated getter does.
            return v instanceof java.util.List ? (FitnessProtos.SERingSleepResultData.SESleepMovementsData) ((java.util.List<Object>) v).get(index) : FitnessProtos.SERingSleepResultData.SESleepMovementsData.getDefaultInstance();
        }

        public static final class Builder {
            final java.util.Map<String, Object> fields = new java.util.HashMap<>();

            public SESleepMovementsDataList build() {
                return new SESleepMovementsDataList(new java.util.HashMap<>(fields));
            }

        }
    }

    public static final class SESleepMovementsType {
        private static final SESleepMovementsType DEFAULT_INSTANCE = new SESleepMovementsType(new java.util.HashMap<String, Object>());
        final java.util.Map<String, Object> fields;

        SESleepMovementsType(java.util.Map<String, Object> fields) {
            this.fields = fields;
        }

        public static SESleepMovementsType getDefaultInstance() {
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
        public static SESleepMovementsType parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
            if (data == null || data.length == 0) {
                return DEFAULT_INSTANCE;
            }
            throw new com.google.protobuf.InvalidProtocolBufferException("no schema for SESleepMovementsType");
        }

        public static SESleepMovementsType parseFrom(com.google.protobuf.ByteString data) throws com.google.protobuf.InvalidProtocolBufferException {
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
            return "SESleepMovementsType" + fields;
        }

        public int getNumber() {
            Object v = fields.get("number");
            return v != null ? (Integer) v : 0;
        }

        public static final class Builder {
            final java.util.Map<String, Object> fields = new java.util.HashMap<>();

            public SESleepMovementsType build() {
                return new SESleepMovementsType(new java.util.HashMap<>(fields));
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

        public int getListCount() {
            Object v = fields.get("list");
            return v instanceof java.util.List ? ((java.util.List<?>) v).size() : 0;
        }

        @SuppressWarnings("unchecked")
        public FitnessProtos.SERingSleepNapData.SESleepNapListData getList(int index) {
            Object v = fields.get("list");
            // With no "list" key every index returns the default instance, whereas a generated
            // repeated getter throws IndexOutOfBoundsException.
            return v instanceof java.util.List ? (FitnessProtos.SERingSleepNapData.SESleepNapListData) ((java.util.List<Object>) v).get(index) : FitnessProtos.SERingSleepNapData.SESleepNapListData.getDefaultInstance();
        }

        public static final class Builder {
            final java.util.Map<String, Object> fields = new java.util.HashMap<>();

            public SESleepNapListData build() {
                return new SESleepNapListData(new java.util.HashMap<>(fields));
            }

        }
    }

    public static final class SESleepType {
        private static final SESleepType DEFAULT_INSTANCE = new SESleepType(new java.util.HashMap<String, Object>());
        final java.util.Map<String, Object> fields;

        SESleepType(java.util.Map<String, Object> fields) {
            this.fields = fields;
        }

        public static SESleepType getDefaultInstance() {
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
        public static SESleepType parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
            if (data == null || data.length == 0) {
                return DEFAULT_INSTANCE;
            }
            throw new com.google.protobuf.InvalidProtocolBufferException("no schema for SESleepType");
        }

        public static SESleepType parseFrom(com.google.protobuf.ByteString data) throws com.google.protobuf.InvalidProtocolBufferException {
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
            return "SESleepType" + fields;
        }

        public int getNumber() {
            Object v = fields.get("number");
            return v != null ? (Integer) v : 0;
        }

        public static final class Builder {
            final java.util.Map<String, Object> fields = new java.util.HashMap<>();

            public SESleepType build() {
                return new SESleepType(new java.util.HashMap<>(fields));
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

    public static final class SETemperatureData {
        private static final SETemperatureData DEFAULT_INSTANCE = new SETemperatureData(new java.util.HashMap<String, Object>());
        final java.util.Map<String, Object> fields;

        SETemperatureData(java.util.Map<String, Object> fields) {
            this.fields = fields;
        }

        public static SETemperatureData getDefaultInstance() {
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
        public static SETemperatureData parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
            if (data == null || data.length == 0) {
                return DEFAULT_INSTANCE;
            }
            throw new com.google.protobuf.InvalidProtocolBufferException("no schema for SETemperatureData");
        }

        public static SETemperatureData parseFrom(com.google.protobuf.ByteString data) throws com.google.protobuf.InvalidProtocolBufferException {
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
            return "SETemperatureData" + fields;
        }

        public static final class Builder {
            final java.util.Map<String, Object> fields = new java.util.HashMap<>();

            public SETemperatureData build() {
                return new SETemperatureData(new java.util.HashMap<>(fields));
            }

        }
    }

    public static final class SETime {
        private static final SETime DEFAULT_INSTANCE = new SETime(new java.util.HashMap<String, Object>());
        final java.util.Map<String, Object> fields;

        SETime(java.util.Map<String, Object> fields) {
            this.fields = fields;
        }

        public static SETime getDefaultInstance() {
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
        public static SETime parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
            if (data == null || data.length == 0) {
                return DEFAULT_INSTANCE;
            }
            throw new com.google.protobuf.InvalidProtocolBufferException("no schema for SETime");
        }

        public static SETime parseFrom(com.google.protobuf.ByteString data) throws com.google.protobuf.InvalidProtocolBufferException {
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
            return "SETime" + fields;
        }

        public int getYear() {
            Object v = fields.get("year");
            return v != null ? (Integer) v : 0;
        }

        public int getMonth() {
            Object v = fields.get("month");
            return v != null ? (Integer) v : 0;
        }

        public int getDay() {
            Object v = fields.get("day");
            return v != null ? (Integer) v : 0;
        }

        public int getHour() {
            Object v = fields.get("hour");
            return v != null ? (Integer) v : 0;
        }

        public int getMinute() {
            Object v = fields.get("minute");
            return v != null ? (Integer) v : 0;
        }

        public int getSecond() {
            Object v = fields.get("second");
            return v != null ? (Integer) v : 0;
        }

        public static final class Builder {
            final java.util.Map<String, Object> fields = new java.util.HashMap<>();

            public SETime build() {
                return new SETime(new java.util.HashMap<>(fields));
            }

        }
    }

    public static final class SETodayActiveTypeData {
        private static final SETodayActiveTypeData DEFAULT_INSTANCE = new SETodayActiveTypeData(new java.util.HashMap<String, Object>());
        final java.util.Map<String, Object> fields;

        SETodayActiveTypeData(java.util.Map<String, Object> fields) {
            this.fields = fields;
        }

        public static SETodayActiveTypeData getDefaultInstance() {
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
        public static SETodayActiveTypeData parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
            if (data == null || data.length == 0) {
                return DEFAULT_INSTANCE;
            }
            throw new com.google.protobuf.InvalidProtocolBufferException("no schema for SETodayActiveTypeData");
        }

        public static SETodayActiveTypeData parseFrom(com.google.protobuf.ByteString data) throws com.google.protobuf.InvalidProtocolBufferException {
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
            return "SETodayActiveTypeData" + fields;
        }

        public FitnessProtos.SEData getData() {
            Object v = fields.get("data");
            return v != null ? (FitnessProtos.SEData) v : FitnessProtos.SEData.getDefaultInstance();
        }

        public FitnessProtos.SEFitnessTypeId getFitnessTypeId() {
            Object v = fields.get("fitnessTypeId");
            return v != null ? (FitnessProtos.SEFitnessTypeId) v : FitnessProtos.SEFitnessTypeId.OFFLINE_ECG_DATA;
        }

        public static final class Builder {
            final java.util.Map<String, Object> fields = new java.util.HashMap<>();

            public SETodayActiveTypeData build() {
                return new SETodayActiveTypeData(new java.util.HashMap<>(fields));
            }

        }
    }

    public static final class SETodayRespiratoryRateData {
        private static final SETodayRespiratoryRateData DEFAULT_INSTANCE = new SETodayRespiratoryRateData(new java.util.HashMap<String, Object>());
        final java.util.Map<String, Object> fields;

        SETodayRespiratoryRateData(java.util.Map<String, Object> fields) {
            this.fields = fields;
        }

        public static SETodayRespiratoryRateData getDefaultInstance() {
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
        public static SETodayRespiratoryRateData parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
            if (data == null || data.length == 0) {
                return DEFAULT_INSTANCE;
            }
            throw new com.google.protobuf.InvalidProtocolBufferException("no schema for SETodayRespiratoryRateData");
        }

        public static SETodayRespiratoryRateData parseFrom(com.google.protobuf.ByteString data) throws com.google.protobuf.InvalidProtocolBufferException {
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
            return "SETodayRespiratoryRateData" + fields;
        }

        public FitnessProtos.SEData getData() {
            Object v = fields.get("data");
            return v != null ? (FitnessProtos.SEData) v : FitnessProtos.SEData.getDefaultInstance();
        }

        public FitnessProtos.SEFitnessTypeId getFitnessTypeId() {
            Object v = fields.get("fitnessTypeId");
            return v != null ? (FitnessProtos.SEFitnessTypeId) v : FitnessProtos.SEFitnessTypeId.OFFLINE_ECG_DATA;
        }

        public static final class Builder {
            final java.util.Map<String, Object> fields = new java.util.HashMap<>();

            public SETodayRespiratoryRateData build() {
                return new SETodayRespiratoryRateData(new java.util.HashMap<>(fields));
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
}
