package com.valbelia.bluetooth.conn;

/**
 * The watch's answer to a require-write (flash data) request: the data category and version it
 * accepts, whether it takes the data, from which offset, the compression it wants (null: none
 * agreed yet) and how many packets may be in flight.
 */
public class RequireWriteResponse {
    public final int category;
    public final int version;
    public final boolean success;
    public final Long offset;
    public final Integer compressMode;
    public final Integer compressBlockSize;
    public final Integer windowSize;

    public RequireWriteResponse(int category, int version, boolean success, Long offset, Integer compressMode, Integer compressBlockSize, Integer windowSize) {
        this.category = category;
        this.version = version;
        this.success = success;
        this.offset = offset;
        this.compressMode = compressMode;
        this.compressBlockSize = compressBlockSize;
        this.windowSize = windowSize;
    }

    @Override
    public String toString() {
        return "RequireWriteResponse{category=" + category + ", version=" + version + ", success=" + success + ", offset=" + offset
                + ", compressMode=" + compressMode + ", compressBlockSize=" + compressBlockSize + ", windowSize=" + windowSize + "}";
    }
}
