package w8

import io.reactivex.rxjava3.subjects.PublishSubject
import t8.ConnectorHelper

/**
 * The callbacks the watch connection reports through: everything received from the watch goes to
 * the connector's receive subject.
 */
class DefaultConnectionRequests(val helper: ConnectorHelper, val receiveSubject: PublishSubject<Any>) {
    fun onReceived(item: Any) {
        receiveSubject.onNext(item)
    }
}
