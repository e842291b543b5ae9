package enums;

/**
 * The hash of an enum value kept as its int code (an enum stored unboxed): the code itself, so
 * equal values hash equally.
 */
public final class EnumHashCodes {
    private EnumHashCodes() {
    }

    public static int hashCodeOf(int code) {
        return code;
    }
}
