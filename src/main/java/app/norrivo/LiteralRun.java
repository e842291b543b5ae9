/*
 * Writes data[start..start+length-1] as raw bytes behind headers that start with the 5-bit escape
 * 31; start and length are shorts, so both must fit in 16 bits.
 */
package app.norrivo;

import com.google.zxing.common.BitArray;

/**
 * 代表：一段连续字节的「字面量」写入（直接存原始字节）
 *
 * - 每个字节占用 8 bit
 * - 前面加 5 位转义码 31 和长度字段（5 位或 16 位）
 */
public final class LiteralRun extends EncodeOp {

    /** 字面量在原始数据中的起始下标 */
    public final short start;

    /** 字面量的字节长度 */
    public final short length;

    public LiteralRun(EncodeOp prev, int start, int length) {
        super(prev);
        this.start  = (short) start;
        this.length = (short) length;
    }

    @Override
    public final void write(BitArray out, byte[] data) {
        for (int i = 0; i < length; i++) {
            // 第 0 个字节前写头部；长度不超过 62 时，第 31 个字节前再写一次头部
            if (i == 0 || i == 31 && length <= 62) {
                out.appendBits(31, 5);
                if (length > 62) {
                    // 长度超过 62：16 位长度字段
                    out.appendBits(length - 31, 16);
                } else if (i == 0) {
                    out.appendBits(Math.min(length, 31), 5);
                } else {
                    out.appendBits(length - 31, 5);
                }
            }
            // 写入 8bit 原始字节
            out.appendBits(data[start + i], 8);
        }
    }

    @Override
    public final String toString() {
        return "<" + start + "::" + (start + length - 1) + ">";
    }
}
