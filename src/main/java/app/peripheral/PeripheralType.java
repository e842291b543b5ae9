/*
 * Enumerates peripheral kinds; the single constant carries the byte code 1.
 */
package app.peripheral;

public enum PeripheralType {
    BLOOD_GLUCOSE_METER;

    public final byte code;

    PeripheralType() {
        code = 1;
    }
}
