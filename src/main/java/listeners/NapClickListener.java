package listeners;

import android.view.View;

import com.dradanor.orunningplus.function.connect.ConnectActivity;
import com.dradanor.orunningplus.function.help.HelpActivity;
import com.dradanor.orunningplus.function.main.MainActivity;
import com.dradanor.orunningplus.function.welcome.connect.ConnectDeviceFragment;

/**
 * Clicks of the connect step of the welcome pages: action 0 opens the device scan, where the
 * watch is found and connected (the step then moves on by itself when it resumes connected);
 * action 1 skips connecting and opens the main screen.
 */
public final class NapClickListener implements View.OnClickListener {
    public final ConnectDeviceFragment fragment;
    public final int action;
    /** Set instead of fragment when the listener serves the rows of the help screen. */
    public final HelpActivity helpActivity;

    public NapClickListener(ConnectDeviceFragment fragment, int action) {
        this.fragment = fragment;
        this.helpActivity = null;
        this.action = action;
    }

    public NapClickListener(HelpActivity helpActivity, int action) {
        this.fragment = null;
        this.helpActivity = helpActivity;
        this.action = action;
    }

    @Override
    public final void onClick(View view) {
        if (helpActivity != null) {
            helpActivity.openHelpItem(action);
            return;
        }
        if (action == 0) {
            fragment.startTo(ConnectActivity.class);
        } else {
            fragment.startToNewTask(MainActivity.class);
        }
    }
}
