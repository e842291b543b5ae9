package androidx.constraintlayout.core.parser;

/**
 * Shared helpers of the app under this obfuscated name: hash steps of the data classes and a
 * scaled number step.
 */
public final class a_2 {
    private a_2() {
    }

    /** One hash step of a data class: (hash + value) * factor. */
    public static int a(int value, int hash, int factor) {
        return (hash + Integer.hashCode(value)) * factor;
    }

    /** value * numerator / denominator + offset. */
    public static int b(int value, int numerator, int denominator, int offset) {
        return value * numerator / denominator + offset;
    }
}
