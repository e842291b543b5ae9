package app.sync2;

/**
 * An entry of the operation queue: one operation waiting to run. CancelAction removes it by
 * identity.
 */
public final class LogUtil {
}
