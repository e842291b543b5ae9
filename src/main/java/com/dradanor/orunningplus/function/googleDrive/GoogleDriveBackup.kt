package com.dradanor.orunningplus.function.googleDrive

/** The Drive backup coroutines and RemoteConfig name the sync singleton GoogleDriveBackup. */
typealias GoogleDriveBackup = GoogleDriveSync
