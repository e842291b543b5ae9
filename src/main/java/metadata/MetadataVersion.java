package metadata;

import kotlin.jvm.internal.Intrinsics;

import java.util.Arrays;

import version.BaseVersion;

public final class MetadataVersion extends BaseVersion {
    /**
     * The current version is 1.0.7.
     */
    public static final MetadataVersion CURRENT = new MetadataVersion(1, 0, 7);
    static {
        // Builds an instance with no numbers and drops it, so only its construction has an effect.
        new MetadataVersion();
    }

    public MetadataVersion(int... numbers) {
        // Because of the copy, later writes to the caller's array do not change this version.
        super(checkedCopy(numbers));
    }

    // checks the argument and copies it before it reaches the super constructor
    private static int[] checkedCopy(int[] numbers) {
        Intrinsics.checkNotNullParameter(numbers, "numbers");
        return Arrays.copyOf(numbers, numbers.length);
    }

}
