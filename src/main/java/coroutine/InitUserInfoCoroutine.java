// Stand-in for the YC watch SDK's callbacks that BleManager hands out by mode (beside the SDK code
// because it uses BleManager). Mode 11 answers the watch authentication started in state 9.
package coroutine;

import java.util.Calendar;
import java.util.HashMap;

import app.util2.ToastHelper;
import ble.command.queue.BleManager;
import callback.ConnectResultCallback;

public final class InitUserInfoCoroutine implements ConnectResultCallback {
    public final BleManager manager;
    public final int mode;

    public InitUserInfoCoroutine(BleManager manager, int mode) {
        this.manager = manager;
        this.mode = mode;
    }

    @Override
    public void onResult(int code, HashMap data) {
        if (mode == 11) {
            ToastHelper.logToFile("认证结果 " + code);
            // Once authenticated, the queue takes every command again and the time sync that state 9
            // skipped is sent: year (two bytes, little-endian), month, day, hour, minute, second
            // and weekday with Monday 0 through Sunday 6.
            if (code == 0) {
                manager.needsAuth = false;
                Calendar cal = Calendar.getInstance();
                int year = cal.get(Calendar.YEAR);
                int weekday = cal.get(Calendar.DAY_OF_WEEK);
                int dayOfWeek = weekday == Calendar.SUNDAY ? 6 : weekday - 2;
                byte[] payload = new byte[]{(byte) (year & 0xFF), (byte) ((year >> 8) & 0xFF), (byte) (cal.get(Calendar.MONTH) + 1), (byte) cal.get(Calendar.DAY_OF_MONTH), (byte) cal.get(Calendar.HOUR_OF_DAY), (byte) cal.get(Calendar.MINUTE), (byte) cal.get(Calendar.SECOND), (byte) dayOfWeek};
                manager.enqueueCommand(256, payload, null);
            }
        }
    }
}
