/*
 * Writes step, heart rate, weight and sleep records to Health Connect and reads back this app's
 * own step records for the current day. Steps go through two paths: syncSteps keeps a single
 * record spanning midnight to now, inserting it or rewriting today's last own record, while
 * insertStepBuckets writes hour-long buckets, each matched against own records in that hour. The
 * shared client is created lazily on first use, though hasPermission and countGrantedPermissions
 * fetch one through getOrCreate themselves. Almost every method catches exceptions and logs them;
 * hasAllPermissions is the exception and lets failures propagate.
 */
package com.dradanor.orunningplus.function.googleFit

import android.content.Context
import android.os.Build
import androidx.health.connect.client.HealthConnectClient
import androidx.health.connect.client.permission.HealthPermission
import androidx.health.connect.client.records.HeartRateRecord
import androidx.health.connect.client.records.SleepSessionRecord
import androidx.health.connect.client.records.StepsRecord
import androidx.health.connect.client.records.WeightRecord
import androidx.health.connect.client.records.metadata.Device
import androidx.health.connect.client.records.metadata.Metadata
import androidx.health.connect.client.request.ReadRecordsRequest
import androidx.health.connect.client.time.TimeRangeFilter
import androidx.health.connect.client.units.Mass
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.manager.DataManager
import com.dradanor.orunningplus.utils.AppUtils
import logging.Logger2
import java.time.Instant
import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.temporal.ChronoUnit
import java.util.Calendar
import java.util.Date

class HealthConnectManager(context: OSportApplication) {

    val context: Context = context

    val client by lazy { HealthConnectClient.getOrCreate(context) }

    /**
     * Five permissions: read access is requested only for steps, write access for steps, heart
     * rate, weight and sleep; countGrantedPermissions counts against this set.
     */
    val permissions = setOf(
        HealthPermission.getReadPermission(StepsRecord::class),
        HealthPermission.getWritePermission(StepsRecord::class),
        HealthPermission.getWritePermission(HeartRateRecord::class),
        HealthPermission.getWritePermission(WeightRecord::class),
        HealthPermission.getWritePermission(SleepSessionRecord::class),
    )

    /**
     * The loader is built and invoked with this manager only when value is first read, then the
     * result is cached.
     */
    val lazyDataSource = lazy {
        PermissionRationaleAppLoader(this)()
    }


    // 1: Health Connect available, 2: supported but not available, 3: not supported on this Android version
    var sdkStatus: Int = 3

    /**
     * Any status other than SDK_AVAILABLE maps to 2 on Android 8.1 (API 27) and above, and to 3
     * below it, so 1 means the client can be used.
     */
    init {
        sdkStatus = if (HealthConnectClient.getSdkStatus(context) == HealthConnectClient.SDK_AVAILABLE) {
            1
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
            2
        } else {
            3
        }
    }


    /**
     * Writes one session from bedtime to wakeUp, each end keeping its own zone offset, marked as
     * auto-recorded by a watch; failures are logged and swallowed.
     */
    suspend fun insertSleepSession(bedtime: ZonedDateTime, wakeUp: ZonedDateTime) {
        try {

            client.insertRecords(
                listOf(
                    SleepSessionRecord(
                        startTime = bedtime.toInstant(),
                        startZoneOffset = bedtime.offset,
                        endTime = wakeUp.toInstant(),
                        endZoneOffset = wakeUp.offset,
                        metadata = Metadata.autoRecorded(Device(type = Device.TYPE_WATCH)),
                    )
                )
            )
        } catch (e: Exception) {
            Logger2.log(e)
        }
    }


    /**
     * Unlike the other permission checks this one has no try, so an exception from the permission
     * controller reaches the caller.
     */
    suspend fun hasAllPermissions(permissions: Set<String>): Boolean {
        return client.permissionController.getGrantedPermissions().containsAll(permissions)
    }

    /**
     * Returns false both when the permission is missing and when querying fails, so callers cannot
     * tell the two apart.
     */
    suspend fun hasPermission(permission: String): Boolean {
        return try {
            val client = HealthConnectClient.getOrCreate(context)
            client.permissionController.getGrantedPermissions().contains(permission)
        } catch (e: Exception) {
            false
        }
    }


    /**
     * The granted set is fetched once per entry, five queries in all, and a failure in any one of
     * them makes the whole count 0.
     */
    suspend fun countGrantedPermissions(): Int {
        return try {
            permissions.count { permission ->
                HealthConnectClient.getOrCreate(context).permissionController.getGrantedPermissions()
                    .contains(permission)
            }
        } catch (e: Exception) {
            0
        }
    }


    /**
     * A zero or negative count writes nothing; otherwise the value is treated as today's running
     * total, not an increment.
     */
    suspend fun syncSteps(steps: Int) {
        if (steps <= 0) {
            return
        }

        try {

            val now = ZonedDateTime.now()
            // Midnight of the current day in the system default zone, the start of the single
            // daily record.
            val startOfDay = now.truncatedTo(ChronoUnit.DAYS)

            val stepsList = readTodaySteps()
            Logger2.log("readStep: $stepsList")
            // With no own record today, a new one is inserted, for example 5000 steps at 14:30
            // becomes one record 00:00 to 14:30 holding 5000.
            if (stepsList.isEmpty()) {
                Logger2.log("writeStep ->>>>>>")
                insertStepRecord(startOfDay, now, steps.toLong())
            } else {
                Logger2.log("updateStep ->>>>>>")
                Logger2.log("readStep: package :${stepsList.first().metadata.dataOrigin.packageName}")
                // The last own record is the one rewritten, and its metadata carries the id that
                // tells Health Connect which record to replace, so the same daily record grows
                // through the day instead of new ones being added.
                val record = stepsList.last()
                Logger2.log("uid: ${record.metadata.id}")
                // Converting through the instant keeps the same moment but with a fixed offset.
                val startTime = startOfDay.toInstant().atZone(startOfDay.offset)
                val endTime = now.toInstant().atZone(now.offset)
                updateStepRecord(startTime, endTime, record.metadata, steps.toLong())
            }
        } catch (e: Exception) {
            Logger2.log(e)
        }
    }


    suspend fun insertStepBuckets(steps: ArrayList<Pair<Date, Int>>) {
        try {
            if (steps.isEmpty()) return
            // Buckets with zero or negative steps are dropped and the rest sorted by time, so
            // first is the earliest and last the latest.
            val buckets = ArrayList(steps.filter { it.second > 0 }
                .sortedWith(compareBy { it.first }))
            if (buckets.isEmpty()) return

            val calendar = Calendar.getInstance().apply {
                time = buckets.first().first
                set(Calendar.HOUR_OF_DAY, 0)
                set(Calendar.MINUTE, 0)
                set(Calendar.SECOND, 0)
            }
            // calendar.time returns a new Date, so the midnight value stays fixed even though the
            // next apply mutates the same calendar to 23:59:59.
            val today0Am = calendar.time
            val today11Pm = calendar.apply {
                set(Calendar.HOUR_OF_DAY, 23)
                set(Calendar.MINUTE, 59)
                set(Calendar.SECOND, 59)
            }.time

            // Looks up the locally stored step total for the day of the first bucket; null means
            // there is nothing to compare against.
            val stepModel = DataManager.queryStep(today0Am, today11Pm)
            val endCalendar = Calendar.getInstance()
            val lastRecordDate = buckets.last().first

            // The shortfall is only filled when the newest bucket started more than an hour
            // (3,600,000 ms) ago and the stored total exceeds the bucket sum.
            if (stepModel != null && endCalendar.timeInMillis - lastRecordDate.time > 1000 * 60 * 60) {
                var totalStep = 0
                buckets.forEach {
                    totalStep += it.second
                }
                if (totalStep < stepModel.step) {
                    // The extra bucket starts at the current hour, for example buckets summing
                    // 3000, a stored total of 3800 and a time of 15:42 add a 15:00 bucket of 800.
                    endCalendar.set(Calendar.MINUTE, 0)
                    endCalendar.set(Calendar.SECOND, 0)
                    buckets.add(
                        Pair(
                            endCalendar.time,
                            stepModel.step - totalStep
                        )
                    )
                }
            }

            buckets.forEach {
                val startTimeTag = it.first
                val startTime =
                    Instant.ofEpochMilli(startTimeTag.time).atZone(ZoneId.systemDefault())
                // Each bucket covers one hour less a second, so adjacent hourly buckets do not
                // overlap.
                var endTime = startTime.plusSeconds(3599)

                val currentTime = Calendar.getInstance().timeInMillis
                // A bucket still in progress is cut off at now, for example 15:00 at 15:42 ends at
                // 15:42 rather than 15:59:59.
                if (endTime.toEpochSecond() > currentTime / 1000) {
                    endTime = Instant.ofEpochMilli(currentTime).atZone(ZoneId.systemDefault())
                }

                val request = ReadRecordsRequest(
                    recordType = StepsRecord::class,
                    timeRangeFilter = TimeRangeFilter.between(
                        startTime.toInstant(),
                        endTime.toInstant()
                    ),
                )

                val localRecord = client.readRecords(request)
                // Records from other apps in the same range are ignored, so only this app's own
                // data is ever replaced.
                val ownRecords = localRecord.records.filter { record ->
                    record.metadata.dataOrigin.packageName == AppUtils.getAppPackageName(
                        OSportApplication.context
                    )
                }
                val step = it.second.toLong()
                // An existing record of this app in the bucket's range is overwritten using its
                // metadata; only the first match is updated, so any others are left as they were.
                if (ownRecords.isEmpty()) {
                    insertStepRecord(
                        startTime,
                        endTime,
                        step
                    )
                } else {
                    updateStepRecord(
                        startTime,
                        endTime,
                        ownRecords.first().metadata,
                        step
                    )
                }
            }
        } catch (e: Exception) {
            Logger2.log(e)
        }
    }


    /**
     * Reads steps from local midnight up to the current instant and keeps only records whose data
     * origin is this app's package.
     */
    suspend fun readTodaySteps(): List<StepsRecord> {
        val response = try {
            val now = ZonedDateTime.now()
            val startOfDay = now.truncatedTo(ChronoUnit.DAYS)
            val instantNow = Instant.now()
            val filter = TimeRangeFilter.between(startOfDay.toInstant(), instantNow)
            val request = ReadRecordsRequest(
                recordType = StepsRecord::class,
                timeRangeFilter = filter
            )
            client.readRecords(request)
        } catch (e: Exception) {
            Logger2.logError(e)
            // A failed read returns an empty list, which syncSteps treats as no record today and
            // answers with an insert.
            return emptyList()
        }

        return try {
            response.records.filter {
                it.metadata.dataOrigin.packageName == AppUtils.getAppPackageName(
                    OSportApplication.context
                )
            }
        } catch (
            e: Exception,
        ) {
            Logger2.logError(e)
            emptyList()
        }
    }


    suspend fun updateStepRecord(
        startTime: ZonedDateTime,
        endTime: ZonedDateTime,
        metadata: Metadata,
        step: Long
    ) {
        try {
            // Compares the full instants and returns early without writing when the start is
            // after the end.
            if(startTime.isAfter(endTime)){
                return
            }
            // Passing the existing metadata is what targets the update at that record's id; errors
            // are logged and not rethrown.
            client.updateRecords(
                records = listOf(
                    StepsRecord(
                        startTime = startTime.toInstant(),
                        startZoneOffset = startTime.offset,
                        endTime.toInstant(),
                        endTime.offset,
                        step,
                        metadata = metadata
                    )
                )
            )
        } catch (e: Exception) {
            Logger2.logError(e)
        }
    }


    /**
     * The samples are written unchanged inside one record covering startTime to endTime, marked as
     * auto-recorded by a watch.
     */
    suspend fun insertHeartRates(
        startTime: ZonedDateTime,
        endTime: ZonedDateTime,
        samples: List<HeartRateRecord.Sample>
    ) {
        try {
            client.insertRecords(
                listOf(
                    HeartRateRecord(
                        startTime = startTime.toInstant(),
                        startZoneOffset = startTime.offset,
                        endTime = endTime.toInstant(),
                        endZoneOffset = endTime.offset,
                        samples = samples,
                        metadata = Metadata.autoRecorded(Device(type = Device.TYPE_WATCH))
                    )
                )
            )
        } catch (e: Exception) {
            Logger2.log(e)
        }
    }


    /**
     * Always creates a new record with fresh watch metadata, so calling it twice for the same
     * range stores duplicate steps.
     */
    suspend fun insertStepRecord(startTime: ZonedDateTime, endTime: ZonedDateTime, step: Long) {
        try {
            // Same instant comparison as in updateStepRecord; the range is skipped only when the
            // start is after the end.
            if(startTime.isAfter(endTime)){
                return
            }
            client.insertRecords(
                listOf(
                    StepsRecord(
                        startTime = startTime.toInstant(),
                        startZoneOffset = startTime.offset,
                        endTime = endTime.toInstant(),
                        endZoneOffset = endTime.offset,
                        step,
                        metadata = Metadata.autoRecorded(Device(type = Device.TYPE_WATCH))
                    )
                )
            )
        } catch (e: Exception) {
            Logger2.logError(e)
        }
    }

    suspend fun insertWeight(time: ZonedDateTime, weight: Double) {
        try {
            // The weight is taken as kilograms.
            val mass = Mass.kilograms(weight)
            client.insertRecords(
                listOf(
                    WeightRecord(
                        time = time.toInstant(),
                        zoneOffset = time.offset,
                        weight = mass,
                        metadata = Metadata.autoRecorded(Device(type = Device.TYPE_WATCH))
                    )
                )
            )
        } catch (e: Exception) {
            Logger2.log(e)
        }
    }
}
