package app.serviceconn;

import android.util.Log;

/**
 * A step posted to a service connection's handler: run calls execute and logs what it throws, so
 * one failing step does not stop the handler thread.
 */
public abstract class InitUserInfoCoroutine implements Runnable {

    protected abstract void execute();

    @Override
    public final void run() {
        try {
            execute();
        } catch (RuntimeException e) {
            Log.e("ServiceConnection", "step failed", e);
        }
    }
}
