package app.log;

/*
 * Members that the compiled app had merged into app.log.CameraCodes and that its app callers (CameraActivity's
 * autofocus thread, mode 5, and LogBuffer's listener thread, mode 0) do not use: Google Mobile Ads' URL
 * pinger (mode 3, HashMap constructor), a Worker thread constructor (mode 2) and an adapter SDK's
 * FirmwareCommand device-info thread (mode 6). Kept as they were; out of the build.
 */

import app.firmware.cmd.FirmwareCommand;
import text.StringSizes;
import worker.Worker;

import android.net.Uri;
import android.util.Log;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

final class CameraCodesParts {

    public CameraCodes(final FirmwareCommand runnable) {
        this(runnable, 6);
    }


    public CameraCodes(final HashMap target) {
        this.mode = 3;
        this.target = target;
    }

    public CameraCodes(final Worker target, final Runnable runnable) {
        super(runnable);
        this.mode = 2;
        this.target = target;
    }

    // run(), mode 3 (Google Mobile Ads URL pinger):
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

    // run(), default (mode 6 from the FirmwareCommand constructor), after super.run():
                // Any mode not listed, including the 6 from the FirmwareCommand constructor, runs
                // the wrapped runnable and then loads device info on the target.
                this.setName("AdapterXGBase-DeviceInfoThread");
                ((FirmwareCommand) this.target).loadDeviceInfo();
}
