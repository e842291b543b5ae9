// Stand-in for the ZH watch SDK's protobuf messages (com.zh.ble.wear.protobuf, not served): the message,
// builder and enum members the com.zaldevel code calls. Messages keep their fields in a map; without the
// schema there is no wire form, so only an empty message parses and toByteArray() is empty.
package com.zh.ble.wear.protobuf;

public final class BindAccountProtos {
    private BindAccountProtos() {
    }

    public static final class SEBindAccount {
        private static final SEBindAccount DEFAULT_INSTANCE = new SEBindAccount(new java.util.HashMap<String, Object>());
        final java.util.Map<String, Object> fields;

        SEBindAccount(java.util.Map<String, Object> fields) {
            this.fields = fields;
        }

        public static SEBindAccount getDefaultInstance() {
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
        public static SEBindAccount parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
            if (data == null || data.length == 0) {
                return DEFAULT_INSTANCE;
            }
            throw new com.google.protobuf.InvalidProtocolBufferException("no schema for SEBindAccount");
        }

        public static SEBindAccount parseFrom(com.google.protobuf.ByteString data) throws com.google.protobuf.InvalidProtocolBufferException {
            return parseFrom(data.toByteArray());
        }

        /**
         * Always an empty array in this stub, even when fields are set, where a generated protobuf
         * message encodes its set fields.
         */
        public byte[] toByteArray() {
            return new byte[0];
        }

        /**
         * Likewise always the empty ByteString, so a message sent through it carries no bytes.
         */
        public com.google.protobuf.ByteString toByteString() {
            return com.google.protobuf.ByteString.EMPTY;
        }

        /**
         * Prints the class name and the raw field map, not the protobuf text format that a
         * generated message prints.
         */
        @Override
        public String toString() {
            return "SEBindAccount" + fields;
        }

        public boolean getRequestBindingStatus() {
            Object v = fields.get("requestBindingStatus");
            return v != null ? (Boolean) v : false;
        }

        public BindAccountProtos.SEVerifyResult getVerifyResult() {
            Object v = fields.get("verifyResult");
            return v != null ? (BindAccountProtos.SEVerifyResult) v : BindAccountProtos.SEVerifyResult.getDefaultInstance();
        }

        public BindAccountProtos.SEClassicBluetoothStatus getClassicBluetoothStatus() {
            Object v = fields.get("classicBluetoothStatus");
            return v != null ? (BindAccountProtos.SEClassicBluetoothStatus) v : BindAccountProtos.SEClassicBluetoothStatus.getDefaultInstance();
        }

        public BindAccountProtos.SEBindCheck getBindCheck() {
            Object v = fields.get("bindCheck");
            return v != null ? (BindAccountProtos.SEBindCheck) v : BindAccountProtos.SEBindCheck.getDefaultInstance();
        }

        /**
         * Unlike a generated protobuf builder, this one has no setters, so build() can only copy
         * the fields that toBuilder() carried over.
         */
        public static final class Builder {
            final java.util.Map<String, Object> fields = new java.util.HashMap<>();

            public SEBindAccount build() {
                return new SEBindAccount(new java.util.HashMap<>(fields));
            }

        }
    }

    public static final class SEBindCheck {
        private static final SEBindCheck DEFAULT_INSTANCE = new SEBindCheck(new java.util.HashMap<String, Object>());
        final java.util.Map<String, Object> fields;

        SEBindCheck(java.util.Map<String, Object> fields) {
            this.fields = fields;
        }

        public static SEBindCheck getDefaultInstance() {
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
        public static SEBindCheck parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
            if (data == null || data.length == 0) {
                return DEFAULT_INSTANCE;
            }
            throw new com.google.protobuf.InvalidProtocolBufferException("no schema for SEBindCheck");
        }

        public static SEBindCheck parseFrom(com.google.protobuf.ByteString data) throws com.google.protobuf.InvalidProtocolBufferException {
            return parseFrom(data.toByteArray());
        }

        /**
         * Empty here as well; deviceVerify, the serial number, the MAC and the other fields are
         * never encoded.
         */
        public byte[] toByteArray() {
            return new byte[0];
        }

        public com.google.protobuf.ByteString toByteString() {
            return com.google.protobuf.ByteString.EMPTY;
        }

        /**
         * Same map-style text as SEBindAccount, not protobuf text format.
         */
        @Override
        public String toString() {
            return "SEBindCheck" + fields;
        }

        public boolean getDeviceVerify() {
            Object v = fields.get("deviceVerify");
            return v != null ? (Boolean) v : false;
        }

        public String getSerialNumber() {
            Object v = fields.get("serialNumber");
            return v != null ? (String) v : "";
        }

        public String getDeviceNumber() {
            Object v = fields.get("deviceNumber");
            return v != null ? (String) v : "";
        }

        public String getMac() {
            Object v = fields.get("mac");
            return v != null ? (String) v : "";
        }

        public String getDeviceName() {
            Object v = fields.get("deviceName");
            return v != null ? (String) v : "";
        }

        public String getFirmwareVersion() {
            Object v = fields.get("firmwareVersion");
            return v != null ? (String) v : "";
        }

        public BindAccountProtos.SEBindCheckResult getBindCheckResult() {
            Object v = fields.get("bindCheckResult");
            return v != null ? (BindAccountProtos.SEBindCheckResult) v : BindAccountProtos.SEBindCheckResult.getDefaultInstance();
        }

        /**
         * No setters here either, unlike a generated builder, so build() only repeats what
         * toBuilder() put in.
         */
        public static final class Builder {
            final java.util.Map<String, Object> fields = new java.util.HashMap<>();

            public SEBindCheck build() {
                return new SEBindCheck(new java.util.HashMap<>(fields));
            }

        }
    }

    public static final class SEBindCheckResult {
        private static final SEBindCheckResult DEFAULT_INSTANCE = new SEBindCheckResult(new java.util.HashMap<String, Object>());
        final java.util.Map<String, Object> fields;

        SEBindCheckResult(java.util.Map<String, Object> fields) {
            this.fields = fields;
        }

        public static SEBindCheckResult getDefaultInstance() {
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
        public static SEBindCheckResult parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
            if (data == null || data.length == 0) {
                return DEFAULT_INSTANCE;
            }
            throw new com.google.protobuf.InvalidProtocolBufferException("no schema for SEBindCheckResult");
        }

        public static SEBindCheckResult parseFrom(com.google.protobuf.ByteString data) throws com.google.protobuf.InvalidProtocolBufferException {
            return parseFrom(data.toByteArray());
        }

        /**
         * Empty like the others, where a generated message would encode its number field.
         */
        public byte[] toByteArray() {
            return new byte[0];
        }

        public com.google.protobuf.ByteString toByteString() {
            return com.google.protobuf.ByteString.EMPTY;
        }

        @Override
        public String toString() {
            return "SEBindCheckResult" + fields;
        }

        public int getNumber() {
            Object v = fields.get("number");
            return v != null ? (Integer) v : 0;
        }

        /**
         * No setters, unlike a generated builder, so build() only repeats what toBuilder() copied.
         */
        public static final class Builder {
            final java.util.Map<String, Object> fields = new java.util.HashMap<>();

            public SEBindCheckResult build() {
                return new SEBindCheckResult(new java.util.HashMap<>(fields));
            }

        }
    }

    public static final class SEClassicBluetoothStatus {
        private static final SEClassicBluetoothStatus DEFAULT_INSTANCE = new SEClassicBluetoothStatus(new java.util.HashMap<String, Object>());
        final java.util.Map<String, Object> fields;

        SEClassicBluetoothStatus(java.util.Map<String, Object> fields) {
            this.fields = fields;
        }

        public static SEClassicBluetoothStatus getDefaultInstance() {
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
        public static SEClassicBluetoothStatus parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
            if (data == null || data.length == 0) {
                return DEFAULT_INSTANCE;
            }
            throw new com.google.protobuf.InvalidProtocolBufferException("no schema for SEClassicBluetoothStatus");
        }

        public static SEClassicBluetoothStatus parseFrom(com.google.protobuf.ByteString data) throws com.google.protobuf.InvalidProtocolBufferException {
            return parseFrom(data.toByteArray());
        }

        /**
         * Empty array here; the switch, the connect status and the MAC are never encoded.
         */
        public byte[] toByteArray() {
            return new byte[0];
        }

        public com.google.protobuf.ByteString toByteString() {
            return com.google.protobuf.ByteString.EMPTY;
        }

        @Override
        public String toString() {
            return "SEClassicBluetoothStatus" + fields;
        }

        public boolean getInquiryClassicBluetoothSwitch() {
            Object v = fields.get("inquiryClassicBluetoothSwitch");
            return v != null ? (Boolean) v : false;
        }

        public boolean getInquiryClassicBluetoothConnectStatus() {
            Object v = fields.get("inquiryClassicBluetoothConnectStatus");
            return v != null ? (Boolean) v : false;
        }

        public String getInquiryClassicBluetoothMac() {
            Object v = fields.get("inquiryClassicBluetoothMac");
            return v != null ? (String) v : "";
        }

        /**
         * No setters, unlike a generated builder, so build() only repeats what toBuilder() copied.
         */
        public static final class Builder {
            final java.util.Map<String, Object> fields = new java.util.HashMap<>();

            public SEClassicBluetoothStatus build() {
                return new SEClassicBluetoothStatus(new java.util.HashMap<>(fields));
            }

        }
    }

    public static final class SEVerifyResult {
        private static final SEVerifyResult DEFAULT_INSTANCE = new SEVerifyResult(new java.util.HashMap<String, Object>());
        final java.util.Map<String, Object> fields;

        SEVerifyResult(java.util.Map<String, Object> fields) {
            this.fields = fields;
        }

        public static SEVerifyResult getDefaultInstance() {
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
        public static SEVerifyResult parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
            if (data == null || data.length == 0) {
                return DEFAULT_INSTANCE;
            }
            throw new com.google.protobuf.InvalidProtocolBufferException("no schema for SEVerifyResult");
        }

        public static SEVerifyResult parseFrom(com.google.protobuf.ByteString data) throws com.google.protobuf.InvalidProtocolBufferException {
            return parseFrom(data.toByteArray());
        }

        /**
         * Empty here too; verifyResultType is never encoded.
         */
        public byte[] toByteArray() {
            return new byte[0];
        }

        public com.google.protobuf.ByteString toByteString() {
            return com.google.protobuf.ByteString.EMPTY;
        }

        @Override
        public String toString() {
            return "SEVerifyResult" + fields;
        }

        public boolean getVerifyResultType() {
            Object v = fields.get("verifyResultType");
            return v != null ? (Boolean) v : false;
        }

        /**
         * No setters, unlike a generated builder, so build() only repeats what toBuilder() copied.
         */
        public static final class Builder {
            final java.util.Map<String, Object> fields = new java.util.HashMap<>();

            public SEVerifyResult build() {
                return new SEVerifyResult(new java.util.HashMap<>(fields));
            }

        }
    }
}
