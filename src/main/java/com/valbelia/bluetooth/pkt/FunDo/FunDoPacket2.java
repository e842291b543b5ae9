/*
 * Encodes and decodes framed command packets. Each frame is an 8-byte header, then a 5-byte sub
 * header, then the payload. The header holds the 0xBA marker, a version and flag byte, the total
 * length, the checksum and the sequence. The sub header holds the type, the sub length, the
 * command id and the data length. Outgoing frames come from Builder or Factory.create, which pick
 * a subclass from the type registry by reflection and fall back to this class. Incoming bytes go
 * through Parser2, which buffers chunks, rebuilds the header and checks lengths and checksum
 * before handing the bytes to Factory.parse. The header, body, sub header and payload views are
 * cut lazily from the chunk list and cached until appendChunk or setChunks clears them.
 */
package com.valbelia.bluetooth.pkt.FunDo;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.collection.SparseArrayCompat;

import com.valbelia.bluetooth.pkt.BasePacket;
import com.valbelia.bluetooth.utils.Crc8;
import com.valbelia.bluetooth.utils.Log;
import com.valbelia.bluetooth.utils.ByteOrderUtils;

import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

public class FunDoPacket2 extends BasePacket implements CommandPacket {
    public static final byte MAGIC = (byte) 0xBA;
    private static final int DEFAULT_VERSION = 0;
    public static final int HEADER_SIZE = 8;
    public static final int SUB_HEADER_SIZE = 5;
    /**
     * Byte 1 of the header packs the version into its low four bits and one flag each into bits 4,
     * 5 and 6.
     */
    private static final int VERSION_MASK = 0x0F;
    private static final int FLAG_RESPONSE = 0x10;
    private static final int FLAG_H = 0x20;
    private static final int FLAG_I = 0x40;
    private static final int FLAG_MASK = 0x3F;
    private static final int NO_FLAGS = 0;

    // 2 header
    private final int version;
    /**
     * Not final because resolveFlags may rewrite it after the header fields are read.
     */
    protected boolean responseFlag;
    private final boolean flagH;
    private final boolean flagI;

    /**
     * Counts the sub header plus the payload, not the 8-byte header, so a consistent frame has
     * totalLength == dataLength + 5.
     */
    private final int totalLength;
    private final int checksum;
    private final int sequence;

    // 5 sub header
    private final int type;
    /**
     * Only the low six bits of byte 9 are kept, and built packets always write 0 here.
     */
    private final int subLength;
    private final int cmdId;
    private final int dataLength;

    // attrs
    private byte[] header;
    /**
     * These caches are null until derived from toBytes, and every chunk change resets them to
     * null.
     */
    private byte[] subHeader;
    private byte[] body;
    private byte[] payload;
    /**
     * Null means not yet computed; appendChunk and setChunks reset it so the check is redone on
     * the new bytes.
     */
    private Boolean crcValid;

    /**
     * Parses a trial copy and accepts it only when the version is 0, bit 7 of byte 1 is clear, the
     * two lengths agree and the type has a registered subclass.
     */
    public static boolean isValidPacket(byte[] buffer) {
        try {
            FunDoPacket2 temp = new FunDoPacket2(buffer);
            if (temp.version != DEFAULT_VERSION) return false;
            if ((buffer[1] & 0x80) != 0) return false;
            // For example, totalLength 15 with dataLength 10 passes, but totalLength 20 with
            // dataLength 10 fails.
            if (temp.getTotalLength() != temp.getDataLength() + SUB_HEADER_SIZE) return false;
            Class<? extends FunDoPacket2> classImp = Factory.getRegistry().get(temp.type);
            if (classImp == null) return false;
        } catch (Throwable throwable) {
            return false;
        }
        return true;
    }

    /**
     * Needs at least 13 bytes starting with 0xBA and throws RuntimeException otherwise; all later
     * fields are read at fixed offsets.
     */
    public FunDoPacket2(byte[] buffer) {
        super(buffer);
        if (buffer.length < HEADER_SIZE + SUB_HEADER_SIZE) throw new RuntimeException("invalid Pkt data");
        if (buffer[0] != MAGIC) throw new RuntimeException("invalid Pkt data");
        // header(0~7)
        int h1 = buffer[1] & 0xFF;
        version = h1 & VERSION_MASK;
        responseFlag = (h1 & FLAG_RESPONSE) != NO_FLAGS;
        flagH = (h1 & FLAG_H) != NO_FLAGS;
        flagI = (h1 & FLAG_I) != NO_FLAGS;
        // Bytes 2–3, 4–5 and 6–7 are each read as big-endian unsigned 16-bit values.
        totalLength = ByteOrderUtils.BigEndian.readUnsignedShortAt(buffer, 2);
        checksum = ByteOrderUtils.BigEndian.readUnsignedShortAt(buffer, 4);
        sequence = ByteOrderUtils.BigEndian.readUnsignedShortAt(buffer, 6);

        // sub header(8~12)
        type = buffer[8] & 0xFF;
        subLength = buffer[9] & 0x3F;
        cmdId = buffer[10] & 0xFF;
        dataLength = ByteOrderUtils.BigEndian.readUnsignedShortAt(buffer, 11);

        // defaults
        response = !responseFlag;
        // The base defaultTimeout returns null, so the timestamp stays unset unless a subclass
        // supplies one.
        if (timestamp == null) timestamp = defaultTimeout(cmdId);
        resolveFlags(null);
    }

    /**
     * Replaces the chunks and drops every cached view. The elements are copied in, so Parser2 can
     * clear its own list right after this call without emptying the packet.
     */
    public synchronized void setChunks(List<byte[]> value) {
        this.chunks.clear();
        this.chunks.addAll(value);
        this.data = null;
        this.crcValid = null;
        this.header = null;
        this.subHeader = null;
        this.body = null;
        this.payload = null;
    }

    /**
     * Passes totalLength as the length, which decides whether the zero-checksum exception in
     * checkCode applies.
     */
    public boolean matchesCode(int value) {
        return checkCode(value, totalLength);
    }

    public Long defaultTimeout(int cmdId) {
        return null;
    }

    @Override
    public boolean isEncrypted() {
        return flagI;
    }

    @Override
    public synchronized void appendChunk(byte[] data) {
        // Clearing the caches makes the next toBytes and view getters rebuild from all chunks,
        // including the new one.
        super.appendChunk(data);
        this.data = null;
        this.crcValid = null;
        this.header = null;
        this.subHeader = null;
        this.body = null;
        this.payload = null;
    }

    @NonNull
    @Override
    public synchronized byte[] toBytes() {
        if (data != null) return data;
        // With no chunks, an empty array is returned and nothing is cached.
        if (chunks.isEmpty()) return new byte[0];
        int totalSize = 0;
        for (byte[] chunk : chunks) {
            totalSize += chunk.length;
        }
        // For example, dataLength 10 and totalLength 20 give candidates of 23 and 28 bytes. With
        // 28 bytes buffered, 28 is chosen, and any extra buffered bytes are cut off.
        int len = pickChunkLength(totalSize);
        int expectSize = Math.min(len, totalSize);
        byte[] d = new byte[expectSize];
        int offset = 0;
        for (int index = 0; index < chunks.size() && offset < expectSize; index++) {
            byte[] chunk = chunks.get(index);
            int _len = Math.min(chunk.length, expectSize - offset);
            System.arraycopy(chunk, 0, d, offset, _len);
            offset += _len;
        }
        // Only a complete frame is cached, so a partial one is rebuilt on each call until more
        // chunks arrive.
        if (expectSize >= len) {
            this.data = d;
        }
        return d;
    }

    // 构造函数
    public FunDoPacket2(int type, int cmdId, boolean isRequest, boolean flagH, boolean flagI
            , @Nullable Integer sequence, byte[] payload, @Nullable Boolean isResponse, @Nullable Long timeout) {
        // Builds an outgoing frame in memory. A null payload becomes an empty array, and a given
        // payload is copied so later changes by the caller do not reach the frame.
        this.dataLength = (payload == null) ? 0 : payload.length;
        this.payload = new byte[this.dataLength];
        if (this.dataLength > 0) {
            System.arraycopy(payload, 0, this.payload, 0, this.dataLength);
        }

        // sub header
        this.subHeader = new byte[SUB_HEADER_SIZE];
        this.type = type;
        this.subHeader[0] = (byte) (type & 0xFF);
        this.subLength = 0;
        // Built frames always carry 0 in the sub length byte.
        this.subHeader[1] = (byte) ((0) & 0xFF);
        this.cmdId = cmdId;
        this.subHeader[2] = (byte) (cmdId & 0xFF);
        // Bytes 3–4 of the sub header hold the payload length as big-endian.
        ByteOrderUtils.BigEndian.putUnsignedShortAt(this.subHeader, 3, this.payload.length);

        this.body = new byte[subHeader.length + this.payload.length];
        System.arraycopy(subHeader, 0, body, 0, subHeader.length);
        System.arraycopy(this.payload, 0, body, SUB_HEADER_SIZE, this.payload.length);

        // header
        this.version = DEFAULT_VERSION;
        this.responseFlag = isRequest;
        this.flagH = flagH;
        this.flagI = flagI;
        // Body is sub header plus payload; for example, a 10-byte payload gives totalLength 15 and
        // a 23-byte frame.
        this.totalLength = body.length;
        // An explicit sequence is cut to 16 bits, so 70000 becomes 4464. Otherwise the shared
        // counter is advanced, giving each built packet the next number.
        if (sequence != null)
            this.sequence = sequence & 0xFFFF;
        else
            this.sequence = counter.getAndIncrement() & 0xFFFF;

        // attrs
        this.response = !isRequest;
        // A non-null isResponse overrides the default of !isRequest, and it also stops
        // resolveFlags from recomputing the flags below.
        if (isResponse != null) {
            this.response = isResponse;
        }
        if (timeout != null) {
            this.timestamp = timeout;
        }

        this.header = new byte[HEADER_SIZE];
        // 设置帧头标识 BA
        this.header[0] = (byte) 0xBA;

        // 设置版本和标志位
        this.header[1] = (byte) ((version & VERSION_MASK));
        if (responseFlag) {
            this.header[1] |= FLAG_RESPONSE; // bit 4
        }
        if (flagH) {
            this.header[1] |= FLAG_H; // bit 5
        }
        if (flagI) {
            this.header[1] |= FLAG_I; // bit 6
        }
        // 设置总长度 (2字节)
        ByteOrderUtils.BigEndian.putUnsignedShortAt(this.header, 2, this.body.length);
        // calc & 设置CRC (2字节) for body

        this.checksum = Crc8.compute(body);
        ByteOrderUtils.BigEndian.putUnsignedShortAt(this.header, 4, this.checksum);

        // 设置序列号 (2字节)
        ByteOrderUtils.BigEndian.putUnsignedShortAt(this.header, 6, this.sequence);

        this.data = new byte[HEADER_SIZE + this.body.length];
        System.arraycopy(this.header, 0, this.data, 0, this.header.length);
        System.arraycopy(this.body, 0, this.data, this.header.length, this.body.length);
        // The finished frame is both the cached data and the only chunk, so toBytes returns it
        // without rebuilding.
        this.chunks.add(this.data);

        if (this.timestamp == null) this.timestamp = defaultTimeout(cmdId);
        // The header bytes are already written from isRequest at this point, so any flag change
        // made here updates the fields but not the data.
        resolveFlags(isResponse);
    }

    /**
     * Chooses between two frame sizes: 13 + dataLength, and 8 + totalLength. It returns whichever
     * lies closer to the given byte count, and the total-length one wins ties. For example, with
     * 25 bytes and candidates 23 and 28, it returns 23, since 2 is less than 3.
     */
    private int pickChunkLength(int datasetLength) {
        int len1 = dataLength + SUB_HEADER_SIZE + HEADER_SIZE;
        int len2 = totalLength + HEADER_SIZE;
        int offset1 = Math.abs(datasetLength - len1);
        int offset2 = Math.abs(datasetLength - len2);

        return (offset1 >= offset2) ? len2 : len1;
    }

    /**
     * With a null argument, responseFlag is set to needsResponse() and response to its opposite. A
     * non-null argument leaves both fields as the constructor set them.
     */
    public void resolveFlags(@Nullable Boolean isResponse) {
        if (isResponse == null) {
            if (needsResponse()) {
                responseFlag = true;
                response = Boolean.FALSE;
            } else {
                responseFlag = false;
                response = Boolean.TRUE;
            }
        }
    }

    /**
     * Accepts a matching code, or any code when the stored checksum is 0 and the length exceeds
     * 200. For example, with checksum 0, length 250 passes anything, but length 150 still requires
     * code 0.
     */
    public boolean checkCode(int code, int length) {
        return code == this.checksum || (this.checksum == 0 && length > 200);
    }

    public static class Builder {
        private Integer type;
        private Integer version;
        /**
         * flagH defaults to true, while flagI and responseFlag default to false.
         */
        private boolean flagH = true;
        private boolean flagI;
        private boolean responseFlag;
        private Integer sequence;
        private Boolean responseOverride;
        private byte[] payload;
        private Long timestamp;

        private boolean getResponseFlag() {
            return responseFlag;
        }

        public Builder setResponseFlag(boolean responseFlag) {
            this.responseFlag = responseFlag;
            return this;
        }

        public Builder setFlagI(boolean flagI) {
            this.flagI = flagI;
            return this;
        }

        public Builder setFlagH(boolean flagH) {
            this.flagH = flagH;
            return this;
        }

        public Builder setType(int type) {
            this.type = type;
            return this;
        }

        public Builder setVersion(int version) {
            this.version = version;
            return this;
        }

        /** The command code (sent in the version slot, as setVersion). */
        public Builder setCode(int code) {
            // Both this and setCmdId store into version, which build passes as the second argument
            // of Factory.create, the constructor's cmdId.
            return setVersion(code);
        }

        public Builder setCmdId(int cmdId) {
            return setVersion(cmdId);
        }

        public Builder setSequence(int sequence) {
            this.sequence = sequence;
            return this;
        }

        public Builder setResponseOverride(boolean value) {
            this.responseOverride = value;
            return this;
        }

        private Integer getType() {
            return type;
        }

        public Builder setPayload(byte[] payload) {
            this.payload = payload;
            return this;
        }

        /**
         * Builds a new packet on each call, so with no sequence set, two calls take two different
         * counter values.
         */
        public byte[] toBytes() {
            FunDoPacket2 result = build();
            return result.toBytes();
        }

        public Builder setTimestamp(@Nullable Long timestamp) {
            this.timestamp = timestamp;
            return this;
        }

        public FunDoPacket2 build() {
            // setType and one of setVersion, setCode or setCmdId must be called first; unboxing a
            // null Integer here throws NullPointerException.
            int type = this.type;
            int version = this.version;
            boolean flagH = this.flagH;
            boolean flagI = this.flagI;
            boolean responseFlag = this.responseFlag;
            Integer sequence = this.sequence;
            Boolean responseOverride = this.responseOverride;
            byte[] payload = this.payload;
            Long timestamp = this.timestamp;
            return Factory.create(type, version, responseFlag, flagH, flagI, sequence, payload, responseOverride, timestamp);
        }

        private boolean isFlagI() {
            return flagI;
        }

        private boolean isResponseFlagSet() {
            return responseFlag;
        }

        private Integer getVersion() {
            return version;
        }

        private Integer getSequence() {
            return sequence;
        }

        private byte[] getPayload() {
            return payload;
        }
    }

    public static class Factory {
        /**
         * Maps the sub header type byte to its subclass. Types with no entry, such as 0x0B or
         * 0x18, are built as plain FunDoPacket2.
         */
        private final static SparseArrayCompat<Class<? extends FunDoPacket2>> registry =
            new SparseArrayCompat<Class<? extends FunDoPacket2>>() {{
                put(0x01, CommandPacket1.class);
                put(0x02, GeneralAckPacket.class);
                put(0x03, WeatherPacket.class);
                put(0x04, CommandPacket4.class);
                put(0x05, CommandPacket5.class);
                put(0x06, HeartRatePacket.class);
                put(0x07, TimeoutPacket.class);
                put(0x08, SleepPacket.class);
                put(0x09, ModeSetPacket.class);
                put(0x0A, NotifyPacket.class);
                put(0x0C, CommandPacket12.class);
                put(0x0D, CommandPacket13.class);
                put(0x0E, AlarmPacket.class);
                put(0x0F, CommandPacket15.class);
                put(0x10, CommandPacket16.class);
                put(0x11, CommandPacket17.class);
                put(0x12, SportPacket.class);
                put(0x13, CommandPacket19.class);
                put(0x14, FunDoPacket.class);
                put(0x15, CommandPacket21.class);
                put(0x16, CommandPacket22.class);
                put(0x17, ActivityPacket.class);
                put(0x19, FunDoPacketType25.class);
                put(0xFD, DeviceInfoPacket.class);
                put(0xFE, FactoryTestPacket.class);
                put(0xFF, FunDoPacketType255.class);
            }};

        public static SparseArrayCompat<Class<? extends FunDoPacket2>> getRegistry() {
            return registry;
        }

        public static FunDoPacket2 parseLenient(byte[] buffer) {
            // Treats the whole buffer as sub header plus payload, building a new packet with
            // isRequest false and flagH true instead of reading an existing header.
            return createFromRaw(false, true, false, null, buffer, null, null);
        }

        public static FunDoPacket2 parse(byte[] buffer) {
            return parseRenumber(buffer, false);
        }

        @SuppressWarnings({"UnusedReturnValue"})
        public static FunDoPacket2 parseLenientRenumber(byte[] buffer, boolean renumber) {
            return createFromRaw(false, true, false, null, buffer, null, null);
        }

        public static FunDoPacket2 parseRenumber(byte[] buffer, boolean renumber) {
            // Reads the type at byte 8, so the buffer needs at least 9 bytes before any check
            // runs.
            int type = buffer[8] & 0xFF;
            Class<? extends FunDoPacket2> classImp = registry.get(type);
            if (classImp != null) {
                try {
                    if (renumber) {
                        int oldSequence = ByteOrderUtils.BigEndian.readUnsignedShortAt(buffer, 6);
                        int newSequence = FunDoPacket2.getSequenceCounter().getAndIncrement();
                        Log.v("FunDoPkt.Factory", "valueOf: seq change "+ oldSequence + " to " + newSequence);
                        // Renumbering writes the new sequence into bytes 6–7 of the caller's
                        // buffer in place.
                        ByteOrderUtils.BigEndian.putUnsignedShortAt(buffer, 6, newSequence);
                    }
                    // The subclass needs a public byte[] constructor. Any failure is logged, and
                    // the fallback below throws RuntimeException for short or unmarked buffers.
                    Constructor<? extends FunDoPacket2> ctor = classImp.getConstructor(byte[].class);
                    return ctor.newInstance(buffer);
                } catch (Exception e) {
                    Log.w("Pkt", String.format("newInstance: 0x%02X", type), e);
                }
            }
            return new FunDoPacket2(buffer);
        }

        public static FunDoPacket2 createFromBytes(boolean isRequest, boolean flagH, int sequence, byte[] keyAndValues) {
            return createFromRaw(isRequest, flagH, false, sequence, keyAndValues, null, null);
        }

        public static FunDoPacket2 createFromRaw(boolean isRequest, boolean flagH, boolean flagI, @Nullable Integer sequence
                , byte[] keyAndValues, @Nullable Boolean responseOverride, @Nullable Long timestamp) {
            // The input is laid out like a sub header plus payload: byte 0 is the type, byte 2 the
            // command id, and bytes from 5 on the payload. Bytes 1, 3 and 4 are ignored, since
            // lengths are recomputed. Input of 5 bytes or fewer gives an empty payload.
            int type = keyAndValues[0] & 0xFF;
            int version = keyAndValues[2] & 0xFF;
            byte[] payload = null;
            if (keyAndValues.length > SUB_HEADER_SIZE) {
                payload = new byte[keyAndValues.length - SUB_HEADER_SIZE];
                System.arraycopy(keyAndValues, SUB_HEADER_SIZE, payload, 0, payload.length);
            }
            return create(type, version, isRequest, flagH, flagI, sequence, payload, responseOverride, timestamp);
        }

        public static FunDoPacket2 create(
            int type, int version, boolean isRequest, boolean flagH, boolean flagI
            , @Nullable Integer sequence, byte[] payload, @Nullable Boolean responseOverride, @Nullable Long timestamp
        ) {
            // Looks up the subclass's nine-argument constructor by reflection. If the type is
            // unregistered or the constructor call fails, it logs and builds the base class with
            // the same arguments.
            Class<? extends FunDoPacket2> classImp = registry.get(type);
            if (classImp != null) {
                try {
                    Constructor<? extends FunDoPacket2> ctor = classImp.getDeclaredConstructor(
                            int.class, int.class, boolean.class, boolean.class, boolean.class, Integer.class, byte[].class, Boolean.class, Long.class
                    );
                    return ctor.newInstance(
                            type, version, isRequest, flagH, flagI, sequence, payload, responseOverride, timestamp
                    );
                } catch (Exception e) {
                    Log.w("Pkt", String.format("newInstance: 0x%02X", type), e);
                }
            }
            return new FunDoPacket2(type, version, isRequest, flagH, flagI, sequence, payload, responseOverride, timestamp);
        }
    }

    // emits: null, a parsed packet, a packet with inconsistent lengths, or dropped raw bytes
    public static class Parser2 {
        private static final String TAG = "Parser";
        // 缓存小包
        private final List<byte[]> chunks = new ArrayList<>();
        /**
         * Sum of the lengths of all chunks still held in the buffer, recomputed whenever chunks
         * are removed.
         */
        private int bufferedLength;
        /**
         * The first chunk, joined with following chunks until the 13 header bytes fit; only the
         * header has to be contiguous.
         */
        private byte[] pending;
        /**
         * Parsed header of the frame in progress, kept across feed calls while its body is still
         * arriving.
         */
        private FunDoPacket2 current;
        /**
         * Index of the next chunk to join onto pending.
         */
        int chunkIndex;

        public static class Result {
            /**
             * Each Result built here has exactly one non-null field: packet for a checked frame,
             * badPacket for a frame accepted by a length fallback, rawBytes for a dropped chunk.
             */
            @Nullable
            public final FunDoPacket2 packet;
            @Nullable
            public final FunDoPacket2 badPacket;
            @Nullable
            public final byte[] rawBytes;
            private Result(@Nullable FunDoPacket2 packet, @Nullable FunDoPacket2 badPacket, @Nullable byte[] rawBytes) {
                this.packet = packet;
                this.badPacket = badPacket;
                this.rawBytes = rawBytes;
            }
        }

        // 处理收包数据
        public synchronized Result feed(@Nullable byte[] data) {
            // 尝试解析一帧完整的数据包
            if (data != null) {
                // Each call handles at most one frame, and feed(null) re-examines what is buffered
                // without adding anything.
                chunks.add(data);
                bufferedLength += data.length;
            }
            if (chunks.isEmpty()) return null;

            // parse header
            if (current == null) {
                if (null == pending) {
                    chunkIndex = 1;
                    pending = chunks.get(0);
                }
                // A chunk without the marker is dropped and returned raw; the next call starts
                // again from the new first chunk.
                if (pending[0] != FunDoPacket2.MAGIC) {
                    Log.i(TAG, "try: invalid protocol");
                    return dropFirst();
                }
                // For example, chunks of 5 and 10 bytes join into a 15-byte pending, with
                // chunkIndex at 2.
                while (pending.length < FunDoPacket2.HEADER_SIZE + FunDoPacket2.SUB_HEADER_SIZE) {
                    // Too few chunks: return null but keep pending and chunkIndex, so the next
                    // call continues the join.
                    if (chunks.size() <= chunkIndex) return null;
                    byte[] chunk = chunks.get(chunkIndex++);
                    byte[] combined = new byte[pending.length + chunk.length];
                    System.arraycopy(pending, 0, combined, 0, pending.length);
                    System.arraycopy(chunk, 0, combined, pending.length, chunk.length);
                    pending = combined;
                }
                try {
                    // A parse failure drops the first chunk; current stays null, so the next call
                    // starts over.
                    current = FunDoPacket2.Factory.parse(pending);
                } catch (Exception e) {
                    Log.i(TAG, "try: invalid data", e);
                    return dropFirst();
                }
            }

            // parse body
            if (current.getTotalLength() != current.getDataLength() + FunDoPacket2.SUB_HEADER_SIZE) {
                FunDoPacket2 error = null;
                if (bufferedLength >= FunDoPacket2.HEADER_SIZE + FunDoPacket2.SUB_HEADER_SIZE + current.getDataLength()) {
                    error = current;
                    int fullLen = FunDoPacket2.HEADER_SIZE + FunDoPacket2.SUB_HEADER_SIZE + error.getDataLength();
                    List<byte[]> chunks = takeChunks(fullLen);
                    // check validation
                    if (isValidFrame(error, chunks, fullLen)) {
                        Log.w(TAG, "try: invalid len1 or len2: get h1 + h2 + len_of_v");
                        return finishFrame(error, chunks);
                    }
                }

                if (bufferedLength >= FunDoPacket2.HEADER_SIZE + current.getTotalLength()) {
                    if (error == null) {
                        error = current;
                    }
                    int fullLen = FunDoPacket2.HEADER_SIZE + error.getTotalLength();
                    List<byte[]> chunks = takeChunks(fullLen);
                    // check validation
                    if (isValidFrame(error, chunks, fullLen)) {
                        Log.w(TAG, "try: invalid len1 or len2: get h1 + len_of_h2AndV");
                        return finishFrame(error, chunks);
                    }
                }
                // Neither size had enough bytes yet, so it waits; if a size had enough bytes but
                // failed, the first chunk is dropped.
                if (error == null) {
                    Log.i(TAG, "try: invalid len1 or len2: wait more");
                    // wait for more chunks
                    return null;
                } else {
                    Log.i(TAG, "try: invalid len1 or len2");
                    // bad
                    return dropFirst();
                }
            }

            int fullLen = FunDoPacket2.HEADER_SIZE + FunDoPacket2.SUB_HEADER_SIZE + current.getDataLength();
            if (bufferedLength < fullLen) {
                // 等收包数据变长一点
                return null;
            }
            // Whole chunks are taken, so any bytes past fullLen in the last one are removed with
            // it by resetBuffer.
            List<byte[]> chunks = takeChunks(fullLen);

            int checksum = computeChecksum(chunks, fullLen);
            // A checksum mismatch drops only the first chunk and returns it raw.
            if (!current.matchesCode(checksum)) { // invalidate
                Log.i(TAG, "try: the c is error: getC=" + current.getChecksum() + ", c=" + checksum);
                return dropFirst();
            }
            // setChunks copies the elements before resetBuffer clears this view out of the buffer.
            current.setChunks(new ArrayList<>(chunks));

            resetBuffer(chunks);
            Result result = new Result(current, null, null);
            pending = null;
            chunkIndex = 0;
            current = null;
            return result;
        }

        /**
         * Needs the taken chunks to add up to exactly fullLen. For example, chunks of 20 and 5
         * bytes for a 23-byte frame fail; otherwise the checksum is checked with fullLen − 8 as
         * the length.
         */
        private boolean isValidFrame(FunDoPacket2 error, List<byte[]> chunks, int fullLen) {
            int srcLength = 0;
            for (byte[] chunk : chunks) {
                srcLength += chunk.length;
            }
            if (srcLength != fullLen) return false;

            int checksum = computeChecksum(chunks, fullLen);
            return error.checkCode(checksum, (fullLen - FunDoPacket2.HEADER_SIZE));
        }

        /**
         * Returns the frame as badPacket and clears the parse state, just as a normal frame does.
         */
        private Result finishFrame(FunDoPacket2 packet, List<byte[]> chunks) {
            packet.setChunks(new ArrayList<>(chunks));
            resetBuffer(chunks);
            current = null;
            pending = null;
            chunkIndex = 0;
            return new Result(null, packet, null);
        }

        /**
         * Returns the shortest prefix of chunks holding at least offset bytes. For example, chunks
         * of 6, 6 and 6 with offset 10 give the first two. If all chunks together are too short,
         * it returns them all.
         */
        private List<byte[]> takeChunks(int offset) {
            int len = 0;
            int index = 0;
            for (; index < chunks.size(); index++) {
                byte[] chunk = chunks.get(index);
                len += chunk.length;
                if (len >= offset) {
                    index++;
                    break;
                }
            }
            return chunks.subList(0, index); // a view: clearing it removes the taken chunks from the buffer
        }

        /**
         * Clearing the view removes those chunks from this.chunks; bufferedLength is then summed
         * again from what is left.
         */
        private void resetBuffer(List<byte[]> chunks) {
            chunks.clear(); // remove copied
            bufferedLength = 0;
            for (byte[] buffer : this.chunks) {
                bufferedLength += buffer.length;
            }
        }

        /**
         * The 8-byte header may span several chunks and is skipped. Later bytes are added only up
         * to the remaining count.
         */
        private int computeChecksum(List<byte[]> chunks, int fullLen) {
            // checksum covers everything after the header
            int srcLength = fullLen - FunDoPacket2.HEADER_SIZE;
            // For example, chunks of 5 and 10 bytes with fullLen 15: the first chunk is skipped
            // whole, then 3 bytes are skipped and 7 copied from the second.
            byte[] src = new byte[srcLength];
            int skip = FunDoPacket2.HEADER_SIZE;
            int pos = 0;
            for (byte[] chunk : chunks) {
                if (pos >= srcLength) break;
                int start = Math.min(skip, chunk.length);
                skip -= start;
                int sumLength = Math.min(srcLength - pos, chunk.length - start);
                System.arraycopy(chunk, start, src, pos, sumLength);
                pos += sumLength;
            }
            // Only the bytes actually copied are checked, so chunks shorter than fullLen give a
            // CRC over fewer bytes.
            Crc8 crc = new Crc8(src, 0, pos);
            return crc.getCrc();
        }

        /**
         * Null between frames and after any drop.
         */
        public synchronized FunDoPacket2 getCurrent() {
            return current;
        }

        /**
         * Needs a non-empty buffer, since remove(0) on an empty list throws
         * IndexOutOfBoundsException; feed and takeFirst check for that first.
         */
        private Result dropFirst() {
            byte[] buffer = chunks.remove(0);
            bufferedLength -= buffer.length;
            pending = null;
            chunkIndex = 0;
            current = null;
            return new Result(null, null, buffer);
        }

        public synchronized int size() {
            return this.chunks.size();
        }

        public synchronized byte[] takeFirst() {
            if (chunks.isEmpty()) return null;
            Result result = dropFirst();
            return result.rawBytes;
        }

        /**
         * Returns every buffered chunk, including those joined into pending, and leaves the parser
         * empty.
         */
        public synchronized List<byte[]> drainAll() {
            pending = null;
            chunkIndex = 0;
            current = null;
            List<byte[]> result = new ArrayList<>(chunks);
            chunks.clear();
            bufferedLength = 0;
            return result;
        }
    }

    @Override
    public boolean matches(BasePacket basePacket) {
        if (!(basePacket instanceof FunDoPacket2)) return false;
        FunDoPacket2 pkt = (FunDoPacket2) basePacket;
        return this.isRequest()
                && pkt.getSequence() == this.getSequence()
                && this.isReplyOf(pkt);
    }

    /**
     * Types must be equal. With no accepted ids, the command ids must match exactly; otherwise the
     * request's id must be in this packet's list.
     */
    public boolean isReplyOf(FunDoPacket2 request) {
        if (request.getType() != this.getType()) return false; // 跟请求的第一个字节的type相同
        int[] ids = getAcceptedIds();
        if (ids == null || ids.length == 0) {
            // otherwise the cmdId must match
            return (request.getCmdId() == this.getCmdId());
        } else {
            for (int id : ids) {
                if (request.getCmdId() == id) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Null makes isReplyOf require an exact command-id match.
     */
    public int[] getAcceptedIds() {
        return null;
    }

    /**
     * The base version returns the field itself, so resolveFlags(null) leaves a base-class
     * packet's flags unchanged.
     */
    public boolean needsResponse() {
        return this.responseFlag;
    }

    public static AtomicInteger getSequenceCounter() {
        return counter;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public int getChecksum() {
        return checksum;
    }

    public int getType() {
        return type;
    }

    public int getCmdId() {
        return cmdId;
    }

    @NonNull
    public synchronized byte[] getHeader() {
        // Fewer than 8 bytes gives an empty array, which is also cached until the chunks change.
        if (header != null) return header;
        byte[] d = toBytes();
        if (d.length < HEADER_SIZE) {
            header = new byte[0];
        } else {
            header = new byte[HEADER_SIZE];
            System.arraycopy(d, 0, header, 0, HEADER_SIZE);
        }
        return header;
    }

    @NonNull
    public synchronized byte[] getBody() {
        if (body != null) return body;
        byte[] d = toBytes();
        byte[] result;
        if (d.length < HEADER_SIZE) {
            result = new byte[0];
        } else {
            // The body ends at the chosen frame size or at the last byte, whichever comes first.
            // It is cached only once it reaches totalLength.
            int len = pickChunkLength(d.length);
            int expectSize = Math.min(d.length - HEADER_SIZE, len - HEADER_SIZE);
            result = new byte[expectSize];
            System.arraycopy(d, HEADER_SIZE, result, 0, result.length);
        }
        if (result.length >= getTotalLength()) {
            body = result;
        }
        return result;
    }

    @NonNull
    public synchronized byte[] getSubHeader() {
        if (subHeader != null) return subHeader;
        byte[] d = toBytes();
        byte[] result;
        if (d.length < HEADER_SIZE + SUB_HEADER_SIZE) {
            result = new byte[0];
        } else {
            result = new byte[SUB_HEADER_SIZE];
            System.arraycopy(d, HEADER_SIZE, result, 0, result.length);
        }
        // Cached only once all five sub header bytes are present.
        if (result.length == SUB_HEADER_SIZE) {
            subHeader = result;
        }
        return result;
    }

    public int getTotalLength() {
        return totalLength;
    }

    public int getDataLength() {
        return dataLength;
    }

    @NonNull
    public synchronized byte[] getPayload() {
        if (payload != null) return payload;
        byte[] d = toBytes();
        byte[] result;
        if (d.length < HEADER_SIZE + SUB_HEADER_SIZE) {
            result = new byte[0];
        } else {
            // For example, 23 bytes with dataLength 10 give a 10-byte payload. Fewer bytes give a
            // shorter array that is not cached.
            int len = pickChunkLength(d.length) - HEADER_SIZE - SUB_HEADER_SIZE;
            len = Math.min(d.length - HEADER_SIZE - SUB_HEADER_SIZE, len);
            result = new byte[len];
            System.arraycopy(d, HEADER_SIZE + SUB_HEADER_SIZE, result, 0, result.length);
        }
        if (result.length >= getDataLength()) {
            payload = result;
        }
        return result;
    }

    public int getSequence() {
        return sequence;
    }

    public synchronized boolean isCrcValid() {
        if (crcValid != null) return crcValid;
        // Computes the CRC over the body as derived from the chunks and compares it through
        // matchesCode. The result is cached until the chunks change.
        byte[] buffer = getBody();
        Crc8 calc = new Crc8(buffer);
        crcValid = matchesCode(calc.getCrc());
        return crcValid;
    }

    public boolean isFlagH() {
        return flagH;
    }

    public boolean isRequest() {
        // Returns the inverse of responseFlag, so it follows any change made by resolveFlags.
        return !this.isResponseFlag();
    }

    public boolean isResponseFlag() {
        return responseFlag;
    }
}
