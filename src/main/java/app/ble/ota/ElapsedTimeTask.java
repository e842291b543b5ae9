/*
 * A TimerTask that adds one to its seconds count on each run and posts the total as "MM:SS" text,
 * in a Message with what 4, to its target's handler. Each constructor fixes mode by the target's
 * type: mode 0 for OtaExecutorBase and mode 1 for OtaExecutor. Minutes are not wrapped, so 125
 * seconds gives "02:05" and 6000 seconds gives "100:00".
 */
package app.ble.ota;

import android.os.Message;

import java.util.TimerTask;

import app.ble.otav2.OtaExecutor;

public final class ElapsedTimeTask extends TimerTask {
    /**
     * Volatile and incremented before each post, so the first run shows "00:01".
     */
    public volatile int seconds = 0;
    public int mode;
    public final Object target;

    public ElapsedTimeTask(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    public ElapsedTimeTask(OtaExecutor otaExecutor) {
        this(otaExecutor, 1);
    }

    public ElapsedTimeTask(OtaExecutorBase otaExecutorBase) {
        this(otaExecutorBase, 0);
    }

    @Override
    public final void run() {
        int mode = this.mode;
        // The cast in each branch must match the target's real type; the two-argument constructor
        // with mode 0 and a target that is not an OtaExecutorBase fails here with a
        // ClassCastException.
        switch (mode) {
            case 0: {
                this.seconds++;
                String secondsText = String.format("%02d", Integer.valueOf(this.seconds % 60));
                String minutesText = String.format("%02d", Integer.valueOf(this.seconds / 60));
                OtaExecutorBase otaExecutorBase = (OtaExecutorBase) this.target;
                Message message = new Message();
                message.what = 4;
                message.obj = minutesText + ":" + secondsText;
                otaExecutorBase.handler.sendMessage(message);
                break;
            }
            default: {
                this.seconds++;
                String secondsText = String.format("%02d", Integer.valueOf(this.seconds % 60));
                String minutesText = String.format("%02d", Integer.valueOf(this.seconds / 60));
                OtaExecutor otaExecutor = (OtaExecutor) this.target;
                Message message = new Message();
                message.what = 4;
                message.obj = minutesText + ":" + secondsText;
                otaExecutor.handler.sendMessage(message);
                break;
            }
        }
    }
}
