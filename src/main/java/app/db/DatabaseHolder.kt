/*
 * Opens the app's one encrypted Realm database and keeps it in a static field for the rest of the
 * program. initRealm builds a 64-byte key by padding a fixed text, then checks that every model
 * class in the schema was processed by the Realm compiler plugin. It validates the file name and
 * key and assembles a configuration with its own notifier and writer dispatchers and the current
 * Realm log level. If opening fails, it deletes the database files at the configured path and
 * opens a fresh, empty database with the same configuration. initRealm must run before any code
 * reads db.
 */
package app.db

import android.util.Log

import com.dradanor.db.model.AppNotificationModel
import com.dradanor.db.model.BOModel
import com.dradanor.db.model.BPModel
import com.dradanor.db.model.BannerImageModel
import com.dradanor.db.model.BannerModel
import com.dradanor.db.model.BannerTextModel
import com.dradanor.db.model.BloodGlucoseModel
import com.dradanor.db.model.BodyCompositionModel
import com.dradanor.db.model.BreastDetectionRecordModel
import com.dradanor.db.model.BreastHistoryTimeModel
import com.dradanor.db.model.ContactModel
import com.dradanor.db.model.DataColorModel
import com.dradanor.db.model.DataColorRecordModel
import com.dradanor.db.model.DeviceInfoManageModel
import com.dradanor.db.model.DeviceInfoModel
import com.dradanor.db.model.ECGModel
import com.dradanor.db.model.FirmwareUpdateInfoModel
import com.dradanor.db.model.FixWatchfaceRequestRecordModel
import com.dradanor.db.model.GoogleDirveSynModel
import com.dradanor.db.model.GpsModel
import com.dradanor.db.model.HeartRateModel
import com.dradanor.db.model.IceModel
import com.dradanor.db.model.ListBannerModel
import com.dradanor.db.model.LocalDialModel
import com.dradanor.db.model.LocalWeatherModel
import com.dradanor.db.model.LogModel
import com.dradanor.db.model.MenstruationModel
import com.dradanor.db.model.NewWeatherDataModel
import com.dradanor.db.model.NotificationModel
import com.dradanor.db.model.PrefabDialModel
import com.dradanor.db.model.PressureModel
import com.dradanor.db.model.QuickReplyModel
import com.dradanor.db.model.RemindModel
import com.dradanor.db.model.RemindTextModel
import com.dradanor.db.model.RetrofitLogModel
import com.dradanor.db.model.SleepModel
import com.dradanor.db.model.SleepStateModel
import com.dradanor.db.model.SporadicNapsModel
import com.dradanor.db.model.SportAltitudeModel
import com.dradanor.db.model.SportHrModel
import com.dradanor.db.model.SportKilometerModel
import com.dradanor.db.model.SportModel
import com.dradanor.db.model.SportOneLapModel
import com.dradanor.db.model.SportPushImageUrlModel
import com.dradanor.db.model.SportPushModel
import com.dradanor.db.model.SportPushOSDModel
import com.dradanor.db.model.SportPushUrlModel
import com.dradanor.db.model.SportStepModel
import com.dradanor.db.model.SportSwimModel
import com.dradanor.db.model.SportTriathlonModel
import com.dradanor.db.model.StepModel
import com.dradanor.db.model.SyncDateRecordModel
import com.dradanor.db.model.TempModel
import com.dradanor.db.model.TodayQuoteTextModel
import com.dradanor.db.model.UserInfoModel
import com.dradanor.db.model.WatchfaceRequestRecordModel
import com.dradanor.db.model.WeightModel
import com.dradanor.db.model.WorldClockModel
import com.dradanor.db.model.ZdDialCustomModel
import com.dradanor.db.model.ZdDialElementModel
import com.dradanor.db.model.ZdDialEntityModel
import com.dradanor.db.model.ZdDialInfoModel
import com.dradanor.db.model.ZdDialModel

import io.realm.kotlin.Realm
import io.realm.kotlin.internal.RealmImpl
import io.realm.kotlin.internal.interop.g_2
import io.realm.kotlin.internal.interop.n0_2
import io.realm.kotlin.internal.interop.realmcJNI
import io.realm.kotlin.internal.platform.PATH_SEPARATOR
import io.realm.kotlin.internal.platform.appFilesDirectory
import io.realm.kotlin.internal.platform.fileExists
import io.realm.kotlin.internal.platform.realmObjectCompanionOrNull
import io.realm.kotlin.internal.platform.singleThreadDispatcher
import io.realm.kotlin.internal.RealmConfigurationImpl
import io.realm.kotlin.log.LogConfiguration
import io.realm.kotlin.log.RealmLog

import kotlin.NoWhenBranchMatchedException

/**
 * Holds no instance state; its companion's static members are everything it provides.
 */
abstract class DatabaseHolder {
    companion object {
        /**
         * Being lateinit, reading db before initRealm has assigned it throws
         * UninitializedPropertyAccessException, and each later call to initRealm replaces the
         * reference.
         */
        @JvmStatic
        lateinit var db: Realm

        @JvmStatic
        fun initRealm() {
            val keyString = "com.dradanor.comm"
            var copyKey = keyString
            val builder = StringBuilder(copyKey)

            // 追加字符 "0" 到字符串中
            var i = builder.length
            // Appends one '0' per pass until the builder holds 64 characters, so the 17-character
            // seed gets 47 of them; a seed of 64 or more characters gets none, and the size check
            // below rejects anything but exactly 64.
            while (i < 64) {
                builder.append("0")
                i = builder.length
            }

// 最终得到的字符串
            val finalString = builder.toString()

            // Each ASCII character is one byte in UTF-8, so the 64 padded characters give exactly
            // the 64 bytes the key check below requires.
            val key = finalString.toByteArray(Charsets.UTF_8)
            // Every class listed here becomes part of the database schema; the nested
            // AppNotificationMessage class is listed on its own because the set names each class
            // explicitly.
            val schema = setOf(
                BloodGlucoseModel::class,
                BOModel::class,
                DeviceInfoModel::class,
                HeartRateModel::class,
                SleepModel::class,
                SportModel::class,
                StepModel::class,
                TempModel::class,
                UserInfoModel::class,
                WeightModel::class,
                com.dradanor.db.model.RecordWeightBfEntity::class,
                BPModel::class,
                FirmwareUpdateInfoModel::class,
                DataColorModel::class,
                GpsModel::class,
                WorldClockModel::class,
                NotificationModel::class,
                NewWeatherDataModel::class,
                RemindModel::class,
                ECGModel::class,
                PressureModel::class,
                SportOneLapModel::class,
                SportAltitudeModel::class,
                ContactModel::class,
                GoogleDirveSynModel::class,
                DataColorRecordModel::class,
                RemindTextModel::class,
                SportPushModel::class,
                BodyCompositionModel::class,
                SportStepModel::class,
                SportHrModel::class,
                SportSwimModel::class,
                SportKilometerModel::class,
                LocalWeatherModel::class,
                SportPushImageUrlModel::class,
                SportPushOSDModel::class,
                SportPushUrlModel::class,
                ZdDialModel::class,
                ZdDialCustomModel::class,
                ZdDialEntityModel::class,
                ZdDialInfoModel::class,
                ZdDialElementModel::class,
                BannerModel::class,
                ListBannerModel::class,
                BannerImageModel::class,
                BannerTextModel::class,
                SyncDateRecordModel::class,
                BreastHistoryTimeModel::class,
                LocalDialModel::class,
                PrefabDialModel::class,
                IceModel::class,
                WatchfaceRequestRecordModel::class,
                FixWatchfaceRequestRecordModel::class,
                LogModel::class,
                MenstruationModel::class,
                BreastDetectionRecordModel::class,
                QuickReplyModel::class,
                SportTriathlonModel::class,
                DeviceInfoManageModel::class,
                AppNotificationModel::class,
                AppNotificationModel.AppNotificationMessage::class,
                SleepStateModel::class,
                SporadicNapsModel::class,
                TodayQuoteTextModel::class,
                RetrofitLogModel::class,
            )

            // Fails before any file is touched: a class without a generated Realm companion cannot
            // be mapped, so initialisation aborts with an IllegalArgumentException naming that
            // class.
            schema.forEach {
                if (realmObjectCompanionOrNull(it) == null) {
                    // model class was not processed by the Realm compiler plugin
                    throw IllegalArgumentException("Only subclasses of RealmObject and EmbeddedRealmObject are allowed in the schema. Found: ${it.qualifiedName}. If ${it.qualifiedName} is a valid subclass: This class has not been modified by the Realm Compiler Plugin. Has the Realm Gradle Plugin been applied to the project with this model class?")
                }
            }

            // 创建默认配置
            val realmName = "oplayerKotlin.realm"
            // Read once so that the native log level and RealmLog.level are both set from this
            // same value.
            val level = RealmLog.level
            val directory = appFilesDirectory()
            val separator = PATH_SEPARATOR
            // The name must be a bare file name because it is joined to the app files directory to
            // form the path; a separator would place the file in another directory.
            if (realmName.contains(separator)) {
                throw IllegalArgumentException("Name cannot contain path separator '$separator': '$realmName'")
            }
            // A name made only of the extension would give a file with no base name.
            if (realmName == ".realm") {
                throw IllegalArgumentException("'.realm' is not a valid filename")
            }
            // Realm encryption keys are 64 bytes; with the padding above this passes, and it still
            // rejects a key changed by a different seed or charset.
            if (key.size != 64) {
                throw IllegalArgumentException("The provided key must be 64 bytes. The provided key was ${key.size} bytes.")
            }
            val option = null
            // Each dispatcher is single-threaded and named after the database, one for change
            // notifications and one for writes, so write work for this database is serialised on
            // one thread.
            val notifierDispatcher = singleThreadDispatcher("notifier-$realmName")
            val writerDispatcher = singleThreadDispatcher("writer-$realmName")
            // Maps the Kotlin log level by its declaration order onto the native levels, e.g.
            // ordinal 3 becomes the INFO level; any ordinal above 7 throws
            // NoWhenBranchMatchedException.
            val coreLevel = when (level.ordinal) {
                0 -> g_2.RLM_LOG_LEVEL_ALL
                1 -> g_2.RLM_LOG_LEVEL_TRACE
                2 -> g_2.RLM_LOG_LEVEL_DEBUG
                3 -> g_2.RLM_LOG_LEVEL_INFO
                4 -> g_2.RLM_LOG_LEVEL_WARNING
                5 -> g_2.RLM_LOG_LEVEL_ERROR
                6 -> g_2.RLM_LOG_LEVEL_FATAL
                7 -> g_2.RLM_LOG_LEVEL_OFF
                else -> throw NoWhenBranchMatchedException()
            }
            val corePriority = coreLevel.a()
            // Touches the interop class before the native call
            n0_2.a
            // The native log level is set before the database is opened, so messages from the open
            // itself already follow it.
            realmcJNI.realm_set_log_level(corePriority)
            RealmLog.level = level
            // Takes a list copy of the loggers registered at this moment, so the configuration
            // holds them as they are now.
            val loggers = emptyList<io.realm.kotlin.log.RealmLogger>() + RealmLog.loggers.toList()
            // config.path, used by the recovery branch below, is derived from this configuration's
            // directory and name.
            val config = RealmConfigurationImpl(
                directory, realmName, schema, LogConfiguration(level, loggers), Long.MAX_VALUE,
                notifierDispatcher, writerDispatcher, 15L, key, option
            )
            // 打开或创建Realm数据库
            db = try {
                // Opening with the key either reads an existing encrypted file or creates a new
                // one; any Exception thrown here sends control to the recovery branch.
                val realm = RealmImpl(config)
                Log.d("RealmDebug", "Realm database opened successfully.")
                realm
            } catch (e: Exception) {
                // Only the exception's text is logged before recovery starts.
                Log.e("RealmError", "Failed to open Realm database: $e")
                val path = config.path
                // Only an existing file is deleted; if none exists, the second open below simply
                // creates one.
                if (fileExists(path)) {
                    // The native delete reports its result through this one-element array instead
                    // of a return value.
                    val deleted = booleanArrayOf(false)
                    n0_2.a
                    realmcJNI.realm_delete_files(path, deleted)
                    // A false result is reported as the file still being held open; the exception
                    // escapes initRealm and db stays unassigned.
                    if (!deleted[0]) {
                        throw IllegalStateException("It's not allowed to delete the file associated with an open Realm. Remember to call 'close()' on the instances of the realm before deleting its file: $path")
                    }
                }
                // Retries exactly once with the same configuration, so all previously stored
                // records are gone; an exception here is not caught and leaves db unassigned.
                RealmImpl(config)
            }
        }

    }
}
