package app.dial;

/**
 * One animation entry of a dial complication as the watch reports it (DialProtocol.parseDialInfo):
 * a 7-byte record of a byte [a], a 7-bit value [b], then a 40-bit value packing four 10-bit fields
 * [c], [d], [e] and [f], highest first.
 */
public final class DialComponentStyle {
    public final int a;
    public final int b;
    public final int c;
    public final int d;
    public final int e;
    public final int f;

    public DialComponentStyle(int a, int b, int c, int d, int e, int f) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
    }
}
