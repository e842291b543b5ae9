/*
 * Runs a firmware update over BLE from one process-wide controller, with the state in gatt,
 * deviceAddress, connectParams and protocolHandler shared across its calls. initialize2 fetches or
 * creates the shared profile managers and builds a fixed ten-thread executor. startConnection
 * records the request and queues connectTask on that executor. connectDevice opens or reuses a
 * GATT link and retries until it connects or runs out of tries. startProtocol swaps in a protocol
 * handler chosen by type and runs its sync on a new SyncThread; startDfu checks the image file and
 * battery levels, then passes the config to a proxy call that can throw RemoteException.
 */
package ble.dfu;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;
import android.content.Context;
import android.os.RemoteException;
import android.util.Log;

import com.bumptech.glide.e_2;
import com.realsil.sdk.dfu.exception.LoadFileException;
import com.realsil.sdk.dfu.model.DfuConfig;

import io.reactivex.internal.util.p_2;

import java.util.HashMap;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import basic.DefaultProtocolHandler;
import bluetooth.BluetoothProfileManager;
import bluetooth.ProfileProxyManager;
import bluetooth.ServiceProfileManager;
import app.util.wrapper.GattCallbackAdapter;
import app.util.wrapper.GattConnectionManager;
import ota.loader.DfuFileConfig;
import ota.loader.OtaFileLoader;
import model.BinInfo;
import model.DeviceConfig;
import model.RandomAccessReader;
import app.firmware.cmd.DfuCallback;
import app.firmware.cmd.GattCallback;
import app.firmware.cmd.ProtocolHandler;
import secure.SecureProtocolHandler;
import app.frame.ProtocolSyncHandler;
import task.SyncThread;

/**
 * Inherits from BaseBleManager the adapter, handler, executor, retry count, lock and state fields
 * used below; these are never declared in this class.
 */
public final class DfuController extends BaseBleManager implements DfuCallback {

    /**
     * Volatile so that the double-checked locking in getInstance hands other threads a fully
     * constructed controller.
     */
    public static volatile DfuController instance;

    public boolean connecting = false;
    /**
     * Set to null by disconnect; connectDevice works through the manager's gattMap rather than
     * this field.
     */
    public BluetoothGatt gatt;
    /**
     * Passed as they stand into every protocol handler that startProtocol creates.
     */
    public BluetoothGattService primaryService, secondaryService;
    public BluetoothGattCharacteristic controlCharacteristic;
    /**
     * Replaced by startProtocol, which first releases the previous handler; getStatus reads its
     * device config when one is present.
     */
    public ProtocolHandler protocolHandler;
    /**
     * Fetched or created in initialize2; connectDevice, disconnect, startConnection and startDfu
     * all go through it.
     */
    public ServiceProfileManager profileManager;

    public final RandomAccessReader sessionListener = new RandomAccessReader(this, 1);
    /**
     * Registered with the profile manager per address; disconnect only asks for a teardown when
     * this exact instance is in that address's callback list.
     */
    public final GattCallback gattCallback = new GattCallback(this, 2);

    public DfuController(Context context) {
        super(context);
    }

    /**
     * The first caller's application context is kept rather than the given context, so later
     * context arguments have no effect.
     */
    public static DfuController getInstance(Context context) {
        if (instance == null) {
            synchronized (DfuController.class) {
                if (instance == null) {
                    instance = new DfuController(context.getApplicationContext());
                }
            }
        }
        return instance;
    }

    @Override
    public final void initialize2() {
        bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        getStatus().setConnectionState(2);

        bluetoothProfileManager = BluetoothProfileManager.instance;
        if (bluetoothProfileManager == null) {
            BluetoothProfileManager.initialize(context);
            bluetoothProfileManager = BluetoothProfileManager.instance;
        }
        if (bluetoothProfileManager == null) {
            e_2.error("BluetoothProfileManager not initialized", debug);
        }
        profileProxyManager = ProfileProxyManager.instance;
        if (profileProxyManager == null) {
            ProfileProxyManager.initialize(context);
            profileProxyManager = ProfileProxyManager.instance;
        }
        if (profileProxyManager != null) {
            profileProxyManager.addListener(profileListener);
        } else {
            e_2.warn("BluetoothProfileManager not initialized");
        }
        LinkedBlockingQueue<Runnable> runnableBlockingQueue = new LinkedBlockingQueue<>();
        // Ten core and ten max threads over an unbounded queue, so tasks past ten wait in the
        // queue and AbortPolicy only rejects once the executor is shut down.
        executor = new ThreadPoolExecutor(10, 10, 1000, TimeUnit.MILLISECONDS, runnableBlockingQueue, new ThreadPoolExecutor.AbortPolicy());
        profileManager = ServiceProfileManager.instance;
        if (profileManager == null) {
            ServiceProfileManager.initialize(context);
            profileManager = ServiceProfileManager.instance;
        }
    }

    @Override
    public final void disconnect() {
        retryCount = 0;
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        if (deviceAddress == null) {//ota设备不存在
            e_2.info("no device registered");
            setState(4097);
        } else {
            if (profileManager == null) {
                setState(4097);
            } else if (profileManager.isConnected(deviceAddress)) {//conncted
                HashMap callbackMap = profileManager.callbackMap;
                // A missing map or a missing entry yields null, which falls to the 4097 branch.
                List callbacks = callbackMap != null ? (List) callbackMap.get(deviceAddress) : null;
                if (callbacks != null && callbacks.contains(gattCallback)) {
                    setState(4096);
                    profileManager.disconnect(deviceAddress);
                } else {
                    e_2.verbose("no gatt callback registered", debug);
                    setState(4097);
                }
            } else {
                e_2.debug("already disconnected");
                setState(4097);
            }
        }
        connecting = false;
        // Cleared on every path, without waiting for the link to actually drop.
        gatt = null;
    }

    /**
     * Blocks the calling thread. Each pass tries to start a connection, waits up to 30 s on lock
     * if one was started, then decrements retryCount, and it loops while not connected and
     * retryCount is still positive. For example, retryCount 3 allows at most three passes, and 0
     * or less still makes exactly one.
     */
    public final boolean connectDevice(final String address) {
        // ORs 0x17 into the current state bits rather than replacing them.
        setState(state | 0x17);
        boolean connected;
        do {//循环重连机制
            GattConnectionManager manager = profileManager;
            GattCallback callback = gattCallback;
            boolean started = false;
            attempt:
            {
                // A null address or an unresolved device leaves started false, so this pass skips
                // the wait and counts as a failed try.
                if (address == null) {
                    e_2.warn("unspecified address.");
                } else {
                    BluetoothAdapter adapter = manager.bluetoothAdapter;
                    BluetoothDevice remoteDevice;
                    if (adapter != null && adapter.isEnabled()) {
                        try {
                            // getRemoteDevice throws IllegalArgumentException for a malformed
                            // address; any exception here is treated as device not found.
                            remoteDevice = manager.bluetoothAdapter.getRemoteDevice(address);
                        } catch (Exception e) {
                            remoteDevice = null;
                        }
                    } else {
                        e_2.warn("BT not enabled");
                        remoteDevice = null;
                    }
                    if (remoteDevice == null) {
                        e_2.warn("Device not found.  Unable to connect.");
                    } else {
                        CopyOnWriteArrayList addresses = manager.deviceAddresses;
                        boolean known = addresses.contains(address);
                        HashMap gattMap = manager.gattMap;
                        HashMap connectionStates = manager.connectionStates;
                        boolean managerDebug = manager.debug;
                        // Breaking out of register skips creating a new GATT but still marks the
                        // attempt as started.
                        register:
                        {
                            if (known) {
                                BluetoothGatt existingGatt = (BluetoothGatt) gattMap.get(address);
                                if (existingGatt != null) {
                                    // A link that is already connected is reused: the callback is
                                    // registered and invoked at once with the existing gatt.
                                    if (manager.isConnected(address)) {
                                        if (managerDebug) {
                                            e_2.debug(p_2.K(address) + " already connected");
                                        }
                                        manager.registerCallback(address, callback);
                                        if (callback != null) {
                                            callback.onConnectionStateChange(existingGatt, 0, 2);
                                        }
                                        break register;
                                    }
                                    // A known gatt that is not connected is closed under the
                                    // manager's lock before a fresh one is created.
                                    synchronized (manager) {
                                        manager.close(address, true);
                                    }
                                }
                            }
                            if (managerDebug) {
                                e_2.debug("create connection to " + p_2.K(address));
                            }
                            manager.registerCallback(address, callback);
                            // The state entry is set to 1 before connectGatt and is put back to 0
                            // if connectGatt returns null.
                            connectionStates.put(address, 1);
                            // autoConnect false asks for a direct connection; transport 2 and phy
                            // 1 are the LE transport and the LE 1M PHY mask.
                            BluetoothGatt newGatt = remoteDevice.connectGatt(manager.context, false,
                                    new GattCallbackAdapter(manager), 2, 1);
                            if (newGatt == null) {
                                e_2.warn("unable to connect gatt.");
                                connectionStates.put(address, 0);
                                synchronized (manager) {
                                    manager.close(address, true);
                                    break attempt;
                                }
                            }
                            // Only a non-null gatt is stored, and the address is appended only
                            // once, so repeated attempts do not duplicate it.
                            gattMap.put(address, newGatt);
                            if (!addresses.contains(address)) {
                                addresses.add(address);
                            }
                        }
                        started = true;
                    }
                }
            }
            if (started) {
                final int wait = 30 * 1000;
                synchronized (lock) {
                    // Checking isConnected under the lock skips the 30 s sleep when the link is
                    // already up; an interrupt ends the wait early, and the pass is then judged by
                    // isConnected alone.
                    if (!profileManager.isConnected(address)) {
                        e_2.verbose("wait connect result", verbose);
                        try {
                            lock.wait(wait);
                        } catch (InterruptedException ignore) {
                        }
                    }
                }
            }
            retryCount--;
            connected = profileManager.isConnected(address);
        } while (!connected && retryCount > 0);
        return connected;
    }

    /**
     * Releases any previous handler first. Types 16, 20, 21 and 18 each get a ProtocolSyncHandler
     * that differs only in its last argument (3, 1, 2, 0), and 19 gets a SecureProtocolHandler.
     * Any other value gets a DefaultProtocolHandler, whose secure flag is set only when the
     * request's device name equals BeeTgt02; for example, 0x11 falls to that default branch.
     */
    public final void startProtocol(final int protocolType) {
        e_2.debug(String.format("protocolType=0x%04X", protocolType));
        if (protocolHandler != null) protocolHandler.release();
        if (protocolType == 16) {
            protocolHandler = new ProtocolSyncHandler(protocolType, connectParams, deviceAddress,
                    primaryService, secondaryService, sessionListener, 3);
        } else if (protocolType == 20) {
            protocolHandler = new ProtocolSyncHandler(protocolType, connectParams, deviceAddress,
                    primaryService, secondaryService, sessionListener, 1);
        } else if (protocolType == 21) {
            protocolHandler = new ProtocolSyncHandler(protocolType, connectParams, deviceAddress,
                    primaryService, secondaryService, sessionListener, 2);
        } else if (protocolType == 18) {
            protocolHandler = new ProtocolSyncHandler(protocolType, connectParams, deviceAddress,
                    primaryService, secondaryService, sessionListener, 0);
        } else if (protocolType == 19) {
            protocolHandler = new SecureProtocolHandler(protocolType, connectParams, deviceAddress,
                    primaryService, secondaryService, sessionListener);
        } else {
            boolean useSecureProtocol = false;
            if (connectParams != null && "BeeTgt02".equals(connectParams.deviceName)) {
                useSecureProtocol = true;
            }
            protocolHandler = new DefaultProtocolHandler(connectParams, deviceAddress,
                    primaryService, secondaryService, sessionListener, useSecureProtocol);
        }
        // The state is set before the sync thread starts, and the new thread is stored on the
        // handler itself.
        setState(541);
        // start syncing data on a separate thread
        ProtocolHandler current = protocolHandler;
        e_2.verbose("sync data ...", current.debugEnabled);
        (current.syncThread = new SyncThread(current)).start();
    }

    /**
     * Returns false without connecting when the SDK controller is missing or the request has no
     * address; even a null address has already replaced connectParams and retryCount. Otherwise it
     * unregisters from and disconnects any different previous address, resolves a session for the
     * new one and queues connectTask. The true it returns means the task was queued, not that the
     * device connected.
     */
    public final boolean startConnection(final DfuRequest request) {
        boolean ret = false;
        boolean checkResult = false;
        if (dfuSdkController == null) {
            e_2.error("dfu has not been initialized", debug);
            handleError(errorCode);
        } else {
            this.connectParams = request;
            retryCount = request.reconnectTimes;
            e_2.debug("mConnectParams:" + connectParams.toString());
            checkResult = true;
        }
        if (checkResult) {
            if (connectParams.address == null) {
                e_2.warn("address is null");
                checkResult = false;
            }
        }
        if (checkResult) {
            if (deviceAddress != null && !deviceAddress.equals(connectParams.address)) {
                profileManager.unregisterCallback(deviceAddress, gattCallback);
                profileManager.disconnect(deviceAddress);
            }
            sessionKey = resolveSession(connectParams.address);
            this.deviceAddress = connectParams.address;
            executor.execute(connectTask);
            ret = true;
        }
        return ret;
    }

    /**
     * With no protocol handler, a new DeviceConfig(0) is returned on each call, so changes made to
     * it are not kept.
     */
    public final DeviceConfig getStatus() {
        if (protocolHandler != null) {
            return protocolHandler.getDeviceConfig();
        }
        return new DeviceConfig(0);
    }

    /**
     * A null dfuConfig throws, and a missing SDK controller reports errorCode and returns false.
     * When a device config is given, the file and battery checks run, and a nonzero code is
     * reported through reportError(65536, code) with a false result; a null device config skips
     * every check. If the checks pass, state 1026 is set whenever the proxy hand-off does not
     * return true.
     */
    public final boolean startDfu(com.realsil.sdk.dfu.model.DfuConfig dfuConfig, DeviceConfig deviceConfig) {
        boolean ret = false;
        boolean checkResult = false;
        if (dfuConfig == null) {
            e_2.warn("dfuConfig cannot be null");
            throw new IllegalArgumentException("dfuConfig cannot be null");
        }
        if (dfuSdkController != null) {
            checkResult = true;
        } else {
            e_2.warn("DFU not ready, please make sure that you have call initialize() before");
            handleError(errorCode);
        }
        if (checkResult) {
            if (deviceConfig != null) {
                dfuConfig.b = deviceConfig.mode;
            }
            //文件检查
            if (deviceConfig != null) {
                int checkError = 0;
                try {
                    DfuFileConfig dfuFileConfig = new DfuFileConfig();
                    dfuFileConfig.context = context;
                    dfuFileConfig.setFilePath(dfuConfig.L);
                    dfuFileConfig.fileLocation = dfuConfig.h();
                    dfuFileConfig.fileSuffix = dfuConfig.f();
                    dfuFileConfig.versionCheckEnabled = dfuConfig.i();
                    dfuFileConfig.versionCheckMode = dfuConfig.g;
                    dfuFileConfig.chipType = dfuConfig.c;
                    dfuFileConfig.deviceConfig = deviceConfig;
                    // A null result maps to 4097 and any status other than 4096 becomes the error;
                    // a LoadFileException supplies its own code.
                    BinInfo binInfo = OtaFileLoader.load(dfuFileConfig.build());
                    if (binInfo == null) {
                        e_2.warn("load binInfo failed");
                        checkError = 4097;
                    } else if (binInfo.status != 4096) {
                        checkError = binInfo.status;
                        e_2.warn("checkImage failed");
                    }
                } catch (LoadFileException e) {
                    checkError = e.a();
                }
                //电池检查
                if (checkError == 0 && dfuConfig.v && deviceConfig.batteryInfoAvailable) {
                    if (deviceConfig.dualBattery) {//双灌检查
                        if (deviceConfig.primaryBatteryLevel > 0 && deviceConfig.primaryBatteryLevel < dfuConfig.w) {
                            checkError = 269;
                            e_2.warn(String.format("primary battery can not be less thant %d", dfuConfig.w), debug);
                        } else if (deviceConfig.secondaryBatteryLevel > 0 && deviceConfig.secondaryBatteryLevel < dfuConfig.w) {
                            checkError = 269;
                            e_2.warn(String.format("secondary battery can not be less thant %d", dfuConfig.w), debug);
                        }
                    } else if (deviceConfig.primaryBatteryLevel < dfuConfig.w) {//普通灌机检查
                        checkError = 269;
                        e_2.warn(String.format("battery can not be less thant %d", dfuConfig.w), debug);
                    }
                }

                if (checkError != 0) {
                    checkResult = false;
                    reportError(65536, checkError);
                } else {
                    this.deviceConfig = deviceConfig;
                    this.dfuConfig = dfuConfig;
                }
            } else {
                this.deviceConfig = deviceConfig;
                this.dfuConfig = dfuConfig;
            }
        }
        if (checkResult) {
            setState(1025);
            // Before the proxy call, this controller's GATT callback is unregistered and its
            // protocol handler released.
            if (profileManager != null) {
                profileManager.unregisterCallback(deviceAddress, gattCallback);
            }
            if (protocolHandler != null) protocolHandler.release();
            com.realsil.sdk.dfu.IRealsilDfu proxy = (com.realsil.sdk.dfu.IRealsilDfu) dfuSdkController.dfuProxy;
            if (proxy == null) {
                e_2.warn("Proxy not attached to service");
            } else {
                try {
                    ret = proxy.o("DfuProxy", dfuConfig);
                } catch (RemoteException e) {
                    // A RemoteException leaves ret false, so state 1026 is set below.
                    e_2.warn("Stack:" + Log.getStackTraceString(new Throwable()));
                }
            }
            if (!ret) {
                setState(1026);
            }
        }
        return ret;
    }
}
