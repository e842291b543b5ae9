/*
 * Builds one GpsModel from the constructor values and saves it through ModelWriter in the given
 * write scope, returning what save returns. A null date writes nothing and returns null. A null
 * height, distance, pace or timeDifference is stored as 0.
 */
package com.dradanor.orunningplus.manager

import com.dradanor.db.model.GpsModel
import app.reflect.ModelWriter
import io.realm.kotlin.MutableRealm
import app.sync.Checksum
import java.util.Date

/**
 * Realm write block: save one GPS point; the coordinates are converted before saving.
 */
internal class GpsRecordWriteBlock(
    private val index: Int,
    private val lat: Double?,
    private val lon: Double?,
    private val height: Int?,
    private val distance: Int?,
    private val pace: Int?,
    private val timeDifference: Int?,
    private val date: Date?
) : (MutableRealm) -> Any? {
    override fun invoke(scope: MutableRealm): Any? {
        val millis = date?.time ?: return null   // 空 date 不写入
        return ModelWriter.save(scope, GpsModel().apply {
            gpsIndex = index
            // Epoch milliseconds are divided by 1000 and the fraction is dropped, so 12,345 ms is
            // stored as 12.
            time = millis / 1000
            // lat and lon must be non-null here, because `!!` throws NullPointerException
            // otherwise.
            lon = Checksum.convert(this@GpsRecordWriteBlock.lat!!, this@GpsRecordWriteBlock.lon!!).longitude
            lat = Checksum.convert(this@GpsRecordWriteBlock.lat, this@GpsRecordWriteBlock.lon).latitude
            height = this@GpsRecordWriteBlock.height ?: 0
            distance = this@GpsRecordWriteBlock.distance ?: 0
            pace = this@GpsRecordWriteBlock.pace ?: 0
            timeDifference = this@GpsRecordWriteBlock.timeDifference ?: 0
        })
    }
}
