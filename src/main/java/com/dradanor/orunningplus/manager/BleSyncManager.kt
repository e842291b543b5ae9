package com.dradanor.orunningplus.manager

/**
 * The IC (OPLAYER) watch's controller as the screens that sync with it name it: the same class as
 * ConnectionManager.
 */
typealias BleSyncManager = ConnectionManager
