// Stand-in for the ZH watch SDK's protobuf messages (com.zh.ble.wear.protobuf, not served): the message,
// builder and enum members the com.zaldevel code calls. Messages keep their fields in a map; without the
// schema there is no wire form, so only an empty message parses and toByteArray() is empty.
package com.zh.ble.wear.protobuf;

/**
 * Builders here offer no setters, only build(), which copies their field map into a new message,
 * so only code in this package can fill one; every getter gives 0 for a key not present.
 */
public final class CommonProtos {
    private CommonProtos() {
    }

    public enum SEErrorCode {
        NO_ERROR(0),
        SET_FAILED(1),
        UNKNOWN(2),
        UNRECOGNIZED(-1);

        private final int value;

        SEErrorCode(int value) {
            this.value = value;
        }

        /**
         * Returns -1 for UNRECOGNIZED, whereas a generated proto3 enum throws
         * IllegalArgumentException when asked the number of UNRECOGNIZED.
         */
        public int getNumber() {
            return value;
        }

        /**
         * Passing -1 yields UNRECOGNIZED here, since the loop checks that constant too; a
         * generated forNumber yields null for -1, as for any unknown number.
         */
        public static SEErrorCode forNumber(int value) {
            for (SEErrorCode item : values()) {
                if (item.value == value) {
                    return item;
                }
            }
            return null;
        }
    }

    /**
     * No equals or hashCode are defined, so two messages with equal fields compare unequal, unlike
     * generated messages; the same holds for SETime and SETimeDate.
     */
    public static final class SESettingTime {
        private static final SESettingTime DEFAULT_INSTANCE = new SESettingTime(new java.util.HashMap<String, Object>());
        final java.util.Map<String, Object> fields;

        SESettingTime(java.util.Map<String, Object> fields) {
            this.fields = fields;
        }

        public static SESettingTime getDefaultInstance() {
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
        public static SESettingTime parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
            if (data == null || data.length == 0) {
                return DEFAULT_INSTANCE;
            }
            throw new com.google.protobuf.InvalidProtocolBufferException("no schema for SESettingTime");
        }

        public static SESettingTime parseFrom(com.google.protobuf.ByteString data) throws com.google.protobuf.InvalidProtocolBufferException {
            return parseFrom(data.toByteArray());
        }

        public byte[] toByteArray() {
            return new byte[0];
        }

        public com.google.protobuf.ByteString toByteString() {
            return com.google.protobuf.ByteString.EMPTY;
        }

        /**
         * Prints the class name and raw map, e.g. SESettingTime{hour=9}, not the protobuf text
         * format that generated messages print.
         */
        @Override
        public String toString() {
            return "SESettingTime" + fields;
        }

        public int getHour() {
            Object v = fields.get("hour");
            return v != null ? (Integer) v : 0;
        }

        public int getMinuter() {
            Object v = fields.get("minuter");
            return v != null ? (Integer) v : 0;
        }

        public int getSecond() {
            Object v = fields.get("second");
            return v != null ? (Integer) v : 0;
        }

        public int getMillisecond() {
            Object v = fields.get("millisecond");
            return v != null ? (Integer) v : 0;
        }

        public static final class Builder {
            final java.util.Map<String, Object> fields = new java.util.HashMap<>();

            public SESettingTime build() {
                return new SESettingTime(new java.util.HashMap<>(fields));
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

    public static final class SETimeDate {
        private static final SETimeDate DEFAULT_INSTANCE = new SETimeDate(new java.util.HashMap<String, Object>());
        final java.util.Map<String, Object> fields;

        SETimeDate(java.util.Map<String, Object> fields) {
            this.fields = fields;
        }

        public static SETimeDate getDefaultInstance() {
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
        public static SETimeDate parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
            if (data == null || data.length == 0) {
                return DEFAULT_INSTANCE;
            }
            throw new com.google.protobuf.InvalidProtocolBufferException("no schema for SETimeDate");
        }

        public static SETimeDate parseFrom(com.google.protobuf.ByteString data) throws com.google.protobuf.InvalidProtocolBufferException {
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
            return "SETimeDate" + fields;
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

        public static final class Builder {
            final java.util.Map<String, Object> fields = new java.util.HashMap<>();

            public SETimeDate build() {
                return new SETimeDate(new java.util.HashMap<>(fields));
            }

        }
    }
}
