package com.google.android.gms.internal.measurement;

import com.dradanor.orunningplus.utils.AppUtils;

import kotlin.ResultKt;
import kotlin.text.CharsKt;

/**
 * The members the app calls under this obfuscated name: the AppUtils object, Kotlin's
 * Result failure, radix check and char comparison, and the OTA code's 4-byte reader.
 */
public final class r4_2 {
    public static final AppUtils c_3 = AppUtils.INSTANCE;

    private r4_2() {
    }

    /** The failure value that Continuation.resumeWith takes for the error. */
    public static Object f(Throwable exception) {
        return ResultKt.createFailure(exception);
    }

    public static int c(int radix) {
        return CharsKt.checkRadix(radix);
    }

    public static boolean j(char first, char second, boolean ignoreCase) {
        return CharsKt.equals(first, second, ignoreCase);
    }

    /** The first four bytes as a little-endian int. */
    public static int a(byte[] data) {
        return (data[0] & 0xff) | (data[1] & 0xff) << 8 | (data[2] & 0xff) << 16 | (data[3] & 0xff) << 24;
    }
}
