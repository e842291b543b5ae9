/*
 * Keeps a session's owner, key, flags, callback and listener, and on construction puts one entry
 * in the map: `owner.sessionKey` maps to a ContactCallManager that is given this map.
 */
package com.obvelio.fundo.dfu;

import callbacks.SessionCallback;
import listeners.SessionListener;

import java.util.HashMap;

public final class SessionCallbackMap extends HashMap {
    final FotaSession owner;

    final String key;
    final boolean[] flags;

    final SessionCallback callback;
    final SessionListener listener;


    public SessionCallbackMap(FotaSession owner, String key, boolean[] retryFlag, SessionCallback callback, SessionListener listener) {
        super();
        this.owner = owner;
        this.key = key;
        // The caller's array is kept by reference, so changes on either side are seen by both.
        this.flags = retryFlag;
        this.callback = callback;
        this.listener = listener;
        // Built after every field is assigned, so they are already set when the manager gets this
        // map.
        ContactCallManager c = new ContactCallManager(this);
        put(owner.sessionKey, c);
    }

}
