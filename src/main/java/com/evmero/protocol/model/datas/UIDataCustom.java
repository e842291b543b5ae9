/*
 * Serializable holder for a custom watch UI: the file length is settable, the receive address, CRC
 * and UI type can only be read, and eleven positional values come in through the full constructor.
 */
package com.evmero.protocol.model.datas;

import com.evmero.protocol.model.enums.EWatchUIElementPosition;
import com.evmero.protocol.model.enums.EWatchUIElementType;
import com.evmero.protocol.model.enums.EWatchUIType;

import java.io.Serializable;

/** A record read from the evmero watch. */
public class UIDataCustom implements Serializable {
    public UIDataCustom() {
    }

    /**
     * Nothing in this class writes this field or crc, so both read 0 on a newly built object.
     */
    private int dataReceiveAddress;

    public int getDataReceiveAddress() {
        return dataReceiveAddress;
    }

    private long fileLength;

    public void setFileLength(long fileLength) {
        this.fileLength = fileLength;
    }

    private int crc;

    public int getCrc() {
        return crc;
    }

    public long getFileLength() {
        return fileLength;
    }

    /**
     * Neither constructor sets this field, so getCustomUIType returns null on a newly built
     * object.
     */
    private EWatchUIType customUIType;

    public EWatchUIType getCustomUIType() {
        return customUIType;
    }

    private int value0;

    private int value1;

    private EWatchUIType value2;

    private boolean value3;

    private EWatchUIElementPosition value4;

    private EWatchUIElementType value5;

    private EWatchUIElementType value6;

    private int value7;

    private int value8;

    private int value9;

    private int value10;

    /**
     * Copies the arguments in order into value0 to value10, and leaves fileLength, crc, the
     * address and customUIType at their defaults.
     */
    public UIDataCustom(int value0, int value1, EWatchUIType value2, boolean value3, EWatchUIElementPosition value4, EWatchUIElementType value5, EWatchUIElementType value6, int value7, int value8, int value9, int value10) {
        this.value0 = value0;
        this.value1 = value1;
        this.value2 = value2;
        this.value3 = value3;
        this.value4 = value4;
        this.value5 = value5;
        this.value6 = value6;
        this.value7 = value7;
        this.value8 = value8;
        this.value9 = value9;
        this.value10 = value10;
    }
}
