package kotlin.text;

import java.nio.charset.Charset;

/** The Kotlin library's UTF-8 charset under its obfuscated name. */
public final class a_2 {
    public static final Charset a = Charsets.UTF_8;

    private a_2() {
    }
}
