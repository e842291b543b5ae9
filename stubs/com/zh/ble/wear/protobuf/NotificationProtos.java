// Stand-in for the ZH watch SDK's protobuf messages (com.zh.ble.wear.protobuf, not served): the message,
// builder and enum members the com.zaldevel code calls. Messages keep their fields in a map; without the
// schema there is no wire form, so only an empty message parses and toByteArray() is empty.
package com.zh.ble.wear.protobuf;

/**
 * Each message class keeps its fields in a package-private map, and its typed getters fall back to
 * protobuf-style defaults ("" for strings, 0 for ints, false for booleans, a default instance for
 * messages); unlike the generated classes, builders expose no setters and serialization always
 * gives zero bytes, so field values reach these objects only through same-package code, and they
 * can never go out over the wire.
 */
public final class NotificationProtos {
    private NotificationProtos() {
    }

    public static final class SECallState {
        private static final SECallState DEFAULT_INSTANCE = new SECallState(new java.util.HashMap<String, Object>());
        final java.util.Map<String, Object> fields;

        SECallState(java.util.Map<String, Object> fields) {
            this.fields = fields;
        }

        public static SECallState getDefaultInstance() {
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
        public static SECallState parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
            if (data == null || data.length == 0) {
                return DEFAULT_INSTANCE;
            }
            // Any non-empty input throws here, so bytes received in real use never parse in this
            // stub, whereas the generated parser decodes any well-formed message.
            throw new com.google.protobuf.InvalidProtocolBufferException("no schema for SECallState");
        }

        public static SECallState parseFrom(com.google.protobuf.ByteString data) throws com.google.protobuf.InvalidProtocolBufferException {
            return parseFrom(data.toByteArray());
        }

        public byte[] toByteArray() {
            // Returns zero bytes whatever the fields hold; a generated message encodes its set
            // fields, so anything sent from this stub carries no data.
            return new byte[0];
        }

        public com.google.protobuf.ByteString toByteString() {
            return com.google.protobuf.ByteString.EMPTY;
        }

        @Override
        public String toString() {
            // Prints the class name followed by the raw map, for example "SECallState" +
            // {number=2} gives SECallState{number=2}; generated messages print protobuf text
            // format without the class name.
            return "SECallState" + fields;
        }

        public int getNumber() {
            Object v = fields.get("number");
            return v != null ? (Integer) v : 0;
        }

        public static final class Builder {
            final java.util.Map<String, Object> fields = new java.util.HashMap<>();

            public SECallState build() {
                // This builder has no setters, so build() only copies what toBuilder() put in, and
                // newBuilder().build() always gives a message with no fields set.
                return new SECallState(new java.util.HashMap<>(fields));
            }

        }
    }

    public static final class SEContacts {
        private static final SEContacts DEFAULT_INSTANCE = new SEContacts(new java.util.HashMap<String, Object>());
        final java.util.Map<String, Object> fields;

        SEContacts(java.util.Map<String, Object> fields) {
            this.fields = fields;
        }

        public static SEContacts getDefaultInstance() {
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
        public static SEContacts parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
            if (data == null || data.length == 0) {
                return DEFAULT_INSTANCE;
            }
            throw new com.google.protobuf.InvalidProtocolBufferException("no schema for SEContacts");
        }

        public static SEContacts parseFrom(com.google.protobuf.ByteString data) throws com.google.protobuf.InvalidProtocolBufferException {
            return parseFrom(data.toByteArray());
        }

        public byte[] toByteArray() {
            return new byte[0];
        }

        public com.google.protobuf.ByteString toByteString() {
            // Always ByteString.EMPTY regardless of the fields, unlike a generated message, which
            // returns its encoded form.
            return com.google.protobuf.ByteString.EMPTY;
        }

        @Override
        public String toString() {
            return "SEContacts" + fields;
        }

        public String getContactsName() {
            Object v = fields.get("contactsName");
            return v != null ? (String) v : "";
        }

        public String getContactsNumber() {
            Object v = fields.get("contactsNumber");
            return v != null ? (String) v : "";
        }

        public static final class Builder {
            final java.util.Map<String, Object> fields = new java.util.HashMap<>();

            public SEContacts build() {
                return new SEContacts(new java.util.HashMap<>(fields));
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
            public NotificationProtos.SEContacts getList(int index) {
                Object v = fields.get("list");
                // With no list stored this returns the default contact for any index, where a
                // generated getter would throw IndexOutOfBoundsException on an empty list; with a
                // list stored, an out-of-range index throws as usual.
                return v instanceof java.util.List ? (NotificationProtos.SEContacts) ((java.util.List<Object>) v).get(index) : NotificationProtos.SEContacts.getDefaultInstance();
            }

            public static final class Builder {
                final java.util.Map<String, Object> fields = new java.util.HashMap<>();

                public SEList build() {
                    return new SEList(new java.util.HashMap<>(fields));
                }

            }
        }
    }

    public static final class SEContactsAvatar {
        private static final SEContactsAvatar DEFAULT_INSTANCE = new SEContactsAvatar(new java.util.HashMap<String, Object>());
        final java.util.Map<String, Object> fields;

        SEContactsAvatar(java.util.Map<String, Object> fields) {
            this.fields = fields;
        }

        public static SEContactsAvatar getDefaultInstance() {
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
        public static SEContactsAvatar parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
            if (data == null || data.length == 0) {
                return DEFAULT_INSTANCE;
            }
            throw new com.google.protobuf.InvalidProtocolBufferException("no schema for SEContactsAvatar");
        }

        public static SEContactsAvatar parseFrom(com.google.protobuf.ByteString data) throws com.google.protobuf.InvalidProtocolBufferException {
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
            return "SEContactsAvatar" + fields;
        }

        public String getContactsName() {
            Object v = fields.get("contactsName");
            return v != null ? (String) v : "";
        }

        public int getContactsSequence() {
            Object v = fields.get("contactsSequence");
            return v != null ? (Integer) v : 0;
        }

        public String getContactsNumber() {
            Object v = fields.get("contactsNumber");
            return v != null ? (String) v : "";
        }

        public String getContactsAvatarName() {
            Object v = fields.get("contactsAvatarName");
            return v != null ? (String) v : "";
        }

        public boolean getContactsAvatarExist() {
            Object v = fields.get("contactsAvatarExist");
            return v != null ? (Boolean) v : false;
        }

        public static final class Builder {
            final java.util.Map<String, Object> fields = new java.util.HashMap<>();

            public SEContactsAvatar build() {
                return new SEContactsAvatar(new java.util.HashMap<>(fields));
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
            public java.util.List<SEContactsAvatar> getListList() {
                Object v = fields.get("list");
                return v instanceof java.util.List ? (java.util.List<SEContactsAvatar>) v : java.util.Collections.emptyList();
            }

            public static final class Builder {
                final java.util.Map<String, Object> fields = new java.util.HashMap<>();

                public SEList build() {
                    return new SEList(new java.util.HashMap<>(fields));
                }

            }
        }
    }

    public static final class SEContactsAvatarData {
        private static final SEContactsAvatarData DEFAULT_INSTANCE = new SEContactsAvatarData(new java.util.HashMap<String, Object>());
        final java.util.Map<String, Object> fields;

        SEContactsAvatarData(java.util.Map<String, Object> fields) {
            this.fields = fields;
        }

        public static SEContactsAvatarData getDefaultInstance() {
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
        public static SEContactsAvatarData parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
            if (data == null || data.length == 0) {
                return DEFAULT_INSTANCE;
            }
            throw new com.google.protobuf.InvalidProtocolBufferException("no schema for SEContactsAvatarData");
        }

        public static SEContactsAvatarData parseFrom(com.google.protobuf.ByteString data) throws com.google.protobuf.InvalidProtocolBufferException {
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
            return "SEContactsAvatarData" + fields;
        }

        public int getAvatarHight() {
            Object v = fields.get("avatarHight");
            return v != null ? (Integer) v : 0;
        }

        public int getAvatarWidth() {
            Object v = fields.get("avatarWidth");
            return v != null ? (Integer) v : 0;
        }

        public int getAvatarRule() {
            Object v = fields.get("avatarRule");
            return v != null ? (Integer) v : 0;
        }

        public int getMaxAvatarCount() {
            Object v = fields.get("maxAvatar");
            return v instanceof java.util.List ? ((java.util.List<?>) v).size() : 0;
        }

        public NotificationProtos.SEContactsAvatarList getContactsAvatarList() {
            Object v = fields.get("contactsAvatarList");
            return v != null ? (NotificationProtos.SEContactsAvatarList) v : NotificationProtos.SEContactsAvatarList.getDefaultInstance();
        }

        public static final class Builder {
            final java.util.Map<String, Object> fields = new java.util.HashMap<>();

            public SEContactsAvatarData build() {
                return new SEContactsAvatarData(new java.util.HashMap<>(fields));
            }

        }
    }

    public static final class SEContactsAvatarList {
        private static final SEContactsAvatarList DEFAULT_INSTANCE = new SEContactsAvatarList(new java.util.HashMap<String, Object>());
        final java.util.Map<String, Object> fields;

        SEContactsAvatarList(java.util.Map<String, Object> fields) {
            this.fields = fields;
        }

        public static SEContactsAvatarList getDefaultInstance() {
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
        public static SEContactsAvatarList parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
            if (data == null || data.length == 0) {
                return DEFAULT_INSTANCE;
            }
            throw new com.google.protobuf.InvalidProtocolBufferException("no schema for SEContactsAvatarList");
        }

        public static SEContactsAvatarList parseFrom(com.google.protobuf.ByteString data) throws com.google.protobuf.InvalidProtocolBufferException {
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
            return "SEContactsAvatarList" + fields;
        }

        @SuppressWarnings("unchecked")
        public java.util.List<NotificationProtos.SEContactsAvatar> getListList() {
            Object v = fields.get("list");
            return v instanceof java.util.List ? (java.util.List<NotificationProtos.SEContactsAvatar>) v : java.util.Collections.emptyList();
        }

        public static final class Builder {
            final java.util.Map<String, Object> fields = new java.util.HashMap<>();

            public SEContactsAvatarList build() {
                return new SEContactsAvatarList(new java.util.HashMap<>(fields));
            }

        }
    }

    public static final class SEContactsCY_2 {
        private static final SEContactsCY_2 DEFAULT_INSTANCE = new SEContactsCY_2(new java.util.HashMap<String, Object>());
        final java.util.Map<String, Object> fields;

        SEContactsCY_2(java.util.Map<String, Object> fields) {
            this.fields = fields;
        }

        public static SEContactsCY_2 getDefaultInstance() {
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
        public static SEContactsCY_2 parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
            if (data == null || data.length == 0) {
                return DEFAULT_INSTANCE;
            }
            throw new com.google.protobuf.InvalidProtocolBufferException("no schema for SEContactsCY_2");
        }

        public static SEContactsCY_2 parseFrom(com.google.protobuf.ByteString data) throws com.google.protobuf.InvalidProtocolBufferException {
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
            return "SEContactsCY_2" + fields;
        }

        public boolean hasContactsAllCount() {
            return fields.containsKey("contactsAllCount");
        }

        public int getContactsAllCount() {
            Object v = fields.get("contactsAll");
            return v instanceof java.util.List ? ((java.util.List<?>) v).size() : 0;
        }

        public boolean hasContactsList() {
            return fields.containsKey("contactsList");
        }

        public NotificationProtos.SEContactsList getContactsList() {
            Object v = fields.get("contactsList");
            return v != null ? (NotificationProtos.SEContactsList) v : NotificationProtos.SEContactsList.getDefaultInstance();
        }

        public boolean hasMaxContactsAllCount() {
            return fields.containsKey("maxContactsAllCount");
        }

        public int getMaxContactsAllCount() {
            Object v = fields.get("maxContactsAll");
            return v instanceof java.util.List ? ((java.util.List<?>) v).size() : 0;
        }

        public static final class Builder {
            final java.util.Map<String, Object> fields = new java.util.HashMap<>();

            public SEContactsCY_2 build() {
                return new SEContactsCY_2(new java.util.HashMap<>(fields));
            }

        }
    }

    public static final class SEContactsList {
        private static final SEContactsList DEFAULT_INSTANCE = new SEContactsList(new java.util.HashMap<String, Object>());
        final java.util.Map<String, Object> fields;

        SEContactsList(java.util.Map<String, Object> fields) {
            this.fields = fields;
        }

        public static SEContactsList getDefaultInstance() {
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
        public static SEContactsList parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
            if (data == null || data.length == 0) {
                return DEFAULT_INSTANCE;
            }
            throw new com.google.protobuf.InvalidProtocolBufferException("no schema for SEContactsList");
        }

        public static SEContactsList parseFrom(com.google.protobuf.ByteString data) throws com.google.protobuf.InvalidProtocolBufferException {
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
            return "SEContactsList" + fields;
        }

        @SuppressWarnings("unchecked")
        public java.util.List<NotificationProtos.SEContacts> getListList() {
            Object v = fields.get("list");
            return v instanceof java.util.List ? (java.util.List<NotificationProtos.SEContacts>) v : java.util.Collections.emptyList();
        }

        public static final class Builder {
            final java.util.Map<String, Object> fields = new java.util.HashMap<>();

            public SEContactsList build() {
                return new SEContactsList(new java.util.HashMap<>(fields));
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

    public static final class SEQuickReply {
        private static final SEQuickReply DEFAULT_INSTANCE = new SEQuickReply(new java.util.HashMap<String, Object>());
        final java.util.Map<String, Object> fields;

        SEQuickReply(java.util.Map<String, Object> fields) {
            this.fields = fields;
        }

        public static SEQuickReply getDefaultInstance() {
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
        public static SEQuickReply parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
            if (data == null || data.length == 0) {
                return DEFAULT_INSTANCE;
            }
            throw new com.google.protobuf.InvalidProtocolBufferException("no schema for SEQuickReply");
        }

        public static SEQuickReply parseFrom(com.google.protobuf.ByteString data) throws com.google.protobuf.InvalidProtocolBufferException {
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
            return "SEQuickReply" + fields;
        }

        public String getText() {
            Object v = fields.get("text");
            return v != null ? (String) v : "";
        }

        public static final class Builder {
            final java.util.Map<String, Object> fields = new java.util.HashMap<>();

            public SEQuickReply build() {
                return new SEQuickReply(new java.util.HashMap<>(fields));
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
            public NotificationProtos.SEQuickReply getList(int index) {
                Object v = fields.get("list");
                // As in the contacts list, an absent list gives the default reply for any index
                // instead of an IndexOutOfBoundsException.
                return v instanceof java.util.List ? (NotificationProtos.SEQuickReply) ((java.util.List<Object>) v).get(index) : NotificationProtos.SEQuickReply.getDefaultInstance();
            }

            public static final class Builder {
                final java.util.Map<String, Object> fields = new java.util.HashMap<>();

                public SEList build() {
                    return new SEList(new java.util.HashMap<>(fields));
                }

            }
        }
    }

    public static final class SEQuickReplyMessage {
        private static final SEQuickReplyMessage DEFAULT_INSTANCE = new SEQuickReplyMessage(new java.util.HashMap<String, Object>());
        final java.util.Map<String, Object> fields;

        SEQuickReplyMessage(java.util.Map<String, Object> fields) {
            this.fields = fields;
        }

        public static SEQuickReplyMessage getDefaultInstance() {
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
        public static SEQuickReplyMessage parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
            if (data == null || data.length == 0) {
                return DEFAULT_INSTANCE;
            }
            throw new com.google.protobuf.InvalidProtocolBufferException("no schema for SEQuickReplyMessage");
        }

        public static SEQuickReplyMessage parseFrom(com.google.protobuf.ByteString data) throws com.google.protobuf.InvalidProtocolBufferException {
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
            // With both fields set the printed order follows HashMap iteration, so phoneNumber and
            // text may appear in either order, unlike text format, which prints fields by field
            // number.
            return "SEQuickReplyMessage" + fields;
        }

        public String getPhoneNumber() {
            Object v = fields.get("phoneNumber");
            return v != null ? (String) v : "";
        }

        public String getText() {
            Object v = fields.get("text");
            return v != null ? (String) v : "";
        }

        public static final class Builder {
            final java.util.Map<String, Object> fields = new java.util.HashMap<>();

            public SEQuickReplyMessage build() {
                return new SEQuickReplyMessage(new java.util.HashMap<>(fields));
            }

        }
    }

    public static final class SESOSContacts {
        private static final SESOSContacts DEFAULT_INSTANCE = new SESOSContacts(new java.util.HashMap<String, Object>());
        final java.util.Map<String, Object> fields;

        SESOSContacts(java.util.Map<String, Object> fields) {
            this.fields = fields;
        }

        public static SESOSContacts getDefaultInstance() {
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
        public static SESOSContacts parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
            if (data == null || data.length == 0) {
                return DEFAULT_INSTANCE;
            }
            throw new com.google.protobuf.InvalidProtocolBufferException("no schema for SESOSContacts");
        }

        public static SESOSContacts parseFrom(com.google.protobuf.ByteString data) throws com.google.protobuf.InvalidProtocolBufferException {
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
            return "SESOSContacts" + fields;
        }

        public boolean getSosContactsSwitch() {
            Object v = fields.get("sosContactsSwitch");
            return v != null ? (Boolean) v : false;
        }

        public boolean hasMaxSosContactsAllCount() {
            return fields.containsKey("maxSosContactsAllCount");
        }

        public int getMaxSosContactsAllCount() {
            Object v = fields.get("maxSosContactsAll");
            return v instanceof java.util.List ? ((java.util.List<?>) v).size() : 0;
        }

        public NotificationProtos.SESosContactsList getSosContactsList() {
            Object v = fields.get("sosContactsList");
            return v != null ? (NotificationProtos.SESosContactsList) v : NotificationProtos.SESosContactsList.getDefaultInstance();
        }

        public static final class Builder {
            final java.util.Map<String, Object> fields = new java.util.HashMap<>();

            public SESOSContacts build() {
                return new SESOSContacts(new java.util.HashMap<>(fields));
            }

        }
    }

    public static final class SESosContactsList {
        private static final SESosContactsList DEFAULT_INSTANCE = new SESosContactsList(new java.util.HashMap<String, Object>());
        final java.util.Map<String, Object> fields;

        SESosContactsList(java.util.Map<String, Object> fields) {
            this.fields = fields;
        }

        public static SESosContactsList getDefaultInstance() {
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
        public static SESosContactsList parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
            if (data == null || data.length == 0) {
                return DEFAULT_INSTANCE;
            }
            throw new com.google.protobuf.InvalidProtocolBufferException("no schema for SESosContactsList");
        }

        public static SESosContactsList parseFrom(com.google.protobuf.ByteString data) throws com.google.protobuf.InvalidProtocolBufferException {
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
            return "SESosContactsList" + fields;
        }

        @SuppressWarnings("unchecked")
        public java.util.List<NotificationProtos.SEContacts> getListList() {
            Object v = fields.get("list");
            // Returns the stored list object itself rather than the read-only list a built
            // generated message gives, so changes made through it show up in this message.
            return v instanceof java.util.List ? (java.util.List<NotificationProtos.SEContacts>) v : java.util.Collections.emptyList();
        }

        public static final class Builder {
            final java.util.Map<String, Object> fields = new java.util.HashMap<>();

            public SESosContactsList build() {
                return new SESosContactsList(new java.util.HashMap<>(fields));
            }

        }
    }
}
