// Stand-in for the ZH watch SDK's protobuf messages (com.zh.ble.wear.protobuf, not served): the message,
// builder and enum members the com.zaldevel code calls. Messages keep their fields in a map; without the
// schema there is no wire form, so only an empty message parses and toByteArray() is empty.
package com.zh.ble.wear.protobuf;

/**
 * Nested messages, such as the battery status inside device info or the power log list inside a
 * power log, are read back from the field map by a cast, and an absent one gives that type's
 * default instance. Builders here have no setters, only build(), which copies the builder's map,
 * so only code in this package can put values into a message.
 */
public final class DeviceProtos {
    private DeviceProtos() {
    }

    /**
     * No equals or hashCode are defined, so two messages holding equal fields compare unequal by
     * identity, unlike generated messages, which compare field values; this holds for every
     * message class in this file.
     */
    public static final class SEChargeStatus {
        private static final SEChargeStatus DEFAULT_INSTANCE = new SEChargeStatus(new java.util.HashMap<String, Object>());
        final java.util.Map<String, Object> fields;

        SEChargeStatus(java.util.Map<String, Object> fields) {
            this.fields = fields;
        }

        public static SEChargeStatus getDefaultInstance() {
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
        public static SEChargeStatus parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
            if (data == null || data.length == 0) {
                return DEFAULT_INSTANCE;
            }
            throw new com.google.protobuf.InvalidProtocolBufferException("no schema for SEChargeStatus");
        }

        public static SEChargeStatus parseFrom(com.google.protobuf.ByteString data) throws com.google.protobuf.InvalidProtocolBufferException {
            return parseFrom(data.toByteArray());
        }

        public byte[] toByteArray() {
            return new byte[0];
        }

        public com.google.protobuf.ByteString toByteString() {
            return com.google.protobuf.ByteString.EMPTY;
        }

        /**
         * Prints the class name followed by the raw map, e.g. SEChargeStatus{number=1}, rather
         * than the protobuf text format that generated messages print; each toString in this file
         * works the same way.
         */
        @Override
        public String toString() {
            return "SEChargeStatus" + fields;
        }

        public int getNumber() {
            Object v = fields.get("number");
            return v != null ? (Integer) v : 0;
        }

        public static final class Builder {
            final java.util.Map<String, Object> fields = new java.util.HashMap<>();

            public SEChargeStatus build() {
                return new SEChargeStatus(new java.util.HashMap<>(fields));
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

    public static final class SEDeviceBatteryValue {
        private static final SEDeviceBatteryValue DEFAULT_INSTANCE = new SEDeviceBatteryValue(new java.util.HashMap<String, Object>());
        final java.util.Map<String, Object> fields;

        SEDeviceBatteryValue(java.util.Map<String, Object> fields) {
            this.fields = fields;
        }

        public static SEDeviceBatteryValue getDefaultInstance() {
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
        public static SEDeviceBatteryValue parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
            if (data == null || data.length == 0) {
                return DEFAULT_INSTANCE;
            }
            throw new com.google.protobuf.InvalidProtocolBufferException("no schema for SEDeviceBatteryValue");
        }

        public static SEDeviceBatteryValue parseFrom(com.google.protobuf.ByteString data) throws com.google.protobuf.InvalidProtocolBufferException {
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
            return "SEDeviceBatteryValue" + fields;
        }

        public boolean hasDeviceBatteryValue() {
            return fields.containsKey("deviceBatteryValue");
        }

        public int getDeviceBatteryValue() {
            Object v = fields.get("deviceBatteryValue");
            return v != null ? (Integer) v : 0;
        }

        public static final class Builder {
            final java.util.Map<String, Object> fields = new java.util.HashMap<>();

            public SEDeviceBatteryValue build() {
                return new SEDeviceBatteryValue(new java.util.HashMap<>(fields));
            }

        }
    }

    public static final class SEDeviceInfo {
        private static final SEDeviceInfo DEFAULT_INSTANCE = new SEDeviceInfo(new java.util.HashMap<String, Object>());
        final java.util.Map<String, Object> fields;

        SEDeviceInfo(java.util.Map<String, Object> fields) {
            this.fields = fields;
        }

        public static SEDeviceInfo getDefaultInstance() {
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
        public static SEDeviceInfo parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
            if (data == null || data.length == 0) {
                return DEFAULT_INSTANCE;
            }
            throw new com.google.protobuf.InvalidProtocolBufferException("no schema for SEDeviceInfo");
        }

        public static SEDeviceInfo parseFrom(com.google.protobuf.ByteString data) throws com.google.protobuf.InvalidProtocolBufferException {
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
            return "SEDeviceInfo" + fields;
        }

        public String getFirmwareVersion() {
            Object v = fields.get("firmwareVersion");
            return v != null ? (String) v : "";
        }

        public String getEquipmentNumber() {
            Object v = fields.get("equipmentNumber");
            return v != null ? (String) v : "";
        }

        public String getMac() {
            Object v = fields.get("mac");
            return v != null ? (String) v : "";
        }

        public String getSerialNumber() {
            Object v = fields.get("serialNumber");
            return v != null ? (String) v : "";
        }

        public boolean hasRemoteDeviceRemoteCameraSwitch() {
            return fields.containsKey("remoteDeviceRemoteCameraSwitch");
        }

        public boolean getRemoteDeviceRemoteCameraSwitch() {
            Object v = fields.get("remoteDeviceRemoteCameraSwitch");
            return v != null ? (Boolean) v : false;
        }

        public boolean hasSportsIconFunctionProtocolSwitch() {
            return fields.containsKey("sportsIconFunctionProtocolSwitch");
        }

        public boolean getSportsIconFunctionProtocolSwitch() {
            Object v = fields.get("sportsIconFunctionProtocolSwitch");
            return v != null ? (Boolean) v : false;
        }

        public int getLastDisconnectReason() {
            Object v = fields.get("lastDisconnectReason");
            return v != null ? (Integer) v : 0;
        }

        public int getLastDisconnectTimestamp() {
            Object v = fields.get("lastDisconnectTimestamp");
            return v != null ? (Integer) v : 0;
        }

        public boolean getSppSupportFlat() {
            Object v = fields.get("sppSupportFlat");
            return v != null ? (Boolean) v : false;
        }

        public DeviceProtos.SEDeviceBatteryStatus getDeviceBatteryStatus() {
            Object v = fields.get("deviceBatteryStatus");
            return v != null ? (DeviceProtos.SEDeviceBatteryStatus) v : DeviceProtos.SEDeviceBatteryStatus.getDefaultInstance();
        }

        public static final class Builder {
            final java.util.Map<String, Object> fields = new java.util.HashMap<>();

            public SEDeviceInfo build() {
                return new SEDeviceInfo(new java.util.HashMap<>(fields));
            }

        }
    }

    public static final class SEMptPowerLog {
        private static final SEMptPowerLog DEFAULT_INSTANCE = new SEMptPowerLog(new java.util.HashMap<String, Object>());
        final java.util.Map<String, Object> fields;

        SEMptPowerLog(java.util.Map<String, Object> fields) {
            this.fields = fields;
        }

        public static SEMptPowerLog getDefaultInstance() {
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
        public static SEMptPowerLog parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
            if (data == null || data.length == 0) {
                return DEFAULT_INSTANCE;
            }
            throw new com.google.protobuf.InvalidProtocolBufferException("no schema for SEMptPowerLog");
        }

        public static SEMptPowerLog parseFrom(com.google.protobuf.ByteString data) throws com.google.protobuf.InvalidProtocolBufferException {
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
            return "SEMptPowerLog" + fields;
        }

        public boolean hasTimestamp() {
            return fields.containsKey("timestamp");
        }

        public int getTimestamp() {
            Object v = fields.get("timestamp");
            return v != null ? (Integer) v : 0;
        }

        public boolean hasPowerPercent() {
            return fields.containsKey("powerPercent");
        }

        public int getPowerPercent() {
            Object v = fields.get("powerPercent");
            return v != null ? (Integer) v : 0;
        }

        public boolean hasEndTimestamp() {
            return fields.containsKey("endTimestamp");
        }

        public int getEndTimestamp() {
            Object v = fields.get("endTimestamp");
            return v != null ? (Integer) v : 0;
        }

        public DeviceProtos.SEPowerLogList getPowerLogList() {
            Object v = fields.get("powerLogList");
            return v != null ? (DeviceProtos.SEPowerLogList) v : DeviceProtos.SEPowerLogList.getDefaultInstance();
        }

        public static final class Builder {
            final java.util.Map<String, Object> fields = new java.util.HashMap<>();

            public SEMptPowerLog build() {
                return new SEMptPowerLog(new java.util.HashMap<>(fields));
            }

        }

        public static final class List {
            private static final List DEFAULT_INSTANCE = new List(new java.util.HashMap<String, Object>());
            final java.util.Map<String, Object> fields;

            List(java.util.Map<String, Object> fields) {
                this.fields = fields;
            }

            public static List getDefaultInstance() {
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
            public static List parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
                if (data == null || data.length == 0) {
                    return DEFAULT_INSTANCE;
                }
                throw new com.google.protobuf.InvalidProtocolBufferException("no schema for List");
            }

            public static List parseFrom(com.google.protobuf.ByteString data) throws com.google.protobuf.InvalidProtocolBufferException {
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
                return "List" + fields;
            }

            /**
             * Hands back whatever list object sits under "list" in the map, so a caller could
             * change it, whereas generated getters return a read-only list; any non-list value
             * gives an empty list.
             */
            @SuppressWarnings("unchecked")
            public java.util.List<SEMptPowerLog> getListList() {
                Object v = fields.get("list");
                return v instanceof java.util.List ? (java.util.List<SEMptPowerLog>) v : java.util.Collections.emptyList();
            }

            public static final class Builder {
                final java.util.Map<String, Object> fields = new java.util.HashMap<>();

                public List build() {
                    return new List(new java.util.HashMap<>(fields));
                }

            }
        }
    }

    public static final class SEPowerLog {
        private static final SEPowerLog DEFAULT_INSTANCE = new SEPowerLog(new java.util.HashMap<String, Object>());
        final java.util.Map<String, Object> fields;

        SEPowerLog(java.util.Map<String, Object> fields) {
            this.fields = fields;
        }

        public static SEPowerLog getDefaultInstance() {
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
        public static SEPowerLog parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
            if (data == null || data.length == 0) {
                return DEFAULT_INSTANCE;
            }
            throw new com.google.protobuf.InvalidProtocolBufferException("no schema for SEPowerLog");
        }

        public static SEPowerLog parseFrom(com.google.protobuf.ByteString data) throws com.google.protobuf.InvalidProtocolBufferException {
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
            return "SEPowerLog" + fields;
        }

        public int getId() {
            Object v = fields.get("id");
            return v != null ? (Integer) v : 0;
        }

        public int getQuantity() {
            Object v = fields.get("quantity");
            return v != null ? (Integer) v : 0;
        }

        public int getPercent() {
            Object v = fields.get("percent");
            return v != null ? (Integer) v : 0;
        }

        public static final class Builder {
            final java.util.Map<String, Object> fields = new java.util.HashMap<>();

            public SEPowerLog build() {
                return new SEPowerLog(new java.util.HashMap<>(fields));
            }

        }
    }

    public static final class SEPowerLogList {
        private static final SEPowerLogList DEFAULT_INSTANCE = new SEPowerLogList(new java.util.HashMap<String, Object>());
        final java.util.Map<String, Object> fields;

        SEPowerLogList(java.util.Map<String, Object> fields) {
            this.fields = fields;
        }

        public static SEPowerLogList getDefaultInstance() {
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
        public static SEPowerLogList parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
            if (data == null || data.length == 0) {
                return DEFAULT_INSTANCE;
            }
            throw new com.google.protobuf.InvalidProtocolBufferException("no schema for SEPowerLogList");
        }

        public static SEPowerLogList parseFrom(com.google.protobuf.ByteString data) throws com.google.protobuf.InvalidProtocolBufferException {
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
            return "SEPowerLogList" + fields;
        }

        public int getListCount() {
            Object v = fields.get("list");
            return v instanceof java.util.List ? ((java.util.List<?>) v).size() : 0;
        }

        /**
         * Like SEMptPowerLog.List.getListList, this returns the stored list itself rather than the
         * read-only list a generated message returns.
         */
        @SuppressWarnings("unchecked")
        public java.util.List<DeviceProtos.SEPowerLog> getListList() {
            Object v = fields.get("list");
            return v instanceof java.util.List ? (java.util.List<DeviceProtos.SEPowerLog>) v : java.util.Collections.emptyList();
        }

        public static final class Builder {
            final java.util.Map<String, Object> fields = new java.util.HashMap<>();

            public SEPowerLogList build() {
                return new SEPowerLogList(new java.util.HashMap<>(fields));
            }

        }
    }
}
