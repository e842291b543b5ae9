package androidx.room;

/*
 * Members that the compiled app had merged into androidx.room.g_2 and that are not the app's:
 * Room's own QueryInterceptorStatement lambda bodies (run() called its synthetic accessors, which the
 * served Room does not have). No app code builds a g_2. Kept as they were; out of the build.
 */


final class g_2Parts {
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
}
