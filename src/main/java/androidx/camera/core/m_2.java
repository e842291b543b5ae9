package androidx.camera.core;

/**
 * Image close listener; type 0 notifies the cached analyzing proxy, any other type the safe-close
 * reader.
 */
public final class m_2 {
    // selects the call that onImageClose() makes
    public final int a;
    public final Object b;

    public m_2(Object target, int type) {
        a = type;
        b = target;
    }
}
