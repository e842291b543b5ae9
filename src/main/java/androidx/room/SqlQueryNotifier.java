package androidx.room;

/**
 * Defers an SQL string call on the database; every kind runs notifyQueryCallback().
 */
public final class SqlQueryNotifier implements Runnable {
    public final int kind;
    public final QueryInterceptorDatabase database;
    public final String sql;

    public final void run() {
        int kind = this.kind;
        String sql = this.sql;
        QueryInterceptorDatabase queryInterceptorDatabase = this.database;
        switch (kind) {
            default: {
                SqlQueryNotifier.notifyQueryCallback((QueryInterceptorDatabase)queryInterceptorDatabase, (String)sql);
                return;
            }
            case 0: {
                SqlQueryNotifier.notifyQueryCallback((QueryInterceptorDatabase)queryInterceptorDatabase, (String)sql);
            }
        }
    }

    // Both kinds were the database's private lambdas (query and execSQL), which hand the SQL to its
    // query callback with no bind arguments; the callback field is private to the library class.
    private static void notifyQueryCallback(QueryInterceptorDatabase queryInterceptorDatabase, String sql) {
        try {
            java.lang.reflect.Field field = QueryInterceptorDatabase.class.getDeclaredField("queryCallback");
            field.setAccessible(true);
            ((RoomDatabase.QueryCallback)field.get(queryInterceptorDatabase)).onQuery(sql, java.util.Collections.emptyList());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    public SqlQueryNotifier(QueryInterceptorDatabase queryInterceptorDatabase, String sql, int kind) {
        this.kind = kind;
        this.database = queryInterceptorDatabase;
        this.sql = sql;
    }
}
