package kotlin.collections;

import java.util.Map;

/** The Kotlin library's empty map under its obfuscated name. */
public final class y_2 {
    public static final Map a = MapsKt.emptyMap();

    private y_2() {
    }
}
