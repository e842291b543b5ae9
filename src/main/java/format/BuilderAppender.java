package format;

/** Appends "separator, value, separator, value" to a text being built. */
public final class BuilderAppender {
    private BuilderAppender() {
    }

    public static StringBuilder appendPair(StringBuilder builder, String firstSeparator, Object first, String secondSeparator, Object second) {
        return builder.append(firstSeparator).append(first).append(secondSeparator).append(second);
    }
}
