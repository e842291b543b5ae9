/*
 * Holds an entry's fixed timeout, its persistence flag and its last-access time.
 */
package app.cache;

public final class CacheEntry {
    public volatile long lastAccess;
    public final boolean persistent;
    public final long timeout;

    public CacheEntry(long millis, boolean persistent) {
        // Starts at -1. The field is volatile, so a write on one thread is visible to reads on
        // other threads.
        this.lastAccess = -1;
        this.persistent = persistent;
        this.timeout = millis;
    }
}
