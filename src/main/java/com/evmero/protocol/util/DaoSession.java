package com.evmero.protocol.util;

/**
 * Splits a watch-UI file into the blocks written one after another during a UI update: each block
 * carries as many bytes as one write of the negotiated MTU holds (MTU minus the 3-byte ATT header,
 * at least 20).
 */
public class DaoSession {
    private final byte[] data;
    private final int blockSize;

    public DaoSession(byte[] data, int mtu) {
        this.data = data == null ? new byte[0] : data;
        this.blockSize = Math.max(20, mtu - 3);
    }

    public int getBlockCount() {
        return (data.length + blockSize - 1) / blockSize;
    }

    /** The block at index, or an empty array past the end. */
    public byte[] getBlock(int index) {
        int from = index * blockSize;
        if (index < 0 || from >= data.length) {
            return new byte[0];
        }
        int len = Math.min(blockSize, data.length - from);
        byte[] block = new byte[len];
        System.arraycopy(data, from, block, 0, len);
        return block;
    }
}
