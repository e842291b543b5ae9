package com.dradanor.orunningplus.function.googleDrive

import java.util.concurrent.Callable

/** Writes the encrypted backup into the Drive file [fileId], creating the file when the id is empty. */
class DriveFileUploader(
    private val name: String,
    private val driveService: GoogleDriveManager,
    private val content: ByteArray,
    private val fileId: String
) : Callable<Void?> {
    override fun call(): Void? {
        val id = if (fileId.isEmpty()) driveService.createFile(name) else fileId
        driveService.saveFile(id, name, content)
        return null
    }
}
