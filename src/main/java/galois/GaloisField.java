/*
 * Provides arithmetic in GF(size) from a primitive polynomial: the constructor fills exponent and
 * logarithm tables once, and multiply, inverse and monomial building then work by lookup. Shared
 * static instances cover sizes 16 to 4096, and GenericGFPoly holds one of them for every
 * coefficient operation.
 */
package galois;

import app.dispatch.StringBuilderHelper;

public final class GaloisField {
    public static final GaloisField DEFAULT_FIELD;
    public static final GaloisField DEFAULT_FIELD_64;
    public static final GaloisField FIELD_4096;
    public static final GaloisField FIELD_1024;
    public static final GaloisField FIELD_16;
    public static final GaloisField FIELD_256;
    public static final GaloisField FIELD_256_BASE0;
    public static final GaloisField FIELD_64;
    public final int generatorBase;
    public final int[] logTable;
    public final GenericGFPoly one;
    public final int primitivePoly;
    public final int size;
    public final int[] expTable;
    public final GenericGFPoly zero;

    static {
        FIELD_4096 = new GaloisField(4201, 4096, 1);
        FIELD_1024 = new GaloisField(1033, 1024, 1);
        FIELD_64 = new GaloisField(67, 64, 1);
        FIELD_16 = new GaloisField(19, 16, 1);
        FIELD_256_BASE0 = new GaloisField(285, 256, 0);
        FIELD_256 = new GaloisField(301, 256, 1);
        DEFAULT_FIELD = FIELD_256;
        DEFAULT_FIELD_64 = FIELD_64;
    }

    public GaloisField(int primitivePoly, int size, int generatorBase) {
        this.primitivePoly = primitivePoly;
        this.size = size;
        this.generatorBase = generatorBase;
        this.expTable = new int[size];
        this.logTable = new int[size];
        // Successive powers of 2: shifting doubles x, and once it reaches size the polynomial is
        // XORed in and the result masked to size - 1. In GF(16) with 19 the table runs 1, 2, 4, 8,
        // then (16 ^ 19) & 15 = 3.
        int x = 1;
        for (int i = 0; i < size; i++) {
            this.expTable[i] = x;
            x <<= 1;
            if (x >= size) {
                x = ((size - 1) & (x ^ primitivePoly)) ^ 0;
            }
        }
        // Stops at size - 2 because expTable[size - 1] wraps back to 1 and would overwrite
        // logTable[1] = 0; logTable[0] stays 0 and is never a valid logarithm.
        for (int i = 0; i < size - 1; i++) {
            this.logTable[this.expTable[i]] = i;
        }
        this.zero = new GenericGFPoly(this, new int[]{0});
        this.one = new GenericGFPoly(this, new int[]{1});
    }

    /**
     * The coefficient followed by degree zeros, highest degree first; a zero coefficient gives the
     * shared zero polynomial whatever the degree.
     */
    public final GenericGFPoly buildMonomial(int degree, int coefficient) {
        if (degree < 0) {
            throw new IllegalArgumentException();
        }
        if (coefficient == 0) {
            return this.zero;
        }
        int[] coefficients = new int[degree + 1];
        coefficients[0] = coefficient;
        return new GenericGFPoly(this, coefficients);
    }

    public final int inverse(int value) {
        if (value == 0) {
            throw new ArithmeticException();
        }
        // The inverse is a^(size - 1 - log value); in GF(16), 3 = a^4, so its inverse is a^11.
        return this.expTable[(this.size - this.logTable[value]) - 1];
    }

    public final int multiply(int left, int right) {
        if (left == 0 || right == 0) {
            return 0;
        }
        int[] logs = this.logTable;
        // Adds logarithms modulo size - 1, the order of the nonzero elements.
        return this.expTable[(logs[left] + logs[right]) % (this.size - 1)];
    }

    @Override
    public final String toString() {
        return StringBuilderHelper.appendWithSuffix(new StringBuilder("GF(0x").append(Integer.toHexString(this.primitivePoly)).append(','), this.size, ')');
    }
}
