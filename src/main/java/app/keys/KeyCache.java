/*
 * Holds a single untyped static ConcurrentHashMap shared by every user of the class.
 */
package app.keys;

import java.util.concurrent.ConcurrentHashMap;

public abstract class KeyCache {

    public static final ConcurrentHashMap cache = new ConcurrentHashMap<>();
}
