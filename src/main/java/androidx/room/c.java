package androidx.room;

/**
 * Defers one of six no-argument calls on the same database; kind picks which one.
 */
public final class c implements Runnable {
    public final int a;
    public final QueryInterceptorDatabase b;

    public final void run() {
        int kind = this.a;
        QueryInterceptorDatabase database = this.b;
        switch (kind) {
            case 0:
                QueryInterceptorDatabase.m((QueryInterceptorDatabase)database);
                return;
            case 1:
                QueryInterceptorDatabase.i((QueryInterceptorDatabase)database);
                return;
            case 2:
                QueryInterceptorDatabase.g((QueryInterceptorDatabase)database);
                return;
            case 3:
                QueryInterceptorDatabase.d((QueryInterceptorDatabase)database);
                return;
            case 4:
                QueryInterceptorDatabase.h((QueryInterceptorDatabase)database);
                return;
            case 5:
            // Kind 5 and any unknown kind share this branch, so an out-of-range kind still runs
            // c().
            default:
                QueryInterceptorDatabase.c(database);
        }
    }

    public c(QueryInterceptorDatabase queryInterceptorDatabase, int kind) {
        this.a = kind;
        this.b = queryInterceptorDatabase;
    }
}
