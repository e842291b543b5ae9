/*
 * Gathers static helpers used across the app in the companion of an abstract class whose only
 * instance member is a scheduler provider. Foreground checks query ActivityManager for the top
 * activity, and launchers start the camera, picture preview and video preview screens. Guard
 * helpers throw with formatted messages, and conversions work between bits, bytes and hex text.
 * getMaskedValue and compareVersions compare versions, connector wrappers turn operations into Rx
 * Completable or Single, and the Ktor URLBuilder helpers render a URL. appendUrl depends on
 * hostAndPort and encodedPath, and compareVersions depends on getMaskedValue. The only shared
 * state is the three companion fields, and of these only defaultPool is read here, by
 * drawableToBitmap.
 */
package com.dradanor.orunningplus.manager

import android.app.Activity
import android.app.ActivityManager
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.Animatable
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.LocaleList
import android.os.RemoteException
import com.google.android.gms.maps.CameraUpdate
import com.google.android.gms.maps.CameraUpdateFactory
import android.util.Log
import android.util.SparseArray
import startup.ColorIndexedData
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.RuntimeRemoteException
import com.luck.picture.lib.PicturePreviewActivity
import com.luck.picture.lib.PictureSelectorPreviewWeChatStyleActivity
import com.luck.picture.lib.PictureVideoPlayActivity
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.base.SaveRemindsAction
import com.dradanor.orunningplus.base.WatchDeviceController
import com.dradanor.orunningplus.function.camera.CameraActivity
import com.dradanor.orunningplus.function.pointer.PointerActivity
import com.dradanor.orunningplus.function.pointer.PointerFirstActivity
import com.dradanor.orunningplus.manager.UserManager
import com.dradanor.orunningplus.realmUpdate.RealmUpdateManager
import com.dradanor.orunningplus.utils.LogConfig
import app.db.DatabaseHolder
import event.EventMessage
import tools.HexUtil
import io.ktor.http.URLBuilder
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import app.core.FcConnector
import logging.Logger2
import ak.PacketOperation as FcNoResponseOp
import ops.FcSingleResponseOp
import app.protocol.Packet
import dial.writer.Priority
import com.google.common.base.Strings
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPoolAdapter
import com.bumptech.glide.load.resource.bitmap.BitmapResource
import com.bumptech.glide.load.resource.bitmap.TransformationUtils
import com.dradanor.db.model.RemindModel
import com.dradanor.orunningplus.utils.EventKeys
import java.util.Locale
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.locks.Lock
import com.luck.picture.lib.tools.DoubleUtils

abstract class AppHelpers {

    /**
     * Subclasses supply the executor; no helper in the companion calls it.
     */
    abstract fun provideScheduler(): ScheduledExecutorService

    companion object {

        @JvmField
        var cameraFactory: Any? = null

        @JvmField
        var colorData: ColorIndexedData? = null

        /**
         * The adapter's own put recycles the bitmap it is given, so this override makes put do
         * nothing. A resource released into this pool therefore leaves its bitmap intact, which
         * matters when the bitmap still belongs to a BitmapDrawable.
         */
        @JvmField
        val defaultPool: BitmapPool = object : BitmapPoolAdapter() {
            override fun put(bitmap: Bitmap) {}
        }

        /**
         * Returns true only when the first running process has foreground importance and the top
         * activity of the most recent task is PointerActivity. An empty list, a null topActivity
         * or any exception from the system services gives false.
         */
        @JvmStatic
        fun isPointerActivityTop(): Boolean {
            var isTop = false
            try {
                val systemService = OSportApplication.getContext().getSystemService("activity")
                val runningAppProcesses = (systemService as ActivityManager).runningAppProcesses
                // A null process list also ends here, because isEmpty throws inside the try and
                // the result stays false.
                if (!runningAppProcesses.isEmpty() &&
                    runningAppProcesses[0].importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND
                ) {
                    val processName = runningAppProcesses[0].processName
                    val activityService = OSportApplication.getContext().getSystemService("activity")
                    // Asks for only one task, the most recent, so only its top activity is
                    // compared.
                    val tasks = (activityService as ActivityManager).getRunningTasks(1)
                    if (!tasks.isEmpty()) {
                        val topActivity = tasks[0].topActivity
                        // Compares fully qualified class names; a null topActivity never matches.
                        isTop = topActivity?.className == PointerActivity::class.java.name
                    }
                }
            } catch (e: Exception) {
            }
            return isTop
        }

        @JvmStatic
        fun isPointerFirstActivityTop(): Boolean {
            var isTop = false
            try {
                val systemService = OSportApplication.getContext().getSystemService("activity")
                val runningAppProcesses = (systemService as ActivityManager).runningAppProcesses
                if (!runningAppProcesses.isEmpty() &&
                    runningAppProcesses[0].importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND
                ) {
                    val processName = runningAppProcesses[0].processName
                    val activityService = OSportApplication.getContext().getSystemService("activity")
                    val tasks = (activityService as ActivityManager).getRunningTasks(1)
                    if (!tasks.isEmpty()) {
                        val topActivity = tasks[0].topActivity
                        isTop = topActivity?.className == PointerFirstActivity::class.java.name
                    }
                }
            } catch (e: Exception) {
            }
            return isTop
        }

        @JvmStatic
        fun createCameraUpdate(latLng: LatLng?, zoom: Float): CameraUpdate {
            // A null position is rejected before the factory is reached.
            if (latLng == null) {
                throw NullPointerException("latLng must not be null")
            }
            try {
                return CameraUpdateFactory.newLatLngZoom(latLng, zoom)
            } catch (e: RemoteException) {
                // Rethrows the checked RemoteException as the Maps runtime exception, so callers
                // see an unchecked failure.
                throw RuntimeRemoteException(e)
            }
        }

        @JvmStatic
        fun openCamera(watchDeviceController: WatchDeviceController) {
            // Asks the controller, not the companion's isCameraActivityTop, whether the camera
            // screen is already showing. If it is, a TAKE_PHOTO event keyed by EventKeys.CAMERA
            // goes on the default EventBus instead of a second launch.
            if (watchDeviceController.isCameraActivityTop()) {
                val eventBus = org.greenrobot.eventbus.EventBus.getDefault()
                val realmUpdateManager: Any =
                    EventKeys.CAMERA
                eventBus.post(EventMessage(realmUpdateManager, "TAKE_PHOTO"))
            } else {
                val lineSeparator: String = LogConfig.LINE_SEPARATOR
                Logger2.log("启动相机")
                val context: Context = OSportApplication.getContext()
                val intent = Intent(context, CameraActivity::class.java)
                intent.putExtra("isPhoneOPen", false)
                // NEW_TASK lets startActivity run from the context returned by
                // OSportApplication.getContext() without an activity stack.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                OSportApplication.getContext().startActivity(intent)
            }
        }

        @JvmStatic
        fun setUrlPath(urlBuilder: URLBuilder, path: String) {
            // A blank path gives no segments, and a lone "/" gives one empty segment. Anything
            // else is split on '/', so "/a/b" gives ["", "a", "b"] and "a/b" gives ["a", "b"].
            // encodedPath turns these back into "/a/b" and "a/b". No escaping is done; the text is
            // stored as already encoded.
            urlBuilder.encodedPathSegments = if (path.isBlank()) {
                emptyList()
            } else if (path == "/") {
                listOf("")
            } else {
                path.split('/').toMutableList()
            }
        }

        // Bytes are addressed backwards from index i, eight bits per byte.
        @JvmStatic
        fun setBit(bitArray: ByteArray, i: Int, orig: Int, set: Boolean) {
            // The bit lives in byte i - orig/8 at position orig%8. For example, i=3 and orig=10
            // target byte 2 with mask 0x04. An index outside the array throws
            // ArrayIndexOutOfBoundsException.
            val i2: Int = i - orig / 8
            val current: Int = bitArray[i2].toInt() and 0xff
            val mask: Int = 1 shl (orig % 8)
            if (set) {
                // Keeps every other bit of the byte and forces the masked bit on; current 0x01
                // with mask 0x04 becomes 0x05.
                bitArray[i2] = ((mask and mask) or (mask.inv() and current)).toByte()
            } else {
                // Clears only the masked bit; 0x05 with mask 0x04 becomes 0x01.
                bitArray[i2] = ((mask and 0) or (mask.inv() and current)).toByte()
            }
        }

        @JvmStatic
        fun openPicturePreview(context: Context, isExternalPreview: Boolean, bundle: Bundle, requestCode: Int) {
            // The call is dropped when DoubleUtils reports a rapid repeat click. Otherwise the
            // WeChat-style screen is picked when isExternalPreview is true, and the plain preview
            // otherwise. From an Activity it starts for a result with requestCode, so the caller's
            // onActivityResult gets the outcome. From any other context it adds NEW_TASK and
            // ignores requestCode.
            if (!DoubleUtils.isFastDoubleClick()) {
                val intent = Intent()
                intent.setClass(context,
                    if (isExternalPreview) PictureSelectorPreviewWeChatStyleActivity::class.java else PicturePreviewActivity::class.java)
                intent.putExtras(bundle)
                if (context !is Activity) {
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    context.startActivity(intent)
                } else {
                    context.startActivityForResult(intent, requestCode)
                }
            }
        }

        @JvmStatic
        fun openVideoPreview(context: Context, bundle: Bundle) {
            // Follows the same launch rules as openPicturePreview, using the fixed request code
            // 166 when the context is an Activity.
            if (!DoubleUtils.isFastDoubleClick()) {
                val intent = Intent()
                intent.setClass(context, PictureVideoPlayActivity::class.java)
                intent.putExtras(bundle)
                if (context !is Activity) {
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    context.startActivity(intent)
                } else {
                    context.startActivityForResult(intent, 166)
                }
            }
        }

        @JvmStatic
        fun setLocale(resources: Resources, locale: Locale) {
            val configuration: Configuration = resources.configuration
            // Replaces the whole locale list with just this locale. updateConfiguration then
            // applies it to the given Resources, leaving display metrics unchanged.
            configuration.setLocales(LocaleList(locale))
            resources.updateConfiguration(configuration, resources.displayMetrics)
        }

        @JvmStatic
        fun checkElementIndex(index: Int, size: Int) {
            // Valid indices run from 0 until size; with size 3, index 3 fails with "index (3) must
            // be less than size (3)". A negative index is reported before size is looked at. A
            // negative size with a non-negative index throws IllegalArgumentException instead.
            if (index < 0 || index >= size) {
                val desc: String
                if (index < 0) {
                    desc = Strings.lenientFormat("%s (%s) must not be negative", "index", index)
                } else if (size < 0) {
                    throw IllegalArgumentException("negative size: $size")
                } else {
                    desc = Strings.lenientFormat("%s (%s) must be less than size (%s)", "index", index, size)
                }
                throw IndexOutOfBoundsException(desc)
            }
        }

        @JvmStatic
        fun checkPositionIndexes(start: Int, end: Int, size: Int) {
            val desc: String
            // Accepts 0 <= start <= end <= size, so end may equal size. The message names the
            // first bad value: start outside 0..size, then end, otherwise an inverted range. For
            // example, start 2, end 1, size 5 gives "end index (1) must not be less than start
            // index (2)".
            if (start < 0 || end < start || end > size) {
                if (start < 0 || start > size) {
                    desc = badPositionIndex(start, size, "start index")
                } else if (end < 0 || end > size) {
                    desc = badPositionIndex(end, size, "end index")
                } else {
                    desc = Strings.lenientFormat("end index (%s) must not be less than start index (%s)", end, start)
                }
                throw IndexOutOfBoundsException(desc)
            }
        }

        @JvmStatic
        fun badPositionIndex(index: Int, size: Int, desc: String): String {
            // Returns the message rather than throwing it, except for a negative size, which
            // throws at once. For example, index 7, size 5 and "end index" give "end index (7)
            // must not be greater than size (5)".
            if (index < 0) {
                return Strings.lenientFormat("%s (%s) must not be negative", desc, index)
            } else if (size < 0) {
                throw IllegalArgumentException("negative size: $size")
            } else {
                return Strings.lenientFormat("%s (%s) must not be greater than size (%s)", desc, index, size)
            }
        }

        // A non-positive base leaves the value unchanged; otherwise format selects the version field.
        @JvmStatic
        fun getMaskedValue(value: Int, baseBit: Int, format: Int): Int {
            // Formats 4, 7 and any unlisted format return the value whole. The other fields are
            // masked to their width, so their results are never negative. For 0x12345678, format 1
            // gives 0x12, format 2 gives 0x78, and format 3 gives 2 from the top five bits 00010.
            return if (baseBit <= 0) {
                value
            } else when (format) {
                1 -> value shr 24 and 255
                515 -> (value shr 8 and 255) or (value and 255)
                2 -> value and 255
                3 -> value shr 27 and 31
                5 -> value shr 21 and 2047
                4 -> value
                7 -> value
                514 -> (value shr 8 and 255) or (value and 255)
                else -> value
            }
        }

        // Returns 1, 0 or -1 as the bin version is newer, equal or older than the soc version.
        @JvmStatic
        fun compareVersions(binVer: Int, binBase: Int, socVer: Int, socBase: Int, format: Int): Int {
            com.bumptech.glide.e_2.debug(String.format(Locale.US, "checkVersion: bin=%08X(%d) %s, soc=%08X(%d) %s",
                binVer,
                binVer,
                com.bumptech.glide.f_2.formatVersion(binBase, binVer, format),
                socVer,
                socVer,
                com.bumptech.glide.f_2.formatVersion(socBase, socVer, format)))
            // A soc version of -1 counts as older than any bin, without any masking.
            if (socVer == -1) {
                return 1
            }
            // When only one side has a positive base, only that side is masked and the other is
            // compared raw. With binVer 0x12 and binBase 0, and socVer 0x12000000 with socBase 1
            // and format 1, the soc masks to 0x12 and the result is 0. If both bases are
            // non-positive, this branch compares both raw values.
            if (binBase <= 0) {
                val masked = getMaskedValue(socVer, socBase, format)
                return when {
                    binVer > masked -> 1
                    binVer == masked -> 0
                    else -> -1
                }
            }
            if (socBase <= 0) {
                val masked = getMaskedValue(binVer, binBase, format)
                return if (masked > socVer) 1 else if (masked == socVer) 0 else -1
            }
            // Both bases are positive here, so both sides are masked with the same format.
            // coerceIn keeps the result within -1..1.
            return getMaskedValue(binVer, binBase, format).compareTo(getMaskedValue(socVer, socBase, format)).coerceIn(-1, 1)
        }

        @JvmStatic
        fun sendNoResponse(connector: FcConnector, send: Packet): Completable {
            // Sends at MEDIUM priority. ignoreElements discards any emitted items, so the
            // Completable reports only completion or error.
            return connector.sendOperation(FcNoResponseOp(send, Priority.MEDIUM)).ignoreElements()
        }

        @JvmStatic
        fun singleOperation(connector: FcConnector, operation: FcSingleResponseOp): Single<*> {
            // firstOrError takes the first emitted item and disposes the upstream. If the stream
            // completes empty, the Single fails with NoSuchElementException.
            return connector.sendOperation(operation).firstOrError()
        }

        @JvmStatic
        fun requestSingle(connector: FcConnector, send: Packet, receive: Packet): Single<*> {
            // Pairs the outgoing packet with the expected reply packet at MEDIUM priority, then
            // resolves like singleOperation.
            return connector.sendOperation(FcSingleResponseOp(send, receive, Priority.MEDIUM)).firstOrError()
        }

        @JvmStatic
        fun sparseArrayToString(array: SparseArray<*>?): String {
            // Each entry is written as key=(length) followed by HexUtil's text, with entries
            // placed back to back. A non-ByteArray value throws ClassCastException. A null value
            // counts as length 0 and is passed to HexUtil.bytesToHex as null.
            if (array == null) {
                return "null"
            }
            if (array.size() == 0) {
                return "{}"
            }
            val builder = StringBuilder("{")
            for (i in 0 until array.size()) {
                val bytes = array.valueAt(i) as ByteArray?
                val size: Int = bytes?.size ?: 0
                builder.append(array.keyAt(i))
                builder.append("=(")
                builder.append(size)
                builder.append(")")
                builder.append(HexUtil.bytesToHex(bytes))
            }
            return builder.append('}').toString()
        }

        @JvmStatic
        fun mapToString(map: Map<*, *>?): String {
            // Uses the same entry text as sparseArrayToString but separates entries with ", ".
            // Each value is fetched again by key, and the order is the map's own iteration order.
            if (map == null) {
                return "null"
            }
            if (map.isEmpty()) {
                return "{}"
            }
            val builder = StringBuilder("{")
            val iterator = map.entries.iterator()
            while (iterator.hasNext()) {
                val key = iterator.next().key
                val bytes = map[key] as ByteArray?
                val size: Int = bytes?.size ?: 0
                builder.append(key)
                builder.append("=(")
                builder.append(size)
                builder.append(")")
                builder.append(HexUtil.bytesToHex(bytes))
                if (iterator.hasNext()) {
                    builder.append(", ")
                }
            }
            return builder.append('}').toString()
        }

        @JvmStatic
        fun appendUrl(url: URLBuilder, builder: StringBuilder) {
            builder.append(url.protocol.name)
            val protocolName: String = url.protocol.name
            if (protocolName == "file") {
                val authority2: String = url.host
                val encodedPath: String = encodedPath(url)
                builder.append("://")
                builder.append(authority2)
                if (!encodedPath.startsWith('/')) {
                    builder.append('/')
                }
                builder.append(encodedPath)
            } else if (protocolName == "mailto") {
                val userAndPassword = buildString {
                    val user: String? = url.encodedUser
                    val password: String? = url.encodedPassword
                    if (user != null) {
                        append(user)
                        if (password != null) {
                            append(':')
                            append(password)
                        }
                        append("@")
                    }
                }
                val host: String = url.host
                builder.append(":")
                builder.append(userAndPassword)
                builder.append(host)
            } else {
                builder.append("://")
                builder.append(hostAndPort(url))
                val encodedPath2: String = encodedPath(url)
                val parameters = url.encodedParameters
                val trailingQuery: Boolean = url.trailingQuery
                val noBasePath: Boolean = encodedPath2.isBlank()
                if (!noBasePath && !encodedPath2.startsWith("/")) {
                    builder.append('/')
                }
                builder.append(encodedPath2)
                // trailingQuery alone still prints a bare "?" with nothing after it.
                if (!parameters.isEmpty() || trailingQuery) {
                    builder.append("?")
                }
                // A key with no values becomes a bare key, and a key with several values repeats:
                // a=[1,2] with b=[] renders "a=1&a=2&b". Keys and values are written as already
                // encoded.
                val pairs: List<Pair<String, String?>> = parameters.entries().flatMap { (key, values) ->
                    if (values.isEmpty()) listOf(key to null) else values.map { key to it }
                }
                pairs.joinTo(builder, "&") { (key, value) ->
                    if (value == null) key else "$key=$value"
                }
                // The fragment and its '#' are written only when non-empty.
                if (url.encodedFragment.length > 0) {
                    builder.append('#')
                    builder.append(url.encodedFragment)
                }
            }
        }

        /**
         * Keeps the first 15 characters and treats the rest as hex, adds one and wraps it to a
         * byte. The new value is written as two upper-case digits, so a tail of "FF" becomes "00"
         * and "0a" becomes "0B". Fewer than 15 characters throws StringIndexOutOfBoundsException,
         * and an empty or non-hex tail throws NumberFormatException.
         */
        @JvmStatic
        fun incrementHexSuffix(s: String) = s.substring(0, 15) + String.format(
            Locale.US, "%02X", (Integer.parseInt(
                s.substring(15), 16
            ) + 1) and 0xFF
        )

        @JvmStatic
        fun checkArgument(expression: Boolean, format: String?, vararg args: Any?) {
            if (!expression) {
                // lenientFormat fills %s placeholders in order and appends leftover args in square
                // brackets, so a mismatched count never fails while the message is built.
                throw IllegalArgumentException(com.google.common.base.Strings.lenientFormat(format, *args))
            }
        }

        @JvmStatic
        fun saveReminds(reminds: List<*>) {
            // Elements that are not RemindModel are dropped before the list reaches
            // SaveRemindsAction.
            DatabaseHolder.db.o(SaveRemindsAction(reminds.filterIsInstance<RemindModel>()))
        }

        @JvmStatic
        fun checkState(expression: Boolean, format: String?, vararg args: Any?) {
            if (!expression) {
                // Uses the same message building as checkArgument, but throws
                // IllegalStateException.
                throw IllegalStateException(com.google.common.base.Strings.lenientFormat(format, *args))
            }
        }

        // Only bitmaps drawn here are handed back to bitmapPool.
        @JvmStatic
        fun drawableToBitmap(bitmapPool: BitmapPool, drawable: Drawable, width: Int, height: Int): BitmapResource? {
            // current resolves container drawables, such as state lists, to the one now shown, so
            // the type checks below see the drawable that is actually displayed.
            val drawable: Drawable = drawable.current
            var result: Bitmap?
            var isDrawableCleaned: Boolean
            // A BitmapDrawable's own bitmap is used as is, without copying. It is paired with
            // defaultPool so that releasing the resource leaves the bitmap alone.
            if (drawable is BitmapDrawable) {
                result = drawable.bitmap
                isDrawableCleaned = false
            } else {
                // Animatable drawables that are not bitmaps are not drawn; their null result makes
                // BitmapResource.obtain return null.
                if (drawable !is Animatable) {
                    // Int.MIN_VALUE is the original-size request named in the log text. A drawable
                    // with no intrinsic width gives nothing to measure, so the result is null.
                    if (width == Int.MIN_VALUE && drawable.intrinsicWidth <= 0) {
                        if (Log.isLoggable("DrawableToBitmap", 5)) {
                            Log.w("DrawableToBitmap",
                                "Unable to draw " + drawable + " to Bitmap with Target.SIZE_ORIGINAL because the Drawable has no intrinsic width")
                        }
                        result = null
                    } else if (height == Int.MIN_VALUE && drawable.intrinsicHeight <= 0) {
                        if (Log.isLoggable("DrawableToBitmap", 5)) {
                            Log.w("DrawableToBitmap",
                                "Unable to draw " + drawable + " to Bitmap with Target.SIZE_ORIGINAL because the Drawable has no intrinsic height")
                        }
                        result = null
                    } else {
                        var width: Int = width
                        var height: Int = height
                        // Positive intrinsic dimensions override the requested ones; a request of
                        // 100x100 on a drawable with intrinsic 48x-1 draws at 48x100.
                        if (drawable.intrinsicWidth > 0) {
                            width = drawable.intrinsicWidth
                        }
                        if (drawable.intrinsicHeight > 0) {
                            height = drawable.intrinsicHeight
                        }
                        // The shared TransformationUtils lock keeps this drawing in step with
                        // Glide's transformations. It is held from the pool fetch until drawing
                        // ends and released in finally even if draw throws.
                        val lock: Lock = TransformationUtils.getBitmapDrawableLock()
                        lock.lock()
                        val result2: Bitmap = bitmapPool.get(width, height, Bitmap.Config.ARGB_8888)
                        try {
                            val canvas = Canvas(result2)
                            drawable.setBounds(0, 0, width, height)
                            drawable.draw(canvas)
                            // Detaches the bitmap from the canvas before the lock is released.
                            canvas.setBitmap(null)
                        } finally {
                            lock.unlock()
                        }
                        result = result2
                    }
                    // This is set to true on the null paths too, where obtain returns null
                    // regardless of the pool.
                    isDrawableCleaned = true
                } else {
                    result = null
                    isDrawableCleaned = false
                }
            }
            return BitmapResource.obtain(result, if (isDrawableCleaned) bitmapPool else defaultPool)
        }

        @JvmStatic
        fun hexToBytes(str: String): ByteArray {
            // Each byte comes from two characters, high digit first, in either case; "0aFF" gives
            // 0x0A and 0xFF. An empty string gives an empty array. Odd length or any non-hex
            // character throws IllegalArgumentException.
            if (str.length % 2 != 0) {
                throw IllegalArgumentException("Expected a string of even length")
            }
            val size: Int = str.length / 2
            val bArr = ByteArray(size)
            for (i in 0 until size) {
                val i2: Int = i * 2
                val i3: Int = Character.digit(str[i2], 16)
                val i4: Int = Character.digit(str[i2 + 1], 16)
                if (i3 == -1 || i4 == -1) {
                    throw IllegalArgumentException("input is not hexadecimal")
                }
                bArr[i] = (i3 * 16 + i4).toByte()
            }
            return bArr
        }

        @JvmStatic
        fun bytesToHex(bytes: ByteArray): String {
            // Masking with 0xff maps negative bytes to 80..ff, so byte -1 becomes "ff". Output is
            // always lower-case, and hexToBytes reads it back.
            val builder = StringBuilder(bytes.size * 2)
            for (b in bytes) {
                val value: Int = b.toInt() and 0xff
                builder.append("0123456789abcdef"[value / 16])
                builder.append("0123456789abcdef"[value % 16])
            }
            return builder.toString()
        }

        @JvmStatic
        fun hostAndPort(url: URLBuilder): String {
            // Builds user[:password]@host[:port], writing the password only after a user. The port
            // is left out when it is 0 or the protocol default, so https on 443 prints no port and
            // 8443 prints ":8443".
            return buildString {
                val userAndPassword = buildString {
                    val user: String? = url.encodedUser
                    val password: String? = url.encodedPassword
                    if (user != null) {
                        append(user)
                        if (password != null) {
                            append(':')
                            append(password)
                        }
                        append("@")
                    }
                }
                append(userAndPassword)
                append(url.host)
                val port: Int = url.port
                if (port != 0 && port != url.protocol.defaultPort) {
                    append(":")
                    append(url.port.toString())
                }
            }
        }

        @JvmStatic
        fun encodedPath(url: URLBuilder): String {
            // No segments give "", and a single empty segment gives "/". Anything else is joined
            // with '/', so a leading empty segment restores a leading slash.
            val list: List<String> = url.encodedPathSegments
            if (list.isEmpty()) {
                return ""
            }
            return if (list.size == 1) {
                if (list.first().length == 0) "/" else list.first()
            } else {
                list.joinToString("/")
            }
        }

        @JvmStatic
        fun getLocale(context: Context): Locale {
            // Reads the first locale in the list, which is the single one setLocale installs.
            return context.resources.configuration.locales[0]
        }

        @JvmStatic
        fun isCameraActivityTop(): Boolean {
            // Unlike the pointer checks, this skips the foreground-process test. An empty task
            // list or a null topActivity throws inside the try, so the result stays false.
            var isTop = false
            try {
                val manager = OSportApplication.getContext().getSystemService("activity") as ActivityManager
                val className: String = manager.getRunningTasks(1)[0].topActivity!!.className
                isTop = className == CameraActivity::class.java.name
            } catch (e: Exception) {
            }
            return isTop
        }

        @JvmStatic
        fun isFlagSet(value: Int, flag: Int): Boolean {
            // True when the masked bits come out positive; value 0b0110 with flag 0b0100 gives
            // true.
            return (value and flag) > 0
        }

        @JvmStatic
        fun isBitSet(i: Int, orig: Int, bitArray: ByteArray): Boolean {
            // Uses the same byte addressing as setBit, with the array as the last argument. After
            // setBit(arr, 3, 10, true), isBitSet(3, 10, arr) is true.
            return (bitArray[i - orig / 8].toInt() and 0xff and (1 shl (orig % 8))) > 0
        }
    }
}
