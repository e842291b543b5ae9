// Stand-in for the ZH watch SDK's protobuf messages (com.zh.ble.wear.protobuf, not served): the message,
// builder and enum members the com.zaldevel code calls. Messages keep their fields in a map; without the
// schema there is no wire form, so only an empty message parses and toByteArray() is empty.
package com.zh.ble.wear.protobuf;

public final class SystemTimeProtos {
    private SystemTimeProtos() {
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
            // A null array gives the default instance here, whereas generated protobuf parsing
            // throws a NullPointerException on null input.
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

        /**
         * This builder has only build() and no field setters, unlike a generated builder, so
         * newBuilder().build() always yields a message with no fields set.
         */
        public static final class Builder {
            final java.util.Map<String, Object> fields = new java.util.HashMap<>();

            public SEList build() {
                return new SEList(new java.util.HashMap<>(fields));
            }

        }
    }

    /**
     * No equals or hashCode is overridden, so these messages compare by identity, unlike generated
     * protobuf messages, which compare field values.
     */
    public static final class SEWorldClockInfo {
        private static final SEWorldClockInfo DEFAULT_INSTANCE = new SEWorldClockInfo(new java.util.HashMap<String, Object>());
        final java.util.Map<String, Object> fields;

        SEWorldClockInfo(java.util.Map<String, Object> fields) {
            this.fields = fields;
        }

        public static SEWorldClockInfo getDefaultInstance() {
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
        public static SEWorldClockInfo parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
            if (data == null || data.length == 0) {
                return DEFAULT_INSTANCE;
            }
            throw new com.google.protobuf.InvalidProtocolBufferException("no schema for SEWorldClockInfo");
        }

        public static SEWorldClockInfo parseFrom(com.google.protobuf.ByteString data) throws com.google.protobuf.InvalidProtocolBufferException {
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
            return "SEWorldClockInfo" + fields;
        }

        public int getCityId() {
            Object v = fields.get("cityId");
            return v != null ? (Integer) v : 0;
        }

        public String getCityName() {
            Object v = fields.get("cityName");
            return v != null ? (String) v : "";
        }

        public int getLongitude() {
            Object v = fields.get("longitude");
            return v != null ? (Integer) v : 0;
        }

        public int getLatitude() {
            Object v = fields.get("latitude");
            return v != null ? (Integer) v : 0;
        }

        public int getOffset() {
            Object v = fields.get("offset");
            return v != null ? (Integer) v : 0;
        }

        public static final class Builder {
            final java.util.Map<String, Object> fields = new java.util.HashMap<>();

            public SEWorldClockInfo build() {
                return new SEWorldClockInfo(new java.util.HashMap<>(fields));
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
            public SystemTimeProtos.SEWorldClockInfo getList(int index) {
                Object v = fields.get("list");
                // With no list stored, any index gives the default SEWorldClockInfo here, where
                // generated code reads an empty list and throws IndexOutOfBoundsException.
                return v instanceof java.util.List ? (SystemTimeProtos.SEWorldClockInfo) ((java.util.List<Object>) v).get(index) : SystemTimeProtos.SEWorldClockInfo.getDefaultInstance();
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
