/*
 * Runs one of two background tasks on generic fields. Kind 2 turns a list of SleepPrecisionData
 * into per-minute sleep periods and a summary through DataManager and SleepRepository, then
 * empties the list. Kind 0 pushes a watch face through WatchFaceManager. The sleep path writes to
 * Calendar objects held in Ref.ObjectRef holders from the caller, so the caller sees their final
 * times after run() returns. Kinds other than 0 and 2 match no branch and do nothing.
 */
package com.obvelio.fundo.WatchFace

import android.graphics.Bitmap
import android.os.Parcelable
import com.dradanor.orunningplus.manager.DataManager
import com.dradanor.orunningplus.manager.SleepRepository
import com.evmero.protocol.model.datas.SleepData
import com.evmero.protocol.model.datas.SleepPrecisionData
import java.io.InputStream
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import kotlin.jvm.internal.Ref
import logging.Logger2

/**
 * One Runnable covers two tasks chosen by kind (0 pushes a watch face, 2 saves Evmero sleep data;
 * the library internals of kinds 1 and 3 stand in DispatchRunnableParts). In each, first, second and
 * third are cast to the types that kind's constructor stored, so a mismatched constructor and kind
 * fails at run time.
 */
class DispatchRunnable : Runnable {
    /**
     * Fixed by the constructor, 0 for the general form unless passed otherwise, and always 2 for
     * the sleep form.
     */
    @JvmField val kind: Int
    @JvmField val third: Any?
    @JvmField val flag: Boolean
    /**
     * first, second and third change meaning with kind: the sleep list and two calendars for kind
     * 2, or the stream, bitmap and task for kind 0.
     */
    @JvmField val first: Any?
    @JvmField val second: Any?

    override fun run() {
        when (kind) {
            2 -> {
                // When flag is false, nothing is saved and the list is not cleared. When it is
                // true, the list is cleared after processing even if it held only one item.
                if (flag) {
                    val sleepdata = first as Ref.ObjectRef<*>
                    val element = sleepdata.element as List<*>?
                    if (element != null) {
                        Logger2.log("\u8f93\u51fait++" + element.size + "++" + element)

                        var deepSleepTime = 0
                        var lowSleepTime = 0

                        // Dates are read from the text form of sleepDown and sleepUp, which must
                        // look like "TimeData [yyyy-MM-dd HH:mm:ss]", otherwise parse throws.
                        val dateFormat: DateFormat = SimpleDateFormat("'TimeData ['yyyy-MM-dd HH:mm:ss']'")
                        // A list with one item or none saves nothing, not even the summary.
                        if (element.size > 1) {
                            // The first item's start date becomes the date of the summary saved
                            // after the loop.
                            val mDate =
                                dateFormat.parse("" + (element[0] as SleepPrecisionData).sleepDown)
                            for (item2 in element) {
                                val item: SleepData = item2 as SleepPrecisionData
                                if (flag) {
                                    val dateString = "" + item.sleepDown
                                    val dateEndString = "" + item.sleepUp

                                    val mDate2: Date = dateFormat.parse(dateString)
                                    val mDate2end: Date = dateFormat.parse(dateEndString)

                                    // The shared calendar is set to this item's start moved back
                                    // one day. The per-minute loop below then advances this same
                                    // calendar.
                                    val calendar = second as Ref.ObjectRef<Calendar>
                                    calendar.element.time = mDate2
                                    calendar.element.add(Calendar.DATE, -1)

                                    val mDate2mDate2 = calendar.element.time

                                    // The end is the shifted start plus one minute per sleepLine
                                    // character, for example 480 characters give an end 8 hours
                                    // later.
                                    val calendar3 = third as Ref.ObjectRef<Calendar>
                                    calendar3.element.time = mDate2mDate2
                                    calendar3.element.add(Calendar.MINUTE, item.sleepLine!!.length)
                                    val sleepEnd = calendar3.element.time

                                    // Both values are overwritten on each item, so the summary
                                    // gets only the last item's numbers.
                                    deepSleepTime = item.deepSleepTime
                                    // The low and deep terms cancel, leaving allSleepTime minus
                                    // deepSleepTime, for example 420 and 120 give 300.
                                    lowSleepTime =
                                        item.allSleepTime - item.deepSleepTime - item.lowSleepTime + item.lowSleepTime

                                    Logger2.log("\u8f93\u51famDate2mDate2=" + mDate2mDate2 + " ++" + sleepEnd + " dateString" + dateString + " dateEndString" + dateEndString)

                                    // Saves the whole span with type 1 before the per-minute
                                    // entries.
                                    DataManager.saveSleepPeriod(
                                        mDate2mDate2,
                                        1,
                                        sleepEnd
                                    )

                                    val sleepLine = item.sleepLine
                                    if (sleepLine != null) {
                                        // Counts the characters read, so after the loop it equals
                                        // the sleepLine length.
                                        var sleepDownTime = 0
                                        // one character per minute
                                        for (
                                            i3 in sleepLine.indices
                                        ) {
                                            // The calendar moves one minute before each save, so
                                            // the first entry lands one minute after the shifted
                                            // start. For "012" the saved types are 2, 1 and 0 at
                                            // minutes 1, 2 and 3. Any other character still moves
                                            // the time on but saves nothing.
                                            val c: Char = sleepLine[i3]
                                            sleepDownTime++
                                            calendar.element.add(Calendar.MINUTE, 1)

                                            if (c == '4') {
                                                DataManager.saveSleepPeriod(
                                                    calendar.element.time,
                                                    0,
                                                    sleepEnd
                                                )
                                            } else if (c == '0') {
                                                DataManager.saveSleepPeriod(
                                                    calendar.element.time,
                                                    2,
                                                    sleepEnd
                                                )
                                            } else if (c == '1') {
                                                DataManager.saveSleepPeriod(
                                                    calendar.element.time,
                                                    1,
                                                    sleepEnd
                                                )
                                            } else if (c == '2') {
                                                DataManager.saveSleepPeriod(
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
                            // Saved once per list with the last item's low and deep values and the
                            // first item's date.
                            SleepRepository.saveSleepSummary(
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
            // The watch face is pushed with the stream from first, the bitmap from second and
            // flag, all read from the stored fields.
            0 -> {
                // third must hold a WatchFaceTask whose owner is a WatchFaceManager, otherwise the
                // casts throw.
                val watchFaceTask = third as WatchFaceTask
                val that = watchFaceTask.owner as WatchFaceManager
                // The watch face is pushed only while the request is still active; otherwise
                // this branch does nothing.
                if (that.isActive(watchFaceTask.request as WatchFaceRequest?)) {
                    WatchFaceManager.pushWatchFace(
                        that,
                        watchFaceTask.request as WatchFaceRequest?,
                        watchFaceTask.faceId as Int?,
                        first as InputStream?,
                        flag,
                        watchFaceTask.frames as Array<Bitmap?>?,
                        second as Bitmap?
                    )
                }
            }
        }
    }

    /**
     * The general form stores owner in third, data in first and parcelable in second. It is used
     * for kind 0.
     */
    constructor(
        owner: Any?,
        data: Any?,
        flag: Boolean,
        parcelable: Parcelable?,
        kind: Int
    ) {
        // The parcelable argument becomes second and is later cast to Bitmap, so kind 0 callers
        // must pass a Bitmap or null.
        this.kind = kind
        this.third = owner
        this.first = data
        this.flag = flag
        this.second = parcelable
    }

    /**
     * Used for sleep saving. The ObjectRef holders are kept by reference, so run() changes the
     * caller's calendars and list in place.
     */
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
}
