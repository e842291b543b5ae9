package app.codec;

import android.Manifest;
import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.core.content.ContextCompat;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Method;

/**
 * Small static steps the codec, BLE and text code share: runtime permission checks, closing a
 * toString text, removing a bond, copying a file into a stream.
 */
public final class PermissionCheck {

    private PermissionCheck() {
    }

    /** True when the app holds permission. */
    public static boolean isGranted(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * True when the app may scan for BLE devices: BLUETOOTH_SCAN from Android 12, fine location
     * before.
     */
    public static boolean isGranted(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            return isGranted(context, Manifest.permission.BLUETOOTH_SCAN);
        }
        return isGranted(context, Manifest.permission.ACCESS_FINE_LOCATION);
    }

    /** Appends value and the closing character, and returns the text. */
    public static String appendClosing(StringBuilder sb, int value, char closing) {
        sb.append(value);
        sb.append(closing);
        return sb.toString();
    }

    public static String appendAndBuild(StringBuilder sb, int value, char closing) {
        return appendClosing(sb, value, closing);
    }

    /** Calls the hidden BluetoothDevice.removeBond() through reflection on deviceClass. */
    public static boolean removeBond(Class deviceClass, BluetoothDevice device) throws Exception {
        Method removeBond = deviceClass.getMethod("removeBond");
        return (Boolean) removeBond.invoke(device);
    }

    /**
     * Copies file into outputStream and closes both. False when either is null or the copy
     * fails.
     */
    public static boolean writeFromStream(File file, OutputStream outputStream) {
        if (file == null || outputStream == null) {
            return false;
        }
        try (InputStream in = new FileInputStream(file); OutputStream out = outputStream) {
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
            out.flush();
            return true;
        } catch (Exception e) {
            return false;
        }
    }
}
