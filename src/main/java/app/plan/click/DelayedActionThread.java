/*
 * Runs a two-second delayed step on a background thread for the plan setup activity. With action
 * 0, it posts the initialize event, saves initialize_plan as true and finishes the activity. Any
 * other action posts an ActionRunnable with code 12 to the UI thread.
 */
package app.plan.click;

import android.app.Activity;

import dispatch.DeviceDeleteTransaction;
import com.dradanor.orunningplus.function.plan.InitializeRunningActivity;
import com.dradanor.orunningplus.utils.SharedPrefUtils;

import org.greenrobot.eventbus.EventBus;
import runner.ActionRunnable;

public final class DelayedActionThread extends Thread {
    public final int action;
    public final InitializeRunningActivity activity;
    public static final int INITIAL_ACTION = 0;

    public DelayedActionThread(InitializeRunningActivity activity, int action) {
        super();
        this.action = action;
        this.activity = activity;
    }

    @Override
    public void run() {
        try {
            int currentAction = this.action;
            Activity activityRef = this.activity;
            if (currentAction == INITIAL_ACTION) {
                // The thread was built with no Runnable, so Thread.run does nothing here.
                super.run();
                Thread.sleep(2000L);
                DeviceDeleteTransaction.post("event_initialize", EventBus.getDefault());
                SharedPrefUtils.putValue(true, "initialize_plan");
                activityRef.finish();
                return;
            }
            super.run();
            Thread.sleep(2000L);
            // Posts the runnable with runOnUiThread, because UI work must happen on the main
            // thread.
            activityRef.runOnUiThread(new ActionRunnable(activityRef, 12));
        } catch (InterruptedException e) {
            // An interruption during the sleep is rethrown unchecked, so the thread ends without
            // doing its step.
            throw sneakyThrow(e);
        }
    }

    // Rethrows a checked exception unchanged without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
