package app.profile;

import app.trace.StackTraceFilter;

/**
 * Middle-out trimmer for stack traces: a trace longer than trimmedSize keeps its first and last
 * frames (the front half gets the odd one) and drops the middle.
 */
public final class UserProfile implements StackTraceFilter {
    public final int trimmedSize;
    public final int flags;
    public final int kind;

    public UserProfile(int trimmedSize, int flags, int kind) {
        this.trimmedSize = trimmedSize;
        this.flags = flags;
        this.kind = kind;
    }

    @Override
    public StackTraceElement[] filter(StackTraceElement[] input) {
        if (input.length <= trimmedSize) {
            return input;
        }
        int backHalf = trimmedSize / 2;
        int frontHalf = trimmedSize - backHalf;
        StackTraceElement[] trimmed = new StackTraceElement[trimmedSize];
        System.arraycopy(input, 0, trimmed, 0, frontHalf);
        System.arraycopy(input, input.length - backHalf, trimmed, frontHalf, backHalf);
        return trimmed;
    }
}
