// Stand-in for the YC watch SDK's timeout steps that BleManager posts to its handler (beside the
// SDK code because it uses BleManager): 0 scan timeout, 1 head command unanswered, 2 end of
// realtime ECG unanswered, 3 unused.
package ble.command.queue;

import app.util2.ToastHelper;

public final class QueueTask implements Runnable {
    public final BleManager manager;
    public final int mode;

    public QueueTask(BleManager manager, int mode) {
        this.manager = manager;
        this.mode = mode;
    }

    @Override
    public void run() {
        BleManager m = this.manager;
        switch (mode) {
            case 0:
                m.stopScan();
                return;
            case 1:
                // No answer within 2500 ms: the head fails with code 1 and the next command goes.
                ToastHelper.logToFile("指令超时");
                m.gattWriteFinished = true;
                m.notifyResult(1, null);
                m.popQueue();
                return;
            case 2:
                // The end-ECG command is resent up to three times, 2500 ms apart, then given up.
                if (m.ecgTimeoutCount < 3 && m.queue.size() > 0) {
                    m.ecgTimeoutCount++;
                    ((BleRequest) m.queue.get(0)).offset = 0;
                    m.gattWriteFinished = true;
                    m.sendNext();
                    m.handler.postDelayed(m.endEcgTimeoutTask, 2500L);
                } else {
                    m.realtimeTest = false;
                    m.clearQueue();
                }
                return;
            default:
        }
    }
}
