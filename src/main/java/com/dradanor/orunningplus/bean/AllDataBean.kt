/*
 * Holds one backup snapshot: app and build identifiers, backup platform and time, JSON version,
 * user, optional data and log.
 */
package com.dradanor.orunningplus.bean

import com.dradanor.db.model.LogModel

data class AllDataBean(
    val appVersion: String, val appName: String,
    val buildVersion: String,
    val backupPlatform: String,
    val backupTime: Long,
    val currentJsonVersion: String,
    val user: UserBean,
    val data: ChildDataBean?,
    val log: List<LogModel>?
)
