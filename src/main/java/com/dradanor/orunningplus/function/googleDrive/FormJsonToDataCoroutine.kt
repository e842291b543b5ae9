/*
 * Restores backed-up data from a JSON string into the database. The string must parse to an object
 * with a "data" object. Its arrays are handed to the backup's save methods in a fixed order: step,
 * sleep, heartRate, bodyTemperature, bloodPressure, bloodOxygen, then activity. The mapping goes
 * by the calls, not by name: sleep goes to saveStepData, bloodPressure to saveHeartRateSummary,
 * and bloodOxygen to saveHeartRateData. A key that is absent yields a null array from
 * getAsJsonArray, and that null is passed on as is.
 */
package com.dradanor.orunningplus.function.googleDrive

import com.google.gson.JsonParser
import com.google.gson.JsonSyntaxException
import logging.Logger2 as AppSupport

class FormJsonToDataCoroutine(private val jsonString: String, private val backup: GoogleDriveBackup) {
    suspend operator fun invoke() {
        try {
            AppSupport.logError("formJsonToData: 开始写入到数据库")
            // asJsonObject throws IllegalStateException when the parsed root is not a JSON object,
            // so a top-level array lands in the second catch below.
            val rootObject = JsonParser().parse(jsonString).asJsonObject
            val dataObject = rootObject.get("data").asJsonObject
            //step
            val stepArray = dataObject.getAsJsonArray("step")
            AppSupport.logDebug("formJsonToData:stepArray $stepArray")
            backup.saveStepSummary(stepArray)

            val sleepArray = dataObject.getAsJsonArray("sleep")
            backup.saveStepData(sleepArray)
            AppSupport.logDebug("formJsonToData: 保存完成 sleepArray")

            //heartRate
            val heartRateArray = dataObject.getAsJsonArray("heartRate")
            AppSupport.logDebug("formJsonToData:heartRateArray $heartRateArray")
            backup.saveHeartRateDetail(heartRateArray)

            //temperatureData
            val bodyTemperatureArray = dataObject.getAsJsonArray("bodyTemperature")
            AppSupport.logDebug("formJsonToData:bodyTemperatureArray $bodyTemperatureArray")
            backup.saveTemperatureData(bodyTemperatureArray)

            val bloodPressureArray = dataObject.getAsJsonArray("bloodPressure")
            AppSupport.logDebug("formJsonToData:bloodPressureArray $bloodPressureArray")
            backup.saveHeartRateSummary(bloodPressureArray)

            val bloodOxygenArray = dataObject.getAsJsonArray("bloodOxygen")
            AppSupport.logDebug("formJsonToData:bloodOxygenArray $bloodOxygenArray")
            backup.saveHeartRateData(bloodOxygenArray)
            // 处理 activity 数组

            val activityArray = dataObject.getAsJsonArray("activity")
            AppSupport.logDebug("formJsonToData:activityArray $activityArray")
            backup.importSportData(activityArray)
        } catch (e: JsonSyntaxException) {
            AppSupport.logError("formJsonToData: Json格式错误 $e")
        } catch (e: IllegalStateException) {
            AppSupport.logError("formJsonToData: Json格式错误 $e")
        }
    }
}
