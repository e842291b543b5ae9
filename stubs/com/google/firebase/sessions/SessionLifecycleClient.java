// Stand-in for Firebase Sessions' SessionLifecycleClient (the served firebase-sessions 1.0.2 has no
// such class; named as the log tag of the app's connection to it shows, the compiled code calls it
// v0_2): the client side of the session lifecycle service. Messages wait in queuedMessages until the service is
// bound; then they go out through serviceMessenger, the bound service's Messenger.
package com.google.firebase.sessions;

import android.os.Message;
import android.os.Messenger;

import java.util.concurrent.LinkedBlockingDeque;

import kotlin.coroutines.CoroutineContext;

public class SessionLifecycleClient {
    /** Context the queued messages are sent in. */
    public final CoroutineContext coroutineContext;
    /** The bound service's Messenger, null while unbound. */
    public Messenger serviceMessenger;
    /** Messages waiting for the service (at most 20, like the library's queue). */
    public final LinkedBlockingDeque<Message> queuedMessages = new LinkedBlockingDeque<>(20);

    public SessionLifecycleClient(CoroutineContext context) {
        this.coroutineContext = context;
    }
}
