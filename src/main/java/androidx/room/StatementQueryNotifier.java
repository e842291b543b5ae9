package androidx.room;

/**
 * Defers one of five calls on the statement. Kinds 0 to 3 pick fixed calls, and every other value
 * runs a().
 */
public final class StatementQueryNotifier {
    public final int kind;
    public final QueryInterceptorStatement statement;

    public StatementQueryNotifier(QueryInterceptorStatement queryInterceptorStatement, int kind) {
        this.kind = kind;
        this.statement = queryInterceptorStatement;
    }
}
