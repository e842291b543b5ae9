/*
 * Polynomial over a GaloisField with coefficients stored highest degree first and leading zeros
 * removed, so coefficients[0] is nonzero except in the zero polynomial [0]. Addition is
 * coefficient-wise XOR, while multiplication, scaling and evaluation go through the field's table
 * multiply; mixing polynomials of different fields throws IllegalArgumentException. Results are
 * new instances, except where an input or the field's zero is returned as it is.
 */
package galois;

public final class GenericGFPoly {
    public final int[] coefficients;
    public final GaloisField field;

    public GenericGFPoly(GaloisField galoisField, int[] coefficients) {
        if (coefficients.length == 0) {
            throw new IllegalArgumentException();
        }
        this.field = galoisField;
        int length = coefficients.length;
        // A single term or an array that already starts nonzero is kept as given, without copying.
        if (length <= 1 || coefficients[0] != 0) {
            this.coefficients = coefficients;
            return;
        }
        // strip leading zero coefficients
        int firstNonZero = 1;
        while (firstNonZero < length && coefficients[firstNonZero] == 0) {
            firstNonZero++;
        }
        // All zeros, such as [0, 0, 0], collapse to [0]; [0, 0, 5, 1] becomes [5, 1].
        if (firstNonZero == length) {
            this.coefficients = new int[]{0};
            return;
        }
        int[] trimmed = new int[length - firstNonZero];
        this.coefficients = trimmed;
        System.arraycopy(coefficients, firstNonZero, trimmed, 0, length - firstNonZero);
    }

    public final GenericGFPoly addOrSubtract(GenericGFPoly other) {
        GenericGFPoly self = this;
        GaloisField otherField = other.field;
        GaloisField galoisField = self.field;
        if (!galoisField.equals(otherField)) {
            throw new IllegalArgumentException("GenericGFPolys do not have same GenericGF field");
        }
        // A zero operand returns the other operand itself rather than a copy.
        if (self.isZero()) {
            return other;
        }
        if (other.isZero()) {
            return self;
        }
        int[] smaller = self.coefficients;
        int[] larger = other.coefficients;
        if (smaller.length > larger.length) {
            int[] temp = smaller;
            smaller = larger;
            larger = temp;
        }
        // Aligns both arrays at their low-degree end: the longer one's extra high terms are copied
        // and the rest XORed, so [1, 2, 3] + [5, 6] gives [1, 7, 5]. Equal leading terms cancel
        // and the constructor trims the result.
        int[] sum = new int[larger.length];
        int lengthDiff = larger.length - smaller.length;
        System.arraycopy(larger, 0, sum, 0, lengthDiff);
        for (int i = lengthDiff; i < larger.length; i++) {
            sum[i] = smaller[i - lengthDiff] ^ larger[i];
        }
        return new GenericGFPoly(galoisField, sum);
    }

    public final int evaluateAt(int a) {
        // a = 0 gives the constant term and a = 1 the XOR of all coefficients; any other point
        // uses Horner's rule from the highest degree.
        if (a == 0) {
            return getCoefficient(0);
        }
        int[] coefficients = this.coefficients;
        if (a == 1) {
            int result = 0;
            for (int coefficient : coefficients) {
                result ^= coefficient;
            }
            return result;
        }
        int result = coefficients[0];
        int length = coefficients.length;
        for (int i = 1; i < length; i++) {
            result = coefficients[i] ^ this.field.multiply(a, result);
        }
        return result;
    }

    public final int getCoefficient(int degree) {
        int[] coefficients = this.coefficients;
        // Degree counts from the end of the array, so degree 0 is the last element; a degree
        // beyond the length throws ArrayIndexOutOfBoundsException.
        return coefficients[(coefficients.length - 1) - degree];
    }

    public final boolean isZero() {
        // Holds only because the constructor trims leading zeros, leaving [0] as the sole form of
        // zero.
        return this.coefficients[0] == 0;
    }

    public final GenericGFPoly scale(int scalar) {
        GaloisField galoisField = this.field;
        if (scalar == 0) {
            return galoisField.zero;
        }
        if (scalar == 1) {
            return this;
        }
        int[] coefficients = this.coefficients;
        int length = coefficients.length;
        int[] product = new int[length];
        for (int i = 0; i < length; i++) {
            product[i] = galoisField.multiply(coefficients[i], scalar);
        }
        return new GenericGFPoly(galoisField, product);
    }

    public final GenericGFPoly multiply(GenericGFPoly other) {
        GaloisField otherField = other.field;
        GaloisField galoisField = this.field;
        if (!galoisField.equals(otherField)) {
            throw new IllegalArgumentException("GenericGFPolys do not have same GenericGF field");
        }
        if (isZero() || other.isZero()) {
            return galoisField.zero;
        }
        int[] coefficients = this.coefficients;
        int length = coefficients.length;
        int[] otherCoefficients = other.coefficients;
        int otherLength = otherCoefficients.length;
        // Degrees add, so lengths combine to length + otherLength - 1; each product term is XORed
        // into its slot, which is addition in this field.
        int[] product = new int[length + otherLength - 1];
        for (int i = 0; i < length; i++) {
            int coefficient = coefficients[i];
            for (int j = 0; j < otherLength; j++) {
                product[i + j] ^= galoisField.multiply(coefficient, otherCoefficients[j]);
            }
        }
        return new GenericGFPoly(galoisField, product);
    }

    public final GenericGFPoly multiplyByMonomial(int degree, int coefficient) {
        if (degree < 0) {
            throw new IllegalArgumentException();
        }
        GaloisField galoisField = this.field;
        if (coefficient == 0) {
            return galoisField.zero;
        }
        int[] coefficients = this.coefficients;
        int length = coefficients.length;
        // The extra degree slots stay zero, which multiplies by x^degree: [3, 1] with degree 2 and
        // coefficient 1 becomes [3, 1, 0, 0].
        int[] product = new int[degree + length];
        for (int i = 0; i < length; i++) {
            product[i] = galoisField.multiply(coefficients[i], coefficient);
        }
        return new GenericGFPoly(galoisField, product);
    }

    @Override
    public final String toString() {
        // Prints each nonzero term as a power of a followed by x^degree, leaving out the factor 1
        // on non-constant terms; in GF(16), [3, 0, 1] prints as a^4x^2 + 1.
        if (isZero()) {
            return "0";
        }
        int[] coefficients = this.coefficients;
        StringBuilder sb = new StringBuilder((coefficients.length - 1) * 8);
        for (int degree = coefficients.length - 1; degree >= 0; degree--) {
            int coefficient = getCoefficient(degree);
            if (coefficient != 0) {
                if (coefficient < 0) {
                    if (degree == coefficients.length - 1) {
                        sb.append("-");
                    } else {
                        sb.append(" - ");
                    }
                    coefficient = -coefficient;
                } else if (sb.length() > 0) {
                    sb.append(" + ");
                }
                if (degree == 0 || coefficient != 1) {
                    GaloisField galoisField = this.field;
                    if (coefficient == 0) {
                        galoisField.getClass();
                        throw new IllegalArgumentException();
                    }
                    int alphaPower = galoisField.logTable[coefficient];
                    if (alphaPower == 0) {
                        sb.append('1');
                    } else if (alphaPower == 1) {
                        sb.append('a');
                    } else {
                        sb.append("a^");
                        sb.append(alphaPower);
                    }
                }
                if (degree != 0) {
                    if (degree == 1) {
                        sb.append('x');
                    } else {
                        sb.append("x^");
                        sb.append(degree);
                    }
                }
            }
        }
        return sb.toString();
    }
}
