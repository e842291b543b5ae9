/*
 * Holds one data block as raw bytes, an int kind and a separate length; the setters store values
 * without checking them against each other.
 */
package com.zaldevel.ble.custom;

public class CustomDataModle {
    byte[] data;
    int kind;
    int length;

    public void setKind(int kind) {
        this.kind = kind;
    }

    public int getKind() {
        return this.kind;
    }

    public void setData(byte[] data) {
        this.data = data;
    }

    public void setLength(int length) {
        this.length = length;
    }

    public byte[] getData() {
        return this.data;
    }

    public int getLength() {
        return this.length;
    }
}
