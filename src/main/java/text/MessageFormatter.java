package text;

/** Builds log messages from parts. */
public final class MessageFormatter {
    private MessageFormatter() {
    }

    /** The parts appended in order, for the caller to go on appending. */
    public static StringBuilder build(Object... parts) {
        StringBuilder sb = new StringBuilder();
        for (Object part : parts) {
            sb.append(part);
        }
        return sb;
    }

    public static String concat(String prefix, Object value) {
        return prefix + value;
    }
}
