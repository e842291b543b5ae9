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
                j(database, "BEGIN EXCLUSIVE TRANSACTION");
                return;
            case 1:
                j(database, "BEGIN DEFERRED TRANSACTION");
                return;
            case 2:
                j(database, "BEGIN EXCLUSIVE TRANSACTION");
                return;
            case 3:
                j(database, "BEGIN DEFERRED TRANSACTION");
                return;
            case 4:
                j(database, "END TRANSACTION");
                return;
            case 5:
            // Kind 5 and any unknown kind share this branch, so an out-of-range kind still reports
            // the successful transaction.
            default:
                j(database, "TRANSACTION SUCCESSFUL");
        }
    }

    // The six kinds were the database's private lambdas (beginTransaction, beginTransactionNonExclusive,
    // beginTransactionWithListener, beginTransactionWithListenerNonExclusive, endTransaction,
    // setTransactionSuccessful, in that order), which hand their statement to its query callback with
    // no bind arguments; the callback field is private to the library class.
    private static void j(QueryInterceptorDatabase queryInterceptorDatabase, String sql) {
        try {
            java.lang.reflect.Field field = QueryInterceptorDatabase.class.getDeclaredField("queryCallback");
            field.setAccessible(true);
            ((RoomDatabase.QueryCallback)field.get(queryInterceptorDatabase)).onQuery(sql, java.util.Collections.emptyList());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    public c(QueryInterceptorDatabase queryInterceptorDatabase, int kind) {
        this.a = kind;
        this.b = queryInterceptorDatabase;
    }
}
