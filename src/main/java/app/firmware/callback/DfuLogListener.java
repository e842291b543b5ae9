/*
 * Callback type for update log listeners; it declares no methods.
 */
package app.firmware.callback;

public interface DfuLogListener {
}
