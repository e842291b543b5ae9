// Stand-in for Firebase Sessions' SessionLifecycleClient (the served firebase-sessions 1.0.2 has no
// such class; named as the log tag of the app's connection to it shows, the compiled code calls it
// v0_2): the client side of the session lifecycle service. Messages wait in c until the service is bound;
// then they go out through the service's Messenger b.
package com.google.firebase.sessions;

import android.os.Message;
import android.os.Messenger;

import java.util.concurrent.LinkedBlockingDeque;

import kotlin.coroutines.CoroutineContext;

public class SessionLifecycleClient {
    /** Context the queued messages are sent in. */
    public final CoroutineContext a;
    /** The bound service's Messenger, null while unbound. */
    public Messenger b;
    /** Messages waiting for the service (at most 20, like the library's queue). */
    public final LinkedBlockingDeque<Message> c = new LinkedBlockingDeque<>(20);

    public SessionLifecycleClient(CoroutineContext context) {
        this.a = context;
    }
}
