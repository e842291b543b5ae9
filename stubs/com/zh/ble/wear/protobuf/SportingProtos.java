// Stand-in for the ZH watch SDK's protobuf messages (com.zh.ble.wear.protobuf, not served): the message,
// builder and enum members the com.zaldevel code calls. Messages keep their fields in a map; without the
// schema there is no wire form, so only an empty message parses and toByteArray() is empty.
package com.zh.ble.wear.protobuf;

/**
 * Imitates the generated protobuf message and enum classes used for sport and measurement
 * exchange. Each message keeps its fields in a string-keyed map, and its getters fall back to
 * zero, false or a default instance when a key is absent. Builders only copy that map into a new
 * message. Nothing is ever serialized, and parsing accepts nothing but empty input. So these types
 * can be compiled and called against, but they carry no data end to end.
 */
public final class SportingProtos {
    private SportingProtos() {
    }

    public static final class SEAppMessageType {
        private static final SEAppMessageType DEFAULT_INSTANCE = new SEAppMessageType(new java.util.HashMap<String, Object>());
        final java.util.Map<String, Object> fields;

        SEAppMessageType(java.util.Map<String, Object> fields) {
            this.fields = fields;
        }

        public static SEAppMessageType getDefaultInstance() {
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
        public static SEAppMessageType parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
            if (data == null || data.length == 0) {
                return DEFAULT_INSTANCE;
            }
            throw new com.google.protobuf.InvalidProtocolBufferException("no schema for SEAppMessageType");
        }

        public static SEAppMessageType parseFrom(com.google.protobuf.ByteString data) throws com.google.protobuf.InvalidProtocolBufferException {
            return parseFrom(data.toByteArray());
        }

        public byte[] toByteArray() {
            // Always empty in this stub, whereas a generated protobuf message writes its set
            // fields in wire form. Bytes sent from any message here therefore carry no content,
            // and the only input that parseFrom accepts back is such an empty array. The same
            // holds for toByteArray and toByteString in every message type in this file.
            return new byte[0];
        }

        public com.google.protobuf.ByteString toByteString() {
            return com.google.protobuf.ByteString.EMPTY;
        }

        @Override
        public String toString() {
            // Prints the type name followed by the map's own rendering, such as
            // "SEAppMessageType{}". A generated message prints protobuf text format instead, so
            // logs produced with this stub differ in form from real ones.
            return "SEAppMessageType" + fields;
        }

        public int getMeasureType() {
            Object v = fields.get("measureType");
            return v != null ? (Integer) v : 0;
        }

        public boolean getSwitchMeasure() {
            Object v = fields.get("switchMeasure");
            return v != null ? (Boolean) v : false;
        }

        public boolean getWristStatus() {
            Object v = fields.get("wristStatus");
            return v != null ? (Boolean) v : false;
        }

        public int getMeasureTime() {
            Object v = fields.get("measureTime");
            return v != null ? (Integer) v : 0;
        }

        public int getMeasureValue() {
            Object v = fields.get("measureValue");
            return v != null ? (Integer) v : 0;
        }

        public int getErrorReason() {
            Object v = fields.get("errorReason");
            return v != null ? (Integer) v : 0;
        }

        public boolean hasSwitchMeasure() {
            return fields.containsKey("switchMeasure");
        }

        public boolean hasMeasureTime() {
            return fields.containsKey("measureTime");
        }

        /**
         * Unlike a generated builder, this one has no setter for any field, and its map is
         * reachable only from within this package. Callers elsewhere can therefore only produce
         * empty messages. toBuilder copies a message's map, which is itself empty unless
         * same-package code filled it, so a build-modify-rebuild round trip changes nothing. The
         * same applies to every Builder in this file.
         */
        public static final class Builder {
            final java.util.Map<String, Object> fields = new java.util.HashMap<>();

            public SEAppMessageType build() {
                return new SEAppMessageType(new java.util.HashMap<>(fields));
            }

        }
    }

    public static final class SEAutoSportData {
        private static final SEAutoSportData DEFAULT_INSTANCE = new SEAutoSportData(new java.util.HashMap<String, Object>());
        final java.util.Map<String, Object> fields;

        SEAutoSportData(java.util.Map<String, Object> fields) {
            this.fields = fields;
        }

        public static SEAutoSportData getDefaultInstance() {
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
        public static SEAutoSportData parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
            if (data == null || data.length == 0) {
                return DEFAULT_INSTANCE;
            }
            throw new com.google.protobuf.InvalidProtocolBufferException("no schema for SEAutoSportData");
        }

        public static SEAutoSportData parseFrom(com.google.protobuf.ByteString data) throws com.google.protobuf.InvalidProtocolBufferException {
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
            return "SEAutoSportData" + fields;
        }

        public int getAutosportType() {
            Object v = fields.get("autosportType");
            return v != null ? (Integer) v : 0;
        }

        public int getAutosportStarttime() {
            Object v = fields.get("autosportStarttime");
            return v != null ? (Integer) v : 0;
        }

        public int getAutosportDuration() {
            Object v = fields.get("autosportDuration");
            return v != null ? (Integer) v : 0;
        }

        public int getAutosportSteps() {
            Object v = fields.get("autosportSteps");
            return v != null ? (Integer) v : 0;
        }

        public int getAutosportIntensity() {
            Object v = fields.get("autosportIntensity");
            return v != null ? (Integer) v : 0;
        }

        public int getAutosportKcal() {
            Object v = fields.get("autosportKcal");
            return v != null ? (Integer) v : 0;
        }

        public SportingProtos.SEHrData getHrData() {
            Object v = fields.get("hrData");
            return v != null ? (SportingProtos.SEHrData) v : SportingProtos.SEHrData.getDefaultInstance();
        }

        public static final class Builder {
            final java.util.Map<String, Object> fields = new java.util.HashMap<>();

            public SEAutoSportData build() {
                return new SEAutoSportData(new java.util.HashMap<>(fields));
            }

        }
    }

    public enum SECode {
        UNRECOGNIZED(-1);

        private final int value;

        SECode(int value) {
            this.value = value;
        }

        /**
         * Returns -1 for UNRECOGNIZED. A generated proto3 enum throws IllegalArgumentException
         * when getNumber is called on UNRECOGNIZED, so code that reads this number works here but
         * would fail against the real class. The same applies to SEErrorCode.getNumber.
         */
        public int getNumber() {
            return value;
        }

        public static SECode forNumber(int value) {
            for (SECode item : values()) {
                if (item.value == value) {
                    return item;
                }
            }
            // UNRECOGNIZED is the only constant here, so forNumber(-1) returns it and every other
            // number gives null. A generated forNumber returns null for unknown numbers but never
            // returns UNRECOGNIZED; it maps each defined number to its constant. The same applies
            // to SEErrorCode.forNumber.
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

    public static final class SEGpsAccuracy {
        private static final SEGpsAccuracy DEFAULT_INSTANCE = new SEGpsAccuracy(new java.util.HashMap<String, Object>());
        final java.util.Map<String, Object> fields;

        SEGpsAccuracy(java.util.Map<String, Object> fields) {
            this.fields = fields;
        }

        public static SEGpsAccuracy getDefaultInstance() {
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
        public static SEGpsAccuracy parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
            if (data == null || data.length == 0) {
                return DEFAULT_INSTANCE;
            }
            throw new com.google.protobuf.InvalidProtocolBufferException("no schema for SEGpsAccuracy");
        }

        public static SEGpsAccuracy parseFrom(com.google.protobuf.ByteString data) throws com.google.protobuf.InvalidProtocolBufferException {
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
            return "SEGpsAccuracy" + fields;
        }

        public int getNumber() {
            Object v = fields.get("number");
            return v != null ? (Integer) v : 0;
        }

        public static final class Builder {
            final java.util.Map<String, Object> fields = new java.util.HashMap<>();

            public SEGpsAccuracy build() {
                return new SEGpsAccuracy(new java.util.HashMap<>(fields));
            }

        }
    }

    public static final class SEHrData {
        private static final SEHrData DEFAULT_INSTANCE = new SEHrData(new java.util.HashMap<String, Object>());
        final java.util.Map<String, Object> fields;

        SEHrData(java.util.Map<String, Object> fields) {
            this.fields = fields;
        }

        public static SEHrData getDefaultInstance() {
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
        public static SEHrData parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
            if (data == null || data.length == 0) {
                return DEFAULT_INSTANCE;
            }
            throw new com.google.protobuf.InvalidProtocolBufferException("no schema for SEHrData");
        }

        public static SEHrData parseFrom(com.google.protobuf.ByteString data) throws com.google.protobuf.InvalidProtocolBufferException {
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
            return "SEHrData" + fields;
        }

        public static final class Builder {
            final java.util.Map<String, Object> fields = new java.util.HashMap<>();

            public SEHrData build() {
                return new SEHrData(new java.util.HashMap<>(fields));
            }

        }
    }

    public static final class SERingSportStatusData {
        private static final SERingSportStatusData DEFAULT_INSTANCE = new SERingSportStatusData(new java.util.HashMap<String, Object>());
        final java.util.Map<String, Object> fields;

        SERingSportStatusData(java.util.Map<String, Object> fields) {
            this.fields = fields;
        }

        public static SERingSportStatusData getDefaultInstance() {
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
        public static SERingSportStatusData parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
            if (data == null || data.length == 0) {
                return DEFAULT_INSTANCE;
            }
            throw new com.google.protobuf.InvalidProtocolBufferException("no schema for SERingSportStatusData");
        }

        public static SERingSportStatusData parseFrom(com.google.protobuf.ByteString data) throws com.google.protobuf.InvalidProtocolBufferException {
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
            return "SERingSportStatusData" + fields;
        }

        public boolean getIsSportNoSync() {
            Object v = fields.get("isSportNoSync");
            return v != null ? (Boolean) v : false;
        }

        public boolean getIsSportIng() {
            Object v = fields.get("isSportIng");
            return v != null ? (Boolean) v : false;
        }

        public SportingProtos.SESportEndStatus getSportEndStatus() {
            Object v = fields.get("sportEndStatus");
            return v != null ? (SportingProtos.SESportEndStatus) v : SportingProtos.SESportEndStatus.getDefaultInstance();
        }

        public SportingProtos.SESportStatus getSportStatus() {
            Object v = fields.get("sportStatus");
            return v != null ? (SportingProtos.SESportStatus) v : SportingProtos.SESportStatus.getDefaultInstance();
        }

        public SportingProtos.SESportStartStatus getSportStartStatus() {
            Object v = fields.get("sportStartStatus");
            return v != null ? (SportingProtos.SESportStartStatus) v : SportingProtos.SESportStartStatus.getDefaultInstance();
        }

        public int getStartsportType() {
            Object v = fields.get("startsportType");
            return v != null ? (Integer) v : 0;
        }

        public int getStartsportStarttime() {
            Object v = fields.get("startsportStarttime");
            return v != null ? (Integer) v : 0;
        }

        public int getStartsportDuration() {
            Object v = fields.get("startsportDuration");
            return v != null ? (Integer) v : 0;
        }

        public static final class Builder {
            final java.util.Map<String, Object> fields = new java.util.HashMap<>();

            public SERingSportStatusData build() {
                return new SERingSportStatusData(new java.util.HashMap<>(fields));
            }

        }
    }

    public static final class SESportEndStatus {
        private static final SESportEndStatus DEFAULT_INSTANCE = new SESportEndStatus(new java.util.HashMap<String, Object>());
        final java.util.Map<String, Object> fields;

        SESportEndStatus(java.util.Map<String, Object> fields) {
            this.fields = fields;
        }

        public static SESportEndStatus getDefaultInstance() {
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
        public static SESportEndStatus parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
            if (data == null || data.length == 0) {
                return DEFAULT_INSTANCE;
            }
            throw new com.google.protobuf.InvalidProtocolBufferException("no schema for SESportEndStatus");
        }

        public static SESportEndStatus parseFrom(com.google.protobuf.ByteString data) throws com.google.protobuf.InvalidProtocolBufferException {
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
            return "SESportEndStatus" + fields;
        }

        public int getNumber() {
            Object v = fields.get("number");
            return v != null ? (Integer) v : 0;
        }

        public static final class Builder {
            final java.util.Map<String, Object> fields = new java.util.HashMap<>();

            public SESportEndStatus build() {
                return new SESportEndStatus(new java.util.HashMap<>(fields));
            }

        }
    }

    public static final class SESportLevel {
        private static final SESportLevel DEFAULT_INSTANCE = new SESportLevel(new java.util.HashMap<String, Object>());
        final java.util.Map<String, Object> fields;

        SESportLevel(java.util.Map<String, Object> fields) {
            this.fields = fields;
        }

        public static SESportLevel getDefaultInstance() {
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
        public static SESportLevel parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
            if (data == null || data.length == 0) {
                return DEFAULT_INSTANCE;
            }
            throw new com.google.protobuf.InvalidProtocolBufferException("no schema for SESportLevel");
        }

        public static SESportLevel parseFrom(com.google.protobuf.ByteString data) throws com.google.protobuf.InvalidProtocolBufferException {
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
            return "SESportLevel" + fields;
        }

        public int getNumber() {
            Object v = fields.get("number");
            return v != null ? (Integer) v : 0;
        }

        public static final class Builder {
            final java.util.Map<String, Object> fields = new java.util.HashMap<>();

            public SESportLevel build() {
                return new SESportLevel(new java.util.HashMap<>(fields));
            }

        }
    }

    public static final class SESportRequest {
        private static final SESportRequest DEFAULT_INSTANCE = new SESportRequest(new java.util.HashMap<String, Object>());
        final java.util.Map<String, Object> fields;

        SESportRequest(java.util.Map<String, Object> fields) {
            this.fields = fields;
        }

        public static SESportRequest getDefaultInstance() {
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
        public static SESportRequest parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
            if (data == null || data.length == 0) {
                return DEFAULT_INSTANCE;
            }
            throw new com.google.protobuf.InvalidProtocolBufferException("no schema for SESportRequest");
        }

        public static SESportRequest parseFrom(com.google.protobuf.ByteString data) throws com.google.protobuf.InvalidProtocolBufferException {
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
            return "SESportRequest" + fields;
        }

        public int getTimestamp() {
            Object v = fields.get("timestamp");
            return v != null ? (Integer) v : 0;
        }

        public int getSportType() {
            Object v = fields.get("sportType");
            return v != null ? (Integer) v : 0;
        }

        public SportingProtos.SEState getState() {
            Object v = fields.get("state");
            return v != null ? (SportingProtos.SEState) v : SportingProtos.SEState.getDefaultInstance();
        }

        public int getSupportVersions() {
            Object v = fields.get("supportVersions");
            return v != null ? (Integer) v : 0;
        }

        public SportingProtos.SEErrorCode getErrorCode() {
            Object v = fields.get("errorCode");
            // An unset error code gives UNRECOGNIZED in this stub. A generated proto3 getter
            // returns the enum constant numbered 0 for an unset field, and returns UNRECOGNIZED
            // only for a number it does not know.
            return v != null ? (SportingProtos.SEErrorCode) v : SportingProtos.SEErrorCode.UNRECOGNIZED;
        }

        public static final class Builder {
            final java.util.Map<String, Object> fields = new java.util.HashMap<>();

            public SESportRequest build() {
                return new SESportRequest(new java.util.HashMap<>(fields));
            }

        }
    }

    public static final class SESportResponse {
        private static final SESportResponse DEFAULT_INSTANCE = new SESportResponse(new java.util.HashMap<String, Object>());
        final java.util.Map<String, Object> fields;

        SESportResponse(java.util.Map<String, Object> fields) {
            this.fields = fields;
        }

        public static SESportResponse getDefaultInstance() {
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
        public static SESportResponse parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
            if (data == null || data.length == 0) {
                return DEFAULT_INSTANCE;
            }
            throw new com.google.protobuf.InvalidProtocolBufferException("no schema for SESportResponse");
        }

        public static SESportResponse parseFrom(com.google.protobuf.ByteString data) throws com.google.protobuf.InvalidProtocolBufferException {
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
            return "SESportResponse" + fields;
        }

        public SportingProtos.SECode getCode() {
            Object v = fields.get("code");
            // An unset code gives UNRECOGNIZED here, whereas a generated proto3 getter would
            // return the constant numbered 0. Checks for a specific result code therefore never
            // match a message built by this stub.
            return v != null ? (SportingProtos.SECode) v : SportingProtos.SECode.UNRECOGNIZED;
        }

        public SportingProtos.SESportStatus getSportStatus() {
            Object v = fields.get("sportStatus");
            return v != null ? (SportingProtos.SESportStatus) v : SportingProtos.SESportStatus.getDefaultInstance();
        }

        public SportingProtos.SEGpsAccuracy getGpsAccuracy() {
            Object v = fields.get("gpsAccuracy");
            return v != null ? (SportingProtos.SEGpsAccuracy) v : SportingProtos.SEGpsAccuracy.getDefaultInstance();
        }

        public int getSelectVersion() {
            Object v = fields.get("selectVersion");
            return v != null ? (Integer) v : 0;
        }

        public static final class Builder {
            final java.util.Map<String, Object> fields = new java.util.HashMap<>();

            public SESportResponse build() {
                return new SESportResponse(new java.util.HashMap<>(fields));
            }

        }
    }

    public static final class SESportStartStatus {
        private static final SESportStartStatus DEFAULT_INSTANCE = new SESportStartStatus(new java.util.HashMap<String, Object>());
        final java.util.Map<String, Object> fields;

        SESportStartStatus(java.util.Map<String, Object> fields) {
            this.fields = fields;
        }

        public static SESportStartStatus getDefaultInstance() {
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
        public static SESportStartStatus parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
            if (data == null || data.length == 0) {
                return DEFAULT_INSTANCE;
            }
            throw new com.google.protobuf.InvalidProtocolBufferException("no schema for SESportStartStatus");
        }

        public static SESportStartStatus parseFrom(com.google.protobuf.ByteString data) throws com.google.protobuf.InvalidProtocolBufferException {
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
            return "SESportStartStatus" + fields;
        }

        public int getNumber() {
            Object v = fields.get("number");
            return v != null ? (Integer) v : 0;
        }

        public static final class Builder {
            final java.util.Map<String, Object> fields = new java.util.HashMap<>();

            public SESportStartStatus build() {
                return new SESportStartStatus(new java.util.HashMap<>(fields));
            }

        }
    }

    public static final class SESportStatus {
        private static final SESportStatus DEFAULT_INSTANCE = new SESportStatus(new java.util.HashMap<String, Object>());
        final java.util.Map<String, Object> fields;

        SESportStatus(java.util.Map<String, Object> fields) {
            this.fields = fields;
        }

        public static SESportStatus getDefaultInstance() {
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
        public static SESportStatus parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
            if (data == null || data.length == 0) {
                return DEFAULT_INSTANCE;
            }
            throw new com.google.protobuf.InvalidProtocolBufferException("no schema for SESportStatus");
        }

        public static SESportStatus parseFrom(com.google.protobuf.ByteString data) throws com.google.protobuf.InvalidProtocolBufferException {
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
            return "SESportStatus" + fields;
        }

        public int getSportType() {
            Object v = fields.get("sportType");
            return v != null ? (Integer) v : 0;
        }

        public int getTimestamp() {
            Object v = fields.get("timestamp");
            return v != null ? (Integer) v : 0;
        }

        public int getDuration() {
            Object v = fields.get("duration");
            return v != null ? (Integer) v : 0;
        }

        public boolean getPaused() {
            Object v = fields.get("paused");
            return v != null ? (Boolean) v : false;
        }

        public boolean getStandalone() {
            Object v = fields.get("standalone");
            return v != null ? (Boolean) v : false;
        }

        public int getSelectVersion() {
            Object v = fields.get("selectVersion");
            return v != null ? (Integer) v : 0;
        }

        public boolean getAppLaunched() {
            Object v = fields.get("appLaunched");
            return v != null ? (Boolean) v : false;
        }

        public int getNumber() {
            Object v = fields.get("number");
            return v != null ? (Integer) v : 0;
        }

        public static final class Builder {
            final java.util.Map<String, Object> fields = new java.util.HashMap<>();

            public SESportStatus build() {
                return new SESportStatus(new java.util.HashMap<>(fields));
            }

        }
    }

    public static final class SEState {
        private static final SEState DEFAULT_INSTANCE = new SEState(new java.util.HashMap<String, Object>());
        final java.util.Map<String, Object> fields;

        SEState(java.util.Map<String, Object> fields) {
            this.fields = fields;
        }

        public static SEState getDefaultInstance() {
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
        public static SEState parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
            if (data == null || data.length == 0) {
                return DEFAULT_INSTANCE;
            }
            throw new com.google.protobuf.InvalidProtocolBufferException("no schema for SEState");
        }

        public static SEState parseFrom(com.google.protobuf.ByteString data) throws com.google.protobuf.InvalidProtocolBufferException {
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
            return "SEState" + fields;
        }

        public int getNumber() {
            Object v = fields.get("number");
            return v != null ? (Integer) v : 0;
        }

        public static final class Builder {
            final java.util.Map<String, Object> fields = new java.util.HashMap<>();

            public SEState build() {
                return new SEState(new java.util.HashMap<>(fields));
            }

        }
    }

    public static final class SEWearSportData {
        private static final SEWearSportData DEFAULT_INSTANCE = new SEWearSportData(new java.util.HashMap<String, Object>());
        final java.util.Map<String, Object> fields;

        SEWearSportData(java.util.Map<String, Object> fields) {
            this.fields = fields;
        }

        public static SEWearSportData getDefaultInstance() {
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
        public static SEWearSportData parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
            if (data == null || data.length == 0) {
                return DEFAULT_INSTANCE;
            }
            throw new com.google.protobuf.InvalidProtocolBufferException("no schema for SEWearSportData");
        }

        public static SEWearSportData parseFrom(com.google.protobuf.ByteString data) throws com.google.protobuf.InvalidProtocolBufferException {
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
            return "SEWearSportData" + fields;
        }

        public int getHeartRate() {
            Object v = fields.get("heartRate");
            return v != null ? (Integer) v : 0;
        }

        public int getCalories() {
            Object v = fields.get("calories");
            return v != null ? (Integer) v : 0;
        }

        public boolean hasSteps() {
            return fields.containsKey("steps");
        }

        public int getSteps() {
            Object v = fields.get("steps");
            return v != null ? (Integer) v : 0;
        }

        public boolean hasDistance() {
            return fields.containsKey("distance");
        }

        public int getDistance() {
            Object v = fields.get("distance");
            return v != null ? (Integer) v : 0;
        }

        public boolean hasSportTimestamp() {
            return fields.containsKey("sportTimestamp");
        }

        public int getSportTimestamp() {
            Object v = fields.get("sportTimestamp");
            return v != null ? (Integer) v : 0;
        }

        public boolean hasSportLevel() {
            return fields.containsKey("sportLevel");
        }

        public SportingProtos.SESportLevel getSportLevel() {
            Object v = fields.get("sportLevel");
            return v != null ? (SportingProtos.SESportLevel) v : SportingProtos.SESportLevel.getDefaultInstance();
        }

        public static final class Builder {
            final java.util.Map<String, Object> fields = new java.util.HashMap<>();

            public SEWearSportData build() {
                return new SEWearSportData(new java.util.HashMap<>(fields));
            }

        }
    }
}
