/*
 * Wraps text so that reads through charAt hide its middle, while the length and the underlying
 * text stay the same.
 */
package com.dradanor.orunningplus.function.ai;

import kotlin.jvm.internal.Intrinsics;

public final class MaskedCharSequence implements CharSequence {
    public final CharSequence source;

    public MaskedCharSequence(CharSequence charSequence) {
        Intrinsics.checkNotNullParameter(charSequence, "mSource");
        this.source = charSequence;
    }

    // Shows only the first and last four characters, masking the rest
    @Override
    public final char charAt(int i) {
        // Example: abcdefghij (length 10) masks indices 4 and 5 and reads as abcd**ghij. Text of 8
        // characters or fewer shows in full.
        return (4 <= i && i < length() - 4) ? '*' : this.source.charAt(i);
    }

    @Override
    public final int length() {
        return this.source.length();
    }

    @Override
    public final CharSequence subSequence(int i, int i2) {
        return this.source.subSequence(i, i2);
    }
}
