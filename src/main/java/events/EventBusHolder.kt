package events

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.PublishSubject
import java.util.concurrent.CopyOnWriteArrayList

/**
 * The app's in-process event streams of the feedback and suggestion screens: a general stream of
 * posted events, and the feedback text handed to the problem report screen.
 */
class EventBusHolder private constructor() {

    private val events = PublishSubject.create<Any>().toSerialized()

    private val feedback = Event()

    /** Everything posted with [post], from the moment of subscribing. */
    fun toObservable(): Observable<Any> = events

    fun post(event: Any) {
        events.onNext(event)
    }

    /** The feedback text that a report screen fills in, when another screen hands one over. */
    fun feedbackEvent(): Event = feedback

    /** A value stream whose observers are called with each posted value. */
    class Event {
        private val observers = CopyOnWriteArrayList<(Any?) -> Unit>()

        fun observe(observer: (Any?) -> Unit) {
            observers.add(observer)
        }

        fun post(value: Any?) {
            observers.forEach { it(value) }
        }
    }

    companion object {
        private val instance = EventBusHolder()

        @JvmStatic
        fun getInstance(): EventBusHolder = instance
    }
}
