/*
 * Holds the transfer details for an AGPS file on the watch: the address the watch receives data
 * at, the file length, a timestamp and a CRC, plus six positional values. The positional
 * constructor fills only value0 to value5; the file length and timestamp come through their
 * setters.
 */
package com.evmero.protocol.model.datas;

import java.io.Serializable;

/** A record read from the evmero watch. */
public class UIDataAGPS implements Serializable {
    public UIDataAGPS() {
    }

    private int dataReceiveAddress;

    public int getDataReceiveAddress() {
        return dataReceiveAddress;
    }

    private long fileLength;

    public void setFileLength(long fileLength) {
        this.fileLength = fileLength;
    }

    private long timeStamp;

    public void setTimeStamp(long timeStamp) {
        this.timeStamp = timeStamp;
    }

    private int crc;

    public int getCrc() {
        return crc;
    }

    public long getFileLength() {
        return fileLength;
    }

    public long getTimeStamp() {
        return timeStamp;
    }

    private int value0;

    private int value1;

    private int value2;

    private int value3;

    private int value4;

    private long value5;

    public UIDataAGPS(int value0, int value1, int value2, int value3, int value4, long value5) {
        this.value0 = value0;
        this.value1 = value1;
        this.value2 = value2;
        this.value3 = value3;
        this.value4 = value4;
        this.value5 = value5;
    }
}
