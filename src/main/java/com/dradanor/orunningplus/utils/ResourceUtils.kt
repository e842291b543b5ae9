/*
 * Gathers app-wide helpers in the ResourceUtils singleton: string, color and resource lookups
 * through the application context, weight and date formatting, great-circle distances along GPS
 * tracks, packing coordinates into little-endian bytes, turning views into map marker icons, and
 * saving and sharing screenshots. Many public functions are aliases that forward to a single
 * implementation (getString2, getContext2, calculateTrackDistance, createViewImage,
 * shareScreenshot), so changing that implementation changes every alias. Sharing runs a capture,
 * then saveBitmapToFile, then a FileProvider URI inside an ACTION_SEND chooser. saveTrackData
 * converts a flat coordinate list and hands the file write to a background coroutine.
 */
package com.dradanor.orunningplus.utils

import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.drawable.Drawable
import android.net.Uri
import android.provider.MediaStore
import android.util.DisplayMetrics
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.fragment.app.FragmentActivity
import app.constants.AppConstants
import app.dispatch.StringBuilderHelper
import com.google.android.gms.maps.model.BitmapDescriptor
import app.resources.StringResources
import app.sync.Checksum
import app.task.UserInfoProvider
import logging.Logger2
import com.google.android.gms.maps.model.LatLng
import com.google.gson.Gson
import com.dradanor.orunningplus.ApplicationHolder
import com.dradanor.orunningplus.base.BaseActivity
import com.pelrorex.command.UiHelpers
import io.realm.RealmList
import java.io.BufferedReader
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStreamReader
import java.text.DecimalFormat
import java.text.Format
import kotlin.NoWhenBranchMatchedException
import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.pow
import kotlin.math.sin
import kotlin.math.sqrt
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import coroutines.CoroutineLauncher
import files.FileHelper as SafeParcelReader
import com.google.android.gms.maps.model.BitmapDescriptorFactory

object ResourceUtils {

    /** A value such as a BMI as text with one decimal ("21.5"); the today cards' name. */
    fun formatFloat(value: Float): String = logging.Logger2.formatFloat(value, "0.0").toString()

    fun formatNumber(value: Float): String = formatFloat(value)

    /** The text of the app's asset [fileName]; "" when it cannot be read. */
    fun readAssetFile(fileName: String): String = try {
        getContext2().assets.open(fileName).bufferedReader().use { it.readText() }
    } catch (e: java.io.IOException) {
        ""
    }

    /** A JSON array read as a list of [T]; an empty text gives an empty list. */
    inline fun <reified T> readJsonToList(json: String): List<T> =
        if (json.isEmpty()) emptyList()
        else com.google.gson.Gson().fromJson(json, com.google.gson.reflect.TypeToken.getParameterized(List::class.java, T::class.java).type)

    @JvmStatic
    fun parseLatLng(latLngString: String): LatLng {
        val latLngValues =
            latLngString.substring(latLngString.indexOf("(") + 1, latLngString.indexOf(")"))
                .split(",")
        val latitude = latLngValues[0].toDouble()
        val longitude = latLngValues[1].toDouble()
        return LatLng(latitude, longitude)
    }

    // 计算轨迹距离
    fun calculateTrackDistance(trackPoints: List<LatLng>, pausePoint: LatLng): Double {
        // Adds up per-segment great-circle distances in kilometres (radius 6371) and stops right
        // after the segment that ends at the first point equal to pausePoint, so that segment is
        // still counted. A pausePoint that is not in the list, or that appears only at index 0
        // (never compared, since the loop starts at 1), gives the whole track. Fewer than two
        // points give 0.0. Matching uses LatLng equality, so the coordinates must match exactly.
        var totalDistance = 0.0
        // 遍历轨迹数据，计算轨迹的距离
        for (i in 1 until trackPoints.size) {
            val latitude1 = Math.toRadians(trackPoints[i - 1].latitude)
            val longitude1 = Math.toRadians(trackPoints[i - 1].longitude)
            val latitude2 = Math.toRadians(trackPoints[i].latitude)
            val longitude2 = Math.toRadians(trackPoints[i].longitude)

            val radius = 6371.0
            val latDistance = latitude2 - latitude1
            val lonDistance = longitude2 - longitude1
            // The term a comes from StringBuilderHelper.haversine with the half-longitude
            // difference and the two products shown. c = 2·atan2(√a, √(1−a)) then turns it into an
            // angle, and radius * c is the segment length in km.
            val a = StringBuilderHelper.haversine(
                        lonDistance / 2,
                        sin(lonDistance / 2) * (cos(latitude1) * cos(latitude2)),
                        sin(latDistance / 2) * sin(latDistance / 2)
                    )
            val c = 2 * atan2(sqrt(a), sqrt(1 - a))
            totalDistance += radius * c

            // 到达该位置后停止遍历
            if (trackPoints[i] == pausePoint) {
                break
            }
        }

        return totalDistance
    }

    /** The names the route screens use for calculateTrackDistance: km along the route up to the point. */
    fun distanceToPoint(trackPoints: List<LatLng>, point: LatLng): Double = calculateTrackDistance(trackPoints, point)

    fun distanceAlongRoute(trackPoints: List<LatLng>, point: LatLng): Double = calculateTrackDistance(trackPoints, point)

    fun routeDistanceTo(trackPoints: List<LatLng>, point: LatLng): Double = calculateTrackDistance(trackPoints, point)

    /** The marker icon of a view (createViewImage). */
    fun createBitmapDescriptor(context: Context, view: View): BitmapDescriptor? = createViewImage(context, view)

    /**
     * Walks the view tree depth-first and switches off horizontal scrolling on every TextView it
     * reaches, so text can wrap when captureLayout measures the layout.
     */
    private fun banTextViewHorizontallyScrolling(view: View) {
        if (view is ViewGroup) {
            val count = view.childCount
            for (i in 0 until count) {
                banTextViewHorizontallyScrolling(view.getChildAt(i))
            }
        } else if (view is TextView) {
            view.setHorizontallyScrolling(false)
        }
    }

    //获取两点之间距离
    fun distanceBetween(point1: LatLng, point2: LatLng): Double {
        // Haversine distance in metres (radius 6371000), unlike calculateTrackDistance, which
        // returns kilometres. For example, two points 0.001° of latitude apart on the same
        // meridian give about 111.2 m.
        val lat1 = Math.toRadians(point1.latitude)
        val lng1 = Math.toRadians(point1.longitude)
        val lat2 = Math.toRadians(point2.latitude)
        val lng2 = Math.toRadians(point2.longitude)

        val earthRadius = 6371000.0 // 地球半径（单位：米）

        val latDiff = lat2 - lat1
        val lngDiff = lng2 - lng1

        val a = sin(latDiff / 2).pow(2) + cos(lat1) * cos(lat2) * sin(lngDiff / 2).pow(2)
        val c = 2 * atan2(sqrt(a), sqrt(1 - a))

        return earthRadius * c
    }

    // 经度、纬度各 4 字节（小端，放大 1000000 倍）
    fun encodeLatLngPair(lat: Double, lng: Double): ByteArray {
        // Each value is formatted by Logger2.formatFloat to six decimals, scaled by 1e6 in Float
        // arithmetic and truncated to Long. Only its low 32 bits are written, so negative
        // coordinates come out in two's complement. For example, 1.5 gives 1500000 = 0x0016E360,
        // stored as 60 E3 16 00.
        val latFloat = Logger2.formatFloat(lat.toFloat(), "0.000000")
        val lngFloat = Logger2.formatFloat(lng.toFloat(), "0.000000")

        val a = (latFloat * 1e6f).toLong()
        val b = (lngFloat * 1e6f).toLong()
        return ByteArray(8).apply {
            this[0] = (a and 0xFF).toByte()
            this[1] = (a shr 8 and 0xFF).toByte()
            this[2] = (a shr 16 and 0xFF).toByte()
            this[3] = (a shr 24 and 0xFF).toByte()

            this[4] = (b and 0xFF).toByte()
            this[5] = (b shr 8 and 0xFF).toByte()
            this[6] = (b shr 16 and 0xFF).toByte()
            this[7] = (b shr 24 and 0xFF).toByte()
        }
    }

    // 两组经纬度，每个值 4 字节（小端，放大 1000000 倍）
    fun encodeBounds(lat1: Double, lng1: Double, lat2: Double, lng2: Double): ByteArray {
        // Uses the same packing as encodeLatLngPair for two points: bytes 0–7 hold lat1 and lng1,
        // and bytes 8–15 hold lat2 and lng2.
        val latFloat1 = Logger2.formatFloat(lat1.toFloat(), "0.000000")
        val lngFloat1 = Logger2.formatFloat(lng1.toFloat(), "0.000000")
        val latFloat2 = Logger2.formatFloat(lat2.toFloat(), "0.000000")
        val lngFloat2 = Logger2.formatFloat(lng2.toFloat(), "0.000000")

        val a = (latFloat1 * 1e6f).toLong()
        val b = (lngFloat1 * 1e6f).toLong()
        val c = (latFloat2 * 1e6f).toLong()
        val d = (lngFloat2 * 1e6f).toLong()
        return ByteArray(16).apply {
            this[0] = (a and 0xFF).toByte()
            this[1] = (a shr 8 and 0xFF).toByte()
            this[2] = (a shr 16 and 0xFF).toByte()
            this[3] = (a shr 24 and 0xFF).toByte()

            this[4] = (b and 0xFF).toByte()
            this[5] = (b shr 8 and 0xFF).toByte()
            this[6] = (b shr 16 and 0xFF).toByte()
            this[7] = (b shr 24 and 0xFF).toByte()

            this[8] = (c and 0xFF).toByte()
            this[9] = (c shr 8 and 0xFF).toByte()
            this[10] = (c shr 16 and 0xFF).toByte()
            this[11] = (c shr 24 and 0xFF).toByte()

            this[12] = (d and 0xFF).toByte()
            this[13] = (d shr 8 and 0xFF).toByte()
            this[14] = (d shr 16 and 0xFF).toByte()
            this[15] = (d shr 24 and 0xFF).toByte()
        }
    }

    /**
     * Reads the flat list as alternating latitude and longitude values. A list of odd size throws
     * on the final i + 1 read.
     */
    fun toLatLngList(latLngList: RealmList<Double>): ArrayList<LatLng> {
        val arrayList = ArrayList<LatLng>()
        for (i in 0 until latLngList.size step 2) {
            val lat = latLngList[i]
            val lng = latLngList[i + 1]
            val latLng = LatLng(lat, lng)
            arrayList.add(latLng)
        }
        return arrayList
    }

    /**
     * Draws a filled circle of diameter min(width, height) at the top-left, then uses SRC_IN to
     * paint the whole source, scaled into that square, so only pixels inside the circle remain.
     * The output keeps the source size, so everything outside the circle is transparent. For
     * example, a 200×100 input gives a 200×100 bitmap whose left 100×100 holds a circle of the
     * squeezed image.
     */
    fun toCircleBitmap(bitmap: Bitmap): Bitmap {
        val width = bitmap.width
        val height = bitmap.height
        val diameter = if (width > height) height else width
        val output = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(output)
        val paint = Paint()
        paint.isAntiAlias = true
        val rect = RectF(0f, 0f, diameter.toFloat(), diameter.toFloat())
        val radius = (diameter / 2).toFloat()
        canvas.drawRoundRect(rect, radius, radius, paint)
        paint.xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_IN)
        canvas.drawBitmap(bitmap, null, rect, paint)
        return output
    }

    /**
     * Unlike readAssetFile, this joins the lines without their line breaks, and on IOException it
     * prints the stack trace and returns null.
     */
    fun readAssetText(path: String): String? {
        val builder = StringBuilder()
        try {
            val context = ApplicationHolder.getContext()
            val inputStreamReader = InputStreamReader(context.assets.open(path), "UTF-8")
            val reader = BufferedReader(inputStreamReader)
            var line: String? = null
            while ((reader.readLine().also { line = it }) != null) {
                builder.append(line)
            }
            reader.close()
            inputStreamReader.close()
            return builder.toString()
        } catch (e: IOException) {
            e.printStackTrace()
            return null
        }
    }


    // 将 View 转换为图片
    fun createViewImage(context: Context,view: View):BitmapDescriptor?{
        // Wraps the view in a new FrameLayout, so the view must not already have a parent (addView
        // throws otherwise). It enables the drawing cache that captureLayout reads and turns the
        // captured bitmap into a marker descriptor. It returns null when the capture fails, and
        // the bitmap is recycled once the descriptor exists.
        val frameLayout = FrameLayout(context)
        frameLayout.addView(view)
        frameLayout.isDrawingCacheEnabled = true
        return captureLayout(frameLayout)?.let{
            val delegateHolder=BitmapDescriptorFactory.fromBitmap(it)
            it.recycle()
            return@let delegateHolder
        }
    }

    /** The marker icon of a view (createViewImage). */
    fun viewToBitmapDescriptor(context: Context, view: View): BitmapDescriptor? = createViewImage(context, view)

    // 将 View 转换为图片
    fun createViewImageOrThrow(context: Context,view: View):BitmapDescriptor{
        // Follows the same steps as createViewImage, except that a failed capture throws
        // NullPointerException from !! instead of returning null.
        val frameLayout = FrameLayout(context)
        frameLayout.addView(view)
        frameLayout.isDrawingCacheEnabled = true
        return captureLayout(frameLayout)!!.let{
            val delegateHolder=BitmapDescriptorFactory.fromBitmap(it)
            it.recycle()
            return@let delegateHolder
        }
    }


     /**
      * Measures with UNSPECIFIED specs so the layout takes its own preferred size, lays it out at
      * the origin and copies the drawing cache as ARGB_8888. The old cache is destroyed first so
      * the cache is rebuilt for the new layout. Callers must enable the drawing cache beforehand.
      * Any Throwable, or a null cache, gives null.
      */
     fun captureLayout(layout:FrameLayout):Bitmap?{
        try {
            banTextViewHorizontallyScrolling(layout)
            layout.destroyDrawingCache()
            val measureSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
            layout.measure(measureSpec, measureSpec)
            layout.layout(0, 0, layout.measuredWidth, layout.measuredHeight)
            val drawingCache = layout.drawingCache
            if (drawingCache != null) {
                return drawingCache.copy(Bitmap.Config.ARGB_8888,false)
            }
        } catch (e: Throwable) {
            Log.d("TAG", "getBitmapFromView: ")
        }
        return null

    }


    fun getString2(i: Int): String {
        return getContext2().resources.getString(i)
    }

    // The names the callers use for the accessors above.
    @JvmStatic
    fun getString(i: Int): String = getString2(i)

    @JvmStatic
    fun getStringRes(i: Int): String = getString2(i)

    @JvmStatic
    fun getStringById(i: Int): String = getString2(i)

    @JvmStatic
    fun resolveString(i: Int): String = getString2(i)

    @JvmStatic
    fun resolveColor(i: Int): Int = getColor(i)

    @JvmStatic
    fun getContext(): Context = getContext2()

    @JvmStatic
    fun getAppContext(): Context = getContext2()

    @get:JvmName("appContextValue")
    val appContext: Context
        get() = getContext2()

    @JvmStatic
    fun getResources(): Resources = getResources2()

    @JvmStatic
    fun getAppResources(): Resources = getResources2()

    /** The id of the named resource of the type ("string", "drawable", ...), 0 when there is none. */
    @JvmStatic
    fun getResourceId(context: Context, name: String, type: String): Int =
        context.resources.getIdentifier(name, type, context.packageName)

    // The share dialogs' confirm actions: each shares a screenshot of the activity.
    @JvmStatic
    fun share(activity: FragmentActivity, context: Context) = shareScreenshot(activity, context)

    @JvmStatic
    fun shareApp(activity: FragmentActivity, context: Context) = shareScreenshot(activity, context)

    @JvmStatic
    fun leaveApp(activity: FragmentActivity, context: Context) = shareScreenshot(activity, context)

    @JvmStatic
    fun open(activity: FragmentActivity, context: Context) = shareScreenshot(activity, context)

    @JvmStatic
    fun launch(activity: FragmentActivity, context: Context) = shareScreenshot(activity, context)

    @JvmStatic
    fun openPermissionSettings(activity: FragmentActivity, context: Context) = shareScreenshot(activity, context)

    @JvmStatic
    fun openAppSettings(activity: FragmentActivity, context: Context) = shareScreenshot(activity, context)

    @JvmStatic
    fun getColor(i: Int): Int {
        return ContextCompat.getColor(getContext2(), i)
    }

    /**
     * Every string, color, context and resource lookup in this object ends here, so all of them
     * use the context that ApplicationHolder supplies.
     */
    fun getContext2(): Context {
        return ApplicationHolder.getContext()
    }

    /**
     * Throws NullPointerException through !! when ContextCompat.getDrawable returns null for the
     * id.
     */
    fun getDrawable(context: Context, i: Int): Drawable {
        return ContextCompat.getDrawable(context, i)!!
    }

    fun getResources2(): Resources {
        return getContext2().resources
    }

    /**
     * The unit comes from the CURR_UNIT_WEIGHT preference: 2 shows stones and pounds, 1 shows
     * pounds (kg × 2.2045856), and any other value shows kg with one decimal. For example, 70 kg
     * is 154.32 lb, giving st 11 and lb 0.32, which takes the 10/"0.0" branch. 75 kg is 165.34 lb,
     * giving st 11 and lb 11.34, which takes the 100/"0.00" branch because lb is above 9.
     */
    fun formatWeight(weight: Float) : String{
        var s : String
        when (SharedPrefUtils.getInt("CURR_UNIT_WEIGHT", 0)) {
            2 -> {//st:lb
                val jinWeight = weight * 2.2045856f

                // 计算出 st 和 lb 的值
                val lb = jinWeight % 14 // 余数作为 lb 的值
                // Subtracting the remainder first leaves st as a whole number of stones, even
                // though it is still a Float.
                val st = (jinWeight - lb) / 14 // 整数部分作为 st 的值

                // 输出结果
                if (lb.toString().toFloat() > 9 || lb.toString().toFloat() < -9) {
                    s = UiHelpers.floatToString(UiHelpers.formatFloatValue(lb, 100, st, "0.00"))
                } else {
                    s = UiHelpers.floatToString(UiHelpers.formatFloatValue(lb, 10, st, "0.0"))
                }
            }

            1 -> {//lb
                s = UiHelpers.floatToString(Logger2.formatFloat(weight * 2.2045856f, "0.0"))
            }
            else ->{//0:kg
                s = UiHelpers.floatToString(Logger2.formatFloat(weight, "0.0"))
            }
        }
        return s
    }


    /**
     * Json string -> List<Any>
     */
    fun jsonToList(jsonStr: String?): List<Any?> {
        // Null input, empty input and any parse exception all give an empty list. The received
        // text and any parse error are printed to standard output.
        if (jsonStr == null || jsonStr.isEmpty()) return emptyList()
        println("Received JSON: $jsonStr")

        val gson = Gson()
        val listType = jsonStr2List2Type().type

        return try {
            gson.fromJson(jsonStr, listType)
        } catch (e: Exception) {
            println("Failed to parse JSON: ${e.message}")
            emptyList()
        }
    }

    /**
     * Captures the activity window from its decor view's drawing cache and drops a top strip as
     * tall as the visible frame's top offset, which is the status bar. It saves the image with
     * saveBitmapToFile and offers it through a chooser titled today_str_share. The crop uses the
     * display's width and height, so the cache must be at least that large or Bitmap.createBitmap
     * throws.
     */
    @JvmStatic
    fun shareScreenshot(activity:FragmentActivity, context:Context) {
        val decorView = activity.window.decorView
        decorView.isDrawingCacheEnabled = true
        decorView.buildDrawingCache()
        // 获取状态栏高度
        val rect = Rect()
        decorView.getWindowVisibleDisplayFrame(rect)
        val statusBarHeight = rect.top
        val display = activity.windowManager.defaultDisplay
        val outMetrics = DisplayMetrics()
        display.getMetrics(outMetrics)
        val width = outMetrics.widthPixels
        val height = outMetrics.heightPixels
        val bitmap = Bitmap.createBitmap(decorView.drawingCache, 0, statusBarHeight, width, height - statusBarHeight)
        decorView.destroyDrawingCache()
        decorView.isDrawingCacheEnabled = false

        val oldFile = saveBitmapToFile(bitmap)

        val shareIntent = Intent()
        shareIntent.action = Intent.ACTION_SEND
        shareIntent.type = "image/*"
        // The file is shared as a FileProvider content URI under
        // AppConstants.fileProviderAuthority, so its folder must be covered by that provider's
        // configured paths or getUriForFile throws.
        shareIntent.putExtra(
            Intent.EXTRA_STREAM,
            FileProvider.getUriForFile(getContext2(),
                AppConstants.fileProviderAuthority, oldFile)
        )

        // 启动分享界面
        context.startActivity(Intent.createChooser(shareIntent, activity.getString(
            StringResources.today_str_share
        )))
    }




    /**
     * Writes the bitmap into an image folder under AppConstants.filesDir, named by the current
     * millisecond, so two saves in the same millisecond use the same file. A failed write is only
     * logged and the File is still returned. The image is then also added to the system gallery
     * through MediaStore, and a FileNotFoundException there is logged rather than thrown.
     */
    fun  saveBitmapToFile(bitmap: Bitmap): File {
        val file = File(AppConstants.filesDir, "image")
        if (!file.exists()) {
            file.mkdir()
        }

        var fileName = System.currentTimeMillis().toString()
        fileName = "$fileName.png"
        val oldFile = File(file, fileName)
        try {
            val fos = FileOutputStream(oldFile)
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos)
            fos.flush()
            fos.close()
        } catch (e: Exception) {
            e.printStackTrace()
            UserInfoProvider.logError("保存出错  ",e)
        }

        try {
            MediaStore.Images.Media.insertImage(getContext2().contentResolver, oldFile.absolutePath, fileName, null)
        } catch (e: FileNotFoundException) {
            e.printStackTrace()
            Logger2.log("插入到系统图库  $e")
        }

        getContext2().sendBroadcast(Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE", Uri.parse("file:///sdcard/namecard/")))
        return oldFile
    }


    /**
     * Month and day are zero-padded to two digits by DecimalFormat("00"), while the year is used
     * as given. Types 1–4 choose the order: for example, month 3 and day 7 become 03 and 07, so
     * type 4 yields "07-03-" followed by the year. Any other type throws
     * NoWhenBranchMatchedException.
     */
    fun formatDate(year: Int, month: Int, day: Int, showNType: Int): String {
        val format: Format = DecimalFormat("00")
        val str = year.toString()
        val monthStr = format.format(month)
        val dayStr = format.format(day)
        return when (showNType) {
            1 -> "$str-$monthStr-$dayStr"
            2 -> "$str-$dayStr-$monthStr"
            3 -> "$monthStr-$dayStr-$str"
            4 -> "$dayStr-$monthStr-$str"
            else -> throw NoWhenBranchMatchedException()
        }
    }




    /**
     * Follows the same save-and-share path as shareScreenshot for a bitmap the caller already has,
     * and starts the chooser from the given activity.
     */
    fun shareBitmap(context:BaseActivity<*>, bitmap: Bitmap) {
        val oldFile = saveBitmapToFile(bitmap)

        val shareIntent = Intent()
        shareIntent.action = Intent.ACTION_SEND
        shareIntent.type = "image/*"
        shareIntent.putExtra(
            Intent.EXTRA_STREAM,
            FileProvider.getUriForFile(getContext2(), AppConstants.fileProviderAuthority,
            oldFile
        ))

        // 启动分享界面
        context.startActivity(
            Intent.createChooser(shareIntent,
            context.getString(StringResources.today_str_share)))
    }


    // 轨迹保存路线
    fun saveTrackData(
        timeList: RealmList<Double>,
        hrList: RealmList<Double>,
        gpsData: RealmList<Double>,
        id: String,
        sportType: Int,
        startTime: Int
    ) {

        // gpsData holds alternating latitude and longitude values and must have an even size. Each
        // pair goes through Checksum.convertPoint before it is stored.
        val list = mutableListOf<LatLng>()
        for (i in 0 until gpsData.size step 2) {
            val latitude = gpsData[i]
            val longitude = gpsData[i + 1]
            val wgs84Point = Checksum.convertPoint(latitude, longitude)
            list.add(LatLng(wgs84Point.latitude, wgs84Point.longitude))
        }

        val trackSaveInfo =  list

        val dir = AppConstants.filesDir
        if (!dir.exists() && dir.isDirectory) {
            dir.mkdirs()
        }

        val trackDataPath = dir.absolutePath + File.separator + "track"
        if (!SafeParcelReader.exists(trackDataPath)) {
            SafeParcelReader.createDirectory(trackDataPath)
        }

        // 转换运动类型编号
        val newSportType = when(sportType){
            // Maps incoming codes 0, 1, 2 and 3 to 2, 6, 1 and 255. Any other code passes through
            // unchanged.
            0->{
                2
            }
            1->{
                6
            }
            2->{
                1
            }
            3->{
                255
            }
            else->{
                sportType
            }
        }

        val newPackageName = id + "_" + newSportType
        System.currentTimeMillis()
        // The name is built from the id, the mapped sport type and the last five digits of
        // startTime. For example, id "abc", sportType 1 and startTime 1234567 give abc_6_34567.bin
        // in the track folder.
        val path = "$trackDataPath${File.separator}${newPackageName}_${startTime % 100000}.bin"

        val trackFile = File(path)
        // Any existing file with that name is deleted first, so saving the same activity again
        // replaces its track.
        if (trackFile.exists()) {
            trackFile.delete()
        }


        // TrackBinWriter does the write on Dispatchers.IO in GlobalScope, so this function returns
        // before the file exists and the job is not tied to any screen. The point list is passed
        // to it inside a Ref.ObjectRef holder.
        CoroutineLauncher.launch(GlobalScope, Dispatchers.IO, { TrackBinWriter(path, kotlin.jvm.internal.Ref.ObjectRef<List<LatLng>>().apply { element = trackSaveInfo }, newPackageName, startTime, timeList, hrList, trackFile).invoke() }, 2)

    }



}
