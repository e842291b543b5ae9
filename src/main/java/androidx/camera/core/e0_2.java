package androidx.camera.core;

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

/**
 * Each constructor fixes a (0 video, 1 work update, 2 Bluetooth write) and places its string in b;
 * run() relies on that pairing for its casts.
 */
public final class e0_2 implements Runnable {
    // selects the call that run() makes
    public final int a;
    public final Object c;
    public final Object d;
    public final String b;
    public final Object e;
    public final Object f;

    public e0_2(VideoCapture videoCapture, VideoCapture.OnVideoSavedCallback callback, String path, Size size, CallbackToFutureAdapter.Completer completer) {
        a = 0;
        c = videoCapture;
        d = callback;
        b = path;
        e = size;
        f = completer;
    }

    public e0_2(WorkManagerImpl workManager, String name, OperationImpl operation, Function0 action, WorkRequest workRequest) {
        a = 1;
        c = workManager;
        b = name;
        d = operation;
        e = action;
        f = workRequest;
    }

    public e0_2(d2_2 protocol, List packets, BluetoothClient client, String address, BleWriteResponse response) {
        a = 2;
        c = protocol;
        d = packets;
        e = client;
        b = address;
        f = response;
    }

    @Override
    public final void run() {
        int type = a;
        String text = b;
        Object fifth = f;
        Object fourth = e;
        Object second = d;
        Object first = c;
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
