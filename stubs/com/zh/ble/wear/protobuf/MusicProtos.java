// Stand-in for the ZH watch SDK's protobuf messages (com.zh.ble.wear.protobuf, not served): the message,
// builder and enum members the com.zaldevel code calls. Messages keep their fields in a map; without the
// schema there is no wire form, so only an empty message parses and toByteArray() is empty.
package com.zh.ble.wear.protobuf;

/**
 * Each message here keeps its fields in a package-private map, and its builders have no setters,
 * so a built message is empty unless same-package code fills the map; unlike generated protobuf
 * classes, serializing always gives zero bytes, and toString prints the class name and raw map
 * instead of protobuf text format.
 */
public final class MusicProtos {
    private MusicProtos() {
    }

    public static final class SEMusic {
        private static final SEMusic DEFAULT_INSTANCE = new SEMusic(new java.util.HashMap<String, Object>());
        final java.util.Map<String, Object> fields;

        SEMusic(java.util.Map<String, Object> fields) {
            this.fields = fields;
        }

        public static SEMusic getDefaultInstance() {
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
        public static SEMusic parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
            if (data == null || data.length == 0) {
                return DEFAULT_INSTANCE;
            }
            throw new com.google.protobuf.InvalidProtocolBufferException("no schema for SEMusic");
        }

        public static SEMusic parseFrom(com.google.protobuf.ByteString data) throws com.google.protobuf.InvalidProtocolBufferException {
            return parseFrom(data.toByteArray());
        }

        public byte[] toByteArray() {
            // Always empty, even when fields are set; a generated message writes its fields here.
            return new byte[0];
        }

        public com.google.protobuf.ByteString toByteString() {
            return com.google.protobuf.ByteString.EMPTY;
        }

        @Override
        public String toString() {
            return "SEMusic" + fields;
        }

        public MusicProtos.SEPlayerControlCommand getPlayerControlCommand() {
            Object v = fields.get("playerControlCommand");
            return v != null ? (MusicProtos.SEPlayerControlCommand) v : MusicProtos.SEPlayerControlCommand.getDefaultInstance();
        }

        public static final class Builder {
            final java.util.Map<String, Object> fields = new java.util.HashMap<>();

            public SEMusic build() {
                return new SEMusic(new java.util.HashMap<>(fields));
            }

        }
    }

    public static final class SEPlayerControlCommand {
        private static final SEPlayerControlCommand DEFAULT_INSTANCE = new SEPlayerControlCommand(new java.util.HashMap<String, Object>());
        final java.util.Map<String, Object> fields;

        SEPlayerControlCommand(java.util.Map<String, Object> fields) {
            this.fields = fields;
        }

        public static SEPlayerControlCommand getDefaultInstance() {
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
        public static SEPlayerControlCommand parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
            if (data == null || data.length == 0) {
                return DEFAULT_INSTANCE;
            }
            throw new com.google.protobuf.InvalidProtocolBufferException("no schema for SEPlayerControlCommand");
        }

        public static SEPlayerControlCommand parseFrom(com.google.protobuf.ByteString data) throws com.google.protobuf.InvalidProtocolBufferException {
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
            return "SEPlayerControlCommand" + fields;
        }

        public int getNumber() {
            Object v = fields.get("number");
            return v != null ? (Integer) v : 0;
        }

        public static final class Builder {
            final java.util.Map<String, Object> fields = new java.util.HashMap<>();

            public SEPlayerControlCommand build() {
                return new SEPlayerControlCommand(new java.util.HashMap<>(fields));
            }

        }
    }
}
