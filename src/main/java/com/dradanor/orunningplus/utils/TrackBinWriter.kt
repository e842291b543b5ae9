/*
 * Writes a track to a binary file at localPath and then pushes it to the device. The file holds an
 * encoded bounding pair, made from the westmost and eastmost points, then a two-byte point count,
 * then each encoded point. After writing it, the code sends the distance and, if present, the
 * marked points through BleSyncManager with one-second pauses. It then runs TrackFilePushTask for
 * file on the main dispatcher.
 */
package com.dradanor.orunningplus.utils

import com.google.android.gms.maps.model.LatLng
import com.dradanor.orunningplus.manager.BleSyncManager
import io.realm.RealmList
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.DataOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import kotlin.jvm.internal.Ref

class TrackBinWriter(
    private val localPath: String,
    private val trackLatLng: Ref.ObjectRef<List<LatLng>>,
    private val fileName2: String,
    private val distance: Int,
    private val trackPoint: RealmList<Double>?,
    private val trackPointName: RealmList<Double>?,
    private val file: File
) {
    suspend operator fun invoke() {


        // Only IOException is caught. An empty track throws IndexOutOfBoundsException at
        // element[0], and that exception propagates.
        try {
            // 创建输出流
            val fileOutputStream = FileOutputStream(localPath)
            val dataOutputStream = DataOutputStream(fileOutputStream)

            // 取经度最小和经度最大的轨迹点
            var westPoint = trackLatLng.element[0]
            // Because the comparison is strict, ties keep the earliest point.
            for (point in trackLatLng.element) {
                if (point.longitude < westPoint.longitude) {
                    westPoint = point
                }
            }
            var eastPoint = trackLatLng.element[0]
            for (point in trackLatLng.element) {
                if (point.longitude > eastPoint.longitude) {
                    eastPoint = point
                }
            }

            // 存储轨迹点数量
            val n = trackLatLng.element.size
            // The count is written low byte first: 300 becomes 0x2C, 0x01. Counts above 65535 keep
            // only their low 16 bits.
            val numTrackPoints = byteArrayOf((n and 0xFF).toByte(), (n shr 8 and 0xFF).toByte())

            // 写入文件头
            dataOutputStream.write(
                ResourceUtils.encodeBounds(
                    westPoint.latitude,
                    westPoint.longitude,
                    eastPoint.latitude,
                    eastPoint.longitude
                )
            )
            // The count must sit between the bounds header and the point records.
            dataOutputStream.write(numTrackPoints)

            // 写入全部轨迹点数据
            for (point in trackLatLng.element) {
                dataOutputStream.write(ResourceUtils.encodeLatLngPair(point.latitude, point.longitude))
            }

            dataOutputStream.close()
            fileOutputStream.close()
            println("BIN文件生成成功！")
            BleSyncManager.instance.distance(distance, fileName2)
            // Thread.sleep blocks the thread the coroutine is running on for the full second.
            Thread.sleep(1000L)
            if (trackPoint != null) {
                // trackPointName must be non-null whenever trackPoint is; otherwise !! throws a
                // NullPointerException that the catch does not handle.
                BleSyncManager.instance.pointLatlong(fileName2, trackPoint, trackPointName!!)
                Thread.sleep(1000L)
            }
            // The push reads the file passed as file, not localPath, and runs only after both
            // streams are closed.
            withContext(Dispatchers.Main) {
                TrackFilePushTask( file).invoke()
            }
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }
}
