/*
 * Runs one of several jobs, chosen by the mode given at construction. Mode 0 drains a LogBuffer's
 * pending queue to its listeners for as long as the buffer stays enabled. Mode 5 waits briefly and
 * then starts autofocus on a CameraActivity's camera. The other modes run the Runnable handed to
 * the Thread constructor, and modes 1 and 4 log any throwable it throws.
 */
package app.log;

import camera.listeners.AutoFocusListener;

import android.os.Process;
import android.os.SystemClock;
import android.util.Log;

import com.obvelio.fundo.dfu.JsonLog;
import com.dradanor.orunningplus.function.camera.CameraActivity;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicLong;

// Thread whose work is chosen by the mode given at construction.
public final class CameraCodes extends Thread {
    public static final int DEFAULT_MODE;

    static {
        DEFAULT_MODE = 0;
    }

    /**
     * run casts this without checks, so it must be a LogBuffer for mode 0 and a CameraActivity for
     * mode 5.
     */
    public final Object target;
    public int mode;

    public CameraCodes(final Object target, final int code) {
        this.mode = code;
        this.target = target;
    }

    /**
     * Fits only the modes that call super.run(), since those branches never cast the AtomicLong
     * target.
     */
    public CameraCodes(final AtomicLong target, final Runnable runnable, final String name, final int type) {
        super(runnable, name);
        this.mode = type;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                while (true) {
                    if (!(((LogBuffer) this.target).enabled)) {
                        return;
                    }
                    if (((LogBuffer) this.target).pending.isEmpty()) {
                        // When the queue is empty, sleep 1 ms instead of spinning, then check
                        // enabled again.
                        SystemClock.sleep(1);
                        continue;
                    }
                    while ((((LogBuffer) this.target).enabled) && !(((LogBuffer) this.target).pending.isEmpty())) {
                        LogEntry entry = (LogEntry) ((LogBuffer) this.target).pending.poll();
                        // poll can still return null if another consumer took the entry after the
                        // isEmpty check.
                        if (entry == null) {
                            continue;
                        }
                        // Delivery holds the list's monitor, so code that changes listeners under
                        // the same lock waits until this entry has reached every listener.
                        synchronized (((LogBuffer) this.target).listeners) {
                            for (JsonLog t : (ArrayList<JsonLog>) ((LogBuffer) this.target).listeners) {
                                t.onLog(entry);
                            }
                        }
                    }
                }
            case 1:
                try {
                    super.run();
                } catch (Throwable r3) {
                    Log.e("ThreadUtils", "Request threw uncaught throwable", r3);
                }
                return;
            case 2:
                Process.setThreadPriority(9);
                super.run();
                return;
            case 4:
                try {
                    super.run();
                } catch (final Throwable t2) {
                    Log.e("ThreadUtils", "Request threw uncaught throwable", t2);
                }
                return;
            case 5:
                try {
                    // An interrupt is only printed, and autofocus still follows.
                    Thread.sleep(100);
                } catch (final InterruptedException e) {
                    e.printStackTrace();
                }
                if (((CameraActivity) this.target).camera != null) {
                    ((CameraActivity) this.target).camera.autoFocus(new AutoFocusListener((CameraActivity) this.target));
                }
                return;
            // Mode 3 and any unlisted mode land here.
            default:
                super.run();

        }
    }




}
