/*
 * Runs RxJava tasks on an Android Handler. createWorker hands the same handler and async flag to a
 * HandlerWorker, while scheduleDirect wraps the task in a ScheduledRunnable and posts it as a
 * delayed Message, returning that wrapper as the Disposable.
 */
package app.handler.scheduler;

import android.os.Handler;
import android.os.Message;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.core.Scheduler.Worker;

import java.util.concurrent.TimeUnit;

public final class HandlerScheduler extends Scheduler {
    public final boolean async;
    public final Handler handler;
    
    public HandlerScheduler(Handler handler) {
        this.handler = handler;
        this.async = true;
    }

    @Override
    public final Worker createWorker() {
        return new HandlerWorker(this.handler, this.async);
    }

    @Override
    public final Disposable scheduleDirect(Runnable run, long delay, TimeUnit unit) {
        if (run == null) {
            throw new NullPointerException("run == null");
        }
        if (unit == null) {
            throw new NullPointerException("unit == null");
        }

        Handler handler = this.handler;
        ScheduledRunnable scheduled = new ScheduledRunnable(handler, run);
        Message msg = Message.obtain(handler, scheduled);
        // Async messages are not held back by synchronization barriers on the handler's Looper;
        // the constructor always sets this flag to true.
        if (this.async) {
            msg.setAsynchronous(true);
        }
        handler.sendMessageDelayed(msg, unit.toMillis(delay));
        
        return scheduled;
    }
}
