// Stand-in for the ZH watch SDK's protobuf messages (com.zh.ble.wear.protobuf, not served): the message,
// builder and enum members the com.zaldevel code calls. Messages keep their fields in a map; without the
// schema there is no wire form, so only an empty message parses and toByteArray() is empty.
package com.zh.ble.wear.protobuf;

public final class WatchFaceProtos {
    private WatchFaceProtos() {
    }

    public enum SECode {
        UNRECOGNIZED(-1);

        private final int value;

        SECode(int value) {
            this.value = value;
        }

        /**
         * Returns -1 for UNRECOGNIZED, while protobuf-java's generated enums throw
         * IllegalArgumentException when asked for that constant's number.
         */
        public int getNumber() {
            return value;
        }

        /**
         * forNumber(-1) gives UNRECOGNIZED here because the loop also checks that constant, while
         * protobuf-java's forNumber gives null for any number the schema does not define.
         */
        public static SECode forNumber(int value) {
            for (SECode item : values()) {
                if (item.value == value) {
                    return item;
                }
            }
            return null;
        }
    }

    public static final class SEComplexFunctionsConfig {
        private static final SEComplexFunctionsConfig DEFAULT_INSTANCE = new SEComplexFunctionsConfig(new java.util.HashMap<String, Object>());
        final java.util.Map<String, Object> fields;

        SEComplexFunctionsConfig(java.util.Map<String, Object> fields) {
            this.fields = fields;
        }

        public static SEComplexFunctionsConfig getDefaultInstance() {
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
        public static SEComplexFunctionsConfig parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
            // A null array gives the default instance here, while protobuf-java's
            // parseFrom(byte[]) throws NullPointerException on null.
            if (data == null || data.length == 0) {
                return DEFAULT_INSTANCE;
            }
            throw new com.google.protobuf.InvalidProtocolBufferException("no schema for SEComplexFunctionsConfig");
        }

        public static SEComplexFunctionsConfig parseFrom(com.google.protobuf.ByteString data) throws com.google.protobuf.InvalidProtocolBufferException {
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
            return "SEComplexFunctionsConfig" + fields;
        }

        public int getComplexFunctionsConfigPosition() {
            Object v = fields.get("complexFunctionsConfigPosition");
            return v != null ? (Integer) v : 0;
        }

        public int getComplexFunctionsConfigTypeChoose() {
            Object v = fields.get("complexFunctionsConfigTypeChoose");
            return v != null ? (Integer) v : 0;
        }

        public WatchFaceProtos.SEComplexFunctionsConfigType.SEList getComplexFunctionsConfigTypeList() {
            Object v = fields.get("complexFunctionsConfigTypeList");
            return v != null ? (WatchFaceProtos.SEComplexFunctionsConfigType.SEList) v : WatchFaceProtos.SEComplexFunctionsConfigType.SEList.getDefaultInstance();
        }

        public static final class Builder {
            final java.util.Map<String, Object> fields = new java.util.HashMap<>();

            public SEComplexFunctionsConfig build() {
                return new SEComplexFunctionsConfig(new java.util.HashMap<>(fields));
            }

            public Builder setComplexFunctionsConfigTypeList(WatchFaceProtos.SEComplexFunctionsConfigType.SEList.Builder p0) {
                fields.put("complexFunctionsConfigTypeList", p0.build());
                return this;
            }

            public Builder setComplexFunctionsConfigPosition(int p0) {
                fields.put("complexFunctionsConfigPosition", p0);
                return this;
            }

            public Builder setComplexFunctionsConfigTypeChoose(int p0) {
                fields.put("complexFunctionsConfigTypeChoose", p0);
                return this;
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

                /**
                 * build() copies only the map, so this list is shared by the builder and every
                 * message already built from it, and a later addList changes those messages too;
                 * messages built by protobuf-java do not change after build().
                 */
                @SuppressWarnings("unchecked")
                public Builder addList(WatchFaceProtos.SEComplexFunctionsConfig.Builder p0) {
                    ((java.util.List<Object>) fields.computeIfAbsent("list", k -> new java.util.ArrayList<Object>())).add(p0.build());
                    return this;
                }

            }
        }
    }

    public static final class SEComplexFunctionsConfigList {
        private static final SEComplexFunctionsConfigList DEFAULT_INSTANCE = new SEComplexFunctionsConfigList(new java.util.HashMap<String, Object>());
        final java.util.Map<String, Object> fields;

        SEComplexFunctionsConfigList(java.util.Map<String, Object> fields) {
            this.fields = fields;
        }

        public static SEComplexFunctionsConfigList getDefaultInstance() {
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
        public static SEComplexFunctionsConfigList parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
            if (data == null || data.length == 0) {
                return DEFAULT_INSTANCE;
            }
            throw new com.google.protobuf.InvalidProtocolBufferException("no schema for SEComplexFunctionsConfigList");
        }

        public static SEComplexFunctionsConfigList parseFrom(com.google.protobuf.ByteString data) throws com.google.protobuf.InvalidProtocolBufferException {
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
            return "SEComplexFunctionsConfigList" + fields;
        }

        @SuppressWarnings("unchecked")
        public java.util.List<Object> getListList() {
            // Returns the stored list itself, so callers can add to it, while protobuf-java
            // returns a list that throws UnsupportedOperationException on change.
            Object v = fields.get("list");
            return v instanceof java.util.List ? (java.util.List<Object>) v : java.util.Collections.emptyList();
        }

        public int getListCount() {
            Object v = fields.get("list");
            return v instanceof java.util.List ? ((java.util.List<?>) v).size() : 0;
        }

        @SuppressWarnings("unchecked")
        public WatchFaceProtos.SEComplexFunctionsConfig getList(int index) {
            Object v = fields.get("list");
            return v instanceof java.util.List ? (WatchFaceProtos.SEComplexFunctionsConfig) ((java.util.List<Object>) v).get(index) : WatchFaceProtos.SEComplexFunctionsConfig.getDefaultInstance();
        }

        public static final class Builder {
            final java.util.Map<String, Object> fields = new java.util.HashMap<>();

            public SEComplexFunctionsConfigList build() {
                return new SEComplexFunctionsConfigList(new java.util.HashMap<>(fields));
            }

        }
    }

    public static final class SEComplexFunctionsConfigType {
        private static final SEComplexFunctionsConfigType DEFAULT_INSTANCE = new SEComplexFunctionsConfigType(new java.util.HashMap<String, Object>());
        final java.util.Map<String, Object> fields;

        SEComplexFunctionsConfigType(java.util.Map<String, Object> fields) {
            this.fields = fields;
        }

        public static SEComplexFunctionsConfigType getDefaultInstance() {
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
        public static SEComplexFunctionsConfigType parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
            if (data == null || data.length == 0) {
                return DEFAULT_INSTANCE;
            }
            throw new com.google.protobuf.InvalidProtocolBufferException("no schema for SEComplexFunctionsConfigType");
        }

        public static SEComplexFunctionsConfigType parseFrom(com.google.protobuf.ByteString data) throws com.google.protobuf.InvalidProtocolBufferException {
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
            return "SEComplexFunctionsConfigType" + fields;
        }

        public int getComplexFunctionsConfigType() {
            Object v = fields.get("complexFunctionsConfigType");
            return v != null ? (Integer) v : 0;
        }

        public static final class Builder {
            final java.util.Map<String, Object> fields = new java.util.HashMap<>();

            public SEComplexFunctionsConfigType build() {
                return new SEComplexFunctionsConfigType(new java.util.HashMap<>(fields));
            }

            public Builder setComplexFunctionsConfigType(int p0) {
                fields.put("complexFunctionsConfigType", p0);
                return this;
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
            public java.util.List<Object> getListList() {
                Object v = fields.get("list");
                return v instanceof java.util.List ? (java.util.List<Object>) v : java.util.Collections.emptyList();
            }

            public int getListCount() {
                Object v = fields.get("list");
                return v instanceof java.util.List ? ((java.util.List<?>) v).size() : 0;
            }

            @SuppressWarnings("unchecked")
            public WatchFaceProtos.SEComplexFunctionsConfigType getList(int index) {
                Object v = fields.get("list");
                return v instanceof java.util.List ? (WatchFaceProtos.SEComplexFunctionsConfigType) ((java.util.List<Object>) v).get(index) : WatchFaceProtos.SEComplexFunctionsConfigType.getDefaultInstance();
            }

            public static final class Builder {
                final java.util.Map<String, Object> fields = new java.util.HashMap<>();

                public SEList build() {
                    return new SEList(new java.util.HashMap<>(fields));
                }

                /**
                 * build() copies only the map, so this list stays shared between the builder and
                 * the messages it built, and later addList calls show up in them, unlike
                 * protobuf-java messages.
                 */
                @SuppressWarnings("unchecked")
                public Builder addList(WatchFaceProtos.SEComplexFunctionsConfigType.Builder p0) {
                    ((java.util.List<Object>) fields.computeIfAbsent("list", k -> new java.util.ArrayList<Object>())).add(p0.build());
                    return this;
                }

            }
        }
    }

    public enum SEInstallResult {
        VERIFY_FAILED(0),
        INSTALL_FAILED(1),
        INSTALL_SUCCESS(2),
        UNRECOGNIZED(-1);

        private final int value;

        SEInstallResult(int value) {
            this.value = value;
        }

        /**
         * Returns -1 for UNRECOGNIZED, where protobuf-java's generated enums throw
         * IllegalArgumentException.
         */
        public int getNumber() {
            return value;
        }

        /**
         * forNumber(-1) gives UNRECOGNIZED here, while protobuf-java's forNumber gives null for
         * any number outside the schema.
         */
        public static SEInstallResult forNumber(int value) {
            for (SEInstallResult item : values()) {
                if (item.value == value) {
                    return item;
                }
            }
            return null;
        }

        public String getId() {
            return "";
        }

        public WatchFaceProtos.SEInstallResult.SECode getCode() {
            return WatchFaceProtos.SEInstallResult.SECode.UNRECOGNIZED;
        }

        public boolean hasWatchFaceConfig() {
            return false;
        }

        public WatchFaceProtos.SEWatchFaceConfig getWatchFaceConfig() {
            return WatchFaceProtos.SEWatchFaceConfig.getDefaultInstance();
        }

        public enum SECode {
            INSTALL_SUCCESS(0),
            INSTALL_FAILED(1),
            VERIFY_FAILED(2),
            UNRECOGNIZED(-1);

            private final int value;

            SECode(int value) {
                this.value = value;
            }

            /**
             * Returns -1 for UNRECOGNIZED, where protobuf-java's generated enums throw
             * IllegalArgumentException.
             */
            public int getNumber() {
                return value;
            }

            /**
             * forNumber(-1) gives UNRECOGNIZED here, while protobuf-java gives null for it.
             */
            public static SECode forNumber(int value) {
                for (SECode item : values()) {
                    if (item.value == value) {
                        return item;
                    }
                }
                return null;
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

    public static final class SEWatchFaceConfig {
        private static final SEWatchFaceConfig DEFAULT_INSTANCE = new SEWatchFaceConfig(new java.util.HashMap<String, Object>());
        final java.util.Map<String, Object> fields;

        SEWatchFaceConfig(java.util.Map<String, Object> fields) {
            this.fields = fields;
        }

        public static SEWatchFaceConfig getDefaultInstance() {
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
        public static SEWatchFaceConfig parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
            // A null array gives the default instance here, while protobuf-java's parseFrom throws
            // NullPointerException.
            if (data == null || data.length == 0) {
                return DEFAULT_INSTANCE;
            }
            throw new com.google.protobuf.InvalidProtocolBufferException("no schema for SEWatchFaceConfig");
        }

        public static SEWatchFaceConfig parseFrom(com.google.protobuf.ByteString data) throws com.google.protobuf.InvalidProtocolBufferException {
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
            return "SEWatchFaceConfig" + fields;
        }

        public String getId() {
            Object v = fields.get("id");
            return v != null ? (String) v : "";
        }

        public int getRuleCount() {
            Object v = fields.get("rule");
            return v instanceof java.util.List ? ((java.util.List<?>) v).size() : 0;
        }

        public boolean hasComplexFunctionsFileConfigList() {
            return fields.containsKey("complexFunctionsFileConfigList");
        }

        public boolean hasComplexFunctionsConfigList() {
            return fields.containsKey("complexFunctionsConfigList");
        }

        public WatchFaceProtos.SEComplexFunctionsConfigList getComplexFunctionsConfigList() {
            Object v = fields.get("complexFunctionsConfigList");
            return v != null ? (WatchFaceProtos.SEComplexFunctionsConfigList) v : WatchFaceProtos.SEComplexFunctionsConfigList.getDefaultInstance();
        }

        public WatchFaceProtos.SEWatchFaceFileConfig getComplexFunctionsFileConfigList() {
            Object v = fields.get("complexFunctionsFileConfigList");
            return v != null ? (WatchFaceProtos.SEWatchFaceFileConfig) v : WatchFaceProtos.SEWatchFaceFileConfig.getDefaultInstance();
        }

        public boolean hasPointFileConfigList() {
            return fields.containsKey("pointFileConfigList");
        }

        public WatchFaceProtos.SEWatchFaceFileConfig getPointFileConfigList() {
            Object v = fields.get("pointFileConfigList");
            return v != null ? (WatchFaceProtos.SEWatchFaceFileConfig) v : WatchFaceProtos.SEWatchFaceFileConfig.getDefaultInstance();
        }

        public boolean hasNumberFileConfigList() {
            return fields.containsKey("numberFileConfigList");
        }

        public WatchFaceProtos.SEWatchFaceFileConfig getNumberFileConfigList() {
            Object v = fields.get("numberFileConfigList");
            return v != null ? (WatchFaceProtos.SEWatchFaceFileConfig) v : WatchFaceProtos.SEWatchFaceFileConfig.getDefaultInstance();
        }

        public boolean hasThumbnailFileConfigList() {
            return fields.containsKey("thumbnailFileConfigList");
        }

        public WatchFaceProtos.SEWatchFaceFileConfig getThumbnailFileConfigList() {
            Object v = fields.get("thumbnailFileConfigList");
            return v != null ? (WatchFaceProtos.SEWatchFaceFileConfig) v : WatchFaceProtos.SEWatchFaceFileConfig.getDefaultInstance();
        }

        public boolean hasBackgroundFileConfigList() {
            return fields.containsKey("backgroundFileConfigList");
        }

        public WatchFaceProtos.SEWatchFaceFileConfig getBackgroundFileConfigList() {
            Object v = fields.get("backgroundFileConfigList");
            return v != null ? (WatchFaceProtos.SEWatchFaceFileConfig) v : WatchFaceProtos.SEWatchFaceFileConfig.getDefaultInstance();
        }

        public static final class Builder {
            final java.util.Map<String, Object> fields = new java.util.HashMap<>();

            public SEWatchFaceConfig build() {
                return new SEWatchFaceConfig(new java.util.HashMap<>(fields));
            }

            public Builder setComplexFunctionsFileConfigList(WatchFaceProtos.SEWatchFaceFileConfig.Builder p0) {
                fields.put("complexFunctionsFileConfigList", p0.build());
                return this;
            }

            public Builder setPointFileConfigList(WatchFaceProtos.SEWatchFaceFileConfig.Builder p0) {
                fields.put("pointFileConfigList", p0.build());
                return this;
            }

            public Builder setNumberFileConfigList(WatchFaceProtos.SEWatchFaceFileConfig.Builder p0) {
                fields.put("numberFileConfigList", p0.build());
                return this;
            }

            public Builder setThumbnailFileConfigList(WatchFaceProtos.SEWatchFaceFileConfig.Builder p0) {
                fields.put("thumbnailFileConfigList", p0.build());
                return this;
            }

            public Builder setBackgroundFileConfigList(WatchFaceProtos.SEWatchFaceFileConfig.Builder p0) {
                fields.put("backgroundFileConfigList", p0.build());
                return this;
            }

            public Builder setComplexFunctionsConfigList(WatchFaceProtos.SEComplexFunctionsConfig.SEList.Builder p0) {
                fields.put("complexFunctionsConfigList", p0.build());
                return this;
            }

            /**
             * A null id is stored and getId then returns "", while protobuf-java's string setters
             * throw NullPointerException on null.
             */
            public Builder setId(String p0) {
                fields.put("id", p0);
                return this;
            }

            public Builder setRuleCount(int p0) {
                fields.put("ruleCount", p0);
                return this;
            }

        }
    }

    public static final class SEWatchFaceFileConfig {
        private static final SEWatchFaceFileConfig DEFAULT_INSTANCE = new SEWatchFaceFileConfig(new java.util.HashMap<String, Object>());
        final java.util.Map<String, Object> fields;

        SEWatchFaceFileConfig(java.util.Map<String, Object> fields) {
            this.fields = fields;
        }

        public static SEWatchFaceFileConfig getDefaultInstance() {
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
        public static SEWatchFaceFileConfig parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
            if (data == null || data.length == 0) {
                return DEFAULT_INSTANCE;
            }
            throw new com.google.protobuf.InvalidProtocolBufferException("no schema for SEWatchFaceFileConfig");
        }

        public static SEWatchFaceFileConfig parseFrom(com.google.protobuf.ByteString data) throws com.google.protobuf.InvalidProtocolBufferException {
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
            return "SEWatchFaceFileConfig" + fields;
        }

        public int getWatchFaceNumber() {
            Object v = fields.get("watchFaceNumber");
            return v != null ? (Integer) v : 0;
        }

        public int getNowUsedFileNumber() {
            Object v = fields.get("nowUsedFileNumber");
            return v != null ? (Integer) v : 0;
        }

        public boolean hasWatchFaceFileList() {
            return fields.containsKey("watchFaceFileList");
        }

        public WatchFaceProtos.SEWatchFaceFileList getWatchFaceFileList() {
            Object v = fields.get("watchFaceFileList");
            return v != null ? (WatchFaceProtos.SEWatchFaceFileList) v : WatchFaceProtos.SEWatchFaceFileList.getDefaultInstance();
        }

        public static final class Builder {
            final java.util.Map<String, Object> fields = new java.util.HashMap<>();

            public SEWatchFaceFileConfig build() {
                return new SEWatchFaceFileConfig(new java.util.HashMap<>(fields));
            }

            public Builder setWatchFaceFileList(WatchFaceProtos.SEWatchFaceFileList.SEList.Builder p0) {
                fields.put("watchFaceFileList", p0.build());
                return this;
            }

            public Builder setWatchFaceNumber(int p0) {
                fields.put("watchFaceNumber", p0);
                return this;
            }

            public Builder setNowUsedFileNumber(int p0) {
                fields.put("nowUsedFileNumber", p0);
                return this;
            }

        }
    }

    public static final class SEWatchFaceFileList {
        private static final SEWatchFaceFileList DEFAULT_INSTANCE = new SEWatchFaceFileList(new java.util.HashMap<String, Object>());
        final java.util.Map<String, Object> fields;

        SEWatchFaceFileList(java.util.Map<String, Object> fields) {
            this.fields = fields;
        }

        public static SEWatchFaceFileList getDefaultInstance() {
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
        public static SEWatchFaceFileList parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
            if (data == null || data.length == 0) {
                return DEFAULT_INSTANCE;
            }
            throw new com.google.protobuf.InvalidProtocolBufferException("no schema for SEWatchFaceFileList");
        }

        public static SEWatchFaceFileList parseFrom(com.google.protobuf.ByteString data) throws com.google.protobuf.InvalidProtocolBufferException {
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
            return "SEWatchFaceFileList" + fields;
        }

        public int getFileSize() {
            Object v = fields.get("fileSize");
            return v != null ? (Integer) v : 0;
        }

        public int getFileNumber() {
            Object v = fields.get("fileNumber");
            return v != null ? (Integer) v : 0;
        }

        public String getFileMd5() {
            Object v = fields.get("fileMd5");
            return v != null ? (String) v : "";
        }

        public boolean hasDialFileMd5() {
            return fields.containsKey("dialFileMd5");
        }

        public String getDialFileMd5() {
            Object v = fields.get("dialFileMd5");
            return v != null ? (String) v : "";
        }

        public boolean hasNumberTypeFileMd5() {
            return fields.containsKey("numberTypeFileMd5");
        }

        public String getNumberTypeFileMd5() {
            Object v = fields.get("numberTypeFileMd5");
            return v != null ? (String) v : "";
        }

        public boolean hasNumberPositionFileMd5() {
            return fields.containsKey("numberPositionFileMd5");
        }

        public String getNumberPositionFileMd5() {
            Object v = fields.get("numberPositionFileMd5");
            return v != null ? (String) v : "";
        }

        public boolean hasNumberColorHex() {
            return fields.containsKey("numberColorHex");
        }

        public int getNumberColorHex() {
            Object v = fields.get("numberColorHex");
            return v != null ? (Integer) v : 0;
        }

        public int getListCount() {
            Object v = fields.get("list");
            return v instanceof java.util.List ? ((java.util.List<?>) v).size() : 0;
        }

        @SuppressWarnings("unchecked")
        public WatchFaceProtos.SEWatchFaceFileList getList(int index) {
            Object v = fields.get("list");
            return v instanceof java.util.List ? (WatchFaceProtos.SEWatchFaceFileList) ((java.util.List<Object>) v).get(index) : WatchFaceProtos.SEWatchFaceFileList.getDefaultInstance();
        }

        public static final class Builder {
            final java.util.Map<String, Object> fields = new java.util.HashMap<>();

            public SEWatchFaceFileList build() {
                return new SEWatchFaceFileList(new java.util.HashMap<>(fields));
            }

            public Builder setFileSize(int p0) {
                fields.put("fileSize", p0);
                return this;
            }

            public Builder setFileNumber(int p0) {
                fields.put("fileNumber", p0);
                return this;
            }

            /**
             * A null value is stored and the getter later returns "", while protobuf-java's string
             * setters throw NullPointerException on null; the same holds for the other string
             * setters below.
             */
            public Builder setFileMd5(String p0) {
                fields.put("fileMd5", p0);
                return this;
            }

            public Builder setDialFileMd5(String p0) {
                fields.put("dialFileMd5", p0);
                return this;
            }

            public Builder setNumberTypeFileMd5(String p0) {
                fields.put("numberTypeFileMd5", p0);
                return this;
            }

            public Builder setNumberPositionFileMd5(String p0) {
                fields.put("numberPositionFileMd5", p0);
                return this;
            }

            public Builder setNumberColorHex(int p0) {
                fields.put("numberColorHex", p0);
                return this;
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

                /**
                 * build() copies only the map, so this list is shared between the builder and
                 * messages already built from it, unlike protobuf-java, whose built messages do
                 * not change.
                 */
                @SuppressWarnings("unchecked")
                public Builder addList(WatchFaceProtos.SEWatchFaceFileList.Builder p0) {
                    ((java.util.List<Object>) fields.computeIfAbsent("list", k -> new java.util.ArrayList<Object>())).add(p0.build());
                    return this;
                }

            }
        }
    }

    public static final class SEWatchFaceItem {
        private static final SEWatchFaceItem DEFAULT_INSTANCE = new SEWatchFaceItem(new java.util.HashMap<String, Object>());
        final java.util.Map<String, Object> fields;

        SEWatchFaceItem(java.util.Map<String, Object> fields) {
            this.fields = fields;
        }

        public static SEWatchFaceItem getDefaultInstance() {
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
        public static SEWatchFaceItem parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
            if (data == null || data.length == 0) {
                return DEFAULT_INSTANCE;
            }
            throw new com.google.protobuf.InvalidProtocolBufferException("no schema for SEWatchFaceItem");
        }

        public static SEWatchFaceItem parseFrom(com.google.protobuf.ByteString data) throws com.google.protobuf.InvalidProtocolBufferException {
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
            return "SEWatchFaceItem" + fields;
        }

        public String getId() {
            Object v = fields.get("id");
            return v != null ? (String) v : "";
        }
        public boolean getIsCurrent() {
            Object v = fields.get("isCurrent");
            return v != null ? (Boolean) v : false;
        }
        public boolean getIsRemove() {
            Object v = fields.get("isRemove");
            return v != null ? (Boolean) v : false;
        }

        public static final class Builder {
            final java.util.Map<String, Object> fields = new java.util.HashMap<>();

            public SEWatchFaceItem build() {
                return new SEWatchFaceItem(new java.util.HashMap<>(fields));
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
            public WatchFaceProtos.SEWatchFaceItem getList(int index) {
                Object v = fields.get("list");
                return v instanceof java.util.List ? (WatchFaceProtos.SEWatchFaceItem) ((java.util.List<Object>) v).get(index) : WatchFaceProtos.SEWatchFaceItem.getDefaultInstance();
            }

            public static final class Builder {
                final java.util.Map<String, Object> fields = new java.util.HashMap<>();

                public SEList build() {
                    return new SEList(new java.util.HashMap<>(fields));
                }

            }
        }
    }

    public static final class SEWatchFaceResultInfo {
        private static final SEWatchFaceResultInfo DEFAULT_INSTANCE = new SEWatchFaceResultInfo(new java.util.HashMap<String, Object>());
        final java.util.Map<String, Object> fields;

        SEWatchFaceResultInfo(java.util.Map<String, Object> fields) {
            this.fields = fields;
        }

        public static SEWatchFaceResultInfo getDefaultInstance() {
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
        public static SEWatchFaceResultInfo parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
            if (data == null || data.length == 0) {
                return DEFAULT_INSTANCE;
            }
            throw new com.google.protobuf.InvalidProtocolBufferException("no schema for SEWatchFaceResultInfo");
        }

        public static SEWatchFaceResultInfo parseFrom(com.google.protobuf.ByteString data) throws com.google.protobuf.InvalidProtocolBufferException {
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
            return "SEWatchFaceResultInfo" + fields;
        }

        public WatchFaceProtos.SEPrepareStatus getPrepareStatus() {
            Object v = fields.get("prepareStatus");
            return v != null ? (WatchFaceProtos.SEPrepareStatus) v : WatchFaceProtos.SEPrepareStatus.getDefaultInstance();
        }

        public static final class Builder {
            final java.util.Map<String, Object> fields = new java.util.HashMap<>();

            public SEWatchFaceResultInfo build() {
                return new SEWatchFaceResultInfo(new java.util.HashMap<>(fields));
            }

        }
    }
}
