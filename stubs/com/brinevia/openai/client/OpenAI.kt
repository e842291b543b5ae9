// Stand-in for the OpenAI Kotlin client (com.brinevia.openai, not served). The OpenAI service is a remote
// renderer, not rebuilt: a request without a key is refused as the service refuses it. An image request with a
// key is answered with as many images as it asks for, each a plain PNG of one solid colour at the size asked
// (1024x1024 when none is named, the service's default), at http addresses of a small image host this stand-in
// opens on this machine's loopback interface (a free port), so that the program loads, saves and uses them as
// it does the service's image addresses; nothing leaves the machine. Transcription with a key still fails as one
// that cannot reach the service (no Opus decoder is served to read the watch's recordings).
package com.brinevia.openai.client

import android.graphics.Bitmap
import com.brinevia.openai.api.audio.Transcription
import com.brinevia.openai.api.audio.TranscriptionRequest
import com.brinevia.openai.api.http.Timeout
import com.brinevia.openai.api.image.ImageCreation
import com.brinevia.openai.api.image.ImageURL
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.net.InetAddress
import java.net.ServerSocket
import java.net.Socket
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicInteger
import kotlin.concurrent.thread

class OpenAI(val config: OpenAIConfig) {

    constructor(token: String, timeout: Timeout = Timeout()) : this(OpenAIConfig(token, timeout))

    /** The addresses of the images made for the prompt. */
    suspend fun imageURL(creation: ImageCreation): List<ImageURL> {
        if (config.token.isBlank()) refuse()
        val size = (creation.size ?: "1024x1024").split("x").map { it.trim().toInt() }
        val bitmap = Bitmap.createBitmap(size[0], size[1], Bitmap.Config.ARGB_8888)
        bitmap.eraseColor(IMAGE_COLOR)
        val png = ByteArrayOutputStream()
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, png)
        bitmap.recycle()
        return List(creation.n ?: 1) { ImageURL(ImageHost.put(png.toByteArray())) }
    }

    /** The text spoken in the audio file. */
    suspend fun transcription(request: TranscriptionRequest): Transcription {
        refuse()
    }

    private fun refuse(): Nothing {
        if (config.token.isBlank()) throw IOException("OpenAI: no API key")
        throw IOException("OpenAI: the service is not reachable")
    }

    private companion object {
        /** The one colour of every image made (opaque mid blue). */
        const val IMAGE_COLOR = 0xFF4A90D9.toInt()
    }

    /** The images made, served over HTTP on the loopback interface at the addresses put() hands out. */
    private object ImageHost {
        private val images = ConcurrentHashMap<String, ByteArray>()
        private val count = AtomicInteger()
        private val server: ServerSocket by lazy {
            ServerSocket(0, 50, InetAddress.getLoopbackAddress()).also { socket ->
                thread(isDaemon = true, name = "OpenAI image host") {
                    while (true) {
                        val client = socket.accept()
                        thread(isDaemon = true) { answer(client) }
                    }
                }
            }
        }

        fun put(png: ByteArray): String {
            val path = "/images/${count.incrementAndGet()}.png"
            images[path] = png
            return "http://${server.inetAddress.hostAddress}:${server.localPort}$path"
        }

        private fun answer(client: Socket) = client.use {
            val reader = it.getInputStream().bufferedReader(Charsets.ISO_8859_1)
            val path = reader.readLine()?.split(" ")?.getOrNull(1)?.substringBefore('?')
            while (!reader.readLine().isNullOrEmpty()) { /* headers */ }
            val body = images[path]
            val head = if (body == null) "404 Not Found\r\nContent-Length: 0"
            else "200 OK\r\nContent-Type: image/png\r\nContent-Length: ${body.size}"
            val out = it.getOutputStream()
            out.write("HTTP/1.1 $head\r\nConnection: close\r\n\r\n".toByteArray(Charsets.ISO_8859_1))
            if (body != null) out.write(body)
            out.flush()
        }
    }
}
