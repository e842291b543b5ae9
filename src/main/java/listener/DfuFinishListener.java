package listener;

import com.bumptech.glide.DfuSession;
import com.obvelio.fundo.dfu.DfuAppHandler;
import com.ralmetro.ble.libble.v2.impl.BleRemoteDevice;
import com.ralmetro.ble.libcomx.event.Event;

import dfutask.BurnFileTask;
import errors.DfuErrorCode;
import task.TaskQueue;

/**
 * Ends the wait of the app's DFU handler (the session's source) when a DfuSession's task queue
 * finishes: done on success; on failure the failed step's error, after closing the GATT the
 * aborted queue left open.
 */
public final class DfuFinishListener implements Event.Listener {
    private final DfuSession session;
    private final BleRemoteDevice device;
    private final BurnFileTask burnTask;

    public DfuFinishListener(DfuSession session, BleRemoteDevice device, BurnFileTask burnTask) {
        this.session = session;
        this.device = device;
        this.burnTask = burnTask;
    }

    @Override
    public void onEvent(Event event, Object value) {
        TaskQueue.Result result = (TaskQueue.Result) value;
        DfuAppHandler handler = (DfuAppHandler) session.source;
        if (result.failedTask == null) {
            handler.transferDone = true;
            handler.finishTransfer();
            return;
        }
        if (device.gatt.bluetoothGatt != null) {
            device.gatt.bluetoothGatt.close();
            device.gatt.bluetoothGatt = null;
        }
        // 8191 is the code DfuAppHandler gives every transfer error.
        handler.onDfuError(result.failedTask.name, new DfuErrorCode(String.valueOf(result.error.getMessage()), 8191));
    }
}
