package com.caltenex.util;

/**
 * One picture of a watch face with its format name ("gif", "png", ...) and its bytes.
 */
public class ImageEntry {
    private final String format;
    private final byte[] data;

    public ImageEntry(String format, byte[] data) {
        this.format = format;
        this.data = data;
    }

    public String getFormat() {
        return format;
    }

    public byte[] getData() {
        return data;
    }
}
