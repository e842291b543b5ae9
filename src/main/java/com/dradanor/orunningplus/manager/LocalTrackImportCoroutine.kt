/*
 * Handles one track-file response: it filters the point and track coordinates into LatLng lists,
 * parses the name at connectionManager.alarmList[retryCount] into a name and a type code, and
 * saves a new GpsAutomaticPlanningBean when m gives null for that name. It then advances
 * retryCount and takes the next record from the end of pendingRecords. For that record it appends
 * the name to alarmList and sends two track-file commands. While counter still indexes
 * pendingRecords, it posts getTrack on the main thread 3 s later. All progress lives in
 * retryCount, counter, alarmList and pendingRecords on the shared connectionManager.
 */
package com.dradanor.orunningplus.manager

import android.os.Handler
import android.os.Looper
import model.PointBean
import model.TrackBean
import com.google.android.gms.maps.model.LatLng
import com.dradanor.orunningplus.bean.GpsAutomaticPlanningBean
import com.dradanor.orunningplus.utils.AppUtils
import com.vicpin.krealmextensions.m
import com.vicpin.krealmextensions.p
import logging.Logger2
import app.sync.Checksum
import io.realm.RealmList
import kotlinx.coroutines.delay
import java.io.IOException
import java.util.ArrayList
import java.util.Date
import java.util.HashMap

class LocalTrackImportCoroutine(private val args: Any, private val connectionManager: ConnectionManager){
    suspend fun run2() {
        // args must be a HashMap, or the cast throws; a missing or wrongly typed entry falls back
        // to an empty bean.
        val maps = args as HashMap<String,Any>
        val trackBean =maps["trackBean"] as? TrackBean ?: TrackBean()//条带
        val pointBean = maps["pointBean"] as? PointBean?:PointBean()//点点
        Logger2.log("trackListtrackList"+trackBean)
        Logger2.log("trackListtrackList"+pointBean)

        val trackCount=pointBean.totalDistance
        Logger2.log("trackListtrackList="+trackCount+" localTrackName="+connectionManager.alarmList+"  "+(connectionManager.retryCount))
        val latLngsPonit: ArrayList<LatLng> = arrayListOf()
        val pointNames: ArrayList<String>  = arrayListOf()
        val lapMs: ArrayList<Int>  = arrayListOf()

        // Points are read only when pointCount and the list both show points; the point name and
        // totalDistance are recorded once, not once per point.
        if (pointBean.pointCount > 0 && !pointBean.pointList.isEmpty()) {
            pointNames.add(pointBean.pointName)
            lapMs.add(pointBean.totalDistance)
            for (point in pointBean.pointList) {
                val latitude = point.lat
                val log= point.lon
                // Coordinates are skipped when either value is 0.0 or either is above 200, e.g.
                // (0.0, 113.9) and (22.5, 250.0) are both dropped.
                if (latitude != 0.0 && log != 0.0) {
                    if (latitude!!>200||log!!>200){ continue }
                val gps84 = Checksum.toGps84(latitude, log)
                val latlng = LatLng(gps84.latitude, gps84.longitude)
                latLngsPonit.add(latlng) }
            }
        }
        if (trackBean.trackCount > 0 && !trackBean.trackList.isEmpty()) {
            //并非 是0,0点点
            val latLngs = trackBean.trackList.mapNotNull {
                if (it.lat != 0.0 && it.lon != 0.0){ if (it.lat!!>200||it.lon!!>200){ return@mapNotNull null }
                val gps84 = Checksum.toGps84(it.lat!!.toDouble(), it.lon!!.toDouble())
                LatLng(gps84.latitude, gps84.longitude)}
                else{ null } }//不是0经纬度
            try {
                // alarmList must hold an entry at retryCount, since an IndexOutOfBoundsException
                // is not caught by the IOException handler below.
                val localTrackName = connectionManager.alarmList[connectionManager.retryCount]
                // the stored track name has the form "<name>_<type>"
                val regex = "(.*)_(\\w+)$".toRegex()
                val inputString = localTrackName

                // The greedy first group keeps everything before the last underscore: "park_run_6"
                // gives name "park_run" and type "6". With no underscore, both parts are null.
                val matchResult = regex.find(inputString)
                val name = matchResult?.groupValues?.get(1)
                val result = Pair(name,matchResult?.groupValues?.get(2))

                // The type code becomes calendarLevel: 6 gives 1, 1 gives 2 and 255 gives 3, while
                // 2, null and any other code give 0.
                val id = when (result.second) {
                    "6" -> {
                        1
                    }
                    "1" -> {
                        2
                    }
                    "255" -> {
                        3
                    }
                    "2" -> {
                        0
                    }
                    else -> {
                        0
                    }
                }

                val value = name
                // An unparsed name is queried as an empty string, and the bean is built only when
                // m returns null here.
                val attachmentBean = GpsAutomaticPlanningBean().m(NameQueryAction(value ?: ""))
                val latLngsPointsList = RealmList<String>()//点标记
                val lapMsList = RealmList<Int>()
                latLngsPointsList.addAll(pointNames)
                    // A pointBean.totalDistance above 1000000 returns from run2 at once, so
                    // retryCount is not advanced and no further record is requested.
                    if (trackCount > 1000000) return
                    lapMsList.addAll(lapMs)
                    if (attachmentBean == null) {
                        // The filtered track goes to gpsLine and the filtered points to
                        // venueLines; totalDistance comes from pointBean, and the user id comes
                        // from the current Logger2 account.
                        val parentBean = GpsAutomaticPlanningBean(
                            planningTime = Date(),
                            planningUserId = Logger2.account().currentUser().userId(),
                            className = name,
                            gpsLine = AppUtils.toLatLngRealmList(latLngs),
                            calendarLevel = id,
                            isShowed = true,
                            totalDistance =  trackCount,
                            venueLines = AppUtils.toLatLngRealmList(latLngsPonit),
                            lapMsList = lapMsList,
                            latLngsBeanList = latLngsPointsList,
                        )
                        parentBean.p()
                        Logger2.log("trackListtrackList保存"+parentBean)
                    }
                }catch (e: IOException) {
                     e.printStackTrace() }
        }
        // Runs after each handled response, except the early returns above, so the next run reads
        // the next alarmList entry.
        connectionManager.retryCount++
        if (connectionManager.pendingRecords.isNotEmpty()) {
            // Records are taken from the end: with 3 records, counter 0 takes index 2 and counter
            // 1 takes index 1. The run stops once counter reaches the size.
            if (connectionManager.pendingRecords.size < connectionManager.counter + 1) return
            val maps = connectionManager.pendingRecords[connectionManager.pendingRecords.size - 1 - connectionManager.counter]
            val fileLength= maps["fileLength"] as Int
            val name= maps["name"]  as String
            val notModify= maps["notModify"]  as Int
            // A negative fileLength or an empty name ends the run without sending, raising counter
            // or scheduling a follow-up.
            if (fileLength<0) return
            if (name=="") return
            // The name is appended so a later run can read it through alarmList[retryCount].
            connectionManager.alarmList.add(name)

            // Sends two trackFileCommand packets for the name, with arguments 0 then 1, one second
            // apart; delay suspends the coroutine instead of blocking the thread.
            val command =  Logger2.getCommandPacker().trackFileCommand(0, name)
            connectionManager.scheduleSend(command)
            delay(1000)
            val commandb = Logger2.getCommandPacker().trackFileCommand(1, name)
            connectionManager.scheduleSend(commandb)
            Logger2.log("获取本地轨迹信息响应namecontactsBytes2 name${name} fileLength${fileLength}" +
                    " notModify${notModify}")
            connectionManager.counter++
        }
        Logger2.log("trackListtrackList1=="+(connectionManager.pendingRecords.size)+" trackNameId"+(connectionManager.retryCount)+" trackListIndex"+connectionManager.counter)
        // This is checked even when no request was sent in this pass; the delayed callback raises
        // counter once more before calling getTrack.
        if (connectionManager.pendingRecords.size - 1 >= connectionManager.counter) {
            Handler(Looper.getMainLooper()).postDelayed({
                connectionManager.counter = (connectionManager.counter+1)
                Logger2.log("trackListtrackList2"+connectionManager.counter)
                connectionManager.getTrack(connectionManager)
            },3000)
        }
    }
}
