/*
 * Builds a fresh DownloadManager on each call from the application and Bluetooth helper held by
 * the device manager's melriTecManager.
 */
package com.dradanor.orunningplus.manager

import android.os.Environment
import download.DownloadManager

public class DownloadManagerFactory(
  private val melriTecDeviceManager: MelriTecDeviceManager,
) : Function0<DownloadManager> {
  public override operator fun invoke(): DownloadManager {
    val melriTecManager = melriTecDeviceManager.melriTecManager;
    val bluetoothHelper = melriTecManager.bluetoothHelper;
    val application = melriTecManager.application;
    // Downloads go to the app-specific external Downloads folder; Android's getExternalFilesDir
    // returns null when shared storage is unavailable, and that null is passed on as is.
    return DownloadManager(application, bluetoothHelper, melriTecManager, true, application.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS));
  }
}
