package app.serviceconn;

import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.IBinder;
import android.os.IInterface;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.Function;

/**
 * Keeps one binding to a remote service for several callers (ServiceConnectionImpl kind 0). Calls
 * run on one handler thread; a call made while unbound waits in pendingTasks, binds the service and
 * runs once the binder arrives (BluetoothHolder). UnbindRunnable releases the binding when the last
 * caller is done, or clears it when the service dies.
 */
public class UiRunnable {

    /** Log sink of the connection, formatting its arguments like String.format. */
    public static final class Logger {
        private final String tag;

        public Logger(String tag) {
            this.tag = tag;
        }

        public void e(String format, Object... args) {
            Log.e(tag, args == null || args.length == 0 ? format : String.format(Locale.US, format, args));
        }

        public void d(String format, Object... args) {
            Log.d(tag, args == null || args.length == 0 ? format : String.format(Locale.US, format, args));
        }
    }

    public final Context context;
    public final Logger logger;
    public final Intent intent;
    /** Turns the service's binder into its interface (the AIDL Stub.asInterface). */
    public final Function<IBinder, IInterface> binderConverter;
    public final Object lock = new Object();
    /** Callers currently using the binding. */
    public final AtomicInteger connectionCount = new AtomicInteger();
    /** Calls waiting for the binder. */
    public final List<Runnable> pendingTasks = new ArrayList<>();
    public IInterface binder;
    public ServiceConnection connection;
    public boolean bound;
    /** When the service dies the binding is dropped and waiting calls are released. */
    public final IBinder.DeathRecipient deathRecipient = new IBinder.DeathRecipient() {
        @Override
        public void binderDied() {
            logger.e("reportBinderDeath");
            handler().post(new Runnable() {
                @Override
                public void run() {
                    binder = null;
                    bound = false;
                    release();
                }
            });
        }
    };
    private Handler handler;

    public UiRunnable(Context context, String tag, Intent intent, Function<IBinder, IInterface> binderConverter) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.logger = new Logger(tag);
        this.intent = intent;
        this.binderConverter = binderConverter;
    }

    /** The handler thread all connection steps run on. */
    public final synchronized Handler handler() {
        if (handler == null) {
            HandlerThread thread = new HandlerThread(logger.tag, 10);
            thread.start();
            handler = new Handler(thread.getLooper());
        }
        return handler;
    }

    /** Runs task with the service bound, binding it first when needed. */
    public final void execute(final Runnable task) {
        connectionCount.incrementAndGet();
        handler().post(new Runnable() {
            @Override
            public void run() {
                if (binder != null) {
                    task.run();
                    return;
                }
                pendingTasks.add(task);
                if (!bound) {
                    logger.d("Initiate binding to the service.");
                    connection = new ServiceConnectionImpl(UiRunnable.this);
                    bound = true;
                    if (!context.bindService(intent, connection, Context.BIND_AUTO_CREATE)) {
                        logger.e("Failed to bind to the service.");
                        bound = false;
                        release();
                    }
                }
            }
        });
    }

    /** Called on the handler thread once binder is set: runs the calls that waited for it. */
    public final void runPending() {
        List<Runnable> tasks = new ArrayList<>(pendingTasks);
        pendingTasks.clear();
        for (Runnable task : tasks) {
            task.run();
        }
    }

    /** A caller is done with the service; the last one unbinds it (UnbindRunnable kind 0). */
    public final void finish() {
        handler().post(new UnbindRunnable(this, 0));
    }

    /** Drops the calls still waiting; they cannot run without the service. */
    public void release() {
        if (!pendingTasks.isEmpty()) {
            logger.e("Dropping %d calls waiting for the service.", pendingTasks.size());
        }
        pendingTasks.clear();
    }
}
