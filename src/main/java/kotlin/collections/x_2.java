package kotlin.collections;

import java.util.List;

/** The Kotlin library's empty list under its obfuscated name. */
public final class x_2 {
    public static final List a = CollectionsKt.emptyList();

    private x_2() {
    }
}
