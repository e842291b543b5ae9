/*
 * Handles the two buttons of the firmware confirmation dialog. Cancel re-enables the upgrade
 * button and calls the activity's cancelTimeout. OK either passes the URL straight to
 * onFileDownloaded when installNow is set, or shows the progress dialog and downloads into a new
 * folder under the app files directory, with DownloadCallback reporting to the activity. Both OK
 * paths disable the upgrade button, and every click dismisses the dialog.
 */
package com.dradanor.orunningplus.function.firmware;

import com.dradanor.orunningplus.melriTec.DownloadCallback;
import com.dradanor.orunningplus.utils.FileDownloader;
import com.dradanor.orunningplus.utils.LogConfig;
import com.dradanor.orunningplus.utils.TimeUtils;
import com.dradanor.orunningplus.view.CommonDialog;

import kotlin.Lazy;

import app.constants.AppConstants;


import java.io.File;


import logging.Logger2;

public final class FirmwareDownloadDialogListener implements CommonDialog.OnClickBottomListener {
    public final FirmwareUpdateActivity activity;
    public final CommonDialog dialog;
    public final String firmwareUrl;
    public final boolean installNow;

    public FirmwareDownloadDialogListener(FirmwareUpdateActivity firmwareUpdateActivity, CommonDialog commonDialog, String str, boolean z) {
        this.activity = firmwareUpdateActivity;
        this.dialog = commonDialog;
        this.firmwareUrl = str;
        this.installNow = z;
    }

    @Override
    public final void onCancelClick() {
        // Re-enabling the button lets the user start again, since onOkClick disables it.
        this.activity.getMBind().upgradeButton.setEnabled(true);
        this.activity.cancelTimeout();
        this.dialog.dismiss();
    }

    @Override
    public final void onOkClick() {
        // With a null URL, OK only dismisses the dialog and leaves the upgrade button as it was.
        if (this.firmwareUrl != null) {
            if (this.installNow) {
                int i = FirmwareUpdateActivity.NONE;
                // The URL itself is passed to onFileDownloaded; no download or progress dialog
                // happens on this path.
                this.activity.onFileDownloaded(this.firmwareUrl);
            } else {
                int i = FirmwareUpdateActivity.NONE;
                String lineSeparator = LogConfig.LINE_SEPARATOR;
                Logger2.info("文件下载开始 " + this.firmwareUrl + "  ");
                // Show is guarded so that a dialog that is already visible is not shown twice.
                if (!this.activity.getProgressDialog().isShowing()) {
                    this.activity.getProgressDialog().show();
                }
                try {
                    this.activity.prepareDownload();
                    File baseDir = AppConstants.filesDir;
                    // Because a directory also exists, this condition is true only when the path
                    // does not exist at all; mkdirs then creates any missing parents.
                    if (!baseDir.exists() && !baseDir.isDirectory()) {
                        baseDir.mkdirs();
                    }
                    String absolutePath = baseDir.getAbsolutePath();
                    String separator = File.separator;
                    TimeUtils dateUtils = TimeUtils.dateUtils;
                    // Each download gets its own timestamped folder
                    String path = absolutePath + separator + "UpgradeBinFile" + separator + System.currentTimeMillis();
                    // The folder has the form <files>/UpgradeBinFile/<millis>, so two downloads
                    // started in the same millisecond share one folder.
                    if (!new File(path).exists()) {
                        new File(path).mkdirs();
                    }
                    Logger2.getFileDownloader().download(this.firmwareUrl, path, new DownloadCallback(1, path, this.activity));
                } catch (Exception e) {
                    e.printStackTrace();
                    String separatorOnError = LogConfig.LINE_SEPARATOR;
                    Logger2.error("文件下载失败 权限被拒绝");
                    this.activity.checkPermission(new String[]{android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.WRITE_EXTERNAL_STORAGE});
                }
            }
            // Disabling the button blocks a second start and also makes the back action in
            // FirmwareUpdateClickListener show a toast instead of finishing.
            this.activity.getMBind().upgradeButton.setEnabled(false);
        }
        this.dialog.dismiss();
    }
}
