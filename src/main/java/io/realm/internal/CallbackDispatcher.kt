package io.realm.internal

import app.core.FcConnector
import io.reactivex.rxjava3.functions.Consumer

/**
 * Hands what the watch sent (already on the receive callback scheduler) to the connector's message
 * subject, where the app's listeners filter it. kind 7 is the connector's receive path.
 */
class CallbackDispatcher(private val connector: FcConnector, val kind: Int) : Consumer<Any> {
    override fun accept(item: Any) {
        connector.sendSubject.onNext(item)
    }
}
