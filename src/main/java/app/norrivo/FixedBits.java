/*
 * Appends value in bitCount bits; both are stored as shorts, so only their low 16 bits are kept.
 */
package app.norrivo;

import com.google.zxing.common.BitArray;

/**
 * 代表：固定位数写入
 */
public final class FixedBits extends EncodeOp {

    public final short value;

    /** 写入的位数 */
    public final short bitCount;

    public FixedBits(EncodeOp prev, int value, int bitCount) {
        super(prev);
        this.value = (short) value;
        this.bitCount = (short) bitCount;
    }

    @Override
    public final void write(BitArray out, byte[] data) {
        out.appendBits(value, bitCount);
    }

    @Override
    public final String toString() {
        // Value 5 in 5 bits gives 100101, and dropping the marker bit prints 00101.
        return "<" + Integer.toBinaryString((1 << bitCount) - 1 & value | 1 << bitCount).substring(1) + ">";
    }
}
