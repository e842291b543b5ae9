package app.fota;

import android.app.Activity;

import com.dradanor.orunningplus.function.main.clockface.DialRunnable;
import com.dradanor.orunningplus.function.main.clockface.MassiveDialFragment;
import com.dradanor.orunningplus.utils.LogHelper;

import transfer.SpeedMonitor;

import java.util.TimerTask;

/**
 * Timer task whose action depends on kind: a FOTA session timeout (0), a transfer speed sample
 * (1), or a progress-stall check for a dial fragment (any other value).
 */
public final class DelayedTask extends TimerTask {
    public static final int KIND_ZERO = 0;

    public final int kind;
    public final Object target;

    public DelayedTask(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // java.util.TimerTask, java.lang.Runnable
    public final void run() {
        int kindVal = this.kind;
        Object obj = this.target;
        switch (kindVal) {
            case 0:
                FotaSession fotaSession = (FotaSession) obj;
                fotaSession.logger.getClass();
                FotaSession.onTimeout(fotaSession);
                return;
            case 1:
                long currentTimeMillis = System.currentTimeMillis();
                SpeedMonitor speedMonitor = (SpeedMonitor) obj;
                long lastTimestamp = speedMonitor.lastTimestamp;
                // The first tick only needs a stored timestamp, and a clock that has not advanced
                // would divide by zero, so both cases skip the sample.
                if (lastTimestamp != 0 && currentTimeMillis > lastTimestamp) {
                    long bytesPerSecond = (speedMonitor.byteCount * 1000) / (currentTimeMillis - lastTimestamp);
                    speedMonitor.listener.update(null);
                    speedMonitor.lastTimestamp = currentTimeMillis;
                    // Resetting the byte count and timestamp starts a fresh measuring window.
                    speedMonitor.byteCount = 0;
                    return;
                }
                return;
            default:
                MassiveDialFragment massiveDialFragment = (MassiveDialFragment) obj;
                int sendProgress = massiveDialFragment.sendProgress;
                // selectedIndex holds the progress seen on the previous tick. No change since then
                // counts as a stall: the fragment is notified on the UI thread and this task
                // cancels itself.
                if (sendProgress == massiveDialFragment.selectedIndex) {
                    String logTag = LogHelper.TAG;
                    debug.DebugLog.log("检查进度相同！");
                    Activity activity = massiveDialFragment.getActivity();
                    if (activity != null) {
                        activity.runOnUiThread(new DialRunnable(massiveDialFragment, 1));
                    }
                    cancel();
                    return;
                }
                // The progress is stored so that the next tick compares against it.
                massiveDialFragment.selectedIndex = sendProgress;
                String logTag = LogHelper.TAG;
                debug.DebugLog.log("检查进度不相同！");
                return;
        }
    }
}
