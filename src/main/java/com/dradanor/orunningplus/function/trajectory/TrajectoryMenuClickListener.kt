/*
 * Handles clicks on the route-detail screen by switching on an integer action fixed at
 * construction, so one listener class serves many views, each with its own code. Every branch
 * reads or changes fields on the activity: map, popupWindow, planningBean, currentLatLng,
 * trackPoints, infoWindow and the view binding. Cases 0 and 1 turn the planning bean's flat
 * coordinate array into a KML or GPX file under trackExport and pass its path to shareFile. Case 3
 * builds and shows the map-type popup and wires its two images back to this class with actions 11
 * and 12. The remaining cases open follow-up screens, toggle panels or move the camera.
 */
package com.dradanor.orunningplus.function.trajectory

import android.content.Intent
import android.graphics.Color
import android.location.Location
import android.text.TextUtils
import android.util.Xml
import android.view.LayoutInflater
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import android.widget.ImageView
import android.widget.LinearLayout
import com.google.android.gms.maps.model.MarkerOptions
import com.dradanor.orunningplus.R
import com.dradanor.orunningplus.DrawableIds2
import com.dradanor.orunningplus.LayoutIds
import com.dradanor.orunningplus.ViewIds
import com.dradanor.orunningplus.bean.GpsAutomaticPlanningBean
import com.dradanor.orunningplus.utils.DistanceUtils
import com.dradanor.orunningplus.view.them.ThemeTextView
import app.constants.AppConstants
import files.FileUtils as DirectoryHelper
import fit.FitUtils
import logging.Logger2
import org.xmlpull.v1.XmlSerializer
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.OutputStreamWriter
import com.google.android.gms.maps.model.BitmapDescriptorFactory

class TrajectoryMenuClickListener(
    val activity: AutomaticPlanningDetailedHistoryPointActivity,
    val action: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        // There is no range check on action; any value not matched below, including 12, runs the
        // else branch.
        when (action) {
            // Sets map type 1 and closes the popup. In case 3 this action is attached to
            // standardMapImage. A null map throws here because of the !!.
            11 -> (activity.map!!.setMapType(1)).also {
                activity.popupWindow.dismiss()
            }
            10 -> {
                Logger2.log("输出getGpsAutomaticPlanningBean==${activity.planningBean}")
                // The bean is handed over through a static field on FitUtils rather than as an
                // Intent extra, so it is assigned before startActivity.
                FitUtils.sharedPlanningBean = activity.planningBean
                val targetIntent = Intent(activity, AutomaticPlanningSaveTrackPointActivity::class.java)
                activity.startActivity(targetIntent)
            }
            9 -> activity.showPopupMenu(view)
            8 -> activity.finish()
            // Nothing happens when currentLatLng is null.
            7 -> activity.currentLatLng?.let { currentLatLng ->
                FitUtils.sharedPlanningBean = activity.planningBean
                Logger2.log("输出markerPositions=${activity.trackPoints} \n ${currentLatLng}")
                val targetIntent = Intent(activity, AutomaticPlanningAddPointActivity::class.java)
                targetIntent.putExtra("mLabelPoint", activity.currentLatLng)
                // trackPoints is used as the start point for the distance calculation.
                val startPoint = activity.trackPoints
                val distanceToStart =
                    (DistanceUtils.calculateDistance(startPoint, activity.currentLatLng!!) * 1000).toInt()
                targetIntent.putExtra("distanceToStart", distanceToStart)
                activity.startActivity(targetIntent)
            }
            // Hides the coordinate card, shows the seek bar and removes the marker, undoing case
            // 4.
            6 -> {
                activity.mBind.cvLanlng.visibility =
                    View.GONE
                activity.mBind.seekBarLayout.visibility =
                    View.VISIBLE
                activity.infoWindow?.remove()
            }
            // Recenters on mapCenter at zoom 15 with no animation. A null map makes this a no-op.
            5 -> activity.map?.moveCamera(
                com.dradanor.orunningplus.manager.AppHelpers.createCameraUpdate(activity.mapCenter, 15f)
            )
            // Shows the coordinate card and hides the seek bar, keeping the bar's layout space
            // because it uses INVISIBLE rather than GONE.
            4 -> {
                activity.mBind.cvLanlng.visibility =
                    View.VISIBLE
                activity.mBind.seekBarLayout.visibility =
                    View.INVISIBLE
                // The previous marker is removed first, so repeated clicks do not stack markers.
                activity.infoWindow?.remove()
                // A marker is placed only when both trackPoints and currentLatLng are non-null.
                activity.trackPoints?.let {
                    activity.currentLatLng?.let {
                        val map = activity.map!!
                        val markerOptions = MarkerOptions().apply {
                            position(activity.currentLatLng!!)
                            icon(BitmapDescriptorFactory.fromResource(DrawableIds2.icon_zhongjiandian))
                        }
                        // The new marker is kept in infoWindow so that cases 4 and 6 can remove it
                        // later.
                        activity.infoWindow = map.addMarker(markerOptions)
                    }
                }
            }
            0 -> {
                // planningBean must be set, or the !! throws before any file is written.
                val planningBean: GpsAutomaticPlanningBean = activity.planningBean!!
                val startLocations: ArrayList<Location> = java.util.ArrayList()
                planningBean.latLngDataBean?.let { locations ->
                    // The points are stored flat as lat, lng pairs (see drawRoute).
                    for (i in 0 until locations.size / 2) {
                        // Integer division drops a trailing odd element: a 5-element array yields
                        // 2 points, from indices 0–1 and 2–3.
                        val loc = Location("")
                        loc.latitude = locations[i * 2]
                        loc.longitude = locations[i * 2 + 1]
                        startLocations.add(loc)
                    }
                }
                try {
                    val filesDir = AppConstants.filesDir
                    if (!filesDir.exists() && filesDir.isDirectory) {
                        filesDir.mkdirs()
                    }
                    // Exports go to a trackExport folder under the app files directory, which is
                    // created on first use.
                    val path = filesDir.absolutePath + File.separator + "trackExport"
                    if (!DirectoryHelper.isFileExists(path)) {
                        DirectoryHelper.createDir(path)
                    }
                    // The file is named after the current time in milliseconds, and a file with
                    // the same name is deleted before writing.
                    val filePath = path + File.separator + System.currentTimeMillis() + ".kml"
                    val file = File(filePath)
                    if (file.exists()) {
                        file.delete()
                    }
                    val fos = FileOutputStream(file)
                    val writer = OutputStreamWriter(fos)
                    val serializer: XmlSerializer = Xml.newSerializer()
                    //设置文件输出的位置
                    serializer.setOutput(writer)
                    //开始写文档
                    serializer.startDocument("UTF-8", true)
                    serializer.setFeature(
                        "http://xmlpull.org/v1/doc/features.html#indent-output",
                        true
                    )

                    //<kml>
                    serializer.startTag(null, "kml")
                    // The KML 2.2 namespace is declared as the default namespace of the root
                    // element.
                    serializer.attribute(null, "xmlns", "http://www.opengis.net/kml/2.2")

                    //<Document>
                    serializer.startTag(null, "Document")
                    // Each point becomes one Placemark named "Location". A bean without
                    // coordinates still yields an empty Document.
                    for (location in startLocations) {
                        //<Placemark>
                        serializer.startTag(null, "Placemark")

                        //    <name>
                        serializer.startTag(null, "name")
                        serializer.text("Location")
                        serializer.endTag(null, "name")

                        //    <Point>
                        serializer.startTag(null, "Point")
                        //        <coordinates>
                        serializer.startTag(null, "coordinates")
                        // KML coordinates are written longitude first, e.g. latitude 52.5 and
                        // longitude 13.4 produce "13.4,52.5".
                        serializer.text(location.longitude.toString() + "," + location.latitude.toString())
                        serializer.endTag(null, "coordinates")
                        //    </Point>
                        serializer.endTag(null, "Point")

                        //</Placemark>
                        serializer.endTag(null, "Placemark")
                    }
                    //</Document>
                    serializer.endTag(null, "Document")
                    //</kml>
                    serializer.endTag(null, "kml")

                    //结束文档
                    serializer.endDocument()
                    // The writer is flushed and both streams are closed before shareFile, so the
                    // shared file is complete.
                    writer.flush()
                    writer.close()
                    fos.close()
                    activity.shareFile(filePath, "application/vnd.google-earth.kml+xml")
                } catch (e: IOException) {
                    e.printStackTrace()
                }
                activity.popupWindow.dismiss()
            }
            1 -> {
                // Extracts points the same way as case 0, but writes them as GPX 1.1.
                val planningBean: GpsAutomaticPlanningBean = activity.planningBean!!
                val startLocations: ArrayList<Location> = java.util.ArrayList()
                planningBean.latLngDataBean?.let { locations ->
                    for (i in 0 until locations.size / 2) {
                        val loc = Location("")
                        loc.latitude = locations[i * 2]
                        loc.longitude = locations[i * 2 + 1]
                        startLocations.add(loc)
                    }
                }
                try {
                    val filesDir = AppConstants.filesDir
                    if (!filesDir.exists() && filesDir.isDirectory) {
                        filesDir.mkdirs()
                    }
                    val path = filesDir.absolutePath + File.separator + "trackExport"
                    if (!DirectoryHelper.isFileExists(path)) {
                        DirectoryHelper.createDir(path)
                    }
                    // Same folder and naming as the KML export; only the extension differs.
                    val filePath = path + File.separator + System.currentTimeMillis() + ".gpx"
                    val file = File(filePath)
                    if (file.exists()) {
                        file.delete()
                    }
                    val fos = FileOutputStream(file)
                    val writer = OutputStreamWriter(fos)
                    val serializer: XmlSerializer = Xml.newSerializer()
                    //设置文件输出的位置
                    serializer.setOutput(writer)
                    //开始写文档
                    serializer.startDocument("UTF-8", true)
                    serializer.setFeature(
                        "http://xmlpull.org/v1/doc/features.html#indent-output",
                        true
                    )

                    //<gpx>
                    serializer.startTag(null, "gpx")
                    // The GPX root carries the version, the default namespace and a schemaLocation
                    // that pairs that namespace with its XSD.
                    serializer.attribute(null, "version", "1.1")
                    serializer.attribute(null, "xmlns", "http://www.topografix.com/GPX/1/1")
                    serializer.attribute(null, "xmlns:xsi", "http://www.w3.org/2001/XMLSchema-instance")
                    serializer.attribute(
                        null,
                        "xsi:schemaLocation",
                        "http://www.topografix.com/GPX/1/1 http://www.topografix.com/GPX/1/1/gpx.xsd"
                    )
                    // The points form one track segment: gpx > trk > trkseg > trkpt.
                    serializer.startTag(null, "trk")
                    serializer.startTag(null, "trkseg")
                    // All points go into one trkseg, in array order. An empty list still writes
                    // empty trk and trkseg elements.
                    for (location in startLocations) {
                        //<trkpt lat lon/>
                        serializer.startTag(null, "trkpt")
                        // Latitude and longitude are separate attributes here, so the
                        // longitude-first order used in KML does not apply.
                        serializer.attribute(null, "lat", location.latitude.toString())
                        serializer.attribute(null, "lon", location.longitude.toString())
                        serializer.endTag(null, "trkpt")
                    }
                    serializer.endTag(null, "trkseg")
                    serializer.endTag(null, "trk")
                    //</gpx>
                    serializer.endTag(null, "gpx")

                    //结束文档
                    serializer.endDocument()
                    writer.flush()
                    writer.close()
                    fos.close()
                    // Each export passes its own MIME type, KML or GPX, to shareFile.
                    activity.shareFile(filePath, "application/gpx+xml")
                } catch (e: IOException) {
                    e.printStackTrace()
                }
                // Dismissed even after a failed export.
                activity.popupWindow.dismiss()
            }
            // Only closes the popup.
            2 -> activity.popupWindow.dismiss()
            // Inflates a fresh popup layout on every click and installs it as the content of the
            // activity's single popupWindow.
            3 -> {
                val popupView = LayoutInflater.from(activity).inflate(LayoutIds.pop_trajectory_planning, null)
                // The two images are stored on the activity, so they outlive this click.
                activity.standardMapImage = popupView.findViewById<ImageView>(ViewIds.iv_row_trajectory_planning)
                activity.satelliteMapImage = popupView.findViewById<ImageView>(ViewIds.iv_trajectory_planning)
                val standardMapText = popupView.findViewById<ThemeTextView>(ViewIds.tv_sport_map_standard)
                val satelliteMapText = popupView.findViewById<ThemeTextView>(ViewIds.tv_sport_satellite_map)
                val mapBackground: LinearLayout =
                    popupView.findViewById(ViewIds.ll_pop_trajectory_planning_map_bgk)
                // Theme colors apply only when fontColor is set; otherwise the layout's own colors
                // remain.
                if (activity.themeColor?.fontColor != null) {
                    // For this one package name both labels use alternateFontColor; every other
                    // package uses fontColor.
                    if (activity.packageName == "com.dradanor.avonsmart") {
                        // Color.parseColor throws IllegalArgumentException on a malformed
                        // non-empty string. Only an empty or null value falls back to white.
                        val standardColor = activity.themeColor?.alternateFontColor
                        // When the color string is empty, the text falls back to white.
                        standardMapText.setTextColor(
                            if (standardColor != "" && !TextUtils.isEmpty(standardColor))
                                Color.parseColor(standardColor) else Color.WHITE
                        )
                        val satelliteColor = activity.themeColor?.alternateFontColor
                        satelliteMapText.setTextColor(
                            if (satelliteColor != "" && !TextUtils.isEmpty(satelliteColor))
                                Color.parseColor(satelliteColor) else Color.WHITE
                        )
                    } else {
                        val standardColor = activity.themeColor?.fontColor
                        standardMapText.setTextColor(
                            if (standardColor != "" && !TextUtils.isEmpty(standardColor))
                                Color.parseColor(standardColor) else Color.WHITE
                        )
                        val satelliteColor = activity.themeColor?.fontColor
                        satelliteMapText.setTextColor(
                            if (satelliteColor != "" && !TextUtils.isEmpty(satelliteColor))
                                Color.parseColor(satelliteColor) else Color.WHITE
                        )
                    }
                    // The popup background also falls back to white when backgroundColor is empty
                    // or null.
                    val backgroundColor = activity.themeColor?.backgroundColor
                    mapBackground.setBackgroundColor(
                        if (backgroundColor != "" && !TextUtils.isEmpty(backgroundColor))
                            Color.parseColor(backgroundColor) else Color.WHITE
                    )
                }
                // Actions 11 and 12 select the map type. 12 has no case of its own and reaches the
                // else branch.
                activity.standardMapImage?.setOnClickListener(TrajectoryMenuClickListener(activity, 11))
                activity.satelliteMapImage?.setOnClickListener(TrajectoryMenuClickListener(activity, 12))
                // The popup window is shared with the other cases; cases 0, 1, 2, 11 and else
                // dismiss it.
                val popupWindow = activity.popupWindow
                popupWindow.contentView = popupView
                popupWindow.setSoftInputMode(16)
                popupWindow.width = -1
                popupWindow.height = -2
                popupWindow.isOutsideTouchable = true
                popupWindow.isFocusable = true
                popupWindow.isClippingEnabled = false
                // slides in from the bottom edge of the parent
                val animation: Animation = TranslateAnimation(2, 0.0f, 2, 0.0f, 2, 1.0f, 2, 0.0f)
                animation.interpolator = AccelerateInterpolator()
                // A 200 ms slide that speeds up as it goes.
                animation.duration = 200L
                // Showing, animating and dimming the activity to 0.5 alpha happen only when the
                // popup is not already open. A click while it is open only swaps its content.
                if (!popupWindow.isShowing) {
                    popupWindow.showAtLocation(
                        activity.findViewById<View>(ViewIds.map_container_interpunction),
                        81,
                        0,
                        0
                    )
                    popupView.startAnimation(animation)
                    activity.setBackgroundAlpha(0.5f)
                }
                // The dismiss listener is set again on every click, with the activity and code 1.
                popupWindow.setOnDismissListener(PopupDismissListener(activity, 1))
            }
            else -> (activity.map!!.setMapType(2)).also {
                // After setting map type 2, the popup is closed, as in case 11.
                activity.popupWindow.dismiss()
            }
        }
    }
}
