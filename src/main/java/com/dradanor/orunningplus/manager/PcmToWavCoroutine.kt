/*
 * Wraps the raw PCM audio at pcmFilePath in a 44-byte WAV header written to wavFilePath, then
 * copies the samples unchanged after it. It then transcribes the WAV with OpenAiTranscriber and
 * queues the text to the device through connectionManager.scheduleSend. The header assumes 16 kHz,
 * mono, 16-bit samples whatever the input holds.
 */
package com.dradanor.orunningplus.manager

import com.dradanor.orunningplus.utils.ai.OpenAiTranscriber
import app.fundo.command.CommandPacker
import logging.Logger2
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException

class PcmToWavCoroutine(private val pcmFilePath: String, private val wavFilePath: String, private val connectionManager: ConnectionManager){
    //PCM转换为WAV
    suspend fun run2() {

        var inFile = pcmFilePath
        var outFile = wavFilePath
        val totalAudioLen: Long
        val totalDataLen: Long
        val longSampleRate = 16000L
        val channels = 1
        // Bytes per second: 16 bits × 16000 × 1 channel / 8 = 32000.
        val byteRate = (16 * longSampleRate * channels / 8).toLong()
        val data = ByteArray(40000*16)
        val fileInputStream = FileInputStream(inFile)
        val fileOutputStream = FileOutputStream(outFile)
        // totalAudioLen is the whole PCM file size, and the RIFF size adds the 36 header bytes
        // after that field, e.g. 64000 bytes of audio give 64036.
        totalAudioLen = fileInputStream.channel.size()
        totalDataLen = totalAudioLen + 36
        // Header fields are little-endian, low byte first. The fmt chunk is 16 bytes with format
        // 1, then the channel count, sample rate, byte rate, block align 2 and 16 bits per sample,
        // followed by the data tag and its length.
        fileOutputStream.write(
            byteArrayOf(
                'R'.toByte(),
                'I'.toByte(),
                'F'.toByte(),
                'F'.toByte(),
                (totalDataLen and 0xff).toByte(),
                (totalDataLen shr 8 and 0xff).toByte(),
                (totalDataLen shr 16 and 0xff).toByte(),
                (totalDataLen shr 24 and 0xff).toByte(),
                'W'.toByte(),
                'A'.toByte(),
                'V'.toByte(),
                'E'.toByte(),
                'f'.toByte(),
                'm'.toByte(),
                't'.toByte(),
                ' '.toByte(),
                16,
                0,
                0,
                0,
                1,
                0,
                channels.toByte(),
                0,
                (longSampleRate and 0xff).toByte(),
                (longSampleRate shr 8 and 0xff).toByte(),
                (longSampleRate shr 16 and 0xff).toByte(),
                (longSampleRate shr 24 and 0xff).toByte(),
                (byteRate and 0xff).toByte(),
                (byteRate shr 8 and 0xff).toByte(),
                (byteRate shr 16 and 0xff).toByte(),
                (byteRate shr 24 and 0xff).toByte(),
                (channels * 16 / 8).toByte(),
                0,
                16,
                0,
                'd'.toByte(),
                'a'.toByte(),
                't'.toByte(),
                'a'.toByte(),
                (totalAudioLen and 0xff).toByte(),
                (totalAudioLen shr 8 and 0xff).toByte(),
                (
                        totalAudioLen shr 16 and 0xff).toByte(),
                (totalAudioLen shr 24 and 0xff).toByte()
            ),
            0,
            44
        )
        var readLen = 0
        // Copies until read returns -1; only readLen bytes are written, since the last chunk is
        // usually shorter than the 640000-byte buffer.
        while (fileInputStream.read(data).also { readLen = it } != -1) {
            fileOutputStream.write(data, 0, readLen)
        }
        fileInputStream.close()
        fileOutputStream.close()
        Logger2.log("录音PCM编码 -》WAV 完成 path："+wavFilePath)

        val transcriber = OpenAiTranscriber()
        // A null transcription becomes an empty string, so a command with empty text is still
        // sent.
        val transcription = transcriber.transcribeFile(wavFilePath) ?: ""
        Logger2.log("录音转文字 -》 $transcription")
        // Packs the transcription as UTF-8 bytes into a CommandPacker command.
        val bytes = CommandPacker.getInstance().buildCommand((-96).toByte(),(3).toByte(),transcription.toByteArray(charset("UTF-8")))
        connectionManager.scheduleSend(bytes)

    }
}
