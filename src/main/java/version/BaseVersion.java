package version;

import java.util.Arrays;

/**
 * A dotted version number such as 1.0.7: major, minor and patch (0 when not given) and the full
 * list of numbers.
 */
public abstract class BaseVersion {
    public final int[] numbers;
    public final int major;
    public final int minor;
    public final int patch;

    protected BaseVersion(int... numbers) {
        this.numbers = numbers;
        this.major = numbers.length > 0 ? numbers[0] : -1;
        this.minor = numbers.length > 1 ? numbers[1] : -1;
        this.patch = numbers.length > 2 ? numbers[2] : -1;
    }

    public final int[] toArray() {
        return Arrays.copyOf(numbers, numbers.length);
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < numbers.length; i++) {
            if (i > 0) builder.append('.');
            builder.append(numbers[i]);
        }
        return builder.length() == 0 ? "unknown" : builder.toString();
    }

    @Override
    public boolean equals(Object other) {
        return other != null && other.getClass() == getClass() && Arrays.equals(numbers, ((BaseVersion) other).numbers);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(numbers);
    }
}
