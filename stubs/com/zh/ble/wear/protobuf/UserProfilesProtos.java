// Stand-in for the ZH watch SDK's protobuf messages (com.zh.ble.wear.protobuf, not served): the message,
// builder and enum members the com.zaldevel code calls. Messages keep their fields in a map; without the
// schema there is no wire form, so only an empty message parses and toByteArray() is empty.
package com.zh.ble.wear.protobuf;

public final class UserProfilesProtos {
    private UserProfilesProtos() {
    }

    /**
     * No equals or hashCode is overridden in these classes, so messages compare by identity,
     * unlike generated protobuf messages, which compare field values.
     */
    public static final class SEDefaultLanguageId {
        private static final SEDefaultLanguageId DEFAULT_INSTANCE = new SEDefaultLanguageId(new java.util.HashMap<String, Object>());
        final java.util.Map<String, Object> fields;

        SEDefaultLanguageId(java.util.Map<String, Object> fields) {
            this.fields = fields;
        }

        public static SEDefaultLanguageId getDefaultInstance() {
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
        public static SEDefaultLanguageId parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
            // A null array gives the default instance here, whereas generated protobuf parsing
            // throws a NullPointerException on null input.
            if (data == null || data.length == 0) {
                return DEFAULT_INSTANCE;
            }
            throw new com.google.protobuf.InvalidProtocolBufferException("no schema for SEDefaultLanguageId");
        }

        public static SEDefaultLanguageId parseFrom(com.google.protobuf.ByteString data) throws com.google.protobuf.InvalidProtocolBufferException {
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
            return "SEDefaultLanguageId" + fields;
        }

        public int getNumber() {
            Object v = fields.get("number");
            return v != null ? (Integer) v : 0;
        }

        /**
         * This builder has only build() and no field setters, unlike a generated builder, so
         * newBuilder().build() always yields a message with no fields set.
         */
        public static final class Builder {
            final java.util.Map<String, Object> fields = new java.util.HashMap<>();

            public SEDefaultLanguageId build() {
                return new SEDefaultLanguageId(new java.util.HashMap<>(fields));
            }

        }
    }

    public static final class SEGoMoreAlldaySleep {
        private static final SEGoMoreAlldaySleep DEFAULT_INSTANCE = new SEGoMoreAlldaySleep(new java.util.HashMap<String, Object>());
        final java.util.Map<String, Object> fields;

        SEGoMoreAlldaySleep(java.util.Map<String, Object> fields) {
            this.fields = fields;
        }

        public static SEGoMoreAlldaySleep getDefaultInstance() {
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
        public static SEGoMoreAlldaySleep parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
            if (data == null || data.length == 0) {
                return DEFAULT_INSTANCE;
            }
            throw new com.google.protobuf.InvalidProtocolBufferException("no schema for SEGoMoreAlldaySleep");
        }

        public static SEGoMoreAlldaySleep parseFrom(com.google.protobuf.ByteString data) throws com.google.protobuf.InvalidProtocolBufferException {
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
            return "SEGoMoreAlldaySleep" + fields;
        }

        public boolean hasGomoreAlldaysleepSwitch() {
            return fields.containsKey("gomoreAlldaysleepSwitch");
        }

        public boolean getGomoreAlldaysleepSwitch() {
            Object v = fields.get("gomoreAlldaysleepSwitch");
            return v != null ? (Boolean) v : false;
        }

        public boolean hasGomoreAlldaysleepStarttime() {
            return fields.containsKey("gomoreAlldaysleepStarttime");
        }

        public int getGomoreAlldaysleepStarttime() {
            Object v = fields.get("gomoreAlldaysleepStarttime");
            return v != null ? (Integer) v : 0;
        }

        public boolean hasGomoreAlldaysleepStoptime() {
            return fields.containsKey("gomoreAlldaysleepStoptime");
        }

        public int getGomoreAlldaysleepStoptime() {
            Object v = fields.get("gomoreAlldaysleepStoptime");
            return v != null ? (Integer) v : 0;
        }

        public static final class Builder {
            final java.util.Map<String, Object> fields = new java.util.HashMap<>();

            public SEGoMoreAlldaySleep build() {
                return new SEGoMoreAlldaySleep(new java.util.HashMap<>(fields));
            }

        }
    }

    public static final class SEGoMoreAutoActiveSport {
        private static final SEGoMoreAutoActiveSport DEFAULT_INSTANCE = new SEGoMoreAutoActiveSport(new java.util.HashMap<String, Object>());
        final java.util.Map<String, Object> fields;

        SEGoMoreAutoActiveSport(java.util.Map<String, Object> fields) {
            this.fields = fields;
        }

        public static SEGoMoreAutoActiveSport getDefaultInstance() {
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
        public static SEGoMoreAutoActiveSport parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
            if (data == null || data.length == 0) {
                return DEFAULT_INSTANCE;
            }
            throw new com.google.protobuf.InvalidProtocolBufferException("no schema for SEGoMoreAutoActiveSport");
        }

        public static SEGoMoreAutoActiveSport parseFrom(com.google.protobuf.ByteString data) throws com.google.protobuf.InvalidProtocolBufferException {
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
            return "SEGoMoreAutoActiveSport" + fields;
        }

        public boolean hasGomoreAutoActiveSportSwitch() {
            return fields.containsKey("gomoreAutoActiveSportSwitch");
        }

        public boolean getGomoreAutoActiveSportSwitch() {
            Object v = fields.get("gomoreAutoActiveSportSwitch");
            return v != null ? (Boolean) v : false;
        }

        public boolean hasGomoreAutoActiveSportStarttime() {
            return fields.containsKey("gomoreAutoActiveSportStarttime");
        }

        public int getGomoreAutoActiveSportStarttime() {
            Object v = fields.get("gomoreAutoActiveSportStarttime");
            return v != null ? (Integer) v : 0;
        }

        public boolean hasGomoreAutoActiveSportStoptime() {
            return fields.containsKey("gomoreAutoActiveSportStoptime");
        }

        public int getGomoreAutoActiveSportStoptime() {
            Object v = fields.get("gomoreAutoActiveSportStoptime");
            return v != null ? (Integer) v : 0;
        }

        public static final class Builder {
            final java.util.Map<String, Object> fields = new java.util.HashMap<>();

            public SEGoMoreAutoActiveSport build() {
                return new SEGoMoreAutoActiveSport(new java.util.HashMap<>(fields));
            }

        }
    }

    public static final class SELanguageDetailed {
        private static final SELanguageDetailed DEFAULT_INSTANCE = new SELanguageDetailed(new java.util.HashMap<String, Object>());
        final java.util.Map<String, Object> fields;

        SELanguageDetailed(java.util.Map<String, Object> fields) {
            this.fields = fields;
        }

        public static SELanguageDetailed getDefaultInstance() {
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
        public static SELanguageDetailed parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
            if (data == null || data.length == 0) {
                return DEFAULT_INSTANCE;
            }
            throw new com.google.protobuf.InvalidProtocolBufferException("no schema for SELanguageDetailed");
        }

        public static SELanguageDetailed parseFrom(com.google.protobuf.ByteString data) throws com.google.protobuf.InvalidProtocolBufferException {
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
            return "SELanguageDetailed" + fields;
        }

        public UserProfilesProtos.SEDefaultLanguageId getDefaultLanguageId() {
            Object v = fields.get("defaultLanguageId");
            return v != null ? (UserProfilesProtos.SEDefaultLanguageId) v : UserProfilesProtos.SEDefaultLanguageId.getDefaultInstance();
        }

        public UserProfilesProtos.SESelectLanguageId getSelectLanguageId() {
            Object v = fields.get("selectLanguageId");
            // An unset field gives UNRECOGNIZED here, whereas generated proto3 code maps an unset
            // enum field to its constant numbered zero, which this enum does not have.
            return v != null ? (UserProfilesProtos.SESelectLanguageId) v : UserProfilesProtos.SESelectLanguageId.UNRECOGNIZED;
        }

        public UserProfilesProtos.SELanguageList getLanguageList() {
            Object v = fields.get("languageList");
            return v != null ? (UserProfilesProtos.SELanguageList) v : UserProfilesProtos.SELanguageList.getDefaultInstance();
        }

        public static final class Builder {
            final java.util.Map<String, Object> fields = new java.util.HashMap<>();

            public SELanguageDetailed build() {
                return new SELanguageDetailed(new java.util.HashMap<>(fields));
            }

        }
    }

    public static final class SELanguageList {
        private static final SELanguageList DEFAULT_INSTANCE = new SELanguageList(new java.util.HashMap<String, Object>());
        final java.util.Map<String, Object> fields;

        SELanguageList(java.util.Map<String, Object> fields) {
            this.fields = fields;
        }

        public static SELanguageList getDefaultInstance() {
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
        public static SELanguageList parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
            if (data == null || data.length == 0) {
                return DEFAULT_INSTANCE;
            }
            throw new com.google.protobuf.InvalidProtocolBufferException("no schema for SELanguageList");
        }

        public static SELanguageList parseFrom(com.google.protobuf.ByteString data) throws com.google.protobuf.InvalidProtocolBufferException {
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
            return "SELanguageList" + fields;
        }

        public int getListCount() {
            Object v = fields.get("list");
            return v instanceof java.util.List ? ((java.util.List<?>) v).size() : 0;
        }

        @SuppressWarnings("unchecked")
        public UserProfilesProtos.SEList getList(int index) {
            Object v = fields.get("list");
            // With no list stored, any index gives the default SEList here, where generated code
            // reads an empty list and throws IndexOutOfBoundsException.
            return v instanceof java.util.List ? (UserProfilesProtos.SEList) ((java.util.List<Object>) v).get(index) : UserProfilesProtos.SEList.getDefaultInstance();
        }

        public static final class Builder {
            final java.util.Map<String, Object> fields = new java.util.HashMap<>();

            public SELanguageList build() {
                return new SELanguageList(new java.util.HashMap<>(fields));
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

        public int getNumber() {
            Object v = fields.get("number");
            return v != null ? (Integer) v : 0;
        }

        public static final class Builder {
            final java.util.Map<String, Object> fields = new java.util.HashMap<>();

            public SEList build() {
                return new SEList(new java.util.HashMap<>(fields));
            }

        }
    }

    public enum SESelectLanguageId {
        /**
         * UNRECOGNIZED is the only constant, so no language number sent by a watch maps to a named
         * constant in this stub.
         */
        UNRECOGNIZED(-1);

        private final int value;

        SESelectLanguageId(int value) {
            this.value = value;
        }

        /**
         * This returns -1 for UNRECOGNIZED, whereas a generated proto3 enum throws
         * IllegalArgumentException when asked for the number of UNRECOGNIZED.
         */
        public int getNumber() {
            return value;
        }

        /**
         * forNumber(-1) returns UNRECOGNIZED here because the loop includes it, unlike generated
         * code, whose forNumber never returns UNRECOGNIZED; every other number gives null.
         */
        public static SESelectLanguageId forNumber(int value) {
            for (SESelectLanguageId item : values()) {
                if (item.value == value) {
                    return item;
                }
            }
            return null;
        }
    }

    public static final class SESex {
        private static final SESex DEFAULT_INSTANCE = new SESex(new java.util.HashMap<String, Object>());
        final java.util.Map<String, Object> fields;

        SESex(java.util.Map<String, Object> fields) {
            this.fields = fields;
        }

        public static SESex getDefaultInstance() {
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
        public static SESex parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
            if (data == null || data.length == 0) {
                return DEFAULT_INSTANCE;
            }
            throw new com.google.protobuf.InvalidProtocolBufferException("no schema for SESex");
        }

        public static SESex parseFrom(com.google.protobuf.ByteString data) throws com.google.protobuf.InvalidProtocolBufferException {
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
            return "SESex" + fields;
        }

        public int getNumber() {
            Object v = fields.get("number");
            return v != null ? (Integer) v : 0;
        }

        public static final class Builder {
            final java.util.Map<String, Object> fields = new java.util.HashMap<>();

            public SESex build() {
                return new SESex(new java.util.HashMap<>(fields));
            }

        }
    }

    public static final class SEUserProfile {
        private static final SEUserProfile DEFAULT_INSTANCE = new SEUserProfile(new java.util.HashMap<String, Object>());
        final java.util.Map<String, Object> fields;

        SEUserProfile(java.util.Map<String, Object> fields) {
            this.fields = fields;
        }

        public static SEUserProfile getDefaultInstance() {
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
        public static SEUserProfile parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
            if (data == null || data.length == 0) {
                return DEFAULT_INSTANCE;
            }
            throw new com.google.protobuf.InvalidProtocolBufferException("no schema for SEUserProfile");
        }

        public static SEUserProfile parseFrom(com.google.protobuf.ByteString data) throws com.google.protobuf.InvalidProtocolBufferException {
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
            return "SEUserProfile" + fields;
        }

        public boolean hasUserName() {
            return fields.containsKey("userName");
        }

        public String getUserName() {
            Object v = fields.get("userName");
            return v != null ? (String) v : "";
        }

        public boolean hasHeight() {
            return fields.containsKey("height");
        }

        public int getHeight() {
            Object v = fields.get("height");
            return v != null ? (Integer) v : 0;
        }

        public boolean hasWeight() {
            return fields.containsKey("weight");
        }

        public int getWeight() {
            Object v = fields.get("weight");
            return v != null ? (Integer) v : 0;
        }

        public boolean hasBirth() {
            return fields.containsKey("birth");
        }

        public int getBirth() {
            Object v = fields.get("birth");
            return v != null ? (Integer) v : 0;
        }

        public boolean hasSex() {
            return fields.containsKey("sex");
        }

        public UserProfilesProtos.SESex getSex() {
            Object v = fields.get("sex");
            return v != null ? (UserProfilesProtos.SESex) v : UserProfilesProtos.SESex.getDefaultInstance();
        }

        public boolean hasAge() {
            return fields.containsKey("age");
        }

        public int getAge() {
            Object v = fields.get("age");
            return v != null ? (Integer) v : 0;
        }

        public boolean hasMaxHr() {
            return fields.containsKey("maxHr");
        }

        public int getMaxHr() {
            Object v = fields.get("maxHr");
            return v != null ? (Integer) v : 0;
        }

        public boolean hasGoalCalorie() {
            return fields.containsKey("goalCalorie");
        }

        public int getGoalCalorie() {
            Object v = fields.get("goalCalorie");
            return v != null ? (Integer) v : 0;
        }

        public boolean hasGoalStep() {
            return fields.containsKey("goalStep");
        }

        public int getGoalStep() {
            Object v = fields.get("goalStep");
            return v != null ? (Integer) v : 0;
        }

        public boolean hasGoalDistance() {
            return fields.containsKey("goalDistance");
        }

        public int getGoalDistance() {
            Object v = fields.get("goalDistance");
            return v != null ? (Integer) v : 0;
        }

        public boolean hasGoalStandingTimes() {
            return fields.containsKey("goalStandingTimes");
        }

        public int getGoalStandingTimes() {
            Object v = fields.get("goalStandingTimes");
            return v != null ? (Integer) v : 0;
        }

        public boolean hasGoalSleepHour() {
            return fields.containsKey("goalSleepHour");
        }

        public int getGoalSleepHour() {
            Object v = fields.get("goalSleepHour");
            return v != null ? (Integer) v : 0;
        }

        public boolean hasGoalActivityDuration() {
            return fields.containsKey("goalActivityDuration");
        }

        public int getGoalActivityDuration() {
            Object v = fields.get("goalActivityDuration");
            return v != null ? (Integer) v : 0;
        }

        public boolean hasGoalStepSwitch() {
            return fields.containsKey("goalStepSwitch");
        }

        public boolean getGoalStepSwitch() {
            Object v = fields.get("goalStepSwitch");
            return v != null ? (Boolean) v : false;
        }

        public boolean hasGoalCalorieSwitch() {
            return fields.containsKey("goalCalorieSwitch");
        }

        public boolean getGoalCalorieSwitch() {
            Object v = fields.get("goalCalorieSwitch");
            return v != null ? (Boolean) v : false;
        }

        public boolean hasGoalActivityDurationSwitch() {
            return fields.containsKey("goalActivityDurationSwitch");
        }

        public boolean getGoalActivityDurationSwitch() {
            Object v = fields.get("goalActivityDurationSwitch");
            return v != null ? (Boolean) v : false;
        }

        public boolean hasAPPWeatherSwitch() {
            return fields.containsKey("aPPWeatherSwitch");
        }

        public boolean getAPPWeatherSwitch() {
            Object v = fields.get("aPPWeatherSwitch");
            return v != null ? (Boolean) v : false;
        }

        public boolean hasUserSleepStartTime() {
            return fields.containsKey("userSleepStartTime");
        }

        public CommonProtos.SESettingTime getUserSleepStartTime() {
            Object v = fields.get("userSleepStartTime");
            return v != null ? (CommonProtos.SESettingTime) v : CommonProtos.SESettingTime.getDefaultInstance();
        }

        public boolean hasUserSleepEndTime() {
            return fields.containsKey("userSleepEndTime");
        }

        public CommonProtos.SESettingTime getUserSleepEndTime() {
            Object v = fields.get("userSleepEndTime");
            return v != null ? (CommonProtos.SESettingTime) v : CommonProtos.SESettingTime.getDefaultInstance();
        }

        /**
         * Only build() exists here, so newBuilder().build() gives a profile on which every has
         * method returns false and every getter returns its default.
         */
        public static final class Builder {
            final java.util.Map<String, Object> fields = new java.util.HashMap<>();

            public SEUserProfile build() {
                return new SEUserProfile(new java.util.HashMap<>(fields));
            }

        }
    }
}
