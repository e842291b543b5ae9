// Stand-in for the garmetor wristband2 watch SDK's utils (the SDK's own class is not in the tree); only the members the SDK
// classes in src/main/java call.
package com.garmetor.wristband2.utils;

import android.content.Context;
import java.io.File;

public final class Utils {
    private Utils() {
    }

    /** True when every bit of flag is set in value. */
    public static boolean isFlagEnable(int value, int flag) {
        return (value & flag) == flag;
    }

    /** The app-specific external directories of the given type, as Context.getExternalFilesDirs. */
    public static File[] getExternalFilesDirs(Context context, String type) {
        return context.getExternalFilesDirs(type);
    }
}
