/*
 * Arithmetic modulo 929 using precomputed power and logarithm tables, shared through the INSTANCE
 * singleton.
 */
package math.galois;

import app.callback.PictureSelectorBuilder;

public final class GaloisField {
    public static final GaloisField INSTANCE = new GaloisField();

    /**
     * Entry i holds 3^i mod 929, and index 928 holds 1 again, which inverse(1) reads.
     */
    public final int[] expTable = new int[929];

    public final int[] logTable = new int[929];

    public final PictureSelectorBuilder zero;

    public final PictureSelectorBuilder one;

    public GaloisField() {
        // Exponent and logarithm tables over 929 elements, generator 3
        int value = 1;
        for (int i = 0; i < 929; i = (i + 1) & 65535) {
            this.expTable[i] = value;
            value = (value * 3) % 929;
        }
        for (int i = 0; i < 928; i = (i + 1) & 65535) {
            this.logTable[this.expTable[i]] = i;
        }
        this.zero = new PictureSelectorBuilder(this, new int[]{0});
        this.one = new PictureSelectorBuilder(this, new int[]{1});
    }

    /**
     * Zero has no inverse. Example: inverse(3) reads logTable[3] = 1, then expTable[927] = 310,
     * and 3 × 310 = 930 ≡ 1 mod 929.
     */
    public final int inverse(int value) {
        if (value == 0) {
            throw new ArithmeticException();
        }
        int log = this.logTable[value];
        int index = ((929 - log) - 1) & 65535;
        return expTable[index];
    }

    public final int multiply(int left, int right) {
        // Adds the logs modulo 928; for example, multiply(3, 3) gives log 2 and returns 9.
        return (left == 0 || right == 0) ? 0 : this.expTable[((this.logTable[left] + this.logTable[right]) % 928) & 65535];
    }
}
