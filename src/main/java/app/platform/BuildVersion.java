package app.platform;

import java.lang.reflect.Field;

public abstract class BuildVersion {

    /** The SDK version of the software currently running on this hardware device, or null if unavailable. */
    public static final Integer SDK_INT;

    static {
        Integer sdkInt;
        try {
            Class<?> buildVersionClass = Class.forName("android.os.Build$VERSION");
            Field sdkIntField = buildVersionClass.getField("SDK_INT");
            Object sdkIntValue = sdkIntField.get(null);
            // Guards against the field holding something other than an Integer.
            sdkInt = sdkIntValue instanceof Integer ? (Integer) sdkIntValue : null;
        } catch (Throwable e) {
            sdkInt = null;
        }
        // A missing class or field, a non-Integer value and a non-positive value all end as null,
        // so callers test only for null.
        if (sdkInt == null || sdkInt <= 0) {
            sdkInt = null;
        }
        SDK_INT = sdkInt;
    }
}
