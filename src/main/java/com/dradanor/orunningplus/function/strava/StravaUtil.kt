/*
 * Builds a TCX workout file from one recorded sport session, saves it in the app's files directory
 * and uploads it to Strava. createXMLByDOM drives the flow: it builds the TrainingCenterDatabase →
 * Activities → Activity → Lap tree from the session summary. It has appendChild fill the Lap's
 * Track with Trackpoints from the stored GPS rows, then writes the document to disk and calls
 * uploadGPX. uploadGPX maps the sport model to a Strava activity type and sends the file with a
 * description from getSportDescription. It checks the upload status and posts a success or failure
 * event on the default EventBus. The companion's description field is shared state that
 * getSportDescription overwrites and the upload then reads.
 */
package com.dradanor.orunningplus.function.strava

import android.text.TextUtils
import com.dradanor.db.model.SportModel
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.manager.DataManager
import com.dradanor.orunningplus.utils.SharedPrefUtils
import com.sweetzpot.stravazpot.common.api.StravaConfig
import com.sweetzpot.stravazpot.upload.api.UploadAPI
import com.sweetzpot.stravazpot.upload.model.DataType
import com.sweetzpot.stravazpot.upload.model.UploadActivityType
import app.constants.AppConstants
import com.dradanor.orunningplus.utils.TimeUtils as DateUtils
import app.dispatch.StringBuilderHelper
import org.greenrobot.eventbus.EventBus
import logging.Logger2
import app.resources.StringResources
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.TimeZone
import javax.xml.parsers.DocumentBuilderFactory
import javax.xml.parsers.ParserConfigurationException
import javax.xml.transform.OutputKeys
import javax.xml.transform.TransformerException
import javax.xml.transform.TransformerFactory
import javax.xml.transform.dom.DOMSource
import javax.xml.transform.stream.StreamResult
import org.w3c.dom.Document
import org.w3c.dom.Element

class StravaUtil {
    companion object {
        /**
         * Starts as the localized run name, read from the application context when the companion
         * is first used; a sport model that getSportDescription does not match keeps whatever
         * value was stored last.
         */
        private var description: String =
            OSportApplication.context.resources.getString(StringResources.sport_type_run)

        /**
         * Adds one Trackpoint per stored GPS row of the session to track, or two synthetic points
         * when there are none. sportBean.time is treated as seconds (multiplied by 1000 for Date),
         * and sportTime as a duration in seconds.
         */
        fun appendChild(document: Document, track: Element, sportBean: SportModel) {
            val gpsModels = DataManager.queryGpsById(sportBean.id)
            var size = gpsModels.size
            var avertimeGPS = 0.0
            if (size > 0) {
                // Average seconds per GPS point, e.g. a 600 s session with 4 points gives 150.0;
                // the guard keeps an empty list from dividing by zero.
                avertimeGPS = sportBean.sportTime.toDouble() / gpsModels.size
            }
            for (locationGps in gpsModels) {
                // points are spread evenly over the sport time, the last one at its end
                size--
                var tempTime = (sportBean.sportTime - size * avertimeGPS).toInt()
                // Offsets are added to the start time. For 600 s and 4 points, size counts down 3,
                // 2, 1, 0, giving offsets 150, 300, 450 and 600, so the first point sits one
                // interval after the start rather than at it. toInt truncates fractional offsets.
                val time = Date((sportBean.time.times(1000) + tempTime.times(1000)))
                // Formats in UTC, appends "Z" and turns the space into "T", producing ISO-8601
                // text such as 2020-01-02T03:04:05Z; a new formatter is built for each point.
                val timeGPS =
                    (SimpleDateFormat("yyyy-MM-dd HH:mm:ss").apply { timeZone = TimeZone.getTimeZone("UTC") }.format(time) + "Z").replace(" ".toRegex(), "T")
                Logger2.debug("输出timeGPS￥=" + timeGPS + "+￥" + AppConstants.filesDir.absolutePath + "+" + sportBean.time)
                // Every Trackpoint gets the session's average heart rate, not a per-point reading.
                val heartRate = sportBean.avgHeart.toString()
                val pace = sportBean.avgPace
                val trackpoint = document.createElement("Trackpoint")

                val position = document.createElement("Position")
                val latitudeDegrees = document.createElement("LatitudeDegrees")
                val longitudeDegrees = document.createElement("LongitudeDegrees")
                latitudeDegrees.textContent = locationGps.lat.toString()
                longitudeDegrees.textContent = locationGps.lon.toString()
                position.appendChild(latitudeDegrees)
                position.appendChild(longitudeDegrees)

                val altitudeMeters = document.createElement("AltitudeMeters")
                // Altitude and per-point distance are written as "0" for every GPS point; only the
                // summary Lap carries real distance.
                altitudeMeters.textContent = "0"

                val distanceMeters = document.createElement("DistanceMeters")
                distanceMeters.textContent = "0"

                val heartRateBpm = document.createElement("HeartRateBpm")
                val value = document.createElement("Value")
                value.textContent = heartRate
                heartRateBpm.appendChild(value)

                val timeTCX = document.createElement("Time")
                timeTCX.textContent = timeGPS

                // Children are appended in the sequence the TCX Trackpoint schema expects: Time,
                // Position, AltitudeMeters, DistanceMeters, HeartRateBpm.
                trackpoint.appendChild(timeTCX)
                trackpoint.appendChild(position)
                trackpoint.appendChild(altitudeMeters)
                trackpoint.appendChild(distanceMeters)
                trackpoint.appendChild(heartRateBpm)
                track.appendChild(trackpoint)
            }
            Logger2.debug("输出timeGPS￥==" + gpsModels)
            // without GPS points, write a start and an end point only
            if (gpsModels.isEmpty()) {
                var tempTime = 0L
                // j = 1 writes a point at the start with distance 0, and j = 2 writes one at start
                // + sportTime with the full distance. These points carry no Position element.
                for (j in 1..2) {
                    if (j == 2) {
                        tempTime = sportBean.sportTime.toLong()
                    }
                    val time = Date((sportBean.time.times(1000) + tempTime.times(1000)))
                    val timeGPS = (
                        SimpleDateFormat("yyyy-MM-dd HH:mm:ss").apply { timeZone = TimeZone.getTimeZone("UTC") }.format(time) + "Z"
                    ).replace(" ".toRegex(), "T")
                    val heartRate = sportBean.avgHeart.toString()
                    val pace = sportBean.avgPace
                    val trackpoint = document.createElement("Trackpoint")
                    val altitudeMeters = document.createElement("AltitudeMeters")
                    altitudeMeters.textContent = "0"
                    val distanceMeters = document.createElement("DistanceMeters")
                    if (j == 2) {
                        // Kilometres times 1000, truncated to whole metres, e.g. 5.2346 becomes
                        // 5234.
                        distanceMeters.textContent =
                            (sportBean.distance.times(1000)).toInt().toString() + ""
                    } else {
                        distanceMeters.textContent = "0"
                    }
                    val heartRateBpm = document.createElement("HeartRateBpm")
                    val value = document.createElement("Value")
                    value.textContent = heartRate
                    heartRateBpm.appendChild(value)
                    val timeTCX = document.createElement("Time")
                    timeTCX.textContent = timeGPS
                    trackpoint.appendChild(timeTCX)
                    trackpoint.appendChild(altitudeMeters)
                    trackpoint.appendChild(distanceMeters)
                    trackpoint.appendChild(heartRateBpm)

                    track.appendChild(trackpoint)
                }
            }
        }

        @Throws(IOException::class, ParserConfigurationException::class, TransformerException::class)
        fun createXMLByDOM(sportBean: SportModel) {
            // Empty when no token was stored; it is passed unchanged to uploadGPX.
            val token = SharedPrefUtils.getString("STRAVA_TOKEN", "")
            // Named after the start time in milliseconds, so exporting the same session again
            // reuses and overwrites the same file.
            val fileName = (sportBean.time * 1000).toString() + ".tcx"
            val time = (sportBean.time * 1000).toString()
            // Formats in UTC to match the "Z" (UTC) suffix added below.
            val sdFormatter: DateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
            sdFormatter.timeZone = TimeZone.getTimeZone("UTC")
            val longSec = java.lang.Long.valueOf(time)
            val result = sdFormatter.format(Date(longSec))
            // Both strings hold the same UTC start time; one becomes the Lap StartTime and the
            // other the Activity Id.
            var timeString = result.replace(" ".toRegex(), "T") + "Z"
            val timeStringTCX = result.replace(" ".toRegex(), "T") + "Z"
            val factory = DocumentBuilderFactory.newInstance()
            val builder = factory.newDocumentBuilder()
            val doc = builder.newDocument()

            val root = doc.createElement("TrainingCenterDatabase")
            // The document is built without namespace support, so the default namespace is set as
            // a plain attribute and serialized literally on the root element.
            root.setAttribute("xmlns", "http://www.garmin.com/xmlschemas/TrainingCenterDatabase/v2")

            val activities = doc.createElement("Activities")

            val id = doc.createElement("Id")
            id.textContent = timeStringTCX

            val activity = doc.createElement("Activity")
            // TCX takes Running, Biking or Other: runs (2, 3, 5) and cycling (6) are named, the
            // rest is Other.
            activity.setAttribute("Sport", when (sportBean.model) { 2, 3, 5 -> "Running"; 6 -> "Biking"; else -> "Other" })

            // Id is appended before the Lap, matching the TCX Activity element order.
            activity.appendChild(id)

            val lap = doc.createElement("Lap")
            lap.setAttribute("StartTime", timeString)

            val totalTimeSeconds = doc.createElement("TotalTimeSeconds")
            // Total duration in seconds, taken directly from sportTime.
            totalTimeSeconds.textContent = sportBean.sportTime.toString() + ""

            val distanceMeters = doc.createElement("DistanceMeters")
            distanceMeters.textContent = (sportBean.distance.times(1000)).toInt().toString()

            val maximumSpeed = doc.createElement("MaximumSpeed")
            // The largest value of the colon-separated speed series; 0.0 when none is recorded.
            maximumSpeed.textContent = (sportBean.speedArray.split(":").mapNotNull { it.toDoubleOrNull() }.maxOrNull() ?: 0.0).toString()

            val calories = doc.createElement("Calories")
            calories.textContent = sportBean.calories.toString() + ""

            val averageHeartRateBpm = doc.createElement("AverageHeartRateBpm")
            val avgValue = doc.createElement("Value")
            avgValue.textContent = sportBean.avgHeart.toString() + ""
            averageHeartRateBpm.appendChild(avgValue)

            val maximumHeartRateBpm = doc.createElement("MaximumHeartRateBpm")
            val maxValue = doc.createElement("Value")
            maxValue.textContent = sportBean.maxHeart.toString() + ""
            maximumHeartRateBpm.appendChild(maxValue)

            val intensity = doc.createElement("Intensity")
            intensity.textContent = "Active"

            val triggerMethod = doc.createElement("TriggerMethod")
            triggerMethod.textContent = "Manual"

            // Lap children follow the TCX ActivityLap sequence, with Track appended after
            // TriggerMethod below.
            lap.appendChild(totalTimeSeconds)
            lap.appendChild(distanceMeters)
            lap.appendChild(maximumSpeed)
            lap.appendChild(calories)
            lap.appendChild(averageHeartRateBpm)
            lap.appendChild(maximumHeartRateBpm)
            lap.appendChild(intensity)
            lap.appendChild(triggerMethod)

            val track = doc.createElement("Track")
            appendChild(doc, track, sportBean)
            lap.appendChild(track)

            activity.appendChild(lap)
            // The DOM is live, so attaching root before its subtree is complete still serializes
            // the full tree.
            doc.appendChild(root)
            activities.appendChild(activity)
            root.appendChild(activities)

            // Output is indented and declared as UTF-8.
            val transformer = TransformerFactory.newInstance().newTransformer()
            transformer.setOutputProperty(OutputKeys.INDENT, "yes")
            transformer.setOutputProperty(OutputKeys.ENCODING, "UTF-8")

            var bool = false
            // Creates the directory and an empty file only when the target is not already a
            // regular file. The FileOutputStream below creates or truncates the file either way.
            if (!TextUtils.isEmpty(AppConstants.filesDir.absolutePath + "/" + fileName)) {
                val f = File(AppConstants.filesDir.absolutePath + "/" + fileName)
                bool = f.isFile && f.exists()
            }
            if (!bool) {
                val dirFile = File(AppConstants.filesDir.absolutePath)
                if (!dirFile.exists()) {
                    dirFile.mkdirs()
                }
                val file = File(dirFile.absolutePath + "/" + fileName)
                file.createNewFile()
            }
            Logger2.debug("输出Constants.SDPATH.absolutePath=" + AppConstants.filesDir.absolutePath)
            val file = File(AppConstants.filesDir, fileName)
            val source = DOMSource(doc)
            // The output stream is closed once the transform is done, before the upload reads the
            // file.
            FileOutputStream(file).use { out ->
                val result2 = StreamResult(out)
                transformer.transform(source, result2)
            }
            // Runs only after the stream is closed, so the upload reads the complete XML.
            uploadGPX(fileName, token, sportBean)
        }

        /**
         * Returns the shared description, which reflects the last getSportDescription or
         * setDescription call.
         */
        fun getDescription(): String {
            return description
        }

        // sets the description to the localized name of the sport type and returns it
        fun getSportDescription(sportBean: SportModel): String {
            // Models 2 and 3 both map to the run name, and models outside 1–31 leave the stored
            // description unchanged. The new value persists for later callers.
            when (sportBean.model) {
                1 -> setDescription(OSportApplication.context.resources.getString(StringResources.sport_type_walk))
                2 -> setDescription(OSportApplication.context.resources.getString(StringResources.sport_type_run))
                6 -> setDescription(OSportApplication.context.resources.getString(StringResources.sport_type_cycing))
                4 -> setDescription(OSportApplication.context.resources.getString(StringResources.sport_type_hiking))
                3 -> setDescription(OSportApplication.context.resources.getString(StringResources.sport_type_run))
                5 -> setDescription(OSportApplication.context.resources.getString(StringResources.sport_type_cross_run))
                7 -> setDescription(OSportApplication.context.resources.getString(StringResources.sport_type_swim))
                8 -> setDescription(OSportApplication.context.resources.getString(StringResources.sport_type_badminton))
                9 -> setDescription(OSportApplication.context.resources.getString(StringResources.sport_type_baseball))
                10 -> setDescription(OSportApplication.context.resources.getString(StringResources.sport_type_basketball))
                11 -> setDescription(OSportApplication.context.resources.getString(StringResources.sport_type_football))
                12 -> setDescription(OSportApplication.context.resources.getString(StringResources.sport_type_skipping))
                13 -> setDescription(OSportApplication.context.resources.getString(StringResources.sport_type_tabletennis))
                14 -> setDescription(OSportApplication.context.resources.getString(StringResources.sport_type_volleyball))
                15 -> setDescription(OSportApplication.context.resources.getString(StringResources.sport_type_yoga))
                16 -> setDescription(OSportApplication.context.resources.getString(StringResources.sport_type_tennis))
                17 -> setDescription(OSportApplication.context.resources.getString(StringResources.sport_type_rower))
                18 -> setDescription(OSportApplication.context.resources.getString(StringResources.sport_type_elliptical))
                19 -> setDescription(OSportApplication.context.resources.getString(StringResources.sport_type_stairClimber))
                20 -> setDescription(OSportApplication.context.resources.getString(StringResources.sport_type_workout))
                21 -> setDescription(OSportApplication.context.resources.getString(StringResources.sport_type_golf))
                22 -> setDescription(OSportApplication.context.resources.getString(StringResources.sport_type_gym))
                23 -> setDescription(OSportApplication.context.resources.getString(StringResources.sport_type_cricket))
                24 -> setDescription(OSportApplication.context.resources.getString(StringResources.sport_type_exercisebike))
                25 -> setDescription(OSportApplication.context.resources.getString(StringResources.sport_type_lazycar))
                26 -> setDescription(OSportApplication.context.resources.getString(StringResources.sport_type_rugby))
                27 -> setDescription(OSportApplication.context.resources.getString(StringResources.sport_type_spinning))
                28 -> setDescription(OSportApplication.context.resources.getString(StringResources.sport_type_pilates))
                29 -> setDescription(OSportApplication.context.resources.getString(StringResources.sport_type_aerobic_exercises))
                30 -> setDescription(OSportApplication.context.resources.getString(StringResources.sport_type_boxing))
                31 -> setDescription(OSportApplication.context.resources.getString(StringResources.sport_type_skating))
            }
            return getDescription()
        }

        /**
         * Writes the companion's shared field, which getDescription and the next upload then read.
         */
        fun setDescription(description: String) {
            StravaUtil.description = description
        }


        /**
         * Uploads the TCX file written by createXMLByDOM and reports the outcome through EventBus
         * events. It posts nothing when the upload call returns null.
         */
        fun uploadGPX(fileName: String, stravaToken: String, sportBean: SportModel) {
            Logger2.debug("uploadGPX:  stravaToken  ***")
            val config = StravaConfig.withToken(stravaToken)
                .build()
            val uploadAPI = UploadAPI(config)

            val types: UploadActivityType
            // Rebuilt from filesDir and fileName, so it points at the same path createXMLByDOM
            // wrote.
            val file = File(AppConstants.filesDir.absolutePath + "/" + fileName)
            // Only walk, ride, hike and swim get their own Strava types.
            types = when (sportBean.model) {
                1 -> UploadActivityType.WALK
                6 -> UploadActivityType.RIDE
                4 -> UploadActivityType.HIKE
                7 -> UploadActivityType.SWIM
                else -> {
                    // run (2, 3, 5) and every other sport type is uploaded as a run
                    UploadActivityType.RUN
                }
            }

            // The activity name is the start time formatted by TimeUtils.formatIso. The
            // description comes from getSportDescription, which also updates the shared
            // description field. Each upload sends the same external ID string.
            val upload = uploadAPI.uploadFile(file)
                .withDataType(DataType.TCX)
                .withActivityType(types)
                .withName(DateUtils.formatIso(Date(sportBean.time * 1000)))
                .withDescription(getSportDescription(sportBean))
                .isPrivate(false)
                .hasTrainer(false)
                .isCommute(false)
                .withExternalID("test.fit")
                .execute()
            Logger2.debug("uploadStatus  " + upload)
            if (upload != null) {
                val verifiedUpload =
                    uploadAPI.checkUploadStatus(upload.id).execute()
                // A null error posts STRAVA_SHARE_SUCCESS; any error text posts
                // STRAVA_SHARE_FAILED.
                if (verifiedUpload.error == null) {
                    Logger2.debug("sport_strava_share_succeed")
                    StringBuilderHelper.sendEvent("STRAVA_SHARE_SUCCESS", EventBus.getDefault())
                } else {
                    Logger2.debug("sport_strava_share_fail")
                    StringBuilderHelper.sendEvent("STRAVA_SHARE_FAILED", EventBus.getDefault())
                }
            }
        }
    }
}
