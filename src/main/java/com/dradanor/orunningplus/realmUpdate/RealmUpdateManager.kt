/*
 * Receives callbacks from several device SDKs and, for stress readings, turns each positive value
 * into a timestamp and writes it to the database. The same class also serves as an RxJava
 * Predicate and BiFunction, so the companion holds several instances of it, each standing in for a
 * different role. The companion also builds FcDfuException values from an apiCode and an optional
 * cause, and exposes lazily created managers and helpers to Java callers. No call order is
 * required: each callback works alone, and the only shared state is the database and the lazy
 * singletons.
 */
package com.dradanor.orunningplus.realmUpdate

import com.caltenex.ble.conn.bean.CRPHistoryStressInfo
import com.caltenex.ble.conn.bean.CRPTimingStressInfo
import com.caltenex.ble.conn.callback.CRPRemoveBondCallback
import com.caltenex.ble.conn.listener.CRPStressListener
import com.valbelia.bluetooth.KCTBluetoothManager
import com.dradanor.orunningplus.manager.KctDeviceManager
import com.dradanor.orunningplus.manager.SavePressureIfAbsentTransaction
import com.dradanor.orunningplus.manager.UserManager
import com.dradanor.orunningplus.utils.CalendarEventHelper
import com.dradanor.orunningplus.utils.TimeUtils
import com.pritezo.melritec.sdk.exception.FcDfuException
import com.evmero.protocol.listener.data.ITextAlarmDataListener
import com.evmero.protocol.listener.oad.OnFindOadDeviceListener
import com.evmero.protocol.model.datas.TextAlarmData
import com.evmero.protocol.model.enums.ECPUPlatform
import com.evmero.protocol.model.enums.ECpuType

import app.event.IntegerEvent

import io.reactivex.rxjava3.functions.BiFunction
import io.reactivex.rxjava3.functions.Predicate

import java.util.Calendar
import java.util.Date
import logging.Logger2

/**
 * One class answers several listener and functional interfaces at once, so one instance can be
 * handed to any of those APIs.
 */
class RealmUpdateManager() : ITextAlarmDataListener, CRPRemoveBondCallback, CRPStressListener, OnFindOadDeviceListener,
    Predicate<Any>, BiFunction<Any, Any, Any> {

    /**
     * Only logs the address and CPU type.
     */
    override fun findOadDevice(oadAddress: String, eCpuType: ECpuType) {
        Logger2.log("findOadDevice:$oadAddress++$eCpuType")
    }

    /**
     * Casts its inputs without checking, so a first argument that is not a Throwable or a second
     * that is not a Number throws ClassCastException; for example, (IOException, 3L) becomes
     * Pair(IOException, 3).
     */
    override fun apply(o: Any, o1: Any): Any {
        val error = o as Throwable
        val count = (o1 as Number).toInt()
        return Pair(error, count)
    }

    fun currentTimeMillis(): Long {
        return System.currentTimeMillis()
    }

    override fun onAlarmDataChangeListListener(textAlarmData: TextAlarmData) {

    }

    override fun onFail() {
        Logger2.log("")
    }

    /**
     * A null list writes nothing; otherwise each reading is handled on its own, and one database
     * write blocks the caller per kept reading.
     */
    override fun onHistoryStressChange(list: MutableList<CRPHistoryStressInfo>?) {
        androidx.health.connect.client.records.b.t("historyStressList: ", list)
        if (list != null) {
            for (crpHistoryStressInfo in list) {
                val date = crpHistoryStressInfo.date
                val year = TimeUtils.getYear(date)
                // Calendar.set counts months from zero, so the TimeUtils value is lowered by one
                // before it is passed in.
                val month = TimeUtils.getMonth(date) - 1
                val day = TimeUtils.getDay(date)
                val hour = TimeUtils.getHour(date)
                val min = TimeUtils.getMinute(date)
                val s = TimeUtils.getSecond(date)
                val stress = crpHistoryStressInfo.stress
                // Readings of zero or below are dropped before any date is built or anything is
                // written.
                if (stress <= 0) continue
                // A fresh Calendar starts at the current time, so fields not set below, such as
                // milliseconds, keep their current values.
                val calendar = Calendar.getInstance()
                calendar.set(year, month, day, hour, min, s)
                val time = calendar.time
                val mac = androidx.health.connect.client.records.b.h()
                app.db.DatabaseHolder.db.writeBlocking(SavePressureIfAbsentTransaction(mac, time, stress))
            }
        }
    }

    override fun onStressChange(stress: Int) {
        androidx.health.connect.client.records.b.t("onStressChange: ", stress)
    }

    override fun onSuccess() {
        Logger2.log("CRPRemoveBondCallback: \u901a\u77e5\u2f3f\u8868\u5220\u9664 BT \u914d\u5bf9\u4fe1\u606f\u6210\u529f")
    }

    override fun onSupportStress(supported: Boolean) {

    }

    /**
     * Treats the list as one value per half-hour slot of today; a null info or a null list writes
     * nothing.
     */
    override fun onTimingStressChange(info: CRPTimingStressInfo?) {
        Logger2.log("onTimingStressChange: $info")
        val date = Date()
        val calendar = Calendar.getInstance()
        calendar.time = date
        calendar.set(Calendar.HOUR_OF_DAY, 0)
        calendar.set(Calendar.MINUTE, 0)
        calendar.set(Calendar.SECOND, 0)
        // Midnight in epoch seconds. Dividing by 1000 drops the milliseconds the calendar kept
        // from the current time, so each slot falls on a whole second.
        val time = calendar.time.time / 1000
        var i = 0
        info?.let {
            it.list?.let {
                for (j in it) {
                    // i is raised before the slot is computed: at i = 2 the slot is midnight plus
                    // 2 × 1,800,000 ms, which is 01:00.
                    i++
                    // one value per half hour, starting at midnight
                    val slotDate = Date(time * 1000 + 1000 * 60 * 30 * i)
                    // Only positive values are saved, but i still advances for skipped ones, so
                    // later values keep their slot positions.
                    if (j > 0) {
                        val mac = androidx.health.connect.client.records.b.h()
                        app.db.DatabaseHolder.db.writeBlocking(SavePressureIfAbsentTransaction(mac, slotDate, j))
                    }
                }
            }
        }
    }

    override fun onTimingStressStateChange(enabled: Boolean) {

    }

    /**
     * Casts without checking, so a non-IntegerEvent throws; a code of 9999 passes and 10000 is
     * rejected.
     */
    override fun test(o: Any): Boolean {
        val message = o as IntegerEvent
        return message.code < 10000
    }

    override fun unKnowCpu() {

    }

    /**
     * This overload ignores its arguments.
     */
    override fun findOadDevice(address: String, ecpuPlatform: ECPUPlatform) {
    }

    companion object {
        /** The shared instance the SDK code holds; it also serves as a clock (currentTimeMillis). */
        @JvmField
        val INSTANCE = RealmUpdateManager()

        /** Lets through the connector's public messages (code below 10000). */
        @JvmField
        val IS_PUBLIC_MESSAGE = RealmUpdateManager()

        /** Zips a retry's error with its attempt number into a Pair. */
        @JvmField
        val TO_PAIR = RealmUpdateManager()

        /** The marker a JSON path holds in a slot that has no key. */
        @JvmField
        val PATH_PLACEHOLDER = RealmUpdateManager()

        @JvmField
        val FIFTH = RealmUpdateManager()

        @JvmField
        val SIXTH = RealmUpdateManager()

        @JvmField
        val SEVENTH = RealmUpdateManager()

        @JvmField
        val EIGHTH = RealmUpdateManager()

        @JvmField
        val NINTH = RealmUpdateManager()

        @JvmField
        val TENTH = RealmUpdateManager()

        @JvmField
        val ELEVENTH = RealmUpdateManager()

        @JvmField
        val TWELFTH = RealmUpdateManager()

        @JvmField
        val THIRTEENTH = RealmUpdateManager()

        @JvmField
        val FOURTEENTH = RealmUpdateManager()

        @JvmField
        val FIFTEENTH = RealmUpdateManager()

        @JvmField
        val SIXTEENTH = RealmUpdateManager()

        /**
         * apiCode defaults to Int.MAX_VALUE when a Kotlin caller leaves it out; the last two
         * constructor arguments are always null here.
         */
        @JvmStatic
        fun createDfuExceptionCode5(
            apiCode: Int = Int.MAX_VALUE,
        ): FcDfuException {
            return FcDfuException(5, apiCode, null, null)
        }

        /**
         * Unlike the other builders, apiCode has no default, so every caller must pass one.
         */
        @JvmStatic
        fun createDfuExceptionCode1(
            apiCode: Int,
        ): FcDfuException {
            return FcDfuException(1, apiCode, null, null)
        }

        /**
         * The only builder besides code 3 that passes a cause through as the fourth argument.
         */
        @JvmStatic
        fun createDfuExceptionCode2(
            apiCode: Int = Int.MAX_VALUE,
            e: Throwable? = null,
        ): FcDfuException {
            return FcDfuException(2, apiCode, null, e)
        }

        @JvmStatic
        fun createDfuExceptionCode3(
            apiCode: Int = Int.MAX_VALUE,
            e: Throwable? = null,
        ): FcDfuException {
            return FcDfuException(3, apiCode, null, e)
        }

        // The forms with defaults as the Java callers reach them: bit 0 of mask leaves apiCode at
        // Int.MAX_VALUE.
        @JvmStatic
        fun createError(apiCode: Int, mask: Int): FcDfuException =
            createDfuExceptionCode5(if (mask and 1 != 0) Int.MAX_VALUE else apiCode)

        /**
         * Bit 0 of mask picks the default: mask 1 gives Int.MAX_VALUE, while mask 2 keeps apiCode;
         * e is passed on in both cases.
         */
        @JvmStatic
        fun createDefault(companion: RealmUpdateManager?, apiCode: Int, e: Throwable?, mask: Int): FcDfuException =
            createDfuExceptionCode3(if (mask and 1 != 0) Int.MAX_VALUE else apiCode, e)

        /**
         * Same mask rule as createDefault, but it builds a code 2 exception.
         */
        @JvmStatic
        fun fromThrowable(apiCode: Int, e: Throwable?, mask: Int): FcDfuException =
            createDfuExceptionCode2(if (mask and 1 != 0) Int.MAX_VALUE else apiCode, e)

        /**
         * Reading the lazy value creates the helper on first use; the cast throws if that value is
         * not a CalendarEventHelper.
         */
        @JvmStatic
        fun getAppUtils(): CalendarEventHelper {
            return CalendarEventHelper.instanceLazy.value as CalendarEventHelper
        }

        @JvmStatic
        fun getBluetoothManager(): KCTBluetoothManager {
            return KctDeviceManager.managerLazy.value as KCTBluetoothManager
        }

        /**
         * Returns the same UserManager instance as getInstance, getUserManager and
         * getConnectionManager, since all of them read UserManager.lazyInstance.
         */
        @JvmStatic
        fun getDeviceManager(): UserManager {
            return UserManager.lazyInstance.value
        }

        /** The device facade: connection state, the current controller, scan and connect. */
        @JvmStatic
        fun getInstance(): UserManager = UserManager.lazyInstance.value

        @JvmStatic
        fun getUserManager(): UserManager = UserManager.lazyInstance.value

        /**
         * The getter of this property would take the JVM name getUserManager and clash with the
         * function above, so it is renamed for Java callers.
         */
        val userManager: UserManager
            @JvmName("userManagerValue") get() = getUserManager()

        /**
         * The SYNCHRONIZED mode makes concurrent first callers wait, so only one GoogleFitHistory
         * is created.
         */
        private val googleFitHistoryLazy = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            com.dradanor.orunningplus.function.googleFit.GoogleFitHistory()
        }

        /** Uploads steps, heart rate and the like to Google Fit. */
        @JvmStatic
        fun getGoogleFitHistory(): com.dradanor.orunningplus.function.googleFit.GoogleFitHistory = googleFitHistoryLazy.value

        /** The device facade again, as the KCT link code and the sport screen reach it. */
        @JvmStatic
        fun getConnectionManager(): UserManager = UserManager.lazyInstance.value

        /** The KCT SDK's link, which also runs the Nordic firmware update. */
        @JvmStatic
        fun getDfuManager(): KCTBluetoothManager = getBluetoothManager()

        /**
         * Delegates to getAppUtils, so both calls return the same lazily created helper.
         */
        @JvmStatic
        fun getCalendarEventHelper(): CalendarEventHelper = getAppUtils()
    }
}
