package com.valbelia.bluetooth.utils;

import java.util.Arrays;

/**
 * Handles byte[] manipulation and conversion.
 */
public class HexUtils {
    /**
     * Lower-case digits, so every encoder in this class emits lower-case hex.
     */
    private static final byte[] HEX_DIGITS = "0123456789abcdef".getBytes();

    /**
     * Checks a code point is hex-digit
     *
     * @param c the input code point
     * @return true if the code point is 0-9, a-f, or A-F
     */
    public static boolean isHexDigit(int c) {
        switch (c) {
            case '0':
            case '1':
            case '2':
            case '3':
            case '4':
            case '5':
            case '6':
            case '7':
            case '8':
            case '9':
            case 'a':
            case 'b':
            case 'c':
            case 'd':
            case 'e':
            case 'f':
            case 'A':
            case 'B':
            case 'C':
            case 'D':
            case 'E':
            case 'F':
                return true;
            default:
                return false;
        }
    }

    /**
     * Encodes 4 bits into its hexadecimal ascii representation.
     *
     * Only the lower 4 bits of the given integer are significant; the other
     * bits are ignored.
     *
     * @param bits 0..15
     * @return the hexadecimal ascii representation as one of:
     *         '0', '1', ..., 'e', 'f'
     */
    public static byte encodeNibble(int bits) {
        return HEX_DIGITS[bits & 0xf];
    }

    /**
     * Encodes a range of the data array as a hex string.
     *
     * @return the hex string representation of the data
     */
    public static String toHexString(byte[] data, int off, int len) {
        return new String(encodeHexRange(data, off, len));

    }

    /**
     * Encodes a buffer into its hexadecimal ascii representation.
     *
     * @param in a buffer to encode
     * @return a string of hex ascii indicating the value of the input buffer.
     */
    public static byte[] encodeHex(byte[] in) {
        if (in == null) {
            return null;
        }
        return encodeHexRange(in, 0, in.length);
    }

    /**
     * Encodes a range of bytes of a buffer into its hexadecimal ascii
     * representation.
     *
     * @param in  the original buffer
     * @param off the lowest index to encode
     * @param len the number of indices to encode
     * @return a buffer containing the hexadecimal ascii for 'len' bytes of the
     *         input buffer, positioned at the beginning
     */
    public static byte[] encodeHexRange(byte[] in, int off, int len) {
        if (in == null) {
            return null;
        }

        // The range is not checked against the array, so off and len must lie inside in.
        byte[] output = new byte[len * 2];

        for (int i = 0; i < len; i++) {
            // Each input byte becomes two output bytes, high nibble first. For example, 0x3C gives
            // '3' then 'c'.
            output[2 * i] = encodeNibble((in[off + i] & 0xf0) >> 4);
            output[2 * i + 1] = encodeNibble((in[off + i] & 0x0f));
        }

        return output;
    }

    /**
     * Decodes the whole buffer as UTF-8, escaping bytes that are not printable text.
     *
     * @see #decodeUtf8(byte[], int, int)
     */
    public static String toEscapedString(byte[] in) {
        // Escaping follows decodeUtf8: bytes that are not printable or not valid UTF-8 become
        // "\xHH".
        return decodeUtf8(in, 0, in.length);
    }

    /**
     * Parses one hexadecimal digit from a char.
     *
     * @param c the input char
     * @return a value from 0..15
     * @throws NumberFormatException if 'c' is not a hexadecimal digit.
     */
    public static int hexValue(int c) throws NumberFormatException {
        switch (c) {
            case '0':
            case '1':
            case '2':
            case '3':
            case '4':
            case '5':
            case '6':
            case '7':
            case '8':
            case '9':
                return c - '0';
            case 'a':
            case 'b':
            case 'c':
            case 'd':
            case 'e':
            case 'f':
                return c - 'a' + 10;
            case 'A':
            case 'B':
            case 'C':
            case 'D':
            case 'E':
            case 'F':
                return c - 'A' + 10;
            default:
                throw new NumberFormatException("Invalid hex char: \"" + (char) c + "\"");
        }
    }

    /**
     * convert a hex string to byte[]; spaces are skipped and parsing stops at the first invalid char
     *
     * @param hexString the hex string
     * @return the decoded bytes
     */
    public static byte[] decodeHex(String hexString) {
        // The buffer is sized from the full length, spaces included. It is trimmed afterwards to
        // the bytes actually written.
        int resultLength = hexString.length() / 2;
        byte[] result = new byte[resultLength];
        int resultIndex = 0;
        boolean hd = false;
        try {
            for (int i = 0, len = hexString.length(); i < len; i++) {
                char c = hexString.charAt(i);
                if (c == ' ') {
                    continue;
                }
                int n = hexValue(c);
                // The first digit of a pair fills the high nibble and the second is ORed into the
                // low nibble, so "a5" gives 0xA5.
                if (hd) {
                    result[resultIndex++] |= n;
                    hd = false;
                } else {
                    result[resultIndex] = (byte) (n << 4);
                    hd = true;
                }
            }
        } catch (Exception ignored) {

        }

        if (resultLength != resultIndex) {
            return Arrays.copyOf(result, resultIndex);
        }

        return result;
    }

    /**
     * unescape "\xHH" sequences
     *
     * @param string the escaped string
     * @return the unescaped bytes
     */
    public static byte[] unescapeHex(String string) {
        // Decoding is done in place: writeIndex never passes readIndex, so each write lands on a
        // byte already read.
        byte[] bytes = string.getBytes();
        final int bytesLength = bytes.length;
        int readIndex = 0;
        int writeIndex = 0;
        while (readIndex < bytesLength) {
            byte ch = bytes[readIndex++];
            if (ch == '\\') {
                // a doubled backslash stands for one literal backslash
                if (readIndex < bytesLength && bytes[readIndex] == '\\') {
                    bytes[writeIndex++] = ch;
                    readIndex++;
                    continue;
                }
                // any other backslash that does not start a complete "\xHH" sequence is dropped
                if (readIndex + 3 > bytesLength || bytes[readIndex] != 'x') {
                    continue;
                }
                try {
                    // A valid "\x41" is consumed as four input bytes and produces one output byte,
                    // 0x41.
                    bytes[writeIndex] = (byte) ((hexValue(bytes[readIndex + 1]) << 4) | hexValue(bytes[readIndex + 2]));
                    readIndex += 3;
                } catch (NumberFormatException ignored) {
                    // invalid digits: keep the backslash, the rest is copied as it is
                    bytes[writeIndex] = ch;
                }
                writeIndex++;
            } else {
                bytes[writeIndex++] = ch;
            }
        }
        // Only the first writeIndex bytes hold output. The rest of the array is left-over input.
        return Arrays.copyOfRange(bytes, 0, writeIndex);
    }

    /**
     * hex string of the bytes
     *
     * @param value the bytes
     * @return the hex string, or null for null
     */
    public static String decodeHexToString(byte[] value) {
        byte[] enCodeHexValue = encodeHex(value);
        if (enCodeHexValue == null) {
            return null;
        }
        return new String(enCodeHexValue);
    }

    /**
     * determine whether the string holds only hex digits, spaces and tabs, with an even digit count
     *
     * @param string the string
     * @return true if it is a hex string
     */
    public static boolean isHexString(String string) {
        // Leading and trailing whitespace is ignored. Inner tabs and spaces are allowed but do not
        // count as digits.
        string = string.trim();
        int sum = 0;
        int len = string.length();
        for (int i = 0; i < len; ++i) {
            switch (string.charAt(i)) {
                case '\t':
                case ' ':
                    break;
                case 'a':
                case 'b':
                case 'c':
                case 'd':
                case 'e':
                case 'f':
                case 'A':
                case 'B':
                case 'C':
                case 'D':
                case 'E':
                case 'F':
                case '0':
                case '1':
                case '2':
                case '3':
                case '4':
                case '5':
                case '6':
                case '7':
                case '8':
                case '9':
                    ++sum;
                    break;
                default:
                    return false;
            }
        }
        // An odd digit count fails, so "abc" is rejected while "ab c d" passes.
        return ((sum & 1) == 0);
    }

    /**
     * Appends a printable byte as is (doubling a backslash), any other byte as "\xHH".
     */
    private static void appendEscapedByte(StringBuilder sb, byte b) {
        // Only 0x20..0x7e are printed as they are. Since byte is signed, every byte of 0x80 or
        // above is negative and gets escaped.
        if (b >= 0x20 && b <= 0x7e) {
            // The backslash is doubled so that escaped output can be told apart from a literal
            // "\x".
            if (b == '\\') {
                sb.append('\\');
            }
            sb.appendCodePoint(b);
        } else {
            sb.append("\\x");
            sb.append((char) encodeNibble((b & 0xf0) >> 4));
            sb.append((char) encodeNibble(b & 0x0f));
        }
    }

    /**
     * Returns the index of the start of {@code needle} in {@code haystack}, or
     * -1 if it is not present.
     */
    public static int indexOf(byte[] haystack, byte[] needle) {
        return indexOfBytes(haystack, 0, haystack.length, needle);
    }

    /**
     * Returns true if {@code contents} contains the bytes of {@code search}
     * starting at {@code offset}, or false otherwise.
     */
    public static boolean matchesAt(byte[] contents, int offset, byte[] search) {
        if (contents == search) {
            return true;
        }
        if (contents == null || search == null) {
            return false;
        }
        // An empty search matches at any offset inside contents, but not at or past its end.
        if (offset >= contents.length || (contents.length - offset < search.length)) {
            return false;
        }
        for (int i = 0; i < search.length; i++) {
            if (contents[offset + i] != search[i]) {
                return false;
            }
        }
        return true;
    }

    /**
     * Returns true if {@code contents} starts with the bytes of
     * {@code search}.
     */
    public static boolean startsWith(byte[] contents, byte[] search) {
        return matchesAt(contents, 0, search);
    }

    /**
     * Returns the first index of {@code value} in {@code contents}, or -1 if it is not present.
     */
    public static int indexOfByte(byte[] contents, int value) {
        return indexOfByte(contents, (byte) value);
    }

    /**
     * Returns the first index of {@code value} in {@code contents}, or -1 if it is not present.
     */
    public static int indexOfByte(byte[] contents, byte value) {
        return indexOfByteIn(contents, 0, contents.length, value);
    }

    /**
     * Returns the first index of {@code value} from {@code start} to the end
     * of {@code contents} if present, or -1 if it is not.
     */
    public static int indexOfByte(byte[] contents, int start, int value) {
        return indexOfByte(contents, start, (byte) value);
    }

    /**
     * Returns the first index of {@code value} from {@code start} to the end
     * of {@code contents} if present, or -1 if it is not.
     */
    public static int indexOfByte(byte[] contents, int start, byte value) {
        return indexOfByteIn(contents, start, contents.length, value);
    }

    /**
     * Returns the first index of {@code value} from {@code start} to
     * {@code start + length} if present, or -1 if it is not.
     */
    public static int indexOfByteIn(byte[] contents, int start, int length, int value) {
        return indexOfByteIn(contents, start, length, (byte) value);
    }

    /**
     * Returns the first index of {@code value} from {@code start} to
     * {@code start + length} if present, or -1 if it is not.
     */
    public static int indexOfByteIn(byte[] contents, int start, int length, byte value) {
        if ((contents == null) || (start >= contents.length)) {
            return -1;
        }
        // length may reach past the array; the end is clamped to contents.length.
        int end = start + length;
        if (end > contents.length) {
            end = contents.length;
        }
        for (int i = start; i != end; ++i) {
            if (contents[i] == value) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Returns the index of the start of {@code search} from {@code start}, or
     * -1 if it is not present.
     */
    public static int indexOfBytes(byte[] contents, int start, byte[] search) {
        return indexOfBytes(contents, start, contents.length, search);
    }

    /**
     * Returns the index of the start of {@code search} from {@code start} to
     * {@code start + length}, or -1 if it is not present.
     * <p>
     * Uses the Boyer-Moore-Horspool search.
     */
    public static int indexOfBytes(byte[] contents, int start, int length, byte[] search) {
        if ((contents == null) || (search == null) || (start >= contents.length)) {
            return -1;
        }

        // Like indexOfByteIn, a range running past the array is clamped instead of rejected.
        if ((start + length) > contents.length) {
            length = contents.length - start;
        }

        int searchableLength = length;
        int searchLength = search.length;
        // An empty range or an empty search always returns -1.
        if ((searchableLength > 0) && (searchLength > 0)) {
            if (searchableLength < searchLength) {
                return -1;
            }
        } else {
            return -1;
        }

        if (searchLength == 1) {
            return indexOfByteIn(contents, start, searchableLength, search[0]);
        }

        // Horspool skip table: a byte not in the pattern lets the window jump by the full pattern
        // length. For "abc", 'a' skips 2, 'b' skips 1 and every other byte skips 3.
        int skipCount[] = new int[256];

        for (int i = 0; i <= 255; i++) {
            skipCount[i] = searchLength;
        }

        int searchedOffset = searchLength - 1;
        // The last pattern byte is left out, so a match on it alone never gives a skip of 0.
        for (int i = 0; i < searchedOffset; i++) {
            skipCount[search[i] & 0xFF] = (searchedOffset - i);
        }

        while (searchableLength >= searchLength) {
            boolean contained = true;
            // The window is compared from its last byte backwards.
            for (int i = searchedOffset; i >= 0; i--) {
                if (contents[start + i] != search[i]) {
                    contained = false;
                    break;
                }
            }

            if (contained) {
                return start;
            }

            // The skip is chosen by the byte under the window's last position, whether or not it
            // matched.
            searchableLength -= skipCount[contents[start + searchedOffset] & 0xFF];
            start += skipCount[contents[start + searchedOffset] & 0xFF];
        }

        return -1;
    }

    /**
     * Returns true if {@code a} equals {@code b}. A null array is equal to
     * another null array, but otherwise uses structural equality.
     */
    public static boolean bytesEqual(byte[] a, byte[] b) {
        if (a == b) {
            return true;
        } else if ((a == null) || (b == null)) {
            return false;
        } else if (a.length != b.length) {
            return false;
        }

        for (int i = 0; i < b.length; ++i) {
            if (a[i] != b[i]) {
                return false;
            }
        }
        return true;
    }

    /**
     * Decodes UTF-8 bytes into a string. Bytes that do not form a valid
     * sequence, and non-printable ASCII bytes, are escaped as "\xHH";
     * a backslash is doubled.
     */
    public static String decodeUtf8(byte[] src, int offset, int byteCount) {
        if (src == null) {
            return null;
        }

        StringBuilder result = new StringBuilder();
        // byteCount is not checked against src, so offset + byteCount must not exceed its length.
        int limit = offset + byteCount;
        while (offset < limit) {
            byte b0 = src[offset++];
            // ASCII characters
            if ((b0 & 0x80) == 0) {
                appendEscapedByte(result, b0);
                continue;
            }
            // not a lead byte of a multi-byte sequence
            if ((b0 & 0xe0) != 0xc0 && (b0 & 0xf0) != 0xe0 && (b0 & 0xf8) != 0xf0 && (b0 & 0xfc) != 0xf8
                    && (b0 & 0xfe) != 0xfc) {
                appendEscapedByte(result, b0);
                continue;
            }

            // number of continuation bytes
            int seqLength = 1;
            if ((b0 & 0xf0) == 0xe0) {
                seqLength = 2;
            } else if ((b0 & 0xf8) == 0xf0) {
                seqLength = 3;
            } else if ((b0 & 0xfc) == 0xf8) {
                seqLength = 4;
            } else if ((b0 & 0xfe) == 0xfc) {
                seqLength = 5;
            }
            // Check length validity
            if (offset + seqLength > limit) {
                appendEscapedByte(result, b0);
                continue;
            }

            // Keeps the payload bits of the lead byte: 0x1f for two-byte, 0x0f for three-byte and
            // 0x07 for four-byte sequences.
            int cp = (0x1f >> (seqLength - 1)) & b0;
            boolean invalid = false;
            for (int i = 0; i < seqLength; i++) {
                byte b = src[offset + i];
                if ((b & 0xc0) == 0x80) {
                    cp = (cp << 6) | (b & 0x3f);
                    continue;
                }
                invalid = true;
                break;
            }

            if (invalid) {
                // Only the lead byte is escaped and offset is not advanced, so the bad
                // continuation byte is examined again on the next pass.
                appendEscapedByte(result, b0);
                continue;
            }

            // Reject surrogate code points, except from three-byte sequences
            if (seqLength == 2 || cp < 0xd800 || cp > 0xdfff) {
                if (cp <= 0x10ffff) {
                    if (cp < 0x10000) {
                        result.append((char) cp);
                    } else {
                        int low16 = cp & 0xffff;
                        // Code points above 0xFFFF become a UTF-16 surrogate pair. For example,
                        // 0x1F600 gives 0xD83D then 0xDE00.
                        result.append((char) ((0xffff & ((cp >> 16 & 0x1f) - 1)) << 6 | 0xd800 | low16 >> 10));
                        result.append((char) (0xdc00 | (low16 & 0x3ff)));
                    }
                    offset += seqLength;
                    continue;
                }
            }

            // Code points above 0x10FFFF are escaped from their lead byte, and so are surrogates
            // reached through this path.
            appendEscapedByte(result, b0);
        }
        return result.toString();
    }
}
