package bud.info;

import java.util.Locale;

/**
 * Describes a data block on the device.
 */
public final class BudBlockInfo
{
    public final String name;
    public final long skipOffset;
    public final int length;
    public final int budRole;

    /**
     * The offset is taken as an int and widened to long, so offsets beyond the int range cannot be
     * passed in.
     */
    public BudBlockInfo(String name, int skipOffset, int length, int budRole)
    {
        this.name = name;
        this.skipOffset = skipOffset;
        this.length = length;
        this.budRole = budRole;
    }

    /**
     * Returns a text representation of the object except the name.
     */
    @Override public final String toString()
    {
        // The length and role are printed in hex with at least two digits, while the offset stays
        // decimal.
        return String.format(Locale.US, "skipOffset=%d, length=0x%02X, budRole=0x%02X",
                skipOffset, length, budRole);
    }
}
