/*
 * Holds a packet as a list of byte chunks with an optional cached flat copy, and picks a concrete
 * packet class for raw bytes. PacketParser.parse looks at the length and first byte and passes the
 * array to FunDoPacket2.Factory, to InitUserInfoCoroutine.FramedPacket, or to a plain BasePacket.
 * appendChunk and toBytes share the instance lock and the data field: appending drops the cached
 * copy, and the next toBytes rebuilds it by joining every chunk in order.
 */
package com.valbelia.bluetooth.pkt;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valbelia.bluetooth.pkt.FunDo.FunDoPacket2;
import com.valbelia.bluetooth.pkt.FunDo.InitUserInfoCoroutine;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

public class BasePacket {

    public static class PacketParser {

        public static BasePacket parse(byte[] data) {
            return parse(data, false);
        }

        public static BasePacket parse(byte[] data, boolean isEvenCrc) {
            final byte ZEND_HEADER = (byte) 0xba;
            final byte ZEPB_HEADER = (byte) 0xab;

            // Checks the length before data[0], so an empty array falls through to a plain
            // BasePacket; null data still throws.
            if (data.length >= 13 && data[0] == ZEND_HEADER) {
                return FunDoPacket2.Factory.parseRenumber(data, isEvenCrc);
            }
            // ZEPB_HEADER has the same value as FramedPacket.HEADER_BYTE, and the length test uses
            // its HEADER_LENGTH, so any array sent to FramedPacket passes that constructor's
            // checks instead of throwing.
            if (data.length >= InitUserInfoCoroutine.FramedPacket.HEADER_LENGTH && data.length > 0 && data[0] == ZEPB_HEADER) {
                return new InitUserInfoCoroutine.FramedPacket(data);
            }
            return new BasePacket(data);
        }
    }

    protected static final AtomicInteger counter = new AtomicInteger();
    protected final List<byte[]> chunks = new ArrayList<>();
    @Nullable
    protected Long timestamp;
    /**
     * Null means no value has been set yet; isResponse reports null as false.
     */
    protected Boolean response;

    protected byte[] data;

    public BasePacket() {
    }

    /**
     * The given array becomes both the single chunk and the cached result, so toBytes returns this
     * same array until appendChunk is called.
     */
    public BasePacket(@NonNull byte[] data) {
        this.data = data;
        if (data != null) {
            this.chunks.add(data);
        }
    }

    /**
     * Leaves data null, so the first toBytes call concatenates these chunks.
     */
    public BasePacket(@NonNull List<byte[]> chunks) {
        this.chunks.addAll(chunks);
    }

    public boolean isEncrypted() {
        return false;
    }

    /** True when the device sends further packets for the same request after this one. */
    public boolean hasMore() {
        return false;
    }

    public boolean isResponse() {
        return response != null && response;
    }

    public void setResponse(boolean isResponse) {
        this.response = isResponse;
    }

    @Nullable
    public Long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(@Nullable Long timestamp) {
        this.timestamp = timestamp;
    }

    @NonNull
    public List<byte[]> getChunks() {
        return chunks;
    }

    public synchronized void appendChunk(byte[] chunk) {
        data = null;
        chunks.add(chunk);
    }

    @NonNull
    public synchronized byte[] toBytes() {
        if (data != null) {
            return data;
        }

        if (chunks.isEmpty()) {
            data = new byte[0];
            return data;
        }

        // Two chunks of 3 and 5 bytes give an 8-byte array filled in list order, and that array is
        // kept in data for later calls.
        int total = 0;
        for (byte[] chunk : chunks) {
            total += chunk.length;
        }

        data = new byte[total];
        int pos = 0;
        for (int i = 0; i < chunks.size(); i++) {
            byte[] chunk = chunks.get(i);
            System.arraycopy(chunk, 0, data, pos, chunk.length);
            pos += chunk.length;
        }

        return data;
    }

    public boolean matches(BasePacket request) {
        return false;
    }
}
