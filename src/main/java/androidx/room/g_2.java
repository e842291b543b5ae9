package androidx.room;

/**
 * Defers one of five calls on the statement. Kinds 0 to 3 pick fixed calls, and every other value
 * runs a().
 */
public final class g_2 implements Runnable {
    public final int a;
    public final QueryInterceptorStatement b;

    public final void run() {
        int kind = this.a;
        QueryInterceptorStatement queryInterceptorStatement = this.b;
        switch (kind) {
            case 0: {
                QueryInterceptorStatement.d((QueryInterceptorStatement)queryInterceptorStatement);
                return;
            }
            case 1: {
                QueryInterceptorStatement.c((QueryInterceptorStatement)queryInterceptorStatement);
                return;
            }
            case 2: {
                QueryInterceptorStatement.e((QueryInterceptorStatement)queryInterceptorStatement);
                return;
            }
            case 3: {
                QueryInterceptorStatement.f((QueryInterceptorStatement)queryInterceptorStatement);
                return;
            }
            default: {
                QueryInterceptorStatement.a((QueryInterceptorStatement)queryInterceptorStatement);
                return;
            }
        }
    }

    public g_2(QueryInterceptorStatement queryInterceptorStatement, int kind) {
        this.a = kind;
        this.b = queryInterceptorStatement;
    }
}
