package app.fota;

import android.app.Activity;

import com.dradanor.orunningplus.function.main.clockface.MassiveDialFragment;
import com.dradanor.orunningplus.function.main.clockface.MassiveDialTask;
import com.dradanor.orunningplus.utils.LogConfig;

import logging.Logger2;

import java.util.TimerTask;

/**
 * Timer task whose action depends on kind: a FOTA session timeout (0), a transfer speed sample
 * (1), or a progress-stall check for a dial fragment (any other value). Kinds 0 and 1 name a
 * FotaSession and a SpeedMonitor the tree does not hold yet; their branches stand in
 * DelayedTaskParts.java until those classes exist.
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
            default:
                MassiveDialFragment massiveDialFragment = (MassiveDialFragment) obj;
                int sendProgress = massiveDialFragment.sendProgress;
                // selectedIndex holds the progress seen on the previous tick. No change since then
                // counts as a stall: the fragment is notified on the UI thread and this task
                // cancels itself.
                if (sendProgress == massiveDialFragment.selectedIndex) {
                    String logTag = LogConfig.LINE_SEPARATOR;
                    Logger2.log("检查进度相同！");
                    Activity activity = massiveDialFragment.getActivity();
                    if (activity != null) {
                        activity.runOnUiThread(new MassiveDialTask(massiveDialFragment, 1));
                    }
                    cancel();
                    return;
                }
                // The progress is stored so that the next tick compares against it.
                massiveDialFragment.selectedIndex = sendProgress;
                String logTag = LogConfig.LINE_SEPARATOR;
                Logger2.log("检查进度不相同！");
                return;
        }
    }
}
