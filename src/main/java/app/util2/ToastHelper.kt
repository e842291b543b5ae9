/*
 * Gathers static Android helpers behind a companion object: throttled and plain toasts, debug
 * logging, permission name lists, stream copying, and capturing and stitching bitmaps. The class
 * is abstract and has no instance members, so callers reach everything statically, and @JvmStatic
 * and @JvmField expose it to Java as well. The only mutable state here is lastToastTime, which
 * every showToast call shares; logToFile also reads AppState and writes AppState.lastTag.
 * viewToBitmap, captureBitmap and writeFileFromStream just forward to captureViewBitmap and
 * writeStreamToFile.
 */
package app.util2

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.Toast

import ble.BleLogConfig
import app.callback.DeviceFeatures
import app.codec.PermissionCheck
import app.core2.AppState
import com.blankj.utilcode.util.FileUtils

import kotlinx.serialization.KSerializer

import java.io.BufferedOutputStream
import java.io.BufferedWriter
import java.io.File
import java.io.FileOutputStream
import java.io.FileWriter
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.util.Date
import java.util.Locale

abstract class ToastHelper {

    companion object {

        /**
         * Epoch millis of the last toast that showToast displayed. It is public and writable, and
         * the two-argument show neither reads nor updates it.
         */
        @JvmField
        var lastToastTime: Long = 0

        @JvmStatic
        fun showToast(context: Context, msg: String) {
            // Drops the message if less than 1500 ms have passed since the last shown toast: after
            // a toast at 1000, a call at 2000 is dropped (a gap of 1000) and one at 2600 is shown.
            // Dropped calls do not move the window. The application context is used, so the toast
            // does not reference the caller's Activity.
            val now = System.currentTimeMillis()
            if (now - lastToastTime < 1500) {
                return
            }
            lastToastTime = now
            Toast.makeText(context.applicationContext, msg, Toast.LENGTH_SHORT).show()
        }

        /**
         * A shared zero-length array, so callers that need an empty serializer array can reuse one
         * instance.
         */
        @JvmField
        val emptySerializerArray = emptyArray<KSerializer<*>>()

        /**
         * Twelve runtime permission names. fullPermissions below adds FOREGROUND_SERVICE and
         * ANSWER_PHONE_CALLS, giving 14 names, and permissionsWithoutMedia drops CAMERA and both
         * external storage entries, giving 9.
         */
        @JvmField
        val permissions = arrayOf(
            "android.permission.ACCESS_FINE_LOCATION",
            "android.permission.ACCESS_COARSE_LOCATION", "android.permission.CAMERA",
            "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE",
            "android.permission.READ_CALL_LOG", "android.permission.READ_PHONE_STATE", "android.permission.RECEIVE_SMS",
            "android.permission.SEND_SMS", "android.permission.ACCESS_NETWORK_STATE",
            "android.permission.READ_CONTACTS", "android.permission.READ_SMS"
        )

        @JvmField
        val fullPermissions = arrayOf(
            "android.permission.ACCESS_FINE_LOCATION",
            "android.permission.ACCESS_COARSE_LOCATION", "android.permission.FOREGROUND_SERVICE",
            "android.permission.CAMERA", "android.permission.READ_EXTERNAL_STORAGE",
            "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_CALL_LOG",
            "android.permission.READ_PHONE_STATE", "android.permission.RECEIVE_SMS", "android.permission.SEND_SMS",
            "android.permission.ANSWER_PHONE_CALLS", "android.permission.ACCESS_NETWORK_STATE",
            "android.permission.READ_CONTACTS", "android.permission.READ_SMS"
        )

        @JvmField
        val permissionsWithoutMedia = arrayOf(
            "android.permission.ACCESS_FINE_LOCATION",
            "android.permission.ACCESS_COARSE_LOCATION", "android.permission.READ_CALL_LOG",
            "android.permission.READ_PHONE_STATE", "android.permission.RECEIVE_SMS", "android.permission.SEND_SMS",
            "android.permission.ACCESS_NETWORK_STATE", "android.permission.READ_CONTACTS",
            "android.permission.READ_SMS"
        )

        /**
         * 方法描述：inputStream写到文件filePath中
         * @param inputStream inputStream
         * @param filePath    文件路径
         */
        @JvmStatic
        fun writeStreamToFile(inputStream: InputStream?, filePath: String?) {
            // Returns without writing when the stream is null or the file cannot be created or
            // found. Otherwise the file is truncated (append is false) and filled through a 512
            // KiB buffer. IOExceptions are only printed, so the caller cannot tell a partial write
            // from a full one.
            val file: File = FileUtils.getFileByPath(filePath)
            if (inputStream == null || !FileUtils.createOrExistsFile(file)) {
                Log.e("FileIOUtils", "create file <$file> failed.")
                return
            }
            var os: OutputStream? = null
            try {
                os = BufferedOutputStream(FileOutputStream(file, false), 1024 * 512)
                val data = ByteArray(1024 *512) // 用来存储每次读取到的字节数组
                var len = 0 // 每次读取的有效长度
                // read returns the number of bytes filled on this pass, up to 512 KiB, or -1 at
                // the end of the stream; only the first len bytes are written.
                while (inputStream.read(data).also { len = it } != -1) {
                    os!!.write(data, 0, len) //将读取到的字节数组写入到输出流中去
                }
            } catch (e: IOException) {
                e.printStackTrace()
            } finally {
                // The two streams are closed in separate try blocks, so a failure closing the
                // input still lets the output be flushed and closed.
                try {
                    inputStream.close()
                } catch (e: IOException) {
                    e.printStackTrace()
                }
                try {
                    os?.close()
                } catch (e: IOException) {
                    e.printStackTrace()
                }
            }
        }

        // 拷贝文件：将targetFile写入uri对应的输出流
        @JvmStatic
        fun copyUriToFile(context: Context, uri: Uri, targetFile: File?): Boolean {
            try {
                // openOutputStream may return null, and that value goes straight to
                // PermissionCheck.writeFromStream, whose result is returned. Any exception is
                // logged and gives false.
                val outputStream = context.contentResolver.openOutputStream(uri)
                return PermissionCheck.writeFromStream(targetFile, outputStream)
            } catch (e: java.lang.Exception) {
                DeviceFeatures.logError(e, StringBuilder("error"), "TAG")
            }
            return false
        }

        /**
         * 获取bitmap
         *
         * @param view 　需要截图的控件
         */
        @JvmStatic
        fun captureViewBitmap(view: View): Bitmap {
            // An ImageView backed by a BitmapDrawable returns the drawable's own bitmap object,
            // not a copy. Any other view is drawn into a new ARGB_8888 bitmap of its current size;
            // createBitmap throws for a width or height of 0, as happens before layout.
            if(view is ImageView) {
                val drawable = view.drawable
                if (drawable is BitmapDrawable) {
                    return drawable.bitmap
                }
            }
            view.clearFocus()
            val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
            if (null != bitmap) {
                val canvas = Canvas(bitmap)
                view.draw(canvas)
                // Detaches the canvas from the bitmap once drawing is done.
                canvas.setBitmap(null)
            }
            return bitmap
        }

        /**
         * 方法描述：竖向拼接图片
         * @param bgColor 背景颜色
         * @param images list集合
         * @return new bitmap
         */
        @JvmStatic
        fun stackBitmapsVertically(bgColor: String?, images: ArrayList<Bitmap>): Bitmap {
            // images must hold at least one bitmap. The result is as wide as the widest image and
            // as tall as all the heights added together: 100x50 over 80x30 gives 100x80.
            var stitchedWidth = images[0].width
            var stitchedHeight = images[0].height
            for (i in 1 until images.size) {
                if(stitchedWidth < images[i].width) {
                    stitchedWidth = images[i].width
                }
                stitchedHeight += images[i].height
            }

            val stitchedBitmap =  Bitmap.createBitmap(stitchedWidth, stitchedHeight, Bitmap.Config.ARGB_8888)
            val canvas = Canvas(stitchedBitmap)
            // A null or empty bgColor leaves the background transparent. Otherwise
            // Color.parseColor must accept the string, such as #RRGGBB, or it throws
            // IllegalArgumentException.
            if(bgColor != null
                && bgColor.isNotEmpty()) {
                canvas.drawColor(Color.parseColor(bgColor))
            }

            val paint = Paint()
            paint.isDither = true
            canvas.drawBitmap(images[0], 0f, 0f, paint)
            // offset is the running sum of the earlier heights, so in the example the second image
            // is drawn at y 50. Every image is left-aligned at x 0, and narrower ones leave the
            // right side as background.
            var offset = 0
            for (i in 1 until images.size) {
                offset += images[i - 1].height
                canvas.drawBitmap(images[i], 0f, offset.toFloat(), paint)
            }
            return stitchedBitmap
        }

        @JvmStatic
        fun logToFile(log: String) {
            // The file is written only when BleLogConfig.enabled is set and AppState has a
            // context, an instance and an existing log file. The Logcat line at the end is written
            // in every case.
            if (BleLogConfig.enabled) {
                val logFile: File? = AppState.logFile
                if (AppState.appContext != null && AppState.instance != null
                    && logFile != null && logFile.exists()) {
                    var timestamp: String? = null
                    // Takes the first Java frame whose class is neither Thread nor the AppState
                    // instance's class, records its file name in AppState.lastTag, and stamps the
                    // time with AppState.timestampFormat. If no frame matches, timestamp stays
                    // null and StringBuilder appends the text null.
                    for (elem in Thread.currentThread().stackTrace) {
                        if (!elem.isNativeMethod && elem.className != Thread::class.java.name
                            && elem.className != AppState.instance!!.javaClass.name) {
                            AppState.lastTag = elem.fileName
                            timestamp = "[" + AppState.timestampFormat.format(Date()) + "]"
                            break
                        }
                    }
                    val content: String = StringBuilder()
                        .append(timestamp)
                        .append(" - ")
                        .append(log)
                        .toString()
                    try {
                        // Opens the file in append mode and writes one CRLF-terminated line per
                        // call; use closes the writer even when writing throws.
                        BufferedWriter(FileWriter(AppState.logFile, true)).use {
                            it.write(content)
                            it.write("\r\n")
                            it.flush()
                        }
                    } catch (e: Exception) {
                        Log.e(AppState.lastTag, "Write failure !!! $e")
                    }
                } else {
                    Log.e("LogToFileUtils", "Initialization failure !!!")
                }
            }
            Log.e("yc-ble", log)
        }

        @JvmStatic
        fun getFileExtension(fileName: String?): String? {
            // Returns the lowercased text after the last dot: photo.JPG gives jpg, README gives an
            // empty string, and null, an empty name or a name ending in a dot, such as file.,
            // gives null. A dot in a directory part also counts, so a.b/c gives b/c.
            if (!TextUtils.isEmpty(fileName) && !fileName!!.endsWith(".")) {
                var lastIndexOf = fileName.lastIndexOf(".")
                if (lastIndexOf != -1) {
                    lastIndexOf++
                    return fileName.substring(lastIndexOf).lowercase(Locale.US)
                }
                return ""
            }
            return null
        }

        /** Shows msg as a short toast. */
        @JvmStatic
        fun show(context: Context, msg: String) {
            // Not throttled, and it leaves lastToastTime unchanged.
            Toast.makeText(context.applicationContext, msg, Toast.LENGTH_SHORT).show()
        }

        /** A trace line of the BLE and OTA code: written to the log, not shown. */
        @JvmStatic
        fun show(msg: String) {
            Log.d("ToastHelper", msg)
        }

        @JvmStatic
        fun log(msg: String) {
            // Gives the same output as show(msg), under the same tag.
            Log.d("ToastHelper", msg)
        }

        /**
         * Alias of captureViewBitmap, as is captureBitmap below.
         */
        @JvmStatic
        fun viewToBitmap(view: View): Bitmap = captureViewBitmap(view)

        @JvmStatic
        fun captureBitmap(view: View): Bitmap = captureViewBitmap(view)

        /**
         * Alias of writeStreamToFile.
         */
        @JvmStatic
        fun writeFileFromStream(inputStream: InputStream?, filePath: String?) = writeStreamToFile(inputStream, filePath)
    }
}
