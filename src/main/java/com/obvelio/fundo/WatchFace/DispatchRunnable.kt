package com.obvelio.fundo.WatchFace

import android.graphics.Bitmap
import android.os.Parcelable
import com.google.android.gms.measurement.internal.zzn
import com.google.android.gms.measurement.internal.zzno
import com.dradanor.orunningplus.manager.RecordSaver
import com.evmero.protocol.model.datas.SleepData
import com.evmero.protocol.model.datas.SleepPrecisionData
import io.realm.i0_2
import io.realm.l0_2
import java.io.File
import java.io.InputStream
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import kotlin.jvm.internal.Ref
import logging.Logger2
import measurement.ServiceConnectionClient
import com.google.android.gms.common.internal.Preconditions as FitUtils

/**
 * One Runnable covers four tasks chosen by kind. In each, first, second and third are cast to the
 * types that kind's constructor stored, so a mismatched constructor and kind fails at run time.
 */
class DispatchRunnable : Runnable {
    @JvmField val kind: Int
    @JvmField val third: Any?
    @JvmField val flag: Boolean
    @JvmField val first: Any?
    @JvmField val second: Any?

    override fun run() {
        when (kind) {
            2 -> {
                // When flag is false, nothing is processed and the list is not cleared.
                if (flag) {
                    val sleepdata = first as Ref.ObjectRef<*>
                    val element = sleepdata.element as List<*>?
                    if (element != null) {
                        Logger2.log("\u8f93\u51fait++" + element.size + "++" + element)

                        var deepSleepTime = 0
                        var lowSleepTime = 0

                        // The pattern must match the record's text form exactly, including the
                        // literal "TimeData [" prefix and the "]" suffix; parse throws
                        // ParseException otherwise.
                        val dateFormat: DateFormat = SimpleDateFormat("'TimeData ['yyyy-MM-dd HH:mm:ss']'")
                        // Only lists with two or more records are processed. A list with a single
                        // record is skipped but still cleared below.
                        if (element.size > 1) {
                            val mDate =
                                dateFormat.parse("" + (element[0] as SleepPrecisionData).sleepDown)
                            for (item2 in element) {
                                val item: SleepData = item2 as SleepPrecisionData
                                if (flag) {
                                    val dateString = "" + item.sleepDown
                                    val dateEndString = "" + item.sleepUp

                                    val mDate2: Date = dateFormat.parse(dateString)
                                    val mDate2end: Date = dateFormat.parse(dateEndString)

                                    val calendar = second as Ref.ObjectRef<Calendar>
                                    calendar.element.time = mDate2
                                    // Each segment starts one day before the parsed fall-asleep
                                    // time.
                                    calendar.element.add(Calendar.DATE, -1)

                                    val mDate2mDate2 = calendar.element.time

                                    val calendar3 = third as Ref.ObjectRef<Calendar>
                                    calendar3.element.time = mDate2mDate2
                                    // The end time is the shifted start plus one minute per
                                    // sleepLine character; a null sleepLine throws at this line.
                                    calendar3.element.add(Calendar.MINUTE, item.sleepLine!!.length)
                                    val sleepEnd = calendar3.element.time

                                    // These are overwritten on every pass, so the summary saved
                                    // after the loop holds only the last record's values.
                                    deepSleepTime = item.deepSleepTime
                                    lowSleepTime =
                                        item.allSleepTime - item.deepSleepTime - item.lowSleepTime + item.lowSleepTime

                                    Logger2.log("\u8f93\u51famDate2mDate2=" + mDate2mDate2 + " ++" + sleepEnd + " dateString" + dateString + " dateEndString" + dateEndString)

                                    RecordSaver.saveSleepSegment(
                                        mDate2mDate2,
                                        1,
                                        sleepEnd
                                    )

                                    val sleepLine = item.sleepLine
                                    if (sleepLine != null) {
                                        var sleepDownTime = 0
                                        // one character per minute
                                        for (
                                            i3 in sleepLine.indices
                                        ) {
                                            val c: Char = sleepLine[i3]
                                            // The calendar moves forward one minute before each
                                            // save, so the first minute is stamped start plus 1.
                                            // For a line "402", the saves are at +1 with type 0,
                                            // +2 with type 2, and +3 with type 0.
                                            sleepDownTime++
                                            calendar.element.add(Calendar.MINUTE, 1)

                                            // Characters '4' and '2' both map to type 0; any
                                            // character other than 0, 1, 2 or 4 advances the clock
                                            // without saving anything.
                                            if (c == '4') {
                                                RecordSaver.saveSleepSegment(
                                                    calendar.element.time,
                                                    0,
                                                    sleepEnd
                                                )
                                            } else if (c == '0') {
                                                RecordSaver.saveSleepSegment(
                                                    calendar.element.time,
                                                    2,
                                                    sleepEnd
                                                )
                                            } else if (c == '1') {
                                                RecordSaver.saveSleepSegment(
                                                    calendar.element.time,
                                                    1,
                                                    sleepEnd
                                                )
                                            } else if (c == '2') {
                                                RecordSaver.saveSleepSegment(
                                                    calendar.element.time,
                                                    0,
                                                    sleepEnd
                                                )
                                            }

                                        }
                                        androidx.health.connect.client.records.b.t("\u8f93\u51faindexindex=", sleepDownTime)
                                    }
                                }
                            }
                            RecordSaver.saveSleepSummary(
                                lowSleepTime,
                                deepSleepTime,
                                mDate!!,
                                0
                            )
                            androidx.health.connect.client.records.b.y(
                                StringBuilder("\u8f93\u51famDate2mDate2deepSleepmDate+")
                                    .append(mDate).append(" deepSleep").append(deepSleepTime).append("lowSleep"),
                                lowSleepTime
                            )
                        }
                    }
                    (sleepdata.element as MutableList<*>?)?.clear()
                }
            }
            0 -> {
                val watchFaceTask = third as WatchFaceTask<*>
                val that = watchFaceTask.target as WatchFaceManager
                // The watch face is applied only when canApply approves the request; otherwise
                // this branch does nothing.
                if (that.canApply(watchFaceTask.payload as WatchFaceRequest?)) {
                    WatchFaceManager.applyWatchFace(
                        that,
                        watchFaceTask.payload as WatchFaceRequest?,
                        watchFaceTask.extra as Int?,
                        first as InputStream?,
                        flag,
                        watchFaceTask.sourceName as Array<Bitmap?>?,
                        second as Bitmap?
                    )
                }
            }
            1 -> {
                val client = third as ServiceConnectionClient
                val appMeasurementSdk = client.service
                if (appMeasurementSdk != null) {
                    val zznData = first as zzn?
                    FitUtils.checkNotNull(zznData)
                    client.sendData(
                        appMeasurementSdk,
                        if (flag) null else second as zzno?,
                        zznData
                    )
                    // The idle timer resets only after data has actually been sent.
                    client.resetIdleTimer()
                } else {
                    // With no bound service, the data is dropped and not queued for later.
                    client.logger().error.log("Discarding data. Failed to set user property")
                }
            }
            else -> {
                val file = first as File?
                if (file != null) {
                    // Runs only for a non-null file and is independent of the flag step below.
                    i0_2.a(file, (second as l0_2).d)
                }
                if (flag) {
                    io.realm.internal.j_2.a
                    // When flag is true, this second call uses the path in third with a null
                    // config; the kind 3 constructor sets third to null, so this call then gets
                    // File(null) and throws.
                    i0_2.a(File(third as String), null)
                }
            }
        }
    }

    /**
     * The general form stores owner in third, data in first and parcelable in second. It is used
     * for kinds 0 and 1.
     */
    constructor(
        owner: Any?,
        data: Any?,
        flag: Boolean,
        parcelable: Parcelable?,
        kind: Int
    ) {
        this.kind = kind
        this.third = owner
        this.first = data
        this.flag = flag
        this.second = parcelable
    }

    constructor(
        flag: Boolean,
        sleepData: Ref.ObjectRef<*>,
        calendar: Ref.ObjectRef<*>,
        calendar2: Ref.ObjectRef<*>
    ) {
        this.kind = 2
        this.flag = flag
        this.first = sleepData
        this.second = calendar
        this.third = calendar2
    }

    constructor(file: File?, config: l0_2, flag: Boolean) {
        this.kind = 3
        this.first = file
        this.second = config
        this.flag = flag
        this.third = null
    }
}
