/*
 * Runnable that is also a Disposable, in one of two modes chosen by the constructor. Kind 0 holds
 * a Handler and is removed from that handler's queue on dispose. Kind 1 holds a Worker and
 * disposes that whole worker. In both modes, errors from the task go to CoroutineLauncher.onError.
 */
package app.handler.scheduler;

import android.os.Handler;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.core.Scheduler.Worker;
import coroutines.CoroutineLauncher;

public final class ScheduledRunnable implements Runnable, Disposable {
    public final int kind;
	public final Object target;
	public final Runnable task;
	public volatile boolean disposed;
	
	public ScheduledRunnable(Handler target, Runnable task) {
        this.kind = 0;
		this.target = target;
		this.task = task;
	}
	
	public ScheduledRunnable(Runnable task, Worker target) {
        this.kind = 1;
		this.task = task;
		this.target = target;
	}
	
	@Override
	public final void dispose() {
        switch (this.kind) {
            case 0:
                ((Handler) this.target).removeCallbacks(this);
                this.disposed = true;
                break;
            default:
                this.disposed = true;
                ((Worker) this.target).dispose();
                break;
        }
	}
	
	@Override
	public final boolean isDisposed() {
		switch (this.kind) {
            case 0:
                return this.disposed;
            default:
                return this.disposed;
        }
	}
	
	@Override
	public final void run() {
		switch (this.kind) {
            case 0:
                try {
                    this.task.run();
                } catch(Throwable e) {
                    CoroutineLauncher.onError(e);
                }
                break;
            default:
                // Only kind 1 skips the task once disposed; kind 0 relies on being removed from
                // the handler queue.
                if (!this.disposed) {
                    try {
                        this.task.run();
                    } catch(Throwable e) {
                        // A failing task disposes its worker, reports the error, then rethrows it
                        // to the caller of run.
                        dispose();
                        CoroutineLauncher.onError(e);
                        throw e;
                    }
                }
                break;
        }
	}
}
