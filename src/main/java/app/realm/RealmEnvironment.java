/*
 * Exposes the Realm files directory as an absolute path string. During class initialization it
 * reads several android.os.Build values and null-checks them. filesDirectory depends on
 * RealmInitializer.a having been assigned before the call.
 */
package app.realm;

import android.os.Build;

import kotlin.jvm.internal.Intrinsics;
import io.realm.kotlin.internal.RealmInitializer;

import java.io.File;

public abstract class RealmEnvironment {

    static {
        String str;
        final int sdkVersion = Build.VERSION.SDK_INT;
        str = String.valueOf(sdkVersion);
        // Indexing [0] throws during class initialization if the device reports no supported ABIs;
        // the null checks that follow also throw if a value is missing.
        str = Build.SUPPORTED_ABIS[0];
        Intrinsics.checkNotNull(str);
        str = Build.VERSION.RELEASE;
        Intrinsics.checkNotNullExpressionValue(str, "RELEASE");
        str = Build.MANUFACTURER;
        Intrinsics.checkNotNullExpressionValue(str, "MANUFACTURER");
        str = Build.MODEL;
        Intrinsics.checkNotNullExpressionValue(str, "MODEL");
    }

    /**
     * RealmInitializer.a must be set first. Otherwise Intrinsics.throwUninitializedPropertyAccessException is called and the method never
     * returns normally.
     */
    public static final String filesDirectory() {
        File filesDirectory = RealmInitializer.a;
        if (filesDirectory != null) {
            File absolutePath = filesDirectory;
            String absolutePath1 = absolutePath.getAbsolutePath();
            Intrinsics.checkNotNullExpressionValue(absolutePath1, "getAbsolutePath(...)");
            return absolutePath1;
        }
        Intrinsics.throwUninitializedPropertyAccessException("filesDir");
        throw null;}

    public static final int NATIVE_VERSION = 0;
}
