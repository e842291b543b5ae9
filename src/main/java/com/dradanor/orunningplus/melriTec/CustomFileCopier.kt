/*
 * Copies the binary at sourceBinPath into a MelriTecCustom folder under the app files directory,
 * naming the copy with the name Logger2.getFileName takes from that path, and returns the target
 * File. Bytes stream through a 2048-byte buffer. Read or write errors are only logged, so the
 * returned File can be empty or partial.
 */
package com.dradanor.orunningplus.melriTec

import android.util.Log
import com.dradanor.orunningplus.utils.FileDownloader
import logging.Logger2
import kotlin.Lazy
import app.constants.AppConstants
import files.FileHelper
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream

class CustomFileCopier(private val sourceBinPath: String) {
    fun copy(): File {
        val configHolder: Lazy<*> = FileDownloader.instance
        val targetFileName = Logger2.getFileName(sourceBinPath)
        // The !! throws a NullPointerException if createFile returns null, before any copying
        // starts.
        val file: File = FileHelper.createFile(
            AppConstants.filesDir.absolutePath  +
                    File.separator +
                    "MelriTecCustom", targetFileName
        )!!
        var out: FileOutputStream? = null
        try {
            var input = FileInputStream(File(sourceBinPath))
            out = FileOutputStream(file)
            var byteRead: Int
            var byteBuffer = ByteArray(2048)
            // read returns -1 at end of stream; also keeps each count, so only the bytes actually
            // read, for example 500 on a final short read, get written.
            while(input.read(byteBuffer).also { byteRead = it } > -1){
                out.write(byteBuffer, 0, byteRead)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            Log.e("writeBytesToFile", "writeBytesToFile: $e")
        } finally {
            // Closes the output on success and on failure.
            out?.close()
        }
        return file
    }
}
