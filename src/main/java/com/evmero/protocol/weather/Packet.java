/*
 * Runs a blood-pressure measurement: startDetect and stopDetect send a start or stop command for
 * the chosen model, and each device reply goes through handler while a stored detecting flag is
 * set. Replies that carry their own progress are forwarded directly. Non-busy replies with both
 * pressures at zero start a local task that raises progress by 2 every 1.1 seconds, while replies
 * with pressures end the measurement at 100. The stored flag is set or cleared at each step so
 * that later replies are dropped once a measurement ends, and the scheduler field is replaced so
 * only one progress task runs at a time.
 */
package com.evmero.protocol.weather;

import com.inuker.bluetooth.library.BluetoothClient;
import com.inuker.bluetooth.library.connect.response.BleWriteResponse;
import com.evmero.protocol.AbstractProtocolHandler;
import com.evmero.protocol.listener.base.IListener;
import com.evmero.protocol.listener.data.IBPDetectDataListener;
import com.evmero.protocol.model.datas.BpData;
import com.evmero.protocol.model.enums.EBPDetectModel;
import com.evmero.protocol.model.enums.EBPDetectStatus;
import com.evmero.protocol.operate.CommandCodes;
import com.evmero.protocol.shareprence.VpSpGetUtil;
import com.evmero.protocol.shareprence.VpSpSaveUtil;
import com.evmero.protocol.util.VpBleByteUtil;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public 	class Packet extends AbstractProtocolHandler {


    ScheduledExecutorService scheduler;

    IBPDetectDataListener dataListener;


    /**
     * Replies that arrive after the detecting flag is cleared only stop any running progress task.
     */
    @Override
    public void handleResponse(byte[] value, IListener listener) {
        this.dataListener = (IBPDetectDataListener) listener;
        if (VpSpGetUtil.getVpSpVariInstance(context).isDetectingBp()) {
            handler(value);
        } else {
            shutdownScheduler();
        }
    }

    @Override
    public void startDetect(BluetoothClient client, String mAddress, BleWriteResponse writeResponse, EBPDetectModel model) {
        super.startDetect(client, mAddress, writeResponse, model);
        byte[] value = getStartCommand(model);
        send(value, client, mAddress, writeResponse);
    }

    @Override
    public void stopDetect(BluetoothClient client, String mAddress, BleWriteResponse writeResponse, EBPDetectModel model) {
        super.stopDetect(client, mAddress, writeResponse, model);
        byte[] value = getStopCommand(model);
        send(value, client, mAddress, writeResponse);
    }

    /**
     * Unmatched models fall back to the public command; a null model throws NullPointerException
     * at the switch.
     */
    private byte[] getStopCommand(EBPDetectModel model) {
        byte[] value = null;
        switch (model) {
            case DETECT_MODEL_PRIVATE:
                value = CommandCodes.BP_STOP_PRIVATE;
                break;
            case DETECT_MODEL_PUBLIC:
                value = CommandCodes.BP_STOP_PUBLIC;
                break;
            default:
                value = CommandCodes.BP_STOP_PUBLIC;
                break;
        }
        return value;
    }

    /**
     * Uses the same mapping as getStopCommand, with the public start command as the fallback.
     */
    private byte[] getStartCommand(EBPDetectModel model) {
        byte[] value = null;
        switch (model) {
            case DETECT_MODEL_PRIVATE:
                value = CommandCodes.BP_START_PRIVATE;
                break;
            case DETECT_MODEL_PUBLIC:
                value = CommandCodes.BP_START_PUBLIC;
                break;
            default:
                value = CommandCodes.BP_START_PUBLIC;
                break;
        }
        return value;
    }
	@Override
    public void handler(byte[] value) {
        BpData bpData = parseBpData(value);
        // Byte 5 equal to 1 means the device reports progress itself: the data is forwarded and
        // the flag stays set until progress reaches 100.
        if (value.length > 6 && value[5] == 0x01) {
            dataListener.onDataChange(bpData);
            if (bpData.getProgress() >= 100) {
                VpSpSaveUtil.getVpSpVariInstance(context).saveDetectBp(false);
            } else {
                VpSpSaveUtil.getVpSpVariInstance(context).saveDetectBp(true);
            }
        } else if (bpData.getStatus() == EBPDetectStatus.STATE_BP_BUSY
                && bpData.getHighPressure() == 0 && bpData.getLowPressure() == 0) {
            // A busy status with no pressures stops any simulated progress and forwards the busy
            // state unchanged.
            shutdownScheduler();
            dataListener.onDataChange(bpData);
        } else {
            // Every other reply goes to the local progress task, which decides what to do from the
            // pressures.
            startProgressTask(bpData);
        }

        // A busy status clears the flag whichever branch ran, so the next reply is not processed.
        if (bpData.getStatus() == EBPDetectStatus.STATE_BP_BUSY) {
            VpSpSaveUtil.getVpSpVariInstance(context).saveDetectBp(false);
        }
	}

    /**
     * Bytes 1 to 4 give high pressure, low pressure, progress and status, and byte 5, when
     * present, flags device-reported progress. Replies under 6 bytes return an empty BpData.
     * Status 1, 2, 4 or 5 maps to busy and any other value to normal.
     */
    private BpData parseBpData(byte[] data) {
        BpData bpData = new BpData();
        if (data.length < 6) return bpData;
        int[] value = VpBleByteUtil.byte2HexToIntArr(data);
        int highPressure = value[1];
        int lowPressure = value[2];
        int progress = value[3];
        int status = value[4];
        if (data.length > 6) {
            if (value[5] == 1) {
                bpData.setHaveProgress(true);
            } else {
                bpData.setHaveProgress(false);
            }
        }
        bpData.setHighPressure(highPressure);
        bpData.setLowPressure(lowPressure);
        bpData.setProgress(progress);
        EBPDetectStatus detectStatus;
        switch (status) {
            case 1:
            case 2:
            case 4:
            case 5:
                detectStatus = EBPDetectStatus.STATE_BP_BUSY;
                break;
            default:
                detectStatus = EBPDetectStatus.STATE_BP_NORMAL;
                break;
        }
        bpData.setStatus(detectStatus);
        return bpData;
	}

    /**
     * The old task is shut down first so two tasks never update the listener at once. With both
     * pressures zero, the task runs at once and then every 1100 ms; progress 2, 4, … reaches 100
     * on the 50th run, about 53.9 seconds in. Real pressures are final: progress is set to 100 and
     * sent once.
     */
    private void startProgressTask(BpData bpData) {
        shutdownScheduler();
        scheduler = Executors.newSingleThreadScheduledExecutor();

        if (bpData.getHighPressure() == 0 && bpData.getLowPressure() == 0) {
            scheduler.scheduleAtFixedRate(new ProgressRunnable(bpData, dataListener), 0, 1100, TimeUnit.MILLISECONDS);
            //表示哪个查询在启用。
            VpSpSaveUtil.getVpSpVariInstance(context).saveDetectBp(true);

        } else {
            VpSpSaveUtil.getVpSpVariInstance(context).saveDetectBp(false);
            bpData.setProgress(100);
            dataListener.onDataChange(bpData);
            shutdownScheduler();
        }
    }

    private void shutdownScheduler() {
        if (scheduler != null && !scheduler.isShutdown())
            scheduler.shutdown();
    }

    /**
     * Keeps its own counter, starting at 0, and writes it into the shared BpData before each
     * callback, so the listener receives the same object updated each time.
     */
    public class ProgressRunnable implements Runnable {
        private IBPDetectDataListener listener;
        private BpData bpData;
        private int progress;

        public ProgressRunnable(BpData bpData, IBPDetectDataListener listener) {
            this.bpData = bpData;
            this.listener = listener;
        }

        @Override
        public void run() {
            progress += 2;
            bpData.setProgress(progress);
            listener.onDataChange(bpData);

            // At 100 the flag is cleared and the outer scheduler is shut down, which cancels this
            // periodic task after the current run.
            if (progress >= 100 && scheduler != null) {
                VpSpSaveUtil.getVpSpVariInstance(context).saveDetectBp(false);
                stopScheduler(Packet.this);
            }
        }

    }

    /**
     * Lets ProgressRunnable reach the private shutdownScheduler of its enclosing Packet.
     */
    public static void stopScheduler(Packet packet) {
        packet.shutdownScheduler();
    }
}
