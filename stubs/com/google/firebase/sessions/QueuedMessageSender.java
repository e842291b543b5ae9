// Stand-in for Firebase Sessions' "send queued lifecycle events" coroutine (not in the served
// firebase-sessions 1.0.2; named for its use, the compiled code calls it u0_2): once the lifecycle service is bound, the drained messages are sent through its Messenger
// in their queued order; a message that cannot be delivered goes back into the client's queue.
package com.google.firebase.sessions;

import android.os.Message;
import android.os.RemoteException;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class QueuedMessageSender implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    private final SessionLifecycleClient client;
    private final List<?> pending;

    public QueuedMessageSender(SessionLifecycleClient client, List<?> pending, Continuation<?> continuation) {
        this.client = client;
        this.pending = pending;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        for (Object item : pending) {
            Message message = (Message) item;
            try {
                if (client.serviceMessenger == null) {
                    throw new RemoteException("service not bound");
                }
                client.serviceMessenger.send(message);
            } catch (RemoteException e) {
                android.util.Log.w("SessionLifecycleClient", "Unable to deliver message: " + message.what, e);
                client.queuedMessages.offerFirst(message);
            }
        }
        return Unit.INSTANCE;
    }
}
