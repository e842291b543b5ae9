/*
 * Receives ZH SDK results for one ZHManager. Verification and bind results decide whether the
 * connection proceeds. An unbind tears down the link and the stored state. Incoming dial bytes are
 * saved as a zip and handed to SifliWatchfaceService.
 */
package com.dradanor.orunningplus.manager;

import android.content.Context;
import android.content.Intent;

import com.dradanor.db.model.DeviceInfoModel;
import com.dradanor.orunningplus.AppContextProvider;
import com.dradanor.orunningplus.realmUpdate.RealmUpdateManager;
import com.dradanor.orunningplus.utils.SharedPrefUtils;
import com.blankj.utilcode.util.PathUtils;
import com.polidea.rxandroidble3.RxBleDevice;
import com.sifli.watchfacelibraryzh.SifliWatchfaceService;
import com.zaldevel.ble.BleBCManager;
import com.zaldevel.ble.ControlBleTools;
import com.zaldevel.ble.bean.BindDeviceBean;
import com.zaldevel.ble.callback.BindDeviceStateCallBack;
import com.zaldevel.ble.callback.DialDataCallBack;
import com.zaldevel.ble.callback.UnbindDeviceCallBack;
import com.zaldevel.ble.callback.VerifyUserIdCallBack;

import java.io.ByteArrayInputStream;
import java.io.File;

import org.greenrobot.eventbus.EventBus;
import logging.Logger2;
import app.util2.ToastHelper;
import event.EventMessage;

/**
 * One object serves four ZH SDK callbacks. A matching verify state and a successful bind both lead
 * to onConnectSuccess.
 */
public final class DialSendCallback implements VerifyUserIdCallBack, BindDeviceStateCallBack, UnbindDeviceCallBack, DialDataCallBack {
    public final ZHManager manager;

    public DialSendCallback(ZHManager zHManager) {
        this.manager = zHManager;
    }

    @Override // com.zaldevel.ble.callback.VerifyUserIdCallBack
    public final void onVerifyState(int i) {
        ZHManager zHManager = this.manager;
        // Any nonzero state counts as a mismatch and is only logged, so the connection does not
        // proceed.
        if (i != 0) {
            Logger2.logError("ZHManager device bind info is mismatch !");
        } else {
            Logger2.log("ZHManager device bind info is match !");
            zHManager.onConnectSuccess();
        }
    }

    @Override // com.zaldevel.ble.callback.BindDeviceStateCallBack
    public final void onDeviceInfo(BindDeviceBean bindDeviceBean) {
        ZHManager zHManager = this.manager;
        Logger2.log("ZHManager Bind Status is " + bindDeviceBean);
        // A false deviceVerify posts CONNECTION_FAILED to EventBus listeners. A true one sends the
        // app bind result to the device before onConnectSuccess is called.
        if (!bindDeviceBean.deviceVerify) {
            Logger2.log("ZHManager Bind Status is fail");
            EventBus.getDefault().post(new EventMessage("BLUETOOTH_MESSAGE", "CONNECTION_FAILED"));
        } else {
            Logger2.log("ZHManager Bind Status is success");
            SharedPrefUtils.getString("DEVICE_MAC", "000000000000");
            ControlBleTools.getInstance().sendAppBindResult("123456", null);
            zHManager.onConnectSuccess();
        }
    }

    @Override // com.zaldevel.ble.callback.UnbindDeviceCallBack
    public final void unbindDeviceSuccess() {
        ZHManager zHManager = this.manager;
        Logger2.log("ZHManager -> 解绑成功");
        // The order is disconnect first, then bond removal. Removal needs a bleDevice with a
        // nonempty MAC; otherwise the system bond stays.
        ControlBleTools.getInstance().disconnect();
        RxBleDevice rxBleDevice = zHManager.bleDevice;
        if (rxBleDevice != null) {
            String macAddress = rxBleDevice.getMacAddress();
            if (macAddress.length() > 0) {
                BleBCManager.getInstance().removeBond(rxBleDevice.getMacAddress());
            }
        }
        // Runs whether or not a bond was removed.
        RealmUpdateManager.getDeviceManager().updateConnectionState("CONNECTION_FAILED");
    }

    @Override // com.zaldevel.ble.callback.DialDataCallBack
    public final void onDialData(byte[] bArr) {
        // The millisecond timestamp in the name keeps repeated dial pushes from overwriting each
        // other, giving names like dial/sifliPhoto<millis>.zip under the cache path.
        String str = PathUtils.getCachePathExternalFirst() + "/dial" + File.separator + "sifliPhoto" + System.currentTimeMillis() + ".zip";
        // Null or empty bytes pass null instead of a stream. What gets written then is decided by
        // writeStreamToFile.
        ToastHelper.writeStreamToFile((bArr == null || bArr.length <= 0) ? null : new ByteArrayInputStream(bArr), str);
        androidx.health.connect.client.records.b.w("ZHManager 表盘文件保存的路径：", str);
        // The target address comes from the stored device info, not from the manager's bleDevice.
        DeviceInfoModel b = Logger2.getUserDataRepository().getDeviceInfo();
        Context context = AppContextProvider.getContext();
        String bleAddress = b.getBleAddress();
        Intent intent = new Intent(context, SifliWatchfaceService.class);
        intent.setAction("com.sifli.watchfacelibrary.action.WATCHFACE.MKII");
        intent.putExtra("com.sifli.watchfacelibrary.extra.TYPE", 0);
        intent.putExtra("com.sifli.watchfacelibrary.extra.PATH", str);
        intent.putExtra("com.sifli.watchfacelibrary.extra.ADDRESS", bleAddress);
        intent.putExtra("com.sifli.watchfacelibrary.extra.ADD_ALIGN", 1);
        // The path and address travel as intent extras. The service picks up the zip written
        // above.
        context.startService(intent);
    }
}
