/*
 * Backs up and restores a user's health and sport records through Google Drive as one JSON
 * document. initSignInAccount has to run first. It checks the last Google sign-in for the
 * drive.file scope, builds the Drive client wrapper into driveService, and sets fileName and
 * accountEmail, which makeCipherKey reads later. uploadBackup reads each record type from the
 * database into a JSON tree, encrypts it with AES/CBC using a key built from the email, and
 * uploads it on the manager's executor. downloadFile and listDriveFiles run Drive calls the same
 * way and resume the suspended caller from task listeners. The save and import methods write
 * downloaded arrays back into the database, skipping records whose mac-and-time key already
 * exists.
 */
package com.dradanor.orunningplus.function.googleDrive

import android.content.Context
import android.util.Log
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.common.api.Scope
import com.google.android.gms.tasks.TaskExecutors
import com.google.android.gms.tasks.Tasks
import com.google.api.client.googleapis.extensions.android.gms.auth.GoogleAccountCredential
import com.google.api.services.drive.Drive
import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.bean.SportBean
import com.dradanor.orunningplus.utils.ColorUtils
import com.vicpin.krealmextensions.p
import com.vicpin.krealmextensions.queryAll
import crypto.AesKeyFactory as Rgb565Codec
import com.google.common.io.ByteStreams
import logging.Logger2
import app.db.DatabaseHolder
import com.dradanor.orunningplus.utils.TimeUtils as DateUtils
import java.util.Date
import java.util.HashSet
import java.util.LinkedHashMap
import javax.crypto.Cipher
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlin.jvm.internal.Ref

class GoogleDriveSync {

    companion object {
        /**
         * SYNCHRONIZED lazy init means concurrent first calls to instance still create exactly one
         * object.
         */
        private val lazyInstance = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            GoogleDriveSync()
        }

        val instance : GoogleDriveSync
            get() = lazyInstance.value
    }

    /**
     * Listener for integer sync states; the empty default makes calls before a listener is
     * assigned do nothing.
     */
    @JvmField var stateCallback : (Int) -> Unit = {}
    /**
     * Stays empty until initSignInAccount finds a signed-in account that has an email.
     */
    var fileName: String = ""
    /**
     * Read by makeCipherKey; a null or empty value yields an empty key, and uploadBackup then
     * uploads nothing.
     */
    var accountEmail: String? = ""
    /**
     * Reading this before initSignInAccount has assigned it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var driveService : GoogleDriveManager

    /**
     * Returns true whenever a signed-in account holds the drive.file scope, even if the account
     * has no email; in that case driveService and fileName are left unassigned.
     */
    fun initSignInAccount(context: Context) : Boolean {
        val notNecessaryScopes: MutableSet<Scope> = HashSet(1)
        notNecessaryScopes.add(
            Scope("https://www.googleapis.com/auth/drive.file"))
        val signInAccount : GoogleSignInAccount? = GoogleSignIn.getLastSignedInAccount(context)
        // Only the single required scope is checked, so other granted scopes make no difference.
        if (signInAccount != null
            && signInAccount.grantedScopes.containsAll(notNecessaryScopes)
        ) {
            accountEmail = signInAccount.email
            Logger2.d("initSignInAccount: 已登录")
            signInAccount.email?.let {
                // The asset is a JSON object keyed by package name, so each app build can pick its
                // own display name from one shared file.
                val inputStream = OSportApplication.getContext().assets.open("GoogleDriveName.json")
                val appNameByte = ByteStreams.toByteArray(inputStream)
                val packageName = OSportApplication.getContext().packageName
                // When the asset has no entry for this package, get returns null and the app label
                // is used instead, with spaces removed.
                val appName =  JsonParser().parse(String(appNameByte)).asJsonObject.get(packageName)?.asString
                val deviceName =
                    if (appName != null) {
                        appName
                    } else {
                        ColorUtils.getAppName(OSportApplication.getContext())?.replace(" ", "") ?: ""
                    }
                // The credential is limited to the drive.file scope and bound to the signed-in
                // account's Account object.
                val credential = GoogleAccountCredential.usingOAuth2(
                    context,
                    setOf("https://www.googleapis.com/auth/drive.file")
                )
                credential.setSelectedAccount(signInAccount.account)
                driveService = GoogleDriveManager(
                    Drive.Builder(com.google.api.client.http.javanet.NetHttpTransport(), com.google.api.client.json.gson.GsonFactory.getDefaultInstance(), credential)
                        .setApplicationName(deviceName)
                        .build()
                )
                fileName = "${deviceName}_${it.replace(".", "")}_backup.json"
            }
            return true
        }
        Logger2.d("initSignInAccount: 未登录")
        return false
    }

    fun saveHeartRateData(jsonArray: JsonArray) {
        // The null check only logs, and the array is handed to the writer regardless.
        val isNullJson = jsonArray.isJsonNull
        if (isNullJson) {
            Logger2.d("saveHeartRateData: jsonArray is null")
        }
        // writeBlocking runs the importer as one blocking database write over the whole array.
        DatabaseHolder.db.writeBlocking(BloodOxygenImporter(jsonArray))
    }

    fun saveHeartRateSummary(jsonArray: JsonArray) {
        val isNullJson = jsonArray.isJsonNull
        if (isNullJson) {
            Logger2.d("saveHeartRateData: jsonArray is null")
        }
        DatabaseHolder.db.writeBlocking(BloodPressureImporter(jsonArray))
    }

    fun saveHeartRateDetail(jsonArray: JsonArray) {
        val isNullJson = jsonArray.isJsonNull
        if (isNullJson) {
            Logger2.d("saveHeartRateData: jsonArray is null")
        }
        DatabaseHolder.db.writeBlocking(HeartRateImporter(jsonArray))
    }

    fun saveStepData(jsonArray: JsonArray) {
        if (jsonArray.isJsonNull) {
            Logger2.d("saveStepData: jsonArray is null")
        }
        val keyList = arrayListOf<String>()
        DatabaseHolder.db.writeBlocking(SleepDataSyncWriter(jsonArray,keyList))
    }

    fun saveStepSummary(jsonArray: JsonArray) {
        if (jsonArray.isJsonNull) {
            Logger2.d("saveStepData: jsonArray is null")
        }
        val keySet = arrayListOf<String>()
        DatabaseHolder.db.writeBlocking(StepDataSyncWriter(jsonArray,keySet))
    }

    fun importSportData(jsonArray: JsonArray) {
        val isNullJson = jsonArray.isJsonNull
        if (isNullJson) {
            Logger2.d("saveHeartRateData: jsonArray is null")
        }
        // Builds the duplicate keys from stored sports as mac + "_" + time at second precision. An
        // incoming record with the same mac and the same second is skipped.
        val sportBeanList = SportBean().queryAll()
        val realmListKey: MutableList<String> = arrayListOf()
        for (sportBean in sportBeanList) {
            realmListKey.add(
                sportBean.macAddress + "_" + DateUtils.format("yyyy-MM-dd HH:mm:ss", sportBean.date)
            )
        }
        for (sportBeanElement in jsonArray) {
            val sportBeanJson = sportBeanElement.asJsonObject
            // startTime is epoch milliseconds stored as a string. A non-numeric value throws
            // NumberFormatException and stops the import of all later elements.
            val har = sportBeanJson.get("startTime").asString.toLong()
            val mHar = Date(har)
            var sportMacString = sportBeanJson.get("macString").asString
            if (!realmListKey.contains(sportMacString + "_" + DateUtils.format("yyyy-MM-dd HH:mm:ss", mHar))) {
                // Every field read here must be present and a primitive. A missing key makes get
                // return null, and the asString call then throws.
                val sportTime = sportBeanJson.get("duration").asString
                val sportDistance = sportBeanJson.get("distance").asString
                val sportStep = sportBeanJson.get("steps").asString
                val sportCalories = sportBeanJson.get("calories").asString
                val sportType = sportBeanJson.get("sportType").asString
                val sportAvgHeart = sportBeanJson.get("avgHeart").asString
                val sportAvgPace = sportBeanJson.get("pace").asString
                sportBeanJson.get("avgSpeed").asString
                val sportPlatform = sportBeanJson.get("sportPlatform").asString
                val mYear = DateUtils.getYear(mHar)
                val mMonth = DateUtils.getMonth(mHar)
                val mDay = DateUtils.getDay(mHar)
                val mWeek = DateUtils.getWeek(mHar)
                val sport = SportBean()
                sport.id = sport.IncrementaID()
                sport.date = mHar
                sport.macAddress = sportMacString
                sport.sportTime = sportTime.toLong()
                sport.step = sportStep.toInt()
                sport.distance = sportDistance.toFloat()
                sport.calories = sportCalories.toFloat()
                sport.model = sportType.toInt()
                sport.avgHeart = sportAvgHeart.toInt()
                // Pace is parsed as a float and then truncated, so "5.9" is stored as 5.
                sport.avgPace = sportAvgPace.toFloat().toInt()
                sport.year = mYear
                sport.month = mMonth
                sport.day = mDay
                sport.week = mWeek
                // sportPlatform 0 maps to deviceType 2, and any other number maps to 1.
                sport.deviceType = if(sportPlatform.toInt() == 0) 2 else 1
                sport.p()
            }
        }
    }

    fun saveTemperatureData(jsonArray: JsonArray) {
        val isNullJson = jsonArray.isJsonNull
        if (isNullJson) {
            Logger2.d("saveHeartRateData: jsonArray is null")
        }
        val tempAllList = arrayListOf<String>()
        // TempKeyCollector receives tempAllList before the loop, and each incoming element's
        // mac_time key is then checked against that list.
        DatabaseHolder.db.writeBlocking(TempKeyCollector(tempAllList))
        for (jsonElement in jsonArray) {
            val lhyJsonObject: JsonObject = jsonElement.asJsonObject
            val humidityTimestamp = lhyJsonObject.get("date").asString.toLong()
            val date = Date(humidityTimestamp)
            val macString = lhyJsonObject.get("macString").asString
            val mAll = "${macString}_${DateUtils.format("yyyy-MM-dd HH:mm:ss", date)}"
            if (!tempAllList.contains(mAll)){
                val temperature = lhyJsonObject.get("temperature").asString
                val deviceId = lhyJsonObject.get("type").asString
                val mWeek = DateUtils.getWeek(date)
                // Each new temperature record gets its own blocking write.
                DatabaseHolder.db.writeBlocking(TempModelCreator(macString,date,temperature,mWeek,deviceId))
            }
        }
    }

    /**
     * Builds the full backup JSON, encrypts it and uploads it. If the key is empty, it resumes
     * with null straight away. Otherwise the result comes from DriveSyncCallback on success or
     * DriveFileFailureHandler on failure.
     */
    suspend fun uploadBackup(
        driveService : GoogleDriveManager,
        fileId : String,
        name : String
    ) : Any? {
        return suspendCoroutine { continuation ->
            val gson = Gson()
            val mUserData = JsonObject()
            val userData = JsonObject()
            val stepArray = JsonArray()
            // LinkedHashMap keeps insertion order, so step entries are exported in the order
            // StepMapBuilder adds them.
            val map: MutableMap<String, Array<Int?>> = LinkedHashMap()
            DatabaseHolder.db.writeBlocking(StepMapBuilder(map))
            for ((timeKey, value) in map) {
                val mTimeStepJson = JsonObject()
                // Each key must hold a date part, a single space, then the mac; any extra space
                // would shift the split.
                val date = timeKey.split(" ")[0]
                val macString = timeKey.split(" ")[1]
                val mSubStepArray = JsonArray()
                var totalStep = 0
                for (step in value) {
                    // Null slots count as 0 in both the sub-array and the total, so [3, null, 5]
                    // exports subStepsLists [3,0,5] and steps "8".
                    val mStep = step ?: 0
                    mSubStepArray.add(mStep)
                    totalStep += mStep
                }
                val mDate = DateUtils.parse(date, "yyyy-MM-dd")
                // If parsing fails, mTime is null and the exported date becomes the string "null".
                val mTime = mDate?.time
                val distance = ColorUtils.getDistance(totalStep).toString()
                val calorie = ColorUtils.getCalories(totalStep).toString()
                mTimeStepJson.addProperty("date", mTime.toString())
                mTimeStepJson.addProperty("distance", distance)
                mTimeStepJson.addProperty("calories", calorie)
                mTimeStepJson.addProperty("steps", totalStep.toString())
                mTimeStepJson.addProperty("macString", macString)
                mTimeStepJson.add("subStepsLists", mSubStepArray)
                stepArray.add(mTimeStepJson)
            }
            userData.add("step", stepArray)
            val sleepArray = JsonArray()
            // Shared state for the sleep export: the current day's array and its key
            val sleepDayArray = Ref.ObjectRef<JsonArray>()
            sleepDayArray.element = JsonArray()
            val sleepDayKey = Ref.ObjectRef<String?>()
            sleepDayKey.element = ""
            DatabaseHolder.db.writeBlocking(SleepDayExporter(sleepDayKey, sleepArray, sleepDayArray))
            userData.add("sleep", sleepArray)
            val heartRateArray = JsonArray()
            DatabaseHolder.db.writeBlocking(HeartRateJsonBuilder(heartRateArray))
            userData.add("heartRate", heartRateArray)
            val bodyTemperatureArray = JsonArray()
            DatabaseHolder.db.writeBlocking(TempExporter(bodyTemperatureArray))
            userData.add("bodyTemperature", bodyTemperatureArray)
            val bloodPressureArray = JsonArray()
            DatabaseHolder.db.writeBlocking(BpJsonBuilder(bloodPressureArray))
            userData.add("bloodPressure", bloodPressureArray)
            val bloodOxygenArray = JsonArray()
            DatabaseHolder.db.writeBlocking(BoArrayWriter(bloodOxygenArray))
            userData.add("bloodOxygen", bloodOxygenArray)
            val sportArray = JsonArray()
            DatabaseHolder.db.writeBlocking(SportExporter(sportArray))
            userData.add("activity", sportArray)
            mUserData.add("data", userData)
            // Every top-level metadata value is written as a string, including the timestamp and
            // the app version.
            mUserData.addProperty("current_version", "1.0.0")
            mUserData.addProperty("backup_time", System.currentTimeMillis().toString())
            mUserData.addProperty("backup_platform", "android")
            mUserData.addProperty("app_version", ColorUtils.getAppVersion(OSportApplication.getContext()).toString())
            val dataJson = gson.toJson(mUserData)
            // Kotlin's toByteArray encodes as UTF-8.
            val valueBytes = dataJson.toByteArray()

            // An empty key means no usable account email, which leads to the null resume in the
            // else branch.
            val makeKey = makeCipherKey()
            Logger2.d("syncDataToDriver: toMakeKey length = ${makeKey.length}")
            if (makeKey.isNotEmpty()) {
                val cipherKey = makeCipherKey()
                val valueBytes1 =
                    try {
                        //使用AES/CBC/PKCS5Padding算法和IV进行加密
                        val keySpec = Rgb565Codec.createKeySpec(cipherKey)
                        val initIV = Rgb565Codec.createIvSpec(cipherKey)
                        println(keySpec)
                        // PKCS5 padding rounds the output up to the next 16-byte block, so a
                        // 100-byte JSON encrypts to 112 bytes.
                        val cipher: Cipher = Cipher.getInstance("AES/CBC/PKCS5Padding")
                        cipher.init(Cipher.ENCRYPT_MODE, keySpec, initIV)
                        val encrypted = cipher.doFinal(valueBytes)
                        encrypted
                    } catch (ex: Exception) {
                        Log.e("TAG", "error${ex.message}")
                        null
                    }
                // Tasks.call runs the upload on the manager's executor rather than the calling
                // thread. The success listener is posted to the main thread, and the failure
                // handler is given code 3.
                Tasks.call(
                    driveService.executor,
                    DriveFileUploader(name, driveService, valueBytes1!!, fileId)
                )
                    .addOnSuccessListener(TaskExecutors.MAIN_THREAD, DriveSyncCallback(this, continuation)::invoke)
                    .addOnFailureListener(DriveFileFailureHandler(this, continuation, 3))
            } else {
                continuation.resume(null)
            }
        }
    }

    /**
     * Fetches the file on the manager's executor. The resulting pair is passed to
     * DecryptDriveFileBlock on the main thread, and failures go to DriveFileFailureHandler with
     * code 2.
     */
    suspend fun downloadFile(
        driveService: GoogleDriveManager,
        fileId: String
    ) : Any? {
        return suspendCoroutine { continuation ->
            val decryptDriveFileAwait = Tasks.call(
                driveService.executor,
                DriveFileCallable<androidx.core.util.Pair<String, ByteArray?>>(driveService, fileId, 2)
            )
            decryptDriveFileAwait.addOnSuccessListener(TaskExecutors.MAIN_THREAD, DecryptDriveFileBlock(this, continuation)::invoke)
                .addOnFailureListener(DriveFileFailureHandler(this,continuation,2))
        }
    }

    /**
     * Resumes the caller through AuthResultResumer on the main thread, or through
     * DriveTaskFailureListener if the task fails.
     */
    suspend fun listDriveFiles(driveService: GoogleDriveManager) : Any? {
        return suspendCoroutine {
            val listFiles = Tasks.call(
                driveService.executor,
                DriveFileCallable<Any?>(driveService, 6)
            )
            listFiles.addOnSuccessListener(TaskExecutors.MAIN_THREAD, AuthResultResumer(it)::invoke)
                .addOnFailureListener(DriveTaskFailureListener(it))
        }
    }

    //加密用 makeKey
    fun makeCipherKey() : String {
        val accountEmail = this.accountEmail
        val email : String = if(!accountEmail.isNullOrEmpty()){
            var emailStr = this.accountEmail
            val minLength = 16
            val padLength = minLength - emailStr!!.length
            if (padLength > 0) {
                val paddingString = StringBuilder(emailStr)
                for (i in 0 until padLength) {
                    paddingString.append("0")
                }
                emailStr = paddingString.toString()
            }
            emailStr.substring(0, minLength)
        } else{
            Logger2.e("toMakeKey: email 为空")
            ""
        }
        return email
    }
}
