/*
 * Holds the shared Scheduler, obtained once at class initialization from MainThreadCallable. A
 * null result or any other failure there is rethrown through ExceptionHelper.wrapOrThrow, so class
 * initialization fails rather than leaving the field unset.
 */
package app.handler.scheduler;

import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.internal.util.ExceptionHelper;

public abstract class Schedulers {
	public static final Scheduler scheduler;

    static {
        MainThreadCallable mainCallable = new MainThreadCallable();
		Scheduler sched = null;
		try {
			sched = (Scheduler)mainCallable.call();
			if(sched == null) {
				throw new NullPointerException("Scheduler Callable returned null");
			}
		} catch(Throwable e) {
			throw ExceptionHelper.wrapOrThrow(e);
		}
        scheduler = sched;
    }

    public static Scheduler getScheduler() {
        if(scheduler == null) {
            throw new NullPointerException("scheduler == null");
        }
        return scheduler;
    }
}
