package tasks;

/**
 * The outcome of asynchronous work: not complete yet, complete with a result, or failed with an
 * exception. Set once; later calls to complete are ignored.
 */
public class PendingTask {
    private boolean complete;
    private Object result;
    private Exception exception;

    public final synchronized boolean isComplete() {
        return complete;
    }

    public final synchronized boolean isSuccessful() {
        return complete && exception == null;
    }

    public final synchronized Object getResult() {
        if (exception != null) {
            throw new IllegalStateException("task failed", exception);
        }
        return result;
    }

    public final synchronized Exception getException() {
        return exception;
    }

    public final synchronized boolean setResult(Object value) {
        if (complete) {
            return false;
        }
        complete = true;
        result = value;
        return true;
    }

    public final synchronized boolean setException(Exception e) {
        if (complete) {
            return false;
        }
        complete = true;
        exception = e;
        return true;
    }
}
