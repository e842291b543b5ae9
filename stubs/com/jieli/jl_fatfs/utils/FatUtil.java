// Stand-in for the JieLi FAT file-system SDK's FatUtil (com.jieli.jl_fatfs, not served): the watch-side path of a
// local file and the text of the FAT result codes.
package com.jieli.jl_fatfs.utils;

import java.io.File;

public class FatUtil {
    /** The path the file gets on the watch: "/" and its upper-case name. */
    public static String getFatFilePath(String filePath) {
        if (filePath == null) {
            return null;
        }
        return "/" + new File(filePath).getName().toUpperCase();
    }

    /** The FatFs FRESULT names, by code. */
    private static final String[] FR_NAMES = {
            "FR_OK", "FR_DISK_ERR", "FR_INT_ERR", "FR_NOT_READY", "FR_NO_FILE", "FR_NO_PATH", "FR_INVALID_NAME",
            "FR_DENIED", "FR_EXIST", "FR_INVALID_OBJECT", "FR_WRITE_PROTECTED", "FR_INVALID_DRIVE", "FR_NOT_ENABLED",
            "FR_NO_FILESYSTEM", "FR_MKFS_ABORTED", "FR_TIMEOUT", "FR_LOCKED", "FR_NOT_ENOUGH_CORE",
            "FR_TOO_MANY_OPEN_FILES", "FR_INVALID_PARAMETER", "FR_NO_SPACE"};

    public static String getFatFsErrorCodeMsg(int code) {
        return code >= 0 && code < FR_NAMES.length ? FR_NAMES[code] : "unknown error " + code;
    }
}
