package androidx.room;

import androidx.sqlite.db.SupportSQLiteQuery;

/**
 * Carries a query and its program so the interceptor call can run later, off the caller's thread.
 */
public final class d
implements Runnable {
    public final int a;
    public final QueryInterceptorDatabase b;
    public final SupportSQLiteQuery c;
    public final QueryInterceptorProgram d;

    public final void run() {
        QueryInterceptorDatabase queryInterceptorDatabase;
        int kind = this.a;
        switch (kind) {
            // Any kind other than 0 goes to a(); only kind 0 reaches k() below.
            default: {
                queryInterceptorDatabase = this.b;
                SupportSQLiteQuery supportSQLiteQuery = this.c;
                QueryInterceptorProgram queryInterceptorProgram = this.d;
                QueryInterceptorDatabase.a((QueryInterceptorDatabase)queryInterceptorDatabase, (SupportSQLiteQuery)supportSQLiteQuery, (QueryInterceptorProgram)queryInterceptorProgram);
                return;
            }
            // Kind 0 leaves the switch with no branch body and runs the call after it.
            case 0: 
        }
        queryInterceptorDatabase = this.b;
        SupportSQLiteQuery supportSQLiteQuery = this.c;
        QueryInterceptorProgram queryInterceptorProgram = this.d;
        QueryInterceptorDatabase.k((QueryInterceptorDatabase)queryInterceptorDatabase, (SupportSQLiteQuery)supportSQLiteQuery, (QueryInterceptorProgram)queryInterceptorProgram);
    }

    public d(QueryInterceptorDatabase queryInterceptorDatabase, SupportSQLiteQuery supportSQLiteQuery, QueryInterceptorProgram queryInterceptorProgram, int kind) {
        this.a = kind;
        this.b = queryInterceptorDatabase;
        this.c = supportSQLiteQuery;
        this.d = queryInterceptorProgram;
    }
}
