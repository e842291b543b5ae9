/*
 * Compresses a byte-per-pixel image into GIF-style LZW data: a minimum code size byte, sub-blocks
 * of at most 254 bytes of variable-width codes each preceded by a length byte, and a zero
 * terminator. compress sets the pixel count and calls encode, which extends prefix strings through
 * an open-addressed hash table. writeCode packs codes least significant bit first, widens the code
 * size as codes are used up, and at the end code flushes through writeByte and flushBuffer. When
 * all 4096 codes are used, resetTable clears the table and sends a clear code, after which
 * writeCode returns to the initial width.
 */
package com.caltenex.a1;

import java.io.IOException;
import java.io.OutputStream;

/**
 * LZW编码器 - 用于GIF图像的无损压缩
 * 实现基于字典的LZW（Lempel-Ziv-Welch）算法，将像素数据压缩为变长编码
 */
public class LzwEncoder {

    private static final int DEFAULT_CODE_SIZE = 12;
    /**
     * The table size; hash indices stay below 4096, which is within this table.
     */
    private static final int HASH_SIZE = 5003;
    private static final int NONE = -1;

    private int width, height;
    private byte[] pixels;
    private int minCodeSize;
    private int remaining;
    private int inputPos;
    /**
     * Codes are at most 12 bits wide, so at most 4096 codes exist.
     */
    private int maxBits = DEFAULT_CODE_SIZE;
    private int maxTableSize = 1 << maxBits;
    private int codeSize;
    private int clearCode;
    private int endCode;
    private int maxCode;
    private int initCodeSize;
    private int hashSize = HASH_SIZE;
    private int nextCode = 0;
    /**
     * Pending output bits, least significant first, together with the count of valid bits.
     */
    private int bitBuffer = 0;
    private int bitCount = 0;
    /**
     * hashKeys holds (byte << 12) + prefix for each used slot, or -1 when the slot is empty;
     * hashCodes holds the code assigned to that string.
     */
    private int[] hashKeys = new int[HASH_SIZE];
    private int[] hashCodes = new int[HASH_SIZE];
    /**
     * bitMasks[n] equals (1 << n) - 1 for n from 0 to 16.
     */
    private int[] bitMasks = {0x0000, 0x0001, 0x0003, 0x0007, 0x000F, 0x001F, 0x003F, 0x007F, 0x00FF, 0x01FF,
                              0x03FF, 0x07FF, 0x0FFF, 0x1FFF, 0x3FFF, 0x7FFF, 0xFFFF};
    /**
     * Sub-block buffer, flushed once it holds 254 bytes.
     */
    private byte[] buffer = new byte[256];
    private int bufferLength;
    /**
     * Set by resetTable so that the next writeCode drops back to the initial width after packing
     * the clear code.
     */
    private boolean resetPending = false;

    /**
     * 构造函数 - 初始化并配置LZW编码器
     *
     * @param width 图幅宽度（像素）
     * @param height 图幅高度（像素）
     * @param pixels 像素数据数组
     * @param minCodeSize 最小编码位数（至少为2位）
     */
    public LzwEncoder(int width, int height, byte[] pixels, int minCodeSize) {
        this.width = width;
        this.height = height;
        this.pixels = pixels;
        // Code sizes below 2 are raised to 2.
        this.minCodeSize = Math.max(2, minCodeSize);
    }

    /**
     * 将像素数据压缩为LZW编码并写入输出流
     * 这是编码器的主入口点
     *
     * @param stream 输出字节流
     * @throws IOException 当I/O操作失败时
     */
    public void compress(OutputStream stream) throws IOException {
        // The minimum code size byte comes before the codes.
        stream.write(minCodeSize);
        this.remaining = width * height;
        this.inputPos = 0;
        // The first width is one bit wider than minCodeSize, which leaves room for the clear and
        // end codes.
        encode(minCodeSize + 1, stream);
        // Zero-length block terminator.
        stream.write(0);
    }

    /**
     * 执行实际的LZW编码过程
     * 使用初始编码位数初始化字符串表，然后通过查询字典编码像素序列
     * 当字符串表达到容量时处理表的重置
     *
     * @param initialCodeSize 编码的初始位数（通常为minCodeSize + 1）
     * @param stream 输出流
     * @throws IOException 当I/O操作失败时
     */
    public void encode(int initialCodeSize, OutputStream stream) throws IOException {
        this.initCodeSize = initialCodeSize;
        this.resetPending = false;
        this.codeSize = initialCodeSize;
        this.maxCode = bitMask(initialCodeSize);
        // For example, minCodeSize 8 gives width 9, clear code 256, end code 257, first free code
        // 258 and maxCode 511.
        this.clearCode = (1 << (initialCodeSize - 1));
        this.endCode = clearCode + 1;
        this.nextCode = clearCode + 2;
        this.bufferLength = 0;

        final int firstPixel = readPixel();

        int prefixLength = 0;
        // Counts doublings of 5003 that stay below 65536: 5003, 10006, 20012 and 40024, so
        // prefixLength is 4 and the shift is 4.
        for (int temp = hashSize; temp < 65536; temp *= 2) {
            prefixLength++;
        }

        int shiftAmount = 8 - prefixLength;
        int tableCapacity = hashSize;

        clearHashTable(tableCapacity);
        writeCode(clearCode, stream);

        int currentPrefix = firstPixel;
        while (true) {
            int nextByte = readPixel();
            if (nextByte == -1) {
                break;
            }

            // A unique key for each (prefix, next byte) pair, because prefixes fit in 12 bits.
            int combinedKey = (nextByte << maxBits) + currentPrefix;
            // With a 12-bit prefix and a shift of 4, (byte << 4) ^ prefix stays below 4096.
            int hashIndex = (nextByte << shiftAmount) ^ currentPrefix;

            int lookupResult = hashKeys[hashIndex];
            if (lookupResult == combinedKey) {
                currentPrefix = hashCodes[hashIndex];
                continue;
            }

            if (lookupResult >= 0) {
                // On a collision, probing steps backward by a displacement that depends on the
                // starting slot and wraps around; slot 0 uses a step of 1.
                int displacement = tableCapacity - hashIndex;
                if (hashIndex == 0) {
                    displacement = 1;
                }

                do {
                    hashIndex -= displacement;
                    if (hashIndex < 0) {
                        hashIndex += tableCapacity;
                    }

                    lookupResult = hashKeys[hashIndex];
                    if (lookupResult == combinedKey) {
                        currentPrefix = hashCodes[hashIndex];
                        break;
                    }
                } while (lookupResult >= 0);

                if (lookupResult == combinedKey) {
                    continue;
                }
            }

            // The string plus nextByte is new, so the longest known prefix is sent and the new
            // string takes the free slot.
            writeCode(currentPrefix, stream);
            if (nextCode < maxTableSize) {
                hashCodes[hashIndex] = nextCode++;
                hashKeys[hashIndex] = combinedKey;
            } else {
                // When the table is full, it is cleared and a clear code is sent instead of
                // inserting the new string.
                resetTable(stream);
            }
            currentPrefix = nextByte;
        }

        // Sends the last pending string, then the end code, which also drains the bit buffer and
        // the sub-block.
        writeCode(currentPrefix, stream);
        writeCode(endCode, stream);
    }

    /**
     * 计算指定位数的掩码值
     * 生成n位的全1掩码，用于提取特定数量的位
     *
     * @param bitCount 位数
     * @return 掩码值（(1<<bitCount)-1）
     */
    public final int bitMask(int bitCount) {
        return (1 << bitCount) - 1;
    }

    /**
     * 清空哈希表
     * 将哈希表中所有条目标记为空槽（-1）
     *
     * @param tableSize 表的大小
     */
    public void clearHashTable(int tableSize) {
        for (int index = 0; index < tableSize; ++index) {
            hashKeys[index] = NONE;
        }
    }

    /**
     * 将编码值以变长位方式写入输出流
     * 编码值被缓存在位缓冲区中，当缓冲区中的位数足够时输出完整的字节
     *
     * @param code 要写入的编码值
     * @param stream 输出流
     * @throws IOException 当I/O操作失败时
     */
    public void writeCode(int code, OutputStream stream) throws IOException {
        // Keeps only the bitCount pending bits before the new code is placed above them.
        bitBuffer &= bitMasks[bitCount];

        if (bitCount > 0) {
            bitBuffer |= (code << bitCount);
        } else {
            bitBuffer = code;
        }
        // A code is at most 12 bits and at most 7 bits stay pending, so the int buffer cannot
        // overflow.
        bitCount += codeSize;

        while (bitCount >= 8) {
            byte byteToWrite = (byte) (bitBuffer & 0xFF);
            writeByte(byteToWrite, stream);
            bitBuffer >>= 8;
            bitCount -= 8;
        }

        // The width grows once nextCode passes the largest code it can hold; for example, at 9
        // bits, nextCode 512 switches to 10 bits with maxCode 1023. Because this happens after
        // packing, the clear code from resetTable is still written at the old width.
        if (nextCode > maxCode || resetPending) {
            if (resetPending) {
                codeSize = initCodeSize;
                maxCode = bitMask(codeSize);
                resetPending = false;
            } else {
                ++codeSize;
                if (codeSize == maxBits) {
                    // At 12 bits maxCode becomes 4096, which nextCode never exceeds because
                    // insertion stops at 4096, so the width stays at 12.
                    maxCode = maxTableSize;
                } else {
                    maxCode = bitMask(codeSize);
                }
            }
        }

        // After the end code, the remaining bits are written out zero-padded to a whole byte, and
        // the sub-block is flushed.
        if (code == endCode) {
            while (bitCount > 0) {
                byte byteToWrite = (byte) (bitBuffer & 0xFF);
                writeByte(byteToWrite, stream);
                bitBuffer >>= 8;
                bitCount -= 8;
            }
            flushBuffer(stream);
        }
    }

    /**
     * 重置字符串表
     * 当字符串表达到容量时调用此方法重置表，发送清除代码给解码器
     *
     * @param stream 输出流
     * @throws IOException 当I/O操作失败时
     */
    public void resetTable(OutputStream stream) throws IOException {
        clearHashTable(hashSize);
        // Codes restart just after the clear and end codes.
        nextCode = clearCode + 2;
        resetPending = true;
        writeCode(clearCode, stream);
    }

    /**
     * 将一个字节写入输出缓冲区
     * 缓冲区达到容量时自动刷新到输出流
     *
     * @param byteValue 要写入的字节值
     * @param stream 输出流
     * @throws IOException 当I/O操作失败时
     */
    public void writeByte(byte byteValue, OutputStream stream) throws IOException {
        buffer[bufferLength++] = byteValue;
        // Blocks carry at most 254 data bytes, below the 255 that a length byte allows.
        if (bufferLength >= 254) {
            flushBuffer(stream);
        }
    }

    /**
     * 从数据源读取一个像素值
     *
     * @return 像素值（无符号字节值，即0-255）；数据源为空时返回-1
     */
    private int readPixel() {
        // remaining counts down from width * height, so pixels must hold at least that many bytes.
        if (remaining == 0) {
            return NONE;
        }
        --remaining;
        final int pixelValue = pixels[inputPos++];
        // 转换为无符号值
        return pixelValue & 0xFF;
    }

    /**
     * 将缓冲区中的所有字节刷新到输出流
     *
     * @param stream 输出流
     * @throws IOException 当I/O操作失败时
     */
    public void flushBuffer(OutputStream stream) throws IOException {
        if (bufferLength > 0) {
            // Each block is preceded by its length byte.
            stream.write(bufferLength);
            stream.write(buffer, 0, bufferLength);
            bufferLength = 0;
        }
    }

}
