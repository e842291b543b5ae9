package com.caltenex.ble.sifli.dfu;

import com.caltenex.util.ByteChunks;

/**
 * The image being sent, cut into packets of packetSize bytes (the last one may be shorter).
 */
public class CurrentSendFile {
    private final String fileName;
    private final int totalSize;
    private final ByteChunks chunks;

    public CurrentSendFile(byte[] data, int packetSize, String fileName) {
        this.fileName = fileName;
        this.totalSize = data.length;
        this.chunks = new ByteChunks(data, packetSize);
    }

    public String getFileName() {
        return fileName;
    }

    public int getTotalSize() {
        return totalSize;
    }

    public int getTotalCount() {
        return chunks.getChunkCount();
    }

    public byte[] getData(int index) {
        return chunks.getChunk(index);
    }
}
