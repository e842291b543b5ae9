/*
 * Worker that posts each task to one Handler as a delayed Message tagged with the worker itself,
 * so dispose can drop all of this worker's pending messages with one removeCallbacksAndMessages
 * call. The volatile disposed flag is checked both before and after posting.
 */
package app.handler.scheduler;

import android.os.Handler;
import android.os.Message;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.internal.disposables.EmptyDisposable;
import io.reactivex.rxjava3.core.Scheduler.Worker;

import java.util.concurrent.TimeUnit;

public final class HandlerWorker extends Worker {
    public final boolean async;
    public final Handler handler;
    public volatile boolean disposed;
    
    public HandlerWorker(Handler handler, boolean async) {
        this.handler = handler;
        this.async = async;
    }

    @Override
    public final Disposable schedule(Runnable run, long l, TimeUnit unit) {
        if (run == null) {
            throw new NullPointerException("run == null");
        }
        if (unit == null) {
            throw new NullPointerException("unit == null");
        }

        if (this.disposed) {
            return EmptyDisposable.INSTANCE;
        }

        Handler handler = this.handler;
        ScheduledRunnable ran = new ScheduledRunnable(handler, run);

        Message msg = Message.obtain(handler, ran);
        // The worker is the token that dispose passes to removeCallbacksAndMessages; without this
        // tag, pending tasks would survive disposal.
        msg.obj = this;
        if (this.async) {
            msg.setAsynchronous(true);
        }

        handler.sendMessageDelayed(msg, unit.toMillis(l));
        // Checked again because dispose may run on another thread between the first check and the
        // send; in that case the task just posted is removed.
        if (this.disposed) {
            this.handler.removeCallbacks(ran);
            return EmptyDisposable.INSTANCE;
        }

        return ran;
    }
    
    @Override
    public final void dispose() {
        this.disposed = true;
        this.handler.removeCallbacksAndMessages(this);
    }
    
    @Override
    public final boolean isDisposed() {
        return this.disposed;
    }
}
