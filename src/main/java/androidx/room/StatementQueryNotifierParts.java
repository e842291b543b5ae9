package androidx.room;

/*
 * Members that the compiled app had merged into androidx.room.StatementQueryNotifier and that are not the app's:
 * Room's own QueryInterceptorStatement lambda bodies (run() called its synthetic accessors, which the
 * served Room does not have). No app code builds a StatementQueryNotifier. Kept as they were; out of the build.
 */


final class StatementQueryNotifierParts {
    public final void run() {
        int kind = this.kind;
        QueryInterceptorStatement queryInterceptorStatement = this.statement;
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
