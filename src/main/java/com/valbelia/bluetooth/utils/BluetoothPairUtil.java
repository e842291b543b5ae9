/*
 * Static helpers for Bluetooth bonding: turn a bond state into text, start a bond through the
 * public createBond call, and cancel, remove or rename a bond through hidden BluetoothDevice
 * methods reached by reflection. Each reflective helper follows one pattern: look up the declared
 * method, make it accessible, invoke it, and return false if any step throws, logging before and
 * after the call. unbond combines them, cancelling a bond that is still in progress before
 * removing it.
 */
package com.valbelia.bluetooth.utils;

import android.bluetooth.BluetoothDevice;

import androidx.annotation.NonNull;

import java.lang.reflect.Method;

@SuppressWarnings("UnusedReturnValue")
public class BluetoothPairUtil {

    private static final String TAG = "PairUtil";

    /**
     * Return the string presentation of the bond state
     *
     * @param bondState  one of
     *                   <li>{@link BluetoothDevice#BOND_NONE}
     *                   <li>{@link BluetoothDevice#BOND_BONDING}
     *                   <li>{@link BluetoothDevice#BOND_BONDED}
     * @return BOND_NONE/BOND_BONDING/BOND_BONDED/BOND_unknown
     */
    @NonNull
    public static String bondStateToString(int bondState) {
        String state;
        switch (bondState) {
            case BluetoothDevice.BOND_NONE:
                state = "BOND_NONE";
                break;
            case BluetoothDevice.BOND_BONDING:
                state = "BOND_BONDING";
                break;
            case BluetoothDevice.BOND_BONDED:
                state = "BOND_BONDED";
                break;
            // Any value other than the three bond constants yields BOND_unknown rather than
            // throwing.
            default:
                state = "BOND_unknown";
                break;
        }
        return state;
    }

    /**
     * Cancels the bonding process with the remote device through the hidden
     * cancelBondProcess method, invoked by reflection.
     *
     * @param device The remote device whose bonding is cancelled
     * @return the result of the hidden call, false if it could not be invoked
     */
    public static boolean cancelBond(BluetoothDevice device) {
        Log.i(TAG, "cancelBondProcess(" + device + ")");
        // Stays false when reflection fails, so a false result can mean either that the hidden
        // call returned false or that it could not be invoked.
        boolean returnValue = false;
        try {
            Method cancelBondProcessMethod = BluetoothDevice.class.getDeclaredMethod("cancelBondProcess");
            cancelBondProcessMethod.setAccessible(true);
            // Unboxing a null return throws inside the try and is caught, so returnValue keeps
            // false.
            returnValue = (Boolean) cancelBondProcessMethod.invoke(device);
        } catch (Exception e) {
            Log.w(TAG, "cancelBondProcess", e);
        }
        Log.i(TAG, "cancelBondProcess(" + device + ") return: " + returnValue);


        return returnValue;
    }

    /**
     * Renames the remote device through the hidden setAlias(String) method by reflection; returns
     * false if lookup or invocation fails.
     */
    public static boolean setDeviceAlias(BluetoothDevice device, String buffer) {
        Log.i(TAG, "setAlias(" + device + ", " + buffer + ")");
        boolean returnValue = false;
        try {
            Method method = BluetoothDevice.class.getDeclaredMethod("setAlias", String.class);
            method.setAccessible(true);
            returnValue = (Boolean) method.invoke(device, buffer);

        } catch (Exception e) {
            Log.w(TAG, "setAlias", e);

        }
        Log.i(TAG, "setAlias(" + device + ", " + buffer + ") return: " + returnValue);
        return returnValue;
    }

    /**
     * @see BluetoothDevice#createBond()
     */
    public static boolean createBond2(BluetoothDevice device) {
        Log.i(TAG, "createBond(" + device + ")");
        // Unlike the other helpers this calls the public API directly with no try block, so any
        // exception it raises reaches the caller.
        boolean returnValue = device.createBond();

        Log.i(TAG, "createBond(" + device + ") return: " + returnValue);
        return returnValue;
    }

    /**
     * Same as createBond2, including its logging and result.
     */
    public static boolean startPairing(BluetoothDevice device) {
        return createBond2(device);

    }

    /**
     * Removes an existing bond through the hidden removeBond method by reflection; returns false
     * on any reflection failure.
     */
    public static boolean removeBond2(BluetoothDevice device) {
        Log.i(TAG, "removeBond(" + device + ')');

        boolean returnValue = false;
        try {
            Method removeBondMethod = BluetoothDevice.class.getDeclaredMethod("removeBond");

            removeBondMethod.setAccessible(true);
            returnValue = (Boolean) removeBondMethod.invoke(device);

        } catch (Exception e) {
            Log.w(TAG, "removeBond", e);
        }

        Log.i(TAG, "removeBond(" + device + ") return: " + returnValue);
        return returnValue;
    }

    /**
     * Returns true at once when there is no bond; otherwise the result is that of removeBond2.
     */
    public static boolean unbond(BluetoothDevice device) {
        if (device.getBondState() == BluetoothDevice.BOND_NONE) {
            return true;
        }
        if (device.getBondState() == BluetoothDevice.BOND_BONDING) {
            // The cancel result is ignored; only the removal result decides what unbond returns.
            cancelBond(device);
        }
        return removeBond2(device);
    }
}
