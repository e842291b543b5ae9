/*
 * Runs Android Bluetooth Classic pairing, connection and unpairing for devices given by MAC
 * address, and reports progress to callers through listener callbacks. A caller first calls init
 * to set the context, the default adapter and the broadcast receiver. Bond requests then go one of
 * three ways: discovery followed by a bond on the matching ACTION_FOUND, a direct bond on a device
 * object built from the address, or the companion-device chooser, whose activity result must be
 * passed back through dealCompanionDeviceActivityResult. Each path ends in a reflective
 * createBond, and the outcome arrives later as a bond-state broadcast. Listeners are kept in two
 * maps keyed by upper-cased MAC and shared across all of these paths. A timer marks a bond as
 * failed after repeated timeouts, and HID and headset connections go through asynchronous profile
 * proxies.
 */
package com.zaldevel.ble;

import android.Manifest;
import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothHeadset;
import android.bluetooth.BluetoothProfile;
import android.companion.AssociationRequest;
import android.companion.BluetoothDeviceFilter;
import android.companion.CompanionDeviceManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.IntentSender;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.core.content.ContextCompat;

import com.dradanor.orunningplus.function.goal.GoalUiHelper;
import com.zaldevel.ble.parsing.ParsingTimeOut;

import java.lang.reflect.Method;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Pattern;

/**
 * Process-wide singleton. Every entry point reads and writes the same listener maps, timer and
 * discovery flag, so one bond attempt per MAC can be pending at a time, and a new request for the
 * same MAC replaces the earlier listener.
 */
public class BleBCManager {

    private static final String TAG = BleBCManager.class.getSimpleName();

    /**
     * Request code passed to startIntentSenderForResult for the companion chooser.
     * dealCompanionDeviceActivityResult acts only on results that carry this same code.
     */
    private static final int COMPANION_DEVICE_CREATE_BHOND_REQUEST_CODE = 0x9999;
    /**
     * Action string added to the receiver's filter in init. BCReceiver handles it the same way as
     * headset connection changes, matching on the device address in connectListenerMap.
     */
    private static final String ACTION_HID_DEVICE_CONNECTION_STATE_CHANGED = "android.bluetooth.input.profile.action.CONNECTION_STATE_CHANGED";
    private Context context;
    private BluetoothAdapter adapter;
    private BCReceiver receiver;
    /**
     * Pending bond listeners keyed by upper-cased MAC. An entry is removed on success, on failure,
     * on error or on final timeout, so each of these outcomes is reported at most once per
     * request. Lookups from broadcasts use device.getAddress() as the key, so they only match when
     * that address has the same upper-case form.
     */
    private final ConcurrentHashMap<String, BondListener> bondListenerMap = new ConcurrentHashMap<>();
    /**
     * Pending connect listeners keyed by upper-cased MAC. An entry is removed on connect success
     * or on a proxy error. Disconnect events leave the entry in place, so a later connect
     * broadcast for the same device still reaches it.
     */
    private final ConcurrentHashMap<String, ConnectListener> connectListenerMap = new ConcurrentHashMap<>();
    /**
     * Remembers the MAC of the latest companion request. When the chooser returns no device, the
     * activity result carries no address, so this is the only way to find the listener to fail.
     */
    private String currentCompanionMac = "";
    /**
     * Volatile so that the double-checked locking in getInstance never hands another thread a
     * partly constructed instance.
     */
    private volatile static BleBCManager instance;
    /**
     * Gate for ACTION_FOUND handling. It is set true only when discovery is started for a bond,
     * and cleared whenever a bond is about to start, so stray discovery results from other scans
     * never trigger pairing.
     */
    private boolean isSearch = false;
    /**
     * Holds the most recent timer. Each startTimeout call replaces it, and every success, failure
     * or early bond path calls cancel on it so that a finished attempt does not later report a
     * timeout.
     */
    private ParsingTimeOut parsingTimeOut;
    /**
     * Counts consecutive timer expiries for the current scan or companion attempt. A new
     * createBond or companionDeviceCreateBond request sets it back to zero.
     */
    private int timeoutCount = 0;
    /**
     * Created lazily on the main looper. The final timeout failure is delivered on the main
     * thread, although the timer callback itself may run elsewhere.
     */
    private Handler againBondHandler;

    /**
     * Double-checked locking: the unsynchronized first check avoids taking the lock once the
     * instance exists, and the second check inside the lock stops two racing threads from each
     * creating an instance.
     */
    public static BleBCManager getInstance() {
        if (instance == null) {
            synchronized (BleBCManager.class) {
                if (instance == null) {
                    instance = new BleBCManager();
                }
            }
        }
        return instance;
    }

    /**
     * Private so that getInstance is the only way to obtain an instance. init must still be called
     * before use, because context and adapter start out null.
     */
    private BleBCManager() {
    }

    /**
     * Bond progress callbacks. onBonding fires for each BOND_BONDING broadcast, and
     * onBondSucceeded or onBondFailed fire once before the listener is removed. onBondError is for
     * failures found before or outside the broadcast flow, such as reflection errors or a refused
     * request.
     */
    public interface BondListener {
        void onWaiting();

        void onBonding();

        void onBondFailed();

        void onBondSucceeded();

        void onBondError(Exception e);
    }

    /**
     * Connection progress callbacks for the HID and headset flows. onStartConnect fires after the
     * reflective connect call returns; the remaining state callbacks come from BCReceiver
     * broadcasts for the same address.
     */
    public interface ConnectListener {
        void onStartConnect();

        void onConnecting();

        void onDisconnecting();

        void onDisconnected();

        void onConnected();

        void onConnectError(Exception e);
    }

    /**
     * Receiver registered once by init. It turns system Bluetooth broadcasts into listener
     * callbacks, and the only broadcasts it acts on are those whose device address has a pending
     * listener.
     */
    public class BCReceiver extends BroadcastReceiver {
        private BCReceiver() {
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            // On API 31 and above, reading device names and states needs BLUETOOTH_CONNECT.
            // Without it every broadcast is dropped, so pending listeners receive nothing until
            // the timer fires.
            if (Build.VERSION.SDK_INT >= 31) {
                if (ContextCompat.checkSelfPermission(BleBCManager.this.context, Manifest.permission.BLUETOOTH_CONNECT) != PackageManager.PERMISSION_GRANTED) {
                    BleLog.logInfo(TAG, "Failed! missing permissions:android.permission.BLUETOOTH_CONNECT");
                    return;
                }
            }
            String action = intent.getAction();
            if (action == null) {
                return;
            }
            // Only the five actions registered in init can arrive here. An action string not
            // matched by any case falls through with no effect.
            switch (action) {
                case BluetoothAdapter.ACTION_DISCOVERY_FINISHED:
                    BleLog.logDebug(TAG, "ACTION_DISCOVERY_FINISHED");
                    break;
                // Discovery result. When isSearch is true and the found device is not LE-only, and
                // a bond listener exists for its address, the timer is cancelled and bonding
                // starts on this exact device object.
                case BluetoothDevice.ACTION_FOUND: {
                    if (!isSearch) {
                        return;
                    }
                    BluetoothDevice device = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
                    BleLog.logDebug(TAG, "BOND scan device  = " + device.getName() + ", Address:" + device.getAddress()
                            + ", BondState:" + device.getBondState() + ", Type:" + device.getType());
                    // LE-only devices are skipped, because bonding below is forced onto the BR/EDR
                    // transport. Classic and dual-mode devices pass this check.
                    if (device.getType() != BluetoothDevice.DEVICE_TYPE_LE) {
                        if (bondListenerMap.get(device.getAddress()) == null) {
                            return;
                        }
                        // The timer is cancelled before bonding so that a slow bond does not count
                        // as a scan timeout. From here on the bond-state broadcasts decide the
                        // outcome.
                        if (parsingTimeOut != null) {
                            parsingTimeOut.cancel();
                        }
                        reflectionCallCreateBond(device.getAddress(), device);
                    }
                }
                break;
                // A missing bond-state extra defaults to BOND_NONE, which the switch below treats
                // as a failure, so such a broadcast ends the pending request as failed.
                case BluetoothDevice.ACTION_BOND_STATE_CHANGED: {
                    int bondState = intent.getIntExtra(BluetoothDevice.EXTRA_BOND_STATE,
                            BluetoothDevice.BOND_NONE);
                    BluetoothDevice device = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
                    if (device == null) {
                        return;
                    }
                    BondListener listener = bondListenerMap.get(device.getAddress());
                    if (listener == null) {
                        return;
                    }
                    BleLog.logDebug(TAG, "android.bluetooth.device.action.BOND_STATE_CHANGED");
                    switch (bondState) {
                        // BOND_NONE after a request is the failure signal. The listener is told
                        // and then removed, and the timer and any running discovery are stopped so
                        // that no retry restarts the scan.
                        case BluetoothDevice.BOND_NONE:
                            BleLog.logDebug(TAG, "Pairing failed device = Name:" + device.getName() + ", Address:" + device.getAddress()
                                    + ", BondState:" + device.getBondState() + ", Type:" + device.getType());
                            listener.onBondFailed();
                            bondListenerMap.remove(device.getAddress());
                            if (parsingTimeOut != null) {
                                parsingTimeOut.cancel();
                            }
                            if (adapter != null && adapter.isDiscovering()) {
                                adapter.cancelDiscovery();
                            }
                            break;
                        // Intermediate state. The listener is kept, because a BOND_BONDED or
                        // BOND_NONE broadcast is still expected.
                        case BluetoothDevice.BOND_BONDING:
                            BleLog.logDebug(TAG, "pairing device = Name:" + device.getName() + ", Address:" + device.getAddress()
                                    + ", BondState:" + device.getBondState() + ", Type:" + device.getType());
                            listener.onBonding();
                            break;
                        // The same cleanup as the failure case, but reporting success. The
                        // listener is removed so that later bond broadcasts for this address are
                        // ignored.
                        case BluetoothDevice.BOND_BONDED:
                            BleLog.logDebug(TAG, "paired successfully device = Name:" + device.getName() + ", Address:" + device.getAddress()
                                    + ", BondState:" + device.getBondState() + ", Type:" + device.getType());
                            listener.onBondSucceeded();
                            bondListenerMap.remove(device.getAddress());
                            if (parsingTimeOut != null) {
                                parsingTimeOut.cancel();
                            }
                            if (adapter != null && adapter.isDiscovering()) {
                                adapter.cancelDiscovery();
                            }
                            break;
                    }
                }
                break;
                // HID connection changes. A missing state extra defaults to 0, which equals
                // BluetoothProfile.STATE_DISCONNECTED and so reports a disconnect. Only
                // STATE_CONNECTED removes the listener.
                case ACTION_HID_DEVICE_CONNECTION_STATE_CHANGED:
                    int state1 = intent.getIntExtra(BluetoothProfile.EXTRA_STATE, 0);
                    BluetoothDevice remoteDevice1 = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
                    if (remoteDevice1 == null) {
                        return;
                    }
                    ConnectListener listener1 = connectListenerMap.get(remoteDevice1.getAddress());
                    if (listener1 == null) {
                        return;
                    }
                    BleLog.logDebug(TAG, ACTION_HID_DEVICE_CONNECTION_STATE_CHANGED);
                    switch (state1) {
                        case BluetoothProfile.STATE_CONNECTING:
                            BleLog.logDebug(TAG, "connecting: " + remoteDevice1.getName() + " connecting");
                            listener1.onConnecting();
                            break;
                        case BluetoothProfile.STATE_CONNECTED:
                            BleLog.logDebug(TAG, "connection succeeded device: " + remoteDevice1.getAddress() + " connected");
                            listener1.onConnected();
                            connectListenerMap.remove(remoteDevice1.getAddress());
                            break;
                        case BluetoothProfile.STATE_DISCONNECTED:
                            BleLog.logDebug(TAG, "Disconnect device: " + remoteDevice1.getName());
                            listener1.onDisconnected();
                            break;
                        case BluetoothProfile.STATE_DISCONNECTING:
                            BleLog.logDebug(TAG, "disconnecting device: " + remoteDevice1.getName());
                            listener1.onDisconnecting();
                            break;
                    }
                    break;
                // Headset connection changes, handled exactly like the HID case above: the
                // listener is looked up by device address and removed only on STATE_CONNECTED.
                case BluetoothHeadset.ACTION_CONNECTION_STATE_CHANGED:
                    BluetoothDevice remoteDevice = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
                    if (remoteDevice == null) {
                        return;
                    }
                    ConnectListener listener = connectListenerMap.get(remoteDevice.getAddress());
                    if (listener == null) {
                        return;
                    }
                    BleLog.logDebug(TAG, BluetoothHeadset.ACTION_CONNECTION_STATE_CHANGED);
                    // The same default as the HID branch: a missing extra reads as 0, which is
                    // STATE_DISCONNECTED, and calls onDisconnected.
                    int state = intent.getIntExtra(BluetoothProfile.EXTRA_STATE, 0);
                    switch (state) {
                        case BluetoothProfile.STATE_CONNECTING:
                            BleLog.logDebug(TAG, "connecting: " + remoteDevice.getName() + " connecting");
                            listener.onConnecting();
                            break;
                        case BluetoothProfile.STATE_CONNECTED:
                            BleLog.logDebug(TAG, "connection succeeded device: " + remoteDevice.getAddress() + " connected");
                            listener.onConnected();
                            connectListenerMap.remove(remoteDevice.getAddress());
                            break;
                        case BluetoothProfile.STATE_DISCONNECTED:
                            BleLog.logDebug(TAG, "Disconnect device: " + remoteDevice.getName());
                            listener.onDisconnected();
                            break;
                        case BluetoothProfile.STATE_DISCONNECTING:
                            BleLog.logDebug(TAG, "disconnecting device: " + remoteDevice.getName());
                            listener.onDisconnecting();
                            break;
                    }
                    break;
            }
        }
    }

    /**
     * Returns false when init has not run or found no adapter, so every caller can use this one
     * check both for "Bluetooth off" and for "no adapter".
     */
    private boolean isBleOpen() {
        boolean enable = false;
        if (adapter != null) {
            enable = adapter.isEnabled();
        }
        return enable;
    }

    /**
     * Stores the context, fetches the default adapter and registers the receiver. Call it before
     * any other method. Calling it again refreshes the context and adapter but does not register a
     * second receiver; that receiver remains registered on the first context.
     */
    public void init(Context context) {
        try {
            this.context = context;
            adapter = BluetoothAdapter.getDefaultAdapter();
            // Clearing both maps drops any requests still pending, and their listeners get no
            // final callback.
            bondListenerMap.clear();
            connectListenerMap.clear();
            // Registration happens only while receiver is null, so repeated init calls never
            // register duplicates. Any exception is caught and printed, leaving the manager partly
            // initialized.
            if (receiver == null) {
                IntentFilter filter = new IntentFilter();
                filter.addAction(BluetoothDevice.ACTION_FOUND);
                filter.addAction(BluetoothAdapter.ACTION_DISCOVERY_FINISHED);
                filter.addAction(BluetoothDevice.ACTION_BOND_STATE_CHANGED);
                filter.addAction(ACTION_HID_DEVICE_CONNECTION_STATE_CHANGED);
                filter.addAction(BluetoothHeadset.ACTION_CONNECTION_STATE_CHANGED);
                receiver = new BCReceiver();
                this.context.registerReceiver(receiver, filter);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Checks whether the adapter's bonded set contains the given address, comparing without regard
     * to case. It returns false when the permission is missing, the address is invalid, the
     * adapter is null, or an exception occurs. A caller therefore cannot tell "not bonded" from
     * "could not check".
     */
    public boolean checkBondByMac(String mac) {
        boolean result = false;
        if (Build.VERSION.SDK_INT >= 31) {
            if (ContextCompat.checkSelfPermission(context, Manifest.permission.BLUETOOTH_CONNECT) != PackageManager.PERMISSION_GRANTED) {
                BleLog.logInfo(TAG, "Failed! missing permissions:android.permission.BLUETOOTH_CONNECT");
                return false;
            }
        }
        // BluetoothAdapter.checkBluetoothAddress rejects null, so a null mac returns here before
        // toUpperCase can throw.
        if (!BluetoothAdapter.checkBluetoothAddress(mac)) {
            BleLog.logInfo(TAG, "Failed! Illegal Mac");
            return false;
        }
        mac = mac.toUpperCase();
        BleLog.logInfo(TAG, "mac:" + mac);
        try {
            if (adapter != null && !TextUtils.isEmpty(mac)) {
                Set<BluetoothDevice> bondedDevices = adapter.getBondedDevices();
                for (BluetoothDevice device : bondedDevices) {
                    // Null or empty addresses are skipped. The first match ends the loop, so
                    // duplicates in the set do not matter.
                    if (device != null && device.getAddress() != null && !device.getAddress().equals("")) {
                        if (device.getAddress().toUpperCase().equals(mac)) {
                            result = true;
                            break;
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            BleLog.logDebug(TAG, "checkBondByMac Exception:" + e);
        }
        BleLog.logInfo(TAG, "checkBondByMac :" + result);
        return result;
    }

    /**
     * Reports whether a bonded device is currently connected. It finds the device in the bonded
     * set and calls its isConnected method by reflection. The result stays false when the device
     * is not bonded, when reflection fails, or when the invoke returns null.
     */
    public boolean isConnected(String mac) {
        boolean isConnected = false;
        if (Build.VERSION.SDK_INT >= 31) {
            if (ContextCompat.checkSelfPermission(context, Manifest.permission.BLUETOOTH_CONNECT) != PackageManager.PERMISSION_GRANTED) {
                BleLog.logInfo(TAG, "missing permissions:android.permission.BLUETOOTH_CONNECT");
                return false;
            }
        }
        if (!isBleOpen()) {
            BleLog.logInfo(TAG, "Bluetooth is not turned on");
            return false;
        }
        if (!BluetoothAdapter.checkBluetoothAddress(mac)) {
            BleLog.logInfo(TAG, "Failed! Illegal Mac");
            return false;
        }
        mac = mac.toUpperCase();
        BleLog.logInfo(TAG, "mac:" + mac);
        try {
            if (adapter != null && !TextUtils.isEmpty(mac)) {
                Set<BluetoothDevice> bondedDevices = adapter.getBondedDevices();
                BluetoothDevice targetDevice = null;
                for (BluetoothDevice device : bondedDevices) {
                    if (device != null && device.getAddress() != null && !device.getAddress().equals("")) {
                        if (device.getAddress().toUpperCase().equals(mac)) {
                            targetDevice = device;
                            break;
                        }
                    }
                }
                if (targetDevice != null) {
                    // isConnected is looked up by reflection on the runtime class. Any lookup or
                    // invoke failure is caught below and leaves the result false.
                    Method isConnectedMethod = targetDevice.getClass().getMethod("isConnected");
                    isConnectedMethod.setAccessible(true);
                    Object invokeResult = isConnectedMethod.invoke(targetDevice);
                    if (invokeResult != null) {
                        isConnected = (Boolean) invokeResult;
                        BleLog.logDebug(TAG, "Get isConnected " + isConnected);
                    }
                }
            }
        } catch (Exception e) {
            BleLog.logDebug(TAG, "isConnected Exception:" + e);
            e.printStackTrace();
        }
        return isConnected;
    }

    /**
     * Unpairs a bonded device through a reflective removeBond call. It returns that call's boolean
     * result, or false on any failed precondition, on an address not in the bonded set, or on an
     * exception. Bond listeners are not consulted here.
     */
    public boolean removeBond(String mac) {
        boolean result = false;
        if (Build.VERSION.SDK_INT >= 31) {
            if (ContextCompat.checkSelfPermission(context, Manifest.permission.BLUETOOTH_CONNECT) != PackageManager.PERMISSION_GRANTED) {
                BleLog.logInfo(TAG, "missing permissions:android.permission.BLUETOOTH_CONNECT");
                return result;
            }
        }
        if (!isBleOpen()) {
            BleLog.logInfo(TAG, "Bluetooth is not turned on");
            return result;
        }
        if (!BluetoothAdapter.checkBluetoothAddress(mac)) {
            BleLog.logInfo(TAG, "Failed! Illegal Mac");
            return result;
        }
        // The adapter null check comes after isBleOpen, which already returns false for a null
        // adapter; context is checked here as well.
        if (adapter == null || context == null) {
            BleLog.logInfo(TAG, "not initialized " + TAG);
            return result;
        }
        // Stops any bond attempt timer and any running discovery before unpairing, so that a
        // scan-based bond does not restart the device while it is being removed.
        if (parsingTimeOut != null) {
            parsingTimeOut.cancel();
        }
        if (adapter.isDiscovering()) {
            adapter.cancelDiscovery();
        }

        mac = mac.toUpperCase();
        BleLog.logInfo(TAG, "mac:" + mac);
        try {
            if (adapter != null && !TextUtils.isEmpty(mac)) {
                Set<BluetoothDevice> bondedDevices = adapter.getBondedDevices();
                BluetoothDevice targetDevice = null;
                for (BluetoothDevice device : bondedDevices) {
                    if (device != null && device.getAddress() != null && !device.getAddress().equals("")) {
                        if (device.getAddress().toUpperCase().equals(mac)) {
                            BleLog.logInfo(TAG, "Get paired device = Name:" + device.getName() + ", Address:" + device.getAddress()
                                    + ", BondState:" + device.getBondState() + ", Type:" + device.getType());
                            targetDevice = device;
                            break;
                        }
                    }
                }
                if (targetDevice != null) {
                    // removeBond is looked up on the runtime device class. A result of true means
                    // the request was accepted; the actual unbond arrives later as a bond-state
                    // broadcast.
                    Method removeBondMethod = targetDevice.getClass().getMethod("removeBond");
                    removeBondMethod.setAccessible(true);

                    Object invokeResult = removeBondMethod.invoke(targetDevice);
                    if (invokeResult != null) {
                        result = (Boolean) invokeResult;
                        BleLog.logInfo(TAG, "Unpair a Bluetooth device returnValue = " + result);
                    }
                }
            }
        } catch (Exception e) {
            BleLog.logDebug(TAG, "removeBond Exception:" + e);
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Forward Activity.onActivityResult here. The companion chooser returns its pick only through
     * the activity result, and without this call the companion path never reaches createBond.
     * Results with another request code, or with a code other than RESULT_OK, are ignored, and the
     * timer then decides the outcome.
     */
    public void dealCompanionDeviceActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        if (requestCode == COMPANION_DEVICE_CREATE_BHOND_REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            // An OK result with no device extra is a failure. The listener stored under
            // currentCompanionMac gets an error through GoalUiHelper.notifyBondError and is
            // removed, and the timer and discovery are stopped.
            if (data == null || data.getParcelableExtra(CompanionDeviceManager.EXTRA_DEVICE) == null) {
                BondListener listener = bondListenerMap.get(currentCompanionMac);
                if (listener != null) {
                    GoalUiHelper.notifyBondError("Failed to pairing, dealCompanionDeviceActivityResult data is null", listener);
                    bondListenerMap.remove(currentCompanionMac);
                }
                if (parsingTimeOut != null) {
                    parsingTimeOut.cancel();
                }
                if (adapter != null && adapter.isDiscovering()) {
                    adapter.cancelDiscovery();
                }
                return;
            }
            BluetoothDevice device = data.getParcelableExtra(CompanionDeviceManager.EXTRA_DEVICE);
            // Bonding goes ahead only when a listener was registered for the chosen device's
            // address. A selection with no pending request is ignored, and the timer keeps running
            // in that case.
            if (bondListenerMap.get(device.getAddress()) == null) {
                return;
            }
            if (parsingTimeOut != null) {
                parsingTimeOut.cancel();
            }
            // The chooser has already located the device, so bonding starts at once on the
            // returned device object and no scan is needed.
            reflectionCallCreateBond(device.getAddress(), device);
        }
    }

    /**
     * 配对，未使用扫描
     */
    public void scanlessCreateBond(String mac, BondListener listener) {
        // The permission checks match those in the other bond entry points. On API 31 and above
        // both BLUETOOTH_CONNECT and BLUETOOTH_SCAN are required, and each failure reports through
        // GoalUiHelper.notifyBondError before returning.
        if (Build.VERSION.SDK_INT >= 31) {
            if (ContextCompat.checkSelfPermission(context, Manifest.permission.BLUETOOTH_CONNECT) != PackageManager.PERMISSION_GRANTED) {
                BleLog.logInfo(TAG, "Failed! missing permissions:android.permission.BLUETOOTH_CONNECT");
                if (listener != null) {
                    GoalUiHelper.notifyBondError("missing permissions:android.permission.BLUETOOTH_CONNECT", listener);
                }
                return;
            }
            if (ContextCompat.checkSelfPermission(context, Manifest.permission.BLUETOOTH_SCAN) != PackageManager.PERMISSION_GRANTED) {
                BleLog.logInfo(TAG, "Failed! missing permissions:android.permission.BLUETOOTH_SCAN");
                if (listener != null) {
                    GoalUiHelper.notifyBondError("missing permissions:android.permission.BLUETOOTH_SCAN", listener);
                }
                return;
            }
        } else {
            // Below API 31, either the fine or the coarse location permission is enough; only when
            // both are denied does the request fail.
            if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                    && ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                BleLog.logInfo(TAG, "Failed! missing permissions: LOCATION");
                if (listener != null) {
                    GoalUiHelper.notifyBondError("missing permissions: LOCATION", listener);
                }
                return;
            }
        }
        if (isBleOpen()) {
            if (!BluetoothAdapter.checkBluetoothAddress(mac)) {
                BleLog.logInfo(TAG, "Failed! Illegal Mac");
                if (listener != null) {
                    GoalUiHelper.notifyBondError("createBond on immediate error,Illegal Mac", listener);
                }
                return;
            }
            if (adapter == null || context == null) {
                if (listener != null) {
                    GoalUiHelper.notifyBondError("not initialized", listener);
                }
                return;
            }
            mac = mac.toUpperCase();

            // The listener is stored before the bond check, so that the already-bonded case below
            // reports success through the same map lookup and removal as every other path.
            if (listener != null) {
                bondListenerMap.put(mac, listener);
            }
            // When the device is already bonded, success is reported at once and no bond call is
            // made. checkBondByMac returning false for other reasons, such as a caught exception,
            // still leads on to a bond attempt.
            if (checkBondByMac(mac)) {
                BondListener listener1 = bondListenerMap.get(mac);
                if (listener1 != null) {
                    listener1.onBondSucceeded();
                    bondListenerMap.remove(mac);
                }
                return;
            }
            BleLog.logInfo(TAG, "mac:" + mac);
            // Cleared so that ACTION_FOUND broadcasts from some other scan cannot start a second
            // bond for this MAC.
            isSearch = false;

            if (adapter.isDiscovering()) {
                adapter.cancelDiscovery();
            }
            // getRemoteDevice builds a device object from the address alone, without discovery, so
            // no timer is started on this path. The outcome depends only on the createBond result
            // and the bond-state broadcasts.
            BluetoothDevice device = adapter.getRemoteDevice(mac);
            reflectionCallCreateBond(mac, device);
        } else {
            BleLog.logInfo(TAG, "Bluetooth is not turned on");
            if (listener != null) {
                GoalUiHelper.notifyBondError("Bluetooth is not turned on", listener);
            }
        }
    }

    /**
     * Companion-device bond flow. It runs the same permission, Bluetooth-on and address checks as
     * the other entry points, then also needs a live activity, because the chooser is launched
     * through startIntentSenderForResult on that activity.
     */
    public void companionDeviceCreateBond(Activity activity, String mac, String NamePattern, BondListener listener) {
        if (Build.VERSION.SDK_INT >= 31) {
            if (ContextCompat.checkSelfPermission(context, Manifest.permission.BLUETOOTH_CONNECT) != PackageManager.PERMISSION_GRANTED) {
                BleLog.logInfo(TAG, "Failed! missing permissions:android.permission.BLUETOOTH_CONNECT");
                if (listener != null) {
                    GoalUiHelper.notifyBondError("missing permissions:android.permission.BLUETOOTH_CONNECT", listener);
                }
                return;
            }
            if (ContextCompat.checkSelfPermission(context, Manifest.permission.BLUETOOTH_SCAN) != PackageManager.PERMISSION_GRANTED) {
                BleLog.logInfo(TAG, "Failed! missing permissions:android.permission.BLUETOOTH_SCAN");
                if (listener != null) {
                    GoalUiHelper.notifyBondError("missing permissions:android.permission.BLUETOOTH_SCAN", listener);
                }
                return;
            }
        } else {
            if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                    && ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                BleLog.logInfo(TAG, "Failed! missing permissions: LOCATION");
                if (listener != null) {
                    GoalUiHelper.notifyBondError("missing permissions: LOCATION", listener);
                }
                return;
            }
        }
        if (isBleOpen()) {
            if (!BluetoothAdapter.checkBluetoothAddress(mac)) {
                BleLog.logInfo(TAG, "Failed! Illegal Mac");
                if (listener != null) {
                    GoalUiHelper.notifyBondError("createBond on immediate error,Illegal Mac", listener);
                }
                return;
            }
            if (adapter == null || context == null) {
                if (listener != null) {
                    GoalUiHelper.notifyBondError("not initialized", listener);
                }
                return;
            }
            // A finishing or destroyed activity cannot launch the chooser or receive its result,
            // so the request fails before anything is registered.
            if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
                if (listener != null) {
                    GoalUiHelper.notifyBondError("companionDeviceCreateBond activity is null or isFinishing", listener);
                }
                return;
            }
            mac = mac.toUpperCase();
            if (listener != null) {
                bondListenerMap.put(mac, listener);
            }

            // The same shortcut as in scanlessCreateBond: a device that is already bonded reports
            // success at once, and no chooser is shown.
            if (checkBondByMac(mac)) {
                BondListener listener1 = bondListenerMap.get(mac);
                if (listener1 != null) {
                    listener1.onBondSucceeded();
                    bondListenerMap.remove(mac);
                }
                return;
            }
            BleLog.logInfo(TAG, "mac:" + mac + ", NamePattern:" + NamePattern);
            // The retry count is reset and the MAC saved before the association starts, because
            // the chooser result and the timer both refer back to this state. startTimeout runs
            // with false, so a timeout retry here only restarts the timer and does not run
            // discovery.
            timeoutCount = 0;
            currentCompanionMac = mac;
            OreoCreateBond(activity, mac, NamePattern);
            startTimeout(mac, false);

        } else {
            BleLog.logInfo(TAG, "Bluetooth is not turned on");
            if (listener != null) {
                GoalUiHelper.notifyBondError("Bluetooth is not turned on", listener);
            }
        }

    }

    /**
     * Scan-based bond flow. After the shared checks it starts classic discovery and sets isSearch,
     * so BCReceiver bonds the first non-LE device found whose address has a listener. A timer with
     * retries covers the case where the device is never found.
     */
    public void createBond(String mac, BondListener listener) {
        if (Build.VERSION.SDK_INT >= 31) {
            if (ContextCompat.checkSelfPermission(context, Manifest.permission.BLUETOOTH_CONNECT) != PackageManager.PERMISSION_GRANTED) {
                BleLog.logInfo(TAG, "Failed! missing permissions:android.permission.BLUETOOTH_CONNECT");
                if (listener != null) {
                    GoalUiHelper.notifyBondError("missing permissions:android.permission.BLUETOOTH_CONNECT", listener);
                }
                return;
            }
            if (ContextCompat.checkSelfPermission(context, Manifest.permission.BLUETOOTH_SCAN) != PackageManager.PERMISSION_GRANTED) {
                BleLog.logInfo(TAG, "Failed! missing permissions:android.permission.BLUETOOTH_SCAN");
                if (listener != null) {
                    GoalUiHelper.notifyBondError("missing permissions:android.permission.BLUETOOTH_SCAN", listener);
                }
                return;
            }
        } else {
            if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                    && ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                BleLog.logInfo(TAG, "Failed! missing permissions: LOCATION");
                if (listener != null) {
                    GoalUiHelper.notifyBondError("missing permissions: LOCATION", listener);
                }
                return;
            }
        }
        if (isBleOpen()) {
            if (!BluetoothAdapter.checkBluetoothAddress(mac)) {
                BleLog.logInfo(TAG, "Failed! Illegal Mac");
                if (listener != null) {
                    GoalUiHelper.notifyBondError("createBond on immediate error,Illegal Mac", listener);
                }
                return;
            }
            if (adapter == null || context == null) {
                if (listener != null) {
                    GoalUiHelper.notifyBondError("not initialized", listener);
                }
                return;
            }
            mac = mac.toUpperCase();

            if (listener != null) {
                bondListenerMap.put(mac, listener);
            }
            if (checkBondByMac(mac)) {
                BondListener listener1 = bondListenerMap.get(mac);
                if (listener1 != null) {
                    listener1.onBondSucceeded();
                    bondListenerMap.remove(mac);
                }
                return;
            }
            BleLog.logInfo(TAG, "mac:" + mac);
            // Any discovery already running is cancelled first, so that startDiscovery begins a
            // fresh scan. isSearch is set before the start so that early ACTION_FOUND broadcasts
            // are not dropped.
            if (adapter != null) {
                if (adapter.isDiscovering()) {
                    adapter.cancelDiscovery();
                }
                isSearch = true;
                adapter.startDiscovery();
            }
            // A fresh count and a timer with true, meaning each timeout before the last restarts
            // discovery as well as the timer.
            timeoutCount = 0;
            startTimeout(mac, true);
        } else {
            BleLog.logInfo(TAG, "Bluetooth is not turned on");
            if (listener != null) {
                GoalUiHelper.notifyBondError("Bluetooth is not turned on", listener);
            }
        }

    }

    /**
     * Final timeout handler. When a listener is still pending it receives onBondFailed and is
     * removed, and discovery is stopped. When the bond already finished and removed the listener,
     * nothing happens.
     */
    public void failBondOnTimeout(String mac) {
        BondListener listener = bondListenerMap.get(mac);
        if (listener != null) {
            listener.onBondFailed();
            bondListenerMap.remove(mac);

            if (adapter != null && adapter.isDiscovering()) {
                adapter.cancelDiscovery();
            }
        }
    }

    /**
     * Runs on a new background thread, so the one-second sleep does not block the caller. When the
     * flag is true, discovery is restarted on a freshly fetched default adapter. The timer is
     * restarted in both cases.
     */
    private void retryScanAfterDelay(boolean isScanless, String mac) {
        try {
            Thread.sleep(1000);
            if (isScanless) {
                if (adapter != null) {
                    // The adapter field is replaced only when it was already non-null, so an
                    // uninitialized manager never starts discovery from here.
                    adapter = BluetoothAdapter.getDefaultAdapter();
                    if (adapter.isDiscovering()) {
                        adapter.cancelDiscovery();
                    }
                    isSearch = true;
                    adapter.startDiscovery();
                }
            }
            // The new timer keeps the same flag and MAC, so each later expiry goes back through
            // handleScanTimeout with the same behaviour.
            startTimeout(mac, isScanless);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Called on each timer expiry. The count goes to 1 and 2 on the first two expiries, each of
     * which cancels discovery and schedules a retry. The third expiry reaches 3, so with the 12000
     * timer value an attempt is given up after three timer periods, counting from when
     * timeoutCount was last reset.
     */
    private void handleScanTimeout(boolean isScanless, String mac) {
        timeoutCount++;
        if (timeoutCount < 3) {
            BleLog.logInfo(TAG, "scan device TimeOut :" + timeoutCount + ", device not find");

            if (adapter != null && adapter.isDiscovering()) {
                adapter.cancelDiscovery();
            }
            new Thread(() -> retryScanAfterDelay(isScanless, mac)).start();
        } else {
            BleLog.logInfo(TAG, "Failed! scan device TimeOut");
            // The handler is created once on the main looper, so failBondOnTimeout and the
            // listener's onBondFailed run on the main thread whichever thread fired the timer.
            if(againBondHandler==null){
                againBondHandler = new android.os.Handler(Looper.getMainLooper());
            }
            againBondHandler.post(() -> failBondOnTimeout(mac));

        }
    }

    /**
     * Replaces parsingTimeOut with a new timer, built with the value 12000, whose callback is
     * handleScanTimeout. Because the field is overwritten, cancel in other methods only reaches
     * the most recent timer.
     */
    private void startTimeout(String mac, boolean isScanless) {
        parsingTimeOut = new ParsingTimeOut(12000, () -> handleScanTimeout(isScanless, mac));
        parsingTimeOut.start();
    }

    /**
     * Builds a companion association request for exactly this address, with an optional name
     * filter, and asks the system to show a single-device chooser. Success continues in
     * dealCompanionDeviceActivityResult, and failure ends the pending listener with onBondError.
     */
    @RequiresApi(api = Build.VERSION_CODES.O)
    private void OreoCreateBond(Activity activity, String mac, String NamePattern) {
        BluetoothDeviceFilter deviceFilter;
        BluetoothDeviceFilter.Builder builder;
        // With an empty pattern only the address filters devices. Otherwise the text is wrapped as
        // a substring regex: for example "Run" becomes ".*Run.*". The text is not quoted, so regex
        // metacharacters in it take effect.
        if (TextUtils.isEmpty(NamePattern)) {
            builder = new BluetoothDeviceFilter.Builder().setAddress(mac);
        } else {
            builder = new BluetoothDeviceFilter.Builder().setAddress(mac).setNamePattern(Pattern.compile(".*" + NamePattern + ".*"));
        }
        deviceFilter = builder.build();

// The argument provided in setSingleDevice() determines whether a single
// device name or a list of device names is presented to the user as
// pairing options.
        AssociationRequest pairingRequest = new AssociationRequest.Builder()
                .addDeviceFilter(deviceFilter)
                .setSingleDevice(true)
                .build();

// When the app tries to pair with a device, a dialog box opens, prompting the user
// to select the device that they want to associate with their Android device.
        CompanionDeviceManager companionDeviceManager = (CompanionDeviceManager)
                activity.getSystemService(Context.COMPANION_DEVICE_SERVICE);
        try {
            // associate reports back through the callback. The final null argument selects the
            // default handler for those callbacks.
            companionDeviceManager.associate(pairingRequest,
                    new CompanionDeviceManager.Callback() {
                        // Called when a device is found. Launch the IntentSender
                        // so the user can select the device they want to pair
                        // with.
                        @Override
                        public void onDeviceFound(IntentSender chooserLauncher) {
                            try {
                                // The chooser result returns to the activity's onActivityResult
                                // with COMPANION_DEVICE_CREATE_BHOND_REQUEST_CODE. A
                                // SendIntentException is only printed, so the timer decides the
                                // outcome in that case.
                                activity.startIntentSenderForResult(chooserLauncher,
                                        COMPANION_DEVICE_CREATE_BHOND_REQUEST_CODE, null, 0, 0, 0);
                            } catch (IntentSender.SendIntentException e) {
                                e.printStackTrace();
                            }
                        }

                        // System-side association failure. It reports onBondError, removes the
                        // listener, and cancels the timer and discovery, so no timeout retry
                        // follows.
                        @Override
                        public void onFailure(CharSequence error) {
                            BleLog.logInfo(TAG, "OreoCreateBond error = " + error);
                            BondListener listener = bondListenerMap.get(mac);
                            if (listener != null) {
                                listener.onBondError(new Exception("Failed to pairing, OreoCreateBond onFailure error :" + error));
                                bondListenerMap.remove(mac);
                            }
                            if (parsingTimeOut != null) {
                                parsingTimeOut.cancel();
                            }
                            if (adapter != null && adapter.isDiscovering()) {
                                adapter.cancelDiscovery();
                            }
                        }
                    }, null);
        } catch (Exception e) {
            e.printStackTrace();
            BleLog.logDebug(TAG, "OreoCreateBond Exception:" + e);
            BondListener listener = bondListenerMap.get(mac);
            if (listener != null) {
                listener.onBondError(new Exception("Failed to pairing, companionDeviceManager.associate Exception :" + e));
                bondListenerMap.remove(mac);
            }
            if (parsingTimeOut != null) {
                parsingTimeOut.cancel();
            }
            if (adapter != null && adapter.isDiscovering()) {
                adapter.cancelDiscovery();
            }
        }
    }

    /**
     * Shared last step of every bond path. It stops discovery, clears isSearch so that later
     * ACTION_FOUND broadcasts cannot start a second bond, and calls the createBond overload that
     * takes a transport. Only failures seen at once are reported here; everything else comes
     * through BCReceiver.
     */
    private void reflectionCallCreateBond(String mac, BluetoothDevice device) {
        try {
            if (adapter != null) {
                isSearch = false;
                if (adapter.isDiscovering()) {
                    adapter.cancelDiscovery();
                }
            }
            if (device != null) {
                BleLog.logInfo(TAG, "reflectionCallCreateBond paired device = Name:" + device.getName() + ", Address:" + device.getAddress()
                        + ", BondState:" + device.getBondState() + ", Type:" + device.getType());
                // The int overload of createBond is reached by reflection, so the bond can be
                // forced onto TRANSPORT_BREDR rather than left for the system to choose a
                // transport.
                Method bondMethod = device.getClass().getMethod("createBond", int.class);
                bondMethod.setAccessible(true);
                Object invokeResult = bondMethod.invoke(device, BluetoothDevice.TRANSPORT_BREDR);
                // A false result means the stack refused the request at once, so the listener gets
                // onBondError and is removed. With true the listener stays in the map, waiting for
                // bond-state broadcasts or the timer.
                if (invokeResult != null) {
                    boolean returnValue = (Boolean) invokeResult;
                    BleLog.logInfo(TAG, "Initiate pairing returnValue = " + returnValue);
                    BondListener listener = bondListenerMap.get(mac);
                    if (listener != null && !returnValue) {
                        listener.onBondError(new Exception("Failed to initiate pairing, createBond on immediate error"));
                        bondListenerMap.remove(mac);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            BleLog.logDebug(TAG, "reflectionCallCreateBond Exception:" + e);
            BondListener listener = bondListenerMap.get(mac);
            if (listener != null) {
                listener.onBondError(e);
            }
            bondListenerMap.remove(mac);
        }
    }

    //连接HID蓝牙设备，例如键盘
    public boolean connectHidBluetoothDevice(String mac, ConnectListener listener) {
        // Connects an HID device by reflection through an asynchronous proxy. A true return only
        // means the proxy was requested; progress arrives through the listener. Unlike the bond
        // flow, there is no timer here.
        BleLog.logInfo(TAG, "connectHidBluetoothDevice is run：" + mac);
        boolean result = false;
        if (Build.VERSION.SDK_INT >= 31) {
            if (ContextCompat.checkSelfPermission(context, Manifest.permission.BLUETOOTH_CONNECT) != PackageManager.PERMISSION_GRANTED) {
                BleLog.logInfo(TAG, "missing permissions:android.permission.BLUETOOTH_CONNECT");
                if (listener != null) {
                    listener.onConnectError(new Exception("missing permissions:android.permission.BLUETOOTH_CONNECT"));
                }
                return result;
            }
        }
        if (!isBleOpen()) {
            BleLog.logInfo(TAG, "Bluetooth is not turned on");
            if (listener != null) {
                listener.onConnectError(new Exception("Bluetooth is not turned on"));
            }
            return result;
        }
        if (!BluetoothAdapter.checkBluetoothAddress(mac)) {
            BleLog.logInfo(TAG, "Failed! Illegal Mac");
            if (listener != null) {
                listener.onConnectError(new Exception("createBond on immediate error,Illegal Mac"));
            }
            return result;
        }
        if (adapter == null || context == null) {
            if (listener != null) {
                listener.onConnectError(new Exception("not initialized"));
            }
            return result;
        }
        // On API 28 and above this method always reports an error and returns false without
        // touching the proxy, even after every earlier check has passed.
        if (Build.VERSION.SDK_INT >= 28) {
            if (listener != null) {
                listener.onConnectError(new Exception("API >= 28, BluetoothHidHost is a System api and has no permissions"));
            }
            return result;
        }

        // The upper-cased copy is final-effective, so the anonymous listener below can capture it.
        // It is also the key used for connectListenerMap.
        mac = mac.toUpperCase();
        String macAddress = mac;

        if (listener != null) {
            connectListenerMap.put(mac, listener);
        }

        // getProfileProxy returns at once, and onServiceConnected runs later with the proxy, so
        // everything below happens after this method has already returned true.
        adapter.getProfileProxy(context, new BluetoothProfile.ServiceListener() {
            @Override
            public void onServiceConnected(int profile, BluetoothProfile bluetoothProfile) {
                BleLog.logDebug(TAG, "onServiceConnected " + profile);
                // Only the profile value 4 goes on; callbacks for any other profile value are
                // logged and otherwise ignored.
                if (profile == 4) {
                    BleLog.logDebug(TAG, "Hid BluetoothProfile " + bluetoothProfile.toString());
                    try {
                        Method connectMethod;
                        // A device already connected on this profile is reported as connected at
                        // once, and the listener is removed. The method returns early in that
                        // case.
                        final List<BluetoothDevice> deviceList = bluetoothProfile.getConnectedDevices();
                        if (deviceList != null && deviceList.size() > 0) {
                            boolean hasConnected = false;
                            for (BluetoothDevice device : deviceList) {
                                if (device != null && TextUtils.equals(device.getAddress(), macAddress)) {
                                    hasConnected = true;
                                    break;
                                }
                            }
                            if (hasConnected) {
                                BleLog.logDebug(TAG, "Hid BluetoothProfile is already connected");
                                ConnectListener listener = connectListenerMap.get(macAddress);
                                if (listener != null) {
                                    listener.onConnected();
                                    connectListenerMap.remove(macAddress);
                                }
                                return;
                            }
                        }
                        // The target must be in the bonded set. An unbonded address silently skips
                        // the connect and the listener gets no callback here.
                        if (adapter != null && !TextUtils.isEmpty(macAddress)) {
                            Set<BluetoothDevice> bondedDevices = adapter.getBondedDevices();
                            BluetoothDevice targetDevice = null;
                            for (BluetoothDevice device : bondedDevices) {
                                if (device != null && device.getAddress() != null && !device.getAddress().equals("")) {
                                    if (device.getAddress().toUpperCase().equals(macAddress)) {
                                        targetDevice = device;
                                        break;
                                    }
                                }
                            }
                            if (targetDevice != null) {
                                // The profile's connect(BluetoothDevice) is called by reflection
                                // and its return value is not checked, so onStartConnect only
                                // means the call did not throw. The final result comes from
                                // connection-state broadcasts.
                                connectMethod = bluetoothProfile.getClass().getMethod("connect", BluetoothDevice.class);
                                connectMethod.setAccessible(true);
                                connectMethod.invoke(bluetoothProfile, targetDevice);
                                BleLog.logDebug(TAG, "start connecting");
                                ConnectListener listener = connectListenerMap.get(macAddress);
                                if (listener != null) {
                                    listener.onStartConnect();
                                }
                            }
                        }
                        // The proxy is closed once connect has been issued; connection-state
                        // updates still arrive through BCReceiver broadcasts.
                        if (adapter != null) {
                            adapter.closeProfileProxy(BluetoothProfile.HID_HOST, bluetoothProfile);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        BleLog.logDebug(TAG, "connectHidBluetoothDevice Exception:" + e);
                        ConnectListener listener = connectListenerMap.get(macAddress);
                        if (listener != null) {
                            listener.onConnectError(e);
                            connectListenerMap.remove(macAddress);
                        }
                    }
                }
            }

            @Override
            public void onServiceDisconnected(int i) {
                BleLog.logDebug(TAG, "onServiceDisconnected");
            }
        }, BluetoothProfile.HID_HOST);

        result = true;
        return result;
    }

    //连接Headset蓝牙设备，例如耳机
    public boolean connectHeadsetBluetoothDevice(String mac, ConnectListener listener) {
        // The same flow as connectHidBluetoothDevice for the headset profile, but with no
        // API-level cutoff. The proxy is cast to BluetoothHeadset and connect is called on it by
        // reflection.
        BleLog.logInfo(TAG, "connectHeadsetBluetoothDevice is run：" + mac);
        boolean result = false;
        if (Build.VERSION.SDK_INT >= 31) {
            if (ContextCompat.checkSelfPermission(context, Manifest.permission.BLUETOOTH_CONNECT) != PackageManager.PERMISSION_GRANTED) {
                BleLog.logInfo(TAG, "missing permissions:android.permission.BLUETOOTH_CONNECT");
                if (listener != null) {
                    listener.onConnectError(new Exception("missing permissions:android.permission.BLUETOOTH_CONNECT"));
                }
                return result;
            }
        }
        if (!isBleOpen()) {
            BleLog.logInfo(TAG, "Bluetooth is not turned on");
            if (listener != null) {
                listener.onConnectError(new Exception("Bluetooth is not turned on"));
            }
            return result;
        }
        if (!BluetoothAdapter.checkBluetoothAddress(mac)) {
            BleLog.logInfo(TAG, "Failed! Illegal Mac");
            if (listener != null) {
                listener.onConnectError(new Exception("createBond on immediate error,Illegal Mac"));
            }
            return result;
        }
        if (adapter == null || context == null) {
            if (listener != null) {
                listener.onConnectError(new Exception("not initialized"));
            }
            return result;
        }


        mac = mac.toUpperCase();
        String macAddress = mac;

        if (listener != null) {
            connectListenerMap.put(mac, listener);
        }

        adapter.getProfileProxy(context, new BluetoothProfile.ServiceListener() {
            @Override
            public void onServiceConnected(int profile, BluetoothProfile bluetoothProfile) {
                BleLog.logDebug(TAG, "onServiceConnected " + profile);
                // Unlike the HID path, the profile is compared against BluetoothProfile.HEADSET,
                // which matches the profile requested below.
                if (profile == BluetoothProfile.HEADSET) {
                    BleLog.logDebug(TAG, "HEADSET BluetoothProfile");
                    try {
                        Method connectMethod;
                        final List<BluetoothDevice> deviceList = bluetoothProfile.getConnectedDevices();
                        if (deviceList != null && deviceList.size() > 0) {
                            boolean hasConnected = false;
                            for (BluetoothDevice device : deviceList) {
                                if (device != null && TextUtils.equals(device.getAddress(), macAddress)) {
                                    hasConnected = true;
                                    break;
                                }
                            }
                            if (hasConnected) {
                                BleLog.logDebug(TAG, "HEADSET BluetoothProfile is already connected");
                                ConnectListener listener = connectListenerMap.get(macAddress);
                                if (listener != null) {
                                    listener.onConnected();
                                    connectListenerMap.remove(macAddress);
                                }
                                return;
                            }
                        }
                        // The cast happens only after the already-connected check, so an early
                        // return there never needs it.
                        BluetoothHeadset bluetoothHeadset = (BluetoothHeadset) bluetoothProfile;
                        if (adapter != null && !TextUtils.isEmpty(macAddress)) {
                            Set<BluetoothDevice> bondedDevices = adapter.getBondedDevices();
                            BluetoothDevice targetDevice = null;
                            for (BluetoothDevice device : bondedDevices) {
                                if (device != null && device.getAddress() != null && !device.getAddress().equals("")) {
                                    if (device.getAddress().toUpperCase().equals(macAddress)) {
                                        targetDevice = device;
                                        break;
                                    }
                                }
                            }
                            if (targetDevice != null) {
                                // The return value of connect is only logged; onStartConnect fires
                                // whether the call returned true or false.
                                connectMethod = bluetoothHeadset.getClass().getMethod("connect", BluetoothDevice.class);
                                connectMethod.setAccessible(true);
                                Object object = connectMethod.invoke(bluetoothHeadset, targetDevice);
                                BleLog.logDebug(TAG, "start connecting :" + object);
                                ConnectListener listener = connectListenerMap.get(macAddress);
                                if (listener != null) {
                                    listener.onStartConnect();
                                }
                            }
                        }
                        // The proxy is closed once the connect request has been issued, or when no
                        // bonded match was found.
                        if (adapter != null) {
                            adapter.closeProfileProxy(BluetoothProfile.HEADSET, bluetoothHeadset);
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                        BleLog.logDebug(TAG, "connectHeadsetBluetoothDevice Exception:" + e);
                        ConnectListener listener = connectListenerMap.get(macAddress);
                        if (listener != null) {
                            listener.onConnectError(e);
                            connectListenerMap.remove(macAddress);
                        }
                    }
                }
            }

            @Override
            public void onServiceDisconnected(int i) {
                BleLog.logDebug(TAG, "onServiceDisconnected");
            }
        }, BluetoothProfile.HEADSET);

        // Like the HID variant, true means only that the proxy request was made.
        result = true;
        return result;
    }

    //断开Headset蓝牙设备，例如耳机
    public void disconnectHeadsetBluetoothDevice(String mac) {
        // Disconnects one headset if it is currently connected on the headset profile. No listener
        // is used: progress is only logged, and a failed precondition just returns.
        BleLog.logInfo(TAG, "disconnectHeadsetBluetoothDevice is run：" + mac);
        if (Build.VERSION.SDK_INT >= 31) {
            if (ContextCompat.checkSelfPermission(context, Manifest.permission.BLUETOOTH_CONNECT) != PackageManager.PERMISSION_GRANTED) {
                BleLog.logInfo(TAG, "missing permissions:android.permission.BLUETOOTH_CONNECT");
                return;
            }
        }
        if (!isBleOpen()) {
            BleLog.logInfo(TAG, "Bluetooth is not turned on");
            return;
        }
        if (!BluetoothAdapter.checkBluetoothAddress(mac)) {
            BleLog.logInfo(TAG, "Failed! Illegal Mac");
            return;
        }
        if (adapter == null || context == null) {
            BleLog.logInfo(TAG, "Failed! not initialized");
            return;
        }

        // Addresses from getConnectedDevices are compared exactly, with TextUtils.equals, against
        // this upper-cased form.
        String macAddress = mac.toUpperCase();

        adapter.getProfileProxy(context, new BluetoothProfile.ServiceListener() {
            @Override
            public void onServiceConnected(int profile, BluetoothProfile bluetoothProfile) {
                BleLog.logDebug(TAG, "onServiceConnected " + profile);
                if (profile == BluetoothProfile.HEADSET) {
                    BleLog.logDebug(TAG, "HEADSET BluetoothProfile");
                    try {
                        // Only devices in the profile's connected list are considered; a bonded
                        // but unconnected headset is left alone.
                        final List<BluetoothDevice> deviceList = bluetoothProfile.getConnectedDevices();
                        if (deviceList != null && deviceList.size() > 0) {
                            boolean hasConnected = false;
                            BluetoothDevice targetDevice = null;
                            for (BluetoothDevice device : deviceList) {
                                if (device != null && TextUtils.equals(device.getAddress(), macAddress)) {
                                    hasConnected = true;
                                    targetDevice = device;
                                    break;
                                }
                            }
                            // The profile's disconnect(BluetoothDevice) is called by reflection on
                            // the matched device, and its result is not read.
                            if (hasConnected) {
                                BleLog.logDebug(TAG, "HEADSET BluetoothProfile " + mac + " is already connected");
                                BluetoothHeadset bluetoothHeadset = (BluetoothHeadset) bluetoothProfile;
                                Method connectMethod = bluetoothHeadset.getClass().getMethod("disconnect", BluetoothDevice.class);
                                connectMethod.setAccessible(true);
                                connectMethod.invoke(bluetoothHeadset, targetDevice);
                                BleLog.logDebug(TAG, "start disconnectHeadsetBluetoothDevice" + mac);
                                return;
                            }
                        }

                        // Reached when no connected device matches, including when the connected
                        // list is empty.
                        adapter.closeProfileProxy(BluetoothProfile.HEADSET, bluetoothProfile);
                    } catch (Exception e) {
                        BleLog.logDebug(TAG, "disconnectHeadsetBluetoothDevice Exception:" + e);
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onServiceDisconnected(int i) {
                BleLog.logDebug(TAG, "onServiceDisconnected");
            }
        }, BluetoothProfile.HEADSET);

    }

    /**
     * 断开多个Headset蓝牙设备，例如耳机
     */
    public void disconnectHeadsetBluetoothDevice(List<String> macList) {
        // Disconnects every currently connected headset whose address appears in macList, using a
        // single profile proxy. Empty or invalid entries are skipped one by one without stopping
        // the rest.
        BleLog.logInfo(TAG, "disconnectHeadsetBluetoothDevice is run");
        if (Build.VERSION.SDK_INT >= 31) {
            if (ContextCompat.checkSelfPermission(context, Manifest.permission.BLUETOOTH_CONNECT) != PackageManager.PERMISSION_GRANTED) {
                BleLog.logInfo(TAG, "missing permissions:android.permission.BLUETOOTH_CONNECT");
                return;
            }
        }
        if (!isBleOpen()) {
            BleLog.logInfo(TAG, "Bluetooth is not turned on");
            return;
        }
        // A null or empty list returns before the proxy is requested; per-entry checks run later,
        // inside the callback.
        if (macList == null || macList.isEmpty()) {
            BleLog.logInfo(TAG, "Failed! Illegal macList");
            return;
        }
        if (adapter == null || context == null) {
            BleLog.logInfo(TAG, "Failed! not initialized");
            return;
        }

        adapter.getProfileProxy(context, new BluetoothProfile.ServiceListener() {
            @Override
            public void onServiceConnected(int profile, BluetoothProfile bluetoothProfile) {
                BleLog.logDebug(TAG, "onServiceConnected " + profile);
                if (profile == BluetoothProfile.HEADSET) {
                    BleLog.logDebug(TAG, "HEADSET BluetoothProfile");
                    try {
                        BluetoothHeadset bluetoothHeadset = (BluetoothHeadset) bluetoothProfile;
                        final List<BluetoothDevice> deviceList = bluetoothProfile.getConnectedDevices();
                        if (deviceList != null && deviceList.size() > 0) {
                            // Each connected device is checked against every list entry. For
                            // example, with entries "" and "AA:BB:CC:DD:EE:FF", the first is
                            // logged as position 1 and skipped, and the second disconnects a
                            // connected device with that address. Invalid entries are logged once
                            // per connected device.
                            for (BluetoothDevice device : deviceList) {
                                for (int i = 0; i < macList.size(); i++) {
                                    String address = macList.get(i);
                                    if (TextUtils.isEmpty(address)) {
                                        BleLog.logInfo(TAG, "Illegal device mac in position " + (i + 1));
                                        continue;
                                    }
                                    // Entries are upper-cased before validation and comparison, so
                                    // lower-case input still matches the connected device address.
                                    String mac = address.toUpperCase();
                                    if (!BluetoothAdapter.checkBluetoothAddress(mac)) {
                                        BleLog.logInfo(TAG, "Illegal device mac in position " + (i + 1));
                                        continue;
                                    }
                                    if (device != null && TextUtils.equals(device.getAddress(), mac)) {
                                        BleLog.logDebug(TAG, "HEADSET BluetoothProfile " + address + " is already connected");

                                        Method connectMethod = bluetoothHeadset.getClass().getMethod("disconnect", BluetoothDevice.class);
                                        connectMethod.setAccessible(true);
                                        connectMethod.invoke(bluetoothHeadset, device);
                                        BleLog.logDebug(TAG, "start disconnectHeadsetBluetoothDevice :" + address + ",in position " + (i + 1));

                                    }
                                }
                            }
                        }
                        // The proxy is closed after every device has been checked, whether or not
                        // anything matched.
                        adapter.closeProfileProxy(BluetoothProfile.HEADSET, bluetoothProfile);
                    } catch (Exception e) {
                        BleLog.logDebug(TAG, "disconnectHeadsetBluetoothDevice Exception:" + e);
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onServiceDisconnected(int i) {
                BleLog.logDebug(TAG, "onServiceDisconnected");
            }
        }, BluetoothProfile.HEADSET);
    }
}
