package com.dradanor.orunningplus.manager

import android.util.Log
import app.constants.AppConstants
import app.dispatch.StringBuilderHelper
import files.FileHelper
import app.slog.SlogConfig
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

/**
 * Writes the buffered Opus bytes to Record/sound.opus, then decodes them to sound.pcm, and
 * ConvertCallback finishes the job into a timestamped WAV.
 */
fun ConnectionManager.convertSound() {
    // Ensure Record directory exists
    val recordDir = StringBuilderHelper.joinPath(AppConstants.filesDir.absolutePath, File.separator, "Record")
    if (!FileHelper.exists(recordDir)) {
        FileHelper.mkdirs(recordDir)
    }

    // Opus file path
    val opusPath = StringBuilderHelper.joinPath(recordDir, File.separator, "sound.opus")
    val opusFile = File(opusPath)
    // Any old sound.opus is removed first, so an empty buffer leaves no stale file behind for
    // decodeFile to read.
    if (opusFile.exists()) {
        opusFile.delete()
    }

    // Save Opus data from accumulator to file
    val accumulator = scope.value
    val audioData = accumulator.buffer
    // A null or empty buffer writes nothing and only logs when slog is on, yet decodeFile below
    // still runs on the missing file.
    if (audioData != null && audioData.isNotEmpty()) {
        var fos: FileOutputStream? = null
        try {
            fos = FileOutputStream(File(opusPath))
            fos.write(accumulator.buffer)
        } catch (e: IOException) {
            Log.e("TAG", "error" + e.message)
        } finally {
            try {
                // Closing sits in finally so the stream is released even when write throws, and a
                // failing close is only logged.
                fos?.close()
            } catch (e: IOException) {
                Log.e("TAG", "error" + e.message)
            }
        }
    } else {
        if (SlogConfig.enabled) {
            Log.i("SlogLib_Tag", "i:   " + "音频数据为空！")
        }
    }

    // PCM file path
    val pcmPath = StringBuilderHelper.joinPath(recordDir, File.separator, "sound.pcm")
    val pcmFile = File(pcmPath)
    // A stale PCM file is deleted so the decoder writes into a fresh file.
    if (pcmFile.exists()) {
        pcmFile.delete()
    }

    // WAV output path using current timestamp
    val millis = System.currentTimeMillis()
    // The name uses whole seconds, so 1700000000123 ms gives 1700000000_sound.wav, and two runs
    // within one second share a name.
    val wavPath = "$recordDir${File.separator}${millis / 1000}_sound.wav"

    opusManager.decodeFile(opusPath, pcmPath, OpusToPcmCallback(pcmPath, wavPath, this))
}
// 音频转换主要流程：
// 将缓存中的 Opus 数据保存为 sound.opus 文件
// 调用 opusManager.decodeFile 解码为 PCM 文件
// 通过 ConvertCallback 处理解码完成后的流程
