/*
 * Copies a byte array into consecutive chunks in the constructor, then returns them by index.
 * Every chunk holds chunkSize bytes except possibly the last.
 */
package com.caltenex.util;

import java.util.ArrayList;

/**
 * Splits data into chunks of chunkSize bytes; the last chunk may be shorter.
 */
public class ByteChunks {
    int dataLength;
    int chunkCount;
    ArrayList<byte[]> chunks;

    public int getChunkCount() {
        return chunkCount;
    }

    /**
     * Valid indexes run from 0 to getChunkCount() minus one; for empty input the list is null, so
     * check the count first.
     */
    public byte[] getChunk(int index) {
        return this.chunks.get(index);
    }

    public ByteChunks(byte[] data, int chunkSize) {
        dataLength = data.length;
        if (dataLength == 0) {
            chunkCount = 0;
            chunks = null;
            return;
        }
        // Ceiling division: 10 bytes with chunkSize 4 gives 3 chunks of 4, 4 and 2 bytes. A
        // chunkSize of zero throws ArithmeticException here.
        if (data.length % chunkSize == 0) {
            chunkCount = data.length / chunkSize;
        } else {
            chunkCount = data.length / chunkSize + 1;
        }
        chunks = new ArrayList<>(chunkCount);
        int dataIndex = 0;
        int chunkIndex = 0;
        while (chunkIndex < chunkCount) {
            byte[] chunk;
            int dataEnd = dataIndex + chunkSize;
            int chunkEnd;
            if (dataEnd <= data.length) {
                chunk = new byte[chunkSize];
                System.arraycopy(data, dataIndex, chunk, 0, chunkSize);
                chunkEnd = dataIndex + chunkSize;
            } else {
                // Only the final, short chunk reaches this branch; it takes the bytes that remain.
                int length = data.length - dataIndex;
                chunk = new byte[length];
                System.arraycopy(data, dataIndex, chunk, 0, length);
                chunkEnd = dataIndex + length;
            }
            chunks.add(chunkIndex, chunk);
            chunkIndex = chunkIndex + 1;
            dataIndex = chunkEnd;
        }
    }
}
