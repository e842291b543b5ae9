package androidx.profileinstaller;

import android.bluetooth.BluetoothDevice;

import androidx.work.multiprocess.IWorkManagerImplCallback;
import androidx.work.multiprocess.ListenableWorkerImpl;
import androidx.work.multiprocess.RemoteWorkerWrapper;

import com.jieli.bluetooth_connect.data.HistoryRecordDbHelper;
import com.jieli.bmp_convert.BmpConvert;
import com.jieli.bmp_convert.OnConvertListener;
import com.jieli.jl_bt_ota.impl.BluetoothOTAManager;
import com.jieli.jl_bt_ota.interfaces.IActionCallback;

/**
 * Runs one of several deferred calls chosen by kind; the casts in run() only succeed when the
 * constructor got objects of the types that kind expects.
 */
public final class a_2 implements Runnable {
    public final int a;
    public final int b;
    public final Object c;
    public final Object d;

    public final void run() {
        int kind = this.a;
        Object extra = this.d;
        int intArg = this.b;
        Object target = this.c;
        // Kinds 0 to 3 pick fixed targets; every other value, negative included, falls through to
        // the OTA callback branch.
        switch (kind) {
            case 0:
                DeviceProfileWriter.a((DeviceProfileWriter)target, (int)intArg, extra);
                return;
            case 1:
                ListenableWorkerImpl.d((RemoteWorkerWrapper)target, (int)intArg, (IWorkManagerImplCallback)extra);
                return;
            case 2:
                HistoryRecordDbHelper.e((HistoryRecordDbHelper)target, (BluetoothDevice)extra, (int)intArg);
                return;
            case 3:
                BmpConvert.a((int)intArg, (OnConvertListener)target, (String)extra);
                return;
            default:
                BluetoothOTAManager.g((IActionCallback)target, (byte[])extra, (int)intArg);
        }
    }

    public a_2(Object target, int intArg, Object extra, int kind) {
        this.a = kind;
        this.c = target;
        this.b = intArg;
        this.d = extra;
    }

    /**
     * Fixes kind to 3, so this instance always runs the bitmap conversion branch.
     */
    public a_2(int intArg, OnConvertListener onConvertListener, String value) {
        this.a = 3;
        this.b = intArg;
        this.c = onConvertListener;
        this.d = value;
    }

    /**
     * Same fields as the first constructor with the middle arguments swapped; the order only
     * changes how callers pass them.
     */
    public a_2(Object target, Object extra, int intArg, int kind) {
        this.a = kind;
        this.c = target;
        this.d = extra;
        this.b = intArg;
    }
}
