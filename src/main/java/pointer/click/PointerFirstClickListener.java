package pointer.click;

import android.content.Intent;
import android.view.View;

import com.dradanor.orunningplus.function.main.MainActivity;
import com.dradanor.orunningplus.function.pointer.PointerActivity;
import com.dradanor.orunningplus.function.pointer.PointerFirstActivity;
import com.dradanor.orunningplus.realmUpdate.RealmUpdateManager;

import kotlin.jvm.internal.Intrinsics;

import app.config.RemoteConfig;
import app.constants.ActivityStack;

import java.util.Date;

/**
 * Click handler for the first-run pointer screen; action 0 skips calibration, every other code
 * starts it.
 */
public final class PointerFirstClickListener implements View.OnClickListener {
    public final int action;
    public final PointerFirstActivity activity;

    public PointerFirstClickListener(PointerFirstActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.action;
        PointerFirstActivity pointerFirstActivity = this.activity;
        switch (i) {
            case 0:
                int i2 = PointerFirstActivity.DEFAULT_TYPE;
                Intrinsics.checkNotNullParameter(pointerFirstActivity, "this$0");
                // Skipping still finishes calibration on the watch and closes the open screens
                // before going to the main screen.
                RemoteConfig.watchProtocolManager().finishCalibration();
                ActivityStack.getInstance().finishAll();
                pointerFirstActivity.startToNewTask(MainActivity.class);
                pointerFirstActivity.finish();
                return;
            default:
                int i3 = PointerFirstActivity.DEFAULT_TYPE;
                Intrinsics.checkNotNullParameter(pointerFirstActivity, "this$0");
                // Today's device data is queried when the user starts calibrating.
                RealmUpdateManager.getInstance().queryToday(new Date());
                Intent intent = new Intent(pointerFirstActivity, PointerActivity.class);
                // pointer_type 1 tells the pointer screen it came from first-run, so its confirm
                // step closes the open screens and opens the main screen.
                intent.putExtra("pointer_type", 1);
                pointerFirstActivity.startActivity(intent);
                pointerFirstActivity.finish();
                return;
        }
    }
}
