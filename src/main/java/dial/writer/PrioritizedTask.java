/*
 * Base task ordered by its priority, MEDIUM unless a subclass overrides it; subclasses supply
 * enqueue.
 */
package dial.writer;

import io.reactivex.rxjava3.core.ObservableEmitter;

import listener.NapClickListener;

public abstract class PrioritizedTask implements Prioritized {
    @Override
    public final int compareTo(Object o) {
        Prioritized other = (Prioritized) o;
        // Higher level sorts first: a HIGH task (100) compared with a MEDIUM one (50) gives -50.
        return other.definedPriority().level - definedPriority().level;
    }

    @Override
    public Priority definedPriority() {
        return Priority.MEDIUM;
    }

    public abstract void enqueue(ObservableEmitter upstream, NapClickListener downstream);
}
