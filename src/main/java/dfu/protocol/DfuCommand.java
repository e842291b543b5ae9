/*
 * Models one DFU protocol command as an opcode, a segment number and a payload, with each
 * convenience constructor fixing the opcode. toBytes turns the command into a byte frame, and
 * toString formats it by opcode. readSegment instead treats the payload as a run of
 * status/length/data records, using number as a shared read cursor that advances on each call.
 */
package dfu.protocol;

import com.obvelio.fundo.dfu.DfuUtils;
import tools.HexUtil;
import watch.protocol.StatusAndData;

import java.util.Locale;

public final class DfuCommand {
    public int opcode;
    public byte[] data;
    public int number;

    public DfuCommand(int segmentNumber, int operationCode, byte[] payload) {
        opcode = operationCode;
        number = segmentNumber;
        data = payload;
    }

    /**
     * Fixed opcode 0b00001011 with segment number 0.
     */
    public DfuCommand(byte[] payload) {
        this(0, 0b00001011, payload);
    }

    public DfuCommand(int segmentNumber, byte[] sha256) {
        this(segmentNumber, 0b00000110, sha256);
    }

    /**
     * The third argument is ignored and only picks opcode 0b00001000 over the two-argument form.
     */
    public DfuCommand(int segmentNumber, byte[] sha256, @SuppressWarnings("unused") int bytes) {
        this(segmentNumber, 0b00001000, sha256);
    }

    /**
     * The argument sets only the length of a zero-filled payload, while the segment number stays
     * 0.
     */
    public DfuCommand(int segmentNumber) {
        this(0, 0b00000010, new byte[segmentNumber]);
    }

    public DfuCommand(byte[] bytes, int offset) {
        this(offset, 0, bytes);
    }

    // region Serialization
    public final byte[] toBytes() {
        // Opcode 0b00000110 yields a fixed 17-byte frame, and every other opcode prefixes the
        // payload with a two-byte number.
        switch (opcode) {
            case 0b00000110: {
                byte[] content = new byte[1 + 16];
                content[0] = 0x01;
                // A hash shorter than 16 bytes is skipped, leaving bytes 1 to 16 as zero.
                if(data != null && data.length >= 16)
                    System.arraycopy(data, 0, content, 1, 16);
                return content;
            }
            default: {
                byte[] content = new byte[2 + data.length];
                // Little-endian, low byte first: number 0x0102 with data {0xAA} gives {0x02, 0x01,
                // 0xAA}.
                content[0] = (byte) (number & 0xff);
                content[1] = (byte) (number >> 8);
                if(data.length > 0)
                    System.arraycopy(data, 0, content, 2, data.length);
                return content;
            }
        }
    }

    /**
     * 读取下一段 状态+数据
     */
    public final StatusAndData readSegment() {
        // number serves as the read position within data
        if(number >= data.length) { // !hasRemaining()
            return null;
        }
        byte status = data[number++];
        if(number >= data.length) { // !hasRemaining()
            return null;
        }
        // Masking reads the length as unsigned, from 0 to 255.
        int size = data[number] & 0xff;
        number += 1;
        StatusAndData result = null;
        // For data {0x05, 0x02, 0x11, 0x22} from cursor 0, this gives status 5 and part {0x11,
        // 0x22}, leaving the cursor at 4. A size of zero or a record that runs past the end
        // returns null.
        if (size > 0 && data.length >= number + size) {
            byte[] part = new byte[size];
            System.arraycopy(data, number, part, 0, size);
            result = new StatusAndData(status, part);
        }
        // The cursor still moves past the record when no result was built.
        number += size;
        return result;
    }
    // endregion

    public final int getNumber() {
        // Every opcode returns number as is.
        switch (opcode) {
            case 0b00000001:
            default:
                return number;
        }
    }

    @Override
    public final String toString() {
        StringBuilder result;
        switch (opcode) {
            case 0b00001000:
                result = new StringBuilder();
                result.append(String.format(Locale.US, "\n\tnumber=%d", number));
                if(data != null)
                    result.append(String.format(Locale.US, "\n\tsha256=(%d)%s", data.length, HexUtil.toHex(data)));
                break;

            case 0b00000110:
                result = new StringBuilder(String.format("StartDfuCmd(0x%02X) {", (byte) 1));
                return DfuUtils.formatAndAppend(Locale.US, "\n\tparams=%s", new Object[]{HexUtil.toHex(data)}, result, "\n}");

            default:
                result = new StringBuilder(super.toString());
                break;
        }
        return result.toString();
    }
}
