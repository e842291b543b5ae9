package androidx.camera.core;

/*
 * Members that the compiled app had merged into androidx.camera.core.DeferredFiveArgumentCall and that are not the app's:
 * CameraX 1.0's own lambda bodies (and a WorkManager
 * WorkerUpdater lambda and a VeePoo BLE write lambda that run() also dispatched), which DeferredFiveArgumentCall implemented. CameraX 1.5.3 has none of
 * these synthetic members or types; no app code builds a DeferredFiveArgumentCall. Kept as they were; out of the build.
 */

import android.util.Size;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.work.WorkRequest;
import androidx.work.impl.OperationImpl;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.WorkerUpdater;
import com.inuker.bluetooth.library.BluetoothClient;
import com.inuker.bluetooth.library.connect.response.BleWriteResponse;
import com.evmero.protocol.weather.d2_2;
import java.util.List;
import kotlin.jvm.functions.Function0;

final class DeferredFiveArgumentCallParts {
    public DeferredFiveArgumentCall(VideoCapture videoCapture, VideoCapture.OnVideoSavedCallback callback, String path, Size size, CallbackToFutureAdapter.Completer completer) {
        this.type = 0;
        this.first = videoCapture;
        this.second = callback;
        this.text = path;
        this.fourth = size;
        this.fifth = completer;
    }

    public DeferredFiveArgumentCall(d2_2 protocol, List packets, BluetoothClient client, String address, BleWriteResponse response) {
        this.type = 2;
        this.first = protocol;
        this.second = packets;
        this.fourth = client;
        this.text = address;
        this.fifth = response;
    }

    @Override
    public final void run() {
        int type = this.type;
        String text = this.text;
        Object fifth = this.fifth;
        Object fourth = this.fourth;
        Object second = this.second;
        Object first = this.first;
        switch(type) {
            case 0: {
                VideoCapture.e(((VideoCapture)first), ((VideoCapture.OnVideoSavedCallback)second), text, ((Size)fourth), ((CallbackToFutureAdapter.Completer)fifth));
                return;
            }
            case 1: {
                WorkerUpdater.a(((WorkManagerImpl)first), text, ((OperationImpl)second), ((Function0)fourth), ((WorkRequest)fifth));
                return;
            }
            default: {
                d2_2.c0(((d2_2)first), ((List)second), ((BluetoothClient)fourth), text, ((BleWriteResponse)fifth));
            }
        }
    }
}
