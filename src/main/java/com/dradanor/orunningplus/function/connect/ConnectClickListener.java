/*
 * One click handler for three controls of the connect screen, chosen by type: 0 closes the screen,
 * 1 restarts the device scan, and any other value launches a code scanner through the activity's
 * scanLauncher.
 */
package com.dradanor.orunningplus.function.connect;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.dradanor.orunningplus.utils.LogConfig;

import kotlin.jvm.internal.Intrinsics;

import logging.Logger2;

import scanner.ScannerOptions;

public final class ConnectClickListener implements View.OnClickListener {
    public final int type;

    public final ConnectActivity activity;

    public ConnectClickListener(ConnectActivity connectActivity, int i2) {
        this.type = i2;
        this.activity = connectActivity;
    }

    @Override
    public final void onClick(View view) {
        int i2 = this.type;
        ConnectActivity connectActivity = this.activity;
        switch (i2) {
            case 0:
                int i3 = ConnectActivity.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(connectActivity, "this$0");
                connectActivity.finish();
                return;
            case 1:
                int i4 = ConnectActivity.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(connectActivity, "this$0");
                // A manual rescan turns off auto-connect first, even when a scan is already
                // running and nothing else happens.
                connectActivity.autoConnect = false;
                if (!connectActivity.isScanning) {
                    // Both device lists are emptied and the adapter is notified before the new
                    // scan starts, so the list shows no entries from the previous scan.
                    connectActivity.devices.clear();
                    connectActivity.deviceAddresses.clear();
                    RecyclerView.Adapter adapter = connectActivity.mDeviceAdapter;
                    if (adapter != null) {
                        adapter.notifyDataSetChanged();
                        connectActivity.startScan();
                        return;
                    }
                    // If mDeviceAdapter was never set, this throws after the lists have already
                    // been cleared, and no scan starts.
                    Intrinsics.throwUninitializedPropertyAccessException("mDeviceAdapter");
                    throw null;
                } else {
                    String str = LogConfig.LINE_SEPARATOR;
                    Logger2.log("正在扫描中...");
                    return;
                }
            default:
                int i5 = ConnectActivity.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(connectActivity, "this$0");
                ScannerOptions scannerOptions = new ScannerOptions();
                // The scanner screen may rotate, and CustomScannerActivity is used as its capture
                // screen. The scan result comes back through the callback scanLauncher was
                // registered with.
                scannerOptions.extras.put("SCAN_ORIENTATION_LOCKED", Boolean.FALSE);
                scannerOptions.captureActivity = CustomScannerActivity.class;
                connectActivity.scanLauncher.launch(scannerOptions);
                return;
        }
    }
}
