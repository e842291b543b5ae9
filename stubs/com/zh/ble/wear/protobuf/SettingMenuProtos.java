// Stand-in for the ZH watch SDK's protobuf messages (com.zh.ble.wear.protobuf, not served): the message,
// builder and enum members the com.zaldevel code calls. Messages keep their fields in a map; without the
// schema there is no wire form, so only an empty message parses and toByteArray() is empty.
package com.zh.ble.wear.protobuf;

/**
 * Imitates the generated protobuf classes for watch-setting messages. Each message keeps its
 * values in a string-keyed map. Getters read a key and fall back to the proto3 default (empty
 * string, 0, false or the nested default instance) when the key is absent. build() copies the
 * builder's map, so later builder changes never reach a built message, and toBuilder() copies a
 * message's map into a fresh builder. Unlike generated protobuf code, no message here has a wire
 * form: toByteArray() and toByteString() are always empty, and parseFrom accepts only null or
 * empty input. No class overrides equals or hashCode, so messages compare by identity rather than
 * field by field as generated messages do.
 */
public final class SettingMenuProtos {
    private SettingMenuProtos() {
    }

    public static final class SEAlert {
        private static final SEAlert DEFAULT_INSTANCE = new SEAlert(new java.util.HashMap<String, Object>());
        final java.util.Map<String, Object> fields;

        SEAlert(java.util.Map<String, Object> fields) {
            this.fields = fields;
        }

        public static SEAlert getDefaultInstance() {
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
        public static SEAlert parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
            // A null array returns the default message here, whereas a generated parseFrom(byte[])
            // throws NullPointerException on null.
            if (data == null || data.length == 0) {
                return DEFAULT_INSTANCE;
            }
            throw new com.google.protobuf.InvalidProtocolBufferException("no schema for SEAlert");
        }

        public static SEAlert parseFrom(com.google.protobuf.ByteString data) throws com.google.protobuf.InvalidProtocolBufferException {
            return parseFrom(data.toByteArray());
        }

        /**
         * Always empty, even when fields are set; a generated message serializes every field that
         * differs from its default.
         */
        public byte[] toByteArray() {
            return new byte[0];
        }

        /**
         * Always ByteString.EMPTY, whatever the fields hold, unlike a generated message, whose
         * bytes carry its set fields.
         */
        public com.google.protobuf.ByteString toByteString() {
            return com.google.protobuf.ByteString.EMPTY;
        }

        @Override
        public String toString() {
            // Prints the class name followed by the raw map, e.g. SEAlert{alertName=x}; a
            // generated message prints protobuf text format instead.
            return "SEAlert" + fields;
        }

        public String getAlertName() {
            Object v = fields.get("alertName");
            return v != null ? (String) v : "";
        }

        public String getNotifyText() {
            Object v = fields.get("notifyText");
            return v != null ? (String) v : "";
        }

        public CommonProtos.SESettingTime getAlertTime() {
            Object v = fields.get("alertTime");
            return v != null ? (CommonProtos.SESettingTime) v : CommonProtos.SESettingTime.getDefaultInstance();
        }

        public int getAlertRepeat() {
            Object v = fields.get("alertRepeat");
            return v != null ? (Integer) v : 0;
        }

        /**
         * Has only build(): there are no typed setters, clear or merge methods as on a generated
         * builder, so code outside this package cannot put values into a message.
         */
        public static final class Builder {
            final java.util.Map<String, Object> fields = new java.util.HashMap<>();

            public SEAlert build() {
                return new SEAlert(new java.util.HashMap<>(fields));
            }

        }
    }

    public static final class SEAutomaticMotionRecognition {
        private static final SEAutomaticMotionRecognition DEFAULT_INSTANCE = new SEAutomaticMotionRecognition(new java.util.HashMap<String, Object>());
        final java.util.Map<String, Object> fields;

        SEAutomaticMotionRecognition(java.util.Map<String, Object> fields) {
            this.fields = fields;
        }

        public static SEAutomaticMotionRecognition getDefaultInstance() {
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
        public static SEAutomaticMotionRecognition parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
            if (data == null || data.length == 0) {
                return DEFAULT_INSTANCE;
            }
            throw new com.google.protobuf.InvalidProtocolBufferException("no schema for SEAutomaticMotionRecognition");
        }

        public static SEAutomaticMotionRecognition parseFrom(com.google.protobuf.ByteString data) throws com.google.protobuf.InvalidProtocolBufferException {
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
            return "SEAutomaticMotionRecognition" + fields;
        }

        public boolean getSportStartSwitch() {
            Object v = fields.get("sportStartSwitch");
            return v != null ? (Boolean) v : false;
        }

        public boolean getSportStopSwitch() {
            Object v = fields.get("sportStopSwitch");
            return v != null ? (Boolean) v : false;
        }

        public static final class Builder {
            final java.util.Map<String, Object> fields = new java.util.HashMap<>();

            public SEAutomaticMotionRecognition build() {
                return new SEAutomaticMotionRecognition(new java.util.HashMap<>(fields));
            }

        }
    }

    public static final class SEBreathingLightSettingData {
        private static final SEBreathingLightSettingData DEFAULT_INSTANCE = new SEBreathingLightSettingData(new java.util.HashMap<String, Object>());
        final java.util.Map<String, Object> fields;

        SEBreathingLightSettingData(java.util.Map<String, Object> fields) {
            this.fields = fields;
        }

        public static SEBreathingLightSettingData getDefaultInstance() {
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
        public static SEBreathingLightSettingData parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
            if (data == null || data.length == 0) {
                return DEFAULT_INSTANCE;
            }
            throw new com.google.protobuf.InvalidProtocolBufferException("no schema for SEBreathingLightSettingData");
        }

        public static SEBreathingLightSettingData parseFrom(com.google.protobuf.ByteString data) throws com.google.protobuf.InvalidProtocolBufferException {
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
            return "SEBreathingLightSettingData" + fields;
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
        public SettingMenuProtos.SEBreathingLightSettingsData getList(int index) {
            Object v = fields.get("list");
            // With no list stored, any index, even a negative or large one, gives the default
            // instance; a generated getter indexes an empty list and throws
            // IndexOutOfBoundsException.
            return v instanceof java.util.List ? (SettingMenuProtos.SEBreathingLightSettingsData) ((java.util.List<Object>) v).get(index) : SettingMenuProtos.SEBreathingLightSettingsData.getDefaultInstance();
        }

        public static final class Builder {
            final java.util.Map<String, Object> fields = new java.util.HashMap<>();

            public SEBreathingLightSettingData build() {
                return new SEBreathingLightSettingData(new java.util.HashMap<>(fields));
            }

        }
    }

    public static final class SEBreathingLightSettings {
        private static final SEBreathingLightSettings DEFAULT_INSTANCE = new SEBreathingLightSettings(new java.util.HashMap<String, Object>());
        final java.util.Map<String, Object> fields;

        SEBreathingLightSettings(java.util.Map<String, Object> fields) {
            this.fields = fields;
        }

        public static SEBreathingLightSettings getDefaultInstance() {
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
        public static SEBreathingLightSettings parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
            if (data == null || data.length == 0) {
                return DEFAULT_INSTANCE;
            }
            throw new com.google.protobuf.InvalidProtocolBufferException("no schema for SEBreathingLightSettings");
        }

        public static SEBreathingLightSettings parseFrom(com.google.protobuf.ByteString data) throws com.google.protobuf.InvalidProtocolBufferException {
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
            return "SEBreathingLightSettings" + fields;
        }

        public boolean getBreathingLightMainSwitch() {
            Object v = fields.get("breathingLightMainSwitch");
            return v != null ? (Boolean) v : false;
        }

        public boolean getBreathingLightLighttingSwitch() {
            Object v = fields.get("breathingLightLighttingSwitch");
            return v != null ? (Boolean) v : false;
        }

        public int getBreathingLightLighttingColor() {
            Object v = fields.get("breathingLightLighttingColor");
            return v != null ? (Integer) v : 0;
        }

        public SettingMenuProtos.SEBreathingLightSettingData getBreathingLightSettingData() {
            Object v = fields.get("breathingLightSettingData");
            return v != null ? (SettingMenuProtos.SEBreathingLightSettingData) v : SettingMenuProtos.SEBreathingLightSettingData.getDefaultInstance();
        }

        public static final class Builder {
            final java.util.Map<String, Object> fields = new java.util.HashMap<>();

            public SEBreathingLightSettings build() {
                return new SEBreathingLightSettings(new java.util.HashMap<>(fields));
            }

        }
    }

    public static final class SEBreathingLightSettingsData {
        private static final SEBreathingLightSettingsData DEFAULT_INSTANCE = new SEBreathingLightSettingsData(new java.util.HashMap<String, Object>());
        final java.util.Map<String, Object> fields;

        SEBreathingLightSettingsData(java.util.Map<String, Object> fields) {
            this.fields = fields;
        }

        public static SEBreathingLightSettingsData getDefaultInstance() {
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
        public static SEBreathingLightSettingsData parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
            if (data == null || data.length == 0) {
                return DEFAULT_INSTANCE;
            }
            throw new com.google.protobuf.InvalidProtocolBufferException("no schema for SEBreathingLightSettingsData");
        }

        public static SEBreathingLightSettingsData parseFrom(com.google.protobuf.ByteString data) throws com.google.protobuf.InvalidProtocolBufferException {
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
            return "SEBreathingLightSettingsData" + fields;
        }

        public int getBreathingLightType() {
            Object v = fields.get("breathingLightType");
            return v != null ? (Integer) v : 0;
        }

        public boolean getBreathingLightSwitch() {
            Object v = fields.get("breathingLightSwitch");
            return v != null ? (Boolean) v : false;
        }

        public int getBreathingLightColor() {
            Object v = fields.get("breathingLightColor");
            return v != null ? (Integer) v : 0;
        }

        public static final class Builder {
            final java.util.Map<String, Object> fields = new java.util.HashMap<>();

            public SEBreathingLightSettingsData build() {
                return new SEBreathingLightSettingsData(new java.util.HashMap<>(fields));
            }

        }
    }

    public static final class SECallReminderSettings {
        private static final SECallReminderSettings DEFAULT_INSTANCE = new SECallReminderSettings(new java.util.HashMap<String, Object>());
        final java.util.Map<String, Object> fields;

        SECallReminderSettings(java.util.Map<String, Object> fields) {
            this.fields = fields;
        }

        public static SECallReminderSettings getDefaultInstance() {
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
        public static SECallReminderSettings parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
            if (data == null || data.length == 0) {
                return DEFAULT_INSTANCE;
            }
            throw new com.google.protobuf.InvalidProtocolBufferException("no schema for SECallReminderSettings");
        }

        public static SECallReminderSettings parseFrom(com.google.protobuf.ByteString data) throws com.google.protobuf.InvalidProtocolBufferException {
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
            return "SECallReminderSettings" + fields;
        }

        public int getMode() {
            Object v = fields.get("mode");
            return v != null ? (Integer) v : 0;
        }

        public int getVolume() {
            Object v = fields.get("volume");
            return v != null ? (Integer) v : 0;
        }

        public static final class Builder {
            final java.util.Map<String, Object> fields = new java.util.HashMap<>();

            public SECallReminderSettings build() {
                return new SECallReminderSettings(new java.util.HashMap<>(fields));
            }

        }
    }

    public static final class SEClassicBluetoothState {
        private static final SEClassicBluetoothState DEFAULT_INSTANCE = new SEClassicBluetoothState(new java.util.HashMap<String, Object>());
        final java.util.Map<String, Object> fields;

        SEClassicBluetoothState(java.util.Map<String, Object> fields) {
            this.fields = fields;
        }

        public static SEClassicBluetoothState getDefaultInstance() {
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
        public static SEClassicBluetoothState parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
            if (data == null || data.length == 0) {
                return DEFAULT_INSTANCE;
            }
            throw new com.google.protobuf.InvalidProtocolBufferException("no schema for SEClassicBluetoothState");
        }

        public static SEClassicBluetoothState parseFrom(com.google.protobuf.ByteString data) throws com.google.protobuf.InvalidProtocolBufferException {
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
            return "SEClassicBluetoothState" + fields;
        }

        public boolean getClassicBluetoothSwitch() {
            Object v = fields.get("classicBluetoothSwitch");
            return v != null ? (Boolean) v : false;
        }

        public boolean getClassicBluetoothDisconnectedRemind() {
            Object v = fields.get("classicBluetoothDisconnectedRemind");
            return v != null ? (Boolean) v : false;
        }

        public static final class Builder {
            final java.util.Map<String, Object> fields = new java.util.HashMap<>();

            public SEClassicBluetoothState build() {
                return new SEClassicBluetoothState(new java.util.HashMap<>(fields));
            }

        }
    }

    public static final class SEClockInfo {
        private static final SEClockInfo DEFAULT_INSTANCE = new SEClockInfo(new java.util.HashMap<String, Object>());
        final java.util.Map<String, Object> fields;

        SEClockInfo(java.util.Map<String, Object> fields) {
            this.fields = fields;
        }

        public static SEClockInfo getDefaultInstance() {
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
        public static SEClockInfo parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
            if (data == null || data.length == 0) {
                return DEFAULT_INSTANCE;
            }
            throw new com.google.protobuf.InvalidProtocolBufferException("no schema for SEClockInfo");
        }

        public static SEClockInfo parseFrom(com.google.protobuf.ByteString data) throws com.google.protobuf.InvalidProtocolBufferException {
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
            return "SEClockInfo" + fields;
        }

        public int getId() {
            Object v = fields.get("id");
            return v != null ? (Integer) v : 0;
        }

        public SettingMenuProtos.SEClockInfo.SEData getData() {
            Object v = fields.get("data");
            return v != null ? (SettingMenuProtos.SEClockInfo.SEData) v : SettingMenuProtos.SEClockInfo.SEData.getDefaultInstance();
        }

        public static final class Builder {
            final java.util.Map<String, Object> fields = new java.util.HashMap<>();

            public SEClockInfo build() {
                return new SEClockInfo(new java.util.HashMap<>(fields));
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

            public CommonProtos.SESettingTime getTime() {
                Object v = fields.get("time");
                return v != null ? (CommonProtos.SESettingTime) v : CommonProtos.SESettingTime.getDefaultInstance();
            }

            public int getWeekDays() {
                Object v = fields.get("weekDays");
                return v != null ? (Integer) v : 0;
            }

            public boolean getEnable() {
                Object v = fields.get("enable");
                return v != null ? (Boolean) v : false;
            }

            public String getClockName() {
                Object v = fields.get("clockName");
                return v != null ? (String) v : "";
            }

            public SettingMenuProtos.SEClockLabel getClockLabel() {
                Object v = fields.get("clockLabel");
                // An unset label gives UNRECOGNIZED here, whereas a generated proto3 getter maps
                // the stored 0 to the enum constant numbered 0.
                return v != null ? (SettingMenuProtos.SEClockLabel) v : SettingMenuProtos.SEClockLabel.UNRECOGNIZED;
            }

            public int getClockLabelValue() {
                // When the label is unset this yields -1 from UNRECOGNIZED, whereas the generated
                // method returns the stored raw number, 0 when unset.
                return getClockLabel().getNumber();
            }

            public static final class Builder {
                final java.util.Map<String, Object> fields = new java.util.HashMap<>();

                public SEData build() {
                    return new SEData(new java.util.HashMap<>(fields));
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

            public int getListCount() {
                Object v = fields.get("list");
                return v instanceof java.util.List ? ((java.util.List<?>) v).size() : 0;
            }

            @SuppressWarnings("unchecked")
            public SettingMenuProtos.SEClockInfo getList(int index) {
                Object v = fields.get("list");
                // As in the other list getters, a missing list gives the default instance for any
                // index instead of throwing IndexOutOfBoundsException.
                return v instanceof java.util.List ? (SettingMenuProtos.SEClockInfo) ((java.util.List<Object>) v).get(index) : SettingMenuProtos.SEClockInfo.getDefaultInstance();
            }

            public int getSupportMaxClocks() {
                Object v = fields.get("supportMaxClocks");
                return v != null ? (Integer) v : 0;
            }

            public static final class Builder {
                final java.util.Map<String, Object> fields = new java.util.HashMap<>();

                public SEList build() {
                    return new SEList(new java.util.HashMap<>(fields));
                }

            }
        }
    }

    public enum SEClockLabel {
        /**
         * Only UNRECOGNIZED exists, and its getNumber() returns -1; in a generated enum,
         * getNumber() on UNRECOGNIZED throws IllegalArgumentException.
         */
        UNRECOGNIZED(-1);

        private final int value;

        SEClockLabel(int value) {
            this.value = value;
        }

        public int getNumber() {
            return value;
        }

        public static SEClockLabel forNumber(int value) {
            for (SEClockLabel item : values()) {
                if (item.value == value) {
                    return item;
                }
            }
            return null;
        }
    }

    public static final class SEContinuousBloodOxygenSetting {
        private static final SEContinuousBloodOxygenSetting DEFAULT_INSTANCE = new SEContinuousBloodOxygenSetting(new java.util.HashMap<String, Object>());
        final java.util.Map<String, Object> fields;

        SEContinuousBloodOxygenSetting(java.util.Map<String, Object> fields) {
            this.fields = fields;
        }

        public static SEContinuousBloodOxygenSetting getDefaultInstance() {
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
        public static SEContinuousBloodOxygenSetting parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
            if (data == null || data.length == 0) {
                return DEFAULT_INSTANCE;
            }
            throw new com.google.protobuf.InvalidProtocolBufferException("no schema for SEContinuousBloodOxygenSetting");
        }

        public static SEContinuousBloodOxygenSetting parseFrom(com.google.protobuf.ByteString data) throws com.google.protobuf.InvalidProtocolBufferException {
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
            return "SEContinuousBloodOxygenSetting" + fields;
        }

        public boolean hasMode() {
            return fields.containsKey("mode");
        }

        public SettingMenuProtos.SEMode getMode() {
            Object v = fields.get("mode");
            return v != null ? (SettingMenuProtos.SEMode) v : SettingMenuProtos.SEMode.getDefaultInstance();
        }

        public boolean hasFrequency() {
            return fields.containsKey("frequency");
        }

        public int getFrequency() {
            Object v = fields.get("frequency");
            return v != null ? (Integer) v : 0;
        }

        public CommonProtos.SESettingTime getStartTime() {
            Object v = fields.get("startTime");
            return v != null ? (CommonProtos.SESettingTime) v : CommonProtos.SESettingTime.getDefaultInstance();
        }

        public CommonProtos.SESettingTime getEndTime() {
            Object v = fields.get("endTime");
            return v != null ? (CommonProtos.SESettingTime) v : CommonProtos.SESettingTime.getDefaultInstance();
        }

        public static final class Builder {
            final java.util.Map<String, Object> fields = new java.util.HashMap<>();

            public SEContinuousBloodOxygenSetting build() {
                return new SEContinuousBloodOxygenSetting(new java.util.HashMap<>(fields));
            }

        }
    }

    public static final class SEContinuousBodyTemperature {
        private static final SEContinuousBodyTemperature DEFAULT_INSTANCE = new SEContinuousBodyTemperature(new java.util.HashMap<String, Object>());
        final java.util.Map<String, Object> fields;

        SEContinuousBodyTemperature(java.util.Map<String, Object> fields) {
            this.fields = fields;
        }

        public static SEContinuousBodyTemperature getDefaultInstance() {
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
        public static SEContinuousBodyTemperature parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
            if (data == null || data.length == 0) {
                return DEFAULT_INSTANCE;
            }
            throw new com.google.protobuf.InvalidProtocolBufferException("no schema for SEContinuousBodyTemperature");
        }

        public static SEContinuousBodyTemperature parseFrom(com.google.protobuf.ByteString data) throws com.google.protobuf.InvalidProtocolBufferException {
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
            return "SEContinuousBodyTemperature" + fields;
        }

        public SettingMenuProtos.SEMode getMode() {
            Object v = fields.get("mode");
            return v != null ? (SettingMenuProtos.SEMode) v : SettingMenuProtos.SEMode.getDefaultInstance();
        }

        public int getFrequency() {
            Object v = fields.get("frequency");
            return v != null ? (Integer) v : 0;
        }

        public CommonProtos.SESettingTime getStartTime() {
            Object v = fields.get("startTime");
            return v != null ? (CommonProtos.SESettingTime) v : CommonProtos.SESettingTime.getDefaultInstance();
        }

        public CommonProtos.SESettingTime getEndTime() {
            Object v = fields.get("endTime");
            return v != null ? (CommonProtos.SESettingTime) v : CommonProtos.SESettingTime.getDefaultInstance();
        }

        public static final class Builder {
            final java.util.Map<String, Object> fields = new java.util.HashMap<>();

            public SEContinuousBodyTemperature build() {
                return new SEContinuousBodyTemperature(new java.util.HashMap<>(fields));
            }

        }
    }

    public static final class SEContinuousHeartRateMode {
        private static final SEContinuousHeartRateMode DEFAULT_INSTANCE = new SEContinuousHeartRateMode(new java.util.HashMap<String, Object>());
        final java.util.Map<String, Object> fields;

        SEContinuousHeartRateMode(java.util.Map<String, Object> fields) {
            this.fields = fields;
        }

        public static SEContinuousHeartRateMode getDefaultInstance() {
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
        public static SEContinuousHeartRateMode parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
            if (data == null || data.length == 0) {
                return DEFAULT_INSTANCE;
            }
            throw new com.google.protobuf.InvalidProtocolBufferException("no schema for SEContinuousHeartRateMode");
        }

        public static SEContinuousHeartRateMode parseFrom(com.google.protobuf.ByteString data) throws com.google.protobuf.InvalidProtocolBufferException {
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
            return "SEContinuousHeartRateMode" + fields;
        }

        public int getNumber() {
            Object v = fields.get("number");
            return v != null ? (Integer) v : 0;
        }

        public static final class Builder {
            final java.util.Map<String, Object> fields = new java.util.HashMap<>();

            public SEContinuousHeartRateMode build() {
                return new SEContinuousHeartRateMode(new java.util.HashMap<>(fields));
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

    public static final class SEDialStyle {
        private static final SEDialStyle DEFAULT_INSTANCE = new SEDialStyle(new java.util.HashMap<String, Object>());
        final java.util.Map<String, Object> fields;

        SEDialStyle(java.util.Map<String, Object> fields) {
            this.fields = fields;
        }

        public static SEDialStyle getDefaultInstance() {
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
        public static SEDialStyle parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
            if (data == null || data.length == 0) {
                return DEFAULT_INSTANCE;
            }
            throw new com.google.protobuf.InvalidProtocolBufferException("no schema for SEDialStyle");
        }

        public static SEDialStyle parseFrom(com.google.protobuf.ByteString data) throws com.google.protobuf.InvalidProtocolBufferException {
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
            return "SEDialStyle" + fields;
        }

        public int getNumber() {
            Object v = fields.get("number");
            return v != null ? (Integer) v : 0;
        }

        public static final class Builder {
            final java.util.Map<String, Object> fields = new java.util.HashMap<>();

            public SEDialStyle build() {
                return new SEDialStyle(new java.util.HashMap<>(fields));
            }

        }
    }

    public static final class SEDoNotDisturbMode {
        private static final SEDoNotDisturbMode DEFAULT_INSTANCE = new SEDoNotDisturbMode(new java.util.HashMap<String, Object>());
        final java.util.Map<String, Object> fields;

        SEDoNotDisturbMode(java.util.Map<String, Object> fields) {
            this.fields = fields;
        }

        public static SEDoNotDisturbMode getDefaultInstance() {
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
        public static SEDoNotDisturbMode parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
            if (data == null || data.length == 0) {
                return DEFAULT_INSTANCE;
            }
            throw new com.google.protobuf.InvalidProtocolBufferException("no schema for SEDoNotDisturbMode");
        }

        public static SEDoNotDisturbMode parseFrom(com.google.protobuf.ByteString data) throws com.google.protobuf.InvalidProtocolBufferException {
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
            return "SEDoNotDisturbMode" + fields;
        }

        public boolean getDoNotDisturbSwitch() {
            Object v = fields.get("doNotDisturbSwitch");
            return v != null ? (Boolean) v : false;
        }

        public CommonProtos.SESettingTime getStartTime() {
            Object v = fields.get("startTime");
            return v != null ? (CommonProtos.SESettingTime) v : CommonProtos.SESettingTime.getDefaultInstance();
        }

        public CommonProtos.SESettingTime getEndTime() {
            Object v = fields.get("endTime");
            return v != null ? (CommonProtos.SESettingTime) v : CommonProtos.SESettingTime.getDefaultInstance();
        }

        public boolean getDoNotDisturbSmartSwitch() {
            Object v = fields.get("doNotDisturbSmartSwitch");
            return v != null ? (Boolean) v : false;
        }

        public static final class Builder {
            final java.util.Map<String, Object> fields = new java.util.HashMap<>();

            public SEDoNotDisturbMode build() {
                return new SEDoNotDisturbMode(new java.util.HashMap<>(fields));
            }

        }
    }

    public static final class SEDrinkWaterReminder {
        private static final SEDrinkWaterReminder DEFAULT_INSTANCE = new SEDrinkWaterReminder(new java.util.HashMap<String, Object>());
        final java.util.Map<String, Object> fields;

        SEDrinkWaterReminder(java.util.Map<String, Object> fields) {
            this.fields = fields;
        }

        public static SEDrinkWaterReminder getDefaultInstance() {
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
        public static SEDrinkWaterReminder parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
            if (data == null || data.length == 0) {
                return DEFAULT_INSTANCE;
            }
            throw new com.google.protobuf.InvalidProtocolBufferException("no schema for SEDrinkWaterReminder");
        }

        public static SEDrinkWaterReminder parseFrom(com.google.protobuf.ByteString data) throws com.google.protobuf.InvalidProtocolBufferException {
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
            return "SEDrinkWaterReminder" + fields;
        }

        public boolean getOn() {
            Object v = fields.get("on");
            return v != null ? (Boolean) v : false;
        }

        public CommonProtos.SESettingTime getStartTime() {
            Object v = fields.get("startTime");
            return v != null ? (CommonProtos.SESettingTime) v : CommonProtos.SESettingTime.getDefaultInstance();
        }

        public CommonProtos.SESettingTime getEndTime() {
            Object v = fields.get("endTime");
            return v != null ? (CommonProtos.SESettingTime) v : CommonProtos.SESettingTime.getDefaultInstance();
        }

        public int getFrequency() {
            Object v = fields.get("frequency");
            return v != null ? (Integer) v : 0;
        }

        public boolean getNoDisturbInLaunchBreak() {
            Object v = fields.get("noDisturbInLaunchBreak");
            return v != null ? (Boolean) v : false;
        }

        public CommonProtos.SESettingTime getNoDisturbInLaunchBreakStartTime() {
            Object v = fields.get("noDisturbInLaunchBreakStartTime");
            return v != null ? (CommonProtos.SESettingTime) v : CommonProtos.SESettingTime.getDefaultInstance();
        }

        public CommonProtos.SESettingTime getNoDisturbInLaunchBreakEndTime() {
            Object v = fields.get("noDisturbInLaunchBreakEndTime");
            return v != null ? (CommonProtos.SESettingTime) v : CommonProtos.SESettingTime.getDefaultInstance();
        }

        public static final class Builder {
            final java.util.Map<String, Object> fields = new java.util.HashMap<>();

            public SEDrinkWaterReminder build() {
                return new SEDrinkWaterReminder(new java.util.HashMap<>(fields));
            }

        }
    }

    public static final class SEEventInfo {
        private static final SEEventInfo DEFAULT_INSTANCE = new SEEventInfo(new java.util.HashMap<String, Object>());
        final java.util.Map<String, Object> fields;

        SEEventInfo(java.util.Map<String, Object> fields) {
            this.fields = fields;
        }

        public static SEEventInfo getDefaultInstance() {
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
        public static SEEventInfo parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
            if (data == null || data.length == 0) {
                return DEFAULT_INSTANCE;
            }
            throw new com.google.protobuf.InvalidProtocolBufferException("no schema for SEEventInfo");
        }

        public static SEEventInfo parseFrom(com.google.protobuf.ByteString data) throws com.google.protobuf.InvalidProtocolBufferException {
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
            return "SEEventInfo" + fields;
        }

        public String getDescription() {
            Object v = fields.get("description");
            return v != null ? (String) v : "";
        }

        public CommonProtos.SETime getTime() {
            Object v = fields.get("time");
            return v != null ? (CommonProtos.SETime) v : CommonProtos.SETime.getDefaultInstance();
        }

        public boolean hasEventIsFinish() {
            return fields.containsKey("eventIsFinish");
        }

        public boolean getEventIsFinish() {
            Object v = fields.get("eventIsFinish");
            return v != null ? (Boolean) v : false;
        }

        public static final class Builder {
            final java.util.Map<String, Object> fields = new java.util.HashMap<>();

            public SEEventInfo build() {
                return new SEEventInfo(new java.util.HashMap<>(fields));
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
            public SettingMenuProtos.SEEventInfo getList(int index) {
                Object v = fields.get("list");
                // A missing list yields the default instance for every index, where a generated
                // getter throws IndexOutOfBoundsException.
                return v instanceof java.util.List ? (SettingMenuProtos.SEEventInfo) ((java.util.List<Object>) v).get(index) : SettingMenuProtos.SEEventInfo.getDefaultInstance();
            }

            public int getSupportMaxEvents() {
                Object v = fields.get("supportMaxEvents");
                return v != null ? (Integer) v : 0;
            }

            public static final class Builder {
                final java.util.Map<String, Object> fields = new java.util.HashMap<>();

                public SEList build() {
                    return new SEList(new java.util.HashMap<>(fields));
                }

            }
        }
    }

    public static final class SEExamData {
        private static final SEExamData DEFAULT_INSTANCE = new SEExamData(new java.util.HashMap<String, Object>());
        final java.util.Map<String, Object> fields;

        SEExamData(java.util.Map<String, Object> fields) {
            this.fields = fields;
        }

        public static SEExamData getDefaultInstance() {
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
        public static SEExamData parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
            if (data == null || data.length == 0) {
                return DEFAULT_INSTANCE;
            }
            throw new com.google.protobuf.InvalidProtocolBufferException("no schema for SEExamData");
        }

        public static SEExamData parseFrom(com.google.protobuf.ByteString data) throws com.google.protobuf.InvalidProtocolBufferException {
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
            return "SEExamData" + fields;
        }

        public SettingMenuProtos.SEExamData.SEData getData() {
            Object v = fields.get("data");
            return v != null ? (SettingMenuProtos.SEExamData.SEData) v : SettingMenuProtos.SEExamData.SEData.getDefaultInstance();
        }

        public static final class Builder {
            final java.util.Map<String, Object> fields = new java.util.HashMap<>();

            public SEExamData build() {
                return new SEExamData(new java.util.HashMap<>(fields));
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

            public String getExamName() {
                Object v = fields.get("examName");
                return v != null ? (String) v : "";
            }

            public int getExamDuration() {
                Object v = fields.get("examDuration");
                return v != null ? (Integer) v : 0;
            }

            public int getExamDurationOfNudges() {
                Object v = fields.get("examDurationOfNudges");
                return v != null ? (Integer) v : 0;
            }

            public CommonProtos.SETime getExamTime() {
                Object v = fields.get("examTime");
                return v != null ? (CommonProtos.SETime) v : CommonProtos.SETime.getDefaultInstance();
            }

            public boolean getExamStatus() {
                Object v = fields.get("examStatus");
                return v != null ? (Boolean) v : false;
            }

            public static final class Builder {
                final java.util.Map<String, Object> fields = new java.util.HashMap<>();

                public SEData build() {
                    return new SEData(new java.util.HashMap<>(fields));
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

            public int getListCount() {
                Object v = fields.get("list");
                return v instanceof java.util.List ? ((java.util.List<?>) v).size() : 0;
            }

            @SuppressWarnings("unchecked")
            public SettingMenuProtos.SEExamData getList(int index) {
                Object v = fields.get("list");
                // Same fallback: with no list, every index gives the default instance rather than
                // an IndexOutOfBoundsException.
                return v instanceof java.util.List ? (SettingMenuProtos.SEExamData) ((java.util.List<Object>) v).get(index) : SettingMenuProtos.SEExamData.getDefaultInstance();
            }

            public int getSupportMaxExam() {
                Object v = fields.get("supportMaxExam");
                return v != null ? (Integer) v : 0;
            }

            public static final class Builder {
                final java.util.Map<String, Object> fields = new java.util.HashMap<>();

                public SEList build() {
                    return new SEList(new java.util.HashMap<>(fields));
                }

            }
        }
    }

    public static final class SEFindWearSettings {
        private static final SEFindWearSettings DEFAULT_INSTANCE = new SEFindWearSettings(new java.util.HashMap<String, Object>());
        final java.util.Map<String, Object> fields;

        SEFindWearSettings(java.util.Map<String, Object> fields) {
            this.fields = fields;
        }

        public static SEFindWearSettings getDefaultInstance() {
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
        public static SEFindWearSettings parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
            if (data == null || data.length == 0) {
                return DEFAULT_INSTANCE;
            }
            throw new com.google.protobuf.InvalidProtocolBufferException("no schema for SEFindWearSettings");
        }

        public static SEFindWearSettings parseFrom(com.google.protobuf.ByteString data) throws com.google.protobuf.InvalidProtocolBufferException {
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
            return "SEFindWearSettings" + fields;
        }

        public int getFindWearRemindVibrationMode() {
            Object v = fields.get("findWearRemindVibrationMode");
            return v != null ? (Integer) v : 0;
        }

        public int getFindWearRemindRingMode() {
            Object v = fields.get("findWearRemindRingMode");
            return v != null ? (Integer) v : 0;
        }

        public static final class Builder {
            final java.util.Map<String, Object> fields = new java.util.HashMap<>();

            public SEFindWearSettings build() {
                return new SEFindWearSettings(new java.util.HashMap<>(fields));
            }

        }
    }

    public static final class SEHabit {
        private static final SEHabit DEFAULT_INSTANCE = new SEHabit(new java.util.HashMap<String, Object>());
        final java.util.Map<String, Object> fields;

        SEHabit(java.util.Map<String, Object> fields) {
            this.fields = fields;
        }

        public static SEHabit getDefaultInstance() {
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
        public static SEHabit parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
            if (data == null || data.length == 0) {
                return DEFAULT_INSTANCE;
            }
            throw new com.google.protobuf.InvalidProtocolBufferException("no schema for SEHabit");
        }

        public static SEHabit parseFrom(com.google.protobuf.ByteString data) throws com.google.protobuf.InvalidProtocolBufferException {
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
            return "SEHabit" + fields;
        }

        public int getHabitType() {
            Object v = fields.get("habitType");
            return v != null ? (Integer) v : 0;
        }

        public String getHabitName() {
            Object v = fields.get("habitName");
            return v != null ? (String) v : "";
        }

        public int getAlertRepeat() {
            Object v = fields.get("alertRepeat");
            return v != null ? (Integer) v : 0;
        }

        public SettingMenuProtos.SEHabitTimeSetList getHabitTimeSetList() {
            Object v = fields.get("habitTimeSetList");
            return v != null ? (SettingMenuProtos.SEHabitTimeSetList) v : SettingMenuProtos.SEHabitTimeSetList.getDefaultInstance();
        }

        public static final class Builder {
            final java.util.Map<String, Object> fields = new java.util.HashMap<>();

            public SEHabit build() {
                return new SEHabit(new java.util.HashMap<>(fields));
            }

        }
    }

    public static final class SEHabitTimeSet {
        private static final SEHabitTimeSet DEFAULT_INSTANCE = new SEHabitTimeSet(new java.util.HashMap<String, Object>());
        final java.util.Map<String, Object> fields;

        SEHabitTimeSet(java.util.Map<String, Object> fields) {
            this.fields = fields;
        }

        public static SEHabitTimeSet getDefaultInstance() {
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
        public static SEHabitTimeSet parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
            if (data == null || data.length == 0) {
                return DEFAULT_INSTANCE;
            }
            throw new com.google.protobuf.InvalidProtocolBufferException("no schema for SEHabitTimeSet");
        }

        public static SEHabitTimeSet parseFrom(com.google.protobuf.ByteString data) throws com.google.protobuf.InvalidProtocolBufferException {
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
            return "SEHabitTimeSet" + fields;
        }

        public CommonProtos.SESettingTime getTime() {
            Object v = fields.get("time");
            return v != null ? (CommonProtos.SESettingTime) v : CommonProtos.SESettingTime.getDefaultInstance();
        }

        public static final class Builder {
            final java.util.Map<String, Object> fields = new java.util.HashMap<>();

            public SEHabitTimeSet build() {
                return new SEHabitTimeSet(new java.util.HashMap<>(fields));
            }

        }
    }

    public static final class SEHabitTimeSetList {
        private static final SEHabitTimeSetList DEFAULT_INSTANCE = new SEHabitTimeSetList(new java.util.HashMap<String, Object>());
        final java.util.Map<String, Object> fields;

        SEHabitTimeSetList(java.util.Map<String, Object> fields) {
            this.fields = fields;
        }

        public static SEHabitTimeSetList getDefaultInstance() {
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
        public static SEHabitTimeSetList parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
            if (data == null || data.length == 0) {
                return DEFAULT_INSTANCE;
            }
            throw new com.google.protobuf.InvalidProtocolBufferException("no schema for SEHabitTimeSetList");
        }

        public static SEHabitTimeSetList parseFrom(com.google.protobuf.ByteString data) throws com.google.protobuf.InvalidProtocolBufferException {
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
            return "SEHabitTimeSetList" + fields;
        }

        public int getListCount() {
            Object v = fields.get("list");
            return v instanceof java.util.List ? ((java.util.List<?>) v).size() : 0;
        }

        @SuppressWarnings("unchecked")
        public java.util.List<SettingMenuProtos.SEHabitTimeSet> getListList() {
            Object v = fields.get("list");
            return v instanceof java.util.List ? (java.util.List<SettingMenuProtos.SEHabitTimeSet>) v : java.util.Collections.emptyList();
        }

        public static final class Builder {
            final java.util.Map<String, Object> fields = new java.util.HashMap<>();

            public SEHabitTimeSetList build() {
                return new SEHabitTimeSetList(new java.util.HashMap<>(fields));
            }

        }
    }

    public static final class SEHaveMealsReminder {
        private static final SEHaveMealsReminder DEFAULT_INSTANCE = new SEHaveMealsReminder(new java.util.HashMap<String, Object>());
        final java.util.Map<String, Object> fields;

        SEHaveMealsReminder(java.util.Map<String, Object> fields) {
            this.fields = fields;
        }

        public static SEHaveMealsReminder getDefaultInstance() {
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
        public static SEHaveMealsReminder parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
            if (data == null || data.length == 0) {
                return DEFAULT_INSTANCE;
            }
            throw new com.google.protobuf.InvalidProtocolBufferException("no schema for SEHaveMealsReminder");
        }

        public static SEHaveMealsReminder parseFrom(com.google.protobuf.ByteString data) throws com.google.protobuf.InvalidProtocolBufferException {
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
            return "SEHaveMealsReminder" + fields;
        }

        public boolean getOn() {
            Object v = fields.get("on");
            return v != null ? (Boolean) v : false;
        }

        public CommonProtos.SESettingTime getStartTime() {
            Object v = fields.get("startTime");
            return v != null ? (CommonProtos.SESettingTime) v : CommonProtos.SESettingTime.getDefaultInstance();
        }

        public CommonProtos.SESettingTime getEndTime() {
            Object v = fields.get("endTime");
            return v != null ? (CommonProtos.SESettingTime) v : CommonProtos.SESettingTime.getDefaultInstance();
        }

        public int getFrequency() {
            Object v = fields.get("frequency");
            return v != null ? (Integer) v : 0;
        }

        public static final class Builder {
            final java.util.Map<String, Object> fields = new java.util.HashMap<>();

            public SEHaveMealsReminder build() {
                return new SEHaveMealsReminder(new java.util.HashMap<>(fields));
            }

        }
    }

    public static final class SEHeartRateMonitor {
        private static final SEHeartRateMonitor DEFAULT_INSTANCE = new SEHeartRateMonitor(new java.util.HashMap<String, Object>());
        final java.util.Map<String, Object> fields;

        SEHeartRateMonitor(java.util.Map<String, Object> fields) {
            this.fields = fields;
        }

        public static SEHeartRateMonitor getDefaultInstance() {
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
        public static SEHeartRateMonitor parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
            if (data == null || data.length == 0) {
                return DEFAULT_INSTANCE;
            }
            throw new com.google.protobuf.InvalidProtocolBufferException("no schema for SEHeartRateMonitor");
        }

        public static SEHeartRateMonitor parseFrom(com.google.protobuf.ByteString data) throws com.google.protobuf.InvalidProtocolBufferException {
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
            return "SEHeartRateMonitor" + fields;
        }

        public SettingMenuProtos.SEMode getMode() {
            Object v = fields.get("mode");
            return v != null ? (SettingMenuProtos.SEMode) v : SettingMenuProtos.SEMode.getDefaultInstance();
        }

        public int getModeValue() {
            return getMode().getNumber();
        }

        public int getFrequency() {
            Object v = fields.get("frequency");
            return v != null ? (Integer) v : 0;
        }

        public boolean getWarning() {
            Object v = fields.get("warning");
            return v != null ? (Boolean) v : false;
        }

        public int getWarningValue() {
            Object v = fields.get("warningValue");
            return v != null ? (Integer) v : 0;
        }

        public boolean getSportWarning() {
            Object v = fields.get("sportWarning");
            return v != null ? (Boolean) v : false;
        }

        public int getSportWarningValue() {
            Object v = fields.get("sportWarningValue");
            return v != null ? (Integer) v : 0;
        }

        public SettingMenuProtos.SEContinuousHeartRateMode getContinuousHeartRateMode() {
            Object v = fields.get("continuousHeartRateMode");
            return v != null ? (SettingMenuProtos.SEContinuousHeartRateMode) v : SettingMenuProtos.SEContinuousHeartRateMode.getDefaultInstance();
        }

        public int getContinuousHeartRateModeValue() {
            return getContinuousHeartRateMode().getNumber();
        }

        public static final class Builder {
            final java.util.Map<String, Object> fields = new java.util.HashMap<>();

            public SEHeartRateMonitor build() {
                return new SEHeartRateMonitor(new java.util.HashMap<>(fields));
            }

        }
    }

    public static final class SEInformationScreenDisplay {
        private static final SEInformationScreenDisplay DEFAULT_INSTANCE = new SEInformationScreenDisplay(new java.util.HashMap<String, Object>());
        final java.util.Map<String, Object> fields;

        SEInformationScreenDisplay(java.util.Map<String, Object> fields) {
            this.fields = fields;
        }

        public static SEInformationScreenDisplay getDefaultInstance() {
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
        public static SEInformationScreenDisplay parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
            if (data == null || data.length == 0) {
                return DEFAULT_INSTANCE;
            }
            throw new com.google.protobuf.InvalidProtocolBufferException("no schema for SEInformationScreenDisplay");
        }

        public static SEInformationScreenDisplay parseFrom(com.google.protobuf.ByteString data) throws com.google.protobuf.InvalidProtocolBufferException {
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
            return "SEInformationScreenDisplay" + fields;
        }

        public SettingMenuProtos.SETimingMode getTimingMode() {
            Object v = fields.get("timingMode");
            return v != null ? (SettingMenuProtos.SETimingMode) v : SettingMenuProtos.SETimingMode.getDefaultInstance();
        }

        public CommonProtos.SESettingTime getStartTime() {
            Object v = fields.get("startTime");
            return v != null ? (CommonProtos.SESettingTime) v : CommonProtos.SESettingTime.getDefaultInstance();
        }

        public CommonProtos.SESettingTime getEndTime() {
            Object v = fields.get("endTime");
            return v != null ? (CommonProtos.SESettingTime) v : CommonProtos.SESettingTime.getDefaultInstance();
        }

        public SettingMenuProtos.SEDialStyle getDialStyle() {
            Object v = fields.get("dialStyle");
            return v != null ? (SettingMenuProtos.SEDialStyle) v : SettingMenuProtos.SEDialStyle.getDefaultInstance();
        }

        public static final class Builder {
            final java.util.Map<String, Object> fields = new java.util.HashMap<>();

            public SEInformationScreenDisplay build() {
                return new SEInformationScreenDisplay(new java.util.HashMap<>(fields));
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

    public static final class SEMedicationReminder {
        private static final SEMedicationReminder DEFAULT_INSTANCE = new SEMedicationReminder(new java.util.HashMap<String, Object>());
        final java.util.Map<String, Object> fields;

        SEMedicationReminder(java.util.Map<String, Object> fields) {
            this.fields = fields;
        }

        public static SEMedicationReminder getDefaultInstance() {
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
        public static SEMedicationReminder parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
            if (data == null || data.length == 0) {
                return DEFAULT_INSTANCE;
            }
            throw new com.google.protobuf.InvalidProtocolBufferException("no schema for SEMedicationReminder");
        }

        public static SEMedicationReminder parseFrom(com.google.protobuf.ByteString data) throws com.google.protobuf.InvalidProtocolBufferException {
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
            return "SEMedicationReminder" + fields;
        }

        public boolean getOn() {
            Object v = fields.get("on");
            return v != null ? (Boolean) v : false;
        }

        public CommonProtos.SESettingTime getStartTime() {
            Object v = fields.get("startTime");
            return v != null ? (CommonProtos.SESettingTime) v : CommonProtos.SESettingTime.getDefaultInstance();
        }

        public CommonProtos.SESettingTime getEndTime() {
            Object v = fields.get("endTime");
            return v != null ? (CommonProtos.SESettingTime) v : CommonProtos.SESettingTime.getDefaultInstance();
        }

        public int getFrequency() {
            Object v = fields.get("frequency");
            return v != null ? (Integer) v : 0;
        }

        public static final class Builder {
            final java.util.Map<String, Object> fields = new java.util.HashMap<>();

            public SEMedicationReminder build() {
                return new SEMedicationReminder(new java.util.HashMap<>(fields));
            }

        }
    }

    public static final class SEMode {
        private static final SEMode DEFAULT_INSTANCE = new SEMode(new java.util.HashMap<String, Object>());
        final java.util.Map<String, Object> fields;

        SEMode(java.util.Map<String, Object> fields) {
            this.fields = fields;
        }

        public static SEMode getDefaultInstance() {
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
        public static SEMode parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
            if (data == null || data.length == 0) {
                return DEFAULT_INSTANCE;
            }
            throw new com.google.protobuf.InvalidProtocolBufferException("no schema for SEMode");
        }

        public static SEMode parseFrom(com.google.protobuf.ByteString data) throws com.google.protobuf.InvalidProtocolBufferException {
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
            return "SEMode" + fields;
        }

        public int getNumber() {
            Object v = fields.get("number");
            return v != null ? (Integer) v : 0;
        }

        public static final class Builder {
            final java.util.Map<String, Object> fields = new java.util.HashMap<>();

            public SEMode build() {
                return new SEMode(new java.util.HashMap<>(fields));
            }

        }
    }

    public static final class SENotificationSettings {
        private static final SENotificationSettings DEFAULT_INSTANCE = new SENotificationSettings(new java.util.HashMap<String, Object>());
        final java.util.Map<String, Object> fields;

        SENotificationSettings(java.util.Map<String, Object> fields) {
            this.fields = fields;
        }

        public static SENotificationSettings getDefaultInstance() {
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
        public static SENotificationSettings parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
            if (data == null || data.length == 0) {
                return DEFAULT_INSTANCE;
            }
            throw new com.google.protobuf.InvalidProtocolBufferException("no schema for SENotificationSettings");
        }

        public static SENotificationSettings parseFrom(com.google.protobuf.ByteString data) throws com.google.protobuf.InvalidProtocolBufferException {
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
            return "SENotificationSettings" + fields;
        }

        public boolean hasNoticeNotLightUp() {
            return fields.containsKey("noticeNotLightUp");
        }

        public boolean getNoticeNotLightUp() {
            Object v = fields.get("noticeNotLightUp");
            return v != null ? (Boolean) v : false;
        }

        public boolean hasPhoneRemindVibrationMode() {
            return fields.containsKey("phoneRemindVibrationMode");
        }

        public int getPhoneRemindVibrationMode() {
            Object v = fields.get("phoneRemindVibrationMode");
            return v != null ? (Integer) v : 0;
        }

        public boolean hasPhoneRemindRingMode() {
            return fields.containsKey("phoneRemindRingMode");
        }

        public int getPhoneRemindRingMode() {
            Object v = fields.get("phoneRemindRingMode");
            return v != null ? (Integer) v : 0;
        }

        public boolean hasNotificationDelayReminderSwitch() {
            return fields.containsKey("notificationDelayReminderSwitch");
        }

        public boolean getNotificationDelayReminderSwitch() {
            Object v = fields.get("notificationDelayReminderSwitch");
            return v != null ? (Boolean) v : false;
        }

        public static final class Builder {
            final java.util.Map<String, Object> fields = new java.util.HashMap<>();

            public SENotificationSettings build() {
                return new SENotificationSettings(new java.util.HashMap<>(fields));
            }

        }
    }

    public static final class SEOverlayScreen {
        private static final SEOverlayScreen DEFAULT_INSTANCE = new SEOverlayScreen(new java.util.HashMap<String, Object>());
        final java.util.Map<String, Object> fields;

        SEOverlayScreen(java.util.Map<String, Object> fields) {
            this.fields = fields;
        }

        public static SEOverlayScreen getDefaultInstance() {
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
        public static SEOverlayScreen parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
            if (data == null || data.length == 0) {
                return DEFAULT_INSTANCE;
            }
            throw new com.google.protobuf.InvalidProtocolBufferException("no schema for SEOverlayScreen");
        }

        public static SEOverlayScreen parseFrom(com.google.protobuf.ByteString data) throws com.google.protobuf.InvalidProtocolBufferException {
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
            return "SEOverlayScreen" + fields;
        }

        public boolean getOn() {
            Object v = fields.get("on");
            return v != null ? (Boolean) v : false;
        }

        public static final class Builder {
            final java.util.Map<String, Object> fields = new java.util.HashMap<>();

            public SEOverlayScreen build() {
                return new SEOverlayScreen(new java.util.HashMap<>(fields));
            }

        }
    }

    public static final class SEPhysiologicalCycle {
        private static final SEPhysiologicalCycle DEFAULT_INSTANCE = new SEPhysiologicalCycle(new java.util.HashMap<String, Object>());
        final java.util.Map<String, Object> fields;

        SEPhysiologicalCycle(java.util.Map<String, Object> fields) {
            this.fields = fields;
        }

        public static SEPhysiologicalCycle getDefaultInstance() {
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
        public static SEPhysiologicalCycle parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
            if (data == null || data.length == 0) {
                return DEFAULT_INSTANCE;
            }
            throw new com.google.protobuf.InvalidProtocolBufferException("no schema for SEPhysiologicalCycle");
        }

        public static SEPhysiologicalCycle parseFrom(com.google.protobuf.ByteString data) throws com.google.protobuf.InvalidProtocolBufferException {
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
            return "SEPhysiologicalCycle" + fields;
        }

        public boolean getRemindSwitch() {
            Object v = fields.get("remindSwitch");
            return v != null ? (Boolean) v : false;
        }

        public int getAdvanceDay() {
            Object v = fields.get("advanceDay");
            return v != null ? (Integer) v : 0;
        }

        public int getTotalCycleDay() {
            Object v = fields.get("totalCycleDay");
            return v != null ? (Integer) v : 0;
        }

        public int getPhysiologicalCycleDay() {
            Object v = fields.get("physiologicalCycleDay");
            return v != null ? (Integer) v : 0;
        }

        public CommonProtos.SETimeDate getPhysiologicalStartDate() {
            Object v = fields.get("physiologicalStartDate");
            return v != null ? (CommonProtos.SETimeDate) v : CommonProtos.SETimeDate.getDefaultInstance();
        }

        public boolean getPreset() {
            Object v = fields.get("preset");
            return v != null ? (Boolean) v : false;
        }

        public boolean getPhysiologicalCycleSwitch() {
            Object v = fields.get("physiologicalCycleSwitch");
            return v != null ? (Boolean) v : false;
        }

        public static final class Builder {
            final java.util.Map<String, Object> fields = new java.util.HashMap<>();

            public SEPhysiologicalCycle build() {
                return new SEPhysiologicalCycle(new java.util.HashMap<>(fields));
            }

        }
    }

    public static final class SEPowerSaving {
        private static final SEPowerSaving DEFAULT_INSTANCE = new SEPowerSaving(new java.util.HashMap<String, Object>());
        final java.util.Map<String, Object> fields;

        SEPowerSaving(java.util.Map<String, Object> fields) {
            this.fields = fields;
        }

        public static SEPowerSaving getDefaultInstance() {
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
        public static SEPowerSaving parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
            if (data == null || data.length == 0) {
                return DEFAULT_INSTANCE;
            }
            throw new com.google.protobuf.InvalidProtocolBufferException("no schema for SEPowerSaving");
        }

        public static SEPowerSaving parseFrom(com.google.protobuf.ByteString data) throws com.google.protobuf.InvalidProtocolBufferException {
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
            return "SEPowerSaving" + fields;
        }

        public boolean getOn() {
            Object v = fields.get("on");
            return v != null ? (Boolean) v : false;
        }

        public static final class Builder {
            final java.util.Map<String, Object> fields = new java.util.HashMap<>();

            public SEPowerSaving build() {
                return new SEPowerSaving(new java.util.HashMap<>(fields));
            }

        }
    }

    public static final class SEPressureMode {
        private static final SEPressureMode DEFAULT_INSTANCE = new SEPressureMode(new java.util.HashMap<String, Object>());
        final java.util.Map<String, Object> fields;

        SEPressureMode(java.util.Map<String, Object> fields) {
            this.fields = fields;
        }

        public static SEPressureMode getDefaultInstance() {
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
        public static SEPressureMode parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
            if (data == null || data.length == 0) {
                return DEFAULT_INSTANCE;
            }
            throw new com.google.protobuf.InvalidProtocolBufferException("no schema for SEPressureMode");
        }

        public static SEPressureMode parseFrom(com.google.protobuf.ByteString data) throws com.google.protobuf.InvalidProtocolBufferException {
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
            return "SEPressureMode" + fields;
        }

        public boolean hasPressureMode() {
            return fields.containsKey("pressureMode");
        }

        public boolean getPressureMode() {
            Object v = fields.get("pressureMode");
            return v != null ? (Boolean) v : false;
        }

        public boolean hasRelaxationReminder() {
            return fields.containsKey("relaxationReminder");
        }

        public boolean getRelaxationReminder() {
            Object v = fields.get("relaxationReminder");
            return v != null ? (Boolean) v : false;
        }

        public static final class Builder {
            final java.util.Map<String, Object> fields = new java.util.HashMap<>();

            public SEPressureMode build() {
                return new SEPressureMode(new java.util.HashMap<>(fields));
            }

        }
    }

    public static final class SERapidEyeMovement {
        private static final SERapidEyeMovement DEFAULT_INSTANCE = new SERapidEyeMovement(new java.util.HashMap<String, Object>());
        final java.util.Map<String, Object> fields;

        SERapidEyeMovement(java.util.Map<String, Object> fields) {
            this.fields = fields;
        }

        public static SERapidEyeMovement getDefaultInstance() {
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
        public static SERapidEyeMovement parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
            if (data == null || data.length == 0) {
                return DEFAULT_INSTANCE;
            }
            throw new com.google.protobuf.InvalidProtocolBufferException("no schema for SERapidEyeMovement");
        }

        public static SERapidEyeMovement parseFrom(com.google.protobuf.ByteString data) throws com.google.protobuf.InvalidProtocolBufferException {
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
            return "SERapidEyeMovement" + fields;
        }

        public boolean getOn() {
            Object v = fields.get("on");
            return v != null ? (Boolean) v : false;
        }

        public static final class Builder {
            final java.util.Map<String, Object> fields = new java.util.HashMap<>();

            public SERapidEyeMovement build() {
                return new SERapidEyeMovement(new java.util.HashMap<>(fields));
            }

        }
    }

    public static final class SERealTimeHeartRateData {
        private static final SERealTimeHeartRateData DEFAULT_INSTANCE = new SERealTimeHeartRateData(new java.util.HashMap<String, Object>());
        final java.util.Map<String, Object> fields;

        SERealTimeHeartRateData(java.util.Map<String, Object> fields) {
            this.fields = fields;
        }

        public static SERealTimeHeartRateData getDefaultInstance() {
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
        public static SERealTimeHeartRateData parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
            if (data == null || data.length == 0) {
                return DEFAULT_INSTANCE;
            }
            throw new com.google.protobuf.InvalidProtocolBufferException("no schema for SERealTimeHeartRateData");
        }

        public static SERealTimeHeartRateData parseFrom(com.google.protobuf.ByteString data) throws com.google.protobuf.InvalidProtocolBufferException {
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
            return "SERealTimeHeartRateData" + fields;
        }

        public int getRealTimeHeartRateDataTimestamp() {
            Object v = fields.get("realTimeHeartRateDataTimestamp");
            return v != null ? (Integer) v : 0;
        }

        public int getRealTimeHeartRateDataValue() {
            Object v = fields.get("realTimeHeartRateDataValue");
            return v != null ? (Integer) v : 0;
        }

        public static final class Builder {
            final java.util.Map<String, Object> fields = new java.util.HashMap<>();

            public SERealTimeHeartRateData build() {
                return new SERealTimeHeartRateData(new java.util.HashMap<>(fields));
            }

        }
    }

    public static final class SERealTimeHeartRateSettings {
        private static final SERealTimeHeartRateSettings DEFAULT_INSTANCE = new SERealTimeHeartRateSettings(new java.util.HashMap<String, Object>());
        final java.util.Map<String, Object> fields;

        SERealTimeHeartRateSettings(java.util.Map<String, Object> fields) {
            this.fields = fields;
        }

        public static SERealTimeHeartRateSettings getDefaultInstance() {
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
        public static SERealTimeHeartRateSettings parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
            if (data == null || data.length == 0) {
                return DEFAULT_INSTANCE;
            }
            throw new com.google.protobuf.InvalidProtocolBufferException("no schema for SERealTimeHeartRateSettings");
        }

        public static SERealTimeHeartRateSettings parseFrom(com.google.protobuf.ByteString data) throws com.google.protobuf.InvalidProtocolBufferException {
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
            return "SERealTimeHeartRateSettings" + fields;
        }

        public boolean getRealTimeHeartRateSettingsSwitch() {
            Object v = fields.get("realTimeHeartRateSettingsSwitch");
            return v != null ? (Boolean) v : false;
        }

        public int getRealTimeHeartRateSettingsFrequency() {
            Object v = fields.get("realTimeHeartRateSettingsFrequency");
            return v != null ? (Integer) v : 0;
        }

        public int getRealTimeHeartRateSettingsAutomaticShutdownTime() {
            Object v = fields.get("realTimeHeartRateSettingsAutomaticShutdownTime");
            return v != null ? (Integer) v : 0;
        }

        public static final class Builder {
            final java.util.Map<String, Object> fields = new java.util.HashMap<>();

            public SERealTimeHeartRateSettings build() {
                return new SERealTimeHeartRateSettings(new java.util.HashMap<>(fields));
            }

        }
    }

    public static final class SEReminder {
        private static final SEReminder DEFAULT_INSTANCE = new SEReminder(new java.util.HashMap<String, Object>());
        final java.util.Map<String, Object> fields;

        SEReminder(java.util.Map<String, Object> fields) {
            this.fields = fields;
        }

        public static SEReminder getDefaultInstance() {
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
        public static SEReminder parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
            if (data == null || data.length == 0) {
                return DEFAULT_INSTANCE;
            }
            throw new com.google.protobuf.InvalidProtocolBufferException("no schema for SEReminder");
        }

        public static SEReminder parseFrom(com.google.protobuf.ByteString data) throws com.google.protobuf.InvalidProtocolBufferException {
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
            return "SEReminder" + fields;
        }

        public int getReminderType() {
            Object v = fields.get("reminderType");
            return v != null ? (Integer) v : 0;
        }

        public String getReminderName() {
            Object v = fields.get("reminderName");
            return v != null ? (String) v : "";
        }

        public CommonProtos.SESettingTime getStartTime() {
            Object v = fields.get("startTime");
            return v != null ? (CommonProtos.SESettingTime) v : CommonProtos.SESettingTime.getDefaultInstance();
        }

        public CommonProtos.SESettingTime getEndTime() {
            Object v = fields.get("endTime");
            return v != null ? (CommonProtos.SESettingTime) v : CommonProtos.SESettingTime.getDefaultInstance();
        }

        public int getReminderRepeat() {
            Object v = fields.get("reminderRepeat");
            return v != null ? (Integer) v : 0;
        }

        public int getReminderNotifyMeInAdvance() {
            Object v = fields.get("reminderNotifyMeInAdvance");
            return v != null ? (Integer) v : 0;
        }

        public static final class Builder {
            final java.util.Map<String, Object> fields = new java.util.HashMap<>();

            public SEReminder build() {
                return new SEReminder(new java.util.HashMap<>(fields));
            }

        }
    }

    public static final class SEScheduleReminderType {
        private static final SEScheduleReminderType DEFAULT_INSTANCE = new SEScheduleReminderType(new java.util.HashMap<String, Object>());
        final java.util.Map<String, Object> fields;

        SEScheduleReminderType(java.util.Map<String, Object> fields) {
            this.fields = fields;
        }

        public static SEScheduleReminderType getDefaultInstance() {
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
        public static SEScheduleReminderType parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
            if (data == null || data.length == 0) {
                return DEFAULT_INSTANCE;
            }
            throw new com.google.protobuf.InvalidProtocolBufferException("no schema for SEScheduleReminderType");
        }

        public static SEScheduleReminderType parseFrom(com.google.protobuf.ByteString data) throws com.google.protobuf.InvalidProtocolBufferException {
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
            return "SEScheduleReminderType" + fields;
        }

        public int getNumber() {
            Object v = fields.get("number");
            return v != null ? (Integer) v : 0;
        }

        public static final class Builder {
            final java.util.Map<String, Object> fields = new java.util.HashMap<>();

            public SEScheduleReminderType build() {
                return new SEScheduleReminderType(new java.util.HashMap<>(fields));
            }

        }
    }

    public static final class SESchedulerReminder {
        private static final SESchedulerReminder DEFAULT_INSTANCE = new SESchedulerReminder(new java.util.HashMap<String, Object>());
        final java.util.Map<String, Object> fields;

        SESchedulerReminder(java.util.Map<String, Object> fields) {
            this.fields = fields;
        }

        public static SESchedulerReminder getDefaultInstance() {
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
        public static SESchedulerReminder parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
            if (data == null || data.length == 0) {
                return DEFAULT_INSTANCE;
            }
            throw new com.google.protobuf.InvalidProtocolBufferException("no schema for SESchedulerReminder");
        }

        public static SESchedulerReminder parseFrom(com.google.protobuf.ByteString data) throws com.google.protobuf.InvalidProtocolBufferException {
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
            return "SESchedulerReminder" + fields;
        }

        public SettingMenuProtos.SEScheduleReminderType getScheduleReminderType() {
            Object v = fields.get("scheduleReminderType");
            return v != null ? (SettingMenuProtos.SEScheduleReminderType) v : SettingMenuProtos.SEScheduleReminderType.getDefaultInstance();
        }

        public SettingMenuProtos.SEAlert getAlert() {
            Object v = fields.get("alert");
            return v != null ? (SettingMenuProtos.SEAlert) v : SettingMenuProtos.SEAlert.getDefaultInstance();
        }

        public SettingMenuProtos.SEHabit getHabit() {
            Object v = fields.get("habit");
            return v != null ? (SettingMenuProtos.SEHabit) v : SettingMenuProtos.SEHabit.getDefaultInstance();
        }

        public SettingMenuProtos.SEReminder getReminder() {
            Object v = fields.get("reminder");
            return v != null ? (SettingMenuProtos.SEReminder) v : SettingMenuProtos.SEReminder.getDefaultInstance();
        }

        public static final class Builder {
            final java.util.Map<String, Object> fields = new java.util.HashMap<>();

            public SESchedulerReminder build() {
                return new SESchedulerReminder(new java.util.HashMap<>(fields));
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

            public int getSupportMaxSchdulerAlert() {
                Object v = fields.get("supportMaxSchdulerAlert");
                return v != null ? (Integer) v : 0;
            }

            public int getSupportMaxSchdulerHabit() {
                Object v = fields.get("supportMaxSchdulerHabit");
                return v != null ? (Integer) v : 0;
            }

            public int getSupportMaxSchdulerReminder() {
                Object v = fields.get("supportMaxSchdulerReminder");
                return v != null ? (Integer) v : 0;
            }

            public int getSupportMaxHabitTimeSet() {
                Object v = fields.get("supportMaxHabitTimeSet");
                return v != null ? (Integer) v : 0;
            }

            public int getListCount() {
                Object v = fields.get("list");
                return v instanceof java.util.List ? ((java.util.List<?>) v).size() : 0;
            }

            @SuppressWarnings("unchecked")
            public java.util.List<SettingMenuProtos.SESchedulerReminder> getListList() {
                Object v = fields.get("list");
                return v instanceof java.util.List ? (java.util.List<SettingMenuProtos.SESchedulerReminder>) v : java.util.Collections.emptyList();
            }

            public static final class Builder {
                final java.util.Map<String, Object> fields = new java.util.HashMap<>();

                public List build() {
                    return new List(new java.util.HashMap<>(fields));
                }

            }
        }
    }

    public static final class SESchoolMode {
        private static final SESchoolMode DEFAULT_INSTANCE = new SESchoolMode(new java.util.HashMap<String, Object>());
        final java.util.Map<String, Object> fields;

        SESchoolMode(java.util.Map<String, Object> fields) {
            this.fields = fields;
        }

        public static SESchoolMode getDefaultInstance() {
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
        public static SESchoolMode parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
            if (data == null || data.length == 0) {
                return DEFAULT_INSTANCE;
            }
            throw new com.google.protobuf.InvalidProtocolBufferException("no schema for SESchoolMode");
        }

        public static SESchoolMode parseFrom(com.google.protobuf.ByteString data) throws com.google.protobuf.InvalidProtocolBufferException {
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
            return "SESchoolMode" + fields;
        }

        public boolean getSchoolModeSwitch() {
            Object v = fields.get("schoolModeSwitch");
            return v != null ? (Boolean) v : false;
        }

        public CommonProtos.SESettingTime getStartTime() {
            Object v = fields.get("startTime");
            return v != null ? (CommonProtos.SESettingTime) v : CommonProtos.SESettingTime.getDefaultInstance();
        }

        public CommonProtos.SESettingTime getEndTime() {
            Object v = fields.get("endTime");
            return v != null ? (CommonProtos.SESettingTime) v : CommonProtos.SESettingTime.getDefaultInstance();
        }

        public int getSchoolModeWeekDays() {
            Object v = fields.get("schoolModeWeekDays");
            return v != null ? (Integer) v : 0;
        }

        public int getReminderAdvanceTime() {
            Object v = fields.get("reminderAdvanceTime");
            return v != null ? (Integer) v : 0;
        }

        public boolean getSchoolModeAodSwitch() {
            Object v = fields.get("schoolModeAodSwitch");
            return v != null ? (Boolean) v : false;
        }

        public boolean getSchoolModeAllowWatchExit() {
            Object v = fields.get("schoolModeAllowWatchExit");
            return v != null ? (Boolean) v : false;
        }

        public static final class Builder {
            final java.util.Map<String, Object> fields = new java.util.HashMap<>();

            public SESchoolMode build() {
                return new SESchoolMode(new java.util.HashMap<>(fields));
            }

        }
    }

    public static final class SEScreenSetting {
        private static final SEScreenSetting DEFAULT_INSTANCE = new SEScreenSetting(new java.util.HashMap<String, Object>());
        final java.util.Map<String, Object> fields;

        SEScreenSetting(java.util.Map<String, Object> fields) {
            this.fields = fields;
        }

        public static SEScreenSetting getDefaultInstance() {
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
        public static SEScreenSetting parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
            if (data == null || data.length == 0) {
                return DEFAULT_INSTANCE;
            }
            throw new com.google.protobuf.InvalidProtocolBufferException("no schema for SEScreenSetting");
        }

        public static SEScreenSetting parseFrom(com.google.protobuf.ByteString data) throws com.google.protobuf.InvalidProtocolBufferException {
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
            return "SEScreenSetting" + fields;
        }

        public int getBrightnessLevel() {
            Object v = fields.get("brightnessLevel");
            return v != null ? (Integer) v : 0;
        }

        public boolean getNormallyOnSwitch() {
            Object v = fields.get("normallyOnSwitch");
            return v != null ? (Boolean) v : false;
        }

        public int getOnScreenDuration() {
            Object v = fields.get("onScreenDuration");
            return v != null ? (Integer) v : 0;
        }

        public boolean getDoubleClickTheHighlightedScreen() {
            Object v = fields.get("doubleClickTheHighlightedScreen");
            return v != null ? (Boolean) v : false;
        }

        public static final class Builder {
            final java.util.Map<String, Object> fields = new java.util.HashMap<>();

            public SEScreenSetting build() {
                return new SEScreenSetting(new java.util.HashMap<>(fields));
            }

        }
    }

    public static final class SESedentaryReminder {
        private static final SESedentaryReminder DEFAULT_INSTANCE = new SESedentaryReminder(new java.util.HashMap<String, Object>());
        final java.util.Map<String, Object> fields;

        SESedentaryReminder(java.util.Map<String, Object> fields) {
            this.fields = fields;
        }

        public static SESedentaryReminder getDefaultInstance() {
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
        public static SESedentaryReminder parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
            if (data == null || data.length == 0) {
                return DEFAULT_INSTANCE;
            }
            throw new com.google.protobuf.InvalidProtocolBufferException("no schema for SESedentaryReminder");
        }

        public static SESedentaryReminder parseFrom(com.google.protobuf.ByteString data) throws com.google.protobuf.InvalidProtocolBufferException {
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
            return "SESedentaryReminder" + fields;
        }

        public boolean getOn() {
            Object v = fields.get("on");
            return v != null ? (Boolean) v : false;
        }

        public CommonProtos.SESettingTime getStartTime() {
            Object v = fields.get("startTime");
            return v != null ? (CommonProtos.SESettingTime) v : CommonProtos.SESettingTime.getDefaultInstance();
        }

        public CommonProtos.SESettingTime getEndTime() {
            Object v = fields.get("endTime");
            return v != null ? (CommonProtos.SESettingTime) v : CommonProtos.SESettingTime.getDefaultInstance();
        }

        public int getFrequency() {
            Object v = fields.get("frequency");
            return v != null ? (Integer) v : 0;
        }

        public boolean getNoDisturbInLaunchBreak() {
            Object v = fields.get("noDisturbInLaunchBreak");
            return v != null ? (Boolean) v : false;
        }

        public CommonProtos.SESettingTime getNoDisturbInLaunchBreakStartTime() {
            Object v = fields.get("noDisturbInLaunchBreakStartTime");
            return v != null ? (CommonProtos.SESettingTime) v : CommonProtos.SESettingTime.getDefaultInstance();
        }

        public CommonProtos.SESettingTime getNoDisturbInLaunchBreakEndTime() {
            Object v = fields.get("noDisturbInLaunchBreakEndTime");
            return v != null ? (CommonProtos.SESettingTime) v : CommonProtos.SESettingTime.getDefaultInstance();
        }

        public static final class Builder {
            final java.util.Map<String, Object> fields = new java.util.HashMap<>();

            public SESedentaryReminder build() {
                return new SESedentaryReminder(new java.util.HashMap<>(fields));
            }

        }
    }

    public enum SESelectLanguageId {
        /**
         * Only UNRECOGNIZED is defined, with getNumber() returning -1, where a generated enum
         * throws IllegalArgumentException for that constant.
         */
        UNRECOGNIZED(-1);

        private final int value;

        SESelectLanguageId(int value) {
            this.value = value;
        }

        public int getNumber() {
            return value;
        }

        public static SESelectLanguageId forNumber(int value) {
            for (SESelectLanguageId item : values()) {
                if (item.value == value) {
                    return item;
                }
            }
            return null;
        }
    }

    public static final class SESensitivityMode {
        private static final SESensitivityMode DEFAULT_INSTANCE = new SESensitivityMode(new java.util.HashMap<String, Object>());
        final java.util.Map<String, Object> fields;

        SESensitivityMode(java.util.Map<String, Object> fields) {
            this.fields = fields;
        }

        public static SESensitivityMode getDefaultInstance() {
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
        public static SESensitivityMode parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
            if (data == null || data.length == 0) {
                return DEFAULT_INSTANCE;
            }
            throw new com.google.protobuf.InvalidProtocolBufferException("no schema for SESensitivityMode");
        }

        public static SESensitivityMode parseFrom(com.google.protobuf.ByteString data) throws com.google.protobuf.InvalidProtocolBufferException {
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
            return "SESensitivityMode" + fields;
        }

        public int getNumber() {
            Object v = fields.get("number");
            return v != null ? (Integer) v : 0;
        }

        public static final class Builder {
            final java.util.Map<String, Object> fields = new java.util.HashMap<>();

            public SESensitivityMode build() {
                return new SESensitivityMode(new java.util.HashMap<>(fields));
            }

        }
    }

    public static final class SESimpleSettingSummary {
        private static final SESimpleSettingSummary DEFAULT_INSTANCE = new SESimpleSettingSummary(new java.util.HashMap<String, Object>());
        final java.util.Map<String, Object> fields;

        SESimpleSettingSummary(java.util.Map<String, Object> fields) {
            this.fields = fields;
        }

        public static SESimpleSettingSummary getDefaultInstance() {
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
        public static SESimpleSettingSummary parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
            if (data == null || data.length == 0) {
                return DEFAULT_INSTANCE;
            }
            throw new com.google.protobuf.InvalidProtocolBufferException("no schema for SESimpleSettingSummary");
        }

        public static SESimpleSettingSummary parseFrom(com.google.protobuf.ByteString data) throws com.google.protobuf.InvalidProtocolBufferException {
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
            return "SESimpleSettingSummary" + fields;
        }

        public SettingMenuProtos.SEVibrationIntensityMode getVibrationIntensityMode() {
            Object v = fields.get("vibrationIntensityMode");
            return v != null ? (SettingMenuProtos.SEVibrationIntensityMode) v : SettingMenuProtos.SEVibrationIntensityMode.getDefaultInstance();
        }

        public SettingMenuProtos.SEPowerSaving getPowerSaving() {
            Object v = fields.get("powerSaving");
            return v != null ? (SettingMenuProtos.SEPowerSaving) v : SettingMenuProtos.SEPowerSaving.getDefaultInstance();
        }

        public SettingMenuProtos.SEOverlayScreen getOverlayScreen() {
            Object v = fields.get("overlayScreen");
            return v != null ? (SettingMenuProtos.SEOverlayScreen) v : SettingMenuProtos.SEOverlayScreen.getDefaultInstance();
        }

        public SettingMenuProtos.SESelectLanguageId getSelectLanguageId() {
            Object v = fields.get("selectLanguageId");
            // An unset id gives UNRECOGNIZED, whereas a generated proto3 getter returns the
            // constant numbered 0.
            return v != null ? (SettingMenuProtos.SESelectLanguageId) v : SettingMenuProtos.SESelectLanguageId.UNRECOGNIZED;
        }

        public static final class Builder {
            final java.util.Map<String, Object> fields = new java.util.HashMap<>();

            public SESimpleSettingSummary build() {
                return new SESimpleSettingSummary(new java.util.HashMap<>(fields));
            }

        }
    }

    public static final class SESleepMode {
        private static final SESleepMode DEFAULT_INSTANCE = new SESleepMode(new java.util.HashMap<String, Object>());
        final java.util.Map<String, Object> fields;

        SESleepMode(java.util.Map<String, Object> fields) {
            this.fields = fields;
        }

        public static SESleepMode getDefaultInstance() {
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
        public static SESleepMode parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
            if (data == null || data.length == 0) {
                return DEFAULT_INSTANCE;
            }
            throw new com.google.protobuf.InvalidProtocolBufferException("no schema for SESleepMode");
        }

        public static SESleepMode parseFrom(com.google.protobuf.ByteString data) throws com.google.protobuf.InvalidProtocolBufferException {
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
            return "SESleepMode" + fields;
        }

        public boolean getSleepModeSwitch() {
            Object v = fields.get("sleepModeSwitch");
            return v != null ? (Boolean) v : false;
        }

        public CommonProtos.SESettingTime getStartTime() {
            Object v = fields.get("startTime");
            return v != null ? (CommonProtos.SESettingTime) v : CommonProtos.SESettingTime.getDefaultInstance();
        }

        public CommonProtos.SESettingTime getEndTime() {
            Object v = fields.get("endTime");
            return v != null ? (CommonProtos.SESettingTime) v : CommonProtos.SESettingTime.getDefaultInstance();
        }

        public boolean getRapidEyeMovement() {
            Object v = fields.get("rapidEyeMovement");
            return v != null ? (Boolean) v : false;
        }

        public boolean getDoNotDisturbSmartSwitch() {
            Object v = fields.get("doNotDisturbSmartSwitch");
            return v != null ? (Boolean) v : false;
        }

        public boolean getMinimizeScreenBrightness() {
            Object v = fields.get("minimizeScreenBrightness");
            return v != null ? (Boolean) v : false;
        }

        public static final class Builder {
            final java.util.Map<String, Object> fields = new java.util.HashMap<>();

            public SESleepMode build() {
                return new SESleepMode(new java.util.HashMap<>(fields));
            }

        }
    }

    public static final class SESleepReminder {
        private static final SESleepReminder DEFAULT_INSTANCE = new SESleepReminder(new java.util.HashMap<String, Object>());
        final java.util.Map<String, Object> fields;

        SESleepReminder(java.util.Map<String, Object> fields) {
            this.fields = fields;
        }

        public static SESleepReminder getDefaultInstance() {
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
        public static SESleepReminder parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
            if (data == null || data.length == 0) {
                return DEFAULT_INSTANCE;
            }
            throw new com.google.protobuf.InvalidProtocolBufferException("no schema for SESleepReminder");
        }

        public static SESleepReminder parseFrom(com.google.protobuf.ByteString data) throws com.google.protobuf.InvalidProtocolBufferException {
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
            return "SESleepReminder" + fields;
        }

        public boolean getOn() {
            Object v = fields.get("on");
            return v != null ? (Boolean) v : false;
        }

        public CommonProtos.SESettingTime getTime() {
            Object v = fields.get("time");
            return v != null ? (CommonProtos.SESettingTime) v : CommonProtos.SESettingTime.getDefaultInstance();
        }

        public static final class Builder {
            final java.util.Map<String, Object> fields = new java.util.HashMap<>();

            public SESleepReminder build() {
                return new SESleepReminder(new java.util.HashMap<>(fields));
            }

        }
    }

    public static final class SEStockSymbol {
        private static final SEStockSymbol DEFAULT_INSTANCE = new SEStockSymbol(new java.util.HashMap<String, Object>());
        final java.util.Map<String, Object> fields;

        SEStockSymbol(java.util.Map<String, Object> fields) {
            this.fields = fields;
        }

        public static SEStockSymbol getDefaultInstance() {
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
        public static SEStockSymbol parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
            if (data == null || data.length == 0) {
                return DEFAULT_INSTANCE;
            }
            throw new com.google.protobuf.InvalidProtocolBufferException("no schema for SEStockSymbol");
        }

        public static SEStockSymbol parseFrom(com.google.protobuf.ByteString data) throws com.google.protobuf.InvalidProtocolBufferException {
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
            return "SEStockSymbol" + fields;
        }

        public String getSymbol() {
            Object v = fields.get("symbol");
            return v != null ? (String) v : "";
        }

        public boolean getIsWidget() {
            Object v = fields.get("isWidget");
            return v != null ? (Boolean) v : false;
        }

        public int getOrder() {
            Object v = fields.get("order");
            return v != null ? (Integer) v : 0;
        }

        public static final class Builder {
            final java.util.Map<String, Object> fields = new java.util.HashMap<>();

            public SEStockSymbol build() {
                return new SEStockSymbol(new java.util.HashMap<>(fields));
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

            public int getListCount() {
                Object v = fields.get("list");
                return v instanceof java.util.List ? ((java.util.List<?>) v).size() : 0;
            }

            @SuppressWarnings("unchecked")
            public SettingMenuProtos.SEStockSymbol getList(int index) {
                Object v = fields.get("list");
                // With no list stored, any index gives the default instance instead of an
                // IndexOutOfBoundsException.
                return v instanceof java.util.List ? (SettingMenuProtos.SEStockSymbol) ((java.util.List<Object>) v).get(index) : SettingMenuProtos.SEStockSymbol.getDefaultInstance();
            }

            public static final class Builder {
                final java.util.Map<String, Object> fields = new java.util.HashMap<>();

                public List build() {
                    return new List(new java.util.HashMap<>(fields));
                }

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

        public static final class Builder {
            final java.util.Map<String, Object> fields = new java.util.HashMap<>();

            public SETime build() {
                return new SETime(new java.util.HashMap<>(fields));
            }

        }
    }

    public static final class SETimingMode {
        private static final SETimingMode DEFAULT_INSTANCE = new SETimingMode(new java.util.HashMap<String, Object>());
        final java.util.Map<String, Object> fields;

        SETimingMode(java.util.Map<String, Object> fields) {
            this.fields = fields;
        }

        public static SETimingMode getDefaultInstance() {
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
        public static SETimingMode parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
            if (data == null || data.length == 0) {
                return DEFAULT_INSTANCE;
            }
            throw new com.google.protobuf.InvalidProtocolBufferException("no schema for SETimingMode");
        }

        public static SETimingMode parseFrom(com.google.protobuf.ByteString data) throws com.google.protobuf.InvalidProtocolBufferException {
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
            return "SETimingMode" + fields;
        }

        public int getNumber() {
            Object v = fields.get("number");
            return v != null ? (Integer) v : 0;
        }

        public static final class Builder {
            final java.util.Map<String, Object> fields = new java.util.HashMap<>();

            public SETimingMode build() {
                return new SETimingMode(new java.util.HashMap<>(fields));
            }

        }
    }

    public static final class SEValueDescriptor {
        private static final SEValueDescriptor DEFAULT_INSTANCE = new SEValueDescriptor(new java.util.HashMap<String, Object>());
        final java.util.Map<String, Object> fields;

        SEValueDescriptor(java.util.Map<String, Object> fields) {
            this.fields = fields;
        }

        public static SEValueDescriptor getDefaultInstance() {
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
        public static SEValueDescriptor parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
            if (data == null || data.length == 0) {
                return DEFAULT_INSTANCE;
            }
            throw new com.google.protobuf.InvalidProtocolBufferException("no schema for SEValueDescriptor");
        }

        public static SEValueDescriptor parseFrom(com.google.protobuf.ByteString data) throws com.google.protobuf.InvalidProtocolBufferException {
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
            return "SEValueDescriptor" + fields;
        }

        public int getNumber() {
            Object v = fields.get("number");
            return v != null ? (Integer) v : 0;
        }

        public static final class Builder {
            final java.util.Map<String, Object> fields = new java.util.HashMap<>();

            public SEValueDescriptor build() {
                return new SEValueDescriptor(new java.util.HashMap<>(fields));
            }

        }
    }

    public static final class SEVibrationIntensityMode {
        private static final SEVibrationIntensityMode DEFAULT_INSTANCE = new SEVibrationIntensityMode(new java.util.HashMap<String, Object>());
        final java.util.Map<String, Object> fields;

        SEVibrationIntensityMode(java.util.Map<String, Object> fields) {
            this.fields = fields;
        }

        public static SEVibrationIntensityMode getDefaultInstance() {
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
        public static SEVibrationIntensityMode parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
            if (data == null || data.length == 0) {
                return DEFAULT_INSTANCE;
            }
            throw new com.google.protobuf.InvalidProtocolBufferException("no schema for SEVibrationIntensityMode");
        }

        public static SEVibrationIntensityMode parseFrom(com.google.protobuf.ByteString data) throws com.google.protobuf.InvalidProtocolBufferException {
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
            return "SEVibrationIntensityMode" + fields;
        }

        public SettingMenuProtos.SEValueDescriptor getValueDescriptor() {
            Object v = fields.get("valueDescriptor");
            return v != null ? (SettingMenuProtos.SEValueDescriptor) v : SettingMenuProtos.SEValueDescriptor.getDefaultInstance();
        }

        public int getNumber() {
            Object v = fields.get("number");
            return v != null ? (Integer) v : 0;
        }

        public static final class Builder {
            final java.util.Map<String, Object> fields = new java.util.HashMap<>();

            public SEVibrationIntensityMode build() {
                return new SEVibrationIntensityMode(new java.util.HashMap<>(fields));
            }

        }
    }

    public static final class SEWashHandReminder {
        private static final SEWashHandReminder DEFAULT_INSTANCE = new SEWashHandReminder(new java.util.HashMap<String, Object>());
        final java.util.Map<String, Object> fields;

        SEWashHandReminder(java.util.Map<String, Object> fields) {
            this.fields = fields;
        }

        public static SEWashHandReminder getDefaultInstance() {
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
        public static SEWashHandReminder parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
            if (data == null || data.length == 0) {
                return DEFAULT_INSTANCE;
            }
            throw new com.google.protobuf.InvalidProtocolBufferException("no schema for SEWashHandReminder");
        }

        public static SEWashHandReminder parseFrom(com.google.protobuf.ByteString data) throws com.google.protobuf.InvalidProtocolBufferException {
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
            return "SEWashHandReminder" + fields;
        }

        public boolean getOn() {
            Object v = fields.get("on");
            return v != null ? (Boolean) v : false;
        }

        public CommonProtos.SESettingTime getStartTime() {
            Object v = fields.get("startTime");
            return v != null ? (CommonProtos.SESettingTime) v : CommonProtos.SESettingTime.getDefaultInstance();
        }

        public CommonProtos.SESettingTime getEndTime() {
            Object v = fields.get("endTime");
            return v != null ? (CommonProtos.SESettingTime) v : CommonProtos.SESettingTime.getDefaultInstance();
        }

        public int getFrequency() {
            Object v = fields.get("frequency");
            return v != null ? (Integer) v : 0;
        }

        public boolean getNoDisturbInLaunchBreak() {
            Object v = fields.get("noDisturbInLaunchBreak");
            return v != null ? (Boolean) v : false;
        }

        public CommonProtos.SESettingTime getNoDisturbInLaunchBreakStartTime() {
            Object v = fields.get("noDisturbInLaunchBreakStartTime");
            return v != null ? (CommonProtos.SESettingTime) v : CommonProtos.SESettingTime.getDefaultInstance();
        }

        public CommonProtos.SESettingTime getNoDisturbInLaunchBreakEndTime() {
            Object v = fields.get("noDisturbInLaunchBreakEndTime");
            return v != null ? (CommonProtos.SESettingTime) v : CommonProtos.SESettingTime.getDefaultInstance();
        }

        public static final class Builder {
            final java.util.Map<String, Object> fields = new java.util.HashMap<>();

            public SEWashHandReminder build() {
                return new SEWashHandReminder(new java.util.HashMap<>(fields));
            }

        }
    }

    public static final class SEWristScreen {
        private static final SEWristScreen DEFAULT_INSTANCE = new SEWristScreen(new java.util.HashMap<String, Object>());
        final java.util.Map<String, Object> fields;

        SEWristScreen(java.util.Map<String, Object> fields) {
            this.fields = fields;
        }

        public static SEWristScreen getDefaultInstance() {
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
        public static SEWristScreen parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
            if (data == null || data.length == 0) {
                return DEFAULT_INSTANCE;
            }
            throw new com.google.protobuf.InvalidProtocolBufferException("no schema for SEWristScreen");
        }

        public static SEWristScreen parseFrom(com.google.protobuf.ByteString data) throws com.google.protobuf.InvalidProtocolBufferException {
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
            return "SEWristScreen" + fields;
        }

        public SettingMenuProtos.SETimingMode getTimingMode() {
            Object v = fields.get("timingMode");
            return v != null ? (SettingMenuProtos.SETimingMode) v : SettingMenuProtos.SETimingMode.getDefaultInstance();
        }

        public CommonProtos.SESettingTime getStartTime() {
            Object v = fields.get("startTime");
            return v != null ? (CommonProtos.SESettingTime) v : CommonProtos.SESettingTime.getDefaultInstance();
        }

        public CommonProtos.SESettingTime getEndTime() {
            Object v = fields.get("endTime");
            return v != null ? (CommonProtos.SESettingTime) v : CommonProtos.SESettingTime.getDefaultInstance();
        }

        public SettingMenuProtos.SESensitivityMode getSensitivityMode() {
            Object v = fields.get("sensitivityMode");
            return v != null ? (SettingMenuProtos.SESensitivityMode) v : SettingMenuProtos.SESensitivityMode.getDefaultInstance();
        }

        public static final class Builder {
            final java.util.Map<String, Object> fields = new java.util.HashMap<>();

            public SEWristScreen build() {
                return new SEWristScreen(new java.util.HashMap<>(fields));
            }

        }
    }
}
