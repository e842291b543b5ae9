package com.dradanor.orunningplus.manager

/**
 * The Melritec (FitCloud) watch's controller under the names the screens give it: the same class
 * as DeviceSyncManager.
 */
typealias MelriTecDeviceManager = DeviceSyncManager

typealias MelriTecManager = DeviceSyncManager
