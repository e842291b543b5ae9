package trace;

import logging.Logger2;

/** Debug log of a message built from its parts, written in order with nothing between them. */
public final class TraceLog {
    private TraceLog() {
    }

    public static void logParts(Object... parts) {
        StringBuilder builder = new StringBuilder();
        for (Object part : parts) {
            builder.append(part);
        }
        Logger2.log(builder.toString());
    }
}
