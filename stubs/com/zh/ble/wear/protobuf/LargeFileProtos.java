// Stand-in for the ZH watch SDK's protobuf messages (com.zh.ble.wear.protobuf, not served): the message,
// builder and enum members the com.zaldevel code calls. Messages keep their fields in a map; without the
// schema there is no wire form, so only an empty message parses and toByteArray() is empty.
package com.zh.ble.wear.protobuf;

/**
 * Each message keeps its fields in a string-keyed map, and its getters read that map, falling back
 * to 0, false or a default instance when a key is absent. Unlike generated protobuf classes,
 * toByteArray and toByteString give empty output whatever the fields hold. Builders offer only
 * build(), with no setters. toString prints the class name followed by the map instead of protobuf
 * text format.
 */
public final class LargeFileProtos {
    private LargeFileProtos() {
    }

    public static final class SEBreakpointContinuation {
        private static final SEBreakpointContinuation DEFAULT_INSTANCE = new SEBreakpointContinuation(new java.util.HashMap<String, Object>());
        final java.util.Map<String, Object> fields;

        SEBreakpointContinuation(java.util.Map<String, Object> fields) {
            this.fields = fields;
        }

        public static SEBreakpointContinuation getDefaultInstance() {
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
        public static SEBreakpointContinuation parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
            // A null array gives the default instance here, while generated protobuf parseFrom
            // throws NullPointerException on null.
            if (data == null || data.length == 0) {
                return DEFAULT_INSTANCE;
            }
            throw new com.google.protobuf.InvalidProtocolBufferException("no schema for SEBreakpointContinuation");
        }

        public static SEBreakpointContinuation parseFrom(com.google.protobuf.ByteString data) throws com.google.protobuf.InvalidProtocolBufferException {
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
            return "SEBreakpointContinuation" + fields;
        }

        public boolean getBreakpointContinuationState() {
            Object v = fields.get("breakpointContinuationState");
            return v != null ? (Boolean) v : false;
        }

        public boolean getBreakpointContinuationSupport() {
            Object v = fields.get("breakpointContinuationSupport");
            return v != null ? (Boolean) v : false;
        }

        public int getBreakpointContinuationStateSn() {
            Object v = fields.get("breakpointContinuationStateSn");
            return v != null ? (Integer) v : 0;
        }

        public static final class Builder {
            final java.util.Map<String, Object> fields = new java.util.HashMap<>();

            public SEBreakpointContinuation build() {
                return new SEBreakpointContinuation(new java.util.HashMap<>(fields));
            }

        }
    }

    public static final class SEPrepareOtaResponse {
        private static final SEPrepareOtaResponse DEFAULT_INSTANCE = new SEPrepareOtaResponse(new java.util.HashMap<String, Object>());
        final java.util.Map<String, Object> fields;

        SEPrepareOtaResponse(java.util.Map<String, Object> fields) {
            this.fields = fields;
        }

        public static SEPrepareOtaResponse getDefaultInstance() {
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
        public static SEPrepareOtaResponse parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
            if (data == null || data.length == 0) {
                return DEFAULT_INSTANCE;
            }
            throw new com.google.protobuf.InvalidProtocolBufferException("no schema for SEPrepareOtaResponse");
        }

        public static SEPrepareOtaResponse parseFrom(com.google.protobuf.ByteString data) throws com.google.protobuf.InvalidProtocolBufferException {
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
            return "SEPrepareOtaResponse" + fields;
        }

        public LargeFileProtos.SEPrepareStatus getPrepareStatus() {
            Object v = fields.get("prepareStatus");
            return v != null ? (LargeFileProtos.SEPrepareStatus) v : LargeFileProtos.SEPrepareStatus.getDefaultInstance();
        }

        public static final class Builder {
            final java.util.Map<String, Object> fields = new java.util.HashMap<>();

            public SEPrepareOtaResponse build() {
                return new SEPrepareOtaResponse(new java.util.HashMap<>(fields));
            }

        }
    }

    public static final class SEPrepareStatus {
        private static final SEPrepareStatus DEFAULT_INSTANCE = new SEPrepareStatus(new java.util.HashMap<String, Object>());
        final java.util.Map<String, Object> fields;

        SEPrepareStatus(java.util.Map<String, Object> fields) {
            this.fields = fields;
        }

        public static SEPrepareStatus getDefaultInstance() {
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
        public static SEPrepareStatus parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
            if (data == null || data.length == 0) {
                return DEFAULT_INSTANCE;
            }
            throw new com.google.protobuf.InvalidProtocolBufferException("no schema for SEPrepareStatus");
        }

        public static SEPrepareStatus parseFrom(com.google.protobuf.ByteString data) throws com.google.protobuf.InvalidProtocolBufferException {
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
            return "SEPrepareStatus" + fields;
        }

        public int getNumber() {
            Object v = fields.get("number");
            return v != null ? (Integer) v : 0;
        }

        public String name() {
            Object v = fields.get("name");
            return v != null ? (String) v : String.valueOf(getNumber());
        }

        public static final class Builder {
            final java.util.Map<String, Object> fields = new java.util.HashMap<>();

            public SEPrepareStatus build() {
                return new SEPrepareStatus(new java.util.HashMap<>(fields));
            }

        }
    }
}
