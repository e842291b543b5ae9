/*
 * Base node of a backward-linked chain of bit writers; EMPTY, with no predecessor and zero bits,
 * begins EncodeState.EMPTY's chain.
 */
package app.norrivo;

import com.google.zxing.common.BitArray;

/**
 * 编码操作，prev 指向前一个操作，构成一条操作链
 */
public abstract class EncodeOp {

    public static final FixedBits EMPTY = new FixedBits(null, 0, 0);

    public final EncodeOp prev;

    public EncodeOp(EncodeOp prev) {
        this.prev = prev;
    }

    public abstract void write(BitArray out, byte[] data);
}
