package androidx.profileinstaller;

/*
 * Members that the compiled app had merged into androidx.profileinstaller.DeferredIntArgumentCall and that are not the app's:
 * library lambda bodies (ProfileInstaller's DeviceProfileWriter, WorkManager multiprocess
 * ListenableWorkerImpl, and the Jieli HistoryRecordDbHelper, BmpConvert and BluetoothOTAManager
 * lambdas) that run() dispatched. Those synthetic
 * members are in none of the served libraries; no app code builds a DeferredIntArgumentCall. Kept as they were; out of
 * the build.
 */

import android.bluetooth.BluetoothDevice;
import androidx.work.multiprocess.IWorkManagerImplCallback;
import androidx.work.multiprocess.ListenableWorkerImpl;
import androidx.work.multiprocess.RemoteWorkerWrapper;
import com.jieli.bluetooth_connect.data.HistoryRecordDbHelper;
import com.jieli.bmp_convert.BmpConvert;
import com.jieli.bmp_convert.OnConvertListener;
import com.jieli.jl_bt_ota.impl.BluetoothOTAManager;
import com.jieli.jl_bt_ota.interfaces.IActionCallback;

final class DeferredIntArgumentCallParts {
    public final void run() {
        int kind = this.kind;
        Object extra = this.extra;
        int intArg = this.intArg;
        Object target = this.target;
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
}
