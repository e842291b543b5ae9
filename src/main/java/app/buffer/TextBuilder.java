/*
 * Collects text in a StringBuilder that serves as both a CharSequence and an Appendable. Formatted
 * output goes through a Formatter that writes into the same buffer, so appended and formatted
 * pieces stay in call order.
 */
package app.buffer;

import java.util.Formatter;

public final class TextBuilder implements CharSequence, Appendable {
    public final StringBuilder buffer;
    public Formatter formatter;

    public TextBuilder(int size) {
        buffer = new StringBuilder(size);
    }

    /**
     * The Formatter is made on first use and then reused; it formats with the default locale.
     */
    public final void format(String format, Object... args) {
        if (formatter == null) {
            formatter = new Formatter(buffer);
        }
        formatter.format(format, args);
    }

    public final void appendNewline() {
        buffer.append("\n");
    }

    /**
     * Appends the decimal form, so 42 becomes "42".
     */
    public final void appendFormatted(int value) {
        format("%d", value);
    }

    /**
     * Each append returns this, so calls can be chained.
     */
    @Override
    public final Appendable append(CharSequence charSequence) {
        buffer.append(charSequence);
        return this;
    }

    @Override
    public final Appendable append(CharSequence charSequence, int start, int end) {
        buffer.append(charSequence, start, end);
        return this;
    }

    @Override
    public final Appendable append(char paramChar) {
        buffer.append(paramChar);
        return this;
    }

    @Override
    public final char charAt(int index) {
        return buffer.charAt(index);
    }

    @Override
    public final int length() {
        return buffer.length();
    }

    @Override
    public final CharSequence subSequence(int start, int end) {
        return buffer.subSequence(start, end);
    }

    @Override
    public final String toString() {
        return buffer == null ? super.toString() : buffer.toString();
    }

}
