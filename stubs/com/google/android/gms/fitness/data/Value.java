// Stand-in for Google Fit's Value (play-services-fitness is not served): the value of one field of a
// data point. Like the library, an INT32 value is kept as the bits of the float slot.
package com.google.android.gms.fitness.data;

public final class Value {
    private final int format;
    private boolean set;
    private float value;

    Value(int format) {
        this.format = format;
    }

    public int getFormat() {
        return format;
    }

    public boolean isSet() {
        return set;
    }

    public int asInt() {
        if (format != Field.FORMAT_INT32) throw new IllegalStateException("Value is not in int format");
        return Float.floatToRawIntBits(value);
    }

    public float asFloat() {
        if (format != Field.FORMAT_FLOAT) throw new IllegalStateException("Value is not in float format");
        return value;
    }

    public void setInt(int value) {
        if (format != Field.FORMAT_INT32) {
            throw new IllegalStateException("Attempting to set an int value to a field that is not in INT32 format.  Please check the data type definition and use the right format.");
        }
        this.set = true;
        this.value = Float.intBitsToFloat(value);
    }

    public void setFloat(float value) {
        if (format != Field.FORMAT_FLOAT) {
            throw new IllegalStateException("Attempting to set an float value to a field that is not in FLOAT format.  Please check the data type definition and use the right format.");
        }
        this.set = true;
        this.value = value;
    }

    @Override
    public String toString() {
        if (!set) return "unset";
        return format == Field.FORMAT_INT32 ? Integer.toString(asInt()) : Float.toString(value);
    }
}
