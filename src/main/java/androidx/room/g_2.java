package androidx.room;

/**
 * Defers one of five calls on the statement. Kinds 0 to 3 pick fixed calls, and every other value
 * runs a().
 */
public final class g_2 {
    public final int a;
    public final QueryInterceptorStatement b;

    public g_2(QueryInterceptorStatement queryInterceptorStatement, int kind) {
        this.a = kind;
        this.b = queryInterceptorStatement;
    }
}
