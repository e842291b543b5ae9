// Stand-in for the JieLi OTA SDK's FileUtil (com.jieli.jl_bt_ota, not served): file helpers.
package com.jieli.jl_bt_ota.util;

import java.io.File;

public class FileUtil {
    /** Deletes the file, or the folder with all it holds; false when something stayed. */
    public static boolean deleteFile(File file) {
        if (file == null || !file.exists()) {
            return false;
        }
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                deleteFile(child);
            }
        }
        return file.delete();
    }
}
