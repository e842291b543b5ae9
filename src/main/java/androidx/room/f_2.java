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
                f_2.j((QueryInterceptorDatabase)queryInterceptorDatabase, (String)sql);
                return;
            }
            case 0: {
                f_2.j((QueryInterceptorDatabase)queryInterceptorDatabase, (String)sql);
            }
        }
    }

    // Both kinds were the database's private lambdas (query and execSQL), which hand the SQL to its
    // query callback with no bind arguments; the callback field is private to the library class.
    private static void j(QueryInterceptorDatabase queryInterceptorDatabase, String sql) {
        try {
            java.lang.reflect.Field field = QueryInterceptorDatabase.class.getDeclaredField("queryCallback");
            field.setAccessible(true);
            ((RoomDatabase.QueryCallback)field.get(queryInterceptorDatabase)).onQuery(sql, java.util.Collections.emptyList());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    public f_2(QueryInterceptorDatabase queryInterceptorDatabase, String sql, int kind) {
        this.a = kind;
        this.b = queryInterceptorDatabase;
        this.c = sql;
    }
}
