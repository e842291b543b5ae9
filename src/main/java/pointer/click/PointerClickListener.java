/*
 * Handles taps on the pointer calibration screen, with one class serving several buttons through
 * an action code set at construction. Codes 0 to 4 close the screen, nudge the pointer, or pick
 * clockwise or anticlockwise; any other code confirms calibration. The activity's displayMode is
 * the state they share: codes 3 and 4 write it and codes 1 and 2 pass it on. Commands go to the
 * connection manager for "DEVICE_OPLAYER" devices and to the watch protocol manager for
 * "DEVICE_POINTER" devices.
 */
package pointer.click;

import android.view.View;

import com.dradanor.orunningplus.databinding.ActivityPointerBinding;
import com.dradanor.orunningplus.function.main.MainActivity;
import com.dradanor.orunningplus.function.pointer.PointerActivity;
import com.dradanor.orunningplus.manager.ConnectionManager;
import com.dradanor.orunningplus.manager.WatchProtocolManager;
import com.dradanor.orunningplus.utils.SharedPrefUtils;

import app.fundo.command.CommandPacker;
import kotlin.jvm.internal.Intrinsics;

import java.util.Date;

import app.config.RemoteConfig;
import app.constants.ActivityStack;

import util.ByteUtils;
import logging.Logger2;

public final class PointerClickListener implements View.OnClickListener {
    /**
     * Chooses the branch in onClick; 0 to 4 each have a case and every other value runs the
     * confirm branch.
     */
    public final int action;
    /**
     * Screen whose binding, displayMode and pointerType are read and changed on each click.
     */
    public final PointerActivity activity;

    public PointerClickListener(PointerActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.action;
        final PointerActivity pointerActivity = this.activity;
        switch (i) {
            case 0:
                int i2 = PointerActivity.DEFAULT_TYPE;
                Intrinsics.checkNotNullParameter(pointerActivity, "this$0");
                // The hand-gesture flag on the connection manager is cleared before the screen
                // closes.
                Logger2.connectionManager().isHandGestureEnabled = false;
                pointerActivity.finish();
                return;
            case 1:
                int i3 = PointerActivity.DEFAULT_TYPE;
                Intrinsics.checkNotNullParameter(pointerActivity, "this$0");
                // For any device type other than the two checked, this click sends nothing and
                // returns.
                if (Intrinsics.areEqual("DEVICE_OPLAYER", Logger2.getUserDataRepository().getDeviceInfo().getDeviceType())) {
                    // Passes the current displayMode, so a nudge follows the last direction
                    // chosen; before any choice it carries whatever value the activity started
                    // with.
                    Logger2.connectionManager().calibratePointer(pointerActivity.displayMode, 2, 1);
                    return;
                } else {
                    if (Intrinsics.areEqual("DEVICE_POINTER", Logger2.getUserDataRepository().getDeviceInfo().getDeviceType())) {
                        RemoteConfig.watchProtocolManager().calibratePointer(pointerActivity.displayMode, 2, 1);
                        return;
                    }
                    return;
                }
            case 2:
                int i4 = PointerActivity.DEFAULT_TYPE;
                Intrinsics.checkNotNullParameter(pointerActivity, "this$0");
                if (Intrinsics.areEqual("DEVICE_OPLAYER", Logger2.getUserDataRepository().getDeviceInfo().getDeviceType())) {
                    // Same routing as action 1, but with 1 instead of 2 as the second argument.
                    Logger2.connectionManager().calibratePointer(pointerActivity.displayMode, 1, 1);
                    return;
                } else {
                    if (Intrinsics.areEqual("DEVICE_POINTER", Logger2.getUserDataRepository().getDeviceInfo().getDeviceType())) {
                        RemoteConfig.watchProtocolManager().calibratePointer(pointerActivity.displayMode, 1, 1);
                        return;
                    }
                    return;
                }
            case 3:
                int i5 = PointerActivity.DEFAULT_TYPE;
                Intrinsics.checkNotNullParameter(pointerActivity, "this$0");
                ((ActivityPointerBinding) pointerActivity.getMBind()).clockwiseOption.setSelected(true);
                ((ActivityPointerBinding) pointerActivity.getMBind()).anticlockwiseOption.setSelected(false);
                // Clockwise is stored as displayMode 2 and the preference false; choosing
                // clockwise and then pressing action 1 calls calibratePointer(2, 2, 1).
                pointerActivity.displayMode = 2;
                SharedPrefUtils.putValue(Boolean.FALSE, "whether_is_clockwise_not");
                Logger2.log("输出type==" + pointerActivity.displayMode);
                return;
            case 4:
                int i6 = PointerActivity.DEFAULT_TYPE;
                Intrinsics.checkNotNullParameter(pointerActivity, "this$0");
                ((ActivityPointerBinding) pointerActivity.getMBind()).clockwiseOption.setSelected(false);
                ((ActivityPointerBinding) pointerActivity.getMBind()).anticlockwiseOption.setSelected(true);
                pointerActivity.displayMode = 1;
                // Anticlockwise pairs displayMode 1 with the preference true, the reverse of
                // action 4's sibling.
                SharedPrefUtils.putValue(Boolean.TRUE, "whether_is_clockwise_not");
                Logger2.log("输出type==" + pointerActivity.displayMode);
                return;
            default:
                int i7 = PointerActivity.DEFAULT_TYPE;
                Intrinsics.checkNotNullParameter(pointerActivity, "this$0");
                if (Intrinsics.areEqual("DEVICE_OPLAYER", Logger2.getUserDataRepository().getDeviceInfo().getDeviceType())) {
                    ConnectionManager connectionManager = Logger2.connectionManager();
                    Date date = new Date();
                    CommandPacker packer = CommandPacker.getInstance();
                    // Date fields packed into the first six bytes of the payload
                    byte[] timeBytes = new byte[9];
                    // The year is stored as an offset from 2000 so it fits in one byte, e.g. 2024
                    // becomes 24; bytes 6 to 8 stay zero.
                    timeBytes[0] = (byte) (com.bumptech.glide.DateHelpers.year(date) - 2000);
                    timeBytes[1] = (byte) com.bumptech.glide.DateHelpers.month(date);
                    timeBytes[2] = (byte) com.bumptech.glide.DateHelpers.dayOfMonth(date);
                    timeBytes[3] = (byte) com.bumptech.glide.DateHelpers.hourOfDay(date);
                    timeBytes[4] = (byte) com.bumptech.glide.DateHelpers.minute(date);
                    timeBytes[5] = (byte) com.bumptech.glide.DateHelpers.second(date);
                    // First command, group 16 and type 2, carries the current time.
                    connectionManager.sendCommand(packer.buildCommand((byte) 16, (byte) 2, timeBytes));
                    try {
                        // Pauses the calling thread half a second between the two commands; an
                        // interrupt is rethrown unchecked through sneakyThrow.
                        Thread.sleep(500L);
                    } catch (InterruptedException e) {
                        throw sneakyThrow(e);
                    }
                    ConnectionManager adjustManager = Logger2.connectionManager();
                    // A new Date is taken, so the second payload holds the time after the pause
                    // rather than reusing the first.
                    Date adjustDate = new Date();
                    CommandPacker adjustPacker = CommandPacker.getInstance();
                    byte[] adjustBytes = new byte[9];
                    adjustBytes[0] = (byte) (com.bumptech.glide.DateHelpers.year(adjustDate) - 2000);
                    adjustBytes[1] = (byte) com.bumptech.glide.DateHelpers.month(adjustDate);
                    adjustBytes[2] = (byte) com.bumptech.glide.DateHelpers.dayOfMonth(adjustDate);
                    adjustBytes[3] = (byte) com.bumptech.glide.DateHelpers.hourOfDay(adjustDate);
                    adjustBytes[4] = (byte) com.bumptech.glide.DateHelpers.minute(adjustDate);
                    adjustBytes[5] = (byte) com.bumptech.glide.DateHelpers.second(adjustDate);
                    Logger2.log("command_a2d_Adjustment_Accomplish=\uffe5$" + ByteUtils.toHexString(adjustBytes));
                    // Second command, group 16 and type 7, follows the hex dump logged above.
                    adjustManager.sendCommand(adjustPacker.buildCommand((byte) 16, (byte) 7, adjustBytes));
                } else if (Intrinsics.areEqual("DEVICE_POINTER", Logger2.getUserDataRepository().getDeviceInfo().getDeviceType())) {
                    // Pointer devices get one packet of type 102 with an empty payload, then
                    // calibration is finished on the watch.
                    RemoteConfig.watchProtocolManager().sendPacket(WatchProtocolManager.buildPacket((byte) 102, new byte[0]));
                    Logger2.log("输出同步校正时间");
                    RemoteConfig.watchProtocolManager().finishCalibration();
                }
                // pointerType 1 means the screen was opened from the first-run flow, so the open
                // screens are closed and the main screen started in a new task.
                if (pointerActivity.pointerType == 1) {
                    ActivityStack.getInstance().finishAll();
                    pointerActivity.startToNewTask(MainActivity.class);
                }
                // The screen closes for every device type, even when no command was sent.
                pointerActivity.finish();
                return;
        }
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Erasure makes the cast to T unchecked, so the original exception is thrown unchanged and
        // no ClassCastException occurs; the RuntimeException return type only lets callers write
        // throw sneakyThrow(e) so the compiler treats the path as ending.
        throw (T) thrown;
    }
}
