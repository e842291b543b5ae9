package android.support.v4.media;

/**
 * Carries eight public untyped fields with no logic; each starts null until a caller sets it.
 */
public final class EightSlotHolder {
    public Object a;
    public Object b;
    public Object c;
    public Object d;
    public Object e;
    public Object f;
    public Object g;
    public Object h;

    public EightSlotHolder() {
    }
}

