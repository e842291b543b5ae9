package com.inuker.bluetooth.library.jieli.dial;

import android.content.Context;

import com.inuker.bluetooth.library.jieli.ota.JLOTAHolder;

import java.io.File;

/**
 * File paths for the JieLi OTA files.
 */
public class AppUtil {

    /** The folder dirs[0]/dirs[1]/... under the app's external files folder (its files folder without one), created. */
    public static String createFilePath(Context context, String... dirs) {
        File root = context.getExternalFilesDir(null);
        if (root == null) {
            root = context.getFilesDir();
        }
        File dir = root;
        for (String name : dirs) {
            dir = new File(dir, name);
            if (!dir.exists()) {
                dir.mkdirs();
            }
        }
        return dir.getPath();
    }

    /** The first file under path ending in suffix, or null. */
    public static String obtainUpdateFilePath(String path, String suffix) {
        return JLOTAHolder.obtainUpdateFilePath(path, suffix);
    }
}
