/*
 * Drives a firmware upgrade through the JLOTAManager singleton and handles the reconnect to a
 * second device address that the upgrade asks for. checkInit2StartOTA initialises the OTA SDK when
 * authentication or SDK init is missing, then startOTA unpacks a .zip, searches the extracted tree
 * for a .ufw file and passes it to otaFirmware. otaFirmware starts the upgrade and forwards its
 * events to an OnJLDeviceOTAListener. When the upgrade requests a reconnect, the holder derives a
 * new address, scans for it with BLEScanner and connects with a BluetoothClient. The static flags
 * isOTAUpgrading and isReconnect are shared upgrade state, and release resets them.
 */
package com.inuker.bluetooth.library.jieli.ota;

import android.bluetooth.BluetoothDevice;
import android.util.Log;

import com.inuker.bluetooth.library.BluetoothClient;
import com.inuker.bluetooth.library.BluetoothContext;
import com.inuker.bluetooth.library.connect.options.BleConnectOptions;
import com.inuker.bluetooth.library.connect.response.BleConnectResponse;
import com.inuker.bluetooth.library.connect.response.BleMtuResponse;
import com.inuker.bluetooth.library.connect.response.BleNotifyResponse;
import com.inuker.bluetooth.library.jieli.RcspAuthManager;
import com.inuker.bluetooth.library.model.BleGattProfile;
import com.jieli.jl_bt_ota.interfaces.BtEventCallback;
import com.jieli.jl_bt_ota.interfaces.IUpgradeCallback;
import com.jieli.jl_bt_ota.model.base.BaseError;
import com.jieli.jl_bt_ota.util.BluetoothUtil;
import com.jieli.jl_bt_ota.util.CHexConver;
import com.jieli.jl_bt_ota.util.FileUtil;
import com.jieli.jl_bt_ota.util.JL_Log;
import com.jieli.jl_fatfs.utils.ZipUtil;

import java.io.File;
import java.util.List;
import java.util.UUID;

public class JLOTAHolder {
    /**
     * Created on the first DFULang connect and reused for later ones.
     */
    BluetoothClient mClient;
    public static final String TAG = "JLOTAHolder";

    /**
     * Service and characteristics of the reconnected device; here only the service and
     * notification UUIDs are used, to turn on notifications.
     */
    public final static UUID JL_BLE_UUID_SERVICE = UUID.fromString("0000ae00-0000-1000-8000-00805F9B34FB");
    public final static UUID JL_BLE_UUID_WRITE = UUID.fromString("0000ae01-0000-1000-8000-00805F9B34FB");
    public final static UUID JL_BLE_UUID_NOTIFICATION = UUID.fromString("0000ae02-0000-1000-8000-00805F9B34FB");

    /**
     * Static and set at upgrade start, on reconnect and on scan, but cleared only by release, so
     * it outlives any single call on the holder.
     */
    public static boolean isOTAUpgrading;//是否OTA升级中(所有环节都算)
    public static boolean isReconnect;//标志是否已找到设备并重连
    public boolean hasCallReconnect = false;//标志是否已经调用了重连回调方法

    private String address;
    //升级dfu文件后,需要重连升级dfu时新产生要连接的设备地址
    private String dfuLangAddress = "";
    //标志有没搜索到设备
    private boolean isFindDFULangDevice = false;

    private OnJLDeviceOTAListener listener;

    private JLOTAHolder() {
    }

    public static JLOTAHolder getInstance() {
        return InstanceHolder.instance;
    }

    /**
     * True only once the reconnect target has been found during an upgrade; release clears both
     * flags.
     */
    public static boolean isNeedInitOTAWithDfuLang() {
        if (isOTAUpgrading && isReconnect) {
            return true;
        }
        return false;
    }

    /**
     * Depth-first search returning the first path that ends in suffix. A file path is matched
     * directly, and a directory is searched in listFiles order, stopping at the first hit. A null
     * or nonexistent path, or a directory that cannot be listed, gives null. For example, a
     * directory holding a/fw.ufw returns the path of fw.ufw.
     */
    public static String obtainUpdateFilePath(String path, String suffix) {
        String res = null;
        if (path == null) return null;
        File file = new File(path);
        if (!file.exists()) return null;
        if (file.isFile()) {
            return path.endsWith(suffix) ? path : null;
        } else if (file.isDirectory()) {
            File[] files = file.listFiles();
            if (files != null) {
                for (File f : files) {
                    res = obtainUpdateFilePath(f.getPath(), suffix);
                    if (res != null) break;
                }
            }
        }
        return res;
    }

    /**
     * Sets the firmware path on the manager's option before starting, so the manager reads it in
     * startOTA. The anonymous callbacks capture the listener parameter, not the field, so
     * removeOTAListener does not detach them. The registered BtEventCallback only passes to its
     * default behaviour.
     */
    private void otaFirmware(String filePath, OnJLDeviceOTAListener listener) {
        this.listener = listener;
        JLOTAManager.getInstance().getBluetoothOption().setFirmwareFilePath(filePath);
        JLOTAManager.getInstance().registerBluetoothCallback(new BtEventCallback() {
            @Override
            public void onConnection(BluetoothDevice device, int status) {
                super.onConnection(device, status);
            }
        });
        JLOTAManager.getInstance().startOTA(new IUpgradeCallback() {
            @Override
            public void onStartOTA() {
                Log.d(TAG, "-onStartOTA- 开始OTA升级");
                isOTAUpgrading = true;
                listener.onOTAStart();
            }

            @Override
            public void onProgress(int type, float progress) {
                Log.d(TAG, "-otaFirmware- onProgress >>>>>> type = " + type + ", progress = " + progress);
                listener.onProgress(progress);
            }

            // A stop is reported as success; state is reset and the firmware file deleted
            // afterwards.
            @Override
            public void onStopOTA() {
                JL_Log.e(TAG, "-otaFirmware- :: onStopOTA");
                listener.onOTASuccess();
                release();
                if (filePath != null) FileUtil.deleteFile(new File(filePath));
            }

            // Cancellation is reported as error code 153 and the file is deleted, while the
            // upgrade flags stay as they are until release is called.
            @Override
            public void onCancelOTA() {
                listener.onOTAFailed(new BaseError(153, "Ota upgrade is canceled"));
                FileUtil.deleteFile(new File(filePath));
            }

            @Override
            public void onError(BaseError baseError) {
                Log.e(TAG, "-otaFirmware- :: onError, baseError = " + baseError);
                release();
                listener.onOTAFailed(baseError);
                if (filePath != null) FileUtil.deleteFile(new File(filePath));
            }

            @Override
            public void onNeedReconnect(String addr, boolean isUseNewReconnectWay) {
                isOTAUpgrading = true;
                hasCallReconnect = true;
                address = addr;
                byte[] addressBytes = BluetoothUtil.addressCovertToByteArray(addr);
                int tmp = CHexConver.byteToInt(addressBytes[addressBytes.length - 1]);
                ++tmp;
                addressBytes[addressBytes.length - 1] = CHexConver.intToByte(tmp);
                dfuLangAddress = BluetoothUtil.hexDataCovetToAddress(addressBytes);
                Log.d(TAG, "-onNeedReconnect- 【重新开始连接DFULang 设备】 old mac = " + addr + " , new mac = " + dfuLangAddress);
                JLOTAManager.getInstance().setReconnectAddr(dfuLangAddress);
                listener.onNeedReconnect(address, dfuLangAddress, true);
                scanDfuLang2Connected(dfuLangAddress);
            }
        });
    }

    /**
     * Starts a BLEScanner scan and connects as soon as an advertisement with exactly
     * dfuLangAddress appears. The reconnect target and isOTAUpgrading are set before the null
     * check, so they hold even when no scan runs. This replaces any listener already set on the
     * shared scanner.
     */
    private void scanDfuLang2Connected(String dfuLangAddress) {
        //开始搜索
        isFindDFULangDevice = false;
        JLOTAManager.getInstance().setReconnectAddr(dfuLangAddress);
        isOTAUpgrading = true;
        Log.d(TAG, "-scanDfuLang2Connected- 【搜索并连接DFULang设备】 dfuLangAddress = " + dfuLangAddress);
        if (dfuLangAddress == null) return;
        BLEScanner.getInstance().initBLE(BluetoothContext.get());
        BLEScanner.getInstance().setListener(new BLEScanner.OnBLEDeviceScanListener() {
            @Override
            public void onDeviceFound(BluetoothDevice device) {
                String deviceInfo = "device [name = " + device.getName() + " , address = " + device.getAddress() + "]";
                Log.d(TAG, "-onDeviceFound- 【搜索并连接DFULang设备】 " + deviceInfo);
                // String.equals is case-sensitive, so the derived address matches only when its
                // letter case equals what the scanner reports.
                if (device.getAddress().equals(dfuLangAddress)) {
                    isFindDFULangDevice = true;
                    // Stopping before connecting also cancels the scan timeout, and it fires
                    // onStopScan with isFindDFULangDevice already true.
                    BLEScanner.getInstance().stopScanBluetoothDevice();
                    connectDfuLangDevice(dfuLangAddress);
                    isReconnect = true;
                    Log.d(TAG, "===杰理OTA,找到设备重连===");
                }
            }

            @Override
            public void onStopScan(List<BluetoothDevice> devices) {
                Log.d(TAG, "-onStopScan- 【搜索并连接DFULang设备】 dfuLangAddress = " + dfuLangAddress);
                // When the scan window ends without a match, only a log line is written and no
                // connection is attempted.
                if (!isFindDFULangDevice) {
                    Log.d(TAG, "#######################没有搜索到设备直接连接设备 dfuLangAddress = " + dfuLangAddress);
                }
            }

            @Override
            public void onStartScan() {
                isFindDFULangDevice = false;
                Log.d(TAG, "-onStartScan- 【搜索并连接DFULang设备】 dfuLangAddress = " + dfuLangAddress);
            }
        });
        BLEScanner.getInstance().startScanBluetoothDevice();
    }

    /**
     * 连接重连时新产生的DFULang设备
     *
     * @param dfuLangAddress 新产生设备地址
     */
    private void connectDfuLangDevice(final String dfuLangAddress) {
        // Up to 3 connect retries with a 30 s timeout, and 3 service-discovery retries of 20 s
        // each.
        final BleConnectOptions options = new BleConnectOptions.Builder()
                .setConnectRetry(3)
                .setConnectTimeout(30000)
                .setServiceDiscoverRetry(3)
                .setServiceDiscoverTimeout(20000)
                .build();
        if(mClient == null){
            mClient = new BluetoothClient(BluetoothContext.get());
        }
        mClient.connect(dfuLangAddress, options, new BleConnectResponse() {
            @Override
            public void onResponse(int code, BleGattProfile data) {
                if (code == 0) {
                    if (listener != null)
                        listener.onDFULangConnectSuccess(dfuLangAddress);
                    // Clears the authentication pass on the new connection, so a later
                    // checkInit2StartOTA or checkOtaInit takes the SDK init path again.
                    RcspAuthManager.getInstance().setAuthPass(false);
                    //监听特征值数据回调
                    mClient.notify(dfuLangAddress, JL_BLE_UUID_SERVICE, JL_BLE_UUID_NOTIFICATION, new BleNotifyResponse() {
                        @Override
                        public void onResponse(int code) {
                            if (code == 0) {
                                Log.i(TAG, "杰理通知打开成功->申请MTU");
                                // MTU 247 is requested only after notifications are on, and the
                                // result is only logged.
                                mClient.requestMtu(dfuLangAddress, 247, new BleMtuResponse() {
                                    @Override
                                    public void onResponse(int code, Integer data) {
                                        if (code == 0) {
                                            Log.i(TAG, "MTU申请成功 mtu = " + data);
                                        }
                                    }
                                });
                            }
                        }

                        @Override
                        public void onNotify(UUID service, UUID character, byte[] value) {
                        }
                    });
                } else {
                    // Any non-zero connect code is reported as failure; there is no retry here
                    // beyond the connect options.
                    if (listener != null)
                        listener.onDFULangConnectFailed(dfuLangAddress);
                }
            }
        });
    }

    /**
     * Init is skipped only when the device is authenticated and the SDK reports init success;
     * otherwise startOTA runs from the init-success callback. A failed init is reported as error
     * -1, and the init listener is removed.
     */
    public void checkInit2StartOTA(String filePath, OnJLDeviceOTAListener listener) {
        if (RcspAuthManager.getInstance().isAuthPass() && JLOTAManager.getInstance().isJLOTAInitSuccess()) {
            Log.d(TAG, "-checkInit2StartOTA- 设备认证已通过且杰理OTA库已初始化");
            startOTA(filePath, listener);
        } else {
            JLOTAManager.getInstance().initSDK(new JLOTAManager.OnOTASDKInitListener() {
                @Override
                public void onInitSuccess() {
                    startOTA(filePath, listener);
                }

                @Override
                public void onInitFailed() {
                    JLOTAManager.getInstance().removeInitListener();
                    if (listener != null)
                        listener.onOTAFailed(new BaseError(-1, "Ota sdk init failed"));
                }

                @Override
                public void queryMandatoryUpdateFinish() {
                    JLOTAManager.getInstance().removeInitListener();
                }
            });
        }
    }
    /**
     * Same check as checkInit2StartOTA, but it only initialises and does nothing further on
     * success.
     */
    public void checkOtaInit(){
        if (RcspAuthManager.getInstance().isAuthPass() && JLOTAManager.getInstance().isJLOTAInitSuccess()) {
            Log.d(TAG, "-checkInit2StartOTA- 设备认证已通过且杰理OTA库已初始化");
        } else {
            JLOTAManager.getInstance().initSDK(new JLOTAManager.OnOTASDKInitListener() {
                @Override
                public void onInitSuccess() {
                }

                @Override
                public void onInitFailed() {
                    JLOTAManager.getInstance().removeInitListener();
                }

                @Override
                public void queryMandatoryUpdateFinish() {
                    JLOTAManager.getInstance().removeInitListener();
                }
            });
        }
    }

    /**
     * Resets state after success or error; because the flags are static, this changes
     * isNeedInitOTAWithDfuLang for all callers.
     */
    public void release() {
        isOTAUpgrading = false;
        isReconnect = false;
        hasCallReconnect = false;
        isFindDFULangDevice = false;
        address = null;
        dfuLangAddress = null;
    }

    /**
     * Affects only the DFULang connect callbacks, which read this field.
     */
    public void removeOTAListener() {
        listener = null;
    }

    //设备OTA
    public void startOTA(String filePath, OnJLDeviceOTAListener listener) {
        // Returns at once while the manager reports an upgrade in progress.
        if (JLOTAManager.getInstance().isOTA()) return;
        String res = filePath;
        // Only .zip paths are handled; any other path returns without a callback. For
        // /sdcard/ota/fw.zip, parent is /sdcard/ota and the file name is fw.zip, and the archive
        // is extracted next to itself.
        if (res.endsWith(".zip")) {
            String parent = res.substring(0, res.lastIndexOf("/"));
            String fileNameWithSuffix = res.replace(parent + File.separator, "").trim();
            Log.d(TAG, "startOTA==================dirPath : " + parent);
            Log.d(TAG, "startOTA==================fileName : " + fileNameWithSuffix);
            try {
                ZipUtil.unZipFolder(res, parent);
                String updateFile = obtainUpdateFilePath(parent, ".ufw");
                Log.d(TAG, "==================unZipFolder : " + updateFile);
                File oriFile = new File(parent + "/res.ori");
                // The extracted res.ori is removed; if no .ufw is found, the method ends without
                // calling the listener.
                if (oriFile.exists()) FileUtil.deleteFile(oriFile);
                if (updateFile != null) otaFirmware(updateFile, listener);
            } catch (Exception e) {
                e.printStackTrace();
                if (listener != null)
                    listener.onOTAFailed(new BaseError(-1, "Ota firmware file error: " + e.getMessage()));
            }
        }
    }

    /**
     * Holder idiom, so the instance is created on the first getInstance call.
     */
    public static final class InstanceHolder {
        static final JLOTAHolder instance = new JLOTAHolder();

        private InstanceHolder() {
        }
    }

    /**
     * Upgrade callbacks; onNeedReconnect receives the old address and the derived one.
     */
    public interface OnJLDeviceOTAListener {
        void onOTAStart();

        void onProgress(float progress);

        void onOTASuccess();

        void onOTAFailed(BaseError baseError);

        void onNeedReconnect(String oldAddress, String newAddress, boolean isUseNewReconnectWay);//重连设备

        void onDFULangConnectSuccess(String address);

        void onDFULangConnectFailed(String address);
    }


}
