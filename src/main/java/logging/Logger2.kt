package logging

import android.content.ContentValues
import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.provider.MediaStore
import android.util.Log
import app.fundo.command.CommandPacker
import com.dradanor.orunningplus.manager.UserDataRepository
import com.dradanor.orunningplus.utils.AppCustomConfig
import com.dradanor.orunningplus.utils.FileDownloader
import com.dradanor.orunningplus.utils.LogConfig
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

/**
 * The app's shared helper: log output under the LogConfig tag, number rounding by a DecimalFormat
 * pattern, the sport type codes, and the shared instances that many screens reach.
 */
object Logger2 {

    /** The newest lines written, oldest first; clear() empties it. */
    private val recentLines = ArrayDeque<String>()
    private const val MAX_RECENT = 200

    @JvmStatic
    fun log(msg: Any?) = write(Log.DEBUG, LogConfig.TAG, msg)

    @JvmStatic
    fun log(msg: Any?, tag: String?) = write(Log.DEBUG, tag, msg)

    @JvmStatic
    fun debug(msg: Any?) = write(Log.DEBUG, LogConfig.TAG, msg)

    @JvmStatic
    fun d(msg: Any?) = write(Log.DEBUG, LogConfig.TAG, msg)

    @JvmStatic
    fun d(msg: Any?, tag: String?) = write(Log.DEBUG, tag, msg)

    /** A message followed by the value it describes, for example a list. */
    @JvmStatic
    fun d(msg: Any?, value: Any?) = write(Log.DEBUG, LogConfig.TAG, "$msg$value")

    @JvmStatic
    fun logDebug(msg: Any?) = write(Log.DEBUG, LogConfig.TAG, msg)

    @JvmStatic
    fun logD(msg: Any?) = write(Log.DEBUG, LogConfig.TAG, msg)

    @JvmStatic
    fun q(msg: Any?) = write(Log.DEBUG, LogConfig.TAG, msg)

    @JvmStatic
    fun l(msg: Any?) = write(Log.DEBUG, LogConfig.TAG, msg)

    @JvmStatic
    fun logs(msg: Any?) = write(Log.DEBUG, LogConfig.TAG, msg)

    @JvmStatic
    fun myLog(msg: Any?) = write(Log.DEBUG, LogConfig.TAG, msg)

    @JvmStatic
    fun logDetail(msg: Any?) = write(Log.DEBUG, LogConfig.TAG, msg)

    @JvmStatic
    fun print(msg: Any?) = write(Log.DEBUG, LogConfig.TAG, msg)

    @JvmStatic
    fun newLine(msg: Any?) = write(Log.DEBUG, LogConfig.TAG, msg)

    @JvmStatic
    fun v(msg: Any?) = write(Log.VERBOSE, LogConfig.TAG, msg)

    @JvmStatic
    fun trace(msg: Any?) = write(Log.VERBOSE, LogConfig.TAG, msg)

    @JvmStatic
    fun info(msg: Any?) = write(Log.INFO, LogConfig.TAG, msg)

    @JvmStatic
    fun i(msg: Any?) = write(Log.INFO, LogConfig.TAG, msg)

    @JvmStatic
    fun logi(msg: Any?) = write(Log.INFO, LogConfig.TAG, msg)

    @JvmStatic
    fun logInfo(msg: Any?) = write(Log.INFO, LogConfig.TAG, msg)

    @JvmStatic
    fun logInfo(msg: Any?, tag: String?) = write(Log.INFO, tag, msg)

    @JvmStatic
    fun infoWithTag(msg: Any?, tag: String?) = write(Log.INFO, tag, msg)

    @JvmStatic
    fun warn(msg: Any?) = write(Log.WARN, LogConfig.TAG, msg)

    @JvmStatic
    fun warn(msg: Any?, tag: String?) = write(Log.WARN, tag, msg)

    @JvmStatic
    fun w(msg: Any?) = write(Log.WARN, LogConfig.TAG, msg)

    /** A message followed by the value it describes. */
    @JvmStatic
    fun w(msg: Any?, value: Any?) = write(Log.WARN, LogConfig.TAG, "$msg$value")

    @JvmStatic
    fun logWarn(msg: Any?) = write(Log.WARN, LogConfig.TAG, msg)

    /** A message followed by its detail, for example a server's error text. */
    @JvmStatic
    fun warning(msg: String?, detail: Any?) = write(Log.WARN, LogConfig.TAG, "$msg$detail")

    /** A message or a Throwable; a Throwable is written with its stack trace. */
    @JvmStatic
    fun error(msg: Any?) = write(Log.ERROR, LogConfig.TAG, msg)

    @JvmStatic
    fun error(throwable: Throwable?, msg: String?) = write(Log.ERROR, LogConfig.TAG, msg, throwable)

    @JvmStatic
    fun e(msg: Any?) = write(Log.ERROR, LogConfig.TAG, msg)

    @JvmStatic
    fun logE(msg: Any?) = write(Log.ERROR, LogConfig.TAG, msg)

    @JvmStatic
    fun logError(msg: Any?) = write(Log.ERROR, LogConfig.TAG, msg)

    @JvmStatic
    fun logError(throwable: Throwable?, msg: String?) = write(Log.ERROR, LogConfig.TAG, msg, throwable)

    @JvmStatic
    fun logError(throwable: Throwable?, msg: CharSequence?, tag: String?) = write(Log.ERROR, tag, msg, throwable)

    @JvmStatic
    fun logException(throwable: Throwable?) = write(Log.ERROR, LogConfig.TAG, null, throwable)

    @JvmStatic
    fun logException(msg: String?, throwable: Throwable?) = write(Log.ERROR, LogConfig.TAG, msg, throwable)

    @JvmStatic
    fun printLog(throwable: Throwable?) = write(Log.ERROR, LogConfig.TAG, null, throwable)

    @JvmStatic
    fun printLog(priority: Int, tag: String?, msg: Any?) = write(priority, tag, msg)

    @JvmStatic
    fun logWithLevel(priority: Int, tag: String?, msg: Any?) = write(priority, tag, msg)

    @JvmStatic
    fun logTagged(msg: Any?, tag: String?) = write(Log.DEBUG, tag, msg)

    @JvmStatic
    fun logWithTag(msg: Any?, tag: String?) = write(Log.DEBUG, tag, msg)

    @JvmStatic
    fun logTag(msg: Any?, tag: String?) = write(Log.DEBUG, tag, msg)

    @JvmStatic
    fun debugTag(msg: Any?, tag: String?) = write(Log.DEBUG, tag, msg)

    @JvmStatic
    fun printTagged(msg: Any?, tag: String?) = write(Log.DEBUG, tag, msg)

    @JvmStatic
    fun printWithTag(msg: Any?, tag: String?) = write(Log.DEBUG, tag, msg)

    /** Drops the kept lines, so only output from here on is kept. */
    @JvmStatic
    fun clear() {
        synchronized(recentLines) { recentLines.clear() }
    }

    /** The kept lines, oldest first. */
    @JvmStatic
    fun recentLines(): List<String> = synchronized(recentLines) { recentLines.toList() }

    /** Hands a value to a log call unchanged; null is written as "null". */
    @JvmStatic
    fun safeArg(value: String?): Any = value.toString()

    private fun write(priority: Int, tag: String?, msg: Any?, throwable: Throwable? = null) {
        if (!LogConfig.logEnabled) return
        val cause = throwable ?: msg as? Throwable
        val text = buildString {
            if (msg != null && msg !is Throwable) append(msg)
            if (cause != null) {
                if (isNotEmpty()) append(LogConfig.LINE_SEPARATOR ?: "\n")
                append(Log.getStackTraceString(cause))
            }
            if (isEmpty()) append(LogConfig.NULL_OBJECT_MESSAGE)
        }
        val useTag = if (tag.isNullOrEmpty()) LogConfig.TAG else tag
        Log.println(priority, useTag, text)
        synchronized(recentLines) {
            recentLines.addLast("$useTag: $text")
            while (recentLines.size > MAX_RECENT) recentLines.removeFirst()
        }
    }

    // ---- number rounding: the value is formatted by the pattern ("0.0", "0.00", ...) and read
    // back, so 36.66f with "0.0" gives 36.7f. A dot is always the decimal separator here.

    @JvmStatic
    fun formatFloat(value: Float, pattern: String): Float = roundBy(value, pattern)

    @JvmStatic
    fun formatDecimal(value: Float, pattern: String): Float = roundBy(value, pattern)

    @JvmStatic
    fun format(value: Float, pattern: String): Float = roundBy(value, pattern)

    @JvmStatic
    fun formatNumber(value: Float, pattern: String): Float = roundBy(value, pattern)

    @JvmStatic
    fun round(value: Float, pattern: String): Float = roundBy(value, pattern)

    @JvmStatic
    fun roundTo(value: Float, pattern: String): Float = roundBy(value, pattern)

    @JvmStatic
    fun roundToPattern(value: Float, pattern: String): Float = roundBy(value, pattern)

    @JvmStatic
    fun formatOrDefault(value: Float, pattern: String): Float = roundBy(value, pattern)

    @JvmStatic
    fun floatToString(value: Float, pattern: String): Float = roundBy(value, pattern)

    @JvmStatic
    fun formatValue(value: Float, pattern: String): Float = roundBy(value, pattern)

    private fun roundBy(value: Float, pattern: String): Float {
        if (value.isNaN() || value.isInfinite()) return value
        val format = DecimalFormat(pattern, DecimalFormatSymbols.getInstance(Locale.US))
        return format.format(value.toDouble()).toFloat()
    }

    // ---- file names

    /** The last path segment of a URL or path, without any query string. */
    @JvmStatic
    fun getFileName(url: String): String = url.substringBefore('?').substringAfterLast('/')

    @JvmStatic
    fun fileNameFromUrl(url: String): String = getFileName(url)

    /**
     * Saves bitmap as a JPEG named fileName in the device's Pictures collection, where the
     * gallery shows it. Returns the new image's content address, or null when it could not be
     * written.
     */
    @JvmStatic
    fun saveImage(context: Context, bitmap: Bitmap, fileName: String): Uri? {
        val resolver = context.contentResolver
        val values = ContentValues().apply {
            put(MediaStore.Images.Media.DISPLAY_NAME, fileName)
            put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg")
        }
        val uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values) ?: return null
        return try {
            resolver.openOutputStream(uri)?.use { bitmap.compress(Bitmap.CompressFormat.JPEG, 100, it) }
            uri
        } catch (e: Exception) {
            error(e, "saveImage $fileName")
            resolver.delete(uri, null, null)
            null
        }
    }

    // ---- sport type codes, as the sport records and the watch store them

    @JvmStatic fun sportTypeWalk() = 1
    @JvmStatic fun sportTypeRun() = 2
    @JvmStatic fun sportTypeRunIndoor() = 3
    @JvmStatic fun sportTypeHiking() = 4
    @JvmStatic fun sportTypeCrossRun() = 5
    @JvmStatic fun sportTypeCycling() = 6
    @JvmStatic fun sportTypeSwim() = 7
    @JvmStatic fun sportTypeBadminton() = 8
    @JvmStatic fun sportTypeBaseball() = 9
    @JvmStatic fun sportTypeBasketball() = 10
    @JvmStatic fun sportTypeFootball() = 11
    @JvmStatic fun sportTypeSkipping() = 12
    @JvmStatic fun sportTypeTableTennis() = 13
    @JvmStatic fun sportTypeVolleyball() = 14
    @JvmStatic fun sportTypeYoga() = 15
    @JvmStatic fun sportTypeTennis() = 16
    @JvmStatic fun sportTypeRower() = 17
    @JvmStatic fun sportTypeElliptical() = 18
    @JvmStatic fun sportTypeStairClimber() = 19
    @JvmStatic fun sportTypeWorkout() = 20
    @JvmStatic fun sportTypeGolf() = 21
    @JvmStatic fun sportTypeGym() = 22
    @JvmStatic fun sportTypeCricket() = 23
    @JvmStatic fun sportTypeExerciseBike() = 24
    @JvmStatic fun sportTypeLazyCar() = 25
    @JvmStatic fun sportTypeRugby() = 26
    @JvmStatic fun sportTypeSpinning() = 27
    @JvmStatic fun sportTypePilates() = 28
    @JvmStatic fun sportTypeAerobicExercises() = 29
    @JvmStatic fun sportTypeBoxing() = 30
    @JvmStatic fun sportTypeSkating() = 31

    // ---- shared instances

    /** The user's data repository: the bound device, the user profile, the cycle settings. */
    @JvmStatic
    fun getUserDataRepository(): UserDataRepository = UserDataRepository.lazyInstance.value

    /** The flags of the bundled appCustom.properties. */
    @JvmStatic
    fun getAppCustomConfig(): AppCustomConfig = AppCustomConfig.`instanceLazy$delegate`.value as AppCustomConfig

    @JvmStatic
    fun getInstance(): AppCustomConfig = getAppCustomConfig()

    /** Builds the command frames for the FUNDO watches. */
    @JvmStatic
    fun getCommandPacker(): CommandPacker = CommandPacker.getInstance()

    /** Downloads files (firmware, AGPS data, dial files) over HTTP. */
    @JvmStatic
    fun getFileDownloader(): FileDownloader = FileDownloader.instance.value as FileDownloader

    /** The controller of the IC/OPLAYER watches (quick replies, ICE, notification switches). */
    @JvmStatic
    fun getConnectionManager(): com.dradanor.orunningplus.manager.ConnectionManager =
        com.dradanor.orunningplus.manager.ConnectionManager.getInstance()

    /** The app's log tag. */
    val tag: String
        get() = LogConfig.TAG

    @JvmStatic
    fun connectionManager(): com.dradanor.orunningplus.manager.ConnectionManager = getConnectionManager()

    /** The list of the watches the user has bound. */
    @JvmStatic
    fun deviceManager(): com.dradanor.orunningplus.manager.DeviceManageStore = com.dradanor.orunningplus.manager.DeviceManageStore

    /** The Bluetooth manager of the FUNDO/IC watches' link. */
    @JvmStatic
    fun getWatchBluetoothManager(): fundo.WatchBluetoothManager = fundo.WatchBluetoothManager.getInstance()

    /** The user's profile (account().currentUser() is the stored user). */
    @JvmStatic
    fun account(): app.task.UserInfoProvider = app.task.UserInfoProvider
}
