package text;

import app.dispatch.StringBuilderHelper;

/**
 * Joins texts for log lines and labels.
 */
public final class StringConcat {
    private StringConcat() {
    }

    /** The parts one after the other, as text. */
    public static String concat(Object... parts) {
        return StringBuilderHelper.concat(parts);
    }

    /** A builder that already holds the parts one after the other, for more to be appended. */
    public static StringBuilder builderOf(Object... parts) {
        return StringBuilderHelper.start(parts);
    }
}
