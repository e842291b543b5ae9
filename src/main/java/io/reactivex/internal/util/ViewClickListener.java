package io.reactivex.internal.util;

/** The string builder step that the plan reminder screen calls under this name. */
public final class ViewClickListener {
    private ViewClickListener() {
    }

    public static StringBuilder appendFlags(StringBuilder builder, Object first, String second, Object third, String fourth) {
        return builder.append(first).append(second).append(third).append(fourth);
    }
}
