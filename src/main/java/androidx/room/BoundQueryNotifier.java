package androidx.room;

import androidx.sqlite.db.SupportSQLiteQuery;

/**
 * Carries a query and its program so the interceptor call can run later, off the caller's thread.
 */
public final class BoundQueryNotifier
implements Runnable {
    public final int kind;
    public final QueryInterceptorDatabase database;
    public final SupportSQLiteQuery query;
    public final QueryInterceptorProgram program;

    public final void run() {
        QueryInterceptorDatabase queryInterceptorDatabase;
        int kind = this.kind;
        switch (kind) {
            // Any kind other than 0 runs the call here; only kind 0 reaches the call below.
            default: {
                queryInterceptorDatabase = this.database;
                SupportSQLiteQuery supportSQLiteQuery = this.query;
                QueryInterceptorProgram queryInterceptorProgram = this.program;
                notifyQueryCallback((QueryInterceptorDatabase)queryInterceptorDatabase, (SupportSQLiteQuery)supportSQLiteQuery, (QueryInterceptorProgram)queryInterceptorProgram);
                return;
            }
            // Kind 0 leaves the switch with no branch body and runs the call after it.
            case 0: 
        }
        queryInterceptorDatabase = this.database;
        SupportSQLiteQuery supportSQLiteQuery = this.query;
        QueryInterceptorProgram queryInterceptorProgram = this.program;
        notifyQueryCallback((QueryInterceptorDatabase)queryInterceptorDatabase, (SupportSQLiteQuery)supportSQLiteQuery, (QueryInterceptorProgram)queryInterceptorProgram);
    }

    // Both kinds were the database's private query lambdas, which hand the query's SQL and the
    // program's bound arguments to its query callback; the callback field is private to the library class.
    private static void notifyQueryCallback(QueryInterceptorDatabase queryInterceptorDatabase, SupportSQLiteQuery query, QueryInterceptorProgram program) {
        try {
            java.lang.reflect.Field field = QueryInterceptorDatabase.class.getDeclaredField("queryCallback");
            field.setAccessible(true);
            ((RoomDatabase.QueryCallback)field.get(queryInterceptorDatabase)).onQuery(query.getSql(), program.getBindArgsCache$room_runtime_release());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    public BoundQueryNotifier(QueryInterceptorDatabase queryInterceptorDatabase, SupportSQLiteQuery supportSQLiteQuery, QueryInterceptorProgram queryInterceptorProgram, int kind) {
        this.kind = kind;
        this.database = queryInterceptorDatabase;
        this.query = supportSQLiteQuery;
        this.program = queryInterceptorProgram;
    }
}
