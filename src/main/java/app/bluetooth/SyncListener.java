package app.bluetooth;

/**
 * 同步监听器
 */
public interface SyncListener {
}
