/*
 * Encoding states are immutable. appendByte, switchMode and writeOffset each return a new state
 * whose op links back to this one's and whose bits include the added cost, and closeLiteralRun
 * turns the pending byte count into a LiteralRun node. SWITCH_CODES entries pack a code in the low
 * 16 bits and its bit length in the high 16.
 */
package app.norrivo;

/**
 * 编码过程中的一个状态
 *
 * - mode  = 当前模式
 * - bytes = 尚未写出的字面量字节数
 * - bits  = 到目前为止已经用了多少 bit
 */
public final class EncodeState {

    /** 初始结点 */
    public static final EncodeState EMPTY = new EncodeState(EncodeOp.EMPTY, 0, 0, 0);

    /**
     * 当前会产生的操作
     */
    public final EncodeOp op;

    /**
     * 当前模式
     */
    public final int mode;

    /**
     * 尚未写出的字面量字节数
     */
    public final int bytes;

    /**
     * 总共需要多少 bit
     */
    public final int bits;

    public EncodeState(EncodeOp op, int mode, int bytes, int bits) {
        this.op = op;
        this.mode = mode;
        this.bytes = bytes;
        this.bits = bits;
    }

    public final EncodeState appendByte(int pos) {
        EncodeOp encodeOp = op;
        int mode = this.mode;
        int bitCount = bits;

        // 模式 4 或 2 时先切换到模式 0
        if (mode == 4 || mode == 2) {
            int record = ModeTables.SWITCH_CODES[mode][0];

            // 低 16 位为切换码，高 16 位为其位数
            encodeOp = new FixedBits(encodeOp, record & 0xFFFF, record >> 16);
            bitCount += record >> 16;
            mode = 0;
        }

        // 本字节所需位数：第 0、31 个字节含头部为 18，第 62 个为 9，其余为 8
        int head = bytes != 0 && bytes != 31 ? bytes == 62 ? 9 : 8 : 18;

        EncodeState state = new EncodeState(encodeOp, mode, bytes + 1, bitCount + head);
        // At 2078 pending bytes the run is closed just past this byte, so later bytes start a new
        // run.
        return state.bytes == 2078 ? state.closeLiteralRun(pos + 1) : state;
    }

    public final EncodeState closeLiteralRun(int pos) {
        if (bytes == 0) {
            return this;
        }
        // pos is one past the run's end, so pos 10 with bytes 3 gives start 7 and covers bytes
        // 7..9. bits stays as it is because appendByte already charged those bytes.
        LiteralRun run = new LiteralRun(op, pos - bytes, bytes);
        return new EncodeState(run, mode, 0, bits);
    }

    public final boolean fitsWithin(EncodeState state) {
        int cost = ModeTables.SWITCH_CODES[mode][state.mode]; // 高 16 位是切换到 state 模式的位数

        int bitsDiff = cost >> 16;

        int total = bits + bitsDiff;

        // A state with fewer pending bytes still owes the header bits the other has already paid;
        // 0 versus 5 pending adds 10 - 0 = 10.
        if (bytes < state.bytes) {
            // 加上两者字面量头部开销之差
            total += state.head() - this.head();

        } else if (bytes > state.bytes && state.bytes > 0) {
            total += 10;
        }
        return total <= state.bits;
    }

    private int head() {
        return bytes > 62 ? 21 : (bytes > 31 ? 20 : (bytes > 0 ? 10 : 0));
    }

    /**
     * 切换到 nextMode（与当前模式不同时先写切换码），再写入 effect 值
     * （模式 2 下占 4 位，其余模式占 5 位）
     */
    public final EncodeState switchMode(int nextMode, int effect) {
        int bitCount = bits;

        EncodeOp encodeOp = op;

        int mode = this.mode;

        if (nextMode != mode) { // 如果模式改变，则需要切换
            int record = ModeTables.SWITCH_CODES[mode][nextMode];

            encodeOp = new FixedBits(encodeOp, record & 0xFFFF, record >> 16);
            bitCount += record >> 16;
        }

        // 5-bit 或 4-bit 效果
        int bitsToWrite = nextMode == 2 ? 4 : 5;

        FixedBits effectOp = new FixedBits(encodeOp, effect, bitsToWrite);

        // bytes resets to 0, so a pending literal count must be closed with closeLiteralRun before
        // this call or it never reaches the chain.
        return new EncodeState(effectOp, nextMode, 0, bitCount + bitsToWrite);
    }

    /**
     * 在当前模式下写入指向 nextOffsetMode 的码（模式 2 下占 4 位，其余模式占 5 位），
     * 再写入 5 位的 offsetLow10，模式保持不变
     */
    public final EncodeState writeOffset(int nextOffsetMode, int offsetLow10) {
        int efficiency = mode == 2 ? 4 : 5;

        int offsetHighBitsCode = ModeTables.SHIFT_CODES[mode][nextOffsetMode];

        FixedBits code = new FixedBits(op, offsetHighBitsCode, efficiency);

        FixedBits offsetLow10Op = new FixedBits(code, offsetLow10, 5);

        return new EncodeState(offsetLow10Op, this.mode, 0, bits + efficiency + 5);
    }

    @Override
    public final String toString() {
        return String.format("%s bits=%d bytes=%d", ModeTables.MODE_NAMES[mode], bits, bytes);
    }
}
