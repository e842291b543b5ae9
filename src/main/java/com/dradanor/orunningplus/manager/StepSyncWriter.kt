/*
 * Realm write callback that stores one history step sample and, when the sample is new, may also
 * push it to Google Fit. It searches for a history record with the same mac, time in seconds and
 * step count. A match only has its distance and calorie refreshed. With no match, a new record is
 * inserted; then, depending on device type, remote config and shared-preference flags, a Google
 * Fit step dataset is inserted or updated, and calorie and distance are uploaded through the
 * Google Fit history helper. The Fit requests run asynchronously and report to a
 * DatasetResultListener.
 */
package com.dradanor.orunningplus.manager

import android.util.Log
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.fitness.data.DataSet
import com.google.android.gms.fitness.request.DataUpdateRequest
import com.pelrorex.command.UiHelpers
import com.dradanor.db.model.StepModel
import com.dradanor.orunningplus.ApplicationHolder
import com.dradanor.orunningplus.function.googleFit.DatasetResultListener
import com.dradanor.orunningplus.function.googleFit.GoogleFitHistory
import com.dradanor.orunningplus.realmUpdate.RealmUpdateManager
import com.dradanor.orunningplus.utils.SharedPrefUtils
import app.config.RemoteConfig
import io.realm.kotlin.MutableRealm
import com.google.android.gms.fitness.Fitness
import app.fitness.parcel.DataUpdateRequestBuilder
import io.realm.kotlin.internal.MutableRealmImpl
import logging.Logger2
import app.reflect.ModelWriter as RealmHelper
import com.google.android.gms.auth.api.signin.GoogleSignIn
import java.util.Date
import java.util.concurrent.TimeUnit

class StepSyncWriter(
    private val calorie: Float,
    private val distance: Float,
    private val step: Int,
    private val macAddress: String,
    private val date: Date
): (MutableRealm) -> Unit {
    override fun invoke(realm: MutableRealm) {
        // Because step is part of the match, a sample at the same time with a different count is
        // not found, so a second record is inserted.
        val currentSteps = UiHelpers.findAll(
            realm as MutableRealmImpl,
            StepModel::class,
            "mac == $0 AND time == $1 AND isHistory = $2 AND step == $3",
            macAddress,
            date.time/1000,
            true,
            step
        )
        if (currentSteps.isEmpty()) {  //if no entry
            val stepData = StepModel().apply {
                mac = macAddress
                step = this@StepSyncWriter.step
                time = date.time/1000
                isHistory = true
                distance = this@StepSyncWriter.distance
                calorie = this@StepSyncWriter.calorie
            }
            RealmHelper.copyToRealm(realm, stepData)
            // The value from getCurrentAccount is compared with device-type names; DEVICE_OPLAYER
            // and DEVICE_FUNDO skip every Google Fit step.
            val deviceType = UiHelpers.getCurrentAccount()
            if (deviceType != "DEVICE_OPLAYER" &&
                deviceType != "DEVICE_FUNDO") {
                val handshaked = RemoteConfig.getHealthConnectEnabled()
                val healthConnectToggle = RemoteConfig.getGoogleFitEnabled()
                val usedHC = SharedPrefUtils.getBoolean("used_health_connect_flag",false)
                // Requires getGoogleFitEnabled to be true, plus either getHealthConnectEnabled
                // false or used_health_connect_flag false. For example, true, true, true skips the
                // sync, while true, true, false runs it.
                if (healthConnectToggle &&
                    (handshaked && !usedHC || !handshaked)) {
                    // Google Fit
                    val googleFitHistory = RealmUpdateManager.getGoogleFitHistory()
                    // IS_FIRST defaults to true, which selects inserting a new dataset; when the
                    // flag is false, an update request is sent instead.
                    if (SharedPrefUtils.getBoolean("IS_FIRST", true)) {
                        if (SharedPrefUtils.getBoolean("GOOGLE_FIT_IS_OPEN", false)) {
                            try {
                                val dataSet: DataSet = GoogleFitHistory.buildStepCountSet(step)
                                Logger2.printWithTag("Inserting the dataset in the History API.", "GoogleFitHistory")
                                val context = ApplicationHolder.getContext()
                                // With no signed-in account, the non-null assertion throws; the
                                // catch below logs the exception and skips the insert.
                                val account: GoogleSignInAccount = GoogleSignIn.getLastSignedInAccount(ApplicationHolder.getContext())!!
                                Fitness.getHistoryClient(context, account).insertData(dataSet)
                                    .addOnCompleteListener(DatasetResultListener(googleFitHistory, 3))
                            } catch (e: Exception) {
                                e.printStackTrace()
                                io.reactivex.internal.util.o_2.m("google fit insertStepData error ", e)
                            }
                        }
                    } else {
                        Logger2.printWithTag("步数: $step", "GoogleFitHistory")
                        if (SharedPrefUtils.getBoolean("GOOGLE_FIT_IS_OPEN", false)) {
                            try {
                                val dataSet: DataSet = GoogleFitHistory.buildStepUpdateSet(step, date)
                                var startTime = 0L
                                var endTime = 0L
                                // the interval of the last data point is used for the update
                                for (point in dataSet.dataPoints) {
                                    // After the loop, the interval of the last point remains; with
                                    // no points, both bounds stay 0.
                                    startTime = point.getStartTime(TimeUnit.MILLISECONDS)
                                    endTime = point.getEndTime(TimeUnit.MILLISECONDS)
                                }
                                Log.i("GoogleFitHistory", "Updating the dataset in the History API.")
                                val builder = DataUpdateRequestBuilder()
                                builder.dataSet = dataSet
                                builder.setTimeInterval(startTime, endTime, TimeUnit.MILLISECONDS)
                                val request: DataUpdateRequest = builder.build()
                                val account: GoogleSignInAccount? = GoogleSignIn.getLastSignedInAccount(ApplicationHolder.getContext())
                                // Unlike the insert path, a missing account here silently skips
                                // the update.
                                if (account != null) {
                                    Fitness.getHistoryClient(ApplicationHolder.getContext(), account).updateData(request)
                                        .addOnCompleteListener(DatasetResultListener(googleFitHistory, 2))
                                }
                            } catch (e: Exception) {
                                e.printStackTrace()
                                io.reactivex.internal.util.o_2.m("google fit updateStepData error ", e)
                            }
                        }
                    }
                    // These uploads run whenever the outer checks pass, whatever
                    // GOOGLE_FIT_IS_OPEN or IS_FIRST hold and whether or not the step request
                    // failed.
                    RealmUpdateManager.getGoogleFitHistory().uploadData(0, calorie, date)
                    RealmUpdateManager.getGoogleFitHistory().uploadData(1, distance, date)
                }
            }
        } else {
            (currentSteps.first() as StepModel).apply {
                // step already equals the matched value because of the query, so only distance and
                // calorie can actually change.
                step = this@StepSyncWriter.step
                distance = this@StepSyncWriter.distance
                calorie = this@StepSyncWriter.calorie
            }
        }
    }
}
