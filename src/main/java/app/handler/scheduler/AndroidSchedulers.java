package app.handler.scheduler;

import android.os.Handler;
import android.os.Looper;

import io.reactivex.rxjava3.core.Scheduler;

public abstract class AndroidSchedulers {
    public static final HandlerScheduler mainThread;
    
    static {
		Looper mainLooper = Looper.getMainLooper();
        mainThread = new HandlerScheduler(new Handler(mainLooper));
		// Reading Schedulers.scheduler forces Schedulers to initialize, and Schedulers reads
		// mainThread back, so mainThread is set first.
		Scheduler sched = Schedulers.scheduler;
    }
}
