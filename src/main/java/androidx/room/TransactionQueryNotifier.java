package androidx.room;

/**
 * Defers one of six no-argument calls on the same database; kind picks which one.
 */
public final class TransactionQueryNotifier implements Runnable {
    public final int kind;
    public final QueryInterceptorDatabase database;

    public final void run() {
        int kind = this.kind;
        QueryInterceptorDatabase database = this.database;
        switch (kind) {
            case 0:
                notifyQueryCallback(database, "BEGIN EXCLUSIVE TRANSACTION");
                return;
            case 1:
                notifyQueryCallback(database, "BEGIN DEFERRED TRANSACTION");
                return;
            case 2:
                notifyQueryCallback(database, "BEGIN EXCLUSIVE TRANSACTION");
                return;
            case 3:
                notifyQueryCallback(database, "BEGIN DEFERRED TRANSACTION");
                return;
            case 4:
                notifyQueryCallback(database, "END TRANSACTION");
                return;
            case 5:
            // Kind 5 and any unknown kind share this branch, so an out-of-range kind still reports
            // the successful transaction.
            default:
                notifyQueryCallback(database, "TRANSACTION SUCCESSFUL");
        }
    }

    // The six kinds were the database's private lambdas (beginTransaction, beginTransactionNonExclusive,
    // beginTransactionWithListener, beginTransactionWithListenerNonExclusive, endTransaction,
    // setTransactionSuccessful, in that order), which hand their statement to its query callback with
    // no bind arguments; the callback field is private to the library class.
    private static void notifyQueryCallback(QueryInterceptorDatabase queryInterceptorDatabase, String sql) {
        try {
            java.lang.reflect.Field field = QueryInterceptorDatabase.class.getDeclaredField("queryCallback");
            field.setAccessible(true);
            ((RoomDatabase.QueryCallback)field.get(queryInterceptorDatabase)).onQuery(sql, java.util.Collections.emptyList());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    public TransactionQueryNotifier(QueryInterceptorDatabase queryInterceptorDatabase, int kind) {
        this.kind = kind;
        this.database = queryInterceptorDatabase;
    }
}
