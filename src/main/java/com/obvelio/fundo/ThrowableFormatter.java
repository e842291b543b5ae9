/*
 * Builds one line of text for an exception and its whole cause chain.
 */
package com.obvelio.fundo;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Locale;

public abstract class ThrowableFormatter {
    public static final int DEFAULT_VALUE = 0;

    static {
        Charset charset = StandardCharsets.UTF_8;
        new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
        new SimpleDateFormat("HH:mm", Locale.ENGLISH);
        new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);
    }

    /**
     * Walks getCause until null and joins each toString with " Caused by: ". For example, an
     * IOException "x" caused by a NullPointerException gives "java.io.IOException: x Caused by:
     * java.lang.NullPointerException". A null throwable yields an empty string.
     */
    public static String toFullMessage(Throwable throwable) {
        if (throwable == null) {
            return "";
        }
        final StringBuilder builder = new StringBuilder(throwable.toString());
        for (;;) {
            throwable = throwable.getCause();
            if (throwable == null) {
                break;
            }
            builder.append(" Caused by: ").append(throwable.toString());
        }
        return builder.toString();
    }

}
