// Stand-in for the MRD BLE library's pending unbind operation (the library's source is not in the
// tree): a delayed step on the main thread that can be cancelled before it runs.
package transaction;

import android.os.Handler;
import android.os.Looper;

public class DeviceDeleteTransaction {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable step;

    public DeviceDeleteTransaction(Runnable step, long delayMillis) {
        this.step = step;
        handler.postDelayed(step, delayMillis);
    }

    public void cancel() {
        handler.removeCallbacks(step);
    }
}
