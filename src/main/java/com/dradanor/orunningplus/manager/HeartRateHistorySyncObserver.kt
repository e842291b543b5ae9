/*
 * Receives batches of historical heart-rate readings from an RxJava stream, passes each nonzero
 * reading to DataManager and, when enabled, writes the accepted ones to Health Connect. Each
 * batch's first element is a list of field maps, which are sorted, turned into dates and filtered
 * into HeartRateRecord samples. The first and last sorted entries set the time span of the export.
 * Subscription, error and completion only log.
 */
package com.dradanor.orunningplus.manager

import kotlin.coroutines.startCoroutine

import androidx.health.connect.client.records.HeartRateRecord
import app.sorting.RecordComparator
import com.bumptech.glide.DateHelpers
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.utils.LINE_SEPARATOR
import com.dradanor.orunningplus.utils.SharedPrefUtils
import com.dradanor.orunningplus.utils.TimeUtils
import com.dradanor.orunningplus.utils.error
import com.dradanor.orunningplus.utils.info
import app.config.RemoteConfig
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.disposables.Disposable
import java.time.ZoneId
import java.util.ArrayList
import java.util.Calendar
import kotlin.coroutines.resume

class HeartRateHistorySyncObserver : Observer<Array<Any?>> {
    override fun onSubscribe(d: Disposable) {
        LINE_SEPARATOR.info { "历史心率同步开始" }
    }

    /**
     * 保存心率数据
     */
    override fun onNext(anys: Array<Any?>) {
        val sampleList = ArrayList<HeartRateRecord.Sample>()
        LINE_SEPARATOR.info { "历史心率数据解析 $anys" }
        // Element 0 must be a List of maps with Int values under year, month, day, hour, minute,
        // second and heart; any other shape fails the casts with ClassCastException.
        var list = anys[0] as List<HashMap<String, Any>>
        // sortedWith returns a new list, which replaces list here, so first/last below are the
        // sorted ends.
        list = list.sortedWith(RecordComparator(21))
        list.forEach { hashMap ->
            val year = hashMap["year"] as Int
            val month = hashMap["month"] as Int
            val day = hashMap["day"] as Int
            val hour = hashMap["hour"] as Int
            val minute = hashMap["minute"] as Int
            val second = hashMap["second"] as Int
            val heart = hashMap["heart"] as Int
            val f = TimeUtils.dateFormat0.formatTime("$year-$month-$day $hour:$minute:$second")
            // A zero reading is skipped entirely: it is neither passed to DataManager nor
            // exported.
            if (heart != 0) {
                val date = DateHelpers.parse(f, "yyyy-MM-dd HH:mm:ss")
                val status = DataManager.saveIfChanged(heart, date)

                val zonedDateTime = date.toInstant().atZone(ZoneId.systemDefault())
                // A sample is exported only when saveIfChanged returned true and the value exceeds
                // 1, so a reading of 1 reaches saveIfChanged but never Health Connect.
                if (status && heart > 1) {
                    sampleList.add(
                        HeartRateRecord.Sample(
                            zonedDateTime.toInstant(),
                            heart.toLong()
                        )
                    )
                }

            }
        }
        // An empty batch has no start or end time and nothing to export.
        if (list.isEmpty()) return
        val start = list.first()
        val end = list.last()
        // One Calendar is reused, but .time takes a separate Date snapshot, so startTime keeps its
        // value after the calendar is set for end. Calendar months are zero-based, hence the - 1:
        // a map month of 3 becomes Calendar month 2.
        val calendar = Calendar.getInstance()
        val startTime = calendar.apply {
            set(
                start["year"] as Int, start["month"] as Int - 1, start["day"] as Int,
                start["hour"] as Int, start["minute"] as Int, start["second"] as Int
            )
        }.time
        val endTime = calendar.apply {
            set(
                end["year"] as Int, end["month"] as Int - 1, end["day"] as Int,
                end["hour"] as Int, end["minute"] as Int, end["second"] as Int
            )
        }.time
        try {
            if(RemoteConfig.isHealthConnectEnabled()){
                val manager = OSportApplication.getInstance().getHealthConnectManager()
                if (SharedPrefUtils.getBoolean("is_open_health_connect", false)) {
                    // Export needs the remote switch, the user's preference, sdkStatus equal to 1
                    // and at least one accepted sample; if any of these fails, export is skipped
                    // without logging.
                    if (manager.sdkStatus == 1 && sampleList.isNotEmpty()) {
                        val write = WriteHeartRateCoroutine(
                                manager,
                                startTime.toInstant().atZone(
                                    ZoneId.systemDefault()
                                ),
                                endTime.toInstant().atZone(
                                    ZoneId.systemDefault()
                                ),
                                sampleList
                            )
                        // startCoroutine runs write on this thread until it first suspends; its
                        // result and any later exception go to HealthConnectContinuation, not to
                        // the catch below.
                        @Suppress("UNCHECKED_CAST")
                        suspend { write() }.startCoroutine(HealthConnectContinuation(1) as kotlin.coroutines.Continuation<Unit>)
                    }
                }
            }

        } catch (e: Exception) {
            LINE_SEPARATOR.let {
                io.reactivex.internal.util.o_2.m("Health Connect ERROR: ", e)
            }
        }
    }


    override fun onError(e: Throwable) {
        LINE_SEPARATOR.error {
            "历史心率同步错误  $e"
        }
    }

    override fun onComplete() {
        LINE_SEPARATOR.info { "历史心率数据同步完成" }
    }
}
