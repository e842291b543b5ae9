/*
 * Appends raw device bytes to a log file under the app's external "deviceLog" directory, with the
 * disk write done on a ThreadPoolManager thread. init must be called first, because writeFile
 * builds the path from the stored Context. writeFile stores the chosen path in the static
 * filePath, and the queued task reads that field when it runs rather than when it was queued. The
 * private helpers turn the path into a File, create parent directories and the file if needed, and
 * copy the bytes through a buffered stream.
 */
package com.zaldevel.ble.utils;

import android.content.Context;
import android.text.TextUtils;

import com.zaldevel.ble.BleLog;
import com.zaldevel.ble.ThreadPoolManager;

import java.io.BufferedOutputStream;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * 设备同步日志记录
 */
public class DeviceLog {
    /**
     * Set only by init; writeFile dereferences it, so calling writeFile before init throws
     * NullPointerException.
     */
    private static Context context;
    public static void init(Context appContext) {
        context = appContext;
    }

    public static String filePath = "";

    /**
     * An empty array writes nothing, and a null array throws. Names that do not end in ".txt" or
     * ".log", including empty ones, are replaced by "deviceLog_" plus the current milliseconds
     * plus ".txt".
     */
    public static void writeFile(String fileName,byte[] bytes) {
        if (bytes.length <= 0) {
            return;
        }
        if(TextUtils.isEmpty(fileName) || !(fileName.endsWith(".txt") || fileName.endsWith(".log"))){
            filePath = context.getExternalFilesDir("deviceLog") + File.separator + "deviceLog_" + System.currentTimeMillis() + ".txt";
        }else{
            filePath = context.getExternalFilesDir("deviceLog") + File.separator  + fileName;
        }
        ThreadPoolManager.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                DeviceLog.writeBytesToFile(DeviceLog.filePath, bytes, true);
            }
        });
    }

    private static File toFile(final String filePath) {
        // A null, empty or whitespace-only path gives null, which createNewFileIfNeeded treats as
        // failure.
        return isBlankString(filePath) ? null : new File(filePath);
    }

    /**
     * True if the file already exists as a regular file or was just created. False for a null
     * file, an existing directory, parent directories that cannot be made, or a failed creation.
     */
    private static boolean createNewFileIfNeeded(final File file) {
        if (file == null) {
            return false;
        }
        if (file.exists()) {
            return file.isFile();
        }
        if (!ensureDirectory(file.getParentFile())) {
            return false;
        }
        try {
            return file.createNewFile();
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
    }

    private static boolean ensureDirectory(final File directory) {
        // True if the directory exists or mkdirs made it; an existing non-directory at that path
        // gives false.
        return directory != null && (directory.exists() ? directory.isDirectory() : directory.mkdirs());
    }

    private static boolean isBlankString(final String string) {
        if (string == null) return true;
        for (int i = 0, len = string.length(); i < len; ++i) {
            if (!Character.isWhitespace(string.charAt(i))) {
                return false;
            }
        }
        return true;
    }

    public static boolean writeBytesToFile(final String filePath, final byte[] bytes, boolean append) {
        return writeBytesToFileStream(filePath, bytes,append);
    }

    /**
     * With append true the bytes go after any existing content, and with false the file is
     * truncated first. Returns false on a creation failure or an IOException. Both streams are
     * closed in finally, whichever way the method exits.
     */
    private static boolean writeBytesToFileStream(final String filePath, final byte[] bytes, final boolean append) {
        InputStream is = null;
        OutputStream os = null;
        try {
            File file = toFile(filePath);
            is = new ByteArrayInputStream(bytes);
            if (!createNewFileIfNeeded(file)) {
                // file may be null here when the path was blank, which logs as "<null>".
                BleLog.logDebug("writeFileFromIS", "create file <" + file + "> failed.");
                return false;
            }
            os = new BufferedOutputStream(new FileOutputStream(file, append), 512 * 1024);
            byte[] data = new byte[512 * 1024];
            for (int len; (len = is.read(data)) != -1; ) {
                os.write(data, 0, len);
            }
            return true;
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        } finally {
            if (is != null) {
                try {
                    is.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (os != null) {
                try {
                    os.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }
}
