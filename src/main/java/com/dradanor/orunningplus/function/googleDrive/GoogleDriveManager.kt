package com.dradanor.orunningplus.function.googleDrive

import androidx.core.util.Pair
import com.google.api.client.http.ByteArrayContent
import com.google.api.services.drive.Drive
import com.google.api.services.drive.model.File
import com.google.api.services.drive.model.FileList
import java.io.ByteArrayOutputStream
import java.util.concurrent.Executor
import java.util.concurrent.Executors

/**
 * Wraps the Drive service: the backup file is created, read, written and listed here, each call
 * blocking, so callers run them on [executor].
 */
class GoogleDriveManager(val drive: Drive) {
    val executor: Executor = Executors.newSingleThreadExecutor()

    /** Creates an empty backup file in the app's Drive space and returns its id. */
    fun createFile(name: String): String {
        val metadata = File().setName(name).setMimeType("application/json")
        val file = drive.files().create(metadata).execute()
            ?: throw java.io.IOException("Null result when requesting file creation.")
        return file.id
    }

    /** Name and content of the file with this id. */
    fun readFile(fileId: String): Pair<String, ByteArray?> {
        val metadata = drive.files().get(fileId).execute()
        val out = ByteArrayOutputStream()
        drive.files().get(fileId).executeMediaAndDownloadTo(out)
        return Pair(metadata.name, out.toByteArray())
    }

    /** Replaces the content (and name) of the file with this id. */
    fun saveFile(fileId: String, name: String, content: ByteArray) {
        val metadata = File().setName(name)
        val media = ByteArrayContent("application/json", content)
        drive.files().update(fileId, metadata, media).execute()
    }

    /** Files the app created in the user's Drive. */
    fun queryFiles(): FileList = drive.files().list().setSpaces("drive").execute()

    /** Id of the first file with this name, or null when there is none. */
    fun findFileId(name: String): String? =
        queryFiles().files?.firstOrNull { it.name == name }?.id
}
