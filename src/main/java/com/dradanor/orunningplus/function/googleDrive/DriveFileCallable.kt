package com.dradanor.orunningplus.function.googleDrive

import java.util.concurrent.Callable

/**
 * One Drive call run on the manager's executor, chosen by [op]: 2 reads the file [fileId]
 * (name and bytes), 6 lists the app's files.
 */
class DriveFileCallable<T>(
    private val driveService: GoogleDriveManager,
    private val fileId: String,
    private val op: Int
) : Callable<T> {
    constructor(driveService: GoogleDriveManager, op: Int) : this(driveService, "", op)

    @Suppress("UNCHECKED_CAST")
    override fun call(): T = when (op) {
        2 -> driveService.readFile(fileId)
        6 -> driveService.queryFiles()
        else -> throw IllegalArgumentException("unknown drive operation $op")
    } as T
}
