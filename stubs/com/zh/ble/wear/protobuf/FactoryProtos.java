// Stand-in for the ZH watch SDK's protobuf messages (com.zh.ble.wear.protobuf, not served): the message,
// builder and enum members the com.zaldevel code calls. Messages keep their fields in a map; without the
// schema there is no wire form, so only an empty message parses and toByteArray() is empty.
package com.zh.ble.wear.protobuf;

/**
 * Nests four map-backed message classes. Each getter reads its key from the instance map; when the
 * key is absent it gives the type's zero value, an empty string or a default instance. toBuilder
 * and build each copy the map, so a built message does not share its map with the builder that
 * made it.
 */
public final class FactoryProtos {
    private FactoryProtos() {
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
            // A null array returns the default instance here, whereas a generated protobuf
            // parseFrom throws NullPointerException on null input.
            if (data == null || data.length == 0) {
                return DEFAULT_INSTANCE;
            }
            throw new com.google.protobuf.InvalidProtocolBufferException("no schema for SEBluetoothNameSetting");
        }

        public static SEBluetoothNameSetting parseFrom(com.google.protobuf.ByteString data) throws com.google.protobuf.InvalidProtocolBufferException {
            return parseFrom(data.toByteArray());
        }

        /**
         * Returns an empty array even when fields are set, whereas a generated message serializes
         * them. Bytes taken from here therefore parse back only as the default instance, with
         * every field lost.
         */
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

        public String getBluetoothName() {
            Object v = fields.get("bluetoothName");
            return v != null ? (String) v : "";
        }

        public int getBluetoothNameCrc() {
            Object v = fields.get("bluetoothNameCrc");
            return v != null ? (Integer) v : 0;
        }

        public FactoryProtos.SESettingRequestType getSettingRequestType() {
            Object v = fields.get("settingRequestType");
            return v != null ? (FactoryProtos.SESettingRequestType) v : FactoryProtos.SESettingRequestType.getDefaultInstance();
        }

        public static final class Builder {
            final java.util.Map<String, Object> fields = new java.util.HashMap<>();

            public SEBluetoothNameSetting build() {
                return new SEBluetoothNameSetting(new java.util.HashMap<>(fields));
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

    public static final class SEFileInfo {
        private static final SEFileInfo DEFAULT_INSTANCE = new SEFileInfo(new java.util.HashMap<String, Object>());
        final java.util.Map<String, Object> fields;

        SEFileInfo(java.util.Map<String, Object> fields) {
            this.fields = fields;
        }

        public static SEFileInfo getDefaultInstance() {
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
        public static SEFileInfo parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
            if (data == null || data.length == 0) {
                return DEFAULT_INSTANCE;
            }
            throw new com.google.protobuf.InvalidProtocolBufferException("no schema for SEFileInfo");
        }

        public static SEFileInfo parseFrom(com.google.protobuf.ByteString data) throws com.google.protobuf.InvalidProtocolBufferException {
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
            return "SEFileInfo" + fields;
        }

        public String getFileName() {
            Object v = fields.get("fileName");
            return v != null ? (String) v : "";
        }

        public boolean hasFileState() {
            return fields.containsKey("fileState");
        }

        public int getFileState() {
            Object v = fields.get("fileState");
            return v != null ? (Integer) v : 0;
        }

        public com.google.protobuf.ByteString getData() {
            Object v = fields.get("data");
            return v != null ? (com.google.protobuf.ByteString) v : com.google.protobuf.ByteString.EMPTY;
        }

        public static final class Builder {
            final java.util.Map<String, Object> fields = new java.util.HashMap<>();

            public SEFileInfo build() {
                return new SEFileInfo(new java.util.HashMap<>(fields));
            }

        }
    }

    public static final class SESettingRequestType {
        private static final SESettingRequestType DEFAULT_INSTANCE = new SESettingRequestType(new java.util.HashMap<String, Object>());
        final java.util.Map<String, Object> fields;

        SESettingRequestType(java.util.Map<String, Object> fields) {
            this.fields = fields;
        }

        public static SESettingRequestType getDefaultInstance() {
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
        public static SESettingRequestType parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
            if (data == null || data.length == 0) {
                return DEFAULT_INSTANCE;
            }
            throw new com.google.protobuf.InvalidProtocolBufferException("no schema for SESettingRequestType");
        }

        public static SESettingRequestType parseFrom(com.google.protobuf.ByteString data) throws com.google.protobuf.InvalidProtocolBufferException {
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
            return "SESettingRequestType" + fields;
        }

        public int getNumber() {
            Object v = fields.get("number");
            return v != null ? (Integer) v : 0;
        }

        public static final class Builder {
            final java.util.Map<String, Object> fields = new java.util.HashMap<>();

            public SESettingRequestType build() {
                return new SESettingRequestType(new java.util.HashMap<>(fields));
            }

        }
    }
}
