package app.ble.ota;

import android.os.Message;

import app.ble.otav2.OtaExecutor;
import app.ble.otav2.OtaState;

import java.util.Arrays;
import java.util.List;
import java.util.Timer;

import pixart.OtaConfig;
import pixartota.PxOtaConfig;

/**
 * Runs the firmware upload on OtaGattCallback's handler thread once the MTU is set: mode 0 writes
 * OtaConfig's image in packets of packetSize through OtaExecutorBase, any other mode PxOtaConfig's
 * prepared packets through OtaExecutor. A timer posts the elapsed time (message 4), each packet the
 * progress in percent (message 8, 100 at the end); a disconnect or stop request ends the loop.
 */
public final class BleWorkerTask implements Runnable {
    private final OtaGattCallback callback;
    private final int mode;

    public BleWorkerTask(OtaGattCallback callback, int mode) {
        this.callback = callback;
        this.mode = mode;
    }

    @Override
    public final void run() {
        Timer timer = new Timer();
        timer.schedule(new ElapsedTimeTask(callback.target, mode), 1000L, 1000L);
        if (mode == 0) {
            OtaExecutorBase executor = (OtaExecutorBase) callback.target;
            executor.timer = timer;
            byte[] data = OtaConfig.instance.firmwareData;
            int size = OtaConfig.instance.packetSize;
            for (int offset = 0; offset < data.length && !IpcConstant.disconnected; offset += size) {
                int end = Math.min(offset + size, data.length);
                executor.writeData(Arrays.copyOfRange(data, offset, end));
                callback.handler.sendMessage(Message.obtain(callback.handler, 8, (int) (100L * end / data.length)));
            }
        } else {
            OtaExecutor executor = (OtaExecutor) callback.target;
            executor.timer = timer;
            OtaState.running = true;
            List<byte[]> packets = PxOtaConfig.instance.packets;
            for (int i = 0; i < packets.size() && !executor.stopRequested; i++) {
                executor.writeData(packets.get(i));
                callback.handler.sendMessage(Message.obtain(callback.handler, 8, (i + 1) * 100 / packets.size()));
            }
            OtaState.running = false;
        }
        timer.cancel();
    }
}
