/*
 * Parses a received packet's fixed fields in the constructor and slices parts of the raw array on
 * demand. The constructor reads bytes 1 to 12, so raw must be at least 13 bytes long. The four
 * slice getters are synchronized and share one pattern: build the slice, cache it only when
 * complete, and return the cached array to later callers. As a result, changes made to a returned
 * array are seen by every later call.
 */
package com.pelrorex.command;

/**
 * 数据包头解析
 */
class PacketHeader {
    
    private static final int HEADER_SHORT_LEN = 8;
    private static final int KEY_LEN = 5;
    
    private static final int BLOCK_SIZE = 16;
    private static final int MAX_BLOCK = 15;
    
    private static final int MASK_32 = 0x20;
    private static final int MASK_64 = 0x40;
    private static final int MASK_63 = 0x3F;
    
    private final byte[] raw;
    private final int version;
    private final boolean encrypted;
    private final boolean compressed;
    private final boolean ack;
    private final int payloadLength;
    private final int sequence;
    private final int crc;
    private final int type;
    private final int subtype;
    private final int status;
    private final int extraLength;
    private byte[] cachedHeader;// 数据缓存(header)
    private byte[] cachedFixed;// 数据缓存(fixedPart)
    private byte[] cachedPayload;// 数据缓存(payload)
    private byte[] cachedTail;// 数据缓存(tail)
    
    public PacketHeader(byte[] raw) {
        this.raw = raw;
        
        byte type = raw[1];
        // Byte 1 packs the version in its low nibble and the encrypted, compressed and ack flags
        // in bits 4, 5 and 6.
        this.version = type & 0x0F;
        this.encrypted = (type & 0x10) != 0;
        this.compressed = (type & 0x20) != 0;
        this.ack = (type & 0x40) != 0;
        this.payloadLength = ByteSwap.BigEndian.readUnsignedShort(raw, 2);
        this.sequence = ByteSwap.BigEndian.readUnsignedShort(raw, 4);
        this.crc = ByteSwap.BigEndian.readUnsignedShort(raw, 6);
        this.type = (raw[8] & 0xFF);
        // Only the low 6 bits of byte 9 form the subtype.
        this.subtype = (raw[9] & 0x3F);
        this.status = (raw[10] & 0xFF);
        this.extraLength = ByteSwap.BigEndian.readUnsignedShort(raw, 11);
    }
    
    public byte[] getRaw() {
        return raw;
    }
    
    public int getSequence() {
        return sequence;
    }
    
    public int getType() {
        return type;
    }
    
    public int getStatus() {
        return status;
    }
    
    public synchronized byte[] getCachedHeader() {
        if (cachedHeader != null) {
            return cachedHeader;
        }

        byte[] raw = getRaw();
        // A raw array shorter than eight bytes caches an empty header.
        if (raw.length < HEADER_SHORT_LEN) {
            cachedHeader = new byte[0];
        } else {
            cachedHeader = new byte[HEADER_SHORT_LEN];
            System.arraycopy(raw, 0, cachedHeader, 0, HEADER_SHORT_LEN);
        }
        return cachedHeader;
    }
    
    public synchronized byte[] getPayload() {
        if (cachedPayload != null) {
            return cachedPayload;
        }

        byte[] payload;
        final byte[] raw = getRaw();
        if (raw.length < HEADER_SHORT_LEN) {
            payload = new byte[0];
        } else {
            // The copy is limited by both the declared length and the bytes actually present. With
            // 20 raw bytes and a declared length of 30, 12 bytes are returned and nothing is
            // cached, so a later call rebuilds the slice.
            int length = Math.min(raw.length - HEADER_SHORT_LEN, getPayloadLength());
            payload = new byte[length];
            System.arraycopy(raw, HEADER_SHORT_LEN, payload, 0, length);
        }

        // 数据不完整时不缓存
        if (payload.length >= getPayloadLength()) {
            cachedPayload = payload;
        }
        return payload;
    }
    
    public synchronized byte[] getFixedPart() {
        if (cachedFixed != null) {
            return cachedFixed;
        }

        byte[] fixed;
        final byte[] raw = getRaw();
        // The fixed part is the five bytes at offsets 8 to 12, and it is cached only when all five
        // are present.
        if (raw.length < HEADER_SHORT_LEN + KEY_LEN) {
            fixed = new byte[0];
        } else {
            fixed = new byte[KEY_LEN];
            System.arraycopy(raw, HEADER_SHORT_LEN, fixed, 0, KEY_LEN);
        }

        if (fixed.length == KEY_LEN) {
            cachedFixed = fixed;
        }
        return fixed;
    }
    
    public int getPayloadLength() {
        return payloadLength;
    }
    
    public int getExtraLength() {
        return extraLength;
    }
    
    public synchronized byte[] getTailPart() {
        if (cachedTail != null) {
            return cachedTail;
        }

        byte[] tail;
        final byte[] raw = getRaw();
        if (raw.length < HEADER_SHORT_LEN + KEY_LEN) {
            tail = new byte[0];
        } else {
            // The tail starts after those five bytes, at offset 13, and is capped at extraLength
            // the same way the payload is capped.
            int start = HEADER_SHORT_LEN + KEY_LEN;
            int length = Math.min(raw.length - start, getExtraLength());
            tail = new byte[length];
            System.arraycopy(raw, start, tail, 0, length);
        }

        if (tail.length >= getExtraLength()) {
            cachedTail = tail;
        }
        return tail;
    }
    
    public int getCrc() {
        return crc;
    }
    
    public boolean isAck() {
        return ack;
    }
    
    public boolean isEncrypted() {
        return encrypted;
    }
}
