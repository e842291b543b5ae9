/*
 * Holds one frame made of a command, a version, a key, a 9-bit length and a key value; parse fills
 * it from a byte array and the getters expose it. toBytes builds the same five-byte header
 * followed by the value, with the version byte fixed at 0. encodeFrame instead passes its
 * arguments to DfuUtils.buildCommandBytes.
 */
package com.pelrorex.command;

import com.obvelio.fundo.dfu.DfuUtils;

import io.reactivex.internal.util.o_2;

import app.dispatch.StringBuilderHelper;

@Deprecated
public class L2Bean {

    public final static int NONE = 0;

    private int version;
    private int command;
    private int key;
    private int length;
    private byte[] keyValue;
    private int l2length;

    public int getCommand() {
        return command;
    }

    public byte[] encodeFrame(byte command, byte key, byte[] value) {
        return DfuUtils.buildCommandBytes(command, key, value);
    }

    public void setL2Length(int l2length) {
        this.l2length = l2length;
    }

    public void setLength(int length) {
        this.length = length;
    }

    public void setVersion(int version) {
        this.version = version;
    }

    public void setCommand(int command) {
        this.command = command;
    }

    public int getL2Length() {
        return l2length;
    }

    public int getLength() {
        return length;
    }

    public int getVersion() {
        return version;
    }
    
    // 帧格式：命令、版本、键、长度(9 位)、键值
    @Deprecated
    public byte[] toBytes(byte command, byte key, byte[] value) {
        // A null value is encoded as an empty body, giving a five-byte frame.
        int valueLength = value == null ? 0 : value.length;
        byte[] frame = new byte[valueLength + 5];
        frame[0] = command;
        frame[1] = (byte) 0;
        frame[2] = key;
        // Only bit 8 of the length is kept in byte 3, so lengths up to 511 fit: a 300-byte value
        // gives 0x01 and 0x2C. Longer values lose their upper bits in the header, though the whole
        // value is still copied.
        frame[3] = (byte) (valueLength >> 8 & 1);
        frame[4] = (byte) (valueLength & 255);
        if (value != null) {
            System.arraycopy(value, 0, frame, 5, valueLength);
        }

        return frame;
    }
    
    public void setKey(int key) {
        this.key = key;
    }

    public int getKey() {
        return key;
    }

    public void setKeyValue(byte[] keyValue) {
        this.keyValue = keyValue;
    }

    public void parse(byte[] rawData) {
        // Command and key are taken from signed bytes, so 0x90 is stored as -112. The version is
        // the high nibble of byte 1, and the length comes from bit 0 of byte 3 plus byte 4.
        // rawData needs at least five bytes.
        setCommand(rawData[0]);
        setVersion((rawData[1] & 0xF0) >> 4);
        setKey(rawData[2]);
        setLength((rawData[3] & 0x01) << 8 | rawData[4] & 0xFF);
        // When the declared length does not match the remaining bytes, the fields set above stay
        // updated but keyValue keeps its previous value, which is null on a fresh bean.
        if (getLength() != rawData.length - 5) {
            return;
        }

        byte[] data = new byte[getLength()];
        System.arraycopy(rawData, 5, data, 0, getLength());
        setKeyValue(data);
    }

    public byte[] getKeyValue() {
        return keyValue;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("KCTBLE_L2Bean{version=");
        builder.append(version);
        builder.append(", command=");
        builder.append(command);
        builder.append(", key=");
        builder.append(key);
        builder.append(", length=");
        builder.append(length);
        builder.append(", keyValue=");
        o_2.t(keyValue, builder, ", l2length=");
        return StringBuilderHelper.appendAndBuild(builder, l2length, '}');
    }
}
