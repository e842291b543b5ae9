package kotlinx.coroutines;

import android.content.Context;

import com.dradanor.orunningplus.service.BleServiceHolder;

import java.util.Locale;

/**
 * Members the app calls under this obfuscated name: the application context and the BLE service
 * holder that the app start stores for the language listener, and the locale the app shows.
 */
public final class d0_2 {
    public static Context e;
    public static BleServiceHolder f;

    private d0_2() {
    }

    /** The first locale of the application's configuration, or the default locale before the start. */
    public static Locale Y() {
        if (e == null) {
            return Locale.getDefault();
        }
        return e.getResources().getConfiguration().getLocales().get(0);
    }
}
