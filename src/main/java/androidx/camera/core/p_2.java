package androidx.camera.core;

import com.dradanor.orunningplus.realmUpdate.RealmUpdateManager;
import com.zaldevel.ble.BluetoothService;

/**
 * Shared implementation of small posted tasks; the kind passed in selects which one runs.
 */
public final class p_2 implements Runnable {
    public final int kind;

    public p_2(int kind) {
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 5:
                // After a dial push on a device with a dial version, refresh the watch settings.
                RealmUpdateManager.getInstance().requestDialInfo();
                return;
            case 6:
                // Back in the foreground with a connected device: sync its data.
                RealmUpdateManager.getInstance().update(2);
                return;
            case 14:
                BluetoothService.reportVoiceStatusFive();
                return;
            case 15:
                BluetoothService.reportVoiceStatusThree();
                return;
            case 16:
                BluetoothService.reportVoiceStatusTwo();
                return;
            case 17:
                BluetoothService.reportVoiceStatusOne();
                return;
            case 18:
                BluetoothService.reportVoiceStatusZero();
                return;
            case 19:
                BluetoothService.markCmdIdle();
                return;
            case 20:
                BluetoothService.onUploadTimeout();
                return;
            case 21:
                BluetoothService.onUploadSucceeded();
                return;
            default:
                BluetoothService.onUploadCompleted();
        }
    }
}
