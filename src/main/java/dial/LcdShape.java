/*
 * Immutable pairing of an lcd integer with an FcShape, compared and hashed on both fields.
 */
package dial;

import com.pritezo.melritec.sdk.v2.model.settings.dial.FcShape;

import kotlin.jvm.internal.Intrinsics;

public final class LcdShape {

    public final int lcd;

    public final FcShape shape;

    public LcdShape(int lcd, FcShape shape) {
        this.lcd = lcd;
        this.shape = shape;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof LcdShape)) {
            return false;
        } else {
            LcdShape that = (LcdShape) other;
            if (this.lcd != that.lcd) {
                return false;
            } else {
                // The shape comparison is null-aware, so two instances with the same lcd and null
                // shapes are equal.
                return Intrinsics.areEqual(this.shape, that.shape);
            }
        }
    }

    @Override
    public final int hashCode() {
        // Integer.hashCode returns the int itself, so for lcd 2 the hash is 2 * 31 = 62 plus the
        // shape's hash.
        int lcdHash = Integer.hashCode(this.lcd);
        return lcdHash * 31 + this.shape.hashCode();
    }

    @Override
    public final String toString() {
        return "FcLcdShape(lcd=" + this.lcd + ", shape=" + this.shape + ')';
    }
}
