package app.handler.scheduler;

import android.os.Handler;
import android.os.Looper;

import io.reactivex.rxjava3.core.Scheduler;

public abstract class AndroidSchedulers {
    public static final HandlerScheduler mainThread;
    
    static {
		Looper mainLooper = Looper.getMainLooper();
		// Reading Schedulers.scheduler forces Schedulers to initialize first, and Schedulers reads
		// mainThread back.
		Scheduler sched = Schedulers.scheduler;
        mainThread = new HandlerScheduler(new Handler(mainLooper));
    }
}
