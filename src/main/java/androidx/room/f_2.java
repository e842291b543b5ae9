package androidx.room;

/**
 * Defers an SQL string call on the database; kind 0 runs l() and every other kind runs j().
 */
public final class f_2 implements Runnable {
    public final int a;
    public final QueryInterceptorDatabase b;
    public final String c;

    public final void run() {
        int kind = this.a;
        String sql = this.c;
        QueryInterceptorDatabase queryInterceptorDatabase = this.b;
        switch (kind) {
            default: {
                QueryInterceptorDatabase.j((QueryInterceptorDatabase)queryInterceptorDatabase, (String)sql);
                return;
            }
            case 0: {
                QueryInterceptorDatabase.l((QueryInterceptorDatabase)queryInterceptorDatabase, (String)sql);
            }
        }
    }

    public f_2(QueryInterceptorDatabase queryInterceptorDatabase, String sql, int kind) {
        this.a = kind;
        this.b = queryInterceptorDatabase;
        this.c = sql;
    }
}
