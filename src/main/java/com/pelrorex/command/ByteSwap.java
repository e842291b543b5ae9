/*
 * Reverses the byte order of 16-, 32- and 64-bit values, and reads or writes numbers in byte
 * arrays at a given offset. BigEndian puts the most significant byte first and LittleEndian puts
 * it last. The top-level swap methods rest on three bit-mask routines: swapShortBytes, swapInt and
 * swapLong. Every other swap name either delegates to one of them or returns its argument
 * unchanged. In each nested class, the get and put methods do the byte work, while the read, write
 * and store names and the overloads without an offset only forward to them. No state is kept, so
 * calls can be made in any order.
 */
package com.pelrorex.command;

/**
 * 字节序工具类：数值的字节顺序交换，以及按大端/小端在字节数组中读写数值。
 */
public class ByteSwap {

    /**
     * 交换整数的字节顺序 (大端与小端互转)
     *
     * @param value 要交换的整数
     * @return int 交换后的整数
     */
    public static int swapInt(int value) {
        // Each of the four masks isolates one byte and moves it to the mirrored position. For
        // 0x11223344 the terms give 0x11, 0x330000, 0x44000000 and 0x2200, which combine to
        // 0x44332211. The unsigned shift on the top byte stops its sign from spreading, and value
        // << 24 needs no mask because everything above the low byte is shifted out.
        return (value & -16777216) >>> 24 | (value & '\uff00') << 8 | value << 24 | (value & 16711680) >> 8;
    }

    /**
     * 交换短整数的字节顺序
     *
     * @param value 要交换的短整数
     * @return short 交换后的短整数
     */
    public static short swapShort(short value) {
        // Same result as reverseShort, since both forward to swapShortBytes.
        return swapShortBytes(value);
    }

    /**
     * 交换短整数的字节顺序，并按无符号数返回
     *
     * @param value 要交换的短整数
     * @return int 交换后的无符号值
     */
    public static int swapUnsignedShort(short value) {
        // Masking with 0xFFFF after the swap drops the sign extension of the short, so the result
        // is always in 0..65535. For example, 0x0080 swaps to the short -32768, which becomes
        // 32768.
        return swapShort(value) & '\uffff';
    }

    /**
     * 交换整数的字节顺序，并按无符号数返回
     *
     * @param value 要交换的整数
     * @return long 交换后的无符号值
     */
    public static long swapUnsignedInt(int value) {
        // Widening to long and masking with 0xFFFFFFFF keeps a swapped value with its top bit set
        // positive. For example, 0x000000FF swaps to the int 0xFF000000, which is negative, and
        // comes back as 4278190080.
        return (long) reverseInt(value) & 4294967295L;
    }

    /**
     * 原样返回长整数，不做交换
     *
     * @param value 长整数
     * @return long 原值
     */
    public static long copyLong(long value) {
        // Returns the argument as given; no byte swap is performed.
        return value;
    }

    /**
     * 交换长整数的字节顺序
     *
     * @param value 要交换的长整数
     * @return long 交换后的长整数
     */
    public static long swapLong(long value) {
        // Eight terms move each byte to its mirror position. The three left shifts of masked bytes
        // 1 to 3 send them to positions 6 to 4. The three unsigned right shifts bring bytes 4 to 6
        // down to positions 3 to 1. The two unmasked shifts by 56 exchange the lowest and highest
        // bytes, because all other bits fall off. The unsigned shifts stop the sign bit from
        // filling the upper bytes. Example: 0x0102030405060708 becomes 0x0807060504030201.
        return (value & 65280L) << 40 | (value & 16711680L) << 24 | (value & 4278190080L) << 8 | (value >>> 8 & 4278190080L) | (value >>> 24 & 16711680L) | (value >>> 40 & 65280L) | value << 56 | value >>> 56;
    }

    /**
     * 交换整数的字节顺序
     *
     * @param value 要交换的整数
     * @return int 交换后的整数
     */
    public static int reverseInt(int value) {
        return swapInt(value);
    }

    /**
     * 交换整数低 16 位的字节顺序，并按无符号数返回
     *
     * @param value 整数，只取低 16 位
     * @return int 交换后的无符号值
     */
    public static int swapLowUnsignedShort(int value) {
        // The cast to short keeps only the low 16 bits, so 0x12345678 is treated as 0x5678 and
        // returns 0x7856.
        return swapUnsignedShort((short) value);
    }

    /**
     * 交换短整数的字节顺序
     *
     * @param value 要交换的短整数
     * @return short 交换后的短整数
     */
    public static short reverseShort(short value) {
        // Alias of swapShort; both run swapShortBytes.
        return swapShortBytes(value);
    }

    /**
     * 原样返回短整数，不做交换
     *
     * @param value 短整数
     * @return short 原值
     */
    public static short copyShort(short value) {
        // Returns the argument unchanged, with no swap.
        return value;
    }

    /**
     * 交换短整数的高低字节
     *
     * @param value 要交换的短整数
     * @return short 交换后的短整数
     */
    public static short swapShortBytes(short value) {
        // The short is widened to int with sign extension, so the high byte is masked before the
        // unsigned shift, and value << 8 carries the low byte up. The cast back to short discards
        // everything above bit 15. For 0x1234 the int is 0x123412, which casts to 0x3412. For
        // 0x8001 the widened 0xFFFF8001 gives 0x80 and 0xFF800100, and the cast leaves 0x0180.
        return (short) ((value & '\uff00') >>> 8 | value << 8);
    }

    /**
     * 交换长整数的字节顺序
     *
     * @param value 要交换的长整数
     * @return long 交换后的长整数
     */
    public static long reverseLong(long value) {
        // Alias of swapLong.
        return swapLong(value);
    }

    /**
     * 交换长整数低 32 位的字节顺序，并按无符号数返回
     *
     * @param value 长整数，只取低 32 位
     * @return long 交换后的无符号值
     */
    public static long swapLowUnsignedInt(long value) {
        // The cast to int keeps only the low 32 bits before the unsigned swap, so the upper half
        // of the long has no effect on the result.
        return swapUnsignedInt((int) value);
    }

    /**
     * 交换长整数的字节顺序
     *
     * @param value 要交换的长整数
     * @return long 交换后的长整数
     */
    public static long swapLongCopy(long value) {
        // Returns the swapped value from swapLong, the same as reverseLong.
        return swapLong(value);
    }

    /**
     * 交换整数的字节顺序
     *
     * @param value 要交换的整数
     * @return int 交换后的整数
     */
    public static int mirrorInt(int value) {
        // Another alias of swapInt, identical to reverseInt.
        return swapInt(value);
    }

    /**
     * 原样返回整数，不做交换
     *
     * @param value 整数
     * @return int 原值
     */
    public static int copyInt(int value) {
        // Returns the argument unchanged.
        return value;
    }

    /**
     * 大端序读写
     */
    public static class BigEndian {
        /**
         * Writes the high byte at offset and the low byte at offset + 1. The array must hold
         * offset + 2 bytes; otherwise an ArrayIndexOutOfBoundsException is thrown after
         * bytes[offset] has already been written.
         */
        public static void putShort(byte[] bytes, int offset, short value) {
            bytes[offset] = (byte) (value >>> 8 & 0xff);
            bytes[offset + 1] = (byte) (value & 0xff);
        }

        /**
         * Overloads without an offset, like this one, read or write starting at index 0.
         */
        public static short readShort(byte[] bytes) {
            return readShort(bytes, 0);
        }

        public static int readMedium(byte[] bytes) {
            return readMedium(bytes, 0);
        }

        /**
         * Keeps only the low 24 bits of value, high byte first: 0x00ABCDEF writes AB CD EF, and
         * any bits above 23 are dropped.
         */
        public static void putMedium(byte[] bytes, int offset, int value) {
            bytes[offset] = (byte) (value >>> 16 & 0xff);
            bytes[offset + 1] = (byte) (value >>> 8 & 0xff);
            bytes[offset + 2] = (byte) (value & 0xff);
        }

        /**
         * Masks to the low 32 bits and writes them as an int, so values 0 to 4294967295 round-trip
         * through getUnsignedInt; larger values lose their upper bits.
         */
        public static void putUnsignedInt(byte[] bytes, int offset, long value) {
            putInt(bytes, offset, (int) (value & 0xffffffffL));
        }

        public static byte getByte(byte[] bytes) {
            return getByte(bytes, 0);
        }

        public static long getLong(byte[] bytes) {
            return getLong(bytes, 0);
        }

        /**
         * Writes the same three bytes as putMedium; the mask limits the value to 0..16777215
         * before it is passed on.
         */
        public static void putUnsignedMedium(byte[] bytes, int offset, int value) {
            putMedium(bytes, offset, value & 0xffffff);
        }

        /**
         * Each byte is masked with 0xFF before shifting because Java bytes are signed. Without the
         * mask, a byte such as 0x80 would widen to 0xFFFFFF80 and overwrite the higher bits. Bytes
         * 12 34 56 78 give 0x12345678, and a first byte of 0x80 or more yields a negative int.
         */
        public static int getInt(byte[] bytes, int offset) {
            return (bytes[offset] & 0xff) << 24 | (bytes[offset + 1] & 0xff) << 16 | (bytes[offset + 2] & 0xff) << 8 | bytes[offset + 3] & 0xff;
        }

        /**
         * The read, write and store methods in this class forward directly to the get or put
         * method of the same width, so changing a get or put changes both names.
         */
        public static short readShort(byte[] bytes, int offset) {
            return getShort(bytes, offset);
        }

        public static int readMedium(byte[] bytes, int offset) {
            return getMedium(bytes, offset);
        }

        public static int readInt(byte[] bytes, int offset) {
            return getInt(bytes, offset);
        }

        public static long readLong(byte[] bytes, int offset) {
            return getLong(bytes, offset);
        }

        public static long getUnsignedInt(byte[] bytes) {
            return getUnsignedInt(bytes, 0);
        }

        /**
         * Each byte is masked with the long literal 0xFFL so the shift is done in 64 bits. An int
         * shift distance is taken modulo 32, so shifting an int-masked byte by 56 would land it in
         * the wrong place.
         */
        public static long getLong(byte[] bytes, int offset) {
            return (bytes[offset] & 0xffL) << 56 | (bytes[offset + 1] & 0xffL) << 48 | (bytes[offset + 2] & 0xffL) << 40
                    | (bytes[offset + 3] & 0xffL) << 32 | (bytes[offset + 4] & 0xffL) << 24 | (bytes[offset + 5] & 0xffL) << 16
                    | (bytes[offset + 6] & 0xffL) << 8 | bytes[offset + 7] & 0xffL;
        }

        // 3 字节有符号数，最高字节按符号扩展
        public static int getMedium(byte[] bytes, int offset) {
            // Only the first byte is left unmasked so that its sign extends into the top 8 bits of
            // the int. Bytes FF FF FE give 0xFFFFFFFE, which is -2, while 7F FF FF gives 8388607.
            return bytes[offset] << 16 | (bytes[offset + 1] & 0xff) << 8 | bytes[offset + 2] & 0xff;
        }

        public static void writeShort(byte[] bytes, int offset, short value) {
            putShort(bytes, offset, value);
        }

        public static void writeInt(byte[] bytes, int offset, int value) {
            putInt(bytes, offset, value);
        }

        public static long readLong(byte[] bytes) {
            return readLong(bytes, 0);
        }

        /**
         * The int is widened to long with sign extension, but putUnsignedInt masks it back to 32
         * bits, so -1 still writes FF FF FF FF.
         */
        public static void putUnsignedInt(byte[] bytes, int value) {
            putUnsignedInt(bytes, 0, (long) value);
        }

        public static void putUnsignedMedium(byte[] bytes, int value) {
            putUnsignedMedium(bytes, 0, value);
        }

        public static int getMedium(byte[] bytes) {
            return getMedium(bytes, 0);
        }

        /**
         * Only the low 16 bits are written, so 65535 writes FF FF and 65536 writes 00 00.
         */
        public static void putUnsignedShort(byte[] bytes, int offset, int value) {
            putShort(bytes, offset, (short) (value & 0xffff));
        }

        public static int readUnsignedShort(byte[] bytes) {
            return readUnsignedShort(bytes, 0);
        }

        public static int readUnsignedMedium(byte[] bytes) {
            return readUnsignedMedium(bytes, 0);
        }

        public static long readUnsignedInt(byte[] bytes) {
            return readUnsignedInt(bytes, 0);
        }

        /**
         * Unsigned byte reads return a short in 0..255.
         */
        public static short readUnsignedByte(byte[] bytes) {
            return readUnsignedByte(bytes, 0);
        }

        public static byte getByte(byte[] bytes, int offset) {
            return bytes[offset];
        }

        public static int getUnsignedMedium(byte[] bytes) {
            return getUnsignedMedium(bytes, 0);
        }

        public static int getUnsignedShort(byte[] bytes) {
            return getUnsignedShort(bytes, 0);
        }

        /**
         * Writes the most significant byte first: 0x12345678 becomes 12 34 56 78 starting at
         * offset, and the array needs offset + 4 bytes.
         */
        public static void putInt(byte[] bytes, int offset, int value) {
            bytes[offset] = (byte) (value >>> 24 & 0xff);
            bytes[offset + 1] = (byte) (value >>> 16 & 0xff);
            bytes[offset + 2] = (byte) (value >>> 8 & 0xff);
            bytes[offset + 3] = (byte) (value & 0xff);
        }

        public static void writeMedium(byte[] bytes, int offset, int value) {
            putMedium(bytes, offset, value);
        }

        public static void writeInt(byte[] bytes, int value) {
            writeInt(bytes, 0, value);
        }

        public static void writeUnsignedShort(byte[] bytes, int offset, int value) {
            putUnsignedShort(bytes, offset, value);
        }

        public static void writeUnsignedMedium(byte[] bytes, int offset, int value) {
            putUnsignedMedium(bytes, offset, value);
        }

        /**
         * The int is narrowed to short and then to its low 8 bits, so 300 stores 44 and -1 stores
         * 0xFF.
         */
        public static void writeUnsignedByte(byte[] bytes, int offset, int value) {
            putUnsignedByte(bytes, offset, (short) value);
        }

        public static void putUnsignedShort(byte[] bytes, int value) {
            putUnsignedShort(bytes, 0, value);
        }

        public static short getShort(byte[] bytes) {
            return getShort(bytes, 0);
        }

        public static void writeLong(byte[] bytes, int offset, long value) {
            putLong(bytes, offset, value);
        }

        public static void writeUnsignedByte(byte[] bytes, int offset, short value) {
            putUnsignedByte(bytes, offset, value);
        }

        /**
         * Keeps the low 8 bits of the short, so values 0..255 round-trip through getUnsignedByte.
         */
        public static void putUnsignedByte(byte[] bytes, int offset, short value) {
            bytes[offset] = (byte) (value & 0xff);
        }

        public static void writeUnsignedMedium(byte[] bytes, int value) {
            writeUnsignedMedium(bytes, 0, value);
        }

        public static void writeShort(byte[] bytes, short value) {
            writeShort(bytes, 0, value);
        }

        public static void writeUnsignedInt(byte[] bytes, int offset, long value) {
            putUnsignedInt(bytes, offset, value);
        }

        public static int readInt(byte[] bytes) {
            return readInt(bytes, 0);
        }

        public static void writeMedium(byte[] bytes, int value) {
            writeMedium(bytes, 0, value);
        }

        public static void writeUnsignedByte(byte[] bytes, short value) {
            writeUnsignedByte(bytes, 0, value);
        }

        public static void putUnsignedByte(byte[] bytes, short value) {
            putUnsignedByte(bytes, 0, value);
        }

        /**
         * Writes eight bytes, most significant first, so 0x0102030405060708 becomes 01 02 03 04 05
         * 06 07 08; the array needs offset + 8 bytes.
         */
        public static void putLong(byte[] bytes, int offset, long value) {
            bytes[offset] = (byte) (int) (value >>> 56 & 0xffL);
            bytes[offset + 1] = (byte) (int) (value >>> 48 & 0xffL);
            bytes[offset + 2] = (byte) (int) (value >>> 40 & 0xffL);
            bytes[offset + 3] = (byte) (int) (value >>> 32 & 0xffL);
            bytes[offset + 4] = (byte) (int) (value >>> 24 & 0xffL);
            bytes[offset + 5] = (byte) (int) (value >>> 16 & 0xffL);
            bytes[offset + 6] = (byte) (int) (value >>> 8 & 0xffL);
            bytes[offset + 7] = (byte) (int) (value & 0xffL);
        }

        public static void writeLong(byte[] bytes, long value) {
            writeLong(bytes, 0, value);
        }

        public static void writeUnsignedInt(byte[] bytes, long value) {
            writeUnsignedInt(bytes, 0, value);
        }

        /**
         * storeLong is a further alias of putLong.
         */
        public static void storeLong(byte[] bytes, int offset, long value) {
            putLong(bytes, offset, value);
        }

        public static void writeUnsignedShort(byte[] bytes, int value) {
            writeUnsignedShort(bytes, 0, value);
        }

        public static void storeLong(byte[] bytes, long value) {
            storeLong(bytes, 0, value);
        }

        public static int getInt(byte[] bytes) {
            return getInt(bytes, 0);
        }

        public static void putShort(byte[] bytes, short value) {
            putShort(bytes, 0, value);
        }

        public static void putInt(byte[] bytes, int value) {
            putInt(bytes, 0, value);
        }

        public static void putLong(byte[] bytes, long value) {
            putLong(bytes, 0, value);
        }

        public static void putByte(byte[] bytes, int offset, byte value) {
            bytes[offset] = value;
        }

        public static void putByte(byte[] bytes, byte value) {
            putByte(bytes, 0, value);
        }

        /**
         * Allocates a new two-byte array on every call and fills it from index 0, so
         * toBytes((short) 0x0102) returns {1, 2}.
         */
        public static byte[] toBytes(short value) {
            byte[] bytes = new byte[2];
            putShort(bytes, value);
            return bytes;
        }

        /**
         * Returns a fresh four-byte array; 1 gives {0, 0, 0, 1}.
         */
        public static byte[] toBytes(int value) {
            byte[] bytes = new byte[4];
            putInt(bytes, value);
            return bytes;
        }

        /**
         * Returns a fresh eight-byte array in big-endian order.
         */
        public static byte[] toBytes(long value) {
            byte[] bytes = new byte[8];
            putLong(bytes, value);
            return bytes;
        }

        /**
         * Combines the two masked bytes into an int and narrows it, so bytes 80 00 give -32768 and
         * FF FF give -1.
         */
        public static short getShort(byte[] bytes, int offset) {
            return (short) ((bytes[offset] & 0xff) << 8 | bytes[offset + 1] & 0xff);
        }

        public static int readUnsignedShort(byte[] bytes, int offset) {
            return getUnsignedShort(bytes, offset);
        }

        public static int readUnsignedMedium(byte[] bytes, int offset) {
            return getUnsignedMedium(bytes, offset);
        }

        public static long readUnsignedInt(byte[] bytes, int offset) {
            return getUnsignedInt(bytes, offset);
        }

        public static short readUnsignedByte(byte[] bytes, int offset) {
            return getUnsignedByte(bytes, offset);
        }

        /**
         * Masks the signed byte into 0..255, so byte -1 reads as 255.
         */
        public static short getUnsignedByte(byte[] bytes, int offset) {
            return (short) (bytes[offset] & 0xff);
        }

        /**
         * Masking the signed int with 0xFFFFFFFFL yields 0..4294967295, so bytes FF FF FF FF give
         * 4294967295 rather than -1.
         */
        public static long getUnsignedInt(byte[] bytes, int offset) {
            return getInt(bytes, offset) & 0xffffffffL;
        }

        /**
         * Clears the sign extension that getMedium adds, so FF FF FE reads as 16777214.
         */
        public static int getUnsignedMedium(byte[] bytes, int offset) {
            return getMedium(bytes, offset) & 0xffffff;
        }

        /**
         * Bytes FF FF read as 65535 here but as -1 through getShort.
         */
        public static int getUnsignedShort(byte[] bytes, int offset) {
            return getShort(bytes, offset) & 0xffff;
        }
    }

    /**
     * 小端序读写
     */
    public static class LittleEndian {
        /**
         * Mirrors the big-endian layout: the low byte goes to offset and the high byte to offset +
         * 1, so 0x1234 writes 34 12.
         */
        public static void putShort(byte[] bytes, int offset, short value) {
            bytes[offset + 1] = (byte) (value >>> 8 & 0xff);
            bytes[offset] = (byte) (value & 0xff);
        }

        public static short readShort(byte[] bytes) {
            return readShort(bytes, 0);
        }

        public static int readMedium(byte[] bytes) {
            return readMedium(bytes, 0);
        }

        /**
         * Stores the low 24 bits least significant first, so 0x00ABCDEF writes EF CD AB.
         */
        public static void putMedium(byte[] bytes, int offset, int value) {
            bytes[offset + 2] = (byte) (value >>> 16 & 0xff);
            bytes[offset + 1] = (byte) (value >>> 8 & 0xff);
            bytes[offset] = (byte) (value & 0xff);
        }

        public static void putUnsignedInt(byte[] bytes, int offset, long value) {
            putInt(bytes, offset, (int) (value & 0xffffffffL));
        }

        public static byte getByte(byte[] bytes) {
            return getByte(bytes, 0);
        }

        public static long getLong(byte[] bytes) {
            return getLong(bytes, 0);
        }

        public static void putUnsignedMedium(byte[] bytes, int offset, int value) {
            putMedium(bytes, offset, value & 0xffffff);
        }

        /**
         * Reads the byte at offset + 3 as the most significant, so 78 56 34 12 gives 0x12345678.
         * The masks are needed for the same sign reason as in BigEndian.getInt.
         */
        public static int getInt(byte[] bytes, int offset) {
            return (bytes[offset + 3] & 0xff) << 24 | (bytes[offset + 2] & 0xff) << 16 | (bytes[offset + 1] & 0xff) << 8 | bytes[offset] & 0xff;
        }

        public static short readShort(byte[] bytes, int offset) {
            return getShort(bytes, offset);
        }

        public static int readMedium(byte[] bytes, int offset) {
            return getMedium(bytes, offset);
        }

        public static int readInt(byte[] bytes, int offset) {
            return getInt(bytes, offset);
        }

        public static long readLong(byte[] bytes, int offset) {
            return getLong(bytes, offset);
        }

        public static long getUnsignedInt(byte[] bytes) {
            return getUnsignedInt(bytes, 0);
        }

        /**
         * Assembles the value from offset + 7 down to offset using 64-bit masks, so 08 07 06 05 04
         * 03 02 01 reads as 0x0102030405060708.
         */
        public static long getLong(byte[] bytes, int offset) {
            return (bytes[offset + 7] & 0xffL) << 56 | (bytes[offset + 6] & 0xffL) << 48 | (bytes[offset + 5] & 0xffL) << 40
                    | (bytes[offset + 4] & 0xffL) << 32 | (bytes[offset + 3] & 0xffL) << 24 | (bytes[offset + 2] & 0xffL) << 16
                    | (bytes[offset + 1] & 0xffL) << 8 | bytes[offset] & 0xffL;
        }

        // 3 字节有符号数，最高字节按符号扩展
        public static int getMedium(byte[] bytes, int offset) {
            // The sign comes from the last of the three bytes, so FE FF FF gives -2 and FF FF 7F
            // gives 8388607.
            return bytes[offset + 2] << 16 | (bytes[offset + 1] & 0xff) << 8 | bytes[offset] & 0xff;
        }

        public static void writeShort(byte[] bytes, int offset, short value) {
            putShort(bytes, offset, value);
        }

        public static void writeInt(byte[] bytes, int offset, int value) {
            putInt(bytes, offset, value);
        }

        public static long readLong(byte[] bytes) {
            return readLong(bytes, 0);
        }

        public static void putUnsignedInt(byte[] bytes, int value) {
            putUnsignedInt(bytes, 0, (long) value);
        }

        public static void putUnsignedMedium(byte[] bytes, int value) {
            putUnsignedMedium(bytes, 0, value);
        }

        public static int getMedium(byte[] bytes) {
            return getMedium(bytes, 0);
        }

        public static void putUnsignedShort(byte[] bytes, int offset, int value) {
            putShort(bytes, offset, (short) (value & 0xffff));
        }

        public static int readUnsignedShort(byte[] bytes) {
            return readUnsignedShort(bytes, 0);
        }

        public static int readUnsignedMedium(byte[] bytes) {
            return readUnsignedMedium(bytes, 0);
        }

        public static long readUnsignedInt(byte[] bytes) {
            return readUnsignedInt(bytes, 0);
        }

        public static short readUnsignedByte(byte[] bytes) {
            return readUnsignedByte(bytes, 0);
        }

        public static byte getByte(byte[] bytes, int offset) {
            return bytes[offset];
        }

        public static int getUnsignedMedium(byte[] bytes) {
            return getUnsignedMedium(bytes, 0);
        }

        public static int getUnsignedShort(byte[] bytes) {
            return getUnsignedShort(bytes, 0);
        }

        /**
         * Writes 0x12345678 as 78 56 34 12. The order of the four assignments does not matter
         * because each targets a different index.
         */
        public static void putInt(byte[] bytes, int offset, int value) {
            bytes[offset + 3] = (byte) (value >>> 24 & 0xff);
            bytes[offset + 2] = (byte) (value >>> 16 & 0xff);
            bytes[offset + 1] = (byte) (value >>> 8 & 0xff);
            bytes[offset] = (byte) (value & 0xff);
        }

        public static void writeMedium(byte[] bytes, int offset, int value) {
            putMedium(bytes, offset, value);
        }

        public static void writeInt(byte[] bytes, int value) {
            writeInt(bytes, 0, value);
        }

        public static void writeUnsignedShort(byte[] bytes, int offset, int value) {
            putUnsignedShort(bytes, offset, value);
        }

        public static void writeUnsignedMedium(byte[] bytes, int offset, int value) {
            putUnsignedMedium(bytes, offset, value);
        }

        public static void writeUnsignedByte(byte[] bytes, int offset, int value) {
            putUnsignedByte(bytes, offset, (short) value);
        }

        public static void putUnsignedShort(byte[] bytes, int value) {
            putUnsignedShort(bytes, 0, value);
        }

        public static short getShort(byte[] bytes) {
            return getShort(bytes, 0);
        }

        public static void writeLong(byte[] bytes, int offset, long value) {
            putLong(bytes, offset, value);
        }

        public static void writeUnsignedByte(byte[] bytes, int offset, short value) {
            putUnsignedByte(bytes, offset, value);
        }

        public static void putUnsignedByte(byte[] bytes, int offset, short value) {
            bytes[offset] = (byte) (value & 0xff);
        }

        public static void writeUnsignedMedium(byte[] bytes, int value) {
            writeUnsignedMedium(bytes, 0, value);
        }

        public static void writeShort(byte[] bytes, short value) {
            writeShort(bytes, 0, value);
        }

        public static void writeUnsignedInt(byte[] bytes, int offset, long value) {
            putUnsignedInt(bytes, offset, value);
        }

        public static int readInt(byte[] bytes) {
            return readInt(bytes, 0);
        }

        public static void writeMedium(byte[] bytes, int value) {
            writeMedium(bytes, 0, value);
        }

        public static void writeUnsignedByte(byte[] bytes, short value) {
            writeUnsignedByte(bytes, 0, value);
        }

        public static void putUnsignedByte(byte[] bytes, short value) {
            putUnsignedByte(bytes, 0, value);
        }

        /**
         * Writes the least significant byte at offset and the most significant at offset + 7.
         */
        public static void putLong(byte[] bytes, int offset, long value) {
            bytes[offset + 7] = (byte) (int) (value >>> 56 & 0xffL);
            bytes[offset + 6] = (byte) (int) (value >>> 48 & 0xffL);
            bytes[offset + 5] = (byte) (int) (value >>> 40 & 0xffL);
            bytes[offset + 4] = (byte) (int) (value >>> 32 & 0xffL);
            bytes[offset + 3] = (byte) (int) (value >>> 24 & 0xffL);
            bytes[offset + 2] = (byte) (int) (value >>> 16 & 0xffL);
            bytes[offset + 1] = (byte) (int) (value >>> 8 & 0xffL);
            bytes[offset] = (byte) (int) (value & 0xffL);
        }

        public static void writeLong(byte[] bytes, long value) {
            writeLong(bytes, 0, value);
        }

        public static void writeUnsignedInt(byte[] bytes, long value) {
            writeUnsignedInt(bytes, 0, value);
        }

        public static void storeLong(byte[] bytes, int offset, long value) {
            putLong(bytes, offset, value);
        }

        public static void writeUnsignedShort(byte[] bytes, int value) {
            writeUnsignedShort(bytes, 0, value);
        }

        public static void storeLong(byte[] bytes, long value) {
            storeLong(bytes, 0, value);
        }

        public static int getInt(byte[] bytes) {
            return getInt(bytes, 0);
        }

        public static void putShort(byte[] bytes, short value) {
            putShort(bytes, 0, value);
        }

        public static void putInt(byte[] bytes, int value) {
            putInt(bytes, 0, value);
        }

        public static void putLong(byte[] bytes, long value) {
            putLong(bytes, 0, value);
        }

        public static void putByte(byte[] bytes, int offset, byte value) {
            bytes[offset] = value;
        }

        public static void putByte(byte[] bytes, byte value) {
            putByte(bytes, 0, value);
        }

        /**
         * Same sizes as the BigEndian versions but with the bytes reversed, so toBytes((short)
         * 0x0102) returns {2, 1}.
         */
        public static byte[] toBytes(short value) {
            byte[] bytes = new byte[2];
            putShort(bytes, value);
            return bytes;
        }

        public static byte[] toBytes(int value) {
            byte[] bytes = new byte[4];
            putInt(bytes, value);
            return bytes;
        }

        public static byte[] toBytes(long value) {
            byte[] bytes = new byte[8];
            putLong(bytes, value);
            return bytes;
        }

        /**
         * The byte at offset + 1 is the high byte, so 00 80 gives -32768.
         */
        public static short getShort(byte[] bytes, int offset) {
            return (short) ((bytes[offset + 1] & 0xff) << 8 | bytes[offset] & 0xff);
        }

        public static int readUnsignedShort(byte[] bytes, int offset) {
            return getUnsignedShort(bytes, offset);
        }

        public static int readUnsignedMedium(byte[] bytes, int offset) {
            return getUnsignedMedium(bytes, offset);
        }

        public static long readUnsignedInt(byte[] bytes, int offset) {
            return getUnsignedInt(bytes, offset);
        }

        public static short readUnsignedByte(byte[] bytes, int offset) {
            return getUnsignedByte(bytes, offset);
        }

        public static short getUnsignedByte(byte[] bytes, int offset) {
            return (short) (bytes[offset] & 0xff);
        }

        /**
         * Applies the same 32-bit mask as the big-endian version, but to the little-endian int.
         */
        public static long getUnsignedInt(byte[] bytes, int offset) {
            return getInt(bytes, offset) & 0xffffffffL;
        }

        public static int getUnsignedMedium(byte[] bytes, int offset) {
            return getMedium(bytes, offset) & 0xffffff;
        }

        public static int getUnsignedShort(byte[] bytes, int offset) {
            return getShort(bytes, offset) & 0xffff;
        }
    }
}
