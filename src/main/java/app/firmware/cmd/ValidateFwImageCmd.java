/*
 * Builds the byte payload of a firmware image validation command, plus a readable dump of it. The
 * payload starts with byte 3, followed by imageId as two little-endian bytes. The flag byte is
 * appended only for type 20 or 21, or when version is 2 or more.
 */
package app.firmware.cmd;


import java.util.Locale;

public final class ValidateFwImageCmd {
    // Selects the toString() layout
    public int variant;
    public final int type;
    public final int version;
    public int imageId;
    public byte flag;

    /**
     * Takes the same fields as the other constructor with imageId and flag swapped in the
     * parameter list, and simply delegates to it.
     */
    public ValidateFwImageCmd(int type, int version, int imageId, byte flag) {
        this(type, version, flag, imageId);
    }

    public ValidateFwImageCmd(int type, int version, byte flag, int imageId) {
        this.variant = 1;
        this.version = version;
        this.imageId = imageId;
        this.type = type;
        this.flag = flag;
    }

    public final byte[] encode() {
        if (this.type == 20 || this.type == 21) {
            // Example: imageId 0x1234 with flag 0x01 gives {0x03, 0x34, 0x12, 0x01}; any imageId
            // bits above the low 16 are dropped.
            return new byte[]{3, (byte) (this.imageId & 255), (byte) (this.imageId >> 8 & 255), this.flag};
        } else if (this.version >= 2) {
            return new byte[]{3, (byte) (this.imageId & 255), (byte) (this.imageId >> 8 & 255), this.flag};
        } else {
            // Versions below 2 outside types 20 and 21 get three bytes, for example {0x03, 0x34,
            // 0x12}.
            return new byte[]{3, (byte) (this.imageId & 255), (byte) (this.imageId >> 8 & 255)};
        }
    }

    @Override
    public final String toString() {
        // Both constructors set variant to 1; any other value written to it later falls back to
        // Object.toString.
        switch (this.variant) {
            case 1: {
                StringBuilder builder = new StringBuilder().append(String.format("ValidateFwImageCmd(0x%04X-0x%02X:0x%02X) {", new Object[]{Integer.valueOf(this.type), Integer.valueOf(this.version), Byte.valueOf((byte) 3)}));
                return builder.append(String.format(Locale.US, "\n\timageId=0x%04X, flag=0x%02X", new Object[]{Integer.valueOf(this.imageId), Byte.valueOf(this.flag)})).append("\n}").toString();
            }
            default:
                return super.toString();
        }
    }
}
