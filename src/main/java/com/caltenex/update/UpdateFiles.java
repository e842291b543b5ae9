/*
 * Finds a firmware update file in the firmware directory by checking each file against an MD5 from
 * Md5Utils, and reports whether the current user info carries a user ID.
 */
package com.caltenex.update;

import com.caltenex.digest.Md5Utils;
import com.caltenex.emoji.HexUtils;
import com.caltenex.emoji.LogUtil;
import com.caltenex.firmware.FirmwareConfig;
import com.caltenex.user.UserInfo;
import com.caltenex.user.UserManager;

import java.io.File;

public class UpdateFiles {
    private UpdateFiles() {
    }

    /**
     * 找到一个匹配的升级文件
     *
     * @return 升级文件
     */
    public static File findUpdateFile() {
        File dataDirectory = new File(FirmwareConfig.FIRMWARE_DIRECTORY);
        if (!dataDirectory.exists()) {
            return null;
        }

        File[] firmwareFiles = dataDirectory.listFiles();
        if (firmwareFiles == null || firmwareFiles.length == 0) {
            return null;
        }

        String deviceMd5 = Md5Utils.getMd5();
        LogUtil.debug("md5: " + deviceMd5);
        // Returns the first regular file that passes the check against the device MD5, in
        // listFiles order, which is not guaranteed to be sorted; subdirectories are skipped.
        for (File firmwareFile : firmwareFiles) {
            if (firmwareFile.isFile() && HexUtils.checkFileMd5(deviceMd5, firmwareFile)) {
                return firmwareFile;
            }
        }

        return null;
    }

    public static boolean hasActiveUser() {
        UserInfo userInfo = UserManager.getInstance().getUserInfo();
        if (userInfo == null) {
            return false;
        }

        // A missing user and a user with a null ID both count as inactive.
        return userInfo.getUserId() != null;
    }
}
