package app.log;

import app.firmware.cmd.FirmwareCommand;
import camera.listeners.AutoFocusListener;
import text.StringSizes;
import worker.Worker;

import android.net.Uri;
import android.os.Process;
import android.os.SystemClock;
import android.util.Log;

import com.obvelio.fundo.dfu.JsonLog;
import com.dradanor.orunningplus.function.camera.CameraActivity;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicLong;

// Thread whose work is chosen by the mode given at construction.
public final class CameraCodes extends Thread {
    public static final int DEFAULT_MODE;

    static {
        DEFAULT_MODE = 0;
    }

    public final Object target;
    public int mode;

    public CameraCodes(final FirmwareCommand runnable) {
        this(runnable, 6);
    }

    public CameraCodes(final Object target, final int code) {
        this.mode = code;
        this.target = target;
    }

    public CameraCodes(final HashMap target) {
        this.mode = 3;
        this.target = target;
    }

    public CameraCodes(final AtomicLong target, final Runnable runnable, final String name, final int type) {
        super(runnable, name);
        this.mode = type;
        this.target = target;
    }

    public CameraCodes(final Worker target, final Runnable runnable) {
        super(runnable);
        this.mode = 2;
        this.target = target;
    }

    @Override
    public final void run() {
        // Each mode expects a different target type, and the cast fails at run time if the
        // constructor paired them wrongly.
        switch (this.mode) {
            case 0:
                // Mode 0 polls until the buffer is disabled, sleeping 1 ms while nothing is
                // queued.
                while (true) {
                    if (!(((LogBuffer) this.target).enabled)) {
                        return;
                    }
                    if (((LogBuffer) this.target).pending.isEmpty()) {
                        SystemClock.sleep(1);
                        continue;
                    }
                    while ((((LogBuffer) this.target).enabled) && !(((LogBuffer) this.target).pending.isEmpty())) {
                        LogEntry entry = (LogEntry) ((LogBuffer) this.target).pending.poll();
                        // The queue may be drained between the isEmpty check and poll, so a null
                        // entry is skipped.
                        if (entry == null) {
                            continue;
                        }
                        // Listeners are notified while holding the list's lock, so code that adds
                        // or removes listeners must lock the same list.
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
            case 3:
                Uri.Builder builder = Uri.parse("https://pagead2.googlesyndication.com/pagead/gen_204?id=gmob-apps").buildUpon();
                // Each map entry becomes a query parameter, and the cast to String fails for
                // non-String values.
                for (String str : (Set<String>) ((Map) this.target).keySet()) {
                    builder.appendQueryParameter(str, (String) ((Map) this.target).get(str));
                }
                final String builder2 = builder.build().toString();
                try {
                    final HttpURLConnection httpURLConnection = (HttpURLConnection) new URL(builder2).openConnection();
                    try {
                        final int responseCode = httpURLConnection.getResponseCode();
                        // Only 2xx counts as success. Other codes are logged, and the connection
                        // is always disconnected.
                        if (responseCode < 200 || responseCode >= 300) {
                            Log.w("HttpUrlPinger", new StringBuilder(String.valueOf(builder2).length() + 65).append("Received non-success response code ").append(responseCode).append(" from pinging URL: ").append(builder2).toString());
                        }
                    } finally {
                        httpURLConnection.disconnect();
                    }
                } catch (final IndexOutOfBoundsException ex3) {
                    final String trim = ex3.getMessage();
                    // The capacity is only a size hint. For example, a 40-char URL plus 32 fixed
                    // chars plus the message length.
                    Log.w("HttpUrlPinger", new StringBuilder(StringSizes.lengthPlus(trim, StringSizes.lengthPlus(builder2, 32))).append("Error while parsing ping URL: ").append(builder2).append(". ").append(trim).toString(), (Throwable)ex3);
                } catch (final IOException ex) {
                    final String trim = ex.getMessage();
                    Log.w("HttpUrlPinger", new StringBuilder(StringSizes.lengthPlus(trim, StringSizes.lengthPlus(builder2, 27))).append("Error while pinging URL: ").append(builder2).append(". ").append(trim).toString(), (Throwable)ex);
                } catch (final RuntimeException ex2) {
                    final String trim = ex2.getMessage();
                    Log.w("HttpUrlPinger", new StringBuilder(StringSizes.lengthPlus(trim, StringSizes.lengthPlus(builder2, 27))).append("Error while pinging URL: ").append(builder2).append(". ").append(trim).toString(), (Throwable)ex2);
                }
                return;
            case 4:
                try {
                    super.run();
                } catch (final Throwable t2) {
                    Log.e("ThreadUtils", "Request threw uncaught throwable", t2);
                }
                return;
            case 5:
                // Waits 100 ms before triggering autofocus. An interrupt is printed and autofocus
                // still runs.
                try {
                    Thread.sleep(100);
                } catch (final InterruptedException e) {
                    e.printStackTrace();
                }
                // Autofocus is skipped when the activity's camera is null.
                if (((CameraActivity) this.target).camera != null) {
                    ((CameraActivity) this.target).camera.autoFocus(new AutoFocusListener((CameraActivity) this.target));
                }
                return;
            default:
                // Any mode not listed, including the 6 from the FirmwareCommand constructor, runs
                // the wrapped runnable and then loads device info on the target.
                super.run();
                this.setName("AdapterXGBase-DeviceInfoThread");
                ((FirmwareCommand) this.target).loadDeviceInfo();

        }
    }




}
