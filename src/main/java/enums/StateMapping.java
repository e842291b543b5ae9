package enums;

/**
 * Helpers for enums that the compiled code keeps as ints: value n stands for the constant with
 * ordinal n - 1, and 0 stands for null.
 */
public final class StateMapping {

    private StateMapping() {
    }

    /** The int values of an enum with count constants: 1 to count. */
    public static int[] values(int count) {
        int[] values = new int[count];
        for (int i = 0; i < count; i++) {
            values[i] = i + 1;
        }
        return values;
    }

    /** The ordinal of an int-coded value; 0 (null) throws. */
    public static int ordinal(int value) {
        if (value == 0) {
            throw new NullPointerException();
        }
        return value - 1;
    }
}
